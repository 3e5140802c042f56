/*
 * Shows the goods of one topic as a searchable list under a banner, and lets the user open,
 * collect, hide, share or check stock for each row. initListener reads the intent extras and
 * builds the adapter, then initData draws the banner and calls getData, which posts the topic
 * query. When photo_owner_sid is set, getData first calls getCollectList so setData can mark
 * collected rows; otherwise it calls setData directly. Adapter clicks are routed by viewType in
 * setInitListener to chains of POST requests whose callbacks open dialogs or other screens. mDatas
 * is shared with the adapter, so every click position indexes into it.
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
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsAlbumListTopicAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCodeBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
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
import com.makeramen.roundedimageview.RoundedImageView;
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

/**
 * Screen state lives in fields read by several async callbacks: the intent extras, the raw topic
 * rows, the filtered rows shown by the adapter and the collected rows used for marking.
 */
public class GoodsAlbumListTopicActivity extends BaseActivity {
    private static final String TAG = "GoodsAlbumListTopicActivity";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.iv_sync_big)
    ImageView iv_sync_big;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.et_search)
    EditText et_search;
    GoodsAlbumListTopicAdapter mAdapter;
    private ProgressHUD mProgressHUD;
    /**
     * Search text, first taken from the "search" extra and then replaced by the editor action;
     * when non-empty it is sent as "keywords" and also filters rows locally in setData.
     */
    private String key = "";//收藏搜索
    /**
     * A non-empty value means another owner's album is being viewed: requests then use
     * other_owner_id as photo_owner_id, collect state is fetched and the collect icon is shown.
     */
    private String photo_owner_sid = "";//我的相册需要相册主人的id sid
    private String other_shop_name = "";//我的相册晒单的入参的店铺名
    private String other_owner_id = "";//我的相册需要相册主人的id
    private String is_friend = "";//是否好友关系
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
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
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;
    @BindView(R.id.ll_menu_right)
    LinearLayout ll_menu_right;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.ll_goodsalbum_img_1)
    LinearLayout llgoodsalbumImg1;
    @BindView(R.id.ll_goodsalbum_img_2)
    LinearLayout llgoodsalbumImg2;
    private IWXAPI api;
    /**
     * The same list instance is handed to the adapter at construction; setData clears and refills
     * it in place, so adapter positions always index into it.
     */
    List<GoodsMallItemBean> mDatas = new ArrayList<>();//全部展示的商品
    private String is_main = "";
    private String is_shopping = "";
    private String my_owner_id = "";
    /**
     * Stays null until getCollectList gets a body; setData skips the collect marking while it is
     * null or empty.
     */
    private ArrayList<GoodsMallItemBean> mCollectList;//已收藏的商品
    private String topic_id = "";
    private String topic_banner = "";
    private String topic_name = "";
    @BindView(R.id.iv_banner)
    RoundedImageView iv_banner;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    /**
     * Raw rows of the topic before local filtering; a refresh replaces them and a load-more
     * appends to them.
     */
    private List<GoodsMallItemBean> mTopicDatas = new ArrayList<>();//全部专题的商品

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_collect_list;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);

        // The API handle created here is the one shareInfo and shareInfo1 later use to send
        // mini-program messages.
        api = WXAPIFactory.createWXAPI(GoodsAlbumListTopicActivity.this, "WX_APP_ID_PLACEHOLDER",false);

        // getStringExtra returns null for any extra the starting intent did not put, so these
        // fields can be null rather than the empty string they start with.
        key = getIntent().getStringExtra("search");
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        is_friend = getIntent().getStringExtra("is_friend");
        is_main = getIntent().getStringExtra("is_main");
        is_shopping = getIntent().getStringExtra("is_shopping");
        topic_id = getIntent().getStringExtra("topic_id");

        my_owner_id = SpUtil.getString(mContext, "owner_id");//获取本地的my_owner_id

        topic_id = getIntent().getStringExtra("topic_id");
        topic_banner = getIntent().getStringExtra("topic_banner");
        topic_name = getIntent().getStringExtra("topic_name");

        // On the keyboard action the text is trimmed and checked with StringUtils.isSpecialChar;
        // if that check passes nothing is fetched, otherwise the list is cleared and reloaded as a
        // refresh. The keyboard is hidden either way, and returning false leaves the action to
        // default handling too.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (StringUtils.isSpecialChar(key)) {
            } else {
                mDatas.clear();
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, 1, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter starts with the empty mDatas and the album owner sid; setData later passes
        // the filled list and the is_main and is_shopping flags.
        mAdapter = new GoodsAlbumListTopicAdapter(this, mDatas, photo_owner_sid,"");
        rv_list.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
        LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);

        // This screen hides the bottom bar and the right menu, shows the banner row and uses the
        // topic name as its title.
        ll_bottom.setVisibility(View.GONE);
        ll_menu_right.setVisibility(View.GONE);
        ll_banner.setVisibility(View.VISIBLE);
        tv_title.setText(topic_name);
        iv_banner.setCornerRadius(30);

        // A banner value starting with "http" is loaded as is; any other value is treated as a
        // relative path and prefixed with the mall host, so "img/a.png" becomes the host followed
        // by "img/a.png".
        if(topic_banner.startsWith("http")){
            Glide.with(mContext).load(topic_banner).centerCrop().into(iv_banner);
        }else{
            Glide.with(mContext).load("https://mall.example/"+topic_banner).centerCrop().into(iv_banner);
        }


        // rl_task is hidden in both branches; only another owner's album gets the gray collect
        // icon.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            rl_task.setVisibility(View.GONE);
            iv_sync_big.setVisibility(View.VISIBLE);
            iv_sync_big.setBackgroundResource(R.mipmap.ic_gooddetail_collect_gray);
        } else {
            rl_task.setVisibility(View.GONE);
        }

        // The click router is attached before the first load so rows that arrive later already
        // have working buttons.
        setInitListener();
        getData(true);
    }

    /**
     * page is sent as "page" and per as "size", so each request asks for 10 rows; getData treats
     * an empty result as "no goods" only when page is 1.
     */
    private int page = 1;
    private int per = 10;

    /**
     * refresh true replaces mTopicDatas and ends the pull-to-refresh indicator; false appends and
     * ends the load-more indicator. The spinner is shown here and hidden in the response callback
     * or in setData.
     */
    private void getData(boolean refresh) {
        showProgress(true);

        HashMap<String, Object> map = new HashMap<>();
        // Both ids come from shared preferences stored for the signed-in user.
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("person_id", SpUtil.getString(mContext, "person_id"));
        // When viewing another album the goods are queried for other_owner_id; otherwise for the
        // user's own owner_id.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("photo_owner_id", SpUtil.getString(mContext, "owner_id"));
        }

        // Paging is sent in both branches; "keywords" is added only when a search term exists.
        if(TextUtils.isEmpty(key)){
            map.put("page", page);
            map.put("size", per);
        }else{
            map.put("keywords", key);
            map.put("page", page);
            map.put("size", per);
        }
        // topic_id restricts the query to this topic's goods.
        map.put("topic_id",topic_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getTopicGoodsByCustomer", map, new ResponseCallback<GoodsMallListBean>(mContext) {
            @Override
            public void ok(GoodsMallListBean bean) throws Exception {

                showProgress(false);
                // A response counts as success only with head code "200" and a non-null body.
                if (TextUtils.equals("200", bean.getHead().getCode()) && bean.getBody() != null) {
                    // An empty first page shows the empty view and clears the shown rows so no
                    // earlier results remain.
                    if (page == 1 && bean.getBody().getList().size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        mDatas.clear();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        rl_refresh.setVisibility(View.VISIBLE);
                        // The refresh and load-more indicators are finished in the branch that
                        // matches how the request was started.
                        if(refresh){
                            mTopicDatas.clear();
                            mTopicDatas = bean.getBody().getList();
                            rl_refresh.finishRefresh();
                        }else{

                            mTopicDatas.addAll(bean.getBody().getList());
                            rl_refresh.finishLoadMore();
                        }
                        // For another owner's album the collect list is fetched first and
                        // getCollectList calls setData itself once it answers; for the user's own
                        // album there is nothing to mark, so setData runs now.
                        if(mTopicDatas!=null){
                            if (!TextUtils.isEmpty(photo_owner_sid)) {
                                getCollectList();
                            }else {
                                setData(mTopicDatas);
                            }
                        }
                    }
                }else{
                    // On a non-200 code or null body the raw rows are dropped and the adapter is
                    // redrawn.
                    mTopicDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Rebuilds mDatas from the raw rows: resets collect marks, applies the search filter, re-marks
     * collected rows, fills the preview images, normalises prices and picks the unit each row
     * shows, then hands the list to the adapter.
     */
    private void setData(List<GoodsMallItemBean> mTopicDatas) {
        showProgress(false);
        mDatas.clear();
        for(int i = 0; i < mTopicDatas.size(); i++){
            // Every row is reset to not collected first, so a mark from an earlier pass is dropped
            // before mCollectList is applied again.
            mTopicDatas.get(i).setIs_collect("0");
            // The local filter keeps rows whose name or goods_id contains the term; with key "12",
            // a row named "Tea 12" or with goods_id "5120" stays, others are left out.
            if(!TextUtils.isEmpty(key) && !"".equals(key)){
                if(mTopicDatas.get(i).getName().contains(key) || mTopicDatas.get(i).getGoods_id().contains(key)){
                    mDatas.add(mTopicDatas.get(i));
                }
            }else{
                mDatas.add(mTopicDatas.get(i));
            }
        }
        // Marking compares every collected row with every shown row, so 3 collected and 10 shown
        // rows take 30 comparisons.
        if(!TextUtils.isEmpty(photo_owner_sid) && mCollectList != null && mCollectList.size() > 0){
            for(int i = 0; i < mCollectList.size(); i++){
                for(int j = 0; j < mDatas.size(); j++){
                    if(mCollectList.get(i).getGoods_id().equals(mDatas.get(j).getGoods_id())){
                        mDatas.get(j).setIs_collect("1");
                    }
                }
            }
        }

        // Fewer than six rows show only the first row's image in the single large view; six or
        // more fill the six small views from rows 0 to 5. With 5 rows only goodsalbumImg shows row
        // 0; with 8 rows rows 0 to 5 are used.
        if(mDatas != null && mDatas.size() > 0){
            if(mDatas.size() < 6){
                goodsalbumImg.setVisibility(View.VISIBLE);
                llgoodsalbumImg1.setVisibility(View.GONE);
                llgoodsalbumImg2.setVisibility(View.GONE);
                GlideUtils.loadChatGoosImg(mContext,mDatas.get(0).getGoods_img(),goodsalbumImg);
            }else{
                goodsalbumImg.setVisibility(View.GONE);
                llgoodsalbumImg1.setVisibility(View.VISIBLE);
                llgoodsalbumImg2.setVisibility(View.VISIBLE);
                GlideUtils.loadChatGoosImg(mContext,mDatas.get(0).getGoods_img(),goodsalbumImg1);
                GlideUtils.loadChatGoosImg(mContext,mDatas.get(1).getGoods_img(),goodsalbumImg2);
                GlideUtils.loadChatGoosImg(mContext,mDatas.get(2).getGoods_img(),goodsalbumImg3);
                GlideUtils.loadChatGoosImg(mContext,mDatas.get(3).getGoods_img(),goodsalbumImg4);
                GlideUtils.loadChatGoosImg(mContext,mDatas.get(4).getGoods_img(),goodsalbumImg5);
                GlideUtils.loadChatGoosImg(mContext,mDatas.get(5).getGoods_img(),goodsalbumImg6);
            }
        }
        // Empty prices are written back to the row as "0", so later checks and the adapter always
        // see a number string.
        for (GoodsMallItemBean bean : mDatas) {
            String bigunitName = bean.getBig_unit_name();
            String smallunitName = bean.getSmall_unit_name();
            String bigprice = bean.getBig_standard_price();
            String smallprice = bean.getSmall_standard_price();
            if (TextUtils.isEmpty(bigprice)) {
                bean.setBig_standard_price("0");
                bigprice = "0";
            }
            if (TextUtils.isEmpty(smallprice)) {
                bean.setSmall_standard_price("0");
                smallprice = "0";
            }
            // showUnitType 0 shows the small unit and 1 the big unit. A row missing either unit
            // name gets 0; otherwise a non-zero big price gives 1, a zero big price with a
            // non-zero small price gives 0, and both zero gives 1. Big "0" and small "2.5" gives
            // 0; big "10" gives 1.
            if (TextUtils.isEmpty(bigunitName) || TextUtils.isEmpty(smallunitName)) {
                bean.setShowUnitType(0);
            } else {
                if (!TextUtils.isEmpty(bigprice) && (Double.parseDouble(bigprice)) != 0) {
                    bean.setShowUnitType(1);
                } else if (!TextUtils.isEmpty(smallprice) && (Double.parseDouble(smallprice)) != 0) {
                    bean.setShowUnitType(0);
                } else {
                    bean.setShowUnitType(1);
                }
            }
        }
        // The flags are passed again on each rebuild so the adapter reflects the current screen
        // mode.
        mAdapter.setData(mDatas, photo_owner_sid, "");
        mAdapter.setIs_main(is_main);
        mAdapter.setIs_shoping(is_shopping);
    }

    /**
     * Fetches the other owner's collected goods as one page of up to 10000 rows. setData runs
     * whatever the response code, so the list always appears; on a non-200 code mCollectList keeps
     * its previous value.
     */
    private void getCollectList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 10000);
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getCollectList", map, new ResponseCallback<GoodsMallListBean>(this) {
            @Override
            public void ok(GoodsMallListBean bean) throws Exception {
                if (TextUtils.equals("200", bean.getHead().getCode())){
                    if(bean.getBody() != null){
                        mCollectList = bean.getBody().getList();
                    }
                }
                setData(mTopicDatas);
            }
        });
    }

    @Override
    protected void onBackClicked() {
        // The title bar back action and the hardware back key both end in backEvent.
        backEvent();
    }

    /**
     * viewType tells which part of a row was tapped: 0 and 3 open the detail screen, 1 and 4
     * collect, 2 hides, 5 sends to a chat, 6 and 7 show stock, 8 switches the unit, and 9 to 11
     * share.
     */
    private void setInitListener() {
        mAdapter.setOnItemClickListener(((view, position, viewType, goods_id, shop_id) -> {
            switch (viewType) {
                case 0:
                // The detail screen is started with request code 101; onActivityResult uses that
                // code to refresh the collect marks when the detail returns RESULT_OK.
                case 3:
                    LogUtils.d(TAG, "----------------------photo_owner_sid----: " + photo_owner_sid);
                    LogUtils.d(TAG, "----------------------other_owner_id----: " + other_owner_id);
                    Intent intent = new Intent(getApplication(), GoodsAlbumDetailTopicActivity.class);
                    intent.putExtra("goodsId", mDatas.get(position).getGoods_id());
                    intent.putExtra("topic_goods_id", mDatas.get(position).getId());
                    intent.putExtra("is_collect", mDatas.get(position).getIs_collect());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("collect_num", mDatas.get(position).getPhoto_collect_num());
                    intent.putExtra("is_friend", is_friend);
                    intent.putExtra("goods_img", mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(position).getTag_url_two());
                    startActivityForResult(intent, 101);
                    break;
                // Cases 4 and 1 behave the same way. On the user's own album (other_owner_id
                // equals the stored owner_id) they open the list of who collected the goods;
                // otherwise they toggle the mark, sending "2" when the row is collected ("1") and
                // "1" when it is not.
                case 4:
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getGoods_id());
                        return;
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");
                        }
                    }
                    break;
                case 1:
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {//如果是自己，查看收藏列表
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getGoods_id());
                        return;
                    }
                    if ("1".equals(mDatas.get(position).getIs_collect())) {//已收藏则取消收藏
                        collectPhotoGoods(position, "2");
                    } else {
                        collectPhotoGoods(position, "1");
                    }
                    break;
                // The row's photo_shield value decides both the dialog text and the request: "1"
                // means hidden, so confirming sends "2" to show it again, and any other value
                // sends "1" to hide it. The row is read again when the user confirms.
                case 2:
                    String collect_state = "";
                    if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                        collect_state = "取消隐藏：该商品将重新对客户展示";
                    } else {
                        collect_state = "隐藏隐藏：该商品将不对客户展示";
                    }
                    HintDialog dialog2 = new HintDialog(mContext, collect_state, "", "取消", "确定");
                    dialog2.show();
                    dialog2.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog2.dismiss();
                            if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                                shieldPhotoGoods(position, "2");
                            } else {
                                shieldPhotoGoods(position, "1");
                            }
                        }
                    });
                    break;
                // After the user confirms the send dialog, checkFriends decides whether the goods
                // go to a group chat or to the supplier share screen.
                case 5:
                    HintDialog dialog = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            checkFriends(mDatas.get(position).getGoods_id(), position);
                        }
                    });
                    break;
                // Both stock buttons need power "206" before the stock dialog opens.
                case 6://查看库存
                case 7://查看库存
                    checkPower("206", mDatas.get(position).getGoods_id(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                // The unit flips between 0 and 1 only when both unit names are set; the whole list
                // is redrawn afterwards.
                case 8://计量切换

                    GoodsMallItemBean itemBean = mDatas.get(position);

                    //从 Bean 类中获取商品的大单位和小单位
                    String bigunitName = itemBean.getBig_unit_name();
                    String smallunitName = itemBean.getSmall_unit_name();
                    int showType = itemBean.getShowUnitType();

                    if (!bigunitName.isEmpty() && !smallunitName.isEmpty()) {

                        if (showType == 0) {
                            itemBean.setShowUnitType(1);
                        } else {
                            itemBean.setShowUnitType(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();

                    break;
                // Cases 9, 10 and 11 share to a friend, to WeChat and as a moments code;
                // loadGoodsInfo passes 1, 2 or 3 through to toShare.
                case 9://分享给好友
                    loadGoodsInfo(mDatas.get(position).getGoods_id(), position,1);
                    break;
                case 10://分享到微信
                    loadGoodsInfo(mDatas.get(position).getGoods_id(), position, 2);
                    break;
                case 11://朋友圈二维码
                    loadGoodsInfo(mDatas.get(position).getGoods_id(), position, 3);
                    break;
            }
        }));
    }

    //当前点击的需要转发的商品
    private void loadGoodsInfo(String goods_id, int position,final int type) {
        // The row is captured when the tap happens, so the unit check uses that row even if mDatas
        // is rebuilt before the response arrives.
        GoodsMallItemBean goodsMallItemBean = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goods_id);
        map.put("buyer_id", "");
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String body) throws Exception {
                GetGoodsInfoBean goodsInfoBean = JsonUtils.fromJson(body, GetGoodsInfoBean.class);
                BaseGoodsInfoBean detailBean = goodsInfoBean.getBody();
                String bigprice = detailBean.getBig_standard_price();
                String smallprice = detailBean.getSmall_standard_price();
                // Unit type 1 checks the big price and any other value checks the small price;
                // outside shopping mode sharing goes ahead whatever the price.
                if (goodsMallItemBean.getShowUnitType() == 1) {
                    if (is_shopping.equals("1")) {

                        if (Double.parseDouble(bigprice.isEmpty() ? "0" : bigprice) == 0) {
                            editStandardPriceDialog(detailBean, 1);
                        } else {
                            toShare(type, goods_id, detailBean);
                        }

                    } else {
                        toShare(type, goods_id, detailBean);
                    }
                } else {

                    if (is_shopping.equals("1")) {
                        if (Double.parseDouble(smallprice.isEmpty() ? "0" : smallprice) == 0) {
                            editStandardPriceDialog(detailBean, 0);
                        } else {
                            toShare(type, goods_id, detailBean);
                        }

                    } else {
                        toShare(type, goods_id, detailBean);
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
     * The dialog returns the entered price and which unit it belongs to. Type 1 sets the big price
     * and keeps the current small price; anything else keeps the big price and sets the small one.
     * With type 1, input "8" and a small price of "2", the request sends big 8 and small 2.
     */
    private void editStandardPriceDialog(BaseGoodsInfoBean detailBean, int type) {
        SetStandardPriceDialog dialog = new SetStandardPriceDialog(mContext, detailBean.getName(), detailBean.getSmall_standard_price(), detailBean.getBig_standard_price(), type, detailBean.getBig_unit_name(), detailBean.getSmall_unit_name());
        dialog.show();
        dialog.setOnDialogClick((price, type1) -> {
            dialog.dismiss();
            if (type1 == 1) {
                String smallprice = detailBean.getSmall_standard_price();
                setCustomerPrice(detailBean.getId(), price, smallprice);
            } else {
                String bigprice = detailBean.getBig_standard_price();
                setCustomerPrice(detailBean.getId(), bigprice, price);
            }
        });
    }

    /**
     * type 1 opens the friend picker with the detail bean; type 2 shares to WeChat, using an image
     * dialog in shopping mode and a purpose dialog otherwise; type 3 opens the moments screen with
     * a goods code, creating the code first when none exists.
     */
    private void toShare(int type, String goodsId, BaseGoodsInfoBean baseBean) {
        if (type == 1) {
            Intent bintent = new Intent(mContext, SelectSendFriendListActivity.class);
            bintent.putExtra("goodsId", goodsId);
            bintent.putExtra("baseGoodsInfoBean", baseBean);
            bintent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(bintent);
        } else if (type == 2) {
            if (is_shopping.equals("1")) {
                ShareWxGoodsImgDialog dialog = new ShareWxGoodsImgDialog(mContext, baseBean.getGoods_img());
                dialog.show();
                dialog.setOnDialogClick(bitmap -> {
                    dialog.dismiss();
                    shareInfo1(bitmap, baseBean);
                });
            } else {
                // In the purpose dialog choice 0 sends a shopping link to a customer and choice 1
                // builds a goods image card that shareInfo sends.
                ShareTypeTwoDialog dialog = new ShareTypeTwoDialog(mContext, "选择分享目的", "客户想购买", "需在您的通讯录有对应的客户往来账户", "先了解产品", "客户想购买时再指定客户往来账户\n");
                dialog.show();
                dialog.setListener(type1 -> {
                    dialog.dismiss();
                    if (type1 == 0) {
                        // The hint shows until the dialog reports otherwise; the boolean the
                        // dialog returns is stored as the new flag under
                        // "show_send_shoppingorder_hint", so the next share may skip it.
                        if (SpUtil.getBoolean(mContext, "show_send_shoppingorder_hint", true)) {
                            final HintNoShowDialog dialog2 = new HintNoShowDialog(mContext, "您将发送购物链接给客户", "", "以后不再显示", "知道了");
                            dialog2.show();
                            dialog2.setOnDialogClick(tag -> {
                                dialog2.dismiss();
                                SpUtil.putBoolean(mContext, "show_send_shoppingorder_hint", tag);
                                ShareCustomerGoodActivity.start(mContext, goodsId, baseBean.getGoods_img(), baseBean.getName(), baseBean.getTag_url_two());
                            });
                        } else {
                            ShareCustomerGoodActivity.start(mContext, goodsId, baseBean.getGoods_img(), baseBean.getName(), baseBean.getTag_url_two());
                        }
                    } else if (type1 == 1) {
                        ShareGoodsImgDialog dialog2 = new ShareGoodsImgDialog(mContext, baseBean.getName(), baseBean.getGoods_img(), baseBean.getTag_url_two(), "规格：" + baseBean.getSpec(), "", "two");
                        dialog2.show();
                        dialog2.setOnDialogClick(bitmap -> {
                            dialog2.dismiss();
                            shareInfo(bitmap, baseBean);
                        });
                    }
                });
            }
        } else if (type == 3) {//朋友圈   生成二维码
            // Shopping mode uses the second code URL and other modes the first; createCode
            // requests the same kind through its share_type.
            String code = "";
            if(is_shopping.equals("1")){
                code = baseBean.getGoods_code_url2();
            }else {
                code = baseBean.getGoods_code_url();
            }
            if (code.isEmpty()) {
                // The spinner shown here is hidden in each createCode callback.
                showProgressWithMsg(true, "正在生成商品码...");
                createCode(baseBean);
            } else {
                ShareGoodsMomentActivity.start(mContext, baseBean.getName(), baseBean.getId(), baseBean.getGoods_img(), code);
            }
        }
    }

    /**
     * share_type "2" is sent in shopping mode and "1" otherwise, so the server builds the same
     * kind of code that toShare looked for. On success the moments screen opens with the returned
     * code URL.
     */
    private void createCode(BaseGoodsInfoBean mBaseGoodsInfoBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("goods_id", mBaseGoodsInfoBean.getId());
        if(is_shopping.equals("1")){
            map.put("share_type", "2");
        }else{
            map.put("share_type", "1");
        }

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/goodsShareOnMoments", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String body) {
                showProgress(false);
                GoodsCodeBean codeBean = JsonDataUtil.stringToObject(body, GoodsCodeBean.class);
                String goodsCodeUrl = codeBean.getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), goodsCodeUrl);

            }

            @Override
            public void onError(int errCode, String error) {
                showProgress(false);
                NToast.shortToast(mContext, "服务器错误");
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * On success the user is told the price is set and createImgGoods runs, which ends by
     * reloading the list. Error and failure are not reported.
     */
    private void setCustomerPrice(String goods_id, String bigprice, String smallprice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("big_standard_price", bigprice);
        map.put("small_standard_price", smallprice);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String body) {
                NToast.shortToast(mContext, "设置成功");
                createImgGoods();
            }

            @Override
            public void onError(int errCode, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * Posts with no parameters, shows the server's message and reloads the topic list as a refresh
     * so rows pick up the new prices.
     */
    public void createImgGoods() {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/createImgGoods", map,
                new ResponseCallback<PhotoSettingBean>(mContext) {
                    @Override
                    public void ok(PhotoSettingBean bean) throws Exception {
                        showProgress(false);
                        NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_SHORT);
                        getData(true);
                    }
                }
        );
    }

    /**
     * The dialog's bitmap is saved under /Ymm/ on external storage with a millisecond file name
     * and read back as bytes for the thumbnail. The message is sent only once Glide delivers the
     * goods image, and the saved file is deleted after sending.
     */
    private void shareInfo(Bitmap bitmap, BaseGoodsInfoBean mGoodsInfoBean) {
        //保存图片
        final long curTime = System.currentTimeMillis();
        String localFile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", curTime + ".png", bitmap);
        byte[] bytes = FileUtilcll.file2byte(localFile);
        //向微信好友分享小程序
        String path;
        // The mini-program page path carries the goods id, the stored sid as supid and the stored
        // owner_id as fid.
        path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=4&yqid=0&isLogin=no&goodsid=" + mGoodsInfoBean.getId() + "&supid=" + SpUtil.getString(mContext, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id");

        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localFile);
        LogUtils.d(TAG, "-----------------path: " + path);

        Glide.with(mContext).load(mGoodsInfoBean.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";

                miniProgramObj.miniprogramType = 0;

                miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";

                miniProgramObj.path = path;
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mGoodsInfoBean.getName();                    // 小程序消息title
                msg.description = "小程序消息Desc";             // 小程序消息desc
                byte[] bytes1 = bytes;
                // A file of 131072 bytes (128 * 1024) or more is decoded and re-encoded through
                // BitmapUtils.bmpToByteArray with 128; smaller files are sent as is.
                if (bytes1.length >= 128 * 1024) {
                    Bitmap bitmap1 = BitmapFactory
                            .decodeByteArray(bytes1, 0, bytes1.length);
                    msg.thumbData = BitmapUtils
                            .bmpToByteArray(bitmap1, 128);
                } else {

                    msg.thumbData = bytes1;
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // WXSceneSession sends to a chat session instead of moments or favourites.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 场景0：会话
                api.sendReq(req);

                File os = new File(localFile);
                if (os.exists()) {
                    os.delete();
                }
            }
        });
    }

    /**
     * Works like shareInfo and is used by the shopping-mode WeChat share; it differs only in the
     * query values of the mini-program path.
     */
    private void shareInfo1(Bitmap bitmap, BaseGoodsInfoBean mGoodsInfoBean) {
        //保存图片
        final long curTime = System.currentTimeMillis();
        String localFile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", curTime + ".png", bitmap);
        byte[] bytes = FileUtilcll.file2byte(localFile);
        //向微信好友分享小程序
        String path;
        path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid=" + mGoodsInfoBean.getId() + "&supid=" + SpUtil.getString(mContext, "sid") + "&gymid=0&fid=" + SpUtil.getString(mContext, "owner_id");


        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localFile);
        LogUtils.d(TAG, "-----------------path: " + path);

        Glide.with(mContext).load(mGoodsInfoBean.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";

                miniProgramObj.miniprogramType = 0;

                miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";

                miniProgramObj.path = path;
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mGoodsInfoBean.getName();                    // 小程序消息title
                msg.description = "小程序消息Desc";             // 小程序消息desc
                byte[] bytes1 = bytes;
                if (bytes1.length >= 128 * 1024) {
                    Bitmap bitmap1 = BitmapFactory
                            .decodeByteArray(bytes1, 0, bytes1.length);
                    msg.thumbData = BitmapUtils
                            .bmpToByteArray(bitmap1, 128);
                } else {

                    msg.thumbData = bytes1;
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 场景0：会话
                api.sendReq(req);

                File os = new File(localFile);
                if (os.exists()) {
                    os.delete();
                }
            }
        });
    }

    private String buildTransaction(String type) {
        // Builds a request id from the type and the current milliseconds, such as "miniProgram"
        // followed by the millisecond digits, so each send has its own transaction id.
        return type == null ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }


    /**
     * Shows a one-button hint dialog with fixed text; tapping the button dismisses it.
     */
    public void showProgressWithMsg(String message) {
        HintOneDialog dialog = new HintOneDialog(mContext, "分类模式下无分类的商品默认为\"其他\"", "", "取消", "知道了");
        dialog.show();
        dialog.setOnDialogClick(() -> dialog.dismiss());
    }

    @Override
    public void showProgress(boolean show) {
        // Delegates to the two-argument form with the standard loading text.
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String message) {
        // The HUD is created on first use and then only shown or dismissed again; hiding before
        // any HUD exists does nothing.
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, message, false);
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
        // The back key is consumed here and finishes the screen, returning false; every other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监听back键
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    private void backEvent() {
        // Calls finish on mContext.
        mContext.finish();
    }

    /**
     * Asks whether the stored person may use the given power. Only "206" is acted on: "1" loads
     * stock, any other value shows a no-permission dialog. Non-200 responses only hide the
     * spinner.
     */
    private void checkPower(String power, String goods_id, String goods_name, String ifcm) {
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", power);
        map.put("user_id", person_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> resultData) throws Exception {
                showProgress(false);
                if (resultData.getHead().getCode().equals("200")) {
                    if ("206".equals(power)) {//库存
                        if ("1".equals(resultData.getData().getPower())) {
                            getReserveDetail(goods_id, goods_name, ifcm);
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

    /**
     * Asks for stock at site 0 and store 0 with is_photo_view "1" and shows the returned rows in a
     * dialog with an empty unit label.
     */
    private void getReserveDetail(String goods_id, String goods_name, String ifcm) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("site_id", 0);
        map.put("store_id", 0);
        map.put("ifcm", "");
        map.put("is_photo_view", "1");
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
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

    private void showDetailPop(String name, String unit, List<GoodsNumberBean.DatasBean> list) {
        new GoodsReserveShowDialog(mContext, name, unit, list).show();
    }

    /**
     * Checks the friend link between the user and the album owner. Success passes the returned
     * link id to loadShareGoodsGroup; error code 201 opens the supplier share flow through
     * getGoodsInfo; every other result does nothing.
     */
    private void checkFriends(String good_id, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String body) {
                CheckFriendInfo friendInfo = JsonDataUtil.stringToObject(body, CheckFriendInfo.class);
                String id = friendInfo.getId();
                loadShareGoodsGroup(good_id, id);
            }

            @Override
            public void onError(int errCode, String error) {
                switch (errCode) {
                    case 201:
                        getGoodsInfo(good_id, position);
                        break;
                }
            }

            @Override
            public void onFail(String error) {
            }
        });
    }


    /**
     * role "2" is sent when viewing another owner's album and "1" otherwise. One group shares
     * straight away, several groups open a picker, and none shows a hint that no usable chat
     * exists.
     */
    private void loadShareGoodsGroup(String good_id, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("role", "2");
        } else {
            map.put("role", "1");
        }
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String data) {
                List<FriendGroupsBean> friendGroupList = JsonDataUtil.stringToList(data, FriendGroupsBean.class);
                showProgress(false);
                if (friendGroupList.size() == 1) {
                    FriendGroupsBean friendGroupsBean = friendGroupList.get(0);
                    shareToGroup(good_id, friendGroupsBean);
                } else if (friendGroupList.size() > 1) {
                    showProgress(false);
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, friendGroupList);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean friendGroupsBean) {
                            friendGroupDialog.dismiss();
                            shareToGroup(good_id, friendGroupsBean);
                        }
                    });
                } else {
                    HintOneDialog dialog = new HintOneDialog(mContext, "未发现可⽤的企业会话或您不是会话成员", "", "", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(() -> dialog.dismiss());
                }
            }

            @Override
            public void onError(int errCode, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Fetches detail with the album owner as buyer and opens the supplier share screen with the
     * clicked row's id, image, name and tag URL. The row is read at response time.
     */
    private void getGoodsInfo(String good_id, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", good_id);
        map.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                GetGoodsInfoBean info;
                try {
                    showProgress(false);
                    info = JsonUtils.fromJson(body, GetGoodsInfoBean.class);
                    if (info != null) {
                        if (info.getBody() != null) {
                            BaseGoodsInfoBean infoBean = info.getBody();
                            ShareSupplierActivity.start(mContext, mDatas.get(position).getId(), mDatas.get(position).getGoods_img(), mDatas.get(position).getName(), mDatas.get(position).getTag_url_two(), infoBean, photo_owner_sid, other_owner_id, other_shop_name);
                        }
                    } else {
                        NToast.shortToast(mContext, "服务器错误");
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
     * Fetches detail with the album owner as buyer, then opens the chat screen with the owner, the
     * group's sales and purchase branch ids and names, the goods bean and order_type and source
     * "8", and finally calls ActivityStackManager.finishActivity.
     */
    private void shareToGroup(String good_id, FriendGroupsBean friendGroupsBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", good_id);
        map.put("buyer_id", other_owner_id);

        OkManager.getInstance().doPost("https://mall.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                GetGoodsInfoBean info;
                try {
                    showProgress(false);
                    info = JsonUtils.fromJson(body, GetGoodsInfoBean.class);
                    if (info != null) {
                        if (info.getBody() != null) {
                            BaseGoodsInfoBean infoBean = info.getBody();
                            Intent intent = new Intent(mContext, IMActivity.class);
                            intent.putExtra("sid", photo_owner_sid);//对方
                            intent.putExtra("s_owner_id", other_owner_id);
                            intent.putExtra("shop_name", other_shop_name);
                            intent.putExtra("customer_type_id", friendGroupsBean.getBranch_bid());//按销售分组传类型ID
                            intent.putExtra("customer_type_name", friendGroupsBean.getBranch_bname());//按销售分组传类型名
                            intent.putExtra("s_type_id", friendGroupsBean.getBranch_sid());//按采购分组传类型ID
                            intent.putExtra("s_type_name", friendGroupsBean.getBranch_sname());//按采购分组传类型名

                            intent.putExtra("baseGoodsInfoBean", infoBean);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", friendGroupsBean.getId());
                            intent.putExtra("source", "8");

                            startActivity(intent);
                            ActivityStackManager.finishActivity();
                        }
                    } else {
                        NToast.shortToast(mContext, "服务器错误");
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
     * type "1" collects and "2" removes the collect. The server message is shown in every case,
     * and only a "200" code updates the row through adapter field 1.
     */
    private void collectPhotoGoods(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(GoodsAlbumListTopicActivity.this, resultData.getHead().getMsg());
                if (resultData.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 1, type);
                }
            }
        });
    }


    /**
     * type "1" hides the goods and "2" shows them again; only a "200" code updates the row through
     * adapter field 2.
     */
    final void shieldPhotoGoods(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/shieldPhotoGoods", map,
                new ResponseCallback<ResultData>(this) {
                    @Override
                    public void ok(ResultData resultData) throws Exception {
                        NToast.shortToast(GoodsAlbumListTopicActivity.this, resultData.getHead().getMsg());
                        if (resultData.getHead().getCode().equals("200")) {
                            mAdapter.updateItem(position, 2, type);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_back, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                backEvent();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen returns OK, only the collect list is fetched again; setData then
        // rebuilds the list from the topic rows already loaded, without a new topic request.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                getCollectList();
            }
        }
    }

    /**
     * Uploads the file to the "album" directory with the temporary key, secret, token, bucket and
     * endpoint from aliUploadBean. On success the local file is deleted and the URL is saved as
     * the cover; on failure only the spinner is hidden.
     */
    private void uploadImg(String fileCropUri, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "album", aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), fileCropUri, new UploadCallBack() {
            @Override
            public void onSuccess(String url) {
                File file = new File(fileCropUri);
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

    /**
     * Saves the URL as the cover link with type "0"; no callback reports the outcome.
     */
    private void updateCover(String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cover_link", url);
        map.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/setCoverLink", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errCode, String body) {
            }

            @Override
            public void onError(int errCode, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }
}
