/*
 * Shows a pageable list of broadcast groups, for suppliers or, when the formwork_type extra is
 * "2", for staff, and hands the tapped group back to its caller as an activity result.
 * initListener reads formwork_type and ties the adapter to mDatas, and initData sets the title and
 * the pull-to-refresh callbacks. onResume reloads page 1 each time the screen comes back to the
 * front. getData posts page and per to the endpoint that formwork_type selects, then replaces or
 * extends mDatas. The item click handler indexes mDatas by adapter position, so the field and the
 * adapter's list must hold the same rows in the same order.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("all")
public class SelectSupplieGroupListActivity extends BaseActivity {
    private static final String TAG = "SelectSupplieGroupListActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    /**
     * Reassigned, not only mutated, by getData; the click handler always reads through this field,
     * so it sees whichever list was last handed to the adapter.
     */
    private List<SelectSupplierGroupListBean.Datas> mDatas = new ArrayList<>();
    private SelectSupplieGroupAdapter mAdapter;
    /**
     * Next page to request: set to 1 by refresh and onResume, and raised by one before each
     * load-more.
     */
    int page = 1;

    private String formwork_type = "";//formwork_type，2为员工

    @Override
    protected void initListener() {
        // getStringExtra gives null when the extra is missing; every later check is
        // TextUtils.equals against "2", so null takes the supplier branch.
        formwork_type = getIntent().getStringExtra("formwork_type");
        LogUtils.d(TAG, "---选择分组---formwork_type--: " + formwork_type);
        LinearLayoutManager manager = new LinearLayoutManager(SelectSupplieGroupListActivity.this, RecyclerView.VERTICAL, false);
        rv_list.setLayoutManager(manager);
        // The adapter starts on the empty initial list; each load later passes it a new list
        // through setData.
        mAdapter = new SelectSupplieGroupAdapter(this, mDatas);
        rv_list.setAdapter(mAdapter);
        // Must come after mAdapter is created, because it registers the click handler on that
        // adapter.
        setInitListener();
    }

    @Override
    protected void initData() {
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        LogUtils.d("==", "---选择分组---formwork_type-222-: " + formwork_type);
        if (TextUtils.equals("2", formwork_type)) {//2为员工
            tvTitle.setText("选择职员");
        } else {
            tvTitle.setText("选择供应商");

        }
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("新建分组");
        tv_confirm.setVisibility(View.GONE);
        // Pull-down resets to page 1 and replaces the rows; pull-up asks for the next page and
        // appends. For example, after a refresh shows page 1, one load-more sends page 2.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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

    private void setInitListener() {
        // Type 1 opens the group's edit screen and type 0 returns the group to the caller; other
        // types are ignored. position indexes mDatas directly.
        mAdapter.setOnItemClickListener((view, position, type, label, flag) -> {
            switch (type) {
                case 1://设置
                    String group_id = mDatas.get(position).getId();
                    if (TextUtils.equals("2", formwork_type)) {//2为员工
                        Intent intent = new Intent(this, NewPersonGroupActivity.class);
                        intent.putExtra("from", "list");
                        intent.putExtra("supplie_id", group_id);

                        // The second put of supplie_id replaces the first, so the staff editor
                        // receives the row's getGroup_id together with its department_type.
                        intent.putExtra("department_type", mDatas.get(position).getDepartment_type());
                        intent.putExtra("supplie_id", mDatas.get(position).getGroup_id());

                        intent.putExtra("formwork_type", formwork_type);
                        startActivity(intent);
                    } else {
                        // A supplier row whose id is "-1" opens NewPersonGroupAllActivity; every
                        // other supplier row opens NewSupplieGroupActivity with its id.
                        if (TextUtils.equals("-1", mDatas.get(position).getId())) {
                            Intent intent = new Intent(this, NewPersonGroupAllActivity.class);
                            intent.putExtra("from", "list");
                            intent.putExtra("supplie_id", group_id);
                            intent.putExtra("supplie_id", mDatas.get(position).getId());
                            intent.putExtra("formwork_type", formwork_type);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, NewSupplieGroupActivity.class);
                            intent.putExtra("from", "list");
                            intent.putExtra("supplie_id", group_id);
                            intent.putExtra("supplie_id", mDatas.get(position).getId());
                            intent.putExtra("formwork_type", formwork_type);
                            startActivity(intent);
                        }
                    }
                    break;

                case 0://返回选中的分组
                    // For staff, supplie_id carries the row's group_id and department_type is
                    // added; for suppliers, supplie_id carries the row's id.
                    Intent intent = new Intent();
                    intent.putExtra("group_name", mDatas.get(position).getGroup_name());
                    intent.putExtra("persons_count", mDatas.get(position).getPersons_count());

                    if (TextUtils.equals("2", formwork_type)) {//2为员工
                        intent.putExtra("department_type", mDatas.get(position).getDepartment_type());
                        intent.putExtra("supplie_id", mDatas.get(position).getGroup_id());
                    } else {
                        intent.putExtra("supplie_id", mDatas.get(position).getId());
                    }
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_select_suppliergroup;
    }

    @OnClick({R.id.tv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The new group is not added here; it appears when onResume reloads page 1 after the
            // editor closes.
            case R.id.tv_menu:
                if (TextUtils.equals("2", formwork_type)) {//2为员工
                    Intent intent = new Intent(this, NewPersonGroupActivity.class);
                    intent.putExtra("from", "create");
                    intent.putExtra("formwork_type", formwork_type);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, NewSupplieGroupActivity.class);
                    intent.putExtra("from", "create");
                    intent.putExtra("formwork_type", formwork_type);
                    startActivity(intent);
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /***
     * 获取分组列表
     */
    private void getData(boolean refresh) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        // per is fixed at 20 and page comes from the field, so a load-more after two loaded pages
        // sends page 3.
        map.put("page", page);
        map.put("per", 20);
        String url = "";
        if (TextUtils.equals("2", formwork_type)) {//2为员工
            url = "https://api.shop.example/api.php/getBroadcastPersonGroupList";
        } else {
            url = "https://api.shop.example/api.php/getBroadcastSupplierGroupList";
        }

        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<SelectSupplierGroupListBean>(SelectSupplieGroupListActivity.this) {
            @Override
            public void ok(SelectSupplierGroupListBean selectCustmerGroupListBean) throws Exception {
                showProgress(false);
                LogUtils.d("--", "---超额收款单----response:" + selectCustmerGroupListBean);
                if (refresh) {
                    sr_refresh.finishRefresh();
                } else {
                    sr_refresh.finishLoadMore();
                }
                // Only head code "200" with a non-null body touches the list. Any other response
                // only hides the progress and ends the refresh or load-more.
                if (selectCustmerGroupListBean.getHead().getCode().equals("200")) {
                    if (selectCustmerGroupListBean.getBody() != null) {
                        List<SelectSupplierGroupListBean.Datas> datas = selectCustmerGroupListBean.getBody().getDatas();
                        if (refresh) {
                            mDatas.clear();
                            // On refresh, mDatas becomes the response list, or an empty list if
                            // that list is null.
                            mDatas = datas != null ? datas : new ArrayList<>();
                            sr_refresh.finishRefresh();
                        } else {
                            // Load-more copies the current rows into a fresh list and then
                            // appends, so 20 shown rows plus 20 returned give a new 40-row list
                            // for setData.
                            mDatas = new ArrayList<>(mDatas);
                            if (datas != null) {
                                mDatas.addAll(datas);
                            }
                            sr_refresh.finishLoadMore();
                        }
                        if (mDatas != null) {
                            setData(mDatas);
                        }
                    }
                }
            }

        });
    }

    private void setData(List<SelectSupplierGroupListBean.Datas> list) {
        mAdapter.setData(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            getData(true);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting page before the reload makes the next load-more ask for page 2 rather than
        // continue the earlier count.
        page = 1;
        getData(true);
    }
}
