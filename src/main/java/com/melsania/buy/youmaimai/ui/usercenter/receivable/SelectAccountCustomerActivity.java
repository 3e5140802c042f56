/*
 * Lets the user choose the customer (order_type 0, receipts) or supplier (order_type 1, payments)
 * that the receipt passed in as receive_id should be attached to. On start it fetches
 * classification categories into a horizontal strip. Choosing a category, or the all-categories
 * row, stores its id in customerId and reloads the indexed customer list. Both that list's type_id
 * filter and its endpoint depend on customerId and order_type. Tapping a row copies the row's
 * fields into the selection fields; the confirm button asks for confirmation and then posts the
 * receipt-to-buyer link, and a result dialog either opens the account's ledger list or closes the
 * screen. The adapter, the SuspensionDecoration and the IndexBar all read the same list, so each
 * refresh hands the new list object to all three.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.book.salesreturn.SalesReturnPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SelectCustomerAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SelectCustomerListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收款记往来商户
 */
public class SelectAccountCustomerActivity extends BaseActivity {
    @BindView(R.id.bt_ok)
    TextView bt_ok;
    private LoadingDialog loadingDialog;

    BottomPopUpRecyclerDialog dialog;

    /**
     * 0 selects receipt customers through getCustomerListA and 1 selects payment suppliers through
     * getSupListA. It also decides titles, prompts and which row fields a selection reads. It
     * comes from the intent and defaults to 0.
     */
    private int order_type;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    private String bid = "";
    private String userId = "";
    String  person_id = "";
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_customerclassification_salesorderfragment)
    RecyclerView rl_customerclassification;
    @BindView(R.id.relt_allcustomerclassfication_salesorderfragment)
    RelativeLayout relt_allcustomerclassfication;
    @BindView(R.id.tv_allcustomerclassfication_salesorderfragment)
    TextView tv_allcustomerclassfication;
    @BindView(R.id.view_allcustomerclassfication_salesorderfragment)
    View view_allcustomerclassfication;
    /**
     * Rows currently shown, shared with the adapter, the SuspensionDecoration and the IndexBar. A
     * refresh rebinds this field to the response's list, so setCustomerAdapter passes the new
     * object on to every consumer.
     */
    private List<SelectCustomerListBean.BodyBean.DatasBean> list = new ArrayList<>();
    private SelectCustomerAdapter mAdapter;
    private LinearLayoutManager mManager;
    @BindView(R.id.ib_index)
    IndexBar ib_index;
    @BindView(R.id.tv_big_text)
    TextView tv_big_text;
    @BindView(R.id.et_search)
    EditText et_search;
    private SuspensionDecoration mDecoration;
    boolean source = false;
    boolean change = true;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Search text, read from et_search when the editor action fires; while it is empty no name
     * filter is sent.
     */
    String key = "";

    private String selectName = "";
    /**
     * Checked by the ok button to tell whether a row was chosen: restaurant_id for customers, id
     * for suppliers.
     */
    private String selectOwnerid = "";
    private String Plat_open = "";
    private String be_regist = "";
    /**
     * Default type_id from the intent, sent whenever no specific category is chosen.
     */
    private String type_id = "";
    private String selectRestaurant_name = "";
    private String customer_type_id = "";
    private String u_id = "";
    private String is_group = "";
    private String if_app_login = "";
    private String tel = "";

    /**
     * Id of the receipt being attached, sent as list_id by checkIsSaled.
     */
    private String receive_id = "";

    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_customer;
    }

    /**
     * restaurant_id of the tapped row; sent as buyer_id and passed to the ledger screen as
     * customer_id.
     */
    private String selectId = "";

    /**
     * Chosen category id: empty before any choice, "0" after the all-categories row, "-2" for the
     * appended uncategorised entry, otherwise an id from the server.
     */
    private String customerId = "";
    private String customerName = "";
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    /**
     * Index of the highlighted entry in customerListDatas, updated on each category tap.
     */
    private int position_select;

    @Override
    protected void initListener() {
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.GONE);

        userId = SpUtil.getString(this, "userId");
        bid = SpUtil.getString(this, "bid");
        person_id = SpUtil.getString(getApplication(),"person_id");

        type_id = getIntent().getStringExtra("type_id");
        order_type = getIntent().getIntExtra("order_type",0);
        receive_id = getIntent().getStringExtra("receive_id");

        if (order_type == 0) {
            tvTitle.setText("选择收款客户");
        } else if (order_type == 1) {
            tvTitle.setText("选择付款客户");
        }

        // Giving the top layout focus keeps the search EditText from holding focus when the screen
        // opens.
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }

        loadingDialog = new LoadingDialog(this);
        loadingDialog.cancel();
        // The same vertical layout manager is handed to the IndexBar in setCustomerAdapter, so the
        // bar and the list work on one manager.
        mManager = new LinearLayoutManager(SelectAccountCustomerActivity.this, RecyclerView.VERTICAL, false);
        rv_list.setLayoutManager(mManager);
        // Built on the current list object; setCustomerAdapter later points it at each refreshed
        // list through setmDatas.
        mDecoration = new SuspensionDecoration(this,list);
        rv_list.addItemDecoration(mDecoration);
        // This callback only empties the list and does not request a reload.
        mAdapter = new SelectCustomerAdapter(SelectAccountCustomerActivity.this, list, order_type, new GetStringTwoCallBack() {
            @Override
            public void getData(String is_order, String group_id) {
                list.clear();

            }
        });
        // When the adapter reports a sub-customer action, the list is emptied and then reloaded
        // from scratch.
        mAdapter.setSonCustomerCallback(new GetStringCallBack() {
            @Override
            public void getData(String dada) {
                list.clear();
                getCustomerList(true);
            }
        });

        // Single selection: every row is unchecked before the tapped one is checked, and its
        // fields are copied into the fields that the ok button and checkIsSaled read. The lambda
        // parameter source is the tapped position and hides the boolean field of the same name.
        // For order_type 0 the name and owner id come from the restaurant fields; for 1 they come
        // from user_name and id, together with plat_open and be_regist.
        mAdapter.setListener((view, source) -> {
            for (SelectCustomerListBean.BodyBean.DatasBean item: list) {
                item.setChecked(false);
            }
            list.get(source).setChecked(true);
            selectName = list.get(source).getMark() + "";
            selectId = list.get(source).getRestaurant_id() + "";
            customer_type_id = list.get(source).getCustomer_type_id() + "";
            u_id = list.get(source).getU_id();
            is_group = list.get(source).getIs_group();
            if_app_login = list.get(source).getIf_app_login();
            tel = list.get(source).getTelphone();
            if (order_type == 0) {
                selectRestaurant_name = list.get(source).getRestaurant_name() + "";
                selectOwnerid = list.get(source).getRestaurant_id();
            } else if (order_type == 1) {
                selectRestaurant_name = list.get(source).getUser_name() + "";
                selectOwnerid = list.get(source).getId();
                Plat_open = list.get(source).getPlat_open();
                be_regist = list.get(source).getBe_regist();
            }
            LogUtils.d("-ymm-确认==========selectName====:", selectName + "");
            LogUtils.d("-ymm-确认=========customer_type_id====:", customer_type_id + "");
            mAdapter.notifyDataSetChanged();
        });
        rv_list.setAdapter(mAdapter);
        // Any editor action, such as the keyboard's search key, stores the query, hides the
        // keyboard and reloads from scratch. Returning false leaves the default action handling in
        // place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                key = StringUtils.getText(et_search);
                KeyBoardUtils.hideKeyBoard(SelectAccountCustomerActivity.this, et_search);
                getCustomerList(true);
                return false;
            }
        });


        // Categories are fetched here with the person_id from preferences. Customer list loads
        // come from initData and from the search and category handlers.
        getCustomerClassificationList(person_id);
    }
    /**
     * Posts type (order_type) and person_id to getshowDimension. On a 200 head code the categories
     * are kept in customerListDatas and rendered. On any other code the server message is toasted.
     * Parse errors and transport failures are only logged.
     */
    private void getCustomerClassificationList(String person_id) {

        Map<String, Object> map = new HashMap<>();
        map.put("type", order_type);
        map.put("person_id", person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        LogUtils.d("-ymm-客户分类", map+"");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getshowDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                LogUtils.d("-ymm-客户分类2", json+"");
                try {
                    GetshowDimensionBean getshowDimensionBean = JsonUtils.fromJson(json, GetshowDimensionBean.class);
                    if (getshowDimensionBean != null) {
                        if (getshowDimensionBean.getHead().getCode().equals("200")) {
                            customerListDatas = getshowDimensionBean.getBody().getDatas();
                            LogUtils.d("-ymm-客户分类3", customerListDatas+"");
                            setCustomerClassificationListView(customerListDatas);
                        } else {
                            NToast.shortToast( SelectAccountCustomerActivity.this, getshowDimensionBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", e);
            }
        });
    }

    /**
     * With no categories, both the all-categories row and the strip are hidden. Otherwise a local
     * 未分类 entry with id -2 is appended to the same list: three server categories become four, and
     * choosing the new entry sends type_id -2.
     */
    private void setCustomerClassificationListView(List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas) {
        if(customerListDatas==null||customerListDatas.size()==0){
            relt_allcustomerclassfication.setVisibility(View.GONE);
            rl_customerclassification.setVisibility(View.GONE);
        }
        if(customerListDatas!=null&&customerListDatas.size()>0){
            GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
            datasBean.setName("未分类");
            datasBean.setId("-2");
            customerListDatas.add(datasBean);
            relt_allcustomerclassfication.setVisibility(View.VISIBLE);
            rl_customerclassification.setVisibility(View.VISIBLE);
            setCustomerClassificationAdapter(customerListDatas);
        }

    }
    /**
     * Builds the horizontal strip over the given list, which is the same object as
     * customerListDatas, so highlight changes made on either reach the adapter.
     */
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas) {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rl_customerclassification.setLayoutManager(manager);
        // Restores the highlight of the earlier choice when a specific category (not empty and not
        // "0") is active. isSelect 2 marks the highlighted entry and 1 marks the others.
        if (!TextUtils.isEmpty(customerId)&& !"0".equals(customerId)) {
            customerListDatas.get(position_select).setIsSelect(2);
        }
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(SelectAccountCustomerActivity.this,
                customerListDatas);
        rl_customerclassification.setAdapter(SaleCustomerClassification);
        // A category tap clears the all-categories highlight and marks only the tapped entry with
        // isSelect 2. It records the entry's id and name and calls initData, which reloads the
        // list filtered by that id.
        SaleCustomerClassification.setOnItemClickListener((view, position) -> {
            tv_allcustomerclassfication.setTextColor(getResources().getColor(R.color.text_color));
            view_allcustomerclassfication.setBackgroundResource(R.color.transParent);
            for (int i=0;i < customerListDatas.size();i++){
                customerListDatas.get(i).setIsSelect(1);
            }
            customerListDatas.get(position).setIsSelect(2);
            position_select=position;
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = customerListDatas.get(position).getId();
            customerName=customerListDatas.get(position).getName();
            LogUtils.d("-ymm-确认==========customerName====:", customerName+"");
            LogUtils.d("-ymm-确认=========customerId====:", customerId+"");
            initData();

        });
    }

    /**
     * Registers the pull-to-refresh and load-more handlers and loads a fresh list. Category
     * changes call it again, so the listener is set anew and each load reads the current
     * customerId.
     */
    @Override
    protected void initData() {

        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false, which leaves the list as it is and only ends the
                // load-more indicator.
                getCustomerList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCustomerList(true);
            }
        });
        getCustomerList(true);
    }

    @OnClick({R.id.iv_back,R.id.tv_back, R.id.relt_allcustomerclassfication_salesorderfragment,R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_ok:
                // selectOwnerid stays empty until a row is tapped, so it gates confirmation; the
                // toast wording follows order_type.
                if (TextUtils.isEmpty(selectOwnerid)) {
                    if (order_type == 0) {
                        NToast.shortToast(this,"请选择收款客户");
                    } else if (order_type == 1) {
                        NToast.shortToast(this,"请选择付款客户");
                    }
                } else {
                    LogUtils.d("-ymm-确认==========selectName====:", selectName+"");
                    LogUtils.d("-ymm-确认=========selectId====:", selectId+"");
                    String str = "确认当前收款账户：\"" + selectName + "\"吗？确认后\n" +
                            "该收款单将会添加到该账户的往来明细中，且不能再更改！";

                    // Only the dialog's ok path runs the server update; cancel just closes the
                    // dialog.
                    CustomBaseDialog dialog = new CustomBaseDialog(this, str, "确认", "取消", "提示?");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            checkIsSaled();
                        }
                    });
                    dialog.show();
                }

                break;

            case R.id.relt_allcustomerclassfication_salesorderfragment:
                // "0" stands for all categories: getCustomerList then falls back to the intent's
                // type_id. The all row turns blue and every category is reset to isSelect 1 before
                // the reload.
                customerId = "0";
                tv_allcustomerclassfication.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                view_allcustomerclassfication.setBackgroundResource(R.color.blue_3f99f6);
                for (int i=0;i < customerListDatas.size();i++){
                    customerListDatas.get(i).setIsSelect(1);
                }
                SaleCustomerClassification.notifyDataSetChanged();
                initData();
                break;
        }
    }
    /*
    把收款单关联到所选账户
     */
    private void checkIsSaled() {
        // Links the receipt to the chosen account by posting list_id = receive_id and buyer_id =
        // selectId to updateBuyerReceivable. On success a dialog follows: its ok() path only
        // closes this screen, while its cancel() path opens ReceivableListActivity for the account
        // and then closes this screen.
        Map<String, Object> map = new HashMap<>();
        map.put("list_id", receive_id);
        map.put("buyer_id",selectId);

        OkManager.getInstance().doPost( SelectAccountCustomerActivity.this, "https://api.shop.example/api.php/updateBuyerReceivable", map, new ResponseCallback<ResultData<CheckIsSaledBean>>(this) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> checkIsSaledBeanResultData) throws Exception {
                LogUtils.d("-ymm-客户分类0==customerId====:", customerId+"");
                String str = "该收款单已成功添加到账户\"" + selectName + "\"中！\n您可打开往来明细去关联订单。点击确定返回。";
                CustomBaseDialog dialog = new CustomBaseDialog(SelectAccountCustomerActivity.this, str, "确认", "查看往来明细", "收款成功!");
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                        Intent intent =new Intent(SelectAccountCustomerActivity.this, ReceivableListActivity.class);
                        intent.putExtra("order_type",order_type);

                        // The ledger screen gets the stored userId and sid plus the chosen row's
                        // id and name, with order_type so it shows the matching side.
                        intent.putExtra("userid", SpUtil.getString(SelectAccountCustomerActivity.this,"userId"));
                        intent.putExtra("sup_id",SpUtil.getString(SelectAccountCustomerActivity.this,"sid"));
                        intent.putExtra("customer_id", selectId);
                        intent.putExtra("name", selectName);
                        startActivity(intent);
                        SelectAccountCustomerActivity.this.finish();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                        SelectAccountCustomerActivity.this.finish();
                    }
                });
                dialog.show();
            }
        });

    }


    /**
     * Builds a two-entry bottom sheet for the selected party: entry 0 starts a return flow on the
     * platform and entry 1 sends an SMS reminder. The order_type argument picks the second title:
     * 1 gives 注册提醒, any other value 开通提醒.
     */
    private void showRecyclerDialog(int order_type) {



        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> beans = new ArrayList<>();

        Intent intent = getIntent();
        // This local hides the field of the same name. A name longer than four characters keeps
        // its first four plus "...": a seven-character name becomes four characters and the
        // ellipsis.
        String customerName = intent.getStringExtra("customerName");
        if(customerName.length() > 4){
            customerName = customerName.substring(0,4)+"...";
        }
        beans.add(new NoOpenBean("采购退货", "进入自己的平台选择商品，生成采购单退货推送给" + customerName + "商户"));
        beans.add(new NoOpenBean(order_type == 1?"注册提醒":"开通提醒", "使用系统短信发送提醒不产生费用"));

        adapter.setList(beans);
        adapter.setListener(position -> {
            switch (position){
                case 0:
                    //采购退货
                    //进入平台申请
                    Intent intent1 = new Intent(this, SalesReturnPlatform_Cs_Activity.class);
                    intent1.putExtra("customerId", selectOwnerid);
                    // When the tapped row had no mark, the restaurant name or user name chosen at
                    // selection is sent instead.
                    if(TextUtils.isEmpty(selectName)){
                        intent1.putExtra("customerName", selectRestaurant_name);
                    }else {
                        intent1.putExtra("customerName", selectName);
                    }
                    intent1.putExtra("sup_tel", "");
                    intent1.putExtra("type", "3");
                    // sup_tel is put twice; this second put replaces the empty string with the
                    // tapped row's telephone.
                    intent1.putExtra("sup_tel", tel);
                    intent1.putExtra("u_id", u_id);
                    intent1.putExtra("is_group", is_group);
                    intent1.putExtra("if_app_login", if_app_login);

                    startActivity(intent1);
                    finish();
                    break;
                case 1:
                    //发送提醒短信
                    if (TextUtils.isEmpty(intent.getStringExtra("sup_tel"))) {
                        NToast.shortToast(this, "该用户手机号为空");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("tel", intent.getStringExtra("sup_tel"));
                        map.put("type", order_type);
                        OkManager.getInstance().doPost("https://api.shop.example/api.php/messageInvitation", map,
                                new GetCallBack() {
                                    @Override
                                    public void onSuccess(String json) {
                                        NToast.shortToast(SelectAccountCustomerActivity.this, "发送成功");
                                    }

                                    @Override
                                    public void onFailure(String e) {
                                        NToast.shortToast(SelectAccountCustomerActivity.this, e);
                                    }
                                });


                    }
                    break;
            }
            // The dialog field is assigned by the builder below, after this listener is
            // registered, so a later tap finds it set and closes the sheet after either action.
            if(dialog != null){
                dialog.dismiss();
            }


        });


        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");


    }


    /**
     * Shows the loading dialog and posts the filters to the endpoint for order_type. type_id is
     * the chosen category, or the intent's type_id when customerId is empty or "0"; with
     * customerId "-2" the request carries type_id -2.
     */
    private void getCustomerList(boolean freshFlag) {

        loadingDialog.show();
        loadingDialog.setVisibility();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            map.put("restaurant_name", key);
        }
        map.put("type_id", TextUtils.isEmpty(customerId) || "0".equals(customerId) ? type_id : customerId);

        String url = "";
        if (order_type == 0) {
            // restaurant_name is put again with the same value, so the customer request map does
            // not change. Customers also send id = userId.
            if (!TextUtils.isEmpty(key)) {
                map.put("restaurant_name", key);
            }
            map.put("id", userId);
            url = "https://api.shop.example/api.php/getCustomerListA";
        } else {
            // Suppliers send the search text under both restaurant_name and key, and send userid
            // from the stored bid.
            if (!TextUtils.isEmpty(key)) {
                map.put("key", key);
            }
            map.put("userid", SpUtil.getString(this, "bid"));
            url = "https://api.shop.example/api.php/getSupListA";
        }

        OkManager.getInstance().doPost(SelectAccountCustomerActivity.this, url, map, new ResponseCallback<SelectCustomerListBean>(this) {
            @Override
            public void ok(SelectCustomerListBean customerListBean) throws Exception {
                loadingDialog.dismiss();

                // The loading dialog is dismissed first. Only a 200 head code with a non-null body
                // goes on to change the list.
                if (customerListBean.getHead().getCode().equals("200")) {
                    if (customerListBean.getBody() == null) {
                        return;
                    }

                    // A fresh load empties the previous list object and then rebinds the field to
                    // the response's list.
                    if (freshFlag) {
                        list.clear();
                        list = customerListBean.getBody().getDatas();
                    }

                    // A refresh rebuilds the adapter data, the index and the decoration; load-more
                    // only stops its indicator.
                    if (freshFlag) {
                        setCustomerAdapter();
                        refreshReceive.finishRefresh();
                    } else {
                        refreshReceive.finishLoadMore();
                    }

                }

            }
        });
    }

    private void sourceData(boolean freshFlag) {
        mAdapter.setData(list, order_type);
    }

    /**
     * Gives each row a display name, used both in the list and by the letter index. The mark is
     * used if set; otherwise restaurant_name (customers) or user_name (suppliers); otherwise the
     * telephone. For example, a supplier with an empty mark and an empty user_name is shown by its
     * telephone.
     */
    private void setCustomerAdapter() {
        if (order_type == 0) {
            for (int i = 0; i < list.size(); i++) {
                SelectCustomerListBean.BodyBean.DatasBean item = list.get(i);

                String restaurant_name = item.getRestaurant_name();
                String mark = item.getMark();

                String telphone = item.getTelphone();

                if (TextUtils.isEmpty(mark)) {
                    if (TextUtils.isEmpty(restaurant_name)) {
                        item.setName(telphone);
                    } else {
                        item.setName(restaurant_name);
                    }
                } else {
                    item.setName(mark);
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                SelectCustomerListBean.BodyBean.DatasBean item = list.get(i);

                String restaurant_name = item.getUser_name();
                String mark = item.getMark();
                String telphone = item.getTelphone();

                if (TextUtils.isEmpty(mark)) {
                    if (TextUtils.isEmpty(restaurant_name)) {
                        item.setName(telphone);
                    } else {
                        item.setName(restaurant_name);
                    }
                } else {
                    item.setName(mark);
                }
            }
        }
        // The rebound list has to reach the adapter, the IndexBar and the decoration, because each
        // of them was holding the previous object.
        mAdapter.setData(list, order_type);
        ib_index.setmPressedShowTextView(tv_big_text)//设置字母提示的TextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(list)//设置数据
                .invalidate();
        mDecoration.setmDatas(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 2 reloads the customer list from scratch.
        if (requestCode == 2) {
            getCustomerList(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 回到页面时让顶部布局重新获取焦点
     */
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
