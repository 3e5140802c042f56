/*
 * Shows a dialog with two station-type rows. Tapping one passes a type code to the OnItemClick
 * callback: "1" for the normal row and "2" for the custom row. The dialog does not dismiss itself
 * after a choice, so closing it is up to the caller. The window animation is replaced with the
 * NullAnimationDialog style.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class StationTypeDialog extends Dialog {

    private Context context;
    private OnItemClick onItemClick;

    public StationTypeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_station_type);
        ButterKnife.bind(this);
        // Runs after setContentView, since getWindow is used to set the animation.
        init();

    }

    private void init() {
        Window window = getWindow();
        // Swaps the theme's window animation for the NullAnimationDialog style.
        window.setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.station_normal_ll, R.id.station_custom_ll})
    public void onViewClick(View view) {
        // The type is passed as a string code, not as an int or enum.
        switch (view.getId()) {
            case R.id.station_normal_ll:
                // onItemClick must be set through setOnItemClick before either row is tapped.
                onItemClick.selectStationType("1");
                break;
            case R.id.station_custom_ll:
                onItemClick.selectStationType("2");
                break;

        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void selectStationType(String type);
    }
}
