/*
 * Shows the goods in the album of the owner given by other_owner_id as a list of collected items,
 * with pull-to-refresh, paging and keyword search, and runs every action started from a list row.
 * getData fetches the collect list into mDatas, setData can narrow it to the IDs passed in when
 * limit_number is "3", and then hands the rows to the adapter. onResume, search, refresh,
 * load-more and successful edits all lead back to getData. Row clicks branch on a type code into
 * collect toggling, stock viewing behind a permission check, unit switching, and share flows that
 * fetch full goods info first. Those flows may ask for a standard price or generate a goods code
 * before sending to a friend, a group chat, moments or a WeChat mini-program card. The paging
 * state (key, page, mDatas) and one progress HUD are fields read and changed by these asynchronous
 * callbacks.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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
 * Screen for collected goods. initView supplies the layout, initListener reads the launching
 * intent and builds the list, initData sets the header and the refresh listener, and onResume
 * starts every reload.
 */
public class GoodsAlbumCollectActivity extends BaseActivity {
    private static final String TAG = "GoodsAlbumCollectActivity";
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_menu_right)
    LinearLayout ll_menu_right;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Created in initListener over the first mDatas list. Because a refresh points mDatas at a new
     * list, setData hands the adapter the current reference after each load.
     */
    GoodsAlbumListAdapter mAdapter;
    /**
     * Rows the adapter shows. A refresh replaces this list with the server's list, and a load-more
     * appends to it. In limit mode setData filters it in place.
     */
    private List<GoodsAlbumItemBean> mDatas = new ArrayList<>();
    /**
     * Scratch copy used only by setData while it filters mDatas in limit mode.
     */
    private List<GoodsAlbumItemBean> mList = new ArrayList<>();
    /**
     * Search keyword. Empty or null means normal paged loading; a non-empty value makes getData
     * send an unpaged keyword query instead.
     */
    private String key = "";
    /**
     * Page number starting at 1, sent as page. Search and refresh reset it to 1.
     */
    private int page = 1;
    /**
     * Page size sent as size: 20 rows per request.
     */
    private int per = 20;
    private String photo_owner_sid = "";
    private String other_shop_name = "";
    private String other_owner_id = "";
    /**
     * When this is "3", the list is narrowed to mGoodsAlbumIDs and the value is passed on to the
     * detail screen.
     */
    private String limit_number = "";
    /**
     * Goods IDs kept in limit mode. They are read from the intent only when limit_number is "3".
     */
    private ArrayList<String> mGoodsAlbumIDs;
    private String is_main = "";
    /**
     * When this is "1", the share flows use their shopping-link variants: a standard-price check,
     * the WeChat link dialog for groups, goods_code_url2 and share_type "2".
     */
    private String is_shopping = "";
    private String my_owner_id = "";//我的编号
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.iv_sum)
    ImageView iv_sum;
    @BindView(R.id.tv_yyc_title)
    TextView tv_yyc_title;
    @BindView(R.id.view_yyc)
    View view_yyc;
    @BindView(R.id.tv_sum_title)
    TextView tv_sum_title;
    @BindView(R.id.view_sum)
    View view_sum;
    @BindView(R.id.tv_wyc_title)
    TextView tv_wyc_title;
    @BindView(R.id.view_wyc)
    View view_wyc;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.ll_sum)
    LinearLayout ll_sum;
    @BindView(R.id.iv_yyc)
    ImageView iv_yyc;
    @BindView(R.id.tv_yyc)
    TextView tv_yyc;
    @BindView(R.id.ll_yyc)
    LinearLayout ll_yyc;
    @BindView(R.id.tv_wyc)
    TextView tv_wyc;
    @BindView(R.id.ll_wyc)
    LinearLayout ll_wyc;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.iv_sync_big)
    ImageView iv_sync_big;
    @BindView(R.id.rl_bottom_showhint)
    RelativeLayout rl_bottom_showhint;
    /**
     * WeChat API handle built in initListener. shareInfo and shareInfo1 use it to send the
     * mini-program request.
     */
    private IWXAPI api;
    /**
     * Created by the first showProgressWithMsg(true) and reused after that, so only one HUD exists
     * per screen.
     */
    private ProgressHUD mProgressHUD;
    @Override
    protected void initListener() {
        // Registers this screen with ActivityStackManager.
        ActivityStackManager.addActivity(GoodsAlbumCollectActivity.this);
        api = WXAPIFactory.createWXAPI(GoodsAlbumCollectActivity.this, "YOUR_WX_APP_ID", false);
        // The search extra may be null. getData and onLoadMore test it with TextUtils.isEmpty, so
        // a null value behaves like no keyword.
        key = getIntent().getStringExtra("search");
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        limit_number = getIntent().getStringExtra("limit_number");
        is_main = getIntent().getStringExtra("is_main");
        is_shopping = getIntent().getStringExtra("is_shopping");
        // Compared with other_owner_id in the row clicks to tell whether the user is looking at
        // their own goods.
        my_owner_id = SpUtil.getString(mContext, "owner_id");
        // The ID list is needed only in limit mode, where setData loops over it.
        if (limit_number != null && limit_number.equals("3")){
            mGoodsAlbumIDs = (ArrayList<String>) getIntent().getSerializableExtra("mGoodsAlbumIDs");
        }
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Each editor action reads the field again. A keyword rejected by
                // StringUtils.isSpecialChar leaves key set, but the page and rows stay as they
                // were and no request is sent. The keyboard is hidden in both cases.
                key = et_search.getText().toString().trim();
                if (!StringUtils.isSpecialChar(key)) {
                    page = 1;
                    // Clearing before the reload empties the list object the adapter currently
                    // holds. getData(true) then replaces the rows with the search answer.
                    mDatas.clear();
                    getData(true);
                }
                AppKeyBoardMgr.hideKeybord(et_search);
                // Returning false lets the framework also run its default handling of the editor
                // action.
                return false;
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The fixed marker "is_collect" passed here is passed again in setData on each load.
        mAdapter = new GoodsAlbumListAdapter(this, mDatas,photo_owner_sid,"is_collect");
        rv_list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
        // The collect screen shows only the title and the list. The right menu, bottom bar, task
        // area and sync button are hidden.
        tv_title.setText("收藏商品");
        ll_menu_right.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        rl_task.setVisibility(View.GONE);

        iv_sync_big.setVisibility(View.GONE);
        // Needs mAdapter, which initListener creates; calling this without an adapter would throw
        // on a null reference.
        setInitListener();
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A search answer is unpaged and already complete, so there is nothing to append.
                if (!TextUtils.isEmpty(key)) {
                    rl_refresh.finishLoadMore();
                    return;
                }
                // page is raised before the request and lowered again if the server answers with
                // an error.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down goes back to page 1. getData(true) replaces the rows instead of
                // appending to them.
                page = 1;
                getData(true);
            }
        });
    }

    /**
     * Posts the collect-list request and stores the answer in mDatas. A refresh value of true
     * replaces the rows and false appends a further page. The HUD opens here and closes at the
     * start of ok, whatever the answer is.
     */
    private void getData(boolean refresh) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        // A non-empty keyword sends neither page nor size, so a search goes out without paging
        // parameters and its one answer holds every match; load-more does not ask again.
        if (TextUtils.isEmpty(key)) {
            map.put("page", page);
            map.put("size", per);
        } else {
            map.put("keywords", key);
        }
        map.put("photo_owner_id", other_owner_id);
        // photo_owner_id is always other_owner_id, so every page and search is limited to that
        // owner's album.
        OkManager.getInstance().doPost(GoodsAlbumCollectActivity.this, "https://api.shop.example/api.php/getCollectList", map, new ResponseCallback<GoodsAlbumListBean>(GoodsAlbumCollectActivity.this) {
            @Override
            public void ok(GoodsAlbumListBean goodsAlbumListBean) throws Exception {
                showProgress(false);
                if (TextUtils.equals("200", goodsAlbumListBean.getHead().getCode()) && goodsAlbumListBean.getBody() != null) {
                    LogUtils.d("2222","---------is_sum----size: "+goodsAlbumListBean.getBody().getList().size());
                    // The empty view appears only when page is 1 and the answer has no rows, for
                    // example a first load or a search with no match. An empty later page, such as
                    // page 3 with 0 rows, goes to the else branch, appends nothing and just
                    // finishes the load-more.
                    if(page == 1 && goodsAlbumListBean.getBody().getList().size() == 0){
                        ll_empty.setVisibility(View.VISIBLE);
                        rl_refresh.setVisibility(View.GONE);
                        tv_empty.setText("暂无收藏商品");
                    }else {
                        ll_empty.setVisibility(View.GONE);
                        rl_refresh.setVisibility(View.VISIBLE);
                        // refresh replaces the list; load-more appends to it. The matching
                        // finishRefresh or finishLoadMore is called on this non-empty path and on
                        // a failed answer, not for an empty first page.
                        if (refresh) {
                            // clear empties the previous list object, which the adapter may still
                            // hold, before mDatas is pointed at the server's list.
                            mDatas.clear();
                            mDatas = goodsAlbumListBean.getBody().getList();
                            rl_refresh.finishRefresh();
                        } else {
                            // A second page adds to what is already shown. For example, 20 rows
                            // plus a page of 20 gives 40 rows.
                            mDatas.addAll(goodsAlbumListBean.getBody().getList());
                            rl_refresh.finishLoadMore();
                        }
                        if (mDatas != null) {
                            setData();
                        }
                    }
                } else {
                    // A non-200 code or a missing body keeps the list that is shown; a failed
                    // load-more asks for the same page next time.
                    if (refresh) {
                        rl_refresh.finishRefresh();
                    } else {
                        page--;
                        rl_refresh.finishLoadMore();
                    }
                    // Redraws the rows that are already shown, which stay unchanged.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //刷新列表数据，限制模式下只保留指定商品
    private void setData() {
        // Limit mode keeps only the rows whose goods_id appears in mGoodsAlbumIDs. The rows are
        // first copied to mList, then rebuilt into mDatas in server order. For example, server
        // rows A, B, C with IDs [C, A] give A, C.
        if (limit_number != null && limit_number.equals("3")){
            mList.clear();
            mList.addAll(mDatas);
            mDatas.clear();
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < mGoodsAlbumIDs.size(); j++) {
                    LogUtils.d("2222","---------mList.get(i).getGoods_id(): "+mList.get(i).getGoods_id());
                    LogUtils.d("2222","---------mGoodsAlbumIDs.get(j): "+mGoodsAlbumIDs.get(j));
                    // This is an exact string match on goods_id. If an ID appears twice in
                    // mGoodsAlbumIDs, the matching row is added twice.
                    if (mList.get(i).getGoods_id().equals(mGoodsAlbumIDs.get(j))) {
                        mDatas.add(mList.get(i));
                    }
                }
            }
        }
        LogUtils.d("2222","---------mDatas--: "+mDatas);

        // The adapter gets the current list reference and both flags on each load, because a
        // refresh may have made mDatas a new object.
        mAdapter.setData(mDatas,photo_owner_sid,"is_collect");
        mAdapter.setIs_main(is_main);
        mAdapter.setIs_shoping(is_shopping);
    }

    private void setInitListener() {
        //列表点击-step1
        mAdapter.setOnItemClickListener((view, position, type, value, newValue) -> {
            switch (type) {
                case 0:
                    LogUtils.d(TAG, "----------------------photo_owner_sid----: " + photo_owner_sid);
                    // Opens the detail screen for the clicked row, passing its collect state,
                    // images and the album owner details.
                    Intent intent = new Intent(getApplication(), GoodsAlbumCollectDetailActivity.class);//商品收藏-商品详情
                    intent.putExtra("goodsId", mDatas.get(position).getGoods_id());
                    intent.putExtra("is_collect", mDatas.get(position).getIs_collect());
                    intent.putExtra("collect_num", mDatas.get(position).getCollect_num());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("goods_img",mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two",mDatas.get(position).getTag_url_two());
                    // The limit number is passed on only in limit mode, so the detail screen sees
                    // the same restriction.
                    if (limit_number != null && limit_number.equals("3")){
                        intent.putExtra("limit_number", limit_number);
                    }
                    // Request code 101 is the one onActivityResult checks before reloading the
                    // list.
                    startActivityForResult(intent, 101);
                    break;

                case 1:
                    // On the user's own goods, the row action opens the list of friends who
                    // collected the item. On someone else's goods, it toggles the collection.
                    if (TextUtils.equals(other_owner_id,my_owner_id)){//查看的是自己商品
                        CollectFriendListActivity.start(mContext,mDatas.get(position).getGoods_id());
                    }else {
                        //收藏
                        if ("1".equals(mDatas.get(position).getIs_collect())) {//已收藏
                            // The current state picks the request: is_collect "1" sends "2" to
                            // cancel, and anything else sends "1" to collect.
                            collectPhotoGoods(position, "2");
                        } else {//未收藏
                            collectPhotoGoods(position, "1");
                        }
                    }
                    break;

                // Behaves the same as case 1.
                case 4:
                    if (TextUtils.equals(other_owner_id,my_owner_id)){//查看的是自己商品
                        CollectFriendListActivity.start(mContext,mDatas.get(position).getGoods_id());//收藏的的好友列表
                    }else {
                        //收藏
                        if ("1".equals(mDatas.get(position).getIs_collect())) {//已收藏
                            collectPhotoGoods(position, "2");
                        } else {//未收藏
                            collectPhotoGoods(position, "1");
                        }
                    }
                    break;
                case 5:
                    //分享发送至联系人
                    HintDialog hintDialog = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            checkFriends(mDatas.get(position).getGoods_id(), position);
                        }
                    });
                    break;
                case 6:
                    // Cases 6 and 7 both check permission "206" before the stock detail is fetched
                    // and shown.
                    checkPower("206", mDatas.get(position).getGoods_id(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                case 7://查看库存
                    checkPower("206", mDatas.get(position).getGoods_id(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                case 8: //类别切换:大小单位切换
                    GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(position);
                    String big_unit_name = goodsAlbumItemBean.getBig_unit_name();
                    String small_unit_name = goodsAlbumItemBean.getSmall_unit_name();
                    int showUnitType = goodsAlbumItemBean.getShowUnitType();
                    // Switches only when the goods has both a big and a small unit name. With one
                    // unit, showUnitType stays as it is and the list is simply redrawn.
                    // loadGoodsInfo later uses the same flag to choose which standard price to
                    // check.
                    if (!big_unit_name.isEmpty() && !small_unit_name.isEmpty()) {
                        if (showUnitType == 0) {
                            goodsAlbumItemBean.setShowUnitType(1);
                        } else {
                            goodsAlbumItemBean.setShowUnitType(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                /**
                 * 发送给好友
                 */
                case 9:
                    // Cases 9, 10 and 11 pass share types 1 (friend), 2 (group chat) and 3
                    // (moments) to loadGoodsInfo.
                    loadGoodsInfo(mDatas.get(position).getGoods_id(), position, 1);
                    break;
                /**
                 * 在群聊中分享
                 */
                case 10:
                    loadGoodsInfo(mDatas.get(position).getGoods_id(), position, 2);
                    break;
                /**
                 * 分享到朋友圈
                 */
                case 11:
                    loadGoodsInfo(mDatas.get(position).getGoods_id(), position, 3);
                    break;
            }
        });

    }

    /**
     * 加载商品详情
     *
     * @param type     1.发送给朋友 2.群聊  3发送朋友圈
     */
    private void loadGoodsInfo(String goodsId, int position, int type) {
        GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", "");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo",
                map, new GetCallBack() {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        GetGoodsInfoBean goodsInfoBean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);

                        BaseGoodsInfoBean data = goodsInfoBean.getBody();
                        String big_standard_price = data.getBig_standard_price();
                        String small_standard_price = data.getSmall_standard_price();
                        // showUnitType 1 checks the big-unit price; any other value checks the
                        // small-unit price. The check happens only when is_shopping is "1".
                        // Otherwise the share goes ahead at once.
                        if (goodsAlbumItemBean.getShowUnitType() == 1) {
                            if (is_shopping.equals("1")) {//可分享购物链接
                                // An empty price string is parsed as "0". For example, "" or
                                // "0.00" opens the price dialog, while "12.5" goes straight to
                                // toShare.
                                double bigPrice = Double.parseDouble(big_standard_price.isEmpty() ? "0" : big_standard_price);
                                if (bigPrice == 0) {//标准价未定义：弹窗
                                    // This path does not share. Saving the price runs
                                    // setCustomerPrice, then createImgGoods, then a list reload.
                                    editStandardPriceDialog(data, 1);
                                } else {//标准价已定义:直接返回信息
                                    toShare(type, goodsId, data);
                                }
                            } else {//只能分享推荐链接
                                toShare(type, goodsId, data);
                            }
                        } else {
                            if (is_shopping.equals("1")) {//可分享购物链接
                                double smallPrice = Double.parseDouble(small_standard_price.isEmpty() ? "0" : small_standard_price);
                                if (smallPrice == 0) {//标准价未定义：弹窗
                                    editStandardPriceDialog(data, 0);
                                } else {//标准价已定义:直接返回信息
                                    toShare(type, goodsId, data);
                                }
                            } else {
                                toShare(type, goodsId, data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String s) throws Exception {
                        NToast.shortToast(mContext, "服务器错误");
                    }
                });
    }

    /**
     * 打开编辑商品标准价dialog
     */
    private void editStandardPriceDialog(BaseGoodsInfoBean data, int showType) {
        SetStandardPriceDialog dialog = new SetStandardPriceDialog(mContext, data.getName(), data.getSmall_standard_price(), data.getBig_standard_price(), showType, data.getBig_unit_name(), data.getSmall_unit_name());
        dialog.show();
        dialog.setOnDialogClick((money, type) -> {
            dialog.dismiss();
            // Dialog type 1 means money is the big-unit price and the stored small price is kept.
            // For example, type 1 with money "30" and small "5" calls setCustomerPrice(id, "30",
            // "5"). Any other type keeps the big price and sets money as the small price.
            if (type == 1) {
                String small = data.getSmall_standard_price();
                setCustomerPrice(data.getId(), money, small);
            } else {
                String big = data.getBig_standard_price();
                setCustomerPrice(data.getId(), big, money);
            }
        });
    }

    /**
     * @param type       1.发送给朋友 2.群聊 3.发送朋友圈
     */
    private void toShare(int type, String goodsId, BaseGoodsInfoBean data) {
        if (type == 1) {
            // The friend picker gets the goods and a fromSign of "GoodsAlbumDetailActivity".
            Intent intent = new Intent(mContext, SelectSendFriendListActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("baseGoodsInfoBean", data);
            intent.putExtra("fromSign", "GoodsAlbumDetailActivity");
            startActivity(intent);
        } else if (type == 2) {
            //是否需要弹窗
            if (is_shopping.equals("1")) {//显示

                //微信分享链接弹窗
                ShareWxGoodsImgDialog shareWxGoodsImgDialog = new ShareWxGoodsImgDialog(mContext, data.getGoods_img());
                shareWxGoodsImgDialog.show();
                shareWxGoodsImgDialog.setOnDialogClick(new ShareWxGoodsImgDialog.OnDialogClick() {
                    @Override
                    public void clickRight(Bitmap bitmap) {
                        shareWxGoodsImgDialog.dismiss();
                        shareInfo1(bitmap, data);
                    }
                });

            } else {//分享页面dialog:推荐、以及购物单生成
                // Outside shopping mode the user picks one of two targets: choice 0 leads to the
                // shopping-list share and choice 1 to the recommendation image.
                ShareTypeTwoDialog shareTypeTwoDialog = new ShareTypeTwoDialog(mContext, "选择分享目的",
                        "客户想购买", "需在您的通讯录有对应的客户往来账户", "先了解产品","客户想购买时再指定客户往来账户\n");
                shareTypeTwoDialog.show();
                shareTypeTwoDialog.setListener((typeTwo) -> {
                    shareTypeTwoDialog.dismiss();
                    if (typeTwo == 0) {//点击购物单
                        // The preference defaults to true, so the hint shows the first time. The
                        // dialog's flag is stored under the same key and read on later shares.
                        // ShareCustomerGoodActivity opens whether or not the hint is shown.
                        if (SpUtil.getBoolean(mContext, "show_send_shoppingorder_hint", true)) {
                            HintNoShowDialog hintNoShowDialog = new HintNoShowDialog(mContext, "您将发送购物链接给客户", "", "以后不再显示", "知道了");
                            hintNoShowDialog.show();
                            hintNoShowDialog.setOnDialogClick((flag) -> {
                                hintNoShowDialog.dismiss();
                                //保存以后不再显示
                                SpUtil.putBoolean(mContext, "show_send_shoppingorder_hint", flag);
                                ShareCustomerGoodActivity.start(mContext, goodsId, data.getGoods_img(), data.getName(), data.getTag_url_two());
                            });
                        } else {
                            ShareCustomerGoodActivity.start(mContext, goodsId, data.getGoods_img(), data.getName(), data.getTag_url_two());
                        }

                    } else if (typeTwo == 1) {//点击推荐
                        // The recommendation image is built with the spec text and the "two"
                        // style, and its bitmap goes to shareInfo.
                        ShareGoodsImgDialog shareGoodsImgDialog = new ShareGoodsImgDialog(mContext, data.getName(),
                                data.getGoods_img(), data.getTag_url_two(), "规格：" + data.getSpec(), "", "two");//分享图片
                        shareGoodsImgDialog.show();
                        shareGoodsImgDialog.setOnDialogClick(new ShareGoodsImgDialog.OnDialogClick() {
                            @Override
                            public void clickRight(Bitmap bitmap) {
                                shareGoodsImgDialog.dismiss();
                                shareInfo(bitmap, data);
                            }
                        });
                    }
                });

            }

        } else if (type == 3) {
            String goods_code_url = "";
            // Shopping mode uses goods_code_url2 and other modes use goods_code_url. createCode
            // sends the matching share_type when no URL is stored yet.
            if (is_shopping.equals("1")) {//显示
                goods_code_url = data.getGoods_code_url2();
            } else {
                goods_code_url = data.getGoods_code_url();
            }
            // With no stored code URL, one is generated first. The progress shown here is
            // dismissed when createCode's request succeeds, errors or fails.
            if (goods_code_url.isEmpty()) {
                showProgressWithMsg(true, "正在生成商品码...");
                createCode(data);
            } else {
                ShareGoodsMomentActivity.start(mContext, data.getName(), data.getId(), data.getGoods_img(), goods_code_url);
            }
        }
    }

    //生成商品码
    private void createCode(BaseGoodsInfoBean mBaseGoodsInfoBean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        hashMap.put("sid", SpUtil.getString(mContext, "sid"));
        hashMap.put("goods_id", mBaseGoodsInfoBean.getId());
        // share_type "2" goes with goods_code_url2 and "1" with goods_code_url, matching the field
        // toShare read.
        if (is_shopping.equals("1")) {//显示
            hashMap.put("share_type", "2");
        } else {
            hashMap.put("share_type", "1");
        }
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/goodsShareOnMoments", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String data) {
                showProgress(false);
                GoodsCodeBean bean = JsonDataUtil.stringToObject(data, GoodsCodeBean.class);
                String code = bean.getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, mBaseGoodsInfoBean.getName(), mBaseGoodsInfoBean.getId(), mBaseGoodsInfoBean.getGoods_img(), code);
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
     * Saves both standard prices for the goods. On success it shows a toast and regenerates the
     * goods images, which reloads the list. Errors and failures have no visible effect.
     */
    private void setCustomerPrice(String goods_id, String bigPrice, String smallPrice) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        params.put("big_standard_price", bigPrice);
        params.put("small_standard_price", smallPrice);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateGoodsStandardPrice", params, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String json) {
                NToast.shortToast(mContext, "设置成功");
                //设置价钱成功-再生成照片
                createImgGoods();
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * 生成商品照片
     */
    public void createImgGoods() {
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/createImgGoods", params, new ResponseCallback<PhotoSettingBean>(mContext) {
            @Override
            public void ok(PhotoSettingBean bean) throws Exception {
                showProgress(false);
                NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_SHORT);
                getData(true);
            }
        });
    }

    /**
     * 发送给联系人
     */
    private void shareInfo(Bitmap bitmap, BaseGoodsInfoBean data) {
        long currentTime = System.currentTimeMillis();
        String localFile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTime + ".png", bitmap);
        byte[] bytes = FileUtilcll.file2byte(localFile);
        // sid and owner_id come from shared preferences, so the card carries the current user's
        // identity rather than the album owner's.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=4&yqid=" + 0 + "&isLogin=no" + "&goodsid=" + data.getId() + "&supid=" + SpUtil.getString(mContext, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localFile);
        LogUtils.d(TAG, "-----------------path: " + path);
        Glide.with(mContext).load(data.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                miniProgramObj.path = path;            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = data.getName();                    // 小程序消息title
                msg.description = "小程序消息Desc";                // 小程序消息desc
                // The thumbnail limit is 128 * 1024 = 131072 bytes. A 200 KB file is decoded and
                // re-encoded through BitmapUtils.bmpToByteArray with 128, while a 90 KB file is
                // used as it is.
                if (bytes.length >= 128 * 1024) {
                    Bitmap bye = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    msg.thumbData = BitmapUtils.bmpToByteArray(bye, 128);
                } else {
                    msg.thumbData = bytes;                    // 小程序消息封面图片，小于128k
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 可选择发送到会话 WXSceneSession  或者 朋友圈 WXSceneTimeline
                api.sendReq(req);
                // The file must exist until this callback runs, because the thumbnail bytes were
                // read from it earlier.
                File f = new File(localFile);
                if (f.exists()) {
                    f.delete();
                }
            }
        });
    }

    /**
     * 发送到群聊
     */
    private void shareInfo1(Bitmap bitmap, BaseGoodsInfoBean data) {
        long currentTime = System.currentTimeMillis();
        String localFile = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", currentTime + ".png", bitmap);
        byte[] bytes = FileUtilcll.file2byte(localFile);
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=" + 0 + "&isLogin=no" + "&goodsid=" + data.getId() + "&supid=" + SpUtil.getString(mContext, "sid") + "&gymid=0" + "&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localFile);
        LogUtils.d(TAG, "-----------------path: " + path);
        Glide.with(mContext).load(data.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                miniProgramObj.path = path;            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = data.getName();                    // 小程序消息title
                msg.description = "小程序消息Desc";                // 小程序消息desc
                // Uses the same 131072-byte thumbnail limit as shareInfo.
                if (bytes.length >= 128 * 1024) {
                    Bitmap bye = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    msg.thumbData = BitmapUtils.bmpToByteArray(bye, 128);

                } else {
                    msg.thumbData = bytes;                    // 小程序消息封面图片，小于128k
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 可选择发送到会话 WXSceneSession  或者 朋友圈 WXSceneTimeline
                api.sendReq(req);
                File f = new File(localFile);
                if (f.exists()) {
                    f.delete();
                }
            }
        });

    }

    /**
     * Gives each WeChat request a transaction string made of the type followed by the current
     * milliseconds, for example "miniProgram" plus that count. A null type gives the milliseconds
     * alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Many IDs are bound here, but only the back buttons, the hint close button and the sync
     * button have cases. Clicks on the others reach the switch and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ic_bottom_close, R.id.tv_back, R.id.iv_menu_add, R.id.iv_menu_upload, R.id.iv_menu_share, R.id.iv_menu_mode, R.id.ll_wyc,
            R.id.ll_yyc, R.id.ll_sum, R.id.iv_sync_big})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.ic_bottom_close:
                // Closing the hint hides only the bottom hint bar and leaves the list as it is.
                rl_bottom_showhint.setVisibility(View.GONE);
                break;
            case R.id.iv_sync_big:
                // The sync button has no action here, and initData keeps it hidden.
                break;
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean isShow, String msg) {
        if (isShow) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        switch (requestCode) {
            case 101://收藏商品返回
                getData(true);
                break;
        }
    }

    /**
     * Asks the server whether the current user and the album owner are friends. Success passes the
     * friend record ID to loadShareGoodsGroup. Error code 201 sends the user to getGoodsInfo and
     * ShareSupplierActivity instead. Other error codes and failures do nothing.
     */
    private void checkFriends(String good_id, int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));//我的编号
        hashMap.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(GoodsAlbumCollectActivity.this, "https://api.shop.example/api.php/ifMyFriends", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String s) {
                CheckFriendInfo info = JsonDataUtil.stringToObject(s, CheckFriendInfo.class);
                String friend_id = info.getId();
                loadShareGoodsGroup(good_id, friend_id);
            }

            @Override
            public void onError(int i, String s) {
                if (i == 201) {
                    getGoodsInfo(good_id, position);
                }
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Lists the chat groups shared with the friend, using role "2" when photo_owner_sid is set and
     * "1" otherwise. The share then continues in shareToGroup.
     */
    private void loadShareGoodsGroup(String good_id, String friend_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", friend_id);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            params.put("role", "2");//供应商
        } else {
            params.put("role", "1");//采购商
        }
        OkManager.getInstance().doPost(GoodsAlbumCollectActivity.this, "https://api.shop.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String s) {
                List<FriendGroupsBean> list = JsonDataUtil.stringToList(s, FriendGroupsBean.class);
                showProgress(false);
                // One group is used directly, several groups open a picker, and no groups show a
                // hint dialog with nothing sent.
                if (list.size() == 1) {
                    FriendGroupsBean groupsBean = list.get(0);
                    //直接分享商品至会话界面
                    shareToGroup(good_id, groupsBean);
                } else if (list.size() > 1) {
                    showProgress(false);
                    FriendGroupDialog groupDialog = new FriendGroupDialog(mContext, list);
                    groupDialog.show();
                    groupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean select_item) {
                            groupDialog.dismiss();
                            //直接分享商品至会话界面
                            shareToGroup(good_id, select_item);
                        }
                    });
                } else if (list.size() == 0) {
                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "未发现可⽤的企业会话或您不是会话成员", "", "", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(new HintOneDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintOneDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Fetches goods info for the album owner as buyer and opens ShareSupplierActivity with the
     * row's ID, image, name and tag URL. The row is read from mDatas by position when the answer
     * arrives.
     */
    private void getGoodsInfo(String good_id, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", good_id);
        params.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean bean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                    if (bean != null && bean.getBody() != null) {
                        BaseGoodsInfoBean data = bean.getBody();
                        ShareSupplierActivity.start(mContext, mDatas.get(position).getId(), mDatas.get(position).
                                getGoods_img(), mDatas.get(position).getName(),
                                mDatas.get(position).getTag_url_two(), data, photo_owner_sid, other_owner_id, other_shop_name);
                    } else if (bean != null) {
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
            }
        });
    }

    /**
     * Fetches goods info with the album owner as buyer, then opens the chat screen for the chosen
     * group with the owner, shop, branch IDs and goods info. order_type and source are both "8".
     */
    private void shareToGroup(String good_id, FriendGroupsBean select_item) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", good_id);
        params.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean bean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                    if (bean != null && bean.getBody() != null) {
                        BaseGoodsInfoBean data = bean.getBody();
                        LogUtils.d("", "---SendMessage-------要进入------------data----: " + data);
                        Intent intent = new Intent(mContext, IMActivity.class);
                        intent.putExtra("sid", photo_owner_sid);
                        intent.putExtra("s_owner_id", other_owner_id);
                        intent.putExtra("shop_name", other_shop_name);
                        intent.putExtra("customer_type_id", select_item.getBranch_bid());
                        intent.putExtra("customer_type_name", select_item.getBranch_bname());
                        intent.putExtra("s_type_id", select_item.getBranch_sid());
                        intent.putExtra("s_type_name", select_item.getBranch_sname());
                        intent.putExtra("baseGoodsInfoBean", data);
                        intent.putExtra("order_type", "8");//外购商品消息
                        intent.putExtra("groupId", select_item.getId());
                        intent.putExtra("source", "8");
                        startActivity(intent);
                        ActivityStackManager.finishActivity();
                    } else if (bean != null) {
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
            }
        });
    }

    /**
     * 商品收藏/取消
     */
    private void collectPhotoGoods(int position, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(GoodsAlbumCollectActivity.this, resultData.getHead().getMsg());
                if (resultData.getHead().getCode().equals("200")) {
                    getData(true);
                }
            }
        });
    }

    //检查最新权限
    private void checkPower(String power_id, String goods_id, String goods_name, String ifcm) {
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");//用户id
        Map<String, Object> map = new HashMap<>();
        map.put("power_id", power_id); //权限id
        map.put("user_id", person_id); //用户id
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> checkPowerBeanResultData) throws Exception {
                showProgress(false);
                if (checkPowerBeanResultData.getHead().getCode().equals("200")) {//成功
                    if ("206".equals(power_id)) {
                        // A power value of "1" grants access. Any other value shows a dialog
                        // saying there is no permission to view stock.
                        if ("1".equals(checkPowerBeanResultData.getData().getPower())) {
                            getReserveDetail(goods_id, goods_name, ifcm);
                        } else {
                            HintOneDialog hintOneDialog = new HintOneDialog(
                                    mContext, "您暂⽆权限查看库存", "", "", "知道了");
                            hintOneDialog.show();
                            hintOneDialog.setOnDialogClick(new HintOneDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintOneDialog.dismiss();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    //库存详情页面
    private void getReserveDetail(String goods_id, String goodName, String ifcm) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("site_id", 0);
        map.put("store_id", 0);
        map.put("ifcm", "");
        map.put("is_photo_view", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {
            @Override
            public void ok(ResultData<GoodsNumberBean> goodsNumberBeanResultData) throws Exception {
                if (goodsNumberBeanResultData.getHead().getCode().equals("200")) {
                    if (goodsNumberBeanResultData.getData() != null) {
                        showDetailPop(goodName, "", goodsNumberBeanResultData.getData().getDatas());
                    }
                }
            }
        });
    }

    //显示详细库存
    private void showDetailPop(String goodName, String gidcode, List<GoodsNumberBean.DatasBean> data) {
        GoodsReserveShowDialog dialog = new GoodsReserveShowDialog(mContext, goodName, gidcode, data);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_collect_list;
    }

}
