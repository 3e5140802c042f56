package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Rows of the history conversation: one per message, own messages to the right. */
public class MyMessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIMessage> messages = new ArrayList<>();

    public MyMessageListAdapter(Context context) {
        this.context = context;
    }

    public void addCollection(Collection<UIMessage> collection) {
        if (collection != null) {
            messages.addAll(collection);
        }
    }

    public void clear() {
        messages.clear();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        boolean mine = getItem(position).getMessageDirection() == Message.MessageDirection.SEND;
        tv.setGravity(mine ? Gravity.END : Gravity.START);
        tv.setText(mine ? "我" : "对方");
        return tv;
    }
}
