/*
 * Lets the user tick workers from a paged server list, then either hands the picked ids back to
 * the caller or posts them to create a group. initListener reads the intent extras, wires the
 * adapter and the refresh and load-more listeners, then loads page 1 through getSaleList, which
 * fills mDatas and notifies the adapter. Each checkbox tap sets the row's click flag, and
 * CheckmListadd rebuilds mList_add from every ticked row. On confirm, a "worker" extra of "1"
 * returns mList_add with result 201; any other value joins the ids through getUserid and
 * createGroup posts them, finishing with result 202 when the server answers "200".
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderWorkerListAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.OrderWorkerListBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.CheckNull;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 批量创建小工组
 */
public class OrderCreateGroupActivity extends BaseActivity {
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_task_ok)
    TextView tv_ok;
    @BindView(R.id.ll_data)
    RelativeLayout ll_data;
    private LoadingDialog mDialog;
    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    /**
     * Static, so its value is shared by every instance of this activity. It is set true when a
     * page comes back short or a refresh has no body, which makes onLoadMore stop fetching; a
     * refresh with a body sets it back to false.
     */
    private static boolean isLoadMore = false;
    OrderWorkerListAdapter adapter;
    /**
     * One-based page index: pull-to-refresh resets it to 1 and each load more raises it before the
     * request, so the second swipe asks for page 3 of per = 10 rows.
     */
    private int page = 1;
    private int per = 10;
    /**
     * Tags passed to getSaleList that choose between replacing the list (refresh) and appending to
     * it (loadMore).
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    String userid = "";
    private String ids = ""; //选中的货号
    private String taskId = ""; // 派工单ID
    private String isAdd = ""; // 是否追加商品
    private ArrayList<OrderWorkerListBean.BodyBean.Roles> mDatas = new ArrayList<>();
    private ArrayList<TaskSaoBean.BodyBean.DatasBean> mDatas_clear = new ArrayList<>();
    private List<OrderWorkerListBean.BodyBean.Roles> addDatas = new ArrayList<>();

    /**
     * Set from the "list_user" extra of a result for request 201.
     */
    private String list_more_user = ""; //追加小工列表用
    /**
     * Stays null until the first checkbox tap; both confirm branches treat null the same as empty.
     */
    private List<String> mList_add; //批量创建小工成员列表
    private List<Integer> mList_ids = new ArrayList<>(); // 此任务中的小工列表
    /**
     * Taken from the "mList_ids" extra when the caller supplies it.
     */
    private List<Integer> mList_ids_old = new ArrayList<>(); // 派工单已存在的小工列表
    private String worker = "";

    private int order_type;//H端-派工单传订单类型（正常订单，意向订单，计划订单）

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_creategroup_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Registers this activity with the shared activity stack manager.
        ActivityStackManager.addActivity(this);
        userid = SpUtil.getString(getApplication(), "userId");
        order_type = getIntent().getIntExtra("order_type",0);

        // 隐藏右侧新增按钮
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.GONE);
        tvTitle.setText("选择小工");
        tvTitle.setTextSize(16);
        // Each extra replaces its "" default only when present, so these string fields are never
        // null.
        if (getIntent().getStringExtra("ids") != null) {
            ids = getIntent().getStringExtra("ids");
        }
        if (getIntent().getStringExtra("worker") != null) {
            worker = getIntent().getStringExtra("worker");
        }
        if ((ArrayList) getIntent().getSerializableExtra("mList_ids") != null) {
            mList_ids_old = (ArrayList) getIntent().getSerializableExtra("mList_ids");
        }
        if (getIntent().getStringExtra("taskId") != null) {
            taskId = getIntent().getStringExtra("taskId");
        }
        if (getIntent().getStringExtra("isAdd") != null) {
            isAdd = getIntent().getStringExtra("isAdd");
        }
        // The adapter is handed this same list, so later clear and addAll calls on mDatas show up
        // after notifyDataSetChanged.
        mDatas = new ArrayList<>();
        // Not cancelable; getSaleList shows it and both network callbacks dismiss it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderWorkerListAdapter(OrderCreateGroupActivity.this, mDatas,order_type);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rvSaleList.setAdapter(adapter);

        // Must run after the adapter is created, because it registers the row click listener on
        // that adapter.
        setInitListener();

        refresh_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getSaleList(refresh);
            }
        });
        refresh_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // True means the last page was already reached, so only the load-more spinner is
                // stopped and no request is made.
                if (isLoadMore) {
                    refresh_goods.finishLoadMore();
                } else {
                    page++;
                    getSaleList(loadMore);
                }
            }
        });
        // Initial load of page 1 when the screen opens.
        getSaleList(refresh);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from request 1111 reloads the list, but page is not reset here.
        if (resultCode == RESULT_OK) {
            //refresh
            if (requestCode == 1111) {
                getSaleList(refresh);
            }
        }
        // Checked whatever the result code is; only a non-null data intent updates list_more_user.
        if (requestCode == 201) {
            if (data != null) {
                list_more_user = data.getStringExtra("list_user"); //回显用字符串集合
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_task_ok})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_task_ok:
                // "1" selects return mode, where the picks go back to the caller instead of being
                // posted here.
                if (worker.equals("1")) {
                    if (mList_add != null && mList_add.size() > 0) {
                        // Reuses the launching intent, so its original extras are returned along
                        // with list_user.
                        Intent intent_add = getIntent();
                        LogUtils.d("----addTask-===mList_add-222222-", mList_add + "");
                        intent_add.putExtra("list_user", (Serializable) mList_add);
                        setResult(201, intent_add);
                        finish();
                    } else {
                        Toast.makeText(this, "暂无添加人员", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // getUserid returns "" when nothing is selected, which falls through to the
                    // toast.
                    if (getUserid() != "") {
                        createGroup(getUserid());
                    } else {
                        Toast.makeText(this, "暂未添加小工", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the id string by printing mList_add and cutting off the brackets: ["12","15"] prints
     * as "[12, 15]" and becomes "12, 15", with a space after each comma. Gives "" for a null or
     * empty selection.
     */
    private String getUserid() {
        String thisList = "";
        if (mList_add != null && mList_add.size() > 0) {
            thisList = String.valueOf(mList_add);
            thisList = thisList.substring(thisList.indexOf("[") + 1, thisList.indexOf("]"));
        }
        return thisList;
    }

    private void createGroup(String str) {
        Map<String, Object> args = new HashMap<>();
        args.put("user_id", str);
        // The length check alone already rejects the empty string, so empty input only shows the
        // toast and sends nothing.
        if (str.length() > 0 && !"".equals(str)) {
            OkManager.getInstance().doPost(this, "https://shop.example/api.php/addPeopleGroup", args,
                    new ResponseCallback<Response>(this) {
                        @Override
                        public void ok(Response bean) throws Exception {
                            // The selection is cleared before the response code is checked, so a
                            // rejected request also drops the picks until the next tap rebuilds
                            // them.
                            mList_add.clear();
                            if (bean.getHead().getCode().equals("200")) {
                                NToast.shortToast(getApplication(), bean.getHead().getMsg());
                                setResult(202);
                                finish();
                            } else {
                                NToast.shortToast(getApplication(), bean.getHead().getMsg());
                            }
                        }
                    });
        } else {
            NToast.shortToast(getApplication(), "小工不能为空！");
        }

    }

    /**
     * Posts a request for page number page with per rows; tag decides whether the result replaces
     * mDatas or is appended to it.
     */
    private void getSaleList(int tag) {
        // Skips show when the dialog is already visible, for example if refresh and load more
        // overlap.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("station", 1);
        // The owner id saved in shared preferences scopes which workers are listed.
        map.put("pid", SpUtil.getString(this, "owner_id"));
        map.put("if_pass", -1);//是否查询有效无效小工  -1 默认查询有效小工    0 查询无效
        map.put("page", page);
        map.put("per", per);
        OkManager.getInstance().doPost("https://shop.example/api.php/getPeople", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                try {
                    // A parse IOException is only printed, leaving the dialog dismissed and the
                    // list unchanged.
                    OrderWorkerListBean recordList = JsonUtils.fromJson(result, OrderWorkerListBean.class);
                    if (recordList != null) {
                        if (recordList.getBody() != null) {
                            // A refresh replaces the list; a load-more page is appended.
                            if (tag == refresh) {
                                mDatas.clear();
                            }
                            if (recordList.getBody().getRoles() != null) {
                                mDatas.addAll(recordList.getBody().getRoles());
                            }
                            // Both a refresh and a load-more response notify the adapter. Load more
                            // keeps rows ticked that are still in the selection.
                            if (tag == refresh) {
                                adapter.notifyDataSetChanged();
                                refresh_goods.finishRefresh();
                                isLoadMore = false;
                            } else if (tag == loadMore) {
                                if (mList_add != null) {
                                    // Walks the whole of mDatas, not just the new page, and only
                                    // ever sets the flag to true.
                                    for (OrderWorkerListBean.BodyBean.Roles role : mDatas) {
                                        if (mList_add.contains(role.getId())) {
                                            role.setClick(true);
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                // A page shorter than 10 rows marks the end: with per = 10, a page
                                // of 7 rows sets isLoadMore so the next swipe fetches nothing.
                                if (recordList.getBody().getRoles() == null
                                        || recordList.getBody().getRoles().size() < 10) {
                                    isLoadMore = true;
                                }
                                refresh_goods.finishLoadMore();
                            }
                            // The refresh layout, and with it the list, is hidden whenever no rows
                            // are loaded.
                            if (mDatas.size() > 0) {
                                refresh_goods.setVisibility(View.VISIBLE);
                            } else {
                                refresh_goods.setVisibility(View.GONE);
                            }
                        } else {
                            // A refresh with no body empties the list and blocks load more until a
                            // later refresh does return a body.
                            if (tag == refresh) {
                                isLoadMore = true;
                                refresh_goods.finishRefresh();
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                            } else if (tag == loadMore) {
                                refresh_goods.finishLoadMore();
                            }
                            if (mDatas.size() > 0) {
                                refresh_goods.setVisibility(View.VISIBLE);
                            } else {
                                refresh_goods.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A null parse result only produces a toast; the list stays as it was.
                        Toast.makeText(OrderCreateGroupActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                // A network failure dismisses the dialog and shows a toast, but leaves page as
                // already advanced.
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(OrderCreateGroupActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setInitListener() {

        adapter.setOnItemClickListener(new OrderWorkerListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String tag) {
                switch (type) {
                    // Row click types 0 and 1 are both handled by reading the checkbox in the
                    // tapped row.
                    case 0:
                    case 1:
                        // The row's click flag follows the checkbox state, so rows that scroll
                        // away and come back keep their tick through the data.
                        mDatas.get(position).setClick(view.<CheckBox>findViewById(R.id.cb_orderworker).isChecked());
                        CheckmListadd();
                        break;
                }
            }
        });

    }

    /**
     * Rebuilds mList_add from scratch on each tap, in list order, keeping only ticked rows whose
     * id is non-null. Returns the result of CheckNull.getBody on the new list.
     */
    private boolean CheckmListadd() {
        mList_add = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isClick() && mDatas.get(i).getId() != null && mDatas.get(i).getId() != "") {
                mList_add.add(mDatas.get(i).getId());
            }
        }
        if (CheckNull.getBody(mList_add)) {
            return true;
        } else {
            return false;
        }
    }
}
