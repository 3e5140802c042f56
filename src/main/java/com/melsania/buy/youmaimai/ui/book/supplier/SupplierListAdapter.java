package com.melsania.buy.youmaimai.ui.book.supplier;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

/**
 * Supplier rows of the address book, the supplier side of CustomerListAdapter (same row layout).
 * Callbacks get the row's layout position at click time.
 */
public class SupplierListAdapter extends BaseAdapter<DaoSupplierInfo> {

    private String type_id = "";
    private boolean showClass = true;
    private OnClickClassListener mListener;

    public SupplierListAdapter(Context context, List<DaoSupplierInfo> data, int itemLayoutId) {
        super(context, data, R.layout.item_customer_list_can_pay);
    }

    public void setShowClass(boolean showClass) {
        this.showClass = showClass;
    }

    public void setTypeId(String type_id) {
        this.type_id = type_id;
    }

    public void setmListener(OnClickClassListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void bindData(BaseViewHolder holder, DaoSupplierInfo data) {
        String name = data.getShow_name();
        holder.setText(R.id.tvCity, StringUtils.subStringWithLength(TextUtils.isEmpty(name) ? data.getPhone() : name, 10));
        holder.setText(R.id.ivAvatar, UiUtils.changeName(name));
        holder.setText(R.id.tv_money, StringUtils.subZeroAndDot(data.getNow_surplus()));
        holder.setText(R.id.tv_kaidan, "1".equals(SpUtil.getString(con, "nogoodsps")) ? "快采开单" : "采购开单");
        holder.setVisibility(R.id.btn_update_price, View.GONE);
        holder.setVisibility(R.id.iv_loss_risk, View.GONE);
        holder.setVisibility(R.id.btn_specified_class, showClass ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.iv_client_talk, "-1".equals(type_id) ? View.INVISIBLE : View.VISIBLE);
        ((GradientDrawable) holder.getView(R.id.bg_ivAvatar).getBackground()).setColor(Color.parseColor(ColorUtils.getRandomColor()));
        if (mListener == null) {
            return;
        }
        holder.getView(R.id.bt_delete).setOnClickListener(v -> mListener.clickDelSup(holder.getLayoutPosition()));
        holder.getView(R.id.btn_specified_class).setOnClickListener(v -> mListener.onClickModifyBranch(holder.getLayoutPosition()));
        holder.getView(R.id.content).setOnLongClickListener(v -> {
            mListener.onLongClick(data.getOwner_id(), data.getTop_add_time());
            return true;
        });
        holder.getView(R.id.ll_mid).setOnClickListener(v -> mListener.onClick(holder.getLayoutPosition() + "", "98"));
        holder.getView(R.id.isnew).setOnClickListener(v -> mListener.onClick(holder.getLayoutPosition() + "", "98"));
        holder.getView(R.id.be_reg).setOnClickListener(v -> mListener.onClickInvite(holder.getLayoutPosition()));
        holder.getView(R.id.iv_client_talk).setOnClickListener(v -> mListener.onClickInvite(holder.getLayoutPosition()));
        holder.getView(R.id.tv_share_applet).setOnClickListener(v -> mListener.onClickShareApplet(holder.getLayoutPosition()));
        holder.getView(R.id.tv_kaidan).setOnClickListener(v -> mListener.onClickBilling(holder.getLayoutPosition()));
        holder.getView(R.id.tvCity).setOnClickListener(v -> mListener.onClickName(holder.getLayoutPosition()));
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
        if (getData().size() == 0) {
            holder.setText(R.id.tv_num, "当前分类暂时没有供应商，如有需要请下拉刷新");
        } else {
            holder.setText(R.id.tv_num, getData().size() + "位供应商");
        }
    }

    /** Every int position is the holder's layout position when the click happens. */
    public interface OnClickClassListener {
        void onClick(String pos, String content);

        void onLongClick(String owner_id, String top_add_time);

        void onClickInvite(int position);

        void onClickModifyBranch(int position);

        void onClickBilling(int position);

        void onClickName(int position);

        void clickDelSup(int position);

        void onClickShareApplet(int position);
    }
}
