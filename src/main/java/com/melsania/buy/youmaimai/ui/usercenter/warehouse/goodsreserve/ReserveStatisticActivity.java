/*
 * Shows a paged sales log for one goods item at one site, with a highlighted title and a total
 * count. start packs the ids and the name into extras; initListener reads them and wires up the
 * list, title and refresh callbacks; initData fires the first request. initListener must therefore
 * have run before loadData uses the ids. Refresh resets page to 1 and load-more increments it;
 * loadData posts the page with a size of 20, and onSuccess replaces the list on page 1 and appends
 * on later pages, while onLoadFailed rolls a failed load-more page back.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReserveStatisticActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.all_count_tv)
    TextView all_count_tv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Tells the shared success and failure paths which animation to finish and whether page must
     * be rolled back.
     */
    private boolean isLoadMore = false;
    private int page = 1;
    private String goodsName;
    private String goodsId;
    private String siteId;
    private String houseId;
    private ReserveStatisticAdapter reserveStatisticAdapter;

    /**
     * The extra keys must match those read by getStringExtras in initListener.
     */
    public static void start(Context context, String goodsId, String goodsName, String siteId, String houseId) {
        Intent starter = new Intent(context, ReserveStatisticActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("goodsName", goodsName);
        bundle.putString("siteId", siteId);
        bundle.putString("houseId", houseId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_reserve_statistic;
    }

    @Override
    protected void initListener() {
        goodsId = getStringExtras("goodsId", "");
        goodsName = getStringExtras("goodsName", "");
        siteId = getStringExtras("siteId", "");
        houseId = getStringExtras("houseId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        reserveStatisticAdapter = new ReserveStatisticAdapter(new ArrayList<>());
        recyclerView.setAdapter(reserveStatisticAdapter);
        reserveStatisticAdapter.setItemListener(new ReserveStatisticAdapter.ItemListener() {
            @Override
            public void clickOrder(int position) {
                ReserveStatisticBean.DatasBean item = reserveStatisticAdapter.getItem(position);
                startActivity(new Intent(mContext, OrderDetailActivity.class)
                        .putExtra("order_type", 0)
                        .putExtra("id", item.getOrder_id()));
            }
        });
        // The suffix is six characters long, so the span from length-5 to length-1 colours the
        // four characters inside the brackets; with a two-character name the text is eight long
        // and indices 3 to 6 are coloured.
        SpannableStringBuilder ssb = new SpannableStringBuilder(goodsName + "(近30天)");
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), ssb.length() - 5, ssb.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        goods_name_tv.setText(ssb);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes onSuccess replace the list rather than append to it.
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onLoadFailed undoes this, so a failed page 3
                // returns page to 2 and the next load-more asks for page 3 again.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("goods_id", goodsId);
        paramsMap.put("site_id", siteId);
        paramsMap.put("page", page);
        // Twenty rows per page; changing this changes how far each page step moves through the
        // log.
        paramsMap.put("size", 20);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSaleLogByGoods", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                ReserveStatisticBean reserveStatisticBean = JsonDataUtil.stringToObject(result, ReserveStatisticBean.class);
                String goods_num_all = reserveStatisticBean.getGoods_num_all();
                List<ReserveStatisticBean.DatasBean> datas = reserveStatisticBean.getDatas();
                // page, not isLoadMore, decides between replace and append, so the first load from
                // initData also replaces.
                if (page == 1) {
                    reserveStatisticAdapter.setNewData(datas);
                } else {
                    reserveStatisticAdapter.addData(datas);
                }

                // Only the animation that was started is finished; the first load from initData
                // has isLoadMore false and so finishes a refresh.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                // The total comes from goods_num_all in the response and is set again on every
                // page, not summed from the rows.
                all_count_tv.setText(goods_num_all);
            }

            @Override
            public void onError(int status, String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onFail(String msg) {
                onLoadFailed(msg);
            }
        });
    }

    /**
     * Shared by onError and onFail; a failed refresh leaves page at 1, and the message is shown as
     * a short toast.
     */
    private void onLoadFailed(String msg) {
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
