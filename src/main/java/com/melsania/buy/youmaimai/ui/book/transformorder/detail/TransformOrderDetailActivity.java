/*
 * Shows a supplier's sale order to the buying side and lets the buyer pair its goods with their
 * own, turn it into their own purchase order, pay, print copies and edit the note. initListener
 * reads the order id and binding extras and wires the goods list and note field. initData reads
 * the customer from the intent, and every onResume reloads the order through getData, which fills
 * the screen in setData. Shared state is bean (the loaded order, null until a load succeeds),
 * goodList (the same list the adapter shows), siteBean and type. Conversion runs checkAccount,
 * then checkIsOpenSite, then an optional site pick (request 888), then transformOrder; payment
 * runs payOrderSystem, then showPayDialog, then payOrder or a payment screen whose RESULT_OK
 * triggers a reload.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.detail;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity_FK;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderBean;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderListBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.ui.book.transformorder.marry.UnmarryGoodsListActivity;
import com.melsania.buy.youmaimai.ui.book.transformorder.marrydetail.MarryDetailActivity;
import com.melsania.buy.youmaimai.ui.book.transformorder.marrygoods.MarryMyGoodsActivity;
import com.melsania.buy.youmaimai.ui.order.receipt.MultipleAccountsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialogAdapter;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.BindingExplainDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转换采购单
 */
public class TransformOrderDetailActivity extends BasePrintEActivity {
    /**
     * Goods list; its adapter is built over goodList in initListener.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_pay)
    TextView tv_pay;// 付款
    @BindView(R.id.tv_print)
    TextView tv_print;// 打印
    @BindView(R.id.tv_logistics)//物流
    TextView tv_logistics;
    @BindView(R.id.tv_address)//地址
    TextView tv_address;
    @BindView(R.id.tv_receipt_person)//收货人
    TextView tv_receipt_person;
    @BindView(R.id.tv_order_id)//订单号
    TextView tv_order_id;
    @BindView(R.id.tv_order_time)//下单时间
    TextView tv_order_time;
    @BindView(R.id.tv_number)//件数
    TextView tv_number;
    @BindView(R.id.tv_money)//金额
    TextView tv_money;
    @BindView(R.id.tv_warehouse_name)//站点名称
    TextView tv_warehouse_name;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.et_mark)
    EditText et_mark;//备注
    @BindView(R.id.tv_click)//转换
    TextView tv_click;
    /**
     * Payment popup created anew by each showPayDialog call; the option listeners dismiss it
     * before acting.
     */
    CommonPopupWindow popupWindow;
    @BindView(R.id.tv_sup_name)//供应商名称
            TextView tv_sup_name;
    /**
     * This same list instance is handed to the adapter, so setData clears and refills it in place
     * rather than replacing it.
     */
    private List<Goods> goodList = new ArrayList<>();
    TransformOrderDetailAdapter adapter;
    /**
     * Order loaded by getData; click ignores every tap while this is null, and getData can reset
     * it to null when the reply has no body.
     */
    OrderDetailBean.BodyBean bean;//单据信息
    /**
     * Customer read from the intent in initData; forwarded to the pairing screens, and getNewGoods
     * takes the shop id from it.
     */
    UserInfo.BodyBean customer_bean;
    /**
     * Last pairing-method dialog shown, kept so the item listener can close it after a choice.
     */
    BottomPopUpRecyclerDialog dialog;
    /**
     * Order id from the "id" extra; sent to the server as orderId, list_id or saleid depending on
     * the call.
     */
    String id = "";
    /**
     * Payment method code (0 bank, 1 cash, 2 Alipay, 3 WeChat) that also serves as the request
     * code, which is why onActivityResult reloads on codes 0 to 3.
     */
    int type = 0;
    private String shifuPrice = "";
    /**
     * Binding type passed to SelectWlSupplierActivity.start when the buyer chooses to bind from
     * the checkAccount error dialog.
     */
    public static final String BIND_TYPE_ORDER = "1";
    /**
     * Customer classification id from the intent; sent as type_id in the site lookup and as
     * customer_type_id to the site picker.
     */
    private String classify_id = "";
    /**
     * Site picked in BuySelectSiteActivity; transformOrder sends its id as site_id only when it is
     * non-null.
     */
    SiteListBean.DatasBean siteBean;
    private String userMark = "";//开通物流所需买卖家编号
    /**
     * Forwarded with userMark to the logistics binding screen.
     */
    private String relationId = "";
    /**
     * Set to "1" by checkIsOpenClassify when the server returns at least one dimension entry,
     * otherwise "0".
     */
    private String isOpenClassify = "0";

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transform_order_detail;
    }

    /**
     * Reads the intent extras and sets up list and note handlers; it makes no network call.
     */
    @Override
    protected void initListener() {
        setTitle("订单详情");
        id = mIntent.getStringExtra("id");
        classify_id = mIntent.getStringExtra("classify_id");
        userMark = getStringExtras("userMark", "");
        relationId = getStringExtras("relationId", "");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransformOrderDetailAdapter(this, goodList);
        // Each goods row has two buttons: the left one opens the pairing-method dialog, and the
        // right one opens the match detail for that goods item with the customer attached.
        adapter.setOnItemClickListener((view, position) -> {
            Goods goods = adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_left:
                    showDialog(goods);
                    break;
                case R.id.item_right:
                    // 去匹配
                    startActivity(new Intent(this, MarryDetailActivity.class).putExtra("goods", goods).putExtra("customer_bean", customer_bean));
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        // Only the Done action is handled: it hides the keyboard and saves the whole note text
        // through updateNote. Returning true consumes the action; any other action returns false
        // so the default handling still runs.
        et_mark.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager.isActive()) {
                    //隐藏输入法
                    manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                updateNote(v.getText().toString());
                return true;
            }
            return false;
        });
    }

    /**
     * Runs the classification check; the order itself is loaded in onResume, not here.
     */
    @Override
    protected void initData() {
        customer_bean = (UserInfo.BodyBean) mIntent.getSerializableExtra("customer_bean");
        //判断是否开启单据分配分类
        checkIsOpenClassify();
    }

    /**
     * Builds a two-entry bottom dialog for one goods item. Position 0 opens MarryMyGoodsActivity
     * to pick a matching goods item of the buyer's, and position 1 calls getNewGoods to add it as
     * new goods.
     */
    private void showDialog(Goods goods) {
        List<NoOpenBean> list = new ArrayList<>();
        BottomPopUpRecyclerDialogAdapter adapter = new BottomPopUpRecyclerDialogAdapter(this, list);
        NoOpenBean bean = new NoOpenBean("去配对", "在您的商品中选择相匹配的商品", true);
        list.add(bean);
        bean = new NoOpenBean("引用为新品", "您的商品中无与其匹配的商品时，可以直接引用为新品");
        list.add(bean);

        adapter.setData(list);
        adapter.setOnItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    startActivity(new Intent(this, MarryMyGoodsActivity.class).putExtra("goods", goods).putExtra("customer_bean", customer_bean));
                    break;
                case 1:
                    getNewGoods(goods);
                    break;
            }
            // Closes the dialog after either choice; the field is assigned only after show, but
            // taps can only arrive once the dialog is visible.
            if (dialog != null)
                dialog.dismiss();
        });

        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setTitle("配对方式")
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");

    }

    /**
     * Handles the four bottom buttons; nothing happens until bean has been loaded by getData.
     */
    @OnClick({R.id.tv_pay, R.id.tv_print, R.id.tv_logistics, R.id.tv_click})
    public void click(View view) {
        if (bean == null)
            return;
        switch (view.getId()) {
            // Opens the logistics screen with the order's logistics, truck and consignee data; the
            // truck id is sent under both "truck_id" and "btruck_id", and "flag" is fixed at 2.
            case R.id.tv_logistics://物流
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("id", bean.getLogistics_id());
                intent.putExtra("order_type", "1");
                intent.putExtra("truck_id", bean.getTruck_id());
                intent.putExtra("logistics_person", bean.getLogistics_name());
                intent.putExtra("orderid", id);
                intent.putExtra("logistics_id", bean.getLogistics_id());
                intent.putExtra("btruck_person", bean.getTruck_tel());
                intent.putExtra("btruck_id", bean.getTruck_id());
                intent.putExtra("consignee", bean.getConsignee());
                intent.putExtra("consignee_tel", bean.getConsignee_tel());
                intent.putExtra("addr", bean.getAddr());
                intent.putExtra("address_id", bean.getAddress_id());
                intent.putExtra("customer_id", bean.getSeller_id());
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
            // Whether this converts the order or opens batch pairing is decided inside
            // checkAccount from the button's current text.
            case R.id.tv_click://转换采购单
                checkAccount();
                break;
            case R.id.tv_pay://付款
                // Payment is blocked when any goods item with ifcm "2" has an act_num that fails
                // StringUtils.isTruePrice. Example: goods [ifcm "1", ifcm "2" with empty act_num]
                // sets flag to true, so the call-supplier dialog appears instead of the payment
                // options.
                boolean flag = false;
                for (Goods goods : goodList) {
                    if (TextUtils.equals("2", goods.getIfcm())) {
                        if (!StringUtils.isTruePrice(goods.getAct_num())) {
                            flag = true;
                        }
                    }
                }
                if (flag) {
                    final CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "订单中有抄码商品供应商暂未输入重量,无法计算商品价格", "致电供应商", "取消", "无法付款");
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            tDialog.dismiss();
                            // The supplier is dialed only when bean's tel passes the phone-number
                            // check; otherwise the user gets a format toast.
                            if (StringUtils.isPhonenum(bean.getTel()))
                                PhoneUtils.callPhone(mContext, bean.getTel());
                            else
                                NToast.shortToast(mContext, "手机号格式不正确");
                        }
                    });
                    tDialog.show();
                } else {
                    payOrderSystem();
                }
                break;
            case R.id.tv_print://打印
                // Greys out and disables the print button while printing; onConnected (state 2)
                // and onResume turn it back on.
                tv_print.setBackgroundColor(getResources().getColor(R.color.grey));
                tv_print.setClickable(false);
                tv_print.setFocusable(false);
                connectPrint();
                break;
        }
    }

    /**
     * Asks for the first page of at most 10 sites of type "2" for classify_id. If at least one
     * exists, the site picker opens with request code 888 and the conversion continues in
     * onActivityResult; if the list is empty, the order is converted at once with type "1". A
     * non-200 code or missing data only shows the server message.
     */
    private void checkIsOpenSite() {
        Map<String, Object> mData = new HashMap<>();
        mData.put("type", "2");
        mData.put("per", "10");
        mData.put("page", "1");
        mData.put("type_id", classify_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", mData, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
                    if (response.getData().getDatas().size() > 0) {
                        Intent intent = new Intent(TransformOrderDetailActivity.this, BuySelectSiteActivity.class).putExtra("customer_type_id", classify_id);
                        startActivityForResult(intent, 888);
                    } else {
                        transformOrder("1");
                    }
                } else NToast.shortToast(mContext, response.getHead().getMsg());
            }
        });
    }


    /**
     * Asks the server to add the supplier's goods item to the buyer's shop as new goods, using the
     * shop id from customer_bean. The server message is shown either way, and on 200 the order is
     * reloaded so the item's pairing state on screen is current.
     */
    private void getNewGoods(Goods goods) {
        Map<String, Object> mData = new HashMap<>();
        mData.put("shop_id", customer_bean.getDatas().getSid());
        mData.put("goods_id", goods.getSgoods_id());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/shopGoodsToNewGoods", mData, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderListBean> mData) throws Exception {
                NToast.shortToast(mContext, mData.getHead().getMsg());
                if (mData.getHead().getCode().equals("200"))
                    getData();
            }
        });
    }

    /**
     * Posts the conversion of order id into a purchase order, with the chosen site when one is
     * set. The first attempt uses type "1"; if the server refuses, the dialog's direct-purchase
     * button retries with type "0", and its other button calls the supplier.
     */
    private void transformOrder(String type) {
        Map<String, Object> mData = new HashMap<>();
        mData.put("list_id", id);
        if (siteBean != null)
            mData.put("site_id", siteBean.getId());
        mData.put("type", type);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/shopOrderToPurchaseOrder", mData, new ResponseCallback<ResultData<TransformOrderBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderBean> response) throws Exception {
                // On success the convert button is hidden, and both dialog buttons close this
                // screen; "view" first opens OrderDetailActivity for the new purchase_id with
                // order_type 1.
                if (response.getHead().getCode().equals("200")) {
                    tv_click.setVisibility(View.GONE);
                    final CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "", "去查看", "返回", "已成功转换为我的采购订单");
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void ok() {
                            tDialog.dismiss();
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", response.getData().getPurchase_id());
                            intent.putExtra("order_type", 1);
                            startActivity(intent);
                            finish();
                        }
                    });
                    tDialog.show();
                } else {
                    // The server message becomes the dialog text, so the user sees why conversion
                    // failed before retrying with type "0".
                    CustomBaseDialog tDialog = new CustomBaseDialog(mContext, response.getHead().getMsg(), "直接采购", "致电供应商", "无法转换");
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                            if (StringUtils.isPhonenum(bean.getTel()))
                                PhoneUtils.callPhone(mContext, bean.getTel());
                            else
                                NToast.shortToast(mContext, "手机号格式不正确");
                        }

                        @Override
                        public void ok() {
                            tDialog.dismiss();
                            transformOrder("0");
                        }
                    });
                    tDialog.show();
                }
            }
        });
    }


    /**
     * Reloads the order on every resume so changes made in the pairing, conversion and payment
     * screens appear. It also re-enables print in case a print run ended without reaching
     * onConnected state 2.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        tv_print.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        tv_print.setClickable(true);
        tv_print.setFocusable(true);
    }


    /**
     * Fetches the order with roleType "1" and stores the body in bean even when it is null;
     * setData runs only for a non-null body. Parse exceptions are printed, and a failed request
     * leaves the screen as it was.
     */
    private void getData() {
        Map<String, Object> mData = new HashMap<>();
        mData.put("orderId", id);
        mData.put("roleType", "1");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getSaleInfo", mData, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    OrderDetailBean rat = JsonUtils.fromJson(response, OrderDetailBean.class);
                    bean = rat.getBody();
                    if (bean != null) {
                        setData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String response) throws Exception {
            }
        });
    }

    /**
     * Copies bean into the views and decides the label and visibility of the action button, the
     * enabled state of pay and the print label.
     */
    private void setData() {
        if (bean != null) {
            tv_order_id.setText(id);
            et_mark.setText(bean.getNotes());
            // Supplier name falls back from sup_mark to company to tel; if all three are empty,
            // the view keeps whatever text it had before.
            if (!TextUtils.isEmpty(bean.getSup_mark()))
                tv_sup_name.setText(bean.getSup_mark());
            else if (!TextUtils.isEmpty(bean.getCompany()))
                tv_sup_name.setText(bean.getCompany());
            else if (!TextUtils.isEmpty(bean.getTel()))
                tv_sup_name.setText(bean.getTel());
            tv_receipt_person.setText(bean.getTel());//手机
            if (TextUtils.isEmpty(bean.getAddr())) {
                tv_address.setText("暂时未选择收获地址");
            } else {
                tv_address.setText(bean.getAddr());//地址
            }
            tv_order_time.setText(bean.getList_time());
            // Goods count gets the "件" unit suffix, for example 5 becomes "5件".
            tv_number.setText(bean.getList_goods_num() + "件");
            tv_money.setText(bean.getAct_price() + "");
            if (TextUtils.isEmpty(bean.getSite_name())) {
                tv_warehouse_name.setText("暂未选择站点");
            } else {
                tv_warehouse_name.setText(bean.getSite_name());
            }
            if (TextUtils.isEmpty(bean.getLogistics_name())) {
                tv_logistics.setText("暂无车辆信息");
            } else {
                tv_logistics.setText(bean.getLogistics_name());
            }
            // The list is emptied before refilling, so a reply with no goods leaves it empty
            // rather than showing the previous goods.
            goodList.clear();
            // The convert button appears unless ifMyPurType is "1", in which case it is hidden.
            if (!TextUtils.equals("1", bean.getIfMyPurType())) {
                tv_click.setText("转换为我的采购订单");
                tv_click.setVisibility(View.VISIBLE);
            } else {
                tv_click.setVisibility(View.GONE);
            }
            if (bean.getGoods() != null) {
                goodList.addAll(bean.getGoods());
                adapter.setData(goodList);
                // Any goods item whose goods_flag is not 1 switches the button to batch pairing
                // and shows it, even when ifMyPurType hid it above. Example: flags [1, 0] end with
                // the text "批量配对", while [1, 1] keep the convert label.
                for (Goods good : goodList) {
                    // 有未匹配的商品时改为批量配对
                    if (1 != good.getGoods_flag()) {
                        tv_click.setText("批量配对");
                        tv_click.setVisibility(View.VISIBLE);
                    }
                }
            }
            //支付 0=未支付
            if (TextUtils.equals("0", bean.getIf_receive_b())) {
                // Pay stays usable only while if_receive_b is "0"; any other value greys it out
                // and blocks taps.
                tv_pay.setBackgroundResource(R.color.colorTheme);
                tv_pay.setClickable(true);
                tv_pay.setFocusable(true);
            } else {
                tv_pay.setBackgroundColor(mContext.getResources().getColor(R.color.grey));
                tv_pay.setClickable(false);
                tv_pay.setFocusable(false);
            }
            // Shows how many times the order was printed when printNum passes isTruePrice; for
            // example "2" gives "打印2次".
            if (StringUtils.isTruePrice(bean.getPrintNum())) {
                tv_print.setText("打印" + bean.getPrintNum() + "次");
            } else {
                tv_print.setText("打印");
            }
        }
    }

    /**
     * Inflates the payment chooser, hides the on-account option and shows the multi-account entry
     * only when is_tradesman is "1". Bank, Alipay and WeChat open CashReceiptActivity_FK with
     * request codes 0, 2 and 3, multi-account opens MultipleAccountsActivity with request code 0,
     * and cash posts directly through payOrder.
     */
    private void showPayDialog() {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_payment,
                null);
        //测量View的宽高
        CommonPopupWindow.measureWidthAndHeight(contentView);
        TextView tvPaymentCancel = contentView.findViewById(R.id.tv_cancel);// 取消
        LinearLayout llBank = contentView.findViewById(R.id.ll_bank);// 银行
        LinearLayout llCash = contentView.findViewById(R.id.ll_cash);// 现金
        LinearLayout llAlipay = contentView.findViewById(R.id.ll_alipay);// 支付宝
        LinearLayout llWechat = contentView.findViewById(R.id.ll_wechat);// 微信
        LinearLayout llGuazhang = contentView.findViewById(R.id.ll_guazhang);// 挂账
        TextView tv_guazhang = contentView.findViewById(R.id.tv_guazhang);// 挂账
        TextView tv_payment_title = contentView.findViewById(R.id.tv_payment_title);
        TextView tv_payment_menu = contentView.findViewById(R.id.tv_payment_menu);//多账户付款
        llGuazhang.setVisibility(View.GONE);
        tv_payment_title.setText("选择付款方式");
        if (TextUtils.equals(bean.getIs_tradesman(), "1")) {//多账户  1是
            tv_payment_menu.setVisibility(View.VISIBLE);
            tv_payment_menu.setText("多账户付款");
        }
        // The listener is attached even when the entry stays hidden; a hidden view receives no
        // taps, so it only fires for multi-account sellers.
        tv_payment_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext,
                            MultipleAccountsActivity.class);
                    intent.putExtra("totalPrice", bean.getTotalprice());
                    intent.putExtra("shifuPrice", bean.getDebt_pay());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("order_id", bean.getShortid());
                    intent.putExtra("id", bean.getShortid());
                    intent.putExtra("sellerId", bean.getSeller_id());
                    intent.putExtra("PayFlag", bean.getIf_receive_b());
                    intent.putExtra("customer_type_id", bean.getCustomer_type_id());
                    intent.putExtra("customer_type_id", bean.getCustomer_type_id());
                    startActivityForResult(intent, 0);
                }
            }
        });
        tvPaymentCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // 银行付款
        llBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext,
                            CashReceiptActivity_FK.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("totalPrice", bean.getTotalprice() + "");
                    intent.putExtra("shifuPrice", bean.getDebt_pay());
                    intent.putExtra("order_id", bean.getShortid());
                    intent.putExtra("id", bean.getShortid());
                    intent.putExtra("sellerId", bean.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", bean.getIf_receive_b());
                    intent.putExtra("toPay", 1);
                    // Bank payment uses type 0, so its result comes back on request code 0 and
                    // triggers a reload.
                    type = 0;
                    intent.putExtra("isTrade", bean.getIs_tradesman());
                    startActivityForResult(intent, type);
                }
            }
        });
        // 现金付款
        llCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    // Cash needs no extra screen; type is set to 1 and the payment is posted at
                    // once.
                    type = 1;
                    payOrder();
                }
            }
        });
        // 支付宝付款
        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    type = 2;
                    Intent intent = new Intent(mContext,
                            CashReceiptActivity_FK.class);
                    intent.putExtra("type", type);
                    intent.putExtra("totalPrice", bean.getTotalprice() + "");
                    intent.putExtra("shifuPrice", bean.getDebt_pay());
                    intent.putExtra("order_id", bean.getShortid());
                    intent.putExtra("id", bean.getShortid());
                    intent.putExtra("sellerId", bean.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", bean.getIf_receive_b());
                    intent.putExtra("toPay", 1);
                    intent.putExtra("isTrade", bean.getIs_tradesman());
                    startActivityForResult(intent, type);
                }
            }
        });
        // 微信付款
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    type = 3;
                    Intent intent = new Intent(mContext,
                            CashReceiptActivity_FK.class);
                    intent.putExtra("type", type);
                    intent.putExtra("totalPrice", bean.getTotalprice() + "");
                    intent.putExtra("shifuPrice", bean.getDebt_pay());
                    intent.putExtra("order_id", bean.getShortid());
                    intent.putExtra("id", bean.getShortid());
                    intent.putExtra("sellerId", bean.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", bean.getIf_receive_b());
                    intent.putExtra("isTrade", bean.getIs_tradesman());
                    intent.putExtra("toPay", 1);
                    startActivityForResult(intent, type);
                }
            }
        });
        // The popup is built after the listeners and shown anchored to the bottom; because taps
        // can only come once it is shown, the null checks in the listeners find it set.
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom).create();
        popupWindow.showAtLocation(tv_pay, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Saves the note for this order with order_type "2". A 200 reply shows a success toast,
     * another code shows the server message, an unparsable reply shows a network-error toast, and
     * a failed request shows the same network toast.
     */
    private void updateNote(String notes) {
        HashMap<String, Object> mData = new HashMap<>();
        mData.put("notes", notes);//备注
        mData.put("saleid", id);//订单编号
        mData.put("order_type", "2");
        LogUtils.d("--", JsonUtils.mapToJSON(mData));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updateOrderMotes", mData, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response orderdetail = JsonUtils.fromJson(response, Response.class);
                    if (orderdetail != null) {
                        if ("200".equals(orderdetail.getHead().getCode())) {
                            NToast.shortToast(mContext, "修改成功");
                        } else {
                            NToast.shortToast(mContext, orderdetail.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the payment chooser only for unpaid orders (if_receive_b "0"); otherwise it just tells
     * the user the order is already paid.
     */
    private void payOrderSystem() {
        if (bean == null)
            return;
        //付款 0=未支付
        if (!TextUtils.equals("0", bean.getIf_receive_b())) {
            NToast.shortToast(this, "该订单已付款");
        } else {
            showPayDialog();
        }
    }

    /**
     * Posts a cash payment for the full outstanding amount: debt_pay is sent as both act_pay and
     * moneyPay, with no discount, no change and empty account fields. Example: debt_pay "120.50"
     * sends act_pay and moneyPay "120.50" with prefer "0" and back_pay "0". On 200 the order is
     * reloaded so the pay button reflects the new state.
     */
    private void payOrder() {
        Map<String, Object> mData = new HashMap<>();
        if (bean == null) {
            NToast.shortToast(this, "数据异常");
            return;
        }
        String actPay = bean.getDebt_pay();
        mData.put("orderId", id);
        mData.put("prefer", "0");
        mData.put("act_pay", actPay);
        mData.put("order_type", "1");
        mData.put("pay_type", "现金");
        mData.put("moneyPay", actPay);
        mData.put("back_pay", "0");
        mData.put("if_receive", 2);
        mData.put("account_id", "");
        mData.put("account_code", "");
        mData.put("sAccountName", "");
        mData.put("sAccountNum", "");
        mData.put("sAccountBank", "");
        mData.put("buyer_mark", "");
        mData.put("debt_pay", "");
        mData.put("should_pay", "");
        mData.put("receive_remark", "");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/shopPayInfo", mData, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderListBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, "支付成功");
                    getData();
                } else
                    NToast.shortToast(mContext, response.getHead().getMsg());
            }
        });
    }


    /**
     * Logs one printed copy for the order on the server. On 200 it calls initData, which re-reads
     * the customer extra and repeats the classification check; the print count shown on tv_print
     * changes only when getData next runs, for example on resume.
     */
    private void addPrintNumber() {
        HashMap<String, Object> mData = new HashMap<>();
        mData.put("orderId", id);//订单号
        mData.put("type", 1);
        mData.put("log_type", "1");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updateOrderPrintNum", mData, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response orderdetail = JsonUtils.fromJson(response, Response.class);
                    if (orderdetail != null) {
                        if ("200".equals(orderdetail.getHead().getCode())) {
                            initData();
                            NToast.shortToast(mContext, "更新成功");
                        } else {
                            NToast.shortToast(mContext, "更新失败");
                        }
                    } else {
                        NToast.shortToast(mContext, "更新失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * State 2 means the printer socket is connected. It prints print_num copies, logging each copy
     * that printWorking reports as done through addPrintNumber, then closes the printer and
     * re-enables the print button. Example: print_num "2" prints twice and sends up to two
     * updates. Other states leave the button disabled until onResume.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int msg) {
        switch (msg) {
            case 2:
                // 已连接，开始打印
                for (int i = 0; i < Integer.parseInt(bean.getPrint_num()); i++) {
                    if (PrintUtilTest.printWorking(0, bean, socket, id)) {
                        addPrintNumber();
                    }
                }
                PrintUtilTest.printClose();
                tv_print.setBackgroundColor(getResources().getColor(R.color.colorTheme));
                tv_print.setClickable(true);
                tv_print.setFocusable(true);
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. Codes 0 to 3 come from the payment screens and reload
     * the order; 888 comes from the site picker, stores the chosen site and converts with type
     * "1".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                case 1:
                case 2:
                case 3:
                    getData();
                    break;
                case 888:
                    if (resultCode == RESULT_OK) {
                        siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                        transformOrder("1");
                    }
                    break;
            }
        }
    }

    /**
     * Hides the keyboard for whichever view holds focus, so it does not stay open over the next
     * screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }


    /**
     * Checks the contact relation between seller and buyer before either action. On success, the
     * "批量配对" label opens UnmarryGoodsListActivity for a non-empty goods list; any other label
     * requires every ifcm "2" item to have a valid act_num before checkIsOpenSite runs. On error,
     * a dialog offers to bind a logistics supplier and can explain why binding is needed; onFail
     * does nothing.
     */
    private void checkAccount() {
        HashMap<String, Object> mData = new HashMap<>();
        mData.put("seller_id", bean.getSeller_id());
        mData.put("buyer_id", bean.getBuyer_id());
        mData.put("type", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getContactsInfo", mData, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                if (TextUtils.equals("批量配对", StringUtils.getText(tv_click))) {
                    if (goodList == null || goodList.size() == 0) {
                        NToast.shortToast(mContext, "数据有误");
                        return;
                    }
                    startActivity(new Intent(mContext, UnmarryGoodsListActivity.class).putExtra("bean", bean).putExtra("customer_bean", customer_bean));
                } else {
                    boolean isPass = true;
                    if (goodList != null || goodList.size() > 0) {
                        for (Goods goods : goodList) {
                            if (TextUtils.equals("2", goods.getIfcm())) {
                                if (!StringUtils.isTruePrice(goods.getAct_num()))
                                    isPass = false;
                            }
                        }
                        if (isPass) {
                            checkIsOpenSite();
                        } else
                            NToast.shortToast(mContext, "供应商暂未输入重量信息");
                    }
                }
            }

            @Override
            public void onError(int code, String result) {
                final BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, getString(R.string.dialog_hint),
                        getString(R.string.bind_wl_content), getString(R.string.dialog_cancel), getString(R.string.bind_wl), getString(R.string.bind_wl_why));
                bindingComeDialog.show();
                bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                    @Override
                    public void clickLeft() {
                        bindingComeDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        bindingComeDialog.dismiss();
                        // Opens the binding screen with the values received in initListener and
                        // the order binding type.
                        SelectWlSupplierActivity.start(mContext, userMark, relationId, BIND_TYPE_ORDER);
                    }

                    @Override
                    public void clickHint() {
                        final BindingExplainDialog bindingExplainDialog = new BindingExplainDialog(mContext, getString(R.string.bind_wl_why),
                                getString(R.string.binding_explain), getString(R.string.dialog_know));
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
     * Asks whether the current person, read from preferences, has any document-classification
     * dimensions of type "1" and records the answer in isOpenClassify; errors and failures leave
     * the previous value.
     */
    private void checkIsOpenClassify() {
        HashMap<String, Object> mData = new HashMap<>();
        mData.put("type", "1");
        mData.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", mData, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SupplierTypeBean bean = JsonDataUtil.stringToObject(result, SupplierTypeBean.class);
                if (bean.getDatas().size() > 0) {
                    isOpenClassify = "1";
                } else isOpenClassify = "0";
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
