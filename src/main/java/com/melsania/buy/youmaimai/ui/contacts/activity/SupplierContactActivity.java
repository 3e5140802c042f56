/*
 * Shows the contacts for a sid/bid pair, titled as customer or supplier contacts by contactType,
 * and lets the user pick, delete or add one. start passes three string extras, and initListener
 * reads them and wires the adapter and title-bar callbacks. initData fetches the list and runs
 * again after a successful delete and on every restart, which is how a contact added on the next
 * screen appears. Submit posts the chosen contact on EventBus as ContactData and finishes.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.ContactData;
import com.melsania.buy.youmaimai.ui.contacts.adapter.SupplierContactAdapter;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierContactBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//联系人页面
public class SupplierContactActivity extends BaseActivity {
    private SupplierContactAdapter supplierContactAdapter;
    /**
     * Extra keys shared by start and initListener; the values are read back with empty-string
     * defaults.
     */
    public static final String SID = "sid";
    public static final String BID = "bid";
    public static final String CONTACT_TYPE = "contactType";
    private String sid;
    private String bid;
    private String contactType;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.contactRecycler)
    RecyclerView contactRecycler;

    public static void start(Context context, String sid, String bid, String contactType) {
        Intent intent = new Intent(context, SupplierContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SID, sid);
        bundle.putString(BID, bid);
        bundle.putString(CONTACT_TYPE, contactType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_supplier_contact;
    }

    @Override
    protected void initListener() {
        sid = getStringExtras(SID, "");
        bid = getStringExtras(BID, "");
        contactType = getStringExtras(CONTACT_TYPE, "");
        // Only "1" gives the customer-contacts title; any other value, empty included, gives the
        // supplier title.
        if (contactType.equals("1")) {
            appTitle.setCenterText("客户联系人");
        } else {
            appTitle.setCenterText("供应商联系人");
        }
        //联系人列表
        contactRecycler.setLayoutManager(new LinearLayoutManager(this));
        contactRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 10)));
        contactRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        // The adapter also receives contactType, so rows can differ between the two contact kinds.
        supplierContactAdapter = new SupplierContactAdapter(new ArrayList<>(), contactType);
        contactRecycler.setAdapter(supplierContactAdapter);
        // A row click and the adapter's onSelect both set the same selection, so either way a row
        // can be chosen.
        supplierContactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toast("111");
                supplierContactAdapter.setSelectPosition(position);
            }
        });
        supplierContactAdapter.setItemListener(new SupplierContactAdapter.ItemListener() {
            @Override
            public void onDel(int position) {//删除
                CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "是否删除当前联系人？");
                customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        customBaseDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        // The item is looked up when the user confirms, using the position
                        // captured when the dialog opened.
                        SupplierContactBean.DatasBean datasBean = supplierContactAdapter.getItem(position);
                        deleteContact(datasBean.getId(), datasBean.getOwner_id());
                        customBaseDialog.dismiss();
                    }
                });
                customBaseDialog.show();
            }

            @Override
            public void onSelect(int position) {//选中
                supplierContactAdapter.setSelectPosition(position);
            }

        });
        // The right title text opens AddSupplierContactActivity with the same three values; no
        // result is requested, because onRestart reloads the list on return.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        AddSupplierContactActivity.start(mContext, sid, bid, contactType);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Sends sid, bid, contactType as "type" and a fixed is_self of "1"; a successful response
        // replaces the adapter data entirely.
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("bid", bid);
        params.put("type", contactType);
        params.put("is_self", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getContractList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                SupplierContactBean supplierContactBean = JsonDataUtil.stringToObject(data, SupplierContactBean.class);
                List<SupplierContactBean.DatasBean> supplierContactList = supplierContactBean.getDatas();
                supplierContactAdapter.setNewData(supplierContactList);
            }

            @Override
            public void onError(int code, String errorMsg) {
            }

            @Override
            public void onFail(String info) {
            }
        });
    }

    /**
     * Any onSuccess reloads the list without checking a response code, while onError shows the
     * server's message.
     */
    private void deleteContact(String id, String ownerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("owner_id", ownerId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/deleteContract", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                initData();
            }

            @Override
            public void onError(int code, String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void onFail(String info) {

            }
        });
    }


    /**
     * Reloads whenever the activity comes back from being stopped, for example after returning
     * from the add-contact screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @OnClick(R.id.submit)
    public void onViewClick(View v) {
        if (v.getId() == R.id.submit) {
            int selectPosition = supplierContactAdapter.getSelectPosition();
            // -1 means no row is selected, so submit stops with a prompt.
            if (selectPosition == -1) {
                toast("请选择联系人");
                return;
            }
            SupplierContactBean.DatasBean datasBean = supplierContactAdapter.getItem(selectPosition);
            LogUtils.d("ymm", "contactType------------------: " + contactType);
            LogUtils.d("ymm", "item.getUser_name()------------------: " + datasBean.getUser_name());
            // contactType "1" maps to 1 and every other value to 2 in ContactData, so the receiver
            // can tell which kind of contact was picked.
            if (contactType.equals("1")) {
                EventBus.getDefault().post(new ContactData(datasBean.getId(), datasBean.getUser_name(), datasBean.getMobile(), 1));
            } else {
                EventBus.getDefault().post(new ContactData(datasBean.getId(), datasBean.getUser_name(), datasBean.getMobile(), 2));
            }
            finish();
        }
    }

}
