/*
 * A dialog that lists one site's warehouses with their stock for a single order line and lets the
 * user move that line to another warehouse. onCreateView builds the list and starts getData, which
 * fetches the site's warehouses and preselects the line's current store_id. Tapping a row copies
 * its stock, unit names and ids into fields. The OK button checks that stock against the ordered
 * quantity and, if there is enough, ChangeWarehouse posts the change and reports back through
 * OnClickButtonListener. setListener must be called before the dialog is shown, or the OK and
 * cancel buttons are never wired.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.WarehouseSiteAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.StoreListBean;
import com.melsania.buy.youmaimai.utils.CheckNull;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * =====================================================
 * 类目：出库单，分派仓库
 * ======================================================
 */
public class WarehouseStoreDialog extends BaseDialog<WarehouseStoreDialog> {
    private TextView tv_title, tv_name, tv_num, tv_cancel, tv_ok;
    private ImageView iv_close;
    private RecyclerView rv_list;
    private WarehouseSiteAdapter mWarehouseSiteAdapter;
    private LinearLayout rl_order;
    private OnClickButtonListener mListener;
    private String orderunit = "";
    private SpannableStringBuilder str = new SpannableStringBuilder();
    /**
     * Labels for the OK and cancel buttons, applied in setUiBeforShow; the full constructor leaves
     * these defaults in place.
     */
    private String ok = "确认";
    private String no = "创建调拨单";
    private String titletext = "提示";
    private String site = "";
    private Context context;
    private String siteid = "";
    private String site_name = "";
    private String ordernum = "";
    private String ordername = "";
    private String orderid = "";
    private String shortid = "";
    private String store_id = "";
    /**
     * isreturn 1 selects the return endpoints in ChangeWarehouse, and order_type 0 or 1 picks
     * between the sale and the purchase variant.
     */
    private int isreturn,order_type;
    int page = 1;
    /**
     * Rows shown by the adapter; getData replaces this list with the server's, and click positions
     * index into it.
     */
    List<StoreListBean.Datas> list = new ArrayList<>();
    private String sign = "1";
    /**
     * Stock, conversion rate and unit names of the last tapped row, filled by the click handler
     * and read by the OK stock check.
     */
    private String small_num_rlc = "";
    private String big_unit_name = "";
    private String small_unit_name = "";
    private String change_num = ""; //换算率


    public WarehouseStoreDialog(Context context, String content) {
        super(context);
        this.context = context;
        str.append(content);
    }

    public WarehouseStoreDialog(Context context, SpannableStringBuilder str) {
        super(context);
        this.context = context;
        this.str = str;
    }

    /**
     * @param ok 左右自定义状态
     */
    public WarehouseStoreDialog(Context context, String site, String ok, String no) {
        super(context);
        this.context = context;
        str.append(site);
        this.ok = ok;
        this.no = no;
    }

    /**
     * @param ok 左右自定义状态
     */
    public WarehouseStoreDialog(Context context, String site, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        str.append(site);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
    }

    /**
     * The only constructor that sets the site, goods and order fields that getData and
     * ChangeWarehouse send; with it the button labels keep their defaults.
     */
    public WarehouseStoreDialog(Context context, int order_type, int isreturn, String site, String siteid, String site_name, String ordername, String ordernum, String orderunit, String orderid, String shortid, String store_id, String small_unit_name, String big_unit_name, String titletext, String sign) {
        super(context);
        this.context = context;
        this.site = site;
        this.siteid = siteid;
        this.site_name = site_name;
        this.ordername = ordername;
        this.ordernum = ordernum;
        this.orderunit = orderunit;
        this.isreturn = isreturn;
        this.orderid = orderid;
        this.shortid = shortid;
        this.order_type = order_type;
        this.store_id = store_id;
        this.titletext = titletext;
        this.sign = sign;
    }

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // The argument is ignored, so a touch outside the dialog never dismisses it.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        // Sizes the dialog to 85% of the screen width and 80% of its height.
        widthScale(0.85f);
        heightScale(0.8f);
        View inflate = View.inflate(context, R.layout.dialog_custom_base_store, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        tv_num = (TextView) inflate.findViewById(R.id.tv_num);
        rv_list = (RecyclerView) inflate.findViewById(R.id.rv_list);
        rl_order = (LinearLayout) inflate.findViewById(R.id.rl_order);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        tv_title.setText(site_name + "站库存分布");
        tv_name.setText(ordername);
        // With ordernum "3" and orderunit "box" the subtitle reads (订单3box).
        tv_num.setText("(订单" + ordernum + orderunit + ")");
        rv_list.setLayoutManager(new FullyLinearLayoutManager(context));

        // The adapter starts with the empty list; getData pushes the fetched rows into it later.
        mWarehouseSiteAdapter = new WarehouseSiteAdapter(getContext(), list);
        rv_list.setAdapter(mWarehouseSiteAdapter);

        // The click handler is attached before the asynchronous fetch starts, so rows are tappable
        // as soon as they appear.
        setInitListener();
        getData();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Both buttons are wired only when a listener exists, because both call back into it.
        if (mListener != null) {
            tv_cancel.setOnClickListener(view -> {
                dismiss();
                mListener.cancel();
            });
            tv_ok.setOnClickListener(view -> {
                // Until a row is tapped small_num_rlc is empty, so the shortage toast is shown.
                if (!TextUtils.isEmpty(small_num_rlc) && !TextUtils.isEmpty(ordernum)) {
                    // An order in the big unit is compared after converting the small-unit stock:
                    // small_num_rlc 25 with change_num 12 gives 2.08, so an order of 2 passes and
                    // 3 is refused. Stock must strictly exceed the order, so an equal amount is
                    // also refused.
                    if (big_unit_name.equals(orderunit)) {
                        if (!TextUtils.isEmpty(change_num)) {
                            String changenumber = DoubleUtil.divideWithRoundingDown(small_num_rlc, change_num, 2);
                            if (Double.parseDouble(changenumber) > Double.parseDouble(ordernum)) {
                                ChangeWarehouse();
                            } else {
                                NToast.shortToast(mContext, "该仓库库存不足,请选择其他仓库");
                            }
                        } else {
                            // Without a conversion rate the raw stock figure is compared to the
                            // order.
                            if (Double.parseDouble(small_num_rlc) > Double.parseDouble(ordernum)) {
                                ChangeWarehouse();
                            } else {
                                NToast.shortToast(mContext, "该仓库库存不足,请选择其他仓库");
                            }

                        }
                    } else {
                        // Order in another unit: stock and order are compared directly. Both
                        // strings must parse as numbers, or parseDouble throws.
                        if (Double.parseDouble(small_num_rlc) > Double.parseDouble(ordernum)) {
                            ChangeWarehouse();
                        } else {
                            NToast.shortToast(mContext, "该仓库库存不足,请选择其他仓库");
                        }
                    }
                } else {
                    NToast.shortToast(mContext, "该仓库库存不足,请选择其他仓库");
                }

            });
        }
        // The close icon only dismisses and does not notify the listener.
        iv_close.setOnClickListener(view -> dismiss());
        tv_ok.setText(ok);
        tv_cancel.setText(no);
    }

    /**
     * cancel runs right after the cancel button dismisses the dialog; ok runs after
     * ChangeWarehouse gets code 200.
     */
    public interface OnClickButtonListener {

        void cancel();

        void ok();
    }

    public View getView(int viewId) {
        return findViewById(viewId);
    }

    /**
     * Asks the server for the warehouses of siteid that hold goods orderid.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("site_id", siteid);
        map.put("goods_id", orderid);
        OkManager.getInstance().doPost(context, "https://api.store.example/api.php/getStorehouseList ", map, new ResponseCallback<StoreListBean>(context) {
            @Override
            public void ok(StoreListBean storeListBean) throws Exception {

                // Only a head code of "200" with a body updates the rows; any other response
                // leaves the current list shown.
                if (storeListBean.getHead().getCode().equals("200") && storeListBean.getBody() != null) {
                    List<StoreListBean.Datas> datas = storeListBean.getBody().getDatas();
                    // The field is replaced so that click positions index the same rows the
                    // adapter now shows.
                    list = datas;
                    if (list != null) {
                        mWarehouseSiteAdapter.setData(list);
                    }
                    // An empty or "0" store_id skips preselection. Preselecting does not fill
                    // small_num_rlc, so the user must still tap a row before OK passes the stock
                    // check.
                    if (!TextUtils.isEmpty(store_id) && !TextUtils.equals("0", store_id)) {
                        for (int i = 0; i < list.size(); i++) {

                            if (store_id.equals(list.get(i).getId()) && store_id != "" && store_id != null) {
                                mWarehouseSiteAdapter.setSelection(i);
                            }
                        }
                    }

                }
            }
        });
    }

    private void setInitListener() {
        mWarehouseSiteAdapter.setOnItemClickListener(new WarehouseSiteAdapter.itemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int clickType, String type) {
                // Type 0 toggles a row's checkbox and reads its stock. Type 1 selects the row
                // and reads its stock as well.
                switch (clickType) {
                    case 0:
                        mWarehouseSiteAdapter.setSelection(position);

                        LogUtils.d("=========selected=4===111=====", ((CheckBox) view.findViewById(R.id.cb_stock)).isChecked() + "");
                        // The checkbox is read after setSelection has updated the row. Unchecking
                        // clears the chosen warehouse, so ChangeWarehouse then sends the line's
                        // original store_id.
                        if (((CheckBox) view.findViewById(R.id.cb_stock)).isChecked()) {

                            small_num_rlc = list.get(position).getGoods_small_num_rlc();
                            change_num = list.get(position).getChange_num();
                            big_unit_name = list.get(position).getBig_unit_name();
                            small_unit_name = list.get(position).getSmall_unit_name();


                            CheckmListadd(position);
                        } else {
                            mList_site = "";
                            mList_warehouse = "";
                        }

                        break;

                    case 1:
                        mWarehouseSiteAdapter.setSelection(position);

                        small_num_rlc = list.get(position).getGoods_small_num_rlc();
                        change_num = list.get(position).getChange_num();
                        big_unit_name = list.get(position).getBig_unit_name();
                        small_unit_name = list.get(position).getSmall_unit_name();
                        CheckmListadd(position);
                        break;
                }
            }
        });
    }

    /**
     * Site id, warehouse id, short name and number of the last tapped row, set by CheckmListadd.
     */
    private String mList_site;
    private String mList_warehouse;
    private String store_short_name;
    private String number;

    /**
     * Copies the row's ids into the fields above; the boolean comes from CheckNull on the site id
     * first, then on the warehouse id.
     */
    private boolean CheckmListadd(int position) {

        mList_site = list.get(position).getSite_id();
        mList_warehouse = list.get(position).getId();
        store_short_name = list.get(position).getStore_short_name();
        number = list.get(position).getNumber();
        if (CheckNull.getBody(mList_site)) {
            return true;
        }
        if (CheckNull.getBody(mList_warehouse)) {
            return true;
        }
        return false;
    }

    /**
     * Posts the warehouse change for this order line to the endpoint chosen by isreturn and
     * order_type.
     */
    private void ChangeWarehouse() {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("shortid", shortid);
        LogUtils.d("-newWarehouse-", "--store_id---:" + store_id);
        // When no row is selected, the line's current store_id is sent.
        if (TextUtils.isEmpty(mList_warehouse)) {
            hashMap.put("store_id", store_id);
        } else {
            hashMap.put("store_id", mList_warehouse);
        }
        // siteid must be an integer string, or parseInt throws before any request is made.
        hashMap.put("site_id", Integer.parseInt(siteid));
        String url = "";
        // isreturn 1 with order_type 0 or 1 uses the sale or purchase return endpoint; otherwise
        // the sale or purchase store endpoint is used. Any other order_type value leaves url
        // empty.
        if (isreturn == 1) { //退货单修改仓库
            if (order_type == 0) {
                url = "https://api.store.example/api.php/updateSaleReturnStore";
                hashMap.put("goods_id", orderid);
            } else if (order_type == 1) {
                url = "https://api.store.example/api.php/updatePurchaseReturnStore";
                hashMap.put("goods_id", orderid);
            }
        } else {//销售单，采购单修改仓库
            if (order_type == 0) {
                url = "https://api.store.example/api.php/updateSaleStore";
                hashMap.put("goods_id", orderid);
            } else if (order_type == 1) { //修改采购仓库分派接口
                url = "https://api.store.example/api.php/client/XcxOrderController/updatePurchaseStore ";
                // The purchase store endpoint takes the goods id under the key sgoods_id rather
                // than goods_id.
                hashMap.put("sgoods_id", orderid);
            }
        }
        OkManager.getInstance().doPost(mContext, url, hashMap, new ResponseCallback<Response>(mContext) {
            @Override
            public void ok(Response response) throws Exception {
                // On success the dialog closes before the listener's ok runs; on failure it stays
                // open and shows the server's message.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    dismiss();
                    mListener.ok();
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Posts the goods, warehouse and site ids as integers to the storehouse-assign endpoint and
     * only toasts the server's message; the dialog stays open either way.
     */
    private void newWarehouse() {

        HashMap hashMap = new HashMap<>();
        int goodsid, storeid, siteId;
        if (orderid!="" && siteid!="" && mList_warehouse!="") {
            goodsid = Integer.parseInt(orderid);
            storeid = Integer.parseInt(mList_warehouse);
            siteId = Integer.parseInt(siteid);
            hashMap.put("goods_id", goodsid);
            hashMap.put("store_id", storeid);
            hashMap.put("site_id", siteId);
        }

        LogUtils.d("-newWarehouse-", "--hashMap---:" + hashMap);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/goodsStorehouseAssign ", hashMap, new ResponseCallback<Response>(mContext) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, response.getHead().getMsg());

                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }
}
