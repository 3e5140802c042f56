/*
 * Shows a trading-partner account in one of two NewCustomerDetailFragment instances, one for the
 * customer side and one for the supplier side. Both live in the same container and are swapped by
 * hiding one and showing the other. The intent's Type picks the first side; later switches come
 * from the title popup, RefreshWlDetail events or a successful account creation. refreshHeadData
 * fills the two lists that the title and right-icon popups read, so those popups offer nothing
 * until it has run. Creating a missing identity chains requests in order: department lookup,
 * account creation, binding, then an optional goods sync, each started from the previous step's
 * success path.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.CreateNewCustomerResult;
import com.melsania.buy.youmaimai.model.CreateNewSupplierResult;
import com.melsania.buy.youmaimai.model.event.RefreshWlDetail;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerInfoBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.model.javabean.RightPopBean;
import com.melsania.buy.youmaimai.model.javabean.SwitchWlUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindResult;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.detail.orderphone.OrderPhoneListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialogAdapter;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.OneButtonDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectDepDialog;
import com.melsania.buy.youmaimai.views.popupwindow.ChangeWlPopup;
import com.melsania.buy.youmaimai.views.popupwindow.RightWlPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AppTitle.ActionListener so that title taps arrive at OnActionClickListener;
 * initListener registers this activity as the listener.
 */
public class NewCustomerDetailActivity extends BaseActivity implements AppTitle.ActionListener {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.tablayout)
    FrameLayout tablayout;
    /**
     * Static and public, so one value is shared across instances rather than held per screen;
     * nothing in this class assigns it again.
     */
    public static String is_double = "0";
    /**
     * Set in initListener; showFragment and showFragmentWithCheckDep dereference it, so
     * initListener must have run before either is called.
     */
    private FragmentManager fm;
    /**
     * Created lazily on first show and then kept, so later switches reuse the same instance and
     * whatever it has already loaded.
     */
    NewCustomerDetailFragment saleFragment; //采购商----->>>>客户往来账户
    NewCustomerDetailFragment buyFragment;  // 供应商----------->>>>供应商往来账户
    /**
     * Read once from the intent in initData; it only chooses the initial side in setInfo and is
     * not changed afterwards.
     */
    private int Type = 0;//0为采购,1为供应
    private String userId;
    private String customerId;

    /**
     * Supplier id; starts from the sup_id extra and is replaced by the sid returned when addUser
     * creates a supplier identity.
     */
    private String load_sid = "";
    /**
     * Buyer id; starts from the customerId extra and is replaced by the bid returned when addUser
     * creates a customer identity.
     */
    private String load_bid = "";

    public String getLoad_sid() {
        return load_sid;
    }

    public void setLoad_sid(String load_sid) {
        this.load_sid = load_sid;
    }

    public String getLoad_bid() {
        return load_bid;
    }

    public void setLoad_bid(String load_bid) {
        this.load_bid = load_bid;
    }

    private ChangeWlPopup changeWlPopup;
    private RightWlPopup rightWlPopup;
    /**
     * Entries for the title-switch popup, rebuilt by refreshHeadData; while it is empty, tapping
     * the title does nothing.
     */
    private List<SwitchWlUserBean> switchWlUserBeans = new ArrayList<>();
    /**
     * Entries for the right-icon menu; each entry's tabType picks the action in
     * OnActionClickListener: 0 explanation page, 1 add supplier identity, 2 add customer identity,
     * 3 bill phone setting.
     */
    private List<RightPopBean> rightPopBeans = new ArrayList<>();
    /**
     * The phone parameter of refreshHeadData shadows this field, so that method never writes it.
     */
    public static String phone = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout resource id for this screen.
        return R.layout.activity_customerdetails_new;
    }


    @Override
    protected void initListener() {
        fm = getSupportFragmentManager();
        appTitle.setActionListener(this);
    }

    @Override
    protected void initData() {
        // Registered before any fragment is shown and unregistered in onDestroy; without it,
        // RefreshWlDetail events would never reach onMessageEvent.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        Type = intent.getIntExtra("Type", 0);
        userId = SpUtil.getString(this, "userId");
        // customerId and load_bid read the same extra; customerId stays fixed for addCustomerHeat,
        // while load_bid may later be overwritten by addUser.
        customerId = intent.getStringExtra("customerId");
        load_bid = intent.getStringExtra("customerId");
        load_sid = intent.getStringExtra("sup_id");
        setInfo();

    }

    /**
     * Type 0 opens the customer side (fragment index 0, which reloads customer info); any other
     * value opens the supplier side.
     */
    private void setInfo() {
        if (Type == 0) {
            appTitle.setCenterText("客户往来账户");
            showFragment(0);
        } else {
            appTitle.setCenterText("供应商往来账户");
            showFragment(1);
        }

    }

    /**
     * Hides both fragments, adds the chosen one to the container on first use, shows it and
     * commits, all in one transaction. The reload is posted 500 ms later on a Handler bound to the
     * calling thread's looper, so it runs after this method has returned and the commit has been
     * queued. Index 0 reloads customer info and 1 reloads supplier info; any other index only
     * hides both.
     */
    private void showFragment(int index) {
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (saleFragment == null) {
                    saleFragment = new NewCustomerDetailFragment();
                    transaction.add(R.id.tablayout, saleFragment);
                }
                transaction.show(saleFragment);
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        saleFragment.refreshCustomerInfo();
                    }
                }, 500);
                break;
            case 1:
                if (buyFragment == null) {
                    buyFragment = new NewCustomerDetailFragment();
                    transaction.add(R.id.tablayout, buyFragment);
                }
                transaction.show(buyFragment);
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        buyFragment.refreshSupplierInfo();
                    }
                }, 500);
                break;
        }

        // commitAllowingStateLoss lets this run from network or event callbacks even after the
        // activity state was saved, at the cost that the transaction can be lost if the activity
        // is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same flow as showFragment, but the delayed task calls setCheckDep(1) on the fragment before
     * its reload; onlyBindWl uses this path after a new identity has been created and bound.
     */
    private void showFragmentWithCheckDep(int index) {
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (saleFragment == null) {
                    saleFragment = new NewCustomerDetailFragment();
                    transaction.add(R.id.tablayout, saleFragment);
                }
                transaction.show(saleFragment);
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        saleFragment.setCheckDep(1);
                        saleFragment.refreshCustomerInfo();
                    }
                }, 500);
                break;
            case 1:
                if (buyFragment == null) {
                    buyFragment = new NewCustomerDetailFragment();
                    transaction.add(R.id.tablayout, buyFragment);
                }
                transaction.show(buyFragment);
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        buyFragment.setCheckDep(1);
                        buyFragment.refreshSupplierInfo();
                    }
                }, 500);
                break;
        }

        transaction.commitAllowingStateLoss();
    }


    /**
     * Called at the start of every transaction so that only the fragment shown afterwards stays
     * visible; the null checks cover fragments not yet created.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (saleFragment != null) {
            transaction.hide(saleFragment);
        }
        if (buyFragment != null) {
            transaction.hide(buyFragment);
        }
    }

    /**
     * Creates the missing identity for the friend described by rightPopBean. tabType 1 posts
     * beSupplier with the current user's bid from preferences and a one-entry personList, then
     * stores the returned sid in load_sid. Otherwise it posts beRegister with the user id as sid
     * and a datas list, storing the returned bid in load_bid. Both then bind the new wl_id to the
     * friend through onlyBindWl, with type "2" and "1" respectively. did is the dimension id from
     * loadUserDep; typeId is the chosen department id, or "" when there are none.
     */
    private void addUser(RightPopBean rightPopBean, String did, String typeId, String typeName) {
        if (rightPopBean.getTabType() == 1) {
            ArrayList list = new ArrayList<>();
            HashMap personMap = new HashMap();
            // The friend's phone and mark fill the single person entry; the mark serves as both
            // name and mark.
            personMap.put("telphone", rightPopBean.getUserPhone());
            personMap.put("name", rightPopBean.getUserMark());
            personMap.put("mark", rightPopBean.getUserMark());
            list.add(personMap);
            Map<String, Object> map = new HashMap<>();
            map.put("bid", SpUtil.getString(this, "bid"));//采购商id
            map.put("personList", list);
            map.put("did", did);
            map.put("type_id", typeId);
            OkManager.getInstance().doPost(this, "https://trade-api.example/api.php/beSupplier", map, new ResultCallBack() {
                @Override
                public void onError(int code, String message) {
                    toast(message);
                }

                @Override
                public void onFail(String message) {

                }

                @Override
                public void onSuccess(int code, String response) {
                    CreateNewSupplierResult createNewSupplierResult = JsonDataUtil.stringToObject(response, CreateNewSupplierResult.class);
                    String wl_id = createNewSupplierResult.getWl_id();
                    load_sid = createNewSupplierResult.getSid();
                    onlyBindWl(wl_id, rightPopBean.getFriendId(), "2");
                }
            });
        } else {
            ArrayList list = new ArrayList<>();
            HashMap personMap = new HashMap();
            personMap.put("telphone", rightPopBean.getUserPhone());
            personMap.put("name", rightPopBean.getUserMark());
            personMap.put("mark", rightPopBean.getUserMark());
            list.add(personMap);
            Map<String, Object> map = new HashMap<>();
            map.put("sid", SpUtil.getString(this, "userId"));//供应商id
            map.put("datas", list);
            map.put("did", did);
            map.put("type_id", typeId);
            OkManager.getInstance().doPost(this, "https://trade-api.example/api.php/beRegister", map, new ResultCallBack() {
                @Override
                public void onError(int code, String message) {
                    toast(message);
                }

                @Override
                public void onFail(String message) {

                }

                @Override
                public void onSuccess(int code, String response) {
                    CreateNewCustomerResult createNewCustomerResult = JsonDataUtil.stringToObject(response, CreateNewCustomerResult.class);
                    String wl_id = createNewCustomerResult.getWl_id();
                    load_bid = createNewCustomerResult.getBid();
                    onlyBindWl(wl_id, rightPopBean.getFriendId(), "1");
                }
            });
        }
    }


    /**
     * Binds the newly created account to the friend. Errors show the server message and failures
     * show nothing, so the success dialog appears only after the bind succeeds.
     */
    private void onlyBindWl(String wlId, String friendId, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wl_id", wlId);
        map.put("type", type);//1:将自己添加为客户，2：将自己添加为供应商
        map.put("friend_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://trade-api.example/api.php/onlyBindSupplier", map, new ResultCallBack() {
            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(int code, String response) {
                BindResult bindResult = JsonDataUtil.stringToObject(response, BindResult.class);
                // The goods sync is sent only when the user added itself as a customer ("1"); it
                // runs alongside the dialog, which does not wait for it.
                if (type.equals("1")) {
                    automaticGoods(bindResult.getFriend_owner_id(), bindResult.getFriend_bid());
                }
                OneButtonDialog oneButtonDialog = new OneButtonDialog(mContext, "创建成功", "创建成功", "完成");
                oneButtonDialog.show();
                oneButtonDialog.setDialogClick(new OneButtonDialog.OnDialogClick() {
                    @Override
                    public void centerButton() {
                        // Type "1" created the customer side, so fragment 0 is shown; "2" shows
                        // supplier fragment 1. Both use the department-check flag.
                        if (type.equals("1")) {
                            showFragmentWithCheckDep(0);
                        } else {
                            showFragmentWithCheckDep(1);
                        }
                        oneButtonDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Loads the departments for the new identity; type 1 asks for supplier departments and 0 for
     * customer ones, matching the two menu entries that call it. With no departments, addUser runs
     * at once with an empty type id; otherwise a picker opens and addUser runs with the first
     * selected entry. Errors and failures here show nothing, so the chain simply stops.
     */
    private void loadUserDep(int type, RightPopBean rightPopBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);//1:添加供应商，0：添加客户
        map.put("person_id", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost(this, "https://trade-api.example/api.php/getDepartmentType", map, new ResultCallBack() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(int code, String response) {
                UserDepTypeBean userDepTypeBean = JsonDataUtil.stringToObject(response, UserDepTypeBean.class);
                String show_dimension_id = userDepTypeBean.getShow_dimension_id();
                List<UserDepTypeBean.TypeBean> typeBean = userDepTypeBean.getType();
                // show_dimension_id is passed as did whichever branch runs.
                if (typeBean.size() == 0) {
                    addUser(rightPopBean, show_dimension_id, "", "");
                } else {
                    List<SelectDepartmentBean> list = new ArrayList<>();
                    for (UserDepTypeBean.TypeBean typeBean1 : typeBean) {
                        list.add(new SelectDepartmentBean(typeBean1.getId(), typeBean1.getName()));
                    }
                    // The two branches differ only in the picker's title.
                    if (type == 0) {
                        SelectDepDialog selectDepDialog = new SelectDepDialog(mContext, "选择客户归属部门", list);
                        selectDepDialog.show();
                        selectDepDialog.setDialogClick(new SelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> beans) {
                                selectDepDialog.dismiss();
                                SelectDepartmentBean selectDepartmentBean = beans.get(0);
                                addUser(rightPopBean, show_dimension_id, selectDepartmentBean.getId(), selectDepartmentBean.getName());
                            }
                        });
                    } else {
                        SelectDepDialog selectDepDialog = new SelectDepDialog(mContext, "选择供应商归属部门", list);
                        selectDepDialog.show();
                        selectDepDialog.setDialogClick(new SelectDepDialog.OnDialogClick() {
                            @Override
                            public void clickRight(List<SelectDepartmentBean> beans) {
                                selectDepDialog.dismiss();
                                SelectDepartmentBean selectDepartmentBean = beans.get(0);
                                addUser(rightPopBean, show_dimension_id, selectDepartmentBean.getId(), selectDepartmentBean.getName());
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Bottom sheet opened by showOrderPhone; kept in a field so the item click listener can
     * dismiss it.
     */
    BottomPopUpRecyclerDialog dialog;


    /**
     * Offers two ways to choose the phone printed on the customer copy of a bill. The option
     * flagged true is the current choice: the registration number when the customer's bill_phone
     * equals its telphone, the contact list otherwise. When saleFragment is null the list stays
     * empty, so neither action can be picked.
     */
    private void showOrderPhone() {
        List<NoOpenBean> list = new ArrayList<>();
        BottomPopUpRecyclerDialogAdapter adapter = new BottomPopUpRecyclerDialogAdapter(this, list);

        NewCustomerDetailActivity activity = this;
        if (saleFragment != null) {
            GetCustomerInfoBean.BodyBean customer = saleFragment.customer;
            // TextUtils.equals treats two nulls as equal, so a customer with neither number set
            // counts as using the registration number.
            if (TextUtils.equals(customer.getBill_phone(), customer.getTelphone())) {
                list.add(new NoOpenBean("客户注册手机号码", "在通讯录中新建客户(或从电话簿批量添加)时填写的手机号码", true));
                list.add(new NoOpenBean("选择采购联系人", "在商家详情中您标记的客户联系人或官方客户联系人"));
            } else {
                list.add(new NoOpenBean("客户注册手机号码", "在通讯录中新建客户(或从电话簿批量添加)时填写的手机号码"));
                list.add(new NoOpenBean("选择采购联系人", "在商家详情中您标记的客户联系人或官方客户联系人", true));
            }
        }

        adapter.setData(list);

        // Position 0 resets the bill phone to the registration number through setOrderPhone;
        // position 1 opens OrderPhoneListActivity with the customer bean so a contact can be
        // picked. The sheet is dismissed after either choice.
        adapter.setOnItemClickListener((view, i) -> {
            switch (i) {
                case 0:
                    activity.setOrderPhone();
                    break;
                case 1:
                    if (activity.saleFragment != null)
                        startActivity(new Intent(mContext, OrderPhoneListActivity.class).putExtra("bean", activity.saleFragment.customer));
                    break;
            }

            if (activity.dialog != null) activity.dialog.dismiss();
        });
        // The listener reads the field only when an item is clicked, by which time show has
        // returned and the field has been assigned.
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setTitle("选择货单(客户联)的客户联系方式")
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");
    }

    /**
     * Sets the customer's bill phone back to its registration number by posting the customer bid
     * and telphone. The server message is always toasted; only code "200" reloads the fragment's
     * customer info so the change shows. It reads saleFragment.customer directly and is reached
     * only through the option that showOrderPhone offers when saleFragment exists.
     */
    private void setOrderPhone() {

        Map<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("customer_id", saleFragment.customer.getBid());
        map.put("bill_phone", saleFragment.customer.getTelphone());

        OkManager.getInstance().doPost(this, "https://trade-api.example/api.php/updateBillphone", map, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> result) throws Exception {
                NToast.shortToast(mContext, result.getHead().getMsg());
                if (TextUtils.equals("200", result.getHead().getCode())) {
                    saleFragment.getCustomerInfo();
                }
            }
        });
    }

    /**
     * Posts a heat value of "1" for this customer under the current user; the outcome is only
     * logged under tag "YMM".
     */
    private void addCustomerHeat() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("bid", customerId);
        map.put("heat", "1");
        OkManager.getInstance().doPost("https://trade-api.example/api.php/addCustomerHeat", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("YMM", "onSuccess: " + response);
            }

            @Override
            public void onFailure(String errorResponse) {
                LogUtils.d("YMM", "onFailure: " + errorResponse);
            }
        });
    }

    /**
     * Handles an intent delivered to an existing instance: a to_skd extra other than -1 opens
     * ReceiveBillListActivity with the given customer_id and with to_skd as order_type. setIntent
     * is not called, so getIntent still returns the original launch intent, and the shown
     * fragments stay as they are.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getIntExtra("to_skd", -1) != -1) {
            Intent intent1 = new Intent(this, ReceiveBillListActivity.class);
            intent1.putExtra("customer_id", intent.getStringExtra("customer_id"));
            intent1.putExtra("order_type", intent.getIntExtra("to_skd", -1));
            startActivity(intent1);
        }
    }

    /**
     * @param userType    1：关联供应商，2：关联采购商
     * @param stepType    关联账单属性 1：Lv1,已经关联
     *                    2：Lv2,普通关联
     */
    public void refreshHeadData(String userType, String stepType, String wlId, String phone, String mark, String friendId, String bid_new) {
        // Both lists are cleared first, so repeated calls rebuild them rather than piling up
        // entries. Example: userType "1" with stepType "3" gives add supplier (1), bill phone (3)
        // and explanation (0), and leaves the switch list empty, so tapping the title does
        // nothing.
        switchWlUserBeans.clear();
        rightPopBeans.clear();
        if ("1".equals(stepType)) {//Lv1 不用换关联采购商
            appTitle.getmCenterText().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if ("2".equals(stepType)) {
            // Only stepType "2" shows the switch icon, the one case that also fills the switch
            // list.
            appTitle.getmCenterText().setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_change_white), null);
            // userType "1" offers a switch to the supplier account (entry userType 2, fragment 1);
            // any other value offers the customer account (entry userType 1, fragment 0).
            if (userType.equals("1")) {
                switchWlUserBeans.add(new SwitchWlUserBean("供应商往来账户", wlId, 2));
            } else {
                switchWlUserBeans.add(new SwitchWlUserBean("客户往来账户", wlId, 1));
            }
        } else if ("3".equals(stepType)) {//Lv3,加关联操做
            appTitle.getmCenterText().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if ("1".equals(userType)) {
                rightPopBeans.add(new RightPopBean("添加供应商身份", R.mipmap.ic_add_kh, 1, phone, mark, friendId, bid_new));
            } else if ("2".equals(userType)) {
                rightPopBeans.add(new RightPopBean("添加客户身份", R.mipmap.ic_add_kh, 2, phone, mark, friendId, bid_new));
            }
        }
        // Runs for every stepType and overwrites any title set earlier by setInfo or a switch; the
        // bill phone entry exists only on the customer side.
        if (userType.equals("1")) {
            appTitle.setCenterText("客户往来账户");
            rightPopBeans.add(new RightPopBean("货单手机号设置", R.drawable.ic_order_phone, 3));
        } else if (userType.equals("2")) {
            appTitle.setCenterText("供应商往来账户");
        }
        // Added last on every call, so the explanation entry is always at the bottom of the menu.
        rightPopBeans.add(new RightPopBean("商家多身份说明", R.mipmap.ic_bz, 0));
    }

    /**
     * Delivered on the main thread, as fragment transactions need; type "1" shows the customer
     * fragment and anything else the supplier one, each reloading its data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshWlDetail refreshWlDetail) {
        if (refreshWlDetail.getType().equals("1")) {
            showFragment(0);
        } else {
            showFragment(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void OnActionClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_center_text:
                // An empty switch list means refreshHeadData has not offered a switch (stepType
                // other than "2"), so the tap is ignored.
                if (switchWlUserBeans.size() == 0) {
                    return;
                }
                changeWlPopup = new ChangeWlPopup(mContext, switchWlUserBeans);
                // Offsets of -45 dp horizontally and 8 dp down position the popup relative to the
                // title text.
                changeWlPopup.showAsDropDown(appTitle.getmCenterText(), DisplayUtil.dp2px(this, -45), DisplayUtil.dp2px(this, 8));
                changeWlPopup.setOnPopItemCLick(new ChangeWlPopup.OnPopItemCLick() {
                    @Override
                    public void onClick(int position) {
                        changeWlPopup.dismiss();
                        SwitchWlUserBean switchWlUserBean = switchWlUserBeans.get(position);
                        String titleName = switchWlUserBean.getTitleName();
                        switchWlUserBean.getWlId();
                        appTitle.setCenterText(titleName);
                        // The userType of the entries built in refreshHeadData maps 1 to the
                        // customer fragment and 2 to the supplier fragment.
                        if (switchWlUserBean.getUserType() == 1) {
                            showFragment(0);
                        } else {
                            showFragment(1);
                        }
                    }
                });
                break;
            case R.id.title_right_img:
                rightWlPopup = new RightWlPopup(mContext, rightPopBeans);
                rightWlPopup.showAsDropDown(appTitle.getmRightImg(), 0, DisplayUtil.dp2px(this, 4));
                rightWlPopup.setOnPopItemCLick(new RightWlPopup.OnPopItemCLick() {
                    @Override
                    public void onClick(int position) {
                        rightWlPopup.dismiss();
                        RightPopBean rightPopBean = rightPopBeans.get(position);
                        int tabType = rightPopBean.getTabType();
                        if (tabType == 0) {//点击商家多身份说明
                            Intent intent = new Intent(mContext, IntroductionActivity.class);
                            // Type 10 selects which introduction page IntroductionActivity shows
                            // for the explanation entry.
                            intent.putExtra("type", 10);
                            startActivity(intent);
                            return;
                        } else if (tabType == 1) {//关联供应商
                            // After confirmation, loadUserDep(1) starts the supplier creation
                            // chain; cancel only closes the dialog.
                            BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, getString(R.string.create_supplier_title),
                                    getString(R.string.create_account_content), getString(R.string.dialog_cancel), getString(R.string.dialog_create), "");
                            bindingComeDialog.show();
                            bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                                @Override
                                public void clickLeft() {
                                    bindingComeDialog.dismiss();
                                }

                                @Override
                                public void clickRight() {
                                    bindingComeDialog.dismiss();
                                    loadUserDep(1, rightPopBean);
                                }

                                @Override
                                public void clickHint() {

                                }
                            });
                        } else if (tabType == 2) {//关联客户
                            // After confirmation, loadUserDep(0) starts the customer creation
                            // chain, which ends in onlyBindWl with type "1" and the goods sync.
                            BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, getString(R.string.create_customer_title),
                                    getString(R.string.create_account_content), getString(R.string.dialog_cancel), getString(R.string.dialog_create), "");
                            bindingComeDialog.show();
                            bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                                @Override
                                public void clickLeft() {
                                    bindingComeDialog.dismiss();
                                }

                                @Override
                                public void clickRight() {
                                    bindingComeDialog.dismiss();
                                    loadUserDep(0, rightPopBean);
                                }

                                @Override
                                public void clickHint() {

                                }
                            });
                        } else if (tabType == 3) {
                            // This entry exists only when refreshHeadData ran with userType "1",
                            // the customer side.
                            showOrderPhone();
                        }
                    }
                });
                break;
        }
    }


    /**
     * 自动添加客户商品
     */
    private void automaticGoods(String owner_id, String buylist_id) {
        // Sends the friend's owner and buyer ids from the bind result together with the sid and
        // owner_id stored in preferences; every callback is empty, so the outcome has no effect on
        // this screen.
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", owner_id);
        map.put("buyer_id", buylist_id);
        map.put("sup_id", SpUtil.getString(mContext, "sid"));
        map.put("friend_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://trade-api.example/api.php/automaticGoodsList", map, new ResultCallBack() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(int code, String response) {

            }
        });
    }


}
