package com.melsania.buy.youmaimai.chat;

/**
 * Reopens the keyboard after a quote was set (IMActivity_25.quoteContent).
 */
class IMActivity_25_2 extends ShowInputRunnable {

    IMActivity_25_2(IMActivity_25 owner) {
        super(owner);
    }
}
