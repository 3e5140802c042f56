/*
 * Shows the goods that carry stock warning thresholds and lets the user edit each item's lower and
 * upper values, either as quantities or as day counts. initListener connects the shared list, the
 * adapter, pull-to-refresh, load-more and search, and every load goes through getData using the
 * page and search fields. The intent's "type" picks the adapter mode and posts the matching stock
 * flag. When a row's edit box is confirmed, the adapter calls back here and setWarning posts that
 * row's bean. onResume reloads the first page every time the screen is shown.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.warningsetting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarningSettingActivity extends BaseActivity {

    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    /**
     * The adapter receives this same list in initListener, and getData clears or appends to it.
     * Item clicks look up entries by adapter position, so this list has to match what the adapter
     * is showing.
     */
    List<WarningListBean.DatasBean> list = new ArrayList<>();
    WarningSettingAdapter adapter;
    /**
     * Records whether tv_min (true) or tv_max (false) is the visible marker. It starts as true and
     * only the ll_min and ll_max clicks change it.
     */
    boolean min = true;
    /**
     * Holds the last submitted search text. It is sent as "key" with every page request, so
     * load-more stays within the current search.
     */
    String search = "";
    /**
     * One-based page number. Load-more increments it before the request, and getData decrements it
     * again if that request fails.
     */
    int page = 1;
    /**
     * Set from the "type" intent extra in initListener. A value other than 0 or 1 matches no
     * switch case, so the adapter stays in quantity mode and no flag is posted.
     */
    int type = 0; // 0 数量 1天数

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WarningSettingAdapter(this, list);
        rv_list.setAdapter(adapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, getData steps it
                // back so the next load-more asks for the same page again.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A new search starts again at page 1 in refresh mode, so the earlier results are
                // replaced rather than appended.
                page = 1;
                search = StringUtils.getText(et_search);
                KeyBoardUtils.hideKeyBoard(mContext, et_search);
                getData(true);
                return false;
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position comes from the adapter's holder.getLayoutPosition(), so bean is the
                // same object the adapter just changed.
                WarningListBean.DatasBean bean = list.get(position);
                switch (view.getId()) {
                    // The adapter has already copied both edit boxes into the bean before calling
                    // here, so setWarning posts the values the user just typed.
                    case R.id.et_min:
                    case R.id.et_max:
                        // 设置预警值
                        setWarning(list.get(position));
                        break;
                    case R.id.tv_unit:
                        // 切换大小单位显示
                        bean.setShowBig(!bean.isShowBig());
                        adapter.setData(list);
                        break;
                }
            }
        });

        // Mode 0 puts the adapter in quantity mode and posts stock_flag "1". Mode 1 puts it in
        // days mode and posts "2".
        type = mIntent.getIntExtra("type", 0);//    0 数量 1天数
        switch (type) {
            case 0:
                adapter.setTime(false);
                setWarningType("1");
                setTitle("按数量设置预警值");
                break;
            case 1:
                adapter.setTime(true);
                setWarningType("2");
                setTitle("按天数设置预警值");
                break;
        }
    }

    // 设置预警类型
    private void setWarningType(String stock_flag) {
        // Posts the chosen stock_flag. A response code of "200" is silent, and any other code
        // shows the server's message as a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("stock_flag", stock_flag);

        OkManager.getInstance().doPost(this, "https://buy.app.example/api.php/setStockValveFlag", map, new ResponseCallback<ResultData<WarningListBean>>(this) {

            @Override
            public void ok(ResultData<WarningListBean> resultData) throws Exception {
                if (!TextUtils.equals("200", resultData.getHead().getCode())) {
                    NToast.shortToast(mContext, resultData.getHead().getMsg());
                }
            }
        });
    }

    // 设置预警值
    private void setWarning(WarningListBean.DatasBean bean) {
        Map<String, Object> map = new HashMap<>();
        // The mode comes from the adapter, which initListener set once. Days mode sends only the
        // two day values, while quantity mode sends the two counts plus the unit they were typed
        // in.
        if (adapter.isTime()) {
            map.put("stock_flag", "2");
            map.put("stock_valve_up_day", bean.getStock_valve_up_day());
            map.put("stock_valve_down_day", bean.getStock_valve_down_day());
        } else {
            map.put("stock_flag", "1");
            map.put("stock_valve_up", bean.getStock_valve_up());
            map.put("stock_valve_down", bean.getStock_valve_down());
            // 1 小单位 2 大单位
            if (bean.isShowBig()) {
                map.put("stock_valve_unit", "2");
            } else {
                map.put("stock_valve_unit", "1");
            }
        }
        // goods_id identifies which item's thresholds are being replaced.
        map.put("goods_id", bean.getId());

        OkManager.getInstance().doPost(this, "https://buy.app.example/api.php/setGoodsValve ", map, new ResponseCallback<ResultData<WarningListBean>>(this) {

            @Override
            public void ok(ResultData<WarningListBean> resultData) throws Exception {
                // The server's message is shown whatever the result code is.
                NToast.shortToast(mContext, resultData.getHead().getMsg());
            }
        });
    }

    @OnClick({R.id.ll_min, R.id.ll_max, R.id.tv_type, R.id.tv_menu, R.id.iv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                break;
            case R.id.tv_menu:
                break;
            case R.id.iv_menu:
                break;
            // ll_min and ll_max behave like two tabs. Clicking the one already selected does
            // nothing; otherwise the markers swap and min flips. INVISIBLE keeps the hidden
            // marker's layout space.
            case R.id.ll_min:
                if (!min) {
                    tv_min.setVisibility(View.VISIBLE);
                    tv_max.setVisibility(View.INVISIBLE);
                    min = !min;
                }
                break;
            case R.id.ll_max:
                if (min) {
                    tv_min.setVisibility(View.INVISIBLE);
                    tv_max.setVisibility(View.VISIBLE);
                    min = !min;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first start and on every return to the screen. Refresh mode replaces the list
        // with the response for the first page.
        page = 1;
        getData(true);
    }

    /**
     * Posts the fixed stock_sort, the current page and the search key. On success with data,
     * refresh mode clears the list first and then appends the page's items. On failure or null
     * data it only ends the spinner, and load-more also rolls the page back, so a failed page 3
     * leaves page at 2.
     */
    private void getData(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("stock_sort", "0");
        map.put("page", page);
        map.put("key", search);

        OkManager.getInstance().doPost(this, "https://buy.app.example/api.php/getStockValveGoodsList ", map, new ResponseCallback<ResultData<WarningListBean>>(this) {

            @Override
            public void ok(ResultData<WarningListBean> resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200") && resultData.getData() != null) {
                    if (isRefresh) {
                        list.clear();
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    list.addAll(resultData.getData().getDatas());
                    if (list != null) {
                        adapter.setData(list);
                    }
                } else if (isRefresh) {
                    sr_refresh.finishRefresh();
                } else {
                    sr_refresh.finishLoadMore();
                    page--;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle bundle) {
        // BaseActivity inflates this layout.
        return R.layout.activity_warning_setting;
    }
}
