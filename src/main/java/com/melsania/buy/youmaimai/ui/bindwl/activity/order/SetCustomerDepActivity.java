/*
 * Lets the user pick one customer department before binding a friend to a contact account. start
 * packs the account id, customer name and friend id into extras. initListener reads them,
 * registers the screen and builds a single-select list. initData starts two requests: one fills
 * the list with the account's departments, and one stores the friend's name fields. Submit checks
 * that a row is selected and shows a confirmation dialog naming the friend. On confirm, it binds
 * the account alone when SpUtil holds no bind_group_id, and otherwise opens BindOrderActivity with
 * the chosen department.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.DepSingleSetAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendDetailInfoBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 绑定时设置客户部门
 */
public class SetCustomerDepActivity extends BaseActivity {

    /**
     * Key used for both putActivity in initListener and removeActivity in onDestroy.
     */
    public static final String ACTIVITY_TAG = "SetCustomerDepActivity";

    /**
     * Extra keys shared by start and initListener.
     */
    public static final String FRIEND_ID = "friendId";
    public static final String WL_ID = "wlId";
    public static final String CUSTOMER_NAME = "customerName";

    @BindView(R.id.tv_head)
    TextView headTv;
    @BindView(R.id.no_classify_text)
    TextView noClassifyTv;
    @BindView(R.id.supplier_name)
    TextView supplierNameTv;
    @BindView(R.id.dep_recycler)
    RecyclerView recyclerView;

    /**
     * Filled from the extras in initListener. userWlId is the account id sent to every request,
     * and customerName is the text shown in the header and the dialog.
     */
    private String userWlId = "";
    private String customerName = "";
    private String friendId = "";
    /**
     * Filled by loadFriendInfo and left as "" until it succeeds. A dialog opened before that shows
     * an empty friend name.
     */
    private String sideUserName = "", sideUserShortName = "", sideUserPhone = "";
    private DepSingleSetAdapter depSingleSetAdapter;

    /**
     * The argument order is wlId, customerName, friendId, which differs from the order of the
     * extra keys above.
     */
    public static void start(Context context, String wlId, String customerName, String friendId) {
        Intent starter = new Intent(context, SetCustomerDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(FRIEND_ID, friendId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_customer_dep;
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        initView();
    }

    private void initView() {
        supplierNameTv.setText(customerName);
        headTv.setText(customerName);
        noClassifyTv.setText("多分类客户");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, DisplayUtil.dp2px(this, 1)));
        depSingleSetAdapter = new DepSingleSetAdapter(new ArrayList<>());
        recyclerView.setAdapter(depSingleSetAdapter);
        depSingleSetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only marks the row. Nothing is sent until submit, which reads
                // getSelectPosition.
                depSingleSetAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests run independently, and neither waits for the other to finish.
        loadCustomerDep();
        loadFriendInfo();
    }

    /**
     * Requests the department list with type "1" for userWlId. Each DatasBean's id and name become
     * one SelectDepartmentBean, so a reply with 3 departments gives 3 rows. Errors are shown as a
     * toast, while onFail does nothing.
     */
    private void loadCustomerDep() {
        HashMap<String, Object> typeParams = new HashMap<>();
        typeParams.put("type", "1");
        typeParams.put("id", userWlId);
        OkManager.getInstance().doPost(SetCustomerDepActivity.this, "https://shop.example/api.php/getAllDepartmentList", typeParams, new ResultCallBack() {
            @Override
            public void onSuccess(int Id, String result) {
                SelectDepartmentBean selectDepartmentBean;
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                List<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                for (UserDepartmentBean.DatasBean data : datas) {
                    selectDepartmentBean = new SelectDepartmentBean(data.getId(), data.getName());
                    selectDepartmentBeans.add(selectDepartmentBean);
                }
                depSingleSetAdapter.setNewData(selectDepartmentBeans);
            }

            @Override
            public void onError(int Id, String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    private void shoBindAlert() {
        // A position of -1 counts as no selection: the method shows a toast and stops before any
        // dialog opens.
        int selectPosition = depSingleSetAdapter.getSelectPosition();
        if (selectPosition == -1) {
            toast("请选择部门");
            return;
        }
        SelectDepartmentBean item = depSingleSetAdapter.getItem(selectPosition);

        // The full name is preferred, and the short name is used only when the name is empty. For
        // example, name "" and short name "A" gives "A".
        String temUserShortName = sideUserName.isEmpty() ? sideUserShortName : sideUserName;

        String bindWlHint = "将好友\"" + temUserShortName + "\"对应绑定通讯录为\"" + customerName + "\"的客户往来账户";
        // Colours every match of the friend's name inside the hint text with the blue resource
        // colour.
        CharSequence spannableString = StringUtils.matcherSearchText(ContextCompat.getColor(mContext, R.color.blue_348EF2), bindWlHint, temUserShortName);

        // The left button cancels and the right button confirms; only clickRight is overridden
        // here.
        HintDialog hintDialog = new HintDialog(mContext, spannableString, "", "取消", "确定");

        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                // The stored bind_group_id decides the path. If it is empty, the account is bound
                // alone with type "1". Otherwise BindOrderActivity opens with the selected
                // department's id and name.
                String groupId = SpUtil.getString(mContext, "bind_group_id", "");

                if (groupId.isEmpty()) {
                    onlyBindWl(friendId, userWlId, "1");
                } else {
                    BindOrderActivity.start(mContext, userWlId, customerName, item.getId(),
                            item.getName(), friendId, "1");
                }
            }
        });
    }

    /**
     * Back closes only this screen; submit goes through shoBindAlert for validation and
     * confirmation.
     */
    @OnClick({R.id.title_left_back, R.id.dep_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.dep_submit:
                shoBindAlert();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added under the same tag in initListener.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * Fetches the friend's details with type "1" and keeps the name, short name and phone in
     * fields; shoBindAlert later reads the two names. Each callback hides the progress indicator.
     */
    private void loadFriendInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", friendId);
        param.put("type", "1");
        OkManager.getInstance().doPost(SetCustomerDepActivity.this, "https://shop.example/api.php/getFriendInfo", param, new ResultCallBack() {
            @Override
            public void onSuccess(int Id, String result) {
                showProgress(false);
                FriendDetailInfoBean friendDetailInfoBean = JsonDataUtil.stringToObject(result, FriendDetailInfoBean.class);
                sideUserName = friendDetailInfoBean.getName();
                sideUserShortName = friendDetailInfoBean.getUser_shortname();
                sideUserPhone = friendDetailInfoBean.getTelphone();
            }

            @Override
            public void onError(int Id, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    /*
     * 只绑定往来账户
     * */
    private void onlyBindWl(String friendId, String wlId, String type) {
        // Binds friendId to wlId without a department or group. On success it posts the same two
        // refresh events as the group bind and then calls closeAllActivity.
        HashMap<String, Object> params = new HashMap<>();
        params.put("wl_id", wlId);
        params.put("type", type);
        params.put("friend_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/onlyBindSupplier", params, new ResultCallBack() {
            @Override
            public void onSuccess(int Id, String result) {
                toast("绑定成功");
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int Id, String errorMsg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }
}
