/*
 * Lets the user pick, for each goods row passed in the intent, the warehouse inside a given site
 * that the goods goes into or leaves from. initListener sets up the row list and the site header
 * from the intent, and initData loads the rows and the counterpart ids. Tapping a row posts
 * getStorehouseList and shows the returned warehouses in a popup. Confirming posts
 * goodsStorehouseAssign, and on success hideSite writes the chosen warehouse name back into that
 * row and closes the popup. orderType "2" switches the labels from inbound to outbound wording and
 * changes the assign request.
 */
package com.melsania.buy.youmaimai.ui.book.supplier.confirmsite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuySiteListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Rows keyed by strings: id, commodityName, commodityNum, commodityUnit, siteId and siteName.
     * initData replaces this with the list from the intent.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    BuySiteListAdapter adapter;
    /**
     * Popup from the most recent row tap; hideSite dismisses it if it is still showing.
     */
    private CommonPopupWindow warehousePop;
    SiteListBean.DatasBean siteBean;
    String customerId, supplierId;
    /**
     * type "1" adds the seller and buyer ids to the warehouse lookup, and orderType "2" means
     * outbound. initData overwrites type from the intent, so it can become null, which
     * TextUtils.equals treats as no match.
     */
    String type = "0";
    String orderType = "1";
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_site_type)
    TextView tv_site_type;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_site;
    }

    @Override
    protected void initListener() {
        // getStringExtra gives null when the extra is absent, and the equals check then takes the
        // inbound branch.
        orderType = mIntent.getStringExtra("orderType");
        if (!TextUtils.equals("2", orderType)) {
            setTitle("确认入库仓");
        } else {
            setTitle("确认出库仓");
            tv_site_type.setText("出库站点");
        }
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuySiteListAdapter(this, list);
        rv_list.setAdapter(adapter);
        // siteBean must be in the intent: its id scopes the warehouse lookup, and its short name
        // fills the header and the popup label.
        siteBean = (SiteListBean.DatasBean) mIntent.getSerializableExtra("siteBean");
        adapter.setOnItemClickListener((view, position) -> {
            getWarehouse(position);
        });
        tv_name.setText(siteBean.getSite_short_name());
    }

    /**
     * Fetches the warehouses holding the tapped row's goods within siteBean, then opens the popup
     * for that row. pos is passed through to showWarehouse so that confirming updates the same
     * row.
     */
    private void getWarehouse(int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteBean.getId());
        map.put("goods_id", list.get(pos).get("id"));
        if (TextUtils.equals(type, "1")) {
            map.put("sellerId", customerId);
            map.put("buyerId", supplierId);
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> data) throws Exception {
                // A non-200 code or a null data body ends here without feedback. A null datas list
                // becomes empty, so the popup still opens with no choices.
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() == null) {
                        return;
                    }
                    List<GoodsInWarehouseBean.DatasBean> warehouseList = data.getData().getDatas();
                    if (warehouseList == null) {
                        warehouseList = new ArrayList<>();
                    }
                    showWarehouse(pos, warehouseList);
                }
            }
        });

    }

    /**
     * Stores siteName in row i when it is non-empty, rebinds the whole list, then closes the
     * popup. A null name, as from cancel, only refreshes and closes.
     */
    private void hideSite(int i, String siteName) {
        if (!TextUtils.isEmpty(siteName)) {
            list.get(i).put("siteName", siteName);
        }
        adapter.setData(list);
        if (warehousePop != null && warehousePop.isShowing()) {
            warehousePop.dismiss();
        }
    }

    /**
     * Builds a new popup on every call. Selection lives in the checked flag of each siteList bean,
     * which the confirm button reads, not in the adapter.
     */
    private void showWarehouse(int pos, List<GoodsInWarehouseBean.DatasBean> siteList) {
        HashMap<String, String> map = list.get(pos);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView site_list = view.findViewById(R.id.rv_list);
        TextView tv_warehouse_name = view.findViewById(R.id.tv_warehouse_name);
        TextView tv_number = view.findViewById(R.id.tv_number);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView tv_title = view.findViewById(R.id.tv_title);
        if (TextUtils.equals("2", type)) {
            tv_title.setText("确认出库仓库");
        }


        // Cancel passes no name, so no row changes.
        btn_cancel.setOnClickListener(view1 -> {
            hideSite(0, null);
        });


        // Posts one assignment per checked entry. The item click below clears every flag before
        // checking one, so after a tap a single request is sent.
        btn_confirm.setOnClickListener(view1 -> {
            for (GoodsInWarehouseBean.DatasBean siteBean : siteList) {
                if (siteBean.isChecked()) {
                    saveSite(map.get("id"), siteBean, pos);
                }
            }
        });
        // Preselects the entry whose id equals the row's siteId, e.g. siteId "5" checks the
        // warehouse with id "5". With no match nothing is checked and confirm sends nothing.
        String siteId = list.get(pos).get("siteId");
        for (GoodsInWarehouseBean.DatasBean bean : siteList) {
            if (TextUtils.equals(bean.getId(), siteId)) {
                bean.setChecked(true);
            }
        }
        // The header shows the first warehouse's short name, not the selected one.
        if (siteList != null && siteList.size() > 0) {
            //仓库名字展示
            tv_warehouse_name.setText(siteList.get(0).getSite_short_name());
        }
        if (!TextUtils.equals("2", orderType)) {
            tv_name.setText("入库站点:" + siteBean.getSite_short_name());
        } else {
            tv_name.setText("出库站点:" + siteBean.getSite_short_name());
        }
        // Number and unit are joined with no space, e.g. "10" and "kg" show as 采购数量：10kg.
        String commodityUnit = map.get("commodityUnit");
        if (!TextUtils.equals("2", orderType)) {
            tv_number.setText("采购数量：" + map.get("commodityNum") + commodityUnit);
        } else {
            tv_number.setText("销售数量：" + map.get("commodityNum") + commodityUnit);

        }
        site_list.setLayoutManager(new LinearLayoutManager(this));
        site_list.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, siteList);
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                for (GoodsInWarehouseBean.DatasBean bean : siteList) {
                    bean.setChecked(false);
                }
                siteList.get(position).setChecked(true);
                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });
        site_list.setAdapter(goodsInWarehouseAdapter);
        // The popup is the screen width less 100 px, e.g. a 1080 px screen gives 980 px. It is
        // centred using the activity's tv_name field, because the local tv_name shadows it and
        // this.tv_name is used.
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        warehousePop.showAtLocation(this.tv_name, Gravity.CENTER, 0, 0);

    }

    /**
     * Assigns goods_id to the chosen warehouse (store_id) and its site. On code 200 the row shows
     * the warehouse's store_short_name; otherwise the server message is toasted and the popup
     * stays open.
     */
    private void saveSite(String goods_id, GoodsInWarehouseBean.DatasBean siteNumberbean, int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("store_id", siteNumberbean.getId());
        map.put("site_id", siteNumberbean.getSite_id());
        // Inbound sends the seller and buyer ids, plus type when it is non-empty, e.g. type "0"
        // goes out as type=0. Outbound (orderType "2") sends only type "1" and no party ids.
        if (!TextUtils.equals("2", orderType)) {
            map.put("sellerId", customerId);
            map.put("buyerId", supplierId);
            if (!TextUtils.isEmpty(type)) {
                map.put("type", type);
            }
        } else {
            map.put("type", "1");
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/goodsStorehouseAssign ", map, new ResponseCallback<ResultData<PushDetailBean>>(this) {
            @Override
            public void ok(ResultData<PushDetailBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    hideSite(pos, siteNumberbean.getStore_short_name());
                } else {
                    NToast.shortToast(BuySiteListActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The new list is handed to the adapter with setData, so the rows shown and the positions
        // passed to getWarehouse refer to this list. A null or empty extra leaves the adapter on
        // the original empty list.
        list = (ArrayList<HashMap<String, String>>) mIntent.getSerializableExtra("list");
        customerId = mIntent.getStringExtra("customerId");
        supplierId = mIntent.getStringExtra("supplierId");
        type = mIntent.getStringExtra("type");
        if (list != null && list.size() > 0) {
            adapter.setData(list);
        }
    }
}
