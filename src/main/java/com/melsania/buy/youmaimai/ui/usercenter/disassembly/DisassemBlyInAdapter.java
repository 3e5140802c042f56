/*
 * RecyclerView adapter that shows the goods received from a disassembly record, one row per item.
 * Each row shows name, quantity, an optional pack weight, unit price, total and store. Whether
 * rows can be edited depends on the is_posting and is_delete flags passed in through the
 * constructor or setData. On an editable row, pressing Done in the price field sends the new price
 * with changePrice. Tapping the quantity or pack text opens the dialog built by
 * copyCodeWeightAndNum, whose confirm calls changeNumber; that method posts the change, writes it
 * into the local row and rebinds. Taps on store and name go to the registered listener, and every
 * bound holder is kept in a list that callers can read.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.SignBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisassemBlyInAdapter extends RecyclerView.Adapter<DisassemBlyInAdapter.ViewHolder> {

    private final Activity mContext;
    /**
     * The list is held by reference, not copied, so the rows changeNumber edits are the same
     * objects that getmData hands back to callers.
     */
    private List<DisassemblyInfoBean.Into_goods_data> mData;
    private String Sinvalid = "";//废单
    private LayoutInflater mInflater;
    /**
     * The value "1" in either is_posting or is_delete locks the price field and leaves all click
     * handlers off for every row.
     */
    private String is_posting = "";
    private String is_delete = "";
    /**
     * Holds each distinct holder that has ever been bound, in first-bind order; it only grows and
     * is exposed through getViewHolderCacheList.
     */
    private List<ViewHolder> mViewHolderList;
    /**
     * Typed as DisassemBlyOutAdapter's listener interface rather than the one declared at the
     * bottom of this class, so setOnItemClickListener needs that type.
     */
    private DisassemBlyOutAdapter.ItemCommonClickListener itemCommonClickListener;

    public DisassemBlyInAdapter(Activity context, List<DisassemblyInfoBean.Into_goods_data> data, String is_posting, String is_delete) {
        mViewHolderList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.is_posting = is_posting;
        this.mContext = context;
        this.is_delete = is_delete;
    }

    /**
     * Swaps in a new list and new lock flags, then rebinds every row so the locked or unlocked
     * state takes effect at once.
     */
    public void setData(List<DisassemblyInfoBean.Into_goods_data> mData, String is_posting, String is_delete) {
        this.mData = mData;
        this.is_posting = is_posting;
        this.is_delete = is_delete;
        notifyDataSetChanged();
    }

    public List<DisassemblyInfoBean.Into_goods_data> getmData() {
        return mData;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root element's layout_* attributes in item_disassembly_detail
        // are not applied.
        View view = mInflater.inflate(R.layout.item_disassembly_detail, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tag is rewritten on every bind; the store and name click handlers read it at click
        // time to get the row's current position.
        holder.itemView.setTag(position);
        // Holders are recycled, so without this check the same holder would be added again on each
        // rebind.
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        DisassemblyInfoBean.Into_goods_data into_goods_data = mData.get(position);
        String station = SpUtil.getString(mContext, "station");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        holder.ll_num_in.setVisibility(View.VISIBLE);
        holder.item_delete.setVisibility(View.VISIBLE);
        holder.item_delete.setText("编辑");
        LogUtils.d("inadpater", "--------in---------------data.getGoods_num():" + into_goods_data.getGoods_num());
        LogUtils.d("inadpater", "--------in---------------data.getStore_short_name():" + into_goods_data.getStore_short_name());
        holder.tv_name.setText(into_goods_data.getGoods_name());
        // Quantity and unit name are joined with no separator, for example "5" and "kg" give
        // "5kg".
        holder.tv_num.setText(into_goods_data.getGoods_num() + into_goods_data.getGoods_unit_name());
        // Rows whose ifcm is "2" also show a pack quantity. Other rows hide it with INVISIBLE
        // rather than GONE, so the column keeps its width.
        if (into_goods_data.getIfcm().equals("2")) {
            holder.tv_gift.setVisibility(View.VISIBLE);
            holder.tv_gift.setText(into_goods_data.getPack_num() + into_goods_data.getPack_unit_name());
        } else {
            holder.tv_gift.setVisibility(View.INVISIBLE);
        }
        String price = "";
        String sum_price = "";
        // An empty price becomes "0" because Double.parseDouble("") throws. Any other non-numeric
        // text would still throw NumberFormatException here.
        if (into_goods_data.getPrice().isEmpty()) {
            price = "0";
        } else {
            price = into_goods_data.getPrice();
        }
        holder.et_price.setText(MathUtils.DF(Double.parseDouble(price)));
        holder.tv_price_unit.setText("/" + into_goods_data.getGoods_unit_name());
        // Same guard as for price: an empty total is shown as DF(0) followed by "元".
        if (into_goods_data.getGoods_sum_price().isEmpty()) {
            sum_price = "0";
        } else {
            sum_price = into_goods_data.getGoods_sum_price();
        }
        holder.goods_all_price.setText(MathUtils.DF(Double.parseDouble(sum_price)) + "元");
        // Both branches show the same text; only the colour differs, black for posted rows and
        // blue otherwise.
        if ("1".equals(is_posting)) {
            holder.tv_warehouse_number.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tv_warehouse_number.setText(into_goods_data.getStore_short_name() + "仓");
        } else {
            holder.tv_warehouse_number.setTextColor(mContext.getResources().getColor(R.color.blue_348EF2));
            holder.tv_warehouse_number.setText(into_goods_data.getStore_short_name() + "仓");
        }
        if ("1".equals(Sinvalid)) {
            holder.et_price.setClickable(false);
            holder.et_price.setFocusable(false);
        }
        // Clears every handler before deciding whether to set new ones. Otherwise a recycled
        // holder that last showed an editable row would keep handlers tied to that row's old
        // position.
        holder.et_price.setOnEditorActionListener(null);
        holder.tv_gift.setOnClickListener(null);
        holder.tv_num.setOnClickListener(null);
        holder.tv_warehouse_number.setOnClickListener(null);
        holder.tv_name.setOnClickListener(null);
        if ("1".equals(is_posting)) {
            holder.et_price.setFocusable(false);
            holder.et_price.setClickable(false);
        } else {
            if ("1".equals(is_delete)) {
                holder.et_price.setFocusable(false);
                holder.et_price.setClickable(false);
            } else {
                // Only IME_ACTION_DONE is handled. The handler hides the keyboard, then sends the
                // text only if it is numeric; non-numeric text triggers a full rebind, which puts
                // the price from the data back into the field. Returning false leaves default
                // editor handling in place.
                holder.et_price.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        String number = StringUtils.getText(holder.et_price);
                        if (StringUtils.isNumber(number)) {
                            LogUtils.d("inadpater", "--------IM-----out-------afterTextChanged:" + into_goods_data.getGoods_num());
                            // Making the row container focusable and requesting focus takes focus
                            // away from et_price before the request is sent.
                            holder.ll_item.setFocusable(true);
                            holder.ll_item.setFocusableInTouchMode(true);
                            holder.ll_item.requestFocus();
                            changePrice(position, number);
                        } else {
                            notifyDataSetChanged();
                        }
                        return false;
                    }
                    return false;
                });
                // The pack text and the quantity text open the same dialog for this row.
                holder.tv_gift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copyCodeWeightAndNum(position);
                    }
                });
                holder.tv_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copyCodeWeightAndNum(position);
                    }
                });
                // Store and name taps are only wired when a listener was registered before this
                // bind. A listener set later takes effect for a row only once it is rebound.
                if (itemCommonClickListener != null) {
                    holder.tv_warehouse_number.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes id 0 for the store tap and id 1 for the name tap; both string
                            // arguments are empty.
                            itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                        }
                    });
                    holder.tv_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "", "");
                        }
                    });
                }
            }
        }


    }

    /**
     * 编辑抄码商品数量
     *
     * @param position
     */
    private void copyCodeWeightAndNum(final int position) {
        // Reuses the dialog_ordermargin_labor layout. It hides the order-name and cgcbj rows and
        // always shows the quantity row; the weight row appears only for ifcm "2" rows. Both
        // fields are prefilled from the current row.
        Dialog noticeDialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout llOrderName = (LinearLayout) view.findViewById(R.id.ll_order_name);
        RelativeLayout rlCgcbj = (RelativeLayout) view.findViewById(R.id.rl_cgcbj);
        View vCgcbj = view.findViewById(R.id.v_cgcbj);
        RelativeLayout rlCopycodeNum = (RelativeLayout) view.findViewById(R.id.rl_copycode_num);
        View vCopycodeNum = view.findViewById(R.id.v_copycode_num_unit);
        RelativeLayout rlCopycodeWeight = (RelativeLayout) view.findViewById(R.id.rl_copycode_weight);
        View vCopycodeWeight = view.findViewById(R.id.v_copycode_weight_unit);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button confirm = (Button) view.findViewById(R.id.btn_confirm);
        DecimalEditText et_cgcbj = (DecimalEditText) view.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = (TextView) view.findViewById(R.id.tv_cgcbj_unit);
        DecimalEditText et_copycode_num = (DecimalEditText) view.findViewById(R.id.et_copycode_num);
        TextView tv_copycode_num_unit = (TextView) view.findViewById(R.id.tv_copycode_num_unit);
        DecimalEditText et_copycode_weight = (DecimalEditText) view.findViewById(R.id.et_copycode_weight);
        TextView tv_copycode_weight_unit = (TextView) view.findViewById(R.id.tv_copycode_weight_unit);
        llOrderName.setVisibility(View.GONE);
        rlCgcbj.setVisibility(View.GONE);
        vCgcbj.setVisibility(View.GONE);
        rlCopycodeNum.setVisibility(View.VISIBLE);
        vCopycodeNum.setVisibility(View.VISIBLE);
        if ("2".equals(mData.get(position).getIfcm())) {
            tv_title.setText("编辑抄码商品数量");
            rlCopycodeWeight.setVisibility(View.VISIBLE);
            vCopycodeWeight.setVisibility(View.VISIBLE);
            et_copycode_weight.setHint("输入重量");
            et_copycode_weight.setText(mData.get(position).getPack_num());
            tv_copycode_weight_unit.setText(mData.get(position).getPack_unit_name());
        } else {
            tv_title.setText("编辑商品数量");
            rlCopycodeWeight.setVisibility(View.GONE);
            vCopycodeWeight.setVisibility(View.GONE);
        }
        et_copycode_num.setHint("输入数量");
        et_copycode_num.setText(mData.get(position).getGoods_num());
        tv_copycode_num_unit.setText(mData.get(position).getGoods_unit_name());
        // Called with 3 whether or not the weight row is visible.
        et_copycode_weight.setDecimalEndNumber(3);
        cancel.setOnClickListener(v -> {
            if (noticeDialog != null && noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
        });
        confirm.setOnClickListener(v -> {
            if (noticeDialog != null && noticeDialog.isShowing()) {
                // The check compares strings, so only empty text or exactly "0" is rejected; "0.0"
                // or "00" pass through to changeNumber.
                if (TextUtils.isEmpty(StringUtils.getText(et_copycode_num)) || "0".equals(StringUtils.getText(et_copycode_num))) {
                    NToast.shortToast(mContext, "请输入数量");
                    return;
                }
                // Weight is checked only for ifcm "2" rows. For other rows the weight text, never
                // filled in, is passed on but not sent by changeNumber.
                if ("2".equals(mData.get(position).getIfcm()) && (TextUtils.isEmpty(StringUtils.getText(et_copycode_weight)) || "0".equals(StringUtils.getText(et_copycode_weight)))) {
                    NToast.shortToast(mContext, "请输入重量");
                    return;
                }
                changeNumber(position, StringUtils.getText(et_copycode_num), StringUtils.getText(et_copycode_weight));
                noticeDialog.dismiss();
            }
        });
        // requestWindowFeature must run before setContentView, or Android throws because content
        // has already been added.
        noticeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noticeDialog.setContentView(view);
        noticeDialog.show();

        // Width is set after show() so the window exists. For example, a screen 1080 px wide gives
        // a dialog width of (int)(1080 * 0.9) = 972 px.
        Display d = mContext.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window dialogWindow = noticeDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p); // 设置生效

    }

    /**
     * 修改数量
     *
     * @param number
     */
    private void changeNumber(final int position, final String number, String packNum) {
        // The body always carries goods_list_id, ifcm and act_num; ifcm "2" rows also send
        // pack_act_num with the weight text.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_list_id", mData.get(position).getGoods_list_id());
        map.put("ifcm", mData.get(position).getIfcm());
        if ("2".equals(mData.get(position).getIfcm())) {
            map.put("pack_act_num", packNum);
            map.put("act_num", number);
        } else {
            map.put("act_num", number);
        }

        // position is the index captured when the row was bound, so the reply is applied to
        // whatever row sits at that index in mData when it arrives.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateDisassemblyNum", map, new ResponseCallback<ResultData<SignBean>>(mContext) {
            @Override
            public void ok(ResultData<SignBean> response) throws Exception {
                // goods_num, and for ifcm "2" rows pack_num, are written back to the local row before all rows are rebound.
                mData.get(position).setGoods_num(number);
                if ("2".equals(mData.get(position).getIfcm())) {
                    mData.get(position).setPack_num(packNum);
                }
                notifyDataSetChanged();
                // Shows the message from the response head.
                NToast.shortToast(mContext, response.getHead().getMsg());
            }
        });
    }

    /**
     * 修改价格
     *
     * @param price
     */
    private void changePrice(int position, final String price) {
        // Sends only goods_list_id and the new price text. On a reply it shows the server message
        // but leaves the row's stored price as it is, so the field keeps the typed value until a
        // rebind shows the stored one.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_list_id", mData.get(position).getGoods_list_id());
        map.put("price", price);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateDisassemblyPrice", map, new ResponseCallback<ResultData<SignBean>>(mContext) {
            @Override
            public void ok(ResultData<SignBean> response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
            }
        });
    }

    /**
     * Register this before rows are bound; see the check in onBindViewHolder.
     */
    public void setOnItemClickListener(DisassemBlyOutAdapter.ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so the adapter can be built before data arrives.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Returns the live list itself, not a copy, holding every holder bound so far.
     */
    public List<ViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public interface OnContentScrollListener {

        void onScroll(int scrollX);
    }

    /**
     * Looks up each child view once when a row is inflated, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CustomHorizontalScrollView horItemScrollview;
        SwipeItemLayout swipe_layout;
        LinearLayout ll_item;
        TextView tv_name;
        ImageView iv_prompt;
        TextView tv_num;
        TextView tv_unit;
        TextView tv_gift;
        TextView goods_all_price;
        EditText et_price;
        TextView tv_price_unit;
        RelativeLayout ll_warehouse_number;
        TextView tv_warehouse_number;
        TextView tv_warehouse_number_unit;
        TextView item_delete;
        RelativeLayout rl_num;
        LinearLayout ll_num_in;

        public ViewHolder(View itemView) {
            super(itemView);
            swipe_layout = itemView.findViewById(R.id.swipe_layout);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_prompt = itemView.findViewById(R.id.iv_prompt);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_unit =  itemView.findViewById(R.id.tv_unit);
            tv_gift = (TextView) itemView.findViewById(R.id.tv_gift);
            goods_all_price = (TextView) itemView.findViewById(R.id.goods_all_price);
            et_price = (EditText) itemView.findViewById(R.id.et_price);
            tv_price_unit = (TextView) itemView.findViewById(R.id.tv_price_unit);
            //控制按钮
            item_delete = itemView.findViewById(R.id.item_delete);
            ll_warehouse_number = (RelativeLayout) itemView.findViewById(R.id.ll_warehouse_number);
            tv_warehouse_number = (TextView) itemView.findViewById(R.id.tv_warehouse_number);
            tv_warehouse_number_unit = (TextView) itemView.findViewById(R.id.tv_warehouse_number_unit);
            horItemScrollview = itemView.findViewById(R.id.hor_item_scrollview);
            rl_num = itemView.findViewById(R.id.rl_num);
            ll_num_in = itemView.findViewById(R.id.ll_num_in);
        }
    }

    /**
     * Declared with the same method as DisassemBlyOutAdapter's interface; pos is the row index and
     * id tells which view was tapped.
     */
    public interface ItemCommonClickListener {

        /**
         * 通用监听点击方法
         *
         * @param view
         * @param pos    位置
         * @param id     视图id
         * @param momeky 标识字段
         */
        void onItemClickListener(View view, int pos, int id, String momeky, String key);
    }
}
