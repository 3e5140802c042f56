/*
 * Builds a chat group between the user's company and a logistics partner, then asks the server to
 * create the conversation. initListener reads the intent extras, picks the hint text from
 * groupType and sets up a four-column member grid. initData starts two independent requests: one
 * fills the member list, and the other stores the partner's details and persons_arr. The adapter
 * list always ends with one extra entry built with 1. Every helper that reads members drops that
 * last entry. Members can be removed in the grid or replaced with a picker result. On submit, the
 * user's members and the partner's persons are merged, each tagged with a buyer or seller side,
 * and posted.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.melsania.buy.youmaimai.ui.friend.bean.CreateImConversation;
import com.melsania.buy.youmaimai.ui.friend.bean.LinkInfoBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateLogisticsGroupActivity extends BaseActivity {

    /**
     * Bundle keys written by start and read back in initListener. Both sides must use the same
     * strings.
     */
    public static final String GROUP_TYPE = "groupType";
    public static final String DEP_ID = "depId";
    public static final String DEP_NAME = "depName";
    public static final String LINK_ID = "linkId";
    public static final String MMC_OWNER_NAME = "mmcOwnerName";
    /**
     * Key under which this activity registers with ActivityTaskManager. onDestroy removes it under
     * the same key.
     */
    public static final String ACTIVITY_NAME = "CreateLogisticsGroupActivity";

    @BindView(R.id.dep_name)
    TextView tvDepName;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTitle;
    @BindView(R.id.tv_group_hint_details)
    TextView groupHintDetail;
    @BindView(R.id.switch_send)
    Switch aSwitch;

    private GroupUserAdapter groupUserAdapter;
    //群类型，1：销售承运，否则：采购承运
    private String groupType = "";
    private String depId = "";
    private String depName = "";
    private String linkId = "";
    private String mmcOwnerName = "";
    /**
     * Label sent as departmentTypeBuyer. It is set to the sales or purchase wording in
     * initListener.
     */
    private String departmentTypeBuyer = "";
    /**
     * These link values stay empty strings until loadLinkInfo succeeds. They are sent as s_auto,
     * ownerBuyerId/ownerSellerId and wlseller_id.
     */
    private String linkAuto = "";
    //对方所属公司id
    private String linkOwnerId = "";
    private String linkOwnerName = "";
    private String linkWlId = "";
    /**
     * Stays null until link info arrives. onViewClick uses that null as the signal that submitting
     * must wait.
     */
    private List<LinkInfoBean.DatasBean.PersonsArrBean> persons_arr;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_logistics_group;
    }

    public static void start(Context context, String groupType, String depId, String depName, String linkId, String mmcOwnerName) {
        Intent intent = new Intent(context, CreateLogisticsGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_TYPE, groupType);
        bundle.putString(DEP_ID, depId);
        bundle.putString(DEP_NAME, depName);
        bundle.putString(LINK_ID, linkId);
        bundle.putString(MMC_OWNER_NAME, mmcOwnerName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
        groupType = getStringExtras(GROUP_TYPE, "");
        depId = getStringExtras(DEP_ID, "");
        depName = getStringExtras(DEP_NAME, "");
        linkId = getStringExtras(LINK_ID, "");
        mmcOwnerName = getStringExtras(MMC_OWNER_NAME, "");
        // Only the exact string "1" selects the sales branch. An empty or any other groupType gets
        // the purchase texts and label.
        if (groupType.equals("1")) {
            groupHintTitle.setText("您添加的是负责销售承运的物流好友");
            // With no department id, the department line is hidden and the generic text is used.
            // Otherwise depName is written into both the label and the detail text.
            if (depId.isEmpty()) {
                tvDepName.setVisibility(View.GONE);
                groupHintDetail.setText("系统基于运单流，推荐销售关联岗位：业务、开单员、库管、财务四个岗位职员为会话组成员，以处理与物流服务商议价、装\u2ecb、对账等事宜。");
            } else {
                tvDepName.setText(String.format("对接部门：%s", depName));
                groupHintDetail.setText(String.format("系统基于运单流，推荐%s部门销售关联岗位：业务、开单员、库管、财务四个岗位职员为会话组成员，以处理与物流服务商议价、装\u2ecb、对账等事宜。", depName));
            }
            departmentTypeBuyer = "销售承运";
        } else {
            groupHintTitle.setText("您添加的是负责采购承运的物流好友");
            if (depId.isEmpty()) {
                tvDepName.setVisibility(View.GONE);
                groupHintDetail.setText("系统基于运单流，推荐采购关联岗位：采购、库管、财务三个岗位职员为会话组成员，以处理与物流服务商议价、装\u2ecb、对账等事宜。");
            } else {
                tvDepName.setText(String.format("对接部门：%s", depName));
                groupHintDetail.setText(String.format("系统基于运单流，推荐%s部门采购关联岗位：采购、库管、财务三个岗位职员为会话组成员，以处理与物流服务商议价、装\u2ecb、对账等事宜。", depName));
            }
            departmentTypeBuyer = "采购承运";
        }
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<GroupUserBean.DatasBean>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                // The ids already chosen, without the trailing entry, so the picker can show them
                // as selected.
                ArrayList<String> selectedIds = getSelectedUserIds();
                PersonnelListActivity.start(mContext, selectedIds, depId, groupType);
            }
        });
    }


    @Override
    protected void initData() {
        loadGroupInfo();
        loadLinkInfo();
    }

    //加载link信息
    private void loadLinkInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", linkId);
        // On success, the partner's owner, auto flag, logistics id and persons are stored. onError
        // and onFail do nothing, so persons_arr stays null and submitting keeps showing the
        // loading message.
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getTempLinkInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String jsonString) {
                LinkInfoBean linkInfoBean = JsonDataUtil.stringToObject(jsonString, LinkInfoBean.class);
                LinkInfoBean.DatasBean datas = linkInfoBean.getDatas();
                //物流信息
                linkAuto = datas.getAuto();
                linkOwnerId = datas.getPid();
                linkOwnerName = datas.getP_name();
                persons_arr = datas.getPersons_arr();
                linkWlId = datas.getWl_id();
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            // The picked users replace the grid's members. Each one is converted with an empty
            // string and 0 for the last two constructor arguments.
            ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> selectGroupUserBeans=new ArrayList<>();
            for (PersonnelBean.DatasBean user : selectUsers) {
                GroupUserBean.DatasBean datasBean = new GroupUserBean.DatasBean(user.getId(), user.getName(), user.getHead_url(), user.getStation(), user.getStation_name(), "", 0);
                selectGroupUserBeans.add(datasBean);
            }
            // Clearing and setting drops the old trailing entry. It is appended again afterwards
            // so it stays last.
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(selectGroupUserBeans);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    @OnClick(R.id.group_quit)
    public void onViewClick() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // A size of 0 or 1 means there is at most the trailing entry and no real member. For
        // example, one member plus the trailing entry gives a size of 2 and passes this check.
        if (data.size() == 0 || data.size() == 1) {
            NToast.shortToast(mContext, "请添加会话组成员");
        } else if (persons_arr == null) {
            NToast.shortToast(mContext, "物流信息加载中，请稍后重试");
        } else {
            createWuliuConversation();
        }
    }

    //获取所有相关岗位人员
    private List<PersonsBean> getAllPersons() {
        // The user's own members are rebuilt by round-tripping the adapter list, minus its last
        // entry, through JSON.
        List<PersonsBean> groupUserBeans = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        for (PersonsBean groupUserBean : groupUserBeans) {
            // With groupType "1", own members are tagged 卖方 (seller) and the partner's persons 买方
            // (buyer). Any other type swaps the two tags.
            if (groupType.equals("1")) {
                groupUserBean.setSide("卖方");
            } else {
                groupUserBean.setSide("买方");
            }
        }
        List<PersonsBean> personsBeans = new ArrayList<>();
        // persons_arr is non-null here because onViewClick only calls createWuliuConversation once
        // it is set.
        for (LinkInfoBean.DatasBean.PersonsArrBean persons : persons_arr) {
            PersonsBean personsBean = new PersonsBean();
            if (groupType.equals("1")) {
                personsBean.setSide("买方");
            } else {
                personsBean.setSide("卖方");
            }
            personsBean.setHead_url(persons.getHead_url());
            personsBean.setId(persons.getId());
            personsBean.setItem_type(0);
            personsBean.setName(persons.getName());
            personsBean.setPower(persons.getPower());
            personsBean.setStation(persons.getStation());
            personsBean.setStation_name(persons.getStation_name());
            personsBeans.add(personsBean);
        }
        // Own members come first, followed by the partner's persons.
        groupUserBeans.addAll(personsBeans);
        return groupUserBeans;
    }

    ///创建专属运输IM会话
    private void createWuliuConversation() {
        // Every callback below hides this progress indicator. Only onFail also shows a toast.
        showProgressWithMsg(true, "正在创建会话");
        //是否同步到运输网
        String b_auto = aSwitch.isChecked() ? "1" : "0";
        //所有加入会话组人员
        List<PersonsBean> groupUserBeans = getAllPersons();

        HashMap<String, Object> map = new HashMap<>();
        map.put("logistics_type", groupType);
        // The seller and buyer id/name pairs swap with groupType. wlseller gets mmcOwnerName in
        // both branches.
        if (groupType.equals("1")) {
            //我方是卖家，物流是买家
            map.put("ownerSellerId", SpUtil.getString(mContext, "owner_id"));
            map.put("groupNameSeller", SpUtil.getString(mContext, "company_short_name"));
            map.put("wlseller", mmcOwnerName);
            map.put("ownerBuyerId", linkOwnerId);
            map.put("groupNameBuyer", linkOwnerName);
        } else {
            //我方是买家，物流是卖家
            map.put("ownerSellerId", linkOwnerId);
            map.put("groupNameSeller", linkOwnerName);
            map.put("wlseller", mmcOwnerName);
            map.put("ownerBuyerId", SpUtil.getString(mContext, "owner_id"));
            map.put("groupNameBuyer", SpUtil.getString(mContext, "company_short_name"));
        }
        // An empty department id is sent as "0".
        if (depId.isEmpty()) {
            map.put("branch_bid", "0");
        } else {
            map.put("branch_bid", depId);
        }
        map.put("link_id", linkId);
        //物流承运网id
        map.put("wlseller_id", linkWlId);
        //本方部门名称
        map.put("departmentBuyer", depName);
        map.put("departmentTypeBuyer", departmentTypeBuyer);
        //是否物流承运网展示
        map.put("b_auto", b_auto);
        //对方是否物流承运网展示
        map.put("s_auto", linkAuto);
        map.put("persons", groupUserBeans);

        OkManager.getInstance().doPost(this, "https://app.example/api.php/createMmcImConversation", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String jsonString) {
                showProgress(false);
                CreateImConversation imConversation = JsonDataUtil.stringToObject(jsonString, CreateImConversation.class);

                imConversation.getGroup_id();
                imConversation.getIm_id();

                //成功创建会话的弹窗
                CustomBaseDialog baseDialog = new CustomBaseDialog(mContext, "创建会话成功", "去会话", "返回新朋友");
                baseDialog.show();
                // Both dialog buttons do the same thing: dismiss the dialog and close every
                // activity held by ActivityTaskManager.
                baseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        baseDialog.dismiss();
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }

                    @Override
                    public void ok() {
                        baseDialog.dismiss();
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }
                });
            }

            @Override
            public void onError(int code, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String exception) {
                showProgress(false);
                NToast.shortToast(mContext, "创建会话失败");
            }
        });
    }

    /**
     * Works on a copy, so the adapter's list keeps its trailing entry. With an empty list, the
     * remove would throw, but it is only reached after onViewClick confirms at least two entries.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> usersForUpload = new ArrayList<>(data);
        usersForUpload.remove(usersForUpload.size() - 1);
        return new Gson().toJson(usersForUpload);
    }

    /**
     * 获取已经被选中的userid
     * @return List<String>:userids
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> selectedIds = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // The loop stops before the last entry. For example, a size of 4 gives three ids, and an
        // empty list gives none because the bound is -1.
        for (int i = 0; i < data.size() - 1; i++) {
            String userId = data.get(i).getId();
            selectedIds.add(userId);
        }
        return selectedIds;
    }


    //加载企业群成员
    private void loadGroupInfo() {
        // Requests members by groupType and depId as they were read in initListener. An empty
        // depId is sent as it is, not as "0".
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", groupType);
        map.put("type_id", depId);
        OkManager.getInstance().doPost(CreateLogisticsGroupActivity.this, "https://app.example/api.php/groupUserList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String jsonString) {
                List<GroupUserBean.DatasBean> groupUserBeans = JsonDataUtil.stringToObject(jsonString, GroupUserBean.class).getDatas();
                for (GroupUserBean.DatasBean groupUserBean : groupUserBeans) {
                    // Marks every loaded entry as a member with item type 0, unlike the trailing
                    // entry.
                    groupUserBean.setItem_type(0);
                }
                groupUserAdapter.setNewData(groupUserBeans);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int code, String errorMsg) {
                NToast.shortToast(mContext, errorMsg);
                // The trailing entry is appended even on error or failure, so the grid still ends
                // with it and the selection helpers drop the correct item.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onFail(String exception) {
                NToast.shortToast(mContext, exception);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration added in initListener, so the task manager no longer holds this
        // activity.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }
}
