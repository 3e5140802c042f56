/*
 * Shows money totals for one day split into four account groups (bank, cash, ali, wechat), each
 * with its own list, adapter, total label, list view and arrow icon. initData shows today's date
 * and loads data. Picking a date in the time picker stores that date in time and loads again.
 * getData posts curr_time, and on a "200" reply it refills all four lists, sets the total labels
 * and refreshes each adapter. Tapping a group header shows or hides that group's list and flips
 * its arrow icon.
 */
package com.melsania.buy.youmaimai.ui.usercenter.collection;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionActivity extends BaseActivity {

    /**
     * Each list is shared by reference with its adapter. getData clears and refills these same
     * objects rather than assigning new ones, so the adapters and lists stay in step.
     */
    List<TodayMoneyListBean.WxacountBean> bankList = new ArrayList<>();
    List<TodayMoneyListBean.WxacountBean> cashList = new ArrayList<>();
    List<TodayMoneyListBean.WxacountBean> aliList = new ArrayList<>();
    List<TodayMoneyListBean.WxacountBean> wechatList = new ArrayList<>();
    CollectionAdapter aliAdapter, bankAdapter, cashAdapter, wechatAdapter;
    @BindView(R.id.rv_bank)
    RecyclerView rv_bank;
    @BindView(R.id.rv_cash)
    RecyclerView rv_cash;
    @BindView(R.id.rv_ali)
    RecyclerView rv_ali;
    @BindView(R.id.rv_wechat)
    RecyclerView rv_wechat;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_ali)
    TextView tv_ali;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_bank)
    ImageView iv_bank;
    @BindView(R.id.iv_cash)
    ImageView iv_cash;
    @BindView(R.id.iv_ali)
    ImageView iv_ali;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    /**
     * Stays empty until a date is picked, so the first request sends an empty curr_time. After a
     * pick it holds the value returned by TimeUtils.date2Second for that date's string.
     */
    String time = "";

    @Override
    protected void initListener() {
        setTitle("收款信息");
        rv_ali.setLayoutManager(new LinearLayoutManager(this));
        rv_bank.setLayoutManager(new LinearLayoutManager(this));
        rv_cash.setLayoutManager(new LinearLayoutManager(this));
        rv_wechat.setLayoutManager(new LinearLayoutManager(this));
        rv_ali.addItemDecoration(new DividerItemDecorationColor(this));
        rv_bank.addItemDecoration(new DividerItemDecorationColor(this));
        rv_cash.addItemDecoration(new DividerItemDecorationColor(this));
        rv_wechat.addItemDecoration(new DividerItemDecorationColor(this));
        // The two-argument constructor uses the item_collection row layout for all four groups.
        aliAdapter = new CollectionAdapter(this, aliList);
        bankAdapter = new CollectionAdapter(this, bankList);
        cashAdapter = new CollectionAdapter(this, cashList);
        wechatAdapter = new CollectionAdapter(this, wechatList);
        rv_ali.setAdapter(aliAdapter);
        rv_bank.setAdapter(bankAdapter);
        rv_cash.setAdapter(cashAdapter);
        rv_wechat.setAdapter(wechatAdapter);
    }

    @OnClick({R.id.tv_time, R.id.ll_bank, R.id.ll_cash, R.id.ll_ali, R.id.ll_wechat})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                // The picked date is formatted with DATE_FORMAT_DATE for the label. That same
                // string is then converted for the request, so the label and curr_time always
                // describe the same day.
                TimePickerView pvCustomTime = new TimePickerBuilder(CollectionActivity.this, (date, v1) -> { //选中事件回调
                    if (date != null) {
                        String sDate = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        tv_time.setText(sDate);
                        time = TimeUtils.date2Second(sDate);
                        getData();
                    }
                }).build();
                pvCustomTime.show();
                break;
            case R.id.ll_bank:
                // isShown is true only when the list and all its ancestors are visible. A hidden
                // list is shown with the up arrow, and a shown list is hidden with the down arrow.
                // The other three headers follow the same pattern.
                if (rv_bank.isShown()) {
                    rv_bank.setVisibility(View.GONE);
                    iv_bank.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_down));
                } else {
                    rv_bank.setVisibility(View.VISIBLE);
                    iv_bank.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_up));
                }
                break;
            case R.id.ll_cash:
                if (rv_cash.isShown()) {
                    rv_cash.setVisibility(View.GONE);
                    iv_cash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_down));
                } else {
                    rv_cash.setVisibility(View.VISIBLE);
                    iv_cash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_up));
                }
                break;
            case R.id.ll_ali:
                if (rv_ali.isShown()) {
                    rv_ali.setVisibility(View.GONE);
                    iv_ali.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_down));
                } else {
                    rv_ali.setVisibility(View.VISIBLE);
                    iv_ali.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_up));
                }
                break;
            case R.id.ll_wechat:
                if (rv_wechat.isShown()) {
                    rv_wechat.setVisibility(View.GONE);
                    iv_wechat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_down));
                } else {
                    rv_wechat.setVisibility(View.VISIBLE);
                    iv_wechat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_up));
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Today's date is formatted the same way as a picked date, so the label looks the same
        // before and after a pick.
        String date = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_time.setText(date);
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("curr_time", time);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/receiveAcountInfo ", params, new ResponseCallback<ResultData<TodayMoneyListBean>>(this) {
            @Override
            public void ok(ResultData<TodayMoneyListBean> response) throws Exception {
                // A reply other than "200", or one with no data, leaves every list and label as it
                // was.
                if (response.getHead().getCode().equals("200")&&response.getData()!=null) {
                    TodayMoneyListBean bean = response.getData();
                    // Clearing before adding makes a reload replace the rows instead of appending
                    // to them. For example, 3 bank rows followed by a reply with 2 leaves exactly
                    // 2.
                    bankList.clear();
                    aliList.clear();
                    cashList.clear();
                    wechatList.clear();
                    if (bean != null) {
                        // Each label shows the same prefix character followed by the matching
                        // total from the reply.
                        tv_count.setText("\uffe5" + bean.getSum_price());
                        tv_bank.setText("\uffe5" + bean.getCard_price());
                        tv_cash.setText("\uffe5" + bean.getCash_price());
                        tv_ali.setText("\uffe5" + bean.getAli_price());
                        tv_wechat.setText("\uffe5" + bean.getWx_price());
                        bankList.addAll(bean.getCardcount());
                        aliList.addAll(bean.getAlicount());
                        cashList.addAll(bean.getCashcount());
                        wechatList.addAll(bean.getWxacount());
                    }
                    // Each adapter gets its refilled list after all four are updated.
                    aliAdapter.setData(aliList);
                    bankAdapter.setData(bankList);
                    cashAdapter.setData(cashList);
                    wechatAdapter.setData(wechatList);
                }
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_collection;
    }
}
