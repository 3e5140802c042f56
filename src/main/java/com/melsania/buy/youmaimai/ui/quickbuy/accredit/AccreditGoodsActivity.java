/*
 * Shows a paged, searchable list of goods for one customer and lets the user grant or revoke
 * authorization for each one. The customer id arrives as an intent extra. The shared fields page,
 * isLoadMore and searchKey decide what loadData() asks for and whether the response replaces or
 * extends the adapter's list. Pull-to-refresh, load-more and the keyboard search action each set
 * these fields before calling it. Tapping a row's button records clickPosition and opens one or
 * two dialogs, after which changeAuthor() posts the change, updates the row in place and posts a
 * RefreshCustomerAccredit event.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCustomerAccredit;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.AccreditGoodsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.OperAuthorBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangeGoodsPriceFriendDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoTitleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户授权商品
 */
public class AccreditGoodsActivity extends BaseActivity {
    /**
     * Extras key under which start() stores the customer id and initListener() reads it back.
     */
    public static final String CUSTOMER_ID = "customerId";
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_menu2)
    TextView tv_menu2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AccreditGoodsAdapter accreditGoodsAdapter;
    /**
     * 1-based page number sent with the list request; it is reset to 1 for refresh and search,
     * incremented for load-more, and stepped back by onLoadFailed().
     */
    private int page = 1;
    /**
     * True while the pending list request came from load-more, so the callbacks know whether to
     * end the load-more or the refresh animation.
     */
    private boolean isLoadMore = false;
    private String customerId;
    /**
     * Trimmed text from the last search action, sent as keywords; it stays empty until the user
     * searches and is kept across refresh and load-more.
     */
    private String searchKey = "";
    /**
     * Index of the row whose accredit button was last tapped. changeAuthor() takes the row at this
     * index when it sends the request, and its success callback updates that row.
     */
    private int clickPosition;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_accredit_goods;
    }

    /**
     * Entry point for callers: the id goes into the extras bundle, which initListener() reads with
     * an empty-string default.
     */
    public static void start(Context context, String customerId) {
        Intent intent = new Intent(context, AccreditGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CUSTOMER_ID, customerId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        customerId = getStringExtras(CUSTOMER_ID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts with an empty list, and the first loadData() response fills it.
        accreditGoodsAdapter = new AccreditGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(accreditGoodsAdapter);
        accreditGoodsAdapter.setItemListener(new AccreditGoodsAdapter.ItemListener() {
            @Override
            public void clickAccredit(int position) {
                clickPosition = position;
                AccreditGoodsBean item = accreditGoodsAdapter.getItem(position);
                // author 1 is the state the adapter labels as authorized, so this branch offers
                // revoking: type 2 with the row's fast goods id, and every other field empty.
                if (item.getAuthor() == 1) {
                    NoTitleDialog noTitleDialog = new NoTitleDialog(mContext, "确认取消授权吗？", "取消", "确定");
                    noTitleDialog.show();
                    noTitleDialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            noTitleDialog.dismiss();
                            changeAuthor("2", item.getFast_goods_id(), "", "", "", "");
                        }
                    });
                } else {
                    // Not yet authorized: the price dialog collects big- and small-unit prices,
                    // then a second confirmation sends type 1 with the goods id, both units and
                    // the entered prices.
                    ChangeGoodsPriceFriendDialog changeGoodsPriceDialog = new ChangeGoodsPriceFriendDialog(mContext, item);
                    changeGoodsPriceDialog.show();
                    changeGoodsPriceDialog.setDialogListener(new ChangeGoodsPriceFriendDialog.DialogListener() {
                        @Override
                        public void clickSubmit(String bigPrice, String smallPrice) {
                            changeGoodsPriceDialog.dismiss();
                            HintDialog hintDialog = new HintDialog(mContext, "确认授权吗？", "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    changeAuthor("1", item.getId(), item.getBig_unit(), item.getSmall_unit(), bigPrice, smallPrice);
                                }
                            });
                        }
                    });
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again from page 1 with isLoadMore false makes the response replace the
                // list and end the refresh animation.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onLoadFailed()
                // steps it back so the same page is asked for next time.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // searchKey and page must be set before loadData(), because it reads both fields
                // when it builds the request.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                isLoadMore = false;
                // A search is not started by the refresh gesture, so a progress indicator is shown
                // here; both loadData() outcomes hide it again.
                showProgress(true);
                loadData();
                // Returning true consumes the search action; every other editor action returns
                // false and falls through to default handling.
                return true;
            }
            return false;
        });
    }

    /**
     * Both title-bar menu views route here: the first opens the goods info screen with empty id
     * and franchisee extras for a result with request code 1, and the second opens store expansion
     * with this screen's name in fromSign.
     */
    @OnClick({R.id.tv_menu, R.id.tv_menu2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                Intent intent = new Intent(mContext, PersonGoodsInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                bundle.putString("franchisee_id", "");
                bundle.putString("franchisee_name", "");
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_menu2:
                startActivity(new Intent(mContext, StoreExpansionActivity.class).putExtra("fromSign", "AccreditGoodsActivity"));
                break;
        }
    }

    /**
     * Posts a grant (type "1") or, for any other type, a revoke for one goods row. id is the goods
     * id when granting and the fast goods id when revoking; units and prices are sent only for a
     * grant.
     */
    private void changeAuthor(String type, String id, String bigUnit, String smallUnit, String bigPrice, String smallPrice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("customer_id", customerId);
        map.put("type", type);
        // The row object is fetched before posting, so the callback changes this object instead of
        // looking up clickPosition again.
        AccreditGoodsBean item = accreditGoodsAdapter.getItem(clickPosition);
        if (type.equals("1")) {
            map.put("goods_id", id);
            map.put("big_unit", bigUnit);
            map.put("small_unit", smallUnit);
            map.put("big_price", bigPrice);
            map.put("small_price", smallPrice);
        } else {
            map.put("fast_goods_id", id);
        }
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/operAuthor", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reponseCode, String content) {
                // A grant stores the fast goods id returned by the server on the row, and a later
                // revoke sends that id back; a revoke clears it and sets author to 0.
                if (type.equals("1")) {
                    OperAuthorBean operAuthorBean = JsonDataUtil.stringToObject(content, OperAuthorBean.class);
                    item.setAuthor(1);
                    item.setFast_goods_id(operAuthorBean.getFast_goods_id());
                } else {
                    item.setAuthor(0);
                    item.setFast_goods_id("");
                }
                // Redraws the list so the button switches label and background, then notifies
                // other subscribers through the event bus.
                accreditGoodsAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new RefreshCustomerAccredit("1"));
            }

            @Override
            public void onFail(String ex) {

            }

            // Any error response shows a dialog whose right button opens the store expansion
            // screen.
            @Override
            public void onError(int responseCode, String msg) {
                HintDialog hintDialog = new HintDialog(mContext, "⽆法授权：已超店铺可展示数量", "", "取消", "去扩容");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        startActivity(new Intent(mContext, StoreExpansionActivity.class)
                                .putExtra("fromSign", "AccreditGoodsActivity"));
                    }
                });
            }
        });
    }


    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Requests one page of the customer's goods, using the current page and searchKey.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("page", page);
        map.put("keywords", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/changeFastGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int reponseCode, String content) {
                showProgress(false);
                List<AccreditGoodsBean> list = JsonDataUtil.stringToList(content, AccreditGoodsBean.class);
                // Page 1 replaces the adapter's data and any later page is appended; for example,
                // a load-more from page 2 requests page 3 and adds its rows below.
                if (page == 1) {
                    accreditGoodsAdapter.setNewData(list);
                } else {
                    accreditGoodsAdapter.addData(list);
                }
                // The animation to end is chosen by isLoadMore, not by page, so a search or a
                // refresh ends the refresh animation.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String ex) {
                onLoadFailed(ex);
            }

            @Override
            public void onError(int responseCode, String msg) {
                onLoadFailed(msg);
            }
        });
    }

    /**
     * Shared by both failure callbacks: it hides progress, ends the matching animation and shows
     * the message. For a failed load-more the page goes back by one: if page 3 fails, page returns
     * to 2 and the next load-more asks for 3 again.
     */
    private void onLoadFailed(String msg) {
        showProgress(false);
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
