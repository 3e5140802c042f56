/*
 * Binds GetSaleListBean.BodyBean orders into rows of item_sales_order_credit, showing name, short
 * id, amount, list time, order maker, a cleared note and a logistics label. Four icons in each
 * row, for delete, transform, detail and more, pass the row's layout position to an
 * IClickListener. The listener must be set through setListener before any tap. The nested
 * ViewHolder looks up a fixed set of views by id in its constructor and keeps them as fields.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;

import java.util.List;

/**
 * @Describe: 欠款订单适配器
 */
public class CreditOrderAdapter extends BaseQuickAdapter<GetSaleListBean.BodyBean, BaseViewHolder> {
    /**
     * Single receiver for all four icon taps; it stays null until setListener is called.
     */
    private IClickListener listener;

    /**
     * The layout is fixed, so every row is inflated from item_sales_order_credit.
     */
    public CreditOrderAdapter(@Nullable List<GetSaleListBean.BodyBean> data) {
        super(R.layout.item_sales_order_credit, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, GetSaleListBean.BodyBean item) {
        // tv_class and tv_order_num both get the short id. Setting the note to an empty string
        // clears any text left by a recycled row.
        helper.setText(R.id.tv_order_name, item.getName())
                .setText(R.id.tv_class, item.getShortid())
                .setText(R.id.tv_order_num, item.getShortid())
                .setText(R.id.tv_order_money, item.getOrderMoney())
                .setText(R.id.tv_order_date, item.getList_time())
                .setText(R.id.tv_make_order, item.getMake_user_name())   //开单人
                .setText(R.id.tv_note, "");  //采购备注

        // Only "1" and "2" have their own labels: "1" shows own vehicles, "2" shows self pickup,
        // and any other value shows the no-logistics text.
        String str = item.getLogistics_type();
        if (str.equals("1")) {
            helper.setText(R.id.tv_cywl, "自有车辆");
        } else if (str.equals("2")) {
            helper.setText(R.id.tv_cywl, "自提订单");
        } else {
            helper.setText(R.id.tv_cywl, "暂无物流信息");
        }


        // Each icon's listener is replaced on every bind. The position is read when the tap
        // happens, not when the row is bound, so it matches the current list after changes.
        helper.getView(R.id.shanchu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickDel(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.fenxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickTransform(helper.getLayoutPosition());
            }
        });

        // The dayin icon is routed to clickDetail.
        helper.getView(R.id.dayin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickDetail(helper.getLayoutPosition());

            }
        });
        // The more icon is routed to clickPayment, which the interface comment ties to the
        // more/receive action.
        helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickPayment(helper.getLayoutPosition());
            }
        });

    }

    /**
     * Replaces any earlier listener. All four icon callbacks on every row go to this one object.
     */
    public void setListener(IClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each method receives the tapped row's layout position, which the caller maps back to its own
     * data list.
     */
    public interface IClickListener {
        /**
         * Called from the shanchu icon.
         */
        void clickDel(int position);

        void clickTransform(int position);//转化

        void clickDetail(int position);//打印

        void clickPayment(int position);//更多 收款
    }


    /**
     * Holds direct references to the row's views, each found once by id when the holder is
     * created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Image icons for transaction, row state, order type and style, voucher, vehicle and
         * prompt.
         */
        ImageView iv_transaction;
        RelativeLayout rl_item;
        ImageView iv_delete;
        ImageView iv_state;
        ImageView iv_order_type;
        ImageView iv_order_style;
        ImageView iv_order_pingzheng;
        ImageView iv_order_car;
        ImageView iv_prompt;
        /**
         * Action icons such as shanchu, fenxiang and dayin, whose ids match the click targets
         * wired in convert.
         */
        ImageView shanchu;
        ImageView fenxiang;
        ImageView liebiao;
        ImageView iv_confirm;
        ImageView iv_again;
        ImageView salefahuo;
        ImageView saledaizuofei;
        ImageView saleyiguozhang;
        ImageView cheliang;
        ImageView dayin;
        ImageView bohao;
        RelativeLayout rl_wuliu;
        /**
         * Text views for logistics, class, order number, name, state and related labels.
         */
        TextView tv_cywl;
        TextView tv_class;
        TextView tv_order_num;
        TextView tv_order_name;
        TextView tv_order_state;
        TextView tv_pop_ysk;
        TextView tv_order_state_task;
        TextView de_shanchu;
        TextView de_invalid;
        TextView de_edit;
        TextView tv_order_num_title;
        TextView tv_order_money_title;
        TextView tv_order_money;
        TextView tv_order_date;
        TextView tv_make_order;
        TextView tv_note;
        TextView tv_order_people;
        /**
         * Swipe container from the daimajia swipe library, found under the id swipe_layout rather
         * than the field name.
         */
        SwipeLayout swipeLayout;
        ImageView setInvalid;
        ImageView customdelete;
        ImageView iv_new;
        TextView tv_print_num;
        TextView tv_share_num;
        /**
         * Receive and reject rows, each pairing a LinearLayout with its Button.
         */
        LinearLayout ll_receive;
        Button bt_receive;
        LinearLayout ll_reject;
        Button bt_reject;
        TextView tv_change_sign;
        ImageView iv_more;
        /**
         * Related-order titles, texts and icon, plus the amount-state button and
         * receivable-balance icon.
         */
        TextView tv_order_relevance_title;
        TextView tv_order_relevance;
        TextView tv_order_relevance2;
        Button bt_order_money_state;
        ImageView iv_receivable_balance;
        ImageView iv_order_relevance;
        ImageView iv_order_im;


        /**
         * Each findViewById returns null when the id is not in the inflated view, so that field
         * stays null. The casts require each found view to have the declared class.
         */
        public ViewHolder(View view) {
            super(view);
            iv_transaction = (ImageView) view.findViewById(R.id.iv_transaction);
            rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            iv_state = (ImageView) view.findViewById(R.id.iv_state);
            iv_order_type = (ImageView) view.findViewById(R.id.iv_order_type);
            iv_order_style = (ImageView) view.findViewById(R.id.iv_order_style);
            iv_order_pingzheng = (ImageView) view.findViewById(R.id.iv_order_pingzheng);
            iv_order_car = (ImageView) view.findViewById(R.id.iv_order_car);
            iv_prompt = (ImageView) view.findViewById(R.id.iv_prompt);
            shanchu = (ImageView) view.findViewById(R.id.shanchu);
            fenxiang = (ImageView) view.findViewById(R.id.fenxiang);
            liebiao = (ImageView) view.findViewById(R.id.liebiao);
            iv_confirm = (ImageView) view.findViewById(R.id.iv_confirm);
            iv_again = (ImageView) view.findViewById(R.id.iv_again);
            salefahuo = (ImageView) view.findViewById(R.id.salefahuo);
            saledaizuofei = (ImageView) view.findViewById(R.id.saledaizuofei);
            saleyiguozhang = (ImageView) view.findViewById(R.id.saleyiguozhang);
            cheliang = (ImageView) view.findViewById(R.id.cheliang);
            dayin = (ImageView) view.findViewById(R.id.dayin);
            bohao = (ImageView) view.findViewById(R.id.bohao);
            rl_wuliu = (RelativeLayout) view.findViewById(R.id.rl_wuliu);
            tv_cywl = (TextView) view.findViewById(R.id.tv_cywl);
            tv_class = (TextView) view.findViewById(R.id.tv_class);
            tv_order_num = (TextView) view.findViewById(R.id.tv_order_num);
            tv_order_name = (TextView) view.findViewById(R.id.tv_order_name);
            tv_order_state = (TextView) view.findViewById(R.id.tv_order_state);
            tv_pop_ysk = (TextView) view.findViewById(R.id.tv_pop_ysk);
            tv_order_state_task = (TextView) view.findViewById(R.id.tv_order_state_task);
            de_shanchu = (TextView) view.findViewById(R.id.de_shanchu);
            de_invalid = (TextView) view.findViewById(R.id.de_invalid);
            de_edit = (TextView) view.findViewById(R.id.de_edit);
            tv_order_num_title = (TextView) view.findViewById(R.id.tv_order_num_title);
            tv_order_money_title = (TextView) view.findViewById(R.id.tv_order_money_title);
            tv_order_money = (TextView) view.findViewById(R.id.tv_order_money);
            tv_order_date = (TextView) view.findViewById(R.id.tv_order_date);
            tv_make_order = (TextView) view.findViewById(R.id.tv_make_order);
            tv_note = (TextView) view.findViewById(R.id.tv_note);
            tv_order_people = (TextView) view.findViewById(R.id.tv_order_people);
            // This is the only lookup whose id differs from its field name.
            swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe_layout);
            setInvalid = (ImageView) view.findViewById(R.id.setInvalid);
            customdelete = (ImageView) view.findViewById(R.id.customdelete);
            iv_new = (ImageView) view.findViewById(R.id.iv_new);
            tv_print_num = (TextView) view.findViewById(R.id.tv_print_num);
            tv_share_num = (TextView) view.findViewById(R.id.tv_share_num);
            ll_receive = (LinearLayout) view.findViewById(R.id.ll_receive);
            bt_receive = (Button) view.findViewById(R.id.bt_receive);
            ll_reject = (LinearLayout) view.findViewById(R.id.ll_reject);
            bt_reject = (Button) view.findViewById(R.id.bt_reject);
            tv_change_sign = (TextView) view.findViewById(R.id.tv_change_sign);
            iv_more = (ImageView) view.findViewById(R.id.iv_more);
            tv_order_relevance_title = (TextView) view.findViewById(R.id.tv_order_relevance_title);
            tv_order_relevance = (TextView) view.findViewById(R.id.tv_order_relevance);
            tv_order_relevance2 = (TextView) view.findViewById(R.id.tv_order_relevance2);
            bt_order_money_state = (Button) view.findViewById(R.id.bt_order_money_state);
            iv_receivable_balance = (ImageView) view.findViewById(R.id.iv_receivable_balance);
            iv_order_relevance = (ImageView) view.findViewById(R.id.iv_order_relevance);
            iv_order_im = (ImageView) view.findViewById(R.id.iv_order_im);
        }
    }
}
