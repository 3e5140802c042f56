/*
 * List popup that shows the given SwitchWlUserBean entries through SwitchWlAdapter and reports the
 * tapped row's position to an OnPopItemCLick listener. The constructor inflates and fills the list
 * first, then configures the window. The caller sets the listener separately and decides what the
 * position means.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.SwitchWlUserBean;
import com.melsania.buy.youmaimai.ui.book.detail.SwitchWlAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 切换客户Title
 */
public class ChangeWlPopup extends PopupWindow{

    private View view;
    private SwitchWlAdapter switchWlAdapter;
    private List<SwitchWlUserBean> wlUserBeanList;
    private OnPopItemCLick onPopItemCLick;

    /**
     * Must be called before any row is tapped, since the click handler calls the listener without
     * a null check.
     */
    public void setOnPopItemCLick(OnPopItemCLick onPopItemCLick) {
        this.onPopItemCLick = onPopItemCLick;
    }

    public ChangeWlPopup(Context context, List<SwitchWlUserBean> list) {
        super(context);
        this.wlUserBeanList = list;

        initView(context);

        setPopupWindow();
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.pop_customer_title, null);

        RecyclerView recyclerViewTitle = view.findViewById(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerViewTitle.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and then receives the caller's list through
        // setNewData.
        switchWlAdapter = new SwitchWlAdapter(new ArrayList<>());
        recyclerViewTitle.setAdapter(switchWlAdapter);
        switchWlAdapter.setNewData(wlUserBeanList);
        switchWlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is passed straight through as the adapter reports it, so it indexes
                // the list given to the constructor.
                onPopItemCLick.onClick(position);
            }
        });
    }

    /**
     * The window is sized to its content. Being focusable and outside-touchable, it closes on the
     * back key or a tap outside, and the transparent background lets only the layout's own drawing
     * show.
     */
    private void setPopupWindow() {
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnPopItemCLick {
        void onClick(int position);
    }
}
