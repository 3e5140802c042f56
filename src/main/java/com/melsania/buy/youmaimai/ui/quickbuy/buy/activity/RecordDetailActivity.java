/*
 * Shows one purchase record fetched from the server by order id, and lets the user edit its
 * remark, enter weights for ifcm "2" goods, and convert the record into their own order. start()
 * passes the id, initListener reads it and registers on EventBus, and initData triggers loadData.
 * loadData's success callback fills the views and the shared fields (recordDetailBean, if_type,
 * notes, owner_coupon_id) that the transfer button's handlers read afterwards. Conversion runs
 * checkPassThrough, then either opens the fast-purchase screen or goes through loadSiteList, whose
 * multi-site branch returns its choice as a SelectSiteData event. The seek bar moves the goods
 * title and every cached row sideways by the same offset.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.melsania.buy.youmaimai.model.event.RefreshRecordDetail;
import com.melsania.buy.youmaimai.model.event.SelectSiteData;
import com.melsania.buy.youmaimai.ui.order.activity.ConvertOrderSiteActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.PairShopGoodsActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.TransitionShopConfirmActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.RecordDetailAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.CheckPassBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.RecordDetailBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.ChangeCmWeightDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购记录详情
 */

public class RecordDetailActivity extends BaseActivity {

    /**
     * Extras key written by start() and read back in initListener.
     */
    public static final String ORDER_ID = "orderId";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.order_customer_tv)
    TextView orderCustomerTv;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.order_count_tv)
    TextView orderCountTv;
    @BindView(R.id.order_date_tv)
    TextView orderDateTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.goodsRecycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.et_remark)
    EditText markEdit;
    @BindView(R.id.mark_ll)
    LinearLayout markLayout;
    @BindView(R.id.transfer_order_btn)
    TextView transferOrderBtn;
    @BindView(R.id.zeng_tv)
    TextView zeng_tv;
    @BindView(R.id.judan_img)
    ImageView judanImg;
    @BindView(R.id.coupon_rl)
    RelativeLayout coupon_rl;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.coupon_info_tv)
    TextView coupon_info_tv;
    /**
     * Read from the launching Intent in initListener, with "" if absent, and sent as "id",
     * "order_id" or "list_id" depending on the request.
     */
    private String orderId;

    private RecordDetailAdapter recordDetailAdapter;

    /**
     * Null until the first successful loadData; if_type is set in the same callback, so
     * onViewClick's null check on if_type also guards this field.
     */
    private RecordDetailBean recordDetailBean;
    /**
     * "1" makes the transfer button open the existing converted order; any other value starts a
     * conversion.
     */
    private String if_type;
    /**
     * Filled from the checkPassThrough response and forwarded to TransitionShopConfirmActivity;
     * stays "" until that check succeeds.
     */
    private String wlSellerId = "";
    /**
     * Copy of the record's mark from the last load, passed on to the confirm screen; it follows
     * remark edits because updateOrderMark reloads on success.
     */
    private String notes = "";
    private String seller_id;
    /**
     * "0" means the record has no coupon: the coupon row is hidden and the gift count comes from
     * buy_gift_num instead of activity_buy_gift.
     */
    private String owner_coupon_id;

    /**
     * Packs the id under ORDER_ID so initListener can read it back with getStringExtras.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, RecordDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        orderId = getStringExtras(ORDER_ID, "");
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_img) {
                    PairShopGoodsActivity.start(mContext, orderId);
                }
            }
        });

        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts empty; loadData replaces its data with setNewData on each successful
        // load.
        recordDetailAdapter = new RecordDetailAdapter(new ArrayList<>());

        goodsRecycler.setAdapter(recordDetailAdapter);
        recordDetailAdapter.setItemListener(new RecordDetailAdapter.ItemListener() {
            @Override
            public void changePrice(int position, EditText editText) {
            }

            // A tap does something only for ifcm "2" lines whose goods_num is empty, "0" or
            // "0.00". The user enters a weight, confirms in a second dialog, and then
            // changeGoodsNum sends it. Lines that already have a weight ignore the tap.
            @Override
            public void changeCmWeight(int position) {
                RecordDetailBean.GoodsBean item = recordDetailAdapter.getItem(position);
                if (item.getIfcm().equals("2")) {
                    if (item.getGoods_num().isEmpty() || item.getGoods_num().equals("0") || item.getGoods_num().equals("0.00")) {
                        ChangeCmWeightDialog changeCmWeightDialog = new ChangeCmWeightDialog(mContext, item.getSmall_unit(), "", "输入抄码商品重量");
                        changeCmWeightDialog.show();
                        changeCmWeightDialog.setDialogListener(new ChangeCmWeightDialog.DialogListener() {
                            @Override
                            public void clickSubmit(String editNum) {
                                changeCmWeightDialog.dismiss();
                                HintDialog hintDialog = new HintDialog(mContext, "确认码数为" + editNum + item.getSmall_unit() + ",一旦输入无法修改", "", "取消", "确定");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        //修改码数和重量
                                        changeGoodsNum(editNum, item.getGoods_id(), item.getPack_act_num());
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
        // On the keyboard's Done action, this hides the keyboard, sends the trimmed remark and
        // moves focus off the field. Returning true consumes the action; any other action returns
        // false so default handling continues.
        markEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    String newMark = markEdit.getText().toString().trim();
                    updateOrderMark(newMark);
                    markEdit.clearFocus();
                    // markLayout must be focusable in touch mode before requestFocus can take
                    // focus from the EditText, which keeps the cursor from staying in the remark
                    // field.
                    markLayout.setFocusable(true);
                    markLayout.setFocusableInTouchMode(true);
                    markLayout.requestFocus();
                    return true;
                }
                return false;
            }
        });
        initScroll();
    }

    /**
     * Posts the entered weight for one order line. On success it toasts and reloads the whole
     * record, so the list shows the server's values. On error it toasts the server message; onFail
     * shows nothing.
     */
    private void changeGoodsNum(String editNum, String order_goods_id, String goods_num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_num", editNum);
        map.put("order_goods_id", order_goods_id);
        map.put("pack_goods_num", goods_num);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/updateFastGoodsNum", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String failMsg) {
            }
        });
    }

    /**
     * Posts a new price for a shop goods id and reloads on success; error and failure callbacks do
     * nothing.
     */
    private void changeGoodsPrice(String price, String shop_goods_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("shop_goods_id", shop_goods_id);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/updatePrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String failMsg) {
            }
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadData();
    }

    /**
     * Requests the record with roleType "1". The success callback parses the JSON into
     * recordDetailBean and refreshes every header view, the goods list and the coupon row from it.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("roleType", "1");
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getShopOrderInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);
                recordDetailBean = JsonDataUtil.stringToObject(msg, RecordDetailBean.class);
                List<RecordDetailBean.GoodsBean> goods = recordDetailBean.getGoods();
                notes = recordDetailBean.getMark();
                seller_id = recordDetailBean.getSeller_id();
                orderNoTv.setText(recordDetailBean.getShortid());
                orderCustomerTv.setText(recordDetailBean.getCustomer_mark());
                orderDateTv.setText(recordDetailBean.getList_time());
                markEdit.setText(recordDetailBean.getMark());
                addressTv.setText(recordDetailBean.getAddr());
                // An empty totalprice shows a notice instead of an amount; otherwise the string is
                // parsed as a double and formatted by MathUtils.DF after "¥".
                if (recordDetailBean.getTotalprice().isEmpty()) {
                    orderPriceTv.setText("存在无价格商品");
                } else {
                    orderPriceTv.setText("¥" + MathUtils.DF(Double.parseDouble(recordDetailBean.getTotalprice())));
                }
                // The judan image is shown only when sell_order_confirm is "2".
                if (recordDetailBean.getSell_order_confirm().equals("2")) {
                    judanImg.setVisibility(View.VISIBLE);
                } else {
                    judanImg.setVisibility(View.GONE);
                }

                if_type = recordDetailBean.getIf_type();
                // The button label depends on the "nogoodsps" preference ("1" selects the
                // fast-order wording) and on if_type, which gives four possible labels.
                if (SpUtil.getString(mContext, "nogoodsps").equals("1")) {
                    if (if_type.equals("1")) {
                        transferOrderBtn.setText("已转为我的快采订单");
                    } else {
                        transferOrderBtn.setText("转为我的快采订单");
                    }
                } else {
                    if (if_type.equals("1")) {
                        transferOrderBtn.setText("查看我的采购订单");
                    } else {
                        transferOrderBtn.setText("转为我的采购订单");
                    }
                }
                // Becomes 1 if any line's activity_buy_gift is neither "0" nor empty; an empty
                // goods list leaves it 0.
                int hasGift = 0;
                for (RecordDetailBean.GoodsBean goodsBean : goods) {
                    if (!goodsBean.getActivity_buy_gift().equals("0") && !goodsBean.getActivity_buy_gift().isEmpty()) {
                        hasGift = 1;
                    }
                }
                // Without gifts the count is list_goods_num, "件", then bulk_goods_num. With gifts,
                // a non-zero buy_gift_num is first subtracted: list 10 and gift 2 give a base of
                // 8, passed through StringUtils.subZeroAndDot.
                if (hasGift == 0) {
                    orderCountTv.setText(recordDetailBean.getList_goods_num() + "件" + recordDetailBean.getBulk_goods_num());
                    zeng_tv.setVisibility(View.GONE);
                } else {
                    String sub;
                    if (!recordDetailBean.getBuy_gift_num().equals("0") && !recordDetailBean.getBuy_gift_num().isEmpty()) {
                        sub = "" + MathUtils.sub(recordDetailBean.getList_goods_num(), Double.parseDouble(recordDetailBean.getBuy_gift_num()));
                    } else {
                        sub = "" + recordDetailBean.getList_goods_num();
                    }
                    // Without a coupon the bracketed extra is buy_gift_num; with one it is
                    // bulk_goods_num followed by the record's activity_buy_gift.
                    if (recordDetailBean.getOwner_coupon_id().equals("0")) {
                        orderCountTv.setText(StringUtils.subZeroAndDot(sub) + "件" + "[+" + recordDetailBean.getBuy_gift_num() + "件]");
                    } else {
                        orderCountTv.setText(StringUtils.subZeroAndDot(sub) + "件" + recordDetailBean.getBulk_goods_num() + "[+" + recordDetailBean.getActivity_buy_gift() + "件]");
                    }
                    zeng_tv.setVisibility(View.VISIBLE);
                }
                recordDetailAdapter.setNewData(goods);
                // The gift flag is handed to the adapter together with the new data.
                recordDetailAdapter.setHasGift(hasGift);
                owner_coupon_id = recordDetailBean.getOwner_coupon_id();
                if (owner_coupon_id.equals("0")) {
                    coupon_rl.setVisibility(View.GONE);
                } else {
                    coupon_rl.setVisibility(View.VISIBLE);
                    goods_name_tv.setText(recordDetailBean.getCoupon_goods_name());
                    // Builds "满{sum}{unit}送{gift}{unit}" and colours the number after each marker.
                    // For sum "10", gift "2" and unit "箱", s is "满10箱送2箱": 满 is at 0, so the first
                    // span covers 1..3 ("10"); 送 is at 4, so the second covers 5..6 ("2").
                    String s = "满" + recordDetailBean.getActivity_buy_sum() + recordDetailBean.getGoods_unit_name() + "送" + recordDetailBean.getActivity_buy_gift() + recordDetailBean.getGoods_unit_name();
                    SpannableStringBuilder style = new SpannableStringBuilder(s);
                    int indexOf = s.indexOf("满");
                    int indexOf1 = s.indexOf("送");
                    //改变字体颜色
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#e12d3c")), indexOf + 1, indexOf + recordDetailBean.getActivity_buy_sum().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#e12d3c")), indexOf1 + 1, indexOf1 + recordDetailBean.getActivity_buy_gift().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    coupon_info_tv.setText(style);
                }


            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String failMsg) {
                showProgress(false);
            }
        });
    }

    /**
     * Links the seek bar to the horizontal position of the goods columns. The title's left margin
     * and each row's scroll are set from the same computed offset, so headers stay aligned with
     * the cells.
     */
    private void initScroll() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // Measuring with UNSPECIFIED specs gives the title's full natural width, not the
                // width its parent clipped it to.
                goodsTitleLayout.measure(w, h);
                int width = goodsTitleLayout.getMeasuredWidth();
                int w1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w1, h1);
                int seekWidth = mSeekBar.getMeasuredWidth();
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                // This equals progress/max × (seekWidth − width). With max 100, progress 50, a
                // seek bar 600 wide and a title 1000 wide, left = 0.5 × (600 − 1000) = −200, which
                // shifts the title 200 px left.
                final int left = (int) ((progress / (double) mSeekBar.getMax()) * seekWidth - (width * (double) progress) / mSeekBar.getMax());
                titleParams.leftMargin = left;
                goodsTitleLayout.setLayoutParams(titleParams);
                List<BaseViewHolder> mViewHolderList = recordDetailAdapter.getmViewHolderList();
                if (mViewHolderList != null) {
                    int size = mViewHolderList.size();
                    for (int i = 0; i < size; i++) {
                        // Rows scroll by −left (200 in the example above), matching the title's
                        // negative margin. Only holders kept in the adapter's getmViewHolderList
                        // are moved, and a null list is skipped.
                        mViewHolderList.get(i).getView(R.id.hor_item_scrollview).scrollTo(-left, 0);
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

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch keeps the header scroll view from being swiped by hand.
                return true;
            }
        });
    }

    /**
     * Posts the new remark for this order. On success it toasts and reloads, which also refreshes
     * notes and the EditText. Error and failure callbacks leave the typed text in place without a
     * message.
     */
    private void updateOrderMark(String newMark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("mark", newMark);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/updateMark", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                toast("修改成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String failMsg) {
            }
        });
    }

    @OnClick({R.id.transfer_order_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.transfer_order_btn:
                // if_type is null until loadData has succeeded once, so taps before then are
                // ignored.
                if (if_type == null) {
                    return;
                }
                if (if_type.equals("1")) {
                    // An already converted record opens its converted order by out_order_id, with
                    // order_type 1.
                    String out_order_id = recordDetailBean.getOut_order_id();
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("id", out_order_id);
                    intent.putExtra("order_type", 1);
                    startActivity(intent);
                } else {
                    //判断是否有抄码商品,并且未输入码数
                    if (checkHasNoWeightGoods()) {
                        new KnowHintDialog(mContext, "有抄码商品未输入抄码数").show();
                        return;
                    }
                    checkPassThrough();
                }
                break;
        }
    }

    /**
     * Asks the server whether the record can be converted. On success it stores wl_seller_id and
     * asks for confirmation, then goes to RecordToFastActivity in fast mode or to loadSiteList
     * otherwise. Code 201 offers pairing goods, code 202 offers binding the supplier, and other
     * codes and failures show nothing.
     */
    private void checkPassThrough() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_id", orderId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/checkPassThrough", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                CheckPassBean checkPassBean = JsonDataUtil.stringToObject(msg, CheckPassBean.class);
                wlSellerId = checkPassBean.getWl_seller_id();
                if (SpUtil.getString(mContext, "nogoodsps").equals("1")) {
                    HintDialog hintDialog = new HintDialog(mContext, "转为你的快采订单", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            RecordToFastActivity.start(mContext, orderId, checkPassBean.getWl_seller_id());
                        }
                    });
                } else {
                    HintDialog hintDialog = new HintDialog(mContext, "转为你的采购订单", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            loadSiteList();
                        }
                    });
                }

            }

            @Override
            public void onError(int code, String msg) {
                if (code == 201) {
                    HintDialog hintDialog = new HintDialog(mContext, msg, "", "取消", "去配对");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            PairShopGoodsActivity.start(mContext, orderId);
                        }
                    });
                } else if (code == 202) {
                    HintDialog hintDialog = new HintDialog(mContext, msg, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // The supplier binding screen gets the record's customer_mark and
                            // friend_relation_id, so it depends on a loaded recordDetailBean.
                            BindSupplierActivity.start(mContext, recordDetailBean.getCustomer_mark(), recordDetailBean.getFriend_relation_id());
                        }
                    });
                }

            }

            @Override
            public void onFail(String failMsg) {
            }
        });
    }

    /**
     * Fetches sites of type "2". With zero sites the confirm screen opens with empty site id and
     * name, and with one site that site is used directly. With more, the picker opens with type 2
     * and its choice returns through onMessageEvent(SelectSiteData).
     */
    private void loadSiteList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getSiteList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {

                SiteBean siteBean = JsonDataUtil.stringToObject(msg, SiteBean.class);
                List<SiteBean.DatasBean> datas = siteBean.getDatas();
                if (datas.size() == 0) {
                    TransitionShopConfirmActivity.start(mContext, orderId, "", "", recordDetailBean.getS_owner_id(), wlSellerId, notes, owner_coupon_id);
                } else if (datas.size() == 1) {
                    String id = datas.get(0).getId();
                    String siteName = datas.get(0).getSite_short_name();
                    TransitionShopConfirmActivity.start(mContext, orderId, id, siteName, recordDetailBean.getS_owner_id(), wlSellerId, notes, owner_coupon_id);
                } else {
                    ConvertOrderSiteActivity.start(mContext, 2);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String failMsg) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectSiteData data) {
        // Only type 2 selections are handled, matching the type loadSiteList passes to
        // ConvertOrderSiteActivity; wlSellerId, notes and owner_coupon_id come from the earlier
        // load and check.
        if (data.getType() == 2) {
            String siteName = data.getSiteName();
            String siteId = data.getSiteId();
            TransitionShopConfirmActivity.start(mContext, orderId, siteId, siteName, recordDetailBean.getS_owner_id(), wlSellerId, notes, owner_coupon_id);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshRecordDetail data) {
        // A RefreshRecordDetail event of type 1 reloads the record on the main thread; other types
        // are ignored.
        if (data.getType() == 1) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so the bus stops delivering events to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns true if any ifcm "2" line still has an empty goods_num or one that normalizes to "0". The whole
     * list is scanned and the result is kept.
     */
    private boolean checkHasNoWeightGoods() {
        //判断是否有抄码商品,并且未输入码数
        List<RecordDetailBean.GoodsBean> data = recordDetailAdapter.getData();
        boolean return_v = false;
        for (RecordDetailBean.GoodsBean bean : data) {
            if (bean.getIfcm().equals("2")) {
                // StringUtils.subZeroAndDot is applied before comparing with "0", so zero written
                // with decimals also counts as missing. The dialog check in changeCmWeight instead
                // compares the raw string with "0" and "0.00".
                if (bean.getGoods_num().isEmpty() || StringUtils.subZeroAndDot(bean.getGoods_num()).equals("0")) {
                    return_v = true;
                }
            }
        }
        return return_v;
    }
}
