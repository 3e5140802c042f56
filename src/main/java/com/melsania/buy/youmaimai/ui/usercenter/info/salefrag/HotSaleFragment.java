/*
 * Edits contracts of type "2" for the "sid" and "bid" values stored in SpUtil. getData fetches the
 * list, setData builds one PointBean per entry for a horizontal selector, and showData copies the
 * selected entry into the phone field and the person, mobile and department views. Picking a
 * worker, picking a department or an editor action on the phone field each calls save. save posts
 * to addContract and, on "200", reloads through getData. The shared field bean decides whether
 * save sends an id, and worker supplies customer_type_id.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.salefrag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.ui.usercenter.info.selectworker.SelectWorkerActivity;
import com.melsania.buy.youmaimai.ui.usercenter.info.selectworker.SelectWorkerBean;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork.PointAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork.PointBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotSaleFragment extends BaseLazyFragment {
    @BindView(R.id.et_hot_phone)
    EditText et_hot_phone;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_person_tel)
    TextView tv_person_tel;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;

    /**
     * The entries are matched to list by index. The entry whose show flag is true marks the
     * current selection in PointAdapter.
     */
    List<PointBean<String>> pointList = new ArrayList<>();
    PointAdapter adapter;

    /**
     * The department sent by the next save. showData clears it, so customer_type_id is posted only
     * after a fresh choice.
     */
    SelectWorkerBean.TypeBean worker;
    /**
     * The customer types of the last worker returned from SelectWorkerActivity. showType needs at
     * least one entry.
     */
    List<SelectWorkerBean.TypeBean> workerList;
    BottomPopUpRecyclerDialog bottomPopUpRecyclerDialog;
    List<HotContactBean.DatasBean> list = new ArrayList<>();
    /**
     * The selected contract. When it is null or has an empty id, save sends no "id", so a new
     * entry is posted.
     */
    HotContactBean.DatasBean bean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_sale_hot;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PointAdapter(mContext, pointList);
        // list.get(position) relies on pointList and list sharing indices. Selecting an entry
        // greys the add icon and reloads the views for that entry.
        adapter.setOnItemClickListener((view, position) -> {
            for (PointBean<String> stringPointBean : pointList) {
                stringPointBean.setShow(false);
            }
            pointList.get(position).setShow(true);
            adapter.setData(pointList);
            bean = list.get(position);
            iv_add.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
            showData();
        });
        rv_list.setAdapter(adapter);
        // Returning false keeps the keyboard's default action. Any action id triggers save.
        et_hot_phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                save();
                return false;
            }
        });
        if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
            et_hot_phone.setFocusableInTouchMode(false);
            et_hot_phone.setFocusable(false);
        }
    }

    /**
     * Read-only users get no response from these views. Request code 999 is matched in
     * onActivityResult.
     */
    @OnClick({R.id.tv_person, R.id.tv_department, R.id.ll_add})
    public void click(View v) {
        if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_person:
                startActivityForResult(new Intent(mContext, SelectWorkerActivity.class), 999);
                break;
            case R.id.tv_department:
                showType();
                break;
            case R.id.ll_add:
                // Clearing bean blanks the views in showData and makes the next save omit "id".
                // The blue add icon marks this new-entry state, and it turns grey again after a
                // selection or a successful save.
                bean = null;
                for (PointBean<String> stringPointBean : pointList) {
                    stringPointBean.setShow(false);
                }
                adapter.setData(pointList);
                iv_add.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_blue_full_10));
                showData();
                break;
        }
    }

    /**
     * Choosing a type stores it in worker, closes the dialog and saves straight away. The dialog
     * reference is kept so the item click can dismiss it.
     */
    private void showType() {
        if (workerList != null && workerList.size() > 0) {
            SelectTypeAdapter adapter = new SelectTypeAdapter(mContext, workerList);
            adapter.setOnItemClickListener((view, position) -> {
                worker = workerList.get(position);
                bottomPopUpRecyclerDialog.dismiss();
                save();
            });
            bottomPopUpRecyclerDialog = new BottomPopUpRecyclerDialog.Builder()
                    .setContext(mContext)
                    .setAdapter(adapter)
                    .setTitle("选择")
                    .show(getActivity().getSupportFragmentManager(), "tag");
        } else {
            NToast.shortToast(mContext, "请先选择员工");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();
    }

    /**
     * is_self is sent as "0". A reply whose code is not "200", or whose datas is null, leaves list
     * and the views as they are, with no toast.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("bid", SpUtil.getString(mContext, "bid"));
        map.put("type", "2");
        map.put("is_self", "0");
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getContractList", map, new ResponseCallback<ResultData<HotContactBean>>(mContext) {
            @Override
            public void ok(ResultData<HotContactBean> result) throws Exception {
                if (result.getHead().getCode().equals("200") && result.getData() != null) {
                    List<HotContactBean.DatasBean> datas = result.getData().getDatas();
                    if (datas != null) {
                        list = datas;
                        setData();
                    }
                }
            }
        });
    }

    /**
     * Example: with 8 contracts, pointList gets 8 entries, the first is marked shown, and the list
     * is cut to the first 6 for the adapter. A blank DatasBean is then appended to list. With 0
     * contracts, list holds only that blank entry, bean has no id, and showData clears every view.
     */
    private void setData() {
        pointList.clear();
        for (HotContactBean.DatasBean datasBean : list) {
            PointBean<String> bean = new PointBean<>();
            pointList.add(bean);
        }
        if (pointList.size() > 0) {
            pointList.get(0).setShow(true);
        }
        if (pointList.size() > 6) {
            pointList = pointList.subList(0, 6);
        }
        adapter.setData(pointList);
        list.add(new HotContactBean.DatasBean());
        if (list.size() > 0) {
            bean = list.get(0);
            showData();
        } else {
            ll_add.performClick();
        }
    }

    private void showData() {
        // worker is reset first so that a department picked for one entry is not sent when another
        // entry is saved.
        worker = null;
        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
            et_hot_phone.setText(bean.getTelphone());
            tv_person.setText(bean.getUser_name());
            tv_person_tel.setText(bean.getMobile());
            tv_department.setText(bean.getCustomer_type_name());
        } else {
            et_hot_phone.setText("");
            tv_person.setText("");
            tv_person_tel.setText("");
            tv_department.setText("");
        }
    }

    /**
     * user_name and mobile are read from the TextViews, which hold either the selected entry's
     * values or the last worker result. telphone comes from the editable field.
     */
    private void save() {
        if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_name", tv_person.getText().toString().trim());
        map.put("mobile", tv_person_tel.getText().toString().trim());
        map.put("telphone", StringUtils.getText(et_hot_phone));
        if (worker != null) {
            map.put("customer_type_id", worker.getId());
        }
        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
            map.put("id", bean.getId());
        }
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("bid", SpUtil.getString(mContext, "bid"));
        map.put("type", "2");
        // This call uses the raw-string callback, so the reply is parsed here into HeadBeans. A
        // parse IOException is only printed, and a null parse result shows nothing.
        OkManager.getInstance().doPost("https://api.example/api.php/addContract", map, new GetCallBack() {
            @Override
            public void onSuccess(String res) {
                try {
                    HeadBeans orderBeans = JsonUtils.fromJson(res, HeadBeans.class);
                    if (orderBeans != null) {
                        if (orderBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, "保存成功");
                            iv_add.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
                            // Reloading rebuilds the selector and selects the first entry again,
                            // so a newly created contract appears in the list.
                            getData();
                        } else {
                            NToast.shortToast(mContext, orderBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String res) {
                // A request failure shows a fixed toast and changes no state.
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Handles the worker chosen after the tv_person click (request 999). The RolesBean extra
     * supplies the name, the phone and the customer types. The first type is preselected as
     * worker, and save runs at once. If the worker has no types, the department is cleared and
     * save sends no customer_type_id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 999:
                    SelectWorkerBean.RolesBean serializableExtra = (SelectWorkerBean.RolesBean) data.getSerializableExtra("data");
                    if (serializableExtra != null) {
                        workerList = serializableExtra.getCustomer_list();
                        tv_person.setText(serializableExtra.getName());
                        tv_person_tel.setText(serializableExtra.getTel());
                        if (workerList != null && workerList.size() > 0) {
                            worker = workerList.get(0);
                            tv_department.setText(worker.getName());
                        } else {
                            worker = null;
                            tv_department.setText("");
                        }
                        save();
                    }
                    break;
            }
        }
    }
}
