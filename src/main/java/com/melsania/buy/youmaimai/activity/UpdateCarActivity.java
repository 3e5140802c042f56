/*
 * Shows a form for adding or editing one truck record. The truck type list is loaded first; when
 * an id came with the launching intent, the stored record is then fetched and every field is
 * filled from it. On save, the plate and frame number are checked, labels and dates are turned
 * back into ids and timestamps, and the whole form is posted. Type names are resolved through
 * ownerTruckListBean, so getTruckTypeList has to finish before getData runs or a save maps a name
 * to an id. A new photo goes from a picker to a credential request and then an upload, and the
 * result is kept in mSignpath. A driver picked on the staff screen comes back through
 * onActivityResult and sets driverId.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.GetTruckTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetoWNerTruckInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.google.gson.Gson;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateCarActivity extends BaseActivity {
    /**
     * Holds the latest truck type response. It starts as an empty bean and is replaced in
     * getTruckTypeList, and both getTypeName and getTypeId read its data list.
     */
    GetTruckTypeListBean ownerTruckListBean = new GetTruckTypeListBean();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_take_photo)
    ImageView iv_take_photo;
    @BindView(R.id.iv_car_show)
    ImageView iv_car_show;
    @BindView(R.id.truckNo)
    EditText truckNo;
    @BindView(R.id.truck_length)
    EditText truck_length;
    @BindView(R.id.brand)
    EditText brand;

    @BindView(R.id.ll_cooler)
    LinearLayout ll_cooler;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.clzzxx)
    RelativeLayout clzzxx;
    @BindView(R.id.lccxx)
    RelativeLayout lccxx;
    @BindView(R.id.cllx)
    RelativeLayout cllx;
    @BindView(R.id.clbyzq_layout)
    RelativeLayout clbyzq_layout;
    @BindView(R.id.clzzxxdata)
    LinearLayout clzzxxdata;
    @BindView(R.id.iv_car_frame)
    ImageView iv_car_frame;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.carframe_number)
    EditText carframe_number;
    @BindView(R.id.standard_load)
    EditText standard_load;
    @BindView(R.id.max_load)
    EditText max_load;
    @BindView(R.id.car_length)
    EditText car_length;
    @BindView(R.id.car_width)
    EditText car_width;
    @BindView(R.id.car_high)
    EditText car_high;
    @BindView(R.id.effective_volume)
    EditText effective_volume;
    @BindView(R.id.temperature_zone)
    TextView temperature_zone;
    @BindView(R.id.cooler_brand)
    EditText cooler_brand;
    @BindView(R.id.cooler_type)
    EditText cooler_type;
    @BindView(R.id.cooler_maintenance_cycle)
    EditText cooler_maintenance_cycle;
    @BindView(R.id.car_maintenance_km)
    EditText car_maintenance_km;
    @BindView(R.id.car_maintenance_cycle)
    EditText car_maintenance_cycle;
    @BindView(R.id.car_review_time)
    TextView car_review_time;
    @BindView(R.id.car_annualTrial_cycle)
    EditText car_annualTrial_cycle;
    @BindView(R.id.person_tel)
    TextView person_tel;
    @BindView(R.id.lastTime_two_Maintain)
    TextView lastTime_two_Maintain;
    @BindView(R.id.lastTime_strongRiskAdd)
    TextView lastTime_strongRiskAdd;
    @BindView(R.id.tv_cooler_last)
    TextView tv_cooler_last;
    @BindView(R.id.lastTime_car_maintenance)
    TextView lastTime_car_maintenance;
    @BindView(R.id.et_two_cycle)
    EditText et_two_cycle;
    @BindView(R.id.et_traffic_cycle)
    EditText et_traffic_cycle;
    @BindView(R.id.rl_other)
    RelativeLayout rl_other;
    @BindView(R.id.iv_car_qrcode)
    ImageView iv_car_qrcode;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.rl_default_driver)
    RelativeLayout rl_default_driver;

    /**
     * Display names of the truck types in server order, appended by getTruckTypeList and handed to
     * the type picker. Until that response arrives, the picker is given an empty list.
     */
    List<String> options1Items = new ArrayList<>();
    /**
     * Truck id from the launching intent; an empty string means a new truck. It decides whether
     * getData runs and which save flag is sent, and it is posted as truck_id.
     */
    private String id = "";
    /**
     * Set only from the staff screen result, never by getData. When editing, it stays empty unless
     * a driver is picked again, and it is posted as person_id.
     */
    String driverId = "";
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_updatecar;
    }

    @Override
    protected void initData() {
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("保存");
        // Any non-null extra selects the edit title, and the same extra becomes id. An empty extra
        // therefore shows the edit title while id stays empty, so the save still sends flag 0 and
        // no record is fetched.
        if (mIntent.getStringExtra("id") != null) {
            id = mIntent.getStringExtra("id");
            tvTitle.setText("编辑车辆");
        } else {
            tvTitle.setText("添加车辆");
        }
        // Only the type list request starts here. getData is chained from that request's success
        // handler so stored type ids can be shown as names.
        getTruckTypeList();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.temperature_zone, R.id.car_review_time, R.id.iv_take_photo,
            R.id.lastTime_strongRiskAdd, R.id.lastTime_two_Maintain, R.id.tv_menu,
            R.id.tv_cooler_last, R.id.clzzxx, R.id.lccxx, R.id.cllx, R.id.clbyzq_layout,
            R.id.lastTime_car_maintenance, R.id.iv_back, R.id.iv_car_frame,
            R.id.iv_car_qrcode, R.id.iv_qr_code, R.id.rl_default_driver, R.id.rl_other
    })
    public void onViewClicked(View view) {

        // One handler serves every bound click target and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_back:
                hideKeyBoard();
                finish();
                break;
            // The three section headers toggle their panels through showOrHide.
            case R.id.rl_other:
                showOrHide(ll_other);
                break;
            case R.id.clzzxx:
                showOrHide(clzzxxdata);
                break;
            case R.id.lccxx:
                showOrHide(ll_cooler);
                break;
            case R.id.cllx:
                // Opens the picker over the loaded type names and writes the chosen name into
                // type; getTypeId turns that text back into an id on save.
                showSelect(options1Items, type);
                break;
            // Five date fields share one picker. The lambda captures the tapped view, so the
            // chosen date goes back into that same field. ownerTruckInfoAdd parses these texts
            // with the pattern yyyy-MM-dd, so DATE_FORMAT_DATE has to produce text that pattern
            // can read.
            case R.id.tv_cooler_last://冷柜保养时间
            case R.id.car_review_time://车辆年审时间
            case R.id.lastTime_car_maintenance://车辆保养时间
            case R.id.lastTime_strongRiskAdd://强制险时间
            case R.id.lastTime_two_Maintain://二级维护时间
                new TimePickerBuilder(this, (date, v) -> {
                    if (date != null) {
                        ((TextView) view).setText(TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date));
                    }
                }).build().show();
                break;
            case R.id.tv_menu:
                // Flag 1 means update an existing truck and 0 means add a new one. For example,
                // opened with id "12", a save sends flag 1 and truck_id "12".
                int truckId = !TextUtils.isEmpty(id) ? 1 : 0;
                ownerTruckInfoAdd(truckId);
                break;
            case R.id.temperature_zone:
                // These three labels must match the cases in getTemperature and getTemperatureId
                // exactly, or a chosen value is saved as "0".
                List<String> temperatureList = new ArrayList<>();
                temperatureList.add("冷冻");
                temperatureList.add("冷藏");
                temperatureList.add("冷冻、冷藏");
                showSelect(temperatureList, temperature_zone);
                break;
            case R.id.iv_car_frame:
                String msg = getString(R.string.car_frame_tips);
                // An information dialog with one usable button: both callbacks only dismiss, and
                // the cancel view is hidden once the dialog is shown.
                CustomBaseDialog dialog = new CustomBaseDialog(this, msg, "知道了", "");
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                dialog.getView(R.id.tv_cancel).setVisibility(View.GONE);
                break;
            case R.id.iv_car_qrcode://点击预览大图
                // Wraps qrCodeUrl in a one-element list serialised as JSON for the image viewer.
                // qrCodeUrl is only assigned in getData, so for a new truck the single entry is
                // null.
                ArrayList lists = new ArrayList();
                lists.add(qrCodeUrl);
                BigImgsActiivty.start(UpdateCarActivity.this, new Gson().toJson(lists));
                break;
            case R.id.iv_qr_code://点击弹窗提示
                // Same one-button dialog pattern as the frame number tip, with the QR code text.
                String tipsMsg = getString(R.string.car_qrcode_tips);
                CustomBaseDialog tipsDialog = new CustomBaseDialog(this, tipsMsg, "知道了", "");
                tipsDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        tipsDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        tipsDialog.dismiss();
                    }
                });
                tipsDialog.show();
                tipsDialog.getView(R.id.tv_cancel).setVisibility(View.GONE);
                break;
            case R.id.rl_default_driver:
                /*
                 * 选择司机
                 */
                Intent intent_exchange = new Intent(this, StaffManagementActivity.class);
                // Opens the staff list with args "1" under request code 999; onActivityResult
                // reads name, tel and id back for that code.
                intent_exchange.putExtra("args", "1");
                startActivityForResult(intent_exchange, 999);
                break;
            case R.id.iv_take_photo:
                // Starts the photo chain: source dialog, then picker, then credential request,
                // then upload.
                setImage(iv_car_show);
                break;
            default:
                break;
        }

    }

    private void getData() {
        // Fetches the stored truck by id and copies each field into the form, translating ids,
        // relative paths and timestamps into what the form displays.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost("https://api.mall.example/api.php/getOwnerTruckInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetoWNerTruckInfoBean getoWNerTruckInfoBean = JsonUtils.fromJson(result, GetoWNerTruckInfoBean.class);
                    if (getoWNerTruckInfoBean != null) {
                        // Only head code "200" fills the form, and any other code shows the
                        // server's message. A null parse result leaves the form untouched.
                        if (getoWNerTruckInfoBean.getHead().getCode().equals("200")) {
                            GetoWNerTruckInfoBean.BodyBean body = getoWNerTruckInfoBean.getBody();
                            truckNo.setText(body.getTruckNo());
                            truck_length.setText(body.getTruck_length());
                            brand.setText(body.getBrand());
                            // A type id with no match in the loaded list gives an empty name,
                            // which is shown as the placeholder instead.
                            String typeName = getTypeName(body.getType());
                            type.setText(TextUtils.isEmpty(typeName) ? "请选择" : typeName);
                            String car_frame_number = body.getCarframe_number();
                            carframe_number.setText(car_frame_number);
                            String car_img = body.getCar_img();
                            if (!TextUtils.isEmpty(car_img)) {
                                // The stored path is relative, so it is prefixed only for display.
                                // mSignpath is not set here, so a save without a new upload leaves
                                // car_img out of the request.
                                String url = "https://api.mall.example//" + car_img;
                                GlideUtils.loadImageView(mContext, url, iv_car_show);
                            }
                            // qrCodeUrl keeps the full prefixed form so the preview opened from
                            // iv_car_qrcode can load it directly.
                            qrCodeUrl = body.getCar_qrCode_url();
                            if (!TextUtils.isEmpty(qrCodeUrl)) {
                                qrCodeUrl = "https://api.mall.example//" + qrCodeUrl;
                                //网络图片
                                GlideUtils.loadImageView(mContext, qrCodeUrl, iv_car_qrcode);
                            }
                            standard_load.setText(body.getStandard_load());
                            max_load.setText(body.getMax_load());
                            car_length.setText(body.getCar_length());
                            car_width.setText(body.getCar_width());
                            car_high.setText(body.getCar_high());
                            effective_volume.setText(body.getEffective_volume());
                            // The stored id "1", "2" or "3" is turned into its label; anything
                            // else shows the placeholder.
                            temperature_zone.setText(getTemperature(body.getTemperature_zone()));
                            cooler_brand.setText(body.getCooler_brand());
                            cooler_type.setText(body.getCooler_type());
                            // Timestamps are shown as yyyy-MM-dd, the same pattern
                            // ownerTruckInfoAdd uses to convert them back when saving.
                            StringUtils.setViewText(tv_cooler_last, TimeUtils.timeStamp2Date(body.getLastTime_cooler_maintenance(), "yyyy-MM-dd"));
                            cooler_maintenance_cycle.setText(body.getCooler_maintenance_cycle());
                            car_maintenance_km.setText(body.getCar_maintenance_course());
                            StringUtils.setViewText(lastTime_car_maintenance, TimeUtils.timeStamp2Date(body.getLastTime_car_maintenance(), "yyyy-MM-dd"));
                            car_maintenance_cycle.setText(body.getCar_maintenance_cycle());
                            StringUtils.setViewText(car_review_time, TimeUtils.timeStamp2Date(body.getLastTime_car_annualTrial(), "yyyy-MM-dd"));
                            car_annualTrial_cycle.setText(body.getCar_annualTrial_cycle());
                            et_two_cycle.setText(body.getTwo_Maintain_time());
                            StringUtils.setViewText(lastTime_two_Maintain, TimeUtils.timeStamp2Date(body.getLastTime_two_Maintain(), "yyyy-MM-dd"));
                            et_traffic_cycle.setText(body.getStrongRiskAdd_time());
                            StringUtils.setViewText(lastTime_strongRiskAdd, TimeUtils.timeStamp2Date(body.getLastTime_strongRiskAdd(), "yyyy-MM-dd"));
                            // person_tel holds the driver's name and tel the phone number, the
                            // same split onActivityResult uses.
                            person_tel.setText(body.getPerson_name());
                            tel.setText(body.getPerson_tel());
                        } else {
                            Toast.makeText(UpdateCarActivity.this, getoWNerTruckInfoBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Every network failure in this screen shows the same generic retry message.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getTruckTypeList() {
        HashMap<String, Object> map = new HashMap<>();
        // Posts an empty parameter map and replaces ownerTruckListBean with the parsed response.
        OkManager.getInstance().doPost("https://api.mall.example/api.php/getTruckTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    ownerTruckListBean = JsonUtils.fromJson(result, GetTruckTypeListBean.class);
                    if (ownerTruckListBean != null) {
                        if (ownerTruckListBean.getHead().getCode().equals("200")) {
                            if (ownerTruckListBean.getBody().getDatas() != null) {
                                // Names are appended, not replaced, so each extra call would add
                                // the full list again; initData calls this once.
                                for (GetTruckTypeListBean.BodyBean.DatasBean datasBean : ownerTruckListBean.getBody().getDatas()) {
                                    options1Items.add(datasBean.getName());
                                }
                            }
                            // The record is fetched only after the type list succeeded and only in
                            // edit mode, so getTypeName can resolve the stored type id.
                            if (!TextUtils.isEmpty(id)) {
                                getData();
                            }
                        } else {
                            Toast.makeText(UpdateCarActivity.this, ownerTruckListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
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

    /**
     * Builds the add or update request from the form. It stops before any network call if the
     * plate or frame number is rejected.
     */
    private void ownerTruckInfoAdd(int flag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("flag", flag);
        map.put("truck_id", id);
        // car_img is sent only when a photo was uploaded during this visit; otherwise the field is
        // left out.
        if (!TextUtils.isEmpty(mSignpath))
            map.put("car_img", mSignpath);

        // The plate is upper-cased before the check, and that upper-cased form is what gets
        // posted.
        String No = StringUtils.getText(this.truckNo).toUpperCase();
        if (! StringUtils.isCarnumberNO(No)) {
            NToast.shortToast(this, "请输入正确的车牌号码");
            return;
        }
        map.put("truckNo", No);
        map.put("truck_length", StringUtils.getText(truck_length));
        // The displayed type name is mapped back to its id. The placeholder or any unknown name
        // gives "0".
        map.put("type", getTypeId(type.getText().toString()));
        map.put("brand", StringUtils.getText(brand));
        String frameNo = StringUtils.getText(carframe_number);
        // Only the length is checked here: exactly 17 characters passes, so a 16-character entry
        // shows the toast and nothing is sent.
        if (frameNo.length() != 17) {
            NToast.shortToast(this, "请输入正确的车架号码");
            return;
        }
        map.put("carframe_number", frameNo);
        map.put("standard_load", StringUtils.getText(standard_load));
        map.put("max_load", StringUtils.getText(max_load));
        map.put("car_length", StringUtils.getText(car_length));
        map.put("car_width", StringUtils.getText(car_width));
        map.put("car_high", StringUtils.getText(car_high));
        map.put("effective_volume", StringUtils.getText(effective_volume));
        // Turns the temperature label back into "1" to "3"; the placeholder maps to "0".
        map.put("temperature_zone", getTemperatureId(temperature_zone.getText().toString()));
        map.put("cooler_brand", StringUtils.getText(cooler_brand));
        map.put("cooler_type", StringUtils.getText(cooler_type));
        map.put("cooler_maintenance_cycle", StringUtils.getText(cooler_maintenance_cycle));
        // Each date text is parsed with yyyy-MM-dd, the reverse of the conversion in getData.
        map.put("lastTime_cooler_maintenance", TimeUtils.date2TimeStamp(StringUtils.getText(tv_cooler_last), "yyyy-MM-dd"));
        map.put("lastTime_car_maintenance", TimeUtils.date2TimeStamp(StringUtils.getText(lastTime_car_maintenance), "yyyy-MM-dd"));
        map.put("car_maintenance_cycle", StringUtils.getText(car_maintenance_cycle));
        map.put("car_maintenance_course", StringUtils.getText(car_maintenance_km));
        map.put("lastTime_car_annualTrial", TimeUtils.date2TimeStamp(StringUtils.getText(car_review_time), "yyyy-MM-dd"));
        map.put("car_annualTrial_cycle", StringUtils.getText(car_annualTrial_cycle));
        map.put("lastTime_two_Maintain", TimeUtils.date2TimeStamp(StringUtils.getText(lastTime_two_Maintain), "yyyy-MM-dd"));
        map.put("two_Maintain_time", StringUtils.getText(et_two_cycle));
        map.put("lastTime_strongRiskAdd", TimeUtils.date2TimeStamp(StringUtils.getText(lastTime_strongRiskAdd), "yyyy-MM-dd"));
        map.put("strongRiskAdd_time", StringUtils.getText(et_traffic_cycle));
        // Empty unless a driver was picked on the staff screen during this visit.
        map.put("person_id", driverId);
        map.put("source", "0");
        OkManager.getInstance().doPost("https://api.mall.example/api.php/ownerTruckInfoAdd", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetoWNerTruckInfoBean getoWNerTruckInfoBean = JsonUtils.fromJson(result, GetoWNerTruckInfoBean.class);
                    if (getoWNerTruckInfoBean != null) {
                        // A "200" reply closes the screen. Any other code shows the server message
                        // and keeps the form for correction.
                        if (getoWNerTruckInfoBean.getHead().getCode().equals("200")) {
                            hideKeyBoard();
                            finish();
                        } else {
                            Toast.makeText(UpdateCarActivity.this, getoWNerTruckInfoBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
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

    /**
     * Builds a single-column options picker over typeList. The lambda writes the entry at options1
     * into the given TextView, so the list and the tapped field stay paired per call.
     */
    private void showSelect(List<String> typeList, TextView type_no) {
        //条件选择器
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            type_no.setText(typeList.get(options1));
        })
                .setSubCalSize(18)//确定和取消文字大小
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#000000"))//设置选中项的颜色
                .setDividerColor(Color.parseColor("#ffffff"))
                .setTitleBgColor(Color.parseColor("#ffffff"))//顶部背景色
                .build();
        // The same list object given to setPicker is the one read in the lambda, so the selected
        // index always refers to it.
        pvOptions.setPicker(typeList);//添加数据
        pvOptions.show();
    }

    private void showOrHide(LinearLayout view) {
        // isShown is also false when an ancestor is hidden or the view is not attached, and in
        // that case the panel is made visible.
        if (view.isShown()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private String getTypeName(String type) {
        // This reads the type list and treats a missing data list as no match. It is only safe once
        // getTruckTypeList has filled ownerTruckListBean, which the call order in initData ensures for getData.
        if (ownerTruckListBean.getBody().getDatas() == null) {
            return "";
        }
        // Linear scan by id. For example, type "3" returns the name of the entry whose id is "3",
        // and no match returns "".
        for (GetTruckTypeListBean.BodyBean.DatasBean datasBean : ownerTruckListBean.getBody().getDatas()) {
            if (datasBean.getId().equals(type)) {
                return datasBean.getName();
            }
        }
        return "";
    }

    /**
     * Reverse of getTypeName: it returns the id of the first entry whose name equals the label. A
     * NullPointerException from a missing list or name is caught and logged, so it falls through
     * to "0" just like no match.
     */
    private String getTypeId(String name) {
        try {
            for (GetTruckTypeListBean.BodyBean.DatasBean datasBean : ownerTruckListBean.getBody().getDatas()) {
                // Null entries in the list are skipped instead of stopping the search.
                if (datasBean == null) continue;
                if (datasBean.getName().equals(name)) {
                    return datasBean.getId();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Maps a stored temperature id to its label. Null, empty or unknown ids all show the
     * placeholder, so a round trip of "2" gives the second label and then "2" again.
     */
    private String getTemperature(String temperature) {
        if (!TextUtils.isEmpty(temperature)) {
            switch (temperature) {
                case "1":
                    return "冷冻";
                case "2":
                    return "冷藏";
                case "3":
                    return "冷冻、冷藏";
                default:
                    return "请选择";
            }
        } else {
            return "请选择";
        }
    }

    /**
     * Inverse of getTemperature. The placeholder and any other text give "0".
     */
    private String getTemperatureId(String text) {
        if (!TextUtils.isEmpty(text)) {
            switch (text) {
                case "冷冻":
                    return "1";
                case "冷藏":
                    return "2";
                case "冷冻、冷藏":
                    return "3";
                default:
                    return "0";
            }
        } else {
            return "0";
        }
    }

    /**
     * Path returned by a successful upload. It is set only in uploadImg, and while it is null or
     * empty the save omits car_img.
     */
    String mSignpath;
    /**
     * Full image address of the QR code, set in getData and read by the preview click.
     */
    String qrCodeUrl;

    private void setImage(View v) {//设置图片
        // Shows a bottom sheet built from camra_array1. The item whose trimmed text is "相机" opens
        // the camera, and any other non-empty item opens the gallery.
        new BottomPopUpDialog.Builder()
                .setDialogData(getResources().getStringArray(R.array.camra_array1))//popup item data
                .setItemTextColor(2, R.color.red_FF4081)//set item text color
                .setItemTextColor(4, R.color.red_FF4081)//set item text color
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)//popup item divider line  color
                .setItemOnListener(s -> {
                    // An empty selection starts neither picker.
                    if (s.length() != 0) {
                        if (s.toString().trim().equals("相机")) {
                            newPickerCamera();
                        } else {
                            newPickerPhoto();
                        }
                    }
                })
                .show(getSupportFragmentManager(), "tag");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are handled, so a cancelled driver pick leaves the current
        // driver fields and driverId as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 999:
                    // Fills the same two views getData uses for the driver's name and phone, and
                    // keeps the driver id for the next save.
                    person_tel.setText(data.getStringExtra("name"));
                    tel.setText(data.getStringExtra("tel"));
                    driverId = data.getStringExtra("id");
                    break;
            }
        }
    }

    /**
     * Fixed value passed through to the upload helper on every upload.
     */
    private String imageType = "else";

    //拍照获取照片
    private void newPickerCamera() {
        // Only the first returned photo is used, and its local path starts the credential request.
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {

            @Override
            public void pickComplete(ArrayList<ImageItem> photos) {
                getUploadInfo(photos.get(0).getPath());
            }
        });

    }

    //选取照片
    private void newPickerPhoto() {
        // The gallery picker is limited to one photo, which is then handled the same way as the
        // camera result.
        PickerPhotoHelper.newPhoto(this, 1, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> photos) {
                getUploadInfo(photos.get(0).getPath());
            }
        });
    }

    //获取秘钥
    private void getUploadInfo(String cropUrl) {

        // New temporary credentials are requested for each upload. Only the success callback
        // continues the chain, passing the parsed credentials and the local path to uploadImg.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.mall.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean);
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
    //上传图片

    private void uploadImg(String cropUrl, AliUploadBean aliUploadBean) {
        // Passes the credentials, bucket, endpoint and local path to the upload helper. On success
        // the returned url becomes mSignpath and is shown in iv_car_show, but the record only
        // changes when the user saves afterwards.
        AliyunUpload.getInstance().upLoadFile(mContext, imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), cropUrl, new UploadCallBack() {
            @Override
            public void onSuccess(String url) {
                mSignpath = url;
                Glide.with(mContext)
                        .load(url)
                        .into(iv_car_show);
            }

            @Override
            public void onFail() {

            }
        });
    }

}
