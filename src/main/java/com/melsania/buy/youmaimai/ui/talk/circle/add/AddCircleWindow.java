/*
 * Shows a full-width bottom popup, three fifths of the screen tall, with three choices and a
 * cancel button. The constructor inflates pop_add_circle, sends taps on the three choices to
 * OnItemViewClickListener as indexes 0, 1 and 2, and sets up the window. The context must be an
 * Activity, because it is cast. Building the popup dims the activity window to alpha 0.7 right
 * away, not when it is shown, and any dismissal restores full opacity.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

public class AddCircleWindow extends PopupWindow {

    private TextView tv_check_goods, tv_album, tv_cancel;
    private LinearLayout ll_shot;
    private Context mContext;
    private OnItemViewClickListener onItemClickListener;
    private final int height;
    private WindowManager.LayoutParams params;
    private final Activity mActivity;

    public AddCircleWindow(Context context, OnItemViewClickListener listener) {
        super(context);
        // Throws ClassCastException if the context is not an Activity.
        mActivity = (Activity) context;
        mContext = context;
        this.onItemClickListener = listener;
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.pop_add_circle, null);
        // Read before setPop, which sizes the popup from this screen height.
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        //绑定 view组件
        initLayout(view);
        //设置window
        setPop(view);
    }

    private void initLayout(View view) {
        tv_check_goods = (TextView) view.findViewById(R.id.tv_check_goods);
        ll_shot = view.findViewById(R.id.ll_shot);
        tv_album = view.findViewById(R.id.tv_album);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        // The indexes are fixed: 0 for check goods, 1 for shot, 2 for album.
        tv_check_goods.setOnClickListener((view1)->{onItemClickListener.onItemClick(view1,0);});
        ll_shot.setOnClickListener((view1)-> onItemClickListener.onItemClick(view1,1));
        tv_album.setOnClickListener((view1)-> onItemClickListener.onItemClick(view1,2));
        // Cancel only dismisses and never calls the listener.
        tv_cancel.setOnClickListener((view1)->dismiss());
    }


    /**
     * 设置window属性
     */
    private void setPop(View view) {

        setContentView(view);//设置view
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Multiplying before dividing keeps more of the integer result: 1004 * 3 / 5 is 602, while
        // 1004 / 5 * 3 would be 600.
        setHeight(height * 3 / 5);
        //设置可获取焦点
        setFocusable(true);
        //设置可触摸弹框区域外
        setOutsideTouchable(true);

        //设置背景
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        // This call replaces the ColorDrawable set just above, so only the BitmapDrawable stays as
        // the background.
        setBackgroundDrawable(new BitmapDrawable());

        //设置弹框出现和消失动画
        setAnimationStyle(R.style.AnimBottom);

        // Lowers the alpha of the whole activity window at construction time.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        // Runs on every dismissal, whether from cancel, an outside tap or the back key, and sets
        // alpha back to 1.
        setOnDismissListener(() -> {
          params = mActivity.getWindow().getAttributes();
          params.alpha = 1f;
          mActivity.getWindow().setAttributes(params);
        });
    }

    public interface OnItemViewClickListener {
        void onItemClick(View v, int position);
    }
}
