package com.melsania.buy.youmaimai.chat;

/**
 * Reopens the keyboard after a quote was set (IMMessageMenuListener.quoteContent).
 */
class IMMessageMenuShowInputRunnable extends ShowInputRunnable {

    IMMessageMenuShowInputRunnable(IMMessageMenuListener owner) {
        super(owner);
    }
}
