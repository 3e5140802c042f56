package com.melsania.buy.youmaimai.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Group chat with a customer, opened from the sales order list (flag 3, group_id, group_name).
 * The chat itself is IMActivity: this screen hands the group over to it and closes.
 */
public class EaseChatGroupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openGroupChat(this, "1");
    }

    /** sideType as IMActivity's order_type: "1" the other side is a customer, "2" a supplier. */
    static void openGroupChat(Activity activity, String sideType) {
        Intent from = activity.getIntent();
        Intent intent = new Intent(activity, IMActivity.class);
        intent.putExtra("session_type", "group");
        intent.putExtra("groupId", from.getStringExtra("group_id"));
        intent.putExtra("group_name", from.getStringExtra("group_name"));
        intent.putExtra("order_type", sideType);
        activity.startActivity(intent);
        activity.finish();
    }
}
