/*
 * Shows a dialog where the user picks the warehouse that an order line is stocked into or out of,
 * then posts that choice to the server. onCreateView labels the dialog from store_id, isreturn and
 * order_type, builds the list, and starts getData, which fetches the site's warehouses and
 * preselects the row matching store_id. Row clicks record the picked row's ids and short name in
 * fields. The confirm button runs ChangeWarehouse, which posts either that pick or the original
 * store_id, closes the dialog and reports through notifyOk; it is wired in setUiBeforShow only
 * when a listener has been set.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.WarehouseSiteAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.StoreListBean;
import com.melsania.buy.youmaimai.utils.CheckNull;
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
 * 选择仓库对话框
 */
public class WarehouseSiteDialog extends BaseDialog<WarehouseSiteDialog> {

    private SpannableStringBuilder str = new SpannableStringBuilder();
    private TextView tv_title;
    private ImageView iv_close;
    private TextView tv_station;
    private TextView tv_name;
    private TextView tv_num;
    private RecyclerView rv_list;
    private RelativeLayout rl_order;
    private TextView tv_cancel;
    private TextView tv_ok;
    private String ok = "确认";
    private String no = "取消";
    private String titletext = "提示";
    private Context context;
    /**
     * Order context filled only by the long constructor; the other constructors leave these as "",
     * so the dialog opens in choose mode and siteid cannot be parsed when confirming.
     */
    private String site = "";
    private String siteid = "";
    private String ordername = "";
    private String ordernum = "";
    private String orderid = "";
    private String shortid = "";
    private String store_id = "";
    /**
     * isreturn 1 against any other value, combined with order_type 0 or 1, picks both the inbound
     * or outbound labels and the update endpoint; other order_type values match no branch.
     */
    private int isreturn;
    private int order_type;
    private WarehouseSiteAdapter mWarehouseSiteAdapter;
    private OnClickButtonListener mListener;
    private TextView tv_station_title;
    private TextView tv_warehouse_title;
    /**
     * Current pick, set by CheckmListadd and cleared on uncheck; while mList_warehouse is null or
     * empty, confirming falls back to the original store_id.
     */
    private String mList_site;
    private String mList_warehouse;
    private String store_short_name;


    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    public WarehouseSiteDialog(Context context, SpannableStringBuilder str) {
        super(context);
        this.context = context;
        this.str = str;
    }

    public WarehouseSiteDialog(Context context, String content) {
        super(context);
        this.context = context;
        str.append(content);
    }

    /**
     * Only constructor that fills the order fields; siteid must be a decimal integer string
     * because ChangeWarehouse and notifyOk pass it to Integer.parseInt.
     */
    public WarehouseSiteDialog(Context context, int order_type, int isreturn, String site, String siteid, String ordername, String ordernum, String orderid, String shortid, String store_id, String remark, String remark1, String titletext, String sign) {
        super(context);
        this.context = context;
        this.site = site;
        this.siteid = siteid;
        this.ordername = ordername;
        this.ordernum = ordernum;
        this.isreturn = isreturn;
        this.orderid = orderid;
        this.shortid = shortid;
        this.order_type = order_type;
        this.store_id = store_id;
        this.titletext = titletext;
        this.sign = sign;
    }

    public WarehouseSiteDialog(Context context, String content, String ok, String no) {
        super(context);
        this.context = context;
        str.append(content);
        this.ok = ok;
        this.no = no;
    }

    public WarehouseSiteDialog(Context context, String content, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        str.append(content);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        heightScale(0.8f);
        View inflate = View.inflate(context, R.layout.dialog_warehouse_site, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        iv_close = inflate.findViewById(R.id.iv_close);
        tv_station = inflate.findViewById(R.id.tv_station);
        tv_name = inflate.findViewById(R.id.tv_name);
        tv_num = inflate.findViewById(R.id.tv_num);
        rv_list = inflate.findViewById(R.id.rv_list);
        rl_order = inflate.findViewById(R.id.rl_order);
        tv_cancel = (TextView) inflate.findViewById(R.id.btn_left);
        tv_ok = (TextView) inflate.findViewById(R.id.btn_right);
        tv_station_title = inflate.findViewById(R.id.tv_station_title);
        tv_warehouse_title = inflate.findViewById(R.id.tv_warehouse_title);
        // An empty or "0" store_id means no warehouse is assigned yet, so the title asks to choose
        // one; otherwise the title says the warehouse is being adjusted.
        if (TextUtils.isEmpty(store_id) || TextUtils.equals("0", store_id)) {
            // Example: isreturn 1 with order_type 0 gets the inbound labels, while isreturn 0 with
            // order_type 0 gets the outbound ones, so a return flips the direction.
            if (isreturn == 1) {
                if (order_type == 0) {
                    tv_title.setText("选择入库仓库");
                    tv_station_title.setText("入库站点");
                    tv_warehouse_title.setText("入库仓库");
                } else if (order_type == 1) {
                    tv_title.setText("选择出库仓库");
                    tv_station_title.setText("出库站点");
                    tv_warehouse_title.setText("出库仓库");
                }
            } else {
                if (order_type == 0) {
                    tv_title.setText("选择出库仓库");
                    tv_station_title.setText("出库站点");
                    tv_warehouse_title.setText("出库仓库");
                } else if (order_type == 1) {
                    tv_title.setText("选择入库仓库");
                    tv_station_title.setText("入库站点");
                    tv_warehouse_title.setText("入库仓库");
                }
            }
        } else {
            tv_title.setText("调整仓库");
            if (isreturn == 1) {
                if (order_type == 0) {
                    tv_station_title.setText("入库站点");
                    tv_warehouse_title.setText("入库仓库");
                } else if (order_type == 1) {
                    tv_station_title.setText("出库站点");
                    tv_warehouse_title.setText("出库仓库");
                }
            } else {
                if (order_type == 0) {
                    tv_station_title.setText("出库站点");
                    tv_warehouse_title.setText("出库仓库");
                } else if (order_type == 1) {
                    tv_station_title.setText("入库站点");
                    tv_warehouse_title.setText("入库仓库");
                }
            }
        }

        tv_station.setText(site);
        tv_name.setText(ordername);
        tv_num.setText("订单数量:" + ordernum);
        rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
        // The adapter starts on the still-empty list; getData swaps in the fetched rows, and the
        // adapter must exist before setInitListener attaches to it.
        mWarehouseSiteAdapter = new WarehouseSiteAdapter(getContext(), list);
        rv_list.setAdapter(mWarehouseSiteAdapter);
        setInitListener();
        getData();
        return inflate;
    }

    // 点击外部始终不关闭
    @Override
    public void setCanceledOnTouchOutside(boolean cancelable) {
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // The confirm and cancel buttons only react when a listener is present, so ChangeWarehouse
        // and notifyOk can call mListener without a null check.
        if (mListener != null) {
            tv_cancel.setOnClickListener(v -> {
                dismiss();
                mListener.cancel();
            });
            tv_ok.setOnClickListener(v -> {
                ChangeWarehouse();
            });
        }
        // The close icon dismisses without notifying the listener, unlike the cancel button.
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        // Button texts come from the constructors, defaulting to the confirm and cancel labels.
        tv_ok.setText(ok);
        tv_cancel.setText(no);
    }

    public View getView(int id) {
        return findViewById(id);
    }

    public interface OnClickButtonListener {
        public void cancel();

        public void ok(String short_name);
    }


    int page = 1;
    /**
     * Row positions given by the adapter index into this list, so it must stay the same list the
     * adapter was last given through setData.
     */
    List<StoreListBean.Datas> list = new ArrayList<>();
    private String sign = "1";

    /**
     * Asks for the warehouses of siteid for the goods orderid; a reply code other than "200" or an
     * empty body leaves the list and adapter unchanged.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteid);
        map.put("goods_id", orderid);
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getStorehouseList ", map, new ResponseCallback<StoreListBean>(context) {
            @Override
            public void ok(StoreListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        List<StoreListBean.Datas> list1 = bean.getBody().getDatas();
                        // The field is replaced, not appended to, so CheckmListadd reads the rows
                        // the adapter now shows; a null body list keeps the adapter on its old
                        // data.
                        list = list1;
                        if (list != null) {
                            mWarehouseSiteAdapter.setData(list);
                        }
                        // Preselection only highlights the row and does not fill mList_warehouse,
                        // so confirming without a click sends store_id and looks up its name in
                        // assignedShortName.
                        if (list != null && !TextUtils.isEmpty(store_id) && !TextUtils.equals("0", store_id)) {
                            for (int i = 0; i < list.size(); i++) {
                                if (store_id.equals(list.get(i).getId())) {
                                    if (store_id != "" && store_id != null) {
                                        mWarehouseSiteAdapter.setSelection(i);
                                    }
                                }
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
            public void onItemClickListener(View view, int position, int isItemOrCb, String version_type) {
                // Case 0 reads the row checkbox after setSelection has toggled it; case 1 always
                // records the row; any other value is ignored.
                switch (isItemOrCb) {
                    case 0:
                        mWarehouseSiteAdapter.setSelection(position);
                        LogUtils.d("=========selected=4===111=====", ((CheckBox) view.findViewById(R.id.cb_stock)).isChecked() + "");
                        if (((CheckBox) view.findViewById(R.id.cb_stock)).isChecked()) {
                            CheckmListadd(position);
                        } else {
                            // Unchecking clears the pick so confirming falls back to the original
                            // store_id.
                            mList_site = "";
                            mList_warehouse = "";
                        }
                        break;
                    case 1:
                        mWarehouseSiteAdapter.setSelection(position);
                        CheckmListadd(position);
                        break;
                }

            }
        });

    }

    /**
     * Copies the site id, store id and short name of the row at position into the fields that
     * ChangeWarehouse and notifyOk read.
     */
    private boolean CheckmListadd(int position) {
        mList_site = list.get(position).getSite_id();
        mList_warehouse = list.get(position).getId();
        store_short_name = list.get(position).getStore_short_name();
        if (CheckNull.getBody(mList_site)) {
            return true;
        }
        if (CheckNull.getBody(mList_warehouse)) {
            return true;
        }
        return false;
    }


    private void ChangeWarehouse() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shortid", shortid);
        LogUtils.d("-newWarehouse-", "--store_id---:" + store_id);
        // A null or empty mList_warehouse means no row was picked, so the warehouse already
        // assigned is sent again.
        if (TextUtils.isEmpty(mList_warehouse)) {
            hashMap.put("store_id", store_id);
        } else {
            hashMap.put("store_id", mList_warehouse);
        }
        // site_id is sent as an Integer while store_id stays a String; a non-numeric siteid throws
        // here before any request.
        hashMap.put("site_id", Integer.parseInt(siteid));
        String url = "";
        // Each isreturn and order_type pair selects its own endpoint; a pair that matches no
        // branch leaves url as "".
        if (isreturn == 1) {
            if (order_type == 0) {
                hashMap.put("goods_id", orderid);
                url = "https://api.shop.example/api.php/updateSaleReturnStore";
            } else if (order_type == 1) {
                hashMap.put("goods_id", orderid);
                url = "https://api.shop.example/api.php/updatePurchaseReturnStore";
            }
        } else {
            if (order_type == 0) {
                hashMap.put("goods_id", orderid);
                url = "https://api.shop.example/api.php/updateSaleStore";
            } else if (order_type == 1) {
                // Purchase orders that are not returns send the goods id under sgoods_id and use a
                // separate controller path.
                hashMap.put("sgoods_id", orderid);
                url = "https://api.shop.example/api.php/client/XcxOrderController/updatePurchaseStore ";
            }
        }
        OkManager.getInstance().doPost(mContext, url, hashMap, new ResponseCallback<Response>(mContext) {

            @Override
            public void ok(Response response) throws Exception {
                // The dialog closes on both outcomes. Success passes the short name of the sent
                // warehouse and failure passes "", so the caller can tell them apart.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    dismiss();
                    // Example: with no row clicked and store_id "7", the name of the list row
                    // whose id is "7" is reported.
                    notifyOk(TextUtils.isEmpty(mList_warehouse) ? assignedShortName() : store_short_name);
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    dismiss();
                    notifyOk("");
                }
            }
        });
    }

    /**
     * Posts goods, store and site ids as integers to the assignment endpoint; the reply is only
     * shown as a toast and nothing is reported to the listener.
     */
    private void newWarehouse() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (orderid != "" && siteid != "" && mList_warehouse != "") {
            int goodsid = Integer.parseInt(orderid);
            int storeid = Integer.parseInt(mList_warehouse);
            int siteid1 = Integer.parseInt(siteid);
            hashMap.put("goods_id", goodsid);
            hashMap.put("store_id", storeid);
            hashMap.put("site_id", siteid1);
        }
        LogUtils.d("-newWarehouse-", "--hashMap---:" + hashMap);
        String url = "https://api.shop.example/api.php/goodsStorehouseAssign ";
        OkManager.getInstance().doPost(mContext, url, hashMap, new ResponseCallback<Response>(mContext) {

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

    /** Short name of the row matching store_id, or "" when none matches. */
    private String assignedShortName() {
        // Returns "" when the list is null or has no matching id; if several rows share the id,
        // the last one wins.
        String name = "";
        if (list != null) {
            for (StoreListBean.Datas d : list) {
                if (TextUtils.equals(store_id, d.getId())) {
                    name = d.getStore_short_name();
                }
            }
        }
        return name;
    }

    /** Reports the result; the older OnClickListener form also gets the site and store ids. */
    private void notifyOk(String shortName) {
        if (mListener instanceof OnClickListener) {
            // The store id sent to doSubmit is the picked one or else store_id; example: "12"
            // gives 12, while "" or "abc" gives 0, since the empty check rules out "" and the
            // digit check rules out letters.
            String store = TextUtils.isEmpty(mList_warehouse) ? store_id : mList_warehouse;
            ((OnClickListener) mListener).doSubmit(Integer.parseInt(siteid), shortName,
                    TextUtils.isDigitsOnly(store) && !TextUtils.isEmpty(store) ? Integer.parseInt(store) : 0);
        } else {
            // Plain listeners only get the short name, which is "" after a failed update.
            mListener.ok(shortName);
        }
    }

    /** Older listener form (doSubmit with the ids); set through setListener. */
    public interface OnClickListener extends OnClickButtonListener {
        /**
         * Gets the site id, the short name ("" on failure) and the numeric store id, or 0 when
         * that id is not all digits.
         */
        void doSubmit(int site_id, String name, int store_id);

        /**
         * Empty default so implementers only write doSubmit; notifyOk calls doSubmit instead of ok
         * for this type.
         */
        @Override
        default void ok(String short_name) {
        }
    }
}
