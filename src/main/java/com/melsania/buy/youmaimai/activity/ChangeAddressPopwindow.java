package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

import java.util.HashMap;

/**
 * Province / city / district picker by name only. It shows the app's region picker
 * (TerritoryPopWindow), loading the region list into the "region_json_data" cache first when it
 * is not there yet, and reports the chosen names.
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

    /** Picks province and city only. */
    public void hideArea() {
        areaHidden = true;
        if (window != null) window.hideArea();
    }

    public void setAddresskListener(OnAddressCListener listener) {
        this.listener = listener;
    }

    public void showAtLocation(final View parent, final int gravity, final int x, final int y) {
        if (!TextUtils.isEmpty(SpUtil.getString(activity, "region_json_data"))) {
            show(parent, gravity, x, y);
            return;
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getRegion", new HashMap<String, Object>(), new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                SpUtil.putString(activity, "region_json_data", json);
                show(parent, gravity, x, y);
            }

            @Override
            public void onFailure(String msg) {
                NToast.shortToast(activity, "网络错误，请稍候重试");
            }
        });
    }

    private void show(View parent, int gravity, int x, int y) {
        window = new TerritoryPopWindow(activity, province, city, area, "", "", "");
        if (areaHidden) window.hideArea();
        window.setAddresskListener((p, pId, c, cId, d, dId) -> {
            if (listener != null) listener.onClick(p, c, areaHidden ? "" : d);
        });
        window.showAtLocation(parent, gravity, x, y);
    }
}
