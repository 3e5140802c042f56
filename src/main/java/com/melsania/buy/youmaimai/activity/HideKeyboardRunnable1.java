/*
 * Wraps a soft-keyboard hide for one SalesPlatform_Gys_Activity in a Runnable, so anything that
 * runs Runnables can trigger the hide.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardRunnable1 implements Runnable{
    final SalesPlatform_Gys_Activity activity;

    HideKeyboardRunnable1(SalesPlatform_Gys_Activity activity) {
        this.activity = activity;
    }

    // Hides the soft keyboard when a view currently holds focus.
    @Override
    public void run() {
        // The null check guards the second getCurrentFocus call; flag 0 passes no hide flags.
        if(activity.getCurrentFocus()!=null){
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
