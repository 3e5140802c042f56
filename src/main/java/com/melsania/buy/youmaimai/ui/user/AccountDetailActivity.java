/*
 * Shows one fund account's header (id, name, balance, and bank details for bank-card accounts)
 * above a paged list of its fund records. It lets the user open the account with an initial
 * amount, or switch between records from before and after opening. start packs the id, the type
 * and a JSON copy of the account into extras. initListener parses them, fills the header, and
 * wires the list, refresh and title actions; initData loads page 1. loadData and fundOpen share
 * page, isLoadMore and isType, and every loaded reply can rewrite the balance and the title
 * action.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetDetailActivity;
import com.melsania.buy.youmaimai.ui.transfersheet.TransferSheetDeailActivity;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.EditPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 详情
 */
public class AccountDetailActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bank_info)
    RelativeLayout rl_bank_info;
    @BindView(R.id.code_name_tv)
    TextView code_name_tv;
    @BindView(R.id.account_name_tv)
    TextView account_name_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.bank_name_tv)
    TextView bank_name_tv;
    @BindView(R.id.bank_num_tv)
    TextView bank_num_tv;
    @BindView(R.id.khh_tv)
    TextView khh_tv;
    @BindView(R.id.open_info_ll)
    LinearLayout open_info_ll;
    @BindView(R.id.open_info_tv)
    TextView open_info_tv;

    /**
     * Current list page, starting at 1. It resets to 1 on refresh, on a view switch and after
     * opening; it goes up on load-more and is stepped back when that request fails.
     */
    private int page = 1;
    private String account_id, account_type, account_json;
    /**
     * True while the pending request is a load-more, so the failure callbacks know to roll back
     * the page and finish the load-more indicator.
     */
    private boolean isLoadMore;
    private FundInfoAdapter fundInfoAdapter;
    /**
     * Parsed copy of the passed account; its open flag decides whether the title action switches
     * views or opens the account.
     */
    private AccountManageBean.DatasBean.AccountTypeBean jsonBean;
    /**
     * Sent as the request's "type". It is forced to 1 whenever the account is not opened.
     */
    private int isType = 2;//1 开账前数据 2 开账后数据

    /**
     * The account travels as a JSON string that initListener parses back into an AccountTypeBean,
     * so callers must pass JSON of that shape.
     */
    public static void start(Context mContext, String account_id, String account_type, String account_json) {
        Intent intent = new Intent(mContext, AccountDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("account_id",account_id);
        bundle.putString("account_type",account_type);
        bundle.putString("account_json",account_json);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initListener() {
        account_id = getStringExtras("account_id", "");
        account_type = getStringExtras("account_type", "");
        account_json = getStringExtras("account_json", "");
        jsonBean = JsonDataUtil.stringToObject(account_json, AccountManageBean.DatasBean.AccountTypeBean.class);
        code_name_tv.setText(jsonBean.getAccount_id());
        account_name_tv.setText(jsonBean.getAccount_name());
        // An opened account shows "余额:" plus the balance with only the amount coloured. The span
        // starts at 3, the length of "余額:", so for a price of "120.50" the text has length 9 and
        // characters 3 to 9 turn orange. An unopened account shows the whole placeholder in orange
        // and starts in view 1.
        if (jsonBean.getIf_open_account().equals("1")) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("余额:" + jsonBean.getAct_price());
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6600")),
                    3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price_tv.setText(stringBuilder);
        } else {
            isType = 1;
            price_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
            price_tv.setText("暂未开账");
        }

        // Bank details appear only when the type string equals "银行卡"; any other type hides the
        // block.
        if (account_type.equals("银行卡")) {
            rl_bank_info.setVisibility(View.VISIBLE);
            bank_name_tv.setText(jsonBean.getAccount_name());
            bank_num_tv.setText(jsonBean.getAccount_num());
            khh_tv.setText(jsonBean.getAccount_bank());
        } else {
            rl_bank_info.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        fundInfoAdapter = new FundInfoAdapter(new ArrayList<>());
        recyclerView.setAdapter(fundInfoAdapter);
        // Row taps open a detail screen chosen by record type: "1" and "2" both open
        // ReceiptsDetailsActivity, with order_type 0 and 1 respectively, "3" opens the cost sheet,
        // and "4" and "5" open the transfer sheet. Any other type does nothing.
        fundInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            FundInfoBean.DatasBean item = fundInfoAdapter.getItem(position);
            // Rows with list type 1 are skipped. loadData sets every fetched row to 0, so all rows
            // from the server stay tappable.
            if (item.getListType()==1){
                return;
            }
            switch (item.getType()) {
                case "1":
                    Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);//收款单详情
                    intent.putExtra("userid", "");
                    intent.putExtra("sup_id", "");
                    intent.putExtra("customer_id", "");
                    intent.putExtra("name", item.getCustomerName());
                    intent.putExtra("order_type", 0);
                    intent.putExtra("receive_id", item.getList_id());
                    startActivity(intent);
                    break;
                case "2":
                    Intent intent2 = new Intent(getApplication(), ReceiptsDetailsActivity.class);//付款单详情
                    intent2.putExtra("userid", "");
                    intent2.putExtra("sup_id", "");
                    intent2.putExtra("customer_id", "");
                    intent2.putExtra("name", item.getCustomerName());
                    intent2.putExtra("order_type", 1);
                    intent2.putExtra("receive_id", item.getList_id());
                    startActivity(intent2);
                    break;
                case "3":
                    CostSheetDetailActivity.start(mContext, item.getList_id());
                    break;
                case "4":
                case "5":
                    TransferSheetDeailActivity.start(mContext, item.getList_id());
                    break;
            }
        });
        // Pull-to-refresh restarts from page 1, and the reply replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isLoadMore = false;
            showProgress(true);
            loadData();
        });
        // Load-more raises the page before the request; a failed request lowers it again, so the
        // next attempt asks for the same page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            isLoadMore = true;
            loadData();
        });
        // Only the right title text reacts. For an opened account it flips isType between 2 and 1,
        // sets the label to name the other view, and reloads from page 1. For an unopened account
        // it asks for an opening amount and hands it to fundOpen.
        appTitle.setActionListener(v -> {
            if (v.getId() == R.id.title_right_text) {
                if (jsonBean.getIf_open_account().equals("1")) {
                    if (isType == 2) {
                        isType = 1;
                        appTitle.setRightText("开账后数据");
                    } else {
                        isType = 2;
                        appTitle.setRightText("开账前数据");
                    }
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                } else {
                    EditPriceDialog dialog = new EditPriceDialog(mContext, "开账", "输入该账户的期初金额", "");
                    dialog.show();
                    dialog.setOnDialogClick(value ->{
                        dialog.dismiss();
                        fundOpen(value);
                    });
                }
            }
        });
    }

    /**
     * Posts the opening request with the entered amount as typed. On success it marks the cached
     * bean as opened, so later title taps switch views instead of opening again, and it reloads
     * page 1, whose reply redraws the balance and title. The error and failure callbacks take no
     * action.
     */
    private void fundOpen(String price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account_type", account_type);
        map.put("account_id", account_id);
        map.put("if_open_account", "1");
        map.put("price", price);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/fundMaOpenAccount", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "开账成功");
                knowHintDialog.show();
                jsonBean.setIf_open_account("1");
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        isLoadMore = false;
        showProgress(true);
        loadData();
    }

    /**
     * Requests 10 rows of the current page for the stored owner id, this account and the current
     * isType.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("account_type", account_type);
        map.put("account_id", account_id);
        map.put("type", isType+"");
        map.put("page", page);
        map.put("per", "10");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/fundManagementval", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                refreshLayout.finishRefresh();
                FundInfoBean fundInfoBean = JsonDataUtil.stringToObject(result, FundInfoBean.class);
                List<FundInfoBean.DatasBean> datas = fundInfoBean.getDatas();
                for (FundInfoBean.DatasBean bean : datas) {
                    bean.setListType(0);
                }
                // An empty open_acc_user in the reply means the account is not opened: isType is
                // forced to 1 and the title offers "开账". Otherwise the title names the other view,
                // and the server's price replaces the balance shown in the header.
                FundInfoBean.OpenAccountInfoBean open_account_info = fundInfoBean.getOpen_account_info();
                String open_acc_user = open_account_info.getOpen_acc_user();
                if (open_acc_user.isEmpty()) {
                    isType = 1;
                    appTitle.setRightText("开账");
                    appTitle.setRightTextVisible(true);
                    price_tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff6600));
                    price_tv.setText("暂未开账");
                }else {
                    appTitle.setRightTextVisible(true);
                    if (isType==1){
                        appTitle.setRightText("开账后数据");
                    }else {
                        open_info_ll.setVisibility(View.VISIBLE);
                        appTitle.setRightText("开账前数据");
                    }

                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("余额:" + open_account_info.getPrice());
                    stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6600")),
                            3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price_tv.setText(stringBuilder);
                }

                // Page 1 replaces the adapter data; later pages are appended as received.
                if (page == 1) {
                    // Sorts newest first by posting_time read as a number. With a=100 and b=200
                    // the comparator returns 100, so b comes before a.
                    Collections.sort(datas, (a, b) -> (int)(Double.parseDouble(b.getPosting_time()) - Double.parseDouble(String.valueOf(a.getPosting_time()))));
                    // The opening note, naming the opener, the opening date formatted from
                    // open_acc_time and the starting amount, is written only when the reply names
                    // an opener.
                    if (!open_acc_user.isEmpty()) {
                        open_info_tv.setText("职员:" + open_account_info.getOpen_acc_user() + "于" +
                                DateUtils.timeStamp2Date(open_account_info.getOpen_acc_time(),
                                        "yyyy年MM月dd日") + "开账，期初金额:" +
                                open_account_info.getStart_price() + "元,该账户将开始以此金额加减账户余额。");
                    }
                    fundInfoAdapter.setNewData(datas);
                } else {
                    fundInfoAdapter.addData(datas);
                }
                // Stops whichever indicator matches the request that was started.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
                // A failed load-more steps the page back. For example, if page 3 fails, page
                // returns to 2, so the next load-more asks for 3 again.
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
