/*
 * Shows a popup that lists similar commodity hints, one string per row, in a vertical
 * RecyclerView. The constructor stores the list and the click listener and inflates the layout.
 * setLayout then wires the adapter, and setWindow sets the content and dims the host activity; the
 * dismiss listener restores full opacity. Item clicks go through the adapter to the caller's
 * OnItemViewClickListener.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SimilarCommodityHintAdapter;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;

import java.util.ArrayList;

public class SimilarCommodityHintsWindow extends PopupWindow {
    private final View view;
    private final Context mContext;
    private final Activity mActivity;
    private WindowManager.LayoutParams params;
    private SimilarCommodityHintAdapter similarCommodityHint;
    private ArrayList<String> list;
    private OnItemViewClickListener onItemClickListener;

    public SimilarCommodityHintsWindow(Context context, ArrayList<String> list, OnItemViewClickListener onItemClickListener) {
        super();

        // The context must be an Activity, because setWindow dims its window.
        mActivity = (Activity) context;
        mContext = context;
        this.onItemClickListener = onItemClickListener;
        this.list = list;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_similarcommodityhints, null);

        setLayout(view);
        setWindow();
    }

    private void setLayout(View view) {
        RecyclerView rl_dconfirm = view.findViewById(R.id.rl_similarcommodityhintswindow);
        similarCommodityHint = new SimilarCommodityHintAdapter(mContext, list);
        // A LinearLayoutManager with default settings lays the rows out vertically, one per string
        // in list.
        rl_dconfirm.setLayoutManager(new LinearLayoutManager(mContext));
        rl_dconfirm.setAdapter(similarCommodityHint);
        // The caller's listener is handed to the adapter, which reports item clicks to it.
        similarCommodityHint.setOntemClickListener(onItemClickListener);
    }

    private void setWindow() {

        setContentView(view);

        // Full width and only as tall as the list content.
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        setBackgroundDrawable(new BitmapDrawable());

        // Dims the activity window to 70% opacity when the popup is constructed; onDismiss sets it
        // back to 1.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });
    }


}
