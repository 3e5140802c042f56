// Stand-in for Android-PickerView 4.x (not served on Maven Central): chained settings for an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o = new PickerOptions(context);
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String s) {
        o.textContentTitle = s;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int c) {
        o.textColorTitle = c;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int c) {
        o.bgColorTitle = c;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int c) {
        o.bgColorWheel = c;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String s) {
        o.textContentConfirm = s;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int c) {
        o.textColorConfirm = c;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String s) {
        o.textContentCancel = s;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int c) {
        o.textColorCancel = c;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int sizeSp) {
        o.textSizeSubmitCancel = sizeSp;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sizeSp) {
        o.textSizeContent = sizeSp;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int c) {
        o.textColorCenter = c;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int c) {
        o.textColorOut = c;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int c) {
        o.dividerColor = c;
        return this;
    }

    public OptionsPickerBuilder setBackgroundId(int color) {
        o.outSideColor = color;
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean b) {
        o.isCenterLabel = b;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        o.option1 = option1;
        o.option2 = option2;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
