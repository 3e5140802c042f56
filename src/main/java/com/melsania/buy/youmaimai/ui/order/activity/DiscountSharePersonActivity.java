/*
 * Lets the user pick one customer contact, grouped by the categories returned for the current
 * person, and share a goods coupon with that contact as an image sent to WeChat. Contacts are
 * cached per category through SharePersonDao: startup and a category tap read the cache and fall
 * back to getCustomerList when it is empty, a search only filters the cache, and pull-to-refresh
 * or a RefreshBookData event of type 1 fetches again. Submitting calls getFriendByWl; when
 * categories exist, checkWlDep first requires a department found among them. The flow then either
 * opens InviteDiscountGroupActivity or chains couponShare, getShareInfo and shareImg. The extras
 * from start, plus categoryId, searchKey, hasTypeData and mClassList, are the state these
 * callbacks share, and after shareImg a return to this screen reports success and closes the
 * activities held by ActivityTaskManager.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.SharePersonDao;
import com.melsania.buy.youmaimai.db.model.SharePersonModel;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.javabean.ChangeGoodsPriceBean;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.order.bean.CouponShareCode;
import com.melsania.buy.youmaimai.ui.order.bean.CouponShareInfoBean;
import com.melsania.buy.youmaimai.ui.order.bean.CustomerGoodsPrice;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.NewWlActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ShareCustomerAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.CouponShowDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoPriceGoodsDialog;
import com.melsania.buy.youmaimai.views.myDialog.PriceHintDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountSharePersonActivity extends BaseActivity {

    private static final String TAG = "ShareCustomerGoodActivity";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;//HintTextView
    private ShareCustomerAdapter customerAdapter;
    private UserClassifyAdapter categoryAdapter;
    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mDecoration;
    private String ACTIVITY_NAME = "ShareCustomerPersonActivity";
    /**
     * Set only by the keyboard search action; an empty key means no filter, and loadCustomerData
     * also filters what it shows by this key.
     */
    private String searchKey = "";
    /**
     * Category whose contacts are shown; "0" is the id of the "全部" entry. It is read when a
     * request starts and compared again when that request's response arrives.
     */
    private String categoryId = "0";
    private String categoryName = "全部";
    /**
     * Set at the end of a successful loadCustomerClassify and read by getFriendByWl to decide
     * whether the department step runs.
     */
    private int hasTypeData = 0;//0表示没有分类，1表示有分类
    /**
     * Turns true in shareImg; onRestart uses it to tell a return from WeChat apart from any other
     * return to this screen.
     */
    private boolean isShare = false;
    /**
     * Ids of the categories returned by loadCustomerClassify, filled before the "全部" entry is
     * added; checkWlDep accepts a department only if its id is in this list.
     */
    ArrayList<String> mClassList = new ArrayList<>();

    private String couponId;
    private String goodsId;
    private String goodsName;
    private String goodsUnit;
    private String goodsPrice;
    private IWXAPI iwxapi;
    /**
     * Path of the last shared image; while it is empty, onDestroy has no file to delete.
     */
    private String locFileName = "";

    private String imperson_id;
    /**
     * @param context
     * @param couponId 优惠券id
     * @param goodsId 商品id
     * @param goodsName 商品名称
     * @param goodsUnit 商品单位id
     * @param goodsPrice 商品价格
     */
    public static void start(Context context,String couponId, String goodsId, String goodsName, String goodsUnit, String goodsPrice) {
        // The five extras go under the same keys that initListener reads back with getStringExtras
        // and an empty default; goodsPrice must parse as a number because checkGoodsPrice passes
        // it to Double.parseDouble.
        Intent intent = new Intent(context, DiscountSharePersonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("couponId", couponId);
        bundle.putString("goodsId", goodsId);
        bundle.putString("goodsName", goodsName);
        bundle.putString("goodsUnit", goodsUnit);
        bundle.putString("goodsPrice", goodsPrice);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives
        // RefreshBookData events while this activity exists.
        EventBus.getDefault().register(this);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false); // 初始化api
        ActivityTaskManager.getInstance().putActivity("DiscountSharePersonActivity", this);

        // The extras are copied into fields here because couponShare, checkGoodsPrice and
        // loadShareGoodsGroup read couponId, goodsId, goodsUnit and goodsPrice from these fields
        // later, inside network callbacks.
        couponId = getStringExtras("couponId", "");
        goodsId = getStringExtras("goodsId", "");
        goodsName = getStringExtras("goodsName", "");
        goodsUnit = getStringExtras("goodsUnit", "");
        goodsPrice = getStringExtras("goodsPrice", "");
        // Read once here and stored as the owner of every row inserted by loadCustomerData; the
        // cache queries read the same preference again each time.
        imperson_id = SpUtil.getString(mContext,"imperson_id");
        // Only listeners and empty adapters are set up here; data arrives through initData's
        // category request, and the category click listener reaches customerAdapter only when
        // tapped, after initCustomer has created it.
        initClassify();
        initCustomer();
        initRefresh();
        initEdit();
    }

    private void initClassify() {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        // A tap selects the category and shows its cached contacts. The search key entered earlier
        // is not applied on this path, so the full cached category is shown.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectPosition(position);
            UserClassifyBean.DatasBean bean = categoryAdapter.getItem(position);
            categoryId = bean.getId();
            categoryName = bean.getName();
            // Cache rows are looked up by the imperson_id preference and the category id;
            // categoryId is replaced before the query, so a fetch started from the else branch
            // also requests the tapped category.
            List<SharePersonModel> list =  SharePersonDao.queryListById(SpUtil.getString(mContext,"imperson_id"),categoryId);
            // An empty cache is what triggers a fetch, so a category whose server list is really
            // empty is requested again on every tap.
            if (list.size()>0){
                customerAdapter.setNewData(list);
                customerRecycler.smoothScrollToPosition(0);
                // -1 clears the selection, so onViewClick refuses to submit until a contact in the
                // new list is tapped.
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                List<SharePersonModel> datas = customerAdapter.getData();
                // The index bar and the sticky-header decoration get the adapter's own list, so
                // their letters and headers line up with the rows shown; this block follows every
                // replacement of the list.
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(datas)//设置数据
                        .invalidate();
                mDecoration.setmDatas(datas);
            }else{
                showProgress(true);
                loadCustomerData();
            }
        });
    }

    private void initCustomer() {
        // Kept in a field because the same layout manager is handed to the index bar every time
        // the list changes.
        mLayoutManager = new LinearLayoutManager(this);
        customerRecycler.setLayoutManager(mLayoutManager);
        // Starts empty; setmDatas replaces its data each time the adapter receives a new list.
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        customerRecycler.addItemDecoration(mDecoration);
        customerAdapter = new ShareCustomerAdapter(new ArrayList<>());
        customerAdapter.bindToRecyclerView(customerRecycler);
        customerRecycler.setAdapter(customerAdapter);
        // Tapping a row only records its position; nothing is sent until the submit button is
        // pressed.
        customerAdapter.setOnItemClickListener((adapter, view, position) -> {
            customerAdapter.setSelectPosition(position);
        });
    }

    private void initRefresh() {
        // A category's whole contact list comes in one response, so only pull-to-refresh is
        // enabled, and it refetches the current category.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadCustomerData();
        });
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action filters; other editor actions return false so the
            // default handling applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so a key made only of spaces becomes empty and restores the whole
                // cached category.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the layout focusable gives the cleared focus a place to go other than the
                // search box.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);

                // The search works only on cached rows of the current category and makes no
                // request.
                List<SharePersonModel> list =  SharePersonDao.queryListById(SpUtil.getString(mContext,"imperson_id"),categoryId);
                List<SharePersonModel> dataBeans = new ArrayList();
                if (!searchKey.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        SharePersonModel customerData = list.get(i);
                        // Plain substring match, case-sensitive: with key "Li", the names "Lily"
                        // and "Ali" match but "lily" does not.
                        if (customerData.getCustomerName().contains(searchKey)) {
                            dataBeans.add(customerData);
                        }
                    }
                    customerAdapter.setNewData(dataBeans);
                } else {
                    customerAdapter.setNewData(list);
                }
                customerRecycler.smoothScrollToPosition(0);
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                List<SharePersonModel> datas = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(datas)//设置数据
                        .invalidate();
                mDecoration.setmDatas(datas);
                return true;
            }
            return false;
        });
    }

    private void loadCustomerData() {
        // Fetches the whole contact list of one category, replaces that category's cache with it,
        // and then shows the cache again.
        HashMap<String, Object> params = new HashMap<>();
        // type_id is the current categoryId. The rows are stored under that same category even if
        // another one is chosen before the response arrives.
        final String typeId = categoryId;
        params.put("type_id",  typeId);
        params.put("id",  SpUtil.getString(this, "userId"));
        params.put("restaurant_name",  "");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getCustomerList", params,  new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                CustomerDataBean customerDataBean = JsonDataUtil.stringToObject(result,  CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> datas = customerDataBean.getDatas();

                // Old rows of this category are deleted before the inserts, so a refresh replaces
                // the cached rows instead of adding duplicates, and a contact gone from the
                // response also leaves the cache.
                SharePersonDao.deleteTypePersons(SpUtil.getString(mContext,"imperson_id"),typeId);
                for (CustomerDataBean.DatasBean iperson:datas){
                    // Each row keeps the owner, the category it was fetched under, and the ids
                    // used later: getBid for the price requests and getU_id for getFriendByWl and
                    // the share itself.
                    SharePersonDao.insert(new SharePersonModel(null,imperson_id,typeId,iperson.getRestaurant_id(),iperson.getRestaurant_name(),iperson.getBid(),iperson.getU_id()));
                }
                // Another category was chosen meanwhile: its rows are cached but not shown.
                if (!typeId.equals(categoryId)) {
                    refreshLayout.finishRefresh();
                    return;
                }

                // The list is read back from the dao rather than from the response, so the screen
                // shows the cached rows.
                // The whole category is cached; during a search only the matches are shown, as the search does.
                List<SharePersonModel> list =  SharePersonDao.queryListById(SpUtil.getString(mContext,"imperson_id"),categoryId, searchKey);
                customerAdapter.setNewData(list);
                customerRecycler.smoothScrollToPosition(0);
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                List<SharePersonModel> datas2 = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(datas2)//设置数据
                        .invalidate();
                mDecoration.setmDatas(datas2);
                // Hides the spinner shown by the startup or category path; for a pull-to-refresh,
                // finishRefresh above is what ends the indicator.
                showProgress(false);
            }
            @Override
            public void onError(int code, String msg) {
                // On an error the shown list and the cache are left as they were.
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(msg);
            }
            @Override
            public void onFail(String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(msg);
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_discount_share_person;
    }


    @Override
    protected void initData() {
        // Only the categories are requested here; the contact list follows from
        // loadCustomerClassify once the default category is known.
        loadCustomerClassify();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData event) {
        // Only type 1 reloads the current category from the server, bypassing the cache.
        if (event.getType() == 1) {
            loadCustomerData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
        // locFileName stays empty until shareImg runs, so an image file is deleted only after a
        // share was started.
        if (!locFileName.isEmpty()){
            File file = new File(locFileName);
            if (file.exists()){
                file.delete();
            }
        }

    }

    @OnClick({R.id.submit, R.id.tv_create})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // -1 is set after every list replacement, so a position left over from an earlier
                // list cannot be submitted.
                int position = customerAdapter.getSelectPosition();
                if (position == -1) {
                    toast("请选择分享的客户");
                    return;
                }
                SharePersonModel persons = customerAdapter.getItem(position);
                // This spinner is hidden by whichever step ends the chain: getFriendByWl's own
                // error paths, checkWlDep, the no-category branch for fid "0", or couponShare and
                // getShareInfo.
                showProgress(true);
                getFriendByWl(persons,position);
                break;
            case R.id.tv_create://新建往来
                NewWlActivity.start(mContext, "1", "", "","");
                break;
        }
    }

    //验价
    private void checkGoodsPrice(SharePersonModel persons, int position) {
        // Fetches this customer's contract price for the goods and compares it, in the unit the
        // goods is priced in, against goodsPrice before continuing to getFriendByWl.
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", SpUtil.getString(mContext, "sid"));
        params.put("restaurant_id", persons.getBid());
        params.put("goods_id", goodsId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getGoodsPriceContract", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                List<CustomerGoodsPrice> list = JsonDataUtil.stringToList(result, CustomerGoodsPrice.class);
                // Only the first entry of the returned list is used.
                CustomerGoodsPrice customerGoodsPrice = list.get(0);
                String big_price  = customerGoodsPrice.getBig_price();
                String small_price = customerGoodsPrice.getSmall_price();
                String big_unit_name = customerGoodsPrice.getBig_unit_name();
                String small_unit_name = customerGoodsPrice.getSmall_unit_name();

                String big_unit = customerGoodsPrice.getBig_unit();
                // goodsUnit is matched against the big-unit id; any other value, including an
                // empty one, takes the small-unit branch.
                if (goodsUnit.equals(big_unit)){//大单位
                    // An empty string, "-1" or "0" all count as no contract price, and the user is
                    // asked to enter a price instead of going on to the share.
                    if (big_price.isEmpty() || big_price.equals("-1") || big_price.equals("0")){//无合同价
                        NoPriceGoodsDialog dialog = new NoPriceGoodsDialog(mContext, goodsName, "", 1, big_unit_name, small_unit_name, 0);
                        dialog.show();
                        dialog.setOnDialogClick(new NoPriceGoodsDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String price, int position) {
                                dialog.dismiss();
                                if (position == 0) {
                                    // This position is the dialog's choice and shadows the
                                    // method's parameter: 0 sends the entered price as small_price
                                    // with the existing big_price; any other value sends the
                                    // existing small_price with the entered price as big_price.
                                    setCustomerPrice(persons,price,big_price);
                                } else {
                                    setCustomerPrice(persons,small_price,price);
                                }
                            }
                        });
                    }else {//有合同价
                        // A contract price below the coupon goods price warns first: big_price
                        // "8.5" against goodsPrice "10" gives -1.5 < 0 and shows the hint, while
                        // "10" or "12" give 0 or more and go straight to getFriendByWl.
                        if (Double.parseDouble(big_price) - Double.parseDouble(goodsPrice) < 0) {
                            PriceHintDialog dialog = new PriceHintDialog(mContext, goodsName, 1, big_unit_name, small_unit_name, big_price, small_price,goodsPrice);
                            dialog.show();
                            dialog.setOnDialogClick(new PriceHintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    dialog.dismiss();
                                    // After the warning, the price dialog is given the big-unit
                                    // contract price and mode 1, instead of an empty price and
                                    // mode 0 as in the no-contract case.
                                    NoPriceGoodsDialog dialog = new NoPriceGoodsDialog(mContext, goodsName, big_price, 1, big_unit_name, small_unit_name, 1);
                                        dialog.show();
                                    dialog.setOnDialogClick(new NoPriceGoodsDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight(String price, int position) {
                                            dialog.dismiss();
                                            if (position == 0) {
                                                setCustomerPrice(persons,price,big_price);
                                            } else {
                                                setCustomerPrice(persons,small_price,price);
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            // Here position is the method parameter, the contact's row in
                            // customerAdapter, which checkWlDep later uses to read the contact
                            // again.
                            getFriendByWl(persons,position);
                        }
                    }
                }else{//小单位
                    // Same no-contract rule as for the big unit, applied to small_price.
                    if (small_price.isEmpty() || small_price.equals("-1") || small_price.equals("0")){//无合同价
                        NoPriceGoodsDialog dialog = new NoPriceGoodsDialog(mContext, goodsName, "", 0, big_unit_name, small_unit_name, 0);
                        dialog.show();
                        dialog.setOnDialogClick(new NoPriceGoodsDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String price, int position) {
                                dialog.dismiss();
                                if (position == 0) {
                                    setCustomerPrice(persons,price,big_price);
                                } else {
                                    setCustomerPrice(persons,small_price,price);
                                }
                            }
                        });
                    }else {
                        // small_price "3" against goodsPrice "5" gives -2 and shows the warning;
                        // "5" or more continues to getFriendByWl.
                        if (Double.parseDouble(small_price) - Double.parseDouble(goodsPrice) < 0) {
                            PriceHintDialog dialog = new PriceHintDialog(mContext, goodsName, 0, big_unit_name, small_unit_name, big_price, small_price,goodsPrice);
                            dialog.show();
                            dialog.setOnDialogClick(new PriceHintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    dialog.dismiss();
                                    NoPriceGoodsDialog dialog = new NoPriceGoodsDialog(mContext, goodsName, small_price, 0, big_unit_name, small_unit_name, 1);
                                        dialog.show();
                                    dialog.setOnDialogClick(new NoPriceGoodsDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight(String price, int position) {
                                            dialog.dismiss();
                                            if (position == 0) {
                                                setCustomerPrice(persons,price,big_price);
                                            } else {
                                                setCustomerPrice(persons,small_price,price);
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                                getFriendByWl(persons,position);
                        }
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

    //设置某个客户的商品价格
    private void setCustomerPrice(SharePersonModel persons, String small, String big) {
        // Arguments arrive as small then big; the callers in checkGoodsPrice put the entered price
        // in the slot picked by the dialog.
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("buyer_id", persons.getBid());
        params.put("small_price", small);
        params.put("big_price", big);
        // Uses the GetCallBack overload without a context, and no spinner is shown or hidden
        // around this request.
        OkManager.getInstance().doPost( "https://api.shop.example/api.php/setGoodsPriceByCoupon", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm","onSuccess: "+result);
                try {
                    ChangeGoodsPriceBean customerGoodsPriceBean = JsonUtils.fromJson(result, ChangeGoodsPriceBean.class);
                    if (customerGoodsPriceBean != null) {
                        // Success is read from the response head code "200"; any other code shows
                        // the server's message, and a null parse result shows nothing.
                        if (customerGoodsPriceBean.getHead().getCode().equals("200")) {
                            toast("设置成功");
                        } else {
                            toast(customerGoodsPriceBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
                LogUtils.d("ymm","onFailure: "+err);
            }
        });

    }

    private void getFriendByWl(SharePersonModel persons, int position) {
        // Looks up the contact's link through getU_id and routes the share: fid "0" leads to
        // InviteDiscountGroupActivity and any other fid to couponShare, each first passing through
        // checkWlDep when categories exist.
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("wl_id", persons.getU_id());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getFriendByWl", params2, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                WlFriendInfo info = JsonDataUtil.stringToObject(result, WlFriendInfo.class);
                String fid = info.getFid();
                String id_side = info.getId_side();
                String side_name = info.getSide_name();
                // fid is compared as a string, so only exactly "0" takes this branch; a null fid
                // goes to the other one.
                if ("0".equals(fid)){
                    // hasTypeData is 1 only after loadCustomerClassify returned categories; before
                    // that response arrives, or when it returned none, the department step is
                    // skipped.
                    if (hasTypeData==1) {
                        checkWlDep(fid,id_side,side_name,position);
                    }else{
                        showProgress(false);
                        // The spinner is hidden before leaving because this path sends no further
                        // request; isDepartment "1" goes with an empty department id and name.
                        loadShareGoodsGroup("1",persons.getU_id(),persons.getCustomerName(),"","");
                    }
                }else{
                    if (hasTypeData==1) {
                        checkWlDep(fid,id_side,side_name,position);
                    }else{
                        // link_id "0" and an empty type_id share without a department; the spinner
                        // stays until getShareInfo succeeds or couponShare reports an error.
                        couponShare("0",persons.getU_id(),"");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });
    }

    final void loadShareGoodsGroup(String isDepartment,String userWlId,String name,String user_type_id,String user_type_name) {
        // The arguments are passed through unchanged, with goodsId and couponId appended.
        InviteDiscountGroupActivity.start(mContext,isDepartment,userWlId,name,user_type_id,user_type_name,goodsId,couponId);
    }

    private void loadCustomerClassify() {
        // Requests the category list for the logged-in person; the ids become mClassList, which
        // decides which departments checkWlDep accepts.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type",  "0");
        params.put("person_id",  SpUtil.getString(mContext,"person_id"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserClassifyBean classifyBean= JsonDataUtil.stringToObject(result, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datas= classifyBean.getDatas();
                // With categories, the strip is made visible with a leading "全部" entry whose id
                // "0" is also the default categoryId.
                if (datas.size()>0){
                    mClassList.clear();
                    for (int i = 0;i<datas.size();i++){
                        // Filled before the "全部" entry is added, so this loop puts only the
                        // server's ids into mClassList.
                        mClassList.add(datas.get(i).getId());
                    }
                    classifyRecycler.setVisibility(View.VISIBLE);
                    categoryAdapter.setNewData(datas);
                    categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                    //加载默认分类数据
                    categoryId = "0";
                    List<SharePersonModel> list =  SharePersonDao.queryListById(SpUtil.getString(mContext,"imperson_id"),categoryId);
                    if (list.size()>0){
                        customerAdapter.setNewData(list);
                        customerRecycler.smoothScrollToPosition(0);
                        customerAdapter.setSelectPosition(-1);
                        refreshLayout.finishRefresh();
                        List<SharePersonModel> datas2 = customerAdapter.getData();

                        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                                .setNeedRealIndex(true)//设置需要真实的索引
                                .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                                .setmSourceDatas(datas2)//设置数据
                                .invalidate();
                        mDecoration.setmDatas(datas2);
                    }else{
                        showProgress(true);
                        loadCustomerData();
                    }
                }else{
                    //加载当前分类数据
                    List<SharePersonModel> list =  SharePersonDao.queryListById(SpUtil.getString(mContext,"imperson_id"),categoryId);
                    if (list.size()>0){
                        customerAdapter.setNewData(list);
                        customerRecycler.smoothScrollToPosition(0);
                        customerAdapter.setSelectPosition(-1);
                        refreshLayout.finishRefresh();
                        List<SharePersonModel> datas2 = customerAdapter.getData();

                        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                                .setNeedRealIndex(true)//设置需要真实的索引
                                .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                                .setmSourceDatas(datas2)//设置数据
                                .invalidate();
                        mDecoration.setmDatas(datas2);
                    }else{
                        showProgress(true);
                        loadCustomerData();
                    }
                }
                // Set only after the list handling; a submit answered before this point takes the
                // no-department paths.
                hasTypeData = datas.size() > 0 ? 1:0;
            }
            @Override
            public void onError(int code, String msg) {}
            @Override
            public void onFail(String msg) { }
        });
    }

    private void checkWlDep(String fid,String idSide,String sideName,int position) {
        // The contact is read again from the adapter by position, so that position must still
        // point at the tapped row when this is called.
        SharePersonModel customerData = customerAdapter.getItem(position);
        HashMap<String, Object> params = new HashMap<>();
        // type "1" with the contact's U_id asks for the departments linked to that contact.
        params.put("type", "1");
        params.put("id", customerData.getU_id());
        params.put("if_whole", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDepartmentListByWl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                UserDepartmentBean userInfoBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userInfoBean.getDatas();
                LogUtils.d(TAG,"---datas--:"+datas);
                LogUtils.d(TAG,"---mClassList--:"+mClassList);
                // fid is the value from getFriendByWl and only picks the destination; the
                // department rules below are the same in both branches.
                if ("0".equals(fid)){
                    // With no department, the user is told to assign one in the contacts first and
                    // nothing is shared.
                    if (datas.size() == 0) {
                        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "", "取消", "知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());
                    } else if (datas.size() == 1) {
                        UserDepartmentBean.DatasBean datasBean = datas.get(0);
                        // The single department is accepted only if its id is among the loaded
                        // categories; otherwise a dialog says the user is not staff of that
                        // department.
                        if (mClassList.contains(datasBean.getId())){
                            loadShareGoodsGroup("1",customerData.getU_id(),customerData.getCustomerName(),datasBean.getId(), datasBean.getName());

                        }else{
                            HintOneDialog hintOneDialog = new HintOneDialog(mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                            hintOneDialog.show();
                            hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());
                        }
                    } else {
                        // With several departments, the user picks one; only the first bean of the
                        // selection is used, and it must also be in mClassList.
                        List<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean datasBean : datas) {
                            selectDepartmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                        }
                        InviteSelectDepDialog selectDepDialog = new InviteSelectDepDialog(mContext, selectDepartmentBeans, 1);
                        selectDepDialog.show();
                        selectDepDialog.setDialogClick(beans -> {
                            selectDepDialog.dismiss();
                            SelectDepartmentBean bean = beans.get(0);
                            if (mClassList.contains(bean.getId())){
                                loadShareGoodsGroup("1",customerData.getU_id(),customerData.getCustomerName(),bean.getId(), bean.getName());
                            }else{
                                HintOneDialog hintOneDialog = new HintOneDialog(mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                                hintOneDialog.show();
                                hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());
                            }
                        });
                    }
                }else{
                    if (datas.size() == 0) {
                        HintOneDialog hintOneDialog = new HintOneDialog(mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "", "取消", "知道了");
                        hintOneDialog.show();
                        hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());
                    } else if (datas.size() == 1) {
                        UserDepartmentBean.DatasBean datasBean = datas.get(0);
                        // With an existing link, the department id goes to couponShare as type_id,
                        // and link_id "0" is sent as in getFriendByWl's no-department path.
                        if (mClassList.contains(datasBean.getId())){
                            //卷分享
                            couponShare("0",customerData.getU_id(),datasBean.getId());
                        }else{
                            HintOneDialog hintOneDialog = new HintOneDialog(mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                            hintOneDialog.show();
                            hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());
                        }
                    } else {
                        List<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean datasBean : datas) {
                            selectDepartmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                        }
                        InviteSelectDepDialog selectDepDialog = new InviteSelectDepDialog(mContext, selectDepartmentBeans, 1);
                        selectDepDialog.show();
                        selectDepDialog.setDialogClick(beans -> {
                            selectDepDialog.dismiss();
                            SelectDepartmentBean bean = beans.get(0);
                            if (mClassList.contains(bean.getId())){
                                couponShare("0",customerData.getU_id(),bean.getId());
                            }else{
                                HintOneDialog hintOneDialog = new HintOneDialog(mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                                hintOneDialog.show();
                                hintOneDialog.setOnDialogClick(() -> hintOneDialog.dismiss());
                            }
                        });
                    }
                }

            }

            @Override
            public void onError(final int code, final String msg) {

            }

            @Override
            public void onFail(final String msg) {

            }
        });

    }

    private String buildTransaction(final String type) {
        // Appends the current millisecond count to the type for a time-based WeChat transaction
        // id: "img" at 12345 ms gives "img12345", and null gives "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    final void couponShare(String link_id,String wl_id,String ident) {
        // Registers the share on the server for this coupon, goods and contact; type_id carries
        // the department id, or is empty when no department step ran.
        HashMap<String, Object> params = new HashMap<>();
        params.put("coupon_id", couponId);
        params.put("wl_id", wl_id);
        params.put("goods_id", goodsId);
        params.put("link_id", link_id);
        params.put("type_id", ident);
        OkManager.getInstance().doPost(mContext,  "https://api.shop.example/api.php/goodsCouponShare", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                CouponShareCode shareCode = JsonDataUtil.stringToObject(result, CouponShareCode.class);
                // The returned owner_coupon_id is needed to fetch the share card, so the spinner
                // stays up through the next request.
                String owner_coupon_id = shareCode.getOwner_coupon_id();
                getShareInfo(owner_coupon_id);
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
     * @param bitmap 要分享的图片
     */
    private void shareImg(Bitmap bitmap,String locFileName) {
        // Stored so onDestroy deletes this image file when the screen goes away.
        this.locFileName = locFileName;
        // Set before sending, so onRestart treats any return to this screen as a completed share;
        // no WeChat result is checked here.
        isShare = true;
        WXImageObject imgObj = new WXImageObject();
        File picture = new File(locFileName);
        // WeChat reads the full image from the path that AppUtils.getWxFileUri returns for the
        // saved file; the Bitmap is used only for the thumbnail.
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, picture);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is one tenth of each side, using integer division: 1080 x 1920 gives 108 x
        // 192.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        // The caller's bitmap is recycled right after scaling and must not be drawn again.
        bitmap.recycle();
        // 设置缩略图
        byte[] bitmapByte = BitmapUtils.bitmapToByteArray(thumbBitmap, true);
        msg.thumbData = bitmapByte;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a WeChat chat rather than to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        String states = "YOUR_WX_APP_ID";
        req.userOpenId = states;

        // sendReq hands the request to WeChat; this activity learns of the return only through
        // onRestart.
        iwxapi.sendReq(req);
    }

    private void getShareInfo(String owner_coupon_id) {
        // Fetches the details of the coupon that couponShare created and shows them in
        // CouponShowDialog; confirming there supplies the bitmap and file path passed to shareImg.
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_coupon_id", owner_coupon_id);
        OkManager.getInstance().doPost(mContext,  "https://api.shop.example/api.php/getSubownerCouponInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Ends the spinner shown since submit, before the dialog appears.
                showProgress(false);
                CouponShareInfoBean infoBean = JsonDataUtil.stringToObject(result, CouponShareInfoBean.class);
                CouponShareInfoBean.DataBean data = infoBean.getData();
                CouponShowDialog dialog = new CouponShowDialog(mContext,"取消","确定",data);
                dialog.show();
                dialog.setOnDialogClick(new CouponShowDialog.OnDialogClick() {
                    @Override
                    public void clickRight(Bitmap bitmap,String locFileName) {
                        dialog.dismiss();
                        shareImg(bitmap,locFileName);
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // isShare stays false until shareImg runs, so returning from NewWlActivity or another
        // screen does nothing here.
        if (isShare){
            toast("分享成功");
            EventBus.getDefault().post(new RefreshPage(4));
            // Closes the activities held by ActivityTaskManager, which initListener added this one
            // to, after the RefreshPage event is posted.
            ActivityTaskManager.getInstance().closeAllActivity();
        }
    }
}
