/*
 * Lets the user pick a warehouse at a given site for each goods row passed in by intent for a
 * return order, then saves that choice to a server. The rows and the site arrive in the intent;
 * initListener sets up titles and the list adapter, and initData fills the list. Tapping a row
 * posts a request for the site's warehouses for those goods and shows them in a centered popup
 * with one checkable entry. Confirming posts the assignment; on success the row gets the
 * warehouse's short name and the popup closes. order_type "0" means inbound wording and
 * parameters, and any other value means outbound.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.BuySiteListAdapter;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购-退货单 -- 选择站点
 */
public class BuySiteReturnListActivity2 extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    BuySiteListAdapter adapter;

    /**
     * Each row is a string map read by key: "id" is the goods id, and "siteId", "siteName",
     * "commodityNum" and "commodityUnit" feed the popup. initData replaces the whole list with the
     * intent list.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_site_type)
    TextView tv_site_type;

    @BindView(R.id.tv_returnnum)
    TextView tv_returnnum;
    SiteListBean.DatasBean siteBean;

    /**
     * Both are overwritten from the intent. order_type "0" picks inbound titles and seller/buyer
     * parameters on save; any other value, including null, picks outbound.
     */
    String type = "0";
    String order_type = "0";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_site;
    }

    @Override
    protected void initListener() {
        type = mIntent.getStringExtra("type");

        order_type = mIntent.getStringExtra("order_type");
        // Using "0".equals lets a missing extra (null) fall to the outbound branch without a null
        // check.
        if ("0".equals(order_type)) {
            setTitle("确认入库仓");
            tv_site_type.setText("入库站点");
        } else {
            setTitle("确认出库仓");
            tv_site_type.setText("出库站点");
        }

        tv_returnnum.setText("退货数");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuySiteListAdapter(this, list);

        rv_list.setAdapter(adapter);
        siteBean = (SiteListBean.DatasBean) mIntent.getSerializableExtra("siteBean");

        // A tap on a row starts the warehouse lookup for that row's position; the popup opens only
        // after the request answers.
        adapter.setOnItemClickListener((v, position) -> {
            getWarehouse(position);
        });

        // siteBean comes from the intent as a serialized site and must be present, since its short
        // name is read here and its id on every lookup.
        tv_name.setText(siteBean.getSite_short_name());
    }

    private void getWarehouse(int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteBean.getId());
        map.put("goods_id", list.get(pos).get("id"));
        // Seller and buyer ids are sent only when type is "1"; both come from the intent extras
        // read in initData.
        if (TextUtils.equals(type, "1")) {
            map.put("sellerId", customerId);
            map.put("buyerId", supplierId);
        }
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getStorehouseList", map,
                new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
                    @Override
                    public void ok(ResultData<GoodsInWarehouseBean> response) throws Exception {
                        // Only head code "200" with data goes on to the popup; any other answer
                        // leaves the screen unchanged and shows no message.
                        if (response.getHead().getCode().equals("200")) {
                            if (response.getData() != null) {
                                showWarehouse(pos, response.getData().getDatas());
                            }
                        }
                    }
                });

    }

    String supplierId;
    String customerId;

    /**
     * Depends on initListener having run first, because adapter is created there and used here.
     */
    @Override
    protected void initData() {

        list = (ArrayList<HashMap<String, String>>) mIntent.getSerializableExtra("list");
        customerId = mIntent.getStringExtra("customerId");
        supplierId = mIntent.getStringExtra("supplierId");
        type = mIntent.getStringExtra("type");
        if (list != null && list.size() > 0) {
            adapter.setData(list);

        }
    }

    private CommonPopupWindow warehousePop;

    /**
     * Writes the chosen warehouse name into the row at pos, redraws the list, then closes the
     * popup if it is showing. When siteName is null the row is left alone and only the close
     * happens.
     */
    private void hideSite(int pos, String siteName) {
        if (!TextUtils.isEmpty(siteName)) {
            list.get(pos).put("siteName", siteName);
        }

        adapter.setData(list);
        if (warehousePop != null)
            if (warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
    }

    private void showWarehouse(int i, List<GoodsInWarehouseBean.DatasBean> wareHouseList) {

        // Row map captured by the confirm listener, so the goods id saved belongs to the row that
        // was tapped.
        HashMap map = list.get(i);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        TextView tv_name = view.findViewById(R.id.tv_warehouse_name);

        TextView tv_number = view.findViewById(R.id.tv_number);


        TextView tv_goods_name = view.findViewById(R.id.tv_name);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        if ("0".equals(order_type)) {
            tv_title.setText("指定入库仓库");
        } else {
            tv_title.setText("确认出库仓库");
        }
        iv_close.setOnClickListener(v -> {
            hideSite(0, null);
        });
        btn_cancel.setOnClickListener(v -> {
            hideSite(0, null);

        });
        // Saves every checked warehouse. Tapping an entry leaves only that one checked, but a
        // preselected entry stays checked until another is tapped.
        btn_confirm.setOnClickListener(v -> {
            if (wareHouseList != null)
            for (GoodsInWarehouseBean.DatasBean datasBean : wareHouseList) {
                if (datasBean.isChecked()) {
                    saveSite((String) map.get("id"), datasBean, i);
                }
            }
        });


        // Preselects the entry whose id equals the row's siteId, so reopening a row shows its
        // earlier choice when that key is set.
        String siteId = list.get(i).get("siteId");

        if (wareHouseList != null)
        for (GoodsInWarehouseBean.DatasBean bean : wareHouseList) {
            if (TextUtils.equals(bean.getId(), siteId)) {
                bean.setChecked(true);
            }
        }

        // The header shows the first warehouse's site short name; it keeps the layout text when
        // the list is empty or null.
        if (wareHouseList != null) {
            if (wareHouseList.size() > 0) {
                tv_name.setText(wareHouseList.get(0).getSite_short_name());
            }
        }

        if ("0".equals(order_type)) {
            tv_goods_name.setText("入库站点:" + siteBean.getSite_short_name());
        } else {
            tv_goods_name.setText("出库站点:" + siteBean.getSite_short_name());
        }

        String unit = (String) map.get("commodityUnit");

        // For example, commodityNum "5" and commodityUnit "kg" give 退货数：5kg.
        tv_number.setText("退货数：" + (String) map.get("commodityNum") + unit);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter goodsInWarehouseAdapter = new GoodsInWarehouseAdapter(this, wareHouseList);
        goodsInWarehouseAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Single choice: clear every checked flag, set the tapped entry, then redraw.
                for (GoodsInWarehouseBean.DatasBean bean : wareHouseList) {
                    bean.setChecked(false);
                }
                GoodsInWarehouseBean.DatasBean bean1 = wareHouseList.get(position);
                bean1.setChecked(true);

                goodsInWarehouseAdapter.notifyDataSetChanged();
            }
        });
        rv_list.setAdapter(goodsInWarehouseAdapter);

        // The popup is 100 pixels narrower than the screen, for example 980 on a 1080-wide
        // display, and dims the window behind it to half.
        int width = getWindowManager().getDefaultDisplay().getWidth();

        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        warehousePop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    /**
     * Posts the goods-to-warehouse assignment, where store_id is the warehouse id and site_id is
     * its site.
     */
    private void saveSite(String goodsId, GoodsInWarehouseBean.DatasBean siteNumberbean, int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("store_id", siteNumberbean.getId());
        map.put("site_id", siteNumberbean.getSite_id());
        // Inbound sends customerId as seller and supplierId as buyer, plus type when it is
        // non-empty. Outbound always sends type "1" and no party ids.
        if ("0".equals(order_type)) {
            map.put("sellerId", customerId);
            map.put("buyerId", supplierId);
            if (!TextUtils.isEmpty(type)) {
                map.put("type", type);
            }
        } else {
            map.put("type", "1");
        }


        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/goodsStorehouseAssign ", map,
                new ResponseCallback<ResultData<PushDetailBean>>(this) {
                    @Override
                    public void ok(ResultData<PushDetailBean> response) throws Exception {
                        // On success the row shows the warehouse's store short name. Otherwise the
                        // server message appears as a short toast and the popup stays open.
                        if (response.getHead().getCode().equals("200")) {
                            hideSite(pos, siteNumberbean.getStore_short_name());
                        } else {
                            NToast.shortToast(BuySiteReturnListActivity2.this, response.getHead().getMsg());
                        }
                    }
                });
    }


}
