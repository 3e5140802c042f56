/*
 * Shows a dialog at 90% of screen width with a title, OK/cancel buttons and a list of an order's
 * goods built by NewSaleStoreListAdapter; tapping an item's warehouse control opens a
 * WarehouseStoreDialog. onCreateView inflates the layout and calls initData, which creates the
 * adapter and hooks its item clicks. setUiBeforShow then sets the texts and attaches button
 * handlers from whichever listener was registered beforehand. Confirming a warehouse change
 * reloads the goods from the server and rebuilds the list, or dismisses this dialog if none come
 * back. Declining opens TransferConfirmActivity. A second listener form maps the two buttons to
 * flag strings.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.order.adapter.NewSaleStoreListAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoodsBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferconfirm.TransferConfirmActivity;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomStoreListDialog extends BaseDialog<CustomStoreListDialog> {
    private Context context;
    private OnClickButtonListener mListener;
    /**
     * Each constructor appends its content here, but setUiBeforShow sets only the title and the
     * button texts.
     */
    private SpannableStringBuilder str = new SpannableStringBuilder();
    /**
     * Defaults used by the shorter constructors; an empty cancel label later hides the cancel
     * button.
     */
    private String ok = "确认", no = "取消", titletext = "提示";
    private TextView tv_cancel, tv_ok, tv_title;
    private ImageView iv_close;
    private RecyclerView rv_list;
    private ScrollView sr_refresh;
    private String sign;
    private NewSaleStoreListAdapter mNewSaleStoreListAdapter;
    /**
     * Goods shown in the list; the long constructors replace it with the caller's list, and a
     * successful reload points it at the server's list.
     */
    private List<SaleInfoGoods> list = new ArrayList<>();
    private boolean isChange;
    /**
     * Order and party ids passed on to the adapter; they stay empty unless the constructor that
     * takes them is used.
     */
    private String shortid = "", sellerId = "", buyer_id = "";
    private int position;
    private GetSaleListBean.BodyBean bodyBean;
    private int order_type;

    public CustomStoreListDialog(Context context, String content) {
        super(context);
        this.context = context;
        this.str.append(content);
    }

    public CustomStoreListDialog(Context context, String content, String ok, String no) {
        super(context);
        this.context = context;
        this.str.append(content);
        this.ok = ok;
        this.no = no;
    }

    public CustomStoreListDialog(Context context, String content, String ok, String no, String titletext, String sign) {
        super(context);
        this.context = context;
        this.str.append(content);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
    }

    public CustomStoreListDialog(Context context, String content, String shortid, String buyer_id, String sellerId, List<SaleInfoGoods> list, int position,
                                 GetSaleListBean.BodyBean bodyBean, int order_type, String ok, String no, String titletext, String sign, String customer_id) {
        super(context);
        this.context = context;
        this.str.append(content);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
        this.list = list;
        this.position = position;
        this.bodyBean = bodyBean;
        this.order_type = order_type;
        this.shortid = shortid;
        this.buyer_id = buyer_id;
        this.sellerId = sellerId;

    }

    /**
     * This constructor leaves shortid, buyer_id and sellerId empty, so the adapter receives empty
     * strings for them.
     */
    public CustomStoreListDialog(Context context, String content, List<SaleInfoGoods> list, int position,
                                 GetSaleListBean.BodyBean bodyBean, int order_type, String ok, String no, String titletext, String sign, String customer_id) {
        super(context);
        this.context = context;
        this.str.append(content);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.sign = sign;
        this.list = list;
        this.position = position;
        this.bodyBean = bodyBean;
        this.order_type = order_type;
    }

    public void setListener(OnClickButtonListener lis) {
        this.mListener = lis;
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);

        View inflate = View.inflate(context, R.layout.dialog_custom_base_list, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        iv_close = inflate.findViewById(R.id.iv_close);
        sr_refresh = inflate.findViewById(R.id.sr_refresh);
        rv_list = inflate.findViewById(R.id.rv_list);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_ok = inflate.findViewById(R.id.tv_ok);

        // Runs after rv_list is found, because initData attaches the adapter to it.
        initData();

        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));

        return inflate;
    }

    public void initData() {
        // This method runs both when the view is created and after each reload, so every call
        // creates a new adapter over the current list and registers the item click handler again.
        rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
        mNewSaleStoreListAdapter = new NewSaleStoreListAdapter(getContext(), shortid, buyer_id, sellerId, list, position, bodyBean, order_type);
        rv_list.setAdapter(mNewSaleStoreListAdapter);
        setInitListener(1);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // The argument is ignored: taps outside the dialog never close it.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {

        // Button handlers are attached only if a listener was set before showing; the close icon
        // always dismisses, whether or not a listener was set.
        if (mListener != null) {
            tv_cancel.setOnClickListener(v -> {
                mListener.cancel();
            });
            tv_ok.setOnClickListener(v -> {
                mListener.ok();
            });
        }

        iv_close.setOnClickListener(view -> {
            dismiss();
        });
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        // A null or empty cancel label removes the cancel button.
        if (TextUtils.isEmpty(no)) {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    public View getView(int id) {
        return findViewById(id);
    }

    /**
     * Callbacks for the OK and cancel buttons; neither button dismisses the dialog by itself.
     */
    public interface OnClickButtonListener {
        void cancel();

        void ok();
    }

    private void setInitListener(int index) {

        mNewSaleStoreListAdapter.setOnItemClickListener(new NewSaleStoreListAdapter.itemCommonClickListener() {

            @Override
            public void onItemClickListener(View view, int position, int type, String tag) {

                // Only type 0 clicks open the warehouse dialog, filled from the clicked row's
                // goods and from bodyBean's site and short id.
                if (type == 0) {
                    WarehouseStoreDialog warehouseStoreDialog = new WarehouseStoreDialog(mContext, order_type, 0, "",
                            bodyBean.getSite_id(), bodyBean.getSite_name(), list.get(position).getGoods_name(), list.get(position).getGoods_num(), list.get(position).getGoods_unit(), list.get(position).getGoods_id(),
                            bodyBean.getShortid(), list.get(position).getStore_id(), "确定", "取消", "调整仓库", "1");
                    warehouseStoreDialog.setListener(new WarehouseStoreDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            warehouseStoreDialog.dismiss();
                            Intent intent = new Intent(mContext, TransferConfirmActivity.class);
                            intent.putExtra("bodyBean", bodyBean);
                            // The full goods list travels with the clicked index, so the next
                            // screen can locate the row.
                            intent.putExtra("underStockedGoods", (Serializable) list);
                            intent.putExtra("position", position);
                            mContext.startActivity(intent);

                        }

                        @Override
                        public void ok() {
                            warehouseStoreDialog.dismiss();
                            // reload the goods list after the warehouse change
                            getData();

                        }
                    });
                    warehouseStoreDialog.show();
                }
            }
        });
    }

    private void getData() {
        // Example: with order_type 0 and short id S1, the body orderId=S1 is posted to
        // getSaleInfoGoods; with order_type 1, the order's id goes to getPurchaseInfoGoods.
        Map<String, Object> map2 = new HashMap<String, Object>();
        String url = "";
        if (order_type == 0) {
            map2.put("orderId", bodyBean.getShortid());
            url = "https://shop.example/api.php/getSaleInfoGoods";
        } else if (order_type == 1) {
            map2.put("orderId", bodyBean.getId());
            url = "https://shop.example/api.php/getPurchaseInfoGoods";
        }

        OkManager.getInstance().doPost(mContext, url, map2, new ResponseCallback<SaleInfoGoodsBean>(mContext) {
            @Override
            public void ok(SaleInfoGoodsBean datas) throws Exception {
                // A non-200 code or a missing body keeps the current list, so the check below then
                // rebuilds the adapter with the same goods.
                if (datas.getHead().getCode().equals("200")) {

                    LogUtils.d("-订单列表---", "-----getBody----------" + datas.getBody());
                    if (datas.getBody() != null && datas.getBody().getDatas() != null) {
                        // clear() empties the list object held so far, which may be the list the
                        // caller passed in, before the field is pointed at the server's list.
                        list.clear();
                        list = datas.getBody().getDatas();
                    }


                }

                // No goods left closes this dialog; otherwise the list is rebuilt from the new
                // data.
                if (list.size() > 0) {
                    initData();

                } else {
                    dismiss();


                }
            }
        });

    }

    /** Older listener form with the dialog and a button flag: "1" OK, "2" cancel (no goods number). */
    public interface MyDialogListener {
        void onBtnClickListener(CustomStoreListDialog baseDialog, String flag, String goods_No);
    }

    /**
     * Wraps the flag-style listener in an OnClickButtonListener and registers it through the other
     * setListener, replacing any earlier listener. Like that one, it must be set before the dialog
     * is shown, and the goods number passed on is always empty.
     */
    public void setListener(final MyDialogListener listener) {
        setListener(new OnClickButtonListener() {
            @Override
            public void cancel() {
                listener.onBtnClickListener(CustomStoreListDialog.this, "2", "");
            }

            @Override
            public void ok() {
                listener.onBtnClickListener(CustomStoreListDialog.this, "1", "");
            }
        });
    }
}
