/*
 * Shows a paged customer list from the getAutoCustomer endpoint, filtered by a category chosen in
 * a horizontal strip. initListener reads the saved hint flag and the intent extras. It then loads
 * the strip, from getshowDimension or, for a non-main, non-manager user arriving from IMActivity,
 * from getBranchListByAutoCustomer. Each strip path selects one entry, writes its id to type_id,
 * resets page to 1 and calls getData(true). getData turns type_id into request parameters and
 * either replaces or extends mDatas. The strip requests are sent before the list adapter is
 * created; getData, called from their callbacks, uses that adapter.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 30天无订单常客户
 * */
public class AutoCustomerListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;

    @BindView(R.id.rl_work_sign)
    RelativeLayout rl_work_sign;
    @BindView(R.id.tv_sum)
    TextView tv_sum;

    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;

    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;

    /**
     * 1-based page number. Load-more increases it, refresh and category changes reset it to 1, and
     * a failed load-more steps it back.
     */
    int page = 1;
    /**
     * Page size, sent as "size".
     */
    private int per = 20;
    private AutoCustomerListAdapter mAutoCustomerListAdapter;
    /**
     * Rows shown by the list adapter. A successful refresh swaps in the response's list object, so
     * the adapter is handed the new reference through setData.
     */
    private List<AutoCustomerListBean.Data> mDatas = new ArrayList<>();
    /**
     * Taken from the "orderId" extra. It is sent as "id" to both list endpoints and passed as
     * "tip_id" when sharing.
     */
    private String orderId = "";
    private String person_id = "";
    private String from = "";
    /**
     * Total from the last successful refresh, passed on to the share screen.
     */
    private String count = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_autocustomer_list;
    }

    @Override
    protected void initListener() {
        tv_Title.setText("超30天未下单常客户");
        tv_Menu.setVisibility(View.GONE);
        String oneHint = SpUtil.getString(this, "auto_customer_hint");
        person_id = SpUtil.getString(this, "person_id");
        // "1" is stored when the user closes the hint banner, so it stays hidden on later visits.
        if ("1".equals(oneHint)) {
            this.rl_work_sign.setVisibility(View.GONE);
        } else {
            this.rl_work_sign.setVisibility(View.VISIBLE);
        }

        orderId = getIntent().getStringExtra("orderId");
        from = getIntent().getStringExtra("from");

        // Coming from IMActivity hides the share icon. Only main or manager users get the
        // dimension list there; others get the branch list.
        if ("IMActivity".equals(from)){
            iv_menu.setVisibility(View.GONE);
            LogUtils.d("--","--------------type_id--"+ type_id);
            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                getCustomerClassificationList(person_id);
            } else {
                getBranchListByAutoCustomer();
            }
        }else {
            iv_menu.setVisibility(View.VISIBLE);
            iv_menu.setImageResource(R.mipmap.iv_order_share);
            getCustomerClassificationList(person_id);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Vertical list with a gray divider between customer rows.
        rv_goods.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        rv_goods.setLayoutManager(linearLayoutManager);
        mAutoCustomerListAdapter = new AutoCustomerListAdapter(mContext, mDatas);
        rv_goods.setAdapter(mAutoCustomerListAdapter);

        // Row clicks are wired only after the adapter exists, since the listener is set on it.
        setInitListener();
    }

    @Override
    protected void initData() {

        // Refresh reloads page 1 and replaces the rows; load-more requests the next page and
        // appends.
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. A non-200 reply undoes it, so a retry
                // asks for the same page.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
    }


    private void setInitListener() {
        // The adapter reports type 0 for a row tap and type 1 for the call action.
        mAutoCustomerListAdapter.setOnItemClickListener((v, position, type, content) -> {
            switch (type) {
                case 0:// item项
                    Intent intent2 = new Intent(AutoCustomerListActivity.this, SalelistAutoCustomerListActivity.class);
                    intent2.putExtra("supplier_id", mDatas.get(position).getSupplier_id());
                    intent2.putExtra("supplier_name", mDatas.get(position).getSupplier_name());
                    intent2.putExtra("phone", mDatas.get(position).getPhone());
                    intent2.putExtra("time", mDatas.get(position).getTime());
                    intent2.putExtra("order_type", 0);
                    // Passes the category currently selected in the strip, so the detail screen
                    // uses the same filter.
                    intent2.putExtra("type_id", type_id);
                    intent2.putExtra("from", from);
                    intent2.putExtra("buyer_id", mDatas.get(position).getBuyer_id());
                    startActivity(intent2);
                    break;
                case 1://拨打电话

                    // Dials only when the stored phone passes the number check; otherwise a toast
                    // says no contact was entered.
                    if (StringUtils.isPhonenum(mDatas.get(position).getPhone())) {
                        PhoneUtils.callPhone(AutoCustomerListActivity.this, mDatas.get(position).getPhone());
                    } else {
                        NToast.shortToast(AutoCustomerListActivity.this, "该往来账户未输入联系方式");
                    }

                    break;
            }
        });
    }


    /**
     * The three ids match the click bindings set up in the view binding class.
     */
    @OnClick({R.id.iv_back, R.id.iv_cancle, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cancle:
                rl_work_sign.setVisibility(View.GONE);
                // Persists the dismissal read back by initListener.
                SpUtil.putString(this, "auto_customer_hint", "1");
                break;
            case R.id.iv_menu:
                Intent intent = new Intent(this, ShareWorkerPersonActivity.class);
                intent.putExtra("from", "超30天未下单常客户列表");
                intent.putExtra("count", count);
                intent.putExtra("tip_id", orderId);
                startActivity(intent);
                break;
        }
    }

    /**
     * isshow true means a refresh that replaces the rows; false means a load-more that appends to
     * them. The request always carries the current page, the page size and the order id.
     */
    final void getData(boolean isshow) {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", per);
        params.put("id", orderId);

        LogUtils.d("-ymm-客户分类0==type_id===11=:", type_id + "");
        // "" or "0" (the 全部 entry) sends type 1 with no branch. "-1" sends type -1. Any other id
        // sends type 2 with that id as branch_id. For example, the 未分类 entry's "-2" sends type 2
        // with branch_id "-2".
        if (TextUtils.isEmpty(type_id) || TextUtils.equals(type_id, "0")) {
            params.put("type", "1");
        } else if ("-1".equals(type_id)) {
            params.put("type", "-1");
        } else {
            params.put("type", "2");
            params.put("branch_id", type_id);
        }

        OkManager.getInstance().doPost(AutoCustomerListActivity.this, "https://api.example/api.php/getAutoCustomer", params, new ResponseCallback<AutoCustomerListBean>(AutoCustomerListActivity.this) {
            @Override
            public void ok(AutoCustomerListBean bean) throws Exception {
                showProgress(false);

                // On any code other than "200" a refresh empties and redraws the list, a
                // load-more keeps its rows and steps the page back, and either is finished.
                if (bean.getHead().getCode().equals("200")) {
                    if (isshow) {
                        mDatas.clear();
                        if (bean.getBody() != null) {
                            // The response list replaces mDatas instead of filling the cleared
                            // one. A null data list becomes an empty list, and a null body leaves
                            // the cleared list in place.
                            mDatas = bean.getBody().getData() != null ? bean.getBody().getData() : new ArrayList<>();
                            count = bean.getBody().getCount();
                            // The total label and the share count both come from the refresh
                            // response; load-more leaves them alone.
                            tv_sum.setText("共" + bean.getBody().getCount() + "个客户");
                        }
                        rl_refresh.finishRefresh();

                    } else {
                        if (bean.getBody() != null && bean.getBody().getData() != null) {
                            // Appends into whichever list mDatas currently references, which after
                            // a refresh is the list taken from the previous response.
                            mDatas.addAll(bean.getBody().getData());
                        }
                        rl_refresh.finishLoadMore();
                    }

                    // mDatas cannot be null on this path, so the adapter is always given the
                    // current list.
                    if (mDatas != null) {
                        setData(mDatas);
                    }
                } else {
                    if (isshow) {
                        mDatas.clear();
                        mAutoCustomerListAdapter.notifyDataSetChanged();
                        rl_refresh.finishRefresh();
                    } else {
                        page--;
                        rl_refresh.finishLoadMore();
                    }
                    return;
                }

            }
        });

    }

    /**
     * Hands the list to the adapter, which follows mDatas even after it is swapped for a new
     * object.
     */
    private void setData(List<AutoCustomerListBean.Data> datas) {

        mAutoCustomerListAdapter.setData(datas);
    }

    /**
     * Builds the strip from the branches that have such customers for this order. Entries are
     * appended to customerListDatas without clearing it first. The entry at position_select_0 is
     * preselected before page 1 is requested.
     */
    private void getBranchListByAutoCustomer() {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", this.orderId);

        OkManager.getInstance().doPost(this, "https://api.example/api.php/getBranchListByAutoCustomer", params, new ResponseCallback<BranchListByAutoCustomerListBean>(this) {

            @Override
            public void ok(BranchListByAutoCustomerListBean bean) throws Exception {
                showProgress(false);

                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        List<BranchListByAutoCustomerListBean.Data> orderDatas = bean.getBody().getData();
                        // With no branches, type_id is cleared and the strip hidden. No list
                        // request is made on this path, so the customer list stays empty.
                        if (orderDatas.size() == 0) {
                            type_id = "";
                            rv_sort.setVisibility(View.GONE);
                        } else {
                            rv_sort.setVisibility(View.VISIBLE);
                            for (int i = 0; i < orderDatas.size(); i++) {
                                GetshowDimensionBean.BodyBean.DatasBean bean1 = new GetshowDimensionBean.BodyBean.DatasBean();
                                bean1.setName(orderDatas.get(i).getType_name());
                                bean1.setId(orderDatas.get(i).getType_id());
                                customerListDatas.add(bean1);
                            }

                            // position_select_0 starts at 0, so the first branch is preselected on
                            // the first load.
                            customerListDatas.get(position_select_0).setIsSelect(2);
                            type_id = customerListDatas.get(position_select_0).getId();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AutoCustomerListActivity.this, LinearLayoutManager.HORIZONTAL, false);
                            rv_sort.setLayoutManager(linearLayoutManager);
                            LogUtils.d("退货", "----type_id---222--:" + type_id);
                            mAutoClassificationAdapter = new AutoClassificationAdapter(AutoCustomerListActivity.this, customerListDatas);
                            rv_sort.setAdapter(mAutoClassificationAdapter);

                            // A tap resets every entry to 1, marks the tapped one 2, stores its
                            // index and id, and reloads page 1 with that filter.
                            mAutoClassificationAdapter.setOnItemClickListener((v, position) -> {
                                for (int i = 0; i < customerListDatas.size(); i++) {
                                    customerListDatas.get(i).setIsSelect(1);
                                }

                                customerListDatas.get(position).setIsSelect(2);

                                position_select_0 = position;

                                mAutoClassificationAdapter.notifyDataSetChanged();
                                type_id = customerListDatas.get(position).getId();
                                LogUtils.d("-ymm-客户分类0==type_id====:", type_id + "");
                                page = 1;
                                getData(true);
                            });

                            if (mAutoClassificationAdapter != null) {
                                mAutoClassificationAdapter.notifyDataSetChanged();
                            }

                            page = 1;
                            getData(true);
                        }
                    }
                } else {
                    // A non-200 reply only shows the server message; the strip and the list stay
                    // as they were.
                    NToast.shortToast(AutoCustomerListActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Requests the category list with type 0 for the given person. A 200 reply stores the body's
     * list in customerListDatas and builds the strip from it. Unlike the other requests this one
     * does not show the progress indicator, though its failure path hides it.
     */
    private void getCustomerClassificationList(String person_id) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("person_id", person_id);

        LogUtils.d("ymm", JsonUtils.mapToJSON(params));

        OkManager.getInstance().doPost("https://api.example/api.php/getshowDimension", params, new GetCallBack() {


            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);

                try {
                    GetshowDimensionBean bean = JsonUtils.fromJson(json, GetshowDimensionBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {

                            customerListDatas = bean.getBody().getDatas();
                            // With no categories, type_id is cleared and the strip hidden, and no
                            // list request follows.
                            if (customerListDatas.size() == 0) {
                                type_id = "";
                                rv_sort.setVisibility(View.GONE);
                            } else {
                                rv_sort.setVisibility(View.VISIBLE);
                                setCustomerClassificationAdapter(customerListDatas);

                            }
                        } else {
                            NToast.shortToast(AutoCustomerListActivity.this, bean.getHead().getMsg());
                        }
                    }

                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", response);
                showProgress(false);
            }
        });

    }

    /**
     * Index of the selected strip entry. It starts at 0 and changes only when an entry is tapped.
     */
    int position_select_0 = 0;
    /**
     * Id of the selected category, read by getData to pick the type and branch_id parameters. ""
     * and "0" both mean all customers.
     */
    String type_id = "";
    AutoClassificationAdapter mAutoClassificationAdapter;

    /**
     * Entries shown in the strip. Their isSelect values are changed in place on each tap.
     */
    List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas = new ArrayList<>();

    /**
     * Appends a 未分类 entry with id "-2", then picks the initial selection. If the "if_type" flag is
     * "1" or the user is neither main nor manager, the entry at position_select_0 is selected and
     * page 1 is requested at once. Otherwise a 全部 entry with id "0" is put first. The list request
     * at the end of the method runs in both cases, so the first branch requests page 1 twice.
     */
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas) {

        GetshowDimensionBean.BodyBean.DatasBean bean = new GetshowDimensionBean.BodyBean.DatasBean();
        bean.setName("未分类");
        bean.setId("-2");
        customerListDatas.add(bean);
        // The parameter shadows the field of the same name, but getCustomerClassificationList
        // passes that same field, so edits here reach the strip's list.
        if ("1".equals(SpUtil.getString( this,"if_type"))|| !(PermissionUtil.isMain() || PermissionUtil.isManager())){
            customerListDatas.get(position_select_0).setIsSelect(2);
            type_id = customerListDatas.get(position_select_0).getId();
            LogUtils.d("退货", "----setCustomerClassificationAdapter---222--:" +"111111111");

            page = 1;
            getData(true);
        }else {


            GetshowDimensionBean.BodyBean.DatasBean bean1 = new GetshowDimensionBean.BodyBean.DatasBean();
            bean1.setId("0");
            bean1.setName("全部");
            // On the first load type_id is "", so 全部 is marked. A previously chosen id marks the
            // matching entry instead.
            if (TextUtils.isEmpty(type_id) || TextUtils.equals(type_id, "0")) {
                bean1.setIsSelect(2);
            }else {
                for (GetshowDimensionBean.BodyBean.DatasBean i : customerListDatas) {
                    if (TextUtils.equals(i.getId(), type_id)){
                        i.setIsSelect(2);
                    }
                }
            }
            // 全部 goes in at index 0 after the marking loop, so all other entries move down one
            // place. position_select_0, still 0, then points at 全部.
            customerListDatas.add(0,bean1);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AutoCustomerListActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_sort.setLayoutManager(linearLayoutManager);
        LogUtils.d("退货", "----type_id---222--:" + type_id);
        mAutoClassificationAdapter = new AutoClassificationAdapter(AutoCustomerListActivity.this, customerListDatas);
        rv_sort.setAdapter(mAutoClassificationAdapter);

        // Same selection handling as the branch strip: reset all entries to 1, mark the tapped
        // one, store its index and id, and reload page 1.
        mAutoClassificationAdapter.setOnItemClickListener((v, position) -> {
            for (int i = 0; i < customerListDatas.size(); i++) {
                customerListDatas.get(i).setIsSelect(1);
            }
            customerListDatas.get(position).setIsSelect(2);
            position_select_0 = position;
            mAutoClassificationAdapter.notifyDataSetChanged();
            type_id = customerListDatas.get(position).getId();
            LogUtils.d("-ymm-客户分类0==type_id====:", type_id + "");
            page = 1;
            getData(true);
        });
        if (mAutoClassificationAdapter != null) {
            mAutoClassificationAdapter.notifyDataSetChanged();
        }

        // Loads the first page with whatever type_id was selected above.
        page = 1;
        getData(true);
    }
}
