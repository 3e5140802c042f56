/*
 * Shows a paged, pull-to-refresh list of goods fetched from the server. Each row offers actions to
 * delete the item, enable or disable it, edit its dimensions, open the edit screen or view its
 * images. initData loads two permission flags, the brand and classification lists for the side
 * drawer, and page 1 of goods, while initListener wires the row actions and EventBus. Every row
 * action first stores the row index in clickItemPosition, and later network callbacks and EventBus
 * events read that shared index to patch or remove the row in place. Drawer selections, search
 * results and refreshes all reset page to 1 and call getGoodsList again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.activity.SearchActivity;
import com.melsania.buy.youmaimai.adapter.SalesPlatformBrandAdapter;
import com.melsania.buy.youmaimai.adapter.SalesPlatformClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.GoodsItemBean;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsList;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.DepartmentBean;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetTopGoodsBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmanage.GoodsManageAdapter;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 只修改无图商品
 */
public class NoneImgGoodsManageListActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.dl_goodslistperson)
    DrawerLayout dlGoodslistperson;
    @BindView(R.id.pr_prsongoodslistactivity)
    NavigationView prPrsongoodslistactivity;
    /**
     * Brand search box in the drawer; pressing its search key calls getBrandList with the typed
     * text.
     */
    @BindView(R.id.Searchpp)
    EditText Searchpp;
    @BindView(R.id.rl_brand_persongoodslist)
    RecyclerView rlBrandPersongoodslist;
    /**
     * Classification search box in the drawer; pressing its search key calls getClassificationList
     * with the typed text.
     */
    @BindView(R.id.et_assortment_persongoodslist)
    EditText et_assortment;
    @BindView(R.id.rl_classification_persongoodslist)
    RecyclerView rlClassificationPersongoodslist;
    @BindView(R.id.resetting)
    TextView resetting;
    @BindView(R.id.ll_search)
    RelativeLayout ll_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ivClearText)
    ImageView ivClearText;
    @BindView(R.id.relt_addgoods_persongoodslist)
    RelativeLayout relt_addgoods;
    @BindView(R.id.relt_searchbrand_persongoodslist)
    RelativeLayout relt_searchbrand;
    @BindView(R.id.relt_searchassortment_persongoodslist)
    RelativeLayout relt_searchassortment;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_bottom2)
    LinearLayout ll_bottom2;
    @BindView(R.id.tv_brand_persongoodslist)
    TextView tv_brand;
    @BindView(R.id.tv_assortment_persongoodslist)
    TextView tv_assortment;
    /**
     * Shows the value passed in the "sum_wtsp" intent extra, set once in initListener.
     */
    @BindView(R.id.tv_sum_wtsp)
    TextView tv_sum_wtsp;

    private GoodsManageAdapter goodsAdapter;
    /**
     * Goods page number sent to the server. Page 1 makes getGoodsList replace the list, and higher
     * pages append to it; per is the page size.
     */
    private int page = 1;
    private int per = 10;
    private int brandPage = 1;
    /**
     * Brand and classification lists are requested as one page of up to 10000 entries, so each
     * drawer grid loads in a single call.
     */
    private int brandPer = 10000;
    /**
     * Keyword sent with every goods query; only SearchActivity results, pull to refresh and the
     * clear icon change it.
     */
    private String search = "";
    /**
     * ppname and flname hold the brand and classification chosen in the drawer. The adapter
     * builders apply them as the highlighted entry and then clear them.
     */
    String ppname = "";
    String flname = "";
    private String userId;
    private String sum_wtsp = "";
    private static final int SEARCH_GOODS = 0X86;
    private SalesPlatformBrandAdapter salesPlatformBrandAdapter;
    private SalesPlatformClassificationAdapter salesPlatformClassificationAdapter;
    /**
     * Toggle flags for the two drawer grids: 1 means the next header tap shows the grid, and 0
     * means it hides it.
     */
    private int isShowBrand = 1;
    private int isShowAssortment = 1;
    /**
     * Divisor for the weight-to-volume ratio, taken from the last goods response and used by
     * setCommodityInfo, which replaces an unusable value with "1".
     */
    String standard_ton = "";
    /**
     * Views of the most recently opened volume dialog. showVol reassigns them on each call, so
     * setCommodityInfo always reads the dialog that is open.
     */
    EditText et_length, et_width;
    EditText et_height;
    TextView tv_vol, tv_throw;

    /**
     * Permission values returned by checkPower for ids "202" and "203". They stay empty until
     * those requests succeed, so havePermission refuses actions before then.
     */
    private String addPower = "";
    private String editPower = "";

    /**
     * Shared by all row actions and async callbacks: each callback reads this index when its
     * response arrives, so it acts on whichever row was clicked most recently at that moment.
     */
    private int clickItemPosition = 0; // 当前点击item的position
    private static final int GOODS_EDIT = 0X01;

    private static final int refresh = 1001; // 刷新
    private static final int loadMore = 1002; // 加载更多
    private boolean isLoadMore = false;
    /**
     * Reused list of image URLs for showHead, cleared at the start of each call.
     */
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_manage_list;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives
        // RefreshGoodsList events only while the screen exists.
        EventBus.getDefault().register(this);
        setTitle("无图商品");
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        sum_wtsp = getIntent().getStringExtra("sum_wtsp");
        // The add entry and the menu are hidden, and the second bottom bar, which holds the count,
        // is shown in place of the first.
        relt_addgoods.setVisibility(View.GONE);
        ivMenu.setVisibility(View.INVISIBLE);
        ll_bottom.setVisibility(View.GONE);
        ll_bottom2.setVisibility(View.VISIBLE);
        tv_sum_wtsp.setText(sum_wtsp);
        // Only the IME search action triggers a brand lookup. The box is then emptied, and
        // returning true consumes the action; other actions return false so default handling runs.
        Searchpp.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.hideKeyBoard(NoneImgGoodsManageListActivity.this.mContext, Searchpp);//隐藏软键盘
                getBrandList(Searchpp.getText().toString());
                Searchpp.setText("");
                return true;
            }
            return false;
        });
        // Same pattern for classifications: on the search action the typed text is sent to
        // getClassificationList and the box is emptied.
        et_assortment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.hideKeyBoard(NoneImgGoodsManageListActivity.this.mContext, Searchpp);//隐藏软键盘
                getClassificationList(et_assortment.getText().toString());
                et_assortment.setText("");
                return true;
            }
            return false;
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlGoodslistform.setLayoutManager(manager);
        // The adapter starts empty, and getGoodsList fills it once page 1 returns.
        goodsAdapter = new GoodsManageAdapter(new ArrayList<>());
        goodsAdapter.setOnItemClick(new GoodsManageAdapter.OnItemClick() {
            // Deletion needs the edit permission plus a confirmation. The item's id is captured
            // now, but removal on success uses clickItemPosition as it stands when the response
            // arrives.
            @Override
            public void clickDel(int position) {
                clickItemPosition = position;
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(position);
                if (havePermission()) {
                    HintDialog hintDialog = new HintDialog(mContext, "若删除，该商品已配对的关系将作废，确定删除么？", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            deleteGooda(item.getId());
                        }
                    });
                }
            }

            @Override
            public void clickVol(int position) {
                clickItemPosition = position;
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(position);
                if (havePermission())
                    showVol(item);
            }

            // For an item whose on_enable is not "1", the dialog asks to enable it; for an enabled
            // item it warns that pairings are voided. Both paths call setGoodsOnSale, which sends
            // the flipped flag.
            @Override
            public void clickStop(int position) {
                clickItemPosition = position;
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(position);
                if (havePermission()) {
                    if (!TextUtils.equals("1", item.getOn_enable())) {
                        HintDialog hintDialog = new HintDialog(mContext, "确定启用该商品吗?", "", "取消", "确认");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                setGoodsOnSale(item);
                            }
                        });
                    } else {
                        HintDialog hintDialog = new HintDialog(mContext, "停用时，已配对的关系将作废", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                setGoodsOnSale(item);
                            }
                        });
                    }

                }
            }

            // Only records the position; no further action follows.
            @Override
            public void clickMarry(int position) {
                clickItemPosition = position;
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(position);

            }

            // Opens the edit screen for this id with request code GOODS_EDIT. onActivityResult has
            // no case for that code; the row is patched when onMessageEvent receives tag "1".
            @Override
            public void clickEdit(int position) {
                clickItemPosition = position;
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(position);
                if (havePermission()) {
                    Intent intent = new Intent(mContext, PersonGoodsInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, GOODS_EDIT);
                }

            }

            // Viewing images is the one row action not gated by havePermission.
            @Override
            public void clickHead(int position) {
                clickItemPosition = position;
                GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(position);
                showHead(item);
            }
        });
        rlGoodslistform.addItemDecoration(new DividerItemDecorationColor(this));
        rlGoodslistform.setAdapter(goodsAdapter);
    }

    /**
     * Fields are filled before the watchers attach, so the initial setText calls do not trigger
     * recalculation. setCommodityInfo runs once by hand instead, and then after every edit of any
     * of the three boxes. Confirm closes the dialog and sends the three texts plus the computed
     * volume text to setVol.
     */
    private void showVol(GetGoodsListBean.BodyBean.DatasBean datasBean) {
        final Dialog dialog1 = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_edit_vol, null);
        et_length = v.findViewById(R.id.et_length);
        et_width = v.findViewById(R.id.et_width);
        et_height = v.findViewById(R.id.et_height);
        tv_vol = v.findViewById(R.id.tv_vol);
        tv_throw = v.findViewById(R.id.tv_throw);
        Button btn_cancel = v.findViewById(R.id.btn_cancel);
        Button btn_confirm = v.findViewById(R.id.btn_confirm);
        et_length.setText(datasBean.getChang());
        et_width.setText(datasBean.getKuan());
        et_height.setText(datasBean.getGao());
        setCommodityInfo(datasBean);
        et_length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommodityInfo(datasBean);
            }
        });
        et_width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommodityInfo(datasBean);
            }
        });
        et_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCommodityInfo(datasBean);
            }
        });
        btn_cancel.setOnClickListener(v1 -> {
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
        });

        btn_confirm.setOnClickListener(v12 -> {
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
                setVol(datasBean.getId(), StringUtils.getText(et_length), StringUtils.getText(et_width),
                        StringUtils.getText(et_height), StringUtils.getText(tv_vol));
            }
        });
        // requestWindowFeature has to come before setContentView. The width is applied after
        // show(), at 98% of the display width; for example, 1080 px gives (int) 1058.4 = 1058.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(v);
        dialog1.show();
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog1.getWindow();
        android.view.WindowManager.LayoutParams lp = dialogWindow
                .getAttributes();
        lp.width = (int) (display.getWidth() * 0.98);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    // 设置体积
    private void setCommodityInfo(GetGoodsListBean.BodyBean.DatasBean datasBean) {
        // Recomputes the volume and the throw flag from the dialog text. Each dimension is divided
        // by 100 before multiplying: 50, 40 and 30 give 0.5 × 0.4 × 0.3 = 0.06, shown as "0.06"
        // with at most five decimals. If any box is empty, the volume is cleared and tv_throw
        // keeps its previous text.
        String length = et_length.getText().toString();
        String width = et_width.getText().toString();
        String height = et_height.getText().toString();
        double ton = 0;
        if (TextUtils.isEmpty(length) || TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            tv_vol.setText("");
        } else {
            Float filength = Float.valueOf(length) / 100;
            Float fiwidth = Float.valueOf(width) / 100;
            Float fiheight = Float.valueOf(height) / 100;
            Float vol = StringUtils.toFloat(filength * fiwidth * fiheight + "", 6);
            DecimalFormat decimalFormat = new DecimalFormat("#.#####");//格式化小数，最多保留5位
            String volstr = decimalFormat.format(vol);//返回的是String类型的
            tv_vol.setText(volstr);
            // standard_ton falls back to "1" when StringUtils.isTruePrice rejects it. The fallback
            // is written into the field, so it persists until the next goods response overwrites
            // it.
            if (!StringUtils.isTruePrice(standard_ton)) {
                standard_ton = "1";
            }
            try {
                // With a big unit other than empty or "无", bweight is used, falling back to weight
                // when bweight is rejected; otherwise weight is used. A "kg" unit divides the
                // weight by 1000 and any other unit by 1,000,000. For example, vol 0.06, weight
                // "20" kg and standard_ton "1" give 0.06 / 0.02 / 1 = 3.
                if (!TextUtils.isEmpty(datasBean.getBig_unit_name())
                        && !TextUtils.equals("无", datasBean
                        .getBig_unit_name())) {
                    String bweight = datasBean.getBweight();
                    if (!StringUtils.isTruePrice(bweight)) {
                        bweight = datasBean.getWeight();
                    }
                    if (TextUtils.equals("kg", datasBean.getMeasure_unit())) {
                        ton = (vol / (StringUtils.str2DoublePrice(bweight) / 1000)) / StringUtils.str2DoublePrice(standard_ton);
                    } else {
                        ton = (vol / (StringUtils.str2DoublePrice(bweight) / 1000 / 1000)) / StringUtils.str2DoublePrice(standard_ton);
                    }
                } else {
                    String weight = datasBean.getWeight();
                    if (TextUtils.equals("kg", datasBean.getMeasure_unit())) {
                        ton = (vol / (StringUtils.str2DoublePrice(weight) / 1000)) / StringUtils.str2DoublePrice(standard_ton);
                    } else {
                        ton = (vol / (StringUtils.str2DoublePrice(weight) / 1000 / 1000)) / StringUtils.str2DoublePrice(standard_ton);
                    }
                }
            } catch (Exception ex) {
                // If anything in the ratio calculation throws, ton stays 0.
                ex.printStackTrace();
            }
            // The ratio is rounded to two decimals and raised to at least 1. So "是" shows when the
            // rounded ratio is 1.00 or less and "否" otherwise: the example ratio 3 shows "否", and
            // a failed calculation (ton 0) shows "是".
            double truetonsv = StringUtils.str2Double(new DecimalFormat("#.00").format(ton));
            if (truetonsv < 1) {
                truetonsv = 1;
            }
            tv_throw.setText(truetonsv == 1 ? "是" : "否");
        }
    }

    /**
     * Asks the server whether the person stored under "person_id" in preferences holds a power id.
     * The answer arrives asynchronously, with "202" going into addPower and "203" into editPower;
     * any non-200 response leaves the field unchanged.
     */
    private void checkPower(final String power_id) {
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> parm = new HashMap<String, Object>();
        parm.put("power_id", power_id);
        parm.put("user_id", person_id);
        OkManager.getInstance().doPost(this,
                "https://api.example/api.php/checkPower", parm,
                new ResponseCallback<ResultData<CheckPowerBean>>(this) {

                    @Override
                    public void ok(ResultData<CheckPowerBean> responseInfo)
                            throws Exception {
                        if (responseInfo.getHead().getCode().equals("200")) {
                            if ("202".equals(power_id)) {
                                addPower = responseInfo.getData().getPower();
                            } else if ("203".equals(power_id)) {
                                editPower = responseInfo.getData().getPower();
                            }
                        }
                    }
                });
    }

    // 设置体积
    private void setVol(final String goods_id, String length, String width, String height, final String size) {
        // Sends the dimensions and the volume text for one goods id. On code 200 the row at
        // clickItemPosition takes the new length, width and height and the list redraws without a
        // reload; any other code toasts the server message.
        HashMap<String, Object> parm = new HashMap<String, Object>();
        parm.put("goods_id", goods_id);// 商品id
        parm.put("chang", length);
        parm.put("kuan", width);
        parm.put("gao", height);
        parm.put("size", size);
        OkManager.getInstance().doPost(this,
                "https://api.example/api.php/editGoodsSize", parm,
                new ResponseCallback<ResultData<DepartmentBean>>(this) {

                    @Override
                    public void ok(ResultData<DepartmentBean> responseInfo)
                            throws Exception {
                        if (responseInfo.getHead().getCode().equals("200")) {

                            GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(clickItemPosition);
                            item.setChang(length);
                            item.setKuan(width);
                            item.setGao(height);

                            goodsAdapter.notifyDataSetChanged();
                            NToast.shortToast(mContext, "修改成功");
                        } else {
                            NToast.shortToast(mContext, responseInfo.getHead().getMsg());
                        }
                    }
                });
    }

    // 设置禁售或启用
    private void setGoodsOnSale(GetGoodsListBean.BodyBean.DatasBean item) {
        // Sends the opposite of the item's on_enable: "1" becomes "0", and anything else,
        // including null, becomes "1". finalOnenable holds the result so the anonymous callback
        // can capture it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", item.getId());
        String onenable = "0";
        if ("1".equals(item.getOn_enable())) {
            onenable = "0";
        } else {
            onenable = "1";
        }
        params.put("onenable", onenable);
        String finalOnenable = onenable;
        OkManager.getInstance().doPost("https://api.example/api.php/onEnable", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    // Only the response head is read. On 200 the row at clickItemPosition takes
                    // the new flag and the list redraws; a null parse result is ignored without a
                    // message.
                    GetGoodsListBean topGoodsBean = JsonUtils.fromJson(response, GetGoodsListBean.class);
                    if (topGoodsBean != null) {
                        if (topGoodsBean.getHead().getCode().equals("200")) {
                            Toast.makeText(mContext, topGoodsBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            GetGoodsListBean.BodyBean.DatasBean datasBean = goodsAdapter.getItem(clickItemPosition);
                            datasBean.setOn_enable(finalOnenable);
                            goodsAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(mContext, topGoodsBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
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
     * Only an editPower of "1" allows an action. Anything else, including the empty value before
     * checkPower returns, shows a toast and returns false; addPower is not consulted here.
     */
    private boolean havePermission() {
        if ("1".equals(editPower)) {
        } else {
            NToast.shortToast(this, "当前账户无权限操作");
            return false;
        }
        return true;
    }

    /**
     * Deletes by id. On code 200 the row at clickItemPosition is removed from the adapter;
     * otherwise showError shows the server message in a dialog.
     */
    private void deleteGooda(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkManager.getInstance().doPost("https://api.example/api.php/delGood", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    GetTopGoodsBean topGoodsBean = JsonUtils.fromJson(response, GetTopGoodsBean.class);
                    if (topGoodsBean != null) {
                        if (topGoodsBean.getHead().getCode().equals("200")) {
                            goodsAdapter.remove(clickItemPosition);
                            NToast.shortToast(mContext, "删除成功");
                        } else {
                            showError(topGoodsBean.getHead().getMsg());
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
     * Both buttons of this dialog only dismiss it.
     */
    private void showError(String msg) {
        CustomBaseDialog dg = new CustomBaseDialog(this, msg, "确定", "", "当前商品无法删除");
        dg.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dg.dismiss();
            }

            @Override
            public void ok() {
                dg.dismiss();
            }
        });
        dg.show();
    }

    /**
     * Collects the big image and each comma-separated extra image into one URL list, prefixing
     * non-absolute paths with the server base. Extra pieces of one character or less are dropped,
     * so "a/1.jpg,,x" keeps only "a/1.jpg". The list goes to the viewer as a JSON array; with no
     * images only a toast shows.
     */
    private void showHead(GetGoodsListBean.BodyBean.DatasBean item) {
        mThumbViewInfoList.clear();
        if (item.getImg_big() != null && !"".equals(item.getImg_big())) {
            // The big image is checked by its first four characters and the extra images by
            // startsWith. In both cases anything beginning with "http" is used unchanged.
            if ("http".equals(item.getImg_big().substring(0, 4))) {
                mThumbViewInfoList.add(item.getImg_big());
            } else {
                mThumbViewInfoList.add("https://api.example/" + item.getImg_big());
            }
        }
        String[] mListObject = item.getImg_else().trim().split(",");
        for (int i = 0; i < mListObject.length; i++) {
            if (mListObject[i].length() > 1 && !"".equals(mListObject[i])) {
                if (mListObject[i].startsWith("http")) {
                    mThumbViewInfoList.add(mListObject[i]);
                } else {
                    mThumbViewInfoList.add("https://api.example/" + mListObject[i]);
                }
            }
        }
        if (mThumbViewInfoList.size() > 0) {
            BigImgsActiivty.start(mContext, new Gson().toJson(mThumbViewInfoList), 1);
        } else {
            NToast.shortToast(mContext, "暂无图片！！");
        }
    }

    @Override
    protected void initData() {
        // userId scopes the brand and classification queries. checkPower fires both permission
        // requests without waiting, so havePermission may refuse actions until they return.
        userId = SpUtil.getString(this, "userId");
        checkPower("202");
        checkPower("203");
        // The reset handler touches each drawer adapter only once it exists, which is after the
        // brand or classification list has loaded.
        setLayout();
        getBrandList("");
        getClassificationList("");
        // Page 1 with isLoadMore false makes getGoodsList replace the adapter data and close the
        // refresh indicator.
        page = 1;
        isLoadMore = false;
        getGoodsList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setLayout() {
        // Reset clears both drawer selections and their highlights, then reloads page 1. The
        // search keyword is kept.
        resetting.setOnClickListener(v -> {
            ppname = "";
            flname = "";
            if (salesPlatformBrandAdapter != null) {
                salesPlatformBrandAdapter.setCheckname("");
                salesPlatformBrandAdapter.notifyDataSetChanged();
            }
            if (salesPlatformClassificationAdapter != null) {
                salesPlatformClassificationAdapter.setCheckname("");
                salesPlatformClassificationAdapter.notifyDataSetChanged();
            }
            page = 1;
            isLoadMore = false;
            getGoodsList();
        });
        // Pull to refresh also drops the keyword before reloading page 1. finishRefresh(1000)
        // closes the indicator after a one-second delay, whatever the request does.
        prGoodsmform.setOnRefreshListener(refreshLayout -> {
            page = 1;
            search = "";
            et_search.setText("");
            isLoadMore = false;
            getGoodsList();
            prGoodsmform.finishRefresh(1000);
        });
        // Load more advances page before requesting, so getGoodsList appends the result to the
        // existing rows.
        prGoodsmform.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getGoodsList();
            prGoodsmform.finishLoadMore(1000);
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The clear icon is visible only while the box has text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        // All of these views route their taps to onClick below.
        ll_search.setOnClickListener(this);
        et_search.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tv_brand.setOnClickListener(this);
        tv_assortment.setOnClickListener(this);
        relt_searchbrand.setOnClickListener(this);
        relt_searchassortment.setOnClickListener(this);
    }

    /**
     * Posts the keyword, page and page size, showing progress until a response or failure arrives.
     * On code 200 it updates standard_ton for the volume dialog, then replaces the rows for page 1
     * or appends them for later pages; other codes toast the message. A null parse result or an
     * IOException leaves the list unchanged.
     */
    private void getGoodsList() {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", search);
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(per));
        LogUtils.d("ymm", "getGoodsList: " + params.toString().trim());
        OkManager.getInstance().doPost("https://api.example/api.php/getNoneImgGoods", params, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                LogUtils.d("ymm", response);
                try {
                    GetGoodsListBean goodsListBean = JsonUtils.fromJson(response, GetGoodsListBean.class);
                    LogUtils.d("ymm", "goodsListBean---------------------: " + goodsListBean);
                    if (goodsListBean != null) {
                        if (goodsListBean.getHead().getCode().equals("200")) {
                            GetGoodsListBean.BodyBean body = goodsListBean.getBody();
                            LogUtils.d("ymm", "goodsListBean--------------body-------: " + body);
                            GetGoodsListBean.BodyBean bean = goodsListBean.getBody();
                            standard_ton = bean.getStandard_ton();
                            LogUtils.d("ymm", "goodsListBean--------------standard_ton-------: " + standard_ton);
                            ArrayList<GetGoodsListBean.BodyBean.DatasBean> dataList = bean.getDatas();
                            LogUtils.d("ymm", "goodsListBean--------------dataList-------: " + dataList);
                            if (page == 1) {
                                goodsAdapter.setNewData(dataList);
                            } else {
                                goodsAdapter.addData(dataList);
                            }
                            // isLoadMore decides which indicator to close.
                            if (isLoadMore) {
                                prGoodsmform.finishLoadMore();
                            } else {
                                prGoodsmform.finishRefresh();
                            }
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
                showProgress(false);
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches up to brandPer brands matching key for this user, with an empty bid and if_manage
     * "0". On code 200 setBrandAdapter rebuilds the drawer grid from scratch.
     */
    private void getBrandList(String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("bid", "");
        params.put("if_manage", "0");
        params.put("page", brandPage);
        params.put("per", brandPer);
        params.put("key", key);
        OkManager.getInstance().doPost("https://api.example/api.php/getBrandList", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetBrandListBean goodsListBean = JsonUtils.fromJson(response, GetBrandListBean.class);
                    if (goodsListBean != null) {
                        if (goodsListBean.getHead().getCode().equals("200")) {
                            List<GetBrandListBean.BodyBean.DatasBean> brandDatas = goodsListBean.getBody().getDatas();
                            setBrandAdapter(brandDatas);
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
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same request shape as getBrandList but without bid. On code 200 getClassificationAdapter
     * rebuilds the classification grid.
     */
    private void getClassificationList(String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("if_manage", "0");
        params.put("page", brandPage);
        params.put("per", brandPer);
        params.put("key", key);
        OkManager.getInstance().doPost("https://api.example/api.php/getFoodTypeList", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetFoodTypeListBean goodsListBean = JsonUtils.fromJson(response, GetFoodTypeListBean.class);
                    if (goodsListBean != null) {
                        if (goodsListBean.getHead().getCode().equals("200")) {
                            List<GetFoodTypeListBean.BodyBean.DatasBean> classificationDatas = goodsListBean.getBody().getDatas();
                            getClassificationAdapter(classificationDatas);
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
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new three-column grid adapter on every load, replacing the previous one. Tapping a
     * brand closes the drawer, highlights it, stores it in ppname and reloads page 1. The last two
     * lines carry any pending ppname into the new adapter's highlight once, then clear it.
     */
    private void setBrandAdapter(List<GetBrandListBean.BodyBean.DatasBean> brandDatas) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlBrandPersongoodslist.setLayoutManager(gridLayoutManager);
        salesPlatformBrandAdapter = new SalesPlatformBrandAdapter(mContext, brandDatas);
        rlBrandPersongoodslist.setAdapter(salesPlatformBrandAdapter);
        salesPlatformBrandAdapter.setOnItemClickListener((view, position) -> {
            // 关闭侧拉栏
            dlGoodslistperson.closeDrawers();
            page = 1;
            salesPlatformBrandAdapter.setCheckname(brandDatas.get(position).getName());
            ppname = brandDatas.get(position).getName();
            isLoadMore = false;
            getGoodsList();

        });
        salesPlatformBrandAdapter.setCheckname(ppname);
        ppname = "";
    }

    /**
     * Mirrors setBrandAdapter for classifications, using flname in place of ppname.
     */
    private void getClassificationAdapter(List<GetFoodTypeListBean.BodyBean.DatasBean> assortmentDatas) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlClassificationPersongoodslist.setLayoutManager(gridLayoutManager);
        salesPlatformClassificationAdapter = new SalesPlatformClassificationAdapter(mContext, assortmentDatas);
        rlClassificationPersongoodslist.setAdapter(salesPlatformClassificationAdapter);
        salesPlatformClassificationAdapter.setOnItemClickListener((view, position) -> {
            // 关闭侧拉栏
            dlGoodslistperson.closeDrawers();
            page = 1;
            salesPlatformClassificationAdapter.setCheckname(assortmentDatas.get(position).getName());
            flname = assortmentDatas.get(position).getName();
            isLoadMore = false;
            getGoodsList();
        });
        salesPlatformClassificationAdapter.setCheckname(flname);
        flname = "";
    }

    @Override
    public void onClick(View v) {
        // et_search and ll_search share one case: both open SearchActivity with the current
        // keyword and expect a SEARCH_GOODS result. The clear icon empties the keyword first, then
        // opens the same screen.
        switch (v.getId()) {
            case R.id.et_search:
            case R.id.ll_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("search", search);
                startActivityForResult(intent, SEARCH_GOODS);
                break;
            case R.id.ivClearText:
                search = "";
                et_search.setText("");
                intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("search", search);
                startActivityForResult(intent, SEARCH_GOODS);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.relt_searchbrand_persongoodslist:
                // The flag and the visibility change together so they stay in step. Starting from
                // 1, the first tap shows the brand grid and sets the flag to 0.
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
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 reloads page 1 without changing the keyword.
        switch (requestCode) {
            case 3:
                page = 1;
                isLoadMore = false;
                getGoodsList();
                prGoodsmform.finishRefresh(1000);
                break;
            case SEARCH_GOODS:
                // A RESULT_OK search takes the "name" extra as the new keyword, and any other
                // result clears it. In both cases page 1 reloads and both drawer lists are fetched
                // again with no key, which rebuilds their adapters.
                if (resultCode == RESULT_OK) {
                    page = 1;
                    search = data.getStringExtra("name");
                    et_search.setText(search);
                    isLoadMore = false;
                    getGoodsList();
                    prGoodsmform.finishRefresh(1000);
                } else {
                    page = 1;
                    search = "";
                    et_search.setText(search);
                    isLoadMore = false;
                    getGoodsList();
                    prGoodsmform.finishRefresh(1000);
                }
                getBrandList("");
                getClassificationList("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events patch or reload the list by tag: "1" copies edited fields from the JSON payload into
     * the row at clickItemPosition, "2" reloads page 1, and "3" removes that row. ThreadMode.MAIN
     * delivers them on the UI thread, so the adapter is touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGoodsList refreshGoodsList) {
        if ("1".equals(refreshGoodsList.getTag())) {
            // 刷新条目
            GoodsItemBean goodsItemBean = JsonDataUtil.stringToObject(refreshGoodsList.getData(), GoodsItemBean.class);
            GetGoodsListBean.BodyBean.DatasBean item = goodsAdapter.getItem(clickItemPosition);
            item.setErp_id(goodsItemBean.getErp_id());
            item.setName(goodsItemBean.getName());
            item.setAttr(goodsItemBean.getSpec());
            // Empty type or brand names are shown as "无".
            item.setFood_type(goodsItemBean.getFood_type_name().isEmpty() ? "无" : goodsItemBean.getFood_type_name());
            item.setBrand(goodsItemBean.getBrand_name().isEmpty() ? "无" : goodsItemBean.getBrand_name());
            item.setIfcm(goodsItemBean.getIfcm());
            item.setOn_enable(goodsItemBean.getOn_enable());
            item.setGoods_img(goodsItemBean.getGoods_img());
            item.setPack_big_unit_name(goodsItemBean.getPack_big_unit_name());
            // Temperature codes "1", "2" and "3" map to the three labels. Any other code leaves
            // the row's previous label in place.
            if ("1".equals(goodsItemBean.getTemperature())) {
                item.setTemperature("冷冻");
            } else if ("2".equals(goodsItemBean.getTemperature())) {
                item.setTemperature("冷藏");
            } else if ("3".equals(goodsItemBean.getTemperature())) {
                item.setTemperature("常温");
            }
            goodsAdapter.notifyDataSetChanged();
        } else if ("2".equals(refreshGoodsList.getTag())) {
            // 刷新商品列表
            page = 1;
            isLoadMore = false;
            getGoodsList();
        } else if ("3".equals(refreshGoodsList.getTag())) {
            goodsAdapter.remove(clickItemPosition);
        }
    }
}
