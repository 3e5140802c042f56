/*
 * Manages two parallel logistics-contact panels: a sale panel using type 0 and a purchase panel
 * using type 1, each with a horizontal department strip above a contact list. initData loads both
 * strips. Each strip load selects its first department and then loads that department's contacts,
 * and tapping another department reloads the contacts for it. Each contacts response decides
 * whether the empty layout or the list is shown and whether the panel's add button may open
 * OfficeActivity. Deleting a contact, or a RefreshChatData event delivered on the main thread,
 * reloads the matching panel.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.model.event.RefreshChatData;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.contacts.adapter.ContactDepAdapter;
import com.melsania.buy.youmaimai.ui.contacts.adapter.ContactPersonAdapter;
import com.melsania.buy.youmaimai.ui.contacts.bean.LogisticsPersonData;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsContactActivity extends BaseActivity {

    @BindView(R.id.sale_dep_recycler)
    RecyclerView saleDepRecycler;
    @BindView(R.id.has_sale_recycler)
    RecyclerView salePersonRecycler;
    @BindView(R.id.empty_sale_ll)
    LinearLayout emptySaleContactLayout;
    @BindView(R.id.purchase_dep_recycler)
    RecyclerView purchaseDepRecycler;
    @BindView(R.id.has_purchase_recycler)
    RecyclerView purchasePersonRecycler;
    @BindView(R.id.empty_purchase_ll)
    LinearLayout emptyPurchaseContactLayout;
    private ContactDepAdapter saleDepAdapter, purchaseDepAdapter;
    private ContactPersonAdapter salePersonAdapter, purchasePersonAdapter;
    /**
     * Department id sent as type_id when sale contacts are loaded, added or deleted. It stays
     * empty until a department is tapped or the first department arrives, and an empty department
     * list leaves it unchanged.
     */
    private String selectSaleDepId = "";
    /**
     * Same role as selectSaleDepId, for the purchase panel.
     */
    private String selectPurchaseDepId = "";
    /**
     * Starts true so adding works before any response. After each sale contacts load it is true
     * only when that department returned no contacts.
     */
    private boolean canAddSale = true;//是否可以添加联系人
    /**
     * Purchase-panel counterpart of canAddSale, set by loadPurchaseContact.
     */
    private boolean canAddPurchase = true;

    public static void start(Context context) {
        Intent starter = new Intent(context, LogisticsContactActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        // Matched by unregister in onDestroy; without this registration onMessageEvent never
        // receives refresh events.
        EventBus.getDefault().register(this);
        saleDepRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        saleDepAdapter = new ContactDepAdapter(new ArrayList<>());
        saleDepRecycler.setAdapter(saleDepAdapter);
        purchaseDepRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        purchaseDepAdapter = new ContactDepAdapter(new ArrayList<>());
        purchaseDepRecycler.setAdapter(purchaseDepAdapter);
        salePersonRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        salePersonRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        // The second argument tells the adapter which list it serves: 0 for sale and 1 for
        // purchase, the same codes this class sends as type.
        salePersonAdapter = new ContactPersonAdapter(new ArrayList<>(), 0);
        salePersonRecycler.setAdapter(salePersonAdapter);

        purchasePersonRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        purchasePersonRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        purchasePersonAdapter = new ContactPersonAdapter(new ArrayList<>(), 1);
        purchasePersonRecycler.setAdapter(purchasePersonAdapter);

        saleDepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped department, records its id, then reloads contacts so the list,
                // the empty state and canAddSale all follow the new department.
                saleDepAdapter.setSelectPosition(position);
                SelectDepartmentBean department = saleDepAdapter.getItem(position);
                selectSaleDepId = department.getId();
                loadSaleContact();
            }
        });
        purchaseDepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                purchaseDepAdapter.setSelectPosition(position);
                SelectDepartmentBean department = purchaseDepAdapter.getItem(position);
                selectPurchaseDepId = department.getId();
                loadPurchaseContact();
            }
        });

        // The delete callback carries no row or contact id; delContact removes by owner and
        // department instead.
        salePersonAdapter.setDelListener(new ContactPersonAdapter.DelListener() {
            @Override
            public void onDel() {
                delContact(0);
            }
        });
        purchasePersonAdapter.setDelListener(new ContactPersonAdapter.DelListener() {
            @Override
            public void onDel() {
                delContact(1);
            }
        });
    }

    @Override
    protected void initData() {
        // The two strip loads run independently, and each panel's contacts wait only for its own
        // department response, so the order in which they arrive does not matter.
        loadSaleDep();
        loadPurchaseDep();
    }


    /**
     * Fetches type 0 departments for the saved person_id and converts each one into a
     * SelectDepartmentBean. It then chains into loadSaleContact, so contacts load only after the
     * default department is known.
     */
    private void loadSaleDep() {
        HashMap<String, Object> orderPlayMap = new HashMap<>();
        orderPlayMap.put("type", "0");
        orderPlayMap.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getshowDimension", orderPlayMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupplierTypeBean bean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = bean.getDatas();
                List<SelectDepartmentBean> depList = new ArrayList<>();
                for (SupplierTypeBean.DatasBean data : datas)
                    depList.add(new SelectDepartmentBean(data.getId(), data.getName()));
                saleDepAdapter.setNewData(depList);
                // With at least one department the first becomes the selection; for example, a
                // response listing two departments sets selectSaleDepId to the first one's id.
                // With none, the previous id is kept and contacts are still requested with it.
                if (depList.size() > 0) {
                    SelectDepartmentBean department = saleDepAdapter.getItem(0);
                    selectSaleDepId = department.getId();
                }
                loadSaleContact();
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
     * Mirror of loadSaleDep with type 1; it fills the purchase strip and chains into
     * loadPurchaseContact.
     */
    private void loadPurchaseDep() {
        HashMap<String, Object> orderPlayMap = new HashMap<>();
        orderPlayMap.put("type", "1");
        orderPlayMap.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getshowDimension", orderPlayMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                SupplierTypeBean bean = JsonDataUtil.stringToObject(response, SupplierTypeBean.class);
                List<SupplierTypeBean.DatasBean> datas = bean.getDatas();
                List<SelectDepartmentBean> depList = new ArrayList<>();
                for (SupplierTypeBean.DatasBean data : datas)
                    depList.add(new SelectDepartmentBean(data.getId(), data.getName()));
                purchaseDepAdapter.setNewData(depList);
                if (depList.size() > 0) {
                    SelectDepartmentBean department = purchaseDepAdapter.getItem(0);
                    selectPurchaseDepId = department.getId();
                }
                loadPurchaseContact();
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
     * Requests contacts for the saved owner and the selected sale department; the response is
     * parsed directly as a list.
     */
    private void loadSaleContact() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("type_id", selectSaleDepId);
        map.put("type", "0");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getlogisticsContact", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<LogisticsPersonData> dataList = JsonDataUtil.stringToList(response, LogisticsPersonData.class);
                // An empty response enables adding and swaps in the empty layout, while a
                // non-empty one blocks adding and shows the list. New rows go to the adapter only
                // in the non-empty branch, so when a department has no contacts the old rows
                // remain in the adapter, hidden.
                canAddSale = dataList.size() == 0;
                if (dataList.size() == 0) {
                    emptySaleContactLayout.setVisibility(View.VISIBLE);
                    salePersonRecycler.setVisibility(View.GONE);
                } else {
                    emptySaleContactLayout.setVisibility(View.GONE);
                    salePersonRecycler.setVisibility(View.VISIBLE);
                    salePersonAdapter.setNewData(dataList);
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
     * Purchase-panel mirror of loadSaleContact, driving canAddPurchase and the purchase empty
     * layout.
     */
    private void loadPurchaseContact() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("type_id", selectPurchaseDepId);
        map.put("type", "1");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getlogisticsContact", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                List<LogisticsPersonData> dataList = JsonDataUtil.stringToList(response, LogisticsPersonData.class);
                canAddPurchase = dataList.size() == 0;
                if (dataList.size() == 0) {
                    emptyPurchaseContactLayout.setVisibility(View.VISIBLE);
                    purchasePersonRecycler.setVisibility(View.GONE);
                } else {
                    emptyPurchaseContactLayout.setVisibility(View.GONE);
                    purchasePersonRecycler.setVisibility(View.VISIBLE);
                    purchasePersonAdapter.setNewData(dataList);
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
     * Both add buttons share this handler. Each button is refused with a toast while its panel
     * already has a contact; otherwise it opens OfficeActivity with the panel's type code and
     * selected department id.
     */
    @OnClick({R.id.add_sale_contact, R.id.add_purchase_contact})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.add_sale_contact:
                //加销售物流联系人
                if (!canAddSale) {
                    toast("已有联系人");
                    return;
                }
                OfficeActivity.start(mContext, "0", selectSaleDepId);
                break;
            case R.id.add_purchase_contact:
                //加采购物流联系人
                if (!canAddPurchase) {
                    toast("已有联系人");
                    return;
                }
                OfficeActivity.start(mContext, "1", selectPurchaseDepId);
                break;
        }
    }

    /**
     * type picks the panel: 0 uses the sale department id and any other value the purchase one.
     * The same value is sent as the request's type and decides which list reloads on success.
     */
    private void delContact(int type) {
        String typeId = type == 0 ? selectSaleDepId : selectPurchaseDepId;
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("type_id", typeId);
        map.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/logisticsContactDel", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Reloading after a successful delete refreshes both the list and the matching
                // canAdd flag, so the add button works again once the panel is empty.
                if (type == 0)
                    loadSaleContact();
                else loadPurchaseContact();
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
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus so refresh events stop arriving after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because the reloads it triggers update views. A type of "0"
     * refreshes the sale panel; any other value refreshes the purchase panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshChatData messageInfo) {
        //刷新联系人列表
        if (messageInfo.getType().equals("0"))
            loadSaleContact();
        else loadPurchaseContact();
    }


    /**
     * Supplies this screen's layout resource to BaseActivity.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistics_contact;
    }

}
