/*
 * Builds a sales order from speech: a recording dialog returns spoken text, loadBdToken fetches a
 * key, and loadBDData1 sends the signed text to a parsing service that returns bill lines. Those
 * lines are filtered against the rows already present, mapped to BDSaleGoodsBean rows with a unit
 * type, priced, and appended to the adapter. Rows that still lack a price trigger a contract price
 * lookup. Every edit dialog writes into the adapter's row objects and then calls checkAllPrice,
 * which recomputes each row's line total and the three footer totals. A seek bar drives the
 * horizontal offset of the header and every row, and selectPosition carries the row index from
 * changeName to onActivityResult.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.BDKey;
import com.melsania.buy.youmaimai.model.BDSaleGoodsBean;
import com.melsania.buy.youmaimai.model.BDSaleResult;
import com.melsania.buy.youmaimai.ui.order.adapter.VoiceSaleGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.CustomerGoodsPrice;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.Base64Util;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.Md5Utils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.AudioSaleOrderDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeCmWeightDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SaleGoodsEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 语音经营订单 销售
 */
public class VoiceSaleOrderActivity extends BaseActivity {

    /**
     * Restaurant id from the extras; sent as restaurant_id in the price lookup and forwarded to
     * the product picker and confirm screens.
     */
    private String bid;
    private String bName;
    private String siteId;
    private String siteName;
    /**
     * Passed to the recording dialog and mapped in loadBDData1, where 0 sends type 1 and any other
     * value sends type 0.
     */
    private int addType;

    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.title_right_img)
    ImageView title_right_img;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sb_normal)
    SeekBar mSeekBar;

    @BindView(R.id.in_price_tv)
    TextView in_price_tv;
    @BindView(R.id.in_count_tv)
    TextView in_count_tv;
    @BindView(R.id.in_num_tv)
    TextView in_num_tv;

    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;

    /**
     * The adapter's data list is the single order list: checkAllPrice, removeData, submit and
     * onActivityResult all read it.
     */
    private VoiceSaleGoodsAdapter voiceGoodsAdapter;

    private int newCount = 0;
    /**
     * Set by changeName and read by onActivityResult to find the row that the picked product
     * should overwrite.
     */
    private int selectPosition;

    /**
     * The four extras keys must match the ones read back in initListener.
     */
    public static void start(Context mContext, String bid, String bName, String siteId, String siteName) {
        Intent intent = new Intent(mContext, VoiceSaleOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bid", bid);//餐厅id
        bundle.putString("bName", bName);//餐厅名字
        bundle.putString("siteId", siteId);//地址id
        bundle.putString("siteName", siteName);//地址名字
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @Override
    protected void initListener() {
        // Registered under this name, and removed under the same name in onDestroy.
        ActivityTaskManager.getInstance().putActivity("VoiceSaleOrderActivity", VoiceSaleOrderActivity.this);
        // Missing extras fall back to empty strings, so later string calls on these fields never
        // see null.
        bid = getStringExtras("bid", "");
        bName = getStringExtras("bName", "");
        siteId = getStringExtras("siteId", "");
        siteName = getStringExtras("siteName", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts empty; rows only arrive from parsed voice results.
        voiceGoodsAdapter = new VoiceSaleGoodsAdapter(new ArrayList<BDSaleGoodsBean>());
        recyclerView.setAdapter(voiceGoodsAdapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        voiceGoodsAdapter.setItemListener(new VoiceSaleGoodsAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                // Edits the price that matches the row's current unit: unitType 0 edits the small
                // price, any other value edits the big price.
                BDSaleGoodsBean item = voiceGoodsAdapter.getItem(position);
                int unitType = item.getUnitType();
                String price;
                if (unitType == 0) {
                    price = item.getSmallPrice();
                } else {
                    price = item.getBigPrice();
                }
                GoodsEditDialog goodsEditDialog = new GoodsEditDialog(mContext, "修改单价", "请输入单价", price, "元", 2);
                goodsEditDialog.show();
                goodsEditDialog.setOnDialogClick(new GoodsEditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String price, String name) {
                        // The entered string is stored as typed; checkAllPrice then recomputes
                        // this row's total and also refreshes the list.
                        goodsEditDialog.dismiss();
                        if (unitType == 0) {
                            item.setSmallPrice(price);
                        } else {
                            item.setBigPrice(price);
                        }
                        checkAllPrice();
                    }
                });
            }

            @Override
            public void changeName(int position) {
                // Saves the row index, then hands the row and its candidate preProducts as JSON to
                // the picker; the choice comes back through onActivityResult.
                selectPosition = position;
                BDSaleGoodsBean item = voiceGoodsAdapter.getItem(position);
                List<BDSaleResult.BilldetailsBean.PreProductsBean> preProducts = item.getPreProducts();
                MoreVoiceGoodsActivity.start(mContext, new Gson().toJson(item), new Gson().toJson(preProducts), bid);
            }

            @Override
            public void changeCount(int position) {

                BDSaleGoodsBean item = voiceGoodsAdapter.getItem(position);
                String count;
                // For ifcm "2" rows the editable quantity is the pack count, because count holds
                // the weight; other rows edit count directly.
                if (item.getIfcm().equals("2")) {
                    count = item.getPackCount();
                } else {
                    count = item.getCount();
                }
                SaleGoodsEditDialog goodsEditDialog = new SaleGoodsEditDialog(mContext, "修改数量", "请输入数量", count, item.getUnitType(), item.getBigUnitName(), item.getSmallUnitName(), item.getPackBigUnitName(), item.getPackSmallUnitName(), item.getIfcm());
                goodsEditDialog.show();
                goodsEditDialog.setOnDialogClick(new SaleGoodsEditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String count, int unitType) {
                        goodsEditDialog.dismiss();
                        // For ifcm "2" the new value is a pack count, and a weight dialog follows.
                        // Pack count, weight and unit type are written together, only in that
                        // dialog's submit callback.
                        if (item.getIfcm().equals("2")) {
                            ChangeCmWeightDialog changeCmWeightDialog = new ChangeCmWeightDialog(mContext, item.getSmallUnitName(), item.getCount(), "输入抄码商品重量");
                            changeCmWeightDialog.show();
                            changeCmWeightDialog.setDialogListener(new ChangeCmWeightDialog.DialogListener() {
                                @Override
                                public void clickSubmit(String weight) {
                                    changeCmWeightDialog.dismiss();
                                    item.setPackCount(count);
                                    item.setCount(weight);
                                    item.setUnitType(unitType);
                                    checkAllPrice();
                                }
                            });
                        } else {
                            item.setCount(count);
                            item.setUnitType(unitType);
                            checkAllPrice();
                        }
                    }
                });
            }

            @Override
            public void delItem(int position) {
                HintDialog hintDialog = new HintDialog(mContext, "确定删除该商品吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // Removes by the position captured when the row's delete was tapped, then
                        // refreshes the totals.
                        voiceGoodsAdapter.remove(position);
                        checkAllPrice();
                    }
                });

            }

            @Override
            public void changeCmWeight(int position) {
                // Replaces only the weight stored in count; the pack count and unit type stay as
                // they were.
                BDSaleGoodsBean item = voiceGoodsAdapter.getItem(position);
                ChangeCmWeightDialog changeCmWeightDialog = new ChangeCmWeightDialog(mContext, item.getSmallUnitName(), item.getCount(), "输入抄码商品重量");
                changeCmWeightDialog.show();
                changeCmWeightDialog.setDialogListener(new ChangeCmWeightDialog.DialogListener() {
                    @Override
                    public void clickSubmit(String weight) {
                        changeCmWeightDialog.dismiss();
                        item.setCount(weight);
                        checkAllPrice();
                    }
                });
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // An UNSPECIFIED measure gives the header's full natural width, not its on-screen
                // clipped width.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                //计算标题宽度
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(w, h);
                int width = goodsTitleLayout.getMeasuredWidth();//宽
                //计算seekbar宽度
                int w1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // The seek bar's width is read from its own last layout pass; this measure call is
                // on the header again.
                goodsTitleLayout.measure(w1, h1);
                int left = mSeekBar.getMeasuredWidth();//宽

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                // The margin equals progress/max × (seekbar width − header width). For example,
                // with max 100, a seek bar 600 wide and a header 1000 wide, progress 50 gives 300
                // − 500 = −200. At full progress the margin is −400, which shifts the header's
                // right end into view.
                layoutParams.leftMargin = (int) (i / (double) mSeekBar.getMax() * left - i * width / (double) mSeekBar.getMax());
                goodsTitleLayout.setLayoutParams(layoutParams);
                //让子列表的滚动条同步
                List<BaseViewHolder> mViewHolderList = voiceGoodsAdapter.getmViewHolderList();
                if (mViewHolderList != null) {
                    int size = mViewHolderList.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        View itemScrollView = mViewHolderList.get(i1).getView(R.id.hor_item_scrollview);
                        itemScrollView.scrollTo(-layoutParams.leftMargin, 0);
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

        // Consuming every touch stops the header from being dragged, so its position comes only
        // from the seek bar.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The recording dialog opens 100 ms after setup, and only if audio permission is already
        // held. Otherwise recording starts only from the rl_again or rl_right buttons.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.getInstance().hasAudioPermissions(VoiceSaleOrderActivity.this)) {
                    AudioSaleOrderDialog audioBuyOrderDialog = new AudioSaleOrderDialog(mContext, addType);
                    audioBuyOrderDialog.show();
                    audioBuyOrderDialog.setOnDialogClick(new AudioSaleOrderDialog.OnDialogClick() {
                        @Override
                        public void clickSubmit(String filePath, String explainText, int isBill) {
                            // Only the recognized text travels on to parsing; the file path is not
                            // used by loadBdToken's requests.
                            loadBdToken(filePath, explainText);
                        }
                    });
                }

            }
        }, 100);

    }

    /**
     * For ifcm "2" rows the footer count adds packCount, and the amount is the weight (count) ×
     * small price. Other rows multiply count by the small or big price, chosen by unitType, and
     * add count. Non-numeric parts make that row's amount 0. Example: a row with unitType 1, count
     * "3" and big price "12.5" gives 37.5; an ifcm "2" row with pack "2", weight "4.5" and small
     * price "10" gives 45. The footers then read 82.5元, 5件 and 2个.
     */
    private void checkAllPrice() {
        double allPrice = 0;
        double countNum = 0;

        for (BDSaleGoodsBean data : voiceGoodsAdapter.getData()) {
            if (data.getIfcm().equals("2")) {
                if (MathUtils.isNum(data.getPackCount())) {
                    countNum += Double.parseDouble(data.getPackCount());
                } else {
                    countNum += 0;
                }
                if (MathUtils.isNum(data.getCount()) && MathUtils.isNum(data.getSmallPrice())) {
                    double mul = MathUtils.mul(Double.parseDouble(data.getCount()), Double.parseDouble(data.getSmallPrice()));
                    allPrice += mul;
                    data.setAllPrice(MathUtils.DF(mul));
                } else {
                    allPrice += 0;
                    data.setAllPrice("0");
                }

            } else {
                if (data.getUnitType() == 0) {
                    if (MathUtils.isNum(data.getCount()) && MathUtils.isNum(data.getSmallPrice())) {
                        double mul = MathUtils.mul(Double.parseDouble(data.getCount()), Double.parseDouble(data.getSmallPrice()));
                        data.setAllPrice(MathUtils.DF(mul));
                        allPrice += mul;
                    } else {
                        allPrice += 0;
                        data.setAllPrice("0");
                    }
                } else {
                    if (MathUtils.isNum(data.getCount()) && MathUtils.isNum(data.getBigPrice())) {
                        double mul = MathUtils.mul(Double.parseDouble(data.getCount()), Double.parseDouble(data.getBigPrice()));
                        data.setAllPrice(MathUtils.DF(mul));
                        allPrice += mul;
                    } else {
                        data.setAllPrice("0");
                        allPrice += 0;
                    }
                }
                if (MathUtils.isNum(data.getCount())) {
                    countNum += Double.parseDouble(data.getCount());
                } else {
                    countNum += 0;
                }


            }

        }
        // The per-row allPrice values set above only reach the screen through this refresh.
        voiceGoodsAdapter.notifyDataSetChanged();
        // The price total is printed from the raw double, while the count goes through
        // StringUtils.subZeroAndDot.
        in_price_tv.setText(allPrice + "元");
        in_count_tv.setText(StringUtils.subZeroAndDot(String.valueOf(countNum)) + "件");
        in_num_tv.setText(voiceGoodsAdapter.getData().size() + "个");
    }

    /**
     * Shows progress and posts empty params. Only a response type other than "0" goes on to
     * loadBDData1, with the key used as the token.
     */
    private void loadBdToken(String filePath,String explainText) {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doNormalPost(mContext, "https://api.example/api.php/getBaiduAItoken", params, new ResultCallBack() {
            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
            }

            @Override
            public void onSuccess(int resultCode, String data) {
                BDKey bdKey = JsonDataUtil.stringToObject(data, BDKey.class);
                if (bdKey.getType().equals("0")) {
                    bdKey.getAccess_token();
                } else {
                    loadBDData1(bdKey.getKey(), explainText);
                }
            }

            @Override
            public void onFail(String errorMeg) {
                toast("加载token失败");
                showProgress(false);
            }
        });
    }

    private void loadBDData1(String token, String explainText) {
        int type = addType == 0 ? 1 : 0;
        // The signature is MD5 over the token, the Base64 text and the token again, so it changes
        // with both the text and the key.
        String signature = Md5Utils.getMD5(token + Base64Util.encodeToString(explainText) + token);
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", explainText);
        params.put("signature", signature);
        params.put("type", type);
        // The same "sid" preference is sent as sup_id in getGoodsPrice.
        params.put("useId", SpUtil.getString(mContext, "sid"));
        OkManager.getInstance().doNormalPost(this, "http://voice.example:12888/get_billrelation", params, new ResultCallBack() {
            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
            }

            @Override
            public void onSuccess(int resultCode, String data) {
                showProgress(false);
                List<BDSaleGoodsBean> bdGoodsBeans = new ArrayList<>();
                BDSaleResult bdSaleResult = JsonDataUtil.stringToObject(data, BDSaleResult.class);
                if (bdSaleResult.getStatus().equals("ok")) {
                    List<BDSaleResult.BilldetailsBean> billDetails = bdSaleResult.getBilldetails();
                    // Filters the response list in place, before conversion, so unmatched or
                    // already present products never become rows.
                    removeData(billDetails);

                    for (int i = 0; i < billDetails.size(); i++) {
                        BDSaleResult.BilldetailsBean billdetailsBean = billDetails.get(i);
                        String productName = billdetailsBean.getProductName() == null ? "" : billdetailsBean.getProductName();
                        // A null or non-numeric quantity becomes "0".
                        String count = billdetailsBean.getQuantity() == null ? "0" : StringUtils.isNumber(billdetailsBean.getQuantity()) ? billdetailsBean.getQuantity() : "0";
                        String unit = billdetailsBean.getUnit() == null ? "件" : billdetailsBean.getUnit();
                        // Strips one trailing "元", so "12.5元" becomes "12.5"; a null price becomes
                        // "" and later counts as non-numeric.
                        String price = billdetailsBean.getPrice() == null ? "" : billdetailsBean.getPrice().endsWith("元") ? billdetailsBean.getPrice().substring(0, billdetailsBean.getPrice().length() - 1) : billdetailsBean.getPrice();
                        String unitId = billdetailsBean.getUnitId() == null ? "" : billdetailsBean.getUnitId();
                        String bigUnitId = billdetailsBean.getBigUnitId() == null ? "" : billdetailsBean.getBigUnitId();
                        String guige = billdetailsBean.getGuige();

                        String smallPrice;
                        String bigPrice;
                        String packCount;
                        String count1;
                        int unitType;//0 小单位  1 大单位
                        // For ifcm "2" lines, both prices take the parsed price. The quantity's
                        // meaning depends on unitId. If it matches smallUnitId, it is a weight
                        // (count1), with unitType 1 when packBigUnitId is non-empty. If it matches
                        // packBigUnitId, it is a pack count with unitType 1. Any other id makes it
                        // a pack count with unitType 0. Example: unitId "7", smallUnitId "7" and
                        // packBigUnitId "3" give packCount "0", count1 = quantity and unitType 1.
                        if (billdetailsBean.getIsChaoMa().equals("2")) {
                            if (MathUtils.isNum(price)) {
                                bigPrice = price;
                            } else {
                                bigPrice = "";
                            }

                            if (MathUtils.isNum(price)) {
                                smallPrice = price;
                            } else {
                                smallPrice = "";
                            }
                            if (!unitId.isEmpty() && !unitId.equals("0")) {
                                if (unitId.equals(billdetailsBean.getSmallUnitId())) {
                                    packCount = "0";
                                    count1 = count;
                                    if (!billdetailsBean.getPackBigUnitId().isEmpty()) {
                                        unitType = 1;
                                    } else {
                                        unitType = 0;
                                    }
                                } else if (unitId.equals(billdetailsBean.getPackBigUnitId())) {
                                    unitType = 1;
                                    packCount = count;
                                    count1 = "0";
                                } else {
                                    packCount = count;
                                    count1 = "0";
                                    unitType = 0;
                                }

                            } else {
                                // With no usable unitId, the quantity is a weight, and unitType is
                                // 1 only when packBigUnitId is neither "0" nor empty.
                                packCount = "0";
                                if (!billdetailsBean.getPackBigUnitId().equals("0") && !billdetailsBean.getPackBigUnitId().isEmpty()) {
                                    count1 = count;
                                    unitType = 1;
                                } else {
                                    count1 = count;
                                    unitType = 0;
                                }

                            }

                        } else {
                            // For regular lines, packCount is always "0" and the quantity goes to
                            // count1. unitType is 1 when unitId equals bigUnitId, or when unitId
                            // is missing and bigUnitId is set. Example: unitId "0" and bigUnitId
                            // "5" give unitType 1.
                            if (MathUtils.isNum(price)) {
                                bigPrice = price;
                            } else {
                                bigPrice = "";
                            }

                            if (MathUtils.isNum(price)) {
                                smallPrice = price;
                            } else {
                                smallPrice = "";
                            }
                            packCount = "0";
                            if (!unitId.equals("0") && !unitId.isEmpty()) {
                                if (bigUnitId.equals(unitId)) {
                                    count1 = count;
                                    unitType = 1;
                                } else {
                                    count1 = count;
                                    unitType = 0;
                                }
                            } else {
                                if (!bigUnitId.equals("0") && !bigUnitId.isEmpty()) {
                                    count1 = count;
                                    unitType = 1;
                                } else {
                                    count1 = count;
                                    unitType = 0;
                                }

                            }


                        }

                        // Kept on the row so changeName can offer these alternatives in the
                        // picker.
                        List<BDSaleResult.BilldetailsBean.PreProductsBean> preProducts = billdetailsBean.getPreProducts();
                        bdGoodsBeans.add(new BDSaleGoodsBean(productName, count1, packCount, unit, unitId, bigPrice,
                                smallPrice, billdetailsBean.getProductId(), billdetailsBean.getProductCode(), billdetailsBean.getBigUnitId(),
                                billdetailsBean.getBigUnitName(), billdetailsBean.getSmallUnitId(), billdetailsBean.getSmallUnitName(),
                                billdetailsBean.getChangeNum(), billdetailsBean.getPackChangeNum(), billdetailsBean.getPackBigUnitId(),
                                billdetailsBean.getPackSmallUnitId(), billdetailsBean.getPackBigUnitName(), billdetailsBean.getPackSmallUnitName(),
                                billdetailsBean.getIsChaoMa(), unitType, guige, preProducts));
                    }
                    // Fills line totals on the new rows before they are shown; the footers are
                    // updated later by checkNoPriceGoods' path.
                    checkData(bdGoodsBeans);
                    voiceGoodsAdapter.addData(bdGoodsBeans);
                    Log.e("dddd", new Gson().toJson(bdGoodsBeans));
                    // Either requests missing prices or calls checkAllPrice directly. On the
                    // request path, the footers update in its success callback.
                    checkNoPriceGoods(bdGoodsBeans);
                    String unrecognizedText = bdSaleResult.getUnrecognizedText();
                    // Leftover text reopens the recording dialog in mode 1, prefilled with that
                    // text. A resubmission runs the same chain, and its rows are appended after
                    // removeData drops duplicates.
                    if (!unrecognizedText.isEmpty()) {
                        AudioSaleOrderDialog audioBuyOrderDialog = new AudioSaleOrderDialog(mContext, 1, unrecognizedText);
                        audioBuyOrderDialog.show();
                        audioBuyOrderDialog.setOnDialogClick(new AudioSaleOrderDialog.OnDialogClick() {
                            @Override
                            public void clickSubmit(String filePath, String explainText, int isBill) {
                                loadBdToken(filePath, explainText);
                            }
                        });
                        toast("存在未识别的数据，请修改后重新提交");
                    }

                } else {
                    // A status other than "ok" adds no rows and only shows the service message.
                    toast(bdSaleResult.getMessage());
                }

            }

            @Override
            public void onFail(String errorMeg) {
                showProgress(false);
            }
        });
    }

    /**
     * Drops lines whose productId is "0" and lines whose productId equals the goodsId of an
     * existing row. Example: with rows A and B and response lines A, C and "0", only C remains.
     * Repeats within one response are not removed, and removeAll removes every equal entry, so a
     * line listed twice in removeList causes no problem.
     */
    private void removeData(List<BDSaleResult.BilldetailsBean> billDetails) {
        List<BDSaleResult.BilldetailsBean> removeList = new ArrayList<>();
        List<BDSaleGoodsBean> data = voiceGoodsAdapter.getData();
        //删除没有匹配的
        for (BDSaleResult.BilldetailsBean remove : billDetails) {
            if (remove.getProductId().equals("0")) {
                removeList.add(remove);
            }
        }
        //删除重复的
        for (BDSaleGoodsBean dataBean : data) {
            for (BDSaleResult.BilldetailsBean remove : billDetails) {
                if (dataBean.getGoodsId().equals(remove.getProductId())) {
                    removeList.add(remove);
                }
            }
        }

        billDetails.removeAll(removeList);
    }

    /**
     * Collects the goodsIds whose small price is non-numeric or exactly zero; the big price is not
     * checked. Example: id 12 with price "0" and id 15 with price "" give "12;15".
     */
    private void checkNoPriceGoods(List<BDSaleGoodsBean> bdGoodsBeans) {
        StringBuilder goodsId = new StringBuilder();
        int count = 0;

        for (BDSaleGoodsBean bean : bdGoodsBeans) {
            if (MathUtils.isNum(bean.getSmallPrice())) {
                if (Double.parseDouble(bean.getSmallPrice()) == 0) {
                    goodsId.append(bean.getGoodsId());
                    goodsId.append(";");
                    count = count + 1;
                }
            } else {
                count = count + 1;
                goodsId.append(bean.getGoodsId());
                goodsId.append(";");
            }
        }
        if (count > 0) {
            // count > 0 means at least one ";" was appended, so cutting the last character always
            // removes a separator.
            getGoodsPrice(goodsId.toString().substring(0, goodsId.toString().length() - 1), bdGoodsBeans);
        } else {
            checkAllPrice();
        }

    }

    /**
     * Posts the supplier id, restaurant id and the ";"-joined ids. On success, every bean in the
     * passed list with a matching goods_id gets both contract prices, and all totals are then
     * recomputed.
     */
    private void getGoodsPrice(String goodsId, List<BDSaleGoodsBean> bdGoodsBeans) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", SpUtil.getString(mContext, "sid"));
        params.put("restaurant_id", bid);
        params.put("goods_id", goodsId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getGoodsPriceContract", params, new ResultCallBack() {
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(int resultCode, String data) {
                List<CustomerGoodsPrice> customerGoodsPrices = JsonDataUtil.stringToList(data, CustomerGoodsPrice.class);
                for (BDSaleGoodsBean bdBuyGoodsBean : bdGoodsBeans) {
                    for (CustomerGoodsPrice customerGoodsPrice : customerGoodsPrices) {
                        if (bdBuyGoodsBean.getGoodsId().equals(customerGoodsPrice.getGoods_id())) {
                            bdBuyGoodsBean.setBigPrice(customerGoodsPrice.getBig_price());
                            bdBuyGoodsBean.setSmallPrice(customerGoodsPrice.getSmall_price());
                        }
                    }
                }
                Log.e("new", new Gson().toJson(bdGoodsBeans));
                List<BDSaleGoodsBean> data1 = voiceGoodsAdapter.getData();
                Log.e("new2", new Gson().toJson(data1));
                checkAllPrice();

            }

            @Override
            public void onFail(String errorMeg) {

            }
        });

    }

    /**
     * Applies the same per-row amount rules as checkAllPrice, but only sets each row's allPrice;
     * it leaves the footers and the list refresh to later calls.
     */
    private void checkData(List<BDSaleGoodsBean> bdGoodsBeans) {
        for (BDSaleGoodsBean data : bdGoodsBeans) {
            if (data.getIfcm().equals("2")) {
                if (MathUtils.isNum(data.getCount()) && MathUtils.isNum(data.getSmallPrice())) {
                    double mul = MathUtils.mul(Double.parseDouble(data.getCount()), Double.parseDouble(data.getSmallPrice()));
                    data.setAllPrice(MathUtils.DF(mul));
                } else {
                    data.setAllPrice("0");
                }
            } else {
                if (data.getUnitType() == 0) {
                    if (MathUtils.isNum(data.getCount()) && MathUtils.isNum(data.getSmallPrice())) {
                        double mul = MathUtils.mul(Double.parseDouble(data.getCount()), Double.parseDouble(data.getSmallPrice()));
                        data.setAllPrice(MathUtils.DF(mul));
                    } else {
                        data.setAllPrice("0");
                    }
                } else {
                    if (MathUtils.isNum(data.getCount()) && MathUtils.isNum(data.getBigPrice())) {
                        double mul = MathUtils.mul(Double.parseDouble(data.getCount()), Double.parseDouble(data.getBigPrice()));
                        data.setAllPrice(MathUtils.DF(mul));
                    } else {
                        data.setAllPrice("0");
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_voice_sale_order;
    }

    /**
     * rl_again and rl_right open the recording dialog directly, without the permission check made
     * at startup.
     */
    @OnClick({R.id.title_left_img, R.id.voice_submit_btn, R.id.rl_again, R.id.rl_right})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.rl_again:
            case R.id.rl_right:
                AudioSaleOrderDialog audioBuyOrderDialog = new AudioSaleOrderDialog(mContext, addType);
                audioBuyOrderDialog.show();
                audioBuyOrderDialog.setOnDialogClick(new AudioSaleOrderDialog.OnDialogClick() {
                    @Override
                    public void clickSubmit(String filePath, String explainText, int isBill) {
                        loadBdToken(filePath, explainText);
                    }
                });

                break;
            //返回
            case R.id.title_left_img:
                finish();
                break;
            //提交
            case R.id.voice_submit_btn:
                // Submission needs at least one row, and every row's count must be non-empty and
                // not the exact string "0". For ifcm "2" rows this tests the weight, not the pack
                // count.
                List<BDSaleGoodsBean> data = voiceGoodsAdapter.getData();
                if (data.size() == 0) {
                    toast("请添加商品");
                    return;
                }
                boolean noCount = false;
                for (BDSaleGoodsBean bean : data) {
                    if (bean.getCount().equals("0") || bean.getCount().isEmpty()) {
                        noCount = true;
                    }
                }
                if (noCount) {
                    toast("有商品未设置数量");
                } else {
                    // Passes all rows as JSON, together with the restaurant and address values
                    // received at start.
                    VoiceSaleConfirmActivity.start(mContext, bid, bName, new Gson().toJson(data), siteId, siteName);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 111/222 pair marks a reply from the product picker. Product identity, unit names,
        // ids, ratios and prices are copied onto the row at selectPosition, while count and
        // packCount are kept.
        if (requestCode == 111 && resultCode == 222) {
            String goodsJson = data.getStringExtra("goodsJson");
            BDSaleGoodsBean selectBean = JsonDataUtil.stringToObject(goodsJson, BDSaleGoodsBean.class);

            BDSaleGoodsBean item = voiceGoodsAdapter.getItem(selectPosition);

            item.setBigUnitName(selectBean.getBigUnitName());
            item.setBigUnitId(selectBean.getBigUnitId());
            item.setSmallPrice(selectBean.getSmallPrice());
            item.setAllPrice(selectBean.getAllPrice());
            item.setBigPrice(selectBean.getBigPrice());
            item.setUnitType(selectBean.getUnitType());
            item.setChangeNum(selectBean.getChangeNum());
            item.setErpId(selectBean.getErpId());
            item.setGoodsId(selectBean.getGoodsId());
            item.setIfcm(selectBean.getIfcm());
            item.setName(selectBean.getName());
            item.setPackBigUnitId(selectBean.getPackBigUnitId());
            item.setPackBigUnitName(selectBean.getPackBigUnitName());
            item.setBigUnitName(selectBean.getBigUnitName());
            item.setPackChangeNum(selectBean.getPackChangeNum());
            item.setPackSmallUnitId(selectBean.getPackSmallUnitId());
            item.setPackSmallUnitName(selectBean.getPackSmallUnitName());
            item.setSmallUnitId(selectBean.getSmallUnitId());
            item.setSmallUnitName(selectBean.getSmallUnitName());
            Log.e("ssfda", new Gson().toJson(item));
            // Runs over the whole list, so a replacement product without a price triggers a lookup
            // that includes every unpriced row, and the footers refresh on either path.
            checkData(voiceGoodsAdapter.getData());
            checkNoPriceGoods(voiceGoodsAdapter.getData());


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters under the same name used in initListener.
        ActivityTaskManager.getInstance().removeActivity("VoiceSaleOrderActivity");
    }
}
