/*
 * Shows a group's members as a searchable vertical list. onCreate binds views, then builds the
 * list and search box in setLayout before registering the click handler and loading data, because
 * both later steps use the adapter that setLayout creates. A search resends the member request
 * with the typed key. The adapter's click callback starts a private chat for click type 1 and
 * dials the member for click type 2. Starting a chat stores the member locally under "group" and
 * opens IMActivity.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.GetImpersonContractBean;
import com.melsania.buy.youmaimai.chat.bean.GroupInfoByIdsBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.HashMap;
import java.util.List;

public class GroupPersonListActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_staffmemberlist)
    RecyclerView rl_Staffmemberlist;

    private GroupPersonListActivity mContext;
    /**
     * Stays null until the first "200" response, and is replaced on each later one.
     */
    private List<DaoGroupPersonInfo> mDatas;
    private GroupPersonListAdapter mGroupPersonListAdapter;
    /**
     * Null until the first search, and sent as the "key" parameter on every request.
     */
    private String key;
    private String group_id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staffmemberlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        group_id = getIntent().getStringExtra("group_id");
        setLayout();
        setInitListener();
        setWorkerList();
    }

    private void setInitListener() {
        // The adapter reports the clicked position and a type code, which is used to look up the
        // member in mDatas.
        mGroupPersonListAdapter.setOnItemClickListener((v, position, type, data) -> {
            switch (type) {
                case 1:
                    // A power value of "1" blocks the chat and shows a toast instead.
                    if ("1".equals(mDatas.get(position).getPower())){
                        NToast.shortToast(mContext,"当前职员无私聊权限");
                    }else{
                        createGroup(mDatas.get(position));
                    }
                    break;
                case 2:
                    String phone = mDatas.get(position).getTelphone();
                    // A number that fails StringUtils.isPhonenum is not dialled, and a format
                    // warning is shown instead.
                    if (StringUtils.isPhonenum(phone)) {
                        PhoneUtils.callPhone(mContext, phone);
                    } else {
                        NToast.shortToast(mContext, "手机号格式不正确");
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void createGroup(DaoGroupPersonInfo bean) {
        // Builds a local person record from the member's fields. Its base object comes from
        // PersonDao.IsListByMID().
        DaoPersonInfo daoPersonInfo = new DaoPersonInfo(PersonDao.IsListByMID());
        daoPersonInfo.setPerson_id(bean.getPerson_id());
        daoPersonInfo.setPerson_name(bean.getPerson_name());
        daoPersonInfo.setImperson_id(bean.getImperson_id());
        daoPersonInfo.setImperson_name(bean.getImperson_name());
        // A relative path is prefixed with the API base address. For example, "img/a.png" becomes
        // the base followed by "img/a.png".
        if (bean.getHead_url().startsWith("http")) {
            daoPersonInfo.setHead_url(bean.getHead_url());
        } else {
            daoPersonInfo.setHead_url("https://api.shop.example/" + bean.getHead_url());
        }
        daoPersonInfo.setMerchant_name(bean.getMerchant_name());
        daoPersonInfo.setVersion(bean.getVersion());
        daoPersonInfo.setSide(bean.getSide());
        daoPersonInfo.setPower(bean.getPower());
        daoPersonInfo.setStation(bean.getStation());
        daoPersonInfo.setStation_name(bean.getStation_name());
        daoPersonInfo.setWork_sign(bean.getWork_sign());

        // The owner fields are stored as empty strings rather than copied from the member.
        daoPersonInfo.setOwner_pversion("");
        daoPersonInfo.setOwner_name("");
        daoPersonInfo.setOwner_id("");
        daoPersonInfo.setOwner_head_url("");
        PersonDao.insert("group", daoPersonInfo);

        Intent intent = new Intent(mContext, IMActivity.class);
        intent.putExtra("fromSign", "FriendGroupActivity");
        intent.putExtra("beinviter_imperson_id", bean.getImperson_id());
        intent.putExtra("buddy_person_name", bean.getPerson_name());
        intent.putExtra("session_type", "buddy");
        // IMActivity receives the member's original head_url, not the prefixed copy saved above.
        intent.putExtra("buddy_head_url", bean.getHead_url());
        startActivity(intent);
        ActivityStackManager.finishActivity();
    }

    /**
     * Asks the server about the contact between the signed-in user (inviter) and this member
     * (beinviter). It opens the buddy chat only on a "200" code, which is also the only path that
     * hides the spinner.
     */
    private void checkFriends(DaoGroupPersonInfo bean) {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviter_imperson_id", SpUtil.getString(mContext, "imperson_id"));
        params.put("beinviter_imperson_id", bean.getImperson_id());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getImpersonContract", params, new ResponseCallback<GetImpersonContractBean>(mContext) {
            @Override
            public void ok(GetImpersonContractBean response) throws Exception {
                LogUtils.d("GET_IM_PERSON", "----------------------response:" + response);
                if (response.getHead().getCode().equals("200")) {
                    showProgress(false);
                    Intent intent = new Intent(mContext, IMActivity.class);
                    intent.putExtra("fromSign", "FriendGroupActivity");
                    intent.putExtra("order_type", "");
                    intent.putExtra("session_type", "buddy");
                    intent.putExtra("beinviter_imperson_id", bean.getImperson_id());
                    intent.putExtra("buddy_person_name", bean.getPerson_name());
                    intent.putExtra("buddy_head_url", "");
                    startActivity(intent);
                    ActivityStackManager.finishActivity();
                }
            }
        });
    }

    /**
     * Uses the reverse roles from checkFriends: the member is the inviter and the signed-in user
     * is the beinviter. The remark is the member's name.
     */
    private void addFriend(DaoGroupPersonInfo bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviter_imperson_id", bean.getImperson_id());
        params.put("beinviter_imperson_id", SpUtil.getString(mContext, "imperson_id"));
        params.put("remark", bean.getPerson_name());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/addImpersonContract", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                showProgress(false);
                Intent intent = new Intent(mContext, IMActivity.class);
                intent.putExtra("fromSign", "FriendGroupActivity");
                intent.putExtra("order_type", "");
                intent.putExtra("session_type", "buddy");
                intent.putExtra("beinviter_imperson_id", bean.getImperson_id());
                intent.putExtra("buddy_person_name", bean.getPerson_name());
                intent.putExtra("buddy_head_url", "");
                startActivity(intent);
                ActivityStackManager.finishActivity();
            }

            @Override
            public void onError(int requestCode, String response) {
                showProgress(false);
                NToast.shortToast(mContext, response);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
            }
        });
    }

    private void setData(List<DaoGroupPersonInfo> datas) {
        mGroupPersonListAdapter.setData(datas);
    }

    /**
     * Requests members with id_type 2 and the current search key. A "200" response replaces the
     * list shown by the adapter.
     */
    private void setWorkerList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", group_id);
        params.put("id_type", 2);
        params.put("type", 1);
        params.put("if_imperson_id",1);
        params.put("key", key);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGroupInfoByIds", params, new ResponseCallback<GroupInfoByIdsBean>(this) {
            @Override
            public void ok(GroupInfoByIdsBean response) throws Exception {
                LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------SessionGroupActivity------response----: " + response);
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {
                        // Only the first group entry in the body is used.
                        mDatas = response.getBody().get(0).getPerson_info();
                        setData(mDatas);
                    }
                }
            }

        });
    }


    private void setLayout() {
        tv_Title.setText("群成员");
        tv_Menu.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rl_Staffmemberlist.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        rl_Staffmemberlist.setLayoutManager(mLayoutManager);
        // The adapter is created while mDatas is still null. Data reaches it later through
        // setData.
        mGroupPersonListAdapter = new GroupPersonListAdapter(mContext, mDatas);
        rl_Staffmemberlist.setAdapter(mGroupPersonListAdapter);

        // On the editor action, the trimmed text becomes the key. If StringUtils.isSpecialChar
        // rejects it, no request is sent. Otherwise the old rows are cleared first so stale
        // results are not shown while the new request runs.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                // mDatas is null before the first response, so there is nothing to clear yet.
                if (mDatas != null) {
                    mDatas.clear();
                    mGroupPersonListAdapter.notifyDataSetChanged();
                }
                setWorkerList();
            }
            //隐藏软键盘
            AppKeyBoardMgr.hideKeybord(et_search);
            // Returning false marks the action as not consumed. The keyboard is hidden either way.
            return false;
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        // tv_menu is hidden in setLayout and has no case here, so only the back button acts.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
