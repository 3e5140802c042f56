/*
 * Shows one friend owner's invoicing details in six text fields. The owner id travels from start
 * through the intent extras into ownerId. loaData posts it once, when initData runs. The response
 * is parsed into FriendBillingInfo and each value is written to its matching text view; nothing
 * refreshes after that first load.
 */
package com.melsania.buy.youmaimai.ui.friend;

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
import com.melsania.buy.youmaimai.ui.friend.bean.FriendBillingInfo;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;
import java.util.Map;

public class FriendBillingInfoActivity extends BaseActivity {
    /**
     * Extra key shared by start and initListener for the owner id.
     */
    public static final String OWNER_ID = "ownerId";

    public static void start(Context context, String ownerId) {
        Intent intent = new Intent(context, FriendBillingInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(OWNER_ID, ownerId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.company_name)
    TextView companyNameTv;
    @BindView(R.id.taxpayer_code)
    TextView taxpayerCodeTv;
    @BindView(R.id.billing_account)
    TextView billingAccountTv;
    @BindView(R.id.billing_bank)
    TextView billingBankTv;
    @BindView(R.id.billing_tel)
    TextView billingTelTv;
    @BindView(R.id.billing_address)
    TextView billingAddressTv;
    private String ownerId;

    @Override
    protected void initListener() {
        // Only stores the id; the single click handler is wired through the binding, not here.
        ownerId = getStringExtras(OWNER_ID, "");
    }

    @Override
    protected void initData() {
        loaData();
    }

    private void loaData() {
        Map<String, Object> params = new HashMap<>();
        // Sent under "owner_id", not the "friend_owner_id" key the aptitude screen uses.
        params.put("owner_id", ownerId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getFriendInvoicing", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Parsing is not wrapped in a try block, so an exception here leaves onSuccess
                // before any text is set.
                FriendBillingInfo billingInfo = JsonDataUtil.stringToObject(result, FriendBillingInfo.class);
                // Each getter feeds exactly one view, in the order company name, taxpayer code,
                // account, bank, phone, address.
                companyNameTv.setText(billingInfo.getInvoice_company_name());
                taxpayerCodeTv.setText(billingInfo.getTaxpayer_code());
                billingAccountTv.setText(billingInfo.getBilling_account());
                billingBankTv.setText(billingInfo.getBilling_bank());
                billingTelTv.setText(billingInfo.getBilling_tel());
                billingAddressTv.setText(billingInfo.getBilling_address());
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_billing_info;
    }

    /**
     * Only the back button is bound, and it closes the screen.
     */
    @OnClick(R.id.title_left_back)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
        }
    }
}
