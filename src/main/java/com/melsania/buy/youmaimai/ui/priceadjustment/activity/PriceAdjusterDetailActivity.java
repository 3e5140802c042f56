/*
 * Shows, for one price-adjusted goods item, which customers bought it and the batch price change,
 * grouped by customer category. The goods record arrives as JSON in the launching intent.
 * initListener parses it and builds the category tabs and the customer list. initData then fetches
 * the categories, picks a first id, and loadData fetches that id's customer rows. Once the rows
 * arrive, getTypeStatus fetches the category's adjustment amounts and writes the header label. The
 * fields curTypeId, curShowUnitType, personal_count and priceTypeStatusBean are shared across
 * these callbacks, and the unit toggle reads them to redraw the rows and the label without a new
 * request.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.AdjustTypeAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.AdjusterDetailAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjustDetailBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjustTypeBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjusterGoodsBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.PriceTypeStatusBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 调价详情
 */

public class PriceAdjusterDetailActivity extends BaseActivity {

    /**
     * Entry for customers outside the tabs. It is visible only when the category list held a '-3'
     * entry that survived filtering, and clicking it loads the '-3' list.
     */
    @BindView(R.id.more_customer_tv)
    RelativeLayout more_customer_tv;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    /**
     * Underline under the tab strip. It turns black after a tab tap and white when the '-3' list
     * is shown.
     */
    @BindView(R.id.bottom_select_line)
    View bottomSelectLine;
    /**
     * Shows how many rows the adapter holds after each loadData.
     */
    @BindView(R.id.count_tv)
    TextView count_tv;

    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    /**
     * Header label built by getTypeStatus and by the unit toggle; its trailing count is drawn in a
     * separate color.
     */
    @BindView(R.id.price_up_tv)
    TextView price_up_tv;
    /**
     * Unit toggle. getTypeStatus sets its visibility from ifcm and the two unit names.
     */
    @BindView(R.id.chang_unit_btn)
    TextView chang_unit_btn;
    @BindView(R.id.title_ll)
    LinearLayout title_ll;
    /**
     * Container of the tab strip, hidden when customer classification is off.
     */
    @BindView(R.id.type_ll)
    LinearLayout typeLayout;

    /**
     * Count suffix for the label, taken from the latest loadData response. It stays empty until
     * the first response arrives.
     */
    private String personal_count = "";
    /**
     * Id currently listed: a tab's type id, '-3', '-2' or ''. The unit toggle checks it for '-3'
     * to choose where its amounts come from.
     */
    private String curTypeId = "";

    /**
     * Holds the filtered category tabs. loadCustomerType fills it and the tab click handler reads
     * from it.
     */
    private AdjustTypeAdapter adjustTypeAdapter;
    private AdjusterDetailAdapter adjusterDetailAdapter;

    /**
     * Parsed from the goodsJson extra. It is the only source of the list, goods and adjustment
     * ids, the unit names, change_num and adjust_money used by every request and label below.
     */
    private AdjusterGoodsBean.DatasBean goodsData;
    private String goodsId;
    private String goodsJson;

    /**
     * Status of the current named category. It is null after the empty id, a '[]' reply or a
     * failed request, and in those cases the unit toggle falls back to goodsData amounts.
     */
    private PriceTypeStatusBean priceTypeStatusBean;

    /**
     * Reset from the goods' own unit by every loadData and getTypeStatus, and flipped by the unit
     * toggle.
     */
    private int curShowUnitType;//1代表显示大单位，2代表显示小单位
    private int curShowPriceType;//1代表显示上涨UI，2代表显示下跌UI

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_adjuster_detail;
    }

    @Override
    protected void initListener() {

        goodsId = getStringExtras("goodsId", "");
        goodsJson = getStringExtras("goodsJson", "");
        // goodsData must parse to a non-null object before initData runs, since every request
        // dereferences it.
        goodsData = JsonDataUtil.stringToObject(goodsJson, AdjusterGoodsBean.DatasBean.class);
        // Both adapters are created here, and loadCustomerType and the click handlers assume they
        // already exist.
        initCustomer();
        initClassify();

    }

    @Override
    protected void initData() {

        // Starts the chain: categories, then customer rows, then the header label.
        loadCustomerType();
    }

    /**
     * 获取客户分类
     */
    private void loadCustomerType() {
        // The spinner stays up through loadData and is hidden in getTypeStatus or in an error
        // callback; this success path does not hide it.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("list_id", goodsData.getList_id());//小票ID
        params.put("goods_id", goodsData.getGoods_id());//商品Id
        params.put("adjust_goods_id", goodsData.getId());//调价Id
        // Only a successful reply moves on to loadData; the reply is expected to carry
        // is_open_class and datas.
        OkManager.getInstance().doPost(mContext, "https://buy.melsania.com/api.php/getPriceAdjustTypeStatusList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {

                AdjustTypeBean adjustTypeBean = JsonDataUtil.stringToObject(json, AdjustTypeBean.class);
                List<AdjustTypeBean.DatasBean> datas = adjustTypeBean.getDatas();//分类列表
                String is_open_class = adjustTypeBean.getIs_open_class();//是否开启分类

                //0代表不开启客户分类功能，直接显示所有数据
                if (is_open_class.equals("1")) {


                    //是否有更多客户数据
                    boolean isHaveMoreUser = false;
                    // The scan runs on the filtered list, so a '-3' entry with state '1' has
                    // already been dropped and does not reveal the more-customers entry.
                    List<AdjustTypeBean.DatasBean> complectTypes  = getCompleteTypes(datas, "");//获取所有分类
                    for (AdjustTypeBean.DatasBean bean : complectTypes) {
                        String type_id = bean.getType_id();
                        if (type_id.equals("-3")) {
                            isHaveMoreUser = true;//存在更多客户数据
                        }
                    }

                    // '-3' never appears as a tab and is reached only through more_customer_tv.
                    complectTypes = removeMoreType(complectTypes);
                    adjustTypeAdapter.setNewData(complectTypes);
                    typeLayout.setVisibility(View.VISIBLE);
                    if (isHaveMoreUser) {
                        more_customer_tv.setVisibility(View.VISIBLE);
                    } else {
                        more_customer_tv.setVisibility(View.GONE);
                    }

                    // Selects and loads the first tab. curTypeId is set before loadData so that
                    // the unit toggle later reads the same category.
                    if (adjustTypeAdapter.getData().size() > 0) {
                        AdjustTypeBean.DatasBean datasBean = adjustTypeAdapter.getItem(0);
                        adjustTypeAdapter.setSelectPosition(0);
                        curTypeId = datasBean.getType_id();
                        loadData(datasBean.getType_id());
                    } else {
                        // With no tabs left, the code falls back to the '-3' list with a white
                        // underline when that entry existed. Otherwise it uses the empty id, which
                        // loadData sends without type_id and shows as an empty list.
                        if (isHaveMoreUser) {
                            bottomSelectLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                            curTypeId = "-3";
                            loadData("-3");
                        } else {
                            curTypeId = "";
                            loadData("");
                        }
                    }
                } else {

                    // Classification off: the strip is hidden, the tabs are cleared, and the list
                    // is loaded with id '-2'.
                    typeLayout.setVisibility(View.GONE);
                    List<AdjustTypeBean.DatasBean> complectTypes = new ArrayList<>();
                    adjustTypeAdapter.setNewData(complectTypes);
                    curTypeId = "-2";
                    loadData("-2");
                }

            }

            @Override
            public void onError(int what, String json) {
                // A failure hides the spinner and toasts the server text. No rows are loaded and
                // curTypeId keeps its previous value.
                showProgress(false);
                toast(json);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
                toast(e);
            }
        });
    }

    /**
     * 移除更多客户数据
     */
    private List<AdjustTypeBean.DatasBean> removeMoreType(List<AdjustTypeBean.DatasBean> typeData) {

        // Matches are collected first and removed after the loop, because removing from the same
        // list inside a for-each would throw ConcurrentModificationException. The method changes
        // and returns the same list instance it was given.
        List<AdjustTypeBean.DatasBean> removeBeans = new ArrayList<>();
        for (AdjustTypeBean.DatasBean datasBean : typeData) {
            String type_id = datasBean.getType_id();
            if (type_id.equals("-3")) {
                removeBeans.add(datasBean);
            }
        }
        typeData.removeAll(removeBeans);
        return typeData;
    }

    /**
     * 过滤出需要显示的客户分类
     */
    private List<AdjustTypeBean.DatasBean> getCompleteTypes(List<AdjustTypeBean.DatasBean> customerTypes, String oldId) {

        // Builds a new list; the input list is left unchanged.
        List<AdjustTypeBean.DatasBean> complectTypes = new ArrayList<>();

        for (AdjustTypeBean.DatasBean customerType : customerTypes) {
            // Dropped entries are those with type_id '-2', those with is_no_customer '1', and '-3'
            // entries whose state is '1'. A '-3' entry with any other state is kept, and
            // loadCustomerType uses that to show the more-customers entry.
            if ((customerType.getState().equals("1") && customerType.getType_id().equals("-3")) || customerType.getType_id().equals("-2") || customerType.getIs_no_customer().equals("1")) {

            } else {
                complectTypes.add(customerType);
            }
        }
        return complectTypes;
    }

    /**
     * 客户列表初始化
     */
    private void initCustomer() {
        customerRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Divider thickness is 1dp converted to pixels for this device.
        customerRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        adjusterDetailAdapter = new AdjusterDetailAdapter(new ArrayList<>());
        adjusterDetailAdapter.bindToRecyclerView(customerRecycler);
        // The empty_customer layout is what the list shows whenever loadData sets an empty list,
        // as it does for the '' id.
        adjusterDetailAdapter.setEmptyView(R.layout.empty_customer);
        customerRecycler.setAdapter(adjusterDetailAdapter);
        adjusterDetailAdapter.setItemListener(new AdjusterDetailAdapter.ItemListener() {
            @Override
            public void saleHistory(int position) {

                // Opens the sales history for the tapped row's goods and buyer ids, passing
                // goodsData's name.
                AdjustDetailBean.DatasBean item = adjusterDetailAdapter.getItem(position);
                SaleHistoryActivity.start(mContext, item.getGoods_id(), item.getBuyer_id(), goodsData.getName());
            }
        });
    }

    /**
     * 分类初始化
     */
    private void initClassify() {

        // Tabs scroll horizontally.
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adjustTypeAdapter = new AdjustTypeAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(adjustTypeAdapter);
        adjustTypeAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Tapping a tab selects it and restores the black underline that the more-customers
            // path turns white. No spinner is raised on this path.
            adjustTypeAdapter.setSelectPosition(position);

            bottomSelectLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_00));
            //加载数据
            AdjustTypeBean.DatasBean item = adjustTypeAdapter.getItem(position);
            // curTypeId is updated before the request so that the unit toggle matches the newly
            // selected tab.
            curTypeId = item.getType_id();
            loadData(item.getType_id());


        });
    }

    /**
     * 获取某一个type的调价状态
     */
    private void getTypeStatus(String typeId) {

        // Empty id: no request is made. The label is built from goodsData.adjust_money alone, and
        // priceTypeStatusBean is cleared so the unit toggle also uses goodsData.
        if (typeId.isEmpty()) {
            showProgress(false);
            priceTypeStatusBean = null;

            //这里判断下默认显示的单位
            if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
                curShowUnitType = 1;
            } else {
                curShowUnitType = 2;
            }

            String ifcm = goodsData.getIfcm();
            String big_unit_type_name = goodsData.getBig_unit_name();
            String small_unit_type_name = goodsData.getSmall_unit_name();
            //显示价格的时候关联单位显示
            String dealPrice = "0.0";
            String showPriceType = "";
            String secondShowPriceType = "";
            String delPrice = "0.0";
            String showDelPriceType = "";
            String secondShowDelPriceType = "";

            // adjust_money is expressed in the goods' own unit. Both names start from it, and one
            // of them is then converted with change_num.
            String small_adjust_money = goodsData.getAdjust_money();
            String big_adjust_money = goodsData.getAdjust_money();

            // For goods sold in the big unit, adjust_money is the big-unit amount and the small
            // amount is that value divided by change_num. Example: '-12' with change_num '6' gives
            // big '-12' and small '-' followed by DF of 2.0. The sign is stripped before dividing
            // and added back afterwards.
            if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {

                if (small_adjust_money.startsWith("-")) {
                    String replace = small_adjust_money.replace("-", "");
                    String resultDiv = "" + MathUtils.div(Double.parseDouble(replace), Double.parseDouble(goodsData.getChange_num()));
                    resultDiv = MathUtils.DF(resultDiv);
                    big_adjust_money = small_adjust_money;
                    small_adjust_money = "-" + resultDiv;

                } else {
                    String resultDiv = "" + MathUtils.div(Double.parseDouble(small_adjust_money), Double.parseDouble(goodsData.getChange_num()));
                    resultDiv = MathUtils.DF(resultDiv);
                    big_adjust_money = small_adjust_money;
                    small_adjust_money = resultDiv;
                }

            } else {

                // For goods sold in the small unit, small stays as adjust_money and big is that
                // value times change_num. Example: '-2' with change_num '6' gives big '-' followed
                // by DF of 12.0.
                if (small_adjust_money.startsWith("-")) {
                    String replace = small_adjust_money.replace("-", "");
                    String resultMul = "" + MathUtils.mul(Double.parseDouble(replace), Double.parseDouble(goodsData.getChange_num()));
                    resultMul = MathUtils.DF(resultMul);
                    big_adjust_money = "-" + resultMul;

                } else {
                    String resultMul = "" + MathUtils.mul(Double.parseDouble(small_adjust_money), Double.parseDouble(goodsData.getChange_num()));
                    resultMul = MathUtils.DF(resultMul);
                    big_adjust_money = resultMul;
                }
            }


            // personal_count comes from the last loadData response, so loadData must set it before
            // this code runs.
            String str = personal_count + "个";
            //优先显示大单位
            if (curShowUnitType == 1) {

                // The sign picks the downward or upward wording, and the amount shown has every
                // '-' removed.
                if (big_adjust_money.startsWith("-")) {
                    //显示降价，更换UI
                    curShowPriceType = 2;
                    dealPrice = big_adjust_money.replace("-", "");

                    showPriceType = "批量下调:";
                    secondShowPriceType = dealPrice + "元/" + big_unit_type_name + ",个性化调价";


                } else {

                    //显示涨价，更换UI
                    curShowPriceType = 1;
                    dealPrice = big_adjust_money;

                    showPriceType = "批量上涨:";
                    secondShowPriceType = dealPrice + "元/" + big_unit_type_name + ",个性化调价";

                }
            } else {
                if (small_adjust_money.startsWith("-")) {
                    //显示降价，更换UI
                    curShowPriceType = 2;
                    delPrice = small_adjust_money.replace("-", "");

                    showDelPriceType = "批量下调:";
                    secondShowDelPriceType = delPrice + "元/" + small_unit_type_name + ",个性化调价";

                } else {
                    //显示涨价，更换UI
                    curShowPriceType = 1;
                    delPrice = small_adjust_money;

                    showDelPriceType = "批量上涨:";
                    secondShowDelPriceType = delPrice + "元/" + small_unit_type_name + ",个性化调价";

                }
            }

            // The unit toggle is shown only when ifcm is '0' and both unit names are non-empty.
            // '1' and '2' hide it, and any other value leaves its visibility as it was.
            if (ifcm.equals("0")) {
                if (!big_unit_type_name.isEmpty() && !small_unit_type_name.isEmpty()) {
                    chang_unit_btn.setVisibility(View.VISIBLE);
                } else {
                    chang_unit_btn.setVisibility(View.GONE);
                }
            } else if (ifcm.equals("1")) {
                chang_unit_btn.setVisibility(View.GONE);
            } else if (ifcm.equals("2")) {
                chang_unit_btn.setVisibility(View.GONE);
            }

            // The text is the label, then the amount-and-unit phrase, then the count suffix.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(showPriceType + secondShowPriceType + showDelPriceType + secondShowDelPriceType + str);
            // Colors only the trailing count. With personal_count '5', str is '5个' (2 chars), so
            // the span covers the last 2 characters.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), stringBuilder.length() - str.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price_up_tv.setText(stringBuilder);
            goods_name_tv.setText(goodsData.getName());

        } else {

            // Named category: asks the server for this category's adjustment status, keyed by
            // type, goods and adjustment id.
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("type_id", typeId);//分类Id
            params.put("goods_id", goodsData.getGoods_id());//商品ID
            params.put("adjust_goods_id", goodsData.getId());//调价ID
            OkManager.getInstance().doPost(mContext, "https://buy.melsania.com/api.php/getPriceAdjustTypeOne", params, new ResultCallBack() {
                @Override
                public void onSuccess(int what, String json) {

                    // Hides the spinner raised by loadCustomerType or by the more-customers click.
                    showProgress(false);
                    // A literal empty JSON array means this category has no status. The label then
                    // falls back to goodsData exactly as it does for the empty id.
                    if (json.equals("[]")) {
                        priceTypeStatusBean = null;

                        //这里判断下默认显示的单位
                        if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
                            curShowUnitType = 1;
                        } else {
                            curShowUnitType = 2;
                        }

                        String ifcm = goodsData.getIfcm();
                        String big_unit_type_name = goodsData.getBig_unit_name();
                        String small_unit_type_name = goodsData.getSmall_unit_name();
                        //显示价格的时候关联单位显示
                        String dealPrice = "0.0";
                        String showPriceType = "";
                        String secondShowPriceType = "";
                        String delPrice = "0.0";
                        String showDelPriceType = "";
                        String secondShowDelPriceType = "";

                        String small_adjust_money = goodsData.getAdjust_money();
                        String big_adjust_money = goodsData.getAdjust_money();

                        if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {

                            if (small_adjust_money.startsWith("-")) {
                                String replace = small_adjust_money.replace("-", "");
                                String resultDiv = "" + MathUtils.div(Double.parseDouble(replace), Double.parseDouble(goodsData.getChange_num()));
                                resultDiv = MathUtils.DF(resultDiv);
                                big_adjust_money = small_adjust_money;
                                small_adjust_money = "-" + resultDiv;

                            } else {
                                String resultDiv = "" + MathUtils.div(Double.parseDouble(small_adjust_money), Double.parseDouble(goodsData.getChange_num()));
                                resultDiv = MathUtils.DF(resultDiv);
                                big_adjust_money = small_adjust_money;
                                small_adjust_money = resultDiv;
                            }

                        } else {

                            if (small_adjust_money.startsWith("-")) {
                                String replace = small_adjust_money.replace("-", "");
                                String resultMul = "" + MathUtils.mul(Double.parseDouble(replace), Double.parseDouble(goodsData.getChange_num()));
                                resultMul = MathUtils.DF(resultMul);
                                big_adjust_money = "-" + resultMul;

                            } else {
                                String resultMul = "" + MathUtils.mul(Double.parseDouble(small_adjust_money), Double.parseDouble(goodsData.getChange_num()));
                                resultMul = MathUtils.DF(resultMul);
                                big_adjust_money = resultMul;
                            }
                        }


                        String str = personal_count + "个";
                        //优先显示大单位
                        if (curShowUnitType == 1) {

                            if (big_adjust_money.startsWith("-")) {
                                //显示降价，更换UI
                                curShowPriceType = 2;
                                dealPrice = big_adjust_money.replace("-", "");

                                showPriceType = "批量下调:";
                                secondShowPriceType = dealPrice + "元/" + big_unit_type_name + ",个性化调价";


                            } else {

                                //显示涨价，更换UI
                                curShowPriceType = 1;
                                dealPrice = big_adjust_money;

                                showPriceType = "批量上涨:";
                                secondShowPriceType = dealPrice + "元/" + big_unit_type_name + ",个性化调价";

                            }
                        } else {
                            if (small_adjust_money.startsWith("-")) {
                                //显示降价，更换UI
                                curShowPriceType = 2;
                                delPrice = small_adjust_money.replace("-", "");

                                showDelPriceType = "批量下调:";
                                secondShowDelPriceType = delPrice + "元/" + small_unit_type_name + ",个性化调价";

                            } else {
                                //显示涨价，更换UI
                                curShowPriceType = 1;
                                delPrice = small_adjust_money;

                                showDelPriceType = "批量上涨:";
                                secondShowDelPriceType = delPrice + "元/" + small_unit_type_name + ",个性化调价";

                            }
                        }

                        if (ifcm.equals("0")) {
                            if (!big_unit_type_name.isEmpty() && !small_unit_type_name.isEmpty()) {
                                chang_unit_btn.setVisibility(View.VISIBLE);
                            } else {
                                chang_unit_btn.setVisibility(View.GONE);
                            }
                        } else if (ifcm.equals("1")) {
                            chang_unit_btn.setVisibility(View.GONE);
                        } else if (ifcm.equals("2")) {
                            chang_unit_btn.setVisibility(View.GONE);
                        }

                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(showPriceType + secondShowPriceType + showDelPriceType + secondShowDelPriceType + str);
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), stringBuilder.length() - str.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        price_up_tv.setText(stringBuilder);
                        goods_name_tv.setText(goodsData.getName());


                    } else {
                        // Status found: it is kept in priceTypeStatusBean so the unit toggle can
                        // reuse its amounts.
                        priceTypeStatusBean = JsonDataUtil.stringToObject(json, PriceTypeStatusBean.class);


                        //这里判断下默认显示的单位
                        if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
                            curShowUnitType = 1;
                        } else {
                            curShowUnitType = 2;
                        }

                        String ifcm = goodsData.getIfcm();
                        String big_unit_type_name = goodsData.getBig_unit_name();
                        String small_unit_type_name = goodsData.getSmall_unit_name();
                        //显示价格的时候关联单位显示
                        String dealPrice = "0.0";
                        String showPriceType = "";
                        String secondShowPriceType = "";
                        String delPrice = "0.0";
                        String showDelPriceType = "";
                        String secondShowDelPriceType = "";

                        String big_adjust_money;
                        String small_adjust_money;
                        // For '-3' the returned status is stored, but its amounts are not used.
                        // Both amounts are derived from goodsData.adjust_money through change_num,
                        // as in the fallback.
                        if (typeId.equals("-3")) {
                            big_adjust_money = goodsData.getAdjust_money();
                            if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {

                                if (big_adjust_money.startsWith("-")) {
                                    String replace = big_adjust_money.replace("-", "");
                                    String resultDiv = "" + MathUtils.div(Double.parseDouble(replace), Double.parseDouble(goodsData.getChange_num()));
                                    resultDiv = MathUtils.DF(resultDiv);
                                    small_adjust_money = "-" + resultDiv;


                                } else {
                                    String resultDiv = "" + MathUtils.div(Double.parseDouble(big_adjust_money), Double.parseDouble(goodsData.getChange_num()));
                                    resultDiv = MathUtils.DF(resultDiv);
                                    small_adjust_money = resultDiv;
                                }

                            } else {

                                // For small-unit goods, the original amount is copied into
                                // small_adjust_money before big_adjust_money is overwritten with
                                // the product. Swapping these two assignments would put the
                                // product in both.
                                if (big_adjust_money.startsWith("-")) {
                                    String replace = big_adjust_money.replace("-", "");
                                    String resultMul = "" + MathUtils.mul(Double.parseDouble(replace), Double.parseDouble(goodsData.getChange_num()));
                                    resultMul = MathUtils.DF(resultMul);
                                    small_adjust_money = big_adjust_money;
                                    big_adjust_money = "-" + resultMul;

                                } else {
                                    String resultMul = "" + MathUtils.mul(Double.parseDouble(big_adjust_money), Double.parseDouble(goodsData.getChange_num()));
                                    resultMul = MathUtils.DF(resultMul);
                                    small_adjust_money = big_adjust_money;
                                    big_adjust_money = resultMul;

                                }
                            }
                        } else {
                            // Any other category takes both amounts exactly as the server sends
                            // them, already split by unit, with no change_num conversion.
                            big_adjust_money = priceTypeStatusBean.getAdjust_big_money();
                            small_adjust_money = priceTypeStatusBean.getAdjust_small_money();
                        }

                        String str = personal_count + "个";
                        //优先显示大单位
                        if (curShowUnitType == 1) {

                            if (big_adjust_money.startsWith("-")) {
                                //显示降价，更换UI
                                curShowPriceType = 2;
                                dealPrice = big_adjust_money.replace("-", "");

                                showPriceType = "批量下调:";
                                secondShowPriceType = dealPrice + "元/" + big_unit_type_name + ",个性化调价";


                            } else {

                                //显示涨价，更换UI
                                curShowPriceType = 1;
                                dealPrice = big_adjust_money;

                                showPriceType = "批量上涨:";
                                secondShowPriceType = dealPrice + "元/" + big_unit_type_name + ",个性化调价";

                            }
                        } else {
                            if (small_adjust_money.startsWith("-")) {
                                //显示降价，更换UI
                                curShowPriceType = 2;
                                delPrice = small_adjust_money.replace("-", "");

                                showDelPriceType = "批量下调:";
                                secondShowDelPriceType = delPrice + "元/" + small_unit_type_name + ",个性化调价";

                            } else {
                                //显示涨价，更换UI
                                curShowPriceType = 1;
                                delPrice = small_adjust_money;

                                showDelPriceType = "批量上涨:";
                                secondShowDelPriceType = delPrice + "元/" + small_unit_type_name + ",个性化调价";

                            }
                        }

                        if (ifcm.equals("0")) {
                            if (!big_unit_type_name.isEmpty() && !small_unit_type_name.isEmpty()) {
                                chang_unit_btn.setVisibility(View.VISIBLE);
                            } else {
                                chang_unit_btn.setVisibility(View.GONE);
                            }
                        } else if (ifcm.equals("1")) {
                            chang_unit_btn.setVisibility(View.GONE);
                        } else if (ifcm.equals("2")) {
                            chang_unit_btn.setVisibility(View.GONE);
                        }

                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(showPriceType + secondShowPriceType + showDelPriceType + secondShowDelPriceType + str);
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), stringBuilder.length() - str.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        price_up_tv.setText(stringBuilder);
                        goods_name_tv.setText(goodsData.getName());
                    }
                }

                @Override
                public void onError(int what, String json) {
                    // On failure the status is cleared, so a later unit toggle recomputes from
                    // goodsData. The label and rows are left as they were, and nothing is toasted.
                    showProgress(false);
                    priceTypeStatusBean = null;
                }

                @Override
                public void onFail(String e) {
                    showProgress(false);
                    priceTypeStatusBean = null;
                }
            });
        }

    }

    /**
     * 获取数据
     */
    private void loadData(String typeId) {
        // Posts the list, goods and adjustment ids. type_id is sent only when typeId is non-empty,
        // so '' asks for the unfiltered log.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("list_id", goodsData.getList_id());//小票ID
        params.put("goods_id", goodsData.getGoods_id());//商品Id
        params.put("adjust_goods_id", goodsData.getId());//调价Id
        if (!typeId.isEmpty()) {
            params.put("type_id", typeId);
        }
        OkManager.getInstance().doPost(mContext, "https://buy.melsania.com/api.php/getPriceAdjustLogList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String json) {

                // The column header appears after the first successful load.
                title_ll.setVisibility(View.VISIBLE);
                AdjustDetailBean adjustDetailBean = JsonDataUtil.stringToObject(json, AdjustDetailBean.class);
                adjustDetailBean.getCount();
                // Stored before the getTypeStatus call below, which reads it for the count suffix.
                personal_count = adjustDetailBean.getPersonal_count();
                List<AdjustDetailBean.DatasBean> datas = adjustDetailBean.getDatas();

                //这里判断下默认显示的单位
                if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {
                    curShowUnitType = 1;
                } else {
                    curShowUnitType = 2;
                }

                //这里做下转化返回这个商品的默认单位
                if (curShowUnitType == 1) {
                    for (AdjustDetailBean.DatasBean datasBean : datas) {
                        datasBean.setShowUnit(1);
                    }

                } else {
                    for (AdjustDetailBean.DatasBean datasBean : datas) {
                        datasBean.setShowUnit(0);
                    }
                }

                // With the empty id the fetched rows are discarded and the list gets a new empty
                // list. That shows the empty view and makes the count below 0.
                if (!typeId.isEmpty()) {

                    adjusterDetailAdapter.setNewData(datas);
                } else {
                    List<AdjustDetailBean.DatasBean> datasBeans = new ArrayList<>();

                    adjusterDetailAdapter.setNewData(datasBeans);
                }

                // Label building is chained here so that it sees this response's personal_count
                // and is written after the rows.
                getTypeStatus(typeId);

                // Counts the rows actually held by the adapter, not a count field from the
                // response.
                count_tv.setText("当前单位共" + adjusterDetailAdapter.getData().size() + "个客户购买过");
            }

            @Override
            public void onError(int what, String json) {
                // An error hides the spinner and toasts the server text. The previous rows, label
                // and priceTypeStatusBean stay in place.
                showProgress(false);
                toast(json);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
                toast(e);
            }
        });
    }

    @OnClick({R.id.chang_unit_btn, R.id.more_customer_tv})
    public void onViewClick(View view) {

        switch (view.getId()) {
            // More customers: every tab is deselected with -1, the underline turns white, and the
            // '-3' list loads with a spinner. curTypeId '-3' later makes the unit toggle use
            // goodsData amounts.
            case R.id.more_customer_tv:

                bottomSelectLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                adjustTypeAdapter.setSelectPosition(-1);

                curTypeId = "-3";
                showProgress(true);
                loadData("-3");

                break;
            case R.id.chang_unit_btn:


                //切换单位
                if (curShowUnitType == 1) {
                    //切为小单位
                    curShowUnitType = 2;
                } else {
                    //切为大单位
                    curShowUnitType = 1;
                }


                //调整数据单位信息
                List<AdjustDetailBean.DatasBean> itemData = adjusterDetailAdapter.getData();

                // Rows are updated in place and redrawn without a new request.
                if (curShowUnitType == 1) {
                    for (AdjustDetailBean.DatasBean datasBean : itemData) {
                        datasBean.setShowUnit(1);
                    }

                } else {
                    for (AdjustDetailBean.DatasBean datasBean : itemData) {
                        datasBean.setShowUnit(0);
                    }
                }

                adjusterDetailAdapter.notifyDataSetChanged();




                String big_unit_type_name = goodsData.getBig_unit_name();
                String small_unit_type_name = goodsData.getSmall_unit_name();
                //显示价格的时候关联单位显示


                String dealPrice = "0.0";
                String showPriceType = "";
                String secondShowPriceType = "";
                String delPrice = "0.0";
                String showDelPriceType = "";
                String secondShowDelPriceType = "";
                String str = personal_count + "个";


                // Placeholders only; every branch below overwrites both.
                String big_adjust_money = "0.0";
                String small_adjust_money = "0.0";


                // Same amount source as getTypeStatus. The code uses goodsData.adjust_money with
                // change_num conversion for '-3', or when no status is stored (the empty id, a
                // '[]' reply, or a failed request). In all other cases it uses the stored per-unit
                // amounts.
                if (curTypeId.equals("-3") || priceTypeStatusBean == null) {
                    big_adjust_money = goodsData.getAdjust_money();
                    if (goodsData.getGoods_unit().equals(goodsData.getBig_unit())) {

                        if (big_adjust_money.startsWith("-")) {
                            String replace = big_adjust_money.replace("-", "");
                            String resultDiv = "" + MathUtils.div(Double.parseDouble(replace), Double.parseDouble(goodsData.getChange_num()));
                            resultDiv = MathUtils.DF(resultDiv);
                            small_adjust_money = "-" + resultDiv;


                        } else {
                            String resultDiv = "" + MathUtils.div(Double.parseDouble(big_adjust_money), Double.parseDouble(goodsData.getChange_num()));
                            resultDiv = MathUtils.DF(resultDiv);
                            small_adjust_money = resultDiv;
                        }

                    } else {

                        // For small-unit goods the original amount becomes small_adjust_money
                        // before big_adjust_money is replaced by the product with change_num.
                        if (big_adjust_money.startsWith("-")) {
                            String replace = big_adjust_money.replace("-", "");
                            String resultMul = "" + MathUtils.mul(Double.parseDouble(replace), Double.parseDouble(goodsData.getChange_num()));
                            resultMul = MathUtils.DF(resultMul);
                            small_adjust_money = big_adjust_money;
                            big_adjust_money = "-" + resultMul;

                        } else {
                            String resultMul = "" + MathUtils.mul(Double.parseDouble(big_adjust_money), Double.parseDouble(goodsData.getChange_num()));
                            resultMul = MathUtils.DF(resultMul);

                            small_adjust_money = big_adjust_money;
                            big_adjust_money = resultMul;
                        }
                    }
                } else {

                    // Amounts of the named category, reused from the last getTypeStatus reply.
                    big_adjust_money = priceTypeStatusBean.getAdjust_big_money();
                    small_adjust_money = priceTypeStatusBean.getAdjust_small_money();
                }


                //优先显示大单位
                if (curShowUnitType == 1) {

                    if (big_adjust_money.startsWith("-")) {
                        //显示降价，更换UI
                        curShowPriceType = 2;
                        dealPrice = big_adjust_money.replace("-", "");

                        showPriceType = "批量下调:";
                        secondShowPriceType = dealPrice + "元/" + big_unit_type_name + ",个性化调价";


                    } else {

                        //显示涨价，更换UI
                        curShowPriceType = 1;
                        dealPrice = big_adjust_money;

                        showPriceType = "批量上涨:";
                        secondShowPriceType = dealPrice + "元/" + big_unit_type_name + ",个性化调价";

                    }
                } else {
                    if (small_adjust_money.startsWith("-")) {
                        //显示降价，更换UI
                        curShowPriceType = 2;
                        delPrice = small_adjust_money.replace("-", "");

                        showDelPriceType = "批量下调:";
                        secondShowDelPriceType = delPrice + "元/" + small_unit_type_name + ",个性化调价";

                    } else {
                        //显示涨价，更换UI
                        curShowPriceType = 1;
                        delPrice = small_adjust_money;

                        showDelPriceType = "批量上涨:";
                        secondShowDelPriceType = delPrice + "元/" + small_unit_type_name + ",个性化调价";

                    }
                }


                // Only the label is redrawn here; the goods name and toggle visibility keep the
                // values getTypeStatus set.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(showPriceType + secondShowPriceType + showDelPriceType + secondShowDelPriceType + str);
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), stringBuilder.length() - str.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                price_up_tv.setText(stringBuilder);

                break;
        }
    }


    /**
     * Puts listId and goodsJson into the extras. goodsJson must be the JSON of one
     * AdjusterGoodsBean.DatasBean, because initListener parses it into goodsData and every request
     * reads its ids.
     */
    public static void start(Context context, String listId, String goodsJson) {
        Intent intent = new Intent(context, PriceAdjusterDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("listId", listId);
        bundle.putString("goodsJson", goodsJson);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
