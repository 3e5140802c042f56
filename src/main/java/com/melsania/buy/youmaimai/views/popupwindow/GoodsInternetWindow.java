/*
 * Shows a drop-down popup whose panel holds a back button and two rows; each row reports a fixed
 * code, 1 or 2, to a GoodsInternetWindowCallBack and then closes the popup. The five-argument
 * constructor inflates the layout and stores the width and type. It must then run initWidget
 * before setPopup, because setPopup's touch handler reads popupLL, which initWidget looks up. The
 * type value picks both where the panel sits (left quarter, right quarter, or the layout's own
 * placement) and which animation style is used. Callers open it through show, which anchors it
 * below a given view.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GoodsInternetWindowCallBack;

public class GoodsInternetWindow  extends PopupWindow {
    private ImageView goback;
    private LinearLayout popupLL;
    private Dialog dateDialog;
    private RelativeLayout start_time,end_time;
    /**
     * Placement selector read by initWidget and setPopup: 1 pins the panel to the left quarter, 2
     * to the right quarter, and any other value keeps the layout's own placement and uses the
     * middle animation.
     */
    private int myType;
    /**
     * myWidth sizes the panel in initWidget; myHeight is only printed in the constructor.
     */
    private int myWidth,myHeight;
    private GoodsInternetWindowCallBack callback;

    private Context myContext;
    private View myMenuView;

    public GoodsInternetWindow(Context context) {
    }


    public GoodsInternetWindow(Context context,int width, int height,int type, GoodsInternetWindowCallBack cb) {
        myMenuView = LayoutInflater.from(context).inflate(R.layout.window_goods_internetr, null);
        callback=cb;
        myContext = context;
        myType=type;
        myWidth=width;
        myHeight=height;
        System.out.println("--myWidth--:"+myWidth+"--myHeight--:"+myHeight);
        initWidget();
        setPopup();
    }



    // 初始化控件
    private void initWidget(){

        popupLL = (LinearLayout) myMenuView
                .findViewById(R.id.popupLL);
        start_time = (RelativeLayout) myMenuView
                .findViewById(R.id.start_time);
        end_time = (RelativeLayout) myMenuView
                .findViewById(R.id.end_time);
        goback = (ImageView) myMenuView
                .findViewById(R.id.goback);

        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is delivered before dismiss, so the receiver gets it while the popup is
                // still showing; end_time does the same with 2.
                callback.GoodsInternetCallBack(1);
                dismiss();
            }
        });

        end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.GoodsInternetCallBack(2);
                dismiss();
            }
        });


        if(myType==1){
            // The cast requires popupLL's parent in the inflated layout to be a RelativeLayout.
            // For a width of 1080 the panel becomes 270 wide with a right margin of 810, which
            // leaves it at the left edge.
            android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams)popupLL.getLayoutParams();
            params.width = (int)(myWidth*(1.0/4.0));
            params.setMargins(0, 0, (int)(myWidth*(3/4.0)), 0);
            popupLL.setLayoutParams(params);
        }else if(myType==2){
            android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams)popupLL.getLayoutParams();
            params.width = (int)(myWidth*(1.0/4.0));
            // Mirror of type 1: a left margin of three quarters of the width (810 for 1080) pushes
            // the 270-wide panel to the right edge.
            params.setMargins(((int)(myWidth*(3/4.0))), 0,0, 0);
            popupLL.setLayoutParams(params);
        }


    }

    // 设置菜单
    private void setPopup() {
        this.setContentView(myMenuView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        if(myType==1){
            // 设置弹出窗体动画效果
            this.setAnimationStyle(R.style.AnimTopLeft);
        }else if(myType==2){
            this.setAnimationStyle(R.style.AnimTopRight);
        }else {
            this.setAnimationStyle(R.style.AnimTopMiddle);
        }

        // 设置背景颜色
        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);

        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        myMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Edges of the panel within the content view; a touch is tested against them to
                // decide whether it landed outside the panel.
                int height = popupLL.getBottom();
                int left=    popupLL.getLeft();
                int right=    popupLL.getRight();

                System.out.println("--popupLL.getBottom()--:"+popupLL.getBottom());
                int y = (int) event.getY();
                int x=(int)event.getX();
                //如果触摸位置在指定View的坐标之外则销毁当前view
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a finger lift below the panel or to its left or right closes the popup;
                    // a lift above the panel's top is not checked, so it does not dismiss.
                    if (y > height || x<left || x>right) {
                    	System.out.println("---点击位置在列表下方--");
                        dismiss();
                    }
                }
                // Returning true claims every touch that reaches the content view and is not taken
                // by a child such as the rows, so the ACTION_UP of the same gesture is also
                // delivered here.
                return true;
            }
        });
    }

    /**
     * Anchors the popup directly under v with no offset.
     */
    public void show(View v) {
        this.showAsDropDown(v, 0, 0);//显示
    }


}
