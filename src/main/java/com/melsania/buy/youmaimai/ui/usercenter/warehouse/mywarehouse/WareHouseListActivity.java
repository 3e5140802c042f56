/*
 * Shows warehouses and the sites they belong to on one screen, with two title tabs that swap the
 * main list between a warehouse adapter and a site adapter. Sites load first in initData. When the
 * warehouse tab is showing, the first site entry becomes the filter and an automatic refresh pulls
 * that site's warehouses page by page. One site list backs both the horizontal site filter and the
 * site tab, so an "all sites" entry is inserted or removed at index 0 as the tabs change. Every
 * resume asks the server for the opening-account state, which sets the top menu and, after a menu
 * tap, starts a chain of dialogs that ends in opening the account.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.site.SiteListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail.SiteDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.StoreTypeBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse.ComputerInputTipActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse.SelectInputActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warehousedetail.WareHouseDetailActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.AutoHidePop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * showWareHouse decides which adapter rv_list holds and which loader a pull-to-refresh calls.
 */
public class WareHouseListActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_site)
    RecyclerView rv_site;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    /**
     * mAdapter fills rv_list on the warehouse tab, siteAdapter fills rv_list on the site tab, and
     * siteNameAdapter fills the rv_site filter strip; the two site adapters share datalist.
     */
    WarehouseListAdapter mAdapter;
    SiteListAdapter siteAdapter;
    SiteNameAdapter siteNameAdapter;

    /**
     * True while the warehouse tab is active; the tab clicks, the refresh listener and getSiteList
     * all branch on it.
     */
    boolean showWareHouse = true;
    /**
     * Page index sent to getData. It is reset to 1 on refresh, on a site change and on return from
     * the warehouse detail, and it is incremented on load-more even on the site tab.
     */
    int page = 1;
    /**
     * Site filter sent as site_id. "0" is the id addAll gives the "all sites" entry, and btn_add
     * checks for it before showing the first- or second-warehouse warnings.
     */
    String siteId = "0";
    /**
     * When type is 1 and the warehouse tab is shown, index 0 holds the entry built by addAll
     * rather than a real site.
     */
    List<SiteListBean.DatasBean> datalist = new ArrayList<>();
    /**
     * On refresh the field is replaced by the server's list; on load-more the next page is
     * appended to it.
     */
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    /**
     * Latest response from getIsOpenStore. It is null until that request succeeds, and while it is
     * null a tap on the "期初录入" label does nothing.
     */
    StoreTypeBean storeTypeBean;
    /**
     * Set true only when the unfiltered list (siteId "0") comes back non-empty; nothing in this
     * class sets it back to false.
     */
    boolean hadWare = false;//是否有仓库
    /**
     * Set by the menu tap so that the next opening-state response also runs tvMenuClick; it is
     * cleared right after that call.
     */
    boolean menuClick = false;

    /**
     * Taken from each site-list response. It decides whether addAll inserts the entry and whether
     * the site tab removes index 0.
     */
    private int type;//type=1 时显示（全部站点）

    /**
     * Wires the views once. The adapters are built over the shared lists, so later notify and
     * setData calls redraw them. The hint banner shows only when the launching intent passes "1"
     * as explanatory_text_show.
     */
    @Override
    protected void initListener() {
        tv_left.setText("仓库");
        tv_right.setText("站点");
        if (TextUtils.equals("1", getIntent().getStringExtra("explanatory_text_show"))){
            ll_hint_pop.setVisibility(View.VISIBLE);
        }else {
            ll_hint_pop.setVisibility(View.GONE);
        }

        tv_menu.setVisibility(View.GONE);

        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        siteNameAdapter = new SiteNameAdapter(this, datalist, R.layout.item_name);
        // A chip tap makes that site the only checked one, restarts paging at 1, and reloads
        // warehouses for the site's id.
        siteNameAdapter.setOnItemClickListener((v, pos) -> {
            if (v.getId() == R.id.ll_content) {
                for (SiteListBean.DatasBean datas : datalist) {
                    datas.setChecked(false);
                }
                page = 1;
                siteId = datalist.get(pos).getId();

                datalist.get(pos).setChecked(true);
                siteNameAdapter.notifyDataSetChanged();
                getData(true);
            }

        });
        rv_site.setAdapter(siteNameAdapter);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        mAdapter = new WarehouseListAdapter(this, warehouseList, R.layout.item_warehouse);
        // Any row tap shows a toast and stops until PermissionUtil reports the store open. After
        // that, the site tip view opens the site explanation and any other view opens the detail
        // screen for that row's id.
        mAdapter.setListener((v, pos) -> {
            if (!PermissionUtil.isOpenStore()) {
                NToast.shortToast(WareHouseListActivity.this, "只有录入期初库存并开账后，才能启用仓库管理");
                return;
            }
            if (v.getId() == R.id.tv_site_tip) {
                showSiteTips();
            } else {
                startActivity(new Intent(this, WareHouseDetailActivity.class).putExtra("id", warehouseList.get(pos).getId()));
            }
        });
        rv_list.setAdapter(mAdapter);

        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances on both tabs. The site list has no paging, so on the site tab
                // this only ends the load-more animation.
                page++;
                if (showWareHouse) {
                    getData(false);
                } else {
                    sr_refresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads whichever tab is visible. On the site tab, getSiteList(true) clears
                // datalist before adding the new sites.
                page = 1;
                if (showWareHouse) {
                    getData(true);
                } else {
                    getSiteList(true);

                }
            }
        });
        // This adapter goes into rv_list only when the site tab is chosen in click.
        siteAdapter = new SiteListAdapter(this, datalist, R.layout.item_site);
        siteAdapter.setListener((v, pos) -> {
            if (v.getId() == R.id.tv_short_name) {
                showSiteTips();
            } else {
                startActivity(new Intent(this, SiteDetailActivity.class).putExtra("id", datalist.get(pos).getId()));
            }
        });
    }

    /**
     * Explains sites in a dialog that has only one button label, so cancel has nothing to do.
     */
    private void showSiteTips() {
        CustomBaseDialog siteDialog = new CustomBaseDialog(this, "1、站点是指仓库所在的网点" + "\n\n" +
                "2、仓库归属于一个站点，说明在同一个位置" + "\n\n" +
                "3、在出入库开单中，需要先选择站点，然后再选择商品的出入仓库。" + "\n\n" +
                "4、订单选择哪个站点，决定了该订单在哪个网点出入库。" + "\n\n" +
                "5、站点十分重要！",
                "知道了", "", "什么是站点");
        siteDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void ok() {
                siteDialog.dismiss();
            }
        });
        siteDialog.show();

    }

    /**
     * The opening state is fetched again on every resume, so the menu label is current after
     * returning from the detail or input screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getIsOpenStore();
    }

    /**
     * One handler serves the two title tabs, the add button, the menu and both hint-banner views.
     */
    @OnClick({R.id.tv_right, R.id.tv_left, R.id.btn_add, R.id.tv_menu, R.id.ll_hint_pop, R.id.iv_hint_del})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Acts only when switching away from the site tab. resetTitle first paints both
                // tabs as unselected, then the left tab is highlighted. The "all sites" entry that
                // the site tab removed is put back when type is 1: with type 1, sites [A, B]
                // become [all, A, B] again.
                if (!showWareHouse) {
                    showWareHouse = !showWareHouse;
                    resetTitle();
                    if (datalist.size() > 0) {
                        if (type == 1) {
                            addAll();
                        }
                    }
                    tv_left.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left_full));
                    siteNameAdapter.notifyDataSetChanged();
                    rv_list.setAdapter(mAdapter);
                    rv_site.setVisibility(View.VISIBLE);
                    btn_add.setText("新建仓库");
                    btn_add.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_right:
                // Switching to the site tab drops index 0 when isOne is false and type is 1, so
                // the site tab lists only real sites and the entry built by addAll is never shown
                // as a site row.
                if (showWareHouse) {
                    showWareHouse = !showWareHouse;
                    resetTitle();

                    tv_right.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right_full));
                    if (!isOne) {
                        if (datalist.size() > 0) {
                            if (type == 1) {
                                datalist.remove(0);
                            }
                        }
                    }

                    siteAdapter.notifyDataSetChanged();
                    rv_list.setAdapter(siteAdapter);
                    rv_site.setVisibility(View.GONE);
                    btn_add.setVisibility(View.GONE);
                    btn_add.setText("新建站点");
                }
                break;
            // On the warehouse tab with "all sites" selected, the number of listed warehouses
            // picks a warning. With 0, the first-warehouse note is shown; with 1, the
            // second-warehouse caution. Each opens the detail screen on confirm. With another site
            // selected, or two or more warehouses, the detail opens directly. The request codes
            // 101 and 102 tell onActivityResult whether to reload warehouses or sites.
            case R.id.btn_add:
                if (showWareHouse) {
                    if (TextUtils.equals("0", siteId)) {
                        if (warehouseList != null && warehouseList.size() == 0) {
                            showAddOne();
                            return;
                        }

                        if (warehouseList != null && warehouseList.size() == 1) {
                            showAddTwo();
                            return;
                        }
                    }

                    startActivityForResult(new Intent(mContext, WareHouseDetailActivity.class), 101);
                } else {
                    startActivityForResult(new Intent(this, SiteDetailActivity.class), 102);
                }
                break;
            case R.id.tv_menu:
                //需要获取是否开账
                menuClick = true;
                getIsOpenStore();
                break;
            case R.id.ll_hint_pop:
            case R.id.iv_hint_del:
                ll_hint_pop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Works from the label that getIsOpenStore set. Without a warehouse, a pop-up hint is shown
     * instead. For "期初开账", the explanation dialog appears unless the user has ticked remember;
     * otherwise it goes straight to the method choice. For "期初录入", store_initial_style decides:
     * "1" opens goods entry with inputType 1, "2" opens the computer-input tip, "3" asks to
     * confirm opening, and any other value shows the explanation.
     */
    private void tvMenuClick() {
        if (hadWare) {
            if (TextUtils.equals("期初开账", StringUtils.getText(tv_menu))) {
                if (!SpUtil.getBoolean(this, "open_store_tip", false)) {
                    showTips();
                } else {
                    showSelect();
                }
            } else if (TextUtils.equals("期初录入", StringUtils.getText(tv_menu))) {
                if (storeTypeBean != null) {
                    if (TextUtils.equals("1", storeTypeBean.getStore_initial_style())) {
                        startActivity(new Intent(mContext, GoodsReserveActivity.class).putExtra("inputType", "1"));
                    } else if (TextUtils.equals("2", storeTypeBean.getStore_initial_style())) {
                        startActivity(new Intent(mContext, ComputerInputTipActivity.class));
                    } else if (TextUtils.equals("3", storeTypeBean.getStore_initial_style())) {
                        showOpenTip();
                    } else {
                        showTips();
                    }
                }
            }
        } else {
            AutoHidePop p = new AutoHidePop(this, tv_menu, "新建仓库后才能录入期初开账");
            // Below API 24 the pop-up drops under the menu. From API 24 on it is placed by screen
            // coordinates: a menu at (900, 60) that is 100 wide and 40 high puts the pop-up at
            // (700, 100), two widths to the left and just below the menu.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                p.showAsDropDown(tv_menu);
            } else {
                int[] xy = new int[2];
                tv_menu.getLocationOnScreen(xy);

                int x = xy[0];
                int y = xy[1];

                p.showAtLocation(tv_menu, Gravity.NO_GRAVITY, x - tv_menu.getWidth() * 2, y + tv_menu.getHeight());
            }
        }
    }


    /**
     * Shown before the first warehouse is created; confirm opens an empty detail screen with
     * request 101 so the list reloads afterwards.
     */
    private void showAddOne() {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "创建仓库后，在开单时会增加选择站点及仓库选项。" + "\n\n" +
                "但当您只创建一个仓库时，系统会自动默认当前仓库及站点，开单流程并不会发生实质变化。" + "\n\n",
                "知道了", "", "新建仓库重要提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                startActivityForResult(new Intent(mContext, WareHouseDetailActivity.class), 101);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * start and end bracket only the final note, so only that sentence gets the 12dp size (the
     * true argument means dp) and the orange colour; the paragraphs before it keep the dialog's
     * default style.
     */
    private void showAddTwo() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("当前您正在创建第二个仓库，系统将在您期初开账后，实质增加选择站点及仓库选项（一个仓库时默认选中，实质不会增加）。" + "\n\n" +
                "这样会增加开单流程的操作，当您一个仓库满足管理要求时，请慎重选择增加第二个仓库。" + "\n\n");
        int start = builder.length();
        builder.append("注：创建仓库后，只有选择期初开账后，才会触发下单流程的变化。");
        int end = builder.length();
        builder.setSpan(new AbsoluteSizeSpan(12, true), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        CustomBaseDialog dialog = new CustomBaseDialog(this, builder,
                "知道了", "", "新建仓库重要提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                startActivityForResult(new Intent(mContext, WareHouseDetailActivity.class), 101);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The red span runs from 0 to start, which covers the first line and its newline, while the
     * warning after it keeps the default colour. Confirm dismisses the dialog and then posts the
     * open request.
     */
    private void showOpenTip() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请仔细核实所有仓库期初数据输入完毕！\n");
        int start = builder.length();
        builder.append("\n一旦开账，期初数量将不可修改，出入库单据将开始加减库存。");
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        CustomBaseDialog dialog = new CustomBaseDialog(this, builder,
                "确认", "取消", "确认开账吗");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                openWarehouse();

            }
        });
        dialog.show();
    }

    /**
     * Opens the account without an initial value. The server message is toasted whatever the code.
     * Only on code "200" is the local is_open_store value set to "1".
     */
    private void openWarehouse() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/addStoreOpenAccount  ", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "is_open_store", "1");
                }
            }
        });
    }

    /**
     * On ok, the dialog's remember state is stored under open_store_tip, so later taps go straight
     * to showSelect. setRemember is called after show.
     */
    private void showTips() {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "1、开账前需要上传全部商品" + "\n\n" +
                "2、创建仓库后，只有进行期初开账，才能启用库存管理。" + "\n\n" +
                "3、期初开账分两种情况" + "\n" +
                "直接开账：默认所有商品期初库存为0" + "\n" +
                "录入期初：将当前商品库存数量录入后开账" + "\n\n" +
                "4、一旦开账，所有的出入库单据将会在期初数据的基础上开始加减库存。",
                "知道了", "", "期初开账的重要说明");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                SpUtil.putBoolean(WareHouseListActivity.this, "open_store_tip", dialog.getRemember());
                dialog.dismiss();
                showSelect();
            }
        });
        dialog.show();
        dialog.setRemember();
    }


    /**
     * The two checkboxes act as a radio pair: each click checks itself and unchecks the other.
     * Confirm needs one of them checked. cb_input opens SelectInputActivity with datalist's size,
     * and cb_next opens the number-input dialog. With neither checked, a toast is shown and the
     * dialog stays open.
     */
    private void showSelect() {
        Dialog dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.dialog_select_input_open_store, null);
        CheckBox cb_next = inflate.findViewById(R.id.cb_next);
        CheckBox cb_input = inflate.findViewById(R.id.cb_input);
        cb_next.setOnClickListener(v -> {
            cb_next.setChecked(true);
            cb_input.setChecked(false);
        });
        cb_input.setOnClickListener(v -> {
            cb_input.setChecked(true);
            cb_next.setChecked(false);
        });
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (cb_input.isChecked() || cb_next.isChecked()) {
                dialog.dismiss();
                if (cb_input.isChecked()) {
                    startActivity(new Intent(this, SelectInputActivity.class).putExtra("size", datalist.size()));
                } else {
                    showInput();
                }
            } else {
                NToast.shortToast(this, "请选择方式");
            }
        });

        dialog.setContentView(inflate);
        dialog.show();
    }

    /**
     * Empty text shows a toast and keeps the dialog open. Any non-empty text is passed on
     * unchanged as the initial value.
     */
    private void showInput() {
        Dialog dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.dialog_input_open_store, null);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String number = StringUtils.getText((EditText) inflate.findViewById(R.id.et_number));
            if (!TextUtils.isEmpty(number)) {
                dialog.dismiss();
                upInputNumber(number);
            } else {
                NToast.shortToast(this, "数量不能为空");
            }
        });
        dialog.setContentView(inflate);
        dialog.show();
    }

    /**
     * The response carries store_if_open_account and store_initial_style, and the account state is
     * mirrored into is_open_store. States "1" or "2" hide the menu. Any other state shows it,
     * labelled "期初开账" when the style is "0" and "期初录入" for any other style. A pending menu click
     * is run only after a 200 response.
     */
    private void getIsOpenStore() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getStoreInputStyle  ", params, new ResponseCallback<ResultData<StoreTypeBean>>(this) {
            @Override
            public void ok(ResultData<StoreTypeBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    storeTypeBean = response.getData();
                    SpUtil.putString(mContext, "is_open_store", storeTypeBean.getStore_if_open_account());
                    if (TextUtils.equals("1", storeTypeBean.getStore_if_open_account()) || TextUtils.equals("2", storeTypeBean.getStore_if_open_account())) {
                        tv_menu.setVisibility(View.GONE);
                    } else {
                        tv_menu.setVisibility(View.VISIBLE);
                        if (TextUtils.equals("0", storeTypeBean.getStore_initial_style())) {
                            tv_menu.setText("期初开账");
                        } else {
                            tv_menu.setText("期初录入");
                        }
                    }
                    if (menuClick) {
                        tvMenuClick();
                        menuClick = false;
                    }
                }
            }
        });
    }

    /**
     * Called after upInputNumber succeeds. It overwrites is_open_store with the server's value,
     * replacing the "1" written just before.
     */
    private void storeIsOpen() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/ifStoreOpenAccount", params, new ResponseCallback<ResultData<StoreTypeBean>>(this) {
            @Override
            public void ok(ResultData<StoreTypeBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "is_open_store", response.getData().getStore_if_open_account());

                }
            }
        });
    }

    /**
     * Posts to the same open endpoint as openWarehouse but adds initialValue. On success the menu
     * is hidden at once, and the stored state is then re-read from the server.
     */
    private void upInputNumber(String number) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("initialValue", number);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/addStoreOpenAccount  ", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "is_open_store", "1");
                    tv_menu.setVisibility(View.GONE);
                    storeIsOpen();
                }
            }
        });
    }


    /**
     * Paints both tabs in the unselected style; each caller then highlights the tab it chose.
     */
    private void resetTitle() {
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left));
        tv_right.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right));
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_warehouse_list;
    }

    /**
     * The first load fetches only sites; warehouses follow through the autoRefresh in its
     * callback.
     */
    @Override
    protected void initData() {
        getSiteList(true);
    }

    /**
     * The stored station value is sent as station_id, with "-1" when none is stored. showRefresh
     * true clears datalist and ends the refresh animation; false appends and ends load-more.
     */
    private void getSiteList(boolean showRefresh) {
        Map<String, Object> params = new HashMap<>();
        String station = SpUtil.getString(mContext, "station");
        if (station.isEmpty()) {
            params.put("station_id", "-1");
        } else {
            params.put("station_id", station);
        }
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getWarehouseSiteList", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
                    if (showRefresh) {
                        datalist.clear();
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    datalist.addAll(response.getData().getDatas());
                    type = response.getData().getType();
                    // On the warehouse tab, index 0 becomes the selected filter: the "all sites"
                    // entry if one was inserted, otherwise the first real site. autoRefresh then
                    // fires onRefresh, which calls getData(true) with that siteId. For example,
                    // with type 1, sites [A, B] become [all, A, B] and siteId becomes "0".
                    if (showWareHouse) {
                        if (datalist.size() > 0) {
                            if (type == 1) {
                                addAll();
                            }
                            siteId = datalist.get(0).getId();
                            datalist.get(0).setChecked(true);

                        }
                        sr_refresh.autoRefresh();
                    }
                    siteAdapter.setData(datalist);
                    siteNameAdapter.setData(datalist);
                }
            }
        });
    }

    /**
     * Builds the "all sites" entry with id "0", already checked, and puts it at index 0 so it is
     * the default filter.
     */
    private void addAll() {
        SiteListBean.DatasBean bean = new SiteListBean.DatasBean();
        bean.setChecked(true);
        bean.setId("0");
        bean.setSite_short_name("全部站点");
        datalist.add(0, bean);
    }

    /**
     * Asks for up to 100 warehouses per page for the current siteId and page.
     */
    private void getData(boolean showRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("per", "100");
        params.put("page", page);

        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getStorehouseList", params, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> response) throws Exception {
                // A refresh replaces the warehouseList reference and records hadWare only for the
                // unfiltered list. A load-more appends the next page to the current list.
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
                    if (showRefresh) {
                        warehouseList = response.getData().getDatas();
                        if (TextUtils.equals("0", siteId)) {
                            if (warehouseList != null && warehouseList.size() > 0) {
                                hadWare = true;
                            }
                        }
                        sr_refresh.finishRefresh();
                    } else {
                        warehouseList.addAll(response.getData().getDatas());
                        sr_refresh.finishLoadMore();
                    }

                    //设置数据
                    if (warehouseList != null) {
                        setData(warehouseList);
                    }
                }
            }
        });
    }

    /**
     * Refresh replaces the field with a new list object, so the adapter is handed the current
     * reference each time rather than keeping the old one.
     */
    private void setData(List<WarehouseListBean.DatasBean> warehouseList) {
        mAdapter.setData(warehouseList);
    }

    /**
     * 101 comes back from the warehouse detail and restarts paging with a reload. 102 comes back
     * from the site detail and reloads sites, which on the warehouse tab also sets off a warehouse
     * refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            page = 1;
            getData(true);
        }
        if (requestCode == 102) {
            getSiteList(true);
        }
    }

    /**
     * When true, switching to the site tab keeps index 0 in datalist instead of removing it.
     */
    boolean isOne = false;

}
