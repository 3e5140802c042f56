/*
 * Shows the per-day cost list of one goods item over a time range and lets the user set a cost for
 * a day. Intent extras read in initListener fill the fields. getData posts the range, goods id and
 * flag to getSaleGoodsCostList and refills mDatas, the same list the adapter holds, so row
 * positions from the adapter index straight into it. A tapped row with an empty cost offers either
 * the order detail screen or a batch path; a row that has a cost opens the detail screen directly.
 * The batch path leads to manual entry through editMark or to a purchase-order pick started for
 * result, and both end in getData reloading the list.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.ui.order.bean.OrderSetCostListBean;
import com.melsania.buy.youmaimai.ui.order.salecount.detail.OrderCountDetailActivity;
import com.melsania.buy.youmaimai.ui.order.salecount.detail.SelectPurchaseOrderActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置成本价
 */
public class OrderSetCostListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rv_order_setcost_list)
    RecyclerView rv_order_setcost_list;
    /**
     * Built in initListener around mDatas and attached to the RecyclerView only in initData, so
     * initListener must run first.
     */
    OrderSetCostListAdapter adapter;

    /**
     * Goods item passed in as the "bean" extra. Its id is sent with each request and its name is
     * shown in the header and the entry dialog.
     */
    GetorderCombStatistic.BodyBean.GoodsBean goods;
    int order_type;
    String startTime;
    String endTime;
    WarehouseListBean.DatasBean warehouseBean;
    /**
     * Sent to the server as "flag" and passed on unchanged to the screens opened from here.
     */
    int good_type = 0;
    String type_id;
    /**
     * Shared with the adapter and refilled in place by getData, so any position reported by the
     * adapter indexes this list.
     */
    List<OrderSetCostListBean.Datas> mDatas = new ArrayList<>();
    /**
     * Held only while the cost-input chooser is open; closePopupWindow sets it back to null.
     */
    private PopupWindow pop;
    public int screenW;
    public int screenH;

    /**
     * The fields below are only read from the intent and forwarded to the next screens; requests
     * here take the goods id from goods, not from goods_id.
     */
    private int select_sign = 0;
    private String goods_id = "";
    private String goods_attr = "";

    @OnClick({R.id.iv_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_setcost_list;
    }

    @Override
    protected void initListener() {
        // startTime and endTime must be at least 10 characters long, because getData and editMark
        // cut them with substring(0, 10).
        startTime = mIntent.getStringExtra("startTime");
        endTime = mIntent.getStringExtra("endTime");
        select_sign = mIntent.getIntExtra("select_sign", 0);
        order_type = mIntent.getIntExtra("type", 0);
        good_type = mIntent.getIntExtra("good_type", 0);
        type_id = mIntent.getStringExtra("type_id");
        goods_id = mIntent.getStringExtra("goods_id");
        goods_attr = mIntent.getStringExtra("goods_attr");
        goods = (GetorderCombStatistic.BodyBean.GoodsBean) mIntent.getSerializableExtra("bean");
        warehouseBean = (WarehouseListBean.DatasBean) mIntent.getSerializableExtra("warehouseBean");
        // A missing or empty type_id is stored as "0", so the screens opened from here always
        // receive a value.
        if (TextUtils.isEmpty(type_id)) {
            type_id = "0";
        }
        tv_title.setText("设置成本价");
        rv_order_setcost_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderSetCostListAdapter(this, mDatas);
        rv_order_setcost_list.addItemDecoration(new RecyclerViewDivider(this, 1, R.drawable.shape_wide_divider_gray_2dp, 0));

    }

    @Override
    protected void initData() {
        rv_order_setcost_list.setAdapter(adapter);
        // Reads goods with no null check, so the "bean" extra must be present. The name is cut
        // with subStringWithLength to a length of 10.
        tv_name.setText(StringUtils.subStringWithLength(goods.getGoods_name(), 10));
        setInitListener();
        getData();
    }

    private void getData() {
        String url = "https://shop.example/api.php/getSaleGoodsCostList";
        HashMap<String, Object> params1 = new HashMap<>();
        // Keeps the leading yyyy-MM-dd part, for example the date of a "yyyy-MM-dd HH:mm:ss"
        // string.
        params1.put("start_time", startTime.substring(0, 10));
        params1.put("end_time", endTime.substring(0, 10));
        // goods_id is added only when the goods id is non-empty; otherwise the request goes
        // without it.
        if (goods != null && !TextUtils.isEmpty(goods.getGoods_id())) {
            params1.put("goods_id", goods.getGoods_id());
        }
        params1.put("flag", good_type);
        OkManager.getInstance().doPost(this, url, params1, new ResponseCallback<OrderSetCostListBean>(this) {

            @Override
            public void
            ok(OrderSetCostListBean bean) throws Exception {
                // Only head code "200" replaces the list; any other code leaves the rows as they
                // are and shows the server message.
                if (bean.getHead().getCode().equals("200")) {
                    // Cleared before the body check, so a success with a null body leaves mDatas
                    // empty.
                    mDatas.clear();
                    if (bean.getBody() != null){
                        mDatas.addAll(bean.getBody().getDatas());
                        adapter.setData(mDatas);
                    }
                } else {
                    NToast.shortToast(OrderSetCostListActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    private void setInitListener() {
        adapter.setOnItemClickListener(new OrderSetCostListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int flag, String itemGoodsId, String order_num) {
                // Only flag 0 is handled; taps that report any other flag do nothing.
                if (flag == 0) {
                    // list_time is formatted as yyyy-MM-dd, which drops the time of day, then
                    // converted back and parsed as a long in seconds. Adding 60*60*24 = 86400
                    // gives the end of a one-day window, e.g. s = "1000" gives end = 87400.
                    String s = TimeUtils.date2Second(TimeUtils.timeStamp2Date(mDatas.get(position).getList_time(), "yyyy-MM-dd"));
                    //当前日期时间+一天是为结束时间
                    //获取到右侧的时间戳  获取一天的时间戳  相加就是第二天
                    long end = 60 * 60 * 24 + Long.parseLong(s);
                    // An empty cost opens a choice between the detail screen and the batch path; a
                    // row that has a cost skips the prompt.
                    if (TextUtils.isEmpty(mDatas.get(position).getCost())) {
                        CustomBaseDialog dialog = new CustomBaseDialog(OrderSetCostListActivity.this,
                                "部分订单已有成本价，您可以批量设置统一的日成本，当天所有订单将更改为新设置的成本。\n\n您也可以直接设置无成本的订单。", "批量设置", "去订单设置", "提示");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            // This callback goes to the detail screen for that single day, passing
                            // the day window in place of the list's own range.
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                                startActivity(new Intent(OrderSetCostListActivity.this, OrderCountDetailActivity.class)
                                        .putExtra("startTime", s)
                                        .putExtra("endTime", end + "")
                                        .putExtra("bean", goods)
                                        .putExtra("good_type", good_type)
                                        .putExtra("type", order_type)
                                        .putExtra("warehouseBean", warehouseBean)
                                        .putExtra("goods_id", goods_id)
                                        .putExtra("select_sign", select_sign)
                                        .putExtra("goods_attr", goods_attr)
                                        .putExtra("type_id", type_id)
                                );
                            }

                            // This callback opens the bottom chooser for how the batch cost is
                            // entered.
                            @Override
                            public void ok() {
                                dialog.dismiss();
                                //批量设置
                                setCostDialog(position);
                            }
                        });
                        dialog.show();
                    } else {
                        //已有成本价直接去详情
                        startActivity(new Intent(OrderSetCostListActivity.this, OrderCountDetailActivity.class)
                                .putExtra("startTime", s)
                                .putExtra("endTime", end + "")
                                .putExtra("bean", goods)
                                .putExtra("good_type", good_type)
                                .putExtra("type", order_type)
                                .putExtra("warehouseBean", warehouseBean)
                                .putExtra("goods_id", goods_id)
                                .putExtra("select_sign", select_sign)
                                .putExtra("goods_attr", goods_attr)
                                .putExtra("type_id", type_id)
                        );
                    }
                }
            }
        });
    }

    public static long getStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Bottom chooser with two options, manual entry and a purchase-order link; the third row and
     * the first option's icon are hidden. The popup dims the window to half alpha while it shows,
     * and its dismiss listener restores full alpha.
     */
    private void setCostDialog(final int position) {
        View popView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        RelativeLayout rlSdRefresh = (RelativeLayout) popView
                .findViewById(R.id.rl_sdrefresh);
        RelativeLayout rlQhRefresh = (RelativeLayout) popView
                .findViewById(R.id.rl_qhrefresh);
        RelativeLayout rlTsRefresh = (RelativeLayout) popView
                .findViewById(R.id.rl_tsrefresh);
        TextView tvCancel = (TextView) popView.findViewById(R.id.tv_cancel);
        RelativeLayout rlTitle = (RelativeLayout) popView.findViewById(R.id.rl_title);
        View vTitle = popView.findViewById(R.id.v_title);
        TextView viewTitle = (TextView) popView.findViewById(R.id.tv_title);
        TextView tvSelect1 = (TextView) popView.findViewById(R.id.tv_select_1);
        TextView tvHint1 = (TextView) popView.findViewById(R.id.tv_hint_1);
        ImageView tvSelect1Iv = (ImageView) popView.findViewById(R.id.iv_select_1);
        TextView tvSelect2 = (TextView) popView.findViewById(R.id.tv_select_2);
        TextView tvHint2 = (TextView) popView.findViewById(R.id.tv_hint_2);
        TextView tvSelect3 = (TextView) popView.findViewById(R.id.tv_select_3);
        TextView tvHint3 = (TextView) popView.findViewById(R.id.tv_hint_3);
        rlTitle.setVisibility(View.VISIBLE);
        vTitle.setVisibility(View.VISIBLE);
        rlTsRefresh.setVisibility(View.GONE);
        tvSelect3.setVisibility(View.GONE);
        tvHint3.setVisibility(View.GONE);
        tvSelect1Iv.setVisibility(View.GONE);
        viewTitle.setText("选择成本输入方式");
        tvSelect1.setText("人工输入");
        tvHint1.setText("人工设置统一的商品成本价");
        tvSelect2.setText("关联采购订单");
        tvHint2.setText("在采购订单内取值成本价");
        pop = new PopupWindow(popView, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches and focus let a tap outside or the back key dismiss the popup, which
        // still runs the alpha restore.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        this.getWindow().setAttributes(attributes);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes1 = this.getWindow().getAttributes();
            attributes1.alpha = 1f;
            this.getWindow().setAttributes(attributes1);
        });
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM,
                0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Manual entry opens the price dialog for the same row.
                    case R.id.rl_sdrefresh:
                        orderMarginLaborDialog(position);
                        break;
                    // Purchase-order linking passes the full list range, not the single day, with
                    // from "batch" and an empty orderId. Request code 1 is what onActivityResult
                    // checks before it reloads.
                    case R.id.rl_qhrefresh:
                        Intent intent = new Intent(getApplication(), SelectPurchaseOrderActivity.class);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("goods_id", goods_id);
                        intent.putExtra("startTime", startTime);
                        intent.putExtra("endTime", endTime);
                        intent.putExtra("bean", goods);
                        intent.putExtra("good_type", good_type);
                        intent.putExtra("goods_id", goods_id);
                        intent.putExtra("type_id", type_id);
                        intent.putExtra("goods_attr", goods_attr);
                        intent.putExtra("orderId", "");
                        intent.putExtra("from", "batch");
                        startActivityForResult(intent, 1);
                        break;
                }
                // Runs after every branch, so both options and the cancel text, which matches no
                // case, close the popup.
                closePopupWindow();
            }
        };
        rlSdRefresh.setOnClickListener(clickListener);
        rlQhRefresh.setOnClickListener(clickListener);
        // Each row shares one listener, which tells them apart by view id.
        tvCancel.setOnClickListener(clickListener);
    }

    /**
     * 关闭pop
     */
    public void closePopupWindow() {
        // The check lets repeated calls run harmlessly. Nulling pop means the next chooser builds
        // a new popup.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Dialog for typing one batch cost for the row at position. The field is prefilled with the
     * per-unit cost times change_num, and the unit label uses the big unit name when it is
     * present.
     */
    private void orderMarginLaborDialog(int position) {
        final Dialog dialog = new Dialog(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout llOrderName = contentView.findViewById(R.id.ll_order_name);
        TextView tvUnit = contentView.findViewById(R.id.tv_unit);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        DecimalEditText etCgcbj = contentView.findViewById(R.id.et_cgcbj);
        TextView tvCgcbjUnit = contentView.findViewById(R.id.tv_cgcbj_unit);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);

        llOrderName.setVisibility(View.VISIBLE);
        etCgcbj.setText("");
        tvName.setText(goods.getGoods_name() + "（" + goods_attr + "）");
        if (!TextUtils.isEmpty(mDatas.get(position).getCost())) {
            // Cost and change_num multiply at scale 2, e.g. cost "2.5" with change_num "4"
            // prefills 10.00.
            etCgcbj.setText(DoubleUtil.multiplyWithScale2(mDatas.get(position).getCost(), mDatas.get(position).getChange_num(), 2));
        }
        if (!TextUtils.isEmpty(mDatas.get(position).getBig_unit_name())) {
            tvCgcbjUnit.setText("元/" + mDatas.get(position).getBig_unit_name());
        } else {
            tvCgcbjUnit.setText("元/" + mDatas.get(position).getSmall_unit_name());
        }
        btnCancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String checkNum = StringUtils.getText(etCgcbj);

                // An empty entry keeps the dialog open and shows a toast instead of sending
                // anything.
                if (TextUtils.isEmpty(checkNum)) {
                    NToast.shortToast(mContext, "请输入商品成本价");
                    return;
                }
                // The field is locked before the request is sent, so the value cannot change while
                // it is being submitted.
                etCgcbj.setFocusable(false);
                etCgcbj.setClickable(false);
                etCgcbj.setFocusableInTouchMode(false);
                // Needs change_num even when a big unit exists and editMark would not divide.
                // Without it, no request is sent and the dialog still closes.
                if (!TextUtils.isEmpty(mDatas.get(position).getChange_num())) {
                    editMark(checkNum, position);
                } else {
                    NToast.shortToast(OrderSetCostListActivity.this, "转换系数缺失");
                }
                dialog.dismiss();
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.show();
        Display d = mContext.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The dialog takes 90% of the display width, e.g. 972 px on a 1080 px wide display.
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Posts one cost for the whole list range. On head code "200" it reloads through getData; any
     * other code only shows the server message.
     */
    private void editMark(String num, int position) {
        String url = "https://shop.example/api.php/updateSaleGoodsCostByDate";
        Map<String, Object> params1 = new HashMap<>();
        // With a big unit, the entered price is sent as is with cost_type 2. Otherwise it is
        // divided by change_num, rounding down to 2 decimals, and sent with cost_type 1, e.g. "10"
        // over "3" sends 3.33.
        if (!TextUtils.isEmpty(mDatas.get(position).getBig_unit_name())) {
            params1.put("cost", num);
            params1.put("cost_type", 2);
        } else {
            params1.put("cost", DoubleUtil.divideWithRoundingDown(num, mDatas.get(position).getChange_num(), 2));
            params1.put("cost_type", 1);
        }
        params1.put("start_time", startTime.substring(0, 10));
        params1.put("end_time", endTime.substring(0, 10));
        if (goods != null && !TextUtils.isEmpty(goods.getGoods_id())) {
            params1.put("goods_id", goods.getGoods_id());
        }
        params1.put("flag", good_type);
        OkManager.getInstance().doPost(mContext, url, params1, new ResponseCallback<ResultData<TaskManageBean>>(mContext) {
            @Override
            public void ok(ResultData<TaskManageBean> taskManageBeanResultData) throws Exception {
                if (taskManageBeanResultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, taskManageBeanResultData.getHead().getMsg());
                    getData();
                } else {
                    NToast.shortToast(mContext, taskManageBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("按下了0键   requestCode()-------------" + requestCode);
        System.out.println("按下了0键   resultCode()-------------" + resultCode);
        // Only request code 1, the purchase-order pick, triggers a reload, whatever resultCode is
        // returned.
        if (requestCode == 1) {
            getData();
        }
    }

    /**
     * Reloads each time the screen comes back to the foreground, so changes made on the detail
     * screen show up in the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    public void getScreenPixels() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenW = displayMetrics.widthPixels;
        screenH = displayMetrics.heightPixels;
    }
}
