/*
 * Lists suppliers in the customer row layout with a name and a randomly colored avatar, and opens
 * one of two screens from each row. Tapping the row content opens the customer detail screen with
 * the supplier's fields, adding a be_regist code derived from Plat_open and Be_regist. Tapping the
 * sales icon opens the sales platform screen only when Plat_open is not "0"; otherwise it shows a
 * toast chosen by Be_regist.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.SupplierListsBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.utils.NToast;

import java.util.List;
import java.util.Random;

/**
 * 供应商列表适配器
 */

public class SupplierListsAdapter extends CommonRecycleAdapter<SupplierListsBean.BodyBean.DatasBean.ListBean> {
    Context context;
    /**
     * Holds the avatar layout of the row bound most recently, so bindData must call setLayout
     * before it reads this field.
     */
    private LinearLayout lint_avatar;

    public SupplierListsAdapter(Context context, List<SupplierListsBean.BodyBean.DatasBean.ListBean> ListBean, GetStringTwoCallBack stringCallBack) {
        super(context, ListBean, R.layout.adapter_customer);
        this.context = context;
    }


    @Override
    public void bindData(CommonViewHolder holder, SupplierListsBean.BodyBean.DatasBean.ListBean data) {
        setLayout(holder, data);
        holder.setText(R.id.tv_customername_adapter, data.getName());
        // The cast requires a GradientDrawable background, and a fresh random color is drawn on
        // every bind, so a supplier's color is not fixed.
        GradientDrawable background = (GradientDrawable) lint_avatar.getBackground();
        Random random = new Random();
        String[] colorRes = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
        int i = random.nextInt(colorRes.length);//在0到7之间取一个int随机数
        background.setColor(Color.parseColor(colorRes[i]));

        holder.getView(R.id.lint_content_customeradapter).setOnClickListener(v -> {
            //客户数据详情
            Intent intent = new Intent(context, NewCustomerDetailActivity.class);
            // customerId and new are sent empty; the supplier is identified through sup_id, bid
            // and the other extras.
            intent.putExtra("customerId", "");
            intent.putExtra("sup_id", data.getSup_id());
            intent.putExtra("customerName", data.getName());
            intent.putExtra("is_double", data.getIs_double());
            intent.putExtra("sup_tel", data.getTelphone());
            intent.putExtra("Plat_open", data.getPlat_open());
            intent.putExtra("bid", data.getBid());
            intent.putExtra("new", "");
            // be_regist mapping: Plat_open "0" with Be_regist "0" gives "2", Plat_open "0" with
            // any other Be_regist gives "1", and any other Plat_open gives "0". Putting "0" first
            // in equals makes a null field count as not "0".
            if ("0".equals(data.getPlat_open())) {
                if (!"0".equals(data.getBe_regist())) {
                    intent.putExtra("be_regist", "1");
                } else {
                    intent.putExtra("be_regist", "2");
                }
            } else {
                intent.putExtra("be_regist", "0");
            }
            // Type is the one int extra here; all the other extras set in this listener are values
            // taken from the bean or string literals.
            intent.putExtra("Type", 1);
            context.startActivity(intent);
        });
        //查看销售列表
        holder.getView(R.id.iv_salesplatform_customeradapter).setOnClickListener(v -> {
            // The same Plat_open test as the row click, so a supplier with Plat_open "0" gets a
            // toast instead of navigation, worded by whether Be_regist is "0".
            if ("0".equals(data.getPlat_open())) {
                if (!"0".equals(data.getBe_regist())) {
                    NToast.shortToast(context, "该用户未注册");
                } else {
                    NToast.shortToast(context, "该用户未开通");
                }
            } else {
                Intent intent = new Intent(context, SalesPlatform_Gys_Activity.class);
                // sup_id is sent as both customerId and sid, while id carries the list item's own
                // id.
                intent.putExtra("customerId", data.getSup_id());
                intent.putExtra("sid", data.getSup_id());
                intent.putExtra("customerName", data.getName());
                intent.putExtra("bid", data.getBid());
                intent.putExtra("sup_tel", data.getTelphone());
                intent.putExtra("id", data.getId());
                context.startActivity(intent);
            }
        });
    }

    private void setLayout(CommonViewHolder holder, SupplierListsBean.BodyBean.DatasBean.ListBean data) {
        lint_avatar = (LinearLayout) holder.getView(R.id.lint_avatar_customeradapter);
    }

}
