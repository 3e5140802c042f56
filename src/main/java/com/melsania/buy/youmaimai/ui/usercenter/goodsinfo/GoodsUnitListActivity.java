/*
 * Shows the user's units as a single-choice list and returns the tapped unit's id and name as
 * "selectId" and "selectName". initData loads units from the server keyed by the saved userId.
 * changeData then puts a "无" (none) entry with an empty id in front before the rows are appended
 * to brandList, the list the adapter displays. A tap records the selection and, because
 * is_set_mybrand stays 0 here, finishes at once with RESULT_OK. The layout's confirm bar and
 * search bar are hidden.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.GetUnitListBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsUnitListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Only the value 1 would keep the screen open after a tap; nothing in this class changes it
     * from 0.
     */
    private int is_set_mybrand = 0;
    GoodsUnitAdapter adapter;
    /**
     * Backing list shared with the adapter. getUnitList appends to it, so a second load would add
     * rows instead of replacing them.
     */
    private List<GetUnitListBean.BodyBean.DatasBean> brandList = new ArrayList<>();
    int type = 0;
    String selectId = "";
    String selectName = "";

    private String callPhone = "";
    private String from = "";


    /**
     * Confirm returns the current selection in the same extras an item tap uses. tv_add has no
     * action.
     */
    @OnClick({R.id.tv_add, R.id.tv_confirm, R.id.title_left_img})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.tv_confirm:
                if (selectId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selectId", selectId);
                    intent.putExtra("selectName", selectName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(this, "请至少选择一个");
                }
                break;
            case R.id.tv_add:
                break;
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_brand;
    }

    @Override
    protected void initListener() {
        title_center_text.setText("选择单位");
        ll_confirm.setVisibility(View.GONE);
        ll_search.setVisibility(View.GONE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new GoodsUnitAdapter(this, brandList);
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp, 0);
        rv_list.addItemDecoration(recyclerViewDivider);
        adapter.setOnItemClickListener((view, position) -> {
            // Clears every bean's checked flag so no earlier choice stays marked, then reads id
            // and name at the tapped position. For example, position 0 is the "无" entry, so
            // tapping it returns an empty selectId.
            for (GetUnitListBean.BodyBean.DatasBean bean : brandList) {
                bean.setChecked(false);
            }
            selectId = brandList.get(position).getId();
            selectName = brandList.get(position).getName();
            adapter.notifyDataSetChanged();
            if (1 != is_set_mybrand) {
                if (selectId != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selectId", selectId);
                    intent.putExtra("selectName", selectName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NToast.shortToast(this, "请至少选择一个");
                }
            }
        });
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        type = mIntent.getIntExtra("type", 0);
        from = mIntent.getStringExtra("from");
        getUnitList();
    }


    private void getUnitList() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        // Rows are added only when the head code is "200" and both body and datas are present. Any
        // other response leaves the list unchanged.
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getUnitList", map, new ResponseCallback<GetUnitListBean>(this) {
            @Override
            public void ok(GetUnitListBean getUnitListBean) throws Exception {
                if (getUnitListBean.getHead().getCode().equals("200")) {
                    if (getUnitListBean.getBody() != null) {
                        List<GetUnitListBean.BodyBean.DatasBean> datas = getUnitListBean.getBody().getDatas();
                        if (datas != null) {
                            List<GetUnitListBean.BodyBean.DatasBean> listData = changeData(datas);
                            brandList.addAll(listData);
                            adapter.setData(brandList);
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns a new list with the none entry first. For example, server units [A, B] become [无, A,
     * B], so list positions are shifted by one relative to the server data.
     */
    private List<GetUnitListBean.BodyBean.DatasBean> changeData(List<GetUnitListBean.BodyBean.DatasBean> datas) {
        List<GetUnitListBean.BodyBean.DatasBean> list = new ArrayList<>();
        GetUnitListBean.BodyBean.DatasBean defaultItem = new GetUnitListBean.BodyBean.DatasBean("无", "");
        list.add(defaultItem);
        for (GetUnitListBean.BodyBean.DatasBean datasBean : datas) {
            list.add(datasBean);
        }
        return list;
    }

    private void changeData() {
    }
}
