/*
 * Lets the user pick one supplier from the address book and hand a goods item over to a share
 * screen for that supplier. The start helper packs the goods fields into extras; initListener
 * reads them back, shows the goods image and sign, and wires up the category strip, the indexed
 * supplier list, pull-to-refresh and search. Every reload goes through getSupplierList, which
 * filters by the shared categoryId and searchKey fields. Submit sends the selected supplier
 * through getFriendByWl; the hasTypeData flag set by loadCustomerClassify then picks between the
 * department check in checkWlDep and a direct start of InviteSupplierGroupActivity. The goods
 * extras are forwarded unchanged either way.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.WlFriendInfo;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.UserClassifyAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.NewWlActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.InviteSupplierGroupActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.ShareSupplierAdapter;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
 * 用户搜索列表
 */
public class ShareSupplierActivity extends BaseActivity {

    /**
     * Key removed from ActivityTaskManager in onDestroy.
     */
    public static final String ACTIVITY_NAME = "ShareContactsActivity";
    public static final String FRIEND_NAME = "friendName";
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.customerRcycler)
    RecyclerView customerRecycler;
    @BindView(R.id.indexBar)
    IndexBar indexBar; //IndexBar
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint; //HintTextView
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;
    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_top_supplier)
    LinearLayout ll_top_supplier;
    @BindView(R.id.ll_bottom_supplier)
    LinearLayout ll_bottom_supplier;
    /**
     * Goods fields filled from the launch extras in initListener and passed on to
     * InviteSupplierGroupActivity without change.
     */
    String goodsId;
    String goods_img;
    String goods_name;
    String other_shop_name;
    BaseGoodsInfoBean baseGoodsInfoBean;
    String other_owner_id;
    String photo_owner_sid;

    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mLayoutManager;
    private ShareSupplierAdapter mShareSupplierAdapter;
    private UserClassifyAdapter categoryAdapter;
    /**
     * Search text sent as "key" by getSupplierList. It is only updated on the keyboard search
     * action, so typing alone does not filter.
     */
    private String searchKey = "";
    /**
     * Category sent as type_id. "0" matches the id of the "全部" entry that loadCustomerClassify
     * inserts at position 0, so the first load and a tap on that entry request the same list.
     */
    private String categoryId = "0";
    private String categoryName = "全部";
    /**
     * 1 when loadCustomerClassify got at least one category, else 0. It stays 0 until that
     * response arrives, so a submit made earlier takes the direct path in getFriendByWl.
     */
    private int hasTypeData = 0;
    private IWXAPI api;
    String tag_url_two;

    /**
     * The bundle keys must match the names initListener reads back. tag_url_two may be null, and
     * that controls whether the sign image is shown.
     */
    public static void start(Context context,
                             String goodsId,
                             String goods_img,
                             String goods_name,
                             String tag_url_two,
                             BaseGoodsInfoBean baseGoodsInfoBean,
                             String photo_owner_sid,
                             String other_owner_id,
                             String other_shop_name) {
        Intent intent = new Intent(context, ShareSupplierActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("goods_img", goods_img);
        bundle.putString("goods_name", goods_name);
        bundle.putString("tag_url_two", tag_url_two);
        bundle.putSerializable("baseGoodsInfoBean", baseGoodsInfoBean);
        bundle.putString("other_owner_id", other_owner_id);
        bundle.putString("photo_owner_sid", photo_owner_sid);
        bundle.putString("other_shop_name", other_shop_name);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_customer_person;
    }


    @Override
    protected void initListener() {
        // Registration is paired with the unregister in onDestroy. It lets onMessageEvent receive
        // RefreshBookData posts.
        EventBus.getDefault().register(this);
        ActivityStackManager.addActivity(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Missing string extras fall back to an empty string. tag_url_two on the next line is read
        // without a default, so the null check below can hide the sign image.
        goodsId = getStringExtras("goodsId", "");
        goods_img = getStringExtras("goods_img", "");
        goods_name = getStringExtras("goods_name", "");
        tag_url_two = getIntent().getStringExtra("tag_url_two");
        other_owner_id = getStringExtras("other_owner_id", "");
        photo_owner_sid = getStringExtras("photo_owner_sid", "");
        other_shop_name = getStringExtras("other_shop_name", "");
        baseGoodsInfoBean = (BaseGoodsInfoBean) getSerializableExtras("baseGoodsInfoBean");
        LogUtils.d("=======", "--------------------------goods_img--:" + goods_img);
        LogUtils.d("=======", "--------------------------goods_name--:" + goods_name);
        LogUtils.d("=======", "--------------------------baseGoodsInfoBean--:" + baseGoodsInfoBean);
        ll_top_supplier.setVisibility(View.VISIBLE);
        ll_bottom_supplier.setVisibility(View.VISIBLE);
        GlideUtils.loadChatGoosImg(mContext, goods_img, goodsalbumImg);
        if (tag_url_two != null) {
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        } else {
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }
        appTitle.setCenterText("选择分享的供应商(通讯录供应商)");
        // These set up the adapters, decoration and listeners that initData and the network
        // callbacks later fill. They must exist before any supplier or category response arrives.
        initClassify();
        initCustomer();
        initRefresh();
        initEdit();

    }

    private void initClassify() {
        classifyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty and is filled by loadCustomerClassify. A tap stores the item's id and name,
        // marks it selected, shows the spinner and reloads the supplier list for that category.
        categoryAdapter = new UserClassifyAdapter(new ArrayList<>());
        classifyRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectPosition(position);
            UserClassifyBean.DatasBean item = categoryAdapter.getItem(position);
            categoryId = item.getId();
            categoryName = item.getName();
            showProgress(true);
            getSupplierList();
        });
    }

    private void initCustomer() {
        mLayoutManager = new LinearLayoutManager(this);
        customerRecycler.setLayoutManager(mLayoutManager);
        // Starts with an empty list. getSupplierList later hands it the same rows as the adapter,
        // so the sticky section headers stay aligned with the rows.
        mDecoration = new SuspensionDecoration(this, new ArrayList<>());
        customerRecycler.addItemDecoration(mDecoration);
        mShareSupplierAdapter = new ShareSupplierAdapter(new ArrayList<>());
        // Binding the adapter to the RecyclerView before setAdapter lets the adapter track its own
        // view. A row tap only records the selected position; the Submit button acts on it.
        mShareSupplierAdapter.bindToRecyclerView(customerRecycler);
        customerRecycler.setAdapter(mShareSupplierAdapter);
        mShareSupplierAdapter.setOnItemClickListener((adapter, view, position) ->
                mShareSupplierAdapter.setSelectPosition(position));
    }

    private void initRefresh() {
        // Load-more is off because getSupplierList always fetches the whole list in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getSupplierList();
        });
    }

    private void initEdit() {
        // Only the keyboard search action is handled, and true consumes it. Any other action
        // returns false so the default editor handling still runs.
        searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                // Focus moves to the focusable search container, which takes the cursor out of the
                // edit text after the keyboard is hidden.
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                getSupplierList();
                return true;
            }
            return false;
        });
    }

    /**
     * Reloads the whole supplier list for the current search key. The request sends the selected
     * category id as type_id, and it runs on first load, pull-to-refresh, search,
     * category taps and RefreshBookData events of type 1.
     */
    private void getSupplierList() {
        // fidType is fixed at 1. userid comes from the stored login preferences.
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", categoryId);
        params.put("userid", SpUtil.getString(this, "userId"));
        params.put("key", searchKey);
        params.put("fidType",1);

        OkManager.getInstance().doPost(this, "https://api.example/api.php/client/SupController/getSupList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // The response groups suppliers into several DatasBean entries; their lists are
                // flattened in order into one list. For example, groups of 3 and 2 suppliers give
                // 5 rows, indexed 0 to 4.
                List<SupplierDataBean.DatasBean.ListBean> list = new ArrayList<>();
                SupplierDataBean dataBean = JsonDataUtil.stringToObject(response, SupplierDataBean.class);
                for (SupplierDataBean.DatasBean bean : dataBean.getDatas()) {
                    list.addAll(bean.getList());
                }
                mShareSupplierAdapter.setNewData(list);
                customerRecycler.smoothScrollToPosition(0);
                // Clearing the selection after every reload means Submit shows the "choose a
                // supplier" toast until a row from the new list is tapped.
                mShareSupplierAdapter.setSelectPosition(-1);
                refreshLayout.finishRefresh();
                // The index bar gets the same flattened list as the adapter and the decoration,
                // plus the layout manager, so that tapping a letter can scroll the list.
                indexBar.setmPressedShowTextView(tvSideBarHint)
                        .setNeedRealIndex(true)
                        .setmLayoutManager(mLayoutManager)
                        .setmSourceDatas(list)
                        .invalidate();
                mDecoration.setmDatas(list);
                // The progress spinner is hidden here and in the error callbacks below.
                showProgress(false);
            }

            @Override
            public void onError(int errorCode, String msg) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(msg);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                refreshLayout.finishRefresh();
                toast(error);
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests run at once, so the supplier list and the category strip may arrive in
        // either order. Only the supplier request hides the spinner.
        showProgress(true);
        getSupplierList();
        loadCustomerClassify();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBookData event) {
        // Only type 1 events reload the list. They are delivered on the main thread because the
        // reload touches views.
        if (event.getType() == 1) {
            getSupplierList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }


    /**
     * tv_create opens NewWlActivity with mode "2". submit needs a selected row; position -1, set
     * after each reload, stops it with a toast.
     */
    @OnClick({R.id.tv_create, R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                NewWlActivity.start(mContext, "2", "", "", "");
                break;


            case R.id.submit:
                int selectPosition = mShareSupplierAdapter.getSelectPosition();
                if (selectPosition == -1) {
                    toast("请选择分享的供应商");
                    return;
                }
                // The item at the selected position is passed on together with the position,
                // because checkWlDep reads the row again by that position.
                SupplierDataBean.DatasBean.ListBean item = mShareSupplierAdapter.getItem(selectPosition);
                getFriendByWl(item, selectPosition);

        }
    }

    /**
     * 查看当前供应商是否是好友
     */
    private void getFriendByWl(SupplierDataBean.DatasBean.ListBean item, int position) {
        Map<String, Object> params = new HashMap<>();
        // Looks up the friend record by the supplier's u_id. Errors and failures are not reported
        // to the user.
        params.put("wl_id", item.getU_id());
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getFriendByWl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                WlFriendInfo wlFriendInfo = JsonDataUtil.stringToObject(response, WlFriendInfo.class);
                String fid = wlFriendInfo.getFid();
                String id_side = wlFriendInfo.getId_side();
                String side_name = wlFriendInfo.getSide_name();
                //通讯录中已有部门类型时，先选择该往来所属部门
                if (hasTypeData == 1) {
                    checkWlDep(fid, id_side, side_name, position);

                } else {
                    InviteSupplierGroupActivity.start(mContext, "商品手册",
                            item.getU_id(),
                            item.getUser_name(), "", "",
                            "0", goodsId, goods_img, goods_name, side_name, tag_url_two, baseGoodsInfoBean, photo_owner_sid, other_owner_id, other_shop_name);

                }
            }

            @Override
            public void onError(int statusCode, String error_msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void loadCustomerClassify() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("nofriends", "1");

        OkManager.getInstance().doPost(this, "https://api.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                UserClassifyBean userClassifyBean = JsonDataUtil.stringToObject(response, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datas = userClassifyBean.getDatas();
                // "全部" with id "0" is inserted at index 0 after the server categories. Selecting
                // it resets categoryId to the default value. If the list is empty, the strip is
                // not changed.
                if (datas.size() > 0) {
                    classifyRecycler.setVisibility(View.VISIBLE);
                    categoryAdapter.setNewData(datas);
                    categoryAdapter.addData(0, new UserClassifyBean.DatasBean("0", "全部"));
                }
                hasTypeData = datas.size() > 0 ? 1 : 0;
            }

            @Override
            public void onError(int statusCode, String error_msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Looks up the supplier's departments with type "1". Two or more open a choice dialog, exactly
     * one opens InviteGroupInfoActivity directly, and none either goes through loadUserDep (when
     * the stored isOpenSupplier flag is "1") or starts without a department.
     */
    private void checkClass(String customerId, String u_id, String customerName) {
        LogUtils.d("-----单据分享获取群列表-----------checkClass--", customerId);
        LogUtils.d("-----单据分享获取群列表-----------u_id--", u_id);
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("id", u_id);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> depDatas = userDepartmentBean.getDatas();
                if (depDatas.size() > 0) {
                    if (depDatas.size() > 1) {
                        List<SelectDepartmentBean> list = new ArrayList<>();
                        for (UserDepartmentBean.DatasBean data : depDatas) {
                            list.add(new SelectDepartmentBean(data.getId(), data.getName()));
                        }
                        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(mContext, list, 1);
                        inviteSelectDepDialog.show();
                        inviteSelectDepDialog.setDialogClick(new InviteSelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> data) {
                                inviteSelectDepDialog.dismiss();
                                // Each chosen department adds "id," and "name,", and the final
                                // substring drops the trailing comma. For example, ids 3 and 7
                                // build "3,7," and this becomes "3,7". The dialog must return at
                                // least one department for the substring to be valid.
                                StringBuilder selectIds = new StringBuilder();
                                StringBuilder selectNames = new StringBuilder();
                                for (SelectDepartmentBean dep : data) {
                                    selectIds.append(dep.getId()).append(",");
                                    selectNames.append(dep.getName()).append(",");
                                }
                                String selectId = selectIds.substring(0, selectIds.length() - 1);
                                String selectName = selectNames.substring(0, selectNames.length() - 1);

                                InviteGroupInfoActivity.start(mContext, u_id, customerName, selectId, selectName, "2");
                            }
                        });
                    } else {
                        InviteGroupInfoActivity.start(mContext, u_id, customerName, depDatas.get(0).getId(), depDatas.get(0).getName(), "2");
                    }
                } else {
                    if ("1".equals(SpUtil.getString(mContext, "isOpenSupplier"))) {
                        loadUserDep(customerId, u_id, customerName);
                    } else {
                        InviteGroupInfoActivity.start(mContext, u_id, customerName, "", "", "2");
                    }
                }
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                Toast.makeText(mContext, "" + error_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String error) {

            }
        });

    }

    /**
     * Fetches the user's own categories for person_id and lets them pick with ChangeDepDialog. The
     * confirmed choice continues into getUserDid, then changeUserType, and that ends in
     * InviteGroupInfoActivity.
     */
    private void loadUserDep(String customerId, String u_id, String customerName) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                List<SelectDepartmentBean> list = new ArrayList<>();
                for (SupplierTypeBean.DatasBean data : datas) {
                    list.add(new SelectDepartmentBean(data.getId(), data.getName()));
                }
                ChangeDepDialog changeDepDialog = new ChangeDepDialog(mContext, list);
                changeDepDialog.show();
                changeDepDialog.setDialogClick(new ChangeDepDialog.OnDialogClick() {
                    @Override
                    public void clickRight(List<SelectDepartmentBean> data) {
                        changeDepDialog.dismiss();
                        getUserDid(customerId, data, u_id, customerName);
                    }
                });
            }

            @Override
            public void onError(int statusCode, String error_msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Asks getTypeListAndSet for the department record of this customer. Its id becomes the did
     * that changeUserType sends with the transfer.
     */
    private void getUserDid(String customerId, List<SelectDepartmentBean> data, String u_id, String customerName) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("customer_id", customerId);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(response, SupTypeBean.class);
                SupTypeBean.DatasBean datas = supTypeBean.getDatas();
                changeUserType(customerId, datas.getId(), data, u_id, customerName);

            }

            @Override
            public void onError(int statusCode, String error_msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Joins the chosen ids and names the same way as checkClass, so the list must not be empty. It
     * then moves the customer from group "-1" to the chosen groups. InviteGroupInfoActivity opens
     * only after the transfer succeeds; an error only shows a toast.
     */
    private void changeUserType(String customerId, String id, List<SelectDepartmentBean> dataSingle, String u_id, String customerName) {
        StringBuilder selectIds = new StringBuilder();
        StringBuilder selectNames = new StringBuilder();
        for (SelectDepartmentBean dep : dataSingle) {
            selectIds.append(dep.getId()).append(",");
            selectNames.append(dep.getName()).append(",");
        }
        String selectId = selectIds.substring(0, selectIds.length() - 1);
        String selectName = selectNames.substring(0, selectNames.length() - 1);
        Map<String, Object> param = new HashMap<>();
        param.put("did", id);//部门id
        param.put("ori_type_id", "-1");//通讯录分组id
        param.put("to_type_id", selectId);
        param.put("customer_id", customerId);

        OkManager.getInstance().doPost(this, "https://api.example/api.php/transferCustomerToType", param, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                InviteGroupInfoActivity.start(mContext, u_id, customerName, selectId, selectName, "2");
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                Toast.makeText(mContext, error_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 获取往来所属部门，按部门数量提示、直接分享或弹出部门选择
     */
    private void checkWlDep(String fid, String id_side, String side_name, int position) {
        // Reads the row again from the adapter by position. The supplier whose departments are
        // requested is therefore the one at that index when this method runs.
        SupplierDataBean.DatasBean.ListBean item = mShareSupplierAdapter.getItem(position);
        Map<String, Object> params = new HashMap<>();
        // type "2" with if_whole "1" asks for this supplier's departments. The rest of the method
        // branches on how many come back.
        params.put("type", "2");
        params.put("id", item.getU_id());
        params.put("if_whole", "1");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String response) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> depDatas = userDepartmentBean.getDatas();
                // With no department, a hint dialog asks the user to set one in the address book
                // first, and nothing is shared. With exactly one, the share screen opens with it
                // directly.
                if (depDatas.size() == 0) {
                    HintOneDialog hintOneDialog = new HintOneDialog(mContext, "当前往来没有归属部门，请先前往通讯录为该往来指定所属部门", "", "取消", "知道了");
                    hintOneDialog.show();
                    hintOneDialog.setOnDialogClick(hintOneDialog::dismiss);
                } else if (depDatas.size() == 1) {
                    UserDepartmentBean.DatasBean dep = depDatas.get(0);
                    InviteSupplierGroupActivity.start(mContext, "商品手册",
                            item.getU_id(),
                            item.getUser_name(), dep.getId(), dep.getName(),
                            id_side, goodsId, goods_img, goods_name, side_name, tag_url_two, baseGoodsInfoBean, photo_owner_sid, other_owner_id, other_shop_name);
                } else {
                    List<SelectDepartmentBean> list = new ArrayList<>();
                    for (UserDepartmentBean.DatasBean data : depDatas) {
                        list.add(new SelectDepartmentBean(data.getId(), data.getName()));
                    }
                    InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(mContext, list, 1);
                    inviteSelectDepDialog.show();
                    // Several departments open a selection dialog. Only the first entry of the
                    // returned selection is used, so any further picks are ignored for the share.
                    inviteSelectDepDialog.setDialogClick(selectDepData -> {
                        inviteSelectDepDialog.dismiss();
                        SelectDepartmentBean dep = selectDepData.get(0);
                        InviteSupplierGroupActivity.start(mContext, "商品手册",
                                item.getU_id(),
                                item.getUser_name(), dep.getId(), dep.getName(),
                                id_side, goodsId, goods_img, goods_name, side_name, tag_url_two, baseGoodsInfoBean, photo_owner_sid, other_owner_id, other_shop_name);
                    });
                }
            }


            @Override
            public void onError(int statusCode, String error_msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
