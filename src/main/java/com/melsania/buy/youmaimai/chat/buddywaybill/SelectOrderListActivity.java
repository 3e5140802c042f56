/*
 * Lets the user pick one sales or purchase order for a customer and link it to a delivery that the
 * caller passes in. initListener reads the customer and delivery details from the launching
 * Intent. initData sets up the list with single selection and with pull-to-refresh and load-more
 * paging. getData loads pages of ten rows from a sales or a purchase endpoint, chosen by
 * order_type. Pressing btn_ok links the chosen order; when the chosen row's customer_type_id is
 * "0", the screen first asks for a department and saves it through editOrderType. The page counter
 * and the mDatas list are shared by the refresh, load-more and after-link reloads.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CheakClassDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectCreateOrderTypeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectOrderListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_registerorder_list)
    RecyclerView v_registerorder_list;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    SelectOrderListAdapter adapter;
    /**
     * The rows on screen. A refresh replaces this reference with the server's list, and a
     * load-more appends to it.
     */
    private List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    private LoadingDialog dialog;

    private String customer_id = "";//客户ID
    private String customer_type_id = "";
    private String customerName = "";
    private String u_id = "";
    private String is_group = "";
    private String if_app_login = "";
    private String sup_tel = "";
    /**
     * The 1-based page that getData requests. It is reset to 1 on refresh and after a link, raised
     * by load-more, and lowered again if that load fails.
     */
    private int page = 1;
    /**
     * The order id and customer type of the row picked last. Both stay empty strings until a row
     * is tapped, and btn_ok chooses its path from select_customer_type_id.
     */
    private String selectOrderid = "";
    private String select_customer_type_id = "";
    /**
     * Taken from the Intent and sent together with the chosen order when linking.
     */
    private String delivery_id = "";
    @BindView(R.id.zhe)
    LinearLayout zhe;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_create_order)
    LinearLayout ll_create_order;
    @BindView(R.id.iv_create_order_close)
    ImageView iv_create_order_close;//关闭创建采购订单
    @BindView(R.id.tv_create_order)
    TextView tv_create_order;
    @BindView(R.id.btn_create)
    Button btn_create;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    @BindView(R.id.ll_create)
    LinearLayout ll_create;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_selectorderlist;
    }

    /**
     * 0 loads sales orders and 1 loads purchase orders. It also selects the department type code
     * after loadUserDep and is passed to the adapter.
     */
    private int order_type;

    @Override
    protected void initListener() {
        tvTitle.setText("选择采购订单");
        zhe.setVisibility(View.GONE);
        ll_create.setVisibility(View.VISIBLE);
        dialog = new LoadingDialog(this, "资源加载中...");
        dialog.setCancelable(false);
        // An extra of -1 leaves order_type at its default 0, and a missing extra also reads as 0.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        // getStringExtra returns null for an absent extra, so a missing value replaces the
        // empty-string default with null.
        customer_id = getIntent().getStringExtra("customer_id");
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        customerName = getIntent().getStringExtra("customerName");
        sup_tel = getIntent().getStringExtra("sup_tel");
        u_id = getIntent().getStringExtra("u_id");
        is_group = getIntent().getStringExtra("is_group");
        if_app_login = getIntent().getStringExtra("if_app_login");
        delivery_id = getIntent().getStringExtra("delivery_id");

        //获取屏幕的宽高（像素）
        getScreenPixels();

        ll_empty.setVisibility(View.GONE);
        v_registerorder_list.setVisibility(View.VISIBLE);
    }
    public int screenW;
    public int screenH;
    /**
     * Fills the public screenW and screenH from the default display's metrics, in pixels.
     */
    public void getScreenPixels() {
        //获取屏幕信息
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取屏幕宽度（像素）
        screenW = dm.widthPixels;
        //获取屏幕高度（像素）
        screenH = dm.heightPixels;
    }


    @Override
    protected void initData() {
        v_registerorder_list.setLayoutManager(new LinearLayoutManager(this));
        v_registerorder_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        adapter = new SelectOrderListAdapter(this, mDatas, order_type);
        // Single selection: every row is unchecked, then the tapped row is checked and its order
        // id and customer type id are remembered. Both order_type branches take the same getId().
        // notifyDataSetChanged redraws all rows so the previous check mark disappears.
        adapter.setListener((view, position) -> {
            for (GetSaleListBean.BodyBean saleListBean : mDatas) {
                saleListBean.setChecked(false);

            }
            mDatas.get(position).setChecked(true);
            if (order_type == 0)
                selectOrderid = mDatas.get(position).getId();
            else if (order_type == 1)
                selectOrderid = mDatas.get(position).getId();
            select_customer_type_id = mDatas.get(position).getCustomer_type_id();
            LogUtils.d("-ymm-确认=========customer_type_id====:", customer_type_id + "");
            LogUtils.d("-ymm-确认=========selectOrderid====:", selectOrderid + "");
            adapter.notifyDataSetChanged();
        });
        v_registerorder_list.setAdapter(adapter);
        // Load-more asks for the next page and appends it; refresh restarts at page 1 and replaces
        // the list. For example, after two load-mores page is 3, and a pull-to-refresh sets it
        // back to 1.
        prGoodsmform.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
        setInitListener();
        // The first page is fetched as a refresh, so the list starts from the server's rows.
        getData(true);
    }

    private void setInitListener() {
        // Only type 1, the details action, is handled; other types do nothing.
        adapter.setOnItemClickListener((view, position, type, salesOrderId, salesOrderId1) -> {
            switch (type) {
                case 1: //详情
                    Intent intent = null;
                    // A sale_type of "0" opens the order details screen, and "1" opens the
                    // sales-return details screen.
                    if ("0".equals(mDatas.get(position).getSale_type())) {
                        intent = new Intent(SelectOrderListActivity.this, OrderDetailActivity.class);
                    } else if ("1".equals(mDatas.get(position).getSale_type())) {
                        intent = new Intent(SelectOrderListActivity.this, SalesReturnDetailActivity.class);
                    }
                    // A list_flag of "1" passes the short id with order_type 0. A list_flag of "2"
                    // passes the full id with order_type 1. Each case sends its own "new" value.
                    if ("1".equals(mDatas.get(position).getList_flag())) {
                        intent.putExtra("id", mDatas.get(position).getShortid());
                        intent.putExtra("new", mDatas.get(position).getNewtosell());
                        intent.putExtra("order_type", 0);
                    } else if ("2".equals(mDatas.get(position).getList_flag())) {
                        LogUtils.d("GGG", "--------------2222----------------mDatas.get(position).getId()--" + mDatas.get(position).getId());
                        intent.putExtra("new", mDatas.get(position).getNewtobuy());
                        intent.putExtra("id", mDatas.get(position).getId());
                        intent.putExtra("order_type", 1);
                    }
                    intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                    intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                    intent.putExtra("is_posting", mDatas.get(position).getIs_posting());

                    startActivity(intent);
                    break;

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.id_2131298206, R.id.tv_menu,
            R.id.btn_ok, R.id.btn_create, R.id.iv_create_order_close})
    public void onViewClicked(View v) {
        // All the listed views share this handler and are told apart by id; an id not named in the
        // switch does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                ll_create.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_ok:
                LogUtils.d("GGG", "--------------2222-----customer_id-" + customer_id);
                LogUtils.d("GGG", "--------------2222-----select_customer_type_id-" + select_customer_type_id);
                // A chosen order whose customer type is "0" needs a department first, so
                // loadUserDep runs and links afterwards. Any other value, including the empty
                // string before a row is selected, links at once.
                if ("0".equals(select_customer_type_id)) {
                    loadUserDep();
                } else {
                    orderRelevanceDelivery();
                }
                break;
            case R.id.iv_create_order_close:
                ll_create_order.setVisibility(View.GONE);
                break;
            case R.id.btn_create:
                contactOther();
                break;
        }
    }
    /**
     * 订单关联供应链订单
     */
    protected void orderRelevanceDelivery() {

        // Links the selected order to delivery_id with type 2. Only a "200" head with a body
        // fetches the list again from page 1 with refresh semantics.
        HashMap<String, Object> hashMap = new HashMap<>();

        String string = SpUtil.getString(mContext, "person_id");

        // The link request sends type as the integer 2, together with the chosen order id and the
        // delivery id from the Intent.
        hashMap.put("type", 2);
        hashMap.put("order_id", selectOrderid);
        hashMap.put("delivery_id", delivery_id);

        OkManager.getInstance().doPost(this, "https://buy.melsania.com/api.php/orderRelevanceDelivery", hashMap, new ResponseCallback<WaybillAssistanceInfoBean>(this) {
            @Override
            public void ok(WaybillAssistanceInfoBean response) throws Exception {
                // The progress indicator is turned off on every ok response, before the head code
                // is checked.
                showProgress(false);

                LogUtils.d("--", "---超额收款单----response:" + response);

                if (response.getHead().getCode().equals("200") && response.getBody() != null) {
                    page = 1;
                    getData(true);

                }
            }
        });
    }

    /**
     * 联系对方
     */
    private void contactOther() {
        // Only the old-contacts choice opens another screen: the customer-service screen, with
        // type 3 and the customer details taken from the Intent. The new-contacts choice only
        // closes the dialog.
        SelectCreateOrderTypeDialog mDialog = new SelectCreateOrderTypeDialog(this);
        mDialog.show();
        mDialog.setOnItemClick(new SelectCreateOrderTypeDialog.OnItemClick() {
            @Override
            public void clickOldContacts() {
                mDialog.dismiss();
                Intent intent = new Intent(SelectOrderListActivity.this, SalesPlatform_Cs_Activity.class);
                intent.putExtra("customerId", customer_id);
                intent.putExtra("customerName", customerName);
                intent.putExtra("sup_tel", sup_tel);
                intent.putExtra("type", 3);
                intent.putExtra("customer_type_id", customer_type_id);
                intent.putExtra("u_id", u_id);
                intent.putExtra("is_group", is_group);
                intent.putExtra("if_app_login", if_app_login);

                startActivity(intent);
            }

            @Override
            public void clickNewContacts() {
                mDialog.dismiss();

            }
        });
    }


    /**
     * 获取显示用户部门信息
     */
    private void loadUserDep() {
        // Fetches the departments shown for the current person_id (type "1"). Confirming one in
        // the dialog assigns it to the order and goes on to orderRelevanceDelivery().
        HashMap<String, Object> hashMap = new HashMap<>();
        // Here type is sent as the string "1", whereas orderRelevanceDelivery sends an integer
        // type.
        hashMap.put("type", "1");
        hashMap.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://buy.melsania.com/api.php/getshowDimension", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {

                // Each department's id and name become a SelectDepartmentBean for the dialog, in
                // the order the server returns them.
                Object bean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> list_typeDepartment = ((SupplierTypeBean) bean).getDatas();


                List<SelectDepartmentBean> list = new ArrayList<>();

                for (SupplierTypeBean.DatasBean typeDepartment : list_typeDepartment) {
                    SelectDepartmentBean data = new SelectDepartmentBean(typeDepartment.getId(), typeDepartment.getName());

                    list.add(data);
                }

                CheakClassDialog mCheakClassDialog = new CheakClassDialog(SelectOrderListActivity.this, list, "该订单未发现所属部\u2ed4", "需要确定该订单的归属部\u2ed4", "", true);
                mCheakClassDialog.show();
                mCheakClassDialog.setDialogClick(new CheakClassDialog.OnDialogClick() {
                    @Override
                    public void clickRight(SelectDepartmentBean bean) {
                        mCheakClassDialog.dismiss();
                        LogUtils.d("GGG", "--------------3333-----data-" + bean);
                        LogUtils.d("GGG", "--------------3333-----getId-" + bean.getId());
                        // The order is put in the chosen department, sales as "2" and purchases
                        // as "1", and then linked.
                        editOrderType(selectOrderid, bean.getId(), order_type == 0 ? "2" : "1");
                        // editOrderType and orderRelevanceDelivery both start at once, and neither
                        // waits for the other. The success of each one reloads page 1.
                        orderRelevanceDelivery();
                    }
                });
            }

            // onError and onFail leave the screen unchanged, so no department dialog appears when
            // this request does not succeed.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }


    /**
     * 修改orderType
     */
    private void editOrderType(String orderId, String type_id, String order_type) {
        // Sends the order id, the department id and the order type code. On head code "200" the
        // server's message is shown and page 1 is reloaded; otherwise only the message is shown. A
        // parse failure is only printed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("type_id", type_id);
        map.put("order_type", order_type);
        OkManager.getInstance().doPost("https://buy.melsania.com/api.php/editReturnOrderType", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response saleListBean = JsonUtils.fromJson(response, Response.class);
                    if (("200").equals(saleListBean.getHead().getCode())) {
                        NToast.shortToast(SelectOrderListActivity.this, saleListBean.getHead().getMsg());
                        page = 1;
                        getData(true);
                    } else {
                        NToast.shortToast(SelectOrderListActivity.this, saleListBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure shows a generic toast and leaves the list as it is.
                Toast.makeText(SelectOrderListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result whose request code and result code are both 1 is passed back unchanged to this
        // screen's caller, and this screen then closes.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1, data);
            finish();
        }
    }

    private void getData(boolean isRefresh) {
        // The loading dialog was made non-cancelable in initListener, so it stays up until the
        // request succeeds or fails.
        dialog.show();
        HashMap hashMap = new HashMap();
        hashMap.put("page", page);
        // Ten rows per page: page 1 covers rows 1 to 10, and page 3 covers rows 21 to 30.
        hashMap.put("per", 10);
        String url = "";
        // The customer's id goes into a different slot for each type. For sales it is sent as id,
        // with the stored "sid" as sup_id. For purchases it is sent as sup_id, with the stored
        // "bid" as id.
        if (order_type == 0) {
            hashMap.put("sup_id", SpUtil.getString(this, "sid"));
            hashMap.put("id", getIntent().getStringExtra("customer_id"));

            url = "https://buy.melsania.com/api.php/getAccountSaleListNew";
        } else if (order_type == 1) {
            hashMap.put("sup_id", getIntent().getStringExtra("customer_id"));
            hashMap.put("id", SpUtil.getString(this, "bid"));
            url = "https://buy.melsania.com/api.php/getAccountPurchaseList";
        }
        // Both of these filters are sent as 0 on every request.
        hashMap.put("if_sinvalid", 0);
        hashMap.put("type_id", 0);
        LogUtils.d("GGG", "------hashMap-----" + hashMap.toString());

        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    dialog.dismiss();
                    GetSaleListBean saleListBean = JsonUtils.fromJson(response, GetSaleListBean.class);
                    // A non-"200" head or a null body only ends the refresh and load-more
                    // animations, and the current rows stay on screen.
                    if (saleListBean != null) {
                        if (saleListBean.getHead().getCode().equals("200") && saleListBean.getBody() != null) {

                            LogUtils.d("GGG", "------refresh-----" + isRefresh);
                            // On refresh, mDatas is pointed at the server's list instead of
                            // copying into the cleared old list. Load-more appends the new rows
                            // after the current ones; for example, 10 rows plus a page of 10 gives
                            // 20.
                            if (isRefresh) {
                                mDatas.clear();
                                mDatas = saleListBean.getBody();
                                prGoodsmform.finishRefresh();


                            } else {
                                LogUtils.d("GGG", "------refresh--2---" + isRefresh);
                                mDatas.addAll(saleListBean.getBody());
                                prGoodsmform.finishLoadMore();

                            }
                            // Hands the current list to the adapter. This is needed after a
                            // refresh, because mDatas then refers to a different list.
                            if (mDatas != null) {
                                setData(mDatas);
                            }
                        } else {
                            prGoodsmform.finishRefresh();
                            prGoodsmform.finishLoadMore();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) throws Exception {
                dialog.dismiss();
                // A failed load-more lowers page again, so the next load-more asks for the same
                // page. A failed refresh keeps page at 1.
                if (isRefresh) {
                    prGoodsmform.finishRefresh();
                } else {
                    page--;
                    prGoodsmform.finishLoadMore();
                }
                Toast.makeText(SelectOrderListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void setData(List<GetSaleListBean.BodyBean> body) {
        adapter.setmData(body);
    }
}
