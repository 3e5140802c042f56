/*
 * Binds a customer list held by the base adapter to rows of one fixed layout, and shows a footer
 * with the customer count. Each bind resets every conditional view's visibility from the row's
 * customer data and two adapter flags. The flags are type_id, where "-1" hides the share and talk
 * icons, and showClass, which toggles the class button. Most taps are forwarded through
 * OnClickClassListener, usually as the holder's current layout position. The update-price button
 * starts ChangePriceActivity directly. The listener must be set before rows are bound: the guarded
 * handlers are only attached when it is present at bind time.
 */
package com.melsania.buy.youmaimai.ui.book.customer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChangePriceActivity;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class CustomerListAdapter extends BaseAdapter<DaoCustomerInfo> {
    /**
     * Category id compared only against "-1"; the empty default counts as an ordinary category, so
     * share and talk icons stay visible for normal customers.
     */
    String type_id = "";
    /**
     * Read on each bind, so a change only shows on rows that are rebound afterwards.
     */
    boolean showClass = true;

    public boolean isShowClass() {
        return showClass;
    }

    public void setShowClass(boolean showClass) {
        this.showClass = showClass;
    }

    public void setTypeId(String type_id) {
        this.type_id = type_id;
    }
    private OnClickClassListener mListener;
    public OnClickClassListener getmListener() {
        return mListener;
    }

    public void setmListener(OnClickClassListener mListener) {
        this.mListener = mListener;
    }

    /** Older callback set (MyClientFragment); the row's taps all go to OnClickClassListener. */
    private onClickRedirectListener redirectListener;

    /**
     * An overload of the setter above, chosen by argument type; it fills a separate field and
     * leaves mListener untouched.
     */
    public void setmListener(onClickRedirectListener redirectListener) {
        this.redirectListener = redirectListener;
    }

    MainActivity context;
    public CustomerListAdapter(MainActivity activity, List<DaoCustomerInfo> data, int itemLayoutId) {
        super(activity, data, R.layout.item_customer_list_can_pay);
        context = activity;
    }

    @Override
    public void setData(List<DaoCustomerInfo> list) {
        super.setData(list);
    }

    @Override
    public void bindData(BaseViewHolder holder, DaoCustomerInfo data) {
        // Rows are recycled, so visibility set by a previous customer must be reset here before
        // the rules below run.
        holder.getView(R.id.bt_delete).setVisibility(View.VISIBLE);
        String name = data.getShow_name();
        // Falls back to the phone number when the display name is null or empty, then shortens the
        // text with a length of 10.
        holder.setText(R.id.tvCity, StringUtils.subStringWithLength(TextUtils.isEmpty(name) ? data.getPhone() : name, 10));
        holder.setText(R.id.ivAvatar, UiUtils.changeName(data.getShow_name()));
        holder.setText(R.id.tv_money, StringUtils.subZeroAndDot(data.getNow_surplus()));

        // Retail customers, tradesmen and the "-1" category all hide the share and talk icons;
        // only other rows show both.
        if (type_id.equals("-1")||TextUtils.equals("1",data.getIs_retail())) {
            holder.setVisibility(R.id.tv_share_applet, View.INVISIBLE);
            holder.setVisibility(R.id.iv_client_talk, View.INVISIBLE);
        } else if (data.getIs_tradesman().equals("1")){
            holder.setVisibility(R.id.tv_share_applet, View.INVISIBLE);
            holder.setVisibility(R.id.iv_client_talk, View.INVISIBLE);

        }else {
            holder.setVisibility(R.id.iv_client_talk, View.VISIBLE);
            holder.setVisibility(R.id.tv_share_applet, View.VISIBLE);
        }

        // For a retail customer who is not a tradesman, the block below shows the delete button
        // again after this hides it. The final state is decided there.
        if(TextUtils.equals(data.getIs_tradesman(),"1")||TextUtils.equals("1",data.getIs_retail())){
            holder.setVisibility(R.id.btn_update_price, View.GONE);
            holder.setVisibility(R.id.bt_delete, View.GONE);
            holder.setVisibility(R.id.btn_specified_class,View.GONE);
        }

          // Final state: tradesmen lose update-price, delete and class. Everyone else has
          // update-price hidden, delete shown and the class button following showClass. So
          // update-price ends up GONE in both branches.
          if(TextUtils.equals(data.getIs_tradesman(),"1")){
              holder.getView(R.id.btn_update_price).setVisibility(View.GONE);
              holder.getView(R.id.bt_delete).setVisibility(View.GONE);
              holder.getView(R.id.btn_specified_class).setVisibility(View.GONE);
        }else{
              holder.getView(R.id.btn_update_price).setVisibility(View.GONE);
              holder.getView(R.id.bt_delete).setVisibility(View.VISIBLE);
              if (showClass){
                  holder.setVisibility(R.id.btn_specified_class, View.VISIBLE);
              }else{
                  holder.setVisibility(R.id.btn_specified_class, View.GONE);
              }
          }

        Drawable myGrad = holder.getView(R.id.bg_ivAvatar).getBackground();
        // The cast requires the avatar background to be a GradientDrawable. A new random color is
        // picked on every bind, so a row's color changes when it is rebound.
        GradientDrawable myGrad1 = (GradientDrawable) myGrad;
        myGrad1.setColor(Color.parseColor(ColorUtils.getRandomColor()));//随机设置头像背景颜色
        if (SpUtil.getString(context, "nogoodsps").equals("1")) {//隐藏商品快销判断1可以隐藏
            holder.setText(R.id.tv_kaidan,"快售开单");
        }else{
            holder.setText(R.id.tv_kaidan,"销售开单");
        }
        // The constant is put first so a null status falls through to the hidden case. Status "1"
        // and status "2" show different icons.
        if ("1".equals(data.getCustomer_status())){
            holder.getView(R.id.iv_loss_risk).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_loss_risk).setBackgroundResource(R.mipmap.ic_loss_risk);
        }else if ("2".equals(data.getCustomer_status())){
            holder.getView(R.id.iv_loss_risk).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_loss_risk).setBackgroundResource(R.mipmap.ic_loss_kehu);

        }else{
            holder.getView(R.id.iv_loss_risk).setVisibility(View.GONE);
        }
          // The position is read from the holder at tap time rather than captured at bind, so it
          // reflects the row's current place in the layout.
          holder.getView(R.id.bt_delete).setOnClickListener(new OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (mListener != null) {
                      mListener.delCustomer(holder.getLayoutPosition() );
                  }
              }
          });

         // The class-button and long-press handlers are attached only if the listener exists when
         // the row is bound. Setting it later does not reach rows that are already bound.
         if(mListener!=null){
             holder.getView(R.id.btn_specified_class).setOnClickListener(new OnClickListener() {
                 @Override
                 public void onClick(View v) {
                      mListener.onClickModifyBranch(holder.getLayoutPosition());
                 }
             });


             //Long press passes owner id and top time to the listener
             holder.getView(R.id.content).setOnLongClickListener(new OnLongClickListener() {
                 @Override
                 public boolean onLongClick(View v) {
                     // Unlike the position-based callbacks, this passes the customer's owner id
                     // and top time as captured at bind.
                     mListener.onLongClick(data.getOwner_id(),data.getTop_add_time());
                     return true;
                 }
             });

         }
        holder.getView(R.id.bg_ivAvatar).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickDetail(data);
                LogUtils.d("-----单据分享获取群列表--------000---is_group--", data.getIs_group() + "");
                LogUtils.d("-----单据分享获取群列表--------000---if_app_login--", data.getIf_app_login() + "");
            }
        });
        holder.getView(R.id.ll_mid).setOnClickListener(view -> {
            // The middle area and the isnew view send the same onClick call with the position as
            // text.
            mListener.onClick(holder.getLayoutPosition() + "", "98");
        });
        holder.getView(R.id.isnew).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(holder.getLayoutPosition() + "", "98");
            }
        });
        // The registration view asks for an invite without the row-type check that the talk icon
        // applies.
        holder.getView(R.id.be_reg).setOnClickListener(view -> mListener.onClickInvite(holder.getLayoutPosition()));
        holder.getView(R.id.tv_share_applet).setOnClickListener(view -> mListener.onClickShareApplet(holder.getLayoutPosition()));
        holder.getView(R.id.btn_update_price).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer id and name are passed as the extras "customerId" and
                // "customerName"; the activity is started from the hosting MainActivity.
                Intent intent = new Intent(context, ChangePriceActivity.class);
                intent.putExtra("customerId", data.getCustomer_id());
                intent.putExtra("customerName", data.getCustomer_name());
                context.startActivity(intent);
            }
        });
        holder.getView(R.id.tv_kaidan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickBilling(holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.iv_client_talk).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the visibility rule above, so an invite is only requested for rows whose
                // talk icon was shown.
                if (!(type_id.equals("-1")||TextUtils.equals("1",data.getIs_retail())||data.getIs_tradesman().equals("1"))) {
                    mListener.onClickInvite(holder.getLayoutPosition());
                }
            }
        });
        holder.getView(R.id.tvCity).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickName(holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.iv_loss_risk).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickLossRisk(holder.getLayoutPosition());
            }
        });

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
        // A null or empty list shows an empty-category message; otherwise the size is shown as a
        // count, for example 12 customers gives "12位客户".
        if (getData() == null || getData().size() == 0) {
            holder.setText(R.id.tv_num, "当前分类暂时没有客户，如有需要请下拉刷新");
        } else {
            holder.setText(R.id.tv_num, getData().size() + "位客户");
        }
    }

    public void setFooter(View view) {
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {
    }

    /**
     * Receives every row tap that the adapter does not handle itself; most methods get the row's
     * layout position.
     */
    public interface OnClickClassListener {
        void onClickModifyBranch(int position);

        void onClickName(int position);

        void onClickDetail(DaoCustomerInfo customerInfo);

        void onClickBilling(int position);

        void onClickInvite(int position);

        void onClickLossRisk(int position);

        void onClickShareApplet(int position);

        void onClick(String pos, String content);

        void delCustomer(int position);
        void onLongClick(String owner_id, String top_add_time);

    }

    /**
     * Callback type accepted by the second setmListener overload; bindData does not call it.
     */
    public interface onClickRedirectListener {
        void redirectClick(int i);

        void yonyue(int i);

        void kaishi(int i);

        void pay(int i);
    }
}
