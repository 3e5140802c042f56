/*
 * Fetches the customer list for the id passed in as "assortmentId" and shows it in a vertical
 * RecyclerView, titled by the "manageType" extra. onCreate reads every Intent extra before
 * setLayout and the first fetch, because both depend on them. The same fetch runs again in two
 * cases: when the adapter reports "100" through its callback, and when CustomerListsActivity,
 * opened from the "more" menu with request code 200, returns RESULT_OK. Each successful fetch
 * replaces the shared customer list and builds a new adapter for it.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.melsania.buy.youmaimai.adapter.StaffmemberCustomerListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.getCustomerDimensionTypeBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class StaffmemberCustomerListActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.rl_staffmembercustomerlist)
    RecyclerView rl_Staffmembercustomerlist;

    /**
     * Holds this activity for toasts, Intents and the loading dialog used inside the anonymous
     * callbacks.
     */
    private StaffmemberCustomerListActivity mContext;

    /**
     * Cannot be dismissed by the user; it is shown when a fetch starts and cancelled in both the
     * success and failure callbacks.
     */
    private LoadingDialog loadingDialog;
    private StaffmemberCustomerListAdapter staffmemberCustomerListAdapter;
    private String assortmentId;
    private String mType;
    private String manageType;
    /**
     * The latest list returned by the server; it is overwritten on every successful fetch.
     */
    private List<getCustomerDimensionTypeBean.BodyBean.DatasBean.CustomerBean> customer;
    private String mDimensionId;
    /**
     * Read as a String from the "position" extra; it is only forwarded to CustomerListsActivity.
     */
    private String layoutPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staffmembercustomerlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);

        assortmentId = getIntent().getStringExtra("assortmentId");
        mType = getIntent().getStringExtra("type");
        manageType = getIntent().getStringExtra("manageType");
        layoutPosition = getIntent().getStringExtra("position");
        mDimensionId = getIntent().getStringExtra("dimensionId");

        setLayout();
        setData();
        getCustomerDimensionType();
    }

    /**
     * Posts id=assortmentId. If the response head code is "200", the customer list from the body
     * is stored and a new adapter is built. Any other code shows the server's message as a toast,
     * and a network failure shows a network-error toast. onCreate, the adapter callback and
     * onActivityResult all call this.
     */
    private void getCustomerDimensionType() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", assortmentId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerDimensionType", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", data);
                // The dialog is cancelled before parsing, so it closes whatever the parse outcome.
                loadingDialog.cancel();
                try {
                    getCustomerDimensionTypeBean getCustomerDimensionTypeBean = JsonUtils.fromJson(data, getCustomerDimensionTypeBean.class);
                    // A null parse result is ignored silently, and the previous list stays on
                    // screen.
                    if (getCustomerDimensionTypeBean != null) {
                        if (getCustomerDimensionTypeBean.getHead().getCode().equals("200")) {
                            getCustomerDimensionTypeBean.BodyBean.DatasBean datas = getCustomerDimensionTypeBean.getBody().getDatas();
                            customer = datas.getCustomer();
                            setCustomerDimensionTypeAdapter(customer);
                        } else {
                            NToast.shortToast(mContext, getCustomerDimensionTypeBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                loadingDialog.cancel();
                LogUtils.d("ymm", data);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Sets a new layout manager and a new adapter on every call, so a refetch swaps the whole list
     * instead of updating rows in place.
     */
    private void setCustomerDimensionTypeAdapter(List<getCustomerDimensionTypeBean.BodyBean.DatasBean.CustomerBean> customer) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rl_Staffmembercustomerlist.setLayoutManager(layoutManager);
        staffmemberCustomerListAdapter = new StaffmemberCustomerListAdapter(mContext, customer,assortmentId, new GetStringCallBack() {
            @Override
            public void getData(String string) {
                // Only the string "100" from the adapter triggers a refetch; every other value is
                // ignored.
                if (string.equals("100")){
                    getCustomerDimensionType();
                }
            }
        });
        rl_Staffmembercustomerlist.setAdapter(staffmemberCustomerListAdapter);
    }

    private void setData() {

    }

    private void setLayout() {
        // "0" sets the customer title and "1" the supplier title; any other value leaves the title
        // from the layout.
        if (manageType.equals("0")) {
            tv_Title.setText("客户");
        }
        if (manageType.equals("1")) {
            tv_Title.setText("供应商");
        }
        tv_Menu.setText("更多");
        tv_Menu.setTextColor(mContext.getResources().getColor(R.color.orange_ffaf45));
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                //更多
                Intent intent = new Intent(mContext,CustomerListsActivity.class);
                intent.putExtra("type",mType);
                intent.putExtra("manageType",manageType);
                intent.putExtra("dimensionId",mDimensionId);
                intent.putExtra("assortmentId",assortmentId);
                intent.putExtra("position",layoutPosition);
                mContext.startActivityForResult(intent,200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // A refetch happens only when the menu screen returns RESULT_OK; a cancelled return
            // leaves the list as it is.
            case 200:
                if (resultCode == RESULT_OK){
                    getCustomerDimensionType();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and returns true, which skips the default handling.
        // All other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
            return true;

        } else {

            return super.onKeyDown(keyCode, event);

        }
    }
}
