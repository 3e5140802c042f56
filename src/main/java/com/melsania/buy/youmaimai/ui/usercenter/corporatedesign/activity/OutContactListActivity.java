/*
 * Shows and edits the business's outward-facing contact list, where "2" is the type sent to the
 * contact-list endpoint. loadData fetches the list and replaces the adapter's data. Each row
 * offers two actions: editing a person's motto, or deleting the contact after confirmation; both
 * end by calling loadData again. New contacts are chosen on SelectContactActivity and come back as
 * an AddPersonData event over EventBus, which addContact sends to the server. Deletes and adds
 * also post RefreshCorporateBean, so other subscribers such as OwnerAddressActivity reload. The
 * EventBus registration made in initListener is paired with the unregister in onDestroy.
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
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.AddPersonData;
import com.melsania.buy.youmaimai.model.event.RefreshCorporateBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierContactBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter.OutContactAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InputEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutContactListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the rows currently shown. The item callbacks read rows by their position in it, and
     * getSelectPersonIds reads it too; it stays null until initListener runs.
     */
    private OutContactAdapter outContactAdapter;

    /**
     * 无参数跳转
     *
     * @param context
     */
    public static void start(Context context) {
        // The Bundle is empty, and this screen reads no extras.
        Intent intent = new Intent(context, OutContactListActivity.class);
        Bundle extras = new Bundle();
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // EventBus throws if the same subscriber registers twice, so this must run only once per
        // instance. Without this registration, onMessageEvent would never receive AddPersonData.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The gap between rows is 8dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext,
                DisplayUtil.dp2px(mContext, 8)));
        //注册RecyclerView的OnItemTouchListener
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        // Starts with an empty list; loadData fills it later through setNewData.
        outContactAdapter = new OutContactAdapter(new ArrayList<>());
        outContactAdapter.bindToRecyclerView(recyclerView);
        // The adapter shows this view in place of rows when the list is empty. It is inflated
        // without a parent because the adapter attaches it.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_contact, null, false);
        TextView title = emptyView.findViewById(R.id.title);
        title.setText("暂未添加对外业务联系人");
        outContactAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(outContactAdapter);

        outContactAdapter.setItemListener(new OutContactAdapter.ItemListener() {
            @Override
            public void changeUserMotto(int position) {
                // The row is read at tap time, so position must index the adapter's current data.
                SupplierContactBean.DatasBean datasBean = outContactAdapter.getItem(position);
                String lifeMotto = datasBean.getLife_motto();
                // The dialog opens prefilled with the person's current motto.
                InputEditDialog inputEditDialog = new InputEditDialog(mContext, lifeMotto, "添加该职员的感悟或人生格言", 100);
                inputEditDialog.show();
                inputEditDialog.setOnDialogClick(new InputEditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String string) {
                        inputEditDialog.dismiss();
                        // The new motto is keyed by person_id, not by the contact record's id.
                        editPersonMotto(string, datasBean.getPerson_id());
                    }
                });

            }

            @Override
            public void delUser(int position) {
                SupplierContactBean.DatasBean datasBean = outContactAdapter.getItem(position);
                HintDialog hintDialog = new HintDialog(mContext, "确定删除该联系人吗？", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // Deletion uses the contact record's own id and the owner_id stored on
                        // that row.
                        delete(datasBean.getId(), datasBean.getOwner_id());
                    }
                });
            }
        });
    }

    /**
     * Posts the id and owner_id, then parses the raw response into HeadBeans. On code "200" it
     * reloads the list, and it shows the server's message whatever the code.
     */
    private void delete(String id, String ownerId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("owner_id", ownerId);
        OkManager.getInstance().doPost("https://shop-api.example/api.php/deleteContract", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String string) {
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(string, HeadBeans.class);
                    HeadBeans.HeadBean head = headBeans.getHead();
                    // Posted before the code is checked, so subscribers refresh even when the
                    // delete was refused.
                    EventBus.getDefault().post(new RefreshCorporateBean(1));
                    if (head.getCode().equals("200")){
                        loadData();
                    }
                    NToast.shortToast(mContext,head.getMsg());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String string) {
                // A network failure is only logged, so the user gets no feedback.
                LogUtils.d("YMM", "onFailure: " + string);
            }
        });
    }

    //重新编辑职员箴言
    private void editPersonMotto(String lifeMotto, String personId) {
        // Unlike delete, owner_id here comes from saved preferences, not from the row. Only
        // success has an effect (a reload); errors and failures are ignored.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("person_id", personId);
        hashMap.put("life_motto", lifeMotto);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/editPersonLifeMotto", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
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
     * sid and bid come from saved preferences, and is_self is sent as "-1". On success the
     * adapter's whole data set is replaced. On error or failure the current rows stay as they are.
     */
    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sid", SpUtil.getString(mContext, "sid"));
        hashMap.put("bid", SpUtil.getString(mContext, "bid"));
        //type=2 为对外联系人
        hashMap.put("type", "2");
        hashMap.put("is_self", "-1");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getContractList", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                SupplierContactBean supplierContactBean = JsonDataUtil.stringToObject(json, SupplierContactBean.class);
                List<SupplierContactBean.DatasBean> datas = supplierContactBean.getDatas();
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

    /**
     * Handles taps on the three views wired up in OutContactListActivity_ViewBinding.
     */
    @OnClick({R.id.preview_tv, R.id.add_tv,R.id.title_left_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.preview_tv:
                // Opens the read-only screen with the same sid and bid and type 2, so it shows the
                // same contacts as this list.
                OutContactShowActivity.start(mContext,
                        SpUtil.getString(mContext, "sid"),
                        SpUtil.getString(mContext, "bid"),
                        2, "业务联系人(预览)");
                break;
            case R.id.title_left_back:
                finish();
                break;
            case R.id.add_tv:
                //跳转通讯录
                ArrayList<String> selectPersonIds = getSelectPersonIds();
                SelectContactActivity.start(mContext,selectPersonIds);
                break;
        }
    }

    /**
     * Returns person ids in adapter order, with duplicates kept. It returns an empty list when
     * there are no rows.
     */
    private ArrayList<String> getSelectPersonIds() {
        ArrayList<String> strings = new ArrayList<>();
        List<SupplierContactBean.DatasBean> data = outContactAdapter.getData();
        for (SupplierContactBean.DatasBean datas : data) {
            strings.add(datas.getPerson_id());
        }
        return strings;
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread. Each event triggers exactly one
     * addContact request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddPersonData addPersonData) {
        addContact(addPersonData.getUserName(), addPersonData.getTelphone(), addPersonData.getPersonId());
    }

    //添加联系人
    private void addContact(String userName, String telPhone, String personId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_name", userName);
        // The phone number is sent under mobile, while telphone is always sent empty.
        hashMap.put("telphone", "");
        hashMap.put("mobile", telPhone);
        hashMap.put("person_id", personId);
        hashMap.put("bid", SpUtil.getString(mContext, "bid"));
        hashMap.put("sid", SpUtil.getString(mContext, "sid"));
        //2 为对外联系人添加
        hashMap.put("type", "2");
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/addContract", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                // Other screens are notified first, then this list reloads to show the new
                // contact.
                EventBus.getDefault().post(new RefreshCorporateBean(1));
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
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initListener, so no events arrive after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource used for this screen.
        return R.layout.activity_out_contact_list;
    }
}
