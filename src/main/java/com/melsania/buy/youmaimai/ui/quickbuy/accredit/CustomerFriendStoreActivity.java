/*
 * Shows the goods a user has authorized one customer to quick-order, and manages that list against
 * the server. Extras passed to start are read in initListener and drive every request. loadData
 * fills the list and the counters. A row's buttons lead to one of three flows: cancelling an
 * authorization removes the row locally and then refreshes only the counters; editing a price
 * reloads the whole list; sharing a goods fetches the friend's groups, then the goods details, and
 * opens the chat screen. The bottom button invites the customer through a WeChat mini-program
 * message, gated on counts cached by the last load. An EventBus subscription, registered in
 * initListener and removed in onDestroy, reloads the list on demand.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCustomerAccredit;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.CustomerAccreditBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChangeGoodsPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoTitleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerFriendStoreActivity extends BaseActivity {

    /**
     * Bundle keys written by start and read back in initListener; both sides must use the same
     * constants or the ids arrive as empty strings.
     */
    public static final String U_ID = "u_id";
    public static final String CUSTOMER_ID = "customerId";
    public static final String FRIEND_ID = "friend_id";
    @BindView(R.id.ll_top_hint)
    LinearLayout ll_top_hint;
    @BindView(R.id.tv_top_hint)
    TextView tv_top_hint;
    @BindView(R.id.rl_bottom_hint)
    RelativeLayout rl_bottom_hint;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.rl_top_hint)
    RelativeLayout rl_top_hint;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.total_num_tv)
    TextView totalNumTv;
    @BindView(R.id.unprice_num_tv)
    TextView unPriceNumTv;
    @BindView(R.id.fast_num_tv)
    TextView fastNumTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.wl_name_tv)
    TextView wlNameTv;
    @BindView(R.id.wl_name_ll)
    LinearLayout wl_name_ll;
    @BindView(R.id.rl_bottom_ok)
    RelativeLayout rl_bottom_ok;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.accredit_max_tv)
    TextView accreditMaxTv;

    private CustomerAccreditAdapter customerAccreditAdapter;
    private int selectPosition;
    /**
     * Shop id and short name taken from the last successful list response (loadData or
     * getBottomSum); bt_board and shareToGroup read them, so they stay null until a load succeeds.
     */
    private String customer_bid;
    private String customer_short_name;
    private IWXAPI api;
    /**
     * Kept as the server's strings rather than numbers, and defaulting to "0", so the invite
     * button refuses to proceed until a load has reported at least one goods.
     */
    private String unset_price_num = "0";
    private String goods_count = "0";
    /**
     * Filled from the intent extras in initListener, defaulting to "" when an extra is absent;
     * customerId keys every list, cancel and invite request.
     */
    private String customerId = "";
    private String friend_id = "";
    private String u_id = "";

    /**
     * Packs the three ids into a Bundle under the class's key constants and starts the screen; the
     * ids are not checked, so null values become "" on the receiving side.
     */
    public static void start(Context mContext, String customerId, String friend_id, String u_id) {
        Intent intent = new Intent(mContext, CustomerFriendStoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CUSTOMER_ID, customerId);
        bundle.putString(FRIEND_ID, friend_id);
        bundle.putString(U_ID, u_id);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_friend_store;
    }

    @Override
    protected void initListener() {
        // Must be balanced by the unregister in onDestroy; EventBus rejects a second register of
        // the same subscriber, so this method is expected to run once per instance.
        EventBus.getDefault().register(this);

        customerId = getStringExtras(CUSTOMER_ID, "");
        friend_id = getStringExtras(FRIEND_ID, "");
        u_id = getStringExtras(U_ID, "");

        wl_name_ll.setVisibility(View.GONE);
        ll_top_hint.setVisibility(View.VISIBLE);
        // The preference defaults to true, so the hints show until the user closes them with
        // iv_bottom_hint, which stores false.
        if (SpUtil.getBoolean(mContext, "is_show_shop_customer_accredit", true)) {
            rl_bottom_hint.setVisibility(View.VISIBLE);
            ll_top_hint.setVisibility(View.VISIBLE);
        }
        // The WeChat API handle is kept in a field because showSendWeixin sends its request
        // through it later, from a Glide callback.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts empty; loadData replaces its whole data set with setNewData after
        // each successful response.
        customerAccreditAdapter = new CustomerAccreditAdapter(new ArrayList<>());
        recyclerView.setAdapter(customerAccreditAdapter);
        customerAccreditAdapter.setItemListener(new CustomerAccreditAdapter.ItemListener() {
            @Override
            public void clickCancelAccredit(int position) {
                selectPosition = position;
                // The goods id is captured now, so the later confirm acts on this row's id even if
                // the list changes before the user taps the dialog.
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

                CustomerAccreditBean.GoodsListBean item = customerAccreditAdapter.getItem(position);

                // The dialog receives the row bean itself, and its submit hands back the big and
                // small prices as strings for updateFastGoodsPrice.
                ChangeGoodsPriceDialog changeGoodsPriceDialog = new ChangeGoodsPriceDialog(mContext, item);
                changeGoodsPriceDialog.show();
                changeGoodsPriceDialog.setDialogListener(new ChangeGoodsPriceDialog.DialogListener() {

                    @Override
                    public void clickSubmit(String bigPrice, String smallPrice) {
                        changeGoodsPriceDialog.dismiss();

                        updateFastGoodsPrice(bigPrice, smallPrice, item.getId());
                    }
                });
            }

            @Override
            public void clickShareGoods(int position) {
                CustomerAccreditBean.GoodsListBean goodsBean = customerAccreditAdapter.getItem(position);
                // Sharing passes an empty id_side string down through loadShareGoodsGroup to
                // shareToGroup.
                loadShareGoodsGroup(goodsBean, "");
            }
        });

        // Load-more is off because a single request returns the whole list; a pull only re-runs
        // loadData, which ends the refresh in every callback.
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
                // Only the right-hand title text is handled; it opens the goods picker for the
                // same customer, whose changes can come back as a RefreshCustomerAccredit event.
                if (view.getId() == R.id.title_right_text) {
                    AccreditGoodsActivity.start(mContext, customerId);
                }
            }
        });
    }

    /**
     * Posts the two prices for one authorized goods, then reloads the full list on success so the
     * row and counters show the server's values; on error or failure nothing on screen changes.
     */
    private void updateFastGoodsPrice(String bigPrice, String smallPrice, String fastGoodsId) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("big_price", bigPrice);
        paramMap.put("fast_goods_id", fastGoodsId);
        paramMap.put("small_price", smallPrice);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/updateAuthorPrice", paramMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                loadData();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    @Override
    protected void initData() {
        // The progress indicator shown here is hidden by every loadData callback, whether it
        // succeeds, errors or fails.
        showProgress(true);
        loadData();
    }

    /**
     * Requests the authorization list for customerId and rebuilds the whole screen from it:
     * counters, title, customer name, limit note, account line, list contents and the empty-state
     * layout.
     */
    private void loadData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("customer_id", customerId);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getAccreditList", paramMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);

                CustomerAccreditBean bean = JsonDataUtil.stringToObject(result, CustomerAccreditBean.class);

                customer_bid = bean.getCustomer_bid();
                customer_short_name = bean.getCustomer_short_name();
                List<CustomerAccreditBean.GoodsListBean> goods_list = bean.getGoods_list();
                totalNumTv.setText(bean.getTotal_num() + "个");

                unPriceNumTv.setText(bean.getUnset_price_num() + "个");
                // A limit of "-1" or "全部" means no cap and is shown as "全部"; any other value is
                // shown with the unit, so "20" becomes "20个".
                if ("-1".equals(bean.getFast_accredit_num()) || "全部".equals(bean.getFast_accredit_num())) {
                    fastNumTv.setText("全部");

                } else {
                    fastNumTv.setText(bean.getFast_accredit_num() + "个");
                }

                // These cached counts gate the invite flow in onViewClick, so they must be updated
                // on every successful load.
                goods_count = bean.getTotal_num();
                unset_price_num = bean.getUnset_price_num();

                // When the full customer name is empty the short name is used for both the label
                // and the title, so a response with only a short name still yields "客户:" plus that
                // name.
                if (TextUtils.isEmpty(bean.getCustomer_name()) || "".equals(bean.getCustomer_name())) {
                    customerNameTv.setText("客户:" + bean.getCustomer_short_name());
                    appTitle.setCenterText("给" + bean.getCustomer_short_name() + "的专属店铺");
                } else {
                    customerNameTv.setText("客户:" + bean.getCustomer_name());
                    appTitle.setCenterText("给" + bean.getCustomer_name() + "的专属店铺");
                }

                if ("-1".equals(bean.getFast_accredit_num()) || "全部".equals(bean.getFast_accredit_num())) {
                    accreditMaxTv.setText("注：为了保证客户的快速下单体验，您最多授权全部商品");
                } else {
                    accreditMaxTv.setText("注：为了保证客户的快速下单体验，您最多授权" + bean.getFast_accredit_num() + "个商品");
                }

                // The supplier-side name feeds both the account line and the top hint, even though
                // the account line's container was hidden in initListener.
                String customer_name = bean.getCustomer_supplier_name();
                wlNameTv.setText("[对应往来账户:" + customer_name + "]");
                tv_top_hint.setText("注：自动展示您给\"" + customer_name + "\"已销售开单商品");

                customerAccreditAdapter.setNewData(goods_list);

                // An empty list swaps the content frame for the no-data layout; otherwise the
                // dismissible top hint shows only while the "accreditDialog" preference is still
                // empty.
                if (goods_list.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    fl_layout.setVisibility(View.GONE);
                } else {
                    String accreditDialog = SpUtil.getString(mContext, "accreditDialog", "");
                    // Tapping rl_top_hint stores "0" under this key, so once dismissed the hint
                    // stays hidden on later loads.
                    if (accreditDialog.isEmpty()) {
                        rl_top_hint.setVisibility(View.VISIBLE);
                    } else {
                        rl_top_hint.setVisibility(View.GONE);
                    }
                    noDataLayout.setVisibility(View.GONE);
                    fl_layout.setVisibility(View.VISIBLE);
                }

                // finishRefresh is called in all three callbacks; otherwise a pull-to-refresh
                // spinner would keep running.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Posts the user's sid from preferences with the customer id, type "2" and the goods id;
     * nothing is shown on error or failure.
     */
    private void changeAuthor(String fast_goods_id) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("sid", SpUtil.getString(mContext, "sid"));
        paramMap.put("customer_id", customerId);
        paramMap.put("type", "2");
        paramMap.put("fast_goods_id", fast_goods_id);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/operAuthor", paramMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // The row is removed locally rather than by reloading: the row whose id matches the
                // cancelled goods id, and getBottomSum then refreshes only the counters so the list
                // is not rebuilt.
                for (int i = 0; i < customerAccreditAdapter.getItemCount(); i++) {
                    CustomerAccreditBean.GoodsListBean item = customerAccreditAdapter.getItem(i);
                    if (item != null && TextUtils.equals(item.getId(), fast_goods_id)) {
                        customerAccreditAdapter.remove(i);
                        break;
                    }
                }
                getBottomSum();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * Re-requests the same list as loadData but updates only the counters, the cached shop id and
     * name and the invite counts, leaving the adapter, the visibility states and the refresh
     * indicator untouched.
     */
    private void getBottomSum() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("customer_id", customerId);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getAccreditList", paramMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);

                CustomerAccreditBean bean = JsonDataUtil.stringToObject(result, CustomerAccreditBean.class);

                customer_bid = bean.getCustomer_bid();
                customer_short_name = bean.getCustomer_short_name();
                totalNumTv.setText(bean.getTotal_num() + "个");

                unPriceNumTv.setText(bean.getUnset_price_num() + "个");
                if ("-1".equals(bean.getFast_accredit_num()) || "全部".equals(bean.getFast_accredit_num())) {
                    fastNumTv.setText("全部");
                } else {
                    fastNumTv.setText(bean.getFast_accredit_num() + "个");
                }

                goods_count = bean.getTotal_num();
                unset_price_num = bean.getUnset_price_num();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Fetches the friend's groups using friend_id with role "1"; exactly one group shares straight
     * into it, while any other count, zero included, opens the picker dialog with the whole list.
     */
    private void loadShareGoodsGroup(CustomerAccreditBean.GoodsListBean goodsBean, String id_side) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", friend_id);
        params.put("role", "1");
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<FriendGroupsBean> friendGroupsBean = JsonDataUtil.stringToList(result, FriendGroupsBean.class);
                showProgress(false);
                // Example: a friend in a single group skips the dialog; a friend in three groups
                // must pick one before shareToGroup runs.
                if (friendGroupsBean.size() == 1) {
                    FriendGroupsBean groupsBean = friendGroupsBean.get(0);

                    shareToGroup(goodsBean.getGoods_id(), id_side, groupsBean);
                } else {
                    showProgress(false);

                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, friendGroupsBean);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean groupsBean) {
                            friendGroupDialog.dismiss();
                            shareToGroup(goodsBean.getGoods_id(), id_side, groupsBean);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * Loads the goods details by goods id with an empty buyer_id, then opens the chat screen with
     * the chosen group's branch ids and names, the shop id and name from the last list load, and
     * the goods bean.
     */
    private void shareToGroup(String goodsId, String id_side, FriendGroupsBean friendGroupsBean) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("id", goodsId);
        mapParams.put("buyer_id", "");
        OkManager.getInstance().doPost("https://api.store.example/api.php/getGoodsInfo",
                mapParams,
                new GetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            showProgress(false);
                            GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                            // A response with a body opens the chat; one with only a head shows
                            // the head's message as a toast; a null parse result does nothing.
                            if (null != getGoodsInfoBean) {
                                if (getGoodsInfoBean.getBody() != null) {
                                    BaseGoodsInfoBean goodsInfoBean = getGoodsInfoBean.getBody();
                                    LogUtils.d("", "---SendMessage-------要进入------------data----: " + goodsInfoBean);

                                    Intent intent = new Intent(getApplication(), IMActivity.class);
                                    intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid()); //关联买家ID
                                    intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());//关联买家昵称
                                    intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid()); //关联供应商ID
                                    intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());//关联供应商昵称
                                    intent.putExtra("sid", customer_bid);//店铺ID
                                    intent.putExtra("s_owner_id", customerId);//店铺拥有者ID
                                    intent.putExtra("shop_name", customer_short_name);//店铺名称

                                    intent.putExtra("baseGoodsInfoBean", goodsInfoBean);
                                    intent.putExtra("order_type", "8");
                                    intent.putExtra("groupId", friendGroupsBean.getId());
                                    intent.putExtra("source", "6");
                                    // The chat is started for a result with request code 1, and
                                    // ActivityStackManager.finishActivity is called right after.
                                    startActivityForResult(intent, 1);
                                    ActivityStackManager.finishActivity();
                                } else if (getGoodsInfoBean.getHead() != null) {
                                    NToast.shortToast(mContext, getGoodsInfoBean.getHead().getMsg());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * One handler serves the six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.iv_bottom_hint, R.id.bt_board, R.id.jump_tv,
            R.id.rl_bottom_ok, R.id.rl_top_hint, R.id.ll_highest_power})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_highest_power:
                startActivity(new Intent(mContext, StoreExpansionActivity.class).putExtra("fromSign", "CustomerAccreditActivity"));
                break;
            // Closing the bottom hint hides both hint views and stores false, which is what the
            // check in initListener reads on the next open.
            case R.id.iv_bottom_hint:
                rl_bottom_hint.setVisibility(View.GONE);
                ll_top_hint.setVisibility(View.GONE);
                SpUtil.putBoolean(mContext, "is_show_shop_customer_accredit", false);
                break;
            case R.id.bt_board:
                // Opens the store board for the shop id cached from the last load; before any load
                // succeeds that id is still null.
                StoreBoardActivity.start(mContext, 2, 1, customer_bid, 0, "");
                break;
            case R.id.jump_tv:
                AccreditGoodsActivity.start(mContext, customerId);
                break;
            // Example: with goods_count "0" a toast asks for goods first; with goods_count "5" and
            // unset_price_num "2" a warning dialog must be confirmed; with unset_price_num "0" the
            // WeChat confirm opens directly.
            case R.id.rl_bottom_ok:
                if (TextUtils.isEmpty(goods_count) || "0".equals(goods_count)) {
                    NToast.showToast(mContext, "添加商品方可继续邀请", Toast.LENGTH_SHORT);
                } else {
                    if (TextUtils.isEmpty(unset_price_num) || "0".equals(unset_price_num)) {
                        showSendWeixin();
                    } else {
                        HintDialog hintDialog = new HintDialog(mContext, "有商品未设置价格", "", "取消", "继续邀请");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                showSendWeixin();
                            }
                        });
                    }
                }
                break;
            case R.id.rl_top_hint:
                SpUtil.putString(mContext, "accreditDialog", "0");
                rl_top_hint.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation, then builds the mini-program page path from the user's sid and
     * owner_id preferences plus friend_id and customerId, loads the invite image through Glide,
     * and sends a mini-program message to a WeChat chat.
     */
    private void showSendWeixin() {
        HintDialog hintDialog = new HintDialog(mContext, "即将通过微信发送小程序店铺", "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                // The path is built once, when the user confirms, so the preference values read
                // here are the ones sent even though the send happens later in the Glide callback.
                String path = "pagesFbthree/pages/busis/login/login?yqid=0&olsid=" + SpUtil.getString(mContext, "sid")
                        + "&oloid=" + SpUtil.getString(mContext, "owner_id")
                        + "&olfid=" + friend_id
                        + "&oljsoid=" + customerId;

                LogUtils.d("==========", "path----------------: " + path);

                String company_short_name = SpUtil.getString(mContext, "company_short_name");
                // The image loads asynchronously; the message is built and sent only in
                // onResourceReady, so if the load never completes nothing is sent.
                Glide.with(mContext)
                        .load(R.mipmap.ic_im_confirm_yqshop)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {

                                WXMiniProgramObject miniProram = new WXMiniProgramObject();
                                miniProram.webpageUrl = "http://www.qq.com";
                                miniProram.miniprogramType = 0;
                                miniProram.userName = "YOUR_MINI_PROGRAM_ID";
                                miniProram.path = path;
                                WXMediaMessage msg = new WXMediaMessage(miniProram);
                                msg.title = company_short_name + "的小程序店铺";
                                msg.description = "小程序消息Desc";

                                // The thumbnail is forced to 400 by 320 pixels whatever the source
                                // aspect ratio, then turned into bytes by BitmapUtils with the
                                // limit 128.
                                Bitmap tbun = Bitmap.createScaledBitmap(bitmap, 400, 320, true);
                                msg.thumbData = BitmapUtils.bmpToByteArray(tbun, 128);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("miniProgram");
                                req.message = msg;
                                // WXSceneSession sends the message into a chat chosen in WeChat.
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                api.sendReq(req);
                            }
                        });
            }
        });
    }

    /**
     * Appends the current time in milliseconds to the type, so "miniProgram" at millis 12345 gives
     * "miniProgram12345"; a null type gives just the millis.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register from initListener so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCustomerAccredit event) {
        if (event.getType().equals("1")) {
            loadData();
        }
    }
}
