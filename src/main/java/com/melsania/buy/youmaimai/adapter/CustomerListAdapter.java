/*
 * Shows a checkable customer list that allows several selections. On bind, getView caches the
 * row's avatar and check views and preselects beans whose customer id appears in the supplied
 * customer list. It does this only until the user first taps a check icon. setData then renders
 * the name, avatar and check icon and toggles the selection on tap; the cantalInt flag shared by
 * all rows is what stops preselection from overriding the user's choices.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CustomerListAdapter extends CommonRecycleAdapter<CustomerListBean> {
    private final List<CustomerListBean> mData;
    private LinearLayout lint_avatar;
    private ImageView iv_check;
    private TextView tv_avatar;
    private int isChangeBackground = 1;
    /**
     * 0 until any check icon is tapped, then 1 for the rest of the adapter's lifetime.
     */
    private int cantalInt = 0;
    private final ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> mCustomer;

    public CustomerListAdapter(Context context, List<CustomerListBean> data, ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> customer) {
        super(context, data, R.layout.adapter_customerlist);
        this.mData = data;
        this.mCustomer = customer;
    }

    @Override
    public void bindData(CommonViewHolder holder, CustomerListBean customerListBean) {
        getView(holder, customerListBean);
        setData(holder, customerListBean);

    }

    private void setData(CommonViewHolder holder, CustomerListBean data) {
        int isChecked = data.getIsChecked();
        holder.setText(R.id.tv_customerlist, data.getShow_name());
        // A null name shows an empty avatar text. Every character in the bracket class is stripped
        // for the avatar text.
        holder.setText(R.id.tv_avatar_customerlistadapter, (data.getName() == null ? "" : data.getName()).replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));

        // Background must be a GradientDrawable; a new random colour is chosen on each bind, so
        // rows change colour whenever the list is rebound.
        GradientDrawable myGrad = (GradientDrawable) lint_avatar.getBackground();//获取头像的背景

        Random random = new Random();//创建随机数对象
        //头像背景可选颜色
        int colors[] = {Color.parseColor("#ff0033"), Color.parseColor("#33ccff"),
                Color.parseColor("#FFB90F"), Color.parseColor("#9ACD32"),
                Color.parseColor("#00FFCC"), Color.parseColor("#FF99FF"),
                Color.parseColor("#6495ED"), Color.parseColor("#FFB6C1")};
        int rand = random.nextInt(colors.length);//生成0~7随机数
        myGrad.setColor(colors[rand]);

        if (isChecked == 1) {
            iv_check.setImageResource(R.mipmap.check);
        }
        if (isChecked == 2) {
            iv_check.setImageResource(R.mipmap.check_fill);
        }
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cantalInt = 1;
                // The old value is read once so the second test sees it: without this local, 1
                // would become 2 and then go straight back to 1. Values other than 1 and 2 stay as
                // they are.
                int isChecked = data.getIsChecked();
                if (isChecked == 1) {
                    data.setIsChecked(2);
                }
                if (isChecked == 2) {
                    data.setIsChecked(1);
                }
                // Rebinding happens after cantalInt is set, so getView no longer reselects the
                // supplied ids.
                CustomerListAdapter.this.notifyDataSetChanged();
            }
        });
    }

    private void getView(CommonViewHolder holder, CustomerListBean customerListBean) {
        lint_avatar = (LinearLayout) holder.getView(R.id.lint_avatar_customerlistadapter);
        iv_check = (ImageView) holder.getView(R.id.iv_check_customerlistadapter);
        String customerId = customerListBean.getCustomerId();
        // Example: with supplied ids ["7"], bean "7" binds as checked (2); once the user taps it
        // to 1, cantalInt is 1, the rebind skips this loop, and it stays 1. Beans not in the list
        // keep their value. customerId must be non-null whenever the supplied list is non-empty.
        if (cantalInt == 0) {
            if (mCustomer != null) {
                for (int i = 0; i < mCustomer.size(); i++) {
                    if (customerId.equals(mCustomer.get(i).getCustomer_id())) {
                        customerListBean.setIsChecked(2);
                    } else {
                        if (customerListBean.getIsChecked() == 1) {
                            customerListBean.setIsChecked(1);
                        }

                    }
                }

            }
        }


    }
}
