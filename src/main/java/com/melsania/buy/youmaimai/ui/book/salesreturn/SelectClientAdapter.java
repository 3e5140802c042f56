/*
 * Binds each customer row of the selection list: the name, an avatar showing the name without
 * punctuation on a randomly coloured background, and a checkbox driven by the row's isChecked
 * flag. Checkbox taps go to the activity through Listener with the row's current position; the
 * activity updates the flags and rebinds. bindData must run setView before setData, because
 * setView stores the row's avatar views in adapter fields that setData reads. The adapter also has
 * helpers for dialling a contact, deleting a customer through the delCustomer endpoint, and a
 * merge dialog that reports the chosen customer through the two-string callback.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerMergeBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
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

public class SelectClientAdapter extends CommonRecycleAdapter<CustomerMergeBean.BodyBean.DatasBean> {

    private final Context mContext;
    private TextView tv_avatar;
    private List<CustomerMergeBean.BodyBean.DatasBean> datas;
    /**
     * Holds the avatar container of the row bound most recently. It is only meaningful during a
     * bindData call.
     */
    private LinearLayout lint_avatar;
    private LinearLayout lint_content;
    private ImageView iv_salesplatform;
    private int inbackgroudColor = 0;
    private GetStringCallBack getStringCallBack;
    /**
     * The dialog most recently created by setMergeDialog. Its buttons dismiss whatever this field
     * holds when they are clicked.
     */
    private AlertDialog dialog;
    private String be_parent = "";
    private GetStringTwoCallBack callBack;

    Listener listener;

    public SelectClientAdapter(Context mContext, List<CustomerMergeBean.BodyBean.DatasBean> datas) {
        super(mContext, datas, R.layout.item_select_client);
        this.datas = datas;
        this.mContext = mContext;
    }

    public SelectClientAdapter(Context mContext, List<CustomerMergeBean.BodyBean.DatasBean> datas, GetStringTwoCallBack callBack) {
        super(mContext, datas, R.layout.item_select_client);
        this.datas = datas;
        this.mContext = mContext;
        this.callBack = callBack;
    }

    @Override
    public void bindData(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean datasBean) {
        setView(holder, datasBean);
        setData(holder, datasBean);
    }

    private void setData(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean datasBean) {
        int isFirst = datasBean.getIsDisplay();
        int isSelect = datasBean.getIsChecked();
        holder.setText(R.id.tv_customername_adapter, datasBean.getRestaurant_name());
        // The avatar background must be a GradientDrawable, otherwise this cast throws.
        GradientDrawable drawable = (GradientDrawable) lint_avatar.getBackground();
        Random colorRandom = new Random();
        String[] colorArray = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
        int colorPosition = 0;
        // nextInt(8) gives 0 to 7 and is drawn again at every bind. A row can therefore change
        // colour when it is scrolled back into view or after notifyDataSetChanged.
        colorPosition = colorRandom.nextInt(colorArray.length);
        drawable.setColor(Color.parseColor(colorArray[colorPosition]));

        CheckBox cbSelect = (CheckBox) holder.getView(R.id.cb_select);
        // A flag of 1 shows unchecked. Any other value, such as the 2 the activity sets, shows
        // checked.
        if (datasBean.getIsChecked() == 1) {
            cbSelect.setChecked(false);
        } else {
            cbSelect.setChecked(true);
        }
        cbSelect.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not when the row was bound, so it
                // matches the row's current place in the list.
                listener.click(v, holder.getLayoutPosition());
            }
        });
        setOnClickListener(datasBean);
    }

    public interface Listener {
        void click(View v, int position);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void requestPermission(String contact) {
        callPhone(contact);
    }

    private void callPhone(String phoneNumber) {
        // TextUtils.isEmpty covers both null and "". ACTION_DIAL only opens the dialer with the
        // number filled in; the user still has to start the call.
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }

    // 删除客户信息

    private void delCustomer(CustomerMergeBean.BodyBean.DatasBean datasBean, final int position) {
        String userId = SpUtil.getString(mContext, "userId");

        HashMap<String, Object> map = new HashMap<>();
        // The request carries the stored userId as sup_id and a fixed del_type of "1".
        map.put("sup_id", userId);
        map.put("del_type", "1");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shop.example/api.php/delCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String res) {
                LogUtils.d("ymm", res);
                try {

                    GetCustomerListBean getCustomerListBean = JsonUtils.fromJson(res, GetCustomerListBean.class);
                    // Success is only the string code "200". The row at position is then removed
                    // from the adapter's data and every row is rebound, so position must still be
                    // valid when the response arrives.
                    if ("200".equals(getCustomerListBean.getHead().getCode())
                            ) {
                        NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                        getData().remove(position);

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
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //合并用户弹窗
    private void setMergeDialog(final CustomerMergeBean.BodyBean.DatasBean datasBean, final String customerId, final String customername) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View contentView = View.inflate(mContext, R.layout.window_customerstate, null);
        builder.setView(contentView);
        builder.setCancelable(true);
        final TextView tv_massage_customerservicewindow = (TextView) contentView.findViewById(R.id.tv_massage_customerservicewindow);
        final TextView tv_confirm_customerstatewindow = (TextView) contentView.findViewById(R.id.tv_confirm_customerstatewindow);
        final TextView tv_cancle_customerstatewindow = (TextView) contentView.findViewById(R.id.tv_cancle_customerstatewindow);


        tv_massage_customerservicewindow.setText("当两个或两个以上用户是同一个买家或卖家时，为了避免分散开单，可以选择将两个用户合并成一个商家，同时数据也将一起合并。两个用户变成一个商家的联系人。\n" +
                "由于此操作，涉及交易对方的合并及数据，您合并后尚需要对方的同意，才能实现最终合并。\n" +
                "如果您确认需要合并，此用户将作为主用户，接下来请选择需要合并的客户，一旦合并成功，所用的信息将合并为主用户的信息。");
        tv_confirm_customerstatewindow.setText("选择被合并的客户");
        tv_confirm_customerstatewindow.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        tv_confirm_customerstatewindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack is only set by the three-argument constructor. It receives the customer
                // id first and the name second.
                callBack.getData(customerId, customername);
                dialog.dismiss();
            }
        });
        tv_cancle_customerstatewindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The listeners above read the dialog field only on click, after this assignment has set
        // it.
        dialog = builder.create();
        dialog.show();
    }

    private void setView(CommonViewHolder holder, CustomerMergeBean.BodyBean.DatasBean datasBean) {
        tv_avatar = (TextView) holder.getView(R.id.tv_avatar_customeradapter);
        lint_avatar = (LinearLayout) holder.getView(R.id.lint_avatar_customeradapter);
        lint_content = (LinearLayout) holder.getView(R.id.lint_content_customeradapter);
        // Removes ASCII and full-width punctuation from the name before it is used as avatar text.
        // For example, "Joe's (Deli)" becomes "Joes Deli", because spaces are kept.
        holder.setText(R.id.tv_avatar_customeradapter, datasBean.getRestaurant_name().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
    }

    /**
     * 子客户的回调
     */
    public void setSonCustomerCallback(GetStringCallBack callback) {
        // Only stored here; the activity supplies a callback that clears its list and reloads it.
        this.getStringCallBack = callback;
    }

    private void setOnClickListener(final CustomerMergeBean.BodyBean.DatasBean datasBean) {
    }
}
