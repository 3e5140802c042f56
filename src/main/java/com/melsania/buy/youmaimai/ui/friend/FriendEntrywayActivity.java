/*
 * Shows a fixed menu of three friend entry rows and routes taps by each row's type code.
 * initListener builds FriendTypeBean rows with codes 0, 1 and 2, adds a 1 dp divider and hands the
 * rows to FriendEntrywayAdapter. The item click reads the tapped row's code and opens the matching
 * screen. Nothing is loaded from the network, so all setup happens in initListener.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.newtalk.FriendsDirectoryActivity;
import com.melsania.buy.youmaimai.ui.friend.adapter.FriendEntrywayAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendTypeBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;

/**
 * @Description: 好友入口列表界面
 */

public class FriendEntrywayActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FriendEntrywayAdapter friendEntrywayAdapter;

    /**
     * The bundle carries no extras, since the screen takes no input.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FriendEntrywayActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_entryway;
    }

    @Override
    protected void initListener() {

        // The second constructor argument is the type code that the click switch below dispatches
        // on. The order of these add calls only sets the display order.
        ArrayList<FriendTypeBean> personUnits = new ArrayList<>();
        personUnits.add(new FriendTypeBean("买卖沟通群列表", 0));
        personUnits.add(new FriendTypeBean("物流沟通群列表", 1));
        personUnits.add(new FriendTypeBean("个人好友列表", 2));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider height is 1 dp converted to pixels for the device density.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        friendEntrywayAdapter = new FriendEntrywayAdapter(new ArrayList<FriendTypeBean>());
        recyclerView.setAdapter(friendEntrywayAdapter);

        friendEntrywayAdapter.setNewData(personUnits);

        friendEntrywayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                FriendTypeBean item = friendEntrywayAdapter.getItem(position);
                // Dispatch uses the code stored in the bean, not the position, so reordering the
                // rows above keeps each row's target.
                int typ = item.getTyp();

                switch (typ) {
                    case 0:
                        // Code 0 opens FriendsDirectoryActivity with type 2 and order_type "0" as
                        // extras.
                        Intent intent = new Intent(mContext, FriendsDirectoryActivity.class);
                        intent.putExtra("customerName", "");
                        intent.putExtra("type", 2);
                        intent.putExtra("type_id", "");
                        intent.putExtra("order_type", "0");
                        mContext.startActivity(intent);

                        break;
                    case 1:

                        break;
                    case 2:
                        // Code 2 opens PersonFriendListActivity through its start helper.
                        PersonFriendListActivity.start(mContext);

                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {

    }


}
