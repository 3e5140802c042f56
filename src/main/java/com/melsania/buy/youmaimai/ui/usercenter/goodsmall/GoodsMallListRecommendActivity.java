/*
 * Shows one recommended product group from a mall shop as a searchable, paged list under a banner,
 * and lets the viewer put goods into the cart, collect or hide them, check stock and go on to
 * ordering. initListener reads the intent extras and sets up the list and refresh control.
 * initData relies on initListener having already run, since it uses mAdapter and the recommend
 * fields set there. initData sizes the banner, wires item clicks and calls checkFriends, and every
 * outcome of that check calls getData(true). Each successful page load, and each successful cart
 * add, update or delete, ends in getShopCartList, which copies cart state onto the items in mDatas
 * and hands them to the adapter through setData.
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
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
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

public class GoodsMallListRecommendActivity extends BaseActivity {
    private static final String TAG = "GoodsMallListRecommendActivity";
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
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
    @BindView(R.id.tv_empty_hint)
    TextView tv_empty_hint;
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;
    @BindView(R.id.tv_cart_sum)
    TextView tv_cart_sum;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_goodsalbum_shopChange)
    LinearLayout ll_goodsalbum_shopChange;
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
    @BindView(R.id.ll_goodsalbum_img_1)
    LinearLayout llgoodsalbumImg1;
    @BindView(R.id.ll_goodsalbum_img_2)
    LinearLayout llgoodsalbumImg2;
    /**
     * Created in initListener; setInitListener and getSelectCount both use it, so neither may run
     * before initListener.
     */
    MallHomeAdapter mAdapter;
    // 加载进度条
    private ProgressHUD mProgressHUD;
    /**
     * Reset to 1 by refresh and search, and raised by one for each load-more; it is only sent when
     * key is empty.
     */
    private int page = 1;//页数
    private int per = 20;//每页数量
    /**
     * When non-empty, getData sends this keyword instead of page and size, and load-more is
     * skipped. It starts as the "search" extra, which may be null; TextUtils.isEmpty treats null
     * as empty.
     */
    private String key = "";
    /**
     * When empty, getData asks for the viewer's own shop instead of the shop of other_owner_id.
     */
    String photo_owner_sid = "";//店铺分组id
    String other_shop_name = "";//公司／分店名称
    String other_owner_id = "";
    /**
     * Compared with other_owner_id to tell whether viewers are looking at their own shop. In that
     * case the bottom cart bar is hidden, collecting is skipped and submitting an order is
     * refused.
     */
    private String my_owner_id = "";//登陆人id
    /**
     * Read from the intent, then replaced by checkFriends with "1" or "0" before the first list
     * load; it is passed on to the adapter and the detail screen.
     */
    private String is_friend = "";
    private String recommend_id = "";
    private String recommend_banner = "";
    private String recommend_name = "";
    /**
     * Total count and formatted total price from the latest cart answer; loadFriendType forwards
     * both to the confirm-order screen.
     */
    String goodsCount;
    String totalPrice;
    private String mNot_shield_num = "";
    /**
     * Items shown in the list. A refresh points this field at the response's list and a load-more
     * appends to it. getShopCartList then overwrites each item's cart fields before setData hands
     * the list to the adapter.
     */
    private List<GoodsMallItemBean> mDatas = new ArrayList<>();
    private ArrayList<ShopCartListBean.DatasBean> mShopCartDatas = new ArrayList<>();//全部购物车中数据
    /**
     * Rebuilt in each getShopCartList from cart rows whose is_change is "1". When it is non-empty,
     * the change notice is shown and the submit button opens the cart instead of ordering.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopChangeDatas = new ArrayList<>();//购物车中有变更的商品
    private IWXAPI api;
    /**
     * Only set in checkFriends, from the parsed friend info.
     */
    private String friend_id = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsmall_collect_list;
    }

    @Override
    protected void initData() {
        LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
        LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);

        // Uses recommend_name and recommend_banner, which initListener read from the intent, so
        // initListener must already have run.
        ll_banner.setVisibility(View.VISIBLE);
        tv_title.setText(recommend_name);
        // The three characters starting at the first "&" are taken as a marker, and every
        // occurrence of that marker is replaced with "&4&". For example, "a&2&b.jpg" becomes
        // "a&4&b.jpg". A path without "&" and at least two characters after it is kept as it is.
        int i = recommend_banner.indexOf("&");
        if (i >= 0 && i + 3 <= recommend_banner.length()) {
            String substring = recommend_banner.substring(i, i + 3);
            recommend_banner = recommend_banner.replace(substring, "&4&");
        }
        // The banner spans the screen width less 32dp and keeps a 435:150 ratio. Example: a
        // 1080px-wide screen where dp2px returns 96 gives width 984 and height 984*150/435 = 339
        // after integer division.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int width = screenWidth - DisplayUtil.dp2px(mContext, 32.0F);
        int height = width * 150 / 435;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, height);
        iv_banner.setLayoutParams(linearParams);
        // A banner path that already starts with "http" is loaded as it is; any other value is
        // treated as relative to the mall host. Glide shows ic_no_goods if loading fails.
        if (recommend_banner.startsWith("http")) {
            Glide.with(mContext).load(recommend_banner).error(R.mipmap.ic_no_goods).centerCrop().into(iv_banner);
        } else {
            Glide.with(mContext).load("https://mall.example/" + recommend_banner).error(R.mipmap.ic_no_goods).centerCrop().into(iv_banner);
        }
        // Click handlers go on mAdapter, which initListener created. checkFriends then starts the
        // first page load once the friend status is known.
        setInitListener();
        checkFriends();

    }

    /**
     * @param refresh 是否为刷新
     */
    private void getData(boolean refresh) {
        // Builds one request to shoppingUnifyPort with type 4 and recommend_id. The progress HUD
        // opened here is closed as soon as any answer arrives.
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        map.put("sid", SpUtil.getString(mContext, "sid"));
        //未传店铺分组id时取自己的店铺
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            // A shop group id from the intent means another shop is being browsed, so its owner
            // and group are sent. Otherwise the viewer's own owner_id and sid stand in for both.
            map.put("photo_owner_id", other_owner_id);
            map.put("photo_owner_sid", photo_owner_sid);
        } else {
            map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
            map.put("photo_owner_sid", SpUtil.getString(mContext, "sid"));
        }
        // Paging and searching are exclusive: with a keyword the request carries keywords but no
        // page or size, so the answer is treated as the whole result.
        if (TextUtils.isEmpty(key)) {
            map.put("page", page);
            map.put("size", per);
        } else {
            map.put("keywords", key);
        }
        map.put("type", 4);
        map.put("recommend_id", recommend_id);
        map.put("food_type", "");
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/shoppingUnifyPort", map, new ResponseCallback<GoodsMallListBean>(mContext) {
            @Override
            public void ok(GoodsMallListBean bean) throws Exception {
                showProgress(false);
                LogUtils.d(TAG, "--- response---:" + bean);
                // Success needs code "200" and a body. Anything else ends both the refresh and
                // load-more animations and shows the server message.
                if (TextUtils.equals("200", bean.getHead().getCode()) && bean.getBody() != null) {
                    // An empty first page shows the empty view. An empty later page falls into the
                    // else branch, appends nothing and just ends the load-more.
                    if (page == 1 && bean.getBody().getList().size() == 0) {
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
                        // A refresh empties the old list and then points mDatas at the response
                        // list; a load-more appends to it. Either way the adapter only sees the
                        // change when setData runs after the cart has been read.
                        if (refresh) {
                            mDatas.clear();
                            mDatas = bean.getBody().getList();
                            rl_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(bean.getBody().getList());
                            rl_refresh.finishLoadMore();
                        }
                        // Uses the photo_owner_id from the response body rather than from the
                        // intent, so cart state is read for the shop the list belongs to.
                        getShopCartList(bean.getBody().getPhoto_owner_id());
                    }
                } else {
                    rl_refresh.finishRefresh();
                    rl_refresh.finishLoadMore();
                    NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Closes any open HUD and shows the change notice only when some listed goods have changed
     * cart rows. It then passes the current list and shop context to the adapter.
     */
    private void setData() {
        showProgress(false);
        if (mShopChangeDatas.size() > 0) {
            ll_goodsalbum_shopChange.setVisibility(View.VISIBLE);
        } else {
            ll_goodsalbum_shopChange.setVisibility(View.GONE);
        }
        mAdapter.setData(mDatas, photo_owner_sid, other_owner_id, is_friend);
    }

    @Override
    protected void initListener() {
        // This registration is paired with the unregister in onDestroy; in between,
        // RefreshMallData events reach onMessageEvent on the main thread.
        EventBus.getDefault().register(this);
        ActivityStackManager.addActivity(GoodsMallListRecommendActivity.this);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);

        // Any of these extras may be absent and so be null; each one overwrites the empty-string
        // value the field started with.
        key = getIntent().getStringExtra("search");
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        is_friend = getIntent().getStringExtra("is_friend");
        recommend_id = getIntent().getStringExtra("recommend_id");
        recommend_banner = getIntent().getStringExtra("recommend_banner");
        recommend_name = getIntent().getStringExtra("recommend_name");
        my_owner_id = SpUtil.getString(mContext, "owner_id");
        // The bottom cart bar is only shown when browsing someone else's shop. TextUtils.equals
        // also treats two nulls as equal.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            rl_bottom.setVisibility(View.GONE);
        } else {
            rl_bottom.setVisibility(View.VISIBLE);
        }
        // On the keyboard action, a trimmed keyword that StringUtils.isSpecialChar does not flag
        // resets paging, clears the list and reloads; clearing the box gives "" and so returns to
        // paged browsing. The keyboard is hidden either way, and returning false leaves the event
        // to the default handling.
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
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter starts with the empty mDatas and the shop context read above; later lists
        // arrive through setData.
        mAdapter = new MallHomeAdapter(mContext, mDatas, photo_owner_sid, other_owner_id, is_friend);
        rv_list.setAdapter(mAdapter);

        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A search answer is unpaged and already complete, so there is nothing to append.
                if (!TextUtils.isEmpty(key)) {
                    rl_refresh.finishLoadMore();
                    return;
                }
                // Moves to the next page; the answer is appended because getData is called with
                // refresh set to false.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and keeps the current keyword.
                page = 1;
                getData(true);
            }
        });
    }

    private void setInitListener() {
        // The adapter reports each click with a position in mDatas and a type code, and the cases
        // below dispatch on that code.
        mAdapter.setOnItemClickListener((view, position, type, url, photoOwnerId) -> {
            switch (type) {
                case 0://点击列表跳转详情
                case 3://点击图片跳转详情
                    // Opens the detail screen with request code 101, passing the shop context and
                    // the item's id and images.
                    String goods_id = mDatas.get(position).getGoods_id();
                    Intent intent = new Intent(mContext, GoodsMallDetailActivity.class);
                    intent.putExtra("goodsId", goods_id);
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("is_friend", is_friend);
                    intent.putExtra("goods_img", mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(position).getTag_url_two());
                    startActivityForResult(intent, 101);
                    break;
                // Collect toggle, only for someone else's shop. An item whose is_collect is "1"
                // sends type "2"; any other value sends "1".
                case 1:
                    if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");
                        }
                    }
                    break;
                case 2://是否隐藏
                    // A confirmation dialog comes first. photo_shield is read again when the user
                    // confirms, so the request sends "2" for a hidden ("1") item and "1"
                    // otherwise.
                    String shieldStr = "";
                    if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                        shieldStr = "取消隐藏：该商品将重新对客户展示";
                    } else {
                        shieldStr = "隐藏隐藏：该商品将不对客户展示";
                    }
                    HintDialog dialog = new HintDialog(mContext, shieldStr, "", "取消", "确定");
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
                // Cart editing is only offered when at least one of the four price fields is
                // non-empty; otherwise a hint dialog says unpriced goods can't be added.
                case 4: {
                    GoodsMallItemBean bean = mDatas.get(position);
                    LogUtils.d(TAG, "-----------getUnitState: " + bean.getUnitState());
                    //是否定价状态
                    if (StringUtils.isNoEmptyPrice(bean.getSmall_price()) || StringUtils.isNoEmptyPrice(bean.getBig_price())
                            || StringUtils.isNoEmptyPrice(bean.getSmall_standard_price()) || StringUtils.isNoEmptyPrice(bean.getBig_standard_price())) {
                        // The count dialog reports a type: 1 means the count is final, and 2 means
                        // a weight dialog follows to pick the amount and pack number. The chosen
                        // unit and count are written onto the item before any request is sent.
                        ChangeMallGoodsCountDialog changeMallGoodsCountDialog = new ChangeMallGoodsCountDialog(mContext, bean, "1");
                        changeMallGoodsCountDialog.show();
                        changeMallGoodsCountDialog.setDialogListener((goodsCount, selectUnitState, bean1, type1, giftNum, miaoshaPrice, ladderPrice, isPromotion) -> {
                            changeMallGoodsCountDialog.dismiss();
                            LogUtils.d(TAG, "--------type: " + type1);
                            LogUtils.d(TAG, "--------selectUnitState: " + selectUnitState);
                            LogUtils.d(TAG, "--------goodsCount: " + goodsCount);
                            // For a final count, a positive count updates the cart row when the
                            // item has a non-empty shopping_id and adds a new row otherwise; a
                            // count of 0 deletes the row. notifyDataSetChanged shows the local
                            // values at once, and the cart read that follows the request replaces
                            // them.
                            if (type1 == 1) {
                                bean1.setUnitState(selectUnitState);
                                bean1.setCommodityNum(goodsCount);
                                if (bean1.getCommodityNum() > 0) {
                                    if (bean1.getShopping_id() != null) {
                                        if (StringUtils.isNoEmptyPrice(bean1.getShopping_id())) {
                                            updateShopCartNum(bean1, giftNum, miaoshaPrice, ladderPrice, isPromotion);
                                        } else {
                                            addShopCart(bean1, giftNum, miaoshaPrice, ladderPrice, isPromotion);
                                        }
                                    } else {
                                        addShopCart(bean1, giftNum, miaoshaPrice, ladderPrice, isPromotion);
                                    }
                                } else {
                                    delShopCartGoods(bean1.getShopping_id(), bean1.getPhoto_owner_id());
                                }
                                mAdapter.notifyDataSetChanged();
                            } else if (type1 == 2) {
                                // Makes the same add, update or delete choice as above, after the
                                // weight dialog sets the unit, count and pack number. giftNum and
                                // the promotion prices still come from the first dialog.
                                ChangGoodsMallWeightDialog weightDialog = new ChangGoodsMallWeightDialog(mContext, goodsCount, selectUnitState, bean1);
                                weightDialog.show();
                                weightDialog.setDialogListener((goodsCount1, selectUnitState1, bean2, pack_num) -> {
                                    weightDialog.dismiss();
                                    bean2.setUnitState(selectUnitState1);
                                    bean2.setCommodityNum(goodsCount1);
                                    bean2.setPackNum(pack_num);
                                    if (bean2.getCommodityNum() > 0) {
                                        if (StringUtils.isNoEmptyPrice(bean2.getShopping_id())) {
                                            updateShopCartNum(bean2, giftNum, miaoshaPrice, ladderPrice, isPromotion);
                                        } else {
                                            addShopCart(bean2, giftNum, miaoshaPrice, ladderPrice, isPromotion);
                                        }
                                    } else {
                                        delShopCartGoods(bean2.getShopping_id(), bean2.getPhoto_owner_id());
                                    }
                                    mAdapter.notifyDataSetChanged();
                                });
                            }
                        });
                    } else {
                        HintOneDialog dialog1 = new HintOneDialog(mContext, "未定价商品不支持加入购物车", "", "", "知道了");
                        dialog1.show();
                        dialog1.setOnDialogClick(dialog1::dismiss);
                    }
                }
                break;
                case 6:
                case 7://点击查看库存详情
                    // Stock is shown only after checkPower confirms the viewer's permission.
                    checkPower(mDatas.get(position).getId(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                case 8: //加好友
                    // Offered only when the viewer is not yet a friend and the shop is not their
                    // own. The main button opens the application screen, and the hint link opens
                    // the screen about verified customers.
                    if (!("1".equals(is_friend)) && !other_owner_id.equals(SpUtil.getString(mContext, "owner_id"))) {
                        String hint = "申请成为“" + other_shop_name + "”的认证客户";
                        HintDialog dialog1 = new HintDialog(mContext, hint, "申请认证客户的好处？", "取消", "去申请");
                        dialog1.show();
                        dialog1.setOnDialogClick(() -> {
                            dialog1.dismiss();
                            MallAddFriendApplyActivity.start(mContext, other_owner_id, photo_owner_sid, "", "1");
                        });
                        dialog1.setDialogHintClick(() -> {
                            dialog1.dismiss();
                            startActivity(new Intent(mContext, GoodsMallRenzhengActivity.class));
                        });
                    }
                    break;
            }
        });
    }

    //检查登陆人是否有权限查看库存
    private void checkPower(String goods_id, String goods_name, String ifcm) {
        // Sends power_id "206" for the logged-in person; only code "200" with power "1" leads on
        // to the stock request. A "200" answer without the permission shows a hint, and any other
        // code only closes the HUD.
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        Map<String, Object> map = new HashMap<>();
        map.put("power_id", "206");
        map.put("user_id", person_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> data) throws Exception {
                showProgress(false);
                if (data.getHead().getCode().equals("200")) {
                    if ("1".equals(data.getData().getPower())) {
                        getReserveDetail(goods_id, goods_name, ifcm);//获取商品库存详情
                    } else {
                        HintOneDialog dialog = new HintOneDialog(mContext, "您暂\u2f46权限查看库存", "", "", "知道了");
                        dialog.show();
                        dialog.setOnDialogClick(dialog::dismiss);
                    }
                }
            }
        });
    }

    //获取商品的库存详情
    private void getReserveDetail(String goods_id, String goods_name, String ifcm) {
        // Requests the stock for one goods id, with site and store set to 0 and is_photo_view set
        // to "1". A "200" answer with data opens the stock dialog; any other answer shows nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("site_id", 0);
        map.put("store_id", 0);
        map.put("ifcm", "");
        map.put("is_photo_view", "1");

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(mContext) {
            @Override
            public void ok(ResultData<GoodsNumberBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        showDetailPop(goods_name, ifcm, data.getData().getDatas());
                    }
                }
            }
        });
    }

    //展示库存详情
    private void showDetailPop(String goods_name, String ifcm, List<GoodsNumberBean.DatasBean> list) {
        // Shows the stock rows in a dialog titled with the goods name; ifcm is the value taken
        // from the clicked item.
        GoodsReserveShowDialog dialog = new GoodsReserveShowDialog(mContext, goods_name, ifcm, list);
        dialog.show();
    }

    /**
     * Handles three click targets: the submit button, the cart icon and the empty-view hint.
     */
    @OnClick({R.id.bt_cart_ok, R.id.iv_cart, R.id.tv_empty_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cart_ok:
                // Submitting is refused for one's own shop and asks for goods when the cart is
                // empty. If any cart row has changed, the cart screen opens for review; otherwise
                // the whole cart goes as JSON to loadFriendType for ordering.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    HintOneDialog onehintDialog = new HintOneDialog(mContext, "不能提交\u2f83\u2f30公司的订单", "", "", "知道了");
                    onehintDialog.show();
                    onehintDialog.setOnDialogClick(onehintDialog::dismiss);
                } else {
                    if (mShopCartDatas.size() > 0) {
                        if (mShopChangeDatas.size() > 0) {
                            Intent intent = new Intent(mContext, GoodsMallCarActivity.class);
                            intent.putExtra("other_shop_name", other_shop_name);
                            intent.putExtra("photo_owner_sid", photo_owner_sid);
                            intent.putExtra("other_owner_id", other_owner_id);
                            startActivityForResult(intent, 101);
                        } else {
                            loadFriendType(new Gson().toJson(mShopCartDatas));
                        }
                    } else {
                        NToast.showToast(mContext, "请选择商品", Toast.LENGTH_LONG);
                    }
                }
                break;
            case R.id.iv_cart://点击购物车进入
                // Opens the cart for the current shop with request code 101, the same as the
                // submit path.
                Intent intent = new Intent(mContext, GoodsMallCarActivity.class);
                intent.putExtra("other_shop_name", other_shop_name);
                intent.putExtra("photo_owner_sid", photo_owner_sid);
                intent.putExtra("other_owner_id", other_owner_id);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_empty_hint:
                // Opens the verified-customer info screen.
                startActivity(new Intent(mContext, GoodsMallRenzhengActivity.class));
                break;
        }
    }

    //点击返回键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen through backEvent and returns false, so the key is not
        // passed on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //点击标题栏左边返回键事件
    @Override
    protected void onBackClicked() {
        // The title-bar back button takes the same path as the hardware back key.
        backEvent();
    }

    /**
     * Every exit reports RESULT_OK to the caller, whether or not anything changed.
     */
    private void backEvent() {
        setResult(RESULT_OK);
        mContext.finish();
    }

    /**
     * Counts the adapter items that have a positive commodity count; for example, counts of 2, 0
     * and 5 give 2.
     */
    public int getSelectCount() {
        int count = 0;
        for (GoodsMallItemBean bean : mAdapter.getmData()) {
            if (bean.getCommodityNum() > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Serialises the same items that getSelectCount counts, in adapter order, to a JSON array with
     * Gson.
     */
    public String getSelectData() {
        List<GoodsMallItemBean> data = new ArrayList<>();
        for (GoodsMallItemBean bean : mAdapter.getmData()) {
            if (bean.getCommodityNum() > 0) {
                data.add(bean);
            }
        }
        return new Gson().toJson(data);
    }

    //获取对方的分店信息,确定下单部门后进入确认订单
    private void loadFriendType(String data) {
        // Looks up the shop's branches for this sender before the confirm-order screen opens with
        // the cart JSON, count and total price.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sender_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getBranchInfoByBoth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String content) {
                // An answer of exactly "[]", an empty parsed list and an error answer all lead to
                // ordering without a branch id. A single branch is used directly, while two or
                // more open a dialog and the first selected entry's id is used. onFail does
                // nothing, so no screen opens.
                if (content.equals("[]")) {
                    MallConfirmOrderActivity.start(mContext, data, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
                } else {
                    List<UserDepartmentBean.DatasBean> list = JsonDataUtil.stringToList(content, UserDepartmentBean.DatasBean.class);
                    if (list.size() > 0) {
                        if (list.size() > 1) {
                            ArrayList<SelectDepartmentBean> dataList = new ArrayList<>();
                            for (UserDepartmentBean.DatasBean goodsOrderBean : list) {
                                dataList.add(new SelectDepartmentBean(goodsOrderBean.getId(), goodsOrderBean.getName()));
                            }
                            //多个部门时选择部门
                            AddOrderSelectDepDialog dialog = new AddOrderSelectDepDialog(mContext, dataList);
                            dialog.show();
                            dialog.setDialogClick(beanSelects -> {
                                dialog.dismiss();
                                SelectDepartmentBean selectDepartmentBean = beanSelects.get(0);
                                String branch_id = selectDepartmentBean.getId();
                                MallConfirmOrderActivity.start(mContext, data, other_owner_id, photo_owner_sid, other_shop_name, "", branch_id, goodsCount, totalPrice);
                            });
                        } else {
                            String branch_id = list.get(0).getId();
                            MallConfirmOrderActivity.start(mContext, data, other_owner_id, photo_owner_sid, other_shop_name, "", branch_id, goodsCount, totalPrice);
                        }
                    } else {
                        MallConfirmOrderActivity.start(mContext, data, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                MallConfirmOrderActivity.start(mContext, data, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
            }

            @Override
            public void onFail(String ex) {

            }
        });
    }

    //加入购物车
    private void addShopCart(GoodsMallItemBean goodsBean, int giftNum, String miaoshaPrice, String ladderPrice, boolean isPromotion) {
        // smallPrice and smallStandardPrice default to "0" so that the comparison for promotion
        // type "1" still has numbers when a price is missing. price stays empty when both prices
        // are empty.
        String goods_unit = "";
        String pack_goods_unit = "";
        String price = "";
        int goods_num = 0;
        String smallPrice = "0", smallStandardPrice = "0";
        // Unit choice: the big-unit state with ifcm "2" still uses the small and pack-small units,
        // the big-unit state otherwise uses the big units, and any other state uses the small
        // units. In each case the sale price wins over the standard price when it is non-empty.
        if (goodsBean.getUnitState() == 2) {
            if (goodsBean.getIfcm().equals("2")) {
                goods_unit = goodsBean.getSmall_unit();
                pack_goods_unit = goodsBean.getPack_small_unit();
                goods_num = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    smallPrice = goodsBean.getSmall_price();
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                    smallStandardPrice = goodsBean.getSmall_standard_price();
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    price = goodsBean.getSmall_price();
                } else if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                    price = goodsBean.getSmall_standard_price();
                }
            } else {
                goods_unit = goodsBean.getBig_unit();
                pack_goods_unit = goodsBean.getPack_big_unit();
                goods_num = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    smallPrice = goodsBean.getBig_price();
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                    smallStandardPrice = goodsBean.getBig_standard_price();
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    price = goodsBean.getBig_price();
                } else if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                    price = goodsBean.getBig_standard_price();
                }
            }
        } else {
            goods_unit = goodsBean.getSmall_unit();
            pack_goods_unit = goodsBean.getPack_small_unit();
            goods_num = goodsBean.getCommodityNum();
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                smallPrice = goodsBean.getSmall_price();
            }
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                smallStandardPrice = goodsBean.getSmall_standard_price();
            }
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                price = goodsBean.getSmall_price();
            } else if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                price = goodsBean.getSmall_standard_price();
            }

        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsBean.getGoods_id());
        // Price sent: promotion type "2" uses the flash price from the dialog, and type "3" uses
        // the ladder price unless it is "0". Type "1" uses the greater of the sale and standard
        // prices, with a tie going to the standard price; anything else, or no promotion, uses
        // price. Example: type "1" with sale "12.5" and standard "10" gives 2.5 > 0, so "12.5" is
        // sent, while type "3" with ladder "0" falls through to price.
        if (isPromotion && TextUtils.equals("2", goodsBean.getPromotion_type())) {//是否促销并且促销类型是秒杀
            map.put("price", miaoshaPrice);
        } else if (isPromotion && !TextUtils.equals("0", ladderPrice) && TextUtils.equals("3", goodsBean.getPromotion_type())) {//有最新的阶梯价
            map.put("price", ladderPrice);
        } else if (isPromotion && TextUtils.equals("1", goodsBean.getPromotion_type())) {//判断定价和全站价
            if (Double.parseDouble(DoubleUtil.subtract(smallPrice, smallStandardPrice)) > 0) {
                map.put("price", smallPrice);
            } else {
                map.put("price", smallStandardPrice);
            }
        } else {
            map.put("price", price);
        }
        map.put("photo_owner_id", goodsBean.getPhoto_owner_id());
        // For ifcm "2" the count goes in pack_goods_num with goods_num fixed at "0"; otherwise the
        // count goes in goods_num.
        if (goodsBean.getIfcm().equals("2")) {
            map.put("pack_goods_num", goods_num);
            map.put("pack_goods_unit", pack_goods_unit);
            map.put("goods_num", "0");
            map.put("goods_unit", goods_unit);
        } else {
            map.put("goods_num", goods_num);
            map.put("goods_unit", goods_unit);
        }
        // Promotion fields, including the gift count, are only sent for promotion purchases.
        if (isPromotion) {
            map.put("is_promotion", goodsBean.getIs_promotion());
            map.put("promotion_type", goodsBean.getPromotion_type());
            map.put("promotion_version", goodsBean.getPromotion_version());
            map.put("promotion_id", goodsBean.getPromotion_id());
            map.put("gift_num", giftNum);
            map.put("promotion_topic", 1);
        }
        // A successful add re-reads the cart for the item's shop, which sets the item's
        // shopping_id from the returned cart rows. Errors and failures only close the HUD.
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/addShopCart", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                getShopCartList(goodsBean.getPhoto_owner_id());
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String ex) {
                showProgress(false);
            }
        });
    }

    //删除购物车中的商品
    private void delShopCartGoods(String shopping_id, String photo_owner_id) {
        // Deletes one cart row by its shopping_id. On "200" the cart is re-read for the given
        // shop; otherwise the server message is shown.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopping_id", shopping_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/delShopCartGoods", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    getShopCartList(photo_owner_id);
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }

    //更新购物车数量
    private void updateShopCartNum(GoodsMallItemBean goodsBean, int giftNum, String miaoshaPrice, String ladderPrice, boolean isPromotion) {
        // Builds the same unit, price and count fields as addShopCart, but the row is named by
        // shopping_id and no photo_owner_id is sent.
        String goods_unit = "";
        String pack_goods_unit = "";
        String price = "";
        int goods_num = 0;
        String smallPrice = "0", smallStandardPrice = "0";
        if (goodsBean.getUnitState() == 2) { //大单位
            if (goodsBean.getIfcm().equals("2")) {
                goods_unit = goodsBean.getSmall_unit();
                pack_goods_unit = goodsBean.getPack_small_unit();
                goods_num = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    smallPrice = goodsBean.getSmall_price();
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                    smallStandardPrice = goodsBean.getSmall_standard_price();
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    price = goodsBean.getSmall_price();
                } else if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                    price = goodsBean.getSmall_standard_price();
                }
            } else {
                goods_unit = goodsBean.getBig_unit();
                pack_goods_unit = goodsBean.getPack_big_unit();
                goods_num = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    smallPrice = goodsBean.getBig_price();
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                    smallStandardPrice = goodsBean.getBig_standard_price();
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    price = goodsBean.getBig_price();
                } else if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                    price = goodsBean.getBig_standard_price();
                }
            }
        } else {
            goods_unit = goodsBean.getSmall_unit();
            pack_goods_unit = goodsBean.getPack_small_unit();
            goods_num = goodsBean.getCommodityNum();
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                smallPrice = goodsBean.getSmall_price();
            }
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                smallStandardPrice = goodsBean.getSmall_standard_price();
            }
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                price = goodsBean.getSmall_price();
            } else if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                price = goodsBean.getSmall_standard_price();
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopping_id", goodsBean.getShopping_id());
        if (isPromotion && TextUtils.equals("2", goodsBean.getPromotion_type())) {//是否促销并且促销类型是秒杀
            map.put("price", miaoshaPrice);
        } else if (isPromotion && !TextUtils.equals("0", ladderPrice) && TextUtils.equals("3", goodsBean.getPromotion_type())) {//有最新的阶梯价
            map.put("price", ladderPrice);
        } else if (isPromotion && TextUtils.equals("1", goodsBean.getPromotion_type())) {//判断定价和全站价
            if (Double.parseDouble(DoubleUtil.subtract(smallPrice, smallStandardPrice)) > 0) {
                map.put("price", smallPrice);
            } else {
                map.put("price", smallStandardPrice);
            }
        } else {
            map.put("price", price);
        }

        if (goodsBean.getIfcm().equals("2")) {
            map.put("pack_goods_num", goods_num);
            map.put("pack_goods_unit", pack_goods_unit);
            map.put("goods_num", "0");
            map.put("goods_unit", goods_unit);
        } else {
            map.put("goods_num", goods_num);
            map.put("goods_unit", goods_unit);
        }
        if (isPromotion) {
            map.put("is_promotion", goodsBean.getIs_promotion());
            map.put("promotion_type", goodsBean.getPromotion_type());
            map.put("promotion_version", goodsBean.getPromotion_version());
            map.put("promotion_id", goodsBean.getPromotion_id());
            map.put("gift_num", giftNum);
            map.put("promotion_topic", 1);
        }
        // On "200" the cart is re-read. Other codes show the server message, and the local count
        // set before the call stays until a later cart read.
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateShopCartNum", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    getShopCartList(goodsBean.getPhoto_owner_id());
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });

    }

    //获取购物车数据
    private void getShopCartList(String photo_owner_id) {
        // Sends only photo_owner_id. The answer replaces mShopCartDatas, the totals and each
        // item's cart fields, and then setData is called.
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo_owner_id", photo_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getShopCartList", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            @SuppressLint("SetTextI18n")
            public void ok(ShopCartListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    ShopCartListBean.BodyBean body = bean.getBody();
                    if (body != null) {
                        mShopCartDatas = body.getList();
                        goodsCount = body.getTotal_num();
                        tv_cart_sum.setText("数量：" + goodsCount);
                        // The price label only changes when total_price is present; otherwise the
                        // previous totalPrice is kept.
                        if (body.getTotal_price() != null) {
                            totalPrice = MathUtils.DF(Double.parseDouble(body.getTotal_price()));
                            tv_cart_price.setText("¥" + totalPrice);
                        }
                        // Every item's cart fields are cleared first, so goods no longer in the
                        // cart show a count of 0. Unit state and the promotion flag are left as
                        // they were.
                        mShopChangeDatas.clear();
                        for (GoodsMallItemBean item : mDatas) {
                            item.setGift_num("");
                            item.setCommodityNum(0);
                            item.setShopping_id("");
                            item.setMiaosha_price("");
                            item.setLadder_price("");
                        }
                        LogUtils.d(TAG, "---------mDatas: " + mDatas.size());
                        // Each cart row is matched to list items by goods_id, so the work grows
                        // with cart size times list size. When two rows share a goods_id, the
                        // later row's values win, and a changed row is added to mShopChangeDatas
                        // once for each matching item.
                        for (ShopCartListBean.DatasBean datasBean : mShopCartDatas) {

                            for (GoodsMallItemBean mData : mDatas) {
                                if (datasBean.getGoods_id().equals(mData.getGoods_id())) {
                                    if (TextUtils.equals("1", datasBean.getIs_change())) {
                                        mShopChangeDatas.add(datasBean);
                                    }
                                    // For goods without ifcm "2", the row's goods_unit decides the
                                    // state: equal to the small unit gives 1, otherwise 2 if a big
                                    // unit exists, else 1. Pack goods compare pack_goods_unit with
                                    // the pack units in the same way and take their count from
                                    // pack_goods_num.
                                    if (!TextUtils.equals("2", mData.getIfcm())) {
                                        if (datasBean.getGoods_unit().equals(mData.getSmall_unit())) {
                                            mData.setUnitState(1);
                                        } else {
                                            if (StringUtils.isNoEmptyPrice(mData.getBig_unit())) {
                                                mData.setUnitState(2);
                                            } else {
                                                mData.setUnitState(1);
                                            }
                                        }
                                        // The count is parsed as a whole number and only set when
                                        // the row's count is non-empty; otherwise the 0 set above
                                        // stays.
                                        if (StringUtils.isNoEmptyPrice(datasBean.getGoods_num())) {
                                            mData.setCommodityNum(Integer.parseInt(datasBean.getGoods_num()));
                                        }
                                    } else {
                                        if (datasBean.getPack_goods_unit().equals(mData.getPack_small_unit())) {
                                            mData.setUnitState(1);
                                        } else {
                                            if (StringUtils.isNoEmptyPrice(mData.getPack_big_unit())) {
                                                mData.setUnitState(2);
                                            } else {
                                                mData.setUnitState(1);
                                            }
                                        }

                                        if (StringUtils.isNoEmptyPrice(datasBean.getPack_goods_num())) {
                                            mData.setCommodityNum(Integer.parseInt(datasBean.getPack_goods_num()));
                                        }
                                    }
                                    mData.setShopping_id(datasBean.getId());
                                    mData.setGift_num(datasBean.getGift_num());
                                    mData.setIs_change(datasBean.getIs_change());
                                    // Promotion rows mark the item for the activity badge and keep
                                    // the row price as the flash price (type "2") or the ladder
                                    // price (type "3").
                                    if ("1".equals(datasBean.getIs_promotion())) {
                                        mData.setIsShowActivity(true);
                                        if (TextUtils.equals("2", datasBean.getPromotion_type())) {
                                            mData.setMiaosha_price(datasBean.getPrice());
                                        } else if (TextUtils.equals("3", datasBean.getPromotion_type())) {
                                            mData.setLadder_price(datasBean.getPrice());
                                        }
                                    } else {
                                        mData.setIsShowActivity(false);
                                    }
                                }
                            }
                        }
                        // setData is the only place where the list reaches the adapter after a
                        // load.
                        if (mDatas != null) {
                            setData();
                        }
                    }
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }

        });
    }

    //商品收藏/取消收藏
    private void collectPhotoGoods(int position, String type) {
        // Sends the collect type for the item's goods id in the other shop. The server message is
        // shown on any answer, and only "200" updates the adapter row.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 1, type);
                }
            }
        });
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMallData date) {
        LogUtils.d(TAG, "----------onMessageEvent:" + date);
        LogUtils.d(TAG, "----------other_owner_id:" + other_owner_id);
        // Only type 1 events re-read the cart, and always for other_owner_id.
        if (date.getType() == 1) {
            getShopCartList(other_owner_id);
        }
    }

    //展示隐藏
    private void shieldPhotoGoods(int position, String type) {
        // Follows the same pattern as collectPhotoGoods for the hide flag, but sends no shop id;
        // on "200" the adapter row is updated with kind 2.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/shieldPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(mContext, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 2, type);
                }
            }
        });
    }

    //是否是好友
    private void checkFriends() {
        // Asks whether the viewer's owner id and other_owner_id are friends. Any success answer
        // sets is_friend to "1" and stores the returned id, while errors and failures set "0".
        // Every path then loads the first page, so the list waits for this check.
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CheckFriendInfo info = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                is_friend = "1";
                friend_id = info.getId();
                getData(true);
            }

            @Override
            public void onError(int code, String error) {
                is_friend = "0";
                getData(true);
            }

            @Override
            public void onFail(String ex) {
                is_friend = "0";
                getData(true);
            }
        });
    }

    //弹出无分类商品默认归为"其他"的提示
    public void showProgressWithMsg(String msg) {
        // Shows a fixed hint dialog with cancel and confirm labels; the confirm button dismisses
        // it.
        HintOneDialog dialog = new HintOneDialog(mContext, "分类模式下无分类的商品默认为\"其他\"", "", "取消", "知道了");
        dialog.show();
        dialog.setOnDialogClick(dialog::dismiss);
    }

    @Override
    public void showProgress(boolean show) {
        // Delegates with the standard loading text.
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // The HUD is created on the first show and reused later, so the message only takes effect
        // on that first call. Hiding before any show does nothing.
        if (show) {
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 101 from the detail and cart screens gets no handling here; results go
        // straight to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initListener.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Nothing is reloaded on resume; cart changes made elsewhere reach this screen only
        // through a RefreshMallData event of type 1.
        super.onResume();
    }
}
