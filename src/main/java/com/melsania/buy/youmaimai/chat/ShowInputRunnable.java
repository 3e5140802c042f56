/*
 * Runnable that asks the chat activity, reached through the message item listener, to show its
 * input.
 */
package com.melsania.buy.youmaimai.chat;

class ShowInputRunnable implements Runnable {

    final MessageItemListener owner;

    ShowInputRunnable(MessageItemListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.imActivity.showInput();
    }
}
