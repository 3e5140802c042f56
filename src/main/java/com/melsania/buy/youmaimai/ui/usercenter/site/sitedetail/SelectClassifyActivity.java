/*
 * Shows the classification types returned for the "type" extra as a checkable list and returns the
 * checked ones to the caller as a SelectClassifyBean. initListener builds the RecyclerView and
 * adapter over the shared list field. initData reads the extra and posts it to
 * getCustomerTypeList, and the response fills that list from the first dimension's types. Row taps
 * toggle each item's own checked flag. The confirm button packs every checked type into a map and
 * finishes with RESULT_OK. The response callback calls adapter.setData, so the adapter must exist
 * by the time it arrives.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerClassificationBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectClassifyActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    SelectClassifyAdapter adapter;

    /**
     * Dimensions from the last successful response, null before then. Only element 0 is used: it
     * supplies both the listed types and the dimension_id put into each result map.
     */
    List<CustomerClassificationBean.BodyBean.DatasBean> slist;

    /**
     * Owned by this activity and handed to the adapter. Selection lives in each item's checked
     * flag, not in a separate set.
     */
    List<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> list = new ArrayList<>();

    /**
     * Replaced in initData by the intent extra, which is null when the extra is absent. Sent
     * unchanged as the "type" request parameter.
     */
    String type = "0";

    @Override
    protected void initListener() {
        setTitle("选择部门分类");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new SelectClassifyAdapter(this, list);
        // Flips the tapped item's flag in place and redraws every row. The position is the
        // holder's layout position that the adapter passes in.
        adapter.setOnItemClickListener((View v, int position) -> {
            list.get(position).setChecked(!list.get(position).isChecked());
            adapter.notifyDataSetChanged();
        });
        rv_list.setAdapter(adapter);
    }

    @OnClick({R.id.btn_confirm})
    public void click(View view) {
        // Builds one map per checked type with keys dimension_id, type_id and type_name. For
        // example, checking 2 of 5 rows yields a list of 2 maps. With nothing checked, an empty
        // list is still returned with RESULT_OK.
        SelectClassifyBean typeBean = new SelectClassifyBean();
        List<HashMap<String, String>> typeList = new ArrayList<>();
        for (CustomerClassificationBean.BodyBean.DatasBean.TypeBean typeBean1 : list) {
            if (typeBean1.isChecked()) {
                HashMap<String, String> map = new HashMap<>();
                // Reached only when some item is checked, and items exist only after slist had at
                // least one element, so index 0 is present.
                map.put("dimension_id", slist.get(0).getId());
                map.put("type_id", typeBean1.getId());
                map.put("type_name", typeBean1.getName());
                typeList.add(map);
            }
        }
        typeBean.setTypeList(typeList);
        // SiteDetailActivity reads this extra by the same "typeBean" key.
        mIntent.putExtra("typeBean", typeBean);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    protected void initData() {
        type = mIntent.getStringExtra("type");
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerTypeList", params, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                LogUtils.d("ymm", msg);
                try {
                    CustomerClassificationBean bean = JsonUtils.fromJson(msg, CustomerClassificationBean.class);
                    if (bean != null) {
                        // The response code is compared as the string "200". Any other code only
                        // shows the server message, and the list stays empty.
                        if (bean.getHead().getCode().equals("200")) {
                            slist = bean.getBody().getDatas();
                            // Only the first dimension's types are listed. An empty datas list
                            // leaves the screen empty.
                            if (slist.size() > 0) {
                                list.addAll(slist.get(0).getType());
                            }
                            adapter.setData(list);
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_classify;
    }

}
