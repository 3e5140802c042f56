/*
 * Lists the goods lines of a return order and lets the user pick the warehouse store for each
 * line, with the page reading "inbound" or "outbound" depending on an int extra. initListener
 * reads the extras, builds the adapter over an empty list and registers the click callback.
 * initData then replaces the list with the serialized "list" extra and hands it to the adapter.
 * Tapping a row's store cell opens a WarehouseSiteDialog unless the order is posted, and
 * confirming in the dialog writes the chosen store into that row's Goodslist and into the tapped
 * cell. Because the callback reads the goodList field when it fires, it sees the list that
 * initData assigned.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.WarehouseSiteDialog;

import java.util.ArrayList;
import java.util.List;

public class BuySiteReturnListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Created in initListener; initData calls setData on it, so initData needs initListener to
     * have run first.
     */
    BuySiteReturnListAdapter adapter;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_returnnum)
    TextView tv_returnnum;
    @BindView(R.id.tv_site_type)
    TextView tv_site_type;
    /**
     * Each string field defaults to empty and keeps that value when its intent extra is absent.
     */
    private String shortId = "";
    private String is_posting = "";
    private List<Goodslist> goodList = new ArrayList<>();
    private String site_name = "";
    private String site_id = "";
    /**
     * Defaults to 0 when the extra is missing, which selects the inbound wording.
     */
    private int order_type;

    @Override
    protected void initListener() {
        order_type = getIntent().getIntExtra("order_type",0);
        // Only 0 gives the inbound title and label; any other value, for example 1, gives the
        // outbound ones.
        if(order_type == 0){
            setTitle("确认入库仓");
            tv_site_type.setText("入库站点");
        }else{
            setTitle("确认出库仓");
            tv_site_type.setText("出库站点");
        }
        tv_returnnum.setText("退货数");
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

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the empty goodList; the real rows arrive later through setData in
        // initData.
        adapter = new BuySiteReturnListAdapter(this, goodList);
        LogUtils.d("=====111====", tv_name.getText() + "");
        tv_name.setText(site_name);
        rv_list.setAdapter(adapter);
        // The click callback is registered after the adapter exists and before any row is bound,
        // so every bound store cell gets a listener.
        setInitListener();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_site;
    }


    @Override
    protected void initData() {
        // When the extra is absent, goodList stays the empty list that was passed to the adapter,
        // and no rows appear.
        if (mIntent.getSerializableExtra("list") != null) {
            goodList = (List<Goodslist>) mIntent.getSerializableExtra("list");
        }
        LogUtils.d("=====333====", goodList + "");
        // A null or empty cast result is not passed to the adapter, so the adapter keeps its
        // earlier list.
        if (goodList != null && goodList.size() > 0) {
            adapter.setData(goodList);
        }
    }

    private void setInitListener() {
        //回调接口
        adapter.setOnItemClickListener(new BuySiteReturnListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int column, String site_id) {
                // Only column 0, the store cell, is handled, and the adapter only ever reports
                // column 0.
                if (column == 0) {
                    // An is_posting value of "1" blocks editing and shows a toast instead; any
                    // other value, including empty, opens the dialog.
                    if (!"1".equals(is_posting)) {
                        Goodslist goodslist = goodList.get(position);
                        String goods_name = "";
                        // Names longer than five characters are shortened to their first five plus
                        // "...", so a seven-character name is shown as five characters and then
                        // the dots.
                        if (goodslist.getGoods_name().length() > 5) {
                            goods_name = goodslist.getGoods_name().substring(0, 5) + "...";
                        } else {
                            goods_name = goodslist.getGoods_name();
                        }
                        // The count is the goods number passed through StringUtils.subZeroAndDot
                        // with the unit name appended.
                        String sumCount = StringUtils.subZeroAndDot(goodslist.getGoods_num()) + goodslist.getUnit_name();
                        String goods_id = goodList.get(position).getGoods_id();
                        // The dialog receives the activity's site name and site id together with
                        // the row's current store id, so it opens from what the row holds now.
                        WarehouseSiteDialog dialog = new WarehouseSiteDialog(mContext, order_type,1, site_name, BuySiteReturnListActivity.this.site_id, goods_name, sumCount, goods_id, shortId, goodList.get(position).getStore_id(), "确定", "取消","调整仓库","1");
                        dialog.setListener(new WarehouseSiteDialog.OnClickListener() {
                            @Override
                            public void cancel() {
                                // Cancel only closes the dialog; the row's goods and cell stay as
                                // they were.
                                dialog.dismiss();
                            }

                            @Override
                            public void doSubmit(int site_id, String site_name, int store_id) {
                                // The chosen store goes into the tapped cell and the row's goods,
                                // so a rebind shows it and the next tap passes its id. An empty
                                // name leaves both as they were.
                                if (!site_name.equals("")) {
                                    LogUtils.d("--", "----response:site_id2--" + site_name);
                                    goodslist.setStore_id(store_id + "");
                                    goodslist.setStore_name(site_name);
                                    ((TextView) v.findViewById(R.id.tv_site)).setText(site_name);

                                }
                                // The dialog closes whether or not a store name came back.
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        NToast.shortToast(BuySiteReturnListActivity.this, "已过账订单");
                    }

                }
            }
        });
    }


}
