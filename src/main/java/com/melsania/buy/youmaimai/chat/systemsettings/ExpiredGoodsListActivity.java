/*
 * Shows a paged list of risky goods loaded from one of two endpoints: the expired-goods list when
 * the "from" extra equals "expirationReminder", and otherwise the unsalable-goods list, with the
 * title picked the same way. A SmartRefreshLayout drives paging: pull-to-refresh resets page to 1
 * and replaces mDatas, load-more advances page and appends to it, and each result is passed to
 * ExpiredGoodsListAdapter. Row taps return a type code that opens the goods reserve screen,
 * toggles reminders for the goods through setUnsalableGoods, opens sales records, or shows a
 * warehouse dialog. getData's callback uses the adapter built in initListener, so that method must
 * run before any response arrives.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpiredGoodsListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    /**
     * One-based page number sent to the server: refresh resets it to 1, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Page size, sent under the key "size".
     */
    private int per = 20;
    private String orderId = "";
    private String from = "";
    private ExpiredGoodsListAdapter mExpiredGoodsListAdapter;
    /**
     * Rows currently shown; the click handlers index this list by adapter position, so it has to
     * match what the adapter displays.
     */
    List<ExpiredGoodsBean.Data> mDatas = new ArrayList<>();
    /**
     * Type of the last expiration row acted on in case 1. It is assigned only when from is
     * "expirationReminder" and otherwise keeps its earlier value, which setUnsalableGoods does not
     * send outside that mode.
     */
    String expired_type = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_expiredgoods_list;
    }

    @Override
    protected void initData() {
        // Refresh and load-more both call getData, and the flag tells it whether to replace the
        // rows or append to them.
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and a non-200 answer takes it back: if
                // page 3 fails, page returns to 2, so the next pull asks for 3 again.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
        // The first load works like a refresh and fetches page 1.
        getData(true);
    }

    @Override
    protected void initListener() {
        tv_Menu.setVisibility(View.GONE);
        // orderId is sent as "id" with every list request, and from selects the endpoints, title
        // and click behaviour for the whole screen.
        orderId = getIntent().getStringExtra("orderId");
        from = getIntent().getStringExtra("from");
        if ("expirationReminder".equals(from)) {
            tv_Title.setText("过期风险商品");
        } else {
            tv_Title.setText("商品滞销提示");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_goods.addItemDecoration(
                new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
                        R.drawable.shape_wide_divider_gray_10dp, 0));//分割线
        rv_goods.setLayoutManager(linearLayoutManager);
        mExpiredGoodsListAdapter = new ExpiredGoodsListAdapter(mContext, mDatas);
        rv_goods.setAdapter(mExpiredGoodsListAdapter);
        // Runs last because the click listener can only be attached once the adapter exists.
        setInitListener();
    }

    private void setInitListener() {
        // Captured so the anonymous listener and the dialog callbacks can start activities from
        // this screen.
        ExpiredGoodsListActivity activity = ExpiredGoodsListActivity.this;
        mExpiredGoodsListAdapter.setOnItemClickListener(new ExpiredGoodsListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String other) {
                // Type 0 opens the reserve screen, 1 toggles reminders for the goods, 3 opens
                // sales records and 4 shows the warehouse dialog; any other type does nothing.
                switch (type) {
                    case 0:
                        // Only the goods name is passed, under the key "goods_name".
                        activity.startActivity(new Intent(activity, GoodsReserveActivity.class).putExtra("goods_name", mDatas.get(position).getGoods_name()));
                        break;
                    case 1:
                        // When goods_disable is "1" the dialog offers restoring the goods and
                        // confirming sends type 2; any other value goes to the else branch, which
                        // confirms with type 1.
                        if ("1".equals(mDatas.get(position).getGoods_disable())) {
                            if ("expirationReminder".equals(from)) {
                                expired_type = mDatas.get(position).getType();
                            }
                            CustomBaseDialog dialog = new CustomBaseDialog(activity, "", "确定", "取消",
                                    "恢复商品参与滞销计算", "12");
                            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    dialog.dismiss();
                                    // The row is read again at confirm time through the captured
                                    // position; after success setUnsalableGoods reloads page 1.
                                    setUnsalableGoods(mDatas.get(position).getGoods_id(), 2, expired_type);
                                }
                            });
                            dialog.show();
                        } else {
                            // Default message, kept for unsalable mode and for expiration rows
                            // whose type is "1".
                            String alert = "只能设置商品3个月内不再提示";
                            if ("expirationReminder".equals(from)) {
                                expired_type = mDatas.get(position).getType();
                                // An expired_type other than "1" warns that only the current
                                // at-risk quantity stops being reminded.
                                if ("1".equals(expired_type)) {
                                    alert = "只能设置商品3个月内不再提示";
                                } else {
                                    alert = "仅当前风险数量部分不再提示";
                                }
                            }
                            CustomBaseDialog dialog = new CustomBaseDialog(activity, "", "确定", "取消",
                                    alert, "12");
                            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok() {
                                    dialog.dismiss();
                                    setUnsalableGoods(mDatas.get(position).getGoods_id(), 1, expired_type);
                                }
                            });
                            dialog.show();
                        }
                        break;
                    // Both modes show the same no-sales dialog when the goods has no sales, and
                    // otherwise open SalesOrderDetailsListActivity with goods_id. Expiration mode
                    // tests sale_record for "0", while the other mode compares the mark with an
                    // exact text.
                    case 3:
                        if ("expirationReminder".equals(from)) {
                            if ("0".equals(mDatas.get(position).getSale_record())) {
                                // A single-button notice whose callbacks both just dismiss it.
                                CustomBaseDialog customBaseDialog = new CustomBaseDialog(activity, "", "知道了",
                                        "", "未发现您的客户销售记录", "11");
                                customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        customBaseDialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        customBaseDialog.dismiss();
                                    }
                                });
                                customBaseDialog.show();
                            } else
                                activity.startActivity(new Intent(activity, SalesOrderDetailsListActivity.class)
                                        .putExtra("goods_id", mDatas.get(position).getGoods_id()));
                        } else {
                            if ("该商品未见销售记录,有滞销风险".equals(mDatas.get(position).getMark())) {
                                CustomBaseDialog customBaseDialog = new CustomBaseDialog(activity, "", "知道了",
                                        "", "未发现您的客户销售记录", "11");
                                customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        customBaseDialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        customBaseDialog.dismiss();
                                    }
                                });
                                customBaseDialog.show();
                            } else
                                activity.startActivity(new Intent(activity, SalesOrderDetailsListActivity.class)
                                        .putExtra("goods_id", mDatas.get(position).getGoods_id()));

                        }
                        break;
                    case 4:
                        // The row's goods_id, goods_num, goods_unit, goods_unit_name, cost_price,
                        // change_num and ifcm are handed to the dialog; both buttons here only
                        // dismiss it.
                        IMWareHouseStoreDialog dialog = new IMWareHouseStoreDialog(mContext, mDatas.get(position).getGoods_id(),
                                mDatas.get(position).getGoods_num(),
                                mDatas.get(position).getGoods_unit(),
                                mDatas.get(position).getGoods_unit_name(),
                                mDatas.get(position).getCost_price(),
                                mDatas.get(position).getChange_num(),
                                mDatas.get(position).getIfcm(),
                                "确定", "取消", "选择仓库");
                        dialog.setListener(new IMWareHouseStoreDialog.OnClickButtonListener() {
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
                        break;
                }
            }
        });
    }

    /**
     * Posts type "1" and the stored person_id, turns each returned entry into a
     * SelectDepartmentBean of id and name, and shows them in a ChangeDepDialog. onError and onFail
     * do nothing, so a failed request shows no dialog.
     */
    private void loadUserDep() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                //getShowDimension
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(data, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> listss = new ArrayList<>();

                for (SupplierTypeBean.DatasBean single : datas) {
                    SelectDepartmentBean bean = new SelectDepartmentBean(single.getId(), single.getName());
                    listss.add(bean);
                }
                ChangeDepDialog departmentDialog = new ChangeDepDialog(ExpiredGoodsListActivity.this, listss);
                departmentDialog.show();
                // The picked position is not used; choosing an entry only closes the dialog.
                departmentDialog.setDialogClick(position -> departmentDialog.dismiss());
            }

            @Override
            public void onError(int code, String Message) {
            }

            @Override
            public void onFail(String info) {
            }
        });
    }

    /**
     * Fetches one page for the current page value; isRefresh decides whether the result replaces
     * or extends mDatas, and which finish call ends the refresh or loading indicator.
     */
    private void getData(boolean isRefresh) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", per);
        map.put("id", orderId);
        String url = "https://mall.example/api.php/getUnsalableGoodsList";
        // Expiration mode switches to its own endpoint; the parameters are the same for both.
        if ("expirationReminder".equals(from)) {
            url = "https://mall.example/api.php/getExpiredGoodsList";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ExpiredGoodsBean>(this) {
            @Override
            public void ok(ExpiredGoodsBean bean) throws Exception {
                showProgress(false);
                // Only a head code of exactly "200" counts as success.
                if (bean.getHead().getCode().equals("200")) {
                    if (isRefresh) {
                        mDatas.clear();
                        if (bean.getBody() != null && bean.getBody().getData() != null) {
                            // On refresh the field is pointed at the server's list rather than
                            // filled from it, so later appends go into that list; a missing body
                            // leaves mDatas empty after the clear.
                            mDatas = bean.getBody().getData();
                        }
                        rl_refresh.finishRefresh();
                    } else {
                        if (bean.getBody() != null && bean.getBody().getData() != null) {
                            // A missing body on load-more adds nothing but still ends the loading
                            // state.
                            mDatas.addAll(bean.getBody().getData());
                        }
                        rl_refresh.finishLoadMore();
                    }

                    if (mDatas != null) {
                        // The adapter is handed the current mDatas each time, so it shows the same
                        // list that the click handlers index.
                        setData(mDatas);
                    }
                } else {
                    // A non-200 refresh empties the list; a load-more keeps its rows.
                    if (isRefresh) {
                        mDatas.clear();
                        mExpiredGoodsListAdapter.notifyDataSetChanged();
                        rl_refresh.finishRefresh();
                    } else {
                        // Undoes the increment made in onLoadMore so the failed page is requested
                        // again next time.
                        page--;
                        rl_refresh.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Logs the list and passes it to the adapter.
     */
    private void setData(List<ExpiredGoodsBean.Data> data) {
        LogUtils.d("======", "-------------list---: " + data);
        mExpiredGoodsListAdapter.setData(data);
    }

    /**
     * Sends goods_id and type, where the click handler uses 1 to stop reminders and 2 to restore
     * them; in expiration mode expired_type is added and the expired-goods endpoint is used
     * instead.
     */
    final void setUnsalableGoods(String goodsId, int type, String expired_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("type", type);
        String url = "https://mall.example/api.php/setUnsalableGoods";
        if ("expirationReminder".equals(from)) {
            map.put("expired_type", expired_type);
            url = "https://mall.example/api.php/setExpiredGoods";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                NToast.showToast(ExpiredGoodsListActivity.this, response.getHead().getMsg(), Toast.LENGTH_SHORT);
                // After the server's message is shown, the list reloads from page 1 so the changed
                // row shows its new state.
                getData(true);
            }
        });
    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
