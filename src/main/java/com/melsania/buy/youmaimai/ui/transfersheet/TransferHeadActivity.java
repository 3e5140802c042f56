/*
 * Shows the header of one transfer document and lets the user change its list date. The document
 * id arrives through start and is read in initListener. initData posts the id, parses a
 * TransfeInfoBean and fills the list time, add time and person labels. Tapping the list time opens
 * a date dialog, and the chosen date is posted with the id as a timestamp. On success the header
 * reloads, so the labels show the saved value.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;

import java.util.HashMap;
import java.util.Map;

public class TransferHeadActivity extends BaseActivity {

    @BindView(R.id.list_time_tv)
    TextView list_time_tv;
    @BindView(R.id.add_time_tv)
    TextView add_time_tv;
    @BindView(R.id.person_name_tv)
    TextView person_name_tv;

    /**
     * Document id from the intent, sent by both requests; it is empty if the extra was missing.
     */
    private String id;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, TransferHeadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        id = getStringExtras("id", "");
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/getTransfeDocumentInfo", params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String result) {
                        // On success the three labels take the parsed values as given; the error
                        // and failure callbacks leave the labels as they were.
                        TransfeInfoBean bean = JsonDataUtil.stringToObject(result, TransfeInfoBean.class);
                        list_time_tv.setText(bean.getList_time());
                        add_time_tv.setText(bean.getAdd_time());
                        person_name_tv.setText(bean.getAdd_person_name());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFail(String result) {

                    }
                });

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_head;
    }

    @OnClick({R.id.list_time_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.list_time_tv:
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String time) {
                        choiceDateDialog.dismiss();
                        updateSheetDataTime(time);
                    }
                });
                break;
        }
    }

    /**
     * The dialog's string has to match the yyyyMMdd pattern for DateUtils to convert it. After the
     * server confirms, loadData re-reads the header rather than setting the label locally, so the
     * shown date is the stored one.
     */
    private void updateSheetDataTime(String bean) {
        String timeStamp = DateUtils.date2TimeStamp(bean, "yyyyMMdd");
        Map<String, Object> partMap = new HashMap<>();
        partMap.put("id", id);
        partMap.put("list_time", timeStamp);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateTransfeDataTime", partMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }
}
