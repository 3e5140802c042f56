/*
 * Shows a bottom popup for one named item with its start and end time and an on/off switch, and
 * passes every user action to the ItemCommonClickListener given at construction. The constructor
 * stores the values to echo, inflates the layout, binds the views in initView, fills and wires
 * them in initData, then sets up the window in setPop. initData must run after initView because it
 * writes to the views that initView finds. Construction dims the host activity window to alpha 0.7
 * at once, and the dismiss listener restores it to 1.0.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

public class TimePopWindow extends PopupWindow {
    private final Activity mActivity;
    private WindowManager.LayoutParams params;
    private TextView btn_cancel, btn_ok, tv_title, tv_start_time, tv_end_time;
    private Switch switch_ban;
    private LinearLayout ll_start_time, ll_end_time;

    //传入参数，回显
    private String id, name, status, start_time, end_time;

    /**
     * Required non-null: each handler calls it without a check, so a null listener throws on the
     * first tap.
     */
    private ItemCommonClickListener itemCommonClickListener;

    /**
     * check gets the switch and its new state; time gets the tapped row, the start and end
     * strings, and Type 0 for the start row or 1 for the end row.
     */
    public interface ItemCommonClickListener {
        void check(View view, boolean isChecked);

        void time(View view, String start, String enc, int Type);

        void cancel();

        void ok();
    }

    public TimePopWindow(Context context, String id, String name, String status, String start_time, String end_time, ItemCommonClickListener itemCommonClickListener) {
        super(context);

        // The context must be an Activity, or this cast throws ClassCastException.
        this.mActivity = (Activity) context;
        this.itemCommonClickListener = itemCommonClickListener;
        //传入参数
        this.id = id;
        this.name = name;
        this.status = status;
        this.start_time = start_time;
        this.end_time = end_time;

        // 加载布局
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.pop_time_picker, null);
        // Binding must come before initData, because initData writes to these views.
        initView(popView);
        initData();
        setPop(popView);
    }

    private void initData() {
        tv_title.setText("当前选择：" + name);
        // Both times must be non-null; if either is null, neither text is set and both keep the
        // layout's defaults.
        if (null != start_time && null != end_time) {
            tv_start_time.setText(start_time);
            tv_end_time.setText(end_time);
        }
        // Only the exact string "1" turns the switch on; null and every other value leave it off.
        if ("1".equals(status)) {
            //1 开启 0 不开启
            switch_ban.setChecked(true);
        } else {
            switch_ban.setChecked(false);
        }
        //限时设置
        switch_ban.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                itemCommonClickListener.check(buttonView, isChecked);
            }
        });
        //开始时间
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sends the values given at construction, which this class never updates, not
                // whatever the rows show now.
                itemCommonClickListener.time(v, start_time, end_time, 0);
            }
        });
        //结束时间
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCommonClickListener.time(v, start_time, end_time, 1);
            }
        });
        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup does not dismiss itself on cancel or ok; the listener must do it.
                itemCommonClickListener.cancel();
            }
        });
        //确定
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCommonClickListener.ok();
            }
        });
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        switch_ban = view.findViewById(R.id.switch_ban);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_ok = view.findViewById(R.id.btn_ok);
    }

    private void setPop(View view) {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // This background is replaced on the next line, so the BitmapDrawable is the one in
        // effect.
        ColorDrawable dw = new ColorDrawable(0xffffff);
        setBackgroundDrawable(dw);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.AnimBottom);

        // The params object is kept in a field and re-read in onDismiss before alpha is restored.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);
            }
        });
    }
}
