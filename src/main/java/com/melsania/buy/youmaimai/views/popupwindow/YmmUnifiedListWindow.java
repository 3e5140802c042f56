package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom pick list that dims the activity while shown. The five-text form lists the business
 * groups of a partner (webInfo loads them) and moves the customer into the group picked.
 */
public class YmmUnifiedListWindow extends PopupWindow {
    private final Activity activity;
    private final TextView titleView;
    private final RecyclerView recyclerView;
    private final List<Object> items = new ArrayList<>();
    private String did;
    private String customerId;
    private String title;

    public YmmUnifiedListWindow(Activity activity, List<?> list, OnItemViewClickListener listener) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(activity);
        int pad = DisplayUtil.dp2px(activity, 12);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        if (list != null) {
            items.addAll(list);
        }
        YmmUnifiedListPopAdapter adapter = new YmmUnifiedListPopAdapter(activity, items);
        adapter.setOntemClickListener(listener);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });
    }

    /** Business-group form: customer customerName of partner did (customer id customerId). */
    public YmmUnifiedListWindow(Activity activity, String customerName, String did, String customerId, String title) {
        this(activity, null, null);
        this.did = did;
        this.customerId = customerId;
        this.title = title;
        ((YmmUnifiedListPopAdapter) recyclerView.getAdapter()).setOntemClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                moveTo(((Group) items.get(position)).id);
            }
        });
        againShow(customerName);
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setAlpha(0.7f);
    }

    /** Shows the title line with the customer's name. */
    public void againShow(String customerName) {
        titleView.setText(title == null ? customerName : title + "：" + customerName);
        titleView.setVisibility(View.VISIBLE);
    }

    /** Loads the partner's business groups into the list. */
    public void webInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("sender_id", did);
        OkManager.getInstance().doPost(activity, "https://shop.example/api.php/getBranchInfoByBoth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                items.clear();
                try {
                    JsonArray array = new JsonParser().parse(response).getAsJsonArray();
                    for (JsonElement e : array) {
                        JsonObject o = e.getAsJsonObject();
                        items.add(new Group(o.get("id").getAsString(), o.get("name").getAsString()));
                    }
                } catch (Exception e) {
                    LogUtils.e("YmmUnifiedListWindow", "groups: " + e);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                NToast.shortToast(activity, message);
            }

            @Override
            public void onFail(String message) {
                NToast.shortToast(activity, message);
            }
        });
    }

    private void moveTo(String typeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("did", did);
        map.put("to_type_id", typeId);
        map.put("customer_id", customerId);
        OkManager.getInstance().doPost("https://app.example/api.php/transferCustomerToType", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.e("YmmUnifiedListWindow", msg);
            }
        });
    }

    /** A business group row (shown through getName). */
    static class Group {
        final String id;
        final String name;

        Group(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
