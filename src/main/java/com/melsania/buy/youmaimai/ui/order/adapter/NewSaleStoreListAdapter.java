/*
 * Drives a RecyclerView of order goods rows, each showing the goods name, the shipped quantity,
 * the gift quantity and the stocked total, and sends each edit to the server. Rows whose ifcm is
 * "2" carry both a pack count and a weight and are edited only through a popup dialog; the other
 * rows are edited inline and submitted when the keyboard's Done action fires. The focus and editor
 * listeners in onBindViewHolder record the touched item in thisData and its numbers in shifaNum or
 * giftNum. changeNum and changeGiftNum read the item only through thisData, so it must be set
 * before either is called. Both build a form map, post it to one of two endpoints chosen by
 * order_type, and on success toast the server message and redraw the list.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class NewSaleStoreListAdapter extends RecyclerView.Adapter<NewSaleStoreListAdapter.ViewHolder> {
    private List<SaleInfoGoods> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private itemCommonClickListener itemCommonClickListener;

    /**
     * While true, losing focus in a quantity field does not re-read thisData, shifaNum or giftNum
     * from the item. It is set after a successful post, or when Done is pressed on an empty field,
     * and reset to false whenever either field gains focus.
     */
    private boolean isSetFoucusParent = false;
    /**
     * Item most recently touched by a listener or the dialog; changeNum, changeGiftNum and their
     * response callbacks read every goods field from it rather than from mData.
     */
    private SaleInfoGoods thisData;
    /**
     * shifaNum and giftNum hold the last shipped and gift values taken from the item;
     * dialogShifa_sign records which field was last handled, "0" for shipped and "1" for gift.
     */
    private String shifaNum, giftNum, dialogShifa_sign = "0";
    /**
     * Stored from the first constructor only; the row listeners use onBindViewHolder's own
     * position parameter, which shadows this field.
     */
    private int position;
    private GetSaleListBean.BodyBean bodyBean;
    /**
     * 0 makes both change methods post to the sale-list endpoint with sup_id read from stored
     * preferences, 1 to the purchase endpoint with buyer_id read from preferences; any other value
     * leaves the url empty.
     */
    private int order_type;

    /**
     * Order code, sent as saleid when order_type is 0 and as purchase_id when it is 1.
     */
    private String shortid = "";
    private String sellerId = "";
    private String buyer_id = "";

    /**
     * Full form used when rows must be edited: buyerId is sent only for order_type 0 and suplyerId
     * only for order_type 1.
     */
    public NewSaleStoreListAdapter(Context context, String invoicecode,String buyerId, String suplyerId, List<SaleInfoGoods> sale_info, int position, GetSaleListBean.BodyBean bodyBean, int order_type) {
        this.mContext = context;
        this.mData = sale_info;
        this.position = position;
        this.bodyBean = bodyBean;
        this.order_type = order_type;
        this.shortid = invoicecode;
        this.buyer_id = buyerId;
        this.sellerId = suplyerId;
        mInflater = LayoutInflater.from(mContext);
    }
    /**
     * Sets only the context, list and inflater, so order_type stays 0 and shortid, buyer_id and
     * sellerId stay empty strings for any later post.
     */
    public NewSaleStoreListAdapter(Context context, List<SaleInfoGoods> mData,String s) {
        this.mContext = context;
        this.mData = mData;
        mInflater = LayoutInflater.from(mContext);
    }
    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<SaleInfoGoods> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sale_store_fh_new, null);
        return new ViewHolder(view);
    }

    // 需要数据的绑定到view，在BindViewHolder中进行设置和相应的监听
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // With a null or empty list nothing is bound, though getItemCount already returns 0 for
        // null.
        if (mData != null && mData.size() > 0) {
            final SaleInfoGoods itemBean = mData.get(position);
            // ifcm "2" rows are edited through copyCodeWeightAndNum only, so both EditTexts are
            // made non-focusable and a click opens the dialog instead.
            if("2".equals(itemBean.getIfcm())){
                holder.tv_iscopycode.setVisibility(View.VISIBLE);
                holder.tv_iscopycode_weight2.setVisibility(View.VISIBLE);
                holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
                holder.et_shifa.setFocusable(false);
                holder.et_shifa.setClickable(false);

                holder.et_gift.setFocusable(false);
                holder.et_gift.setClickable(false);

                // A weight of empty, "0" or "0.00" puts the pack count and pack unit in the main
                // field and a placeholder in the weight label; otherwise the main field shows the
                // weight in the goods unit and the label shows the pack count with the pack unit.
                // For example, act_num "0.00" takes the first branch, while "2.5" takes the
                // second.
                if(TextUtils.isEmpty(itemBean.getAct_num()) || "0.00".equals(itemBean.getAct_num()) || "0".equals(itemBean.getAct_num())){
                    holder.tv_iscopycode_weight2.setText("暂无重量");
                    holder.et_shifa.setText(itemBean.getPack_act_num());
                    holder.tv_unit.setText(itemBean.getPack_unit_name());
                }else {
                    holder.tv_iscopycode_weight2.setText(StringUtils.subZeroAndDot(itemBean.getPack_act_num())+itemBean.getPack_unit_name());
                    holder.et_shifa.setText(itemBean.getAct_num());
                    holder.tv_unit.setText(itemBean.getGoods_unit());
                }


                // Stocked total is the raw goods_num_act joined to its unit name; this branch does
                // not substitute "0" for an empty value the way the other branch does.
                holder.tv_stockedsum.setText(itemBean.getGoods_num_act()+itemBean.getGoods_num_act_unit_name());
                holder.tv_iscopycode_weight.setText(StringUtils.subZeroAndDot(itemBean.getPack_num_act())+itemBean.getPack_unit_small_name());

                // Both the field and its container open the dialog because the non-focusable field
                // alone may not receive the tap the user aims at the row.
                holder.et_shifa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //组件编辑
                        copyCodeWeightAndNum("",position);
                    }
                });
                holder.ll_shifa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //组件编辑
                        copyCodeWeightAndNum("",position);
                    }
                });
            }else {
                // Holders are recycled between row kinds, so every setting made in the ifcm "2"
                // branch has to be undone here: the labels are hidden, focus is restored and the
                // dialog listeners are removed.
                holder.tv_iscopycode.setVisibility(View.GONE);
                holder.tv_iscopycode_weight2.setVisibility(View.GONE);
                holder.tv_iscopycode_weight.setVisibility(View.GONE);
                holder.et_shifa.setFocusable(true);
                holder.et_shifa.setFocusableInTouchMode(true);
                holder.et_shifa.setClickable(true);
                holder.et_gift.setFocusable(true);
                holder.et_gift.setFocusableInTouchMode(true);
                holder.et_gift.setClickable(true);
                holder.et_shifa.setOnClickListener(null);
                holder.ll_shifa.setOnClickListener(null);
                holder.et_shifa.setText(itemBean.getAct_num());
                holder.tv_unit.setText(itemBean.getGoods_unit());
                // An empty stocked count is shown as "0" followed by the unit name.
                if(TextUtils.isEmpty(itemBean.getGoods_num_act())){
                    holder.tv_stockedsum.setText("0"+itemBean.getGoods_num_act_unit_name());
                }else {
                    holder.tv_stockedsum.setText(itemBean.getGoods_num_act()+itemBean.getGoods_num_act_unit_name());
                }
            }
            holder.tv_name.setText(itemBean.getGoods_name());
            holder.et_gift.setText(itemBean.getActivity_buy_gift());
            // The gift unit name is shown only for a non-empty gift other than the exact string
            // "0"; otherwise the goods unit is used. For example, "0" falls back to the goods
            // unit, but "0.00" keeps the gift unit name.
            if (!TextUtils.isEmpty(itemBean.getActivity_buy_gift()) && !"".equals(itemBean.getActivity_buy_gift()) && !"0".equals(itemBean.getActivity_buy_gift())) {
                holder.tv_gift_unit.setText(itemBean.getBuy_gift_unit_name());
            } else {
                holder.tv_gift_unit.setText(itemBean.getGoods_unit());
            }

            // Gaining focus clears the field so a new value can be typed. Losing focus without a
            // prior submit snapshots the item's current act_num into shifaNum and sets thisData,
            // so a later submit starts from the stored value.
            holder.et_shifa.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        isSetFoucusParent = false;
                        holder.et_shifa.setText("");
                    } else {
                        if (!isSetFoucusParent) {
                            thisData = mData.get(position);
                            shifaNum = thisData.getAct_num();
                            dialogShifa_sign = "0";
                        }
                    }
                }
            });
            // Any editor action with non-empty text writes that text into the item's act_num.
            // Because thisData and getItemBean both return the same list element, shifaNum then
            // equals the typed text; for example, typing "3.7" gives act_num "3.7" and shifaNum
            // "3.7".
            holder.et_shifa.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    thisData = mData.get(position);

                    if (!"".equals(v.getText().toString())) {
                        SaleInfoGoods itemBean = getItemBean(position);
                        itemBean.setAct_num(v.getText().toString());
                        shifaNum = thisData.getAct_num();
                        mData.set(position, itemBean);
                    }
                    // Only the Done action hides the keyboard and posts, and it returns true to
                    // consume the action; other actions return false so the default handling still
                    // runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) v.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        // An empty field on Done sends nothing, and setting isSetFoucusParent
                        // keeps the coming focus loss from overwriting the snapshot.
                        if (!"".equals(v.getText().toString())) {
                            dialogShifa_sign = "0";
                            // Sends the shipped value together with whatever the gift field
                            // currently shows; the pack count and weight arguments are empty
                            // because they apply only to ifcm "2" rows.
                            changeNum(position, shifaNum, holder.et_gift.getText().toString(), "", "");
                        } else {
                            isSetFoucusParent = true;
                        }
                        return true;
                    }
                    return false;
                }
            });


            // Same pattern as the shipped field: focus clears the text, and losing focus without a
            // submit snapshots activity_buy_gift into giftNum.
            holder.et_gift.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        isSetFoucusParent = false;
                        holder.et_gift.setText("");
                    } else {
                        if (!isSetFoucusParent) {
                            thisData = mData.get(position);
                            giftNum = thisData.getActivity_buy_gift();
                            dialogShifa_sign = "1";
                        }
                    }
                }
            });
            // Non-empty text is written into the item's activity_buy_gift, so giftNum equals the
            // typed value. Done then hides the keyboard and calls changeGiftNum, or on empty text
            // only sets isSetFoucusParent.
            holder.et_gift.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    thisData = mData.get(position);
                    if (!"".equals(v.getText().toString())) {
                        SaleInfoGoods itemBean = getItemBean(position);
                        itemBean.setActivity_buy_gift(v.getText().toString());
                        giftNum = thisData.getActivity_buy_gift();
                        mData.set(position, itemBean);
                    }
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) v.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        if (!"".equals(v.getText().toString())) {
                            dialogShifa_sign = "1";
                            changeGiftNum(giftNum, holder.et_shifa.getText().toString());
                        } else {
                            isSetFoucusParent = true;
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }
    //取得指定位置的商品，越界时返回null
    public SaleInfoGoods getItemBean(int position) {

        // Null is returned for a null list, an empty list or a position at or beyond the size.
        if (mData == null || mData.size() == 0 || mData.size() <= position) {
            return null;
        }
        return mData.get(position);
    }
    /**
     * Reuses a shared dialog layout: the order-name and cost rows are hidden and only the count
     * and weight rows are shown, prefilled from the row at position. Confirm hands both values to
     * changeNum.
     */
    private void copyCodeWeightAndNum(String num,int position) {
        Dialog dialog = new Dialog(mContext);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout order_name = layout.findViewById(R.id.ll_order_name);
        RelativeLayout rl_cgcbj = layout.findViewById(R.id.rl_cgcbj);
        View v_cgcbj = layout.findViewById(R.id.v_cgcbj);

        RelativeLayout rl_copycode_num = layout.findViewById(R.id.rl_copycode_num);//数量框
        View v_copycode_num = layout.findViewById(R.id.v_copycode_num_unit);//数量分割线
        RelativeLayout rl_copycode_weight = layout.findViewById(R.id.rl_copycode_weight);//重量框
        View v_copycode_weight = layout.findViewById(R.id.v_copycode_weight_unit);//重量分割线

        TextView tv_dialog_title = (TextView) layout.findViewById(R.id.tv_title);
        Button btn_dialog_stock_cancel = (Button) layout.findViewById(R.id.btn_cancel);
        Button btn_dialog_stock_confirm = (Button) layout.findViewById(R.id.btn_confirm);

        DecimalEditText et_cgcbj = (DecimalEditText) layout.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = layout.findViewById(R.id.tv_cgcbj_unit);
        DecimalEditText et_copycode_num = layout.findViewById(R.id.et_copycode_num);
        TextView tv_copycode_num_unit = layout.findViewById(R.id.tv_copycode_num_unit);
        DecimalEditText et_copycode_weight = layout.findViewById(R.id.et_copycode_weight);
        TextView tv_copycode_weight_unit = layout.findViewById(R.id.tv_copycode_weight_unit);

        order_name.setVisibility(View.GONE);
        rl_cgcbj.setVisibility(View.GONE);
        v_cgcbj.setVisibility(View.GONE);
        rl_copycode_num.setVisibility(View.VISIBLE);
        v_copycode_num.setVisibility(View.VISIBLE);
        rl_copycode_weight.setVisibility(View.VISIBLE);
        v_copycode_weight.setVisibility(View.VISIBLE);

        tv_dialog_title.setText("编辑数量");

        et_copycode_num.setHint("输入数量");
        et_copycode_weight.setHint("输入重量");

        // The count field starts from pack_act_num and the weight field from act_num, each
        // labelled with its own unit.
        et_copycode_num.setText(mData.get(position).getPack_act_num());
        et_copycode_weight.setText(mData.get(position).getAct_num());

        tv_copycode_num_unit.setText(mData.get(position).getPack_unit_name());
        tv_copycode_weight_unit.setText(mData.get(position).getGoods_unit());

        et_copycode_weight.setDecimalEndNumber(3);


        btn_dialog_stock_cancel.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Empty input or the exact string "0" is rejected with a toast while the dialog stays
        // open; "0.0" passes this check. On valid input the row becomes thisData, changeNum posts
        // the count and weight, and the dialog closes without waiting for the response.
        btn_dialog_stock_confirm.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                if(TextUtils.isEmpty(StringUtils.getText(et_copycode_num)) || "0".equals(StringUtils.getText(et_copycode_num))){
                    NToast.shortToast(mContext,"请输入数量");
                    return;
                }
                if(TextUtils.isEmpty(StringUtils.getText(et_copycode_weight)) || "0".equals(StringUtils.getText(et_copycode_weight))){
                    NToast.shortToast(mContext,"请输入重量");
                    return;
                }


                et_cgcbj.setFocusable(false);
                et_cgcbj.setClickable(false);
                et_cgcbj.setFocusableInTouchMode(false);

                thisData = mData.get(position);
                changeNum(position, shifaNum, "", StringUtils.getText(et_copycode_num),StringUtils.getText(et_copycode_weight));
                dialog.dismiss();
            }
        });


        // The no-title feature is requested before setContentView, because Android allows window
        // features to be requested only before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.show();


        // Size is applied after show, from the default display's dimensions: on a 1080×1920 screen
        // the dialog becomes 972 wide and 960 tall.
        Display windowManager = dialog.getWindow().getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = (int) (windowManager.getHeight() * 0.5); // 高度设置为屏幕的0.5
        lp.width = (int) (windowManager.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

    }
    //修改数量
    private void changeNum(int position, String pack_goods_num , String gift_num, String totle_num, String weight_num) {
        String url = "";
        HashMap hashMap = new HashMap();
        if ("2".equals(thisData.getIfcm())) {
            //额外判断组件的总价
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂未报价".equals(thisData.getPrice())) {
                // The total is price times weight computed by DoubleUtil at scale 2. It is sent
                // only when a price exists and is not the no-quote placeholder; otherwise an empty
                // string is sent.
                hashMap.put("totalprice", DoubleUtil.multiplyWithScale2(thisData.getPrice(),weight_num,2));
            } else {
                hashMap.put("totalprice", "");
            }
            hashMap.put("act_num", weight_num);
            hashMap.put("ifcm", thisData.getIfcm());
            hashMap.put("pack_goods_unit", thisData.getPack_unit());
            if( !"".equals(totle_num)){
                hashMap.put("pack_goods_num", totle_num);
            }else {
                hashMap.put("pack_goods_num", thisData.getPack_act_num());
            }
        } else {
            // For other rows the unit is matched as a substring of the weight-unit list. Weight
            // units keep decimals, and any other unit is floored: "3.7" stays "3.7" for kg but
            // becomes "3.0" for a counted unit. An empty or null value becomes "0.0", and
            // non-numeric text makes parseFloat throw NumberFormatException.
            if (pack_goods_num != null && !"".equals(pack_goods_num)) {
                if ("g,kg,斤,公斤".contains(thisData.getGoods_unit())) {
                    pack_goods_num = "" + Float.parseFloat(pack_goods_num);
                } else {
                    pack_goods_num = "" + Math.floor(Float.parseFloat(pack_goods_num));
                }
            } else {
                pack_goods_num = "" + Float.parseFloat("0");
            }
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂未报价".equals(thisData.getPrice())) {
                hashMap.put("totalprice", DoubleUtil.multiplyWithScale2(thisData.getPrice(),pack_goods_num,2));
            } else {
                hashMap.put("totalprice", "");
            }
            hashMap.put("act_num", pack_goods_num);


        }
        hashMap.put("goods_unit", thisData.getGoods_unit());
        // An empty gift value is sent as "0".
        if (!TextUtils.isEmpty(gift_num) && !"".equals(gift_num)) {
            hashMap.put("activity_buy_gift", gift_num);
        } else {
            hashMap.put("activity_buy_gift", "0");
        }

        hashMap.put("buy_gift_unit", thisData.getBuy_gift_unit());
        hashMap.put("gift_mark", "");

        // order_type picks the id fields and endpoint: sale lists send the row id, goods id, the
        // stored userId as supplier and buyer_id; purchases send the goods id, sellerId, the
        // stored bid as buyer and the goods count.
        if(order_type == 0){
            hashMap.put("goods_id", thisData.getId());
            hashMap.put("sgoods_id", thisData.getGoods_id());
            hashMap.put("sup_id", SpUtil.getString(mContext, "userId"));
            hashMap.put("buyer_id", buyer_id);
            hashMap.put("saleid",shortid);
            url = "https://api.shop.example/api.php/changeListGoodsNum";
        }else if(order_type == 1){
            // Only the purchase request carries the unit price, with the same empty-string rule as
            // totalprice.
            if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂未报价".equals(thisData.getPrice())) {
                hashMap.put("price", thisData.getPrice());
            } else {
                hashMap.put("price", "");
            }
            hashMap.put("bgoods_id", thisData.getGoods_id());
            hashMap.put("sup_id", sellerId);
            hashMap.put("buyer_id", SpUtil.getString(mContext, "bid"));
            hashMap.put("purchase_id",shortid);
            hashMap.put("goods_num",thisData.getGoods_num());
            url = "https://api.shop.example/api.php/changePurchaseGoodsPrice";
        }

        // Each key and value is logged, then the whole map.
        Set<String> strings = hashMap.keySet();
        for (String key : strings) {
            LogUtils.d("---", "---key:" + key + "---value:" + hashMap.get(key));
        }
        LogUtils.d("---", "---hashMap:" + hashMap);
        // The post is asynchronous. On code "200" it sets isSetFoucusParent and toasts the
        // message, and for ifcm "2" rows it copies the new weight and pack count into the row and
        // redraws it. Other rows already hold the typed act_num from the editor listener, and that
        // value stays even when the server rejects the change, since any other code only shows the
        // message.
        OkManager.getInstance().doPost(mContext, url, hashMap, new ResponseCallback<Response>(mContext) {

            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    isSetFoucusParent = true;
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    if ("2".equals(thisData.getIfcm())) {
                        mData.get(position).setAct_num(weight_num);
                        if(!"".equals(totle_num)){
                            mData.get(position).setPack_act_num(totle_num);
                        } else {
                            mData.get(position).setPack_act_num(thisData.getPack_act_num());
                        }

                        notifyDataSetChanged();
                    }

                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });


    }

    //修改赠送数量
    private void changeGiftNum(String gift_num, String pack_goods_num) {

        if (gift_num != null && !"".equals(gift_num)) {
            if ("g,kg,斤,公斤".contains(thisData.getGoods_unit())) {
                gift_num = "" + Float.parseFloat(gift_num);
            } else {
                gift_num = "" + Math.floor(Float.parseFloat(gift_num));
            }
        } else {
            gift_num = "" + Float.parseFloat("0");
        }
        String url = "";
        HashMap hashMap = new HashMap();
        if (!TextUtils.isEmpty(thisData.getPrice()) && !"暂未报价".equals(thisData.getPrice())) {
            hashMap.put("totalprice", thisData.getGoods_sum_price());
            hashMap.put("price", thisData.getPrice());
        } else {
            hashMap.put("totalprice", "");
            hashMap.put("price", "");
        }
        hashMap.put("act_num", thisData.getAct_num());
        hashMap.put("goods_unit", thisData.getGoods_unit());
        hashMap.put("buy_gift_unit", thisData.getBuy_gift_unit());
        // A gift counted in the big unit is divided by change_num and rounded down at scale 2
        // before sending. For example, gift "12" floors to "12.0", and with change_num "6" that
        // gives 2.
        if (thisData.getBuy_gift_unit().equals(thisData.getBig_unit())) {
            hashMap.put("activity_buy_gift", DoubleUtil.divideWithRoundingDown(gift_num , thisData.getChange_num(), 2));
        } else {
            hashMap.put("activity_buy_gift", gift_num);
        }

        // Unlike changeNum, which always sends an empty gift_mark, this request sends the item's
        // stored gift_mark.
        hashMap.put("gift_mark", thisData.getGift_mark());

        if(order_type == 0){
            hashMap.put("goods_id", thisData.getId());
            hashMap.put("sgoods_id", thisData.getGoods_id());
            hashMap.put("sup_id", SpUtil.getString(mContext, "userId"));
            hashMap.put("buyer_id", buyer_id);
            hashMap.put("saleid",shortid);
            url = "https://api.shop.example/api.php/changeListGoodsNum";
        }else if(order_type == 1){
            hashMap.put("bgoods_id", thisData.getGoods_id());
            hashMap.put("sup_id", sellerId);
            hashMap.put("buyer_id", SpUtil.getString(mContext, "bid"));
            hashMap.put("purchase_id",shortid);
            hashMap.put("goods_num",thisData.getGoods_num());
            url = "https://api.shop.example/api.php/changePurchaseGoodsPrice";
        }

        Set<String> strings = hashMap.keySet();
        for (String key : strings) {
            LogUtils.d("---", "---key:" + key + "---value:" + hashMap.get(key));
        }
        LogUtils.d("---", "---hashMap:" + hashMap);
        OkManager.getInstance().doPost(mContext, url, hashMap, new ResponseCallback<Response>(mContext) {

            @Override
            public void ok(Response response) throws Exception {
                // On success every row is redrawn from mData, which the editor listener has
                // already updated with the new gift value.
                if (response.getHead().getCode().equals("200")) {
                    isSetFoucusParent = true;
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    notifyDataSetChanged();
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });

    }

    /**
     * RecycleView长度
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }



    /**
     * 自定义监听回调
     */
    public void setOnItemClickListener(itemCommonClickListener listener) {
        // Only stores the listener; nothing in this adapter calls it.
        this.itemCommonClickListener = listener;
    }

    /**
     * Looks up each row view once, so binding only sets text, visibility and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 商品名
         */
        TextView tv_name;
        /**
         * 实发数量
         */
        EditText et_shifa;
        /**
         * 已备货总数
         */
        TextView tv_stockedsum;
        /**
         *备货
         */
        RelativeLayout ll_stock;
        /**
         *实发单位
         */
        TextView tv_unit;
        /**
         *赠品数量
         */
        EditText et_gift;
        /**
         *赠品单位
         */
        TextView tv_gift_unit;
        /**
         * 组件实发数量和重量
         */
        TextView tv_iscopycode;
        /**
         * tv_iscopycode_weight shows the stocked pack count in the small pack unit, and
         * tv_iscopycode_weight2 shows the weight summary or the no-weight placeholder; both are
         * visible only for ifcm "2" rows.
         */
        TextView tv_iscopycode_weight;
        TextView tv_iscopycode_weight2;
        /**
         * Container around the shipped field; it opens the dialog for ifcm "2" rows, and its
         * listener is cleared for all other rows.
         */
        RelativeLayout ll_shifa;


        public ViewHolder(View view) {
            super(view);
            ll_stock = (RelativeLayout) view.findViewById(R.id.ll_stock);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            et_shifa = (EditText) view.findViewById(R.id.et_shifa);
            tv_gift_unit = (TextView) view.findViewById(R.id.tv_gift_unit);
            et_gift = (EditText) view.findViewById(R.id.et_gift);
            tv_stockedsum = (TextView) view.findViewById(R.id.tv_stockedsum);

            tv_iscopycode = (TextView) view.findViewById(R.id.tv_iscopycode);
            tv_iscopycode_weight = (TextView) view.findViewById(R.id.tv_iscopycode_weight);
            tv_iscopycode_weight2 = (TextView) view.findViewById(R.id.tv_iscopycode_weight2);

            ll_shifa = (RelativeLayout) view.findViewById(R.id.ll_shifa);
        }
    }

    /**
     * Callback type accepted by setOnItemClickListener, carrying the clicked view, the row
     * position, an operation code and a name.
     */
    public interface itemCommonClickListener {
        void onItemClickListener(View view, int position, int operateType, String name);
    }
}
