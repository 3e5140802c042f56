/*
 * Shows a goods album as a grouped, sticky-header list with a side list of group heads, a
 * recommendation strip and a topic banner, either for the signed-in owner or for another owner's
 * shared album; the switch is whether photo_owner_sid arrived non-empty. Data runs from getData,
 * which stores the server's groups, through setData (called directly, or after getCollectList for
 * shared albums), which filters rows by is_sum and is_yys into mDatas and heads, feeds both
 * adapters and then refreshes is_shopping through getIsShopingInfo. The owner ids, filter flags
 * and is_shopping are shared state that the later click flows read. Row taps routed in
 * setInitListener lead to detail, collect, stock, chat and share chains; the chat and share chains
 * fetch goods info before acting, and shares to WeChat are sent as mini program messages.
 * onActivityCreated must create the adapters before initData attaches listeners and starts the
 * first load.
 */
package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.event.RefreshAlbumRecommend;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareGoodsMomentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.CollectFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumCollectActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumListRecommendActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumListTopicActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumSearchActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.NoneImgGoodsManageListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.SelectSendFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareCustomerGoodActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareSupplierActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.UploadGoodsAlbumActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ConverAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumBannerAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumClassGroupAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumClassHeadAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GetGoodsPhotoStaticBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumClassBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.IsShopInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean2;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean3;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicListByCustomerBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.AddressWindowCover;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SetStandardPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareGoodsImgDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTypeTwoDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareWxGoodsImgDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Acts as the scroll listener of the sticky goods list, registered in onActivityCreated, so that
 * onScroll can move the highlight in the group-head list as the user scrolls. The views below are
 * bound by ButterKnife in onCreateView and released in onDestroyView.
 */
public class GoodsAlbumClassFragment extends Fragment implements AbsListView.OnScrollListener {
    /**
     * Shown in place of the banner area and goods list when getData's response has no groups, and
     * hidden again once groups arrive.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.et_search)
    TextView et_search;
    /**
     * Flat goods list whose rows are mDatas. Head clicks jump between groups by calling
     * setSelection on this view.
     */
    @BindView(R.id.shl)
    StickyListHeadersListView shl;
    /**
     * Vertical list with one entry per element of heads. onScroll scrolls it so that the head of
     * the top visible row stays on screen.
     */
    @BindView(R.id.rv_list_head)
    RecyclerView rv_list_head;
    /**
     * Horizontal recommendation strip. getRecommendTagList hides it when the server reports the
     * recommend status as "0".
     */
    @BindView(R.id.rv_list_banner)
    RecyclerView rv_list_banner;
    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;
    /**
     * Sync icon. On the owner's own album it asks whether to regenerate the album; on a shared
     * album it opens the collect screen instead (see onViewClicked).
     */
    @BindView(R.id.iv_sync_big)
    ImageView iv_sync_big;
    @BindView(R.id.rl_sync_big)
    RelativeLayout rl_sync_big;
    /**
     * Bottom hint row whose text initData builds with an inline sync icon. Closing it stores a
     * flag under show_goods_album_hint.
     */
    @BindView(R.id.rl_bottom_showhint)
    RelativeLayout rl_bottom_showhint;
    @BindView(R.id.tv_bottom_showhint)
    TextView tv_bottom_showhint;
    /**
     * Owner-only right menu and bottom bar. initData hides both for shared albums.
     */
    @BindView(R.id.ll_menu_right)
    LinearLayout ll_menu_right;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    @BindView(R.id.top_view_layout2)
    LinearLayout top_view_layout2;
    /**
     * The sum, wyc and yyc title/value pairs form a three-slot count bar whose labels depend on
     * is_sum. getGoodsPhotoStatic writes either the shown, hidden and total counts or, in is_sum
     * mode, the total and no-image counts into these views.
     */
    @BindView(R.id.tv_sum_title)
    TextView tv_sum_title;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_wyc_title)
    TextView tv_wyc_title;
    @BindView(R.id.tv_wyc)
    TextView tv_wyc;
    @BindView(R.id.tv_yyc_title)
    TextView tv_yyc_title;
    @BindView(R.id.tv_yyc)
    TextView tv_yyc;
    @BindView(R.id.ll_sum)
    LinearLayout ll_sum;
    @BindView(R.id.view_sum)
    View view_sum;
    @BindView(R.id.iv_sum)
    ImageView iv_sum;
    @BindView(R.id.ll_wyc)
    LinearLayout ll_wyc;
    @BindView(R.id.view_wyc)
    View view_wyc;
    @BindView(R.id.ll_yyc)
    LinearLayout ll_yyc;
    @BindView(R.id.view_yyc)
    View view_yyc;
    @BindView(R.id.iv_yyc)
    ImageView iv_yyc;
    @BindView(R.id.ll_refresh)
    LinearLayout ll_refresh;
    /**
     * Topic banner filled with the images of mShownTopics. initData sizes it to the screen width
     * less 32dp, at a 640:300 ratio.
     */
    @BindView(R.id.bg_topic_banner)
    BGABanner bg_topic_banner;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Title text that getIsShopingInfo sets from is_shopping.
     */
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_empty2)
    TextView tv_empty2;
    @BindView(R.id.cover_recycler)
    RecyclerView coverRecycler;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    @BindView(R.id.tv_back)
    TextView tv_back;


    /**
     * Host activity, captured in onCreateView. It is the context for dialogs, requests and
     * intents, and the back buttons finish it.
     */
    FragmentActivity mContext;
    /**
     * Adapter of the sticky list. It is built over the same mDatas and heads lists that setData
     * clears and refills in place before handing them over again.
     */
    private GoodsAlbumClassGroupAdapter groupAdapter;
    /**
     * Adapter for rv_list_head over the same heads list. Head clicks and onScroll both move its
     * selected position.
     */
    private GoodsAlbumClassHeadAdapter headAdapter;
    /**
     * Adapter of the recommendation strip. bannerSum tells it how many entries of mBannerDatas to
     * use.
     */
    GoodsAlbumBannerAdapter mGoodsAlbumBannerAdapter;
    /**
     * Handle from ButterKnife.bind. It is released in onDestroyView so that the bound views are
     * dropped together with the view hierarchy.
     */
    private Unbinder unbinder;
    /**
     * Created lazily by showProgressWithMsg, then reused for every later show and dismiss.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Search text taken from the host intent's search extra. It is passed on unchanged when the
     * search screen opens.
     */
    private String key = "";

    /**
     * Whether this field is empty decides own versus shared album throughout the fragment: in
     * request parameters, visible menus, collect marking and intent extras.
     */
    String photo_owner_sid = "";//非空为他人共享的相册
    private String other_shop_name = "";
    /**
     * Owner whose album is shown. onActivityCreated falls back to my_owner_id when the intent has
     * none, so equal ids mean the user's own album.
     */
    private String other_owner_id = "";
    /**
     * Signed-in owner id, read once from preferences. It is compared with other_owner_id to choose
     * own-album behaviour for collect taps and for the topic request.
     */
    private String my_owner_id = "";
    /**
     * Intent extra that is forwarded only to the goods detail screen.
     */
    private String is_friend = "";
    /**
     * Shop mode flag, "1" meaning mall mode. It starts from preferences and is overwritten by
     * getIsShopingInfo after every setData. The share, price-check, title, code and mini-program
     * paths all branch on it, so they use the last value received.
     */
    String is_shopping ="0";

    /**
     * Layout manager of rv_list_head. onScroll asks it for the range of visible heads.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * Number of recommendations the strip shows. It is 2 until the first response, after which
     * getRecommendTagList caps it at 5.
     */
    private int bannerSum = 2;
    /**
     * When this is 1 and is_sum is 0, setData keeps only rows whose Photo_shield is "1"; when it
     * is 0, setData keeps the other rows. The count-bar taps set it, and it is passed to the
     * search screen.
     */
    private int is_yys = 0;
    /**
     * When this is 1, setData keeps every row regardless of Photo_shield, and getGoodsPhotoStatic
     * relabels the count bar. It takes precedence over is_yys.
     */
    private int is_sum = 0;//1：合计

    /**
     * Last groups returned by getData, kept so that getCollectList can rebuild the rows with
     * setData after fetching collect states.
     */
    List<GoodsAlbumClassBean.BodyBean> mGoodsAlbumClassBean;
    /**
     * These four counts are strings from getGoodsPhotoStatic and are displayed with "个" appended.
     */
    String mNone_img_num = "";// 无图商品
    String mNot_shield_num = "";// 显示商品
    String mShield_num = "";// 已隐藏商品
    String mTotal_num = "";// 全部商品

    /**
     * One entry per group of the last response, including groups whose rows were all filtered out.
     * The head index stored on each row is a position in this list.
     */
    private ArrayList<GoodsAlbumClassBean.BodyBean> heads = new ArrayList<>();
    /**
     * Flat list of the kept rows across all groups, in response order. Positions reported by
     * adapter clicks index into this list.
     */
    ArrayList<GoodsAlbumItemBean> mDatas = new ArrayList<>();
    /**
     * Replaced as a whole by each recommendation response. Strip clicks index into the current
     * list.
     */
    private List<RecommendBean.DatasBean> mBannerDatas = new ArrayList<>();
    ArrayList<String> mIMGDatas = new ArrayList<>();

    private static final String TAG = "GoodsAlbumClassFragment";
    /**
     * Full topic list of the last response, before filtering.
     */
    private List<TopicListByCustomerBean.Body> mTopicListByCustomerBean = new ArrayList<>();
    /**
     * Image URLs of the kept topics, in the same order as mShownTopics, so one banner position
     * indexes both lists.
     */
    List<String> topic_imgs = new ArrayList<>();
    /**
     * Topics whose status is "1" and is_end is "0". Banner item clicks read the id, image and name
     * from this list by position.
     */
    private List<TopicListByCustomerBean.Body> mShownTopics = new ArrayList<>();
// ----------------------------------------微信分享----------------------------------------

    private IWXAPI api;
    /**
     * Goods the user has collected from the shared album's owner. getCollectList replaces this
     * list, and setData marks the matching rows.
     */
    private ArrayList<GoodsAlbumItemBean> mCollectList = new ArrayList<>();

    ConverAdapter converAdapter;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;

    /**
     * Inflates the layout, binds the views and registers for EventBus events; the registration is
     * paired with the unregister in onDestroy. mContext is set here, before onActivityCreated,
     * which relies on it.
     */
    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_goodsalbum_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * Reads the launch extras and wires every adapter before initData runs. initData's listeners
     * and getData's callbacks both use the adapters and owner ids set here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        // All extras come from the host activity's intent, not from fragment arguments. An extra
        // that is missing leaves its field null.
        key = getActivity().getIntent().getStringExtra("search");
        photo_owner_sid = getActivity().getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getActivity().getIntent().getStringExtra("other_shop_name");
        other_owner_id = getActivity().getIntent().getStringExtra("other_owner_id");
        is_friend = getActivity().getIntent().getStringExtra("is_friend");
        my_owner_id = SpUtil.getString(mContext, "owner_id");
        is_shopping = SpUtil.getString(getActivity(), "is_shopping");
        // Defaulting to the signed-in owner makes other_owner_id equal to my_owner_id the test for
        // the own album. For example, with no other_owner_id extra and owner id 42 in preferences,
        // both fields hold 42.
        if (TextUtils.isEmpty(other_owner_id)) {
            other_owner_id = my_owner_id;
        }
        // Only the second top bar is used on this screen; the first one is hidden.
        top_view_layout.setVisibility(View.GONE);
        top_view_layout2.setVisibility(View.VISIBLE);
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager = new LinearLayoutManager(mContext);
        coverRecycler.setLayoutManager(linearLayoutManager);

        converAdapter = new ConverAdapter(new ArrayList<>());
        coverRecycler.setAdapter(converAdapter);

        //条目---------------------------------------
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_list_head.setLayoutManager(mLayoutManager);
        rv_list_head.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_white_vertical, 0));
        // heads and mDatas are handed to the adapters by reference here. setData clears and
        // refills these same lists and then calls setData on both adapters.
        headAdapter = new GoodsAlbumClassHeadAdapter(mContext, heads);
        rv_list_head.setAdapter(headAdapter);
        groupAdapter = new GoodsAlbumClassGroupAdapter(mContext, mDatas, heads, photo_owner_sid, "");
        shl.setAdapter(groupAdapter);
        // See onScroll for how the head highlight follows the list.
        shl.setOnScrollListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_list_banner.setLayoutManager(manager);
        // Created with the initial bannerSum of 2 and an empty list; getRecommendTagList later
        // replaces both.
        mGoodsAlbumBannerAdapter = new GoodsAlbumBannerAdapter(mContext, mBannerDatas, bannerSum);
        rv_list_banner.setAdapter(mGoodsAlbumBannerAdapter);
        // Runs last so that its listeners attach to adapters that already exist.
        initData();
    }

    /**
     * Reloads the recommendation strip and topic banner every time the fragment resumes, so
     * changes made on other screens appear on return. The goods list itself reloads only through
     * getData.
     */
    @Override
    public void onResume() {
        super.onResume();
        getRecommendTagList();
        getTopicListByCustomer();
    }

    /**
     * Sets up the menus and hint for own versus shared album, attaches click listeners, starts the
     * first getData and configures the topic banner adapter.
     */
    @SuppressLint("SetTextI18n")
    protected void initData() {
        LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
        LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);
        // The count-price row is hidden in both album modes.
        ll_count_price.setVisibility(View.GONE);
        // A shared album hides the owner menu and bottom bar. The sync icon and the hint text are
        // prepared only for the owner's own album.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            ll_menu_right.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_menu_right.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            iv_sync_big.setVisibility(View.VISIBLE);
            iv_sync_big.setBackgroundResource(R.mipmap.ic_goodalbum_shuax_gray);

            if (SpUtil.getString(mContext, "show_goods_album_hint").isEmpty()) {
                rl_bottom_showhint.setVisibility(View.GONE);
            } else {
                rl_bottom_showhint.setVisibility(View.GONE);
            }

            // The hint is built from three pieces so that the middle two characters can be
            // replaced by an icon span placed right after msg.
            String msg = "请点击同步“";
            String msg2 = "图标";
            String msg1 = "”键获取最新有图商品";

            //实例化spanableSringBuilder
            SpannableStringBuilder builder = new SpannableStringBuilder();
            //把第一组字符串加入spannableString中
            builder.append(msg);
            builder.append(msg2);
            builder.append(msg1);

            // “图标”两个字替换为同步图标
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_goodalbum_sync_small);
            // An ImageSpan can only draw once its drawable has bounds; here the drawable's own
            // minimum size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            // The span starts at msg's length and ends two characters later, covering msg2. msg
            // has 6 characters, so the icon covers positions 6 to 8, which is exactly the word
            // "图标".
            builder.setSpan(imageSpan, msg.length(), msg.length() + 2, 1);
            // LinkMovementMethod lets spans receive taps, and the transparent highlight colour
            // stops the text from flashing when it is tapped.
            tv_bottom_showhint.setHighlightColor(getResources().getColor(android.R.color.transparent));
            tv_bottom_showhint.setMovementMethod(LinkMovementMethod.getInstance());
            tv_bottom_showhint.setText(builder);


        }

        // Listeners are attached before getData so that the rows are already clickable when they
        // arrive.
        setInitListener();

        setBannerListener();

        getData(false);
        // Width is the screen width less a 32dp margin, and height is 300/640 of that width. On a
        // 1080px screen at 3x density, 32dp is 96px, giving a width of 984 and a height of
        // 984*300/640 = 461 after integer division.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        screenWidth = screenWidth - DisplayUtil.dp2px(mContext, 32.0F);
        int screenheight = screenWidth * 300 / 640; // 按 640:300 的比例计算高度
        LogUtils.d(TAG, "-------------width:" + screenWidth);
        LogUtils.d(TAG, "-------------height:" + screenheight);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, screenheight);
        bg_topic_banner.setLayoutParams(lp);

        // Each banner item is a rounded image. position indexes mShownTopics because the banner's
        // data is topic_imgs, which is built in the same order.
        bg_topic_banner.setAdapter(new BGABanner.Adapter<RoundedImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, RoundedImageView itemView, final String model, final int position) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shared albums pass the other owner's name, sid and id; the own-album
                        // branch passes the signed-in owner id from preferences instead.
                        if (!TextUtils.isEmpty(photo_owner_sid)) {
                            Intent intent = new Intent(mContext, GoodsAlbumListTopicActivity.class);
                            intent.putExtra("other_shop_name", other_shop_name);
                            intent.putExtra("photo_owner_sid", photo_owner_sid);
                            intent.putExtra("other_owner_id", other_owner_id);
                            intent.putExtra("topic_id", mShownTopics.get(position).getId());

                            intent.putExtra("topic_banner", mShownTopics.get(position).getTopic_img());
                            intent.putExtra("topic_name", mShownTopics.get(position).getName());
                            intent.putExtra("is_main", "1");
                            intent.putExtra("is_shopping", is_shopping);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, GoodsAlbumListTopicActivity.class);
                            intent.putExtra("topic_id", mShownTopics.get(position).getId());
                            intent.putExtra("topic_banner", mShownTopics.get(position).getTopic_img());
                            intent.putExtra("topic_name", mShownTopics.get(position).getName());
                            intent.putExtra("other_owner_id", SpUtil.getString(mContext, "owner_id"));
                            intent.putExtra("is_main", "1");
                            intent.putExtra("is_shopping", is_shopping);
                            startActivity(intent);
                        }

                    }

                });
                itemView.setCornerRadius(30.0F);
                // Values that contain "http" are loaded as they are. Any other value is treated as
                // a path and appended to the server's base address; a null model also takes this
                // second branch.
                if (model != null && model.contains("http")) {
                    Glide.with(mContext).load(model)
                            .centerCrop()
                            .into(itemView);


                } else {
                    Glide.with(mContext).load("https://mall.example/" + model)
                            .centerCrop()
                            .into(itemView);

                }
            }

        });

        new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

    }

    /**
     * Fetches the owner's topics and keeps only the active ones for the banner. Both branches send
     * the owner whose album is on screen: when the ids are equal it is the own album, and the id
     * is read again from preferences.
     */
    private void getTopicListByCustomer() {
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        } else {
            map.put("photo_owner_id", other_owner_id);
        }

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getTopicListByCustomer", map, new ResponseCallback<TopicListByCustomerBean>(mContext) {

            @Override
            public void ok(TopicListByCustomerBean bean) throws Exception {
                // Also dismisses the shared progress HUD if another request is still showing it.
                showProgress(false);

                // Any other response code leaves both lists and the banner as they were.
                if (TextUtils.equals("200", bean.getHead().getCode())) {
                    mTopicListByCustomerBean = bean.getBody();
                    topic_imgs.clear();
                    mShownTopics.clear();
                    // The banner becomes visible when the response contains any topics, even if
                    // the filter below keeps none; in that case it receives an empty image list.
                    if (mTopicListByCustomerBean != null && mTopicListByCustomerBean.size() > 0) {
                        LogUtils.d(TAG, "--------------mTopicListByCustomerBean.size():" + mTopicListByCustomerBean.size());
                        bg_topic_banner.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mTopicListByCustomerBean.size(); i++) {
                            // Only topics with status "1" and is_end "0" are kept. Each kept topic
                            // adds its image and itself at the same index in the two lists.
                            if ("1".equals(mTopicListByCustomerBean.get(i).getStatus()) && "0".equals(mTopicListByCustomerBean.get(i).getIs_end())) {
                                String url = mTopicListByCustomerBean.get(i).getTopic_img();
                                topic_imgs.add(url);
                                mShownTopics.add(mTopicListByCustomerBean.get(i));
                            }
                        }

                    } else {
                        bg_topic_banner.setVisibility(View.GONE);
                    }
                    // Rebinds even an empty list, which clears the images from an earlier
                    // response.
                    bg_topic_banner.setData(R.layout.item_banner_rounded, topic_imgs, null);

                }
            }

        });
    }

    /**
     * Wires clicks on the head list and on goods rows. Row click types are codes sent by the group
     * adapter, and position always indexes mDatas. For that reason mDatas must not be rebuilt
     * between a tap and an asynchronous reply that reads mDatas at the same position.
     */
    private void setInitListener() {
        headAdapter.setOnItemClickListener((view, position, type, o, o2) -> {
            if (type == 0) {
                // Highlights the tapped head and jumps the list to the first kept row of that
                // group. isScroll is cleared so that scroll callbacks following setSelection leave
                // the highlight alone until the next scroll state change.
                headAdapter.setSelectPosition(position);
                GoodsAlbumClassBean.BodyBean bodyBean = heads.get(position);
                shl.setSelection(bodyBean.getGroupFirstIndex());
                isScroll = false;
            }
        });
        groupAdapter.setOnItemClickListener((view, position, type, o, o2) -> {
            switch (type) {
                // Types 0 and 3 open the detail screen with request code 101. A RESULT_OK return
                // triggers getCollectList in onActivityResult, which refreshes the collect flags.
                case 0:
                case 3:
                    LogUtils.d(TAG, "----------------------photo_owner_sid----: " + photo_owner_sid);
                    LogUtils.d(TAG, "----------------------other_owner_id----: " + other_owner_id);

                    Intent intent = new Intent(mContext, GoodsAlbumDetailActivity.class);
                    intent.putExtra("goodsId", mDatas.get(position).getId());
                    intent.putExtra("is_collect", mDatas.get(position).getIs_collect());
                    intent.putExtra("collect_num", mDatas.get(position).getCollect_num());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("is_friend", is_friend);

                    intent.putExtra("goods_img", mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(position).getTag_url_two());
                    startActivityForResult(intent, 101);
                    break;
                // Types 1 and 4 behave the same way. On the own album they open the list of
                // friends who collected this goods. On a shared album they toggle collection,
                // sending "2" when the row is already collected ("1") and "1" otherwise.
                case 1:
                    //采集
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        //我的相册跳转到采集名单
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");
                        }
                    }
                    break;
                case 4:
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        //我的相册跳转到采集名单
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");
                        }
                    }
                    break;
                // Asks for confirmation before sending the goods to a conversation. Only the
                // confirm button continues, to checkFriends, which branches on whether the owner
                // is already a friend.
                case 5:
                    HintDialog hintDialog = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            checkFriends(mDatas.get(position).getId(), position);
                        }
                    });
                    break;
                // Types 6 and 7 check the stock-view permission first; stock details load only if
                // it is granted.
                case 6:
                case 7:
                    //库存
                    checkPower(mDatas.get(position).getId(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                // Switches the row between its two units, but only when it has both a big and a
                // small unit name; otherwise the unit stays as setData chose it. The whole list is
                // redrawn in either case.
                case 8:
                    GoodsAlbumItemBean item = mDatas.get(position);
                    String big_unit_name = item.getBig_unit_name();
                    String small_unit_name = item.getSmall_unit_name();
                    int showUnitType = item.getShowUnitType();
                    if (!TextUtils.isEmpty(big_unit_name) && !TextUtils.isEmpty(small_unit_name)) {
                        if (showUnitType == 0) {
                            item.setShowUnitType(1);
                        } else {
                            item.setShowUnitType(0);
                        }
                    }
                    groupAdapter.notifyDataSetChanged();
                    break;
                // Types 9, 10 and 11 all fetch fresh goods info first, then share in toShare as
                // type 1 (send to friends), 2 (image share) or 3 (moments code).
                case 9:
                    loadGoodsInfo(mDatas.get(position).getId(), position, 1);

                    break;
                case 10:
                    loadGoodsInfo(mDatas.get(position).getId(), position, 2);

                    break;
                case 11:
                    loadGoodsInfo(mDatas.get(position).getId(), position, 3);

                    break;
            }
        });
    }

    /**
     * Shows the price editor for a goods and saves the entered price with setCustomerPrice. type
     * tells the dialog which unit's price is missing: loadGoodsInfo passes 1 for the big unit and
     * 0 for the small unit.
     */
    private void editStandardPriceDialog(BaseGoodsInfoBean goodsInfoBean, int type) {

        SetStandardPriceDialog setStandardPriceDialog = new SetStandardPriceDialog(mContext, goodsInfoBean.getName(),
                goodsInfoBean.getSmall_standard_price(), goodsInfoBean.getBig_standard_price(), type, goodsInfoBean.getBig_unit_name(), goodsInfoBean.getSmall_unit_name());
        setStandardPriceDialog.show();

        setStandardPriceDialog.setOnDialogClick(new SetStandardPriceDialog.OnDialogClick() {
            @Override
            public void clickRight(String result, int position) {
                setStandardPriceDialog.dismiss();
                // position 1 means the big price was entered, so the small price is sent
                // unchanged. Otherwise the entered value replaces the small price and the big
                // price is kept. setCustomerPrice takes the big price before the small one.
                if (position == 1) {
                    String small_standard_price = goodsInfoBean.getSmall_standard_price();
                    setCustomerPrice(goodsInfoBean.getId(), result, small_standard_price);
                } else {
                    String big_standard_price = goodsInfoBean.getBig_standard_price();
                    setCustomerPrice(goodsInfoBean.getId(), big_standard_price, result);
                }

            }
        });
    }

    /**
     * Opens the recommendation list for a tapped strip item of type 0. As with the topic banner,
     * shared albums pass the other owner's name, sid and id, while the own album passes the
     * signed-in owner id from preferences.
     */
    private void setBannerListener() {
        mGoodsAlbumBannerAdapter.setOnItemClickListener((view, position, type, o, o2) -> {
            if (type == 0) {
                LogUtils.d(TAG, "------------------专栏推荐组点击----photo_owner_sid----: " + photo_owner_sid);
                LogUtils.d(TAG, "------------------专栏推荐组点击----other_owner_id----: " + other_owner_id);

                //进入相册
                if (!TextUtils.isEmpty(photo_owner_sid)) {
                    Intent intent = new Intent(mContext, GoodsAlbumListRecommendActivity.class);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("recommend_id", mBannerDatas.get(position).getId());
                    intent.putExtra("recommend_banner", mBannerDatas.get(position).getRecommend_url());
                    intent.putExtra("recommend_name", mBannerDatas.get(position).getName());
                    intent.putExtra("is_main", "1");
                    intent.putExtra("is_shopping", is_shopping);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, GoodsAlbumListRecommendActivity.class);
                    intent.putExtra("recommend_id", mBannerDatas.get(position).getId());
                    intent.putExtra("recommend_banner", mBannerDatas.get(position).getRecommend_url());
                    intent.putExtra("recommend_name", mBannerDatas.get(position).getName());
                    intent.putExtra("other_owner_id", SpUtil.getString(mContext, "owner_id"));
                    intent.putExtra("is_main", "1");
                    intent.putExtra("is_shopping", is_shopping);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Rebuilds heads and mDatas from the groups using the current is_sum and is_yys filters, marks
     * collected rows for shared albums, normalises prices and the unit choice, pushes both lists
     * to the adapters and finally refreshes is_shopping. Every group goes into heads even when
     * none of its rows pass the filter, so the head index on each row matches its position in
     * heads.
     */
    final void setData(List<GoodsAlbumClassBean.BodyBean> goodsAlbumClassBean) {
        showProgress(false);
        mDatas.clear();
        heads.clear();
        LogUtils.d("===============", "-----------is_sum----" + is_sum);
        LogUtils.d("===============", "-----------is_yys----" + is_yys);
        for (int i = 0; i < goodsAlbumClassBean.size(); i++) {
            GoodsAlbumClassBean.BodyBean bodyBean = goodsAlbumClassBean.get(i);
            List<GoodsAlbumItemBean> list = bodyBean.getList();
            heads.add(bodyBean);

            // groupFirstIndex is the position in mDatas of a group's first kept row, and head
            // clicks pass it to shl.setSelection. It is set before the items are walked, to the
            // position the group's first kept row takes.
            int groupStart = mDatas.size();
            bodyBean.setGroupFirstIndex(groupStart);
            for (int j = 0; j < list.size(); j++) {
                // Every row starts uncollected. For shared albums, the loop after the groups sets
                // "1" from mCollectList, so collect flags never carry over from an earlier build.
                list.get(j).setIs_collect("0");
                // With is_sum 1 every row is kept. Otherwise, is_yys 1 keeps only rows with
                // Photo_shield "1" and is_yys 0 keeps the rest. Example: a group of three rows
                // whose middle row is shielded gives rows 1 and 3 when is_yys is 0, and only row 2
                // when it is 1.
                if (is_sum == 1) {
                    //合计
                    list.get(j).setHeadId(i);
                    list.get(j).setHeadIndex(i);
                    // This sets the same value as groupStart, because in this mode the group's
                    // first row is always kept.
                    if (j == 0) {
                        bodyBean.setGroupFirstIndex(mDatas.size());
                    }
                    mDatas.add(list.get(j));
                } else {
                    //已隐藏,未隐藏
                    if (is_yys == 1) {
                        //已隐藏商品
                        if (TextUtils.equals("1", list.get(j).getPhoto_shield())) {
                            list.get(j).setHeadId(i);
                            list.get(j).setHeadIndex(i);
                            // This is true only before the group's first kept row is added, so the
                            // index is set again to groupStart and stays correct when earlier rows
                            // were skipped. The same holds in the branch below. A group that keeps
                            // no rows gets the next group's start, or mDatas.size() when it is the
                            // last group.
                            if (mDatas.size() == groupStart) {
                                bodyBean.setGroupFirstIndex(mDatas.size());
                            }
                            mDatas.add(list.get(j));
                        }
                    } else {
                        //未隐藏商品
                        if (!TextUtils.equals("1", list.get(j).getPhoto_shield())) {
                            list.get(j).setHeadId(i);
                            list.get(j).setHeadIndex(i);
                            if (mDatas.size() == groupStart) {
                                bodyBean.setGroupFirstIndex(mDatas.size());
                            }
                            mDatas.add(list.get(j));
                        }
                    }
                }

            }
        }
        // Marks rows as collected by matching goods ids against the whole collect list. This runs
        // only for shared albums, so every row of the own album stays "0". The cost is the collect
        // list size times the row count.
        if (!TextUtils.isEmpty(photo_owner_sid)) {

            for (int k = 0; k < mCollectList.size(); k++) {
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mCollectList.get(k).getGoods_id().equals(mDatas.get(i).getId())) {
                        mDatas.get(i).setIs_collect("1");
                    }
                }
            }
        }
        // Missing prices are stored back as "0". Unit choice: a row without both unit names gets
        // 0; otherwise a nonzero big price gives 1, else a nonzero small price gives 0, else 1.
        // Example: with both unit names, big "0" and small "5.5" give 0, while big "" and small ""
        // become "0" and give 1. A price that is not a number makes parseDouble throw.
        for (GoodsAlbumItemBean item : mDatas) {
            String big_unit_name = item.getBig_unit_name();
            String small_unit_name = item.getSmall_unit_name();
            String big_standard_price = item.getBig_standard_price();
            String small_standard_price = item.getSmall_standard_price();
            if (TextUtils.isEmpty(big_standard_price)) {
                big_standard_price = "0";
                item.setBig_standard_price(big_standard_price);
            }
            if (TextUtils.isEmpty(small_standard_price)) {
                small_standard_price = "0";
                item.setSmall_standard_price(small_standard_price);
            }
            if (TextUtils.isEmpty(big_unit_name) || TextUtils.isEmpty(small_unit_name)) {
                item.setShowUnitType(0);
            } else if (!TextUtils.isEmpty(big_standard_price) && Double.parseDouble(big_standard_price) != 0) {

                item.setShowUnitType(1);
            } else if (!TextUtils.isEmpty(small_standard_price) && Double.parseDouble(small_standard_price) != 0) {

                item.setShowUnitType(0);
            } else {
                item.setShowUnitType(1);
            }
        }

        // The adapters receive the same list objects they were built with; calling setData on them
        // is what refreshes the views.
        headAdapter.setData(heads);
        groupAdapter.setData(mDatas, photo_owner_sid, "");
        groupAdapter.setIs_main("1");

        // is_shopping is refreshed after every rebuild, so the title and the adapter's shop mode
        // follow the latest server state.
        getIsShopingInfo();
    }

    /**
     * True after any scroll state change and false after a head click. onScroll syncs the head
     * list only while this is true.
     */
    boolean isScroll = false;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state change, including a return to idle, arms the head sync. This is how user
        // scrolling is told apart from the jump made by a head click.
        isScroll = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Maps the top visible row to its group and highlights that head. The head list scrolls
        // only when that head sits at or beyond either edge of its visible range: with heads 2 to
        // 6 visible, a row in group 6 or group 2 scrolls, while group 4 does not. The size check
        // skips positions past the last row.
        if (isScroll && firstVisibleItem < mDatas.size()) {
            GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(firstVisibleItem);
            headAdapter.setSelectPosition(goodsAlbumItemBean.getHeadIndex());

            int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
            int lastPosition = mLayoutManager.findLastVisibleItemPosition();
            if (goodsAlbumItemBean.getHeadIndex() >= lastPosition || goodsAlbumItemBean.getHeadIndex() <= firstPosition) {
                rv_list_head.scrollToPosition(goodsAlbumItemBean.getHeadIndex());
            }
        }
    }

    /**
     * Shows the loading indicator, refreshes the counts in parallel and requests the goods groups.
     * Shared albums send only the other owner's id; the own album sends the login ids from
     * preferences together with its own owner id.
     */
    private void getData(boolean isshuaxin) {
        showProgress(true);
        getGoodsPhotoStatic();
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("login_owner_id", SpUtil.getString(mContext, "owner_id"));
            map.put("login_person_id", SpUtil.getString(mContext, "person_id"));
            map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getImgGoodsFromCache", map, new ResponseCallback<GoodsAlbumClassBean>(mContext) {

            @Override
            public void ok(GoodsAlbumClassBean bean) throws Exception {
                showProgress(false);
                // A null body is handled as an empty album even when the code is not 200. With any
                // other non-200 code the screen stays as it was, and only the indicator is hidden.
                if (TextUtils.equals("200", bean.getHead().getCode()) || bean.getBody() == null) {
                    if (bean.getBody() == null || bean.getBody().size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        ll_banner.setVisibility(View.GONE);
                        shl.setVisibility(View.GONE);
                    } else {
                        ll_banner.setVisibility(View.VISIBLE);
                        rl_empty.setVisibility(View.GONE);
                        shl.setVisibility(View.VISIBLE);
                        mGoodsAlbumClassBean = bean.getBody();
                        LogUtils.d(TAG, "-----------GoodsAlbumClassBean:" + bean.toString() + ":" + bean.getBody().toString());
                        // The own album rebuilds its rows directly. A shared album first loads the
                        // user's collect list, so that setData can mark the collected rows.
                        if (TextUtils.isEmpty(photo_owner_sid)) {
                            setData(mGoodsAlbumClassBean);
                        } else {
                            getCollectList();
                        }
                    }
                }
            }
        });

    }

    /**
     * Handles taps on the toolbar, menus, count bar and search. The count-bar cases change is_sum
     * and is_yys and then reload through getData, whose counts callback redraws the labels for the
     * new mode.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.et_search, R.id.ic_bottom_close, R.id.iv_sync_big,
            R.id.iv_menu_mode,
            R.id.ll_sum,
            R.id.ll_wyc,
            R.id.ll_yyc,
            R.id.iv_menu_upload,
            R.id.iv_back,
            R.id.tv_back,
            R.id.iv_menu_setting, R.id.iv_menu_setting2,
            R.id.iv_menu_more2,
            R.id.iv_menu_share, R.id.iv_menu_share2,
            R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                mContext.finish();
                break;
            case R.id.iv_menu_setting:
            case R.id.iv_menu_setting2:
                // Site 3 opens the album settings screen once the settings request returns.
                getPhotoSetting(3);
                break;
            case R.id.iv_menu_more2:
                MoreFilterWindow moreFilterWindow = new MoreFilterWindow(mContext);
                moreFilterWindow.showPopupWindow(view);
                break;
            case R.id.iv_menu_share:
            case R.id.iv_menu_share2:
                // Share options: 0 changes the cover, 1 shows the album code image and 2 shares
                // the mini program card. Options 0 and 2 go through getPhotoSetting, which
                // receives the option as site.
                ShareTypeDialog dialog = new ShareTypeDialog(mContext, is_shopping );
                dialog.show();
                dialog.setListener(new ShareTypeDialog.OnInfoClickListener() {
                    @Override
                    public void onInfoClick(int info) {
                        dialog.dismiss();
                        if (info == 0) {
                            getPhotoSetting(0);
                        } else if (info == 1) {
                            showShareAlbumCode();
                        } else if (info == 2) {
                            getPhotoSetting(2);
                        }
                    }
                });


                break;
            case R.id.iv_sync_big:
                // A shared album opens the collect screen. The own album asks whether to
                // regenerate only when storage permission is already held; otherwise this branch
                // shows nothing.
                if (!TextUtils.isEmpty(photo_owner_sid)) {
                    //共享相册点击同步图标进入同步相册页面
                    Intent intent = new Intent(mContext, GoodsAlbumCollectActivity.class);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("is_main", "1");
                    intent.putExtra("is_shopping", is_shopping);
                    startActivity(intent);
                } else {
                    if (AppUtils.hasStoragePermissions(mContext)) {
                        HintDialog hintDialog = new HintDialog(mContext, "同步到手册吗", "", "否", "同步");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                createImgGoods();
                            }
                        });
                    }

                }
                break;
            case R.id.ll_sum:
                LogUtils.d(TAG, "--------is_sum----2: " + is_sum);
                LogUtils.d(TAG, "--------is_yys----2: " + is_yys);
                // In total mode this tap leaves the mode and, after account and role checks, opens
                // the no-image goods screen. is_sum is cleared before the checks, so it is 0
                // whether or not that screen opens. Outside total mode the tap enters total mode
                // and reloads.
                if (is_sum == 1) {

                    is_sum = 0;

                    String stationType = SpUtil.getString(mContext, "stationType");
                    String station = SpUtil.getString(mContext, "station");
                    String is_customer_admin = SpUtil.getString(mContext, "is_customer_admin");
                    String is_sup_admin = SpUtil.getString(mContext, "is_sup_admin");

                    // Accounts with zhType "2" are stopped first, then stationType "1", then
                    // stations 5 and 6 unless either admin flag is "1".
                    if (isSecondAccount()) {
                        NToast.shortToast(mContext, "完成老板认证后才可以启用此功能");
                        return;
                    }

                    if (stationType.equals("1")) {
                        NToast.shortToast(mContext, "您无权限查看此模块");
                        return;
                    }
                    if (station.equals("6") || TextUtils.equals("5", station)) {
                        if (!is_customer_admin.equals("1") && !is_sup_admin.equals("1")) {
                            NToast.shortToast(mContext, "您无权限查看此模块");
                            return;
                        }
                    }
                    Intent intent = new Intent(mContext, NoneImgGoodsManageListActivity.class);
                    // The count shown on that screen is the last no-image count from
                    // getGoodsPhotoStatic, with "个" appended.
                    intent.putExtra("sum_wtsp", mNone_img_num + "个");
                    startActivityForResult(intent, 1);

                } else {
                    // Only part of the styling is set here. getGoodsPhotoStatic, which getData
                    // calls, rewrites the labels and visibility for total mode once the counts
                    // return.
                    is_sum = 1;
                    tv_sum_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_sum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_wyc.setVisibility(View.GONE);
                    view_yyc.setVisibility(View.VISIBLE);
                    iv_yyc.setVisibility(View.GONE);
                    view_sum.setVisibility(View.GONE);
                    iv_sum.setVisibility(View.GONE);
                    tv_yyc_title.setText("已隐藏:");
                    tv_sum_title.setText("合计:");
                    getData(false);
                }

                break;
            case R.id.ll_wyc:
                // Returns to the default view: both flags are cleared and only goods that are not
                // hidden are listed.
                is_yys = 0;
                is_sum = 0;
                tv_wyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_wyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_wyc.setVisibility(View.VISIBLE);
                view_yyc.setVisibility(View.GONE);
                iv_yyc.setVisibility(View.GONE);
                view_sum.setVisibility(View.GONE);
                iv_sum.setVisibility(View.GONE);
                tv_yyc_title.setText("已隐藏:");
                tv_sum_title.setText("合计:");
                getData(false);
                break;
            case R.id.ll_yyc:
                LogUtils.d(TAG, "--------is_sum----: " + is_sum);
                LogUtils.d(TAG, "--------is_yys----: " + is_yys);
                // In total mode this slot shows the total count, so tapping it returns to the
                // default view instead of selecting hidden goods. Otherwise the tap selects hidden
                // goods with is_yys 1.
                if (is_sum == 1) {
                    is_yys = 0;
                    is_sum = 0;
                    tv_wyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_wyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_wyc.setVisibility(View.VISIBLE);
                    view_yyc.setVisibility(View.GONE);
                    iv_yyc.setVisibility(View.GONE);
                    view_sum.setVisibility(View.GONE);
                    iv_sum.setVisibility(View.GONE);
                    tv_yyc_title.setText("已隐藏:");
                    tv_sum_title.setText("合计:");
                    ll_wyc.setVisibility(View.VISIBLE);
                } else {
                    is_yys = 1;
                    tv_yyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_yyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_wyc.setVisibility(View.GONE);
                    view_yyc.setVisibility(View.VISIBLE);
                    iv_yyc.setVisibility(View.GONE);
                    view_sum.setVisibility(View.GONE);
                    iv_sum.setVisibility(View.GONE);
                    tv_yyc_title.setText("已隐藏:");
                    tv_sum_title.setText("合计:");
                }

                getData(false);
                break;
            case R.id.ic_bottom_close:
                // Storing "1" records that the hint was dismissed.
                SpUtil.putString(mContext, "show_goods_album_hint", "1");
                rl_bottom_showhint.setVisibility(View.GONE);
                break;
            case R.id.iv_menu_upload:
                startActivityForResult(new Intent(mContext, UploadGoodsAlbumActivity.class), 1);
                break;
            case R.id.iv_menu_mode:
                // Confirming switches the album to display pattern "1" through changePhotoPattern,
                // which then restarts the main screen.
                HintDialog hintDialog = new HintDialog(mContext, "给客户展示为标准模式", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        changePhotoPattern("1");
                    }

                });
                break;
            case R.id.rl_search:
            case R.id.et_search:
                // Passes the current filter flags as int extras.
                Intent intent = new Intent(mContext, GoodsAlbumSearchActivity.class);
                intent.putExtra("search", key);
                intent.putExtra("is_main", "1");
                intent.putExtra("is_shopping", is_shopping);

                intent.putExtra("is_yys", is_yys);
                intent.putExtra("is_sum", is_sum);
                startActivity(intent);
                break;
        }
    }

    /**
     * Loads the user's collection from the other owner as one page of up to 10000 entries, then
     * rebuilds the rows from mGoodsAlbumClassBean. It depends on getData having stored the groups
     * first.
     */
    final void getCollectList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", 10000);
        params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getCollectList", params, new ResponseCallback<GoodsAlbumListBean>(getActivity()) {
            @Override
            public void ok(GoodsAlbumListBean bean) throws Exception {
                if (TextUtils.equals("200", bean.getHead().getCode())) {
                    if (bean.getBody() != null) {
                        mCollectList = bean.getBody().getList();
                    }
                }
                // setData runs for any response code; when the code is not 200, the previous
                // mCollectList is used.
                setData(mGoodsAlbumClassBean);
            }
        });
    }

    /**
     * Reads the shop mode flag of the album's owner and stores it in the field, in preferences and
     * in the group adapter, then sets the title. Errors and failures keep the previous value.
     */
    private void getIsShopingInfo() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("owner_id", other_owner_id);
        } else {
            map.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getIsShoppingInfo", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String body) {
                IsShopInfoBean shopInfoBean = JsonDataUtil.stringToObject(body, IsShopInfoBean.class);
                is_shopping = shopInfoBean.getIs_shopping();
                SpUtil.putString(mContext, "is_shopping", is_shopping);

                groupAdapter.setIs_shoping(is_shopping);
                // Only the own album can show the mall-management title; a shared album always
                // shows the goods-manual title.
                if (TextUtils.isEmpty(photo_owner_sid)) {

                    if (is_shopping.equals("1")) {
                        tv_title2.setText("商城管理");
                    } else {
                        tv_title2.setText("商品手册");
                    }
                } else {
                    tv_title2.setText("商品手册");
                }
            }

            @Override
            public void onError(int code, String body) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Loads the recommendation strip. Status "0" hides the strip and keeps the old data. Otherwise
     * the list is replaced and bannerSum is capped at 5: 7 items give 5, 3 give 3, and none give
     * 0. It is also called from onResume and on each RefreshAlbumRecommend event.
     */
    public void getRecommendTagList() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("photo_owner_id", SpUtil.getString(getActivity(), "owner_id"));
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getRecommendList", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String body) {
                RecommendBean recommendBean = JsonDataUtil.stringToObject(body, RecommendBean.class);
                if (recommendBean.getRecommend_status().equals("0")) {
                    //0就是隐藏或者关闭
                    rv_list_banner.setVisibility(View.GONE);
                } else {
                    rv_list_banner.setVisibility(View.VISIBLE);
                    mBannerDatas = recommendBean.getDatas();
                    if (mBannerDatas.size() >= 5) {
                        bannerSum = 5;
                    } else {
                        bannerSum = mBannerDatas.size();
                    }
                    mGoodsAlbumBannerAdapter.setData(mBannerDatas, bannerSum);
                }
            }

            @Override
            public void onError(int code, String body) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    /**
     * Fetches full goods info and, in mall mode, requires a nonzero standard price for the unit
     * the row currently shows before sharing; a missing or zero price opens the price editor
     * instead. The row is read before the request, so the unit is the one shown at tap time. type
     * is passed on unchanged to toShare.
     */
    private void loadGoodsInfo(String goodsId, int position, int type) {
        GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(position);
        Map<String, Object> params1 = new HashMap<String, Object>();
        params1.put("id", goodsId);
        params1.put("buyer_id", "");
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", params1, new GetCallBack() {
            @Override
            public void onSuccess(String json) throws Exception {
                GetGoodsInfoBean goodsInfoBean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                BaseGoodsInfoBean body = goodsInfoBean.getBody();

                String big_standard_price = body.getBig_standard_price();
                String small_standard_price = body.getSmall_standard_price();
                int showUnitType = goodsAlbumItemBean.getShowUnitType();
                // showUnitType 1 checks the big-unit price, and any other value checks the
                // small-unit price. Example: in mall mode with unit 1, a big price of "" becomes
                // "0", so the editor opens for the big unit. Outside mall mode no price is
                // checked.
                if (showUnitType == 1) {
                    if (is_shopping.equals("1")) {
                        if (big_standard_price.isEmpty()) {
                            big_standard_price = "0";
                        }

                        double big_standard_price_double = Double.parseDouble(big_standard_price);
                        if (big_standard_price_double == 0) {
                            editStandardPriceDialog(body, 1);
                        } else {
                            toShare(type, goodsId, body);
                        }
                    } else {
                        toShare(type, goodsId, body);
                    }
                } else {
                    if (is_shopping.equals("1")) {
                        if (small_standard_price.isEmpty()) {
                            small_standard_price = "0";
                        }
                        double small_standard_price_double = Double.parseDouble(small_standard_price);
                        if (small_standard_price_double == 0) {
                            editStandardPriceDialog(body, 0);
                        } else {
                            toShare(type, goodsId, body);
                        }
                    } else {
                        toShare(type, goodsId, body);
                    }
                }

            }

            @Override
            public void onFailure(String error) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * type 1 opens the friend picker with the goods, type 2 shares an image and type 3 shares to
     * moments with a goods code; any other value does nothing.
     */
    private void toShare(int type, String goodsId, BaseGoodsInfoBean body) {
        if (type == 1) {
            Intent intent = new Intent(getActivity(), SelectSendFriendListActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("baseGoodsInfoBean", body);
            intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intent);
        } else if (type == 2) {
            if (is_shopping.equals("1")) {
                // In mall mode the image share goes straight to the WeChat image dialog, whose
                // bitmap is passed to shareInfo1.
                ShareWxGoodsImgDialog shareGoodsImgDialog = new ShareWxGoodsImgDialog(mContext, body.getGoods_img());
                shareGoodsImgDialog.show();
                shareGoodsImgDialog.setOnDialogClick(new ShareWxGoodsImgDialog.OnDialogClick() {
                    @Override
                    public void clickRight(Bitmap bitmap) {
                        shareGoodsImgDialog.dismiss();
                        shareInfo1(bitmap, body);
                    }
                });
            } else {
                ShareTypeTwoDialog shareTypeTwoDialog = new ShareTypeTwoDialog(mContext, "选择分享目的", "客户想购买", "需在您的通讯录有对应的客户往来账户", "先了解产品", "客户想购买时再指定客户往来账户\n");
                shareTypeTwoDialog.show();
                shareTypeTwoDialog.setListener(new ShareTypeTwoDialog.OnInfoClickListener() {
                    @Override
                    public void onInfoClick(int info) {
                        shareTypeTwoDialog.dismiss();
                        if (info == 0) {
                            // The shopping-link hint appears while the
                            // show_send_shoppingorder_hint preference is true, which is its
                            // default. The dialog's checkbox state is written back to that key,
                            // and the link screen opens after the hint is closed.
                            if (SpUtil.getBoolean(mContext, "show_send_shoppingorder_hint", true)) {
                                HintNoShowDialog hintNoShowDialog = new HintNoShowDialog(mContext, "您将发送购物链接给客户", "", "以后不再显示", "知道了");
                                hintNoShowDialog.show();
                                hintNoShowDialog.setOnDialogClick(new HintNoShowDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight(boolean isCheck) {
                                        hintNoShowDialog.dismiss();
                                        SpUtil.putBoolean(mContext, "show_send_shoppingorder_hint", isCheck);
                                        ShareCustomerGoodActivity.start(mContext, goodsId, body.getGoods_img(), body.getName(), body.getTag_url_two());
                                    }
                                });
                            } else {
                                ShareCustomerGoodActivity.start(mContext, goodsId, body.getGoods_img(), body.getName(), body.getTag_url_two());
                            }

                        } else if (info == 1) {
                            // The product-image option renders a card and passes its bitmap to
                            // shareInfo.
                            ShareGoodsImgDialog shareGoodsImgDialog = new ShareGoodsImgDialog(mContext, body.getName(), body.getGoods_img(), body.getTag_url_two(), "规格：" + body.getSpec(),
                                    "", "two");
                            shareGoodsImgDialog.show();
                            shareGoodsImgDialog.setOnDialogClick(new ShareGoodsImgDialog.OnDialogClick() {
                                @Override
                                public void clickRight(Bitmap bitmap) {
                                    shareGoodsImgDialog.dismiss();
                                    shareInfo(bitmap, body);
                                }
                            });
                        }
                    }
                });
            }

        } else if (type == 3) {
            // Mall mode uses the second code URL. An empty URL means the code must first be made
            // by createCode, which shows its own indicator text and opens the moments screen when
            // it finishes.
            String goods_code_url = body.getGoods_code_url();
            if (is_shopping.equals("1")) {
                goods_code_url = body.getGoods_code_url2();
            }
            if (goods_code_url.isEmpty()) {
                showProgressWithMsg(true, "正在生成商品码...");
                createCode(body);
            } else {
                ShareGoodsMomentActivity.start(mContext, body.getName(), body.getId(), body.getGoods_img(), goods_code_url);
            }
        }
    }

    /**
     * Asks the server to generate the goods' share code for the owner and sid in preferences, with
     * share_type 2 in mall mode and 1 otherwise, then opens the moments share with the returned
     * URL. Every outcome hides the indicator that toShare showed.
     */
    private void createCode(BaseGoodsInfoBean body) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("goods_id", body.getId());
        if (is_shopping.equals("1")) {
            map.put("share_type", "2");
        } else {
            map.put("share_type", "1");
        }

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/goodsShareOnMoments", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String body2) {
                showProgress(false);
                GoodsCodeBean goodsCodeBean = JsonDataUtil.stringToObject(body2, GoodsCodeBean.class);
                String goods_code_url = goodsCodeBean.getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, body.getName(), body.getId(), body.getGoods_img(), goods_code_url);
            }

            @Override
            public void onError(int code, String body) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    /**
     * Saves both standard prices of a goods; the arguments are ordered big then small. On success
     * it calls createImgGoods, which regenerates the album and reloads the list. Errors are
     * ignored.
     */
    private void setCustomerPrice(String goods_id, String big_standard_price, String small_standard_price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("big_standard_price", big_standard_price);
        map.put("small_standard_price", small_standard_price);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String body) {
                NToast.shortToast(mContext, "设置成功");
                createImgGoods();
            }

            @Override
            public void onError(int code, String body) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Checks whether the current person may view stock, using the person id from preferences and a
     * fixed power id. A result of "1" loads the stock detail, and any other result shows a
     * no-permission dialog. A non-200 code only hides the indicator.
     */
    private void checkPower(String goods_id, String goods_name, String ifcm) {
        showProgress(true);
        final String USER_ID = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> params = new HashMap<>();
        params.put("power_id", "206");
        params.put("user_id", USER_ID);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkPower", params, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {

            @Override
            public void ok(ResultData<CheckPowerBean> data) throws Exception {
                showProgress(false);
                if (data.getHead().getCode().equals("200")) {
                    if ("1".equals(data.getData().getPower())) {
                        //有获取库存权限-走获取库存接口-弹窗
                        getReserveDetail(goods_id, goods_name, ifcm);
                    } else {
                        //无获取库存权限-弹无权限提示
                        HintOneDialog noPowerDialog = new HintOneDialog(mContext, "您暂\u2f46权限查看库存", "", "", "知道了");
                        noPowerDialog.show();
                        noPowerDialog.setOnDialogClick(noPowerDialog::dismiss);
                    }
                }
            }
        });
    }

    /**
     * Loads stock for one goods with site and store both 0 and the photo-view flag set, then shows
     * it in a dialog. No dialog appears for a non-200 code or null data.
     */
    private void getReserveDetail(String goods_id, String goods_name, String ifcm) {
        Map<String, Object> params1 = new HashMap<String, Object>();
        params1.put("goods_id", goods_id);
        params1.put("site_id", 0);
        params1.put("store_id", 0);
        params1.put("ifcm", "");
        params1.put("is_photo_view", "1");

        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getGoodsStoreInfo ", params1, new ResponseCallback<ResultData<GoodsNumberBean>>(getActivity()) {

            @Override
            public void ok(ResultData<GoodsNumberBean> bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getData() != null) {
                        showDetailPop(goods_name, "", bean.getData().getDatas());
                    }
                }
            }
        });
    }

    /**
     * getReserveDetail always passes name as an empty string.
     */
    private void showDetailPop(String goods_name, String name, List<GoodsNumberBean.DatasBean> datas) {
        GoodsReserveShowDialog replyDialog = new GoodsReserveShowDialog(mContext, goods_name, name, datas);
        replyDialog.show();
    }

    /**
     * Checks whether the signed-in owner and the album owner are friends. On success the friend
     * record id goes to loadShareGoodsGroup to find the chat group. Code 201 falls back to
     * getGoodsInfo for the supplier share, and any other error or failure does nothing.
     */
    private void checkFriends(String good_id, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(json, CheckFriendInfo.class);
                String id = checkFriendInfo.getId();
                loadShareGoodsGroup(good_id, id);
            }

            @Override
            public void onError(int code, String body) {
                //201：对方还不是好友
                if (code == 201) {
                    getGoodsInfo(good_id, position);
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Looks up the chat group for the friendship, sending role "2" for shared albums and "1" for
     * the own album. A 200 response with data continues to shareToGroup; any other code shows the
     * server message as a toast.
     */
    private void loadShareGoodsGroup(String goodsId, String good_friend_id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", good_friend_id);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            params.put("role", "2");
        } else {
            params.put("role", "1");
        }
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getGropListByFriend", params,
                new ResponseCallback<ResultData<FriendGroupsBean>>(getActivity()) {
                    @Override
                    public void ok(ResultData<FriendGroupsBean> bean) throws Exception {
                        if (bean.getHead().getCode().equals("200")) {
                            if (bean.getData() != null) {
                                FriendGroupsBean friendGroupsBean = bean.getData();
                                shareToGroup(goodsId, friendGroupsBean);
                            }
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the goods with buyer_id set to other_owner_id, then opens the supplier share screen
     * with the fetched info plus the id, image, name and tag URL of the row at position in mDatas.
     * A null body opens nothing, and a parse IOException is printed.
     */
    private void getGoodsInfo(String goodsId, int position) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", goodsId);
        params.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                    if (getGoodsInfoBean != null) {
                        if (getGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean body = getGoodsInfoBean.getBody();
                            ShareSupplierActivity.start(mContext, mDatas.get(position).getId(), mDatas.get(position).getGoods_img(), mDatas.get(position).getName(),
                                    mDatas.get(position).getTag_url_two(),
                                    body, photo_owner_sid, other_owner_id, other_shop_name);
                        }
                    } else {
                        NToast.shortToast(mContext, getGoodsInfoBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Fetches the goods info again and opens the chat screen for the friend group. It passes the
     * goods, the album owner, and the group's branch ids and names, with order type and source
     * "8". ActivityStackManager.finishActivity() is called right after the chat screen starts.
     */
    final void shareToGroup(String goodsId, FriendGroupsBean friendGroupsBean) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", goodsId);
        params.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                    if (getGoodsInfoBean != null) {
                        if (getGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean body = getGoodsInfoBean.getBody();
                            Intent intent = new Intent(mContext, IMActivity.class);

                            intent.putExtra("sid", photo_owner_sid);
                            intent.putExtra("s_owner_id", other_owner_id);
                            intent.putExtra("shop_name", other_shop_name);

                            intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());
                            intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());
                            intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());
                            intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());
                            intent.putExtra("baseGoodsInfoBean", body);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", friendGroupsBean.getId());
                            intent.putExtra("source", "8");
                            startActivity(intent);

                            ActivityStackManager.finishActivity();

                        }
                    } else {
                        NToast.shortToast(mContext, getGoodsInfoBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Loads the four goods counts with an empty request and redraws the count bar for the current
     * mode. Total mode puts the total in the yyc slot and the no-image count in the sum slot, and
     * hides the wyc slot. Otherwise wyc shows visible goods, yyc shows hidden goods and sum shows
     * the total.
     */
    private void getGoodsPhotoStatic() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getGoodsPhotoStatic", map, new ResponseCallback<GetGoodsPhotoStaticBean>(getActivity()) {

            @Override
            public void ok(GetGoodsPhotoStaticBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    mNone_img_num = bean.getBody().getNone_img_num();
                    mNot_shield_num = bean.getBody().getNot_shield_num();
                    mShield_num = bean.getBody().getShield_num();
                    mTotal_num = bean.getBody().getTotal_num();
                    if (is_sum == 1) {
                        tv_yyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_yyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        iv_yyc.setVisibility(View.VISIBLE);
                        tv_yyc_title.setText("合计:");
                        tv_sum_title.setText("无图商品:");
                        ll_wyc.setVisibility(View.GONE);
                        tv_yyc.setText(mTotal_num + "个");
                        tv_sum.setText(mNone_img_num + "个");
                    } else {
                        tv_wyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_wyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        iv_yyc.setVisibility(View.GONE);
                        tv_yyc_title.setText("已隐藏:");
                        tv_sum_title.setText("合计:");
                        ll_wyc.setVisibility(View.VISIBLE);
                        tv_wyc.setText(mNot_shield_num + "个");
                        tv_yyc.setText(mShield_num + "个");
                        tv_sum.setText(mTotal_num + "个");
                    }
                }
            }
        });
    }

    /**
     * 采集商品
     *
     * @param position 商品位置
     * @param type     采集类型
     */
    private void collectPhotoGoods(int position, final String type) {
        // The server message is always shown as a toast. Only a 200 response updates the row's
        // collect state in the adapter, using the same type, and the list is not reloaded.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        params.put("goods_id", mDatas.get(position).getId());
        params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/collectPhotoGoods", params, new ResponseCallback<ResultData>(getActivity()) {

            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(getActivity(), data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    groupAdapter.updateItem(position, 1, type);
                }
            }
        });
    }

    /**
     * Sends a shield type for one goods. On a 200 response it updates the row and, outside total
     * mode, removes the row from the adapter's list by position, then reloads the counts.
     */
    private void shieldPhotoGoods(int position, final String type) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        params.put("goods_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/shieldPhotoGoods", params, new ResponseCallback<ResultData>(getActivity()) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(getActivity(), data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {

                    groupAdapter.updateItem(position, 2, type);

                    // Outside total mode the changed row no longer matches the current filter, so
                    // it is dropped and the list is redrawn.
                    if (is_sum != 1) {
                        if (is_yys == 1) {
                            //已隐藏商品
                            groupAdapter.getmData().remove(position);
                        } else {
                            groupAdapter.getmData().remove(position);
                        }
                        groupAdapter.notifyDataSetChanged();
                    }

                    getGoodsPhotoStatic();
                }
            }
        });
    }


    //生成相册
    public void createImgGoods() {
        // Asks the server to rebuild the album with an empty request, shows the returned message
        // and then reloads the list with getData, whatever the response code. Callers are the sync
        // confirmation, the more-menu refresh, a saved price and RefreshPage events.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/createImgGoods", map, new ResponseCallback<PhotoSettingBean>(getActivity()) {

            @Override
            public void ok(PhotoSettingBean bean) throws Exception {
                showProgress(false);
                NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_SHORT);
                getData(true);
            }
        });
    }


    /**
     * Popup menu under the more button, 55% of the screen width (594px on a 1080px screen). As an
     * inner class it reaches the fragment through getFragment. Each of its actions dismisses the
     * popup before acting.
     */
    public class MoreFilterWindow extends PopupWindow {
        @SuppressLint("InflateParams")
        public MoreFilterWindow(final Activity context) {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.pop_goodsalbum_more, null);
            setContentView(contentView);
            setWidth(((int) (context.getResources().getDisplayMetrics().widthPixels * 0.55)));
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // Being focusable and outside-touchable lets a tap outside the popup dismiss it.
            setFocusable(true);
            setOutsideTouchable(true);
            update();

            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            //动画效果
            setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout rl_refresh = (RelativeLayout) contentView.findViewById(R.id.rl_refresh);
            rl_refresh.setOnClickListener((View v) -> {
                dismiss();
                HintDialog hintDialog = new HintDialog(getFragment().mContext, "同步到手册吗", "", "否", "同步");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        getFragment().createImgGoods();
                    }
                });
            });
            RelativeLayout rl_show = (RelativeLayout) contentView.findViewById(R.id.rl_show);
            RelativeLayout rl_show_class = (RelativeLayout) contentView.findViewById(R.id.rl_show_class);
            RelativeLayout rl_upload = (RelativeLayout) contentView.findViewById(R.id.rl_upload);
            View v_show = contentView.findViewById(R.id.v_show);
            View v_show_class = contentView.findViewById(R.id.v_show_class);
            // The plain show row is hidden and the class show row is shown, so the pattern switch
            // is the display entry offered.
            rl_show.setVisibility(View.GONE);
            v_show.setVisibility(View.GONE);
            rl_show_class.setVisibility(View.VISIBLE);
            v_show_class.setVisibility(View.VISIBLE);
            rl_show_class.setOnClickListener((View v) -> {
                dismiss();
                HintDialog hintDialog = new HintDialog(getFragment().mContext, "给客户展示为标准模式", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        getFragment().changePhotoPattern("1");
                    }

                });
            });
            rl_upload.setOnClickListener((View v) -> {
                dismiss();
                Intent intent = new Intent(getFragment().mContext, UploadGoodsAlbumActivity.class);
                // Started through the fragment so that the result returns to the fragment's
                // onActivityResult.
                getFragment().startActivityForResult(intent, 1);
            });
        }

        /**
         * Toggles the popup: a second tap on the anchor while it is showing closes it.
         */
        public void showPopupWindow(View view) {
            if (!isShowing()) {
                // 以下拉方式显示popupwindow
                showAsDropDown(view, 0, 0);
            } else {
                dismiss();
            }
        }

        /**
         * Returns the enclosing fragment instance.
         */
        private GoodsAlbumClassFragment getFragment() {
            return GoodsAlbumClassFragment.this;
        }

    }

    /**
     * 时时刷新相册推荐
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAlbumRecommend event) {
        // Reloads only the recommendation strip. EventBus delivers the event on the main thread,
        // which the view updates require.
        getRecommendTagList();
    }

    /**
     * Page types 5 and 6 both regenerate the album and reload the list; other page types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage event) {
        if (event.getPageType() == 5) {
            createImgGoods();
        } else if (event.getPageType() == 6) {
            createImgGoods();
        }
    }

    /**
     * The unregister here matches the register in onCreateView, so events stop arriving once the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    /**
     * Bound views are not usable after unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Uses the default loading text.
     */
    public void showProgress(boolean b) {
        showProgressWithMsg(b, getString(R.string.loading));
    }

    /**
     * Only the call that first creates the HUD sets its text; later calls show the same instance
     * again without the new message. Hiding before anything has been shown does nothing.
     */
    public void showProgressWithMsg(boolean b, String loading) {
        if (b) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(getActivity(), loading, false);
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
     * Acts only on request code 101 with RESULT_OK: after returning from goods detail it reloads
     * the collect states and rebuilds the rows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    //从商品详情返回，刷新商品采集状态
                    getCollectList();
                    break;
            }
        }

    }

    /**
     * Fetches the photo settings and shows the album code image. The title is the company short
     * name followed by "的商品手册" when is_shopping is "0" and by "的商城" otherwise. The dialog's button
     * only closes it.
     */
    public void showShareAlbumCode() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getPhotoSetting", map, new ResponseCallback<PhotoSettingBean2>(getActivity()) {

            @Override
            public void ok(PhotoSettingBean2 bean) throws Exception {
                String company_short_name = SpUtil.getString(mContext, "company_short_name");
                if (is_shopping.equals("0")) {
                    company_short_name = company_short_name + "的商品手册";
                } else {
                    company_short_name = company_short_name + "的商城";
                }
                ShareGoodsImgDialog shareGoodsImgDialog = new ShareGoodsImgDialog(mContext, company_short_name, "https://mall.example/" + bean.getBody().getSup_main_codeurl(), "邀请好友扫一扫", "我的藏宝阁",
                        "来自我的藏宝阁", "two");
                shareGoodsImgDialog.show();
                shareGoodsImgDialog.setOnDialogClick(new ShareGoodsImgDialog.OnDialogClick() {
                    @Override
                    public void clickRight(Bitmap bitmap) {
                        shareGoodsImgDialog.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Saves the uploaded cover URL with type "0"; all results are ignored.
     */
    private void updateCover(String coverLink) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cover_link", coverLink);
        map.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/setCoverLink", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String body) {
            }

            @Override
            public void onError(int code, String body) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * Loads the album settings and then acts on site. Site 0 opens the cover picker anchored at
     * ll_refresh, site 3 opens the settings screen with the release and myself flags, and site 2
     * loads the mini program code image and shares it. Nothing happens for a non-200 code or any
     * other site.
     */
    final void getPhotoSetting(int site) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsPhotoSetting", map, new ResponseCallback<PhotoSettingBean3>(mContext) {


            @Override
            public void ok(PhotoSettingBean3 bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {

                    if (site == 0) {
                        //修改封面
                        final AddressWindowCover window = new AddressWindowCover(getActivity());
                        window.setListener(new AddressWindowCover.OnTypeSelectListener() {
                            @Override
                            public void onTypeSelect(Bitmap bitmap, String url) {
                                // The picked image's local path starts the chain getUploadInfo,
                                // then uploadImg, then updateCover.
                                getUploadInfo(url);
                            }
                        });
                        window.showPopupWindow(ll_refresh);
                    } else if (site == 3) {
                        //设置商品上架状态
                        GoodsAlbumSettingActivity.start(mContext, bean.getBody().getPhoto_is_release(), bean.getBody().getPhoto_is_myself(), is_shopping);
                    } else if (site == 2) {
                        //分享小程序
                        Glide.with(mContext)
                                .load("https://mall.example/" + bean.getBody().getSup_main_codeurl())
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                                        shareSPLLInfo(resource);
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Gets temporary upload credentials and passes them, with the image path, to uploadImg. Errors
     * and failures hide the indicator.
     */
    final void getUploadInfo(String path) {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getSTS", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String json) {
                AliUploadBean bean = JsonDataUtil.stringToObject(json, AliUploadBean.class);
                uploadImg(path, bean);
            }

            @Override
            public void onError(int code, String body) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }


    /**
     * 阿里云上传
     */
    private void uploadImg(String path, AliUploadBean bean) {

        // Uploads into the album folder with the credentials just fetched. On success the local
        // file is deleted before the cover URL is saved; on failure only the indicator is hidden.
        AliyunUpload.getInstance().upLoadFile(mContext, "album", bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken()
                , bean.getBucket(), bean.getEndpoint(), path, new UploadCallBack() {

                    @Override
                    public void onSuccess(String url) {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                        updateCover(url);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                    }
                });
    }

    // ----------------------------------------声明小程序----------------------------------------
    private void shareInfo(Bitmap bitmap, BaseGoodsInfoBean body) {
        // Sends a goods card to a WeChat chat as a mini program message, for the share outside
        // mall mode. The rendered image is saved under Ymm on external storage and read back as
        // the thumbnail. The mini program path carries ltype=4, the goods id, and the sid and
        // owner id from preferences. The message is built and sent inside the Glide callback, so
        // nothing is sent until that load completes.
        String title = body.getName();
        long fileName = System.currentTimeMillis();
        String fileUrl = com.melsania.buy.youmaimai.utils.FileUtilcll.saveFile(mContext,
                Environment.getExternalStorageDirectory() + "/Ymm/", fileName + ".png", bitmap);
        byte[] thumb = com.melsania.buy.youmaimai.utils.FileUtilcll.file2byte(fileUrl);
        String pathUrl = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=4&yqid=0&isLogin=no&goodsid=" + body.getId() + "&supid=" + SpUtil.getString(getActivity(), "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + fileUrl);
        LogUtils.d(TAG, "-----------------path: " + pathUrl);
        Glide.with(mContext)
                .load(body.getGoods_img())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap arg0, GlideAnimation<? super Bitmap> arg1) {

                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = pathUrl;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc

                        // A thumbnail of 128*1024 = 131072 bytes or more is re-encoded through
                        // bmpToByteArray with 128; a smaller one is sent as saved.
                        if (thumb.length >= 128 * 1024) {
                            Bitmap bmp = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);

                            msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);  // 小程序消息封面图片，小于128k
                        } else {
                            msg.thumbData = thumb;
                        }


                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The transaction id is "miniProgram" followed by the current time in
                        // milliseconds (see buildTransaction).
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);

                        // The temporary file is removed after the request has been handed to the
                        // api.
                        File file = new File(fileUrl);
                        if (file.exists()) {
                            file.delete();
                        }


                    }
                });
    }

    /**
     * Mall-mode version of shareInfo with the same save, thumbnail and send steps, except that the
     * path uses ltype=12 and adds gymid=0.
     */
    private void shareInfo1(Bitmap bitmap, BaseGoodsInfoBean body) {
        String title = body.getName();
        long fileName = System.currentTimeMillis();
        String fileUrl = FileUtilcll.saveFile(mContext,
                Environment.getExternalStorageDirectory() + "/Ymm/", fileName + ".png", bitmap);
        byte[] thumb = FileUtilcll.file2byte(fileUrl);
        String pathUrl = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid=" + body.getId() + "&supid=" + SpUtil.getString(getActivity(), "sid") + "&gymid=0&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + fileUrl);
        LogUtils.d(TAG, "-----------------path: " + pathUrl);
        Glide.with(mContext)
                .load(body.getGoods_img())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap arg0, GlideAnimation<? super Bitmap> arg1) {

                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = pathUrl;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = title;                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc

                        if (thumb.length >= 128 * 1024) {
                            Bitmap bmp = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);

                            msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);  // 小程序消息封面图片，小于128k
                        } else {
                            msg.thumbData = thumb;
                        }


                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);

                        File file = new File(fileUrl);
                        if (file.exists()) {
                            file.delete();
                        }


                    }
                });
    }

    /**
     * 修改相册展示模式
     */
    private void changePhotoPattern(final String photo_pattern) {
        // Saves the display pattern on the server. On a 200 response it stores the pattern in
        // preferences and starts MainActivity in a new task, pointed at the mall when is_shopping
        // is "1" and at the album otherwise. Any other code shows the server message as a toast.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("photo_pattern", photo_pattern);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/changePhotoPattern", params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "photo_pattern", photo_pattern);
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (is_shopping.equals("1")) {
                        intent.putExtra("main_action", "goodsMall");
                    } else {
                        intent.putExtra("main_action", "goodsAlbum");
                    }
                    startActivity(intent);
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    //------------------------------------------------------------------------------------------------

    final void shareSPLLInfo(Bitmap bitmap) {

        // Shares the store's mini program code as a chat card. The bitmap from getPhotoSetting is
        // saved and read back as the thumbnail, the path carries ltype=3 with the sid and owner
        // id, and the title is the company short name plus the manual or mall suffix chosen by
        // is_shopping. Unlike the goods shares, it sends at once without another image load.
        String shopName = SpUtil.getString(getActivity(), "company_short_name");
        long fileName = System.currentTimeMillis();
        String fileUrl = FileUtilcll.saveFile(mContext,
                Environment.getExternalStorageDirectory() + "/Ymm/", fileName + ".png", bitmap);
        byte[] thumb = FileUtilcll.file2byte(fileUrl);
        String pathUrl = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=3&supid=" + SpUtil.getString(mContext, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id") + "&isLogin=no";
        LogUtils.d("==", "--------------------------------------path: " + pathUrl);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = pathUrl;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        if (is_shopping.equals("0")) {
            msg.title = shopName + "的商品手册";
        } else {
            msg.title = shopName + "的商城";
        }

        msg.description = "小程序消息Desc";               // 小程序消息desc

        if (thumb.length >= 128 * 1024) {
            Bitmap bmp = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
            msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);  // 小程序消息封面图片，小于128k
        } else {
            msg.thumbData = thumb;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        File file = new File(fileUrl);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * A null type gives the milliseconds alone; otherwise type is used as a prefix. For example,
     * "miniProgram" at 12345 ms gives "miniProgram12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * zhType 为 "2" 时返回 true
     *
     * @return
     */
    public boolean isSecondAccount() {
        // A missing zhType reads as the empty default, which gives false. The only caller is the
        // total-mode branch in onViewClicked.
        String zhType = SpUtil.getString(mContext, "zhType", "");
        if ("2".equals(zhType)) return true;
        return false;
    }
}
