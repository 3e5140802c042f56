/*
 * Lets the user build the member list for a conversation group with a logistics partner and send
 * it to the server. initListener reads the intent extras into fields, sets up the four-column
 * member grid and picks the hint texts. initData then posts to groupWuliuUserList to fill the grid
 * with suggested members. After each fill the adapter list ends with an item built with type 1,
 * and every method that reads members skips that last entry. People picked in
 * PersonnelListActivity replace the list, and the group_quit click sends the remaining members to
 * createMmcImConversation.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 创建物流承运会话组
 */

public class GroupInformationActivity extends BaseActivity {
    /**
     * Bundle keys for the extras read in initListener; start fills only the first three, so the
     * other three fall back to the empty-string default.
     */
    public static final String GROUP_TYPE="groupType";
    public static final String DEP_ID="depId";
    public static final String DEP_NAME="depName";
    public static final String OWNER_SELLER_ID="ownerSellerId";
    public static final String GROUP_NAME_SELLER="groupNameSeller";
    public static final String WL_SELLER="wlseller";
    @BindView(R.id.dep_name)    TextView tvDepName;
    @BindView(R.id.userRecycler)    RecyclerView userRecycler;
    @BindView(R.id.tv_group_hint_title)    TextView groupHintTitle;
    @BindView(R.id.tv_group_hint_details)    TextView groupHintDetail;
    @BindView(R.id.switch_send)    Switch aSwitch;
    /**
     * These default to empty so the equals and isEmpty checks have a value to test; groupInfoType
     * is "1" for sales carriage and "2" for purchase carriage.
     */
    private String groupInfoType="";
    private String depId="";
    private String depName="";
    private GroupUserAdapter groupUserAdapter;
    private String ownerSellerId;
    private String groupNameSeller;
    private String wlseller;

    @OnClick(R.id.group_quit)
    public void onViewClick(){
        // The list holds the members plus the trailing type-1 item, so a size of 0 or 1 means no
        // real member is present; one member plus the trailing item gives size 2, and the request
        // is sent.
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        if (data.size()==0||data.size()==1){
            NToast.shortToast(mContext,"请添加会话组成员");
        }else {
            inviteConversation();
        }

    }

    /**
     * An empty depId means no department is attached: the department label is hidden and
     * branch_bid is sent as "0".
     */
    public static void start(Context context, String groupType, String depId, String depName) {
        Intent intent=new Intent(context,GroupInformationActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString(GROUP_TYPE,groupType);
        bundle.putString(DEP_ID,depId);
        bundle.putString(DEP_NAME,depName);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected void initListener() {
        groupInfoType = getStringExtras(GROUP_TYPE, "");
        depId = getStringExtras(DEP_ID, "");
        depName=getStringExtras(DEP_NAME,"");
        ownerSellerId = getStringExtras(OWNER_SELLER_ID, "");
        groupNameSeller = getStringExtras(GROUP_NAME_SELLER, "");
        wlseller = getStringExtras(WL_SELLER, "");
        userRecycler.setLayoutManager(new GridLayoutManager(this,4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                // Passes the ids already in the grid, minus the trailing item, so the picker knows
                // the current members.
                ArrayList<String> ids = getSelectedUserIds();
                PersonnelListActivity.start(mContext,ids,depId,groupInfoType);
            }
        });
        // Only "1" gets the sales wording; "2", "3" or an empty type all get the purchase wording.
        if (groupInfoType.equals("1")){
            groupHintTitle.setText("您添加的是负责销售承运的物流好友");
            // Without a department the label is hidden and the generic hint is shown; otherwise
            // depName fills both the label and the hint.
            if (depId.isEmpty()) {
                tvDepName.setVisibility(View.GONE);
                groupHintDetail.setText("系统基于运单流，推荐销售关联岗位：业务、开单员、库管、财务四个岗位职员为会话组成员，以处理与物流服务商议价、装⻋、对账等事宜。");
            } else {
                tvDepName.setText(String.format("对接部门：%s", depName));
                groupHintDetail.setText(String.format("系统基于运单流，推荐%s部门销售关联岗位：业务、开单员、库管、财务四个岗位职员为会话组成员，以处理与物流服务商议价、装⻋、对账等事宜。", depName));
            }
        }else {
            groupHintTitle.setText("您添加的是负责采购承运的物流好友");
            if (depId.isEmpty()) {
                tvDepName.setVisibility(View.GONE);
                groupHintDetail.setText("系统基于运单流，推荐采购关联岗位：采购、库管、财务三个岗位职员为会话组成员，以处理与物流服务商议价、装⻋、对账等事宜。");
            } else {
                tvDepName.setText(String.format("对接部门：%s", depName));
                groupHintDetail.setText(String.format("系统基于运单流，推荐%s部门采购关联岗位：采购、库管、财务三个岗位职员为会话组成员，以处理与物流服务商议价、装⻋、对账等事宜。", depName));
            }
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_information;
    }

    @Override
    protected void initData() {
        loadGroupInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 1002 is handled; the selectUsers extra is cast to a list
        // of PersonnelBean items.
        if (requestCode==1001&&resultCode==1002){
            ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>)data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> selectUser=new ArrayList<>();
            for (PersonnelBean.DatasBean datasBean:selectUsers){
                // Each picked person becomes a member item of type 0, with the sixth constructor
                // argument left empty.
                GroupUserBean.DatasBean users = new GroupUserBean.DatasBean(datasBean.getId(), datasBean.getName(), datasBean.getHead_url(), datasBean.getStation(),datasBean.getStation_name(),"", 0);
                selectUser.add(users);
            }
            // The returned selection replaces the whole grid rather than merging with it. The
            // trailing type-1 item is added again so the size check in onViewClick and the
            // skip-last loops keep working.
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(selectUser);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }

    }

    /**
     * Copies the adapter list before dropping its last entry, so the grid itself is untouched. For
     * example, members A and B plus the trailing item serialize as a JSON array of A and B.
     */
    private String getDataRemoveEnd(){
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> dataResult=new ArrayList<>(data);
        dataResult.remove(dataResult.size()-1);
        String toJson = new Gson().toJson(dataResult);
        return toJson;
    }

    private ArrayList<String> getSelectedUserIds(){
        ArrayList<String> ids = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // Stops one short of the end to skip the trailing item: 3 members plus the trailing item
        // give size 4, and indexes 0 to 2 yield 3 ids; an empty list yields none.
        for (int i=0;i<data.size()-1;i++){
            ids.add(data.get(i).getId());
        }
        return ids;
    }

    private void loadGroupInfo(){
        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.put("logistics_type",groupInfoType);
        if (!depId.isEmpty()){
            infoMap.put("type_id",depId);
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/groupWuliuUserList", infoMap, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String value) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(value, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupUserBean.getDatas();
                for(GroupUserBean.DatasBean datasBean:datas){
                    // Server rows are marked as member items (type 0) before the trailing type-1
                    // item is appended.
                    datasBean.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));

            }

            @Override
            public void onError(int i, String s) {
                showProgress(false);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    private void inviteConversation(){
        // Maps the group type to the label sent as departmentTypeBuyer; any other value leaves it
        // empty.
        String type="";
        if (groupInfoType.equals("1")){
            type="销售承运";
        }else if (groupInfoType.equals("2")){
            type="采购承运";
        }else if(groupInfoType.equals("3")){
            type="综合承运";
        }
        // b_auto is "1" when the switch is on and "0" otherwise.
        String bAuto="";
        if (aSwitch.isChecked()){
            bAuto="1";
        }else {
            bAuto="0";
        }

        // Members go from JSON to PersonsBean objects and back again, so the persons field carries
        // each member in the PersonsBean shape rather than as the adapter item.
        List<PersonsBean> stringToList = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        HashMap<String, Object> inviteMap = new HashMap<>();
        inviteMap.put("logistics_type",groupInfoType);
        inviteMap.put("ownerSellerId","");
        inviteMap.put("groupNameSeller","");
        inviteMap.put("wlseller","");
        inviteMap.put("s_auto","");
        inviteMap.put("ownerBuyerId", SpUtil.getString(this,"owner_id"));
        inviteMap.put("groupNameBuyer",SpUtil.getString(this,"company_short_name"));
        // Without a department, branch_bid is "0" and departmentBuyer is left out; with one, both
        // the department id and its name are sent.
        if (depId.isEmpty()){
            inviteMap.put("branch_bid","0");
        }else {
            inviteMap.put("branch_bid",depId);
            inviteMap.put("departmentBuyer",depName);
        }
        inviteMap.put("departmentTypeBuyer",type);
        inviteMap.put("b_auto",bAuto);
        inviteMap.put("persons",new Gson().toJson(stringToList));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/createMmcImConversation", inviteMap, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String value) {
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }
}
