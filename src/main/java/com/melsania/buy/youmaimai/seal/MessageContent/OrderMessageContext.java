package com.melsania.buy.youmaimai.seal.MessageContent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.MessageContent;

/** An order card sent in a chat: order number, order type ("1" purchase, "2" sales) and date. */
public class OrderMessageContext extends MessageContent {
    private String orderId;
    private String orderType;
    private String date;

    public OrderMessageContext() {
    }

    protected OrderMessageContext(Parcel in) {
        orderId = in.readString();
        orderType = in.readString();
        date = in.readString();
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getDate() {
        return date;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderType);
        dest.writeString(date);
    }

    public static final Parcelable.Creator<OrderMessageContext> CREATOR = new Parcelable.Creator<OrderMessageContext>() {
        @Override
        public OrderMessageContext createFromParcel(Parcel in) {
            return new OrderMessageContext(in);
        }

        @Override
        public OrderMessageContext[] newArray(int size) {
            return new OrderMessageContext[size];
        }
    };
}
