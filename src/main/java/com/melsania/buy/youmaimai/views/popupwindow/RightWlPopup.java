/*
 * Shows a list of RightPopBean rows in a divided vertical RecyclerView and reports the index of
 * the tapped row to an OnPopItemCLick. The constructor keeps the list, then initView builds the
 * list view and adapter before setPopupWindow installs that view with wrap-content size, focus and
 * outside-tap dismissal. The caller registers the listener through setOnPopItemCLick and shows the
 * window itself.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.RightPopBean;
import com.melsania.buy.youmaimai.ui.book.detail.RightPopAdapter;

import java.util.ArrayList;
import java.util.List;

public class RightWlPopup extends PopupWindow {
    private View view;
    private List<RightPopBean> rightPopBeanList;

    private RightPopAdapter rightPopAdapter;
    private OnPopItemCLick onPopItemCLick;
    public RightWlPopup(Context context, List<RightPopBean> rightPopBeanList) {
        super(context);
        this.rightPopBeanList = rightPopBeanList;
        initView(context);
        setPopupWindow();
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.pop_customer_title, null);
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        rvContent.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list and is handed the caller's list through setNewData
        // on the next line.
        rightPopAdapter = new RightPopAdapter(new ArrayList<RightPopBean>());
        rvContent.setAdapter(rightPopAdapter);
        rightPopAdapter.setNewData(rightPopBeanList);
        rightPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Forwards the adapter position, which indexes the list passed to the constructor;
                // the listener must be set through setOnPopItemCLick before any row is tapped.
                onPopItemCLick.onClick(position);
            }
        });
    }

    private void setPopupWindow() {
        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A transparent background plus outside-touchable means taps outside the list close the
        // popup without a visible frame.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public void setOnPopItemCLick(OnPopItemCLick onPopItemCLick){
     this.onPopItemCLick = onPopItemCLick;
    }

    public interface OnPopItemCLick{
        void onClick(int position);
    }


}
