/*
 * Derives the per-bag weight from the bag-count and box-weight inputs of PersonGoodsInfoActivity
 * and writes it into its bag-weight field. On every edit it rereads both inputs from the activity
 * rather than the edited text, divides box weight by bag count and formats the result to at most
 * two decimals. An empty or non-numeric input clears the result.
 */
package com.melsania.buy.youmaimai.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class BagWeightWatcher implements TextWatcher {
    final PersonGoodsInfoActivity activity;

    BagWeightWatcher(PersonGoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String bags = activity.et_bagsnumber.getText().toString();
        String box = activity.et_boxweight.getText().toString();
        if (!bags.equals("") && !box.equals("")) {
            Float bagss;
            Float boxx;
            try {
                bagss = Float.valueOf(bags);
                boxx = Float.valueOf(box);
            } catch (NumberFormatException e) {
                activity.et_bagweight.setText("");
                return;
            }
            // Example: box 10 and bags 3 give 3.3333333, shown as "3.33"; box 10 and bags 4 give
            // "2.5", because "#" drops trailing zeros.
            float result = boxx / bagss;
            //保留两位小数
            DecimalFormat df1 = new DecimalFormat("#.##");
            String result_str = df1.format(result);
            activity.et_bagweight.setText(result_str);
        }
        if (TextUtils.isEmpty(bags) || TextUtils.isEmpty(box)) {
            activity.et_bagweight.setText("");
        }
    }
}
