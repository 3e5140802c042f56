package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.fragment.AddTaskOrderFragment;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;

/**
 * Hosts AddTaskOrderFragment, where orders are picked and bound to the truck in the extras
 * ("id", "truck_id", "truck_person_id", int "order_type").
 */
public class AddTaskOrderActivity extends BaseHistoryActivity {

    private final ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    private int dateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        StatusColorUtils.changeBlackColor(this);
        if (savedInstanceState != null) return;
        AddTaskOrderFragment fragment = new AddTaskOrderFragment();
        fragment.setid(getIntent().getStringExtra("id"), getIntent().getStringExtra("truck_id"),
                getIntent().getStringExtra("truck_person_id"), getIntent().getIntExtra("order_type", 0));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragment).commitAllowingStateLoss();
    }

    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.add(myTouchListener);
    }

    public void unRegisterMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.remove(myTouchListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener listener : new ArrayList<>(myTouchListeners)) {
            listener.onTouchEvent(ev);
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
