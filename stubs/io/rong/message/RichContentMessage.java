// Stand-in for RongCloud IM 2.x (not served on Maven Central): a title/text/image message ("RC:ImgTextMsg").
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
    private final String title;
    private final String content;
    private final String imageUrl;

    private RichContentMessage(String title, String content, String imageUrl) {
        super("RC:ImgTextMsg");
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    public static RichContentMessage obtain(String title, String content, String imageUrl) {
        return new RichContentMessage(title, content, imageUrl);
    }
}
