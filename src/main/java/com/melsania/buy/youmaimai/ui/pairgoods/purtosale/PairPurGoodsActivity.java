/*
 * Lists the goods of one purchase order and opens a pairing screen for a tapped item. start passes
 * the order id as an extra. initView reads that id and sets up the list with an empty adapter.
 * loadData posts the id to the server, parses the reply into chatPOrderBean and if_type, and
 * replaces the adapter's data. The list reloads whenever the activity restarts, so it reflects
 * changes made on the screens it opened.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.purtosale;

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
import com.melsania.buy.youmaimai.ui.order.bean.ChatPOrderBean;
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

public class PairPurGoodsActivity extends BaseActivity {

    @BindView(R.id.good_recycler)
    RecyclerView goodsRecycler;
    private PairMoreAdapter pairMoreAdapter;

    private String orderId;
    private ChatPOrderBean chatPOrderBean;
    /**
     * Holds "0" until a successful load replaces it with the order's value; it is forwarded to
     * PairInfoSaleActivity on taps.
     */
    private String if_type="0";

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PairPurGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_pair_pur_list;
    }

    @Override
    protected void initListener() {
        initView();
    }

    private void initView() {
        // Uses an empty string when no orderId extra is present, and that empty value is what
        // loadData then sends.
        orderId = getStringExtras("orderId", "");
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext,1)));
        pairMoreAdapter = new PairMoreAdapter(new ArrayList<ChatGoodsBean>());
        goodsRecycler.setAdapter(pairMoreAdapter);
        // Items exist only after onSuccess, which sets chatPOrderBean before setNewData, so the
        // buyer id is available when a tap arrives.
        pairMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatGoodsBean chatGoodsBean = pairMoreAdapter.getItem(position);
                // A goods_flag of "1" opens PairInfoSaleActivity with the pair and goods ids; any
                // other value opens PairMGoodsActivity with the whole item serialized as JSON.
                if(chatGoodsBean.getGoods_flag().equals("1")){
                    PairInfoSaleActivity.start(mContext,chatPOrderBean.getBuyerId(),chatGoodsBean.getPair_goods_id(),chatGoodsBean.getGoods_id(),if_type);
                }else {
                    PairMGoodsActivity.start(mContext,chatPOrderBean.getBuyerId(),new Gson().toJson(chatGoodsBean),2);
                }

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        // The request carries the order id plus a fixed forim value of "1".
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("forim", "1");
        OkManager.getInstance().doPost(PairPurGoodsActivity.this, "https://api.example/api.php/client/XcxOrderController/getPurchaseInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                // The order bean is assigned before the list is filled, which the item click
                // handler relies on.
                chatPOrderBean = JsonDataUtil.stringToObject(json, ChatPOrderBean.class);
                if_type = chatPOrderBean.getIf_type();
                List<ChatGoodsBean> goodsBeans = chatPOrderBean.getGoods();
                pairMoreAdapter.setNewData(goodsBeans);
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            // Failures without a server message are ignored, so the list keeps whatever it showed
            // before.
            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Runs when the activity returns from a stopped state, such as coming back from a pairing
     * screen opened above, and reloads so the updated goods appear.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }
}
