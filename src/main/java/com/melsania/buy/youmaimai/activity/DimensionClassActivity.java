/*
 * Shows the multi-dimension classification of one person (customer, supplier or logistics, by the
 * "type" extra) in view mode or edit mode, chosen by the "canCheck" extra. View mode loads the
 * person's current classification, and its confirm button reopens this same activity in edit mode
 * with that list as "checkedData". When the edit screen returns RESULT_OK, view mode reloads. Edit
 * mode loads the full list of dimensions and types, pre-ticks those found in checkedData, and on
 * confirm posts the ticked types and finishes with RESULT_OK. The confirm button only acts when
 * the stored station is "9" or the stored person_id is "-1".
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.DimensionClassAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.DimensionData;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DimensionClassActivity extends BaseHistoryActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.confirm)
    Button confirm;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Classification kind: "0" customer, "1" supplier, "2" logistics; picks the title, the
     * endpoints and the submitted parameter key.
     */
    private String type;

    private DimensionClassAdapter adapter;

    /**
     * List shown by the adapter; replaced wholesale on every successful load, so setData must
     * follow each replacement for the adapter to see the new list.
     */
    private List<DimensionData> dimensionDataList = new ArrayList<>();

    /**
     * Selection passed in by the view-mode screen; null when the extra is absent, which the merge
     * in getCustomerTypeList checks.
     */
    private List<DimensionData> checkedData = new ArrayList<>();

    /**
     * 1 means edit mode; the default 0 means view only.
     */
    private int canCheck;

    /**
     * Person being classified, sent as person_id on the view load and the submit.
     */
    private String id;

    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dimension_class);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mDialog = new LoadingDialog(this, "资源加载中...");

        id = getIntent().getStringExtra("person_id");

        type = getIntent().getStringExtra("type");

        canCheck = getIntent().getIntExtra("canCheck", 0);

        // Unchecked cast of the serialized extra; the view-mode screen puts a List of
        // DimensionData here.
        checkedData = (List<DimensionData>) getIntent().getSerializableExtra("checkedData");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DimensionClassAdapter(this, dimensionDataList);
        recyclerView.setAdapter(adapter);


        // Any type other than "0", "1" or "2" sets no title and loads nothing.
        if ("0".equals(type)) {
            if (canCheck == 1) {
                tvTitle.setText("客户分类");
                edit();
            } else {
                tvTitle.setText("所属客户分类");
                see();
            }
        } else if ("1".equals(type)) {
            if (canCheck == 1) {
                tvTitle.setText("供应商分类");
                edit();
            } else {
                tvTitle.setText("所属供应商分类");
                see();
            }
        } else if ("2".equals(type)) {
            if (canCheck == 1) {
                tvTitle.setText("物流分类");
                edit();
            } else {
                tvTitle.setText("所属物流分类");
                see();
            }
        }
    }

    //可以编辑
    private void edit() {
        // Enables ticking in the adapter before the list arrives, so rows render as checkable.
        adapter.setCanCheck(1);
        getCustomerTypeList();
        confirm.setText("确定");
    }

    //只能查看列表
    private void see() {
        // In view mode the same button opens the edit screen instead of submitting.
        confirm.setText("编辑维度分类");
        customerDimensionById();
    }

    //根据人员ID获取该客户已经设置的多维度分类
    private void customerDimensionById() {
        mDialog.show();
        Map<String, Object> params = new HashMap<>();
        String url;
        // Logistics uses its own endpoint and sends no type; customer and supplier share one
        // endpoint told apart by the type parameter.
        if ("2".equals(type)) {
            url = "https://shop.example/api.php/logisticDimensionById";
        } else {
            url = "https://shop.example/api.php/customerDimensionById";
            params.put("type", type);
        }
        params.put("person_id", id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                mDialog.dismiss();
                try {
                    CustomerTypeListBean bean = JsonUtils.fromJson(response, CustomerTypeListBean.class);
                    if (bean != null) {
                        // Only head code "200" replaces the list; otherwise the server message is
                        // toasted and the old list stays.
                        if (bean.getHead().getCode().equals("200")) {
                            dimensionDataList = bean.getBody().getDatas();
                            adapter.setData(dimensionDataList);
                            adapter.notifyDataSetChanged();
                        } else {
                            NToast.shortToast(DimensionClassActivity.this, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                LogUtils.d("ymm", e);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.confirm:
                // Either condition lets the click through; for other users the button does
                // nothing.
                if (TextUtils.equals("9", SpUtil.getString(this, "station")) || TextUtils.equals(
                        "-1",
                        SpUtil.getString(this, "person_id"))
                ) {
                    // Edit mode submits; view mode starts an edit copy of this screen with the
                    // current list as the preselection, under request code 200.
                    if (canCheck == 1) personEditLogisticsDimension();
                    else {
                        Intent intent = new Intent(DimensionClassActivity.this, DimensionClassActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("person_id", id);
                        intent.putExtra("canCheck", 1);
                        intent.putExtra("checkedData", (Serializable) dimensionDataList);
                        startActivityForResult(intent, 200);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the success on to this screen's own caller and refreshes the view from the
        // server, where the edit screen saved its changes.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            //重新获取数据
            customerDimensionById();
        }
    }

    //提交修改、新增维度分类接口
    private void personEditLogisticsDimension() {
        // Builds one entry per dimension that has at least one ticked type; e.g. dimension D with
        // types a (ticked) and b (not) yields {dimension_id: D, type_list: [{type_id: a}]}, and a
        // dimension with nothing ticked is left out.
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("person_id", id);
        List<PersonEditDimension> bigList = new ArrayList<>();
        for (DimensionData data : dimensionDataList) {
            List<PersonEditDimension.TypeBean> smallList = new ArrayList<>();
            boolean isListExist = false;
            for (DimensionData.TypeBean typeBean : data.getType()) {
                if (typeBean.getIs_checked() == 1) {
                    isListExist = true;
                    PersonEditDimension.TypeBean bean = new PersonEditDimension.TypeBean();
                    bean.setType_id(typeBean.getId());
                    smallList.add(bean);
                }
            }
            if (isListExist) {
                PersonEditDimension bean1 = new PersonEditDimension();
                bean1.setDimension_id(data.getId());
                bean1.setType_list(smallList);
                bigList.add(bean1);
            }
        }

        // Endpoint and parameter key both follow type; unlike the two loads, this request is sent
        // through doPostForJson.
        String url = "";
        if ("2".equals(type)) {
            url = "https://shop.example/api.php/personEditLogisticsDimension";
            params.put("logistics_dimension", bigList);
        } else if ("1".equals(type)) {
            url = "https://shop.example/api.php/personEditSupDimension";
            params.put("sup_dimension", bigList);
        } else if ("0".equals(type)) {
            url = "https://shop.example/api.php/personEditCustomerDimension";
            params.put("customer_dimension", bigList);
        }
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPostForJson(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    StaffListBean bean = JsonUtils.fromJson(response, StaffListBean.class);
                    if (bean != null) {
                        NToast.shortToast(DimensionClassActivity.this, bean.getHead().getMsg());
                        // The server message is toasted either way; only code "200" closes the
                        // screen with RESULT_OK, which the view-mode screen waits for.
                        if ("200".equals(bean.getHead().getCode())) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(DimensionClassActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }


    //获取客户多维度分类列表
    private void getCustomerTypeList() {
        mDialog.show();
        Map<String, Object> params = new HashMap<>();
        String url;
        if ("2".equals(type)) {
            url = "https://shop.example/api.php/getDimensionTypeList";
        } else {
            url = "https://shop.example/api.php/getCustomerTypeList";
            params.put("type", type);
        }
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                mDialog.dismiss();
                try {
                    CustomerTypeListBean bean = JsonUtils.fromJson(response, CustomerTypeListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            dimensionDataList = bean.getBody().getDatas();

                            // Merges the preselection by matching dimension id, then type id
                            // within it; e.g. checked dimension 3 holding type 7 sets is_checked
                            // to 1 on type 7 of dimension 3 in the fresh list, and unmatched types
                            // keep the server's value.
                            if (checkedData != null && checkedData.size() > 0) {
                                for (DimensionData data : dimensionDataList) {
                                    for (DimensionData checked : checkedData) {
                                        if (checked.getId().equals(data.getId())) {
                                            for (DimensionData.TypeBean typeBean : data.getType()) {
                                                for (DimensionData.TypeBean checkedBean : checked.getType()) {
                                                    if (checkedBean.getId().equals(typeBean.getId())) {
                                                        typeBean.setIs_checked(1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            adapter.setData(dimensionDataList);
                            adapter.notifyDataSetChanged();
                        } else {
                            NToast.shortToast(DimensionClassActivity.this, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                LogUtils.d("ymm", e);
            }
        });
    }

    /**
     * Request shape for one submitted dimension: its id and the ids of its ticked types.
     */
    static class PersonEditDimension {

        private String dimension_id;
        private List<TypeBean> type_list;

        public String getDimension_id() {
            return dimension_id;
        }

        public void setDimension_id(String dimension_id) {
            this.dimension_id = dimension_id;
        }

        public List<TypeBean> getType_list() {
            return type_list;
        }

        public void setType_list(List<TypeBean> type_list) {
            this.type_list = type_list;
        }

        static class TypeBean {

            private String type_id;

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }
        }
    }
}
