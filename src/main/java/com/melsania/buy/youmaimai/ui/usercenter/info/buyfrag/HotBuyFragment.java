/*
 * Shows saved contact entries one at a time and lets manager or main accounts edit them, sending
 * each change to the server at once. getData loads entries of type 1, setData builds at most six
 * dot indicators and appends a blank entry, and showData fills the fields from the current entry
 * held in bean. Choosing a dot, the add row, a worker from SelectWorkerActivity or a type from the
 * bottom dialog changes bean, worker or person_id. save then posts the shown values and, on a 200
 * reply, reloads the list, so the view restarts at the first entry. For other users the clicks do
 * nothing and the phone field cannot be focused.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.buyfrag;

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
import com.melsania.buy.youmaimai.ui.usercenter.info.salefrag.HotContactBean;
import com.melsania.buy.youmaimai.ui.usercenter.info.salefrag.SelectTypeAdapter;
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

public class HotBuyFragment extends BaseLazyFragment {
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
     * One dot per loaded entry, capped at six; dot i stands for list index i, and the dot whose
     * show flag is set marks the entry being displayed.
     */
    List<PointBean<String>> pointList = new ArrayList<>();
    PointAdapter adapter;
    /**
     * Entries from the last successful load, followed by the one blank entry that setData appends
     * after them.
     */
    List<HotContactBean.DatasBean> list = new ArrayList<>();
    /**
     * Entry shown in the fields; when it is null or has an empty id, save sends no id.
     */
    HotContactBean.DatasBean bean;
    BottomPopUpRecyclerDialog bottomPopUpRecyclerDialog;
    /**
     * Filled from the worker picked in SelectWorkerActivity; showType offers these items as the
     * choices.
     */
    List<SelectWorkerBean.TypeBean> workerList;
    /**
     * Chosen type; its id is sent as customer_type_id only while this is set.
     */
    SelectWorkerBean.TypeBean worker;

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PointAdapter(mContext, pointList);
        // Tapping dot 2 highlights only that dot, makes list.get(2) current, greys the add icon
        // and refills the fields from that entry.
        adapter.setOnItemClickListener((view, position) -> {
            for (PointBean<String> bean : pointList) {
                bean.setShow(false);
            }
            pointList.get(position).setShow(true);
            adapter.setData(pointList);
            bean = list.get(position);
            iv_add.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
            showData();
        });
        rv_list.setAdapter(adapter);
        // Any editor action, such as the keyboard's done key, saves at once; returning false lets
        // the default handling still run.
        et_hot_phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                save();
                return false;
            }
        });
        // Without manager or main rights the phone field cannot take focus, so it cannot be edited
        // here; save repeats the same rights check.
        if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
            et_hot_phone.setFocusableInTouchMode(false);
            et_hot_phone.setFocusable(false);
        }
    }

    /**
     * Choices exist only after a worker has been picked, since workerList is filled in
     * onActivityResult; picking a type closes the dialog and saves at once.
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

    @OnClick({R.id.tv_person, R.id.tv_department, R.id.ll_add})
    public void click(View v) {
        // Clicks from users without manager or main rights are ignored.
        if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
            switch (v.getId()) {
                case R.id.tv_person:
                    // 998 is the request code that onActivityResult matches.
                    startActivityForResult(new Intent(mContext, SelectWorkerActivity.class), 998);
                    break;
                case R.id.tv_department:
                    showType();
                    break;
                case R.id.ll_add:
                    // A null bean makes showData clear the fields and save omit the id; no dot
                    // stays highlighted while the blue add icon marks the new entry.
                    bean = null;
                    for (PointBean<String> bean : pointList) {
                        bean.setShow(false);
                    }
                    adapter.setData(pointList);
                    iv_add.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_blue_full_10));
                    showData();
                    break;
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads the entries once here; later reloads come only from a successful save.
        getData();
    }

    private void save() {
        if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
            HashMap<String, Object> hashMap = new HashMap<>();
            // Values are read from the views rather than from bean, so whatever is on screen is
            // what gets saved.
            hashMap.put("user_name", tv_person.getText().toString().trim());
            hashMap.put("mobile", tv_person_tel.getText().toString().trim());
            hashMap.put("telphone", StringUtils.getText(et_hot_phone));
            if (worker != null) {
                hashMap.put("customer_type_id", worker.getId());
            }
            // An existing entry is sent with its id; a blank or newly added entry goes without
            // one.
            if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                hashMap.put("id", bean.getId());
            }
            hashMap.put("sid", SpUtil.getString(mContext, "sid"));
            hashMap.put("bid", SpUtil.getString(mContext, "bid"));
            hashMap.put("type", "1");
            // person_id stays "" until a worker is picked for the shown entry. After that it is
            // "-1" or the worker's id.
            hashMap.put("person_id", person_id);
            OkManager.getInstance().doPost("https://app.example/api.php/addContract", hashMap, new GetCallBack() {
                @Override
                public void onSuccess(String result) {
                    HeadBeans headBeans = null;
                    try {
                        headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                        if (headBeans != null) {
                            // On code 200 the list is reloaded, which moves the selection back to
                            // the first entry; any other code shows the server's message. A null
                            // parse result or an IOException shows nothing to the user.
                            if (headBeans.getHead().getCode().equals("200")) {
                                NToast.shortToast(mContext, "保存成功");
                                iv_add.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
                                getData();
                            } else {
                                NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    NToast.shortToast(mContext, "网络错误");
                }
            });
        }
    }

    /**
     * A reply without code 200, without data or without datas leaves list and the view as they
     * were.
     */
    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sid", SpUtil.getString(mContext, "sid"));
        hashMap.put("bid", SpUtil.getString(mContext, "bid"));
        hashMap.put("type", "1");
        hashMap.put("is_self", "0");
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getContractList", hashMap, new ResponseCallback<ResultData<HotContactBean>>(mContext) {
            @Override
            public void ok(ResultData<HotContactBean> hotContactBeanResultData) throws Exception {
                if (hotContactBeanResultData.getHead().getCode().equals("200") && hotContactBeanResultData.getData() != null) {
                    List<HotContactBean.DatasBean> datas = hotContactBeanResultData.getData().getDatas();
                    if (datas != null) {
                        list = datas;
                        setData();
                    }
                }
            }
        });
    }

    /**
     * With 8 entries loaded, 8 dots are built, the first is marked shown, the dots are cut to 6,
     * list grows to 9 with the blank entry, and the first entry becomes current. With 0 loaded, no
     * dots are built and the blank entry becomes current, so the fields show empty.
     */
    private void setData() {
        pointList.clear();
        for (HotContactBean.DatasBean bean : list) {
            PointBean<String> pointBean = new PointBean<>();
            pointList.add(pointBean);
        }
        if (pointList.size() > 0) {
            pointList.get(0).setShow(true);
        }
        // Dots past six are dropped, so entries after index 5 cannot be chosen by dot.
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
        // A pick made for an earlier entry does not carry over to this one.
        worker = null;
        person_id = "";
        // Fields are filled only for an entry that has an id; a null or blank entry clears them.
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

    private String person_id="";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 998) {
                SelectWorkerBean.RolesBean bean = (SelectWorkerBean.RolesBean) data.getSerializableExtra("data");
                if (bean != null) {
                    // The picked worker's supplier list becomes the choice list for tv_department,
                    // and its first item is preselected below.
                    workerList = bean.getSupplier_list();
                    tv_person.setText(bean.getName());
                    tv_person_tel.setText(bean.getTel());
                    if (bean.getStation().equals("0")) {
                        person_id = "-1";
                    } else {
                        person_id = bean.getId();
                    }
                    if (workerList != null && workerList.size() > 0) {
                        worker = workerList.get(0);
                        tv_department.setText(worker.getName());
                    } else {
                        worker = null;
                        tv_department.setText("");
                    }
                    // Saves right away, so the new worker and the default type are stored without
                    // further input.
                    save();
                }
            }
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout in which the bound views are looked up.
        return R.layout.frag_buy_hot;
    }
}
