/*
 * Shows a paged list of mall goods, either another owner's shop (when photo_owner_sid is passed
 * in) or the user's own, and lets the user change cart quantities, toggle collect and hide flags,
 * check stock and go on to order confirmation. initData starts with checkFriends, which sets
 * is_friend and then calls getData. getData fetches a page and always continues to
 * getShopCartList, which wipes the cart fields on every listed item and copies matching cart
 * entries back onto them; only then does setData hand the list to the adapter. Cart edits from the
 * item dialogs post add, update or delete requests whose success again ends in getShopCartList, so
 * the server cart is the source of the quantities shown. EventBus refresh events and the confirm
 * button also read that shared cart state.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshMallData;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.GoodsReserveShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared state lives in fields: the item list, the last cart snapshot, the friend flag and the
 * paging key. Network callbacks write these fields and then redraw through setData or the adapter,
 * so a change to one callback can affect what others see.
 */
public class GoodsMallCollectActivity extends BaseActivity {

    private static final String TAG = "GoodsMallCollectActivity";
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
    @BindView(R.id.goodsalbum_img_5)
    ImageView goodsalbumImg5;
    @BindView(R.id.goodsalbum_img_6)
    ImageView goodsalbumImg6;
    @BindView(R.id.ll_goodsalbum_img_1)
    LinearLayout llgoodsalbumImg1;
    @BindView(R.id.ll_goodsalbum_img_2)
    LinearLayout llgoodsalbumImg2;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_back)
    TextView    tv_back;
    @BindView(R.id.et_search)
    EditText    et_search;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    XCRecyclerView      rv_list;
    @BindView(R.id.ll_goodsalbum_shopChange)
    LinearLayout ll_goodsalbum_shopChange;
    @BindView(R.id.tv_title)
    TextView  tv_title;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_cart_sum)
    TextView tv_cart_sum;
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;
    @BindView(R.id.tv_empty_hint)
    TextView tv_empty_hint;

    /**
     * page starts at 1 and per is the page size of 20. Both are sent only while key is empty; a
     * non-empty key switches getData to a keyword search without paging.
     */
    private int page =1;
    private int per =20;
    private String key ="";

    /**
     * These three come from the starting Intent in initListener and may be null when an extra is
     * absent; TextUtils checks treat null like an empty string.
     */
    String photo_owner_sid ="";
    String other_shop_name ="";
    String other_owner_id ="";
    /**
     * my_owner_id is read from SharedPreferences and compared with other_owner_id to detect the
     * user's own shop. is_friend stays an empty string until checkFriends answers with "1" or "0".
     */
    private String my_owner_id = "";
    private String is_friend = "";

    /**
     * mDatas is the on-screen list. A refresh replaces the reference with the response list, and
     * getShopCartList overwrites the cart fields of its items on each cart reload.
     */
    private List<GoodsMallItemBean> mDatas = new ArrayList<GoodsMallItemBean>();
    private IWXAPI api;
    /**
     * mShopCartDatas is replaced by each cart response. mShopChangeDatas is rebuilt on each cart
     * load from entries whose is_change is "1" and that match a listed item.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopCartDatas = new ArrayList<>();
    private ArrayList<ShopCartListBean.DatasBean> mShopChangeDatas = new ArrayList<>();
    /**
     * Created in initListener; setInitListener and setData both use it, so they must run after it
     * exists.
     */
    MallHomeAdapter mAdapter;
    /**
     * Both come from the last cart response and are passed unchanged to the order confirmation
     * screen; they stay null until the first cart load succeeds.
     */
    String goodsCount;
    String totalPrice;
    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.activity_goodsmall_collect_list;
    }

    @Override
    protected void initListener() {
        // Registration here is paired with the unregister in onDestroy; onMessageEvent only
        // receives events between the two.
        EventBus.getDefault().register(this);
        ActivityStackManager.addActivity(this);
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        // The extras are read before the adapter is built because its constructor receives
        // photo_owner_sid and other_owner_id.
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        my_owner_id = SpUtil.getString(mContext, "owner_id");
        // The cart bar is hidden on the user's own shop, since ordering from one's own company is
        // refused in onViewClicked. Two null values count as equal here.
        if (TextUtils.equals(other_owner_id, my_owner_id)) {
            rl_bottom.setVisibility(View.GONE);
        } else {
            rl_bottom.setVisibility(View.VISIBLE);
        }

        // key is updated before the special-character check, so a rejected keyword still replaces
        // key and is used by the next pull-to-refresh or load-more. Returning false leaves the
        // editor's default action handling in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            // A keyword that StringUtils.isSpecialChar accepts resets to page 1 and clears the
            // list before a refresh load.
            if(!StringUtils.isSpecialChar(key)){
                page = 1;
                mDatas.clear();
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });
        // The adapter starts with the same mDatas list object and the empty is_friend value;
        // setData later passes the current list and friend flag.
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp,0));
        mAdapter = new MallHomeAdapter(mContext, mDatas,photo_owner_sid,other_owner_id,is_friend);
        rv_list.setAdapter(mAdapter);


        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A search answer is unpaged and already complete, so there is nothing to append.
                if (!TextUtils.isEmpty(key)) {
                    rl_refresh.finishLoadMore();
                    return;
                }
                // page is advanced before the request so getData sends the next page number, for
                // example 1 becomes 2 for the second batch of 20.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps key, so during a search it repeats the same keyword query.
                page = 1;
                getData(true);
            }
        });
    }

    @Override
    protected void initData() {
        // Nothing is loaded here directly; checkFriends triggers the first getData once the friend
        // state is known.
        tv_title.setText("收藏商品");
        setInitListener();
        checkFriends();
    }

    /**
     * Posts the list request; refresh true replaces the list and false appends to it. With
     * photo_owner_sid set, the other shop's owner id and sid are sent as the photo owner;
     * otherwise the user's own owner id and sid from preferences are used. The list is not drawn
     * in this callback: success continues to getShopCartList, which ends in setData. A response
     * without code "200" or without a body only ends the refresh or load-more animation and shows
     * the server message.
     */
    private void getData(boolean refresh) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("person_id",SpUtil.getString(mContext, "person_id"));
        map.put("sid",SpUtil.getString(mContext, "sid"));
        if(!TextUtils.isEmpty(photo_owner_sid)){
            map.put("photo_owner_id",other_owner_id);
            map.put("photo_owner_sid", photo_owner_sid);
        }else {
            map.put("photo_owner_id",SpUtil.getString(mContext, "owner_id"));
            map.put("photo_owner_sid",SpUtil.getString(mContext, "sid"));
        }

        // Paging and search exclude each other: an empty key sends page and size, a non-empty key
        // sends only keywords.
        if(TextUtils.isEmpty(key)){
            map.put("page", page);
            map.put("size", per);
        }else {
            map.put("keywords", key);
        }
        map.put("type", 2);
        map.put("recommend_id", "");
        map.put("food_type","");
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/shoppingUnifyPort", map, new ResponseCallback<GoodsMallListBean>(mContext) {

            @Override
            public void ok(GoodsMallListBean response) throws Exception {
                showProgress(false);
                LogUtils.d(TAG,"--- response---:" + response);
                if(TextUtils.equals("200",response.getHead().getCode()) && response.getBody()!=null) {
                    // The empty view appears only for an empty first page. An empty later page
                    // falls to the other branch, appends nothing and still reloads the cart.
                    if (page == 1 && response.getBody().getList().size() == 0) {
                        showProgress(false);
                        rl_refresh.finishRefresh();
                        ll_empty.setVisibility(View.VISIBLE);
                        rv_list.setVisibility(View.GONE);
                        tv_empty.setText("暂无商品");
                        tv_empty.setGravity(Gravity.CENTER);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        rv_list.setVisibility(View.VISIBLE);
                        tv_empty_hint.setVisibility(View.GONE);

                        // On refresh the old list is cleared before the new one is assigned, so
                        // the list the adapter still holds is emptied until setData hands over the
                        // new reference.
                        if (refresh) {
                            mDatas.clear();
                            mDatas = response.getBody().getList();
                            rl_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(response.getBody().getList());
                            rl_refresh.finishLoadMore();
                        }

                        // The photo owner id comes from the response body, so the cart is read for
                        // the shop the server says this list belongs to.
                        getShopCartList(response.getBody().getPhoto_owner_id());
                    }
                }else {
                    rl_refresh.finishRefresh();
                    rl_refresh.finishLoadMore();
                    NToast.showToast(mContext, response.getHead().getMsg(),Toast.LENGTH_LONG);
                }

            }
        });


    }

    /**
     * Called after each successful cart merge. The change banner is shown while any cart entry is
     * flagged for exchange, and the adapter receives the current mDatas reference together with
     * the latest is_friend value.
     */
    private void setData(){
        showProgress(false);
        if(mShopChangeDatas.size() > 0){
            ll_goodsalbum_shopChange.setVisibility(View.VISIBLE);
        }else {
            ll_goodsalbum_shopChange.setVisibility(View.GONE);
        }
        mAdapter.setData(mDatas,photo_owner_sid,other_owner_id,is_friend);
    }


    /**
     * Dispatches adapter clicks by action code: 4 edits the cart quantity, 1 toggles collect, 2
     * toggles hiding after a confirm dialog, 0 and 3 open the detail screen, 6 and 7 check stock
     * permission, and 8 offers an application to become a certified customer. position indexes
     * mDatas as it is at click time.
     */
    private void setInitListener() {
        mAdapter.setOnItemClickListener((View view, int position, int action, String value, String extraTwo) -> {
            switch (action) {
                case 4:
                    GoodsMallItemBean data = mDatas.get(position);
                    LogUtils.d(TAG,"-----------getUnitState: " + data.getUnitState());
                    // Cart editing is allowed only when at least one of the four price fields
                    // passes StringUtils.isNoEmptyPrice; otherwise a one-button hint dialog is
                    // shown.
                    if(StringUtils.isNoEmptyPrice(data.getSmall_price()) || StringUtils.isNoEmptyPrice(data.getBig_price())
                    || StringUtils.isNoEmptyPrice(data.getSmall_standard_price()) || StringUtils.isNoEmptyPrice(data.getBig_standard_price())){
                        ChangeMallGoodsCountDialog changeMallGoodsCountDialog = new ChangeMallGoodsCountDialog(mContext, data,"1");
                        changeMallGoodsCountDialog.show();
                        changeMallGoodsCountDialog.setDialogListener((goodsCount, selectUnitState, goodsMallItemBean, type, giftNum, miaoshaPrice, ladderPrice, isPromotion) -> {
                            changeMallGoodsCountDialog.dismiss();
                            LogUtils.d(TAG,"--------type: " + type);
                            LogUtils.d(TAG,"--------selectUnitState: " + selectUnitState);
                            LogUtils.d(TAG,"--------goodsCount: " + goodsCount);
                            // Type 1 applies the chosen quantity directly; type 2 opens a second
                            // weight dialog whose result, with packNum, goes down the same path.
                            // In both, a positive count with a known shopping_id updates the cart
                            // line, a positive count without one adds a line, and a count of 0
                            // deletes by shopping_id. For example, count 3 with shopping_id "57"
                            // calls updateShopCartNum.
                            if(type == 1){
                                goodsMallItemBean.setUnitState(selectUnitState);
                                goodsMallItemBean.setCommodityNum(goodsCount);
                                if(goodsMallItemBean.getCommodityNum() >0){
                                    if(goodsMallItemBean.getShopping_id() != null && StringUtils.isNoEmptyPrice(goodsMallItemBean.getShopping_id())){
                                        updateShopCartNum(goodsMallItemBean,giftNum,miaoshaPrice,ladderPrice,isPromotion);
                                    }else {
                                        addShopCart(goodsMallItemBean,giftNum,miaoshaPrice,ladderPrice,isPromotion);
                                    }
                                }else {
                                    delShopCartGoods(goodsMallItemBean.getShopping_id(),goodsMallItemBean.getPhoto_owner_id());
                                }
                                // The local edit is drawn at once; the later getShopCartList
                                // callback overwrites it with what the server stored.
                                mAdapter.notifyDataSetChanged();
                            }else if(type == 2){
                                ChangGoodsMallWeightDialog changGoodsWeightDialog = new ChangGoodsMallWeightDialog(mContext, goodsCount, selectUnitState,goodsMallItemBean);
                                changGoodsWeightDialog.show();
                                changGoodsWeightDialog.setDialogListener((goodsCount2, selectUnitState2, goodsMallItemBean2, packNum) -> {//包装称的dialog
                                    changGoodsWeightDialog.dismiss();
                                    goodsMallItemBean2.setUnitState(selectUnitState2);
                                    goodsMallItemBean2.setCommodityNum(goodsCount2);
                                    goodsMallItemBean2.setPackNum(packNum);
                                    if(goodsMallItemBean2.getCommodityNum() >0){
                                        if(StringUtils.isNoEmptyPrice(goodsMallItemBean2.getShopping_id())){
                                            updateShopCartNum(goodsMallItemBean2,giftNum,miaoshaPrice,ladderPrice,isPromotion);
                                        }else {
                                            addShopCart(goodsMallItemBean2,giftNum,miaoshaPrice,ladderPrice,isPromotion);
                                        }
                                    }else {
                                        delShopCartGoods(goodsMallItemBean2.getShopping_id(),goodsMallItemBean2.getPhoto_owner_id());
                                    }

                                    mAdapter.notifyDataSetChanged();
                                });
                            }
                        });
                    }else {
                        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "未定价商品不支持加入购物车","", "","知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(()->
                                hintOneDialog.dismiss());
                    }

                    break;
                case 1:
                    // Collecting is ignored on the user's own shop. An is_collect of "1" sends
                    // "2", anything else sends "1".
                    if(TextUtils.equals(other_owner_id,my_owner_id))return;
                    if("1".equals(mDatas.get(position).getIs_collect())){
                        collectPhotoGoods(position,"2");
                    }else {
                        collectPhotoGoods(position,"1");
                    }
                    break;
                case 2:
                    String hint="";
                    // The dialog text depends on the current photo_shield value, and the value is
                    // read again on confirm to choose the request: "1" sends "2", anything else
                    // sends "1".
                    if("1".equals(mDatas.get(position).getPhoto_shield())){
                        hint="取消隐藏：该商品将重新对客户展示";
                    }else {
                        hint="隐藏隐藏：该商品将不对客户展示";
                    }

                    HintDialog hintDialog = new HintDialog(mContext, hint,"", "取消","确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(()->{
                        hintDialog.dismiss();
                        if("1".equals(mDatas.get(position).getPhoto_shield())){
                            shieldPhotoGoods(position,"2");
                        }else {
                            shieldPhotoGoods(position,"1");
                        }
                    });
                    break;
                case 0:
                case 3:
                    // The detail screen gets the shop context and friend flag; request code 101 is
                    // not handled in onActivityResult here.
                    Intent goodsDeailIntent = new Intent(mContext, GoodsMallDetailActivity.class);
                    goodsDeailIntent.putExtra("goodsId", mDatas.get(position).getGoods_id());
                    goodsDeailIntent.putExtra("other_owner_id",other_owner_id);
                    goodsDeailIntent.putExtra("photo_owner_sid",photo_owner_sid);
                    goodsDeailIntent.putExtra("other_shop_name",other_shop_name);
                    goodsDeailIntent.putExtra("is_friend",is_friend);
                    goodsDeailIntent.putExtra("goods_img",mDatas.get(position).getGoods_img());
                    goodsDeailIntent.putExtra("tag_url_two",mDatas.get(position).getTag_url_two());
                    startActivityForResult(goodsDeailIntent,101);
                    break;
                case 6:
                case 7:
                    // Stock is shown only after the permission check in checkPower succeeds.
                    checkPower(mDatas.get(position).getId(),mDatas.get(position).getName(),mDatas.get(position).getIfcm());
                    break;
                case 8:
                    // Ignored when the user is already a friend or viewing their own shop. The
                    // primary button opens the apply screen and the hint link opens the
                    // certification screen.
                    if("1".equals(is_friend) || other_owner_id.equals(SpUtil.getString(mContext, "owner_id")))return;
                    String hint2 ="申请成为“"+other_shop_name+"”的认证客户";
                    HintDialog hintDialog2 = new HintDialog(mContext, hint2,"申请认证客户的好处？", "取消","去申请");
                    hintDialog2.show();
                    hintDialog2.setOnDialogClick(()->{
                        hintDialog2.dismiss();
                        MallAddFriendApplyActivity.start(mContext,other_owner_id,photo_owner_sid,"","1");
                    });
                    hintDialog2.setDialogHintClick(()->{
                        hintDialog2.dismiss();
                        startActivity(new Intent(mContext,GoodsMallRenzhengActivity.class));
                    });
                    break;
            }
        });
    }
    /**
     * Asks whether the person in preferences holds power "206". A "200" answer with power "1" goes
     * on to getReserveDetail; any other power value shows a no-permission hint. A non-"200" answer
     * shows nothing, but the progress HUD is already hidden.
     */
    private void checkPower(String goods_id, String goods_name, String ifcm) {
        showProgress(true);
        String userId = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", "206");
        map.put("user_id", userId);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(mContext) {

            @Override
            public void ok(ResultData<CheckPowerBean> searchSupplierBeanResultData) throws Exception {
                showProgress(false);
                if (searchSupplierBeanResultData.getHead().getCode().equals("200")) {
                    if ("1".equals(searchSupplierBeanResultData.getData().getPower())) {
                        getReserveDetail(goods_id,goods_name,ifcm);
                    }else {
                        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "您暂⽆权限查看库存","", "","知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(()->
                                hintOneDialog.dismiss());
                    }
                }
            }
        });
    }
    /**
     * Requests stock for the goods with site_id and store_id 0 and is_photo_view "1". On a "200"
     * answer with data, the dialog is given the goods name and the ifcm passed in by the caller;
     * no progress HUD is shown for this request.
     */
    private void getReserveDetail(String goods_id,String goods_name,String ifcm) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("site_id", 0);
        map.put("store_id", 0);
        map.put("ifcm", "");
        map.put("is_photo_view", "1");

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getGoodsStoreInfo ", map, new ResponseCallback<ResultData<GoodsNumberBean>>(mContext) {

            @Override
            public void ok(ResultData<GoodsNumberBean> result) throws Exception {
                if (result.getHead().getCode().equals("200")) {
                    if (result.getData() != null) {
                        showDetailPop(goods_name,ifcm,result.getData().getDatas());
                    }
                }
            }
        });
    }

    /**
     * Displays the stock entries for one goods item in a dialog.
     */
    private void showDetailPop(String goods_name,String ifcm,List<GoodsNumberBean.DatasBean> datas) {

        GoodsReserveShowDialog goodsReserveShowDialog = new GoodsReserveShowDialog(mContext,goods_name,ifcm,datas);
        goodsReserveShowDialog.show();
    }
    @OnClick({R.id.iv_cart, R.id.bt_cart_ok, R.id.tv_empty_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                //购物车
                Intent goodsCar = new Intent(mContext, GoodsMallCarActivity.class);
                goodsCar.putExtra("other_shop_name",other_shop_name);
                goodsCar.putExtra("photo_owner_sid",photo_owner_sid);
                goodsCar.putExtra("other_owner_id",other_owner_id);
                startActivityForResult(goodsCar,101);
                break;
            case R.id.bt_cart_ok:
                //确认
                if(TextUtils.equals(other_owner_id, my_owner_id)){
                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "不能提交⾃⼰公司的订单","", "","知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(()->hintOneDialog.dismiss());
                }else if(mShopCartDatas.size()>0){
                    if(mShopChangeDatas.size() > 0){
                        Intent goodsCarOrder = new Intent(mContext, GoodsMallCarActivity.class);
                        goodsCarOrder.putExtra("other_shop_name",other_shop_name);
                        goodsCarOrder.putExtra("photo_owner_sid",photo_owner_sid);
                        goodsCarOrder.putExtra("other_owner_id",other_owner_id);
                        startActivityForResult(goodsCarOrder,101);
                        return;
                    }
                    // The JSON comes from mShopCartDatas, the server cart snapshot from the last
                    // getShopCartList, not from the quantities edited on screen.
                    loadFriendType(new Gson().toJson(mShopCartDatas));
                }else {
                    NToast.showToast(mContext, "请选择商品",Toast.LENGTH_LONG);
                }
                break;
            case R.id.tv_empty_hint:
                //去认证
                startActivity(new Intent(mContext,GoodsMallRenzhengActivity.class));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always goes through backEvent, which finishes with RESULT_OK instead of the
        // default handling; other keys go to the base class.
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
        // The result is set before finishing so the screen that started this one receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK);
        mContext.finish();
    }

    /**
     * Counts adapter items with a quantity above 0; after setData the adapter's list is mDatas.
     */
    public int getSelectCount() {
        int count = 0;
        for (GoodsMallItemBean bean : mAdapter.getmData()) {
            if (bean.getCommodityNum() > 0) count++;
        }
        return count;
    }


    /**
     * Serializes those items with Gson; with no selection the result is the JSON text of an empty
     * array.
     */
    public String getSelectData() {
        List<GoodsMallItemBean> datas = new ArrayList<>();
        for (GoodsMallItemBean bean : mAdapter.getmData()) {
            if (bean.getCommodityNum() > 0) {
                datas.add(bean);
            }
        }

        return new Gson().toJson(datas);
    }

    /**
     * Decides which department, if any, goes with the order before opening the confirmation
     * screen. A raw "[]" answer or an empty parsed list starts it with no department; one entry
     * uses its id; several open a picker. onError also proceeds with no department, while onFail
     * does nothing, so the tap then has no visible effect.
     */
    private void loadFriendType(String selectGoods) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sender_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getBranchInfoByBoth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                if (result.equals("[]")) {
                    MallConfirmOrderActivity.start(mContext, selectGoods, other_owner_id, photo_owner_sid, other_shop_name,"", "",goodsCount,totalPrice);
                } else {
                    List<UserDepartmentBean.DatasBean> beans = JsonDataUtil.stringToList(result, UserDepartmentBean.DatasBean.class);
                    if (beans.size() > 0) {
                        if (beans.size() > 1) {
                            ArrayList<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                            for (UserDepartmentBean.DatasBean datasBean : beans) {
                                departmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                            }
                            AddOrderSelectDepDialog addOrderSelectDialog = new AddOrderSelectDepDialog(mContext, departmentBeans);
                            addOrderSelectDialog.show();
                            addOrderSelectDialog.setDialogClick((selectData) -> {
                                addOrderSelectDialog.dismiss();

                                // Only the first selected department is used, even if the picker
                                // returns more than one.
                                String department_id = selectData.get(0).getId();
                                MallConfirmOrderActivity.start(mContext, selectGoods, other_owner_id, photo_owner_sid, other_shop_name, "", department_id,goodsCount,totalPrice);

                            });
                        } else {
                            String department_id = beans.get(0).getId();
                            MallConfirmOrderActivity.start(mContext, selectGoods, other_owner_id, photo_owner_sid, other_shop_name, "", department_id,goodsCount,totalPrice);
                        }
                    } else {
                        MallConfirmOrderActivity.start(mContext, selectGoods, other_owner_id, photo_owner_sid, other_shop_name,"", "",goodsCount,totalPrice);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                MallConfirmOrderActivity.start(mContext, selectGoods, other_owner_id, photo_owner_sid, other_shop_name,"", "",goodsCount,totalPrice);
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * 添加购物车
     */
    private void addShopCart(GoodsMallItemBean goodsDetail, int giftNum,String miaoshaPrice,String ladderPrice,boolean isPromotion) {
        String goodsUnit ="";
        String packUnit = "";
        int goodsNum = 0;
        String small_price = "";
        String big_price = "";
        String price = "";
        int unitState = goodsDetail.getUnitState();
        if(unitState == 2){
            //选择大单位
            if(goodsDetail.getIfcm().equals("2")){
                goodsUnit = goodsDetail.getSmall_unit();
                packUnit = goodsDetail.getPack_small_unit();
                goodsNum = goodsDetail.getCommodityNum();
                small_price = StringUtils.isNoEmptyPrice(goodsDetail.getSmall_price()) ? goodsDetail.getSmall_price() : "0";
                big_price = StringUtils.isNoEmptyPrice(goodsDetail.getSmall_standard_price()) ? goodsDetail.getSmall_standard_price() : "0";
                if(StringUtils.isNoEmptyPrice(goodsDetail.getSmall_price())){
                    price = goodsDetail.getSmall_price();
                }else if (StringUtils.isNoEmptyPrice(goodsDetail.getSmall_standard_price())){
                    price = goodsDetail.getSmall_standard_price();
                }
            }else {
                goodsUnit = goodsDetail.getBig_unit();
                packUnit = goodsDetail.getPack_big_unit();
                goodsNum = goodsDetail.getCommodityNum();
                small_price = StringUtils.isNoEmptyPrice(goodsDetail.getBig_price()) ? goodsDetail.getBig_price() : "0";
                big_price = StringUtils.isNoEmptyPrice(goodsDetail.getBig_standard_price()) ? goodsDetail.getBig_standard_price() : "0";
                if(StringUtils.isNoEmptyPrice(goodsDetail.getBig_price())){
                    price = goodsDetail.getBig_price();
                }else if(StringUtils.isNoEmptyPrice(goodsDetail.getBig_standard_price())){
                    price = goodsDetail.getBig_standard_price();
                }
            }
        }else {
            goodsUnit = goodsDetail.getSmall_unit();
            packUnit = goodsDetail.getPack_small_unit();
            goodsNum = goodsDetail.getCommodityNum();
            small_price = StringUtils.isNoEmptyPrice(goodsDetail.getSmall_price()) ? goodsDetail.getSmall_price() : "0";
            big_price = StringUtils.isNoEmptyPrice(goodsDetail.getSmall_standard_price()) ? goodsDetail.getSmall_standard_price() : "0";
            if(StringUtils.isNoEmptyPrice(goodsDetail.getSmall_price())){
                price = goodsDetail.getSmall_price();
            }else if(StringUtils.isNoEmptyPrice(goodsDetail.getSmall_standard_price())) {
                price = goodsDetail.getSmall_standard_price();
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsDetail.getGoods_id());
        // Price rules by promotion_type when isPromotion is true: "2" sends miaoshaPrice, "3"
        // sends ladderPrice unless it is "0", and "1" sends the larger of small_price and
        // big_price. For example, small "12.5" and big "10" give 2.5 > 0 and send "12.5"; equal
        // values send big_price. A type "3" with ladder "0" and all non-promotion cases send
        // price.
        if(isPromotion && TextUtils.equals("2",goodsDetail.getPromotion_type())){
            //秒杀
            map.put("price", miaoshaPrice);
        }else if(isPromotion && !TextUtils.equals("0",ladderPrice) && TextUtils.equals("3",goodsDetail.getPromotion_type())){
            //阶梯
            map.put("price", ladderPrice);
        }else if(isPromotion && TextUtils.equals("1",goodsDetail.getPromotion_type())){
            //促销
            if (Double.parseDouble(DoubleUtil.subtract(small_price,big_price)) > 0){
                map.put("price", small_price);
            }else {
                map.put("price", big_price);
            }
        }else {
            //普通
            map.put("price", price);
        }

        map.put("photo_owner_id", goodsDetail.getPhoto_owner_id());

        // When ifcm is "2" the quantity goes in pack_goods_num with goods_num "0"; otherwise it
        // goes in goods_num.
        if (goodsDetail.getIfcm().equals("2")) {
            //开单单位是整包时
            map.put("pack_goods_num", goodsNum);
            map.put("pack_goods_unit", packUnit);
            map.put("goods_num", "0");
            map.put("goods_unit", goodsUnit);

        } else {
            //散称大单位
            map.put("goods_num", goodsNum);
            map.put("goods_unit", goodsUnit);
        }
        // Promotion fields are sent only for promotional edits, with promotion_topic fixed at 1.
        if(isPromotion){
            map.put("is_promotion", goodsDetail.getIs_promotion());
            map.put("promotion_type", goodsDetail.getPromotion_type());
            map.put("promotion_version", goodsDetail.getPromotion_version());
            map.put("promotion_id", goodsDetail.getPromotion_id());
            map.put("gift_num", giftNum);
            map.put("promotion_topic", 1);
        }
        // Any success reloads the cart, which redraws the list from the server state; errors and
        // failures only hide the progress HUD.
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/addShopCart", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String content) {
                getShopCartList(goodsDetail.getPhoto_owner_id());
            }
            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
            }
            @Override
            public void onFail(String e) {
                showProgress(false);
            }
        });
    }

    /**
     * Removes one cart line by shopping_id; on "200" the cart is reloaded for the given photo
     * owner so the item's quantity returns to 0, otherwise the server message is shown.
     */
    private void delShopCartGoods(String shopping_id,String photo_owner_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopping_id", shopping_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/delShopCartGoods", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if(response.getHead().getCode().equals("200")){
                    getShopCartList(photo_owner_id);
                }else {
                    NToast.shortToast(mContext,response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 修改商品数量
     */
    private void updateShopCartNum(GoodsMallItemBean goodsDetail,int giftNum,String miaoshaPrice,String ladderPrice,boolean isPromotion) {
        String goodsUnit ="";
        String packUnit = "";
        int goodsNum = 0;
        String small_price = "";
        String big_price = "";
        String price = "";

        int unitState = goodsDetail.getUnitState();
        if(unitState == 2){
            //选择大单位
            if(goodsDetail.getIfcm().equals("2")){
                goodsUnit = goodsDetail.getSmall_unit();
                packUnit = goodsDetail.getPack_small_unit();
                goodsNum = goodsDetail.getCommodityNum();
                small_price = StringUtils.isNoEmptyPrice(goodsDetail.getSmall_price()) ? goodsDetail.getSmall_price() : "0";
                big_price = StringUtils.isNoEmptyPrice(goodsDetail.getSmall_standard_price()) ? goodsDetail.getSmall_standard_price() : "0";
                if(StringUtils.isNoEmptyPrice(goodsDetail.getSmall_price())){
                    price = goodsDetail.getSmall_price();
                }else if (StringUtils.isNoEmptyPrice(goodsDetail.getSmall_standard_price())){
                    price = goodsDetail.getSmall_standard_price();
                }
            }else {
                goodsUnit = goodsDetail.getBig_unit();
                packUnit = goodsDetail.getPack_big_unit();
                goodsNum = goodsDetail.getCommodityNum();
                small_price = StringUtils.isNoEmptyPrice(goodsDetail.getBig_price()) ? goodsDetail.getBig_price() : "0";
                big_price = StringUtils.isNoEmptyPrice(goodsDetail.getBig_standard_price()) ? goodsDetail.getBig_standard_price() : "0";
                if(StringUtils.isNoEmptyPrice(goodsDetail.getBig_price())){
                    price = goodsDetail.getBig_price();
                }else if(StringUtils.isNoEmptyPrice(goodsDetail.getBig_standard_price())){
                    price = goodsDetail.getBig_standard_price();
                }
            }
        }else {
            goodsUnit = goodsDetail.getSmall_unit();
            packUnit = goodsDetail.getPack_small_unit();
            goodsNum = goodsDetail.getCommodityNum();
            small_price = StringUtils.isNoEmptyPrice(goodsDetail.getSmall_price()) ? goodsDetail.getSmall_price() : "0";
            big_price = StringUtils.isNoEmptyPrice(goodsDetail.getSmall_standard_price()) ? goodsDetail.getSmall_standard_price() : "0";
            if(StringUtils.isNoEmptyPrice(goodsDetail.getSmall_price())){
                price = goodsDetail.getSmall_price();
            }else if(StringUtils.isNoEmptyPrice(goodsDetail.getSmall_standard_price())) {
                price = goodsDetail.getSmall_standard_price();
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("shopping_id", goodsDetail.getShopping_id());
        if(isPromotion && TextUtils.equals("2",goodsDetail.getPromotion_type())){
            //秒杀
            map.put("price", miaoshaPrice);
        }else if(isPromotion && !TextUtils.equals("0",ladderPrice) && TextUtils.equals("3",goodsDetail.getPromotion_type())){
            //阶梯
            map.put("price", ladderPrice);
        }else if(isPromotion && TextUtils.equals("1",goodsDetail.getPromotion_type())){
            //促销
            if (Double.parseDouble(DoubleUtil.subtract(small_price,big_price)) > 0){
                map.put("price", small_price);
            }else {
                map.put("price", big_price);
            }
        }else {
            //普通
            map.put("price", price);
        }

        if (goodsDetail.getIfcm().equals("2")) {
            //开单单位是整包时
            map.put("pack_goods_num", goodsNum);
            map.put("pack_goods_unit", packUnit);
            map.put("goods_num", "0");
            map.put("goods_unit", goodsUnit);

        } else {
            //散称大单位
            map.put("goods_num", goodsNum);
            map.put("goods_unit", goodsUnit);
        }
        if(isPromotion){
            map.put("is_promotion", goodsDetail.getIs_promotion());
            map.put("promotion_type", goodsDetail.getPromotion_type());
            map.put("promotion_version", goodsDetail.getPromotion_version());
            map.put("promotion_id", goodsDetail.getPromotion_id());
            map.put("gift_num", giftNum);
            map.put("promotion_topic", 1);
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateShopCartNum", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if(response.getHead().getCode().equals("200")){
                    getShopCartList(goodsDetail.getPhoto_owner_id());
                }else {
                    NToast.shortToast(mContext,response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 获取购物车列表
     */
    private void getShopCartList(String photo_owner_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo_owner_id", photo_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getShopCartList", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(ShopCartListBean response) throws Exception {
                if(response.getHead().getCode().equals("200")){
                    ShopCartListBean.BodyBean body = response.getBody();
                    if(body != null) {
                        mShopCartDatas = body.getList();
                        goodsCount = body.getTotal_num();
                        tv_cart_sum.setText("数量：" + goodsCount);
                        if (body.getTotal_price() != null) {
                            // The total is parsed as a double and formatted by MathUtils.DF; when
                            // the server sends no total, the label and totalPrice keep their
                            // previous values.
                            totalPrice = MathUtils.DF(Double.parseDouble(body.getTotal_price()));
                            tv_cart_price.setText("¥" + totalPrice);
                        }
                        // The exchange list is rebuilt from scratch; only entries matching a
                        // listed item are added to it.
                        mShopChangeDatas.clear();
                        for (GoodsMallItemBean bean : mDatas) {
                            bean.setGift_num("");
                            bean.setCommodityNum(0);
                            bean.setShopping_id("");
                            bean.setMiaosha_price("");
                            bean.setLadder_price("");
                        }
                        LogUtils.d(TAG,"---------mDatas: " + mDatas.size());
                        for (ShopCartListBean.DatasBean cartBean : mShopCartDatas) {
                            for (GoodsMallItemBean bean : mDatas) {
                                if (cartBean.getGoods_id().equals(bean.getGoods_id())) {
                                    //是否有货换
                                    if(TextUtils.equals("1",cartBean.getIs_change())){
                                        mShopChangeDatas.add(cartBean);
                                    }

                                    // Unit state comes from the unit name: for ifcm other than
                                    // "2", goods_unit equal to small_unit gives 1, otherwise 2 if
                                    // the item has a big unit, else 1. Pack goods compare pack
                                    // units the same way. For example, small "box", big "case" and
                                    // cart unit "case" give state 2, and goods_num "4" sets the
                                    // count to 4.
                                    if (!TextUtils.equals("2", bean.getIfcm())) {
                                        if (cartBean.getGoods_unit().equals(bean.getSmall_unit())) {
                                            bean.setUnitState(1);
                                        } else if (StringUtils.isNoEmptyPrice(bean.getBig_unit())) {
                                            bean.setUnitState(2);
                                        } else {
                                            bean.setUnitState(1);
                                        }
                                        if (StringUtils.isNoEmptyPrice(cartBean.getGoods_num())) {
                                            bean.setCommodityNum(Integer.parseInt(cartBean.getGoods_num()));
                                        }
                                    } else {
                                        if (cartBean.getPack_goods_unit().equals(bean.getPack_small_unit())) {
                                            bean.setUnitState(1);
                                        } else if (StringUtils.isNoEmptyPrice(bean.getPack_big_unit())) {
                                            bean.setUnitState(2);
                                        } else {
                                            bean.setUnitState(1);
                                        }
                                        if (StringUtils.isNoEmptyPrice(cartBean.getPack_goods_num())) {
                                            bean.setCommodityNum(Integer.parseInt(cartBean.getPack_goods_num()));
                                        }
                                    }

                                    // shopping_id is what later makes a cart edit an update rather
                                    // than an add.
                                    bean.setShopping_id(cartBean.getId());
                                    bean.setGift_num(cartBean.getGift_num());
                                    bean.setIs_change(cartBean.getIs_change());
                                    // Promotional lines show the activity mark; for type "2" or
                                    // "3" the cart price is kept as the seckill or ladder price
                                    // that the edit dialogs pass back.
                                    if("1".equals(cartBean.getIs_promotion())){
                                        bean.setIsShowActivity(true);
                                        if(TextUtils.equals("2",cartBean.getPromotion_type())){
                                            //秒杀
                                            bean.setMiaosha_price(cartBean.getPrice());
                                        }else if(TextUtils.equals("3",cartBean.getPromotion_type())){
                                            //阶梯
                                            bean.setLadder_price(cartBean.getPrice());
                                        }
                                    }else {
                                        bean.setIsShowActivity(false);
                                    }
                                }
                            }
                        }
                        if (mDatas != null) {
                            setData();
                        }
                    }
                }else {
                    NToast.shortToast(mContext,response.getHead().getMsg());
                }
            }
        });
    }
    /**
     * Sends the new collect value for the goods at position under the other shop's owner id. The
     * server message is always shown, and only a "200" answer updates the adapter item through
     * action 1.
     */
    private void collectPhotoGoods(int position, String is_collect) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", is_collect);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/collectPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {

            @Override
            public void ok(ResultData result) throws Exception {
                NToast.shortToast(mContext,result.getHead().getMsg());
                if (result.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 1, is_collect);
                }
            }
        });
    }
    /**
     * Sends the new hide value for the goods at position with no owner id. The server message is
     * always shown, and only a "200" answer updates the adapter item through action 2.
     */
    private void shieldPhotoGoods(int position, String is_hide) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", is_hide);
        map.put("goods_id", mDatas.get(position).getGoods_id());
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/shieldPhotoGoods", map, new ResponseCallback<ResultData>(mContext) {

            @Override
            public void ok(ResultData result) throws Exception {
                NToast.shortToast(mContext,result.getHead().getMsg());
                if (result.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 2, is_hide);
                }
            }
        });
    }
    //判断是否是好友
    private void checkFriends() {
        // Any success callback sets is_friend to "1" regardless of the content; error and failure
        // set "0". All three then load the first page, so the list waits for this answer.
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("my_owner_id1", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/ifMyFriends", map, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String content) {
                is_friend = "1";
                getData(true);
            }

            @Override
            public void onError(int errorCode, String msg) {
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
     * Shows a one-button hint dialog with fixed text and closes it on tap; it is separate from the
     * two-argument overload that drives the progress HUD.
     */
    public void showProgressWithMsg(String msg) {
        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "分类模式下无分类的商品默认为\"其他\"","", "取消","知道了");
        hintOneDialog.show();
        hintOneDialog.setOnDialogClick(()->
                hintOneDialog.dismiss());
    }

    /**
     * One HUD is created lazily and reused for the activity's lifetime.
     */
    private ProgressHUD mProgressHUD;

    @Override
    public void showProgress(boolean b) {
        showProgressWithMsg(b, getString(R.string.loading));
    }


    @Override
    public void showProgressWithMsg(boolean b, String msg) {

        if (b) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(mContext, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else if (mProgressHUD != null) {
            mProgressHUD.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMallData event) {
        LogUtils.d(TAG,"----------onMessageEvent:" + event);
        LogUtils.d(TAG,"----------other_owner_id:" + other_owner_id);
        if(event.getType() == 1){
            //刷新购物车
            getShopCartList(other_owner_id);
        }
    }
    @Override
    public void onDestroy() {
        // Unregisters after the base teardown so no more refresh events reach this screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
