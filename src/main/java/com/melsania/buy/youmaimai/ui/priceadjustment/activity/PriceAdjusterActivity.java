/*
 * Shows a paged, searchable list of goods under price adjustment, split over three tabs whose
 * index becomes the state value sent with each list request. Tab changes, pull-to-refresh,
 * load-more, a search submit and a posted refresh event all set the shared page, isLoadMore,
 * goodsType and searchKey fields before calling loadData. loadData replaces the adapter's rows for
 * page 1 and appends them for later pages. Row buttons from the adapter open other screens, or ask
 * for a remark or a confirmation and then post a status change or delete, updating the list when
 * the server accepts. Before the per-customer price screen opens, a local customer cache for the
 * current user must exist; it is rebuilt from the server when empty and the user's role allows it.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.CustomerPriceDao;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModel;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPriceAdjustBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.PriceAdjusterAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjusterGoodsBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.GoodsCustomerBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog2;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.melsania.buy.youmaimai.views.myDialog.WorkSignDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PriceAdjusterActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Bound to the RecyclerView in initListener; every list request writes its rows into this
     * adapter.
     */
    private PriceAdjusterAdapter priceAdjusterAdapter;
    /**
     * 1-based page sent with each list request; load-more advances it before the request, and
     * finishFailedLoad steps it back if that request fails.
     */
    private int page = 1;
    /**
     * Chooses finishLoadMore or finishRefresh when a request ends, and whether a failed request
     * rolls page back.
     */
    private boolean isLoadMore = false;
    /**
     * Trimmed search text, set only when the keyboard search action fires; it is kept across tab
     * changes and refreshes.
     */
    private String searchKey = "";
    /**
     * Holds "0", "1" or "2" to match the selected tab and is sent as the state parameter.
     */
    private String goodsType;
    private int curTabPosition = 0;
    /**
     * Adapter position of the last row whose delete button was tapped; updatePriceStatus writes
     * its result into the row at this position.
     */
    private int curClickPosition;
    /**
     * Kept so onDestroy can dismiss the hint popup; set back to null when the popup is dismissed.
     */
    private LeftScrollDialog2 leftScrollDialog;

    /**
     * Passes the tab to open as the "curTabPosition" extra, which initListener reads back with 0
     * as its default.
     */
    public static void start(Context context, int curTabPosition) {
        Intent intent = new Intent(context, PriceAdjusterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("curTabPosition", curTabPosition);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_adjuster;
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        // The tab is selected before the tab listener is added further down, so this selection
        // does not trigger a load through that listener.
        curTabPosition = getIntExtras("curTabPosition", 0);
        tabLayout.getTabAt(curTabPosition).select();
        // Only tab 2 shows the title's right-hand action, which opens PriceGoodsActivity;
        // goodsType copies the tab index.
        if (curTabPosition == 0) {
            appTitle.setRightTextVisible(false);
            goodsType = "0";
        } else if (curTabPosition == 1) {
            appTitle.setRightTextVisible(false);
            goodsType = "1";
        } else if (curTabPosition == 2) {
            appTitle.setRightTextVisible(true);
            goodsType = "2";
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        priceAdjusterAdapter = new PriceAdjusterAdapter(new ArrayList<>());
        // The adapter is bound to the RecyclerView first, because the layout-id form of
        // setEmptyView inflates into the bound RecyclerView.
        priceAdjusterAdapter.bindToRecyclerView(recyclerView);
        priceAdjusterAdapter.setEmptyView(R.layout.empty_goods_price);
        recyclerView.setAdapter(priceAdjusterAdapter);
        priceAdjusterAdapter.setItemListener(new PriceAdjusterAdapter.ItemListener() {
            @Override
            public void clickStateBtn(int position) {
                AdjusterGoodsBean.DatasBean goodsBean = priceAdjusterAdapter.getItem(position);
                if (goodsBean.getAdjust_status().equals("1")) {
                    if (!goodsBean.getAdjust_remark().isEmpty()) {
                        WorkSignDialog dialog = new WorkSignDialog(mContext, goodsBean.getAdjust_remark());
                        dialog.show();
                    }

                } else {
                    // States "1" and "3" open the detail screen with the row serialized to JSON;
                    // every other state first needs the customer cache.
                    if (goodsBean.getState().equals("1") || goodsBean.getState().equals("3")) {
                        PriceAdjusterDetailActivity.start(mContext, goodsBean.getGoods_id(), new Gson().toJson(goodsBean));
                    } else {
                        // Customer rows are cached per user under the stored imperson_id; a
                        // non-empty cache goes straight to the buyer check.
                        List<CustomerPriceModel> models = CustomerPriceDao.queryListAll(SpUtil.getString(mContext, "imperson_id"));
                        if (models.size() > 0) {
                            showProgress(true);
                            checkHasGoodsCustomer(goodsBean);
                        } else {
                            // With an empty cache, only main or manager users rebuild it from the
                            // server; any other user gets a toast asking them to refresh the
                            // customer contacts first.
                            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                                // The progress shown here is hidden by the callbacks of
                                // checkHasGoodsCustomer, or by loadUserCustomer when that fails.
                                showProgress(true);
                                loadUserCustomer(goodsBean);
                            } else {
                                Toast.makeText(mContext, "请先刷新客户通讯录", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }
            }

            @Override
            public void clickDel(int position) {
                AdjusterGoodsBean.DatasBean goodsBean = priceAdjusterAdapter.getItem(position);
                // The position is stored before any dialog opens, so a later server reply can
                // update this row.
                curClickPosition = position;
                // With adjust_status "0", state "0" asks for a reason and abandons the adjustment,
                // state "2" asks to confirm removal, and any other state does nothing; a row with
                // any other status is offered a restore.
                if (goodsBean.getAdjust_status().equals("0")) {
                    String state = goodsBean.getState();
                    if (state.equals("0")) {
                        EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "放弃调价", "输入放弃原因", "");
                        editInfoDialog.show();
                        editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String content) {
                                editInfoDialog.dismiss();
                                // The text typed into the dialog becomes the remark sent with
                                // status "1".
                                updatePriceStatus(goodsBean.getId(), "1", content);
                            }
                        });
                    } else if (state.equals("2")) {
                        HintDialog dialog = new HintDialog(mContext, "确认移除", "", "取消", "确定");
                        dialog.show();
                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                dialog.dismiss();
                                // The row with this id is removed when the server replies.
                                removeGoods(goodsBean.getId(), position);
                            }
                        });
                    }
                } else {
                    HintDialog dialog = new HintDialog(mContext, "恢复调价", "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            // Restoring sends status "0" with an empty remark.
                            updatePriceStatus(goodsBean.getId(), "0", "");
                        }
                    });
                }
            }

            @Override
            public void clickPruHistory(int position) {
                AdjusterGoodsBean.DatasBean goodsBean = priceAdjusterAdapter.getItem(position);
                PurHistoryActivity.start(mContext, goodsBean.getGoods_id(), goodsBean.getName());
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes loadData replace the rows rather than append them.
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves forward before the request; finishFailedLoad undoes this if the
                // request fails, so the same page is asked for again next time.
                page = page + 1;
                isLoadMore = true;
                loadData();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions above 2 keep the previous goodsType and tab index, but the list still
                // reloads from page 1.
                int position = tab.getPosition();
                if (position == 0) {
                    appTitle.setRightTextVisible(false);
                    goodsType = "0";
                    curTabPosition = 0;
                } else if (position == 1) {
                    goodsType = "1";
                    appTitle.setRightTextVisible(false);
                    curTabPosition = 1;
                } else if (position == 2) {
                    goodsType = "2";
                    appTitle.setRightTextVisible(true);
                    curTabPosition = 2;
                }
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {

            // Only the keyboard's search action runs a search and is consumed by returning true;
            // other actions return false so the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    // An empty box gives an empty keyword, which replaces any earlier search text.
                    searchKey = searchEdit.getText().toString().trim();
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    searchEdit.clearFocus();
                    searchLayout.setFocusable(true);
                    searchLayout.setFocusableInTouchMode(true);
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View action) {
                // Only the right-hand text action is handled; other title actions are ignored.
                if (action.getId() == R.id.title_right_text) {
                    PriceGoodsActivity.start(mContext);
                }
            }
        });
    }

    //检查有没有购买客户数量
    private void checkHasGoodsCustomer(AdjusterGoodsBean.DatasBean goodsBean) {
        // Asks the server for this goods' buying customers. A non-empty list opens
        // PriceAdjustmentCustomActivity with the goods id and the row as JSON, and an empty list
        // shows a notice. Error code 201 shows the server's message in a dialog, any other error
        // code only hides the progress, and a network failure shows a toast.
        HashMap<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("goods_id", goodsBean.getGoods_id());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getBatchAdjustGoodsCustomerList", mapParams, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                showProgress(false);
                GoodsCustomerBean bean = JsonDataUtil.stringToObject(msg, GoodsCustomerBean.class);
                bean.getCount();
                // For example, a reply with three customers in datas opens the customer screen,
                // while zero customers shows the notice instead.
                if (bean.getDatas().size() > 0) {
                    PriceAdjustmentCustomActivity.start(mContext, goodsBean.getGoods_id(), new Gson().toJson(goodsBean));
                } else {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "该商品暂无客户购买");
                    knowHintDialog.show();
                    knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            knowHintDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String error) {
                showProgress(false);
                if (code == 201) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, error);
                    knowHintDialog.show();
                    knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            knowHintDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });

    }

    /**
     * 设置商品调价状态
     *
     * @param type 1放弃调价  0 为正常调价
     */
    private void updatePriceStatus(String id, String type, String remark) {
        // On success only tab 0 changes the row at curClickPosition in place; on other tabs the
        // shown list is left as it was.
        HashMap<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("id", id);
        mapParams.put("adjust_status", type);
        mapParams.put("adjust_remark", remark);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updatePriceAdjustGoodsStatus", mapParams, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                toast("设置成功");
                if (curTabPosition == 0) {
                    // Abandoning stores status "1" and the remark on the row; restoring stores
                    // status "0" and also resets its state to "0".
                    if (type.equals("1")) {
                        AdjusterGoodsBean.DatasBean b = priceAdjusterAdapter.getItem(curClickPosition);
                        b.setAdjust_status("1");
                        b.setAdjust_remark(remark);
                        priceAdjusterAdapter.notifyDataSetChanged();
                    } else {
                        AdjusterGoodsBean.DatasBean b = priceAdjusterAdapter.getItem(curClickPosition);
                        b.setAdjust_status("0");
                        b.setState("0");
                        priceAdjusterAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * The row is looked up by id and removed only after the server accepts the delete.
     */
    private void removeGoods(String id, int position) {
        HashMap<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/deletePriceAdjustGoods", mapParams, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                // Matching by id rather than by the tapped position keeps the right row even if
                // the list was reloaded or shifted while the request was pending; only the first
                // match is removed, and nothing is removed when no row matches.
                List<AdjusterGoodsBean.DatasBean> rows = priceAdjusterAdapter.getData();
                for (int i = 0; i < rows.size(); i++) {
                    if (id.equals(rows.get(i).getId())) {
                        priceAdjusterAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    @Override
    protected void initData() {
        // The first load starts at page 1 with the progress shown and replaces whatever the
        // adapter holds.
        page = 1;
        isLoadMore = false;
        showProgress(true);
        loadData();
    }

    private void loadData() {
        // Sends the tab state, the keyword, the page and a fixed page size of 10, so page 3 covers
        // rows 21 to 30 of the server's result.
        HashMap<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("state", goodsType);
        mapParams.put("keyword", searchKey);
        mapParams.put("page", page);
        mapParams.put("per", 10);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getPriceAdjustAssistantGoodsList", mapParams, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                showProgress(false);
                AdjusterGoodsBean bean = JsonDataUtil.stringToObject(msg, AdjusterGoodsBean.class);
                List<AdjusterGoodsBean.DatasBean> mDatas = bean.getDatas();
                // The choice depends on page rather than isLoadMore, so any request for page 1
                // replaces the rows.
                if (page == 1) {
                    priceAdjusterAdapter.setNewData(mDatas);
                } else {
                    priceAdjusterAdapter.addData(mDatas);
                }
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                // On tab 0 with at least one row, a swipe hint is shown once, after 500 ms so the
                // first row has been laid out and its height can be measured.
                if (priceAdjusterAdapter.getData().size() > 0 && curTabPosition == 0) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // A null window token means the activity's views are no longer
                            // attached, so the delayed hint is skipped.
                            if (tabLayout.getWindowToken() == null) return;
                            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            View viewByPosition = manager.findViewByPosition(0);
                            if (viewByPosition != null) {
                                int height = viewByPosition.getHeight();

                                // The preference counter is set to 1 after the first showing, so
                                // the hint never appears again; if row 0 had no view, the counter
                                // stays 0 and a later load tries again.
                                int count = SpUtil.getInt(mContext, "price_adjuster_scroll_count", 0);
                                if (count == 0) {
                                    leftScrollDialog = new LeftScrollDialog2(mContext, height, 8);
                                    leftScrollDialog.showAsDropDown(tabLayout);
                                    SpUtil.putInt(mContext, "price_adjuster_scroll_count", 1);
                                    leftScrollDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            leftScrollDialog = null;
                                        }
                                    });

                                }
                            }
                        }
                    }, 500);

                }
            }

            @Override
            public void onError(int code, String error) {
                finishFailedLoad();
            }

            @Override
            public void onFail(String msg) {
                finishFailedLoad();
            }
        });
    }

    /**
     * Hides the progress and ends the pending refresh or load-more; a failed load-more also rolls
     * page back, so a failed request for page 3 leaves page at 2.
     */
    private void finishFailedLoad() {
        showProgress(false);
        if (isLoadMore) {
            page = page - 1;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the popup here keeps it from staying attached to the window of an activity
        // that is being destroyed.
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
            leftScrollDialog.dismiss();
        }
        super.onDestroy();
        // Pairs with the register call in initListener, so the activity stops receiving refresh
        // events once destroyed.
        EventBus.getDefault().unregister(this);
    }

    // Reloads the list when a refresh event of type 1 is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPriceAdjustBean priceBean) {
        if (priceBean.getType() == 1) {
            // Resetting to page 1 with isLoadMore false makes loadData replace the rows and end
            // with finishRefresh; events of other types are ignored.
            page = 1;
            isLoadMore = false;
            showProgress(true);
            loadData();
        }
    }

    private void loadUserCustomer(AdjusterGoodsBean.DatasBean goodsBean) {
        // Requests the customer list for the stored sid with type "0", type_id "0" and an empty
        // restaurant name, and then rebuilds the local cache for the current imperson_id.
        HashMap<String, Object> params = new HashMap<>();
        String string = SpUtil.getString(mContext, "sid");
        params.put("id", string);
        params.put("type_id", "0");
        params.put("restaurant_name", "");
        params.put("type", "0");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerList", params, new GetCallBack() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(String content) {
                try {
                    GetCustomerListBean bean = new Gson().fromJson(content, GetCustomerListBean.class);
                    GetCustomerListBean.BodyBean body = bean.getBody();
                    // The body is turned back into JSON so it can be parsed again as
                    // CustomerDataBean.
                    String dataJson = new Gson().toJson(body);
                    // The new list is parsed before the old cache is deleted and replaced.
                    CustomerDataBean customerBean = JsonDataUtil.stringToObject(dataJson, CustomerDataBean.class);
                    List<CustomerDataBean.DatasBean> datas = customerBean.getDatas();
                    List<CustomerPriceModel> models = new ArrayList<>();
                    for (CustomerDataBean.DatasBean data : datas) {
                        // kindnum "0" is cached with type id "-1", "1" with the customer's own
                        // type id, and any other value with "-3".
                        if (data.getKindnum().equals("0")) {
                            models.add(new CustomerPriceModel(null, SpUtil.getString(mContext, "imperson_id"),
                                    "-1", data.getRestaurant_name(), data.getBid()));
                        } else if (data.getKindnum().equals("1")) {
                            models.add(new CustomerPriceModel(null, SpUtil.getString(mContext, "imperson_id"),
                                    data.getCustomer_type_id(), data.getRestaurant_name(), data.getBid()));
                        } else {
                            models.add(new CustomerPriceModel(null, SpUtil.getString(mContext, "imperson_id"),
                                    "-3", data.getRestaurant_name(), data.getBid()));
                        }

                    }
                    // The old rows for this user are deleted only after every model has been
                    // built, then the new rows are inserted and the buyer check runs against them.
                    CustomerPriceDao.deleteAllCustomer(SpUtil.getString(mContext, "imperson_id"));
                    for (CustomerPriceModel model : models) {
                        CustomerPriceDao.insert(model);
                    }
                    checkHasGoodsCustomer(goodsBean);
                } catch (Exception e) {
                    // A parse or database exception hides the progress and skips the buyer check;
                    // an exception before the delete leaves the old cache in place.
                    e.printStackTrace();
                    showProgress(false);
                }

            }

            @Override
            public void onFailure(String msg) {
                // A failed request only hides the progress; the cache and the list stay as they
                // were.
                showProgress(false);
            }
        });
    }

}
