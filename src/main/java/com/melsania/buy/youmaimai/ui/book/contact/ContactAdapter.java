/*
 * Renders contact rows with station, user name, mobile and sub-user name through BaseAdapter's
 * bindData hook, using item_cust_detail_contact_new unless another layout is given. Two flags
 * change every row. isPublic hides the add area and the delete button, and type switches the row
 * label between purchase contact (0) and sales contact (anything else). Both setters call
 * notifyDataSetChanged so visible rows rebind with the new flag. Taps on delete, the content area
 * and the phone all go to the inherited itemCommonClickListener with the row's layout position,
 * and the listener tells them apart by view id.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

/**
 * 描述：联系人Adapter
 */

public class ContactAdapter extends BaseAdapter<ContactBean.BodyBean.DatasBean> {



    public boolean isPublic(){
        return isPublic;
    }

    /**
     * Triggers a full rebind because the flag affects the visibility of ll_add and tv_delete in
     * every row.
     */
    public void setPublic(boolean isPublic){
        this.isPublic = isPublic;
        notifyDataSetChanged();
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Defaults: type 0 shows the purchase-contact label, and isPublic true hides the editing
     * controls until setPublic(false) is called.
     */
    int type = 0;
    boolean isPublic = true;


    @Override
    public void bindHeader(BaseViewHolder holder) {



    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }


    @Override
    public void bindData(BaseViewHolder holder, ContactBean.BodyBean.DatasBean datasBean) {
        TextView tv_contact = (TextView) holder.getView(R.id.tv_contact);
        TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
        StringUtils.setSmallHintText((TextView) holder.getView(R.id.tv_station),datasBean.getStation());
        StringUtils.setSmallHintText(tv_contact,datasBean.getUser_name());
        StringUtils.setSmallHintText(tv_phone,datasBean.getMobile());
        holder.setText(R.id.tv_marker,datasBean.getSubuser_name());
        if(isPublic){
            holder.setVisibility(R.id.ll_add,View.GONE);
        }else {
            holder.setVisibility(R.id.ll_add,View.VISIBLE);
        }

        // Any non-zero type is labeled as a sales contact.
        if (type==0)
            holder.setText(R.id.tv_contact_station,"采购联系人");
        else
            holder.setText(R.id.tv_contact_station,"销售联系人");


        // Click handlers are attached only while a listener is set, so rows bound before
        // setOnItemClickListener get none until they rebind. The position is read at click time
        // through getLayoutPosition.
        if (itemCommonClickListener!=null){
            holder.getView(R.id.tv_delete).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            holder.getView(R.id.ll_content).setOnClickListener(view ->  itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
            holder.getView(R.id.tv_phone).setOnClickListener(view ->  itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
        }
        if(isPublic){
            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        }

    }

    /**
     * A custom layout must contain every view id that bindData reads.
     */
    public ContactAdapter(Context context, List<ContactBean.BodyBean.DatasBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public ContactAdapter(Context context, List<ContactBean.BodyBean.DatasBean> data) {
        super(context, data, R.layout.item_cust_detail_contact_new);
    }
}
