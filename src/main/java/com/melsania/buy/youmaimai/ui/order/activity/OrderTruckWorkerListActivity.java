/*
 * Shows the workers assigned to one task, identified by the "taskId" intent extra, and lets the
 * user open a worker picker to add more. initListener reads the extras, sets up the header, builds
 * the adapter around mDatas, registers the refresh and load-more listeners, then makes the first
 * fetch. getSaleList is the only fetch path: it POSTs the task id as "pid" and refills mDatas in
 * place. Pull-to-refresh, the adapter's callback and a RESULT_OK return from the picker all call
 * it in refresh mode. The back and confirm buttons both just finish the screen.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.ui.littleworker.WorkerMainListActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderTruckWorkerListAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.OrderTruckWorkerListBean;
import com.melsania.buy.youmaimai.utils.CheckNull;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTruckWorkerListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.et_orderworker_beizhu)
    TextView et_orderworker_beizhu;
    @BindView(R.id.tv_task_ok)
    TextView tv_ok;
    /**
     * Built around the mDatas list object. getSaleList changes that same list and then calls
     * notifyDataSetChanged, so mDatas must not be replaced after the adapter is created.
     */
    OrderTruckWorkerListAdapter adapter;
    private LoadingDialog mDialog;
    private List<String> mList_add;
    private int order_type;
    /**
     * Passed to getSaleList to choose between finishRefresh and finishLoadMore and how isLoadMore
     * is updated.
     */
    private final static int refresh=1001;
    private final static int loadMore=1002;
    /**
     * True means no further pages, so onLoadMore only closes the indicator. A load-more that
     * returns fewer than per rows or a refresh with a null body sets it, and a successful refresh
     * clears it. Being static, it is shared by every instance of this activity.
     */
    private static boolean isLoadMore;
    private String stationName="";
    /**
     * Incremented by each load-more gesture and reset to 1 by pull-to-refresh.
     */
    private int page=1;
    /**
     * Page-size threshold: a load-more result with fewer rows than this is treated as the last
     * page.
     */
    private int per=10;
    String userid="";
    /**
     * The intent-extra fields below start as "" so they hold a string even when the caller omits
     * the extra; taskId is sent as "pid" and forwarded to the picker.
     */
    private String ids="";
    private String taskId="";
    private String isAdd="";
    private ArrayList<OrderTruckWorkerListBean.BodyBean.Datas> mDatas = new ArrayList<>();
    private List<OrderTruckWorkerListBean.BodyBean.Datas> addDatas=new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_orderworker_list;
    }

    @Override
    protected void initListener() {
        // Each extra is copied only when present, so an absent extra leaves the "" default in
        // place.
        if (getIntent().getStringExtra("ids")!=null){
            ids=getIntent().getStringExtra("ids");
        }
        if (getIntent().getStringExtra("taskId")!=null){
            taskId=getIntent().getStringExtra("taskId");
        }
        if (getIntent().getStringExtra("isAdd")!=null){
            isAdd=getIntent().getStringExtra("isAdd");
        }
        // Decides in click which picker screen the add button opens.
        stationName = SpUtil.getString(this,"station");
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.VISIBLE);
        tvTitle.setText("装车人员");
        tvTitle.setTextSize(16);
        et_orderworker_beizhu.setVisibility(View.GONE);
        tvMenu.setText("添加");
        tv_ok.setText("确认");
        // This reassignment happens before the adapter is constructed, so the adapter and
        // getSaleList share one list.
        mDatas = new ArrayList<>();
        // Not cancelable, so the user cannot dismiss it while a request is in flight. getSaleList
        // shows it, and both network callbacks dismiss it.
        mDialog = new LoadingDialog(OrderTruckWorkerListActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        rvSaleList.setLayoutManager(new LinearLayoutManager(OrderTruckWorkerListActivity.this));
        adapter = new OrderTruckWorkerListAdapter(OrderTruckWorkerListActivity.this, mDatas, order_type);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(
                OrderTruckWorkerListActivity.this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rvSaleList.setAdapter(adapter);
        setInitListener();
        // The string argument is ignored: any callback from the adapter clears the rows and
        // reloads the whole list.
        adapter.setSonCustomerCallback(new GetStringCallBack() {
            @Override
            public void getData(String toWhere) {
                mDatas.clear();
                getSaleList(refresh);
            }
        });
        refresh_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getSaleList(refresh);
            }
        });
        refresh_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the last page has been seen, the gesture only stops the spinner and sends
                // no request.
                if (isLoadMore){
                    refresh_goods.finishLoadMore();
                }else{
                    page += 1;
                    getSaleList(loadMore);
                }

            }
        });
        //获取列表数据
        getSaleList(refresh);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code triggers a reload, but click starts the pickers only with 201.
        if (resultCode==RESULT_OK&&requestCode==1111){
            getSaleList(refresh);
        }
        if (resultCode==RESULT_OK&&requestCode==201){
            getSaleList(refresh);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_menu,R.id.tv_task_ok})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_task_ok:
                finish();
                break;
            case R.id.tv_menu:
                // A stored station of "6" opens WorkerMainListActivity and any other value opens
                // OrderWorkerListActivity. Both get the task id and isAdd "1" under request code
                // 201, so a RESULT_OK return reloads this list.
                if (stationName.equals("6")){
                    Intent intent = new Intent(getApplication(), WorkerMainListActivity.class);
                    intent.putExtra("taskId",taskId);
                    intent.putExtra("isAdd","1");
                    startActivityForResult(intent, 201);
                }else {
                    Intent intent = new Intent(getApplication(), OrderWorkerListActivity.class);
                    intent.putExtra("taskId",taskId);
                    intent.putExtra("isAdd","1");
                    startActivityForResult(intent, 201);
                }

                break;
            default:
                break;
        }
    }
    /**
     * 获取装车人员列表
     */
    private void getSaleList(int loadState) {
        // Checking first avoids calling show on a dialog that is already visible when calls
        // overlap, for example a pull-to-refresh during the first load.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> args = new HashMap<>();
        args.put("pid",taskId);
        OkManager.getInstance().doPost("https://api.example/api.php/getTaskUser", args, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("-task-", "------response:" + response);
                // Dismissed before parsing, so the dialog closes even when parsing throws.
                mDialog.dismiss();
                OrderTruckWorkerListBean htBaseData = null;
                try {
                    htBaseData = JsonUtils.fromJson(response,OrderTruckWorkerListBean.class);
                    // A null bean only shows a toast. A null body on refresh empties the list and
                    // marks the last page. Otherwise the rows are copied in.
                    if (htBaseData != null) {
                        if (htBaseData.getBody() != null) {
                            // A refresh replaces the rows and re-enables load-more. RESULT_OK
                            // lets the caller see success.
                            if (loadState == refresh) {
                                mDatas.clear();
                                mDatas.addAll(htBaseData.getBody().getDatas());
                                adapter.notifyDataSetChanged();
                                refresh_goods.finishRefresh();
                                isLoadMore=false;
                                setResult(RESULT_OK);
                            } else if (loadState == loadMore) {
                                // Example: a load-more that returns 7 rows (7 < 10) sets
                                // isLoadMore, so the next load-more gesture sends no request; the
                                // 7 rows then replace the rows on screen.
                                if (htBaseData.getBody().getDatas().size()<per)isLoadMore=true;
                                mDatas.clear();
                                mDatas.addAll(htBaseData.getBody().getDatas());
                                adapter.notifyDataSetChanged();
                                refresh_goods.finishLoadMore();
                            }
                        } else {
                            // A refresh with no body empties the visible list and blocks load-more
                            // until the next successful refresh.
                            if (loadState == refresh) {
                                isLoadMore=true;
                                refresh_goods.finishRefresh();
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                            } else if (loadState == loadMore) {
                                refresh_goods.finishLoadMore();
                            }
                        }
                    } else {
                        Toast.makeText(OrderTruckWorkerListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String str) {
                // Only dismisses the dialog and shows a toast; the refresh and load-more
                // indicators are left as they are.
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + str);
                Toast.makeText(OrderTruckWorkerListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 判断是否有选中的人员
     * return true：有数据
     */
    private boolean CheckmListadd() {
        // Rebuilds mList_add on every call from the ids of rows whose isClick flag is set. The
        // result is whatever CheckNull.getBody reports for that list.
        mList_add = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isClick()) {
                mList_add.add(mDatas.get(i).getId());
            }
        }
        if (CheckNull.getBody(mList_add)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called from initListener after the adapter is attached; its body is empty.
     */
    private void setInitListener() {
    }

}
