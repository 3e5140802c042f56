/*
 * Shows a bottom sheet where the user switches a sales section and a purchase section on or off
 * and picks carrier rows in each section's list, then reports the picks to an IDialogListener.
 * Each section's on/off state is an int flag (1 on) shown by a check image, and each row carries
 * its own flag. setSaleStatus and setPurchaseStatus keep the two consistent: turning a section off
 * clears every row flag in it, and picking a row turns its section on. The OK button runs
 * checkSelect, which validates the picks and passes both a flat list of chosen entries and a
 * rebuilt LogisticsAscriptionBean to clickOk.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.LogisticsPurchaseAdapter;
import com.melsania.buy.youmaimai.adapter.LogisticsSaleAdapter;
import com.melsania.buy.youmaimai.model.javabean.LogisticsArrBean;
import com.melsania.buy.youmaimai.model.javabean.LogisticsAscriptionBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 物流隶属dialog
 */

public class LogisticsAscriptionDialog extends Dialog {

    /**
     * Bound in onCreate and null before it, so nothing that touches these views may run until the
     * dialog has been created.
     */
    @BindView(R.id.sale_recycler)
    RecyclerView saleRecycler;
    @BindView(R.id.purchase_recycler)
    RecyclerView purchaseRecycler;
    @BindView(R.id.img_sale)
    ImageView imgSale;
    @BindView(R.id.img_purchase)
    ImageView imgPurchase;
    private Context context;
    /**
     * Starting rows for the two lists. initView hands them to the adapters, and from then on the
     * dialog reads and edits the adapters' data.
     */
    private List<LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean> show_s_arr;
    private List<LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean> show_b_arr;
    private LogisticsSaleAdapter logisticsSaleAdapter;
    private LogisticsPurchaseAdapter logisticsPurchaseAdapter;
    /**
     * 1 means the sales section is on; setSaleStatus treats any other value as off. The
     * constructor value is the starting state, and the getter returns the current one.
     */
    private int salesCarrierFlag;
    private int purchaseCarrierFlag;
    /**
     * Dimension ids copied into every entry that checkSelect emits for the matching section, and
     * into the rebuilt bean.
     */
    private String show_bdimension_id;
    private String show_sdimension_id;

    /**
     * Return the adapters and section flags as they stand now, including the user's changes. The
     * adapters stay null until onCreate has run.
     */
    public LogisticsPurchaseAdapter getLogisticsPurchaseAdapter() {
        return logisticsPurchaseAdapter;
    }

    public LogisticsSaleAdapter getLogisticsSaleAdapter() {
        return logisticsSaleAdapter;
    }

    public int getSalesCarrierFlag() {
        return salesCarrierFlag;
    }

    public int getPurchaseCarrierFlag() {
        return purchaseCarrierFlag;
    }

    /**
     * Only stores the arguments. The views and adapters are built later in onCreate, so these rows
     * appear only once the dialog is first created.
     */
    public LogisticsAscriptionDialog(@NonNull Context context,
                                     List<LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean> show_s_arr,
                                     List<LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean> show_b_arr,
                                     int salesCarrierFlag, int purchaseCarrierFlag,
                                     String show_sdimension_id, String show_bdimension_id) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.show_s_arr = show_s_arr;
        this.show_b_arr = show_b_arr;
        this.salesCarrierFlag = salesCarrierFlag;
        this.purchaseCarrierFlag = purchaseCarrierFlag;

        this.show_sdimension_id = show_sdimension_id;
        this.show_bdimension_id = show_bdimension_id;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before setDialog and initView, because both use the
        // window and the bound fields.
        setContentView(R.layout.dialog_logistics_ascription);
        ButterKnife.bind(this);
        setDialog();
        initView();
    }

    /**
     * Builds both lists the same way: a vertical layout, a 1dp divider, and an adapter that starts
     * empty and is then filled with the constructor's rows.
     */
    private void initView() {
        saleRecycler.setLayoutManager(new LinearLayoutManager(context));
        saleRecycler.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 1)));
        logisticsSaleAdapter = new LogisticsSaleAdapter(new ArrayList<>());
        saleRecycler.setAdapter(logisticsSaleAdapter);
        logisticsSaleAdapter.setNewData(show_s_arr);

        purchaseRecycler.setLayoutManager(new LinearLayoutManager(context));
        purchaseRecycler.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 1)));
        logisticsPurchaseAdapter = new LogisticsPurchaseAdapter(new ArrayList<>());
        purchaseRecycler.setAdapter(logisticsPurchaseAdapter);
        logisticsPurchaseAdapter.setNewData(show_b_arr);

        // Runs after the adapters hold their data. For a section that starts off, this clears any
        // preselected row flags, so a row can only be flagged while its section is on. Calling
        // these before the adapters exist would fail on the null adapter.
        setSaleStatus();
        setPurchaseStatus();
        logisticsSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a flagged row unflags it and leaves the section as it is. Clicking an
                // unflagged row flags it and forces the section on. Example: section 0 with row
                // flag 0 becomes section 1 with row flag 1 and a filled check image.
                LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean bean = logisticsSaleAdapter.getItem(position);
                if (bean.getFlag() == 1)
                    bean.setFlag(0);
                else {
                    bean.setFlag(1);
                    salesCarrierFlag = 1;
                    setSaleStatus();
                }
                // Redraws the whole list so the clicked row shows its new state.
                logisticsSaleAdapter.notifyDataSetChanged();
            }
        });
        logisticsPurchaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean bean = logisticsPurchaseAdapter.getItem(position);
                if (bean.getFlag() == 1)
                    bean.setFlag(0);
                else {
                    bean.setFlag(1);
                    purchaseCarrierFlag = 1;
                    setPurchaseStatus();
                }
                logisticsPurchaseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Pins the dialog to the bottom edge at full screen width and content height. The decor
     * padding is set to zero so the content reaches the screen edges. Does nothing when the dialog
     * has no window.
     */
    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
        } else {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * OK validates and reports, and Cancel only notifies the listener; neither dismisses the
     * dialog here. Each section row flips its flag and refreshes the check image: 0 becomes 1, and
     * any other value becomes 0.
     */
    @OnClick({R.id.ll_sale, R.id.ll_purchase, R.id.ok_btn, R.id.cancel_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                checkSelect();
                break;
            case R.id.cancel_btn:
                listener.clickCancel();
                break;
            case R.id.ll_sale:
                if (salesCarrierFlag == 0)
                    salesCarrierFlag = 1;
                else
                    salesCarrierFlag = 0;

                setSaleStatus();
                break;
            case R.id.ll_purchase:
                if (purchaseCarrierFlag == 0)
                    purchaseCarrierFlag = 1;
                else
                    purchaseCarrierFlag = 0;
                setPurchaseStatus();
                break;
        }
    }

    //检查是否有选中的
    private void checkSelect() {

        // 把上面flag=1的添加到这个列表里面，只添加选中的
        ArrayList<LogisticsArrBean> logisticsArr = new ArrayList<>();

        // Picked sales rows become entries of type "1" with the sales dimension id and the row id.
        // Picked purchase rows become type "2" with the purchase dimension id. Entries keep list
        // order, sales first, and the counts feed the checks below.
        int saleFlag = 0;
        List<LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean> sale = logisticsSaleAdapter.getData();
        for (LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean s : sale) {
            if (s.getFlag() == 1) {
                saleFlag++;
                logisticsArr.add(new LogisticsArrBean("1", show_sdimension_id, s.getId()));
            }
        }
        int purFlag = 0;
        List<LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean> purchase = logisticsPurchaseAdapter.getData();
        for (LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean p : purchase) {
            if (p.getFlag() == 1) {
                purFlag++;
                logisticsArr.add(new LogisticsArrBean("2", show_bdimension_id, p.getId()));
            }
        }
        // A section that is on, has rows and has no pick stops here with a toast asking for a
        // choice, and the listener is not called. The sales check runs first, so at most one toast
        // shows.
        if (salesCarrierFlag == 1 && logisticsSaleAdapter.getData().size() > 0 && saleFlag == 0) {
            Toast.makeText(context, "请选择销售承运部门", Toast.LENGTH_SHORT).show();
            return;
        }

        if (purchaseCarrierFlag == 1 && logisticsPurchaseAdapter.getData().size() > 0 && purFlag == 0) {
            Toast.makeText(context, "请选择采购承运部门", Toast.LENGTH_SHORT).show();
            return;
        }
        //选中了但无数据
        if (salesCarrierFlag == 1 && logisticsSaleAdapter.getData().size() == 0) {
            // A section that is on but has no rows still yields one entry with an empty row id.
            // Example: sales on with rows A, B, C and only B flagged, purchase on with no rows,
            // gives [("1", sales id, B's id), ("2", purchase id, "")].
            logisticsArr.add(new LogisticsArrBean("1", show_sdimension_id, ""));
        }
        if ( purchaseCarrierFlag == 1 && logisticsPurchaseAdapter.getData().size() == 0) {
            logisticsArr.add(new LogisticsArrBean("2", show_bdimension_id, ""));
        }
        // The returned bean holds the current section flags, both dimension ids and every row of
        // both lists with its own flag, picked or not.
        LogisticsAscriptionBean logisticsAscriptionBean = new LogisticsAscriptionBean();

        logisticsAscriptionBean.setSalesCarrierFlag(salesCarrierFlag);
        LogisticsAscriptionBean.SalesCarrierBean salesCarrierBean = new LogisticsAscriptionBean.SalesCarrierBean();
        salesCarrierBean.setShow_sdimension_id(show_sdimension_id);
        salesCarrierBean.setShow_s_arr(sale);

        logisticsAscriptionBean.setSalesCarrier(salesCarrierBean);

        logisticsAscriptionBean.setPurchaseCarrierFlag(purchaseCarrierFlag);

        LogisticsAscriptionBean.PurchaseCarrierBean purchaseCarrierBean = new LogisticsAscriptionBean.PurchaseCarrierBean();
        purchaseCarrierBean.setShow_bdimension_id(show_bdimension_id);
        purchaseCarrierBean.setShow_b_arr(purchase);
        logisticsAscriptionBean.setPurchaseCarrier(purchaseCarrierBean);

        // Reports without dismissing. A listener must be set before OK or Cancel is pressed.
        listener.clickOk(logisticsArr, logisticsAscriptionBean);

    }

    /**
     * Shows the filled or empty check for the purchase section. Switching the section off also
     * clears every purchase row's flag and redraws the list, so no row stays picked in an off
     * section.
     */
    private void setPurchaseStatus() {
        if (purchaseCarrierFlag == 1)
            imgPurchase.setImageResource(R.mipmap.check_fill);
        else {
            imgPurchase.setImageResource(R.mipmap.check);
            for (LogisticsAscriptionBean.PurchaseCarrierBean.ShowBArrBean p : logisticsPurchaseAdapter.getData())
                p.setFlag(0);
            logisticsPurchaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the same rule to the sales section and its rows.
     */
    private void setSaleStatus() {
        if (salesCarrierFlag == 1)
            imgSale.setImageResource(R.mipmap.check_fill);
        else {
            imgSale.setImageResource(R.mipmap.check);
            for (LogisticsAscriptionBean.SalesCarrierBean.ShowSArrBean s : logisticsSaleAdapter.getData())
                s.setFlag(0);
            logisticsSaleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the OK result and the cancel click. Set through setListener.
     */
    private IDialogListener listener;

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {
        void clickOk(List<LogisticsArrBean> logisticsArr, LogisticsAscriptionBean logisticsAscriptionBean);

        void clickCancel();
    }
}
