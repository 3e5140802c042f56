/*
 * Creates a department under a dimension, or shows and edits an existing department. initData
 * reads the intent extras, and the mode depends on whether "id" is empty. In create mode every
 * management row is hidden, and the user enters a name and picks sites, which arrive as a SiteData
 * EventBus event. In edit mode getData loads the department and setData fills the rows. The save
 * menu runs checkNext and then confirm; a successful add also calls showDimension before
 * finishing. The switch, abstract and look-type actions post their own changes, and several of
 * them call getData again to refresh the screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.department;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AdministratorListActivity;
import com.melsania.buy.youmaimai.activity.HotLineActivity;
import com.melsania.buy.youmaimai.activity.ShowStaffmemberListActivity;
import com.melsania.buy.youmaimai.activity.StaffmemberCustomerListActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.SiteData;
import com.melsania.buy.youmaimai.model.javabean.CheckTypeBean;
import com.melsania.buy.youmaimai.model.javabean.CustomerTypeOpenBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.ui.usercenter.classify.ClassifySelectSiteListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.classify.ClassifySiteListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount.DesignatedAccountActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.LogisticsDirectionDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.TypeAbstractDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ButterKnife binds the fields below. Most taps are routed through click, and most branches there
 * first require checkEdit to confirm that a department id exists.
 */
public class AddOrEditDepartmentActivity extends BaseActivity {

    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_department_person)
    TextView tv_department_person;
    @BindView(R.id.tv_worker)
    TextView tv_worker;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_menu)
    TextView tv_menu;

    /**
     * These containers are the management rows. initData hides all of them in create mode and
     * shows all of them in edit mode.
     */
    @BindView(R.id.ll_talk)
    LinearLayout ll_talk;
    @BindView(R.id.ll_abstract)
    LinearLayout ll_abstract;
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    @BindView(R.id.ll_manager)
    LinearLayout ll_manager;
    @BindView(R.id.ll_worker)
    LinearLayout ll_worker;
    @BindView(R.id.ll_customer)
    LinearLayout ll_customer;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;

    @BindView(R.id.tv_abstract)
    TextView tv_abstract;
    @BindView(R.id.sw_default)
    Switch sw_default;
    @BindView(R.id.sw_talk)
    Switch sw_talk;
    @BindView(R.id.tv_look_type)
    TextView tv_look_type;
    @BindView(R.id.ll_look_type)
    LinearLayout ll_look_type;


    /**
     * Dimension id taken from the "assortmentId" extra. It is sent as "did", "dimension_id" or
     * "id" (when adding), and it is passed to child screens under the key "dimensionId".
     */
    String assortmentId;
    /**
     * Defaults to "0", but initData overwrites it with the "type" extra, which can be null. "0"
     * selects customer wording; any other value, null included, selects supplier wording.
     * checkCustomerType and changeLook take an int parameter with the same name, and inside them
     * that parameter hides this field.
     */
    String type = "0";
    /**
     * Department id. It is empty or null in create mode, and checkEdit, onRestart and confirm all
     * branch on that.
     */
    String id;
    /**
     * Latest department returned by getData. It stays null until the first successful load, so the
     * abstract dialog cannot open before then.
     */
    DepartmentInfoBean departmentBean;
    /**
     * Request codes for the manager, worker and customer child screens. onActivityResult here
     * looks at resultCode, not at these codes.
     */
    public static int MANAGER = 923;
    public static int WORKER = 924;
    public static int CUSTOMER = 925;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_edit_department;
    }

    @Override
    protected void initListener() {
        // Registration lets onMessageEvent receive the site selection. The matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        tv_menu.setText("保存");
        sw_default.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setData calls setChecked on this switch, which also fires the listener. isPressed
            // limits the post to real user touches, so loading data does not send the value back
            // to the server.
            if (buttonView.isPressed()) {
                if (isChecked) {
                    // The checked state is sent as "1" or "0". showDefault turns an empty id into
                    // "".
                    showDefault("1", id);
                } else {
                    showDefault("0", id);

                }
            }
        });

        sw_talk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                // If checkEdit fails here, the toast explains why and no request is sent.
                if (checkEdit()) {
                    LogUtils.d("22222222", "---loadLocalData-------加载本地聊天数据----: ===============isChecked=========" + isChecked);
                    if (isChecked) {
                        changeGroup(id, 1);
                    } else {
                        changeGroup(id, 0);
                    }
                }
            }
        });

    }

    /**
     * Asks the server whether this department's administrator manages several departments in the
     * same dimension. If status is "1", a dialog asks whether to apply the look setting to all of
     * them. Otherwise the setting goes straight to changeLook for this department. In the int
     * "type", 1 means forbid viewing other departments and 0 means allow, matching the two dialog
     * options in click. onError and onFail are empty, so no setting is applied when this check
     * fails.
     */
    private void checkCustomerType(String id, int type) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("type_id", id);
        mHashMap.put("dimension_id", assortmentId);
        OkManager.getInstance().doPost(mContext,
                "https://api.shop.example/api.php/checkCustomerType",
                mHashMap, new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestCode, String result) {
                        CheckTypeBean checkTypeBean = JsonDataUtil.stringToObject(result, CheckTypeBean.class);
                        if (checkTypeBean.getStatus().equals("1")) {
                            PayResultDialog payResultDialog = new PayResultDialog(mContext, "提示",
                                    "当前部门管理员管理多个部门，是否同时设置？",
                                    true, "否", "是");
                            payResultDialog.show();
                            payResultDialog.setListener(new PayResultDialog.OnClickButtonListener() {
                                @Override
                                public void onClickLeftBtn() {
                                    // Left button ("no"): applies the setting to this department
                                    // alone. Position 0 makes changeLook show the toast and
                                    // reload.
                                    changeLook(AddOrEditDepartmentActivity.this.id, type, 0);

                                }

                                @Override
                                public void onClickRightBtn() {
                                    payResultDialog.cancel();

                                    List<CheckTypeBean.ListBean> list = checkTypeBean.getList();
                                    // Walks the list from last to first, so index 0 is the last
                                    // request sent. For example, with three departments the
                                    // indexes sent are 2, 1, 0, and only the response for index 0
                                    // shows the toast and calls getData.
                                    for (int i = list.size() - 1; i >= 0; i--) {
                                        CheckTypeBean.ListBean mListBean = list.get(i);
                                        changeLook(mListBean.getId(), type, i);
                                    }
                                }
                            });

                        } else {
                            changeLook(AddOrEditDepartmentActivity.this.id, type, 0);

                        }
                    }

                    @Override
                    public void onError(int requestCode, String errorMsg) {

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Posts the look setting for one department. position acts as a flag: 0 shows a success toast
     * and reloads through getData so tv_look_type reflects the server, and any other value stays
     * silent. The error handlers are empty, so on failure no reload happens and the label keeps
     * its old text.
     */
    private void changeLook(String aid, int type, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("type_id", aid);
        OkManager.getInstance().doPost(mContext,
                "https://api.shop.example/api.php/openCustomerType",
                map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestCode, String result) {
                        if (position == 0) {
                            toast("设置成功");
                            getData();

                        }
                    }

                    @Override
                    public void onError(int requestCode, String errorMsg) {
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Each case opens a child screen or a dialog. tv_menu is guarded by checkNext, tv_site by the
     * store permission, and the other cases by checkEdit.
     */
    @OnClick({R.id.tv_menu, R.id.tv_manager, R.id.tv_worker, R.id.tv_site, R.id.tv_customer, R.id.tv_bank, R.id.tv_phone, R.id.tv_abstract
            , R.id.ll_look_type})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_look_type:
                if (checkEdit()) {
                    LogisticsDirectionDialog logisticsDirectionDialog = new LogisticsDirectionDialog(AddOrEditDepartmentActivity.this
                            , "", "禁止查看其他部门信息"
                            , "无法查看其他部门的订单通讯录信息", "允许查看其他部门信息"
                            , "允许查看其他部门的订单通讯录信息");
                    logisticsDirectionDialog.show();
                    logisticsDirectionDialog.setOnItemClick(new LogisticsDirectionDialog.OnItemClick() {
                        // First option ("forbid viewing other departments") maps to type 1.
                        @Override
                        public void clickLogisticSale() {
                            checkCustomerType(id, 1);

                        }

                        // Second option ("allow viewing other departments") maps to type 0.
                        @Override
                        public void clickLogisticPurchase() {
                            checkCustomerType(id, 0);

                        }
                    });

                }
                break;
            case R.id.tv_abstract:
                // The dialog is seeded with the current abstract text from departmentBean, so the
                // tap does nothing until getData has succeeded.
                if (checkEdit() && departmentBean != null) {
                    TypeAbstractDialog typeAbstractDialog = new TypeAbstractDialog(mContext, departmentBean.getType_abstract());
                    typeAbstractDialog.show();
                    typeAbstractDialog.setListener(new TypeAbstractDialog.IDialogListener() {
                        @Override
                        public void clickOk(String data) {
                            typeAbstractDialog.dismiss();
                            // Uses the loaded bean's type_id, not the id field, as the department
                            // key for the update.
                            changeTypeAbstract(departmentBean.getType_id(), data);
                        }
                    });
                }
                break;
            case R.id.tv_bank:
                if (checkEdit()) {
                    // The child screens receive the dimension id under "dimensionId" and this
                    // department's id under "assortmentId". The key names do not match the field
                    // names here.
                    Intent intent = new Intent(mContext, DesignatedAccountActivity.class);
                    intent.putExtra("dimensionId", assortmentId);
                    intent.putExtra("assortmentId", id);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_customer:
                if (checkEdit()) {
                    Intent intentCustom = new Intent(mContext, StaffmemberCustomerListActivity.class);
                    intentCustom.putExtra("type", "4");
                    intentCustom.putExtra("manageType", type);
                    intentCustom.putExtra("assortmentId", id);
                    intentCustom.putExtra("dimensionId", assortmentId);
                    mContext.startActivityForResult(intentCustom, CUSTOMER);
                }
                break;
            case R.id.tv_worker:
                if (checkEdit()) {
                    Intent intent = new Intent(mContext, ShowStaffmemberListActivity.class);
                    intent.putExtra("assortmentId", id);
                    // Passes the current text of the name field, which may include edits that have
                    // not been saved.
                    intent.putExtra("assortmentName", StringUtils.getText(et_name));
                    intent.putExtra("dimensionId", assortmentId);
                    mContext.startActivityForResult(intent, WORKER);
                }
                break;
            case R.id.tv_menu:
                if (checkNext()) {
                    confirm();
                }
                break;
            case R.id.tv_manager:
                if (checkEdit()) {
                    Intent intentManager = new Intent(mContext, AdministratorListActivity.class);
                    intentManager.putExtra("dimensionId", assortmentId);
                    intentManager.putExtra("assortmentId", id);
                    mContext.startActivityForResult(intentManager, MANAGER);
                }
                break;
            case R.id.tv_phone:
                if (checkEdit()) {
                    Intent intentPhone = new Intent(mContext, HotLineActivity.class);
                    intentPhone.putExtra("dimensionId", assortmentId);
                    intentPhone.putExtra("assortmentId", id);
                    mContext.startActivity(intentPhone);
                }
                break;
            case R.id.tv_site:
                // With store features off, a toast is shown and no screen opens. In create mode
                // the selector starts with an empty "have" list under request code 99. In edit
                // mode the site list for this department opens with did and cid.
                if (PermissionUtil.isOpenStore()) {
                    if (TextUtils.isEmpty(id)) {
                        List<String> siteid = new ArrayList<>();
                        startActivityForResult(new Intent(AddOrEditDepartmentActivity.this, ClassifySelectSiteListActivity.class)
                                .putStringArrayListExtra("have", (ArrayList<String>) siteid), 99);
                    } else {
                        mContext.startActivity(new Intent(mContext, ClassifySiteListActivity.class)
                                .putExtra("did", assortmentId).putExtra("cid", id));
                    }
                } else {
                    NToast.shortToast(mContext, "仓库功能未开启");
                }
                break;

        }

    }

    /**
     * Posts the department's default flag. Null or empty arguments are sent as "". For both
     * success and error codes the server's head message is shown as a toast. A parse IOException
     * is only logged, and a transport failure shows a network-error toast.
     */
    private void showDefault(String default_s, String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", TextUtils.isEmpty(id) ? "" : id);
        map.put("is_default", TextUtils.isEmpty(default_s) ? "" : default_s);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/showDefault", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                    if (headBeans != null) {
                        String code = headBeans.getHead().getCode();
                        if (code.equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());

                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());

                }

            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", e);
                NToast.shortToast(mContext, "网络错误");

            }
        });
    }

    /**
     * Posts the chat-open flag for the department. On code 200, opening (1) stores an empty
     * "group_id" in SpUtil, and closing stores the group id from the response body. The server
     * message is shown in both cases.
     */
    private void changeGroup(String typeid, int is_open) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", typeid);
        map.put("is_open", is_open);
        // The field type "0" maps to request type 1, and "1" maps to 2. Any other value, including
        // null, leaves "type" out of the request.
        if ("0".equals(type)) {
            map.put("type", 1);
        }
        if ("1".equals(type)) {
            map.put("type", 2);
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/setCustomerTypeOpen", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    CustomerTypeOpenBean customerTypeOpenBean = JsonUtils.fromJson(result, CustomerTypeOpenBean.class);
                    if (customerTypeOpenBean != null) {
                        String code = customerTypeOpenBean.getHead().getCode();
                        if (code.equals("200")) {
                            if (is_open == 1) {
                                SpUtil.putString(mContext, "group_id", "");
                            } else {
                                SpUtil.putString(mContext, "group_id", customerTypeOpenBean.getBody().getGroup_id());
                            }
                            NToast.shortToast(mContext, customerTypeOpenBean.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, customerTypeOpenBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }

            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", e);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Gate for actions that need an existing department. It returns true when id is non-empty;
     * otherwise it tells the user to create the department first.
     */
    private boolean checkEdit() {
        if (TextUtils.isEmpty(id)) {
            NToast.shortToast(AddOrEditDepartmentActivity.this, "请先创建部门再进行编辑");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void initData() {
        id = mIntent.getStringExtra("id");
        assortmentId = mIntent.getStringExtra("assortmentId");
        type = mIntent.getStringExtra("type");
        // TextUtils.equals treats a null type as not "0", so a missing extra gives the supplier
        // wording.
        if (TextUtils.equals("0", type)) {
            tv_department_person.setText("添加部门所属客户");
            tv_customer.setHint("当前部门负责的客户");
        } else {
            tv_department_person.setText("添加部门所属供应商");
            tv_customer.setHint("当前部门负责的供应商");

        }
        if (PermissionUtil.isMain()) {
            ll_look_type.setVisibility(View.VISIBLE);
        }
        // The management rows are all keyed to a department id, so they are hidden until one
        // exists.
        if (TextUtils.isEmpty(id)) {
            setTitle("部门新增");
            ll_abstract.setVisibility(View.GONE);
            ll_manager.setVisibility(View.GONE);
            ll_look_type.setVisibility(View.GONE);
            ll_worker.setVisibility(View.GONE);
            ll_customer.setVisibility(View.GONE);
            ll_bank.setVisibility(View.GONE);
            ll_talk.setVisibility(View.GONE);
            ll_default.setVisibility(View.GONE);
        } else {
            ll_abstract.setVisibility(View.VISIBLE);
            ll_manager.setVisibility(View.VISIBLE);
            ll_look_type.setVisibility(View.VISIBLE);
            ll_worker.setVisibility(View.VISIBLE);
            ll_customer.setVisibility(View.VISIBLE);
            ll_bank.setVisibility(View.VISIBLE);
            ll_talk.setVisibility(View.VISIBLE);
            ll_default.setVisibility(View.VISIBLE);

            setTitle("部门详情");
            // Edit mode loads the department immediately. The switches and counts stay at their
            // layout defaults until the response arrives.
            getData();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!TextUtils.isEmpty(id)) {
            getData();
        }
    }

    /**
     * Posts id and did and waits for the response. On head code 200 with non-null data, it stores
     * the bean and calls setData. Other codes and a null body leave the screen unchanged.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("did", assortmentId);
        OkManager.getInstance().doPost(this,
                "https://api.shop.example/api.php/getDepartmentTypeInfo  ", map, new ResponseCallback<ResultData<DepartmentInfoBean>>(this) {
                    @Override
                    public void ok(ResultData<DepartmentInfoBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            if (data.getData() != null) {
                                departmentBean = data.getData();
                                setData();
                            }
                        }
                    }
                });
    }

    /**
     * Copies the loaded bean into the views. Calling setChecked on the two switches fires their
     * listeners, but the isPressed checks in initListener keep that from posting again.
     */
    private void setData() {
        if (departmentBean != null) {
            et_name.setText(departmentBean.getType_name());
            tv_manager.setText(departmentBean.getAdmin_name());
            tv_worker.setText(departmentBean.getSubuser().size() + "个");
            tv_customer.setText(departmentBean.getCustomer().size() + "个");
            // number of configured accounts: bank, WeChat Pay, Alipay
            int i = 0;
            if (!TextUtils.isEmpty(departmentBean.getBank_id())) {
                i++;
            }
            if (!TextUtils.isEmpty(departmentBean.getWeixinpay_id())) {
                i++;
            }
            if (!TextUtils.isEmpty(departmentBean.getAlipay_id())) {
                i++;
            }

            // For example, a bank id and an Alipay id with an empty WeChat Pay id give i = 2,
            // shown as "2个".
            tv_bank.setText(i + "个");
            sw_default.setChecked(TextUtils.equals("1", departmentBean.getIs_default()));
            sw_talk.setChecked(TextUtils.equals("1", departmentBean.getIs_open()));
            // Shows the abstract's character count, so "abc" becomes "3字". An if_type of "1" shows
            // the forbid label; anything else shows the allow label.
            tv_abstract.setText(departmentBean.getType_abstract().length() + "字");
            if (departmentBean.getIf_type().equals("1")) {
                tv_look_type.setText("禁止查看其他部门信息");
            } else {
                tv_look_type.setText("允许查看其他部门信息");
            }
        }

    }

    /**
     * Saves the name. In create mode "id" carries the dimension id, "is_default" comes from the
     * switch's current state (its row is hidden, so this is its initial state), and "site_ids" is
     * the comma-joined selection, or "" if none was made. In edit mode the department id is sent
     * to the update endpoint. A code of 200 shows the message, then create continues to
     * showDimension and edit finishes. Other codes show the message and stay on the screen.
     */
    private void confirm() {
        HashMap<String, Object> map = new HashMap<>();
        String url;
        if (TextUtils.isEmpty(id)) {
            map.put("id", assortmentId);
            url = "https://api.shop.example/api.php/addDimensionCustomerType";
            map.put("is_default", sw_default.isChecked() ? "1" : "0");
            map.put("site_ids", selectSiteIds);
        } else {
            url = "https://api.shop.example/api.php/updateDimensionCustomerType";
            map.put("id", id);
        }
        map.put("name", StringUtils.getText(et_name));

        OkManager.getInstance().doPost(this, url,
                map, new ResponseCallback<ResultData<DepartmentInfoBean>>(this) {
                    @Override
                    public void ok(ResultData<DepartmentInfoBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            DepartmentInfoBean departmentInfoBean = data.getData();
                            NToast.shortToast(mContext, data.getHead().getMsg());

                            if (TextUtils.isEmpty(id)) {
                                showDimension();
                            } else {
                                finish();
                            }
                        } else {
                            NToast.shortToast(mContext, data.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Follow-up after a successful add. It posts the dimension id, the type field and state "1".
     * Success closes the screen. onError shows the message and stays on the screen; onFail does
     * nothing.
     */
    private void showDimension() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("id", assortmentId);
        mHashMap.put("type", type);
        mHashMap.put("state", "1");

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/showDimension",
                mHashMap, new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestCode, String result) {
                        finish();
                    }

                    @Override
                    public void onError(int requestCode, String errorMsg) {
                        toast(errorMsg);
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * Posts the new abstract text for the department. On success getData reloads, so tv_abstract
     * shows the new character count. onError shows the message as a toast.
     */
    private void changeTypeAbstract(String id, String aesc) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("abstract", aesc);
        OkManager.getInstance().doPost(mContext,
                "https://api.shop.example/api.php/updateTypeAbstract",
                map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestCode, String result) {
                        getData();
                    }

                    @Override
                    public void onError(int requestCode, String errorMsg) {
                        toast(errorMsg);
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    /**
     * This blocks when the name field is empty, in both create and edit mode.
     */
    private boolean checkNext() {

        if (TextUtils.isEmpty(StringUtils.getText(et_name))) {
            NToast.shortToast(AddOrEditDepartmentActivity.this, "部门名称不能为空");
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
        } else {
            if (resultCode == 200) {
                ArrayList<String> select2 = data.getStringArrayListExtra("select");
                Log.e("sss", new Gson().toJson(select2));
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initListener, so the destroyed screen no longer receives
        // SiteData events.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Comma-joined site ids sent as "site_ids" by confirm in create mode. It stays "" until
     * onMessageEvent sets it.
     */
    private String selectSiteIds = "";
    /**
     * Comma-joined short site names, shown in tv_site after a selection.
     */
    private String selectSiteNames = "";

    /**
     * Runs on the main thread because it writes to tv_site. It parses the event's site JSON into a
     * list and joins ids and names. For example, sites 3 and 7 named A and B give "3,7," and
     * "A,B,", which are trimmed to "3,7" and "A,B". An empty list resets the ids to "" but leaves
     * the names and tv_site unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SiteData event) {
        List<SiteListBean.DatasBean> collectBean = JsonDataUtil.stringToList(event.getSiteJson(), SiteListBean.DatasBean.class);
        StringBuffer stringBufferId = new StringBuffer();
        StringBuffer stringBufferName = new StringBuffer();

        if (collectBean.size() > 0) {
            // join the selected site ids and names with commas
            for (SiteListBean.DatasBean datasBean : collectBean) {
                stringBufferId.append(datasBean.getId()).append(",");
                stringBufferName.append(datasBean.getSite_short_name()).append(",");
            }
            // Removes the trailing comma. The size > 0 check guarantees at least one comma, so the
            // length minus one is not negative.
            selectSiteIds = stringBufferId.toString().substring(0, stringBufferId.toString().length() - 1);
            selectSiteNames = stringBufferName.toString().substring(0, stringBufferName.toString().length() - 1);
            tv_site.setText(selectSiteNames);

        } else {
            selectSiteIds = "";
        }
    }

}
