/*
 * Shows departed staff (the list requested with flag "2") for the owner id saved in preferences,
 * and lets the user search, refresh, open details, call and delete entries. getStaffList fills
 * mDatas, which is the same list the StafferListAdapter holds, so clearing or removing entries
 * there and notifying the adapter updates the screen. The adapter reports taps back through
 * item_info, delete_item_staff and the listener set in setInitListener. Deletion runs in this
 * order: bottom menu, confirmation dialog, checkManager on the server, then either delStaff or a
 * hand-off to ChangeManagerActivity when the person still manages a department.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.GetImpersonContractBean;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName DimissionManagementActivity
 * @Description 离职管理
 */
public class DimissionManagementActivity extends BaseActivity implements StafferListAdapter.OnItemClickListener {

    @BindView(R.id.rv_stafflist)
    RecyclerView rvStafflist;
    @BindView(R.id.refresh_staff)
    SmartRefreshLayout refreshStaff;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Search text sent as "key" with every list request; it stays empty until the user submits a
     * search.
     */
    String key = "";
    /**
     * Owner id from preferences, sent as "pid" with every list request.
     */
    private String ownerid = "";
    private StafferListAdapter adapter;
    /**
     * Backing list shared by reference with the adapter; it is changed in place so that
     * notifyDataSetChanged shows the changes.
     */
    private ArrayList<StaffListBean.BodyBean.RolesBean> mDatas = new ArrayList<>();
    /**
     * Holds the roles of the latest response until they are copied into mDatas.
     */
    private List<StaffListBean.BodyBean.RolesBean> rolesList;
    @Override
    protected void initListener() {
        // Read here because every getStaffList call sends it as pid.
        ownerid = SpUtil.getString(getApplication(), "owner_id");
        initLayoutView();
    }

    @Override
    protected void initData() {
        getStaffList();
    }

    private void initLayoutView() {
        // Any editor action runs the query. Text that StringUtils.isSpecialChar flags triggers no
        // reload, but the keyboard is hidden in either case.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                // Clearing before the request empties the list at once, so old rows do not stay on
                // screen while the new result loads.
                mDatas.clear();
                adapter.notifyDataSetChanged();
                getStaffList();
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            // Returning false lets the default editor-action handling run as well.
            return false;
        });

        refreshStaff.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getStaffList();
            }
        });
        // Only pull-to-refresh reloads are offered; the list request sends no paging parameter.
        refreshStaff.setEnableLoadMore(false);
        // setAdapter must run before setInitListener, which attaches a listener to the adapter
        // that setAdapter creates.
        setAdapter();
        setInitListener();
    }

    private void setInitListener() {
        adapter.setOnItemClickListener(new StafferListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int pos, int isDelete, String phone) {
                // Only isDelete value 2 is handled here, as a call action; other values do
                // nothing.
                switch (isDelete) {
                case 2:
                    // The number comes from mDatas at pos rather than from the phone argument, and
                    // it is dialed only if it passes the phone-format check; otherwise a format
                    // toast is shown.
                    if(StringUtils.isPhonenum(mDatas.get(pos).getTel()))
                        PhoneUtils.callPhone(mContext,mDatas.get(pos).getTel());
                    else
                        NToast.shortToast(mContext,"手机号格式不正确");
                    break;
            }
            }
        });
    }

    private void checkFriends(StaffListBean.BodyBean.RolesBean bean) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("inviter_imperson_id", SpUtil.getString(mContext, "imperson_id"));
        map.put("beinviter_imperson_id", bean.getImperson_id());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getImpersonContract", map, new ResponseCallback<GetImpersonContractBean>(mContext) {
            @Override
            public void ok(GetImpersonContractBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    showProgress(false);
                    Intent intent = new Intent(mContext, IMActivity.class);
                    intent.putExtra("fromSign", "FriendGroupActivity");
                    intent.putExtra("order_type", "");
                    intent.putExtra("session_type", "buddy");
                    intent.putExtra("beinviter_imperson_id", bean.getImperson_id());
                    intent.putExtra("buddy_person_name", bean.getName());
                    intent.putExtra("buddy_imperson_name", bean.getName());
                    intent.putExtra("buddy_head_url", "");
                    startActivity(intent);
                    ActivityStackManager.finishActivity();
                } else {
                    addFriend(bean);
                }
            }
        });
    }

    private void addFriend(StaffListBean.BodyBean.RolesBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("inviter_imperson_id", bean.getImperson_id());
        map.put("beinviter_imperson_id", SpUtil.getString(mContext, "imperson_id"));
        map.put("remark", bean.getName());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/addImpersonContract", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                showProgress(false);
                Intent intent = new Intent(mContext, IMActivity.class);
                intent.putExtra("fromSign", "FriendGroupActivity");
                intent.putExtra("order_type", "");
                intent.putExtra("session_type", "buddy");
                intent.putExtra("beinviter_imperson_id", bean.getImperson_id());
                intent.putExtra("buddy_person_name", bean.getName());
                intent.putExtra("buddy_imperson_name", bean.getName());
                intent.putExtra("buddy_head_url", "");
                startActivity(intent);
                ActivityStackManager.finishActivity();
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                NToast.shortToast(mContext, message);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * Reloads the whole list with the current search key; if_pass "1" and flag "2" are fixed
     * values sent with every request.
     */
    private void getStaffList() {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("pid", ownerid);
        map.put("if_pass", "1");
        map.put("flag","2");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/workerList", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    // Parsing can throw IOException, which is caught below.
                    StaffListBean stafferListBean = JsonUtils.fromJson(json, StaffListBean.class);
                    // A missing body shows a no-more-data toast and leaves mDatas as it was; a
                    // body with null or empty roles clears the list.
                    if (stafferListBean != null && stafferListBean.getBody() != null) {
                        mDatas.clear();
                        rolesList = stafferListBean.getBody().getRoles();
                        if(rolesList != null && rolesList.size() >0){
                            mDatas.addAll(rolesList);
                        }
                        //列表加载完成后更新adapter
                        adapter.setmData(mDatas);
                        adapter.setShowDis("1");
                    } else {
                        Toast.makeText(getApplication(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    // Ends the pull-to-refresh animation whether or not a body came back.
                    refreshStaff.finishRefresh();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvStafflist.setLayoutManager(manager);
        // The adapter gets mDatas itself, the mode value "2", and this activity as its listener
        // for item_info and delete_item_staff.
        adapter = new StafferListAdapter(mContext, mDatas, "2");
        adapter.setListener(this);
        rvStafflist.setAdapter(adapter);
    }

    @Override
    public void item_info(String id, String station) {
        Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("args", "2");
        intent.putExtra("station", station);
        intent.putExtra("isDimissionPerson",true);
        intent.putExtra("show_del","1");
        intent.putExtra("show_dimission_logo","1");
        startActivityForResult(intent, 101);
    }

    @Override
    public void delete_item_staff(String customerId, int pos) {
        // Entries whose station is "0" get no menu at all.
        StaffListBean.BodyBean.RolesBean rolesBean = mDatas.get(pos);
        if (rolesBean.getStation().equals("0")) {
            return;
        }
        // Menu items come from the client_array resource; items 2 and 4 are tinted red, and the
        // dialog closes after a choice.
        new BottomPopUpDialog.Builder()
                .setDialogData(mContext.getResources().getStringArray(R.array.client_array))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                    @Override
                    public void onDialogClick(final String text) {
                        // Only the entry whose trimmed text equals the delete label goes on to
                        // confirmation; every other choice does nothing here.
                        if (text.length() != 0 && text.toString().trim().equals("删除")) {
                            final HintDialog hintDialog = new HintDialog(mContext, "删除职员 " + rolesBean.getName(), "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    checkManager(customerId, pos);
                                }
                            });
                        }
                    }
                })
                .show(getSupportFragmentManager(), "tag");
    }


    /**
     * Asks the server whether the staff member still manages a department before deleting.
     */
    private void checkManager(String customerId, int pos) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", customerId);
        OkManager.getInstance().doPost(
                this,
                "https://api.shop.example/api.php/workerDelCheckType",
                map,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String json) {
                        // The exact body "[]" means nothing blocks deletion. Any other body is
                        // parsed as a CheckWorkerBean that names the managed department and its
                        // type.
                        if (json.equals("[]")) {
                            delStaff(customerId, pos);
                        } else {
                            final CheckWorkerBean checkWorkerBean = JsonDataUtil.stringToObject(json, CheckWorkerBean.class);
                            final String name = checkWorkerBean.getName();
                            final String type = checkWorkerBean.getType();
                            final CustomBaseDialog dialog = new CustomBaseDialog(mContext, "该职员为 " + name + " 部门管理员，需要选择新的管理员后方可删除。", "确认", "取消", "提示");
                            dialog.show();
                            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    dialog.dismiss();
                                    // Passes the staff id plus the department's type, id, name and
                                    // dimension id, so a new manager can be chosen there. This
                                    // activity stays open and reloads in onRestart on return.
                                    ChangeManagerActivity.start(mContext, customerId, type, checkWorkerBean.getId(), checkWorkerBean.getName(), checkWorkerBean.getDimension_id());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFail(String message) {

                    }
                }
        );
    }

    /**
     * Deletes on the server and, when the response code is "200", drops the row locally instead of
     * reloading the list.
     */
    private void delStaff(String customerId, int pos) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", customerId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/workerDel", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    GetCustomerListBean bean = JsonUtils.fromJson(json, GetCustomerListBean.class);
                    if ("200".equals(bean.getHead().getCode())) {
                        // Removes the element found at pos by object, then shows the server's
                        // message.
                        mDatas.remove(mDatas.get(pos));
                        adapter.notifyDataSetChanged();
                        NToast.shortToast(getApplication(), bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getStaffList();
    }
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_dimission_management;
    }

}
