/*
 * Shows the expense settings screen with three rows: type, subject and belonging party. On load it
 * posts to the expense set-up endpoint. For each row, a server value of "1" turns the status label
 * into blue "去查看" text, and any other value turns it into black "去设置" text. Tapping a row opens
 * that category's own activity.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

/**
 * des 费用设置
 */
public class CostSheetSetActivity extends BaseActivity {
    /**
     * Starts the screen with an empty extras Bundle; this class reads nothing back from it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CostSheetSetActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Status label for the type row. Only loadType's success callback writes to it; the other two
     * labels work the same way.
     */
    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.subject_name_tv)
    TextView subject_name_tv;
    @BindView(R.id.belong_name_tv)
    TextView belong_name_tv;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_sheet_set;
    }

    @Override
    protected void initData() {
        // The labels keep their layout defaults until the request succeeds. On error or failure
        // they stay unchanged.
        loadType();
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.cost_type_rl, R.id.cost_subject_rl, R.id.cost_belong_rl})
    public void onViewClick(View view) {
        // Each row passes 0 as the second start argument. Only the three ids listed in @OnClick
        // reach this method, so the switch has no default branch.
        switch (view.getId()) {
            case R.id.cost_type_rl://类型
                CostTypeActivity.start(mContext, 0);
                break;
            case R.id.cost_subject_rl://科目
                CostSubjectActivity.start(mContext, 0);
                break;
            case R.id.cost_belong_rl://归属方
                CostBelongActivity.start(mContext, 0);
                break;
        }
    }
    private void loadType() {
        String url = "https://api.example/api.php/getExpenseSetUp";

        // The request carries no parameters, but doPost still takes a map, so an empty one is
        // passed.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestType, String result) {
                // The result is parsed into ExpenseSetUpBean, where each flag is a string. For
                // example, type "1", subject "0" and belonging "1" show view, set up, view.
                ExpenseSetUpBean bean = JsonDataUtil.stringToObject(result, ExpenseSetUpBean.class);

                String expense_belong = bean.getExpense_belong();//归属方
                String expense_subject = bean.getExpense_subject();//科目

                // Only the exact string "1" counts as set up. "0" or any other code falls through
                // to the black "去设置" branch.
                if (bean.getExpense_type().equals("1")) {//1-已设置
                    type_name_tv.setText("去查看");
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {//0-去设置
                    type_name_tv.setText("去设置");
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                }

                if (expense_subject.equals("1")) {
                    subject_name_tv.setText("去查看");
                    subject_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    subject_name_tv.setText("去设置");
                    subject_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                }

                if (expense_belong.equals("1")) {
                    belong_name_tv.setText("去查看");
                    belong_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    belong_name_tv.setText("去设置");
                    belong_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                }
            }

            @Override
            public void onError(int requestType, String message) {
                // Both failure paths only hide the progress indicator and leave the labels as they
                // were.
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }
}
