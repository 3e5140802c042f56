package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Filter of the loss (type 0) / overflow (type 1) order lists: date range, state (all, pending,
 * done), warehouse and maker. Confirm hands the choice to the listener; null dates mean unset.
 */
public class ReportScreenWindow extends PopupWindow {

    private final Activity activity;
    private final ItemCommonClickListener listener;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final TextView tvStart;
    private final TextView tvEnd;
    private final TextView tvWarehouse;
    private final TextView tvMaker;
    private final TextView[] stateViews;
    private final String[] stateIds = {"", "0", "1"};
    private Date startDate;
    private Date endDate;
    private String stateId = "";
    private String warehouseId = "";
    private String makerId = "";
    private List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    private List<MarkerBean.DatasBean> makerList = new ArrayList<>();

    public ReportScreenWindow(Activity activity, int type, ItemCommonClickListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.window_report_screen, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.listener = listener;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View view = getContentView();
        tvStart = view.findViewById(R.id.tv_start_time);
        tvEnd = view.findViewById(R.id.tv_end_time);
        tvWarehouse = view.findViewById(R.id.tv_warehouse);
        tvMaker = view.findViewById(R.id.tv_maker);
        stateViews = new TextView[]{view.findViewById(R.id.tv_state_all), view.findViewById(R.id.tv_state_pending),
                view.findViewById(R.id.tv_state_done)};
        stateViews[1].setText(type == 0 ? "待报损" : "待报溢");
        stateViews[2].setText(type == 0 ? "已报损" : "已报溢");
        for (int i = 0; i < stateViews.length; i++) {
            int index = i;
            stateViews[i].setOnClickListener(v -> selectState(index));
        }
        tvStart.setOnClickListener(v -> pickDate(true));
        tvEnd.setOnClickListener(v -> pickDate(false));

        RecyclerView rvWarehouse = view.findViewById(R.id.rv_warehouse);
        rvWarehouse.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        WarehouseNameBlackAdapter warehouseAdapter = new WarehouseNameBlackAdapter(activity, warehouseList);
        warehouseAdapter.setOnItemClickListener((v, position) -> {
            warehouseId = warehouseAdapter.getItem(position).getId();
            tvWarehouse.setText(warehouseAdapter.getItem(position).getStore_short_name());
        });
        rvWarehouse.setAdapter(warehouseAdapter);
        RecyclerView rvMaker = view.findViewById(R.id.rv_maker);
        rvMaker.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        MakerAdapter makerAdapter = new MakerAdapter(activity, makerList);
        makerAdapter.setOnItemClickListener((v, position) -> {
            makerId = makerAdapter.getItem(position).getId();
            tvMaker.setText(makerAdapter.getItem(position).getName());
        });
        rvMaker.setAdapter(makerAdapter);

        view.findViewById(R.id.tv_reset).setOnClickListener(v -> reset());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onItemClickListener("", startDate, endDate, stateId, warehouseId, makerId);
        });
        selectState(0);
        load(warehouseAdapter, makerAdapter);
    }

    /** true presets the range to today (start of day until now); false clears it. */
    public void setIsCurTime(boolean isCurTime) {
        if (isCurTime) {
            Calendar calendar = Calendar.getInstance();
            endDate = calendar.getTime();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startDate = calendar.getTime();
        } else {
            startDate = null;
            endDate = null;
        }
        showDates();
    }

    private void reset() {
        startDate = null;
        endDate = null;
        warehouseId = "";
        makerId = "";
        tvWarehouse.setText("全部");
        tvMaker.setText("全部");
        selectState(0);
        showDates();
    }

    private void selectState(int index) {
        stateId = stateIds[index];
        for (int i = 0; i < stateViews.length; i++) {
            stateViews[i].setTextColor(ContextCompat.getColor(activity, i == index ? R.color.red : R.color.gray_text6));
        }
    }

    private void pickDate(boolean start) {
        Calendar calendar = Calendar.getInstance();
        Date current = start ? startDate : endDate;
        if (current != null) {
            calendar.setTime(current);
        }
        new DatePickerDialog(activity, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day, 0, 0, 0);
            if (start) {
                startDate = picked.getTime();
            } else {
                endDate = picked.getTime();
            }
            showDates();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDates() {
        tvStart.setText(startDate == null ? "开始日期" : format.format(startDate));
        tvEnd.setText(endDate == null ? "结束日期" : format.format(endDate));
    }

    private void load(WarehouseNameBlackAdapter warehouseAdapter, MakerAdapter makerAdapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("per", "50");
        params.put("page", "1");
        OkManager.getInstance().doPost(activity, "https://api.shop.example/api.php/getStorehouseList", params, new ResponseCallback<ResultData<WarehouseListBean>>(activity) {
            @Override
            public void ok(ResultData<WarehouseListBean> data) throws Exception {
                if ("200".equals(data.getHead().getCode()) && data.getData() != null) {
                    warehouseAdapter.setData(data.getData().getDatas());
                }
            }
        });
        OkManager.getInstance().doPost(activity, "https://shop.example/api.php/makeOrderPersonList", params, new ResponseCallback<ResultData<MarkerBean>>(activity) {
            @Override
            public void ok(ResultData<MarkerBean> data) throws Exception {
                if ("200".equals(data.getHead().getCode()) && data.getData() != null) {
                    makerAdapter.setData(data.getData().getDatas());
                }
            }
        });
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(String url, Date startTimeDate, Date endTimeDate, String stateId, String warehouseId, String makerId);
    }
}
