package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.model.javabean.FoodsTypes;
import com.melsania.buy.youmaimai.utils.DisplayUtil;

import java.util.List;

/** One card page per goods category (named by titles); a tap on a card reports its category. */
public class MyPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<FoodsTypes> data;
    private final List<String> titles;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, FoodsTypes foodsTypes);
    }

    public MyPagerAdapter(Context context, List<FoodsTypes> data, List<String> titles, OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        TextView card = new TextView(context);
        card.setText(getPageTitle(position));
        card.setGravity(Gravity.CENTER);
        card.setTextColor(Color.parseColor("#333333"));
        card.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DisplayUtil.dp2px(context, 8));
        card.setBackground(bg);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, data.get(position));
                }
            }
        });
        container.addView(card, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
