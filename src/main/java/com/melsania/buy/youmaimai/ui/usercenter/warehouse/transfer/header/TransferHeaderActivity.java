/*
 * Shows the header details of a transfer record: the current date and the stored user name by
 * default, then the record's times and id from the Intent's "detailBean" extra, labelled by the
 * Intent's "type" extra (0, 1 or 2, defaulting to 2). initData fills the screen in two passes: a
 * record-dependent pass, then type 0 and 1 overrides that run even without a record, so later
 * writes win. click reuses the same record and type to open a detail screen for the record's id.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.header;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferOPDetailActivity;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;

/**
 * 显示表头
 */
public class TransferHeaderActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.ll_add_time)
    LinearLayout ll_add_time;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_worker)
    TextView tv_worker;
    @BindView(R.id.ll_receipt)
    LinearLayout ll_receipt;
    @BindView(R.id.tv_receipt_id)
    TextView tv_receipt_id;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;

    /**
     * Record read from the Intent in initData; null when the extra is absent, which hides the id
     * rows and makes clicks do nothing.
     */
    TransferDetailBean detailBean;
    /**
     * Chooses which stored time and labels are shown and which detail screen ll_id opens; any
     * value other than 0, 1 or 2 gets no time label from the first pass.
     */
    int type = 2;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_header;
    }

    @Override
    protected void initListener() {
        setTitle("更多表头信息");
    }

    @Override
    protected void initData() {
        // Today's date is the fallback shown when no record was passed.
        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        ll_add_time.setVisibility(View.GONE);
        tv_order_time.setText(time);

        tv_person.setText(SpUtil.getString(this, "user_name"));
        detailBean = (TransferDetailBean) mIntent.getSerializableExtra("detailBean");
        type = mIntent.getIntExtra("type", 2);
        if (detailBean != null) {
            // Types 1 and 2 show the inbound time, and every other type shows the outbound time;
            // an empty time shows "未完成" instead of a date.
            if (type == 2 || type == 1) {
                if (!TextUtils.isEmpty(detailBean.getInstore_time())) {
                    tv_order_time.setText(DateUtils.timeStamp2Date(detailBean.getInstore_time(), "yyyy-MM-dd"));
                } else {
                    tv_order_time.setText("未完成");
                }
            } else {
                if (!TextUtils.isEmpty(detailBean.getOutstore_time())) {
                    tv_order_time.setText(DateUtils.timeStamp2Date(detailBean.getOutstore_time(), "yyyy-MM-dd"));
                } else {
                    tv_order_time.setText("未完成");
                }
            }
            if (type == 0) {
                tv_time_type.setText("出库时间");
            }
            if (type == 1) {
                tv_time_type.setText("入库时间");
            }
            if (type == 2) {
                tv_time_type.setText("完成时间");
            }
            // The add time is formatted down to seconds, unlike the date-only order time above.
            tv_time.setText(DateUtils.timeStamp2Date(detailBean.getAdd_time(), "yyyy年MM月dd日 HH:mm:ss"));

            // The same record id fills both the order-id row and the receipt row.
            tv_order_id.setText(detailBean.getId());
            tv_receipt_id.setText(detailBean.getId());
            tv_menu.setVisibility(View.GONE);
            ll_add_time.setVisibility(View.VISIBLE);
        } else {
            ll_add_time.setVisibility(View.GONE);
            ll_id.setVisibility(View.GONE);
            ll_receipt.setVisibility(View.GONE);
            ll_add_time.setVisibility(View.GONE);
            tv_time_type.setText("创建时间");
        }

        // Runs after the record pass, so for type 0 the label becomes "出库日期", replacing "出库时间" or
        // "创建时间".
        if (type == 0) {
            tv_type.setText("关联调拨单");
            tv_time_type.setText("出库日期");
            ll_receipt.setVisibility(View.GONE);
            ll_add_time.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            tv_type.setText("关联调拨单");
            tv_time_type.setText("入库日期");
            ll_receipt.setVisibility(View.GONE);
            ll_add_time.setVisibility(View.VISIBLE);
            // Replaces the first pass's placeholder: type 1 with an empty inbound time ends up
            // showing "未入库", not "未完成".
            if (detailBean != null && !TextUtils.isEmpty(detailBean.getInstore_time())) {
                tv_order_time.setText(DateUtils.timeStamp2Date(detailBean.getInstore_time(), "yyyy-MM-dd"));
            } else if (detailBean != null) {
                tv_order_time.setText("未入库");
            }
        }

    }

    /**
     * Four views are bound to this handler, but only ll_id and ll_receipt have cases, so the other
     * two clicks do nothing.
     */
    @OnClick({R.id.tv_order_time, R.id.tv_menu, R.id.ll_id, R.id.ll_receipt})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_id:
                if (detailBean != null) {
                    // Type 2 opens TransferOPDetailActivity with type 0, and types 0 and 1 open
                    // TransferDetailActivity with only the id.
                    if (type != 2) {
                        startActivity(new Intent(TransferHeaderActivity.this, TransferDetailActivity.class).putExtra("id", detailBean.getId()));
                    } else {
                        startActivity(new Intent(TransferHeaderActivity.this, TransferOPDetailActivity.class).putExtra("id", detailBean.getId()).putExtra("type", 0));
                    }

                }
                break;
            // The receipt row always opens the operation detail with type 1, whatever this
            // screen's type is.
            case R.id.ll_receipt:
                if (detailBean != null) {
                    startActivity(new Intent(TransferHeaderActivity.this, TransferOPDetailActivity.class).putExtra("id", detailBean.getId()).putExtra("type", 1));
                }
                break;
        }
    }
}
