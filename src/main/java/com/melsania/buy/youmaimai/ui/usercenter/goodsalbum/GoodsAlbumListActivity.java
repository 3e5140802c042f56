/*
 * Shows a product album as a searchable list with a recommendation strip and a topic banner in the
 * list header, in one of two roles: the logged-in owner's own album when photo_owner_sid is empty,
 * or another shop's album seen by a customer otherwise. initData sets up the controls for the role
 * and starts the recommendation, goods and topic loads. getData fetches the cached goods and
 * refreshes the counters; a customer view loads its collections before setData rebuilds mDatas.
 * The flags is_sum and is_yys choose which goods setData keeps. The is_shopping flag, fetched
 * after each rebuild, changes labels, share images and whether a zero price must be set before
 * sharing. Row and menu clicks start collect, hide, stock, chat and WeChat mini-program share
 * flows, each driven by a network callback.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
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
import com.melsania.buy.youmaimai.ui.friend.bean.BranchListBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareGoodsMomentActivity;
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
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.TopicListByCustomerBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.BuyErWeiMaUtil;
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
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SetStandardPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareFriendListDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareGoodsAlbumListDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTypeDialog;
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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsAlbumListActivity extends BaseActivity {
    /**
     * Topic banner found inside the list header. After getTopicListByCustomer filters the topics,
     * its pages line up one-to-one with mTopicListByCustomerBean, so a page position can index
     * that list directly.
     */
    BGABanner bg_topic_banner;
    private static final String TAG = "GoodsAlbumListActivity";
    /**
     * WeChat API handle created in initListener and shared by shareSPLLInfo and shareInfo1 to send
     * their mini-program requests.
     */
    private IWXAPI api;
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_sum)
    ImageView iv_sum;
    @BindView(R.id.iv_yyc)
    ImageView iv_yyc;
    @BindView(R.id.iv_sync_big)
    ImageView iv_sync_big;

    @BindView(R.id.cover_recycler)
    RecyclerView coverRecycler;

    @BindView(R.id.rv_list)
    XCRecyclerView rv_list;

    @BindView(R.id.ll_wyc)
    LinearLayout ll_wyc;
    @BindView(R.id.ll_yyc)
    LinearLayout ll_yyc;
    @BindView(R.id.ll_sum)
    LinearLayout ll_sum;

    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_empty2)
    TextView tv_empty2;

    @BindView(R.id.tv_wyc_title)
    TextView tv_wyc_title;
    @BindView(R.id.tv_yyc_title)
    TextView tv_yyc_title;
    @BindView(R.id.tv_sum_title)
    TextView tv_sum_title;

    @BindView(R.id.tv_wyc)
    TextView tv_wyc;
    @BindView(R.id.tv_yyc)
    TextView tv_yyc;
    @BindView(R.id.tv_sum)
    TextView tv_sum;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_limit_number_hint)
    TextView tv_limit_number_hint;
    @BindView(R.id.tv_limit_number_hint2)
    TextView tv_limit_number_hint2;

    @BindView(R.id.view_wyc)
    View view_wyc;
    @BindView(R.id.view_yyc)
    View view_yyc;
    @BindView(R.id.view_sum)
    View view_sum;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @BindView(R.id.ll_menu_right)
    LinearLayout ll_menu_right;
    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rl_bottom_showhint)
    RelativeLayout rl_bottom_showhint;
    @BindView(R.id.tv_bottom_showhint)
    TextView tv_bottom_showhint;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;

    private LinearLayout ll_banner;

    private ProgressHUD mProgressHUD;
    GoodsAlbumListAdapter mAdapter;
    GoodsAlbumBannerAdapter mGoodsAlbumBannerAdapter;
    ConverAdapter converAdapter;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    private View mHeaderView;
    /**
     * Current search text, first taken from the "search" intent extra and then from the search
     * box. setData keeps only goods whose name or id contains it. A null or empty value keeps
     * every item the current mode allows.
     */
    private String key = "";
    /**
     * Role switch for the whole screen: non-empty means a customer is viewing another shop's
     * album, empty means the logged-in owner's own album. Requests, visible controls and click
     * targets all branch on it.
     */
    String photo_owner_sid = "";
    private String other_shop_name = "";
    /**
     * Owner whose album is shown. initListener falls back to my_owner_id when the extra is
     * missing, so comparing the two marks the own album in the collect and topic paths.
     */
    private String other_owner_id = "";
    private String my_owner_id = "";
    /**
     * When it equals "3", setData cuts the list to at most three rows and shows the limit hints.
     * The value is also forwarded to the detail and collect screens.
     */
    private String limit_number = "";
    private String is_friend = "";
    /**
     * Read from preferences. A value of "1" hides the task banner rl_task in the owner's view.
     */
    private String photo_is_uploading = "";

    /**
     * Number of recommendation cards the banner adapter shows. getRecommendTagList sets it to the
     * list size capped at 5.
     */
    private int bannerSum = 2;

    /**
     * Stays "0" until getIsShopingInfo answers. Sharing, code creation and the zero-price check
     * read it, so a flow started before the first answer uses the non-shop branch.
     */
    String is_shopping = "0";// 1为商城 0不是


    /**
     * setData tests is_sum before is_yys, so while is_sum is 1 the value of is_yys has no effect.
     * With both at 0, only goods that are not hidden are listed.
     */
    private int is_yys = 0; // 是否点击了已隐藏
    private int is_sum = 0;// 是否点击了合计

    /**
     * Counters filled by getGoodsPhotoStatic and kept as display strings. mNone_img_num is also
     * passed on to the no-image goods screen.
     */
    private String mNone_img_num = ""; //无图商品数量
    String mNot_shield_num = ""; // 未隐藏
    private String mShield_num = ""; // 已隐藏
    private String mTotal_num = "";//合计


    /**
     * Rows shown by mAdapter; click positions from the adapter are used as indexes into it.
     * setData rebuilds it on every load, and in limit mode replaces it with a subList view of at
     * most three rows.
     */
    List<GoodsAlbumItemBean> mDatas = new ArrayList<>();
    private List<RecommendBean.DatasBean> mBannerDatas = new ArrayList<>();
    ArrayList<String> mIMGDatas = new ArrayList<>();
    /**
     * Last category list returned by getData. getCollectList re-runs setData on it, so a collect
     * refresh needs an earlier successful goods load.
     */
    List<GoodsAlbumClassBean.BodyBean> mGoodsAlbumClassBean;
    /**
     * Ids of the rows on screen in limit mode, filled just before the collect screen opens and
     * sent to it.
     */
    private ArrayList<String> mIDList = new ArrayList<>();


    RecyclerView rv_list_banner;

    /**
     * Goods the viewer has collected in this album. setData marks matching rows with is_collect
     * "1". If a refresh answer is not 200 or has no body, the previous value is kept.
     */
    private ArrayList<GoodsAlbumItemBean> mCollectList;
    /**
     * After getTopicListByCustomer this holds only the active topics, in the same order as
     * topic_imgs, so banner page n belongs to element n.
     */
    private List<TopicListByCustomerBean.Body> mTopicListByCustomerBean = new ArrayList<>();
    List<String> topic_imgs = new ArrayList<>();


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_album_list;
    }

    /**
     * Reads the intent and stored ids, builds the header, list and banner adapters, and registers
     * with EventBus. onDestroy unregisters it.
     */
    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        // The third argument turns off the SDK's signature check for this handle.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        EventBus.getDefault().register(this);

        key = getIntent().getStringExtra("search");
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        is_friend = getIntent().getStringExtra("is_friend");
        my_owner_id = SpUtil.getString(mContext, "owner_id");
        limit_number = getIntent().getStringExtra("limit_number");
        photo_is_uploading = SpUtil.getString(mContext, "photo_is_uploading");

        // Own-album fallback: with no other owner given, other_owner_id becomes the logged-in
        // owner. The equality tests in getTopicListByCustomer and the collect clicks then treat
        // the album as the user's own.
        if (TextUtils.isEmpty(other_owner_id)) {
            other_owner_id = my_owner_id;
        }

        gridLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager = new LinearLayoutManager(mContext);
        // The cover list starts empty. getData fills it with four fixed shortcut entries only when
        // the album has no goods.
        coverRecycler.setLayoutManager(linearLayoutManager);
        converAdapter = new ConverAdapter(new ArrayList<>());
        coverRecycler.setAdapter(converAdapter);


        // Runs on any editor action. The trimmed text becomes key, and the list is cleared and
        // reloaded only when StringUtils.isSpecialChar returns false for it. The keyboard is
        // hidden either way. Returning false leaves the action to the widget's default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                mDatas.clear();
                getData(false);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_gray_2dp, 0));
        mAdapter = new GoodsAlbumListAdapter(this, mDatas, photo_owner_sid, "");
        // Passing rv_list as parent with attachToRoot false gives the header the right layout
        // params without attaching it. addHeaderView below places it above the goods rows.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.activity_goods_album_banner, rv_list, false);
        ll_banner = mHeaderView.findViewById(R.id.ll_banner);
        bg_topic_banner = mHeaderView.findViewById(R.id.bg_topic_banner);

        rv_list_banner = mHeaderView.findViewById(R.id.rv_list_banner);
        // Horizontal strip for recommendation groups, inside the same header as the topic banner.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_list_banner.setLayoutManager(manager);

        // Starts with bannerSum 2 and an empty list. getRecommendTagList replaces both once the
        // server answers.
        mGoodsAlbumBannerAdapter = new GoodsAlbumBannerAdapter(this, mBannerDatas, bannerSum);
        rv_list_banner.setAdapter(mGoodsAlbumBannerAdapter);

        rv_list.setAdapter(mAdapter);

        rv_list.addHeaderView(mHeaderView);

    }

    /**
     * Sets up the screen for the viewer's role, wires the row and banner listeners, starts the
     * recommendation, goods and topic loads, and then sizes and binds the topic banner.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
        LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);
        // Customer view: owner menus, counters, hint and task views are hidden, and iv_sync_big
        // shows the collect icon. onViewClicked then routes that button to
        // GoodsAlbumCollectActivity instead of syncing.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            tv_title.setText(other_shop_name + "的商品手册");
            ll_menu_right.setVisibility(View.GONE);
            tv_limit_number_hint2.setVisibility(View.GONE);
            rl_bottom_showhint.setVisibility(View.GONE);
            ll_count_price.setVisibility(View.GONE);
            rl_task.setVisibility(View.GONE);
            iv_sync_big.setVisibility(View.VISIBLE);

            iv_sync_big.setBackgroundResource(R.mipmap.ic_gooddetail_collect_gray);
        } else {
            tv_back.setText("商品手册");
            ll_menu_right.setVisibility(View.VISIBLE);
            tv_limit_number_hint2.setVisibility(View.GONE);
            // The hint stays until ic_bottom_close stores "1" under show_goods_album_hint. Any
            // non-empty stored value hides it from then on.
            if (SpUtil.getString(mContext, "show_goods_album_hint").isEmpty()) {
                rl_bottom_showhint.setVisibility(View.VISIBLE);
            } else {
                rl_bottom_showhint.setVisibility(View.GONE);
            }
            // The task banner only shows while no photo upload is marked as running in
            // preferences.
            if ("1".equals(photo_is_uploading)) {
                rl_task.setVisibility(View.GONE);
            } else {
                rl_task.setVisibility(View.VISIBLE);
            }
            ll_count_price.setVisibility(View.VISIBLE);
            iv_sync_big.setBackgroundResource(R.mipmap.ic_goodalbum_sync_big);
            // 提示文字中的“图标”替换为同步小图标
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("请点击同步“图标”键获取最新有图商品");
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_goodalbum_sync_small);
            // Sets bounds to the drawable's minimum size. A drawable's bounds start empty, so
            // without this the span would draw nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Offsets 6 to 8 cover the two characters inside the quotation marks of the text
            // above. The sync icon replaces that word and the quotes stay around it.
            builder.setSpan(new CenterAlignImageSpan(drawable), 6, 8, 1);

            tv_bottom_showhint.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
            tv_bottom_showhint.setMovementMethod(LinkMovementMethod.getInstance());
            tv_bottom_showhint.setText(builder);
        }
        setInitListener();
        setBannerListener();

        // These three requests are independent. Each callback updates only its own views and
        // fields, so the order in which they finish does not change the result.
        getRecommendTagList();
        getData(false);
        getTopicListByCustomer();
        // Banner size keeps a 640:300 ratio inside 16dp side margins. Example: a 1080px-wide
        // screen at density 3 gives width 1080 - 96 = 984 and height 984 * 300 / 640 = 461 after
        // integer division.
        int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        int width = widthPixels - DisplayUtil.dp2px(mContext, 32);
        int height = width * 300 / 640;
        LogUtils.d(TAG, "-------------width:" + width);
        LogUtils.d(TAG, "-------------height:" + height);

         /* 创建线性布局参数对象 */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

        bg_topic_banner.setLayoutParams(params);
        // Each banner page is a rounded image whose click opens the matching topic. position
        // indexes the filtered topic list built in getTopicListByCustomer.
        bg_topic_banner.setAdapter(new BGABanner.Adapter<RoundedImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, RoundedImageView itemView, String model, final int position) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A customer view passes the shop's name and ids so the topic screen shows
                        // that shop; the owner view passes only the stored owner_id. Both mark
                        // is_main "0" and pass the current is_shopping.
                        if (!TextUtils.isEmpty(photo_owner_sid)) {
                            Intent intent = new Intent(mContext, GoodsAlbumListTopicActivity.class);
                            intent.putExtra("other_shop_name", other_shop_name);
                            intent.putExtra("photo_owner_sid", photo_owner_sid);
                            intent.putExtra("other_owner_id", other_owner_id);
                            intent.putExtra("topic_id", mTopicListByCustomerBean.get(position).getId());
                            intent.putExtra("topic_banner", mTopicListByCustomerBean.get(position).getTopic_img());
                            intent.putExtra("topic_name", mTopicListByCustomerBean.get(position).getName());
                            intent.putExtra("is_main", "0");
                            intent.putExtra("is_shopping", is_shopping);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, GoodsAlbumListTopicActivity.class);
                            intent.putExtra("topic_id", mTopicListByCustomerBean.get(position).getId());
                            intent.putExtra("topic_banner", mTopicListByCustomerBean.get(position).getTopic_img());
                            intent.putExtra("topic_name", mTopicListByCustomerBean.get(position).getName());
                            intent.putExtra("other_owner_id", SpUtil.getString(mContext, "owner_id"));
                            intent.putExtra("is_main", "0");
                            intent.putExtra("is_shopping", is_shopping);
                            startActivity(intent);
                        }

                    }
                });
                itemView.setCornerRadius(30);
                // Values containing "http" load as they are; anything else is treated as a path on
                // the shop host.
                if (model != null && model.contains("http")) {
                    Glide.with(mContext).load(model).centerCrop().into(itemView);
                } else {
                    Glide.with(mContext).load("https://shop.example/" + model).centerCrop().into(itemView);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * Loads topics for the album owner: the stored owner_id for the own album, other_owner_id
     * otherwise. It keeps only topics with status "1" and is_end "0" for the banner. Visibility
     * follows the unfiltered count, so a list with no active topic leaves the banner visible with
     * an empty image list.
     */
    private void getTopicListByCustomer() {
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            //我的
            map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        } else {
            //他人
            map.put("photo_owner_id", other_owner_id);
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getTopicListByCustomer", map, new ResponseCallback<TopicListByCustomerBean>(mContext) {
            @Override
            public void ok(TopicListByCustomerBean topicListByCustomerBean) throws Exception {
                showProgress(false);
                if ("200".equals(topicListByCustomerBean.getHead().getCode())) {
                    mTopicListByCustomerBean = topicListByCustomerBean.getBody();
                    List<TopicListByCustomerBean.Body> activeTopics = new ArrayList<>();
                    topic_imgs.clear();

                    if (mTopicListByCustomerBean != null && mTopicListByCustomerBean.size() > 0) {
                        LogUtils.d(TAG, "--------------mTopicListByCustomerBean.size():" + mTopicListByCustomerBean.size());
                        bg_topic_banner.setVisibility(View.VISIBLE);
                        for (int j = 0; j < mTopicListByCustomerBean.size(); j++) {
                            if ("1".equals(mTopicListByCustomerBean.get(j).getStatus()) && "0".equals(mTopicListByCustomerBean.get(j).getIs_end())) {
                                String topic_img = mTopicListByCustomerBean.get(j).getTopic_img();
                                topic_imgs.add(topic_img);
                                activeTopics.add(mTopicListByCustomerBean.get(j));
                            }
                        }
                        // Replacing the field with the filtered list keeps page n tied to the
                        // topic whose image is topic_imgs[n]. Example: status/is_end pairs 1/0,
                        // 0/0, 1/1, 1/0 keep items 0 and 3, which become positions 0 and 1.
                        mTopicListByCustomerBean = activeTopics;

                    } else {
                        bg_topic_banner.setVisibility(View.GONE);
                    }
                    // Runs for every 200 answer, including an empty one, so old pages are replaced
                    // by the current list.
                    bg_topic_banner.setData(R.layout.item_banner_rounded, topic_imgs, null);
                }

            }
        });
    }

    /**
     * Shows progress, starts a counter refresh alongside, and loads the cached goods categories. A
     * non-empty own album goes straight to setData. A customer view first loads collections, whose
     * callback calls setData. An empty answer shows the empty state instead.
     */
    private void getData(boolean customer_created) {
        showProgress(true);
        getGoodsPhotoStatic();
        HashMap<String, Object> map = new HashMap<>();
        // A customer view asks only for the other owner's album. The owner view also sends the
        // logged-in owner and person ids.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("login_owner_id", SpUtil.getString(this, "owner_id"));
            map.put("login_person_id", SpUtil.getString(this, "person_id"));
            map.put("photo_owner_id", SpUtil.getString(this, "owner_id"));
        }

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getImgGoodsFromCache", map, new ResponseCallback<GoodsAlbumClassBean>(this) {
            @Override
            public void ok(GoodsAlbumClassBean goodsAlbumClassBean) throws Exception {
                mGoodsAlbumClassBean = goodsAlbumClassBean.getBody();
                if (mGoodsAlbumClassBean != null && mGoodsAlbumClassBean.size() != 0) {
                    if (TextUtils.isEmpty(photo_owner_sid)) {
                        setData(mGoodsAlbumClassBean);
                    } else {
                        // Progress is hidden before the collect request. setData hides it again
                        // when the collect answer arrives.
                        showProgress(false);

                        getCollectList(); // 获取收藏商品
                    }
                } else {
                    // Empty album: the cover list gets four fixed shortcut entries, and the empty
                    // texts follow the role. Only the owner gets the bottom bar with the prompt to
                    // upload.
                    showProgress(false);
                    rl_empty.setVisibility(View.VISIBLE);
                    List<ConverAdapter.BannerBean> bannerBean = new ArrayList<>();
                    bannerBean.add(new ConverAdapter.BannerBean("收藏", R.mipmap.ic_goodalbum_collect));
                    bannerBean.add(new ConverAdapter.BannerBean("付款方式", R.mipmap.ic_goodalbum_payway));
                    bannerBean.add(new ConverAdapter.BannerBean("帮助中心", R.mipmap.ic_goodalbum_help));
                    bannerBean.add(new ConverAdapter.BannerBean("联系客服", R.mipmap.ic_goodalbum_service));
                    converAdapter.setNewData(new ArrayList<>(bannerBean));
                    tv_empty.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(photo_owner_sid)) {
                        tv_empty2.setVisibility(View.VISIBLE);
                        tv_empty.setText("您的商品手册还没有添加商品");
                        tv_empty2.setText("请点击下方“上传”按钮添加商品");
                        ll_bottom.setVisibility(View.VISIBLE);
                    } else {
                        tv_empty2.setVisibility(View.GONE);
                        tv_empty.setText("对方的商品手册还没有添加商品");
                        ll_bottom.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showProgress(false);
            }
        });
    }

    /**
     * Rebuilds mDatas from every category's goods, filtered by mode and key. It then applies the
     * three-row limit, the collect marks and the unit choice, hands the list to the adapter and
     * asks for shop info.
     */
    final void setData(List<GoodsAlbumClassBean.BodyBean> class_datas) {
        showProgress(false);
        mDatas.clear();
        LogUtils.d("===============", "-----------is_sum----" + is_sum);
        LogUtils.d("===============", "-----------is_yys----" + is_yys);


        for (int i = 0; i < class_datas.size(); i++) {
            List<GoodsAlbumItemBean> resultBeanS = class_datas.get(i).getList();
            for (int j = 0; j < resultBeanS.size(); j++) {
                // Every row starts uncollected. Only the collect pass below sets "1", so rows
                // reused from mGoodsAlbumClassBean carry no mark from an earlier pass.
                resultBeanS.get(j).setIs_collect("0");
                // Total mode keeps every item, hidden mode keeps photo_shield "1", and the default
                // mode keeps everything else, including null. The key test is a case-sensitive
                // substring match on name or id. Example: key "12" keeps id "A123" but not name
                // "a1b2".
                if (is_sum == 1) {

                    // 合计
                    if (TextUtils.isEmpty(key) || "".equals(key)) {
                        // 判断是否进入搜索
                        mDatas.add(resultBeanS.get(j));
                    } else {
                        if (resultBeanS.get(j).getName().contains(key) || resultBeanS.get(j).getId().contains(key)) {
                            //返回一个布尔值,返回true则表示这个字符串中有指定的关键字
                            // 判断是否有匹配的关键字
                            mDatas.add(resultBeanS.get(j));
                        }
                    }

                } else if (is_yys == 1) {
                    //隐藏添加
                    if (TextUtils.equals("1", resultBeanS.get(j).getPhoto_shield())) {
                        if (TextUtils.isEmpty(key) || "".equals(key)) {
                            // 判断是否进入搜索
                            mDatas.add(resultBeanS.get(j));
                        } else {
                            if (resultBeanS.get(j).getName().contains(key) || resultBeanS.get(j).getId().contains(key)) {
                                //返回一个布尔值,返回true则表示这个字符串中有指定的关键字
                                // 判断是否有匹配的关键字
                                mDatas.add(resultBeanS.get(j));
                            }
                        }
                    }
                } else {
                    if (!TextUtils.equals("1", resultBeanS.get(j).getPhoto_shield())) {

                        if (TextUtils.isEmpty(key) || "".equals(key)) {
                            // 判断是否进入搜索
                            mDatas.add(resultBeanS.get(j));
                        } else {
                            if (resultBeanS.get(j).getName().contains(key) || resultBeanS.get(j).getId().contains(key)) {
                                //返回一个布尔值,返回true则表示这个字符串中有指定的关键字
                                // 判断是否有匹配的关键字
                                mDatas.add(resultBeanS.get(j));
                            }
                        }
                    }
                }
            }
        }

        // Math.min covers lists shorter than three. subList returns a view backed by the filtered
        // list, and mDatas now refers to that view.
        if (limit_number != null && limit_number.equals("3")) {
            mDatas = mDatas.subList(0, Math.min(3, mDatas.size()));
            tv_limit_number_hint.setVisibility(View.VISIBLE);
            tv_limit_number_hint2.setVisibility(View.VISIBLE);
        }
        // Only the customer view applies collect marks. Each collected goods_id is compared with
        // every row id, so the cost grows with rows times collections.
        if (!TextUtils.isEmpty(photo_owner_sid) && mCollectList != null && mCollectList.size() > 0) {
            for (int k = 0; k < mCollectList.size(); k++) {
                for (int a = 0; a < mDatas.size(); a++) {
                    if (mCollectList.get(k).getGoods_id().equals(mDatas.get(a).getId())) {
                        mDatas.get(a).setIs_collect("1");
                    }
                }
            }
        }

        // Chooses the unit a row shows. Missing either unit name gives 0. Otherwise a non-zero big
        // price gives 1, a zero big price with a non-zero small price gives 0, and two zero prices
        // give 1. Example: big "0" and small "2.5" give 0; big "3" gives 1 whatever the small
        // price.
        for (GoodsAlbumItemBean bean : mDatas) {
            String big_unit_name = bean.getBig_unit_name();
            String small_unit_name = bean.getSmall_unit_name();
            String big_standard_price = bean.getBig_standard_price();
            String small_standard_price = bean.getSmall_standard_price();

            // Empty prices are written back as "0" on the bean, so parseDouble below never sees an
            // empty string and later readers such as the price dialog get a number.
            if (TextUtils.isEmpty(big_standard_price)) {
                bean.setBig_standard_price("0");
                big_standard_price = "0";
            }
            if (TextUtils.isEmpty(small_standard_price)) {
                bean.setSmall_standard_price("0");
                small_standard_price = "0";
            }

            if (TextUtils.isEmpty(big_unit_name) || TextUtils.isEmpty(small_unit_name)) {
                bean.setShowUnitType(0);
            } else {
                if (!TextUtils.isEmpty(big_standard_price) && Double.parseDouble(big_standard_price) != 0) {
                    bean.setShowUnitType(1);
                } else if (!TextUtils.isEmpty(small_standard_price) && Double.parseDouble(small_standard_price) != 0) {
                    bean.setShowUnitType(0);
                } else {
                    bean.setShowUnitType(1);
                }
            }
        }

        // The adapter gets the rebuilt list. Shop info is requested after every rebuild, so
        // is_shopping and the title refresh with each load.
        mAdapter.setData(mDatas, photo_owner_sid, "");
        getIsShopingInfo();
    }

    /**
     * Dispatches row actions by the type code the adapter reports. position is used as an index
     * into mDatas in every branch, including the callbacks started from here.
     */
    private void setInitListener() {
        mAdapter.setOnItemClickListener((view, position, type, data1, data2) -> {
            switch (type) {
                // Types 0 and 3 open the detail page with request code 101. A RESULT_OK answer
                // makes onActivityResult reload the collections and re-run setData.
                case 0: // 跳转到详情
                case 3: {
                    LogUtils.d(TAG, "----------------------photo_owner_sid----: " + photo_owner_sid);
                    LogUtils.d(TAG, "----------------------other_owner_id----: " + other_owner_id);
                    Intent intent = new Intent(getApplication(), GoodsAlbumDetailActivity.class);
                    intent.putExtra("goodsId", mDatas.get(position).getId());
                    intent.putExtra("is_collect", mDatas.get(position).getIs_collect());
                    intent.putExtra("collect_num", mDatas.get(position).getCollect_num());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("is_friend", is_friend);
                    intent.putExtra("goods_img", mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(position).getTag_url_two());
                    if (limit_number != null && limit_number.equals("3")) {
                        intent.putExtra("limit_number", limit_number);
                    }
                    startActivityForResult(intent, 101);//刷新收藏
                    break;
                }
                // On the own album, collecting is replaced by the list of friends who collected
                // this item. Otherwise the row's is_collect decides between collect ("1") and
                // cancel ("2").
                case 1:
                    //收藏

                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");// 取消收藏
                        } else {
                            collectPhotoGoods(position, "1");// 收藏
                        }
                    }
                    break;

                // The confirmation text and the request type both follow photo_shield. "1" shows
                // the row to customers again with type "2"; any other value hides it with type
                // "1".
                case 2: {
                    //  不对客户展示
                    String msg = "";
                    if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                        msg = "取消隐藏：该商品将重新对客户展示";
                    } else {
                        msg = "隐藏隐藏：该商品将不对客户展示";
                    }
                    HintDialog hintDialog = new HintDialog(mContext, msg, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                            shieldPhotoGoods(position, "2");// 商品显示
                        } else {
                            shieldPhotoGoods(position, "1");// 商品隐藏
                        }
                    });
                    break;
                }

                // Same branching as type 1.
                case 4:
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");// 取消收藏
                        } else {
                            collectPhotoGoods(position, "1");// 收藏
                        }
                    }

                    break;

                // After confirmation, checkFriends decides between a group chat share, when the
                // two owners are friends, and the supplier share page otherwise.
                case 5:  //发送至会话

                    HintDialog hintDialog = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        checkFriends(mDatas.get(position).getId(), position);

                    });
                    break;

                // Both types check stock permission first. The stock dialog opens only when the
                // power check returns "1".
                case 6:
                case 7: // 查看库存
                    checkPower(mDatas.get(position).getId(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());

                    break;


                // Switches the shown unit between 0 and 1 only for rows with both unit names; rows
                // with one unit keep the value from setData. The whole list is redrawn afterwards.
                case 8:
                    // 切换右侧显示的单位
                    GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(position);
                    String big_unit_name = goodsAlbumItemBean.getBig_unit_name();
                    String small_unit_name = goodsAlbumItemBean.getSmall_unit_name();
                    int showUnitType = goodsAlbumItemBean.getShowUnitType();
                    if (!big_unit_name.isEmpty() && !small_unit_name.isEmpty()) {
                        if (showUnitType == 0) {
                            goodsAlbumItemBean.setShowUnitType(1);
                        } else {
                            goodsAlbumItemBean.setShowUnitType(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;

                // Types 9 to 11 all load fresh goods details first. toShare maps 1 to the friend
                // list, 2 to an image share in WeChat and 3 to the moments poster.
                case 9: // 分享好友
                    loadGoodsInfo(mDatas.get(position).getId(), position, 1);
                    break;

                case 10: // 生成海报
                    loadGoodsInfo(mDatas.get(position).getId(), position, 2);
                    break;

                case 11: // 生成朋友圈
                    loadGoodsInfo(mDatas.get(position).getId(), position, 3);
                    break;

            }
        });
    }


    /**
     * Only click type 0 opens a recommendation group. position indexes mBannerDatas, which
     * getRecommendTagList replaces on each load.
     */
    private void setBannerListener() {
        mGoodsAlbumBannerAdapter.setOnItemClickListener(((view, position, type, data1, data2) -> {
            if (type == 0) {
                if (!TextUtils.isEmpty(photo_owner_sid)) {
                    Intent intent = new Intent(mContext, GoodsAlbumListRecommendActivity.class);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("recommend_id", mBannerDatas.get(position).getId());
                    intent.putExtra("recommend_banner", mBannerDatas.get(position).getRecommend_url());
                    intent.putExtra("recommend_name", mBannerDatas.get(position).getName());
                    intent.putExtra("is_main", "0");
                    intent.putExtra("is_shopping", is_shopping);
                    startActivity(intent);
                } else {
                    //专栏推荐组列表 点击进去
                    Intent intent = new Intent(mContext, GoodsAlbumListRecommendActivity.class);
                    intent.putExtra("recommend_id", mBannerDatas.get(position).getId());
                    intent.putExtra("recommend_banner", mBannerDatas.get(position).getRecommend_url());
                    intent.putExtra("recommend_name", mBannerDatas.get(position).getName());
                    intent.putExtra("other_owner_id", SpUtil.getString(mContext, "owner_id"));
                    intent.putExtra("is_main", "0");
                    intent.putExtra("is_shopping", is_shopping);
                    startActivity(intent);
                }

            }
        }));
    }

    /**
     * Asks for the missing standard price. selectType 1 sends the new price as the big price and
     * keeps the stored small price; any other value does the reverse. setCustomerPrice then
     * reloads the album and does not call toShare.
     */
    private void editStandardPriceDialog(BaseGoodsInfoBean goodsInfoBean, int unitType) {
        SetStandardPriceDialog mSetStandardPriceDialog = new SetStandardPriceDialog(mContext, goodsInfoBean.getName(),
                goodsInfoBean.getSmall_standard_price(),
                goodsInfoBean.getBig_standard_price(),
                unitType, goodsInfoBean.getBig_unit_name(), goodsInfoBean.getSmall_unit_name());
        mSetStandardPriceDialog.show();
        mSetStandardPriceDialog.setOnDialogClick(new SetStandardPriceDialog.OnDialogClick() {
            @Override
            public void clickRight(String price, int selectType) {
                mSetStandardPriceDialog.dismiss();

                if (selectType == 1) {
                    String smallPrice = goodsInfoBean.getSmall_standard_price();
                    setCustomerPrice(goodsInfoBean.getId(), price, smallPrice);
                } else {
                    String bigPrice = goodsInfoBean.getBig_standard_price();
                    setCustomerPrice(goodsInfoBean.getId(), bigPrice, price);
                }

            }
        });
    }


    /**
     * Handles the menu, counter-tab, sync, hint and task buttons bound through ButterKnife. The
     * counter tabs change is_sum and is_yys and reload through getData.
     */
    @OnClick({R.id.iv_back, R.id.iv_menu_upload, R.id.iv_menu_share, R.id.iv_menu_setting, R.id.iv_menu_mode, R.id.ll_wyc, R.id.ll_yyc, R.id.iv_sync_big, R.id.tv_back, R.id.ll_sum, R.id.ic_bottom_close, R.id.bt_task, R.id.iv_menu_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Builds the album code image with the album name, uploads it, and stores it as the
            // cover (showShareAlbumCode with type 1).
            case R.id.bt_task:
                showShareAlbumCode(1);
                break;
            case R.id.ic_bottom_close:
                // Storing "1" keeps the hint hidden on later visits, as checked in initData.
                SpUtil.putString(mContext, "show_goods_album_hint", "1");
                rl_bottom_showhint.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
            case R.id.tv_back:
                ActivityStackManager.addActivity(this);
                break;
            case R.id.iv_menu_share: {
                // Choice 0 shares the mini-program card using getGoodsPhotoSetting. Choice 1
                // shares the same kind of card through showShareAlbumCode(0), which reads
                // getPhotoSetting. Choice 2 only shows the avatar toast from getPhotoSetting.
                ShareTypeDialog shareTypeDialog = new ShareTypeDialog(mContext, is_shopping);
                shareTypeDialog.show();
                shareTypeDialog.setListener(type -> {
                    shareTypeDialog.dismiss();
                    if (type == 0) {
                        getPhotoSetting(0);//分享链接
                    } else if (type == 1) {
                        showShareAlbumCode(0);//分享
                    } else if (type == 2) {
                        getPhotoSetting(2);
                    }
                });
                break;
            }

            case R.id.iv_menu_setting: //无图商品
                getPhotoSetting(3);
                break;

            case R.id.iv_menu_mode: { //分类模式
                HintDialog hintDialog = new HintDialog(mContext, "给客户展示为分类模式", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    // On success, pattern "2" is stored and this screen is replaced by
                    // GoodsAlbumClassActivity.
                    changePhotoPattern("2");
                });
                break;
            }

            case R.id.iv_menu_upload: { //上传商品
                Intent intent = new Intent(mContext, UploadGoodsAlbumActivity.class);
                // onActivityResult reacts only to code 101, so returning from the upload screen
                // does not reload the list by that path.
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.iv_sync_big: {
                // iv_sync_big has two roles: it opens the collected goods for a customer and syncs
                // the album for the owner.
                if (!TextUtils.isEmpty(photo_owner_sid)) {
                    // 收藏
                    if (limit_number != null && limit_number.equals("3")) {
                        // In limit mode the ids of the rows on screen, at most three, are
                        // collected and passed to the collect screen.
                        mIDList.clear();
                        for (int i = 0; i < mDatas.size(); i++) {
                            mIDList.add(mDatas.get(i).getId());
                        }
                    }
                    Intent intent = new Intent(mContext, GoodsAlbumCollectActivity.class);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("is_main", "0");
                    intent.putExtra("is_shopping", is_shopping);
                    if (limit_number != null && limit_number.equals("3")) {
                        intent.putExtra("limit_number", limit_number);
                        intent.putStringArrayListExtra("mGoodsAlbumIDs", mIDList);
                    }
                    startActivity(intent);
                } else {
                    //同步
                    HintDialog hintDialog = new HintDialog(mContext, "同步到手册吗", "", "否", "同步");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        createImgGoods();
                    });
                }
                break;
            }


            // Unhidden tab: both flags reset, labels restored, and the list reloaded with goods
            // that are not hidden.
            case R.id.ll_wyc: //未隐藏
                is_yys = 0;
                is_sum = 0;
                tv_wyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //粗体
                tv_wyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //粗体
                view_wyc.setVisibility(View.VISIBLE);
                view_yyc.setVisibility(View.GONE);
                iv_yyc.setVisibility(View.GONE);
                view_sum.setVisibility(View.GONE);
                iv_sum.setVisibility(View.GONE);
                tv_yyc_title.setText("已隐藏:");
                tv_sum_title.setText("合计:");
                getData(false);
                break;


            case R.id.ll_yyc: //已隐藏
                LogUtils.d("=======", "--------is_sum----: " + is_sum);
                LogUtils.d("=======", "--------is_yys----: " + is_yys);
                // In total mode this slot shows the total (see getGoodsPhotoStatic), so tapping it
                // leaves total mode for the default unhidden list. Outside total mode it switches
                // to hidden goods.
                if (is_sum == 1) {
                    is_yys = 0; // 已隐藏
                    is_sum = 0;// 合计
                    tv_wyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //粗体
                    tv_wyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //粗体
                    view_wyc.setVisibility(View.VISIBLE);
                    view_yyc.setVisibility(View.GONE);
                    iv_yyc.setVisibility(View.GONE);
                    view_sum.setVisibility(View.GONE);
                    iv_sum.setVisibility(View.GONE);
                    tv_yyc_title.setText("已隐藏:");
                    tv_sum_title.setText("合计:");
                    ll_wyc.setVisibility(View.VISIBLE);
                } else {
                    is_yys = 1;// 已隐藏
                    tv_yyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_yyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //粗体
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

            case R.id.ll_sum: // 合计
                LogUtils.d("=======", "--------is_sum----2: " + is_sum);
                LogUtils.d("=======", "--------is_yys----2: " + is_yys);
                // A second tap on this slot, which shows the no-image count in total mode, leaves
                // total mode. After the account and role checks it opens the no-image goods
                // manager. getData is not called in this branch.
                if (is_sum == 1) {
                    is_sum = 0;// 合计
                    String station2 = SpUtil.getString(mContext, "stationType");
                    String station = SpUtil.getString(mContext, "station");
                    String is_customer_admin = SpUtil.getString(mContext, "is_customer_admin");
                    String is_sup_admin = SpUtil.getString(mContext, "is_sup_admin");
                    if (isSecondAccount()) {
                        NToast.shortToast(mContext, "完成老板认证后才可以启用此功能");
                    } else {
                        if (station2.equals("1")) {
                            NToast.shortToast(mContext, "您无权限查看此模块");
                        } else if ((!station.equals("6") && !TextUtils.equals("5", station)) || is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                            Intent intent = new Intent(mContext, NoneImgGoodsManageListActivity.class);

                            intent.putExtra("sum_wtsp", mNone_img_num + "个"); //无图商品的数量
                            startActivityForResult(intent, 1);
                        } else {
                            NToast.shortToast(mContext, "您无权限查看此模块");
                        }
                    }


                } else {
                    // First tap enters total mode. getData's counter refresh then relabels the
                    // slots and hides the unhidden tab.
                    is_sum = 1;// 合计
                    tv_sum_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_sum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //粗体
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

            default:
                break;

        }
    }

    /**
     * 获取收藏列表
     */
    final void getCollectList() {
        // Fetches all collections as one page of up to 10000 items. setData runs after any answer
        // that reaches ok, reusing mGoodsAlbumClassBean from the last getData, so a non-200 answer
        // rebuilds with the previous collections.
        HashMap<String, Object> collectListMap = new HashMap<>();
        collectListMap.put("page", 1);
        collectListMap.put("size", 10000);
        collectListMap.put("photo_owner_id", other_owner_id);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getCollectList", collectListMap, new ResponseCallback<GoodsAlbumListBean>(this) {
            @Override
            public void ok(GoodsAlbumListBean bean) throws Exception {
                if (TextUtils.equals("200", bean.getHead().getCode())) {
                    if (bean.getBody() != null) {
                        mCollectList = bean.getBody().getList();
                    }
                }
                setData(mGoodsAlbumClassBean);

            }
        });
    }

    /**
     * 获取是否是商城 接口
     */
    private void getIsShopingInfo() {
        // Asks whether the album owner runs a shop. The answer goes into the field, into
        // preferences and into the adapter. Only the owner view changes the title between shop and
        // album wording.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("owner_id", other_owner_id);
        } else {
            map.put("owner_id", SpUtil.getString(this, "owner_id"));
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIsShoppingInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                IsShopInfoBean bean = JsonDataUtil.stringToObject(data, IsShopInfoBean.class);
                is_shopping = bean.getIs_shopping();
                SpUtil.putString(mContext, "is_shopping", is_shopping); //是否为商城 1是 0 不是

                mAdapter.setIs_shoping(is_shopping);

                if (TextUtils.isEmpty(photo_owner_sid)) {
                    if (is_shopping.equals("1")) {
                        tv_back.setText("商城管理");
                    } else {
                        tv_back.setText("商品手册");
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
     * 获取推荐专栏组
     */
    public void getRecommendTagList() {
        // Loads the recommendation groups for the album owner. recommend_status "0" hides the
        // strip. Otherwise the list and a capped count go to the adapter.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("photo_owner_id", SpUtil.getString(this, "owner_id"));
        }

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getRecommendList", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String data) {
                RecommendBean bean = JsonDataUtil.stringToObject(data, RecommendBean.class);
                String recommend_status = bean.getRecommend_status(); // recommend_status 为0时  不展示header 为1时展示

                if (recommend_status.equals("0")) {
                    rv_list_banner.setVisibility(View.GONE);

                } else {
                    rv_list_banner.setVisibility(View.VISIBLE);

                    mBannerDatas = bean.getDatas();
                    LogUtils.d(TAG, "---------------------专栏推荐组列表-mBannerDatas----: " + mBannerDatas);
                    // Caps the strip at five cards. Example: 7 groups give bannerSum 5, and 3
                    // groups give 3.
                    if (mBannerDatas.size() >= 5) {
                        bannerSum = 5;
                    } else {
                        bannerSum = mBannerDatas.size();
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
        });

    }


    /**
     * Fetches fresh goods details before sharing. In shop mode, a zero or empty price for the unit
     * the row shows opens the price dialog for that unit (1 big, 0 small) instead of sharing.
     * Outside shop mode the share always goes ahead. Example: shown unit 1 with big price "" is
     * read as "0", so the dialog opens.
     */
    private void loadGoodsInfo(String goodsId, int position, int type) {
        // The row object is taken now, and its unit choice is read when the answer arrives.
        GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", "");
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) throws Exception {
                GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                BaseGoodsInfoBean body = getGoodsInfoBean.getBody();
                String big_standard_price = body.getBig_standard_price();
                String small_standard_price = body.getSmall_standard_price();

                if (goodsAlbumItemBean.getShowUnitType() == 1) {    //大单位
                    if (is_shopping.equals("1")) { //是商城
                        if (Double.parseDouble(big_standard_price.isEmpty() ? "0" : big_standard_price) == 0) {
                            editStandardPriceDialog(body, 1);    //标准单价
                        } else {
                            toShare(type, goodsId, body);
                        }
                    } else {
                        toShare(type, goodsId, body);
                    }

                } else { //小单位
                    if (is_shopping.equals("1")) {
                        if (Double.parseDouble(small_standard_price.isEmpty() ? "0" : small_standard_price) == 0) {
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
            public void onFailure(String result) throws Exception {
                NToast.shortToast(mContext, "服务器错误");
            }
        });

    }

    /**
     * type 1 opens the friend picker with the goods attached. type 2 lets the user make a goods
     * image and shares it as a mini-program card. type 3 opens the moments poster.
     */
    private void toShare(int type, String goodsId, BaseGoodsInfoBean body) {
        if (type == 1) {
            Intent intentShare = new Intent(getApplication(), SelectSendFriendListActivity.class);
            intentShare.putExtra("goodsId", goodsId);
            intentShare.putExtra("baseGoodsInfoBean", body);
            intentShare.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intentShare);
        } else if (type == 2) {
            ShareWxGoodsImgDialog shareWxGoodsImgDialog = new ShareWxGoodsImgDialog(mContext, body.getGoods_img());
            shareWxGoodsImgDialog.show();
            shareWxGoodsImgDialog.setOnDialogClick(shareBitmap -> {
                shareWxGoodsImgDialog.dismiss();
                shareInfo1(shareBitmap, body);
            });
        } else if (type == 3) {
            // The poster needs a goods code: goods_code_url2 in shop mode, goods_code_url
            // otherwise. When it is empty, createCode asks the server for one and opens the poster
            // from its callback.
            String goods_code_url;
            if (is_shopping.equals("1")) {
                goods_code_url = body.getGoods_code_url2();
            } else {
                goods_code_url = body.getGoods_code_url();
            }
            if (goods_code_url.isEmpty()) {
                showProgressWithMsg(true, "正在生成商品码...");
                createCode(body);
            } else {
                ShareGoodsMomentActivity.start(mContext, body.getName(), body.getId(),
                        body.getGoods_img(), goods_code_url);
            }
        }
    }

    /**
     * Requests a goods code with share_type "2" for a shop and "1" otherwise. The progress started
     * in toShare is hidden in every callback before the poster opens or the error toast shows.
     */
    private void createCode(BaseGoodsInfoBean goodsInfoBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("goods_id", goodsInfoBean.getId());
        if (is_shopping.equals("1")) {
            map.put("share_type", "2");
        } else {
            map.put("share_type", "1");
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/goodsShareOnMoments", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                GoodsCodeBean bean = JsonDataUtil.stringToObject(data, GoodsCodeBean.class);
                String goods_code_url = bean.getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, goodsInfoBean.getName(), goodsInfoBean.getId(),
                        goodsInfoBean.getGoods_img(), goods_code_url);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                NToast.shortToast(mContext, msg);
            }
        });

    }

    /**
     * Sends both prices, one new and one unchanged. On success the album is regenerated through
     * createImgGoods, which reloads the list. Error callbacks do nothing.
     */
    private void setCustomerPrice(String goods_id, String big_standard_price, String small_standard_price) {
        HashMap<String, Object> setMap = new HashMap<>();
        setMap.put("goods_id", goods_id);
        setMap.put("big_standard_price", big_standard_price);
        setMap.put("small_standard_price", small_standard_price);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateGoodsStandardPrice", setMap, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String data) {
                toast("设置成功");
                createImgGoods();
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
     * Checks permission "206" for the stored person. "1" moves on to the stock query, and any
     * other value shows a notice. A non-200 head only hides the progress.
     */
    private void checkPower(String goods_id, String goods_name, String ifcm) {
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", "206");
        map.put("user_id", person_id);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {

            @Override
            public void ok(ResultData<CheckPowerBean> body) throws Exception {
                showProgress(false);
                if (body.getHead().getCode().equals("200")) {
                    if ("1".equals(body.getData().getPower())) { //有权限
                        getReserveDetail(goods_id, goods_name, ifcm);
                    } else {
                        HintOneDialog hintDialog = new HintOneDialog(mContext, "您暂\u2f46权限查看库存", "",
                                "", "知道了");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(hintDialog::dismiss);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showProgress(false);
            }
        });
    }

    /**
     * Queries stock with site and store 0 and is_photo_view "1". The dialog opens only for a 200
     * answer that carries data.
     */
    private void getReserveDetail(String goods_id, String goods_name, String ifcm) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("site_id", 0);
        map.put("store_id", 0);
        map.put("ifcm", "");
        map.put("is_photo_view", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {

            @Override
            public void ok(ResultData<GoodsNumberBean> goodsNumberBeanResultData) throws Exception {
                if (goodsNumberBeanResultData.getHead().getCode().equals("200")) {
                    if (goodsNumberBeanResultData.getData() != null) {
                        showDetailPop(goods_name, "", goodsNumberBeanResultData.getData().getDatas());
                    }
                }

            }
        });
    }


    /**
     * Opens the stock dialog with the goods name and the list of stock entries.
     */
    private void showDetailPop(String name, String ifcm, List<GoodsNumberBean.DatasBean> numberList) {
        GoodsReserveShowDialog dialog = new GoodsReserveShowDialog(mContext, name,
                ifcm, numberList);
        dialog.show();
    }

    /**
     * Asks whether the logged-in owner and the album owner are friends. On success the friend
     * record id goes to loadShareGoodsGroup. Error code 201 leads to getGoodsInfo. Other errors
     * and failures do nothing.
     */
    private void checkFriends(String good_id, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifMyFriends", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String data) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(data, CheckFriendInfo.class);
                String id = checkFriendInfo.getId();
                loadShareGoodsGroup(good_id, id);
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 201) {
                    //不是好友
                    getGoodsInfo(good_id, position);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Loads the friend's groups with role "2" in the customer view and "1" for the own album, then
     * lets the user pick one group.
     */
    private void loadShareGoodsGroup(String goodsId, String friendid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendid);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("role", "2");
        } else {
            map.put("role", "1");
        }

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGropListByFriend", map, new ResponseCallback<BranchListBean>(this) {

            @Override
            public void ok(BranchListBean branchListBean) throws Exception {
                if (branchListBean.getHead().getCode().equals("200")) {
                    ShareFriendListDialog shareFriendListDialog = new ShareFriendListDialog(mContext, true,
                            branchListBean);
                    shareFriendListDialog.show();
                    shareFriendListDialog.setOnDialogClick(new ShareFriendListDialog.OnDialogClick() {

                        @Override
                        public void itemClick(FriendGroupsBean group) {
                            // Picking a group starts shareToGroup, which fetches the goods again
                            // and opens the chat with it attached.
                            shareToGroup(goodsId, group);
                            shareFriendListDialog.dismiss();
                        }

                        @Override
                        public void clickCancel() {
                            shareFriendListDialog.dismiss();
                        }
                    });
                }

            }
        });
    }

    /**
     * Loads goods details priced for other_owner_id, then opens the supplier share page with the
     * row's id, image, name and tag image plus the shop identity.
     */
    private void getGoodsInfo(String good_id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", good_id);
        map.put("buyer_id", other_owner_id);

        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {

            @Override
            public void onSuccess(String result) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean mGoodInfo = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (mGoodInfo != null) {
                        if (mGoodInfo.getBody() != null) {
                            BaseGoodsInfoBean bodyBean = mGoodInfo.getBody();
                            ShareSupplierActivity.start(mContext,
                                    mDatas.get(position).getId(), mDatas.get(position).getGoods_img(),
                                    mDatas.get(position).getName(), mDatas.get(position).getTag_url_two(),
                                    bodyBean,photo_owner_sid,other_owner_id,other_shop_name);
                        }
                    } else {
                        NToast.shortToast(mContext, mGoodInfo.getHead().getMsg());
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
     * Loads goods details for other_owner_id, then opens IMActivity with the shop identity, the
     * group's branch ids and names, the goods and order_type and source "8". Afterwards it
     * finishes the top activity through ActivityStackManager.
     */
    final void shareToGroup(String goodsId, FriendGroupsBean group) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", other_owner_id);

        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {

            @Override
            public void onSuccess(String result) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean mGoodInfo = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (mGoodInfo != null) {
                        if (mGoodInfo.getBody() != null) {
                            BaseGoodsInfoBean goodsInfo = mGoodInfo.getBody();

                            Intent intent = new Intent(mContext, IMActivity.class);
                            intent.putExtra("sid", photo_owner_sid);
                            intent.putExtra("s_owner_id", other_owner_id);
                            intent.putExtra("shop_name", other_shop_name);
                            intent.putExtra("customer_type_id", group.getBranch_bid());
                            intent.putExtra("customer_type_name", group.getBranch_bname());
                            intent.putExtra("s_type_id", group.getBranch_sid());
                            intent.putExtra("s_type_name", group.getBranch_sname());
                            intent.putExtra("baseGoodsInfoBean", goodsInfo);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", group.getId());
                            intent.putExtra("source", "8");
                            startActivity(intent);
                            ActivityStackManager.finishActivity();
                        }
                    } else {
                        NToast.shortToast(mContext, mGoodInfo.getHead().getMsg());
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
     * 无图商品， 隐藏商品，使用中数量
     */
    private void getGoodsPhotoStatic() {
        // Sends no parameters. The four counts are shown according to is_sum when the answer
        // arrives. In total mode the left slot is hidden, the middle shows the total and the right
        // shows the no-image count. Otherwise the slots show unhidden, hidden and total.
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsPhotoStatic", map, new ResponseCallback<GetGoodsPhotoStaticBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(GetGoodsPhotoStaticBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    mNone_img_num = bean.getBody().getNone_img_num(); // 无图商品数量
                    mNot_shield_num = bean.getBody().getNot_shield_num(); // 未隐藏数量
                    mShield_num = bean.getBody().getShield_num(); // 已隐藏数量
                    mTotal_num = bean.getBody().getTotal_num();

                    if (is_sum == 1) {
                        tv_yyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_yyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //粗体
                        iv_yyc.setVisibility(View.VISIBLE);
                        tv_yyc_title.setText("合计:");
                        tv_sum_title.setText("无图商品:");

                        ll_wyc.setVisibility(View.GONE);
                        tv_yyc.setText(mTotal_num + "个");
                        tv_sum.setText(mNone_img_num + "个");
                    } else {
                        tv_wyc_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //粗体
                        tv_wyc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //粗体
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
     * Sends the row's goods id with other_owner_id as album owner. The server message is always
     * toasted. On 200 the adapter updates the row's collect state with field code 1 and the
     * request type, without a reload.
     */
    private void collectPhotoGoods(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        //收藏和取消收藏 1是收藏 2是取消收藏
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getId());
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData bean) throws Exception {
                NToast.shortToast(GoodsAlbumListActivity.this, bean.getHead().getMsg());
                if (bean.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 1, type);
                }
            }
        });
    }

    /**
     * On 200 the adapter updates the row's shield state. In hidden and default modes the row then
     * fails the list filter, so it is removed from the adapter's list. Total mode lists both
     * states, so the row stays. The counters are refreshed afterwards.
     */
    private void shieldPhotoGoods(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/shieldPhotoGoods", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData bean) throws Exception {
                NToast.shortToast(GoodsAlbumListActivity.this, bean.getHead().getMsg());
                if (bean.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 2, type);
                    if (is_sum == 1) {

                    } else if (is_yys == 1) {
                        mAdapter.getmData().remove(position);
                    } else {
                        mAdapter.getmData().remove(position);
                    }
                    mAdapter.notifyDataSetChanged();
                    getGoodsPhotoStatic(); // 更新未隐藏 已隐藏 合计数量

                }
            }
        });
    }

    // 生成有图商品到商品手册
    public void createImgGoods() {
        // Asks the server to rebuild the album from goods that have pictures. It toasts the server
        // message and reloads the list for any answer that reaches ok.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/createImgGoods", map, new ResponseCallback<PhotoSettingBean>(this) {
            @Override
            public void ok(PhotoSettingBean bean) throws Exception {
                showProgress(false);
                NToast.showToast(mContext, bean.getHead().getMsg(),Toast.LENGTH_SHORT);
                getData(true); // 重新获取数据
            }
        });
    }


    /**
     * Reads the album setting and picks the shared image: cdb in shop mode, or the album link with
     * the owner id appended otherwise. Example: link "L" and owner "9" give "L?owner_id=9". type 0
     * shares it as a mini-program card; any other type builds the cover image.
     */
    public void showShareAlbumCode(int type) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getPhotoSetting", map, new ResponseCallback<PhotoSettingBean>(this) {
            @Override
            public void ok(PhotoSettingBean info) throws Exception {
                showProgress(false);
                PhotoSettingBean.BodyBean body = info.getBody();
                String cdb = body.getCdb();
                String photoLink = body.getPhoto_link();
                String photoName = body.getPhoto_name();
                String img;
                if (is_shopping.equals("1")) { //商城
                    img = cdb;
                } else {
                    img = photoLink + "?owner_id=" + SpUtil.getString(mContext, "owner_id");
                }
                if (type == 0) {
                    shareSPLLInfo(BuyErWeiMaUtil.returnBitmap(img));
                } else {
                    // Turns the code into a bitmap, puts it on a 300 by 400 background and draws
                    // the album name at the bottom right. No scheduler is set, so the chain runs
                    // on the thread that delivered ok().
                    Observable.just(img).map(s -> BuyErWeiMaUtil.returnBitmap(s)).flatMap((Function<Bitmap, ObservableSource<Bitmap>>) bitmap -> Observable.just(BitmapUtils.addBackground(bitmap, 300, 400))).subscribe(new Observer<Bitmap>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Bitmap bitmap) {
                            Bitmap bitmap1 = BitmapUtils.drawTextToRightBottom(mContext, bitmap, photoName, DisplayUtil.dp2px(mContext, 16), getResources().getColor(R.color.color51), 30, 16);
                            // The saved local path goes to getUploadInfo, which uploads the image
                            // and stores it as the cover.
                            getUploadInfo(BitmapUtils.saveBitmapToLocal(bitmap1, "buy.jpg"));
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                }
            }
        });

    }


    /**
     * Stores the uploaded URL as the cover link with type "0". All answers are ignored.
     */
    private void updateCover(String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cover_link", url);
        map.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setCoverLink", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {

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
     * Reads the album setting and acts by type. 0 shares the mini-program card, and 1 shows the
     * link dialog whose two choices share the same card. 2 asks the user to set an album avatar
     * first, and 3 opens the no-image goods settings.
     */
    final void getPhotoSetting(int type) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getGoodsPhotoSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                PhotoSettingBean bean = JsonDataUtil.stringToObject(data, PhotoSettingBean.class);
                PhotoSettingBean.BodyBean body = bean.getBody();
                String cdb = body.getCdb(); // 二维码
                String photo_link = body.getPhoto_link(); // 链接
                String img;
                if (is_shopping.equals("1")) { //商城
                    img = cdb;
                } else {
                    img = photo_link + "?owner_id=" + SpUtil.getString(mContext, "owner_id");
                }
                // The dialog shows the plain photo_link, without the owner id used for img.
                String url = body.getPhoto_link();

                if (type == 0) {
                    shareSPLLInfo(BuyErWeiMaUtil.returnBitmap(img));
                } else if (type == 1) {
                    ShareGoodsAlbumListDialog shareGoodsAlbumListDialog = new ShareGoodsAlbumListDialog(mContext, url, "",
                            "分享链接", "分享图标");
                    shareGoodsAlbumListDialog.show();
                    shareGoodsAlbumListDialog.setListener(type1 -> {
                        shareGoodsAlbumListDialog.dismiss();
                        if (type1 == 0 || type1 == 1) {
                            shareSPLLInfo(BuyErWeiMaUtil.returnBitmap(img));
                        }
                    });
                } else if (type == 2) {
                    NToast.shortToast(mContext, "请先点击右上角”...“设置商品手册头像");
                } else if (type == 3) { //设置无图商品
                    Intent intent = new Intent(getApplication(), SetNonePhotoGoodsActivity.class);
                    startActivity(intent);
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
     * Fetches temporary upload credentials and passes them with the local file path to uploadImg.
     * On failure the progress is hidden.
     */
    final void getUploadInfo(String url) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                AliUploadBean mAliUploadBean = JsonDataUtil.stringToObject(data, AliUploadBean.class);
                uploadImg(url, mAliUploadBean);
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
     * Uploads into the "album" folder with the temporary credentials. On success the local file is
     * deleted and the remote URL becomes the cover. On failure only the progress is hidden.
     */
    private void uploadImg(String url, AliUploadBean mAliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "album",
                mAliUploadBean.getAccessKeyId(),
                mAliUploadBean.getAccessKeySecret(),
                mAliUploadBean.getSecurityToken(),
                mAliUploadBean.getBucket(),
                mAliUploadBean.getEndpoint(), url, new UploadCallBack() {
            @Override
            public void onSuccess(String uploadUrl) {
                // 上传到阿里云后删除本地文件
                File f = new File(url);
                if (f.exists()) {
                    f.delete();
                }
                updateCover(uploadUrl);

            }

            @Override
            public void onFail() {
                showProgress(false);
            }
        });
    }


    /**
     * Saves the user's goods image to external storage as a file named with the current
     * milliseconds, then reads it back as bytes for the thumbnail. The card is sent to a WeChat
     * chat from inside Glide's callback, so it goes out only after the goods picture has loaded.
     * The temporary file is deleted after sending.
     */
    private void shareInfo1(Bitmap img, BaseGoodsInfoBean body) {
        long fileName = System.currentTimeMillis();
        String filePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", fileName + ".png", img);
        byte[] PicByte = FileUtilcll.file2byte(filePath);

        // The mini-program page gets ltype=12 with the goods id, the supplier sid and the owner id
        // as fid.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid=" + body.getId()
                + "&supid=" + SpUtil.getString(this, "sid")
                + "&gymid=0&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + filePath);
        LogUtils.d(TAG, "-----------------path: " + path);
        Glide.with(mContext).load(body.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
                miniProgramObj.path = path;
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

                msg.title = body.getName();
                msg.description = "小程序消息Desc";
                // Files of 131072 bytes or more are decoded and recompressed by
                // BitmapUtils.bmpToByteArray with the argument 128. Smaller files are used as
                // read.
                if (PicByte.length >= 131072) {
                    Bitmap thumb = BitmapFactory.decodeByteArray(PicByte, 0, PicByte.length);
                    byte[] thumbBmp = BitmapUtils.bmpToByteArray(thumb, 128);
                    msg.thumbData = thumbBmp;
                } else {
                    msg.thumbData = PicByte;
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                File f = new File(filePath);
                if (f.exists()) {
                    f.delete();
                }

            }
        });
    }

    /**
     * Saves the display pattern on the server. On 200 it is stored in preferences and the screen
     * is replaced by the category view. Otherwise the server message is shown.
     */
    private void changePhotoPattern(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("photo_pattern", type);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/changePhotoPattern", map, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "photo_pattern", type);
                    Intent intent = new Intent(getApplication(), GoodsAlbumClassActivity.class);
                    startActivity(intent);
                    ActivityStackManager.finishActivity();
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());

                }


            }
        });
    }


    /**
     * Shares the album as a mini-program card to a WeChat chat. The code bitmap is saved, read
     * back as the thumbnail and deleted after sending. The title is the company short name with
     * album wording when is_shopping is "0", and shop wording otherwise.
     */
    final void shareSPLLInfo(Bitmap img) {

        String company_short_name = SpUtil.getString(this, "company_short_name");
        long fileName = System.currentTimeMillis();
        String filePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", fileName + ".png", img);
        byte[] PicByte = FileUtilcll.file2byte(filePath);

        // The page path carries ltype=3 with the supplier sid, the owner id as fid, and
        // isLogin=no.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=3&supid="
                + SpUtil.getString(mContext, "sid")
                + "&fid=" + SpUtil.getString(mContext, "owner_id")
                + "&isLogin=no";
        LogUtils.d("==", "--------------------------------------path: " + path);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
        miniProgramObj.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        if (is_shopping.equals("0")) {
            msg.title = company_short_name + "的商品手册";
        } else {
            msg.title = company_short_name + "的商城";
        }

        msg.description = "小程序消息Desc";
        // Same thumbnail rule as shareInfo1: 131072 bytes or more are recompressed, anything
        // smaller is sent as read.
        if (PicByte.length >= 131072) {
            Bitmap thumb = BitmapFactory.decodeByteArray(PicByte, 0, PicByte.length);
            byte[] thumbBmp = BitmapUtils.bmpToByteArray(thumb, 128);
            msg.thumbData = thumbBmp;
        } else {
            msg.thumbData = PicByte;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
        File f = new File(filePath);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * Makes a request tag: the type followed by the current millisecond count, or the count alone
     * for null. Two calls within the same millisecond get the same tag.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 是否为副账号
     */
    public boolean isSecondAccount() {
        // Reads zhType with "" as the default; only "2" counts as a secondary account, which
        // blocks the no-image goods manager in onViewClicked.
        String zhType = SpUtil.getString(mContext, "zhType", "");
        if ("2".equals(zhType)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Delivered on the main thread; reloads only the recommendation strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAlbumRecommend event) {
        getRecommendTagList();
    }

    /**
     * Page types 5 and 6 both regenerate and reload the album; other types are ignored.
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
     * Matches the register call in initListener, so events stop reaching this activity once it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * Creates the HUD on first use with the given message and reuses it afterwards. The msg
     * argument is passed only at creation; later calls just show the same HUD.
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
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
     * Only a RESULT_OK answer to request 101 from the detail page is handled: collections are
     * reloaded, and getCollectList re-runs setData so the collect marks follow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                getCollectList();

            }
        }

    }


}
