package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker of province, city and district (three wheels) from assets/area.json, starting at
 * the place given. Confirm reports names and ids; hideArea() leaves the district out.
 */
public class TerritoryPopWindow extends PopupWindow {

    public interface OnAddressListener {
        void onClick(String province, String provinceId, String city, String cityId, String area, String areaId);
    }

    private final Context activity;
    private final JsonArray provinces;
    private final PickerView provincePv, cityPv, areaPv;
    private int p, c, a;
    private boolean showArea = true;
    private OnAddressListener listener;

    public TerritoryPopWindow(Context activity, String province, String city, String area,
                              String provinceId, String cityId, String areaId) {
        super(activity);
        this.activity = activity;
        JsonArray data;
        try {
            data = new JsonParser().parse(new JsonDataUtil().getJson(activity, "area.json")).getAsJsonArray();
        } catch (Exception e) {
            LogUtils.e("TerritoryPopWindow", "area.json: " + e);
            data = new JsonArray();
        }
        provinces = data;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消", Color.GRAY);
        TextView ok = button("确定", Color.parseColor("#3F98F4"));
        View space = new View(activity);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(activity);
        int h = DisplayUtil.dp2px(activity, 220);
        provincePv = new PickerView(activity);
        cityPv = new PickerView(activity);
        areaPv = new PickerView(activity);
        for (PickerView pv : new PickerView[]{provincePv, cityPv, areaPv}) {
            pv.setIsLoop(false);
            wheels.addView(pv, new LinearLayout.LayoutParams(0, h, 1));
        }
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        p = indexOf(provinces, province, provinceId);
        c = indexOf(cities(), city, cityId);
        a = indexOf(areas(), area, areaId);
        provincePv.setData(names(provinces));
        provincePv.setSelected(p);
        refreshCities();

        provincePv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                p = provincePv.getmCurrentSelected();
                c = 0;
                a = 0;
                refreshCities();
            }
        });
        cityPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                c = cityPv.getmCurrentSelected();
                a = 0;
                refreshAreas();
            }
        });
        areaPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                a = areaPv.getmCurrentSelected();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                alpha(1f);
            }
        });
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        int pad = DisplayUtil.dp2px(activity, 14);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static JsonObject at(JsonArray array, int i) {
        return array != null && i >= 0 && i < array.size() ? array.get(i).getAsJsonObject() : null;
    }

    private static JsonArray list(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private JsonArray cities() {
        return list(at(provinces, p), "cityList");
    }

    private JsonArray areas() {
        return list(at(cities(), c), "areaList");
    }

    private static int indexOf(JsonArray array, String name, String id) {
        for (int i = 0; i < array.size(); i++) {
            JsonObject o = array.get(i).getAsJsonObject();
            if ((id != null && !id.isEmpty() && id.equals(str(o, "id"))) || (name != null && !name.isEmpty() && name.equals(str(o, "name")))) {
                return i;
            }
        }
        return 0;
    }

    private static List<String> names(JsonArray array) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : array) {
            names.add(str(e.getAsJsonObject(), "name"));
        }
        return names;
    }

    private void refreshCities() {
        cityPv.setData(names(cities()));
        cityPv.setSelected(c);
        refreshAreas();
    }

    private void refreshAreas() {
        areaPv.setData(names(areas()));
        areaPv.setSelected(a);
    }

    private void confirm() {
        JsonObject province = at(provinces, p);
        JsonObject city = at(cities(), c);
        JsonObject area = showArea ? at(areas(), a) : null;
        if (listener != null) {
            listener.onClick(str(province, "name"), str(province, "id"), str(city, "name"), str(city, "id"),
                    str(area, "name"), str(area, "id"));
        }
        dismiss();
    }

    /** Province and city only. */
    public void hideArea() {
        showArea = false;
        areaPv.setVisibility(View.GONE);
    }

    public void setAddresskListener(OnAddressListener listener) {
        this.listener = listener;
    }

    private void alpha(float value) {
        if (activity instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) activity).getWindow().getAttributes();
            lp.alpha = value;
            ((Activity) activity).getWindow().setAttributes(lp);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        alpha(0.7f);
    }
}
