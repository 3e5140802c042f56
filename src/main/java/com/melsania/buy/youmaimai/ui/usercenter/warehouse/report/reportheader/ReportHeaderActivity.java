/*
 * Shows and edits the header of a warehouse report: today's date, the maker, the document date and
 * the linked order. These are filled from an optional order bean and an optional report bean
 * passed as intent extras. initData fills the views and hides rows that have no source, and click
 * handles the three tappable views. Tapping the document date opens a date picker unless the
 * report's state is "1". The save menu returns the chosen document date to the caller under the
 * extra "time" and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportheader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;

public class ReportHeaderActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.ll_add_time)
    LinearLayout ll_add_time;


    /**
     * Either bean may be null, and each use in initData and click checks for that first.
     */
    GetSaleListBean.BodyBean orderBean;
    ReportDetailBean reportBean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_report_header;
    }

    @Override
    protected void initListener() {
        setTitle("更多表头信息");
        tv_menu.setText("保存");
    }

    @Override
    protected void initData() {
        // The save-time row defaults to today; a report bean replaces it with the report's own add
        // time.
        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_time.setText(time);

        orderBean = (GetSaleListBean.BodyBean) getIntent().getSerializableExtra("orderBean");
        reportBean = (ReportDetailBean) mIntent.getSerializableExtra("reportBean");


        // The maker starts as the stored user_name preference and is replaced by the report's
        // js_person when a report bean is present.
        tv_person.setText(SpUtil.getString(this, "user_name"));

        if (orderBean != null) {
            tv_order_time.setText(orderBean.getList_time());
            tv_order_id.setText(orderBean.getShortid());
        } else {
            ll_time.setVisibility(View.GONE);
            ll_id.setVisibility(View.GONE);
        }


        // This runs after the order branch, so when both beans are present the report's values win
        // and any rows hidden above are shown again.
        if (reportBean != null) {
            tv_person.setText(reportBean.getJs_person());           //制单人
            tv_order_time.setText(TimeUtils.timeStamp2Date(reportBean.getList_time(), "yyyy-MM-dd"));   //单据日期
            tv_time.setText(DateUtils.timeStamp2Date(reportBean.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss"));           //保存时间
            ll_add_time.setVisibility(View.VISIBLE);
            // An empty related id keeps the save menu. A linked report shows the id and hides
            // save, so its header cannot be returned from this screen.
            if (TextUtils.isEmpty(reportBean.getRelated_order_id())) {
                tv_order_id.setText("未关联订单");
            } else {
                tv_order_id.setText(reportBean.getRelated_order_id());    //关联订单
                tv_menu.setVisibility(View.GONE);
            }
            ll_id.setVisibility(View.VISIBLE);
            ll_add_time.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.VISIBLE);
        } else {
            ll_id.setVisibility(View.GONE);
            ll_add_time.setVisibility(View.VISIBLE);
        }


    }

    @OnClick({R.id.tv_order_time, R.id.tv_menu, R.id.tv_order_id})
    public void click(View view) {

        switch (view.getId()) {

            case R.id.tv_order_id:    //关联订单
                if (reportBean != null && !TextUtils.isEmpty(reportBean.getRelated_order_id())) {
                    startActivity(new Intent(ReportHeaderActivity.this, OrderDetailActivity.class)
                            .putExtra("order_type", 0)
                            .putExtra("id", reportBean.getRelated_order_id()));
                }
                break;
            case R.id.tv_menu:        //保存
                // Whatever tv_order_time shows, whether from the extras or from the picker, is
                // returned as "time" on mIntent, which is inherited rather than declared here.
                setResult(RESULT_OK, mIntent.putExtra("time", StringUtils.getText(tv_order_time)));
                finish();
                break;
            case R.id.tv_order_time:    //单据时间
                // State "1" blocks editing with a toast. A null report bean or any other state
                // opens the picker, and its callback writes the formatted date back to
                // tv_order_time, where save reads it.
                if (reportBean != null && TextUtils.equals(reportBean.getState(), "1")) {
                    NToast.shortToast(this, "该订单已过账");
                } else {
                    new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                        if (date != null) {
                            String dateToString = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                            tv_order_time.setText(dateToString);
                        }
                    }).build().show();
                }
                break;
        }
    }
}
