/*
 * Shows a paged, searchable list of store orders for one customer, and lets the user delete,
 * convert, pay for or open each order. Row clicks write the touched row into the shared field
 * select, and later network callbacks and onActivityResult act on that field. Conversion is a
 * chain: checkAccount posts a contacts lookup, then either sends the user to pairing or calls
 * loadSiteList. loadSiteList picks a site and calls transformOrder, or opens SelectSiteActivity
 * and resumes in onActivityResult. Payment first checks weights, then shows a bottom popup whose
 * choices either post a cash payment or open a receipt screen for a result, and every successful
 * change reloads page 1 through getData.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity_FK;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderBean;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderListBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.MultipleAccountsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.BindingExplainDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransformOrderListActivity extends BaseActivity {
    /**
     * 1-based page number sent to getShopOrderList. It is reset to 1 on refresh, search, resume
     * and after each successful delete, conversion or payment, and load-more increments it.
     */
    int page = 1;
    /**
     * Sent as the "name" filter. It changes only when the keyboard's Done action fires, so typing
     * alone does not filter the list.
     */
    String search = "";
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Backing list handed to the adapter. A refresh clears it before adding the new page, and
     * load-more appends to it.
     */
    List<TransformOrderListBean> list;
    TransformOrderListAdapter adapter;
    /**
     * Row the user touched most recently. Conversion, cash payment and the results in
     * onActivityResult all read this field rather than a parameter, so it must be set before any
     * of those flows start.
     */
    TransformOrderListBean select;
    /**
     * When true, the pay popup shows the multi-account entry, and the bank, Alipay and WeChat
     * intents carry the extra isTrade = "1".
     */
    boolean isTrade = false;
    private String shifuPrice = "";
    /**
     * 供应商id
     */
    String sid;

    /**
     * b用户id
     */
    String bid;
    /**
     * Filled from the result returned for request code 888.
     */
    SiteListBean.DatasBean siteBean;
    /**
     * Payment popup that is currently built. Each option handler checks it for null before
     * dismissing it and acting.
     */
    CommonPopupWindow popupWindow;
    /**
     * Payment option last chosen in the popup, as set by its handlers: 0 for ll_bank, 1 for cash,
     * 2 for Alipay and 3 for WeChat.
     */
    int type = 0;
    /**
     * 客户类型id
     */
    String classify_id;

    private String userMark;// 用户标签
    UserInfo.BodyBean customer_bean;
    private Intent intentData;
    private String isOpenClassify = "0";//是否开启自定义分类  0关闭  1开启
   private LoadingDialog mDialog;
    public static final String BIND_TYPE_ORDER = "1"; // 1 订单流程绑定
    /**
     * Made focusable in onResume so that focus can move off the search box when the screen
     * returns.
     */
    @BindView(R.id.layoutContainer)
    RelativeLayout layoutContainer;

    /**
     * 分站点id
     */
    private String siteId = "";
    /**
     * 选择分站点id
     */
    private String selectSiteId = "";
    /**
     * 选择分站点名称
     */
    private String selectSiteName = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transform_order_list;
    }

    /**
     * Besides wiring listeners, this reads the screen's inputs. sid, classify_id, userMark and
     * customer_bean come from the launching intent, and bid comes from SpUtil. The adapter is also
     * built over the shared list here.
     */
    @Override
    protected void initListener() {
        // getData shows this dialog. Touching outside it does not cancel it, so it stays up until
        // the list response dismisses it.
        mDialog = new LoadingDialog(this);
        mDialog.setCanceledOnTouchOutside(false);
        sid = mIntent.getStringExtra("customerId");
        bid = SpUtil.getString(this, "bid");

        classify_id = mIntent.getStringExtra("customer_type_id");
        userMark = getStringExtras("userMark", "");
        customer_bean = (UserInfo.BodyBean) mIntent.getSerializableExtra("customer_bean");

        list = new ArrayList<>();
        adapter = new TransformOrderListAdapter(this, list);
        // One handler serves every clickable view in a row and branches on the view id. select is
        // assigned first so that dialogs and later callbacks see this row.
        adapter.setOnItemClickListener((v, position) -> {
            select = list.get(position);
            switch (v.getId()) {
                case R.id.iv_delete:
                    final CustomBaseDialog dialog = new CustomBaseDialog(this, "",
                            "确定", "取消", "确认删除吗");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            deleteOrder(select);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                case R.id.iv_transform:
                    // An IfMyPurType of "1" marks an order that has already been converted, so a
                    // toast replaces a second conversion attempt.
                    if (TextUtils.equals("1", select.getIfMyPurType())) {
                        Toast.makeText(mContext, "已转为我的采购订单", Toast.LENGTH_SHORT).show();
                    } else {
                        checkAccount(select);
                    }
                    break;
                case R.id.iv_pay:
                    payOrderSystem(select);
                    break;
                // Both the row body and the shop name open the same detail screen. They pass the
                // shortid as "id" together with the customer context and the friend relation id.
                case R.id.ll_content:
                case R.id.tv_shop_name:
                    startActivity(new Intent(mContext, StoreOrderDetailActivity.class).putExtra("id", select.getShortid())
                            .putExtra("customer_bean", customer_bean)
                            .putExtra("classify_id", classify_id)
                            .putExtra("userMark", userMark)
                            .putExtra("relationId", select.getFriend_relation_id())
                    );
                    break;
                default:
                    break;
            }

        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        rv_list.setAdapter(adapter);
        // Second path into conversion, raised by the adapter's transfer callback. It also sets
        // select, because the site-selection steps later convert select rather than the data
        // passed here.
        adapter.setOnItemClick(new TransformOrderListAdapter.OnItemClick() {
            @Override
            public void clickTransferOrder(int position) {
                select = list.get(position);
                TransformOrderListBean data = list.get(position);
                checkAccount(data);

            }
        });
        // Load-more increments page before fetching, so the next page is appended. finishLoadMore
        // and finishRefresh run right after the request is queued, so the pull indicator ends
        // before the response arrives.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData(false);
                sr_refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
                sr_refresh.finishRefresh();
            }
        });
        // On Done, this captures the search text, restarts from page 1 with a clearing refresh and
        // hides the keyboard. Returning true consumes the action, and any other IME action returns
        // false so default handling applies.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                search = et_search.getText().toString();
                page = 1;
                getData(true);
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                return true;
            }
            return false;
        });

    }

    /**
     * Posts seller and buyer ids with type "1" to getContactsInfo. On success, an is_pair of "1"
     * leads to a dialog that sends the user to pair items in StoreOrderDetailActivity, and any
     * other value goes on to site selection. onError offers the logistics binding screen with
     * BIND_TYPE_ORDER, and onFail does nothing, so a failed request just ends the flow.
     */
    private void checkAccount(TransformOrderListBean data) {
        Map<String, Object> param = new HashMap<>();
        param.put("seller_id", data.getSeller_id());
        param.put("buyer_id", data.getBuyer_id());
        param.put("type", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getContactsInfo", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // The response body is never parsed. Success only gates the flow, and the choice
                // rests on the row's own is_pair flag.
                if ("1".equals(data.getIs_pair())) {
                    CustomBaseDialog hintDialog = new CustomBaseDialog(TransformOrderListActivity.this, "",
                            "去配对", "取消", "订单中有未配对的商品");
                    hintDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                        @Override
                        public void cancel() {
                            hintDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            hintDialog.dismiss();
                            startActivity(new Intent(mContext, StoreOrderDetailActivity.class).putExtra("id", data.getShortid())
                                    .putExtra("customer_bean", customer_bean)
                                    .putExtra("classify_id", classify_id)
                                    .putExtra("userMark", userMark)
                                    .putExtra("relationId", data.getFriend_relation_id())
                            );
                        }
                    });
                    hintDialog.show();
                } else {
                    checkIsOpenSite();
                }
            }

            @Override
            public void onError(int code, String result) {
                // Reached when the contacts lookup returns an error code. The right button opens
                // binding for this row's friend relation id, and the hint button explains why
                // binding is needed.
                final BindingComeDialog bindingComeDialog = new BindingComeDialog(TransformOrderListActivity.this, getString(R.string.dialog_hint), getString(R.string.bind_wl_content), getString(R.string.dialog_cancel), getString(R.string.bind_wl), getString(R.string.bind_wl_why));
                bindingComeDialog.show();
                bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                    @Override
                    public void clickLeft() {
                        bindingComeDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        bindingComeDialog.dismiss();
                        //跳转到绑定物流界面
                        SelectWlSupplierActivity.start(mContext, userMark, data.getFriend_relation_id(), BIND_TYPE_ORDER);
                    }

                    @Override
                    public void clickHint() {
                        // The explanation dialog opens on top of the binding dialog, which stays
                        // open underneath.
                        final BindingExplainDialog bindingExplainDialog = new BindingExplainDialog(TransformOrderListActivity.this, getString(R.string.bind_wl_why), getString(R.string.binding_explain), getString(R.string.dialog_know));
                        bindingExplainDialog.show();
                    }
                });
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Sets isOpenClassify to "1" when getshowDimension returns at least one entry and to "0" when
     * it returns none. Errors and failures leave the field at its previous value, which is "0" at
     * start.
     */
    private void checkIsOpenClassify() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", "1");
        param.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getshowDimension", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SupplierTypeBean bean = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                // For example, three entries set "1", and an empty list sets "0".
                if (bean.getDatas().size() > 0) {
                    isOpenClassify = "1";
                } else {
                    isOpenClassify = "0";
                }
            }

            @Override
            public void onError(int code, String result) {
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Currently just runs the site lookup, which decides how the conversion continues.
     */
    private void checkIsOpenSite() {
        loadSiteList();
    }

    /**
     * 选择分站点
     */
    private void loadSiteList() {
        // Posts type "2" to getSiteList and branches on how many sites come back. With no sites it
        // converts with an empty site id, with one site it uses that site, and with more it opens
        // the picker. Each branch converts select, not a parameter, so select must already hold
        // the row.
        Map<String, Object> param = new HashMap<>();
        param.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getSiteList", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SiteBean siteBean = JsonDataUtil.stringToObject(result, SiteBean.class);
                List<SiteBean.DatasBean> datasBeanList = siteBean.getDatas();
                // For example, a reply with exactly one site whose id is 7 sets selectSiteId to
                // "7" and converts at once without showing the picker.
                if (datasBeanList.size() == 0) {
                    selectSiteId = "";
                    selectSiteName = "";
                    transformOrder(select, "1");
                } else if (datasBeanList.size() == 1) {
                    selectSiteId = datasBeanList.get(0).getId();
                    selectSiteName = datasBeanList.get(0).getSite_name();
                    transformOrder(select, "1");
                } else {
                    // The chosen site is expected back in onActivityResult under request 9997 and
                    // result 9998. That path also converts with type "1".
                    SelectSiteActivity.start(mContext);

                }

            }

            @Override
            public void onError(int code, String result) {
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Sets the screen title and starts the custom-classification check. The list itself is loaded
     * in onResume, not here.
     */
    @Override
    protected void initData() {
        setTitle("购买记录");
        //检测自定义分类是否开启
        checkIsOpenClassify();
    }

    /**
     * Reloads page 1 every time the screen becomes visible, so changes made in the detail or
     * payment screens show even when they return no result. The current search text is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getData(true);
        // The search box gives up focus, and the container is made able to take it, so the cursor
        // does not stay in the box.
        et_search.clearFocus();
        //请求获焦
        layoutContainer.setFocusable(true);
        layoutContainer.setFocusableInTouchMode(true);
    }

    /**
     * 转订单
     *
     * @param orderBean
     * @param type
     */
    private void transformOrder(TransformOrderListBean orderBean, String type) {
        // Posts list_id, the chosen selectSiteId and the given type to shopOrderToPurchaseOrder.
        // On code 200, a dialog offers to open the new purchase order or to go back, and going
        // back reloads the list. Any other code shows the server message with two choices: retry
        // as a direct purchase, or call the supplier.
        Map<String, Object> param = new HashMap<>();
        param.put("list_id", orderBean.getShortid());
        param.put("site_id", selectSiteId);
        param.put("type", type);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/shopOrderToPurchaseOrder", param, new ResponseCallback<ResultData<TransformOrderBean>>(this) {

            @Override
            public void ok(ResultData<TransformOrderBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "",
                            "去查看", "返回", "已成功转换为我的采购订单");
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                            page = 1;
                            getData(true);
                        }

                        @Override
                        public void ok() {
                            tDialog.dismiss();
                                // Opens the new purchase order by its purchase_id with order_type
                                // 1, then finishes this list screen.
                                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                intent.putExtra("id", response.getData().getPurchase_id());
                                intent.putExtra("order_type", 1);
                                startActivity(intent);
                            finish();
                        }
                    });
                    tDialog.show();
                } else {
                    CustomBaseDialog tDialog = new CustomBaseDialog(mContext, response.getHead().getMsg(),
                            "直接采购", "致电供应商", "无法转换");
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                            // 致电供应商
                            if (StringUtils.isPhonenum(orderBean.getTel())) {
                                PhoneUtils.callPhone(mContext, orderBean.getTel());
                            } else {
                                NToast.shortToast(mContext, "手机号格式不正确");
                            }
                        }

                        @Override
                        public void ok() {
                            tDialog.dismiss();
                            // Retries the same order with type "0" and the same site id. If that
                            // also fails, the same dialog appears again.
                            transformOrder(orderBean, "0");
                        }
                    });
                    tDialog.show();
                }
            }
        });
    }


    /**
     * Posts list_id with type "1" and state "1" to OrderDel. Code 200 reloads from page 1, and any
     * other code shows a fixed dialog saying the order is already being picked or has shipped,
     * whatever message the server sent.
     */
    final void deleteOrder(TransformOrderListBean detailsEntity) {
        Map<String, Object> param = new HashMap<>();
        param.put("list_id", detailsEntity.getShortid());
        param.put("type", "1");
        param.put("state", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/OrderDel", param, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {

            @Override
            public void ok(ResultData<TransformOrderListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    page = 1;
                    getData(true);
                } else {
                    final CustomBaseDialog dialog = new CustomBaseDialog(mContext, "您的订单已经开始拣选或已发货,无法删除订单", "知道了", "", "无法删除!");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

            }


        });
    }

    /**
     * An If_receive_b of "0" means unpaid and leads to the weight check. Any other value,
     * including null, which TextUtils.equals handles, shows a toast that the order is already
     * paid.
     */
    private void payOrderSystem(TransformOrderListBean order) {
        String pay_flag = order.getIf_receive_b();
        if (TextUtils.equals("0", pay_flag)) {
            checkWeight(order);
        } else {
            NToast.shortToast(this, "该订单已付款");
        }
    }

    /**
     * Posts the order's list_id to checkPackNum. Code 200 opens the payment popup. Otherwise, a
     * dialog explains that the supplier has not yet entered weights for some items, and its
     * confirm button calls the supplier when the number is valid.
     */
    private void checkWeight(TransformOrderListBean data) {
        Map<String, Object> param = new HashMap<>();
        param.put("list_id", data.getShortid());
        OkManager.getInstance().doPost(this, "https://api.example/api.php/checkPackNum", param, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderListBean> result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    showPayDialog(data);
                } else {
                    CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "订单中有抄码商品供应商暂未输入重量,无法计算商品价格",
                            "致电供应商", "取消", "无法付款");
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            tDialog.dismiss();
                            // 致电供应商
                            if (StringUtils.isPhonenum(data.getTel())) {
                                PhoneUtils.callPhone(mContext, data.getTel());
                            } else {
                                NToast.shortToast(mContext, "手机号格式不正确");
                            }
                        }
                    });
                    tDialog.show();
                }
            }
        });
    }

    /**
     * Builds the payment popup from activity_payment with the ll_guazhang option hidden. Each
     * option dismisses the popup before acting. Bank, Alipay and WeChat open
     * CashReceiptActivity_FK with type 0, 2 and 3 under request codes 0, 2 and 3, and cash posts
     * directly through payOrder. A RESULT_OK from any of those screens reloads the list in
     * onActivityResult.
     */
    private void showPayDialog(TransformOrderListBean data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_payment, null);
        CommonPopupWindow.measureWidthAndHeight(view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        LinearLayout ll_bank = view.findViewById(R.id.ll_bank);
        LinearLayout ll_cash = view.findViewById(R.id.ll_cash);
        LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
        LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
        LinearLayout ll_guazhang = view.findViewById(R.id.ll_guazhang);
        TextView tv_guazhang = view.findViewById(R.id.tv_guazhang);
        TextView tv_payment_title = view.findViewById(R.id.tv_payment_title);
        TextView tv_payment_menu = view.findViewById(R.id.tv_payment_menu);
        ll_guazhang.setVisibility(View.GONE);
        tv_payment_title.setText("选择付款方式");
        // The multi-account entry is made visible only when isTrade is true. Its click handler is
        // attached either way.
        if (isTrade) {
            tv_payment_menu.setVisibility(View.VISIBLE);
            tv_payment_menu.setText("多账户付款");
        }
        tv_payment_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                    // Multi-account payment uses request code 0, the same as bank payment, so both
                    // reload the list when they return RESULT_OK.
                    Intent intent = new Intent(mContext, MultipleAccountsActivity.class);
                    intent.putExtra("totalPrice", data.getOrderMoney());
                    intent.putExtra("shifuPrice", data.getShould_pay());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("order_id", data.getShortid());
                    intent.putExtra("id", data.getShortid());
                    intent.putExtra("sellerId", data.getSeller_id());
                    intent.putExtra("PayFlag", data.getIf_receive_b());
                    intent.putExtra("customer_type_id", data.getCustomer_type_id());
                    startActivityForResult(intent, 0);
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
        });
        ll_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("totalPrice", data.getOrderMoney());
                    intent.putExtra("shifuPrice", data.getShould_pay());
                    intent.putExtra("order_id", data.getShortid());
                    intent.putExtra("id", data.getShortid());
                    intent.putExtra("sellerId", data.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", data.getIf_receive_b());
                    type = 0;
                    if (isTrade) {
                        intent.putExtra("isTrade", "1");
                    }
                    intent.putExtra("toPay", 1);
                    startActivityForResult(intent, 0);
                }
            }
        });
        ll_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                    type = 1;
                    // Cash pays for select. That is the same row passed as data here, because
                    // payOrderSystem was called with select.
                    payOrder(select);
                }
            }
        });

        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                    type = 2;
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("totalPrice", data.getOrderMoney());
                    intent.putExtra("shifuPrice", data.getShould_pay());
                    intent.putExtra("order_id", data.getShortid());
                    intent.putExtra("id", data.getShortid());
                    intent.putExtra("sellerId", data.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", data.getIf_receive_b());
                    intent.putExtra("toPay", 1);
                    if (isTrade) {
                        intent.putExtra("isTrade", "1");
                    }
                    startActivityForResult(intent, 2);
                }
            }
        });
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                    type = 3;
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("totalPrice", data.getOrderMoney());
                    intent.putExtra("shifuPrice", data.getShould_pay());
                    intent.putExtra("order_id", data.getShortid());
                    intent.putExtra("id", data.getShortid());
                    intent.putExtra("sellerId", data.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", data.getIf_receive_b());
                    intent.putExtra("toPay", 1);
                    if (isTrade) {
                        intent.putExtra("isTrade", "1");
                    }
                    startActivityForResult(intent, 3);
                }
            }
        });

        // The popup spans the full width, dims the background to half and uses the bottom
        // animation. It is anchored to the bottom of the refresh layout.
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        popupWindow.showAtLocation(sr_refresh, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Posts a cash payment for select and ignores the argument; a null select shows a toast and
     * sends nothing. The full should_pay amount is sent as act_pay and as moneyPay, with prefer
     * and back_pay "0", if_receive 2 and the account, remark and debt fields blank. Code 200 shows
     * a success toast and reloads, and any other code shows the server message.
     */
    private void payOrder(TransformOrderListBean orderInfo) {
        Map<String, Object> param = new HashMap<>();
        if (select == null) {
            NToast.shortToast(this, "数据错误");
            return;
        }
        // For example, a should_pay of "120.50" is sent as both act_pay and moneyPay, so the whole
        // amount is recorded as cash paid.
        String shifu_price = select.getShould_pay();
        param.put("orderId", select.getShortid());
        param.put("prefer", "0");
        param.put("act_pay", shifu_price);
        param.put("order_type", "1");
        param.put("pay_type", "现金");
        param.put("moneyPay", shifu_price);
        param.put("back_pay", "0");
        param.put("if_receive", 2);
        param.put("account_id", "");
        param.put("account_code", "");
        param.put("sAccountName", "");
        param.put("sAccountNum", "");
        param.put("sAccountBank", "");
        param.put("buyer_mark", "");
        param.put("debt_pay", "");
        param.put("should_pay", "");
        param.put("receive_remark", "");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/shopPayInfo", param, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {

            @Override
            public void ok(ResultData<TransformOrderListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, "支付成功");
                    page = 1;
                    getData(true);
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Shows the loading dialog and posts the current page, five rows per page, the search text,
     * sid as sup_id and bid as id. On code 200, a refresh clears the list before appending and a
     * load-more only appends, and the adapter is then given the list. A non-200 reply leaves the
     * list unchanged.
     */
    private void getData(boolean isRefresh) {
        mDialog.show();
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        // With five rows per page, loading page 3 asks the server for the third group of five
        // orders.
        param.put("per", "5");
        param.put("name", search);
        param.put("orderType", "1");
        param.put("sup_id", sid);
        param.put("id", bid);
        param.put("roleType", "1");
        param.put("order_type", "0");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getShopOrderList", param, new ResponseCallback<ResultData<List<TransformOrderListBean>>>(this) {
            @Override
            public void ok(ResultData<List<TransformOrderListBean>> data) throws Exception {
                // Checked for null because onDestroy sets mDialog to null, and a response can
                // still arrive after that.
                if(mDialog!=null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
                if (data.getHead().getCode().equals("200")) {
                    if (isRefresh) {
                        list.clear();
                    }
                    // A 200 reply with null data adds nothing. After a refresh the list is then
                    // empty.
                    if (data.getData() != null) {
                        list.addAll(data.getData());
                    }
                    adapter.setData(list);
                }

            }
        });
    }

    /**
     * Dismisses the loading dialog so no window stays attached to the destroyed activity, then
     * clears the reference and hides the keyboard.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        AppKeyBoardMgr.hideSoftKeyboard(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 3 come from the payment screens and reload page 1. Code 888 stores
        // the returned siteBean and converts select with type "1".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                case 1:
                case 2:
                case 3:
                    page = 1;
                    getData(true);
                    break;
                case 888:
                    siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                    transformOrder(select, "1");
                    break;
                default:
                    break;
            }
        }

        // Checked apart from the RESULT_OK switch because 9998 is a custom result code, not
        // RESULT_OK. The picked id and name replace the earlier choice before select is converted.
        if (requestCode == 9997 && resultCode == 9998) {
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");
            transformOrder(select, "1");
        }
    }
}
