/*
 * Shows one franchisee's details. It reads the "sid" extra, builds a three-column grid of actions,
 * and fetches the franchisee's order totals, name and commission ratio with a POST request, then
 * fills the text views and caches the returned record in fields. Pull-to-refresh reruns loadData,
 * and so does a successful name or ratio edit. Grid taps and bound view clicks open other screens,
 * with extras taken from sid and the cached record. The handlers that check the record do nothing
 * until a load has succeeded. The friends entry shows either an invite dialog or a friend detail
 * screen, depending on the cached owner name.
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
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.MainActionEvent;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.book.detail.PopupAdapter;
import com.melsania.buy.youmaimai.ui.book.detail.PopupBean;
import com.melsania.buy.youmaimai.ui.book.monthorder.NewMonthOrderActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.ui.book.salesreturn.Book_SalesReturnListActivity;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmanage.GoodsManageListActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoBindDialog;
import com.melsania.buy.youmaimai.views.myDialog.OrderDetailEditDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 加盟商详情
 */
public class AllianceDetailActivity extends BaseActivity {
    @BindView(R.id.refreshLyaout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_month_order_money)
    TextView tv_month_order_money;
    @BindView(R.id.tv_month_order_num)
    TextView tv_month_order_num;
    @BindView(R.id.tv_hang_money)
    TextView tv_hang_money;
    @BindView(R.id.rl_mid)
    RecyclerView rl_mid;
    @BindView(R.id.tv_hang_num)
    TextView tv_hang_num;
    @BindView(R.id.mark_tv)
    TextView mark_tv;
    @BindView(R.id.commission_tv)
    TextView commission_tv;
    /**
     * Commission ratio from the last load, used to prefill the ratio dialog. It starts empty, so
     * the dialog opens blank before any load.
     */
    private String kickback_ratio = "";
    /**
     * Franchisee id from the "sid" extra. It is sent as sup_id by loadData and editRatio, and
     * other screens receive it as both the supplier id and the customer id.
     */
    private String sid;
    private String sup_name;
    /**
     * Record from the last successful load. It is null until then, which is why several click
     * branches break early.
     */
    UserInfo.BodyBean.DatasBean supplier;
    private String friend_id = "";
    /**
     * Checked against "2" to pick the isSales flag passed to the friend detail screen.
     */
    private String relation_type = "";
    /**
     * Stays empty until a load returns a non-empty owner name. While it is empty, the friends
     * entry shows the invite dialog.
     */
    private String friend_owner_name = "";
    /**
     * Passed unchanged to the friend detail screen; it is never reassigned here.
     */
    private String curUserRole = "2";
    /**
     * Taken from getWl_id of the loaded record and passed to the invite screen. It is null before
     * a load.
     */
    private String u_id;
    private String customerName; // 对方的名称

    /**
     * Launches this screen for the given franchisee id, carried as the "sid" extra that
     * initListener reads.
     */
    public static void start(Context context, String sid) {
        Intent intent = new Intent(context, AllianceDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sid",sid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_alliance_detail;
    }

    @Override
    protected void initListener() {
        // loadData and every click handler use the sid read here.
        sid = getStringExtras("sid","");

        // The five labels also serve as the switch keys in the click callback below, so renaming a
        // label means changing its case as well.
        List<PopupBean> popupBeans = new ArrayList<>();
        popupBeans.add(new PopupBean(R.drawable.ic_add_buy,"采购订单"));
        popupBeans.add(new PopupBean(R.drawable.ic_tuihuo,"采购退货"));
        popupBeans.add(new PopupBean(R.drawable.ic_pay_list,"付款单"));
        popupBeans.add(new PopupBean(R.mipmap.ic_goods_manager,"商品管理"));
        popupBeans.add(new PopupBean(R.mipmap.ic_partner_person,"加盟商职员"));

        //中间模块
        rl_mid.setLayoutManager(new GridLayoutManager(mContext, 3));
        PopupAdapter adapter = new PopupAdapter(mContext, popupBeans, R.layout.item_customer_detail_mid);
        // The grid does not take nested scroll events itself, which leaves scrolling to the views
        // around it.
        rl_mid.setNestedScrollingEnabled(false);
        rl_mid.setAdapter(adapter);
        adapter.setOnClick(new PopupAdapter.OnClick() {
            @Override
            public void click(String name) {
                // Dispatches on the label text the adapter passes back. A label with no case does
                // nothing.
                switch (name){
                    case "采购订单":
                        // Uses the same extras as the monthOrder view click: type 1, the
                        // franchisee id and an empty group id.
                        Intent addIntent = new Intent(mContext, NewMonthOrderActivity.class);
                        addIntent.putExtra("type",1);
                        addIntent.putExtra("sid",sid);
                        addIntent.putExtra("group_id","");
                        startActivity(addIntent);
                        break;
                    case "采购退货":
                        // This action needs the loaded record for the name, bid and phone, so a
                        // tap before a successful load is ignored.
                        if (supplier == null) {
                            break;
                        }
                        Intent intent = new Intent(mContext, Book_SalesReturnListActivity.class);
                        // sid is sent as both customer_id and sup_id. order_type 1 and Plat_open
                        // "1" are fixed values.
                        intent.putExtra("customer_id",sid);
                        intent.putExtra("sup_id",sid);
                        intent.putExtra("customerName",supplier.getMark());
                        intent.putExtra("markName",supplier.getMark());
                        intent.putExtra("bid", supplier.getBid());
                        intent.putExtra("sup_tel", supplier.getPerson_tel());
                        intent.putExtra("id", "");
                        intent.putExtra("order_type", 1);
                        intent.putExtra("customer_type_id", "");
                        intent.putExtra("Plat_open",  "1");
                        intent.putExtra("be_regist",  supplier.getBe_regist());
                        intent.putExtra("u_id",  supplier.getWl_id());
                        intent.putExtra("is_group",  "");
                        intent.putExtra("if_app_login",  "");
                        startActivity(intent);
                        break;
                    case "付款单":
                        if (supplier == null) {
                            break;
                        }
                        Intent i = new Intent(mContext, ReceiveBillListActivity.class);
                        i.putExtra("customerName",supplier.getMark());
                        // userid comes from the stored "sid" preference, not from the sid field;
                        // the franchisee id goes into both sup_id and customer_id.
                        i.putExtra("userid",SpUtil.getString(mContext, "sid"));
                        i.putExtra("sup_id",sid); //加盟商id
                        i.putExtra("customer_id",sid);// 客户id
                        i.putExtra("order_type", 1); // 1表示付款
                        i.putExtra("u_id",supplier.getWl_id());
                        startActivity(i);
                        break;
                    case "商品管理":
                        Bundle bundle = new Bundle();
                        Intent goodsManageIntent = new Intent(mContext, GoodsManageListActivity.class);
                        goodsManageIntent.putExtra("args", "0");
                        goodsManageIntent.putExtra("franchisee_id", sid);
                        // sup_name stays null until a load has succeeded.
                        goodsManageIntent.putExtra("franchisee_name", sup_name);
                        goodsManageIntent.putExtras(bundle);
                        startActivity(goodsManageIntent);
                        break;
                    case "加盟商职员":
                        AlliancePersonalActivity.start(AllianceDetailActivity.this.mContext,sid);
                        break;
                }
            }
        });

        //刷新控件
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    @Override
    protected void initData() {
        // First load when the screen starts.
        loadData();
    }

    /**
     * Posts the franchisee id, plus the stored "bid" preference as userid. On success it parses
     * the result into UserInfo, caches the record and the fields derived from it, and fills the
     * views. Both the success and failure paths end the refresh animation.
     */
    private void loadData(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", sid);
        params.put("userid",SpUtil.getString(mContext,"bid"));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/client/SupController/getSupInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // If parsing throws an IOException, the catch runs before any field or view is
                    // touched, so the previous record and text stay.
                    UserInfo supplierDetailBean = JsonUtils.fromJson(result, UserInfo.class);
                    supplier = supplierDetailBean.getBody().getDatas();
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
                    // The commission text gets a "%" suffix, so "5" shows as "5%". An empty ratio
                    // leaves the view's earlier text as it was.
                    if (!kickback_ratio.isEmpty()) {
                        commission_tv.setText(supplier.getKickback_ratio() + "%");
                    }
                    u_id = supplier.getWl_id();
                    customerName = supplier.getMark();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch so the refresh ends even when parsing fails.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {
                // A failure only shows a toast; the cached record and the views keep their
                // previous values.
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                refreshLayout.finishRefresh();
            }
        });
    }


    @OnClick({R.id.monthOrder,R.id.monthBillOrder,R.id.mark_tv, R.id.commission_tv, R.id.ll_customer_friends})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.monthOrder:
                Intent addIntent = new Intent(mContext, NewMonthOrderActivity.class);
                addIntent.putExtra("type",1);
                addIntent.putExtra("sid",sid);
                addIntent.putExtra("group_id","");
                startActivity(addIntent);
                break;
            case R.id.monthBillOrder:
                // Needs the loaded name, so the click is ignored until a load succeeds.
                if (supplier == null) {
                    break;
                }
                Intent i = new Intent(mContext, ReceivableListActivity.class);
                i.putExtra("userid",SpUtil.getString(mContext, "sid"));
                i.putExtra("sup_id",sid); // 加盟商ID
                i.putExtra("customer_id",sid);// 客户id
                i.putExtra("name",supplier.getMark());
                i.putExtra("order_type",1);
                startActivity(i);
                break;
            case R.id.ll_customer_friends:
                // An empty owner name is treated as having no friend link, so the invite dialog
                // opens instead of friend detail.
                if (friend_owner_name.isEmpty()) {
                    showInviteDialog();
                } else {
                    // relation_type "2" maps to isSales "1", and every other value maps to "0".
                    // The "2" argument is fixed.
                    String isSales = relation_type.equals("2") ? "1" : "0";
                    FriendsDetailsActivity.start(this.mContext, friend_id, "2", curUserRole, isSales);
                }
                break;
            case R.id.mark_tv:
                // Prefills the dialog with the name currently shown, trimmed. Confirming sends the
                // entered name to editMark.
                EditInfoDialog editInfoDialog = new EditInfoDialog(this.mContext, "加盟商名称", "", mark_tv.getText().toString().trim());
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String name) {
                        editInfoDialog.dismiss();
                        editMark(name);
                    }
                });
                break;
            case R.id.commission_tv:
                // Prefills the dialog with the cached ratio and a "%" unit. ok passes the entered
                // text to editRatio as it is.
                OrderDetailEditDialog dialog = new OrderDetailEditDialog(mContext, kickback_ratio, "确认", "取消", "平台佣金", "%");
                dialog.setListener(new OrderDetailEditDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok(String res) {
                        dialog.dismiss();
                        editRatio(res);
                    }
                });
                dialog.show();
                break;
        }
    }


    /**
     * Posts the new ratio for this franchisee. On success it shows a toast and reloads, so
     * commission_tv shows the value the server now returns. The error and failure callbacks are
     * empty, so the displayed ratio stays as it was.
     */
    private void editRatio(String ratio) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", sid);
        params.put("kickback_ratio", ratio);
        OkManager.getInstance().doPost(AllianceDetailActivity.this.mContext, "https://api.shop.example/api.php/updateUserSupplierRatio", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * Posts the new name keyed by the franchisee id, with the stored "bid" preference as
     * customer_id. On success it shows a toast and reloads, so mark_tv and the cached name are
     * refreshed.
     */
    private void editMark(String markName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", sid);
        params.put("customer_id", SpUtil.getString(mContext, "bid"));
        params.put("mark", markName);
        OkManager.getInstance().doPost(AllianceDetailActivity.this.mContext, "https://api.shop.example/api.php/editSupplierMark", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                toast("设置成功");
                loadData();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });

    }


    /**
     * The left button posts a "selectConversation" MainActionEvent on the default EventBus and
     * closes this screen. The right button opens the invite screen with u_id and customerName from
     * the last load, which are null if no load has succeeded.
     */
    private void showInviteDialog() {
        NoBindDialog noBindDialog = new NoBindDialog(mContext);
        noBindDialog.show();
        noBindDialog.setDialogClick(new NoBindDialog.OnDialogClick() {
            @Override
            public void clickLeft() {
                noBindDialog.dismiss();
                EventBus.getDefault().post(new MainActionEvent("selectConversation"));
                finish();
            }

            @Override
            public void clickRight() {
                noBindDialog.dismiss();
                InviteGroupInfoActivity.start(mContext, u_id, customerName, "", "", "2");
            }
        });
    }

}
