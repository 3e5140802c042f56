package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.view.View;

import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

/**
 * Province / city / district picker by name only: the app's region picker (TerritoryPopWindow),
 * opened on the names given to setAddress, reporting the chosen names.
 */
public class ChangeAddressPopwindow {

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }

    private final Activity activity;
    private String province = "";
    private String city = "";
    private String area = "";
    private boolean areaHidden;
    private OnAddressCListener listener;
    private TerritoryPopWindow window;

    public ChangeAddressPopwindow(Activity activity) {
        this.activity = activity;
    }

    /** Names selected when the picker opens. */
    public void setAddress(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    /** Picks province and city only (area comes back empty). */
    public void hideArea() {
        areaHidden = true;
        if (window != null) window.hideArea();
    }

    public void setAddresskListener(OnAddressCListener listener) {
        this.listener = listener;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        window = new TerritoryPopWindow(activity, province, city, area, "", "", "");
        if (areaHidden) window.hideArea();
        window.setAddresskListener((p, pId, c, cId, a, aId) -> {
            if (listener != null) listener.onClick(p, c, a);
        });
        window.showAtLocation(parent, gravity, x, y);
    }
}
