/*
 * Shows a paged stock-warning list of goods in one of two modes, low stock or high stock. The
 * boolean min decides which mode is sent as stock_sort to the list endpoint. Paging, search and
 * mode switches all reset or change page and then call getData, which fills the shared list behind
 * the adapter. The floating button gathers the suppliers of the loaded rows into sup, lets the
 * user pick one in a dialog, and checks the arrival-price setting before opening the confirm
 * screen. Tapping a row's supplier opens a picker whose result updates that row's default supplier
 * on the server.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.carte.selectfriends.SelectFriendsBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.GetArrivalPriceBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.confirm.WarningConfirmActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.fast.WarningFastSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.selectsup.SelectSupActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.warningsetting.WarningSettingActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarningListActivity extends BaseActivity {

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.empty_tv)
    TextView empty_tv;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.bt_new)
    DragFloatImageView bt_new;

    /**
     * Rows of every page loaded so far, appended in order. getData clears the list only when a
     * refresh succeeds.
     */
    WarningListAdapter adapter;
    List<WarningListBean.DatasBean> list = new ArrayList<>();
    BottomPopUpRecyclerDialog dialog;
    /**
     * Distinct suppliers taken from the loaded rows by getSup. The same objects are handed to
     * SelectSupAdapter, and their isSelect flags hold the current choice in the dialog.
     */
    List<DaoSupplierInfo> sup = new ArrayList<>();
    /**
     * True sends stock_sort 1 and false sends stock_sort 2. Both pairs of mode controls,
     * ll_min/ll_max and tv_left/tv_right, flip this one flag.
     */
    boolean min = true;
    String search = "";
    int page = 1;
    /**
     * When true, onResume reloads page 1. It is set after the settings menu opens, so changes made
     * on the settings screens show up on return.
     */
    boolean refresh = false;
    /**
     * The row last tapped in the list. onActivityResult and updateGoodsSup act on this row after
     * the supplier picker returns.
     */
    WarningListBean.DatasBean change;
    /**
     * Set next to min on every mode switch. getData reads it to turn the suggest column on for low
     * stock and off for high stock.
     */
    private int curType = 0;//0低库存 1高库存


    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        tv_menu.setText("设置");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        adapter = new WarningListAdapter(this, list);
        // Every click inside a row records that row in change first, so the supplier picker and
        // the unit toggle both act on the tapped item.
        adapter.setOnItemClickListener((view, position) -> {
            change = list.get(position);
            switch (view.getId()) {
                case R.id.tv_suggest:

                    break;
                case R.id.tv_supplier:
                    // Clearing refresh keeps onResume from reloading the list when the picker
                    // closes, so the row in change stays the same object in list.
                    refresh = false;
                    Intent intent = new Intent(this, SelectSupActivity.class);
                    startActivityForResult(intent, 999);
                    break;
                case R.id.tv_unit:
                    // Toggles between big and small units for this row only, then rebinds the
                    // whole list to redraw it.
                    change.setShowBig(!change.isShowBig());
                    adapter.setData(list);
                    break;
            }
        });
        rv_list.setAdapter(adapter);

        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request. If the load fails, getData steps page
                // back so the same page is requested again.
                page++;
                getData(false);
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submitting the search box stores the text in search, which later page loads
                // reuse, and restarts from page 1.
                page = 1;
                search = StringUtils.getText(et_search);
                KeyBoardUtils.hideKeyBoard(mContext, et_search);
                getData(true);
                return false;
            }
        });

        tv_left.setText("低库存预警");
        tv_right.setText("高库存预警");
        SpannableStringBuilder builder = new SpannableStringBuilder("暂无预警商品,需对商品进行预警设置");
//前景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#348ef2"));
        // Colors characters 15 and 16 of the message, the final two characters, with the given
        // color. Tapping empty_tv opens the same settings menu as tv_menu.
        builder.setSpan(colorSpan, 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        empty_tv.setText(builder);

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_warning_list;
    }

    @OnClick({R.id.tv_menu, R.id.empty_tv, R.id.bt_new, R.id.ll_min, R.id.ll_max, R.id.tv_left, R.id.tv_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bt_new:
                // sup is rebuilt from the rows loaded so far. If none of them has a supplier, a
                // toast is shown and no dialog opens.
                getSup();
                if(sup.size()==0){
                    NToast.shortToast(this,"请选择商品供应商");
                    return;
                }
                showSupplier();
                break;
            case R.id.tv_menu:
            case R.id.empty_tv:
                showChange();
                // Set after the bottom dialog is shown, so whichever settings screen is opened
                // from it triggers a page-1 reload when this screen resumes.
                refresh = true;
                break;
            case R.id.ll_min:
                // Each mode branch runs only when the mode actually changes, so tapping the active
                // tab again does not reload. The add button is visible only in low-stock mode.
                if (!min) {
                    tv_min.setVisibility(View.VISIBLE);
                    tv_max.setVisibility(View.INVISIBLE);
                    min = !min;
                    page = 1;
                    getData(true);
                    bt_new.setVisibility(View.VISIBLE);
                    curType = 0;
                }
                break;
            case R.id.ll_max:
                if (min) {
                    tv_min.setVisibility(View.INVISIBLE);
                    tv_max.setVisibility(View.VISIBLE);
                    min = !min;
                    page = 1;
                    getData(true);
                    bt_new.setVisibility(View.GONE);
                    curType = 1;
                }
                break;
            // Same switch as ll_min, but it also restyles the header pair: resetTitle sets both
            // tabs to the inactive look, then the chosen tab gets the filled style.
            case R.id.tv_left:
                if (!min) {
                    resetTitle();
                    tv_left.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left_full));
                    min = !min;
                    page = 1;
                    getData(true);
                    bt_new.setVisibility(View.VISIBLE);
                    curType = 0;
                }
                break;
            case R.id.tv_right:
                if (min) {
                    resetTitle();
                    min = !min;
                    tv_right.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right_full));
                    page = 1;
                    getData(true);
                    bt_new.setVisibility(View.GONE);
                    curType = 1;
                }
                break;
        }
    }

    /**
     * Builds a three-entry bottom menu. Positions 0 and 1 open WarningSettingActivity with type 0
     * (by quantity) or type 1 (by sales days), and position 2 opens the quick-setting screen.
     */
    private void showChange() {
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        list.add(new NoOpenBean("按数量", "直接输入商品的上下阀值数量"));
        list.add(new NoOpenBean("按销售天数", "当销量变化时自动调节上下阀值数量"));
        list.add(new NoOpenBean("快捷设置", "给所有商品设置统一的上下库存阀值"));
        adapter.setList(list);
        adapter.setListener(position -> {
            switch (position) {
                case 0:
                    startActivity(new Intent(this, WarningSettingActivity.class).putExtra("type", 0));
                    break;
                case 1:
                    startActivity(new Intent(this, WarningSettingActivity.class).putExtra("type", 1));
                    break;
                case 2:
                    startActivity(new Intent(this, WarningFastSettingActivity.class));
                    break;
            }
            // The dialog field is assigned only after show returns, so the null check guards a
            // click that arrives before that assignment.
            if (dialog != null)
                dialog.dismiss();
        });
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");
    }

    /**
     * 重置title
     */
    private void resetTitle() {
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left));
        tv_right.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right));
    }

    /**
     * Deduplicates by supplier id in order of first appearance. For example, rows with sup_id "5",
     * "0", "5", "" and "7" give two entries, 5 and 7, each named from the first row's user_name.
     */
    private void getSup() {
        sup.clear();
        for (WarningListBean.DatasBean bean : list){
            // Rows whose supplier id is "0" or empty count as having no supplier and are skipped.
            if(!TextUtils.equals("0",bean.getSup_id())&& !TextUtils.isEmpty(bean.getSup_id())){
                DaoSupplierInfo info = new DaoSupplierInfo();
                info.setShow_name(bean.getUser_name());
                info.setSupplier_id(bean.getSup_id());
                boolean haveSup = false;
                for(DaoSupplierInfo supplierInfo:sup){
                    if(TextUtils.equals(supplierInfo.getsupplier_id(),info.getsupplier_id())){
                        haveSup = true;
                    }
                }
                if(!haveSup)
                    sup.add(info);
            }
        }
    }

    /**
     * Opens a centered dialog that is full screen width and half the screen height. Because the
     * first supplier is preselected, OK always has a choice whenever sup is non-empty.
     */
    private void showSupplier() {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_supplier, null);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Every flag is cleared before the first entry is selected, so flags left over from an
        // earlier opening of the dialog cannot leave two entries selected.
        for (DaoSupplierInfo supplierInfo : sup) {
            supplierInfo.setIsSelect(0);
        }
        if (sup.size() > 0)
            sup.get(0).setIsSelect(1);
        SelectSupAdapter adapter = new SelectSupAdapter(this, sup);
        // Single choice: a click clears every flag, marks the clicked position, and rebinds the
        // list.
        adapter.setOnItemClickListener((itemView, position) -> {
            for (DaoSupplierInfo supplierInfo : sup) {
                supplierInfo.setIsSelect(0);
            }
            sup.get(position).setIsSelect(1);
            adapter.setData(sup);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // If more than one entry were flagged, the last one would win. The dialog stays open when
        // none is selected.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            DaoSupplierInfo supplier = null;
            for (DaoSupplierInfo supplierInfo : sup) {
                if (supplierInfo.getIsSelect() == 1) {
                    supplier = supplierInfo;
                }
            }
            if (supplier != null) {
                dialog.dismiss();
                getArrivalPrice(supplier);
            }

        });
        rv_list.setAdapter(adapter);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        Window con = dialog.getWindow();
        WindowManager.LayoutParams conp = con.getAttributes();
        // Half the display height, so a display 1920 pixels tall gives a 960-pixel dialog, while
        // the width fills the screen.
        conp.height = (int) (d.getHeight() * 0.5);
        conp.width = d.getWidth();
        con.setGravity(Gravity.CENTER);
        con.setAttributes(conp);
    }

    @Override
    protected void initData() {
        page = 1;
        getData(true);
    }

    @Override
    protected void onResume() {
        // Reloads only when a settings screen may have changed thresholds. The flag is cleared
        // first so one return triggers only one reload.
        super.onResume();
        if (refresh) {
            refresh = false;
            page = 1;
            getData(true);
        }
    }


    /**
     * The parameter says whether the result replaces the list or is appended to it, and which
     * refresh-layout animation to finish. The page field must already point at the page wanted.
     */
    private void getData(boolean refresh) {
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        if (min)
            params.put("stock_sort", "1");
        else
            params.put("stock_sort", "2");
        params.put("page", page);
        params.put("key", search);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getStockValveGoodsList ", params, new ResponseCallback<ResultData<WarningListBean>>(this) {
            @Override
            public void ok(ResultData<WarningListBean> data) throws Exception {
                showProgress(false);
                // The list is changed only when the response code is "200" and there is a data
                // body. Otherwise the old rows stay on screen.
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    if (refresh) {
                        list.clear();
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    list.addAll(data.getData().getDatas());
                    if (list != null) {
                        adapter.setData(list);
                        if (curType == 1) {
                            adapter.setShowSuggest(false);
                        } else {
                            adapter.setShowSuggest(true);
                        }
                    }
                    // The empty view is shown only when page 1 comes back with no rows. An empty
                    // later page keeps the list visible.
                    if (page == 1 && list.size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        sr_refresh.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.GONE);
                        sr_refresh.setVisibility(View.VISIBLE);
                    }

                } else if (refresh) {
                    sr_refresh.finishRefresh();
                } else {
                    sr_refresh.finishLoadMore();
                    // Undoes the increment from onLoadMore, so the next pull retries the page that
                    // failed.
                    page--;
                }
            }
        });
    }

    /**
     * Request 999 comes only from the row supplier button. The first supplier in the returned list
     * becomes the default for the row saved in change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 999 && data != null) {
                SelectFriendsBean bean = (SelectFriendsBean) data.getSerializableExtra("data");
                List<DaoSupplierInfo> supplierInfos = bean.getSupList();
                DaoSupplierInfo select = supplierInfos.get(0);
                String name = select.getShow_name();
                updateGoodsSup(select.getsupplier_id(), name);
            }
        }
    }

    /**
     * Posts the row's id and the new supplier id. Only on success are the local row's supplier id
     * and name replaced and the list redrawn. onError and onFail leave the row unchanged.
     */
    private void updateGoodsSup(final String sup_id, final String supplier_name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", change.getId());
        params.put("default_sup", sup_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateGoodsDefaultSup", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                change.setSup_id(sup_id);
                change.setUser_name(supplier_name);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int status, String error) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Sends an empty parameter map to read the account's arrival-price setting. On code "200" it
     * stores is_arrival_price under that key in SpUtil, then opens WarningConfirmActivity with the
     * chosen supplier. Any other code shows the server message instead.
     */
    private void getArrivalPrice(final DaoSupplierInfo selectData) {
        //查询是否配置快速到货单
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getArrivalPrice", params, new ResponseCallback<GetArrivalPriceBean>(this) {
            @Override
            public void ok(GetArrivalPriceBean getArrivalPriceResult) throws Exception {
                if (TextUtils.equals("200", getArrivalPriceResult.getHead().getCode())) {
                    String arrival_price = getArrivalPriceResult.getBody().getDatas().getIs_arrival_price();
                    // The flag is stored before the confirm screen starts, so that screen can read
                    // it from SpUtil.
                    SpUtil.putString(mContext, "is_arrival_price", arrival_price);
                    startActivity(new Intent(mContext, WarningConfirmActivity.class).putExtra("sup", selectData));
                } else {
                    NToast.shortToast(mContext, getArrivalPriceResult.getHead().getMsg());
                }
            }
        });
    }
}
