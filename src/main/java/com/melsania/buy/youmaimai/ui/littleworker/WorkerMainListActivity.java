/*
 * Loads the user's worker groups from the server and shows them in a list, with the user's own
 * worker card above it. The user picks either their own card or one group's user, and the confirm
 * button posts that user id to either a task-distribution endpoint or a task-creation endpoint.
 * initListener reads the intent extras and builds the adapters. initData attaches the group
 * adapter and the refresh listeners, then starts the first getGroupData load. That load fills
 * userid_me and mDatas_Group, which the click handlers later read to build the id passed to
 * addTask.
 */
package com.melsania.buy.youmaimai.ui.littleworker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.activity.OrderGroupDetailsActivity;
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

public class WorkerMainListActivity extends BaseActivity {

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
    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    OrderWorkerListAdapter adapter;
    /**
     * This group adapter is the one set on the RecyclerView in initData, and its row selection is
     * what the own-card checkbox and the row clicks toggle against each other.
     */
    OrderWorkerGroupListAdapter adapter_group;
    @BindView(R.id.cb_orderworker)
    CheckBox cb_orderworker;
    @BindView(R.id.tv_orderworker_name)
    TextView tv_orderworker_name;
    @BindView(R.id.tv_orderworker_job)
    TextView tv_orderworker_job;
    @BindView(R.id.tv_orderworker_tel)
    TextView tv_orderworker_tel;
    @BindView(R.id.et_orderworker_beizhu)
    TextView et_orderworker_beizhu;
    @BindView(R.id.tv_task_ok)
    TextView tv_ok;
    @BindView(R.id.iv_orderworker_touxiang)
    ImageView iv_orderworker_touxiang;
    @BindView(R.id.ll_workerme)
    LinearLayout ll_workerme;
    @BindView(R.id.ll_data)
    RelativeLayout ll_data;

    private int order_type;
    private LoadingDialog mDialog;
    /**
     * refresh and loadMore are the loadState codes that getGroupData compares against. initData
     * and onActivityResult pass the literal 1001, which equals refresh.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    /**
     * When true, no further pages are requested and a pull-up just ends. Because it is static, the
     * value is shared by every instance of this activity.
     */
    private static boolean isLoadMore = false;
    /**
     * Reset to 1 on pull-down and incremented before each load-more request.
     */
    private int page = 1;
    private int per = 10;
    String userid = "";
    /**
     * ids, taskId and isAdd start empty and are overwritten only by intent extras that are
     * present, so addTask can call isAdd.equals("1") without a null check.
     */
    private String ids = "";
    private String taskId = "";
    private String isAdd = "";
    private ArrayList<OrderWorkerListBean.BodyBean.Roles> mDatas = new ArrayList<>();
    private ArrayList<OrderWorkerGroupListBean.Datas> mDatas_Group = new ArrayList<>();
    private ArrayList<TaskSaoBean.BodyBean.DatasBean> mDatas_clear = new ArrayList<>();
    /**
     * Stays null until a group row is checked. It then holds that row's single user id, and the
     * confirm button treats null as "nothing chosen".
     */
    private List<String> mList_add;
    private List<OrderWorkerListBean.BodyBean.Roles> addDatas = new ArrayList<OrderWorkerListBean.BodyBean.Roles>(); //已添加小工位
    /**
     * mList_ids_old comes from the intent and is merged into the "mList_ids" list stored in SpUtil
     * after a task is created.
     */
    private List<Integer> mList_ids = new ArrayList<>();
    private List<Integer> mList_ids_old = new ArrayList<>();
    List<OrderWorkerGroupListBean.Datas> list = new ArrayList<OrderWorkerGroupListBean.Datas>();
    /**
     * Filled by getGroupData from the response's infos block and used as the assignee when the
     * own-card checkbox is checked.
     */
    private String userid_me = "";
    /**
     * Filled only from the result of request code 201 in onActivityResult and read only by
     * getUserid.
     */
    private List<String> list_more_user;//添加更多工位返回list

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_workermain_list;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        userid = SpUtil.getString(getApplication(), "userId");
        // Defaults to 0 when absent and is handed to both adapters.
        order_type = getIntent().getIntExtra("order_type", 0);
        //设置title
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.GONE);
        tvTitle.setTextSize(16);
        if (getIntent().getStringExtra("ids") != null) {
            ids = getIntent().getStringExtra("ids");
        }
        // The serializable extra is cast unchecked and is assumed to be an ArrayList of Integer.
        if ((ArrayList<Integer>) getIntent().getSerializableExtra("mList_ids") != null) {
            mList_ids_old = (ArrayList<Integer>) getIntent().getSerializableExtra("mList_ids");
        }
        if (getIntent().getStringExtra("taskId") != null) {
            taskId = getIntent().getStringExtra("taskId");
        }
        if (getIntent().getStringExtra("isAdd") != null) {
            isAdd = getIntent().getStringExtra("isAdd");
        }
        mDatas = new ArrayList<>();
        // The dialog cannot be cancelled by the user, so it stays visible until a network callback
        // or onDestroy dismisses it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderWorkerListAdapter(this, mDatas, order_type);
        adapter_group = new OrderWorkerGroupListAdapter(this, mDatas_Group, order_type);
        rvSaleList.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));

    }

    @Override
    protected void initData() {
        tvTitle.setText("小工岗位列表");
        rvSaleList.setAdapter(adapter_group);
        // The row click listener is registered before the first load, so rows are clickable as
        // soon as data arrives.
        setInitListener();
        refresh_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getGroupData(refresh);
            }
        });
        refresh_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once a short page has set isLoadMore, the load-more gesture is closed
                // immediately without a request until a refresh clears the flag.
                if (isLoadMore) {
                    refresh_goods.finishLoadMore();
                } else {
                    page++;
                    getGroupData(loadMore);
                }
            }
        });
        // 1001 is the refresh code, so the first load takes the refresh branch, notifies the
        // adapter and resets isLoadMore.
        getGroupData(1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1111 reloads the groups only on RESULT_OK. Request code 201 stores the
        // returned user list whatever the result code, as long as data is present.
        if (resultCode == RESULT_OK && requestCode == 1111) {
            getGroupData(1001);
        }
        if (requestCode == 201 && data != null) {
            if ((List<String>) data.getSerializableExtra("list_user") != null) {
                list_more_user = (List<String>) data.getSerializableExtra("list_user");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_task_ok, R.id.cb_orderworker})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_task_ok:
                // A checked own card takes precedence over any group selection held in mList_add.
                if (cb_orderworker.isChecked()) {
                    addTask(userid_me);
                } else {
                    if (mList_add != null) {
                        if (mList_add.size() > 0) {
                            // String.valueOf on a list yields bracketed text, and the substring
                            // between the brackets is the id. For example ["17"] becomes "[17]"
                            // and then "17". If mList_add exists but was emptied by unchecking a
                            // row, nothing is sent and no toast is shown.
                            String names = String.valueOf(mList_add);
                            String userId = names.substring(names.indexOf("[") + 1, names.indexOf("]"));
                            addTask(userId);
                        }
                    } else {
                        Toast.makeText(this, "暂未添加小工", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.cb_orderworker:
                // The checkbox is forced back to checked, so tapping it never unchecks it. Only a
                // group row click (type 1) clears it.
                cb_orderworker.setChecked(true);
                if (cb_orderworker.isChecked()) {
                    //先处理列表下的选中项
                    adapter_group.setSelection(-1);
                }
                break;
        }
    }

    /**
     * Joins mList_add and list_more_user into one comma-separated id string, and returns an empty
     * string when neither has items. Example: mList_add ["5"] and list_more_user ["7","5"] give
     * names "[5]". "7" is not found and is appended, "5" is found and skipped, and the result is
     * "5, 7". An id counts as present if it appears anywhere in the bracketed text.
     */
    private String getUserid() {
        String user_Id = "";
        if (mList_add != null && list_more_user != null) {
            if (mList_add.size() > 0) {
                String names = String.valueOf(mList_add);
                for (int i = 0; i < list_more_user.size(); i++) {
                    if (!names.contains(list_more_user.get(i))) {
                        mList_add.add(list_more_user.get(i));
                    }
                }
                String Names = String.valueOf(mList_add);
                String userId = Names.substring(Names.indexOf("[") + 1, Names.indexOf("]"));
                user_Id = userId;
            }
        }
        if (mList_add != null && list_more_user == null) {
            if (mList_add.size() > 0) {
                String names = String.valueOf(mList_add);
                String userId = names.substring(names.indexOf("[") + 1, names.indexOf("]"));
                user_Id = userId;
            }
        }
        // With only the extra users present, the own id is appended when the own card is checked
        // and not already in the text.
        if (mList_add == null && list_more_user != null) {
            if (list_more_user.size() > 0) {
                String names = String.valueOf(list_more_user);
                if (cb_orderworker.isChecked()) {
                    if (!names.contains(userid_me)) {
                        list_more_user.add(userid_me);
                    }
                }
                String Names = String.valueOf(list_more_user);
                String userId = Names.substring(Names.indexOf("[") + 1, Names.indexOf("]"));
                user_Id = userId;
            }
        }
        LogUtils.d("----addTask-===userId--", user_Id + "");
        return user_Id;
    }

    /**
     * Shows the dialog, then posts the stored owner_id as pid and person_id as personid. The reply
     * both refreshes the own-card header and replaces the group list.
     */
    private void getGroupData(final int loadState) {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(this, "owner_id"));
        map.put("personid", SpUtil.getString(MyApplication.getInstance(), "person_id"));
        OkManager.getInstance().doPost("https://shop.example/api.php/getPeopleGroup", map, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                mDialog.dismiss();
                try {
                    // A parse failure throws IOException, which is only printed. The dialog has
                    // already been dismissed on the line above.
                    OrderWorkerGroupListBean bean = JsonUtils.fromJson(body, OrderWorkerGroupListBean.class);
                    if (bean != null && bean.getBody() != null && bean.getBody().getInfos() != null) {
                        tv_orderworker_name.setText(bean.getBody().getInfos().getUser_name());
                        tv_orderworker_job.setText("小工");
                        userid_me = bean.getBody().getInfos().getUser_id();
                        tv_orderworker_tel.setText("");
                        // Memory and disk caching are both off, so the avatar is fetched again on
                        // every load. R.mipmap.head is shown if the load fails.
                        Glide.with(WorkerMainListActivity.this)
                                .load("https://shop.example/" + bean.getBody().getInfos().getUser_head_url())
                                //设置跳过内存缓存
                                .skipMemoryCache(true)
                                //设置缓存的策略
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .fitCenter()
                                .error(R.mipmap.head)
                                .into(iv_orderworker_touxiang);
                    }
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            // The list is cleared before adding, so each response replaces the
                            // rows rather than appending to them. Only the refresh branch notifies
                            // the adapter.
                            mDatas_Group.clear();
                            mDatas_Group.addAll(bean.getBody().getDatas());
                            if (loadState == refresh) {
                                adapter_group.notifyDataSetChanged();
                                refresh_goods.finishRefresh();
                                isLoadMore = false;
                            } else if (loadState == loadMore) {
                                // A load-more page with fewer than 10 items marks the end. For
                                // example, 7 items set isLoadMore, so the next pull-up finishes at
                                // once.
                                if (bean.getBody().getDatas().size() < 10)
                                    isLoadMore = true;
                                refresh_goods.finishLoadMore();
                            }
                        } else {
                            // A reply without a body empties the list on refresh and also stops
                            // further paging.
                            if (loadState == refresh) {
                                isLoadMore = true;
                                refresh_goods.finishRefresh();
                                mDatas_Group.clear();
                                adapter_group.notifyDataSetChanged();
                            } else if (loadState == loadMore) {
                                refresh_goods.finishLoadMore();
                            }
                        }
                    } else {
                        Toast.makeText(WorkerMainListActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(WorkerMainListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Row click types are handled as follows: 0 opens the group details with that group's station
     * users and isAdd "1", 1 selects the group as the assignee, and 2 shows a no-permission toast.
     */
    private void setInitListener() {
        adapter_group.setOnItemClickListener(new OrderWorkerGroupListAdapter.ItemCommonClickListener_group() {
            @Override
            public void onItemClickListener(View view, int position, int type, String name) {
                switch (type) {
                    case 0:
                        // The details screen is started with startActivity, not for a result, so
                        // it never triggers onActivityResult here.
                        Intent intent = new Intent(getApplication(), OrderGroupDetailsActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("isAdd", "1");
                        intent.putExtra("mDatas_Group", (Serializable) mDatas_Group.get(position).getStation_users());
                        startActivity(intent);
                        break;
                    case 1:
                        // Selecting a row unchecks the own card, which keeps the two choices
                        // exclusive. The row's checkbox is then read from the clicked view to
                        // decide between storing and clearing the id.
                        adapter_group.setSelection(position);
                        cb_orderworker.setChecked(false);
                        CheckBox checkBox_group = view.findViewById(R.id.cb_orderworker);
                        if (checkBox_group.isChecked()) {
                            CheckmListadd(position);
                        } else {
                            // Clearing leaves mList_add non-null but empty, so the confirm button
                            // then sends nothing.
                            mList_add.clear();
                        }
                        break;
                    case 2:
                        Toast.makeText(WorkerMainListActivity.this, "您暂无删除权限", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Replaces mList_add with a new one-element list holding the chosen group's user id, so only
     * one group can be chosen at a time. The caller ignores the boolean from CheckNull.getBody.
     */
    private boolean CheckmListadd(int position) {
        mList_add = new ArrayList<>();
        mList_add.add(mDatas_Group.get(position).getUser_id());
        if (CheckNull.getBody(mList_add)) {
            return true;
        }
        return false;
    }

    /**
     * Posts the group id. When the head code is "200" it reloads through the refresh path, and in
     * every case it shows the server's message.
     */
    private void deleteGroup(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(WorkerMainListActivity.this, "https://shop.example/api.php/delPeopleGroup", map, new ResponseCallback<Response>(this) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window if a request is
        // still pending.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * When isAdd is "1" it distributes an existing task by taskId with the note under "remark".
     * Otherwise it creates one from the order ids with the note under "remarks". Both branches
     * send the chosen id as userId.
     */
    private void addTask(String userId) {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        HashMap<String, Object> map = new HashMap<>();
        String url;
        if (isAdd.equals("1")) {
            map.put("taskId", taskId);
            url = "https://shop.example/api.php/distributionTask";
            if (et_orderworker_beizhu.getText() != "")
                map.put("remark", String.valueOf(et_orderworker_beizhu.getText()));
        } else {
            map.put("orderId", ids);
            url = "https://shop.example/api.php/addTask";
            if (et_orderworker_beizhu.getText() != "")
                map.put("remarks", String.valueOf(et_orderworker_beizhu.getText()));
        }
        map.put("userId", userId);
        // An empty userId skips the request, dismisses the dialog shown above and shows a toast
        // instead.
        if (userId.length() > 0 && !"".equals(userId)) {
            OkManager.getInstance().doPost(url, map, new GetCallBack() {
                @Override
                public void onSuccess(String body) {
                    mDialog.dismiss();
                    try {
                        Response response = JsonUtils.fromJson(body, Response.class);
                        if ("200".equals(response.getHead().getCode())) {
                            // The distribution path returns RESULT_OK to its caller and closes
                            // only this screen.
                            if (isAdd.equals("1")) {
                                NToast.shortToast(WorkerMainListActivity.this, response.getHead().getMsg());
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                NToast.shortToast(WorkerMainListActivity.this, "创建成功");
                                // The creation path stores mDatas_clear under "newData", merges
                                // the id lists, and then returns RESULT_OK.
                                SpUtil.putList2(mContext, "newData", mDatas_clear);
                                // removeAll followed by addAll moves the old ids to the end
                                // without duplicating them. For example, stored [1,2,3] with old
                                // [2,4] gives [1,3] and then [1,3,2,4].
                                if (SpUtil.getList(mContext, "mList_ids") != null) {
                                    mList_ids = SpUtil.getList(mContext, "mList_ids");
                                    mList_ids.removeAll(mList_ids_old);
                                    mList_ids.addAll(mList_ids_old);
                                } else {
                                    mList_ids.addAll(mList_ids_old);
                                }
                                // The stored "mList_ids_remove" list is run through
                                // ListUtils.removeSame against the merged ids and written back
                                // before the merged list itself is saved.
                                if (SpUtil.getList(mContext, "mList_ids_remove") != null) {
                                    List<Integer> mList_ids_remove = SpUtil.getList(mContext, "mList_ids_remove");
                                    List<Integer> mList_ids_now = ListUtils.removeSame(mList_ids_remove, mList_ids);
                                    SpUtil.putList(mContext, "mList_ids_remove", mList_ids_now);
                                }
                                SpUtil.putList(mContext, "mList_ids", mList_ids);
                                setResult(RESULT_OK);
                                // Closing goes through ActivityStackManager, with which this
                                // activity registered in initListener, rather than a plain
                                // finish().
                                ActivityStackManager.finishActivity();
                            }
                        } else {
                            NToast.shortToast(WorkerMainListActivity.this, response.getHead().getMsg());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String message) {
                    mDialog.dismiss();
                    Toast.makeText(WorkerMainListActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            mDialog.dismiss();
            NToast.shortToast(getApplication(), "小工不能为空！");
        }
    }
}
