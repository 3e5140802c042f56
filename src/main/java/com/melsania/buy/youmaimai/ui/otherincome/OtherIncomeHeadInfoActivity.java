/*
 * Shows the header details of one other-income record. start puts the record id into the intent,
 * initListener reads it back, and initData shows a progress indicator and posts that id to the
 * income-info endpoint. On success the response is parsed into CoseSheetDetailBean, whose list
 * time, creation time and adding user fill the three bound text views. Every callback path hides
 * the progress indicator again.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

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

public class OtherIncomeHeadInfoActivity extends BaseActivity {
    public static final String INCOME_ID = "income_id";
    @BindView(R.id.choice_date_tv)
    TextView choiceDateTv;
    @BindView(R.id.create_date_tv)
    TextView createDateTv;
    @BindView(R.id.add_name_tv)
    TextView addNameTv;

    private String incomeId;

    /**
     * Any Context can launch the screen; the id travels as a string extra under INCOME_ID.
     */
    public static void start(Context mContext, String incomeId) {
        Intent intent = new Intent(mContext, OtherIncomeHeadInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INCOME_ID, incomeId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // loadData sends whatever this stores, so it must have run before initData.
        incomeId = getStringExtras(INCOME_ID, "");
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        // The key text equals INCOME_ID's value but is written separately, so changing the
        // constant does not change the request field.
        params.put("income_id", incomeId);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getIncomeInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                // Progress is hidden before parsing, so it is cleared even if parsing or date
                // formatting then throws.
                showProgress(false);
                CoseSheetDetailBean bean = JsonDataUtil.stringToObject(response, CoseSheetDetailBean.class);
                // 单据时间只显示日期部分
                String choiceDate = DateUtils.timeStamp2Date(DateUtils.date2TimeStamp(bean.getList_time(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                choiceDateTv.setText(choiceDate);
                // 创建时间
                createDateTv.setText(bean.getAdd_time());
                // 添加人
                addNameTv.setText(bean.getAdd_user_name());
            }

            @Override
            public void onError(int requestCode, String response) {
                // Errors and failures only hide the progress indicator; the text views keep
                // whatever text the layout gave them.
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The returned layout must contain all three bound ids, because the binding requires each
        // one.
        return R.layout.activity_other_income_head_info;
    }
}
