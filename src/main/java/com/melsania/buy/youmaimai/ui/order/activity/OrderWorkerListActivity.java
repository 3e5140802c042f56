/*
 * Lets the user choose workers for a task or an order and submit them. One RecyclerView shows
 * either a paged list of single workers or a list of worker groups. The mode is read from the
 * "isGroup" preference in initData, and a long horizontal swipe rewrites that preference and runs
 * initData again. Row clicks rebuild mList_add, and getUserid joins it with IDs returned by the
 * more-workers screen into one comma-separated string that addTask posts. initData relies on the
 * adapters and dialog that initListener creates, and both loaders share page, isLoadMore and
 * mDialog.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderWorkerGroupListAdapter;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderWorkerListAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.OrderWorkerGroupListBean;
import com.melsania.buy.youmaimai.ui.order.bean.OrderWorkerListBean;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.CheckNull;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.ListUtils;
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

public class OrderWorkerListActivity extends BaseActivity {

    /**
     * Request-type codes passed to getSaleList and getGroupData; they decide whether a response
     * replaces the rows and finishes the refresh, or finishes the load-more footer.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    /**
     * Static, so it is shared by every instance of this activity and outlives it within the
     * process; once true, the load-more listener only closes the footer and sends no request,
     * until a successful refresh sets it back to false.
     */
    private static boolean isLoadMore = false;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    OrderWorkerListAdapter adapter;
    OrderWorkerGroupListAdapter adapter_group;

    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.ll_data)
    RelativeLayout ll_data;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty_new)
    TextView tv_empty_new;
    @BindView(R.id.tv_task_ok)
    TextView tv_ok;

    @BindView(R.id.tv_task_creategroup)
    TextView tv_creategroup;
    @BindView(R.id.et_orderworker_beizhu)
    TextView et_orderworker_beizhu;

    @BindView(R.id.iv_worker_sign)
    ImageView iv_worker_sign;
    @BindView(R.id.iv_group_sign)
    ImageView iv_group_sign;
    /**
     * Pointer position at the last ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2), compared in
     * dispatchTouchEvent to detect a horizontal swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    private LoadingDialog mDialog;
    /**
     * page is 1-based and sent with per in worker mode; the end-of-list checks compare a page's
     * size with the literal 10, so they agree with per only while per stays 10.
     */
    private int page = 1;
    private int per = 10;
    String userid = "";
    private int order_type;
    /**
     * ids, taskId and isAdd keep these empty defaults unless the launching intent supplies them,
     * so the equals calls on them never meet null; isAdd equal to "1" switches addTask to the
     * task-distribution request.
     */
    private String ids = "";
    private String taskId = "";
    private String isAdd = "";
    private String isGroup = "";

    /**
     * mDatas backs the worker adapter and mDatas_Group backs the group adapter; both are only
     * cleared and refilled in place after the adapters are built, so each adapter keeps seeing the
     * same list object.
     */
    private ArrayList<OrderWorkerListBean.BodyBean.Roles> mDatas = new ArrayList<>();
    private ArrayList<OrderWorkerGroupListBean.Datas> mDatas_Group = new ArrayList<>();
    /**
     * Saved under the "newData" preference key after a task is created in addTask.
     */
    private ArrayList<TaskSaoBean.BodyBean.DatasBean> mDatas_clear = new ArrayList<>();
    private List<OrderWorkerListBean.BodyBean.Roles> addDatas = new ArrayList<>();
    /**
     * IDs of the current selection, rebuilt by CheckmListadd on each row click; it stays null
     * until the first click, and getUserid treats null like empty.
     */
    private List<String> mList_add;
    /**
     * ID string returned by the more-workers screen (request 201); getUserid appends it after the
     * selected IDs.
     */
    private String list_more_user = "";
    /**
     * After a task is created, the stored "mList_ids" list is merged with mList_ids_old, which
     * came from the intent, and saved back.
     */
    private List<Integer> mList_ids = new ArrayList<>();
    private List<Integer> mList_ids_old = new ArrayList<>();
    List<OrderWorkerGroupListBean.Datas> list = new ArrayList<>();

    /**
     * Gate the swipe directions: only the swipe that leads to the mode not currently shown is
     * acted on, so worker mode allows right-to-left only and group mode allows left-to-right only.
     */
    private boolean isAnimLeft = true;
    private boolean isAnimRight = true;


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_workergroup_list;
    }

    @Override
    protected void initListener() {
        // Registers this activity with ActivityStackManager, whose finishActivity is called after
        // a task is created.
        ActivityStackManager.addActivity(this);
        userid = SpUtil.getString(getApplication(), "userId");
        // Defaults to 0 when absent and is handed to both adapters.
        order_type = getIntent().getIntExtra("order_type", 0);
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("更多职员");
        tvTitle.setTextSize(16);
        if (getIntent().getStringExtra("ids") != null) {
            ids = getIntent().getStringExtra("ids");
        }
        // The extra is cast unchecked to ArrayList<Integer>; when absent, the empty list made at
        // the field stays in place.
        if ((ArrayList<Integer>) getIntent().getSerializableExtra("mList_ids") != null) {
            mList_ids_old = (ArrayList<Integer>) getIntent().getSerializableExtra("mList_ids");
        }
        if (getIntent().getStringExtra("taskId") != null) {
            taskId = getIntent().getStringExtra("taskId");
        }
        if (getIntent().getStringExtra("isAdd") != null) {
            isAdd = getIntent().getStringExtra("isAdd");
        }
        // Replaced before the adapters are built, so the worker adapter receives this exact list
        // instance.
        mDatas = new ArrayList<>();

        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built up front; initData attaches only the one for the current mode,
        // and swiping later swaps between them.
        adapter = new OrderWorkerListAdapter(this, mDatas, order_type);
        adapter_group = new OrderWorkerGroupListAdapter(this, mDatas_Group, order_type);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
    }

    @Override
    protected void initData() {
        // Any stored value other than "group", including an empty one, selects the single-worker
        // mode.
        isGroup = SpUtil.getString(mContext, "isGroup");
        if (isGroup.equals("group")) {
            tvTitle.setText("小工分组列表");
            iv_group_sign.setImageResource(R.drawable.round_blue_bg);
            iv_worker_sign.setImageResource(R.drawable.round_gray_bg);
            isAnimLeft = false;
            isAnimRight = true;
        } else {
            tvTitle.setText("小工岗位列表");
            iv_group_sign.setImageResource(R.drawable.round_gray_bg);
            iv_worker_sign.setImageResource(R.drawable.round_blue_bg);
            isAnimLeft = true;
            isAnimRight = false;
        }
        if (isGroup.equals("group")) {
            rvSaleList.setAdapter(adapter_group);
        } else {
            rvSaleList.setAdapter(adapter);
        }
        // Must follow the mode check, because setInitListener attaches a click listener only to
        // the adapter of the current mode.
        setInitListener();
        // initData runs again after every swipe, so these listeners are reset each time and always
        // read the current isGroup.
        refresh_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from the first page.
                page = 1;
                if (isGroup.equals("group")) {
                    getGroupData(refresh);
                } else {
                    getSaleList(refresh);
                }
            }
        });
        refresh_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (isLoadMore) {
                    refresh_goods.finishLoadMore();
                } else {
                    // page is raised before the request; getSaleList lowers it again on failure.
                    // getGroupData sends no page, so in group mode a load-more fetches the full
                    // group list again.
                    page++;
                    if (isGroup.equals("group")) {
                        getGroupData(loadMore);
                    } else {
                        getSaleList(loadMore);
                    }
                }
            }
        });
        // First load when the screen opens or after a mode switch.
        if (isGroup.equals("group")) {
            getGroupData(refresh);
        } else {
            getSaleList(refresh);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1111 comes from the empty-state button; only a RESULT_OK answer reloads, and it
        // reloads the group list whatever the current mode.
        if (resultCode == RESULT_OK && requestCode == 1111) {
            getGroupData(refresh);
        }
        // Request 201 is the more-workers screen; its "list_user" string is kept whenever data
        // comes back, whatever the result code.
        if (requestCode == 201 && data != null) {
            list_more_user = data.getStringExtra("list_user");
        }
        // Request 202 is the create-group screen; the current mode is reloaded whatever the result
        // code.
        if (requestCode == 202) {
            if (isGroup.equals("group")) {
                getGroupData(refresh);
            } else {
                getSaleList(refresh);
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_task_ok, R.id.tv_task_creategroup, R.id.tv_empty_new})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回按钮
                finish();
                break;
            case R.id.tv_empty_new:
                // Opens WorkerStaffInfoActivity under request 1111, which onActivityResult answers
                // with a group reload.
                Intent intent_group = new Intent(this, WorkerStaffInfoActivity.class);
                startActivityForResult(intent_group, 1111);
                break;
            case R.id.tv_task_ok://确定指派小工
                // Submits only when getUserid yields at least one ID; otherwise a toast is shown.
                if (getUserid() != "") {
                    addTask(getUserid());
                } else {
                    Toast.makeText(this, "暂未添加小工", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_menu://指派更多小工
                Intent intent = new Intent(this, OrderMoreWorkerListActivity.class);
                startActivityForResult(intent, 201);
                break;
            case R.id.tv_task_creategroup://创建分组
                // Opens the create-group screen under request 202 with the current taskId and the
                // fixed extras worker "2" and isAdd "1".
                Intent intent_creategroup = new Intent(getApplication(), OrderCreateGroupActivity.class);
                intent_creategroup.putExtra("taskId", taskId);
                intent_creategroup.putExtra("worker", "2");
                intent_creategroup.putExtra("isAdd", "1");
                startActivityForResult(intent_creategroup, 202);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the comma-separated user ID string for addTask from List.toString of mList_add with
     * the brackets cut off, then appends list_more_user. Example: mList_add ["5","8"] becomes "[5,
     * 8]", then "5, 8", and with list_more_user "12" the result is "5, 8,12". The space that
     * toString puts after each comma is kept. With no selection the result is list_more_user
     * alone, and with neither it is "".
     */
    private String getUserid() {
        String str = "";
        if (mList_add != null && mList_add.size() > 0) {
            str = String.valueOf(mList_add);
            str = str.substring(str.indexOf("[") + 1, str.indexOf("]"));
            if (list_more_user != null && !list_more_user.equals("")) {
                str = str + "," + list_more_user;
            }
        } else {
            String str_moreuser = list_more_user;
            if (str_moreuser != null && !str_moreuser.equals("")) {
                str = str_moreuser;
            }
        }
        return str;
    }

    /**
     * 获取小工列表
     */
    private void getSaleList(int type) {
        // The dialog is shown only if not already visible and is dismissed first thing in both
        // callbacks.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

        // Fixed station and if_pass values plus the owner_id preference, the current page and the
        // page size.
        Map<String, Object> map = new HashMap<>();
        map.put("station", 1);
        map.put("pid", SpUtil.getString(this, "owner_id"));
        map.put("if_pass", -1);
        map.put("page", page);
        map.put("per", per);

        OkManager.getInstance().doPost("https://api.shop.example/api.php/getPeople", map, new GetCallBack() {

            @Override
            public void onSuccess(String json) {
                mDialog.dismiss();
                try {
                    OrderWorkerListBean bean = JsonUtils.fromJson(json, OrderWorkerListBean.class);
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            // A refresh replaces the rows shown; a load-more page is appended.
                            if (type == refresh) {
                                mDatas.clear();
                            }
                            mDatas.addAll(bean.getBody().getRoles());
                            if (type == refresh) {
                                adapter.notifyDataSetChanged();
                                refresh_goods.finishRefresh();
                                isLoadMore = false;
                            } else if (type == loadMore) {
                                adapter.notifyDataSetChanged();
                                // Example: a load-more that returns 7 rows sets isLoadMore, so
                                // later pulls stop requesting; a full page of 10 leaves it false.
                                if (bean.getBody().getRoles().size() < 10) {
                                    isLoadMore = true;
                                }
                                refresh_goods.finishLoadMore();
                            }
                            // Shows the empty view instead of the list whenever no rows remain
                            // after this response.
                            if (mDatas.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                refresh_goods.setVisibility(View.VISIBLE);
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                                refresh_goods.setVisibility(View.GONE);
                            }
                        } else {
                            // A response without a body ends paging; on refresh it also empties
                            // the list, while on load-more the rows already shown stay.
                            if (type == refresh) {
                                isLoadMore = true;
                                refresh_goods.finishRefresh();
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                            } else if (type == loadMore) {
                                refresh_goods.finishLoadMore();
                            }
                            if (mDatas.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                refresh_goods.setVisibility(View.VISIBLE);
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                                refresh_goods.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Shown when the JSON parses to null; the dialog is already gone but the
                        // refresh or load-more indicator is left running.
                        Toast.makeText(OrderWorkerListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(OrderWorkerListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                // A failed load-more lowers page again, so the next pull asks for the same page.
                // Example: page 3 fails, page returns to 2, the next pull requests 3 again.
                if (type == refresh) {
                    refresh_goods.finishRefresh();
                } else if (type == loadMore) {
                    page--;
                    refresh_goods.finishLoadMore();
                }
            }
        });

    }

    /**
     * 获取小工分组
     */
    private void getGroupData(int type) {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // Only pid and personid are sent, with no page or per, so each response is the whole group
        // list.
        Map<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(this, "owner_id"));

        map.put("personid", SpUtil.getString(MyApplication.getInstance(), "person_id"));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getPeopleGroup", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                mDialog.dismiss();
                try {
                    OrderWorkerGroupListBean bean = JsonUtils.fromJson(json, OrderWorkerGroupListBean.class);
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            // Cleared before filling for both refresh and load-more, so in group
                            // mode a load-more replaces the rows instead of appending.
                            mDatas_Group.clear();
                            mDatas_Group.addAll(bean.getBody().getDatas());
                            if (type == refresh) {
                                adapter_group.notifyDataSetChanged();
                                refresh_goods.finishRefresh();
                                isLoadMore = false;
                            } else if (type == loadMore) {
                                adapter_group.notifyDataSetChanged();
                                if (bean.getBody().getDatas().size() < 10) {
                                    isLoadMore = true;
                                }
                                refresh_goods.finishLoadMore();
                            }
                            // Views change only when groups exist; with zero groups the list and
                            // empty view keep whatever visibility they had before.
                            if (mDatas_Group.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                refresh_goods.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (type == refresh) {
                                isLoadMore = true;
                                refresh_goods.finishRefresh();
                                mDatas_Group.clear();
                                adapter_group.notifyDataSetChanged();
                            } else if (type == loadMore) {
                                refresh_goods.finishLoadMore();
                            }
                            if (mDatas_Group.size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                refresh_goods.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        Toast.makeText(OrderWorkerListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(OrderWorkerListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                if (type == refresh) {
                    refresh_goods.finishRefresh();
                } else if (type == loadMore) {
                    refresh_goods.finishLoadMore();
                }
            }
        });
    }

    private void getGroupData2(boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(OrderWorkerListActivity.this, "https://api.shop.example/api.php/getPeopleGroup", map, new ResponseCallback<OrderWorkerGroupListBean>(OrderWorkerListActivity.this) {


            @Override
            public void ok(OrderWorkerGroupListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200") && bean.getBody().getDatas() != null) {
                    List<OrderWorkerGroupListBean.Datas> datas = bean.getBody().getDatas();
                    if (refresh) {
                        list = datas;

                        refresh_goods.finishRefresh();
                    } else {
                        list.addAll(datas);
                        refresh_goods.finishLoadMore();
                    }
                    List<OrderWorkerGroupListBean.Datas> datas1 = list;

                }
            }
        });
    }

    /**
     * Wires clicks for the current mode only. Group rows use type 0 to open details, 1 for the
     * checkbox and 2 to delete. Worker rows treat types 0 and 1 the same way.
     */
    private void setInitListener() {
        if (isGroup.equals("group")) {
            adapter_group.setOnItemClickListener(new OrderWorkerGroupListAdapter.ItemCommonClickListener_group() {
                @Override
                public void onItemClickListener(View view, int position, int type, String tag) {
                    switch (type) {
                        case 0:
                            Intent intent = new Intent(getApplication(), OrderGroupDetailsActivity.class);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("isAdd", "1");
                            // Hands the group's station user list to the details screen as a
                            // Serializable extra, so the list object must be Serializable at
                            // runtime.
                            intent.putExtra("mDatas_Group", (Serializable) mDatas_Group.get(position).getStation_users());
                            startActivity(intent);
                            break;
                        case 1:
                            // Group selection is single: a checked box makes mList_add hold only
                            // this group's user_id, and an unchecked box empties it.
                            adapter_group.setSelection(position);
                            CheckBox cb_orderworker = view.findViewById(R.id.cb_orderworker);
                            if (cb_orderworker.isChecked()) {
                                CheckmListadd(position);
                            } else {
                                mList_add.clear();
                            }
                            break;
                        case 2:
                            deleteGroup(mDatas_Group.get(position).getId());
                            break;
                    }
                }
            });
        } else {
            adapter.setOnItemClickListener(new OrderWorkerListAdapter.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(View view, int position, int type, String tag) {
                    switch (type) {
                        case 0:
                            CheckBox cb_orderworker = view.findViewById(R.id.cb_orderworker);
                            // Copies the checkbox state onto the row bean so CheckmListadd can
                            // rebuild the selection by scanning every row.
                            mDatas.get(position).setClick(cb_orderworker.isChecked());
                            CheckmListadd(position);
                            break;
                        case 1:
                            CheckBox cb_orderworker1 = view.findViewById(R.id.cb_orderworker);
                            mDatas.get(position).setClick(cb_orderworker1.isChecked());
                            CheckmListadd(position);
                            break;
                    }
                }

            });
        }
    }

    /**
     * true有选中，false无选中
     */
    private boolean CheckmListadd(int position) {
        // Builds a fresh list on every call. Group mode takes only the clicked group's user_id.
        // Worker mode collects the IDs of all rows whose click flag is set, in list order.
        // Example: with rows 0 to 3 and rows 1 and 3 checked, the list holds the IDs of rows 1 and
        // 3.
        mList_add = new ArrayList<>();
        if (isGroup.equals("group")) {
            mList_add.add(mDatas_Group.get(position).getUser_id());
        } else {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).isClick()) {
                    mList_add.add(mDatas.get(i).getId());
                }
            }
        }

        if (CheckNull.getBody(mList_add)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the group id to delPeopleGroup; a "200" code shows the server message and reloads the
     * group list, and any other code shows only the message.
     */
    private void deleteGroup(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(OrderWorkerListActivity.this, "https://api.shop.example/api.php/delPeopleGroup", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    getGroupData(refresh);
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Posts the chosen user IDs. With isAdd "1" it calls distributionTask with taskId and the note
     * under "remark"; otherwise it calls addTask with the order ids and the note under "remarks".
     */
    private void addTask(String user) {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        String str = "";
        HashMap<String, Object> map = new HashMap<>();
        if (isAdd.equals("1")) {
            map.put("taskId", taskId);
            str = "https://api.shop.example/api.php/distributionTask";
            if (et_orderworker_beizhu.getText() != "") {
                map.put("remark", String.valueOf(et_orderworker_beizhu.getText()));
            }
        } else {
            map.put("orderId", ids);
            str = "https://api.shop.example/api.php/addTask";
            if (et_orderworker_beizhu.getText() != "") {
                map.put("remarks", String.valueOf(et_orderworker_beizhu.getText()));
            }
        }
        // The string built by getUserid, for example "5, 8,12".
        map.put("userId", user);

        // An empty user string sends nothing; the dialog shown above is dismissed and a toast is
        // shown instead.
        if (user.length() > 0 && !"".equals(user)) {
            OkManager.getInstance().doPost(str, map, new GetCallBack() {
                @Override
                public void onSuccess(String json) {
                    mDialog.dismiss();
                    try {
                        Response response = JsonUtils.fromJson(json, Response.class);
                        if ("200".equals(response.getHead().getCode())) {
                            // Distribution mode returns RESULT_OK to its caller and closes this
                            // screen.
                            if (isAdd.equals("1")) {
                                NToast.shortToast(OrderWorkerListActivity.this, response.getHead().getMsg());
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                NToast.shortToast(OrderWorkerListActivity.this, "创建成功");
                                // Create mode first saves mDatas_clear under "newData", then
                                // merges and saves the ID lists.
                                SpUtil.putList2(mContext, "newData", mDatas_clear);
                                if (SpUtil.getList(mContext, "mList_ids") != null) {
                                    // Removing and then re-adding mList_ids_old makes each of its
                                    // IDs appear once, at the end. Example: stored [1,2,3] with
                                    // old [2,4] becomes [1,3] and then [1,3,2,4].
                                    mList_ids = SpUtil.getList(mContext, "mList_ids");
                                    mList_ids.removeAll(mList_ids_old);
                                    mList_ids.addAll(mList_ids_old);
                                } else {
                                    mList_ids.addAll(mList_ids_old);
                                }
                                if (SpUtil.getList(mContext, "mList_ids_remove") != null) {
                                    // Runs before "mList_ids" is saved, with the merged list, and
                                    // stores the result of ListUtils.removeSame back under
                                    // "mList_ids_remove".
                                    List<Integer> mList_ids_remove_new = ListUtils.removeSame(SpUtil.getList(mContext, "mList_ids_remove"), mList_ids);
                                    SpUtil.putList(mContext, "mList_ids_remove", mList_ids_remove_new);
                                }
                                SpUtil.putList(mContext, "mList_ids", mList_ids);

                                setResult(RESULT_OK);
                                ActivityStackManager.finishActivity();
                            }
                        } else {
                            NToast.shortToast(OrderWorkerListActivity.this, response.getHead().getMsg());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                    mDialog.dismiss();
                    // Shows the failure text from OkManager as it arrives.
                    Toast.makeText(OrderWorkerListActivity.this, e, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            mDialog.dismiss();
            NToast.shortToast(getApplication(), "小工不能为空！");
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();
                // A swipe needs more than 400 pixels of horizontal travel between down and up.
                // Example: down at x 900 and up at x 300 is 600 to the left, so doAnim(1) runs in
                // worker mode; a 350-pixel move does nothing.
                if (x1 - x2 > 400) {  // 从右向左滑动
                    if (isAnimLeft) {
                        doAnim(1);
                    }
                } else if (x2 - x1 > 400) { // 从左向右滑动
                    if (isAnimRight) {
                        doAnim(0);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Type 1 slides right-to-left and switches to group mode, type 0 slides left-to-right and
     * switches to worker mode; the switch happens only when the animation ends.
     */
    private void doAnim(final int type) {
        final Animation animation;
        if (1 == type) {
            animation = AnimationUtils.loadAnimation(this, R.anim.page_right_to_left);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.page_left_to_right);
        }

        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The preference is written before initData because initData reads it to pick
                    // the title, adapter, listeners and first load; since it is stored, the next
                    // launch opens in the mode left here.
                    page = 1;
                    if (1 == type) {
                        isAnimLeft = false;
                        isAnimRight = true;
                        SpUtil.putString(mContext, "isGroup", "group");
                        iv_group_sign.setImageResource(R.drawable.round_blue_bg);
                        iv_worker_sign.setImageResource(R.drawable.round_gray_bg);
                        initData();
                    } else {
                        isAnimLeft = true;
                        isAnimRight = false;
                        SpUtil.putString(mContext, "isGroup", "worker");
                        iv_group_sign.setImageResource(R.drawable.round_gray_bg);
                        iv_worker_sign.setImageResource(R.drawable.round_blue_bg);
                        initData();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rvSaleList.startAnimation(animation);
        }
    }

}
