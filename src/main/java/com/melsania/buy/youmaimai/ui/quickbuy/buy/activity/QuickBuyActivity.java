/*
 * Shows one supplier's quick-order goods list, lets the buyer set quantities, and hands the chosen
 * goods on to order confirmation. The launch extras read in initListener drive the whole screen.
 * friendId and friendSid key the cart rows kept in SupplierShopDao, isCustomerLook switches
 * between a preview mode that answers actions with a hint dialog and the buying mode, and showMore
 * controls the title menu. initData calls loadData, which merges each server page with the stored
 * cart rows, moves selected goods to the top through checkData and selectToTop, then refreshes the
 * totals and checks promotion versions. The quantity dialogs, the EventBus replies from the detail
 * screen and the RefreshPage events all change adapter items and then call statisticsBottomData,
 * so the bottom count and price follow the list.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.ImIdGroupIdBean;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.BroadDao;
import com.melsania.buy.youmaimai.db.dao.SupplierShopDao;
import com.melsania.buy.youmaimai.db.model.StoreBroadShowBean;
import com.melsania.buy.youmaimai.db.model.SuppliersShop;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.productdetail.ProduceDetail3Activity;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.StoreBoardActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.QuickBuyAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastGoodsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.GoodsVerBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionInfoBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.ApplyAccreditDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangGoodsWeightDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChangeGoodsCountDialog;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoTitleDialog;
import com.melsania.buy.youmaimai.views.popupwindow.ApplyMorePop;
import com.melsania.buy.youmaimai.views.popupwindow.SendSuccessPopupWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:快速下单
 */
public class QuickBuyActivity extends BaseActivity {

    @BindView(R.id.title_right_img)
    ImageView titleRightImg;

    @BindView(R.id.title_center_text)
    TextView titleCenterText;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Icon that opens the board editor; loadData decides whether it shows, based on the notice
     * state.
     */
    @BindView(R.id.notify_img)
    ImageView notifyImg;

    @BindView(R.id.notify_tv)
    TextView notify_tv;

    @BindView(R.id.goods_count_tv)
    TextView goodsCountTv;

    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;

    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;

    @BindView(R.id.no_accredit_layout)
    LinearLayout noAccreditLayout;

    /**
     * Banner row that holds the notice text; a tap hides it and opens the editor.
     */
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;

    /**
     * Bottom bar, used as the anchor view for the popup in onAttachedToWindow.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    /**
     * One-based page index sent as "page". Refresh and RefreshPage reset it to 1, load-more adds
     * one, and a failed load-more takes one back off so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Tells the loadData callbacks which SmartRefreshLayout finish call to make and whether a
     * failure must roll back page.
     */
    private boolean isLoadMore = false;

    private QuickBuyAdapter quickBuyAdapter;
    private String supplier_id = "";

    /**
     * Bundle keys shared by the start overloads, which write them, and initListener, which reads
     * them back; "inputText" is written and read as a literal key rather than through a constant.
     */
    public static final String FRIEND_ID = "friendId";
    public static final String FRIEND_SID = "friendSid";
    public static final String FRIEND_NAME = "friendName";
    public static final String FRIEND_RELATION_ID = "friendRelationId";
    public static final String SHOW_MORE = "showMore";
    public static final String GROUP_ID = "groupId";
    public static final String NEED_ADD_DATA = "needAddData";
    public static final String BUY_ID = "buyId";
    public static final String IS_CUSTOMER_LOOK = "isCustomerLook";

    /**
     * Sent as "friend_sid" in loadData and as "s_owner_id" to the chat screen, and is the first
     * key of every stored cart row.
     */
    private String friendId;
    /**
     * Sent as "sup_id" in loadData; it is the third key of the cart rows and also keys the notice
     * records in BroadDao.
     */
    private String friendSid;
    private String friendName;
    /**
     * Sent as "id" with role "2" when the chat group lists are fetched.
     */
    private String friendRelationId;
    /**
     * A value of 1 shows the title menu in buying mode, and on an empty first page it picks the
     * no-data layout instead of the no-authorization layout.
     */
    private int showMore = 0;
    private String groupId;
    /**
     * A value of 0 clears the stored rows of data type 1 before the first load; the value is also
     * handed to the adapter after each load.
     */
    private int needAddData;
    private String buyId;
    /**
     * A value of 0 means preview mode: buying actions only show the store hint and the notice
     * shows inputText. Any other value allows buying.
     */
    private int isCustomerLook = 1;
    /**
     * Notice text shown in place of the server notice, but only in preview mode.
     */
    private String inputText;
    /**
     * Adapter position of the item last opened in the detail screen; onMessageEvent(DatasBean)
     * writes the returned values into the item at this position.
     */
    private int selectItemPosition;


    /**
     * Launches with the given showMore, buying mode (isCustomerLook 1) and an empty inputText,
     * then logs the bundle as JSON.
     */
    public static void start(Context context, String friendId, String friendSid, String friendName, String friendRelationId, int showMore, String groupId, int needAddData, String buyId) {
        Intent intent = new Intent(context, QuickBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(FRIEND_SID, friendSid);
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putString(FRIEND_RELATION_ID, friendRelationId);
        bundle.putInt(SHOW_MORE, showMore);
        bundle.putString(GROUP_ID, groupId);
        bundle.putInt(NEED_ADD_DATA, needAddData);
        bundle.putInt(IS_CUSTOMER_LOOK, 1);
        bundle.putString(BUY_ID, buyId);
        bundle.putString("inputText", "");
        intent.putExtras(bundle);
        context.startActivity(intent);
        Log.e("sssss",new Gson().toJson(bundle));
    }

    /**
     * Same as the first overload, but showMore is fixed at 0, so the title menu stays hidden.
     */
    public static void start(Context context, String friendId, String friendSid, String friendName, String friendRelationId, String groupId, int needAddData, String buyId) {
        Intent intent = new Intent(context, QuickBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(FRIEND_SID, friendSid);
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putString(FRIEND_RELATION_ID, friendRelationId);
        bundle.putInt(SHOW_MORE, 0);
        bundle.putString(GROUP_ID, groupId);
        bundle.putInt(NEED_ADD_DATA, needAddData);
        bundle.putString(BUY_ID, buyId);
        bundle.putInt(IS_CUSTOMER_LOOK, 1);
        bundle.putString("inputText", "");
        intent.putExtras(bundle);
        context.startActivity(intent);
        Log.e("sssss",new Gson().toJson(bundle));
    }

    /**
     * The only overload that lets the caller choose isCustomerLook, through ishidenotify, and pass
     * inputText for the preview-mode notice; showMore is fixed at 0.
     */
    public static void start(Context context, String friendId, String friendSid, String friendName, String friendRelationId, String groupId, int needAddData,int ishidenotify, String buyId, String inputText) {
        Intent intent = new Intent(context, QuickBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_ID, friendId);
        bundle.putString(FRIEND_SID, friendSid);
        bundle.putString(FRIEND_NAME, friendName);
        bundle.putString(FRIEND_RELATION_ID, friendRelationId);
        bundle.putInt(SHOW_MORE, 0);
        bundle.putString(GROUP_ID, groupId);
        bundle.putInt(NEED_ADD_DATA, needAddData);
        bundle.putString(BUY_ID, buyId);
        bundle.putInt(IS_CUSTOMER_LOOK, ishidenotify);
        bundle.putString("inputText", inputText);
        intent.putExtras(bundle);
        context.startActivity(intent);
        Log.e("sssss",new Gson().toJson(bundle));
    }
    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout inflated for this screen; all the @BindView fields refer to views in it.
        return R.layout.activity_quick_buy;
    }
    /**
     * Shows a one-time "expansion prompt sent" popup when the "send_store_expansion" flag is set.
     * The flag is cleared before showing, so each setting produces one popup. A PopupWindow needs
     * its anchor view attached to a window, which is why this runs here. The Handler created on
     * the main thread dismisses the popup after 2000 ms.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d("===","------异步------------rl_bottom--: "+rl_bottom);
        if(SpUtil.getBoolean(mContext,"send_store_expansion",false)){
            SpUtil.putBoolean(mContext,"send_store_expansion",false);
            SendSuccessPopupWindow sendSuccessPopupWindow = new SendSuccessPopupWindow(mContext,"已向供应商发送扩容提示");
            sendSuccessPopupWindow.showAtLocation(rl_bottom, Gravity.BOTTOM,0,0);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendSuccessPopupWindow.dismiss();
                }
            },2000);
        }
    }

    @Override
    protected void initListener() {
        // Registration must happen before any event arrives; onDestroy pairs it with unregister so
        // the two onMessageEvent subscribers stop receiving after the screen is gone.
        EventBus.getDefault().register(this);
        //初始化传值
        friendId = getStringExtras(FRIEND_ID, "");
        friendSid = getStringExtras(FRIEND_SID, "");
        friendName = getStringExtras(FRIEND_NAME, "");
        friendRelationId = getStringExtras(FRIEND_RELATION_ID, "");
        showMore = getIntExtras(SHOW_MORE, 0);
        groupId = getStringExtras(GROUP_ID, "");
        needAddData = getIntExtras(NEED_ADD_DATA, 0);
        buyId = getStringExtras(BUY_ID, "");
        // A missing extra yields 0 here, which is preview mode, although the field starts at 1;
        // every start overload writes this extra, so the default only matters for other launch
        // paths.
        isCustomerLook = getIntExtras(IS_CUSTOMER_LOOK, 0);
        inputText = getStringExtras("inputText","");
        // When needAddData is 0, each stored row for this friendId/friendSid pair is parsed, and
        // only rows whose dataType is 1 are deleted, so rows of other types survive into the next
        // loadData merge.
        if (needAddData == 0) {
            //清除购物车数据
            List<SuppliersShop> list = SupplierShopDao.queryListById(friendId, friendSid);
            for (SuppliersShop suppliersShop : list) {
                FastGoodsBean.DatasBean datasBean = JsonDataUtil.stringToObject(suppliersShop.getShopJson(), FastGoodsBean.DatasBean.class);
                if (datasBean.getDataType() == 1) {
                    SupplierShopDao.delete(new SuppliersShop(null, friendId, datasBean.getId(), friendSid, new Gson().toJson(datasBean)));
                }
            }
        }
        // The notify icon is hidden in both modes at this point because loadData decides its
        // visibility once the notice arrives; the title menu needs buying mode and showMore 1.
        if(isCustomerLook == 0){
            titleRightImg.setVisibility(View.GONE);
            notifyImg.setVisibility(View.GONE);
        } else {
            notifyImg.setVisibility(View.GONE);
            if (showMore == 1) {
                titleRightImg.setVisibility(View.VISIBLE);
            } else {
                titleRightImg.setVisibility(View.GONE);
            }
        }
        titleCenterText.setText(friendName +"的小店");

        // Load-more is switched off here, so the listener registered below only fires if it is
        // enabled again; refresh and RefreshPage are the paths that reach loadData after initData.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts empty; loadData fills it with setNewData on page 1 and addData on
        // later pages.
        quickBuyAdapter = new QuickBuyAdapter(new ArrayList<>());
        recyclerView.setAdapter(quickBuyAdapter);
        quickBuyAdapter.setItemListener(new QuickBuyAdapter.ItemListener() {
            @Override
            public void clickChangeCount(int position) {

                if (isCustomerLook == 0) {
                    KnowHintDialog hintDialog = new KnowHintDialog(mContext, getString(R.string.store_hint));
                    hintDialog.show();
                    hintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });
                } else {
                    FastGoodsBean.DatasBean datasBean = quickBuyAdapter.getItem(position);
                    if (datasBean.getIs_promotion().equals("1")) {
                        //接口请求请求活动信息
                        getActivityDetail(datasBean);
                    } else {
                        ChangeGoodsCountDialog changeGoodsCountDialog = new ChangeGoodsCountDialog(mContext, datasBean, null);
                        changeGoodsCountDialog.show();
                        changeGoodsCountDialog.setDialogListener(new ChangeGoodsCountDialog.DialogListener() {
                            @Override
                            public void submit(int commodityNum, int unitState, FastGoodsBean.DatasBean bean, int gift, String promotion_version, String isJoin, String payPrice, int isGiftType) {
                                changeGoodsCountDialog.dismiss();

                                bean.setGift(isGiftType);
                                bean.setVersionType(0);
                                bean.setIsJoin("");
                                bean.setPayPrice("");
                                bean.setPromotion_version(promotion_version);
                                bean.setPayPrice(payPrice);
                                if (gift == 1) {
                                    bean.setUnitState(unitState);
                                    bean.setCommodityNum(commodityNum);
                                    // A count above 0 writes the bean's JSON as a cart row keyed
                                    // by friendId, goods id and friendSid; a count of 0 passes the
                                    // same keys to delete, so the next loadData no longer pins the
                                    // item.
                                    if (bean.getCommodityNum() > 0) {
                                        //选中,加购物车
                                        SupplierShopDao.insert(new SuppliersShop(null, friendId, bean.getId(), friendSid, new Gson().toJson(bean)));
                                    } else {
                                        //取消选中，删购物车
                                        SupplierShopDao.delete(new SuppliersShop(null, friendId, bean.getId(), friendSid, new Gson().toJson(bean)));
                                    }
                                    Log.e("====",friendId + "===========" + bean.getId()+"========================"+friendSid);
                                    // The list is redrawn before the totals are recounted;
                                    // statisticsBottomData reads the same adapter beans that were
                                    // just changed.
                                    quickBuyAdapter.notifyDataSetChanged();
                                    statisticsBottomData();
                                } else if (gift == 2) {
                                    //大单位 称重商品
                                    ChangGoodsWeightDialog changGoodsWeightDialog = new ChangGoodsWeightDialog(mContext, commodityNum, unitState, bean);
                                    changGoodsWeightDialog.show();
                                    changGoodsWeightDialog.setDialogListener(new ChangGoodsWeightDialog.DialogListener() {
                                        @Override
                                        public void submit(int num, int unitType, FastGoodsBean.DatasBean bean, int packState) {
                                            changGoodsWeightDialog.dismiss();
                                            bean.setVersionType(0);
                                            bean.setPromotion_version("0");
                                            bean.setUnitState(unitType);
                                            bean.setCommodityNum(num);
                                            bean.setPackNum(packState);
                                            if (bean.getCommodityNum() > 0) {
                                                //选中,加购物车
                                                SupplierShopDao.insert(new SuppliersShop(null, friendId, bean.getId(), friendSid, new Gson().toJson(bean)));
                                            } else {
                                                //取消选中，删购物车
                                                SupplierShopDao.delete(new SuppliersShop(null, friendId, bean.getId(), friendSid, new Gson().toJson(bean)));
                                            }
                                            quickBuyAdapter.notifyDataSetChanged();
                                            statisticsBottomData();
                                        }
                                    });
                                }
                            }
                        });

                    }
                }
            }

            @Override
            public void clickShareGoods(int position) {

                if (isCustomerLook == 0) {
                    KnowHintDialog hintDialog = new KnowHintDialog(mContext, getString(R.string.store_hint));
                    hintDialog.show();
                    hintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });
                } else {
                    FastGoodsBean.DatasBean datasBean = quickBuyAdapter.getItem(position);
                    loadShareGoodsGroup(datasBean, friendId);
                }
            }

            @Override
            public void clickItem(int position) {
                selectItemPosition = position;
                FastGoodsBean.DatasBean datasBean = quickBuyAdapter.getItem(position);
                //详情页
                ProduceDetail3Activity.start(mContext, datasBean.getId(), "", SpUtil.getString(mContext, "bid"), friendSid, friendName, friendName, 3, "2", friendId, 0);
            }
        });
        //点击刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        //点击加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                loadData();
            }
        });

    }



    /**
     * Posts the item's promotion_id as "promotion_goods_id" and opens ChangeGoodsCountDialog with
     * the returned promotion data. Unlike the plain path, isJoin is set only when the count is
     * above 0, and the weight step keeps promotion_version instead of resetting it. onError and
     * onFail are empty, so a failed lookup opens no dialog.
     */
    private void getActivityDetail(FastGoodsBean.DatasBean datasBean) {
        HashMap<String, Object> mapSearchActivity = new HashMap<>();
        mapSearchActivity.put("promotion_goods_id", datasBean.getPromotion_id());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getPromotionGoodsInfo", mapSearchActivity, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {

                PromotionInfoBean promotionInfoBean = JsonDataUtil.stringToObject(response, PromotionInfoBean.class);
                PromotionInfoBean.DataBean dataBean = promotionInfoBean.getData();

                //活动操作
                ChangeGoodsCountDialog changeGoodsCountDialog = new ChangeGoodsCountDialog(mContext, datasBean, dataBean);
                changeGoodsCountDialog.show();
                changeGoodsCountDialog.setDialogListener(new ChangeGoodsCountDialog.DialogListener() {
                    @Override
                    public void submit(int commodityNum, int unitState, FastGoodsBean.DatasBean bean, int gift, String promotion_version, String isJoin, String payPrice, int isGiftType) {
                        changeGoodsCountDialog.dismiss();

                        // isGiftType becomes the bean's gift and versionType goes back to 0,
                        // clearing any version-changed mark set by checkActivityVersion for this
                        // item.
                        bean.setGift(isGiftType);
                        bean.setPromotion_version(promotion_version);
                        bean.setVersionType(0);
                        // With gift 1 a positive count stores the promotion join flag and pay
                        // price with the row. A zero count clears isJoin but still records
                        // payPrice before the row is deleted.
                        if (gift == 1) {
                            bean.setUnitState(unitState);
                            bean.setCommodityNum(commodityNum);
                            if (bean.getCommodityNum() > 0) {
                                bean.setIsJoin(isJoin);
                                bean.setPayPrice(payPrice);
                                //选中,加购物车
                                SupplierShopDao.insert(new SuppliersShop(null, friendId, bean.getId(), friendSid, new Gson().toJson(bean)));
                            } else {
                                //取消选中，删购物车
                                bean.setIsJoin("");
                                bean.setPayPrice(payPrice);
                                SupplierShopDao.delete(new SuppliersShop(null, friendId, bean.getId(), friendSid, new Gson().toJson(bean)));
                            }
                            quickBuyAdapter.notifyDataSetChanged();
                            statisticsBottomData();
                        } else if (gift == 2) {
                            //大单位 称重商品
                            ChangGoodsWeightDialog changGoodsWeightDialog = new ChangGoodsWeightDialog(mContext, commodityNum, unitState, bean);
                            changGoodsWeightDialog.show();
                            changGoodsWeightDialog.setDialogListener(new ChangGoodsWeightDialog.DialogListener() {
                                @Override
                                public void submit(int num, int unitType, FastGoodsBean.DatasBean bean, int packState) {
                                    changGoodsWeightDialog.dismiss();
                                    bean.setPromotion_version(promotion_version);
                                    bean.setVersionType(0);
                                    bean.setUnitState(unitType);
                                    bean.setCommodityNum(num);
                                    bean.setPackNum(packState);
                                    if (bean.getCommodityNum() > 0) {
                                        //选中,加购物车
                                        SupplierShopDao.insert(new SuppliersShop(null, friendId, bean.getId(), friendSid, new Gson().toJson(bean)));
                                    } else {
                                        //取消选中，删购物车
                                        SupplierShopDao.delete(new SuppliersShop(null, friendId, bean.getId(), friendSid, new Gson().toJson(bean)));
                                    }
                                    quickBuyAdapter.notifyDataSetChanged();
                                    statisticsBottomData();
                                }
                            });
                        }
                    }
                });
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
     * Fetches the chat groups for friendRelationId with role "2". A single group is shared to
     * directly, and any other count opens FriendGroupDialog so the user can pick one. The
     * supplier_id argument is forwarded unchanged to shareToGroup.
     */
    private void loadShareGoodsGroup(FastGoodsBean.DatasBean shareGoodBean, String supplier_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendRelationId);
        map.put("role", "2");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<FriendGroupsBean> list = JsonDataUtil.stringToList(response, FriendGroupsBean.class);
                showProgress(false);
                // Exactly one group skips the picker; zero groups also goes to the picker, which
                // then gets an empty list.
                if (list.size() == 1) {
                    FriendGroupsBean bean = list.get(0);
                    shareToGroup(shareGoodBean.getId(), supplier_id, bean);
                } else {
                    showProgress(false);
                    FriendGroupDialog friendGroupDialog = new FriendGroupDialog(mContext, list);
                    friendGroupDialog.show();
                    friendGroupDialog.setDialogClick(new FriendGroupDialog.OnDialogClick() {
                        @Override
                        public void clickRight(FriendGroupsBean bean) {
                            friendGroupDialog.dismiss();
                            shareToGroup(shareGoodBean.getId(), supplier_id, bean);
                        }
                    });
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
     * Fetches full goods info by id with an empty buyer_id, then opens the chat screen. The
     * group's branch ids and names, the shop identity, the goods info, order_type "8", source "5"
     * and the group id are passed as extras, and ActivityStackManager.finishActivity() is called
     * afterwards.
     */
    private void shareToGroup(String goodsId, String supplier_id, FriendGroupsBean groupsBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("buyer_id", "");
        OkManager.getInstance().doPost("https://shop.example/api.php/getGoodsInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    showProgress(false);
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(response, GetGoodsInfoBean.class);
                    // A null parse result does nothing; a response without a body shows the head
                    // message as a toast.
                    if (getGoodsInfoBean != null) {
                        if (getGoodsInfoBean.getBody() != null) {
                            BaseGoodsInfoBean data = getGoodsInfoBean.getBody();
                            LogUtils.d("", "---SendMessage-------要进入------------data----: " + data);
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("customer_type_id", groupsBean.getBranch_bid());
                            intent.putExtra("customer_type_name", groupsBean.getBranch_bname());
                            intent.putExtra("s_type_id", groupsBean.getBranch_sid());
                            intent.putExtra("s_type_name", groupsBean.getBranch_sname());
                            intent.putExtra("sid", friendSid);
                            intent.putExtra("s_owner_id", friendId);
                            intent.putExtra("shop_name", friendName);
                            intent.putExtra("baseGoodsInfoBean", data);
                            intent.putExtra("order_type", "8");
                            intent.putExtra("groupId", groupsBean.getId());
                            intent.putExtra("source", "5");
                            startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        } else {
                            NToast.shortToast(mContext, getGoodsInfoBean.getHead().getMsg());
                        }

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

    //底部数据统计
    private void statisticsBottomData() {

        int commodityNum = 0;
        double total = 0;
        for (FastGoodsBean.DatasBean datasBean : quickBuyAdapter.getData()) {
            if (datasBean.getCommodityNum() > 0) {
                commodityNum += datasBean.getCommodityNum();
                // Both unit branches apply the same price rule; they differ only in whether ifcm
                // or payPrice is tested first.
                if (datasBean.getUnitState() == 2) {
                    //大单位
                    if (datasBean.getIfcm().equals("2")) {
                        // An item with a count but an empty payPrice, as selectToTop leaves for
                        // unpinned items, still adds to the quantity but adds nothing to the
                        // price.
                        if (!datasBean.getPayPrice().isEmpty() && !datasBean.getPayPrice().equals("-1")) {
                            total += MathUtils.mul(Double.parseDouble(datasBean.getPayPrice()), datasBean.getPackNum());
                        }
                    } else {
                        if (!datasBean.getPayPrice().isEmpty() && !datasBean.getPayPrice().equals("-1")) {
                            total += MathUtils.mul(Double.parseDouble(datasBean.getPayPrice()), datasBean.getCommodityNum());
                        }
                    }
                } else {
                    if (!datasBean.getPayPrice().isEmpty() && !datasBean.getPayPrice().equals("-1")) {
                        if (datasBean.getIfcm().equals("2")) {
                            total += MathUtils.mul(Double.parseDouble(datasBean.getPayPrice()), datasBean.getPackNum());
                        } else {
                            total += MathUtils.mul(Double.parseDouble(datasBean.getPayPrice()), datasBean.getCommodityNum());
                        }
                    }
                }
            }
        }
        goodsCountTv.setText("数量:" + commodityNum);
        totalPriceTv.setText("¥" + MathUtils.DF(total));
    }


    @Override
    protected void initData() {
        // The progress shown here is hidden by whichever loadData callback runs first.
        showProgress(true);
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("friend_sid", friendId);
        map.put("sup_id", friendSid);
        map.put("buyer_id", buyId);
        String data = new Gson().toJson(map);
        // Requests one page of quick-buy goods for this friend pair and buyer. On success it
        // normalises the server items, merges the stored cart rows, fills or extends the adapter,
        // updates the empty-state layouts and totals, starts the version check and sets up the
        // notice area.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getFastBuyGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                showProgress(false);
                FastGoodsBean fastGoodsBean = JsonDataUtil.stringToObject(response, FastGoodsBean.class);
                List<FastGoodsBean.DatasBean> list = fastGoodsBean.getDatas();
                // Server items always start with count and packNum at 0; selected quantities come
                // only from the stored rows merged below.
                for (FastGoodsBean.DatasBean datasBean : list) {
                    datasBean.setCommodityNum(0);
                    datasBean.setPackNum(0);
                    // unitState 2 marks the big unit as current. Promotional goods compare
                    // promotion_unit with big_unit. ifcm "2" goods compare last_pack_unit with
                    // pack_big_unit and fall back to 2 whenever a pack big unit exists. Other
                    // goods do the same with default_unit and big_unit. Example: default_unit
                    // "piece" with big_unit "box" gives 2, and with big_unit "" or "0" gives 1.
                    if (datasBean.getIs_promotion().equals("1")) {
                        if (datasBean.getPromotion_unit().equals(datasBean.getBig_unit())) {
                            datasBean.setUnitState(2);
                        } else {
                            datasBean.setUnitState(1);
                        }
                    } else {
                        if (TextUtils.equals("2",datasBean.getIfcm())) {
                            if (datasBean.getLast_pack_unit().equals(datasBean.getPack_big_unit())) {
                                datasBean.setUnitState(2);
                            } else {
                                if (datasBean.getPack_big_unit().isEmpty() || datasBean.getPack_big_unit().equals("0")) {
                                    datasBean.setUnitState(1);
                                } else {
                                    datasBean.setUnitState(2);
                                }
                            }
                        } else {
                            if (datasBean.getDefault_unit().equals(datasBean.getBig_unit())) {
                                datasBean.setUnitState(2);
                            } else {
                                if (datasBean.getBig_unit().isEmpty() || datasBean.getBig_unit().equals("0")) {
                                    datasBean.setUnitState(1);
                                } else {
                                    datasBean.setUnitState(2);
                                }
                            }
                        }
                    }
                }

                //查询数据库中已选商品
                List<SuppliersShop> suppliersShops = SupplierShopDao.queryListById(friendId, friendSid);
                List<FastGoodsBean.DatasBean> datasBeans = new ArrayList<>();
                List<FastGoodsBean.DatasBean> datasBean_on = new ArrayList<>();
                // Each stored row becomes a pinned bean (isTop 1), and any server item with the
                // same id is collected into datasBean_on so it can be swapped for the stored copy,
                // which keeps the chosen quantity.
                for (SuppliersShop suppliersShop : suppliersShops) {
                    FastGoodsBean.DatasBean datasBean = JsonDataUtil.stringToObject(suppliersShop.getShopJson(), FastGoodsBean.DatasBean.class);
                    datasBean.setIsTop(1);
                    datasBeans.add(datasBean);
                    for (FastGoodsBean.DatasBean goodsBean : list) {
                        if (datasBean.getId().equals(goodsBean.getId())) {
                            datasBean_on.add(goodsBean);
                        }
                    }
                }
                // On page 1 the server copies of selected goods are removed and the stored copies
                // appended. Later pages only remove duplicates, because the stored copies were
                // already added with page 1.
                if (page == 1) {
                    list.removeAll(datasBean_on);
                    list.addAll(datasBeans);
                } else {
                    list.removeAll(datasBean_on);
                }
                // checkData drops repeated entries (by equals), and selectToTop then moves the
                // pinned stored copies to the front.
                List<FastGoodsBean.DatasBean> checkData = checkData(list);
                List<FastGoodsBean.DatasBean> newList = selectToTop(checkData);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                // An empty first page hides the refresh layout and shows the no-data layout when
                // showMore is 1, otherwise the no-authorization layout. A non-empty first page
                // hides both and shows the list again.
                if (page == 1) {
                    if (checkData.size() == 0) {
                        if (showMore == 1) {
                            noDataLayout.setVisibility(View.VISIBLE);
                        } else { //未授权而且无数据展示未授权布局
                            noAccreditLayout.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        noAccreditLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    quickBuyAdapter.setNewData(newList);
                } else {
                    quickBuyAdapter.addData(newList);
                }
                // The adapter receives needAddData after every load, not only the first.
                quickBuyAdapter.setNeeAddData(needAddData);
                statisticsBottomData();

                //设置，数据结束后，判断是否需要调用接口查询活动版本
                checkActivityVersion();

                //初始化公告
                FastGoodsBean.Notice_Data data1 = fastGoodsBean.getNotice_data();
                // Both values are kept in fields; notice_content is later recorded in BroadDao
                // when the banner is tapped.
                notice_num = data1.getNotice_num();
                notice_content = data1.getNotice_content();
                // Preview mode shows inputText and shows the banner only when that text is
                // non-empty. The notify icon stays hidden there.
                if (isCustomerLook==0) {

                    if (inputText.isEmpty()) {
                        llNotify.setVisibility(View.GONE);
                    } else {
                        llNotify.setVisibility(View.VISIBLE);
                    }
                    notifyImg.setVisibility(View.GONE);
                    notify_tv.setText(inputText);
                } else {
                    notify_tv.setText(notice_content);

                    // Buying mode asks BroadDao.checkShowBroad about this user (imperson_id),
                    // supplier and notice text. A false result keeps the banner hidden and shows
                    // the icon only for non-empty text. A true result shows both for non-empty
                    // text. Empty text calls BroadDao.initData for the pair and hides both.
                    if (!BroadDao.checkShowBroad(SpUtil.getString(mContext, "imperson_id"), friendSid, notice_content)) {
                        //代表当前公告已经显示过，用户没有编辑过公告
                        llNotify.setVisibility(View.GONE);
                        if (notice_content.isEmpty()) {
                            BroadDao.initData(SpUtil.getString(mContext, "imperson_id"), friendSid);
                            notifyImg.setVisibility(View.GONE);
                        } else {
                            notifyImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (notice_content.isEmpty()) {
                            BroadDao.initData(SpUtil.getString(mContext, "imperson_id"), friendSid);
                            llNotify.setVisibility(View.GONE);
                            notifyImg.setVisibility(View.GONE);
                        } else {
                            //新公告，显示公告栏
                            llNotify.setVisibility(View.VISIBLE);
                            notifyImg.setVisibility(View.VISIBLE);

                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                toast(msg);
            }
        });
    }

    //判断活动版本是否一致
    private void checkActivityVersion() {
        //先上传已选商品数组，然后后台会返回一个活动新版本号，和本地存储版本号做对比，不一致则更新，一致则不更新
        List<GoodsVerBean> goodsVerBeans = new ArrayList<>();
        //获取已选中数据
        for (FastGoodsBean.DatasBean datasBean : quickBuyAdapter.getData()) {
            if (datasBean.getCommodityNum() > 0) {
                GoodsVerBean goodsVerBean = new GoodsVerBean(datasBean.getId(), datasBean.getPromotion_version());
                goodsVerBeans.add(goodsVerBean);
            }
        }
        if (goodsVerBeans.size() > 0) {
            String goods_info = new Gson().toJson(goodsVerBeans);
            HashMap<String, Object> map = new HashMap<>();
            map.put("goods_info", goods_info);
            OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkFastVer", map, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String response) {
                    //后台返回的活动版本集合
                    List<GoodsVerBean> goodsVerBeans = JsonDataUtil.stringToList(response, GoodsVerBean.class);
                    for (FastGoodsBean.DatasBean fastGoodsBean : quickBuyAdapter.getData()) {
                        for (GoodsVerBean goodsVerBean : goodsVerBeans) {
                            if (fastGoodsBean.getId().equals(goodsVerBean.getId())) {
                                if (fastGoodsBean.getPromotion_version().equals(goodsVerBean.getVer())) {
                                    //相同，版本未变
                                    fastGoodsBean.setVersionType(0);
                                } else {
                                    //不同,需要刷新接口
                                    fastGoodsBean.setVersionType(1);
                                }
                            }
                        }
                    }
                    quickBuyAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }


    //去重数据
    private List<FastGoodsBean.DatasBean> checkData(List<FastGoodsBean.DatasBean> list1) {
        // Keeps the first occurrence of each equal element in its original order, using a linear
        // contains check. Example: [A, B, A, C] becomes [A, B, C].
        List<FastGoodsBean.DatasBean> list2 = new ArrayList<>();
        //去重
        for (FastGoodsBean.DatasBean lo : list1) {
            if (!list2.contains(lo)) { // 如果临时集合中不包含当前元素，将其添加临时集合中。
                list2.add(lo);
            }
        }
        return list2;
    }

    private List<FastGoodsBean.DatasBean> selectToTop(List<FastGoodsBean.DatasBean> list) {
        // Stable partition: pinned items (isTop 1) keep their relative order at the front,
        // followed by the rest. All items get versionType 0, and unpinned items lose isJoin and
        // payPrice, so only stored copies carry a price into statisticsBottomData.
        List<FastGoodsBean.DatasBean> onLists = new ArrayList<>();
        List<FastGoodsBean.DatasBean> onList = new ArrayList<>();
        List<FastGoodsBean.DatasBean> downLists = new ArrayList<>();
        for (FastGoodsBean.DatasBean datasBean : list) {
            //意味着这个版本没有问题
            datasBean.setVersionType(0);
            if (datasBean.getIsTop() == 1) {
                onList.add(datasBean);
            } else {
                datasBean.setIsJoin("");
                datasBean.setPayPrice("");
                downLists.add(datasBean);
            }
        }
        onLists.addAll(onList);
        onLists.addAll(downLists);
        return onLists;
    }

    public String getSelectData() {
        // JSON array of the items whose count is above 0; submit passes it to ConfirmOrderActivity
        // as the order contents.
        List<FastGoodsBean.DatasBean> list = new ArrayList<>();
        for (FastGoodsBean.DatasBean datasBean : quickBuyAdapter.getData()) {
            if (datasBean.getCommodityNum() > 0) {
                list.add(datasBean);
            }
        }
        return new Gson().toJson(list);
    }

    public int getSelectCount() {
        // Counts the items with a positive count; submit refuses to continue with a toast when
        // this is 0.
        int selectCount = 0;
        for (FastGoodsBean.DatasBean datasBean : quickBuyAdapter.getData()) {
            if (datasBean.getCommodityNum() > 0) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * Set by each successful loadData from the response's notice data.
     */
    private String notice_content;
    private int notice_num;

    @OnClick({R.id.title_left_img, R.id.title_right_img, R.id.jump_tv, R.id.submit_btn, R.id.ll_notify,R.id.notify_img})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_img:
                //查找多个申请
                ApplyMorePop addFriendWindow = new ApplyMorePop(mContext);
                addFriendWindow.showPopupWindow(view);
                addFriendWindow.setItemListener(new ApplyMorePop.ItemListener() {
                    @Override
                    public void clickApply() {
                        addFriendWindow.dismiss();
                        NoTitleDialog noTitleDialog = new NoTitleDialog(mContext, "即将通过会话组发送申请", "取消", "确定");
                        noTitleDialog.show();
                        noTitleDialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                noTitleDialog.dismiss();
                                //查询群聊
                                showProgress(true);
                                loadGroup();
                            }
                        });
                    }
                });

                break;
            case R.id.jump_tv:
                if (isCustomerLook == 0) {
                    KnowHintDialog hintDialog = new KnowHintDialog(mContext, getString(R.string.store_hint));
                    hintDialog.show();
                    hintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });
                } else {
                    //查找单个申请
                    NoTitleDialog noTitleDialog = new NoTitleDialog(mContext, "即将通过会话组发送申请", "取消", "确定");
                    noTitleDialog.show();
                    noTitleDialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            noTitleDialog.dismiss();
                            //查询群聊
                            showProgress(true);
                            loadGroup();
                        }
                    });
                }
                break;
            case R.id.submit_btn:
                if (isCustomerLook == 0) {
                    KnowHintDialog hintDialog = new KnowHintDialog(mContext, getString(R.string.store_hint));
                    hintDialog.show();
                    hintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });
                } else {
                    //判断是否有选中数据
                    if (getSelectCount() > 0) {
                        loadFriendType(getSelectData());
                    } else {
                        toast("请选择商品");
                    }
                }
                break;
            case R.id.notify_img:
                String s = notify_tv.getText().toString().trim();
                if (isCustomerLook == 1) {
                    StoreBoardActivity.start(mContext, 1, 1, buyId, 1,s);
                } else {
                    StoreBoardActivity.start(mContext, 2, 1, buyId, 1,s);
                }
                break;
            case R.id.ll_notify:
                //跳转公告编辑
                String ss = notify_tv.getText().toString().trim();
                if (isCustomerLook == 1) {
                    llNotify.setVisibility(View.GONE);
                    BroadDao.insert(new StoreBroadShowBean(null,SpUtil.getString(mContext, "imperson_id"),friendSid,notice_content));
                    StoreBoardActivity.start(mContext, 1, 1, buyId, 1,ss);
                } else {
                    StoreBoardActivity.start(mContext, 2, 1, buyId, 1,ss);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询部门后跳转确认订单
     */
    private void loadFriendType(String selectData) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sender_id", friendId);
        // Looks up departments for friendId before opening order confirmation. A literal "[]"
        // response or an empty parsed list opens it without a department, one entry uses that
        // entry's id, and several open a picker. onError still opens confirmation without a
        // department, while onFail does nothing.
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getBranchInfoByBoth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                if (response.equals("[]")) {
                    //跳转确认订单，无部门
                    ConfirmOrderActivity.start(mContext, selectData, friendId, friendSid, friendName, groupId, "");
                } else {
                    List<UserDepartmentBean.DatasBean> list = JsonDataUtil.stringToList(response, UserDepartmentBean.DatasBean.class);
                    if (list.size() > 0) {
                        if (list.size() > 1) {
                            //选择部门
                            ArrayList<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                            for (UserDepartmentBean.DatasBean departmentBean : list) {
                                SelectDepartmentBean selectDepartmentBean = new SelectDepartmentBean(departmentBean.getId(), departmentBean.getName());
                                selectDepartmentBeans.add(selectDepartmentBean);
                            }
                            AddOrderSelectDepDialog addOrderSelectDepDialog = new AddOrderSelectDepDialog(mContext, selectDepartmentBeans);
                            addOrderSelectDepDialog.show();
                            addOrderSelectDepDialog.setDialogClick(new AddOrderSelectDepDialog.OnDialogClick() {
                                @Override
                                public void clickRight(List<SelectDepartmentBean> selectDepartmentBeans) {
                                    addOrderSelectDepDialog.dismiss();
                                    // Only the first entry of the list returned by the picker is
                                    // used as the department id.
                                    String id = selectDepartmentBeans.get(0).getId();
                                    //跳转确认订单，有部门
                                    ConfirmOrderActivity.start(mContext, selectData, friendId, friendSid, friendName, groupId, id);
                                }
                            });
                        } else {
                            String id = list.get(0).getId();
                            //跳转确认订单，有部门
                            ConfirmOrderActivity.start(mContext, selectData, friendId, friendSid, friendName, groupId, id);
                        }
                    } else {
                        //跳转确认订单，无部门
                        ConfirmOrderActivity.start(mContext, selectData, friendId, friendSid, friendName, groupId, "");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ConfirmOrderActivity.start(mContext, selectData, friendId, friendSid, friendName, groupId, "");
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void loadGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendRelationId);
        map.put("role", "2");
        // Same request parameters as loadShareGoodsGroup, but the groups are parsed as
        // FriendGroupBean and shown in ApplyAccreditDialog. The group id picked there is passed to
        // getImId.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<FriendGroupBean> list = JsonDataUtil.stringToList(response, FriendGroupBean.class);
                showProgress(false);
                ApplyAccreditDialog applyAccreditDialog = new ApplyAccreditDialog(mContext, list, friendName);
                applyAccreditDialog.show();
                applyAccreditDialog.setDialogClick(new ApplyAccreditDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String groupId) {
                        applyAccreditDialog.dismiss();
                        getImId(groupId);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void getImId(String groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);

        // Resolves the chat id for the picked group. Only a head code of "200" with a body
        // continues. It then builds the "quickOrderApply" payload from this friend's fields and
        // the company, bid and owner values in SpUtil, and sends it to the group through IMUtils.
        // The success dialog either just closes or opens the group chat and calls
        // ActivityStackManager.finishActivity().
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getImId", map, new ResponseCallback<ImIdGroupIdBean>(this) {
            @Override
            public void ok(ImIdGroupIdBean groupIdBean) throws Exception {
                String code = groupIdBean.getHead().getCode();
                if (code.equals("200")) {
                    if (groupIdBean.getBody() != null) {
                        //发送快速下单申请消息
                        String im_id = groupIdBean.getBody().getIm_id();
                        JSONObject object = new JSONObject();
                        object.put("self_name", friendName);
                        object.put("friend_id", friendId);
                        object.put("friend_sid", friendSid);
                        object.put("friendRelationId", friendRelationId);
                        // if_hand is sent as the literal "1" in every application message built
                        // here.
                        object.put("if_hand", "1");
                        object.put("compnyName", SpUtil.getString(mContext, "company_name"));
                        object.put("company_short_name", SpUtil.getString(mContext, "company_short_name"));
                        object.put("bid", SpUtil.getString(mContext, "bid"));
                        object.put("ownerId", SpUtil.getString(mContext, "owner_id"));
                        Log.e("sdfda", new Gson().toJson(object));
                        IMUtils.sendMsg_Group(mContext, im_id, "quickOrderApply", object, "1");
                        HintDialog hintDialog = new HintDialog(mContext, "发送成功", "", "返回", "打开会话组");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                Intent intent = new Intent(mContext, IMActivity.class);
                                intent.putExtra("im_id", im_id);
                                intent.putExtra("session_type", "group");
                                startActivity(intent);
                                ActivityStackManager.finishActivity();
                            }
                        });
                        hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                            @Override
                            public void clickLeft() {
                                hintDialog.dismiss();
                            }
                        });
                    }
                }
            }

        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initListener; afterwards neither subscriber below
        // receives events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FastGoodsBean.DatasBean bean) {
        //弹窗回调设置该对象
        FastGoodsBean.DatasBean datasBean = quickBuyAdapter.getItem(selectItemPosition);
        datasBean.setGift(bean.getGift());
        datasBean.setUnitState(bean.getUnitState());
        datasBean.setCommodityNum(bean.getCommodityNum());
        if (bean.getCommodityNum() > 0) {
            datasBean.setIsJoin(bean.getIsJoin());
            datasBean.setPayPrice(bean.getPayPrice());
        } else {
            datasBean.setIsJoin("");
            datasBean.setPayPrice("");
        }
        quickBuyAdapter.notifyDataSetChanged();
        statisticsBottomData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage refreshPage) {
        // Only page type 8 triggers a reload; it resets to page 1 in refresh mode, so loadData
        // replaces the list and merges the stored rows again.
        if (refreshPage.getPageType() == 8) {
            page = 1;
            isLoadMore = false;
            loadData();
        }
    }


}
