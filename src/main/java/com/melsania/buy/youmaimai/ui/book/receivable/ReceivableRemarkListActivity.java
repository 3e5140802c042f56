/*
 * Lists one customer's remarks, paged from the server, and lets the user add, open, pin, unpin and
 * delete them. order_type chooses between the receivable and payable endpoints and decides which
 * side's id comes from stored preferences and which from the intent's customer_id. getData is the
 * single loader: a refresh resets to page one and replaces mDatas, a load-more appends to it, and
 * every change (adding, pinning, deleting or returning from the details screen) ends in a refresh.
 * Row actions from the adapter are looked up in mDatas by position, so mDatas must stay in the
 * same order as the adapter's rows.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceivableRemarkListActivity extends BaseActivity {

    @BindView(R.id.rv_receivableremark_list)
    RecyclerView rv_receivableremark_list;
    ReceivableRemarkListAdapter adapter;
    @BindView(R.id.rl_receivableremark)
    SmartRefreshLayout rl_receivableremark;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    public int screenW;
    public int screenH;
    private int select_flag;
    /**
     * This is the list used for row lookups; it is replaced on refresh and extended on load-more,
     * then handed to the adapter again after each load.
     */
    private List<ReceivableRemarkListBean.BodyBean> mDatas = new ArrayList<>();
    /**
     * page counts from 1, and per is sent as pagesize, so page 3 asks for rows 21 to 30.
     */
    private int page = 1;
    private int per = 10;
    String key = "";
    private String customer_id = "";
    private int order_type;
    private String customerName = "";

    @Override
    protected void initListener() {
        // A missing extra yields 0, and an explicit -1 skips the assignment and leaves the field
        // default 0, so both cases open the receivable view.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        customer_id = getIntent().getStringExtra("customer_id");
        if (order_type == 0) {
            tv_title.setText("应收备注");
        } else if (order_type == 1) {
            tv_title.setText("应付备注");
        }
        rv_receivableremark_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with mDatas and later receives the current list again through setData
        // after each load.
        adapter = new ReceivableRemarkListAdapter(this, mDatas);
        rv_receivableremark_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
    }

    @Override
    protected void initData() {
        rv_receivableremark_list.setAdapter(adapter);
        // Row listeners are registered only after the adapter is attached.
        setInitListener();
        rl_receivableremark.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; for example, after the first page of
                // 10, load-more asks for page 2.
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

    private void getData(boolean refresh) {
        HashMap<String, Object> map = new HashMap<>();
        if (refresh) {
            // Refresh resets page here as well, so callers outside the refresh listener also start
            // from page 1.
            page = 1;
        }
        map.put("page", page);
        map.put("pagesize", per);
        String url = "";
        // For receivables the stored sid is the supplier and customer_id is the buyer; payables
        // swap the roles, with customer_id as the supplier and the stored bid as the buyer.
        if (order_type == 0) {
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("buyer_id", getIntent().getStringExtra("customer_id"));
            url = "https://api.example/api.php/getReceivableRemarksList";
        } else if (order_type == 1) {
            map.put("sup_id", getIntent().getStringExtra("customer_id"));
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            url = "https://api.example/api.php/getPayableRemarksList";
        }

        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ReceivableRemarkListBean>(this) {
            @Override
            public void ok(ReceivableRemarkListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        // A refresh replaces mDatas with the returned body list and stops the pull
                        // indicator, while a load-more appends the page and stops the footer
                        // indicator.
                        if (refresh) {
                            mDatas.clear();
                            mDatas = bean.getBody();
                            rl_receivableremark.finishRefresh();
                        } else {
                            mDatas.addAll(bean.getBody());
                            rl_receivableremark.finishLoadMore();
                        }

                        mDatas.size();
                        if (mDatas != null) {
                            // Both paths then push the whole current list into the adapter.
                            setData(mDatas);
                        }
                    } else {
                        // A null body stops the matching indicator. Only a refresh empties
                        // the local list.
                        if (refresh) {
                            mDatas.clear();
                            setData(mDatas);
                            rl_receivableremark.finishRefresh();
                        } else {
                            rl_receivableremark.finishLoadMore();
                        }
                    }

                } else {
                    // For a non-200 code the server message is shown and the list stays as it was;
                    // only the matching indicator is stopped.
                    NToast.shortToast(ReceivableRemarkListActivity.this, bean.getHead().getMsg());
                    if (refresh) {
                        rl_receivableremark.finishRefresh();
                    } else {
                        rl_receivableremark.finishLoadMore();
                    }
                }
            }
        });
    }

    private void setData(List<ReceivableRemarkListBean.BodyBean> mDatas) {
        adapter.setData(mDatas);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receivableremark_list;
    }


    /**
     * iv_add posts the text typed in et_search as a new remark.
     */
    @OnClick({R.id.iv_back, R.id.iv_add})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                addReceivableRemarks();
                break;
            default:
                break;
        }
    }

    private void addReceivableRemarks() {
        Map<String, Object> map = new HashMap<>();
        // The field text is sent as it is, including an empty string.
        map.put("remarks", et_search.getText().toString());
        String url = "";
        if (order_type == 0) {
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("buyer_id", getIntent().getStringExtra("customer_id"));
            url = "https://api.example/api.php/addReceivableRemarks";
        } else if (order_type == 1) {
            map.put("sup_id", getIntent().getStringExtra("customer_id"));
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            url = "https://api.example/api.php/addPayRemarks";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    et_search.setText("");
                    // This reload passes refresh=true, which starts again from page 1.
                    getData(true);
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * One handler covers every row action, and the adapter reports which action was chosen through
     * tag.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new ReceivableRemarkListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, final int position, int tag, String customer, String totalMoney) {
                // tag selects the row action: 0 opens the details, 1 toggles pinning by the row's
                // top value, 2 deletes, and 3 always unpins.
                switch (tag) {
                    case 0:
                        System.out.println("按下了0键   onKeyDown()");
                        Intent intent = new Intent(getApplication(), ReceivableRemarkDetailsActivity.class);
                        intent.putExtra("remarks", mDatas.get(position).getRemarks());
                        intent.putExtra("jsr_name", mDatas.get(position).getJsr_name());
                        intent.putExtra("add_time", mDatas.get(position).getAdd_time());
                        intent.putExtra("id", mDatas.get(position).getId());
                        intent.putExtra("order_type", order_type);
                        // Request code 1 is the value onActivityResult checks before it reloads
                        // the list.
                        startActivityForResult(intent, 1);
                        break;
                    case 1:
                        // A top value of "1" means pinned, so confirming sends flag 0 to unpin;
                        // any other value, null included, sends flag 1 to pin.
                        if ("1".equals(mDatas.get(position).getTop())) {
                            HintMessageDialog.showTwoBtnDialog(ReceivableRemarkListActivity.this, "确认要取消置顶该备注吗", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                                @Override
                                public void left() {

                                }

                                @Override
                                public void right() {
                                    topRemarks(position, 0);
                                }
                            });
                        } else {
                            HintMessageDialog.showTwoBtnDialog(ReceivableRemarkListActivity.this, "确认要置顶该备注吗", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                                @Override
                                public void left() {

                                }

                                @Override
                                public void right() {
                                    topRemarks(position, 1);
                                }
                            });
                        }
                        break;
                    case 2:
                        HintMessageDialog.showTwoBtnDialog(ReceivableRemarkListActivity.this, "确认要删除备注吗", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                            @Override
                            public void left() {

                            }

                            @Override
                            public void right() {
                                // position was captured when the row was tapped and is looked up
                                // in mDatas only when the user confirms.
                                delRemarks(position);
                            }
                        });
                        break;
                    case 3:
                        HintMessageDialog.showTwoBtnDialog(ReceivableRemarkListActivity.this, "确认要取消置顶该备注吗", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                            @Override
                            public void left() {

                            }

                            @Override
                            public void right() {
                                topRemarks(position, 0);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }


    private void delRemarks(final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mDatas.get(position).getId());
        String url = "";
        if (order_type == 0) {
            url = "https://api.example/api.php/delReceivableRemarks";
        } else if (order_type == 1) {
            url = "https://api.example/api.php/delPayRemarks";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    // The row is dropped locally first so the list changes at once, and the
                    // refresh then reloads the server's current order.
                    mDatas.remove(position);
                    adapter.notifyDataSetChanged();
                    getData(true);
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    private void topRemarks(int position,int flag){
        Map<String, Object> map = new HashMap<>();
        map.put("id", mDatas.get(position).getId());
        // flag 1 pins and flag 0 unpins, matching the choices made in setInitListener.
        map.put("flag", flag);
        String url ="";
        if (order_type == 0) {
            url = "https://api.example/api.php/topReceivableRemarks";
        } else if (order_type == 1) {
            url = "https://api.example/api.php/topPayRemarks";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    // Reloading from page 1 shows the row in the position the server now gives it.
                    getData(true);
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("按下了0键   requestCode()-------------" + requestCode);
        System.out.println("按下了0键   resultCode()-------------" + resultCode);
        // The list reloads on request code 1 whatever the result code, so backing out of the
        // details screen also refreshes it.
        if (requestCode == 1) {
            getData(true);
        }
    }

    //获取屏幕分辨率
    public void getScreenPixels() {
        // The default display's width and height in pixels are stored in screenW and screenH.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenW = metric.widthPixels;
        screenH = metric.heightPixels;
    }
}
