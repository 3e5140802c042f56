/*
 * Shows a goods mall for one owner, either another company reached through a supplier sid or the
 * user's own, as a column of category headers beside a sticky-header list of goods, with a cart
 * bar at the bottom. Loading is a chain of requests: checkFriends sets is_friend and friend_id and
 * then calls getData; getData fetches the categorized goods; for a supplier it first fetches the
 * collect list; setData flattens the groups into mDatas and heads and then calls getShopCartList.
 * getShopCartList writes each item's cart quantity, unit, shopping id and promotion price back
 * onto the shared mDatas items. Item actions from the list adapter add, update or delete cart
 * rows, and each of those requests ends by calling getShopCartList again, so the cart response
 * stays the single source of the item fields. Header taps and list scrolling keep the two lists in
 * step through the isScroll flag, and the cart button checks the supplier's departments before it
 * opens order confirmation.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshMallData;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.ui.friend.PersonBusinessActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.friend.bean.ImFriendAuthBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumCollectActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumSearchActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsCouponListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.ShareSupplierActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallClassBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;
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
 * Registers itself as the scroll listener of shl, so scrolling the goods list can highlight and
 * bring into view the header of the group at the top of the screen.
 */
public class MallClassFragment extends BaseLazyFragment implements AbsListView.OnScrollListener {

    private static final String TAG = "MallClassFragment";

    /**
     * Header column whose adapter positions match indexes in heads; mLayoutManager reads its
     * visible range in onScroll.
     */
    @BindView(R.id.rv_list_head)
    RecyclerView rv_list_head;
    /**
     * Flat goods list backed by mDatas, so a list position and a groupPosition from the adapter
     * both index mDatas directly.
     */
    @BindView(R.id.shl)
    StickyListHeadersListView shl;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * Shown only when the latest cart fetch found rows with is_change "1"; getShopCartList sets
     * its visibility.
     */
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

    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    /**
     * ll_empty and ll_refresh are toggled as a pair in getData: one shows the empty message, the
     * other holds the list.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_refresh)
    LinearLayout ll_refresh;

    @BindView(R.id.et_search)
    TextView et_search;
    /**
     * tv_cart_price and tv_cart_sum show the total price and the count from the last cart
     * response.
     */
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;
    @BindView(R.id.tv_cart_sum)
    TextView tv_cart_sum;
    @BindView(R.id.bt_cart_ok)
    Button bt_cart_ok;
    @BindView(R.id.ll_goodsalbum_img_1)
    LinearLayout llgoodsalbumImg1;
    @BindView(R.id.ll_goodsalbum_img_2)
    LinearLayout llgoodsalbumImg2;

    /**
     * Cart bar, hidden in initListener when the mall belongs to the logged-in owner.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R.id.goodsalbum_img_5)
    ImageView goodsalbumImg5;
    @BindView(R.id.goodsalbum_img_6)
    ImageView goodsalbumImg6;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Search text handed to the search screen; the clear icon resets it to empty before opening
     * that screen again.
     */
    String key = "";

    /**
     * A non-empty photo_owner_sid means another owner's mall is being browsed; it picks
     * other_owner_id as the owner in getData, turns on the collect-list step, and selects role "2"
     * in loadShareGoodsGroup.
     */
    String photo_owner_sid = "";
    String other_shop_name = "";
    /**
     * Owner of the mall on screen; it is compared with my_owner_id to block own-mall actions and
     * is sent as the owner or buyer id in most requests.
     */
    String other_owner_id = "";
    private String my_owner_id = "";
    /**
     * Starts from the fragment arguments, but checkFriends overwrites it with "1" or "0" before
     * any goods load.
     */
    private String is_friend = "";//1是好友；0不是
    private String mNot_shield_num = "";

    /**
     * Created on the first showProgress(true) and reused afterwards.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Last goods response body, kept so the collect-list callback can still build the lists from
     * it once it returns.
     */
    private List<GoodsMallClassBean.BodyBean> mGoodsMallClassBean;
    /**
     * Category groups, passed by reference to both adapters and rebuilt in place by setData; each
     * one records its first item's index in mDatas.
     */
    private ArrayList<GoodsMallClassBean.BodyBean> heads = new ArrayList<>();
    /**
     * Goods of all groups in group order, also held by groupAdapter; it is cleared and refilled
     * rather than replaced, so a notify call is enough for the adapter to see new data.
     */
    private ArrayList<GoodsMallItemBean> mDatas = new ArrayList<>();

    private GoodsAlbumMallHeadAdapter headAdapter;
    private GoodsMallClassGroupAdapter groupAdapter;

    private ArrayList<String> mIMGDatas = new ArrayList<>();
    /**
     * Replaced by the list from each cart response; submitting an order needs it non-empty.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopCartDatas = new ArrayList<>();
    /**
     * Subset of the cart rows whose is_change is "1"; when it is non-empty, the submit button
     * opens the cart screen instead of order confirmation.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopChangeDatas = new ArrayList<>();//换货单
    /**
     * Friend record id from ifMyFriends, needed by the company-detail button when is_friend is
     * "1".
     */
    private String friend_id = "";
    /**
     * Stays null until getCollectList succeeds; its goods_id values are matched against each
     * item's id in setData.
     */
    private ArrayList<GoodsMallItemBean> mCollectList;//已收藏的商品
    private LinearLayoutManager mLayoutManager;
    /**
     * WeChat API handle, used only by shareSPLLInfo to send the mini-program card.
     */
    private IWXAPI api;

    /**
     * Fills the arguments of the instance passed in and returns that same instance; the bundle
     * keys must match the keys read back in initListener.
     */
    public static MallClassFragment newInstance(MallClassFragment mallClassFragment, String photo_owner_sid, String shop_name, String other_owner_id, String is_friend) {
        Bundle bundle = new Bundle();
        bundle.putString("photo_owner_sid", photo_owner_sid);
        bundle.putString("other_shop_name", shop_name);
        bundle.putString("other_owner_id", other_owner_id);
        bundle.putString("is_friend", is_friend);
        mallClassFragment.setArguments(bundle);
        return mallClassFragment;
    }

    /**
     * Reads the fragment arguments and builds both adapters over the shared heads and mDatas
     * lists, so later code only mutates those lists and notifies. The EventBus registration here
     * is undone in onDestroy.
     */
    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        ActivityStackManager.addActivity(getActivity());
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        my_owner_id = SpUtil.getString(getActivity(), "owner_id");
        if (getArguments() != null) {
            photo_owner_sid = getArguments().getString("photo_owner_sid");
            other_shop_name = getArguments().getString("other_shop_name");
            other_owner_id = getArguments().getString("other_owner_id");
            is_friend = getArguments().getString("is_friend");
            LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
            LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);
        }
        // TextUtils.equals also counts two nulls as equal, so a missing argument and a missing
        // stored owner id hide the bar as well.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            rl_bottom.setVisibility(View.GONE);
        } else {
            rl_bottom.setVisibility(View.VISIBLE);
        }
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_list_head.setLayoutManager(mLayoutManager);
        rv_list_head.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_white_vertical, 0));
        headAdapter = new GoodsAlbumMallHeadAdapter(getActivity(), heads);
        rv_list_head.setAdapter(headAdapter);
        // The adapter gets the is_friend value from the arguments at this point; getShopCartList
        // later passes it the value set by checkFriends through setData.
        groupAdapter = new GoodsMallClassGroupAdapter(context, mDatas, heads, photo_owner_sid, other_owner_id, "", is_friend);
        shl.setAdapter(groupAdapter);
        shl.setOnScrollListener(this);
    }

    /**
     * setInitListener attaches listeners to headAdapter and groupAdapter, so it depends on
     * initListener having created them; checkFriends then starts the load chain that ends in the
     * cart fetch.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("商品分类");
        setInitListener();
        checkFriends();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.fragment_goodssmall_class;
    }

    // 头条点击事件
    private void setInitListener() {
        // Only viewType 0 is treated as a header tap. The list jumps to the group's first item
        // through groupFirstIndex: with groups of 3 and 2 items, tapping the second header selects
        // list position 3.
        headAdapter.setOnItemClickListener((itemView, position, viewType, id, o) -> {
            if (viewType == 0) {
                headAdapter.setSelectPosition(position);
                GoodsMallClassBean.BodyBean bodyBean = heads.get(position);
                shl.setSelection(bodyBean.getGroupFirstIndex());
                isScroll = false;//这里为了using标志位的改变，使shl的listener中onScroll中的方法不执行，这里和Recycleview的滑动冲突 即当点击头的时候只执行了shl的setSelection方法导致了scollview的滑动，但是在这个滑动的过程中，会调用shl的listener中 的所有方法
            }
        });
        // 购物车
        groupAdapter.setOnItemClickListener((itemView, groupPosition, childPosition, id, o) -> {
            // childPosition is an action code sent by the adapter, not a child index: 0 and 3 open
            // details, 1 toggles collect, 2 toggles hiding, 4 edits the cart quantity, 6 and 7
            // query stock, and 8 offers customer certification.
            switch (childPosition) {
                case 0:
                case 3:
                    // 详情
                    LogUtils.d(TAG, "----------------------id----: :" + mDatas.get(groupPosition).getId());
                    LogUtils.d(TAG, "----------------------photo_owner_sid----: " + photo_owner_sid);
                    LogUtils.d(TAG, "----------------------other_owner_id----: " + other_owner_id);
                    // Details are keyed by goods_id, while collect, hide and stock requests use
                    // the item's id, so the two fields must not be swapped.
                    Intent intent = new Intent(getActivity(), GoodsMallDetailActivity.class);
                    intent.putExtra("goodsId", mDatas.get(groupPosition).getGoods_id());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("is_friend", is_friend);
                    intent.putExtra("goods_img", mDatas.get(groupPosition).getGoods_img());
                    intent.putExtra("tag_url_two", mDatas.get(groupPosition).getTag_url_two());
                    startActivityForResult(intent, 101);
                    break;
                case 1:
                    // Collecting is only offered on another owner's mall; an is_collect of "1"
                    // sends type "2" to uncollect, and any other value sends "1" to collect.
                    if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                        if ("1".equals(mDatas.get(groupPosition).getIs_collect())) {
                            collectPhotoGoods(groupPosition, "2");
                        } else {
                            collectPhotoGoods(groupPosition, "1");
                        }
                    }
                    break;
                case 2:
                    String str = "";
                    // A photo_shield of "1" means the item is hidden. The dialog text follows that
                    // state, and the confirm callback reads the field again when it runs, sending
                    // "2" to show the item or "1" to hide it.
                    if ("1".equals(mDatas.get(groupPosition).getPhoto_shield())) {
                        str = "取消隐藏：该商品将重新对客户展示";
                    } else {
                        str = "隐藏隐藏：该商品将不对客户展示";
                    }
                    HintDialog hintDialog = new HintDialog(mContext, str, "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(() -> {
                        hintDialog.dismiss();
                        if ("1".equals(mDatas.get(groupPosition).getPhoto_shield())) {
                            shieldPhotoGoods(groupPosition, "2");
                        } else {
                            shieldPhotoGoods(groupPosition, "1");
                        }
                    });
                    break;
                case 4:
                    GoodsMallItemBean goodsMallItemBean = mDatas.get(groupPosition);
                    LogUtils.d(TAG, "-----------getUnitState: " + goodsMallItemBean.getUnitState());
                    // The cart dialog opens only if at least one of the four prices passes
                    // StringUtils.isNoEmptyPrice; an item with none of them gets the
                    // unpriced-goods hint instead.
                    if (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) || StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price()) || StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) || StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price())) {
                        ChangeMallGoodsCountDialog dialog = new ChangeMallGoodsCountDialog(mContext, goodsMallItemBean, "1");
                        dialog.show();
                        // type 1 means the dialog returned a count directly, and type 2 asks for a
                        // weight dialog next. In both paths a count above 0 updates an existing
                        // cart row or adds a new one, and a count of 0 deletes the row.
                        dialog.setDialogListener((goodsCount, selectUnitState, goodsMallItemBean1, type, giftNum, miaoshaPrice, ladderPrice, isActivity) -> {
                            dialog.dismiss();
                            LogUtils.d(TAG, "--------type: " + type);
                            LogUtils.d(TAG, "--------selectUnitState: " + selectUnitState);
                            LogUtils.d(TAG, "--------goodsCount: " + goodsCount);
                            //修改goodsCount，重新调用修改购物车数据接口
                            if (type == 1) {
                                goodsMallItemBean1.setUnitState(selectUnitState);
                                goodsMallItemBean1.setCommodityNum(goodsCount);
                                if (goodsMallItemBean1.getCommodityNum() > 0) {
                                    // getShopCartList clears shopping_id on every item and sets it
                                    // only for goods found in the cart, so a non-empty id means a
                                    // cart row already exists to update.
                                    if (goodsMallItemBean1.getShopping_id() != null && StringUtils.isNoEmptyPrice(goodsMallItemBean1.getShopping_id())) {
                                        //修改购物车数量
                                        updateShopCartNum(goodsMallItemBean1, giftNum, miaoshaPrice, ladderPrice, isActivity);
                                    } else {
                                        //调用加入购物车接口
                                        addShopCart(goodsMallItemBean1, giftNum, miaoshaPrice, ladderPrice, isActivity);
                                    }
                                } else {
                                    delShopCartGoods(goodsMallItemBean1.getShopping_id(), goodsMallItemBean1.getPhoto_owner_id());
                                }
                                // Redraws at once with the locally set unit and count; the cart
                                // refresh started by the request then overwrites them with the
                                // server's values.
                                groupAdapter.notifyDataSetChanged();
                            } else if (type == 2) {
                                //去输入重量
                                ChangGoodsMallWeightDialog changGoodsMallWeightDialog = new ChangGoodsMallWeightDialog(mContext, goodsCount, selectUnitState, goodsMallItemBean1);
                                changGoodsMallWeightDialog.show();
                                // Same add, update or delete choice as the type 1 path, with the
                                // pack count from the weight dialog also stored on the item.
                                changGoodsMallWeightDialog.setDialogListener((goodsCount1, selectUnitState1, goodsMallItemBean2, packNum1) -> {
                                    changGoodsMallWeightDialog.dismiss();
                                    goodsMallItemBean2.setUnitState(selectUnitState1);
                                    goodsMallItemBean2.setCommodityNum(goodsCount1);
                                    goodsMallItemBean2.setPackNum(packNum1);
                                    if (goodsMallItemBean2.getCommodityNum() > 0) {
                                        if (StringUtils.isNoEmptyPrice(goodsMallItemBean2.getShopping_id())) {
                                            //修改购物车数量
                                            updateShopCartNum(goodsMallItemBean2, giftNum, miaoshaPrice, ladderPrice, isActivity);
                                        } else {
                                            //调用加入购物车接口
                                            addShopCart(goodsMallItemBean2, giftNum, miaoshaPrice, ladderPrice, isActivity);
                                        }
                                    } else {
                                        delShopCartGoods(goodsMallItemBean2.getShopping_id(), goodsMallItemBean2.getPhoto_owner_id());
                                    }
                                    groupAdapter.notifyDataSetChanged();
                                });
                            }
                        });
                    } else {
                        HintOneDialog hintDialog1 = new HintOneDialog(mContext, "未定价商品不支持加入购物车", "", "", "知道了");
                        hintDialog1.show();
                        hintDialog1.setOnDialogClick(hintDialog1::dismiss);
                    }
                    break;
                case 6:
                case 7:
                    // Both codes run the permission check for "206", the stock query, and it in
                    // turn opens the stock dialog.
                    checkPower("206", mDatas.get(groupPosition).getId(), mDatas.get(groupPosition).getName(), mDatas.get(groupPosition).getIfcm());
                    break;
                case 8:
                    // 不是好友且不是自己的商城时，提示申请认证客户
                    if (!"1".equals(is_friend) && !other_owner_id.equals(SpUtil.getString(context, "owner_id"))) {
                        String hint = "申请成为\u201C" + other_shop_name + "\u201D的认证客户";
                        HintDialog renZhengDialog = new HintDialog(mContext, hint, "申请认证客户的好处？", "取消", "去申请");
                        renZhengDialog.show();
                        renZhengDialog.setOnDialogClick(() -> {
                            renZhengDialog.dismiss();
                            MallAddFriendApplyActivity.start(mContext, other_owner_id, photo_owner_sid, "", "1");
                        });
                        renZhengDialog.setDialogHintClick(() -> {
                            renZhengDialog.dismiss();
                            Intent intent1 = new Intent(mContext, GoodsMallRenzhengActivity.class);
                            startActivity(intent1);
                        });
                    }
                    break;
            }
        });
    }

    /**
     * 查看我的权限
     */
    private void checkPower(String power_id, String id, String goodsName, String ifcm) {
        // Checks one permission for the stored person id. Only "206" is acted on: a power of "1"
        // fetches stock, any other value shows the no-permission hint, and a non-200 code only
        // hides the progress dialog.
        showProgress(true);
        String user_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> params = new HashMap<>();
        params.put("power_id", power_id);// 所要查看权限的id   206：查询库存
        params.put("user_id", user_id);// 所要查看用户的id
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkPower", params, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckPowerBean> response) throws Exception {
                showProgress(false);
                if (response.getHead().getCode().equals("200")) {
                    if ("206".equals(power_id)) {//查询库存权限
                        if ("1".equals(response.getData().getPower())) {
                            //获取库存信息
                            getReserveDetail(id, goodsName, ifcm);
                        } else {
                            //提示无查看库存权限
                            HintOneDialog hintDialog = new HintOneDialog(mContext, "您暂⽆权限查看库存", "", "", "知道了");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(() -> hintDialog.dismiss());
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests stock for one item with site_id and store_id 0 and is_photo_view "1". The dialog
     * opens only on code 200 with data present, and it gets an empty ifcm name.
     */
    private void getReserveDetail(String id, String goodsName, String ifcm) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", id);// 商品id
        params.put("site_id", 0);// 分支id
        params.put("store_id", 0);// 仓库id
        params.put("ifcm", "");
        params.put("is_photo_view", "1");
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getGoodsStoreInfo ", params, new ResponseCallback<ResultData<GoodsNumberBean>>(getActivity()) {
            @Override
            public void ok(ResultData<GoodsNumberBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        showDetailPop(goodsName, "", response.getData().getDatas());
                    }
                }
            }
        });
    }

    /**
     * Shows the stock rows returned by getReserveDetail under the goods name.
     */
    private void showDetailPop(String goodsName, String ifcmName, List<GoodsNumberBean.DatasBean> datasBeans) {
        GoodsReserveShowDialog detailPop = new GoodsReserveShowDialog(mContext, goodsName, ifcmName, datasBeans);
        detailPop.show();
    }

    // 获取商品相册收藏信息
    private void getCollectList() {//获取相册收藏列表
        // A single page of size 10000 fetches the whole collect list at once. setData runs even
        // when the code is not 200, so the goods still appear, and mCollectList keeps its previous
        // value or null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", 10000);
        params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getCollectList", params, new ResponseCallback<GoodsMallListBean>(getActivity()) {
            @Override
            public void ok(GoodsMallListBean response) throws Exception {
                if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
                    mCollectList = response.getBody().getList();
                }
                setData(mGoodsMallClassBean);
            }
        });
    }

    //加载分组，选择分组，进入分享
    private void loadShareGoodsGroup(String good_id, String shareFriendId) {
        // Role "2" is sent when a supplier sid is present and "1" otherwise. One group shares to
        // it straight away, several groups open a picker, and none shows a hint; error and failure
        // callbacks do nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("id", shareFriendId);
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            //传供应商
            params.put("role", "2");
        } else {
            //我自己
            params.put("role", "1");
        }
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                List<FriendGroupsBean> friendGroupsBeans = JsonDataUtil.stringToList(response, FriendGroupsBean.class);
                showProgress(false);
                if (friendGroupsBeans.size() == 1) {
                    FriendGroupsBean friendGroupsBean = friendGroupsBeans.get(0);
                    shareToGroup(good_id, friendGroupsBean);
                } else if (friendGroupsBeans.size() > 1) {
                    showProgress(false);
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, friendGroupsBeans);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean mFriendGroupsBean) {
                            friendGroupDialog.dismiss();
                            shareToGroup(good_id, mFriendGroupsBean);
                        }
                    });
                } else {
                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "未发现可⽤的企业会话或您不是会话成员", "", "", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());
                }
            }

            @Override
            public void onError(int id, String message) {
            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    //获取good对象
    private void getGoodsInfo(String id, int position) {
        // Fetches full goods info with the mall owner as buyer_id and opens the supplier share
        // screen using the item at position in mDatas, so position must still be valid when the
        // reply comes back.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean bean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            BaseGoodsInfoBean baseGoodsInfoBean = bean.getBody();
                            ShareSupplierActivity.start(mContext, mDatas.get(position).getId(), mDatas.get(position).getGoods_img(), mDatas.get(position).getName(), mDatas.get(position).getTag_url_two(), baseGoodsInfoBean, photo_owner_sid, other_owner_id, other_shop_name);
                        }
                    } else {
                        NToast.shortToast(mContext, bean.getHead().getMsg());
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
     * Fetches the same goods info as getGoodsInfo, then opens the chat screen for the chosen
     * group, passing its branch ids and names and "8" as both order_type and source, before
     * calling ActivityStackManager.finishActivity().
     */
    private void shareToGroup(String good_id, FriendGroupsBean friendGroupsBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", good_id);
        params.put("buyer_id", other_owner_id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean bean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            BaseGoodsInfoBean baseGoodsInfoBean = bean.getBody();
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
                        NToast.shortToast(mContext, bean.getHead().getMsg());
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

    // 数据请求、加载、更新
    private void getData(boolean isClick) {
        // The owner whose goods load is the supplier when photo_owner_sid is set and the logged-in
        // owner otherwise; the login ids are always sent. A 200 reply with a non-empty body
        // continues to the collect list for a supplier or straight to setData; an empty body or
        // another code shows the empty message.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            params.put("photo_owner_id", other_owner_id);
        } else {
            params.put("photo_owner_id", SpUtil.getString(getActivity(), "owner_id"));
        }
        params.put("login_owner_id", SpUtil.getString(getActivity(), "owner_id"));
        params.put("login_person_id", SpUtil.getString(getActivity(), "person_id"));
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getImgGoodsFromCache", params, new ResponseCallback<GoodsMallClassBean>(getActivity()) {
            @Override
            public void ok(GoodsMallClassBean response) throws Exception {
                LogUtils.d(TAG, "--- response---:" + response);
                if (TextUtils.equals("200", response.getHead().getCode()) && response.getBody() != null) {
                    ll_empty.setVisibility(View.GONE);
                    ll_refresh.setVisibility(View.VISIBLE);
                    mGoodsMallClassBean = response.getBody();
                    // The progress dialog stays up on this path; setData hides it once the lists
                    // are built.
                    if (mGoodsMallClassBean.size() > 0) {
                        if (!TextUtils.isEmpty(photo_owner_sid)) {
                            getCollectList();
                        } else {
                            setData(mGoodsMallClassBean);
                        }
                    } else {
                        showProgress(false);
                        ll_empty.setVisibility(View.VISIBLE);
                        ll_refresh.setVisibility(View.GONE);
                        tv_empty.setText("该商家商城暂无商品");
                        tv_empty.setGravity(Gravity.CENTER);
                    }
                } else {
                    showProgress(false);
                    ll_empty.setVisibility(View.VISIBLE);
                    ll_refresh.setVisibility(View.GONE);
                    tv_empty.setText("该商家商城暂无商品");
                    tv_empty.setGravity(Gravity.CENTER);
                }
            }
        });
    }

    /**
     * Rebuilds heads and mDatas from scratch. Every item is reset to not collected and tagged with
     * its group index, and each group stores the size of mDatas before its first item. Groups of
     * 3, 0 and 2 items give first indexes 0 and 3 to the first and third groups; the empty group
     * gets none from this loop.
     */
    private void setData(List<GoodsMallClassBean.BodyBean> bodyBeans) {
        showProgress(false);
        mDatas.clear();
        heads.clear();
        for (int i = 0; i < bodyBeans.size(); i++) {
            GoodsMallClassBean.BodyBean bodyBean = bodyBeans.get(i);
            List<GoodsMallItemBean> list = bodyBean.getList();
            heads.add(bodyBean);
            for (int j = 0; j < list.size(); j++) {
                list.get(j).setIs_collect("0");
                list.get(j).setHeadId(i);
                list.get(j).setHeadIndex(i);
                if (j == 0) {
                    bodyBean.setGroupFirstIndex(mDatas.size());
                }
                mDatas.add(list.get(j));
            }
        }
        // Collect marks are applied only when browsing a supplier, by comparing every collected
        // goods_id with every item id, so the cost grows with both list sizes.
        if (!TextUtils.isEmpty(photo_owner_sid) && mCollectList != null) {
            for (int k = 0; k < mCollectList.size(); k++) {
                for (int t = 0; t < mDatas.size(); t++) {
                    if (mCollectList.get(k).getGoods_id().equals(mDatas.get(t).getId())) {
                        mDatas.get(t).setIs_collect("1");
                    }
                }
            }
        }
        // headAdapter is given the list again while groupAdapter already holds mDatas. The cart
        // fetch must come after the rebuild, because it matches cart rows against the new items.
        headAdapter.setData(heads);
        groupAdapter.notifyDataSetChanged();
        //再获取购物车信息
        getShopCartList();
    }

    /**
     * Set true by any scroll state change and false right after a header tap, so list movement
     * caused by setSelection does not move the header selection back.
     */
    boolean isScroll = false;//using标志位

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //当开始滑动时 第一个状态
        isScroll = true;
    }

    /**
     * Maps the top visible item to its group and highlights that header. The header list scrolls
     * only when the group is at or past either end of the visible header range: with headers 2 to
     * 6 visible, group 7 or group 2 scrolls and group 4 does not.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (isScroll) {
            //firstVisibleItem为shl当前第一条索引
            GoodsMallItemBean mallItemBean = mDatas.get(firstVisibleItem);
            headAdapter.setSelectPosition(mallItemBean.getHeadIndex());
            //定位到选中条目的位置
            int firstItemPosition = mLayoutManager.findFirstVisibleItemPosition();//第一个可见头的索引
            int lastItemPosition = mLayoutManager.findLastVisibleItemPosition();//最后一个可见头的索引
            //如果当前选中位置不小于最后一个索引，或者不大于第一个索引，滑动到该位置
            if (mallItemBean.getHeadIndex() >= lastItemPosition || mallItemBean.getHeadIndex() <= firstItemPosition) {
                rv_list_head.scrollToPosition(mallItemBean.getHeadIndex());
            }
        }
    }

    // 设置点击事件
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.et_search, R.id.rl_search, R.id.iv_cart, R.id.iv_mall_company, R.id.iv_mall_coupon, R.id.iv_back, R.id.tv_back, R.id.iv_mall_collect, R.id.ivClearText, R.id.bt_cart_ok})
    public void onViewClicked(View view) {
        // Search opens the shared search screen with the current key, is_main "0" and is_shopping
        // "1"; the clear icon empties key first and opens the same screen.
        switch (view.getId()) {
            case R.id.et_search://去搜索
            case R.id.rl_search:
                Intent searchIntent = new Intent(mContext, GoodsAlbumSearchActivity.class);
                searchIntent.putExtra("search", key);
                searchIntent.putExtra("is_main", "0");
                searchIntent.putExtra("is_shopping", "1");
                startActivity(searchIntent);
                break;
            case R.id.ivClearText:
                key = "";
                Intent clearIntent = new Intent(mContext, GoodsAlbumSearchActivity.class);
                clearIntent.putExtra("search", key);
                clearIntent.putExtra("is_main", "0");
                clearIntent.putExtra("is_shopping", "1");
                startActivity(clearIntent);
                break;
            // The cart screen gets the same three owner extras as the detail and collect screens.
            case R.id.iv_cart://去购物车
                Intent intent = new Intent(mContext, GoodsMallCarActivity.class);
                intent.putExtra("other_shop_name", other_shop_name);
                intent.putExtra("photo_owner_sid", photo_owner_sid);
                intent.putExtra("other_owner_id", other_owner_id);
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_mall_company://进企业详情
                // Only another owner's company can be opened. Friends go through the permission
                // lookup using friend_id from checkFriends, and non-friends go to the business
                // homepage.
                if (!TextUtils.equals(other_owner_id, my_owner_id)) {
                    if ("1".equals(is_friend)) {
                        //获取企业详情，判断是否可以进入
                        getImFriendAuth(friend_id);
                    } else {
                        //是陌生人企业详情，进主页
                        PersonBusinessActivity.start(mContext, 1, other_owner_id, "0", "", photo_owner_sid);
                    }
                }
                break;
            case R.id.iv_mall_coupon://进优惠券
                GoodsCouponListActivity.start(mContext);
                break;
            case R.id.iv_mall_collect://进相册收藏
                Intent collectIntent = new Intent(mContext, GoodsAlbumCollectActivity.class);
                collectIntent.putExtra("other_shop_name", other_shop_name);
                collectIntent.putExtra("photo_owner_sid", photo_owner_sid);
                collectIntent.putExtra("other_owner_id", other_owner_id);
                startActivityForResult(collectIntent, 101);
                break;
            case R.id.tv_back:
            case R.id.iv_back:
                //后退
                getActivity().finish();
                break;
            case R.id.bt_cart_ok:
                // Submitting is blocked on one's own mall and needs a non-empty cart. Exchange
                // rows send the user to the cart screen; otherwise the cart rows are serialized to
                // JSON for the department lookup.
                if (TextUtils.equals(other_owner_id, my_owner_id)) {
                    HintOneDialog oneDialog = new HintOneDialog(mContext, "不能提交⾃⼰公司的订单", "", "", "知道了");
                    oneDialog.show();
                    oneDialog.setOnDialogClick(oneDialog::dismiss);
                } else {
                    if (mShopCartDatas.size() > 0) {
                        if (mShopChangeDatas.size() > 0) {
                            //是换货单
                            Intent intent2 = new Intent(mContext, GoodsMallCarActivity.class);
                            intent2.putExtra("other_shop_name", other_shop_name);
                            intent2.putExtra("photo_owner_sid", photo_owner_sid);
                            intent2.putExtra("other_owner_id", other_owner_id);
                            startActivityForResult(intent2, 101);
                        } else {
                            //看供应商是否有部门
                            loadFriendType(new Gson().toJson(mShopCartDatas));
                        }
                    } else {
                        NToast.showToast(mContext, "请选择商品", Toast.LENGTH_LONG);
                    }
                }
                break;
        }
    }

    /**
     * Both are set by getShopCartList and passed to order confirmation; they stay null until a
     * cart response arrives, and totalPrice changes only when the response carries a total price.
     */
    String goodsCount;
    String totalPrice;

    /**
     * Looks up the departments the user has with this supplier before confirming. A literal "[]"
     * reply or an empty list gives an empty department id, one department gives its id, and
     * several open a picker whose first selected entry is used. An error reply still proceeds with
     * an empty id; a failure does nothing.
     */
    private void loadFriendType(String selectData) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sender_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getBranchInfoByBoth", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                if (response.equals("[]")) {
                    MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
                } else {
                    List<UserDepartmentBean.DatasBean> datasBeans = JsonDataUtil.stringToList(response, UserDepartmentBean.DatasBean.class);
                    if (datasBeans.size() > 0) {
                        if (datasBeans.size() > 1) {
                            //多部门
                            ArrayList<SelectDepartmentBean> list = new ArrayList<>();
                            for (UserDepartmentBean.DatasBean datasBean : datasBeans) {
                                list.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                            }
                            AddOrderSelectDepDialog departDialog = new AddOrderSelectDepDialog(mContext, list);
                            departDialog.show();
                            departDialog.setDialogClick(selectDepartmentBeans -> {
                                departDialog.dismiss();
                                String user_bid = selectDepartmentBeans.get(0).getId();
                                MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", user_bid, goodsCount, totalPrice);
                            });
                        } else {
                            //单部门
                            String user_bid = datasBeans.get(0).getId();
                            MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", user_bid, goodsCount, totalPrice);
                        }
                    } else {
                        //未加入部门
                        MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
                    }
                }
            }

            @Override
            public void onError(int id, String errorMsg) {
                MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    // 加入购物车
    private void addShopCart(GoodsMallItemBean goodsMallItemBean, int gift_num, String miaosha_price, String ladder_price, boolean is_Activity) {
        // Picks the unit, count and candidate prices from the item's unitState and ifcm, then the
        // price to send from the promotion data. Any change here must also be made in
        // updateShopCartNum, which repeats the same steps.
        String goods_unit = "";
        String pack_goods_unit = "";
        int goods_num = 0;
        //商品实际售价，不参与运算
        String ifcm_price = "";
        //参与运算的价格
        String price_old = "";
        String price_new = "";
        // unitState 2 uses the big unit and prices unless ifcm is "2", in which case the small and
        // pack-small units are still used. price_old is the sale price or "0", price_new the
        // standard price or "0", and ifcm_price the sale price, then the standard price, then
        // empty.
        if (goodsMallItemBean.getUnitState() == 2) {
            if (goodsMallItemBean.getIfcm().equals("2")) {
                goods_unit = goodsMallItemBean.getSmall_unit();
                pack_goods_unit = goodsMallItemBean.getPack_small_unit();
                goods_num = goodsMallItemBean.getCommodityNum();
                price_old = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : "0";
                price_new = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "0";
                ifcm_price = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "");
            } else {
                //使用大单位
                goods_unit = goodsMallItemBean.getBig_unit();
                pack_goods_unit = goodsMallItemBean.getPack_big_unit();
                goods_num = goodsMallItemBean.getCommodityNum();
                price_old = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price()) ? goodsMallItemBean.getBig_price() : "0";
                price_new = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price()) ? goodsMallItemBean.getBig_standard_price() : "0";
                ifcm_price = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price()) ? goodsMallItemBean.getBig_price() : (StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price()) ? goodsMallItemBean.getBig_standard_price() : "");
            }
        } else {
            goods_unit = goodsMallItemBean.getSmall_unit();
            pack_goods_unit = goodsMallItemBean.getPack_small_unit();
            goods_num = goodsMallItemBean.getCommodityNum();
            price_old = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : "0";
            price_new = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "0";
            ifcm_price = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsMallItemBean.getGoods_id());
        // Promotion type 2 sends the flash-sale price, type 3 sends the ladder price unless that
        // price is "0", and type 1 sends the higher of price_old and price_new, with a tie going
        // to price_new: "12.5" and "10" give a difference of 2.5 and so send "12.5". Without an
        // active promotion ifcm_price is sent.
        if (is_Activity && TextUtils.equals("2", goodsMallItemBean.getPromotion_type())) {//秒杀活动
            params.put("price", miaosha_price);
        } else if (is_Activity && !TextUtils.equals("0", ladder_price) && TextUtils.equals("3", goodsMallItemBean.getPromotion_type())) {//如果至少有一个阶梯，并且是阶梯活动
            params.put("price", ladder_price);
        } else if (is_Activity && TextUtils.equals("1", goodsMallItemBean.getPromotion_type())) {
            if (Double.parseDouble(DoubleUtil.subtract(price_old, price_new)) > 0) {//上传两者中较高的价格
                params.put("price", price_old);
            } else {
                params.put("price", price_new);
            }
        } else {
            params.put("price", ifcm_price);
        }
        params.put("photo_owner_id", goodsMallItemBean.getPhoto_owner_id());
        // For ifcm "2" the count travels as pack_goods_num and goods_num is fixed at "0"; other
        // goods send the count as goods_num.
        if (goodsMallItemBean.getIfcm().equals("2")) {
            params.put("pack_goods_num", goods_num);
            params.put("pack_goods_unit", pack_goods_unit);
            params.put("goods_num", "0");
            params.put("goods_unit", goods_unit);
        } else {
            params.put("goods_num", goods_num);
            params.put("goods_unit", goods_unit);
        }
        // Promotion fields, the gift count and promotion_topic 1 are sent only for an active
        // promotion.
        if (is_Activity) {
            params.put("is_promotion", goodsMallItemBean.getIs_promotion());
            params.put("promotion_type", goodsMallItemBean.getPromotion_type());
            params.put("promotion_version", goodsMallItemBean.getPromotion_version());
            params.put("promotion_id", goodsMallItemBean.getPromotion_id());
            params.put("gift_num", gift_num);
            params.put("promotion_topic", 1);
        }
        // On success the cart is fetched again, which puts the server's shopping id, count and
        // prices back on the item.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addShopCart", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                //添加购物车成功
                getShopCartList();
            }

            @Override
            public void onError(int id, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
            }
        });
    }

    // 删除购物车商品
    private void delShopCartGoods(String shopping_id, String owner_id) {
        // Deletes one cart row by its shopping id; code 200 refreshes the cart, and other codes
        // show the server message.
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopping_id", shopping_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delShopCartGoods", params, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    //更新完毕，刷新购物车
                    getShopCartList();
                } else {
                    NToast.shortToast(getActivity(), response.getHead().getMsg());
                }
            }
        });
    }

    // 修改购物车数量
    private void updateShopCartNum(GoodsMallItemBean goodsMallItemBean, int gift_num, String miaosha_price, String ladder_price, boolean is_Activity) {
        // Same unit, count and price steps as addShopCart, but it targets the existing row by
        // shopping_id and sends no photo_owner_id.
        String goods_unit = "";
        String pack_goods_unit = "";
        int goods_num = 0;
        //商品实际售价，不参与运算
        String ifcm_price = "";
        //参与运算的价格
        String price_old = "";
        String price_new = "";
        if (goodsMallItemBean.getUnitState() == 2) {
            if (goodsMallItemBean.getIfcm().equals("2")) {
                goods_unit = goodsMallItemBean.getSmall_unit();
                pack_goods_unit = goodsMallItemBean.getPack_small_unit();
                goods_num = goodsMallItemBean.getCommodityNum();
                price_old = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : "0";
                price_new = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "0";
                ifcm_price = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "");
            } else {
                //使用大单位
                goods_unit = goodsMallItemBean.getBig_unit();
                pack_goods_unit = goodsMallItemBean.getPack_big_unit();
                goods_num = goodsMallItemBean.getCommodityNum();
                price_old = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price()) ? goodsMallItemBean.getBig_price() : "0";
                price_new = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price()) ? goodsMallItemBean.getBig_standard_price() : "0";
                ifcm_price = StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_price()) ? goodsMallItemBean.getBig_price() : (StringUtils.isNoEmptyPrice(goodsMallItemBean.getBig_standard_price()) ? goodsMallItemBean.getBig_standard_price() : "");
            }
        } else {
            goods_unit = goodsMallItemBean.getSmall_unit();
            pack_goods_unit = goodsMallItemBean.getPack_small_unit();
            goods_num = goodsMallItemBean.getCommodityNum();
            price_old = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : "0";
            price_new = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "0";
            ifcm_price = StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_price()) ? goodsMallItemBean.getSmall_price() : (StringUtils.isNoEmptyPrice(goodsMallItemBean.getSmall_standard_price()) ? goodsMallItemBean.getSmall_standard_price() : "");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopping_id", goodsMallItemBean.getShopping_id());
        if (is_Activity && TextUtils.equals("2", goodsMallItemBean.getPromotion_type())) {//秒杀活动
            params.put("price", miaosha_price);
        } else if (is_Activity && !TextUtils.equals("0", ladder_price) && TextUtils.equals("3", goodsMallItemBean.getPromotion_type())) {//如果至少有一个阶梯，并且是阶梯活动
            params.put("price", ladder_price);
        } else if (is_Activity && TextUtils.equals("1", goodsMallItemBean.getPromotion_type())) {
            if (Double.parseDouble(DoubleUtil.subtract(price_old, price_new)) > 0) {//上传两者中较高的价格
                params.put("price", price_old);
            } else {
                params.put("price", price_new);
            }
        } else {
            params.put("price", ifcm_price);
        }
        if (goodsMallItemBean.getIfcm().equals("2")) {
            params.put("pack_goods_num", goods_num);
            params.put("pack_goods_unit", pack_goods_unit);
            params.put("goods_num", "0");
            params.put("goods_unit", goods_unit);
        } else {
            params.put("goods_num", goods_num);
            params.put("goods_unit", goods_unit);
        }
        if (is_Activity) {
            params.put("is_promotion", goodsMallItemBean.getIs_promotion());
            params.put("promotion_type", goodsMallItemBean.getPromotion_type());
            params.put("promotion_version", goodsMallItemBean.getPromotion_version());
            params.put("promotion_id", goodsMallItemBean.getPromotion_id());
            params.put("gift_num", gift_num);
            params.put("promotion_topic", 1);
        }
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateShopCartNum", params, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    //更新完毕，刷新购物车
                    getShopCartList();
                } else {
                    NToast.shortToast(getActivity(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Applies the server cart to the goods list. It replaces mShopCartDatas, updates the totals,
     * clears each item's gift count, count, shopping id and promotion prices, and then copies
     * matching cart rows onto items with the same goods_id.
     */
    private void getShopCartList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getShopCartList", params, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    ShopCartListBean.BodyBean bodyBean = response.getBody();
                    if (bodyBean != null) {
                        mShopCartDatas = bodyBean.getList();
                        goodsCount = bodyBean.getTotal_num();
                        tv_cart_sum.setText("数量：" + goodsCount);
                        if (bodyBean.getTotal_price() != null) {
                            // total_price is parsed as a double and formatted through MathUtils.DF
                            // before it is shown and kept for order confirmation.
                            totalPrice = MathUtils.DF(Double.parseDouble(bodyBean.getTotal_price()));
                            tv_cart_price.setText("¥" + totalPrice);
                        }
                        //置空后遍历
                        mShopChangeDatas.clear();
                        // This reset clears only these five fields; unitState, is_change and the
                        // activity flag change only when a cart row matches.
                        for (GoodsMallItemBean mallItemBean : mDatas) {
                            mallItemBean.setGift_num("");
                            mallItemBean.setCommodityNum(0);
                            mallItemBean.setShopping_id("");
                            mallItemBean.setMiaosha_price("");
                            mallItemBean.setLadder_price("");
                        }
                        LogUtils.d(TAG, "---------mDatas: " + mDatas.size());
                        //然后匹配加入购物车列表
                        for (ShopCartListBean.DatasBean datasBean : mShopCartDatas) {
                            for (GoodsMallItemBean mallItemBean : mDatas) {
                                if (datasBean.getGoods_id().equals(mallItemBean.getGoods_id())) {
                                    if (TextUtils.equals("1", datasBean.getIs_change())) {
                                        mShopChangeDatas.add(datasBean);
                                    }
                                    // Ordinary goods compare goods_unit with small_unit: a match
                                    // means unit 1, otherwise unit 2 if a big unit exists, else 1.
                                    // With small unit "box" and big unit "carton", a row in
                                    // "carton" gives unitState 2. Pack goods make the same choice
                                    // on the pack fields.
                                    if (!TextUtils.equals("2", mallItemBean.getIfcm())) {
                                        if (datasBean.getGoods_unit().equals(mallItemBean.getSmall_unit())) {
                                            mallItemBean.setUnitState(1);
                                        } else {
                                            if (StringUtils.isNoEmptyPrice(mallItemBean.getBig_unit())) {
                                                mallItemBean.setUnitState(2);
                                            } else {
                                                mallItemBean.setUnitState(1);
                                            }
                                        }
                                        if (StringUtils.isNoEmptyPrice(datasBean.getGoods_num())) {
                                            mallItemBean.setCommodityNum(Integer.parseInt(datasBean.getGoods_num()));
                                        }
                                    } else {
                                        if (datasBean.getPack_goods_unit().equals(mallItemBean.getPack_small_unit())) {
                                            mallItemBean.setUnitState(1);
                                        } else {
                                            if (StringUtils.isNoEmptyPrice(mallItemBean.getPack_big_unit())) {
                                                mallItemBean.setUnitState(2);
                                            } else {
                                                mallItemBean.setUnitState(1);
                                            }
                                        }
                                        if (StringUtils.isNoEmptyPrice(datasBean.getPack_goods_num())) {
                                            mallItemBean.setCommodityNum(Integer.parseInt(datasBean.getPack_goods_num()));
                                        }
                                    }
                                    mallItemBean.setShopping_id(datasBean.getId());
                                    mallItemBean.setGift_num(datasBean.getGift_num());
                                    mallItemBean.setIs_change(datasBean.getIs_change());
                                    // Flash-sale rows keep their cart price as miaosha_price and
                                    // ladder rows as ladder_price; these are the values the
                                    // quantity dialog hands back to addShopCart and
                                    // updateShopCartNum.
                                    if ("1".equals(datasBean.getIs_promotion())) {
                                        mallItemBean.setIsShowActivity(true);
                                        if (TextUtils.equals("2", datasBean.getPromotion_type())) {//秒杀
                                            mallItemBean.setMiaosha_price(datasBean.getPrice());
                                        } else if (TextUtils.equals("3", datasBean.getPromotion_type())) {//阶梯
                                            mallItemBean.setLadder_price(datasBean.getPrice());
                                        }
                                    } else {
                                        mallItemBean.setIsShowActivity(false);
                                    }
                                }
                                LogUtils.d(TAG, "---------CommodityNum: " + mallItemBean.getCommodityNum());
                            }
                        }
                        LogUtils.d(TAG, "---------mDatas: " + mDatas.size());
                        if (mDatas != null) {
                            if (mShopChangeDatas.size() > 0) {
                                ll_goodsalbum_shopChange.setVisibility(View.VISIBLE);
                            } else {
                                ll_goodsalbum_shopChange.setVisibility(View.GONE);
                            }
                            // Also passes the current is_friend, which checkFriends may have
                            // changed since the adapter was created.
                            groupAdapter.setData(mDatas, photo_owner_sid, other_owner_id, "", is_friend);
                        }
                    }
                } else {
                    NToast.shortToast(getActivity(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * type "1" collects and "2" uncollects. The server message is shown in either case, and only
     * code 200 updates the row, using action code 1, the same code the collect click sends.
     */
    private void collectPhotoGoods(int position, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("goods_id", mDatas.get(position).getId());
        params.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/collectPhotoGoods", params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    //更新当前item
                    groupAdapter.updateItem(position, 1, type);
                }
            }
        });
    }

    /**
     * Same pattern as collectPhotoGoods for hiding, with action code 2 to match the hide click.
     */
    private void shieldPhotoGoods(int position, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("goods_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/shieldPhotoGoods", params, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(mContext, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    //更新当前item
                    groupAdapter.updateItem(position, 2, type);
                }
            }
        });
    }

    /**
     * Share variant of the friend check: a friend reply goes to group sharing with the returned
     * friend id, error id 201 shares directly through getGoodsInfo, and other errors and failures
     * do nothing.
     */
    private void checkFriends(String good_id, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/ifMyFriends", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                String user_id = checkFriendInfo.getId();
                loadShareGoodsGroup(good_id, user_id);
            }

            @Override
            public void onError(int id, String errorMsg) {
                switch (id) {
                    case 201:
                        getGoodsInfo(good_id, position);
                        break;
                }
            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Every outcome sets is_friend and calls getData, so the goods load whether or not the friend
     * check succeeds; only success also stores friend_id.
     */
    private void checkFriends() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/ifMyFriends", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                CheckFriendInfo checkFriendInfo = JsonDataUtil.stringToObject(response, CheckFriendInfo.class);
                is_friend = "1";
                friend_id = checkFriendInfo.getId();
                getData(true);
            }

            @Override
            public void onError(int id, String errorMsg) {
                is_friend = "0";
                getData(true);
            }

            @Override
            public void onFail(String e) {
                is_friend = "0";
                getData(true);
            }
        });
    }

    /**
     * c_is_show and s_is_show control which details open: both 1 opens the switchable view, both 0
     * opens nothing, and otherwise the side whose flag is 1 opens with the second argument set to
     * "2".
     */
    private void getImFriendAuth(String friend_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", friend_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/impersonFriendAuth", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                Log.e("ssdfa", friend_id);
                ImFriendAuthBean imFriendAuthBean = JsonDataUtil.stringToObject(response, ImFriendAuthBean.class);
                int c_is_show = imFriendAuthBean.getC_is_show();//查看客户
                int s_is_show = imFriendAuthBean.getS_is_show();//查看供应商
                if (c_is_show == 1 && s_is_show == 1) {
                    Log.e("aaaaa", "查看客户可以切换");
                    FriendsDetailsActivity.start(mContext, friend_id, "1", "1", "1");
                } else if (c_is_show == 0 && s_is_show == 0) {
                } else {
                    if (c_is_show == 1) {
                        FriendsDetailsActivity.start(mContext, friend_id, "2", "1", "");
                        Log.e("aaaaa", "查看客户不可切换");
                    } else if (s_is_show == 1) {
                        FriendsDetailsActivity.start(mContext, friend_id, "2", "2", "1");
                        Log.e("aaaaa", "查看供应商不可切换");
                    }
                }
            }

            @Override
            public void onError(int id, String errorMsg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * Writes the bitmap to a timestamp-named PNG under the Ymm folder of external storage, reads
     * it back as bytes, and sends it as the thumbnail of a mini-program card to a chat session.
     * The card path carries the stored sid and owner_id. The temporary file is deleted after
     * sendReq.
     */
    private void shareSPLLInfo(Bitmap bitmap) {
        String company_short_name = SpUtil.getString(getActivity(), "company_short_name");
        long currentTimeMillis = System.currentTimeMillis();
        String shareName = currentTimeMillis + ".png";
        String shareDir = Environment.getExternalStorageDirectory() + "/Ymm/";
        String filePath = FileUtilcll.saveFile(mContext, shareDir, shareName, bitmap);
        byte[] bytes = FileUtilcll.file2byte(filePath);
        String url = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?" +
                "ltype=3" +
                "&supid=" + SpUtil.getString(mContext, "sid") +
                "&fid=" + SpUtil.getString(mContext, "owner_id") +
                "&isLogin=no";
        LogUtils.d("==", "--------------------------------------path: " + url);
        //userName使用小程序的原始id
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        miniProgram.path = url;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = company_short_name + "的商品手册";
        msg.description = "小程序消息Desc";
        // Images of 128 KB (131072 bytes) or more are decoded and passed through
        // BitmapUtils.bmpToByteArray with 128; smaller files are sent as they are.
        if (bytes.length >= 128 * 1024) {//不小于128K时压缩缩略图
            byte[] thumbData = BitmapUtils.bmpToByteArray(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), 128);
            msg.thumbData = thumbData;
        } else {
            msg.thumbData = bytes;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Appends the current time in milliseconds to the type, for example "miniProgram" followed by
     * the millisecond count, or uses the time alone when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * True only when the stored zhType is "2".
     */
    public boolean isSecondAccount() {//是否是副账号登录
        if ("2".equals(SpUtil.getString(mContext, "zhType", ""))) {
            return true;
        } else {
            return false;
        }
    }

    // 商家相册拍照模块
    public void createImgGoods() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/createImgGoods", params, new ResponseCallback<PhotoSettingBean>(getActivity()) {
            @Override
            public void ok(PhotoSettingBean response) throws Exception {
                showProgress(false);
                NToast.showToast(mContext, response.getHead().getMsg(), Toast.LENGTH_SHORT);
                getData(true);
            }
        });
    }

    /**
     * Fetches upload credentials and passes them with the file path to uploadImg; errors and
     * failures hide the progress dialog.
     */
    private void getUploadInfo(String path) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                uploadImg(path, aliUploadBean);
            }

            @Override
            public void onError(int id, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
            }
        });
    }

    /**
     * Uploads the file to the "album" folder with the fetched key, secret, token, bucket and
     * endpoint. On success the local file is deleted and the stored file name goes to updateCover;
     * on failure the progress dialog is hidden.
     */
    private void uploadImg(String path, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "album",
                aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), path, new UploadCallBack() {
                    @Override
                    public void onSuccess(String fileName) {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                        updateCover(fileName);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                    }
                });
    }

    /**
     * Sends the uploaded file name as cover_link with type "0".
     */
    private void updateCover(String cover_link) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cover_link", cover_link);
        params.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/setCoverLink", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
            }

            @Override
            public void onError(int id, String errorMsg) {

            }

            @Override
            public void onFail(String e) {
            }
        });
    }

    // 接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMallData event) {
        LogUtils.d(TAG, "----------" + "onMessageEvent:" + event);
        LogUtils.d(TAG, "----------" + "other_owner_id:" + other_owner_id);
        if (event.getType() == 1) {
            //刷新购物车数据
            getShopCartList();
        }
    }

    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The message only takes effect when the dialog is first created; later calls show the same
     * instance again with its original text.
     */
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null)
                mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
            else
                mProgressHUD.show();
        } else {
            if (mProgressHUD != null)
                mProgressHUD.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Matches the EventBus registration in initListener, so the bus stops delivering events to
     * this fragment once it is destroyed.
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
     * When the fragment becomes visible again the cart is fetched again, so counts and totals pick
     * up changes made on other screens.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtils.d(TAG, "-onHiddenChanged--1------:" + SpUtil.getString(getActivity(), "orderRefresh"));
            getShopCartList();
        }
    }

}
