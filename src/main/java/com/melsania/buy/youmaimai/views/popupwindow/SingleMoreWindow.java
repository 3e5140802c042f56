/*
 * Shows a full-screen popup with a list of TypeListBean entries for picking several of them, plus
 * OK and cancel buttons. The constructor copies the given entries into its own list. initWidget
 * binds that list to a SingleMoreAdapter and attaches the button listeners, and setPopup
 * configures the window and closes it on taps outside the list area. On OK, the entries whose
 * is_select is "1" are joined into comma-separated ids and names, the window is dismissed, and
 * both strings go to the ItemCommonClickListener.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SingleMoreAdapter;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.util.ArrayList;
import java.util.List;

public class SingleMoreWindow extends PopupWindow {

    private TextView tv_ok;
    private TextView tv_cancel;
    private View myMenuView;
    private RecyclerView recyclerView;
    private SingleMoreAdapter adapter;
    private LinearLayout popupLL;
    /**
     * The window's own list of entries. The adapter gets this list, and the OK handler reads
     * is_select from the same item objects.
     */
    private List<TypeListBean> dataList = new ArrayList<>();
    private Context myContext;
    private ItemCommonClickListener getCallBack;
    private String is_allow;

    public SingleMoreWindow(Context context, List<TypeListBean> dataList, String is_allow, ItemCommonClickListener getCallBack) {

        this.myMenuView = LayoutInflater.from(context).inflate(R.layout.window_single_more, null);
        this.is_allow = is_allow;
        this.myContext = context;
        this.getCallBack = getCallBack;
        // addAll copies the item references, not the items, so the caller's list object is left
        // unchanged but changes to the items themselves are shared.
        this.dataList.addAll(dataList);
        this.initWidget();
        this.setPopup();

    }

    private void initWidget() {
        popupLL = (LinearLayout) myMenuView.findViewById(R.id.popupLL);
        tv_ok = (TextView) myMenuView.findViewById(R.id.tv_ok);
        tv_cancel = (TextView) myMenuView.findViewById(R.id.tv_cancel);
        recyclerView = (RecyclerView) myMenuView.findViewById(R.id.recyclerView);
        if (adapter == null) {
            adapter = new SingleMoreAdapter(myContext, is_allow);
            adapter.setData(dataList);
            recyclerView.setLayoutManager(new LinearLayoutManager(myContext));
            recyclerView.setAdapter(adapter);
            // With no callback, the OK button gets no listener and does nothing.
            if (getCallBack != null) {
                tv_ok.setOnClickListener(view -> {
                    StringBuilder ids = new StringBuilder("");
                    StringBuilder names = new StringBuilder("");
                    // Example: if the items with ids 3 and 7 and names A and B are selected, the
                    // loop builds "3," then "3,7," and "A,B,". The trailing commas are removed
                    // below, giving "3,7" and "A,B".
                    for (TypeListBean item : dataList) {
                        if ("1".equals(item.getIs_select())) {
                            ids.append(item.getId());
                            ids.append(",");
                            names.append(item.getName());
                            names.append(",");
                        }
                    }
                    // When nothing is selected, a toast is shown and the handler returns, leaving
                    // the window open.
                    if ("".equals(ids.toString())) {
                        NToast.shortToast(myContext, "请选择部门");
                        return;
                    }
                    ids.deleteCharAt(ids.length() - 1);
                    names.deleteCharAt(names.length() - 1);
                    LogUtils.d("已选择的分类---" + ids.toString());
                    // The window is dismissed before the callback runs.
                    dismiss();
                    getCallBack.onItemClickListener(ids.toString(), names.toString());
                });
            }
        } else {
            adapter.setData(dataList);
            adapter.notifyDataSetChanged();
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(myContext, DividerItemDecoration.VERTICAL));
        tv_cancel.setOnClickListener(view -> SingleMoreWindow.this.dismiss());
    }

    private void setPopup() {
        this.setContentView(myMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window fills the screen, so taps outside the list still land on myMenuView and reach
        // the touch listener below.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Touches released outside the list area close the window
        myMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The edges of popupLL as given by its layout, compared with the touch position
                // reported for myMenuView.
                int popupHeight = popupLL.getBottom();
                int popupLeft = popupLL.getLeft();
                int popupRight = popupLL.getRight();

                System.out.println("--popupLL.getBottom()--:" + popupLL.getBottom());
                int popupTop = (int) event.getY();
                int popupX = (int) event.getX();
                // On release, a touch below popupLL or to the left or right of it dismisses the
                // window. Returning true consumes every touch on the root view.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (popupTop > popupHeight || popupX < popupLeft || popupX > popupRight) {
                        System.out.println("---点击位置在列表下方--");
                        SingleMoreWindow.this.dismiss();
                    }
                }
                return true;
            }
        });
    }

    public void show(View parent) {
        // Anchored at the bottom of the parent's window, with no offset.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * ids and names are comma-joined in list order, so the nth id belongs to the nth name.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(String ids, String names);
    }

    /** Older form of ItemCommonClickListener. */
    public interface OnSelectClickListener extends ItemCommonClickListener {
        /**
         * Implementers receive the same ids and names strings through onSelectType, which the
         * default method below forwards to.
         */
        void onSelectType(String type_id, String to_class_name);

        @Override
        default void onItemClickListener(String ids, String names) {
            onSelectType(ids, names);
        }
    }
}
