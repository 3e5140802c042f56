// Stand-in for Android-PickerView 4.x (not served on Maven Central): chained settings for a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o = new PickerOptions(context);
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        o.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        o.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        o.startDate = startDate;
        o.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        o.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean b) {
        o.isCenterLabel = b;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean b) {
        o.cyclic = b;
        return this;
    }

    public TimePickerBuilder isDialog(boolean b) {
        o.isDialog = b;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean b) {
        o.cancelable = b;
        return this;
    }

    public TimePickerBuilder setTitleText(String s) {
        o.textContentTitle = s;
        return this;
    }

    public TimePickerBuilder setTitleSize(int sizeSp) {
        o.textSizeTitle = sizeSp;
        return this;
    }

    public TimePickerBuilder setTitleColor(int c) {
        o.textColorTitle = c;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int c) {
        o.bgColorTitle = c;
        return this;
    }

    public TimePickerBuilder setBgColor(int c) {
        o.bgColorWheel = c;
        return this;
    }

    public TimePickerBuilder setSubmitText(String s) {
        o.textContentConfirm = s;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int c) {
        o.textColorConfirm = c;
        return this;
    }

    public TimePickerBuilder setCancelText(String s) {
        o.textContentCancel = s;
        return this;
    }

    public TimePickerBuilder setCancelColor(int c) {
        o.textColorCancel = c;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
