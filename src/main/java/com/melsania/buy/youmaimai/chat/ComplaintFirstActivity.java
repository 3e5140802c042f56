/*
 * Shows a list of complaint reasons and opens the submit screen with the reason the user taps. The
 * list depends on whether the target is a group or an account. start packs isGroup and userId into
 * intent extras. initListener reads them back, fills the list and wires the item click, which
 * forwards the reason with the same isGroup and userId. While alive, the activity is registered
 * with ActivityTaskManager under a fixed key, which onDestroy removes.
 */
package com.melsania.buy.youmaimai.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.adapter.ComplainAdapter;
import com.melsania.buy.youmaimai.chat.bean.ComplaintBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ComplaintFirstActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.type_name)
    TextView type_name;
    private ComplainAdapter complainAdapter;
    /**
     * 1 selects the group reason list. Any other value selects the account list, including the
     * default 0 used when the extra is absent.
     */
    private int isGroup;
    private String userId;
    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies this screen's layout resource; savedInstanceState is not read here.
        return R.layout.activity_complaint_first;
    }

    /**
     * The extra keys "isGroup" and "userId" must match the keys read back in initListener, or the
     * defaults 0 and "" are used instead.
     */
    public static void start(Context context,int isGroup,String userId) {
        Intent intent = new Intent(context, ComplaintFirstActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putInt("isGroup", isGroup);
        bundle.putString("userId", userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered under the same key that onDestroy removes. ComplaintSubmitActivity calls
        // closeAllActivity on this manager after a successful submit.
        ActivityTaskManager.getInstance().putActivity("ComplaintFirstActivity", this);
        isGroup = getIntExtras("isGroup", 0);
        userId = getStringExtras("userId", "");
        List<ComplaintBean> complaintBeans = new ArrayList<>();
        // Example: isGroup 1 yields nine group reasons and sets the group heading. Any other value
        // yields seven account reasons. Every bean gets an empty first argument and the reason
        // text as its second.
        if (isGroup == 1) {
            type_name.setText("选择投诉该群的原因:");
            complaintBeans.add(new ComplaintBean("", "该群存在赌博"));
            complaintBeans.add(new ComplaintBean("", "该群传播谣言"));
            complaintBeans.add(new ComplaintBean("", "该群发布色情信息"));
            complaintBeans.add(new ComplaintBean("", "该群存在违法犯罪信息"));
            complaintBeans.add(new ComplaintBean("", "该群散步政治谣言"));
            complaintBeans.add(new ComplaintBean("", "该群传播暴恐血腥信息"));
            complaintBeans.add(new ComplaintBean("", "该群存在自杀自残信息"));
            complaintBeans.add(new ComplaintBean("", "该群侵犯未成年人权益"));
            complaintBeans.add(new ComplaintBean("", "其他违规信息"));
        } else {
            type_name.setText("选择投诉该账号的原因:");
            complaintBeans.add(new ComplaintBean("", "发布色情信息"));
            complaintBeans.add(new ComplaintBean("", "违法犯罪"));
            complaintBeans.add(new ComplaintBean("", "散步政治谣言"));
            complaintBeans.add(new ComplaintBean("", "传播暴恐血腥信息"));
            complaintBeans.add(new ComplaintBean("", "自杀自残信息"));
            complaintBeans.add(new ComplaintBean("", "侵犯未成年人权益"));
            complaintBeans.add(new ComplaintBean("", "其他违规信息"));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts empty and is attached to the RecyclerView before the reasons arrive
        // through setNewData.
        complainAdapter = new ComplainAdapter(new ArrayList<>());
        recyclerView.setAdapter(complainAdapter);
        complainAdapter.setNewData(complaintBeans);
        complainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the list built above, so row 0 in the group list is the first
                // group reason. Its getName value becomes the "type" extra that
                // ComplaintSubmitActivity later posts to the server.
                ComplaintBean item = complainAdapter.getItem(position);
                ComplaintSubmitActivity.start(mContext, item.getName(),isGroup,userId);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with putActivity in initListener so the manager keeps no entry for a destroyed
        // screen.
        ActivityTaskManager.getInstance().removeActivity("ComplaintFirstActivity");
    }
}
