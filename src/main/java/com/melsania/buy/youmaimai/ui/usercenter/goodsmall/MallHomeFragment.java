/*
 * Shows one seller's goods mall in a fragment: a paged, searchable goods list with a header
 * holding recommendation tiles and a topic banner, plus a bottom cart bar with count and total.
 * initListener reads the arguments and wires the views and adapters. initData fires the header
 * requests and checkFriends, whose callbacks call getData. getData chains into getShopCartList,
 * which merges cart rows into the loaded goods before setData hands them to the adapter. Cart
 * edits from the quantity dialogs go through addShopCart, updateShopCartNum or delShopCartGoods,
 * and a successful one re-reads the cart the same way. Comparing other_owner_id with my_owner_id
 * decides throughout whether the viewer owns this mall.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.event.RefreshMallData;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.ui.friend.PersonBusinessActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.ImFriendAuthBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsCouponListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumBannerAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumPhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumShareCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicListByCustomerBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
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
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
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
 * A lazy-loading fragment: initView supplies the layout and the base class drives initListener and
 * initData. Callbacks share the paging cursor, the loaded goods list and the cart lists below, so
 * a response may land after the user has already searched or refreshed again.
 */
public class MallHomeFragment extends BaseLazyFragment {

    private static final String TAG = "MallHomeFragment";

    /**
     * Views bound by ButterKnife from fragment_goodsmall_home; they exist only once binding has
     * run, so the network callbacks that touch them assume the view is still alive.
     */
    @BindView(R.id.rv_list)
    XCRecyclerView rv_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;
    @BindView(R.id.tv_cart_sum)
    TextView tv_cart_sum;
    @BindView(R.id.bt_cart_ok)
    Button bt_cart_ok;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    /**
     * Bar shown by setData while mShopChangeDatas has entries, that is, while some cart line
     * matching a loaded goods item carries is_change "1".
     */
    @BindView(R.id.ll_goodsalbum_shopChange)
    LinearLayout ll_goodsalbum_shopChange;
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

    /**
     * Container inside the inflated list header, looked up from mHeaderView rather than bound,
     * because the header is not part of the fragment layout.
     */
    private LinearLayout ll_banner;

    /**
     * Paging cursor: reset to 1 by refresh and search, raised by load-more before the request. It
     * is sent as "page" together with per as "size".
     */
    private int page = 1;
    private int per = 20;
    /**
     * Search keyword from et_search, already trimmed; while empty, getData omits the "keywords"
     * parameter and lists the whole mall.
     */
    private String key = "";

    private View mHeaderView;
    /**
     * Seller context read from the arguments in initListener and forwarded to the adapter and to
     * most child screens as intent extras.
     */
    String photo_owner_sid = "";
    String other_shop_name = "";
    String other_owner_id = "";
    /**
     * Viewer's own owner_id from preferences; equal to other_owner_id means the viewer is looking
     * at their own mall, which hides the cart bar and blocks collecting and ordering.
     */
    private String my_owner_id = "";
    /**
     * Starts from the argument but is overwritten by checkFriends with "1" or "0" before getData
     * runs, and setData passes the new value to the adapter.
     */
    private String is_friend = "";
    /**
     * Filled by setData with the size of mDatas as a string, so it counts every item loaded so far
     * across pages.
     */
    String mNot_shield_num = "";//非屏蔽商品数量
    /**
     * WeChat API object created in initListener and used by shareSPLLInfo to send the mini-program
     * card.
     */
    private IWXAPI api;
    /**
     * Created lazily on the first showProgress(true) and reused afterwards; see
     * showProgressWithMsg.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Goods currently shown. A refresh replaces this reference with the server's list, so the
     * adapter sees new data only after setData passes it on.
     */
    List<GoodsMallItemBean> mDatas = new ArrayList<>();
    MallHomeAdapter mAdapter;
    GoodsAlbumBannerAdapter mGoodsAlbumBannerAdapter;
    /**
     * Recommendation tiles for the header row; replaced by getRecommendTagList and indexed by
     * position in setBannerListener.
     */
    private List<RecommendBean.DatasBean> mBannerDatas = new ArrayList<>();//推荐列表
    ArrayList<String> mIMGDatas = new ArrayList<>();
    /**
     * Number of recommendation tiles the banner adapter shows; begins at 2 and becomes the list
     * size capped at 5 once recommendations arrive.
     */
    private int bannerSum = 2;

    /**
     * Raw cart total count and formatted total price from the last getShopCartList response.
     */
    String goodsCount;//购物车数量
    String totalPrice;//购物车价格

    /**
     * Cart lines from the last getShopCartList response; bt_cart_ok checks its size and serializes
     * it for the fast checkout screen.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopCartDatas = new ArrayList<>();//购物车列表
    /**
     * Cleared and rebuilt on every cart response; a non-empty list sends checkout to the full cart
     * screen instead of the fast path.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopChangeDatas = new ArrayList<>();//改变过的商品
    /**
     * After getTopicListByCustomer it holds only active topics, in the same order as topic_imgs,
     * so a banner position indexes both lists.
     */
    private List<TopicListByCustomerBean.Body> mTopicListByCustomerBean = new ArrayList<>();
    BGABanner bg_topic_banner;
    RecyclerView rv_list_banner;
    /**
     * Friend record id saved by a successful checkFriends; the company button passes it to
     * getImFriendAuth.
     */
    private String friend_id = "";

    List<String> topic_imgs = new ArrayList<>();


    /**
     * Stores the four seller strings in the given fragment's arguments and returns that same
     * instance rather than a new one; initListener reads them back under the same keys.
     */
    public static MallHomeFragment newInstance(MallHomeFragment fragment, String photo_owner_sid, String other_shop_name, String other_owner_id, String is_friend) {
        Bundle bundle = new Bundle();
        bundle.putString("photo_owner_sid", photo_owner_sid);
        bundle.putString("other_shop_name", other_shop_name);
        bundle.putString("other_owner_id", other_owner_id);
        bundle.putString("is_friend", is_friend);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.fragment_goodsmall_home;
    }

    /**
     * Reads arguments and wires search, list, header and refresh listeners. initData depends on
     * what is built here: mAdapter, mGoodsAlbumBannerAdapter, bg_topic_banner and rv_list_banner.
     */
    @Override
    protected void initListener() {
        // Registration lets onMessageEvent receive RefreshMallData posts; onDestroy unregisters
        // it, and dropping that pairing would leave the fragment receiving events after
        // destruction.
        EventBus.getDefault().register(this);

        ActivityStackManager.addActivity(getActivity());
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);

        // Must be read before the owner comparison below and before any request that chooses
        // between the viewer's ids and the seller's ids.
        my_owner_id = SpUtil.getString(getActivity(), "owner_id");
        if (getArguments() != null) {
            photo_owner_sid = getArguments().getString("photo_owner_sid");
            other_shop_name = getArguments().getString("other_shop_name");
            other_owner_id = getArguments().getString("other_owner_id");
            is_friend = getArguments().getString("is_friend");
            LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
            LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);
        }

        // Own mall: the cart bar is hidden, since ordering from one's own mall is refused anyway
        // in onViewClicked.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            rl_bottom.setVisibility(View.GONE);
        } else {
            rl_bottom.setVisibility(View.VISIBLE);
        }

        // Search from the keyboard action. A keyword that StringUtils.isSpecialChar rejects starts
        // no reload, but the keyboard is still hidden. Returning false leaves the editor's default
        // action handling in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {

            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                // Restart from page 1 and clear the old rows so the search results are not
                // appended to the previous listing.
                page = 1;
                mDatas.clear();
                getData(true);
            }

            //隐藏软键盘
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter starts with the seller context known at this point; setData later supplies
        // the refreshed list and the is_friend value that checkFriends determined.
        mAdapter = new MallHomeAdapter(getActivity(), mDatas, photo_owner_sid, other_owner_id, is_friend);

        // Inflated with rv_list as parent so its layout params fit the list, but not attached,
        // because addHeaderView below adds it as the list's header.
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_goods_album_banner, rv_list, false);
        ll_banner = mHeaderView.findViewById(R.id.ll_banner);
        bg_topic_banner = (BGABanner) mHeaderView.findViewById(R.id.bg_topic_banner);
        rv_list_banner = (RecyclerView) mHeaderView.findViewById(R.id.rv_list_banner);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_list_banner.setLayoutManager(linearLayoutManager);
        // Starts with an empty list and bannerSum 2; getRecommendTagList pushes the real tiles and
        // count through setData.
        mGoodsAlbumBannerAdapter = new GoodsAlbumBannerAdapter(getActivity(), mBannerDatas, bannerSum);
        rv_list_banner.setAdapter(mGoodsAlbumBannerAdapter);

        rv_list.setAdapter(mAdapter);
        rv_list.addHeaderView(mHeaderView);//添加头部分

        // Pull-to-refresh reloads page 1 and replaces the list; load-more advances page first,
        // then appends. Example: after page 1, a load-more requests page 2 and adds its rows to
        // mDatas.
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(Bundle savedInstanceState) {

        tv_title.setText(other_shop_name + "商城");
        setInitListener();
        setBannerListener();
        getRecommendTagList();
        // checkFriends calls getData(true) from its success, error and fail callbacks, so the
        // goods list loads only after is_friend has been settled.
        checkFriends();//会执行getData()

        getTopicListByCustomer();
        // Banner width is screen width minus 32dp; height keeps a 640:300 ratio with integer
        // division. Example: 1080px wide at density 3 gives 1080 - 96 = 984 wide and 984 * 300 /
        // 640 = 461 high.
        int width = mContext.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(mContext, 32f);
        int height = width * 300 / 640;
        LogUtils.d(TAG, "-------------width:" + width);
        LogUtils.d(TAG, "-------------height:" + height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        bg_topic_banner.setLayoutParams(layoutParams);

        // Each banner item gets a click listener and its image. The position indexes
        // mTopicListByCustomerBean, which getTopicListByCustomer filters to match topic_imgs one
        // to one.
        bg_topic_banner.setAdapter(new BGABanner.Adapter<RoundedImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, RoundedImageView itemView, String model, final int position) {
                itemView.setOnClickListener(new View.OnClickListener() {//设置点击事件
                    @Override
                    public void onClick(View v) {
                        // Own mall sends only the topic fields and the viewer's owner id; a
                        // visitor's click also carries shop name, sid and friend flag so the topic
                        // screen can work in the seller's context.
                        if (TextUtils.equals(other_owner_id, my_owner_id)) {
                            Intent intent = new Intent(mContext, GoodsMallListTopicActivity.class);
                            intent.putExtra("topic_id", mTopicListByCustomerBean.get(position).getId());
                            intent.putExtra("topic_banner", mTopicListByCustomerBean.get(position).getTopic_img());
                            intent.putExtra("topic_name", mTopicListByCustomerBean.get(position).getName());
                            intent.putExtra("other_owner_id", my_owner_id);
                            startActivityForResult(intent, 101);
                        } else {
                            Intent intent = new Intent(mContext, GoodsMallListTopicActivity.class);
                            intent.putExtra("other_shop_name", other_shop_name);
                            intent.putExtra("photo_owner_sid", photo_owner_sid);
                            intent.putExtra("other_owner_id", other_owner_id);
                            intent.putExtra("topic_id", mTopicListByCustomerBean.get(position).getId());
                            intent.putExtra("topic_banner", mTopicListByCustomerBean.get(position).getTopic_img());
                            intent.putExtra("topic_name", mTopicListByCustomerBean.get(position).getName());
                            intent.putExtra("is_friend", is_friend);
                            startActivityForResult(intent, 101);

                        }
                    }
                });
                itemView.setCornerRadius(30f);
                // Values lacking "http" are treated as paths relative to the mall host and get its
                // prefix; full URLs load unchanged.
                if ((model == null) || (!model.contains("http"))) {
                    Glide.with(mContext).load("https://mall.example/" + model).centerCrop().into(itemView);
                } else {
                    Glide.with(mContext).load(model).centerCrop().into(itemView);
                }
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止 RecyclerView上下滑动
                return false;
            }
        };
    }

    //专题
    private void getTopicListByCustomer() {
        // Topics for the mall being viewed: the viewer's own owner_id from preferences on their
        // own mall, otherwise the seller's.
        HashMap<String, Object> params = new HashMap<>();
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            params.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        } else {
            params.put("photo_owner_id", other_owner_id);
        }
        OkManager.getInstance().doPost(getActivity(),
                "https://mall.example/api.php/getTopicListByCustomer",
                params,
                new ResponseCallback<TopicListByCustomerBean>(getActivity()) {
                    @Override
                    public void ok(TopicListByCustomerBean response) throws Exception {
                        showProgress(false);
                        // On code "200" the topic list is rebuilt; other codes leave the banner as
                        // it was.
                        if (TextUtils.equals("200", response.getHead().getCode())) {
                            mTopicListByCustomerBean = response.getBody();
                            topic_imgs.clear();
                            List<TopicListByCustomerBean.Body> activeTopics = new ArrayList<>();
                            // The banner is made visible whenever the server returns at least one
                            // topic, before filtering; only topics with status "1" and is_end "0"
                            // contribute an image.
                            if (mTopicListByCustomerBean != null && mTopicListByCustomerBean.size() > 0) {
                                LogUtils.d(TAG, "--------------mTopicListByCustomerBean.size():" + mTopicListByCustomerBean.size());
                                bg_topic_banner.setVisibility(View.VISIBLE);
                                for (int i = 0; i < mTopicListByCustomerBean.size(); i++) {
                                    if ("1".equals(mTopicListByCustomerBean.get(i).getStatus()) && "0".equals(mTopicListByCustomerBean.get(i).getIs_end())) {
                                        String topic_img = mTopicListByCustomerBean.get(i).getTopic_img();
                                        topic_imgs.add(topic_img);
                                        activeTopics.add(mTopicListByCustomerBean.get(i));
                                    }
                                }
                            } else {
                                bg_topic_banner.setVisibility(View.GONE);
                            }
                            // Swapping in the filtered list keeps banner positions aligned with
                            // topics. Example: topics A (active), B (ended), C (active) give
                            // images [A, C], and tapping position 1 opens C.
                            mTopicListByCustomerBean = activeTopics;
                            bg_topic_banner.setData(R.layout.item_banner_rounded, topic_imgs, null);
                        }
                    }
                }
        );
    }

    /**
     * Loads one page of goods. On success it either shows the empty state or fills mDatas and
     * requests the cart, whose handler merges cart state into the goods and finally calls setData.
     */
    private void getData(boolean isRefresh) {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        // Caller identity from preferences, sent whatever mall is being viewed.
        params.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        params.put("person_id", SpUtil.getString(getActivity(), "person_id"));
        params.put("sid", SpUtil.getString(getActivity(), "sid"));

        // Own mall uses the viewer's owner_id and sid; otherwise the seller's id and sid from the
        // arguments.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            params.put("photo_owner_id", SpUtil.getString(getActivity(), "owner_id"));
            params.put("photo_owner_sid", SpUtil.getString(getActivity(), "sid"));
        } else {
            params.put("photo_owner_id", other_owner_id);
            params.put("photo_owner_sid", photo_owner_sid);
        }
        // page and size are sent in both branches; only a non-empty keyword adds "keywords".
        if (TextUtils.isEmpty(key)) {
            params.put("page", page);
            params.put("size", per);
        } else {
            params.put("keywords", key);
            params.put("page", page);
            params.put("size", per);
        }
        params.put("type", 1);  //商品列表(搜索)

        params.put("recommend_id", "");
        params.put("food_type", "");

        OkManager.getInstance().doPost(getActivity(),
                "https://mall.example/api.php/shoppingUnifyPort",
                params,
                new ResponseCallback<GoodsMallListBean>(getActivity()) {
                    @Override
                    public void ok(GoodsMallListBean response) throws Exception {
                        showProgress(false);
                        LogUtils.d(TAG, "--- response---:" + response);


                        if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
                            // Only an empty first page shows the empty view. Example: if page 3
                            // returns no rows, the else branch appends nothing and finishes
                            // load-more, and page stays 3, so the next load-more asks for page 4.
                            if (page == 1 && response.getBody().getList().size() == 0) {
                                showProgress(false);
                                rl_refresh.finishRefresh();
                                ll_empty.setVisibility(View.VISIBLE);
                                rv_list.setVisibility(View.GONE);
                                tv_empty.setText("该商家商城暂无商品");
                                tv_empty.setGravity(Gravity.CENTER);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                rv_list.setVisibility(View.VISIBLE);
                                // Clearing first empties the list the adapter still holds; the new
                                // list reaches the adapter only when setData runs after the cart
                                // request answers.
                                if (isRefresh) {
                                    mDatas.clear();
                                    mDatas = response.getBody().getList();
                                    rl_refresh.finishRefresh();
                                } else {
                                    mDatas.addAll(response.getBody().getList());
                                    rl_refresh.finishLoadMore();
                                }
                                //拿购物车数据
                                getShopCartList(response.getBody().getPhoto_owner_id());
                            }

                        } else {
                            NToast.shortToast(getActivity(), response.getHead().getMsg());
                        }
                    }
                }
        );
    }

    /**
     * Last step after a cart merge: toggles the changed-goods bar, records the loaded count and
     * pushes the list and current seller context to the adapter.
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
     * Fetches the recommendation tiles. Status "0" hides the row; otherwise the row is shown and
     * the tile count is the list size capped at 5. Example: 7 recommendations give bannerSum 5, 3
     * give 3. Errors and failures change nothing.
     */
    public void getRecommendTagList() {
        HashMap<String, Object> params = new HashMap<>();

        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            params.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        } else {
            params.put("photo_owner_id", other_owner_id);
        }

        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/getRecommendList",
                params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        RecommendBean recommendBean = JsonDataUtil.stringToObject(body, RecommendBean.class);
                        if (recommendBean.getRecommend_status().equals("0")) {
                            rv_list_banner.setVisibility(View.GONE);
                        } else {
                            rv_list_banner.setVisibility(View.VISIBLE);

                            mBannerDatas = recommendBean.getDatas();
                            if (mBannerDatas.size() >= 5) {
                                bannerSum = 5;
                            } else {
                                bannerSum = (mBannerDatas.size());
                            }
                            mGoodsAlbumBannerAdapter.setData(mBannerDatas, bannerSum);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                }
        );
    }


    /**
     * Dispatches adapter clicks by type: 0 and 3 open goods detail, 1 toggles collect, 2 toggles
     * hiding after confirmation, 4 edits cart quantity, 6 and 7 check stock, 8 offers
     * certification. Types not listed do nothing.
     */
    private void setInitListener() {

        mAdapter.setOnItemClickListener((view, postion, type, note, albumCount) -> {
            switch (type) {
                case 0:
                    Intent intent1 = new Intent(getActivity(), GoodsMallDetailActivity.class);
                    intent1.putExtra("goodsId", mDatas.get(postion).getGoods_id());
                    intent1.putExtra("other_owner_id", other_owner_id);
                    intent1.putExtra("photo_owner_sid", photo_owner_sid);
                    intent1.putExtra("other_shop_name", other_shop_name);
                    intent1.putExtra("is_friend", is_friend);
                    intent1.putExtra("goods_img", mDatas.get(postion).getGoods_img());
                    intent1.putExtra("tag_url_two", mDatas.get(postion).getTag_url_two());
                    startActivityForResult(intent1, 101);
                    break;
                // Collect is skipped on one's own mall. An item whose is_collect is "1" is
                // uncollected with type "2"; otherwise collected with type "1".
                case 1: //收藏商品，自己的商城不能收藏
                    if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                        if ("1".equals(mDatas.get(postion).getIs_collect())) {//已经收藏取消收藏
                            collectPhotoGoods(postion, "2");
                        } else {
                            collectPhotoGoods(postion, "1");
                        }
                    }

                    break;
                case 2://屏蔽商品
                    String hintText;
                    // The confirmation text depends on the current photo_shield value: "1" means
                    // already hidden, so confirming will unhide.
                    if ("1".equals(mDatas.get(postion).getPhoto_shield())) {//已经屏蔽过了，取消屏蔽
                        hintText = "取消隐藏：该商品将重新对客户展示";
                    } else {
                        hintText = "隐藏隐藏：该商品将不对客户展示";
                    }

                    HintDialog hintDialog = new HintDialog(mContext, hintText, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        // photo_shield is read again when the dialog is confirmed, so the action
                        // matches the item's state at that moment.
                        if ("1".equals(mDatas.get(postion).getPhoto_shield())) {//已经屏蔽过了，取消屏蔽
                            shieldPhotoGoods(postion, "2");
                        } else {
                            shieldPhotoGoods(postion, "1");
                        }

                    });

                    break;
                case 3://点击图片
                    Intent intent2 = new Intent(getActivity(), GoodsMallDetailActivity.class);
                    intent2.putExtra("goodsId", mDatas.get(postion).getGoods_id());
                    intent2.putExtra("other_owner_id", other_owner_id);
                    intent2.putExtra("photo_owner_sid", photo_owner_sid);
                    intent2.putExtra("other_shop_name", other_shop_name);
                    intent2.putExtra("is_friend", is_friend);
                    intent2.putExtra("goods_img", mDatas.get(postion).getGoods_img());
                    intent2.putExtra("tag_url_two", mDatas.get(postion).getTag_url_two());
                    startActivityForResult(intent2, 101);
                    break;
                case 4://加入购物车
                    // Opens the quantity dialog for one goods item; the dialog reports back
                    // through type1, where 1 means a count chosen directly and 2 means weight
                    // entry is still needed.
                    GoodsMallItemBean item = mDatas.get(postion);
                    LogUtils.d(TAG, "-----------getUnitState: " + item.getUnitState());
                    LogUtils.d(TAG, "--------item.getShopping_id(): " + item.getShopping_id());
                    // Blocked only when all four prices are empty; any one set price lets the item
                    // into the quantity dialog.
                    if (!StringUtils.isNoEmptyPrice(item.getSmall_price()) && !StringUtils.isNoEmptyPrice(item.getBig_price())
                            && !StringUtils.isNoEmptyPrice(item.getSmall_standard_price()) && !StringUtils.isNoEmptyPrice(item.getBig_standard_price())) {
                        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "未定价商品不支持加入购物车", "", "", "知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(() -> {
                            hintOneDialog.dismiss();
                        });
                    } else {
                        ChangeMallGoodsCountDialog tradeGoodsCountDialog = new ChangeMallGoodsCountDialog(mContext, item, "1");
                        tradeGoodsCountDialog.show();
                        tradeGoodsCountDialog.setDialogListener((goodsCount, selectUnitState, goodsBean, type1, giftNum, miaoshaPrice, ladder_price, isShowActivity) -> {
                            tradeGoodsCountDialog.dismiss();
                            LogUtils.d(TAG, "--------type: " + type1);
                            LogUtils.d(TAG, "--------selectUnitState: " + selectUnitState);
                            LogUtils.d(TAG, "--------goodsCount: " + goodsCount);
                            LogUtils.d(TAG, "--------isShowActivity: " + isShowActivity);
                            LogUtils.d(TAG, "--------goodsBean.getCommodityNum(): " + goodsBean.getCommodityNum());
                            LogUtils.d(TAG, "--------goodsBean.getShopping_id(): " + goodsBean.getShopping_id());
                            // Count and unit are written onto the dialog's bean. A positive count
                            // updates an existing cart line when shopping_id is set, otherwise
                            // adds one; zero deletes the line.
                            if (type1 == 1) {
                                //如果数量不为0，调接口，如果为0，直接删除购物车中商品
                                goodsBean.setUnitState(selectUnitState);
                                goodsBean.setCommodityNum(goodsCount);

                                if (goodsBean.getCommodityNum() > 0) {
                                    //添加到购物车/编辑数量
                                    if (goodsBean.getShopping_id()!=null && StringUtils.isNoEmptyPrice(goodsBean.getShopping_id())) {
                                        updateShopCartNum(goodsBean, giftNum, miaoshaPrice, ladder_price, isShowActivity);
                                    } else {
                                        addShopCart(goodsBean, giftNum, miaoshaPrice, ladder_price, isShowActivity);
                                    }
                                } else {
                                    //从购物车删除
                                    delShopCartGoods(goodsBean, goodsBean.getShopping_id(), goodsBean.getPhoto_owner_id());
                                }

                                // Redraws right after the request is sent, before the server
                                // answers; the authoritative state comes later when the cart
                                // reload reaches setData.
                                mAdapter.notifyDataSetChanged();
                            } else if (type1 == 2) {

                                // Weight flow: a second dialog supplies the final count, unit and
                                // pack number, then the same add, update or delete choice is made
                                // on its bean.
                                ChangGoodsMallWeightDialog changGoodsMallWeightDialog = new ChangGoodsMallWeightDialog(mContext, goodsCount, selectUnitState, goodsBean);
                                changGoodsMallWeightDialog.show();
                                changGoodsMallWeightDialog.setDialogListener((goodsCount1, selectUnitState1, mGoodsBean, packNum) -> {
                                    changGoodsMallWeightDialog.dismiss();

                                    mGoodsBean.setUnitState(selectUnitState1);
                                    mGoodsBean.setCommodityNum(goodsCount1);
                                    mGoodsBean.setPackNum(packNum);

                                    if (mGoodsBean.getCommodityNum() > 0) {
                                        //添加到购物车/编辑数量
                                        if (StringUtils.isNoEmptyPrice(mGoodsBean.getShopping_id())) {
                                            updateShopCartNum(mGoodsBean, giftNum, miaoshaPrice, ladder_price, isShowActivity);
                                        } else {
                                            addShopCart(mGoodsBean, giftNum, miaoshaPrice, ladder_price, isShowActivity);
                                        }
                                    } else {
                                        //从购物车删除
                                        delShopCartGoods(goodsBean, mGoodsBean.getShopping_id(), mGoodsBean.getPhoto_owner_id());
                                    }

                                    mAdapter.notifyDataSetChanged();
                                });
                            }
                        });
                    }
                    break;
                case 6:
                // Both types go through the permission check before any stock is fetched.
                case 7://校验权限后查看库存
                    checkPower(mDatas.get(postion).getGoods_id(), mDatas.get(postion).getName(), mDatas.get(postion).getIfcm());
                    break;

                case 8://申请认证
                    // Offered only to visitors who are not yet friends and are not on their own
                    // mall; otherwise the click does nothing.
                    if (!"1".equals(is_friend) && !other_owner_id.equals(SpUtil.getString(context, "owner_id"))) {
                        String orderText = "申请成为“" + other_shop_name + "”的认证客户";
                        HintDialog hintDialog1 = new HintDialog(mContext, orderText, "申请认证客户的好处？", "取消", "去申请");
                        hintDialog1.show();
                        hintDialog1.setOnDialogClick(() -> {
                            hintDialog1.dismiss();
                            // Confirming opens the application screen for this seller; the hint
                            // link instead opens the screen explaining certification.
                            MallAddFriendApplyActivity.start(mContext, other_owner_id, photo_owner_sid, "", "1");
                        });
                        hintDialog1.setDialogHintClick(() -> {
                            hintDialog1.dismiss();
                            startActivity(new Intent(mContext, GoodsMallRenzhengActivity.class));
                        });
                    }
                    break;
            }
        });
    }


    //查看库存前校验权限
    private void checkPower(String goods_id, String goods_name, String ifcm) {
        // Asks the server whether the current person holds the permission with the fixed id sent
        // below. Power "1" loads stock details; any other value shows a notice. A non-200 code
        // only dismisses the progress.
        showProgress(true);
        // Reads preferences through the application instance, so it does not depend on the
        // fragment still being attached.
        String user_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> params = new HashMap<>();
        params.put("power_id", "206");
        params.put("user_id", user_id);
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/checkPower",
                params,
                new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
                    @Override
                    public void ok(ResultData<CheckPowerBean> response) throws Exception {
                        showProgress(false);
                        if (response.getHead().getCode().equals("200")) {
                            if ("1".equals(response.getData().getPower())) {
                                getReserveDetail(goods_id, goods_name, ifcm);
                            } else {
                                HintOneDialog hintOneDialog = new HintOneDialog(mContext, "您暂\u2f46权限查看库存", "", "", "知道了");
                                hintOneDialog.show();
                                hintOneDialog.setOnDialogClick(() -> {
                                    hintOneDialog.dismiss();
                                });
                            }
                        }
                    }
                });
    }

    //获取商品库存详情
    private void getReserveDetail(String goodsID, String goods_name, String ifcm) {

        // Requests stock for one goods item with site and store ids 0; the name and ifcm arguments
        // are carried to the dialog.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("goods_id", goodsID);
        parmas.put("site_id", 0);
        parmas.put("store_id", 0);
        parmas.put("ifcm", "");
        parmas.put("is_photo_view", "1");//是否图相册进入库存查看

        OkManager.getInstance().doPost(getActivity(),
                "https://mall.example/api.php/getGoodsStoreInfo ",
                parmas,
                new ResponseCallback<ResultData<GoodsNumberBean>>(getActivity()) {
                    @Override
                    public void ok(ResultData<GoodsNumberBean> response) throws Exception {
                        // The dialog appears only for code "200" with non-null data; other
                        // responses end silently.
                        if (response.getHead().getCode().equals("200")) {
                            if (response.getData() != null) {
                                showDetailPop(goods_name, ifcm, response.getData().getDatas());
                            }
                        }
                    }
                });

    }

    private void showDetailPop(String name, String ifcm, List<GoodsNumberBean.DatasBean> datas) {
        GoodsReserveShowDialog goodsReserveShowDialog = new GoodsReserveShowDialog(mContext, name, ifcm, datas);
        goodsReserveShowDialog.show();
    }

    //设置Banner的类别点击监听
    private void setBannerListener() {
        mGoodsAlbumBannerAdapter.setOnItemClickListener((view, postion, type, note, albumCount) -> {
            switch (type) {
                case 0:
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        Intent intent = new Intent(mContext, GoodsMallListRecommendActivity.class);
                        intent.putExtra("recommend_id", mBannerDatas.get(postion).getId());
                        intent.putExtra("recommend_banner", mBannerDatas.get(postion).getRecommend_url());
                        intent.putExtra("recommend_name", mBannerDatas.get(postion).getName());
                        intent.putExtra("other_owner_id", my_owner_id);
                        startActivityForResult(intent, 101);
                    } else {
                        Intent intent = new Intent(mContext, GoodsMallListRecommendActivity.class);
                        intent.putExtra("other_shop_name", other_shop_name);
                        intent.putExtra("photo_owner_sid", photo_owner_sid);
                        intent.putExtra("other_owner_id", other_owner_id);
                        intent.putExtra("recommend_id", mBannerDatas.get(postion).getId());
                        intent.putExtra("recommend_banner", mBannerDatas.get(postion).getRecommend_url());
                        intent.putExtra("recommend_name", mBannerDatas.get(postion).getName());
                        startActivityForResult(intent, 101);

                    }
                    break;
            }
        });
    }

    /**
     * Handles the header and cart-bar buttons; ll_content is listed with an empty case, so taps on
     * it end there.
     */
    @OnClick({R.id.iv_back, R.id.iv_cart, R.id.iv_mall_company, R.id.iv_mall_collect, R.id.tv_back, R.id.iv_mall_coupon, R.id.bt_cart_ok, R.id.ll_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cart_ok:
                // Ordering from one's own mall is refused with a notice and returns before any
                // cart checks.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "不能提交\u2f83\u2f30公司的订单", "", "", "知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(() -> {
                            hintOneDialog.dismiss();
                        });
                    }
                    return;
                }
                // With no cart lines a toast asks for a selection. Changed lines send the user to
                // the full cart screen to review them; otherwise the cart is serialized and goes
                // to fast checkout through loadFriendType.
                if (mShopCartDatas.size() > 0) {//有购物车数据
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
                break;

            case R.id.iv_back:
            case R.id.tv_back:
                // requireNonNull throws if the fragment is no longer attached, instead of failing
                // later on a null activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.iv_cart:
                Intent intentCart = new Intent(mContext, GoodsMallCarActivity.class);
                intentCart.putExtra("other_shop_name", other_shop_name);
                intentCart.putExtra("photo_owner_sid", photo_owner_sid);
                intentCart.putExtra("other_owner_id", other_owner_id);
                startActivityForResult(intentCart, 101);
                break;
            case R.id.iv_mall_collect://收藏
                Intent intent = new Intent(mContext, GoodsMallCollectActivity.class);
                intent.putExtra("other_shop_name", other_shop_name);
                intent.putExtra("photo_owner_sid", photo_owner_sid);
                intent.putExtra("other_owner_id", other_owner_id);
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_mall_coupon://优惠券
                GoodsCouponListActivity.start(mContext);
                break;
            case R.id.iv_mall_company:
                // Only for a visitor: friends go through getImFriendAuth with the friend record
                // id, others open the seller's business page.
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    if ("1".equals(is_friend)) {
                        getImFriendAuth(friend_id);
                    } else {
                        PersonBusinessActivity.start(mContext, 1, other_owner_id,
                                "0", "", photo_owner_sid);
                    }
                }
                break;
            case R.id.ll_content:
                break;
        }
    }


    //去购买的时候，拿到选中商品的
    public String getSelectData() {
        List<GoodsMallItemBean> selectDatas = new ArrayList<>();
        for (GoodsMallItemBean datas : mAdapter.getmData()) {
            if (datas.getCommodityNum() > 0) {
                selectDatas.add(datas);
            }
        }

        return new Gson().toJson(selectDatas);
    }

    private void checkFastVer(String info) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_info", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkFastVer",
                params, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    //查询配送信息后进入下单页
    private void loadFriendType(String carList) {
        // Looks up delivery settings for this seller, then opens fast checkout with the serialized
        // cart and those settings. Errors and failures open nothing.
        HashMap<String, Object> params = new HashMap<>();
        params.put("sender_id", other_owner_id);
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/getBranchInfoByBoth",
                params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        // fastjson's getString returns null for absent keys, so a missing field
                        // reaches the next screen as a null extra.
                        JSONObject jsonObject = JSONObject.parseObject(body);
                        String is_free_fight = jsonObject.getString("is_free_shipping");
                        String minPrice = jsonObject.getString("min_free_shipping_amount");
                        String peisong_type_branch = jsonObject.getString("is_distribution_mode");
                        String free_delivery_amount = jsonObject.getString("free_delivery_amount");

                        Intent intent = new Intent(mContext, GoodsMallCarFastActivity.class);
                        intent.putExtra("shopList", carList);
                        intent.putExtra("is_free_fight", is_free_fight);
                        intent.putExtra("minPrice", minPrice);
                        intent.putExtra("peisong_type_branch", peisong_type_branch);
                        intent.putExtra("free_delivery_amount", free_delivery_amount);
                        intent.putExtra("other_owner_id", other_owner_id);
                        // Shop name and sid are forwarded only when photo_owner_sid is "0"; any
                        // other sid sends empty strings.
                        if ("0".equals(photo_owner_sid)) {
                            intent.putExtra("other_shop_name", other_shop_name);
                            intent.putExtra("photo_owner_sid", photo_owner_sid);
                        } else {
                            intent.putExtra("other_shop_name", "");
                            intent.putExtra("photo_owner_sid", "");

                        }
                        startActivityForResult(intent, 101);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    //请求购物车数据(添加商品)
    private void addShopCart(GoodsMallItemBean goodsBean, int gift_num, String miaosha_price, String ladder_price, boolean isShowActivity) {
        // Derives unit, count and price candidates for a new cart line from the item's unit state
        // and ifcm, then posts it. The same rules are repeated in updateShopCartNum, so changes
        // must be made in both.
        String goodsUnit = "";
        String packGoodsUnit = "";
        int goodsNum = 0;
        String price = "";
        String standard_price = "";
        String priceTemp = "";

        // With unit state 2, goods whose ifcm is "2" still take the small and pack-small fields
        // while others take the big-unit fields; every other unit state takes the small-unit
        // fields.
        if (goodsBean.getUnitState() == 2) {
            if (goodsBean.getIfcm().equals("2")) {
                goodsUnit = goodsBean.getSmall_unit();
                packGoodsUnit = goodsBean.getPack_small_unit();
                goodsNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    price = goodsBean.getSmall_price();
                } else {
                    price = "0";
                }

                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                    standard_price = goodsBean.getSmall_standard_price();
                } else {
                    standard_price = "0";
                }
                // priceTemp prefers the sale price, falls back to the standard price, and stays ""
                // when both are empty, unlike price and standard_price, which default to "0".
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    priceTemp = goodsBean.getSmall_price();
                } else if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                    priceTemp = goodsBean.getSmall_standard_price();
                }
            } else {
                goodsUnit = goodsBean.getBig_unit();
                packGoodsUnit = goodsBean.getPack_big_unit();
                goodsNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    price = goodsBean.getBig_price();
                } else {
                    price = "0";
                }

                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                    standard_price = goodsBean.getBig_standard_price();
                } else {
                    standard_price = "0";
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    priceTemp = goodsBean.getBig_price();
                } else if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                    priceTemp = goodsBean.getBig_standard_price();
                }
            }
        } else {
            goodsUnit = goodsBean.getSmall_unit();
            packGoodsUnit = goodsBean.getPack_small_unit();
            goodsNum = goodsBean.getCommodityNum();
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                price = goodsBean.getSmall_price();
            } else {
                price = "0";
            }

            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                standard_price = goodsBean.getSmall_standard_price();
            } else {
                standard_price = "0";
            }
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                priceTemp = goodsBean.getSmall_price();
            } else if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                priceTemp = goodsBean.getSmall_standard_price();
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsBean.getGoods_id());

        // Price rules: a shown promotion of type "2" sends the flash-sale price; type "3" sends
        // the ladder price unless it is "0"; type "1" sends the larger of price and
        // standard_price; otherwise priceTemp.
        if (isShowActivity && TextUtils.equals("2", goodsBean.getPromotion_type())) {//秒杀
            params.put("price", miaosha_price);
        } else if (isShowActivity && !TextUtils.equals("0", ladder_price) && TextUtils.equals("3", goodsBean.getPromotion_type())) {//阶梯价
            params.put("price", ladder_price);
        } else if (isShowActivity && TextUtils.equals("1", goodsBean.getPromotion_type())) {
            //取两个价格中较大的一个
            String standardTemp = DoubleUtil.subtract(price, standard_price);
            if (Double.parseDouble(standardTemp) > 0) {
                params.put("price", price);
            } else {
                params.put("price", standard_price);
            }
        } else {
            params.put("price", priceTemp);
        }

        params.put("photo_owner_id", goodsBean.getPhoto_owner_id());
        // For ifcm "2" the count travels as pack_goods_num with goods_num fixed at "0"; other
        // goods send the count as goods_num.
        if (goodsBean.getIfcm().equals("2")) {
            params.put("pack_goods_num", goodsNum);
            params.put("pack_goods_unit", packGoodsUnit);
            params.put("goods_num", "0");
            params.put("goods_unit", goodsUnit);
        } else {
            params.put("goods_num", goodsNum);
            params.put("goods_unit", goodsUnit);
        }

        // Promotion fields and the gift count are attached only when the dialog reported the item
        // as taking part in the activity.
        if (isShowActivity) {//参与促销活动
            params.put("is_promotion", goodsBean.getIs_promotion());
            params.put("promotion_type", goodsBean.getPromotion_type());
            params.put("promotion_version", goodsBean.getPromotion_version());
            params.put("promotion_id", goodsBean.getPromotion_id());
            params.put("gift_num", gift_num);//加赠数量
            params.put("promotion_topic", 1);
        }


        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/addShopCart",
                params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        // A successful add re-reads the cart, whose handler calls setData and
                        // dismisses the progress; errors and failures only dismiss the progress.
                        getShopCartList(goodsBean.getPhoto_owner_id());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showProgress(false);
                    }

                    @Override
                    public void onFail(String msg) {
                        showProgress(false);
                    }
                }
        );
    }

    //从购物车删除一个商品
    private void delShopCartGoods(GoodsMallItemBean goodsBean_temp, String goodsId, String photo_owner_id) {
        // Removes one cart line by its shopping id; on code "200" the cart for the given owner is
        // reloaded so the goods list loses the count, otherwise the server message is shown.
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopping_id", goodsId);
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/delShopCartGoods",
                params,
                new ResponseCallback<ShopCartListBean>(mContext) {
                    @Override
                    public void ok(ShopCartListBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            //删除成功后刷新购物车数据
                            getShopCartList(photo_owner_id);
                        } else {
                            NToast.shortToast(getActivity(), response.getHead().getMsg());
                        }
                    }
                });
    }

    //请求购物车数据(编辑商品数量)
    private void updateShopCartNum(GoodsMallItemBean goodsBean, int gift_num, String miaosha_price, String ladder_price, boolean isShowActivity) {
        // Same unit, count and price derivation as addShopCart, but it targets the existing cart
        // line by shopping_id and sends no photo_owner_id.
        String goodsUnit = "";
        String packGoodsUnit = "";
        int goodsNum = 0;
        String price = "";
        String standard_price = "";
        String priceTemp = "";

        if (goodsBean.getUnitState() == 2) {
            if (goodsBean.getIfcm().equals("2")) {
                goodsUnit = goodsBean.getSmall_unit();
                packGoodsUnit = goodsBean.getPack_small_unit();
                goodsNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    price = goodsBean.getSmall_price();
                } else {
                    price = "0";
                }

                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                    standard_price = goodsBean.getSmall_standard_price();
                } else {
                    standard_price = "0";
                }

                if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                    priceTemp = goodsBean.getSmall_price();
                } else if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                    priceTemp = goodsBean.getSmall_standard_price();
                }
            } else {
                goodsUnit = goodsBean.getBig_unit();
                packGoodsUnit = goodsBean.getPack_big_unit();
                goodsNum = goodsBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    price = goodsBean.getBig_price();
                } else {
                    price = "0";
                }

                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                    standard_price = goodsBean.getBig_standard_price();
                } else {
                    standard_price = "0";
                }
                if (StringUtils.isNoEmptyPrice(goodsBean.getBig_price())) {
                    priceTemp = goodsBean.getBig_price();
                } else if (StringUtils.isNoEmptyPrice(goodsBean.getBig_standard_price())) {
                    priceTemp = goodsBean.getBig_standard_price();
                }
            }
        } else {
            goodsUnit = goodsBean.getSmall_unit();
            packGoodsUnit = goodsBean.getPack_small_unit();
            goodsNum = goodsBean.getCommodityNum();
            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                price = goodsBean.getSmall_price();
            } else {
                price = "0";
            }

            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                standard_price = goodsBean.getSmall_standard_price();
            } else {
                standard_price = "0";
            }

            if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_price())) {
                priceTemp = goodsBean.getSmall_price();
            } else if (StringUtils.isNoEmptyPrice(goodsBean.getSmall_standard_price())) {
                priceTemp = goodsBean.getSmall_standard_price();
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopping_id", goodsBean.getShopping_id());

        if (isShowActivity && TextUtils.equals("2", goodsBean.getPromotion_type())) {//秒杀
            params.put("price", miaosha_price);
        } else if (isShowActivity && !TextUtils.equals("0", ladder_price) && TextUtils.equals("3", goodsBean.getPromotion_type())) {//阶梯价
            params.put("price", ladder_price);
        } else if (isShowActivity && TextUtils.equals("1", goodsBean.getPromotion_type())) {
            //取两个价格中较大的一个
            String standardTemp = DoubleUtil.subtract(price, standard_price);
            if (Double.parseDouble(standardTemp) > 0) {
                params.put("price", price);
            } else {
                params.put("price", standard_price);
            }
        } else {
            params.put("price", priceTemp);
        }
        if (goodsBean.getIfcm().equals("2")) {
            params.put("pack_goods_num", goodsNum);
            params.put("pack_goods_unit", packGoodsUnit);
            params.put("goods_num", "0");
            params.put("goods_unit", goodsUnit);
        } else {
            params.put("goods_num", goodsNum);
            params.put("goods_unit", goodsUnit);
        }

        if (isShowActivity) {//参与促销活动
            params.put("is_promotion", goodsBean.getIs_promotion());
            params.put("promotion_type", goodsBean.getPromotion_type());
            params.put("promotion_version", goodsBean.getPromotion_version());
            params.put("promotion_id", goodsBean.getPromotion_id());
            params.put("gift_num", gift_num);//加赠数量
            params.put("promotion_topic", 1);
        }


        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/updateShopCartNum",
                params,
                new ResponseCallback<ShopCartListBean>(mContext) {
                    @Override
                    public void ok(ShopCartListBean response) throws Exception {
                        // Success reloads the cart for the item's owner; other codes show the
                        // server message and leave the list as the dialog set it.
                        if (response.getHead().getCode().equals("200")) {
                            getShopCartList(goodsBean.getPhoto_owner_id());
                        } else {
                            NToast.shortToast(getActivity(), response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the cart for one owner and merges it into mDatas: the cart bar is updated, every
     * loaded item's cart fields are reset, matching cart lines are copied back by goods_id, and
     * setData redraws the list.
     */
    private void getShopCartList(String photo_owner_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("photo_owner_id", photo_owner_id);
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/getShopCartList",
                params,
                new ResponseCallback<ShopCartListBean>(mContext) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void ok(ShopCartListBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            ShopCartListBean.BodyBean body_info = response.getBody();
                            if (body_info != null) {
                                // The cart list is replaced, not merged, so bt_cart_ok sees
                                // exactly the last response.
                                mShopCartDatas = body_info.getList();
                                goodsCount = body_info.getTotal_num();
                                tv_cart_sum.setText("数量：" + goodsCount);

                                // The total is parsed as a double and formatted by MathUtils.DF; a
                                // null total leaves the price label with its previous text.
                                if (body_info.getTotal_price() != null) {
                                    totalPrice = MathUtils.DF(Double.parseDouble(body_info.getTotal_price()));
                                    tv_cart_price.setText("\u00a5" + totalPrice);
                                }

                                mShopChangeDatas.clear();
                                LogUtils.d(TAG, "---------mDatas===========: " + mDatas.size());

                                //先清空之前的数据
                                for (GoodsMallItemBean recordbean : mDatas) {
                                    recordbean.setGift_num("");

                                    recordbean.setCommodityNum(0);
                                    recordbean.setShopping_id("");
                                    recordbean.setMiaosha_price("");
                                    recordbean.setLadder_price("");
                                }


                                // Nested match on goods_id over cart lines and loaded goods. If
                                // several cart lines share a goods_id, the later one overwrites
                                // the earlier one's unit, count and shopping id on the item.
                                for (ShopCartListBean.DatasBean item : mShopCartDatas) {
                                    for (GoodsMallItemBean recordbean : mDatas) {
                                        if (item.getGoods_id().equals(recordbean.getGoods_id())) {
                                            if (TextUtils.equals("1", item.getIs_change())) {
                                                mShopChangeDatas.add(item);
                                            }
                                            // Goods whose ifcm is not "2" compare goods_unit with
                                            // the small unit; otherwise the big unit is chosen if
                                            // the item has one. Example: cart unit "box", small
                                            // "bottle", big "box" gives state 2.
                                            if (!TextUtils.equals("2", recordbean.getIfcm())) {
                                                if (item.getGoods_unit().equals(recordbean.getSmall_unit())) {//选中小单位
                                                    recordbean.setUnitState(1);
                                                } else {
                                                    if (StringUtils.isNoEmptyPrice(recordbean.getBig_unit())) {
                                                        recordbean.setUnitState(2);
                                                    } else {
                                                        recordbean.setUnitState(1);
                                                    }
                                                }

                                                // The count is copied only when the cart value is
                                                // non-empty; otherwise it stays 0 from the reset.
                                                if (StringUtils.isNoEmptyPrice(item.getGoods_num())) {
                                                    recordbean.setCommodityNum(Integer.parseInt(item.getGoods_num()));
                                                }
                                            } else {

                                                // ifcm "2" goods compare pack units and take the
                                                // count from pack_goods_num instead.
                                                if (item.getPack_goods_unit().equals(recordbean.getPack_small_unit())) {//选中小单位
                                                    recordbean.setUnitState(1);
                                                } else {
                                                    if (StringUtils.isNoEmptyPrice(recordbean.getPack_big_unit())) {
                                                        recordbean.setUnitState(2);
                                                    } else {
                                                        recordbean.setUnitState(1);
                                                    }
                                                }


                                                if (StringUtils.isNoEmptyPrice(item.getPack_goods_num())) {
                                                    recordbean.setCommodityNum(Integer.parseInt(item.getPack_goods_num()));
                                                }
                                            }


                                            // Storing the cart line id makes later edits of this
                                            // item go through updateShopCartNum instead of
                                            // addShopCart.
                                            recordbean.setShopping_id(item.getId());
                                            recordbean.setGift_num(item.getGift_num());
                                            recordbean.setIs_change(item.getIs_change());
                                            // Promotion lines set the activity flag and store the
                                            // cart price as the flash-sale or ladder price by
                                            // promotion type; other types store no price.
                                            if ("1".equals(item.getIs_promotion())) {//参与活动
                                                recordbean.setIsShowActivity(true);
                                                if (TextUtils.equals("2", item.getPromotion_type())) {//秒杀价
                                                    recordbean.setMiaosha_price(item.getPrice());
                                                } else if (TextUtils.equals("3", item.getPromotion_type())) {//阶梯价
                                                    recordbean.setLadder_price(item.getPrice());
                                                }
                                            } else {//不参与活动
                                                recordbean.setIsShowActivity(false);
                                            }
                                        }
                                    }
                                }


                                // Redrawing only after the merge means the list never shows rows
                                // without their cart counts.
                                if (mDatas != null) {
                                    //数据返回之后再展示数据
                                    setData();
                                }

                            }

                        } else {
                            NToast.shortToast(getActivity(), response.getHead().getMsg());
                        }
                    }
                });
    }

    //收藏商品，type 1:收藏，2:取消
    private void collectPhotoGoods(int postion, String type) {
        // Sends the collect or uncollect request for the item at this position; the server message
        // is toasted whatever the code, and only "200" updates the item through the adapter.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", type);
        parmas.put("goods_id", mDatas.get(postion).getGoods_id());
        parmas.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(getActivity(),
                "https://mall.example/api.php/collectPhotoGoods",
                parmas,
                new ResponseCallback<ResultData>(getActivity()) {
                    @Override
                    public void ok(ResultData response) throws Exception {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        if (response.getHead().getCode().equals("200")) {
                            //收藏商品
                            mAdapter.updateItem(postion, 1, type);
                        }
                    }
                });
    }

    //屏蔽商品，type 1:屏蔽，2:取消
    private void shieldPhotoGoods(int postion, String type) {
        // Same pattern as collectPhotoGoods with the hide request; no owner id is sent, and "200"
        // updates the item through the adapter.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", type);
        parmas.put("goods_id", mDatas.get(postion).getGoods_id());

        OkManager.getInstance().doPost(getActivity(),
                "https://mall.example/api.php/shieldPhotoGoods",
                parmas,
                new ResponseCallback<ResultData>(getActivity()) {
                    @Override
                    public void ok(ResultData response) throws Exception {
                        NToast.shortToast(getActivity(), response.getHead().getMsg());
                        if (response.getHead().getCode().equals("200")) {
                            //屏蔽商品
                            mAdapter.updateItem(postion, 2, type);
                        }
                    }
                });
    }


    /**
     * Decides friendship with the seller: success parses the friend record and sets is_friend "1",
     * error or failure sets "0". Each of the three callbacks then loads page 1 of goods.
     */
    private void checkFriends() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(getActivity(),
                "https://mall.example/api.php/ifMyFriends",
                params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(body, CheckFriendInfo.class);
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
     * Opens friend details according to two visibility flags: both 1 opens with switching allowed;
     * one of them 1 opens the customer or supplier view only; both 0, or neither equal to 1, opens
     * nothing.
     */
    private void getImFriendAuth(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/impersonFriendAuth",
                params, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        Log.e("ssdfa",id);
                        //权限判断
                        ImFriendAuthBean imFriendAuthBean = JsonDataUtil.stringToObject(body, ImFriendAuthBean.class);
                        int c_is_show = imFriendAuthBean.getC_is_show();
                        int s_is_show = imFriendAuthBean.getS_is_show();
                        if (c_is_show == 1 && s_is_show == 1) {
                            Log.e("aaaaa","查看客户可以切换");
                            FriendsDetailsActivity.start(mContext, id, "1", "1", "1");
                        } else if (c_is_show == 0 && s_is_show == 0) {
                            Log.e("aaaaa","查看不可切换");
                        } else {
                            if (c_is_show == 1) {
                                FriendsDetailsActivity.start(mContext, id, "2", "1", "");
                                Log.e("aaaaa","查看客户不可切换");
                            } else if (s_is_show == 1) {
                                FriendsDetailsActivity.start(mContext, id, "2", "2", "1");
                                Log.e("aaaaa","查看供应商不可切换");
                            }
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
     * Shares the mall as a WeChat mini-program card: the bitmap is saved to a timestamped PNG
     * under external storage, read back as the thumbnail, sent to a chat session, and the
     * temporary file is then deleted.
     */
    final void shareSPLLInfo(Bitmap bitmap) {
        String company_name = SpUtil.getString(getActivity(), "company_short_name");
        long currentTime_ms = System.currentTimeMillis();

        String urlName2 = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTime_ms + ".png", bitmap);
        byte[] thumbData = FileUtilcll.file2byte(urlName2);


        // The mini-program path carries the viewer's sid and owner_id from preferences as query
        // parameters.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=3&supid=" + SpUtil.getString(mContext, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id")+ "&isLogin=no";
        LogUtils.d("==", "--------------------------------------path: " + path);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = company_name + "的商城";                    // 小程序消息title
        msg.description = "小程序消息Desc";               // 小程序消息desc

        // 131072 bytes is 128 × 1024; a file at or above it is decoded and re-encoded through
        // BitmapUtils.bmpToByteArray with 128 before being attached.
        if (thumbData.length >= 131072) {//微信分享需要小于128kb
            msg.thumbData = BitmapUtils.bmpToByteArray(BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length), 128);
        } else {
            msg.thumbData = thumbData;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

        File file = new File(urlName2);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Prefixes the type to the current time in milliseconds so each request gets a distinct
     * transaction id; a null type yields the time alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }



    /**
     * Reads the share-code style; a missing body, datas or style counts as "". Style "4" fetches a
     * background first through getPhotoSetting(1); other styles open the share screen directly.
     */
    public void showShareAlbumCode() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/getPhotoSetting",
                params,
                new ResponseCallback<GoodsAlbumShareCodeBean>(mContext) {

                    @Override
                    public void ok(GoodsAlbumShareCodeBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            String style = "";
                            if (response.getBody() != null && response.getBody().getDatas() != null && response.getBody().getDatas().getStyle() != null) {
                                style = response.getBody().getDatas().getStyle();
                            }

                            if (style.equals("4")) {//自定义样式需要先获取背景图片
                                getPhotoSetting(1);
                            } else {
                                Intent intent = new Intent(mContext, ShareGoodsMallCodeActivity.class);
                                intent.putExtra("style", style);
                                intent.putExtra("other_shop_name", other_shop_name);
                                intent.putExtra("photo_owner_sid", photo_owner_sid);
                                intent.putExtra("other_owner_id", other_owner_id);
                                startActivity(intent);
                            }

                        } else {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Downloads the configured background, saves it locally and opens the share screen with style
     * i and the file path. The progress is dismissed on every path except a successful load whose
     * save returns null.
     */
    private void getPhotoSetting(int i) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/getGoodsPhotoSetting",
                params,
                new ResponseCallback<GoodsAlbumPhotoSettingBean>(mContext) {

                    @Override
                    public void ok(GoodsAlbumPhotoSettingBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            //设置背景图片
                            showProgress(true);
                            if (response.getData() != null && response.getData().getElement() != null
                                    && response.getData().getElement().getBgimg() != null
                            ) {
                                // Stripping the host prefix and adding it back turns both relative
                                // and absolute values into one absolute URL.
                                String img_url = response.getData().getElement().getBgimg().replace("https://mall.example/", "");
                                Glide.with(mContext)
                                        .load("https://mall.example/" + img_url)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideAnimation<? super Bitmap> transition) {
                                                // Saved under external storage with a millisecond
                                                // file name; a null file means the save failed and
                                                // no screen is opened.
                                                File file = BitmapUtils.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", System.currentTimeMillis() + ".png", resource);
                                                showProgress(false);
                                                if (file != null) {
                                                    Intent intent2 = new Intent(mContext, ShareGoodsMallCodeActivity.class);
                                                    intent2.putExtra("style", i + "");
                                                    intent2.putExtra("img_url", file.getAbsolutePath());
                                                    intent2.putExtra("other_shop_name", other_shop_name);
                                                    intent2.putExtra("photo_owner_sid", photo_owner_sid);
                                                    intent2.putExtra("other_owner_id", other_owner_id);
                                                    startActivity(intent2);
                                                }
                                            }

                                            @Override
                                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                                showProgress(false);
                                            }
                                        });
                            } else {
                                showProgress(false);
                            }
                        } else {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                            showProgress(false);
                        }
                    }
                });
    }


    //初始化阿里云的uploadinfo
    final void getUploadInfo(String savePath) {
        // Fetches upload credentials, parses them into AliUploadBean and hands them with the local
        // path to uploadImg; errors and failures only dismiss the progress.
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/getSTS",
                params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                        AliUploadBean systembean = JsonDataUtil.stringToObject(body, AliUploadBean.class);
                        uploadImg(savePath, systembean);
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

    //上传图片
    private void uploadImg(String savePhotoPath, AliUploadBean systembean) {
        // Uploads the file under the "album" argument with the fetched key id, secret, token,
        // bucket and endpoint. On success the local file is deleted and the returned URL is sent
        // to updateCover; on failure only the progress is dismissed.
        AliyunUpload.getInstance().upLoadFile(mContext, "album", systembean.getAccessKeyId()
            , systembean.getAccessKeySecret(), systembean.getSecurityToken(), systembean.getBucket(), systembean.getEndpoint(), savePhotoPath, new UploadCallBack() {

        @Override
        public void onSuccess(String imgUrl) {
            File file = new File(savePhotoPath);
            if (file.exists()) {
                file.delete();
            }
            //更新封面
            updateCover(imgUrl);
        }

        @Override
        public void onFail() {
            showProgress(false);
        }

    });
    }

    private void updateCover(String imgUrl) {
        HashMap<String, Object> params = new HashMap<>();
        // Posts the uploaded URL as cover link with type "0"; the server's answer is not acted on.
        params.put("cover_link", imgUrl);
        params.put("type", "0");
        OkManager.getInstance().doPost(mContext,
                "https://mall.example/api.php/setCoverLink",
                params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String body) {
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    //提示无分类商品的归类
    public void showProgressWithMsg(String msg) {
        // One-button notice that dismisses itself when confirmed.
        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "分类模式下无分类的商品默认为\"其他\"", "", "取消", "知道了");
        hintOneDialog.show();
        hintOneDialog.setOnDialogClick(() -> {
            hintOneDialog.dismiss();
        });
    }

    /**
     * 显示进度
     *
     * @param isShow
     */
    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    /**
     * 自定义显示进度的消息
     *
     * @param isShow
     * @param msg
     */
    public void showProgressWithMsg(boolean isShow, String msg) {
        // The HUD is created on the first show with that message and reused later, so later calls
        // keep the first message; hiding before any show does nothing.
        if (isShow) {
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child screen here is started with request code 101; a successful result is only
        // logged.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            LogUtils.d(TAG, "-onActivityResult------:" + requestCode);
        }
    }


    /**
     * Delivered on the main thread, so the cart reload may touch views; type 1 reloads the cart
     * for the seller, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMallData message) {
        LogUtils.d(TAG, "----------onMessageEvent:"+message);
        LogUtils.d(TAG, "----------other_owner_id:"+other_owner_id);

        if (message.getType() == 1) {//刷新购物车数据
            getShopCartList(other_owner_id);
        }
    }

    /**
     * Unregisters the subscriber registered in initListener, ending event delivery to this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When the fragment is shown again after being hidden, the cart is reloaded so counts changed
     * on other screens reach the list; the preference value is only logged.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //重新显示时刷新购物车数据
        if (!hidden) {
            LogUtils.d(TAG, "-onHiddenChanged--1------:" + SpUtil.getString(getActivity(), "orderRefresh"));
            getShopCartList(other_owner_id);
        }
    }
}
