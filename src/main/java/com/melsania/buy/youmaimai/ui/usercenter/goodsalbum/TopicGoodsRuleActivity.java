/*
 * Lets the user set a promotion rule for one goods item in a topic, priced per the goods' big or
 * small unit. The rule is one of three kinds: buy tiers with gifts, a single ms price with a yh
 * amount, or buy tiers with ladder prices. initListener reads the launch extras written by start
 * and wires the tier list and the ms price watcher. initData then loads either the saved rule
 * followed by the goods' standard prices (edit mode) or only the standard prices (new mode), and
 * those responses fill the shared unit and price fields. Saving checks the form and posts the
 * standard prices first; only if that succeeds does it post the rule as an add or an update, then
 * send refresh events and close.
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
import com.melsania.buy.youmaimai.db.dao.LocGoodsManager;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GiftAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GiftBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.StandardPriceBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicInfoBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ActivityTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound through BindView. The fields below hold the form state that the load callbacks,
 * the row listener and the save chain all read and write.
 */
public class TopicGoodsRuleActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.promotion_type_tv)
    TextView promotion_type_tv;
    @BindView(R.id.ll_ms)
    LinearLayout ll_ms;
    @BindView(R.id.ms_edit)
    EditText ms_edit;
    @BindView(R.id.yh_edit)
    EditText yh_edit;
    @BindView(R.id.et_price_threshold)
    EditText et_price_threshold;
    @BindView(R.id.tv_price_threshold_unit)
    TextView tv_price_threshold_unit;
    @BindView(R.id.yh_unit_tv)
    TextView yh_unit_tv;
    @BindView(R.id.ms_unit_tv)
    TextView ms_unit_tv;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_erp)
    TextView tv_erp;
    @BindView(R.id.tv_spec)
    TextView tv_spec;


    /**
     * Promotion kind as a string code. "1" shows the row list with gifts, "2" shows the ms/yh
     * price block, and "3" shows the row list with ladder prices. It is replaced from the launch
     * extras in initListener and from the type dialog.
     */
    private String promotion_type = "1";
    private String goods_id;
    private String topicId = "";
    private String topic_goods_id;

    /**
     * 1 means editing a saved rule identified by topic_goods_id; 0 means adding goods_id to
     * topicId. This flag picks both the initial load path in initData and the save request in
     * setAcitivty.
     */
    private int isEdit = 0;

    /**
     * Unit ids and names of the goods, set only by the standard price responses. clickUnit toggles
     * between the two and does nothing while either name is empty.
     */
    private String goodsBigUnitId;
    private String goodsBigUnitName;
    private String goodsSmallUnitId;
    private String goodsSmallUnitName;

    /**
     * Unit applied to every row, to the three price unit labels and to the saved rule. New rows
     * copy it.
     */
    private String curUnitId;
    private String curUnitName;

    /**
     * Standard prices as last loaded. The price for the current unit refills the threshold field
     * on a unit toggle, and the other unit's price is resent unchanged when saving.
     */
    private String big_standard_price = "";
    private String small_standard_price = "";

    private GiftAdapter giftAdapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_topic_goods_rule;
    }

    @Override
    protected void initListener() {
        // Keys must match those written by start. A missing promotion_type becomes "", which
        // matches none of the branches below, so neither block's visibility is changed here.
        goods_id = getStringExtras("goods_id", "");
        topicId = getStringExtras("topicId", "");
        topic_goods_id = getStringExtras("topic_goods_id", "");
        promotion_type = getStringExtras("promotion_type", "");
        isEdit = getIntExtras("is_edit", 0);

        // Sets the type label and which block is shown: the ms/yh block for "2", the row list for
        // "1" and "3".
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
        // The list starts empty; rows are added once the data loaded by initData arrives.
        giftAdapter = new GiftAdapter(new ArrayList<>());
        recyclerView.setAdapter(giftAdapter);

        giftAdapter.setItemListener(new GiftAdapter.ItemListener() {
            @Override
            public void clickAdd(int position) {
                // Position 0 acts as the add control and any other position removes its own row.
                // The cap of three matches the three first/second/third slots sent when saving;
                // for example, with rows at 0..2 a fourth add only shows the toast.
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
                GiftBean giftBean = giftAdapter.getItem(position);
                // Goods with only one named unit have nothing to toggle to.
                if (goodsBigUnitName.isEmpty() || goodsSmallUnitName.isEmpty()) {
                    return;
                }
                // The tapped row's unit decides the direction: big becomes small, and anything
                // else becomes big. All rows then take the same unit, because the rule is saved
                // with a single goods_unit.
                if (giftBean.getUnitId().equals(goodsBigUnitId)) {
                    curUnitId = goodsSmallUnitId;
                    curUnitName = goodsSmallUnitName;
                } else {
                    curUnitId = goodsBigUnitId;
                    curUnitName = goodsBigUnitName;
                }
                for (GiftBean data : giftAdapter.getData()) {
                    data.setUnitId(curUnitId);
                    data.setUnitName(curUnitName);
                }
                giftAdapter.notifyDataSetChanged();
                // The threshold and the three unit labels follow the newly selected unit.
                String price = curUnitId.equals(goodsBigUnitId) ? big_standard_price : small_standard_price;
                // Empty, "-1", "0" and "0.00" are all treated as no standard price, so the field
                // is cleared for manual entry. Both load responses use the same test.
                if (price.isEmpty() || price.equals("-1") || price.equals("0") || price.equals("0.00")) {
                    et_price_threshold.setText("");
                } else {
                    et_price_threshold.setText(StringUtils.subZeroAndDot(price));
                }
                yh_unit_tv.setText("元/" + curUnitName);
                ms_unit_tv.setText("元/" + curUnitName);
                tv_price_threshold_unit.setText("元/" + curUnitName);
            }
        });

        //为编辑框添加TextWatcher
        ms_edit.addTextChangedListener(new TextWatcher() {
            //在编辑框内容发生变化前调用
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //在编辑框内容变化时调用
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
//                在输入之后，进行校验更新
                String threshold = et_price_threshold.getText().toString().trim();
                // Runs only when both the threshold and the ms price are filled. The result of
                // MathUtils.sub on the threshold and the ms price, passed through subZeroAndDot,
                // goes into yh_edit; for example, threshold 100 and ms 80 fill yh from 20.0. Input
                // such as "." fails to parse and leaves both fields as they are.
                if (!threshold.isEmpty() && !s.toString().isEmpty()) {
                    double sub;
                    try {
                        sub = MathUtils.sub(Double.parseDouble(threshold), Double.parseDouble(s.toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // A negative result clamps the ms price to the threshold and yh to "0"; for
                    // example, threshold 100 and ms 120 reset ms to 100. That setText re-enters
                    // this watcher with equal values, which gives 0 and stops the recursion, and
                    // setSelection puts the cursor back at the end.
                    if (sub < 0) {
                        ms_edit.setText(StringUtils.subZeroAndDot(threshold));
                        ms_edit.setSelection(ms_edit.getText().toString().length());
                        yh_edit.setText("0");
                    } else {
                        yh_edit.setText(StringUtils.subZeroAndDot(sub + ""));
                    }
                }

            }

            //监听编辑框内容完全改变
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // Both paths show progress. Edit mode hides it only after the second, chained request
        // answers.
        if (isEdit == 1) {
            showProgress(true);
            getPromotionInfo();
        } else {
            showProgress(true);
            getGoodsPrice();
        }
    }

    /**
     * 获取促销信息
     */
    private void getPromotionInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("topic_goods_id", topic_goods_id);
        // Requests the saved rule by topic_goods_id.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getTopicGoodsInfoById",
                map, new ResultCallBack() {

                    @Override
                    public void onSuccess(int code, String desc) {
                        // The header set here is overwritten later by the goods data in
                        // getGoodsStandPrice.
                        TopicInfoBean topicInfoBean = JsonDataUtil.stringToObject(desc, TopicInfoBean.class);
                        tv_name.setText(topicInfoBean.getName());
                        tv_erp.setText("货号:" + topicInfoBean.getErp_id());
                        tv_spec.setText("规格:" + topicInfoBean.getSpec());
                        GlideUtils.loadRoundGoods(mContext, topicInfoBean.getGoods_img(), iv_head, 4);

                        // yh is set before ms while the threshold is still empty. The ms watcher
                        // therefore skips its work and leaves the saved yh value as loaded.
                        yh_edit.setText(StringUtils.subZeroAndDot(topicInfoBean.getDiscount_price()));
                        ms_edit.setText(StringUtils.subZeroAndDot(topicInfoBean.getMiaosha_price()));
                        // Chains the standard price request, which needs this saved rule for its
                        // unit and rows. Progress stays on until that request finishes.
                        getGoodsStandPrice(topicInfoBean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Any load failure closes the screen, since the form can't be filled.
                        showProgress(false);
                        toast(desc);
                        finish();
                    }

                    @Override
                    public void onFail(String error) {
                        showProgress(false);
                        toast(error);
                        finish();
                    }
                });
    }

    /**
     * Second step of edit mode. It loads the goods' units and standard prices, then restores the
     * saved unit, threshold and rows from topicInfoBean.
     */
    private void getGoodsStandPrice(TopicInfoBean topicInfoBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGoodsStandardPriceInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String desc) {
                showProgress(false);
                StandardPriceBean standardPriceBean = JsonDataUtil.stringToObject(desc, StandardPriceBean.class);
                StandardPriceBean.DataBean dataBean = standardPriceBean.getData();
                String big_standard_price = dataBean.getBig_standard_price();
                String small_standard_price = dataBean.getSmall_standard_price();
                String big_unit = dataBean.getBig_unit_name();
                String small_unit = dataBean.getSmall_unit_name();

                String big_unit_id = dataBean.getBig_unit();
                String small_unit_id = dataBean.getSmall_unit();

                // The locals shadow the fields, hence the qualified assignments. clickUnit and
                // saving read these fields later.
                TopicGoodsRuleActivity.this.big_standard_price = big_standard_price;
                TopicGoodsRuleActivity.this.small_standard_price = small_standard_price;
                goodsBigUnitId = big_unit_id;
                goodsSmallUnitId = small_unit_id;
                goodsBigUnitName = big_unit;
                goodsSmallUnitName = small_unit;

                // The saved rule's unit becomes current. The threshold shows the big unit's
                // standard price when that unit id matches, and the small unit's price otherwise.
                curUnitId = topicInfoBean.getGoods_unit();
                curUnitName = topicInfoBean.getGoods_unit_name();
                if (topicInfoBean.getGoods_unit().equals(big_unit_id)) {
                    if (big_standard_price.isEmpty() || big_standard_price.equals("-1") || big_standard_price.equals("0")
                            || big_standard_price.equals("0.00")) {
                        et_price_threshold.setText("");
                    } else {
                        et_price_threshold.setText(StringUtils.subZeroAndDot(big_standard_price));
                    }
                } else {
                    if (small_standard_price.isEmpty() || small_standard_price.equals("-1") || small_standard_price.equals("0")
                            || small_standard_price.equals("0.00")) {
                        et_price_threshold.setText("");
                    } else {
                        et_price_threshold.setText(StringUtils.subZeroAndDot(small_standard_price));
                    }
                }

                yh_unit_tv.setText("元/" + curUnitName);
                ms_unit_tv.setText("元/" + curUnitName);
                tv_price_threshold_unit.setText("元/" + curUnitName);

                // Rebuilds up to three rows from the saved tiers, skipping any tier whose buy
                // count is empty or "0"; for example, counts "5", "10", "0" give two rows. The
                // second GiftBean value is the gift for type "1" and the ladder price for type
                // "3". Type "2" gets no rows.
                if (promotion_type.equals("1")) {
                    String buy_first_num = topicInfoBean.getBuy_first_num();
                    String buy_second_num = topicInfoBean.getBuy_second_num();
                    String buy_third_num = topicInfoBean.getBuy_third_num();
                    String first_gift = topicInfoBean.getFirst_gift();
                    String second_gift = topicInfoBean.getSecond_gift();
                    String third_gift = topicInfoBean.getThird_gift();
                    if (!buy_first_num.isEmpty() && !buy_first_num.equals("0")) {
                        giftAdapter.addData(new GiftBean(buy_first_num, first_gift, curUnitId, curUnitName, promotion_type));
                    }
                    if (!buy_second_num.isEmpty() && !buy_second_num.equals("0")) {
                        giftAdapter.addData(new GiftBean(buy_second_num, second_gift, curUnitId, curUnitName, promotion_type));
                    }
                    if (!buy_third_num.isEmpty() && !buy_third_num.equals("0")) {
                        giftAdapter.addData(new GiftBean(buy_third_num, third_gift, curUnitId, curUnitName, promotion_type));
                    }
                } else if (promotion_type.equals("3")) {
                    String buy_first_num = topicInfoBean.getBuy_first_num();
                    String buy_second_num = topicInfoBean.getBuy_second_num();
                    String buy_third_num = topicInfoBean.getBuy_third_num();
                    String ladder_first_price = topicInfoBean.getLadder_first_price();
                    String ladder_second_price = topicInfoBean.getLadder_second_price();
                    String ladder_third_price = topicInfoBean.getLadder_third_price();
                    if (!buy_first_num.isEmpty() && !buy_first_num.equals("0")) {
                        giftAdapter.addData(new GiftBean(buy_first_num, ladder_first_price, curUnitId, curUnitName, promotion_type));
                    }
                    if (!buy_second_num.isEmpty() && !buy_second_num.equals("0")) {
                        giftAdapter.addData(new GiftBean(buy_second_num, ladder_second_price, curUnitId, curUnitName, promotion_type));
                    }
                    if (!buy_third_num.isEmpty() && !buy_third_num.equals("0")) {
                        giftAdapter.addData(new GiftBean(buy_third_num, ladder_third_price, curUnitId, curUnitName, promotion_type));
                    }
                }

                // Goods data from this response replaces the header set from the saved rule.
                tv_name.setText(dataBean.getName());
                tv_erp.setText("货号:" + dataBean.getErp_id());
                tv_spec.setText("规格:" + dataBean.getSpec());
                GlideUtils.loadRoundGoods(mContext, dataBean.getGoods_img(), iv_head, 4);
            }

            @Override
            public void onError(int code, String desc) {
                showProgress(false);
                toast(desc);
                finish();
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
                finish();
            }
        });
    }

    /**
     * New-rule path. It loads units and standard prices and uses the big unit when it has a name,
     * otherwise the small one. For types "1" and "3" it seeds one empty row so the list has its
     * position 0 add control.
     */
    private void getGoodsPrice() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGoodsStandardPriceInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String desc) {
                showProgress(false);
                StandardPriceBean standardPriceBean = JsonDataUtil.stringToObject(desc, StandardPriceBean.class);
                StandardPriceBean.DataBean dataBean = standardPriceBean.getData();
                String big_standard_price = dataBean.getBig_standard_price();
                String small_standard_price = dataBean.getSmall_standard_price();
                String big_unit = dataBean.getBig_unit_name();
                String small_unit = dataBean.getSmall_unit_name();

                String big_unit_id = dataBean.getBig_unit();
                String small_unit_id = dataBean.getSmall_unit();

                TopicGoodsRuleActivity.this.big_standard_price = big_standard_price;
                TopicGoodsRuleActivity.this.small_standard_price = small_standard_price;
                goodsBigUnitId = big_unit_id;
                goodsSmallUnitId = small_unit_id;
                goodsBigUnitName = big_unit;
                goodsSmallUnitName = small_unit;

                // The threshold is taken from the price of whichever unit was chosen, using the
                // same empty, "-1", "0", "0.00" test as the edit path.
                if (!big_unit.isEmpty()) {
                    curUnitId = big_unit_id;
                    curUnitName = big_unit;
                    if (big_standard_price.isEmpty() || big_standard_price.equals("-1") || big_standard_price.equals("0")
                            || big_standard_price.equals("0.00")) {
                        et_price_threshold.setText("");
                    } else {
                        et_price_threshold.setText(StringUtils.subZeroAndDot(big_standard_price));
                    }
                    if (promotion_type.equals("1") || promotion_type.equals("3"))
                        giftAdapter.addData(new GiftBean("", "", curUnitId, curUnitName, promotion_type));
                } else {
                    curUnitId = small_unit_id;
                    curUnitName = small_unit;
                    if (small_standard_price.isEmpty() || small_standard_price.equals("-1") || small_standard_price.equals("0")
                            || small_standard_price.equals("0.00")) {
                        et_price_threshold.setText("");
                    } else {
                        et_price_threshold.setText(StringUtils.subZeroAndDot(small_standard_price));
                    }
                    if (promotion_type.equals("1") || promotion_type.equals("3"))
                        giftAdapter.addData(new GiftBean("", "", curUnitId, curUnitName, promotion_type));
                }

                tv_name.setText(dataBean.getName());
                tv_erp.setText("货号:" + dataBean.getErp_id());
                tv_spec.setText("规格:" + dataBean.getSpec());
                GlideUtils.loadRoundGoods(mContext, dataBean.getGoods_img(), iv_head, 4);

                yh_unit_tv.setText("元/" + curUnitName);
                ms_unit_tv.setText("元/" + curUnitName);
                tv_price_threshold_unit.setText("元/" + curUnitName);
            }

            @Override
            public void onError(int code, String desc) {
                showProgress(false);
                toast(desc);
                finish();
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
                finish();
            }
        });
    }

    /**
     * Builds the launch intent. isEdit 1 needs topic_goods_id and isEdit 0 needs topicId; goods_id
     * is read in both modes for the standard price requests.
     */
    public static void start(Context context, String goods_id, String topicId, String topic_goods_id, String promotion_type, int isEdit) {
        Intent intent = new Intent(context, TopicGoodsRuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goods_id);
        bundle.putString("topicId", topicId);
        bundle.putString("topic_goods_id", topic_goods_id);
        bundle.putString("promotion_type", promotion_type);
        bundle.putInt("is_edit", isEdit);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_create, R.id.promotion_type_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.promotion_type_tv:
                final ActivityTypeDialog activityTypeDialog = new ActivityTypeDialog(mContext);
                activityTypeDialog.show();
                activityTypeDialog.setListener(new ActivityTypeDialog.IDialogListener() {
                    @Override
                    public void clickShareType(int type) {
                        activityTypeDialog.dismiss();
                        // Dialog index 0/1/2 maps to promotion_type "1"/"2"/"3". Rows are cleared
                        // on every switch, so entries made for one type never carry into another,
                        // and the row types restart with one empty row in the current unit.
                        if (type == 0) { //买赠
                            ll_ms.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            promotion_type_tv.setText("买赠");
                            promotion_type = "1";
                            giftAdapter.clearData();
                            giftAdapter.addData(new GiftBean("", "", curUnitId, curUnitName, promotion_type));
                        } else if (type == 1) { //秒杀
                            ll_ms.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            promotion_type_tv.setText("秒杀");
                            promotion_type = "2";
                            giftAdapter.clearData();
                        } else if (type == 2) { //阶梯价
                            ll_ms.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            promotion_type_tv.setText("阶梯价");
                            promotion_type = "3";
                            giftAdapter.clearData();
                            giftAdapter.addData(new GiftBean("", "", curUnitId, curUnitName, promotion_type));
                        }

                    }
                });
                break;
            case R.id.ll_create:
                // Slots left unused stay empty strings and are sent that way.
                String buy1 = "";
                String buy2 = "";
                String buy3 = "";
                String gift1 = "";
                String gift2 = "";
                String gift3 = "";
                String ms = "";
                String yh = "";
                int isError = 0;
                if (promotion_type.equals("1") || promotion_type.equals("3")) {
                    List<GiftBean> data = giftAdapter.getData();
                    for (GiftBean giftBean : data) {
                        // Every row needs both a buy value and a second value. A list with no rows
                        // passes this check and sends every slot empty.
                        if (giftBean.getBuy().isEmpty() || giftBean.getGift().isEmpty()) {
                            isError = 1;
                        }
                    }
                    if (isError == 1) {
                        toast("请填写完整数据");
                        return;
                    }
                    // Orders rows by ascending buy count, so first/second/third go out smallest
                    // first; for example, counts 10, 2, 5 become 2, 5, 10. Each buy value is
                    // parsed as a double here.
                    Collections.sort(data, new Comparator<GiftBean>() {
                        @Override
                        public int compare(GiftBean o1, GiftBean o2) {
                            return (int) (Double.parseDouble(o1.getBuy()) - Double.parseDouble(String.valueOf(o2.getBuy())));
                        }
                    });
                    // The slots are read from the adapter's list after the sort, filling as many
                    // as there are rows.
                    List<GiftBean> data1 = giftAdapter.getData();
                    if (data.size() == 1) {
                        buy1 = data1.get(0).getBuy();
                        gift1 = data1.get(0).getGift();
                    } else if (data.size() == 2) {
                        buy1 = data1.get(0).getBuy();
                        gift1 = data1.get(0).getGift();
                        buy2 = data1.get(1).getBuy();
                        gift2 = data1.get(1).getGift();
                    } else if (data.size() == 3) {
                        buy1 = data1.get(0).getBuy();
                        gift1 = data1.get(0).getGift();
                        buy2 = data1.get(1).getBuy();
                        gift2 = data1.get(1).getGift();
                        buy3 = data1.get(2).getBuy();
                        gift3 = data1.get(2).getGift();
                    }
                    // The row types also need a threshold, because it is saved as the standard
                    // price.
                    String threshold = et_price_threshold.getText().toString().trim();
                    if (threshold.isEmpty()) {
                        toast("请输入标准价");
                        return;
                    }
                } else {
                    // The remaining type, "2", checks ms, then yh, then the threshold. It rejects
                    // an ms price above the threshold, and values that don't parse stop with a
                    // toast.
                    String msPrice = ms_edit.getText().toString().trim();
                    String yhPrice = yh_edit.getText().toString().trim();
                    if (msPrice.isEmpty()) {
                        toast("请输入秒杀价格");
                        return;
                    }
                    if (yhPrice.isEmpty()) {
                        toast("请输入优惠金额");
                        return;
                    }
                    String threshold = et_price_threshold.getText().toString().trim();
                    if (threshold.isEmpty()) {
                        toast("请输入标准价");
                        return;
                    }

                    try {
                        if (Double.parseDouble(msPrice) > Double.parseDouble(threshold)) {
                            toast("秒杀价不能大于标准价");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        toast("请输入正确的价格");
                        return;
                    }
                    ms = msPrice;
                    yh = yhPrice;
                }
                // Only the current unit's standard price comes from the form; the other unit keeps
                // its loaded value. For example, with the big unit current, threshold "100" and a
                // loaded small price "10", the request carries big 100 and small 10.
                String threshold = et_price_threshold.getText().toString().trim();
                if (curUnitId.equals(goodsBigUnitId)) {
                    setCustomerPrice(threshold, small_standard_price, buy1, gift1, buy2, gift2, buy3, gift3, ms, yh);
                } else {
                    setCustomerPrice(big_standard_price, threshold, buy1, gift1, buy2, gift2, buy3, gift3, ms, yh);
                }


                break;
        }
    }

    /**
     * Second save step, run only after the standard prices were stored. isEdit picks between
     * adding goods_id to topicId and updating topic_goods_id, and the request body then gets the
     * fields of the current promotion_type.
     */
    private void setAcitivty(String buy1, String gift1, String buy2, String gift2, String buy3, String gift3, String ms, String yh) {
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        if (isEdit == 0) {
            map.put("topic_id", topicId);
            map.put("goods_id", goods_id);
            url = "https://api.shop.example/api.php/addTopicGoods";
        } else {
            url = "https://api.shop.example/api.php/updateTopicGoods";
            map.put("topic_goods_id", topic_goods_id);
        }

        map.put("promotion_type", promotion_type);
        map.put("goods_unit", curUnitId);
        map.put("goods_unit_name", curUnitName);
        // Type "1" sends gifts and type "3" sends ladder prices from the same slots. Type "2"
        // blanks every tier field and sends the ms and yh values.
        if (promotion_type.equals("1")) {
            map.put("buy_first_num", buy1);
            map.put("buy_second_num", buy2);
            map.put("buy_third_num", buy3);
            map.put("first_gift", gift1);
            map.put("second_gift", gift2);
            map.put("third_gift", gift3);
        } else if (promotion_type.equals("2")) {
            map.put("buy_first_num", "");
            map.put("buy_second_num", "");
            map.put("buy_third_num", "");
            map.put("first_gift", "");
            map.put("second_gift", "");
            map.put("third_gift", "");
            map.put("ladder_first_price", "");
            map.put("ladder_second_price", "");
            map.put("ladder_third_price", "");
            map.put("miaosha_price", ms);
            map.put("discount_price", yh);
        } else if (promotion_type.equals("3")) {
            map.put("buy_first_num", buy1);
            map.put("buy_second_num", buy2);
            map.put("buy_third_num", buy3);
            map.put("ladder_first_price", gift1);
            map.put("ladder_second_price", gift2);
            map.put("ladder_third_price", gift3);
        }
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String desc) {
                showProgress(false);
                // A newly added item is removed from the local store, keyed by the stored
                // imperson_id, goods_id and topicId.
                if (isEdit == 0) {
                    LocGoodsManager.removeItem(SpUtil.getString(mContext, "imperson_id"), goods_id, topicId);
                }
                // Three refresh events let other pages reload before this one closes.
                EventBus.getDefault().post(new RefreshPage(9));
                EventBus.getDefault().post(new RefreshPage(10));
                EventBus.getDefault().post(new RefreshPage(11));
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                showProgress(false);
                // Only code 201 shows its message, in a dialog. Other error codes just hide
                // progress and keep the form open for another try.
                if (code == 201)
                    new KnowHintDialog(mContext, desc).show();
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                toast(error);
            }
        });
    }

    /**
     * Builds the same fields as the add branch of setAcitivty, including topic_id and goods_id,
     * and posts them to the add request. On success it removes the local item and sends the same
     * refresh events.
     */
    private void updateActivity(String buy1, String gift1, String buy2, String gift2, String buy3, String gift3, String ms, String yh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("goods_id", goods_id);
        map.put("promotion_type", promotion_type);
        map.put("goods_unit", curUnitId);
        map.put("goods_unit_name", curUnitName);
        if (promotion_type.equals("1")) {
            map.put("buy_first_num", buy1);
            map.put("buy_second_num", buy2);
            map.put("buy_third_num", buy3);
            map.put("first_gift", gift1);
            map.put("second_gift", gift2);
            map.put("third_gift", gift3);
        } else if (promotion_type.equals("2")) {
            map.put("buy_first_num", "");
            map.put("buy_second_num", "");
            map.put("buy_third_num", "");
            map.put("first_gift", "");
            map.put("second_gift", "");
            map.put("third_gift", "");
            map.put("ladder_first_price", "");
            map.put("ladder_second_price", "");
            map.put("ladder_third_price", "");
            map.put("miaosha_price", ms);
            map.put("discount_price", yh);
        } else if (promotion_type.equals("3")) {
            map.put("buy_first_num", buy1);
            map.put("buy_second_num", buy2);
            map.put("buy_third_num", buy3);
            map.put("ladder_first_price", gift1);
            map.put("ladder_second_price", gift2);
            map.put("ladder_third_price", gift3);
        }

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addTopicGoods", map,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String desc) {
                        showProgress(false);
                        LocGoodsManager.removeItem(SpUtil.getString(mContext, "imperson_id"), goods_id, topicId);
                        EventBus.getDefault().post(new RefreshPage(9));
                        EventBus.getDefault().post(new RefreshPage(10));
                        EventBus.getDefault().post(new RefreshPage(11));
                        finish();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showProgress(false);
                        if (code == 201)
                            new KnowHintDialog(mContext, desc).show();
                    }

                    @Override
                    public void onFail(String error) {

                    }
                });
    }

    /**
     * First save step: stores both standard prices for goods_id and, only on success, passes the
     * slot and price values on to setAcitivty. The progress shown here is hidden by whichever
     * callback ends the chain, and failures at this step hide it without a message.
     */
    private void setCustomerPrice(String big_price, String small_price, String buy1, String gift1, String buy2, String gift2, String buy3, String gift3, String ms, String yh) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("big_standard_price", big_price);
        map.put("small_standard_price", small_price);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String desc) {
                setAcitivty(buy1, gift1, buy2, gift2, buy3, gift3, ms, yh);
            }

            @Override
            public void onError(int code, String desc) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }
}
