package com.melsania.buy.youmaimai.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.melsania.buy.youmaimai.activity.MainActivity;

/**
 * Back-key handler. Two presses within 2000 ms exit the app, and the first press also leaves
 * full-screen mode.
 */
class SalesOrderBackKeyListener implements View.OnKeyListener {
    final SalesOrderFragment fragment;

    SalesOrderBackKeyListener(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press is not counted twice for down and up.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {// 用户单击的是退出键,并且没有重复

            // The first press, or any press more than 2 s after the last one, restores the normal
            // layout, shows the hint and records the time. A second press within 2 s finishes the
            // activity and ends the process.
            if (System.currentTimeMillis() - fragment.exitTime > 2000) {

                if (fragment.isToggleFull) {
                    // isShowSwitch picks the bar to restore: true shows rl_weekmonth and false
                    // shows ll_time.
                    if (fragment.isShowSwitch) {
                        fragment.isShowSwitch = true;
                        fragment.ll_time.setVisibility(View.GONE);
                        fragment.rl_weekmonth.setVisibility(View.VISIBLE);
                    } else {
                        fragment.isShowSwitch = false;
                        fragment.ll_time.setVisibility(View.VISIBLE);
                        fragment.rl_weekmonth.setVisibility(View.GONE);
                    }
                    fragment.ll_sort.setVisibility(View.VISIBLE);
                    fragment.rl_tou.setVisibility(View.VISIBLE);

                    fragment.ivTuihui.setVisibility(View.GONE);
                    fragment.ll_count_price_quick.setVisibility(View.VISIBLE);
                    ((MainActivity) fragment.getActivity()).setToggleFull(fragment.isToggleFull);
                    fragment.isToggleFull = false;
                }
                Toast.makeText(fragment.getActivity(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                fragment.exitTime = System.currentTimeMillis();
            } else {
                fragment.getActivity().finish();
                System.exit(0);
            }
            // Back is consumed on both branches. Other keys and actions return false and pass on.
            return true;
        }


        return false;
    }
}
