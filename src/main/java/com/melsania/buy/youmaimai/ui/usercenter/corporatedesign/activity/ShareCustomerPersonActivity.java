/*
 * Shows a customer list that the user can filter by category and by name, and lets them share a
 * WeChat mini-program card with one chosen customer or invite that customer. Categories come from
 * the server. Customers are cached per user and category through SharePersonDao and read from that
 * cache first. loadCustomerData fetches a category only when its cache is empty, on
 * pull-to-refresh, or on a RefreshBookData event of type 1. Submitting takes the adapter's
 * selected row. getFriendByWl then either sends a WeChat message through shareInfo or opens the
 * invite flow, where checkWlDep picks a department when hasTypeData is 1. The fields categoryId,
 * searchKey and hasTypeData are shared across these callbacks.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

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
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.NewWlActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ShareCustomerAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareCustomerPersonActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * Holds the category chips. loadCustomerClassify fills it and puts a "全部" entry with id "0" at
     * position 0.
     */
    private UserClassifyAdapter categoryAdapter;
    private ShareCustomerAdapter customerAdapter;
    private LinearLayoutManager mLayoutManager;
    private SuspensionDecoration mDecoration;
    /**
     * Key passed to ActivityTaskManager.removeActivity in onDestroy.
     */
    private String ACTIVITY_NAME = "ShareCustomerPersonActivity";
    /**
     * The last submitted search text, already trimmed. An empty string means no name filter. Only
     * the keyboard search action updates it, and loadCustomerData reads it when a fetch returns.
     */
    private String searchKey = "";
    /**
     * Id of the selected category; "0" is the "全部" entry. It keys both the DAO queries and the
     * type_id request parameter.
     */
    private String categoryId = "0";
    private String categoryName = "全部";
    /**
     * Read once in initListener and stored on each inserted cache row. The DAO queries and deletes
     * read the preference again each time instead.
     */
    private String imperson_id; //用户数据ID
    private IWXAPI api;
    /**
     * 1 when the server returned at least one category, otherwise 0. Until loadCustomerClassify
     * succeeds it stays 0, so a submit goes straight to InviteCustomerGroupActivity without asking
     * for a department.
     */
    private int hasTypeData = 0;

    /**
     * Attaches an empty Bundle, so the screen reads no extras and always starts in the "0"
     * category.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShareCustomerPersonActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent fires only while the
        // activity exists.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // initCustomer must run before any category click, search or fetch result. Those handlers
        // use customerAdapter, mLayoutManager and mDecoration without null checks.
        imperson_id = SpUtil.getString(mContext, "imperson_id");
        initClassify();
        initCustomer();
        initRefresh();
        initEdit();
    }

    private void initClassify() {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The chip highlight moves at once, even when the customer list for that category
            // still has to be fetched.
            categoryAdapter.setSelectPosition(position);
            UserClassifyBean.DatasBean item = categoryAdapter.getItem(position);
            categoryId = item.getId();
            categoryName = item.getName();
            // An empty cache triggers a network load. A non-empty cache is shown as is, with no
            // request and without applying searchKey.
            List<SharePersonModel> list = SharePersonDao.queryListById(SpUtil.getString(mContext, "imperson_id"), categoryId);
            if (list.size() > 0) {
                customerAdapter.setNewData(list);
                customerRecycler.smoothScrollToPosition(0);
                // Every list replacement clears the selection, so submit reports "请选择分享的客户" until
                // the user picks a row from the new list.
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                List<SharePersonModel> happens = customerAdapter.getData();
                // The index bar and the sticky-header decoration are both given the adapter's
                // current list. Letter jumps and section headers then match the rows shown; if
                // either were skipped, they would index the previous list.
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(happens)//设置数据
                        .invalidate();
                mDecoration.setmDatas(happens);
            } else {
                // The progress dialog is hidden in every callback of loadCustomerData. On success,
                // that only happens after the list is shown.
                showProgress(true);
                loadCustomerData();
            }
        });
    }

    private void initCustomer() {
        mLayoutManager = new LinearLayoutManager(this);
        customerRecycler.setLayoutManager(mLayoutManager);
        // Starts empty; each list refresh passes it the adapter's data through setmDatas.
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        //如果add两个，那么按照先后顺序，依次渲染。
        customerRecycler.addItemDecoration(mDecoration);
        customerAdapter = new ShareCustomerAdapter(new ArrayList<>());
        // The adapter is bound to the RecyclerView and then set as its adapter; both calls are
        // kept together.
        customerAdapter.bindToRecyclerView(customerRecycler);
        customerRecycler.setAdapter(customerAdapter);
        // Tapping a row only records it as the selected position; nothing is sent until submit.
        customerAdapter.setOnItemClickListener((adapter, view, position) -> customerAdapter.setSelectPosition(position));
    }

    private void initRefresh() {
        // The list comes from one request per category, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadCustomerData());
    }

    /**
     * Returning true for IME_ACTION_SEARCH consumes the key. Other actions return false and keep
     * the default handling.
     */
    private void initEdit() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                // Trimmed, so a query of only spaces counts as empty and shows the whole category.
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the parent focusable lets it take the focus released by clearFocus, so
                // the field does not regain focus and reopen the keyboard.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                // Search runs only on the locally cached rows of the current category. If that
                // cache is empty, the result is an empty list and nothing is fetched.
                List<SharePersonModel> list = SharePersonDao.queryListById(SpUtil.getString(mContext, "imperson_id"), categoryId);
                List<SharePersonModel> dataSearchBean = new ArrayList<>();
                if (!searchKey.isEmpty()) {
                    for (SharePersonModel datasBean : list) {
                        // String.contains is a case-sensitive substring match. For example, the
                        // key "ab" matches "Tabby" but not "ABC".
                        if (datasBean.getCustomerName().contains(searchKey)) {
                            dataSearchBean.add(datasBean);
                        }
                    }
                    customerAdapter.setNewData(dataSearchBean);
                } else {
                    customerAdapter.setNewData(list);
                }
                customerRecycler.smoothScrollToPosition(0);
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                List<SharePersonModel> happens = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(happens)//设置数据
                        .invalidate();
                mDecoration.setmDatas(happens);
                return true;
            }
            return false;
        });
    }

    /**
     * Fetches every customer of the selected category, replaces that category's cache with the
     * result, and shows the rows when the category is still selected. Callers turn on the progress
     * dialog before calling it when the list is empty.
     */
    private void loadCustomerData() {
        HashMap<String, Object> params = new HashMap<>();
        // The category is read at call time, so the result belongs to whatever is selected when
        // the request is sent. restaurant_name is sent empty, so the whole category is cached.
        final String typeId = categoryId;
        params.put("type_id", typeId);
        // The logged-in user id from preferences is sent as "id".
        params.put("id", SpUtil.getString(this, "userId"));
        params.put("restaurant_name", "");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getCustomerList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CustomerDataBean bean = JsonDataUtil.stringToObject(response, CustomerDataBean.class);
                List<CustomerDataBean.DatasBean> datas = bean.getDatas();
                // The cached rows for this user and category are deleted before the server list is
                // inserted, so a re-fetch never duplicates entries.
                SharePersonDao.deleteTypePersons(SpUtil.getString(mContext, "imperson_id"), typeId);
                // Each server row becomes one cache row tagged with the user id and the category
                // id captured before the request.
                for (CustomerDataBean.DatasBean datasBean : datas) {
                    SharePersonDao.insert(new SharePersonModel(null, imperson_id, typeId, datasBean.getRestaurant_id(), datasBean.getRestaurant_name(),datasBean.getBid(),datasBean.getU_id()));
                }
                // Another category was chosen meanwhile: its rows are cached but not shown.
                if (!typeId.equals(categoryId)) {
                    // Only the refresh spinner is stopped here; the progress dialog stays as it
                    // was.
                    refreshLayout.finishRefresh();
                    return;
                }
                // The whole category is cached; during a search only the matches are shown, as the search does.
                List<SharePersonModel> list = SharePersonDao.queryListById(SpUtil.getString(mContext, "imperson_id"), categoryId, searchKey);
                customerAdapter.setNewData(list);
                customerRecycler.smoothScrollToPosition(0);
                customerAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                List<SharePersonModel> happens = customerAdapter.getData();
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(happens)//设置数据
                        .invalidate();
                mDecoration.setmDatas(happens);
                // Hidden only after the new rows and the index are in place.
                showProgress(false);
            }

            @Override
            public void onError(int code, String message) {
                // On error or failure the cache and the list are left unchanged, and the message
                // is shown in a toast.
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(message);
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
        loadCustomerClassify();
    }


    /**
     * Runs on the main thread because the reload updates views and starts a request from this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData event) {
        // Only type 1 events reload, and the reload uses the currently selected category.
        if (event.getType() == 1) {
            loadCustomerData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops this screen's entry from the app's activity registry under the same name used as
        // ACTIVITY_NAME.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }

    @OnClick({R.id.submit, R.id.tv_create})
    public void onViewClick(View view) {
        // tv_create opens NewWlActivity with "1" as its first argument and empty strings for the
        // rest; this screen does not refresh by itself when it returns.
        switch (view.getId()) {
            case R.id.tv_create:
                NewWlActivity.start(mContext, "1", "", "","");
                break;
            case R.id.submit:
                int selectPosition = customerAdapter.getSelectPosition();
                // -1 is the value every list replacement sets, so a stale selection from an
                // earlier list cannot be submitted.
                if (selectPosition == -1) {
                    toast("请选择分享的客户");
                } else {
                    SharePersonModel item = customerAdapter.getItem(selectPosition);
                    getFriendByWl(item, selectPosition);
                }
                break;
        }
    }

    /**
     * Asks the server whether the customer's u_id already has a linked friend. A fid of "0" leads
     * to the invite flow; any other fid leads to sharing with id_side. Error and failure are
     * ignored, so the tap gives no feedback.
     */
    private void getFriendByWl(SharePersonModel item, int selectPosition) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("wl_id", item.getU_id());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getFriendByWl", param, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(response, WlFriendInfo.class);
                String fid = wlFriendInfo.getFid();
                String id_side = wlFriendInfo.getId_side();
                if ("0".equals(fid)) {
                    // The department step runs only when categories exist; otherwise the invite
                    // screen opens with no department.
                    if (hasTypeData == 1) {
                        checkWlDep(selectPosition);
                    } else {
                        InviteCustomerGroupActivity.start(mContext, "企业形象", item.getU_id(), item.getCustomerName(), "", "", "", "", "", "", "","");
                    }
                } else {
                    // id_side is used as the mini-program "oljsoid" value; the customer's u_id
                    // becomes "buyerid".
                    shareInfo(id_side, item.getU_id());
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Loads the category chips and then fills the customer list for the starting category. Both
     * branches run the same cache-or-fetch step. Error and failure are ignored, and the chips stay
     * empty.
     */
    private void loadCustomerClassify() {
        HashMap<String, Object> params = new HashMap<>();
        // The request always sends type "0" and nofriends "1".
        params.put("type", "0");
        params.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                UserClassifyBean bean = JsonDataUtil.stringToObject(response, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> list = bean.getDatas();
                if (list.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    categoryAdapter.setNewData(list);
                    // The "全部" entry is added after setNewData, so it sits at index 0 and every
                    // server category shifts one place right.
                    categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                    // The list is reset to "全部" whenever categories arrive, matching the chip put
                    // in front.
                    categoryId = "0";
                    List<SharePersonModel> lists = SharePersonDao.queryListById(SpUtil.getString(mContext, "imperson_id"), categoryId);
                    if (lists.size() > 0) {
                        customerAdapter.setNewData(lists);
                        customerRecycler.smoothScrollToPosition(0);
                        customerAdapter.setSelectPosition(-1);
                        refreshLayout.finishRefresh();
                        List<SharePersonModel> happens = customerAdapter.getData();
                        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                                .setNeedRealIndex(true)//设置需要真实的索引
                                .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                                .setmSourceDatas(happens)//设置数据
                                .invalidate();
                        mDecoration.setmDatas(happens);
                    } else {
                        showProgress(true);
                        loadCustomerData();
                    }
                } else {
                    // With no categories, the chip row's visibility is left unchanged and the
                    // current categoryId, "0" at start, is used.
                    List<SharePersonModel> lists = SharePersonDao.queryListById(SpUtil.getString(mContext, "imperson_id"), categoryId);
                    if (lists.size() > 0) {
                        customerAdapter.setNewData(lists);
                        customerRecycler.smoothScrollToPosition(0);
                        customerAdapter.setSelectPosition(-1);
                        refreshLayout.finishRefresh();
                        List<SharePersonModel> happens = customerAdapter.getData();
                        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                                .setNeedRealIndex(true)//设置需要真实的索引
                                .setmLayoutManager(mLayoutManager)//设置RecyclerView的LayoutManager
                                .setmSourceDatas(happens)//设置数据
                                .invalidate();
                        mDecoration.setmDatas(happens);
                    } else {
                        showProgress(true);
                        loadCustomerData();
                    }
                }
                // Set after the list step, so a request that step starts may still be running when
                // the flag changes.
                hasTypeData = list.size() > 0 ? 1 : 0;
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    /**
     * Reads the row again from the adapter by position, then loads that customer's departments.
     * Zero, one or several results lead to three ways of opening InviteCustomerGroupActivity.
     */
    private void checkWlDep(int selectPosition) {
        SharePersonModel item = customerAdapter.getItem(selectPosition);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("id", item.getU_id());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                // With no department, the invite opens with an empty department id and name, the
                // same as when there are no categories.
                if (datas.size() == 0) {
                    InviteCustomerGroupActivity.start(mContext, "企业形象", item.getU_id(), item.getCustomerName(), "", "", "", "", "", "", "","");
                } else if (datas.size() == 1) {
                    UserDepartmentBean.DatasBean depData = datas.get(0);
                    InviteCustomerGroupActivity.start(mContext, "企业形象", item.getU_id(), item.getCustomerName(), depData.getId(), depData.getName(), "", "", "", "", "","");
                } else {
                    //有多个部门，弹窗选选中
                    List<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean data : datas) {
                        departmentBeans.add(new SelectDepartmentBean(data.getId(), data.getName()));
                    }
                    // The dialog gets the department list and a mode value of 1. clickRight takes
                    // the first selected bean.
                    InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(mContext, departmentBeans,1);
                    inviteSelectDepDialog.show();
                    inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> beans) {
                            inviteSelectDepDialog.dismiss();
                            SelectDepartmentBean bean = beans.get(0);
                            InviteCustomerGroupActivity.start(mContext, "企业形象", item.getU_id(), item.getCustomerName(), bean.getId(), bean.getName(), "", "", "", "", "","");
                        }
                    });
                }
            }

            // Errors show a toast; failures are ignored.
            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_customer_person;
    }

    /**
     * The image resource is loaded as a bitmap first, so the message is only sent from Glide's
     * callback. If the load never finishes, nothing is shared.
     */
    private void shareInfo(String wxid, String clientId) {
        String company_short_name = SpUtil.getString(this, "company_short_name");
        // The customer's ids and the owner_id preference are appended as raw query values with no
        // encoding.
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=6&yqid=0&oljsoid=" + wxid + "&buyerid=" + clientId + "&oloid=" + SpUtil.getString(mContext, "owner_id");
        Glide.with(mContext).load(R.mipmap.ic_im_qiyexingxiang).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "邀请您了解" + company_short_name;                    // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc
                // Scaled to exactly 400 by 320 whatever the source size, so the aspect ratio may
                // change. The scaled copy is then encoded with 128 passed to bmpToByteArray.
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, 400, 320, true);
                msg.thumbData = BitmapUtils.bmpToByteArray(bitmap, 128);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Gives each request a distinct transaction tag.
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // Sends into a chat session, so WeChat asks the user which chat to send it to.
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                api.sendReq(req);
            }
        });

    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type. For example, type "miniProgram" at
        // 12345 ms gives "miniProgram12345", and a null type gives "12345" alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
