/*
 * Suppresses repeated clicks across an activity by swapping each view's click listener for a proxy
 * that ignores clicks too close together. After every global layout pass, the decor view tree is
 * walked. Each visited view's click listener is read and replaced through reflection on View's
 * listener info. Views already wrapped are left alone, so repeated layouts do not stack proxies.
 * Each proxy keeps its own last-click time, so the gap is enforced per view.
 */
package com.melsania.buy.youmaimai.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PreventTwoClickUtil {

    /**
     * Re-runs on every layout pass, so views added or relaid out later are also wrapped; the
     * listener is never removed.
     */
    public static  void fixViewMutiClickInShortTime(final Activity activity) {
        activity.getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        proxyOnlick(activity.getWindow().getDecorView(), 5);
                    }
                });
    }

    /**
     * Hidden subtrees are skipped entirely. Recursion does not stop at zero: a non-list group at
     * zero is still wrapped and passes zero to its children, so every visible view is reached. The
     * count only matters when a list view meets it at zero. There, the list itself is not wrapped
     * and its children restart at one.
     */
    public  static void proxyOnlick(View view, int maxDepth) {
        if (view.getVisibility() != View.VISIBLE) { //过滤隐藏的
            return;
        }
        boolean reProxy = false;
        if (view instanceof ViewGroup) {
            if (maxDepth > 0) {
                reProxy = true;
            }
            ViewGroup viewGroup = (ViewGroup) view;
            // 列表控件在深度耗尽时不关联自身，子项只再关联一层
            if (!(viewGroup instanceof AbsListView || viewGroup instanceof RecyclerView) || reProxy) {
                getClickListenerForView(view);
                if (reProxy) {
                    maxDepth--;
                }
            } else {
                maxDepth = 1;
            }

            for (int i = 0, count = viewGroup.getChildCount(); i < count; ++i) {
                proxyOnlick(viewGroup.getChildAt(i), maxDepth);
            }
        } else {
            getClickListenerForView(view);
        }
    }


    /**
     * Any reflection failure is printed and the view keeps its original listener. A view with no
     * listener still gets a proxy with a null delegate, which ignores its clicks.
     */
    public static void getClickListenerForView(View view) {
        try {
            Class viewClass = Class.forName("android.view.View");
            Method getListenerInfo = viewClass.getDeclaredMethod("getListenerInfo", new Class[0]);
            if (!getListenerInfo.isAccessible()) {
                getListenerInfo.setAccessible(true);
            }

            Object listenerInfo = getListenerInfo.invoke(view, new Object[0]);
            Class listenerInfoClz = Class.forName("android.view.View$ListenerInfo");
            Field mOnClickListenrField = listenerInfoClz.getDeclaredField("mOnClickListener");
            if (mOnClickListenrField != null) {
                if (!mOnClickListenrField.isAccessible()) {
                    mOnClickListenrField.setAccessible(true);
                }

                View.OnClickListener mOnClickListener = (View.OnClickListener) mOnClickListenrField.get(listenerInfo);
                if (!(mOnClickListener instanceof ProxyOnclickListener)) {
                    mOnClickListenrField.set(listenerInfo, new ProxyOnclickListener(mOnClickListener));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards a click only if more than 600 ms passed since the last forwarded one. Example:
     * clicks at 1000, 1500 and 1700 ms forward the first, drop the second (500 ms gap) and forward
     * the third (700 ms). Dropped clicks do not move lastClickTime.
     */
    static class ProxyOnclickListener implements View.OnClickListener {
        private int MIN_CLICK_DELAY_TIME = 600;
        private long lastClickTime = 0L;
        private View.OnClickListener onclick;

        public ProxyOnclickListener(View.OnClickListener onclick) {
            this.onclick = onclick;
        }


        @Override
        public void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastClickTime  > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTimeMillis;
                if (onclick != null) {
                    onclick.onClick(v);
                }
            }
        }
    }


}
