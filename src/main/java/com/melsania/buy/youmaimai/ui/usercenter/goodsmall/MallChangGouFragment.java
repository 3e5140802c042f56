/*
 * Shows a shop's frequently bought goods, lets a customer put them in the cart, and hands the cart
 * to order confirmation. Setup runs in two steps: initListener reads the fragment arguments, hooks
 * up search and pull-to-refresh, and builds the adapter; initData then checks friendship, and that
 * result drives getData. A loaded goods list is never shown directly: getData passes to
 * getShopCartList, which merges cart quantities, units and promotion prices into mDatas and then
 * calls setData to push the list into the adapter. Every cart add, update or delete ends by
 * calling getShopCartList again. EventBus events and re-showing the fragment also trigger that
 * call, so the cart totals and the item quantities stay in step with the server.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshMallData;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.ui.friend.PersonBusinessActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.ImFriendAuthBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsCouponListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城常购商品页
 */
public class MallChangGouFragment extends BaseLazyFragment {
    private final static String TAG = "MallChangGouFragment";
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_empty_hint)
    TextView tv_empty_hint;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    XCRecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.ll_goodsalbum_shopChange)
    LinearLayout ll_goodsalbum_shopChange;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_goodsalbum_img_1)
    LinearLayout llgoodsalbumImg1;
    @BindView(R.id.ll_goodsalbum_img_2)
    LinearLayout llgoodsalbumImg2;
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;
    @BindView(R.id.goodsalbum_img_1)
    ImageView goodsalbumImg1;
    @BindView(R.id.goodsalbum_img_2)
    ImageView goodsalbumImg2;
    @BindView(R.id.goodsalbum_img_3)
    ImageView goodsalbumImg3;
    @BindView(R.id.goodsalbum_img_4)
    ImageView goodsalbumImg4;
    @BindView(R.id.goodsalbum_img_5)
    ImageView goodsalbumImg5;
    @BindView(R.id.goodsalbum_img_6)
    ImageView goodsalbumImg6;
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;
    @BindView(R.id.tv_cart_sum)
    TextView tv_cart_sum;

    /**
     * Created in initListener and used by initData's setInitListener, so initListener must run
     * before initData.
     */
    MallHomeAdapter mAdapter;
    /**
     * Reset to 1 on search and on pull-to-refresh, and increased by one on load-more.
     */
    private int page = 1;
    private int per = 20;
    private String key = "";
    /**
     * Comes from the fragment arguments. If it is non-empty, getData fetches another owner's album
     * through other_owner_id; if it is empty, getData uses the logged-in user's own owner id and
     * sid.
     */
    String photo_owner_sid = "";
    String other_shop_name = "";
    String other_owner_id = "";
    private String my_owner_id = "";
    /**
     * Starts as the argument value, but checkFriends overwrites it with "1" or "0" before the
     * first getData call. The adapter receives the current value each time setData runs.
     */
    String is_friend = "";
    /**
     * Holds the size of the last merged goods list as a decimal string, for example "20" for
     * twenty items.
     */
    private String mNot_shield_num = "";
    /**
     * Holds the goods currently listed. getData replaces it with each response's list, and
     * getShopCartList writes cart state (quantity, unit, shopping id, promotion prices) into its
     * items in place.
     */
    List<GoodsMallItemBean> mDatas = new ArrayList<>();
    private ArrayList<String> mIMGDatas = new ArrayList<String>();
    /**
     * Holds the cart entries from the last getShopCartList response, replaced as a whole each
     * time. bt_cart_ok serializes it to JSON when going straight to order confirmation.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopCartDatas = new ArrayList<>();
    /**
     * Holds the cart entries that match a listed goods id and have is_change "1". A non-empty list
     * shows the shop-change bar and sends bt_cart_ok to the cart screen instead of order
     * confirmation.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopChangeDatas = new ArrayList<>();
    /**
     * Created in initListener and read by shareSPLLInfo to send the mini-program message.
     */
    private IWXAPI api;
    /**
     * Set from the friendship check response. The company button passes it to getImFriendAuth when
     * is_friend is "1".
     */
    private String friend_id = "";
    /**
     * Created on the first showProgress(true) and reused after that, so the message only takes
     * effect when the dialog is first created.
     */
    private ProgressHUD mProgressHUD;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.fragment_goodsmall_home;
    }

    /**
     * Puts the four strings into a new argument Bundle on the instance passed in and returns that
     * same instance. initListener reads these four keys back, so the key spellings must match on
     * both sides.
     */
    public static MallChangGouFragment newInstance(MallChangGouFragment mallFragment, String photo_owner_sid,
                                                   String other_shop_name, String other_owner_id, String is_friend) {
        Bundle args = new Bundle();
        args.putString("photo_owner_sid", photo_owner_sid);
        args.putString("other_shop_name", other_shop_name);
        args.putString("other_owner_id", other_owner_id);
        args.putString("is_friend", is_friend);
        mallFragment.setArguments(args);
        return mallFragment;
    }

    @Override
    protected void initListener() {
        // The subscription feeds onMessageEvent and is removed in onDestroy. Registering twice
        // without unregistering in between would make EventBus throw.
        EventBus.getDefault().register(this);
        ActivityStackManager.addActivity(
                getActivity());
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        // The logged-in user's owner id, compared with other_owner_id in several places to tell
        // viewing one's own company from viewing another shop.
        my_owner_id = SpUtil.getString(getActivity(), "owner_id");
        if (getArguments() != null) {
            photo_owner_sid = getArguments().getString("photo_owner_sid");
            other_shop_name = getArguments().getString("other_shop_name");
            other_owner_id = getArguments().getString("other_owner_id");
            is_friend = getArguments().getString("is_friend");
            LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
            LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);
        }
        // TextUtils.equals treats two nulls as equal, so if both ids are missing the page is
        // handled as one's own company and the cart bar stays hidden.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            rl_bottom.setVisibility(View.GONE);
        } else {
            rl_bottom.setVisibility(View.VISIBLE);
        }
        // On the keyboard's action key, the trimmed text becomes the search keyword. If
        // StringUtils.isSpecialChar returns false, paging restarts at 1, the list is cleared and
        // reloaded. The keyboard is hidden in either case. Returning false leaves the event
        // unconsumed.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                page = 1;
                mDatas.clear();
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter starts with the argument values. Later lists and the updated is_friend reach
        // it only through setData.
        mAdapter = new MallHomeAdapter(getActivity(), mDatas, photo_owner_sid, other_owner_id, is_friend);
        rv_list.setAdapter(mAdapter);

        // Load-more increases page before fetching; refresh resets page to 1. Both go through
        // getData, whose flag decides whether finishRefresh or finishLoadMore ends the spinner on
        // a non-empty result.
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
    }

    @Override
    protected void initData(Bundle state) {
        tv_title.setText("常购商品");
        // Attaches the item click handler to the adapter that initListener created.
        setInitListener();
        // For another company, the friendship check runs first and its callbacks start the first
        // load. For one's own company, no request is made: the list is hidden and a centred
        // message replaces it.
        if (!TextUtils.equals(other_owner_id, my_owner_id)) {
            checkFriends();
        } else {
            rl_refresh.finishRefresh();
            rl_refresh.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            tv_empty_hint.setVisibility(View.GONE);
            tv_empty.setGravity(Gravity.CENTER);
            tv_empty.setText("只有客户登录才能查看此模块");
        }

    }

    /**
     * 获取商品册数据
     */
    private void getData(boolean isRefresh) {
        // The progress dialog opened here is closed in setData once the cart merge finishes, or
        // straight away in ok when the list is empty.
        showProgress(true);
        // The session's owner_id, person_id and sid are sent on every call. The keyword is added
        // only when non-empty, and type is fixed at 3 with blank recommend and food-type fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        map.put("person_id", SpUtil.getString(getActivity(), "person_id"));
        map.put("sid", SpUtil.getString(getActivity(), "sid"));
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id); //当前现场 商品册 id
            map.put("photo_owner_sid", photo_owner_sid);
        } else {
            map.put("photo_owner_id", SpUtil.getString(getActivity(), "owner_id"));
            map.put("photo_owner_sid", SpUtil.getString(getActivity(), "sid"));
        }
        if (!TextUtils.isEmpty(key))
            map.put("keywords", key);
        map.put("type", 3);
        map.put("recommend_id", "");
        map.put("food_type", "");
        OkManager.getInstance().doPost(getActivity(), "https://mall-api.example/api.php/shoppingUnifyPort", map, new ResponseCallback<GoodsMallListBean>(getActivity()) {
            @Override
            public void ok(GoodsMallListBean response) throws Exception {
                showProgress(false);
                LogUtils.d(TAG, "--- response---:" + response);
                // The list is used only when the head code is the string "200" and a body is
                // present. Any other code shows the server message in a long toast and leaves the
                // current list unchanged.
                if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
                    // An empty result switches to the empty view. Friends see a plain message.
                    // Other users get a sentence with a clickable part plus a link hint that opens
                    // the certification screen.
                    if (response.getBody().getList().size() == 0) {
                        showProgress(false);
                        rl_refresh.finishRefresh();
                        ll_empty.setVisibility(View.VISIBLE);
                        rv_list.setVisibility(View.GONE);
                        tv_empty_hint.setVisibility(View.VISIBLE);
                        tv_empty.setGravity(Gravity.CENTER);
                        if ("1".equals(is_friend)) {
                            tv_empty.setText("该商家商城暂无商品");
                        } else {
                            tv_empty_hint.setText("申请认证客户的好处？");
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            spannableStringBuilder.append("暂⽆常购商品，去申请成为认证客户，可获取您的常购商品");
                            // A transparent highlight colour stops the clickable span from
                            // flashing a background when tapped.
                            tv_empty.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
                            spannableStringBuilder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // The dialog names the shop from other_shop_name. Confirming
                                    // opens the apply screen for other_owner_id and
                                    // photo_owner_sid, and the hint link opens the certification
                                    // screen.
                                    String mes = "申请成为“" + other_shop_name + "”的认证客户";
                                    HintDialog cartHintDialog = new HintDialog(mContext, mes, "申请认证客户的好处？", "取消", "去申请");
                                    cartHintDialog.show();
                                    cartHintDialog.setOnDialogClick(() -> {
                                        cartHintDialog.dismiss();
                                        MallAddFriendApplyActivity.start(mContext, other_owner_id, photo_owner_sid, "", "1");
                                    });
                                    cartHintDialog.setDialogHintClick(() -> {
                                        cartHintDialog.dismiss();
                                        startActivity(new Intent(mContext, GoodsMallRenzhengActivity.class));
                                    });
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                                    ds.setUnderlineText(false);
                                }
                            }, 7, 10, 0);
                            // LinkMovementMethod is required for a ClickableSpan inside a TextView
                            // to receive taps.
                            tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                            tv_empty.setText(spannableStringBuilder);
                        }
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        rv_list.setVisibility(View.VISIBLE);
                        tv_empty_hint.setVisibility(View.GONE);
                        if (isRefresh) {
                            rl_refresh.finishRefresh();
                        } else {
                            rl_refresh.finishLoadMore();
                        }
                        // The field is then pointed at the response's own list. Nothing reaches
                        // the adapter until getShopCartList finishes and calls setData.
                        mDatas.clear();
                        mDatas = response.getBody().getList();

                        // The cart lookup uses the photo owner id returned by this response, not
                        // the fragment's argument.
                        getShopCartList(response.getBody().getPhoto_owner_id());
                    }
                } else {
                    NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Final step after a cart merge: hides progress, shows the shop-change bar only when some
     * listed goods have changed cart entries, records the item count, and hands the merged list
     * and current flags to the adapter.
     */
    private void setData() {
        showProgress(false);
        if (mShopChangeDatas.size() > 0) {
            ll_goodsalbum_shopChange.setVisibility(View.VISIBLE);
        } else {
            ll_goodsalbum_shopChange.setVisibility(View.GONE);
        }
        mNot_shield_num = mDatas.size() + "";
        mAdapter.setData(mDatas, photo_owner_sid, other_owner_id, is_friend);
    }

    /**
     * item 点击事件的监听
     */
    private void setInitListener() {
        // Each flag is a tap on a different part of a row. 0 and 3 open the details, 1 toggles
        // favourite, 2 toggles hiding, 4 edits the cart quantity, and 6 and 7 check stock
        // permission. Any other flag is ignored.
        mAdapter.setOnItemClickListener((view, position, flag, mallHomeAdapter, holder) -> {
            switch (flag) {
                case 0:
                case 3: {
                    Intent intent = new Intent(getActivity(), GoodsMallDetailActivity.class);
                    intent.putExtra("goodsId", mDatas.get(position).getGoods_id());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("is_friend", is_friend);
                    intent.putExtra("goods_img", mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(position).getTag_url_two());
                    // The details screen is started with request code 101. onActivityResult only
                    // passes the result to the superclass, so returning from the screen triggers
                    // no reload here.
                    startActivityForResult(intent, 101);
                }
                break;
                case 1: {
                    // Favourites can only be toggled while viewing another company. is_collect "1"
                    // sends type "2", and any other value sends type "1".
                    if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");
                        }
                    }
                }
                break;
                case 2: {
                    // The confirm dialog text depends on whether photo_shield is "1". Confirming
                    // sends type "2" when the item is already hidden and "1" when it is not, to
                    // shieldPhotoGoods.
                    String mes = "隐藏隐藏：该商品将不对客户展示";
                    String str = "";
                    if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                        mes = "取消隐藏：该商品将重新对客户展示";
                    }
                    HintDialog cartHintDialog = new HintDialog(mContext, mes, str, "取消", "确定");
                    cartHintDialog.show();
                    cartHintDialog.setOnDialogClick(() -> {
                        cartHintDialog.dismiss();
                        if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                            shieldPhotoGoods(position, "2");
                        } else {
                            shieldPhotoGoods(position, "1");
                        }
                    });
                }
                break;
                case 4: {
                    GoodsMallItemBean goodsMallItemBean = mDatas.get(position);
                    LogUtils.d(TAG, "-----------getUnitState: " + goodsMallItemBean.getUnitState());
                    // An item counts as unpriced only when all four price fields (small, big,
                    // small standard, big standard) fail StringUtils.isNoEmptyPrice. Such an item
                    // gets a one-button notice instead of the quantity dialog.
                    if (!StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) && !StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price()) && !StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) && !StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price())) {
                        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "未定价商品不支持加入购物车", "", "", "知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                    } else {
                        ChangeMallGoodsCountDialog changeMallGoodsCountDialog = new ChangeMallGoodsCountDialog(mContext, goodsMallItemBean, "1");
                        changeMallGoodsCountDialog.show();
                        // The dialog returns the count, chosen unit state, the item to edit, a
                        // mode, gift count and promotion prices. Mode 1 applies the count
                        // directly; mode 2 first opens a weight dialog that also returns a pack
                        // count.
                        changeMallGoodsCountDialog.setDialogListener((goodsCount, selectUnitState, selectData, type, giftNum, miaoshaPrice, ladderPrice, isPromotion) -> {
                            changeMallGoodsCountDialog.dismiss();
                            LogUtils.d(TAG, "--------type: " + type);
                            LogUtils.d(TAG, "--------selectUnitState: " + selectUnitState);
                            LogUtils.d(TAG, "--------goodsCount: " + goodsCount);
                            if (type == 1) {
                                selectData.setUnitState(selectUnitState);
                                selectData.setCommodityNum(goodsCount);
                                // A positive count updates the existing cart line when the item
                                // already has a shopping id and adds a new line when it does not.
                                // A count of zero or less deletes the line using the item's
                                // shopping id and photo owner id.
                                if (selectData.getCommodityNum() > 0) {
                                    if (selectData.getShopping_id() != null && StringUtils.isNoEmptyPrice(selectData.getShopping_id())) {
                                        updateShopCartNum(selectData, giftNum, miaoshaPrice, ladderPrice, isPromotion);
                                    } else {
                                        addShopCart(selectData, giftNum, miaoshaPrice, ladderPrice, isPromotion);
                                    }
                                } else {
                                    delShopCartGoods(selectData.getShopping_id(), selectData.getPhoto_owner_id());
                                }
                                // Redraws with the values set locally at once. The server's view
                                // replaces them when the resulting getShopCartList call merges
                                // again.
                                mAdapter.notifyDataSetChanged();
                            } else if (type == 2) {
                                ChangGoodsMallWeightDialog changGoodsMallWeightDialog = new ChangGoodsMallWeightDialog(mContext, goodsCount, selectUnitState, selectData);
                                changGoodsMallWeightDialog.show();
                                // Same add/update/delete choice as mode 1, except the pack count
                                // from the weight dialog is also stored on the item before
                                // sending.
                                changGoodsMallWeightDialog.setDialogListener((goodsCount1, selectUnitState1, selectData1, selectPackCount) -> {
                                    changGoodsMallWeightDialog.dismiss();
                                    selectData1.setUnitState(selectUnitState1);
                                    selectData1.setCommodityNum(goodsCount1);
                                    selectData1.setPackNum(selectPackCount);
                                    if (selectData1.getCommodityNum() > 0) {
                                        if (StringUtils.isNoEmptyPrice(selectData1.getShopping_id())) {
                                            updateShopCartNum(selectData1, giftNum, miaoshaPrice, ladderPrice, isPromotion);
                                        } else {
                                            addShopCart(selectData1, giftNum, miaoshaPrice, ladderPrice, isPromotion);
                                        }
                                    } else {
                                        delShopCartGoods(selectData1.getShopping_id(), selectData1.getPhoto_owner_id());
                                    }
                                    mAdapter.notifyDataSetChanged();
                                });
                            }
                        });
                    }
                }
                break;
                case 6:
                case 7: {
                    // Stock is shown only after the permission check passes. The row's id, name
                    // and ifcm are passed through to the stock dialog.
                    checkPower(mDatas.get(position).getId(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                }
                break;
            }
        });
    }

    /**
     * 是否有库存权限
     */
    private void checkPower(String goods_id, String goods_name, String ifcm) {
        // Permission is checked for the stored person_id with a fixed power id. Progress is hidden
        // as soon as a response arrives, whatever its code.
        showProgress(true);
        String userId = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", "206");
        map.put("user_id", userId);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> response) throws Exception {
                showProgress(false);
                if (response.getHead().getCode().equals("200")) {
                    // Power "1" fetches and shows the stock. Any other value shows a one-button
                    // notice. A head code other than "200" shows nothing.
                    if ("1".equals(response.getData().getPower())) {
                        //有库存权限
                        getReserveDetail(goods_id, goods_name, ifcm);
                    } else {
                        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "您暂⽆权限查看库存", "", "", "知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(() -> {
                            hintOneDialog.dismiss();
                        });
                    }
                }
            }
        });
    }

    /**
     * Requests stock for the goods id with site and store 0 and is_photo_view "1". The dialog
     * opens only on code "200" with data present; otherwise the tap has no visible effect.
     */
    private void getReserveDetail(String goods_id, String goods_name, String ifcm) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("site_id", 0);
        map.put("store_id", 0);
        map.put("ifcm", "");
        map.put("is_photo_view", "1");
        OkManager.getInstance().doPost(getActivity(), "https://mall-api.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(getActivity()) {
            @Override
            public void ok(ResultData<GoodsNumberBean> response) throws Exception {
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
                    showDetailPop(goods_name, ifcm, response.getData().getDatas());
                }
            }
        });
    }

    private void showDetailPop(String goods_name, String ifcm, List<GoodsNumberBean.DatasBean> datas) {
        new GoodsReserveShowDialog(mContext, goods_name, ifcm, datas).show();
    }

    @OnClick({R.id.tv_back, R.id.iv_back, R.id.bt_cart_ok, R.id.iv_cart, R.id.iv_mall_coupon,
            R.id.iv_mall_company, R.id.iv_mall_collect,
            R.id.tv_empty_hint,
            R.id.gouwuche})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case opens or finishes a screen. The cart button and bt_cart_ok both use
            // request code 101, and the coupon case is the last one, so no break is needed after
            // it.
            case R.id.tv_empty_hint: {
                startActivity(new Intent(mContext, GoodsMallRenzhengActivity.class));
            }
            break;
            case R.id.tv_back:
            case R.id.iv_back: {
                Objects.requireNonNull(getActivity()).finish();
            }
            break;
            case R.id.iv_cart: {
                Intent intent = new Intent(mContext, GoodsMallCarActivity.class);
                intent.putExtra("other_shop_name", other_shop_name);
                intent.putExtra("photo_owner_sid", photo_owner_sid);
                intent.putExtra("other_owner_id", other_owner_id);
                startActivityForResult(intent, 101);
            }
            break;
            case R.id.bt_cart_ok: {
                // Ordering from one's own company is refused with a notice. Otherwise an empty
                // cart gives a "select goods" toast. A cart with changed entries goes to the cart
                // screen for review. Any other cart is sent as JSON through loadFriendType to
                // order confirmation.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "不能提交⾃⼰公司的订单", "", "", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(() -> {
                        hintOneDialog.dismiss();
                    });
                } else {
                    if (mShopCartDatas.size() > 0) {
                        if (mShopChangeDatas.size() > 0) {
                            Intent intent = new Intent(mContext, GoodsMallCarActivity.class);
                            intent.putExtra("other_shop_name", other_shop_name);
                            intent.putExtra("photo_owner_sid", photo_owner_sid);
                            intent.putExtra("other_owner_id", other_owner_id);
                            startActivityForResult(intent, 101);
                        } else {
                            String selectData = new Gson().toJson(mShopCartDatas);
                            loadFriendType(selectData);
                        }
                    } else {
                        NToast.showToast(mContext, "请选择商品", Toast.LENGTH_LONG);
                    }
                }
            }
            break;
            case R.id.iv_mall_company: {
                // Only acts while viewing another company. A friend opens the friend details flow
                // through getImFriendAuth; anyone else opens the business page for other_owner_id
                // and photo_owner_sid.
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    if ("1".equals(is_friend)) {
                        getImFriendAuth(friend_id);
                    } else {
                        PersonBusinessActivity.start(mContext, 1, other_owner_id, "0", "", photo_owner_sid);
                    }
                }
            }
            break;
            case R.id.iv_mall_collect: {
                Intent intent = new Intent(mContext, GoodsMallCollectActivity.class);
                intent.putExtra("other_shop_name", other_shop_name);
                intent.putExtra("photo_owner_sid", photo_owner_sid);
                intent.putExtra("other_owner_id", other_owner_id);
                startActivity(intent);
            }
            break;
            case R.id.iv_mall_coupon: {
                GoodsCouponListActivity.start(mContext);
            }
        }
    }

    /**
     * Counts adapter items with a positive cart quantity. For quantities 0, 2 and 5 the result is
     * 2.
     */
    public int getSelectCount() {
        int selectCount = 0;
        for (GoodsMallItemBean goodsMallItemBean : mAdapter.getmData()) {
            if (goodsMallItemBean.getCommodityNum() > 0) {
                selectCount = selectCount + 1;
            }
        }
        return selectCount;
    }

    /**
     * Serializes to a JSON array only the adapter items with a positive cart quantity, in adapter
     * order. An empty selection gives "[]".
     */
    public String getSelectData() {
        List<GoodsMallItemBean> selectListData = new ArrayList<>();
        for (GoodsMallItemBean goodsMallItemBean : mAdapter.getmData()) {
            if (goodsMallItemBean.getCommodityNum() > 0) {
                selectListData.add(goodsMallItemBean);
            }
        }
        String selectData = new Gson().toJson(selectListData);
        return selectData;
    }

    /**
     * Filled by getShopCartList and passed to order confirmation. Both stay null until a cart
     * response has arrived, and totalPrice keeps its old value when a response has no total price.
     */
    String goodsCount;
    String totalPrice;

    /**
     * Picks the branch for the order from the sender's branch list. A literal "[]" reply, an empty
     * parsed list or an error all start confirmation without a branch. One branch is used
     * directly. Several open a picker, and the first selected entry's id is used.
     */
    private void loadFriendType(String selectData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sender_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getBranchInfoByBoth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Matches only the exact text "[]". A reply such as "[ ]" falls through to
                // parsing, which then reaches the empty-list branch.
                if (response.equals("[]")) {
                    MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name,
                            "", "", goodsCount, totalPrice);
                } else {
                    List<UserDepartmentBean.DatasBean> dataBeanList = JsonDataUtil.stringToList(response, UserDepartmentBean.DatasBean.class);
                    if (dataBeanList.size() > 0) {
                        if (dataBeanList.size() > 1) {
                            ArrayList<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                            for (UserDepartmentBean.DatasBean datasBean : dataBeanList) {
                                selectDepartmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                            }
                            AddOrderSelectDepDialog addOrderSelectDepDialog = new AddOrderSelectDepDialog(mContext, selectDepartmentBeans);
                            addOrderSelectDepDialog.show();
                            addOrderSelectDepDialog.setDialogClick(selectData1 -> {
                                addOrderSelectDepDialog.dismiss();
                                // The picker may return several entries, but only the first one's
                                // id becomes the branch.
                                String branchId = selectData1.get(0).getId();
                                MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name,
                                        "", branchId, goodsCount, totalPrice);
                            });
                        } else {
                            String dep_id = dataBeanList.get(0).getId();
                            MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name,
                                    "", dep_id, goodsCount, totalPrice);
                        }
                    } else {
                        MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name,
                                "", "", goodsCount, totalPrice);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name,
                        "", "", goodsCount, totalPrice);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 添加商品到购物车
     */
    private void addShopCart(GoodsMallItemBean goodsMallItemBean, int giftNum, String miaoshaPrice, String ladderPrice, boolean isPromotion) {
        // Works out the unit, quantity and prices for one new cart line. Unit state 2 with ifcm
        // other than "2" uses the big-unit fields. Every other case, including state 2 with ifcm
        // "2", uses the small-unit fields.
        String unitName = "";
        String packUnitName = "";
        int commonNum = 0;
        String priceSmall = "";
        String priceSmallStandard = "";
        String price = "";
        if (goodsMallItemBean.getUnitState() == 2) {
            if (goodsMallItemBean.getIfcm().equals("2")) {
                unitName = goodsMallItemBean.getSmall_unit();
                packUnitName = goodsMallItemBean.getPack_small_unit();
                commonNum = goodsMallItemBean.getCommodityNum();
                // A missing price becomes "0" so the subtraction below always has two numbers.
                // price instead prefers the sale price, falls back to the standard price, and
                // stays "" when both are missing.
                priceSmall = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : "0";
                priceSmallStandard = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "0";
                if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price())) {
                    price = goodsMallItemBean.getSmall_price();
                } else if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price())) {
                    price = goodsMallItemBean.getSmall_standard_price();
                }
            } else {
                unitName = goodsMallItemBean.getBig_unit();
                packUnitName = goodsMallItemBean.getPack_big_unit();
                commonNum = goodsMallItemBean.getCommodityNum();
                priceSmall = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price()) ? goodsMallItemBean.getBig_price() : "0";
                priceSmallStandard = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price()) ? goodsMallItemBean.getBig_standard_price() : "0";
                if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price())) {
                    price = goodsMallItemBean.getBig_price();
                } else if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price())) {
                    price = goodsMallItemBean.getBig_standard_price();
                }
            }
        } else {
            unitName = goodsMallItemBean.getSmall_unit();
            packUnitName = goodsMallItemBean.getPack_small_unit();
            commonNum = goodsMallItemBean.getCommodityNum();
            priceSmall = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : "0";
            priceSmallStandard = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "0";
            if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price())) {
                price = goodsMallItemBean.getSmall_price();
            } else if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price())) {
                price = goodsMallItemBean.getSmall_standard_price();
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsMallItemBean.getGoods_id());
        // The sent price depends on the promotion. Type 2 sends the flash price. Type 3 sends the
        // ladder price unless it is "0". Type 1 sends the sale price only when it exceeds the
        // standard price: for example 12.5 against 10 gives a difference of 2.5, so "12.5" is
        // sent. Without a promotion, price is sent.
        if (isPromotion && TextUtils.equals("2", goodsMallItemBean.getPromotion_type())) {
            map.put("price", miaoshaPrice);
        } else if (isPromotion && !TextUtils.equals("0", ladderPrice) && TextUtils.equals("3", goodsMallItemBean.getPromotion_type())) {
            map.put("price", ladderPrice);
        } else if (isPromotion && TextUtils.equals("1", goodsMallItemBean.getPromotion_type())) {
            if (Double.parseDouble(DoubleUtil.subtract(priceSmall, priceSmallStandard)) > 0) {
                map.put("price", priceSmall);
            } else {
                map.put("price", priceSmallStandard);
            }
        } else {
            map.put("price", price);
        }
        map.put("photo_owner_id", goodsMallItemBean.getPhoto_owner_id());
        // For ifcm "2" the quantity goes in the pack fields and goods_num is sent as "0". For
        // other items the quantity goes in goods_num with the chosen unit.
        if (goodsMallItemBean.getIfcm().equals("2")) {
            map.put("pack_goods_num", commonNum);
            map.put("pack_goods_unit", packUnitName);
            map.put("goods_num", "0");
            map.put("goods_unit", unitName);
        } else {
            map.put("goods_num", commonNum);
            map.put("goods_unit", unitName);
        }
        // Promotion details and the gift count are attached only when the dialog reported a
        // promotion. promotion_topic is sent as 1.
        if (isPromotion) {
            map.put("is_promotion", goodsMallItemBean.getIs_promotion());
            map.put("promotion_type", goodsMallItemBean.getPromotion_type());
            map.put("promotion_version", goodsMallItemBean.getPromotion_version());
            map.put("promotion_id", goodsMallItemBean.getPromotion_id());
            map.put("gift_num", giftNum);
            map.put("promotion_topic", 1);
        }
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/addShopCart", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // On success the cart is reloaded for the item's photo owner, which remaps all
                // items and ends in setData. Errors only hide the progress dialog.
                getShopCartList(goodsMallItemBean.getPhoto_owner_id());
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
     * 删除购物车商品
     */
    private void delShopCartGoods(String shopping_id, String photo_owner_id) {
        // Removes one cart line by shopping id. The cart is reloaded for the given photo owner
        // only on code "200"; otherwise the server message is shown briefly.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopping_id", shopping_id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/delShopCartGoods", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    getShopCartList(photo_owner_id);
                } else {
                    NToast.shortToast(getActivity(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 修改购物车商品数量
     */
    private void updateShopCartNum(GoodsMallItemBean goodsMallItemBean, int giftNum, String miaoshaPrice, String ladderPrice, boolean isPromotion) {
        // Derives unit, quantity and price exactly as addShopCart does, but addresses the existing
        // line by shopping_id and sends no photo_owner_id.
        String unitName = "";
        String packUnitName = "";
        int commonNum = 0;
        String priceSmall = "";
        String priceSmallStandard = "";
        String price = "";
        if (goodsMallItemBean.getUnitState() == 2) {
            if (goodsMallItemBean.getIfcm().equals("2")) {
                unitName = goodsMallItemBean.getSmall_unit();
                packUnitName = goodsMallItemBean.getPack_small_unit();
                commonNum = goodsMallItemBean.getCommodityNum();
                priceSmall = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : "0";
                priceSmallStandard = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "0";
                if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price())) {
                    price = goodsMallItemBean.getSmall_price();
                } else if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price())) {
                    price = goodsMallItemBean.getSmall_standard_price();
                }
            } else {
                unitName = goodsMallItemBean.getBig_unit();
                packUnitName = goodsMallItemBean.getPack_big_unit();
                commonNum = goodsMallItemBean.getCommodityNum();
                priceSmall = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price()) ? goodsMallItemBean.getBig_price() : "0";
                priceSmallStandard = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price()) ? goodsMallItemBean.getBig_standard_price() : "0";
                if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price())) {
                    price = goodsMallItemBean.getBig_price();
                } else if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price())) {
                    price = goodsMallItemBean.getBig_standard_price();
                }
            }
        } else {
            unitName = goodsMallItemBean.getSmall_unit();
            packUnitName = goodsMallItemBean.getPack_small_unit();
            commonNum = goodsMallItemBean.getCommodityNum();
            priceSmall = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : "0";
            priceSmallStandard = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "0";
            if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price())) {
                price = goodsMallItemBean.getSmall_price();
            } else if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price())) {
                price = goodsMallItemBean.getSmall_standard_price();
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopping_id", goodsMallItemBean.getShopping_id());
        // Uses the same promotion-based price choice as addShopCart, so changes to the pricing
        // rules must be made in both methods.
        if (isPromotion && TextUtils.equals("2", goodsMallItemBean.getPromotion_type())) {
            map.put("price", miaoshaPrice);
        } else if (isPromotion && !TextUtils.equals("0", ladderPrice) && TextUtils.equals("3", goodsMallItemBean.getPromotion_type())) {
            map.put("price", ladderPrice);
        } else if (isPromotion && TextUtils.equals("1", goodsMallItemBean.getPromotion_type())) {
            if (Double.parseDouble(DoubleUtil.subtract(priceSmall, priceSmallStandard)) > 0) {
                map.put("price", priceSmall);
            } else {
                map.put("price", priceSmallStandard);
            }
        } else {
            map.put("price", price);
        }
        if (goodsMallItemBean.getIfcm().equals("2")) {
            map.put("pack_goods_num", commonNum);
            map.put("pack_goods_unit", packUnitName);
            map.put("goods_num", "0");
            map.put("goods_unit", unitName);
        } else {
            map.put("goods_num", commonNum);
            map.put("goods_unit", unitName);
        }
        if (isPromotion) {
            map.put("is_promotion", goodsMallItemBean.getIs_promotion());
            map.put("promotion_type", goodsMallItemBean.getPromotion_type());
            map.put("promotion_version", goodsMallItemBean.getPromotion_version());
            map.put("promotion_id", goodsMallItemBean.getPromotion_id());
            map.put("gift_num", giftNum);
            map.put("promotion_topic", 1);
        }
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/updateShopCartNum", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    // Reloads the cart only on code "200". The local quantity set before the
                    // request stays in place until that reload.
                    getShopCartList(goodsMallItemBean.getPhoto_owner_id());
                } else {
                    NToast.shortToast(getActivity(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 显示到mAdapter中
     */
    @SuppressLint("SetTextI18n")
    final void getShopCartList(String photo_owner_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo_owner_id", photo_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getShopCartList", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {

                    if (response.getBody() != null) {
                        ShopCartListBean.BodyBean shopCartListBean = response.getBody();
                        // The whole cart list is replaced, and bt_cart_ok later serializes this
                        // list.
                        mShopCartDatas = shopCartListBean.getList();

                        goodsCount = shopCartListBean.getTotal_num();
                        tv_cart_sum.setText("数量：" + goodsCount);
                        if (shopCartListBean.getTotal_price() != null) {
                            // The total is parsed as a double and formatted through MathUtils.DF
                            // before display. A total that is not numeric would throw here.
                            totalPrice = MathUtils.DF(Double.parseDouble(shopCartListBean.getTotal_price()));
                            tv_cart_price.setText("¥" + totalPrice);
                        }
                        // Clearing first ensures that goods removed from the cart show zero
                        // quantity and no shopping id after the merge, instead of keeping old
                        // values.
                        mShopChangeDatas.clear();
                        for (GoodsMallItemBean goodsMallItemBean : mDatas) {
                            goodsMallItemBean.setGift_num("");
                            goodsMallItemBean.setCommodityNum(0);
                            goodsMallItemBean.setShopping_id("");
                            goodsMallItemBean.setMiaosha_price("");
                            goodsMallItemBean.setLadder_price("");
                        }
                        LogUtils.d(TAG, "---------mDatas: " + mDatas.size());
                        // Every cart entry is compared with every listed item, so an item's state
                        // reflects the last matching cart entry. Cart entries whose goods id
                        // matches nothing are ignored.
                        for (ShopCartListBean.DatasBean shopCartList : mShopCartDatas) {
                            for (GoodsMallItemBean goodsMallItemBean : mDatas) {
                                if (shopCartList.getGoods_id().equals(goodsMallItemBean.getGoods_id())) {
                                    if (TextUtils.equals("1", shopCartList.getIs_change())) {
                                        mShopChangeDatas.add(shopCartList);
                                    }
                                    // For non-pack items the unit state is 1 when the cart unit
                                    // equals the small unit. Otherwise it is 2 if the item has a
                                    // big unit, and 1 if it does not. For example, small unit
                                    // "piece", big unit "case" and cart unit "case" give state 2,
                                    // and goods_num "3" gives quantity 3.
                                    if (!TextUtils.equals("2", goodsMallItemBean.getIfcm())) {
                                        if (shopCartList.getGoods_unit().equals(goodsMallItemBean.getSmall_unit())) {
                                            goodsMallItemBean.setUnitState(1);
                                        } else if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_unit())) {
                                            goodsMallItemBean.setUnitState(2);
                                        } else {
                                            goodsMallItemBean.setUnitState(1);
                                        }
                                        if (StringUtils.isNoEmptyPrice(shopCartList.getGoods_num())) {
                                            goodsMallItemBean.setCommodityNum(Integer.parseInt(shopCartList.getGoods_num()));
                                        }
                                    } else {
                                        // Items with ifcm "2" are matched the same way using the
                                        // pack units, and their quantity comes from
                                        // pack_goods_num.
                                        if (shopCartList.getPack_goods_unit().equals(goodsMallItemBean.getPack_small_unit())) {
                                            goodsMallItemBean.setUnitState(1);
                                        } else if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getPack_big_unit())) {
                                            goodsMallItemBean.setUnitState(2);
                                        } else {
                                            goodsMallItemBean.setUnitState(1);
                                        }
                                        if (StringUtils.isNoEmptyPrice(shopCartList.getPack_goods_num())) {
                                            goodsMallItemBean.setCommodityNum(Integer.parseInt(shopCartList.getPack_goods_num()));
                                        }
                                    }
                                    goodsMallItemBean.setShopping_id(shopCartList.getId());
                                    goodsMallItemBean.setGift_num(shopCartList.getGift_num());
                                    goodsMallItemBean.setIs_change(shopCartList.getIs_change());
                                    // A promotional line turns on the activity badge. Type 2
                                    // stores the cart price as the flash price and type 3 as the
                                    // ladder price, and these values are later passed back to the
                                    // add and update calls.
                                    if ("1".equals(shopCartList.getIs_promotion())) {
                                        goodsMallItemBean.setIsShowActivity(true);
                                        if (TextUtils.equals("2", shopCartList.getPromotion_type())) {
                                            goodsMallItemBean.setMiaosha_price(shopCartList.getPrice());
                                        } else if (TextUtils.equals("3", shopCartList.getPromotion_type())) {
                                            goodsMallItemBean.setLadder_price(shopCartList.getPrice());
                                        }
                                    } else {
                                        goodsMallItemBean.setIsShowActivity(false);
                                    }
                                }
                            }
                        }
                        // setData runs only for a successful response with a body. Other codes
                        // show the server message and keep the old state.
                        if (mDatas != null)
                            setData();
                    }
                } else {
                    NToast.shortToast(getActivity(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Sends the favourite flag for the row's goods under the viewed owner. The server message is
     * shown either way, and the adapter updates the row with field 1 and the sent type only on
     * code "200".
     */
    private void collectPhotoGoods(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://mall-api.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(getActivity()) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(getActivity(), response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 1, type);
                }
            }
        });
    }

    /**
     * Sends the hide flag for the row's goods. On code "200" the adapter updates the row with
     * field 2 and the sent type, so its photo_shield follows the next toggle.
     */
    private void shieldPhotoGoods(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        OkManager.getInstance().doPost(getActivity(), "https://mall-api.example/api.php/shieldPhotoGoods", map, new ResponseCallback<ResultData>(getActivity()) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(getActivity(), response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 2, type);
                }
            }
        });
    }

    /**
     * 判断是否是好友
     */
    private void checkFriends() {
        // Any successful reply counts as friendship and stores the returned id. Errors and
        // failures mark the viewer as not a friend. All three paths then start the first goods
        // load, so the list never waits on this check indefinitely.
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://mall-api.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                is_friend = "1";
                friend_id = checkFriendInfo.getId();
                getData(true);
            }

            @Override
            public void onError(int code, String msg) {
                is_friend = "0";
                getData(true);
            }

            @Override
            public void onFail(String msg) {
                is_friend = "0";
                getData(true);
            }
        });
    }

    /**
     * 获取朋友权限
     */
    private void getImFriendAuth(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/impersonFriendAuth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                Log.e("ssdfa", id);
                ImFriendAuthBean bean = JsonDataUtil.stringToObject(response, ImFriendAuthBean.class);
                int c_is_show = bean.getC_is_show();
                int s_is_show = bean.getS_is_show();
                if (c_is_show == 1 && s_is_show == 1) {
                    Log.e("aaaaa", "查看客户可以切换");
                    FriendsDetailsActivity.start(mContext, id, "1", "1", "1");
                } else if (c_is_show == 0 && s_is_show == 0) {
                } else if (c_is_show == 1) {
                    FriendsDetailsActivity.start(mContext, id, "2", "1", "");
                    Log.e("aaaaa", "查看客户不可切换");
                } else if (s_is_show == 1) {
                    FriendsDetailsActivity.start(mContext, id, "2", "2", "1");
                    Log.e("aaaaa", "查看供应商不可切换");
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
     * 分享小程序
     */
    private void shareSPLLInfo(Bitmap bitmap1) {
        // Writes the bitmap to a timestamped PNG under the external storage folder, reads the
        // bytes back as the thumbnail, and sends a mini-program card to a chat session. The
        // temporary file is then deleted.
        String company_short_name = SpUtil.getString(getActivity(), "company_short_name");
        long time = System.currentTimeMillis();
        String savePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/" + "Ymm/",
                time + ".png", bitmap1);
        byte[] bytes = FileUtilcll.file2byte(savePath);
        String sid = SpUtil.getString(mContext, "sid");
        String owner_id = SpUtil.getString(mContext, "owner_id");
        String login_id = "&isLogin=no";
        // The page path carries the session's sid and owner id. For sid "S1" and owner "O9" it
        // ends with "?ltype=3&supid=S1&fid=O9&isLogin=no".
        String cardLinkUrl = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?" + "ltype=" + 3 + "&" + "supid=" + sid + "&fid=" + owner_id + login_id;
        String url = "http://www.qq.com";
        LogUtils.d("==", "--------------------------------------path: " + cardLinkUrl);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = cardLinkUrl;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = company_short_name + "的商品手册";                    // 小程序消息title
        msg.description = "小程序消息Desc";

        // Files of 131072 bytes or more are decoded and re-encoded through
        // BitmapUtils.bmpToByteArray with a 128 limit. Smaller files are used as they are.
        if (bytes.length >= 1024 * 128) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            msg.thumbData = BitmapUtils.bmpToByteArray(bitmap, 128);  // 小程序消息封面图片，小于128k
        } else {
            msg.thumbData = bytes;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        // The file is deleted right after sendReq returns, so the message uses only the bytes
        // already loaded into thumbData.
        File file = new File(savePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Makes a request tag by appending the current millisecond time to the type, such as
     * "miniProgram" followed by the time digits. A null type gives only the time digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * First step of the cover upload: gets temporary upload credentials, then passes them with the
     * image path to uploadImg. Errors only hide the progress dialog.
     */
    private void getUploadInfo(String cropImagePath) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }

            @Override
            public void onSuccess(int code, String response) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                uploadImg(cropImagePath, aliUploadBean);
            }
        });

    }

    /**
     * Uploads into the "album" folder with the credentials from getSTS. On success the local file
     * is deleted and the returned path is saved as the cover; on failure only the progress dialog
     * is hidden.
     */
    private void uploadImg(String imagePath, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "album", aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), imagePath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String imgWithoutBaseUrl) {
                        File file = new File(imagePath);
                        if (file.exists()) {
                            file.delete();
                        }
                        updateCover(imgWithoutBaseUrl);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                    }
                });
    }

    /**
     * Saves the uploaded path as cover type "0". The response is not checked and nothing in the UI
     * changes.
     */
    private void updateCover(String img) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cover_link", img);
        map.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/setCoverLink", map, new ResultCallBack() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }

            @Override
            public void onSuccess(int code, String response) {
            }
        });
    }

    /**
     * Shows a fixed one-button notice whose confirm button closes it. The msg argument does not
     * change the text shown.
     */
    public void showProgressWithMsg(String msg) {
        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "分类模式下无分类的商品默认为\"其他\"", "", "取消", "知道了");
        hintOneDialog.show();
        hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
    }

    /**
     * Shows or hides the shared progress dialog with the app's loading text.
     */
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * Creates the dialog on first show and re-shows the same instance after that. Hiding before
     * any show does nothing because the dialog is still null.
     */
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread because it ends in view updates. Only type 1 reloads the cart for
     * the viewed owner; other types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMallData event) {
        LogUtils.d(TAG, "----------onMessageEvent:" + event);
        LogUtils.d(TAG, "----------other_owner_id:" + other_owner_id);
        if (event.getType() == 1) {
            getShopCartList(other_owner_id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener so the bus no longer holds this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the cart is reloaded so quantities changed
        // on other screens show up here.
        if (!hidden) {
            LogUtils.d(TAG, "-onHiddenChanged--1------:" + SpUtil.getString(getActivity(), "orderRefresh"));
            getShopCartList(other_owner_id);
        }
    }
}
