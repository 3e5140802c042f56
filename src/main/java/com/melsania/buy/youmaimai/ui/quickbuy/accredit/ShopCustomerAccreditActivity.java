/*
 * Shows the goods a supplier has authorised one buyer to purchase, with three counters, and lets
 * the user revoke an authorisation, change a goods price, or go on to invite the buyer.
 * initListener reads the customer id, name and u_id from the intent and wires the adapter,
 * pull-to-refresh and title listeners, then initData calls loadData, which fills the counters and
 * the list from one POST. Revoking a goods removes its row locally and refreshes only the counters
 * through getBottomSum, while a price change reloads everything through loadData. The invite
 * button runs checkClass and, when no departments come back and a stored flag is "1", runs
 * loadUserDep, getUserDid and changeUserType in turn before opening ShopInviteGroupInfoActivity.
 * The fields goods_count and unset_price_num carry the last loaded counts to that button.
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
 * Views are bound by ButterKnife from activity_customer_accredit, the layout returned by initView,
 * so each R.id below must exist in that layout.
 */
public class ShopCustomerAccreditActivity extends BaseActivity {
    /**
     * These three keys are written by start and read back by initListener, so both places must use
     * the same constants.
     */
    public static final String CUSTOMER_ID = "customerId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String U_ID = "u_id";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.total_num_tv)
    TextView totalNumTv;
    @BindView(R.id.unprice_num_tv)
    TextView unPriceNumTv;
    @BindView(R.id.fast_num_tv)
    TextView fastNumTv;
    @BindView(R.id.wl_name_tv)
    TextView wlNameTv;
    @BindView(R.id.wl_name_ll)
    LinearLayout wl_name_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.accredit_max_tv)
    TextView accreditMaxTv;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.rl_top_hint)
    RelativeLayout rl_top_hint;
    @BindView(R.id.rl_bottom_ok)
    RelativeLayout rl_bottom_ok;

    @BindView(R.id.rl_bottom_hint)
    RelativeLayout rl_bottom_hint;
    @BindView(R.id.iv_bottom_hint)
    ImageView iv_bottom_hint;
    @BindView(R.id.tv_bottom_hint)
    TextView tv_bottom_hint;
    @BindView(R.id.ll_top_hint)
    LinearLayout ll_top_hint;
    @BindView(R.id.tv_top_hint)
    TextView tv_top_hint;
    /**
     * The adapter is created empty. loadData replaces its whole list with setNewData, while
     * changeAuthor removes single rows in place.
     */
    private ShopCustomerAccreditAdapter customerAccreditAdapter;
    private String customerId = "";
    private String customerName = "";
    private String u_id = "";
    private int selectPosition;
    //未设置售价数目
    private String unset_price_num = "0";
    //商品总数
    private String goods_count = "0";

    /**
     * Copies the extras into fields that every request below reads. Registering with EventBus here
     * pairs with the unregister in onDestroy.
     */
    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        customerId = getStringExtras(CUSTOMER_ID, "");
        customerName = getStringExtras(CUSTOMER_NAME, "");
        u_id = getStringExtras(U_ID, "");
        wl_name_ll.setVisibility(View.GONE);
        // The two hint views are shown only while this preference is true, which is also its
        // default. Tapping iv_bottom_hint stores false, so the hints stay hidden on later visits.
        if (SpUtil.getBoolean(mContext,"is_show_shop_customer_accredit",true)){
            rl_bottom_hint.setVisibility(View.VISIBLE);
            ll_top_hint.setVisibility(View.VISIBLE);
        }
        rl_bottom_ok.setVisibility(View.VISIBLE);
        appTitle.setCenterText("该客户可购买商品");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));

        // Starts with an empty list so the RecyclerView has an adapter before the first response
        // arrives.
        customerAccreditAdapter = new ShopCustomerAccreditAdapter(new ArrayList<>());
        recyclerView.setAdapter(customerAccreditAdapter);
        customerAccreditAdapter.setItemListener(new ShopCustomerAccreditAdapter.ItemListener() {
            @Override
            public void clickCancelAccredit(int position) {
                // The goods id is read now, at click time, and captured for the request; the
                // delete callback in changeAuthor drops the row with that id.
                selectPosition = position;
                String fast_goods_id = customerAccreditAdapter.getItem(position).getId();
                // The delete request is sent only from the right-hand button. Any other way of
                // closing the dialog leaves the authorisation in place.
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
                // The item is read when the row is clicked, and its id is sent with whatever
                // prices the dialog returns on submit.
                ShopCustomerAccreditBean.Body.Datas item = customerAccreditAdapter.getItem(position);
                ChangeGoodsPriceShopDialog changeGoodsPriceDialog = new ChangeGoodsPriceShopDialog(mContext,item);
                changeGoodsPriceDialog.show();
                changeGoodsPriceDialog.setDialogListener(new ChangeGoodsPriceShopDialog.DialogListener() {
                    @Override
                    public void clickSubmit(String bprice, String sprice) {
                        changeGoodsPriceDialog.dismiss();
                        // The two prices are passed on as the dialog returns them, with no checks
                        // in this class.
                        updateFastGoodsPrice(bprice,sprice,item.getId());
                    }
                });
            }

            @Override
            public void clickShareGoods(int position) {
                NToast.showToast(mContext,"暂不支持分享",Toast.LENGTH_LONG);
            }
        });

        // The list request sends no paging parameters, so load-more is turned off and a
        // pull-to-refresh just repeats loadData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // Only the right-hand title text reacts. Clicks on other title views are ignored.
                if (v.getId() == R.id.title_right_text) {
                    ShopAccreditGoodsActivity.start(mContext, customerId);
                }
            }
        });
    }

    /**
     * Posts the buy and sell price for one goods id under the current buyer. On success the whole
     * screen is reloaded so the list and the unpriced counter both show the change. onError and
     * onFail do nothing, so a failed change leaves the screen as it was.
     */
    private void updateFastGoodsPrice(String bprice, String sprice, String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bprice", bprice);
        hashMap.put("id", id);
        hashMap.put("sprice", sprice);
        hashMap.put("buyer_id", customerId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/changeGoodsPrice", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                loadData();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Packs the three strings into a Bundle under the key constants for initListener to read back.
     */
    public static void start(Context context, String customerId, String customerName, String u_id) {
        Intent intent = new Intent(context, ShopCustomerAccreditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CUSTOMER_ID, customerId);
        bundle.putString(CUSTOMER_NAME, customerName);
        bundle.putString(U_ID, u_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_accredit;
    }

    /**
     * Shows the progress indicator before the first load. Either ok or onError in loadData hides
     * it again.
     */
    @Override
    protected void initData() {
        showProgress(true);
        loadData();
    }

    /**
     * Asks for the goods this supplier has authorised for the buyer. The supplier id is read from
     * SharedPreferences under "userId" on each call.
     */
    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("buyer_id", customerId);
        hashMap.put("sup_id", SpUtil.getString(this, "userId"));
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getEmpowerGoodsList", hashMap, new ResponseCallback<ShopCustomerAccreditBean>(this) {
            @Override
            public void ok(ShopCustomerAccreditBean shopCustomerAccreditBean) throws Exception {
                // The progress indicator and the refresh spinner are stopped before the code is
                // checked, so a non-200 reply still clears them.
                showProgress(false);
                refreshLayout.finishRefresh();
                if (shopCustomerAccreditBean.getHead().getCode().equals("200")) {
                    ShopCustomerAccreditBean.Body.Goods_count mGoods_count = shopCustomerAccreditBean.getBody().getGoods_count();
                    List<ShopCustomerAccreditBean.Body.Datas> datas = shopCustomerAccreditBean.getBody().getDatas();
                    // Each counter is the server value with a unit suffix appended, so "12"
                    // becomes "12个".
                    totalNumTv.setText(mGoods_count.getGoods_count() + "个");
                    unPriceNumTv.setText(mGoods_count.getNoPrice_goods_count() + "个");
                    fastNumTv.setText(mGoods_count.getEmpower_goods_count() + "个");

                    // These copies are what the rl_bottom_ok click checks before it allows an
                    // invite.
                    goods_count = mGoods_count.getGoods_count();
                    unset_price_num = mGoods_count.getNoPrice_goods_count();
                    tv_bottom_hint.setText("此店铺为该客户专属，分享微信要选对应好友");
                    tv_top_hint.setText("注：自动展示您给\""+shopCustomerAccreditBean.getBody().getBuyer_name()+"\"已销售开单商品");
                    accreditMaxTv.setText("注：为了保证客户的快速下单体验，您最多授权" + mGoods_count.getEmpower_goods_count() + "个商品");

                    // The adapter's list is replaced, not appended to, so a refresh never
                    // duplicates rows.
                    customerAccreditAdapter.setNewData(datas);
                    // An empty list swaps fl_layout out for noDataLayout. A non-empty list swaps
                    // them back, so the two are never shown together after a successful load.
                    if (datas.size() == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        fl_layout.setVisibility(View.GONE);
                    } else {
                        // rl_top_hint stays visible until the user taps it, which stores "0" under
                        // this key. Any non-empty stored value hides it from then on.
                        if (SpUtil.getString(mContext, "shopaccreditDialog", "").isEmpty()) {
                            rl_top_hint.setVisibility(View.VISIBLE);
                        } else {
                            rl_top_hint.setVisibility(View.GONE);
                        }
                        noDataLayout.setVisibility(View.GONE);
                        fl_layout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Clears the same progress indicator and refresh spinner that ok clears, so a
                // failed request does not leave them spinning.
                super.onError(msg);
                showProgress(false);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Revokes one goods for the buyer. On success this does not reload the list. It only asks the
     * server for fresh counters.
     */
    private void changeAuthor(String fast_goods_id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("buyer_id", customerId);
        hashMap.put("goods_id", fast_goods_id);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/delEmpowerGoods", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Removes the row whose id is the one this request deleted. The local list is
                // changed in place rather than reloaded, so scroll position and other rows stay as
                // they are.
                for (int i = 0; i < customerAccreditAdapter.getItemCount(); i++) {
                    ShopCustomerAccreditBean.Body.Datas item = customerAccreditAdapter.getItem(i);
                    if (item != null && TextUtils.equals(item.getId(), fast_goods_id)) {
                        customerAccreditAdapter.remove(i);
                        break;
                    }
                }
                // Removing a row locally does not change the three totals, so they are fetched
                // again from the server.
                getBottomSum();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Calls the same list endpoint with the same buyer and supplier as loadData, plus free_num 30.
     * It updates only the three counters and the two stored counts, and leaves the list, the
     * progress indicator and the refresh spinner untouched.
     */
    private void getBottomSum() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("buyer_id", customerId);
        hashMap.put("sup_id", SpUtil.getString(this, "userId"));
        hashMap.put("free_num", 30);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getEmpowerGoodsList", hashMap, new ResponseCallback<ShopCustomerAccreditBean>(this) {
            @Override
            public void ok(ShopCustomerAccreditBean shopCustomerAccreditBean) throws Exception {
                if (shopCustomerAccreditBean.getHead().getCode().equals("200")) {
                    ShopCustomerAccreditBean.Body.Goods_count mGoods_count = shopCustomerAccreditBean.getBody().getGoods_count();
                    LogUtils.d("==========", "mGoods_count----------------: " + mGoods_count);
                    totalNumTv.setText(mGoods_count.getGoods_count() + "个");
                    unPriceNumTv.setText(mGoods_count.getNoPrice_goods_count() + "个");
                    fastNumTv.setText(mGoods_count.getEmpower_goods_count() + "个");
                    goods_count = mGoods_count.getGoods_count();
                    unset_price_num = mGoods_count.getNoPrice_goods_count();
                }
            }
        });
    }

    /**
     * One handler covers all six clickable views and branches on the view id. Only rl_bottom_ok
     * can start network requests.
     */
    @OnClick({R.id.jump_tv, R.id.rl_top_hint,R.id.rl_bottom_ok,R.id.iv_bottom_hint,R.id.bt_board,R.id.ll_highest_power})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_highest_power:
                startActivity(new Intent(mContext, StoreExpansionActivity.class).putExtra("fromSign","ShopCustomerAccreditActivity"));
                break;
            case R.id.bt_board:
                StoreBoardActivity.start(mContext,2,0,customerId,0,"");
                break;
            case R.id.iv_bottom_hint:
                // Hides both hint views at once and stores the choice that initListener reads on
                // later visits.
                rl_bottom_hint.setVisibility(View.GONE);
                ll_top_hint.setVisibility(View.GONE);
                SpUtil.putBoolean(mContext,"is_show_shop_customer_accredit",false);
                break;
            case R.id.jump_tv:
                ShopAccreditGoodsActivity.start(mContext, customerId);
                break;
            case R.id.rl_top_hint:
                SpUtil.putString(mContext, "shopaccreditDialog", "0");
                rl_top_hint.setVisibility(View.GONE);
                break;
            case R.id.rl_bottom_ok:
                // An invite is refused while the last loaded total is empty or "0". Both values
                // are compared as strings.
                if (TextUtils.isEmpty(goods_count) || "0".equals(goods_count)) {
                    NToast.showToast(mContext, "添加商品方可继续邀请", Toast.LENGTH_SHORT);
                    return;
                }
                //有未设置售价商品
                if (!TextUtils.isEmpty(unset_price_num) && !"0".equals(unset_price_num)) {
                    HintDialog dialog = new HintDialog(mContext, "有商品未设置价格", "", "取消", "继续邀请");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            checkClass(customerId, u_id, customerName);
                        }
                    });
                } else {
                    checkClass(customerId, u_id, customerName);
                }
                break;
        }
    }


    /**
     * Fetches the departments for u_id with type "1", then branches three ways. With more than one
     * department the user picks some in a dialog. With exactly one it is used directly. With none,
     * the path depends on the isOpenCustomer preference.
     */
    private void checkClass(String customerId, String u_id, String customerName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "1");
        hashMap.put("id", u_id);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getDepartmentList", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                UserDepartmentBean departmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = departmentBean.getDatas();
                if (datas.size() > 0) {
                    if (datas.size() > 1) {
                        ArrayList<SelectDepartmentBean> dataList = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean data : datas) {
                            dataList.add(new SelectDepartmentBean(data.getId(), data.getName()));
                        }

                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(mContext, dataList, 1);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> list) {
                                inviteSelectDepDialog.dismiss();
                                // Joins the chosen ids and names with commas and then cuts off the
                                // final comma, so ids 4 and 7 become "4,7" and the names follow
                                // the same order.
                                StringBuilder stringBuilder = new StringBuilder();
                                StringBuilder p = new StringBuilder();
                                for (int i = 0; i < list.size(); i++) {
                                    stringBuilder.append(list.get(i).getId()).append(",");
                                    p.append(list.get(i).getName()).append(",");
                                }
                                String category_id = stringBuilder.substring(0, stringBuilder.length() - 1);
                                String category_name = p.substring(0, p.length() - 1);
                                ShopInviteGroupInfoActivity.start(mContext,u_id, customerName, category_id, category_name, "1");

                            }
                        });
                    } else {
                        String category_id = datas.get(0).getId();
                        String category_name = datas.get(0).getName();
                        ShopInviteGroupInfoActivity.start(mContext,u_id, customerName, category_id, category_name, "1");
                    }
                } else {
                    // Only the string "1" leads to the department picker. Any other value opens
                    // the invite screen with empty category id and name.
                    if ("1".equals(SpUtil.getString(mContext, "isOpenCustomer"))) {
                        loadUserDep(customerId, u_id, customerName);
                    } else {
                        ShopInviteGroupInfoActivity.start(mContext, u_id, customerName, "", "", "1");
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // Shows the server message as a toast. The empty-string prefix turns a null
                // message into the text "null" instead of passing null to makeText.
                Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Loads the options for the person id stored in SharedPreferences, shows them in
     * ChangeDepDialog, and passes the confirmed selection to getUserDid.
     */
    private void loadUserDep(String customerId, String u_id, String customerName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "0");
        hashMap.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getshowDimension", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupplierTypeBean bean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = bean.getDatas();
                List<SelectDepartmentBean> dataList = new ArrayList<>();
                for (SupplierTypeBean.DatasBean data : datas) {
                    dataList.add(new SelectDepartmentBean(data.getId(), data.getName()));
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(mContext, dataList);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> list) {
                        changeDepDialog.dismiss();
                        getUserDid(customerId, list, u_id, customerName);
                    }
                });
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Asks for the buyer's type record with type "0" and passes that record's id on as the did
     * value for changeUserType.
     */
    private void getUserDid(String customerId, List<SelectDepartmentBean> list, String u_id, String customerName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "0");
        hashMap.put("customer_id", customerId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getTypeListAndSet", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(response, SupTypeBean.class);
                SupTypeBean.DatasBean datas = supTypeBean.getDatas();
                changeUserType(customerId, datas.getId(), list, u_id, customerName);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Builds the comma-joined ids and names the same way as the multi-department branch of
     * checkClass. It then posts the buyer's move to those ids with ori_type_id "-1", and opens the
     * invite screen with the same strings only after that post succeeds.
     */
    private void changeUserType(String customerId, String id, List<SelectDepartmentBean> list, String u_id, String customerName) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder p = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getId()).append(",");
            p.append(list.get(i).getName()).append(",");
        }
        String category_id = stringBuilder.substring(0, stringBuilder.length() - 1);
        String category_name = p.substring(0, p.length() - 1);
        Map<String, Object> userTypeHashMap = new HashMap<>();
        userTypeHashMap.put("did", id);
        userTypeHashMap.put("ori_type_id", "-1");
        userTypeHashMap.put("to_type_id", category_id);
        userTypeHashMap.put("customer_id", customerId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/transferCustomerToType", userTypeHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The invite screen is opened only after the transfer succeeds. onError shows a
                // toast instead, and onFail does nothing.
                ShopInviteGroupInfoActivity.start(mContext, u_id, customerName, category_id, category_name, "1");
            }

            @Override
            public void onError(int code, String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Unregisters from EventBus to match the register call in initListener, so events stop
     * reaching this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only events whose type equals "1" trigger a full reload, and
     * every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCustomerAccredit event) {
        if (event.getType().equals("1")) {
            loadData();
        }
    }
}
