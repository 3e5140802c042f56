/*
 * Builds a drop-down menu popup from the pop_friend_add layout and turns on or off a fixed set of
 * its rows. Each visible row's click handler opens another activity and then closes the menu. The
 * add-friends row instead opens a second popup from setCustomerType, a bottom sheet held in pop,
 * which dims the activity window until it is closed. closePopupWindow closes that sheet, and
 * showPopupWindow switches the menu between shown and hidden under an anchor view.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ConversationInfoActivity;
import com.melsania.buy.youmaimai.ui.book.contact.AddFriendActivity;
import com.melsania.buy.youmaimai.ui.friend.FriendEntrywayActivity;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.InviteInfoActivity;
import com.melsania.buy.youmaimai.ui.usercenter.qrcode.WechatCodeActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.zxing.android.CaptureActivity;

public class MorePopWindow extends PopupWindow {


    /**
     * The bottom sheet opened by setCustomerType; it is null before the first open and after
     * closePopupWindow closes it.
     */
    private PopupWindow pop;


    @SuppressLint("InflateParams")
    public MorePopWindow(final Activity context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_friend_add, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets the menu take input and close when the
        // user taps outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // The colour is fully transparent. A non-null background is what lets outside touches
        // dismiss the popup.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);
        RelativeLayout rl_add_friends = view.findViewById(R.id.rl_add_friends);
        RelativeLayout rl_sao = view.findViewById(R.id.rl_sao);
        RelativeLayout rl_code = view.findViewById(R.id.rl_code);
        RelativeLayout rl_help = view.findViewById(R.id.rl_help);
        RelativeLayout rl_whitelist = view.findViewById(R.id.rl_whitelist);
        RelativeLayout rl_friends_directory = view.findViewById(R.id.rl_friends_directory);
        RelativeLayout rl_account = view.findViewById(R.id.rl_account);
        RelativeLayout rl_invite_firend = view.findViewById(R.id.rl_invite_firend);
        View v_add_friends = view.findViewById(R.id.v_add_friends);
        View v_sao = view.findViewById(R.id.v_sao);
        View v_code = view.findViewById(R.id.v_code);
        View v_permission = view.findViewById(R.id.v_permission);
        View v_whitelist = view.findViewById(R.id.v_whitelist);
        View v_friends_directory = view.findViewById(R.id.v_friends_directory);
        View v_account = view.findViewById(R.id.v_account);
        View v_invite_firend = view.findViewById(R.id.v_invite_firend);
        TextView tv_code = view.findViewById(R.id.tv_code);
        TextView tv_help = view.findViewById(R.id.tv_help);
        tv_code.setText("我的名片");
        tv_help.setText("会话说明");
        // Each rl_ row has a matching v_ view, and both are hidden or shown together. Rows set to
        // GONE still get their click listeners below, so making a row visible again is enough to
        // make it work.
        rl_whitelist.setVisibility(View.GONE);
        v_whitelist.setVisibility(View.GONE);
        rl_account.setVisibility(View.GONE);
        v_account.setVisibility(View.GONE);
        rl_friends_directory.setVisibility(View.GONE);
        v_friends_directory.setVisibility(View.GONE);
        rl_invite_firend.setVisibility(View.VISIBLE);
        v_invite_firend.setVisibility(View.VISIBLE);
        rl_add_friends.setVisibility(View.GONE);
        v_add_friends.setVisibility(View.GONE);
        rl_code.setVisibility(View.GONE);
        v_code.setVisibility(View.GONE);


        // Each handler starts its target activity before it closes the menu, because the activity
        // is started from the host context rather than from the popup.
        rl_friends_directory.setOnClickListener(v -> {//好友目录
            FriendEntrywayActivity.start(context);
            dismiss();
        });
        //添加朋友
        rl_add_friends.setOnClickListener(view1 -> {
            // The sheet is placed on the activity's decor view, so it stays open after this menu
            // closes.
            setCustomerType(context);
            dismiss();
        });
        //扫一扫
        rl_sao.setOnClickListener(v -> {
            // Without the camera permission this only asks for it with request code 200 and does
            // not open the scanner. The host activity has to react to code 200 itself. With the
            // permission, the scan result goes back to the activity under request code 999.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, 200);
            } else {
                context.startActivityForResult(new Intent(context, CaptureActivity.class), 999);
            }
            dismiss();
        });
        //我的名片
        rl_code.setOnClickListener(v -> {
            context.startActivity(new Intent(context, WechatCodeActivity.class));
            dismiss();
        });
        //会话说明
        rl_help.setOnClickListener(v -> {
            context.startActivity(new Intent(context, ConversationInfoActivity.class));
            dismiss();
        });
        rl_invite_firend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteInfoActivity.start(context);
            }
        });
    }

    /**
     * Shows a bottom sheet where the user picks the kind of friend to add and applies the saved
     * "orderRefresh" choice as a visible marker.
     */
    private void setCustomerType(Activity activity) {
        View view = View.inflate(activity, R.layout.layout_bottom_dialog_againpay, null);
        RelativeLayout rl_sdrefresh = view.findViewById(R.id.rl_sdrefresh);
        RelativeLayout rl_excess = view.findViewById(R.id.rl_excess);
        RelativeLayout rl_all = view.findViewById(R.id.rl_all);
        ImageView iv_sdrefresh = view.findViewById(R.id.iv_sdrefresh);
        ImageView iv_qhrefresh = view.findViewById(R.id.iv_qhrefresh);
        ImageView iv_tsrefresh = view.findViewById(R.id.iv_tsrefresh);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_details = view.findViewById(R.id.tv_details);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        TextView tv_details2 = view.findViewById(R.id.tv_details2);
        TextView tv_hint2 = view.findViewById(R.id.tv_hint2);


        tv_title.setText("选择客户类型");
        tv_details.setText("添加客户好友");
        tv_hint.setText("会话模块只能添加已注册客户好友");
        tv_details2.setText("添加供应商好友");
        tv_hint2.setText("会话模块只能添加已注册供应商好友");

        // The null check comes before equals so a missing preference causes no exception. A value
        // of "1", "2" or "3" shows the matching icon, and any other value shows none of them.
        if (SpUtil.getString(activity, "orderRefresh") != null) {
            String ssorderType = SpUtil.getString(activity, "orderRefresh");
            if (ssorderType.equals("1")) {
                iv_sdrefresh.setVisibility(View.VISIBLE);
            } else if (ssorderType.equals("2")) {
                iv_qhrefresh.setVisibility(View.VISIBLE);
            } else if (ssorderType.equals("3")) {
                iv_tsrefresh.setVisibility(View.VISIBLE);
            }
        }
        pop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // The window is dimmed to half opacity while the sheet is open. The dismiss listener sets
        // it back to 1, so every way of closing the sheet, including a tap outside it, restores
        // the brightness.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
            lp1.alpha = 1f;
            activity.getWindow().setAttributes(lp1);
        });
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // One listener serves all three controls. rl_all starts AddFriendActivity with type 1 and
        // rl_excess starts it with type 0, with typeId "0" in both cases. tv_cancel matches no
        // case and only reaches closePopupWindow.
        View.OnClickListener mItemsOnClick = v -> {
            switch (v.getId()) {
                case R.id.rl_all:
                    activity.startActivity(new Intent(activity, AddFriendActivity.class).putExtra("type", 1).putExtra("typeId", "0"));
                    // This dismiss() acts on the menu popup, not on the sheet. The sheet is closed
                    // by closePopupWindow after the switch.
                    dismiss();
                    break;
                case R.id.rl_excess:
                    activity.startActivity(new Intent(activity, AddFriendActivity.class).putExtra("type", 0).putExtra("typeId", "0"));
                    dismiss();
                    break;
            }
            closePopupWindow();
        };
        rl_excess.setOnClickListener(mItemsOnClick);
        rl_all.setOnClickListener(mItemsOnClick);
        tv_cancel.setOnClickListener(mItemsOnClick);
    }

    public void closePopupWindow() {
        // The guard makes repeated calls do nothing. Setting pop to null after dismiss() means a
        // later call will not touch a stale sheet.
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Works as a toggle. A first call shows the menu directly under parent with no offset, and a
     * second call while it is showing closes it.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
