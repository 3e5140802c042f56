/*
 * Shows a screen where the user turns two carrier groups, sale and purchase, on or off and picks
 * items within each, then posts the picks. start passes a link id and a logistics id as extras.
 * initListener reads them and wires two RecyclerViews, and initData then loads the link info by
 * POST, fills the labels and both lists, and sets each group's flag. salesCarrierFlag and
 * purchaseCarrierFlag are shared by the item click handlers, the group header clicks and
 * checkSelect: turning a group off clears every item flag in it, while picking an item turns its
 * group on. The OK button builds a list of LogisticsArrBean entries from these flags and posts it,
 * closing the screen on success.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.TypePurchaseAdapter;
import com.melsania.buy.youmaimai.adapter.TypeSaleAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.LogisticsArrBean;
import com.melsania.buy.youmaimai.model.javabean.LogisticsLinkInfoBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkTogetherActivity extends BaseActivity {

    /**
     * Extra keys shared by start and initListener; if the keys differ, the ids read back as empty
     * strings.
     */
    public static final String LINK_ID = "linkId";
    public static final String LOGISTICS_ID = "logisticsId";

    @BindView(R.id.subject_name)
    TextView subjectNameTv;
    @BindView(R.id.logistic_name)
    TextView logisticNameTv;
    @BindView(R.id.tv_head)
    TextView tv_head;
    @BindView(R.id.sale_recycler)
    RecyclerView saleRecycler;
    @BindView(R.id.purchase_recycler)
    RecyclerView purchaseRecycler;
    @BindView(R.id.img_sale)
    ImageView imgSale;
    @BindView(R.id.img_purchase)
    ImageView imgPurchase;
    @BindView(R.id.ll_sale)
    LinearLayout saleLayout;
    @BindView(R.id.ll_purchase)
    LinearLayout purchaseLayout;

    private TypeSaleAdapter typeSaleAdapter;
    private TypePurchaseAdapter typePurchaseAdapter;

    private String linkId;
    private String logisticsId;

    /**
     * Packs both ids into a Bundle so initListener can read them back with getStringExtras.
     */
    public static void start(Context context, String linkId, String logisticsId) {
        Intent intent = new Intent(context, WorkTogetherActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LINK_ID, linkId);
        bundle.putString(LOGISTICS_ID, logisticsId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_work_together;
    }

    @Override
    protected void initListener() {
        // Missing extras become empty strings, and these are sent unchanged in both POST requests.
        linkId = getStringExtras(LINK_ID, "");
        logisticsId = getStringExtras(LOGISTICS_ID, "");

        saleRecycler.setLayoutManager(new LinearLayoutManager(this));
        saleRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // Both adapters start with empty lists so the views can be bound before loadLinkData
        // replaces the data with setNewData.
        typeSaleAdapter = new TypeSaleAdapter(new ArrayList<>());
        saleRecycler.setAdapter(typeSaleAdapter);

        purchaseRecycler.setLayoutManager(new LinearLayoutManager(this));
        purchaseRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        typePurchaseAdapter = new TypePurchaseAdapter(new ArrayList<>());
        purchaseRecycler.setAdapter(typePurchaseAdapter);

        // Tapping a sale item toggles its flag between 1 and 0. Selecting an item also sets
        // salesCarrierFlag to 1 so the group header shows as checked. Deselecting never turns the
        // group off, so a group can stay on with no items picked, which checkSelect then rejects.
        typeSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean item = typeSaleAdapter.getItem(position);
                if (item.getFlag() == 1) {
                    item.setFlag(0);
                } else {
                    item.setFlag(1);
                    salesCarrierFlag = 1;
                    setSaleStatus();
                }
                typeSaleAdapter.notifyDataSetChanged();
            }
        });

        // Same toggle rule as the sale list, applied to purchase items and purchaseCarrierFlag.
        typePurchaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean.ShowBArrBean item = typePurchaseAdapter.getItem(position);
                if (item.getFlag() == 1) {
                    item.setFlag(0);
                } else {
                    item.setFlag(1);
                    purchaseCarrierFlag = 1;
                    setPurchaseStatus();
                }
                typePurchaseAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        loadLinkData();
    }

    /**
     * Posts the link id and, on success, parses the JSON into LogisticsLinkInfoBean. It then fills
     * the labels, stores each group's flag and dimension id and loads both lists. On error both
     * group sections are hidden and the message is shown as a toast.
     */
    private void loadLinkData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", linkId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getLogisticsTypeLinksInfo", paramsMap, new ResultCallBack() {
            @Override
            public void onError(int error_code, String message) {
                toast(message);
                saleLayout.setVisibility(View.GONE);
                purchaseLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int error_code, String data) {
                LogisticsLinkInfoBean logisticsLinkInfoBean = JsonDataUtil.stringToObject(data, LogisticsLinkInfoBean.class);
                // The subject label gets a fixed prefix before the name; the logistics name is
                // shown both in the body and in the header.
                subjectNameTv.setText("主题：" + logisticsLinkInfoBean.getSubjectName());
                logisticNameTv.setText(logisticsLinkInfoBean.getLogisticsName());
                tv_head.setText(logisticsLinkInfoBean.getLogisticsName());
                LogisticsLinkInfoBean.CarrierJsonBean carrierJsonBean = logisticsLinkInfoBean.getCarrierJson();
                // 销售承运
                salesCarrierFlag = carrierJsonBean.getSalesCarrierFlag();
                LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean salesCarrierBean = carrierJsonBean.getSalesCarrier();
                List<LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean> show_s_arr = salesCarrierBean.getShow_s_arr();
                // Kept in a field because checkSelect attaches this dimension id to every sale
                // entry it builds.
                show_sdimension_id = salesCarrierBean.getShow_sdimension_id();
                typeSaleAdapter.setNewData(show_s_arr);

                // 采购承运
                purchaseCarrierFlag = carrierJsonBean.getPurchaseCarrierFlag();
                LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean purchaseCarrierBean = carrierJsonBean.getPurchaseCarrier();
                List<LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean.ShowBArrBean> show_b_arr = purchaseCarrierBean.getShow_b_arr();
                // Same role as show_sdimension_id, for purchase entries.
                show_bdimension_id = purchaseCarrierBean.getShow_bdimension_id();
                typePurchaseAdapter.setNewData(show_b_arr);

                // Runs after both lists are loaded, so a group whose server flag is not 1 has all
                // its item flags cleared and no item can start out picked inside a group that is
                // off.
                setSaleStatus();
                setPurchaseStatus();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Reflects purchaseCarrierFlag in the header icon. When the flag is anything but 1, every item
     * flag is reset to 0, so turning the group off discards its item picks; turning it on leaves
     * the items as they are.
     */
    private void setPurchaseStatus() {
        if (purchaseCarrierFlag == 1) {
            imgPurchase.setImageResource(R.mipmap.check_fill);
        } else {
            imgPurchase.setImageResource(R.mipmap.check);
            List<LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean.ShowBArrBean> data = typePurchaseAdapter.getData();
            for (LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean.ShowBArrBean bean : data) {
                bean.setFlag(0);
            }
            typePurchaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sale counterpart of setPurchaseStatus, with the same rule for salesCarrierFlag and the sale
     * list.
     */
    private void setSaleStatus() {
        if (salesCarrierFlag == 1) {
            imgSale.setImageResource(R.mipmap.check_fill);
        } else {
            imgSale.setImageResource(R.mipmap.check);
            List<LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean> data = typeSaleAdapter.getData();
            for (LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean bean : data) {
                bean.setFlag(0);
            }
            typeSaleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the two buttons and the two group headers; a header click flips its flag and then
     * refreshes the icon and list through the matching status method.
     */
    @OnClick({R.id.ok_btn, R.id.cancel_btn, R.id.ll_sale, R.id.ll_purchase})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                checkSelect();
                break;
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.ll_sale:
                // Any value other than 0 counts as on here and is flipped to 0.
                if (salesCarrierFlag == 0) {
                    salesCarrierFlag = 1;
                } else {
                    salesCarrierFlag = 0;
                }
                setSaleStatus();
                break;
            case R.id.ll_purchase:
                if (purchaseCarrierFlag == 0) {
                    purchaseCarrierFlag = 1;
                } else {
                    purchaseCarrierFlag = 0;
                }
                setPurchaseStatus();
                break;
        }
    }

    /**
     * Builds one LogisticsArrBean per picked item: type "1" for sale and "2" for purchase, each
     * with its group's dimension id and the item id. Then it validates: a group that is on, has
     * items, but has none picked stops with a toast and nothing is sent. A group that is on with
     * an empty list instead gets a single entry with an empty item id. Example: sale on with 3
     * items and 2 picked, plus purchase on with an empty list, gives two sale entries and one
     * purchase entry with an empty id.
     */
    private void checkSelect() {
        List<LogisticsArrBean> logistisArr = new ArrayList<>();
        int saleCount = 0;
        List<LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean> salesData = typeSaleAdapter.getData();
        for (LogisticsLinkInfoBean.CarrierJsonBean.SalesCarrierBean.ShowSArrBean bean : salesData) {
            if (bean.getFlag() == 1) {
                saleCount++;
                logistisArr.add(new LogisticsArrBean("1", show_sdimension_id, bean.getId()));
            }
        }
        int purchaseCount = 0;
        List<LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean.ShowBArrBean> purchaseData = typePurchaseAdapter.getData();
        for (LogisticsLinkInfoBean.CarrierJsonBean.PurchaseCarrierBean.ShowBArrBean bean : purchaseData) {
            if (bean.getFlag() == 1) {
                purchaseCount++;
                logistisArr.add(new LogisticsArrBean("2", show_bdimension_id, bean.getId()));
            }
        }

        // The sale check runs first, so if both groups fail validation only the sale toast is
        // shown.
        if (salesCarrierFlag == 1) {
            if (salesData.size() > 0 && saleCount == 0) {
                Toast.makeText(mContext, "请选择销售承运部门", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (purchaseCarrierFlag == 1) {
            if (purchaseData.size() > 0 && purchaseCount == 0) {
                Toast.makeText(mContext, "请选择采购承运部门", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Checked only after validation passes, so an enabled but empty group still reports its
        // dimension id without an item.
        if (salesCarrierFlag == 1 && salesData.size() == 0) {
            logistisArr.add(new LogisticsArrBean("1", show_sdimension_id, ""));
        }

        if (purchaseCarrierFlag == 1 && purchaseData.size() == 0) {
            logistisArr.add(new LogisticsArrBean("2", show_bdimension_id, ""));
        }
        submitChange(logistisArr);
    }

    /**
     * Group switches, where 1 means on. They hold 0 until loadLinkData sets them from the server
     * response.
     */
    private int salesCarrierFlag;
    private int purchaseCarrierFlag;
    /**
     * Set in loadLinkData; they stay null if the load has not succeeded before checkSelect runs.
     */
    private String show_sdimension_id;
    private String show_bdimension_id;

    /**
     * Posts the link id, logistics id and the built entry list. On success it shows a toast and
     * closes the screen.
     */
    private void submitChange(List<LogisticsArrBean> logisticsArrList) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("links_id", linkId);
        paramsMap.put("logistics_id", logisticsId);
        paramsMap.put("logisticsArr", logisticsArrList);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/addDimensionLogisticsType", paramsMap, new ResultCallBack() {
            @Override
            public void onError(int error_code, String message) {

            }

            @Override
            public void onSuccess(int error_code, String data) {
                NToast.shortToast(mContext, "修改成功");
                finish();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
