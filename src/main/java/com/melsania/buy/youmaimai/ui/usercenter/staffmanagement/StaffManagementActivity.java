/*
 * Shows the owner's staff list and lets the user search, open, call, chat with, create and delete
 * staff members. onCreate reads the intent extras and shared-preference values, and initLayoutView
 * wires the views and the adapter. onResume then loads the list. Every reload goes through
 * getStaffList, whose request is shaped by the shared fields key, if_pass and if_show. The args
 * extra switches the screen between a picking mode ("1"), where the confirm action returns or
 * flags a checked staff member, and a management mode ("2"), where it opens a blank staff-info
 * form. Deletion runs in a fixed chain: pop-up menu, confirmation dialog, checkManager, and then
 * either delStaff or a hand-off to ChangeManagerActivity.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffApplyActivity2;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.GetImpersonContractBean;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.ui.friend.PersonalFriendActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CreateWorkerDialog;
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

/*
  职员管理
 */
public class StaffManagementActivity extends BaseHistoryActivity implements View.OnClickListener, StafferListAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_stafflist)
    RecyclerView rvStafflist;
    @BindView(R.id.tv_menu_create)
    TextView tv_menu_create;
    @BindView(R.id.refresh_staff)
    SmartRefreshLayout refreshStaff;

    @BindView(R.id.tv_menu_check)
    TextView tv_menu_check;
    @BindView(R.id.tv_menu_dis)
    TextView tv_menu_dis;
    @BindView(R.id.tv_menu_station)
    TextView tv_menu_station;
    @BindView(R.id.rl_tishi)
    RelativeLayout rl_tishi;
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * Trimmed search text. It is sent as "key" only when non-empty, and can be pre-filled from the
     * "key" intent extra.
     */
    String key = "";

    /**
     * Copied from the "if_show" intent extra. When null it is left out of the list request and the
     * picking mode returns its result to the caller. When "0", item taps do nothing and the
     * adapter hides its arrow.
     */
    private String if_show;

    /**
     * Owner id read from preferences in onCreate and sent as "pid" on every list request.
     */
    private String ownerid = "";

    /**
     * Backing list handed to the adapter in setAdapter. Each reload clears and refills this same
     * list object, and all position lookups in the click handlers index into it.
     */
    private ArrayList<StaffListBean.BodyBean.RolesBean> mDatas = new ArrayList<>();

    private StafferListAdapter adapter;

    /**
     * Last roles list received from the server. mDatas was filled with the same element
     * references, so a checked flag set on an mDatas item can be seen when clickBills scans this
     * list.
     */
    private List<StaffListBean.BodyBean.RolesBean> rolesList;

    /**
     * Details of the checked staff member, filled by clickBills. id is also the person id that
     * setShowPersonCmd sends.
     */
    private String name;
    private String tel;
    private String head_url;
    private String id;
    /**
     * Mode extra from the intent. "1" turns the create button into a confirm button and hides
     * tv_back; "2" keeps the create label and titles tv_back as the staff list. It is also passed
     * to the adapter.
     */
    private String args;
    private String station_name;
    /**
     * 1 lists approved staff and adds flag=1 to the request; 0 lists the other set and routes item
     * taps to StaffApplyActivity2. It is toggled together with fp_floag by the check menu.
     */
    private int if_pass = 1;
    /**
     * True while if_pass is 1. It tells the check-menu handler which way to flip.
     */
    private boolean fp_floag = true;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    @BindView(R.id.iv_hint_del)
    ImageView iv_hint_del;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    /**
     * Non-cancelable loading dialog. It is shown at the start of getStaffList and dismissed only
     * in that request's callbacks.
     */
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_management);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ownerid = SpUtil.getString(getApplication(), "owner_id");
        args = getIntent().getStringExtra("args");
        if_show = getIntent().getStringExtra("if_show");
        String explanatory_text_show = getIntent().getStringExtra("explanatory_text_show");
        // The explanatory pop-up is shown only when the extra equals "1". Tapping it or its delete
        // icon hides it for this screen only.
        if (TextUtils.equals("1", explanatory_text_show)) {
            ll_hint_pop.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
        }
        // Not cancelable, so the user cannot dismiss it by hand while the list request is pending.
        dialog = new LoadingDialog(this, "资源加载中...");
        dialog.setCancelable(false);
        // The invite banner appears until any value is stored under show_invite_hint. The banner's
        // click handler stores "0", so later launches skip it.
        if (SpUtil.getString(this, "show_invite_hint").isEmpty()) {
            rl_tishi.setVisibility(View.VISIBLE);
        } else {
            rl_tishi.setVisibility(View.GONE);
        }
        initLayoutView();
    }

    /**
     * Runs once from onCreate before onResume, so the adapter exists by the time onResume first
     * calls getStaffList.
     */
    private void initLayoutView() {
        LogUtils.d("GGG", "---------------222222222222------------------args-1---  " + args);
        if (args.equals("1")) {
            tv_menu_create.setText("确定");
            tv_back.setVisibility(View.GONE);
        }
        if (args.equals("2")) {
            tv_menu_create.setText("新建");
            tv_back.setText("职员列表");
        }
        // The check toggle starts hidden with its default label, matching the initial if_pass of
        // 1.
        tv_menu_check.setVisibility(View.GONE);
        tv_menu_check.setText("审核");
        ivBack.setOnClickListener(this);
        tv_menu_station.setOnClickListener(this);
        rl_tishi.setOnClickListener(this);
        tv_menu_check.setOnClickListener(this);
        tv_menu_create.setOnClickListener(this);
        tv_menu_dis.setOnClickListener(this);
        ll_hint_pop.setOnClickListener(this);
        iv_hint_del.setOnClickListener(this);
        // Fills the banner text with the number of stations that have no staff. It runs
        // independently of the list request.
        getStationNoWorker();
        // A search key passed in by the caller is shown in the box, and the first onResume load
        // already filters by it.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
        }
        // On an IME action the trimmed text becomes the key. If StringUtils.isSpecialChar reports
        // it, nothing is cleared or loaded. The keyboard is hidden either way, and returning false
        // leaves the default editor handling in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                mDatas.clear();
                adapter.notifyDataSetChanged();
                getStaffList();
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        // Pull-to-refresh reloads with the current key and if_pass. The indicator is closed after
        // a 1000 ms delay, whether or not the request has returned.
        refreshStaff.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getStaffList();
                refreshStaff.finishRefresh(1000);
            }
        });
        // Only pull-down refresh is offered. The whole list arrives in one response, so there is
        // nothing to page in.
        refreshStaff.setEnableLoadMore(false);
        // The adapter must exist before setInitListener, which registers the row click listener on
        // it.
        setAdapter();
        setInitListener();
    }

    /**
     * Handles row-level clicks. itemType 1 opens a chat or a friend page, and itemType 2 places a
     * phone call. Detail and delete actions arrive through the OnItemClickListener methods of this
     * activity.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new StafferListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int itemType, String customerId) {
                switch (itemType) {
                    case 1:
                        final StaffListBean.BodyBean.RolesBean bean = mDatas.get(position);
                        // Rows whose station is "0" do not respond to the chat tap.
                        // delete_item_staff applies the same rule.
                        if (bean.getStation().equals("0")) {
                            return;
                        }

                        // An imperson id of "0" opens PersonalFriendActivity with that id instead
                        // of a chat.
                        if (TextUtils.equals(mDatas.get(position).getImperson_id(), "0")) {
                            PersonalFriendActivity.start(StaffManagementActivity.this, mDatas.get(position).getImperson_id(), "", "", 0);
                            return;
                        }
                        // Opens a buddy chat directly with the row's name and head image, without
                        // the contact check that checkFriends performs.
                        Intent intent = new Intent(StaffManagementActivity.this, IMActivity.class);
                        intent.putExtra("fromSign", "FriendGroupActivity");
                        intent.putExtra("order_type", "");
                        intent.putExtra("session_type", "buddy");
                        intent.putExtra("beinviter_imperson_id", bean.getImperson_id());
                        intent.putExtra("buddy_person_name", bean.getName());
                        intent.putExtra("buddy_imperson_name", bean.getName());
                        intent.putExtra("buddy_head_url", bean.getHead_url());
                        startActivity(intent);
                        ActivityStackManager.finishActivity();
                        break;
                    case 2://打电话
                        // The number is dialed only if StringUtils.isPhonenum accepts it;
                        // otherwise a format-error toast is shown.
                        if (StringUtils.isPhonenum(mDatas.get(position).getTel())) {
                            PhoneUtils.callPhone(StaffManagementActivity.this, mDatas.get(position).getTel());
                        } else {
                            NToast.shortToast(StaffManagementActivity.this, "手机号格式不正确");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Asks whether the current user and the staff member are already contacts, with a progress
     * indicator on. Code "200" opens the chat straight away. Any other code goes to addFriend,
     * which turns the indicator off in every one of its callbacks.
     */
    private void checkFriends(final StaffListBean.BodyBean.RolesBean bean) {
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("inviter_imperson_id", SpUtil.getString(this, "imperson_id"));
        hashMap.put("beinviter_imperson_id", bean.getImperson_id());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getImpersonContract", hashMap, new ResponseCallback<GetImpersonContractBean>(this) {
            @Override
            public void ok(GetImpersonContractBean response) throws Exception {
                LogUtils.d("GET_IM_PERSON", "----------------------response:" + response);

                if (response.getHead().getCode().equals("200")) {
                    showProgress(false);
                    Intent intent = new Intent(StaffManagementActivity.this, IMActivity.class);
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
                    // The progress indicator stays on here; addFriend's callbacks switch it off.
                    addFriend(bean);
                }
            }
        });

    }

    /**
     * Sends a contact request with the staff member's name as the remark. On success it opens the
     * same buddy chat as checkFriends. On error it shows the server message, and on failure it
     * only hides the progress indicator.
     */
    private void addFriend(StaffListBean.BodyBean.RolesBean bean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("inviter_imperson_id", bean.getImperson_id());
        hashMap.put("beinviter_imperson_id", SpUtil.getString(StaffManagementActivity.this, "imperson_id"));
        hashMap.put("remark", bean.getName());//备注
        OkManager.getInstance().doPost(StaffManagementActivity.this, "https://shop.example/api.php/addImpersonContract", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                Intent intent = new Intent(StaffManagementActivity.this, IMActivity.class);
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
            public void onError(int code, String msg) {
                showProgress(false);
                NToast.shortToast(StaffManagementActivity.this, msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });

    }

    /**
     * Reloads the list every time the screen returns to the foreground. This picks up changes made
     * in the staff info, apply, station and manager screens opened for a result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getStaffList();
    }

    /**
     * Results for request codes 101 and 887 get no handling of their own; the onResume reload
     * refreshes the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_hint_del:
            // Both the pop-up body and its delete icon only hide the pop-up; nothing is stored.
            case R.id.ll_hint_pop:
                ll_hint_pop.setVisibility(View.GONE);
                break;
            case R.id.rl_tishi:
                // Storing any value keeps the banner hidden on later launches (see onCreate). The
                // tap then opens the station screen.
                SpUtil.putString(this, "show_invite_hint", "0");
                rl_tishi.setVisibility(View.GONE);
                startActivity(new Intent(getApplication(), StaffStationActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu_create:
                setAddGoods();
                break;
            case R.id.tv_menu_dis:
                String person_id = SpUtil.getString(this, "person_id");
                // The dismissal screen opens only when the stored station is "9" or person_id is
                // "-1"; any other user's tap does nothing.
                if (TextUtils.equals("9", SpUtil.getString(this, "station")) || person_id.equals("-1")) {
                    Intent intentDis = new Intent(this, DimissionManagementActivity.class);
                    intentDis.putExtra("args", "2");
                    startActivity(intentDis);
                }
                break;
            case R.id.tv_menu_station:
                startActivity(new Intent(getApplication(), StaffStationActivity.class));
                break;
            // Flips between the two list sets and reloads. From the default state (if_pass 1,
            // fp_floag true) one tap gives if_pass 0 with the "已通过" label; a second tap restores 1
            // and "审核".
            case R.id.tv_menu_check:
                //审核
                if (!fp_floag) {
                    tv_menu_check.setText("审核");
                    if_pass = 1;
                    fp_floag = true;
                } else {
                    tv_menu_check.setText("已通过");
                    if_pass = 0;
                    fp_floag = false;
                }
                getStaffList();
                break;
        }
    }


    /**
     * Opens the create dialog. Its first action follows args, and its second opens station
     * selection for an invitation.
     */
    private void setAddGoods() {
        // This local dialog shadows the loading-dialog field, so dialog.dismiss() in the listener
        // closes the create dialog.
        CreateWorkerDialog dialog = new CreateWorkerDialog(this);
        dialog.show();
        dialog.setListener(new CreateWorkerDialog.IDialogListener() {
            @Override
            public void clickBills() {
                dialog.dismiss();
                // Picking mode scans the last loaded list. If several items have isChecked 2, the
                // last one wins because each match overwrites the fields. If none match, the
                // fields keep their earlier values.
                if (args.equals("1") && rolesList != null) {
                    for (int i = 0; i < rolesList.size(); i++) {
                        if (rolesList.get(i).getIsChecked() == 2) {
                            name = rolesList.get(i).getName();
                            tel = rolesList.get(i).getTel();
                            head_url = rolesList.get(i).getHead_url();
                            id = rolesList.get(i).getId();
                            station_name = rolesList.get(i).getStation_name();
                        }
                    }
                    // With no if_show extra, the picked name, tel and id go back to the caller as
                    // RESULT_OK and the screen closes. Otherwise the pick is posted to the server
                    // and the screen stays open.
                    if (if_show == null) {
                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("tel", tel);
                        intent.putExtra("id", id);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        setShowPersonCmd();
                    }

                }
                // Management mode opens StaffInfoActivity as an empty form (blank id, args "3")
                // for a new staff member.
                if (args.equals("2")) {//新建
                    Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                    intent.putExtra("id", "");
                    intent.putExtra("args", "3");
                    intent.putExtra("show_del", "");
                    intent.putExtra("show_dimission_logo", "0");
                    startActivityForResult(intent, 101);
                }
            }

            @Override
            public void clickFreight() {
                dialog.dismiss();
                // Request code 887 with type 2 and from "invitation_add". The result is not read
                // here.
                startActivityForResult(new Intent(StaffManagementActivity.this, SelectStaffStationActivity.class).putExtra("type", 2).putExtra("from", "invitation_add"), 887);
            }
        });
    }

    /**
     * Posts a one-element person list that marks the picked id with if_show "1". The server
     * message is always toasted, and the list is reloaded only on code "200".
     */
    private void setShowPersonCmd() {
        Map<String, Object> params = new HashMap<>();
        List<Person> person = new ArrayList<>();
        Person bean = new Person();
        bean.setIf_show("1");
        bean.setPerson_id(id);
        person.add(bean);
        // Sent as a JSON body through doPostForJson, unlike the form-style doPost used by the
        // other requests.
        params.put("person", person);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/setShowPersonCmd", params, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", data);
                try {
                    StaffListBean staffListBean = JsonUtils.fromJson(data, StaffListBean.class);
                    if (staffListBean != null) {
                        NToast.shortToast(StaffManagementActivity.this, staffListBean.getHead().getMsg());
                        if ("200".equals(staffListBean.getHead().getCode())) {
                            getStaffList();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                Toast.makeText(StaffManagementActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Central list loader, called from onResume, refresh, search, the check toggle and
     * setShowPersonCmd. With the defaults (empty key, if_pass 1, no if_show) it sends only pid,
     * if_pass=1 and flag="1".
     */
    private void getStaffList() {
        dialog.show();
        Map<String, Object> params = new HashMap<>();
        // An empty or cleared search sends no key, so the server returns the unfiltered list.
        if (!TextUtils.isEmpty(key)) {
            params.put("key", key);
        }
        params.put("pid", ownerid);
        params.put("if_pass", if_pass);
        if (if_pass == 1) {
            params.put("flag", "1");
        }
        if (if_show != null) {
            params.put("if_show", if_show);
        }
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost("https://shop.example/api.php/workerList", params, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", data);
                // The loading dialog is dismissed before parsing, so a parse IOException cannot
                // leave it on screen.
                dialog.dismiss();
                try {
                    StaffListBean staffListBean = JsonUtils.fromJson(data, StaffListBean.class);
                    // A missing body leaves mDatas untouched and only shows a "no more data"
                    // toast.
                    if (staffListBean != null && staffListBean.getBody() != null) {
                        mDatas.clear();
                        rolesList = staffListBean.getBody().getRoles();
                        // An empty or null roles list still clears mDatas, so the adapter ends up
                        // with no rows.
                        if (rolesList != null && rolesList.size() > 0) {
                            mDatas.addAll(rolesList);
                        }
                        adapter.setmData(mDatas);
                        // The adapter receives the refilled list, with its dismission display
                        // turned off.
                        adapter.setShowDis("0");
                    } else {
                        Toast.makeText(getApplication(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    refreshStaff.finishLoadMore();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Vertical list over mDatas. This activity registers itself as the adapter's detail/delete
     * listener.
     */
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvStafflist.setLayoutManager(linearLayoutManager);
        adapter = new StafferListAdapter(this, mDatas, args);
        adapter.setListener(this);
        rvStafflist.setAdapter(adapter);
        // When if_show is "0", the adapter hides its arrow, matching item_info ignoring taps in
        // that case.
        if ("0".equals(if_show)) {
            adapter.setHideArrow(1);
        }
    }

    /**
     * Opens detail for a tapped staff member, unless if_show is "0".
     */
    @Override
    public void item_info(String customerId, String station) {
        if (!"0".equals(if_show)) {
            // When if_pass is 0, the tap goes to StaffApplyActivity2 with only the id. When it is
            // 1, StaffInfoActivity opens in edit mode (args "2") with the station and the delete
            // option. Both use request code 101.
            if (if_pass == 0) {
                Intent intent = new Intent(this, StaffApplyActivity2.class);
                intent.putExtra("id", customerId);
                startActivityForResult(intent, 101);
            } else {
                System.out.println("------result----staff-通过-" + customerId);
                System.out.println("------result----staff-通过station-" + station);
                Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                intent.putExtra("id", customerId);
                intent.putExtra("args", "2");
                intent.putExtra("station", station);
                intent.putExtra("show_del", "1");
                startActivityForResult(intent, 101);
            }
        }
    }

    /**
     * Long-press style action for a row. Rows with station "0" are skipped. Others get a bottom
     * menu built from R.array.client_array, with items 2 and 4 drawn in red.
     */
    @Override
    public void delete_item_staff(final String customerId, final int pos) {
        final StaffListBean.BodyBean.RolesBean rolesBean = mDatas.get(pos);
        if (rolesBean.getStation().equals("0")) {
            return;
        }
        new BottomPopUpDialog
                .Builder()
                .setDialogData(getResources().getStringArray(R.array.client_array))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                    @Override
                    public void onDialogClick(String text) {
                        if (!(text.length() == 0)) {
                            // Only the "删除" entry is handled. It asks for confirmation and then
                            // checks whether the staff member manages a department before
                            // deleting.
                            if (text.toString().trim().equals("删除")) {
                                final HintDialog hintDialog = new HintDialog(StaffManagementActivity.this, "删除职员 " + rolesBean.getName(), "", "取消", "确定");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        // The position captured when the menu opened is carried
                                        // through to delStaff.
                                        checkManager(customerId, pos);
                                    }
                                });
                            }
                        }
                    }
                })
                .show(getSupportFragmentManager(), "tag");

    }

    //效验管理员
    private void checkManager(final String customerId, final int pos) {
        // Asks the server whether this staff member manages a department. A reply of "[]" means
        // no, so deletion goes ahead. Otherwise the reply is parsed as a CheckWorkerBean and the
        // user is told to choose a new manager first.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", customerId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/workerDelCheckType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // msg holds the response payload as text; an empty JSON array is the signal that
                // deletion can proceed.
                if (msg.equals("[]")) {
                    delStaff(customerId, pos);
                    return;
                }
                final CheckWorkerBean checkWorkerBean = JsonDataUtil.stringToObject(msg, CheckWorkerBean.class);
                String name = checkWorkerBean.getName();
                final String type = checkWorkerBean.getType();
                final CustomBaseDialog dialog = new CustomBaseDialog(StaffManagementActivity.this, "该职员为 " + name + " 部门管理员，需要选择新的管理员后方可删除。", "确认", "取消", "提示");
                dialog.show();
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                        // Hands the staff id and the department's type, id, name and dimension id
                        // to ChangeManagerActivity. The list is refreshed by onResume when the
                        // user comes back.
                        ChangeManagerActivity.start(StaffManagementActivity.this, customerId, type, checkWorkerBean.getId(), checkWorkerBean.getName(), checkWorkerBean.getDimension_id());
                    }
                });
            }

            // Errors and failures from the manager check are ignored, so nothing is deleted and no
            // message is shown.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Loads the count of stations without staff for the invite banner. It reads owner_id from
     * preferences again instead of using the ownerid field.
     */
    private void getStationNoWorker() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ownerid", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStationNoWorker", hashMap, new ResponseCallback<StaffManagementTishiBean>(this) {
            @Override
            public void ok(StaffManagementTishiBean response) throws Exception {
                LogUtils.d("--", "----------response:" + response);
                // Builds the banner sentence around the count from the response body's now_num.
                tv_tishi.setText("您尚有" + response.getBody().getNow_num() + "种岗位未创建职员信息");
            }
        });
    }

    //删除
    private void delStaff(String customerId, final int pos) {
        // Deletes by staff id. Only on code "200" is the row removed from mDatas and the server
        // message toasted.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", customerId);
        OkManager.getInstance().doPost("https://shop.example/api.php/workerDel", params, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", "onSuccess: " + data);
                try {
                    GetCustomerListBean customerListBean = JsonUtils.fromJson(data, GetCustomerListBean.class);
                    if ("200".equals(customerListBean.getHead().getCode())) {
                        // remove(Object) drops the first element equal to the row that was at pos
                        // when the menu opened, rather than removing by index.
                        mDatas.remove(mDatas.get(pos));
                        adapter.notifyDataSetChanged();
                        NToast.shortToast(getApplication(), customerListBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * One element of the person list that setShowPersonCmd posts, carrying the person id and the
     * if_show value.
     */
    class Person {
        private String person_id;
        private String if_show;

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public String getIf_show() {
            return if_show;
        }

        public void setIf_show(String if_show) {
            this.if_show = if_show;
        }
    }
}
