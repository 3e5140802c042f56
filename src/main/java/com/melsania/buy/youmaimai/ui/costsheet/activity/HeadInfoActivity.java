/*
 * Loads and displays the header details of one expense sheet. start() passes the sheet's ID as an
 * extra and initListener stores it in expanseId. initData shows a progress indicator and calls
 * loadData, which posts the ID. On success the body is parsed into a CoseSheetDetailBean and its
 * fields are copied into seven text views. Every outcome of the request hides the progress
 * indicator again.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

public class HeadInfoActivity extends BaseActivity {

    public static final String EXPENSE_ID = "expense_id";
    @BindView(R.id.choice_date_tv)
    TextView choiceDateTv;
    @BindView(R.id.create_date_tv)
    TextView createDateTv;
    @BindView(R.id.add_name_tv)
    TextView addNameTv;
    @BindView(R.id.apply_name_tv)
    TextView applyNameTv;
    @BindView(R.id.pay_name_tv)
    TextView payNameTv;
    @BindView(R.id.bill_id_tv)
    TextView billIdTv;
    @BindView(R.id.sheet_type_tv)
    TextView sheetTypeTv;

    /**
     * Set only from the launch extras; an empty string is posted if the extra was missing.
     */
    private String expanseId;

    public static void start(Context context, String expanseId) {
        Intent intent = new Intent(context, HeadInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXPENSE_ID, expanseId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_head_info;
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // loadData uses expanseId as initListener left it, so that assignment has to happen before
        // the request is built.
        map.put("expense_id", expanseId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getExpenseSheetInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                CoseSheetDetailBean coseSheetDetailBean = JsonDataUtil.stringToObject(body, CoseSheetDetailBean.class);
                // Parses list_time as a value with date and time, turns it into a timestamp, then
                // formats it with a date-only pattern. The result keeps the date and drops the
                // time part.
                String date = DateUtils.timeStamp2Date(DateUtils.date2TimeStamp(coseSheetDetailBean.getList_time(),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd");
                choiceDateTv.setText(date);
                createDateTv.setText(coseSheetDetailBean.getAdd_time());
                addNameTv.setText(coseSheetDetailBean.getAdd_user_name());
                applyNameTv.setText(coseSheetDetailBean.getApply_user_name());
                payNameTv.setText(coseSheetDetailBean.getAdd_user_name());
                billIdTv.setText(coseSheetDetailBean.getBill_id());
                sheetTypeTv.setText(coseSheetDetailBean.getExpense_type_name());
            }

            @Override
            public void onError(int code, String error_msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    @Override
    protected void initListener() {
        expanseId = getStringExtras(EXPENSE_ID,"");
    }
}
