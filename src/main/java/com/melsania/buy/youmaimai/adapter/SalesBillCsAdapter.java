/*
 * Binds sales-bill line rows, each a map of string fields, into swipe rows of
 * R.layout.adapter_salesbilling_cs, showing the truncated name, quantity with unit, unit and total
 * price, warehouse, shipping fee and gift info. Taps on the price and quantity fields open
 * OrderDetailEditDialog, and numeric input goes to the ChangeListener with the tapped view and the
 * row index. Taps on the warehouse, fee, mark and weight labels go to the base adapter's
 * itemCommonClickListener. Delete removes the row from the shared list and from the
 * SalesChekShopDao store, then asks hideGiftListener to refresh. The gift note dialog writes into
 * the row map itself.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.SalesBillListCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows are HashMap<String, String> keyed by names such as commodityName, commodityNum, unitPrice,
 * allPrice, ifcm, unitState and siteId. Every row is redrawn by notifyDataSetChanged after a
 * delete, a rejected edit or a saved gift note.
 */
public class SalesBillCsAdapter extends CommonRecycleAdapter_new<HashMap<String, String>> {
    /**
     * The same list reference given to the base constructor, kept so that delete can remove rows
     * and getList can hand the rows out.
     */
    private ArrayList<HashMap<String, String>> list;
    private String customerId;
    private Context mContext;
    /**
     * A value of "2" hides the warehouse label in bindData, and "1" switches the gift-note dialog
     * title to the received-gift wording.
     */
    private String type;
    private SalesBillListCallBack salesBillListCallBack;
    /**
     * Each holder passed to bindData is added once, checked with contains. Entries are never
     * removed, so the list only grows as new holders are bound.
     */
    private List<CommonViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Must be set before the user confirms a numeric value in any of the three edit dialogs,
     * because their ok() calls it directly.
     */
    private ChangeListener changeListener;
    private hideGiftListener hideListener;

    /**
     * Hands the row layout to the base adapter and keeps the context, which the name and gift
     * dialogs later cast to Activity.
     */
    public SalesBillCsAdapter(Context context, ArrayList<HashMap<String, String>> list,
                              String customerId, SalesBillListCallBack salesBillListCallBack, String type) {
        super(context, list, R.layout.adapter_salesbilling_cs);
        this.customerId = customerId;
        this.mContext = context;
        this.type = type;
        this.salesBillListCallBack = salesBillListCallBack;
        this.list = list;
    }

    /**
     * view is the tapped TextView (unit price, total price or quantity), so the receiver tells
     * which field changed by comparing it. position is the index captured when the row was bound,
     * and str is the text that passed StringUtils.isNumber.
     */
    public interface ChangeListener {
        void change(View view, int position, String str);
    }

    public ChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * hideGift is called for each bound row that has a true gift number, so it can fire several
     * times in one redraw. updateUi is called after a successful list removal on delete.
     */
    public interface hideGiftListener {
        void hideGift();

        void updateUi();
    }


    public hideGiftListener getHideListener() {
        return hideListener;
    }

    public void setHideListener(hideGiftListener hideListener) {
        this.hideListener = hideListener;
    }

    /**
     * Returns the same list that delete removes from, so callers see rows already removed.
     */
    public ArrayList<HashMap<String, String>> getList() {
        return list;
    }

    @Override
    public void bindData(CommonViewHolder holder, HashMap<String, String> t, int pos) {
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        // Index fixed at bind time. Delete and the three edit dialogs use it, while the warehouse,
        // fee, mark and weight clicks ask holder.getLayoutPosition() when tapped.
        int position = pos;
        HashMap<String, String> s = t;
        String commodityName = s.get("commodityName");
        String num = s.get("commodityNum");
        String allPrice = s.get("allPrice");
        String unitPrice = s.get("unitPrice");
        // A unitState of 2 selects the big pack unit name below; any other parsed value selects
        // the small one.
        final int unitState = StringUtils.str2Int(s.get("unitState"));
        String ifcm = s.get("ifcm");
        String id = s.get("id");
        String st_id = s.get("siteId");
        String st_name = s.get("siteName");
        // The name is cut with subStringWithLength(commodityName, 5). The full name and erp_id
        // appear in the dialog opened by tapping it.
        holder.setText(R.id.tv_commodityname_salesbillingadapter, StringUtils.subStringWithLength(commodityName, 5));
        // Default quantity text; the gift and ifcm branches below set this label again.
        holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(num) + s.get("commodityUnit"));

        /** 显示仓库名称 */
        final TextView tv_store = (TextView) holder.getView(R.id.tv_store);
        // Hidden for type "2" or when PermissionUtil.isOpenStore() is false; shown otherwise.
        if (type.equals("2") || !PermissionUtil.isOpenStore()) {
            tv_store.setVisibility(View.GONE);
        } else {
            tv_store.setVisibility(View.VISIBLE);
        }
        /** 显示运费 */
        final TextView tv_free = (TextView) holder.getView(R.id.tv_free);
        final TextView tv_goodmark = (TextView) holder.getView(R.id.tv_goodmark);
        // The fee label is visible only when the stored preference "is_arrival_price" equals "1".
        if (SpUtil.getString(mContext, "is_arrival_price").equals("1")) {
            tv_free.setVisibility(View.VISIBLE);
        } else {
            tv_free.setVisibility(View.GONE);
        }
        // An empty siteId, or the literal text "null", shows the no-warehouse placeholder instead
        // of siteName.
        if (TextUtils.isEmpty(st_id) || TextUtils.equals("null", st_id)) {
            tv_store.setText("暂无仓库");
        } else {
            tv_store.setText(st_name);
        }
        if (allPrice.isEmpty()) {
            holder.setText(R.id.tv_allprice_salesbillingadapter, "暂无价格");
        } else {
            holder.setText(R.id.tv_allprice_salesbillingadapter, StringUtils.transTwoDouble2(allPrice));
        }
        // Reset on each bind because a recycled holder keeps the views of the row bound before.
        // Only the gift branch makes it visible again.
        holder.setViewVisibility(R.id.et_gift, View.INVISIBLE);
        if (unitPrice.isEmpty()) {
            holder.setText(R.id.et_unitprice_salesbillingadapter, "暂无价格");
        } else {
            holder.setText(R.id.et_unitprice_salesbillingadapter, StringUtils.transTwoDouble2(unitPrice));
        }
        Log.e("SaleBillItem", "unitPrice===" + unitPrice + "allPrice===" + allPrice);
        final TextView unitPriceEt = (TextView) holder.getView(R.id.et_unitprice_salesbillingadapter);
        //设置单价软键盘的完成按钮属性
        unitPriceEt.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Passes the label view itself, so one item click listener can tell the warehouse, fee,
        // mark and weight taps apart.
        tv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCommonClickListener != null) {
                    itemCommonClickListener.onItemClickListener(tv_store, holder.getLayoutPosition());
                }
            }
        });
        holder.getView(R.id.tv_free).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCommonClickListener.onItemClickListener(tv_free, holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.tv_goodmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCommonClickListener.onItemClickListener(tv_goodmark, holder.getLayoutPosition());
            }
        });

        // Removes by the bind-time index, deletes the stored copy of the row, redraws every row
        // and then notifies hideListener. Any exception is printed and ignored, which also skips
        // the redraw and updateUi.
        holder.getView(R.id.btn_delete).setOnClickListener(v -> {
            try {
                list.remove(position);
                // The record to delete is identified by the stored userId, the row id, customerId
                // and the whole row map serialized by Gson.
                SalesChekShop shop = new SalesChekShop(SalesChekShopDao.IsListByMID(), SpUtil.getString(mContext, "userId"), s.get("id"), customerId, new Gson().toJson(s));
                SalesChekShopDao.delete(shop);
                notifyDataSetChanged();
                if (hideListener != null) {
                    hideListener.updateUi();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        final TextView totalPriceEt = (TextView) holder.getView(R.id.tv_allprice_salesbillingadapter);
        // The dialog starts with the unit price formatted by transTwoDouble2, or empty when there
        // is none. Confirming numeric text forwards it with unitPriceEt; anything else only
        // redraws, so the old value stays on screen.
        unitPriceEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tuString = "";
                if (!unitPrice.isEmpty()) {
                    tuString = StringUtils.transTwoDouble2(unitPrice);
                }

                OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, tuString, "确认",
                        "取消", "修改单价", "元");
                dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok(String info) {
                        if (StringUtils.isNumber(info)) {
                            changeListener.change(unitPriceEt, position, info);
                        } else
                            notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
        // Same flow as the unit-price dialog, but for allPrice, and it forwards totalPriceEt so
        // the receiver knows the total was edited.
        totalPriceEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tuString = "";
                if (!allPrice.isEmpty()) {
                    tuString = StringUtils.transTwoDouble2(allPrice);
                }

                OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, tuString, "确认",
                        "取消", "修改总价", "元");
                dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok(String info) {
                        if (StringUtils.isNumber(info)) {
                            changeListener.change(totalPriceEt, position, info);
                        } else
                            notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
        TextView num_tv = (TextView) holder.getView(R.id.tv_num_salesbillingadapter);
        // Picks the unit shown beside the dialog input. For example, ifcm "2" with unitState 2
        // uses pack_big_unit_name, ifcm "2" with any other state uses pack_small_unit_name, and
        // any other ifcm uses commodityUnit.
        num_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeString;
                if (ifcm.equals("2")) {
                    if (unitState == 2) {
                        timeString = s.get("pack_big_unit_name");
                    } else {
                        timeString = s.get("pack_small_unit_name");
                    }
                } else {
                    timeString = s.get("commodityUnit");
                }

                // Prefilled with the quantity passed through subZeroAndDot, matching the default
                // quantity label.
                String abb = StringUtils.subZeroAndDot(num);
                OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, abb, "确认",
                        "取消", "修改数量", timeString);
                dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok(String info) {
                        if (StringUtils.isNumber(info)) {
                            changeListener.change(num_tv, position, info);
                        } else
                            notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
        SwipeMenuLayout swipeMenuLayout = ((SwipeMenuLayout) holder.getView(R.id.SwipeMenuLayout));
        // Shows the full name and erp_id in a dialog that enters with the AnimBottom animation.
        // The cast requires mContext to be an Activity.
        holder.getView(R.id.tv_commodityname_salesbillingadapter).setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            View dialog = inflater.inflate(R.layout.goods_name, null);
            builder.setView(dialog);

            TextView tv_detail = (TextView) dialog.findViewById(R.id.tv_detail);
            TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
            tv_detail.setText(s.get("commodityName") + "\n货号: " + s.get("erp_id"));
            final AlertDialog alertDialog = builder.create();
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
            alertDialog.show();
        });
        // A non-empty promotionType shows the gift area. The count, unit and mark icon appear only
        // when StringUtils.isTruePrice accepts gift_number.
        if (!TextUtils.isEmpty(s.get("promotionType"))) {
            holder.setViewVisibility(R.id.ll_gift, View.VISIBLE);
            if (StringUtils.isTruePrice(s.get("gift_number"))) {
                ImageView iv_mark = (ImageView) holder.getView(R.id.iv_mark);
                holder.setViewVisibility(R.id.iv_mark, View.VISIBLE);
                // The icon reflects whether gift_mark holds text. Saving an empty note in
                // newRefuseMarkDialog switches it back to the no-mark image.
                if (!TextUtils.isEmpty(s.get("gift_mark"))) {
                    iv_mark.setImageResource(R.drawable.ic_gift_mark);
                } else {
                    iv_mark.setImageResource(R.mipmap.iv_order_gift_mark_no);
                }
                // Hands the live row map to the dialog, so a saved note lands in the same map this
                // method reads on the next bind.
                holder.getView(R.id.iv_mark).setOnClickListener(v -> newRefuseMarkDialog(s));
                String giftNumber = s.get("gift_number");
                String gift;
                // A gift_mode of 0 pairs gift_number with small_unit_name; any other parsed value
                // uses big_unit_name. For example, "2" with small unit "box" gives "2box".
                if (StringUtils.str2Int(s.get("gift_mode")) == 0) {
                    gift = giftNumber + s.get("small_unit_name");

                } else {
                    gift = giftNumber + s.get("big_unit_name");
                }
                holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(num)
                        + s.get("commodityUnit"));
                holder.setText(R.id.et_gift, gift);
                holder.setViewVisibility(R.id.et_gift, View.VISIBLE);
                if (hideListener != null) {
                    hideListener.hideGift();
                }
            }
        } else {
            holder.setViewVisibility(R.id.ll_gift, View.INVISIBLE);
        }


        // For ifcm "2" the quantity label shows pack_goods_num with commodityUnit. The weight and
        // right-hand code labels show num with the pack unit chosen by unitState.
        if (TextUtils.equals("2", ifcm)) {
            holder.setViewVisibility(R.id.tv_weight, View.VISIBLE);
            holder.setViewVisibility(R.id.tv_code, View.VISIBLE);
            //代表商品是一种重量
            String number = s.get("pack_goods_num");
            // With no pack_goods_num, both weight labels show the placeholder and the quantity
            // label falls back to num with the pack big or small unit name.
            if (TextUtils.isEmpty(number)) {
                holder.setText(R.id.tv_weight, "暂无重量");
                if (unitState == 2) {
                    holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(num) + s.get("pack_big_unit_name"));
                } else {
                    holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(num) + s.get("pack_small_unit_name"));
                }
                holder.setText(R.id.tv_code_right, "暂无重量");
            } else {
                // For example, pack_goods_num "3" with commodityUnit "kg" puts "3kg" in the
                // quantity label. The weight labels get num after subZeroAndDot followed by the
                // pack unit name.
                number = number + s.get("commodityUnit");
                if (unitState == 2) {
                    holder.setText(R.id.tv_weight, StringUtils.subZeroAndDot(num) + s.get("pack_big_unit_name"));
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(num) + s.get("pack_big_unit_name"));
                } else {
                    holder.setText(R.id.tv_weight, StringUtils.subZeroAndDot(num) + s.get("pack_small_unit_name"));
                    holder.setText(R.id.tv_code_right, StringUtils.subZeroAndDot(num) + s.get("pack_small_unit_name"));
                }
                holder.setText(R.id.tv_num_salesbillingadapter, number);
            }
            // Forwards the tapped view with the current layout position, like the warehouse and
            // fee labels.
            holder.getView(R.id.tv_weight).setOnClickListener(v -> {
                itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            });
            // Overrides the unit price set earlier by appending "/" and commodityUnit, so weighed
            // goods show a price per unit.
            if (unitPrice.isEmpty()) {
                holder.setText(R.id.et_unitprice_salesbillingadapter, "暂无价格");
            } else {
                holder.setText(R.id.et_unitprice_salesbillingadapter, StringUtils.transTwoDouble2(unitPrice) + "/" + s.get("commodityUnit"));
            }
            // Weighed goods always use small_shipping_fee, whatever unitState is. An empty value,
            // or one that parses to zero such as "0.00", leaves the fee blank; otherwise the raw
            // string is shown. Text that parseDouble cannot read throws NumberFormatException.
            String small_shipping_fee = s.get("small_shipping_fee");

            if (small_shipping_fee.isEmpty()) {
                holder.setText(R.id.tv_free, "");
            } else {
                double v = Double.parseDouble(small_shipping_fee);
                if (v == 0) {
                    holder.setText(R.id.tv_free, "");
                } else {
                    holder.setText(R.id.tv_free, s.get("small_shipping_fee"));
                }
            }
        } else {
            // Non-weighed rows keep the weight label's space (INVISIBLE) but remove the code label
            // (GONE). The quantity label shows num with commodityUnit.
            holder.setViewVisibility(R.id.tv_weight, View.INVISIBLE);
            holder.setViewVisibility(R.id.tv_code, View.GONE);
            holder.setText(R.id.tv_num_salesbillingadapter, StringUtils.subZeroAndDot(num) + s.get("commodityUnit"));
            // A unitState of 2 reads big_shipping_fee and any other value reads
            // small_shipping_fee. Each follows the same empty-or-zero-means-blank rule.
            if (unitState == 2) {
                String big_shipping_fee = s.get("big_shipping_fee");
                if (big_shipping_fee.isEmpty()) {
                    holder.setText(R.id.tv_free, "");
                } else {
                    double v = Double.parseDouble(big_shipping_fee);
                    if (v == 0) {
                        holder.setText(R.id.tv_free, "");
                    } else {
                        holder.setText(R.id.tv_free, s.get("big_shipping_fee"));
                    }
                }

            } else {
                String small_shipping_fee = s.get("small_shipping_fee");
                if (small_shipping_fee.isEmpty()) {
                    holder.setText(R.id.tv_free, "");
                } else {
                    double v = Double.parseDouble(small_shipping_fee);
                    if (v == 0) {
                        holder.setText(R.id.tv_free, "");
                    } else {
                        holder.setText(R.id.tv_free, s.get("small_shipping_fee"));
                    }
                }
            }
        }

    }

    /**
     * Edits gift_mark on the given row map. Confirming stores the field text, including empty
     * text, then redraws so the mark icon changes. Cancel closes the dialog without touching the
     * map.
     */
    private void newRefuseMarkDialog(HashMap<String, String> map) {
        Dialog dialog = new Dialog(mContext);
        View views = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_mark, null);
        LinearLayout ll_order_name = views.findViewById(R.id.ll_order_name);
        TextView tv_name_title = views.findViewById(R.id.tv_name_title);
        TextView tv_name = views.findViewById(R.id.tv_name);
        EditText et_mark = views.findViewById(R.id.et_mark);
        Button btn_cancel = views.findViewById(R.id.btn_cancel);
        Button btn_confirm = views.findViewById(R.id.btn_confirm);

        et_mark.setHint("");
        ll_order_name.setVisibility(View.VISIBLE);
        // Type "1" titles the row as a received gift; any other type titles it as a given gift.
        if (!TextUtils.equals("1", type)) {
            tv_name_title.setText("赠送商品：");
        } else {
            tv_name_title.setText("获赠商品：");
        }
        tv_name.setText(map.get("commodityName"));
        // Prefills the field only when a note exists, so the empty hint stays visible for rows
        // without one.
        if (!TextUtils.isEmpty(map.get("gift_mark"))) {
            et_mark.setText(map.get("gift_mark"));
        }
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                // Editing is switched off before the text is read and the dialog closed.
                et_mark.setFocusable(false);
                et_mark.setClickable(false);
                et_mark.setFocusableInTouchMode(false);
                String text = StringUtils.getText(et_mark);
                map.put("gift_mark", text);
                SalesBillCsAdapter.this.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        // Android requires requestWindowFeature to be called before setContentView, or it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(views);
        dialog.show();

        // The width is set after show() to 90 percent of the default display width, so a
        // 1080-pixel-wide display gives 972. The cast requires an Activity context.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    //改价接口
    private void updatechangePrice(EditText unitPriceEt, final String id, final String buyerId, final String type, final String price,
                                   final Float total, final TextView totalPriceEt, final String num, final String jgtext, final int position) {
        LogUtils.d("ymm", "-----------------------------进入改价接口调用-----------------------------");
        String priceType;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("buyer_id", buyerId);
        Float number = 0f;
        if (type.equals("0")) {
            number = Float.parseFloat(price);
            priceType = "bprice";
            map.put("bprice", jgtext);
        } else {
            number = Float.parseFloat(type);
            priceType = "sprice";
            map.put("sprice", jgtext);
        }
        final String finalKey = priceType;
        OkManager.getInstance().doPost("https://shop.example/api.php/changeGoodsPrice",
                map, new GetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.d("--", "---response:" + result);
                        try {
                            Response response = JsonUtils.fromJson(result, Response.class);
                            if (response != null) {
                                if ("200".equals(response.getHead().getCode())) {
                                    float total1 = total;
                                    NToast.shortToast(mContext, "更新成功");
                                    unitPriceEt.setText(StringUtils.transTwoDouble2(unitPriceEt.getText().toString()));
                                    // 状态通知
                                    salesBillListCallBack.onUpdateCallBack(jgtext, num, position, total);
                                    SalesChekShop shop = SalesChekShopDao.IsListByIdretdata(SpUtil.getString(mContext, "userId"),
                                            customerId, id);
                                    if (shop != null) {
                                        GetGoodsListBean.BodyBean.DatasBean beanx = new Gson().fromJson(shop.getShopjson(), GetGoodsListBean.BodyBean.DatasBean.class);
                                        if (finalKey.equals("bprice")) {
                                            beanx.setBprice(jgtext);
                                        } else if (finalKey.equals("sprice")) {
                                            beanx.setSprice(jgtext);
                                        }
                                        String json = new Gson().toJson(beanx);
                                        shop.setShopjson(json);
                                        SalesChekShopDao.update(shop);
                                    }
                                } else {
                                    NToast.shortToast(mContext, "更新失败");
                                }
                            } else {
                                NToast.shortToast(mContext, "更新失败");
                            }
                        } catch (Exception e) {
                            LogUtils.d("ymm", "-----------------------------更新价格出现error:" + e.getMessage());
                            NToast.shortToast(mContext, "网络错误，请稍候重试");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                        LogUtils.d("ymm", "onFailure: " + msg);
                    }
                });
    }


    // 返回viewholder缓存集合
    public List<CommonViewHolder> getViewHolderCacheList() {
        // Returns the internal list itself, holding each holder bound so far at most once.
        return mViewHolderList;
    }
}
