package com.melsania.buy.youmaimai.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Base of wheel adapters: keeps the data observers; no empty item view. */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    private final List<DataSetObserver> observers = new ArrayList<>();

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /** Tells the wheels that the data changed. */
    protected void notifyDataChangedEvent() {
        for (DataSetObserver o : new ArrayList<>(observers)) {
            o.onChanged();
        }
    }

    protected void notifyDataInvalidatedEvent() {
        for (DataSetObserver o : new ArrayList<>(observers)) {
            o.onInvalidated();
        }
    }
}
