/*
 * Shows the output-goods rows of a disassembly record in a RecyclerView and lets the user edit
 * each row's price and quantity, sending every change to the server. onBindViewHolder fills a row
 * from the Out_goods_data at its position, masks money for finance and store-manager roles, and
 * attaches editing listeners only when neither is_posting nor is_delete is "1". Tapping the
 * quantity opens a dialog whose confirm button calls changeNumber, and pressing done on the price
 * field calls changePrice. Warehouse and name taps go to the ItemCommonClickListener with codes 0
 * and 1, which is only wired if the listener was set before the row was bound.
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
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisassemBlyOutAdapter extends RecyclerView.Adapter<DisassemBlyOutAdapter.ViewHolder> {

    /**
     * Kept as an Activity rather than a plain Context because the quantity dialog is sized with
     * getWindowManager, which only an Activity offers.
     */
    private final Activity mContext;
    private LayoutInflater mInflater;
    /**
     * The list reference passed in is stored as is; changeNumber writes confirmed quantities into
     * these same row objects, so the caller's list sees them too.
     */
    private List<DisassemblyInfoBean.Out_goods_data> mData;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * When "1", bind makes the price field non-clickable and non-focusable.
     */
    private String Sinvalid = "";
    /**
     * "1" means posted: every editing listener is left off, and the warehouse label is drawn black
     * instead of blue.
     */
    private String is_posting = "";
    /**
     * When "1" on an unposted record, editing is locked just as for a posted one, but the
     * warehouse label stays blue.
     */
    private String is_delete = "";
    //用来存储所有的Viewholder
    private List<ViewHolder> mViewHolderList = new ArrayList<>();

    public DisassemBlyOutAdapter(Activity context, List<DisassemblyInfoBean.Out_goods_data> data, String is_posting, String is_delete) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.is_posting = is_posting;
        this.mContext = context;
        this.is_delete = is_delete;

    }

    /**
     * Replaces the rows and both lock flags together, then rebinds every visible row so the new
     * lock state applies at once.
     */
    public void setData(List<DisassemblyInfoBean.Out_goods_data> data, String is_posting, String is_delete) {
        mData = data;
        this.is_posting = is_posting;
        this.is_delete = is_delete;
        notifyDataSetChanged();
    }

    public List<DisassemblyInfoBean.Out_goods_data> getmData() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.item_disassembly_detail, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The tag records the position of the latest bind; the warehouse and name handlers read it
        // back at click time instead of using the captured position.
        holder.itemView.setTag(position);
        // The contains check keeps each holder in the cache only once, even though holders are
        // rebound many times while scrolling.
        if (!mViewHolderList.contains(holder))
            //缓存ViewHolder
            mViewHolderList.add(holder);
        // Edits arriving from listeners attached below write back into this row object, so later
        // binds show them.
        final DisassemblyInfoBean.Out_goods_data data = mData.get(position);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置水平滑动
        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
        holder.item_delete.setVisibility(View.VISIBLE);
        holder.item_delete.setText("编辑");
        LogUtils.d("inadpater", "--------out---------------data.getGoods_num():" + data.getGoods_num());
        LogUtils.d("inadpater", "--------out---------------data.getStore_short_name():" + data.getStore_short_name());
        //商品名称
        holder.tv_name.setText(data.getGoods_name());
        //ifcm 为 2 时为抄码商品
        if ((data.getIfcm()).equals("2")) {
            holder.tv_gift.setVisibility(View.VISIBLE);
            holder.tv_gift.setText(data.getPack_num() + data.getPack_unit_name());
        } else {
            holder.tv_gift.setVisibility(View.INVISIBLE);
        }
        //数量
        holder.tv_num.setText(data.getGoods_num() + data.getGoods_unit_name());
        //价格
        String price = data.getPrice().isEmpty() ? "0" : data.getPrice();
        // Finance and store-manager roles see "***" instead of the price; the same role test hides
        // the total and locks the field at the end of the method.
        if (PermissionUtil.isFinance() || PermissionUtil.isStoreManager()) {
            holder.et_price.setText("***");
        } else {
            holder.et_price.setText(MathUtils.DF(Double.parseDouble(price)));
        }

        holder.tv_price_unit.setText("/" + data.getGoods_unit_name());
        //合计
        String goods_all_price = data.getGoods_sum_price().isEmpty() ? "0" : data.getGoods_sum_price();
        if (PermissionUtil.isFinance() || PermissionUtil.isStoreManager()) {
            holder.goods_all_price.setText("***元");
        } else {
            holder.goods_all_price.setText(MathUtils.DF(Double.parseDouble((goods_all_price))) + "元");
        }

        //仓库
        if ("1".equals(is_posting)) {
            holder.tv_warehouse_number.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tv_warehouse_number.setText(data.getStore_short_name() + "仓");
        } else {
            holder.tv_warehouse_number.setTextColor(mContext.getResources().getColor(R.color.blue_348EF2));
            holder.tv_warehouse_number.setText(data.getStore_short_name() + "仓");

        }
        if ("1".equals(Sinvalid)) {
            holder.et_price.setClickable(false);
            holder.et_price.setFocusable(false);
        }
        // Listeners are cleared first because holders are recycled; without this, a locked row
        // could keep handlers attached while binding an editable row earlier.
        holder.et_price.setOnEditorActionListener(null);
        holder.tv_gift.setOnClickListener(null);
        holder.tv_num.setOnClickListener(null);
        holder.tv_warehouse_number.setOnClickListener(null);
        holder.tv_name.setOnClickListener(null);
        // Editing is wired only when neither flag is "1"; a posted or deleted record gets a
        // read-only price and no tap handlers.
        if ("1".equals(is_posting)) {
            holder.et_price.setFocusable(false);
            holder.et_price.setClickable(false);
        } else {
            if ("1".equals(is_delete)) {
                holder.et_price.setFocusable(false);
                holder.et_price.setClickable(false);
            } else {
                holder.et_price.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // The price is only submitted when the keyboard's done key is pressed.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);   //得到输入方法管理器单例对象
                            if (imm.isActive()) {         //打开输入法标志位是否是true
                                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);  //软键盘由打开状态变为关闭状态
                            }
                            // A non-numeric entry is not sent; the notifyDataSetChanged in the
                            // else branch rebinds the rows, which puts the stored price back into
                            // the field.
                            String str_price = StringUtils.getText(holder.et_price);
                            if (StringUtils.isNumber(str_price)) {
                                // Moving focus to the row container takes it off the price field,
                                // so the edited text stops showing a cursor once the value is
                                // sent.
                                holder.ll_item.setFocusable(true);
                                holder.ll_item.setFocusableInTouchMode(true);
                                holder.ll_item.requestFocus();
                                LogUtils.d("inadpater", "--------IM-----out-------afterTextChanged:" + data.getGoods_num());

                                // Only the item id and the new price are posted; the success
                                // handler shows the server message and does not touch the row's
                                // stored price.
                                changePrice(position, str_price);  //提交修改后的价格
                            } else {
                                notifyDataSetChanged();
                            }
                            // Returning false lets the default done-key handling run after this
                            // code.
                            return false;
                        }
                        return false;
                    }

                });

                //复制码数量
                holder.tv_gift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tv_gift and tv_num taps open the same dialog; for rows whose code is
                        // not "2" tv_gift is invisible, so only the quantity tap is reachable.
                        copyCodeWeightAndNum(position);

                    }
                });
                //复制码数量
                holder.tv_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        copyCodeWeightAndNum(position);
                    }
                });

                // The listener is checked at bind time, so one set after rows are bound takes
                // effect only once they are rebound.
                if (itemCommonClickListener != null) {

                    holder.tv_warehouse_number.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Code 0 marks a warehouse tap and 1 a name tap; sub_id and sub_name
                            // are always empty from this adapter.
                            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "", "");
                        }
                    });
                    holder.tv_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 1, "", "");
                        }
                    });


                }
            }
        }
        // Applied last so the role lock overrides any listener or focus state set in the branches
        // above.
        if (PermissionUtil.isFinance() || PermissionUtil.isStoreManager()) {
            holder.et_price.setClickable(false);
            holder.et_price.setFocusable(false);
        }
    }

    /**
     * Reuses a shared dialog layout, hiding its order-name and cost-price sections and showing
     * only quantity, plus weight for code "2" rows, each prefilled from the row at position.
     */
    private void copyCodeWeightAndNum(final int position) {

        final Dialog dialog = new Dialog(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout ll_order_name = (LinearLayout) layout.findViewById(R.id.ll_order_name);
        RelativeLayout rl_cgcbj = (RelativeLayout) layout.findViewById(R.id.rl_cgcbj);
        View v_cgcbj = layout.findViewById(R.id.v_cgcbj);
        RelativeLayout rl_copycode_num = (RelativeLayout) layout.findViewById(R.id.rl_copycode_num);
        View v_copycode_num_unit = layout.findViewById(R.id.v_copycode_num_unit);
        RelativeLayout rl_copycode_weight = (RelativeLayout) layout.findViewById(R.id.rl_copycode_weight);
        View v_copycode_weight_unit = layout.findViewById(R.id.v_copycode_weight_unit);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        final Button btn_cancel = (Button) layout.findViewById(R.id.btn_cancel);
        final Button btn_confirm = (Button) layout.findViewById(R.id.btn_confirm);
        DecimalEditText eidt_cgcbj = (DecimalEditText) layout.findViewById(R.id.et_cgcbj);
        TextView tv_cgcbj_unit = (TextView) layout.findViewById(R.id.tv_cgcbj_unit);
        DecimalEditText edit_copy_code_number = (DecimalEditText) layout.findViewById(R.id.et_copycode_num);
        TextView tv_copycode_num_unit = (TextView) layout.findViewById(R.id.tv_copycode_num_unit);
        DecimalEditText edit_copy_code_weight = (DecimalEditText) layout.findViewById(R.id.et_copycode_weight);
        TextView tv_copycode_weight_unit = (TextView) layout.findViewById(R.id.tv_copycode_weight_unit);
        ll_order_name.setVisibility(View.GONE);
        rl_cgcbj.setVisibility(View.GONE);
        v_cgcbj.setVisibility(View.GONE);
        rl_copycode_num.setVisibility(View.VISIBLE);
        v_copycode_num_unit.setVisibility(View.VISIBLE);

        // Code "2" rows edit weight as well as quantity; other rows hide the weight section and
        // its divider.
        if ("2".equals(mData.get(position).getIfcm())) {
            tv_title.setText("编辑抄码商品数量");
            rl_copycode_weight.setVisibility(View.VISIBLE);
            v_copycode_weight_unit.setVisibility(View.VISIBLE);
            edit_copy_code_weight.setHint("输入重量");
            edit_copy_code_weight.setText(mData.get(position).getPack_num());
            tv_copycode_weight_unit.setText(mData.get(position).getPack_unit_name());

        } else {
            tv_title.setText("编辑商品数量");
            rl_copycode_weight.setVisibility(View.GONE);
            v_copycode_weight_unit.setVisibility(View.GONE);
        }

        edit_copy_code_number.setHint("输入数量");
        edit_copy_code_number.setText(mData.get(position).getGoods_num());
        tv_copycode_num_unit.setText(mData.get(position).getGoods_unit_name());

        // Only the weight field gets this setting of 3; the quantity field keeps its default.
        edit_copy_code_weight.setDecimalEndNumber(3);
        // The dialog stays open if either input is rejected, because the return happens before
        // dismiss.
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                // The zero check compares strings, so an empty entry or exactly "0" is rejected
                // while "0.0" or "00" passes on to the server.
                if (TextUtils.isEmpty(StringUtils.getText(edit_copy_code_number)) || "0".equals(StringUtils.getText(edit_copy_code_number))) {
                    NToast.shortToast(mContext, "请输入数量");
                    return;
                }
                // Weight is required only for code "2" rows, where the weight section is visible.
                if ("2".equals(mData.get(position).getIfcm())) {

                    if (TextUtils.isEmpty(StringUtils.getText(edit_copy_code_weight)) || "0".equals(StringUtils.getText(edit_copy_code_weight))) {
                        NToast.shortToast(mContext, "请输入重量");
                        return;
                    }

                }
                // For rows whose code is not "2" the hidden weight field's text is passed along,
                // but changeNumber does not put it in the request.
                changeNumber(position, StringUtils.getText(edit_copy_code_number), StringUtils.getText(edit_copy_code_weight));
                dialog.dismiss();
            }
        });

        // requestWindowFeature must come before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.show();
        // Width is set after show, to 90% of the display width; on a 1080-pixel-wide display the
        // dialog is 972 pixels wide.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (display.getWidth() * 0.9); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

    }

    /**
     * Sends the item id and code with act_num; code "2" rows also send pack_act_num with the
     * weight.
     */
    private void changeNumber(int position, String number, String weight) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_list_id", mData.get(position).getGoods_list_id());
        map.put("ifcm", mData.get(position).getIfcm());
        if ("2".equals(mData.get(position).getIfcm())) {
            map.put("pack_act_num", weight);
            map.put("act_num", number);
        } else {
            map.put("act_num", number);
        }

        // ok runs only on a successful response, so on failure the row keeps its old quantity.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateDisassemblyNum", map, new ResponseCallback<ResultData<SignBean>>(mContext) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {
                // goods_num, and for ifcm "2" rows pack_num, are updated locally on success. The
                // row is redrawn from them.
                mData.get(position).setGoods_num(number);
                if ("2".equals(mData.get(position).getIfcm())) {
                    mData.get(position).setPack_num(weight);
                }
                // The whole list is rebound, not just this row, so the new quantity and pack text
                // appear at once.
                DisassemBlyOutAdapter.this.notifyDataSetChanged();
                NToast.shortToast(mContext, data.getHead().getMsg());
            }
        });
    }

    //修改拆分商品价格

    private void changePrice(int position, String price) {
        // Only the item id and new price are sent; the row's stored price and total are not
        // recalculated here.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_list_id", mData.get(position).getGoods_list_id());

        map.put("price", price);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateDisassemblyPrice", map, new ResponseCallback<ResultData<SignBean>>(mContext) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {

                // Only the server's message is shown; the field keeps the typed text until the
                // next rebind draws the stored price.
                NToast.shortToast(mContext, data.getHead().getMsg());
            }
        });
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat the findViewById
     * searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_num, tv_price_unit, tv_unit, tv_gift, goods_all_price;
        EditText et_price;
        ImageView iv_prompt;
        SwipeItemLayout swipe_layout;
        LinearLayout ll_item;
        TextView tv_warehouse_number, tv_warehouse_number_unit, item_delete;
        RelativeLayout ll_shifa, ll_warehouse_number, rl_num;
        public CustomHorizontalScrollView horItemScrollview;

        public ViewHolder(View view) {
            super(view);
            swipe_layout = (SwipeItemLayout) view.findViewById(R.id.swipe_layout);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            iv_prompt = (ImageView) view.findViewById(R.id.iv_prompt);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            tv_gift = (TextView) view.findViewById(R.id.tv_gift);
            goods_all_price = (TextView) view.findViewById(R.id.goods_all_price);
            ll_shifa = (RelativeLayout) view.findViewById(R.id.ll_shifa);
            et_price = view.findViewById(R.id.et_price);
            tv_price_unit = view.findViewById(R.id.tv_price_unit);
            item_delete = view.findViewById(R.id.item_delete);
            ll_warehouse_number = view.findViewById(R.id.ll_warehouse_number);
            tv_warehouse_number = view.findViewById(R.id.tv_warehouse_number);
            tv_warehouse_number_unit = view.findViewById(R.id.tv_warehouse_number_unit);
            horItemScrollview = (CustomHorizontalScrollView) view.findViewById(R.id.hor_item_scrollview);
            rl_num = view.findViewById(R.id.rl_num);

        }
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        // Must be called before rows are bound for the warehouse and name taps to be wired.
        itemCommonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives.
        return mData == null ? 0 : mData.size();
    }

    public interface ItemCommonClickListener {
        /**
         * delete carries the tap code from bind: 0 for warehouse, 1 for name.
         */
        void onItemClickListener(View v, int position, int delete, String sub_id, String sub_name);
    }

    /**
     * 获得所有的ViewHolder
     *
     * @return ViewHolder缓存列表
     */
    public List<ViewHolder> getViewHolderCacheList() {
        // Returns the live list itself, holding every holder bound so far, including ones now
        // scrolled off screen.
        return mViewHolderList;
    }

    public interface OnContentScrollListener {
        void onScroll(int scrollX);
    }
}
