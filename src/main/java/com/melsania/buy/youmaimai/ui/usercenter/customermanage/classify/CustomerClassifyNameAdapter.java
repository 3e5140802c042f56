/*
 * Lists the types of one customer classification, each row showing its name. Tapping a row opens
 * AddOrEditDepartmentActivity for that type and carries the parent classification id set through
 * setAssortmentId. The delete button opens CustomerclassificationSonDialog with the type's id and
 * the getStrings callback, but only for users whose person_id is "-1"; other users get a
 * no-permission toast.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.classify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerClassificationBean;
import com.melsania.buy.youmaimai.ui.usercenter.customermanage.department.AddOrEditDepartmentActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.CustomerclassificationSonDialog;

import java.util.List;

public class CustomerClassifyNameAdapter extends BaseAdapter<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> {
    /**
     * Id of the classification that owns these types, sent as the assortmentId extra when a row is
     * tapped.
     */
    private String assortmentId;//分类名称id

    public String getAssortmentId() {
        return assortmentId;
    }

    public void setAssortmentId(String assortmentId) {
        this.assortmentId = assortmentId;
    }

    /**
     * Handed unchanged to the delete dialog; if it was never set, null is passed.
     */
    private GetStringCallBack getStrings;

    public GetStringCallBack getGetStrings() {
        return getStrings;
    }

    public void setGetStrings(GetStringCallBack getStrings) {
        this.getStrings = getStrings;
    }

    public CustomerClassifyNameAdapter(Context con, List<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> list) {
        super(con, list, R.layout.item_customer_classify_name);
    }

    public CustomerClassifyNameAdapter(Context con, List<CustomerClassificationBean.BodyBean.DatasBean.TypeBean> list, int layoutId) {
        super(con, list, layoutId);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, CustomerClassificationBean.BodyBean.DatasBean.TypeBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        // The getter is read at tap time, so a setAssortmentId call made after binding is still
        // reflected in the intent.
        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            Intent intent = new Intent(con, AddOrEditDepartmentActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("assortmentId",getAssortmentId());
            con.startActivity(intent);
        });
        holder.getView(R.id.btn_delete).setOnClickListener(v -> {
            if (TextUtils.equals("-1", SpUtil.getString(con, "person_id"))) {
                // This local assortmentId is the type's own id and shadows the field that holds
                // the parent classification id.
                String assortmentId = bean.getId();
                new CustomerclassificationSonDialog(con, assortmentId, getStrings).show();
            } else {
                NToast.shortToast(con, con.getString(R.string.no_permission));
            }
        });
    }
}
