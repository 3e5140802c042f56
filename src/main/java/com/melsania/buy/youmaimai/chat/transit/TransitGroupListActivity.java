package com.melsania.buy.youmaimai.chat.transit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

/**
 * Forward picker limited to the recent sessions and recent forward targets (same extras and
 * forwarding as TransitFriendListActivity); its title opens the full picker with the friends.
 */
public class TransitGroupListActivity extends TransitFriendListActivity {

    TextView tvTitle;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_transit_group;
    }

    @Override
    protected void initListener() {
        readExtras();
        initSessions();
        tvTitle.setText("选择一个聊天");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_share_weixin:
                shareWeixin();
                break;
            case R.id.tv_title:
                startActivity(new Intent(getIntent()).setClass(this, TransitFriendListActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
