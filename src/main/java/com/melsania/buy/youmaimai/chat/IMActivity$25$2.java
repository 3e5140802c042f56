package com.melsania.buy.youmaimai.chat;

/**
 * Reopens the keyboard after a quote was set (IMActivity$25.quoteContent).
 */
class IMActivity$25$2 extends ShowInputRunnable {

    IMActivity$25$2(IMActivity$25 owner) {
        super(owner);
    }
}
