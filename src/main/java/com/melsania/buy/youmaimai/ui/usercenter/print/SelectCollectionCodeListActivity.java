/*
 * Shows the user's payment-code accounts in a two-column grid and lets the user pick one. onCreate
 * binds the views and builds a non-cancelable loading dialog. It then attaches the adapter to an
 * empty list and installs the item listener before requesting the list from the server. Tapping an
 * item's image posts that account's id and type to the server. On a "200" reply the choice is
 * saved in shared preferences under four select_collection_ keys, and the account name is returned
 * to the caller with RESULT_OK before the screen closes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.print;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectCollectionCodeListActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.rl_accountpaymentlist)
    RecyclerView rl_Accountpaymentlist;

    private SelectCollectionCodeListAdapter mSelectCollectionCodeListAdapter;

    private SelectCollectionCodeListActivity mContext;

    /**
     * Replaced wholesale by the server's body after a successful load. The item listener reads
     * this field at click time, so positions line up with the list the adapter was last given.
     */
    List<SelectCollectionCodeListBean.BodyBean> datas = new ArrayList<>();

    /**
     * Not cancelable, so the user cannot dismiss it while a request is pending. Every callback
     * path cancels it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountpaymentlist);

        // Must run before setLayout and the adapter setup, which use the bound title and list
        // views.
        ButterKnife.bind(this);

        StatusColorUtils.changeBlackColor(this);

        mContext = this;

        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);

        setLayout();

        // Must come before setInitListener, which calls into the adapter created here.
        setUserAliWeixinListAdapter(datas);

        setInitListener();

        getUserAliWeixinList();
    }

    private void getUserAliWeixinList() {

        loadingDialog.show();
        loadingDialog.setVisibility();

        // The list request sends no parameters.
        HashMap<String, Object> mMapObject = new HashMap<>();

        OkManager.getInstance().doPost("https://shop.example/api.php/accountCodeList", mMapObject, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                loadingDialog.cancel();
                try {
                    SelectCollectionCodeListBean json = JsonUtils.fromJson(result, SelectCollectionCodeListBean.class);
                    if (json != null) {
                        // Only code "200" counts as success; any other code shows the server's
                        // message. If parsing returns null, the dialog is closed and nothing is
                        // shown.
                        if (json.getHead().getCode().equals("200")) {
                            // The field now points at the returned list rather than a copy, so the
                            // adapter and the click handler share the same list.
                            datas = json.getBody();
                            setData(datas);
                        } else {
                            NToast.shortToast(mContext, json.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                loadingDialog.cancel();
                LogUtils.d("ymm", e);
                // Any failure shows the same fixed "network error" toast, whatever the cause.
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    private void setUserAliWeixinListAdapter(List<SelectCollectionCodeListBean.BodyBean> datas) {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rl_Accountpaymentlist.setLayoutManager(gridLayoutManager);
        mSelectCollectionCodeListAdapter = new SelectCollectionCodeListAdapter(mContext, datas);
        rl_Accountpaymentlist.setAdapter(mSelectCollectionCodeListAdapter);
    }

    private void setInitListener() {
        mSelectCollectionCodeListAdapter.setOnItemClickListener(new SelectCollectionCodeListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int flag, String msg) {
                // Flag 0 is what the adapter passes for an image tap; other flags are ignored.
                if (flag == 0) {
                    // Read from the field at click time, so the values come from the most recent
                    // successful load.
                    String id = datas.get(position).getId();
                    String type = datas.get(position).getType();
                    String account_name = datas.get(position).getAccount_name();
                    String repayment_img = datas.get(position).getRepayment_img();

                    LogUtils.d("ReceiptList--------id---", "" + id);
                    LogUtils.d("ReceiptList--------repayment_img---", "" + repayment_img);

                    addDimensionCustomerAccount(id, type, account_name,repayment_img);
                }
            }
        });
    }

    private void addDimensionCustomerAccount(final String id, final String type, final String account_name,final String repayment_img) {
        loadingDialog.show();
        loadingDialog.setVisibility();
        // Only id and type go to the server. The name and image are kept so they can be stored
        // locally after success.
        HashMap<String, Object> mMapObject = new HashMap<>();
        mMapObject.put("id", id);
        mMapObject.put("type", type);
        LogUtils.d("ymm", JsonUtils.mapToJSON(mMapObject));
        OkManager.getInstance().doPost("https://shop.example/api.php/accountCodeSet", mMapObject, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                loadingDialog.cancel();
                try {
                    HeadBeans json = JsonUtils.fromJson(result, HeadBeans.class);
                    if (json != null) {
                        if (json.getHead().getCode().equals("200")) {

                            NToast.shortToast(mContext, json.getHead().getMsg());

                            // All four values are written only after the server accepts the
                            // choice, so stored preferences never hold a rejected account.
                            SpUtil.putString(mContext, "select_collection_code_name", account_name);
                            SpUtil.putString(mContext, "select_collection_repayment_img", repayment_img);
                            SpUtil.putString(mContext, "select_collection_repayment_id", id);
                            SpUtil.putString(mContext, "select_collection_repayment_type", type);

                            // Reuses the launching intent to carry the result, adding account_name
                            // for the caller's onActivityResult.
                            Intent intent = getIntent();
                            Bundle bundle = new Bundle();
                            bundle.putString("account_name",account_name);
                            intent.putExtras(bundle);

                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            NToast.shortToast(mContext, json.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                loadingDialog.cancel();
                LogUtils.d("ymm", e);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    private void setData(List<SelectCollectionCodeListBean.BodyBean> datas) {
        mSelectCollectionCodeListAdapter.setData(datas);
    }

    private void setLayout() {
        tv_Title.setText("收款码账户");
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        // Only the back button has a case; any other id, including the menu, does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
