/*
 * Shows a read-only contact list for the sid, bid and type passed in the launch intent. start
 * writes these values and the title as extras. initListener copies them into fields, sets the
 * title bar, and builds the adapter. loadData then sends the same values to the contact-list
 * endpoint and replaces the adapter's rows with the result.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierContactBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter.OutContactShowAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OutContactShowActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    private OutContactShowAdapter outContactAdapter;
    /**
     * sid, bid, type and title are filled from extras in initListener. loadData sends sid, bid and
     * type, so initListener has to have run first.
     */
    private String sid;
    private String bid;
    private int type;
    private String title;

    /**
     * 带参数跳转
     *
     * @param context
     */
    public static void start(Context context, String sid, String bid, int type, String title) {
        Intent intent = new Intent(context, OutContactShowActivity.class);
        Bundle extras = new Bundle();
        // These keys must match the ones read back in initListener.
        extras.putString("bid", bid);
        extras.putString("sid", sid);
        extras.putInt("type", type);
        extras.putString("title", title);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Missing extras fall back to "" for strings and 0 for type.
        bid = getStringExtras("bid", "");
        sid = getStringExtras("sid", "");
        type = getIntExtras("type", 0);
        title = getStringExtras("title", "");
        appTitle.setCenterText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext,
                DisplayUtil.dp2px(mContext, 8)));
        outContactAdapter = new OutContactShowAdapter(new ArrayList<>());
        outContactAdapter.bindToRecyclerView(recyclerView);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_contact, null, false);
        // Inside this method the local TextView named title hides the String field of the same
        // name; the field was already used for the title bar above.
        TextView title = emptyView.findViewById(R.id.title);
        title.setText("当前商家未设置联系人");
        outContactAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(outContactAdapter);

        outContactAdapter.setItemListener(new OutContactShowAdapter.ItemListener() {
            @Override
            public void changeUserMotto(int position) {
                SupplierContactBean.DatasBean datasBean = outContactAdapter.getItem(position);

            }

        });
    }


    @Override
    protected void initData() {
        loadData();
    }


    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sid", sid);
        hashMap.put("bid", bid);
        //type=2 为对外联系人
        hashMap.put("type", type);
        hashMap.put("is_self", "-1");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getContractList", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                SupplierContactBean supplierContactBean = JsonDataUtil.stringToObject(json, SupplierContactBean.class);
                List<SupplierContactBean.DatasBean> datas = supplierContactBean.getDatas();
                // Replaces all rows with the response. On error or failure the list is left empty
                // or unchanged.
                outContactAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource used for this screen.
        return R.layout.activity_out_contact_show;
    }
}
