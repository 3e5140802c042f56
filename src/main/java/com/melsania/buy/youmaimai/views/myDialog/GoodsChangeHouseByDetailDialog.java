/*
 * Presents a full-screen warehouse chooser for one DisassemblyInfoBean.Out_goods_data line item
 * and hands the selected warehouse to a listener. onCreate fills the title and goods label from
 * type and the item, loads the warehouse rows into a GoodsHouseAdapter, and preselects the row
 * whose store_id equals the item's. For type 1, it checks that row's stock against the needed
 * quantity via checkNum. Row taps change the selection and repeat the check, and checkNum writes
 * the result to canSubmit. Confirming reads the adapter selection and canSubmit, so the listener
 * must be set through setDialogClick first.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.adapter.GoodsHouseAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsHouseBean;
import com.melsania.buy.youmaimai.ui.usercenter.disassembly.DisassemblyInfoBean;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.util.ArrayList;
import java.util.List;

public class GoodsChangeHouseByDetailDialog extends Dialog {
    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_name)
    TextView goodsNameTv;
    @BindView(R.id.store_error_tv)
    TextView storeErrorTv;

    private Context context;
    /**
     * This is null until setDialogClick runs, and confirm calls it without a check.
     */
    private OnDialogClick dialogClick;
    /**
     * The rows go to the adapter as passed in. Each row's store_id is the receiver of equals, so
     * none may be null.
     */
    private List<GoodsHouseBean.DatasBean> groupListBeans;
    private GoodsHouseAdapter goodsHouseAdapter;
    /**
     * A value of 1 allows confirm and 0 blocks it with a shortage toast. It becomes 0 only inside
     * checkNum, which runs only for type 1, so other types always keep 1.
     */
    private int canSubmit = 1;
    private int type;//1:变更出库仓库 2: 成品入库仓库
    /**
     * This item provides the label text, the store_id used for preselection, and the counts and
     * units for the stock check.
     */
    private DisassemblyInfoBean.Out_goods_data goodsBean;

    public GoodsChangeHouseByDetailDialog(@NonNull Context context, List<GoodsHouseBean.DatasBean> groupListBeans, DisassemblyInfoBean.Out_goods_data goodsBean, int type) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.groupListBeans = groupListBeans;
        this.goodsBean = goodsBean;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_change_house);
        // Binding has to come after setContentView, since views are found through the window's
        // decor view.
        ButterKnife.bind(this);

        if (type == 1) {
            dialogTitleTv.setText("变更出库仓库");
        } else {
            dialogTitleTv.setText("变更入库仓库");
        }

        String typeStr;
        if (type == 1) {
            typeStr = "原料出库";
        } else {
            typeStr = "成品入库";
        }

        if(TextUtils.equals("2", goodsBean.getIfcm())) {
            goodsNameTv.setText(goodsBean.getGoods_name() +goodsBean.getSpec() + "[" + typeStr + goodsBean.getGoods_num() + goodsBean.getGoods_unit_name() + "]");
        } else {
            goodsNameTv.setText(goodsBean.getGoods_name() + goodsBean.getSpec() + "[" + typeStr + goodsBean.getGoods_num() + goodsBean.getGoods_unit_name() + "]");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created empty and filled by setNewData, so getData then returns the
        // caller's rows.
        goodsHouseAdapter = new GoodsHouseAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsHouseAdapter);

        goodsHouseAdapter.setNewData(groupListBeans);

        // All rows are scanned without a break, so when store_ids repeat, the last equal one is
        // chosen. -1 leaves nothing preselected.
        int selectPosition = -1;
        List<GoodsHouseBean.DatasBean> data = goodsHouseAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getStore_id().equals(goodsBean.getStore_id())) {
                selectPosition = i;
            }
        }
        // The check runs for the preselected row, so the error label and canSubmit are correct
        // before the user taps.
        if (selectPosition != -1) {
            goodsHouseAdapter.setSelectPosition(selectPosition);

            if (type == 1) {
                GoodsHouseBean.DatasBean item = goodsHouseAdapter.getItem(selectPosition);
                String small_num_rlc = item.getGoods_small_num_rlc();
                String change_num = item.getChange_num();
                String pack_change_num = item.getPack_change_num();

                // An ifcm of "2" selects pack counts and pack units; any other value uses goods
                // counts and units. If the row's unit does not equal the item's, the count is
                // scaled by the row's factor, e.g. 4 × 6 gives 24, passed on as "24.0". Each
                // string must parse with Double.parseDouble.
                if (TextUtils.equals("2", goodsBean.getIfcm())) {
                    if (item.getPack_small_unit().equals(goodsBean.getPack_unit())) {
                        checkNum(goodsBean.getPack_num() + "", small_num_rlc);
                    } else {
                        double mul = MathUtils.mul(Double.parseDouble(goodsBean.getPack_num()), Double.parseDouble(pack_change_num));
                        checkNum(mul + "", small_num_rlc);
                    }
                } else {
                    if (item.getSmall_unit().equals(goodsBean.getGoods_unit())) {
                        checkNum(goodsBean.getGoods_num() + "", small_num_rlc);
                    } else {
                        double mul = MathUtils.mul(Double.parseDouble(goodsBean.getGoods_num()), Double.parseDouble(change_num));
                        checkNum(mul + "", small_num_rlc);
                    }
                }
            } else {
                // Without a stock check for other types, confirming needs only a selection.
                canSubmit = 1;
            }
        }

        // A tap always changes the selection. For type 1 it repeats the unit-aware check, leaving
        // canSubmit set by the latest tapped row.
        goodsHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodsHouseAdapter.setSelectPosition(position);
                if (type == 1) {
                    GoodsHouseBean.DatasBean item = goodsHouseAdapter.getItem(position);
                    String small_num_rlc = item.getGoods_small_num_rlc();
                    String change_num = item.getChange_num();
                    String pack_change_num = item.getPack_change_num();

                    if (TextUtils.equals("2", goodsBean.getIfcm())) {
                        if (item.getPack_small_unit().equals(goodsBean.getPack_unit())) {
                            checkNum(goodsBean.getPack_num() + "", small_num_rlc);
                        } else {
                            double mul = MathUtils.mul(Double.parseDouble(goodsBean.getPack_num()), Double.parseDouble(pack_change_num));
                            checkNum(mul + "", small_num_rlc);
                        }
                    } else {
                        if (item.getSmall_unit().equals(goodsBean.getGoods_unit())) {
                            checkNum(goodsBean.getGoods_num() + "", small_num_rlc);
                        } else {
                            double mul = MathUtils.mul(Double.parseDouble(goodsBean.getGoods_num()), Double.parseDouble(change_num));
                            checkNum(mul + "", small_num_rlc);
                        }
                    }
                }
            }
        });
        init();
    }

    /**
     * Needed quantity minus stock above zero means too little stock. So 8 against 5 sets canSubmit
     * to 0 and shows the label, while 5 against 5 gives 0 and passes. INVISIBLE keeps the label's
     * layout space.
     */
    private void checkNum(String goodsNum, String small_num_rlc) {
        double sub = MathUtils.sub(Double.parseDouble(goodsNum), Double.parseDouble(small_num_rlc));
        if (sub > 0) {
            canSubmit = 0;
            storeErrorTv.setVisibility(View.VISIBLE);
        } else {
            canSubmit = 1;
            storeErrorTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With the decor view's padding at zero, MATCH_PARENT fills the whole screen. The changed
     * params apply only after setAttributes.
     */
    private void init() {
        Window window = getWindow();
        @SuppressLint("RtlHardcoded") WindowManager.LayoutParams params = window.getAttributes();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    /**
     * On right_tv, the listener gets the selected row's store_id and store_short_name only if a
     * row is selected and canSubmit is 1; otherwise a toast explains why. The dialog is not
     * dismissed here.
     */
    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                int selectPosition = goodsHouseAdapter.getSelectPosition();
                // Here -1 counts as no warehouse selected.
                if (selectPosition != -1) {

                    if(canSubmit == 1){
                        GoodsHouseBean.DatasBean item = goodsHouseAdapter.getItem(selectPosition);
                        dialogClick.clickRight(item.getStore_id(), item.getStore_short_name());
                    } else {
                        NToast.longToast(context, "当前仓库库存不足，请重新选择");
                    }
                } else {
                    NToast.longToast(context, "请选择仓库");
                }
                break;
        }
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * Called on confirm with the selected row's store_id and store_short_name.
     */
    public interface OnDialogClick {
        void clickRight(String ID, String bhouse_name);
    }

}
