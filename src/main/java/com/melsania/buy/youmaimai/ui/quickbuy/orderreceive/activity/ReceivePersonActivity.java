/*
 * Lists the people who receive the shop's orders and lets the user switch, remove or add them.
 * initListener registers for EventBus events and wires three lists: default people, typed people
 * and other people. loadPerson posts the stored owner_id and fills all three lists from the parsed
 * response, whose type field decides which sections are visible. Switch and remove actions call
 * submitPerson, which posts the change and then reruns loadPerson on success, as does any
 * RefreshReceivePerson event. The type field is assigned only in loadPerson's success callback,
 * and the item-click handler reads it.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshReceivePerson;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceivePersonBean;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter.NormalOtherPersonAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter.NormalPersonAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter.NormalTypePersonAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单接收人
 */
public class ReceivePersonActivity extends BaseActivity {


    /**
     * These view fields are filled by the generated ReceivePersonActivity_ViewBinding before they
     * are used.
     */
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_type_normal)
    LinearLayout ll_type_normal;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.tv_other_hint)
    TextView tv_other_hint;
    @BindView(R.id.recycler_normal)
    RecyclerView recycler_normal;
    /**
     * Holds the default people, whose if_recipient value "1" marks someone currently receiving
     * orders.
     */
    private NormalPersonAdapter normalPersonAdapter;
    @BindView(R.id.recycler_type_normal)
    RecyclerView recycler_type_normal;
    private NormalTypePersonAdapter normalTypePersonAdapter;
    @BindView(R.id.recycler_other)
    RecyclerView recycler_other;
    private NormalOtherPersonAdapter orderPersonAdapter;

    /**
     * Copy of the last loaded response's type, where "1" selects the mode that shows the typed
     * section and makes other-list rows inert.
     */
    private String type;


    /**
     * The bundle is empty, so the activity needs no extras and builds everything from loadPerson.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ReceivePersonActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies the layout resource id to BaseActivity rather than inflating views here.
        return R.layout.activity_receive_person;
    }

    @Override
    protected void initListener() {
        // Must stay paired with the unregister in onDestroy, otherwise onMessageEvent is never
        // delivered or the activity stays registered after it is gone.
        EventBus.getDefault().register(this);

        recycler_normal.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_normal.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // Each adapter starts empty and is filled by setNewData once loadPerson succeeds.
        normalPersonAdapter = new NormalPersonAdapter(new ArrayList<>());
        recycler_normal.setAdapter(normalPersonAdapter);

        normalPersonAdapter.setItemListener(new NormalPersonAdapter.ItemListener() {
            @Override
            public void clickSwitch(int position) {
                ReceivePersonBean.DefaultArrBean item = normalPersonAdapter.getItem(position);
                // A receiving person is switched off (type "0") and anyone else is switched on
                // (type "1"), both with flag "0" for the default list.
                if (item.getIf_recipient().equals("1")) {

                    // the last remaining recipient may not be switched off
                    int count = 0;
                    // Counts receiving people so the last one cannot be switched off: with two
                    // receiving, count is 2 and the confirm dialog opens, while with one the
                    // warning shows and no request is sent.
                    List<ReceivePersonBean.DefaultArrBean> data = normalPersonAdapter.getData();
                    for (ReceivePersonBean.DefaultArrBean bean : data) {
                        if (bean.getIf_recipient().equals("1")) {
                            count++;
                        }
                    }
                    if (count == 1) {
                        new KnowHintDialog(mContext, "老板、总经理至少要保留一人接单").show();
                        return;
                    }
                    // Only switching off asks for confirmation, and only the right button sends
                    // the request.
                    HintDialog hintDialog = new HintDialog(mContext, "[" + item.getStation_name() + "]" + item.getName() + "暂停接收店铺订单", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            submitPerson(item.getId(), "0", "0");

                        }
                    });
                } else {
                    // Switching on is sent at once without a dialog.
                    submitPerson(item.getId(), "1", "0");
                }
            }
        });

        recycler_type_normal.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_type_normal.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        normalTypePersonAdapter = new NormalTypePersonAdapter(new ArrayList<>());
        recycler_type_normal.setAdapter(normalTypePersonAdapter);

        recycler_other.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_other.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        orderPersonAdapter = new NormalOtherPersonAdapter(new ArrayList<>());
        recycler_other.setAdapter(orderPersonAdapter);

        orderPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                ReceivePersonBean.SetArrBean item = orderPersonAdapter.getItem(position);
                // In type "1" mode, tapping an other-list row does nothing.
                if (type.equals("1")) {

                    return;
                }

                // addType 0 marks rows that came from the server, which open the add screen with
                // their id; the placeholder row built with 1 opens it with an empty id to add
                // someone new.
                if (item.getAddType() == 0) {
                    ReceiveAddPersonActivity.start(mContext, item.getId());
                } else {

                    ReceiveAddPersonActivity.start(mContext, "");
                }


            }
        });

        orderPersonAdapter.setItemListener(new NormalOtherPersonAdapter.ItemListener() {
            @Override
            public void clickRemove(int position) {
                ReceivePersonBean.SetArrBean item = orderPersonAdapter.getItem(position);
                // Removal reuses submitPerson with type "0" and flag "1", which is how it differs
                // from a default-list switch.
                submitPerson(item.getId(), "0", "1");
            }
        });


    }

    @Override
    protected void initData() {


        loadPerson();

    }

    /**
     * Reloads every list from the server; called at start, after each successful change and on
     * refresh events.
     */
    private void loadPerson() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(mContext, "owner_id"));


        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getRecipientPersonList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                ReceivePersonBean object = JsonDataUtil.stringToObject(result, ReceivePersonBean.class);

                List<ReceivePersonBean.DefaultArrBean> defaultArr = object.getDefaultArr();
                List<ReceivePersonBean.TypeArrBean> typeArr = object.getTypeArr();

                List<ReceivePersonBean.SetArrBean> setArr = object.getSetArr();
                // Stamps every server row as addType 0 so the item-click handler treats it as an
                // existing person.
                for (ReceivePersonBean.SetArrBean bean : setArr) {

                    bean.setAddType(0);
                }

                normalPersonAdapter.setNewData(defaultArr);

                normalTypePersonAdapter.setNewData(typeArr);

                type = object.getType();

                // In type "1" mode the hint and typed section are shown and the other section
                // hides when setArr is empty.
                if (type.equals("1")) {//显示部门

                    tv_other_hint.setVisibility(View.VISIBLE);
                    ll_type_normal.setVisibility(View.VISIBLE);
                    recycler_type_normal.setVisibility(View.VISIBLE);


                    orderPersonAdapter.setNewData(setArr);
                    orderPersonAdapter.setType(type);


                    if (setArr.size() == 0) {
                        ll_other.setVisibility(View.GONE);
                        recycler_other.setVisibility(View.GONE);
                    } else {
                        ll_other.setVisibility(View.VISIBLE);
                        recycler_other.setVisibility(View.VISIBLE);
                    }


                } else {//隐藏部门

                    // Otherwise the typed section is hidden and the other section always shows.
                    tv_other_hint.setVisibility(View.GONE);
                    ll_other.setVisibility(View.VISIBLE);
                    recycler_other.setVisibility(View.VISIBLE);

                    orderPersonAdapter.setNewData(setArr);

                    if (setArr.size() == 0) {
                        // An empty setArr gets one placeholder row with addType 1, so the user
                        // still has a row to tap to add someone.
                        orderPersonAdapter.addData(new ReceivePersonBean.SetArrBean(1));
                    }
                    orderPersonAdapter.setType(type);

                    ll_type_normal.setVisibility(View.GONE);
                    recycler_type_normal.setVisibility(View.GONE);
                }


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
     * Copies the list while keeping only the first of any elements that are equal by equals, in
     * their original order: [A, B, A] gives [A, B]; contains makes it quadratic.
     */
    private List<ReceivePersonBean.TypeArrBean> getNewData(List<ReceivePersonBean.TypeArrBean> list) {

        List<ReceivePersonBean.TypeArrBean> newList = new ArrayList<>();

        for (ReceivePersonBean.TypeArrBean typeArrBean : list) {

            if (!newList.contains(typeArrBean)) {
                newList.add(typeArrBean);
            }

        }

        return newList;

    }

    /**
     * Sends workId with type (1 on, 0 off) and flag (0 default list, 1 other list); the lists are
     * reloaded only in the success callback, so they then match the server.
     */
    private void submitPerson(String workId, String type, String flag) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("workId", workId);
        map.put("type", type);
        map.put("flag", flag);


        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getUpdateRecipient", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {

                toast("设置成功");
                loadPerson();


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
     * MAIN thread mode makes the reload and its adapter updates run on the UI thread whoever posts
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshReceivePerson bean) {

        loadPerson();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so no further events reach this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
