/*
 * Shows supplier rows from the supply-chain platform, each with an initials avatar, a trade-type
 * tag and a check icon whose state lives in the row bean's isChecked value (1 unchecked, 2
 * checked). Each bind runs setLayout and then setData, and the two share the row's views through
 * instance fields. Rows whose sup_id matches an entry in the customer list are pre-checked during
 * binding, until the first tap on any check icon turns that off. A tap toggles the tapped row;
 * with flag set, it first clears every row, so only one row stays checked.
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
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionInfo;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 供应链平台的供应商列表的item
 */

public class NewSupplierListsAdapter extends CommonRecycleAdapter<CustomerListBean> {


    /**
     * When this equals "2", setLayout hides the check icon of each bound row.
     */
    private final String mType;
    private final Context mContext;
    /**
     * Each entry's customer ID is compared with a row's sup_id; a match pre-checks that row while
     * cantalInt is still 0.
     */
    private ArrayList<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> mCustomer;
    private List<CustomerListBean> mData;
    /**
     * These three view fields hold the views of the row bound most recently; setLayout fills them
     * and setData reads them, so setLayout must run first in each bind.
     */
    private TextView tv_usertype;
    private LinearLayout lint_avatar;
    private ImageView iv_check;
    /**
     * Starts at 0 and becomes 1 on the first check-icon tap, with no way back, which stops the
     * pre-check loop in setLayout for every later bind.
     */
    private int cantalInt = 0;
    /**
     * When true, a tap clears every row in mData before toggling, so the list acts as
     * single-select.
     */
    private boolean flag = false;


    public NewSupplierListsAdapter(Context context, List<CustomerListBean> data, String type, ArrayList customer) {
        super(context, data, R.layout.adapter_commonsupplierlists);
        mContext = context;
        mType = type;
        mData = data;
        mCustomer = customer;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void bindData(CommonViewHolder holder, CustomerListBean data) {
        setLayout(holder, data);
        setData(holder, data);
    }

    @Override
    public List<CustomerListBean> getData() {
        return mData;
    }

    private void setData(CommonViewHolder holder, CustomerListBean data) {
        String plat_open = data.getPlat_open();
        int isChecked = data.getIsChecked();
        if (plat_open.equals("0")) {
            //为未交易类型
            tv_usertype.setVisibility(View.VISIBLE);
        } else {
            //交易型
            tv_usertype.setVisibility(View.GONE);
        }
        // A colour is picked at random on every bind, so an avatar can change colour whenever the
        // list redraws, for example after the notifyDataSetChanged in the click handler.
        GradientDrawable myGrad = (GradientDrawable) lint_avatar.getBackground();
        Random rand = new Random();
        final String[] colors = new String[]{"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
        int colorIndex = rand.nextInt(colors.length);//随机选择一个字符串数组中的元素
        String rr = colors[colorIndex];
        myGrad.setColor(Color.parseColor(rr));
        // Only 1 and 2 change the icon; any other value leaves whatever image the recycled view
        // already had.
        if (isChecked == 1) {//已选  未选择状态
            iv_check.setImageResource(R.mipmap.check);
        }
        if (isChecked == 2) { //已选   选择状态
            iv_check.setImageResource(R.mipmap.check_fill);
        }

        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cantalInt = 1;
                // Resets every row to 1 before the toggle below reads the tapped row's state.
                if (flag) {
                    for (CustomerListBean customerListBean : mData) {
                        customerListBean.setIsChecked(1);
                    }
                }
                // Read after the reset, so with flag set this is always 1 and the tapped row
                // always ends at 2; tapping an already checked row keeps it checked.
                int isChecked = data.getIsChecked();
                if (isChecked == 1) { //已选  未选择状态
                    data.setIsChecked(2);
                }
                if (isChecked == 2) { //已选   选择状态
                    data.setIsChecked(1);
                }
                // Redraws all rows, because in flag mode rows other than the tapped one may have
                // changed.
                notifyDataSetChanged();
            }
        });
    }

    private void setLayout(CommonViewHolder holder, CustomerListBean data) {
        tv_usertype = holder.getView(R.id.tv_usertype_commonsupplierlistadapter);
        lint_avatar = holder.getView(R.id.lint_avatar_commonsupplierlistadapter);
        iv_check = holder.getView(R.id.iv_check_commonsupplierlistadapter);
        String name = data.getName();
        // Uses the phone number as the display name when the name is null or empty.
        holder.setText(R.id.tv_username_commonsupplierlistadapter, TextUtils.isEmpty(name) ? data.getTelphone(): name);
        holder.setText(R.id.tv_shortname_commonsupplierlistadapter, data.getPerson());
        // A null name becomes an empty string, then ASCII and full-width punctuation is stripped;
        // for example "A-B" becomes "AB", which is shown in the avatar.
        String shortName = (name == null ? "" : name)
                .replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", "");
        holder.setText(R.id.tv_avatar_commonsupplierlistadapter, shortName);

        if (mType.equals("2")) {
            iv_check.setVisibility(View.GONE);
        }
        String sup_id = data.getSup_id();
        // Only a matching customer ID changes state, to 2; the else branch writes back the value 1
        // it has just read, so a row already at 2 stays checked.
        if (cantalInt == 0 && mCustomer != null) {
            for (int i = 0; i < mCustomer.size(); i++) {
                if (sup_id.equals(mCustomer.get(i).getCustomer_id())) {
                    data.setIsChecked(2);
                } else if (data.getIsChecked() == 1) {
                    data.setIsChecked(1);
                }
            }
        }
    }
}
