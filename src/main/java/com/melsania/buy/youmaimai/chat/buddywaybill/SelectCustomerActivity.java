/*
 * Lets the user pick one customer (order_type 0) or supplier (order_type 1) from a server list,
 * then opens SelectOrderListActivity with the picked record's fields. The list can be narrowed by
 * a category strip and by a search key. initListener reads ids from SharedPreferences and the
 * launching Intent, wires the row adapter and search box, and requests the categories; initData
 * installs pull-to-refresh and loads rows through getCustomerList. The fields key, customerId and
 * order_type decide the endpoint and parameters of every list request, and the selection fields
 * filled by the row click listener are what bt_ok forwards. Rows live in list, which the adapter,
 * the index bar and the sticky-header decoration all read.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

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
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectCustomerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_index)
    IndexBar ib_index;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;

    private SelectCustomerAdapter mAdapter;
    /**
     * Shared by rv_list and the index bar, so tapping a letter scrolls the same layout manager
     * that lays out the rows.
     */
    private LinearLayoutManager mManager;

    /**
     * Draws the floating section headers; it receives list at construction and again through
     * setmDatas after each reload, because getCustomerList replaces list with a new object.
     */
    private SuspensionDecoration mDecoration;
    private String userId = "";
    @BindView(R.id.tv_big_text)
    TextView tv_big_text;
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * Sent as person_id with the category request.
     */
    String person_id = "";

    /**
     * Current rows. A successful refresh replaces this reference, so every component holding rows
     * must be handed the new list afterwards.
     */
    private List<SelectCustomerListBean.BodyBean.DatasBean> list = new ArrayList<>();
    /**
     * Last submitted search text; it stays set until the next submission, so later refreshes and
     * category changes keep filtering by it.
     */
    String key = "";
    private LoadingDialog loadingDialog;
    /**
     * selectName, customer_type_id, u_id, is_group, if_app_login and tel are copied from the
     * clicked row and stay empty until a row is clicked.
     */
    private String selectName="";
    /**
     * Category id from the launching Intent, sent as type_id whenever no specific category is
     * picked.
     */
    private String type_id="";
    private String customer_type_id = "";
    private String u_id = "";
    private String is_group = "";
    private String if_app_login = "";
    private String tel="";
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    @BindView(R.id.bt_ok)
    TextView bt_ok;
    BottomPopUpRecyclerDialog dialog;
    /**
     * 0 selects customer mode, 1 supplier mode; any other value leaves the title unset and makes
     * getCustomerList use the supplier endpoint.
     */
    private int  order_type;
    /**
     * Empty means nothing is chosen; bt_ok refuses to continue in that case.
     */
    private String selectId="";
    private String delivery_id = "";
    @BindView(R.id.relt_allcustomerclassfication_salesorderfragment)
    RelativeLayout relt_allcustomerclassfication;
    @BindView(R.id.tv_allcustomerclassfication_salesorderfragment)
    TextView tv_allcustomerclassfication;
    @BindView(R.id.view_allcustomerclassfication_salesorderfragment)
    View view_allcustomerclassfication;
    @BindView(R.id.rl_customerclassification_salesorderfragment)
    RecyclerView rl_customerclassification;
    /**
     * Categories returned by the server plus the appended "未分类" entry.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    /**
     * Picked category: "" before any choice, "0" after tapping the "all" header, otherwise the id
     * of the tapped category, including "-2".
     */
    private String customerId="";
    private String customerName="";
    /**
     * Index of the highlighted category, used to highlight it again when the strip adapter is
     * rebuilt.
     */
    private int position_select;
    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_customer;
    }

    @Override
    protected void initListener() {
        // Back arrow and back text are shown and the menu icon hidden before anything else is set
        // up.
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.GONE);
        userId = SpUtil.getString(this, "userId");
        person_id=SpUtil.getString(getApplication(),"person_id");
        Intent intent = getIntent();
        type_id=intent.getStringExtra("type_id");
        // A missing extra defaults to 0, so the screen opens in customer mode.
        order_type= intent.getIntExtra("order_type" ,0);
        delivery_id = intent.getStringExtra("delivery_id");
        if(order_type == 0){
            tvTitle.setText("选择客户");
        }else if(order_type == 1){
            tvTitle.setText("选择供应商");
        }
        // Giving focus to the top layout stops the search field from taking focus when the screen
        // opens; onResume repeats this.
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }
        // The dialog is created hidden and only shown by getCustomerList.
        loadingDialog = new LoadingDialog(SelectCustomerActivity.this);
        loadingDialog.cancel();
        mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_list.setLayoutManager(mManager);
        mDecoration = new SuspensionDecoration(SelectCustomerActivity.this, list);
        //如果add两个，那么按照先后顺序，依次渲染。
        rv_list.addItemDecoration(mDecoration);
        // The two-string callback only logs the ids and empties list.
        mAdapter = new SelectCustomerAdapter(this, list, order_type, new GetStringTwoCallBack() {
            @Override
            public void getData(String mCustomerId, String mCustomerName) {
                LogUtils.d("---","-------2-------mCustomerName:"+mCustomerName);
                LogUtils.d("---","-------2-------mCustomerId:"+mCustomerId);
                list.clear();
            }
        });
        // A son-customer callback empties the rows and reloads from scratch with the current key
        // and category.
        mAdapter.setSonCustomerCallback(new GetStringCallBack() {
            @Override
            public void getData(String mCustomerId) {
                list.clear();
                getCustomerList(true);
            }
        });
        // Single selection: every row is unchecked, the tapped one checked, and its fields copied.
        // Customers use restaurant name and restaurant_id, suppliers use user name and id; tapping
        // row 3 in customer mode sets selectId to that row's restaurant_id.
        mAdapter.setListener((view, position) -> {
            for (SelectCustomerListBean.BodyBean.DatasBean user:list){
                user.setChecked(false);
            }
            list.get(position).setChecked(true);
            customer_type_id = list.get(position).getCustomer_type_id() + "";
            u_id = list.get(position).getU_id();
            is_group = list.get(position).getIs_group();
            if_app_login = list.get(position).getIf_app_login();
            tel = list.get(position).getTelphone();
            if(order_type == 0){
                selectName =list.get(position).getRestaurant_name()+"";
                selectId = list.get(position).getRestaurant_id();
            }else if(order_type == 1){
                selectName =list.get(position).getUser_name()+"";
                selectId = list.get(position).getId();
            }
            LogUtils.d("-ymm-确认==========selectName====:", "" + selectName);
            LogUtils.d("-ymm-确认=========customer_type_id====:", "" + customer_type_id);
            mAdapter.notifyDataSetChanged();
        });
        rv_list.setAdapter(mAdapter);
        // Any editor action stores the text, hides the keyboard and reloads; returning false
        // leaves the default editor handling in place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                key = StringUtils.getText(et_search);
                KeyBoardUtils.hideKeyBoard(SelectCustomerActivity.this, et_search);
                getCustomerList(true);
                return false;
            }
        });

        // Categories are requested only here, once per creation of the screen.
        getCustomerClassificationList(person_id);
    }


    private void getCustomerClassificationList(String person_id) {
        // Sends type as order_type and person_id. On head code "200" the datas are stored and the
        // strip built; another code shows the server message; a null bean, a parse IOException or
        // a network failure is only logged and leaves the strip untouched.
        HashMap<String,Object> params = new HashMap<>();
        params.put("type",order_type);
        params.put("person_id",person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        LogUtils.d("-ymm-客户分类",""+params);
        OkManager.getInstance().doPost("https://mall.example/api.php/getshowDimension",params,new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                LogUtils.d("-ymm-客户分类2", result);
                try{
                    GetshowDimensionBean bean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if(bean!=null){
                        if(bean.getHead().getCode().equals("200")) {
                            customerListDatas = bean.getBody().getDatas();
                            LogUtils.d("-ymm-客户分类3",""+String.valueOf(customerListDatas));
                            setCustomerClassificationListView(customerListDatas);
                        }else{
                            NToast.shortToast(SelectCustomerActivity.this, bean.getHead().getMsg());
                        }
                    }

                }catch (IOException e){
                    LogUtils.d("ymm", e.getMessage());
                }
            }
            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
            }
        });
    }

    /* 销售单客户分类列表显示 */
    private void setCustomerClassificationListView(List<GetshowDimensionBean.BodyBean.DatasBean> datas){
        // No categories hides both the "all" header and the strip.
        if(datas == null || datas.size() == 0) {
            relt_allcustomerclassfication.setVisibility(View.GONE);
            rl_customerclassification.setVisibility(View.GONE);
        }
        if(datas != null && datas.size() > 0){
            // The synthetic "未分类" entry with id "-2" is appended to the same list object stored in
            // customerListDatas, so 3 server categories show as 4 items and the "all" handler
            // resets all 4.
            GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
            datasBean.setName("未分类");
            datasBean.setId("-2");
            datas.add(datasBean);
            relt_allcustomerclassfication.setVisibility(View.VISIBLE);
            rl_customerclassification.setVisibility(View.VISIBLE);
            setCustomerClassificationAdapter(datas);
        }

    }

    /* 销售单客户分类列表选中 */
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> datas) {
        // Builds the horizontal strip. isSelect 2 marks the highlighted item and 1 the others, so
        // when a specific category is current its stored position is highlighted before the
        // adapter is created.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectCustomerActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rl_customerclassification.setLayoutManager(linearLayoutManager);
        if (!TextUtils.isEmpty(customerId) && !"0".equals(customerId)) {
            datas.get(position_select).setIsSelect(2);
        }
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(SelectCustomerActivity.this, datas);
        rl_customerclassification.setAdapter(SaleCustomerClassification);

        // Tapping a category dims the "all" header, highlights only the tapped item, records its
        // id and name and reloads; tapping "未分类" sends "-2" as type_id.
        SaleCustomerClassification.setOnItemClickListener((view, position) -> {
            tv_allcustomerclassfication.setTextColor(getResources().getColor(R.color.text_color));
            view_allcustomerclassfication.setBackgroundResource(R.color.transParent);
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setIsSelect(1);
            }
            datas.get(position).setIsSelect(2);
            position_select = position;
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = datas.get(position).getId();
            customerName= datas.get(position).getName();
            LogUtils.d("-ymm-确认==========customerName====:", "" + customerName);
            LogUtils.d("-ymm-确认=========customerId====:", "" + customerId);
            // initData registers the refresh listener again and issues a fresh load with the new
            // category.
            initData();
        });
    }

    /**
     * Pull-down reloads from scratch; pull-up calls getCustomerList(false), which on success only
     * ends the load-more animation and adds no rows. The final call performs the first load.
     */
    @Override
    protected void initData() {
        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCustomerList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCustomerList(true);
            }
        });

        getCustomerList(true);

    }
    /**
     * The "all" header sets customerId to "0", which getCustomerList turns back into the Intent's
     * type_id, then highlights the header, clears every category highlight and reloads. It uses
     * customerListDatas and the strip adapter, which exist only after a non-empty category
     * response. bt_ok shows a mode-specific prompt when nothing is selected and otherwise forwards
     * the selection.
     */
    @OnClick({R.id.iv_back, R.id.tv_back, R.id.relt_allcustomerclassfication_salesorderfragment,R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relt_allcustomerclassfication_salesorderfragment:
                customerId = "0";
                tv_allcustomerclassfication.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                view_allcustomerclassfication.setBackgroundResource(R.color.blue_3f99f6);
                for (int i = 0; i < customerListDatas.size(); i++) {
                    customerListDatas.get(i).setIsSelect(1);
                }
                SaleCustomerClassification.notifyDataSetChanged();
                initData();
                break;
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_ok:
                if(TextUtils.isEmpty(selectId)){
                    if(order_type == 0){
                        NToast.shortToast(SelectCustomerActivity.this,"请选择客户");
                    }else if(order_type == 1){
                        NToast.shortToast(SelectCustomerActivity.this,"请选择供应商");
                    }
                }else{
                    LogUtils.d("-ymm-确认==========selectName====:", "" + selectName);
                    LogUtils.d("-ymm-确认=========selectId====:", "" + selectId);
                    checkIsSaled();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Starts SelectOrderListActivity with the selected record's id, name and flags, a fixed
     * open_batch of "1" and the delivery_id from the launching Intent. This screen is not
     * finished, so returning keeps the selection.
     */
    private void checkIsSaled(){
        LogUtils.d("---", "-------1-------customerId:" + customerId);
        Intent intent = new Intent(mContext, SelectOrderListActivity.class);
        intent.putExtra("customer_id", selectId);
        intent.putExtra("order_type",order_type);
        intent.putExtra("open_batch","1");
        intent.putExtra("customerName",selectName);
        intent.putExtra("customer_type_id", customer_type_id);
        intent.putExtra("sup_tel", tel);
        intent.putExtra("u_id", u_id);
        intent.putExtra("is_group", is_group);
        intent.putExtra("if_app_login", if_app_login);
        intent.putExtra("delivery_id",delivery_id);
        startActivity(intent);

    }

    /**
     * Shows a bottom sheet with two options. The customer name from the launching Intent is cut to
     * its first 4 characters plus "..." when longer, so a 6-character name shows 4 characters then
     * "...". The second title reads "注册提醒" when mOpenBatch is 1, else "开通提醒".
     */
    private void showRecyclerDialog(int mOpenBatch) {
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        Intent intent = getIntent();
        String customerName = "";
        if (intent.getStringExtra("customerName").length() > 4){
            customerName = intent.getStringExtra("customerName").substring(0, 4) + "...";
        }else {
            customerName = intent.getStringExtra("customerName");
        }
        list.add(new NoOpenBean("采购退货", "进入自己的平台选择商品，生成采购单退货推送给"+customerName+"商户"));
        list.add(new NoOpenBean(mOpenBatch == 1 ? "注册提醒" : "开通提醒", "使用系统短信发送提醒不产生费用"));
        adapter.setList(list);
        // Option 0 opens SalesReturnPlatform_Cs_Activity with the selection and finishes this
        // screen; sup_tel is put twice, and the later value, tel, is the one delivered. Option 1
        // posts the launching Intent's sup_tel and mOpenBatch to messageInvitation, or shows a
        // toast when that phone is empty. The sheet is dismissed after any tap.
        adapter.setListener(position -> {
            switch (position) {
                case 0:
                    Intent intent2 = new Intent(SelectCustomerActivity.this, SalesReturnPlatform_Cs_Activity.class);
                    intent2.putExtra("customerId", selectId);
                    intent2.putExtra("customerName", selectName);
                    intent2.putExtra("sup_tel", "");
                    intent2.putExtra("type", "3");
                    intent2.putExtra("sup_tel", tel);
                    intent2.putExtra("u_id", u_id);
                    intent2.putExtra("is_group", is_group);
                    intent2.putExtra("if_app_login", if_app_login);
                    startActivity(intent2);
                    finish();
                    break;
                case 1:
                    if (TextUtils.isEmpty(intent.getStringExtra("sup_tel"))) {
                        NToast.shortToast(SelectCustomerActivity.this, "该用户手机号为空");
                    } else {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("tel", intent.getStringExtra("sup_tel"));
                        hashMap.put("type", mOpenBatch);

                        OkManager.getInstance().doPost("https://mall.example/api.php/messageInvitation", hashMap, new GetCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                NToast.shortToast(SelectCustomerActivity.this, "发送成功");
                            }

                            @Override
                            public void onFailure(String msg) {
                                NToast.shortToast(SelectCustomerActivity.this, msg);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
            if (dialog != null) {
                dialog.dismiss();
            }

        });
        dialog = new BottomPopUpRecyclerDialog.Builder().
                setContext(SelectCustomerActivity.this)
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");
    }

    private void getCustomerList(boolean flag) {
        // Shows the loading dialog for every request; it is dismissed only in the ok callback.
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> params = new HashMap<String, Object>();
        // restaurant_name is added before the mode branch, so a supplier search sends both
        // restaurant_name and key.
        if (!TextUtils.isEmpty(key)) {
            params.put("restaurant_name", key);
        }
        // The picked category goes in type_id, as SelectExceptionActivity sends it to the same
        // endpoint; "all" ("0") keeps the type_id the screen was opened with.
        params.put("type_id", TextUtils.isEmpty(customerId) || "0".equals(customerId) ? type_id : customerId);

        String url="";
        // Customer mode sends the stored userId as id; every other mode sends the stored "bid" as
        // userid to the supplier endpoint.
        if (order_type == 0){
            if (!TextUtils.isEmpty(key)) {
                params.put("restaurant_name", key);
            }
            params.put("id", userId);
            url = "https://mall.example/api.php/getCustomerListA";
        }else {
            if (!TextUtils.isEmpty(key)) {
                params.put("key", key);
            }
            params.put("userid", SpUtil.getString(SelectCustomerActivity.this, "bid"));
            url = "https://mall.example/api.php/getSupListA";
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<SelectCustomerListBean>(this) {
            @Override
            public void ok(SelectCustomerListBean oBean) throws Exception {
                loadingDialog.dismiss();
                // Only head code "200" with a body updates anything; other responses just dismiss
                // the loading dialog.
                if (oBean.getHead().getCode().equals("200") && oBean.getBody() != null) {
                        if (flag) {
                            // The old list is emptied and then replaced by the server's list
                            // object, which setCustomerAdapter passes on to the adapter, index bar
                            // and decoration.
                            list.clear();
                            list= oBean.getBody().getDatas();
                            setCustomerAdapter();
                            refreshReceive.finishRefresh();
                        } else {
                            refreshReceive.finishLoadMore();
                        }
                }
            }
        });

    }

    /* 将列表数据设置到适配器 */
    private void sourceData(boolean isUp) {
        // Hands the current rows and mode to the adapter without rebuilding names, index bar or
        // headers.
        mAdapter.setData(list,order_type);
    }

    private void setCustomerAdapter() {
        // Each row's display name is its mark, or when that is empty its restaurant name
        // (customers) or user name (suppliers), or when both are empty its telephone. A row with
        // empty mark and name "Bistro" shows "Bistro".
        if (order_type == 0){
            for (int i = 0; i < list.size();i ++ ){
                SelectCustomerListBean.BodyBean.DatasBean bean = list.get(i);
                String restaurant_name = bean.getRestaurant_name();
                String name =  bean.getMark();
                String tel = bean.getTelphone();
                if (TextUtils.isEmpty(name)){
                    if (TextUtils.isEmpty(restaurant_name))
                        bean.setName(tel);
                    else
                        bean.setName(restaurant_name);
                } else {
                    bean.setName(name);
                }
            }
        }else {
            for (int i = 0; i < list.size();i ++ ){
                SelectCustomerListBean.BodyBean.DatasBean bean = list.get(i);
                String user_name = bean.getUser_name();
                String name =  bean.getMark();
                String tel = bean.getTelphone();
                if (TextUtils.isEmpty(name)){
                    if (TextUtils.isEmpty(user_name))
                        bean.setName(tel);
                    else
                        bean.setName(user_name);
                } else {
                    bean.setName(name);
                }
            }
        }
        // The same list object goes to the adapter, the index bar and the decoration so letters,
        // headers and rows stay in step.
        mAdapter.setData(list,order_type);
        ib_index.setmPressedShowTextView(tv_big_text)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)
                .setmSourceDatas(list)
                .invalidate();
        mDecoration.setmDatas(list);
    }


    /**
     * Request code 2 triggers a full reload; notifyDataSetChanged runs right away, before the
     * asynchronous response arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            getCustomerList(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Focus is moved to the top layout each time the screen resumes, keeping the search field
     * unfocused on return.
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
