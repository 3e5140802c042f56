/*
 * Lets the user pick staff members to add to or remove from a group chat, chosen by the int "type"
 * extra (1 adds, 2 removes). initListener reads the extras, sets up the title and list, and calls
 * getSaleList, which posts to the workerList endpoint and filters the reply: add mode keeps staff
 * not in mGroupInfo_Own, remove mode keeps only those in it, and the boss station is always
 * dropped. Each checkbox tap stores the row's checked flag and rebuilds mList_add from mDatas. The
 * confirm button hands mList_add to checkIsSaled, which builds the person rows, posts them with
 * the group short id to the add or delete endpoint, and on code "200" returns RESULT_OK and
 * finishes.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.bean.AddGroupPersonBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMMoreWorkerListActivity extends BaseActivity  {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.tv_task_ok)
    TextView tv_ok;

    IMWorkerGroupListAdapter adapter;
    /**
     * Current user id from the "userId" preference, read in initListener.
     */
    String userid = "";
    /**
     * Checked rows, rebuilt from mDatas after every checkbox change; it stays null until the first
     * tap, which the confirm handler allows for.
     */
    private List<StaffListBean.BodyBean.RolesBean> mList_add;
    /**
     * Ids of the current group members passed in by the caller; getSaleList uses them to decide
     * which staff rows appear.
     */
    private List<String> mGroupInfo_Own;
    /**
     * Backing list shared with the adapter; rows are appended here and the adapter is told to
     * refresh.
     */
    private ArrayList<StaffListBean.BodyBean.RolesBean> mDatas = new ArrayList<>();
    /**
     * Rows sent to the server as "persons"; cleared at the start of every confirm.
     */
    private List<AddGroupPersonBean.BodyBean.RolesBean> mList_person = new ArrayList<>();
    /**
     * Filled in checkIsSaled from the comma-separated id list in the local group record, leaving
     * out the current person.
     */
    private List<String> personIdList = new ArrayList<String>();//本地数据库存储
    private List<String> delPerson = new ArrayList<>();
    private List<DaoGroupPersonInfo> addPerson = new ArrayList<>();

    /**
     * mDialog covers the staff list load; loadingDialog covers the confirm request.
     */
    private LoadingDialog mDialog;
    private LoadingDialog loadingDialog;
    private String groupShortId = "";
    private String im_id = "";
    /**
     * 1 adds and 2 removes; -1 when the extra is absent, which leaves the title unset and the
     * staff list empty.
     */
    private int type;
    /**
     * "1" marks the buyer side; any other value, null included, is treated as the seller side in
     * checkIsSaled.
     */
    private String side = "";//群聊类型

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_orderworker_list;
    }


    @Override
    protected void initListener() {
        // Created and cancelled at once so it exists, hidden, until checkIsSaled shows it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.cancel();
        userid = SpUtil.getString(getApplication(), "userId");
        Intent intent = getIntent();
        // Unchecked cast: the caller must pass a serializable List<String>, because getSaleList
        // calls contains on it when the reply arrives.
        mGroupInfo_Own = (List<String>) intent.getSerializableExtra("mGroupInfo_Own");//获取群聊成员
        groupShortId = intent.getStringExtra("groupShortId");
        im_id = intent.getStringExtra("im_id");
        type = intent.getIntExtra("type", -1);//传入类别
        side = intent.getStringExtra("side");

        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.GONE);
        tvTitle.setTextSize(16);

        if (type == 1) {
            tvTitle.setText("添加群成员");
        } else if (type == 2) {
            tvTitle.setText("移除群成员");
        }

        tv_ok.setText("确定");

        // Must be assigned before the adapter is built below, so the adapter and this field share
        // the same list object.
        mDatas = new ArrayList<>();

        mDialog = new LoadingDialog(this, "资源加载中...");
        // Not cancelable, so the dialog stays up until the staff list reply dismisses it.
        mDialog.setCancelable(false);

        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IMWorkerGroupListAdapter(IMMoreWorkerListActivity.this, mDatas);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rvSaleList.setAdapter(adapter);
        // The click listener can only be attached after the adapter exists; getSaleList then
        // starts the asynchronous load.
        setInitListener();
        getSaleList();
    }

    @Override
    protected void initData() {

    }

    private void setInitListener() {
        adapter.setOnItemClickListener((view, position, flag, worker_id) -> {
            // Flags 0 and 1 are handled the same way: the checked state is read from the row's
            // checkbox and the selection is rebuilt.
            switch (flag) {
                case 0:
                    mDatas.get(position).setChecked(((CheckBox) view.findViewById(R.id.cb_worker)).isChecked());
                    CheckmListadd();
                    break;
                case 1:
                    mDatas.get(position).setChecked(((CheckBox) view.findViewById(R.id.cb_worker)).isChecked());
                    CheckmListadd();
                    break;
            }
        });
    }

    /**
     * Rebuilds the selection from scratch in list order; with rows A, B and C where only B and C
     * are checked, mList_add becomes [B, C].
     */
    private void CheckmListadd() {
        mList_add = new ArrayList<>();

        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isChecked()) {
                mList_add.add(mDatas.get(i));
                LogUtils.d("-worker-", "-----------mList_add----" + mDatas.get(i).getName());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_task_ok})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                finish();
                break;
            case R.id.tv_task_ok:
                // A null list means no box was ever tapped; an empty list means every box was
                // unchecked again. Both cases only show a toast.
                if (mList_add != null && mList_add.size() != 0) {
                    checkIsSaled(mList_add);
                } else {
                    NToast.shortToast(this, "请选择职员");
                }
                break;
        }
    }

    /**
     * Turns the selected staff into request rows for the add or delete endpoint and collects local
     * member records or ids. It reads the local group record and then posts asynchronously; the
     * dialog is dismissed in the callback.
     */
    private void checkIsSaled(List<StaffListBean.BodyBean.RolesBean> mList_add) {
        loadingDialog.show();
        String personId = IMUtils.getPersonId(this);

        // The local group record for im_id and the current person; its id links every new local
        // member record, and its id list feeds personIdList.
        DaoGroupMemberInfo select = GroupDao.select(im_id, personId);//本地群聊信息获取

        // Cleared so that a confirm retried after a failure does not resend rows from the earlier
        // attempt.
        mList_person.clear();
        delPerson.clear();
        addPerson.clear();

        String url = "";

        // This map is the request body actually posted: the group short id, flag 0 and the persons
        // array.
        HashMap<String, Object> params1 = new HashMap<String, Object>();
        params1.put("group_id", groupShortId);
        params1.put("flag", 0);

        JSONObject params = new JSONObject();
        params.put("groupId", im_id);

        if (this.type == 1) {
            url = "https://mall.example/api.php/addGroupPerson";
            String mSide = "";
            // Side "1" labels new members as buyer, anything else as seller; the label goes into
            // both the request row and the local record.
            if(TextUtils.equals("1",this.side)){
                mSide = "买方";
            }else {
                mSide = "卖方";
            }
            for (int i = 0; i < mList_add.size(); i++) {
                // Request row for adding: id, avatar, name and station are copied and power is
                // left blank.
                AddGroupPersonBean.BodyBean.RolesBean rolesBean = new AddGroupPersonBean.BodyBean.RolesBean();
                rolesBean.setId(mList_add.get(i).getId());
                rolesBean.setHead_url(mList_add.get(i).getHead_url());
                rolesBean.setName(mList_add.get(i).getName());
                rolesBean.setPower("");
                rolesBean.setSide(mSide);
                rolesBean.setStation(mList_add.get(i).getStation());
                rolesBean.setStation_name(mList_add.get(i).getStation_name());
                mList_person.add(rolesBean);

                DaoGroupPersonInfo daoGroupPersonInfo = new DaoGroupPersonInfo();
                daoGroupPersonInfo.setPerson_id(mList_add.get(i).getId());
                daoGroupPersonInfo.setPerson_name(mList_add.get(i).getName());
                // Makes the avatar path absolute: a relative path such as img/a.png gets the site
                // root put in front, and a value already starting with http is kept as it is.
                if (mList_add.get(i).getHead_url().startsWith("http")) {
                    daoGroupPersonInfo.setHead_url(mList_add.get(i).getHead_url());
                } else {
                    daoGroupPersonInfo.setHead_url("https://mall.example/" + mList_add.get(i).getHead_url());
                }
                daoGroupPersonInfo.setVersion("");
                daoGroupPersonInfo.setStation_name(mList_add.get(i).getStation_name());
                // The local record gets power "1", while the request row above sends an empty
                // power.
                daoGroupPersonInfo.setPower("1");
                daoGroupPersonInfo.setSide(mSide);
                daoGroupPersonInfo.setOwner_head_url("");
                daoGroupPersonInfo.setOwner_name("");
                daoGroupPersonInfo.setOwner_id("");
                daoGroupPersonInfo.setOwner_pversion("");
                daoGroupPersonInfo.setMember_only_id(select.getId());
                LogUtils.d("-会话列表-", "---------1-----mDatas.get(i).getName()--" + mDatas.get(i).getName());
                addPerson.add(daoGroupPersonInfo);
            }
            params.put("addPerson", addPerson);

        } else if (this.type == 2) {
            url = "https://mall.example/api.php/delGroupPerson";
            LogUtils.d("-会话列表-", "---------2-----mList_add--" + mList_add);
            for (int i = 0; i < mList_add.size(); i++) {
                // Removal rows carry only id, station and name; the ids are also gathered in
                // delPerson.
                AddGroupPersonBean.BodyBean.RolesBean rolesBean = new AddGroupPersonBean.BodyBean.RolesBean();
                rolesBean.setId(mList_add.get(i).getId());
                rolesBean.setStation(mList_add.get(i).getStation());
                rolesBean.setName(mList_add.get(i).getName());
                LogUtils.d("-会话列表-", "---------2-----mList_add.get(i).getName()--" + mList_add.get(i).getName());
                mList_person.add(rolesBean);
                delPerson.add(mList_add.get(i).getId());
            }
            params.put("delPerson", delPerson);
        }
        // Serializing and parsing again turns the bean list into a fastjson JSONArray of plain
        // JSON objects for the request map.
        params1.put("persons", JSONArray.parseArray(JSONArray.toJSONString(mList_person)));//传入群成员数据

        if (select.getPersonIdList() != null) {//数据库存在数据时
            // Arrays.asList gives a fixed-size view, so it is copied first; for "a,b,c" with the
            // current person "b", only a and c are added.
            List<String> personIdList1 = Arrays.asList(select.getPersonIdList().split(","));
            List<String> newPersonList = new ArrayList<>(personIdList1);
            for (int z = 0; z < newPersonList.size(); z++) {
                if (!TextUtils.equals(personId, newPersonList.get(z))) {//排除自己
                    personIdList.add(newPersonList.get(z));
                }
            }
        }

        LogUtils.d("", "---群成员---------------------personIdList----: " + personIdList);

        OkManager.getInstance().doPost(this, url, params1, new ResponseCallback<ResultData<CheckIsSaledBean>>(this) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> response) throws Exception {
                LogUtils.d("-会话列表-", "--------------response--" + response);

                // Only head code "200" counts as success; the dialog is dismissed in both
                // branches, and on failure the server message is shown and the screen stays open
                // for another try.
                if (response.getHead().getCode().equals("200")) {
                    loadingDialog.dismiss();
                    // RESULT_OK tells the calling screen that membership changed.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    loadingDialog.dismiss();
                    NToast.shortToast(IMMoreWorkerListActivity.this, response.getHead().getMsg());
                }
            }
        });

    }

    //职员列表
    private void getSaleList() {
        // Guarded so a second call while loading does not show the dialog again.
        if (!mDialog.isShowing()) mDialog.show();
        Map<String, Object> params = new HashMap<>();
        // pid is the stored "owner_id"; the other three values are sent as fixed constants.
        params.put("pid", SpUtil.getString(this, "owner_id"));
        params.put("if_pass", -1);
        params.put("type", "0");
        params.put("flag", "1");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/workerList", params, new ResponseCallback<StaffListBean>(IMMoreWorkerListActivity.this) {
            @Override
            public void ok(StaffListBean response) throws Exception {
                // Stops the pull-to-refresh indicators whatever the result, because the reply has
                // arrived.
                refresh_goods.finishLoadMore();
                refresh_goods.finishRefresh();
                mDialog.dismiss();
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {

                        List<StaffListBean.BodyBean.RolesBean> roles = response.getBody().getRoles();
                        List<StaffListBean.BodyBean.RolesBean> rolesNew = new ArrayList<>();

                        LogUtils.d("-会话列表-", "--------------mGroupInfo_Own--" + mGroupInfo_Own);
                        rolesNew.clear();
                        // Example: with members [7] and staff 7 and 8, add mode lists 8 and remove
                        // mode lists 7; staff whose station is boss are never listed.
                        for (StaffListBean.BodyBean.RolesBean woker : roles) { //互斥显示
                            LogUtils.d("-会话列表-", "--------------woker.getId()--" + woker.getId());
                            if (!"老板".equals(woker.getStation_name())) {
                                if (type == 1 && !mGroupInfo_Own.contains(woker.getId())) {
                                    rolesNew.add(woker);
                                } else if (type == 2 && mGroupInfo_Own.contains(woker.getId())) {
                                    rolesNew.add(woker);
                                }
                            }
                        }

                        LogUtils.d("-会话列表-", "--------------rolesNew.size()--" + rolesNew.size());

                        // Appended, not replaced, then the adapter is told to redraw every row.
                        mDatas.addAll(rolesNew);

                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
