/*
 * Shows a paged, searchable list of a supplier's goods and lets the user pick some and send them
 * back to the caller. initData reads the caller's goods and sup extras and loads page 1. getData
 * posts the ids of the goods already chosen, the supplier id, the keyword and the page, then fills
 * the shared list that the adapter draws. Pull-to-refresh and a keyword search restart at page 1
 * and replace the list, while load-more moves to the next page and appends to it. Tapping a row
 * toggles its selection or its unit display, or opens a quantity popup, and confirm returns the
 * selected rows with RESULT_OK.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.WarningConfirmNumberPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarningMoreMoreActivity extends BaseActivity {
    /**
     * Built over list itself, so rows show changes to list once setData or notifyDataSetChanged
     * runs.
     */
    WarningMoreAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Rows shown across all loaded pages; only a successful refresh response clears it.
     */
    List<WarningListBean.DatasBean> list = new ArrayList<>();
    /**
     * Goods the caller already chose, from the goods extra; when it is null no ids are sent.
     */
    WarningListBean goods;
    DaoSupplierInfo sup;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * Keyword sent as key; it changes only when the search field submits, so load-more pages keep
     * the last submitted keyword.
     */
    String search = "";
    /**
     * Page number sent with each request, starting at 1.
     */
    int page = 1;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_list;
    }

    @Override
    protected void initListener() {
        setTitle("更多商品");
        tv_confirm.setVisibility(View.VISIBLE);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new WarningMoreAdapter(this, list, R.layout.item_warning_more_more);
        // Each tap flips a flag on the tapped row's bean and redraws the list, except ll_suggest,
        // which edits the row through a popup.
        adapter.setOnItemClickListener((view, position) -> {
            WarningListBean.DatasBean warningListBean = list.get(position);
            switch (view.getId()){
                case R.id.ll_content:
                    warningListBean.setSelect(!warningListBean.isSelect());
                    adapter.setData(list);
                    break;
                case R.id.tv_unit:
                    warningListBean.setShowBig(!warningListBean.isShowBig());
                    adapter.setData(list);
                    break;
                case R.id.ll_suggest:
                    showEdit(warningListBean);
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        ll_search.setVisibility(View.VISIBLE);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Submitting a search resets paging to 1 and refreshes, so the results replace the
                // old list instead of being appended.
                search = StringUtils.getText(et_search);
                page = 1;
                getData(true);
                KeyBoardUtils.hideKeyBoard(mContext,et_search);
                // Returning false lets the editor's default action still run after the keyboard is
                // hidden.
                return false;
            }
        });
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page goes up before the request, e.g. from 3 to 4, and getData(false) then
                // appends the rows of page 4.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void showEdit(WarningListBean.DatasBean goodBean) {
        WarningConfirmNumberPop pop = new WarningConfirmNumberPop(this, goodBean, new GetSalesplatformNum() {
            @Override
            public void getData(View view, float number, int position) {
                // The float passes through its string form so the stored text keeps the short
                // decimal, e.g. 1.1f becomes "1.1" and not the 1.100000023841858 that a direct
                // widening to double would give.
                BigDecimal bg = new BigDecimal(number + "");
                double number_bigger = bg.doubleValue();
                goodBean.setGoods_recommend_num(number_bigger + "");
                // When the callback's third argument is 2, showBig is turned on for the row; any
                // other value turns it off.
                goodBean.setShowBig(position == 2);
                adapter.notifyDataSetChanged();
            }
        });
        pop.setFocusable(true);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.setAnimationStyle(R.style.AnimBottom);
        // tv_confirm only supplies the window to attach to; the popup is centred on the screen.
        pop.showAtLocation(tv_confirm, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void initData() {
        // Both extras are read before the first request; getData dereferences sup, so the caller
        // must pass it.
        goods = (WarningListBean) mIntent.getSerializableExtra("goods");
        sup = (DaoSupplierInfo) mIntent.getSerializableExtra("sup");
        getData(true);
    }
    private void getData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        // Builds a comma-separated id list, e.g. ids 7, 9 and 12 give "7,9,12"; with no goods or
        // no ids the goods_ids parameter is left out.
        String goods_ids = "";
        if (goods != null){
            for (WarningListBean.DatasBean datasBean : goods.getDatas()) {
                if (TextUtils.isEmpty(goods_ids)){
                    goods_ids = datasBean.getId();
                }else {
                    goods_ids = goods_ids + ","+datasBean.getId();
                }
            }
            if (!TextUtils.isEmpty(goods_ids)){
                params.put("goods_ids", goods_ids);
            }
        }
        params.put("sup_id", sup.getSupplier_id());
        params.put("type", "2");
        params.put("key", search);
        params.put("page", page);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getOwnerSupGoodsList", params, new ResponseCallback<ResultData<WarningListBean>>(this) {
            @Override
            public void ok(ResultData<WarningListBean> data) throws Exception {
                // Only a head code of "200" with non-null data updates the list and stops the
                // refresh or load-more indicator; any other response leaves both as they were.
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    if (isRefresh){
                        // The list is cleared only once the response arrives, so the old rows stay
                        // visible while a refresh is in flight.
                        list.clear();
                        sr_refresh.finishRefresh();
                    }else {
                        sr_refresh.finishLoadMore();
                    }
                    List<WarningListBean.DatasBean> datas = data.getData().getDatas();
                    list.addAll(datas);
                    // Mark goods that were already chosen as selected
                    for (WarningListBean.DatasBean datasBean : list) {
                        for (WarningListBean.DatasBean mDataBean : goods != null ? goods.getDatas() : new ArrayList<WarningListBean.DatasBean>()) {
                            if (TextUtils.equals(datasBean.getId(),mDataBean.getId())){
                                mDataBean.setSelect(true);
                                datasBean = mDataBean;
                            }
                        }
                    }
                    if (list != null){
                        adapter.setData(list);
                    }
                }
            }
        });
    }
    @OnClick({R.id.tv_menu, R.id.tv_confirm})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_confirm:
                // Selection is read from the beans' isSelect flags across all loaded pages, not
                // from the adapter.
                List<WarningListBean.DatasBean> mDatas = new ArrayList<>();
                for (WarningListBean.DatasBean datasBean : list) {
                    if (datasBean.isSelect()){
                        mDatas.add(datasBean);
                    }
                }
                // With nothing selected a toast is shown and the screen stays open.
                if (mDatas.size() == 0){
                    NToast.shortToast(this, "请选择商品");
                    return;
                }

                WarningListBean warningListBean = new WarningListBean();
                warningListBean.setDatas(mDatas);
                // The result is put on the intent that started this activity and handed back with
                // it.
                mIntent.putExtra("data", warningListBean);
                setResult(Activity.RESULT_OK, mIntent);
                finish();
                break;
        }
    }
}
