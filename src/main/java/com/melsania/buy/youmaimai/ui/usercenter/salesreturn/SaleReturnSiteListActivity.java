/*
 * Shows a list of goods and lets the user pick a different warehouse site for each row. The intent
 * supplies the order type, a default site name and id, a short id and the goods list. initListener
 * reads the scalar extras, builds the adapter around goodList and registers the row click handler,
 * and initData replaces goodList with the passed list and hands it to the adapter. A confirmed
 * site dialog writes the new store straight into the tapped row's Goods object and its on-screen
 * text.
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
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.ui.order.store.BuySiteList2Adapter;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.WarehouseSiteDialog;

import java.util.ArrayList;
import java.util.List;

public class SaleReturnSiteListActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Created in initListener around goodList; initData and the click handler both call it, so
     * they depend on initListener having run first.
     */
    BuySiteList2Adapter adapter;
    private int order_type;
    private String shortId = "";
    private List<Goods> goodList = new ArrayList<>();
    private String site_name = "";
    private String site_id = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_site;
    }

    @Override
    protected void initListener() {
        // A missing extra gives 0, which selects the first title and is passed on to every
        // WarehouseSiteDialog.
        order_type = getIntent().getIntExtra("order_type", 0);
        // Each string field keeps its empty default unless the extra is present, so tv_name and
        // the dialog never receive null from a missing extra.
        if (getIntent().getStringExtra("site_name") != null) {
            site_name = getIntent().getStringExtra("site_name");
        }
        if (getIntent().getStringExtra("site_id") != null) {
            site_id = getIntent().getStringExtra("site_id");
        }
        if (getIntent().getStringExtra("shortId") != null) {
            shortId = getIntent().getStringExtra("shortId");
        }
        if (order_type == 0) {
            setTitle("确认入库仓");
        } else {
            setTitle("确认出库仓");
        }
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // At this point goodList is still the initial empty list; initData later swaps in the
        // intent's list via setData.
        adapter = new BuySiteList2Adapter(this, goodList);
        LogUtils.d("=====111====", tv_name.getText() + "");
        tv_name.setText(site_name);
        rv_list.setAdapter(adapter);
        setInitListener();
    }

    @Override
    protected void initData() {
        //得到Intent
        if (mIntent.getSerializableExtra("list") != null) {
            // If the extra is absent, goodList keeps its initial empty ArrayList rather than
            // becoming null.
            goodList = (List<Goods>) mIntent.getSerializableExtra("list");
        }
        if (mIntent.getSerializableExtra("list") != null) {
            goodList = (List<Goods>) mIntent.getSerializableExtra("list");
        }
        LogUtils.d("=====333====", goodList + "");
        // Only a non-empty list is pushed to the adapter; an empty one leaves the adapter showing
        // the list it was built with.
        if (goodList != null && goodList.size() > 0) {
            adapter.setData(goodList);
        }
    }

    private void setInitListener() {
        adapter.setOnItemClickListener(new BuySiteList2Adapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int type, String siteName) {
                // Clicks reporting any other type are ignored.
                if (type == 0) {  //调整仓库
                    // The same Goods instance is captured for doSubmit, so edits made there change
                    // the element held in goodList.
                    Goods goods_index = goodList.get(position);
                    String isComposite = goods_index.getName();
                    // Names longer than five characters are cut for the dialog, e.g. "ABCDEFG"
                    // becomes "ABCDE..."; shorter names pass unchanged.
                    if (goods_index.getName().length() > 5) {
                        isComposite = goods_index.getName().substring(0, 5) + "...";
                    }
                    // The quantity goes through StringUtils.subZeroAndDot and is then followed by
                    // the unit with no separator.
                    String isUnit = StringUtils.subZeroAndDot(goods_index.getGoods_num()) + goods_index.getUnit();
                    WarehouseSiteDialog dialog = new WarehouseSiteDialog(mContext, order_type, 1, site_name, site_id,
                            isComposite, isUnit, goodList.get(position).getGoods_id(), shortId, goodList.get(position).getStore_id(), "确定", "取消", "调整仓库",
                            "1");

                    dialog.setListener(new WarehouseSiteDialog.OnClickListener() {

                        @Override
                        public void doSubmit(int site_id, String site_id2, int store_id) {
                            // An empty name leaves the row unchanged. A non-empty one is written
                            // into the clicked row's view and, with its store id, into the row's
                            // goods, so a rebind shows it and the next tap passes its id.
                            if (!site_id2.equals("")) {
                                LogUtils.d("--", "----response:site_id2--" + site_id2);
                                goods_index.setStore_id(store_id + "");
                                goods_index.setStore_name(site_id2);
                                TextView tv_site = (TextView) v.findViewById(R.id.tv_site);
                                tv_site.setText(site_id2);
                            }
                            // The dialog closes on confirm whether or not a name was returned.
                            dialog.dismiss();
                        }


                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                    });
                    // Shown only after both listeners are set, so no button press can reach an
                    // unset listener.
                    dialog.show();
                }
            }
        });
    }
}
