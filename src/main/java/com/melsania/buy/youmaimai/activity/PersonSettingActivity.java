/*
 * Shows and edits print settings, mixing server-held values with locally stored preferences. On
 * creation it lists paired Bluetooth devices, requests the account's print info from the server,
 * sets up the printer picker and loads saved flags into the views, then attaches listeners. Some
 * toggles (auto print, warehouse display, font size, code display, tips) go to the server first
 * and are written to local preferences only when the reply code is 200. Other toggles (bzms/jjms
 * modes, copy counts, size, spec) are written locally at once. A chosen device is handed to the
 * parent print activity to connect.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.model.javabean.SupInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteBean;
import com.melsania.buy.youmaimai.ui.usercenter.print.PrintSettingMoreActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseNumberBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.BluetoothUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for most image and button views in onClick, and the auto print switch in
 * onCheckedChanged; the other switches and checkboxes get their own lambda or anonymous listeners.
 */
public class PersonSettingActivity extends BasePrintActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.back_button)
    Button backButton;
    @BindView(R.id.auto_switch)
    Switch autoSwitch;

    @BindView(R.id.auto_set_one)
    LinearLayout autoSetOne;

    @BindView(R.id.auto_set_two)
    LinearLayout autoSetTwo;

    @BindView(R.id.printer_name)
    TextView printerName;

    /**
     * Task type passed with a connect request to the parent's connectDevice; onConnected receives
     * it back as taskType.
     */
    static final int TASK_TYPE_CONNECT = 0x1;
    public static final int TASK_TYPE_PRINT = 0x2;

    @BindView(R.id.print_body)
    LinearLayout printBody;
    @BindView(R.id.printmode_one)
    ImageView printmodeOne;
    @BindView(R.id.printmode_two)
    ImageView printmodeTwo;
    @BindView(R.id.print_btn)
    Button printBtn;

    @BindView(R.id.printauto_one)
    ImageView printautoOne;
    @BindView(R.id.printauto_two)
    ImageView printautoTwo;

    @BindView(R.id.bzms_img)
    ImageView bzms_img;

    @BindView(R.id.jjms_img)
    ImageView jjms_img;

    @BindView(R.id.print_set)
    LinearLayout print_set;

    @BindView(R.id.print_moshi)
    LinearLayout print_moshi;

    @BindView(R.id.ll_two)
    LinearLayout ll_two;

    @BindView(R.id.cb_save)
    CheckBox cb_save;
    @BindView(R.id.cb_customer)
    CheckBox cb_customer;
    @BindView(R.id.print_num_save)
    EditText printNumSave;
    @BindView(R.id.print_num_customer)
    EditText printNumCustomer;
    @BindView(R.id.print_num_bzms)
    EditText printNumBzms;
    @BindView(R.id.sw_size)
    Switch sw_size;
    @BindView(R.id.sw_show_warehouse)
    Switch sw_show_warehouse;
    @BindView(R.id.sw_show_spec)
    Switch sw_show_spec;

    @BindView(R.id.tv_menu)
    TextView tv_menu;

    @BindView(R.id.sw_code)
    Switch sw_code;
    @BindView(R.id.sw_text_size)
    Switch sw_text_size;
    @BindView(R.id.sw_tips)
    Switch sw_tips;

    /**
     * Raw strings from the getSubownerInfo reply. printM and autoPring drive setInfo; they stay
     * empty until the asynchronous reply arrives.
     */
    private String printN = "";
    private String printM = "";
    private String autoPring = "";
    /**
     * Opened from the "info2" preferences file in onCreate; the flags below are read and written
     * through SpUtil instead.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_setting);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // Must run after ButterKnife.bind so the bound views exist when later steps in onCreate
        // touch them.
        sharedPreferences = getSharedPreferences("info2", MODE_PRIVATE);

        // When this extra equals "no", the menu link and the two print setting sections are hidden
        // further down.
        fromSign = getIntent().getStringExtra("fromSign");

        // printerDevices and blueName are filled in the same loop and order, so picker index i
        // names printerDevices.get(i); connectDevice relies on this.
        printerDevices = BluetoothUtil.getPairedDevices();
        for (BluetoothDevice d : printerDevices) {
            blueName.add(d.getName());
        }

        // getInfo only starts the request; the views it updates are changed later in its callback.
        // The next three calls run first and do not wait for it.
        getInfo();
        initPrintOptionPicker();
        query();
        initView();

        // Shows the name saved by the last picker choice, or nothing if none was saved.
        String blueToothName = SpUtil.getString(this, "blueToothName");
        printerName.setText(blueToothName);

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Only warns with a toast; the screen still opens and paired devices are still listed.
        if(!BluetoothUtil.isBluetoothOn()){
            Toast.makeText(PersonSettingActivity.this, "请打开蓝牙！", Toast.LENGTH_SHORT).show();
        }

        // Runs after initView, so it can also hide tv_menu that initView left visible for main or
        // manager users.
        if("no".equals(fromSign)){
            tv_menu.setVisibility(View.GONE);
            print_moshi.setVisibility(View.GONE);
            print_set.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches this account's print number, print mode and auto print setting by the stored userId
     * and applies them through setInfo. Errors and failures are ignored, so the views keep their
     * layout defaults.
     */
    private void getInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", SpUtil.getString(PersonSettingActivity.this, "userId"));
        OkManager.getInstance().doPost(PersonSettingActivity.this, "https://shop.example/api.php/getSubownerInfo", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // Assumes the reply parses into a bean with non-null datas; the callback does no
                // null check.
                SupInfoBean supInfoBean = JsonDataUtil.stringToObject(msg, SupInfoBean.class);
                SupInfoBean.DatasBean datas = supInfoBean.getDatas();
                printN = datas.getPrint_num();
                printM = datas.getPrint_mode();
                autoPring = datas.getAutoPrint();
                // setInfo calls autoSwitch.setChecked, which fires onCheckedChanged; that
                // handler's isPressed check stops this programmatic change from posting
                // updateAutoPrint again.
                setInfo();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Mirrors the server values onto the views. Empty or null fields leave the matching views
     * unchanged.
     */
    private void setInfo() {
        if (printM != null && !"".equals(printM)) {
            // printM is parsed as an int, so "1" marks option one and any other number, e.g. "0"
            // or "2", marks option two; non-numeric text would throw NumberFormatException here.
            if (Integer.parseInt(printM) == 1) {
                printmodeOne.setImageResource(R.mipmap.check_fill);
                printmodeTwo.setImageResource(R.mipmap.print_search);
            } else {
                printmodeOne.setImageResource(R.mipmap.print_search);
                printmodeTwo.setImageResource(R.mipmap.check_fill);
            }
        }
        // autoPring "1" or "2" turns the switch on, shows both option rows and marks the matching
        // option; any other non-empty value, e.g. "0", turns it off and hides the rows.
        if (!"".equals(autoPring) && autoPring != null) {
            if ("1".equals(autoPring)) {
                autoSwitch.setChecked(true);
                printautoOne.setImageResource(R.mipmap.check_fill);
                printautoTwo.setImageResource(R.mipmap.print_search);
                autoSetOne.setVisibility(View.VISIBLE);
                autoSetTwo.setVisibility(View.VISIBLE);
            } else if ("2".equals(autoPring)) {
                autoSwitch.setChecked(true);
                printautoOne.setImageResource(R.mipmap.print_search);
                printautoTwo.setImageResource(R.mipmap.check_fill);
                autoSetOne.setVisibility(View.VISIBLE);
                autoSetTwo.setVisibility(View.VISIBLE);
            } else {
                autoSwitch.setChecked(false);
                autoSetOne.setVisibility(View.GONE);
                autoSetTwo.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Sets the bzms/jjms mode images and the copy checkboxes from stored flags. It runs before
     * initView attaches the checkbox and switch listeners, so setting them here saves nothing and
     * posts nothing.
     */
    public void query() {
        ll_two.setVisibility(View.VISIBLE);
        // Accounts with none of the five roles are forced to jjms only: bzms is stored false, jjms
        // stored true and the jjms count row shown.
        if (!PermissionUtil.isMain() && !PermissionUtil.isManager() && !PermissionUtil.isSaler() && !PermissionUtil.isFinance() && !PermissionUtil.isMaker()) {
            SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_bzms", false);
            bzms_img.setImageResource(R.mipmap.print_search);
            SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_jjms", true);
            jjms_img.setImageResource(R.mipmap.check_fill);
            ll_two.setVisibility(View.VISIBLE);
        } else {
            // The read default is true, and the value is then written back, so a first visit
            // stores bzms as true.
            if (SpUtil.getBoolean(PersonSettingActivity.this, "print_mode_bzms", true)) {
                SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_bzms", true);
                bzms_img.setImageResource(R.mipmap.check_fill);
            } else {
                SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_bzms", false);
                bzms_img.setImageResource(R.mipmap.print_search);
            }

            // jjms defaults to false. ll_two, which holds the jjms copy count, is visible only
            // while jjms is selected.
            if (SpUtil.getBoolean(PersonSettingActivity.this, "print_mode_jjms", false)) {
                SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_jjms", true);
                jjms_img.setImageResource(R.mipmap.check_fill);
                ll_two.setVisibility(View.VISIBLE);
            } else {
                SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_jjms", false);
                jjms_img.setImageResource(R.mipmap.print_search);
                ll_two.setVisibility(View.GONE);
            }
        }

        // Saved copies default to checked and customer copies to unchecked, so at least one box
        // starts checked.
        cb_save.setChecked(SpUtil.getBoolean(PersonSettingActivity.this, "print_save_mode", true));
        cb_customer.setChecked(SpUtil.getBoolean(PersonSettingActivity.this, "print_customer_mode", false));
        sw_size.setChecked(SpUtil.getBoolean(PersonSettingActivity.this, "print_size", false));
        sw_show_warehouse.setChecked(SpUtil.getBoolean(PersonSettingActivity.this, "print_show_warehouse", false));
    }

    /**
     * Wires click and change listeners and loads the copy counts and three server-backed switches.
     * Counts are saved locally when the keyboard Done action fires; switch changes save only when
     * the user pressed the switch.
     */
    private void initView() {
        backButton.setOnClickListener(this);
        printmodeOne.setOnClickListener(this);
        printmodeTwo.setOnClickListener(this);
        printBtn.setOnClickListener(this);
        printautoOne.setOnClickListener(this);
        printautoTwo.setOnClickListener(this);
        autoSwitch.setOnCheckedChangeListener(this);
        jjms_img.setOnClickListener(this);
        bzms_img.setOnClickListener(this);

        // Only main or manager accounts can open the extra print settings; others see the menu
        // text hidden but still taking layout space.
        if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
            tv_menu.setOnClickListener(this);
        } else {
            tv_menu.setVisibility(View.INVISIBLE);
        }

        // A change to cb_save is kept and stored only while cb_customer is checked; otherwise the
        // box is set back and a toast shown, so the user cannot leave both boxes unchecked.
        cb_save.setOnCheckedChangeListener((compoundButton, b) -> {
            if (cb_customer.isChecked()) {
                cb_save.setChecked(b);
                SpUtil.putBoolean(PersonSettingActivity.this, "print_save_mode", b, true);
            } else {
                cb_save.setChecked(!b);
                NToast.shortToast(PersonSettingActivity.this, "至少选中一个模式");
            }
        });

        // Same rule as cb_save from the other side: cb_customer changes are kept only while
        // cb_save is checked.
        cb_customer.setOnCheckedChangeListener((compoundButton, b) -> {
            if (cb_save.isChecked()) {
                cb_customer.setChecked(b);
                SpUtil.putBoolean(PersonSettingActivity.this, "print_customer_mode", b, true);
            } else {
                cb_customer.setChecked(!b);
                NToast.shortToast(PersonSettingActivity.this, "至少选中一个模式");
            }
        });

        // Each count defaults to "1" when unset; a stored empty string is also shown as "1" by the
        // checks below.
        String customer_num = SpUtil.getString(this, "print_customer_num", "1");
        String save_num = SpUtil.getString(this, "print_save_num", "1");
        String bzms_num = SpUtil.getString(this, "print_bzms_num", "1");

        if (TextUtils.isEmpty(customer_num)) {
            printNumCustomer.setText("1");
        } else {
            printNumCustomer.setText(SpUtil.getString(this, "print_customer_num", "1"));
        }
        if (TextUtils.isEmpty(save_num)) {
            printNumSave.setText("1");
        } else {
            printNumSave.setText(SpUtil.getString(this, "print_save_num", "1"));
        }
        if (TextUtils.isEmpty(bzms_num)) {
            printNumBzms.setText("1");
        } else {
            printNumBzms.setText(SpUtil.getString(this, "print_bzms_num", "1"));
        }
        // Limits the field to one character, e.g. "3"; longer input is cut by the filter.
        printNumCustomer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        printNumCustomer.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {


            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable et) {

            }
        });


        // The count is stored only on the Done action; text typed and left without pressing Done
        // is not saved.
        printNumCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard first, then drops focus, then stores whatever text is in the
                // field, which may be empty.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    printNumCustomer.clearFocus();
                    // An empty value saved here is shown as "1" the next time initView runs.
                    SpUtil.putString(PersonSettingActivity.this, "print_customer_num", v.getText().toString());
                    return true;
                }
                return false;
            }
        });


        // Same one-character limit and save-on-Done handling as the customer count, for the
        // saved-copy count.
        printNumSave.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        printNumSave.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {


            }

            @Override
            public void afterTextChanged(Editable et) {

            }
        });


        // Stores under "print_save_num" only when Done is pressed.
        printNumSave.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    printNumSave.clearFocus();
                    SpUtil.putString(PersonSettingActivity.this, "print_save_num", v.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Same handling for the bzms count field.
        printNumBzms.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        printNumBzms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {


            }

            @Override
            public void afterTextChanged(Editable et) {

            }
        });


        // Stores under "print_bzms_num" only when Done is pressed.
        printNumBzms.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    printNumBzms.clearFocus();
                    SpUtil.putString(PersonSettingActivity.this, "print_bzms_num", v.getText().toString());

                    return true;
                }
                return false;
            }
        });

        // These three flags are stored as strings "1" or "0" by the server callbacks; a missing
        // value leaves the switch off. Their listeners were attached in initPrintOptionPicker, but
        // isPressed keeps these programmatic calls from posting anything.
        sw_text_size.setChecked(TextUtils.equals("1", SpUtil.getString(this, "print_text_size")));
        sw_code.setChecked(TextUtils.equals("1", SpUtil.getString(this, "print_show_code")));
        sw_tips.setChecked(TextUtils.equals("1", SpUtil.getString(this, "print_show_tips")));

        // isPressed separates a user tap from programmatic setChecked, so only taps store the
        // flag.
        sw_size.setOnCheckedChangeListener((compoundButton, b) -> {
            if (sw_size.isPressed()) {
                SpUtil.putBoolean(PersonSettingActivity.this, "print_size", b);
            }
        });

        // Does not save locally; showWarehouse posts "1" or "0" and stores the flag only after a
        // 200 reply, so a failed request leaves the stored value as before while the switch shows
        // the new state.
        sw_show_warehouse.setOnCheckedChangeListener((compoundButton, b) -> {
            if (sw_show_warehouse.isPressed()) {
                if (b) {
                    showWarehouse("1");
                } else {
                    showWarehouse("0");
                }
            }
        });

        // Stored locally at once, with no server call.
        sw_show_spec.setOnCheckedChangeListener((compoundButton, b) -> {
            if (sw_show_spec.isPressed()) {
                if (b) {
                    SpUtil.putBoolean(PersonSettingActivity.this, "print_show_spec", true);
                } else {
                    SpUtil.putBoolean(PersonSettingActivity.this, "print_show_spec", false);
                }
            }
        });

        // Set after the listener, so the isPressed guard is what stops this load from re-saving;
        // the flag defaults to true.
        sw_show_spec.setChecked(SpUtil.getBoolean(this, "print_show_spec", true));

    }

    /**
     * Posts stock_show as "1" or "0" and, on a 200 head code, stores print_show_warehouse as true
     * for "1" and false otherwise; query reads that flag on the next visit.
     */
    private void showWarehouse(String show) {

        Map<String, Object> map = new HashMap<>();
        map.put("stock_show", show);

        OkManager.getInstance().doPost(PersonSettingActivity.this, "https://shop.example/api.php/stockSetting", map, new ResponseCallback<ResultData<WareHouseNumberBean>>(PersonSettingActivity.this) {
            @Override
            public void ok(ResultData<WareHouseNumberBean> result) throws Exception {
                String code = result.getHead().getCode();
                // Any code other than "200" leaves the stored flag untouched.
                if (code.equals("200")) {
                    if (TextUtils.equals("1", show)) {
                        SpUtil.putBoolean(PersonSettingActivity.this.context, "print_show_warehouse", true);
                    } else {
                        SpUtil.putBoolean(PersonSettingActivity.this.context, "print_show_warehouse", false);
                    }
                }
            }
        });
    }


    /**
     * Posts the auto print mode for this account: 0 off, 1 or 2 for the two options. On a head
     * code of 200 it stores "autoPrint" as type != 0, e.g. type 2 stores true and type 0 stores
     * false.
     */
    private void updateAutoPrint(int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sup_id", SpUtil.getString(PersonSettingActivity.this, "userId"));
        hashMap.put("autoPrint", type);
        LogUtils.d("GGG", "--------------------------" + hashMap.toString());
        // Uses the doPost overload without a context, with a GetCallBack that receives the raw
        // reply text.
        OkManager.getInstance().doPost("https://shop.example/api.php/updateAutoPrint", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String t) {
                LogUtils.d("ymm", "onSuccess: " + t);
                PublicUpdateDataReturn publicModifyData = null;
                try {
                    publicModifyData = JsonUtils.fromJson(t, PublicUpdateDataReturn.class);
                    int code = Integer.parseInt(publicModifyData.getHead().getCode());
                    if (code == 200) {
                        // A non-numeric code makes parseInt throw NumberFormatException, which
                        // this catch of IOException does not handle.
                        SpUtil.putBoolean(PersonSettingActivity.this, "autoPrint", type != 0, true);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Only a toast is shown; the option images were already changed before the request, so
            // they can differ from the stored state.
            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(PersonSettingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Single-column wheel of paired device names, built once in initPrintOptionPicker.
     */
    private OptionsPickerView pvPrintOptions;
    /**
     * Snapshot of paired devices taken in onCreate; devices paired later show up only after the
     * activity is recreated.
     */
    List<BluetoothDevice> printerDevices;
    List<String> blueName = new ArrayList<>();

    /**
     * Builds the device picker over blueName and attaches the listeners for the code, font size
     * and tips switches. Must run after blueName is filled in onCreate, since setPicker uses the
     * list as it stands.
     */
    private void initPrintOptionPicker() {
        pvPrintOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With no paired devices the picker has nothing to choose and the selection is
                // dropped; an empty device name is also skipped.
                if (blueName.size() > 0 && !"".equals(blueName.get(options1))) {
                    connectDevice(options1, TASK_TYPE_CONNECT);
                }
            }
        }).setTitleText("请选择链接的打印机")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.BLUE)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.YELLOW)
                .setSubmitColor(Color.YELLOW)
                .setTextColorOut(Color.parseColor("#FF938D8D"))
                .setTextColorCenter(Color.BLUE)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Ties the wheel to blueName; options1 in the select callback is an index into this list
        // and into printerDevices.
        pvPrintOptions.setPicker(blueName);
        // Each of these three switches posts its new state to the server and stores it locally
        // only when the reply code is "200".
        sw_code.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setShowCode("1");
                    } else {
                        setShowCode("0");
                    }
                }
            }
        });

        sw_text_size.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setTextSiz("1");
                    } else {
                        setTextSiz("0");
                    }
                }
            }
        });
        sw_tips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        setShowTips("1");
                    } else {
                        setShowTips("0");
                    }
                }
            }
        });
    }

    /**
     * Posts font_settings "1" or "0", shows the server message, and on "200" stores
     * print_text_size, which initView reads to set sw_text_size.
     */
    private void setTextSiz(String op) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("font_settings", op);

        OkManager.getInstance().doPost(PersonSettingActivity.this, "https://shop.example/api.php/ticketFontSetting", params, new ResponseCallback<ResultData<CarteBean>>(PersonSettingActivity.this) {
            @Override
            public void ok(ResultData<CarteBean> plusBeanResultData) throws Exception {

                NToast.shortToast(PersonSettingActivity.this, plusBeanResultData.getHead().getMsg());
                // On any other code the switch keeps its new position but the stored value stays
                // as before.
                if (TextUtils.equals("200", plusBeanResultData.getHead().getCode())) {
                    SpUtil.putString(PersonSettingActivity.this, "print_text_size", op);
                }
            }
        });

    }

    /**
     * Posts applets_show "1" or "0" and on "200" stores print_show_code, which initView reads to
     * set sw_code.
     */
    private void setShowCode(String op) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("applets_show", op);

        OkManager.getInstance().doPost(PersonSettingActivity.this, "https://shop.example/api.php/appletSetting ", params, new ResponseCallback<ResultData<CarteBean>>(PersonSettingActivity.this) {
            @Override
            public void ok(ResultData<CarteBean> plusBeanResultData) throws Exception {

                NToast.shortToast(PersonSettingActivity.this, plusBeanResultData.getHead().getMsg());
                if (TextUtils.equals("200", plusBeanResultData.getHead().getCode())) {
                    SpUtil.putString(PersonSettingActivity.this, "print_show_code", op);
                }
            }
        });
    }

    /**
     * Posts applets_show "1" or "0" to the language setting endpoint and on "200" stores
     * print_show_tips, read in initView for sw_tips.
     */
    private void setShowTips(String op) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("applets_show", op);

        OkManager.getInstance().doPost(PersonSettingActivity.this, "https://shop.example/api.php/languageSetting ", params, new ResponseCallback<ResultData<CarteBean>>(PersonSettingActivity.this) {
            @Override
            public void ok(ResultData<CarteBean> plusBeanResultData) throws Exception {

                NToast.shortToast(PersonSettingActivity.this, plusBeanResultData.getHead().getMsg());
                if (TextUtils.equals("200", plusBeanResultData.getHead().getCode())) {
                    SpUtil.putString(PersonSettingActivity.this, "print_show_tips", op);
                }
            }
        });
    }

    /**
     * Hides the soft keyboard for the windows of all three count fields when the input method
     * reports active.
     */
    private void closeInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(printNumCustomer.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            imm.hideSoftInputFromWindow(printNumSave.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            imm.hideSoftInputFromWindow(printNumBzms.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Set from the launch intent in onCreate; null when the extra is absent, which is not "no", so
     * nothing is hidden.
     */
    private String fromSign = "";

    /**
     * Routes taps by view id. Mode images store their choice locally; auto print options post
     * updateAutoPrint; print_btn opens the picker or a disconnect prompt.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            // For the five roles, tapping bzms toggles it; turning it off also turns jjms on if it
            // was off, so one of the two modes stays selected. Other roles only get a toast.
            case R.id.bzms_img:
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isSaler() || PermissionUtil.isFinance() || PermissionUtil.isMaker()) {
                    // Default true matches query, so a missing flag counts as selected.
                    if (SpUtil.getBoolean(PersonSettingActivity.this, "print_mode_bzms", true)) {
                        SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_bzms", false);
                        bzms_img.setImageResource(R.mipmap.print_search);
                        LogUtils.d("标准模式", "------print_mode_jjms---------------------: " + SpUtil.getBoolean(PersonSettingActivity.this, "print_mode_jjms", false));
                        // Example: bzms on, jjms off; tapping bzms stores bzms false and jjms true
                        // and shows the jjms count row.
                        if (!SpUtil.getBoolean(PersonSettingActivity.this, "print_mode_jjms", false)) {
                            SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_jjms", true);
                            jjms_img.setImageResource(R.mipmap.check_fill);
                            ll_two.setVisibility(View.VISIBLE);
                        }
                    } else {
                        SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_bzms", true);
                        bzms_img.setImageResource(R.mipmap.check_fill);
                    }
                } else {
                    NToast.shortToast(PersonSettingActivity.this, "只有老板、总经理、销售、开单员、财务岗位的人员可选择销售单模式");
                }


                break;
            // Mirror of the bzms case: turning jjms off turns bzms on if it was off, and ll_two
            // follows the jjms state.
            case R.id.jjms_img:
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isSaler() || PermissionUtil.isFinance() || PermissionUtil.isMaker()) {
                    if (SpUtil.getBoolean(PersonSettingActivity.this, "print_mode_jjms", false)) {
                        SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_jjms", false);
                        jjms_img.setImageResource(R.mipmap.print_search);
                        ll_two.setVisibility(View.GONE);
                        LogUtils.d("标准模式", "------print_mode_bzms---------------------: " + SpUtil.getBoolean(PersonSettingActivity.this, "print_mode_bzms", true));
                        // Example: jjms on, bzms off; tapping jjms stores jjms false, hides ll_two
                        // and stores bzms true.
                        if (!SpUtil.getBoolean(PersonSettingActivity.this, "print_mode_bzms", true)) {
                            SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_bzms", true);
                            bzms_img.setImageResource(R.mipmap.check_fill);
                        }
                    } else {
                        SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_jjms", true);
                        jjms_img.setImageResource(R.mipmap.check_fill);
                        ll_two.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Accounts without the five roles can only select jjms, never clear it,
                    // matching what query enforces.
                    SpUtil.putBoolean(PersonSettingActivity.this, "print_mode_jjms", true);
                    jjms_img.setImageResource(R.mipmap.check_fill);
                    ll_two.setVisibility(View.VISIBLE);
                }


                break;
            // Stores "price_mode" locally as "1" for option one and "0" for option two; it does
            // not post to the server or change printM.
            case R.id.printmode_one:
                SpUtil.putString(PersonSettingActivity.this, "price_mode", "1", true);
                printmodeOne.setImageResource(R.mipmap.check_fill);
                printmodeTwo.setImageResource(R.mipmap.print_search);
                break;
            case R.id.printmode_two:
                SpUtil.putString(PersonSettingActivity.this, "price_mode", "0", true);
                printmodeOne.setImageResource(R.mipmap.print_search);
                printmodeTwo.setImageResource(R.mipmap.check_fill);
                break;
            // A non-empty printer label means a device is chosen, so a dialog is offered to clear
            // it; an empty label opens the device picker.
            case R.id.print_btn:
                if (printerName.getText() != null && !"".equals(printerName.getText())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("蓝牙设置：");
                    builder.setMessage("取消与" + printerName.getText() + "的连接？");
                    // Confirming only blanks the label; the saved "blueToothName" and any existing
                    // connection are not touched here. An empty label makes the next tap open the
                    // picker.
                    builder.setPositiveButton("确定", (dialogInterface, i) -> printerName.setText(""));
                    builder.setNegativeButton("取消", (dialogInterface, i) -> {
                    });
                    builder.show();
                } else {
                    pvPrintOptions.show();
                }
                break;
            // Options one and two post modes 1 and 2; the images change before the server replies.
            case R.id.printauto_one:
                printautoOne.setImageResource(R.mipmap.check_fill);
                printautoTwo.setImageResource(R.mipmap.print_search);
                updateAutoPrint(1);

                break;
            case R.id.printauto_two:
                printautoOne.setImageResource(R.mipmap.print_search);
                printautoTwo.setImageResource(R.mipmap.check_fill);
                updateAutoPrint(2);
                break;
            // This listener is attached only for main or manager accounts in initView.
            case R.id.tv_menu:
                Intent intent = new Intent(PersonSettingActivity.this, PrintSettingMoreActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Listener for autoSwitch. Turning it on shows both option rows, selects option one and posts
     * mode 1; turning it off hides the rows and posts 0.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Programmatic setChecked from setInfo does not pass this check, so loading server data
        // never posts an update.
        if (buttonView.isPressed()) {
            if (isChecked) {
                autoSetOne.setVisibility(View.VISIBLE);
                autoSetTwo.setVisibility(View.VISIBLE);
                printautoOne.setImageResource(R.mipmap.check_fill);
                printautoTwo.setImageResource(R.mipmap.print_search);
                //设置接口数据为 1
                updateAutoPrint(1);
            } else {
                autoSwitch.setChecked(false);
                //接口数据改为 0 （关闭）
                autoSetOne.setVisibility(View.GONE);
                autoSetTwo.setVisibility(View.GONE);
                updateAutoPrint(0);
            }
        }
    }

    /**
     * Connection results from the parent print activity are not acted on in this screen.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int taskType) {
    }

    /**
     * Connects the picker choice at index op. The name is stored and shown before the connect
     * call, so the label reads as chosen even if the parent's connect attempt fails.
     */
    private void connectDevice(int op, int taskType) {
        // A negative index shows a toast instead of connecting; any index past printerDevices
        // would throw, which the shared fill order in onCreate keeps from happening.
        if (op >= 0) {
            BluetoothDevice bluetoothDevice = printerDevices.get(op);
            if (bluetoothDevice != null) {
                // Saved so onCreate can show the same name on the next visit.
                SpUtil.putString(PersonSettingActivity.this, "blueToothName", bluetoothDevice.getName(), true);
                printerName.setText(bluetoothDevice.getName());
                super.connectDevice(bluetoothDevice, taskType);
            }
        } else {
            Toast.makeText(PersonSettingActivity.this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }

    }
}
