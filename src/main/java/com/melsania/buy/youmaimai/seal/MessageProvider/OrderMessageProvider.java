/*
 * Shows order messages as cards in the chat list. The ProviderTag annotation ties this provider to
 * OrderMessageContext. newView inflates the order layout and keeps its child views in a ViewHolder
 * stored as the view's tag. bindView reads that tag back to set the bubble side, the order type
 * label, the order id and the date. The conversation summary is always empty, and a click on the
 * card does nothing.
 */
package com.melsania.buy.youmaimai.seal.MessageProvider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.seal.MessageContent.OrderMessageContext;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = OrderMessageContext.class)
public class OrderMessageProvider extends IContainerItemProvider.MessageProvider<OrderMessageContext> {
    @Override
    public void bindView(View view, int position, OrderMessageContext orderMessageContext, UIMessage uiMessage) {
        // This cast works only on views built by newView, because only newView sets a ViewHolder
        // as the tag.
        ViewHolder holder = (ViewHolder) view.getTag();

        // Messages this user sent get the right-hand bubble, and received ones get the left-hand
        // bubble.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.lint_order.setBackgroundResource(R.drawable.rc_ic_bubble_right);//消息显示的气泡图片
        } else {
            holder.lint_order.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        // Type "1" shows a purchase-order label and "2" shows a sales-order label. Any other value
        // leaves whatever text the view already holds.
        if (orderMessageContext.getOrderType().equals("1")){
            holder.tv_ordertype.setText("采购订单");
        }
        if (orderMessageContext.getOrderType().equals("2")){
            holder.tv_ordertype.setText("销售订单");
        }

        holder.tv_ordernum.setText(orderMessageContext.getOrderId());
        holder.tv_orderdata.setText(orderMessageContext.getDate());

    }


    @Override
    public Spannable getContentSummary(OrderMessageContext orderMessageContext) {
        // The summary is an empty span, so the conversation list shows no preview text for order
        // messages.
        return new SpannableString("");
    }

    @Override
    public void onItemClick(View view, int position, OrderMessageContext orderMessageContext, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        //内容展示区域的定义

        View view = LayoutInflater.from(context).inflate(R.layout.plugins_order,null);
        // The child views are looked up once here and cached in the holder, so bindView can reuse
        // them without calling findViewById again.
        ViewHolder holder = new ViewHolder();
        holder.tv_ordertype = (TextView) view.findViewById(R.id.tv_ordertype_orderpluginsim);
        holder.tv_ordernum = (TextView) view.findViewById(R.id.tv_ordernum_orderpluginsim);

        holder.tv_orderdata = (TextView) view.findViewById(R.id.tv_orderdata_orderpluginsim);
        holder.lint_order = (LinearLayout) view.findViewById(R.id.lint_order_orderpluginsim);
        // The holder is stored as the tag so that bindView can get it back from the same view.
        view.setTag(holder);
        return view;
    }

    class ViewHolder {
        TextView tv_ordertype;
        TextView tv_ordernum;

        TextView tv_orderdata;
        LinearLayout lint_order;
    }
}
