/*
 * Shows a full-screen store picker for changing where one goods line is taken out of (type 1) or
 * put into (any other type). onCreate sets the title and goods label and fills the list with the
 * supplied stores. It then preselects the store whose id equals the goods line's houseId and, for
 * type 1, compares the needed quantity with that store's stock. Each tap repeats the same check
 * and updates canSubmit and the error text. The confirm button reads canSubmit and the adapter's
 * selection before handing the store id and short name to the OnDialogClick listener.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.adapter.GoodsHouseAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsHouseBean;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.util.ArrayList;
import java.util.List;

public class GoodsChangeHouseDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_name)
    TextView goodsNameTv;
    @BindView(R.id.store_error_tv)
    TextView storeErrorTv;
    private Context context;
    private GoodsHouseAdapter goodsHouseAdapter;
    private List<GoodsHouseBean.DatasBean> groupListBeans;
    private BoundGoodBean.DatasBean goodsBean;
    /**
     * 1 selects the outbound title, the raw-material prefix and the stock check; any other value
     * selects the inbound texts and never runs the check.
     */
    private int type;
    /**
     * 1 lets confirm pass and 0 blocks it. Only checkNum sets 0, so the value stays 1 whenever no
     * stock check runs, for example when no store matches houseId.
     */
    private int canSubmit = 1;

    /**
     * Must be set through setDialogClick before confirm is tapped, because onViewClick calls it
     * directly once the checks pass.
     */
    private OnDialogClick dialogClick;

    /**
     * Only stores the arguments; the views do not exist until onCreate, which reads goodsBean and
     * groupListBeans.
     */
    public GoodsChangeHouseDialog(@NonNull Context context, List<GoodsHouseBean.DatasBean> groupListBeans, BoundGoodBean.DatasBean goodsBean, int type) {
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
        ButterKnife.bind(this);
        if (type == 1) {
            dialogTitleTv.setText("变更出库仓库");
        } else {
            dialogTitleTv.setText("变更入库仓库");
        }

        String prefixStr = "";
        if (type == 1) {
            prefixStr = "原料出库";
        } else {
            prefixStr = "成品入库";
        }

        // The label is name + spec + "[" + prefix + quantity + unit + "]". When ifcm is "2" both
        // branches show packNum with the small unit name, or the big unit name if the small one is
        // empty. Otherwise goodsNum is shown with the small unit when isSelectSmall is set, else
        // with the big unit.
        if (goodsBean.isSelectSmall()) {
            if (TextUtils.equals("2", goodsBean.getIfcm())) {
                String unit_name = "";
                // An empty small unit name falls back to the big unit name; getSunit_name must not
                // return null here.
                if (goodsBean.getSunit_name().isEmpty()) {
                    unit_name = goodsBean.getBunit_name();
                } else {
                    unit_name = goodsBean.getSunit_name();
                }
                goodsNameTv.setText(goodsBean.getName() + goodsBean.getSpec() + "[" + prefixStr + goodsBean.getPackNum() + unit_name + "]");
            } else {
                goodsNameTv.setText(goodsBean.getName() + goodsBean.getSpec() + "[" + prefixStr + goodsBean.getGoodsNum() + goodsBean.getSunit_name() + "]");
            }
        } else {
            if (TextUtils.equals("2", goodsBean.getIfcm())) {
                String unit_name = "";
                if (goodsBean.getSunit_name().isEmpty()) {
                    unit_name = goodsBean.getBunit_name();
                } else {
                    unit_name = goodsBean.getSunit_name();
                }
                goodsNameTv.setText(goodsBean.getName() + goodsBean.getSpec() + "[" + prefixStr + goodsBean.getPackNum() + unit_name + "]");
            } else {
                goodsNameTv.setText(goodsBean.getName() + goodsBean.getSpec() + "[" + prefixStr + goodsBean.getGoodsNum() + goodsBean.getBunit_name() + "]");
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty and gets the stores through setNewData, so getData below
        // returns that list in its order.
        goodsHouseAdapter = new GoodsHouseAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsHouseAdapter);
        goodsHouseAdapter.setNewData(groupListBeans);

        List<GoodsHouseBean.DatasBean> dataList = goodsHouseAdapter.getData();
        int pos = -1;
        // Compares each store_id with houseId. With no break the last match wins, and pos stays -1
        // when nothing matches, leaving no selection and canSubmit at 1.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getStore_id().equals(goodsBean.getHouseId())) {
                pos = i;
            }
        }
        if (pos != -1) {
            goodsHouseAdapter.setSelectPosition(pos);
            //出库判断是否可提交
            if (type == 1) {
                GoodsHouseBean.DatasBean item = goodsHouseAdapter.getItem(pos);
                String small_num_rlc = item.getGoods_small_num_rlc(); //主 辅 库存数
                String change_num = item.getChange_num();   //主 辅 换算
                String pack_change_num = item.getPack_change_num(); //件 辅 换算

                // The needed amount is turned into the small unit before it is compared with the
                // store's small-unit stock. With ifcm "2", packNum is used as is when
                // isSelectSmall is set, else it is multiplied by pack_change_num; otherwise
                // goodsNum is used as is or multiplied by change_num. Example: goodsNum 3 in the
                // big unit with change_num "12" gives 36, which against a stock of "30" blocks
                // submission.
                if (goodsBean.getIfcm().equals("2")) {
                    double packNum = goodsBean.getPackNum();
                    //判断是主单位还是辅单位
                    if (goodsBean.isSelectSmall()) {
                        // The double becomes text only because checkNum takes strings and parses
                        // them back.
                        checkNum(packNum + "", small_num_rlc);
                    } else {
                        // pack_change_num and change_num must parse as doubles, or
                        // Double.parseDouble throws.
                        double goodsNum1 = MathUtils.mul(packNum, Double.parseDouble(pack_change_num));
                        checkNum(goodsNum1 + "", small_num_rlc);
                    }
                } else {
                    double goodsNum = goodsBean.getGoodsNum();
                    //判断是主单位还是辅单位
                    if (goodsBean.isSelectSmall()) {
                        checkNum(goodsNum + "", small_num_rlc);
                    } else {
                        double goodsNum1 = MathUtils.mul(goodsNum, Double.parseDouble(change_num));
                        checkNum(goodsNum1 + "", small_num_rlc);
                    }
                }
            } else {
                // Inbound moves need no stock, so submission stays allowed.
                canSubmit = 1;
            }
        }

        // A tap selects the store before checking it, so an understocked store still becomes the
        // selection and confirm is blocked through canSubmit instead. For types other than 1 a tap
        // only moves the selection.
        goodsHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodsHouseAdapter.setSelectPosition(position);
                if (type == 1) {
                    GoodsHouseBean.DatasBean item = goodsHouseAdapter.getItem(position);
                    String small_num_rlc = item.getGoods_small_num_rlc(); //主 辅 库存数
                    String change_num = item.getChange_num();   //主 辅 换算
                    String pack_change_num = item.getPack_change_num(); //件 辅 换算
                    if (goodsBean.getIfcm().equals("2")) {
                        double packNum = goodsBean.getPackNum();
                        //判断是主单位还是辅单位
                        if (goodsBean.isSelectSmall()) {
                            checkNum(packNum + "", small_num_rlc);
                        } else {
                            double mul = MathUtils.mul(packNum, Double.parseDouble(pack_change_num));
                            checkNum(mul + "", small_num_rlc);
                        }
                    } else {
                        double goodsNum = goodsBean.getGoodsNum();
                        //判断是主单位还是辅单位
                        if (goodsBean.isSelectSmall()) {
                            checkNum(goodsNum + "", small_num_rlc);
                        } else {
                            double mul = MathUtils.mul(goodsNum, Double.parseDouble(change_num));
                            checkNum(mul + "", small_num_rlc);
                        }
                    }
                }
            }
        });
        init();
    }

    /**
     * Subtracts the stock from the needed amount via MathUtils.sub. A positive difference sets
     * canSubmit to 0 and shows storeErrorTv; zero or less allows submission and hides the text
     * with INVISIBLE, so the layout keeps its space. Example: need "36.0" and stock "30" give 6,
     * which blocks; need "30.0" gives 0, which passes. Both strings must parse as doubles.
     */
    private void checkNum(String currentNum, String hadNum) {
        double sub = MathUtils.sub(Double.parseDouble(currentNum), Double.parseDouble(hadNum));
        if (sub > 0) { //当前仓库找的没有这么多 不能提交 重新选择仓库
            canSubmit = 0;
            storeErrorTv.setVisibility(View.VISIBLE);
        } else {
            canSubmit = 1;
            storeErrorTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Makes the dialog fill the screen: no window animation, centered, no decor padding, and
     * MATCH_PARENT width and height written back through setAttributes.
     */
    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                // Confirm passes only when a store is selected and canSubmit is 1; each failure
                // shows a long toast and keeps the dialog open.
                int i = goodsHouseAdapter.getSelectPosition();
                if (i == -1) {
                    NToast.longToast(context, "请选择仓库");
                    return;
                }
                if (canSubmit == 0) {
                    NToast.longToast(context, "当前仓库库存不足，请重新选择");
                    return;
                }
                GoodsHouseBean.DatasBean item = goodsHouseAdapter.getItem(i);
                // The dialog does not dismiss itself here; the listener receives the store id and
                // short name and decides what happens next.
                dialogClick.clickRight(item.getStore_id(), item.getStore_short_name());
                break;
        }
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * Callback for the confirm button, carrying the chosen store's id and short name.
     */
    public interface OnDialogClick {
        void clickRight(String id, String name);
    }

}
