/*
 * Lets the user pick one account from a list fetched from the server and link it to the record
 * named by the dimensionId and assortmentId extras. The args extra ("0", "1" or "2") picks the
 * account kind and drives all three steps: setLayout sets the title, getUserAliWeixinList sends a
 * matching type and fills a two-column grid, and a tap sends the tapped item's id to
 * addDimensionCustomerAccount. A "200" reply to the link request sets RESULT_OK and closes the
 * screen. One non-cancelable loading dialog covers both requests; it is shown before each post and
 * cancelled in each callback.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.AccountPaymentListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetUserAliWeixinListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class AccountPaymentListActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.rl_accountpaymentlist)
    RecyclerView rl_Accountpaymentlist;
    /**
     * Shared by both requests and made non-cancelable, so the user cannot dismiss it while a post
     * is in flight.
     */
    private LoadingDialog loadingDialog;
    private AccountPaymentListActivity mContext;
    private AccountPaymentListAdapter accountPaymentListAdapter;
    private String dimensionId;
    /**
     * Account kind code: "0", "1" or "2" chooses the title, the type sent with the list request,
     * and which id key carries the chosen account.
     */
    private String args;
    private String assortmentId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountpaymentlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        mContext = this;
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);

        // These are read before setLayout and the first request, because both compare args and the
        // link request sends the two ids.
        args = getIntent().getStringExtra("args");
        dimensionId = getIntent().getStringExtra("dimensionId");
        assortmentId = getIntent().getStringExtra("assortmentId");
        setLayout();
        setData();
        getUserAliWeixinList();
    }

    private void getUserAliWeixinList() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        // Maps args to the server type: "0" sends "5", "1" sends "4", "2" sends "6".
        // TextUtils.equals accepts null, so a missing or other value just sends no type.
        if (TextUtils.equals("0", args)) {
            map.put("type", "5");
        }
        if (TextUtils.equals("1", args)) {
            map.put("type", "4");
        }
        if (TextUtils.equals("2", args)) {
            map.put("type", "6");
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getUserAliWeixinList", map, new GetCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("ymm", string);
                // The dialog is cancelled before parsing, so it closes even when the reply fails
                // to parse or carries an error code.
                loadingDialog.cancel();
                try {
                    GetUserAliWeixinListBean bean = JsonUtils.fromJson(string, GetUserAliWeixinListBean.class);
                    if (bean != null) {
                        // Only code "200" fills the grid; any other code shows the server's
                        // message, and a null bean shows nothing.
                        if (bean.getHead().getCode().equals("200")) {
                            List<GetUserAliWeixinListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();

                            setUserAliWeixinListAdapter(datas);
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is only logged; the user sees no message and the grid stays
                    // empty.
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String string) {
                // Transport failures close the dialog and show a generic network error toast
                // instead of the server text.
                loadingDialog.cancel();
                LogUtils.d("ymm", string);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Each reply builds a new two-column vertical grid and a new adapter, replacing whatever list
     * was shown before.
     */
    private void setUserAliWeixinListAdapter(List<GetUserAliWeixinListBean.BodyBean.DatasBean> datas) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2,
                GridLayoutManager.VERTICAL, false);
        rl_Accountpaymentlist.setLayoutManager(gridLayoutManager);
        accountPaymentListAdapter = new AccountPaymentListAdapter(mContext, datas);
        rl_Accountpaymentlist.setAdapter(accountPaymentListAdapter);
        accountPaymentListAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position indexes the same list given to the adapter, so the id belongs to
                // the tapped cell whatever the account kind.
                String bankId = datas.get(position).getId();
                addDimensionCustomerAccount(bankId);
            }
        });
    }

    /**
     * Sends dimensionId as did and assortmentId as id. For args "0" to "2", all three id keys are
     * sent, with the chosen one holding accountId and the other two empty. For example, args "1"
     * and accountId "17" give ali_id "", weixin_id "17" and bank_id "".
     */
    private void addDimensionCustomerAccount(String accountId) {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        map.put("did", dimensionId);
        map.put("id", assortmentId);
        if (args.equals("0")) {
            map.put("ali_id", accountId);
            map.put("bank_id", "");
            map.put("weixin_id", "");
        }
        if (args.equals("1")) {
            map.put("ali_id", "");
            map.put("weixin_id", accountId);
            map.put("bank_id", "");
        }
        if (args.equals("2")) {
            map.put("ali_id", "");
            map.put("weixin_id", "");
            map.put("bank_id", accountId);
        }
        // Logs the full request body as JSON before it is posted.
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/addDimensionCustomerAccount", map, new GetCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("ymm", string);
                loadingDialog.cancel();
                try {
                    HeadBeans beans = JsonUtils.fromJson(string, HeadBeans.class);
                    if (beans != null) {
                        // On success the server message is shown and RESULT_OK is returned, which
                        // the calling screen uses to close itself as well.
                        if (beans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, beans.getHead().getMsg());
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NToast.shortToast(mContext, beans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String string) {
                loadingDialog.cancel();
                LogUtils.d("ymm", string);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Picks the title from args. A value other than "0" to "2" leaves the layout's default title.
     */
    private void setLayout() {
        if (args.equals("0")) {
            tv_Title.setText("支付宝账户");
        }
        if (args.equals("1")) {
            tv_Title.setText("微信账户");
        }
        if (args.equals("2")) {
            tv_Title.setText("银行账户");
        }
    }

    private void setData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaving by the back icon sets no result, so the caller receives the default
                // RESULT_CANCELED.
                finish();
                break;
        }
    }
}
