/*
 * Shows the goods of one topic listing from a server, page by page, and lets the user collect,
 * hide, check stock and put items into a server-side cart. initListener reads the intent extras
 * and wires search, the list and pull-to-refresh. initData loads the banner, attaches the item
 * click handlers, then calls checkFriends, whose callbacks set is_friend and load page 1 through
 * getTopicGoodsByCustomer. Each loaded page triggers getShopCartList, which copies counts, units,
 * shopping ids and promotion prices from cart rows onto the listed items, and only then hands the
 * list to the adapter through setData. Every cart change and each RefreshMallData event of type 1
 * ends with the same cart reload, and checkout goes through loadFriendType to pick a department.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshMallData;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state is kept in fields shared by the network callbacks: mDatas holds the listed items,
 * mShopCartDatas and mShopChangeDatas hold the last cart load, and goodsCount and totalPrice hold
 * the cart totals shown in the bottom bar and passed on to order confirmation.
 */
public class GoodsMallListTopicActivity extends BaseActivity {
    private static final String TAG = "GoodsMallListTopicActivity";
    private IWXAPI api;
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_banner)
    RoundedImageView iv_banner;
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
    @BindView(R.id.rv_list)
    XCRecyclerView rv_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_goodsalbum_img_1)
    LinearLayout llgoodsalbumImg1;
    @BindView(R.id.ll_goodsalbum_img_2)
    LinearLayout llgoodsalbumImg2;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner; //专题banner
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_empty_hint)
    TextView tv_empty_hint;
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * Shown by setData only when the last cart load found at least one row for a listed item whose
     * is_change is "1"; hidden otherwise.
     */
    @BindView(R.id.ll_goodsalbum_shopChange)
    LinearLayout ll_goodsalbum_shopChange;

    /**
     * page is 1-based. Refresh and a new search reset it to 1 and load-more increments it before
     * the request. Each request asks for per (20) items.
     */
    private int page = 1;
    private int per = 20;
    /**
     * Starts as the "search" intent extra and is replaced by the trimmed search box text on each
     * editor action. When it is empty, or null because the extra was absent, the list request
     * carries no "keywords" parameter.
     */
    private String key = "";
    GoodsMallListTopicAdapter mAdapter;
    /**
     * When non-empty, list requests ask for other_owner_id's photo goods; when empty or null they
     * use the current user's own owner_id instead.
     */
    String photo_owner_sid = "";
    String other_shop_name = "";
    String other_owner_id = "";
    private String my_owner_id = "";
    /**
     * The intent value is passed to the adapter constructor, but checkFriends overwrites it with
     * "1" or "0" before page 1 loads, and setData then passes the new value to the adapter.
     */
    private String is_friend = "";
    private String topic_id = "";
    private String topic_banner = "";
    private String topic_name = "";

    private String mNot_shield_num = "";

    /**
     * The list that item clicks index into by adapter position. A refresh replaces this reference
     * with the server's list, so the adapter only sees the new rows once setData passes it along
     * after the cart has loaded.
     */
    private List<GoodsMallItemBean> mDatas = new ArrayList<>();

    @BindView(R.id.tv_cart_sum)
    TextView tv_cart_sum;//购物车数量
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;//购物车价格
    /**
     * Replaced as a whole by each successful cart load. bt_cart_ok requires it to be non-empty,
     * and it is serialized with Gson as the order payload.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopCartDatas = new ArrayList<>();
    /**
     * Rebuilt on every cart load from the cart rows flagged is_change "1". Any entry blocks direct
     * ordering and sends the user to the cart screen instead.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopChangeDatas = new ArrayList<>();//改分改厂
    /**
     * Both stay null until the first cart load with a body. totalPrice is left unchanged when the
     * server sends no total_price, so the bottom bar can keep an older figure.
     */
    String goodsCount;
    String totalPrice;
    private String friend_id = "";

    @Override
    protected void initListener() {
        // Pairs with the unregister in onDestroy; while registered, onMessageEvent receives
        // RefreshMallData posts on the main thread.
        EventBus.getDefault().register(this);
        ActivityStackManager.addActivity(GoodsMallListTopicActivity.this);
        //获取IWXAPI实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The extras must be read here, before the adapter is built a few steps later, because its
        // constructor takes photo_owner_sid, other_owner_id and is_friend.
        key = getIntent().getStringExtra("search");
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        is_friend = getIntent().getStringExtra("is_friend");
        topic_id = getIntent().getStringExtra("topic_id");
        topic_banner = getIntent().getStringExtra("topic_banner");
        topic_name = getIntent().getStringExtra("topic_name");
        // The user's own owner_id is compared with the seller's in three places: here to hide the
        // cart bar, in item click type 1 to skip collecting, and in bt_cart_ok to refuse an order.
        my_owner_id = SpUtil.getString(mContext, "owner_id");

        if (TextUtils.equals(other_owner_id, my_owner_id)) { //本公司不能购物
            rl_bottom.setVisibility(View.GONE);
        } else {
            rl_bottom.setVisibility(View.VISIBLE);
        }

        // Fires for any editor action. When StringUtils.isSpecialChar rejects the text, no search
        // runs, but the keyboard is still hidden. Returning false leaves the default IME handling
        // in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                page = 1;
                // Emptying the list and notifying before the request keeps the old rows from
                // showing under the new keyword while the request is in flight.
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                getTopicGoodsByCustomer(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter must exist before initData runs setInitListener, which registers its click
        // listener on mAdapter.
        mAdapter = new GoodsMallListTopicAdapter(mContext, mDatas, photo_owner_sid, other_owner_id, is_friend);
        rv_list.setAdapter(mAdapter);

        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request and sent with it. For example,
                // after page 1 a load-more asks for page 2 and appends with isClearData false.
                page++;
                getTopicGoodsByCustomer(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page, and isClearData true makes the callback replace mDatas
                // instead of appending to it.
                page = 1;
                getTopicGoodsByCustomer(true);
            }
        });
    }

    @Override
    protected void initData() {
        LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
        LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);
        // The banner row is shown for every topic, and the title comes from the topic_name extra.
        ll_banner.setVisibility(View.VISIBLE);
        tv_title.setText(topic_name);
        iv_banner.setCornerRadius(30);
        if (topic_banner.startsWith("http")) {
            Glide.with(mContext)
                    .load(topic_banner)
                    .centerCrop()
                    .into(iv_banner);
        } else {
            Glide.with(mContext)
                    .load("https://mall-api.example/" + topic_banner)
                    .centerCrop()
                    .into(iv_banner);
        }
        // Handlers are attached before checkFriends because each of its three callbacks starts the
        // first list load.
        setInitListener();
        checkFriends();
    }

    /**
     * Posts the paging, owner and topic parameters and, on code "200" with a body, either shows
     * the empty view or stores the page and reloads the cart. isClearData true replaces mDatas
     * (refresh, search, first load), and false appends to it (load-more). The progress shown at
     * the start is hidden at the top of ok.
     */
    private void getTopicGoodsByCustomer(boolean isClearData) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        // A non-empty photo_owner_sid means the seller's goods are listed; otherwise the current
        // user's own goods are requested.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        }
        // page and size go out in both branches; only the keyword is conditional.
        if (TextUtils.isEmpty(key)) {
            map.put("page", page);
            map.put("size", per);
        } else {
            map.put("keywords", key);
            map.put("page", page);
            map.put("size", per);
        }
        map.put("topic_id", topic_id);

        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getTopicGoodsByCustomer",
                map, new ResponseCallback<GoodsMallListBean>(mContext) {
            @Override
            public void ok(GoodsMallListBean response) throws Exception {
                showProgress(false);
                LogUtils.d(TAG, "--- response---:" + response);
                // Success needs both code "200" and a non-null body; any other code finishes both
                // refresh and load-more and toasts the server message.
                if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
                    // The empty view appears only for an empty first page. An empty later page,
                    // for example page 3 with no rows, takes the else branch, appends nothing,
                    // ends the load-more and still reloads the cart.
                    if (page == 1 && response.getBody().getList().size() == 0) {
                        showProgress(false);
                        rl_refresh.finishRefresh();
                        ll_empty.setVisibility(View.VISIBLE);
                        rv_list.setVisibility(View.GONE);
                        tv_empty.setText("暂无商品");
                        tv_empty.setGravity(Gravity.CENTER);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        rv_list.setVisibility(View.VISIBLE);
                        tv_empty_hint.setVisibility(View.GONE);
                        // The clear and notify empty the adapter's current rows before mDatas is
                        // pointed at the response list, so the old rows disappear even before
                        // setData runs.
                        if (isClearData) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            mDatas = response.getBody().getList();
                            rl_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(response.getBody().getList());
                            rl_refresh.finishLoadMore();
                        }
                        // The cart reload uses the photo_owner_id returned in the body. It is also
                        // the only route to setData, so new rows reach the adapter only after a
                        // cart load answers "200" with a body.
                        getShopCartList(response.getBody().getPhoto_owner_id());
                    }
                } else {
                    // Both finishers are called because this callback cannot tell whether a
                    // refresh or a load-more started the request.
                    rl_refresh.finishRefresh();
                    rl_refresh.finishLoadMore();
                    NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Called only from getShopCartList, after the cart fields have been copied onto mDatas, so the
     * adapter receives items that already carry their cart state.
     */
    private void setData() {
        showProgress(false);
        if (mShopChangeDatas.size() > 0) {
            ll_goodsalbum_shopChange.setVisibility(View.VISIBLE);
        } else {
            ll_goodsalbum_shopChange.setVisibility(View.GONE);
        }
        // Passes the current mDatas reference and the is_friend value that checkFriends set.
        mAdapter.setData(mDatas, photo_owner_sid, other_owner_id, is_friend);
    }

    //   0   商品item点击   1 收藏点击   2 隐藏点击   3 查看详情点击
    private void setInitListener() {
        //商品回调点击
        mAdapter.setOnItemClickListener((v, position, type, extra1, extra2) -> {
            // Besides the types listed above, 4 adds to or changes the cart, 6 and 7 check stock,
            // and 8 offers the certified-customer application. Any other type does nothing.
            switch (type) {
                case 0:
                case 3: {
                    Intent intent = new Intent(mContext, GoodsMallDetailTopicActivity.class);
                    intent.putExtra("goodsId", mDatas.get(position).getGoods_id());
                    intent.putExtra("topic_goods_id", mDatas.get(position).getId());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("is_friend", is_friend);
                    intent.putExtra("goods_img", mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(position).getTag_url_two());
                    // Request code 101 gets no special handling in onActivityResult; the cart here
                    // is reloaded only if a RefreshMallData event of type 1 arrives.
                    GoodsMallListTopicActivity.this.startActivityForResult(intent, 101);
                    break;
                }
                case 1: {
                    // Collecting is skipped for the user's own company. An item with is_collect
                    // "1" sends type "2", and any other value sends "1"; the adapter is updated
                    // only if the server answers "200".
                    if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");
                        }
                    }
                    break;
                }
                case 2: {
                    String shield = "";
                    // The dialog text depends on photo_shield: "1" gets the unhide message and any
                    // other value the hide message. The same test is repeated when the dialog is
                    // confirmed, sending type "2" for "1" and "1" otherwise.
                    if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                        shield = "取消隐藏：该商品将重新对客户展示";
                    } else {
                        shield = "隐藏隐藏：该商品将不对客户展示";
                    }
                    HintDialog dialog = new HintDialog(mContext, shield, "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(() -> {
                        dialog.dismiss();
                        if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                            shieldPhotoGoods(position, "2");
                        } else {
                            shieldPhotoGoods(position, "1");
                        }
                    });
                    break;
                }
                case 4:
                    // The list item itself is changed here: it is marked as a promotion with its
                    // own id and topic_type before the count dialog opens, and these values stay
                    // on it even if the dialog is dismissed.
                    GoodsMallItemBean itemBean = mDatas.get(position);
                    itemBean.setPromotion_id(itemBean.getId());
                    itemBean.setPromotion_type(itemBean.getTopic_type());
                    itemBean.setIs_promotion("1");
                    LogUtils.d(TAG, "-----------getUnitState: " + itemBean.getUnitState());
                    LogUtils.d(TAG, "----------------------item.getIs_promotion()----: :" + itemBean.getIs_promotion());
                    LogUtils.d(TAG, "----------------------item.getPromotion_type()----: :" + itemBean.getPromotion_type());
                    LogUtils.d(TAG, "----------------------item.getId()--专题活动商品主键id--: :" + itemBean.getId());
                    LogUtils.d(TAG, "----------------------item.getTopic_type()----: :" + itemBean.getTopic_type());
                    // The item is refused as unpriced only when all four prices fail
                    // StringUtils.isNoEmptyPrice; a single usable price is enough to go on.
                    if (!StringUtils.isNoEmptyPrice(itemBean.getSmall_price()) &&
                            !StringUtils.isNoEmptyPrice(itemBean.getBig_price()) &&
                            !StringUtils.isNoEmptyPrice(itemBean.getSmall_standard_price()) &&
                            !StringUtils.isNoEmptyPrice(itemBean.getBig_standard_price())

                    ) {
                        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "未定价商品不支持加入购物车", "", "", "知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(() -> {
                            hintOneDialog.dismiss();
                        });
                    } else {
                        // An item with is_out "1" is refused before the count dialog opens.
                        if ("1".equals(itemBean.getIs_out())) {
                            HintOneDialog hintOneDialog = new HintOneDialog(mContext, "该商品已告罄", "", "", "知道了");
                            hintOneDialog.show();
                            hintOneDialog.setOnDialogClick(() -> {
                                hintOneDialog.dismiss();
                            });
                        } else {
                            // 活动弹窗添加商品
                            ChangeMallGoodsCountDialog changeMallGoodsCountDialog = new ChangeMallGoodsCountDialog(mContext, itemBean, "2", itemBean.getId());
                            // countType in the callback chooses the path: 1 applies the chosen
                            // count directly, and 2 opens a weight dialog first. Other values only
                            // close the dialog.
                            changeMallGoodsCountDialog.show();
                            changeMallGoodsCountDialog.setDialogListener((goodsCount, selectUnitState, goodsMallItemBean, countType, gift_num, miaosha_price, ladder_price, isPromotion) -> {
                                changeMallGoodsCountDialog.dismiss();
                                LogUtils.d(TAG, "--------type: " + countType);
                                LogUtils.d(TAG, "--------selectUnitState: " + selectUnitState);
                                LogUtils.d(TAG, "--------goodsCount: " + goodsCount);
                                // A positive count updates an existing cart row when shopping_id
                                // is non-empty and adds a new row otherwise; zero or less deletes
                                // the row. For example, shopping_id "57" with count 3 updates,
                                // while "" with count 3 adds, and getShopCartList sets shopping_id
                                // to "" for every item not in the cart.
                                if (countType == 1) {
                                    goodsMallItemBean.setUnitState(selectUnitState);
                                    goodsMallItemBean.setCommodityNum(goodsCount);
                                    if (goodsMallItemBean.getCommodityNum() > 0) { //大于0加入购物车
                                        //添加，先判断是否有此商品id已有就不在添加
                                        if (goodsMallItemBean.getShopping_id() != null) {
                                            // StringUtils.isNoEmptyPrice is used here only as a
                                            // non-empty test on the shopping id.
                                            if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getShopping_id())) {
                                                updateShopCartNum(goodsMallItemBean, gift_num, miaosha_price, ladder_price, isPromotion);
                                            } else {
                                                addShopCart(goodsMallItemBean, gift_num, miaosha_price, ladder_price, isPromotion);
                                            }
                                        } else {
                                            addShopCart(goodsMallItemBean, gift_num, miaosha_price, ladder_price, isPromotion);
                                        }
                                    } else { //否则删除购物车商品
                                        delShopCartGoods(goodsMallItemBean.getShopping_id(), goodsMallItemBean.getPhoto_owner_id());
                                    }
                                    // Refreshes the rows at once with the locally set count. The
                                    // cart reload started by the request later resets every item
                                    // from the server's cart.
                                    mAdapter.notifyDataSetChanged();
                                } else if (countType == 2) {
                                    // The weight dialog returns a count, a unit state and a pack
                                    // number, which are stored on the bean before the same add,
                                    // update or delete rule is applied.
                                    ChangGoodsMallWeightDialog changGoodsWeightDialog = new ChangGoodsMallWeightDialog(mContext, goodsCount, selectUnitState, goodsMallItemBean);
                                    changGoodsWeightDialog.show();
                                    changGoodsWeightDialog.setDialogListener((goodsCount2, selectUnitState2, bigItem, packNum) -> {
                                        changGoodsWeightDialog.dismiss();
                                        bigItem.setUnitState(selectUnitState2);
                                        bigItem.setCommodityNum(goodsCount2);
                                        bigItem.setPackNum(packNum);
                                        if (bigItem.getCommodityNum() > 0) { //大于0加入购物车
                                            //添加，先判断是否有此商品id已有就不在添加
                                            if (StringUtils.isNoEmptyPrice(bigItem.getShopping_id())) {
                                                updateShopCartNum(bigItem, gift_num, miaosha_price, ladder_price, isPromotion);
                                            } else {
                                                addShopCart(bigItem, gift_num, miaosha_price, ladder_price, isPromotion);
                                            }

                                        } else { //否则删除购物车商品
                                            delShopCartGoods(bigItem.getShopping_id(), bigItem.getPhoto_owner_id());
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    });
                                }
                            });
                        }
                    }
                    break;
                case 6:
                case 7:
                    // Passes the list item's id, not its goods_id, as the goods id for the stock
                    // lookup, together with its name and ifcm.
                    checkPower(mDatas.get(position).getId(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                case 8:
                    // The application prompt appears only when is_friend is not "1" and the seller
                    // is another company. The main button opens the application screen with type
                    // "1", and the hint link opens GoodsMallRenzhengActivity.
                    if (!"1".equals(is_friend) && !other_owner_id.equals(SpUtil.getString(mContext, "owner_id"))) { //不是好友
                        String txt = "申请成为“" + other_shop_name + "”的认证客户";
                        HintDialog hintDialog2 = new HintDialog(mContext, txt, "申请认证客户的好处？", "取消", "去申请");
                        hintDialog2.show();
                        hintDialog2.setOnDialogClick(() -> {
                            //申请认证客户
                            hintDialog2.dismiss();
                            MallAddFriendApplyActivity.start(mContext, other_owner_id, photo_owner_sid, "", "1");
                        });
                        hintDialog2.setDialogHintClick(() -> {
                            hintDialog2.dismiss();
                            startActivity(new Intent(mContext, GoodsMallRenzhengActivity.class));
                        });
                    }
                    break;
                default:
            }
        });
    }

    /**
     * Asks the server whether the current person holds power "206". Power "1" goes on to the stock
     * lookup, and any other value shows a no-permission dialog. A non-"200" code only hides the
     * progress indicator.
     */
    private void checkPower(String goods_id, String goods_name, String ifcm) {
        showProgress(true);
        String pData = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", "206");
        map.put("user_id", pData);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> response) throws Exception {
                showProgress(false);
                if (response.getHead().getCode().equals("200")) {
                    if ("1".equals(response.getData().getPower())) {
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
     * site_id and store_id are sent as 0 and ifcm as an empty string. The ifcm argument is used
     * only when the result is shown, and nothing is shown unless the code is "200" with data
     * present.
     */
    private void getReserveDetail(String goodsId, String goods_name, String ifcm) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("site_id", 0);
        map.put("store_id", 0);
        map.put("ifcm", "");
        map.put("is_photo_view", "1");
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(mContext) {
            @Override
            public void ok(ResultData<GoodsNumberBean> response) throws Exception {
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
                    showDetailPop(goods_name, ifcm, response.getData().getDatas());
                }
            }
        });
    }

    /**
     * Displays the stock rows returned by getReserveDetail under the goods name and ifcm.
     */
    private void showDetailPop(String goodsName, String ifcm, List<GoodsNumberBean.DatasBean> datas) {
        GoodsReserveShowDialog showDialog = new GoodsReserveShowDialog(mContext, goodsName, ifcm, datas);
        showDialog.show();
    }

    /**
     * The cart icon opens the cart screen for this seller, the empty-state hint opens the
     * certified-customer screen, and bt_cart_ok checks its conditions before starting checkout.
     */
    @OnClick({R.id.iv_cart, R.id.tv_empty_hint, R.id.bt_cart_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                Intent intent = new Intent(mContext, GoodsMallCarActivity.class);
                intent.putExtra("other_shop_name", other_shop_name);
                intent.putExtra("photo_owner_sid", photo_owner_sid);
                intent.putExtra("other_owner_id", other_owner_id);
                this.startActivityForResult(intent, 101);
                break;
            case R.id.tv_empty_hint:
                startActivity(new Intent(mContext, GoodsMallRenzhengActivity.class));
                break;
            case R.id.bt_cart_ok:
                // Ordering from the user's own company is refused before the cart is even looked
                // at.
                if (TextUtils.equals(other_owner_id, my_owner_id)) { //本公司不能下单
                    HintOneDialog dialog = new HintOneDialog(mContext, "不能提交⾃⼰公司的订单", "", "", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(() -> {
                        dialog.dismiss();
                    });
                } else {
                    // The order of checks is fixed: an empty cart shows a toast, then cart rows
                    // needing change open the cart screen, and only then does checkout start.
                    if (mShopCartDatas.size() > 0) {
                        if (mShopChangeDatas.size() > 0) { //需要调整，不能确认订单
                            Intent intent2 = new Intent(mContext, GoodsMallCarActivity.class);
                            intent2.putExtra("other_shop_name", other_shop_name);
                            intent2.putExtra("photo_owner_sid", photo_owner_sid);
                            intent2.putExtra("other_owner_id", other_owner_id);
                            this.startActivityForResult(intent2, 101);
                        } else {
                            // The payload is the cart rows from the last cart load, not the items
                            // with a positive count in the list.
                            String mDataString = new Gson().toJson(mShopCartDatas);
                            loadFriendType(mDataString);
                        }
                    } else {
                        NToast.showToast(mContext, "请选择商品", Toast.LENGTH_LONG);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back is routed through backEvent and returns false, so the key is not passed to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onBackClicked() {
        backEvent();
    }

    /**
     * Finishes the screen by calling finish on mContext, which therefore has to be this activity.
     */
    private void backEvent() {
        mContext.finish();
    }

    /**
     * Counts the adapter's items whose count is above zero. For example, counts 0, 2 and 5 give 2.
     */
    public int getSelectCount() {
        int count = 0;
        for (GoodsMallItemBean itemBean : mAdapter.getmData()) {
            if (itemBean.getCommodityNum() > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Serializes with Gson the same items that getSelectCount counts, those with a count above
     * zero.
     */
    public String getSelectData() {
        List<GoodsMallItemBean> beans = new ArrayList<>();
        for (GoodsMallItemBean itemBean : mAdapter.getmData()) {
            if (itemBean.getCommodityNum() > 0) {
                beans.add(itemBean);
            }
        }
        String mDataString = new Gson().toJson(beans);
        return mDataString;
    }

    // 查询部门后进入确认订单
    private void loadFriendType(String selectData) {
        // Asks the server for departments shared with the seller and starts order confirmation
        // with the chosen department id. The literal body "[]" and a parsed empty list both start
        // it with no department, one entry uses its id, and two or more open a picker. onError
        // also starts it with no department, while onFail does nothing, so the button press has no
        // effect.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sender_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getBranchInfoByBoth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                if (response.equals("[]")) {
                    MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
                } else {
                    List<UserDepartmentBean.DatasBean> datas = JsonDataUtil.stringToList(response, UserDepartmentBean.DatasBean.class);
                    if (datas.size() > 0) {
                        if (datas.size() > 1) {
                            ArrayList<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                            for (UserDepartmentBean.DatasBean departmentBean : datas) {
                                SelectDepartmentBean selectDepartmentBean = new SelectDepartmentBean(departmentBean.getId(), departmentBean.getName());
                                selectDepartmentBeans.add(selectDepartmentBean);
                            }
                            AddOrderSelectDepDialog orderSelectDepDialog = new AddOrderSelectDepDialog(mContext, selectDepartmentBeans);
                            orderSelectDepDialog.show();

                            orderSelectDepDialog.setDialogClick(beans -> {
                                orderSelectDepDialog.dismiss();
                                // Only the first selected entry's id is used when the picker
                                // returns.
                                String department_id = beans.get(0).getId();
                                MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", department_id, goodsCount, totalPrice);
                            });
                        } else {
                            String department_id = datas.get(0).getId();
                            MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", department_id, goodsCount, totalPrice);
                        }


                    } else {
                        MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
            }

            // Nothing is shown on this path; the user stays on the list screen.
            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * Adds one listed item to the server cart. For ifcm "2", the small unit and small price are
     * always used, with the pack big unit in unit state 2 and the pack small unit otherwise, as in
     * updateShopCartNum. Otherwise unit state 2 uses the big unit and big price, and any
     * other state uses the small ones. In each case the standard price is the fallback, and an
     * empty string is sent when neither price is set. Example: ifcm "1", unitState 2, big_price
     * empty, big_standard_price "12.5" and count 3 send price "12.5", goods_num 3 and goods_unit
     * big_unit.
     */
    private void addShopCart(GoodsMallItemBean goodsBean, int gift_num, String miaosha_price, String ladder_price, boolean isPromotion) {
        String mGoodsUnit = "";
        String mGooPackUnit = "";
        int commodityNum = 0;
        String mPrice = "";
        if (goodsBean.getUnitState() == 2) {
            if (goodsBean.getIfcm().equals("2")) {//大包装
                mGoodsUnit = goodsBean.getSmall_unit();
                mGooPackUnit = goodsBean.getPack_big_unit();
                commodityNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    mPrice = goodsBean.getSmall_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                        mPrice = goodsBean.getSmall_standard_price();
                    } else {
                        mPrice = "";
                    }
                }
            } else { //小包装
                mGoodsUnit = goodsBean.getBig_unit();
                mGooPackUnit = goodsBean.getPack_big_unit();
                commodityNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    mPrice = goodsBean.getBig_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                        mPrice = goodsBean.getBig_standard_price();
                    } else {
                        mPrice = "";
                    }
                }
            }
        } else {
            if (goodsBean.getIfcm().equals("2")) {//大包装
                mGoodsUnit = goodsBean.getSmall_unit();
                mGooPackUnit = goodsBean.getPack_small_unit();
                commodityNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    mPrice = goodsBean.getSmall_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                        mPrice = goodsBean.getSmall_standard_price();
                    } else {
                        mPrice = "";
                    }
                }
            } else { //小包装
                mGoodsUnit = goodsBean.getSmall_unit();
                mGooPackUnit = goodsBean.getPack_small_unit();
                commodityNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    mPrice = goodsBean.getSmall_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                        mPrice = goodsBean.getSmall_standard_price();
                    } else {
                        mPrice = "";
                    }
                }
            }
        }

        // The unit and price chosen above go into the request; price can still be overridden below
        // by the promotion prices.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsBean.getGoods_id());

        // A promotion with topic_type "2" sends miaosha_price. topic_type "3" sends ladder_price
        // unless it is "0", and every other case sends the normal price. For example, ladder_price
        // "8.8" with topic_type "3" sends "8.8", while "0" falls back to mPrice.
        if (isPromotion && TextUtils.equals("2", goodsBean.getTopic_type())) { //专题活动秒杀
            map.put("price", miaosha_price); //秒杀价
        } else if (isPromotion && !TextUtils.equals("0", ladder_price) && TextUtils.equals("3", goodsBean.getTopic_type())) { //梯度价格叠加
            map.put("price", ladder_price);  //折扣价
        } else {
            map.put("price", mPrice); //普通价格
        }

        map.put("photo_owner_id", goodsBean.getPhoto_owner_id());
        // For ifcm "2" the count goes out as pack_goods_num with the pack unit, and goods_num is
        // fixed at "0". Other items send the count as goods_num.
        if (goodsBean.getIfcm().equals("2")) {
            map.put("pack_goods_num", commodityNum);
            map.put("pack_goods_unit", mGooPackUnit);
            map.put("goods_num", "0");
            map.put("goods_unit", mGoodsUnit);
        } else {
            map.put("goods_num", commodityNum);
            map.put("goods_unit", mGoodsUnit);
        }
        // The promotion fields are sent only when the dialog reported a promotion, with
        // promotion_id set to the list item's own id.
        if (isPromotion) {
            map.put("is_promotion", 1);
            map.put("promotion_type", goodsBean.getTopic_type());
            map.put("promotion_version", goodsBean.getPromotion_version());
            map.put("promotion_id", goodsBean.getId());
            map.put("gift_num", gift_num);
            map.put("promotion_topic", 2);
        }

        // A successful add reloads the cart for the item's owner, which also pushes the list to
        // the adapter. Error and fail only hide the progress indicator.
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/addShopCart", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                getShopCartList(goodsBean.getPhoto_owner_id());
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    //删除购物车商品
    private void delShopCartGoods(String shopping_id, String photo_owner_id) {
        // Deletes one cart row by shopping_id; on "200" the cart is reloaded for the given owner,
        // and any other code toasts the server message.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopping_id", shopping_id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/delShopCartGoods", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    getShopCartList(photo_owner_id);
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }


    /**
     * Changes an existing cart row identified by shopping_id. Unit, count and price are chosen as
     * in addShopCart, and the promotion overrides and pack fields are the same, but no goods_id or
     * photo_owner_id is sent.
     */
    private void updateShopCartNum(GoodsMallItemBean goodsBean, int gift_num, String miaosha_price, String ladder_price, boolean isPromotion) {
        String mGoodsUnit = "";
        String mGooPackUnit = "";
        int commodityNum = 0;
        String mPrice = "";

        if (goodsBean.getUnitState() == 2) {
            if (goodsBean.getIfcm().equals("2")) {//大包装
                mGoodsUnit = goodsBean.getSmall_unit();
                mGooPackUnit = goodsBean.getPack_big_unit();
                commodityNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    mPrice = goodsBean.getSmall_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                        mPrice = goodsBean.getSmall_standard_price();
                    } else {
                        mPrice = "";
                    }
                }
            } else { //小包装
                mGoodsUnit = goodsBean.getBig_unit();
                mGooPackUnit = goodsBean.getPack_big_unit();
                commodityNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    mPrice = goodsBean.getBig_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                        mPrice = goodsBean.getBig_standard_price();
                    } else {
                        mPrice = "";
                    }
                }
            }
        } else {
            // For any unit state other than 2 both ifcm cases pick the same values, the small
            // unit, pack small unit and small price, so one branch covers them. For example,
            // unitState 1, small_price empty and small_standard_price "3" give price "3".
            mGoodsUnit = goodsBean.getSmall_unit();
            mGooPackUnit = goodsBean.getPack_small_unit();
            commodityNum = goodsBean.getCommodityNum();
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                mPrice = goodsBean.getSmall_price();
            } else {
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                    mPrice = goodsBean.getSmall_standard_price();
                } else {
                    mPrice = "";
                }
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        // The row is addressed only by shopping_id, so this path is taken only when the item
        // already carries an id from a cart load.
        map.put("shopping_id", goodsBean.getShopping_id());

        if (isPromotion && TextUtils.equals("2", goodsBean.getTopic_type())) { //专题活动秒杀
            map.put("price", miaosha_price); //秒杀价
        } else if (isPromotion && !TextUtils.equals("0", ladder_price) && TextUtils.equals("3", goodsBean.getTopic_type())) { //梯度价格叠加
            map.put("price", ladder_price);  //折扣价
        } else {
            map.put("price", mPrice); //普通价格
        }

        if (goodsBean.getIfcm().equals("2")) {
            map.put("pack_goods_num", commodityNum);
            map.put("pack_goods_unit", mGooPackUnit);
            map.put("goods_num", "0");
            map.put("goods_unit", mGoodsUnit);
        } else {
            map.put("goods_num", commodityNum);
            map.put("goods_unit", mGoodsUnit);
        }

        if (isPromotion) {
            map.put("is_promotion", 1);
            map.put("promotion_type", goodsBean.getTopic_type());
            map.put("promotion_version", goodsBean.getPromotion_version());
            map.put("promotion_id", goodsBean.getId()); //商品主键id
            map.put("gift_num", gift_num);
            map.put("promotion_topic", 2);
        }

        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/updateShopCartNum", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    getShopCartList(goodsBean.getPhoto_owner_id());
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Fetches the seller's cart, updates the bottom bar, then rebuilds each listed item's cart
     * state from it before calling setData. Every cart change and the type 1 refresh event end
     * here, so this is where the list's counts and units come from.
     */
    private void getShopCartList(String photo_owner_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo_owner_id", photo_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getShopCartList", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            @SuppressLint("SetTextI18n")
            public void ok(ShopCartListBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    ShopCartListBean.BodyBean mBodyBean = response.getBody();
                    if (mBodyBean != null) {
                        // The cart list reference is replaced, not merged, so rows removed on the
                        // server vanish here too.
                        mShopCartDatas = mBodyBean.getList();
                        goodsCount = mBodyBean.getTotal_num();
                        tv_cart_sum.setText("数量：" + goodsCount);
                        if (mBodyBean.getTotal_price() != null) {
                            // The total is parsed as a double and formatted by MathUtils.DF before
                            // being shown after the currency sign.
                            totalPrice = MathUtils.DF(Double.parseDouble(mBodyBean.getTotal_price()));
                            tv_cart_price.setText("¥" + totalPrice);
                        }
                        // Rebuilt from scratch on each load; if two listed items share a goods_id,
                        // a flagged cart row is added once for each of them.
                        mShopChangeDatas.clear(); //需要改厂改分的
                        // Each item is reset first, so one no longer in the cart shows count 0, an
                        // empty shopping id and no promotion prices.
                        for (GoodsMallItemBean mDataBean : mDatas) {
                            mDataBean.setGift_num("");
                            mDataBean.setCommodityNum(0);
                            mDataBean.setShopping_id("");
                            mDataBean.setMiaosha_price("");
                            mDataBean.setLadder_price("");
                        }
                        LogUtils.d(TAG, "---------mDatas: " + mDatas.size());
                        for (ShopCartListBean.DatasBean mDataBeans : mShopCartDatas) {
                            for (GoodsMallItemBean mGoodsItemBean : mDatas) {
                                // Cart rows match listed items by goods_id. When several cart rows
                                // share a goods_id, the last one processed sets the count,
                                // shopping id and prices on the item.
                                if (mDataBeans.getGoods_id().equals(mGoodsItemBean.getGoods_id())) {
                                    if (TextUtils.equals("1", mDataBeans.getIs_change())) {
                                        mShopChangeDatas.add(mDataBeans);
                                    }
                                    // The unit state comes from the cart row's unit: a match with
                                    // small_unit gives 1, otherwise a non-empty big_unit gives 2,
                                    // and otherwise 1. For example, small "box", big "case" and
                                    // cart unit "case" give 2. The count is taken from goods_num
                                    // when that is non-empty.
                                    if (!TextUtils.equals("2", mGoodsItemBean.getIfcm())) { //普通商品
                                        if (mDataBeans.getGoods_unit().equals(mGoodsItemBean.getSmall_unit())) {
                                            mGoodsItemBean.setUnitState(1);
                                        } else if (StringUtils.isNoEmptyPrice(mGoodsItemBean.getBig_unit())) {
                                            mGoodsItemBean.setUnitState(2);
                                        } else {
                                            mGoodsItemBean.setUnitState(1);
                                        }
                                        if (StringUtils.isNoEmptyPrice(mDataBeans.getGoods_num())) {
                                            mGoodsItemBean.setCommodityNum(Integer.parseInt(mDataBeans.getGoods_num()));
                                        }
                                    } else { //2 大包装
                                        // ifcm "2" items compare the cart's pack unit with
                                        // pack_small_unit and pack_big_unit instead, and take
                                        // their count from pack_goods_num.
                                        if (mDataBeans.getPack_goods_unit().equals(mGoodsItemBean.getPack_small_unit())) {
                                            mGoodsItemBean.setUnitState(1);
                                        } else if (StringUtils.isNoEmptyPrice(mGoodsItemBean.getPack_big_unit())) {
                                            mGoodsItemBean.setUnitState(2);
                                        } else {
                                            mGoodsItemBean.setUnitState(1);
                                        }
                                        if (StringUtils.isNoEmptyPrice(mDataBeans.getPack_goods_num())) {
                                            mGoodsItemBean.setCommodityNum(Integer.parseInt(mDataBeans.getPack_goods_num()));
                                        }
                                    }
                                    mGoodsItemBean.setShopping_id(mDataBeans.getId());
                                    mGoodsItemBean.setGift_num(mDataBeans.getGift_num());
                                    mGoodsItemBean.setIs_change(mDataBeans.getIs_change());
                                    mGoodsItemBean.setIsShowActivity("1".equals(mDataBeans.getIs_promotion()));
                                    // The cart's unit price becomes the item's miaosha price for
                                    // promotion type "2" and its ladder price for type "3". Other
                                    // types leave both empty after the reset above.
                                    if (TextUtils.equals("2", mDataBeans.getPromotion_type())) {
                                        mGoodsItemBean.setMiaosha_price(mDataBeans.getPrice()); //秒杀价取购物车单价
                                    } else if (TextUtils.equals("3", mDataBeans.getPromotion_type())) {
                                        mGoodsItemBean.setLadder_price(mDataBeans.getPrice());//梯度价取购物车单价
                                    }
                                }
                            }
                        }
                        // This is the point where the list reaches the adapter; when the cart
                        // answers without a body or with a non-"200" code, setData is not called.
                        if (mDatas != null) {
                            setData();
                        }
                    }

                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    //专题活动收藏
    private void collectPhotoGoods(int position, String is_collect) {
        // Sends type as given by the click handler, the item's goods_id and the seller's owner id.
        // The message is toasted whatever the code, and the adapter item at the same position is
        // updated only on "200".
        Map<String, Object> map = new HashMap<>();
        map.put("type", is_collect);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        map.put("photo_owner_id", other_owner_id); // 商品照片所属id
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 1, is_collect);
                }
            }
        });
    }

    //商品隐藏
    private void shieldPhotoGoods(int position, String is_hide) {
        // Sends type and goods_id only, with no owner id. The position captured at click time is
        // used again to update the adapter on "200".
        Map<String, Object> map = new HashMap<>();
        map.put("type", is_hide);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/shieldPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 2, is_hide);
                }
            }
        });
    }

    /**
     * Any successful reply, parsed as CheckFriendInfo, sets is_friend to "1" and stores its id,
     * while an error or failure sets "0". All three outcomes then load page 1, so the first list
     * request always goes out after is_friend is known.
     */
    private void checkFriends() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                is_friend = "1";
                friend_id = checkFriendInfo.getId();
                getTopicGoodsByCustomer(true);
            }

            @Override
            public void onError(int code, String msg) {
                is_friend = "0";
                getTopicGoodsByCustomer(true);
            }

            @Override
            public void onFail(String error) {
                is_friend = "0";
                getTopicGoodsByCustomer(true);
            }
        });
    }

    /**
     * 显示分类模式的提示
     */
    public void showProgressWithMsg(String msg) {
        // The msg argument is not used; this overload shows a fixed hint dialog and is separate
        // from the two-argument progress method below.
        HintOneDialog dialog = new HintOneDialog(mContext, "分类模式下无分类的商品默认为\"其他\"", "", "取消", "知道了");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
        });
    }

    /**
     * Created on the first show and reused afterwards, so repeated show and hide calls work on one
     * indicator.
     */
    private ProgressHUD mProgressHUD;

    /**
     * 显示/隐藏ProgressHUD
     */
    @Override
    public void showProgress(boolean isShow) {
        // Uses the loading string resource as the message.
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean isShow, String msg) {
        // The message is applied only when the indicator is first created; later shows reuse it as
        // it is. Hiding before the first show does nothing.
        if (isShow) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(mContext, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }


    /**
     * Results from request code 101 are not handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies the layout id that the base class inflates.
        return R.layout.activity_goodsmall_collect_list;
    }

    /**
     * Type 1 reloads the cart for the seller, which also refreshes the list rows through setData;
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMallData refreshMallData) {
        LogUtils.d(TAG, "----------onMessageEvent:" + refreshMallData);
        LogUtils.d(TAG, "----------other_owner_id:" + other_owner_id);
        switch (refreshMallData.getType()) {
            case 1:
                getShopCartList(other_owner_id);
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the finished activity gets no more RefreshMallData events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
