/*
 * Shows a confirmation screen that loads the goods of an existing order by its id and submits them
 * as a new purchase order. The start method packs the ids into extras, and initListener reads them
 * back, sets the date to now and wires the list, the seek bar and the pack-count dialog. initData
 * then posts the order id, fills the adapter and recomputes the totals. Date and pack count are
 * edited in dialogs, while site, contacts and address come from other screens via an activity
 * result or EventBus events that write into shared id fields. The submit button checks pack
 * counts, then posts those fields with goods built from the adapter rows.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.ContactData;
import com.melsania.buy.youmaimai.model.event.RefreshChatSale;
import com.melsania.buy.youmaimai.model.event.RefreshOrderList;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.ConsigneeContactActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierContactActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.ConfirmGoodsAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.ConfirmGoodsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.TransGoodsData;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.TranstionInfoBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.OnScrollTouch;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangeCmNumDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransitionPurConfirmActivity extends BaseActivity {

    @BindView(R.id.site_tv)
    TextView site_tv;
    @BindView(R.id.order_date_tv)//单据日期
    TextView order_date_tv;

    @BindView(R.id.order_customer_tv)//供应商
    TextView order_customer_tv;

    @BindView(R.id.order_contact_tv)
    TextView order_contact_tv;//联系人
    @BindView(R.id.contacts_tv)
    TextView consigneeContactTv;//收货人联系人

    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.gift_tv)
    TextView gift_tv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.hor_scrollview)
    HorizontalScrollView scrollView;

    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.all_price_tv)
    TextView all_price_tv;

    @BindView(R.id.all_count_tv)
    TextView all_count_tv;

    /**
     * Id of the order whose goods are loaded; it is sent as list_id when loading and as fast_id
     * when submitting.
     */
    private String orderId;
    private String siteId;
    private String siteName;
    private String sOwnerId;
    private String sid;
    private String notes;
    private ConfirmGoodsAdapter confirmGoodsAdapter;
    /**
     * The three ids below start empty and are sent as empty strings unless a contact or address
     * event has set them before submit.
     */
    private String consignee_person_id = "";
    private String shipping_person_id = "";
    private String address_id = "";
    /**
     * Order date as Unix seconds in a string, for example "1700000000"; the dialog replaces it and
     * it is sent as list_time.
     */
    private String listTime;

    /**
     * Each extra is stored under the key that initListener reads back with an empty-string
     * default, so a null argument ends up as an empty field.
     */
    public static void start(Context context, String orderId, String selSiteId, String siteName, String ownerId, String sup_id, String notes) {
        Intent intent = new Intent(context, TransitionPurConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("siteId", selSiteId);
        bundle.putString("siteName", siteName);
        bundle.putString("sOwnerId", ownerId);
        bundle.putString("sid", sup_id);
        bundle.putString("notes", notes);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transition_confirm;
    }

    @Override
    protected void initListener() {
        // Registration must happen before any contact or address screen is opened so their events
        // reach this screen; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        orderId = getStringExtras("orderId", "");
        siteId = getStringExtras("siteId", "");
        siteName = getStringExtras("siteName", "");
        sOwnerId = getStringExtras("sOwnerId", "");
        sid = getStringExtras("sid", "");
        notes = getStringExtras("notes", "");
        // Whole seconds since the epoch, because the date helpers here convert to and from
        // second-based timestamps.
        listTime = System.currentTimeMillis() / 1000 + "";
        String orderDate = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
        order_date_tv.setText(orderDate);
        et_remark.setText(notes);
        site_tv.setText(siteName);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts empty; loadData replaces its list once the server responds, so totals
        // and submit only see rows after that.
        confirmGoodsAdapter = new ConfirmGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(confirmGoodsAdapter);
        confirmGoodsAdapter.setAdapterListener(new ConfirmGoodsAdapter.AdapterListener() {
            @Override
            public void changeCmNum(int position) {
                // The item is the adapter's own row object, so the setters below change the data
                // that statisticsGoods, checkCmData and getGoodsData read later.
                final ConfirmGoodsBean.GoodsBean item = confirmGoodsAdapter.getItem(position);
                ChangeCmNumDialog changeCmNumDialog = new ChangeCmNumDialog(mContext, item);
                changeCmNumDialog.show();
                changeCmNumDialog.setDialogListener(new ChangeCmNumDialog.DialogListener() {
                    @Override
                    public void clickSubmit(String bigPackRatio, int unitType) {
                        changeCmNumDialog.dismiss();
                        // unitType 0 switches the row to its small pack unit; any other value
                        // switches it to the big pack unit.
                        if (unitType == 0) {
                            item.setPack_unit(item.getPack_small_unit());
                            item.setPack_unit_name(item.getPack_small_unit_name());
                        } else {
                            item.setPack_unit(item.getPack_big_unit());
                            item.setPack_unit_name(item.getPack_big_unit_name());
                        }
                        // The entered count becomes pack_goods_num, which is what the totals count
                        // for rows whose ifcm is "2" and what checkCmData validates.
                        item.setPack_goods_num(bigPackRatio);
                        confirmGoodsAdapter.notifyDataSetChanged();
                        statisticsGoods();
                    }
                });
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Measuring with UNSPECIFIED specs lets the scroll view report its full content
                // width rather than the width it is laid out at.
                int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                scrollView.measure(w,h);
                int withHLL = scrollView.getMeasuredWidth();
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
                scrollView.measure(measureSpec,measureSpec);
                int widthIn = mSeekBar.getMeasuredWidth();
                // Scrolls the content in step with the thumb. With max 100, progress 50, a bar
                // width of 300 and a content width of 900: 0.5*300 - 900*0.5 = -300, so
                // scrollTo(300, 0) moves halfway along the content.
                int tempI = (int) (((double)progress/mSeekBar.getMax())*widthIn-withHLL*((double)progress/mSeekBar.getMax()));
                scrollView.scrollTo(-tempI,0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Touch on the scroll view goes through OnScrollTouch, so the seek bar drives its
        // position.
        scrollView.setOnTouchListener(new OnScrollTouch());
    }

    /**
     * Recomputes both footer totals from the adapter rows each time, so it must run after any
     * change to the rows or their counts.
     */
    private void statisticsGoods() {
        double allGoodsNum = 0.0;
        double allGoodsPrice = 0.0;
        List<ConfirmGoodsBean.GoodsBean> data = confirmGoodsAdapter.getData();
        for (ConfirmGoodsBean.GoodsBean item : data) {
            // For ifcm "2" rows the pack count is used and an empty count adds 0; other rows use
            // goods_num. For example, a "2" row with pack count "3.5" plus a row with goods_num
            // "2" gives 5.5. A value Double.parseDouble cannot read throws NumberFormatException.
            if (item.getIfcm().equals("2")) {
                allGoodsNum += TextUtils.isEmpty(item.getPack_goods_num()) ? 0 : Double.parseDouble(item.getPack_goods_num());
            } else {
                allGoodsNum += Double.parseDouble(item.getGoods_num());
            }
            // The amount always sums goods_sum_price, whatever unit or pack count the row uses.
            allGoodsPrice += Double.parseDouble(item.getGoods_sum_price());
        }
        all_count_tv.setText("合计数量:" + MathUtils.DF(allGoodsNum) + "件");
        all_price_tv.setText("订单金额:" + MathUtils.DF(allGoodsPrice));
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the order id and fills the supplier name, the gift label and the goods list from the
     * parsed response.
     */
    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("list_id", orderId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/saleToPurOrder", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String result) {

                ConfirmGoodsBean confirmGoodsBean = JsonDataUtil.stringToObject(result, ConfirmGoodsBean.class);
                String sup_name = confirmGoodsBean.getSup_name();
                order_customer_tv.setText(sup_name);
                List<ConfirmGoodsBean.GoodsBean> data = confirmGoodsBean.getGoods();
                int has_gift = 0;
                // Counts rows whose activity_buy_gift is neither "0" nor empty; any such row makes
                // the gift label visible, and the count is passed to the adapter.
                for (ConfirmGoodsBean.GoodsBean bean : data) {
                    if (!bean.getActivity_buy_gift().equals("0") && !bean.getActivity_buy_gift().isEmpty()) {
                        has_gift++;
                    }
                }

                if (has_gift > 0) {
                    gift_tv.setVisibility(View.VISIBLE);
                } else {
                    gift_tv.setVisibility(View.GONE);
                }
                // The adapter's data must be replaced before statisticsGoods, which reads the
                // totals from it. On error or failure nothing is set and the screen closes.
                confirmGoodsAdapter.setNewData(data);
                confirmGoodsAdapter.setHasGift(has_gift);
                statisticsGoods();
            }

            @Override
            public void onError(int statusCode, String result) {
                // A load error closes the screen, so the user never sees an empty form.
                Toast.makeText(mContext, "加载订单失败", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(String result) {
                Toast.makeText(mContext, "加载订单失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    /**
     * Site, contacts and address are picked on other screens, and their results come back through
     * onActivityResult or the EventBus handlers below, not here.
     */
    @OnClick({R.id.order_date_tv, R.id.site_tv, R.id.order_contact_tv, R.id.address_tv, R.id.contacts_tv, R.id.transfer_order_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.order_date_tv://选择时间
                final ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String time) {
                        choiceDateDialog.dismiss();
                        // The dialog returns a yyyyMMdd string, which is turned into a timestamp
                        // and then formatted again for display, keeping listTime and the label in
                        // step.
                        listTime = DateUtils.date2TimeStamp(time, "yyyyMMdd");
                        String orderDate = DateUtils.timeStamp2Date(listTime, "yyyy-MM-dd");
                        order_date_tv.setText(orderDate);
                    }
                });
                break;
            case R.id.site_tv://选择地点
                SelectSiteActivity.start(mContext);
                break;
            case R.id.order_contact_tv://供应商联系人
                // The supplier id and the buyer id from preferences are passed with "2", and
                // contact events of type 2 are handled as the shipping contact.
                SupplierContactActivity.start(this, (sid), SpUtil.getString(mContext, "bid"), "2");
                break;
            case R.id.contacts_tv://收货人联系人
                ConsigneeContactActivity.start(mContext);
                break;
            case R.id.address_tv://选择地址
                // The current address_id is passed along, and the chosen address comes back as an
                // AddressData event.
                SupplierAddressActivity.start(this, SpUtil.getString(this, "sid"), SpUtil.getString(this, "bid"), "-1", "0", address_id);
                break;
            case R.id.transfer_order_btn://确认转采购单
                // Submitting is refused with a hint while any ifcm "2" row lacks a pack count;
                // otherwise the order is sent.
                boolean checkData = checkCmData();
                if (checkData) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "有抄码商品未输入数量");
                    knowHintDialog.show();
                } else {
                    transformOrder();
                }
                break;
        }
    }

    /**
     * Returns true if any ifcm "2" row has a pack count that is empty or exactly "0". A count of
     * "0.0" is not caught by the string check.
     */
    private boolean checkCmData() {
        boolean hasCmError = false;

        List<ConfirmGoodsBean.GoodsBean> data = confirmGoodsAdapter.getData();
        for (ConfirmGoodsBean.GoodsBean item : data) {
            if (item.getIfcm().equals("2")) {
                if (item.getPack_goods_num().equals("0") || item.getPack_goods_num().isEmpty()) {
                    hasCmError = true;
                }
            }
        }

        return hasCmError;
    }

    /**
     * Shows progress until either callback clears it. The goods list is built from the current
     * adapter rows, so pack count edits made just before tapping are included.
     */
    private void transformOrder() {
        showProgress(true);

        List<TransGoodsData> goodsData = getGoodsData();

        HashMap<String, Object> params = new HashMap<>();
        params.put("fast_id", orderId);
        // The fast_type and purchase_type_id values are fixed here and do not depend on the loaded
        // order.
        params.put("fast_type", "5");
        params.put("owner_id_beside", sOwnerId);
        params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        params.put("list_time", listTime);
        params.put("consignee_contact", consignee_person_id);
        params.put("address_id", address_id);
        params.put("shipping_contact", shipping_person_id);
        params.put("goods", goodsData);
        params.put("seller_id", (sid));
        params.put("purchase_type_id", "");
        params.put("site_id", siteId);
        // The remark is taken from the edit box at submit time and trimmed, so edits made after
        // the notes extra was shown are sent.
        params.put("notes", et_remark.getText().toString().trim());

        OkManager.getInstance().doPostForJson("https://shop.example/api.php/addPurchaseSaleOrder", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                TranstionInfoBean transTrBean = JsonDataUtil.stringToObject(result, TranstionInfoBean.class);
                final TranstionInfoBean.BodyBean body = transTrBean.getBody();

                // Both refresh events are posted before the dialog appears, so other screens
                // reload whether the user goes back or opens the new order.
                EventBus.getDefault().post(new RefreshChatSale(1));
                EventBus.getDefault().post(new RefreshOrderList(1));

                HintDialog hintDialog = new HintDialog(mContext, getString(R.string.title_20), "",
                        "返回", "去查看");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        // The new order's id comes from the response body, and the detail screen
                        // is opened with order type 1 before this screen closes.
                        intent.putExtra("id", body.getOrderId());
                        intent.putExtra("order_type", 1);
                        startActivity(intent);
                        finish();
                    }
                });
                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                    @Override
                    public void clickLeft() {
                        hintDialog.dismiss();
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String result) {
                showProgress(false);
            }
        });
    }

    /**
     * Builds one TransGoodsData per adapter row, in adapter order. The ifcm "2" branch differs
     * only in sending small_unit_name instead of goods_unit_name as the unit name. goods_sum_price
     * fills two arguments, and the pack unit and pack count are sent for every row.
     */
    private List<TransGoodsData> getGoodsData() {
        List<TransGoodsData> transGoodsData = new ArrayList<>();
        List<ConfirmGoodsBean.GoodsBean> data = confirmGoodsAdapter.getData();
        for (ConfirmGoodsBean.GoodsBean item : data) {
            if (item.getIfcm().equals("2")) {
                transGoodsData.add(new TransGoodsData(item.getGoods_id(),
                        item.getGoods_num(), item.getSmall_unit_name(), item.getPrice(), item.getGoods_sum_price(), item.getGoods_sum_price(),
                        "", item.getActivity_buy_gift(), item.getBuy_gift_unit(), "", "", "1", item.getPack_unit(), item.getPack_goods_num() + "", item.getIfcm()));
            } else {
                transGoodsData.add(new TransGoodsData(item.getGoods_id(),
                        item.getGoods_num(), item.getGoods_unit_name(), item.getPrice(), item.getGoods_sum_price(), item.getGoods_sum_price(),
                        "", item.getActivity_buy_gift(), item.getBuy_gift_unit(), "", "", "1", item.getPack_unit(), item.getPack_goods_num() + "", item.getIfcm()));
            }
        }
        return transGoodsData;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactData event) {
        // Type 2 sets the shipping contact and type 3 the consignee contact; any other type is
        // ignored, and each event overwrites the earlier choice.
        if (event.getType() == 2) {//发货联系人
            shipping_person_id = event.getPerson_id();
            String person_mobile = event.getPerson_mobile();
            String person_name = event.getPerson_name();
            Log.e("采购订单选择发货联系人返回数据", "person_id=" + shipping_person_id + "person_mobile=" + person_mobile + "person_name" + person_name);
            order_contact_tv.setText(person_name + " " + person_mobile);
        } else if (event.getType() == 3) {//收货人联系人
            consignee_person_id = event.getPerson_id();
            String person_mobile = event.getPerson_mobile();
            String person_name = event.getPerson_name();
            consigneeContactTv.setText(person_name + " " + person_mobile);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData event) {
        if (event != null) {
            // address_id is overwritten even when the event carries an empty id, but the label is
            // recolored and updated only for a non-empty id.
            address_id = event.getAddressId();
            String addressName = event.getAddressName();
            Log.e("addresss采购订单", address_id + addressName);
            if (TextUtils.isEmpty(address_id)) {

            } else if ("".equals(address_id)) {

            } else {
                address_tv.setTextColor(ContextCompat.getColor(this, R.color.blue));
                address_tv.setText(addressName);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so this destroyed screen stops receiving
        // contact and address events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair updates the site; the new id replaces siteId,
        // which transformOrder sends as site_id.
        if (requestCode == 9997 && resultCode == 9998) {
            siteId = data.getStringExtra("selectSiteId");
            siteName = data.getStringExtra("selectSiteName");
            site_tv.setText(siteName);
        }
    }
}
