/*
 * Shows the goods of one recommendation list as a scrollable album, with a sized banner, keyword
 * search, collected marks and per-item actions such as opening details, collecting, hiding,
 * sending to a chat, checking stock, switching the price unit and sharing. initListener reads the
 * intent extras and binds the adapter to the shared mDatas list, then initData lays out the
 * banner, wires the item listener and starts getData. getData keeps the raw server list in
 * mRecommendDatas and, when photo_owner_sid is set, first fetches the collected goods through
 * getCollectList; setData then filters, marks and prepares mDatas for the adapter. A share first
 * reloads the goods through loadGoodsInfo and may detour through a standard-price dialog, whose
 * save ends in createImgGoods and a fresh getData rather than in the share.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareGoodsMomentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.SetStandardPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareGoodsImgDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareTypeTwoDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareWxGoodsImgDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

public class GoodsAlbumListRecommendActivity extends BaseActivity {

    private static final String TAG = "GoodsAlbumListRecommendActivity";

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_menu_right)
    LinearLayout ll_menu_right;
    @BindView(R.id.iv_sync_big)
    ImageView iv_sync_big;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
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
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;


    /**
     * WeChat API handle created in initListener; shareInfo and shareInfo1 send their mini-program
     * messages through it.
     */
    private IWXAPI api;
    /**
     * Progress overlay created lazily on the first showProgress(true) and reused afterwards;
     * showProgress(false) only dismisses it when it already exists.
     */
    private ProgressHUD mProgressHUD;

    /**
     * Search keyword, first taken from the "search" extra and replaced on each editor action. When
     * it is empty getData sends page and size, otherwise it sends keywords, and setData also
     * filters the server list by it.
     */
    private String key = "";
    /**
     * A non-empty value turns on the collected marks: getData then goes through getCollectList,
     * setData matches mCollectList, the collect icon is shown, and loadShareGoodsGroup sends role
     * "2" instead of "1".
     */
    private String photo_owner_sid = "";
    private String other_shop_name = "";
    private String other_owner_id = "";
    private String is_friend = "";
    private String recommend_id = "";
    private String recommend_banner = "";
    private String recommend_name = "";
    private String mNot_shield_num = "";
    private String is_main = "";
    /**
     * "1" selects the shopping variants: the standard-price check before sharing, the image dialog
     * and shareInfo1 for customer shares, goods_code_url2 and share_type "2" for the moments code.
     */
    private String is_shopping = "";
    /**
     * Own owner id from preferences; when it equals other_owner_id the collect buttons open the
     * list of collectors instead of toggling the collect state.
     */
    private String my_owner_id = "";
    /**
     * Collected goods of the album owner, null until the first getCollectList success and replaced
     * on each later success; setData matches its entries by goods_id.
     */
    private ArrayList<GoodsAlbumItemBean> mCollectList;

    GoodsAlbumListAdapter mAdapter;
    /**
     * The list the adapter displays: the same instance is passed to the adapter constructor and
     * rebuilt in place by setData, and the positions passed to the item listener index into it.
     */
    List<GoodsAlbumItemBean> mDatas = new ArrayList<>();
    /**
     * Unfiltered server result. A refresh replaces it with the list object from the response, a
     * load-more appends to it; setData always works from this list so a new keyword can filter it
     * again.
     */
    private List<GoodsAlbumItemBean> mRecommendDatas = new ArrayList<>();
    private ArrayList<String> mIMGDatas = new ArrayList<>();

    /**
     * Only read in this class, so every request without a keyword asks for page 1 with 10 items,
     * and an empty reply always counts as an empty first page.
     */
    private int page = 1;
    private int per = 10;

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource that holds the search field, list, refresh layout, banner and preview
        // images bound above.
        return R.layout.activity_goods_collect_list;
    }

    @Override
    protected void initListener() {
        // Registers this screen with ActivityStackManager, whose finishActivity is called after a
        // goods item has been handed to a chat in shareToGroup.
        ActivityStackManager.addActivity(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Extras may be absent and then stay null; getData and setData test key with
        // TextUtils.isEmpty, which treats null and "" alike.
        key = getIntent().getStringExtra("search");
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        is_friend = getIntent().getStringExtra("is_friend");
        is_main = getIntent().getStringExtra("is_main");
        is_shopping = getIntent().getStringExtra("is_shopping");
        recommend_id = getIntent().getStringExtra("recommend_id");
        recommend_banner = getIntent().getStringExtra("recommend_banner");
        recommend_name = getIntent().getStringExtra("recommend_name");
        my_owner_id = SpUtil.getString(mContext, "owner_id");

        // On the keyboard action the trimmed text becomes the new keyword; only text that
        // StringUtils.isSpecialChar rejects is skipped. The shown list is cleared before the
        // reload, and the keyboard is hidden in every case.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                mDatas.clear();
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            // Returning false leaves the editor's default action handling in place.
            return false;
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter keeps a reference to mDatas, so later clear/add calls in setData change what
        // it shows once it is notified.
        mAdapter = new GoodsAlbumListAdapter(this, mDatas, photo_owner_sid, "");
        rv_list.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
        LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);

        // The recommendation screen hides the bottom bar and right menu of the shared album layout
        // and shows the banner instead.
        ll_bottom.setVisibility(View.GONE);
        ll_menu_right.setVisibility(View.GONE);
        ll_banner.setVisibility(View.VISIBLE);

        tv_title.setText(recommend_name);
        // Both branches hide the task area; only an album opened with a shop sid also shows the
        // gray collect icon.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            rl_task.setVisibility(View.GONE);
            iv_sync_big.setVisibility(View.VISIBLE);

            iv_sync_big.setBackgroundResource(R.mipmap.ic_gooddetail_collect_gray);
        } else {
            rl_task.setVisibility(View.GONE);
        }

        // The three characters starting at the first "&" are swapped for "&4&" everywhere they
        // occur. For example, "a&1&b.png" becomes "a&4&b.png". A path without "&" and at least
        // two characters after it is kept as it is.
        int index = recommend_banner.indexOf("&");
        if (index >= 0 && index + 3 <= recommend_banner.length()) {
            String result = recommend_banner.substring(index, index + 3);
            recommend_banner = recommend_banner.replace(result, "&4&");
        }

        // The banner fills the screen width minus 32dp and keeps a 435:150 shape. Example: 1080px
        // wide at density 3 gives 32dp = 96px, ww = 984 and hh = 984 * 150 / 435 = 339 after
        // integer division.
        int w = mContext.getResources().getDisplayMetrics().widthPixels;
        int h = DisplayUtil.dp2px(mContext, 32);
        int ww = w - h;
        int hh = ww * 150 / 435;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ww, hh);//需要一个LinearLayout的LayoutParams
        iv_banner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        // A value that already starts with "http" is loaded as is; any other value is treated as a
        // path under the mall host. A failed load shows the no-goods placeholder.
        if (recommend_banner.startsWith("http")) {
            Glide.with(mContext)
                    .load(recommend_banner)
                    .error(R.mipmap.ic_no_goods)
                    .into(iv_banner);
        } else {
            Glide.with(mContext)
                    .load("https://mall.example/"+recommend_banner)
                    .error(R.mipmap.ic_no_goods)
                    .into(iv_banner);
        }


        // The item listener is set before the first load so the adapter never shows rows without
        // click handling.
        setInitListener();
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // The overlay opened here is closed at the start of the callback, or by setData when
        // getCollectList runs in between.
        showProgress(true);
        HashMap<String, Object> keyMap = new HashMap<>();
        // With a keyword the server gets no page or size, only keywords, plus the recommendation,
        // the own owner id and the album owner's id.
        if (TextUtils.isEmpty(key)) {
            keyMap.put("page", page);
            keyMap.put("size", per);
        } else {
            keyMap.put("keywords", key);
        }
        keyMap.put("food_type", "0");
        keyMap.put("recommend_id", recommend_id);
        keyMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        keyMap.put("photo_owner_id", other_owner_id);

        OkManager.getInstance().doPost(GoodsAlbumListRecommendActivity.this, "https://mall.example/api.php/getRecommendGoodsList", keyMap, new ResponseCallback<GoodsAlbumListBean>(GoodsAlbumListRecommendActivity.this) {
            @Override
            public void ok(GoodsAlbumListBean response) throws Exception {
                showProgress(false);
                // Only a "200" head with a body is used. A non-"200" reply clears mRecommendDatas,
                // but mDatas is left as it was, so the list keeps showing the previous rows.
                if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
                    // An empty reply shows the empty view and clears the shown rows, while
                    // mRecommendDatas keeps its earlier content.
                    if (page == 1 && response.getBody().getList().size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        mDatas.clear();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        rl_refresh.setVisibility(View.VISIBLE);
                        if (isRefresh) {
                            // Clearing the old list first matters because that object may still be
                            // referenced elsewhere; the field then points at the response's own
                            // list.
                            mRecommendDatas.clear();
                            mRecommendDatas = response.getBody().getList();
                            rl_refresh.finishRefresh();
                        } else {
                            mRecommendDatas.addAll(response.getBody().getList());
                            rl_refresh.finishLoadMore();
                        }
                        if (mRecommendDatas != null) {
                            // With a shop sid the collected list is fetched first and setData runs
                            // from its callback, so marks are applied to fresh data; otherwise
                            // setData runs at once.
                            if (!TextUtils.isEmpty(photo_owner_sid)) {
                                getCollectList();
                            } else {
                                setData(mRecommendDatas);
                            }
                        }
                    }
                } else {
                    mRecommendDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Rebuilds mDatas from the given list: filters by keyword, applies the collected marks, fills
     * the preview images, decides each row's price unit and pushes the result to the adapter.
     */
    private void setData(List<GoodsAlbumItemBean> data) {
        showProgress(false);
        mDatas.clear();
        for (int i = 0; i < data.size(); i++) {
            // Every item starts uncollected, so marks from an older mCollectList never survive a
            // rebuild.
            data.get(i).setIs_collect("0");
            if (TextUtils.isEmpty(key) || "".equals(key)) {
                mDatas.add(data.get(i));
            } else {
                // Case-sensitive substring match on name or goods id. Example: key "12" keeps an
                // item with goods_id "A123" even when its name lacks "12".
                if (data.get(i).getName().contains(key) || data.get(i).getGoods_id().contains(key)) {
                    mDatas.add(data.get(i));
                }
            }
        }
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            // Marks an item "1" for each collected entry with the same goods_id; with n collected
            // and m shown items this is n * m comparisons.
            if (mCollectList != null && mCollectList.size()>0){
                for (int i = 0; i < mCollectList.size(); i++) {
                    for (int j = 0; j < mDatas.size(); j++) {
                        if (mCollectList.get(i).getGoods_id().equals(mDatas.get(j).getGoods_id())) {
                            mDatas.get(j).setIs_collect("1");
                        }
                    }
                }
            }
        }
        if (mDatas != null && mDatas.size() > 0) {
            // Fewer than six rows show only the first image; six or more fill the two-row grid
            // with the first six. An empty list leaves the preview views as they were.
            if (mDatas.size() < 6) {
                goodsalbumImg.setVisibility(View.VISIBLE);
                llgoodsalbumImg1.setVisibility(View.GONE);
                llgoodsalbumImg2.setVisibility(View.GONE);
                GlideUtils.loadChatGoosImg(mContext, mDatas.get(0).getGoods_img(), goodsalbumImg);
            } else {
                goodsalbumImg.setVisibility(View.GONE);
                llgoodsalbumImg1.setVisibility(View.VISIBLE);
                llgoodsalbumImg2.setVisibility(View.VISIBLE);
                GlideUtils.loadChatGoosImg(mContext, mDatas.get(0).getGoods_img(), goodsalbumImg1);
                GlideUtils.loadChatGoosImg(mContext, mDatas.get(1).getGoods_img(), goodsalbumImg2);
                GlideUtils.loadChatGoosImg(mContext, mDatas.get(2).getGoods_img(), goodsalbumImg3);
                GlideUtils.loadChatGoosImg(mContext, mDatas.get(3).getGoods_img(), goodsalbumImg4);
                GlideUtils.loadChatGoosImg(mContext, mDatas.get(4).getGoods_img(), goodsalbumImg5);
                GlideUtils.loadChatGoosImg(mContext, mDatas.get(5).getGoods_img(), goodsalbumImg6);
            }

        }

        for (GoodsAlbumItemBean datasBean : mDatas) {
            String big_unit_name = datasBean.getBig_unit_name();
            String small_unit_name = datasBean.getSmall_unit_name();
            String big_standard_price = datasBean.getBig_standard_price();
            String small_standard_price = datasBean.getSmall_standard_price();
            // Missing prices are stored back as "0" so later parsing in this class and in
            // loadGoodsInfo sees a number; a non-numeric price still makes Double.parseDouble
            // throw.
            if (TextUtils.isEmpty(big_standard_price)) {
                datasBean.setBig_standard_price("0");
                big_standard_price = "0";
            }
            if (TextUtils.isEmpty(small_standard_price)) {
                datasBean.setSmall_standard_price("0");
                small_standard_price = "0";
            }
            // Unit choice: 1 shows the big unit, 0 the small one. Without both unit names the
            // small unit is used; otherwise a non-zero big price wins, then a non-zero small
            // price. Example: big "0", small "2.5" gives 0; both "0" gives 1.
            if (TextUtils.isEmpty(big_unit_name) || TextUtils.isEmpty(small_unit_name)) {
                datasBean.setShowUnitType(0);
            } else {
                if (!TextUtils.isEmpty(big_standard_price) && Double.parseDouble(big_standard_price) != 0) {
                    datasBean.setShowUnitType(1);
                } else if (!TextUtils.isEmpty(small_standard_price) && Double.parseDouble(small_standard_price) != 0) {
                    datasBean.setShowUnitType(0);
                } else {
                    datasBean.setShowUnitType(1);
                }
            }
        }
        // Hands over the rebuilt list together with the sid and the main/shopping flags the
        // adapter needs for its buttons.
        mAdapter.setData(mDatas, photo_owner_sid, "");
        mAdapter.setIs_main(is_main);
        mAdapter.setIs_shoping(is_shopping);
    }

    private void getCollectList() {
        HashMap<String, Object> map = new HashMap<>();
        // Page 1 with size 10000 requests all collected goods of the album owner in one call.
        map.put("page", 1);
        map.put("size", 10000);
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getCollectList", map, new ResponseCallback<GoodsAlbumListBean>(this) {
            @Override
            public void ok(GoodsAlbumListBean response) throws Exception {
                if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
                    mCollectList = response.getBody().getList();
                }
                // Runs after every callback, successful or not, so a failed fetch rebuilds the
                // list with the previous mCollectList, or with no marks while it is still null.
                setData(mRecommendDatas);

            }
        });
    }

    private void setInitListener() {
        // Dispatches the adapter's action codes; codes without a case are ignored. data and extra
        // are not read, every case looks the item up in mDatas by position.
        mAdapter.setOnItemClickListener((view, position, type, data, extra) -> {

            switch (type) {
                // Codes 0 and 3 open the detail screen with request code 101; a RESULT_OK return
                // refreshes the collected marks in onActivityResult.
                case 0:
                case 3:
                    LogUtils.d(TAG, "----------------------photo_owner_sid----: " + photo_owner_sid);
                    LogUtils.d(TAG, "----------------------other_owner_id----: " + other_owner_id);
                    Intent intent = new Intent(getApplication(), GoodsAlbumDetailActivity.class);
                    intent.putExtra("goodsId", mDatas.get(position).getGoods_id());
                    intent.putExtra("is_collect", mDatas.get(position).getIs_collect());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("collect_num", mDatas.get(position).getCollect_num());
                    intent.putExtra("is_friend", is_friend);
                    intent.putExtra("goods_img", mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(position).getTag_url_two());
                    startActivityForResult(intent, 101);
                    break;
                case 1:
                    // On one's own album the button lists who collected the goods; elsewhere it
                    // toggles, sending "2" when the item is marked "1" and "1" otherwise.
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getGoods_id());
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");

                        }
                    }

                    break;
                case 2:
                    String msg;
                    // photo_shield "1" means hidden, so the confirm text offers to show the item
                    // again; the state is read again when the right button is pressed.
                    if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                        msg = "取消隐藏：该商品将重新对客户展示";
                    } else {
                        msg = "隐藏隐藏：该商品将不对客户展示";
                    }
                    HintDialog shieldDialog = new HintDialog(mContext, msg, "", "取消", "确定");
                    shieldDialog.show();
                    shieldDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            shieldDialog.dismiss();
                            if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                                shieldPhotoGoods(position, "2");
                            } else {
                                shieldPhotoGoods(position, "1");
                            }
                        }
                    });
                    break;
                // Same handling as code 1 for the second collect button of a row.
                case 4:
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getGoods_id());
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");

                        }
                    }
                    break;
                case 5:
                    // After confirmation checkFriends decides between sending into a group chat
                    // and the supplier share screen.
                    HintDialog sendDialog = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    sendDialog.show();
                    sendDialog.setOnDialogClick(() -> {
                        sendDialog.dismiss();
                        checkFriends(mDatas.get(position).getGoods_id(), position);
                    });
                    break;
                case 6:
                case 7:
                    // Codes 6 and 7 both check permission "206" before the stock dialog is shown.
                    checkPower("206", mDatas.get(position).getGoods_id(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                case 8:
                    GoodsAlbumItemBean bean = mDatas.get(position);
                    String big_unit_name = bean.getBig_unit_name();
                    String small_unit_name = bean.getSmall_unit_name();
                    int showUnitType = bean.getShowUnitType();
                    // Flips the displayed unit only when the item has both unit names, then
                    // redraws the whole list since no single-row update is used.
                    if (!big_unit_name.isEmpty() && !small_unit_name.isEmpty()) {
                        if (showUnitType == 0) {
                            bean.setShowUnitType(1);
                        } else {
                            bean.setShowUnitType(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                // Codes 9, 10 and 11 map to share types 1, 2 and 3 of loadGoodsInfo.
                case 9:
                    loadGoodsInfo(mDatas.get(position).getGoods_id(), position, 1);
                    break;
                case 10:
                    loadGoodsInfo(mDatas.get(position).getGoods_id(), position, 2);
                    break;
                case 11:

                    loadGoodsInfo(mDatas.get(position).getGoods_id(), position, 3);
                    break;
            }

        });
    }

    //分享 1供应商 2客户 3微信
    private void loadGoodsInfo(String goodsId, int position, int shareType) {
        // The item object is captured now, so its unit choice is read from the row that was tapped
        // even if mDatas is rebuilt before the reply arrives.
        final GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(position);
        HashMap<String, Object> keyMap = new HashMap<>();
        keyMap.put("id", goodsId);
        keyMap.put("buyer_id", "");
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", keyMap, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) throws Exception {
                // The price checked is the one for the unit the row shows. Only with is_shopping
                // "1" does an empty or zero price open the price dialog instead of sharing.
                // Example: unit 1 with big price "" parses as 0 and opens the dialog for the big
                // unit.
                GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                final BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                final String big_standard_price = baseGoodsInfoBean.getBig_standard_price();
                final String small_standard_price = baseGoodsInfoBean.getSmall_standard_price();
                int showUnitType = goodsAlbumItemBean.getShowUnitType();
                if (showUnitType == 1) {//1为大单位
                    if (is_shopping.equals("1")) {
                        if (Double.parseDouble(big_standard_price.isEmpty() ? "0" : big_standard_price) == 0) {//未设置标准价
                            editStandardPriceDialog(baseGoodsInfoBean, 1);
                        } else {
                            toShare(shareType, goodsId, baseGoodsInfoBean);
                        }
                    } else {
                        toShare(shareType, goodsId, baseGoodsInfoBean);
                    }
                } else {
                    if (is_shopping.equals("1")) {
                        if (Double.parseDouble(small_standard_price.isEmpty() ? "0" : small_standard_price) == 0) {
                            editStandardPriceDialog(baseGoodsInfoBean, 0);
                        } else {
                            toShare(shareType, goodsId, baseGoodsInfoBean);
                        }
                    } else {
                        toShare(shareType, goodsId, baseGoodsInfoBean);
                    }
                }
            }

            @Override
            public void onFailure(String result) throws Exception {
                // Any failed request only shows a server error toast; nothing is shared.
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    private void editStandardPriceDialog(BaseGoodsInfoBean baseGoodsInfoBean, int showUnitType) {
        // The dialog gets both current prices, the unit to edit and both unit names.
        final SetStandardPriceDialog dialog = new SetStandardPriceDialog(mContext, baseGoodsInfoBean.getName(), baseGoodsInfoBean.getSmall_standard_price(), baseGoodsInfoBean.getBig_standard_price(), showUnitType, baseGoodsInfoBean.getBig_unit_name(), baseGoodsInfoBean.getSmall_unit_name());
        dialog.show();
        dialog.setOnDialogClick(new SetStandardPriceDialog.OnDialogClick() {
            @Override
            public void clickRight(String s, int showunittype) {
                dialog.dismiss();
                // The entered value replaces the price of the unit the dialog returns, the other
                // price is sent unchanged. Example: unit 1, entry "12" and small price "3" posts
                // big "12" and small "3".
                if (showunittype == 1) {
                    String small_standard_price = baseGoodsInfoBean.getSmall_standard_price();
                    setCustomerPrice(baseGoodsInfoBean.getId(), s, small_standard_price);
                } else {
                    String big_standard_price = baseGoodsInfoBean.getBig_standard_price();
                    setCustomerPrice(baseGoodsInfoBean.getId(), big_standard_price, s);
                }
            }
        });
    }

    private void toShare(int shareType, String goodsId, BaseGoodsInfoBean baseGoodsInfoBean) {
        // Type 1 opens friend selection for a supplier share and passes the goods info plus a
        // fromSign value to that screen.
        if (shareType == 1) {
            Intent intent = new Intent(mContext, SelectSendFriendListActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
            intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intent);
        } else if (shareType == 2) {
            // Shopping mode goes straight to the composed image and the shopping mini-program
            // link; otherwise the user first picks between a shopping link and a share image.
            if (is_shopping.equals("1")) {
                final ShareWxGoodsImgDialog dialog = new ShareWxGoodsImgDialog(mContext, baseGoodsInfoBean.getGoods_img());
                dialog.show();
                dialog.setOnDialogClick(bitmap -> {
                    dialog.dismiss();
                    shareInfo1(bitmap, baseGoodsInfoBean);
                });
            } else {
                final ShareTypeTwoDialog dialog = new ShareTypeTwoDialog(mContext, "选择分享目的", "客户想购买", "需在您的通讯录有对应的客户往来账户", "先了解产品", "客户想购买时再指定客户往来账户\n");
                dialog.show();
                dialog.setListener(new ShareTypeTwoDialog.ClickListener() {
                    @Override
                    public void onClick(int type) {
                        dialog.dismiss();

                        if (type == 0) {//发送购物链接分享

                            // The one-time hint appears while the stored flag is true; the
                            // dialog's checkbox state is saved under that flag before opening the
                            // link screen.
                            if (SpUtil.getBoolean(mContext, "show_send_shoppingorder_hint", true)) {
                                HintNoShowDialog quotePriceDialog = new HintNoShowDialog(mContext, "您将发送购物链接给客户", "", "以后不再显示", "知道了");
                                quotePriceDialog.show();
                                quotePriceDialog.setOnDialogClick(new HintNoShowDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight(boolean isChecked) {
                                        quotePriceDialog.dismiss();
                                        SpUtil.putBoolean(mContext, "show_send_shoppingorder_hint", isChecked);
                                        ShareCustomerGoodActivity.start(mContext, goodsId, baseGoodsInfoBean.getGoods_img(), baseGoodsInfoBean.getName(), baseGoodsInfoBean.getTag_url_two());
                                    }
                                });
                            } else {
                                ShareCustomerGoodActivity.start(mContext, goodsId, baseGoodsInfoBean.getGoods_img(), baseGoodsInfoBean.getName(), baseGoodsInfoBean.getTag_url_two());
                            }

                        } else if (type == 1) {//生成分享图片

                            // Builds a share image from name, picture, tag image and spec, then
                            // sends it as a mini-program card through shareInfo.
                            ShareGoodsImgDialog shareGoodsImgDialog = new ShareGoodsImgDialog(mContext, baseGoodsInfoBean.getName(), baseGoodsInfoBean.getGoods_img(), baseGoodsInfoBean.getTag_url_two(), "规格：" + baseGoodsInfoBean.getSpec(), "", "two");
                            shareGoodsImgDialog.show();
                            shareGoodsImgDialog.setOnDialogClick(bitmap -> {
                                shareGoodsImgDialog.dismiss();
                                shareInfo(bitmap, baseGoodsInfoBean);
                            });

                        }
                    }
                });
            }
        } else if (shareType == 3) {
            String goods_code_url;
            // Shopping mode uses the second code URL field; an empty URL means no code exists yet
            // and one is requested from the server.
            if (is_shopping.equals("1")) {
                goods_code_url = baseGoodsInfoBean.getGoods_code_url2();
            } else {
                goods_code_url = baseGoodsInfoBean.getGoods_code_url();
            }

            if (goods_code_url.isEmpty()) {
                // The progress started here is dismissed in createCode's callbacks.
                showProgressWithMsg(true, "正在生成商品码...");
                createCode(baseGoodsInfoBean);
            } else {
                // An existing code URL opens the moments share screen directly without a request.
                ShareGoodsMomentActivity.start(mContext, baseGoodsInfoBean.getName(), baseGoodsInfoBean.getId(), baseGoodsInfoBean.getGoods_img(), goods_code_url);
            }
        }
    }

    /**
     * Asks the server for a goods code and opens the moments share screen with the returned URL;
     * share_type follows is_shopping.
     */
    private void createCode(final BaseGoodsInfoBean mBaseGoodsInfoBean) {
        HashMap<String, Object> keyMap = new HashMap<>();
        keyMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        keyMap.put("sid", SpUtil.getString(mContext, "sid"));
        keyMap.put("goods_id", mBaseGoodsInfoBean.getId());
        if (is_shopping.equals("1")) {
            keyMap.put("share_type", "2");
        } else {
            keyMap.put("share_type", "1");
        }


        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/goodsShareOnMoments", keyMap, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String result) {
                // Each callback closes the overlay that toShare opened before calling this method.
                showProgress(false);
                GoodsCodeBean goodsCodeBean = JsonDataUtil.stringToObject(result, GoodsCodeBean.class);
                String goods_code_url = goodsCodeBean.getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), goods_code_url);
            }

            @Override
            public void onError(int code, String result) {
                showProgress(false);
                NToast.shortToast(mContext, "服务器错误");
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                NToast.shortToast(mContext, "服务器错误");
            }

        });
    }

    /**
     * Saves both standard prices of a goods item; only success has an effect, errors and failures
     * are ignored silently.
     */
    private void setCustomerPrice(String id, String big_standard_price, String small_standard_price) {
        HashMap<String, Object> keyMap = new HashMap<>();
        keyMap.put("goods_id", id);
        keyMap.put("big_standard_price", big_standard_price);
        keyMap.put("small_standard_price", small_standard_price);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateGoodsStandardPrice", keyMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                NToast.shortToast(mContext, "设置成功");
                // A successful save regenerates the goods images, which in turn reloads the list.
                createImgGoods();
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * Posts with no parameters, shows the server's message and reloads the list from the first
     * page.
     */
    public void createImgGoods() {
        HashMap<String, Object> keyMap = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/createImgGoods", keyMap, new ResponseCallback<PhotoSettingBean>(mContext) {
            @Override
            public void ok(PhotoSettingBean response) throws Exception {
                showProgress(false);

                NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_SHORT);
                getData(true);

            }
        });
    }


    /**
     * Sends a goods card as a WeChat mini-program message to a chat session. The composed bitmap
     * is written under "Ymm" on external storage with a millisecond file name, then read back as
     * bytes for the thumbnail. The message is built only once Glide delivers the goods picture;
     * that picture itself is not used.
     */
    private void shareInfo(Bitmap bitmap1, BaseGoodsInfoBean baseGoodsInfoBean) {
        long time = System.currentTimeMillis();
        String imageFile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/" + "Ymm" + "/", time + ".png", bitmap1);

        byte[] bumImg = FileUtilcll.file2byte(imageFile);
        // Mini-program path carrying ltype=4, the goods id, the own sid as supid and the own owner
        // id as fid.
        final String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=4&yqid=0&isLogin=no&goodsid=" + baseGoodsInfoBean.getId() + "&supid=" + SpUtil.getString(mContext, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id");

        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + imageFile);
        LogUtils.d(TAG, "-----------------path: " + path);
        Glide.with(mContext).load(baseGoodsInfoBean.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                miniProgramObj.path = path;;//微信小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = baseGoodsInfoBean.getName();// 小程序消息title
                msg.description = "小程序消息Desc";// 小程序消息desc

                // 封面图片过大时压缩
                if (bumImg.length >= 128 * 1024) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bumImg, 0, bumImg.length);
                    byte[] bmpToByteArray = BitmapUtils.bmpToByteArray(bitmap, 128);
                    msg.thumbData = bmpToByteArray;
                } else {
                    msg.thumbData = bumImg;
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                api.sendReq(req);

                // The temporary image is removed only after the request has been handed to the
                // WeChat API.
                File file = new File(imageFile);
                if (file.exists()) {
                    file.delete();
                }

            }
        });
    }

    /**
     * Same sending path as shareInfo, used for shopping mode; the page path uses ltype=12 and adds
     * gymid=0.
     */
    private void shareInfo1(Bitmap bitmap1, BaseGoodsInfoBean baseGoodsInfoBean) {
        long time = System.currentTimeMillis();
        String imageFile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/" + "Ymm" + "/", time + ".png", bitmap1);

        byte[] bumImg = FileUtilcll.file2byte(imageFile);
        final String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid=" + baseGoodsInfoBean.getId() + "&supid=" + SpUtil.getString(mContext, "sid") + "&gymid=0&fid=" + SpUtil.getString(mContext, "owner_id");

        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + imageFile);
        LogUtils.d(TAG, "-----------------path: " + path);
        Glide.with(mContext).load(baseGoodsInfoBean.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                miniProgramObj.path = path;;//微信小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = baseGoodsInfoBean.getName();// 小程序消息title
                msg.description = "小程序消息Desc";// 小程序消息desc

                // 封面图片过大时压缩
                if (bumImg.length >= 128 * 1024) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bumImg, 0, bumImg.length);
                    byte[] bmpToByteArray = BitmapUtils.bmpToByteArray(bitmap, 128);
                    msg.thumbData = bmpToByteArray;
                } else {
                    msg.thumbData = bumImg;
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                api.sendReq(req);

                File file = new File(imageFile);
                if (file.exists()) {
                    file.delete();
                }

            }
        });
    }


    /**
     * Makes a per-request transaction id from the type followed by the current milliseconds, or
     * the milliseconds alone for a null type.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 查询权限
     *
     * @param power_id 权限id
     */
    private void checkPower(String power_id, String good_id, String good_name, String ifcm) {
        showProgress(true);
        // The permission is checked for the stored person_id, not for the owner id used elsewhere.
        final String user_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> keyMap = new HashMap<>();
        keyMap.put("power_id", power_id);
        keyMap.put("user_id", user_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkPower", keyMap, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {

            @Override
            public void ok(ResultData<CheckPowerBean> response) throws Exception {
                showProgress(false);
                // Only a "200" reply for permission "206" is acted on: power "1" loads the stock,
                // any other value shows a notice; other replies do nothing beyond closing the
                // overlay.
                if (response.getHead().getCode().equals("200")) {
                    if ("206".equals(power_id)) {
                        if ("1".equals(response.getData().getPower())) {
                            getReserveDetail(good_id, good_name, ifcm);
                        } else {
                            HintOneDialog dialog = new HintOneDialog(mContext, "您暂⽆权限查看库存", "", "", "知道了");
                            dialog.show();
                            dialog.setOnDialogClick(() -> dialog.dismiss());
                        }
                    }
                }
            }
        });
    }

    /*查询库存*/
    private void getReserveDetail(String inspection_goods_id, String goods_name, String ifcm) {
        Map<String, Object> keyMap = new HashMap<>();
        // Stock is requested for site 0 and store 0 with is_photo_view "1"; the ifcm parameter is
        // always sent as "" whatever the argument holds.
        keyMap.put("goods_id", inspection_goods_id);
        keyMap.put("site_id", 0);
        keyMap.put("store_id", 0);
        keyMap.put("ifcm", "");
        keyMap.put("is_photo_view", "1");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGoodsStoreInfo ", keyMap, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {

            @Override
            public void ok(ResultData<GoodsNumberBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    // Only a reply with data opens the stock dialog; the spec text is passed
                    // empty.
                    if (response.getData() != null) {
                        showDetailPop(goods_name, "", response.getData().getDatas());
                    }
                }

            }

        });
    }

    /**
     * 展示查看库存dialog<br/>
     */
    private void showDetailPop(String goods_name, String goods_spec, List<GoodsNumberBean.DatasBean> datas) {
        // Opens the stock dialog with the per-location rows from the server.
        new GoodsReserveShowDialog(mContext, goods_name, goods_spec, datas).show();
    }

    /**
     * 判断是否是对方的好友
     */
    private void checkFriends(String good_id, int position) {
        // Decides how a goods item is sent: a friend relation leads to the group chats, error code
        // 201 leads to the supplier share screen, and any other outcome does nothing.
        HashMap<String, Object> keyMap = new HashMap<>();
        keyMap.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        keyMap.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/ifMyFriends", keyMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(result, CheckFriendInfo.class);
                // The id of the friend record, not the other owner id, is what loadShareGoodsGroup
                // sends to look up groups.
                String right_owner_id = checkFriendInfo.getId();
                loadShareGoodsGroup(good_id, right_owner_id);
            }

            @Override
            public void onError(int code, String result) {
                if (code == 201) {
                    getGoodsInfo(good_id, position);
                }
            }

            @Override
            public void onFail(String result) {

            }

        });
    }

    /**
     * 请求分享到群
     */
    private void loadShareGoodsGroup(String good_id, String right_owner_id) {
        Map<String, Object> keyMap = new HashMap<>();
        // Role "2" is sent when this album belongs to a shop sid, "1" otherwise.
        keyMap.put("id", right_owner_id);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            keyMap.put("role", "2");
        } else {
            keyMap.put("role", "1");
        }
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGropListByFriend", keyMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<FriendGroupsBean> friendGroupsBean = JsonDataUtil.stringToList(result, FriendGroupsBean.class);

                showProgress(false);
                // Exactly one group is used directly, several are offered in a picker, and none
                // shows a notice that no usable chat exists.
                if (friendGroupsBean.size() == 1) {
                    FriendGroupsBean mFriendGroupsBean = friendGroupsBean.get(0);
                    shareToGroup(good_id, mFriendGroupsBean);
                } else if (friendGroupsBean.size() > 1) {
                    showProgress(false);
                    final FriendGroupDialog shareGroupDialog = new FriendGroupDialog(mContext, friendGroupsBean);
                    shareGroupDialog.show();
                    shareGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean friendGroupsBean1) {
                            shareGroupDialog.dismiss();
                            shareToGroup(good_id, friendGroupsBean1);
                        }
                    });
                } else {
                    HintOneDialog dialog = new HintOneDialog(mContext, "未发现可⽤的企业会话或您不是会话成员", "", "", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(() -> dialog.dismiss());
                }
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {
            }
        });
    }

    /**
     * Loads goods info priced for the album owner and opens the supplier share screen; the row is
     * looked up in mDatas by position when the reply arrives.
     */
    private void getGoodsInfo(String good_id, int position) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("id", good_id);
        keyMap.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", keyMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    // A reply without body only shows its head message; a null parse result shows
                    // nothing.
                    if (getGoodsInfoBean != null && getGoodsInfoBean.getBody() != null) {
                        BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                        ShareSupplierActivity.start(mContext, mDatas.get(position).getId(), mDatas.get(position).getGoods_img(), mDatas.get(position).getName(), mDatas.get(position).getTag_url_two(), baseGoodsInfoBean, photo_owner_sid, other_owner_id, other_shop_name);
                    } else if (getGoodsInfoBean != null) {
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
     * Loads goods info for the album owner and opens the chat for the chosen group with that goods
     * attached as order type and source "8", then finishes through ActivityStackManager.
     */
    private void shareToGroup(String good_id, FriendGroupsBean friendGroupsBean) {
        Map<String, Object> keyMap = new HashMap<>();
        keyMap.put("id", good_id);
        keyMap.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", keyMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (getGoodsInfoBean != null && getGoodsInfoBean.getBody() != null) {
                        final BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();

                        Intent intent = new Intent(mContext, IMActivity.class);
                        intent.putExtra("sid", photo_owner_sid);
                        intent.putExtra("s_owner_id", other_owner_id);
                        intent.putExtra("shop_name", other_shop_name);
                        intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());
                        intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());
                        intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());
                        intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());
                        intent.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
                        intent.putExtra("order_type", "8");
                        intent.putExtra("groupId", friendGroupsBean.getId());
                        intent.putExtra("source", "8");
                        startActivity(intent);
                        ActivityStackManager.finishActivity();
                    } else if (getGoodsInfoBean != null) {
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
     * Sends the collect ("1") or uncollect ("2") request, always shows the server message, and on
     * "200" passes the position, 1 and the type to the adapter's updateItem instead of reloading.
     */
    private void collectPhotoGoods(int position, final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(GoodsAlbumListRecommendActivity.this, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 1, type);
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both back views lead to the same exit path as the hardware back key.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                backEvent();
                break;
        }
    }

    /**
     * Shows a dismiss-only dialog with fixed text; this overload does not touch the progress
     * overlay used by the other showProgress methods.
     */
    public void showProgressWithMsg(String msg) {
        HintOneDialog dialog = new HintOneDialog(mContext, "分类模式下无分类的商品默认为\"其他\"", "", "取消", "知道了");
        dialog.show();
        dialog.setOnDialogClick(() -> dialog.dismiss());
    }

    @Override
    public void showProgress(boolean isChecked) {
        // Uses the default loading text from resources.
        showProgressWithMsg(isChecked, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean isChecked, String msg) {
        // The message only takes effect when the overlay is first created; later calls show the
        // existing overlay with its first text.
        if (isChecked) {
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled only through backEvent; returning false skips the default key
        // handling of the superclass.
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

    private void backEvent() {

            // Closes the screen through mContext without setting a result.
            mContext.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen (request 101) triggers getCollectList,
        // which rebuilds the list with fresh marks.
        if (resultCode == RESULT_OK && requestCode == 101) {
            getCollectList();
        }
    }

    /**
     * Hides ("1") or shows again ("2") one goods item, always shows the server message, and on
     * "200" passes the position, 2 and the type to the adapter's updateItem.
     */
    final void shieldPhotoGoods(int position, final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/shieldPhotoGoods", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(GoodsAlbumListRecommendActivity.this, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 2, type);
                }
            }
        });
    }

    /**
     * Uploads a local file to Aliyun OSS under "album" with the credentials and endpoint from the
     * given bean; on success the local file is deleted before the returned path is saved as cover,
     * on failure only the overlay is closed.
     */
    private void uploadImg(final String cropUrl, AliUploadBean body) {
        AliyunUpload.getInstance().upLoadFile(mContext, "album", body.getAccessKeyId(), body.getAccessKeySecret(), body.getSecurityToken(), body.getBucket(), body.getEndpoint(), cropUrl, new UploadCallBack() {
            @Override
            public void onSuccess(String absoluteFile) {
                File file = new File(cropUrl);
                if (file.exists()) {
                    file.delete();
                }
                updateCover(absoluteFile);
            }

            @Override
            public void onFail() {
                showProgress(false);
            }
        });
    }

    /**
     * Saves the uploaded path as cover link with type "0"; all outcomes of the request are
     * ignored.
     */
    private void updateCover(String absoluteFile) {
        HashMap<String, Object> keyValues = new HashMap<>();
        keyValues.put("cover_link", absoluteFile);
        keyValues.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/setCoverLink", keyValues, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }
}
