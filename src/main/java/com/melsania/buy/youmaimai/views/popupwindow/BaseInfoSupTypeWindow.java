/*
 * Bottom popup that lists the given items in a RecyclerView through YmmUnifiedListPopAdapter. Item
 * clicks go to the listener passed in. A tips icon opens IntroductionActivity with type 1. The
 * constructor inflates the layout, finds the views, wires the data and then configures the window,
 * in that order. It also dims the host activity's window to 0.7 alpha, and the dismiss listener
 * restores it to 1.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;

import java.util.List;

public class BaseInfoSupTypeWindow extends PopupWindow {

    private final Activity mActivity;
    private final int height;
    private Context mContext;
    private View view;
    private WindowManager.LayoutParams params;
    ImageView iv_tips;
    private RecyclerView rl_unified;
    private OnItemViewClickListener onItemClickListener;
    private YmmUnifiedListPopAdapter supplyUnifiedListPop;
    private List list;

    public BaseInfoSupTypeWindow(Context context, List list, OnItemViewClickListener onItemClickListener) {
        super(context);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        mActivity = (Activity) context;
        this.mContext = context;
        this.onItemClickListener = onItemClickListener;
        this.list = list;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_base_info_sup_type_list, null);
        // Screen height in pixels is read once and later used to size the popup.
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        // initLayout must run first, because initData uses the views it looks up.
        initLayout();
        initData();
        setPop();
    }

    private void initData() {
        iv_tips.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, IntroductionActivity.class);
            intent.putExtra("type", 1);
            mContext.startActivity(intent);
        });
        // The list is handed to the adapter as it is. The adapter also gets the click listener,
        // which forwards row clicks to the caller.
        supplyUnifiedListPop = new YmmUnifiedListPopAdapter(mContext, list);
        rl_unified.setLayoutManager(new LinearLayoutManager(mContext));
        rl_unified.setAdapter(supplyUnifiedListPop);
        supplyUnifiedListPop.setOntemClickListener(onItemClickListener);
    }

    private void initLayout() {
        iv_tips = (ImageView) view.findViewById(R.id.iv_tips);
        rl_unified = (RecyclerView) view.findViewById(R.id.rl_unified_pop);
    }

    private void setPop() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Multiplying before dividing keeps integer precision: a height of 1920 gives 5760 / 5 =
        // 1152. Writing 3 / 5 first would give 0.
        setHeight(height * 3 / 5);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        setBackgroundDrawable(new BitmapDrawable());

        setAnimationStyle(R.style.AnimBottom);

        // The dimming happens when the popup is built, not when it is shown.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The attributes are fetched again so full opacity is applied to the window's
                // current parameters.
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });
    }
}
