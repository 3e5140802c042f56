/*
 * Shows the goods that one customer is authorized to fast-order, lets the user withdraw an
 * authorization, change a price or share a goods item into a chat group, and invites the customer
 * by sending a WeChat mini-program card. initListener reads the intent extras, builds the list and
 * wires the row, refresh and title listeners. initData starts the first loadData call. loadData
 * fills the counters and the list from getAccreditList. Pull-to-refresh, a successful price change
 * and a RefreshCustomerAccredit event of type "1" run the same reload. A withdrawal removes its
 * row locally and then refreshes only the counters through getBottomSum. The loaded customer_bid,
 * customer_short_name and the count strings are shared with the click handlers and the share flow.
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

public class CustomerAccreditActivity extends BaseActivity {

    /**
     * Bundle keys that start writes and initListener reads back with getStringExtras; a caller
     * that builds its own intent must use these same keys.
     */
    public static final String FROM_SIGN = "fromSign";
    public static final String CUSTOMER_ID = "customerId";
    public static final String FRIEND_ID = "friend_id";
    public static final String U_ID = "u_id";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.accredit_max_tv)
    TextView accreditMaxTv;
    @BindView(R.id.wl_name_tv)
    TextView wlNameTv;
    @BindView(R.id.wl_name_ll)
    LinearLayout wl_name_ll;
    @BindView(R.id.total_num_tv)
    TextView totalNumTv;
    @BindView(R.id.unprice_num_tv)
    TextView unPriceNumTv;
    @BindView(R.id.fast_num_tv)
    TextView fastNumTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.rl_bottom_ok)
    RelativeLayout rl_bottom_ok;

    @BindView(R.id.rl_top_hint)
    RelativeLayout rl_top_hint;

    /**
     * Holds the rows of the latest getAccreditList response; withdrawing an authorization removes
     * a row from it directly without reloading.
     */
    private CustomerAccreditAdapter customerAccreditAdapter;
    private int selectPosition;

    /**
     * Count strings from the last successful list response. They default to "0", so tapping the
     * invite bar before any load succeeds shows the "add goods first" toast.
     */
    private String unset_price_num = "0", goods_count = "0";
    private String customerId = "";
    /**
     * fromSign only decides whether the bottom invite bar is shown. friend_id is sent to the group
     * lookup and written into the mini-program path.
     */
    private String fromSign = "", friend_id = "", u_id = "";
    /**
     * Stay null until a getAccreditList response arrives; the board button and shareToGroup read
     * them as they are at the time of the tap.
     */
    private String customer_bid;
    private String customer_short_name;

    private IWXAPI api;


    /**
     * Puts all four values into one Bundle; any of them may be null, and initListener then falls
     * back to "" through getStringExtras.
     */
    public static void start(Context context, String customerId, String friend_id, String u_id, String fromSign) {
        Intent intent = new Intent(context, CustomerAccreditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CUSTOMER_ID, customerId);
        bundle.putString(FRIEND_ID, friend_id);
        bundle.putString(U_ID, u_id);
        bundle.putString(FROM_SIGN, fromSign);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_accredit;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy; EventBus rejects a second registration of
        // the same subscriber, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        customerId = getStringExtras(CUSTOMER_ID, "");
        friend_id = getStringExtras(FRIEND_ID, "");
        u_id = getStringExtras(U_ID, "");
        fromSign = getStringExtras(FROM_SIGN, "");
        // The api instance is only used later by showSendWeixin to send the mini-program request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // The invite bar starts in its layout default and is only made visible for this one caller
        // tag.
        if ("MyClientFragment".equals(fromSign)) {
            rl_bottom_ok.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new RecycleViewDivider(mContext,
                DisplayUtil.dp2px(mContext, 1));
        recyclerView.addItemDecoration(itemDecoration);
        // Starts empty; loadData swaps in the server list with setNewData.
        customerAccreditAdapter = new CustomerAccreditAdapter(new ArrayList<CustomerAccreditBean.GoodsListBean>());
        recyclerView.setAdapter(customerAccreditAdapter);

        customerAccreditAdapter.setItemListener(new CustomerAccreditAdapter.ItemListener() {
            @Override
            public void clickCancelAccredit(int i) {
                // The selected row is remembered here. When operAuthor succeeds, the row whose id
                // matches the cancelled goods id is removed.
                selectPosition = i;
                // The id is read before the dialog opens, so the confirm button always withdraws
                // the row that was tapped, even if the list changes while the dialog is showing.
                String fast_goods_id = customerAccreditAdapter.getItem(i).getId();
                final NoTitleDialog noTitleDialog = new NoTitleDialog(mContext,
                        "确认取消授权吗？", "取消", "确定");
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
            public void clickPrice(int i) {
                // The row is captured now and handed to the price dialog; its id is what
                // updateFastGoodsPrice sends.
                final CustomerAccreditBean.GoodsListBean item = customerAccreditAdapter.getItem(i);
                final ChangeGoodsPriceDialog changeGoodsPriceDialog = new ChangeGoodsPriceDialog(mContext, item);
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
                final CustomerAccreditBean.GoodsListBean goodsListBean = customerAccreditAdapter.getItem(position);
                // The share flow needs only the goods id; the group is chosen later from the
                // friend's group list.
                loadShareGoodsGroup(goodsListBean, "");
            }
        });
        // The list request carries only customer_id and no page value, so the whole list arrives
        // at once and only pull-to-refresh is enabled.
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
                // Only the right title text is handled; it opens the screen for adding authorized
                // goods, like the jump_tv link.
                if (view.getId() == R.id.title_right_text) {
                    AccreditGoodsActivity.start(mContext, customerId);
                }
            }
        });

    }

    /**
     * Posts both prices with the goods id. On success the whole list is reloaded so the row and
     * the unpriced count show the new state; errors and failures leave the screen as it was.
     */
    private void updateFastGoodsPrice(String bigPrice, String smallPrice, String fast_goods_id) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("big_price", bigPrice);
        paramsMap.put("fast_goods_id", fast_goods_id);
        paramsMap.put("small_price", smallPrice);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateAuthorPrice", paramsMap, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                loadData();
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadData();
    }

    /**
     * Single source for the list and all counters. Every outcome clears the progress indicator and
     * ends the refresh animation, so a pull-to-refresh never stays spinning.
     */
    private void loadData() {
        HashMap<String, Object> paramsMap1 = new HashMap<>();
        paramsMap1.put("customer_id", customerId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getAccreditList", paramsMap1, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                showProgress(false);
                CustomerAccreditBean customerAccreditBean = JsonDataUtil.stringToObject(response, CustomerAccreditBean.class);
                customer_bid = customerAccreditBean.getCustomer_bid();
                customer_short_name = customerAccreditBean.getCustomer_short_name();
                List<CustomerAccreditBean.GoodsListBean> goods_list = customerAccreditBean.getGoods_list();

                totalNumTv.setText(customerAccreditBean.getTotal_num() + "个");
                unPriceNumTv.setText(customerAccreditBean.getUnset_price_num() + "个");
                // The server may mean "no limit" with either "-1" or "全部"; both are shown as "全部",
                // and any other value is shown as a count followed by "个".
                if ("-1".equals(customerAccreditBean.getFast_accredit_num()) || "全部".equals(customerAccreditBean.getFast_accredit_num())) {
                    fastNumTv.setText("全部");

                } else {
                    fastNumTv.setText(customerAccreditBean.getFast_accredit_num() + "个");
                }

                // Kept as raw strings for the invite check in onViewClick, which compares them
                // with "0" and with empty.
                goods_count = customerAccreditBean.getTotal_num();
                unset_price_num = customerAccreditBean.getUnset_price_num();

                wl_name_ll.setVisibility(View.VISIBLE);
                //客户名称
                if (TextUtils.isEmpty(customerAccreditBean.getCustomer_name()) || "".equals(customerAccreditBean.getCustomer_name())) {
                    customerNameTv.setText("客户:" + customerAccreditBean.getCustomer_short_name());
                } else {
                    customerNameTv.setText("客户:" + customerAccreditBean.getCustomer_name());
                }

                // Same two limit values as above; the note names either the number or all goods.
                if (!"-1".equals(customerAccreditBean.getFast_accredit_num()) && !"全部".equals(customerAccreditBean.getFast_accredit_num())) {
                    accreditMaxTv.setText("注：为了保证客户的快速下单体验，您最多授权" + customerAccreditBean.getFast_accredit_num() + "个商品");
                } else {
                    accreditMaxTv.setText("注：为了保证客户的快速下单体验，您最多授权全部商品");
                }
                String customer_supplier_name = customerAccreditBean.getCustomer_supplier_name();
                wlNameTv.setText("[对应往来账户:" + customer_supplier_name + "]");
                // Replaces the adapter data entirely, so rows removed locally before a reload do
                // not linger.
                customerAccreditAdapter.setNewData(goods_list);

                // An empty list shows the no-data layout and hides the list frame; the top hint
                // banner is only decided when there are rows.
                if (goods_list.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    fl_layout.setVisibility(View.GONE);
                } else {
                    // The banner appears until the user taps it once, which stores "0" under
                    // accreditDialog; any non-empty stored value keeps it hidden afterwards.
                    if (!SpUtil.getString(mContext, "accreditDialog", "").isEmpty()) {
                        rl_top_hint.setVisibility(View.GONE);
                    } else {
                        rl_top_hint.setVisibility(View.VISIBLE);
                    }
                    noDataLayout.setVisibility(View.GONE);
                    fl_layout.setVisibility(View.VISIBLE);
                }

                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int requestCode, String error) {
                showProgress(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sends the shop sid from preferences, the customer, the fixed type "2" and the goods id to
     * operAuthor; errors and failures are ignored and the row stays in the list.
     */
    private void changeAuthor(String fast_goods_id) {
        HashMap<String, Object> changeMap = new HashMap<>();
        changeMap.put("sid", SpUtil.getString(mContext, "sid"));
        changeMap.put("customer_id", customerId);
        changeMap.put("type", "2");
        changeMap.put("fast_goods_id", fast_goods_id);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/operAuthor", changeMap, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                // Searches by id rather than using selectPosition, so the right row goes even if a
                // reload reordered the list meanwhile. Example: rows A, B, C with B withdrawn, so
                // the loop stops at index 1 and removes B. If no row matches, nothing is removed.
                for (int i = 0; i < customerAccreditAdapter.getItemCount(); i++) {
                    CustomerAccreditBean.GoodsListBean item = customerAccreditAdapter.getItem(i);
                    if (item != null && TextUtils.equals(item.getId(), fast_goods_id)) {
                        customerAccreditAdapter.remove(i);
                        break;
                    }
                }
                // Only the counters are fetched again, so the list keeps its local state and
                // scroll position after the removal.
                getBottomSum();
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Calls the same endpoint as loadData but updates only the counters and the customer fields,
     * and never touches the adapter or the empty-state layouts.
     */
    private void getBottomSum() {
        HashMap<String, Object> paramsMap1 = new HashMap<>();
        paramsMap1.put("customer_id", customerId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getAccreditList", paramsMap1, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                showProgress(false);
                CustomerAccreditBean customerAccreditBean = JsonDataUtil.stringToObject(response, CustomerAccreditBean.class);
                customer_bid = customerAccreditBean.getCustomer_bid();
                customer_short_name = customerAccreditBean.getCustomer_short_name();
                totalNumTv.setText(customerAccreditBean.getTotal_num() + "个");
                unPriceNumTv.setText(customerAccreditBean.getUnset_price_num() + "个");
                if ("-1".equals(customerAccreditBean.getFast_accredit_num()) || "全部".equals(customerAccreditBean.getFast_accredit_num())) {
                    fastNumTv.setText("全部");

                } else {
                    fastNumTv.setText(customerAccreditBean.getFast_accredit_num() + "个");
                }
                goods_count = customerAccreditBean.getTotal_num();
                unset_price_num = customerAccreditBean.getUnset_price_num();
            }

            @Override
            public void onError(int requestCode, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
            }
        });
    }

    /**
     * One handler for the five bound clicks, dispatched by view id.
     */
    @OnClick({R.id.rl_bottom_ok, R.id.bt_board, R.id.rl_top_hint, R.id.ll_highest_power, R.id.jump_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.jump_tv:
                AccreditGoodsActivity.start(mContext, customerId);
                break;
            case R.id.bt_board:
                // customer_bid is the value from the last list response and is still null if none
                // has arrived.
                StoreBoardActivity.start(mContext, 2, 1, customer_bid, 0, "");
                break;
            //最高权限
            case R.id.ll_highest_power:
                startActivity(new Intent(mContext, StoreExpansionActivity.class).putExtra("fromSign", "CustomerAccreditActivity"));
                break;
            case R.id.rl_top_hint:
                // Stores the flag that loadData checks, so the banner stays hidden on later loads
                // and visits.
                SpUtil.putString(mContext, "accreditDialog", "0");
                rl_top_hint.setVisibility(View.GONE);
                break;
            case R.id.rl_bottom_ok:
                // Example: goods_count "0" shows the toast. goods_count "5" with unset_price_num
                // "2" asks for confirmation before sending. goods_count "5" with unset_price_num
                // "0" goes straight to showSendWeixin.
                if (TextUtils.isEmpty(goods_count) || "0".equals(goods_count)) {
                    NToast.showToast(mContext, "添加商品方可继续邀请", Toast.LENGTH_SHORT);
                } else {
                    //未定价商品
                    if (!TextUtils.isEmpty(unset_price_num) && !"0".equals(unset_price_num)) {

                        final HintDialog hintDialog1 = new HintDialog(mContext, "有商品未设置价格", "", "取消", "继续邀请");
                        hintDialog1.show();
                        hintDialog1.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog1.dismiss();
                                showSendWeixin();
                            }
                        });
                    } else {
                        showSendWeixin();
                    }
                }
                break;
        }
    }

    /**
     * Asks for confirmation, then builds the mini-program path from preferences and this screen's
     * ids and shares it to a WeChat chat with the company short name as title.
     */
    private void showSendWeixin() {
        HintDialog hintDialog = new HintDialog(mContext, "即将通过微信发送小程序店铺", "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                // The query values come from stored preferences (sid, owner_id) and from the
                // extras friend_id and customerId; empty extras still produce the keys with empty
                // values.
                String path = "pagesFbthree/pages/busis/login/login?yqid=" + "0" + "&olsid="
                        + SpUtil.getString(mContext, "sid") + "&oloid=" + SpUtil.getString(mContext, "owner_id") +
                        "&olfid=" + friend_id + "&oljsoid=" + customerId;
                LogUtils.d("==========", "path----------------: " + path);
                String company_short_name = SpUtil.getString(mContext, "company_short_name");
                // The share is sent only after Glide has decoded the cover image asynchronously. A
                // tap that never gets a bitmap sends nothing.
                Glide.with(mContext).load(R.mipmap.ic_im_confirm_yqshop).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = path;            //小程序页面路径
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = company_short_name + "的小程序店铺";                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc

                        Bitmap bmp = resource;
                        // The decoded bitmap is scaled to 400 by 320 pixels before BitmapUtils
                        // turns it into the byte array used as the card cover.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 400, 320, true);
                        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, 128);  // 小程序消息封面图片

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Tags the request with "miniProgram" plus the current time in
                        // milliseconds, so a later WeChat response can be matched to this send.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // Sends to a chat session, where the user picks the conversation inside
                        // WeChat.
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
                        api.sendReq(req);
                    }
                });

            }
        });

    }


    /**
     * Returns the type followed by System.currentTimeMillis(), or just the milliseconds when type
     * is null. Two calls in the same millisecond give the same tag.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Unregisters after super.onDestroy, so no refresh events reach the destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCustomerAccredit refreshCustomerAccredit) {
        // Only type "1" triggers a full reload; other event types are ignored here.
        if (refreshCustomerAccredit.getType().equals("1")) {
            loadData();
        }
    }

    /**
     * Looks up the groups of friend_id. Exactly one group shares straight away; any other count,
     * including none, opens a dialog listing the groups so the user can choose.
     */
    private void loadShareGoodsGroup(final CustomerAccreditBean.GoodsListBean goodsBean, final String idSide) {
        Map<String, Object> paramsMap1 = new HashMap<>();
        paramsMap1.put("id", friend_id);
        paramsMap1.put("role", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGropListByFriend", paramsMap1, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                List<FriendGroupsBean> groups = JsonDataUtil.stringToList(response, FriendGroupsBean.class);
                showProgress(false);
                // Example: a response with one group skips the dialog and calls shareToGroup with
                // it; two groups show both in FriendGroupDialog.
                if (groups.size() == 1) {
                    FriendGroupsBean friendGroupsBean = groups.get(0);
                    shareToGroup(goodsBean.getId(), idSide, friendGroupsBean);
                } else {
                    showProgress(false);
                    final FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, groups);
                    friendGroupDialog.show();

                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(final FriendGroupsBean friendGroupsBean) {
                            friendGroupDialog.dismiss();
                            shareToGroup(goodsBean.getId(), idSide, friendGroupsBean);
                        }
                    });
                }
            }

            @Override
            public void onError(int requestCode, String error) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Fetches the full goods info by id, then opens the chat screen with the chosen group's branch
     * ids and names, the customer's bid, id and short name, and the goods bean. idSide is passed
     * in but not sent.
     */
    private void shareToGroup(final String id, final String idSide, final FriendGroupsBean friendGroupsBean) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("buyer_id", "");
        // Uses the doPost overload without a context, which reports back through GetCallBack;
        // onFailure does nothing, so a failed lookup opens no chat.
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", paramsMap, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean data = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    // Either a null parse result or a missing body leaves the user on this screen
                    // with nothing opened.
                    if (null != data) {
                        if (null != data.getBody()) {
                            BaseGoodsInfoBean baseGoodsInfoBeans = data.getBody();
                            LogUtils.d("", "---SendMessage-------要进入------------data----: " + baseGoodsInfoBeans);
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());//大类id
                            intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());//大类名称
                            intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());//小类id
                            intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());//小类名称
                            intent.putExtra("sid", customer_bid); //对方BID
                            intent.putExtra("s_owner_id", customerId);//客户id
                            intent.putExtra("shop_name", customer_short_name); //对方名字
                            intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBeans);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", friendGroupsBean.getId());
                            intent.putExtra("source", "6");
                            // Starts the chat for a result with request code 1 and then calls
                            // ActivityStackManager.finishActivity.
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String Msg) {

            }
        });
    }
}
