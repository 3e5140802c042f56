/*
 * Binds each customer assigned to a staff member into a row with a shortened name, a phone number
 * and a punctuation-free avatar label on a randomly colored background, and wires a delete action
 * to the row. bindData runs setLayout before setData because setLayout stores the row's views in
 * fields that setData then attaches listeners to. Deleting posts the customer id, the adapter's
 * assortment id and an empty person id. On a "200" response it reports back through the string
 * callback so the owner can react.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.getCustomerDimensionTypeBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 人员管理-人员通讯录-人员对应的客户列表
 */

public class StaffmemberCustomerListAdapter extends CommonRecycleAdapter<getCustomerDimensionTypeBean.BodyBean.DatasBean.CustomerBean> {

    /**
     * Sent as type_id with every delete request, and fixed for the adapter's lifetime.
     */
    private final String mAssortmentId;
    private final Context mContext;
    /**
     * These view fields hold the views of the row bound most recently, and setLayout overwrites
     * them on each bind.
     */
    private TextView tv_reclassification;
    private TextView tv_delete;
    private LinearLayout lint_avatar_customerlistadapter;
    private TextView tv_avatar_customerlistadapter;
    /**
     * Receives "100" after a successful delete; it is not called on a non-200 code or on a network
     * failure.
     */
    private final GetStringCallBack mStringCallBack;

    public StaffmemberCustomerListAdapter(Context context, List<getCustomerDimensionTypeBean.BodyBean.DatasBean.CustomerBean> customer, String assortmentId, GetStringCallBack stringCallBack) {
        super(context, customer, R.layout.adapter_staffmembercustomerlist);
        mAssortmentId = assortmentId;
        mContext = context;
        mStringCallBack = stringCallBack;
    }

    @Override
    public void bindData(CommonViewHolder holder, getCustomerDimensionTypeBean.BodyBean.DatasBean.CustomerBean data) {
        // The order matters: setData uses the view fields that setLayout has just pointed at this
        // holder's views.
        setLayout(holder, data);
        setData(holder, data);
    }

    private void setData(CommonViewHolder holder, getCustomerDimensionTypeBean.BodyBean.DatasBean.CustomerBean data) {
        tv_reclassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The listener captures this row's bean, so a tap deletes the customer bound at the time
        // the row was bound.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String customer_id = data.getCustomer_id();
                deleteCustomer(customer_id);
            }
        });
    }

    /**
     * 删除营销维度下该客户与人员的关系（人员id传""）
     *
     * @param customer_id 客户id
     */
    private void deleteCustomer(String customer_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type_id", mAssortmentId);
        map.put("customer_id", customer_id);
        map.put("person_id", "");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.example/api.php/deleteCustomerPerson", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                try {
                    // A null parse result is ignored with no toast, and a parse exception is only
                    // logged.
                    HeadBeans headBeans = JsonUtils.fromJson(json, HeadBeans.class);
                    if (headBeans != null) {
                        // Only the exact string "200" counts as success, and both branches show
                        // the server's msg text.
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            mStringCallBack.getData("100");
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }


    private void setLayout(CommonViewHolder holder, getCustomerDimensionTypeBean.BodyBean.DatasBean.CustomerBean data) {
        TextView tv_customername_staffmembercustomerlistadapter = (TextView) holder.getView(R.id.tv_customername_staffmembercustomerlistadapter);
        TextView tv_customertel_staffmembercustomerlistadapter = (TextView) holder.getView(R.id.tv_customertel_staffmembercustomerlistadapter);
        tv_reclassification = (TextView) holder.getView(R.id.tv_reclassification_staffmembercustomerlistadapter);
        tv_delete = (TextView) holder.getView(R.id.tv_delete_staffmembercustomerlistadapter);
        lint_avatar_customerlistadapter = (LinearLayout) holder.getView(R.id.lint_avatar_customerlistadapter);
        tv_avatar_customerlistadapter = (TextView) holder.getView(R.id.tv_avatar_customerlistadapter);

        // The row title goes through subStringWithLength with 8, while the avatar label below uses
        // the whole name.
        tv_customername_staffmembercustomerlistadapter.setText(StringUtils.subStringWithLength(data.getCustomer_name(), 8));
        tv_customertel_staffmembercustomerlistadapter.setText(data.getCustomer_tel());
        //头像
        String subStringWithLength = data.getCustomer_name().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", "");
        // The regex removes ASCII and full-width punctuation but keeps spaces, so "Li (VIP)"
        // becomes "Li VIP".
        tv_avatar_customerlistadapter.setText(subStringWithLength);

        // The cast requires the avatar layout's background to be a GradientDrawable, and setColor
        // recolors that drawable.
        GradientDrawable background = (GradientDrawable) lint_avatar_customerlistadapter.getBackground();
        // A new color is drawn on every bind, so a customer's avatar color can change whenever its
        // row is rebound.
        Random random = new Random();
        String[] colorRes = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
        int i = random.nextInt(colorRes.length);//在0到7之间取一个int随机数
        background.setColor(Color.parseColor(colorRes[i]));

    }
}
