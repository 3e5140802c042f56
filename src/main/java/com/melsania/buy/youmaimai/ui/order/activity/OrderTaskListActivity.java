/*
 * Lists the orders that belong to one task; the task id arrives in the "task_id" extra.
 * initListener reads the extras, builds the list and refresh layout, registers the row callbacks,
 * then loads the orders. Each successful load replaces mDatas in place, so the adapter that shares
 * the list sees the change. A refresh also shows the order count and the summed commission and
 * sets RESULT_OK. Row icon 1 confirms and deletes an order, both on the server and from id lists
 * kept in preferences. Icons 2 and 3 open TaskManageActivity to move the order. Coming back from
 * the add screen (201) or the move screen (1111) reloads the list.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderTaskListAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.TaskListBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.ListUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：任务订单明细
 */
public class OrderTaskListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.rl_ordertask_task)
    RelativeLayout rl_ordertask_task;
    @BindView(R.id.bt_ordertask_task)
    Button bt_ordertask_task;

    @BindView(R.id.tv_task_order)
    TextView tv_order;
    @BindView(R.id.tv_task_price)
    TextView tv_price;

    /**
     * page is reset to 1 on refresh and increased on load-more. The request in getSaleList sends
     * only the task id.
     */
    private int page = 1, per = 10;
    OrderTaskListAdapter adapter;
    String userid = "";
    private String starttime = "", endtime = "";
    /**
     * These codes are passed to getSaleList so its callbacks know whether to finish a refresh or a
     * load-more.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    /**
     * Because it is static, it is shared by all instances of this activity. It becomes true when a
     * refresh returns no body, after which load-more only stops its spinner. A refresh that
     * returns data sets it back to false.
     */
    private static boolean isLoadMore = false;

    /**
     * The adapter holds this same list. After the adapter is built it must be changed in place
     * with clear, addAll or remove; assigning a new list would leave the adapter showing the old
     * one.
     */
    private ArrayList<TaskListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    private LoadingDialog mDialog;
    private int order_type;
    /**
     * Sent as taskId in both requests and forwarded to the add screen. It stays empty when the
     * extra is missing.
     */
    private String type_id = "";   //任务订单为任务id

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_ordertask_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // All setup happens here rather than in initData, including the first load at the end.
        userid = SpUtil.getString(getApplication(), "userId");
        order_type = getIntent().getIntExtra("order_type", 0);
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.VISIBLE);

        tvMenu.setText("添加");
        tvTitle.setText("任务订单明细");
        rl_ordertask_task.setVisibility(View.GONE);
        bt_ordertask_task.setVisibility(View.GONE);
        if (getIntent().getStringExtra("task_id") != null) {
            type_id = getIntent().getStringExtra("task_id");
        }
        // This must run before the adapter is created below, because the adapter keeps whatever
        // list reference it is given.
        mDatas = new ArrayList<TaskListBean.BodyBean.DatasBean>();

        // The dialog cannot be cancelled. getSaleList shows it, and both of its callbacks and
        // onDestroy dismiss it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderTaskListAdapter(OrderTaskListActivity.this, mDatas, order_type);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rvSaleList.setAdapter(adapter);
        // Registered only after the adapter exists, since it calls a method on the adapter.
        setInitListener();

        refresh_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always starts again from the first page.
                page = 1;
                getSaleList(refresh);
            }
        });

        refresh_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once a refresh has returned no body, load-more stops the spinner and sends no
                // request.
                if (isLoadMore) {
                    refresh_goods.finishLoadMore();
                } else {
                    page++;
                    getSaleList(loadMore);
                }
            }
        });
        getSaleList(refresh);
    }

    private void setInitListener() {

        // Sorts taps by icon: 1 deletes, 2 moves after a confirmation, 3 moves at once, and other
        // values are ignored.
        adapter.setOnItemClickListener(new OrderTaskListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int icon, String startTime) {
                switch (icon) {
                    case 1:  //删除订单
                        CustomBaseDialog dialog = new CustomBaseDialog(mContext, "确认删除当前订单?", "确认", "取消", "提示");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                // The row is looked up when the user confirms, using the position
                                // captured at tap time.
                                String order_id1 = mDatas.get(position).getOrder_id();
                                String task_id = mDatas.get(position).getTask_id();
                                delOrder(task_id, order_id1, position);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        break;

                    case 2://move
                        // Confirming opens the same move screen as icon 3. Its result is handled
                        // under request code 1111.
                        HintMessageDialog.showTwoBtnDialog(OrderTaskListActivity.this, "确定将该订单指派到其它任务中吗？",
                                "取消", "确定", new HintMessageDialog.OnClickTwoListener() {

                                    @Override
                                    public void right() {
                                        String order_id1 = mDatas.get(position).getOrder_id();
                                        Intent intent = new Intent(OrderTaskListActivity.this, TaskManageActivity.class);
                                        intent.putExtra("order_id", order_id1);
                                        intent.putExtra("move", "2");
                                        startActivityForResult(intent, 1111);
                                    }

                                    @Override
                                    public void left() {

                                    }

                                });
                        break;
                    // Opens the move screen with no confirmation. "move" is "2" and the request
                    // code is 1111, as in icon 2.
                    case 3:
                        String order_id = mDatas.get(position).getOrder_id();
                        Intent intent = new Intent(OrderTaskListActivity.this, TaskManageActivity.class);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("move", "2");
                        startActivityForResult(intent, 1111);

                        break;
                    default:
                        break;
                }

            }
        });
    }

    private List<TaskListBean.BodyBean.DatasBean> addDatas = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decodes the "mdata" JSON from the returned screen. It drops returned rows whose task id
        // is already in mDatas and appends the rest. If parsing or comparing throws, the stack
        // trace is printed and the current rows stay as they are.
        if (resultCode == RESULT_OK && data != null) {
            String stringExtra = data.getStringExtra("mdata");
            try {
                addDatas = new Gson().fromJson(stringExtra, new TypeToken<List<TaskListBean.BodyBean.DatasBean>>() {
                }.getType());
                for (int i = 0; i < addDatas.size(); i++) {
                    for (int j = 0; j < mDatas.size(); j++) {
                        if (addDatas.get(i).getTask_id().equals(mDatas.get(j).getTask_id())) {
                            addDatas.remove(addDatas.get(i));
                        }
                    }
                }
                if (addDatas.size() > 0) {
                    mDatas.addAll(addDatas);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These reloads run for any result code, so coming back from the add or move screen always
        // refetches from the server.
        if (requestCode == 201) {
            getSaleList(refresh);
        }

        if (requestCode == 1111) {
            getSaleList(refresh);
        }


    }


    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // The add screen gets this task's id; its result arrives under request code 201.
                Intent intent = new Intent(OrderTaskListActivity.this, OrderTaskListAddActivity.class);
                intent.putExtra("task_id", type_id);
                startActivityForResult(intent, 201);
                break;
            default:
                break;

        }

    }

    /**
     * Dismisses the loading dialog so it is not left attached when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }

    }


    private void getSaleList(final int loadState) {
        // The dialog is shown only if it is not already open, so overlapping loads do not show it
        // twice.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> userInfo = new HashMap<>();
        userInfo.put("taskId", type_id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getTaskOrder", userInfo, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                try {
                    TaskListBean bean = JsonUtils.fromJson(response, TaskListBean.class);
                    LogUtils.d("-订单列表-", "---hashMap---response: " + response);
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            // A refresh replaces every row, allows load-more again, updates the
                            // totals and reports RESULT_OK to the caller.
                            if (loadState == refresh) {
                                mDatas.clear();
                                mDatas.addAll(bean.getBody().getDatas());
                                adapter.notifyDataSetChanged();
                                refresh_goods.finishRefresh();
                                isLoadMore = false;

                                // The count comes from the response list. Right after the
                                // replacement above, that list has the same size as mDatas.
                                tv_order.setText("合计订单:" + bean.getBody().getDatas().size() + "个,  ");
                                // Sums order_money over all rows with a non-empty value, parsing
                                // each as a double. For
                                // example, "12.5" and "7.5" give 20.0, shown as "合计提成:20.0元".
                                Double i = 0.00;
                                for (int j = 0; j < mDatas.size(); j++) {
                                    String money = mDatas.get(j).getOrder_money();
                                    if (money != null && !money.trim().isEmpty()) {
                                        i = i + Double.parseDouble(money.trim());
                                    }

                                }
                                tv_price.setText("合计提成:" + i + "元");
                                setResult(RESULT_OK);
                            } else if (loadState == loadMore) {
                                mDatas.clear();
                                mDatas.addAll(bean.getBody().getDatas());
                                adapter.notifyDataSetChanged();
                                refresh_goods.finishLoadMore();
                            }
                        } else {

                            // With no body, a refresh empties the list, turns load-more into a
                            // no-op and still reports RESULT_OK.
                            if (loadState == refresh) {
                                isLoadMore = true;
                                refresh_goods.finishRefresh();
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                                setResult(RESULT_OK);
                            } else if (loadState == loadMore) {
                                refresh_goods.finishLoadMore();
                            }

                        }

                    } else {
                        // A null parse result only shows the "暂无更多数据" toast. Neither spinner is
                        // finished on this branch.
                        Toast.makeText(OrderTaskListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Stops the spinner that matches the request, then shows a general network-error
                // toast.
                mDialog.dismiss();
                if (loadState == refresh) {
                    refresh_goods.finishRefresh();
                } else if (loadState == loadMore) {
                    refresh_goods.finishLoadMore();
                }
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(OrderTaskListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Deletes the order on the server. On success it updates three stored id lists and removes the
     * row at position.
     */
    private void delOrder(String taskId, String order_id, int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", order_id);
        hashMap.put("taskId", taskId);

        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));

        OkManager.getInstance().doPost("https://shop.example/api.php/delTaskOrder", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetCustomerListBean bean = JsonUtils.fromJson(response, GetCustomerListBean.class);
                    // The response code is compared as the string "200". Any other code shows the
                    // server's message and leaves the list unchanged.
                    if ("200".equals(bean.getHead().getCode())) {
                        NToast.shortToast(OrderTaskListActivity.this, bean.getHead().getMsg());
                        // Builds the list of removed ids. The deleted id is added to the stored
                        // "mList_ids_remove" list if that list is non-empty, otherwise to a new
                        // list. order_id must parse as an integer here.
                        List<Integer> id_list = new ArrayList<Integer>();
                        if (SpUtil.getList(mContext, "mList_ids_remove") != null && SpUtil.getList(mContext, "mList_ids_remove").size() > 0) {
                            id_list = SpUtil.getList(mContext, "mList_ids_remove");
                            id_list.add(Integer.valueOf(order_id));
                        } else {
                            id_list.add(Integer.valueOf(order_id));
                        }

                        // Each of "mList_ids" and "mList_ids_truck", when stored and non-empty, is
                        // passed together with the removed ids to ListUtils.removeSame. The result
                        // is stored back under the same key.
                        if (SpUtil.getList(mContext, "mList_ids") != null && SpUtil.getList(mContext, "mList_ids").size() > 0) {
                            List<Integer> list = SpUtil.getList(mContext, "mList_ids");
                            list = ListUtils.removeSame(list, id_list);
                            SpUtil.putList(mContext, "mList_ids", list);
                        }

                        if (SpUtil.getList(mContext, "mList_ids_truck") != null && SpUtil.getList(mContext, "mList_ids_truck").size() > 0) {
                            List<Integer> list = SpUtil.getList(mContext, "mList_ids_truck");
                            list = ListUtils.removeSame(list, id_list);
                            SpUtil.putList(mContext, "mList_ids_truck", list);
                        }

                        // Saves the removed ids, including this one, so later deletions add to the
                        // same list.
                        SpUtil.putList(mContext, "mList_ids_remove", id_list);
                        // Removes the row at the position captured when the delete was confirmed.
                        // A full rebind follows the removal notice.
                        mDatas.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyDataSetChanged();
                    } else {
                        NToast.shortToast(OrderTaskListActivity.this, bean.getHead().getMsg());
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the message is shown; the row and the stored lists are left
                // unchanged.
                Toast.makeText(OrderTaskListActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
