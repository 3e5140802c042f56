/*
 * Fills contact rows with the hotline, the contact name and the mobile, plus purchasing or sales
 * headings chosen by type, a role label from the status code, a default checkbox styled by
 * is_default, and a delete label shown only for the user's own entries. Taps on the row body and
 * on the checkbox both go to one ClickListener with the holder's adapter position, so the receiver
 * tells them apart by view id.
 */
package com.melsania.buy.youmaimai.ui.usercenter.userinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.book.contact.ContactBean;

import java.util.List;

public class UserInfoContactAdapter extends CommonRecycleAdapter<ContactBean.BodyBean.DatasBean> {
    /**
     * Optional; while it is null, row and checkbox taps do nothing.
     */
    ClickListener listner;

    /**
     * 0 selects the purchasing headings, and any other value selects the sales headings.
     */
    int type = 0;

    /**
     * Leaves type at 0, so rows show the purchasing headings.
     */
    public UserInfoContactAdapter(Context con, List<ContactBean.BodyBean.DatasBean> data, int layoutId) {
        super(con, data, layoutId);
    }

    public UserInfoContactAdapter(Context con, List<ContactBean.BodyBean.DatasBean> data, int layoutId,int type) {
        super(con, data, layoutId);
        this.type = type;
    }

    public void setClickListner(ClickListener listner) {
        this.listner = listner;
    }

    @Override
    public void bindData(CommonViewHolder holder, ContactBean.BodyBean.DatasBean bean) {
        //设置数据
        holder.setText(R.id.tv_hot_phone, bean.getTelphone());
        holder.setText(R.id.tv_contact_name, bean.getUser_name());
        holder.setText(R.id.tv_contacter_phone, bean.getMobile());
        String status = bean.getStatus();
        if(type==0){
            holder.setText(R.id.tv_phone_name,"采购热线");
            holder.setText(R.id.tv_contacter_name,"采购联系人");
        }else{
            holder.setText(R.id.tv_phone_name,"销售热线");
            holder.setText(R.id.tv_contacter_name,"销售联系人");
        }
        // A null or empty status skips this block, so tv_work keeps whatever text it already had.
        // Any code other than "1" or "2" shows the external-contact label.
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "1":
                    holder.setText(R.id.tv_work, "采购");
                    break;
                case "2":
                    holder.setText(R.id.tv_work, "销售");
                    break;
                case "0":
                default:
                    holder.setText(R.id.tv_work, "对外联系人");
                    break;
            }
        }
        CheckBox view = (CheckBox) holder.getView(R.id.cb_default);
        // Only "1" counts as default: it checks the box and colours it blue. Any other value
        // unchecks it and turns it gray.
        if (bean.getIs_default().equals("1")) {
            view.setChecked(true);
            view.setTextColor(con.getResources().getColor(R.color.blue));
        } else {
            view.setChecked(false);
            view.setTextColor(con.getResources().getColor(R.color.gray_9B9B9B));
        }
        //点击某个item事件
        holder.getView(R.id.ll_body).setOnClickListener(v -> {
            if (listner != null) {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows any moves made since binding.
                listner.click(v, holder.getAdapterPosition());
            }
        });
        view.setOnClickListener(v -> {
            if (listner != null) {
                listner.click(v, holder.getAdapterPosition());
            }
        });
        if (bean.isMine()) {
            holder.setViewVisibility(R.id.tv_delete, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.tv_delete, View.GONE);
        }
    }

    public interface ClickListener {
        void click(View v, int position);
    }
}
