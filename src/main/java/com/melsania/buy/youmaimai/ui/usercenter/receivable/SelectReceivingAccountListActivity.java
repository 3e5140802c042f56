/*
 * Lists the current user's receiving accounts from a server endpoint, page by page, and lets the
 * user pick one, which opens CreateTemporaryAccountActivity filled with that account and closes
 * this screen. Four tabs set select_type, which getData turns into a type filter in the request.
 * Pull to refresh reloads page one and pull up loads the next page, both through getData, whose
 * refresh flag decides between replacing and appending rows. A search key, when present, is sent
 * instead of paging. initListener builds the adapter over mDatas, and initData attaches it,
 * registers the click and refresh listeners and runs the first load, so initListener has to run
 * first.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectReceivingAccountListActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    /**
     * page counts from 1 and, like per, is sent only when key is empty; per goes out as the page
     * size.
     */
    private int page = 1;
    private int per = 20;
    /**
     * Empty means a paged listing; a non-empty key is sent alone, without page or size.
     */
    String key = "";
    /**
     * Starts as the list handed to the adapter; a refresh replaces it with the response's own
     * list, which is then passed to the adapter, so both keep sharing one list object.
     */
    private List<AliWxListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    private SelectReceivingAccountAdapter mAdapter;

    private String carrier_id = "";
    private String type_group = "";

    @Override
    protected void initListener() {

        tv_title.setText("选择收款账户");
        carrier_id = getIntent().getStringExtra("carrier_id");
        type_group = getIntent().getStringExtra("type_group");
        // Any editor action runs the search: a key without special characters, as
        // StringUtils.isSpecialChar judges, restarts from page one with an emptied list, while any
        // other key fetches nothing; the keyboard is hidden either way, and returning false lets
        // the default editor action go on.
        et_search.setOnEditorActionListener((v, keyCode, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                page = 1;
                mDatas.clear();
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        LinearLayoutManager linearLayout = new LinearLayoutManager(SelectReceivingAccountListActivity.this);
        rv_list.setLayoutManager(linearLayout);
        // Built over mDatas here but attached to rv_list only in initData.
        mAdapter = new SelectReceivingAccountAdapter(SelectReceivingAccountListActivity.this, mDatas);
        RecyclerViewDivider divider = new RecyclerViewDivider(SelectReceivingAccountListActivity.this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0);
        rv_list.addItemDecoration(divider);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_receiving_account;
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_menu,
            R.id.ll_screen_2, R.id.ll_screen_3, R.id.ll_screen_4,R.id.ll_screen_5})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                onBackPressed();
                break;
            // Reloads using the current page number, without resetting it to one.
            case R.id.tv_menu:
                getData(true);
                break;
            // Each tab makes its own marker the only visible one, stores its select_type and
            // reloads from page one; key is not reset, so a search stays in force across tab
            // changes.
            case R.id.ll_screen_2:
                view_screen_2.setVisibility(View.VISIBLE);
                view_screen_3.setVisibility(View.INVISIBLE);
                view_screen_4.setVisibility(View.INVISIBLE);
                view_screen_5.setVisibility(View.INVISIBLE);
                select_type = 2;
                page = 1;
                getData(true);
                break;
            case R.id.ll_screen_3:
                view_screen_2.setVisibility(View.INVISIBLE);
                view_screen_3.setVisibility(View.VISIBLE);
                view_screen_4.setVisibility(View.INVISIBLE);
                view_screen_5.setVisibility(View.INVISIBLE);
                select_type = 3;
                page = 1;
                getData(true);
                break;
            case R.id.ll_screen_4:
                view_screen_2.setVisibility(View.INVISIBLE);
                view_screen_3.setVisibility(View.INVISIBLE);
                view_screen_4.setVisibility(View.VISIBLE);
                view_screen_5.setVisibility(View.INVISIBLE);
                select_type = 4;
                page = 1;
                getData(true);
                break;
            case R.id.ll_screen_5:
                view_screen_2.setVisibility(View.INVISIBLE);
                view_screen_3.setVisibility(View.INVISIBLE);
                view_screen_4.setVisibility(View.INVISIBLE);
                view_screen_5.setVisibility(View.VISIBLE);
                select_type = 5;
                page = 1;
                getData(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with RESULT_OK and an empty intent, so the caller gets no account back this
        // way.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private void setInitListener() {
        mAdapter.setOnItemClickListener(new SelectReceivingAccountAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int type, String name, String phone) {
                // Only type 0 is handled, and the adapter sends 0 for every row tap.
                switch (type) {
                    case 0:
                        LogUtils.d("订单查询时间-----------getAccount_num: " + mDatas.get(position).getAccount_num());
                        Intent intent = new Intent(SelectReceivingAccountListActivity.this.getApplication(), CreateTemporaryAccountActivity.class);
                        intent.putExtra("account_code", mDatas.get(position).getAccount_code());
                        intent.putExtra("account_id", mDatas.get(position).getId());
                        intent.putExtra("account_name", mDatas.get(position).getAccount_name());
                        intent.putExtra("account_num", mDatas.get(position).getAccount_num());
                        // Same test as the adapter's: with no account number, account_type comes
                        // from the type code, e.g. "5" gives the same label as "0" and "3" the
                        // third label, while any other type leaves account_type unset; with an
                        // account number the row is a bank card and also passes the_bank and
                        // account_bank.
                        if (TextUtils.isEmpty(mDatas.get(position).getAccount_num())) {
                            LogUtils.d("订单查询时间-----------getType: " + mDatas.get(position).getType());
                            if (TextUtils.equals("0", mDatas.get(position).getType()) || TextUtils.equals("5", mDatas.get(position).getType())) {
                                intent.putExtra("account_type", "支付宝");
                            } else if (TextUtils.equals("1", mDatas.get(position).getType()) || TextUtils.equals("4", mDatas.get(position).getType())) {
                                intent.putExtra("account_type", "微信");
                            } else if (TextUtils.equals("3", mDatas.get(position).getType())) {
                                intent.putExtra("account_type", "现金");
                            }
                        } else {
                            intent.putExtra("the_bank", mDatas.get(position).getThe_bank());
                            intent.putExtra("account_bank", mDatas.get(position).getAccount_bank());
                            intent.putExtra("account_type", "银行卡");
                        }
                        startActivity(intent);
                        // Finishing removes this list from the back stack, so backing out of the
                        // next screen skips past it.
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    protected void initData() {
        rv_list.setAdapter(mAdapter);
        setInitListener();
        // The default tab is 2, which getData sends as type 7; it has to be set before the first
        // getData call, or no type is sent.
        select_type = 2;
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more advances page and appends; onRefresh goes back to page one and
                // replaces.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
        getData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData(boolean refresh) {
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(key)) {
            map.put("page", page);
            map.put("size", per);
        } else {
            map.put("key", key);
        }
        // The user id saved under "userId" is sent as sid.
        map.put("sid", SpUtil.getString(this, "userId"));
        // Tab to filter: select_type 2, 3, 4 and 5 send type 7, 1, 0 and 3; any other value, such
        // as 0 before initData runs, sends no type.
        if (select_type == 2) {
            map.put("type", 7);
        } else if (select_type == 3) {
            map.put("type", 1);
        } else if (select_type == 4) {
            map.put("type", 0);
        } else if (select_type == 5) {
            map.put("type", 3);
        }
        OkManager.getInstance().doPost(SelectReceivingAccountListActivity.this, "https://api.example/api.php/getSupAliWeixinList ", map, new ResponseCallback<AliWxListBean>(this) {
            @Override
            public void ok(AliWxListBean bean) throws Exception {
                LogUtils.d("--", "---收款单列表-------------------mDatas:" + String.valueOf(mDatas));
                // Success needs head code "200" and a non-null body; any other reply empties the
                // list and redraws it.
                if ((bean.getHead().getCode().equals("200") && (bean.getBody() != null))) {
                    // Refresh replaces mDatas with the response list; load more appends to it.
                    // clear() empties the old list object, which the
                    // adapter still holds until setData runs.
                    if (refresh) {
                        mDatas.clear();
                        if (bean.getBody().getDatas() != null) {
                            mDatas = bean.getBody().getDatas();
                        }
                        LogUtils.d("--", "---收款单列表-------------------mDatas:" + String.valueOf(mDatas));
                        rl_refresh.finishRefresh();
                    } else {
                        if (bean.getBody().getDatas() != null) {
                            // A search is answered unpaged, so its list replaces the rows.
                            if (!TextUtils.isEmpty(key)) {
                                mDatas.clear();
                            }
                            mDatas.addAll(bean.getBody().getDatas());
                        }
                        rl_refresh.finishLoadMore();
                    }
                    // If a refresh brings no datas, the adapter gets the emptied list.
                    if (mDatas != null) {
                        setData(mDatas);
                    }
                } else {
                    LogUtils.d("--", "---收款单列表-------------------mDatas:" + String.valueOf(mDatas));
                    // On this path neither finishRefresh nor finishLoadMore is called, so the
                    // refresh layout's indicator state is left as it was.
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Hands the list to the adapter, which keeps the reference and redraws every row.
     */
    private void setData(List<AliWxListBean.BodyBean.DatasBean> orderBeans) {
        mAdapter.setData(orderBeans);
    }

    /**
     * No initial value, so it stays 0 until initData sets it to 2.
     */
    private int select_type;
    /**
     * Views for the four filter tabs; each view_screen_N is the marker shown under the selected
     * tab.
     */
    @BindView(R.id.ll_screen_2)
    LinearLayout ll_screen_2;
    @BindView(R.id.tv_screen_2)
    TextView tv_screen_2;
    @BindView(R.id.view_screen_2)
    View view_screen_2;
    @BindView(R.id.ll_screen_3)
    LinearLayout ll_screen_3;
    @BindView(R.id.tv_screen_3)
    TextView tv_screen_3;
    @BindView(R.id.view_screen_3)
    View view_screen_3;
    @BindView(R.id.ll_screen_4)
    LinearLayout ll_screen_4;
    @BindView(R.id.tv_screen_4)
    TextView tv_screen_4;
    @BindView(R.id.view_screen_4)
    View view_screen_4;
    @BindView(R.id.ll_screen_5)
    LinearLayout ll_screen_5;
    @BindView(R.id.tv_screen_5)
    TextView tv_screen_5;
    @BindView(R.id.view_screen_5)
    View view_screen_5;

}
