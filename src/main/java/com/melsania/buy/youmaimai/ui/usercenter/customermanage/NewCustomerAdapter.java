/*
 * Binds each customer row of a RecyclerView list. For each row, bindData first runs setView, which
 * looks up the row's views into adapter-wide fields, and then setData, which fills in the text,
 * avatar colour and check and merge icons and attaches the click listeners. The listeners open the
 * detail or change-price screen, show a merge explanation dialog, show a staff-member dialog, or
 * post a delete request and drop the row when the server accepts it. The check icon keeps a single
 * selection across the whole list through the isChecked values 1 and 2. The merge dialog's confirm
 * button hands the customer id and name to the GetStringTwoCallBack given to the constructor.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage;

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
import com.melsania.buy.youmaimai.adapter.SonCustomerAdapter;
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
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.dialog.CustomerMergeIsStaffmemberDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class NewCustomerAdapter extends CommonRecycleAdapter<CustomerMergeBean.BodyBean.DatasBean> {

    private final Context mContext;
    /**
     * Views of the row currently being bound. setView overwrites these fields on every bind, and
     * setData and setOnClickListener then read them, so setView must run first for the same
     * holder.
     */
    private TextView tv_avatar;
    private LinearLayout lint_avatar;
    private Button bt_merge;
    private ImageView iv_check;
    private ImageView iv_ismerge;
    private TextView customername;
    private TextView shortcustomername;
    private RecyclerView rl_customeradapter;
    private ImageView iv_salesplatform;
    private Button bt_changeprice;
    private Button bt_delete;
    private LinearLayout lint_content;
    SonCustomerAdapter SonCustomer;
    private int inbackgroudColor = 0;
    private String be_parent = "";

    private List<CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean> childData;
    private List<CustomerMergeBean.BodyBean.DatasBean> datas;
    private GetStringCallBack getStringCallBack;
    private GetStringTwoCallBack callBack;
    private AlertDialog dialog;

    /**
     * The list is kept as datas so the check-icon click can reset every entry. The
     * customerFragment callback receives the id and name when the merge dialog is confirmed.
     */
    public NewCustomerAdapter(Context context, List<CustomerMergeBean.BodyBean.DatasBean> data, GetStringTwoCallBack customerFragment) {
        super(context, data, R.layout.item_customer_manage);
        datas = data;
        mContext = context;
        this.callBack = customerFragment;
    }

    /**
     * The order matters: setView fills the view fields that setData uses, so swapping these two
     * calls would act on the previous row's views.
     */
    @Override
    public void bindData(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean bean) {
        setView(holder, bean);
        setData(holder, bean);
    }

    private void setData(final CommonViewHolder holder, final CustomerMergeBean.BodyBean.DatasBean data) {

        String restaurant_name = data.getRestaurant_name();
        String mark = data.getMark();
        String telphone = data.getTelphone();
        childData = data.getChild_customer();
        int isDisplay = data.getIsDisplay();
        int isChecked = data.getIsChecked();
        be_parent = data.getBe_parent();
        // s is derived from mark through StringUtils with length 4 and is used only in the
        // empty-name test below.
        String s = StringUtils.subStringWithLength(mark, 4);
        String is_subuser = data.getIs_subuser();


        holder.setText(R.id.tv_customername_adapter, data.getName());
        // The price is concatenated with an empty string to turn it into text for setText.
        holder.setText(R.id.tv_price, data.getOwelist_price() + "");

        // The telephone replaces the name only when both restaurant_name and s are empty, and the
        // short name is then cleared. Otherwise the name set above stays.
        if (TextUtils.isEmpty(restaurant_name)) {
            if (TextUtils.isEmpty(s)) {
                holder.setText(R.id.tv_customername_adapter, telphone);
                holder.setText(R.id.tv_shortcustomername_adapter, "");
            }
        }

        // This cast expects the avatar background to be a GradientDrawable. Any other drawable
        // type throws ClassCastException.
        GradientDrawable background = (GradientDrawable) lint_avatar.getBackground();
        Random rand = new Random();
        String[] ColorForCircle = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
        int icount = 0;
        // nextInt(8) picks an index from 0 to 7, so a row's circle colour is drawn again on every
        // bind. For example, index 2 gives #FFB90F.
        icount = rand.nextInt(ColorForCircle.length);
        int rndcolor = Color.parseColor(ColorForCircle[icount]);
        background.setColor(rndcolor);

        // isDisplay 1 hides the check box and 2 shows it. Any other value leaves the visibility
        // the recycled view already had.
        if (isDisplay == 1) {
            iv_check.setVisibility(View.GONE);
        }
        if (isDisplay == 2) {
            iv_check.setVisibility(View.VISIBLE);
        }


        // isChecked 1 shows the empty check image and 2 the filled one. Other values leave the
        // previous image in place.
        if (isChecked == 1) {
            iv_check.setImageResource(R.mipmap.check);
        }
        if (isChecked == 2) {
            iv_check.setImageResource(R.mipmap.check_fill);
        }


        // Only "1" shows the merge icon. Other values or an empty string hide the icon.
        if (!TextUtils.isEmpty(is_subuser) && is_subuser.equals("1")) {
            iv_ismerge.setVisibility(View.VISIBLE);
            iv_ismerge.setImageResource(R.mipmap.ic_im_tishixxcopy5);
        } else {
            iv_ismerge.setVisibility(View.GONE);
        }

        /**
         * item内容的点击事件
         */
        lint_content.setOnClickListener(new View.OnClickListener() {
            // Opens the customer detail screen. restaurant_id is sent twice, as customerId and as
            // bid, and Type is fixed at 0.
            @Override
            public void onClick(View v) {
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
        });

        // Attaches the merge, check, merge-icon and change-price listeners for this row.
        setOnClickListener(data);

                /*
                 * 删除的点击事件
                 */
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder when the button is clicked, not when the
                // row was bound, and delCustomer later removes that index.
                delCustomer(data, holder.getLayoutPosition());

            }
        });

    }

    private void setMergeAdapter(CommonViewHolder holder, List<CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean> childData) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rl_customeradapter.setLayoutManager(manager);
        SonCustomer = new SonCustomerAdapter(mContext, childData, getStringCallBack);

        rl_customeradapter.setAdapter(SonCustomer);
    }

    /**
     * Each listener captures this row's data, so clicks act on the bean bound here even though the
     * view fields are shared.
     */
    private void setOnClickListener(final CustomerMergeBean.BodyBean.DatasBean data) {
        /**
         * 合并的点击事件
         */
        bt_merge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String restaurant_id = data.getRestaurant_id();
                String restaurant_name = data.getRestaurant_name();
                // Only the id and name reach the dialog's confirm action.
                setMergeDialog(data, restaurant_id, restaurant_name);

            }
        });
               /*
                * Ischeck被切换事件
                * */
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Every entry is reset to unchecked (1) before the clicked one is set to 2. For
                // example, clicking the second of three rows leaves the states as 1, 2, 1.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setIsChecked(1);
                }

                data.setIsChecked(2);//先默认全部没有被选中,点击的被选中

                // A full refresh is needed because the rows that were cleared must also redraw
                // their check images.
                notifyDataSetChanged();


            }
        });

               /*
                * ismerge被切换事件
                * */
        iv_ismerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The staff-member dialog opens only when the customer has no child customers,
                // whether the list is null or empty. Otherwise the click does nothing.
                List<CustomerMergeBean.BodyBean.DatasBean.ChildCustomerBean> child_customer = data.getChild_customer();
                if (child_customer == null || child_customer.size() == 0) {
                    String restaurant_id = data.getRestaurant_id();
                    String restaurant_name = data.getRestaurant_name();
                    String telphone = data.getTelphone();
                    String main_user_name = data.getMain_user_name();
                    String main_tel = data.getMain_tel();
                    String pid_exist = data.getPid_exist();

                    // getStringCallBack is whatever setSonCustomerCallback stored before this
                    // click, and is null if it was never called.
                    CustomerMergeIsStaffmemberDialog customerMergeIsStaffmemberDialog = new CustomerMergeIsStaffmemberDialog(mContext, restaurant_name, telphone,
                            main_user_name, main_tel, pid_exist, restaurant_id, getStringCallBack);
                    customerMergeIsStaffmemberDialog.show();

                }
            }
        });
        // Opens the price-change screen for this customer, passing its id and name.
        bt_changeprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChangePriceActivity.class);
                intent.putExtra("customerId", data.getRestaurant_id());
                intent.putExtra("customerName", data.getRestaurant_name());

                mContext.startActivity(intent);


            }
        });
    }

    /**
     * Posts sup_id (the userId stored in SharedPreferences), customer_id and del_type "1". The
     * reply is parsed as GetCustomerListBean.
     */
    private void delCustomer(CustomerMergeBean.BodyBean.DatasBean data, final int pos) {
        String userId = SpUtil.getString(mContext, "userId");
        String restaurant_id = data.getRestaurant_id();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sup_id", userId);
        hashMap.put("customer_id", restaurant_id);
        hashMap.put("del_type", "1");
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/delCustomer", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    GetCustomerListBean getCustomerListBean = JsonUtils.fromJson(result, GetCustomerListBean.class);
                    // On head code "200" the server message is shown and the row at pos is removed
                    // from the adapter's data and redrawn. Any other code only shows the message
                    // and keeps the row.
                    if ("200".equals(getCustomerListBean.getHead().getCode())) {
                        NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                        getData().remove(pos);
                        notifyDataSetChanged();

                    } else {
                        NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure shows the message passed to onFailure as a short toast.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a cancelable dialog from window_customerstate that explains merging, with the confirm
     * button relabelled and themed.
     */
    private void setMergeDialog(CustomerMergeBean.BodyBean.DatasBean data, final String customerId, final String customername) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.window_customerstate, null);
        builder.setView(view);
        builder.setCancelable(true);
        final TextView message = view.findViewById(R.id.tv_massage_customerservicewindow);
        TextView confirm = view.findViewById(R.id.tv_confirm_customerstatewindow);
        TextView cancle = view.findViewById(R.id.tv_cancle_customerstatewindow);
        message.setText("当两个或两个以上用户是同一个买家或卖家时，为了避免分散开单，可以选择将两个用户合并成一个商家，同时数据也将一起合并。两个用户变成一个商家的联系人。\n" +
                "由于此操作，涉及交易对方的合并及数据，您合并后尚需要对方的同意，才能实现最终合并。\n" +
                "如果您确认需要合并，此用户将作为主用户，接下来请选择需要合并的客户，一旦合并成功，所用的信息将合并为主用户的信息。");
        confirm.setText("选择被合并的客户");
        confirm.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        // Confirm passes customerId and customername to the GetStringTwoCallBack from the
        // constructor and then closes the dialog.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.getData(customerId, customername);

                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        // The dialog field is assigned here, before show, so the button listeners above find it
        // set by the time they can be clicked. Opening a new dialog replaces the reference.
        dialog = builder.create();
        dialog.show();

    }


    private void setView(final CommonViewHolder holder, final CustomerMergeBean.BodyBean.DatasBean bean) {

        tv_avatar = holder.getView(R.id.tv_avatar_customeradapter);
        lint_avatar = holder.getView(R.id.lint_avatar_customeradapter);
        /**
         * merge
         */
        bt_merge = holder.getView(R.id.bt_merge_customerfragment);

               /*
                *前面的选择框
                * */
        iv_check = holder.getView(R.id.iv_check_customeradapter);

                /*
                * ismerge
                * */
        iv_ismerge = holder.getView(R.id.iv_ismerge_customeradapter);
        customername = holder.getView(R.id.tv_customername_adapter);
        shortcustomername = holder.getView(R.id.tv_shortcustomername_adapter);

        rl_customeradapter = holder.getView(R.id.rl_customeradapter);
        iv_salesplatform = holder.getView(R.id.iv_salesplatform_customeradapter);
        bt_changeprice = holder.getView(R.id.bt_changeprice_customeradapter);

        bt_delete = holder.getView(R.id.bt_delete_customeradapter);
        lint_content = holder.getView(R.id.lint_content_customeradapter);

        // Removes ASCII and full-width punctuation from the name before showing it in the avatar.
        // For example, "A&B（1）" becomes "AB1".
        holder.setText(R.id.tv_avatar_customeradapter, bean.getName().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));


    }


    /**
     * Stores the callback passed to the staff-member dialog. It must be set before a merge-icon
     * click for that dialog to receive a non-null callback.
     */
    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }
}
