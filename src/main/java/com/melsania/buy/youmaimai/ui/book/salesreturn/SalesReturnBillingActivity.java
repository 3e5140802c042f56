/*
 * Builds a return order from goods rows handed in through the launching Intent and posts it to the
 * server. onCreate reads the Intent extras, sets titles by the type extra, and starts two requests
 * that fill the customer header and the default carrier and address. Each resume rebuilds the
 * goods list, first asking the server which store holds each goods when a site was passed in. Row
 * edits come back through a callback that recomputes the total in tv_Price. The submit button runs
 * a chain: carrier check, an optional default-carrier dialog, the customer class check, the
 * store-assignment check, then toSaler for type "2" or toSaler2 for type "3". The shared list of
 * string maps is read and written by the rows, the totals, the site lookups and both submit
 * methods, so its keys must stay consistent across them.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AddressListActivity;
import com.melsania.buy.youmaimai.activity.KdCarListActivity;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.adapter.CheckClassAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.db.dao.MyShopDao;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.SalesBillListCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.javabean.CheckClassBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerInfoBean;
import com.melsania.buy.youmaimai.model.javabean.getSidBidLogisticsFinalBean;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.GoodsSiteBean;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are bound by ButterKnife in onCreate. The remaining fields hold the order state that the
 * submit methods read directly: the party ids, the type mode, the list of rows, the total, and the
 * chosen carrier and vehicle alongside their server defaults.
 */
public class SalesReturnBillingActivity extends BaseHistoryActivity {
    @BindView(R.id.et_mark)
    EditText et_mark;
    @BindView(R.id.tv_confirm_salesbillingActivity)
    Button tv_Confirm;
    @BindView(R.id.tv_add_salesbillingActivity)
    ImageView tv_Add;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_customername_salesbillingActivity)
    TextView tv_Customername;
    @BindView(R.id.tv_telephone_salesbillingActivity)
    TextView tv_Telephone;
    @BindView(R.id.lint_address_salesbilling)
    LinearLayout lint_address;
    @BindView(R.id.tv_address_salesbillingActivity)
    TextView tv_Address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_intercourseunit_salesbillingActivity)
    TextView tv_Intercourseunit;
    @BindView(R.id.tv_pricesalesbillingactivity)
    TextView tv_Price;
    @BindView(R.id.rl_salesbillingActivity)
    RecyclerView rl_SalesbillingActivity;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView hor_scrollview;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;

    @BindView(R.id.cyxx)
    TextView cyxx;//承运信息
    @BindView(R.id.cycl)
    TextView cycl;//承运车辆


    private String customerName;
    /**
     * Counterparty id from the Intent. For type "2" the requests send it as the buyer and userId
     * as the seller; for other types the two roles are swapped.
     */
    private String customerId;
    private String userId;
    /**
     * Screen mode read from the Intent. setLayout treats "1" and "2" as sales returns (supplier
     * versus customer return address, outbound versus inbound site) and "3" as a purchase return.
     * addSaleOrder sends "2" to toSaler and "3" to toSaler2.
     */
    private String type = "0";
    /**
     * Created by showWarehouse and kept as a field so that its close and cancel buttons, and the
     * success callback in saveSite, can dismiss it.
     */
    private CommonPopupWindow warehousePop;
    @BindView(R.id.tv_timetitle)
    TextView tv_timetitle;
    @BindView(R.id.tv_addresstitle)
    TextView tv_addresstitle;
    @BindView(R.id.tv_pricetitle)
    TextView tv_pricetitle;
    @BindView(R.id.tv_sumtitle)
    TextView tv_sumtitle;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_warehousetitle)
    TextView tv_warehousetitle;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rl_warehouse;
    LinearLayout ll_mark;
    /**
     * Recreated on every setAdapter call. updateUi and the seek bar read its current list and its
     * cached view holders.
     */
    private SalesReturnBillAdapter mSalesReturnBillAdapter;
    /**
     * Becomes "0" when the Intent carries no value. checkClass may later replace it with the
     * server's first class, or showChangeClass with the class the user taps, before the order is
     * sent.
     */
    String customer_type_id = "0";//客户分类id
    /**
     * Goods rows shared with the adapter. Each map stores strings under keys such as id,
     * commodityNum, commodityUnit, unitid, unitPrice, allPrice, ifcm and pack_goods_num. After the
     * site lookup a row may also hold siteId, siteName and hasSite.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    /**
     * Order total. setAllprice resets it to zero before summing, while setLayout adds to whatever
     * value it already holds.
     */
    private double allprice = 0;
    private ProgressHUD mProgressHUD;
    /******************************物流信息*****************************************/
    private String supTel;
    /**
     * Last successful default-carrier response. The cycl click falls back to its logistics id. The
     * submit check compares the chosen third-party carrier with it, and the default dialog reads
     * its flag and carrier name.
     */
    private getSidBidLogisticsFinalBean.BodyBean body;
    /**
     * Chosen third-party carrier id, where 0 means none. It comes from the defaults, from a
     * carrier-list result, or is set to 1 by the request-2/result-100 branch of onActivityResult.
     */
    private int logistics_id;
    /**
     * 车id
     */
    private int truck_id;
    /**
     * 物流人员id
     */
    private int logistics_person;
    /**
     * Driver name of the picked vehicle. It is cleared whenever the carrier menu changes mode or
     * resets the choice.
     */
    private String btruck_person = "";
    /**
     * 物流类型
     */
    private String defaultlogistics_type = "";
    /**
     * 物流id
     */
    private String defaultlogistics_id = "";
    /**
     * 车id
     */
    private String defaulttruck_id = "";
    /**
     * 物流人员id
     */
    private String defaultlogistics_person = "";
    /**
     * 买家车id
     */
    private String defaultbtruck_id = "";
    /**
     * 买家物流人员id
     */
    private String defaultbtruck_person = "";
    /**
     * Copied from the response's is_flag only when that value is non-empty. It is reset to "0"
     * when the carrier is cleared or a pickup vehicle is chosen.
     */
    private String isflag = "0";
    private CustomBaseDialog dialog;
    /**
     * 0:不设置默认 1：设置为默认
     */
    private String setDefaultLog = "0";

    /**
     * Starts at "0". It becomes the server default when that default is non-empty, then changes
     * through the carrier menu, through checkLogicType after a vehicle pick, and to "3" after a
     * carrier-list result.
     */
    private String logistics_type = "0";//0:未选择，1：买家自提 2：卖方送货 3：三方物流

    /**
     * Picked vehicle id from SelectCarListActivity results, with 0 meaning none. toSaler sends it
     * as struck_id and toSaler2 sends it as btruck_id.
     */
    private int btruck_id;
    /**
     * Warehouse site from the Intent. When it is null, the goods-site lookup is skipped, per-row
     * store picking is off, and both submit methods send an empty site_id.
     */
    SiteListBean.DatasBean siteBean;
    /**
     * Reset on each resume. addSaleOrder recomputes it, setting it when any row lacks a usable
     * siteId.
     */
    boolean noSelectSite = false;  //选了站点， 没有把所有的商品分配到站点里

    /**
     * Reads the Intent extras and installs the row-edit callback. It then fills the header and
     * starts the customer-info and default-carrier requests. The goods list itself is built later,
     * in onResume.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesreturn_billing);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        customerId = intent.getStringExtra("customerId");
        userId = intent.getStringExtra("userId");
        customerName = intent.getStringExtra("customerName");
        list = (ArrayList<HashMap<String, String>>) intent.getSerializableExtra("list");
        type = intent.getStringExtra("type");
        siteBean = (SiteListBean.DatasBean) intent.getSerializableExtra("siteBean");
        supTel = intent.getStringExtra("supTel");
        customer_type_id = intent.getStringExtra("customer_type_id");
        // An empty or missing class id becomes "0", so the class check in checkClass runs on the
        // first submit whatever the type.
        if (TextUtils.isEmpty(customer_type_id)) {
            customer_type_id = "0";
        }
        // The warehouse row starts hidden unless type is "1". setLayout shows it again when the
        // store feature is on and a site was passed in.
        if (!TextUtils.equals("1", type)) {
            rl_warehouse.setVisibility(View.GONE);
        }
        // The adapter reports a row edit with the new unit price, the row position and the row
        // total. That row's map is updated in place and the whole order total is recomputed from
        // every row.
        salesBillListCallBack = new SalesBillListCallBack() {
            @Override
            public void onUpdateCallBack(String price, String moeny, int position, float allPrice) {
                HashMap<String, String> map = list.get(position);
                map.put("allPrice", allPrice + "");
                // The unit price is normalised by transTwoDouble2 before it is stored. The row
                // total is stored as the float's text, e.g. "37.5".
                String prices = StringUtils.transTwoDouble2(price);
                map.put("unitPrice", prices);
                list.set(position, map);
                setAllprice(list);
            }
        };
        // setLayout runs first, so titles, the date and the starting total appear at once. The two
        // requests finish later, each on its own callback, and write separate header fields, so
        // they can complete in either order.
        setLayout();
        getCustomerInfo();
        getSidBidLogisticsFinal();
    }

    /**
     * Resets the unassigned flag and rebuilds the list. When a site exists the store assignments
     * are fetched again first, so changes saved while another screen was on top appear when the
     * user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 仓库站点选择
        noSelectSite = false;
        getGoodsSite(list);
    }

    /* 查询商品指定分配的站点 */
    List<GoodsSiteBean.DatasBean> goodsSiteList = new ArrayList<>();

    /**
     * With no site or no rows, the adapter is built directly. Otherwise all row ids are sent in
     * one request together with the site and both party ids, and showSite marks the matching rows
     * before building the adapter. A non-200 answer only shows the server message.
     */
    private void getGoodsSite(List<HashMap<String, String>> list) {
        if (siteBean == null || list == null) {
            setAdapter();
            return;
        }
        String goods_id = "";
        // Row ids are joined with commas in row order, e.g. rows with ids 11, 12 and 13 give
        // "11,12,13".
        for (HashMap<String, String> map : list) {
            if (TextUtils.isEmpty(goods_id)) {
                goods_id = map.get("id");
            } else {
                goods_id += ("," + map.get("id"));
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("site_id", siteBean.getId());
        // Unlike the type-dependent requests, this one always sends customerId as sellerId and
        // userId as buyerId.
        map.put("sellerId", customerId);
        map.put("buyerId", userId);
        OkManager.getInstance()
                .doPost(
                        this,
                        "https://shop.example/api.php/goodsStorehouseVerify ",
                        map,
                        new ResponseCallback<ResultData<GoodsSiteBean>>(this) {
                            @Override
                            public void ok(ResultData<GoodsSiteBean> body) throws Exception {
                                if (body.getHead().getCode().equals("200")) {
                                    goodsSiteList = body.getData().getDatas();
                                    showSite(goodsSiteList);
                                } else {
                                    NToast.shortToast(
                                            SalesReturnBillingActivity.this, body.getHead().getMsg());
                                }
                            }
                        });
    }

    /**
     * For each returned assignment, every row whose id equals yuan_goods_id receives siteId,
     * siteName and hasSite "1". Rows with no match keep any site keys they already had, because
     * nothing here clears them. The adapter is rebuilt afterwards, even when the answer is empty.
     */
    private void showSite(List<GoodsSiteBean.DatasBean> goodsSiteList) {
        if (goodsSiteList != null && goodsSiteList.size() > 0) {
            for (GoodsSiteBean.DatasBean datasBean : goodsSiteList) {
                for (HashMap<String, String> hashMap : list) {
                    if (TextUtils.equals(datasBean.getYuan_goods_id(), hashMap.get("id"))) {
                        hashMap.put("siteId", datasBean.getStore_id());
                        hashMap.put("siteName", datasBean.getStore_short_name());
                        hashMap.put("hasSite", "1");
                    }
                }
            }
        }
        setAdapter();
    }

    /**
     * Recomputes the order total from zero and shows it in tv_Price with two decimals. Each row's
     * arithmetic is inside its own try, so a parse failure sets the running total back to zero and
     * the loop goes on with the next row.
     */
    private void setAllprice(List<HashMap<String, String>> list) {
        allprice = 0;
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> map = list.get(i);
            try {
                // A row with ifcm "2" is priced as unitPrice times pack_goods_num, e.g. 12.5 × 2.4
                // = 30.0, and that product is also written back as the row's allPrice.
                if (TextUtils.equals("2", map.get("ifcm"))) {
                    allprice += StringUtils.str2DoublePrice(map.get("unitPrice")) * StringUtils.str2DoublePrice(map.get("pack_goods_num"));
                    // The test is on the running total, not on the row's product. So a first row
                    // whose product is zero gets an empty allPrice, while a later zero row gets
                    // "0.0".
                    if (allprice > 0) {
                        map.put("allPrice", (StringUtils.str2DoublePrice(map.get("unitPrice")) * StringUtils.str2DoublePrice(map.get("pack_goods_num"))) + "");
                    } else {
                        map.put("allPrice", "");
                    }
                } else {
                    // Other rows contribute their stored allPrice, which the adapter callback
                    // keeps current.
                    String allPrice = map.get("allPrice");
                    Float price = Float.parseFloat(StringUtils.transTwoDouble2(allPrice));
                    // The sum is computed by DoubleUtil.add on text, then reduced to two decimals
                    // and parsed back as a float after every row. Float precision and rounding
                    // therefore build up row by row.
                    allprice = Float.parseFloat(StringUtils.transTwoDouble2(DoubleUtil.add(allprice + "", price + "")));
                }
            } catch (Exception e) {
                allprice = 0;
            }

        }
        tv_Price.setText(StringUtils.transTwoDouble2(allprice + ""));

    }

    /**
     * Builds a fresh adapter over the shared list. It wires the gift-label hook, the hook that
     * reports list changes, and the per-row taps for store picking and weight entry. It runs on
     * every resume, and again after each site lookup.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rl_SalesbillingActivity.setLayoutManager(layoutManager);
        mSalesReturnBillAdapter = new SalesReturnBillAdapter(this, list, customerId, salesBillListCallBack, type);
        mSalesReturnBillAdapter.setSiteBean(siteBean);
        // hideGift makes the gift label visible. updateUi pulls the adapter's list back into the
        // activity and recomputes the total.
        mSalesReturnBillAdapter.setHideListener(new SalesReturnBillAdapter.hideGiftListener() {
            @Override
            public void hideGift() {
                tv_gift.setVisibility(View.VISIBLE);
            }

            @Override
            public void updateUi() {
                SalesReturnBillingActivity.this.updateUi();
            }
        });
        mSalesReturnBillAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.iv_site:
                    // Store picking needs a site with a non-empty id, because getWarehouse sends
                    // that id as site_id.
                    if (siteBean != null && !TextUtils.isEmpty(siteBean.getId())) {
                        getWarehouse(position);
                    }

                    break;
                // Weight entry edits the tapped row's pack_goods_num, which setAllprice uses for
                // ifcm "2" rows.
                case R.id.tv_weight:
                    showWeight(list.get(position));
                    break;
                default:
                    break;
            }
        });
        rl_SalesbillingActivity.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp, 0));
        rl_SalesbillingActivity.setAdapter(mSalesReturnBillAdapter);
    }

    /**
     * Opens a centred dialog for a row's weight, labelled with the row's unit and prefilled with
     * its current value. Confirm stores the text in pack_goods_num, recomputes the total and
     * refreshes the list. Empty input only shows a toast asking for a weight and leaves the dialog
     * open.
     */
    private void showWeight(HashMap<String, String> map) {
        Dialog bottomDialog = new Dialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_code_weight, null);
        DecimalEditText et_number = (DecimalEditText) contentView.findViewById(R.id.et_number);
        TextView tv_weight = (TextView) contentView.findViewById(R.id.tv_weight);
        tv_weight.setText(map.get("commodityUnit"));
        if (!TextUtils.isEmpty(map.get("pack_goods_num"))) {
            et_number.setText(map.get("pack_goods_num"));
        }
        // Both the edit box setting and the watcher below limit the input to three decimals.
        et_number.setDecimalEndNumber(3);
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input with more than three decimals is cut back, e.g. "1.2345" becomes "1.234",
                // and a leading dot gains a zero, e.g. ".5" becomes "0.5". Each setText re-enters
                // this watcher, which then finds nothing left to change, so it does not loop.
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    String end = temp.substring(posDot + 1);
                    int length = end.length();
                    if (length > 3) {
                        et_number.setText(temp.substring(0, posDot + 1 + 3));
                        et_number.setSelection(et_number.getText().length());
                    }
                }
                if (temp.startsWith(".")) {
                    String e = "0" + temp;
                    et_number.setText(e);
                    et_number.setSelection(et_number.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    String weight = StringUtils.getText(et_number);
                    // An empty weight is rejected before the map changes, so the row and the total
                    // stay as they were.
                    if (TextUtils.isEmpty(weight)) {
                        NToast.shortToast(SalesReturnBillingActivity.this, "请输入重量");
                        return;
                    }
                    map.put("pack_goods_num", weight);
                    setAllprice(list);
                    mSalesReturnBillAdapter.notifyDataSetChanged();
                    bottomDialog.dismiss();
                }
            }
        });
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();

        //获取屏幕宽高
        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值
        // The dialog is 90% of the display width, e.g. 972 px on a 1080 px screen.
        lp.width = (int) (d.getWidth() * 0.9);    //宽高可设置具体大小
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Fetches the stores under the current site for the goods in row i and then opens the chooser.
     * A non-200 answer or missing data shows nothing.
     */
    private void getWarehouse(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteBean.getId());
        map.put("goods_id", list.get(i).get("id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(this) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> body) throws Exception {
                if (body.getHead().getCode().equals("200") && body.getData() != null) {
                    showWarehouse(i, body.getData().getDatas());
                }
            }
        });
    }

    /**
     * Popup for choosing one store for a row. The row's current siteId pre-checks the matching
     * store, a tap leaves only the tapped store checked, and confirm calls saveSite for every
     * checked store. The header shows the first store's site name and the row's returned quantity
     * with its unit, e.g. quantity 5 and unit "box" read as 5box after the label.
     */
    private void showWarehouse(int position, List<GoodsInWarehouseBean.DatasBean> warehouseList) {
        HashMap<String, String> map = list.get(position);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_buy_warehouse_goods, null);
        RecyclerView rv_list = (RecyclerView) contentView.findViewById(R.id.rv_list);
        TextView tv_warehouse_name = (TextView) contentView.findViewById(R.id.tv_warehouse_name);
        TextView tv_number = (TextView) contentView.findViewById(R.id.tv_number);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        TextView btn_confirm = (TextView) contentView.findViewById(R.id.btn_confirm);
        TextView btn_cancel = (TextView) contentView.findViewById(R.id.btn_cancel);

        tv_name.setVisibility(View.GONE);
        // Type "2" titles the popup "specify inbound warehouse" and type "3" titles it "confirm
        // outbound warehouse". Other types keep the layout's own title.
        if (TextUtils.equals("2", type)) {
            //销售退货
            tv_title.setText("指定入库仓库");
        } else if (TextUtils.equals("3", type)) {
            //采购退货
            tv_title.setText("确认出库仓库");
        }
        iv_close.setOnClickListener(view -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        btn_cancel.setOnClickListener(view -> {
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
            }
        });
        // The pre-check compares each store id with the siteId that showSite stored, so a store
        // assigned earlier appears selected.
        String siteId = list.get(position).get("siteId");
        for (GoodsInWarehouseBean.DatasBean datasBean : warehouseList) {
            if (TextUtils.equals(datasBean.getId(), siteId)) {
                datasBean.setChecked(true);
            }
        }
        // Confirm sends one assignment request per checked store. With none checked nothing is
        // sent and the popup stays open.
        btn_confirm.setOnClickListener(view -> {
            for (GoodsInWarehouseBean.DatasBean datasBean : warehouseList) {
                if (datasBean.isChecked()) {
                    saveSite(map.get("id"), datasBean, position);
                }
            }
        });

        // Type "2" labels the site as inbound and every other type as outbound. Only the first
        // store's site name is used, and with an empty list the label keeps its layout text.
        if (warehouseList != null && warehouseList.size() > 0) {
            if (TextUtils.equals("2", type)) {
                tv_warehouse_name.setText("入库站点:" + warehouseList.get(0).getSite_short_name());
            } else {
                tv_warehouse_name.setText("出库站点:" + warehouseList.get(0).getSite_short_name());
            }

        }
        String unit = map.get("commodityUnit");
        tv_number.setText("退货数：" + map.get("commodityNum") + unit);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        GoodsInWarehouseAdapter adapter = new GoodsInWarehouseAdapter(this, warehouseList);
        adapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int i) {
                // 单选
                for (GoodsInWarehouseBean.DatasBean datasBean : warehouseList) {
                    datasBean.setChecked(false);
                }
                warehouseList.get(i).setChecked(true);
                adapter.notifyDataSetChanged();
            }
        });
        rv_list.setAdapter(adapter);
        Display d = getWindowManager().getDefaultDisplay();
        // The popup is the display width minus 100 px, e.g. 980 on a 1080-wide screen, and wraps
        // its height.
        int width = d.getWidth() - 100;
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(contentView)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT) //设置窗口宽高
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimBottom)
                .create();
        // tv_name is hidden and serves only as the anchor. The popup is centred in the window.
        warehousePop.showAtLocation(tv_name, Gravity.CENTER, 0, 0);
    }

    /**
     * Posts the goods-to-store assignment with type 1. On success it closes the popup and runs
     * getGoodsSite again, so the row shows the new store. Otherwise it shows the server message
     * and leaves the popup open.
     */
    private void saveSite(String goodsId, GoodsInWarehouseBean.DatasBean datasBean, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("store_id", datasBean.getId());
        map.put("site_id", datasBean.getSite_id());
        map.put("type", 1);
        OkManager.getInstance()
                .doPost(
                        this,
                        "https://shop.example/api.php/goodsStorehouseAssign ",
                        map,
                        new ResponseCallback<ResultData<PushDetailBean>>(this) {
                            @Override
                            public void ok(ResultData<PushDetailBean> body) throws Exception {
                                if (body.getHead().getCode().equals("200")) {
                                    if (warehousePop != null && warehousePop.isShowing()) {
                                        warehousePop.dismiss();
                                    }
                                    getGoodsSite(list);
                                } else {
                                    NToast.shortToast(
                                            SalesReturnBillingActivity.this, body.getHead().getMsg());
                                }
                            }
                        });
    }

    /**
     * Assigned in onCreate, which always runs before onResume calls setAdapter, so every adapter
     * receives the live callback.
     */
    private SalesBillListCallBack salesBillListCallBack;

    /**
     * Takes the adapter's list as the shared list. It finishes the screen when no rows are left
     * and otherwise recomputes the total.
     */
    private void updateUi() {
        if (mSalesReturnBillAdapter != null) {
            list = mSalesReturnBillAdapter.getList();
            if (list.size() < 1 || list == null) {
                this.finish();
                return;
            }
            setAllprice(list);
        }
    }

    /**
     * Fills the static parts of the screen: warehouse row visibility and site name, titles by
     * type, today's date, the counterparty name cut to 12 characters, the seek bar that scrolls
     * the header and rows, and the starting total.
     */
    private void setLayout() {
        if (PermissionUtil.isOpenStore() && siteBean != null) {
            rl_warehouse.setVisibility(View.VISIBLE);
        }
        // For types "2" and "3" the site name is written here at once. The end of this method
        // writes it again for any type when a site exists.
        if (PermissionUtil.isOpenStore() && (TextUtils.equals(type, "3") || TextUtils.equals(type, "2")) && siteBean != null) {
            rl_warehouse.setVisibility(View.VISIBLE);
            tv_warehouse_name.setText(siteBean.getSite_short_name());
        }
        // Any non-null type gets the labels "return date", "unit price" and "quantity". Type "1"
        // is titled sales return order with a supplier return address and an outbound site, type
        // "2" sales return order with a customer return address and an inbound site, and type "3"
        // purchase return order with a supplier return address and an outbound site.
        if (type != null) {
            tv_timetitle.setText("退货日期");
            tv_pricetitle.setText("单价");
            tv_sumtitle.setText("数量");
            if (type.equals("1")) {
                tv_Title.setText("销售退货单");
                tv_addresstitle.setText("供应商退货地址");
                tv_warehousetitle.setText("出库站点");
            }
            if (type.equals("2")) {
                tv_Title.setText("销售退货单");
                tv_addresstitle.setText("客户退货地址");
                tv_warehousetitle.setText("入库站点");
            }
            if (type.equals("3")) {
                tv_Title.setText("采购退货单");
                tv_addresstitle.setText("供应商退货地址");
                tv_warehousetitle.setText("出库站点");
            }
        }
        // Defaults the date to today in yyyy-MM-dd. The date picker writes the same form, and both
        // submit methods turn this text back into seconds with date2Second.
        tv_time.setText(TimeUtils.millis2Str(System.currentTimeMillis() + "", new SimpleDateFormat("yyyy-MM-dd")));
        tv_Intercourseunit.getPaint().setFakeBoldText(true);
        tv_Intercourseunit.setText(StringUtils.getLimitSubstring(customerName, 12));
        // Returning true consumes every touch, so the header scroller moves only through the seek
        // bar.
        hor_scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true; //禁止ScrollView拖动
            }
        });
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The seek progress is used as the x offset for the header and for every cached
                // row scroller, which keeps the columns aligned, e.g. progress 120 scrolls them
                // all to x = 120.
                hor_scrollview.scrollTo(i, 0);
                //横向滚动视图更新，纵向滚动内列表也要同步滚动
                if (mSalesReturnBillAdapter == null) {
                    return;
                }
                List<CommonViewHolder> viewHolderList = mSalesReturnBillAdapter.getViewHolderCacheList();
                if (viewHolderList != null) {
                    int size = viewHolderList.size();
                    for (int j = 0; j < size; j++) {
                        ((CustomHorizontalScrollView) (viewHolderList.get(j).getView(R.id.hor_item_scrollview))).scrollTo(i, 0);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Starting total. The first row whose unitPrice fails isTruePrice replaces the total with
        // a note that some goods are unpriced and there is no quote yet, then returns, which also
        // skips the site name below. Otherwise each stored allPrice is added with two-decimal
        // rounding, as in setAllprice.
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> map = list.get(i);
            if (!StringUtils.isTruePrice(map.get("unitPrice"))) {
                tv_Price.setText("有未定价的商品，暂无报价");
                return;
            } else {
                String allPrice = map.get("allPrice");
                try {
                    Float price = Float.parseFloat(StringUtils.transTwoDouble2(allPrice));
                    allprice = Float.parseFloat(StringUtils.transTwoDouble2(DoubleUtil.add(allprice + "", price + "")));
                } catch (Exception e) {
                    allprice = 0;
                }
                tv_Price.setText(StringUtils.transTwoDouble2(allprice + ""));
            }
        }
        if (siteBean != null) {
            tv_warehouse_name.setText(siteBean.getSite_short_name());
        }
    }

    /**
     * Address id sent with the order. It comes from the default-carrier response or from an
     * address-list result.
     */
    String address_id = "";
    String is_default = "0";

    /**
     * Current return address object. The third-party carrier list receives it, and toSaler checks
     * its province and city ids when carrier id 1 is chosen.
     */
    getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean addressBean;

    /**
     * Loads the default carrier, vehicle and address between the two parties. The values are
     * stored in the default fields, and the non-empty ones are copied into the live selection. The
     * submit check later compares the two sets to see whether the user changed the carrier.
     */
    private void getSidBidLogisticsFinal() {
        HashMap<String, Object> params = new HashMap<>();
        // Type "2" sends userId as the supplier and customerId as the buyer. Other types swap
        // them.
        if (type.equals("2")) {
            params.put("sup_id", userId);
            params.put("buy_id", customerId);
        } else {
            params.put("sup_id", customerId);
            params.put("buy_id", userId);
        }
        OkManager.getInstance().doPost("https://shop.example/api.php/getSidBidLogisticsFinal", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    getSidBidLogisticsFinalBean bean = JsonUtils.fromJson(result, getSidBidLogisticsFinalBean.class);
                    if (bean != null) {
                        //请求成功
                        if (bean.getHead().getCode().equals("200")) {
                            body = bean.getBody();
                            defaultlogistics_type = body.getLogistics_type();
                            defaultlogistics_id = body.getLogistics_id();
                            defaulttruck_id = body.getTruck_id();
                            defaultlogistics_person = body.getLogistics_person();
                            defaultbtruck_id = body.getBtruck_id();
                            // A default address fills address_id and the address text, joined as
                            // province, city, district and street with no separators.
                            addressBean = body.getDefault_address();
                            if (addressBean != null) {
                                address_id = addressBean.getId();
                                tv_Address.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getAddress());
                            }
                            // is_flag is kept only when non-empty. The submit dialog reads
                            // body.getIs_flag() directly rather than this copy.
                            if (body.getIs_flag() != null && !"".equals(body.getIs_flag())) {
                                isflag = body.getIs_flag();
                            }
                            if (defaultlogistics_type != null) {
                                if (!"".equals(body.getLogistics_name())) {
                                    cyxx.setText(body.getLogistics_name());
                                }
                                // With a non-empty carrier name, the label may be overridden. For
                                // type "1", a default type "2" shows seller delivery; for other
                                // types, a default type "1" shows buyer pickup. The name in body
                                // is changed too, so the submit dialog shows the same words.
                                if (body.getLogistics_name() != null && !"".equals(body.getLogistics_name())) {
                                    if ("1".equals(type)) {//销售
                                        if (defaultlogistics_type.equals("2")) {
                                            body.setLogistics_name("卖方送货");
                                            cyxx.setText("卖方送货");
                                        }
                                    } else {
                                        if (defaultlogistics_type.equals("1")) {
                                            body.setLogistics_name("买家自提");
                                            cyxx.setText("买家自提");
                                        }
                                    }
                                }
                                if (body.getTruckNo() != null && !"".equals(body.getTruckNo())) {
                                    cycl.setText(body.getTruckNo());
                                }
                                // Each default is copied only when non-empty, so empty server
                                // fields leave the starting values of "0", 0 or "".
                                if (!"".equals(defaultlogistics_type)) {
                                    logistics_type = defaultlogistics_type;
                                }
                                if (!"".equals(defaultlogistics_id)) {
                                    logistics_id = Integer.parseInt(defaultlogistics_id);
                                }
                                if (!"".equals(defaulttruck_id)) {
                                    truck_id = Integer.parseInt(defaulttruck_id);
                                }
                                if (!"".equals(defaultlogistics_person)) {
                                    logistics_person = Integer.parseInt(defaultlogistics_person);
                                }
                                if (!"".equals(defaultbtruck_id)) {
                                    btruck_id = Integer.parseInt(defaultbtruck_id);
                                }
                                if (!"".equals(defaultbtruck_person)) {
                                    btruck_person = defaultbtruck_person;
                                }
                            }

                        }
                    } else {//解析失败就吐司
                        Toast.makeText(SalesReturnBillingActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d("ymm", "onFailure: " + result);
                Toast.makeText(SalesReturnBillingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 客户信息
     */
    private void getCustomerInfo() {
        // Type "2" asks by userId with customerId as the customer. Other types ask by customerId,
        // with the stored bid preference as the customer.
        HashMap<String, Object> params = new HashMap<>();
        if (type.equals("2")) {
            params.put("id", userId);
            params.put("customer_id", customerId);
        } else {
            params.put("id", customerId);
            params.put("customer_id", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerInfo", params, new GetCallBack() {

            // This field shadows the activity's customerId, so the id assigned below stays inside
            // this callback and the activity's own value is left unchanged.
            private String customerId;

            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetCustomerInfoBean bean = JsonUtils.fromJson(result, GetCustomerInfoBean.class);
                    if (bean != null) {
                        //请求成功
                        if (bean.getHead().getCode().equals("200")) {
                            GetCustomerInfoBean.BodyBean body = bean.getBody();
                            customerId = body.getId();
                            setView(body);
                        } else {
                            Toast.makeText(SalesReturnBillingActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                StringUtils.i("ymm", "onFailure: " + result);
                Toast.makeText(SalesReturnBillingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置客户信息
     */
    private void setView(GetCustomerInfoBean.BodyBean body) {
        // The header shows the name followed by "/tel". An empty name falls back to the mark. If
        // the mark is also empty, the phone number becomes the name and the separate phone text is
        // cleared, e.g. empty name and mark with tel 555 show name 555 and no phone text.
        String str_name = body.getName();
        String str_tel = body.getTel();
        body.getAddress();
        tv_Customername.getPaint().setFakeBoldText(true);
        tv_Telephone.setText("/" + str_tel);
        if ("".equals(body.getName())) {
            if (!"".equals(body.getMark())) {
                str_name = body.getMark();
            } else {
                str_name = body.getTel();
                tv_Telephone.setText("");
            }
        }
        tv_Customername.setText(str_name);

    }

    /**
     * One click handler for all bound views. The submit branch starts the chain that ends in
     * toSaler or toSaler2.
     */
    @OnClick({R.id.tv_confirm_salesbillingActivity, R.id.tv_add_salesbillingActivity, R.id.lint_address_salesbilling, R.id.iv_back, R.id.cyxx, R.id.cycl, R.id.tv_time, R.id.rl_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Which vehicle list opens depends on the type and on the default or current carrier
            // mode. For type "1", mode "1" opens SelectCarListActivity with flag "2" and mode "3"
            // opens KdCarListActivity. For other types, mode "2" opens the former and mode "3" the
            // latter. In any other mode the tap does nothing.
            case R.id.cycl://承运车辆
                if (type.equals("1")) {
                    if (defaultlogistics_type.equals("1") || logistics_type.equals("1")) {
                        Intent intent = new Intent(this, SelectCarListActivity.class);
                        intent.putExtra("flag", "2");
                        startActivityForResult(intent, 0);
                    } else if (defaultlogistics_type.equals("3") || logistics_type.equals("3")) {
                        Intent intent = new Intent(this, KdCarListActivity.class);
                        // A carrier id chosen in this session is used first. With none chosen, the
                        // default carrier's id from body is passed instead.
                        if (logistics_id != 0) {
                            intent.putExtra("id", logistics_id + "");
                            intent.putExtra("name", cyxx.getText().toString());
                        } else {
                            intent.putExtra("id", body.getLogistics_id());
                            intent.putExtra("name", cyxx.getText().toString());
                        }
                        startActivityForResult(intent, 2);
                    }
                } else {
                    if (defaultlogistics_type.equals("2") || logistics_type.equals("2")) {
                        Intent intent = new Intent(this, SelectCarListActivity.class);
                        intent.putExtra("flag", "2");
                        startActivityForResult(intent, 0);
                    } else if (defaultlogistics_type.equals("3") || logistics_type.equals("3")) {
                        Intent intent = new Intent(this, KdCarListActivity.class);
                        if (logistics_id != 0) {
                            intent.putExtra("id", logistics_id + "");
                            intent.putExtra("name", logistics_person + "");
                        } else {
                            intent.putExtra("id", body.getLogistics_id());
                            intent.putExtra("name", body.getLogistics_name());
                        }
                        startActivityForResult(intent, 2);
                    }
                }
                break;
            case R.id.cyxx://承运信息
                // The menu items come from one of two string arrays by type, and the handler below
                // switches on the tapped text. Array entries must therefore equal these literals,
                // or they fall into the branch that clears everything.
                String[] items;
                if (type.equals("1")) {
                    items = getResources().getStringArray(R.array.xspt_array2);
                } else {
                    items = getResources().getStringArray(R.array.xspt_array1);
                }
                new BottomPopUpDialog.Builder()
                        .setDialogData(items)//集合和数组
                        .setItemTextColor(0, R.color.blue_3f98f4)
                        .setItemTextColor(1, R.color.blue_3f98f4)
                        .setItemTextColor(2, R.color.blue_3f98f4)
                        .setItemTextColor(3, R.color.blue_3f98f4)
                        .setCallBackDismiss(true) //默认true.//是否允许在回调后dismiss弹框。
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(text -> {
                            // Buyer pickup and seller delivery set the mode and clear the vehicle.
                            // Third-party logistics opens the carrier list for request 2. The
                            // own-vehicle and pickup-order entries open SelectCarListActivity with
                            // flag "1" for request 0. "None" or any other text resets the carrier,
                            // the vehicle and isflag.
                            switch (text) {
                                case "买家自提":
                                    logistics_type = "1";
                                    cyxx.setText("买家自提");
                                    cycl.setText("");
                                    truck_id = 0;
                                    btruck_id = 0;
                                    btruck_person = "";
                                    break;
                                case "卖方送货":
                                    cyxx.setText("卖方送货");
                                    logistics_type = "2";
                                    truck_id = 0;
                                    btruck_id = 0;
                                    cycl.setText("");
                                    btruck_person = "";
                                    break;
                                case "三方物流":
                                    // The carrier list receives both party ids, the type and the
                                    // current address object, and its result comes back to the
                                    // result-code-2 or request-2/result-100 branches.
                                    Intent intent2 = new Intent(SalesReturnBillingActivity.this, LogisticsListActivity.class);
                                    intent2.putExtra("name", customerName);
                                    intent2.putExtra("customer_bid", customerId);
                                    intent2.putExtra("sup_sid", userId);
                                    intent2.putExtra("type", type);
                                    intent2.putExtra("address", addressBean);
                                    startActivityForResult(intent2, 2);
                                    break;
                                case "自有车辆":
                                    cyxx.setText("自有车辆");
                                    Intent intent1 = new Intent(SalesReturnBillingActivity.this, SelectCarListActivity.class);
                                    intent1.putExtra("flag", "1");
                                    startActivityForResult(intent1, 0);
                                    break;
                                case "自提订单":
                                    cyxx.setText("自提订单");
                                    Intent intent = new Intent(SalesReturnBillingActivity.this, SelectCarListActivity.class);
                                    intent.putExtra("flag", "1");
                                    startActivityForResult(intent, 0);
                                    break;
                                case "不选择":
                                default:
                                    cyxx.setText("暂无承运信息");
                                    cycl.setText("暂无车辆信息");
                                    logistics_type = "0";
                                    truck_id = 0;
                                    btruck_id = 0;
                                    btruck_person = "";
                                    isflag = "0";
                                    break;
                            }
                        }).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.tv_time:
                // The picked date replaces the text in yyyy-MM-dd, the same form that date2Second
                // reads at submit.
                TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
                    if (date != null) {
                        tv_time.setText(TimeUtils.dateToString(new SimpleDateFormat("yyyy-MM-dd"), date));
                    }
                });
                pvTime.build().show();
                break;
            // The add button and back both just close the screen. The rows are kept by whichever
            // screen opened this one.
            case R.id.tv_add_salesbillingActivity:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.lint_address_salesbilling:
                // The address list returns with request 200. For type "2" it opens in customer
                // mode, with order_type 1 and the customer id.
                Intent intent = new Intent(this, AddressListActivity.class);
                if (type.equals("2")) {
                    intent.putExtra("order_type", 1);
                    intent.putExtra("customerId", customerId);
                }
                startActivityForResult(intent, 200);
                break;
            case R.id.rl_warehouse:
                // site_type is "0" for type "2", "1" for type "3" and empty for other types. The
                // next screen gets the whole row list and the site. This screen refreshes the
                // store assignments in onResume when the user returns.
                String site_type = "";
                if (TextUtils.equals("2", type)) {
                    site_type = "0";
                } else if (TextUtils.equals("3", type)) {
                    site_type = "1";
                }
                startActivity(
                        new Intent(this, BuySiteReturnListActivity2.class)
                                .putExtra("list", list)
                                .putExtra("siteBean", siteBean)
                                .putExtra("type", type)
                                .putExtra("order_type", site_type )
                                .putExtra("customerId", customerId)
                                .putExtra("supplierId", userId)
                );
                break;
            case R.id.tv_confirm_salesbillingActivity:
                // A second tap within one second of the last is ignored.
                if (NoDoubleClickUtils.isFastClick_OneS()) {
                    return;
                }
                showProgress(true);
                // The default dialog is skipped in three cases: the mode equals the default and is
                // not third-party; third-party is chosen with the same carrier id as the default;
                // or no carrier is chosen. E.g. default "2" with chosen "2" goes straight to
                // checkClass, while default "2" with chosen "1" asks first.
                if ((TextUtils.equals(defaultlogistics_type, logistics_type) && !TextUtils.equals(logistics_type, "3"))
                        || (TextUtils.equals(logistics_type, "3") && body != null && TextUtils.equals(logistics_id + "", body.getLogistics_id()))
                        || logistics_type.equals("0")) {
                    checkClass();
                } else {
                    String logType = "";
                    switch (logistics_type) {
                        case "1":
                            logType = "买家自提";
                            break;
                        case "2":
                            logType = "卖方送货";
                            break;
                        case "3":
                            logType = "三方物流" + cyxx.getText().toString();
                            break;
                        default:
                            break;
                    }

                    // When is_flag is "1", the text asks whether the chosen carrier should replace
                    // the current default carrier. Otherwise it offers to make the chosen carrier
                    // the default. Both buttons continue to checkClass and differ only in
                    // setDefaultLog.
                    String content = "";
                    if (body != null && "1".equals(body.getIs_flag())) {
                        content = "本次选择物流为:" + logType + "\n是否用其替换原有默认物流:" + body.getLogistics_name();
                    } else {
                        content = "您还没有设置默认物流" + "\n" + "是否把\"" + logType + "\"设置为默认物流:";
                    }
                    // Progress is hidden while the dialog waits, and checkClass shows it again.
                    showProgress(false);
                    dialog = new CustomBaseDialog(this, content, "确定", "仅一次", "");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            setDefaultLog = "0";
                            //仅本次使用
                            checkClass();
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            setDefaultLog = "1";
                            checkClass();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Merges the results of the address, vehicle and carrier screens into the current selection.
     * Several branches can match the same result, and they run in order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address screen, on request 200 with OK, returns display text, id, default flag and
        // the address object.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            String address = data.getStringExtra("address");
            address_id = data.getStringExtra("address_id");
            is_default = data.getStringExtra("is_default");
            addressBean = (getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean) data.getSerializableExtra("addressBean");
            tv_Address.setText(address);
        }
        // A vehicle pick with RESULT_OK applies only to type "1". checkLogicType sets the mode to
        // "1", the label becomes "pickup order", isflag is reset, and the vehicle is parsed from
        // JSON in the extra "id". A null parse clears the vehicle and shows "no vehicle info".
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && type.equals("1")) {
            checkLogicType();
            cyxx.setText("自提订单");
            isflag = "0";
            Bundle bundle = data.getExtras();
            String string = bundle.getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean entityBean = new Gson().fromJson(string, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (entityBean == null) {
                btruck_id = 0;
                btruck_person = "";
                cycl.setText("暂无车辆信息");
                return;
            }
            // Only a non-empty id replaces the vehicle. The plate number is shown, or "no vehicle
            // info" when the plate is missing or empty.
            if (entityBean.getId() != null && !"".equals(entityBean.getId())) {
                btruck_id = Integer.parseInt(entityBean.getId());
                btruck_person = entityBean.getPerson_name();
                if (entityBean.getTruckNo() != null) {
                    if (!"".equals(entityBean.getTruckNo())) {
                        cycl.setText(entityBean.getTruckNo());
                    } else {
                        cycl.setText("暂无车辆信息");
                    }
                } else {
                    cycl.setText("暂无车辆信息");
                }
            }
        }
        // A vehicle pick with result code 200 applies to any type. The mode follows
        // checkLogicType, and a missing or empty vehicle id leaves the previous vehicle in place.
        if (requestCode == 0 && resultCode == 200) {
            checkLogicType();
            Bundle bundle = data.getExtras();
            String string = bundle.getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean entityBean = new Gson().fromJson(string, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (entityBean == null || entityBean.getId() == null || "".equals(entityBean.getId())) {
                return;
            }
            btruck_id = Integer.parseInt(entityBean.getId());
            btruck_person = entityBean.getPerson_name();
            if (entityBean.getTruckNo() != null) {
                if (!"".equals(entityBean.getTruckNo())) {
                    cycl.setText(entityBean.getTruckNo());
                } else {
                    cycl.setText("暂无车辆信息");
                }
            } else {
                cycl.setText("暂无车辆信息");
            }

        }
        // Result code 2 from any request is a third-party carrier pick. The ids come from int
        // extras, and the name is cut to six characters plus an ellipsis, e.g. an eight-character
        // name keeps its first six and gains "...". cycl shows the plate number or "no vehicle
        // info".
        if (resultCode == 2) {
            logistics_type = "3";
            Bundle extras = data.getExtras();
            logistics_id = extras.getInt("logistics_id");
            truck_id = extras.getInt("truck_id");
            logistics_person = extras.getInt("logistics_person");
            String s = extras.getString("name");
            if (s.length() > 6) {
                s = s.substring(0, 6) + "...";
            }
            cyxx.setText(s);
            if (extras.getString("thno") != null) {
                if (!"".equals(extras.getString("thno"))) {
                    cycl.setText(extras.getString("thno"));
                } else {
                    cycl.setText("暂无车辆信息");
                }
            } else {
                cycl.setText("暂无车辆信息");
            }
        }
        // Request 2 with result 100 sets third-party mode with carrier id 1, a fixed carrier label
        // and the returned address. toSaler then requires province and city ids on that address.
        if (requestCode == 2 && resultCode == 100) {
            logistics_type = "3";
            tv_Address.setText(data.getStringExtra("address"));
            address_id = data.getStringExtra("address_id");
            addressBean = (getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean) data.getSerializableExtra("addressBean");
            logistics_id = 1;
            cyxx.setText("示例物流");
        }
    }

    //先校验客户分类
    private void checkClass() {
        // Asks the server whether the customer's class needs choosing. When several classes apply
        // ("1"), the chooser opens. Otherwise the first listed class id is kept and the order
        // continues. A non-200 answer hides progress and shows the message, which ends the chain.
        showProgress(true);
        //销售退货或已有客户分类时进行客户分类校验
        if (TextUtils.equals(type, "2") || !TextUtils.isEmpty(customer_type_id)) {
            // The request sends the counterparty id as restaurantId and the current class id as
            // type_id.
            Map<String, Object> map = new HashMap<>();
            map.put("restaurantId", customerId);
            map.put("type_id", customer_type_id);
            OkManager.getInstance()
                    .doPost(
                            this,
                            "https://shop.example/api.php/selectClass",
                            map,
                            new ResponseCallback<ResultData<CheckClassBean>>(this) {
                                @Override
                                public void ok(ResultData<CheckClassBean> body) throws Exception {
                                    if (body.getHead().getCode().equals("200")) {
                                        CheckClassBean data = body.getData();
                                        if (TextUtils.equals(data.getIsMoreClass(), "1")) {
                                            showChangeClass(data);
                                        } else {
                                            if (data.getClass_list() != null && data.getClass_list().size() > 0) {
                                                customer_type_id = data.getClass_list().get(0).getId();
                                            }
                                            //继续订单
                                            addSaleOrder();
                                        }
                                    } else {
                                        showProgress(false);
                                        NToast.shortToast(SalesReturnBillingActivity.this, body.getHead().getMsg());
                                    }
                                }
                            });
        } else {
            addSaleOrder();
        }

    }

    /**
     * Lets the user pick one class from the server's list, with the server's message as the tip.
     * Confirm closes the dialog, shows progress and continues to addSaleOrder. Cancel only closes
     * it, so the order is not sent.
     */
    private void showChangeClass(CheckClassBean data) {
        showProgress(false);
        Dialog bottomDialog = new Dialog(this);
        List<CheckClassBean.ClassListBean> list = data.getClass_list();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tv_tips = (TextView) contentView.findViewById(R.id.tv_tips);
        tv_tips.setText(data.getMsg());
        RecyclerView tv_list = (RecyclerView) contentView.findViewById(R.id.tv_list);
        tv_list.setLayoutManager(new LinearLayoutManager(this));
        CheckClassAdapter checkClassAdapter = new CheckClassAdapter(this, list, R.layout.item_check_class);
        // A tap unchecks all classes, checks the tapped one and stores its id in customer_type_id
        // at once. The choice therefore persists even if the dialog is then cancelled.
        checkClassAdapter.setClickListener(position -> {
            for (CheckClassBean.ClassListBean classListBean : list) {
                classListBean.setChecked(false);
            }
            list.get(position).setChecked(true);
            customer_type_id = list.get(position).getId();
            checkClassAdapter.setData(list);
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            bottomDialog.dismiss();
        });
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            bottomDialog.dismiss();
            showProgress(true);
            addSaleOrder();
        });
        tv_list.setAdapter(checkClassAdapter);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        //获取屏幕宽高
        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值
        // This dialog spans the full display width, unlike the 90% weight dialog.
        lp.width = d.getWidth();    //宽高可设置具体大小
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Sets noSelectSite when any row's siteId is empty or the text "null", stopping at the first
     * such row. E.g. rows with siteIds "5" then "" give true. For type "1" with the store feature
     * on, that flag requires confirming a dialog first. Then type "2" goes to toSaler and type "3"
     * to toSaler2.
     */
    private void addSaleOrder() {
        for (HashMap<String, String> hashMap : list) {
            String siteId = hashMap.get("siteId");
            // The text "null" is also treated as missing, so a null carried over as text counts as
            // unassigned.
            if (TextUtils.isEmpty(siteId) || TextUtils.equals("null", siteId)) {
                noSelectSite = true;
                break;
            } else {
                noSelectSite = false;
            }
        }
        if (noSelectSite && type.equals("1") && PermissionUtil.isOpenStore()) {
            showProgress(false);
            HintDialog dialog = new HintDialog(this, "当前有商品未分配仓库，确认要提交订单吗？", "", "取消", "确认");
            dialog.show();
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                // The confirm tap inside the dialog has its own one-second guard.
                if (NoDoubleClickUtils.isFastClick_OneS()) {
                    return;
                }
                if (type == null) {
                    return;
                }
                showProgress(true);
                if (type.equals("2")) {
                    toSaler();//提交销售
                } else if (type.equals("3")) {
                    toSaler2();//提交采购
                }
            });
        } else {
            showProgress(true);
            if (type.equals("2")) {
                toSaler();//提交销售
            } else if (type.equals("3")) {
                toSaler2();//提交采购
            }
        }


    }

    /***卖单***/
    private void toSaler() {
        // Third-party carrier id 1 needs an address with province and city ids. Otherwise the user
        // is told the address does not fit that carrier's delivery rules, progress is hidden and
        // nothing is sent.
        if (TextUtils.equals("3", logistics_type) && TextUtils.equals("1", logistics_id + "")) {
            if (addressBean == null || TextUtils.isEmpty(addressBean.getProvinceId()) || TextUtils.isEmpty(addressBean.getCityId())) {
                NToast.shortToast(this, "该地址不符合示例物流配送规则，请重新选择地址");
                showProgress(false);
                return;
            }
        }
        // The confirm button is hidden while the request runs, so it cannot be pressed again. The
        // response handlers below show it again.
        tv_Confirm.setVisibility(View.INVISIBLE);
        ArrayList<HashMap<String, Object>> purchaseList = new ArrayList<>();
        String goods_ids = "";
        String costPrice = "";
        String allPrice = "";
        String pack_goods_num = "";
        String goods_units = "";
        // Builds one goods map per row. Rows whose ifcm is not "2" send commodityNum with the
        // display unit. Rows with ifcm "2" send the weight (pack_goods_num) as goods_num and the
        // piece count as pack_goods_num. In both cases goods_price and all_price carry the unit
        // price and the row total.
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            HashMap<String, String> hashMap = list.get(i);
            String goodsId = hashMap.get("id");
            String number = hashMap.get("commodityNum");
            String unit = "" + hashMap.get("unitid");
            String uniStr = "" + hashMap.get("commodityUnit");
            String price = hashMap.get("unitPrice");
            String eachPrice = StringUtils.transTwoDouble2(hashMap.get("allPrice"));
            String ifcm = hashMap.get("ifcm");
            map.put("ifcm", ifcm);

            // A price that fails isTruePrice, or is null, is sent as an empty string rather than
            // as a number.
            if (!StringUtils.isTruePrice(price)) {
                price = "";
            }
            if (TextUtils.isEmpty(price)) {
                price = "";
            }
            map.put("goods_price", price);
            map.put("all_price", TextUtils.isEmpty(eachPrice) ? "" : eachPrice);
            if (TextUtils.equals("2", ifcm)) {
                // With rounding turned on in preferences, all_price becomes the row total rounded
                // by twoDoubleRoundOff to zero decimals, and goods_real_sum_price keeps the
                // unrounded text. E.g. a row total of 30.56 sends its zero-decimal form and 30.56.
                // A missing total is treated as "0" first.
                if (SpUtil.getBoolean(this, "just_open_round_off_price", false)) {
                    if (TextUtils.isEmpty(eachPrice)) {
                        eachPrice = "0";
                    }
                    String roundingNumber = StringUtils.twoDoubleRoundOff(Double.parseDouble(eachPrice), 0) + "";
                    map.put("all_price", roundingNumber);
                    map.put("goods_real_sum_price", TextUtils.isEmpty(eachPrice) ? "" : eachPrice);
                }
                map.put("goods_num", hashMap.get("pack_goods_num"));
                map.put("goods_unit", uniStr);
                map.put("pack_goods_num", number);
                // unitState "2" selects the big pack unit. Any other value selects the small one.
                if (TextUtils.equals("2", hashMap.get("unitState"))) {
                    map.put("pack_goods_unit", hashMap.get("pack_big_unit"));
                } else {
                    map.put("pack_goods_unit", hashMap.get("pack_small_unit"));
                }
            } else {
                map.put("goods_num", number);
                map.put("goods_unit", uniStr);
            }
            map.put("goods_id", goodsId);

            goods_ids += goodsId;
            pack_goods_num += number;
            costPrice += unit;
            goods_units += price;
            allPrice += eachPrice;
            if (i + 1 != list.size()) {
                goods_ids += ",";
                pack_goods_num += ",";
                costPrice += ",";
                allPrice += ",";
                goods_units += ",";
            }
            purchaseList.add(map);

        }
        HashMap<String, Object> hashMap = new HashMap<>();
        String money;
        // totalPrice is the shown total only when it parses as a valid price. The unpriced message
        // from setLayout is therefore sent as "0".
        String total = tv_Price.getText().toString();
        if (StringUtils.isTruePrice(total)) {
            money = tv_Price.getText().toString();
        } else {
            money = "0";
        }
        hashMap.put("totalPrice", money);//订单总价
        hashMap.put("address_id", address_id);//地址ID
        // In this request the seller is the stored sid preference and the buyer is customerId.
        hashMap.put("seller_id", SpUtil.getString(this, "sid"));
        hashMap.put("buyer_id", customerId);
        if (siteBean != null) {
            hashMap.put("site_id", siteBean.getId());
        } else {
            hashMap.put("site_id", "");
        }
        // The date text is turned into seconds, so it must stay in the yyyy-MM-dd form written by
        // setLayout and the picker.
        hashMap.put("list_time", TimeUtils.date2Second(StringUtils.getText(tv_time)));
        hashMap.put("jsr_id", "");
        hashMap.put("mark", et_mark.getText().toString());
        hashMap.put("logistics_type", logistics_type);
        hashMap.put("logistics_id", logistics_id);
        hashMap.put("truck_id", truck_id);
        hashMap.put("logistics_person", logistics_person);
        // Vehicle fields go out as struck_id and struck_person here, and as btruck_id and
        // btruck_person in toSaler2.
        hashMap.put("struck_id", btruck_id);
        hashMap.put("struck_person", btruck_person);
        hashMap.put("goods", purchaseList);//商品
        hashMap.put("customer_type_id", customer_type_id);
        // The order is posted as a JSON body. A 200 answer passes the new order id to
        // addCustomerHeat, and any other answer shows the server message.
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/addSaleReturnOrder ", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    AddSaleReturnXSBean bean = JsonUtils.fromJson(result, AddSaleReturnXSBean.class);
                    if (bean != null) {
                        //请求成功
                        if (bean.getHead().getCode().equals("200")) {
                            String Oid = bean.getBody().getOrderId();
                            String Oid_len = bean.getBody().getOrderId_len();
                            tv_Confirm.setVisibility(View.VISIBLE);
                            addCustomerHeat(Oid, Oid_len);
                        } else {
                            Toast.makeText(SalesReturnBillingActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            tv_Confirm.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (IOException e) {
                    tv_Confirm.setVisibility(View.VISIBLE);
                    Toast.makeText(SalesReturnBillingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                showProgress(false);
                LogUtils.d("ymm", "onFailure: " + result);
                tv_Confirm.setVisibility(View.VISIBLE);
                Toast.makeText(SalesReturnBillingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 打开退货单详情并关闭开单相关页面
     */
    private void addCustomerHeat(String orderId, String orderIdLen) {
        // Type "2" opens the detail as order_type 0 and other types as order_type 1, both with the
        // returned id and the counterparty name as the note.
        Intent intent = new Intent(this, SalesReturnDetailActivity.class);
        intent.putExtra("kd", 1);
        intent.putExtra("new", "10");
        intent.putExtra("note", customerName);
        intent.putExtra("jump_type", 1001);
        if ("2".equals(type)) {
            intent.putExtra("order_type", 0);
            intent.putExtra("id", orderId);
        } else {
            intent.putExtra("order_type", 1);
            intent.putExtra("id", orderId);
        }
        startActivity(intent);
        // Closes the earlier screens of the return flow by name, then this one, so back does not
        // lead to the finished order.
        MyApplication.destoryActivity("SalesPlatformActivity");
        MyApplication.destoryActivity("SalesReturnPlatform_Gys_Activity");
        MyApplication.destoryActivity("SalesReturnPlatformActivity");
        MyApplication.destoryActivity("SalesReturnPlatform_Cs_Activity");
        finish();
        // Clears the stored quantities for the two parties: through SalesChekShopDao with the rows
        // for type "2", and through MyShopDao otherwise.
        if ("2".equals(type)) {
            SalesChekShopDao.setnum0(userId, customerId, list, type);
        } else {
            MyShopDao.setnum0(userId, customerId);
        }
    }

    /***采购***/
    private void toSaler2() {
        // Purchase return submission. Each parallel comma list gets one entry per row, in row
        // order, and these lists form the request. E.g. two rows with ids 11 and 12 give goods_id
        // "11,12".
        String id_num = "";
        String goods_num = "";
        String giftUnits = "";
        String commodityUnit = "";
        String price = "";
        String totalprice = "";
        String packgoodsnum = "";
        String packgoodsunit = "";
        String all_real_price = "";
        String ifcms = "";
        // The confirm button stays hidden until a response handler shows it again.
        tv_Confirm.setVisibility(View.INVISIBLE);
        ArrayList<HashMap<String, Object>> purchaseList = new ArrayList<>();

        String goodsRealPrice = "";
        // For each row, ifcm "2" rows add the weight, the unit id, the piece count and the big or
        // small pack unit. Other rows add commodityNum, the unit id, and "0" for both pack fields.
        // An empty count or unit id is sent as "0".
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            HashMap<String, String> hashMap = list.get(i);
            String id = hashMap.get("id");
            String num = "" + hashMap.get("commodityNum");//退货
            String ifPromotion = "" + hashMap.get("promotionType");
            String buygodspresentnumber = TextUtils.isEmpty("" + hashMap.get("gift_number")) ? "0" : "" + hashMap.get("gift_number");
            String buygodspresent = TextUtils.isEmpty("" + hashMap.get("buy_gift_unit")) ? "0" : "" + hashMap.get("buy_gift_unit");
            String uniId = "" + hashMap.get("unitid");
            String uniStr = "" + hashMap.get("commodityUnit");
            String musicType = "" + hashMap.get("unitPrice");
            String eachPrice = StringUtils.transTwoDouble2("" + hashMap.get("allPrice"));

            map.put("goods_id", id);//商品ID
            map.put("goods_price", StringUtils.transTwoDouble2(musicType));
            map.put("all_price", StringUtils.transTwoDouble2(eachPrice));
            String ifcm = hashMap.get("ifcm");
            map.put("ifcm", ifcm);

            if (TextUtils.equals("2", ifcm)) {
                map.put("goods_num", hashMap.get("pack_goods_num"));//商品数量
                map.put("goods_unit", uniId);//单位id
                map.put("pack_goods_num", num);//件数
                // With rounding on, goods_sum_price gets the rounded total and
                // goods_real_sum_price the unrounded one. Without rounding, the first gets the
                // plain total and the second an empty slot, as non-ifcm rows always do. E.g. an
                // ifcm "2" row of 30.56 with rounding, followed by a normal row, gives
                // goods_real_sum_price "30.56,".
                if (SpUtil.getBoolean(this, "just_open_round_off_price", false)) {
                    if (TextUtils.isEmpty(eachPrice)) {
                        eachPrice = "0";
                    }
                    String roundingNumber = StringUtils.twoDoubleRoundOff(Double.parseDouble(eachPrice), 0) + "";
                    LogUtils.d("--", "-----采购退货开单----1111----goods_real_sum_price----" + roundingNumber);
                    map.put("all_price", roundingNumber);
                    map.put("goods_real_sum_price", TextUtils.isEmpty(eachPrice) ? "" : eachPrice);
                    //已取整后数量总价
                    all_real_price += roundingNumber;
                    //未取整的数量总价
                    totalprice += eachPrice;
                } else {
                    all_real_price += eachPrice;
                    totalprice += "";
                }

                if (TextUtils.equals("2", hashMap.get("unitState"))) {
                    map.put("pack_goods_unit", hashMap.get("pack_big_unit"));//包装单位
                    packgoodsunit += ("" + hashMap.get("pack_big_unit"));
                } else {
                    map.put("pack_goods_unit", hashMap.get("pack_small_unit"));//包装单位
                    packgoodsunit += ("" + hashMap.get("pack_small_unit"));
                }

                if (TextUtils.isEmpty(hashMap.get("pack_goods_num"))) {
                    commodityUnit += "0";
                } else {
                    commodityUnit += ("" + hashMap.get("pack_goods_num"));
                }

                if (TextUtils.isEmpty(uniId)) {
                    price += "0";
                } else {
                    price += uniId;
                }

                packgoodsnum += num;
            } else {
                map.put("goods_num", num);//商品数量
                map.put("goods_unit", uniId);//单位id
                if (TextUtils.isEmpty(num) || "".equals(num)) {
                    commodityUnit += "0";
                } else {
                    commodityUnit += num;
                }

                if (TextUtils.isEmpty(uniId) || "".equals(uniId)) {
                    price += "0";
                } else {
                    price += uniId;
                }
                packgoodsnum += "0";
                packgoodsunit += "0";
                all_real_price += eachPrice;
                totalprice += "";
            }

            id_num += id;
            goods_num += buygodspresentnumber;
            giftUnits += buygodspresent;
            goodsRealPrice += (musicType);
            ifcms += ifcm;

            // A comma follows every entry except the last, so all lists keep the same length. E.g.
            // three rows give three entries and two commas in each list.
            if (i + 1 != list.size()) {
                id_num += ",";
                commodityUnit += ",";
                price += ",";
                goods_num += ",";
                giftUnits += ",";
                goodsRealPrice += ",";
                all_real_price += ",";
                totalprice += ",";
                ifcms += ",";
                packgoodsunit += ",";
                packgoodsnum += ",";
            }
            purchaseList.add(map);

        }
        HashMap<String, Object> params = new HashMap<>();
        String money;
        String total = tv_Price.getText().toString();
        if (StringUtils.isTruePrice(total)) {
            money = tv_Price.getText().toString();
        } else {
            money = "0";
        }
        params.put("totalPrice", money);//订单总价
        params.put("address_id", address_id);//地址ID
        // In this request the seller is customerId and the buyer is the stored bid preference, the
        // reverse of the roles in toSaler.
        params.put("sellerId", customerId);
        params.put("buyerId", SpUtil.getString(this, "bid"));
        // The server field names differ from the local ones: goods_num comes from commodityUnit,
        // goods_unit from price, and goods_price from goodsRealPrice.
        params.put("goods_id", id_num);
        params.put("goods_num", commodityUnit);
        params.put("goods_unit", price);
        params.put("goods_price", goodsRealPrice);
        params.put("goods_sum_price", all_real_price);
        params.put("goods_real_sum_price", totalprice);
        params.put("pack_goods_unit", packgoodsunit);
        params.put("pack_goods_num", packgoodsnum);
        params.put("ifcm", ifcms);
        if (siteBean != null) {
            params.put("site_id", siteBean.getId());
        } else {
            params.put("site_id", "");
        }
        params.put("list_time", TimeUtils.date2Second(StringUtils.getText(tv_time)));
        params.put("mark", et_mark.getText().toString());
        params.put("logistics_type", logistics_type);
        params.put("logistics_id", logistics_id);
        params.put("truck_id", truck_id);
        params.put("logistics_person", logistics_person);
        params.put("btruck_id", btruck_id);
        params.put("btruck_person", btruck_person);
        // Posted as a JSON body. A 200 answer passes purchase_short_id as the order id to
        // addCustomerHeat.
        OkManager.getInstance().doPostForJson("https://shop.example/api.php/addPurchaseReturnOrder ", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    AddSaleReturnCGBean bean = JsonUtils.fromJson(result, AddSaleReturnCGBean.class);
                    if (bean != null) {
                        //请求成功
                        if (bean.getHead().getCode().equals("200")) {
                            String Oid = bean.getBody().getPurchase_short_id();
                            String Oid_len = bean.getBody().getPurchase_long_id();
                            tv_Confirm.setVisibility(View.VISIBLE);
                            addCustomerHeat(Oid, Oid_len);
                        } else {
                            Toast.makeText(SalesReturnBillingActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            tv_Confirm.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (IOException e) {
                    tv_Confirm.setVisibility(View.VISIBLE);
                    Toast.makeText(SalesReturnBillingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                showProgress(false);
                LogUtils.d("ymm", "onFailure: " + result);
                tv_Confirm.setVisibility(View.VISIBLE);
                Toast.makeText(SalesReturnBillingActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //判断承运方式
    private void checkLogicType() {
        // Sets the carrier mode implied by a vehicle pick: "1" for types "1" and "3", and "2" for
        // type "2". Any other type keeps the current mode.
        if (type.equals("1")) {
            logistics_type = "1";
        }
        if (type.equals("2")) {
            logistics_type = "2";
        }
        if (type.equals("3")) {
            logistics_type = "1";
        }
    }

    /**
     * Always shows or hides the progress with the standard loading text.
     */
    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // One HUD is reused. It is created with its message on the first show, shown again later
        // without a new message, and dismissed on hide. A hide before the first show does nothing.
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else if (mProgressHUD != null) {
            mProgressHUD.dismiss();
        }
    }

}
