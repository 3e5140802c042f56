/*
 * Lists phone contacts with a name-and-number line, an optional station line, an avatar with a
 * random color showing the name without punctuation, and an add button. The button's text, style
 * and click behaviour depend on type and on the contact's customer and supplier flags.
 * setShowCheck shows or hides a checkbox on each row and refreshes at once, while setType does not
 * refresh. Row clicks, and button clicks where a handler is attached, go to
 * itemCommonClickListener with the position read at click time. The footer shows the contact count
 * or an empty message.
 */
package com.melsania.buy.youmaimai.ui.book.book;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.db.model.DaoContacts;

import java.util.List;
import java.util.Random;

public class ContactsAdapter extends BaseAdapter<DaoContacts> {

    /**
     * When true, each row shows its checkbox with the contact's checked state.
     */
    boolean showCheck;
    /**
     * With the default 0, neither button branch runs and tv_add keeps whatever it showed before.
     */
    int type = 0;

    public ContactsAdapter(Context context, List<DaoContacts> datas) {
        super(context, datas, R.layout.item_contact);
    }


    public ContactsAdapter(Context context, List<DaoContacts> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    /**
     * Does not call notifyDataSetChanged, so rows keep their old button state until they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void bindData(BaseViewHolder holder, DaoContacts data) {
        holder.setText(R.id.tv_name, data.getTelphone_name() + "(" + data.getTelphone() + ")");
        // The second line is only set when a station name exists.
        if (!TextUtils.isEmpty(data.getStation_name())) {
            holder.setText(R.id.tv_phone, "买卖宝：" + data.getUser_name() + "-" + data.getStation_name());
        }
        GradientDrawable shapeDrawable = (GradientDrawable) holder.getView(R.id.ll_head).getBackground();
        // A new Random on every bind means the same contact can get a different avatar color each
        // time its row is rebound.
        Random random = new Random();
        String[] colorsArr = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
        int index = random.nextInt(colorsArr.length);
        int color = Color.parseColor(colorsArr[index]);
        shapeDrawable.setColor(color);
        // Removes ASCII and full-width punctuation but keeps spaces, e.g. "Li (Shop)" becomes "Li
        // Shop".
        holder.setText(R.id.tv_head, data.getTelphone_name().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));

        TextView tv_add = (TextView) holder.getView(R.id.tv_add);

        // The customer flag is checked first, so a contact flagged as both customer and supplier
        // shows as a customer and its button does nothing.
        if (type == 160) {
            if (TextUtils.equals("1", data.getIf_restaurant())) {

                tv_add.setText("已加为客户");
                tv_add.setTextColor(con.getResources().getColor(R.color.gray_text3));
                tv_add.setBackground(con.getResources().getDrawable(R.color.white));
                tv_add.setOnClickListener(null);
            } else {
                if (TextUtils.equals("1", data.getIf_sup())) {
                    tv_add.setText("已加为供应商");
                    tv_add.setTextColor(con.getResources().getColor(R.color.blue_3f99f6));
                    tv_add.setBackground(con.getResources().getDrawable(R.drawable.while_gray_16));
                    // The position is read when the tap happens, so it follows any moves made
                    // after binding.
                    tv_add.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(tv_add, holder.getAdapterPosition()));
                } else {
                    tv_add.setText("加为客户");
                    tv_add.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(tv_add, holder.getAdapterPosition()));
                }

            }
        } else  if (type == 161) {

            // Mirrors the 160 branch with the roles swapped: the supplier flag wins and disables
            // the button, and an existing customer stays clickable.
            if (TextUtils.equals("1", data.getIf_sup())) {

                tv_add.setText("已加为供应商");
                tv_add.setTextColor(con.getResources().getColor(R.color.gray_text3));
                tv_add.setBackground(con.getResources().getDrawable(R.color.white));
                tv_add.setOnClickListener(null);
            } else {


                if (TextUtils.equals("1", data.getIf_restaurant())) {//已加为客户
                    tv_add.setText("已加为客户");
                    tv_add.setTextColor(con.getResources().getColor(R.color.blue_3f99f6));
                    tv_add.setBackground(con.getResources().getDrawable(R.drawable.while_gray_16));
                    tv_add.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(tv_add, holder.getAdapterPosition()));
                } else {
                    tv_add.setText("加为供应商");
                    tv_add.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(tv_add, holder.getAdapterPosition()));
                }

            }



        }
        CheckBox cb_checked = (CheckBox) holder.getView(R.id.cb_checked);
        if (showCheck) {
            cb_checked.setVisibility(View.VISIBLE);
            // The checked state is only applied while the checkbox is visible.
            cb_checked.setChecked(data.isChecked());
        } else {
            cb_checked.setVisibility(View.GONE);
        }

        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            if (itemCommonClickListener != null) {
                itemCommonClickListener.onItemClickListener(holder.getView(R.id.ll_content), holder.getAdapterPosition());
            }
        });




    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
        // A null or empty list shows the empty message; otherwise the footer shows the size, e.g.
        // 3 gives "3个好友".
        if (getData() == null || getData().size() == 0) {
            holder.setText(R.id.tv_num, "当前电话簿暂无好友");
        } else {
            holder.setText(R.id.tv_num, getData().size()+ "个好友");
        }
    }
}
