/*
 * Binds each goods line of a waybill to a row with two editable fields, a count (et_shifa) and a
 * freight price (et_yunjia), plus read-only counts, a unit and a sum. Editing either field opens a
 * confirm dialog through changePriceSum, and confirming posts the new value to the server with
 * changeNum or changePrice. One flag, isSetFoucusParent, is shared by all rows. Cancelling the
 * dialog or a successful save raises it just before the host activity's setFocusParent is called,
 * and while it is raised the focus listeners open no dialog; gaining focus lowers it again.
 * Whether the fields accept input is chosen on each bind from if_receive, isok and if_receive_b,
 * and every bound holder is kept in a list the activity can read.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the caller's list by reference, not a copy, so the caller's changes show once a notify
 * call is made.
 */
public class BuddyWaybillDetailAdapter extends RecyclerView.Adapter<BuddyWaybillDetailAdapter.ViewHolder> {

    /**
     * Typed as the detail activity rather than a plain Context because the dialog and server
     * callbacks call its setFocusParent, and changePrice also calls setResult on it.
     */
    protected BuddyWaybillDetailActivity mContext;
    private OnContentScrollListener onContentScrollListener;
    private List<BuddyWaybillDetailBean.Order_goode> mData;
    private OnClickDeleteListener mListener;
    private BuddyWaybillDetailBean.Order_goode thisData;
    private LayoutInflater mInflater;//布局填充器
    private itemCommonClickListener itemCommonClickListener;
    private String price;
    /**
     * Shared by every row: while true, losing focus in either field opens no dialog. Cancel and a
     * successful save set it, and any field gaining focus clears it.
     */
    private boolean isSetFoucusParent = false;
    private String priceall;
    /**
     * Sent as the type parameter of the quantity change request; the constructor and setData
     * replace it.
     */
    private String jsr_side = "";
    /**
     * The row whose field last fired an editor action; both editor action listeners write it.
     */
    private BuddyWaybillDetailAdapter.ViewHolder holder;
    private String isok = "";
    private String sellerId = "";
    /**
     * Together with isok and if_receive_b, decides in onBindViewHolder whether the two edit fields
     * can take focus and clicks.
     */
    private String if_receive = "";
    private String if_receive_b = "";
    /**
     * Every holder passed to onBindViewHolder, each one added only once; holders are not taken out
     * when recycled.
     */
    private List<BuddyWaybillDetailAdapter.ViewHolder> mViewHolderList = new ArrayList<>();

    public BuddyWaybillDetailAdapter(BuddyWaybillDetailActivity context, List<BuddyWaybillDetailBean.Order_goode> data, String jsr_side) {
        this.mContext = context;
        this.mData = data;
        this.jsr_side = jsr_side;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 主布局滚动
     *
     * @param onContentScrollListener
     */
    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * 更新数据
     */
    public void setData(List<BuddyWaybillDetailBean.Order_goode> datas, String jsr_side) {
        this.mData = datas;
        this.jsr_side = jsr_side;
        // Redraws every row, because any item may differ in the new list.
        notifyDataSetChanged();
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setListener(OnClickDeleteListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置item点击事件
     */
    public void setOnItemClickListener(itemCommonClickListener onItemClickListener) {
        this.itemCommonClickListener = onItemClickListener;
    }

    @Override
    public BuddyWaybillDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout attributes on the item's root element are not taken
        // as its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buddy_waybill_detail, null);
        BuddyWaybillDetailAdapter.ViewHolder holder = new BuddyWaybillDetailAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BuddyWaybillDetailAdapter.ViewHolder holder, int position) {
        // Stores the position as a tag on the row, and below on both edit fields as well.
        holder.itemView.setTag(position);

        BuddyWaybillDetailBean.Order_goode data = mData.get(position);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The contains check keeps each holder once, even though one holder is bound many times.
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }
        SpUtil.getString(mContext, "station");
        // For "0": if isok is "0" both fields are locked; otherwise they are locked when
        // if_receive_b is "2" or "5" and unlocked for any other value. "1" to "6" always lock. A
        // value not listed here changes nothing, so a recycled holder keeps whatever state its
        // previous bind left.
        if (if_receive != null) {
            switch (if_receive) {
                case "0":
                    // This break skips the if_receive_b check below.
                    if ("0".equals(isok)) {
                        holder.et_shifa.setFocusable(false);
                        holder.et_shifa.setClickable(false);
                        holder.et_yunjia.setFocusable(false);
                        holder.et_yunjia.setClickable(false);
                        break;
                    }

                    if ("2".equals(if_receive_b)||"5".equals(if_receive_b)) {
                        //不可修改
                        holder.et_shifa.setFocusable(false);
                        holder.et_shifa.setClickable(false);
                        holder.et_yunjia.setFocusable(false);
                        holder.et_yunjia.setClickable(false);
                    } else {
                        //可修改
                        holder.et_shifa.setClickable(true);
                        holder.et_shifa.setFocusable(true);
                        holder.et_yunjia.setFocusable(true);
                        holder.et_yunjia.setClickable(true);

                    }
                    break;
                case "1":
                    holder.et_shifa.setClickable(false);
                    holder.et_shifa.setFocusable(false);
                    holder.et_yunjia.setFocusable(false);
                    holder.et_yunjia.setClickable(false);
                    break;
                case "2":
                    holder.et_shifa.setClickable(false);
                    holder.et_shifa.setFocusable(false);
                    holder.et_yunjia.setFocusable(false);
                    holder.et_yunjia.setClickable(false);
                    break;
                case "3":
                    holder.et_shifa.setClickable(false);
                    holder.et_shifa.setFocusable(false);
                    holder.et_yunjia.setFocusable(false);
                    holder.et_yunjia.setClickable(false);
                    break;
                case "4":
                    holder.et_shifa.setClickable(false);
                    holder.et_shifa.setFocusable(false);
                    holder.et_yunjia.setFocusable(false);
                    holder.et_yunjia.setClickable(false);
                    break;
                case "5":
                    holder.et_shifa.setClickable(false);
                    holder.et_shifa.setFocusable(false);
                    holder.et_yunjia.setFocusable(false);
                    holder.et_yunjia.setClickable(false);
                    break;
                case "6":
                    holder.et_shifa.setClickable(false);
                    holder.et_shifa.setFocusable(false);
                    holder.et_yunjia.setFocusable(false);
                    holder.et_yunjia.setClickable(false);
                    break;
            }
        }

        //设置内容显示
        //名称 超过五个字截取
        holder.tv_name.setText(data.getGoods_name().length() > 5 ? data.getGoods_name().substring(0, 5) + "..." : data.getGoods_name());
        //运价
        if (data.getPrice() != null && !"".equals(data.getPrice())) {
            holder.et_yunjia.setText(data.getPrice());
        } else {
            holder.et_yunjia.setText("");
            holder.et_yunjia.setHint("请输入运价");
        }
        // For goods_type "cm" the row shows the pack unit and pack counts and reveals the two
        // extra labels. For any other type it shows the goods unit and goods counts and hides the
        // labels with INVISIBLE, which keeps their space.
        if (TextUtils.equals("cm", data.getGoods_type())) {
            holder.tv_iscopycode.setVisibility(View.VISIBLE);
            holder.tv_iscopycode_weight.setVisibility(View.VISIBLE);
            holder.tv_unit.setText(data.getPack_unit());
            // Appending "" turns the int into text; setText with a bare int would be read as a
            // string resource id.
            holder.et_shifa.setText(data.getSact_pack_num() + "");
            holder.tv_gyssf.setText(data.getPack_num() + "");
            holder.tv_wlcy.setText(data.getCact_pack_num() + "");
        } else {
            holder.tv_iscopycode.setVisibility(View.INVISIBLE);
            holder.tv_iscopycode_weight.setVisibility(View.INVISIBLE);
            holder.tv_unit.setText(data.getGoods_unit());
            holder.et_shifa.setText(data.getSact_num() + "");
            holder.tv_gyssf.setText(data.getGoods_num() + "");
            holder.tv_wlcy.setText(data.getCact_num() + "");
        }

        holder.tv_price.setText(data.getSum_price() + "");
        //设置TAG
        holder.et_yunjia.setTag(position);
        holder.et_shifa.setTag(position);

        // Reads back the tag set just above, so thisPosition equals position.
        int thisPosition = (int) holder.et_yunjia.getTag();
        BuddyWaybillDetailBean.Order_goode itemBean = getItemBean(thisPosition);
        mData.set(thisPosition, itemBean);


        holder.tv_iscopycode_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                "暂无重量".equals(holder.tv_iscopycode_weight.getText().toString());
            }
        });

        //失去焦点时确认修改数量
        holder.et_shifa.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus loss the confirm dialog gets the typed text, as the Done action does, or
                // the shown count when nothing was typed. On focus gain the field is cleared so a
                // fresh value can be typed.
                if (!b) {//此处为失去焦点时的处理内容
                    // The empty branch covers focus loss after a cancel or a save, which passes
                    // without a dialog.
                    if (isSetFoucusParent) {
                    } else {
                        String num = holder.et_shifa.getText().toString();
                        // Example: the field is left empty, goods_type is "cm" and sact_pack_num
                        // is 12, so the dialog is opened with "12"; for any other type sact_num is
                        // used instead.
                        changePriceSum(2, !num.isEmpty() ? num : (TextUtils.equals("cm", data.getGoods_type()) ? data.getSact_pack_num() : data.getSact_num()) + "", data.getId());
                    }
                } else {
                    isSetFoucusParent = false;//重置
                    holder.et_shifa.setText("");
                }
            }
        });
        holder.et_shifa.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Recorded before the action check, so any editor action updates it, not only
                // Done.
                BuddyWaybillDetailAdapter.this.holder = holder;
                // Only Done is handled and consumed; other actions return false and get their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Unlike focus loss, this passes the raw text even when it is empty.
                    changePriceSum(2, v.getText().toString(), data.getId());
                    return true;
                }
                return false;
            }
        });


        //失去焦点时确认修改运价
        holder.et_yunjia.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {//此处为失去焦点时的处理内容
                    if (isSetFoucusParent) {
                    } else {
                        String price = holder.et_yunjia.getText().toString();
                        // With empty text the item's stored price is passed on, which is null when
                        // the item had none.
                        changePriceSum(1, !price.isEmpty() ? price : data.getPrice(), data.getId());
                    }
                } else {
                    isSetFoucusParent = false;//重置
                    holder.et_yunjia.setText("");
                }
            }
        });
        holder.et_yunjia.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                BuddyWaybillDetailAdapter.this.holder = holder;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    changePriceSum(1, v.getText().toString(), data.getId());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * @param sign  1修改价格  2   修改数量
     * @param value
     * @param id
     */
    private void changePriceSum(int sign, String value, String id) {

        // A sign other than 1 or 2 leaves tip empty, and confirming then only closes the dialog.
        String tip = "";
        if (sign == 1) {
            tip = "确认修改金额";
        } else if (sign == 2) {
            tip = "确认修改数量";
        }
        CustomBaseDialog dialog = new CustomBaseDialog(mContext, tip, "确认", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                // value and id are captured when the dialog opens, so later typing does not change
                // what is sent.
                if (sign == 1) {
                    changePrice(value, id);
                } else if (sign == 2) {
                    changeNum(value, id);
                }
                // The dialog closes as soon as the request is sent, not when its reply arrives.
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                // Raised before setFocusParent, so focus leaving either field while it is set
                // opens no dialog.
                isSetFoucusParent = true;
                mContext.setFocusParent();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 修改数量
     *
     * @param num
     * @param id
     */
    private void changeNum(String num, String id) {
        //数量变更
        HashMap<String, Object> param = new HashMap<>();
        // Sends the item id, the count as text exactly as passed in, and jsr_side as type.
        param.put("id", id);
        param.put("goods_num", num);
        param.put("type", jsr_side);

        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/changeDeliveryGoodsNum", param, new ResponseCallback<Response>(mContext) {

            @Override
            public void ok(Response response) throws Exception {
                // Only a head code of exactly "200" counts as success; both branches toast the
                // server's message. mData is not changed here, so the row keeps its old numbers
                // until setData brings new ones.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    isSetFoucusParent = true;
                    mContext.setFocusParent();
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 改变运价
     *
     * @param price
     * @param id
     */
    private void changePrice(String price, String id) {
        //改变运价
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("price", price);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/changeDeliveryPrice", param, new ResponseCallback<Response>(mContext) {

            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    isSetFoucusParent = true;
                    mContext.setFocusParent();
                    // On success the activity's result is also set to RESULT_OK, which its caller
                    // receives when the activity finishes.
                    mContext.setResult(Activity.RESULT_OK);
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Matches an optional minus, one or more digits, one optional character of any kind, then one
     * or more digits, so at least two digits are needed: "12" and "-3.5" match, "7" does not.
     */
    public static boolean isNumeric(String str) {

        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");

        Matcher isNum = pattern.matcher(str);

        if (!isNum.matches()) {

            return false;

        }

        return true;

    }

    /**
     * Looks up every row view once, when the holder is created, so binding only has to set values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_unit;
        EditText et_shifa;
        ImageView iv_shifa_delete;
        EditText et_yunjia;
        ImageView iv_delete;
        TextView tv_gyssf;
        TextView tv_price;
        TextView tv_wlcy;
        public CustomHorizontalScrollView horItemScrollview;
        TextView tv_iscopycode;
        TextView tv_iscopycode_weight;
        private boolean isLayoutFinish;
        SwipeItemLayout swipe_layout;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            swipe_layout = (SwipeItemLayout) itemView.findViewById(R.id.swipe_layout);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            et_shifa = itemView.findViewById(R.id.et_shifa);
            iv_shifa_delete = itemView.findViewById(R.id.iv_shifa_delete);
            et_yunjia = itemView.findViewById(R.id.et_yunjia);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_gyssf = itemView.findViewById(R.id.tv_gyssf);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_wlcy = itemView.findViewById(R.id.tv_wlcy);
            horItemScrollview = (CustomHorizontalScrollView) itemView.findViewById(R.id.hor_item_scrollview);
            tv_iscopycode = itemView.findViewById(R.id.tv_iscopycode);
            tv_iscopycode_weight = itemView.findViewById(R.id.tv_iscopycode_weight);
        }
    }

    /**
     * Returns null for a null or empty list, or for a position at or past the end; a negative
     * position goes straight to mData.get.
     */
    public BuddyWaybillDetailBean.Order_goode getItemBean(int position) {
        if (mData == null || mData.size() == 0) {
            return null;
        }
        if (mData.size() > position) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * 获取缓存的viewholder集合
     *
     * @return
     */
    public List<BuddyWaybillDetailAdapter.ViewHolder> getViewHolderCacheList() {
        // Returns the live list, not a copy, so the caller sees holders added later and can change
        // the list directly.
        return mViewHolderList;
    }

    /**
     * The host supplies it through setListener, and the adapter keeps one at a time.
     */
    public interface OnClickDeleteListener {
        void delete(int position, String id);

        void left(int position, String number, String cartId);

        void right(int position, String cartId);

        void name(String name);

        void prompt();
    }

    /**
     * item点击回调
     */
    public interface itemCommonClickListener {
        /**
         * The second position argument is separate from the first and is passed through as given.
         */
        void onItemClickListener(View view, int position, int postion1, String cartId);
    }


    /**
     * 主布局滚动
     */
    public interface OnContentScrollListener {
        void onScroll(int scrollX);
    }

}
