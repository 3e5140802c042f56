/*
 * Shows one store order loaded by id, lists its goods, and lets the user pay it, pair its goods
 * with their own goods, turn it into their own purchase order, open its logistics, and upload
 * payment voucher images. initListener reads the intent extras and wires the goods list, the note
 * editor and EventBus, and initData asks the server for the order, whose body is kept in bean and
 * drawn by setData. Almost every action reads bean, and the click handler does nothing while it is
 * null. The order is fetched again after payment screens return RESULT_OK, after a
 * RefreshStoreOrder event of type "1", after a goods conversion and after a voucher upload.
 * Voucher images need the credentials that getUploadInfo stores in aliUploadBean before any upload
 * can start.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity_FK;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.RefreshStoreOrder;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderBean;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderListBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.book.transformorder.adapter.StoreGoodsDetailAdapter;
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
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialogAdapter;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.BindingExplainDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.UploadVoucherPopupWindow;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state is kept in fields shared by the network callbacks. bean is replaced on each order
 * response, and goodList is the same list the adapter draws from.
 */
public class StoreOrderDetailActivity extends BaseActivity {

    /**
     * Label set by setData from if_receive_b. It keeps its old text when the code is not one of
     * the four mapped values.
     */
    @BindView(R.id.tv_pay_status)
    TextView payStatusTv;
    /**
     * Pairing entry. setData shows it only while checkNoPairGoodsCount finds at least one unpaired
     * goods row.
     */
    @BindView(R.id.tv_pair)
    TextView pairTv;

    /**
     * Order id from the "id" extra. It is sent as "id" when loading the order, "list_id" when
     * converting, "saleid" when saving the note, and "orderId" for cash payment.
     */
    String id = "";
    /**
     * Body of the latest order response. It is null until the first load succeeds, and a failed
     * parse keeps the previous value.
     */
    OrderDetailBean.BodyBean bean;

    /**
     * Pay button. setData enables it only while if_receive_b is "0" and greys it and turns it off
     * for any other status.
     */
    @BindView(R.id.pay_tv)
    TextView payTv;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_order_detail;
    }

    /**
     * One handler for six views. It branches on the clicked view id, and every branch reads bean.
     */
    @OnClick({R.id.pay_tv, R.id.tv_logistics, R.id.tv_click, R.id.tv_pair, R.id.tv_pay, R.id.iv_menu})
    public void click(View v) {

        // Until the order has loaded there is nothing to pay, pair, convert or show, so clicks are
        // dropped.
        if (bean == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.pay_tv: {
                // Flag that becomes 1 when any goods row is of type "2" and its act_num is not a
                // valid price. The loop does not stop early, so the result only depends on whether
                // at least one row matches.
                int code = 0;
                for (Goods item : goodList) {
                    // weighed goods without an entered weight cannot be priced
                    if (TextUtils.equals("2", item.getIfcm())) {
                        if (!StringUtils.isTruePrice(item.getAct_num())) {
                            code = 1;
                        }
                    }
                }
                // Example: two rows, one with ifcm "2" and an empty act_num, give code 1, so the
                // blocking dialog shows instead of the payment sheet.
                if (code != 0) {
                    CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "\u8ba2\u5355\u4e2d\u6709\u6284\u7801\u5546\u54c1\u4f9b\u5e94\u5546\u6682\u672a\u8f93\u5165\u91cd\u91cf,\u65e0\u6cd5\u8ba1\u7b97\u5546\u54c1\u4ef7\u683c", "\u81f4\u7535\u4f9b\u5e94\u5546", "\u53d6\u6d88", "\u65e0\u6cd5\u4ed8\u6b3e");
                    // Cancel only closes the dialog. Ok closes it and offers a phone call to the
                    // order's tel.
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            // The dialog is dismissed before dialling, so it is not left open
                            // behind the call screen.
                            tDialog.dismiss();
                            if (StringUtils.isPhonenum(bean.getTel())) {
                                PhoneUtils.callPhone(mContext, bean.getTel());
                            } else {
                                NToast.shortToast(mContext, "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                            }
                        }
                    });
                    tDialog.show();
                } else {
                    // Reached only when every weighed row has a weight. payOrderSystem still
                    // refuses orders that are already paid.
                    payOrderSystem();
                }
            }
            break;
            case R.id.tv_logistics: {
                // Opens the logistics screen for this order with order_type "1" and flag 2.
                Intent it_log = new Intent(StoreOrderDetailActivity.this, LogisticsDetailsActivity.class);
                // logistics_id is put under both "id" and "logistics_id", and truck_id under both
                // "truck_id" and "btruck_id", so the receiver can read either key.
                it_log.putExtra("id", bean.getLogistics_id());
                it_log.putExtra("order_type", "1");
                it_log.putExtra("truck_id", bean.getTruck_id());
                it_log.putExtra("logistics_person", bean.getLogistics_name());
                it_log.putExtra("orderid", id);
                it_log.putExtra("logistics_id", bean.getLogistics_id());
                it_log.putExtra("btruck_person", bean.getTruck_tel());
                it_log.putExtra("btruck_id", bean.getTruck_id());
                it_log.putExtra("consignee", bean.getConsignee());
                it_log.putExtra("consignee_tel", bean.getConsignee_tel());
                it_log.putExtra("addr", bean.getAddr());
                it_log.putExtra("address_id", bean.getAddress_id());
                it_log.putExtra("customer_id", bean.getSeller_id());
                // The seller id is passed as "customer_id".
                it_log.putExtra("flag", 2);
                startActivity(it_log);
            }
            break;
            case R.id.tv_pair:
                // Passes the whole order bean and the customer bean so the unpaired-goods screen
                // can work without loading the order again.
                startActivity(new Intent(mContext, UnmarryGoodsListActivity.class).putExtra("bean", bean).putExtra("customer_bean", customer_bean));
                break;
            // Second pay entry. It applies the same weighed-goods check as pay_tv and ends in the
            // same payOrderSystem call.
            case R.id.tv_pay: {
                int code1 = 0;
                for (Goods item : goodList) {
                    if (TextUtils.equals("2", item.getIfcm())) {
                        if (!StringUtils.isTruePrice(item.getAct_num())) {
                            code1 = 1;
                        }
                    }
                }
                if (code1 != 0) {
                    CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "\u8ba2\u5355\u4e2d\u6709\u6284\u7801\u5546\u54c1\u4f9b\u5e94\u5546\u6682\u672a\u8f93\u5165\u91cd\u91cf,\u65e0\u6cd5\u8ba1\u7b97\u5546\u54c1\u4ef7\u683c", "\u81f4\u7535\u4f9b\u5e94\u5546", "\u53d6\u6d88", "\u65e0\u6cd5\u4ed8\u6b3e");
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            tDialog.dismiss();
                            if (StringUtils.isPhonenum(bean.getTel())) {
                                PhoneUtils.callPhone(mContext, bean.getTel());
                            } else {
                                NToast.shortToast(mContext, "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                            }
                        }
                    });
                    tDialog.show();
                } else {
                    payOrderSystem();
                }
            }
            break;
            case R.id.tv_click:
                // An order whose ifMyPurType is "1" is treated as already converted, the same
                // state setData paints grey. Any other value starts the conversion flow through
                // checkAccount.
                if (!TextUtils.equals("1", bean.getIfMyPurType())) {
                    checkAccount();
                }
                break;
            case R.id.iv_menu:
                // Opens a drop-down under the menu icon. Its second entry leads to picking payment
                // voucher images.
                UploadVoucherPopupWindow uploadVoucherPopupWindow = new UploadVoucherPopupWindow(mContext);
                uploadVoucherPopupWindow.showAsDropDown(v);
                // clickAgain only closes the popup. clickVoucher closes it and opens a bottom
                // sheet built from the camra_array1 strings.
                uploadVoucherPopupWindow.setItemClickListener(new UploadVoucherPopupWindow.ItemClickListener() {
                    @Override
                    public void clickAgain() {
                        uploadVoucherPopupWindow.dismiss();
                    }

                    @Override
                    public void clickVoucher() {
                        uploadVoucherPopupWindow.dismiss();
                        // Items 2 and 4 of the sheet are tinted red. The sheet dismisses itself
                        // after a pick because setCallBackDismiss is true.
                        new BottomPopUpDialog.Builder()
                                .setDialogData(getResources().getStringArray(R.array.camra_array1))
                                .setItemTextColor(2, R.color.red_FF4081)
                                .setItemTextColor(4, R.color.red_FF4081)
                                .setCallBackDismiss(true)
                                .setItemLineColor(R.color.gray_E0E0E0)
                                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {

                                    @Override
                                    public void onDialogClick(String clickStr) {
                                        // An empty pick does nothing. The trimmed text is compared
                                        // with one fixed label that opens the camera, and any
                                        // other non-empty pick opens the gallery picker.
                                        if (clickStr.length() != 0) {
                                            if (clickStr.toString().trim().equals("\u76f8\u673a")) {
                                                newPickerCamera();
                                            } else {
                                                newPickerPhoto();
                                            }
                                        }
                                    }
                                }).show(getSupportFragmentManager(), "tag");
                    }
                });
                break;
        }

    }

    @Override
    protected void initData() {
        // The two requests run independently, so their responses can arrive in either order. The
        // voucher upload calls this method again to refresh both.
        checkIsOpenClassify();
        // Posts the id field, so it depends on initListener having read id from the intent.
        loadOrderData();
    }

    @Override
    protected void initListener() {
        setTitle("\u8ba2\u5355\u8be6\u60c5");

        // Registration is needed for onMessageEvent and is undone in onDestroy.
        EventBus.getDefault().register(this);

        // These extras drive the rest of the screen. id keys every order request, and classify_id
        // is stored but read nowhere in this class.
        id = mIntent.getStringExtra("id");
        classify_id = mIntent.getStringExtra("classify_id");
        // userMark and relationId default to "" and are only forwarded to SelectWlSupplierActivity
        // when the user chooses to bind a logistics supplier.
        userMark = getStringExtras("userMark", "");
        relationId = getStringExtras("relationId", "");
        // customer_bean is null when the extra is missing. It is passed to the pairing screens and
        // dereferenced by getNewGoods.
        customer_bean = (UserInfo.BodyBean) mIntent.getSerializableExtra("customer_bean");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets goodList itself. setData clears and refills that same list.
        storeGoodsAdapter = new StoreGoodsDetailAdapter(this, goodList);
        // Per-row buttons. item_left opens the two-way pairing choice, and item_right opens the
        // pairing detail for that goods row.
        storeGoodsAdapter.setOnItemClickListener((view, position) -> {
            Goods item = storeGoodsAdapter.getItem(position);

            switch (view.getId()) {
                case R.id.item_left:
                    showDialog(item);
                    break;
                case R.id.item_right:
                    startActivity(new Intent(StoreOrderDetailActivity.this, MarryDetailActivity.class).putExtra("goods", item).putExtra("customer_bean", customer_bean));
                    break;
            }
        });
        // The adapter is attached before any data arrives. The list starts empty and fills when
        // loadOrderData succeeds.
        rv_list.setAdapter(storeGoodsAdapter);
        // Only the Done action is handled. Returning true consumes it, and other actions return
        // false so the default handling runs.
        et_mark.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the request goes out, so the toast from updateNote
                // is not covered.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // The whole text of the field is sent as the order note, including an empty
                // string.
                updateNote(v.getText().toString());

                return true;
            }
            return false;
        });
        // The menu icon is hidden by default in the layout this screen uses. Showing it here
        // exposes the voucher upload entry.
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_add);
        // Fetches upload credentials ahead of time so aliUploadBean is usually ready when images
        // are picked.
        getUploadInfo();
    }

    /**
     * Offers two ways to pair one goods row from the order: choose a matching goods row of the
     * user's own, or take the row over as a new goods row.
     */
    private void showDialog(Goods item) {
        List<NoOpenBean> arrayList = new ArrayList<>();
        BottomPopUpRecyclerDialogAdapter dialogAdapter = new BottomPopUpRecyclerDialogAdapter(this, arrayList);

        arrayList.add(new NoOpenBean("\u53bb\u914d\u5bf9", "\u5728\u60a8\u7684\u5546\u54c1\u4e2d\u9009\u62e9\u76f8\u5339\u914d\u7684\u5546\u54c1", true));
        arrayList.add(new NoOpenBean("\u5f15\u7528\u4e3a\u65b0\u54c1", "\u60a8\u7684\u5546\u54c1\u4e2d\u65e0\u4e0e\u5176\u5339\u914d\u7684\u5546\u54c1\u65f6\uff0c\u53ef\u4ee5\u76f4\u63a5\u5f15\u7528\u4e3a\u65b0\u54c1"));
        dialogAdapter.setData(arrayList);

        // pos follows the order the options were added: 0 opens MarryMyGoodsActivity, 1 posts the
        // take-over request. The sheet is dismissed after either choice.
        dialogAdapter.setOnItemClickListener((ve, pos) -> {
            switch (pos) {
                case 0:     // pair with one of my goods
                    startActivity(new Intent(StoreOrderDetailActivity.this, MarryMyGoodsActivity.class).putExtra("goods", item).putExtra("customer_bean", customer_bean));
                    break;
                case 1:     // take over as a new product
                    getNewGoods(item);
                    break;
            }
            // dialog is assigned below, after this listener is built. The listener only runs once
            // the sheet is shown, by which time the field is set.
            if (null != dialog) {
                dialog.dismiss();
            }
        });
        // The built sheet is kept in the dialog field so the item listener can close it.
        dialog = new BottomPopUpRecyclerDialog.Builder().setContext(this)
                .setTitle("\u914d\u5bf9\u65b9\u5f0f")
                .setAdapter(dialogAdapter)
                .show(getSupportFragmentManager(), "tag");

    }

    /**
     * Delegates to loadSiteList, whose result decides whether a site must be picked before
     * converting.
     */
    private void checkIsOpenSite() {
        loadSiteList();
    }

    /**
     * Asks for the sites of type "2". The number returned decides the path: zero sites converts
     * with no site, exactly one is chosen automatically, and more than one opens
     * SelectSiteActivity so the user can pick.
     */
    private void loadSiteList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.shop-orders.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                SiteBean siteBean = JsonDataUtil.stringToObject(response, SiteBean.class);
                List<SiteBean.DatasBean> datas = siteBean.getDatas();
                // With no sites the site fields are cleared so transformOrder posts an empty
                // site_id.
                if (datas.size() == 0) {
                    selectSiteId = "";
                    selectSiteName = "";
                    transformOrder("1");
                } else if (datas.size() == 1) {
                    selectSiteId = (datas.get(0).getId());
                    selectSiteName = (datas.get(0).getSite_name());
                    transformOrder("1");
                } else {
                    // The chosen site comes back through onActivityResult, which stores it and
                    // calls transformOrder.
                    SelectSiteActivity.start(mContext);
                }
            }

            // Errors and failures are ignored, so the conversion flow silently stops here.
            @Override
            public void onError(int statusCode, String response) {
            }


            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * Takes over one order goods row as a new goods row of the customer's shop. The server message
     * is always toasted, and only a "200" code reloads the order so the row's pairing state
     * redraws.
     */
    private void getNewGoods(Goods item) {
        Map<String, Object> map = new HashMap<>();
        // Needs customer_bean and its datas to be present.
        map.put("shop_id", customer_bean.getDatas().getSid());
        map.put("goods_id", item.getSgoods_id());
        OkManager.getInstance().doPost(this, "https://api.shop-orders.example/api.php/shopGoodsToNewGoods", map, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderListBean> response) throws Exception {

                NToast.shortToast(mContext, response.getHead().getMsg());
                // Reloading refreshes goodList and the pairTv visibility through setData.
                if (response.getHead().getCode().equals("200")) {
                    loadOrderData();
                }
            }
        });
    }

    /**
     * Converts this store order into the user's purchase order with the stored site. site_type "1"
     * is the first try, and "0" is posted only when the user picks the retry button in the failure
     * dialog.
     */
    private void transformOrder(String site_type) {
        Map<String, Object> map = new HashMap<>();
        // The order id is posted as list_id together with the site picked in loadSiteList or
        // onActivityResult.
        map.put("list_id", id);
        map.put("site_id", selectSiteId);
        map.put("type", site_type);
        OkManager.getInstance().doPost(this, "https://api.shop-orders.example/api.php/shopOrderToPurchaseOrder", map, new ResponseCallback<ResultData<TransformOrderBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderBean> response) throws Exception {
                // On "200" the site selection is cleared, tv_click is repainted as converted, and
                // a dialog offers to open the new purchase order.
                if (response.getHead().getCode().equals("200")) {
                    selectSiteId = "";
                    selectSiteName = "";
                    // Matches the look setData gives an order whose ifMyPurType is "1", so the
                    // screen shows the converted state without a reload.
                    tv_click.setBackgroundColor(getResources().getColor(R.color.gray_text6));
                    tv_click.setText("\u5df2\u8f6c\u6362\u4e3a\u6211\u7684\u91c7\u8d2d\u8ba2\u5355");
                    // Both buttons finish this screen. Ok first opens OrderDetailActivity for the
                    // purchase_id the server returned, with order_type 1.
                    CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "", "\u53bb\u67e5\u770b", "\u8fd4\u56de", "\u5df2\u6210\u529f\u8f6c\u6362\u4e3a\u6211\u7684\u91c7\u8d2d\u8ba2\u5355");
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void ok() {
                            tDialog.dismiss();
                            // order_type is put as an int here, while the logistics intent puts
                            // its order_type as a String.
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("id", response.getData().getPurchase_id());
                            intent.putExtra("order_type", 1);
                            startActivity(intent);
                            finish();
                        }
                    });
                    tDialog.show();
                } else {
                    // On any other code the server message is shown. Ok retries with type "0", and
                    // cancel offers a phone call to the supplier when the tel is a valid number.
                    CustomBaseDialog tDialog = new CustomBaseDialog(mContext, response.getHead().getMsg(), "\u76f4\u63a5\u91c7\u8d2d", "\u81f4\u7535\u4f9b\u5e94\u5546", "\u65e0\u6cd5\u8f6c\u6362");
                    tDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            tDialog.dismiss();
                            if (StringUtils.isPhonenum(bean.getTel())) {
                                PhoneUtils.callPhone(mContext, bean.getTel());
                            } else {
                                NToast.shortToast(mContext, "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                            }
                        }

                        @Override
                        public void ok() {
                            tDialog.dismiss();
                            // The retry keeps selectSiteId, because it is cleared only on success.
                            transformOrder("0");

                        }
                    });
                    tDialog.show();
                }
            }
        });
    }

    /**
     * Nothing is refreshed on resume. Data comes back to this screen through onActivityResult and
     * the EventBus event.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the order and hands it to setData. A parse error is only printed and a failure is
     * ignored, so the screen keeps whatever it showed before.
     */
    private void loadOrderData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // roleType "1" is sent with every order fetch from this screen.
        map.put("roleType", "1");
        // Unlike the other requests, this call passes no context.
        OkManager.getInstance().doPost("https://api.shop-orders.example/api.php/getShopOrderInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // bean is replaced even when the new body is null. In that case setData is
                    // skipped and the click handler stops responding.
                    OrderDetailBean orderDetailBean = JsonUtils.fromJson(response, OrderDetailBean.class);
                    bean = orderDetailBean.getBody();

                    if (bean != null) {
                        setData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) throws Exception {

            }
        });
    }

    /**
     * Redraws every field from bean. It is safe to call again on each reload because goodList is
     * cleared first.
     */
    private void setData() {
        if (bean != null) {
            tv_order_id.setText(id);
            et_mark.setText(bean.getNotes());
            // Supplier label fallback: sup_mark, then company, then tel. When all three are empty
            // the label keeps its previous text.
            if (!TextUtils.isEmpty(bean.getSup_mark())) {
                tv_sup_name.setText(bean.getSup_mark());
            } else if (!TextUtils.isEmpty(bean.getCompany())) {
                tv_sup_name.setText(bean.getCompany());
            } else if (!TextUtils.isEmpty(bean.getTel())) {
                tv_sup_name.setText(bean.getTel());
            }

            // The receipt person field shows the same tel used for the supplier calls.
            tv_receipt_person.setText(bean.getTel());

            // An empty address or site or logistics name is replaced by a fixed placeholder text
            // instead of being left blank.
            if (TextUtils.isEmpty(bean.getAddr())) {
                tv_address.setText("\u6682\u65f6\u672a\u9009\u62e9\u6536\u83b7\u5730\u5740");
            } else {
                tv_address.setText(bean.getAddr());
            }
            tv_order_time.setText(bean.getList_time());
            // The goods count is followed by a fixed unit suffix.
            tv_number.setText(bean.getList_goods_num() + "\u4ef6");
            // Prepending "" turns act_price into a String, whatever type the getter returns.
            tv_money.setText("" + bean.getAct_price());
            // Same placeholder rule as the address, applied to the site name.
            if (TextUtils.isEmpty(bean.getSite_name())) {
                tv_warehouse_name.setText("\u6682\u672a\u9009\u62e9\u7ad9\u70b9");
            } else {
                tv_warehouse_name.setText(bean.getSite_name());
            }
            if (TextUtils.isEmpty(bean.getLogistics_name())) {
                tv_logistics.setText("\u6682\u65e0\u8f66\u8f86\u4fe1\u606f");
            } else {
                tv_logistics.setText(bean.getLogistics_name());
            }

            // Clearing before refilling keeps a reload from doubling the rows.
            goodList.clear();
            // Same test as the click handler: only "1" counts as converted.
            if (!TextUtils.equals("1", bean.getIfMyPurType())) {
                tv_click.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                tv_click.setText("\u8f6c\u6362\u4e3a\u6211\u7684\u91c7\u8d2d\u8ba2\u5355");
            } else {
                tv_click.setBackgroundColor(getResources().getColor(R.color.gray_text6));
                tv_click.setText("\u5df2\u8f6c\u6362\u4e3a\u6211\u7684\u91c7\u8d2d\u8ba2\u5355");
            }

            // The adapter is told about the new rows only when the order carries a goods list.
            if (bean.getGoods() != null) {
                goodList.addAll(bean.getGoods());
                storeGoodsAdapter.setData(goodList);
            }

            // Counted after goodList is refilled, so it reflects this response.
            int num = checkNoPairGoodsCount();
            pairTv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);

            // Maps status codes "0", "2", "3" and "4" to fixed labels. Any other code leaves the
            // label unchanged.
            switch (bean.getIf_receive_b()) {
                case "0":
                    payStatusTv.setText("\u672a\u4ed8\u6b3e");
                    break;
                case "2":
                    payStatusTv.setText("\u5df2\u4ed8\u6b3e");
                    break;
                case "3":
                    payStatusTv.setText("\u6302\u8d26");
                    break;
                case "4":
                    payStatusTv.setText("\u90e8\u5206\u4ed8\u6b3e");
                    break;
            }

            // Example: status "4" shows its own label but still greys the pay button, because only
            // "0" allows paying.
            if (TextUtils.equals("0", bean.getIf_receive_b())) {
                payTv.setBackgroundResource(R.color.orange_f5a623);
                payTv.setText("\u4ed8\u6b3e");
                payTv.setClickable(true);
                payTv.setFocusable(true);
            } else {
                // Turning off clickability and focus stops the pay_tv branch of click from being
                // reached.
                payTv.setBackgroundColor(mContext.getResources().getColor(R.color.grey));
                payTv.setText("\u5df2\u4ed8\u6b3e");
                payTv.setClickable(false);
                payTv.setFocusable(false);
            }
        }
    }

    /**
     * Counts goods rows whose pair_goods_id is "0" or empty. Example: ids "0", "" and "15" give 2.
     * The size check only skips the loop for an empty list.
     */
    private int checkNoPairGoodsCount() {
        int num = 0;
        int size = goodList.size();
        if (size > 0) {
            for (Goods item : goodList) {
                // Any row whose pair_goods_id is null would throw here.
                if (item.getPair_goods_id().equals("0") || item.getPair_goods_id().isEmpty()) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * Fields below hold conversion, site and upload state shared by the network callbacks.
     */
    private String shifuPrice = "";
    private String classify_id = "";
    private String userMark = "";
    private String relationId = "";
    /**
     * Set by checkIsOpenClassify: "1" when the server returns at least one dimension, otherwise
     * "0".
     */
    private String isOpenClassify = "0";
    /**
     * Filled by loadSiteList or onActivityResult, read by transformOrder, and cleared after a
     * successful conversion.
     */
    private String selectSiteId = "";
    private String selectSiteName = "";

    CommonPopupWindow popupWindow;

    /**
     * Upload category passed with each voucher image to AliyunUpload.
     */
    private String imageType = "pay";
    ArrayList<String> images_upload = new ArrayList<>();
    /**
     * Upload credentials from getUploadInfo. They stay null until that request succeeds.
     */
    private AliUploadBean aliUploadBean;
    /**
     * URLs of finished uploads, in the order their callbacks arrive, which need not match the
     * order the images were picked.
     */
    private List<String> uuploadImgs = new ArrayList<>();
    /**
     * Count of successful uploads in the current batch, compared with the batch size to know when
     * all are done.
     */
    private int uploadIndex = 0;

    /**
     * Bottom sheet of payment methods. Bank, Alipay and WeChat open CashReceiptActivity_FK with
     * type and request code 0, 2 and 3, cash posts payOrder directly, and the multi-account entry
     * opens MultipleAccountsActivity. Screens that return RESULT_OK cause a reload.
     */
    private void showPayDialog() {
        View contentView1 = LayoutInflater.from(mContext).inflate(R.layout.activity_payment, null);
        CommonPopupWindow.measureWidthAndHeight(contentView1);
        TextView cancelTv = contentView1.findViewById(R.id.tv_cancel);
        LinearLayout bankLayout = contentView1.findViewById(R.id.ll_bank);
        LinearLayout cashLayout = contentView1.findViewById(R.id.ll_cash);
        LinearLayout alipayLayout = contentView1.findViewById(R.id.ll_alipay);
        LinearLayout wechatLayout = contentView1.findViewById(R.id.ll_wechat);
        LinearLayout guazhangLayout = contentView1.findViewById(R.id.ll_guazhang);
        TextView guazhangTv = contentView1.findViewById(R.id.tv_guazhang);

        TextView tvPaymentTitle = contentView1.findViewById(R.id.tv_payment_title);
        TextView tvPaymentMenu = contentView1.findViewById(R.id.tv_payment_menu);
        // The on-account option is hidden on this screen.
        guazhangLayout.setVisibility(View.GONE);
        tvPaymentTitle.setText("\u9009\u62e9\u4ed8\u6b3e\u65b9\u5f0f");
        // The multi-account entry is made visible only for tradesman orders, where is_tradesman is
        // "1".
        if (TextUtils.equals(bean.getIs_tradesman(), "1")) {
            tvPaymentMenu.setVisibility(View.VISIBLE);
            tvPaymentMenu.setText("\u591a\u8d26\u6237\u4ed8\u6b3e");
        }
        // The listener is attached whether or not the entry was made visible.
        tvPaymentMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every option checks popupWindow because the field is assigned only after the
                // listeners are built. By the time a tap can happen it is set.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent it = new Intent(mContext, MultipleAccountsActivity.class);
                    // totalprice is put as returned here, while the other branches append "", so
                    // there the extra is always a String.
                    it.putExtra("totalPrice", bean.getTotalprice());
                    it.putExtra("shifuPrice", bean.getDebt_pay());
                    it.putExtra("order_type", 1);
                    it.putExtra("order_id", bean.getShortid());
                    it.putExtra("id", bean.getShortid());
                    it.putExtra("sellerId", bean.getSeller_id());
                    it.putExtra("PayFlag", bean.getIf_receive_b());
                    it.putExtra("customer_type_id", bean.getCustomer_type_id());
                    startActivityForResult(it, 0);
                }
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Bank transfer. The type field records 0, and the result comes back with request code 0.
        bankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 0);
                    // shortid is used as both order_id and id for the receipt screen, while the
                    // local id field is not sent.
                    intent.putExtra("totalPrice", bean.getTotalprice() + "");
                    intent.putExtra("shifuPrice", bean.getDebt_pay());
                    intent.putExtra("order_id", bean.getShortid());
                    intent.putExtra("id", bean.getShortid());
                    intent.putExtra("sellerId", bean.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", bean.getIf_receive_b());
                    intent.putExtra("toPay", 1);
                    // type records the chosen method: 0 bank, 1 cash, 2 Alipay, 3 WeChat, matching
                    // the "type" extra sent to the receipt screen.
                    type = 0;
                    intent.putExtra("isTrade", bean.getIs_tradesman());
                    startActivityForResult(intent, 0);
                }
            }
        });
        // Cash needs no extra screen and posts the payment straight away.
        cashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    type = 1;
                    payOrder();
                }
            }
        });
        // Alipay. The result comes back with request code 2.
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    type = 2;
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("totalPrice", bean.getTotalprice() + "");
                    intent.putExtra("shifuPrice", bean.getDebt_pay());
                    intent.putExtra("order_id", bean.getShortid());
                    intent.putExtra("id", bean.getShortid());
                    intent.putExtra("sellerId", bean.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", bean.getIf_receive_b());
                    intent.putExtra("toPay", 1);
                    intent.putExtra("isTrade", bean.getIs_tradesman());
                    startActivityForResult(intent, 2);
                }
            }
        });
        // WeChat. The result comes back with request code 3.
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    type = 3;
                    Intent intent = new Intent(mContext, CashReceiptActivity_FK.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("totalPrice", bean.getTotalprice() + "");
                    intent.putExtra("shifuPrice", bean.getDebt_pay());
                    intent.putExtra("order_id", bean.getShortid());
                    intent.putExtra("id", bean.getShortid());
                    intent.putExtra("sellerId", bean.getSeller_id());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("PayFlag", bean.getIf_receive_b());
                    intent.putExtra("isTrade", bean.getIs_tradesman());
                    intent.putExtra("toPay", 1);
                    startActivityForResult(intent, 3);
                }
            }
        });

        // Built after the listeners so they can close it. Full width, content height, half-dimmed
        // background and a bottom slide animation.
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(contentView1)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();

        // Anchored to the bottom of the window through tv_pay's window.
        popupWindow.showAtLocation(tv_pay, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Views bound by ButterKnife from the layout returned by initView.
     */
    @BindView(R.id.tv_sup_name)
    TextView tv_sup_name;
    @BindView(R.id.tv_receipt_person)
    TextView tv_receipt_person;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.et_mark)
    EditText et_mark;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_click)
    TextView tv_click;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    /**
     * Created in initListener around goodList.
     */
    StoreGoodsDetailAdapter storeGoodsAdapter;
    /**
     * Shared with storeGoodsAdapter, so changing it changes what the list shows.
     */
    private List<Goods> goodList = new ArrayList<>();
    /**
     * The pairing sheet last shown by showDialog.
     */
    BottomPopUpRecyclerDialog dialog;

    /**
     * Customer info from the intent, forwarded to every pairing screen.
     */
    UserInfo.BodyBean customer_bean;
    /**
     * Set only when a request with code 888 returns RESULT_OK.
     */
    SiteListBean.DatasBean siteBean;

    /**
     * Saves the order note. It posts the note, the order id as saleid and order_type "2", then
     * toasts success, the server message, or a network error text.
     */
    private void updateNote(String notes) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("notes", notes);
        param.put("saleid", id);
        // This endpoint takes order_type "2", unlike the "1" used by the payment and receipt
        // calls.
        param.put("order_type", "2");
        // Logs the outgoing parameters as JSON before posting.
        LogUtils.d("--", JsonUtils.mapToJSON(param));
        OkManager.getInstance().doPost("https://api.shop-orders.example/api.php/updateOrderMotes", param, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    // A null parse result is treated like a network error. A parse exception is
                    // only printed and shows no toast.
                    if (response1 != null) {
                        if ("200".equals(response1.getHead().getCode())) {
                            NToast.shortToast(mContext, "\u4fee\u6539\u6210\u529f");
                        } else {
                            NToast.shortToast(mContext, response1.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(mContext, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Transport failures are logged and toasted through the application context.
            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(getApplication(), "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Entry point for paying. It stops on a missing order and on any status other than "0" before
     * showing the sheet.
     */
    private void payOrderSystem() {
        if (bean == null) {
            return;
        }
        // Orders in any other status get a toast and no payment sheet.
        if (!TextUtils.equals("0", bean.getIf_receive_b())) {
            NToast.shortToast(this, "\u8be5\u8ba2\u5355\u5df2\u4ed8\u6b3e");
            return;
        }
        // Reached only for an unpaid order.
        showPayDialog();
    }

    /**
     * Passed to SelectWlSupplierActivity when binding a logistics supplier from this order.
     */
    public static final String BIND_TYPE_ORDER = "1";
    /**
     * Last payment method picked in the sheet. It is written there and not read elsewhere in this
     * class.
     */
    int type = 0;

    /**
     * Posts a cash payment for the whole outstanding amount. The amount is debt_pay, with an empty
     * value sent as "0". On "200" it toasts success and reloads so the status turns paid.
     */
    private void payOrder() {
        Map<String, Object> map = new HashMap<>();

        String price;
        if (bean == null) {
            NToast.shortToast(this, "\u6570\u636e\u5f02\u5e38");
            return;
        } else {
            // Example: debt_pay "120.50" is sent as both act_pay and moneyPay, and an empty
            // debt_pay sends "0" for both.
            price = bean.getDebt_pay();
            if (price.isEmpty()) {
                price = "0";
            }

        }
        // The local order id is posted here, while the receipt screens get shortid.
        map.put("orderId", id);
        map.put("prefer", "0");
        map.put("act_pay", price);
        map.put("order_type", "1");
        map.put("pay_type", "\u73b0\u91d1");
        map.put("moneyPay", price);
        map.put("back_pay", "0");
        // if_receive 2 is the code setData shows as its second status label.
        map.put("if_receive", 2);
        map.put("account_id", "");
        map.put("account_code", "");
        map.put("sAccountName", "");
        map.put("sAccountNum", "");
        map.put("sAccountBank", "");
        map.put("buyer_mark", "");
        map.put("debt_pay", "");
        map.put("should_pay", "");
        map.put("receive_remark", "");
        // The remaining account fields are sent as empty strings with no discount and no change
        // given.
        OkManager.getInstance().doPost(this, "https://api.shop-orders.example/api.php/shopPayInfo", map, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderListBean> response) throws Exception {
                // Non-"200" answers show the server message and leave the screen as it is.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, "\u652f\u4ed8\u6210\u529f");
                    loadOrderData();
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Request codes 0 to 3 come from the payment screens and reload the order on RESULT_OK. Codes
     * 888 and 9997 come from site selection and lead to a conversion.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reaches the reload switch. Cancelled payment screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:

                    loadOrderData();
                    break;
                case 1:
                    loadOrderData();
                    break;
                case 2:
                    loadOrderData();

                    break;
                case 3:

                    loadOrderData();
                    break;
            }
        }

        // Checked apart from the switch. A result intent must be present or getSerializableExtra
        // would throw on null data.
        if (requestCode == 888) {
            if (resultCode == RESULT_OK) {
                siteBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
                transformOrder("1");
            }
        }
        // The site picker answers with result code 9998 rather than RESULT_OK, so this is tested
        // separately and the switch above skips it.
        if (requestCode == 9997 && resultCode == 9998) {
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");
            transformOrder("1");
        }
    }

    /**
     * Hides the keyboard when leaving the screen so it does not stay open over the next one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Without a focused view there is no window token to hide the keyboard for.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * First step of conversion. It checks the seller and buyer contact. On success it either asks
     * to pair goods first or moves on to site selection, and on error it offers to bind a
     * logistics supplier.
     */
    private void checkAccount() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("seller_id", bean.getSeller_id());
        param.put("buyer_id", bean.getBuyer_id());
        // type "1" is sent with the seller and buyer ids of the loaded order.
        param.put("type", "1");

        OkManager.getInstance().doPost(this, "https://api.shop-orders.example/api.php/getContactsInfo",
                param,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // Counts unpaired goods in the current goodList, so it reflects the last
                        // loaded order.
                        int num = checkNoPairGoodsCount();
                        if (num > 0) {
                            // Any unpaired row blocks conversion. The right button opens the
                            // unpaired goods list, the left one closes the dialog, and the hint
                            // does nothing.
                            BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, "\u8ba2\u5355\u4e2d\u5546\u54c1\u672a\u914d\u5bf9\uff01", "\u5bf9\u2f45\u8ba2\u5355\u4e2d\u7684\u5546\u54c1\u4e0e\u60a8\u7684\u5546\u54c1\u5b8c\u6210\u914d\u5bf9\u540e\u624d\u80fd\u8f6c\u5316\u4e3a\u60a8\u7684\u5f80\u6765\u5355\u636e\u3002", "\u53d6\u6d88", "\u53bb\u914d\u5bf9", "");
                            bindingComeDialog.show();
                            bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                                @Override
                                public void clickHint() {
                                }

                                @Override
                                public void clickRight() {
                                    bindingComeDialog.dismiss();
                                    startActivity(new Intent(mContext, UnmarryGoodsListActivity.class).putExtra("bean", bean).putExtra("customer_bean", customer_bean));
                                }

                                @Override
                                public void clickLeft() {
                                    bindingComeDialog.dismiss();
                                }
                            });
                        } else {
                            // All goods are paired, so the flow continues with loadSiteList and
                            // then transformOrder.
                            checkIsOpenSite();
                        }

                    }

                    // An error response means the contact check failed. The dialog offers to bind
                    // a logistics supplier, and its hint opens an explanation dialog.
                    @Override
                    public void onError(int statusCode, String response) {
                        Log.e("onError", response);

                        // Texts come from string resources: title, content, cancel, bind and a
                        // hint link.
                        BindingComeDialog bindingComeDialog = new BindingComeDialog(
                                mContext, getString(R.string.dialog_hint),
                                getString(R.string.bind_wl_content), getString(R.string.dialog_cancel),
                                getString(R.string.bind_wl), getString(R.string.bind_wl_why));
                        bindingComeDialog.show();
                        bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                            @Override
                            public void clickLeft() {
                                bindingComeDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                bindingComeDialog.dismiss();
                                // Opens supplier selection with the user mark and relation id from
                                // the intent and the order bind type.
                                SelectWlSupplierActivity.start(mContext, userMark, relationId, BIND_TYPE_ORDER);
                            }

                            @Override
                            public void clickHint() {
                                // Shows an explanation dialog and leaves the binding dialog open.
                                new BindingExplainDialog(mContext, getString(R.string.bind_wl_why), getString(R.string
                                        .binding_explain), getString(R.string.dialog_know)).show();
                            }
                        });
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }


    /**
     * Asks whether the user has dimensions set up. person_id is read from SpUtil storage, and the
     * result is kept in isOpenClassify.
     */
    private void checkIsOpenClassify() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", "1");
        // A missing stored person_id is sent as whatever SpUtil returns for an absent key.
        param.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://api.shop-orders.example/api.php/getshowDimension",
                param,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        SupplierTypeBean typeBean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);

                        // Any non-empty list counts as enabled. Errors leave the previous value,
                        // which starts at "0".
                        if (typeBean.getDatas().size() > 0) {
                            isOpenClassify = "1";
                        } else {
                            isOpenClassify = "0";
                        }
                    }

                    @Override
                    public void onError(int statusCode, String response) {

                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }

    /**
     * Takes a photo and sends the result into the same upload path as the gallery.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(StoreOrderDetailActivity.this,
                new PickerPhotoHelper.PickerCallback() {
                    @Override
                    public void pickComplete(ArrayList<ImageItem> imageList) {
                        setShowImg(imageList);
                    }
                });
    }

    /**
     * Gallery pick limited to 5 images, matching the five voucher fields that
     * upload_payment_voucher can fill.
     */
    private void newPickerPhoto() {
        // The limit of 5 caps how many voucher URLs one batch can produce from the gallery.
        PickerPhotoHelper.newPhoto(StoreOrderDetailActivity.this, 5,
                new PickerPhotoHelper.PickerCallback() {
                    @Override
                    public void pickComplete(ArrayList<ImageItem> imageList) {
                        setShowImg(imageList);
                    }
                });
    }

    /**
     * Clearing first keeps URLs from an earlier pick out of this request. The confirm dialog
     * shows once every picked image has uploaded; a failed upload leaves it unshown.
     */
    private void setShowImg(List<ImageItem> mSelImageList) {
        // Without credentials nothing is uploaded. Another credential request is started, and the
        // user must pick the images again.
        if (aliUploadBean == null) {
            NToast.shortToast(StoreOrderDetailActivity.this, "上传信息获取中，请稍后重试");
            getUploadInfo();
            return;
        }
        uuploadImgs.clear();
        uploadIndex = 0;
        // All uploads start together, and each one is given the batch size. Example: 3 images
        // finish after the third success, which then opens the confirm dialog.
        for (ImageItem imageB : mSelImageList) {
            uploadImg(imageB.getPath(), aliUploadBean, mSelImageList.size());
        }

    }

    /**
     * Confirming posts the URLs of the uploaded images; cancelling just closes the dialog and
     * sends nothing.
     */
    private void goUnloadVoucher() {


        // Confirmation before the voucher URLs are sent.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "\u786e\u8ba4\u4e0a\u4f20\u4ed8\u6b3e\u51ed\u8bc1\u5417? ", "\u786e\u8ba4", "\u53d6\u6d88", "\u63d0\u793a", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // The request is posted before the dialog closes. Its response arrives later
                // through the callback.
                upload_payment_voucher();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Sends the uploaded voucher URLs for this order with type "3". Fields are named by position:
     * the first URL is payment_voucher, then payment_voucher1 up to payment_voucher4.
     */
    private void upload_payment_voucher() {

        Map map = new HashMap();
        // The order is identified by shortid here, not by the local id.
        map.put("order_id", bean.getShortid());
        map.put("type", "3");


        // send one field per uploaded voucher image
        if (uuploadImgs.size() >= 0 && uuploadImgs.size() == 5) {
            // Example: three URLs send payment_voucher, payment_voucher1 and payment_voucher2.
            // Counts outside one to five match no branch, so only order_id and type are sent.
            map.put("payment_voucher", uuploadImgs.get(0));

            map.put("payment_voucher1", uuploadImgs.get(1));
            map.put("payment_voucher2", uuploadImgs.get(2));
            map.put("payment_voucher3", uuploadImgs.get(3));
            map.put("payment_voucher4", uuploadImgs.get(4));
        } else if (uuploadImgs.size() >= 0 && uuploadImgs.size() == 4) {
            map.put("payment_voucher", uuploadImgs.get(0));
            map.put("payment_voucher1", uuploadImgs.get(1));
            map.put("payment_voucher2", uuploadImgs.get(2));
            map.put("payment_voucher3", uuploadImgs.get(3));
        } else if (uuploadImgs.size() >= 0 && uuploadImgs.size() == 3) {
            map.put("payment_voucher", uuploadImgs.get(0));
            map.put("payment_voucher1", uuploadImgs.get(1));
            map.put("payment_voucher2", uuploadImgs.get(2));

        } else if (uuploadImgs.size() >= 0 && uuploadImgs.size() == 2) {
            map.put("payment_voucher", uuploadImgs.get(0));
            map.put("payment_voucher1", uuploadImgs.get(1));

        } else if (uuploadImgs.size() >= 0 && uuploadImgs.size() == 1) {
            map.put("payment_voucher", uuploadImgs.get(0));

        }

        // Posts with a raw Map, so keys and values are not type-checked.
        OkManager.getInstance().doPost(StoreOrderDetailActivity.this, "https://api.shop-orders.example/api.php/upload_payment_voucher", map, new ResponseCallback<ResultData<SiteListBean>>(StoreOrderDetailActivity.this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {

                // initData reloads the order and the dimension flag after a successful upload.
                // Other codes are ignored.
                if (response.getHead().getCode().equals("200")) {
                    initData();
                }
            }

        });

    }

    /**
     * Delivered on the main thread, so setData can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStoreOrder data) {
        // Only type "1" refreshes this screen, and other event types are ignored. A null type
        // would throw.
        if(data.getType().equals("1")){
            loadOrderData();
        }
    }

    /**
     * Undoes the registration from initListener so the finished screen stops receiving events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super keeps the registration until the activity is fully torn down.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests temporary upload credentials with no parameters and keeps the parsed result in
     * aliUploadBean.
     */
    private void getUploadInfo() {
        HashMap<String, Object> param = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop-orders.example/api.php/getSTS", param,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // Each successful response replaces any earlier credentials.
                        aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                    }

                    // Errors and failures leave aliUploadBean as it was, so setShowImg asks again
                    // on the next pick.
                    @Override
                    public void onError(int statusCode, String response) {
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }

    /**
     * This reads the credential fields from aliUploadBean, which setShowImg has checked that
     * getUploadInfo stored.
     */
    private void uploadImg(String path, AliUploadBean aliUploadBean, int size) {
        // Uploads one file with the stored credentials and reports the resulting URL through the
        // callback.
        AliyunUpload.getInstance().upLoadFile(mContext, imageType,
                aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(),
                path,
                new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        Log.e("SUCCESS", url);
                        // This is the only place uuploadImgs grows. The dialog that posts it
                        // shows after the last of the size uploads succeeds.
                        uuploadImgs.add(url);
                        uploadIndex++;
                        if (uploadIndex == size) {
                            goUnloadVoucher();
                        }

                    }

                    @Override
                    public void onFail() {
                        // A failure is only logged. There is no retry, and uploadIndex does not
                        // advance.
                        Log.e("INFO", "FAIL");

                    }
                });
    }
}
