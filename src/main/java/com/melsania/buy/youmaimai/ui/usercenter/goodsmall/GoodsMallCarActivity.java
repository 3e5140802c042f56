/*
 * Shows the cart a user holds with one other owner's mall, taken from other_owner_id, and lets
 * them edit it and move on to order confirmation. getShopCartList is the hub: it replaces
 * mShopCartDatas, the totals and the list of changed items, then pushes them to the adapter
 * through setData. Every add, update or delete asks the server first and then calls
 * getShopCartList again, so the screen only shows server state. Adapter item events go through
 * setInitListener, which needs the mAdapter built in initListener, so initListener must run before
 * initData. checkFriends sets is_friend, and the next refresh passes that flag to the adapter.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshAlbumRecommend;
import com.melsania.buy.youmaimai.model.event.RefreshMallData;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckFriendInfo;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;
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
 * One instance serves one cart, the one kept with the owner in other_owner_id. It keeps the latest
 * list and totals in fields that later dialogs and the submit button read.
 */
public class GoodsMallCarActivity extends BaseActivity {
    private static final String TAG = "GoodsMallCarActivity";

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cart_goodsum)
    TextView tv_cart_goodsum;
    @BindView(R.id.tv_cart_sum)
    TextView tv_cart_sum;
    @BindView(R.id.tv_cart_price)
    TextView tv_cart_price;
    @BindView(R.id.rv_list)
    XCRecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_empty_hint)
    TextView tv_empty_hint;
    @BindView(R.id.ll_goodsalbum_shopChange)
    LinearLayout ll_goodsalbum_shopChange;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;


    /**
     * Text from the "search" extra, replaced by the trimmed search box text each time the keyboard
     * action fires.
     */
    private String key = "";
    /**
     * Built once in initListener. After that it only gets new data through setData, never a new
     * instance.
     */
    GoodsMallCarAdapter mAdapter;
    /**
     * The three strings below come from intent extras in initListener and are null when the extra
     * is missing. Each one is passed on to the detail page and to order confirmation.
     */
    String photo_owner_sid = "";
    String other_shop_name = "";
    String other_owner_id = "";
    /**
     * Starts from the intent extra, then checkFriends sets it to "1" or "0". It only reaches the
     * adapter on the next setData call.
     */
    private String is_friend = "";
    private String mNot_shield_num = "";
    /**
     * Cart rows whose is_change is "1". It is rebuilt on each list fetch, makes the banner visible
     * while it is not empty, and blocks submission.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopChangeDatas = new ArrayList<>();
    /**
     * The cart rows now on screen. Each successful fetch swaps this reference for the server's new
     * list, so a reference kept from an earlier fetch goes stale.
     */
    private ArrayList<ShopCartListBean.DatasBean> mShopCartDatas = new ArrayList<>();
    /**
     * WeChat API handle created in initListener.
     */
    private IWXAPI api;

    /**
     * 保存原始商品的数据
     */
    GoodsMallItemBean mGoodsMallItemBean = new GoodsMallItemBean();
    /**
     * Made the first time a loading indicator is shown and reused after that, see
     * showProgressWithMsg(boolean, String).
     */
    private ProgressHUD mProgressHUD;

    /**
     * 购物车信息
     */
    String goodsCount;

    /**
     * Formatted total from the last fetch. It is passed to MallConfirmOrderActivity together with
     * goodsCount. Both stay null until a fetch returns a body, and for totalPrice that body must
     * also carry a total_price.
     */
    String totalPrice;
    /**
     * Record id from the friend check, set only when that request succeeds.
     */
    private String friend_id = "";

    /**
     * Supplies the layout id for the base activity to inflate. That inflation is what gives the
     * bound views their values.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goodsmall_car_list;
    }

    /**
     * Reads the launch extras and sets up the search box, the list and the adapter, then starts
     * the first cart fetch. setInitListener in initData depends on the adapter created here.
     */
    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        api = WXAPIFactory.createWXAPI(GoodsMallCarActivity.this, "YOUR_WECHAT_APP_ID", false);
        key = getIntent().getStringExtra("search");
        photo_owner_sid = getIntent().getStringExtra("photo_owner_sid");
        other_shop_name = getIntent().getStringExtra("other_shop_name");
        other_owner_id = getIntent().getStringExtra("other_owner_id");
        is_friend = getIntent().getStringExtra("is_friend");
        tv_title.setText("购物车");
        // On any editor action, the search box text becomes the new key. The cart is cleared and
        // fetched again only when StringUtils.isSpecialChar rejects nothing in the text.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                mShopCartDatas.clear();
                getShopCartList();
            }

            // The keyboard is hidden whether or not a fetch started. Returning false lets the
            // system carry on with its own action handling.
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        // The adapter starts with the still-empty list and the is_friend value from the intent.
        // Both are replaced once a fetch reaches setData.
        mAdapter = new GoodsMallCarAdapter(mContext, mShopCartDatas, photo_owner_sid, other_owner_id, this.is_friend);
        rv_list.setAdapter(mAdapter);

        // This is one of several fetches at startup. checkFriends and onResume each ask for the
        // list again, and whichever reply arrives last sets what is shown.
        getShopCartList();

    }

    /**
     * Wires the adapter's item events and starts the friend check, whose callbacks always end in
     * another list fetch.
     */
    @Override
    protected void initData() {
        LogUtils.d(TAG, "--------------photo_owner_sid:" + photo_owner_sid);
        LogUtils.d(TAG, "--------------other_owner_id:" + other_owner_id);
        setInitListener();
        checkFriends();

    }

    /**
     * Runs after each successful fetch. It hides any loading indicator, toggles the changed-goods
     * banner and gives the adapter the newest list together with the current is_friend.
     */
    private void setData() {
        showProgress(false);
        // The banner shows when at least one row came back with is_change "1". For example, 5 rows
        // of which 2 are flagged makes it visible.
        if (mShopChangeDatas.size() > 0) {
            ll_goodsalbum_shopChange.setVisibility(View.VISIBLE);
        } else {
            ll_goodsalbum_shopChange.setVisibility(View.GONE);
        }

        mAdapter.setData(mShopCartDatas, photo_owner_sid, other_owner_id, is_friend);
    }

    /**
     * Maps the adapter's event codes to actions on the row at position. Codes 0 and 3 open the
     * detail page, 1 toggles the favourite, 4 edits the quantity and 6 removes the row. Any other
     * code does nothing.
     */
    private void setInitListener() {
        mAdapter.setOnItemClickListener((view, position, eventType, value1, value2) -> {
            switch (eventType) {
                // Both codes open the detail page for that row's goods with the same extras the
                // cart was opened with.
                case 0://点击事件
                case 3://点击事件
                    Intent intent = new Intent(mContext, GoodsMallDetailActivity.class);
                    intent.putExtra("goodsId", mShopCartDatas.get(position).getGoods_id());
                    intent.putExtra("other_owner_id", other_owner_id);
                    intent.putExtra("photo_owner_sid", photo_owner_sid);
                    intent.putExtra("other_shop_name", other_shop_name);
                    intent.putExtra("is_friend", is_friend);
                    intent.putExtra("goods_img", mShopCartDatas.get(position).getGoods_img());
                    intent.putExtra("tag_url_two", mShopCartDatas.get(position).getTag_url_two());
                    // Request code 101 gets no special handling in onActivityResult. The list
                    // refreshes in onResume when this page comes back.
                    startActivityForResult(intent, 101);
                    break;
                case 1://收藏
                    // Favouriting only works when photo_owner_sid is present; without it the click
                    // does nothing.
                    if (!TextUtils.isEmpty(photo_owner_sid)) {
                        // Toggles the flag: a row whose is_collect is "1" sends type "2", and any
                        // other value sends "1".
                        if ("1".equals(mShopCartDatas.get(position).getIs_collect())) {
                            collectPhotoGoods(position, "2");
                        } else {
                            collectPhotoGoods(position, "1");
                        }
                    }

                    break;

                // Fetches fresh goods details from the server before the quantity dialog opens, so
                // the dialog starts from current prices and promotion data.
                case 4://修改数量
                    getGoodsInfo(mShopCartDatas.get(position).getGoods_id(), position);
                    break;

                // Removal needs only the row's cart id. The owner id argument does not reach the
                // request.
                case 6://item移除
                    delShopCartGoods(mShopCartDatas.get(position).getId(), mShopCartDatas.get(position).getPhoto_owner_id());
                    break;
            }

        });
    }


    /**
     * Handles the submit button and the empty-state hint. The hint opens the certification page.
     */
    @OnClick({R.id.bt_cart_ok, R.id.tv_empty_hint})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bt_cart_ok:
                String owner_id = SpUtil.getString(mContext, "owner_id");
                // Compares the logged-in owner_id saved in SpUtil with the cart's owner. When they
                // match, a one-button dialog blocks the order.
                if (TextUtils.equals(other_owner_id, owner_id)) {
                    HintOneDialog dialog = new HintOneDialog(mContext, "不能提交⾃⼰公司的订单", "", "", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(() -> dialog.dismiss());
                } else {
                    // Submission needs a non-empty cart and an empty mShopChangeDatas. Either
                    // failure only shows a long toast.
                    if (mShopCartDatas.size() > 0) {
                        if (mShopChangeDatas.size() > 0) {
                            NToast.showToast(mContext, "有活动更新商品未处理", Toast.LENGTH_LONG);
                        } else {
                            // The whole current list is serialized with Gson, not just rows with a
                            // positive goods_num, and carried through the department lookup.
                            String selectData = new Gson().toJson(mShopCartDatas);
                            loadFriendType(selectData);
                        }
                    } else {
                        NToast.showToast(mContext, "请选择商品", Toast.LENGTH_LONG);
                    }
                }
                break;
            case R.id.tv_empty_hint:
                Intent mIntent = new Intent(mContext, GoodsMallRenzhengActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * The hardware back key closes the page through backEvent, so the mall refresh event is posted
     * on every back exit.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            // super.onKeyDown is skipped for back, so the default back handling never runs.
            // Closing the page comes only from finish() in backEvent.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * 监听返回
     */
    @Override
    protected void onBackClicked() {
        backEvent();
    }

    /**
     * 返回时通知商城刷新并关闭页面
     */
    private void backEvent() {
        // RESULT_OK goes to any caller that used startActivityForResult. The RefreshMallData(1)
        // event reaches EventBus subscribers whether or not a caller waits for a result.
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new RefreshMallData(1));
        mContext.finish();
    }

    /**
     * 本页面选择商品数量
     */
    public int getSelectCount() {
        // Reads the adapter's list and counts rows whose goods_num parses to a positive integer.
        // For example, "0", "2" and "5" give 2. A null, empty or non-integer goods_num throws
        // NumberFormatException.
        int count = 0;
        for (ShopCartListBean.DatasBean data : mAdapter.getmData()) {
            if (Integer.parseInt(data.getGoods_num()) > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Same filter as getSelectCount, but returns the matching rows as a Gson JSON array. When no
     * row qualifies the result is "[]".
     */
    public String getSelectData() {
        List<ShopCartListBean.DatasBean> datas = new ArrayList<>();
        for (ShopCartListBean.DatasBean data : mAdapter.getmData()) {
            if (Integer.parseInt(data.getGoods_num()) > 0) {
                datas.add(data);
            }
        }
        String json = new Gson().toJson(datas);
        return json;
    }


    /**
     * Looks up the departments available for this owner, then opens order confirmation with the
     * JSON it was given, the owner fields and the last goodsCount and totalPrice. The department
     * id is empty when none is picked.
     */
    private void loadFriendType(String selectData) {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("sender_id", other_owner_id);
        // The request sends only sender_id = other_owner_id. This overload of doPost is given
        // mContext.
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getBranchInfoByBoth", stringObjectMap, new ResultCallBack() {
            @Override
            public void onSuccess(int model, String data) {
                // A raw "[]" reply skips parsing and confirms with no department.
                if (data.equals("[]")) {
                    MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
                } else {
                    List<UserDepartmentBean.DatasBean> beanList = JsonDataUtil.stringToList(data, UserDepartmentBean.DatasBean.class);
                    if (beanList.size() > 0) {
                        // With more than one department the user picks one in a dialog. With
                        // exactly one, its id is used directly. An empty parsed list falls through
                        // to confirming without a department.
                        if (beanList.size() > 1) {
                            ArrayList<SelectDepartmentBean> mData = new ArrayList<>();
                            for (UserDepartmentBean.DatasBean bean : beanList) {
                                mData.add(new SelectDepartmentBean(bean.getId(), bean.getName()));
                            }
                            AddOrderSelectDepDialog mDialog = new AddOrderSelectDepDialog(mContext, mData);
                            mDialog.show();
                            mDialog.setDialogClick(itemBeans -> {
                                mDialog.dismiss();
                                // Only the first entry of the dialog's returned selection is used.
                                // For example, a selection of [d2, d5] sends d2's id.
                                String department_id = itemBeans.get(0).getId();
                                MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", department_id, goodsCount, totalPrice);
                            });
                        } else {
                            String department_id = beanList.get(0).getId();

                            MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", department_id, goodsCount, totalPrice);
                        }

                    } else {
                        // An empty parsed list confirms with the same empty department as a "[]"
                        // reply.
                        MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
                    }
                }
            }

            // A server error does not block ordering; it confirms without a department.
            @Override
            public void onError(int code, String msg) {
                MallConfirmOrderActivity.start(mContext, selectData, other_owner_id, photo_owner_sid, other_shop_name, "", "", goodsCount, totalPrice);
            }

            // On failure nothing happens, so the submit press has no visible effect.
            @Override
            public void onFail(String data) {

            }
        });
    }

    /**
     * 获取最新单个商品信息并弹出数量修改
     */
    private void getGoodsInfo(String goodsId, int position) {
        // The request carries goods_id, the user's own owner_id and the cart owner as
        // photo_owner_id. The reply's body is merged with the cart row at position before the
        // dialog opens.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("photo_owner_id", other_owner_id);
        // This doPost overload takes no context, and its failure path only shows a short toast.
        OkManager.getInstance().doPost("https://mall-api.example/api.php/getCollectInfo", map, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String data) throws Exception {
                GetGoodsInfoBean entity = JsonUtils.fromJson(data, GetGoodsInfoBean.class);
                BaseGoodsInfoBean mBaseGoodsInfoBean = entity.getBody();
                // Fills the shared mGoodsMallItemBean. The dialog and its callback both work on
                // that one instance, so a second edit overwrites the first one's data.
                setGoodsMallItemBean(mBaseGoodsInfoBean, position);
                LogUtils.d(TAG, "--------mBaseGoodsInfoBean.getIsShowActivity(): " + mGoodsMallItemBean.getIsShowActivity());
                LogUtils.d(TAG, "--------mBaseGoodsInfoBean.getGift_num(): " + mGoodsMallItemBean.getGift_num());
                LogUtils.d(TAG, "--------mBaseGoodsInfoBean.getIs_promotion(): " + mGoodsMallItemBean.getIs_promotion());
                LogUtils.d(TAG, "--------mBaseGoodsInfoBean.getCommodityNum(): " + mGoodsMallItemBean.getCommodityNum());
                LogUtils.d(TAG, "--------mBaseGoodsInfoBean.getUnitState(): " + mGoodsMallItemBean.getUnitState());

                // The count dialog reports a result type. Type 1 carries a final count and unit.
                // Type 2 sends the user on to a weight dialog. Any other type only closes the
                // dialog.
                ChangeMallGoodsCountDialog dialog = new ChangeMallGoodsCountDialog(mContext, mGoodsMallItemBean, "1");
                dialog.show();
                dialog.setDialogListener((selectCount, selectUnitState, goodsBean, type, isGiftNum, sTitle, sDesc, bmpResource) -> {
                    dialog.dismiss();
                    LogUtils.d(TAG, "--------type: " + type);
                    LogUtils.d(TAG, "--------selectUnitState: " + selectUnitState);
                    LogUtils.d(TAG, "--------goodsCount: " + selectCount);
                    LogUtils.d(TAG, "--------goodsBean: " + goodsBean);
                    LogUtils.d(TAG, "--------goodsBean.getShopping_id(): " + goodsBean.getShopping_id());
                    LogUtils.d(TAG, "--------goodsBean.getName(): " + goodsBean.getName());
                    LogUtils.d(TAG, "--------goodsBean.getId(): " + goodsBean.getId());

                    // The dialog's count and unit are written back onto goodsBean before choosing
                    // the server call, since addShopCart and updateShopCartNum read them from the
                    // bean.
                    if (type == 1) {
                        goodsBean.setUnitState(selectUnitState);
                        goodsBean.setCommodityNum(selectCount);
                        // A positive count either updates an existing cart line or adds a new one.
                        // A count of zero or less deletes the line by its shopping_id.
                        if (goodsBean.getCommodityNum() > 0) {
                            // Update is chosen when shopping_id is non-null and passes
                            // StringUtils.isNoEmptyPrice. setGoodsMallItemBean copies the cart row
                            // id into it, so edits from this page normally take that path.
                            if (goodsBean.getShopping_id() != null && StringUtils.isNoEmptyPrice(goodsBean.getShopping_id())) {
                                updateShopCartNum(goodsBean);
                            } else {
                                addShopCart(goodsBean);
                            }
                        } else {
                            // Deleting uses the bean's shopping_id. As with every change here, the
                            // list is rebuilt from the server's reply.
                            delShopCartGoods(goodsBean.getShopping_id(), goodsBean.getPhoto_owner_id());
                        }

                        // Runs right away on the current list, before the server replies. The
                        // fresh data arrives later through getShopCartList and setData.
                        mAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        ChangGoodsMallWeightDialog weightDialog = new ChangGoodsMallWeightDialog(mContext, selectCount, selectUnitState, goodsBean);
                        weightDialog.show();
                        weightDialog.setDialogListener((selectCount1, selectUnitState1, goodsBean1, packNum) -> {
                            weightDialog.dismiss();
                            goodsBean1.setUnitState(selectUnitState1);
                            goodsBean1.setCommodityNum(selectCount1);
                            goodsBean1.setPackNum(packNum);
                            if (goodsBean1.getCommodityNum() > 0) {
                                // Here the id is tested only with StringUtils.isNoEmptyPrice, with
                                // no separate null check.
                                if (StringUtils.isNoEmptyPrice(goodsBean1.getShopping_id())) {
                                    updateShopCartNum(goodsBean1);
                                } else {
                                    addShopCart(goodsBean1);
                                }
                            } else {
                                delShopCartGoods(goodsBean1.getShopping_id(), goodsBean1.getPhoto_owner_id());
                            }
                            mAdapter.notifyDataSetChanged();
                        });
                    }
                });

            }

            @Override
            public void onFailure(String reasonCode) {
                NToast.shortToast(mContext, "服务器错误");
            }
        });

    }

    /**
     * 设置原始数据
     */
    final void setGoodsMallItemBean(final BaseGoodsInfoBean bean, int position) {
        // Copies prices, units, packaging flag, stock and ids from the server bean. Several fields
        // are then replaced with values from the cart row at position so the dialog opens on what
        // the cart holds.
        mGoodsMallItemBean.setBig_price(bean.getBig_price());
        mGoodsMallItemBean.setSmall_price(bean.getSmall_price());
        mGoodsMallItemBean.setBig_standard_price(bean.getBig_standard_price());
        mGoodsMallItemBean.setSmall_standard_price(bean.getSmall_standard_price());
        mGoodsMallItemBean.setName(bean.getName());
        mGoodsMallItemBean.setIfcm(bean.getIfcm());
        mGoodsMallItemBean.setPack_big_unit_name(bean.getPack_big_unit_name());
        mGoodsMallItemBean.setPack_small_unit_name(bean.getPack_small_unit_name());
        mGoodsMallItemBean.setBig_unit_name(bean.getBig_unit_name());
        mGoodsMallItemBean.setSmall_unit_name(bean.getSmall_unit_name());
        mGoodsMallItemBean.setPack_big_unit(bean.getPack_big_unit());
        mGoodsMallItemBean.setPack_small_unit(bean.getPack_small_unit());
        mGoodsMallItemBean.setBig_unit(bean.getBig_unit());
        mGoodsMallItemBean.setSmall_unit(bean.getSmall_unit());
        mGoodsMallItemBean.setCommodityNum(bean.getCommodityNum());
        mGoodsMallItemBean.setUnitState(bean.getUnitState());
        mGoodsMallItemBean.setShopping_id(bean.getShopping_id());
        mGoodsMallItemBean.setPackNum(bean.getPackNum());
        mGoodsMallItemBean.setPhoto_owner_id(bean.getPhoto_owner_id());
        mGoodsMallItemBean.setGoods_id(bean.getGoods_id());
        // The gift count comes from the cart row, not from the server bean.
        mGoodsMallItemBean.setGift_num(mShopCartDatas.get(position).getGift_num());
        // For packaged goods (ifcm "2" on the cart row), the count comes from pack_goods_num. The
        // unit state is 2 when goods_unit equals pack_big_unit, otherwise 1. Other goods use
        // goods_num and big_unit. For example, pack_goods_num "3" with goods_unit equal to
        // pack_big_unit gives a count of 3 and state 2. A null ifcm on the row throws here, and a
        // non-integer count string throws in parseInt.
        if (mShopCartDatas.get(position).getIfcm().equals("2")) {
            if (!TextUtils.isEmpty(mShopCartDatas.get(position).getPack_goods_num())) {
                mGoodsMallItemBean.setCommodityNum(Integer.parseInt(mShopCartDatas.get(position).getPack_goods_num()));
            }
            if (TextUtils.equals(mShopCartDatas.get(position).getGoods_unit(), mShopCartDatas.get(position).getPack_big_unit())) {
                mGoodsMallItemBean.setUnitState(2);
            } else {
                mGoodsMallItemBean.setUnitState(1);
            }
        } else {
            if (!TextUtils.isEmpty(mShopCartDatas.get(position).getGoods_num())) {
                mGoodsMallItemBean.setCommodityNum(Integer.parseInt(mShopCartDatas.get(position).getGoods_num()));
            }
            if (TextUtils.equals(mShopCartDatas.get(position).getGoods_unit(), mShopCartDatas.get(position).getBig_unit())) {
                mGoodsMallItemBean.setUnitState(2);
            } else {
                mGoodsMallItemBean.setUnitState(1);
            }
        }
        // The promotion panel shows only when the cart row's is_promotion is exactly "1".
        if ("1".equals(mShopCartDatas.get(position).getIs_promotion())) {//是否有营销活动
            mGoodsMallItemBean.setIsShowActivity(true);
        } else {
            mGoodsMallItemBean.setIsShowActivity(false);
        }
        // The cart line id replaces the server's shopping_id, so the later save targets this exact
        // cart line.
        mGoodsMallItemBean.setShopping_id(mShopCartDatas.get(position).getId());
        // Promotion fields, unlike the display flag above, come from the server bean. They are
        // what addShopCart and updateShopCartNum send.
        mGoodsMallItemBean.setIs_promotion(bean.getIs_promotion());
        mGoodsMallItemBean.setPromotion_type(bean.getPromotion_type());
        mGoodsMallItemBean.setPromotion_version(bean.getPromotion_version());
        mGoodsMallItemBean.setPromotion_id(bean.getPromotion_id());
        mGoodsMallItemBean.setIs_change(bean.getIs_change());
    }

    /**
     * 添加商品到购物车
     */
    final void addShopCart(final GoodsMallItemBean mGoodsMallItemBean) {
        String package_unit_unit;
        String big_unit_unit;
        String price;
        int goodsCount;
        // Picks the unit pair and unit price for the bean's unit state and packaging. Each price
        // falls back from the sale price to the standard price, then to "", using
        // StringUtils.isNoEmptyPrice. For example, a small_price that fails the check and a
        // small_standard_price "12.50" that passes it send "12.50".
        if (mGoodsMallItemBean.getUnitState() == 2) {
            // Unit state 2 with packaging uses the small unit with pack_small_unit and small
            // prices.
            if (mGoodsMallItemBean.getIfcm().equals("2")) {//有包装
                package_unit_unit = mGoodsMallItemBean.getSmall_unit();
                big_unit_unit = mGoodsMallItemBean.getPack_small_unit();
                goodsCount = mGoodsMallItemBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price())) {
                    price = mGoodsMallItemBean.getSmall_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price())) {
                        price = mGoodsMallItemBean.getSmall_standard_price();
                    } else {
                        price = "";
                    }
                }
            } else {
                // Unit state 2 without packaging is the only case here that uses big_unit,
                // pack_big_unit and big prices.
                package_unit_unit = mGoodsMallItemBean.getBig_unit();
                big_unit_unit = mGoodsMallItemBean.getPack_big_unit();
                goodsCount = mGoodsMallItemBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_price())) {
                    price = mGoodsMallItemBean.getBig_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_standard_price())) {
                        price = mGoodsMallItemBean.getBig_standard_price();
                    } else {
                        price = "";
                    }
                }
            }
        } else {
            // Any other unit state uses the small unit, pack_small_unit and small prices in both
            // branches.
            if (mGoodsMallItemBean.getIfcm().equals("2")) {//有包装
                package_unit_unit = mGoodsMallItemBean.getSmall_unit();
                big_unit_unit = mGoodsMallItemBean.getPack_small_unit();
                goodsCount = mGoodsMallItemBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price())) {
                    price = mGoodsMallItemBean.getSmall_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price())) {
                        price = mGoodsMallItemBean.getSmall_standard_price();
                    } else {
                        price = "";
                    }
                }
            } else {
                // Same choice as the packaged branch just above, even though this is the branch
                // for goods without packaging.
                package_unit_unit = mGoodsMallItemBean.getSmall_unit();
                big_unit_unit = mGoodsMallItemBean.getPack_small_unit();
                goodsCount = mGoodsMallItemBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price())) {
                    price = mGoodsMallItemBean.getSmall_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price())) {
                        price = mGoodsMallItemBean.getSmall_standard_price();
                    } else {
                        price = "";
                    }
                }
            }
        }

        // New lines are keyed by goods_id and photo_owner_id. The bean parameter shadows the field
        // of the same name, so this method only reads what the caller passes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", mGoodsMallItemBean.getGoods_id());
        map.put("price", price);
        map.put("photo_owner_id", mGoodsMallItemBean.getPhoto_owner_id());
        // Packaged goods send the count as pack_goods_num with goods_num fixed at "0". Other goods
        // send the count as goods_num. For example, ifcm "2" with a count of 4 sends
        // pack_goods_num 4 and goods_num "0".
        if (mGoodsMallItemBean.getIfcm().equals("2")) {
            map.put("pack_goods_num", goodsCount);
            map.put("pack_goods_unit", big_unit_unit);
            map.put("goods_num", "0");
            map.put("goods_unit", package_unit_unit);
        } else {
            map.put("goods_num", goodsCount);
            map.put("goods_unit", package_unit_unit);
        }
        // Promotion data, including gift_num and a fixed promotion_topic of 1, is sent only when
        // is_promotion is exactly "1".
        if ("1".equals(mGoodsMallItemBean.getIs_promotion())) {
            map.put("is_promotion", mGoodsMallItemBean.getIs_promotion());
            map.put("promotion_type", mGoodsMallItemBean.getPromotion_type());
            map.put("promotion_version", mGoodsMallItemBean.getPromotion_version());
            map.put("promotion_id", mGoodsMallItemBean.getPromotion_id());
            map.put("gift_num", mGoodsMallItemBean.getGift_num());
            map.put("promotion_topic", 1);
        }
        // Success refreshes the whole list. Errors and failures only hide the loading indicator;
        // no message is shown.
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/addShopCart", map, new ResultCallBack() {
            @Override
            public void onSuccess(int model, String data) {
                getShopCartList();
            }

            // Both failure callbacks only hide the loading indicator.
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
     * 删除商品
     */
    final void delShopCartGoods(String shopping_id, String photo_owner_id) {
        // Only the cart line id is sent. A reply with head code "200" triggers a refresh, and any
        // other code shows the server's message.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopping_id", shopping_id);
        // ResponseCallback parses the reply into ShopCartListBean before ok runs. Only the head
        // code and message of that parse are used.
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/delShopCartGoods", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean shopCartListBean) throws Exception {
                if (shopCartListBean.getHead().getCode().equals("200")) {
                    getShopCartList();
                } else {
                    NToast.shortToast(mContext, shopCartListBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 更新商品数量
     */
    final void updateShopCartNum(final GoodsMallItemBean mGoodsMallItemBean) {
        String package_unit_unit;
        String big_unit_unit;
        String price;
        int goodsCount;
        // Same unit and price rules as addShopCart, except that unit state 2 with packaging sends
        // pack_big_unit as the pack unit.
        if (mGoodsMallItemBean.getUnitState() == 2) {
            // Unit state 2 with packaging pairs the small unit and small prices with
            // pack_big_unit.
            if (mGoodsMallItemBean.getIfcm().equals("2")) {//有包装
                package_unit_unit = mGoodsMallItemBean.getSmall_unit();
                big_unit_unit = mGoodsMallItemBean.getPack_big_unit();
                goodsCount = mGoodsMallItemBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price())) {
                    price = mGoodsMallItemBean.getSmall_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price())) {
                        price = mGoodsMallItemBean.getSmall_standard_price();
                    } else {
                        price = "";
                    }
                }
            } else {
                // Unit state 2 without packaging uses big_unit, pack_big_unit and big prices.
                package_unit_unit = mGoodsMallItemBean.getBig_unit();
                big_unit_unit = mGoodsMallItemBean.getPack_big_unit();
                goodsCount = mGoodsMallItemBean.getCommodityNum();
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_price())) {
                    price = mGoodsMallItemBean.getBig_price();
                } else {
                    if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getBig_standard_price())) {
                        price = mGoodsMallItemBean.getBig_standard_price();
                    } else {
                        price = "";
                    }
                }
            }
        } else {
            // Any other unit state takes the small unit, pack_small_unit and small prices, with no
            // packaging check.
            package_unit_unit = mGoodsMallItemBean.getSmall_unit();
            big_unit_unit = mGoodsMallItemBean.getPack_small_unit();
            goodsCount = mGoodsMallItemBean.getCommodityNum();
            if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_price())) {
                price = mGoodsMallItemBean.getSmall_price();
            } else {
                if (StringUtils.isNoEmptyPrice(mGoodsMallItemBean.getSmall_standard_price())) {
                    price = mGoodsMallItemBean.getSmall_standard_price();
                } else {
                    price = "";
                }
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        // An update names the existing line by shopping_id and sends no goods_id or owner. The
        // count fields follow the same packaged and unpackaged rules as addShopCart.
        map.put("shopping_id", mGoodsMallItemBean.getShopping_id());
        map.put("price", price);
        // A packaged count goes to pack_goods_num and goods_num is zeroed. For example, a count of
        // 2 sends pack_goods_num 2 and goods_num "0".
        if (mGoodsMallItemBean.getIfcm().equals("2")) {
            map.put("pack_goods_num", goodsCount);
            map.put("pack_goods_unit", big_unit_unit);
            map.put("goods_num", "0");
            map.put("goods_unit", package_unit_unit);
        } else {
            map.put("goods_num", goodsCount);
            map.put("goods_unit", package_unit_unit);
        }
        if ("1".equals(mGoodsMallItemBean.getIs_promotion())) {
            map.put("is_promotion", mGoodsMallItemBean.getIs_promotion());
            map.put("promotion_type", mGoodsMallItemBean.getPromotion_type());
            map.put("promotion_version", mGoodsMallItemBean.getPromotion_version());
            map.put("promotion_id", mGoodsMallItemBean.getPromotion_id());
            map.put("gift_num", mGoodsMallItemBean.getGift_num());
            map.put("promotion_topic", 1);
        }
        // Like a delete, a reply with head code "200" refreshes the list, and anything else shows
        // the server's message.
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/updateShopCartNum", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean shopCartListBean) throws Exception {
                if (shopCartListBean.getHead().getCode().equals("200")) {
                    getShopCartList();
                } else {
                    NToast.shortToast(mContext, shopCartListBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 购物车列表
     */
    private void getShopCartList() {
        // Fetches the cart for other_owner_id and, on head code "200" with a body, rebuilds every
        // piece of derived state.
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/getShopCartList", map, new ResponseCallback<ShopCartListBean>(mContext) {
            @Override
            public void ok(ShopCartListBean shopCartListBean) throws Exception {
                if (shopCartListBean.getHead().getCode().equals("200")) {
                    ShopCartListBean.BodyBean body = shopCartListBean.getBody();
                    if (body != null) {
                        // The body's list replaces the field outright, and every later position
                        // lookup indexes this new list.
                        mShopCartDatas = body.getList();
                        // The label shows the number of rows as "goods" and total_num as the
                        // quantity. For example, 3 rows holding 7 units show 3 and 7.
                        goodsCount = body.getTotal_num();
                        tv_cart_goodsum.setText("商品：" + mShopCartDatas.size());
                        tv_cart_sum.setText("数量：" + goodsCount);
                        // total_price is parsed as a double and formatted by MathUtils.DF. When it
                        // is null, totalPrice and the price label keep their earlier values. A
                        // non-numeric string throws in parseDouble.
                        if (body.getTotal_price() != null) {
                            totalPrice = MathUtils.DF(Double.parseDouble(body.getTotal_price()));

                            tv_cart_price.setText("¥" + totalPrice);
                        }
                        // Cleared before each rebuild so rows from an earlier fetch never count as
                        // changed.
                        mShopChangeDatas.clear();
                        for (ShopCartListBean.DatasBean bean : mShopCartDatas) {
                            if (TextUtils.equals("1", bean.getIs_change())) {
                                mShopChangeDatas.add(bean);
                            }
                        }
                        LogUtils.d(TAG, "---------mShopCartDatas: " + mShopCartDatas.size());
                        // setData is what brings the new list, the banner state and is_friend to
                        // the screen and adapter.
                        if (mShopCartDatas != null) {
                            setData();
                        }
                    }
                } else {
                    NToast.shortToast(mContext, shopCartListBean.getHead().getMsg());
                }
            }
        });
    }

    //购物车商品收藏取消
    private void collectPhotoGoods(int position, String is_collect) {
        // Sends the requested type with the row's goods_id and the cart owner. The server's
        // message is always shown as a toast.
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("type", is_collect);
        valueMap.put("goods_id", mShopCartDatas.get(position).getGoods_id());
        valueMap.put("photo_owner_id", other_owner_id);
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/collectPhotoGoods", valueMap, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(mContext, resultData.getHead().getMsg());
                // Only a "200" code updates the adapter row. The adapter is called with field code
                // 1 and the new value, and the list is not fetched again.
                if (resultData.getHead().getCode().equals("200")) {
                    mAdapter.updateItem(position, 1, is_collect);
                }

            }
        });
    }

    /**
     * Asks whether the user and the cart owner are friends, sending both owner ids.
     */
    private void checkFriends() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("my_owner_id", SpUtil.getString(mContext, "owner_id"));
        stringObjectHashMap.put("my_owner_id1", other_owner_id);
        // Every outcome ends in a list refresh, because only setData passes the new is_friend to
        // the adapter.
        OkManager.getInstance().doPost(mContext, "https://mall-api.example/api.php/ifMyFriends", stringObjectHashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int model, String data) {
                CheckFriendInfo bean = JsonDataUtil.stringToObject(data, CheckFriendInfo.class);
                // Any success reply counts as a friend, and the reply's id is kept in friend_id.
                is_friend = "1";
                friend_id = bean.getId();
                getShopCartList();
            }

            // Errors and failures both count as not a friend.
            @Override
            public void onError(int code, String msg) {
                is_friend = "0";
                getShopCartList();
            }

            @Override
            public void onFail(String data) {
                is_friend = "0";
                getShopCartList();
            }
        });

    }

    /**
     * 显示提示
     */
    public void showProgressWithMsg(String msg) {
        // Shows a one-off hint dialog with fixed text whatever msg holds. Either button only
        // dismisses it.
        HintOneDialog dialog = new HintOneDialog(mContext, "分类模式下无分类的商品默认为\"其他\"", "", "取消", "知道了");
        dialog.show();
        dialog.setOnDialogClick(() -> dialog.dismiss());
    }

    @Override
    public void showProgress(boolean show) {
        // Uses the app's loading string as the message.
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        // The msg is only used when the indicator is first created. Later calls re-show that same
        // instance. Hiding before it exists does nothing.
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(mContext, msg, false);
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
     * Subscribed on the main thread for RefreshAlbumRecommend, but receiving it has no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAlbumRecommend refresh) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters mContext from the default EventBus after the base class has finished tearing
        // down.
        EventBus.getDefault().unregister(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the cart each time the page comes to the foreground, which brings back changes
        // made on the detail page.
        getShopCartList();
    }
}
