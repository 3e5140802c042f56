/*
 * Lists the accounts of one payment kind in a two-column grid, picking the kind from the "args"
 * intent extra, and lets the user pick one. The list is fetched by a POST whose "type" depends on
 * args. A tap sends the chosen id to one of two save requests, depending on the "fromSign" extra.
 * If the reply code is "200", the screen returns RESULT_OK and finishes. onCreate must read every
 * extra before setLayout and the list request run, because both branch on args.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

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
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetUserAliWeixinListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountPaymentListActivity extends BaseHistoryActivity{


    @BindView(R.id.rl_accountpaymentlist)
    RecyclerView rl_Accountpaymentlist;

    private AccountPaymentListAdapter accountPaymentListAdapter;

    /**
     * The activity itself, used as the Context for the dialog, the toasts, the adapter and the
     * typed response callback.
     */
    private AccountPaymentListActivity mContext;

    /**
     * Not cancellable by the user. Each plain-callback request shows it and then cancels it in
     * both onSuccess and onFailure, so it closes whether or not the reply parses.
     */
    private LoadingDialog loadingDialog;

    /**
     * "0", "1" and "2" pick the account kind. They set the title, the request "type" and which id
     * key carries the selected account.
     */
    private String args;

    @BindView(R.id.iv_back)
    ImageView iv_Back;

    @BindView(R.id.tv_title)
    TextView tv_Title;

    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    /**
     * Sent as "did" when the selection is saved through addDimensionCustomerAccount.
     */
    private String dimensionId;
    /**
     * Sent as "id" by addDimensionCustomerAccount and as "type_id" by setExceptionCode.
     */
    private String assortmentId;
    //判断从异常代码进来还是从选定账户进来的
    private String fromSign;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountpaymentlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);
        // These extras are read before setLayout and getUserAliWeixinList, because both depend on
        // args.
        args = getIntent().getStringExtra("args");
        dimensionId = getIntent().getStringExtra("dimensionId");
        assortmentId = getIntent().getStringExtra("assortmentId");
        fromSign = getIntent().getStringExtra("fromSign");
        setLayout();

        setData();

        getUserAliWeixinList();

    }

    /**
     * Fetches the account list and hands it to the adapter only when the head code is "200". Any
     * other code shows the server message in a toast. A null bean does nothing, and a parse
     * IOException is only logged.
     */
    private void getUserAliWeixinList() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        // The args value maps to a request type, for example args "1" sends type "4". Any other
        // value sends an empty map with no type key.
        if (TextUtils.equals("0",args)){
            map.put("type","5");
        }
        if (TextUtils.equals("1",args)){
            map.put("type","4");
        }
        if (TextUtils.equals("2",args)){
            map.put("type","6");
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getUserAliWeixinList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm",response);
                loadingDialog.cancel();
                try {
                    GetUserAliWeixinListBean getUserAliWeixinListBean = com.melsania.buy.youmaimai.utils.JsonUtils.fromJson(response, GetUserAliWeixinListBean.class);
                    if (getUserAliWeixinListBean != null) {
                        String code = getUserAliWeixinListBean.getHead().getCode();
                        if (code.equals("200")) {
                            List<GetUserAliWeixinListBean.BodyBean.DatasBean> datas = getUserAliWeixinListBean.getBody().getDatas();
                            setUserAliWeixinListAdapter(datas);
                        } else {
                            NToast.shortToast(mContext, getUserAliWeixinListBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm",e.getMessage());

                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                LogUtils.d("ymm",msg);
                NToast.shortToast(mContext,"网络错误");

            }
        });
    }

    /**
     * Each call builds a new layout manager and a new adapter, replacing whatever the RecyclerView
     * showed before.
     */
    private void setUserAliWeixinListAdapter(List<GetUserAliWeixinListBean.BodyBean.DatasBean> datas) {
        // Two columns, vertical orientation, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false);
        rl_Accountpaymentlist.setLayoutManager(layoutManager);
        accountPaymentListAdapter = new AccountPaymentListAdapter(mContext,datas);
        rl_Accountpaymentlist.setAdapter(accountPaymentListAdapter);
        // The lambda captures datas, so position indexes the same list the adapter is showing.
        accountPaymentListAdapter.setOnItemClickListener(((v, position) -> {
            String id = datas.get(position).getId();
           // Only when the caller passed the exact fromSign "ExceptionSettingActivity" is the id
           // saved as an exception code. Every other value, including a missing extra, saves it as
           // a dimension account.
           if (TextUtils.equals("ExceptionSettingActivity",fromSign)){
               setExceptionCode(id);
           }else {
               addDimensionCustomerAccount(id);
           }

        }));
    }

    /**
     * Unlike the other two requests, this one goes through the typed ResponseCallback and does not
     * show loadingDialog. The screen closes only on code "200"; otherwise the toast shows the
     * message and the list stays open.
     */
    private void setExceptionCode(String id) {
        LogUtils.d("-worker-","-----------id----"+id);
        Map<String, Object> map = new HashMap<>();
        map.put("type_id",assortmentId);
        map.put("exception_code_id",id);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/setExceptionCode", map, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean userAllSettingBean) throws Exception {
                if (userAllSettingBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, userAllSettingBean.getHead().getMsg());
                    // RESULT_OK tells the caller that a selection was saved.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    NToast.shortToast(mContext, userAllSettingBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Always sends all three id keys. The chosen id goes in the key for the current kind and the
     * other two are left blank. For example, with args "2" and id "7" the map carries ali_id "",
     * weixin_id "" and bank_id "7", plus did and id.
     */
    private void addDimensionCustomerAccount(String id) {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        map.put("did",dimensionId);
        map.put("id",assortmentId);
        if (args.equals("0")){
            map.put("ali_id",id);
            map.put("bank_id","");
            map.put("weixin_id","");
        }
        if (args.equals("1")){
            map.put("ali_id","");
            map.put("weixin_id",id);
            map.put("bank_id","");
        }
        if (args.equals("2")){
            map.put("ali_id","");
            map.put("weixin_id","");
            map.put("bank_id",id);
        }
        // Logs the exact request body as JSON before it is sent.
        LogUtils.d("ymm",JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/addDimensionCustomerAccount", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm",response);
                loadingDialog.cancel();
                try {
                    HeadBeans headBeans = com.melsania.buy.youmaimai.utils.JsonUtils.fromJson(response, HeadBeans.class);
                    if (headBeans != null) {
                        String code = headBeans.getHead().getCode();
                        // RESULT_OK followed by finish tells the caller that the account was
                        // saved.
                        if (code.equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                           setResult(RESULT_OK);
                           finish();
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm",e.getMessage());

                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                LogUtils.d("ymm",msg);
                NToast.shortToast(mContext,"网络错误");

            }
        });
    }

    private void setData() {

    }

    /**
     * Sets one title per args value. Any other value leaves the layout's default title.
     */
    private void setLayout() {
        if (args.equals("0")){
            tv_Title.setText("支付宝账户");
        }
        if (args.equals("1")){
            tv_Title.setText("微信账户");
        }
        if (args.equals("2")){
            tv_Title.setText("银行账户");
        }

    }



    /**
     * tv_menu is routed here too but has no case. iv_back finishes without setting a result, so
     * the caller receives RESULT_CANCELED.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
