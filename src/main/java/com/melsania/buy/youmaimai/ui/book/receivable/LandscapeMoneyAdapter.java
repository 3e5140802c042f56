/*
 * Shows a list of ReceiptsDetailsOrdersBean rows: add time, order id, order price, act pay, the
 * DoubleUtil.sub result of those two, and an editable order act pay that is written back into the
 * beans. Binding fills each row from mData and tags the row and the edit field with the position,
 * so the text watcher, the editor action listener and the click listeners look up the current bean
 * when they fire. Typed text goes into the bean while flag2 is true, and it is checked against the
 * unsettled amount on IME next or done. flag switches the field between numeric input and no
 * input.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.ArrayList;

public class LandscapeMoneyAdapter extends RecyclerView.Adapter<LandscapeMoneyAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * The Activity supplies colors and toasts, and its getCurrentFocus() gives the window token
     * used to hide the keyboard.
     */
    private final Activity context;
    /**
     * When true, rows bind the edit field as signed decimal number input; when false, with
     * TYPE_NULL.
     */
    private boolean flag = true;
    /**
     * This is the caller's own list, not a copy, so the order act pay values edited here are
     * visible to whoever holds it; null counts as zero rows.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    private OnItemClickListener mListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    /**
     * While false, the text watcher does not copy edits into the beans, and that includes setText
     * calls made during binding.
     */
    private boolean flag2 = true;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public ArrayList<ReceiptsDetailsOrdersBean> getmData() {
        return mData;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setmData(ArrayList<ReceiptsDetailsOrdersBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    //构造方法传入数据集
    public LandscapeMoneyAdapter(Activity context, ArrayList<ReceiptsDetailsOrdersBean> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.context = context;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = mInflater.inflate(R.layout.item_landscapemoney_details, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            // The click listeners read this tag when clicked, so they report the position of the
            // row's latest bind, not the one captured here.
            holder.itemView.setTag(position);
            final ReceiptsDetailsOrdersBean item = mData.get(position);
            // Listeners on the edit field read this tag instead of the captured position, because
            // the holder may be rebound to another position before they fire.
            holder.tv_landscape_bcjs.setTag(position);
            int pos = (int) holder.tv_landscape_bcjs.getTag();
            ReceiptsDetailsOrdersBean mBean = getItemBean(pos);
            // getItemBean returns the element already stored at pos, so this writes the same
            // object back into its own slot.
            mData.set(pos, mBean);

            if (!TextUtils.isEmpty(mData.get(position).getAdd_time())) {

                // A value whose fifth character is a dash is shown as stored; any other value goes
                // to DateUtils.timeStamp2Date with pattern yyyy-MM-dd. A non-empty add time needs
                // at least five characters because charAt(4) is read.
                if ((mData.get(position).getAdd_time().charAt(4)+"").equals("-")) {
                    holder.tv_landscape_data.setText(mData.get(position).getAdd_time());
                } else {
                    holder.tv_landscape_data.setText(
                            DateUtils.timeStamp2Date(mData.get(position).getAdd_time(), "yyyy-MM-dd")
                    );
                }

            }
            holder.tv_landscape_number.setText(mData.get(position).getOrderid());
            holder.tv_landscape_number.setTextColor(context.getResources().getColor(R.color.blue_3f99f6));
            holder.tv_landscape_money.setText(mData.get(position).getOrder_price() + "");

            holder.tv_landscape_yjs.setText(mData.get(position).getAct_pay() + "");

            // Empty amounts become "0" before parsing. For example, an empty order price and act
            // pay "30" pass 0.0 and 30.0 to DoubleUtil.sub, and the result becomes the unsettled
            // text that the editor checks later compare against.
            String receiveable = ((TextUtils.isEmpty(mData.get(position).getOrder_price())) ? "0" : mData.get(position).getOrder_price());
            String receive = ((TextUtils.isEmpty(mData.get(position).getAct_pay())) ? "0" : mData.get(position).getAct_pay());
            holder.tv_landscape_wjs.setText(DoubleUtil.sub(Double.parseDouble(receiveable), Double.parseDouble(receive)) + "");
            // An empty order act pay is shown as "0". Because setText fires the watchers on this
            // field, flag2 decides whether that text is copied back into the bean.
            if (TextUtils.isEmpty(mData.get(position).getOrder_act_pay())) {
                holder.tv_landscape_bcjs.setText("0");
            } else {
                holder.tv_landscape_bcjs.setText(mData.get(position).getOrder_act_pay());

            }
            holder.tv_landscape_bcjs.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // The bean is the list's own element, so setting order act pay updates the
                    // entry in mData directly.
                    if (flag2) {
                        int pos = (int) holder.tv_landscape_bcjs.getTag();
                        ReceiptsDetailsOrdersBean mBean = getItemBean(pos);
                        mBean.setOrder_act_pay(editable.toString());
                        mData.set(pos, mBean);
                    }
                }
            });
            holder.tv_landscape_bcjs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    LogUtils.d("GGG", "------------------------EditorInfo.IME_ACTION_NEXT-----:" + EditorInfo.IME_ACTION_NEXT);
                    LogUtils.d("GGG", "------------------------EditorInfo.IME_ACTION_DONE-----:" + EditorInfo.IME_ACTION_DONE);

                    // IME next validates the entry but leaves the keyboard up, and it hides the
                    // keyboard only when the value is rejected.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        int pos = (int) holder.tv_landscape_bcjs.getTag();
                        ReceiptsDetailsOrdersBean mBean = getItemBean(pos);
                        String s = v.getText().toString();
                        // Empty text and the partial entries "-", "." and "-." count as 0 for the
                        // check, but an accepted entry is stored as the raw text, so "." can end
                        // up in the bean.
                        if (TextUtils.isEmpty(s) || "-".equals(s) || ".".equals(s) || "-.".equals(s)) {
                            s = "0";
                        }
                        // The limit is taken from the row's displayed unsettled text, not
                        // recomputed from the bean.
                        String wjs = holder.tv_landscape_wjs.getText().toString();
                        LogUtils.d("GGG", "-------111-----------------s-----:" + s);
                        // With sale type "0", the value must lie between 0 and the unsettled
                        // amount. For example, with unsettled 70.0, entering 80 is rejected and
                        // both the field and the bean are cleared, while entering 50 is stored.
                        if ("0".equals(mBean.getSale_type())) {
                            if ((Double.parseDouble(s) > Double.parseDouble(wjs) ||
                                    Double.parseDouble(s) < 0)) {

                                Toast.makeText(context, "本次结算金额不能大于未结算金额或小于0",
                                        Toast.LENGTH_SHORT).show();
                                holder.tv_landscape_bcjs.setText("");
                                mBean.setOrder_act_pay("");
                                //隐藏软键盘
                                InputMethodManager imm = (InputMethodManager) holder.tv_landscape_bcjs.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                // getCurrentFocus() is dereferenced, so this needs a focused view
                                // in the activity.
                                imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            } else {
                                mBean.setOrder_act_pay(v.getText().toString());
                            }
                        } else {
                            // Any other sale type is rejected when the value is below the
                            // unsettled amount or above 0. For example, with unsettled -50.0, -60
                            // and 10 are rejected and -20 is stored.
                            if ((Double.parseDouble(s) < Double.parseDouble(wjs) ||
                                    Double.parseDouble(s) > 0)) {

                                Toast.makeText(context, "本次结算金额不能小于未结算金额或大于0",
                                        Toast.LENGTH_SHORT).show();
                                holder.tv_landscape_bcjs.setText("");
                                mBean.setOrder_act_pay("");
                                //隐藏软键盘
                                InputMethodManager imm = (InputMethodManager) holder.tv_landscape_bcjs.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            } else {
                                mBean.setOrder_act_pay(v.getText().toString());
                            }
                        }

                        // Returning false leaves the event unconsumed, so the default next action
                        // can still run.
                        return false;
                    } else if (actionId == EditorInfo.IME_ACTION_DONE) {

                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) holder.tv_landscape_bcjs.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);

                        int pos = (int) holder.tv_landscape_bcjs.getTag();
                        ReceiptsDetailsOrdersBean mBean = getItemBean(pos);
                        String s = v.getText().toString();
                        if (TextUtils.isEmpty(s) || "-".equals(s) || ".".equals(s) || "-.".equals(s)) {
                            s = "0";
                        }
                        String wjs = holder.tv_landscape_wjs.getText().toString();

                        if ("0".equals(mBean.getSale_type())) {
                            if ((Double.parseDouble(s) > Double.parseDouble(wjs) ||
                                    Double.parseDouble(s) < 0)) {

                                Toast.makeText(context, "本次结算金额不能大于未结算金额或小于0",
                                        Toast.LENGTH_SHORT).show();
                                holder.tv_landscape_bcjs.setText("");
                                mBean.setOrder_act_pay("");
                                mData.set(pos, mBean);

                            } else {
                                mBean.setOrder_act_pay(v.getText().toString());
                                mData.set(pos, mBean);
                            }
                        } else {
                            if ((Double.parseDouble(s) < Double.parseDouble(wjs) ||
                                    Double.parseDouble(s) > 0)) {

                                Toast.makeText(context, "本次结算金额不能小于未结算金额或大于0",
                                        Toast.LENGTH_SHORT).show();
                                holder.tv_landscape_bcjs.setText("");
                                mBean.setOrder_act_pay("");
                                mData.set(pos, mBean);
                            } else {
                                mBean.setOrder_act_pay(v.getText().toString());
                                mData.set(pos, mBean);
                            }
                        }

                        // Returning true consumes the done action, so no default handling follows.
                        return true;
                    }
                    return false;
                }
            });
            if (flag) {
                holder.tv_landscape_bcjs.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                holder.tv_landscape_bcjs.setInputType(InputType.TYPE_NULL);

            }
            // Click listeners are attached only if a listener was set before this bind, so
            // setOnItemClickListener must be called before rows are bound.
            if (itemCommonClickListener != null) {
                holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 0 reports the delete icon; the last two arguments are always empty
                        // strings here.
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", "");
                    }
                });
                holder.tv_landscape_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 reports a click on the order id.
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "", "");
                    }
                });
            }
        }
    }

    /**
     * Returns null only when mData is null, empty, or smaller than position. Callers call setters
     * on the result without a null check.
     */
    private ReceiptsDetailsOrdersBean getItemBean(int position) {
        if (mData != null && mData.size() != 0 && mData.size() >= position) {
            return mData.get(position);
        }
        return null;
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    //自定义的ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_delete;
        TextView tv_landscape_data;
        TextView tv_landscape_number;
        TextView tv_landscape_money;
        TextView tv_landscape_yjs;
        TextView tv_landscape_wjs;
        EditText tv_landscape_bcjs;

        public ViewHolder(View view) {
            super(view);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            tv_landscape_data = (TextView) view.findViewById(R.id.tv_landscape_data);
            tv_landscape_number = (TextView) view.findViewById(R.id.tv_landscape_number);
            tv_landscape_money = (TextView) view.findViewById(R.id.tv_landscape_money);
            tv_landscape_yjs = (TextView) view.findViewById(R.id.tv_landscape_yjs);
            tv_landscape_wjs = (TextView) view.findViewById(R.id.tv_landscape_wjs);
            tv_landscape_bcjs = (EditText) view.findViewById(R.id.tv_landscape_bcjs);
        }
    }

    public interface OnItemClickListener {
        void item(String height);
    }

    /**
     * This sets the ItemCommonClickListener used by the delete icon and the order id, not the
     * OnItemClickListener field.
     */
    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    public interface ItemCommonClickListener {
        /**
         * position comes from the row tag, and type tells which view was clicked.
         */
        void onItemClickListener(View view, int position, int type, String phone, String photo);
    }

    public boolean isFlag2() {
        return flag2;
    }

    /**
     * Set this to false around programmatic text changes to keep them out of the beans.
     */
    public void setFlag2(boolean flag2) {
        this.flag2 = flag2;
    }
}
