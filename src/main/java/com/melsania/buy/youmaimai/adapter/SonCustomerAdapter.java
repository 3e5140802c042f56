/*
 * Binds the child customers of a merged customer and lets the user restore, reprice or delete each
 * one. bindData calls setLayout first, which looks up the row's views into shared fields and shows
 * the business name without punctuation. It then calls setData, which fills the name line, colours
 * the badge and wires the three buttons through those fields. Restore and delete post to the
 * server through OkManager. When the reply's head code is "200", they show the message and pass
 * "200" to the GetStringCallBack so the owner can react. Reprice opens ChangePriceActivity with
 * the customer's id and name.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChangePriceActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerMergeBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SonCustomerAdapter extends CommonRecycleAdapter<CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean> {
    private final Context mContext;
    /**
     * Receives "200" after a successful restore or delete; this class sends no other value.
     */
    private final GetStringCallBack mGetString;
    /**
     * These view fields point at the row currently being bound. setLayout assigns them and setData
     * uses them within the same bindData call, so that order must be kept.
     */
    private LinearLayout lint_business;
    private TextView tv_business;
    private TextView tv_name;
    private Button bt_reduction;
    private Button bt_changeprice;
    private Button bt_delete;

    public SonCustomerAdapter(Context context, List<CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean> list, GetStringCallBack getString) {
        super(context, list, R.layout.adpter_soncustomer);
        mGetString = getString;
        mContext = context;

    }

    @Override
    public void bindData(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean data) {
        setLayout(holder, data);
        setData(holder, data);

    }

    private void setData(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean data) {
        String mRestaurant_name = data.getRestaurant_name();
        String mMark = data.getMark();
        String mTelphone = data.getTelphone();
        // Name line priority, with restaurant "Shop" and mark "S": both present gives "Shop" and
        // "（S）". Restaurant only gives "Shop" and an empty short name. Mark only gives the mark as
        // the name.
        if (!TextUtils.isEmpty(mRestaurant_name)) {
            if (!TextUtils.isEmpty(mMark)) {
                holder.setText(R.id.tv_name_soncustomeradapter, mRestaurant_name);
                holder.setText(R.id.tv_shortname_soncustomeradapter, "（" + mMark + "）");
            } else {
                holder.setText(R.id.tv_name_soncustomeradapter, mRestaurant_name);
                holder.setText(R.id.tv_shortname_soncustomeradapter, "");
            }
        } else {
            holder.setText(R.id.tv_name_soncustomeradapter, mMark);
            holder.setText(R.id.tv_shortname_soncustomeradapter, "");
        }
        // When there is neither a restaurant name nor a mark, the phone number replaces whatever
        // the branch above wrote.
        if (TextUtils.isEmpty(mRestaurant_name) && TextUtils.isEmpty(mMark)) {
            holder.setText(R.id.tv_name_soncustomeradapter, mTelphone);
            holder.setText(R.id.tv_shortname_soncustomeradapter, "");
        }

        // The cast requires the badge background to be a GradientDrawable; recolouring it tints
        // the badge behind the business name.
        GradientDrawable drawable = (GradientDrawable) lint_business.getBackground();//获得LinearLayout中的背景

        // A colour is drawn from the eight entries on every bind, so the same customer may get a
        // different badge colour when its row is bound again.
        Random random = new Random();
        String[] beiticolor = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
        drawable.setColor(Color.parseColor(beiticolor[random.nextInt(beiticolor.length)]));//设置随机背景颜色
        // Each handler captures this row's bean, so a click acts on the customer that was shown
        // when the row was bound.
        bt_reduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String beCustomerId = data.getRestaurant_id();
                sendCustomerRestore(beCustomerId);
            }
        });
        bt_changeprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChangePriceActivity.class);
                intent.putExtra("customerId",data.getRestaurant_id());
                intent.putExtra("customerName",data.getRestaurant_name());
                mContext.startActivity(intent);
            }
        });
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delCustomer(data);
            }
        });
    }

    /**
     * Posts sup_id from the stored userId, the child's restaurant id and del_type "1". The reply
     * is parsed as GetCustomerListBean only to read its head code and message.
     */
    private void delCustomer(CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean childCustomerBean) {
        String supid = SpUtil.getString(mContext, "userId");
        String customerId = childCustomerBean.getRestaurant_id();

        HashMap<String, Object> map = new HashMap<>();
        map.put("sup_id", supid);
        map.put("customer_id", customerId);
        map.put("del_type", "1");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager mOkManager = OkManager.getInstance();
        String BASEURL = "https://api.market.example/api.php/delCustomer";
        mOkManager.doPost(BASEURL, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    GetCustomerListBean getCustomerListBean = JsonUtils.fromJson(result, GetCustomerListBean.class);
                    // The server's message is shown in both cases, but only "200" notifies the
                    // owner.
                    if ("200".equals(getCustomerListBean.getHead().getCode())) {
                        NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                        mGetString.getData("200");
                    } else {
                        NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                // A network failure shows the failure text as a toast.
                Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends only be_customer_id. A null parse result is ignored, and both parse and network
     * failures are only logged, with no message to the user.
     */
    private void sendCustomerRestore(String beCustomerId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("be_customer_id", beCustomerId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager mOkManager = OkManager.getInstance();
        String BASEURL = "https://api.market.example/api.php/sendCustomerRestore";
        mOkManager.doPost(BASEURL, map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(result, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                            mGetString.getData("200");
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d("ymm", result);
            }
        });
    }


    /**
     * Also assigns the shared view fields that setData uses, so it must run first.
     */
    private void setLayout(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean data) {
        lint_business = (LinearLayout) holder.getView(R.id.lint_business_soncustomeradapter);
        tv_business = (TextView) holder.getView(R.id.tv_business_soncustomeradapter);
        tv_name = (TextView) holder.getView(R.id.tv_name_soncustomeradapter);
        bt_reduction = (Button) holder.getView(R.id.bt_reduction_soncustomeradapter);
        bt_changeprice = (Button) holder.getView(R.id.bt_changeprice_soncustomeradapter);
        bt_delete = (Button) holder.getView(R.id.bt_delete_soncustomeradapter);
        // A character class of ASCII and full-width punctuation. Every match is removed, so "Joe's
        // (Diner)" is shown as "Joes Diner".
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]";
        // A null restaurant name is matched as an empty string.
        String business_name = data.getRestaurant_name();
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(business_name == null ? "" : business_name);
        String businessname = m.replaceAll("");
        holder.setText(R.id.tv_business_soncustomeradapter, businessname);
    }
}
