package com.melsania.buy.youmaimai.chat;

import android.app.Activity;
import android.os.Bundle;

/**
 * Group chat with a supplier, opened from the sales order list (flag 4, group_id, group_name).
 * The chat itself is IMActivity: this screen hands the group over to it and closes.
 */
public class EaseChatGroupSupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EaseChatGroupActivity.openGroupChat(this, "2");
    }
}
