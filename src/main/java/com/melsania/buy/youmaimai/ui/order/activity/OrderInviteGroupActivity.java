/*
 * Lets the user choose which staff members join a conversation group with a customer or supplier
 * for an order. start() packs all inputs as strings, including comma-separated department ids and
 * names that are read in parallel by position. The members grid always ends with an "add"
 * placeholder item; helper methods drop that last item before reading member data. loadGroupInfo
 * fills the grid with default members, picker results replace them, and the quit button posts the
 * members and opens the share screen. A stored "add_group_show_hint" value controls a one-time
 * hint banner.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.InviteDao;
import com.melsania.buy.youmaimai.db.model.OrderInvitePerson;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.ConversationBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderInviteShareActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.google.gson.Gson;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInviteGroupActivity extends BaseActivity {
    /**
     * Keys shared by start() and initListener, so both sides read and write the same Bundle
     * entries.
     */
    public static final String WL_ID = "wlId";
    public static final String WL_NAME = "wlName";
    public static final String DEP_IDS = "depIds";
    public static final String DEP_NAMES = "depNames";
    public static final String GROUP_INFO_TYPE = "groupInfoType";
    public static final String ORDER_ID = "orderId";
    public static final String FID = "fid";
    public static final String ID_SIDE = "idSide";
    /**
     * Tag under which this instance registers with ActivityTaskManager; onDestroy removes it.
     */
    public static final String ACTIVITY_TAG = "OrderInviteGroupActivity";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.switch_send)
    Switch switchSend;
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_send_hint)
    TextView tv_send_hint;
    @BindView(R.id.hint_type_group)
    LinearLayout hint_type_group;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;

    private GroupUserAdapter groupUserAdapter;
    private String userWlId = "";
    private String userWlName = "";
    private String groupInfoType = "";
    private String orderId = "";
    /**
     * fid and idSide default to "0" and are only forwarded to OrderInviteShareActivity.
     */
    private String fid = "0";
    private String idSide = "0";
    /**
     * Parallel lists: the entry at index i in depNames is the name for the id at index i in
     * depIds.
     */
    private List<String> depIds, depNames;
    private String curDepId = "";
    private String curDepName = "";
    private int curPosition = 0;

    /**
     * Every value travels as a String, including the comma-joined department ids and names.
     */
    public static void start(Context context, String wlId, String wlName, String depIds, String depNames, String type, String orderId, String fid, String idSide){
        Intent intent = new Intent(context, OrderInviteGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(WL_NAME, wlName);
        bundle.putString(DEP_IDS, depIds);
        bundle.putString(DEP_NAMES, depNames);
        bundle.putString(GROUP_INFO_TYPE, type);
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(FID, fid);
        bundle.putString(ID_SIDE, idSide);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_invite_group;
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        userWlId = getStringExtras(WL_ID, "");
        userWlName = getStringExtras(WL_NAME, "");
        groupInfoType = getStringExtras(GROUP_INFO_TYPE, "");
        String depIdsStr = getStringExtras(DEP_IDS, "");
        String depNameStr = getStringExtras(DEP_NAMES, "");
        // For example, "12,15" gives ["12","15"]. An empty string gives [""], so index 0 still
        // exists and curDepId becomes "", which initView treats the same as "0".
        depIds = Arrays.asList(depIdsStr.split(","));
        // initView reads both lists at the same index, so this list needs at least as many entries
        // as the chosen position.
        depNames = Arrays.asList(depNameStr.split(","));
        orderId = getStringExtras(ORDER_ID, "");
        fid = getStringExtras(FID, "0");
        idSide = getStringExtras(ID_SIDE, "0");

        // Shows members in four columns.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Starts empty; loadGroupInfo fills it once the server replies.
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int pos) {
                // Only member rows offer delete, so the trailing placeholder stays in place.
                groupUserAdapter.remove(pos);
            }

            @Override
            public void clickAdd(int pos) {
                // Passes the current member ids, the department id and the type to the picker; the
                // chosen users come back through onActivityResult.
                ArrayList<String> ids = getSelectedUserIds();
                PersonnelListActivity.start(mContext, ids, curDepId, groupInfoType);
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                int i = view.getId();
                // The right title text opens StaffInfoActivity with an empty id and args "3". It
                // is shown only when the stored person_id is "-1".
                if (i == R.id.title_right_text) {
                    Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                    intent.putExtra("id", "");
                    intent.putExtra("args", "3");
                    startActivity(intent);

                }
            }
        });

        // Calling equals on the literal avoids a NullPointerException when the stored value is
        // null.
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }

        // Calls this class's initView(int) overload, not the framework-style initView(Bundle)
        // above.
        initView(curPosition);
    }

    /**
     * Picks the department at position, sets customer wording when groupInfoType is "1" and
     * supplier wording otherwise, then loads that department's members. An empty or "0" id hides
     * the department label and uses the general hint.
     */
    private void initView(int position) {
        curDepId = depIds.get(position);
        curDepName = depNames.get(position);
        if (groupInfoType.equals("1")) {
            appTitle.setCenterText("选择与客户对接人员");
            if (curDepId.isEmpty() || curDepId.equals("0")) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText("默认以下岗位与" + userWlName +"对接");
                hintDetailTv.setText("系统推荐：业务、开单员、库管、财务为服务客户成员，以处理客户议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("客户所属部门：{0}", curDepName));
                groupHintTv.setText("默认以下岗位与" + userWlName +"对接");
                hintDetailTv.setText("系统推荐" + curDepName +"部门：业务、开单员、库管、财务为服务客户成员，以处理客户议价、订货、接货、对账等事宜。");
            }
            tv_send.setText("订单自动发送至企业会话");
            tv_send_hint.setText("销售开单时在线(通过该会话)发送订单给客户");
        } else {
            appTitle.setCenterText("选择与供应商对接人员");
            if (curDepId.isEmpty() || curDepId.equals("0")) {
                depNameTv.setVisibility(View.GONE);
                groupHintTv.setText("默认以下岗位与" + userWlName +"对接");
                hintDetailTv.setText("系统推荐:采购、库管、财务与" + userWlName +"对接，以处理议价、订货、接货、对账等事宜。");
            } else {
                depNameTv.setVisibility(View.VISIBLE);
                depNameTv.setText(MessageFormat.format("供应商所属部门：{0}", curDepName));
                groupHintTv.setText("默认以下岗位与" + userWlName +"对接");
                hintDetailTv.setText("系统推荐" +curDepName +"部门:采购、库管、财务与" + userWlName +"对接，以处理议价、订货、接货、对账等事宜。");
            }
            tv_send.setText("订单自动发送至企业会话");
            tv_send_hint.setText("供应商开单时在线(通过该会话)发送订单给客户");
        }


        // An empty or "0" department id is sent unchanged as type_id.
        loadGroupInfo(curDepId);
    }



    /**
     * Posts the type and department id. On success it replaces the grid with the returned members,
     * followed by a new placeholder.
     */
    private void loadGroupInfo(String typeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", groupInfoType);
        params.put("type_id", typeId);
        final String url = "https://shop.example/api.php/groupUserList";
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // The progress indicator is hidden on success and on error; onFail leaves it as it
                // is.
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(result, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupUserBean.getDatas();

                String showHint = SpUtil.getString(mContext, "add_group_show_hint");
                // The banner shows only when more than one member returns and no hint value is
                // stored. For example, 3 members with nothing stored makes it visible, and once
                // "0" is stored it stays hidden.
                if (datas.size() > 1 && showHint.isEmpty()) {
                    hint_type_group.setVisibility(View.VISIBLE);
                } else {
                    hint_type_group.setVisibility(View.GONE);
                }

                // item_type 0 marks member rows; the placeholder added next is built with 1.
                for (GroupUserBean.DatasBean dataBean : datas) {
                    dataBean.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int code, String errMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String ex) {
            }
        });
    }

    // The last adapter item is the "add" placeholder, so it is left out
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> list = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> result = new ArrayList<>(list);
        // For example, [A, B, placeholder] becomes [A, B], which is then serialized to JSON.
        result.remove(result.size() - 1);

        return new Gson().toJson(result);
    }


    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> list = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // Stops before the last item to skip the placeholder; a grid holding only the placeholder
        // gives an empty list.
        for (int i = 0; i < data.size() - 1; i++) {
            list.add(data.get(i).getId());
        }
        return list;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled; other results are ignored.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> list = new ArrayList<>();
            for (PersonnelBean.DatasBean s : selectUsers) {
                // Maps the id, name, head URL, station and station name; the last two constructor
                // arguments are fixed to "" and 0.
                GroupUserBean.DatasBean userBean = new GroupUserBean.DatasBean(s.getId(), s.getName(),
                        s.getHead_url(), s.getStation(), s.getStation_name(), "", 0);
                list.add(userBean);
            }

            // The selection replaces the whole list instead of merging with it, and then the
            // placeholder is added back.
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(list);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    @OnClick({R.id.hint_type_group, R.id.group_quit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Tapping the banner hides it and stores "0", so later loads keep it hidden.
            case R.id.hint_type_group:
                hint_type_group.setVisibility(View.GONE);
                SpUtil.putString(mContext, "add_group_show_hint", "0");
                break;
            case R.id.group_quit:
                List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
                // A size of 0 or 1 means there is no member besides the placeholder, so the invite
                // is not sent.
                if (data.size() == 0 || data.size() == 1) {
                    NToast.shortToast(mContext, "请添加服务客户成员");
                    return;
                }
                inviteConversation();
                break;
        }
    }

    private void inviteConversation() {
        String autoSendGroup;
        // The switch state is sent as "1" or "0" and is also saved locally on success.
        if (switchSend.isChecked()) {
            autoSendGroup = "1";
        } else {
            autoSendGroup = "0";
        }
        // Members without the placeholder are converted to PersonsBean through a JSON round trip.
        List<PersonsBean> personsBeans = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        params.put("wl_id", userWlId);
        params.put("wl_name", userWlName);
        params.put("type", groupInfoType);
        // The current department is sent as both its id and its name.
        params.put("type_id", curDepId);
        params.put("branch_name", curDepName);
        params.put("auto_send_group", autoSendGroup);
        params.put("persons", personsBeans);
        params.put("apply_info", "");

        final String url = "https://shop.example/api.php/inviteConversation";
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // On success, the department, wl id, send flag and members JSON are stored locally
                // through InviteDao before moving on.
                InviteDao.insertPersonData(new OrderInvitePerson(
                        null,
                        SpUtil.getString(mContext, "imperson_id"),
                        curDepId,
                        userWlId,
                        autoSendGroup,
                        new Gson().toJson(personsBeans)
                ));
                // Opens the share screen with this screen's orderId, the constant 1, the order id
                // returned in the reply, and fid and idSide.
                ConversationBean bean = JsonDataUtil.stringToObject(result, ConversationBean.class);
                OrderInviteShareActivity.start(mContext, orderId, 1, bean.getOrderId(), fid, idSide);
            }

            @Override
            public void onError(int code, String errMsg) {
            }

            @Override
            public void onFail(String ex) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores "0" so the hint banner stays hidden on later visits, even if the user never
        // tapped it.
        SpUtil.putString(mContext, "add_group_show_hint", "0");
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }
}
