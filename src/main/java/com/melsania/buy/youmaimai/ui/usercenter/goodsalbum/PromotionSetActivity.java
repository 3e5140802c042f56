/*
 * Lets a user set up or edit one promotion on one goods item, as type "1", "2" or "3" (shown as
 * 买赠, 秒杀 and 阶梯价). Types 1 and 3 edit up to three rows in a RecyclerView, each a quantity plus a
 * second value. Type 2 edits a flash-sale price and a discount in the ll_ms block. start() passes
 * the goods id, the promotion id, the type and an edit flag as extras; initListener reads them and
 * wires the UI; initData then loads data. In edit mode it loads the promotion info and then the
 * goods' standard prices; in new mode it loads the standard prices only. Both load paths store the
 * big and small unit ids, names and standard prices in fields that the unit toggle and the submit
 * handler read later. Submitting first posts the standard prices and, only once that succeeds,
 * posts the promotion itself.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GiftAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GiftBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.StandardPriceBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ActivityTypeDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PromotionSetActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_erp)
    TextView tv_erp;
    @BindView(R.id.tv_spec)
    TextView tv_spec;

    /**
     * Standard price for the current unit. It is filled from the loaded price unless that price is
     * empty, "-1", "0" or "0.00", in which case it is left blank. The flash-sale watcher reads it,
     * and submit sends it as the current unit's standard price.
     */
    @BindView(R.id.et_price_threshold)
    EditText et_price_threshold;
    @BindView(R.id.tv_price_threshold_unit)
    TextView tv_price_threshold_unit;
    /**
     * Container for the flash-sale fields. It is visible only for type 2; the row list is visible
     * for types 1 and 3.
     */
    @BindView(R.id.ll_ms)
    LinearLayout ll_ms;
    /**
     * Discount amount. For type 2 the watcher on ms_edit writes the standard price minus the
     * flash-sale price here.
     */
    @BindView(R.id.yh_edit)
    EditText yh_edit;
    @BindView(R.id.yh_unit_tv)
    TextView yh_unit_tv;
    /**
     * Flash-sale price. Editing it recomputes yh_edit and may clamp its own text to the standard
     * price.
     */
    @BindView(R.id.ms_edit)
    EditText ms_edit;
    @BindView(R.id.ms_unit_tv)
    TextView ms_unit_tv;

    @BindView(R.id.promotion_type_tv)
    TextView promotion_type_tv;

    private GiftAdapter giftAdapter;
    private String goods_id;
    private String promotion_goods_id;
    private String promotion_type = "1"; // 1买赠 2秒杀 3阶梯价
    private int isEdit = 0;//0新增 1编辑
    /**
     * Unit shared by every row and by the three "元/" unit labels. It is switched as an id/name
     * pair in clickUnit and sent as goods_unit on submit.
     */
    private String curUnitId;
    private String curUnitName;
    /**
     * Big and small unit ids and names from the standard price response. The unit toggle works
     * only when both names are non-empty.
     */
    private String goodsBigUnitId;
    private String goodsBigUnitName;
    private String goodsSmallUnitId;
    private String goodsSmallUnitName;
    /**
     * Standard prices per unit as the server returned them. On submit, the price for the unit not
     * being edited is sent back from these fields, unchanged.
     */
    private String big_standard_price = "";
    private String small_standard_price = "";

    /**
     * Packs the four values under the keys that initListener reads back, so the key strings in
     * both places must stay identical.
     */
    public static void start(Context context, String goods_id, String promotion_goods_id, String promotion_type, int isEdit) {
        Intent intent = new Intent(context, PromotionSetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goods_id);
        bundle.putString("promotion_goods_id", promotion_goods_id);
        bundle.putString("promotion_type", promotion_type);
        bundle.putInt("is_edit", isEdit);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Gives the layout resource for BaseActivity to inflate.
        return R.layout.activity_promotion_set;
    }

    @Override
    protected void initListener() {
        goods_id = getStringExtras("goods_id", "");
        promotion_goods_id = getStringExtras("promotion_goods_id", "");
        // Overwrites the field default of "1". When the extra is missing the value is "", no
        // branch below matches, and both containers keep the visibility set in the layout.
        promotion_type = getStringExtras("promotion_type", "");
        isEdit = getIntExtras("is_edit", 0);
        if (promotion_type.equals("1")) {
            promotion_type_tv.setText("买赠");
            ll_ms.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else if (promotion_type.equals("2")) {
            promotion_type_tv.setText("秒杀");
            ll_ms.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else if (promotion_type.equals("3")) {
            promotion_type_tv.setText("阶梯价");
            ll_ms.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        // Starts with no rows. Rows are added only once a load finishes or the type is changed.
        giftAdapter = new GiftAdapter(new ArrayList<GiftBean>());
        recyclerView.setAdapter(giftAdapter);
        giftAdapter.setItemListener(new GiftAdapter.ItemListener() {
            @Override
            public void clickAdd(int position) {
                // Position 0 acts as the add button and every other position as delete. Adding is
                // capped at three rows, matching the three quantity/value slots that submit can
                // send.
                if (position == 0) {
                    if (giftAdapter.getData().size() < 3) {
                        giftAdapter.addData(new GiftBean("", "", curUnitId, curUnitName, promotion_type));
                    } else {
                        toast("最多可设置三条规则");
                    }
                } else {
                    giftAdapter.remove(position);
                }
            }

            @Override
            public void clickUnit(int position) {
                GiftBean bean = giftAdapter.getItem(position);
                // Toggling needs both units. An item with only one unit name leaves the rows, the
                // price and the labels untouched.
                if (!goodsBigUnitName.isEmpty() && !goodsSmallUnitName.isEmpty()) {
                    // Flips to the other unit based on the tapped row's unit, then applies it to
                    // every row, so all rows always share one unit.
                    if (bean.getUnitId().equals(goodsBigUnitId)) {
                        curUnitId = goodsSmallUnitId;
                        curUnitName = goodsSmallUnitName;

                    } else {
                        curUnitId = goodsBigUnitId;
                        curUnitName = goodsBigUnitName;
                    }
                    for (GiftBean bean1 : giftAdapter.getData()) {
                        bean1.setUnitId(curUnitId);
                        bean1.setUnitName(curUnitName);
                    }
                    giftAdapter.notifyDataSetChanged();
                    // Picks the stored standard price of the newly chosen unit and applies the
                    // same blank-on-empty/-1/0/0.00 rule used when loading.
                    String unitPrice = curUnitId.equals(goodsBigUnitId) ? big_standard_price : small_standard_price;
                    if (!unitPrice.isEmpty() && !unitPrice.equals("-1") && !unitPrice.equals("0") && !unitPrice.equals("0.00")) {
                        et_price_threshold.setText(StringUtils.subZeroAndDot(unitPrice));
                    } else {
                        et_price_threshold.setText("");
                    }
                    yh_unit_tv.setText("元/" + curUnitName);
                    ms_unit_tv.setText("元/" + curUnitName);
                    tv_price_threshold_unit.setText("元/" + curUnitName);
                }
            }
        });
        // Keeps the discount equal to the standard price minus the flash-sale price as the user
        // types.
        ms_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String standPrice = et_price_threshold.getText().toString().trim();
                // Nothing is computed until both the standard price and the flash-sale price have
                // text.
                if (!standPrice.isEmpty() && !s.toString().isEmpty()) {
                    double yh;
                    try {
                        // Input that does not parse as a number, such as a lone ".", leaves the
                        // discount as it is.
                        yh = MathUtils.sub(Double.parseDouble(standPrice), Double.parseDouble(s.toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // With a standard price of 20, a flash-sale price of 15 gives a discount of 5.
                    // A flash-sale price of 25 would give -5, so the price is clamped back to 20
                    // and the discount is set to "0". Because setText on ms_edit fires this
                    // watcher again, that nested call runs first and the "0" written next
                    // overwrites its result.
                    if (yh < 0) {
                        ms_edit.setText(StringUtils.subZeroAndDot(standPrice));
                        // Moves the cursor to the end of the replaced text.
                        ms_edit.setSelection(ms_edit.getText().toString().length());
                        yh_edit.setText("0");
                    } else {
                        yh_edit.setText(StringUtils.subZeroAndDot(yh + ""));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        if (isEdit == 1) {
            showProgress(true);
            getPromotionInfo();
        } else {
            showProgress(true);
            getGoodsPrice();
        }
    }

    /**
     * Loads the saved promotion by promotion_goods_id. On success it fills the discount and
     * flash-sale fields, then hands the data to getGoodsStandPrice, which builds the rest of the
     * screen.
     */
    private void getPromotionInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("promotion_goods_id", promotion_goods_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getPromotionGoodsInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                // The progress stays visible on success here; it is hidden when the chained
                // standard price request ends.
                PromotionInfoBean response = JsonDataUtil.stringToObject(json, PromotionInfoBean.class);
                PromotionInfoBean.DataBean data = response.getData();
                tv_name.setText(data.getName());
                tv_erp.setText("货号:" + data.getErp_id());
                tv_spec.setText("规格:" + data.getSpec());
                GlideUtils.loadRoundGoods(mContext, data.getGoods_img(), iv_head, 4);
                yh_edit.setText(StringUtils.subZeroAndDot(data.getDiscount_price()));
                ms_edit.setText(StringUtils.subZeroAndDot(data.getMiaosha_price()));
                // 获取商品标准价
                getGoodsStandPrice(data);
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String json) {
                showProgress(false);
                toast("请求失败，请重试");
            }
        });
    }

    /**
     * Loads the goods' standard prices and units by goods_id and combines them with the saved
     * promotion data. The current unit comes from the promotion, and the rows are rebuilt from its
     * three stored slots.
     */
    private void getGoodsStandPrice(PromotionInfoBean.DataBean data) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsStandardPriceInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                showProgress(false);
                StandardPriceBean response = JsonDataUtil.stringToObject(json, StandardPriceBean.class);
                StandardPriceBean.DataBean goodsInfo = response.getData();
                String bigStandardPrice = goodsInfo.getBig_standard_price();
                String smallStandardPrice = goodsInfo.getSmall_standard_price();
                String bigUnitName = goodsInfo.getBig_unit_name();
                String smallUnitName = goodsInfo.getSmall_unit_name();
                String bigUnitId = goodsInfo.getBig_unit();
                String smallUnitId = goodsInfo.getSmall_unit();
                big_standard_price = bigStandardPrice;
                small_standard_price = smallStandardPrice;
                goodsBigUnitId = bigUnitId;
                goodsSmallUnitId = smallUnitId;
                goodsBigUnitName = bigUnitName;
                goodsSmallUnitName = smallUnitName;
                // The saved promotion's unit becomes the current unit, rather than the default
                // choice made in getGoodsPrice.
                curUnitId = data.getGoods_unit();
                curUnitName = data.getGoods_unit_name();
                // 按活动的单位显示对应的标准价
                if (data.getGoods_unit().equals(bigUnitId)) {
                    if (!bigStandardPrice.isEmpty() && !bigStandardPrice.equals("-1") && !bigStandardPrice.equals("0") && !bigStandardPrice.equals("0.00")) {
                        et_price_threshold.setText(StringUtils.subZeroAndDot(bigStandardPrice));
                    } else {
                        et_price_threshold.setText("");
                    }
                } else {
                    if (!smallStandardPrice.isEmpty() && !smallStandardPrice.equals("-1") && !smallStandardPrice.equals("0") && !smallStandardPrice.equals("0.00")) {
                        et_price_threshold.setText(StringUtils.subZeroAndDot(smallStandardPrice));
                    } else {
                        et_price_threshold.setText("");
                    }
                }
                yh_unit_tv.setText("元/" + curUnitName);
                ms_unit_tv.setText("元/" + curUnitName);
                tv_price_threshold_unit.setText("元/" + curUnitName);
                // Type 1 rows pair each quantity with its gift value. Type 2 adds no rows because
                // it uses the ll_ms fields.
                if (promotion_type.equals("1")) {
                    String first = data.getBuy_first_num();
                    String second = data.getBuy_second_num();
                    String third = data.getBuy_third_num();
                    String first_gift = data.getFirst_gift();
                    String second_gift = data.getSecond_gift();
                    String third_gift = data.getThird_gift();
                    // A slot is restored only when its quantity is non-empty and not "0". For
                    // example, slots "5", "10" and "0" give two rows.
                    if (!first.isEmpty() && !first.equals("0")) {
                        giftAdapter.addData(new GiftBean(first, first_gift, curUnitId, curUnitName, promotion_type));
                    }
                    if (!second.isEmpty() && !second.equals("0")) {
                        giftAdapter.addData(new GiftBean(second, second_gift, curUnitId, curUnitName, promotion_type));
                    }
                    if (!third.isEmpty() && !third.equals("0")) {
                        giftAdapter.addData(new GiftBean(third, third_gift, curUnitId, curUnitName, promotion_type));
                    }
                } else if (promotion_type.equals("2")) {

                } else if (promotion_type.equals("3")) {
                    // Type 3 uses the same quantity slots but pairs them with the ladder prices,
                    // stored in the row's second field.
                    String first = data.getBuy_first_num();
                    String second = data.getBuy_second_num();
                    String third = data.getBuy_third_num();
                    String first_price = data.getLadder_first_price();
                    String second_price = data.getLadder_second_price();
                    String third_price = data.getLadder_third_price();
                    if (!first.isEmpty() && !first.equals("0")) {
                        giftAdapter.addData(new GiftBean(first, first_price, curUnitId, curUnitName, promotion_type));
                    }
                    if (!second.isEmpty() && !second.equals("0")) {
                        giftAdapter.addData(new GiftBean(second, second_price, curUnitId, curUnitName, promotion_type));
                    }
                    if (!third.isEmpty() && !third.equals("0")) {
                        giftAdapter.addData(new GiftBean(third, third_price, curUnitId, curUnitName, promotion_type));
                    }
                }
                // Name, code, spec and image are set again from this response, replacing what
                // getPromotionInfo showed.
                tv_name.setText(goodsInfo.getName());
                tv_erp.setText("货号:" + goodsInfo.getErp_id());
                tv_spec.setText("规格:" + goodsInfo.getSpec());
                GlideUtils.loadRoundGoods(mContext, goodsInfo.getGoods_img(), iv_head, 4);
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String json) {
                showProgress(false);
                toast("请求失败，请重试");
            }
        });
    }

    /**
     * New-promotion load: stores units and prices, picks a default unit, and seeds one blank row
     * for types 1 and 3 so the user has a row to fill.
     */
    private void getGoodsPrice() {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsStandardPriceInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                showProgress(false);
                StandardPriceBean response = JsonDataUtil.stringToObject(json, StandardPriceBean.class);
                StandardPriceBean.DataBean goodsInfo = response.getData();
                String bigStandardPrice = goodsInfo.getBig_standard_price();
                String smallStandardPrice = goodsInfo.getSmall_standard_price();
                String bigUnitName = goodsInfo.getBig_unit_name();
                String smallUnitName = goodsInfo.getSmall_unit_name();
                String bigUnitId = goodsInfo.getBig_unit();
                String smallUnitId = goodsInfo.getSmall_unit();
                big_standard_price = bigStandardPrice;
                small_standard_price = smallStandardPrice;
                goodsBigUnitId = bigUnitId;
                goodsSmallUnitId = smallUnitId;
                goodsBigUnitName = bigUnitName;
                goodsSmallUnitName = smallUnitName;
                // 选择存在的规格赋值
                if (!bigUnitName.isEmpty()) {
                    // The big unit is preferred whenever its name is non-empty; otherwise the
                    // small unit is used.
                    curUnitId = bigUnitId;
                    curUnitName = bigUnitName;
                    if (!bigStandardPrice.isEmpty() && !bigStandardPrice.equals("-1") && !bigStandardPrice.equals("0") && !bigStandardPrice.equals("0.00")) {
                        et_price_threshold.setText(StringUtils.subZeroAndDot(bigStandardPrice));
                    } else {
                        et_price_threshold.setText("");
                    }
                    // Type 2 gets no row, since its inputs are the flash-sale fields.
                    if (promotion_type.equals("1") || promotion_type.equals("3")) {
                        giftAdapter.addData(new GiftBean("", "", curUnitId, curUnitName, promotion_type));
                    }
                } else {
                    curUnitId = smallUnitId;
                    curUnitName = smallUnitName;
                    if (!smallStandardPrice.isEmpty() && !smallStandardPrice.equals("-1") && !smallStandardPrice.equals("0") && !smallStandardPrice.equals("0.00")) {
                        et_price_threshold.setText(StringUtils.subZeroAndDot(smallStandardPrice));
                    } else {
                        et_price_threshold.setText("");
                    }
                    if (promotion_type.equals("1") || promotion_type.equals("3")) {
                        giftAdapter.addData(new GiftBean("", "", curUnitId, curUnitName, promotion_type));
                    }
                }
                // These labels are set only after curUnitName is chosen, so they show the selected
                // unit.
                tv_name.setText(goodsInfo.getName());
                tv_erp.setText("货号:" + goodsInfo.getErp_id());
                tv_spec.setText("规格:" + goodsInfo.getSpec());
                GlideUtils.loadRoundGoods(mContext, goodsInfo.getGoods_img(), iv_head, 4);
                yh_unit_tv.setText("元/" + curUnitName);
                ms_unit_tv.setText("元/" + curUnitName);
                tv_price_threshold_unit.setText("元/" + curUnitName);
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String json) {
                showProgress(false);
                toast("请求失败，请重试");
            }
        });
    }

    @OnClick({R.id.promotion_type_tv, R.id.ll_create})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.promotion_type_tv: {
                ActivityTypeDialog dialog = new ActivityTypeDialog(mContext);
                dialog.show();
                dialog.setListener(new ActivityTypeDialog.IDialogListener() {
                    @Override
                    public void clickShareType(int type) {
                        dialog.dismiss();
                        if (type == 0) {
                            ll_ms.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            promotion_type_tv.setText("买赠");
                            promotion_type = "1";
                            giftAdapter.clearData();
                            // Types 1 and 3 reseed a single blank row in the current unit; type 2
                            // leaves the list empty.
                            giftAdapter.addData(new GiftBean("", "", curUnitId, curUnitName, promotion_type));
                        } else if (type == 1) {
                            ll_ms.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            promotion_type_tv.setText("秒杀");
                            promotion_type = "2";
                            giftAdapter.clearData();
                        } else if (type == 2) {
                            ll_ms.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            promotion_type_tv.setText("阶梯价");
                            promotion_type = "3";
                            giftAdapter.clearData();
                            giftAdapter.addData(new GiftBean("", "", curUnitId, curUnitName, promotion_type));
                        }
                    }
                });
            }
            break;
            case R.id.ll_create: {
                String buyFirst = "";
                String giftFirst = "";
                String buySecond = "";
                String giftSecond = "";
                String buyThird = "";
                String giftThird = "";
                String msDiscount = "";
                String msPrice = "";
                String priceThreshold = "";
                if (promotion_type.equals("1") || promotion_type.equals("3")) {
                    // 买赠或者阶梯价
                    List<GiftBean> giftList = giftAdapter.getData();
                    // Any row with an empty quantity or second value blocks submit, so no partial
                    // tier is sent.
                    boolean isIntegrity = false;
                    for (GiftBean giftBean : giftList) {
                        if (giftBean.getBuy().isEmpty() || giftBean.getGift().isEmpty()) {
                            isIntegrity = true;
                        }
                    }
                    if (isIntegrity) {
                        toast("请填写完整数据");
                        return;
                    }
                    // Sorts rows by ascending quantity, so rows of 10, 5 and 8 become 5, 8 and 10
                    // and fill the first, second and third slots in that order.
                    Collections.sort(giftList, new Comparator<GiftBean>() {
                        @Override
                        public int compare(GiftBean bean1, GiftBean bean2) {
                            return Double.compare(Double.parseDouble(bean1.getBuy()), Double.parseDouble(String.valueOf(bean2.getBuy())));
                        }
                    });
                    List<GiftBean> giftList1 = giftAdapter.getData();
                    // The local gift names are crossed here and crossed back in the
                    // setCustomerPrice call. The first sorted row's value therefore reaches the
                    // giftFirst parameter, and the second row's value reaches giftSecond. Slots
                    // beyond the row count stay "".
                    if (giftList.size() == 1) {
                        buyFirst = giftList1.get(0).getBuy();
                        giftSecond = giftList1.get(0).getGift();
                    } else if (giftList.size() == 2) {
                        buyFirst = giftList1.get(0).getBuy();
                        giftSecond = giftList1.get(0).getGift();
                        buySecond = giftList1.get(1).getBuy();
                        giftFirst = giftList1.get(1).getGift();
                    } else if (giftList.size() == 3) {
                        buyFirst = giftList1.get(0).getBuy();
                        giftSecond = giftList1.get(0).getGift();
                        buySecond = giftList1.get(1).getBuy();
                        giftFirst = giftList1.get(1).getGift();
                        buyThird = giftList1.get(2).getBuy();
                        giftThird = giftList1.get(2).getGift();
                    }
                    // Types 1 and 3 still require a standard price, because setCustomerPrice sends
                    // it before the promotion.
                    priceThreshold = et_price_threshold.getText().toString().trim();
                    if (priceThreshold.isEmpty()) {
                        toast("请输入标准价");
                        return;
                    }
                } else {
                    // Type 2 needs a flash-sale price, a discount and a standard price, all
                    // non-empty, and the flash-sale price must parse and not exceed the standard
                    // price.
                    msPrice = ms_edit.getText().toString().trim();
                    msDiscount = yh_edit.getText().toString().trim();
                    if (msPrice.isEmpty()) {
                        toast("请输入秒杀价格");
                        return;
                    }
                    if (msDiscount.isEmpty()) {
                        toast("请输入优惠金额");
                        return;
                    }
                    priceThreshold = et_price_threshold.getText().toString().trim();
                    if (priceThreshold.isEmpty()) {
                        toast("请输入标准价");
                        return;
                    }
                    double msDouble;
                    double priceDouble;
                    try {
                        msDouble = Double.parseDouble(msPrice);
                        priceDouble = Double.parseDouble(priceThreshold);
                    } catch (NumberFormatException e) {
                        toast("请输入正确的价格");
                        return;
                    }
                    // Equal prices pass: a flash-sale price of 20 against a standard price of 20
                    // is accepted, while 20.5 is rejected.
                    if (msDouble > priceDouble) {
                        toast("秒杀价不能大于标准价");
                        return;
                    }
                }
                // The edited standard price goes into the slot of the current unit, and the other
                // unit keeps its loaded value. For example, with the big unit current, a threshold
                // of 30 and a stored small price of "2.5", the request sends big=30 and small=2.5.
                if (curUnitId.equals(goodsBigUnitId)) {
                    setCustomerPrice(priceThreshold, small_standard_price, buyFirst, giftSecond, buySecond, giftFirst
                            , buyThird, giftThird, msPrice, msDiscount);
                } else {
                    setCustomerPrice(big_standard_price, priceThreshold, buyFirst, giftSecond, buySecond, giftFirst
                            , buyThird, giftThird, msPrice, msDiscount);
                }
            }
            break;
        }
    }

    /**
     * Sends the promotion settings for promotion_goods_id. For type 3 the "gift" parameters carry
     * the ladder prices.
     */
    private void setAcitivty(String buyFirst, String giftFirst, String buySecond, String giftSecond, String buyThird, String giftThird
            , String msPrice, String msDiscount) {
        Map<String, Object> map = new HashMap<>();
        map.put("promotion_goods_id", promotion_goods_id);
        map.put("goods_id", goods_id);
        map.put("promotion_type", promotion_type);
        map.put("goods_unit", curUnitId);
        map.put("goods_unit_name", curUnitName);
        // Type 1 sends only the quantity and gift fields, and type 3 only the quantity and ladder
        // fields. Type 2 blanks all of the tier fields and sends the flash-sale price and
        // discount.
        if (promotion_type.equals("1")) {
            map.put("buy_first_num", buyFirst);
            map.put("buy_second_num", buySecond);
            map.put("buy_third_num", buyThird);
            map.put("first_gift", giftFirst);
            map.put("second_gift", giftSecond);
            map.put("third_gift", giftThird);
        } else if (promotion_type.equals("2")) {
            // Empty strings are sent explicitly for every tier field, so a flash-sale submit
            // carries no quantity, gift or ladder values.
            map.put("buy_first_num", "");
            map.put("buy_second_num", "");
            map.put("buy_third_num", "");
            map.put("first_gift", "");
            map.put("second_gift", "");
            map.put("third_gift", "");
            map.put("ladder_first_price", "");
            map.put("ladder_second_price", "");
            map.put("ladder_third_price", "");
            map.put("miaosha_price", msPrice);
            map.put("discount_price", msDiscount);
        } else if (promotion_type.equals("3")) {
            map.put("buy_first_num", buyFirst);
            map.put("buy_second_num", buySecond);
            map.put("buy_third_num", buyThird);
            map.put("ladder_first_price", giftFirst);
            map.put("ladder_second_price", giftSecond);
            map.put("ladder_third_price", giftThird);
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setGoodsPromotionActivity", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                showProgress(false);
                // After a successful save, posts RefreshPage events with 7 and 5 for subscribers,
                // then closes the screen.
                EventBus.getDefault().post(new RefreshPage(7));
                EventBus.getDefault().post(new RefreshPage(5));
                finish();
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String json) {
                showProgress(false);
                toast("请求失败，请重试");
            }
        });
    }

    // 先更新商品标准价，成功后再提交活动设置
    private void setCustomerPrice(String bigStandardPrice, String smallStandardPrice, String buyFirst, String giftFirst, String buySecond, String giftSecond, String buyThird, String giftThird
            , String msPrice, String msDiscount) {
        // Shows the progress that stays on through both chained requests. It is hidden by the
        // failure callbacks here or by the callbacks in setAcitivty.
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("big_standard_price", bigStandardPrice);
        map.put("small_standard_price", smallStandardPrice);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                // The promotion is submitted only after the standard price update succeeds, and
                // the captured arguments are passed through unchanged.
                setAcitivty(buyFirst, giftFirst, buySecond, giftSecond, buyThird, giftThird
                        , msPrice, msDiscount);
            }

            @Override
            public void onError(int code, String message) {
                // On error or failure this request only hides the progress, with no toast, and the
                // promotion request is never sent.
                showProgress(false);
            }

            @Override
            public void onFail(String json) {
                showProgress(false);
            }
        });
    }
}
