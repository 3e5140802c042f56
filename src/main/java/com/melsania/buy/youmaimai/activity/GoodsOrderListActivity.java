/*
 * Shows a paged, pull-to-refresh list of sale or purchase orders and returns the listed orders'
 * ids to the caller. onCreate reads filter values from the launching intent, builds the adapter
 * over mDatas and requests page 1; getSaleList posts the filters, then either replaces mDatas
 * (refresh) or appends to it (load more) and notifies the adapter. order_type from the intent
 * picks both the endpoint and the response class. The menu icon opens AddOrderPrintActivity for a
 * result, onActivityResult merges the returned orders into mDatas without duplicates, and the
 * confirm button joins all ids in mDatas and finishes with RESULT_OK.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.GoodsOrderListAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetPurchaseListForSt;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListForStBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsOrderListActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rv_goods)
    RecyclerView rvSaleList;
    GoodsOrderListAdapter adapter;

    /**
     * Reset to 1 on refresh, incremented before a load-more request and decremented again if that
     * request fails, so a retry asks for the same page.
     */
    private int page = 1;            //页码
    /**
     * The load-more branch compares each page's size with the literal 10, which matches this
     * value.
     */
    private int per = 10;             //每页多少条
    String userid = "";
    private String starttime = "";
    private String endtime = "";
    private String type_id = "";
    /**
     * Rows shown by the adapter: replaced on refresh, appended on load more and on returned
     * results, and read to build the returned id list.
     */
    private ArrayList<GetSaleListForStBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    private List<GetSaleListForStBean.BodyBean.DatasBean> addDatas = new ArrayList<>();//订单小票集合
    private LoadingDialog mDialog;
    /**
     * Passed to getSaleList so the response callback knows whether to replace the list or append
     * to it.
     */
    private static final int refresh = 1001;        //刷新
    private static final int loadMore = 1002;       //加载
    private int if_receive;
    /**
     * Set once a page comes back short or a refresh has no body, after which onLoadMore only
     * closes the footer. Being static, its value is shared by every instance of this activity.
     */
    private static boolean isLoadMore;      //是否加载更多判断
    private String customer_id = "";
    private String zhidanren_id = "";
    private int is_print = 0; //是否打印
    private int is_post = 0; //是否寄件
    private int order_type;
    @BindView(R.id.refresh_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.goodsorder_btn)
    TextView goodsorderBtn;
    private String is_key = "";
    private String site_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_order_list);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        userid = SpUtil.getString(getApplication(), "userId");
        order_type = getIntent().getIntExtra("order_type", 0);
        //标题栏初始化
        ivBack.setOnClickListener(this);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.mipmap.h_add);
        ivMenu.setOnClickListener(this);
        tvTitle.setText("商品订单");
        tvTitle.setTextSize(16);

        // Each string extra is copied only when present, so missing extras keep the empty-string
        // defaults sent in the request; site_id below is read without that check.
        if (getIntent().getStringExtra("startTimes") != null) {
            starttime = getIntent().getStringExtra("startTimes");
        }
        if (getIntent().getStringExtra("endTimes") != null) {
            endtime = getIntent().getStringExtra("endTimes");
        }
        if (getIntent().getStringExtra("type_id") != null) {
            type_id = getIntent().getStringExtra("type_id");
        }
        if (getIntent().getStringExtra("zhidanren_id") != null) {
            zhidanren_id = getIntent().getStringExtra("zhidanren_id");
        }
        if_receive = getIntent().getIntExtra("if_receive", 0); //是否收货
        is_print = getIntent().getIntExtra("is_print", 0); //是否打印
        is_post = getIntent().getIntExtra("is_post", 0); //是否寄件
        site_id = getIntent().getStringExtra("site_id");

        if (getIntent().getStringExtra("customer_id") != null) {
            customer_id = getIntent().getStringExtra("customer_id");
        }

        if (getIntent().getStringExtra("is_key") != null) {
            is_key = getIntent().getStringExtra("is_key");
        }

        // The list is created again here before the adapter is built, so the adapter is handed
        // this instance.
        mDatas = new ArrayList<>();
        goodsorderBtn.setOnClickListener(this);
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);


        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsOrderListAdapter(this, mDatas, order_type);
        rvSaleList.setAdapter(adapter);


        refresh_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getSaleList(refresh);
            }
        });
        refresh_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Once the last page has been seen, no request is made and only the footer
                // animation is closed.
                if (isLoadMore) {
                    refresh_goods.finishLoadMore();
                } else {
                    page++;
                    getSaleList(loadMore);
                }
            }
        });

        getSaleList(refresh);

    }

    //ActivityResult 回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            String mdata = data.getStringExtra("mdata");
            Gson gson = new Gson();
            try {
                // The mdata extra is parsed as a JSON array of the same row type; a parse error is
                // caught below and leaves mDatas as it was.
                addDatas = gson.fromJson(mdata, new TypeToken<List<GetSaleListForStBean.BodyBean.DatasBean>>() {
                }.getType());
                for (int i = 0; i < addDatas.size(); i++) {
                    for (int j = 0; j < mDatas.size(); j++) {
                        // Rows whose getSingle value already appears in mDatas are dropped. After
                        // a removal the next row shifts into index i, so i-- makes the loop check
                        // that index again: with addDatas [A, B] and A already listed, A is
                        // removed at i=0, i goes to -1 then 0, and B is checked.
                        if (addDatas.get(i).getSingle().equals(mDatas.get(j).getSingle())) {
                            addDatas.remove(addDatas.get(i));
                            i--;
                            break;
                        }
                    }
                }
                if (addDatas.size() > 0) {
                    mDatas.addAll(addDatas);
                    adapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                Intent in = new Intent(getApplication(), AddOrderPrintActivity.class);
                in.putExtra("startTimes", "" + starttime);
                in.putExtra("endTimes", "" + endtime);
                in.putExtra("order_type", order_type);
                // onActivityResult does not look at the request code, so any result with RESULT_OK
                // and data is merged as orders.
                startActivityForResult(in, 1111);
                break;

            case R.id.goodsorder_btn:
                // Builds a comma-separated string in list order, using shortid when present and id
                // otherwise, with no comma after the last row. Rows with shortid "5" and with a
                // null shortid and id 9 give "5,9"; an empty list gives "".
                String ids = "";
                for (int i = 0; i < mDatas.size(); i++) {
                    if (i == mDatas.size() - 1) {
                        if (mDatas.get(i).getShortid() != null) {
                            ids += mDatas.get(i).getShortid();
                        } else {
                            ids += mDatas.get(i).getId();
                        }
                    } else {
                        if (mDatas.get(i).getShortid() != null) {
                            ids += mDatas.get(i).getShortid() + ",";
                        } else {
                            ids += mDatas.get(i).getId() + ",";
                        }

                    }

                }
                // The ids go back on the intent that started this activity, which is then passed
                // to setResult as the result data.
                getIntent().putExtra("ids", ids);
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    //商品订单列表
    private void getSaleList(final int loadState) {
        // Refresh and load more share one dialog; it is shown only if not already visible, and
        // both callbacks dismiss it.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("per", per);
        map.put("type_id", type_id);
        map.put("make_user_id", zhidanren_id);
        if (if_receive != 1002) {
            map.put("if_receive", if_receive);
        }
        map.put("is_print", is_print);
        map.put("is_posting", is_post);
        map.put("id", customer_id);
        map.put("key", is_key);
        // Times arrive as millisecond strings and are sent in seconds, so "5000" becomes 5;
        // parseLong requires both strings to be numeric.
        map.put("start_time", Long.parseLong(starttime) / 1000);
        map.put("end_time", Long.parseLong(endtime) / 1000);
        String url = "";
        // order_type 0 queries sales with the current user as sup_id, and 1 queries purchases with
        // the customer id as sup_id.
        if (order_type == 0) {
            url = "https://shop.example/api.php/getSaleListForSt";
            map.put("sup_id", userid);
        } else if (order_type == 1) {
            url = "https://shop.example/api.php/getPurchaseListForSt";
            map.put("sup_id", customer_id);
        }

        map.put("site_id", site_id);

        LogUtils.d("--", "----response:" + map.toString());
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                // Dismissing before parsing closes the dialog even when parsing throws.
                mDialog.dismiss();
                try {
                    if (order_type == 0) {
                        GetSaleListForStBean saleListBean = JsonUtils.fromJson(response, GetSaleListForStBean.class);
                        if (saleListBean != null) {
                            if (saleListBean.getBody() != null) {
                                if (loadState == refresh) {
                                    mDatas.clear();
                                    mDatas.addAll(saleListBean.getBody().getDatas());
                                    adapter.notifyDataSetChanged();
                                    refresh_goods.finishRefresh();
                                    isLoadMore = false;
                                } else if (loadState == loadMore) {
                                    // A page shorter than 10 rows is treated as the last one: 7
                                    // rows sets isLoadMore, so the next pull-up sends no request.
                                    // The short page is still appended.
                                    if(saleListBean.getBody().getDatas().size()<10){
                                        isLoadMore = true;
                                    }
                                    mDatas.addAll(saleListBean.getBody().getDatas());
                                    adapter.notifyDataSetChanged();
                                    refresh_goods.finishLoadMore();

                                }
                            } else {
                                // A response without a body empties the list and stops further
                                // loading on refresh; on load more it only closes the footer and
                                // leaves page advanced.
                                if (loadState == refresh) {
                                    isLoadMore = true;
                                    refresh_goods.finishRefresh();
                                    mDatas.clear();
                                    adapter.notifyDataSetChanged();
                                } else if (loadState == loadMore) {
                                    refresh_goods.finishLoadMore();
                                }
                            }
                        } else {
                            Toast.makeText(GoodsOrderListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    } else if (order_type == 1) {
                        // Purchase responses carry the rows directly as the body list rather than
                        // under getDatas, but follow the same refresh and load-more rules as
                        // sales.
                        GetPurchaseListForSt purchaseBean = JsonUtils.fromJson(response, GetPurchaseListForSt.class);
                        if (purchaseBean != null) {
                            if (purchaseBean.getBody() != null) {
                                if (loadState == refresh) {
                                    mDatas.clear();
                                    mDatas.addAll(purchaseBean.getBody());
                                    adapter.notifyDataSetChanged();
                                    refresh_goods.finishRefresh();
                                    isLoadMore = false;
                                } else if (loadState == loadMore) {
                                    if(purchaseBean.getBody().size()<10){
                                        isLoadMore = true;
                                    }
                                    mDatas.addAll(purchaseBean.getBody());
                                    adapter.notifyDataSetChanged();
                                    refresh_goods.finishLoadMore();

                                }
                            } else {
                                if (loadState == refresh) {
                                    isLoadMore = true;
                                    refresh_goods.finishRefresh();
                                    mDatas.clear();
                                    adapter.notifyDataSetChanged();
                                } else if (loadState == loadMore) {
                                    refresh_goods.finishLoadMore();
                                }
                            }
                        } else {
                            Toast.makeText(GoodsOrderListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + msg);
                // A failed load more undoes the page++ from onLoadMore, so the next pull-up asks
                // for the same page again; a failed refresh keeps the current rows.
                if (loadState == refresh) {
                    refresh_goods.finishRefresh();
                } else if (loadState == loadMore) {
                    page--;
                    refresh_goods.finishLoadMore();
                }
                Toast.makeText(GoodsOrderListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
