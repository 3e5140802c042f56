/*
 * Shows department type entries as rows with a name. A tap on a row is reported to the shared item
 * listener along with its position. The delete button opens a CustomerclassificationSonDialog with
 * the entry's ID and the stored callback, but only when the saved "person_id" preference equals
 * "-1"; otherwise it shows a no-permission toast.
 */
package com.melsania.buy.youmaimai.ui.usercenter.department;

import android.content.Context;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.DepartmentBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.CustomerclassificationSonDialog;

import java.util.List;

public class DepartmentClassifyNameAdapter extends BaseAdapter<DepartmentBean.TypeBean> {

    private String assortmentId;
    /**
     * Read when a delete button is tapped, not when the row binds, so setting it after rows are
     * shown still reaches the dialog.
     */
    private GetStringCallBack getStrings;

    public String getAssortmentId() {
        return assortmentId;
    }

    public void setAssortmentId(String assortmentId) {
        this.assortmentId = assortmentId;
    }

    public GetStringCallBack getGetStrings() {
        return getStrings;
    }

    public void setGetStrings(GetStringCallBack getStrings) {
        this.getStrings = getStrings;
    }


    public DepartmentClassifyNameAdapter(Context context, List<DepartmentBean.TypeBean> objects, int layoutId) {
        super(context, objects, layoutId);
    }

    public DepartmentClassifyNameAdapter(Context context, List<DepartmentBean.TypeBean> objects) {
        // Uses item_customer_classify_name as the row layout; bindData expects it to contain
        // tv_name, ll_content and btn_delete.
        super(context, objects, R.layout.item_customer_classify_name);
    }


    @Override
    public void bindData(BaseViewHolder holder, DepartmentBean.TypeBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        // The row listener is attached only if itemCommonClickListener is already set at bind
        // time. The position is read at tap time, so it reflects moves since binding.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_content).setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, holder.getLayoutPosition()));
        }
        holder.getView(R.id.btn_delete).setOnClickListener(view -> {
            // The permission check reads the preference on every tap, so a change to "person_id"
            // applies without rebinding rows.
            String id = SpUtil.getString(con, "person_id");
            if (TextUtils.equals("-1", id)) {

                String id1 = bean.getId();

                CustomerclassificationSonDialog sonDialog = new CustomerclassificationSonDialog(con, id1, getStrings);
                sonDialog.show();
            } else {
                NToast.shortToast(con, con.getString(R.string.no_permission));

            }
        });
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }
}
