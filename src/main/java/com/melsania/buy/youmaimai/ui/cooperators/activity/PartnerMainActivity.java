/*
 * Shows a franchise partner's home screen: a grid of shortcut tiles, monthly and outstanding order
 * figures, and buttons for friends, monthly orders, receivables and logout. initListener reads the
 * supplier id from shared preferences, builds the tile grid and wires pull-to-refresh. loadData
 * posts that id to the server and stores the returned supplier record in fields that the click
 * handlers later read, so initListener must have set the id before the first load. Tiles and
 * buttons that need the record do nothing until a load has succeeded. Logout clears stored
 * preferences and the badge only after the server accepts an emptied push token.
 */
package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.book.detail.PopupAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.PopupBean;
import com.melsania.buy.youmaimai.ui.book.monthorder.NewMonthOrderActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.ui.book.salesreturn.Book_SalesReturnListActivity;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmanage.GoodsManageListActivity;
import com.melsania.buy.youmaimai.utils.BadgeUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartnerMainActivity extends BaseActivity {

    /**
     * Opens this screen from any context; the attached bundle is empty, so the screen takes
     * everything it needs from shared preferences and the server.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PartnerMainActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * The BindView fields are filled by the binding class from the ids given (the refresh layout
     * id is spelled refreshLyaout in the layout) and set back to null by its unbind.
     */
    @BindView(R.id.refreshLyaout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_mid)
    RecyclerView rl_mid;
    @BindView(R.id.tv_month_order_money)
    TextView tv_month_order_money;
    @BindView(R.id.tv_month_order_num)
    TextView tv_month_order_num;
    @BindView(R.id.tv_hang_money)
    TextView tv_hang_money;
    @BindView(R.id.tv_hang_num)
    TextView tv_hang_num;
    @BindView(R.id.mark_tv)
    TextView mark_tv;
    @BindView(R.id.commission_tv)
    TextView commission_tv;

    /**
     * Supplier id from the preference key sup_id; it is sent with every request and handed on as
     * sid, sup_id, customer_id or franchisee_id to the screens opened here.
     */
    private String sid;
    /**
     * Set from the supplier's mark after a load; null before that, so goods management opened
     * early receives a null name.
     */
    private String sup_name;
    private String u_id;
    /**
     * Starts as an empty string so the isEmpty check in loadData has a value; each successful load
     * overwrites it.
     */
    private String kickback_ratio = "";
    /**
     * Null until the first successful load, which is why the return, payment and receivable
     * actions check it before building their intents.
     */
    UserInfo.BodyBean.DatasBean supplier;
    /**
     * These three start empty so the friends button can test friend_owner_name before any load has
     * finished.
     */
    private String friend_owner_name = "";
    private String relation_type = "";
    private String friend_id = "";
    private String customerName;
    /**
     * Fixed role value passed as the current user's role when opening friend details.
     */
    private String curUserRole = "2";


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout id for this screen instead of inflating a view here.
        return R.layout.activity_partner_main;
    }

    @Override
    protected void initListener() {
        sid = SpUtil.getString(mContext, "sup_id");
        // Each tile label also serves as its key in the click switch below, so changing a label
        // means changing the matching case too.
        List<PopupBean> list = new ArrayList<>();
        list.add(new PopupBean(R.drawable.ic_add_buy, "采购订单"));
        list.add(new PopupBean(R.drawable.ic_tuihuo, "采购退货"));
        list.add(new PopupBean(R.drawable.ic_pay_list, "付款单"));
        list.add(new PopupBean(R.mipmap.ic_goods_manager, "商品管理"));
        list.add(new PopupBean(R.mipmap.ic_partner_person, "加盟商职员"));
        // Three columns with five tiles gives two rows, the second holding two tiles.
        rl_mid.setLayoutManager(new GridLayoutManager(mContext, 3));
        PopupAdapter adapter = new PopupAdapter(mContext, list, R.layout.item_customer_detail_mid);
        // Nested scrolling is off so the grid moves with the surrounding refresh layout instead of
        // scrolling on its own.
        rl_mid.setNestedScrollingEnabled(false);
        rl_mid.setAdapter(adapter);

        adapter.setOnClick(new PopupAdapter.OnClick() {
            @Override
            public void click(String method) {
                // The adapter hands back the tapped tile's label; a label with no case does
                // nothing.
                switch (method) {
                    case "采购订单":
                        // Same extras as the monthOrder button, so both open the same month order
                        // list.
                        Intent intent1 = new Intent(mContext, NewMonthOrderActivity.class);
                        intent1.putExtra("type", 1);
                        intent1.putExtra("sid", sid);
                        intent1.putExtra("group_id", "");
                        startActivity(intent1);
                        break;
                    case "采购退货":
                        if (supplier == null) break;
                        Intent intent = new Intent(mContext, Book_SalesReturnListActivity.class);
                        intent.putExtra("customer_id", sid);
                        // The single supplier id fills both customer_id and sup_id for the return
                        // list.
                        intent.putExtra("sup_id", sid);
                        intent.putExtra("customerName", supplier.getMark());
                        intent.putExtra("markName", supplier.getMark());
                        intent.putExtra("bid", supplier.getBid());
                        intent.putExtra("sup_tel", supplier.getPerson_tel());
                        intent.putExtra("id", "");
                        intent.putExtra("order_type", 1);
                        intent.putExtra("customer_type_id", "");
                        intent.putExtra("Plat_open", "1");
                        intent.putExtra("be_regist", supplier.getBe_regist());
                        intent.putExtra("u_id", supplier.getWl_id());
                        intent.putExtra("is_group", "");
                        intent.putExtra("if_app_login", "");
                        startActivity(intent);
                        break;
                    case "付款单":
                        if (supplier == null) break;
                        Intent intent2 = new Intent(mContext, ReceiveBillListActivity.class);
                        intent2.putExtra("customerName", supplier.getMark());
                        // The preference key here is sid, not the sup_id key that fills the field
                        // sid, so userid and sup_id can differ.
                        intent2.putExtra("userid", SpUtil.getString(mContext, "sid")); //登录账号的sid
                        intent2.putExtra("sup_id", sid);
                        intent2.putExtra("customer_id", sid);
                        intent2.putExtra("order_type", 1);  //1采购
                        intent2.putExtra("u_id", supplier.getWl_id());
                        startActivity(intent2);
                        break;
                    case "商品管理":
                        // The bundle is empty, so putExtras adds nothing on top of the extras set
                        // with putExtra.
                        Bundle bundle = new Bundle();
                        Intent mIntent = new Intent(mContext, GoodsManageListActivity.class);
                        mIntent.putExtra("args", "0");
                        mIntent.putExtra("franchisee_id", sid);
                        mIntent.putExtra("franchisee_name", sup_name);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    case "加盟商职员":
                        // Person and supplier ids come straight from preferences rather than from
                        // the loaded record, so this tile works even before a load.
                        EditPersonActivity.start(mContext, SpUtil.getString(mContext, "person_id"),SpUtil.getString(mContext, "sup_id"),0);
                        break;
                }

            }
        });
        // Load-more is disabled; only the pull-down gesture is active, and each pull re-runs
        // loadData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the supplier id together with the preference bid as userid, then fills the summary
     * views and the cached fields from the response. Both callbacks finish the refresh indicator,
     * so a pull-to-refresh never stays spinning.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", sid);
        params.put("userid", SpUtil.getString(mContext, "bid"));
        OkManager.getInstance().doPost("https://shop.example/api.php/client/SupController/getSupInfo", params, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                try {
                    // A parse IOException is caught and printed; fields and views then keep
                    // whatever the previous load set.
                    UserInfo userInfo = JsonUtils.fromJson(response, UserInfo.class);
                    supplier = userInfo.getBody().getDatas();
                    friend_owner_name = supplier.getFriend_owner_name();
                    relation_type = supplier.getRelation_type();
                    friend_id = supplier.getFid();

                    tv_month_order_money.setText(supplier.getOrder_price());
                    tv_month_order_num.setText(supplier.getOrder_num());
                    tv_hang_money.setText(supplier.getOweorder_price());
                    tv_hang_num.setText(supplier.getOweorder_num());
                    mark_tv.setText(supplier.getMark());
                    kickback_ratio = supplier.getKickback_ratio();
                    sup_name = supplier.getMark();

                    // The ratio gets a percent sign, so "5" shows as "5%"; when it is empty the
                    // view keeps its previous text.
                    if (!kickback_ratio.isEmpty()) {
                        commission_tv.setText(supplier.getKickback_ratio() + "%");
                    }
                    u_id = supplier.getWl_id();
                    customerName = supplier.getMark();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Placed after the try block so the refresh stops even when parsing fails.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the pull-to-refresh indicator is finished as well.
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Receives clicks for the listed ids; the binding class attaches the listeners.
     */
    @OnClick(value = {R.id.ll_customer_friends, R.id.mark_tv, R.id.commission_tv,  R.id.login_out, R.id.monthOrder, R.id.monthBillOrder})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_customer_friends://我的好友
                // Before any load, or when the server sends no friend owner name, only a toast is
                // shown.
                if (friend_owner_name.isEmpty()) {
                    toast("暂未绑定好友");
                } else {
                    // Relation type "2" maps to "1" and every other value to "0"; for example "1"
                    // becomes "0".
                    String relationType = relation_type.equals("2") ? "1" : "0";
                    FriendsDetailsActivity.start(mContext, friend_id, "2", curUserRole, relationType);
                }
                break;
            case R.id.monthOrder:      ////月份订单
                Intent intent = new Intent(mContext, NewMonthOrderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("sid", sid);
                intent.putExtra("group_id", "");
                startActivity(intent);
                break;
            case R.id.login_out:    //退出登录
                // Logging out first asks the server to clear this person's push token by sending
                // an empty key.
                HashMap<String, Object> updateApnParams = new HashMap<>();
                updateApnParams.put("owner_id", SpUtil.getString(mContext, "owner_id"));
                updateApnParams.put("person_id", SpUtil.getString(mContext, "person_id"));
                updateApnParams.put("apn_push_token_key", "");
                OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateApnToken", updateApnParams, new ResultCallBack() {
                    @Override
                    public void onSuccess(int what, String object) {
                        // Preferences and the badge are cleared only after the server succeeds;
                        // CLEAR_TOP removes screens above an existing login screen, and this
                        // screen finishes itself.
                        SpUtil.clear(mContext);
                        BadgeUtils.getInstance().clear(mContext);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        mContext.finish();
                    }

                    @Override
                    public void onError(int what, String error) {
                        // On a server error the message is shown and the user stays logged in with
                        // preferences intact.
                        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
                break;
            case R.id.monthBillOrder:
                // The receivable list needs the supplier's mark as its name, so the button does
                // nothing until a load has succeeded.
                if (supplier == null) break;
                Intent intent1 = new Intent(mContext, ReceivableListActivity.class);
                intent1.putExtra("userid", SpUtil.getString(mContext, "sid")); //登录账号的sid
                intent1.putExtra("sup_id", sid);
                intent1.putExtra("customer_id", sid);
                intent1.putExtra("name", supplier.getMark());
                intent1.putExtra("order_type",1 );//1采购
                startActivity(intent1);
                break;
        }
    }

    /**
     * Posts a new commission ratio for the current supplier; on success it shows a toast and
     * reloads, which refreshes commission_tv and kickback_ratio. Both error callbacks are empty.
     */
    private void editRatio(String result) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", sid);
        params.put("kickback_ratio", result);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateUserSupplierRatio", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String object) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Posts a new mark for the supplier, sending its id under the key id and the preference bid as
     * customer_id; on success the reload updates mark_tv, sup_name and customerName.
     */
    private void editMark(String result) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", sid);
        params.put("customer_id", SpUtil.getString(mContext, "bid"));
        params.put("mark", result);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/editSupplierMark", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String object) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onError(int what, String error) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
