/*
 * Drop-down menu shown under an anchor view, with five rows: two only close it, one starts a QR
 * scan, one opens CarListActivity and one opens IntroductionActivity with a type chosen from the
 * constructor's type. Everything is wired in the constructor, and each row closes the menu after
 * acting. showPopupWindow toggles the menu open or shut.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CarListActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;

public class AddOrderFilterWindow extends PopupWindow {
    private QrConfig qrConfig;

    @SuppressLint("InflateParams")
    public AddOrderFilterWindow(Activity mContext, int type) {
        // 设置布局的Id
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_orderfilter_add, null);
        setContentView(view);
        // The width is 45% of the screen width, truncated: a 1080-pixel-wide screen gives 486
        // pixels.
        int w = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.45);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);//响应外部点击事件
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationPreview);
        RelativeLayout rl_filter = view.findViewById(R.id.rl_filter);
        RelativeLayout rl_sao = view.findViewById(R.id.rl_sao);
        RelativeLayout rl_orderview = view.findViewById(R.id.rl_orderview);
        RelativeLayout rl_cartask = view.findViewById(R.id.rl_cartask);
        RelativeLayout rl_help = view.findViewById(R.id.rl_help);
        // The scanner is configured once per window and reused for every scan started from this
        // menu.
        qrConfig = new QrConfig.Builder()
                .setDesText("(识别二维码)")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(false)//显示标题
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.WHITE)//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(2)//设置扫码类型
                .setScanViewType(2)//设置扫描框类型
                .setCustombarcodeformat(25)//此项只有在扫码类型为TYPE_CUSTOM时才有效
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setNeedCrop(true)//从相册选择的图片是否需要裁剪
                .setIsOnlyCenter(true)//是否只识别框中内容(默认为全屏识别)
                .setTitleText("扫描二维码")//设置Tilte文字
                .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(false)//是否手动调整焦距
                .setAutoZoom(false)//是否自动调整焦距
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置屏幕方向
                .create();
        rl_filter.setOnClickListener(v -> dismiss());
        // Inside the lambda, this is the popup window itself, which is passed to the callback
        // along with the activity; the menu closes right after the scan screen is asked to start.
        rl_sao.setOnClickListener(v -> {
            QrManager.getInstance()
                    .init(qrConfig)
                    .startScan(mContext, new ScanSuccessCallback(this, mContext));
            dismiss();
        });
        rl_orderview.setOnClickListener(v -> dismiss());
        rl_cartask.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, CarListActivity.class));
            dismiss();
        });
        // The help screen gets type 5 when the menu was built with type 0, and 4 otherwise.
        rl_help.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, IntroductionActivity.class);
            if (type == 0) {
                intent.putExtra("type", 5);
            } else {
                intent.putExtra("type", 4);
            }
            mContext.startActivity(intent);
            dismiss();
        });
    }


    /**
     * 显示popupWindow
     * 显示在在点击按钮的下面
     */
    public void showPopupWindow(View view) {
        // A call while the menu is shown closes it instead, so one anchor button can both open and
        // close it.
        if (!this.isShowing()) {
            this.showAsDropDown(view, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
