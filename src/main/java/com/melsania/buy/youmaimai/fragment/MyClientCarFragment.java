/*
 * Shows the signed-in account's logistics (truck) customers as an A–Z indexed list that can be
 * filtered by direction (all, sale or purchase), by department and by a search key, and offers
 * actions on each row: delete, call, change department assignment and open the department chat
 * group. onCreateView reads stored preferences to pick the tab labels and the layout; unless
 * zhType is "2", it builds the department chip row and the list, which both start server requests.
 * The fields direction, depTypeId, depTypeName, customType and searchKey are the shared filter
 * state: tabs, chips and search change them, and getLogisticsData sends them on each reload. The
 * host must be a MainActivity, since onAttach casts the context to it and the page tabs call back
 * into it.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ContactsActivity;
import com.melsania.buy.youmaimai.activity.ForwardActivity;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.activity.TrunkGroupActivity;
import com.melsania.buy.youmaimai.adapter.LogisticDepAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.javabean.CheckTrunkGroup;
import com.melsania.buy.youmaimai.model.javabean.LogisticsArrBean;
import com.melsania.buy.youmaimai.model.javabean.LogisticsAscriptionBean;
import com.melsania.buy.youmaimai.model.javabean.LogisticsDataBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.contact.AddLogisticsWindow;
import com.melsania.buy.youmaimai.ui.book.detail.CheckLatLonBean;
import com.melsania.buy.youmaimai.ui.book.logistic.LogisticListAdapter;
import com.melsania.buy.youmaimai.ui.contacts.activity.LogisticsContactActivity;
import com.melsania.buy.youmaimai.ui.contacts.bean.CheckContactBean;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.DockingDepActivity;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.HomeInviteLogisticsActivity;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.LogisticsFriendDesActivity;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.PersonInviteLogisticsActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.contacts.contactsLib.SortModel;
import com.melsania.buy.youmaimai.views.myDialog.HintInviteLogisticsDialog;
import com.melsania.buy.youmaimai.views.myDialog.LogisticsAscriptionDialog;
import com.melsania.buy.youmaimai.views.myDialog.LogisticsTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosted only by MainActivity: onAttach casts the context, and the page1/page2 tabs switch pages
 * through activity.getMyClientMainFragment().
 */
public class MyClientCarFragment extends Fragment {

    /**
     * Set in onAttach, so it is available from onCreateView onward; a host of another type makes
     * the cast throw ClassCastException.
     */
    MainActivity activity;
    Unbinder unbinder;
    @BindView(R.id.et_search)
    EditText et_Search;
    @BindView(R.id.ll_zhtype_two)
    LinearLayout zhTypeTwoLayout;
    @BindView(R.id.ll_zhtype_one)
    LinearLayout zhTypeOneLayout;
    private String searchStr = "";
    private View view;
    String type_id = "0";
    @BindView(R.id.title_sale)
    TextView titleSaleTv;
    @BindView(R.id.title_all)
    TextView titleAllTv;
    @BindView(R.id.title_purchase)
    TextView titlePurchaseTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Read from the "bid" preference and sent as "sid" when phone contacts are registered in
     * beRegister.
     */
    private String userId;

    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;//显示在中间的A-Z的提示
    @BindView(R.id.indexBar)
    IndexBar indexBar;//首字母栏
    /**
     * Draws the floating letter headers; created with an empty list and given each newly loaded
     * list in getLogisticsData so the headers match the rows.
     */
    private SuspensionDecoration mDecoration;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.tv_menu)
    TextView tv_menu;

    @BindView(R.id.search_layout)
    LinearLayout search_layout;

    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    /**
     * Kept in a field so the dialog's own listener can dismiss it; each logisticsA response
     * replaces it with a new dialog.
     */
    private LogisticsAscriptionDialog logisticsAscriptionDialog;
    /**
     * The value "2" selects the reduced layout in onCreateView, lets the page tabs switch without
     * a station check, and blocks the add menu with a toast.
     */
    private String zhType = "";
    @BindView(R.id.invite_auth_layout)
    LinearLayout inviteAuthLayout;
    @BindView(R.id.page1)
    TextView page1;
    @BindView(R.id.page2)
    TextView page2;
    @BindView(R.id.page3)
    TextView page3;
    @BindView(R.id.ll_sale)
    LinearLayout titleSaleLayout;
    @BindView(R.id.ll_all)
    LinearLayout titleAllLayout;
    @BindView(R.id.ll_purchase)
    LinearLayout titlePurchaseLayout;
    @BindView(R.id.bg_all)
    View allBg;
    @BindView(R.id.bg_purchase)
    View purchaseBg;
    @BindView(R.id.bg_sale)
    View saleBg;
    @BindView(R.id.ivState)
    ImageView ivState;

    /**
     * Business type from preferences; "餐厅" gives a two-tab header (page3 hidden) and changes what
     * the page tabs do.
     */
    private String loginType = "";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // MainActivity.
        activity = (MainActivity) context;
    }

    @BindView(R.id.logistic_dep_recycler)
    RecyclerView logisticDepRecycler;
    private LogisticDepAdapter logisticDepAdapter;

    /**
     * Direction filter sent to the list endpoint and to the adapter: onViewClick sets "0" for all,
     * "1" for sale and "2" for purchase.
     */
    private String direction = "0";
    /**
     * Department id sent as type_id when loading the list and as branch_id when checking for a
     * group; "0" is the id given to the 全部 chip and is also set by the all tab.
     */
    private String depTypeId = "0";
    /**
     * Department name shown in the missing-group prompt; getLogisticDep clears it, so it stays
     * empty until the user taps a chip.
     */
    private String depTypeName = "";
    private LinearLayoutManager mManager;
    private LogisticListAdapter mAdapter;
    /**
     * Sent as "type" to the department endpoint: the sale tab sets "0" and the purchase tab sets
     * "1", which decides which departments come back.
     */
    private String customType = "0";
    /**
     * Search text sent as "key" with every list request, so a search also applies to later
     * refreshes, tab changes and chip taps.
     */
    private String searchKey = "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // ButterKnife binds the @BindView fields to this view; the binding is released in
        // onDestroyView.
        view = inflater.inflate(R.layout.fragment_myclient3, container, false);
        unbinder = ButterKnife.bind(this, view);
        loginType = SpUtil.getString(getActivity(), "business_type");
        // The restaurant type shows only two tabs, with page1 styled as the selected left tab and
        // page2 as a closed right tab.
        if (loginType.equals("餐厅")) {
            page1.setText("供应商");
            page2.setText("物流");
            page3.setVisibility(View.GONE);

            page1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left));
            page1.setTextColor(getActivity().getResources().getColor(R.color.white));
            page2.setTextColor(getActivity().getResources().getColor(R.color.book_black));
            page2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right_full));


        } else {
            // Other business types use three tabs: page1 and page2 take the highlighted styles and
            // page3 takes the closed style.
            page1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left));
            page1.setTextColor(getActivity().getResources().getColor(R.color.white));
            page3.setTextColor(getActivity().getResources().getColor(R.color.book_black));
            page3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_full));
            page2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right));
            page2.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
        // setLayout registers click listeners that read zhType only when a click happens, so
        // running it before zhType is loaded below does not matter; it does read the station
        // preference once, here.
        setLayout();
        userId = SpUtil.getString(getContext(), "bid");
        zhType = SpUtil.getString(getActivity(), "zhType", "");
        // With zhType "2", initLogisticDep and initLogisticRecycler are skipped, so the department
        // row and list adapter are not set up and no list request is made.
        if (zhType.equals("2")) {
            indexBar.setVisibility(View.GONE);
            tvSideBarHint.setVisibility(View.GONE);
            zhTypeOneLayout.setVisibility(View.GONE);
            zhTypeTwoLayout.setVisibility(View.VISIBLE);
        } else {
            zhTypeOneLayout.setVisibility(View.VISIBLE);
            zhTypeTwoLayout.setVisibility(View.GONE);
            indexBar.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.VISIBLE);
            // The department request goes out first. initLogisticRecycler then requests the list
            // with the default filters, and the department response requests it again with the
            // first chip's id, so the list loads twice on start.
            initLogisticDep();
            initLogisticRecycler();
        }
        return view;
    }

    /**
     * Sets up the customer list: pull-to-refresh, an adapter that starts empty, the letter-header
     * and divider decorations, a footer, row click handling, and an initial load.
     */
    private void initLogisticRecycler() {
        // Pull-to-refresh reloads with the current filter fields; getLogisticsData's success
        // callback ends the refresh animation.
        sr_refresh.setOnRefreshListener(refreshLayout -> {
            getLogisticsData();
        });
        mManager = new LinearLayoutManager(activity);
        rv.setLayoutManager(mManager);
        // Starts with an empty list; getLogisticsData replaces the data on each successful
        // response.
        mAdapter = new LogisticListAdapter(activity,new ArrayList<>(),R.layout.item_logistic_list);
        rv.setAdapter(mAdapter);
        // Created with an empty list here; getLogisticsData gives it the same list the adapter
        // gets, so the headers line up with the rows.
        mDecoration = new SuspensionDecoration(getActivity(), new ArrayList<>());
        rv.addItemDecoration(mDecoration);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        rv.addItemDecoration(dividerItemDecoration);
        // The footer is inflated with a null parent, so its layout params are not taken from the
        // RecyclerView.
        View footView = LayoutInflater.from(activity).inflate(R.layout.item_footer_user_num, null);
        mAdapter.setFooterView(footView);
        // One listener handles clicks on child views; the clicked view's id picks the action, and
        // ids not listed do nothing.
        mAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()){
                case R.id.bt_delete:
                    // Opens a bottom menu built from the client_array resource, with items 2 and 4
                    // drawn in red; only the item whose trimmed text is "删除" deletes the row at
                    // the position captured when the menu opened.
                    new BottomPopUpDialog.Builder().setDialogData(getActivity().getResources().getStringArray(R.array.client_array))
                            .setItemTextColor(2, R.color.red_FF4081)
                            .setItemTextColor(4, R.color.red_FF4081)
                            .setCallBackDismiss(true)
                            .setItemLineColor(R.color.gray_E0E0E0)
                            .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                @Override
                                public void onDialogClick(String s) {
                                    // An empty selection text does nothing; any other item besides
                                    // "删除" is ignored here.
                                    if (s.length() != 0)
                                        if (s.toString().trim().equals("删除")){
                                            deleteLog(position);
                                        }
                                }
                            })
                            .show(getActivity().getSupportFragmentManager(), "tag");
                    break;
                case R.id.ll_phone:
                    // The call starts only when StringUtils.isPhonenum accepts the number;
                    // otherwise a toast reports that the phone number format is wrong.
                    LogisticsDataBean.DatasBean item = mAdapter.getItem(position);
                    String telphone = item.getTelphone();
                    if (StringUtils.isPhonenum(telphone)){
                        PhoneUtils.callPhone(getActivity(), telphone);
                    }else {
                        NToast.shortToast(getActivity(),"手机号格式不正确");
                    }
                    break;
            }
        });
        mAdapter.setLogisticItemListener(new LogisticListAdapter.LogisticItemListener() {
            @Override
            public void clickChangeDep(int position) {
                LogisticsDataBean.DatasBean item = mAdapter.getItem(position);
                String logisticsId = item.getId();
                String logisticsName = item.getName();
                logisticsA(logisticsId, logisticsName);
            }

            @Override
            public void clickGroupIcon(int position) {
                LogisticsDataBean.DatasBean item = mAdapter.getItem(position);
                String id = item.getId();
                checkGroup(id);
            }
        });
        // First list load, using the default filters: direction "0", depTypeId "0" and an empty
        // key.
        getLogisticsData();
    }

    /**
     * Sends the own owner_id, the customer id and the current department id. If the response lists
     * at least one group, the group screen opens; otherwise a prompt offers to invite the customer
     * to create a department chat.
     */
    private void checkGroup(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("my_owner_id", SpUtil.getString(getActivity(), "owner_id"));
        map.put("mmc_owner_id", id);
        map.put("branch_id", depTypeId);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/ifMyTruckGroup", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CheckTrunkGroup checkTrunkGroup = JsonDataUtil.stringToObject(response, CheckTrunkGroup.class);
                if (checkTrunkGroup.getGroup_list().size() > 0) {
                    TrunkGroupActivity.start(getActivity(), id, depTypeId);
                } else {
                    // depTypeName is empty after the department list loads, so the message has no
                    // department name until a chip has been tapped.
                    PayResultDialog dialog = new PayResultDialog(getActivity(), "提示", "该部门：" + depTypeName + "尚未创建会话组，是否立即邀请创建部门会话？", true, "取消", "去邀请");
                    dialog.show();
                    dialog.setListener(new PayResultDialog.OnClickButtonListener() {
                        @Override
                        public void onClickLeftBtn() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRightBtn() {
                            dialog.dismiss();
                            // The customer id is saved under "inviteOwnerId" before the invite
                            // screen starts; that screen gets the direction, department id and
                            // name as arguments.
                            SpUtil.putString(getActivity(), "inviteOwnerId", id);
                            PersonInviteLogisticsActivity.start(getActivity(), direction, depTypeId, depTypeName, "");
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * The department request is sent before logisticDepAdapter is created; its success callback
     * uses the adapter, so the response must arrive after this method returns.
     */
    private void initLogisticDep() {
        getLogisticDep();
        logisticDepAdapter = new LogisticDepAdapter(new ArrayList<>());
        logisticDepRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        logisticDepRecycler.setAdapter(logisticDepAdapter);
        logisticDepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped chip, copies its id and name into the filter fields, and
                // reloads the list for that department.
                logisticDepAdapter.setSelectPosition(position);
                SelectDepartmentBean item = logisticDepAdapter.getItem(position);
                depTypeId = item.getId();
                depTypeName = item.getName();
                getLogisticsData();

            }
        });
    }

    /**
     * Builds the department chips for the current customType. Main or manager accounts get a
     * leading 全部 chip with id "0". Position 0 is then selected: for example, with departments
     * {5,A} and {7,B}, a manager gets [0 全部, 5 A, 7 B] and depTypeId "0", while others get [5 A, 7
     * B] and depTypeId "5".
     */
    private void getLogisticDep() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", customType);
        map.put("person_id", SpUtil.getString(getActivity(), "person_id"));
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupplierTypeBean supplierTypeBean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = supplierTypeBean.getDatas();
                // With an empty department list the chips and depTypeId keep their previous
                // values, but the list is still reloaded below.
                if (datas.size() > 0) {
                    List<SelectDepartmentBean> data = new ArrayList<>();
                    if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                        data.add(new SelectDepartmentBean("0", "全部"));
                    }
                    for (SupplierTypeBean.DatasBean dataBean : datas) {
                        data.add(new SelectDepartmentBean(dataBean.getId(), dataBean.getName()));
                    }
                    logisticDepAdapter.setNewData(data);
                    logisticDepAdapter.setSelectPosition(0);
                    SelectDepartmentBean item = logisticDepAdapter.getItem(0);
                    depTypeId = item.getId();
                    depTypeName = "";
                }
                getLogisticsData();
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Posts direction, type_id and key. On success it ends any refresh and hands the same list to
     * the index bar, the letter decoration and the adapter, so all three stay in step. The error
     * and failure callbacks do nothing, so the list keeps its last content.
     */
    private void getLogisticsData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("direction", direction);
        map.put("type_id", depTypeId);
        map.put("key", searchKey);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/getCustomerTruckList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                LogisticsDataBean logisticsDataBean = JsonDataUtil.stringToObject(response, LogisticsDataBean.class);
                List<LogisticsDataBean.DatasBean> datas = logisticsDataBean.getDatas();
                sr_refresh.finishRefresh();
                // The index bar gets the layout manager and the data so a letter press can scroll
                // the list; tvSideBarHint shows the pressed letter.
                indexBar.setmPressedShowTextView(tvSideBarHint)//设置字母提示的TextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(datas)//设置数据
                        .invalidate();
                mDecoration.setmDatas(datas);
                mAdapter.setData(datas);
                // The adapter gets the direction that was used for this request, so rows are drawn
                // for the filter that produced them.
                mAdapter.setDirection(direction);
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Loads the sale and purchase department options for a customer, together with their enable
     * flags and the currently selected ids, and opens LogisticsAscriptionDialog with them.
     */
    private void logisticsA(String logisticsId, String logisticsName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        map.put("logistics_id", logisticsId);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/logisticsAscription", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                LogisticsAscriptionBean logisticsAscriptionBean = JsonDataUtil.stringToObject(response, LogisticsAscriptionBean.class);
                int salesCarrierFlag = logisticsAscriptionBean.getSalesCarrierFlag();
                int purchaseCarrierFlag = logisticsAscriptionBean.getPurchaseCarrierFlag();
                LogisticsAscriptionBean.SalesCarrierBean salesCarrier = logisticsAscriptionBean.getSalesCarrier();
                List<LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean> showSArr = salesCarrier.getShow_s_arr();
                String showSIdx = salesCarrier.getShow_sdimension_id();
                LogisticsAscriptionBean.PurchaseCarrierBean purchaseCarrier = logisticsAscriptionBean.getPurchaseCarrier();
                List<LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean> showBArr = purchaseCarrier.getShow_b_arr();
                String showBIdx = purchaseCarrier.getShow_bdimension_id();
                logisticsAscriptionDialog = new LogisticsAscriptionDialog(getActivity(), showSArr, showBArr, salesCarrierFlag, purchaseCarrierFlag, showSIdx, showBIdx);
                logisticsAscriptionDialog.show();
                logisticsAscriptionDialog.getLogisticsSaleAdapter();
                logisticsAscriptionDialog.getLogisticsPurchaseAdapter();
                logisticsAscriptionDialog.setListener(new LogisticsAscriptionDialog.IDialogListener() {
                    @Override
                    public void clickOk(List<LogisticsArrBean> list, LogisticsAscriptionBean logisticsAscriptionBean) {
                        if (list!=null){
                            if (!PermissionUtil.isManager()&&!PermissionUtil.isMain()){
                                PayResultDialog dialog = new PayResultDialog(getActivity(), "提示", "您无该用户的操作权限，您可以转发给有权限的人来完成设置!", true, "取消", "转发");
                                dialog.show();
                                dialog.setListener(new PayResultDialog.OnClickButtonListener() {
                                    @Override
                                    public void onClickLeftBtn() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onClickRightBtn() {
                                        dialog.dismiss();
                                        // The forward screen gets the customer id, the name and
                                        // the full ascription response serialized as JSON by Gson.
                                        ForwardActivity.start(getActivity(),logisticsId,logisticsName,new Gson().toJson(logisticsAscriptionBean));
                                    }
                                });
                            }else {
                                submitChange(logisticsId, list);
                            }
                        }
                        logisticsAscriptionDialog.dismiss();
                    }

                    @Override
                    public void clickCancel() {
                        logisticsAscriptionDialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Saves the chosen department types for one customer with links_id fixed at "0". On success it
     * shows a toast only and does not reload the list.
     */
    private void submitChange(String logisticsId, List<LogisticsArrBean> list) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("links_id", "0");
        map.put("logistics_id", logisticsId);
        map.put("logisticsArr", list);
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/addDimensionLogisticsType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                NToast.shortToast(getActivity(), "修改成功");
            }

            @Override
            public void onError(int code, String response) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    /**
     * May be called before the view exists, which is why search_layout is null-checked. When the
     * page becomes visible, focus moves to the search container, which makes it focusable in touch
     * mode first.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            if(search_layout!=null) {
                search_layout.setFocusable(true);
                search_layout.setFocusableInTouchMode(true);
                search_layout.requestFocus();
            }
        }
    }

    /**
     * The contact-status icon is rechecked on each resume, so returning from another screen
     * refreshes it.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkContact();
    }

    /**
     * A flag of "1" shows the plain contact icon; any other value shows the icon with a dot.
     */
    private void checkContact() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(getActivity(), "owner_id"));
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/iflogisticsContact", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CheckContactBean checkContactBean = JsonDataUtil.stringToObject(response, CheckContactBean.class);
                if (checkContactBean.getFlag().equals("1")) {
                    ivState.setImageResource(R.mipmap.ic_logistics_contact);
                } else {
                    ivState.setImageResource(R.mipmap.ic_logistics_contact_dot);
                }
            }

            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Wires the page tabs, add menu, search box and invite-sharing row. The station preference is
     * captured once here, so a change to it takes effect only when the view is created again.
     */
    private void setLayout() {
        String station = SpUtil.getString(activity, "station");
        // The restaurant type always switches to page 0. Other types switch if the station is
        // empty, "4", "7", "8" or "9", if is_customer_admin is "1", or if zhType is "2"; otherwise
        // a no-permission toast is shown.
        page1.setOnClickListener(v -> {
            if (loginType.equals("餐厅")) {
                activity.getMyClientMainFragment().gopage(0);
            } else {
                if (TextUtils.equals(station, "9") || TextUtils.equals(station, "4") || TextUtils.isEmpty(station)
                        || TextUtils.equals(station, "7") || TextUtils.equals(station, "8")
                        || TextUtils.equals("1", SpUtil.getString(activity, "is_customer_admin"))) {
                    activity.getMyClientMainFragment().gopage(0);
                } else {
                    if (zhType.equals("2")) {
                        activity.getMyClientMainFragment().gopage(0);
                    } else {
                        NToast.shortToast(activity, activity.getString(R.string.no_permission));
                    }
                }
            }
        });
        // Does nothing for the restaurant type. Others switch to page 1 if the station is empty,
        // "2", "3", "4" or "9", if is_sup_admin is "1", or if zhType is "2". For example, station
        // "7" can open page 0 but gets the no-permission toast here.
        page2.setOnClickListener(v -> {
            if (!loginType.equals("餐厅")) {
                if (TextUtils.equals(station, "4") || TextUtils.isEmpty(station) || TextUtils.equals(station, "2")
                        || TextUtils.equals(station, "3") || TextUtils.equals("1", SpUtil.getString(activity, "is_sup_admin")) ||
                        TextUtils.equals(station, "9")) {
                    activity.getMyClientMainFragment().gopage(1);
                } else {
                    if (zhType.equals("2")) {
                        activity.getMyClientMainFragment().gopage(1);
                    } else {
                        NToast.shortToast(activity, getString(R.string.no_permission));
                    }
                }
            }
        });

        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // its parent.
        rv.setNestedScrollingEnabled(false);
        tv_menu.setVisibility(View.GONE);
        menu.setVisibility(View.VISIBLE);
        // The add menu opens a popup whose invite action may first show a one-time hint dialog and
        // then the direction choice, and whose explain action opens the description screen.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zhType "2", the add menu shows a toast and returns without opening the
                // popup.
                if (zhType.equals("2")) {
                    NToast.longToast(getActivity(), "请先完成\u2f7c板认证");
                    return;
                }
                AddLogisticsWindow addLogisticsWindow = new AddLogisticsWindow(getActivity(), new AddLogisticsWindow.OnWindowItemClick() {
                    @Override
                    public void clickInvite() {
                        // When the stored "invite_car" flag is false (the default), the hint
                        // dialog is shown first; once it is true, the direction choice opens
                        // directly.
                        boolean hasDialog = SpUtil.getBoolean(getActivity(), "invite_car", false);
                        if (!hasDialog) {
                            HintInviteLogisticsDialog hintDialog = new HintInviteLogisticsDialog(getActivity());
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintInviteLogisticsDialog.OnDialogClick() {
                                @Override
                                public void clickRight(boolean noHint) {
                                    hintDialog.dismiss();
                                    if (noHint) {
                                        SpUtil.putBoolean(getActivity(), "invite_car", false);
                                    } else {
                                        SpUtil.putBoolean(getActivity(), "invite_car", true);
                                    }
                                    // After the hint dialog closes, the flow continues to the same
                                    // direction choice either way.
                                    selectLogisticsDirection();
                                }
                            });
                        } else {
                            selectLogisticsDirection();
                        }
                    }

                    @Override
                    public void clickExplain() {
                        LogisticsFriendDesActivity.start(getActivity());
                    }
                });
                addLogisticsWindow.showPopupWindow(v);
            }
        });

        //搜索功能
        et_Search.setOnEditorActionListener((v, actionId, event) -> {
            // searchKey is stored before the special-character check, so a rejected key sends no
            // request now but is still sent by the next refresh, tab or chip reload.
            searchKey = et_Search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(searchKey)) {
                getLogisticsData();
            }
            AppKeyBoardMgr.hideKeybord(et_Search);
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs.
            return false;
        });
        inviteAuthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a share link from the stored person id, name and phone. Only the name is
                // URL-encoded as UTF-8; if encoding throws, the name stays "" and the link is
                // shared anyway.
                String personTel = SpUtil.getString(getActivity(), "person_tel");
                String personId = SpUtil.getString(getActivity(), "person_id");
                String personName = "";
                try {
                     personName = URLEncoder.encode(SpUtil.getString(getActivity(), "person_name"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String shareUrl = "https://shop.example/wxfenxiang/bossVftel.html?psid=" + personId + "&psname=" + personName + "&pstel=" + personTel + "&linktype=1";
                ShareUtils.workerShare(getActivity(), shareUrl, "http://shop.example/upload/public_image/images/shareagain.jpg", 1);
            }
        });
    }

    /**
     * The sale choice opens DockingDepActivity with "0" when isOpenCustomer is "1", and
     * HomeInviteLogisticsActivity with "1" otherwise. The purchase choice uses isOpenSupplier and
     * the arguments "1" and "2" in the same way.
     */
    private void selectLogisticsDirection() {
        LogisticsTypeDialog logisticsTypeDialog = new LogisticsTypeDialog(getActivity());
        logisticsTypeDialog.show();
        logisticsTypeDialog.setListener(new LogisticsTypeDialog.IDialogListener() {
            @Override
            public void inviteSale() {
                logisticsTypeDialog.dismiss();
                String isOpenSale = SpUtil.getString(getActivity(), "isOpenCustomer");
                if (isOpenSale.equals("1")) {
                    DockingDepActivity.start(getActivity(), "0", 1);
                } else {
                    HomeInviteLogisticsActivity.start(getActivity(), "1", "", "");
                }
            }

            @Override
            public void invitePur() {
                logisticsTypeDialog.dismiss();
                String isOpenSupplier = SpUtil.getString(getActivity(), "isOpenSupplier");
                if (isOpenSupplier.equals("1")) {
                    DockingDepActivity.start(getActivity(), "1", 1);
                } else {
                    HomeInviteLogisticsActivity.start(getActivity(), "2", "", "");
                }
            }
        });
    }

    /**
     * Skips the request when the adapter returns no item for the position. On a head code of "200"
     * it reloads departments, which resets the chip selection to position 0 and then reloads the
     * list.
     */
    final void deleteLog(int postion) {
        LogisticsDataBean.DatasBean item = mAdapter.getItem(postion);
        if (item != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", item.getId());
            OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/delCustomerTruck", map, new ResponseCallback<ResultData<CheckLatLonBean>>(getActivity()) {
                @Override
                public void ok(ResultData<CheckLatLonBean> bean) throws Exception {
                    if (TextUtils.equals("200", bean.getHead().getCode())) {
                        getLogisticDep();
                    }
                }
            });
        }
    }

    /**
     * Request 1 returning RESULT_OK opens the contacts picker as request 2. Request 2 returning
     * result code 9 carries a JSON list of SortModel to register. Any request returning result
     * code 100 reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            startActivityForResult(new Intent(getActivity(), ContactsActivity.class), 2);
        }
        if (requestCode == 2 && resultCode == 9) {
            // The extra is expected to be a JSON array; a zero-length string skips parsing and
            // registration.
            String result = data.getStringExtra("data");

            if (result.length() > 0) {
                List<SortModel> sourceDateList = new Gson().fromJson(result, new TypeToken<List<SortModel>>() {
                }.getType());
                beRegister(sourceDateList);
            }
        }
        if (resultCode == 100) {
            getLogisticsData();
        }
        // The super call comes after this fragment's own handling, so its branches run first.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns each picked contact into a {telphone, mark} entry and posts them with sid as JSON. On
     * head code "200" the server message is shown and the list reloads; other codes only show the
     * message, and a network failure shows a retry toast.
     */
    private void beRegister(List<SortModel> sourceDateList) {
        List<HashMap<String, Object>> listDate = new ArrayList<>();
        for (SortModel sortModel : sourceDateList) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("telphone", sortModel.number);
            data.put("mark", sortModel.name);
            listDate.add(data);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        params.put("datas", listDate);
        Gson gson = new Gson();
        String s = gson.toJson(params);

        OkManager.getInstance().doPostForJson("https://shop.example/api.php/beRegister", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    UserInfo userInfo = JsonUtils.fromJson(response, UserInfo.class);
                    if (userInfo.getHead().getCode().equals("200")) {
                        Toast.makeText(getActivity(), userInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        getLogisticsData();
                    } else {
                        Toast.makeText(getActivity(), userInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The sale and purchase tabs set direction and customType, show the department row and reload
     * departments, which also reloads the list. The all tab hides the department row, resets the
     * department to "0" and reloads the list directly; the chip selection is left as it was.
     */
    @OnClick({R.id.ll_sale, R.id.ll_all, R.id.ll_purchase,
            R.id.ivState, R.id.tv_menu})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sale:
                setNomal();
                saleBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                logisticDepRecycler.setVisibility(View.VISIBLE);
                direction = "1";
                customType = "0";
                getLogisticDep();
                break;
            case R.id.ll_all:
                setNomal();
                allBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                logisticDepRecycler.setVisibility(View.GONE);
                direction = "0";
                depTypeId = "0";
                depTypeName = "";
                getLogisticsData();
                break;
            case R.id.ll_purchase:
                setNomal();
                purchaseBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                logisticDepRecycler.setVisibility(View.VISIBLE);
                direction = "2";
                customType = "1";
                getLogisticDep();
                break;
            // Opens the logistics contact screen; the icon here is the one whose state
            // checkContact sets on each resume.
            case R.id.ivState:
                LogisticsContactActivity.start(getActivity());
                break;
            case R.id.tv_menu:
                Intent intent = new Intent(getActivity(), IntroductionActivity.class);
                intent.putExtra("type", 3);
                break;
        }
    }

    /**
     * Releases the ButterKnife bindings, so the bound views must not be used after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Sets all three tab underlines back to black; the caller then paints the chosen one white, so
     * exactly one appears selected.
     */
    private void setNomal() {
        allBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        saleBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        purchaseBg.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
    }
}
