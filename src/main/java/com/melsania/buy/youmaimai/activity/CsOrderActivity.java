/*
 * Hosts a single CsOrderFragment under a title bar with a back button and an add button, and
 * passes every touch event to listeners that other code can register. setData wires the bar and
 * attaches the fragment, reusing one the FragmentManager already holds in fl_main. The add button
 * checks the stored "station" value before opening the order creation screen. dateType is plain
 * shared state exposed through a getter and setter.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.fragment.CsOrderFragment;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;

public class CsOrderActivity extends BaseHistoryActivity {

    @BindView(R.id.fl_main)
    FrameLayout fl_main;
    private FragmentManager fm;
    private CsOrderFragment salesOrderFragment;

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    private String id;

    private int dateType;
    /**
     * Each registered listener sees every touch event before normal dispatch, until it is removed
     * with unRegisterMyTouchListener.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csmonthorder);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        id = getIntent().getStringExtra("id");

        setData();
    }


    private void setData() {
        tv_title.setText("需求单");
        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_menu.setImageResource(R.mipmap.xinzeng);
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a station of "9", "2" or an empty value may create an order; that opens the
                // creation screen for the stored userId with empty name and phone and type 1. Any
                // other station only shows a toast.
                if (TextUtils.equals(SpUtil.getString(CsOrderActivity.this, "station"), "9") || SpUtil.getString(CsOrderActivity.this, "station").equals("2") || TextUtils.isEmpty(SpUtil.getString(CsOrderActivity.this, "station"))) {
                    Intent intent = new Intent(CsOrderActivity.this, SalesPlatform_Cs_Activity.class);
                    intent.putExtra("customerId", SpUtil.getString(CsOrderActivity.this, "userId"));
                    intent.putExtra("customerName", "");
                    intent.putExtra("sup_tel", "");
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    NToast.shortToast(CsOrderActivity.this, "只有主账号和厨师才能生成需求单！");
                }
            }
        });
        fm = getSupportFragmentManager();
        // After a recreation the manager may already hold the fragment in fl_main, so it is reused
        // instead of adding a second copy; hide followed by show leaves it visible.
        salesOrderFragment = (CsOrderFragment) fm.findFragmentById(R.id.fl_main);
        FragmentTransaction transaction = fm.beginTransaction();
        if (salesOrderFragment != null) {
            transaction.hide(salesOrderFragment);
            transaction.show(salesOrderFragment);
        } else {
            salesOrderFragment = new CsOrderFragment();
            transaction.add(R.id.fl_main, salesOrderFragment);
        }
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost of losing this transaction if the activity is restored from that state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 注册触屏事件监听器
     *
     * @param myTouchListener
     */
    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.add(myTouchListener);
    }

    /**
     * 删除触屏事件监听器
     *
     * @param myTouchListener
     */
    public void unRegisterMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.remove(myTouchListener);
    }

    /**
     * 分发触屏事件给所有注册了MyTouchListener的接口
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners are called in registration order and their return values are ignored, so none
        // of them can stop the event reaching the normal dispatch.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * dateType starts at 0 and changes only through setDateType; this class never reads it itself.
     */
    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
}
