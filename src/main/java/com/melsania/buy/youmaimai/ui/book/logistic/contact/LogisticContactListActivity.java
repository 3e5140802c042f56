/*
 * Lists the contacts for one record, either the official set (read-only) or the user's marked set
 * (editable), chosen by the isPublic extra. initListener sets the title, the add menu and the
 * adapter. initData reads the id and calls getData, which posts to the endpoint for the mode and
 * replaces the list. In marked mode the menu opens an empty dialog and a row tap opens a prefilled
 * one. Confirming validates the fields and posts through editContact, which reloads the list on
 * success. Delete posts the row's id and removes that row only after the server answers.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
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
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticContactListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    /**
     * Kept as a field so showAdd can refuse to open a second dialog and editContact can close it
     * after a successful save.
     */
    Dialog dialog;
    List<LogisticContactBean.DatasBean> list = new ArrayList<>();

    boolean isPublic = true;
    /**
     * Holds "" until initData assigns it from the intent.
     */
    String id = "";

    LogisticContactListAdapter adapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_list;
    }

    @Override
    protected void initListener() {
        // A missing extra falls back to official mode.
        isPublic = mIntent.getBooleanExtra("isPublic", true);
        if (isPublic) {
            setTitle("官方联系人");
        } else {
            setTitle("我标记的联系人");
            tv_menu.setText("新增");
            // The add menu exists only for marked contacts.
            tv_menu.setVisibility(View.VISIBLE);
        }
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticContactListAdapter(this, list);
        adapter.setPublic(isPublic);
        adapter.setOnItemClickListener((view, position) -> {
            LogisticContactBean.DatasBean item = list.get(position);
            switch (view.getId()) {
                case R.id.tv_phone:
                    if (StringUtils.isPhonenum(item.getTelphone())) {
                        PhoneUtils.callPhone(mContext, item.getTelphone());
                    } else {
                        NToast.shortToast(mContext, "手机号格式不正确");
                    }
                    break;
                case R.id.ll_content:
                    // Row taps open the edit dialog only for marked contacts.
                    if (!isPublic) {
                        showAdd(item);
                    }
                    break;
                case R.id.btn_delete:
                    delete(position);
                    break;
            }
        });
        rv_list.setAdapter(adapter);
    }

    @OnClick(R.id.tv_menu)
    public void click(View view) {
        showAdd(null);
    }

    private void showAdd(LogisticContactBean.DatasBean bean) {
        // A second tap while the dialog is showing is ignored, which prevents stacked dialogs.
        if (dialog != null && dialog.isShowing())
            return;
        dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_logistic_contact_edit, null);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_phone = view.findViewById(R.id.et_phone);
        EditText et_station = view.findViewById(R.id.et_station);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // A non-null bean means editing, so the title and fields are prefilled. With null, the
        // layout's own title and empty fields are used for adding.
        if (bean != null) {
            tv_title.setText("编辑联系人");
            et_name.setText(bean.getUser_name());
            et_phone.setText(bean.getTelphone());
            et_station.setText(bean.getStation_name());
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Name and phone are required; the station may be blank.
            if (TextUtils.isEmpty(StringUtils.getText(et_name)) || TextUtils.isEmpty(StringUtils.getText(et_phone))) {
                NToast.shortToast(mContext, "请先输入联系人姓名或手机");
                return;
            }
            if (bean == null) {
                // A new item has no id, so editContact sends no id key for it.
                LogisticContactBean.DatasBean item = new LogisticContactBean.DatasBean();
                item.setStation_name(StringUtils.getText(et_station));
                item.setUser_name(StringUtils.getText(et_name));
                if (StringUtils.isPhonenum(StringUtils.getText(et_phone))) {
                    item.setTelphone(StringUtils.getText(et_phone));
                } else {
                    NToast.shortToast(mContext, "手机号格式不正确");
                    return;
                }
                editContact(item);
            } else {
                // Editing writes into the list's own item, the same object its row shows. The
                // station and name are changed before the phone check and before the server
                // answers.
                bean.setStation_name(StringUtils.getText(et_station));
                bean.setUser_name(StringUtils.getText(et_name));
                if (StringUtils.isPhonenum(StringUtils.getText(et_phone))) {
                    bean.setTelphone(StringUtils.getText(et_phone));
                } else {
                    NToast.shortToast(mContext, "手机号格式不正确");
                    return;
                }
                editContact(bean);
            }
        });
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width comes from the display size in pixels minus 40, so a 1080-pixel-wide screen
        // gives a dialog 1040 pixels wide.
        lp.width = display.getWidth() - 40;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    private void editContact(LogisticContactBean.DatasBean bean) {
        Map<String, Object> map = new HashMap<>();
        // truck_id is the record id from the intent. id is added only for an existing contact.
        map.put("truck_id", id);
        if (!TextUtils.isEmpty(bean.getId())) {
            map.put("id", bean.getId());
        }
        map.put("user_name", bean.getUser_name());
        map.put("telphone", bean.getTelphone());
        map.put("station", bean.getStation_name());
        OkManager.getInstance().doPost(LogisticContactListActivity.this, "https://shop.example/api.php/addMarkPersonContract", map, new ResponseCallback<ResultData<LogisticContactBean>>(this) {
            @Override
            public void ok(ResultData<LogisticContactBean> response) throws Exception {
                // On code "200" the whole list is reloaded rather than patched, and the dialog
                // closes. Any other code shows the server message and leaves the dialog open to
                // retry.
                if (response.getHead().getCode().equals("200")) {
                    getData();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Concatenating with "" turns a missing extra into the text "null" rather than a null
        // reference.
        id = mIntent.getStringExtra("id") + "";

        getData();
    }

    private void delete(int pos) {
        Map<String, Object> map = new HashMap<>();
        // The id is read now, before the request, because the position may point at a different
        // row by the time the reply arrives.
        String delId = list.get(pos).getId();
        map.put("id", delId);
        OkManager.getInstance().doPost(LogisticContactListActivity.this, "https://shop.example/api.php/delMarkPersonContract", map, new ResponseCallback<ResultData<LogisticContactBean>>(this) {
            @Override
            public void ok(ResultData<LogisticContactBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    // The item is removed locally only after the server confirms. The row with
                    // the id sent is removed, not the position captured at the tap.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(list.get(i).getId(), delId)) {
                            list.remove(i);
                            break;
                        }
                    }
                    // If the server reports anything other than "200", the list is left unchanged.
                    adapter.setData(list);
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The extra is read directly here instead of the id field.
        map.put("id", mIntent.getStringExtra("id"));
        String url;
        // The mode picks the endpoint: the official list or the user's marked list.
        if (isPublic) {
            url = "https://shop.example/api.php/getPersonContractList";
        } else {
            url = "https://shop.example/api.php/getMarkPersonContractList";
        }
        OkManager.getInstance().doPost(LogisticContactListActivity.this, url, map, new ResponseCallback<ResultData<LogisticContactBean>>(this) {
            @Override
            public void ok(ResultData<LogisticContactBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    // Replaces the field with the response list. A missing list counts as
                    // empty.
                    List<LogisticContactBean.DatasBean> datas = response.getData().getDatas();
                    list = datas != null ? datas : new ArrayList<>();
                    // The click lambdas read the list field each time, so they index this new list
                    // together with the adapter.
                    adapter.setData(list);
                }
            }
        });
    }
}
