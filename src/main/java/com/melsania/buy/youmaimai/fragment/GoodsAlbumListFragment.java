/*
 * Shows a goods photo album as a scrolling list, either the signed-in owner's album or another
 * shop's, with a topic carousel and a recommendation strip in the list header. onActivityCreated
 * reads the intent extras and builds the views, initData wires the listeners and calls getData,
 * and getData fetches the cached goods and the counters; setData filters them into mDatas by the
 * current mode and search key before handing them to GoodsAlbumListAdapter. Item taps, toolbar
 * taps and the popup menu start further server calls that collect, hide, reprice, show stock,
 * forward to chats or share through WeChat mini-program cards. An empty photo_owner_sid selects
 * own-album behaviour throughout. The is_sum and is_yys flags and key are shared state that every
 * reload reads.
 */
package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.melsania.buy.youmaimai.model.event.RefreshAlbumRecommend;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.ConversationGroupsBean;
import com.melsania.buy.youmaimai.ui.friend.bean.ConversationGroupsGrandBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareGoodsMomentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.CollectFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumCollectActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumListRecommendActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumListTopicActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.NoneImgGoodsManageListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.SelectSendFriendListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareAlbumCoverActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareCustomerGoodActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareSupplierActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.UploadGoodsAlbumActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ConverAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumBannerAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GetGoodsPhotoStaticBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumClassBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.IsShopInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.RecommendBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.SharePictureBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicListByCustomerBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ConversationGroupsDialog;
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

/**
 * Lifecycle order matters here: onCreateView binds the views and sets mContext, onActivityCreated
 * reads the extras and builds adapters and the header, and onResume reloads the two header
 * sections each time the screen comes back.
 */
public class GoodsAlbumListFragment extends Fragment {
    private static final String TAG = "GoodsAlbumListFragment";
    private Unbinder unbinder;

    @BindView(R.id.rv_list)
    XCRecyclerView rv_list;

    @BindView(R.id.rl_sync_big)
    RelativeLayout rl_sync_big;

    @BindView(R.id.iv_sync_big)
    ImageView iv_sync_big;

    @BindView(R.id.tv_bottom_showhint)
    TextView tv_bottom_showhint;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.rl_task)
    RelativeLayout rl_task;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.ll_menu_right)
    LinearLayout ll_menu_right;

    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;

    @BindView(R.id.rl_bottom_showhint)
    RelativeLayout rl_bottom_showhint;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @BindView(R.id.tv_title2)
    TextView tv_title2;

    @BindView(R.id.tv_limit_number_hint2)
    TextView tv_limit_number_hint2;

    //求和
    @BindView(R.id.iv_sum)
    ImageView iv_sum;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_sum_title)
    TextView tv_sum_title;
    @BindView(R.id.view_sum)
    View view_sum;
    @BindView(R.id.ll_sum)
    LinearLayout ll_sum;


    //已隐藏
    @BindView(R.id.iv_yyc)
    ImageView iv_yyc;
    @BindView(R.id.tv_yyc)
    TextView tv_yyc;
    @BindView(R.id.tv_yyc_title)
    TextView tv_yyc_title;
    @BindView(R.id.view_yyc)
    View view_yyc;
    @BindView(R.id.ll_yyc)
    LinearLayout ll_yyc;


    //未隐藏
    @BindView(R.id.tv_wyc)
    TextView tv_wyc;
    @BindView(R.id.view_wyc)
    View view_wyc;
    @BindView(R.id.ll_wyc)
    LinearLayout ll_wyc;
    @BindView(R.id.tv_wyc_title)
    TextView tv_wyc_title;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;

    @BindView(R.id.top_view_layout2)
    LinearLayout top_view_layout2;

    @BindView(R.id.tv_limit_number_hint)
    TextView tv_limit_number_hint;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.tv_empty2)
    TextView tv_empty2;

    /**
     * Search text used by setData. It starts from the "search" extra, so it may be null, and is
     * replaced by the trimmed search box text on each editor action; null or empty shows every
     * item of the current mode.
     */
    private String key = "";
    /**
     * Empty means the user is viewing their own album. Non-empty switches requests to
     * other_owner_id, hides the owner menus, routes getData through getCollectList and enables
     * collection marking in setData.
     */
    String photo_owner_sid = "";

    private String other_shop_name = "";
    /**
     * Falls back to my_owner_id in onActivityCreated when the extra is missing, so an equality
     * test against my_owner_id is how the collect tap and the topic query recognise the own album.
     */
    private String other_owner_id = "";
    private String my_owner_id = "";
    /**
     * Only the value "3" has an effect: setData keeps at most three rows, shows the limit hints,
     * and the detail and sync screens receive the value as an extra.
     */
    private String limit_number = "";
    private String is_friend = "";

    GoodsAlbumListAdapter mAdapter;
    private LinearLayout ll_banner;
    BGABanner bg_topic_banner;
    private View mHeaderView;
    /**
     * Goods collected from the viewed album, filled by getCollectList and matched by goods id in
     * setData. It keeps its previous contents when a later request returns a code other than "200"
     * or a null body.
     */
    private ArrayList<GoodsAlbumItemBean> mCollectList;
    private String photo_is_uploading = "";

    GridLayoutManager gridLayoutManager;

    LinearLayoutManager linearLayoutManager;
    ConverAdapter converAdapter;
    @BindView(R.id.cover_recycler)
    RecyclerView coverRecycler;

    RecyclerView rv_list_banner;
    /**
     * Number of recommendation cards handed to GoodsAlbumBannerAdapter. It starts at 2 for the
     * empty adapter, then getRecommendTagList sets it to the list size capped at 5.
     */
    private int bannerSum = 2;

    private ProgressHUD mProgressHUD;
    FragmentActivity mContext;
    String is_shopping = "0";
    private IWXAPI api;

    /**
     * Set to 1 to show only hidden items (photo_shield "1"). setData ignores it whenever is_sum is
     * 1, because the total mode is checked first.
     */
    private int is_yys = 0;

    /**
     * Set to 1 for the total mode: setData shows every item whatever its hidden state, and
     * getGoodsPhotoStatic relabels the counter row.
     */
    private int is_sum = 0;

    /**
     * Counter strings from getGoodsPhotoStatic. They are shown with the suffix "个" appended, and
     * mNone_img_num is also passed to the no-image goods screen as sum_wtsp.
     */
    private String mNone_img_num = "";

    String mNot_shield_num = "";
    private String mShield_num = "", mTotal_num = "";

    /**
     * The filtered rows shown by the adapter. Adapter callbacks pass positions that index this
     * list, so any change to it must stay in step with mAdapter.setData.
     */
    List<GoodsAlbumItemBean> mDatas = new ArrayList<>();
    private List<RecommendBean.DatasBean> mBannerDatas = new ArrayList<>();
    ArrayList<String> mIMGDatas = new ArrayList<>();

    /**
     * Ids of the rows currently shown. It is rebuilt only when the sync icon is tapped on another
     * shop's album with limit_number "3", then sent to GoodsAlbumCollectActivity.
     */
    private ArrayList<String> mIDList = new ArrayList<>();
    private List<TopicListByCustomerBean.Body> mTopicListByCustomerBean = new ArrayList<>();
    List<String> topic_imgs = new ArrayList<>();
    GoodsAlbumBannerAdapter mGoodsAlbumBannerAdapter;
    /**
     * Last raw body from getImgGoodsFromCache. getCollectList and onActivityResult rebuild the
     * list from it, so collection marks can be refreshed without fetching the goods again.
     */
    List<GoodsAlbumClassBean.BodyBean> mGoodsAlbumClassBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the container as parent but not attached, which the fragment
        // manager requires. EventBus registration here pairs with the unregister call in
        // onDestroy.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_goods_album_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // WeChat API handle that shareInfo, shareInfo1 and shareSPLLInfo use to send their
        // mini-program cards with sendReq.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        // Every extra may be absent and then reads as null. key, limit_number and is_friend are
        // used null-tolerantly further down, and other_owner_id is defaulted just below.
        key = getActivity().getIntent().getStringExtra("search");
        photo_owner_sid = getActivity().getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getActivity().getIntent().getStringExtra("other_shop_name");
        other_owner_id = getActivity().getIntent().getStringExtra("other_owner_id");
        is_friend = getActivity().getIntent().getStringExtra("is_friend");
        my_owner_id = SpUtil.getString(mContext, "owner_id");
        limit_number = getActivity().getIntent().getStringExtra("limit_number");
        is_shopping = SpUtil.getString(getActivity(), "is_shopping");
        photo_is_uploading = SpUtil.getString(mContext, "photo_is_uploading");
        // With no other owner given, the page shows the signed-in owner's own album, so both owner
        // ids become equal.
        if (TextUtils.isEmpty(other_owner_id)) {
            other_owner_id = my_owner_id;
        }

        // The second top bar is the one in use. The cover list gets a vertical linear layout and
        // an empty ConverAdapter.
        top_view_layout.setVisibility(View.GONE);
        top_view_layout2.setVisibility(View.VISIBLE);
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager = new LinearLayoutManager(mContext);
        coverRecycler.setLayoutManager(linearLayoutManager);
        converAdapter = new ConverAdapter(new ArrayList<>());
        coverRecycler.setAdapter(converAdapter);

        // Any editor action on the search box copies the trimmed text into key. The list reloads
        // only when StringUtils.isSpecialChar rejects nothing; otherwise key still changes and the
        // next reload uses it. Returning false leaves the action's default handling in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();

            if (!StringUtils.isSpecialChar(key)) {
                // The old rows are cleared before getData so the list does not show stale matches
                // while the request runs; setData clears mDatas again when results arrive.
                mDatas.clear();
                getData(false);
            }

            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });

        // The list is a single vertical column with a 2dp gray divider between rows.
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, RecyclerView.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter is built on the same mDatas instance. Its data is replaced on each setData
        // call.
        mAdapter = new GoodsAlbumListAdapter(getActivity(), mDatas, photo_owner_sid, "");

        // The header is inflated against rv_list for correct layout parameters but not attached,
        // then added with addHeaderView so the topic carousel and recommendation strip scroll with
        // the rows.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.activity_goods_album_banner, rv_list, false);
        ll_banner = (LinearLayout) mHeaderView.findViewById(R.id.ll_banner);
        bg_topic_banner = (BGABanner) mHeaderView.findViewById(R.id.bg_topic_banner);
        rv_list_banner = (RecyclerView) mHeaderView.findViewById(R.id.rv_list_banner);
        // Recommendation cards scroll horizontally inside the header.
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_list_banner.setLayoutManager(manager2);
        // The adapter starts empty with the initial card count of 2; getRecommendTagList later
        // supplies both the list and the real count.
        mGoodsAlbumBannerAdapter = new GoodsAlbumBannerAdapter(getActivity(), mBannerDatas, bannerSum);
        rv_list_banner.setAdapter(mGoodsAlbumBannerAdapter);

        rv_list.setAdapter(mAdapter);
        rv_list.addHeaderView(mHeaderView);

        // initData runs last, after the adapters and header exist, because it attaches listeners
        // to both adapters and starts the first getData.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both header sections are fetched again on every resume so that changes made on other
        // screens appear on return; the goods list itself is not reloaded here.
        getRecommendTagList();

        getTopicListByCustomer();
    }

    @SuppressLint("SetTextI18n")
    protected void initData() {
        LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
        LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);

        //是否显示同步按钮
        rl_sync_big.setVisibility(View.GONE);

        // Own-album branch: the owner menus are shown, and the task bar appears only when the
        // saved photo_is_uploading flag is not "1".
        if (TextUtils.isEmpty(photo_owner_sid)) {  //自己的相册
            ll_menu_right.setVisibility(View.VISIBLE);
            tv_limit_number_hint2.setVisibility(View.GONE);
            if (SpUtil.getString(mContext, "show_goods_album_hint").isEmpty()) {
                rl_bottom_showhint.setVisibility(View.GONE);
            } else {
                rl_bottom_showhint.setVisibility(View.GONE);
            }
            if ("1".equals(photo_is_uploading)) {
                rl_task.setVisibility(View.GONE);
            } else {
                rl_task.setVisibility(View.VISIBLE);
            }
            // The sync icon gets its gray refresh image; initData hides its container rl_sync_big
            // above, so the icon only shows if the layout changes that visibility.
            ll_count_price.setVisibility(View.GONE);
            iv_sync_big.setVisibility(View.VISIBLE);
            iv_sync_big.setBackgroundResource(R.mipmap.ic_goodalbum_shuax_gray);

            //内容
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The hint reads "Please tap the sync 'icon' key to get the latest goods with images";
            // the word icon is replaced by the actual icon in the next steps.
            builder.append("请点击同步“图标”键获取最新有图商品");

            //传入的id的本地图片转换成成drawable对象
            Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.ic_goodalbum_sync_small);
            //给图片设置边界，不设置的话不给显示
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            // The drawable needs explicit bounds to draw inside a span. Indices 6 to 8 select the
            // two characters between the quote marks: positions 0 to 5 are the first four
            // characters plus the opening quote, so the icon replaces exactly the word icon.
            ImageSpan span = new CenterAlignImageSpan(d);
            //spannable对象设置span，并指定开始于结束位置，替换和figure
            builder.setSpan(span, 6, 8, 1);
            tv_bottom_showhint.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
            tv_bottom_showhint.setMovementMethod(LinkMovementMethod.getInstance());

            //设置富文本
            tv_bottom_showhint.setText(builder);
        } else {
            // Another shop's album: every owner-only control is hidden, including the task bar and
            // the bottom hint.
            ll_menu_right.setVisibility(View.GONE);
            tv_limit_number_hint2.setVisibility(View.GONE);
            rl_bottom_showhint.setVisibility(View.GONE);
            ll_count_price.setVisibility(View.GONE);
            rl_task.setVisibility(View.GONE);
        }

        //设置监听
        setInitListener();
        // Both listeners are attached before getData so taps work as soon as the first rows
        // arrive.
        setBannerListener();

        //获数据
        getData(false);

        // The banner spans the screen width minus 32dp of padding, with a 640:300 aspect ratio.
        // Example: 1080px screen at density 3 gives 96px padding, width 984, height 984 * 300 /
        // 640 = 461 after integer division.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int paddingWidth = DisplayUtil.dp2px(mContext, 32);
        int bannerWidth = screenWidth - paddingWidth;
        int bannerHeight = bannerWidth * 300 / 640;

        LogUtils.d(TAG, "-------------width:" + bannerWidth);
        LogUtils.d(TAG, "-------------height:" + bannerHeight);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bannerWidth, bannerHeight);
        bg_topic_banner.setLayoutParams(layoutParams);
        // Binds each topic image into a RoundedImageView and opens the topic page on tap; position
        // is the index of the image within topic_imgs.
        bg_topic_banner.setAdapter(new BGABanner.Adapter<RoundedImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, RoundedImageView itemView, String model, int position) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d(TAG, "-------------position:" + position);
                        LogUtils.d(TAG, "-------------mTopicListByCustomerBean:" + mTopicListByCustomerBean);

                        // For another shop the topic page receives that shop's name and ids; for
                        // the own album it receives the saved owner_id instead.
                        if (!TextUtils.isEmpty(photo_owner_sid)) {
                            Intent intent = new Intent(mContext, GoodsAlbumListTopicActivity.class);
                            intent.putExtra("other_shop_name", other_shop_name);
                            intent.putExtra("photo_owner_sid", photo_owner_sid);
                            intent.putExtra("other_owner_id", other_owner_id);
                            intent.putExtra("topic_id", mTopicListByCustomerBean.get(position).getId());
                            intent.putExtra("topic_banner", mTopicListByCustomerBean.get(position).getTopic_img());
                            intent.putExtra("topic_name", mTopicListByCustomerBean.get(position).getName());
                            intent.putExtra("is_main", "1");
                            intent.putExtra("is_shopping", is_shopping);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, GoodsAlbumListTopicActivity.class);
                            intent.putExtra("topic_id", mTopicListByCustomerBean.get(position).getId());
                            intent.putExtra("topic_banner", mTopicListByCustomerBean.get(position).getTopic_img());
                            intent.putExtra("topic_name", mTopicListByCustomerBean.get(position).getName());
                            intent.putExtra("other_owner_id", SpUtil.getString(mContext, "owner_id"));
                            intent.putExtra("is_main", "1");
                            intent.putExtra("is_shopping", is_shopping);
                            startActivity(intent);
                        }

                    }
                });
                // Each card is rounded with radius 30 before the image loads.
                itemView.setCornerRadius(30);
                // Values containing "http" are loaded as full URLs; anything else is treated as a
                // path relative to the mall host, so "img/a.png" loads from the host root plus
                // that path.
                if (model != null && model.contains("http")) {
                    Glide.with(mContext).load(model).centerCrop().into(itemView);
                } else {
                    Glide.with(mContext).load("https://mall.example/" + model).centerCrop().into(itemView);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    //查询专题列表
    private void getTopicListByCustomer() {
        HashMap<String, Object> map = new HashMap<>();
        // The own album queries by the saved owner_id, another shop by its owner id.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        } else {
            map.put("photo_owner_id", other_owner_id);
        }

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getTopicListByCustomer", map, new ResponseCallback<TopicListByCustomerBean>(mContext) {
            @Override
            public void ok(TopicListByCustomerBean response) throws Exception {
                // The HUD is one shared instance, so this response dismisses whatever progress is
                // currently shown.
                showProgress(false);
                // Only code "200" updates the carousel; any other code leaves the previous topics
                // and images in place.
                if (TextUtils.equals("200", response.getHead().getCode())) {
                    mTopicListByCustomerBean = response.getBody();
                    List<TopicListByCustomerBean.Body> activeTopics = new ArrayList<>();
                    // The image list is cleared on every response because this runs on each
                    // resume; without it images would pile up across resumes.
                    topic_imgs.clear();
                    if (mTopicListByCustomerBean != null && mTopicListByCustomerBean.size() > 0) {
                        LogUtils.d(TAG, "--------------mTopicListByCustomerBean.size():" + mTopicListByCustomerBean.size());
                        bg_topic_banner.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mTopicListByCustomerBean.size(); i++) {   //轮播图片
                            // Only topics with status "1" and is_end "0" become banner images. The
                            // click handler above indexes this filtered topic list by banner position.
                            if ("1".equals(mTopicListByCustomerBean.get(i).getStatus()) && "0".equals(mTopicListByCustomerBean.get(i).getIs_end())) {
                                String topic_img = mTopicListByCustomerBean.get(i).getTopic_img();
                                topic_imgs.add(topic_img);
                                activeTopics.add(mTopicListByCustomerBean.get(i));
                            }
                        }
                        mTopicListByCustomerBean = activeTopics;
                    } else {
                        // With no topics the carousel is hidden, and setData below still runs with
                        // the empty list.
                        bg_topic_banner.setVisibility(View.GONE);
                    }
                    // Passing null as the tip list shows the images without captions, using
                    // item_banner_rounded for each page.
                    bg_topic_banner.setData(R.layout.item_banner_rounded, topic_imgs, null); //轮播

                }
            }
        });
    }

    /**
     * Starts a full reload: it shows the HUD, refreshes the counters, fetches the goods and
     * finishes in setData, either directly or after getCollectList when viewing another shop.
     */
    private void getData(boolean isRefresh) {
        showProgress(true);

        // The counter request runs in parallel with the goods request; the two responses can
        // arrive in either order.
        getGoodsPhotoStatic();  // 获取：已隐藏，未隐藏，合计

        HashMap<String, Object> map = new HashMap<>();
        // For another shop only that owner's id is sent. The own album also sends the login owner
        // and person ids, with the owner id repeated as photo_owner_id.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("login_owner_id", SpUtil.getString(getActivity(), "owner_id"));
            map.put("login_person_id", SpUtil.getString(getActivity(), "person_id"));
            map.put("photo_owner_id", SpUtil.getString(getActivity(), "owner_id"));
        }

        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getImgGoodsFromCache", map, new ResponseCallback<GoodsAlbumClassBean>(getActivity()) {

            @Override
            public void ok(GoodsAlbumClassBean goodsAlbumClassBean) throws Exception {
                // Rows are cleared when the response arrives so a failed body never leaves the
                // previous results mixed with new ones.
                mDatas.clear();

                List<GoodsAlbumClassBean.BodyBean> body = goodsAlbumClassBean.getBody();
                mGoodsAlbumClassBean = body;
                // A null body only dismisses the HUD; the adapter is not given new data on this
                // path, and the cached body becomes null.
                if (body == null) {
                    showProgress(false);
                } else if (!TextUtils.isEmpty(photo_owner_sid)) {
                    // Another shop's album needs collection marks first; getCollectList fetches
                    // them and then calls setData with the body cached just above.
                    getCollectList();
                } else {
                    setData(body);
                }
            }
        });

    }

    /**
     * Rebuilds mDatas from the class groups in body: it filters by mode and search key, applies
     * the three-item limit, marks collected goods, picks each row's price unit and hands the list
     * to the adapter, then refreshes the shop status.
     */
    final void setData(List<GoodsAlbumClassBean.BodyBean> body) {
        showProgress(false);
        // Cleared here as well because getCollectList and onActivityResult call this method
        // directly.
        mDatas.clear();
        //条件筛选
        LogUtils.d("===============", "-----------is_sum----" + is_sum);
        LogUtils.d("===============", "-----------is_yys----" + is_yys);

        // Every item of every group has is_collect reset to "0", so marks from an earlier pass do
        // not carry over before the collection loop sets them again.
        for (int i = 0; i < body.size(); i++) {
            List<GoodsAlbumItemBean> list = body.get(i).getList();
            for (int j = 0; j < list.size(); j++) {
                list.get(j).setIs_collect("0");
                // The total mode is checked first and overrides is_yys. With key "A1", an item
                // named "Apple A1" or with id "A10" matches because both tests are substring
                // checks; an empty key keeps every item of the mode.
                if (is_sum == 1) {
                    if (TextUtils.isEmpty(key) || "".equals(key)) {
                        mDatas.add(list.get(j));
                    } else {
                        if (list.get(j).getName().contains(key) || list.get(j).getId().contains(key)) {
                            mDatas.add(list.get(j));
                        }
                    }
                } else if (is_yys == 1) {
                    if (TextUtils.equals("1", list.get(j).getPhoto_shield())) {
                        if (TextUtils.isEmpty(key) || "".equals(key)) {
                            mDatas.add(list.get(j));
                        } else {
                            if (list.get(j).getName().contains(key) || list.get(j).getId().contains(key)) {
                                mDatas.add(list.get(j));
                            }
                        }
                    }
                } else {
                    // The default mode keeps every item whose photo_shield is anything but "1",
                    // including null or empty values.
                    if (!TextUtils.equals("1", list.get(j).getPhoto_shield())) {
                        if (TextUtils.isEmpty(key) || "".equals(key)) {
                            mDatas.add(list.get(j));
                        } else {
                            if (list.get(j).getName().contains(key) || list.get(j).getId().contains(key)) {
                                mDatas.add(list.get(j));
                            }
                        }
                    }
                }
            }
        }

        // With limit_number "3", 10 matches are cut to the first 3 and 2 matches stay 2; mDatas
        // then refers to a subList view of the filtered list rather than a new copy.
        if (limit_number != null && limit_number.equals("3")) {
            mDatas = mDatas.subList(0, Math.min(3, mDatas.size()));
            tv_limit_number_hint.setVisibility(View.VISIBLE);
            tv_limit_number_hint2.setVisibility(View.VISIBLE);
        }

        //收藏
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            if (mCollectList != null && mCollectList.size() > 0) {
                for (int k = 0; k < mCollectList.size(); k++) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mCollectList.get(k).getGoods_id().equals(mDatas.get(i).getId())) {
                            mDatas.get(i).setIs_collect("1");
                        }
                    }
                }
            }
        }

        // Empty prices are written back as "0" before the unit is chosen. showUnitType is 0 when
        // either unit name is missing; otherwise it is 1 for a non-zero big price, 0 for a zero
        // big price with a non-zero small price, and 1 when both are zero. Example: big "12.5"
        // gives 1, big "0" with small "3" gives 0. A price that is not numeric makes parseDouble
        // throw.
        for (GoodsAlbumItemBean bean : mDatas) {
            String big_unit_name = bean.getBig_unit_name();
            String small_unit_name = bean.getSmall_unit_name();
            String big_standard_price = bean.getBig_standard_price();
            String small_standard_price = bean.getSmall_standard_price();
            if (TextUtils.isEmpty(big_standard_price)) {
                big_standard_price = "0";
                bean.setBig_standard_price(big_standard_price);
            }
            if (TextUtils.isEmpty(small_standard_price)) {
                small_standard_price = "0";
                bean.setSmall_standard_price(small_standard_price);
            }
            if (TextUtils.isEmpty(big_unit_name) || TextUtils.isEmpty(small_unit_name)) {
                bean.setShowUnitType(0);
            } else if (!TextUtils.isEmpty(big_standard_price) && Double.parseDouble(big_standard_price) != 0) {
                bean.setShowUnitType(1);
            } else if (!TextUtils.isEmpty(small_standard_price) && Double.parseDouble(small_standard_price) != 0) {
                bean.setShowUnitType(0);
            } else {
                bean.setShowUnitType(1);
            }
        }

        // The adapter gets the list with photo_owner_sid and is marked as the main page. The shop
        // status request that follows can change the title and the adapter's shop flag.
        mAdapter.setData(mDatas, photo_owner_sid, "");
        mAdapter.setIs_main("1");
        //获取是否开通网络商城接口
        getIsShopingInfo();
    }


    /**
     * Loads up to 10000 collected goods in one page for the viewed owner, then always calls
     * setData with the cached body, whatever the response code.
     */
    final void getCollectList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 10000);
        map.put("photo_owner_id", other_owner_id);

        OkManager.getInstance().doPost(this.getActivity(), "https://mall.example/api.php/getCollectList", map, new ResponseCallback<GoodsAlbumListBean>(this.getActivity()) {
            @Override
            public void ok(GoodsAlbumListBean response) throws Exception {
                if (TextUtils.equals("200", response.getHead().getCode())) {
                    if (response.getBody() != null) {
                        mCollectList = response.getBody().getList();
                    }
                }
                // setData runs even when the response code is not "200", and then uses whatever
                // mCollectList held before.
                setData(mGoodsAlbumClassBean);
            }
        });
    }

    //设置点击事件
    private void setInitListener() {
        // type tells which part of a row was tapped; position indexes mDatas. Types 0 and 3 open
        // the detail page, 1 and 4 collect, 2 toggles hiding, 5 forwards to a chat, 6 and 7 show
        // stock, 8 switches the price unit, and 9 to 11 share.
        mAdapter.setOnItemClickListener((view, position, type, text, extra) -> {
            switch (type) {
                case 0:  //点击放大
                case 3:
                    LogUtils.d(TAG, "----------------------photo_owner_sid----: " + photo_owner_sid);
                    LogUtils.d(TAG, "----------------------other_owner_id----: " + other_owner_id);
                    Intent intent = new Intent(getActivity(), GoodsAlbumDetailActivity.class);
                    // The detail page receives the row's goods id, collection state, collection
                    // count and images, plus the owner context this page was opened with.
                    intent.putExtra("goodsId", mDatas.get(position).getId());
                    intent.putExtra("is_collect", mDatas.get(position).getIs_collect());
                    intent.putExtra("collect_num", mDatas.get(position).getCollect_num());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("is_friend", is_friend);
                    intent.putExtra("goods_img", mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(position).getTag_url_two());
                    // Only the value "3" is forwarded, so the detail page applies the same
                    // three-item limit.
                    if (!TextUtils.isEmpty(limit_number)) {
                        if (limit_number != null && limit_number.equals("3")) {
                            intent.putExtra("limit_number", limit_number);
                        }
                    }
                    // Request code 101 makes onActivityResult refresh the collection marks when
                    // the detail page returns RESULT_OK.
                    startActivityForResult(intent, 101);
                    break;
                case 1:   //点击收藏
                    // On the own album a collect tap opens the list of friends who collected this
                    // goods; on another shop it toggles the collection, sending "2" when the row
                    // is already collected and "1" otherwise.
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");
                        }
                    }
                    break;
                case 2:  //点击隐藏
                    // The hint says the goods will be shown to customers again when it is hidden
                    // now, or will no longer be shown to customers when it is visible now.
                    String hint = "1".equals(mDatas.get(position).getPhoto_shield()) ? "取消隐藏：该商品将重新对客户展示" : "隐藏隐藏：该商品将不对客户展示";
                    HintDialog hintDialog = new HintDialog(mContext, hint, "", "取消", "确定");
                    hintDialog.show();
                    // position is read again when the dialog is confirmed, so it indexes whatever
                    // mDatas holds at that moment. A hidden row sends "2" to unhide it, any other
                    // row sends "1" to hide it.
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                            shieldPhotoGoods(position, "2");
                        } else {
                            shieldPhotoGoods(position, "1");
                        }
                    });
                    break;
                case 4:  //点击收藏
                    // Same handling as type 1: the own album opens the collecting friends list,
                    // another shop toggles the collection.
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");
                        }
                    }
                    break;
                case 5:  //转发会话
                    // The dialog asks whether to send the goods to a chat; confirming starts the
                    // friend check, which leads either to group selection or to the supplier share
                    // page.
                    HintDialog hintDialog2 = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    hintDialog2.show();
                    hintDialog2.setOnDialogClick(() -> {
                        hintDialog2.dismiss();
                        checkFriends(mDatas.get(position).getId(), position);
                    });
                    break;
                case 6:  //查看库存
                case 7:
                    // Stock is shown only after the permission check in checkPower succeeds.
                    checkPower(mDatas.get(position).getId(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                case 8:  //切换价格单位
                    GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(position);
                    String goodsBigUnitName = goodsAlbumItemBean.getBig_unit_name();
                    String goodsSmallUnitName = goodsAlbumItemBean.getSmall_unit_name();
                    int showUnitType = goodsAlbumItemBean.getShowUnitType();
                    // The unit flips between 0 and 1 only when both unit names are present. The
                    // adapter is refreshed in either case.
                    if (!goodsBigUnitName.isEmpty() && !goodsSmallUnitName.isEmpty()) {
                        if (showUnitType == 0) {
                            goodsAlbumItemBean.setShowUnitType(1);
                        } else {
                            goodsAlbumItemBean.setShowUnitType(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case 9:
                    // itemType 1, 2 and 3 select chat, WeChat and Moments sharing in toShare,
                    // after loadGoodsInfo has checked the price.
                    loadGoodsInfo(mDatas.get(position).getId(), position, 1);  //会话中分享
                    break;
                case 10:
                    loadGoodsInfo(mDatas.get(position).getId(), position, 2);  //微信分享
                    break;
                case 11:
                    loadGoodsInfo(mDatas.get(position).getId(), position, 3);  //朋友圈
                    break;
            }

        });

    }

    private void setBannerListener() {
        // Tapping a recommendation card opens the recommendation page; another shop's context is
        // passed through, while the own album sends the saved owner_id.
        mGoodsAlbumBannerAdapter.setOnItemClickListener((view, position, type, text, extra) -> {
            switch (type) {
                case 0:  //主题滑动点击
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
                    break;
            }

        });

    }


    /**
     * Shows the standard price editor for the shown unit and, on confirm, saves the new price for
     * that unit only while keeping the other unit's server value.
     */
    private void editStandardPriceDialog(BaseGoodsInfoBean baseGoodsInfoBean, int showUnitType) {
        SetStandardPriceDialog dialog = new SetStandardPriceDialog(mContext, baseGoodsInfoBean.getName(),
                baseGoodsInfoBean.getSmall_standard_price(), baseGoodsInfoBean.getBig_standard_price(),
                showUnitType, baseGoodsInfoBean.getBig_unit_name(), baseGoodsInfoBean.getSmall_unit_name());
        dialog.show();
        dialog.setOnDialogClick((standardPrice, bigSmall) -> {
            dialog.dismiss();
            // bigSmall 1 means the entered value is the big unit price; any other value means it
            // is the small unit price. Example: with small "2" and an entered "24", bigSmall 1
            // saves big "24" and small "2".
            if (bigSmall == 1) {
                String smallPrice = baseGoodsInfoBean.getSmall_standard_price();
                String bigPrice = standardPrice;
                setCustomerPrice(baseGoodsInfoBean.getId(), bigPrice, smallPrice);
            } else {
                String smallPrice = standardPrice;
                String bigPrice = baseGoodsInfoBean.getBig_standard_price();
                setCustomerPrice(baseGoodsInfoBean.getId(), bigPrice, smallPrice);
            }
        });
    }

    /**
     * ButterKnife routes every listed view id to this one handler; a view id added here needs a
     * matching case below or its taps do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ic_bottom_close, R.id.tv_back, R.id.iv_menu_add, R.id.iv_menu_upload, R.id.iv_menu_share, R.id.iv_menu_mode, R.id.ll_wyc,
            R.id.ll_yyc, R.id.ll_sum, R.id.iv_sync_big, R.id.bt_task, R.id.iv_menu_setting, R.id.iv_menu_setting2, R.id.iv_menu_share2, R.id.iv_menu_more2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_bottom_close:          //临时手册提示

                // Stores "1" under show_goods_album_hint so the dismissal is remembered, then
                // hides the hint bar.
                SpUtil.putString(mContext, "show_goods_album_hint", "1");
                rl_bottom_showhint.setVisibility(View.GONE);
                break;
            case R.id.iv_menu_setting: //设置
            case R.id.iv_menu_setting2: //设置
                // Value 3 makes getPhotoSetting open the album cover settings screen.
                getPhotoSetting(3);
                break;
            case R.id.iv_menu_share:
            case R.id.iv_menu_share2: //分享
                // Share type 0 and 2 open the supplier share screen through getPhotoSetting; type
                // 1 shows the album code dialog that can send the album to WeChat.
                ShareTypeDialog dialog = new ShareTypeDialog(mContext, is_shopping);
                dialog.show();
                dialog.setListener(type -> {
                    dialog.dismiss();
                    if (type == 0) {
                        getPhotoSetting(0);
                    } else if (type == 1) {
                        showShareAlbumCode(0);
                    } else if (type == 2) { //封面
                        getPhotoSetting(2);
                    }
                });
                break;
            case R.id.iv_menu_upload: //上传相册
                // Request code 1 reaches onActivityResult's default branch, which does nothing, so
                // the list is not reloaded from there.
                startActivityForResult(new Intent(mContext, UploadGoodsAlbumActivity.class), 1);
                break;
            case R.id.bt_task:
                // Type 1 shows the album code dialog; its save button only closes the dialog
                // because sharing runs for type 0 only.
                showShareAlbumCode(1);
                break;
            case R.id.iv_menu_mode: //分类模式
                // Confirming switches the album to the category pattern "2" through
                // changePhotoPattern, which then restarts MainActivity.
                HintDialog hintDialog = new HintDialog(mContext, "给客户展示为分类模式", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    changePhotoPattern("2");
                });
                break;
            case R.id.iv_sync_big:  //同步
                // Another shop: opens the collect screen, and with the three-item limit it also
                // passes the ids of the rows shown now. Own album: asks for confirmation and then
                // runs the server sync.
                if (!TextUtils.isEmpty(photo_owner_sid)) {
                    if (!TextUtils.isEmpty(limit_number)) {
                        if (limit_number != null && limit_number.equals("3")) {
                            mIDList.clear();
                            for (int i = 0; i < mDatas.size(); i++) {
                                mIDList.add(mDatas.get(i).getId());
                            }
                        }
                    }

                    Intent intent = new Intent(mContext, GoodsAlbumCollectActivity.class);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("is_main", "1");
                    intent.putExtra("is_shopping", is_shopping);
                    if (!TextUtils.isEmpty(limit_number)) {
                        if (limit_number != null && limit_number.equals("3")) {
                            intent.putExtra("limit_number", limit_number);
                            intent.putStringArrayListExtra("mGoodsAlbumIDs", mIDList);
                        }
                    }
                    startActivity(intent);
                } else {
                    // The dialog asks whether to sync to the catalogue; confirming calls
                    // createImgGoods, which reloads the list when the server answers.
                    HintDialog hintDialog1 = new HintDialog(mContext, "同步到手册吗", "", "否", "同步");
                    hintDialog1.show();
                    hintDialog1.setOnDialogClick(() -> {
                        hintDialog1.dismiss();
                        createImgGoods();
                    });
                }
                break;
            case R.id.iv_menu_more2: //更多
                // A new popup is created on each tap, so showPopupWindow always finds it not
                // showing and opens it.
                MoreFilterWindow moreFilterWindow1 = new MoreFilterWindow(mContext);
                moreFilterWindow1.showPopupWindow(view);
                break;
            case R.id.ll_sum:
                LogUtils.d("=======", "--------is_sum----2: " + is_sum);
                LogUtils.d("=======", "--------is_yys----2: " + is_yys);
                // In the total mode getGoodsPhotoStatic relabels this slot as goods without
                // images, so a second tap leaves the total mode and opens the no-image goods
                // screen. A first tap enters the total mode and reloads.
                if (is_sum == 1) {
                    is_sum = 0;
                    String stationType = SpUtil.getString(mContext, "stationType");
                    String station = SpUtil.getString(mContext, "station");
                    String is_customer_admin = SpUtil.getString(mContext, "is_customer_admin");
                    String is_sup_admin = SpUtil.getString(mContext, "is_sup_admin");
                    // Access to the no-image screen: a second account must finish owner
                    // verification first, stationType "1" is refused, stations "5" and "6" need
                    // the customer or supplier admin flag, and every other station may open it.
                    if (isSecondAccount()) {
                        NToast.shortToast(mContext, "完成老板认证后才可以启用此功能");
                    } else if (stationType.equals("1")) {
                        NToast.shortToast(mContext, "您无权限查看此模块");
                    } else if (station.equals("6") || TextUtils.equals("5", station) ) {
                        if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                            Intent intent = new Intent(mContext, NoneImgGoodsManageListActivity.class);
                            intent.putExtra("sum_wtsp", mNone_img_num + "个");
                            startActivityForResult(intent, 1);
                        } else {
                            NToast.shortToast(mContext, "您无权限查看此模块");
                        }
                    } else {
                        Intent intent = new Intent(mContext, NoneImgGoodsManageListActivity.class);
                        intent.putExtra("sum_wtsp", mNone_img_num + "个");
                        startActivityForResult(intent, 1);
                    }
                } else {
                    // Enters the total mode: is_sum is set before getData so both setData and the
                    // counter response see it.
                    is_sum = 1;
                    //设置粗体
                    tv_sum_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_sum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    //底部
                    view_wyc.setVisibility(View.GONE);
                    view_yyc.setVisibility(View.VISIBLE);
                    iv_yyc.setVisibility(View.GONE);
                    view_sum.setVisibility(View.GONE);
                    iv_sum.setVisibility(View.GONE);
                    //标题
                    tv_yyc_title.setText("已隐藏:");
                    tv_sum_title.setText("合计:");

                    getData(false);
                }
                break;

            case R.id.ll_wyc: //未隐藏
                // Returns to the default not-hidden mode from either other mode, then reloads.
                is_yys = 0;
                is_sum = 0;
                tv_wyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_wyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                //底部
                view_wyc.setVisibility(View.VISIBLE);
                view_yyc.setVisibility(View.GONE);
                iv_yyc.setVisibility(View.GONE);
                view_sum.setVisibility(View.GONE);
                iv_sum.setVisibility(View.GONE);
                //标题
                tv_yyc_title.setText("已隐藏:");
                tv_sum_title.setText("合计:");

                getData(false);
                break;
            case R.id.ll_yyc:  //已隐藏

                LogUtils.d("=======", "--------is_sum----: " + is_sum);
                LogUtils.d("=======", "--------is_yys----: " + is_yys);
                //设置粗体
                if (is_sum == 1) {
                    is_yys = 0;
                    is_sum = 0;
                    tv_wyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_wyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    //底部
                    view_wyc.setVisibility(View.VISIBLE);
                    view_yyc.setVisibility(View.GONE);
                    iv_yyc.setVisibility(View.GONE);
                    view_sum.setVisibility(View.GONE);
                    iv_sum.setVisibility(View.GONE);
                    //标题
                    tv_yyc_title.setText("已隐藏:");
                    tv_sum_title.setText("合计:");
                    ll_wyc.setVisibility(View.VISIBLE);

                } else {
                    // Enters the hidden mode: only items with photo_shield "1" will be kept on the
                    // reload below.
                    is_yys = 1;
                    tv_yyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_yyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    //底部
                    view_wyc.setVisibility(View.GONE);
                    view_yyc.setVisibility(View.VISIBLE);
                    iv_yyc.setVisibility(View.GONE);
                    view_sum.setVisibility(View.GONE);
                    iv_sum.setVisibility(View.GONE);
                    //标题
                    tv_yyc_title.setText("已隐藏:");
                    tv_sum_title.setText("合计:");
                }
                // Every branch ends with a reload so the list matches the flags set above.
                getData(false);

                break;

        }
    }

    /**
     * Asks whether the owner runs an online shop and stores the answer in is_shopping, which the
     * share, price and pattern flows read. Errors and failures leave the previous value.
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
            public void onError(int errorResultCode, String errorResultDesc) {
            }

            @Override
            public void onFail(String failMsg) {
            }

            @Override
            public void onSuccess(int successResultCode, String successResultDesc) {

                IsShopInfoBean isShopInfoBean = JsonDataUtil.stringToObject(successResultDesc, IsShopInfoBean.class);
                is_shopping = isShopInfoBean.getIs_shopping();
                // The value is saved so onActivityCreated can restore it next time, and the
                // adapter gets it for its rows.
                SpUtil.putString(mContext, "is_shopping", is_shopping);
                mAdapter.setIs_shoping(is_shopping);
                // Only the own album retitles the page: mall management for a shop owner, goods
                // catalogue otherwise.
                if (TextUtils.isEmpty(photo_owner_sid)) {
                    if (is_shopping.equals("1")) {
                        tv_title2.setText("商城管理");
                    } else {
                        tv_title2.setText("商品手册");
                    }
                }
            }
        });
    }

    /**
     * Loads the recommendation cards for the viewed owner. It runs on each resume and on each
     * RefreshAlbumRecommend event.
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
            public void onError(int errorResultCode, String errorResultDesc) {

            }

            @Override
            public void onFail(String failMsg) {

            }

            @Override
            public void onSuccess(int successResultCode, String successResultDesc) {
                RecommendBean recommendBean = JsonDataUtil.stringToObject(successResultDesc, RecommendBean.class);
                // Status "0" hides the strip without clearing the adapter's data.
                if (recommendBean.getRecommend_status().equals("0")) {
                    rv_list_banner.setVisibility(View.GONE);
                } else {
                    rv_list_banner.setVisibility(View.VISIBLE);
                    mBannerDatas = recommendBean.getDatas();
                    // The card count is capped at 5: 7 recommendations give 5 cards, 3 give 3.
                    if (mBannerDatas.size() >= 5) {
                        bannerSum = 5;
                    } else {
                        bannerSum = mBannerDatas.size();
                    }
                    mGoodsAlbumBannerAdapter.setData(mBannerDatas, bannerSum);
                }

            }
        });
    }

    /**
     * Fetches the goods details before sharing. In shop mode a zero price for the unit the row
     * shows opens the price editor instead of sharing; otherwise toShare runs with itemType 1 for
     * chat, 2 for WeChat and 3 for Moments.
     */
    private void loadGoodsInfo(String goodsId, int position, int itemType) {
        // The row is read before the request starts, so the unit checked is the one shown when the
        // user tapped.
        GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(position);
        //1：会话中分享，2：微信分享，3：分享至朋友圈
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", "");
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) throws Exception {
                GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                String bigPriceService = baseGoodsInfoBean.getBig_standard_price();
                String smallPriceService = baseGoodsInfoBean.getSmall_standard_price();
                int showUnitType = goodsAlbumItemBean.getShowUnitType();
                // Example: a row showing the big unit with server price "" becomes "0", so the
                // editor opens for the big unit. The editor path ends in setCustomerPrice, and
                // toShare is not called on it.
                if (showUnitType == 1) {
                    if (is_shopping.equals("1")) {
                        if (TextUtils.isEmpty(bigPriceService)) {
                            bigPriceService = "0";
                        }
                        if (Double.parseDouble(bigPriceService) == 0) {
                            editStandardPriceDialog(baseGoodsInfoBean, 1);
                        } else {
                            toShare(itemType, goodsId, baseGoodsInfoBean);
                        }
                    } else {
                        toShare(itemType, goodsId, baseGoodsInfoBean);
                    }
                } else {
                    if (is_shopping.equals("1")) {
                        if (TextUtils.isEmpty(smallPriceService)) {
                            smallPriceService = "0";
                        }
                        if (Double.parseDouble(smallPriceService) == 0) {
                            editStandardPriceDialog(baseGoodsInfoBean, 0);
                        } else {
                            toShare(itemType, goodsId, baseGoodsInfoBean);
                        }
                    } else {
                        toShare(itemType, goodsId, baseGoodsInfoBean);
                    }
                }
            }

            @Override
            public void onFailure(String message) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * Runs the chosen share route: 1 opens friend selection, 2 opens a WeChat card dialog, and 3
     * opens the Moments poster with a goods code, creating the code first when the server has
     * none.
     */
    private void toShare(int itemType, String goodsId, BaseGoodsInfoBean baseGoodsInfoBean) {
        if (itemType == 1) {  //会话中分享
            Intent intent = new Intent(getActivity(), SelectSendFriendListActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
            // fromSign tells the friend selection screen which flow started it.
            intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intent);
        } else if (itemType == 2) {  //微信分享
            // Shop owners go straight to the WeChat image dialog and share with ltype 12 through
            // shareInfo1; others first choose between a purchase link and a plain product share.
            if (is_shopping.equals("1")) {
                ShareWxGoodsImgDialog shareGoodsImgDialog = new ShareWxGoodsImgDialog(mContext, baseGoodsInfoBean.getGoods_img());
                shareGoodsImgDialog.show();
                shareGoodsImgDialog.setOnDialogClick((picture) -> {
                    shareGoodsImgDialog.dismiss();
                    shareInfo1(picture, baseGoodsInfoBean);
                });


            } else {
                // The dialog asks for the share purpose: the customer wants to buy, which needs a
                // matching customer account in the contacts, or only wants to learn about the
                // product first.
                ShareTypeTwoDialog dialog = new ShareTypeTwoDialog(mContext, "选择分享目的", "客户想购买",
                        "需在您的通讯录有对应的客户往来账户", "先了解产品", "客户想购买时再指定客户往来账户\n");
                dialog.show();
                dialog.setListener(type -> {
                    dialog.dismiss();
                    if (type == 0) {  //给客户选择
                        // The purchase link hint shows while the stored flag is true, its default;
                        // the dialog's checkbox state is written back under the same key before
                        // the customer share screen opens.
                        if (SpUtil.getBoolean(mContext, "show_send_shoppingorder_hint", true)) {
                            HintNoShowDialog hintNoShowDialog = new HintNoShowDialog(mContext, "您将发送购物链接给客户", "", "以后不再显示", "知道了");
                            hintNoShowDialog.show();
                            hintNoShowDialog.setOnDialogClick((isCheck) -> {
                                hintNoShowDialog.dismiss();
                                SpUtil.putBoolean(mContext, "show_send_shoppingorder_hint", isCheck);
                                ShareCustomerGoodActivity.start(mContext, goodsId, baseGoodsInfoBean.getGoods_img(),
                                        baseGoodsInfoBean.getName(), baseGoodsInfoBean.getTag_url_two());
                            });
                        } else {
                            ShareCustomerGoodActivity.start(mContext, goodsId, baseGoodsInfoBean.getGoods_img(),
                                    baseGoodsInfoBean.getName(), baseGoodsInfoBean.getTag_url_two());
                        }

                    } else if (type == 1) {  //单个分享
                        // A plain product share builds a card image with name, images and spec,
                        // then sends it through shareInfo with ltype 4.
                        ShareGoodsImgDialog shareGoodsImgDialog = new ShareGoodsImgDialog(mContext, baseGoodsInfoBean.getName(),
                                baseGoodsInfoBean.getGoods_img(), baseGoodsInfoBean.getTag_url_two(),
                                "规格：" + baseGoodsInfoBean.getSpec(), "", "two");
                        shareGoodsImgDialog.show();
                        shareGoodsImgDialog.setOnDialogClick((picture) -> {
                            shareGoodsImgDialog.dismiss();
                            shareInfo(picture, baseGoodsInfoBean);
                        });
                    }

                });
            }

        } else if (itemType == 3) {  //朋友圈
            // Shop owners use the second code URL and others the first; an empty code triggers
            // createCode, which hides the HUD shown here when it completes.
            String code = "";
            if (is_shopping.equals("1")) {  //商品二维码
                code = baseGoodsInfoBean.getGoods_code_url2();
            } else {
                code = baseGoodsInfoBean.getGoods_code_url();
            }

            if (code.isEmpty()) {
                showProgressWithMsg(true, "正在生成商品码...");
                createCode(baseGoodsInfoBean);
            } else {
                ShareGoodsMomentActivity.start(mContext, baseGoodsInfoBean.getName(),
                        baseGoodsInfoBean.getId(), baseGoodsInfoBean.getGoods_img(), code);
            }

        }

    }

    /**
     * Asks the server for a Moments code. share_type "2" is for shop mode and "1" for the album.
     * The progress HUD shown by toShare is hidden when the request completes.
     */
    private void createCode(BaseGoodsInfoBean mBaseGoodsInfoBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("goods_id", mBaseGoodsInfoBean.getId());
        if (is_shopping.equals("1")) {  //商品二维码
            map.put("share_type", "2");
        } else {
            map.put("share_type", "1");
        }

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/goodsShareOnMoments", map, new ResultCallBack() {
            @Override
            public void onError(int errorResultCode, String errorResultDesc) {
                showProgress(false);
                NToast.shortToast(mContext, errorResultDesc);
            }

            @Override
            public void onFail(String failMsg) {
                showProgress(false);
                NToast.shortToast(mContext, failMsg);
            }

            @Override
            public void onSuccess(int successResultCode, String successResultDesc) {
                showProgress(false);
                GoodsCodeBean goodsCodeBean = JsonDataUtil.stringToObject(successResultDesc, GoodsCodeBean.class);
                // The poster uses goods_code_url from the response for either share type.
                String code = goodsCodeBean.getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(),
                        mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), code);

            }
        });
    }

    /**
     * Saves both standard prices for one goods, then calls createImgGoods so the list reloads with
     * the new price. Errors and failures are ignored.
     */
    private void setCustomerPrice(String id, String bigPrice, String smallPrice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", id);
        map.put("big_standard_price", bigPrice);
        map.put("small_standard_price", smallPrice);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onError(int errorResultCode, String errorResultDesc) {

            }

            @Override
            public void onFail(String failMsg) {

            }

            @Override
            public void onSuccess(int successResultCode, String successResultDesc) {
                NToast.shortToast(mContext, "设置成功");
                createImgGoods();
            }
        });
    }

    private void checkPower(String id, String name, String ifcm) {
        // The HUD shown here is dismissed in ok; the stock list then loads without a HUD.
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");

        HashMap<String, Object> map = new HashMap<>();
        // Asks the server whether the current person holds the permission with id "206"; the
        // person id comes from the application's preferences.
        map.put("power_id", "206");
        map.put("user_id", person_id);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> response) throws Exception {
                showProgress(false);
                if (response.getHead().getCode().equals("200")) {
                    // Power "1" loads the stock details. Anything else shows a one-button notice,
                    // and a head code other than "200" shows nothing.
                    if ("1".equals(response.getData().getPower())) {

                        //获取商品详细库存信息
                        getReserveDetail(id, name, ifcm);
                    } else {
                        HintOneDialog oneDialog = new HintOneDialog(mContext, "您暂\u2f46权限查看库存", "", "", "知道了");
                        oneDialog.show();
                        oneDialog.setOnDialogClick(oneDialog::dismiss);
                    }
                }
            }
        });
    }


    /**
     * Requests stock for one goods with site and store 0 and is_photo_view "1", and shows the
     * result dialog only when the code is "200" and data is present.
     */
    private void getReserveDetail(String id, String name, String ifcm) {
        Map<String, Object> splitMap = new HashMap<>();
        splitMap.put("goods_id", id);
        splitMap.put("site_id", 0);
        splitMap.put("store_id", 0);
        splitMap.put("ifcm", "");
        splitMap.put("is_photo_view", "1");
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getGoodsStoreInfo ", splitMap, new ResponseCallback<ResultData<GoodsNumberBean>>(getActivity()) {
            @Override
            public void ok(ResultData<GoodsNumberBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        List<GoodsNumberBean.DatasBean> mBeanList = response.getData().getDatas();
                        showDetailPop(name, "", mBeanList);
                    }
                }
            }
        });
    }

    private void showDetailPop(String title, String subTitle, List<GoodsNumberBean.DatasBean> list) {
        // The stock dialog takes the goods name as title with an empty subtitle.
        new GoodsReserveShowDialog(mContext, title, subTitle, list).show();
    }


    /**
     * Checks whether the viewer and the viewed owner are friends. Success leads to group selection
     * through the friend record id, an error with code 201 leads to the supplier share page, and
     * other errors and failures do nothing.
     */
    private void checkFriends(String id, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onError(int errorResultCode, String errorResultDesc) {
                // Only error code 201 continues the flow; the position is passed on so
                // getGoodsInfo can read the row's image and name.
                if (errorResultCode == 201) {
                    getGoodsInfo(id, position);
                }
            }

            @Override
            public void onFail(String failMsg) {

            }

            @Override
            public void onSuccess(int successResultCode, String successResultDesc) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(successResultDesc, CheckFriendInfo.class);
                // The id is the friend record id, which the group query below needs.
                String friend_id = checkFriendInfo.getId();  //friend表id
                //查询允许将商品转发会话的分组
                loadShareGoodsGroup(id, friend_id);
            }
        });
    }

    /**
     * Lists the chat groups this friend relation allows goods to be forwarded to; role "2" is sent
     * when viewing another shop and "1" on the own album. Picking a group calls shareToGroup.
     */
    private void loadShareGoodsGroup(String goodsId, String friendId) {
        Map<String, Object> groupMap = new HashMap<>();
        groupMap.put("id", friendId);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            groupMap.put("role", "2");
        } else {
            groupMap.put("role", "1");
        }
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getGropListByFriend", groupMap, new ResultCallBack() {
            @Override
            public void onError(int errorResultCode, String errorResultDesc) {

            }

            @Override
            public void onFail(String failMsg) {

            }

            @Override
            public void onSuccess(int successResultCode, String successResultDesc) {
                ConversationGroupsGrandBean grandBean = JsonDataUtil.stringToObject(successResultDesc, ConversationGroupsGrandBean.class);
                if (grandBean != null) {
                    if (grandBean.getGrouplist() != null) {
                        ConversationGroupsBean groupsBean = grandBean.getGrouplist();
                        List<FriendGroupsBean> groupslist = groupsBean.getMybizgroup();
                        // Group names feed the picker in list order, so the selected index maps
                        // back to the same FriendGroupsBean.
                        if (groupslist != null && groupslist.size() > 0) {
                            String[] groupsArr = new String[groupslist.size()];
                            for (int i = 0; i < groupslist.size(); i++) {
                                groupsArr[i] = groupslist.get(i).getGroup_name();
                            }
                            ConversationGroupsDialog groupsDialog = new ConversationGroupsDialog(mContext, groupsArr);
                            groupsDialog.show();
                            groupsDialog.setListener((select, contents) -> {
                                groupsDialog.dismiss();
                                shareToGroup(goodsId, groupslist.get(select));
                            });

                        } else {
                            // An empty group list means this account cannot forward chat messages;
                            // the toast suggests forwarding to another customer.
                            NToast.shortToast(mContext, "此账户无权限转发会话消息，您可以选择转发其他客户");
                        }

                    }
                }
            }
        });
    }

    /**
     * Fetches the goods with the viewed owner as buyer and opens the supplier share screen with
     * the row's id, image, name and second tag URL plus the server details.
     */
    private void getGoodsInfo(String id, int position) {
        Map<String, Object> splitMap = new HashMap<>();
        splitMap.put("id", id);
        splitMap.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", splitMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (getGoodsInfoBean != null) {
                        if (getGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                            // position indexes mDatas at response time, so a reload in between
                            // would pick another row.
                            ShareSupplierActivity.start(mContext, mDatas.get(position).getId(),
                                    mDatas.get(position).getGoods_img(), mDatas.get(position).getName(),
                                    mDatas.get(position).getTag_url_two(), baseGoodsInfoBean, photo_owner_sid,
                                    other_owner_id, other_shop_name);

                        }

                    } else {
                        NToast.shortToast(mContext, getGoodsInfoBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
            }
        });
    }

    //会话中分享
    final void shareToGroup(String goodsId, FriendGroupsBean bean) {
        // Fetches the goods with the viewed owner as buyer, then opens the chat of the chosen
        // group with the goods attached, carrying the group's branch ids and names.
        Map<String, Object> splitMap = new HashMap<>();
        splitMap.put("id", goodsId);
        splitMap.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", splitMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (getGoodsInfoBean != null) {
                        if (getGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                            Intent intent = new Intent(mContext, IMActivity.class);
                            intent.putExtra("sid", photo_owner_sid);
                            intent.putExtra("s_owner_id", other_owner_id);
                            intent.putExtra("shop_name", other_shop_name);
                            intent.putExtra("customer_type_id", bean.getBranch_bid());
                            intent.putExtra("customer_type_name", bean.getBranch_bname());
                            intent.putExtra("s_type_id", bean.getBranch_sid());
                            intent.putExtra("s_type_name", bean.getBranch_sname());
                            intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
                            // order_type and source are both "8" for this chat entry.
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", bean.getId());
                            intent.putExtra("source", "8");
                            startActivity(intent);
                            // After the chat screen starts, ActivityStackManager.finishActivity is
                            // called.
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
            public void onFailure(String result) {

            }
        });
    }


    /**
     * Fetches the four counters with an empty request map and writes them into the counter row;
     * the labels depend on whether the total mode is active when the response arrives.
     */
    private void getGoodsPhotoStatic() {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getGoodsPhotoStatic", map, new ResponseCallback<GetGoodsPhotoStaticBean>(getActivity()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(GetGoodsPhotoStaticBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    mNone_img_num = response.getBody().getNone_img_num();
                    mNot_shield_num = response.getBody().getNot_shield_num();
                    mShield_num = response.getBody().getShield_num();
                    mTotal_num = response.getBody().getTotal_num();

                    // Total mode relabels the slots: the hidden slot shows the total with a marker
                    // icon, the sum slot shows goods without images, and the not-hidden slot is
                    // hidden. Example: total 40 and 5 without images show as "40个" and "5个".
                    if (is_sum == 1) { //合计
                        tv_yyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_yyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        iv_yyc.setVisibility(View.VISIBLE);
                        tv_yyc_title.setText("合计:");
                        tv_sum_title.setText("无图商品:");
                        ll_wyc.setVisibility(View.GONE);
                        tv_yyc.setText(mTotal_num + "个");
                        tv_sum.setText(mNone_img_num + "个");
                    } else {
                        // Default layout: not hidden, hidden and total counts, each with "个"
                        // appended.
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
     * Sends the collect ("1") or uncollect ("2") request for the row; the server message is always
     * shown, and only code "200" updates the row through field 1 of updateItem.
     */
    private void collectPhotoGoods(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getId());
        map.put("photo_owner_id", other_owner_id);

        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(getActivity()) {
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
     * Sends hide ("1") or unhide ("2") for the row and, on code "200", updates its state, drops it
     * from the view when the mode filters it out, then refreshes the counters.
     */
    private void shieldPhotoGoods(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/shieldPhotoGoods", map, new ResponseCallback<ResultData>(getActivity()) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(getActivity(), response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 2, type);

                    // Outside the total mode a toggled row no longer matches the current filter:
                    // unhiding leaves the hidden view and hiding leaves the not-hidden view, so
                    // both branches remove it. The total mode keeps it because it shows every
                    // item.
                    if (is_sum != 1) {
                        if (is_yys == 1) {
                            mAdapter.getmData().remove(position);
                        } else {
                            mAdapter.getmData().remove(position);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    getGoodsPhotoStatic();
                }
            }
        });
    }

    /**
     * Asks the server to sync the goods with images into the album, shows its message and reloads
     * the list. It is called from the sync confirmations, after a price save, and for RefreshPage
     * events 5 and 6.
     */
    public void createImgGoods() {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/createImgGoods", map, new ResponseCallback<PhotoSettingBean>(getActivity()) {
            @Override
            public void ok(PhotoSettingBean response) throws Exception {
                showProgress(false);
                NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_SHORT);
                getData(true);
            }
        });
    }

    /**
     * Loads the album settings and shows a dialog with title, logo, cover and album code. type 0
     * makes the save button send a snapshot of the dialog to WeChat; type 1 only closes it.
     */
    public void showShareAlbumCode(int type) {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/getPhotoSetting", map, new ResponseCallback<PhotoSettingBean>(getActivity()) {
            @Override
            public void ok(PhotoSettingBean response) throws Exception {
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_album_code, null);

                ImageView iv_goods_code = view.findViewById(R.id.iv_goods_code);
                ImageView iv_cover = view.findViewById(R.id.iv_cover);
                ImageView iv_logo = view.findViewById(R.id.iv_company_logo);
                TextView tv_photo_title = view.findViewById(R.id.tv_photo_title);

                tv_photo_title.setText(response.getBody().getPhoto_title());
                String photo_logo = response.getBody().getPhoto_logo();
                // Each image value containing "http" is used as given; anything else is loaded
                // relative to the mall host.
                if (photo_logo != null && photo_logo.contains("http")) {
                    Glide.with(mContext).load(photo_logo).centerCrop().into(iv_logo);
                } else {
                    Glide.with(mContext).load("https://mall.example/" + photo_logo).centerCrop().into(iv_logo);
                }
                String photo_cover = response.getBody().getPhoto_cover();
                if (photo_cover != null && photo_cover.contains("http")) {
                    Glide.with(mContext).load(photo_cover).centerCrop().into(iv_cover);
                } else {
                    Glide.with(mContext).load("https://mall.example/" + photo_cover).centerCrop().into(iv_cover);
                }
                String photo_goods_code = response.getBody().getPhoto_goods_code();
                if (photo_goods_code != null && photo_goods_code.contains("http")) {
                    Glide.with(mContext).load(photo_goods_code).centerCrop().into(iv_goods_code);
                } else {
                    Glide.with(mContext).load("https://mall.example/" + photo_goods_code).centerCrop().into(iv_goods_code);
                }

                Dialog dialog = new Dialog(mContext, R.style.MyDialog);
                dialog.setContentView(view);
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The dialog takes 90 percent of the screen width and 80 percent of the height; on
                // a 1080 by 2340 screen that is 972 by 1872.
                lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9); // 宽度
                lp.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);// 高度
                dialogWindow.setAttributes(lp);
                dialog.show();

                view.findViewById(R.id.save).setOnClickListener(v -> {
                    LogUtils.d("========", "--------share_type:" + type);
                    // The dialog view is captured through its drawing cache and sent with
                    // shareSPLLInfo when a bitmap comes back; the cache is switched off
                    // afterwards.
                    if (type == 0) {
                        // 以弹窗内容生成分享缩略图
                        view.setDrawingCacheEnabled(true);
                        Bitmap picture = view.getDrawingCache();
                        if (picture != null) {
                            shareSPLLInfo(picture);
                        }
                        view.setDrawingCacheEnabled(false);
                    }
                    dialog.dismiss();
                });

                view.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
            }
        });
    }

    /**
     * Saves a new album cover link with type "0"; every result is ignored.
     */
    private void updateCover(String filelink) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cover_link", filelink);
        map.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/setCoverLink", map, new ResultCallBack() {
            @Override
            public void onError(int errorResultCode, String errorResultDesc) {

            }

            @Override
            public void onFail(String failMsg) {

            }

            @Override
            public void onSuccess(int successResultCode, String successResultDesc) {

            }
        });
    }

    /**
     * Loads the album share settings. Value 3 opens the cover screen, and any other value of 0 or
     * more opens the supplier share screen with no goods fields; negative values do nothing.
     */
    final void getPhotoSetting(int share_cover) {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsPhotoSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int successResultCode, String successResultDesc) {
                SharePictureBean response = JsonDataUtil.stringToObject(successResultDesc, SharePictureBean.class);

                if (share_cover == 3) {   //设置封面图
                    ShareAlbumCoverActivity.start(mContext, response.getBody().getImgStr(),
                            response.getBody().getDefault_img(), photo_owner_sid);
                } else if (share_cover > -1) {
                    ShareSupplierActivity.start(mContext, "", "", response.getBody().getImgStr(),
                            response.getBody().getDefault_img(), null, photo_owner_sid,
                            "", other_shop_name);
                }

            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                NToast.shortToast(mContext, msg);
            }
        });
    }

    /**
     * First step of a cover upload: it fetches temporary storage credentials and passes them to
     * uploadImg with the local file path.
     */
    final void getUploadInfo(String crop_path) {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onError(int errorResultCode, String errorResultDesc) {
                showProgress(false);
            }

            @Override
            public void onFail(String failMsg) {
                showProgress(false);
            }

            @Override
            public void onSuccess(int successResultCode, String successResultDesc) {

                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(successResultDesc, AliUploadBean.class);

                uploadImg(crop_path, aliUploadBean);

            }
        });
    }

    /**
     * Uploads the file into the "album" location with the temporary credentials; on success the
     * local copy is deleted and the returned link is saved through updateCover.
     */
    private void uploadImg(String path, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "album",
                aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(), path, new UploadCallBack() {


                    @Override
                    public void onSuccess(String fileLink) {
                        File reImgFile = new File(path);
                        if (reImgFile.exists()) {
                            reImgFile.delete();
                        }
                        updateCover(fileLink);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                    }
                });
    }


    /**
     * Sends a goods card to a WeChat chat as a mini-program message with ltype 4, using the given
     * bitmap as thumbnail.
     */
    private void shareInfo(Bitmap picture, BaseGoodsInfoBean baseGoodsInfoBean) {
        // The bitmap is written to the Ymm folder on external storage under a millisecond
        // timestamp name, then read back as bytes for the thumbnail.
        String pic_name = System.currentTimeMillis() + ".png";
        String img_dir = Environment.getExternalStorageDirectory() + "/Ymm/";
        String savePath = FileUtilcll.saveFile(mContext, img_dir, pic_name, picture);
        byte[] thumbs = FileUtilcll.file2byte(savePath);

        // The mini-program path carries the goods id, the saved sid as supplier and the saved
        // owner_id as sender.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=4&yqid=0&isLogin=no&goodsid="
                + baseGoodsInfoBean.getId()
                + "&supid=" + SpUtil.getString(getActivity(), "sid")
                + "&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + savePath);
        LogUtils.d(TAG, "-----------------path: " + path);
        // The message is built inside the Glide callback, so it is sent only after the goods image
        // has loaded.
        Glide.with(mContext).load(baseGoodsInfoBean.getGoods_img())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                        // 初始化一个WXMiniProgramObject，填充appId & 原始id
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"; // 原始id
                        miniProgramObj.path = path;
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = baseGoodsInfoBean.getName();
                        msg.description = "小程序消息Desc";
                        // Thumbnails of 131072 bytes (128 * 1024) or more are decoded and
                        // re-encoded with BitmapUtils.bmpToByteArray; a 200000-byte file is
                        // re-encoded, a 90000-byte file is used as is.
                        if (thumbs.length >= 131072) {
                            Bitmap bmp = BitmapFactory.decodeByteArray(thumbs, 0, thumbs.length);
                            msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
                        } else {
                            msg.thumbData = thumbs;
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // WXSceneSession sends the card to a chat rather than to Moments.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                        // The temporary image is deleted once the request has been handed to
                        // WeChat.
                        File file = new File(savePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                });
    }

    /**
     * Same flow as shareInfo, used for shop owners; the path uses ltype 12 and adds gymid 0.
     */
    private void shareInfo1(Bitmap picture, BaseGoodsInfoBean baseGoodsInfoBean) {
        String pic_name = System.currentTimeMillis() + ".png";
        String img_dir = Environment.getExternalStorageDirectory() + "/Ymm/";
        String savePath = FileUtilcll.saveFile(mContext, img_dir, pic_name, picture);
        byte[] thumbs = FileUtilcll.file2byte(savePath);

        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid="
                + baseGoodsInfoBean.getId()
                + "&supid=" + SpUtil.getString(getActivity(), "sid")
                + "&gymid=0"
                + "&fid=" + SpUtil.getString(mContext, "owner_id");

        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + savePath);
        LogUtils.d(TAG, "-----------------path: " + path);
        Glide.with(mContext).load(baseGoodsInfoBean.getGoods_img())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                        // 初始化一个WXMiniProgramObject，填充appId & 原始id
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                        miniProgramObj.path = path;
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = baseGoodsInfoBean.getName();
                        msg.description = "小程序消息Desc";
                        if (thumbs.length >= 131072) {
                            Bitmap bmp = BitmapFactory.decodeByteArray(thumbs, 0, thumbs.length);
                            msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
                        } else {
                            msg.thumbData = thumbs;
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                        File file = new File(savePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                });
    }

    /**
     * Drop-down menu under the More button offering sync, category display mode and upload; each
     * entry closes the popup before acting.
     */
    public class MoreFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public MoreFilterWindow(Activity context) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layoutView = inflater.inflate(R.layout.pop_goodsalbum_more, null);
            // 设置视图
            this.setContentView(layoutView);
            //获取屏幕宽度
            int w = context.getResources().getDisplayMetrics().widthPixels;
            // The popup is 55 percent of the screen width; on a 1080px screen that is 594px.
            this.setWidth((int) (w * 0.55));
            // 设置高
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置可触
            this.setFocusable(true);
            // Focusable and outside touchable with a transparent background, so a tap outside the
            // popup closes it.
            this.setOutsideTouchable(true);
            this.update();

            // 实例化一个ColorDrawable颜色
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);

            // 设置弹窗的背景
            this.setBackgroundDrawable(dw);
            this.setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout rl_refresh = layoutView.findViewById(R.id.rl_refresh);
            RelativeLayout rl_show = layoutView.findViewById(R.id.rl_show);

            RelativeLayout rl_show_class = layoutView.findViewById(R.id.rl_show_class);
            RelativeLayout rl_upload = layoutView.findViewById(R.id.rl_upload);

            View v_show = layoutView.findViewById(R.id.v_show);
            View v_show_class = layoutView.findViewById(R.id.v_show_class);

            // The category entry and its divider end up hidden, since the later calls set them to
            // GONE.
            rl_show_class.setVisibility(View.VISIBLE);
            v_show_class.setVisibility(View.VISIBLE);
            rl_show_class.setVisibility(View.GONE);
            v_show_class.setVisibility(View.GONE);

            // Same confirmation and sync as the own-album sync icon.
            rl_refresh.setOnClickListener(v -> {  //同步商品
                dismiss();

                HintDialog hintDialog = new HintDialog(mContext, "同步到手册吗", "", "否", "同步");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    createImgGoods();
                });
            });

            rl_show.setOnClickListener(v -> {  //图片展示
                dismiss();
                HintDialog hintDialog = new HintDialog(mContext, "给客户展示为分类模式", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    changePhotoPattern("2");
                });
            });

            // Uses request code 1, like the upload button in onViewClicked.
            rl_upload.setOnClickListener(v -> {  //上传图片
                dismiss();
                Intent intent = new Intent(mContext, UploadGoodsAlbumActivity.class);
                startActivityForResult(intent, 1);
            });


        }

        /**
         * 显示popupWindow
         */
        public void showPopupWindow(View parent) {
            // Toggles: a popup that is already showing is dismissed instead of shown again.
            if (!this.isShowing()) {
                // 以下拉的方式显示，并且可以设置显示的位置
                showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }


    /**
     * Saves the display pattern on the server and, on code "200", stores it locally and restarts
     * MainActivity in a new task on the mall or album tab according to is_shopping.
     */
    private void changePhotoPattern(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("photo_pattern", type);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/changePhotoPattern", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "photo_pattern", type);
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (is_shopping.equals("1")) {
                        intent.putExtra("main_action", "goodsMall");
                    } else {
                        intent.putExtra("main_action", "goodsAlbum");
                    }
                    startActivity(intent);
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }


    /**
     * Sends the whole album to a WeChat chat as a mini-program card with ltype 3, using the dialog
     * snapshot as thumbnail.
     */
    final void shareSPLLInfo(Bitmap picture) {
        String shopName = SpUtil.getString(getActivity(), "company_short_name");//商铺名称

        String pic_name = System.currentTimeMillis() + ".png";
        String img_dir = Environment.getExternalStorageDirectory() + "/Ymm/";
        String savePath = FileUtilcll.saveFile(mContext, img_dir, pic_name, picture);

        byte[] thumbs = FileUtilcll.file2byte(savePath);


        // The path carries only the saved sid and owner_id, no goods id.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=3&supid=" + SpUtil.getString(mContext, "sid")
                + "&fid=" + SpUtil.getString(mContext, "owner_id") + "&isLogin=no";
        LogUtils.d("==", "--------------------------------------path: " + path);
        // 初始化一个WXMiniProgramObject，填充appId & 原始id
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"; // 原始id
        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        // The title is the short company name plus catalogue only for is_shopping "0"; any other
        // value, including empty, gets the mall title.
        if (is_shopping.equals("0")) {
            msg.title = shopName + "的商品手册";
        } else {
            msg.title = shopName + "的商城";
        }

        msg.description = "小程序消息Desc";
        // Same 131072-byte rule as shareInfo, but the re-encoded bytes replace thumbs before they
        // are used.
        if (thumbs.length >= 131072) {
            Bitmap bmp = BitmapFactory.decodeByteArray(thumbs, 0, thumbs.length);
            thumbs = BitmapUtils.bmpToByteArray(bmp, 128);
            msg.thumbData = thumbs;
        } else {
            msg.thumbData = thumbs;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        File file = new File(savePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Builds a request id such as "miniProgram" followed by the current milliseconds, or only the
     * milliseconds when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * A saved zhType of "2" marks a second account; missing values read as "" and give false.
     */
    public boolean isSecondAccount() {
        String second = SpUtil.getString(mContext, "zhType", "");
        return "2".equals(second);
    }


    /**
     * Other screens post this event to reload the recommendation strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAlbumRecommend message) {
        getRecommendTagList();
    }

    /**
     * Page types 5 and 6 both run the server sync, which reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage message) {
        if (message.getPageType() == 5) {
            createImgGoods();
        } else if (message.getPageType() == 6) {
            createImgGoods();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here, matching the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view goes away.
        if (unbinder != null)
            unbinder.unbind();

    }

    /**
     * Shows or hides the shared HUD with the default loading text.
     */
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The HUD is created on first use with msg and reused afterwards, so a later msg appears only
     * if no HUD exists yet; for example createCode's "generating goods code" text shows only when
     * nothing has created the HUD before.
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
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail page (request 101) triggers work: the collection list
        // is fetched again and the rows are rebuilt from the cached body.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    getCollectList();
                    break;
                default:
                    break;
            }
        }
    }
}
