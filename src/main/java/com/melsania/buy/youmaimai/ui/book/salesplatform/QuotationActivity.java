/*
 * Shows one goods item's customer prices in either the small or the big unit, with the lowest and
 * highest price above the per-customer list. initListener reads the intent extras and sets up the
 * screen: it either shows the two unit tabs or a single fixed title, and it sets type. initData
 * builds the adapter with that type and posts goodsId to the price endpoint. A successful response
 * fills the adapter's list. If the response also has an interval, it is stored and uiChange writes
 * the min/max pair for the current unit. Tab taps flip type and re-run uiChange once that interval
 * has arrived.
 */
package com.melsania.buy.youmaimai.ui.book.salesplatform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuotationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.tv_small)
    TextView tv_small;
    @BindView(R.id.tv_big)
    TextView tv_big;

    /**
     * The only parameter sent to the price request; read from the intent in initListener, so it is
     * null if the extra is absent.
     */
    private String goodsId;
    private String goodsName;
    /**
     * Null until a response carries an interval; the tab handlers test it before calling uiChange
     * so a tap that comes before the response cannot dereference it.
     */
    private GetGoodsPriceBean.BodyBean.IntervalBean priceData;
    /**
     * Starts at 0 and is changed by the tab taps, or set to 1 when only the big-unit title shows.
     * uiChange also passes it to the adapter.
     */
    private int type = 0;//小单位 0   大单位 1
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private QuotationAdapter adapter;
    /**
     * Starts empty so the adapter has a list to hold before the response; it is replaced by the
     * response's list rather than appended to.
     */
    private List<GetGoodsPriceBean.BodyBean.ListBean> list = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_quotation;
    }

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        goodsName = intent.getStringExtra("goodsName");
        // Both unit extras must be present numeric strings: Double.parseDouble throws on null or
        // non-numeric text, and this happens before any view is set up.
        String bunit_id = intent.getStringExtra("bunit_id");
        String sunit_id = intent.getStringExtra("sunit_id");
        // Example: bunit "2", sunit "5" shows the tabs with type 0; bunit "0", sunit "5" shows the
        // small-unit title; sunit "0" shows the big-unit title with type 1, whatever bunit is.
        if (Double.parseDouble(bunit_id) > 0 && Double.parseDouble(sunit_id) > 0) {
            ll_two.setVisibility(View.VISIBLE);
        } else if (Double.parseDouble(sunit_id) > 0) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("客户价格详情（小单位）");
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("客户价格详情（大单位）");
            type = 1;
        }
    }

    @Override
    protected void initData() {
        tvName.setText(goodsName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuotationAdapter(mContext, list, R.layout.item_quotation);
        // The type is set before the adapter is attached, so the first bind already reads the
        // right unit's price.
        adapter.setType(type);
        recyclerView.setAdapter(adapter);
        getGoodsPrice();
    }

    private void getGoodsPrice() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        OkManager.getInstance().doPost("https://api.example/api.php/getGoodsPrice", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                GetGoodsPriceBean bean = new Gson().fromJson(result, GetGoodsPriceBean.class);
                // Only head code "200" is processed; any other code or an unparsable body produces
                // no change and no message.
                if (bean != null && bean.getHead() != null && "200".equals(bean.getHead().getCode())) {
                    // A missing or empty list leaves the previous rows in place instead of
                    // clearing them.
                    if (bean.getBody().getList() != null
                            && bean.getBody().getList().size() > 0) {
                        list = bean.getBody().getList();
                        adapter.setData(list);
                    }
                    if (bean.getBody().getInterval() != null) {
                        priceData = bean.getBody().getInterval();
                        uiChange();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(QuotationActivity.this, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * Any type other than 0 or 1 leaves both price texts unchanged. notifyDataSetChanged is needed
     * even when the list is the same, because each row's price text depends on type.
     */
    private void uiChange() {
        if (type == 0) {
            tvPrice1.setText(priceData.getSmall_min_price());
            tvPrice2.setText(priceData.getSmall_max_price());
        } else if (type == 1) {
            tvPrice1.setText(priceData.getBig_min_price());
            tvPrice2.setText(priceData.getBig_max_price());
        }
        adapter.setType(type);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each tab branch acts only when the other unit is selected, so tapping the active tab does
     * nothing. The "full" drawable and the black text mark the selected tab, and the two tabs swap
     * styles together.
     */
    @OnClick({R.id.iv_back, R.id.tv_small, R.id.tv_big})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_small:
                if (type == 1) {
                    type = 0;
                    tv_small.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
                    tv_small.setTextColor(getResources().getColor(R.color.book_black));
                    tv_big.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
                    tv_big.setTextColor(getResources().getColor(R.color.white));
                    // A tap before the response arrives changes only type and styling; the prices
                    // are written when uiChange runs after the interval arrives.
                    if (priceData != null) {
                        uiChange();
                    }

                }
                break;
            case R.id.tv_big:
                if (type == 0) {
                    type = 1;
                    tv_small.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left));
                    tv_small.setTextColor(getResources().getColor(R.color.white));
                    tv_big.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
                    tv_big.setTextColor(getResources().getColor(R.color.book_black));
                    if (priceData != null) {
                        uiChange();
                    }
                }
                break;
        }
    }
}
