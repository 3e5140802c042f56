/*
 * Shows a goods album as groups of items in a sticky-header list with a separate header index,
 * either for the user's own album or, when photo_owner_sid is non-empty, for another owner's album
 * seen as a visitor. getData fetches the groups, and setData flattens them into mDatas under the
 * filter held in is_yys and is_sum, recording where each group starts. A visitor's view fetches
 * the collect list first so collected rows can be marked. Each request runs through OkManager and
 * updates fields and views in its callback, so state changes asynchronously. Item taps arrive as
 * type codes leading to detail, collect, hide, stock, chat and share flows.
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
import android.view.View;
import android.widget.AbsListView;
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
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.event.RefreshAlbumRecommend;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareGoodsMomentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ConverAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumBannerAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumClassGroupAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumClassHeadAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GetGoodsPhotoStaticBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumClassBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsPhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.IsShopInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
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
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.SetNormalAlbumListDialog;
import com.melsania.buy.youmaimai.views.myDialog.SetStandardPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareHandBookAlbumDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class GoodsAlbumClassActivity extends BaseActivity implements AbsListView.OnScrollListener {
    private static final String TAG = "GoodsAlbumClassActivity";
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.shl)
    StickyListHeadersListView shl;
    @BindView(R.id.rv_list_head)
    XCRecyclerView rv_list_head;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_yyc_title)
    TextView tv_yyc_title;
    @BindView(R.id.tv_yyc)
    TextView tv_yyc;
    @BindView(R.id.iv_yyc)
    ImageView iv_yyc;
    @BindView(R.id.view_yyc)
    View view_yyc;
    @BindView(R.id.tv_wyc_title)
    TextView tv_wyc_title;
    @BindView(R.id.tv_wyc)
    TextView tv_wyc;
    @BindView(R.id.view_wyc)
    View view_wyc;
    @BindView(R.id.iv_sum)
    ImageView iv_sum;
    @BindView(R.id.tv_sum_title)
    TextView tv_sum_title;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.view_sum)
    View view_sum;

    private String key = "";
    String photo_owner_sid = "";
    private String other_shop_name = "";
    private String other_owner_id = "";
    private String my_owner_id = "";
    private String is_friend = "";
    String is_shopping = "0";
    private LinearLayoutManager mLayoutManager;
    private GoodsAlbumClassHeadAdapter headAdapter;
    private GoodsAlbumClassGroupAdapter groupAdapter;
    private ArrayList<GoodsAlbumItemBean> mCollectList;
    @BindView(R.id.rl_bottom_showhint)
    RelativeLayout rl_bottom_showhint;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_empty2)
    TextView tv_empty2;
    @BindView(R.id.iv_sync_big)
    ImageView iv_sync_big;
    @BindView(R.id.ll_yyc)
    LinearLayout ll_yyc;
    @BindView(R.id.ll_sum)
    LinearLayout ll_sum;
    @BindView(R.id.ll_wyc)
    LinearLayout ll_wyc;
    GoodsAlbumBannerAdapter mGoodsAlbumBannerAdapter;
    @BindView(R.id.rv_list_banner)
    RecyclerView rv_list_banner;
    @BindView(R.id.tv_bottom_showhint)
    TextView tv_bottom_showhint;
    @BindView(R.id.bg_topic_banner)
    BGABanner bg_topic_banner;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    private IWXAPI api;
    @BindView(R.id.et_search)
    TextView et_search;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_menu_right)
    LinearLayout ll_menu_right;
    @BindView(R.id.ll_refresh)
    LinearLayout ll_refresh;
    @BindView(R.id.cover_recycler)
    RecyclerView coverRecycler;
    ConverAdapter converAdapter;

    /**
     * initData reads photo_owner_sid, other_owner_id and the adapters built here, so this setup
     * has to have run first. The adapters receive the heads and mDatas list objects themselves;
     * those fields are initialized when the activity is constructed, so their later position in
     * the source does not matter, and setData clears and refills these same instances rather than
     * replacing them.
     */
    @Override
    protected void initListener() {
        // Registers the activity with ActivityStackManager; shareToGroup and changePhotoPattern
        // later call ActivityStackManager.finishActivity() after starting their next screen.
        ActivityStackManager.addActivity(this);
        api = WXAPIFactory.createWXAPI(GoodsAlbumClassActivity.this, "YOUR_WECHAT_APP_ID", false);
        // Registration is paired with the unregister in onDestroy; it lets the two onMessageEvent
        // handlers reload the recommendations or rebuild the album while this screen exists.
        EventBus.getDefault().register(this);
        // The extras decide the mode: a non-empty photo_owner_sid means another owner's album, and
        // that owner's id, shop name and friend flag arrive with it. Without them every field here
        // is null or empty.
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        is_friend = getIntent().getStringExtra("is_friend");

        // For the own album no other_owner_id arrives, null included, so it becomes my_owner_id,
        // which stays an empty string; later TextUtils.equals(other_owner_id, my_owner_id) checks
        // then read true and those requests fall back to the owner_id stored through SpUtil.
        if (TextUtils.isEmpty(other_owner_id)) {
            other_owner_id = my_owner_id;
        }
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager = new LinearLayoutManager(mContext);
        // The cover list starts with an empty adapter; getData(true), reached through
        // createImgGoods, fills it with the page list of the album response.
        coverRecycler.setLayoutManager(linearLayoutManager);
        converAdapter = new ConverAdapter(new ArrayList<>());
        coverRecycler.setAdapter(converAdapter);

        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_list_head.setLayoutManager(mLayoutManager);
        rv_list_head.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
                R.drawable.shape_wide_divider_white_vertical, 0));
        // headAdapter and groupAdapter both hold the heads list, and groupAdapter also holds
        // mDatas; setData rewrites these lists and then rebinds them on both adapters.
        headAdapter = new GoodsAlbumClassHeadAdapter(this, heads);
        rv_list_head.setAdapter(headAdapter);
        groupAdapter = new GoodsAlbumClassGroupAdapter(this, mDatas, heads, photo_owner_sid, "");
        shl.setAdapter(groupAdapter);
        // The activity itself is the scroll listener so onScroll can move the header index to the
        // group of the first visible row.
        shl.setOnScrollListener(this);

        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_list_banner.setLayoutManager(manager1);
        // bannerSum is still the default 2 at this point; getRecommendTagList replaces it with the
        // real card count, capped at 5, once recommendations arrive.
        mGoodsAlbumBannerAdapter = new GoodsAlbumBannerAdapter(this, mBannerDatas, bannerSum);
        rv_list_banner.setAdapter(mGoodsAlbumBannerAdapter);
    }

    /**
     * Number of recommendation cards handed to the banner adapter: 2 until getRecommendTagList
     * sets the list size, limited to 5.
     */
    private int bannerSum = 2;
    /**
     * is_yys and is_sum together choose the rows setData keeps: is_sum 1 keeps every row,
     * otherwise is_yys 1 keeps only hidden rows and 0 only the rows that are not hidden. They also
     * decide the tab labels in getGoodsPhotoStatic and are forwarded to the search screen.
     */
    private int is_yys = 0;//是否只显示已隐藏
    private int is_sum = 0;//是否全部

    /**
     * Counts from getGoodsPhotoStatic, kept as the server's strings and shown with a unit suffix;
     * mNone_img_num is also forwarded to the no-image management screen.
     */
    String mNone_img_num = "";//无图数量
    String mNot_shield_num = "";//未隐藏数量
    String mShield_num = "";//隐藏数量
    String mTotal_num = "";//全部数量

    /**
     * Branches on photo_owner_sid: a visitor sees the owner's shop name, no menu or bottom bar and
     * a gray collect icon in the sync slot; the owner sees the management controls, a sync icon
     * and a hint bar until it has been dismissed once. It then wires the click listeners and
     * starts the recommend, album and topic requests, whose callbacks may return in any order.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            tv_title.setText(other_shop_name + "的商品手册");
            ll_menu_right.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            iv_sync_big.setVisibility(View.VISIBLE);
            iv_sync_big.setBackgroundResource(R.mipmap.ic_gooddetail_collect_gray);
        } else {
            tv_back.setText("商品手册");
            ll_menu_right.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            iv_sync_big.setVisibility(View.VISIBLE);
            iv_sync_big.setBackgroundResource(R.mipmap.ic_goodalbum_sync_big);
            // The hint shows while the show_goods_album_hint preference has no value; tapping
            // ic_bottom_close stores "1" there, so it stays hidden on later visits.
            String get_is_check = SpUtil.getString(mContext, "show_goods_album_hint");
            if (get_is_check.isEmpty()) {
                rl_bottom_showhint.setVisibility(View.VISIBLE);
            } else {
                rl_bottom_showhint.setVisibility(View.GONE);
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("请点击同步“图标”键获取最新有图商品");
            Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.ic_goodalbum_sync_small);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            CenterAlignImageSpan span = new CenterAlignImageSpan(d);
            // The span covers indexes 6 and 7 (the end index 8 is exclusive), the two characters
            // inside the quotation marks, replacing them with the small sync icon centered by
            // CenterAlignImageSpan.
            ssb.setSpan(span, 6, 8, 1);
            tv_bottom_showhint.setHighlightColor(getResources().getColor(android.R.color.transparent));
            tv_bottom_showhint.setMovementMethod(LinkMovementMethod.getInstance());
            tv_bottom_showhint.setText(ssb);
        }

        setInitListener();
        setBannerListener();
        // getData(false) reloads the groups without touching the cover list.
        getRecommendTagList();
        getData(false);
        getTopicListByCustomer();

        // 专栏轮播图宽高比 640:300
        int defaultWidth = mContext.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(mContext, 32);
        // Width is the screen width less 32dp of margin, and height keeps the 640:300 ratio with
        // integer division; on a 1080px screen at density 3 the margin is 96px, the width 984 and
        // the height 984*300/640 = 461.
        int defaultHeight = (defaultWidth * 300) / 640;
        LogUtils.d(TAG, "-------------width:" + defaultWidth);
        LogUtils.d(TAG, "-------------height:" + defaultHeight);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(defaultWidth, defaultHeight);
        bg_topic_banner.setLayoutParams(layoutParams);
        // Each banner page is a RoundedImageView bound to one topic image string; the click
        // handler reads mShownTopics at the same position, which matches because topic_imgs and
        // mShownTopics are filled together in getTopicListByCustomer.
        bg_topic_banner.setAdapter(new BGABanner.Adapter<RoundedImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, RoundedImageView view, String model, final int position) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A visitor passes the album owner's name, sid and id to the topic screen,
                        // while the owner passes only the stored owner_id as other_owner_id. Both
                        // send is_main "0" and the current is_shopping, which is still the default
                        // "0" if getIsShopingInfo has not answered yet.
                        if (!TextUtils.isEmpty(photo_owner_sid)) {
                            Intent intent = new Intent(mContext, GoodsAlbumListTopicActivity.class);
                            intent.putExtra("other_shop_name", other_shop_name);
                            intent.putExtra("photo_owner_sid", photo_owner_sid);
                            intent.putExtra("other_owner_id", other_owner_id);
                            intent.putExtra("topic_id", mShownTopics.get(position).getId());
                            intent.putExtra("topic_banner", mShownTopics.get(position).getTopic_img());
                            intent.putExtra("topic_name", mShownTopics.get(position).getName());
                            intent.putExtra("is_main", "0");
                            intent.putExtra("is_shopping", is_shopping);
                            startActivity(intent);
                        } else {
                            //此时获取专栏ID
                            Intent intent = new Intent(mContext, GoodsAlbumListTopicActivity.class);
                            intent.putExtra("topic_id", mShownTopics.get(position).getId());
                            intent.putExtra("topic_banner", mShownTopics.get(position).getTopic_img());
                            intent.putExtra("topic_name", mShownTopics.get(position).getName());
                            intent.putExtra("other_owner_id", SpUtil.getString(mContext, "owner_id"));
                            intent.putExtra("is_main", "0");
                            intent.putExtra("is_shopping", is_shopping);
                            startActivity(intent);
                        }
                    }
                });
                view.setCornerRadius(30);
                // Values containing http load as they are; anything else, null included, is
                // appended to the server base path before Glide loads it, so a null model becomes
                // the text null in the path.
                if (model != null && model.contains("http")) {
                    Glide.with(GoodsAlbumClassActivity.this.mContext).load(model).centerCrop().into(view);

                } else {
                    Glide.with(GoodsAlbumClassActivity.this.mContext).load("https://mall.example/" + model).centerCrop().into(view);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * Runs on the main thread, so the recommendation request and its view updates start from the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAlbumRecommend refreshPage) {
        getRecommendTagList();
    }

    /**
     * Page types 5 and 6 both make the server rebuild the album through createImgGoods, which then
     * reloads together with the cover list; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage refreshPage) {
        if (refreshPage.getPageType() == 5) {
            createImgGoods();
        } else if (refreshPage.getPageType() == 6) {
            createImgGoods();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail page (request 101) reloads the collect list so the
        // collected flags match any changes made there.
        switch (resultCode) {
            // Only RESULT_OK results are handled, so a cancelled detail page leaves the collect
            // flags as they were.
            case RESULT_OK:
                switch (requestCode) {
                    case 101:
                        getCollectList();
                        break;
                }
                break;
        }
    }

    /**
     * Image strings fed to the topic banner; index i here belongs to mShownTopics index i.
     */
    List<String> topic_imgs = new ArrayList<>();

    /**
     * Raw topic list from the last 200 response, including the topics the banner filters out.
     */
    private List<TopicListByCustomerBean.Body> mTopicListByCustomerBean = new ArrayList<>();
    /**
     * Topics actually in the banner, those with status "1" and is_end "0", in server order.
     */
    private List<TopicListByCustomerBean.Body> mShownTopics = new ArrayList<>();

    /**
     * Loads the owner's topics and shows the running ones in the banner. The own album is detected
     * by other_owner_id equalling my_owner_id, in which case the stored owner_id is sent instead.
     * On a 200 code both parallel lists are cleared and refilled before setData rebinds the
     * banner; other codes leave the banner as it was.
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
            public void ok(TopicListByCustomerBean topicListByCustomerBean) throws Exception {
                showProgress(false);
                if (TextUtils.equals("200", topicListByCustomerBean.getHead().getCode())) {
                    mTopicListByCustomerBean = topicListByCustomerBean.getBody();
                    topic_imgs.clear();
                    mShownTopics.clear();
                    // Visibility is decided on the raw list before filtering, so the banner is
                    // shown whenever the server returned any topic at all.
                    if (mTopicListByCustomerBean != null && mTopicListByCustomerBean.size() > 0) {
                        LogUtils.d(TAG, "--------------mTopicListByCustomerBean.size():" + mTopicListByCustomerBean.size());
                        bg_topic_banner.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mTopicListByCustomerBean.size(); i++) {
                            if ("1".equals(mTopicListByCustomerBean.get(i).getStatus()) && "0".equals(mTopicListByCustomerBean.get(i).getIs_end())) {
                                String imgUrl = mTopicListByCustomerBean.get(i).getTopic_img();
                                topic_imgs.add(imgUrl);
                                mShownTopics.add(mTopicListByCustomerBean.get(i));
                            }
                        }
                    } else {
                        bg_topic_banner.setVisibility(View.GONE);
                    }
                    // setData runs even for an empty list, so images from an earlier response are
                    // replaced.
                    bg_topic_banner.setData(R.layout.item_banner_rounded, topic_imgs, null);
                }
            }
        });
    }

    /**
     * 设置头部索引点击事件
     */
    private void setInitListener() {
        // 头部 RecyclerView 点击事件
        headAdapter.setOnItemClickListener(((view, position, type, first, second) -> {
            // Type 0 selects the tapped header and jumps the list to the first row of its group.
            // isScroll is cleared so the onScroll calls caused by this jump do not move the
            // selection again until the user changes the scroll state.
            switch (type) {
                case 0: // 点击头部索引, 主列表自动过渡至指定组
                    headAdapter.setSelectPosition(position);
                    GoodsAlbumClassBean.BodyBean bodyBean = heads.get(position);
                    shl.setSelection(bodyBean.getGroupFirstIndex());
                    isScroll = false;
                    break;
                default:
                    break;
            }
        }));
        // 相关商品列表点击事件
        groupAdapter.setOnItemClickListener(((view, position, type, first, second) -> {
            // The group adapter reports taps as a type code, and position indexes mDatas, the same
            // flattened list the adapter shows.
            switch (type) {
                // Types 0 and 3 open the detail page with request code 101; on RESULT_OK
                // onActivityResult refetches the collect list so flags changed there appear here.
                case 0: //点击头像
                case 3: //点击商品名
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
                    GoodsAlbumClassActivity.this.startActivityForResult(intent, 101);
                    break;
                // Types 1 and 4 behave alike: in the own album they open the list of friends who
                // collected the goods; otherwise they toggle collect, sending "2" to remove and
                // "1" to add according to the row's current is_collect.
                case 1:
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                        return;
                    }
                    if ("1".equals(mDatas.get(position).getIs_collect())) { //已收藏，点击取消收藏
                        collectPhotoGoods(position, "2");
                    } else { //点击收藏
                        collectPhotoGoods(position, "1");
                    }
                    break;
                // Hiding asks for confirmation first. Both the dialog text and the request follow
                // photo_shield, where "1" means hidden, so confirming sends "2" to unhide a hidden
                // row and "1" to hide a visible one.
                case 2: //去隐藏
                    String title = "";
                    if ("1".equals(mDatas.get(position).getPhoto_shield())) { //已隐藏，点击取消隐藏
                        title = "取消隐藏：该商品将重新对客户展示";
                    } else {
                        title = "隐藏隐藏：该商品将不对客户展示";
                    }
                    HintDialog hintDialog = new HintDialog(mContext, title, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        if ("1".equals(mDatas.get(position).getPhoto_shield())) { //已隐藏，点击取消隐藏
                            shieldPhotoGoods(position, "2");
                        } else {
                            shieldPhotoGoods(position, "1");
                        }
                    });
                    break;
                case 4: //点击收藏动画
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                        return;
                    }
                    if ("1".equals(mDatas.get(position).getIs_collect())) { //已收藏，点击取消收藏
                        collectPhotoGoods(position, "2");
                    } else { //点击收藏
                        collectPhotoGoods(position, "1");
                    }
                    break;
                // Sending to chat asks first, then checkFriends decides between the friend-group
                // chat and the supplier share screen.
                case 5: //点击聊天
                    HintDialog hintDialog1 = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    hintDialog1.show();
                    hintDialog1.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog1.dismiss();
                            checkFriends(mDatas.get(position).getId(), position);
                        }
                    });
                    break;
                // Types 6 and 7 check power "206" before loading and showing the stock of the
                // goods.
                case 6:
                case 7: //查看库存
                    checkPower("206", mDatas.get(position).getId(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                // Switching units flips showUnitType between 0 and 1 only when both unit names
                // exist; otherwise the value stays and the list is just redrawn. The starting unit
                // comes from the rules in setData.
                case 8: //切换规格
                    GoodsAlbumItemBean bean = mDatas.get(position);
                    String big_unit_name = bean.getBig_unit_name();
                    String small_unit_name = bean.getSmall_unit_name();
                    int showUnitType = bean.getShowUnitType();
                    //如果有一个为空就不能切换了
                    if (!TextUtils.isEmpty(big_unit_name) && !TextUtils.isEmpty(small_unit_name)) {
                        if (showUnitType == 0) {
                            bean.setShowUnitType(1);
                        } else {
                            bean.setShowUnitType(0);
                        }
                    }
                    groupAdapter.notifyDataSetChanged();
                    break;
                // Types 9, 10 and 11 map to loadGoodsInfo share types 1 (chat), 2 (poster) and 3
                // (moments).
                case 9:
                    String goodsId10 = mDatas.get(position).getId();
                    loadGoodsInfo(goodsId10, position, 1);
                    break;
                case 10:
                    String goodsId111 = mDatas.get(position).getId();
                    loadGoodsInfo(goodsId111, position, 2);
                    break;
                case 11:
                    String goodsId12 = mDatas.get(position).getId();
                    loadGoodsInfo(goodsId12, position, 3);
                    break;
            }
        }));
    }

    /**
     * Recommendation cards open the recommend list screen; as with the topic banner, a visitor
     * passes the owner's identity while the owner passes the stored owner_id, and position indexes
     * mBannerDatas.
     */
    private void setBannerListener() {
        // 专栏推荐组点击事件
        mGoodsAlbumBannerAdapter.setOnItemClickListener(((view, position, type, first, second) -> {
            switch (type) {
                case 0:
                    LogUtils.d(TAG, "------------------专栏推荐组点击----photo_owner_sid----: " + photo_owner_sid);
                    LogUtils.d(TAG, "------------------专栏推荐组点击----other_owner_id----: " + other_owner_id);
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
                        //此时获取专栏ID
                        Intent intent = new Intent(mContext, GoodsAlbumListRecommendActivity.class);
                        intent.putExtra("recommend_id", mBannerDatas.get(position).getId());
                        intent.putExtra("recommend_banner", mBannerDatas.get(position).getRecommend_url());
                        intent.putExtra("recommend_name", mBannerDatas.get(position).getName());
                        intent.putExtra("other_owner_id", SpUtil.getString(mContext, "owner_id"));
                        intent.putExtra("is_main", "0");
                        intent.putExtra("is_shopping", is_shopping);
                        startActivity(intent);
                    }
                    break;
            }
        }));
    }

    /**
     * Reloads the album. It refreshes the tab counts, then posts for the cached groups, keyed by
     * other_owner_id for a visitor or by the stored login owner and person for the owner.
     * isCreateGoodAlbum true also loads page_list into the cover list. The response is stored in
     * mGoodsAlbumClassBean before rendering because getCollectList renders from that field.
     */
    private void getData(boolean isCreateGoodAlbum) {
        // The progress shown here is hidden by setData when the rows are rebuilt.
        showProgress(true);
        getGoodsPhotoStatic();
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("login_owner_id", SpUtil.getString(this, "owner_id"));
            map.put("login_person_id", SpUtil.getString(this, "person_id"));
            map.put("photo_owner_id", SpUtil.getString(this, "owner_id"));
        }
        OkManager.getInstance().doPost(GoodsAlbumClassActivity.this, "https://mall.example/api.php/getImgGoodsFromCache", map, new ResponseCallback<GoodsAlbumClassBean>(GoodsAlbumClassActivity.this) {

            @Override
            public void ok(GoodsAlbumClassBean goodsAlbumClassBean) throws Exception {
                try {
                    mGoodsAlbumClassBean = goodsAlbumClassBean.getBody();
                    if (isCreateGoodAlbum) {
                        converAdapter.setNewData(goodsAlbumClassBean.getPage_list());
                    }
                    //别人的相册需先查收藏列表
                    if (!TextUtils.isEmpty(photo_owner_sid)) {
                        getCollectList();
                    } else {
                        setData(goodsAlbumClassBean.getBody());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Groups from the last album response, rendered again whenever the collect list arrives or is
     * refetched.
     */
    List<GoodsAlbumClassBean.BodyBean> mGoodsAlbumClassBean;
    /**
     * Header entries, one per group in response order, each carrying the index of its first row in
     * mDatas.
     */
    private ArrayList<GoodsAlbumClassBean.BodyBean> heads = new ArrayList<GoodsAlbumClassBean.BodyBean>();
    /**
     * Flattened rows for the current filter; positions here are the ones the group adapter reports
     * in clicks.
     */
    ArrayList<GoodsAlbumItemBean> mDatas = new ArrayList<>();

    /**
     * Rebuilds heads and mDatas from the groups under the current filter, marks collected rows,
     * picks each row's unit, rebinds both adapters and asks for shop mode. Every group gets a
     * header even when none of its children pass the filter.
     */
    final void setData(List<GoodsAlbumClassBean.BodyBean> list) {
        showProgress(false);
        mDatas.clear();
        heads.clear();
        LogUtils.d("===============", "-----------is_sum----" + is_sum);
        LogUtils.d("===============", "-----------is_yys----" + is_yys);
        for (int i = 0; i < list.size(); i++) {
            GoodsAlbumClassBean.BodyBean bodyBean = list.get(i);
            List<GoodsAlbumItemBean> childList = bodyBean.getList();
            heads.add(bodyBean);
            // groupFirstIndex starts as the row count before the group, and the checks below set
            // it again at the first kept child to that same value. For a group with no kept rows
            // it stays at the index where the next group begins, so tapping its header lands on
            // the next group's first row.
            int groupStart = mDatas.size();
            bodyBean.setGroupFirstIndex(groupStart);
            for (int j = 0; j < childList.size(); j++) {
                // Each row's collect flag is reset to "0" before filtering, so collected marks
                // come only from mCollectList below.
                childList.get(j).setIs_collect("0");
                // headId and headIndex both record the group index i; onScroll reads headIndex to
                // select the header.
                if (is_sum == 1) { //是全部
                    childList.get(j).setHeadId(i);
                    childList.get(j).setHeadIndex(i);
                    if (j == 0) {
                        bodyBean.setGroupFirstIndex(mDatas.size());
                    }
                    mDatas.add(childList.get(j));
                } else {
                    // Example with groups A [hidden, shown] and B [shown]: hidden-only mode keeps
                    // one row, A starting at 0 and B at 1 with no rows; not-hidden mode keeps two
                    // rows, A at 0 and B at 1.
                    if (is_yys == 1) { //已隐藏的
                        if (TextUtils.equals("1", childList.get(j).getPhoto_shield())) {
                            childList.get(j).setHeadId(i);
                            childList.get(j).setHeadIndex(i);
                            if (mDatas.size() == groupStart) {
                                bodyBean.setGroupFirstIndex(mDatas.size());
                            }
                            mDatas.add(childList.get(j));
                        }
                    } else { //未隐藏的
                        if (!TextUtils.equals("1", childList.get(j).getPhoto_shield())) {
                            childList.get(j).setHeadId(i);
                            childList.get(j).setHeadIndex(i);
                            if (mDatas.size() == groupStart) {
                                bodyBean.setGroupFirstIndex(mDatas.size());
                            }
                            mDatas.add(childList.get(j));
                        }
                    }
                }
            }
        }
        //相册是自己的时候不需查找收藏列表
        if (!TextUtils.isEmpty(photo_owner_sid) && mCollectList != null) {
            for (int i = 0; i < mCollectList.size(); i++) {
                for (int j = 0; j < mDatas.size(); j++) {
                    if (mCollectList.get(i).getGoods_id().equals(mDatas.get(j).getId())) {
                        mDatas.get(j).setIs_collect("1");  //1是已收藏
                    }
                }
            }
        }
        for (GoodsAlbumItemBean data : mDatas) {
            String big_unit_name = data.getBig_unit_name();
            String small_unit_name = data.getSmall_unit_name();
            String big_standard_price = data.getBig_standard_price();
            String small_standard_price = data.getSmall_standard_price();
            // Empty standard prices are stored as "0" on the row so the parsing below and later
            // displays see a number.
            if (TextUtils.isEmpty(big_standard_price)) {
                data.setBig_standard_price("0");
                big_standard_price = "0";
            }
            if (TextUtils.isEmpty(small_standard_price)) {
                data.setSmall_standard_price("0");
                small_standard_price = "0";
            }
            //如果有一个为空就小规格，默认只有小规格
            if (!TextUtils.isEmpty(big_unit_name) && !TextUtils.isEmpty(small_unit_name)) {
                //如果大规格标准价格为空或者为0，就是小规格
                if (!TextUtils.isEmpty(big_standard_price) && Double.parseDouble(big_standard_price) != 0) {
                    // With both units named, the big unit shows if its price is not zero, else the
                    // small unit if its price is not zero, else the big unit. Example: big "0" and
                    // small "12.5" gives 0, the small unit; both "0" gives 1.
                    data.setShowUnitType(1);
                } else if (!TextUtils.isEmpty(small_standard_price) && Double.parseDouble(small_standard_price) != 0) {
                    data.setShowUnitType(0);
                } else {
                    data.setShowUnitType(1);
                }
            } else {
                // A missing unit name means the small unit, value 0.
                data.setShowUnitType(0);
            }
        }
        // Both adapters are rebound after every rebuild; the shop-mode request follows in either
        // mode.
        headAdapter.setData(heads);
        groupAdapter.setData(mDatas, photo_owner_sid, "");
        if (TextUtils.isEmpty(photo_owner_sid)) { //自己的
            getIsShopingInfo();
        } else {
            getIsShopingInfo();
        }
    }

    /**
     * Fetches the visitor's collect list in one request, page 1 with size 10000, for
     * other_owner_id. Whatever the response code, it then renders mGoodsAlbumClassBean so the list
     * still shows; a non-200 response keeps the previous mCollectList.
     */
    final void getCollectList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 10000);//获取全部
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(GoodsAlbumClassActivity.this, "https://mall.example/api.php/getCollectList", map, new ResponseCallback<GoodsAlbumListBean>(GoodsAlbumClassActivity.this) {
            @Override
            public void ok(GoodsAlbumListBean goodsAlbumListBean) throws Exception {
                if (TextUtils.equals("200", goodsAlbumListBean.getHead().getCode())) {
                    if (goodsAlbumListBean.getBody() != null) {
                        mCollectList = goodsAlbumListBean.getBody().getList();
                    }
                }
                setData(mGoodsAlbumClassBean);
            }
        });
    }

    /**
     * True after the user changes the list's scroll state; header clicks clear it so jumps made by
     * code do not resync the header.
     */
    boolean isScroll = false;

    /**
     * 滚动状态监听，以判定是否为手动滚动
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any scroll state change, idle included, sets the flag; only a header click clears it.
        isScroll = true;
    }

    /**
     * @param view             当前总View
     * @param firstVisibleItem 相关商品列表中排在第一个的Index
     * @param visibleItemCount 当前屏幕展示的条数
     * @param totalItemCount   总数量
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Maps the first visible row to its group through headIndex and selects that header. The
        // header list scrolls only when the index is not strictly inside the visible range: with
        // headers 2 to 6 visible, index 4 stays put while 2 or 6 scroll to it. The size check
        // skips positions beyond mDatas.
        if (isScroll && firstVisibleItem < mDatas.size()) { //只有手动滑动时，才同步头部索引
            GoodsAlbumItemBean listBean = mDatas.get(firstVisibleItem);
            // 子项上注册的头部索引
            headAdapter.setSelectPosition(listBean.getHeadIndex());
            int firstItem = mLayoutManager.findFirstVisibleItemPosition();
            int lastItem = mLayoutManager.findLastVisibleItemPosition();
            if (!(listBean.getHeadIndex() < lastItem && listBean.getHeadIndex() > firstItem)) {
                rv_list_head.scrollToPosition(listBean.getHeadIndex());
            }
        }
    }//onScroll

    /**
     * 弹出编辑标准售价的dialog
     *
     * @param mBaseGoodsInfoBean 商品信息bean
     * @param num                1大规格 0小规格
     */
    private void editStandardPriceDialog(BaseGoodsInfoBean mBaseGoodsInfoBean, int num) {
        // num 1 edits the big unit's price and 0 the small one. On confirm, the edited value
        // replaces that unit's price and the local variable carries the other unit's current
        // price, sent unchanged; setCustomerPrice takes the big price first and the small price
        // second.
        SetStandardPriceDialog dialog = new SetStandardPriceDialog(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getSmall_standard_price(), mBaseGoodsInfoBean.getBig_standard_price(), num, mBaseGoodsInfoBean.getBig_unit_name(), mBaseGoodsInfoBean.getSmall_unit_name());
        dialog.show();
        dialog.setOnDialogClick(new SetStandardPriceDialog.OnDialogClick() {
            @Override
            public void clickRight(String editPrice, int num) {
                dialog.dismiss();
                if (num == 1) {  //大规格
                    String big_standard_price = mBaseGoodsInfoBean.getSmall_standard_price();
                    setCustomerPrice(mBaseGoodsInfoBean.getId(), editPrice, big_standard_price);
                } else {
                    String small_standard_price = mBaseGoodsInfoBean.getBig_standard_price();
                    setCustomerPrice(mBaseGoodsInfoBean.getId(), small_standard_price, editPrice);
                }
            }
        });
    }

    /**
     * Handles the bound clicks. The filter tabs ll_wyc, ll_yyc and ll_sum change is_yys and
     * is_sum, restyle the tab views and reload; getGoodsPhotoStatic then rewrites the labels and
     * counts from those flags.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.iv_back, R.id.ic_bottom_close, R.id.tv_back, R.id.iv_menu_add, R.id.iv_menu_upload, R.id.iv_menu_share, R.id.iv_menu_mode, R.id.ll_wyc,
            R.id.ll_yyc, R.id.ll_sum, R.id.rl_search, R.id.ivClearText, R.id.et_search, R.id.iv_sync_big, R.id.iv_menu_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_bottom_close:
                SpUtil.putString(mContext, "show_goods_album_hint", "1");
                rl_bottom_showhint.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            // Switching to standard mode needs confirmation and sends photo_pattern "1"; on
            // success changePhotoPattern moves to the list screen.
            case R.id.iv_menu_mode:
                HintDialog hintDialog = new HintDialog(mContext, "给客户展示为标准模式", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    changePhotoPattern("1");
                });
                break;
            case R.id.iv_menu_setting:
                getPhotoSetting(3);
                break;
            // Share menu choices: 0 goes through getPhotoSetting before the album code, 1 shows
            // the album code directly, and 2 goes through getPhotoSetting to the collect and cover
            // dialog.
            case R.id.iv_menu_share:
                ShareTypeDialog dialog = new ShareTypeDialog(mContext, is_shopping);
                dialog.show();
                dialog.setListener(new ShareTypeDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int choice) {
                        dialog.dismiss();
                        if (choice == 0) {
                            getPhotoSetting(0);
                        } else if (choice == 1) {
                            showShareAlbumCode();
                        } else if (choice == 2) {
                            getPhotoSetting(2);
                        }
                    }
                });
                break;
            case R.id.iv_menu_upload: //点击添加商品
                startActivityForResult(new Intent(mContext, UploadGoodsAlbumActivity.class), 1);
                break;
            // The search screen receives key as its initial text together with the current filter
            // flags and shop mode.
            case R.id.et_search: //搜索
            case R.id.rl_search:
                Intent intent = new Intent(mContext, GoodsAlbumSearchActivity.class);
                intent.putExtra("search", key);
                intent.putExtra("is_main", "0");
                intent.putExtra("is_shopping", is_shopping);
                intent.putExtra("is_yys", is_yys);
                intent.putExtra("is_sum", is_sum);
                startActivity(intent);
                break;
            // The big icon means collect for a visitor, opening the collect screen, and sync for
            // the owner, which asks for confirmation and calls createImgGoods, only when
            // AppUtils.hasStoragePermissions returns true.
            case R.id.iv_sync_big:
                if (!TextUtils.isEmpty(photo_owner_sid)) {
                    Intent intent8 = new Intent(mContext, GoodsAlbumCollectActivity.class);
                    intent8.putExtra("other_shop_name", other_shop_name);
                    intent8.putExtra("photo_owner_sid", photo_owner_sid);
                    intent8.putExtra("other_owner_id", other_owner_id);
                    intent8.putExtra("is_main", "0");
                    intent8.putExtra("is_shopping", is_shopping);
                    startActivity(intent8);
                } else {
                    if (AppUtils.hasStoragePermissions(mContext)) {
                        HintDialog hintDialog1 = new HintDialog(mContext, "同步到手册吗", "", "否", "同步");
                        hintDialog1.show();
                        hintDialog1.setOnDialogClick(() -> {
                                    hintDialog1.dismiss();
                                    createImgGoods();
                                }
                        );
                    }
                }
                break;
            // In all mode a tap on this tab returns to the not-hidden filter and restores the
            // three-tab layout; otherwise it selects the hidden-only filter. Either way the list
            // reloads.
            case R.id.ll_yyc:
                LogUtils.d(TAG, "--------is_sum----: " + is_sum);
                LogUtils.d(TAG, "--------is_yys----: " + is_yys);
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
            // In all mode the sum slot shows the no-image count, so a second tap resets is_sum and
            // opens no-image goods management instead of reloading. Otherwise the tap enters all
            // mode.
            case R.id.ll_sum:
                LogUtils.d(TAG, "--------is_sum----2: " + is_sum);
                LogUtils.d(TAG, "--------is_yys----2: " + is_yys);
                if (is_sum == 1) {
                    is_sum = 0;
                    String zhType = SpUtil.getString(mContext, "stationType");
                    String station_id = SpUtil.getString(mContext, "station");
                    String is_customer_admin = SpUtil.getString(mContext, "is_customer_admin");
                    String is_sup_admin = SpUtil.getString(mContext, "is_sup_admin");
                    // Access checks run in order: a second account (zhType "2") and stationType
                    // "1" are refused; stations "5" and "6" need is_customer_admin or is_sup_admin
                    // equal to "1"; any other station opens the screen with the no-image count.
                    if (isSecondAccount()) {
                        NToast.shortToast(mContext, "完成老板认证后才可以启用此功能");
                        return;
                    }
                    if (zhType.equals("1")) {
                        NToast.shortToast(mContext, "您无权限查看此模块");
                        return;
                    }
                    if (station_id.equals("6") || TextUtils.equals("5", station_id)) {
                        if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                            Intent intent1 = new Intent(mContext, NoneImgGoodsManageListActivity.class);
                            intent1.putExtra("sum_wtsp", mNone_img_num + "个");
                            startActivityForResult(intent1, 1);
                        } else {
                            NToast.shortToast(mContext, "您无权限查看此模块");
                            return;
                        }
                    } else {
                        Intent intent0 = new Intent(mContext, NoneImgGoodsManageListActivity.class);
                        intent0.putExtra("sum_wtsp", mNone_img_num + "个");
                        startActivityForResult(intent0, 1);

                    }

                } else {
                    // Entering all mode styles the sum tab and reloads; getGoodsPhotoStatic then
                    // swaps the labels to the total and no-image counts.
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
            // Selects the not-hidden filter and reloads; the counts response rewrites the three
            // labels.
            case R.id.ll_wyc:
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
        }
    }

    /**
     * 判断是否好友
     */
    final void checkFriends(String good_id, int position) {
        // Asks whether the stored owner and other_owner_id are friends. A success response carries
        // the friend group id, passed to loadShareGoodsGroup for the group chat; an error with
        // code 201 instead fetches the goods info and opens the supplier share screen. Other
        // errors and failures do nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(GoodsAlbumClassActivity.this, "https://mall.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The id of the parsed CheckFriendInfo is used as the group id for the next
                // request.
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                String qun_id = checkFriendInfo.getId();
                loadShareGoodsGroup(good_id, qun_id);
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 201) {
                    getGoodsInfo(good_id, position);
                }
            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Loads the friend group by id, with role "2" when viewing another owner's album and "1" for
     * the own album. The group bean then supplies the chat parameters in shareToGroup; errors and
     * failures are not handled.
     */
    private void loadShareGoodsGroup(String good_id, String qun_id) {
        Map<String, Object> _params = new HashMap<>();
        _params.put("id", qun_id);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            _params.put("role", "2");
        } else {
            _params.put("role", "1");
        }
        OkManager.getInstance().doPost(GoodsAlbumClassActivity.this, "https://mall.example/api.php/getGropListByFriend", _params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                FriendGroupsBean groupBean = JsonDataUtil.stringToObject(response, FriendGroupsBean.class);
                shareToGroup(good_id, groupBean);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Fetches goods info with other_owner_id as buyer and opens ShareSupplierActivity with the row
     * at position, the fetched bean and the visited owner's sid, id and shop name.
     */
    private void getGoodsInfo(String memberId, int position) {
        Map<String, Object> _params = new HashMap<>();
        _params.put("id", memberId);
        _params.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", _params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getInfoBean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    if (getInfoBean != null) {
                        if (getInfoBean.getBody() != null) {
                            BaseGoodsInfoBean mBaseGoodsInfoBean = getInfoBean.getBody();
                            ShareSupplierActivity.start(GoodsAlbumClassActivity.this.mContext, mDatas.get(position).getId(), mDatas.get(position).getGoods_img(),
                                    mDatas.get(position).getName(), mDatas.get(position).getTag_url_two(), mBaseGoodsInfoBean,
                                    photo_owner_sid, other_owner_id, other_shop_name);
                        }
                    } else {
                        NToast.shortToast(mContext, getInfoBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }

    /**
     * Fetches goods info for the shared item, then opens IMActivity for the friend group with the
     * visited owner's sid, id and shop name, the group's branch ids and names, order_type and
     * source "8", the group id and the goods bean, and then calls
     * ActivityStackManager.finishActivity().
     */
    final void shareToGroup(String good_id, FriendGroupsBean groupBean) {
        Map<String, Object> _params = new HashMap<>();
        _params.put("id", good_id);
        _params.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", _params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getInfoBean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    if (getInfoBean != null) {
                        if (getInfoBean.getBody() != null) {
                            BaseGoodsInfoBean mBaseGoodsInfoBean = getInfoBean.getBody();
                            Intent intent = new Intent(mContext, IMActivity.class);
                            intent.putExtra("sid", photo_owner_sid);
                            intent.putExtra("s_owner_id", other_owner_id);
                            intent.putExtra("shop_name", other_shop_name);
                            intent.putExtra("customer_type_id", groupBean.getBranch_bid());
                            intent.putExtra("customer_type_name", groupBean.getBranch_bname());
                            intent.putExtra("s_type_id", groupBean.getBranch_sid());
                            intent.putExtra("s_type_name", groupBean.getBranch_sname());
                            intent.putExtra("baseGoodsInfoBean", mBaseGoodsInfoBean);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", groupBean.getId());
                            intent.putExtra("source", "8");
                            startActivity(intent);
                            ActivityStackManager.finishActivity();
                        }
                    } else {
                        NToast.shortToast(mContext, getInfoBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }

    /**
     * Fetches goods info with an empty buyer_id, then either shares or asks for a price. In shop
     * mode (is_shopping "1") the unit the row currently shows must have a non-zero standard price;
     * an empty price counts as 0 and opens editStandardPriceDialog for that unit instead. Outside
     * shop mode the share starts directly.
     */
    private void loadGoodsInfo(String goodsId, int position, int type) {
        //type 1分享到聊天 2分享海报 3分享到朋友圈
        GoodsAlbumItemBean mDatasBean = mDatas.get(position);
        Map<String, Object> _params = new HashMap<>();
        _params.put("id", goodsId);
        _params.put("buyer_id", "");
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", _params, new GetCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                GetGoodsInfoBean getInfoBean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                BaseGoodsInfoBean mBaseGoodsInfoBean = getInfoBean.getBody();
                String big_standard_price = mBaseGoodsInfoBean.getBig_standard_price();
                String small_standard_price = mBaseGoodsInfoBean.getSmall_standard_price();
                // showUnitType 1 is the big unit and 0 the small one, the same values setData and
                // the unit switch use.
                if (mDatasBean.getShowUnitType() == 1) { //大规格
                    if (is_shopping.equals("1")) { //商城模式
                        // Example: a row on the big unit in shop mode with a big price of ""
                        // parses as 0, so the price dialog opens; a big price of "9.9" goes
                        // straight to toShare.
                        if (Double.parseDouble(big_standard_price.isEmpty() ? "0" : big_standard_price) == 0) {
                            editStandardPriceDialog(mBaseGoodsInfoBean, 1);
                        } else {
                            toShare(type, goodsId, mBaseGoodsInfoBean);
                        }
                    } else {
                        toShare(type, goodsId, mBaseGoodsInfoBean);
                    }
                } else {
                    if (is_shopping.equals("1")) { //商城模式
                        if (Double.parseDouble(small_standard_price.isEmpty() ? "0" : small_standard_price) == 0) {
                            editStandardPriceDialog(mBaseGoodsInfoBean, 0);
                        } else {
                            toShare(type, goodsId, mBaseGoodsInfoBean);
                        }
                    } else {
                        toShare(type, goodsId, mBaseGoodsInfoBean);
                    }
                }
            }

            @Override
            public void onFailure(String response) {
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * type 1 opens friend selection for chat, 2 shows a poster dialog whose bitmap shareInfo1
     * sends as a mini-program message, and 3 shares to moments with a goods code. That code comes
     * from goods_code_url2 in shop mode and goods_code_url otherwise; an empty code is created on
     * the server first, with progress shown until createCode answers.
     */
    private void toShare(int type, String goodsId, BaseGoodsInfoBean mBaseGoodsInfoBean) {
        if (type == 1) {
            //分享到聊天
            Intent intent = new Intent(getApplication(), SelectSendFriendListActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("baseGoodsInfoBean", mBaseGoodsInfoBean);
            intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intent);
        } else if (type == 2) {
            //分享海报
            ShareWxGoodsImgDialog shareDialog = new ShareWxGoodsImgDialog(mContext, mBaseGoodsInfoBean.getGoods_img());
            shareDialog.show();
            shareDialog.setOnDialogClick(new ShareWxGoodsImgDialog.OnDialogClick() {
                @Override
                public void clickRight(Bitmap bitmap) {
                    shareDialog.dismiss();
                    shareInfo1(bitmap, mBaseGoodsInfoBean);
                }
            });
        } else if (type == 3) {
            //分享到朋友圈
            String code_url = "";
            if (is_shopping.equals("1")) {
                code_url = mBaseGoodsInfoBean.getGoods_code_url2();
            } else {
                code_url = mBaseGoodsInfoBean.getGoods_code_url();
            }
            if (code_url.isEmpty()) {
                showProgressWithMsg(true, "正在生成商品码...");
                createCode(mBaseGoodsInfoBean);
            } else {
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), code_url);
            }
        }
    }

    /**
     * Asks the server for a goods share code for the stored owner and sid, with share_type "2" in
     * shop mode and "1" otherwise. Success opens the moments screen with the returned code; every
     * outcome hides the progress.
     */
    private void createCode(BaseGoodsInfoBean mBaseGoodsInfoBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("goods_id", mBaseGoodsInfoBean.getId());
        if (is_shopping.equals("1")) {
            map.put("share_type", "2");
        } else {
            map.put("share_type", "1");
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/goodsShareOnMoments", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                showProgress(false);
                GoodsCodeBean goodsCodeBean = JsonDataUtil.stringToObject(response, GoodsCodeBean.class);
                String goods_code = goodsCodeBean.getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), goods_code);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
            }
        });
    }

    /**
     * 设置标准售价
     */
    private void setCustomerPrice(String goodsId, String big_standard_price, String small_standard_price) {
        // Posts both standard prices for the goods; on success it toasts and runs createImgGoods
        // so the album is rebuilt and reloaded with the new price. Errors and failures are not
        // handled.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("big_standard_price", big_standard_price);
        map.put("small_standard_price", small_standard_price);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                toast("设置成功");
                createImgGoods();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Checks one power id for the stored person. Only id "206" is acted on: power "1" loads stock
     * details and anything else shows a notice dialog. A non-200 head just hides the progress.
     */
    private void checkPower(String power_id, String goods_id, String goods_name, String ifcm) {
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        final HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", power_id);
        map.put("user_id", person_id);

        final String url = "https://mall.example/api.php/checkPower";
        OkManager.getInstance().doPost(mContext, url, map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> checkPowerBeanResultData) throws Exception {
                showProgress(false);
                if (checkPowerBeanResultData.getHead().getCode().equals("200")) {
                    if ("206".equals(power_id)) {
                        if ("1".equals(checkPowerBeanResultData.getData().getPower())) {
                            getReserveDetail(goods_id, goods_name, ifcm);
                        } else {
                            HintOneDialog dialog = new HintOneDialog(mContext, "您暂\u2f46权限查看库存", "", "", "知道了");
                            dialog.show();
                            dialog.setOnDialogClick(() -> {
                                dialog.dismiss();
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads stock for the goods with site and store 0, an empty ifcm and is_photo_view "1", and
     * shows it in a dialog only when the response is 200 with data.
     */
    private void getReserveDetail(String goods_id, String goods_name, String ingm) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        params.put("site_id", 0);
        params.put("store_id", 0);
        params.put("ifcm", "");
        params.put("is_photo_view", "1"); //是相簿

        String url = "https://mall.example/api.php/getGoodsStoreInfo ";
        OkManager.getInstance().doPost(GoodsAlbumClassActivity.this, url, params, new ResponseCallback<ResultData<GoodsNumberBean>>(GoodsAlbumClassActivity.this) {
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
     * Shows the stock rows from the response in a dialog under the goods name.
     */
    private void showDetailPop(String goods_name, String ingm, List<GoodsNumberBean.DatasBean> mGoodsReserve) {
        GoodsReserveShowDialog dialog1 = new GoodsReserveShowDialog(mContext, goods_name, ingm, mGoodsReserve);
        dialog1.show();
    }

    /**
     * 获取是否为商城模式
     */
    private void getIsShopingInfo() {
        // Reads the owner's shop mode and stores it in is_shopping, the is_shopping preference and
        // the group adapter. Only the own album retitles the back label, to the mall title in shop
        // mode and to the handbook title otherwise. Until this returns, is_shopping keeps its
        // default "0".
        final HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("owner_id", other_owner_id);
        } else {
            map.put("owner_id", SpUtil.getString(this, "owner_id"));
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getIsShoppingInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                IsShopInfoBean shopInfoBean = JsonDataUtil.stringToObject(response, IsShopInfoBean.class);
                is_shopping = shopInfoBean.getIs_shopping();
                SpUtil.putString(mContext, "is_shopping", is_shopping);
                groupAdapter.setIs_shoping(is_shopping);
                if (TextUtils.isEmpty(photo_owner_sid)) { //自己的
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
            public void onFail(String e) {

            }
        });
    }

    /**
     * Recommendation cards from the last response whose recommend_status was not "0".
     */
    private List<RecommendBean.DatasBean> mBannerDatas = new ArrayList<>();
    ArrayList<String> mIMGDatas = new ArrayList<>();

    /**
     * Loads recommendation cards for the visited owner or the stored owner. recommend_status "0"
     * hides the card row; otherwise the list replaces mBannerDatas and bannerSum becomes its size
     * capped at 5, so 7 cards give 5 and 3 give 3. The RefreshAlbumRecommend event calls this
     * again.
     */
    public void getRecommendTagList() {
        HashMap<String, Object> map = new HashMap<>();
        //判断是别人的相册还是自己的相册
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("photo_owner_id", SpUtil.getString(this, "owner_id"));
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getRecommendList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                RecommendBean recommendBean = JsonDataUtil.stringToObject(response, RecommendBean.class);
                if (recommendBean.getRecommend_status().equals("0")) { //0不展示
                    rv_list_banner.setVisibility(View.GONE);
                } else {
                    rv_list_banner.setVisibility(View.VISIBLE);
                    // mBannerDatas is replaced, so the click handler in setBannerListener reads
                    // the new cards at the positions the adapter shows.
                    mBannerDatas = recommendBean.getDatas();
                    LogUtils.d(TAG, "---------------------专栏推荐组列表-mBannerDatas----: " + String.valueOf(mBannerDatas));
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
            public void onFail(String e) {

            }
        });
    }

    /**
     * Loads the album counts and writes the filter tabs. In all mode the hidden slot shows the
     * total and the sum slot the no-image count, with the not-hidden tab gone; otherwise the three
     * tabs show the not-hidden, hidden and total counts. is_sum is read when the response arrives,
     * so the labels follow the filter current at that time.
     */
    private void getGoodsPhotoStatic() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsPhotoStatic", map, new ResponseCallback<GetGoodsPhotoStaticBean>(mContext) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(GetGoodsPhotoStaticBean staticBean) throws Exception {
                if (staticBean.getHead().getCode().equals("200")) {
                    mNone_img_num = staticBean.getBody().getNone_img_num();
                    mNot_shield_num = staticBean.getBody().getNot_shield_num();
                    mShield_num = staticBean.getBody().getShield_num();
                    mTotal_num = staticBean.getBody().getTotal_num();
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
     * Collects ("1") or uncollects ("2") the row's goods in other_owner_id's album; the server
     * message is always toasted, and the row is updated through updateItem with field 1 only on a
     * 200 code.
     */
    private void collectPhotoGoods(int position, String is_collect) {
        Map<String, Object> _params = new HashMap<>();
        _params.put("type", is_collect);
        _params.put("goods_id", mDatas.get(position).getId());
        _params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/collectPhotoGoods", _params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(mContext, resultData.getHead().getMsg());
                if (resultData.getHead().getCode().equals("200")) {
                    groupAdapter.updateItem(position, 1, is_collect);
                }
            }
        });
    }

    /**
     * Hides ("1") or unhides ("2") the row's goods. On a 200 code the row is updated; in the
     * hidden-only and not-hidden filters it is then removed from the adapter's data because it no
     * longer matches the filter. Counts are refetched after every 200 response.
     */
    private void shieldPhotoGoods(int position, String is_hide) {
        Map<String, Object> _params = new HashMap<>();
        _params.put("type", is_hide);
        _params.put("goods_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/shieldPhotoGoods", _params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(mContext, resultData.getHead().getMsg());
                if (resultData.getHead().getCode().equals("200")) {
                    groupAdapter.updateItem(position, 2, is_hide);
                    // is_sum 1 lists every row whatever its hidden flag, so the row stays.
                    if (is_sum != 1) {
                        if (is_yys == 1) {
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

    /**
     * Asks the server to build the image goods album, toasts its message whatever the code, then
     * reloads with getData(true) so the cover list is filled too. Price edits and RefreshPage
     * events reuse it.
     */
    public void createImgGoods() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/createImgGoods", map, new ResponseCallback<PhotoSettingBean>(this) {
            @Override
            public void ok(PhotoSettingBean bean) throws Exception {
                showProgress(false);
                NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_SHORT);
                getData(true);
            }
        });
    }

    /**
     * Fetches the album setting and shows the album code dialog with its link, cover, store, name,
     * position and photo_sex. Saving writes the bitmap and closes the dialog; sharing sends it
     * through shareSPLLInfo and leaves the dialog open.
     */
    public void showShareAlbumCode() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getPhotoSetting", map, new ResponseCallback<PhotoSettingBean>(this) {
            @Override
            public void ok(PhotoSettingBean userInfo) throws Exception {
                showProgress(false);
                String photo_sex = userInfo.getBody().getPhoto_sex();
                ShareHandBookAlbumDialog dialog = new ShareHandBookAlbumDialog(mContext, userInfo.getBody().getCode_link(), userInfo.getBody().getCover(), userInfo.getBody().getCr_store(), userInfo.getBody().getName(), userInfo.getBody().getPosition(), photo_sex);
                dialog.show();
                dialog.setListener(new ShareHandBookAlbumDialog.OnItemClickListener() {
                    @Override
                    public void OnUploadListener() {
                        //上传封面前检查存储权限
                        AppUtils.hasStoragePermissions(mContext);
                    }

                    @Override
                    public void onSaveImgListener(Bitmap bm) {
                        dialog.dismiss();
                        //保存图片
                        BitmapUtils.saveBitmap(GoodsAlbumClassActivity.this, bm);
                    }

                    @Override
                    public void onShareCodeListener(Bitmap bm) {
                        shareSPLLInfo(bm);
                    }
                });
            }
        });
    }

    /**
     * Saves an uploaded image url as the album cover with type "0"; the result is not handled.
     */
    private void updateCover(String imgUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cover_link", imgUrl);
        map.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/setCoverLink", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Reads the album setting; nothing follows unless photo_sex is "2" or "3". Then s 0 shows the
     * album code, and s 2 offers a dialog whose choice 0 opens the add-collect screen and choice 1
     * runs the storage permission check.
     */
    final void getPhotoSetting(int s) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsPhotoSetting", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                GoodsPhotoSettingBean userInfo = JsonDataUtil.stringToObject(response, GoodsPhotoSettingBean.class);
                if (userInfo.getPhoto_sex().equals("2") || userInfo.getPhoto_sex().equals("3")) {
                    if (s == 0) {
                        showShareAlbumCode();
                    } else if (s == 2) {
                        SetNormalAlbumListDialog setNormalAlbumListDialog = new SetNormalAlbumListDialog(mContext);
                        setNormalAlbumListDialog.show();
                        setNormalAlbumListDialog.setListener(new SetNormalAlbumListDialog.OnItemClickListener() {

                            @Override
                            public void onItemClick(int choice) {
                                setNormalAlbumListDialog.dismiss();
                                if (choice == 0) {
                                    Intent intent8 = new Intent(mContext, GoodsAlbumAddCollectActivity.class);

                                    startActivity(intent8);
                                } else if (choice == 1) {
                                    //上传封面前检查存储权限
                                    AppUtils.hasStoragePermissions(mContext);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Gets upload credentials from the server and passes them to uploadImg; errors and failures
     * hide the progress.
     */
    final void getUploadInfo(String image_path) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getSTS", params,
                new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String response) {
                        AliUploadBean bean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                        uploadImg(image_path, bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showProgress(false);
                    }

                    @Override
                    public void onFail(String e) {
                        showProgress(false);
                    }
                });
    }

    /**
     * Uploads the file to the album folder with the credentials from getUploadInfo; on success the
     * local file is deleted and the returned url is saved as the cover.
     */
    private void uploadImg(String image_path, AliUploadBean bean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "album", bean.getAccessKeyId(),
                bean.getAccessKeySecret(),
                bean.getSecurityToken(),
                bean.getBucket(), bean.getEndpoint(), image_path, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        File file = new File(image_path);
                        if (file.exists()) {
                            file.delete();
                        }
                        //修改商品专辑封面
                        updateCover(url);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                    }
                });
    }

    /**
     * Writes the poster bitmap to a png named by the current milliseconds under the Ymm folder of
     * external storage, reads it back as bytes and builds a mini-program path carrying the goods
     * id and the stored sid and owner_id. When Glide has loaded the goods image, it sends a
     * mini-program message titled with the goods name to a chat session and then deletes the file.
     */
    private void shareInfo1(Bitmap bitmap, BaseGoodsInfoBean mBaseGoodsInfoBean) {
        long code = System.currentTimeMillis();
        String filePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", code + ".png", bitmap);
        byte[] fileByte = FileUtilcll.file2byte(filePath);

        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid=" + mBaseGoodsInfoBean.getId() + "&supid=" + SpUtil.getString(this, "sid") + "&gymid=0&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + filePath);
        LogUtils.d(TAG, "-----------------path: " + path);
        Glide.with(mContext).load(mBaseGoodsInfoBean.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 低版本兼容
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
                miniProgramObj.path = path;            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mBaseGoodsInfoBean.getName();               // 小程序消息title
                msg.description = "小程序消息Desc";         // 小程序消息desc


                // Thumbnails of 128 * 1024 = 131072 bytes or more are decoded and recompressed by
                // BitmapUtils.bmpToByteArray with 128; smaller files are sent as they are.
                if (fileByte.length >= (128 * 1024)) {
                    Bitmap bmp = BitmapFactory.decodeByteArray(fileByte, 0, fileByte.length);
                    msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
                } else {
                    msg.thumbData = fileByte;                      // 小程序消息封面图片，小于128k
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction tag is the type plus the current milliseconds, so each request
                // gets its own tag.
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                // api is the IWXAPI created in initListener; the same instance sends every share
                // from this screen.
                api.sendReq(req);
                // The file's bytes were read before the image load, so deleting it here does not
                // affect the message.
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    /**
     * Changes the album display mode; on 200 the mode is saved as photo_pattern,
     * GoodsAlbumListActivity is opened and ActivityStackManager.finishActivity() is called. Any
     * other code toasts the server message.
     */
    private void changePhotoPattern(String type) {
        Map<String, Object> _params = new HashMap<>();
        _params.put("photo_pattern", type); //0相簿模式 1标准模式
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/changePhotoPattern", _params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    SpUtil.putString(mContext, "photo_pattern", type);
                    Intent intent = new Intent(getApplication(), GoodsAlbumListActivity.class);
                    startActivity(intent);
                    ActivityStackManager.finishActivity();
                } else {
                    NToast.shortToast(mContext, resultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Sends the album code bitmap as a mini-program message to a chat session, with the same file
     * and thumbnail handling as shareInfo1 but sent at once. The path carries the stored sid and
     * owner_id, and the title is the company short name plus handbook when is_shopping is "0",
     * mall otherwise.
     */
    final void shareSPLLInfo(Bitmap bitmap) {
        String company_short_name = SpUtil.getString(this, "company_short_name");
        long code = System.currentTimeMillis();
        String filePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", code + ".png", bitmap);
        byte[] fileByte = FileUtilcll.file2byte(filePath);
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=3&supid=" + SpUtil.getString(mContext, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id") + "&isLogin=no";
        LogUtils.d("==", "--------------------------------------path: " + path);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 低版本兼容
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        if (is_shopping.equals("0")) {
            msg.title = company_short_name + "的商品手册";
        } else {
            msg.title = company_short_name + "的商城";
        }
        msg.description = "小程序消息Desc";         // 小程序消息desc
        if (fileByte.length >= (128 * 1024)) {
            Bitmap bmp = BitmapFactory.decodeByteArray(fileByte, 0, fileByte.length);
            msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
        } else {
            msg.thumbData = fileByte;                      // 小程序消息封面图片，小于128k
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        api.sendReq(req);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Supplies the layout resource for this screen to BaseActivity.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsalbum_class;
    }

    /**
     * Example: "miniProgram" gives that word followed by the current milliseconds; null gives the
     * milliseconds alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * A second account is one whose stored zhType is "2"; the no-image management entry refuses
     * it.
     */
    public boolean isSecondAccount() {
        String zhType = SpUtil.getString(mContext, "zhType", "");
        if ("2".equals(zhType)) {
            return true;
        }
        return false;
    }

}
