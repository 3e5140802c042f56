/*
 * Shows how popular one goods item is across areas, with a title, totals, a donut chart and an
 * expandable list of per-area rows. initListener binds the views, reads the brand, goods, type,
 * province and display strings from mIntent, attaches a MyBrandHotChartAdapter and then calls
 * getData. getData posts those identifiers to the server. On a 200 response it fills the header
 * totals and passes a non-empty result list to setData, which feeds both the adapter and the
 * chart. Any other code shows the server's message as a toast.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.chart.DountChartTEView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBrandHotChartActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_mybrand_name)
    TextView tv_mybrand_name;
    @BindView(R.id.tv_my_brand_hot_chart_province_title)
    TextView tv_my_brand_hot_chart_province_title;

    @BindView(R.id.tv_my_brand_hot_chart_province)
    TextView tv_my_brand_hot_chart_province;
    @BindView(R.id.tv_my_brand_hot_chart_sum_title)
    TextView tv_my_brand_hot_chart_sum_title;
    @BindView(R.id.tv_my_brand_hot_chart_sum)
    TextView tv_my_brand_hot_chart_sum;

    @BindView(R.id.rv_receivable_log)
    RecyclerView rv_receivable_log;

    @BindView(R.id.chart_dount_home_ton1gji4)
    DountChartTEView chartDountHomeTon1gji4;

    @BindView(R.id.tv_mybrand_area)
    TextView tv_mybrand_area;

    MyBrandHotChartAdapter mMyBrandHotChartAdapter;

    LoadingDialog mDialog;


    /**
     * initListener overwrites these defaults with getStringExtra, which returns null for a missing
     * extra. A missing extra is then sent as null in the request, and string concatenation shows
     * it as the text "null" in the title.
     */
    private String brand_id = "", goods_id = "", type_name = "", goods_name, province_id = "", type, id;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_brand_hot_chart;
    }

    @Override
    protected void initListener() {
        // Binding has to come first because every view field used below is filled in by
        // ButterKnife.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        goods_name = mIntent.getStringExtra("goods_name");
        type = mIntent.getStringExtra("type");
        id = mIntent.getStringExtra("id");
        brand_id = mIntent.getStringExtra("brand_id");
        goods_id = mIntent.getStringExtra("goods_id");
        type_name = mIntent.getStringExtra("type_name");
        province_id = mIntent.getStringExtra("province_id");
        tvTitle.setText(type_name + "商品热度");

        // The menu is hidden, so onViewClicked is not reached from this screen.
        tv_menu.setVisibility(View.GONE);
        tv_mybrand_name.setText(goods_name);
        tv_my_brand_hot_chart_sum_title.setText(type_name + "：");
        rv_receivable_log.setLayoutManager(new LinearLayoutManager(this));
        rv_receivable_log.setHasFixedSize(true);
        mMyBrandHotChartAdapter = new MyBrandHotChartAdapter(this, mDatas);
        rv_receivable_log.setAdapter(mMyBrandHotChartAdapter);
        getData(true);

    }

    @Override
    protected void initData() {
        Double d1 = 0.4;
        Double d2 = 0.6;

    }

    /**
     * This is only the adapter's initial empty list; setData later hands the adapter the response
     * list instead of filling this one.
     */
    private ArrayList<MyBrandHotChartBean.Result> mDatas = new ArrayList<>();
    String tv_time = "";

    private void getData(boolean refresh) {
        // Keys are the server's parameter names; province_id is sent under the key province.
        HashMap hashMap = new HashMap<>();
        hashMap.put("brand_id", brand_id);
        hashMap.put("goods_id", goods_id);
        hashMap.put("type", type);
        hashMap.put("province", province_id);
        LogUtils.d("--", "---销售退货单列表----hashMap:" + hashMap);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/brandGoodsDealerStatis", hashMap, new ResponseCallback<MyBrandHotChartBean>(this) {
            @Override
            public void ok(MyBrandHotChartBean response) throws Exception {
                LogUtils.d("--", "---收款单列表----response:" + response);
                // The code is compared as a string, so a null code falls through to the toast
                // branch and does not throw at this comparison.
                if ("200".equals(response.getHead().getCode()) && response.getBody() != null) {
                    tv_my_brand_hot_chart_province.setText(response.getBody().getDatas().getAll_area());
                    tv_my_brand_hot_chart_sum.setText(response.getBody().getDatas().getAll_count());
                    tv_mybrand_area.setText(response.getBody().getDatas().getAll_area());
                    // An empty result list leaves the rows and the chart showing whatever they
                    // held before, rather than clearing them.
                    if (response.getBody().getDatas() != null&&response.getBody().getDatas().getResult().size()>0) {
                        setData(response.getBody().getDatas().getResult());
                    }

                } else {
                    NToast.shortToast(MyBrandHotChartActivity.this.getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * The same list object goes to both the rows and the donut chart, with 100 passed as the
     * chart's second argument.
     */
    private void setData(List<MyBrandHotChartBean.Result> results) {
        mMyBrandHotChartAdapter.setData(results);
        chartDountHomeTon1gji4.refreshChart(results, 100 );
    }



    /**
     * The back key finishes the activity and returns false, so super's default back handling does
     * not run for it; all other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backEvent() {

        finish();
    }


    /**
     * Dismisses the loading dialog only if one exists, so the dialog does not outlive the
     * activity's window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    @OnClick({R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
