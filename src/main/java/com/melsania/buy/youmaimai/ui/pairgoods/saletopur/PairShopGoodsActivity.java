/*
 * Lists the goods of a shop order and sends a tapped item to a pairing screen. loadData posts the
 * order id as "id" together with roleType "1". From the response it keeps the seller id and
 * if_type, which the click handler reads. An item whose goods flag is "1" opens PairInfoActivity;
 * any other item opens PairMGoodsActivity with the item as JSON. All view setup sits in
 * initListener, and onRestart fetches the data again.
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
import com.melsania.buy.youmaimai.ui.pairgoods.PairMGoodsActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.RecordDetailBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PairShopGoodsActivity extends BaseActivity {
    private String orderId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PairShopGoodsAdapter pairShopGoodsAdapter;
    /**
     * Null until the first successful load, and is taken from the response, not from the intent.
     */
    private String seller_id;
    /**
     * Defaults to "0" until the server value replaces it.
     */
    private String if_type = "0";

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PairShopGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_pair_goods_list;
    }

    @Override
    protected void initListener() {
        // loadData posts orderId, so the extra must be read here first; a missing extra leaves it
        // as an empty string.
        orderId = getStringExtras("orderId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        pairShopGoodsAdapter = new PairShopGoodsAdapter(new ArrayList<RecordDetailBean.GoodsBean>());
        recyclerView.setAdapter(pairShopGoodsAdapter);
        pairShopGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordDetailBean.GoodsBean goodsBean = pairShopGoodsAdapter.getItem(position);
                // A flag of "1" passes the seller, goods and pair ids; any other value passes the
                // whole goods bean serialized by Gson.
                if (goodsBean.getGoods_flag().equals("1")) {
                    PairInfoActivity.start(mContext,seller_id,goodsBean.getSgoods_id(),goodsBean.getPair_goods_id(),if_type);
                }else {
                    PairMGoodsActivity.start(mContext,seller_id,new Gson().toJson(goodsBean));
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Each call rebuilds the request, so initData and every onRestart post the same order id.
     */
    private void loadData() {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("roleType","1");
        OkManager.getInstance().doPost(mContext, "https://market.example/api.php/getShopOrderInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                // The progress indicator is hidden only in this success path.
                showProgress(false);
                RecordDetailBean recordDetailBean = JsonDataUtil.stringToObject(msg, RecordDetailBean.class);
                seller_id = recordDetailBean.getSeller_id();
                if_type = recordDetailBean.getIf_type();
                List<RecordDetailBean.GoodsBean> mDataList = recordDetailBean.getGoods();
                // Replaces the adapter's whole list with the goods of the response.
                pairShopGoodsAdapter.setNewData(mDataList);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }
}
