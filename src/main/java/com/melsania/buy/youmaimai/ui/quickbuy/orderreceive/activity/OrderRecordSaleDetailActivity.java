/*
 * Shows the detail of a received order fetched from the server and lets the user correct goods
 * prices and quantities in dialogs. Each edit is posted and then followed by a full reload, so the
 * screen always reflects the server. The same screen converts the order into a sales order through
 * a chain of calls: check for a contact account, load the site list, settle on one site (chosen
 * automatically or returned from a picker), then post the conversion. receiveDetailBean holds the
 * latest response, and its ifMySaleType value of "1" blocks price edits and a second conversion. A
 * seek bar scrolls the goods header and every visible row sideways together.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.order.bean.TransformSaleResult;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.BindCustomActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceiveDetailBean;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter.ReceiveDetailAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.ChangeCmWeightDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeWeightNumDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoTitleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRecordSaleDetailActivity extends BaseActivity {

    /**
     * These extra keys are shared by start(), which writes them, and initListener(), which reads
     * them back, so both sides stay in step.
     */
    public static final String SHORT_ID = "shortId";
    public static final String FRIEND_ID = "friendId";
    public static final String FRIEND_NAME = "friendName";

    @BindView(R.id.goodsRecycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;
    @BindView(R.id.order_count_tv)
    TextView orderCountTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.order_realcount_tv)
    TextView orderRealCountTv;
    @BindView(R.id.order_realprice_tv)
    TextView orderRealPriceTv;
    @BindView(R.id.order_addr_tv)
    TextView orderAddrTv;
    @BindView(R.id.transfer_order_btn)
    TextView transferOrderBtn;
    @BindView(R.id.zeng_tv)
    TextView zeng_tv;

    @BindView(R.id.judan_img)
    ImageView judanImg;

    /**
     * These start as the launching intent's values, but loadData replaces all three with server
     * values, so the conversion and account binding later use what the server returned.
     */
    private String shortId = "";
    private String friendId = "";
    private String friendName = "";
    private ReceiveDetailAdapter receiveDetailAdapter;
    /**
     * Stays null until the first successful load; onViewClick checks for that before starting a
     * conversion.
     */
    private ReceiveDetailBean receiveDetailBean;
    /**
     * Set by loadSiteList when there are zero or one sites, or by onActivityResult after the
     * picker; transformToSaleOrder sends only selectSiteId.
     */
    private String selectSiteId = "",  selectSiteName = "";
    /**
     * Packs the three values into the bundle read in initListener; the shortId is what the first
     * loadData posts as "id".
     */
    public static void start(Context context, String shortId, String friendId, String friendName) {
        Intent intent = new Intent(context, OrderRecordSaleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SHORT_ID, shortId);
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(FRIEND_NAME, friendName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_record_sale_detail;
    }

    /**
     * Order matters here: the extras are read first, then the list gets an empty adapter that
     * loadData later fills, then the row edit callbacks and the seek-bar scrolling are wired up.
     */
    @Override
    protected void initListener() {
        shortId = getStringExtras(SHORT_ID, "");
        friendId = getStringExtras(FRIEND_ID, "");
        friendName = getStringExtras(FRIEND_NAME, "");

        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts empty; every loadData replaces the whole list with the server's goods through
        // setNewData.
        receiveDetailAdapter = new ReceiveDetailAdapter(new ArrayList<>());
        goodsRecycler.setAdapter(receiveDetailAdapter);

        receiveDetailAdapter.setItemListener(new ReceiveDetailAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                ReceiveDetailBean.GoodsBean item = receiveDetailAdapter.getItem(position);
                // Once the order is marked converted (ifMySaleType "1"), price edits are refused
                // silently; loadData uses the same flag to grey out the transfer button.
                if (receiveDetailBean.getIfMySaleType().equals("1")) {
                    return;
                }
                // The dialog is prefilled with the current price; the submitted text is sent
                // unchanged together with the row's goods_id.
                ChangeCmWeightDialog dialog = new ChangeCmWeightDialog(mContext, "元", item.getPrice(), "修改单价");
                dialog.show();
                dialog.setDialogListener(new ChangeCmWeightDialog.DialogListener() {
                    @Override
                    public void clickSubmit(String value) {
                        dialog.dismiss();
                        // changeGoodsPrice reloads the order on both success and error, so the row
                        // ends up showing whatever price the server holds.
                        changeGoodsPrice(value, item.getGoods_id());
                    }
                });
            }

            @Override
            public void changeActNum(int position) {
                ReceiveDetailBean.GoodsBean item = receiveDetailAdapter.getItem(position);
                if (receiveDetailBean.getIfMySaleType().equals("1")) {
                    return;
                }
            }

            @Override
            public void changeGoodsNum(int position) {
                ReceiveDetailBean.GoodsBean item = receiveDetailAdapter.getItem(position);
                // Rows whose ifcm is "2" get a dialog that returns two values, a count and a spec
                // value; every other row gets a single-value dialog and sends "0" as
                // pack_goods_num.
                if (item.getIfcm().equals("2")) {
                    String unit;
                    // The unit label depends on which pack unit the row uses: when pack_unit
                    // equals pack_small_unit the small unit name is shown, otherwise the big unit
                    // name.
                    if (item.getPack_unit().equals(item.getPack_small_unit())) {
                        unit = item.getPack_small_unit_name();
                    } else {
                        unit = item.getPack_big_unit_name();
                    }
                    ChangeWeightNumDialog dialog = new ChangeWeightNumDialog(mContext, item.getGoods_num(), item.getSmall_unit(), item.getPack_act_num(), unit);
                    dialog.show();
                    dialog.setDialogListener(new ChangeWeightNumDialog.DialogListener() {
                        @Override
                        public void clickSubmit(String value, String spec_value) {
                            dialog.dismiss();
                            // The dialog's spec_value goes to the server as pack_goods_num, and
                            // the row's goods_id goes as order_goods_id.
                            changeFastGoodsNum(value, item.getGoods_id(), spec_value);
                        }
                    });
                } else {
                    ChangeCmWeightDialog dialog = new ChangeCmWeightDialog(mContext, item.getUnit(), item.getGoods_num(), "输入商品数量");
                    dialog.show();
                    dialog.setDialogListener(new ChangeCmWeightDialog.DialogListener() {
                        @Override
                        public void clickSubmit(String value) {
                            dialog.dismiss();
                            changeFastGoodsNum(value, item.getGoods_id(), "0");
                        }
                    });
                }
            }
        });
        initScroll();
    }

    /**
     * Posts the new quantity for one order row. On success it toasts and reloads the whole order
     * so totals and rows refresh together. On error it only toasts the server message and leaves
     * the list as it was.
     */
    private void changeFastGoodsNum(String goods_num, String order_goods_id, String pack_goods_num) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_num", goods_num);
        params.put("order_goods_id", order_goods_id);
        params.put("pack_goods_num", pack_goods_num);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateFastGoodsNum", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    /**
     * This is the first load; the same loadData also refreshes the screen after every edit and
     * after a conversion.
     */
    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the current shortId as "id" with roleType "0", parses the reply into
     * receiveDetailBean, fills the header fields and button state, and replaces the goods list.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", shortId);
        params.put("roleType", "0");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getShopOrderInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                receiveDetailBean = JsonDataUtil.stringToObject(result, ReceiveDetailBean.class);

                // These overwrite the intent values, so account binding uses the server's relation
                // id and name, and later reloads and the conversion post the server's shortid.
                friendId = receiveDetailBean.getFriend_relation_id();
                friendName = receiveDetailBean.getCustomer_mark();
                shortId = receiveDetailBean.getShortid();

                orderNoTv.setText(receiveDetailBean.getShortid());
                customerNameTv.setText(receiveDetailBean.getCustomer_mark());
                orderDateTv.setText(receiveDetailBean.getList_time());
                // The two counts are joined directly around the unit character; for example,
                // list_goods_num "5" and bulk_goods_num "3" display as "5件3".
                orderCountTv.setText(receiveDetailBean.getList_goods_num() + "件" + receiveDetailBean.getBulk_goods_num());
                orderPriceTv.setText(receiveDetailBean.getTotalprice());
                orderRealCountTv.setText(receiveDetailBean.getList_goods_num() + "件");
                orderRealPriceTv.setText(receiveDetailBean.getAct_price());
                orderAddrTv.setText(receiveDetailBean.getAddr());
                String ifMySaleType = receiveDetailBean.getIfMySaleType();

                // Only the value "2" shows the image; any other value hides it, so a reload can
                // also clear it.
                if (receiveDetailBean.getSell_order_confirm().equals("2")) {
                    judanImg.setVisibility(View.VISIBLE);
                } else {
                    judanImg.setVisibility(View.GONE);
                }
                // The value "1" marks the order as already converted: the button turns grey with
                // converted text, otherwise blue with the convert prompt. The button stays
                // clickable, and onViewClick checks the flag again.
                if (ifMySaleType.equals("1")) {
                    transferOrderBtn.setBackgroundColor(getResources().getColor(R.color.gray_9B9B9B));
                    transferOrderBtn.setText("已转为销售订单");
                } else {
                    transferOrderBtn.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                    transferOrderBtn.setText("转为销售订单");
                }
                receiveDetailAdapter.setNewData(receiveDetailBean.getGoods());
                receiveDetailAdapter.setIfMySaleType(ifMySaleType);

                // hasGift becomes 1 if any goods row has an activity_buy_gift that is neither "0"
                // nor empty; for example, values "0", "" and "12" give 1. It drives zeng_tv's
                // visibility and is passed to the adapter.
                int hasGift = 0;
                for (ReceiveDetailBean.GoodsBean d : receiveDetailBean.getGoods()) {
                    if (!d.getActivity_buy_gift().equals("0")&&!d.getActivity_buy_gift().isEmpty()) {
                        hasGift = 1;
                    }
                }

                if (hasGift == 0) {
                    zeng_tv.setVisibility(View.GONE);
                } else {
                    zeng_tv.setVisibility(View.VISIBLE);
                }
                receiveDetailAdapter.setNewData(receiveDetailBean.getGoods());
                receiveDetailAdapter.setIfMySaleType(ifMySaleType);
                receiveDetailAdapter.setHasGift(hasGift);
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFail(String exception) {
                toast(exception);
            }
        });
    }

    /**
     * The seek bar is the only horizontal scroll control: its progress sets the header row's left
     * margin and a matching scroll offset on each row, while finger scrolling on the header is
     * swallowed.
     */
    private void initScroll() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Measuring with UNSPECIFIED specs gives the header row's full natural width, even
                // when it is wider than the screen.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                int hTitleWidth = goodsTitleLayout.getMeasuredWidth();
                int w2 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h2 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w2, h2);
                // This is the bar's width from its last layout pass, which is the distance the
                // header is mapped across.
                int psWidth = mSeekBar.getMeasuredWidth();
                LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams)
                        goodsTitleLayout.getLayoutParams();


                // margin = progress/max × (barWidth − titleWidth). For example, with max 100,
                // progress 50, bar 1000 px and title 1600 px, this gives 500 − 800 = −300, which
                // shifts the header left. Progress 0 always gives 0. The cast truncates toward
                // zero.
                titleLayoutParams.leftMargin = (int) ((double) progress / (double) mSeekBar.getMax() * psWidth -
                        (hTitleWidth * (double) progress / (double) mSeekBar.getMax()));
                goodsTitleLayout.setLayoutParams(titleLayoutParams);

                List<BaseViewHolder> baseViewHolderList = receiveDetailAdapter.getmViewHolderList();
                if (baseViewHolderList != null && baseViewHolderList.size() > 0) {
                    for (int i = 0, size = baseViewHolderList.size(); i < size; i++) {
                        BaseViewHolder baseViewHolder = baseViewHolderList.get(i);
                        View item = baseViewHolder.getView(R.id.hor_item_scrollview);
                        // Scrolling each row by the negated margin moves its content the same way
                        // as the header; a margin of −300 becomes scrollTo(300, 0). Only the
                        // holders in the adapter's list are moved.
                        item.scrollTo(-titleLayoutParams.leftMargin, 0);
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

        // Returning true consumes every touch on the header scroll view, so it cannot be dragged
        // out of step with the rows; only the seek bar moves it.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * For the transfer button: before any data has loaded, it reloads instead of converting; if
     * the order is already converted, it only toasts; otherwise it starts the conversion chain at
     * checkAccount.
     */
    @OnClick({R.id.transfer_order_btn, R.id.share_wechat_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.transfer_order_btn:
                if (receiveDetailBean == null) {
                    loadData();
                } else if (receiveDetailBean.getIfMySaleType().equals("1")) {
                    toast("已转为销售订单");
                } else {
                    checkAccount();
                }
                break;
            case R.id.share_wechat_btn:
                break;
        }
    }

    /**
     * 判断商家之间是否有来往账户
     */
    private void checkAccount() {
        // Sends the loaded order's seller and buyer ids with type "0". Any success reply moves on
        // to loadSiteList.
        HashMap<String, Object> params = new HashMap<>();
        params.put("seller_id", receiveDetailBean.getSeller_id());
        params.put("buyer_id", receiveDetailBean.getBuyer_id());
        params.put("type", "0");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getContactsInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                loadSiteList();
            }

            @Override
            public void onError(int code, String error) {
                // On error, the dialog's right button opens customer binding with the friendId and
                // friendName from the last load. Nothing here retries the conversion afterwards,
                // so the user has to press the transfer button again.
                NoTitleDialog noTitleDialog = new NoTitleDialog(mContext, "单据内客户未在您的系统开户，需要先创建或绑定往来账户。", "取消", "确定");
                noTitleDialog.show();
                noTitleDialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        noTitleDialog.dismiss();
                        BindCustomActivity.start(mContext, friendId, friendName);
                    }
                });
            }

            @Override
            public void onFail(String exception) {
            }
        });
    }

    /**
     * Loads the sites with type "2" and branches on how many come back: none or one lets the
     * conversion proceed at once, while more than one needs a user choice.
     */
    private void loadSiteList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SiteBean siteBean = JsonDataUtil.stringToObject(result, SiteBean.class);
                List<SiteBean.DatasBean> datas = siteBean.getDatas();
                //若当前店铺无场口信息
                if (datas.size() == 0) {
                    // With no sites, the conversion is posted with an empty site_id.
                    selectSiteId = "";
                    selectSiteName = "";
                    transformToSaleOrder();
                } else if (datas.size()==1) {//默认第一个场口为选中场口
                    selectSiteId = datas.get(0).getId();
                    selectSiteName = datas.get(0).getSite_name();
                    transformToSaleOrder();
                } else {//有多个场口，选择相应的场口
                    // With several sites, the conversion waits; onActivityResult resumes it when
                    // it gets request code 9997 with result code 9998.
                    SelectSiteActivity.start(mContext);
                }
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    //转为销售订单
    private void transformToSaleOrder() {
        Map<String, Object> params = new HashMap<>();
        // list_id is shortId, which by now holds the server's shortid written by loadData.
        params.put("list_id", shortId);
        params.put("site_id", selectSiteId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/shopOrderToSaleOrder", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Reloading right away makes the button show the converted state at once. The
                // dialog then either opens the new sale's detail, passing sale_id as "id" and
                // order_type 0, or just closes this screen; both paths finish this activity.
                loadData();
                TransformSaleResult transformSaleResult = JsonDataUtil.stringToObject(result, TransformSaleResult.class);
                CustomBaseDialog tDialog = new CustomBaseDialog(mContext, "", "去查看", "返回", "已成功转换为我的销售订单");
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
                        intent.putExtra("id", transformSaleResult.getSale_id());
                        intent.putExtra("order_type", 0);
                        startActivity(intent);
                        finish();
                    }
                });
                tDialog.show();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9997 with result code 9998 is acted on; the picked site's id and name
        // are read from the extras "selectSiteId" and "selectSiteName", and then the conversion is
        // posted.
        switch (requestCode) {
            case 9997:
                switch (resultCode) {
                    case 9998:
                        selectSiteId = data.getStringExtra("selectSiteId");
                        selectSiteName = data.getStringExtra("selectSiteName");
                        transformToSaleOrder();
                        break;
                }
                break;
        }
    }


    //修改商品单价
    private void changeGoodsPrice(String price, String shop_goods_id) {
        // Sends the new unit price for one row. The reload on error as well as on success puts
        // back the server's current price after a rejected change, and the error also shows a
        // toast.
        HashMap<String, Object> params = new HashMap<>();
        params.put("price", price);
        params.put("shop_goods_id", shop_goods_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updatePrice", params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String result) {
                        loadData();
                    }

                    @Override
                    public void onError(int code, String error) {
                        toast(error);
                        loadData();
                    }

                    @Override
                    public void onFail(String exception) {

                    }
                });
    }

    //修改商品数量
    private void changeGoodsActNumber(String goods_number, String shop_goods_id) {
        // Sends a quantity as "number" with the row's shop_goods_id, and reloads on both outcomes
        // in the same way as changeGoodsPrice, toasting the message on error.
        HashMap<String, Object> params = new HashMap<>();
        params.put("number", goods_number);
        params.put("shop_goods_id", shop_goods_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateGoodsNum", params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String result) {
                        loadData();
                    }

                    @Override
                    public void onError(int code, String error) {
                        toast(error);
                        loadData();
                    }

                    @Override
                    public void onFail(String exception) {

                    }
                });
    }

}
