/*
 * Lists the sub-owner's send addresses, deletes a row after a confirm dialog, and opens
 * MyAddressActivity to pick more. loadData fills the list at start, after each successful delete,
 * and whenever a RefreshOutAddress event arrives on the main thread. The activity registers with
 * EventBus in initListener and unregisters in onDestroy, so the selection screen's post reaches it
 * while it sits underneath. The add action passes the current rows' ids so they show up already
 * checked on the selection screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshOutAddress;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter.OutAddressAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean.OutAddressBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutAddressActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OutAddressAdapter outAddressAdapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_out_address;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OutAddressActivity.class);
        Bundle bundle = new Bundle();
        // The bundle is empty, so this screen takes no extras.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The SwipeItemLayout touch listener handles the rows' swipe gestures inside the list.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        outAddressAdapter = new OutAddressAdapter(new ArrayList<>());
        outAddressAdapter.bindToRecyclerView(recyclerView);
        outAddressAdapter.setEmptyView(R.layout.empty_address);
        recyclerView.setAdapter(outAddressAdapter);
        outAddressAdapter.setItemListener(new OutAddressAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                // The row is read when the delete is tapped, and the confirm callback acts on that
                // captured row.
                OutAddressBean.DatasBean datasBean = outAddressAdapter.getItem(position);
                HintDialog hintDialog = new HintDialog(mContext, "确定删除当前地址吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // The delete endpoint is keyed by kid, while the add action passes each
                        // row's id.
                        String kid = datasBean.getKid();
                        delAddress(kid);
                    }
                });
            }
        });
    }

    private void delAddress(String kid) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("kid",kid);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delSendAddressInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Reloads the whole list from the server instead of removing the row locally.
                loadData();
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
    protected void initData() {
        loadData();
    }

    /**
     * 获取发货地址列表
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext,"owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getSendAddressList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // On success msg holds the JSON body, which is parsed into OutAddressBean.
                OutAddressBean bean = JsonDataUtil.stringToObject(msg, OutAddressBean.class);
                List<OutAddressBean.DatasBean> datas = bean.getDatas();
                // setNewData replaces all rows. An empty list shows the empty_address layout.
                outAddressAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    @OnClick({R.id.add_tv, R.id.title_left_back,R.id.preview_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.add_tv:
                // Collects every current row's id; rows with ids 3 and 7 become the list [3, 7],
                // passed on as oldIds.
                List<OutAddressBean.DatasBean> data = outAddressAdapter.getData();
                ArrayList<String> ids = new ArrayList<>();
                for (OutAddressBean.DatasBean bean : data) {
                    ids.add(bean.getId());
                }
                MyAddressActivity.start(mContext, ids);
                break;
            case R.id.title_left_back:
                finish();
                break;
            case R.id.preview_tv:
                // Opens the preview for the stored owner_id with a fixed title string.
                OutAddressShowActivity.start(mContext, SpUtil.getString(mContext,"owner_id"),"发货地址(预览)");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOutAddress address) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in initListener, so the bus no longer delivers
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
