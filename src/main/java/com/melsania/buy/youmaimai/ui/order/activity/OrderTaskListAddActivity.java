/*
 * Lists sale orders that are not yet in any task, ten per page, with search, pull-to-refresh and
 * load-more, and lets the user check orders and add them to the task given by the "task_id" intent
 * extra. mDatas is shared with RegisterOrderAdapter: checkbox changes in the adapter call back
 * into setbottom, which recounts the checked rows, sums their amounts and syncs the select-all
 * box. initListener must wire the views first. onResume then calls autoRefresh, which goes through
 * onRefresh to getSaleList(true). A confirmed add posts the checked short ids. On success it
 * merges them into the "mList_ids" list stored by SpUtil and finishes with RESULT_OK.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.RegisterOrderAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.ListUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTaskListAddActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.upload)
    TextView upload;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.sum_tv)
    TextView sum_tv;
    @BindView(R.id.je_tv)
    TextView je_tv;
    @BindView(R.id.v_registerorder_list)
    RecyclerView v_registerorder_list;


    RegisterOrderAdapter adapter;

    @BindView(R.id.zhe)
    LinearLayout zhe;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout pr_goodsmform;
    @BindView(R.id.time_pw)
    ImageView time_pw;
    @BindView(R.id.top_xian)
    View top_xian;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.botton_layout)
    RelativeLayout botton_layout;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    /**
     * Rows on screen. The adapter receives this list at construction, and setbottom reads it back
     * from the adapter, so both point at the same rows.
     */
    private ArrayList<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    /**
     * Ids of orders already added to a task. After each successful add they are merged with the
     * stored "mList_ids" list.
     */
    private List<Integer> mList_ids = new ArrayList<>();

    private LoadingDialog mDialog;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_registerorder;
    }

    @Override
    protected void initListener() {
        // The dialog cannot be cancelled. Each list request shows it and both callbacks dismiss
        // it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        tvTitle.setText("添加订单");
        tv_menu.setText("批量添加");
        rl_date.setVisibility(View.GONE);
        zhe.setVisibility(View.GONE);
        // task_id stays "" when the extra is absent.
        sup_id = getIntent().getStringExtra("sup_id");
        if (getIntent().getStringExtra("task_id") != null) {
            task_id = getIntent().getStringExtra("task_id");
        }

        // On the editor action the search key is stored. Only a key without special characters
        // resets to page 1 and reloads; the keyboard is hidden either way. Returning false leaves
        // the action to the default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                pageNo = 1;
                mDatas.clear();
                getSaleList(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        // Applies the box's new state to every row, then setbottom recomputes the count and
        // amount.
        checkall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (GetSaleListBean.BodyBean bean : mDatas) {
                    bean.setCheck(checkall.isChecked());
                }
                adapter.setmData(mDatas);
                adapter.notifyDataSetChanged();
                setbottom();

            }
        });

        ll_empty.setVisibility(View.GONE);
        v_registerorder_list.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        v_registerorder_list.setLayoutManager(linearLayoutManager);

        adapter = new RegisterOrderAdapter(this, mDatas, 0);
        // checkzero syncs the select-all box with the adapter, and setbottomdata recomputes the
        // totals.
        adapter.setRegisterOrderCheckCallBack(new RegisterOrderCheckCallBack() {
            @Override
            public void checkzero(boolean ischeck) {

                checkall.setChecked(ischeck);
            }

            @Override
            public void setbottomdata() {
                setbottom();
            }
        });
        v_registerorder_list.setAdapter(adapter);

        pr_goodsmform.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request; a failed or empty page lowers it
                // again in getSaleList.
                pageNo++;
                getSaleList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                getSaleList(true);
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Page numbers start at 1. Refresh and search reset pageNo to 1.
     */
    private int pageNo = 1;
    private String sup_id = "";
    private String task_id = "";

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Toggles the adapter's selection mode. The bottom bar is shown or hidden only when
            // rows exist.
            case R.id.tv_menu:

                if (adapter != null) {
                    adapter.setIscheck(!adapter.isIscheck());
                    adapter.notifyDataSetChanged();

                }
                if (mDatas != null && mDatas.size() > 0) {
                    if (botton_layout.getVisibility() == View.GONE) {
                        botton_layout.setVisibility(View.VISIBLE);
                    } else {
                        botton_layout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.upload:
                // Collects the short ids of the checked rows, rebuilt on each upload click.
                mList_add = new ArrayList<>();
                for (GetSaleListBean.BodyBean b : mDatas) {
                    if (b.isCheck()) {
                        mList_add.add(b.getShortid());
                    }
                }
                if (mList_add != null && mList_add.size() > 0) {
                    HintMessageDialog.showTwoBtnDialog(this, "确定要将当前订单添加到其他的派工任务中去吗?", "取消", "确定", new HintMessageDialog.OnClickTwoListener() {
                        @Override
                        public void left() {

                        }

                        @Override
                        public void right() {
                            // The list's string form is stripped of its brackets, e.g. [12, 34]
                            // becomes "[12, 34]" and then "12, 34". orderMoveTask splits on commas
                            // and trims each part.
                            String orderIds = "" + mList_add;
                            orderIds = orderIds.substring(orderIds.indexOf("[") + 1, orderIds.indexOf("]"));
                            orderMoveTask(orderIds, task_id);
                        }
                    });
                } else {
                    NToast.shortToast(this, "请选择订单");
                }

                break;
        }

    }

    private List<String> mList_add;

    /**
     * With islist true the rows are replaced (refresh or search); with false the next page is
     * appended (load more).
     */
    private void getSaleList(boolean islist) {
        if (!mDialog.isShowing())
            mDialog.show();
        LogUtils.d("-订单列表-", "---hashMap---进来时间: " + BasisTimesUtils.getDeviceTimeOfSSS());
        HashMap hashMap = new HashMap();
        // Requests page pageNo of size "10", filtered by the search key, with zero time bounds and
        // not_task set to 1.
        hashMap.put("sup_id", SpUtil.getString(this, "sid"));
        hashMap.put("id", "");
        hashMap.put("start_time", 0);
        hashMap.put("end_time", 0);
        hashMap.put("per", "10");
        hashMap.put("page", pageNo);
        hashMap.put("name", key);
        hashMap.put("if_sinvalid", 0);
        hashMap.put("type_id", 0);
        hashMap.put("not_task", 1);

        LogUtils.d("-订单列表-", "---hashMap---hashMap: " + hashMap);

        OkManager.getInstance().doPost("https://api.orders.example/api.php/getSaleList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                LogUtils.d("-订单列表-", "---hashMap---结束时间: " + BasisTimesUtils.getDeviceTimeOfSSS());

                try {
                    GetSaleListBean bean = JsonUtils.fromJson(result, GetSaleListBean.class);
                    // Rows are taken only when the head code is "200" and the body is not null.
                    if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                        if (islist) {
                            mDatas.clear();
                            // Clears the selection and totals before the new rows arrive. On the
                            // cleared list setbottom sees 0 checked out of 0 rows and checks the
                            // box, so the later setChecked(false) leaves it unchecked.
                            checkall.setChecked(false);
                            setbottom();
                            mDatas.addAll(bean.getBody());
                            adapter.notifyDataSetChanged();
                            pr_goodsmform.finishRefresh();
                        } else {
                            mDatas.addAll(bean.getBody());
                            adapter.notifyDataSetChanged();
                            pr_goodsmform.finishLoadMore();
                        }
                        if (mDatas != null) {
                            checkall.setChecked(false);

                        }

                    } else {
                        Toast.makeText(OrderTaskListAddActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                        if (islist) {
                            pr_goodsmform.finishRefresh();
                        } else {
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again. For example, if page 3 returns nothing, pageNo
                            // goes back to 2 and the next load-more requests 3.
                            pageNo--;
                            pr_goodsmform.finishLoadMore();
                        }
                        // The empty view replaces the list only when no rows are loaded at all.
                        if (mDatas.size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                            v_registerorder_list.setVisibility(View.GONE);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(OrderTaskListAddActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
                if (islist) {
                    pr_goodsmform.finishRefresh();
                } else {
                    // On a network failure pageNo is lowered the same way as for an empty page.
                    pageNo--;
                    pr_goodsmform.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1 through onRefresh, so the list reflects orders added
        // elsewhere.
        pr_goodsmform.autoRefresh();
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }


    /**
     * Counts the checked rows and adds up their should_pay values as strings with DoubleUtil.add,
     * starting from "0.00". For example, checked amounts of 10.5 and 2 give 2 orders and a sum of
     * 12.5, which transTwoDouble2 formats for je_tv.
     */
    public void setbottom() {
        if (adapter != null) {
            mDatas = adapter.getmData();
            int sum = 0;
            String je = "0.00";
            for (GetSaleListBean.BodyBean b : mDatas) {
                if (b.isCheck()) {
                    je = DoubleUtil.add("" + je, b.getShould_pay());
                    sum++;
                }
            }

            // The select-all box is checked only when every row is checked.
            if (sum == mDatas.size()) {
                checkall.setChecked(true);
            } else {
                checkall.setChecked(false);
            }
            sum_tv.setText("选择" + sum + "个订单");
            // Passes the count to the adapter so that the adapter knows how many rows are
            // selected.
            adapter.setChecksum(sum);
            je_tv.setText("金额¥" + StringUtils.transTwoDouble2(je));

        }

    }

    /**
     * The search text sent as "name", kept between pages so load-more uses the same filter.
     */
    String key = "";

    /**
     * order_id is the comma-and-space string built on upload; task_id comes from the intent extra.
     */
    private void orderMoveTask(String order_id, String task_id) {
        Map map = new HashMap();
        map.put("orderId", order_id);
        map.put("taskId", task_id);
        LogUtils.d("----hashMap--", "" + map);

        OkManager.getInstance().doPost(OrderTaskListAddActivity.this, "https://api.orders.example/api.php/addOrderTask", map, new ResponseCallback<ResultData<TaskManageBean>>(OrderTaskListAddActivity.this) {
            @Override
            public void ok(ResultData<TaskManageBean> resultData) throws Exception {
                LogUtils.d("----hashMap--", "" + resultData);
                // On code "200" the ids are merged into the stored list and the screen closes;
                // other codes only show the server message and leave the selection in place.
                if (resultData.getHead().getCode().equals("200")) {
                    // order_id may hold several comma-separated ids
                    if (SpUtil.getList(OrderTaskListAddActivity.this,"mList_ids") != null) {
                        // Uses the stored list when one exists, otherwise the in-memory list. In
                        // both cases each trimmed id is parsed as an Integer and appended.
                        mList_ids = SpUtil.getList(OrderTaskListAddActivity.this,"mList_ids");
                        for (String id : order_id.split(",")) {
                            mList_ids.add(Integer.valueOf(id.trim()));
                        }
                    } else {
                        for (String id : order_id.split(",")) {
                            mList_ids.add(Integer.valueOf(id.trim()));
                        }
                    }
                    // When a stored "mList_ids_remove" list is non-empty, it is passed through
                    // ListUtils.removeSame with the updated ids and written back.
                    if (SpUtil.getList(mContext, "mList_ids_remove") != null && SpUtil.getList(mContext, "mList_ids_remove").size() > 0) {
                        List<Integer> mList_ids_remove = ListUtils.removeSame(SpUtil.getList(mContext, "mList_ids_remove"), mList_ids);
                        SpUtil.putList(mContext, "mList_ids_remove", mList_ids_remove);
                    }
                    SpUtil.putList(mContext,"mList_ids",mList_ids);
                    NToast.shortToast(OrderTaskListAddActivity.this, resultData.getHead().getMsg());
                    // RESULT_OK tells the calling screen that orders were added before this
                    // activity closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    NToast.shortToast(OrderTaskListAddActivity.this, resultData.getHead().getMsg());
                }


            }
        });


    }
}
