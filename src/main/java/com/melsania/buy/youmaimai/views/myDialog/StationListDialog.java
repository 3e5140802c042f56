/*
 * Shows a bottom-anchored sheet that lists StationBottomData rows and reports the tapped row's
 * station name and id as two strings. The list is stored at construction and read only when
 * onCreate runs initView. After that, setDialog pins the window to the bottom at full width and
 * content height. The callback is a nested interface set through setDialogInterface; it has no
 * default, so it must be set before the user taps a row. The cancel button only dismisses the
 * dialog. getScreenHeight reads the display height in pixels from the context's resources.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.StationListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StationBottomData;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class StationListDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    private StationListAdapter stationListAdapter;

    /**
     * Handed to the adapter once in initView, so it must be supplied before the dialog is first
     * shown.
     */
    private List<StationBottomData> datas;

    private DialogInterface dialogInterface;

    public StationListDialog(@NonNull Context context, List<StationBottomData> datas) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_station_list);
        // Must run before initView, which uses the bound recyclerView.
        ButterKnife.bind(this);
        initView();
        setDialog();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 1.0f)));
        // Starts with an empty list; the station rows arrive through setNewData.
        stationListAdapter = new StationListAdapter(new ArrayList<>());
        recyclerView.setAdapter(stationListAdapter);
        stationListAdapter.setNewData(datas);
        stationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StationBottomData bean = stationListAdapter.getItem(position);
                // Only the name and id strings leave the dialog, not the bean. If dialogInterface
                // was never set, this call has nothing to call.
                dialogInterface.onComplete(bean.getStationName(),bean.getStationId());
            }
        });
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {

            // Zeroing the decor padding lets the MATCH_PARENT width below fill the screen from
            // edge to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);

            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);

            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Applies the edited layout params back to the window.
            window.setAttributes(lp);

        }
    }


    @OnClick(R.id.cancel_btn)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    /**
     * Returns the height of the display in pixels, taken from the given context's display metrics.
     */
    private int getScreenHeight(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int height = dm.heightPixels;
        return height;
    }

    /**
     * The receiver gets the station name first and the id second, both read from the tapped
     * StationBottomData.
     */
    public interface DialogInterface {
        void onComplete(String stationName, String stationId);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }
}
