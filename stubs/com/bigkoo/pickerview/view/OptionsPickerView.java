// Stand-in for Android-PickerView 4.x (not served on Maven Central): one to three linked option wheels (each lists the entries for the choices before it).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1 = new ArrayList<>();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel3.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel2, second(newVal), 0);
                fill(wheel3, third(newVal, 0), 0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel3, third(wheel1.getValue(), newVal), 0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items3 = options3Items;
        items1 = options1Items == null ? new ArrayList<T>() : options1Items;
        items2 = options2Items;
        fill(wheel1, items1, options.option1);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        if (items2 != null) fill(wheel2, second(wheel1.getValue()), options.option2);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        if (items3 != null) fill(wheel3, third(wheel1.getValue(), wheel2.getValue()), 0);
    }

    private List<T> third(int index1, int index2) {
        List<List<T>> level = items3 != null && index1 >= 0 && index1 < items3.size() ? items3.get(index1) : null;
        return level != null && index2 >= 0 && index2 < level.size() && level.get(index2) != null ? level.get(index2) : new ArrayList<T>();
    }

    private List<T> second(int index) {
        return items2 != null && index >= 0 && index < items2.size() && items2.get(index) != null ? items2.get(index) : new ArrayList<T>();
    }

    private void fill(NumberPicker wheel, List<T> items, int selected) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) labels[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selected >= 0 && selected < items.size() ? selected : 0);
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    protected void returnData(View clickView) {
        if (options.optionsSelectListener == null) return;
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), items2 == null ? 0 : wheel2.getValue(), items3 == null ? 0 : wheel3.getValue(), clickView);
    }
}
