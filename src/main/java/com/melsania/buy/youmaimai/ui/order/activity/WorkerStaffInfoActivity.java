/*
 * Screen for creating a worker staff account. It reuses the staff-info layout, hides every row
 * except name and station, and fixes the station label. Tapping the name opens
 * PublicFillStaffActivity, and the name it returns fills the field through onActivityResult with
 * request code 101. Confirm checks the name and posts a create request with a fixed station and
 * type, an empty phone and empty dimensions, and the owner id from preferences. On code "200" it
 * sets RESULT_OK and finishes; otherwise it shows the server message or a network error.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PublicFillStaffActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.PersonEditDimension;
import com.melsania.buy.youmaimai.model.javabean.StaffInfoBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.MySwitch;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建小工信息界面
 */

public class WorkerStaffInfoActivity extends BaseActivity {

    /**
     * Views bound from activity_staff_info. initListener hides most of them, leaving the name row,
     * the station row and the confirm button in use.
     */
    @BindView(R.id.set_staffhead)
    ImageView setStaffHead;
    @BindView(R.id.staff_head_img)
    ImageView staffHeadImg;
    @BindView(R.id.staff_name)
    TextView staffName;

    @BindView(R.id.staff_sex)
    TextView staffSex;
    @BindView(R.id.staff_ident)
    TextView staffIdent;
    @BindView(R.id.staff_tel)
    TextView staffTel;
    @BindView(R.id.staff_info)
    TextView staffInfo;
    @BindView(R.id.relt_changepassword_staffinfo)
    RelativeLayout relt_changepassword;
    @BindView(R.id.look_staff_info)
    RelativeLayout lookStaffInfo;
    @BindView(R.id.view_staff_info)
    LinearLayout viewStaffInfo;
    @BindView(R.id.positive_id)
    ImageView positiveId;
    @BindView(R.id.other_side)
    ImageView otherSide;
    @BindView(R.id.head)
    LinearLayout head;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.relt_station_stafferinfo)
    RelativeLayout relt_station;
    @BindView(R.id.tv_station_stafferinfo)
    TextView tv_station;
    @BindView(R.id.staff_address)
    TextView staffAddress;
    @BindView(R.id.staff_birth)
    TextView staffBirth;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.rl_show)
    RelativeLayout rl_show;
    @BindView(R.id.rl_tel)
    RelativeLayout rl_tel;
    @BindView(R.id.rl_area)
    RelativeLayout rl_area;
    @BindView(R.id.rl_class)
    RelativeLayout rl_class;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.relt_standardgrouppermission_staffinfo)
    RelativeLayout relt_standardgrouppermission;
    @BindView(R.id.rl_power)
    RelativeLayout rl_power;

    @BindView(R.id.sw_operation)
    MySwitch sw_operation;
    @BindView(R.id.rl_operation)
    RelativeLayout rl_operation;
    @BindView(R.id.rl_customer)
    RelativeLayout rl_customer;
    @BindView(R.id.ll_gys)
    LinearLayout ll_gys;
    @BindView(R.id.tv_gys_class)
    TextView tvGysClass;
    @BindView(R.id.tv_gys_weidu)
    TextView tvGysWeidu;
    @BindView(R.id.ll_wuliu)
    LinearLayout ll_wuliu;
    @BindView(R.id.tv_wuliu_class)
    TextView tvWuliuClass;
    @BindView(R.id.tv_wuliu_weidu)
    TextView tvWuliuWeidu;
    @BindView(R.id.ll_kehu)
    LinearLayout ll_kehu;
    @BindView(R.id.tv_kehu_class)
    TextView tvKehuClass;
    @BindView(R.id.tv_kehu_weidu)
    TextView tvKehuWeidu;
    private String workerId;

    private int isvisble = 0;//是否显示照片

    private String is_bind;

    private String id = "";
    private String jarimage = "";
    /**
     * 正反面身份证地址
     */
    private String posturl = "";
    private String otherurl = "";

    private String userId;
    private String userNmae;
    private String if_show;
    private int btnWhere = 0;


    private String stationId = "";
    private String station = "";

    private String is_forbid = "";

    private int is_show_class = 0;//是否显示商品分类
    private String mSignpath = "";
    private String urlFuOne = "";
    private String urlFuTwo = "";
    private boolean isCheckedChange = false;//开关改变状态

    private int isOperation = 0;

    private YmmUnifiedListWindow ymmUnifiedList;
    private List<PersonEditDimension> dimensionDataList = new ArrayList<>();
    private List<PersonEditDimension> list_Wuliu = new ArrayList<>();
    private List<PersonEditDimension> list_Gys = new ArrayList<>();
    private List<PersonEditDimension> list_Kehu = new ArrayList<>();

    private String type = "";
    private String is_customer_order = "";
    private String order_aging = "";

    private String station_list = "";
    private WorkerStaffInfoActivity mContext;

    public WorkerStaffInfoActivity() {
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Shared staff-info layout; every view bound above must exist in it.
        return R.layout.activity_staff_info;
    }

    @Override
    protected void initListener() {
        // All optional rows are hidden, so the only input left is the name; the station is fixed.
        appTitle.setCenterText("创建小工职员信息");
        appTitle.setRightTextVisible(false);
        rl_tel.setVisibility(View.GONE);
        relt_standardgrouppermission.setVisibility(View.GONE);
        rl_power.setVisibility(View.GONE);
        rl_show.setVisibility(View.GONE);
        rl_class.setVisibility(View.GONE);
        llClass.setVisibility(View.GONE);
        relt_changepassword.setVisibility(View.GONE);
        rl_area.setVisibility(View.GONE);
        lookStaffInfo.setVisibility(View.GONE);
        rl_operation.setVisibility(View.GONE);
        rl_customer.setVisibility(View.GONE);
        viewStaffInfo.setVisibility(View.GONE);
        setStaffHead.setVisibility(View.GONE);
        // The station cannot be changed here: click only shows a toast for it, and the request
        // always sends station 6.
        tv_station.setText("小工");

    }

    /**
     * Nothing is loaded; the form starts empty and sends data only on confirm.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without an Intent is ignored and the current name stays.
        if (data == null) return;
        switch (requestCode) {
            // 101 matches the request started by a tap on the name field.
            case 101:
                // A missing "name" extra gives null, which setText shows as empty text.
                String name = data.getStringExtra("name");
                staffName.setText(name);
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.confirm_btn, R.id.staff_name, R.id.tv_station_stafferinfo})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.confirm_btn:
                addOrEditStaff();
                break;
            case R.id.staff_name:
                Intent intent = new Intent(WorkerStaffInfoActivity.this, PublicFillStaffActivity.class);
                // type "1" and the current trimmed name go to the editor; the new name is read
                // back from the "name" extra in onActivityResult.
                intent.putExtra("type", "1");
                intent.putExtra("name", staffName.getText().toString().trim());
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_station_stafferinfo:
                // The station is fixed on this screen, so the tap only shows a toast.
                NToast.shortToast(getApplication(), "不可更换岗位");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //添加职员信息
    private void addOrEditStaff() {
        // Builds the createSubuser request; if the name is empty, the map is dropped and nothing
        // is sent.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("tel", "");
        // pid is the owner id stored in preferences under "owner_id".
        hashMap.put("pid", SpUtil.getString(getApplication(), "owner_id"));
        hashMap.put("name", staffName.getText());

        //小工
        hashMap.put("station", 6);
        // station and type are constants for a worker account and do not depend on any input.
        hashMap.put("type", "2");

        // The length test catches an empty field: a toast is shown and the method returns before
        // any request.
        if (staffName.getText().length() <= 0 || "".equals(staffName.getText())) {
            NToast.shortToast(getApplication(), "姓名不能为空！");
            return;
        }
        //三个维度字段留空
        hashMap.put("logistics_dimension", "");
        hashMap.put("sup_dimension", "");
        hashMap.put("customer_dimension", "");

        // doPostForJson hands back the raw response text, which is parsed here into StaffInfoBean.
        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/createSubuser",
                hashMap, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("ymm", response);
                        try {
                            StaffInfoBean bean = JsonUtils.fromJson(response, StaffInfoBean.class);
                            // Putting the literal first avoids a NullPointerException when the
                            // code is null.
                            if ("200".equals(bean.getHead().getCode())) {
                                NToast.shortToast(getApplication(), bean.getHead().getMsg());
                                // RESULT_OK tells the caller that a worker was created before this
                                // screen closes.
                                setResult(RESULT_OK);
                                finish();

                            } else {
                                NToast.shortToast(getApplication(), bean.getHead().getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure or a missing head ends up here and is only logged,
                            // with no toast.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Transport failures show a generic retry message, and the form stays open
                        // with its input.
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
