/*
 * Shows a paged, filterable list of the user's goods and lets the user edit, enable or disable,
 * delete, resize, view images of, or bulk list and delist them, each through an OkManager.doPost
 * call whose reply either patches the adapter in place or reloads page 1. getGoodsList is the
 * single loader: every filter change (search term, brand, category, enable-state tab) first sets
 * page, isLoadMore and the filter fields, then calls it, and the reply replaces the adapter data
 * on page 1 or appends on later pages. Row actions store the row index in clickItemPosition so the
 * later network callback or EventBus event knows which item to patch. Most row actions are gated
 * by editPower, which checkPower fills asynchronously during initData. A touch hook slides the
 * floating add button aside while the user scrolls and brings it back 1.5 s after the finger
 * lifts.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AddGoodsFromChefActivity;
import com.melsania.buy.youmaimai.activity.CommonCustomerListActivity;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.activity.SearchActivity;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.GoodsItemBean;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsList;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.DepartmentBean;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetTopGoodsBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.goodsbrand.GoodsBrandActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.BottomHintBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人商品列表
 */
public class GoodsManageListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for SearchActivity; its result sets or clears the search term in
     * onActivityResult.
     */
    private static final int SEARCH_GOODS = 134;
    /**
     * Request code used when opening the goods form with an empty id to create a new item.
     */
    private static final int GOODS_ADD = 2;
    /**
     * Request code for the add-from-chef screen; any result under this code reloads page 1.
     */
    private static final int GOODS_ADD_INTERNET = 3;
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    /**
     * Request code used when opening the goods form for an existing item from a row's edit action.
     */
    private static final int GOODS_EDIT = 1;
    /**
     * 1-based page index sent to getGoodsList; the value 1 makes the reply replace the list
     * instead of appending.
     */
    private int page = 1;
    /**
     * Page size sent with every goods list request.
     */
    private int per = 10;
    /**
     * Page and page size shared by the brand and category list requests; a page of 10000 fetches
     * those lists in one call.
     */
    private int brandPage = 1;
    private int brandPer = 10000;
    /**
     * Brand filter sent to getGoodsList; reset and the category picker put "0" here, so brand and
     * category filters are never active together from the pickers.
     */
    private String brandId = "0";
    /**
     * Category filter sent as food_type; the brand picker puts "0" here, mirroring brandId.
     */
    private String classifyId = "0";
    /**
     * Search term sent as key; it is set only from SearchActivity's result and cleared by
     * pull-to-refresh, bulk status changes and the clear icon.
     */
    private String search = "";
    /**
     * Brand name to highlight the next time the brand adapter is built; setBrandAdapter applies it
     * and then empties it, so it carries over one rebuild.
     */
    String ppname = "";
    /**
     * Category name to highlight on the next category adapter build, consumed the same way as
     * ppname.
     */
    String flname = "";
    /**
     * Launch extra; only the value "3" makes the confirm button return the selected rows to the
     * caller.
     */
    private String args = "";
    private String fromSign = "";
    /**
     * Brand grid toggle state: 1 means the next header tap shows the grid, 0 means it hides it.
     */
    private int isShowBrand = 1;
    /**
     * Category grid toggle state with the same 1/0 meaning as isShowBrand.
     */
    private int isShowAssortment = 1;
    private GoodsManageAdapter goodsAdapter;
    /**
     * Value from the latest goods list reply used as the last divisor in the volume dialog's
     * ratio; setCommodityInfo overwrites it with "1" when StringUtils.isTruePrice rejects it.
     */
    String standard_ton = "";
    private String userId;
    /**
     * Result of checkPower("202"); only "1" lets the add button open the add dialog.
     */
    private String addPower = "";
    /**
     * Result of checkPower("203"); havePermission accepts only "1", so row actions are refused
     * until that reply has arrived.
     */
    private String editPower = "";
    private Bundle bundle;
    /**
     * Index of the row last acted on; setVol, setGoodsOnSale, deleteGooda and onMessageEvent all
     * patch or remove the item at this index.
     */
    private int clickItemPosition = 0;
    /**
     * Chooses whether the goods reply closes the refresh header or the load-more footer.
     */
    private boolean isLoadMore = false;
    /**
     * Rebuilt on each brand list reply and null until the first one arrives.
     */
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private YmmUnifiedListWindow ymmUnifiedList;
    /**
     * Rebuilt on each category list reply and null until the first one arrives.
     */
    private SalesPlatformClassificationAdapter classificationAdapter;
    /**
     * Enable-state filter sent with every goods request: the total tab and "show disabled" use
     * "2", the listed tab "1", the disabled tab "0".
     */
    private String onenable = "1";
    private String franchisee_id = "";
    private String franchisee_name = "";
    /**
     * Image URL buffer that showHead and goods_imageGroup rebuild before opening the image viewer.
     */
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();
    /**
     * Bottom sheet from setAddGoods; closePopupWindow dismisses it and sets it back to null.
     */
    private PopupWindow pop;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.rl_goodslistform)
    RecyclerView rlGoodslistform;
    @BindView(R.id.bt_addgoods)
    Button bt_addgoods;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_bottom2)
    LinearLayout ll_bottom2;
    @BindView(R.id.goods_up)
    Button goodsUp;
    @BindView(R.id.goods_down)
    Button goodsDown;
    @BindView(R.id.tv_hide_show)
    TextView tv_hide_show;
    @BindView(R.id.dl_goodslistperson)
    DrawerLayout dlGoodslistperson;//商品筛选
    @BindView(R.id.pr_prsongoodslistactivity)
    NavigationView prPrsongoodslistactivity;
    /**
     * Shows the current search term; tapping it opens SearchActivity instead of editing in place.
     */
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.rl_brand_persongoodslist)
    RecyclerView rlBrandPersongoodslist;
    @BindView(R.id.rl_classification_persongoodslist)
    RecyclerView rlClassificationPersongoodslist;
    /**
     * Brand search box in the filter drawer; its keyboard search action reloads the brand grid.
     */
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    /**
     * Category search box in the filter drawer; its keyboard search action reloads the category
     * grid.
     */
    @BindView(R.id.et_assortment_persongoodslist)
    EditText et_assortment;
    @BindView(R.id.tv_brand_persongoodslist)
    TextView tv_brand;
    @BindView(R.id.tv_assortment_persongoodslist)
    TextView tv_assortment;
    @BindView(R.id.relt_searchbrand_persongoodslist)
    RelativeLayout relt_searchbrand;
    @BindView(R.id.relt_searchassortment_persongoodslist)
    RelativeLayout relt_searchassortment;
    @BindView(R.id.tv_circle_ok)
    TextView tv_circle_ok;
    /**
     * Hint banner shown only when the launch extra explanatory_text_show is "1"; tapping it or its
     * close icon hides it.
     */
    @BindView(R.id.ll_hint_pop)
    RelativeLayout ll_hint_pop;
    @BindView(R.id.iv_hint_del)
    ImageView iv_hint_del;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.relt_shelftype_persongoodslist)
    RelativeLayout relt_shelftype;
    @BindView(R.id.resetting)
    TextView resetting;
    @BindView(R.id.iv_menus)
    ImageView iv_Menus;
    @BindView(R.id.relt_addgoods_persongoodslist)
    RelativeLayout relt_addgoods;

    /**
     * Returns the layout resource id for the base class to inflate.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_manage_list;
    }

    /**
     * Registers for EventBus, reads launch extras and wires the drawer search boxes and the goods
     * list with its row callbacks.
     */
    @Override
    protected void initListener() {
        // Must stay paired with the unregister in onDestroy; EventBus keeps registered subscribers
        // until they are unregistered.
        EventBus.getDefault().register(this);
        setTitle("商品管理");
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // getStringExtra returns null for a missing extra, so any of these four fields can be
        // null.
        args = getIntent().getStringExtra("args");
        fromSign = getIntent().getStringExtra("fromSign");
        franchisee_id = getIntent().getStringExtra("franchisee_id");
        franchisee_name = getIntent().getStringExtra("franchisee_name");
        // Shows the first bottom bar and hides the second one.
        ll_bottom.setVisibility(View.VISIBLE);
        ll_bottom2.setVisibility(View.GONE);
        // TextUtils.equals tolerates null, so a missing extra falls to the hidden branch.
        if (TextUtils.equals("1", getIntent().getStringExtra("explanatory_text_show"))) {
            ll_hint_pop.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
        }
        Searchpp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软盘
                    KeyBoardUtils.hideKeyBoard(mContext, Searchpp);

                    // The query uses the text typed so far, and only then is the box emptied.
                    getBrandList(Searchpp.getText().toString());

                    Searchpp.setText("");
                    return true;
                }
                return false;
            }
        });

        et_assortment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Same search-action pattern as the brand box, but it reloads the category grid.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软盘
                    KeyBoardUtils.hideKeyBoard(mContext, Searchpp);

                    // Sends the typed key before the next line clears the box.
                    getClassificationList(et_assortment.getText().toString());

                    et_assortment.setText("");
                    return true;
                }
                return false;
            }
        });

        // Vertical linear list for goods rows.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlGoodslistform.setLayoutManager(manager);
        // Starts empty; getGoodsList fills it through setNewData or addData.
        goodsAdapter = new GoodsManageAdapter(new ArrayList<>());
        // Each callback records the row index first, because later replies and EventBus events
        // look the item up again through clickItemPosition.
        goodsAdapter.setOnItemClick(new GoodsManageAdapter.OnItemClick() {
            @Override
            public void clickDel(int i) {
                clickItemPosition = i;
                // The item is captured before the dialog opens, so the confirm lambda deletes this
                // row's id.
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(i);
                if (havePermission()) {
                    // Deletion happens only from the dialog's right-hand button; the message warns
                    // that existing pairings of the goods become void.
                    HintDialog hintDialog = new HintDialog(mContext, "若删除，该商品已配对的关系将作废，确定删除么？", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            //删除商品
                            deleteGooda(item.getId());
                        }
                    });
                }
            }

            @Override
            public void clickVol(int i) {
                clickItemPosition = i;
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(i);
                if (havePermission()) {
                    showVol(item);
                }
            }

            @Override
            public void clickStop(int i) {
                clickItemPosition = i;
                GetGoodsListBean.BodyBean.DatasBean datasBean = goodsAdapter.getItem(i);
                if (havePermission()) {
                    // On_enable "1" means enabled and takes the stop warning branch; any other
                    // value, null included, asks to enable.
                    if (!TextUtils.equals("1", datasBean.getOn_enable())) {
                        HintDialog hintDialog = new HintDialog(mContext, "确定启用该商品吗?", "", "取消", "确认");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                // setGoodsOnSale(DatasBean) works out the new state by flipping
                                // the current one, so both dialogs call the same method.
                                setGoodsOnSale(datasBean);
                            }
                        });
                    } else {
                        // Stop-confirmation text: stopping voids the pairings already made for
                        // this item.
                        HintDialog hintDialog = new HintDialog(mContext, "停用时，已配对的关系将作废", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                setGoodsOnSale(datasBean);
                            }
                        });
                    }
                }
            }

            @Override
            public void clickMarry(int i) {
                clickItemPosition = i;
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(i);

            }

            // Opens the goods form for this id; edited values may come back through onMessageEvent
            // with tag "1".
            @Override
            public void clickEdit(int i) {
                clickItemPosition = i;
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(i);
                if (havePermission()) {
                    // Passes the franchisee extras received at launch along to the form.
                    Intent intent = new Intent(mContext, PersonGoodsInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    bundle.putString("franchisee_id", franchisee_id);
                    bundle.putString("franchisee_name", franchisee_name);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, GOODS_EDIT);
                }
            }

            // Opens the image viewer for the row; unlike the other row actions it does not check
            // havePermission.
            @Override
            public void clickHead(int i) {
                clickItemPosition = i;
                GetGoodsListBean.BodyBean.DatasBean datasBean = goodsAdapter.getItem(i);
                showHead(datasBean);
            }
        });
        // Adds the project's divider between goods rows.
        rlGoodslistform.addItemDecoration(new DividerItemDecorationColor(this));
        rlGoodslistform.setAdapter(goodsAdapter);
    }

    /**
     * Fields rather than locals because setCommodityInfo reads them from the text watchers; each
     * showVol call rebinds them to the new dialog's views.
     */
    TextView tv_vol;
    TextView tv_throw;
    EditText et_length;
    EditText et_width;
    EditText et_height;

    /**
     * Builds a dialog prefilled with the item's three sizes, recomputes volume and the yes/no flag
     * after each edit, and sends the sizes on confirm.
     */
    private void showVol(GetGoodsListBean.BodyBean.DatasBean data) {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_vol, null);

        et_length = view.findViewById(R.id.et_length);
        et_width = view.findViewById(R.id.et_width);
        et_height = view.findViewById(R.id.et_height);

        tv_vol = view.findViewById(R.id.tv_vol);
        tv_throw = view.findViewById(R.id.tv_throw);

        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);

        // Watchers are attached after these setText calls, so prefilling does not trigger a
        // recalculation.
        et_length.setText(data.getChang());
        et_width.setText(data.getKuan());
        et_height.setText(data.getGao());
        // Computes volume once for the prefilled values, since the watchers are not attached yet.
        setCommodityInfo(data);
        // All three watchers react only in afterTextChanged and rerun the full calculation for the
        // same item.
        et_length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setCommodityInfo(data);
            }
        });
        et_width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setCommodityInfo(data);
            }
        });
        et_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setCommodityInfo(data);
            }
        });
        // Cancel closes the dialog without sending anything.
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Confirm closes the dialog and sends the raw texts, including the computed volume shown
        // in tv_vol, which is empty when any side is blank.
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                setVol(data.getId(), StringUtils.getText(et_length), StringUtils.getText(et_width), StringUtils.getText(et_height), StringUtils.getText(tv_vol));
            }
        });
        // Dialog.requestWindowFeature has to be called before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        // Width is applied after show(), once the window exists; for example a 1080 px wide screen
        // gives (int)(1080 * 0.98) = 1058 px.
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.98);    //宽度设置为屏幕的0.98
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(p);    //设置生效
    }

    /**
     * Computes volume and a yes/no flag from the dialog's three inputs and the item's weight,
     * writing the results into tv_vol and tv_throw.
     */
    private void setCommodityInfo(GetGoodsListBean.BodyBean.DatasBean datasBean) {
        String length = et_length.getText().toString();
        String width = et_width.getText().toString();
        String height = et_height.getText().toString();
        // Both outputs are computed only when all three inputs are non-empty.
        if (!TextUtils.isEmpty(length) && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {

            // Each side is divided by 100 before multiplying; for example 50, 40 and 30 give 0.5 *
            // 0.4 * 0.3 = 0.06.
            Float length_14 = Float.valueOf(length) / 100;
            Float width_14 = Float.valueOf(width) / 100;
            Float height_14 = Float.valueOf(height) / 100;
            // The product is turned into a string and passed through StringUtils.toFloat with 6 as
            // its second argument.
            Float volume = StringUtils.toFloat(length_14 * width_14 * height_14 + "", 6);
            // The pattern "#.#####" prints at most five decimals and drops trailing zeros, so 0.06
            // prints as "0.06".
            DecimalFormat format = new DecimalFormat("#.#####");
            tv_vol.setText(format.format(volume));


            // Ratio = volume / (weight / 1000) / standard_ton, with an extra division by 1000 for
            // units other than "kg"; for example 0.06 / (20 / 1000) / 1 = 3.
            double weight = 0;
            // The replacement "1" is stored in the field itself, so it stays until the next goods
            // list reply overwrites standard_ton.
            if (!StringUtils.isTruePrice(standard_ton)) {
                standard_ton = "1";
            }

            try {
                // Items without a big unit name (empty or "无") use the single-piece weight.
                if (TextUtils.isEmpty(datasBean.getBig_unit_name()) || TextUtils.equals("无", datasBean.getBig_unit_name())) {
                    String str = datasBean.getWeight();

                    // A "kg" measure unit divides the weight by 1000 once; any other unit divides
                    // by 1000 twice.
                    if (TextUtils.equals("kg", datasBean.getMeasure_unit())) {
                        weight = (volume / (StringUtils.str2DoublePrice(str) / 1000) / StringUtils.str2DoublePrice(standard_ton));


                    } else {

                        weight = (volume / (StringUtils.str2DoublePrice(str) / 1000 / 1000) / StringUtils.str2DoublePrice(standard_ton));
                    }
                } else {
                    // With a big unit the big-unit weight is used, falling back to the single
                    // weight when StringUtils.isTruePrice rejects it.
                    String str = datasBean.getBweight();
                    if (!StringUtils.isTruePrice(str)) {
                        str = datasBean.getWeight();
                    }
                    if (TextUtils.equals("kg", datasBean.getMeasure_unit())) {

                        weight = (volume / (StringUtils.str2DoublePrice(str) / 1000) / StringUtils.str2DoublePrice(standard_ton));
                    } else {

                        weight = (volume / (StringUtils.str2DoublePrice(str) / 1000 / 1000) / StringUtils.str2DoublePrice(standard_ton));
                    }

                }
            } catch (Exception e) {
                // Any exception leaves weight at 0, which the clamp below turns into 1 and
                // therefore "是".
                e.printStackTrace();
            }

            // Rounds the ratio to two decimals before comparing; a ratio of 3 becomes "3.00".
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            double tween = StringUtils.str2Double(decimalFormat.format(weight));
            // Ratios that round to 1.00 or less are clamped to 1 and shown as "是" (yes); anything
            // above 1.00 shows "否" (no); 0.6 shows yes, 3 shows no.
            if (tween < 1) {
                tween = 1;
            }
            tv_throw.setText((tween == 1) ? "是" : "否");

        } else {
            // Only the volume is cleared here; tv_throw keeps its previous text.
            tv_vol.setText("");
        }
    }

    /**
     * Asks the server whether the stored person_id holds power_id; id "202" fills addPower, "203"
     * fills editPower, and other ids are ignored.
     */
    private void checkPower(String power_id) {
        // Uses the "person_id" preference, not the "userId" key that initData stores in the userId
        // field.
        String userId = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", power_id);
        map.put("user_id", userId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(this) {
            @Override
            public void ok(ResultData<CheckPowerBean> resultData) throws Exception {
                // A non-200 reply leaves the matching power field unchanged, so the related
                // actions stay refused.
                if (resultData.getHead().getCode().equals("200")) {
                    if ("202".equals(power_id)) {
                        addPower = resultData.getData().getPower();
                    } else if ("203".equals(power_id)) {
                        editPower = resultData.getData().getPower();
                    }
                }
            }
        });
    }

    /**
     * Sends the edited sizes and the computed volume for one goods id and patches the clicked
     * row's sizes on success.
     */
    private void setVol(String goods_id, String chang, String kuan, String gao, String size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("chang", chang);
        map.put("kuan", kuan);
        map.put("gao", gao);
        map.put("size", size);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/editGoodsSize", map, new ResponseCallback<ResultData<DepartmentBean>>(this) {
            @Override
            public void ok(ResultData<DepartmentBean> result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    // Only chang, kuan and gao are written back to the row; size is sent to the
                    // server but not stored locally.
                    GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(clickItemPosition);
                    item.setChang(chang);
                    item.setKuan(kuan);
                    item.setGao(gao);
                    goodsAdapter.notifyDataSetChanged();
                    NToast.shortToast(mContext, "修改成功");
                } else {
                    NToast.shortToast(mContext, result.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Flips one item's enable state on the server and writes the new state into the clicked row
     * without reloading.
     */
    private void setGoodsOnSale(GetGoodsListBean.BodyBean.DatasBean goods) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", goods.getId());
        // This local onenable shadows the list filter field of the same name; it holds the target
        // state for this request.
        String onenable = "1";
        if ("1".equals(goods.getOn_enable())) {
            onenable = "0";
        }
        map.put("onenable", onenable);
        // The anonymous callback can only capture an effectively final variable, hence the copy of
        // the reassigned local.
        String finalOnenable = onenable;
        OkManager.getInstance().doPost("https://shop.example/api.php/onEnable", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    // The reply is parsed as a goods list only to read its head code and message.
                    GetGoodsListBean goodsListBean = JsonUtils.fromJson(result, GetGoodsListBean.class);
                    if (goodsListBean != null) {
                        if (goodsListBean.getHead().getCode().equals("200")) {
                            Toast.makeText(mContext, goodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            // Updates the row at clickItemPosition and redraws; the row stays
                            // visible until the list is next loaded.
                            goodsAdapter.getItem(clickItemPosition).setOn_enable(finalOnenable);
                            goodsAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(mContext, goodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                // Failures show a generic network-error toast using the application context.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true only when editPower is "1"; otherwise it shows a no-permission toast, so
     * callers can simply skip their action.
     */
    private boolean havePermission() {
        if ("1".equals(editPower)) {
            return true;
        }
        NToast.shortToast(this, "当前账户无权限操作");
        return false;
    }

    /**
     * Deletes one goods id and removes the clicked row when the server answers 200.
     */
    private void deleteGooda(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost("https://shop.example/api.php/delGood", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetTopGoodsBean goodsBean = JsonUtils.fromJson(result, GetTopGoodsBean.class);
                    if (goodsBean != null) {
                        // A null parse result does nothing; a non-200 code opens a dialog with the
                        // server message.
                        if (goodsBean.getHead().getCode().equals("200")) {
                            goodsAdapter.remove(clickItemPosition);
                            NToast.shortToast(mContext, "删除成功");
                        } else {
                            // The server's message becomes the body of a dialog titled "cannot
                            // delete this goods".
                            showError(goodsBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * One-button dialog whose confirm and cancel callbacks both just dismiss it.
     */
    private void showError(String msg) {
        CustomBaseDialog dialog = new CustomBaseDialog(this, msg, "确定", "", "当前商品无法删除");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Collects the row's main image followed by its comma-separated extra images into the URL
     * buffer and opens the viewer at index 0.
     */
    private void showHead(GetGoodsListBean.BodyBean.DatasBean res) {
        mThumbViewInfoList.clear();
        // Paths that do not start with "http" get the site's base address prefixed.
        if (res.getImg_big() != null && !"".equals(res.getImg_big())) {
            String head = res.getImg_big().substring(0, 4);
            if ("http".equals(head)) {
                mThumbViewInfoList.add(res.getImg_big());
            } else {
                mThumbViewInfoList.add("https://shop.example/" + res.getImg_big());
            }
        }
        // The string is trimmed and split on commas, so " p/1.jpg, ,q/2.jpg" gives three parts;
        // the middle " " has length 1 and is skipped.
        String[] strings = res.getImg_else().trim().split(",");
        for (int i = 0; i < strings.length; i++) {
            // Parts shorter than two characters are dropped, which also drops empty ones.
            if (strings[i].length() > 1 && !"".equals(strings[i])) {
                if (strings[i].startsWith("http")) {
                    mThumbViewInfoList.add(strings[i]);
                } else {
                    mThumbViewInfoList.add("https://shop.example/" + strings[i]);
                }
            }
        }
        // With no images at all a "no images" toast is shown instead of the viewer.
        if (mThumbViewInfoList.size() > 0) {
            BigImgsActiivty.start(mContext, new Gson().toJson(mThumbViewInfoList), 0);
        } else {
            NToast.shortToast(mContext, "暂无图片！！");
        }
    }

    /**
     * Startup order: read ids, measure the add button, request both permissions, wire listeners,
     * load both filter grids, then load page 1 of goods.
     */
    @Override
    protected void initData() {
        // Read from the "userId" preference and sent as id in the list requests.
        userId = SpUtil.getString(this, "userId");
        bundle = getIntent().getExtras();
        // Must run before any touch can hide the button, since it sets the moveDistance the slide
        // animations use.
        initTaskView();
        //判断权限
        checkPower("202");
        // Both power checks run asynchronously and in parallel; row actions are refused until the
        // "203" reply arrives.
        checkPower("203");

        // Listeners are attached before the first load, so the load's own finish calls reach the
        // wired refresh layout.
        setLayout();
        getBrandList("");
        getClassificationList("");
        // page 1 with isLoadMore false makes the reply replace the list and close the refresh
        // header.
        page = 1;
        isLoadMore = false;
        getGoodsList();
    }

    /**
     * Adds the touch forwarder while the activity is in the foreground; onPause removes it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);
    }

    //建立接口对象便于MyTouchListener管理
    private class MyTouchListener1 implements MyTouchListener {
        /**
         * Forwards each event into this activity's dispatchTouchEvent, so the float-button logic
         * also runs for events delivered through this listener.
         */
        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }

    /**
     * Attaches the reset, refresh, load-more, search and click listeners; all clicks go to onClick
     * by view id.
     */
    private void setLayout() {
        resetting.setOnClickListener(v -> {
            // Reset clears both highlights and both filters back to "0". Either filter adapter
            // may still be missing until its list reply arrives.
            ppname = "";
            flname = "";
            if (salesPlatformBrandAdapter != null) salesPlatformBrandAdapter.setCheckname("");
            if (salesPlatformBrandAdapter != null) salesPlatformBrandAdapter.notifyDataSetChanged();
            if (classificationAdapter != null) classificationAdapter.setCheckname("");
            if (classificationAdapter != null) classificationAdapter.notifyDataSetChanged();
            page = 1;
            classifyId = "0";
            brandId = "0";
            isLoadMore = false;
            getGoodsList();
        });

        // Pull-to-refresh drops the search term and reloads page 1.
        prGoodsmform.setOnRefreshListener(refreshlayout -> {
            page = 1;
            search = "";
            et_search.setText("");
            isLoadMore = false;
            getGoodsList();
            // Closes the header after one second regardless of the reply; a successful reply also
            // calls finishRefresh.
            refreshlayout.finishRefresh(1000);
        });
        // Advances page before the request so the reply appends; isLoadMore is left as it is here.
        prGoodsmform.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getGoodsList();
            // Closes the footer after one second whether or not the reply has arrived.
            refreshlayout.finishLoadMore(1000);
        });

        // Only toggles the clear icon; the search itself always goes through SearchActivity.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout when the text is
                // empty.
                if (s != null && s.length() > 0) {
                    ivClearText.setVisibility(View.VISIBLE);
                } else {
                    ivClearText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Every view below is dispatched by id in onClick.
        ll_search.setOnClickListener(this);
        et_search.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivMenu.setOnClickListener(this);
        bt_addgoods.setOnClickListener(this);
        goodsUp.setOnClickListener(this);
        goodsDown.setOnClickListener(this);
        tv_hide_show.setOnClickListener(this);
        iv_Menus.setOnClickListener(this);
        tv_brand.setOnClickListener(this);
        tv_assortment.setOnClickListener(this);
        relt_searchbrand.setOnClickListener(this);
        relt_searchassortment.setOnClickListener(this);
        tv_circle_ok.setOnClickListener(this);
        ll_hint_pop.setOnClickListener(this);
        iv_hint_del.setOnClickListener(this);
        // The tab rows and labels use fields bound further down the class; either the row or its
        // label selects the tab.
        ll_online.setOnClickListener(this);
        tv_online.setOnClickListener(this);
        ll_stop.setOnClickListener(this);
        tv_stop.setOnClickListener(this);
        ll_count.setOnClickListener(this);
        tv_count.setOnClickListener(this);
    }

    /**
     * 批量修改上下架状态
     */
    private void setGoodsOnSale(String ids, int onenable) {
        // Bulk overload: ids is a comma list with a trailing comma, onenable is 1 to list and 0 to
        // delist, and success reloads page 1 without the search term.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        map.put("onenable", onenable);
        OkManager.getInstance().doPost("https://shop.example/api.php/onEnable", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetGoodsListBean getGoodsListBean = JsonUtils.fromJson(result, GetGoodsListBean.class);
                    if (getGoodsListBean != null) {
                        if (getGoodsListBean.getHead().getCode().equals("200")) {
                            Toast.makeText(mContext, getGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            // A reload is used here because several rows may have changed.
                            page = 1;
                            search = "";
                            et_search.setText("");
                            isLoadMore = false;
                            getGoodsList();
                            // Closes the refresh header after one second; the reload's reply also
                            // closes it.
                            prGoodsmform.finishRefresh(1000);

                        } else {
                            Toast.makeText(mContext, getGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the current filters and page, then replaces or extends the adapter and updates the
     * three tab counters from the reply.
     */
    @SuppressLint({"SetTextI18n"})
    private void getGoodsList() {
        // Both callbacks turn the progress indicator off again.
        showProgress(true);
        // Parameters are sent as strings; buyer_id and selected_goods are blank and onsale is
        // fixed to "2".
        HashMap map = new HashMap();
        map.put("id", userId);
        map.put("key", search);
        map.put("buyer_id", "");
        map.put("selected_goods", "");
        // onenable comes from the tab or hide/show toggle; food_type and brand come from the
        // drawer filters.
        map.put("onsale", "2");
        map.put("onenable", onenable);//上下架
        map.put("food_type", classifyId);//类别id
        map.put("brand", brandId);//品牌id
        map.put("page", String.valueOf(page));
        map.put("per", String.valueOf(per));
        map.put("franchisee_id", franchisee_id);
        LogUtils.d("ymm", "getGoodsList: " + map.toString().trim());
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                LogUtils.d("ymm", result);
                try {
                    GetGoodsListBean getGoodsListBean = JsonUtils.fromJson(result, GetGoodsListBean.class);
                    if (getGoodsListBean != null) {
                        if (getGoodsListBean.getHead().getCode().equals("200")) {
                            GetGoodsListBean.BodyBean body = getGoodsListBean.getBody();
                            // Refreshed on each successful load so the volume dialog uses the
                            // newest value.
                            standard_ton = body.getStandard_ton();
                            GetGoodsListBean.BodyBean.GoodsCountBean goods_count = body.getGoods_count();
                            // Counts go through StringUtils.str2Int before display and get the "个"
                            // suffix; without a count block the labels keep their old text.
                            if (goods_count != null) {
                                //商品总数
                                tv_count.setText(StringUtils.str2Int(goods_count.getGoods_count()) + "个");
                                //已停用商品
                                tv_stop.setText(StringUtils.str2Int(goods_count.getGoods_enable_count()) + "个");
                                //已上架商品
                                tv_online.setText(StringUtils.str2Int(goods_count.getGoods_sale_count()) + "个");
                            }
                            // Page 1 replaces the adapter contents; later pages append.
                            ArrayList<GetGoodsListBean.BodyBean.DatasBean> list = body.getDatas();
                            if (page == 1) {
                                goodsAdapter.setNewData(list);
                            } else {
                                goodsAdapter.addData(list);
                            }
                            // The finish call is chosen by isLoadMore; pull-to-refresh and the
                            // filters set it to false.
                            if (isLoadMore) {
                                prGoodsmform.finishLoadMore();
                            } else {
                                prGoodsmform.finishRefresh();
                            }
                        } else {
                            // A non-200 code keeps the current list and shows the server message.
                            Toast.makeText(mContext, getGoodsListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network failure also clears the progress indicator and shows a generic toast.
                showProgress(false);
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * 获取品牌列表
     */
    private void getBrandList(String key) {
        // Loads every brand matching key in one large page; the reply rebuilds the brand grid
        // through setBrandAdapter.
        HashMap map = new HashMap<>();
        map.put("id", userId);
        map.put("bid", "");
        map.put("if_manage", "0");
        // Page and size go in as integers here, while getGoodsList sends them as strings.
        map.put("page", brandPage);
        map.put("per", brandPer);
        map.put("key", key);
        OkManager.getInstance().doPost("https://shop.example/api.php/getBrandList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetBrandListBean getBrandListBean = JsonUtils.fromJson(result, GetBrandListBean.class);
                    if (getBrandListBean != null) {
                        if (getBrandListBean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> list = getBrandListBean.getBody().getDatas();
                            // A successful reply throws away the old brand adapter and builds a
                            // new one for this list.
                            setBrandAdapter(list);
                        } else {
                            Toast.makeText(mContext, getBrandListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }

        });
    }

    /**
     * 获取分类列表
     */
    private void getClassificationList(String key) {
        // Same request shape as getBrandList without bid; the reply rebuilds the category grid.
        HashMap map = new HashMap<>();
        map.put("id", userId);
        map.put("if_manage", "0");
        map.put("page", brandPage);
        map.put("per", brandPer);
        map.put("key", key);
        OkManager.getInstance().doPost("https://shop.example/api.php/getFoodTypeList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetFoodTypeListBean getFoodTypeListBean = JsonUtils.fromJson(result, GetFoodTypeListBean.class);
                    if (getFoodTypeListBean != null) {
                        if (getFoodTypeListBean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> list = getFoodTypeListBean.getBody().getDatas();
                            getClassificationAdapter(list);
                        } else {
                            Toast.makeText(mContext, getFoodTypeListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }

        });
    }

    /**
     * Builds a three-column brand grid for the given list; a tap sets the brand filter, clears the
     * category filter and reloads page 1.
     */
    private void setBrandAdapter(List<GetBrandListBean.BodyBean.DatasBean> brandlist) {

        // A new layout manager and adapter are created for every reply.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlBrandPersongoodslist.setLayoutManager(layoutManager);

        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(mContext, brandlist);

        rlBrandPersongoodslist.setAdapter(salesPlatformBrandAdapter);

        // The click handler reads from this call's brandlist, the same list the adapter shows.
        salesPlatformBrandAdapter.setOnItemClickListener((v, pos) -> {
            //关闭商品筛选页面
            dlGoodslistperson.closeDrawers();
            // Closes the drawer and clears the category filter before selecting the brand.
            page = 1;
            classifyId = "0";
            salesPlatformBrandAdapter.setCheckname(brandlist.get(pos).getName());
            brandId = brandlist.get(pos).getId();
            ppname = brandlist.get(pos).getName();
            isLoadMore = false;
            getGoodsList();
            LogUtils.d("ymm", "brandId: " + brandId);
        });
        // Highlights the brand remembered in ppname and then empties it, so the highlight carries
        // over exactly one rebuild.
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";


    }

    /**
     * Category counterpart of setBrandAdapter: a tap sets classifyId, clears brandId and reloads
     * page 1.
     */
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> brandlist) {

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlClassificationPersongoodslist.setLayoutManager(layoutManager);

        classificationAdapter = new SalesPlatformClassificationAdapter(mContext, brandlist);

        rlClassificationPersongoodslist.setAdapter(classificationAdapter);

        // Same flow as the brand grid, with the roles of brandId and classifyId swapped.
        classificationAdapter.setOnItemClickListener((v, pos) -> {
            //关闭商品筛选页面
            dlGoodslistperson.closeDrawers();
            page = 1;
            brandId = "0";
            classificationAdapter.setCheckname(brandlist.get(pos).getName());
            flname = brandlist.get(pos).getName();
            classifyId = brandlist.get(pos).getId();
            isLoadMore = false;
            getGoodsList();
            LogUtils.d("ymm", "classifyId: " + classifyId);
        });
        // Applies and then consumes the remembered category name, like ppname for brands.
        classificationAdapter.setCheckname(flname);
        flname = "";
    }

    /**
     * Single click dispatcher for the activity's views, keyed by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                // Both search views open SearchActivity with the current term; its result arrives
                // under SEARCH_GOODS.
                Intent intent23 = new Intent(mContext, SearchActivity.class);
                intent23.putExtra("search", search);
                startActivityForResult(intent23, SEARCH_GOODS);
                break;
            case R.id.ll_search:
                Intent intent2 = new Intent(mContext, SearchActivity.class);
                intent2.putExtra("search", search);
                startActivityForResult(intent2, SEARCH_GOODS);
                break;
            // The clear icon empties the term before opening the search screen, so it opens blank.
            case R.id.ivClearText:
                search = "";
                et_search.setText("");
                Intent intent24 = new Intent(mContext, SearchActivity.class);
                intent24.putExtra("search", search);
                startActivityForResult(intent24, SEARCH_GOODS);
                break;
            // Both the banner and its close icon only hide the banner.
            case R.id.iv_hint_del:
            case R.id.ll_hint_pop:
                ll_hint_pop.setVisibility(View.GONE);
                break;
            // Shows or hides the brand grid and flips the 1/0 state.
            case R.id.relt_searchbrand_persongoodslist:
                if (isShowBrand == 0) {
                    rlBrandPersongoodslist.setVisibility(View.GONE);
                    isShowBrand = 1;
                } else {
                    rlBrandPersongoodslist.setVisibility(View.VISIBLE);
                    isShowBrand = 0;
                }
                break;
            case R.id.relt_searchassortment_persongoodslist:
                if (isShowAssortment == 0) {
                    rlClassificationPersongoodslist.setVisibility(View.GONE);
                    isShowAssortment = 1;
                } else {
                    rlClassificationPersongoodslist.setVisibility(View.VISIBLE);
                    isShowAssortment = 0;
                }
                break;
            // Works only when launched with args "3": returns the selected rows to the caller and
            // finishes.
            case R.id.tv_circle_ok:
                if (args.equals("3")) {
                    ArrayList<GetGoodsListBean.BodyBean.DatasBean> newList = new ArrayList<>();
                    List<GetGoodsListBean.BodyBean.DatasBean> mTasks = goodsAdapter.getData();
                    // A row counts as selected when getSelectedState() is 1.
                    for (int i = 0; i < mTasks.size(); i++) {
                        if (mTasks.get(i).getSelectedState() == 1) {
                            newList.add(mTasks.get(i));
                        }
                    }
                    // With no selected rows it stays open and shows a "nothing selected" toast.
                    if (newList.size() > 0) {
                        Intent intent = new Intent();
                        // The selected rows go back under the "data" extra with RESULT_OK.
                        intent.putExtra("data", newList);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        NToast.shortToast(mContext, "没有选中商品！！");
                    }
                }
                break;

            // Opens the dropdown menu under the menu icon; a second tap while it is open dismisses
            // it.
            case R.id.iv_menu:
                OrderDetailsMenuWindow orderDetailsMenuWindow = new OrderDetailsMenuWindow(this);
                orderDetailsMenuWindow.showPopupWindow(v);
                break;
            case R.id.bt_addgoods:
                // Clears the slide animation first; fillAfter would otherwise leave the button
                // drawn at its moved position.
                if (bt_addgoods.getAnimation() != null) {
                    bt_addgoods.clearAnimation();
                }
                // Adding needs addPower "1"; the dialog offers manual entry or inviting someone to
                // add.
                if ("1".equals(addPower)) {
                    BottomHintBaseDialog baseDialog = new BottomHintBaseDialog(mContext);
                    baseDialog.show();
                    baseDialog.setListener(new BottomHintBaseDialog.IDialogListener() {
                        @Override
                        public void clickBills() {
                            baseDialog.dismiss();
                            // Manual add opens the goods form with an empty id under GOODS_ADD.
                            Intent intent = new Intent(mContext, PersonGoodsInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "");
                            bundle.putString("franchisee_id", franchisee_id);
                            bundle.putString("franchisee_name", franchisee_name);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, GOODS_ADD);
                        }

                        @Override
                        public void clickFreight() {
                            baseDialog.dismiss();
                            // Invite add opens GoodsBrandActivity with type 2 and from
                            // "invitation_add" under request code 887.
                            startActivityForResult(new Intent(mContext, GoodsBrandActivity.class).putExtra("type", 2).putExtra("from", "invitation_add"), 887);
                        }
                    });
                } else {
                    NToast.shortToast(this, "当前账户无权限操作");
                }
                break;
            // Clears the button animation before leaving.
            case R.id.iv_back:
                if (bt_addgoods.getAnimation() != null) {
                    bt_addgoods.clearAnimation();
                }
                finish();
                break;
            // Bottom list with two entries: 0 opens the customer list with args "1", 1 the
            // supplier list with args "2".
            case R.id.iv_menus:
                List<String> menuDatas = new ArrayList<>();
                menuDatas.add("我的客户");
                menuDatas.add("我的供应商");
                // The lambda dismisses the window after any tap through the field reference set on
                // this line.
                ymmUnifiedList = new YmmUnifiedListWindow(mContext, menuDatas, (v1, pos) -> {
                    if (pos == 0) {
                        Intent intent = new Intent(mContext, CommonCustomerListActivity.class);
                        intent.putExtra("args", "1");
                        startActivity(intent);
                    }
                    if (pos == 1) {
                        Intent intent = new Intent(mContext, CommonCustomerListActivity.class);
                        intent.putExtra("args", "2");
                        startActivity(intent);
                    }
                    ymmUnifiedList.dismiss();
                });
                ymmUnifiedList.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            // Switches the filter between "1" and "2", relabels the toggle and saves the choice
            // under "show_onenable_goods"; the tab underline is not moved.
            case R.id.tv_hide_show:
                if ("2".equals(onenable)) {
                    onenable = "1";
                    tv_hide_show.setText("显示停用商品");
                    SpUtil.putString(this, "show_onenable_goods", "1");
                } else {
                    onenable = "2";
                    tv_hide_show.setText("隐藏停用商品");
                    SpUtil.putString(this, "show_onenable_goods", "2");
                }
                // Any filter change restarts at page 1 with isLoadMore false so the reply replaces
                // the list.
                page = 1;
                isLoadMore = false;
                getGoodsList();
                break;
            // Tab handlers move the underline and load page 1 with onenable "2" (total), "1"
            // (listed) or "0" (disabled).
            case R.id.ll_count:
            case R.id.tv_count: {
                view_online.setVisibility(View.INVISIBLE);
                view_stop.setVisibility(View.INVISIBLE);
                view_count.setVisibility(View.VISIBLE);
                onenable = "2";
                page = 1;
                isLoadMore = false;
                getGoodsList();
            }
            break;
            case R.id.ll_online:
            case R.id.tv_online: {
                view_online.setVisibility(View.VISIBLE);
                view_stop.setVisibility(View.INVISIBLE);
                view_count.setVisibility(View.INVISIBLE);
                onenable = "1";
                page = 1;
                isLoadMore = false;
                getGoodsList();
            }
            break;
            case R.id.ll_stop:
            case R.id.tv_stop: {
                view_online.setVisibility(View.INVISIBLE);
                view_stop.setVisibility(View.VISIBLE);
                view_count.setVisibility(View.INVISIBLE);
                onenable = "0";
                page = 1;
                isLoadMore = false;
                getGoodsList();
            }
            break;
            // Bulk listing is allowed when station is "9" or "3", person_id is "-1", or either
            // admin flag is "1"; this check does not use editPower.
            case R.id.goods_up:
                if (TextUtils.equals(SpUtil.getString(this, "station"), "9")
                        || TextUtils.equals("-1", SpUtil.getString(this, "person_id"))
                        || TextUtils.equals("3", SpUtil.getString(this, "station"))
                        || TextUtils.equals("1", SpUtil.getString(this, "is_customer_admin"))
                        || TextUtils.equals("1", SpUtil.getString(this, "is_sup_admin"))) {
                    // Joins the selected ids, each followed by a comma; ids 12 and 7 give "12,7,".
                    StringBuilder builder = new StringBuilder();
                    List<GetGoodsListBean.BodyBean.DatasBean> mTasks = goodsAdapter.getData();
                    for (int i = 0; i < mTasks.size(); i++) {
                        if (mTasks.get(i).getSelectedState() == 1) {
                            builder.append(mTasks.get(i).getId()).append(",");
                        }
                    }
                    // The joined string is sent only when longer than two characters; otherwise a
                    // "nothing selected" toast appears.
                    if (builder.length() > 2) {
                        setGoodsOnSale(builder.toString(), 1);
                    } else {
                        NToast.shortToast(mContext, "没有选中商品！！");
                    }
                } else {
                    NToast.shortToast(this, getString(R.string.no_permission));
                }
                break;
            // Same role check and id joining as listing, but sends onenable 0 to delist.
            case R.id.goods_down:
                if (TextUtils.equals(SpUtil.getString(this, "station"), "9")
                        || TextUtils.equals("-1", SpUtil.getString(this, "person_id"))
                        || TextUtils.equals("3", SpUtil.getString(this, "station"))
                        || TextUtils.equals("1", SpUtil.getString(this, "is_customer_admin"))
                        || TextUtils.equals("1", SpUtil.getString(this, "is_sup_admin"))) {
                    StringBuilder builder = new StringBuilder();
                    List<GetGoodsListBean.BodyBean.DatasBean> mTasks = goodsAdapter.getData();
                    for (int i = 0; i < mTasks.size(); i++) {
                        if (mTasks.get(i).getSelectedState() == 1) {
                            builder.append(mTasks.get(i).getId()).append(",");
                        }
                    }
                    if (builder.length() > 2) {
                        setGoodsOnSale(builder.toString(), 0);
                    } else {
                        NToast.shortToast(mContext, "没有选中商品！！");
                    }
                } else {
                    NToast.shortToast(this, getString(R.string.no_permission));
                }

                break;


        }

    }

    /**
     * Underline views and labels for the three tabs used by the tab handlers and getGoodsList.
     */
    @BindView(R.id.view_online)
    View view_online;
    @BindView(R.id.view_stop)
    View view_stop;
    @BindView(R.id.view_count)
    View view_count;
    @BindView(R.id.tv_stop)
    TextView tv_stop;
    @BindView(R.id.tv_online)
    TextView tv_online;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_stop)
    LinearLayout ll_stop;
    @BindView(R.id.ll_online)
    LinearLayout ll_online;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;


    /**
     * Shows a bottom sheet with add options (manual, invite, add from chef), dimming the activity
     * until it closes.
     */
    private void setAddGoods() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        RelativeLayout rl_sdrefresh = view.findViewById(R.id.rl_sdrefresh);
        RelativeLayout rl_qhrefresh = view.findViewById(R.id.rl_qhrefresh);
        RelativeLayout rl_tsrefresh = view.findViewById(R.id.rl_tsrefresh);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        RelativeLayout rl_title = view.findViewById(R.id.rl_title);
        View v_title = view.findViewById(R.id.v_title);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_select_1 = view.findViewById(R.id.tv_select_1);
        TextView tv_hint_1 = view.findViewById(R.id.tv_hint_1);
        ImageView iv_select_1 = view.findViewById(R.id.iv_select_1);

        TextView tv_select_2 = view.findViewById(R.id.tv_select_2);
        TextView tv_hint_2 = view.findViewById(R.id.tv_hint_2);

        TextView tv_select_3 = view.findViewById(R.id.tv_select_3);
        TextView tv_hint_3 = view.findViewById(R.id.tv_hint_3);
        // The title bar and the third option row are hidden, so only manual and invite are
        // offered.
        rl_title.setVisibility(View.GONE);
        v_title.setVisibility(View.VISIBLE);
        iv_select_1.setVisibility(View.GONE);
        rl_tsrefresh.setVisibility(View.GONE);
        tv_title.setText("选择添加方式");
        tv_select_1.setTextColor(getResources().getColor(R.color.black));
        tv_select_2.setTextColor(getResources().getColor(R.color.black));
        tv_select_1.setText("手动添加商品");
        tv_hint_1.setText("需要手动填写商品详细信息");
        tv_select_2.setText("邀请添加商品");
        tv_hint_2.setText("分享给生产商业务员让其协助添加商品");
        // Full width and content height, transparent background, dismissed by outside touches.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);//点击外部可关闭弹窗
        pop.setFocusable(true);
        //设置背景色变暗
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity window to half opacity while the sheet is open.
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        //恢复背景色
        pop.setOnDismissListener(() -> {
            // The dismiss listener restores full opacity, also for outside-touch dismissals.
            WindowManager.LayoutParams layoutParams1 = getWindow().getAttributes();
            layoutParams1.alpha = 1f;
            getWindow().setAttributes(layoutParams1);
        });
        // Slides in from the bottom of the activity's decor view.
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Every branch, cancel included, ends in closePopupWindow.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.rl_sdrefresh:
                    Intent intent = new Intent(mContext, PersonGoodsInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "");
                    bundle.putString("franchisee_id", franchisee_id);
                    bundle.putString("franchisee_name", franchisee_name);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, GOODS_ADD);
                    break;
                case R.id.rl_qhrefresh:
                    // Same invite path as the add dialog, using request code 887.
                    startActivityForResult(new Intent(GoodsManageListActivity.this, GoodsBrandActivity.class).putExtra("type", 2).putExtra("from", "invitation_add"), 887);
                    break;
                // Add-from-chef uses key "0" and GOODS_ADD_INTERNET, whose result reloads the
                // list.
                case R.id.rl_tsrefresh:
                    Intent intent2 = new Intent(mContext, AddGoodsFromChefActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", "");
                    bundle2.putString("key", "0");
                    intent2.putExtras(bundle2);
                    startActivityForResult(intent2, GOODS_ADD_INTERNET);
                    break;
                case R.id.tv_cancel:
                    break;
            }
            closePopupWindow();
        };
        rl_sdrefresh.setOnClickListener(listener);
        rl_qhrefresh.setOnClickListener(listener);
        rl_tsrefresh.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);

    }

    /**
     * Dismisses the sheet if it is showing and drops the reference, so a second call does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Reloads page 1 after the add-from-chef and search screens; other request codes fall through
     * with no action here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Runs for any result code, including a cancelled screen.
            case GOODS_ADD_INTERNET: {
                page = 1;
                isLoadMore = false;
                getGoodsList();
                prGoodsmform.finishRefresh(1000);
            }
            break;
            // RESULT_OK takes the "name" extra as the new term; any other result clears the term.
            case SEARCH_GOODS: {
                if (resultCode == RESULT_OK) {
                    page = 1;
                    search = data.getStringExtra("name");
                    et_search.setText(search);
                    isLoadMore = false;
                    getGoodsList();
                    prGoodsmform.finishRefresh(1000);
                } else {
                    // A cancelled search still reloads page 1 without a term.
                    page = 1;
                    search = "";
                    et_search.setText(search);
                    isLoadMore = false;
                    getGoodsList();
                    prGoodsmform.finishRefresh(1000);
                }
                //刷新品牌
                getBrandList("");
                // Both filter grids are reloaded after every search result, rebuilding their
                // adapters.
                getClassificationList("");
            }
            break;
            default:
        }
    }

    /**
     * 商品图组
     */
    public void goods_imageGroup(String str) {
        // Finds rows whose id equals str and fills the URL buffer like showHead, then opens the
        // viewer without a start index.
        List<GetGoodsListBean.BodyBean.DatasBean> list = goodsAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            // The buffer is cleared only inside a matching row.
            if (list.get(i).getId().equals(str)) {

                mThumbViewInfoList.clear();
                if (list.get(i).getImg_big() != null && !"".equals(list.get(i).getImg_big())) {
                    String head = list.get(i).getImg_big().substring(0, 4);
                    if ("http".equals(head)) {
                        mThumbViewInfoList.add(list.get(i).getImg_big());
                    } else {
                        mThumbViewInfoList.add("https://shop.example/" + list.get(i).getImg_big());
                    }
                }
                String[] strings = list.get(i).getImg_else().trim().split(",");
                for (int j = 0; j < strings.length; j++) {
                    if (strings[j].length() > 1 && !"".equals(strings[j])) {
                        if (strings[j].startsWith("http")) {
                            mThumbViewInfoList.add(strings[j]);
                        } else {
                            mThumbViewInfoList.add("https://shop.example/" + strings[j]);
                        }
                    }
                }
            }
        }
        // An empty buffer shows the "no images" toast instead of the viewer.
        if (mThumbViewInfoList.size() > 0) {
            BigImgsActiivty.start(mContext, new Gson().toJson(mThumbViewInfoList));
        } else {
            NToast.shortToast(mContext, "暂无图片！！");
        }
    }

    /**
     * Single forwarder instance so onResume and onPause add and remove the same object.
     */
    private GoodsManageListActivity.MyTouchListener1 myTouchListener = new GoodsManageListActivity.MyTouchListener1();
    // 保存MyTouchListener接口的列表
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    /**
     * Start and end coordinates of the last press, recorded on down and up.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    /**
     * Tracks gestures to slide the add button: moving hides it, lifting schedules its return after
     * 1.5 s, and a new press within 1.5 s of the lift cancels that return.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // upTime starts at 0, so the cancel branch cannot run before a timer has been created.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
            // A press within 1500 ms of the last scheduling lift cancels the pending show.
            if (System.currentTimeMillis() - upTime < 1500 * 1) {
                timer.cancel();
            }
            startY = ev.getY();
        }
        // A lift while the button is hidden stores the time and schedules FloatTask in 1500 ms on
        // a new Timer.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            if (!isShowFloatImage) {
                upTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500 * 1);
            }
        }

        // More than 10 px of vertical movement between two move events hides a visible button.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(startY - ev.getY()) > 10) {
                if (isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
            }
            // startY is updated on every move, so the threshold compares consecutive events, not
            // the distance from the press.
            startY = ev.getY();

        }

        // Events always continue to super, so list scrolling and clicks are unaffected.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Slides the button from moveDistance back to 20 px inside its resting place while fading from
     * 0.5 to full opacity over 300 ms.
     */
    private void showFloatImage(int moveDistance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        TranslateAnimation translateAnimation;
        // A "drag_float" preference of "left" mirrors the direction for a button on the left edge.
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            translateAnimation = new TranslateAnimation(-moveDistance, 20, 0, 0);
        } else {
            translateAnimation = new TranslateAnimation(moveDistance, -20, 0, 0);
        }
        // Both animations last 300 ms; with shared interpolation they run in step.
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        // fillAfter keeps the final transform, so the button stays where the animation ends.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (bt_addgoods != null) {
            bt_addgoods.startAnimation(animationSet);
        }
    }


    /**
     * Reverse of showFloatImage: slides out by moveDistance and fades to half opacity, keeping the
     * end state.
     */
    private void hideFloatImage(int moveDistance) {
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        TranslateAnimation translateAnimation;

        // Mirrored for a left-edge button, as in showFloatImage.
        if ("left".equals(SpUtil.getString(this, "drag_float"))) {
            translateAnimation = new TranslateAnimation(20, -moveDistance, 0, 0);
        } else {
            translateAnimation = new TranslateAnimation(-20, moveDistance, 0, 0);
        }
        isShowFloatImage = false;
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (bt_addgoods != null) {
            bt_addgoods.startAnimation(animationSet);
        }

    }

    /**
     * Replaced on every scheduling lift; each java.util.Timer runs its own background thread.
     */
    private Timer timer;
    /**
     * Y position of the previous down or move event.
     */
    private float startY;
    //浮动按钮x轴动画执行距离
    private int moveDistance;
    /**
     * Time of the last scheduling lift, in milliseconds.
     */
    private long upTime;
    /**
     * True at start because the button is initially shown in place.
     */
    private boolean isShowFloatImage = true;

    /**
     * Computes the slide distance once, after the add button has been laid out.
     */
    private void initTaskView() {


        // The button's position is known only after layout, hence the global layout listener.
        bt_addgoods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Distance = screen width − button right + half the button width; for 1080 px,
                // right 1040 and width 120 that is 1080 − 1040 + 60 = 100.
                moveDistance = getDisplayMetrics(GoodsManageListActivity.this)[0] - bt_addgoods.getRight() + bt_addgoods.getWidth() / 2;
                // The listener removes itself so the distance is computed only once.
                bt_addgoods.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns the default display's [width, height] in pixels; cxt must be an Activity because of
     * the cast.
     */
    private int[] getDisplayMetrics(Context cxt) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) cxt).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }


    /**
     * Timer task that brings the button back once the delay has passed.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            // Timer callbacks run on the timer's thread, and view animations must start on the UI
            // thread.
            runOnUiThread(() -> {
                showFloatImage(moveDistance);
            });
        }
    }

    /**
     * Removes the same forwarder instance that onResume added.
     */
    @Override
    public void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
    }

    /**
     * Unregisters the subscriber registered in initListener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles goods change events on the main thread: tag "1" patches the clicked row, "2" reloads
     * page 1, "3" removes the clicked row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGoodsList refreshGoodsList) {
        //修改操作
        if ("1".equals(refreshGoodsList.getTag())) {
            // The event data is JSON for a GoodsItemBean; its fields are copied onto the row at
            // clickItemPosition.
            GoodsItemBean goodsItemBean = JsonDataUtil.stringToObject(refreshGoodsList.getData(), GoodsItemBean.class);
            // Relies on clickItemPosition still pointing at the row that was opened for editing.
            GetGoodsListBean.BodyBean.DatasBean datasBean = goodsAdapter.getItem(clickItemPosition);
            datasBean.setErp_id(goodsItemBean.getErp_id());
            datasBean.setName(goodsItemBean.getName());
            datasBean.setAttr(goodsItemBean.getSpec());
            // Empty category or brand names are displayed as "无".
            datasBean.setFood_type(goodsItemBean.getFood_type_name().isEmpty() ? "无" : goodsItemBean.getFood_type_name());
            datasBean.setBrand(goodsItemBean.getBrand_name().isEmpty() ? "无" : goodsItemBean.getBrand_name());
            datasBean.setIfcm(goodsItemBean.getIfcm());
            datasBean.setOn_enable(goodsItemBean.getOn_enable());
            datasBean.setGoods_img(goodsItemBean.getGoods_img());
            datasBean.setPack_big_unit_name(goodsItemBean.getPack_big_unit_name());
            // Temperature codes 1, 2 and 3 become the frozen, chilled and ambient labels; any
            // other value leaves the row's text unchanged.
            if ("1".equals(goodsItemBean.getTemperature()))
                datasBean.setTemperature("冷冻");
            else if ("2".equals(goodsItemBean.getTemperature()))
                datasBean.setTemperature("冷藏");
            else if ("3".equals(goodsItemBean.getTemperature()))
                datasBean.setTemperature("常温");
            // One full redraw covers all copied fields.
            goodsAdapter.notifyDataSetChanged();
        } else if ("2".equals(refreshGoodsList.getTag())) {
            // Tag "2" reloads from page 1 while keeping the current filters and search term.
            page = 1;
            isLoadMore = false;
            getGoodsList();
        } else if ("3".equals(refreshGoodsList.getTag())) {
            //删除
            goodsAdapter.remove(clickItemPosition);
        }
    }

    /**
     * Inner class so its rows can reach the activity's drawer, filter loaders, menu window and
     * menu icon.
     */
    public class OrderDetailsMenuWindow extends PopupWindow {
        /**
         * Filter opens the drawer and reloads both grids, batch pairing opens the
         * customer/supplier list, and the permission row opens permission settings.
         */
        @SuppressLint("InflateParams")
        public OrderDetailsMenuWindow(Activity context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_orderdetails_menu, null);
            this.setContentView(view);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable with outside touches enabled, so a tap elsewhere closes it.
            this.setFocusable(true);
            this.setOutsideTouchable(true);
            this.update();
            // A non-null background drawable lets outside touches dismiss the window.
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明
            this.setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rl_again = view.findViewById(R.id.rl_again);
            RelativeLayout rl_signature = view.findViewById(R.id.rl_signature);
            RelativeLayout rl_voucher = view.findViewById(R.id.rl_voucher);
            RelativeLayout rl_permission = view.findViewById(R.id.rl_permission);
            TextView tv_signature = view.findViewById(R.id.tv_signature);
            TextView tv_again = view.findViewById(R.id.tv_again);
            TextView tv_voucher = view.findViewById(R.id.tv_voucher);
            TextView tv_permission = view.findViewById(R.id.tv_permission);

            tv_signature.setText("商品筛选");
            Drawable dw_signature = getResources().getDrawable(R.drawable.ic_screen_white);
            // setCompoundDrawables uses the drawable's existing bounds, so bounds are set first to
            // its intrinsic width and minimum height.
            dw_signature.setBounds(0, 0, dw_signature.getIntrinsicWidth(), dw_signature.getMinimumHeight());
            tv_signature.setCompoundDrawables(dw_signature, null, null, null);

            tv_again.setText("商品批量配对");
            Drawable dw_again = getResources().getDrawable(R.drawable.ic_two_white_circle);
            dw_again.setBounds(0, 0, dw_again.getIntrinsicWidth(), dw_again.getMinimumHeight());
            tv_again.setCompoundDrawables(dw_again, null, null, null);

            LogUtils.d("====", "onenable--1111--: " + onenable);
            // The hide-goods row is always hidden, though its icon is still set up.
            rl_voucher.setVisibility(View.GONE);
            Drawable dw_voucher = getResources().getDrawable(R.drawable.ic_hide_goods);
            dw_voucher.setBounds(0, 0, dw_voucher.getIntrinsicWidth(), dw_voucher.getMinimumHeight());
            tv_voucher.setCompoundDrawables(dw_voucher, null, null, null);
            tv_permission.setText("商品权限设置");
            Drawable dw_permission = getResources().getDrawable(R.drawable.ic_clock);
            dw_permission.setBounds(0, 0, dw_permission.getIntrinsicWidth(), dw_permission.getMinimumHeight());
            tv_permission.setCompoundDrawables(dw_permission, null, null, null);

            // Permission settings are shown only when PermissionUtil reports main or manager.
            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                rl_permission.setVisibility(View.VISIBLE);
            }

            // Opens the drawer from the end edge and refreshes both grids before closing the menu.
            rl_signature.setOnClickListener(v -> {
                dlGoodslistperson.openDrawer(Gravity.END);
                getBrandList("");
                getClassificationList("");
                dismiss();
            });
            // Same two-entry customer/supplier list as the iv_menus button, anchored on the menu
            // icon.
            rl_again.setOnClickListener(v -> {
                List<String> datas = new ArrayList<>();
                datas.add("我的客户");
                datas.add("我的供应商");
                ymmUnifiedList = new YmmUnifiedListWindow(mContext, datas, (v1, pos) -> {
                    if (pos == 0) {
                        Intent intent = new Intent(mContext, CommonCustomerListActivity.class);
                        intent.putExtra("args", "1");
                        startActivity(intent);
                    }
                    if (pos == 1) {
                        Intent intent = new Intent(mContext, CommonCustomerListActivity.class);
                        intent.putExtra("args", "2");
                        startActivity(intent);
                    }
                    ymmUnifiedList.dismiss();
                });
                ymmUnifiedList.showAtLocation(ivMenu, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                dismiss();
            });

            // Opens permission settings with fromSign "goods".
            rl_permission.setOnClickListener(v -> {
                //权限设置
                startActivity(new Intent(GoodsManageListActivity.this, OrderPermissionActivity.class)
                        .putExtra("fromSign", "goods"));
                dismiss();
            });
        }

        /**
         * Toggles: shows the menu below parent when closed, dismisses it when open.
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }
}
