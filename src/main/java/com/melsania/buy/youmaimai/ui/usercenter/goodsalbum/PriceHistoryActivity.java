/*
 * Shows the price change log for one goods item in a list. start() puts the goods id into the
 * launching intent. initListener reads the id back and sets up the list with an empty adapter, and
 * initData posts a request whose parsed result is handed to that adapter. initListener must run
 * before initData, because loadData reads goodsId and onSuccess uses the adapter.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.PriceHistoryAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsPriceLogBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PriceHistoryActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PriceHistoryAdapter priceHistoryAdapter;
    private String goodsId;

    /**
     * The "goodsId" extra key must stay the same as the key read in initListener.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, PriceHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_history;
    }

    @Override
    protected void initListener() {
        // If the extra is missing, the empty-string default is used and the request is posted with
        // an empty goods_id.
        goodsId = getStringExtras("goodsId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Converts a 1 dp divider height to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts with an empty list, so the list has an adapter attached before any
        // response arrives.
        priceHistoryAdapter = new PriceHistoryAdapter(new ArrayList<>());
        recyclerView.setAdapter(priceHistoryAdapter);
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> to_addgoodsm = new HashMap<>();
        to_addgoodsm.put("goods_id", goodsId);

        // Posts the goods id as the goods_id parameter. Only onSuccess acts on the reply.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsPricesetLogList", to_addgoodsm, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                // The reply body is parsed into GoodsPriceLogBean, and its datas list is passed
                // straight to the adapter.
                GoodsPriceLogBean priceLogBean = JsonDataUtil.stringToObject(result, GoodsPriceLogBean.class);
                List<GoodsPriceLogBean.DatasBean> priceChangeList = priceLogBean.getDatas();
                priceHistoryAdapter.setNewData(priceChangeList);
            }

            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }
}
