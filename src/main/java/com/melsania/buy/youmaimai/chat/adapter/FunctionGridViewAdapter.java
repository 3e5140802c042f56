package com.melsania.buy.youmaimai.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.FunctionName;

import java.util.List;

/**
 * One page of the chat function panel: the entries page * pageSize up to the next page.
 */
public class FunctionGridViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<FunctionName> datas;
    private final int page;
    private final int pageSize;

    public FunctionGridViewAdapter(Context context, List<FunctionName> datas, int page, int pageSize) {
        this.context = context;
        this.datas = datas;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        return Math.max(0, Math.min(pageSize, datas.size() - page * pageSize));
    }

    @Override
    public FunctionName getItem(int position) {
        return datas.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + page * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chat_item_function, parent, false);
        }
        FunctionName item = getItem(position);
        ImageView img = convertView.findViewById(R.id.iv_function_img);
        TextView name = convertView.findViewById(R.id.tv_function_name);
        img.setImageResource(item.getImg());
        name.setText(item.getName());
        return convertView;
    }
}
