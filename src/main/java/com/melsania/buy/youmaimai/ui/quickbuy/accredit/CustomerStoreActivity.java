/*
 * Shows the goods a seller has authorized for one customer's exclusive store. It lets the seller
 * revoke an authorization or change a price, and leads into inviting that customer to a
 * department. start() packs the customer id, name and u_id as extras; initListener reads them,
 * registers for bus events and wires the list, and initData triggers the first loadData. Revoking
 * runs through changeAuthor and then getBottomSum, and price edits through updateFastGoodsPrice
 * and a full reload. The goods_count and unset_price_num fields, written by each list response,
 * gate the invite button, whose chain ends in ShopInviteGroupInfoActivity.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshCustomerAccredit;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.ShopInviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.ShopCustomerAccreditBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeGoodsPriceShopDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoTitleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description: 给商家的专属店铺，单独给客户授权商品</p>
 */
public class CustomerStoreActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.total_num_tv)
    TextView totalNumTv;
    @BindView(R.id.unprice_num_tv)
    TextView unPriceNumTv;//未设置价格总数
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.fast_num_tv)
    TextView fastNumTv;
    @BindView(R.id.wl_name_tv)
    TextView wlNameTv;
    @BindView(R.id.accredit_max_tv)
    TextView accreditMaxTv;
    @BindView(R.id.wl_name_ll)
    LinearLayout wl_name_ll;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.rl_bottom_ok)
    RelativeLayout rl_bottom_ok;
    @BindView(R.id.rl_bottom_hint)
    RelativeLayout rl_bottom_hint;
    @BindView(R.id.ll_top_hint)
    LinearLayout ll_top_hint;
    @BindView(R.id.tv_bottom_hint)
    TextView tv_bottom_hint;
    @BindView(R.id.iv_bottom_hint)
    ImageView iv_bottom_hint;
    @BindView(R.id.rl_top_hint)
    RelativeLayout rl_top_hint;//控制首次进入的蒙层
    @BindView(R.id.tv_top_hint)
    TextView tv_top_hint;

    /**
     * Buyer id read from the extras in initListener. It is sent as buyer_id by the list, price and
     * revoke requests, and as customer_id in the department-transfer chain.
     */
    private String customerId = "";
    private String customerName = "";
    /**
     * Extra keys shared by start() and initListener. Both sides must use the same keys, or the
     * fields keep the empty defaults passed to getStringExtras.
     */
    public static final String CUSTOMER_ID = "customerId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String U_ID = "u_id";
    private int selectPosition;
    private ShopCustomerAccreditAdapter customerAccreditAdapter;
    /**
     * Id used for the department lookup in checkClass and forwarded to ShopInviteGroupInfoActivity
     * with each invite.
     */
    private String u_id = "";
    /**
     * Server counts kept as strings, starting at "0" until the first list response. The invite
     * button blocks when goods_count is empty or "0", and asks for confirmation when
     * unset_price_num is neither empty nor "0".
     */
    private String unset_price_num="0";
    private String goods_count = "0";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_store;
    }

    /**
     * Opens this screen with the three values bundled as extras. Example: start(ctx, "12", "A",
     * "34") leaves customerId "12", customerName "A" and u_id "34" once initListener has run.
     */
    public static void start(Context mContext, String customerId, String customerName, String u_id) {
        Intent intent = new Intent(mContext, CustomerStoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CUSTOMER_ID, customerId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(U_ID, u_id);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent can reload the list
        // only while this screen exists.
        EventBus.getDefault().register(this);
        customerId = getStringExtras(CUSTOMER_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        u_id = getStringExtras(U_ID, "");

        // The name row is hidden unconditionally on this screen.
        wl_name_ll.setVisibility(View.GONE);
        // The preference defaults to true, so both hints appear on the first visit. They stay
        // until tapping iv_bottom_hint stores false in onViewClick.
        if (SpUtil.getBoolean(mContext,"is_show_shop_customer_accredit",true)){
            rl_bottom_hint.setVisibility(View.VISIBLE);
            ll_top_hint.setVisibility(View.VISIBLE);
        }
        rl_bottom_ok.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // Starts empty; loadData replaces its rows through setNewData.
        customerAccreditAdapter = new ShopCustomerAccreditAdapter(new ArrayList<>());
        recyclerView.setAdapter(customerAccreditAdapter);
        // Row callbacks receive adapter positions, and each one resolves its bean through getItem
        // at the moment of the tap.
        customerAccreditAdapter.setItemListener(new ShopCustomerAccreditAdapter.ItemListener() {
            @Override
            public void clickCancelAccredit(int position) {
                // The row index is kept in a field. The delete request answers later, and its
                // success callback removes the row whose id matches the deleted goods id.
                selectPosition = position;
                // The id is captured at tap time, before the dialog opens, so the confirmation
                // revokes the goods that was tapped.
                String fast_goods_id = customerAccreditAdapter.getItem(position).getId();
                NoTitleDialog noTitleDialog = new NoTitleDialog(mContext, "确认取消授权吗？", "取消", "确定");
                noTitleDialog.show();
                noTitleDialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        noTitleDialog.dismiss();
                        changeAuthor(fast_goods_id);
                    }
                });
            }

            @Override
            public void clickPrice(int position) {
                // The row bean is handed to the price dialog. The submitted prices go out with
                // that bean's id, and success reloads the whole list.
                ShopCustomerAccreditBean.Body.Datas datas = customerAccreditAdapter.getItem(position);
                ChangeGoodsPriceShopDialog changeGoodsPriceDialog = new ChangeGoodsPriceShopDialog(mContext, datas);
                changeGoodsPriceDialog.show();
                changeGoodsPriceDialog.setDialogListener(new ChangeGoodsPriceShopDialog.DialogListener() {
                    @Override
                    public void clickSubmit(String buyPrice, String sellPrice) {
                        changeGoodsPriceDialog.dismiss();
                        updateFastGoodsPrice(buyPrice, sellPrice, datas.getId());
                    }
                });
            }

            @Override
            public void clickShareGoods(int position) {
                // Sharing only shows a toast here.
                NToast.showToast(mContext, "暂不支持分享", Toast.LENGTH_LONG);
            }
        });
        // Only pull-to-refresh is used, and each refresh reloads the full list. loadData ends the
        // refresh in both its success and error callbacks.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                int id = view.getId();
                // Only the right title text reacts; it opens ShopAccreditGoodsActivity for this
                // customer with an empty third argument.
                if (id == R.id.title_right_text){
                    ShopAccreditGoodsActivity.start(mContext,customerId,"");
                }
            }
        });
    }

    /**
     * Posts new buy and sell prices for one authorized goods id of this buyer. Success reloads the
     * list, so the counters, including the unpriced count, follow the change. The error and
     * failure callbacks do nothing.
     */
    private void updateFastGoodsPrice(String bprice, String sprice, String fast_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("bprice", bprice);
        map.put("id", fast_id);
        map.put("sprice", sprice);
        map.put("buyer_id",customerId);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/changeGoodsPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                loadData();
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {
        // The spinner is closed by either callback of loadData.
        showProgress(true);
        loadData();
    }

    /**
     * Fetches the buyer's authorized goods and counters for the signed-in supplier (userId from
     * preferences). On a "200" head it writes the three counter texts and stores goods_count and
     * unset_price_num for the invite check. It also builds the titles from the buyer name and
     * swaps the adapter data. Any other code leaves the previous list and counters in place.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("buyer_id", customerId);
        params.put("sup_id",SpUtil.getString(CustomerStoreActivity.this, "userId"));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getEmpowerGoodsList", params, new ResponseCallback<ShopCustomerAccreditBean>(this) {
            @Override
            public void ok(ShopCustomerAccreditBean data) throws Exception {
                showProgress(false);
                refreshLayout.finishRefresh();
                if (data.getHead().getCode().equals("200")) {
                    ShopCustomerAccreditBean.Body.Goods_count mGoods_count = data.getBody().getGoods_count();
                    List<ShopCustomerAccreditBean.Body.Datas> mDatas = data.getBody().getDatas();

                    // Counts arrive as strings and are shown with a unit suffix appended.
                    totalNumTv.setText(mGoods_count.getGoods_count() + "个");
                    unPriceNumTv.setText(mGoods_count.getNoPrice_goods_count() + "个");
                    fastNumTv.setText(mGoods_count.getEmpower_goods_count() + "个");
                    goods_count = mGoods_count.getGoods_count();
                    unset_price_num = mGoods_count.getNoPrice_goods_count();
                    tv_bottom_hint.setText("此店铺为该客户专属，分享微信要选对应好友");
                    tv_top_hint.setText("注：自动展示您给\""+data.getBody().getBuyer_name()+"\"已销售开单商品");
                    appTitle.setCenterText("给" + data.getBody().getBuyer_name() + "的专属店铺");
                    accreditMaxTv.setText("注：为了保证客户的快速下单体验，您最多授权" + mGoods_count.getEmpower_goods_count() + "个商品");
                    customerAccreditAdapter.setNewData(mDatas);
                    // An empty list shows the no-data view instead of the list frame. With rows,
                    // the top overlay appears until the shopaccreditDialog preference has been set
                    // by tapping that overlay.
                    if (mDatas.size() == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        fl_layout.setVisibility(View.GONE);
                    } else {
                        if (SpUtil.getString(mContext,"shopaccreditDialog","").isEmpty()){
                            rl_top_hint.setVisibility(View.VISIBLE);
                        }else {
                            rl_top_hint.setVisibility(View.GONE);
                        }
                        noDataLayout.setVisibility(View.GONE);
                        fl_layout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Clears the spinner and the refresh state so neither stays active after a failed
            // request.
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showProgress(false);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Revokes one goods id for this buyer. On success the matching row is removed locally by id
     * rather than by the tapped index, then getBottomSum refreshes only the counters. Example:
     * rows with ids 7, 9 and 11, with id 9 revoked, lose index 1.
     */
    private void changeAuthor(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("buyer_id", customerId);
        params.put("goods_id", id);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/delEmpowerGoods", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                for (int i = 0; i < customerAccreditAdapter.getItemCount(); i++) {
                    ShopCustomerAccreditBean.Body.Datas item = customerAccreditAdapter.getItem(i);
                    if (item != null && TextUtils.equals(item.getId(), id)) {
                        customerAccreditAdapter.remove(i);
                        // Ids are treated as unique, so only the first match is removed.
                        break;
                    }
                }
                getBottomSum();
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }
    /**
     * Requests the same list endpoint with an extra free_num of 30 but reads only the counters,
     * leaving the adapter rows as changeAuthor left them. Without this call the totals and the
     * invite gates would keep their values from before the revoke.
     */
    private void getBottomSum() {
        Map<String, Object> params = new HashMap<>();
        params.put("buyer_id", customerId);
        params.put("sup_id",SpUtil.getString(CustomerStoreActivity.this, "userId"));
        params.put("free_num",30);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getEmpowerGoodsList", params, new ResponseCallback<ShopCustomerAccreditBean>(this) {
            @Override
            public void ok(ShopCustomerAccreditBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    ShopCustomerAccreditBean.Body.Goods_count mGoods_count = data.getBody().getGoods_count();
                    LogUtils.d("==========","mGoods_count----------------: "+mGoods_count);
                    totalNumTv.setText(mGoods_count.getGoods_count() + "个");
                    unPriceNumTv.setText(mGoods_count.getNoPrice_goods_count() + "个");
                    fastNumTv.setText(mGoods_count.getEmpower_goods_count() + "个");
                    goods_count = mGoods_count.getGoods_count();
                    unset_price_num = mGoods_count.getNoPrice_goods_count();
                }
            }
        });
    }

    @OnClick({R.id.ll_highest_power,R.id.jump_tv,R.id.rl_bottom_ok,R.id.iv_bottom_hint,R.id.rl_top_hint})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_highest_power://最大权限开通
                startActivity(new Intent(mContext, StoreExpansionActivity.class)
                        .putExtra("fromSign", "CustomerAccreditActivity"));
                break;
            case R.id.jump_tv:
                ShopAccreditGoodsActivity.start(mContext,customerId);
                break;
            case R.id.rl_bottom_ok:
                // Invite gating. Example: goods_count "0" shows the add-goods toast. goods_count
                // "5" with unset_price_num "2" asks for confirmation first, and "5" with "0" goes
                // straight to checkClass.
                if (TextUtils.isEmpty(goods_count)||"0".equals(goods_count)){
                    NToast.showToast(mContext,"添加商品方可继续邀请",Toast.LENGTH_SHORT);
                }else {
                    if (TextUtils.isEmpty(unset_price_num)||"0".equals(unset_price_num)){
                        checkClass(customerId,u_id,customerName);
                    }else {
                        HintDialog hintDialog = new HintDialog(mContext, "有商品未设置价格", "", "取消", "继续邀请");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                checkClass(customerId,u_id,customerName);
                            }
                        });
                    }
                }
                break;
            // Closing the hint stores false, so initListener keeps both hints hidden on later
            // visits.
            case R.id.iv_bottom_hint://关闭底部提示
                rl_bottom_hint.setVisibility(View.GONE);
                ll_top_hint.setVisibility(View.GONE);
                SpUtil.putBoolean(mContext,"is_show_shop_customer_accredit",false);
                break;
            case R.id.rl_top_hint:
                // loadData only checks whether this preference is empty, so storing "0" suppresses
                // the overlay from then on.
                SpUtil.putString(mContext,"shopaccreditDialog","0");
                rl_top_hint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Looks up the departments for u_id and picks where the invite lands. With more than one, the
     * user chooses in a dialog and the chosen ids and names are joined with commas; with exactly
     * one, it is used directly. With none, the customer is first assigned through loadUserDep when
     * isOpenCustomer is "1"; otherwise the invite opens with empty department fields.
     */
    private void checkClass(String userId, String u_id, String userName) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("id", u_id);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<UserDepartmentBean.DatasBean> mDatas = JsonDataUtil.stringToObject(result, UserDepartmentBean.class).getDatas();
                if (mDatas.size() > 0) {
                    if (mDatas.size() > 1) {
                        List<SelectDepartmentBean> mList = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean datasBean : mDatas) {
                            SelectDepartmentBean mBean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                            mList.add(mBean);
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(mContext, mList, 1);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> checkList) {
                                inviteSelectDepDialog.dismiss();
                                StringBuilder builder = new StringBuilder();
                                StringBuilder departBuilder = new StringBuilder();
                                for (SelectDepartmentBean bean : checkList) {
                                    builder.append(bean.getId()).append(",");
                                    departBuilder.append(bean.getName()).append(",");
                                }
                                // Drops the trailing comma: ids 3 and 5 build "3,5," and become
                                // "3,5".
                                String did = builder.substring(0, builder.length() - 1);
                                String did_name = departBuilder.substring(0, departBuilder.length() - 1);
                                ShopInviteGroupInfoActivity.start(mContext, u_id, userName, did, did_name, "1");
                            }
                        });
                    } else {
                        ShopInviteGroupInfoActivity.start(mContext, u_id, userName, mDatas.get(0).getId(), mDatas.get(0).getName(), "1");
                    }
                } else {
                    if ("1".equals(SpUtil.getString(mContext,"isOpenCustomer"))) {
                        loadUserDep(userId, u_id, userName);
                    } else {
                        ShopInviteGroupInfoActivity.start(mContext, u_id, userName, "", "", "1");
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Only this error path shows a toast; onFail does nothing.
                Toast.makeText(mContext, errorMsg + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


    /**
     * Loads the choices for the signed-in person (person_id preference) and shows them in
     * ChangeDepDialog. The picked list goes on to getUserDid together with the customer id, u_id
     * and name for the invite.
     */
    private void loadUserDep(String userId, String u_id, String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<SupplierTypeBean.DatasBean> mDatas = JsonDataUtil.stringToObject(result, SupplierTypeBean.class).getDatas();
                List<SelectDepartmentBean> mList = new ArrayList<>();
                for (SupplierTypeBean.DatasBean datasBean : mDatas) {
                    SelectDepartmentBean mBean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                    mList.add(mBean);
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(mContext, mList);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> list) {
                        changeDepDialog.dismiss();
                        getUserDid(userId, list, u_id, userName);
                    }
                });
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Fetches the customer's current type record, whose id becomes the did sent by changeUserType.
     * Only the success path continues the chain.
     */
    private void getUserDid(String userId, List<SelectDepartmentBean> list, String u_id, String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("customer_id", userId);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SupTypeBean.DatasBean bean = JsonDataUtil.stringToObject(result, SupTypeBean.class).getDatas();
                changeUserType(userId, bean.getId(), list, u_id, userName);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Joins the picked ids and names with commas, then transfers the customer from ori_type_id
     * "-1" to those ids. Example: picks 4 and 8 named A and B give to_type_id "4,8" and the name
     * "A,B", which the invite screen receives on success.
     */
    private void changeUserType(String userId, String id, List<SelectDepartmentBean> list, String u_id, String userName) {
        StringBuilder builder = new StringBuilder();
        StringBuilder departBuilder = new StringBuilder();
        for (SelectDepartmentBean bean : list) {
            builder.append(bean.getId()).append(",");
            departBuilder.append(bean.getName()).append(",");
        }
        String departId = builder.substring(0, builder.length() - 1);
        String departName = departBuilder.substring(0, departBuilder.length() - 1);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("did", id);
        map.put("ori_type_id", "-1");
        map.put("to_type_id", departId);
        map.put("customer_id", userId);
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/transferCustomerToType", map,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String result) {
                        ShopInviteGroupInfoActivity.start(mContext, u_id, userName, departId, departName, "1");
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener; without it the bus would keep a reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, where loadData's callbacks update views. Only type "1"
     * triggers a reload; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCustomerAccredit message) {
        if (message.getType().equals("1")) {
            loadData();
        }
    }

}
