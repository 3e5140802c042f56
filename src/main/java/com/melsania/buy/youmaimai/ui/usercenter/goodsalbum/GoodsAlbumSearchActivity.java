/*
 * Loads one goods album from the server cache, filters it on the device by search text and hidden
 * state, and shows it in a RecyclerView whose adapter reports taps back here by type code. The
 * intent extras read in initListener decide whose album is loaded: an empty photo_owner_sid means
 * one's own album, and a non-empty one means another owner's. They also decide which items pass
 * the filter (is_sum, is_yys) and whether sharing uses shop mode (is_shopping). Submitting a
 * search calls getData. For another owner's album, getData first chains getCollectList, so that
 * setData can mark collected items before it hands mDatas to the adapter. Each item action is a
 * further POST through OkManager, and its callback updates the adapter, opens a dialog or starts
 * another activity, while one lazily created ProgressHUD is shown and hidden around the requests.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumClassBean;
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
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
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
 * initData depends on initListener having already run, because setInitListener registers on
 * mAdapter, which initListener creates.
 */
public class GoodsAlbumSearchActivity extends BaseActivity {
    /**
     * Shown only in this search mode; tapping it finishes the activity through onViewClicked.
     */
    @BindView(R.id.tv_sync_cancle)
    TextView tv_sync_cancle;
    /**
     * Gets its text only in getData's failure branch: plain centred text for another owner's
     * album, or a spannable sync hint for one's own.
     */
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Toggled opposite to rv_list: visible when the cache request fails or returns no body, and
     * gone on success.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Created on the first show by showProgressWithMsg and reused afterwards, so a hide before any
     * show does nothing.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Hidden in initData together with rl_task, ll_bottom and iv_sync_big, so that only the list,
     * the search field and the cancel text remain visible.
     */
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;

    /**
     * Hidden in initData, but still wired to the sync confirmation in onViewClicked.
     */
    @BindView(R.id.iv_sync_big)
    ImageView iv_sync_big;
    /**
     * Grouped body of the last successful cache response. It is kept here so that getCollectList
     * and onActivityResult can rebuild mDatas from it without fetching the cache again.
     */
    private List<GoodsAlbumClassBean.BodyBean> mGoodsAlbumClassBean;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Its editor action runs the search, and key is read again from it on every submit.
     */
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_task)
    RelativeLayout rl_task;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Built in initListener around the same mDatas list that setData later refills and passes back
     * in.
     */
    GoodsAlbumListAdapter mAdapter;
    /**
     * Starts as the "search" extra and may be null when that extra is absent. setData only filters
     * by text when key is non-empty.
     */
    String key = "";
    /**
     * A non-empty value switches to another owner's album: getData posts other_owner_id,
     * getCollectList is chained, and loadShareGoodsGroup sends role "2". TextUtils.isEmpty treats
     * a null extra as empty.
     */
    private String photo_owner_sid = "";
    private String other_shop_name = "";
    private String other_owner_id = "";
    private String is_main = "";
    /**
     * Compared with equals("1") in loadGoodsInfo, toShare and createCode, so it must hold a value
     * before any share starts.
     */
    private String is_shopping = "";
    /**
     * Compared with other_owner_id in item types 1 and 4; when the two are equal, the album is
     * treated as one's own.
     */
    private String my_owner_id = "";
    /**
     * WeChat SDK handle used by shareInfo and shareInfo1 to send mini-program messages.
     */
    private IWXAPI api;
    private int is_yys = 0;//判断是否查询隐藏商品 0
    /**
     * is_sum == 1 overrides is_yys in setData; is_yys is only checked when is_sum is not 1.
     */
    private int is_sum = 0;//判断是否查询全部商品 0

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Reuses the album list layout; initData hides the parts of it that search mode does not
        // use.
        return R.layout.activity_goods_album_list;
    }

    @Override
    protected void initListener() {
        // The third argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
        key = getIntent().getStringExtra("search");
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        is_main = getIntent().getStringExtra("is_main");
        is_shopping = getIntent().getStringExtra("is_shopping");//是否走商城分享模式
        is_yys = getIntent().getIntExtra("is_yys", 0);
        is_sum = getIntent().getIntExtra("is_sum", 0);
        LogUtils.d(TAG, "--- is_yys---:" + is_yys);
        LogUtils.d(TAG, "--- is_sum---:" + is_sum);
        // The logged-in owner id, used only to recognise one's own album in the click handler.
        my_owner_id = SpUtil.getString(mContext,"owner_id");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 2dp grey divider between rows; the trailing 0 is passed to RecyclerViewDivider as
        // is.
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The last argument is passed as an empty string, and setData passes the same empty string
        // again.
        mAdapter = new GoodsAlbumListAdapter(this, mDatas, photo_owner_sid,"");
        rv_list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Hides the album screen's header, task bar, bottom bar and large sync icon, and shows the
        // cancel text in their place.
        top_view_layout.setVisibility(View.GONE);
        rl_task.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        iv_sync_big.setVisibility(View.GONE);
        tv_sync_cancle.setVisibility(View.VISIBLE);
        setInitListener();
        // Any editor action, such as the keyboard's search key, trims and stores the text. Input
        // that StringUtils.isSpecialChar flags skips the reload, but the keyboard is hidden either
        // way. Returning false lets the default editor-action handling continue.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                // Emptied before the request; on success setData clears it again and refills it
                // from the cached groups.
                mDatas.clear();
                getData();
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns, including after the detail screen opened by item
        // types 0 and 3, so the keyboard reopens each time.
        showKeyBroad();
    }

    /**
     * Focuses the search field and opens the soft keyboard for it.
     */
    private void showKeyBroad() {
        final InputMethodManager mInputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        et_search.requestFocus();
        // Posting the call to the field's message queue lets it run after the pending focus change
        // instead of inside onResume.
        et_search.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(et_search, 0);
            }
        });
    }

    /**
     * Fetches the full album from the server cache and does all filtering locally: key is not sent
     * to the server, only the owner id.
     */
    private void getData() {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        // The branch depends on photo_owner_sid, but the value sent is other_owner_id for another
        // owner's album or the stored owner_id for one's own.
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("photo_owner_id", other_owner_id);
        } else {
            map.put("photo_owner_id", SpUtil.getString(GoodsAlbumSearchActivity.this, "owner_id"));
        }
        OkManager.getInstance().doPost(this,"https://shop.example/api.php/getImgGoodsFromCache", map, new ResponseCallback<GoodsAlbumClassBean>(GoodsAlbumSearchActivity.this) {
            @Override
            public void ok(GoodsAlbumClassBean bean) throws Exception {
                showProgress(false);
                LogUtils.d(TAG, "--- response---:" + bean);
                // Success needs head code "200" and a non-null body. A body with zero groups
                // passes this check, shows rv_list and then calls neither setData nor
                // getCollectList.
                if (TextUtils.equals("200", bean.getHead().getCode()) && bean.getBody() != null) {
                    rl_empty.setVisibility(View.GONE);
                    rv_list.setVisibility(View.VISIBLE);
                    mGoodsAlbumClassBean = bean.getBody();
                    if (mGoodsAlbumClassBean.size() > 0) {
                        // For another owner's album, setData is deferred until the collect list
                        // arrives, so that the collect marks are in place when the list is drawn.
                        if (!TextUtils.isEmpty(photo_owner_sid)) {
                            getCollectList();
                        } else {
                            setData(mGoodsAlbumClassBean);
                        }

                    }
                } else {
                    // Covers every non-200 head and every null body; progress is hidden here
                    // because setData, which usually hides it, is never reached.
                    showProgress(false);
                    rl_empty.setVisibility(View.VISIBLE);
                    rv_list.setVisibility(View.GONE);
                    // Another owner's empty album gets plain centred text, while one's own gets a
                    // hint whose inline icon can be tapped to start a sync.
                    if (!TextUtils.isEmpty(photo_owner_sid)) {
                        tv_empty.setText("该商家手册暂无商品");
                        tv_empty.setGravity(Gravity.CENTER);
                    } else {
                        SpannableStringBuilder spannableString = new SpannableStringBuilder();
                        String string = "商品手册为空，点击同步“图标”键获取有图商品";
                        Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.ic_goodalbum_sync_big);
                        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                        //创建ImageSpan
                        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(d);
                        spannableString.append(string);
                        // The offsets count UTF-16 characters of the hint string, so characters 12
                        // to 14 are drawn as the sync icon. Changing the text means moving these
                        // offsets and the clickable range 9 to 14 as well.
                        spannableString.setSpan(imageSpan, 12, 14, 1);
                        tv_empty.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
                        // Tapping the range asks for confirmation; choosing sync calls
                        // createImgGoods, which rebuilds the album and then reloads it through
                        // getData.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                HintDialog hintDialogtb = new HintDialog(mContext, "同步到手册吗", "", "否", "同步");
                                hintDialogtb.show();
                                hintDialogtb.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialogtb.dismiss();
                                        createImgGoods();
                                    }
                                });
                            }

                            @Override
                            public void updateDrawState(TextPaint paint) {
                                super.updateDrawState(paint);
                                // Draws the clickable part in the app's blue instead of the
                                // default link colour.
                                paint.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                                paint.setUnderlineText(false);      //取消设置的下划线
                            }
                        }, 9, 14, 0);
                        // Without LinkMovementMethod, the TextView does not pass taps on to the
                        // ClickableSpan.
                        tv_empty.setMovementMethod(LinkMovementMethod.getInstance());
                        tv_empty.setText(spannableString);
                    }
                }
            }
        });
    }

    /**
     * Collected items for another owner's album. It is null until the first successful
     * getCollectList, and a failed later response keeps the previous list.
     */
    private ArrayList<GoodsAlbumItemBean> mCollectList;

    /**
     * Requests page 1 with size 10000 so that the whole collect list arrives in one call. setData
     * runs even when the head is not "200", so the list still appears, marked from the last
     * successful list or not marked at all.
     */
    private void getCollectList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("size", 10000);
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getCollectList", map, new ResponseCallback<GoodsAlbumListBean>(GoodsAlbumSearchActivity.this) {
            @Override
            public void ok(GoodsAlbumListBean bean) throws Exception {
                if (TextUtils.equals("200", bean.getHead().getCode()) && bean.getBody() != null) {
                    LogUtils.d("2222", "---------is_sum----size: " + bean.getBody().getList().size());
                    mCollectList = bean.getBody().getList();
                }
                setData(mGoodsAlbumClassBean);
            }

        });
    }

    /**
     * Flattened, filtered items backing the adapter. The positions that the adapter reports are
     * indexes into this list, and every item action reads mDatas.get(position).
     */
    List<GoodsAlbumItemBean> mDatas = new ArrayList<>();

    /**
     * Rebuilds mDatas from the grouped response in three passes: filter and flatten, mark
     * collects, then choose each item's display unit. The result is then handed to the adapter.
     */
    private void setData(List<GoodsAlbumClassBean.BodyBean> bodyBeanList) {
        showProgress(false);
        mDatas.clear();
        for (int j = 0; j < bodyBeanList.size(); j++) {
            List<GoodsAlbumItemBean> list = bodyBeanList.get(j).getList();
            for (int i = 0; i < list.size(); i++) {
                // Every item is reset to not collected first, so an item missing from mCollectList
                // ends up unmarked even if it was marked before.
                list.get(i).setIs_collect("0");//初始状态未收藏
                // There are three modes. is_sum 1 keeps every item. Otherwise, is_yys 1 keeps only
                // items whose Photo_shield is "1", and any other value keeps only items whose
                // Photo_shield is not "1". In each mode, a non-empty key also requires the name or
                // the id to contain it, which is a case-sensitive substring test. For example, key
                // "12" keeps id "A123" and name "box12".
                if (is_sum == 1) {
                    if (!TextUtils.isEmpty(this.key) && !"".equals(this.key)) {
                        if (list.get(i).getName().contains(this.key) || list.get(i).getId().contains(this.key)) {
                            mDatas.add(list.get(i));
                        }
                    } else {
                        mDatas.add(list.get(i));
                    }
                } else {
                    if (is_yys == 1) {
                        if (TextUtils.equals("1", list.get(i).getPhoto_shield())) {
                            if (!TextUtils.isEmpty(this.key) && !"".equals(this.key)) {
                                if (list.get(i).getName().contains(this.key) || list.get(i).getId().contains(this.key)) {
                                    mDatas.add(list.get(i));
                                }
                            } else {
                                mDatas.add(list.get(i));
                            }
                        }
                    } else {
                        if (!TextUtils.equals("1", list.get(i).getPhoto_shield())) {
                            if (!TextUtils.isEmpty(this.key) && !"".equals(this.key)) {
                                if (list.get(i).getName().contains(this.key) || list.get(i).getId().contains(this.key)) {
                                    mDatas.add(list.get(i));
                                }
                            } else {
                                mDatas.add(list.get(i));
                            }
                        }
                    }
                }
            }
        }
        // Runs only for another owner's album with a fetched list. Each collected goods_id is
        // compared against every item id, and each match sets Is_collect to "1".
        if (!TextUtils.isEmpty(photo_owner_sid) && mCollectList != null) {
            //设置收藏状态
            for (int i = 0; i < mCollectList.size(); i++) {
                for (int j = 0; j < mDatas.size(); j++) {
                    if (mCollectList.get(i).getGoods_id().equals(mDatas.get(j).getId())) {
                        mDatas.get(j).setIs_collect("1");
                    }
                }
            }
        }

        // Missing prices are stored back as "0", so the parseDouble checks below and later reads
        // of the item see a number.
        for (GoodsAlbumItemBean item : mDatas) {
            String big_unit_name = item.getBig_unit_name();
            String small_unit_name = item.getSmall_unit_name();
            String big_standard_price = item.getBig_standard_price();
            String small_standard_price = item.getSmall_standard_price();
            if (TextUtils.isEmpty(big_standard_price)) {
                item.setBig_standard_price("0");
                big_standard_price = "0";
            }
            if (TextUtils.isEmpty(small_standard_price)) {
                item.setSmall_standard_price("0");
                small_standard_price = "0";
            }
            // With either unit name empty, the type is 0. With both names present, a non-zero big
            // price gives 1, otherwise a non-zero small price gives 0, and both prices at zero
            // give 1. For example, big "0" with small "2.5" gives 0, and big "3" with small "2.5"
            // gives 1.
            if (TextUtils.isEmpty(big_unit_name) || TextUtils.isEmpty(small_unit_name)) {
                item.setShowUnitType(0);
            } else {
                if (!TextUtils.isEmpty(big_standard_price) && Double.parseDouble(big_standard_price) != 0) {
                    //大单位显示1，小单位显示0
                    item.setShowUnitType(1);
                } else if (!TextUtils.isEmpty(small_standard_price) && Double.parseDouble(small_standard_price) != 0) {
                    item.setShowUnitType(0);
                } else {
                    item.setShowUnitType(1);
                }
            }
        }
        // Passes the same list reference back, along with the empty string and the owner, main and
        // shop flags the adapter renders with.
        mAdapter.setData(mDatas, photo_owner_sid, "");
        mAdapter.setIs_main(is_main);
        mAdapter.setIs_shoping(is_shopping);
    }

    private void setInitListener() {
        // Dispatches adapter events by type code. position indexes mDatas, and date and infoBean
        // are not read here.
        mAdapter.setOnItemClickListener((view, position, type, date, infoBean) -> {
            switch (type) {
                // Types 0 and 3 both open the detail screen. Request code 101 lets
                // onActivityResult refresh the collect marks when the screen returns RESULT_OK.
                case 0://跳转商品详情
                case 3:
                    Intent intent = new Intent(getApplication(), GoodsAlbumDetailActivity.class);
                    intent.putExtra("goodsId", mDatas.get(position).getId());
                    intent.putExtra("is_collect", mDatas.get(position).getIs_collect());
                    intent.putExtra("collect_num", mDatas.get(position).getCollect_num());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("goods_img", mDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(position).getTag_url_two());
                    startActivityForResult(intent, 101);
                    break;
                case 1://添加收藏或者点击跳转收藏列表，如果是本企业，跳转收藏列表
                    // When other_owner_id equals my_owner_id, the album is one's own and the tap
                    // opens the list of collectors. Otherwise it toggles: a current "1" sends type
                    // "2" to uncollect, and any other value sends "1" to collect.
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                    } else {
                        //判断是否收藏
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else
                            collectPhotoGoods(position, "1");
                    }
                    break;
                case 2://点击隐藏
                    String hintContent = "";
                    // The prompt text depends on the item's current Photo_shield. On confirm, a
                    // current "1" sends type "2" to unhide, and anything else sends "1" to hide.
                    hintContent = "1".equals(mDatas.get(position).getPhoto_shield()) ? "取消隐藏：该商品将重新对客户展示" : "隐藏隐藏：该商品将不对客户展示";
                    HintDialog dialog = new HintDialog(mContext, hintContent, "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            //隐藏
                            if ("1".equals(mDatas.get(position).getPhoto_shield())) {
                                shieldPhotoGoods(position, "2");
                            } else
                                shieldPhotoGoods(position, "1");
                        }
                    });
                    break;
                case 4://商品收藏列表
                    // Same behaviour as type 1: the collector list for one's own album, and a
                    // collect toggle for anyone else's.
                    if (TextUtils.equals(other_owner_id, my_owner_id)) {
                        CollectFriendListActivity.start(mContext, mDatas.get(position).getId());
                    } else {
                        if ("1".equals(mDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else
                            collectPhotoGoods(position, "1");
                    }
                    break;
                case 5:
                    // Asks for confirmation before checkFriends, which routes to a group chat or
                    // to the supplier share screen depending on the friendship check.
                    HintDialog dialog1 = new HintDialog(mContext, "发送至会话", "", "否", "发送");
                    dialog1.show();
                    dialog1.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog1.dismiss();
                            checkFriends(mDatas.get(position).getId(), position);
                        }
                    });
                    break;
                case 6://查看库存
                case 7://查看库存
                    // Types 6 and 7 both check permission "206" first; the stock query runs only
                    // if that permission is granted.
                    checkPower("206", mDatas.get(position).getId(), mDatas.get(position).getName(), mDatas.get(position).getIfcm());
                    break;
                case 8:
                    GoodsAlbumItemBean dataBean = mDatas.get(position);
                    String big_unit_name = dataBean.getBig_unit_name();
                    String small_unit_name = dataBean.getSmall_unit_name();
                    int showUnitType = dataBean.getShowUnitType();
                    // The toggle only applies when both unit names are non-empty, and it flips
                    // showUnitType between 0 and 1. With one name empty, the value stays as is,
                    // and the whole list is redrawn anyway.
                    boolean only_big = !big_unit_name.isEmpty() && !small_unit_name.isEmpty();
                    if (only_big) {
                        if (showUnitType == 0) {
                            dataBean.setShowUnitType(1);
                        } else {
                            dataBean.setShowUnitType(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case 9: //分享给好友
                    //获取商品信息

                    loadGoodsInfo(mDatas.get(position).getId(), position, 1);


                    break;
                case 10:
                    //分享到微信
                    //获取商品信息
                    loadGoodsInfo(mDatas.get(position).getId(), position, 2);


                    break;
                case 11:
                    //分享朋友圈
                    //获取商品信息
                    loadGoodsInfo(mDatas.get(position).getId(), position, 3);
                    break;
            }
        });
    }

    /**
     * Fetches fresh goods info before sharing. The unit to check comes from the list item's
     * showUnitType, but the price comes from the fetched body. In shop mode, a zero or empty price
     * on that unit opens the price dialog instead of sharing; outside shop mode the share always
     * goes ahead. For example, showUnitType 1 with big price "" parses as 0 and opens the dialog
     * with unit 1.
     */
    private void loadGoodsInfo(String goodsId, int position, int shareType) {
        GoodsAlbumItemBean goodsAlbumItemBean = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        // buyer_id is sent empty here, whereas getGoodsInfo and shareToGroup send other_owner_id.
        map.put("buyer_id", "");
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) throws Exception {
                GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                BaseGoodsInfoBean body = getGoodsInfoBean.getBody();
                //获取标准价
                String big_standard_price = body.getBig_standard_price();
                String small_standard_price = body.getSmall_standard_price();

                if (goodsAlbumItemBean.getShowUnitType() == 1) {
                    //是否走商城
                    if (is_shopping.equals("1")) {
                        //价格为0 需要设置价格
                        if (Double.parseDouble(big_standard_price.isEmpty() ? "0" : big_standard_price) == 0.0) {
                            editStandardPriceDialog(body, 1);
                        } else {
                            toShare(shareType, goodsId, body);
                        }
                    } else {
                        toShare(shareType, goodsId, body);
                    }

                } else {
                    //是否走商城
                    if (is_shopping.equals("1")) {
                        //价格为0 需要设置价格
                        if (Double.parseDouble(small_standard_price.isEmpty() ? "0" : small_standard_price) == 0.0) {
                            editStandardPriceDialog(body, 0);
                        } else {
                            toShare(shareType, goodsId, body);
                        }
                    } else {
                        toShare(shareType, goodsId, body);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) throws Exception {
                // Any request failure only shows a toast, and no share or dialog follows.
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    //编辑售价
    private void editStandardPriceDialog(BaseGoodsInfoBean body, int unit) {
        // The dialog returns a price and the unit it applies to. The other unit keeps its current
        // price, so setCustomerPrice always receives both prices, big price first. For example,
        // unitType 1, price "8" and small "0.5" post big 8 and small 0.5. After saving,
        // createImgGoods reloads the list; the share that was interrupted does not continue.
        SetStandardPriceDialog priceDialog = new SetStandardPriceDialog(mContext, body.getName(), body.getSmall_standard_price(), body.getBig_standard_price(), unit, body.getBig_unit_name(), body.getSmall_unit_name());
        priceDialog.show();
        priceDialog.setOnDialogClick((price, unitType) -> {
            priceDialog.dismiss();
            if (unitType == 1) {
                String small_standard_price = body.getSmall_standard_price();
                setCustomerPrice(body.getId(), price, small_standard_price);
            } else {
                String big_standard_price = body.getBig_standard_price();
                setCustomerPrice(body.getId(), big_standard_price, price);
            }
        });

    }

    private void toShare(int shareType, String goodsId, BaseGoodsInfoBean baseGoodsInfoBean) {
        // Each shareType maps to one destination: 1 opens the friend picker with the fetched bean,
        // 2 shares to WeChat through a dialog, and 3 opens the moments screen with a goods code.
        if (shareType == 1) {
            //分享给好友
            Intent intent1 = new Intent(mContext, SelectSendFriendListActivity.class);
            intent1.putExtra("goodsId", goodsId);
            intent1.putExtra("baseGoodsInfoBean", baseGoodsInfoBean);
            intent1.putExtra("fromSign", "GoodsAlbumDetailActivity");
            this.startActivity(intent1);

        } else if (shareType == 2) {
            // Shop mode goes straight to an image dialog whose bitmap is sent by shareInfo1.
            // Otherwise the user first picks a purpose, where 0 sends a customer buy link and 1
            // sends an image through shareInfo.
            if (is_shopping.equals("1")) {
                //走商城产生的图
                ShareWxGoodsImgDialog dialog = new ShareWxGoodsImgDialog(mContext, baseGoodsInfoBean.getGoods_img());
                dialog.show();
                dialog.setOnDialogClick(bp -> {
                    dialog.dismiss();
                    shareInfo1(bp, baseGoodsInfoBean);
                });
            } else {
                ShareTypeTwoDialog shareTypeTwoDialog = new ShareTypeTwoDialog(mContext, "选择分享目的", "客户想购买", "需在您的通讯录有对应的客户往来账户", "先了解产品", "客户想购买时再指定客户往来账户\n");
                shareTypeTwoDialog.show();
                shareTypeTwoDialog.setListener(type -> {
                    shareTypeTwoDialog.dismiss();
                    if (type == 0) {
                        // The hint shows while the stored flag is true, which is also the default.
                        // Its isShow result is saved as the new flag, and the share starts after
                        // the dialog closes either way.
                        if (SpUtil.getBoolean(mContext,"show_send_shoppingorder_hint",true)) {
                            HintNoShowDialog hintDialog = new HintNoShowDialog(mContext, "您将发送购物链接给客户", "","以后不再显示","知道了");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(isShow -> {
                                hintDialog.dismiss();
                                SpUtil.putBoolean(mContext,"show_send_shoppingorder_hint",isShow);
                                ShareCustomerGoodActivity.start(mContext, goodsId, baseGoodsInfoBean.getGoods_img(), baseGoodsInfoBean.getName(), baseGoodsInfoBean.getTag_url_two());
                            });
                        } else {
                            ShareCustomerGoodActivity.start(mContext, goodsId, baseGoodsInfoBean.getGoods_img(), baseGoodsInfoBean.getName(), baseGoodsInfoBean.getTag_url_two());
                        }

                    } else if (type == 1) {
                        ShareGoodsImgDialog dialog = new ShareGoodsImgDialog(mContext, baseGoodsInfoBean.getName(), baseGoodsInfoBean.getGoods_img(), baseGoodsInfoBean.getTag_url_two(), "规格：" + baseGoodsInfoBean.getSpec(), "", "two");
                        dialog.show();
                        dialog.setOnDialogClick(bp -> {
                            dialog.dismiss();
                            shareInfo(bp, baseGoodsInfoBean);
                        });
                    }
                });
            }
        } else if (shareType == 3) {
            //分享朋友圈
            String goods_code_url = "";
            // Shop mode uses goods_code_url2 and the other mode uses goods_code_url, matching the
            // share_type that createCode sends.
            if (is_shopping.equals("1")) {
                //走商城产生的图
                goods_code_url = baseGoodsInfoBean.getGoods_code_url2();
            } else {
                // 走进销存产生的码
                goods_code_url = baseGoodsInfoBean.getGoods_code_url();
            }
            // An empty code URL means none exists yet, so one is generated first; progress stays
            // up until createCode's callback hides it.
            if (goods_code_url.isEmpty()) {
                showProgressWithMsg(true,"正在生成商品码...");
                createCode(baseGoodsInfoBean);
            } else {
                ShareGoodsMomentActivity.start(mContext, baseGoodsInfoBean.getName(), baseGoodsInfoBean.getId(), baseGoodsInfoBean.getGoods_img(), goods_code_url);
            }
        }
    }

    /**
     * Generates a goods code for moments sharing, then opens ShareGoodsMomentActivity with the
     * returned URL. Every callback hides the progress, and both error paths only show a toast.
     */
    private void createCode(BaseGoodsInfoBean goodsInfoBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("goods_id", goodsInfoBean.getId());
        // "2" for shop mode and "1" otherwise, mirroring which code URL toShare reads.
        if (is_shopping.equals("1")) {
            map.put("share_type", "2");
        } else {
            map.put("share_type", "1");
        }
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/goodsShareOnMoments", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                GoodsCodeBean goodsCodeBean = JsonDataUtil.stringToObject(body, GoodsCodeBean.class);
                String goods_code_url = goodsCodeBean.getGoods_code_url();
                ShareGoodsMomentActivity.start(mContext, goodsInfoBean.getName(), goodsInfoBean.getId(), goodsInfoBean.getGoods_img(), goods_code_url);
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                NToast.shortToast(mContext, "服务器错误");
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                NToast.shortToast(mContext, "服务器错误");
            }
        });
    }

    /**
     * Always posts both unit prices. On success, createImgGoods reloads the list; errors and
     * failures are silent.
     */
    private void setCustomerPrice(String id, String big_standard_price, String small_standard_price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", id);
        map.put("big_standard_price", big_standard_price);
        map.put("small_standard_price", small_standard_price);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateGoodsStandardPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                NToast.shortToast(mContext, "设置成功");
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
     * Posts with an empty parameter map, shows the server's message, and reloads through getData
     * whatever the response code.
     */
    public void createImgGoods() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/createImgGoods", map, new ResponseCallback<PhotoSettingBean>(GoodsAlbumSearchActivity.this.mContext) {
            @Override
            public void ok(PhotoSettingBean bean) throws Exception {
                showProgress(false);
                NToast.showToast(mContext, bean.getHead().getMsg(), Toast.LENGTH_SHORT);
                getData();
            }
        });
    }

    /**
     * Saves the dialog bitmap as a millisecond-named PNG under external storage and reads it back
     * as thumbnail bytes. It builds a mini-program path with ltype 4, the goods id, and the stored
     * sid and owner_id. The message is sent once Glide has loaded the goods image, and the
     * temporary file is deleted after sending.
     */
    private void shareInfo(Bitmap bp, BaseGoodsInfoBean baseGoodsInfoBean) {
        long time = System.currentTimeMillis();
        String localFile = com.melsania.buy.youmaimai.utils.FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bp);
        byte[] bytes = FileUtilcll.file2byte(localFile);
        String text = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=4&yqid=0&isLogin=no&goodsid=" + baseGoodsInfoBean.getId() + "&supid=" + SpUtil.getString(mContext, "sid") + "&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localFile);
        LogUtils.d(TAG, "-----------------path: " + text);
        Glide.with(mContext).load(baseGoodsInfoBean.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";//低版本的位置
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;//0正式版 1测试版 2体验版
                miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = text;        //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = baseGoodsInfoBean.getName();                    // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc
                // Files of 131072 bytes (128 KB) or more are decoded and recompressed by
                // BitmapUtils.bmpToByteArray with 128 as its second argument; smaller files are
                // sent as they are.
                if (bytes.length >= 131072) {
                    Bitmap thumbBmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, 128);  // 设置缩略图
                } else {
                    msg.thumbData = bytes;  // 设置缩略图
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // Scene 0 is the SDK's chat session scene, so the card goes to a chat rather than
                // to moments.
                req.scene = 0;
                api.sendReq(req);
                File file = new File(localFile);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    /**
     * Same steps as shareInfo, except that the path uses ltype 12 and adds gymid=0; this is the
     * shop-mode variant that toShare uses.
     */
    private void shareInfo1(Bitmap bp, BaseGoodsInfoBean baseGoodsInfoBean) {
        long time = System.currentTimeMillis();
        String localFile = com.melsania.buy.youmaimai.utils.FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time + ".png", bp);
        byte[] bytes = FileUtilcll.file2byte(localFile);
        String text = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=12&yqid=0&isLogin=no&goodsid=" + baseGoodsInfoBean.getId() + "&supid=" + SpUtil.getString(mContext, "sid") + "&gymid=0" + "&fid=" + SpUtil.getString(mContext, "owner_id");
        LogUtils.d(TAG, "-----shareInfo-----------------localFile----: " + localFile);
        LogUtils.d(TAG, "-----------------path: " + text);
        Glide.with(mContext).load(baseGoodsInfoBean.getGoods_img()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";//低版本的位置
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;//0正式版 1测试版 2体验版
                miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = text;        //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = baseGoodsInfoBean.getName();                    // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc
                if (bytes.length >= 131072) {
                    Bitmap thumbBmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, 128);  // 设置缩略图
                } else {
                    msg.thumbData = bytes;  // 设置缩略图
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = 0;
                api.sendReq(req);
                File file = new File(localFile);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }

    /**
     * Returns the type followed by the millisecond clock, for example "miniProgram" plus the
     * current millis, or just the millis when type is null.
     */
    private String buildTransaction(final String type) {
        // 用于标识一个请求
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 查询权限
     *
     * @param power_id 使用权限
     */
    private void checkPower(String power_id, String goods_id, String goods_name, String ifcm) {
        // Only power id "206" is handled. Any other id or a non-200 head only hides the progress.
        // A power of "1" proceeds to the stock query, and anything else shows a notice.
        showProgress(true);
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", power_id);
        map.put("user_id", person_id);

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> bean) throws Exception {
                showProgress(false);
                if (bean.getHead().getCode().equals("200")) {
                    if ("206".equals(power_id)) {
                        if ("1".equals(bean.getData().getPower())) {
                            getReserveDetail(goods_id, goods_name, ifcm);
                        } else {
                            HintOneDialog hintOneDialog = new HintOneDialog(mContext, "您暂\u2f46权限查看库存", "", "", "知道了");
                            hintOneDialog.show();
                            hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());
                        }
                    }
                }
            }
        });
    }

    private void getReserveDetail(String goodsId, String goods_name, String ifcm) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("site_id", 0);
        map.put("store_id", 0);
        map.put("ifcm", "");
        // Asks for stock across sites and stores, with site_id and store_id 0 and is_photo_view
        // "1".
        map.put("is_photo_view", "1");//是图列表进入根息siteid和storeid商品查询库存
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(this) {

            @Override
            public void ok(ResultData<GoodsNumberBean> infoBean) throws Exception {
                // Only a 200 head with data opens the stock dialog; other responses show nothing.
                if (infoBean.getHead().getCode().equals("200") && infoBean.getData() != null) {
                    //显示详情
                    showDetailPop(goods_name, "", infoBean.getData().getDatas());
                }
            }
        });
    }

    private void showDetailPop(String title, String typeName, List<GoodsNumberBean.DatasBean> ds_datas) {
        // Shows the stock rows under the goods name, with an empty type name.
        GoodsReserveShowDialog goodsReserveShowDialog = new GoodsReserveShowDialog(mContext, title, typeName, ds_datas);
        goodsReserveShowDialog.show();
    }


    /**
     * Sends the given type for the item at position. The server message is shown either way, and
     * on "200" mAdapter.updateItem receives position, 1 and the type sent.
     */
    private void collectPhotoGoods(int position, String is_collect) {
        //1收藏 2取消收藏
        Map<String, Object> map = new HashMap<>();
        map.put("type", is_collect);
        map.put("goods_id", mDatas.get(position).getId());
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {

            @Override
            public void ok(ResultData bean) throws Exception {
                NToast.shortToast(mContext, bean.getHead().getMsg());
                if (bean.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 1, is_collect);
                }
            }
        });
    }

    /**
     * Sends "1" or "2" as the hide type for the item at position. The message is always shown, and
     * on "200" mAdapter.updateItem receives position, 2 and the type sent.
     */
    final void shieldPhotoGoods(int position, String is_hide) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", is_hide);
        map.put("goods_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/shieldPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {

            @Override
            public void ok(ResultData bean) throws Exception {
                NToast.shortToast(mContext, bean.getHead().getMsg());
                if (bean.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 2, is_hide);
                }
            }
        });

    }

    /**
     * On success, the friendship record's id selects which chat groups to offer. Error code 201
     * instead goes to getGoodsInfo and the supplier share screen. Other errors and failures do
     * nothing.
     */
    final void checkFriends(String good_id, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                CheckFriendInfo friendInfo = JsonDataUtil.stringToObject(body, CheckFriendInfo.class);
                loadShareGoodsGroup(good_id, friendInfo.getId());
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 201) {
                    getGoodsInfo(good_id, position);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * role is "2" when browsing another owner's album and "1" otherwise. Exactly one group shares
     * straight to it, more than one lets the user pick in a dialog, and none shows a notice.
     */
    private void loadShareGoodsGroup(String goodsId, String friendId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendId);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            map.put("role", "2");
        } else {
            map.put("role", "1");
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(body, FriendGroupsBean.class);
                showProgress(false);
                if (friendGroupsBeans.size() == 1) {
                    FriendGroupsBean friendGroupsBean = friendGroupsBeans.get(0);
                    shareToGroup(goodsId, friendGroupsBean);
                } else if (friendGroupsBeans.size() > 1) {
                    //显示弹框 让用户自己选择哪个企业会话
                    showProgress(false);
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, friendGroupsBeans);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean groupsBean) {
                            friendGroupDialog.dismiss();
                            shareToGroup(goodsId, groupsBean);
                        }
                    });
                } else {
                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "未发现可\u2f64的企业会话或您不是会话成员", "", "", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());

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
     * Opens ShareSupplierActivity with the list item's id, image, name and tag plus the fetched
     * body. An IOException from JsonUtils.fromJson is caught and only printed.
     */
    private void getGoodsInfo(String goodsId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(result, GetGoodsInfoBean.class);
                    if (getGoodsInfoBean != null) {
                        if (getGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                            ShareSupplierActivity.start(mContext, mDatas.get(position).getId(), mDatas.get(position).getGoods_img(), mDatas.get(position).getName(),
                                    mDatas.get(position).getTag_url_two(), baseGoodsInfoBean, photo_owner_sid, other_owner_id, other_shop_name);
                        }
                    } else {
                        NToast.shortToast(mContext, getGoodsInfoBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });

    }

    /**
     * Fetches the goods info, then opens the chat screen for the chosen group with the goods
     * attached, order_type and source "8", and the group's branch ids and names.
     * ActivityStackManager.finishActivity() is called after startActivity.
     */
    private void shareToGroup(String goodsId, FriendGroupsBean friendGroupsBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {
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
                        }
                    } else {
                        NToast.shortToast(mContext, getGoodsInfoBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }

    /**
     * The large sync icon asks for confirmation before createImgGoods, and the cancel text closes
     * the search.
     */
    @OnClick({R.id.iv_sync_big, R.id.tv_sync_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sync_big:
                HintDialog hintDialogtb = new HintDialog(mContext, "同步到手册吗", "", "否", "同步");
                hintDialogtb.show();
                hintDialogtb.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialogtb.dismiss();
                        createImgGoods();
                    }
                });
                break;
            case R.id.tv_sync_cancle:
                finish();
                break;
        }
    }

    /**
     * The content argument is not read; this shows a one-button notice with fixed text, and its
     * right button only dismisses it.
     */
    public void showProgressWithMsg(String content) {
        HintOneDialog hintOneDialog = new HintOneDialog(mContext,"分类模式下无分类的商品默认为\"其他\"","","取消","知道了");
        hintOneDialog.show();
        hintOneDialog.setOnDialogClick(new HintOneDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintOneDialog.dismiss();
            }
        });
    }

    @Override
    public void showProgress(boolean show) {
        // Uses the app's default loading text.
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String content) {
        // The first show creates the HUD with the given text. Later shows call show() on the
        // existing HUD without passing content.
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, content, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    private static final String TAG = "GoodsAlbumSearchActivity";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK refreshes anything. getCollectList then calls setData on
        // the stored groups, so the collect marks update without a new cache fetch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                getCollectList();
            }
        }
    }
}
