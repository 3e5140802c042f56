/*
 * Shows a popup telling the user to swipe left, with a title that depends on orderType. The
 * constructor stores its arguments and calls setData. setData inflates the layout, picks the
 * title, sets the scroll area to the given height and configures the popup window. showPopupWindow
 * switches the popup on or off under an anchor view, and tapping the rl_item area dismisses it.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

public class LeftScrollDialog extends PopupWindow {

    private int height;
    private Context context;
    private int orderType;
    private ItemListener itemListener;

    @SuppressLint("InflateParams")
    public LeftScrollDialog(Context context, int height, int orderType) {
        this.context = context;
        this.height = height;
        this.orderType = orderType;
        this.setData(context, height, orderType);
    }

    public void setData(Context context, int height, int orderType) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mRootView = mLayoutInflater.inflate(R.layout.dialog_left_scroll, null);
        LinearLayout ll_scroll = mRootView.findViewById(R.id.ll_scroll);
        TextView title_tv = mRootView.findViewById(R.id.title_tv);
        // orderType values 3 and 4 share one text, and 5, 6 and 7 share another. Any value outside
        // 1 to 8 keeps the layout's default title.
        if (orderType == 1) {
            title_tv.setText("左滑编辑实发数量");
        } else if (orderType == 2) {
            title_tv.setText("左滑编辑实采数量");
        } else if (orderType == 3) {
            title_tv.setText("左滑编辑实退数量");
        }else if (orderType == 4) {
            title_tv.setText("左滑编辑实退数量");
        }else if (orderType == 5) {
            title_tv.setText("左滑编辑数量");
        }else if (orderType == 6) {
            title_tv.setText("左滑编辑数量");
        }else if (orderType == 7) {
            title_tv.setText("左滑编辑数量");
        }else if (orderType == 8) {
            title_tv.setText("左滑放弃调价");
        }
        // RelativeLayout params are used for the scroll area's parent layout, and the height is in
        // pixels, so passing 300 makes the scroll area exactly 300 px tall whatever its content.
        ll_scroll.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height));
        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside do not close the popup; it closes only through the rl_item click or a
        // second showPopupWindow call.
        setOutsideTouchable(false);
        update();
        // The background is fully transparent, so only the layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationPreview);
        mRootView.findViewById(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The method toggles: while hidden, it shows the popup at the anchor's left edge 100 px below
     * the anchor's bottom; while showing, it dismisses it.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAsDropDown(view, 0, 100);
        } else {
            this.dismiss();
        }
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickApply();
    }

}
