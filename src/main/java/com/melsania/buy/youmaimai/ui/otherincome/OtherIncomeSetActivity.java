/*
 * Shows a settings page with three rows, for the income type, subject and belong lists, each
 * marked by whether the server already holds entries for it. initData fires three independent POST
 * requests, each with an empty parameter map. Each success callback parses the response into its
 * bean. It then sets the matching row label to a blue label inviting the user to view the list
 * when the list is non-empty, or a black label inviting setup when it is empty. Tapping a row
 * opens the matching list screen through that screen's start method.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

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
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostSubjectBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

/**
 * The three TextViews are filled by the butterknife binding class for this activity and hold the
 * per-list status labels.
 */
public class OtherIncomeSetActivity extends BaseActivity {

    @BindView(R.id.type_name_tv)
    TextView type_name_tv;
    @BindView(R.id.subject_name_tv)
    TextView subject_name_tv;
    @BindView(R.id.belong_name_tv)
    TextView belong_name_tv;

    /**
     * Starts the screen with an empty extras bundle. Nothing is passed in, so everything shown
     * comes from the three requests in initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OtherIncomeSetActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_set;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The three requests run independently, and their callbacks may arrive in any order. Each
        // callback touches only its own label, so the order of completion does not change the
        // result.
        loadType();
        loadSubject();
        loadBelong();
    }

    /**
     * 网络请求
     */
    private void loadType() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts with no parameters. The response must parse to a bean whose datas list decides the
        // label.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIncomeType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseString) {
                showProgress(false);
                CostTypeBean costTypeBean = JsonDataUtil.stringToObject(responseString, CostTypeBean.class);
                // For example, a response with three income types gives the blue view label, and
                // one with zero types gives the black setup label.
                if (costTypeBean.getDatas().size() > 0) {
                    type_name_tv.setText("去查看");
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    type_name_tv.setText("去设置");
                    type_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                }
            }


            @Override
            public void onError(int code, String message) {
                // On error or failure the type label keeps the text the layout gave it.
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    private void loadSubject() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIncomeSubjectList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseString) {
                // Same size rule as loadType, applied to the subject row. Unlike loadType, it
                // makes no showProgress call.
                CostSubjectBean costSubjectBean = JsonDataUtil.stringToObject(responseString, CostSubjectBean.class);
                if (costSubjectBean.getDatas().size() > 0) {
                    subject_name_tv.setText("去查看");
                    subject_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    subject_name_tv.setText("去设置");
                    subject_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                }
            }

            // Errors and failures are ignored here, leaving the subject label at its layout text.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void loadBelong() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIncomeBelongList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String responseString) {
                // Same size rule again, for the belong row.
                CostBelongBean costTypeBean = JsonDataUtil.stringToObject(responseString, CostBelongBean.class);
                if (costTypeBean.getDatas().size() > 0) {
                    belong_name_tv.setText("去查看");
                    belong_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                } else {
                    belong_name_tv.setText("去设置");
                    belong_name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                }
            }

            // Errors and failures leave the belong label unchanged.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    @OnClick({R.id.cost_type_rl, R.id.cost_subject_rl, R.id.cost_belong_rl})
    public void onViewClick(View view) {
        // Only the three row ids are registered for this handler. Each branch passes 0 as the
        // second argument to the target screen's start method, and any other id does nothing.
        switch (view.getId()) {
            case R.id.cost_type_rl:
                OtherIncomeTypeActivity.start(mContext, 0);
                break;
            case R.id.cost_subject_rl:
                OtherIncomeSubjectActivity.start(mContext, 0);
                break;
            case R.id.cost_belong_rl:
                OtherIncomeBelongActivity.start(mContext, 0);
                break;
        }
    }
}
