/*
 * Shows the minimum and maximum quoted sale price of one goods item, plus a list of per-customer
 * quotes, for either the small or the big unit. initListener builds the adapter around the empty
 * shared list. initData reads the goods from the intent, may switch to the big-unit tab, and then
 * fetches. getData posts goods_id and the current type; a code-200 reply reaches setData, which
 * fills the price labels and replaces the adapter's rows. The type field drives the request,
 * setData and the adapter, and only tab taps change it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最小最大售价
 */

public class SaleMinToMaxActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Starts at 1, so the first request asks for small-unit prices; click() keeps this field and
     * the adapter's type in step.
     */
    int type = 1;//1:小单位 ；2：大单位

    /**
     * Starts empty and is handed to the adapter; setData may replace this reference with the
     * server's list, and a later response without datas clears that list.
     */
    List<SaleMintoMaxBean.DatasBean> list = new ArrayList<>();

    SaleMintoMaxAdapter adapter;

    GetGoodsListBean.BodyBean.DatasBean goods;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_sale_mintomax;
    }

    @Override
    protected void initListener() {
        tv_left.setText("小单位");
        tv_right.setText("大单位");

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new SaleMintoMaxAdapter(this, list);
        adapter.setType(type);
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Reads the extra under key bean; when it is missing, the else branch below substitutes a
        // blank bean so getData can still read an id.
        goods = (GetGoodsListBean.BodyBean.DatasBean) mIntent.getSerializableExtra("bean");
        if (goods != null) {
            tv_name.setText(goods.getName());

            // performClick runs click() as a tap would: it restyles the tabs, sets type to 2 and
            // posts a request, so the getData call at the end of this method also sends unit 2.
            if (!goods.isSelectSmall()) {
                tv_right.performClick();
            }

            // With no big-unit name, the right tab is hidden and the left one is relabelled and
            // restyled as the only, plain tab.
            if (TextUtils.isEmpty(goods.getBunit_name())) {
                tv_right.setVisibility(View.GONE);
                tv_left.setText("基本单位");
                tv_left.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        } else {
            goods = new GetGoodsListBean.BodyBean.DatasBean();
        }


        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods.getId());
        map.put("unit", type);
        // Only head code 200 reaches setData; any other code shows the server's msg as a toast.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/goodsQuoteList", map, new ResponseCallback<ResultData<SaleMintoMaxBean>>(this) {
            @Override
            public void ok(ResultData<SaleMintoMaxBean> saleMintoMaxBeanResultData) throws Exception {
                if (saleMintoMaxBeanResultData.getHead().getCode().equals("200")) {
                    SaleMintoMaxBean data = saleMintoMaxBeanResultData.getData();
                    setData(data);
                } else {
                    NToast.shortToast(mContext, saleMintoMaxBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    private void setData(SaleMintoMaxBean data) {
        if (data == null) return;
        // Type 1 fills the labels from the small-unit fields, and any other value fills them from
        // the big-unit fields.
        if (type == 1) {
            tv_min.setText(data.getSmall_min_price());
            tv_max.setText(data.getSmall_max_price());
        } else {
            tv_min.setText(data.getBig_min_price());
            tv_max.setText(data.getBig_max_price());
        }

        // A response without datas empties the current list instead of leaving the previous unit's
        // rows on screen.
        if (data.getDatas() != null)
            list = data.getDatas();
        else
            list.clear();

        adapter.setData(list);
    }

    @OnClick(value = {R.id.iv_back, R.id.tv_left, R.id.tv_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left:
                // Acts only when switching away from the big unit, so tapping the already active
                // tab sends no request; resetTitle first returns both tabs to the unselected look.
                if (type == 2) {
                    resetTitle();
                    tv_left.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left_full));

                    type = 1;
                    adapter.setType(type);
                    getData();
                }
                break;
            case R.id.tv_right:
                if (type == 1) {
                    resetTitle();
                    tv_right.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right_full));

                    type = 2;
                    adapter.setType(type);
                    getData();
                }
                break;
        }
    }

    /**
     * Gives both tabs white text and their unselected backgrounds; callers then restyle the tab
     * being selected.
     */
    private void resetTitle() {
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left));

        tv_right.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right));
    }
}
