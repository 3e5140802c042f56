/*
 * Lets the user pick one customer or supplier contact unit from a server list and hands the choice
 * back over the EventBus. order_type from the intent selects the title, the request URL and its
 * parameters, and which fields of a row supply its id and name. getCustomerList fetches the list,
 * and on a refreshing success setCustomerAdapter fills each row's display name and passes the list
 * to the adapter, the index bar and the decoration. A tap marks one row and records its id and
 * name, and the confirm button posts them and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.event.PickerComanpyData;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SelectCustomerAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SelectCustomerListBean;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectIncomeCustomerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ib_index)
    IndexBar ib_index;
    @BindView(R.id.tv_big_text)
    TextView tv_big_text;
    @BindView(R.id.bt_ok)
    TextView bt_ok;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;

    private SelectCustomerAdapter mAdapter;
    private LinearLayoutManager mManager;
    //arraylist
    private List<SelectCustomerListBean.BodyBean.DatasBean> list = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    boolean source = false;
    /**
     * Search text from the field; for customers it is sent as restaurant_name, and for suppliers
     * it is sent both as restaurant_name and as key.
     */
    String key = "";
    private String selectName="";
    /**
     * Empty until a row is tapped; the confirm button refuses to continue while it is empty.
     */
    private String selectOwnerid = "";
    private String userId = ""; // 用户ID
    //0:客户往来单位  1:供应商往来单位
    private int order_type;
    private String type_id="";
    private String selectRestaurant_name = "";
    private LoadingDialog loadingDialog;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_customer;
    }

    @Override
    protected void initListener() {
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.GONE);
        userId = SpUtil.getString(this, "userId");
        // getStringExtra gives null when the caller left type_id out, and that null then goes into
        // each request map.
        type_id = getIntent().getStringExtra("type_id");
        order_type = getIntent().getIntExtra("order_type", 0);
        // A value other than 0 or 1 leaves the title unchanged, yet getCustomerList still sends
        // the supplier request.
        if (order_type == 0) {
            tvTitle.setText("客户往来单位");
        } else if (order_type == 1) {
            tvTitle.setText("供应商往来单位");
        }
        // Focus is pulled onto the top layout so the search field is not focused when the screen
        // opens; onResume repeats this.
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }

        loadingDialog = new LoadingDialog(this);
        // Cancelled straight away so the dialog stays hidden until getCustomerList shows it.
        loadingDialog.cancel();
        mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mManager);
        // The decoration starts on the current, still empty list and receives the loaded one
        // through setCustomerAdapter.
        rv_list.addItemDecoration(mDecoration = new SuspensionDecoration(this, list));
        mAdapter = new SelectCustomerAdapter(this, list, order_type, new SelectCustomerAdapter.SelectCustomerListener() {
            @Override
            public void onEdit(SelectCustomerListBean.BodyBean.DatasBean datasBean, String ownerid) {
                list.clear();
            }
        });
        mAdapter.setSonCustomerCallback(new SelectCustomerAdapter.SonCustomerCallback() {
            @Override
            public void onAddSon(SelectCustomerListBean.BodyBean.DatasBean datasBean) {
                // Adding a child unit empties the shared list and reloads it from scratch.
                list.clear();
                getCustomerList(true);
            }
        });
        mAdapter.setListener(new SelectCustomerAdapter.CostumerItemClickListener() {
            @Override
            public void onItemClickListener(View view, int postion) {
                // Single selection: every row is unchecked, then only the tapped one is checked.
                for (SelectCustomerListBean.BodyBean.DatasBean datasBean : list) {
                    datasBean.setChecked(false);
                }
                list.get(postion).setChecked(true);
                //通过下标选择名字取值
                selectName = list.get(postion).getMark() == null ? "" : list.get(postion).getMark();
                if (order_type == 0) {
                    selectRestaurant_name = "" + list.get(postion).getRestaurant_name();
                    selectOwnerid = list.get(postion).getRestaurant_id();
                } else if (order_type == 1) {
                    selectRestaurant_name = "" + list.get(postion).getUser_name();
                    selectOwnerid = list.get(postion).getId();
                }
                //刷新列表选中状态
                mAdapter.notifyDataSetChanged();
            }

        });
        rv_list.setAdapter(mAdapter);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, not only search, reads the text and reloads the list;
                // returning false leaves the action's default handling in place.
                key = StringUtils.getText(et_search);
                KeyBoardUtils.hideKeyBoard(SelectIncomeCustomerActivity.this, et_search);
                getCustomerList(true);
                return false;
            }
        });
    }


    @Override
    protected void initData() {
        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more only stops the footer indicator once a response arrives; the list
                // itself changes only on refreshing loads.
                getCustomerList(false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCustomerList(true);
            }
        });
        getCustomerList(true);

    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_ok:
                // With no row picked, the screen stays open and only shows the matching unit title
                // as a toast.
                if (TextUtils.isEmpty(selectOwnerid)) {
                    if (order_type == 0) {
                        NToast.shortToast(this, "客户往来单位");
                    } else if (order_type == 1) {
                        NToast.shortToast(this, "供应商往来单位");
                    }
                } else {
                    if (order_type == 0) {
                        if (TextUtils.isEmpty(selectName)) {
                            selectName = selectRestaurant_name;
                        }
                        // Customers are posted with tag "2" and every other order_type with "1",
                        // along with the chosen id and name.
                        EventBus.getDefault().post(new PickerComanpyData(selectOwnerid, selectName,"2"));
                        finish();

                    } else {
                        if (TextUtils.isEmpty(selectName)) {
                            selectName = selectRestaurant_name;
                        }
                        EventBus.getDefault().post(new PickerComanpyData(selectOwnerid, selectName,"1"));
                        finish();
                    }
                }
                break;
        }
    }

    private void getCustomerList(boolean refresh) {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        String httpUrl = "";
        // The keyword goes in as restaurant_name for every order_type, and the supplier branch
        // adds it again as key. For example, order_type 1 and key "abc" send restaurant_name=abc,
        // type_id, key=abc and a userid read from the saved bid.
        if (!TextUtils.isEmpty(key)) {
            map.put("restaurant_name", key);
        }
        map.put("type_id", type_id);
        if (order_type == 0) {
            if (!TextUtils.isEmpty(key)) {
                map.put("restaurant_name", key);
            }
            map.put("id", userId);
            httpUrl = "https://app.shop.example/api.php/getCustomerListA";
        } else {
            if (!TextUtils.isEmpty(key)) {
                map.put("key", key);
            }
            map.put("userid", SpUtil.getString(this, "bid"));
            httpUrl = "https://app.shop.example/api.php/getSupListA";
        }
        OkManager.getInstance().doPost(this, httpUrl, map, new ResponseCallback<SelectCustomerListBean>(this) {
            @Override
            public void ok(SelectCustomerListBean selectCustomerListBean) throws Exception {
                loadingDialog.dismiss();
                // Only a head code of "200" with a non-null body is handled; any other reply
                // leaves the loading dialog dismissed and the list as it was.
                if (selectCustomerListBean.getHead().getCode().equals("200")) {
                    if (selectCustomerListBean.getBody() != null) {
                        if (refresh) {
                            list.clear();
                            // The old list object is emptied and then replaced by the server's
                            // list, which the adapter and the index views see only after
                            // setCustomerAdapter.
                            list = selectCustomerListBean.getBody().getDatas();
                            setCustomerAdapter();
                            refreshReceive.finishRefresh();
                        } else {
                            refreshReceive.finishLoadMore();
                        }
                    }
                }
            }
        });

    }


    /**
     * 设置现有业务客户列表的值
     */
    private void setCustomerAdapter() {
        // Each row's display name is its mark; without a mark it is the restaurant name for
        // customers or the user name for suppliers, and without that it is the phone. For example,
        // an empty mark, an empty restaurant_name and telphone "555" give the name "555".
        if (order_type == 0) {
            for (int i = 0; i < list.size(); i++) {
                SelectCustomerListBean.BodyBean.DatasBean datasBean = list.get(i);
                String restaurant_name = datasBean.getRestaurant_name();
                String mark = datasBean.getMark();
                String telphone = datasBean.getTelphone();
                if (TextUtils.isEmpty(mark)) {
                    if (TextUtils.isEmpty(restaurant_name)) {
                        datasBean.setName(telphone);
                    } else {
                        datasBean.setName(restaurant_name);
                    }
                } else {
                    datasBean.setName(mark);
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                SelectCustomerListBean.BodyBean.DatasBean datasBean = list.get(i);
                String user_name = datasBean.getUser_name();
                String mark = datasBean.getMark();
                String telphone = datasBean.getTelphone();
                if (TextUtils.isEmpty(mark)) {
                    if (TextUtils.isEmpty(user_name)) {
                        datasBean.setName(telphone);
                    } else {
                        datasBean.setName(user_name);
                    }
                } else {
                    datasBean.setName(mark);
                }
            }
        }
        mAdapter.setData(list, order_type);
        // The index bar takes the same list and the layout manager so a pressed letter can move
        // the list, with tv_big_text showing that letter.
        ib_index
                .setmPressedShowTextView(tv_big_text)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(list)//设置数据
                .invalidate();
        mDecoration.setmDatas(list);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 reloads the list; the notify here runs at once, on the data held before
        // the reply arrives.
        if (requestCode == 2) {
            getCustomerList(true);
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
    }


}
