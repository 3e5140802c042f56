/*
 * Binds each customer row of a RecyclerView list: bindData first caches the row's views from the
 * holder into adapter fields (setView), then setData fills them from the bean and attaches click
 * listeners that capture that bean. Tapping a row opens the customer detail screen when the manage
 * type is "0". The row's buttons open the price-change or sales-platform screen, start a merge
 * whose choice goes back through the two-string callback, or delete the customer with a POST. The
 * check icon gives single selection across the shared list. A callback set through
 * setSonCustomerCallback receives results from deletion, the staff-member dialog and
 * child-customer lists.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChangePriceActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerMergeBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.CustomerMergeIsStaffmemberDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class CustomerAdapter extends CommonRecycleAdapter<CustomerMergeBean.BodyBean.DatasBean> {
    private final Context mContext;
    /**
     * Row views sit in adapter fields that every bind overwrites, so they point at the last bound
     * row. Listeners are attached in the same bind so that each view keeps a listener tied to its
     * own bean.
     */
    private LinearLayout lint_content;
    private Button bt_changeprice, bt_delete;
    private ImageView iv_salesplatform;
    private TextView tv_avatar;
    private LinearLayout lint_avatar;
    private int inbackgroudColor = 0;
    private GetStringCallBack getStringCallBack;
    private String be_parent = "";
    private Button bt_merge;
    private ImageView iv_check,iv_ismerge;
    /**
     * Same list given to the superclass; the check-icon listener rewrites isChecked on every
     * element of it.
     */
    private List<CustomerMergeBean.BodyBean.DatasBean> datas;
    private TextView customername;
    private TextView shortcustomername;
    private RecyclerView rl_customeradapter;
    private List<CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean> childData;
    private SonCustomerAdapter SonCustomer;
    /**
     * Latest merge dialog; its confirm and cancel listeners read this field when clicked.
     */
    private AlertDialog dialog;
    private GetStringTwoCallBack callBack;
    /**
     * Compared with "0" when a row is tapped to decide whether the detail screen opens; a null
     * value from the constructor would fail there.
     */
    private String manageType = "";

    public CustomerAdapter(Context mContext, String manageType, List<CustomerMergeBean.BodyBean.DatasBean> datas, GetStringTwoCallBack callBack) {
        super(mContext, datas, R.layout.adapter_customer);
        this.datas = datas;
        this.mContext = mContext;
        this.callBack = callBack;
        this.manageType = manageType;
    }

    @Override
    public void bindData(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean datasBean) {
            // Order matters: setView fetches the views that setData writes to and attaches
            // listeners to.
            setView(holder, datasBean);
            setData(holder, datasBean);

    }



    private void setData(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean data) {
        final String restaurant_name = data.getRestaurant_name();
        String mark = data.getMark();
        String telphone = data.getTelphone();
        childData = data.getChild_customer();
        int isDisplay = data.getIsDisplay();
        int isChecked = data.getIsChecked();
        be_parent = data.getBe_parent();
        String is_subuser = data.getIs_subuser();


        // With a mark, the mark is the title and the restaurant name appears in full-width
        // brackets beside it; otherwise the restaurant name is the title. E.g. name "A" and mark
        // "B" give title "B" and subtitle "（A）".
        if (!TextUtils.isEmpty(restaurant_name)) {
            if (!TextUtils.isEmpty(mark)) {
                holder.setText(R.id.tv_customername_adapter, mark);
                holder.setText(R.id.tv_shortcustomername_adapter, "（" + restaurant_name + "）");
            } else {
                holder.setText(R.id.tv_customername_adapter, restaurant_name);
                holder.setText(R.id.tv_shortcustomername_adapter, "");
            }
        }else {
            holder.setText(R.id.tv_customername_adapter, mark);
            holder.setText(R.id.tv_shortcustomername_adapter, "");
        }
        // Runs after the branches above and overrides them, so a row with neither name nor mark
        // shows the phone number as title and an empty subtitle.
        if (TextUtils.isEmpty(restaurant_name)&&TextUtils.isEmpty(mark)) {
            holder.setText(R.id.tv_customername_adapter, telphone);
            holder.setText(R.id.tv_shortcustomername_adapter,"");
        }

        // The avatar background must be a GradientDrawable or this cast throws.
        GradientDrawable myGrad = (GradientDrawable) lint_avatar.getBackground();//获取头像的背景

        Random random = new Random();//创建随机数对象
        //头像背景可选颜色
        int colors[] = {Color.parseColor("#ff0033"), Color.parseColor("#33ccff"),
                Color.parseColor("#FFB90F"), Color.parseColor("#9ACD32"),
                Color.parseColor("#00FFCC"), Color.parseColor("#FF99FF"),
                Color.parseColor("#6495ED"), Color.parseColor("#FFB6C1")};
        // A fresh colour is drawn on each bind, so a row's avatar colour can change whenever it is
        // rebound, for example after notifyDataSetChanged.
        int rand = random.nextInt(colors.length);//生成0~7随机数
        myGrad.setColor(colors[rand]);

        // Only the values 1 and 2 change visibility; any other value leaves whatever state the
        // recycled view already had.
        if (isDisplay == 1) {
            iv_check.setVisibility(View.GONE);
        }
        if (isDisplay == 2) {
            iv_check.setVisibility(View.VISIBLE);
        }

        if (isChecked == 1) {
            iv_check.setImageResource(R.mipmap.check);
        }
        if (isChecked == 2) {
            iv_check.setImageResource(R.mipmap.check_fill);
        }
        // Hidden first so that a recycled view from a sub-user row does not keep the icon; it is
        // shown again only when is_subuser is exactly "1".
        iv_ismerge.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(is_subuser)) {
            if (is_subuser.equals("1")) {
                iv_ismerge.setVisibility(View.VISIBLE);
                iv_ismerge.setImageResource(R.mipmap.ic_im_tishixxcopy5);
            }
        }

        lint_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any manage type other than "0" makes the row tap do nothing. The same restaurant
                // id goes out under both customerId and bid.
                if (manageType.equals("0")){
                    String restaurant_id = data.getRestaurant_id();
                    String restaurant_name = data.getRestaurant_name();
                    String is_double = data.getIs_double();

                    Intent intent = new Intent(mContext, NewCustomerDetailActivity.class);
                    intent.putExtra("customerId", restaurant_id);
                    intent.putExtra("customerName", restaurant_name);
                    intent.putExtra("is_double", is_double);
                    intent.putExtra("sup_tel", data.getTelphone());
                    intent.putExtra("bid", data.getRestaurant_id());
                    intent.putExtra("Type", 0);
                    intent.putExtra("be_regist", data.getBe_regist());
                    mContext.startActivity(intent);
                }


            }
        });

        setOnClickListener(data);
    }

    //内包客户适配器
    private void setMergeAdapter(CommonViewHolder holder, List<CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean> childData) {
        // Each call builds a new vertical layout manager and a new SonCustomerAdapter over the
        // given child list, passing the son-customer callback as it is at that moment, so a
        // callback set later does not reach an adapter already built.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rl_customeradapter.setLayoutManager(manager);
        SonCustomer = new SonCustomerAdapter(mContext, childData, getStringCallBack);
        rl_customeradapter.setAdapter(SonCustomer);
    }

    private void setOnClickListener(CustomerMergeBean.BodyBean.DatasBean data) {
        // Every listener captures this row's bean, so a click acts on the row that was bound, not
        // on whatever the cached fields point to later.
        bt_merge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String restaurant_id = data.getRestaurant_id();
                String restaurant_name = data.getRestaurant_name();

                setMergeDialog(data, restaurant_id, restaurant_name);
            }
        });

        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single selection: every bean in the shared list is reset to 1 and only the
                // tapped one is set to 2, then the whole list is rebound so that all icons redraw.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setIsChecked(1);
                }
                data.setIsChecked(2);
                notifyDataSetChanged();

            }
        });

        iv_ismerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean> child_customer = data.getChild_customer();
                // A parent that already has child customers does nothing when tapped; only a
                // customer without children opens the staff-member dialog, which gets the
                // son-customer callback.
                if (child_customer != null && child_customer.size() != 0) {

                } else {
                    String restaurant_id = data.getRestaurant_id();
                    String restaurant_name = data.getRestaurant_name();
                    String telphone = data.getTelphone();
                    String main_user_name = data.getMain_user_name();
                    String main_tel = data.getMain_tel();

                    String pid_exist = data.getPid_exist();
                    CustomerMergeIsStaffmemberDialog isStaffmemberDialog = new CustomerMergeIsStaffmemberDialog(mContext, restaurant_name, telphone, main_user_name, main_tel, pid_exist, restaurant_id, getStringCallBack);
                    isStaffmemberDialog.show();

                }


            }
        });

        bt_changeprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChangePriceActivity.class);
                intent.putExtra("customerId",data.getRestaurant_id());
                intent.putExtra("customerName",data.getRestaurant_name());
                mContext.startActivity(intent);
            }
        });

        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delCustomer(data);
            }
        });

        iv_salesplatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String restaurant_id = data.getRestaurant_id();
                String restaurant_name = data.getRestaurant_name();

                Intent intent=new Intent(mContext, SalesPlatformActivity.class);
                intent.putExtra("customerId",restaurant_id);
                intent.putExtra("customerName", restaurant_name);
                intent.putExtra("type","2");
                mContext.startActivity(intent);
            }
        });

    }

    //删除客户
    private void delCustomer(CustomerMergeBean.BodyBean.DatasBean data) {
        // Request body: the signed-in supplier id from SpUtil, the customer id, and del_type "1".
        String supId = SpUtil.getString(mContext, "userId");
        String customer_id = data.getRestaurant_id();
        HashMap<String, Object> map = new HashMap<>();
        map.put("sup_id",supId);
        map.put("customer_id",customer_id);
        map.put("del_type","1");

        LogUtils.d("ymm", JsonUtils.mapToJSON((map)));
        OkManager.getInstance().doPost("https://shop.example/api.php/delCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm",data);
                try {
                    GetCustomerListBean getCustomerListBean = JsonUtils.fromJson(data, GetCustomerListBean.class);
                    String code = getCustomerListBean.getHead().getCode();
                    // Only head code "200" counts as success. Both branches toast the server
                    // message, and only success passes the code to the son-customer callback. That
                    // callback is called without a null check, so it must be set first.
                    if ("200".equals(code)) {
                        NToast.shortToast(mContext,getCustomerListBean.getHead().getMsg());
                        getStringCallBack.getData(code);
                    }else {
                        NToast.shortToast(mContext,getCustomerListBean.getHead().getMsg());

                    }
                } catch (IOException e) {
                    // A parse error is only printed; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Explains that merging turns two users into one merchant with joint data, that the other
     * party must agree, and that this customer becomes the main user. Confirm passes this
     * customer's id and name to the constructor's two-string callback and closes the dialog;
     * cancel only closes it.
     */
    private void setMergeDialog(CustomerMergeBean.BodyBean.DatasBean data, final String customerId, final String customername) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.window_customerstate, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tv_massage = (TextView) view.findViewById(R.id.tv_massage_customerservicewindow);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle_customerstatewindow);

        tv_massage.setText("当两个或两个以上用户是同一个买家或卖家时，为了避免分散开单，可以选择将两个用户合并成一个商家，同时数据也将一起合并。两个用户变成一个商家的联系人。\n" +
                "由于此操作，涉及交易对方的合并及数据，您合并后尚需要对方的同意，才能实现最终合并。\n" +
                "如果您确认需要合并，此用户将作为主用户，接下来请选择需要合并的客户，一旦合并成功，所用的信息将合并为主用户的信息。");
        tv_confirm.setText("选择被合并的客户");
        tv_confirm.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.getData(customerId, customername);
                dialog.dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Stored before show, so the listeners above, which read the field when clicked, dismiss
        // this dialog.
        dialog = builder.create();
        dialog.show();
    }

    private void setView(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean datasBean) {
        tv_avatar = (TextView) holder.getView(R.id.tv_avatar_customeradapter);
        lint_avatar = (LinearLayout) holder.getView(R.id.lint_avatar_customeradapter);
        bt_merge = (Button) holder.getView(R.id.bt_merge_customerfragment);
        iv_check = (ImageView) holder.getView(R.id.iv_check_customeradapter);
        iv_ismerge = (ImageView) holder.getView(R.id.iv_ismerge_customeradapter);
        customername = (TextView) holder.getView(R.id.tv_customername_adapter);
        shortcustomername = (TextView) holder.getView(R.id.tv_shortcustomername_adapter);
        rl_customeradapter = (RecyclerView) holder.getView(R.id.rl_customeradapter);
        iv_salesplatform = (ImageView) holder.getView(R.id.iv_salesplatform_customeradapter);
        bt_changeprice = (Button) holder.getView(R.id.bt_changeprice_customeradapter);
        bt_delete = (Button) holder.getView(R.id.bt_delete_customeradapter);
        lint_content = (LinearLayout) holder.getView(R.id.lint_content_customeradapter);
        // Strips ASCII and full-width punctuation from the name for the avatar text. getName()
        // must not return null here, unlike in CustomerListAdapter, which substitutes an empty
        // string.
        holder.setText(R.id.tv_avatar_customeradapter, datasBean.getName().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
    }

    /**
     * Used by delCustomer on success, the staff-member dialog and setMergeAdapter.
     */
    public void setSonCustomerCallback(GetStringCallBack sonCustomerCallback) {
        this.getStringCallBack = sonCustomerCallback;
    }
}
