package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melsania.buy.youmaimai.ui.friend.adapter.CommonSelectAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;

import java.util.List;

/** Popup list of friend groups to pick one (CommonSelectAdapter rows); closes when asked to hide. */
public class CommonSelectPop extends PopupWindow {
    private final Activity activity;
    private final CommonSelectAdapter adapter;

    public CommonSelectPop(Activity activity, List<FriendGroupsBean> data) {
        super(activity);
        this.activity = activity;
        RecyclerView list = new RecyclerView(activity);
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonSelectAdapter(data);
        list.setAdapter(adapter);
        setContentView(list);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                alpha(1f);
            }
        });
    }

    public void setOnItemClick(final CommonSelectAdapter.OnItemClick onItemClick) {
        adapter.setOnItemClick(new CommonSelectAdapter.OnItemClick() {
            @Override
            public void getInfo(FriendGroupsBean type) {
                if (onItemClick != null) onItemClick.getInfo(type);
            }

            @Override
            public void isHide(boolean b) {
                if (onItemClick != null) onItemClick.isHide(b);
                if (b) dismiss();
            }
        });
    }

    private void alpha(float value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = value;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        alpha(0.7f);
    }
}
