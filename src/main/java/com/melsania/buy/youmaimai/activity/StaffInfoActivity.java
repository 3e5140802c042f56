/*
 * Shows one staff member's record for viewing and editing, or an empty form for adding a new
 * member when the "id" extra is empty. onCreate reads the intent extras, starts the station-list
 * and image-review-token requests, and lays out the screen. In detail mode getStaffInfo fetches
 * the record and setData fills the views and caches ids, flags and image paths that later taps and
 * requests read. Most taps pass notChangeOwner and cannotEdit first, so fields change only after
 * the title's edit action sets isEditStatus. Child screens answer through onActivityResult request
 * codes and EventBus events, and addOrEditStaff posts the collected fields to the create or edit
 * endpoint.
 */
package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.BDKey;
import com.melsania.buy.youmaimai.model.event.ChangePhoneEvent;
import com.melsania.buy.youmaimai.model.event.CustomStationBean;
import com.melsania.buy.youmaimai.model.event.RefreshUserInfo;
import com.melsania.buy.youmaimai.model.javabean.BaiDuCheckResult;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.PersonEditDimension;
import com.melsania.buy.youmaimai.model.javabean.StaffInfoBean;
import com.melsania.buy.youmaimai.ui.user.PhoneVerificationActivity;
import com.melsania.buy.youmaimai.ui.usercenter.StaffAdmin.BelongCustomerListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.ChangeManagerActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.CheckWorkerBean;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.CreateStationActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StationBottomData;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StationInfoBean;
import com.melsania.buy.youmaimai.utils.Base64Util;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.MySwitch;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.StationListDialog;
import com.melsania.buy.youmaimai.views.myDialog.StationTypeDialog;
import com.melsania.buy.youmaimai.views.popupwindow.BusnessFilterWindow;
import com.dradanex.netty.client.MXClient;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffInfoActivity extends BaseHistoryActivity implements View.OnClickListener {
    @BindView(R.id.staff_head_img)
    ImageView staffHeadImg;
    @BindView(R.id.staff_name)
    TextView staffName;
    @BindView(R.id.staff_num)
    TextView staffNum;
    @BindView(R.id.staff_tel)
    TextView staffTel;
    @BindView(R.id.staff_sex)
    TextView staffSex;
    @BindView(R.id.staff_ident)
    TextView staffIdent;
    @BindView(R.id.staff_info)
    TextView staffInfo;
    @BindView(R.id.look_staff_info)
    RelativeLayout lookStaffInfo;
    @BindView(R.id.view_staff_info)
    LinearLayout viewStaffInfo;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.relt_changepassword_staffinfo)
    RelativeLayout relt_changepassword;
    @BindView(R.id.relt_bind_mac)
    RelativeLayout relt_bind_mac;
    @BindView(R.id.relt_standardgrouppermission_staffinfo)
    RelativeLayout relt_standardgrouppermission;
    @BindView(R.id.staff_birth)
    TextView staffBirth;
    @BindView(R.id.positive_id)
    ImageView positiveId;
    @BindView(R.id.other_side)
    ImageView otherSide;
    @BindView(R.id.set_staffhead)
    ImageView setStaffHead;
    @BindView(R.id.relt_station_stafferinfo)
    RelativeLayout relt_station;
    @BindView(R.id.relt_station_attr)
    RelativeLayout relt_station_attr;
    @BindView(R.id.tv_station_stafferinfo)
    TextView tv_station;
    @BindView(R.id.tv_bind_mac)
    TextView tv_bind_mac;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_kehu_weidu)
    TextView tvKehuWeidu;
    @BindView(R.id.tv_kehu_class)
    TextView tvKehuClass;
    @BindView(R.id.ll_kehu)
    LinearLayout ll_kehu;
    @BindView(R.id.tv_gys_weidu)
    TextView tvGysWeidu;
    @BindView(R.id.tv_gys_class)
    TextView tvGysClass;
    @BindView(R.id.ll_gys)
    LinearLayout ll_gys;
    @BindView(R.id.tv_wuliu_weidu)
    TextView tvWuliuWeidu;
    @BindView(R.id.tv_wuliu_class)
    TextView tvWuliuClass;
    @BindView(R.id.ll_wuliu)
    LinearLayout ll_wuliu;

    @BindView(R.id.customer_num_tv)
    TextView customer_num_tv;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_del)
    LinearLayout llDel;

    /**
     * Person id from the launching intent. An empty value means add mode: cannotEdit and
     * notChangeOwner then return false, the title edit action is hidden, and addOrEditStaff calls
     * createSubuser instead of editSubuser.
     */
    private String id = "";
    /**
     * Mode flag from the intent. "3" hides the permission, category, area and customer rows, makes
     * getStaffInfo label dimension rows locally instead of fetching, and makes addOrEditStaff send
     * the three dimension lists. It is compared with equals directly, so the caller must always
     * supply it.
     */
    private String args;
    /**
     * Id of the loaded record, set in getStaffInfo and setData. The operator, on-job, delete-check
     * and delete requests send it, so they need a successful load first.
     */
    private String userId;
    /**
     * Station of the loaded record; the value "0" keeps the delete row hidden when edit mode
     * starts.
     */
    private String userStation;
    private String userName;
    /**
     * MAC-binding flag, "0" for unbound and "1" for bound, taken from the record or from the
     * result under request code 100. It picks the binding row's text and colour and the wording of
     * the binding dialog.
     */
    private String is_bind;
    /**
     * Last loaded record. It is handed to StaffInfoNextActivity and patched in place from that
     * screen's result under code 500.
     */
    private StaffInfoBean.BodyBean body;
    /**
     * Current avatar, card-front and card-back image paths used for the preview screens. A path
     * containing "upload/" is prefixed with the site host before being shown; any other path is
     * used as it is.
     */
    private String jarimage = "", posturl = "", otherurl = "";
    /**
     * Which image slot the next upload fills: 1 avatar, 2 card front, 3 card back. The picker
     * menus set it before picking, and uploadImg reads it when the upload finishes.
     */
    private int btnWhere = 0;
    /**
     * stationId is the chosen station sent as "station" when saving; station holds the loaded
     * station name forwarded to the permission screen; station_name is the name passed in by the
     * staff_station entry.
     */
    private String stationId = "", workerId, station = "", station_name = "";
    private String is_forbid = "";
    /**
     * Visibility toggle for the category panel llClass: 0 hidden, 1 shown, flipped by each tap on
     * rl_class.
     */
    private int is_show_class = 0;
    /**
     * URL of a newly uploaded avatar. addOrEditStaff sends it as head_url only when non-empty, so
     * an untouched avatar is left as the server has it.
     */
    private String mSignpath = "";
    /**
     * New card-front URL from an upload or from StaffInfoNextActivity; sent as card_furl only when
     * non-empty.
     */
    private String urlFuOne = "";
    /**
     * New card-back URL from an upload or from StaffInfoNextActivity; sent as card_burl only when
     * non-empty.
     */
    private String urlFuTwo = "";
    private boolean isCheckedChange = false;
    /**
     * Dimensions returned by a category screen under request code 201. In mode "3" getStaffInfo
     * copies the list into one of the three per-type lists below.
     */
    private List<PersonEditDimension> dimensionDataList = new ArrayList<>();
    /**
     * Per-type dimension choices for type "2", "1" and "0" in turn. addOrEditStaff sends them in
     * mode "3", replacing an empty list with an empty string.
     */
    private List<PersonEditDimension> list_Wuliu = new ArrayList<>();
    private List<PersonEditDimension> list_Gys = new ArrayList<>();
    private List<PersonEditDimension> list_Kehu = new ArrayList<>();
    /**
     * Category type returned with dimensionDataList: "0", "1" or "2". It chooses which row's
     * labels and which list receive the returned dimensions.
     */
    private String type = "";
    /**
     * Customer-order and order-aging flags copied from the loaded record; they are only forwarded
     * to StaffPowerActivity.
     */
    private String is_customer_order = "";
    private String order_aging = "";
    private String is_order_aging = "";
    /**
     * Station code from the intent's "station" extra. "7" or "8" reveals the customer and area
     * rows. It defaults to an empty string when the extra is missing, so the later equals calls
     * always have a value to compare.
     */
    private String station_list = "";
    /**
     * Entry source. "main" makes the on-job and operator switch listeners return early and locks
     * switch1; "staff_station" fixes the station to the one passed in and blocks changing it or
     * its attribute.
     */
    String from = "";
    /**
     * Station of the logged-in user read from SpUtil, not of the viewed staff member. "9" gives
     * the same editing rights as person_id "-1".
     */
    private String stationName = "";
    /**
     * Activity reference used as the context inside callbacks and lambdas.
     */
    StaffInfoActivity mContext;


    @BindView(R.id.rl_customer)
    RelativeLayout rl_customer;
    @BindView(R.id.rl_area)
    RelativeLayout rl_area;
    @BindView(R.id.sw_change_customer)
    MySwitch sw_change_customer;
    @BindView(R.id.rl_class)
    RelativeLayout rl_class;

    @BindView(R.id.rl_customer_power)
    RelativeLayout rl_customer_power;


    /**
     * Avatar URL from the record; forwarded to the permission screen and used as the fallback head
     * in convertJSONObject.
     */
    private String url_img = "";
    /**
     * Passed as the first option to AliyunUpload.upLoadFile for every upload, card images
     * included.
     */
    private String imageType = "avatar";


    @BindView(R.id.tv_station_attr)
    TextView tv_station_attr;
    @BindView(R.id.tv_station_hint)
    TextView tv_station_hint;
    /**
     * station_id comes from the intent. station_attr is "1" for a system station or "2" for a
     * custom one, defaults to "1", and selects which list the station picker shows and which
     * if_real_operator value a new member receives.
     */
    private String station_id = "", station_attr = "1";


    @BindView(R.id.rl_show)
    RelativeLayout rl_show;

    @BindView(R.id.sw_onjob)
    MySwitch sw_onjob;
    @BindView(R.id.rl_onj_ob)
    RelativeLayout rl_onj_ob;
    @BindView(R.id.rl_operation)
    RelativeLayout rl_operation;
    @BindView(R.id.sw_operation)
    MySwitch sw_operation;
    @BindView(R.id.rl_power)
    RelativeLayout rl_power;

    @BindView(R.id.dimission_img)
    ImageView dimission_img;

    /**
     * 系统岗位
     **/
    private List<StationBottomData> systemStations = new ArrayList<>();
    /**
     * 自定义岗位
     **/
    private List<StationBottomData> customStations = new ArrayList<>();
    /**
     * 1 after the title's edit action, 0 after the cancel button. While it is 0 and id is
     * non-empty, cannotEdit blocks every field edit.
     */
    private int isEditStatus = 0;
    /**
     * Set by setData when the record's station is "0" or "-1" and PermissionUtil reports a
     * manager; notChangeOwner then makes the edit taps return without a message.
     */
    private boolean isManagerChangeOwner = false;
    /**
     * Created by the first showProgressWithMsg(true) and reused by later calls.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Intent flags: show_del "1" allows the delete row in edit mode; show_dimission_logo "1" shows
     * dimission_img.
     */
    private String show_del = "", show_dimission_logo = "";
    /**
     * Any non-null value switches the customer-power row's background to bg_remove.
     */
    private String show_broad = "";

    /**
     * Binds views and registers for EventBus before reading extras. getStationList and loadBdToken
     * run alongside the layout setup, so the station pickers and the image check rely on those
     * responses having arrived by the time the user taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_info);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        // Registered here and unregistered in onDestroy; the two onMessageEvent methods receive
        // CustomStationBean and ChangePhoneEvent.
        EventBus.getDefault().register(this);
        // getExtras is dereferenced directly, so the launching intent must carry extras.
        id = getIntent().getExtras().getString("id");
        args = getIntent().getStringExtra("args");
        // station_list keeps its empty default when the extra is absent, unlike the other extras
        // below, which may be null.
        if (getIntent().getStringExtra("station") != null) {
            station_list = getIntent().getStringExtra("station");
        }
        from = getIntent().getStringExtra("from");
        station_name = getIntent().getStringExtra("station_name");
        station_id = getIntent().getStringExtra("station_id");
        show_del = getIntent().getStringExtra("show_del");
        show_dimission_logo = getIntent().getStringExtra("show_dimission_logo");
        show_broad = getIntent().getStringExtra("show_broad");
        // Only the exact value "1" shows the badge; null or any other value hides it.
        if ("1".equals(show_dimission_logo)) {
            dimission_img.setVisibility(View.VISIBLE);
        } else {
            dimission_img.setVisibility(View.GONE);
        }

        if (show_broad != null) {
            rl_customer_power.setBackgroundResource(R.drawable.bg_remove);
        } else {
            rl_customer_power.setBackgroundResource(R.drawable.bg_white);
        }


        // getStationList shows the progress HUD before initLayoutView may start getStaffInfo; the
        // loaded station lists are read only later, when a picker opens.
        getStationList();
        initLayoutView();
        loadBdToken();
        // Changes go through notChangeOwner and cannotEdit like the other rows. A checked switch
        // sends "0" and an unchecked one sends "1" as is_customer_order.
        sw_change_customer.setOnClickListener(v -> {
            if (notChangeOwner()) {
                return;
            }
            if (cannotEdit()) {
                NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                return;
            }
            if (sw_change_customer.isChecked()) {
                checkCustomerPower("0");
            } else {
                checkCustomerPower("1");
            }
        });
    }

    /**
     * Posts person_id and the customer-order flag as JSON. The server message is always toasted;
     * only a "200" head code closes the screen.
     */
    private void checkCustomerPower(String isCustomerOrder) {
        Map<String, Object> params = new HashMap<>();
        params.put("person_id", id);
        params.put("is_customer_order", isCustomerOrder);
        OkManager.getInstance().doPostForJson("https://buy.shop.example/api.php/isCustomerOrder", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    GetCustomerListBean info = JsonUtils.fromJson(result, GetCustomerListBean.class);
                    NToast.shortToast(getApplication(), info.getHead().getMsg());
                    if ("200".equals(info.getHead().getCode())) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errero) {
                Toast.makeText(StaffInfoActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets visibility and clickability in layers where later blocks override earlier ones: station
     * rows, boss-only rows, detail versus add mode, entry source, mode "3", switch clickability,
     * then the switch and title listeners. Changing the order changes what ends up shown.
     */
    @SuppressLint("SetTextI18n")
    private void initLayoutView() {

        // The customer and area rows shown here may be hidden again by setData once the record
        // loads.
        if (station_list.equals("7") || station_list.equals("8")) {
            rl_customer.setVisibility(View.VISIBLE);
            rl_area.setVisibility(View.VISIBLE);
        }

        // Non-boss users cannot tap the operator switch; the block after mode "3" sets this again
        // for both switches.
        if (!TextUtils.equals(SpUtil.getString(this, "person_id"), "-1")) {
            sw_operation.setClickable(false);
        }
        lookStaffInfo.setOnClickListener(this);
        staffName.setOnClickListener(this);
        staffNum.setOnClickListener(this);
        staffIdent.setOnClickListener(this);
        staffTel.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        staffHeadImg.setOnClickListener(this);
        positiveId.setOnClickListener(this);
        otherSide.setOnClickListener(this);
        setStaffHead.setOnClickListener(this);
        staffBirth.setOnClickListener(this);
        staffSex.setOnClickListener(this);
        relt_standardgrouppermission.setOnClickListener(this);
        rl_power.setOnClickListener(this);

        relt_changepassword.setOnClickListener(this);
        relt_station.setOnClickListener(this);
        rl_class.setOnClickListener(this);
        ll_kehu.setOnClickListener(this);
        ll_gys.setOnClickListener(this);
        ll_wuliu.setOnClickListener(this);
        rl_area.setOnClickListener(this);
        rl_customer.setOnClickListener(this);

        stationName = SpUtil.getString(mContext, "station");

        //操作员或者老板可以修改密码和权限
        if (SpUtil.getString(mContext, "person_id").equals("-1") || stationName.equals("9")) {
            // Boss or station-"9" users see the password and permission rows; add mode below hides
            // the password row again.
            relt_changepassword.setVisibility(View.VISIBLE);
            rl_power.setVisibility(View.VISIBLE);
        } else {
            relt_changepassword.setVisibility(View.GONE);
            rl_power.setVisibility(View.GONE);
        }
        // The edit bar stays hidden in both branches. Detail mode shows the on-job row and starts
        // the fetch; add mode shows confirmBtn and presets a system station with the operator
        // switch on.
        if (!"".equals(id)) {
            appTitle.setCenterText("职员详情");
            appTitle.setRightTextVisible(true);
            llEdit.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
            rl_onj_ob.setVisibility(View.VISIBLE);
            getStaffInfo();
        } else {
            appTitle.setCenterText("新增职员");
            appTitle.setRightTextVisible(false);
            llEdit.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.VISIBLE);
            relt_standardgrouppermission.setVisibility(View.GONE);
            relt_changepassword.setVisibility(View.GONE);
            tv_station_hint.setText("设为操作员后可以登录ERP模块");
            tv_station_attr.setText("系统默认");
            sw_operation.setChecked(true);
        }
        // From "main", switch1 cannot be tapped; from "staff_station" the station passed in is
        // used and its attribute derived.
        if (TextUtils.equals(from, "main")) {
            switch1.setClickable(false);
        } else if (TextUtils.equals(from, "staff_station")) {
            tv_station.setText(station_name);
            stationId = station_id;
            // Ids "1" through "9" count as system stations, giving station_attr "1"; any other id
            // counts as custom. For example "12" gives "2", the custom-station hint and an
            // unchecked operator switch.
            if (stationId.equals("1") || stationId.equals("2") || stationId.equals("3")
                    || stationId.equals("4") || stationId.equals("5") || stationId.equals("6")
                    || stationId.equals("7") || stationId.equals("8") || stationId.equals("9")) {
                station_attr = "1";
            } else {
                station_attr = "2";
            }
            if (station_attr.equals("1")) {
                tv_station_hint.setText("设为操作员后可以登录ERP模块");
                tv_station_attr.setText("系统默认");
                sw_operation.setChecked(true);
            } else {
                tv_station_hint.setText("仅可使用会话社交模块");
                tv_station_attr.setText("自定义岗位");
                sw_operation.setChecked(false);
            }
        }
        LogUtils.d("StaffInfoActivity", "-----args--:" + args);
        // Mode "3" hides the permission, category, area, customer and display rows and shows the
        // member as off the job.
        if (args.equals("3")) {
            rl_power.setVisibility(View.GONE);
            rl_class.setVisibility(View.GONE);
            llClass.setVisibility(View.GONE);
            rl_area.setVisibility(View.GONE);
            rl_customer.setVisibility(View.GONE);
            rl_show.setVisibility(View.GONE);
            relt_standardgrouppermission.setVisibility(View.GONE);
            relt_changepassword.setVisibility(View.GONE);
            rl_customer_power.setVisibility(View.GONE);
            //操作员不可点击
            sw_operation.setClickable(false);
            //离职
            sw_onjob.setChecked(false);
        }

        // Only the boss can tap the on-job and operator switches outside edit mode; for the boss
        // this overrides the mode "3" setting above.
        if (TextUtils.equals("-1", SpUtil.getString(this, "person_id"))) {
            sw_operation.setClickable(true);
            sw_onjob.setClickable(true);
        } else {
            sw_operation.setClickable(false);
            sw_onjob.setClickable(false);
        }

        // An unchecked switch means off the job: returning to on-job needs phone verification,
        // started with 1, after which onMessageEvent(ChangePhoneEvent) calls changeUserJob("1"). A
        // checked switch asks for confirmation and posts "0" at once.
        sw_onjob.setOnClickListener(v -> {
            if (notChangeOwner()) {
                return;
            }
            if (TextUtils.equals(from, "main")) {
                return;
            }
            if (!sw_onjob.isChecked()) {  //离职-》在职
                HintDialog dialog = new HintDialog(mContext, "设为在职:需手机验证", "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    PhoneVerificationActivity.start(mContext, staffTel.getText().toString().trim(), 1);
                });
            } else {//在职-》离职
                HintDialog hintDialog = new HintDialog(mContext, "设为离职", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    changeUserJob("0");
                });
            }
        });

        //设置职员是否为真实操作员
        sw_operation.setOnClickListener(v -> {
            if (notChangeOwner()) {
                return;
            }
            if (TextUtils.equals(from, "main")) {
                return;
            }
            // A checked switch sends "0" and an unchecked one "1"; changeUserOperator closes the
            // screen on success.
            String status = sw_operation.isChecked() ? "0" : "1";
            changeUserOperator(status);
        });

        // Only the right title text enters edit mode: it swaps the title for the edit bar, sets
        // isEditStatus, and shows delete when show_del is "1" and the member's station is not "0".
        // show_del must be non-null here. Boss or station-"9" users also get the three switches
        // back.
        appTitle.setActionListener(v -> {
            if (v.getId() == R.id.title_right_text) {//编辑
                llEdit.setVisibility(View.VISIBLE);
                appTitle.setVisibility(View.GONE);

                if (show_del.equals("1") && !"0".equals(userStation)) {
                    llDel.setVisibility(View.VISIBLE);
                }

                isEditStatus = 1;

                //操作员或者老板可以修改岗位
                if (SpUtil.getString(mContext, "person_id").equals("-1") || stationName.equals("9")) {
                    sw_onjob.setClickable(true);
                    sw_operation.setClickable(true);
                    switch1.setClickable(true);
                }
            }
        });
    }

    //设为实操员或自定义岗位
    private void changeUserOperator(String mIf_Operator) {
        // Posts if_real_operator for userId under the current owner. Any success response shows a
        // toast and closes the screen without reading the head code.
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("person_id", userId);
        params.put("if_real_operator", mIf_Operator);
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/subuserIfRealOperator", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String result) {
                Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
                StaffInfoActivity.this.finish();
            }

            @Override
            public void onError(int requestId, String error) {

            }

            @Override
            public void onFail(String requestId) {

            }
        });
    }

    //设为在职或者离职
    private void changeUserJob(String mIf_Operator) {
        // Posts if_operator for userId, "1" to set on-job and "0" to set off-job. Success closes
        // the screen; errors and failures are toasted.
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("person_id", userId);
        params.put("if_operator", mIf_Operator);
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/subuserIfwork", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String result) {
                Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(int requestId, String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String requestId) {
                Toast.makeText(mContext, requestId, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Dispatches on the request codes used when launching child screens: 101 name, 106 staff
     * number, 103 ID number, 100 MAC binding, 201 category choice, 200 area or customer list, 1111
     * permissions, 500 personal info. The switch runs only when data is non-null; the if blocks
     * after it reload regardless of data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("=================", "ddd--------requestCode-----------" + requestCode);
        LogUtils.d("=================", "ddd--------resultCode-----------" + resultCode);
        LogUtils.d("=================", "ddd--------data-----------" + data);
        if (data != null) {
            switch (requestCode) {
                case 101:
                    staffName.setText(data.getStringExtra("name"));
                    break;
                case 106:
                    staffNum.setText(data.getStringExtra("num"));
                    break;
                case 103:
                    // A missing ident leaves the shown number unchanged.
                    if (data.getStringExtra("ident") != null) {
                        staffIdent.setText(data.getStringExtra("ident"));
                    }
                    break;

                // Result of MobileMACinfoActivity. args must be present; only "0" or "1" changes
                // the row, and is_bind is updated either way.
                case 100:
                    String args = data.getStringExtra("args");
                    is_bind = args;
                    if (args.equals("0")) {
                        tv_bind_mac.setText("去绑定");
                        tv_bind_mac.setTextColor(getResources().getColor(R.color.blue_348EF2));
                    }
                    if (args.equals("1")) {
                        tv_bind_mac.setText("已绑定");
                        tv_bind_mac.setTextColor(getResources().getColor(R.color.red));
                    }
                    break;
                // A category result re-shows the operator rows and stores the picked dimensions
                // and type. The block further down calls getStaffInfo on RESULT_OK, which in mode
                // "3" turns them into row labels.
                case 201://册子目结果返回
                    isCheckedChange = true;
                    sw_operation.setChecked(true);

                    rl_area.setVisibility(View.VISIBLE);
                    if (station_list.equals("7") || station_list.equals("8")) {
                        rl_customer.setVisibility(View.VISIBLE);
                    }

                    rl_show.setVisibility(View.VISIBLE);
                    relt_standardgrouppermission.setVisibility(View.VISIBLE);
                    rl_power.setVisibility(View.VISIBLE);
                    rl_class.setVisibility(View.VISIBLE);
                    relt_changepassword.setVisibility(View.VISIBLE);
                    dimensionDataList = (List<PersonEditDimension>) data.getSerializableExtra("dimensionDataList");
                    type = data.getStringExtra("type");

                    break;
            }
        }
        // Area and customer-list screens both return under 200; the record is reloaded from the
        // server.
        if (requestCode == 200) {
            getStaffInfo();
        }


        // The permission screen returns under 1111; the record is reloaded so cached flags match
        // the server.
        if (requestCode == 1111) {
            getStaffInfo();
        }

        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                getStaffInfo();
            }
        }


        // Personal-info edits are merged into body and the visible fields, and the card URLs are
        // kept for saving. A missing body is created so the patch has a target, and isChange makes
        // onBackPressed ask before leaving.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            if (data != null) {
                boolean isChange = data.getBooleanExtra("isChange", false);
                if (isChange) {
                    if (body == null) {
                        body = new StaffInfoBean.BodyBean();
                    }
                    body.setGender(data.getStringExtra("sex"));
                    body.setBirth(data.getStringExtra("birth"));
                    body.setAddress(data.getStringExtra("address"));
                    body.setCardNo(data.getStringExtra("idCard"));

                    staffSex.setText(data.getStringExtra("sex"));
                    staffBirth.setText(data.getStringExtra("birth"));
                    staffIdent.setText(data.getStringExtra("idCard"));
                    urlFuOne = data.getStringExtra("img1");
                    urlFuTwo = data.getStringExtra("img2");

                    this.isChange = true;

                }
            }

        }

    }

    /**
     * In mode "3" nothing is fetched; the last returned dimensions are labelled on the row chosen
     * by type. Otherwise it posts person_id to workerInfo and, on code "200", caches the flags,
     * sets the category labels, derives station_attr and calls setData; other codes toast the
     * server message.
     */
    private void getStaffInfo() {
        if (args.equals("3")) {
            // Labelling rule: more than one dimension shows multi-dimension and multi-category;
            // one dimension shows its name with multi-category when it has several categories, or
            // with its single category name. For example one dimension with three categories shows
            // its name plus the multi-category label.
            if (dimensionDataList != null && dimensionDataList.size() > 0) {
                for (PersonEditDimension d : dimensionDataList) {
                    if (dimensionDataList.size() > 1) {
                        if ("2".equals(type)) {
                            tvWuliuWeidu.setText("多维度");
                            tvWuliuClass.setText("多分类");
                            list_Wuliu = dimensionDataList;
                        } else if ("1".equals(type)) {
                            tvGysWeidu.setText("多维度");
                            tvGysClass.setText("多分类");
                            list_Gys = dimensionDataList;
                        } else if ("0".equals(type)) {
                            tvKehuWeidu.setText("多维度");
                            tvKehuClass.setText("多分类");
                            list_Kehu = dimensionDataList;
                        }
                    } else {
                        if (d.getType_list().size() > 1) {
                            if ("2".equals(type)) {
                                tvWuliuWeidu.setText(d.getDimension_name());
                                tvWuliuClass.setText("多分类");
                                list_Wuliu = dimensionDataList;
                            } else if ("1".equals(type)) {
                                tvGysWeidu.setText(d.getDimension_name());
                                tvGysClass.setText("多分类");
                                list_Gys = dimensionDataList;
                            } else if ("0".equals(type)) {
                                tvKehuWeidu.setText(d.getDimension_name());
                                tvKehuClass.setText("多分类");
                                list_Kehu = dimensionDataList;
                            }
                        } else {
                            if ("2".equals(type)) {
                                tvWuliuWeidu.setText(d.getDimension_name());
                                tvWuliuClass.setText(d.getType_list().get(0).getType_name());
                                list_Wuliu = dimensionDataList;
                            } else if ("1".equals(type)) {
                                tvGysWeidu.setText(d.getDimension_name());
                                tvGysClass.setText(d.getType_list().get(0).getType_name());
                                list_Gys = dimensionDataList;
                            } else if ("0".equals(type)) {
                                tvKehuWeidu.setText(d.getDimension_name());
                                tvKehuClass.setText(d.getType_list().get(0).getType_name());
                                list_Kehu = dimensionDataList;
                            }
                        }
                    }
                }
            }
        } else {
            Map<String, Object> params = new HashMap<>();

            params.put("person_id", id);
            LogUtils.d("ymm", JsonUtils.mapToJSON(params));
            OkManager.getInstance().doPost("https://buy.shop.example/api.php/workerInfo", params, new GetCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.d("ymm", result);
                    try {
                        StaffInfoBean bean = JsonUtils.fromJson(result, StaffInfoBean.class);
                        // Only code "200" fills the screen; otherwise the server message is
                        // toasted and the views keep their previous content.
                        if ("200".equals(bean.getHead().getCode())) {
                            body = bean.getBody();
                            userId = body.getId();
                            stationId = body.getStation();
                            station = body.getStation_name();
                            is_forbid = body.getIs_forbid();
                            is_bind = body.getIs_bind();
                            is_customer_order = body.getIs_customer_order();
                            is_order_aging = body.getIs_order_aging();
                            order_aging = body.getOrder_aging();
                            tvKehuWeidu.setText(body.getCustomer_dimension());
                            tvKehuClass.setText(body.getCustomer_type());
                            tvGysWeidu.setText(body.getSupplier_dimension());
                            tvGysClass.setText(body.getSupplier_type());
                            tvWuliuWeidu.setText(body.getLogistics_dimension());
                            tvWuliuClass.setText(body.getLogistics_type());

                            // Same "1" to "9" rule as initLayoutView; a custom station also hides
                            // the operator row here.
                            String station = body.getStation();
                            if (station.equals("1") || station.equals("2") || station.equals("3")
                                    || station.equals("4") || station.equals("5") || station.equals("6")
                                    || station.equals("7") || station.equals("8") || station.equals("9")) {
                                station_attr = "1";
                            } else {
                                station_attr = "2";
                            }

                            if (station_attr.equals("1")) {
                                rl_operation.setVisibility(View.VISIBLE);
                                tv_station_hint.setText("设为操作员后可以登录ERP模块");
                                tv_station_attr.setText("系统默认");
                                sw_operation.setChecked(true);
                            } else {
                                rl_operation.setVisibility(View.GONE);
                                tv_station_hint.setText("仅可使用会话社交模块");
                                tv_station_attr.setText("自定义岗位");
                                sw_operation.setChecked(false);
                            }
                            // setData runs inside the try, so an exception it throws is only
                            // logged and the views filled so far stay as they are.
                            setData(bean.getBody());
                        } else {
                            NToast.shortToast(getApplication(), bean.getHead().getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errero) {
                    Toast.makeText(StaffInfoActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Fills the views from the record and decides row visibility from if_real_operator,
     * if_operator and the station. It also caches the ids and image paths that later taps, uploads
     * and requests read.
     */
    private void setData(StaffInfoBean.BodyBean body) throws NullPointerException {
        tv_station.setText(body.getStation_name());
        workerId = body.getId();
        userName = body.getName();
        userId = body.getId();
        userStation = body.getStation();
        staffName.setText(body.getName());
        staffNum.setText(body.getUser_code());
        staffTel.setText(body.getTel());
        staffSex.setText(body.getGender());
        // Values other than "0" or "1" leave the binding row's text unchanged.
        if (is_bind.equals("0")) {//未绑定
            tv_bind_mac.setText("去绑定");
            tv_bind_mac.setTextColor(getResources().getColor(R.color.blue_348EF2));
        } else if (is_bind.equals("1")) {//显示已绑定
            tv_bind_mac.setText("已绑定");
            tv_bind_mac.setTextColor(getResources().getColor(R.color.red));
        }
        if (body.getCardNo() != null && body.getCardNo().length() > 0) {
            staffIdent.setText(body.getCardNo());
        }
        if (body.getBirth() != null && body.getBirth().length() > 0) {
            // The server gives birth in seconds, so three zeros are appended for milliseconds; for
            // example "1600000000" becomes 1600000000000 before formatting. getStringToDate does
            // the reverse division when saving.
            staffBirth.setText(StaffInfoActivity.getDateToString(Long.parseLong(body.getBirth() + "000"), "yyyy年MM月dd日"));
        }
        customer_num_tv.setText(body.getCustomerNum() + "个");

        //客户划分权限
        if (body.getIs_customer_order().equals("1")) {
            sw_change_customer.setChecked(true);
        } else {
            sw_change_customer.setChecked(false);
        }

        // A real operator with station_list "7" or "8" shows the customer-power row, and the
        // customer row only when customer orders are on. A non-operator hides area, customer,
        // permission and category rows.
        String isCheck = body.getIf_real_operator();
        if (!TextUtils.isEmpty(isCheck) && isCheck.equals("1")) {
            sw_operation.setChecked(true);

            if (station_list.equals("7") || station_list.equals("8")) {
                rl_customer_power.setVisibility(View.VISIBLE);
                if (body.getIs_customer_order().equals("1")) {
                    rl_customer.setVisibility(View.VISIBLE);
                } else {
                    rl_customer.setVisibility(View.GONE);
                }
            } else {
                rl_customer_power.setVisibility(View.GONE);
                rl_customer.setVisibility(View.GONE);
            }

        } else {
            sw_operation.setChecked(false);

            rl_area.setVisibility(View.GONE);
            rl_customer_power.setVisibility(View.GONE);
            rl_customer.setVisibility(View.GONE);

            relt_standardgrouppermission.setVisibility(View.GONE);
            rl_power.setVisibility(View.GONE);
            rl_class.setVisibility(View.GONE);
            llClass.setVisibility(View.GONE);
        }

        // rl_class is shown after either branch, so the category row ends up visible for
        // non-operators too.
        rl_class.setVisibility(View.VISIBLE);

        String isCheackOnJob = body.getIf_operator();
        if (!TextUtils.isEmpty(isCheackOnJob) && isCheackOnJob.equals("1")) {
            sw_onjob.setChecked(true);
        } else {
            sw_onjob.setChecked(false);
        }


        // jarimage and url_img both start as the server avatar; uploads replace jarimage, while
        // url_img keeps the loaded value.
        jarimage = body.getHead_url();
        posturl = body.getCard_furl();
        otherurl = body.getCard_burl();
        url_img = body.getHead_url();
        GlideUtils.loadRoundHead(mContext, url_img, staffHeadImg, 4);
        // Card images load only when the URL is non-null, non-empty and not the literal
        // "undefined".
        if (!"".equals(body.getCard_burl()) && body.getCard_burl() != null && !"undefined".equals(body.getCard_burl())) {
            GlideUtils.loadImg(mContext, body.getCard_burl(), otherSide);
        }
        if (!"".equals(body.getCard_furl()) && body.getCard_furl() != null && !"undefined".equals(body.getCard_furl())) {
            GlideUtils.loadImg(mContext, body.getCard_furl(), positiveId);
        }

        // if_show values other than "0" or "1" leave switch1 unchanged.
        if ("0".equals(body.getIf_show())) {
            switch1.setChecked(false);
        } else if ("1".equals(body.getIf_show())) {
            switch1.setChecked(true);
        }

        // Station "0" or "-1" hides the station, permission, category, job, operator and password
        // rows and shows only MAC binding; any other station hides the binding row.
        String str = body.getStation();
        if (str.equals("0") || str.equals("-1")) {
            relt_station_attr.setVisibility(View.GONE);
            relt_station.setVisibility(View.GONE);
            rl_power.setVisibility(View.GONE);
            rl_class.setVisibility(View.GONE);
            rl_onj_ob.setVisibility(View.GONE);
            rl_operation.setVisibility(View.GONE);
            relt_changepassword.setVisibility(View.GONE);
            relt_bind_mac.setVisibility(View.VISIBLE);
        } else {
            relt_bind_mac.setVisibility(View.GONE);
        }

        // With a manager user such a record becomes read-only: the edit action is hidden, the
        // switches locked, and notChangeOwner starts returning true.
        if ((str.equals("0") || str.equals("-1")) && PermissionUtil.isManager()) {
            appTitle.setRightTextVisible(false);
            sw_onjob.setClickable(false);
            sw_operation.setClickable(false);
            switch1.setClickable(false);
            isManagerChangeOwner = true;
        } else {
            appTitle.setRightTextVisible(true);
            isManagerChangeOwner = false;
        }
    }

    /**
     * Handles the rows registered in initLayoutView. Every case except confirm_btn and rl_power
     * first returns silently when notChangeOwner is true, then toasts and returns when cannotEdit
     * is true. Text fields open PublicFillStaffActivity with a type code and read the answer in
     * onActivityResult under the matching request code.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.staff_head_img: //头像
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // Opens the zoom viewer for the avatar; an empty path only toasts that the image
                // is missing.
                if (jarimage != null && jarimage.length() > 0) {
                    Intent intent = new Intent(this, Person_zoomImage.class);
                    if (jarimage.indexOf("upload/") != -1) {
                        intent.putExtra("imageUrl", "https://buy.shop.example/" + jarimage);
                    } else {
                        intent.putExtra("imageUrl", jarimage);
                    }
                    intent.putExtra("isShow", "100");
                    intent.putExtra("isGuD", 0);
                    startActivity(intent);
                } else {
                    NToast.shortToast(getApplication(), "图片不存在");
                }
                break;
            case R.id.staff_name://名称
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // Type "1" edits the name; the result returns under 101.
                Intent name = new Intent(this, PublicFillStaffActivity.class);
                name.putExtra("type", "1");
                name.putExtra("name", staffName.getText().toString().trim());
                startActivityForResult(name, 101);
                break;
            case R.id.staff_num://员工编号
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                Intent num = new Intent(this, PublicFillStaffActivity.class);
                // Type "6" edits the staff number; the result returns under 106.
                num.putExtra("type", "6");
                num.putExtra("num", staffNum.getText().toString().trim());
                startActivityForResult(num, 106);
                break;
            case R.id.staff_ident://证件号
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                Intent ident = new Intent(this, PublicFillStaffActivity.class);
                // Type "3" edits the ID number; the result returns under 103.
                ident.putExtra("type", "3");
                ident.putExtra("ident", staffIdent.getText().toString().trim());
                startActivityForResult(ident, 103);
                break;

            case R.id.look_staff_info://个人信息
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // Passes the whole record and id; changes come back under 500 and are merged in
                // onActivityResult.
                Intent intent = new Intent(this, StaffInfoNextActivity.class);
                intent.putExtra("data", body);
                intent.putExtra("id", id);
                startActivityForResult(intent, 500);
                break;

            case R.id.confirm_btn:
                // Only modes "2" and "3" save through this button; other modes ignore the tap.
                if (args.equals("2") || args.equals("3")) {
                    addOrEditStaff();
                }
                break;
            case R.id.positive_id://正面
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // The chosen text is compared with the camera and album labels; any other item
                // opens the preview of the front image. An empty choice is ignored, and btnWhere
                // is set to 2 before picking so uploadImg fills the front slot.
                new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.camra_array2))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(msg -> {
                            if (msg.length() == 0) return;
                            btnWhere = 2;
                            if (msg.toString().trim().equals("相机")) {
                                newPickerCamera();
                            } else if ("我的相册".equals(msg.toString().trim())) {
                                newPickerPhoto();
                            } else {
                                if (posturl != null && posturl.length() > 0) {
                                    Intent intent2 = new Intent(this, Person_zoomImage.class);
                                    if (posturl.indexOf("upload/") != -1) {
                                        intent2.putExtra("imageUrl", "https://buy.shop.example/" + posturl);
                                    } else {
                                        intent2.putExtra("imageUrl", posturl);
                                    }
                                    intent2.putExtra("isGuD", 0);
                                    startActivity(intent2);
                                } else {
                                    NToast.shortToast(getApplication(), "图片不存在");
                                }
                            }
                        }).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.other_side://反面
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.camra_array2))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(msg -> {
                            if (msg.length() == 0) return;
                            // 3 marks the back card slot for the upload that follows.
                            btnWhere = 3;
                            if (msg.toString().trim().equals("相机")) {
                                newPickerCamera();
                            } else if ("我的相册".equals(msg.toString().trim())) {
                                newPickerPhoto();
                            } else {
                                if (otherurl != null && otherurl.length() > 0 && otherSide != null) {
                                    Intent intent3 = new Intent(this, Person_zoomImage.class);
                                    if (otherurl.indexOf("upload/") != -1) {
                                        intent3.putExtra("imageUrl", "https://buy.shop.example/" + otherurl);
                                    } else {
                                        intent3.putExtra("imageUrl", otherurl);
                                    }
                                    intent3.putExtra("isGuD", 0);
                                    startActivity(intent3);
                                } else {
                                    NToast.shortToast(getApplication(), "图片不存在");
                                }
                            }
                        }).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.set_staffhead://头像
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // The avatar menu uses a different string array; the camera label opens the camera
                // and any other non-empty choice opens the album.
                new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.camra_array1))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(msg -> {
                            if (msg.length() == 0) return;
                            // 1 marks the avatar slot, so uploadImg sets both the preview path and
                            // mSignpath.
                            btnWhere = 1;
                            if (msg.toString().trim().equals("相机")) {
                                newPickerCamera();
                            } else {
                                newPickerPhoto();
                            }
                        }).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.staff_birth: //出生年月
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // The picked date is shown as year, month and day text; addOrEditStaff parses that
                // same pattern back to seconds.
                BusnessFilterWindow filterWindow = new BusnessFilterWindow(StaffInfoActivity.this, date -> {
                    if (date != null) {
                        staffBirth.setText(getAreadyDat(date));
                    }
                });
                filterWindow.showAsDropDown(appTitle, 0, 0);
                filterWindow.setIsCurTime(true);
                break;
            case R.id.staff_sex://性别
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.sex_array))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true).setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(msg -> {
                            if (msg.length() == 0) return;
                            // The chosen item text becomes the gender value sent on save.
                            staffSex.setText(msg);
                        }).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.relt_changepassword_staffinfo: //修改密码
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // Opens the password screen with "defaule" set to "5" and the worker id set by
                // setData.
                Intent intent1 = new Intent(mContext, Register_Or_FindPasswordActivity.class);
                intent1.putExtra("defaule", "5");
                intent1.putExtra("workerId", workerId);
                startActivity(intent1);
                break;
            case R.id.relt_standardgrouppermission_staffinfo://标准组权限
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                Intent sg = new Intent(mContext, StandardGroupPermissionActivity.class);
                sg.putExtra("personId", id);
                startActivity(sg);
                break;
            case R.id.relt_station_stafferinfo: //岗位
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // From staff_station the station was fixed in initLayoutView and cannot be changed
                // here.
                if (TextUtils.equals(from, "staff_station")) {
                    return;
                }
                if (station_attr.isEmpty()) {
                    NToast.shortToast(mContext, "请选择岗位属性");
                    return;
                }

                // Only the boss or station-"9" users can choose. The list follows station_attr; an
                // empty list offers to open CreateStationActivity, and
                // onMessageEvent(CustomStationBean) updates the station whenever that event is
                // posted.
                if (SpUtil.getString(mContext, "person_id").equals("-1") || stationName.equals("9")) {
                    List<StationBottomData> stations = new ArrayList<>();
                    if (station_attr.equals("1")) {
                        stations = systemStations;
                    } else {
                        stations = customStations;
                    }
                    if (stations.size() == 0) {
                        CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "尚未创建自定义岗位，现在是否去创建？", "确定", "取消", "提示", "");
                        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                customBaseDialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                customBaseDialog.dismiss();
                                CreateStationActivity.start(mContext);
                            }
                        });
                        customBaseDialog.show();
                    } else {
                        StationListDialog stationListDialog = new StationListDialog(mContext, stations);
                        stationListDialog.show();

                        // The lambda's stationName parameter shadows the field, so the logged-in
                        // user's station stays unchanged.
                        stationListDialog.setDialogInterface((stationName, sId) -> {
                            stationListDialog.dismiss();
                            stationId = sId;
                            tv_station.setText(stationName);

                        });
                    }

                } else {
                    NToast.shortToast(mContext, "职员不可以修改岗位");
                }
                break;
            // No edit checks here. The permission screen receives the flags cached by
            // getStaffInfo, and code 1111 reloads the record on return.
            case R.id.rl_power:
                Intent rl_power_intent = new Intent(mContext, StaffPowerActivity.class);
                rl_power_intent.putExtra("id", id);
                rl_power_intent.putExtra("is_bind", is_bind);
                rl_power_intent.putExtra("name", staffName.getText().toString());
                rl_power_intent.putExtra("stationId", stationId);
                rl_power_intent.putExtra("stationName", station);
                rl_power_intent.putExtra("order_aging", order_aging);
                rl_power_intent.putExtra("is_customer_order", is_customer_order);
                rl_power_intent.putExtra("is_order_aging", is_order_aging);
                rl_power_intent.putExtra("station", stationId);
                rl_power_intent.putExtra("is_forbid", is_forbid);
                rl_power_intent.putExtra("head_url", url_img);
                startActivityForResult(rl_power_intent, 1111);
                break;
            case R.id.rl_area:
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                Intent area = new Intent(this, TerritoryActivity.class);
                area.putExtra("person_id", id);
                // Both the area and customer screens return under 200, which reloads the record.
                startActivityForResult(area, 200);
                break;
            case R.id.rl_customer:
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                Intent product = new Intent(this, BelongCustomerListActivity.class);
                product.putExtra("person_id", id);
                startActivityForResult(product, 200);
                break;
            case R.id.rl_class://册子目
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // Each tap flips the category panel between hidden and shown.
                if (is_show_class == 0) {
                    is_show_class = 1;
                    llClass.setVisibility(View.VISIBLE);
                } else if (is_show_class == 1) {
                    is_show_class = 0;
                    llClass.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_kehu://客户分类
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                // Mode "3" uses DimensionClassNewActivity and other modes DimensionClassActivity.
                // Type "0" marks customer categories; results return under 201.
                if (args.equals("3")) {
                    Intent rl_class_intent = new Intent(this, DimensionClassNewActivity.class);
                    rl_class_intent.putExtra("type", "0");
                    rl_class_intent.putExtra("person_id", id);
                    rl_class_intent.putExtra("args", args);
                    startActivityForResult(rl_class_intent, 201);
                } else {
                    Intent rl_class_intent = new Intent(this, DimensionClassActivity.class);
                    rl_class_intent.putExtra("type", "0");
                    rl_class_intent.putExtra("person_id", id);
                    rl_class_intent.putExtra("args", args);
                    startActivityForResult(rl_class_intent, 201);
                }
                break;
            case R.id.ll_gys://供应商分类
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                if (args.equals("3")) {
                    Intent rl_class_intent = new Intent(this, DimensionClassNewActivity.class);
                    // Type "1" marks supplier categories and fills the supplier row and list.
                    rl_class_intent.putExtra("type", "1");
                    rl_class_intent.putExtra("person_id", id);
                    rl_class_intent.putExtra("args", args);
                    startActivityForResult(rl_class_intent, 201);
                } else {
                    Intent rl_class_intent = new Intent(this, DimensionClassActivity.class);
                    rl_class_intent.putExtra("type", "1");
                    rl_class_intent.putExtra("person_id", id);
                    rl_class_intent.putExtra("args", args);
                    startActivityForResult(rl_class_intent, 201);
                }
                break;
            case R.id.ll_wuliu://物流分类
                if (notChangeOwner()) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }
                if (args.equals("3")) {
                    Intent rl_class_intent = new Intent(this, DimensionClassNewActivity.class);
                    // Type "2" marks logistics categories and fills the logistics row and list.
                    rl_class_intent.putExtra("type", "2");
                    rl_class_intent.putExtra("person_id", id);
                    rl_class_intent.putExtra("args", args);
                    startActivityForResult(rl_class_intent, 201);
                } else {
                    Intent rl_class_intent = new Intent(this, DimensionClassActivity.class);
                    rl_class_intent.putExtra("type", "2");
                    rl_class_intent.putExtra("person_id", id);
                    rl_class_intent.putExtra("args", args);
                    startActivityForResult(rl_class_intent, 201);
                }
                break;
            default:
                break;
        }
    }


    /**
     * ButterKnife-bound handler for the edit bar, delete, MAC binding and station attribute rows.
     */
    @OnClick({R.id.cancel_btn, R.id.submit_btn, R.id.relt_bind_mac, R.id.relt_station_attr,
            R.id.ll_del})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn: //取消
                // Leaves edit mode and locks the switches again; field values already changed on
                // screen stay as they are.
                llEdit.setVisibility(View.GONE);
                appTitle.setVisibility(View.VISIBLE);
                isEditStatus = 0;

                sw_onjob.setClickable(false);
                sw_operation.setClickable(false);
                switch1.setClickable(false);
                llDel.setVisibility(View.GONE);
                break;
            case R.id.ll_del: //删除
                // Confirming goes to checkManager, which deletes only when the member manages no
                // department.
                HintDialog hintDialog = new HintDialog(mContext, "删除职员 " + userName, "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    checkManager();
                });
                break;
            case R.id.submit_btn: //保存
                // Hides delete before posting; addOrEditStaff may still stop on a validation
                // toast.
                llDel.setVisibility(View.GONE);
                addOrEditStaff();
                break;
            case R.id.relt_bind_mac:
                String is = "";
                // The dialog wording depends on is_bind. The actual change happens in
                // MobileMACinfoActivity and the new state returns under 100.
                if (is_bind.equals("0")) {
                    is = "绑定手机MAC：只允许本手机登录";
                } else if (is_bind.equals("1")) {
                    is = "解绑手机MAC：不再限制只允许本手机登录";
                }
                HintDialog bindHintDialog = new HintDialog(mContext, is, "", "取消", "确定");
                bindHintDialog.show();
                bindHintDialog.setOnDialogClick(() -> {
                    bindHintDialog.dismiss();
                    Intent intent = new Intent(StaffInfoActivity.this, MobileMACinfoActivity.class);
                    intent.putExtra("id", id);
                    startActivityForResult(intent, 100);
                });
                break;
            case R.id.relt_station_attr: //岗位属性
                if (notChangeOwner()) {
                    return;
                }
                // Here the staff_station check runs before cannotEdit, so that entry never shows
                // the edit toast.
                if (TextUtils.equals(from, "staff_station")) {
                    return;
                }
                if (cannotEdit()) {
                    NToast.showToast(mContext, "需要点击编辑键修改", Toast.LENGTH_LONG);
                    return;
                }

                if (SpUtil.getString(mContext, "person_id").equals("-1") || stationName.equals("9")) {
                    // A new member picks the attribute from StationTypeDialog; choosing custom
                    // also shows an explanation dialog and unchecks the operator switch.
                    if (id.isEmpty()) {//新增职员没有id
                        StationTypeDialog typeDialog = new StationTypeDialog(mContext);
                        typeDialog.show();
                        typeDialog.setOnItemClick(new StationTypeDialog.OnItemClick() {
                            @Override
                            public void selectStationType(String stationAttr) {
                                typeDialog.dismiss();
                                station_attr = stationAttr;

                                if (stationAttr.equals("1")) {
                                    tv_station_hint.setText("设为操作员后可以登录ERP模块");
                                    tv_station_attr.setText("系统默认");
                                    sw_operation.setChecked(true);
                                } else if (stationAttr.equals("2")) {
                                    tv_station_hint.setText("仅可使用会话社交模块");
                                    tv_station_attr.setText("自定义岗位");
                                    sw_operation.setChecked(false);

                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, getString(R.string.custom_station_des),
                                            "知道了", "", "自定义岗位说明", "1");
                                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            customBaseDialog.dismiss();
                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            }
                        });
                    } else {//编辑状态
                        // For an existing member the dialog offers the opposite of the current
                        // attribute: with station_attr "1" it proposes a custom station and warns
                        // that other permissions are removed.
                        String attr_result = station_attr.equals("1") ? "自定义岗位" : "系统默认岗位";
                        String attr_tip = station_attr.equals("1") ? "注:变更后仅会话模块可用,其他权限取消" :
                                "注:选择不同具体岗位,获取ERP权限也不同";
                        HintDialog stationAttrChange = new HintDialog(mContext, "确认变更为:" + attr_result,
                                attr_tip, ContextCompat.getColor(mContext, R.color.orange_ffaf45), "取消", "确定");
                        stationAttrChange.show();
                        stationAttrChange.setOnDialogClick(() -> {
                            stationAttrChange.dismiss();
                            // Confirming flips station_attr, then updates the hint, attribute text
                            // and operator row to match.
                            if (station_attr.equals("1")) {
                                station_attr = "2";
                            } else {
                                station_attr = "1";
                            }

                            if (station_attr.equals("1")) {
                                tv_station_hint.setText("设为操作员后可以登录ERP模块");
                                tv_station_attr.setText("系统默认");
                                rl_operation.setVisibility(View.VISIBLE);
                                sw_operation.setChecked(true);
                            } else if (station_attr.equals("2")) {
                                tv_station_hint.setText("仅可使用会话社交模块");
                                tv_station_attr.setText("自定义岗位");
                                rl_operation.setVisibility(View.GONE);
                                sw_operation.setChecked(false);
                            }
                            // The previous station belongs to the old attribute, so it is cleared
                            // and the picker for the new list opens at once.
                            tv_station.setText("");
                            stationId = "";

                            if (SpUtil.getString(mContext, "person_id").equals("-1") || stationName.equals("9")) {
                                List<StationBottomData> stations = new ArrayList<>();
                                if (station_attr.equals("1")) {
                                    stations = systemStations;
                                } else {
                                    stations = customStations;
                                }
                                if (stations.size() == 0) {
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "尚未创建自定义岗位，现在是否去创建？",
                                            "确定", "取消", "提示", "");
                                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            customBaseDialog.dismiss();
                                            CreateStationActivity.start(mContext);
                                        }
                                    });
                                    customBaseDialog.show();
                                } else {
                                    StationListDialog stationListDialog = new StationListDialog(mContext, stations);
                                    stationListDialog.show();

                                    // The lambda's stationName parameter shadows the field, so
                                    // only stationId and the label change.
                                    stationListDialog.setDialogInterface((stationName, sId) -> {
                                        stationListDialog.dismiss();
                                        stationId = sId;
                                        tv_station.setText(stationName);

                                    });
                                }

                            } else {
                                NToast.shortToast(mContext, "职员不可以修改岗位");
                            }
                        });
                    }
                } else {
                    NToast.shortToast(mContext, "职员不可以修改岗位属性");
                }

                break;
            default:
                break;
        }
    }

    /**
     * 还不能编辑
     */
    private boolean cannotEdit() {
        // True only for a loaded member outside edit mode; add mode is always editable.
        if (isEditStatus == 0 && !id.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when setData marked the record as the manager-protected case and a member is loaded;
     * callers then ignore the tap without a message.
     */
    private boolean notChangeOwner() {
        if (isManagerChangeOwner && !id.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断是否能删除成员
     */
    private void checkManager() {
        // Asks the server whether the member is a department manager before deleting.
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", userId);
        OkManager.getInstance().doPost(this, "https://buy.shop.example/api.php/workerDelCheckType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String result) {
                // An exact "[]" means no department depends on the member, so delStaff runs at
                // once.
                if (result.equals("[]")) {
                    delStaff();
                } else {
                    // Otherwise the response is read as the department the member manages;
                    // confirming opens ChangeManagerActivity with its id, type, name and dimension
                    // so a new manager is chosen first.
                    CheckWorkerBean checkWorkerBean = JsonDataUtil.stringToObject(result, CheckWorkerBean.class);
                    String name = checkWorkerBean.getName();
                    String type = checkWorkerBean.getType();
                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "该职员为 " + name + " 部门管理员，需要选择新的管理员后方可删除。",
                            "确认", "取消", "提示");
                    customBaseDialog.show();
                    customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            customBaseDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            customBaseDialog.dismiss();
                            ChangeManagerActivity.start(mContext, userId, type, checkWorkerBean.getId(), checkWorkerBean.getName(),
                                    checkWorkerBean.getDimension_id());
                        }
                    });
                }
            }

            @Override
            public void onError(int requestId, String error) {

            }

            @Override
            public void onFail(String requestId) {

            }
        });
    }

    /**
     * 删除职员
     */
    private void delStaff() {
        // Posts the id; only code "200" toasts and closes. Other codes close nothing and show
        // nothing, and parse errors are logged.
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", userId);
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/workerDel", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetCustomerListBean info = JsonUtils.fromJson(result, GetCustomerListBean.class);
                    if ("200".equals(info.getHead().getCode())) {
                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Set only after StaffInfoNextActivity reports changes; makes the back key ask before
     * discarding them.
     */
    private boolean isChange = false;

    /**
     * With pending personal-info changes a custom dialog asks whether to undo them; confirm
     * finishes, cancel keeps the screen. Without changes it finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (isChange) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View window = mContext.getLayoutInflater().inflate(R.layout.window_customerstate, null);
            builder.setView(window);
            TextView tipe = (TextView) window.findViewById(R.id.tv_tipe_customerstatewindow);
            TextView msg = (TextView) window.findViewById(R.id.tv_massage_customerservicewindow);
            TextView confirm = (TextView) window.findViewById(R.id.tv_confirm_customerstatewindow);
            TextView cancle = (TextView) window.findViewById(R.id.tv_cancle_customerstatewindow);
            msg.setText("是否撤销本次修改");
            final AlertDialog dialog = builder.create();
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
            cancle.setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, then asks MyApplication to close
        // StaffInfoNextActivity by name.
        EventBus.getDefault().unregister(StaffInfoActivity.this);
        MyApplication.destoryActivity("StaffInfoNextActivity");
    }

    /**
     * Runs on the main thread; replaces the chosen station id and its label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomStationBean bean) {
        stationId = bean.getStationId();
        tv_station.setText(bean.getStationName());
    }

    /**
     * A status of 1 calls changeUserJob("1"), matching the 1 passed to
     * PhoneVerificationActivity.start by the sw_onjob listener. The event's telephone always
     * replaces the shown one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangePhoneEvent event) {
        if (event.getNeedChangeStatus() == 1) {//修改在职状态
            changeUserJob("1");

        }
        staffTel.setText(event.getTelphone());
    }


    /**
     * 获取岗位列表
     */
    private void getStationList() {
        // Shows the HUD, posts the owner id, and appends the system and custom stations to the two
        // lists. It runs once from onCreate, so each list holds one load.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();

        params.put("ownerid", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/getStationNumInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String result) {
                showProgress(false);
                StationInfoBean stationInfoBean = JsonDataUtil.stringToObject(result, StationInfoBean.class);
                List<StationInfoBean.SystemListBean> systemList = stationInfoBean.getSystemList();
                List<StationInfoBean.CustomizeListBean> customizeList = stationInfoBean.getCustomizeList();

                for (StationInfoBean.SystemListBean bean : systemList) {
                    systemStations.add(new StationBottomData(bean.getStation_name(), bean.getId(), bean.getMark()));
                }

                // For any business type other than restaurant the system list loses station id
                // "2".
                if (!SpUtil.getString(mContext, "business_type").equals("餐厅")) {
                    removeStation(systemStations);
                }

                for (StationInfoBean.CustomizeListBean bean : customizeList) {
                    customStations.add(new StationBottomData(bean.getStation_name(), bean.getId(), bean.getMark()));
                }

            }

            @Override
            public void onError(int requestId, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String requestId) {
                showProgress(false);
            }
        });
    }

    /**
     * Collects matching entries first and removes them after the loop, because removing inside a
     * for-each loop would throw ConcurrentModificationException. Every entry with id "2" is
     * removed.
     */
    private void removeStation(List<StationBottomData> list) {
        List<StationBottomData> temp = new ArrayList<>();
        for (StationBottomData data : list) {
            if (data.getStationId().equals("2")) {
                temp.add(data);
            }
        }
        list.removeAll(temp);
    }

    /**
     * Returns the given date formatted as year, month and day; the calendar steps before the
     * return do not affect the returned text.
     */
    private String getAreadyDat(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

        Calendar ca = Calendar.getInstance();

        ca.setTime(date);
        ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH));
        try {
            sdf.parse(sdf.format(ca.getTime()));
            // On a lenient Calendar, hour 24 rolls over to midnight of the next day.
            ca.set(Calendar.HOUR_OF_DAY, 24);
            ca.set(Calendar.MINUTE, 00);
            ca.set(Calendar.SECOND, 00);
            ca.set(Calendar.MILLISECOND, 0);
            sdf.parse(sdf.format(ca.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }


    /**
     * Builds the request from the visible fields, validates name, phone and station, adds uploaded
     * image URLs and, in mode "3", the dimension lists, then posts JSON to editSubuser when id is
     * set or createSubuser otherwise. Success posts RefreshUserInfo(1) and closes.
     */
    private void addOrEditStaff() {
        Map<String, Object> params = new HashMap<>();
        params.put("tel", staffTel.getText().toString());
        params.put("pid", SpUtil.getString(getApplication(), "owner_id"));
        params.put("name", staffName.getText());
        params.put("user_code", staffNum.getText());
        params.put("gender", staffSex.getText());
        // Birth is sent in seconds; empty birth text sends the current time in seconds, per
        // getStringToDate.
        params.put("birth", getStringToDate(staffBirth.getText().toString(), "yyyy年MM月dd日"));
        params.put("address", "");


        params.put("cardNo", staffIdent.getText());
        params.put("station", stationId);

        params.put("type", "2");
        params.put("mode", "1");
        params.put("flag", "0");

        // if_show follows switch1: checked sends "1", unchecked "0".
        if (switch1.isChecked()) {
            params.put("if_show", "1");
        } else {
            params.put("if_show", "0");
        }

        // An existing member sends both switch states. A new member is always created on the job,
        // and as a real operator only when station_attr is "1".
        if (!id.isEmpty()) {
            if (sw_operation.isChecked()) {
                params.put("if_real_operator", "1");
            } else {
                params.put("if_real_operator", "0");
            }

            if (sw_onjob.isChecked()) {
                params.put("if_operator", "1");
            } else {
                params.put("if_operator", "0");
            }

        } else {
            params.put("if_real_operator", station_attr.equals("1") ? "1" : "0");
            params.put("if_operator", "1");
        }


        // Validation runs after the map is built; a failed check toasts and returns before any
        // request.
        if (!(staffName.getText().length() > 0) || "".equals(staffName.getText())) {
            NToast.shortToast(getApplication(), "姓名不能为空！");
            return;
        }
        if (!(staffTel.getText().length() > 0) || "".equals(staffTel.getText())) {
            NToast.shortToast(getApplication(), "工作手机不能为空！");
            return;
        }

        // stationId must be set, either from the loaded record, a picker, an event, or the
        // staff_station entry.
        if (stationId.isEmpty()) {
            NToast.shortToast(getApplication(), "请选择职员岗位");
            return;
        }
        System.out.println("------result----sw_operation-----------" + sw_operation.isChecked());

        // Empty image URLs are left out, so the server keeps its stored images.
        if (mSignpath.length() > 0) {
            params.put("head_url", mSignpath);
        }
        if (urlFuOne.length() > 0) {
            params.put("card_furl", urlFuOne);
        }
        if (urlFuTwo.length() > 0) {
            params.put("card_burl", urlFuTwo);
        }

        // Only mode "3" sends dimensions; an empty list goes out as an empty string.
        if (args.equals("3")) {
            if (list_Wuliu.isEmpty()) {
                params.put("logistics_dimension", "");
            } else {
                params.put("logistics_dimension", list_Wuliu);//物流分类
            }
            if (list_Gys.isEmpty()) {
                params.put("sup_dimension", "");
            } else {
                params.put("sup_dimension", list_Gys);//供应商分类
            }
            if (list_Kehu.isEmpty()) {
                params.put("customer_dimension", "");
            } else {
                params.put("customer_dimension", list_Kehu);//客户分类
            }
        }

        String path = "";

        if (!"".equals(id)) {
            params.put("person_id", id);
            path = "https://buy.shop.example/api.php/editSubuser";
        } else {
            path = "https://buy.shop.example/api.php/createSubuser";
        }

        showProgress(true);
        OkManager.getInstance().doPostForJson(path, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    // The HUD is hidden before parsing, so a parse failure does not leave it
                    // showing.
                    showProgress(false);
                    StaffInfoBean info = JsonUtils.fromJson(result, StaffInfoBean.class);
                    if ("200".equals(info.getHead().getCode())) {
                        NToast.shortToast(getApplication(), info.getHead().getMsg());
                        EventBus.getDefault().post(new RefreshUserInfo(1));

                        finish();
                    } else {
                        NToast.shortToast(getApplication(), info.getHead().getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errero) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Updates the local "group" PersonDao record for this person, sends a modifyUserInfo system
     * message through MXClient on a background thread, and finishes without waiting for the send.
     */
    public void convertJSONObject(String img_url) {
        DaoPersonInfo daoPersonInfo = new DaoPersonInfo(PersonDao.IsListByMID());

        daoPersonInfo.setPerson_id(id);
        daoPersonInfo.setPerson_name(staffName.getText() + "");

        // A head URL starting with "http" is used as it is; any other non-empty path gets the site
        // host prefix. With no img_url it falls back to url_img the same way, then to an empty
        // string.
        if (!TextUtils.isEmpty(img_url)) {
            if (img_url.startsWith("http")) {
                daoPersonInfo.setHead_url(img_url);
            } else {
                daoPersonInfo.setHead_url("https://buy.shop.example/" + img_url);
            }
        } else {
            if (!TextUtils.isEmpty(url_img)) {
                if (url_img.startsWith("http")) {
                    daoPersonInfo.setHead_url(url_img);
                } else {
                    daoPersonInfo.setHead_url("https://buy.shop.example/" + url_img);
                }
            } else {
                daoPersonInfo.setHead_url("");
            }
        }

        daoPersonInfo.setStation(stationId);
        // stationName here is the field read from SpUtil in initLayoutView.
        daoPersonInfo.setStation_name(stationName);

        PersonDao.update("group", daoPersonInfo);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String mStationName = "";
                    // Only ids "1" to "9" get a name; any other id sends an empty stationName.
                    switch (stationId) {
                        case "1":
                            mStationName = "司机";
                            break;
                        case "2":
                            mStationName = "厨师";
                            break;
                        case "3":
                            mStationName = "采购";
                            break;
                        case "4":
                            mStationName = "财务";
                            break;
                        case "5":
                            mStationName = "库管";
                            break;
                        case "6":
                            mStationName = "小工";
                            break;
                        case "7":
                            mStationName = "开单员";
                            break;
                        case "8":
                            mStationName = "销售";
                            break;
                        case "9":
                            mStationName = "总经理";
                            break;
                        default:
                            break;
                    }

                    String sendId = IMUtils.getPersonId(mContext);
                    String businessPid = SpUtil.getString(mContext, "owner_id");
                    String companyName = SpUtil.getString(mContext, "company_short_name");

                    JSONObject msgContent = new JSONObject();
                    msgContent.put("userName", staffName.getText() + "");
                    // Unlike the PersonDao record, headUrl is left out entirely when img_url is
                    // empty.
                    if (!TextUtils.isEmpty(img_url)) {
                        if (img_url.startsWith("http")) {
                            msgContent.put("headUrl", img_url);
                        } else {
                            msgContent.put("headUrl", "https://buy.shop.example/" + img_url);
                        }
                    }
                    msgContent.put("owner", companyName);
                    msgContent.put("station", stationId);
                    msgContent.put("stationName", mStationName);
                    msgContent.put("pversion", "");
                    // Fallback text carried for receivers that cannot show this message type,
                    // asking them to upgrade.
                    msgContent.put("version_content", "您收到一个修改用户信息消息，由于当前版本较低，无法展示，请升级到最新版本");

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("msgContent", msgContent);

                    jsonObject.put("msgType", "modifyUserInfo");
                    jsonObject.put("version", "1");
                    jsonObject.put("senderId", sendId);
                    jsonObject.put("type", "system");
                    jsonObject.put("senderPid", businessPid);
                    jsonObject.put("offMessageSaveType", "saveMsgRenewSession");

                    LogUtils.d("", "---增加删除群成员-------------------jsonObject----: " + jsonObject);

                    // Any exception from building or sending is only logged on this thread.
                    MXClient.mxClient.sendMsg(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Runs right after the thread starts, so the screen closes whether or not the send
        // succeeds.
        finish();
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default time zone.
     */
    public static String getDateToString(long time, String pattern) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }

    /**
     * Parses text with the pattern and returns epoch seconds by integer division. Empty text
     * returns the current time in seconds; a parse failure is logged and falls back to the Date
     * made at the start, also the current time. For example a parsed value of 1600000000123 ms
     * gives 1600000000.
     */
    public static long getStringToDate(String time, String pattern) {
        SimpleDateFormat sf = new SimpleDateFormat(pattern);

        Date date = new Date();
        if (TextUtils.isEmpty(time)) {
            return System.currentTimeMillis() / 1000;
        }
        try {
            date = sf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime() / 1000;
    }


    /**
     * 新版拍照
     */
    private void newPickerCamera() {
        // Only the first picked item is used; it goes through image review with the token from
        // loadBdToken before any upload.
        PickerPhotoHelper.newCamera(this, items -> {
            checkImgData(baiduToken, items.get(0).getPath());
        });
    }

    /**
     * 新版选择相册
     */
    private void newPickerPhoto() {
        // The album picker is limited to one image, and the same review step follows.
        PickerPhotoHelper.newPhoto(StaffInfoActivity.this, 1, items -> {
            checkImgData(baiduToken, items.get(0).getPath());
        });
    }


    @Override
    public void showProgress(boolean isLoading) {
        // Shows or hides the shared HUD with the default loading text.
        showProgressWithMsg(isLoading, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean isLoading, String msg) {
        // The first call creates the HUD with msg; later calls only call show() on the existing
        // instance and do not pass msg.
        if (isLoading) {
            LogUtils.d("-bt_ok-----", "---mProgressHUD:" + mProgressHUD);
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(StaffInfoActivity.this, msg, false);
            } else {
                mProgressHUD.show();
            }

        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }


    /**
     * Fetches temporary upload credentials with an empty request and hands them to uploadImg;
     * errors hide the HUD that checkImgData showed.
     */
    private void getUploadInfo(String cropUrl) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String result) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean);
            }

            @Override
            public void onError(int requestId, String error) {
                showProgress(false);
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String requestId) {
                showProgress(false);
                Toast.makeText(mContext, requestId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void uploadImg(String cropUrl, AliUploadBean aliUploadBean) {
        // Uploads the local file with the fetched credentials; on success the returned URL goes
        // into the slot chosen by btnWhere, and addOrEditStaff later sends it.
        AliyunUpload.getInstance().upLoadFile(mContext, imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        showProgress(false);
                        // Slot 1 sets both jarimage for preview and mSignpath for saving; slots 2
                        // and 3 do the same for the card sides.
                        if (btnWhere == 1) {
                            jarimage = url;//头像
                            mSignpath = url;
                            Glide.with(mContext).load(url).into(staffHeadImg);
                        } else if (btnWhere == 2) {
                            urlFuOne = url;//正面
                            posturl = url;
                            Glide.with(mContext).load(url).into(positiveId);
                        } else if (btnWhere == 3) {
                            urlFuTwo = url;
                            otherurl = url;
                            Glide.with(mContext).load(url).into(otherSide);
                        }
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                        Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Access token for the image-review request; empty until loadBdToken succeeds.
     */
    private String baiduToken = "";

    /**
     * Requested once from onCreate; the token is reused for every image check on this screen.
     */
    private void loadBdToken() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doNormalPost(mContext, "https://buy.shop.example/api.php/getBaiduChecktoken", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestId, String result) {
                BDKey bdKey = JsonDataUtil.stringToObject(result, BDKey.class);
                baiduToken = bdKey.getAccess_token();
            }

            @Override
            public void onError(int requestId, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String requestId) {

            }
        });
    }

    /**
     * Sends the image as Base64 form data to the image-review service. conclusionType 1 starts the
     * upload; any other result toasts each returned reason and uploads nothing.
     */
    private void checkImgData(String accessToken, String imgPath) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", Base64Util.encodeBase64File(imgPath));
        OkManager.getInstance().doFormPost(this, "https://aip.baidubce.com/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token=" + accessToken,
                params, new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestId, String result) {
                        BaiDuCheckResult baiDuCheckResult = JsonDataUtil.stringToObject(result, BaiDuCheckResult.class);
                        if (baiDuCheckResult.getConclusionType() == 1) {
                            // The HUD shown here is hidden by uploadImg or getUploadInfo once the
                            // upload ends.
                            showProgressWithMsg(true, "正在上传...");
                            getUploadInfo(imgPath);
                        } else {
                            if (baiDuCheckResult.getData() != null) {
                                for (BaiDuCheckResult.DataBean bean : baiDuCheckResult.getData()) {
                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int requestId, String error) {
                        showProgress(false);
                    }

                    @Override
                    public void onFail(String requestId) {
                        showProgress(false);
                    }
                });
    }

}
