/*
 * Shows a searchable, letter-indexed list of carriers for the user to pick. It then collects a
 * delivery address, posts the choice to the server and finishes the host activity with a result.
 * The list is fetched on start, on resume, on search edits and on some activity results, and
 * setData turns it into CustomerListBean rows. Those rows go to the adapter, the index bar and the
 * sticky-header decoration, which all share mData. Tapping a row either runs a warehouse transfer
 * check, when the transfer extra is "1", or opens a reusable address dialog whose confirm button
 * calls submit. Address state lives in addressBean and address_id, which the intent, the address
 * picker result, region lookups and checkAddress all update before submit reads them.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AddressListActivity;
import com.melsania.buy.youmaimai.activity.ContactsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SalesBillingActivity;
import com.melsania.buy.youmaimai.adapter.CarListAdatper;
import com.melsania.buy.youmaimai.adapter.MyClientCarListAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetLogisticsListBean;
import com.melsania.buy.youmaimai.model.javabean.DradanexAddressBean;
import com.melsania.buy.youmaimai.model.javabean.getSidBidLogisticsFinalBean;
import com.melsania.buy.youmaimai.ui.book.addsale.AddressAdapter;
import com.melsania.buy.youmaimai.ui.book.addsale.AddressBean;
import com.melsania.buy.youmaimai.ui.book.detail.CheckLatLonBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferconfirm.TransferConfirmActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.contacts.contactsLib.SortModel;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host must be a LogisticsListActivity, because onAttach casts the context to it and showInfo
 * and showAdd use it as a window and context.
 */
public class SelectClientCarListFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search_myclientfragment)
    EditText et_Search;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created on the first setData call only; its null state is what tells setData to do the
     * one-time RecyclerView, index bar and decoration setup instead of a refresh.
     */
    private MyClientCarListAdapter mAdapter;

    private YmmUnifiedListWindow unifiedListWindow;

    /**
     * Loading dialog shown for carrier list requests; checkLatLon uses the separate loadingDialog,
     * so the two can be shown independently.
     */
    private LoadingDialog mDialog;

    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;//显示HintView
    @BindView(R.id.indexBar)
    IndexBar indexBar;//拼音以及排序

    @BindView(R.id.focus)
    LinearLayout focus;

    /**
     * Assigned inline when the adapter is first created, and handed to the index bar so it can
     * scroll the list to a tapped letter.
     */
    private LinearLayoutManager mManager;//layoutManager

    /**
     * Draws the sticky group headers from the same mData list; setData re-passes the list on every
     * refresh because mData is replaced with a new ArrayList each time.
     */
    private SuspensionDecoration mDecoration;//条目液浮动Decoration（即悬停Decoration）
    Context context;

    private View view;
    private String userId;

    /**
     * Rebuilt from scratch by every setData call. A row whose id is "1" is always at index 0.
     * submit reads the row at its pos argument from this list, so it must still hold the list the
     * user tapped.
     */
    private ArrayList<CustomerListBean> mData;

    /**
     * Sent as the "key" filter of each list request. It starts empty and is overwritten by both
     * search listeners, trimmed on the editor action but not on text change.
     */
    private String searchStr = "";
    /**
     * Set by the cast in onAttach; a host of any other type throws ClassCastException there.
     */
    LogisticsListActivity activity;

    private LoadingDialog loadingDialog;
    /**
     * Region lists replaced by getInfo: city when the requested type is "2", district otherwise.
     * showAdd may insert an extra first entry into the district list.
     */
    List<AddressBean.DatasBean> city = new ArrayList<>();
    List<AddressBean.DatasBean> district = new ArrayList<>();

    /**
     * Address being edited in the dialog. It starts from the "address" intent extra and may be
     * null, is replaced by the address picker result and created on demand by checkAddress. submit
     * dereferences it unless from is "order".
     */
    getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean addressBean;

    /**
     * Both warehouses must be present for a row tap to run the transfer check; if either is null,
     * a tap in transfer mode does nothing.
     */
    WarehouseListBean.DatasBean outWarehouse;           //出租客仓
    WarehouseListBean.DatasBean inWarehouse;        //入租客仓

    /**
     * When equal to "1", row taps run checkTransfer instead of opening the address dialog.
     */
    String  transfer = "";

    /**
     * Sent as type_id only when non-empty; otherwise the list request carries no type filter.
     */
    String customer_type_id = "";
    String name;
    String sup_sid;

    Unbinder unbinder;

    /**
     * "2" swaps which side supplies sid and bid in submit, adds customer extras to the address
     * picker and keeps the dialog's default title. onActivityCreated turns null into an empty
     * string so the equals calls on it cannot throw.
     */
    String type;
    String customer_bid;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here rather than calling getActivity later, because the dialog and popup code
        // needs the concrete activity type.
        activity = (LogisticsListActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before setLayout, because setLayout writes to rv, tvTitle, ivBack
        // and et_Search.
        view = inflater.inflate(R.layout.fragment_myclientcar, container, false);
        unbinder = ButterKnife.bind(this, view);
        setLayout();
        context = getContext();
        // Every value the dialog and requests need comes from the host activity's intent, not from
        // fragment arguments, so all of it is shared with whatever started that activity.
        Intent intent = getActivity().getIntent();
        StatusColorUtils.changeBlackColor(getActivity());
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);
        // May be null when the starter passed no address. showInfo guards against that, but
        // checkLatLon and submit do not.
        addressBean = (getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean) intent.getSerializableExtra("address");
        transfer = intent.getStringExtra("transfer");
        customer_type_id = intent.getStringExtra("customer_type_id");
        outWarehouse = (WarehouseListBean.DatasBean) intent.getSerializableExtra("outWarehouse");
        inWarehouse= (WarehouseListBean.DatasBean) intent.getSerializableExtra("inWarehouse");
        return view;
    }

    private String from = "";
    private String consignee = "";
    private String consignee_tel = "";
    private String addr = "";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The stored "bid" is read again in onResume, so a value changed while the fragment was
        // hidden is picked up when it returns.
        userId = SpUtil.getString(getContext(), "bid");
        Intent intent = getActivity().getIntent();
        name = intent.getStringExtra("name");
        customer_bid = intent.getStringExtra("customer_bid");
        sup_sid = intent.getStringExtra("sup_sid");
        type = intent.getStringExtra("type");
        // "order" makes submit send only address_id and return result code 2 with a logistics id;
        // any other value, including null, takes the full-address path with result code 100.
        from = intent.getStringExtra("from");

        consignee = intent.getStringExtra("consignee");
        consignee_tel = intent.getStringExtra("consignee_tel");
        addr = intent.getStringExtra("addr");

        // Starting address id; onActivityResult replaces it when the user picks an address with
        // request code 200.
        address_id = intent.getStringExtra("address_id");

        if (TextUtils.isEmpty(type)) {
            type = "";
        }
        LogUtils.d("物流-----", "onActivityCreated-------customer_bid----: "+customer_bid);
        LogUtils.d("物流-----", "onActivityCreated-------type----: "+type);
    }

    @Override
    public void onResume() {
        super.onResume();
        userId = SpUtil.getString(getContext(), "bid");
        getSaleList();
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        getSaleList();
    }

    /**
     * Called from onCreateView right after binding; sets up the loading dialog, the title, back
     * navigation and both search triggers.
     */
    private void setLayout() {
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        rv.setNestedScrollingEnabled(false);
        tvTitle.setText("选择承运物流");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        et_Search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchStr = et_Search.getText().toString().trim();
                if (!StringUtils.isSpecialChar(searchStr)) {
                    getSaleList();
                }
                AppKeyBoardMgr.hideKeybord(et_Search);
                return false;
            }
        });
        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchStr = s.toString();
                if (!StringUtils.isSpecialChar(searchStr)) {
                    getSaleList();
                }
            }
        });
    }

    /**
     * Resolves addressBean's latitude and longitude to province, city and district names and ids.
     * It needs a non-null addressBean with coordinates set, which onActivityResult provides before
     * calling it.
     */
    private void checkLatLon() {
        if (loadingDialog != null) {
            loadingDialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("longitude", addressBean.getLongitude());
            map.put("latitude", addressBean.getLatitude());
            OkManager.getInstance().doPost(context, "https://shop.example/api.php/getRegionInfo", map, new ResponseCallback<ResultData<CheckLatLonBean>>(context) {
                @Override
                public void ok(ResultData<CheckLatLonBean> response) throws Exception {
                    // Dismissed before the code check, so the dialog closes on both success and
                    // error replies.
                    loadingDialog.dismiss();
                    if (response.getHead().getCode().equals("200")) {
                        CheckLatLonBean data = response.getData();
                        addressBean.setProvince(data.getProvince());
                        addressBean.setProvinceId(data.getProvinceId());
                        addressBean.setCity(data.getCity());
                        addressBean.setCityId(data.getCityId());
                        addressBean.setDistrict(data.getDistrict());
                        addressBean.setDistrictId(data.getDistrictId());
                        // The three region TextViews are written only when all three exist;
                        // addressBean is updated either way.
                        if (tv_province != null && tv_city != null && tv_district != null) {
                            tv_province.setText(data.getProvince());
                            tv_city.setText(data.getCity());
                            tv_district.setText(data.getDistrict());
                        }
                    } else {
                        NToast.shortToast(context, response.getHead().getMsg());
                    }
                }
            });
        }
    }

    /**
     * Dispatches on request and result codes. Several checks are independent ifs, so one result
     * can trigger more than one branch, for example any result code 100 reloads the list whatever
     * the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("物流-----","getSaleList-------requestCode----: "+requestCode);
        LogUtils.d("物流-----","getSaleList-------resultCode----: "+resultCode);
        LogUtils.d("物流-----","getSaleList-------物流----: "+resultCode);
        // Request 1 acts as a permission step: success opens the contacts screen with request 2,
        // and any other result shows a failure toast.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), ContactsActivity.class);
            startActivityForResult(intent, 2);
        } else if (requestCode == 1 && resultCode != Activity.RESULT_OK) {
            Toast.makeText(getActivity(), "由于没有未获取到权限，读取联系人信息失败", Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 2 && resultCode == 9) {
            String result = data.getStringExtra("data");
            if (result.length() > 0) {
                Type listType = new TypeToken<List<SortModel>>() {
                }.getType();
                Gson gson = new Gson();
                List<SortModel> myPhones = gson.fromJson(result, listType);

            }
        }
        // Result code 100 from any child screen means the list may have changed, so it is
        // reloaded.
        if (resultCode == 100) {
            getSaleList();
        }
        // Request 99 returns a detail address plus "lon" and "lat" with result code 4.
        // checkAddress runs first so addressBean is non-null before the coordinates are set.
        // checkLatLon then fills in the region fields from those coordinates.
        if (requestCode == 99) {
            if (resultCode == 4) {
                checkAddress();
                String address_location = data.getStringExtra("detail_addrss");
                tv_address.setText(address_location);
                addressBean.setLongitude(data.getStringExtra("lon"));
                addressBean.setLatitude(data.getStringExtra("lat"));
                checkLatLon();
            }
        }
        // Result of the address picker started from the dialog with request 200. The returned bean
        // replaces addressBean entirely, and the dialog fields can be written because that picker
        // is only opened from the already-built dialog.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            String address = data.getStringExtra("address");
            address_id = data.getStringExtra("address_id");
            addressBean = (getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean) data.getSerializableExtra("addressBean");
            LogUtils.d("物流-----","getSaleList-------addressBean.getUser_name()----: "+addressBean.getUser_name());
            LogUtils.d("物流-----","requestCode-------getProvinceId----: "+addressBean.getProvinceId());
            LogUtils.d("物流-----","requestCode-------getLongitude----: "+addressBean.getLongitude());
            LogUtils.d("物流-----","requestCode-------getProvinceId----: "+addressBean.getCityId());
            et_name.setText(addressBean.getUser_name());
            et_tel.setText(addressBean.getTelphone());
            tv_address.setText(address);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取承运物流列表数据
     */
    private void getSaleList() {
        // The same dialog is reused across overlapping requests, so it is only shown when not
        // already visible; the first reply to arrive dismisses it.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(customer_type_id)) {
            params.put("type_id", customer_type_id);
        }
        params.put("key", searchStr);
        // per is fixed at 999 and no page index is sent, so every call sends the same request
        // shape.
        params.put("per", 999);
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerTruckList", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onSuccess: " + response);
                LogUtils.d("物流-----", "onSuccess-------response----: " + response);
                // A reply that fails to parse, or lacks a body, is caught here and only printed,
                // leaving the current list on screen.
                try {
                    List<GetLogisticsListBean.BodyBean.datas> customList;
                    Gson gson = new Gson();
                    GetLogisticsListBean getLogisticsListBean = gson.fromJson(response, GetLogisticsListBean.class);
                    LogUtils.d("物流-----", "onSuccess-------customList----: " + getLogisticsListBean);
                    customList = getLogisticsListBean.getBody().getDatas();
                    setData(customList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置填充数据
     *
     * @param customList
     */
    private void setData(List<GetLogisticsListBean.BodyBean.datas> customList) {
        mData = new ArrayList<>();
        LogUtils.d("物流-----", "response1" + "------setData---" + ": ");
        // Iterates backwards so customList.remove(i) does not shift rows not yet visited. As a
        // result mData is in reverse order: a reply of A, B, C (none with id "1") gives mData C,
        // B, A.
        for (int i = customList.size() - 1; i >= 0; i--) {
            CustomerListBean model = new CustomerListBean();
            GetLogisticsListBean.BodyBean.datas data = customList.get(i);
            LogUtils.d("物流-----", "data.getName()" + "-----------" + ": " + data.getName());
            // Display name fallback: an empty name uses person, then person_tel. A row with all
            // three empty is removed and skipped, so it never appears.
            if (data.getName().equals("")) {
                if (!"".equals(data.getPerson())) {
                    model.setName(data.getPerson());
                }else {
                    if ("".equals(data.getPerson_tel())){
                        customList.remove(i);
                        continue;
                    }
                    model.setName(data.getPerson_tel());
                }
            } else {
                model.setSup_id(data.getId() + "");
                if (!"".equals(data.getPerson())){
                    model.setName(data.getName());
                }else {
                    model.setName(data.getName());
                }
            }
            model.setCustomer(data.getId() + "");
            model.setId(data.getId());
            model.setMark(data.getPerson());
            model.setTelphone(data.getPerson_tel());

            // The row with id "1" gets the pinned flag and tag and is inserted at index 0, so it
            // stays first whatever the loop order.
            if (TextUtils.equals(data.getId(), "1")) {
                model.setTop(true);
                model.setBaseIndexTag("顶");
                mData.add(0, model);
            } else {
                mData.add(model);
            }
        }
        // Any row still lacking show_name gets the placeholder label so the list never shows a
        // blank name.
        for (CustomerListBean model : mData) {
            if (model.getShow_name() == null) {
                model.setShow_name("未命名客户");
            }
        }

        LogUtils.d("物流-----", "item-------id----: " +mData);
        LogUtils.d("物流-----", "item-------id----: " + (mData.isEmpty() ? "" : mData.get(0).getName()));
        if (mAdapter == null) {
            // Runs once: the layout manager, adapter, click listener, decoration and index bar are
            // set up here; later calls only swap data in the else branch.
            rv.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
            mAdapter = new MyClientCarListAdapter(getActivity(), mData, 2);
            mAdapter.setType(0);
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new CarListAdatper.OnItemClickListener() {
                @Override
                public void item(String id) {
                    LogUtils.d("物流-----", "item-------id----: " + id);
                    // The clicked row's id string is converted to an int and passed to showInfo as
                    // the position that submit later reads from mData.
                    showInfo(StringUtils.str2Int(id));
                }
            });
            mDecoration = new SuspensionDecoration(getActivity(), mData);
            rv.addItemDecoration(mDecoration);
            //如果add两个，那么按照先后顺序，依次渲染。
            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(mData)//设置数据
                    .invalidate();//刷新索引栏
            mDecoration.setmDatas(mData);
        } else {
            mAdapter.setDatas(mData);
            // Sets a JVM-wide system property asking object sorts to use the legacy merge sort; it
            // is set only on the refresh path, not during first setup.
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            // The index bar receives the new list before notifyDataSetChanged, so its letters and
            // the decoration's headers match the rows the adapter then draws.
            indexBar.setmSourceDatas(mData).invalidate();
            mDecoration.setmDatas(mData);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取下级地区并弹出选择
     *
     * @param type
     * @param id
     */
    private void getInfo(final String type, String id, final TextView textView) {
        // Fetches the child regions of parent_id and opens the picker popup under textView. Type
        // "2" stores the reply in city; any other type stores it in district, and showAdd gets
        // that same list object.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("parent_id", id);
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/getRegionByShandong", params, new ResponseCallback<ResultData<AddressBean>>(context) {
            @Override
            public void ok(ResultData<AddressBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if ((TextUtils.equals("2", type))) {
                        city = response.getData().getDatas();
                        showAdd(textView, city);
                    } else {
                        district = response.getData().getDatas();
                        showAdd(textView, district);
                    }
                } else {
                    NToast.shortToast(context, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 校验是否可以调拨
     * @param id1
     * @param id2
     */
    private void checkTransfer(String id1,String id2) {
        // Asks the server whether a transfer between the two warehouse sites is allowed, and
        // always shows the server's message.
        Map<String, Object> map = new HashMap<>();
        map.put("site_id1", id1);
        map.put("site_id2", id2);
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/getAddressTmsVerify ", map, new ResponseCallback<ResultData<DradanexAddressBean>>(context) {
            @Override
            public void ok(ResultData<DradanexAddressBean> response) throws Exception {
                NToast.shortToast(context, response.getHead().getMsg());
                // On success the host finishes with result code 100; the intent names
                // TransferConfirmActivity but is used only to carry the result.
                if (response.getHead().getCode().equals("200")) {
                    Intent intent = new Intent(context, TransferConfirmActivity.class);
                    getActivity().setResult(100, intent);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Dialog views. et_name, et_tel, tv_address and sw_door are looked up when showInfo first
     * builds the dialog and stay null until then; onActivityResult, showAdd and submit write or
     * read them afterwards.
     */
    TextView tv_province;
    TextView tv_city;
    TextView tv_district;
    EditText tv_address;
    EditText et_name;
    EditText et_tel;
    Switch sw_door;

    /**
     * Built once on the first non-transfer row tap and reused for every later tap.
     */
    Dialog dialog;

    /**
     * Row position the confirm button submits; updated on every tap, including taps that only
     * re-show the existing dialog.
     */
    private int infoPos;

    /**
     * Sent by submit on both paths, alone when from is "order" and alongside the full address
     * otherwise.
     */
    private String address_id = "";

    /**
     * 地址弹框
     * @param pos
     */
    private void showInfo(int pos) {
        // Transfer mode skips the address dialog entirely and needs both warehouses; if either is
        // missing, the tap has no effect.
        if (TextUtils.equals(transfer, "1")) {
            if (outWarehouse != null && inWarehouse != null) {
                checkTransfer(
                        outWarehouse.getSite_id(),
                        inWarehouse.getSite_id());
            }
        } else {
            infoPos = pos;
            // On later taps the dialog is only re-shown and the method returns, so the views,
            // listeners and prefilled values from the first build are kept; infoPos has already
            // been updated above.
            if (dialog == null) {
                dialog = new Dialog(context);
            }else{
                if (!dialog.isShowing()){
                    dialog.show();
                }
                return;
            }

            View view = (LayoutInflater.from(context).inflate(R.layout.dialog_address_new, null));
            TextView tv_title = view.findViewById(R.id.tv_title);
            RelativeLayout rl_select_address = view.findViewById(R.id.rl_select_address);
            TextView tv_select_address = view.findViewById(R.id.tv_select_address);
            TextView tv_name = view.findViewById(R.id.tv_name);
            et_name = view.findViewById(R.id.et_name);
            TextView tv_tel = view.findViewById(R.id.tv_tel);
            et_tel = view.findViewById(R.id.et_tel);
            tv_address = view.findViewById(R.id.tv_address);
            sw_door = view.findViewById(R.id.sw_door);
            Button btn_cancel = view.findViewById(R.id.btn_cancel);
            Button btn_confirm = view.findViewById(R.id.btn_confirm);

            if (!TextUtils.equals("2", type)) {
                tv_title.setText("完善收货信息");
            }

            // Name and phone are not user-editable; they come from the intent extras or from the
            // address picker result.
            et_name.setClickable(false);
            et_name.setFocusable(false);
            et_tel.setClickable(false);
            et_tel.setFocusable(false);
            et_name.setText(consignee);
            et_tel.setText(consignee_tel);
            tv_address.setText(addr);
            // A known addressBean address takes priority over the addr extra.
            if (addressBean != null) {
                tv_address.setText(addressBean.getAddress());
            }

            // Opens the address list with request 200. For type "2" it also passes the customer id
            // so the list can show that customer's addresses.
            rl_select_address.setOnClickListener(v -> {
                Intent intent = new Intent(context, AddressListActivity.class);
                if (type.equals("2")) {
                    intent.putExtra("order_type", 1);
                    intent.putExtra("customerId", customer_bid);
                }
                startActivityForResult(intent, 200);
            });

            String[] jsonStr = new String[city.size()];
            for (int i = 0; i < city.size(); i++) {
                jsonStr[i] = city.get(i).getRegion_name();
            }

            // isPressed limits this check to user toggles, so the programmatic setChecked(true)
            // calls here and in showAdd do not re-enter it. Turning delivery off while the city
            // contains one of the three listed names is undone with a toast.
            sw_door.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (sw_door.isPressed() && !isChecked) {
                    String city =  "";
                        if (addressBean!=null){
                            city = addressBean.getCity();
                        }
                    LogUtils.d("-物流-----", "-----city--:" + city);
                    if (city.contains("济南") || city.contains("潍坊") || city.contains("淄博")) {
                        NToast.shortToast(context, "济南、潍坊、淄博必须选择送货上门");
                        sw_door.setChecked(true);
                    }
                }
            });
            btn_cancel.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            // Door delivery needs a non-empty address text; without door delivery, submit runs
            // even with no address.
            btn_confirm.setOnClickListener(v -> {
                if (null != dialog && dialog.isShowing()) {
                    if (sw_door.isChecked() && TextUtils.isEmpty(StringUtils.getText(tv_address))) {
                        NToast.shortToast(activity, "送货上门必须选择地址");
                    } else {
                        submit(sw_door.isChecked(), infoPos);
                    }
                }
            });

            // The dialog is shown before its window attributes are changed, then stretched to the
            // full display width and centered.
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            /**
             * 获取屏幕宽度
             */
            Display display = activity.getWindowManager().getDefaultDisplay();
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = display.getWidth();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(p);
        }

    }

    /**
     * 展示地址popup
     *
     * @param textView
     * @param list
     */
    private void showAdd(final TextView textView, List<AddressBean.DatasBean> list) {
        // Popup listing regions under textView. For the district view it first inserts an "all
        // areas" entry with region id "-1" into the passed list itself, so that list gains one
        // item.
        PopupWindow popupWindow = new PopupWindow(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);
        RecyclerView rv_list = v.findViewById(R.id.rv_list);
        rv_list.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        if (textView.getId() == R.id.tv_district) {
            AddressBean.DatasBean data = new AddressBean.DatasBean();
            data.setRegion_id("-1");
            data.setRegion_name("全部区域");
            list.add(0, data);
        }
        AddressAdapter adapter = new AddressAdapter(activity, list);
        adapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Choosing a city makes sure addressBean exists, stores the city and forces door
                // delivery for the three listed cities. It then resets the district to the "all
                // areas" entry with id "-1", so a district from the previous city is never kept.
                if (textView.getId() == R.id.tv_city) {
                    checkAddress();
                    addressBean.setCityId(list.get(position).getRegion_id());
                    addressBean.setCity(list.get(position).getRegion_name());
                    if (addressBean.getCity().contains("济南") || addressBean.getCity().contains("潍坊") || addressBean.getCity().contains("淄博")) {
                        NToast.shortToast(context, "济南、潍坊、淄博必须选择送货上门");
                        sw_door.setChecked(true);
                    }
                    addressBean.setDistrict("全部区域");
                    tv_district.setText("全部区域");
                    addressBean.setDistrictId("-1");
                } else {
                    addressBean.setDistrictId(list.get(position).getRegion_id());
                    addressBean.setDistrict(list.get(position).getRegion_name());
                }
                textView.setText(list.get(position).getRegion_name());
                popupWindow.dismiss();
            }
        });
        rv_list.setAdapter(adapter);
        popupWindow.setContentView(v);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside, or the back key, dismiss the popup
        // without a selection.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(textView, 10, 0);
    }

    /**
     * 选择物流方
     * @param isDoor
     * @param pos
     */
    private void submit(boolean isDoor, int pos) {
        // Type "2" sends the stored "sid" with customer_bid as bid. Any other type sends
        // customer_bid as sid with the stored "bid", so the customer fills the opposite role.
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.equals("2", type)) {
            map.put("sid", SpUtil.getString(context, "sid"));
            map.put("bid", customer_bid);
        }else{
            map.put("sid", customer_bid);
            map.put("bid", SpUtil.getString(context, "bid"));
        }
        // From "order" only address_id is sent. Otherwise addressBean must be non-null, and its
        // region ids, names and coordinates go along with the address text typed in the dialog.
        if ("order".equals(from)) {
            map.put("address_id", address_id);
        }else{
            map.put("provinceId", addressBean.getProvinceId());
            map.put("cityId", addressBean.getCityId());
            map.put("districtId", addressBean.getDistrictId());
            map.put("province", addressBean.getProvince());
            map.put("city", addressBean.getCity());
            map.put("district", addressBean.getDistrict());
            map.put("longitude", addressBean.getLongitude());
            map.put("latitude", addressBean.getLatitude());
            map.put("address", StringUtils.getText(tv_address));
            map.put("address_id", address_id);
        }
        // The door-delivery switch is sent as 1 or 0.
        if (isDoor) {
            map.put("is_delivery", 1);
        } else {
            map.put("is_delivery", 0);
        }
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/addConsigneeAddressTms", map, new ResponseCallback<ResultData<DradanexAddressBean>>(context) {
            @Override
            public void ok(ResultData<DradanexAddressBean> response) throws Exception {
                NToast.shortToast(context, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // From "order" the host returns result code 2 with the row's id as an int
                    // logistics_id, which is omitted when the id is empty. Any other source
                    // returns code 100 with the new address id and the chosen carrier.
                    if ("order".equals(from)) {
                        Intent intent = new Intent(context, LogisticsDetailsActivity.class);
                        if (!TextUtils.isEmpty(mData.get(pos).getId())) {
                            intent.putExtra("logistics_id", Integer.parseInt(mData.get(pos).getId()));
                        }
                        getActivity().setResult(2, intent);
                        getActivity().finish();
                    }else{
                        Intent intent = new Intent(context, SalesBillingActivity.class);
                        intent.putExtra("address_id",response.getData().getAddress_id());
                        // The full address is plain concatenation of province, city, district and
                        // the dialog text with no separators, e.g. province "A", city "B",
                        // district "C" and text "12 Road" give "ABC12 Road".
                        intent.putExtra("address", addressBean.getProvince()+addressBean.getCity()
                                +addressBean.getDistrict()+ StringUtils.getText(tv_address));
                        intent.putExtra("logistic_id",mData.get(pos).getId());
                        intent.putExtra("logistic_name",mData.get(pos).getName());
                        intent.putExtra("addressBean",addressBean);
                        getActivity().setResult(100, intent);
                        getActivity().finish();
                    }
                } else {
                    // On a non-200 code the dialog stays open; showInfo is called again with the
                    // same position, which only re-shows the existing dialog if it was hidden.
                    SelectClientCarListFragment.this.showInfo(pos);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the dialog and popup views are
        // separate and are not released here.
        unbinder.unbind();
    }

    /**
     * Makes sure addressBean exists, then always overwrites its province id and name with fixed
     * values. Callers run it before setting the city or coordinates so those later values are
     * kept.
     */
    private void checkAddress(){
        if (addressBean==null){
            addressBean = new getSidBidLogisticsFinalBean.BodyBean.DefaultAddressBean();
        }
        addressBean.setProvinceId("22");
        addressBean.setProvince("山东省");
    }
}
