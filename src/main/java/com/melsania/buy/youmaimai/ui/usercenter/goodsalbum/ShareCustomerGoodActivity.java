/*
 * Shows one goods item and a customer list that can be narrowed by category and search text, lets
 * the user pick a customer, and then shares the goods as a WeChat mini-program message or opens
 * the invite screen. Customer lists are cached per category in a local database through
 * SharePersonDao. Category taps, the first classify load and the search box read that cache first.
 * loadCustomerData fetches from the server, replaces the cached rows of the requested category,
 * and redraws the list, the index bar and the sticky decoration. loadCustomerClassify fills
 * mClassList and hasTypeData, which the submit chain (getFriendByWl, checkWlDep,
 * loadShareGoodsGroup, shareInfo) reads later. The adapters, layout manager and decoration built
 * in initListener must exist before any loader callback touches them.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.SharePersonDao;
import com.melsania.buy.youmaimai.db.model.SharePersonModel;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.NewWlActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.InviteCustomerGroupActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ShareCustomerAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareGoodsImgDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享商品
 */
public class ShareCustomerGoodActivity extends BaseActivity {
    /**
     * Log tag for the LogUtils.d calls in the submit and share chain.
     */
    private static final String TAG = "ShareCustomerGoodActivity";
    /**
     * Key removed from ActivityTaskManager in onDestroy. Changing it changes which registered
     * entry is dropped.
     */
    private String ACTIVITY_NAME = "ShareCustomerPersonActivity";

    @BindView(R.id.appTitle)
    AppTitle appTitle;

    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;

    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;

    @BindView(R.id.et_search)
    EditText searchEdit;

    /**
     * Takes focus after a search so the edit box loses its cursor.
     */
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;

    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg; //商品图片

    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;  //分享到的人

    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign; //标签

    /**
     * Sticky headers for the customer list. Each redraw gives it the same list the index bar gets,
     * so headers and index letters stay aligned.
     */
    private SuspensionDecoration mDecoration;

    /**
     * 客户索引条
     */
    @BindView(R.id.indexBar)
    IndexBar indexBar; //客户列表的索引视图

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Hint view the index bar shows while it is pressed.
     */
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;

    /**
     * 客户分类
     */
    private UserClassifyAdapter categoryAdapter;
    /**
     * 客户列表
     */
    private ShareCustomerAdapter customerAdapter;
    /**
     * Shared with the IndexBar, so tapping a letter scrolls this customer list.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * Kept between searches. loadCustomerData applies it when reading the cache back. The
     * category-tap path shows the whole cached category without it.
     */
    private String searchKey = ""; //搜索框内容

    /**
     * "0" matches the all-customers entry inserted at position 0 by loadCustomerClassify. The
     * value is also the cache key for queries and the type_id of the customer request.
     */
    private String categoryId = "0"; //客户分类的id
    private String categoryName = "全部"; //客户分类的标题

    /**
     * The goods fields come from the intent extras and are passed on to the invite screen, the
     * share dialog and the mini-program path.
     */
    String goodsId;
    String goods_name;
    String goods_img;
    String tag_url_two;
    /**
     * Read once in initListener and used as the owner of the cache rows inserted by
     * loadCustomerData. The other cache calls read the same preference again each time.
     */
    private String imperson_id;

    /**
     * Created in initListener. shareInfo uses it to send the mini-program request.
     */
    private IWXAPI api;
    /**
     * Set to 1 at the end of a successful classify load that returned any category. Before that
     * reply it stays 0, so a submit takes the no-category branches in getFriendByWl.
     */
    private int hasTypeData = 0;  //默认没有分类

    /**
     * All four values travel as string extras. Passing null for tag_url_two leads initListener to
     * hide the tag image.
     */
    public static void start(Context context, String goodsId, String goods_img,
                             String goods_name, String tag_url_two) {
        Intent starter = new Intent(context, ShareCustomerGoodActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("goods_img", goods_img);
        bundle.putString("goods_name", goods_name);
        bundle.putString("tag_url_two", tag_url_two);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource inflated for this screen.
        return R.layout.activity_share_customer_person;
    }

    @Override
    protected void initListener() {
        // Needed for onMessageEvent to receive RefreshBookData. It is balanced by the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // getStringExtras is given an empty fallback for the id, image and name.
        goodsId = getStringExtras("goodsId", "");
        goods_img = getStringExtras("goods_img", "");
        goods_name = getStringExtras("goods_name", "");
        // Read straight from the intent with no fallback, so it stays null when no tag was passed.
        // The visibility check below relies on that.
        tag_url_two = getIntent().getStringExtra("tag_url_two");
        // Owner key of the cached rows this screen writes.
        imperson_id = SpUtil.getString(mContext, "imperson_id");
        GlideUtils.loadChatGoosImg(mContext, goods_img, goodsalbumImg); //使用网络的图片

        //根据有无标签显示图片标签
        if (tag_url_two != null) {
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        } else {
            // INVISIBLE rather than GONE, so the tag image still takes its space in the layout.
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }

        //初始化分类列表
        initClassify();

        //初始化客户列表
        initCustomer();

        //初始化刷新控件
        initRefresh();

        //初始化搜索框
        initEdit();
    }

    /**
     * 初始化客户分类
     */
    private void initClassify() {
        // Categories scroll horizontally above the customer list.
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        // On a tap, the cached rows of that category are shown at once. Only an empty cache
        // triggers a network fetch. Example: tapping a category with id "3" and no cached rows
        // sends type_id "3".
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectPosition(position); //设置选中的分类
            UserClassifyBean.DatasBean selectType = categoryAdapter.getItem(position);  //获取选中的分类
            // categoryId is updated before the cache query and before loadCustomerData reads it,
            // so both use the newly tapped category.
            categoryId = selectType.getId();
            categoryName = selectType.getName();

            List<SharePersonModel> shareCustomers = SharePersonDao.queryListById(SpUtil.getString
                    (ShareCustomerGoodActivity.this.mContext, "imperson_id"), categoryId);
            if (shareCustomers.size() > 0) {
                //使用缓存的数据
                customerAdapter.setNewData(shareCustomers);
                customerRecycler.smoothScrollToPosition(0);//滚动条置首，索引条置A
                // Clears the selection because positions now refer to the new list. Submit then
                // asks the user to pick a customer again.
                customerAdapter.setSelectPosition(-1);
                // Ends a pull-to-refresh indicator in case one is still showing.
                refreshLayout.finishRefresh(); //重制刷新控件状态

                //顾客索引
                List<SharePersonModel> data = customerAdapter.getData();
                // The index bar is rebuilt from the adapter's current data so its letters match
                // the visible rows.
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(data)//设置数据
                        .invalidate();
                mDecoration.setmDatas(data);
            } else {
                //数据库中没有就进行接口调用
                showProgress(true);
                loadCustomerData(); //加载客户数据
            }
        });
    }

    /**
     * 初始化客户列表
     */
    private void initCustomer() {
        //创建布局管理
        mLayoutManager = new LinearLayoutManager(this);
        // The same manager is later given to the IndexBar for letter jumps.
        customerRecycler.setLayoutManager(mLayoutManager);
        //创建并设置Adapter
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        // The decoration starts with an empty list. Each redraw replaces it through setmDatas.
        customerRecycler.addItemDecoration(mDecoration);
        customerAdapter = new ShareCustomerAdapter(new ArrayList<>());
        customerAdapter.bindToRecyclerView(customerRecycler);
        customerRecycler.setAdapter(customerAdapter);
        customerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only records the chosen row. Nothing is sent until submit.
            customerAdapter.setSelectPosition(position); //设置选中的顾客
        });
    }

    private void initRefresh() {
        // The whole category arrives in one response, so only pull-to-refresh is enabled, and it
        // refetches the current category.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadCustomerData());
    }

    /**
     * 初始化编辑
     */
    private void initEdit() {
        // Reacts only to the keyboard's search action. It returns true to consume that action and
        // false so other actions keep their default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so "  ab " becomes "ab". An all-blank entry becomes empty and shows
                    // the whole cached category.
                    searchKey = searchEdit.getText().toString().trim();
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);

                    // Clearing focus and making the container focusable moves focus off the edit
                    // box, so the cursor disappears.
                    searchEdit.clearFocus();
                    searchLayout.setFocusable(true);
                    searchLayout.setFocusableInTouchMode(true);

                    // Searching uses only the local cache of the current category. No request is
                    // made.
                    List<SharePersonModel> sqlite_shareCustomers = SharePersonDao.queryListById(
                            SpUtil.getString(ShareCustomerGoodActivity.this.mContext, "imperson_id"), categoryId);

                    List<SharePersonModel> shareCustomers = new ArrayList<>();

                    if (!searchKey.isEmpty()) {
                        //搜索结果从当前分类的客户中获取
                        for (SharePersonModel model : sqlite_shareCustomers) {
                            String categoryPerson = model.getCustomerName();
                            // Plain substring match. For example, the key "ab" keeps "abc" and
                            // "cab" but not "AB".
                            if (categoryPerson.contains(searchKey)) {
                                shareCustomers.add(model);
                            }
                        }
                        customerAdapter.setNewData(shareCustomers);
                    } else {
                        customerAdapter.setNewData(sqlite_shareCustomers);
                    }

                    // Same redraw as a category change: scroll to the top, clear the selection,
                    // end refresh, then rebuild the index and decoration.
                    customerRecycler.smoothScrollToPosition(0);//滚动条置首，索引条置A
                    customerAdapter.setSelectPosition(-1);
                    refreshLayout.finishRefresh(); //重制刷新控件状态

                    //顾客索引
                    List<SharePersonModel> data = customerAdapter.getData();
                    indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                            .setNeedRealIndex(true)//设置需要真实的索引
                            .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                            .setmSourceDatas(data)//设置数据
                            .invalidate();
                    mDecoration.setmDatas(data);

                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 加载客户数据
     */
    private void loadCustomerData() {
        // Request parameters for the customer list of one category.
        HashMap<String, Object> params = new HashMap<>();
        // The answer is cached under the category selected when the request is sent.
        final String typeId = categoryId;
        params.put("type_id", typeId);
        // The user id comes from preferences. An absent value leads to whatever SpUtil returns for
        // a missing key.
        params.put("id", SpUtil.getString(this, "userId"));
        // restaurant_name is sent empty, so the server returns the whole category and the full
        // list is cached for it.
        params.put("restaurant_name", "");

        // The callbacks run after the request finishes. The category may have changed by then,
        // which the typeId check below handles.
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getCustomerList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CustomerDataBean customerDataBean = JsonDataUtil.stringToObject(response,
                        CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> customerDatas = customerDataBean.getDatas();
                //保存到本地数据库 先删除原有的，然后再插入现在的
                SharePersonDao.deleteTypePersons(SpUtil.getString(mContext, "imperson_id"), typeId);
                for (CustomerDataBean.DatasBean customerData : customerDatas) {
                    // Each server row becomes one cache row tagged with the owner key and the
                    // requested category.
                    SharePersonModel personModel = new SharePersonModel(null, imperson_id, typeId,
                            customerData.getRestaurant_id(), customerData.getRestaurant_name(),
                            customerData.getBid(), customerData.getU_id());
                    SharePersonDao.insert(personModel);
                }
                // Another category was chosen meanwhile: its rows are cached but not shown.
                if (!typeId.equals(categoryId)) {
                    refreshLayout.finishRefresh();
                    return;
                }

                // The whole category is cached; during a search only the matches are shown, as the search does.
                List<SharePersonModel> sqlite_customerDatas = SharePersonDao.queryListById(SpUtil.getString
                        (ShareCustomerGoodActivity.this.mContext, "imperson_id"), categoryId, searchKey);

                // The redraw happens only when the reply still matches the visible category.
                customerAdapter.setNewData(sqlite_customerDatas);

                customerRecycler.smoothScrollToPosition(0);//滚动条置首，索引条置A
                // Old positions are invalid after the new data, so the selection is cleared.
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh(); //重制刷新控件状态

                //顾客索引
                List<SharePersonModel> data = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(data)//设置数据
                        .invalidate();
                mDecoration.setmDatas(data);
                // The spinner is switched off when the request ends, here or in the error
                // callbacks. It is switched on by the callers that fall back to this request.
                showProgress(false);
            }

            @Override
            public void onError(int code, String response) {
                // Both failure paths stop the spinner and the refresh indicator and show the
                // server's message.
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(response);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(message);
            }
        });
    }

    @Override
    protected void initData() {
        // Categories load first. Their callback then decides between cached customers and a fetch.
        loadCustomerClassify();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData refreshBook) {
        // Only type 1 triggers a refetch of the current category. Other types are ignored.
        switch (refreshBook.getType()) {
            case 1: //刷新数据
                loadCustomerData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initListener, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }

    @OnClick({R.id.submit, R.id.tv_create})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit: //下一步
                // -1 is the "nothing selected" value set after every list redraw.
                int customerPosition = customerAdapter.getSelectPosition();
                if (customerPosition == -1) {
                    toast("请选择分享的客户");
                    return;
                }
                // The selected row is read by position from the list currently shown.
                SharePersonModel selectCustomer = customerAdapter.getItem(customerPosition);  //获取选中的客户
                getFriendByWl(selectCustomer, customerPosition);
                break;
            case R.id.tv_create: //新建顾客
                // Opens the new-customer screen. A later RefreshBookData event of type 1 would
                // reload this list.
                NewWlActivity.start(mContext, "1", "", "", "");
                break;
        }
    }

    /**
     * 根据往来查询好友信息，再按有无分类选择部门或查询圈子
     *
     * @param selectCustomer   选中的客户
     * @param customerPosition 选中客户的位置
     */
    private void getFriendByWl(SharePersonModel selectCustomer, int customerPosition) {
        // The customer's u_id is sent as wl_id to look up the linked friend.
        String buyerId = selectCustomer.getU_id();

        HashMap<String, Object> params = new HashMap<>();
        params.put("wl_id", buyerId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getFriendByWl", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String response) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(response, WlFriendInfo.class);
                String fId = wlFriendInfo.getFid();
                String idSide = wlFriendInfo.getId_side();
                String sideName = wlFriendInfo.getSide_name();
                LogUtils.d(TAG, "---------hasTypeData: " + hasTypeData);
                // Four routes. fid "0" with categories goes to department checking and ends at the
                // invite screen. fid "0" without categories goes straight to the invite screen.
                // Any other fid with categories goes to department checking and then the group
                // lookup. Without categories it goes straight to the group lookup.
                if ("0".equals(fId)) {
                    if (hasTypeData == 1) {
                        checkWlDep(fId, idSide, sideName, customerPosition);
                    } else {
                        // Empty department id and name, and "0" in the id-side position, since no
                        // department was chosen.
                        InviteCustomerGroupActivity.start(mContext, "商品手册", selectCustomer.getU_id(),
                                selectCustomer.getCustomerName(), "", "", "0", goodsId, goods_img, goods_name,
                                sideName, tag_url_two);
                    }
                } else {
                    if (hasTypeData == 1) {
                        checkWlDep(fId, idSide, sideName, customerPosition);
                    } else {
                        // Empty department values mean loadShareGoodsGroup sends no type_id.
                        loadShareGoodsGroup(idSide, fId, selectCustomer.getU_id(), selectCustomer.getCustomerName(),
                                sideName, "", "");
                    }
                }
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /*
     * 查询圈子(仅圈主)
     * */
    final void loadShareGoodsGroup(String idSide, String fId, String wlId, String restaurantName, String sideName,
                                   String departmentId, String departmentName) {
        // Looks up the friend's groups with role "1". type_id is added only when a department was
        // chosen. For example, departmentId "" sends just id and role.
        Map<String, Object> params = new HashMap<>();
        params.put("id", fId);
        params.put("role", "1");
        if (!"".equals(departmentId)) {
            params.put("type_id", departmentId);
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getGropListByFriend", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<FriendGroupBean> userList = JsonDataUtil.stringToList(response, FriendGroupBean.class);
                // Stops any spinner still running before showing the next screen.
                showProgress(false);

                // With groups, the screenshot dialog opens and its bitmap goes to shareInfo. With
                // none, the invite screen opens with the same customer and department data.
                if (userList.size() > 0) { //存在圈子
                    ShareGoodsImgDialog dialog = new ShareGoodsImgDialog(ShareCustomerGoodActivity.this.mContext,
                            "请分享与“" + sideName + "”对应的微信好友", goods_img, tag_url_two,
                            "分享给客户：" + sideName, "注意：分享他\u2f08该商品链接将\u2f46法打开", "one");
                    dialog.show();
                    // The dialog hands back the rendered bitmap, and shareInfo saves and sends it.
                    dialog.setOnDialogClick(bitmap -> {
                        dialog.dismiss();
                        shareInfo(bitmap, idSide, wlId, restaurantName, sideName, departmentId, departmentName);
                    });
                } else {
                    InviteCustomerGroupActivity.start(mContext, "商品手册", wlId, restaurantName,
                            departmentId, departmentName, idSide, goodsId, goods_img, goods_name, sideName, tag_url_two);

                }
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 加载User客户分类
     */
    private void loadCustomerClassify() {
        HashMap<String, Object> params = new HashMap<>();
        // Asks for the user's categories, keyed by person_id from preferences.
        params.put("type", "0");
        params.put("person_id", SpUtil.getString(mContext, "person_id"));

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                UserClassifyBean userClassifyBean = JsonDataUtil.stringToObject(response,
                        UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> classifyList = userClassifyBean.getDatas();
                if (classifyList.size() > 0) {
                    // mClassList is refilled only with ids the server returned. The all entry
                    // added below is not in it, so that entry never passes the department checks.
                    mClassList.clear();
                    for (int i = 0; i < classifyList.size(); i++) {
                        String id = classifyList.get(i).getId();
                        mClassList.add(id);
                    }
                    classifyRecycler.setVisibility(View.VISIBLE);
                    categoryAdapter.setNewData(classifyList);
                    // The synthetic all entry goes first, and categoryId is reset to "0" so the
                    // list starts with every customer.
                    categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                    categoryId = "0";

                    List<SharePersonModel> shareCustomers = SharePersonDao.queryListById(SpUtil.getString
                            (ShareCustomerGoodActivity.this.mContext, "imperson_id"), categoryId);

                    // A cached list for "0" is shown directly. An empty one triggers a fetch with
                    // the spinner on.
                    if (shareCustomers.size() > 0) { //已经缓存过数据了
                        //数据库中有就不再去请求接口
                        customerAdapter.setNewData(shareCustomers);
                        customerRecycler.smoothScrollToPosition(0);//滚动条置首，索引条置A
                        customerAdapter.setSelectPosition(-1);
                        refreshLayout.finishRefresh(); //重制刷新控件状态

                        //顾客索引
                        List<SharePersonModel> data = customerAdapter.getData();
                        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                                .setNeedRealIndex(true)//设置需要真实的索引
                                .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                                .setmSourceDatas(data)//设置数据
                                .invalidate();
                        mDecoration.setmDatas(data);

                    } else { //还没有缓存
                        showProgress(true);
                        loadCustomerData(); //加载客户数据
                    }
                } else { //没有客户分类
                    // With no categories the category strip is left as it is, and the cache is
                    // read for the current categoryId, "0" unless changed earlier.
                    List<SharePersonModel> shareCustomers = SharePersonDao.queryListById(SpUtil.getString
                            (ShareCustomerGoodActivity.this.mContext, "imperson_id"), categoryId);

                    if (shareCustomers.size() > 0) { //已经缓存过数据
                        //数据库中有就不再去请求接口
                        customerAdapter.setNewData(shareCustomers);
                        customerRecycler.smoothScrollToPosition(0);//滚动条置首，索引条置A
                        customerAdapter.setSelectPosition(-1);
                        refreshLayout.finishRefresh(); //重制刷新控件状态

                        //顾客索引
                        List<SharePersonModel> data = customerAdapter.getData();
                        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                                .setNeedRealIndex(true)//设置需要真实的索引
                                .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                                .setmSourceDatas(data)//设置数据
                                .invalidate();
                        mDecoration.setmDatas(data);

                    } else { //还没有缓存
                        showProgress(true);
                        loadCustomerData(); //加载客户数据
                    }
                }

                //判断有没有分类
                hasTypeData = classifyList.size() > 0 ? 1 : 0;
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    //客户分类的id列表，用于判断能否选择该部门
    ArrayList<String> mClassList = new ArrayList<>();

    /**
     * 查询往来所属部门，选择部门后继续分享
     */
    private void checkWlDep(String fid, String idSide, String sideName, int customerPosition) {
        // The customer is read again from the adapter using the position captured at submit.
        SharePersonModel selectCustomer = customerAdapter.getItem(customerPosition);  //获取选中的客户

        HashMap<String, Object> params = new HashMap<>();
        // Asks which departments the customer belongs to. The type, id and if_whole values are
        // sent as they stand.
        params.put("type", "1");
        params.put("id", selectCustomer.getU_id());
        params.put("if_whole", "1");
        OkManager.getInstance().doPost(ShareCustomerGoodActivity.this, "https://api.shop.example/api.php/getDepartmentListByWl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(response,
                        UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> departmentList = userDepartmentBean.getDatas();

                LogUtils.d(TAG, "---datas--:" + departmentList);
                LogUtils.d(TAG, "---mClassList--:" + mClassList);
                // fid "0" routes a cleared department to the invite screen. Any other fid routes
                // it to the group lookup.
                if ("0".equals(fid)) {
                    // Zero departments: a hint dialog and no further step.
                    if (departmentList.size() == 0) {
                        //没有选择部门 弹出提示
                        HintOneDialog dialog = new HintOneDialog(mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "",
                                "取消", "知道了");
                        dialog.show();
                        dialog.setOnDialogClick(dialog::dismiss);
                    } else if (departmentList.size() == 1) { //只有单一的部门
                        UserDepartmentBean.DatasBean depBean = departmentList.get(0);
                        String depId = depBean.getId();
                        // Allowed only if the department is one of the user's categories. Example:
                        // customer department "5" with mClassList ["3","5"] passes, and "7" shows
                        // the hint.
                        if (mClassList.contains(depId)) {
                            InviteCustomerGroupActivity.start(mContext, "商品手册", selectCustomer.getU_id(), selectCustomer.getCustomerName(), depId, depBean.getName(), idSide, goodsId,
                                    goods_img, goods_name, sideName, tag_url_two);

                        } else {//不包含该id,不能分享数据
                            HintOneDialog dialog1 = new HintOneDialog(mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                            dialog1.show();
                            dialog1.setOnDialogClick(dialog1::dismiss);
                        }
                    } else { //存在多个部门：那么就进行选择
                        List<SelectDepartmentBean> departments = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean dateBean : departmentList) {
                            String depId = dateBean.getId();
                            SelectDepartmentBean department = new SelectDepartmentBean(depId, dateBean.getName());
                            departments.add(department);
                        }
                        // More than one department: the user chooses, and only the first chosen
                        // entry is used.
                        InviteSelectDepDialog dialog = new InviteSelectDepDialog(mContext, departments, 1);
                        dialog.show();
                        dialog.setDialogClick(selectList -> {
                            dialog.dismiss();
                            // Uses the first item of the returned selection.
                            SelectDepartmentBean selectBean = selectList.get(0);
                            String depId1 = selectBean.getId();

                            // Same membership check as the single-department case, applied to the
                            // chosen id.
                            if (mClassList.contains(depId1)) {
                                InviteCustomerGroupActivity.start(mContext, "商品手册", selectCustomer.getU_id(),
                                        selectCustomer.getCustomerName(), depId1, selectBean.getName(), idSide, goodsId, goods_img, goods_name, sideName, tag_url_two);
                            } else {
                                HintOneDialog dialog1 = new HintOneDialog(mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                                dialog1.show();
                                dialog1.setOnDialogClick(dialog1::dismiss);
                            }
                        });
                    }
                } else {
                    // Same three-way split by department count as above, but a cleared department
                    // continues to the group lookup.
                    if (departmentList.size() == 0) {
                        //没有选择部门 弹出提示
                        HintOneDialog dialog = new HintOneDialog(mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "",
                                "取消", "知道了");
                        dialog.show();
                        dialog.setOnDialogClick(dialog::dismiss);
                    } else if (departmentList.size() == 1) { //只有单一的部门
                        UserDepartmentBean.DatasBean depBean = departmentList.get(0);
                        String depId = depBean.getId();
                        if (mClassList.contains(depId)) {
                            // The department id and name are passed, so the group request includes
                            // type_id.
                            loadShareGoodsGroup(idSide, fid, selectCustomer.getU_id(), selectCustomer.getCustomerName(),
                                    sideName, depId, depBean.getName());
                        } else {//不包含该id,不能分享数据
                            HintOneDialog dialog1 = new HintOneDialog(mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                            dialog1.show();
                            dialog1.setOnDialogClick(dialog1::dismiss);
                        }
                    } else { //存在多个部门：那么就进行选择
                        List<SelectDepartmentBean> departments = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean dateBean : departmentList) {
                            String depId = dateBean.getId();
                            SelectDepartmentBean department = new SelectDepartmentBean(depId, dateBean.getName());
                            departments.add(department);
                        }
                        InviteSelectDepDialog dialog = new InviteSelectDepDialog(mContext, departments, 1);
                        dialog.show();
                        dialog.setDialogClick(selectList -> {
                            dialog.dismiss();
                            SelectDepartmentBean selectBean = selectList.get(0);
                            String depId1 = selectBean.getId();
                            // A chosen department the user is not part of stops here with a hint.
                            if (mClassList.contains(depId1)) {
                                loadShareGoodsGroup(idSide, fid, selectCustomer.getU_id(), selectCustomer.getCustomerName(),
                                        sideName, depId1, selectBean.getName());
                            } else {
                                HintOneDialog dialog1 = new HintOneDialog(mContext, "您不是该部门职员：无法选择该部门", "", "取消", "知道了");
                                dialog1.show();
                                dialog1.setOnDialogClick(dialog1::dismiss);
                            }

                        });
                    }
                }
            }


            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    /**
     * 分享商品截图给朋友
     */
    @SuppressLint("SetTextI18n")
    final void shareInfo(Bitmap bitmap, String idSide, String wlId, String restaurantName, String sideName,
                         String departmentId, String departmentName) {
        // Shows on screen which customer the goods is being shared to.
        goodsalbumSpecTv.setText("分享给客户：" + sideName);

        //首先保存下要分享的图片
        long curTime = System.currentTimeMillis();
        // The screenshot is written under the external storage root with a millisecond timestamp
        // as its name. Example: time 1234 gives "1234.png".
        String rootPath = Environment.getExternalStorageDirectory() + "/Ymm/";
        String picName = curTime + ".png";
        File shareFile = BitmapUtils.saveFile(mContext, rootPath, picName, bitmap);
        // The saved file's bytes become the message thumbnail in both branches below.
        byte[] productShareImage = FileUtilcll.file2byte(shareFile);

        //小程序原始id
        String appId = "YOUR_MINI_PROGRAM_ID";

        //小程序页面的路径，带上商品、采购方等参数
        String shareUrl = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?" +
                "ltype=1&yqid=" + "0" + "&oljsoid=" + idSide + "&buyerid=" +  wlId +
                "&goodsid=" + goodsId + "&supid=" + SpUtil.getString(this, "sid") +
                "&fid=" + SpUtil.getString(mContext, "owner_id") + "&typeid=" + departmentId;
        // The path carries the side id, buyer id, goods id, supplier sid, owner id and department.
        // An empty departmentId leaves "typeid=" with no value.
        LogUtils.d(TAG, "---------shareInfo: " + shareUrl);
        LogUtils.d(TAG, "---------goods_img: " + goods_img);
        LogUtils.d(TAG, "---------typeId: " + departmentId);
        LogUtils.d(TAG, "---------typeName: " + departmentName);
        String imgUrl = goods_img;
        // Sending happens inside onResourceReady, so the message goes out only after Glide
        // delivers a bitmap. A goods image starting with "http" is loaded from the network.
        if (imgUrl != null && imgUrl.startsWith("http")) {
            //以http开头
            Glide.with(mContext)
                    .load(imgUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            //1. 初始化一个 WXMiniProgramObject，填写小程序原始id、路径
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            //兼容低版本的网页链接
                            miniProgramObj.webpageUrl = "http://www.qq.com";
                            //小程序的版本：正式版
                            miniProgramObj.miniprogramType = 0;
                            // Target mini-program and page path for the shared card.
                            miniProgramObj.userName = appId;
                            //小程序页面的路径
                            miniProgramObj.path = shareUrl;
                            //2. 初始化 WXMediaMessage 对象，填写标题、描述。
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            msg.title = goods_name;
                            msg.description = "小程序消息Desc";
                            //缩略图过大时先压缩
                            if (productShareImage.length >= 128 * 1024) {
                                Bitmap bmp = BitmapFactory.decodeByteArray(productShareImage, 0, productShareImage.length);
                                msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
                            } else {
                                msg.thumbData = productShareImage;
                            }

                            //3. 初始化 Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // Gives each request a distinct transaction, such as
                            // "miniProgram1234".
                            req.transaction = buildTransaction("miniProgram");
                            req.message = msg;
                            // The session scene sends the card into a chat.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            //4. 调用 api 接口发送数据到微信
                            api.sendReq(req);
                        }

                    });
        } else {
            //不以http开头
            Glide.with(mContext)
                    .load(R.mipmap.ic_no_goods)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            //1. 初始化一个 WXMiniProgramObject，填写小程序原始id、路径
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            //兼容低版本的网页链接
                            miniProgramObj.webpageUrl = "http://www.qq.com";
                            // Same release type, target and thumbnail rules as the network-image
                            // branch.
                            miniProgramObj.miniprogramType = 0;

                            miniProgramObj.userName = appId;
                            miniProgramObj.path = shareUrl;
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            msg.title = goods_name;
                            msg.description = "小程序消息Desc";
                            //缩略图过大时先压缩
                            if (productShareImage.length >= 128 * 1024) {
                                Bitmap bmp = BitmapFactory.decodeByteArray(productShareImage, 0, productShareImage.length);
                                msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
                            } else {
                                msg.thumbData = productShareImage;
                            }

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // Same request set-up as the other branch: unique transaction, session
                            // scene, then sendReq.
                            req.transaction = buildTransaction("miniProgram");
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            api.sendReq(req);
                        }
                    });
        }

    }

    private String buildTransaction(final String type) {
        // Appends the current milliseconds to the type. Example: "miniProgram" at 1234 gives
        // "miniProgram1234", and a null type gives just "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
