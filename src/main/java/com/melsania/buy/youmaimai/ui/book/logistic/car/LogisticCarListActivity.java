/*
 * Lists the carrier trucks for one record, loaded from the server, either in public mode or in a
 * marked mode where entries can be added, edited and deleted. The isPublic extra fixes the mode,
 * which picks getData's endpoint and decides whether row taps open the edit dialog. The click
 * handler, delete and getData all share the list field, and getData swaps in a new list on each
 * successful reply, so handlers read the field when they run. Add and edit go from showAdd to
 * editCar, which reloads the list and closes the dialog on success.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.car;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticCarListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.et_search)
    EditText et_search;

    LogisticCarListAdapter adapter;
    List<LogisticCarBean.DatasBean> list = new ArrayList<>();
    boolean isPublic = true;
    /**
     * Set in initData from the id extra and sent by editCar as truck_id.
     */
    String id = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistic_car_list;
    }

    @Override
    protected void initListener() {
        // A missing extra defaults to public mode; only the marked mode shows the add menu.
        isPublic = mIntent.getBooleanExtra("isPublic", true);
        if (isPublic) {
            setTitle("承运车辆");
        } else {
            setTitle("我标记的承运车辆");
            tv_menu.setText("新增");
            tv_menu.setVisibility(View.VISIBLE);
        }
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticCarListAdapter(this, list);
        adapter.setPublic(isPublic);
        // Reads the list field at tap time, so it indexes whatever list getData last installed,
        // which is the same one the adapter was given.
        adapter.setOnItemClickListener((v, position) -> {
            LogisticCarBean.DatasBean data = list.get(position);
            switch (v.getId()) {
                case R.id.btn_delete:
                    delete(position);
                    break;
                case R.id.ll_content:
                    // Rows open the edit dialog only in marked mode; public rows are read-only.
                    if (!isPublic) {
                        showAdd(data);
                    }
                    break;
                case R.id.tv_phone:
                    if (StringUtils.isPhonenum(data.getTel())) {
                        PhoneUtils.callPhone(mContext, data.getTel());
                    } else {
                        NToast.shortToast(mContext, "手机号格式不正确");
                    }
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        // Any editor action, whatever its id, reruns the search with the current text and hides
        // the keyboard; returning true consumes the action.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                getData();
                KeyBoardUtils.hideKeyBoard(mContext, et_search);
                return true;
            }
        });
    }

    @OnClick({R.id.tv_menu})
    public void click(View mView) {
        switch (mView.getId()) {
            case R.id.tv_menu:
                // A null bean opens the dialog in add mode with empty fields.
                showAdd(null);
                break;
        }
    }

    Dialog dialog;

    private void showAdd(LogisticCarBean.DatasBean bean) {
        // While a dialog is still showing, further calls return early, so a double tap cannot
        // stack two dialogs.
        if (dialog != null && dialog.isShowing())
            return;
        dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_logistic_car_edit, null);
        EditText et_number = view.findViewById(R.id.et_number);
        EditText et_phone = view.findViewById(R.id.et_phone);
        EditText et_width = view.findViewById(R.id.et_width);
        EditText et_driver = view.findViewById(R.id.et_driver);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // Edit mode fills the fields from the tapped bean, and that same bean is changed in place
        // on confirm.
        if (bean != null) {
            tv_title.setText("编辑联系人");
            et_number.setText(bean.getTruckNo());
            et_phone.setText(bean.getTel());
            et_width.setText(bean.getPattern_name());
            et_driver.setText(bean.getSubuser_name());
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Truck number and model are required; driver and phone may be left empty.
            if (TextUtils.isEmpty(StringUtils.getText(et_number)) || TextUtils.isEmpty(StringUtils.getText(et_width))) {
                NToast.shortToast(mContext, "请先输入车牌或型号");
                return;
            }
            if (bean == null) {
                LogisticCarBean.DatasBean newBean = new LogisticCarBean.DatasBean();
                newBean.setPattern_name(StringUtils.getText(et_width));
                newBean.setSubuser_name(StringUtils.getText(et_driver));
                // A phone entry that fails the number check is not stored: a new bean gets no
                // number, and an edited bean keeps its old number.
                if (StringUtils.isPhonenum(StringUtils.getText(et_phone)))
                    newBean.setTel(StringUtils.getText(et_phone));
                newBean.setTruckNo(StringUtils.getText(et_number));
                editCar(newBean);
            } else {
                bean.setPattern_name(StringUtils.getText(et_width));
                bean.setSubuser_name(StringUtils.getText(et_driver));
                if (StringUtils.isPhonenum(StringUtils.getText(et_phone)))
                    bean.setTel(StringUtils.getText(et_phone));
                bean.setTruckNo(StringUtils.getText(et_number));
                editCar(bean);
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is in pixels: a 1080-pixel-wide display gives a 1040-pixel centred dialog with
        // 20 pixels on each side.
        lp.width = display.getWidth() - 40;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    private void editCar(LogisticCarBean.DatasBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("truck_id", id);
        // aid is sent only when the bean has a non-empty id; the add branch of showAdd never sets
        // one.
        if (!TextUtils.isEmpty(bean.getId()))
            params.put("aid", bean.getId());
        params.put("truckNo", bean.getTruckNo());
        params.put("pattern", bean.getPattern_name());
        params.put("user_name", bean.getSubuser_name());
        params.put("telphone", bean.getTel());
        String url = "https://api.shop.example" + "/api.php/addMarkCarrierTruck";
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<ResultData<LogisticCarBean>>(this) {
            @Override
            public void ok(ResultData<LogisticCarBean> data) throws Exception {
                // Only code 200 counts as success and triggers a reload and a close of the dialog;
                // any other code shows the server message and leaves the dialog open for another
                // try.
                if (data.getHead().getCode().equals("200")) {
                    getData();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Concatenating with the empty string turns a missing extra into the text "null", so id is
        // never a null reference.
        id = "" + mIntent.getStringExtra("id");
        getData();
    }

    /**
     * pos is the row index at tap time. The row with the same id is removed once the server confirms.
     */
    private void delete(int pos) {
        Map<String, Object> params = new HashMap<>();
        // The id is read now, at tap time, because the response handler cannot count on pos still
        // pointing at the same row.
        String delId = list.get(pos).getId();
        params.put("id", delId);
        String url = "https://api.shop.example" + "/api.php/delMarkCarrierTruck";
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<ResultData<LogisticCarBean>>(this) {
            @Override
            public void ok(ResultData<LogisticCarBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    // The search runs against the list at reply time, which a getData reply may
                    // have replaced in the meantime. Only the first matching row is removed, and
                    // the adapter is refreshed even if no row matched.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(list.get(i).getId(), delId)) {
                            list.remove(i);
                            break;
                        }
                    }
                    adapter.setData(list);
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // This reads the id extra directly rather than the id field, and sends the search box text
        // as key.
        params.put("id", mIntent.getStringExtra("id"));
        params.put("key", StringUtils.getText(et_search));
        String url = "https://api.shop.example";
        if (isPublic) {
            url = url + "/api.php/getCarrierTruck";
        } else {
            url = url + "/api.php/getMarkCarrierTruck";
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<ResultData<LogisticCarBean>>(this) {
            @Override
            public void ok(ResultData<LogisticCarBean> data) throws Exception {
                // A non-200 reply is ignored without a message, leaving the previous rows in
                // place; a null datas list becomes an empty list, so the adapter never receives
                // null.
                if (data.getHead().getCode().equals("200")) {
                    List<LogisticCarBean.DatasBean> datas = data.getData().getDatas();
                    list = datas != null ? datas : new ArrayList<>();
                    adapter.setData(list);
                }
            }
        });
    }

}
