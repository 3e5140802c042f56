// Stand-in for RongCloud IM 2.x (not served on Maven Central): a text message ("RC:TxtMsg").
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    private final String content;

    private TextMessage(String content) {
        super("RC:TxtMsg");
        this.content = content;
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }
}
