/*
 * Binds supplier rows into a checkable list. Each row shows a name (or the phone number when the
 * name is empty), a contact person, avatar text on a randomly coloured background, a marker when
 * plat_open is "0", and a check icon driven by each bean's isChecked value (check for 1,
 * check_fill for 2). bindData calls setLayout before setData. setLayout looks up the row's views
 * and caches them in fields that setData reads right afterwards, so the two must run in that order
 * for each row. Until the first check-icon tap, setLayout marks any bean whose id matches a
 * customer in the constructor's list as checked. A tap toggles the bean and then redraws every
 * row.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.model.javabean.SupplierListsBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommonSupplierListsAdapter extends CommonRecycleAdapter<SupplierListsBean.BodyBean.DatasBean.ListBean> {


    private final Context mContext;
    private final String mType;
    private List<SupplierListsBean.BodyBean.DatasBean.ListBean> mData;
    /**
     * Views of the row being bound; they are set in setLayout and read in setData, so they only
     * hold for the current bindData call.
     */
    private TextView tv_usertype;
    private LinearLayout lint_avatar;
    private ImageView iv_check;
    /**
     * Set to 1 by the first check-icon tap and never reset here; after that, setLayout stops
     * reapplying the preselected customers over the user's choices.
     */
    private int cantalInt = 0;
    private ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> mCustomer;
    /**
     * When true, a tap sets every bean to 1 before toggling, so only the tapped bean ends up
     * checked.
     */
    private boolean flag = false;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * An isConfirm value of "2" hides the check icon. list holds the customers whose ids start out
     * checked and may be null.
     */
    public CommonSupplierListsAdapter(Context context, List<SupplierListsBean.BodyBean.DatasBean.ListBean> data,
                                      String isConfirm, ArrayList list) {
        super(context, data, R.layout.adapter_commonsupplierlists);
        mContext = context;
        mType = isConfirm;
        mData = data;
        mCustomer = list;
    }

    @Override
    public void bindData(CommonViewHolder holder, SupplierListsBean.BodyBean.DatasBean.ListBean bean) {
        setLayout(holder, bean);
        setData(holder, bean);
    }

    @Override
    public List<SupplierListsBean.BodyBean.DatasBean.ListBean> getData() {
        return mData;
    }

    private void setData(CommonViewHolder holder, SupplierListsBean.BodyBean.DatasBean.ListBean data) {
        String plat_open = data.getPlat_open();
        int isChecked = data.getIsChecked();
        if (plat_open.equals("0")) {
            tv_usertype.setVisibility(View.VISIBLE);
        } else {
            tv_usertype.setVisibility(View.GONE);
        }

        //随机色背景
        GradientDrawable drawable = (GradientDrawable) lint_avatar.getBackground();
        String[] str = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
        Random ran = new Random();
        // A new colour is picked on every bind, so a row's avatar colour can change each time it
        // is redrawn.
        drawable.setColor(Color.parseColor(str[ran.nextInt(str.length)]));
        // Values other than 1 and 2 leave whichever icon the recycled view last showed.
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
                if (flag) {
                    for (SupplierListsBean.BodyBean.DatasBean.ListBean listBean : mData) {
                        listBean.setIsChecked(1);
                    }
                }
                // This is read after the optional reset, so with flag set it is always 1 here and
                // the tapped bean becomes 2.
                int isChecked = data.getIsChecked();
                if (isChecked == 1) {
                    data.setIsChecked(2);
                }
                if (isChecked == 2) {
                    data.setIsChecked(1);
                }
                // Redraws the whole list, since the reset may have changed every row.
                notifyDataSetChanged();
            }
        });
    }

    private void setLayout(CommonViewHolder holder, SupplierListsBean.BodyBean.DatasBean.ListBean data) {
        tv_usertype = holder.getView(R.id.tv_usertype_commonsupplierlistadapter);
        lint_avatar = holder.getView(R.id.lint_avatar_commonsupplierlistadapter);
        iv_check = holder.getView(R.id.iv_check_commonsupplierlistadapter);

        String name = data.getName();

        holder.setText(R.id.tv_username_commonsupplierlistadapter, TextUtils.isEmpty(name) ? data.getTelphone() : name);
        holder.setText(R.id.tv_shortname_commonsupplierlistadapter, data.getPerson());
        if (!TextUtils.isEmpty(data.getName())) {
            // Removes the listed ASCII and full-width punctuation characters from the name before
            // it is shown as avatar text.
            holder.setText(R.id.tv_avatar_commonsupplierlistadapter, data.getName().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
        }
        if (mType.equals("2")) {
            iv_check.setVisibility(View.GONE);
        }

        String id = data.getId();
        // Preselection runs only before any tap, and only when a customer list was given.
        if (cantalInt == 0) {
            if (mCustomer != null) {
                for (int i = 0; i < mCustomer.size(); i++) {
                    if (id.equals(mCustomer.get(i).getCustomer_id())) {
                        data.setIsChecked(2);
                    } else if (data.getIsChecked() == 1) {
                        data.setIsChecked(1);
                    }
                }
            }
        }
    }
}
