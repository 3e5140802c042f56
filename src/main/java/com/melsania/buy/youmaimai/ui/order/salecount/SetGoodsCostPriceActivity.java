/*
 * Lets the user enter cost prices for goods that have none and submits them. The goods come from a
 * CostPriceBean in the "data" extra and are copied into a list that the adapter shares. Because
 * the adapter writes edits into those same bean objects, the save button only has to collect them.
 * initListener creates the adapter and initData then fills it, so that order is required. A
 * response code of "200" closes the screen, and the server's message is toasted in every case.
 */
package com.melsania.buy.youmaimai.ui.order.salecount;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetGoodsCostPriceActivity extends BaseActivity {

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * This same list object is handed to the adapter and later passed to setData.
     */
    List<CostPriceBean.NocostGoodsBean> list;

    CostPriceAdapter adapter;
    CostPriceBean bean;

    public SetGoodsCostPriceActivity() {
        list = new ArrayList<>();
    }

    @Override
    protected int initView(Bundle bundle) {
        // The returned layout must contain tv_menu and rv_list for the view bindings to succeed.
        return R.layout.activity_cost_price;
    }

    @Override
    protected void initListener() {
        setTitle("设置商品成本价");
        tv_menu.setText("保存");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new CostPriceAdapter(this, list);
        rv_list.setAdapter(adapter);
    }

    @OnClick(R.id.tv_menu)
    public void click(View view) {
        save();
    }

    private void save() {
        Map<String, Object> map = new HashMap<>();
        map.put("sup_id", SpUtil.getString(this, "sid"));
        List<Map<String, Object>> goods = new ArrayList<>();
        // Example: prices "12.5" and "" give a goods list with only the first item; if every price
        // is blank, an empty goods list is still posted.
        for (CostPriceBean.NocostGoodsBean bean : adapter.getData()) {
            if (!TextUtils.isEmpty(bean.getPrice())) {
                Map<String, Object> city = new HashMap<>();
                city.put("goods_cost", bean.getPrice());
                city.put("goods_id", bean.getGoods_id());
                // The unit choice mirrors the adapter, which picks big over small, so the cost is
                // sent in the unit the user saw.
                if (TextUtils.isEmpty(bean.getBig_unit())) {
                    city.put("goods_unit", bean.getSmall_unit());
                } else {
                    city.put("goods_unit", bean.getBig_unit());
                }
                goods.add(city);
            }
        }
        map.put("goods", goods);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/setGoodsCostPrice ", map, new ResponseCallback<ResultData<CostPriceBean>>(this) {
            @Override
            public void ok(ResultData<CostPriceBean> result) throws Exception {
                // On a non-200 code the screen stays open so that the user can retry.
                if (result.getHead().getCode().equals("200")) {
                    finish();
                }
                NToast.shortToast(mContext, result.getHead().getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // If the extra is missing, the list stays empty and saving posts no goods.
        bean = (CostPriceBean) mIntent.getSerializableExtra("data");
        if (bean != null) {
            list.addAll(bean.getNocost_goods());
            adapter.setData(list);
        }
    }


}
