/*
 * An adapter that shows customer rows, each with an avatar holding the customer name with
 * punctuation stripped, a randomly coloured avatar background and a display name. The display name
 * is the restaurant name with the mark, the mark alone, or the telephone. bindData calls setLayout
 * before setData because setLayout assigns lint_avatar, which setData reads.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.CustomerMergeBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;
import java.util.Random;

public class CommonCustomerListAdapter extends CommonRecycleAdapter<CustomerMergeBean.BodyBean.DatasBean> {
    /**
     * Reassigned on every bind, so these fields only refer to the row being bound.
     */
    private TextView tv_avatar, tv_usertype;
    private LinearLayout lint_avatar;

    public CommonCustomerListAdapter(Context context, List<CustomerMergeBean.BodyBean.DatasBean> list) {
        super(context, list, R.layout.adapter_commoncustomerlist);
    }

    @Override
    public void bindData(CommonViewHolder vh, CustomerMergeBean.BodyBean.DatasBean data) {
        setLayout(vh, data);
        setData(vh, data);

    }

    private void setData(CommonViewHolder vh, CustomerMergeBean.BodyBean.DatasBean data) {


        String be_regist = data.getBe_regist();
        String mark = data.getMark();
        String name = data.getRestaurant_name();
        String tel = data.getTelphone();
        // A restaurant name "X" with mark "Y" shows "X" and "（Y）". With no name, the mark alone is
        // shown.
        if (!TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(mark)) {
                vh.setText(R.id.tv_username_commoncustomerlistadapter, name);
                vh.setText(R.id.tv_shortname_commoncustomerlistadapter, "（" + mark + "）");
            } else {
                vh.setText(R.id.tv_username_commoncustomerlistadapter, name);
                vh.setText(R.id.tv_shortname_commoncustomerlistadapter, "");
            }

        } else {
            vh.setText(R.id.tv_username_commoncustomerlistadapter, mark);
            vh.setText(R.id.tv_shortname_commoncustomerlistadapter, "");
        }
        // Runs after the branch above and overrides it: with both name and mark empty, the
        // telephone is shown.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(mark)) {
            vh.setText(R.id.tv_username_commoncustomerlistadapter, tel);
            vh.setText(R.id.tv_shortname_commoncustomerlistadapter, "");
        }
        // The avatar background must be a GradientDrawable, or the cast throws.
        GradientDrawable myGrad = (GradientDrawable) lint_avatar.getBackground();

        // A new colour is drawn on every bind from these eight, so a row's avatar colour can
        // change whenever it is rebound.
        Random mRandom = new Random();
        String[] color = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
        myGrad.setColor(Color.parseColor(color[mRandom.nextInt(color.length)]));


    }

    private void setLayout(CommonViewHolder vh, CustomerMergeBean.BodyBean.DatasBean data) {

        tv_avatar = vh.getView(R.id.tv_avatar_commoncustoemrlistadapter);
        lint_avatar = vh.getView(R.id.lint_avatar_commoncustoemrlistadapter);
        tv_usertype = vh.getView(R.id.tv_usertype_commoncustomerlistadapter);

        String name = data.getName();
        //正则表达式，过滤特殊字符
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]";
        // Uses getName, not the restaurant name. Every listed ASCII and full-width punctuation
        // mark is removed, so "A-B(C)" becomes "ABC".
        String name_all = name.replaceAll(regEx, "");
        vh.setText(R.id.tv_avatar_commoncustoemrlistadapter, name_all);

    }

}
