/*
 * Lets the user build the member list for a logistics conversation group and send it as an
 * invitation. initListener reads the group type, department id and name, and origin from the
 * extras set by start, and sets the hint texts. loadGroupInfo then fills the grid from the server,
 * and onActivityResult replaces the list with the users the user picked. The adapter's list keeps
 * one placeholder item of type 1 at its end, which getSelectedUserIds, getDataRemoveEnd and
 * onViewClick all skip or count. onViewClick triggers inviteConversation, which posts the members
 * with invite ids read from SpUtil.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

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
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonInviteLogisticsActivity extends BaseActivity {

    @BindView(R.id.dep_name)
    TextView tvDepName;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    private GroupUserAdapter groupUserAdapter;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTitle;
    @BindView(R.id.tv_group_hint_details)
    TextView groupHintDetail;
    @BindView(R.id.switch_send)
    Switch aSwitch;
    @BindView(R.id.ll_switch_send)
    LinearLayout llaSwitch;
    /**
     * Group type from the extras. Only "1" picks the sales wording and any other value picks the
     * purchase wording, and it is sent as logistics_type in both requests.
     */
    private String groupInfoType = "";
    /**
     * When empty, the department label is hidden, type_id is left out of the list request, and the
     * invite sends type_id "0" with no branch_name.
     */
    private String depId = "";
    private String depName = "";
    private boolean canNext = false;
    public static final String DEP_NAME = "depName";
    public static final String DEP_ID = "depId";
    public static final String GROUP_TYPE = "groupType";
    /**
     * Origin marker. The value "SelectLogisticsActivity" hides the auto-send switch row and fixes
     * auto_send_group to "1" and newfriends to "0" in the invite.
     */
    private String from = "";
    public static final String FROM = "from";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_logistics_person;
    }

    /**
     * Packs the four strings into a Bundle under the public key constants, which initListener
     * reads back with an empty-string default.
     */
    public static void start(Context mContext, String groupType, String depId, String depName, String from) {
        Intent intent = new Intent(mContext, PersonInviteLogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_TYPE, groupType);
        bundle.putString(DEP_ID, depId);
        bundle.putString(DEP_NAME, depName);
        bundle.putString(FROM, from);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Key under which this instance is registered with ActivityTaskManager in initListener and
     * removed in onDestroy.
     */
    public static final String ACTIVITY_NAME = "PersonInviteLogisticsActivity";

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        groupInfoType = getStringExtras(GROUP_TYPE, "");
        depId = getStringExtras(DEP_ID, "");
        depName = getStringExtras(DEP_NAME, "");
        from = getStringExtras(FROM, "");

        if ("SelectLogisticsActivity".equals(from)) {
            llaSwitch.setVisibility(View.GONE);
        }

        // Member grid with four tiles per row.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Starts empty; the placeholder tile is appended only when a loadGroupInfo callback runs.
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);

        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                canNext = false;
                // Ids of the current members without the trailing placeholder, passed to
                // PersonnelListActivity together with depId and the group type.
                ArrayList<String> selectIds = getSelectedUserIds();
                //执行跳转
                PersonnelListActivity.start(mContext, selectIds, depId, groupInfoType);
            }
        });

        // Exact string compare, so "", "0" or any other value falls to the purchase branch. Inside
        // each branch an empty depId gives the generic text, otherwise depName is formatted into
        // both the label and the detail.
        if (groupInfoType.equals("1")) {
            groupHintTitle.setText("您添加的是负责销售承运的物流好友");
            if (depId.isEmpty()) {
                tvDepName.setVisibility(View.GONE);
                groupHintDetail.setText("系统基于运单流，推荐销售关联岗位：业务、开单员、库管、财务四个岗位职员为会话组成员，以处理与物流服务商议价、装\u2ecb、对账等事宜。");
            } else {
                tvDepName.setText(String.format("对接部门：%s", depName));
                groupHintDetail.setText(String.format("系统基于运单流，推荐%s部门销售关联岗位：业务、开单员、库管、财务四个岗位职员为会话组成员，以处理与物流服务商议价、装\u2ecb、对账等事宜。", depName));
            }
        } else {
            groupHintTitle.setText("您添加的是负责采购承运的物流好友");
            if (depId.isEmpty()) {
                tvDepName.setVisibility(View.GONE);
                groupHintDetail.setText("系统基于运单流，推荐采购关联岗位：采购、库管、财务三个岗位职员为会话组成员，以处理与物流服务商议价、装\u2ecb、对账等事宜。");
            } else {
                tvDepName.setText(String.format("对接部门：%s", depName));
                groupHintDetail.setText(String.format("系统基于运单流，推荐%s部门采购关联岗位：采购、库管、财务三个岗位职员为会话组成员，以处理与物流服务商议价、装\u2ecb、对账等事宜。", depName));
            }
        }
    }

    @Override
    protected void initData() {
        loadGroupInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair requestCode 1001 with resultCode 1002 is handled; other results are
        // ignored. The picked users fully replace the current members rather than merging with
        // them.
        if (requestCode == 1001 && resultCode == 1002) {
            //选择人员跳转
            ArrayList<PersonnelBean.DatasBean> selectUser = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");

            // Each picked person becomes a group member with an empty string field and item type
            // 0, the same type loadGroupInfo sets on real members.
            List<GroupUserBean.DatasBean> selectUserList = new ArrayList<>();
            for (PersonnelBean.DatasBean datasBean : selectUser) {
                selectUserList.add(new GroupUserBean.DatasBean(datasBean.getId(),
                        datasBean.getName(),
                        datasBean.getHead_url(),
                        datasBean.getStation(),
                        datasBean.getStation_name(),
                        "",
                        0));
            }
            //清空已选数据
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(selectUserList);
            // Re-appends the placeholder so it is the last item again.
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    //获取数据
    private String getDataRemoveEnd() {
        // Serializes the members without the placeholder to JSON, e.g. [A, B, add] gives the JSON
        // of [A, B]. The copy keeps the adapter's own list untouched by the removal.
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        //把数据从集合中转移
        List<GroupUserBean.DatasBean> newData = new ArrayList<>(data);
        //移除最后一条添加图片的数据
        newData.remove(newData.size() - 1);
        //获取数据
        return new Gson().toJson(newData);
    }

    /**
     * Reads indexes 0 to size minus 2. For example, [A, B, add] yields A's and B's ids, and a list
     * holding only the placeholder yields an empty list.
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> userIds = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        for (int i = 0; i < data.size() - 1; i++) {
            userIds.add(data.get(i).getId());
        }
        return userIds;
    }

    @OnClick({R.id.group_quit})
    public void onViewClick() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // A size of 0 or 1 means there is no real member, at most the placeholder, so no invite is
        // sent.
        if (data.size() == 0 || data.size() == 1) {
            NToast.shortToast(mContext, "请添加会话组成员");
            return;
        }
        canNext = true;
        inviteConversation();
    }

    private void loadGroupInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // Requests the suggested members for this group type, narrowed to the department only when
        // depId is set.
        params.put("logistics_type", groupInfoType);
        if (!depId.isEmpty()) {
            params.put("type_id", depId);
        }
        OkManager.getInstance().doPost(this, "https://api.example/api.php/groupWuliuUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(result, GroupUserBean.class);
                List<GroupUserBean.DatasBean> userBeanList = groupUserBean.getDatas();
                for (GroupUserBean.DatasBean datasBean : userBeanList) {
                    // Marks every returned entry as a member item before it is shown.
                    datasBean.setItem_type(0);
                }
                // setNewData replaces the list, then the placeholder is appended as the last item.
                groupUserAdapter.setNewData(userBeanList);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
                NToast.shortToast(mContext, msg);
                // The placeholder is still added on error, so the user can pick members by hand.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onFail(String request) {
                NToast.shortToast(mContext, request);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        });
    }

    private void inviteConversation() {
        showProgress(true);
        // Invite target ids stored earlier in SpUtil; a stored person id of "-1" is sent as an
        // empty string.
        String acceptUser = SpUtil.getString(mContext, "inviteOwnerId", "");
        String acceptPerson = SpUtil.getString(mContext, "invitePersonId", "");
        if (acceptPerson.equals("-1")) {
            acceptPerson = "";
        }
        String acceptImperson = SpUtil.getString(mContext, "inviteImPersonId", "");
        // Round-trips the members through JSON to turn GroupUserBean entries into PersonsBean
        // objects for the persons parameter.
        List<PersonsBean> personsList = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        //物流类型 0采购 1销售
        params.put("logistics_type", groupInfoType);
        if (depId.isEmpty()) {
            params.put("type_id", "0");
        } else {
            params.put("type_id", depId);
            params.put("branch_name", depName);
        }

        params.put("persons", personsList);

        if ("SelectLogisticsActivity".equals(from)) {
            params.put("auto_send_group", "1");
            params.put("newfriends", "0");
        } else {
            // Outside the SelectLogisticsActivity flow, the switch decides auto_send_group and
            // newfriends is always "1".
            params.put("auto_send_group", aSwitch.isChecked() ? "1" : "0");
            params.put("newfriends", "1");
        }

        params.put("accept_owner_id", acceptUser);
        params.put("accept_person_id", acceptPerson);
        params.put("accept_imperson_id", acceptImperson);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/inviteWuliuConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String result) {
                showProgress(false);
                toast("邀请成功");
                // On success, closeAllActivity is called on the same manager this screen
                // registered with.
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String request) {
                showProgress(false);
                NToast.shortToast(mContext, request);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters under ACTIVITY_NAME so the manager no longer holds this destroyed instance.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
