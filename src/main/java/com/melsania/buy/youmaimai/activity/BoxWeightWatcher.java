/*
 * Computes total box weight as bag count times per-bag weight, both read from
 * PersonGoodsInfoActivity fields, and writes it into the box-weight field with at most two
 * decimals. Empty inputs clear the result, while non-numeric input returns early and leaves the
 * old value in place.
 */
package com.melsania.buy.youmaimai.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class BoxWeightWatcher implements TextWatcher {
    final PersonGoodsInfoActivity activity;

    BoxWeightWatcher(PersonGoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before each observed change, so whatever et_boxweight's clearTextChangedListeners
        // removes is gone before afterTextChanged writes the new total into that same field.
        activity.et_boxweight.clearTextChangedListeners();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String bags = activity.et_bagsnumber.getText().toString();
        String box = activity.et_bagweight.getText().toString();
        if (!TextUtils.isEmpty(bags) && !TextUtils.isEmpty(box)) {
            Float bagss;
            Float boxx;
            try {
                bagss = Float.valueOf(bags);
                boxx = Float.valueOf(box);
            } catch (NumberFormatException e) {
                return;
            }
            // Example: 3 bags at 2.5 give 7.5, shown as "7.5"; 3 bags at 1.333 give 3.999, which
            // rounds to "4".
            float result = bagss * boxx;
            DecimalFormat df1 = new DecimalFormat("#.##");
            String result_str = df1.format(result);
            activity.et_boxweight.setText(result_str);
        }
        if (TextUtils.isEmpty(box) || TextUtils.isEmpty(bags)) {
            activity.et_boxweight.setText("");
        }
    }
}
