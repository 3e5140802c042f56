/*
 * Binds each address record to one list row. The four text views are filled through
 * StringUtils.setSmallHintText, and taps on four child views go to the shared item click listener
 * along with the row's current position. The isPublic flag decides whether the delete button
 * shows. The owning screen sets the flag and the listener, and both are read again on every bind.
 */
package com.melsania.buy.youmaimai.ui.book.receipt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class ReceiptAdapter extends BaseAdapter<ReceiptAddressBean.BodyBean.DatasBean> {


    /**
     * Read on every bind; when true, the delete button is hidden on all rows.
     */
    boolean isPublic = false;

    public ReceiptAdapter(Context context, List<ReceiptAddressBean.BodyBean.DatasBean> list) {
        super(context, list, R.layout.item_receipt_address);
    }

    public ReceiptAdapter(Context context, List<ReceiptAddressBean.BodyBean.DatasBean> list, int layoutId) {
        super(context, list, layoutId);
    }


    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    @Override
    public void bindData(final BaseViewHolder holder, ReceiptAddressBean.BodyBean.DatasBean bean) {
        TextView tv_door = (TextView) holder.getView(R.id.tv_door);
        TextView tv_contact = (TextView) holder.getView(R.id.tv_contact);
        TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
        TextView tv_address = (TextView) holder.getView(R.id.tv_address);

        StringUtils.setSmallHintText(tv_door,bean.getSign_num());
        StringUtils.setSmallHintText(tv_contact,bean.getUser_name());
        StringUtils.setSmallHintText(tv_phone,bean.getTelphone());
        // The address line joins province, city, district and street with no separator, so parts
        // A, B, C and D show as ABCD.
        StringUtils.setSmallHintText(tv_address,bean.getProvince()+bean.getCity()+bean.getDistrict()+bean.getAddress());

        // Handlers are attached only if a listener is set when the row binds; rows bound before
        // that get no click handling until they are bound again.
        if (itemCommonClickListener != null){
            // The position is read at click time from getLayoutPosition, so it follows the row
            // after inserts or removals. The receiver tells which child was tapped from the passed
            // view's id.
            holder.getView(R.id.tv_delete).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v,holder.getLayoutPosition()));
            holder.getView(R.id.ll_content).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v,holder.getLayoutPosition()));
            holder.getView(R.id.tv_phone).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v,holder.getLayoutPosition()));
            holder.getView(R.id.tv_address).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v,holder.getLayoutPosition()));
        }
        // Both branches are needed because row views are recycled: a button hidden for one row
        // must be shown again when the flag is false.
        if (isPublic){
            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
