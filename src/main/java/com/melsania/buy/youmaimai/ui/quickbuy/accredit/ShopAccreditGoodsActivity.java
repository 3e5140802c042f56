package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCustomerAccredit;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.AccreditGoodsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds my goods to (or removes them from) one customer's exclusive store. The store screens
 * reload through RefreshCustomerAccredit. Uses the AccreditGoodsActivity layout and rows.
 */
public class ShopAccreditGoodsActivity extends BaseActivity {

    TextView tv_title;
    EditText searchEdit;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    private AccreditGoodsAdapter adapter;
    private String customerId;
    private String searchKey = "";
    private int page = 1;

    public static void start(Context context, String customerId) {
        start(context, customerId, "");
    }

    /** keywords pre-fills the goods search (empty lists everything). */
    public static void start(Context context, String customerId, String keywords) {
        Intent intent = new Intent(context, ShopAccreditGoodsActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_accredit_goods;
    }

    @Override
    protected void initListener() {
        tv_title = findViewById(R.id.tv_title);
        searchEdit = findViewById(R.id.et_search);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recyclerView);
        customerId = getStringExtras("customerId", "");
        searchKey = getStringExtras("keywords", "");
        tv_title.setText("添加店铺商品");
        searchEdit.setText(searchKey);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccreditGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setItemListener(position -> {
            AccreditGoodsBean item = adapter.getItem(position);
            changeEmpower(item, item.getAuthor() == 1 ? "delEmpowerGoods" : "addEmpowerGoods");
        });
        refreshLayout.setOnRefreshListener(r -> {
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadMoreListener(r -> {
            page++;
            loadData();
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            searchKey = searchEdit.getText().toString().trim();
            page = 1;
            loadData();
            return true;
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("page", page);
        map.put("keywords", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/changeFastGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<AccreditGoodsBean> list = JsonDataUtil.stringToList(result, AccreditGoodsBean.class);
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String message) {
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(String message) {
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void changeEmpower(AccreditGoodsBean item, String api) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("buyer_id", customerId);
        map.put("sup_id", SpUtil.getString(mContext, "userId"));
        map.put("goods_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/" + api, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                item.setAuthor(item.getAuthor() == 1 ? 0 : 1);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new RefreshCustomerAccredit("1"));
            }

            @Override
            public void onError(int code, String message) {
                NToast.shortToast(mContext, message);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }
}
