/*
 * Shows one warehouse and the goods passed in through the intent, and lets the user change the
 * store of each goods item through a dialog. initListener reads the intent strings and builds the
 * adapter around an empty list. initData then swaps in the intent's goods list, so the adapter and
 * the click handler index the same list. A tap on a row's site text opens a WarehouseSiteDialog,
 * unless the order is posted. On submit, the chosen store is written back into that Goods object
 * and into the tapped TextView.
 */
package com.melsania.buy.youmaimai.ui.order.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.WarehouseSiteDialog;

import java.util.ArrayList;
import java.util.List;

public class BuySiteList2Activity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_name)
    TextView tv_name;

    BuySiteList2Adapter adapter;
    /**
     * The string extras default to "" when absent, so the later equals checks and dialog arguments
     * never see null.
     */
    private String site_id = "";
    private String site_name = "";
    private String shortId = "";
    private String is_posting = "";
    private List<Goods> goodList = new ArrayList<>();
    /**
     * An order_type of 0 (also the default when the extra is missing) selects the outbound title
     * and the sgoods_id. Any other value selects the inbound title and the goods_id.
     */
    private int order_type;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_site;
    }

    @Override
    protected void initListener() {
        order_type = getIntent().getIntExtra("order_type", 0);
        if (order_type == 0) {
            setTitle("确认出库仓");
        } else {
            setTitle("确认入库仓");
        }
        if (getIntent().getStringExtra("site_name") != null) {
            site_name = getIntent().getStringExtra("site_name");
        }
        if (getIntent().getStringExtra("site_id") != null) {
            site_id = getIntent().getStringExtra("site_id");
        }
        if (getIntent().getStringExtra("shortId") != null) {
            shortId = getIntent().getStringExtra("shortId");
        }
        if (getIntent().getStringExtra("is_posting") != null) {
            is_posting = getIntent().getStringExtra("is_posting");
        }
        // The adapter starts with the empty goodList and is only filled in initData. initData
        // therefore relies on this method having created the adapter.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuySiteList2Adapter(this, goodList);
        LogUtils.d("=====111====", tv_name.getText() + "");
        tv_name.setText(site_name);

        rv_list.setAdapter(adapter);
        setInitListener();
    }

    @Override
    protected void initData() {
        if (mIntent.getSerializableExtra("list") != null) {
            // goodList is replaced by the intent's list rather than copied into. The click
            // handler's goodList.get(position) then reads the same objects the adapter binds.
            goodList = (List<Goods>) mIntent.getSerializableExtra("list");
        }
        if (mIntent.getSerializableExtra("list") != null) {
            goodList = (List<Goods>) mIntent.getSerializableExtra("list");
        }
        LogUtils.d("=====333====", goodList + "");
        // An empty or missing list leaves the adapter on its initial empty list, so no rows are
        // shown.
        if (goodList != null && goodList.size() > 0) {
            adapter.setData(goodList);
        }
    }

    private void setInitListener() {
        adapter.setOnItemClickListener(new BuySiteList2Adapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String key) {
                // Type 0 is the only operation the adapter sends, from a tap on the site text.
                if (type == 0) {
                    // When is_posting is "1", the order is treated as posted: only a toast is
                    // shown and no dialog opens.
                    if (!"1".equals(is_posting)) {
                        Goods goods= goodList.get(position);
                        // Long names are cut to their first five characters plus "...", the same
                        // rule the adapter uses, so "ABCDEFG" becomes "ABCDE...".
                        String goodName = goods.getName().length()>5?goods.getName().substring(0,5)+"...":goods.getName();
                        String goodNumber = StringUtils.subZeroAndDot(goods.getGoods_num())+goods.getUnit();
                        // The id passed depends on direction: with order_type 0 it is the row's
                        // sgoods_id, otherwise its goods_id.
                        String goodId = order_type == 0 ? goodList.get(position).getSgoods_id() : goodList.get(position).getGoods_id();
                        WarehouseSiteDialog dialog = new WarehouseSiteDialog(mContext, order_type, 0, site_name, site_id, goodName, goodNumber, goodId, shortId, goodList.get(position).getStore_id(), "确定", "取消","调整仓库","1");
                        dialog.setListener(new WarehouseSiteDialog.OnClickListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void doSubmit(int site_id, String names, int store_id) {
                                // An empty name means no store was chosen, so the row and its
                                // Goods are left as they were and the dialog just closes.
                                if (!names.equals("")) {
                                    LogUtils.d("--", "----response:site_id2--" + names);
                                    // The row's goods keeps the new store too, so a rebind shows
                                    // it and the next tap passes its id.
                                    goods.setStore_id(store_id + "");
                                    goods.setStore_name(names);
                                    // The tapped view is the row's tv_site itself. The new name is
                                    // set on it directly instead of notifying the adapter, so only
                                    // this row's text changes.
                                    TextView tv_site = view.findViewById(R.id.tv_site);
                                    tv_site.setText(names);
                                }
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        NToast.shortToast(BuySiteList2Activity.this, "已过账订单");
                    }
                }
            }
        });
    }
}
