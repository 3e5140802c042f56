/*
 * Shows the department dimension of either the customer side (manageType "0") or the supplier side
 * ("1") and lets the user switch sides, open rows for editing, add rows and change two server-side
 * flags through the sw_show and sw_more switches. getData posts the current manageType, keeps the
 * response in bean, refills the shared list in place, and setData mirrors bean's show and is_allow
 * values into the switches, the SharedPreferences keys and the static isAllow. Each switch and row
 * action first passes PermessionUtils.check and otherwise shows its tips. bean and list are
 * rebuilt by getData on every onResume, and again after the show confirmation returns.
 */
package com.melsania.buy.youmaimai.ui.usercenter.department;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.EditDimensionActivity;
import com.melsania.buy.youmaimai.activity.MultiClassActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.DepartmentBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckDimensionBean;
import com.melsania.buy.youmaimai.ui.usercenter.customermanage.department.AddOrEditDepartmentActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermessionUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.DimensionBaseDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 部门管理
 */
public class DepartmentManageActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.sw_show)
    Switch sw_show;
    @BindView(R.id.sw_more)
    Switch sw_more;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;

    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * Built in initListener around the same list instance this activity clears and refills, so
     * notifying it is enough to redraw.
     */
    DepartmentClassifyNameAdapter adapter;
    /**
     * Last successful response; null until the first load succeeds, and the row, add and sw_more
     * actions do nothing without it because they need its dimension id.
     */
    DepartmentBean bean;
    /**
     * Mutated in place and never reassigned, because the adapter keeps a reference to this exact
     * object.
     */
    List<DepartmentBean.TypeBean> list = new ArrayList<>();
    /**
     * Confirmation dialog from setDialog; it is assigned before it is shown, so its button
     * listeners can dismiss it, and the code-201 listeners in setDimensionAllow dismiss it too
     * when it is non-null.
     */
    private AlertDialog dialog;
    /**
     * Sent as the "type" parameter of each request and changed only by the two tab clicks.
     */
    private String manageType = "0";//0   客户 1 供应商


    /**
     * Static, so it is readable without an instance; setData sets it from is_allow, 1 when that
     * equals "1" and 0 otherwise, and setDimensionAllow updates it after the server answers.
     */
    public static int isAllow;
    /**
     * Holds the last DimensionBaseDialog shown by setDimensionAllow so that its own listeners can
     * dismiss it.
     */
    DimensionBaseDialog moreDialog;

    /**
     * The base class inflates the layout whose id is returned here; the Bundle is not read.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_department_manage;
    }

    @Override
    protected void initData() {

    }

    /**
     * Only wires views and listeners; the first load comes from onResume.
     */
    @Override
    protected void initListener() {
        // A missing extra gives null, which TextUtils.equals treats as unequal, so the hint banner
        // stays hidden unless the caller passed "1".
        if (TextUtils.equals("1", getIntent().getStringExtra("explanatory_text_show"))) {
            ll_hint_pop.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
        }
        rl_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DepartmentClassifyNameAdapter(this, list);
        // Row taps are routed by the id of the child view that was tapped, and only after the
        // permission check.
        adapter.setOnItemClickListener((view, position) -> {
            if (PermessionUtils.check(this)) {
                switch (view.getId()) {
                    case R.id.ll_content:
                        // Editing passes the dimension id, the tapped row's id and the current
                        // side; a tap before the first load is ignored.
                        if (bean != null)
                            startActivity(new Intent(this, AddOrEditDepartmentActivity.class)
                                    .putExtra("assortmentId", bean.getShow_dimension_id())
                                    .putExtra("id", list.get(position).getId())
                                    .putExtra("type", manageType));
                        break;
                    case R.id.rl_name:
                        getData();
                        break;
                }
            } else {
                PermessionUtils.showTips(this);
            }
        });
        // The string the adapter passes is ignored; any such callback just reloads the screen.
        adapter.setGetStrings(new GetStringCallBack() {
            @Override
            public void getData(String s) {
                DepartmentManageActivity.this.getData();
            }
        });
        // isPressed filters out the setChecked calls made by setData and by the dialog cancel,
        // which also fire this listener; without it every reload would open the confirmation
        // dialog.
        sw_show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                // With no rows the switch is forced back off and nothing is sent.
                if (list != null && list.size() > 0) {
                    if (PermessionUtils.check(this)) {
                        setDialog(isChecked, bean);
                    } else {
                        PermessionUtils.showTips(this);
                    }
                } else {
                    sw_show.setChecked(false);
                }
            }
        });
        sw_more.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                // Without bean there is no dimension id to send, so the switch is put back to
                // where it was before the tap.
                if (bean == null) {
                    sw_more.setChecked(!isChecked);
                    return;
                }
                // Checked maps to is_allow "1" and unchecked to "0", both for the dimension
                // currently shown.
                if (PermessionUtils.check(this)) {
                    if (isChecked) {
                        setDimensionAllow("1", bean.getShow_dimension_id());
                    } else {
                        setDimensionAllow("0", bean.getShow_dimension_id());
                    }
                } else {
                    PermessionUtils.showTips(this);
                }
            }
        });
        rl_list.setAdapter(adapter);
    }

    /**
     * ButterKnife routes clicks on these five ids here through the generated binding class.
     */
    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_add, R.id.ll_hint_pop, R.id.iv_hint_del})
    public void click(View v) {
        switch (v.getId()) {
            // Falls through, so both the close icon and a tap on the banner itself hide it.
            case R.id.iv_hint_del://关闭提示
            case R.id.ll_hint_pop:
                ll_hint_pop.setVisibility(View.GONE);
                break;

            // Acts only when the supplier side is active, so tapping the tab that is already
            // selected does not reload.
            case R.id.tv_left:
                if (TextUtils.equals("1", manageType)) {
                    // Both tabs are first painted inactive, then the chosen one gets the
                    // highlighted colour and drawable.
                    resetTitle();
                    tv_left.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left_full));
                    // manageType must change before getData, which reads it to build the request.
                    manageType = "0";
                    tv_more.setText("允许客户归属多个部门");
                    getData();
                }
                break;
            case R.id.tv_right:
                if (TextUtils.equals("0", manageType)) {
                    resetTitle();
                    tv_right.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right_full));
                    manageType = "1";
                    tv_more.setText("允许供应商归属多个部门");
                    getData();
                }
                break;
            // Unlike the row edit, no "id" extra is passed, which leaves the next screen without
            // an existing row id.
            case R.id.tv_add:
                if (bean != null)
                    startActivity(new Intent(this, AddOrEditDepartmentActivity.class)
                        .putExtra("assortmentId", bean.getShow_dimension_id())
                        .putExtra("type", manageType));
                break;
        }

    }

    /**
     * Paints both tabs in the unselected style: white text on the non-filled drawables.
     */
    private void resetTitle() {
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left));
        tv_right.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right));
    }

    /**
     * Reloads whenever the screen comes back, for example after returning from the add, edit or
     * adjustment screens started here, so their changes show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * The request carries only the side; the reply is delivered as a ResultData wrapping a
     * DepartmentBean.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", manageType);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDepartmentType", params, new ResponseCallback<ResultData<DepartmentBean>>(this) {
            @Override
            public void ok(ResultData<DepartmentBean> baseResponse) throws Exception {
                // The list is emptied before the result code is checked and the adapter told at
                // once, so no stale row stays tappable. It is refilled on code "200" with data.
                list.clear();
                adapter.notifyDataSetChanged();
                // On any code other than "200", or on null data, the list stays empty and bean
                // keeps its previous value.
                if (baseResponse.getHead().getCode().equals("200")) {
                    if (baseResponse.getData() != null) {
                        // bean must be replaced before setData, which reads the field.
                        bean = baseResponse.getData();
                        setData();
                        list.addAll(baseResponse.getData().getType());
                        adapter.setData(list);
                        // An empty type list turns the show switch off even when setData has just
                        // set it from a show value of "1".
                        if (list == null || list.size() == 0) {
                            sw_show.setChecked(false);
                        }
                    }

                }
            }
        });
    }

    /**
     * Applies bean to the switches, the per-side cache and isAllow; it must run only after bean is
     * set.
     */
    private void setData() {
        // Only "1" turns the switch on; any other value, null included, turns it off.
        sw_show.setChecked(TextUtils.equals(bean.getShow(), "1"));
        // Each side caches its show value under its own key: "isOpenCustomer" for "0",
        // "isOpenSupplier" for "1".
        if (manageType.equals("0")) {
            SpUtil.putString(mContext, "isOpenCustomer", bean.getShow());
        }
        if (manageType.equals("1")) {
            SpUtil.putString(mContext, "isOpenSupplier", bean.getShow());
        }
        // These calls are not presses, so the switch listeners ignore them and send no request.
        sw_more.setChecked(TextUtils.equals(bean.getIs_allow(), "1"));
        if (TextUtils.equals(bean.getIs_allow(), "1")) {
            isAllow = 1;
        } else {
            isAllow = 0;
        }

    }

    /**
     * isShow is the state the user just switched to; the bean parameter hides the field, but both
     * point to the same object when called from the listener.
     */
    private void setDialog(boolean isShow, DepartmentBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = View.inflate(mContext, R.layout.window_customerstate, null);
        builder.setView(inflate);
        builder.setCancelable(true);
        TextView tv_massage_customerservicewindow = (TextView) inflate.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_confirm_customerstatewindow = (TextView) inflate.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle_customerstatewindow = (TextView) inflate.findViewById(R.id.tv_cancle_customerstatewindow);
        if (isShow) {
            tv_massage_customerservicewindow.setText("确认显示分类维度？");
        } else {
            tv_massage_customerservicewindow.setText("确认取消分类维度？");
        }
        // Cancel puts the switch back to its state before the tap; for example a tap to on (isShow
        // true) is undone with setChecked(false), and since that is not a press no request
        // follows.
        tv_cancle_customerstatewindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sw_show.setChecked(!isShow);
            }
        });
        // Confirm sends state "1" or "0" matching isShow, together with the dimension id and the
        // current side.
        tv_confirm_customerstatewindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String show_dimension_id = bean.getShow_dimension_id();
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", show_dimension_id);
                params.put("type", manageType);
                if (isShow) {
                    params.put("state", "1");
                } else {
                    params.put("state", "0");
                }
                OkManager.getInstance().doPost("https://api.shop.example/api.php/showDimension", params,
                        new GetCallBack() {
                            @Override
                            public void onSuccess(String json) {
                                LogUtils.d("ymm", json);
                                try {
                                    HeadBeans headBeans = JsonUtils.fromJson(json, HeadBeans.class);
                                    // Whatever code the reply carries, a parsed reply toasts its
                                    // message, closes the dialog, caches the requested state for
                                    // the current side and reloads.
                                    if (headBeans != null) {
                                        NToast.shortToast(mContext, headBeans.getHead().getMsg());
                                        dialog.dismiss();
                                        if (manageType.equals("0")) {
                                            LogUtils.d("GGG", "------------------isShow----1111----" + isShow);
                                            if (isShow) {
                                                SpUtil.putString(mContext, "isOpenCustomer", "1");
                                            } else {
                                                SpUtil.putString(mContext, "isOpenCustomer", "0");
                                            }
                                        }
                                        if (manageType.equals("1")) {
                                            LogUtils.d("GGG", "------------------isShow----2222----" + isShow);
                                            if (isShow) {
                                                SpUtil.putString(mContext, "isOpenSupplier", "1");
                                            } else {
                                                SpUtil.putString(mContext, "isOpenSupplier", "0");
                                            }
                                        }
                                        // The reload resets the switch and the list from the
                                        // server's stored values.
                                        getData();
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
        });
        // The dialog is created after its listeners are attached, and assigned to the field before
        // it is shown, so the dismiss calls above find it set.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Sends the is_allow value for one dimension and reacts to reply codes "200" and "201"; other
     * codes and unparsable replies change nothing on screen.
     */
    private void setDimensionAllow(String is_allow, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("is_allow", is_allow);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/setDimensionAllow", params,
                new GetCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            HeadBeans headBeans = JsonUtils.fromJson(json, HeadBeans.class);
                            if (headBeans != null) {
                                // On "200" with is_allow "1", a notice is shown and isAllow
                                // becomes 1; the notice's cancel callback undoes the change by
                                // sending "0" through setDimensionAllow2, turning the switch off
                                // and setting isAllow to 0, while ok just closes it.
                                if (headBeans.getHead().getCode().equals("200")) {
                                    if ("1".equals(is_allow)) {

                                        moreDialog = new DimensionBaseDialog(mContext, "此分类维度开启“允许客户归属多分类”选项后，其他分类维度将不再允许启动此项目", "我知道了", "否", "提示");
                                        moreDialog.setListener(new DimensionBaseDialog.OnClickButtonListener() {
                                            @Override
                                            public void cancel() {
                                                moreDialog.dismiss();
                                                if ("1".equals(is_allow)) {
                                                    setDimensionAllow2("0", id);
                                                    sw_more.setChecked(false);
                                                    isAllow = 0;
                                                }
                                            }

                                            @Override
                                            public void ok() {
                                                moreDialog.dismiss();
                                            }
                                        });
                                        moreDialog.show();
                                        // Set as soon as the notice is shown, before the user
                                        // answers; only the cancel path sets it back to 0.
                                        isAllow = 1;
                                    } else {
                                        isAllow = 0;
                                    }
                                } else if (headBeans.getHead().getCode().equals("201")) {
                                    // For body type "1", the cancel callback opens
                                    // EditDimensionActivity with the current side and the id from
                                    // the body, and both callbacks close the confirmation dialog
                                    // from setDialog if one exists.
                                    if ("1".equals(headBeans.getBody().getType())) {
                                        moreDialog = new DimensionBaseDialog(mContext, headBeans.getHead().getMsg(), "我知道了", "去调整", "提示");
                                        moreDialog.setListener(new DimensionBaseDialog.OnClickButtonListener() {
                                            @Override
                                            public void cancel() {

                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                                Intent intent = new Intent(mContext, EditDimensionActivity.class);
                                                intent.putExtra("manageType", manageType);
                                                intent.putExtra("id", headBeans.getBody().getId());
                                                startActivity(intent);

                                            }

                                            @Override
                                            public void ok() {
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        moreDialog.show();
                                    } else if ("2".equals(headBeans.getBody().getType())) {
                                        moreDialog = new DimensionBaseDialog(mContext, headBeans.getHead().getMsg(), "否", "去调整", "提示");
                                        moreDialog.setListener(new DimensionBaseDialog.OnClickButtonListener() {
                                            @Override
                                            public void cancel() {
                                                if (moreDialog != null) {
                                                    moreDialog.dismiss();
                                                }
                                                startActivity(new Intent(mContext, MultiClassActivity.class)
                                                        .putExtra("dimensionId", id)
                                                        .putExtra("manageType", manageType)
                                                );

                                            }

                                            @Override
                                            public void ok() {
                                                if (moreDialog != null) {
                                                    moreDialog.dismiss();
                                                }
                                            }
                                        });
                                        moreDialog.show();
                                        // The reload runs while the dialog is still open, so the
                                        // switches return to the server's values right away.
                                        getData();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        NToast.shortToast(mContext, "网络错误");

                    }
                });
    }

    /**
     * Sends the same request as setDimensionAllow but ignores a successful reply, so it cannot
     * reopen any dialog; it is called only from the cancel path of the "200" notice to reverse the
     * setting.
     */
    private void setDimensionAllow2(String isAllow, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("is_allow", isAllow);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/setDimensionAllow", params,
                new GetCallBack() {
                    @Override
                    public void onSuccess(String json) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        NToast.shortToast(mContext, "网络错误");
                    }
                });
    }

    /**
     * Posts with no parameters and rewrites both cached flags from the reply: a non-empty
     * dimension id other than "0" stores "1", otherwise "0". For example show_sdimension_id "12"
     * gives isOpenCustomer "1", and "" or "0" gives "0"; show_bdimension_id drives isOpenSupplier
     * the same way.
     */
    private void checkDimension() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/checkDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int count, String json) {
                CheckDimensionBean checkDimensionBean = JsonDataUtil.stringToObject(json, CheckDimensionBean.class);
                CheckDimensionBean.DatasBean datas = checkDimensionBean.getDatas();
                String show_bdimension_id = datas.getShow_bdimension_id();
                String show_sdimension_id = datas.getShow_sdimension_id();
                if (!show_sdimension_id.isEmpty() && !"0".equals(show_sdimension_id)) {
                    SpUtil.putString(mContext, "isOpenCustomer", "1");
                } else {
                    SpUtil.putString(mContext, "isOpenCustomer", "0");
                }
                if (!show_bdimension_id.isEmpty() && !"0".equals(show_bdimension_id)) {
                    SpUtil.putString(mContext, "isOpenSupplier", "1");
                } else {
                    SpUtil.putString(mContext, "isOpenSupplier", "0");
                }

            }

            @Override
            public void onError(int count, String json) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

}
