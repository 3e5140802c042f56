/*
 * Lets the user pick at most one staff member from a list fetched from the server and submit them
 * as the order receiver, or remove the current receiver. start passes the current receiver's id;
 * initListener reads it, sets up the list and calls loadData(true) so that person is preselected.
 * Taps keep at most one item's isSelect flag at 1, and onRestart reloads with loadData(false) so
 * the on-screen choice carries over to the fresh list. Submit copies the flagged item into fields,
 * then posts the change through submitPerson, asks for confirmation first, or sends the user to
 * StaffInfoActivity when the person's is_customer_order is "1". A successful post broadcasts
 * RefreshReceivePerson and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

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
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshReceivePerson;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.AllPersonBean;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter.AddPersonAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceiveAddPersonActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Receiver id passed in through start; an empty string means no receiver is assigned yet,
     * which changes how submit behaves.
     */
    private String selectUserId;
    private AddPersonAdapter addPersonAdapter;
    /**
     * Filled by the submit handler and read later by the dialog callbacks, which is why these are
     * fields and not locals.
     */
    String personId = "";
    String is_customer_order = "";
    String stationId = "";

    /**
     * Pass the current receiver's id, or "" when there is none.
     */
    public static void start(Context context, String selectUserId) {
        Intent intent = new Intent(context, ReceiveAddPersonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("selectUserId", selectUserId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receive_add_person;
    }

    @Override
    protected void initListener() {
        // Read here, before loadData(true), because that request's callback compares each item's
        // id with this value.
        selectUserId = getStringExtras("selectUserId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0F)));
        addPersonAdapter = new AddPersonAdapter(new ArrayList<>());
        recyclerView.setAdapter(addPersonAdapter);
        // Single-select toggle by id. Example with A, B and C where B is selected: tapping B
        // clears all three, and tapping C sets C to 1 and A and B to 0. Every item sharing the
        // tapped id is marked.
        addPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllPersonBean.DatasBean item = addPersonAdapter.getItem(position);
                if (item.getIsSelect() == 1) {
                    for (AllPersonBean.DatasBean datasBean : addPersonAdapter.getData()) {
                        datasBean.setIsSelect(0);
                    }
                } else {
                    for (AllPersonBean.DatasBean datasBean : addPersonAdapter.getData()) {
                        if (datasBean.getId().equals(item.getId())) {
                            datasBean.setIsSelect(1);
                        } else {
                            datasBean.setIsSelect(0);
                        }
                    }
                }
                // The flags were changed on the list objects in place, and up to two rows change,
                // so the whole list is redrawn.
                addPersonAdapter.notifyDataSetChanged();
            }
        });
        loadData(true);
    }

    /**
     * necessary is true on the first load and preselects selectUserId. It is false on a reload,
     * which keeps whatever is selected on screen instead.
     */
    private void loadData(boolean necessary) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getNoReWorkerList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AllPersonBean allPersonBean = JsonDataUtil.stringToObject(result, AllPersonBean.class);
                List<AllPersonBean.DatasBean> datas = allPersonBean.getDatas();
                if (necessary) {
                    // With no current receiver, the items keep the isSelect values parsed from the
                    // server response.
                    if (!selectUserId.isEmpty()) {
                        for (AllPersonBean.DatasBean datasBean : datas) {
                            if (datasBean.getId().equals(selectUserId)) {
                                datasBean.setIsSelect(1);
                            } else {
                                datasBean.setIsSelect(0);
                            }
                        }
                    }
                } else {
                    // The old adapter list is scanned before setNewData replaces it. If several
                    // items are flagged, the last one wins.
                    String selectId = "";
                    for (AllPersonBean.DatasBean datasBean : addPersonAdapter.getData()) {
                        if (datasBean.getIsSelect() == 1) {
                            selectId = datasBean.getId();
                        }
                    }
                    // Example: if C was selected but is missing from the new list, every new item
                    // is set to 0, so nothing stays selected.
                    if (!selectId.isEmpty()) {
                        for (AllPersonBean.DatasBean datasBean : datas) {
                            if (datasBean.getId().equals(selectId)) {
                                datasBean.setIsSelect(1);
                            } else {
                                datasBean.setIsSelect(0);
                            }
                        }
                    }
                }
                addPersonAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String errorData) {
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Same rule as the reload: the last flagged item is the one submitted.
                List<AllPersonBean.DatasBean> data = addPersonAdapter.getData();
                // Clear the previous selection so a deselected person is not submitted
                this.personId = "";
                this.is_customer_order = "";
                this.stationId = "";
                for (AllPersonBean.DatasBean datasBean : data) {
                    if (datasBean.getIsSelect() == 1) {
                        this.personId = datasBean.getId();
                        this.is_customer_order = datasBean.getIs_customer_order();
                        this.stationId = datasBean.getStation();
                    }
                }

                // With an existing receiver there are three outcomes. Nothing selected asks for
                // confirmation and then sends the old id with type "0". A person with
                // is_customer_order "1" is blocked. Anyone else is submitted with type "1".
                if (!selectUserId.isEmpty()) {
                    if (personId.isEmpty()) {
                        final HintDialog hintDialog = new HintDialog(mContext, "您未选中⼈员：原接单⼈员将被删除", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                submitPerson(selectUserId, "0");
                            }
                        });
                    } else {
                        if (is_customer_order.equals("1")) {
                            final HintDialog hintDialog = new HintDialog(mContext, "无法设为接单员:因该职员已开启所属客户", "", "取消", "关闭所属客户");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    // Opens the staff details screen for the chosen person. When
                                    // the user comes back, onRestart reloads the list and keeps
                                    // this selection.
                                    Intent intent = new Intent(mContext, StaffInfoActivity.class);
                                    intent.putExtra("id", personId);
                                    intent.putExtra("args", "2");
                                    intent.putExtra("station", stationId);
                                    intent.putExtra("show_del", "1");
                                    intent.putExtra("show_broad", "1");
                                    startActivityForResult(intent, 101);

                                }
                            });
                        } else {
                            submitPerson(personId, "1");
                        }
                    }
                } else {
                    // With no existing receiver there is nothing to remove, so an empty selection
                    // only shows a toast and sends nothing.
                    if (personId.isEmpty()) {
                        toast("请选择接单人员");
                    } else {
                        if (is_customer_order.equals("1")) {
                            final HintDialog hintDialog = new HintDialog(mContext, "无法设为接单员:因该职员已开启所属客户", "", "取消", "关闭所属客户");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    Intent intent = new Intent(mContext, StaffInfoActivity.class);
                                    intent.putExtra("id", personId);
                                    intent.putExtra("args", "2");
                                    intent.putExtra("station", stationId);
                                    intent.putExtra("show_del", "1");
                                    intent.putExtra("show_broad", "1");
                                    startActivityForResult(intent, 101);

                                }
                            });
                        } else {
                            submitPerson(personId, "1");
                        }
                    }

                }

                break;
            default:
                break;
        }
    }

    /**
     * 提交接单人员
     */
    private void submitPerson(String personId, String type) {
        // type "1" sets workId as the receiver. The submit handler uses "0" together with the
        // previous receiver's id. On error or failure nothing happens and the screen stays open.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", SpUtil.getString(mContext, "owner_id"));
        params.put("workId", personId);
        params.put("type", type);
        params.put("flag", "1");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getUpdateRecipient", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                toast("设置成功");
                // Tells subscribers to refresh their receiver data before this screen finishes.
                EventBus.getDefault().post(new RefreshReceivePerson(1));
                finish();
            }

            @Override
            public void onError(int code, String errorData) {
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns from another activity, such as StaffInfoActivity. Reloading
        // picks up changed staff flags while the current selection survives.
        loadData(false);
    }
}
