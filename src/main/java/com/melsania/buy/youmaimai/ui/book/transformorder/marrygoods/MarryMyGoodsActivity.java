/*
 * Lists the shop's own unpaired goods page by page so the user can pair one of them with a
 * supplier's goods item passed in through the intent. initData reads the supplier customer and
 * goods from the intent, fills the header and requests page 1. Refresh, load-more, search and the
 * brand or category filters each reset or advance the shared page, search, brandId and classifyId
 * fields and then call getGoodsPair, which replaces or extends list. Tapping an item's pair button
 * opens marryDialog, which compares unit conversion values and lets only a matching pair be
 * submitted through marryGoods, which closes this screen on success.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.marrygoods;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.GoodsPairBean;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderListBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.brandclassscreen.ScreenBrandAndClassPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Package: com.melsania.buy.youmaimai.ui.book.transformorder.marrygoods
 * @ClassName: MarryMyGoodsActivity
 * @Description: 未配对商品列表页面
 */
public class MarryMyGoodsActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;//列表
    @BindView(R.id.tv_sup_name)
    TextView tv_sup_name;//供应商
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;//待配对商品名称
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    /**
     * Backing rows for the adapter; replaced on refresh, appended to on load-more, and indexed by
     * adapter position when an item is tapped.
     */
    List<GoodsPairBean.BodyBean.DatasBean> list;
    /**
     * Page number sent to the server, starting at 1; every refresh, new search or filter change
     * sets it back to 1 before requesting.
     */
    int page = 1;//页码
    MarryMyGoodsAdapter adapter;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Keyword sent as the name filter; it is updated only when the user presses the keyboard's
     * done action, not on each keystroke.
     */
    String search = "";
    String brandId = "";//品牌Id
    /**
     * Category filter sent as food_type; empty means no category filter, and a reset empties both
     * this and brandId.
     */
    String classifyId = "";
    /**
     * Supplier customer read from the intent; its user name is shown in the header and the dialog,
     * and its sid is sent as shop_id when pairing.
     */
    UserInfo.BodyBean customer_bean;
    /**
     * Supplier goods item to be paired, read from the intent; its change_num must equal the chosen
     * item's before a pair can be submitted.
     */
    Goods goods;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_marry_mygoods;
    }

    @Override
    protected void initListener() {
        setTitle("选择我的商品");
        list = new ArrayList<>();
        iv_menu.setImageResource(R.drawable.ic_screen_white);
        iv_menu.setVisibility(View.VISIBLE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarryMyGoodsAdapter(this, list);
        // The position comes from the adapter's pair button and is used directly as an index into
        // list.
        adapter.setOnItemClickListener((view, positon) -> {
            marryDialog(list.get(positon));
        });
        rv_list.setAdapter(adapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so the next page is fetched and appended
                // rather than replacing the rows.
                page++;
                getGoodsPair(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsPair(true);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the done action starts a search: the text is read into search at that
                // moment, page goes back to 1 and the list is replaced.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    page = 1;
                    search = StringUtils.getText(et_search);
                    getGoodsPair(true);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }
    //点击筛选
    @OnClick(R.id.iv_menu)
    public void click(){
        showScreen();
    }

    /**
     * 打开筛选
     */
    ScreenBrandAndClassPopup screenPop;// 筛选弹出框
    private void showScreen() {
        // The popup is built once and reused, so it is not rebuilt each time the filter icon is
        // tapped.
        if (screenPop == null) {
            screenPop = new ScreenBrandAndClassPopup(this, "", SpUtil.getString(this, "userId"));//获取分类与品牌的筛选
            screenPop.setClickListener(new ScreenBrandAndClassPopup.ClickListener() {
                @Override
                public void clickBrand(String brandId) {
                    // Brand and category choices are independent: picking one keeps the other's
                    // current value, and each reloads from page 1.
                    page = 1;
                    MarryMyGoodsActivity.this.brandId = brandId;
                    getGoodsPair(true);
                }

                @Override
                public void clickClassify(String classifyId) {
                    page = 1;
                    MarryMyGoodsActivity.this.classifyId = classifyId;
                    getGoodsPair(true);
                }

                @Override
                public void clickReset() {
                    page = 1;
                    classifyId = "";
                    brandId = "";
                    getGoodsPair(true);
                }
            });
        }
        // A tap while the popup is already open does nothing instead of showing it a second time.
        if (screenPop.isShowing()){
        }else {
            screenPop.showAsDropDown(iv_menu, 0, 0);
        }
    }

    /**
     * 配对弹窗
     */
    private void marryDialog(GoodsPairBean.BodyBean.DatasBean datasBean) {
        // The first block names the supplier and its goods; its length is captured next so spans
        // can point back into it after more text is appended.
        SpannableStringBuilder builder = new SpannableStringBuilder("供应商:" + customer_bean.getDatas().getUser_name() + "\n商品名称:" + goods.getName() + "\n商品规格:" + goods.getSpec());
        int sgoodsNameLength = builder.length();
        builder.append("\n\n" + "我的商品名称:" + datasBean.getName() + "\n商品规格:" + datasBean.getSpec());//我的商品
        // The change_num values are compared as strings, and TextUtils.equals treats two nulls as
        // equal.
        if (!TextUtils.equals(datasBean.getChange_num(), goods.getChange_num())) {
            // Colors the supplier's spec, which ends the first block: for a first block of 30
            // characters and spec "1箱" the span covers characters 28 to 30.
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange)), sgoodsNameLength - goods.getSpec().length(), sgoodsNameLength
                    , SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);//商品规格变色
            builder.append("\n\n提示：商品大小单位或换算系数不\u2f00致，无法完成配对，请确认配对商品是否正确，如果正确订单将\u2f46法进\u2f8f转换，您需要\u2f3f动创建自己的采购订单");
            // Shrinks the final 67 characters of the builder to 10 dip; the true flag makes the
            // size density-independent.
            builder.setSpan(new AbsoluteSizeSpan(10, true), builder.length() - 67, builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
            // The orange span starts 67 characters plus the user's spec length before the end;
            // with spec "500g" and a 120-character builder it runs from 49 to 120.
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange)), builder.length() - 67 - datasBean.getSpec().length(), builder.length()
                    , SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        CustomBaseDialog wrongDia = new CustomBaseDialog(mContext, builder, "确认", "取消", "配对确认");
        wrongDia.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                wrongDia.dismiss();
            }

            @Override
            public void ok() {
                // When the values differ the confirm button does nothing and the dialog stays
                // open, so only cancel closes it.
                if (TextUtils.equals(datasBean.getChange_num(), goods.getChange_num())) {
                    marryGoods(datasBean);
                    wrongDia.dismiss();
                }
            }
        });
        wrongDia.show();
        // Restyles the confirm button only in the case where its ok handler will not submit
        // anything.
        if (!TextUtils.equals(datasBean.getChange_num(), goods.getChange_num())) {
            wrongDia.tv_ok.setBackgroundResource(R.drawable.shape_light_blue_bg_button_dialog);
        }
    }

    /**
     * 配对商品
     */
    private void marryGoods(GoodsPairBean.BodyBean.DatasBean datasBean) {
        Map<String, Object> params = new HashMap<>();
        // The pair is made under the supplier customer's sid, while the list request uses the sid
        // stored in preferences.
        params.put("shop_id", customer_bean.getDatas().getSid());
        params.put("s_goods_id", goods.getSgoods_id());//供应商商品id
        params.put("b_goods_id", datasBean.getId());//我自己的商品id
        OkManager.getInstance().doPost(MarryMyGoodsActivity.this, "https://api.shop.example/api.php/addGoodsPair", params, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderListBean> data) throws Exception {
                // On code 200 this screen closes and the activity registered as
                // UnmarryGoodsListActivity is destroyed too; the server message is toasted either
                // way.
                if (data.getHead().getCode().equals("200")) {
                    finish();
                    MyApplication.destoryActivity("UnmarryGoodsListActivity");
                }
                NToast.shortToast(mContext, data.getHead().getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        // Either extra may be absent, in which case its header line is skipped; marryDialog and
        // marryGoods use both directly, so they must be present before an item is tapped.
        customer_bean = (UserInfo.BodyBean) mIntent.getSerializableExtra("customer_bean");
        goods = (Goods) mIntent.getSerializableExtra("goods");
        // The first page request goes out before the header text is set; its result arrives later
        // through the callback.
        getGoodsPair(true);
        if (goods != null) {
            tv_goods_name.setText("配对商品:" + goods.getName() + goods.getSpec());
        }
        if (customer_bean != null) {
            tv_sup_name.setText("供应商:" + customer_bean.getDatas().getUser_name());

        }
    }

    /**
     * 获取我的商品配对列表
     */
    private void getGoodsPair(Boolean isRefresh) {
        HashMap map = new HashMap<>();
        // Requests goods for the shop whose sid is stored in preferences, ten per page, filtered
        // by name, brand and food_type.
        map.put("shop_id", SpUtil.getString(this, "sid"));
        map.put("page", page + "");
        map.put("name", search);
        map.put("brand", brandId);
        map.put("food_type", classifyId);
        map.put("pageSize", "10");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/unPairGoodList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    GoodsPairBean datas = JsonUtils.fromJson(response, GoodsPairBean.class);
                    // A null parse result or a non-200 code leaves list untouched; only a success
                    // replaces it on refresh or extends it on load-more.
                    if(datas!=null){
                        if (datas.getHead().getCode().equals("200")) {
                            if (isRefresh) {
                                list.clear();
                                sr_refresh.finishRefresh();
                            } else {
                                sr_refresh.finishLoadMore();
                            }
                            list.addAll(datas.getBody().getDatas());
                            adapter.setData(list);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block ends the refresh or load-more indicator whatever happened
                    // above, including an IOException while parsing.
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // A failure is logged and the indicator finished; the list stays as it was.
                LogUtils.d("ymm", errMsg);
                if (isRefresh) {
                    sr_refresh.finishRefresh();
                } else {
                    sr_refresh.finishLoadMore();
                }
            }
        });
    }
}
