package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.fragment.MonthOrderFragment;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;

/**
 * Hosts one MonthOrderFragment for the customer in extra "id". With "startTime"/"endTime" (ms)
 * it opens on that range, titled with "name". Touch events are passed on to the fragment's swipe
 * listener, and the fragment keeps its period type here across resumes.
 */
public class MonthOrderActivity extends BaseHistoryActivity {

    private final ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    private int dateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        StatusColorUtils.changeBlackColor(this);
        if (savedInstanceState != null) return;
        MonthOrderFragment fragment = new MonthOrderFragment();
        String id = getIntent().getStringExtra("id");
        fragment.setid(id == null ? "" : id);
        String startTime = getIntent().getStringExtra("startTime");
        String endTime = getIntent().getStringExtra("endTime");
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            fragment.setTime(getIntent().getStringExtra("name"), startTime, endTime, getIntent().getStringExtra("current_date"));
        }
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
