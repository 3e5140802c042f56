/*
 * Hosts a single NewMonthorderFragment in fl_main and sets the screen title from the "type" extra:
 * 0 gives the sales order title and any other value the purchase title. onCreate binds views,
 * adjusts the status bar colour and registers with ActivityStackManager, then attaches the
 * fragment. Every touch event is handed to each registered MyTouchListener before normal dispatch.
 * dateType is a value the activity holds for other code to read and set.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;

public class NewMonthOrderActivity extends BaseHistoryActivity{


    /**
     * Order kind from the intent; it is 0 when the extra is absent.
     */
    int type = 0;
    private String from = "";
    @BindView(R.id.fl_main)
    FrameLayout fl_main;
    private FragmentManager fm;
    private NewMonthorderFragment salesOrderFragment;

    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    private int dateType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthorder);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // Null when the intent carries no "from" extra.
        from = getIntent().getStringExtra("from");
        type = getIntent().getIntExtra("type", 0);
        if (type==0){
            title.setText("销售订单");
        }else {
            title.setText("采购订单");
        }
        setData();

    }

    @OnClick(R.id.iv_back)
    public void click() {
        finish();
    }
    @BindView(R.id.tv_title)
    TextView title;
    private void setData() {
        fm = getSupportFragmentManager();
        // Looks up a fragment already in fl_main, such as one the fragment manager restored after
        // recreation, so that a second one is not added on top of it.
        if (salesOrderFragment == null) salesOrderFragment = (NewMonthorderFragment) fm.findFragmentById(R.id.fl_main);
        FragmentTransaction transaction = fm.beginTransaction();
        if (salesOrderFragment != null) {
            // Hide followed by show in the same transaction leaves the existing fragment visible.
            transaction.hide(salesOrderFragment);
            transaction.show(salesOrderFragment);
        } else {
            salesOrderFragment = new NewMonthorderFragment();
            transaction.add(R.id.fl_main, salesOrderFragment);
        }
        // Lets the commit go through even after state has been saved, at the risk that this change
        // is lost on restore.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Listeners are kept in a list, so registering the same one twice delivers each event to it
     * twice; unregistering removes one occurrence.
     */
    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.add(myTouchListener);
    }

    public void unRegisterMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.remove(myTouchListener);
    }

    /**
     * Listeners see each event before the views do, but they do not decide whether it is consumed;
     * the return value comes only from normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener myTouchListener : myTouchListeners) {
            myTouchListener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
}
