/*
 * Builds an order's goods list from spoken or typed input. A recording dialog returns text and an
 * optional audio file; the text goes to a token endpoint and then to one of two extraction
 * services, and the parsed goods become editable rows whose totals are recomputed after every
 * change. Five parallel lists keep, for each input, the cleaned text, its generate count, the
 * uploaded audio URL, the raw service reply and an edited flag. Each goods row carries the index
 * of the reply it came from. On submit, the rows and those per-input records are serialized with
 * Gson and posted over EventBus, and then the screen closes.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.BDGoodsBean;
import com.melsania.buy.youmaimai.model.BDKey;
import com.melsania.buy.youmaimai.model.BDNewResult;
import com.melsania.buy.youmaimai.model.BDResult;
import com.melsania.buy.youmaimai.model.event.SmartGoodsData;
import com.melsania.buy.youmaimai.ui.order.adapter.VoiceGoodsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsSourceData;
import com.melsania.buy.youmaimai.utils.Base64Util;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.Md5Utils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.AudioOrderDialog;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsEditDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both voice mode (addType 0) and text mode; the mode only changes the header icon, the
 * title, and which of the voice bar or text submit button is visible.
 */
public class VoiceOrderActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    @BindView(R.id.ll_voice)
    LinearLayout ll_voice;
    @BindView(R.id.ll_goods_title)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.sb_normal)
    SeekBar mSeekBar;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView scrollView;
    @BindView(R.id.in_price_tv)
    TextView in_price_tv;
    @BindView(R.id.in_count_tv)
    TextView in_count_tv;
    @BindView(R.id.in_num_tv)
    TextView in_num_tv;
    @BindView(R.id.title_right_img)
    ImageView title_right_img;

    private VoiceGoodsAdapter voiceGoodsAdapter;
    private int addType;
    private int orderType;
    /**
     * Cleaned text per confirmed input, in confirm order. Submission walks this list, so its size
     * sets how many source records are sent.
     */
    private List<String> textList = new ArrayList<>();
    /**
     * For each input, the dialog's generateNums as a string, parallel to textList and read at the
     * same index on submit.
     */
    private List<String> textChangeList = new ArrayList<>();
    /**
     * Uploaded audio URL per input, or "". An entry is appended at once for typed input, or later
     * when the credential request or upload finishes. Submission calls audioList.get(i) for every
     * textList index, so each input must end up adding exactly one entry here.
     */
    private List<String> audioList = new ArrayList<>();
    /**
     * Raw reply body of each successful extraction call. It can be shorter than textList when a
     * call fails, and submission fills those gaps with "".
     */
    private List<String> resultList = new ArrayList<>();
    /**
     * Holds "0" when a reply is stored. The entry is set to "1" once the user opens an edit dialog
     * for a row whose result index points here.
     */
    private List<String> resultChangeList = new ArrayList<>();
    /**
     * Stamped on every row built from a reply and incremented only when rows were produced. The
     * edit callbacks use it to pick the resultChangeList entry to flag.
     */
    private int resultArrayIndex = 0;
    private int newCount = 0;

    /**
     * Hands the layout resource to the base class, which inflates it and binds the views above.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_voice_order;
    }

    @Override
    protected void initData() {

    }

    /**
     * Launches this screen with the mode and order type as extras; initListener reads both keys
     * back with a default of 0.
     */
    public static void start(Context context, int addType, int orderType) {

        Intent intent = new Intent(context, VoiceOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("addType", addType);
        bundle.putInt("orderType", orderType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // A missing extra falls back to 0, which selects voice mode.
        addType = getIntExtras("addType", 0);
        orderType = getIntExtras("orderType", 0);

        if (addType == 0) {
            title_right_img.setImageResource(R.mipmap.order_type_voice_blue);
            title_center_text.setText("语音报单");
            ll_voice.setVisibility(View.VISIBLE);
            submit_btn.setVisibility(View.GONE);
        } else {
            title_right_img.setImageResource(R.mipmap.order_type_text_blue);
            title_center_text.setText("文本报单");
            ll_voice.setVisibility(View.GONE);
            submit_btn.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        voiceGoodsAdapter = new VoiceGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(voiceGoodsAdapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        voiceGoodsAdapter.setItemListener(new VoiceGoodsAdapter.ItemListener() {
            @Override
            public void changePrice(int pos) {

                // Flags the source reply as edited as soon as the dialog opens, before anything is
                // confirmed. The confirmed value replaces the price, and checkAllPrice refreshes
                // the row total and the footer.
                BDGoodsBean goodsBean = voiceGoodsAdapter.getItem(pos);
                int arrIndex = goodsBean.getResultArrIndex();
                resultChangeList.set(arrIndex, "1");
                GoodsEditDialog goodsEditDialog = new GoodsEditDialog(mContext, "修改数量", "请输入数量", goodsBean.getPrice(), "元", 2);
                goodsEditDialog.show();
                goodsEditDialog.setOnDialogClick((count, unitName) -> {
                    goodsEditDialog.dismiss();
                    goodsBean.setPrice(count);
                    checkAllPrice();
                });
            }

            @Override
            public void changeName(int pos) {
                BDGoodsBean goodsBean = voiceGoodsAdapter.getItem(pos);
                int arrIndex = goodsBean.getResultArrIndex();
                resultChangeList.set(arrIndex, "1");
                EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "修改商品名称", "输入商品名称", goodsBean.getName());
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(result -> {
                    editInfoDialog.dismiss();
                    goodsBean.setName(result);
                    voiceGoodsAdapter.notifyDataSetChanged();
                    checkAllPrice();
                });
            }

            @Override
            public void changeCount(int pos) {
                BDGoodsBean goodsBean = voiceGoodsAdapter.getItem(pos);
                int arrIndex = goodsBean.getResultArrIndex();
                resultChangeList.set(arrIndex, "1");
                // Dialog mode 1 edits quantity and unit together, and both come back in the
                // callback.
                GoodsEditDialog goodsEditDialog = new GoodsEditDialog(mContext, "修改数量", "请输入数量", goodsBean.getCount(), goodsBean.getUnitName(), 1);
                goodsEditDialog.show();
                goodsEditDialog.setOnDialogClick((count, unitName) -> {
                    goodsEditDialog.dismiss();
                    goodsBean.setCount(count);
                    goodsBean.setUnitName(unitName);
                    checkAllPrice();
                });
            }

            @Override
            public void delItem(int pos) {
                HintDialog hintDialog = new HintDialog(mContext, "确定删除该商品吗?", "", "取消", "确定");
                hintDialog.show();
                // The row is removed only on confirm, at the adapter position captured when delete
                // was tapped; the totals are then recomputed without it.
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    voiceGoodsAdapter.remove(pos);
                    checkAllPrice();
                });
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //限制左右移动的距离
                final int WRAP_CONTENT = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(WRAP_CONTENT, WRAP_CONTENT);
                int mTVWidth = goodsTitleLayout.getMeasuredWidth();

                final int WRAP_CONTENTbar = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                goodsTitleLayout.measure(WRAP_CONTENTbar, WRAP_CONTENTbar);
                // Only the header is measured here, so the seek bar width is whatever its last
                // layout pass produced.
                int mSbonMeasuredWidth = mSeekBar.getMeasuredWidth();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) goodsTitleLayout.getLayoutParams();
                // Margin = progress/max × (seekBarWidth − headerWidth). With max 100, progress 50,
                // a 600 px bar and a 200 px header: 0.5×600 − 50×200/100 = 300 − 100 = 200. At
                // progress 0 the margin is 0; at max it is bar width minus header width.
                params.leftMargin = (int) (((progress * 1.0) / mSeekBar.getMax()) * mSbonMeasuredWidth - ((progress * 1.0) * mTVWidth) / mSeekBar.getMax());
                goodsTitleLayout.setLayoutParams(params);
                // Applies the same offset to every row view holder the adapter has recorded, so
                // the row columns track the header.
                List<BaseViewHolder> viewHolderList = voiceGoodsAdapter.getmViewHolderList();
                if (viewHolderList != null && viewHolderList.size() > 0) {
                    for (int i = 0, size = viewHolderList.size(); i < size; i++) {
                        CustomHorizontalScrollView hor = viewHolderList.get(i).getView(R.id.hor_item_scrollview);
                        hor.scrollTo(-params.leftMargin, 0);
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
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so the header scroll view cannot be dragged
                // by finger.
                return true;
            }
        });
        // Opens the input dialog automatically 100 ms after setup, but only when audio permission
        // is held; otherwise the user must tap the re-record controls.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppUtils.getInstance().hasAudioPermissions(VoiceOrderActivity.this)) {
                    AudioOrderDialog audioOrderDialog = new AudioOrderDialog(mContext, addType);
                    audioOrderDialog.show();
                    audioOrderDialog.setOnDialogClick((result, audioPath, generateNums) -> {
                        // Stores the text with Chinese punctuation stripped, while the unstripped
                        // result is what gets sent for recognition.
                        textList.add(removeChinesePunctuation(result));
                        textChangeList.add(generateNums + "");
                        // A non-empty path clears this app's notifications and starts the upload,
                        // whose callbacks append to audioList later. Typed input appends ""
                        // immediately.
                        if (!audioPath.isEmpty()) {
                            NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            nMgr.cancelAll();
                            getUploadInfo(audioPath);
                        } else {
                            audioList.add("");
                        }
                        loadBdToken(result, audioPath);
                    });
                }
            }
        }, 100);
    }

    /**
     * Recomputes each row's total as count × price, then the footer sums. For example, rows (count
     * 2, price 3.5) and (count "abc", price 10) give totals 7 and "0", a footer price of 7.0元, a
     * count of 2件 and 2个.
     */
    private void checkAllPrice() {
        double allPrice = 0;
        double allCount = 0;
        for (BDGoodsBean bean : voiceGoodsAdapter.getData()) {
            if (MathUtils.isNum(bean.getCount()) && MathUtils.isNum(bean.getPrice())) {
                double price = MathUtils.mul(Double.parseDouble(bean.getCount()), Double.parseDouble(bean.getPrice()));
                bean.setAllPrice(MathUtils.DF(price));
                allPrice += price;
            } else {
                bean.setAllPrice("0");
                allPrice += 0.0;
            }
            if (MathUtils.isNum(bean.getCount())) {
                allCount += Double.parseDouble(bean.getCount());
            } else {
                allCount += 0.0;
            }
        }
        voiceGoodsAdapter.notifyDataSetChanged();
        // The price sum is printed as a raw double string, such as 7.0元.
        in_price_tv.setText(allPrice + "元");
        in_count_tv.setText(StringUtils.subZeroAndDot(String.valueOf(allCount)) + "件");
        in_num_tv.setText(voiceGoodsAdapter.getData().size() + "个");
    }

    /**
     * Shows progress, which stays up until the extraction reply arrives; onError hides it silently
     * and onFail also toasts. A reply type of "0" selects the access-token service, and any other
     * type selects the signed service with the returned key.
     */
    private void loadBdToken(String content, String audioPath) {
        showProgress(true);
        HashMap<String, Object> requestParam = new HashMap<>();
        OkManager.getInstance().doNormalPost(mContext, "https://shop.example/api.php/getBaiduAItoken", requestParam, new ResultCallBack() {
            @Override
            public void onSuccess(int requestType, String result) {
                BDKey bdKey = JsonDataUtil.stringToObject(result, BDKey.class);
                if (bdKey.getType().equals("0")) {
                    String access_token = bdKey.getAccess_token();
                    loadBDData(access_token, content);
                } else {
                    loadBDData1(bdKey.getKey(), content);
                }
            }

            @Override
            public void onError(int requestType, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String exception) {
                toast("加载token失败");
                showProgress(false);
            }
        });
    }

    /**
     * Posts the text to the entity-extraction service and turns the tagged entities in its reply
     * into goods rows.
     */
    private void loadBDData(String access_token, String content) {
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("text", content);
        OkManager.getInstance().doNormalPost(VoiceOrderActivity.this, "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/entity_relationship_xtr/billdetail?access_token=" + access_token,
                requestParam, new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestType, String result) {

                        Log.e("dfa", result);
                        showProgress(false);
                        // The reply and its "0" flag are stored before parsing, so a reply with no
                        // entities is still kept for submission.
                        resultList.add(result);
                        resultChangeList.add("0");
                        List<List<BDResult.EntitiesBean>> entitiesBeanLists = new ArrayList<>();
                        BDResult bdResult = JsonDataUtil.stringToObject(result, BDResult.class);
                        List<BDResult.EntitiesBean> entities = bdResult.getEntities();
                        int lastIndex = 0;
                        if (entities.size() > 0) {
                            // split the entities into one group per goods name
                            for (int i = 0; i < entities.size(); i++) {
                                if (entities.get(i).getTag().equals("商品名称")) {
                                    if (i != 0) {
                                        List<BDResult.EntitiesBean> subEntity = entities.subList(lastIndex, i);
                                        entitiesBeanLists.add(subEntity);
                                        Gson gson = new Gson();
                                        String json = gson.toJson(subEntity);
                                        lastIndex = i;
                                    }
                                }
                            }
                            // When no goods-name entity appears after index 0, the whole list
                            // forms a single group.
                            if (entitiesBeanLists.size() == 0) {
                                entitiesBeanLists.add(entities);
                            } else {
                                entitiesBeanLists.add(entities.subList(lastIndex, entities.size()));
                            }
                            List<BDGoodsBean> bdGoodsBeanList = new ArrayList<>();
                            if (entitiesBeanLists.size() > 0) {
                                for (List<BDResult.EntitiesBean> entitiesList : entitiesBeanLists
                                ) {
                                    String goodsName = "";
                                    String count = "";
                                    String unit = "";
                                    String price = "";
                                    // Spans with the same tag in one group are concatenated. The
                                    // tags are goods name, quantity, unit of measure and unit
                                    // price; two quantity spans "1" and "2" give "12", which is
                                    // numeric and kept.
                                    for (BDResult.EntitiesBean entitiesBean : entitiesList
                                    ) {
                                        if (entitiesBean.getTag().equals("商品名称")) {
                                            goodsName += entitiesBean.getSpan();
                                        }
                                        if (entitiesBean.getTag().equals("数量")) {
                                            count += entitiesBean.getSpan();
                                        }
                                        if (entitiesBean.getTag().equals("计量单位")) {
                                            unit += entitiesBean.getSpan();
                                        }
                                        if (entitiesBean.getTag().equals("单价")) {
                                            price += entitiesBean.getSpan();
                                        }
                                    }

                                    BDGoodsBean goodsBean = new BDGoodsBean(goodsName, count, unit, price, resultArrayIndex);
                                    bdGoodsBeanList.add(goodsBean);

                                }
                            }
                            // Normalizes the new rows, appends them, advances the result index and
                            // refreshes all totals.
                            checkData(bdGoodsBeanList);
                            voiceGoodsAdapter.addData(bdGoodsBeanList);
                            resultArrayIndex++;
                            checkAllPrice();
                        } else {
                            // Nothing is added and resultArrayIndex is left unchanged, though the
                            // reply itself stays stored.
                            toast("暂未识别");

                        }
                    }

                    @Override
                    public void onError(int requestType, String errorMsg) {
                        showProgress(false);
                    }

                    @Override
                    public void onFail(String exception) {
                        showProgress(false);
                    }
                });
    }


    private void loadBDData1(String key, String content) {
        // Sends type 1 for voice mode and 0 for text mode.
        int flag = this.addType == 0 ? 1 : 0;
        String encodeStr = Base64Util.encodeToString(content);
        // The signature is the MD5 of key + Base64(text) + key, computed over the same text that
        // is sent.
        String md5 = Md5Utils.getMD5(key + encodeStr + key);
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("text", content);
        requestParam.put("signature", md5);
        requestParam.put("type", flag);
        OkManager.getInstance().doNormalPost(VoiceOrderActivity.this, "http://relation.example:12888/get_relation",
                requestParam, new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestType, String result) {
                        showProgress(false);
                        resultList.add(result);
                        resultChangeList.add("0");
                        List<BDGoodsBean> bdGoodsBeanList = new ArrayList<>();
                        BDNewResult bdResult = JsonDataUtil.stringToObject(result, BDNewResult.class);
                        // Rows are built only when status is "ok"; otherwise the service message
                        // is toasted, while the reply stays stored with its "0" flag.
                        if (bdResult.getStatus().equals("ok")) {
                            List<BDNewResult.BilldetailsBean> billdetails = bdResult.getBilldetails();
                            for (int i = 0; i < billdetails.size(); i++) {
                                BDNewResult.BilldetailsBean billdetailsBean = billdetails.get(i);
                                // Null fields default to name "", quantity "0", unit 件 and price
                                // "0", so checkData never sees null.
                                String goodsName = billdetailsBean.getProductName() == null ? "" : billdetailsBean.getProductName();
                                String count = billdetailsBean.getQuantity() == null ? "0" : billdetailsBean.getQuantity();
                                String unit = billdetailsBean.getUnit() == null ? "件" : billdetailsBean.getUnit();
                                String price = billdetailsBean.getPrice() == null ? "0" : billdetailsBean.getPrice();
                                BDGoodsBean goodsBean = new BDGoodsBean(goodsName, count, unit, price, resultArrayIndex);
                                bdGoodsBeanList.add(goodsBean);

                            }
                            checkData(bdGoodsBeanList);
                            voiceGoodsAdapter.addData(bdGoodsBeanList);
                            resultArrayIndex++;
                            checkAllPrice();
                            String unrecognizedText = bdResult.getUnrecognizedText();
                            // Leftover text reopens the dialog in mode 1, prefilled with it. Its
                            // confirm runs the same pipeline as a new input and adds a new entry
                            // to each per-input list.
                            if (!unrecognizedText.isEmpty()) {
                                AudioOrderDialog audioOrderDialog = new AudioOrderDialog(mContext, 1, unrecognizedText);
                                audioOrderDialog.show();
                                audioOrderDialog.setOnDialogClick((result1, audioPath, generateNums) -> {
                                    textList.add(removeChinesePunctuation(result1));
                                    textChangeList.add(generateNums + "");
                                    if (!audioPath.isEmpty()) {
                                        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        nMgr.cancelAll();
                                        getUploadInfo(audioPath);
                                    } else {
                                        audioList.add("");
                                    }
                                    loadBdToken(result1, audioPath);
                                });
                                toast("存在未识别的数据，请修改后重新提交");
                            }

                        } else {
                            toast(bdResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(int requestType, String errorMsg) {
                        showProgress(false);
                    }

                    @Override
                    public void onFail(String exception) {
                        showProgress(false);
                    }
                });
    }

    /**
     * Normalizes rows in place before they reach the adapter. Units default to 件, and non-numeric
     * quantity or price becomes "0". The row total is then count × price, formatted by
     * MathUtils.DF.
     */
    private void checkData(List<BDGoodsBean> bdGoodsBeanList) {
        for (BDGoodsBean bean : bdGoodsBeanList) {
            if (bean.getUnitName().isEmpty()) {
                bean.setUnitName("件");
            }
            if (bean.getCount().isEmpty()) {
                bean.setCount("0");
            } else {
                if (MathUtils.isNum(bean.getCount())) {
                    bean.setCount(bean.getCount());
                } else {
                    bean.setCount("0");
                }
            }
            if (bean.getPrice().isEmpty()) {
                bean.setPrice("0");
            } else {
                // A trailing 元 is stripped before the numeric check: "12元" becomes "12", while
                // "abc元" becomes "0".
                if (bean.getPrice().endsWith("元")) {
                    String price = bean.getPrice().substring(0, bean.getPrice().length() - 1);
                    if (MathUtils.isNum(price)) {
                        bean.setPrice(price);
                    } else {
                        bean.setPrice("0");
                    }
                } else if (!MathUtils.isNum(bean.getPrice())) {
                    bean.setPrice("0");
                }
            }
            if (MathUtils.isNum(bean.getCount()) && MathUtils.isNum(bean.getPrice())) {
                double price = MathUtils.mul(Double.parseDouble(bean.getCount()), Double.parseDouble(bean.getPrice()));
                String allPrice = MathUtils.DF(price);
                bean.setAllPrice(allPrice);
            } else {
                bean.setAllPrice("0");
            }

        }


    }

    @OnClick({R.id.title_left_img, R.id.rl_again, R.id.submit_btn, R.id.voice_submit_btn, R.id.rl_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            // Both controls open a fresh input dialog, wired exactly like the automatic one.
            case R.id.rl_again:
            case R.id.rl_right:
                AudioOrderDialog audioOrderDialog = new AudioOrderDialog(mContext, addType);
                audioOrderDialog.show();
                audioOrderDialog.setOnDialogClick((result, audioPath, generateNums) -> {
                    textList.add(removeChinesePunctuation(result));
                    textChangeList.add(generateNums + "");
                    if (!audioPath.isEmpty()) {
                        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        getUploadInfo(audioPath);
                    } else {
                        audioList.add("");
                    }
                    loadBdToken(result, audioPath);
                });
                break;
            case R.id.submit_btn:
            case R.id.voice_submit_btn:
                // Submission needs at least one goods row; otherwise it only toasts.
                if (voiceGoodsAdapter.getData().size() == 0) {
                    toast("请添加商品");
                    return;
                } else {
                    // The preference defaults to true, so the hint dialog shows until a stored
                    // false says otherwise.
                    if (SpUtil.getBoolean(mContext, "is_show_smart_goods", true)) {
                        HintNoShowDialog hintDialog = new HintNoShowDialog(mContext, "你提交商品仅是\u2f42本信息，不会添加到商品库中。", "", "以后不再显示", "知道了");
                        hintDialog.show();
                        hintDialog.setOnDialogClick((checked) -> {
                            hintDialog.dismiss();
                            // Saves the dialog's checkbox value under the same key read above,
                            // which decides whether the hint appears next time.
                            SpUtil.putBoolean(mContext, "is_show_smart_goods", checked);
                            List<GoodsSourceData> sourceDataList = new ArrayList<>();
                            // Builds one source record per textList index. resultList and
                            // resultChangeList may be shorter and fall back to "" and "0", while
                            // audioList and textChangeList are read directly at i.
                            for (int i = 0; i < textList.size(); i++) {
                                GoodsSourceData sourceData = new GoodsSourceData(audioList.get(i), textList.get(i), i < resultList.size() ? resultList.get(i) : "",
                                        textChangeList.get(i), i < resultChangeList.size() ? resultChangeList.get(i) : "0");
                                sourceDataList.add(sourceData);
                            }
                            // Posts the goods rows and source records as JSON along with
                            // orderType, then closes; both branches send the same event.
                            EventBus.getDefault().post(new SmartGoodsData(orderType, new Gson().toJson(voiceGoodsAdapter.getData()), new Gson().toJson(sourceDataList)));
                            finish();
                        });
                    } else {
                        List<GoodsSourceData> sourceDataList = new ArrayList<>();
                        for (int i = 0; i < textList.size(); i++) {
                            GoodsSourceData sourceData = new GoodsSourceData(audioList.get(i), textList.get(i), i < resultList.size() ? resultList.get(i) : "",
                                    textChangeList.get(i), i < resultChangeList.size() ? resultChangeList.get(i) : "0");
                            sourceDataList.add(sourceData);
                        }
                        EventBus.getDefault().post(new SmartGoodsData(orderType, new Gson().toJson(voiceGoodsAdapter.getData()), new Gson().toJson(sourceDataList)));
                        finish();
                    }

                }

                break;
            default:
                break;
        }
    }

    /**
     * Requests temporary upload credentials and then uploads the file. On error or failure, "" is
     * appended so the input still gets its one audioList entry, and progress is hidden.
     */
    private void getUploadInfo(String path) {
        HashMap<String, Object> requestParam = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", requestParam, new ResultCallBack() {
            @Override
            public void onSuccess(int requestType, String result) {
                AliUploadBean bean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(path, bean);
            }

            @Override
            public void onError(int requestType, String errorMsg) {
                showProgress(false);
                audioList.add("");
            }

            @Override
            public void onFail(String exception) {
                showProgress(false);
                audioList.add("");
            }
        });
    }

    private void uploadImg(String path, AliUploadBean bean) {
        // Uploads into the "audio" folder using the returned credentials, bucket and endpoint; the
        // URL or "" is appended in completion order.
        AliyunUpload.getInstance().upLoadFile(mContext, "audio", bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), path,
                new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        audioList.add(url);
                    }

                    @Override
                    public void onFail() {
                        audioList.add("");
                    }
                });
    }

    /**
     * 去除汉字标点符号
     */
    public static String removeChinesePunctuation(String text) {
        // Removes every occurrence of each listed character, so "苹果，三斤。" becomes "苹果三斤". The
        // ellipsis contributes the same character twice, which only repeats a no-op replace.
        char[] punctuations = "，。！？【】（）：；“”‘’……￥".toCharArray();
        for (char punctuation : punctuations) {
            text = text.replace(String.valueOf(punctuation), "");
        }
        return text;
    }
}
