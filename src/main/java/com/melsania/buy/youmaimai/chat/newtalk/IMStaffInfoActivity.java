/*
 * Shows one staff member's profile, lets it be edited and saved, and lets a reviewer approve,
 * reject or revoke a pending staff member. onCreate reads the intent extras id, args, fromSign and
 * work_id, then initLayoutView wires the clicks; when id is non-empty, getStaffInfo posts to the
 * workerInfo endpoint and setData fills the views and the shared body, userId and stationId
 * fields. Field edits open PublicFillStaffActivity and return through onActivityResult keyed by
 * request code. The confirm button runs addOrEditStaff, whose success path calls convertJSONObject
 * to update the local person record, send a modifyUserInfo system message on a background thread
 * and finish. Approve, reject and revoke go through passSubuser, and a successful approval chains
 * into ifMyNoProcessedWork, which either offers IMCotaskingActivity or reloads the record.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.Person_zoomImage;
import com.melsania.buy.youmaimai.activity.PublicFillStaffActivity;
import com.melsania.buy.youmaimai.activity.Register_Or_FindPasswordActivity;
import com.melsania.buy.youmaimai.activity.StaffInfoNextActivity;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.workreminder.IMCotaskingActivity;
import com.melsania.buy.youmaimai.chat.workreminder.ImifMyNoProcessedWorkBean;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.StaffInfoBean;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.model.javabean.getStationList;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import com.dradanex.netty.client.MXClient;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the views registered in initLayoutView, and overrides
 * showProgress and showProgressWithMsg from higher in the hierarchy so network calls can show a
 * loading HUD.
 */
public class IMStaffInfoActivity extends BaseHistoryActivity implements View.OnClickListener{

    @BindView(R.id.back_button)
    Button backButton;
    @BindView(R.id.head)
    LinearLayout head;
    @BindView(R.id.ll_confirm_bottom)
    LinearLayout ll_confirm_bottom;
    @BindView(R.id.bt_audit_state_ok)
    Button bt_audit_state_ok;
    @BindView(R.id.bt_audit_state_no)
    Button bt_audit_state_no;
    @BindView(R.id.logout_user)
    Button logout_user;
    @BindView(R.id.mine_title)
    TextView mineTitle;
    @BindView(R.id.set_staffhead)
    ImageView setStaffHead;
    @BindView(R.id.staff_head_img)
    ImageView staffHeadImg;
    @BindView(R.id.staff_name)
    TextView staffName;
    @BindView(R.id.staff_num)
    TextView staffNum;
    @BindView(R.id.staff_tel)
    TextView staffTel;
    @BindView(R.id.rl_operation)
    RelativeLayout rl_operation;
    @BindView(R.id.look_staff_info)
    RelativeLayout lookStaffInfo;
    @BindView(R.id.relt_changepassword_staffinfo)
    RelativeLayout relt_changepassword;
    @BindView(R.id.tv_station_stafferinfo)
    TextView tv_station;

    @BindView(R.id.relt_station_stafferinfo)
    RelativeLayout relt_station;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.relt_impermission_staffinfo)
    RelativeLayout relt_impermission_staffinfo;


    @BindView( R.id.sw_operation)
    Switch sw_operation;


    /**
     * Person id of the staff member shown. An empty value means a new staff member: initLayoutView
     * skips loading, and addOrEditStaff posts to createSubuser instead of editSubuser. onCreate
     * overwrites this default with getStringExtra, which gives null when the extra is absent.
     */
    private String id = "";
    private String userId;
    private String userNmae;
    /**
     * Path or URL opened by the zoom view. setData fills it from the server head_url, and
     * setShowImg replaces it with the local file path after a new head image is picked.
     */
    private String jarimage = "";
    private String workerId;
    /**
     * setShowImg uses this value to decide where a picked image goes; the head picker in onClick
     * sets it to 1 before opening the camera or gallery.
     */
    private int btnWhere = 0; //1头像  2身份证正面 3身份证反面
    /**
     * Station id sent with approve, reject, edit and the system message. It comes from the server
     * in getStaffInfo and is replaced when the user picks from the station list in getStation.
     */
    private String stationId = "";

    /**
     * Base64 text of a newly picked head image. addOrEditStaff sends it as head_url only when it
     * is non-empty, so an unchanged head is not re-uploaded.
     */
    private String mSignpath = "";
    /**
     * Front and back card images. They hold Base64 from setShowImg or the img1 and img2 strings
     * returned by StaffInfoNextActivity, and are sent as card_furl and card_burl only when
     * non-empty.
     */
    private String urlFuOne = "";
    private String urlFuTwo = "";

    /**
     * Becomes true once the phone editor returns (request 102) or request 201 returns. While it is
     * false and the current user's person_id is "-1", addOrEditStaff opens the phone editor
     * instead of submitting.
     */
    boolean isCheckedChange = false;

    /**
     * Last record loaded from the server. tv_ok and tv_no build their messages from it,
     * StaffInfoNextActivity receives it, and request 500 writes the edited details back into it.
     */
    private StaffInfoBean.BodyBean body;
    /**
     * Holds the current user's own station, read from preferences under "station", not the shown
     * staff member's. Together with person_id it decides whether the password row shows and
     * whether the station may be changed.
     */
    private String stationName = "";
    private String url_img = "";

    private YmmUnifiedListWindow ymmUnifiedList;
    /**
     * Name of the calling screen. initLayoutView uses it to choose between the approval bar and
     * the confirm button.
     */
    String fromSign = "";
    private String work_id = "";
    /**
     * Toggles the logout_user button. When true, a tap opens the revoke confirmation; when false,
     * a tap restores the revoke button and hides the approval bar.
     */
    private boolean fp_floag = true;
    private IMStaffInfoActivity mContext;
    /**
     * Set when StaffInfoNextActivity reports changes. onBackEvent then asks before finishing,
     * because those changes live only in fields until addOrEditStaff sends them.
     */
    private boolean isChange = false;
    /**
     * Screen mode from the intent. "1" relabels the confirm button and makes it do nothing in
     * onClick, "2" and "3" submit, and "3" also skips loading in getStaffInfo. initLayoutView
     * calls equals on it, so the extra must be present.
     */
    private String args;
    private ProgressHUD mProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_im_staff_info);
        // Every @BindView field stays null until binding runs, and binding needs the layout to be
        // set first, so initLayoutView must come after this line.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        // getStringExtra returns null for a missing extra, replacing the empty-string defaults of
        // these fields.
        id = getIntent().getStringExtra("id");
        args = getIntent().getStringExtra("args");
        fromSign = getIntent().getStringExtra("fromSign");
        work_id = getIntent().getStringExtra("work_id");

        initLayoutView();



    }

    private void initLayoutView() {
        mineTitle.setText("职员信息");
        logout_user.setVisibility(View.GONE);
        // A stored person_id of "-1" is the value this class treats as allowed to manage staff.
        // For any other value the operator switch is made non-focusable here and non-clickable
        // further down.
        if (!TextUtils.equals(SpUtil.getString(this, "person_id"), "-1")) {
            sw_operation.setFocusable(false);
        }
        backButton.setOnClickListener(this);
        lookStaffInfo.setOnClickListener(this);
        staffName.setOnClickListener(this);
        staffNum.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        staffHeadImg.setOnClickListener(this);
        setStaffHead.setOnClickListener(this);
        relt_changepassword.setOnClickListener(this);
        relt_station.setOnClickListener(this);
        staffName.setOnClickListener(this);
        staffNum.setOnClickListener(this);
        staffTel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        logout_user.setOnClickListener(this);

        stationName = SpUtil.getString(mContext, "station");
        // The password-change row shows only for person_id "-1" or when the current user's station
        // is "9". onClick applies the same test before allowing a station change.
        if (SpUtil.getString(mContext, "person_id").equals("-1") || stationName.equals("9")) {
            relt_changepassword.setVisibility(View.VISIBLE);
        } else {
            relt_changepassword.setVisibility(View.GONE);
        }
        // Loading happens only for an existing staff member. A new staff member has no account
        // yet, so the password row is hidden.
        if (!"".equals(id)) {
            getStaffInfo();
        } else {
            relt_changepassword.setVisibility(View.GONE);
        }

        if (args.equals("1")) {
            confirmBtn.setText("发起私聊");
        }


        // For the pending-work caller the approve/reject bar replaces the confirm button, and for
        // the processed-work caller both are hidden. Any other caller keeps the layout defaults.
        if ("IMPendingWorkActivity".equals(fromSign)) {
            ll_confirm_bottom.setVisibility(View.VISIBLE);
            confirmBtn.setVisibility(View.GONE);
        } else if ("IMProcessedWorkActivity".equals(fromSign)) {
            ll_confirm_bottom.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
        }


        // The switch starts off. setData later checks it only when if_real_operator is "1".
        sw_operation.setChecked(false);

        if(!TextUtils.equals("-1", SpUtil.getString(this, "person_id"))){
            sw_operation.setClickable(false);
        }else {
            sw_operation.setClickable(true);
        }

    final IMStaffInfoActivity context = this ;

            // The switch change listener gives the user a confirmation step before an account
            // becomes an operator.
            sw_operation.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    // setChecked calls from code also fire this listener. The isPressed check
                    // limits the dialog to user taps, so setData, onActivityResult and the dialog
                    // callbacks can set the state without reopening it.
                    if (!buttonView.isPressed()) return;

                    // The switch already shows checked while the dialog is open. Cancel turns it
                    // back off and hides the password row; ok keeps it on and shows the row. Both
                    // isCheckedChange branches end in the same state.
                    if (isChecked) {
                        final CustomBaseDialog dialog = new CustomBaseDialog(context, "", "确认", "取消",
                                "确认为操作员：允许查看商品、订单、通讯录往来账户等信息", "12");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                                relt_changepassword.setVisibility(View.GONE);
                                sw_operation.setChecked(false);

                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                if (isCheckedChange) {
                                    relt_changepassword.setVisibility(View.VISIBLE);
                                    sw_operation.setChecked(true);

                                } else {
                                    sw_operation.setChecked(true);
                                    relt_changepassword.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                        dialog.show();
                    } else {
                        // Switching off needs no confirmation: the password row is hidden at once.
                        relt_changepassword.setVisibility(View.GONE);
                        sw_operation.setChecked(false);

                    }


            });







    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data !=null){
            switch (requestCode) {

                case 101:
                    staffName.setText(data.getStringExtra("name"));
                    break;
                // A phone result marks isCheckedChange even when no tel comes back, so the next
                // confirm submits instead of opening the phone editor again.
                case 102:
                    if(data.getStringExtra("tel") != null){
                        staffTel.setText(data.getStringExtra("tel"));
                        isCheckedChange = true;
                    }else{
                        isCheckedChange = true;
                    }
                    break;
                case 106:
                    staffNum.setText(data.getStringExtra("num"));
                    break;
                // Request 201 turns the switch on and shows the password row before the reload
                // below refreshes the record.
                case 201:
                    isCheckedChange = true;
                    sw_operation.setChecked(true);
                    relt_changepassword.setVisibility(View.VISIBLE);

                    break;
            }


        }
        if (requestCode == 201 && resultCode == RESULT_OK) {
            getStaffInfo();
        }

            // Request 201 reloads the record whatever the result code.
            if(requestCode==201){
                getStaffInfo();
            }
            // The detail screen returns edited gender, birth, address and card number. They go
            // into body, which is created if the record has not loaded yet, and the card images go
            // into the urlFu fields for the next save.
            if (requestCode == 500 && resultCode == RESULT_OK && data != null) {
                if (data.getBooleanExtra("isChange", false)) {
                    if (body == null) {
                        body = new StaffInfoBean.BodyBean();
                    }
                    body.setGender(data.getStringExtra("sex"));
                    body.setBirth(data.getStringExtra("birth"));
                    body.setAddress(data.getStringExtra("address"));
                    body.setCardNo(data.getStringExtra("idCard"));

                    urlFuOne = data.getStringExtra("img1");
                    urlFuTwo = data.getStringExtra("img2");

                    isChange = true;

                }
            }

            if (requestCode == 1111 && resultCode == RESULT_OK) {
                getStaffInfo();
            }

    }

    /**
     * Loads the record for id unless args is "3". A head code of "200" stores body, userId,
     * userNmae and stationId, then fills the views. Any other code toasts the server message.
     */
    private void getStaffInfo() {

        if(!args.equals("3")){

            Map<String, Object> param = new HashMap<>();
            param.put("person_id", id);
            LogUtils.d("ymm---", JsonUtils.mapToJSON(param));
            OkManager.getInstance().doPost("https://api.example/api.php/workerInfo", param, new GetCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.d("ymm", result);
                    try {
                        StaffInfoBean staffInfoBean = JsonUtils.fromJson(result, StaffInfoBean.class);
                        if ("200".equals(staffInfoBean.getHead().getCode())) {
                            body = staffInfoBean.getBody();
                            userId = body.getId();
                            userNmae = body.getName();
                            stationId = body.getStation();

                            setData(staffInfoBean.getBody());
                        } else {
                            NToast.shortToast(getApplication(), staffInfoBean.getHead().getMsg());
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Copies the record into the views. A stationType of "1" hides the operator switch row and the
     * permission row.
     */
    private void setData(StaffInfoBean.BodyBean bodyBean) throws NullPointerException {


            tv_station.setText(bodyBean.getStation_name());
            workerId = bodyBean.getId();
            staffName.setText(bodyBean.getName());
            staffNum.setText(bodyBean.getUser_code());
            staffTel.setText(bodyBean.getTel());

            if("1".equals(bodyBean.getStationType())){
                rl_operation.setVisibility(View.GONE);
                relt_impermission_staffinfo.setVisibility(View.GONE);
            }else{
                rl_operation.setVisibility(View.VISIBLE);
                relt_impermission_staffinfo.setVisibility(View.VISIBLE);

            }


            // if_pass picks the review badge. "0" hides both badges and leaves the bar as fromSign
            // set it. "1" shows the approved badge and hides the bar. "2" shows the rejected
            // badge, hides the bar and turns logout_user into an orange revoke button. Other
            // values change nothing here.
            if("0".equals(bodyBean.getIf_pass())){
                bt_audit_state_ok.setVisibility(View.GONE);
                bt_audit_state_no.setVisibility(View.GONE);

            }else if("1".equals(bodyBean.getIf_pass())){
                bt_audit_state_ok.setVisibility(View.VISIBLE);
                bt_audit_state_no.setVisibility(View.GONE);
                ll_confirm_bottom.setVisibility(View.GONE);

            }else if("2".equals(bodyBean.getIf_pass())){
                bt_audit_state_ok.setVisibility(View.GONE);
                bt_audit_state_no.setVisibility(View.VISIBLE);
                ll_confirm_bottom.setVisibility(View.GONE);
                logout_user.setVisibility(View.VISIBLE);
                logout_user.setText("撤销");
                logout_user.setTextColor(ContextCompat.getColor(this, R.color.orange_dcbd17));
            }

            // Only the exact value "1" checks the switch. Checking it does not show the password
            // row, so that row keeps the visibility initLayoutView gave it, while any other value
            // hides the row.
            String if_real_operator = bodyBean.getIf_real_operator();

            if(!TextUtils.isEmpty(if_real_operator) && if_real_operator.equals("1")){
                 sw_operation.setChecked(true);
            }else{
                sw_operation.setChecked(false);
                relt_changepassword.setVisibility(View.GONE);
            }

            String h_url = bodyBean.getHead_url();
            jarimage = h_url;
            url_img = h_url;

            // Empty, null and the literal "undefined" fall back to the default head. A value
            // without "http" is treated as relative and gets the server host prefix; for example,
            // "upload/a.jpg" becomes the host plus "upload/a.jpg".
            if (!"".equals(url_img) && url_img != null && !"undefined".equals(url_img)) {
                if (url_img.contains("http")) {
                    Glide.with(this).load(url_img).into(staffHeadImg);
                } else {
                    Glide.with(this).load("https://api.example/" + url_img).into(staffHeadImg);
                }
            } else {
                staffHeadImg.setImageResource(R.mipmap.default_head);

            }



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_button:
                onBackEvent();
                break;

            // With fp_floag true, confirming a revoke hides the revoke button, flips the flag,
            // shows the approval bar with only the approve action, and sends if_pass "0". With
            // fp_floag false, the tap restores the revoke button and hides the bar.
            case R.id.logout_user:
                if (fp_floag) {
                    final CustomBaseDialog logoutDialog = new CustomBaseDialog(this, "", "确认", "取消",
                            "撤销拒绝操作", "12");
                    logoutDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                        @Override
                        public void cancel() {
                            logoutDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            logoutDialog.dismiss();

                            logout_user.setVisibility(View.GONE);

                            fp_floag = false;

                            bt_audit_state_ok.setVisibility(View.GONE);
                            bt_audit_state_no.setVisibility(View.GONE);
                            ll_confirm_bottom.setVisibility(View.VISIBLE);
                            tv_no.setVisibility(View.GONE);
                            tv_ok.setVisibility(View.VISIBLE);

                            passSubuser("0");
                        }
                    });

                    logoutDialog.show();
                }else {
                    logout_user.setVisibility(View.VISIBLE);
                    logout_user.setText("撤销");
                    fp_floag = true;

                    ll_confirm_bottom.setVisibility(View.GONE);
                }
                break;

            // Mode "1" has no action here. Modes "2" and "3" both validate and submit through
            // addOrEditStaff.
            case R.id.confirm_btn:
                if (args.equals("1")) {

                }else if (args.equals("2")) {
                    addOrEditStaff();
                }else if (args.equals("3")) {
                    addOrEditStaff();
                }
                break;

            // The camera_array1 sheet sets btnWhere to 1 for any non-empty item. An item that
            // equals the camera label after trimming opens the camera; any other item opens the
            // gallery. Either path returns through setShowImg.
            case R.id.set_staffhead:
                final IMStaffInfoActivity context = this;
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.camra_array1))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(value -> {
                            if (value.length() != 0) {

                                btnWhere = 1;
                                if (value.trim().equals("相机")) {
                                    context.newPickerCamera();
                                } else {
                                    context.newPickerPhoto();
                                }


                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                break;

            // A path containing "upload/" is a server-relative head and gets the host prefix.
            // Anything else, such as a full URL or a just-picked local file path, is passed
            // unchanged.
            case R.id.staff_head_img://查看点大图
                if (jarimage != null && jarimage.length() > 0) {
                    Intent intent = new Intent(this, Person_zoomImage.class);
                    if (jarimage.contains("upload/")) {
                        intent.putExtra("imageUrl", "https://api.example/" + jarimage);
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

            case R.id.staff_name:
                Intent intent_name = new Intent(this, PublicFillStaffActivity.class);
                intent_name.putExtra("type", "1");
                intent_name.putExtra("name", staffName.getText().toString().trim());
                startActivityForResult(intent_name, 101);
                break;

            case R.id.staff_num:

                Intent intent_num = new Intent(this, PublicFillStaffActivity.class);
                intent_num.putExtra("type", "6");
                intent_num.putExtra("num", staffNum.getText().toString().trim());
                startActivityForResult(intent_num, 106);
                break;

            // The phone editor gets type "2" when the operator switch is on and "5" when it is
            // off. Either way the result arrives under request 102.
            case R.id.staff_tel:
                Intent intent_tel = new Intent(this, PublicFillStaffActivity.class);
                if (sw_operation.isChecked()) {
                    intent_tel.putExtra("type", "2");
                } else {
                    intent_tel.putExtra("type", "5");

                }
                intent_tel.putExtra("tel", staffTel.getText().toString().trim());
                startActivityForResult(intent_tel, 102);
                break;

            // workerId is set only by setData, so before the record loads the password screen
            // receives null.
            case R.id.relt_changepassword_staffinfo:
                Intent intent_change = new Intent(mContext, Register_Or_FindPasswordActivity.class);
                intent_change.putExtra("defaule", "5");
                intent_change.putExtra("workerId", workerId);
                startActivity(intent_change);
                break;

            // The same person_id/station test as the password row guards station changes. Other
            // users get a toast instead of the station list.
            case R.id.relt_station_stafferinfo:
                if (SpUtil.getString(mContext, "person_id").equals("-1") || stationName.equals("9")) {
                    getStationList(v);
                } else {
                    NToast.shortToast(mContext, "职员不可以修改岗位");
                }

                break;


            // Passes body, which is null before the first load, and waits for edits under request
            // code 500.
            case R.id.look_staff_info:
                Intent intentInfo = new Intent(this, StaffInfoNextActivity.class);
                intentInfo.putExtra("data", body);
                intentInfo.putExtra("id", id);
                startActivityForResult(intentInfo, 500);
                break;

            // Approval confirms with a message built from body, so it relies on getStaffInfo
            // having completed. For stationType "1" the message has no operator suffix; otherwise
            // the suffix follows the switch. Confirming sends if_pass "1".
            case R.id.tv_ok://审核通过

                String message = "";
                if("1".equals(body.getStationType())){
                    message = "批准" + body.getName() + "成为" + body.getStation_name();
                }else{
                    if(sw_operation.isChecked()){
                        message = "批准" + body.getName() + "成为" + body.getStation_name() + "(操作员)";
                    }else{
                        message = "批准" + body.getName() + "成为" + body.getStation_name() + "(非操作员)";
                    }
                }

                final CustomBaseDialog boardDialog = new CustomBaseDialog(this,
                        "", "确认", "取消", message, "12");
                boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        boardDialog.dismiss();

                    }

                    @Override
                    public void ok() {
                        boardDialog.dismiss();
                        passSubuser("1");


                    }
                });
                boardDialog.show();


                break;

            // Rejection confirms with a message built from body's name and station and sends
            // if_pass "2". Like approval, it needs the record loaded.
            case R.id.tv_no://审核拒绝

                String message1 = "拒绝" + body.getName() + "成为" + body.getStation_name();
                if("1".equals(body.getStationType())){
                    message1 = "拒绝" + body.getName() + "成为" + body.getStation_name();
                }else{
                    if(sw_operation.isChecked()){
                        message1 = "拒绝" + body.getName() + "成为" + body.getStation_name();
                    }else{
                        message1 = "拒绝" + body.getName() + "成为" + body.getStation_name();
                    }
                }


                final CustomBaseDialog boardDialog1 = new CustomBaseDialog(this,
                        "", "确认", "取消", message1, "12");
                boardDialog1.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        boardDialog1.dismiss();

                    }

                    @Override
                    public void ok() {
                        boardDialog1.dismiss();

                        passSubuser("2");

                    }
                });
                boardDialog1.show();
                break;
        }
    }

    /**
     * Sends a review decision. Callers pass "0" to revoke, "1" to approve and "2" to reject. The
     * switch state goes along as if_real_operator, so the operator choice is saved with the
     * decision. The progress HUD stays up until the response or failure.
     */
    private void passSubuser(final String if_pass) {
        showProgress(true);

        Map hashMap = new HashMap();
        hashMap.put("work_id", work_id);
        hashMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        hashMap.put("person_id", id);
        hashMap.put("if_pass", if_pass);
        hashMap.put("station_id", stationId);
        if(sw_operation.isChecked()){
            hashMap.put("if_real_operator", "1");
        }else{
            hashMap.put("if_real_operator", "0");
        }

        LogUtils.d("-------------------------", "---hashMap:" + hashMap);

        OkManager.getInstance().doPostForJson("https://api.example/api.php/passSubuser", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                try {
                    StaffListBean customerListBean = JsonUtils.fromJson(result, StaffListBean.class);
                    if(customerListBean != null){
                        if ("200".equals(customerListBean.getHead().getCode())) {
                            // Only an approval with code "200" goes on to the pending-work check.
                            // Rejection, revoke and server errors just toast the message and do
                            // not reload the record.
                            if ("1".equals(if_pass)) {//审批通过
                                //判断是否有需要协同的工作
                                ifMyNoProcessedWork(if_pass);
                            }else{
                                //审批拒绝
                                NToast.shortToast(IMStaffInfoActivity.this, customerListBean.getHead().getMsg());
                            }
                        }else{
                            //error toast
                            NToast.shortToast(IMStaffInfoActivity.this, customerListBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                showProgress(false);
                Toast.makeText(IMStaffInfoActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks whether the staff member has work that needs the current user's cooperation. The
     * request key is "persion_id", carrying id.
     */
    private void ifMyNoProcessedWork(final String if_pass) {
        Map hashMap = new HashMap();
        hashMap.put("persion_id", id);

        LogUtils.d("-------------------------", "---hashMap:" + hashMap);

        OkManager.getInstance().doPostForJson("https://api.example/api.php/ifMyNoProcessedWork", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    ImifMyNoProcessedWorkBean imifMyNoProcessedWorkBean = JsonUtils.fromJson(result, ImifMyNoProcessedWorkBean.class);
                    if(imifMyNoProcessedWorkBean != null){
                        // With pending work, "handle now" opens IMCotaskingActivity for id without
                        // reloading. "Later" shows a one-button hint whose ok reloads the record.
                        // Without pending work the record reloads directly.
                        if ("1".equals(imifMyNoProcessedWorkBean.getBody().getIfNoProcessedWork())) {//有需要用户协同的工作，需要跳转
                            final CustomBaseDialog boardDialog1 = new CustomBaseDialog(IMStaffInfoActivity.this,
                                    "", "立即处理", "以后再说", "批准成功：发现该员⼯有需要您协同的⼯作", "12");
                            boardDialog1.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    boardDialog1.dismiss();

                                    final CustomBaseDialog boardDialog2 = new CustomBaseDialog(IMStaffInfoActivity.this,
                                            "", "知道了", "", "您还可以在“会话→⼯作提醒”中进⾏处理\n", "11");
                                    boardDialog2.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            boardDialog2.dismiss();

                                        }

                                        @Override
                                        public void ok() {
                                            boardDialog2.dismiss();
                                            if(!"0".equals(if_pass)){ //更新界面,批准或者拒绝后
                                                getStaffInfo();
                                            }
                                        }
                                    });
                                    boardDialog2.show();

                                }

                                @Override
                                public void ok() {
                                    boardDialog1.dismiss();
                                    Intent intent = new Intent(IMStaffInfoActivity.this, IMCotaskingActivity.class);
                                    intent.putExtra("id", id);
                                    startActivity(intent);
                                }
                            });
                            boardDialog1.show();
                        } else {//无需要用户协同的工作,更新界面
                            if(!"0".equals(if_pass)) { //更新界面
                                getStaffInfo();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(IMStaffInfoActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * When details from StaffInfoNextActivity are held unsent, asks before leaving. Confirming
     * finishes and drops them; cancelling stays on the screen.
     */
    private void onBackEvent() {

        if (isChange) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View view = mContext.getLayoutInflater().inflate(R.layout.window_customerstate, null);
            builder.setView(view);
            final TextView massage = view.findViewById(R.id.tv_massage_customerservicewindow);
            final TextView cancle = view.findViewById(R.id.tv_cancle_customerstatewindow);
            final TextView ok = view.findViewById(R.id.tv_confirm_customerstatewindow);

            massage.setText("是否撤销本次修改");
            final AlertDialog dialog = builder.create();
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });

            cancle.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Routes the system back key through the same check as the title back button.
     */
    @Override
    public void onBackPressed() {
        onBackEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MyApplication.destoryActivity("StaffInfoNextActivity");
    }

    /**
     * 岗位列表
     */
    private void getStationList(final View v) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("type", "-1");

        OkManager.getInstance().doPost("https://api.example/api.php/getStationList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);

                try {
                    getStationList stationList = JsonUtils.fromJson(result, getStationList.class);
                    if (stationList != null) {
                        if (stationList.getHead().getCode().equals("200")) {
                            List<getStationList.BodyBean.DatasBean> stations = stationList.getBody().getDatas();
                            getStation(v, stations);
                        } else {
                            NToast.shortToast(mContext, stationList.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
            }
        });
    }

    /**
     * 职位展示
     */
    private void getStation(View v, final List<getStationList.BodyBean.DatasBean> stations) {

        // Picking a station updates stationId and the label only. The lambda's local stationName
        // shadows the field, so the field keeps the current user's station.
        ymmUnifiedList = new YmmUnifiedListWindow(mContext, stations, (itemV, position) -> {
            String stationName = stations.get(position).getStation_name();
            stationId = stations.get(position).getId();

            tv_station.setText(stationName);
            ymmUnifiedList.dismiss();
        });
        ymmUnifiedList.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds the save request from the current view text and the switch state. The nested checks
     * show the toast for the first empty field in the order name, number, phone.
     */
    private void addOrEditStaff() {
        Map<String, Object> params = new HashMap<>();
        params.put("tel", staffTel.getText());
        params.put("pid", SpUtil.getString(getApplication(), "owner_id"));
        params.put("name", staffName.getText());
        params.put("user_code", staffNum.getText());
        params.put("station", stationId);
        params.put("type", "2");
        if(sw_operation.isChecked()){
            params.put("if_real_operator", "1");
        }else{
            params.put("if_real_operator", "0");
        }
        if (staffName.getText().length() > 0 && !"".equals(staffName.getText())) {
            if (staffNum.getText().length() > 0 && !"".equals(staffNum.getText())) {
                if (staffTel.getText().length() > 0 && !"".equals(staffTel.getText())) {

                    if (staffTel.getText().length() > 0 && !"".equals(staffTel.getText())) {

                        System.out.println("------result----isCheckedChange-----------" + isCheckedChange);
                        System.out.println("------result----sw_operation-----------" + sw_operation.isChecked());
                        // For person_id "-1", the phone must be confirmed through the editor with
                        // type "2" before the first submit. The 102 result sets isCheckedChange,
                        // so the next confirm passes this check.
                        if (!isCheckedChange && TextUtils.equals("-1",  SpUtil.getString(this, "person_id"))) {
                            Intent intent = new Intent(this, PublicFillStaffActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("tel", staffTel.getText().toString().trim());
                            startActivityForResult(intent, 102);
                            return;

                        }

                        String url = "";
                        if (mSignpath.length() > 0) {
                            params.put("head_url", mSignpath);
                        }
                        if (urlFuOne.length() > 0) {
                            params.put("card_furl", urlFuOne);
                        }

                        if (urlFuTwo.length() > 0) {
                            params.put("card_burl", urlFuTwo);
                        }

                        // An existing id selects editSubuser and adds person_id; an empty id
                        // selects createSubuser.
                        if (!"".equals(id)) {
                            params.put("person_id", id);
                            url = "https://api.example/api.php/editSubuser";
                        } else {
                            url = "https://api.example/api.php/createSubuser";
                        }
                        showProgress(true);
                        OkManager.getInstance().doPostForJson(url, params, new GetCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                LogUtils.d("ymm", result);
                                try {
                                    showProgress(false);
                                    StaffInfoBean commitBean = JsonUtils.fromJson(result, StaffInfoBean.class);
                                    // On success convertJSONObject is passed the head_url from the
                                    // response body, then updates local data and finishes the
                                    // screen.
                                    if ("200".equals(commitBean.getHead().getCode())) {
                                        NToast.shortToast(getApplication(), commitBean.getHead().getMsg());
                                        convertJSONObject(commitBean.getBody().getHead_url());
                                    } else {
                                        NToast.shortToast(getApplication(), commitBean.getHead().getMsg());
                                    }
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                showProgress(false);
                                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        NToast.shortToast(getApplication(), "工作岗位不能为空！");

                    }
                } else {
                    NToast.shortToast(getApplication(), "工作手机不能为空！");

                }

            } else {
                NToast.shortToast(getApplication(), "编号不能为空！");

            }
        } else {
            NToast.shortToast(getApplication(), "姓名不能为空！");
        }
    }

    /**
     * 更新本地职员信息，并发送修改用户信息的系统消息
     */
    public void convertJSONObject(String head_url) {

        DaoPersonInfo info = new DaoPersonInfo(PersonDao.IsListByMID().longValue());
        info.setPerson_id(id);
        info.setPerson_name(staffName.getText() + "");
        if (!TextUtils.isEmpty(head_url)) {
            if (head_url.startsWith("http")) {
                info.setHead_url(head_url);
            } else {
                info.setHead_url("https://api.example/" + head_url);
            }
        }
        info.setStation(stationId);
        info.setStation_name(stationName);
        PersonDao.update("group", info);



        final IMStaffInfoActivity context = this;
        new Thread(() -> {
            try {

                String stationName = "";
                // Maps station ids "1" through "9" to display names for the message. Any other id
                // leaves stationName empty.
                switch (stationId) {
                    case "1":
                        stationName = "司机";
                        break;
                    case "2":
                        stationName = "厨师";
                        break;
                    case "3":
                        stationName = "采购";

                        break;
                    case "4":
                        stationName = "财务";

                        break;
                    case "5":
                        stationName = "库管";

                        break;
                    case "6":
                        stationName = "小工";

                        break;
                    case "7":
                        stationName = "开单员";

                        break;
                    case "8":
                        stationName = "销售";

                        break;
                    case "9":
                        stationName = "总经理";
                        break;
                }

                String senderId = IMUtils.getPersonId(context.mContext);
                String senderPid = SpUtil.getString(context.mContext, "owner_id");
                String owner_shotName = SpUtil.getString(context.mContext, "company_short_name");



                // The message has type "system" and msgType "modifyUserInfo", with the new profile
                // under msgContent. version_content is the text for clients too old to render this
                // type, and offMessageSaveType tells the server how to store it for offline
                // receivers.
                JSONObject jsonObject = new JSONObject();
                JSONObject content = new JSONObject();
                content.put("userName", staffName.getText() + "");
                if (!TextUtils.isEmpty(head_url)) {
                    if (head_url.startsWith("http")) {
                        content.put("headUrl", head_url);
                    } else {
                        content.put("headUrl", "https://api.example/" + head_url);
                    }
                }
                content.put("owner", owner_shotName);
                content.put("station", stationId);
                content.put("stationName", stationName);
                content.put("pversion", "");
                String versionMessage = "您收到一个修改用户信息消息，由于当前版本较低，无法展示，请升级到最新版本";
                content.put("version_content", versionMessage);
                jsonObject.put("msgContent", content);
                jsonObject.put("msgType", "modifyUserInfo");
                jsonObject.put("version", "1");
                jsonObject.put("senderId", senderId);
                jsonObject.put("type", "system");
                jsonObject.put("senderPid",senderPid);
                jsonObject.put("offMessageSaveType","saveMsgRenewSession");
                LogUtils.d("", "---增加删除群成员-------------------jsonObject----: " + jsonObject);
                MXClient.mxClient.sendMsg(jsonObject);
            } catch (Exception e) {
                // A failure while building or sending the message is only printed; the local
                // record has already been updated.
                e.printStackTrace();

            }
        }).start();

        // Finishing does not wait for the sending thread, which keeps running after the screen
        // closes.
        finish();



    }


    /**
     * Parses a date string with the given pattern and returns epoch seconds, for example 1,500,000
     * ms gives 1500. Empty input returns the current time in seconds. A parse failure keeps the
     * new Date() value, so it also yields roughly the current time.
     */
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        if (TextUtils.isEmpty(dateString)) {
            return System.currentTimeMillis() / 1000;
        }
        try {
            date = dateFormat.parse(dateString);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return date.getTime() / 1000;
    }

    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, list -> setShowImg(list));
    }

    private void newPickerPhoto() {

        // The gallery picker is limited to one image, matching setShowImg's use of only the first
        // item.
        PickerPhotoHelper.newPhoto(this, 1, list -> setShowImg(list));
    }

    /**
     * Expects at least one picked item and uses only the first. The first decodeFile result is
     * discarded. For the head, the bitmap is shown, jarimage points at the local file so the zoom
     * view opens it unchanged, and the Base64 copy waits in mSignpath for the next save.
     */
    private void setShowImg(List<ImageItem> list) {
        String imgUrl = list.get(0).getPath();
        BitmapFactory.decodeFile(imgUrl);

        if (btnWhere == 1) { //头像
            Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
            staffHeadImg.setImageBitmap(bitmap);
            jarimage = imgUrl;
            mSignpath = StringUtils.imgToBase64(imgUrl);
        } else if ((btnWhere == 2)) { //身份证正面

            urlFuOne = StringUtils.imgToBase64(imgUrl);

        } else if (btnWhere == 3) {
            urlFuTwo = StringUtils.imgToBase64(imgUrl);

        }
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The HUD is created once with the first message and then re-shown as the same instance, so a
     * different msg on a later call is not applied. Hiding before any show does nothing.
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if(show) {
            if(mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if(mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }
}
