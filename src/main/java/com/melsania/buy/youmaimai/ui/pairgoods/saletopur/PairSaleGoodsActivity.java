/*
 * Shows the goods of one sale order as a list and sends a tapped item to a pairing screen. The
 * order id arrives through the extras set by start, and initView reads it before loadData posts
 * it. A successful response fills chatSOrderBean and if_type, and the click handler later reads
 * both. An item whose goods flag is "1" opens PairInfoActivity; any other item opens
 * PairMGoodsActivity with the item passed as JSON. The data is fetched again in onRestart, so
 * returning from either screen reloads the list.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.ChatGoodsBean;
import com.melsania.buy.youmaimai.ui.order.bean.ChatSOrderBean;
import com.melsania.buy.youmaimai.ui.pairgoods.PairMGoodsActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.PairMoreAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the goods of a sale order and opens pairing for each of them.
 */
public class PairSaleGoodsActivity extends BaseActivity {
    /**
     * Read from the "orderId" extra in initView; it is an empty string when the extra is absent.
     */
    private String orderId;
    @BindView(R.id.good_recycler)
    RecyclerView goodsRecycler;
    private PairMoreAdapter pairMoreAdapter;
    /**
     * Null until the first successful load; the click handler takes the seller id from it.
     */
    private ChatSOrderBean chatSOrderBean;
    /**
     * Starts as "0" and is replaced by the server value on each successful load, then passed on to
     * PairInfoActivity.
     */
    private String if_type = "0";

    /**
     * Stores the id under the key "orderId", the same key initView reads back.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PairSaleGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_pair_goods;
    }

    @Override
    protected void initListener() {
        initView();
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    private void initView() {
        orderId = getStringExtras("orderId", "");
        // The adapter starts with an empty list, and setNewData fills it once the response
        // arrives.
        goodsRecycler.setLayoutManager(new LinearLayoutManager(PairSaleGoodsActivity.this));
        goodsRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        pairMoreAdapter = new PairMoreAdapter(new ArrayList<ChatGoodsBean>());
        goodsRecycler.setAdapter(pairMoreAdapter);
        pairMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatGoodsBean goodsBean = pairMoreAdapter.getItem(position);
                // A flag of "1" opens the detail screen with the seller, goods and pair ids; any
                // other value opens the selection screen with the whole bean serialized by Gson.
                if (goodsBean.getGoods_flag().equals("1")) {
                    PairInfoActivity.start(mContext, chatSOrderBean.getSeller_id(), goodsBean.getSgoods_id(),goodsBean.getPair_goods_id(),if_type);
                }else {
                    PairMGoodsActivity.start(mContext, chatSOrderBean.getSeller_id(),new Gson().toJson(goodsBean));
                }
            }
        });
    }

    private void loadData() {
        // Each call builds a new request, so a reload posts the same order id again.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("forim","1");
        OkManager.getInstance().doPost(PairSaleGoodsActivity.this, "https://market.example/api.php/getSaleInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // The parsed response replaces the stored order, if_type and the whole adapter
                // list; nothing is appended.
                chatSOrderBean = JsonDataUtil.stringToObject(msg,ChatSOrderBean.class);
                if_type = chatSOrderBean.getIf_type();
                List<ChatGoodsBean> mDataList = chatSOrderBean.getGoods();
                pairMoreAdapter.setNewData(mDataList);
            }

            @Override
            public void onError(int code, String msg) {
                PairSaleGoodsActivity.this.toast(msg);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
