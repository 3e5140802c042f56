/*
 * Shows the gross-profit details of one goods line in a sales order and lets the user change where
 * that line's cost price comes from. The order id, goods id and display names come from the launch
 * intent. Unless from is "IM", a goods bean in the intent supplies the name and attribute. Each
 * onResume, and after any cost change, getSaleList reloads the line into mDatas and refills the
 * text views. The cost can be typed into a dialog and posted by editMark, or picked in
 * SelectPurchaseOrderActivity, and a result code of 1 from that screen triggers a reload.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.ui.order.bean.OrderManageDetailsBean;
import com.melsania.buy.youmaimai.ui.order.salecount.detail.SelectPurchaseOrderActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.GetArrivalPriceBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the loaded line in mDatas and the launch extras in plain fields, which the click handlers,
 * dialogs and network callbacks all share.
 */
public class OrderMarginDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.MyScrollView)
    myTopScrollView myScrollView;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.tv_sj)
    TextView tv_sj;
    @BindView(R.id.tv_ml)
    TextView tv_ml;
    @BindView(R.id.tv_ddml)
    TextView tv_ddml;
    @BindView(R.id.tv_ddml2)
    TextView tv_ddml2;
    @BindView(R.id.tv_mll)
    TextView tv_mll;
    /**
     * Gross-profit record from the last successful getSaleList reply. It is null until the first
     * reply, so onViewClicked ignores most clicks before then. Comparing its goods_unit with
     * big_unit decides, everywhere in this class, whether prices are per big unit or per small
     * unit.
     */
    private OrderManageDetailsBean.BodyBean.Datas mDatas;
    @BindView(R.id.tv_cgcb)
    TextView tv_cgcb;
    @BindView(R.id.rl_arriveprice_title)
    RelativeLayout rl_arriveprice_title;
    @BindView(R.id.tv_arriveprice_title)
    TextView tv_arriveprice_title;
    @BindView(R.id.tv_arriveprice)
    TextView tv_arriveprice;
    @BindView(R.id.tv_arriveprice_cost)
    TextView tv_arriveprice_cost;
    @BindView(R.id.rl_arrive_title)
    RelativeLayout rl_arrive_title;
    @BindView(R.id.tv_arrive_title)
    TextView tv_arrive_title;
    @BindView(R.id.tv_site_title)
    TextView tv_site_title;
    /**
     * These defaults only last until initListener, where getStringExtra replaces them and returns
     * null for any key the intent does not carry.
     */
    private String orderId = "";
    private String goods_id = "";
    private String goods_name = "";
    private String from = "";
    LoadingDialog mDialog;
    /**
     * Bottom popup built by setCostDialog. closePopupWindow dismisses it and clears this
     * reference, so a second close does nothing.
     */
    private PopupWindow pop;
    @BindView(R.id.tv_order_margin_from)
    TextView tv_order_margin_from;
    private String goods_attr = "";
    /**
     * Serializable goods bean taken from the bean extra. It is passed on unchanged to
     * SelectPurchaseOrderActivity.
     */
    GetorderCombStatistic.BodyBean.GoodsBean goods;
    int order_type;
    String startTime;
    String endTime;
    int good_type = 0;
    /**
     * Arrival-price switch filled by getArrivalPrice. "1" shows both arrival-price rows, and any
     * other value hides them.
     */
    private String is_arrival_price = "";

    @Override
    protected void initListener() {
        // Binds the @BindView fields and the @OnClick handler. It must run before setLayout writes
        // to tvTitle.
        ButterKnife.bind(this);
        //状态栏背景颜色
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        orderId = getIntent().getStringExtra("orderId");
        goods_id = getIntent().getStringExtra("goods_id");
        goods_name = getIntent().getStringExtra("goods_name");
        from = getIntent().getStringExtra("from");
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        good_type = mIntent.getIntExtra("good_type", 0);
        goods_attr = mIntent.getStringExtra("goods_attr");
        goods = (GetorderCombStatistic.BodyBean.GoodsBean) mIntent.getSerializableExtra("bean");
        goods_attr = mIntent.getStringExtra("goods_attr");
        // Outside the IM entry the bean extra is required. Its name and attribute replace the
        // goods_name and goods_attr read above, and a missing bean would throw a
        // NullPointerException here.
        if (!"IM".equals(from)) {
            goods_name = goods.getGoods_name();
            goods_attr = goods.getGoods_attr();
        }
        // Only the arrival-price switch is fetched from here; the line data itself is loaded by
        // onResume, which follows this setup.
        setLayout();
    }

    /**
     * 设置界面布局
     */
    private void setLayout() {
        tvTitle.setText("订单毛利详情");
        getArrivalPrice();
    }

    /**
     * Dispatches the three clickable views. The order number always opens OrderDetailActivity with
     * order_type and orderId. The cost-source picker and the profit breakdown both read mDatas, so
     * they are ignored until a reload has filled it.
     */
    @OnClick({R.id.tv_order_margin_from, R.id.tv_num, R.id.iv_ddml2})
    public void onViewClicked(View view) {
        if (mDatas == null && view.getId() != R.id.tv_num) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_order_margin_from:
                setCostDialog();
                break;
            case R.id.tv_num:
                startActivity(new Intent(this, OrderDetailActivity.class)
                        .putExtra("order_type", order_type)
                        .putExtra("id", orderId));
                break;
            case R.id.iv_ddml2:
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                String smallGoodsPrice = "0";
                String bigGoodsPrice = "0";
                // When the sale unit is the big unit, gross_profit is per big unit and the
                // small-unit profit is gross_profit ÷ change_num. For example, gross_profit 12 and
                // change_num 5 give 2.4 per small unit, so 3 big and 4 small give 36 + 9.6 = 45.6.
                if (mDatas.getGoods_unit().equals(mDatas.getBig_unit())) {//大单位相同
                    //销售单件大单位毛利=订单大单位毛利；销售单件小单位毛利=订单大单位毛利÷转换系数
                    String smallGoodsGrossProfitPrice = DoubleUtil.divideWithRoundingDown(mDatas.getGross_profit(), mDatas.getChange_num(), 2);
                    //销售大单位毛利价
                    String saveGoodsBigGrossProfitPiecePrice = mDatas.getGross_profit() + "元/" + mDatas.getBig_unit_name();
                    //销售小单位毛利价
                    String saveGoodsSmallGrossProfitPiecePrice = smallGoodsGrossProfitPrice + "元/" + mDatas.getSmall_unit_name();
                    // The heading line is the goods name with its attribute in brackets, followed
                    // by a blank line before the quantity rows.
                    ssb.append(goods_name).append("(").append(goods_attr).append(")\n\n");
                    // A quantity that is empty or exactly "0" adds no row and leaves its subtotal
                    // at "0", so the total below still adds two numbers.
                    if (!TextUtils.isEmpty(mDatas.getGoods_big_num()) && !"0".equals(mDatas.getGoods_big_num())) {
                        bigGoodsPrice = DoubleUtil.multiplyWithScale2(mDatas.getGoods_big_num(), mDatas.getGross_profit(), 2);
                        ssb.append(mDatas.getGoods_big_num()).append(mDatas.getBig_unit_name())
                                .append("*").append(saveGoodsBigGrossProfitPiecePrice)
                                .append("=").append(bigGoodsPrice)
                                .append("元\n");
                    }
                    if (!TextUtils.isEmpty(mDatas.getGoods_small_num()) && !"0".equals(mDatas.getGoods_small_num())) {
                        smallGoodsPrice = DoubleUtil.multiplyWithScale2(mDatas.getGoods_small_num(), smallGoodsGrossProfitPrice, 2);
                        ssb.append(mDatas.getGoods_small_num()).append(mDatas.getSmall_unit_name())
                                .append("*").append(saveGoodsSmallGrossProfitPiecePrice)
                                .append("=").append(smallGoodsPrice)
                                .append("元\n\n");
                    }
                } else {
                    //销售单件大单位毛利=订单小单位毛利×转换系数；销售单件小单位毛利=订单小单位毛利
                    String bigGoodsGrossProfitPrice = DoubleUtil.multiplyWithScale2(mDatas.getGross_profit(), mDatas.getChange_num(), 2);
                    //销售大单位毛利价
                    String saveGoodsBigGrossProfitPiecePrice = bigGoodsGrossProfitPrice + "元/" + mDatas.getBig_unit_name();
                    //销售小单位毛利价
                    String saveGoodsSmallGrossProfitPiecePrice = mDatas.getGross_profit() + "元/" + mDatas.getSmall_unit_name();
                    // When the sale unit is not the big unit, gross_profit is per small unit and
                    // the big-unit profit is gross_profit × change_num. For example, gross_profit
                    // 2 and change_num 6 give 12 per big unit, so 1 big and 3 small give 12 + 6 =
                    // 18.
                    ssb.append(goods_name).append("(").append(goods_attr).append(")\n\n");
                    if (!TextUtils.isEmpty(mDatas.getGoods_big_num()) && !"0".equals(mDatas.getGoods_big_num())) {
                        bigGoodsPrice = DoubleUtil.multiplyWithScale2(mDatas.getGoods_big_num(), bigGoodsGrossProfitPrice, 2);
                        ssb.append(mDatas.getGoods_big_num()).append(mDatas.getBig_unit_name())
                                .append("*").append(saveGoodsBigGrossProfitPiecePrice)
                                .append("=").append(bigGoodsPrice)
                                .append("元\n");
                    }
                    if (!TextUtils.isEmpty(mDatas.getGoods_small_num()) && !"0".equals(mDatas.getGoods_small_num())) {
                        // Small units here are multiplied by gross_profit directly, because in
                        // this branch gross_profit is already the per-small-unit figure.
                        smallGoodsPrice = DoubleUtil.multiplyWithScale2(mDatas.getGoods_small_num(), mDatas.getGross_profit(), 2);
                        ssb.append(mDatas.getGoods_small_num()).append(mDatas.getSmall_unit_name())
                                .append("*")
                                .append(saveGoodsSmallGrossProfitPiecePrice)
                                .append("=")
                                .append(smallGoodsPrice)
                                .append("元\n\n");
                    }
                }
                // The total is the sum of the big and small subtotals. A skipped row contributes
                // its "0" default.
                ssb.append("合计: ")
                        .append(DoubleUtil.add(bigGoodsPrice, smallGoodsPrice))
                        .append("元");
                setHintInformation(ssb);
                break;
            default:
        }

    }

    //弹框提示信息
    AlertDialog dialog;

    /**
     * Shows the breakdown text in a new AlertDialog each time it is called. The dialog is stored
     * in the field so that the button can close it. The dialog can also be cancelled with back or
     * by touching outside it.
     */
    private void setHintInformation(SpannableStringBuilder ssb) {
        // 创建一个AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(view);
        builder.setCancelable(true);
        // 通过AlertDialog设置组件
        String title = "毛利明细";
        TextView tvTitle = view.findViewById(R.id.tv_title_hintinformationdialog);
        TextView tvMsg = view.findViewById(R.id.tv_massage_hintinformationdialog);
        Button btnKnow = view.findViewById(R.id.btn_know);
        // The listener reads the dialog field when it is clicked, not when it is set, so it
        // dismisses the dialog created further down even though it is attached before create.
        btnKnow.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        tvTitle.setText(title);
        tvMsg.setText(ssb);
        // LinkMovementMethod lets any clickable spans in the message text respond to taps.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true); // 点击外部可取消
        btnKnow.setVisibility(View.VISIBLE);
    }

    /**
     * Builds and shows a bottom popup for choosing how the cost is set: typed in by hand, or
     * linked to a purchase order. Each option closes the popup after acting.
     */
    private void setCostDialog() {
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        RelativeLayout rlSdrefresh = contentView.findViewById(R.id.rl_sdrefresh);
        RelativeLayout rlQhrefresh = contentView.findViewById(R.id.rl_qhrefresh);
        RelativeLayout rlTsrefresh = contentView.findViewById(R.id.rl_tsrefresh);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        RelativeLayout rlTitleRefresh = contentView.findViewById(R.id.rl_title);
        View vTitleRefresh = contentView.findViewById(R.id.v_title);
        TextView select_1 = contentView.findViewById(R.id.tv_select_1);
        TextView hint_1 = contentView.findViewById(R.id.tv_hint_1);
        TextView select_2 = contentView.findViewById(R.id.tv_select_2);
        TextView hint_2 = contentView.findViewById(R.id.tv_hint_2);
        TextView select_3 = contentView.findViewById(R.id.tv_select_3);
        TextView hint_3 = contentView.findViewById(R.id.tv_hint_3);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ImageView ivSelect_1 = contentView.findViewById(R.id.iv_select_1);

        rlTitleRefresh.setVisibility(View.VISIBLE);
        vTitleRefresh.setVisibility(View.VISIBLE);
        // The shared bottom layout has three option rows. Only two are offered here, so the third
        // row, its texts and the tick icon on the first row are hidden.
        rlTsrefresh.setVisibility(View.GONE);
        select_3.setVisibility(View.GONE);
        hint_3.setVisibility(View.GONE);
        ivSelect_1.setVisibility(View.GONE);

        tvTitle.setText("选择成本输入方式");
        select_1.setText("人工输入");
        hint_1.setText("人工设置统一的商品成本价");
        select_2.setText("关联采购订单");
        hint_2.setText("在采购订单内取值成本价");
        pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //创造条件：创造view与背景间的对比度，使背景透明
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //Popupwindow关闭时恢复背景透明度
        pop.setOnDismissListener(() -> {
            final WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
        });
        pop.setAnimationStyle(R.style.AnimBottom);
        // Anchoring to the decor view with Gravity.BOTTOM pins the full-width popup to the bottom
        // edge of the screen.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // One listener serves all three views and switches on the view id. Cancel falls into the
        // default case.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.rl_sdrefresh:
                    // Opens the manual entry dialog. The popup is still closed afterwards by the
                    // call after the switch.
                    orderMarginLaborDialog();
                    break;
                case R.id.rl_qhrefresh:
                    // Request code 1 pairs with onActivityResult, which reloads only when the
                    // picker also returns result code 1. site_name reads mDatas, which the guard
                    // in onViewClicked has already made sure is loaded.
                    Intent intent = new Intent(getApplication(), SelectPurchaseOrderActivity.class);
                    intent.putExtra("order_type",order_type);
                    intent.putExtra("goods_id",goods_id);
                    intent.putExtra("startTime",startTime);
                    intent.putExtra("endTime",endTime);
                    intent.putExtra("bean",goods);
                    intent.putExtra("good_type",good_type);
                    intent.putExtra("goods_id",goods_id);
                    intent.putExtra("orderId",orderId);
                    intent.putExtra("site_name", mDatas.getSite_short_name());
                    startActivityForResult(intent,1);
                    break;
                default:
                    break;
            }
            // Runs after every option, so cancel does nothing except close the popup.
            closePopupWindow();
        };
        rlSdrefresh.setOnClickListener(listener);
        rlQhrefresh.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }
    /**
     * Null-safe close; it also runs when the popup is already gone.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
    // 人工设置成本价
    @SuppressLint("SetTextI18n")
    private void orderMarginLaborDialog() {
        // Dialog for typing a cost price by hand. It is prefilled from the current cost and sized
        // to 90% of the screen width. Confirm hands the text to editMark.
        final Dialog dialog = new Dialog(mContext);
        //加载布局，并且将部分内容初始化
        View dialogContent = LayoutInflater.from(mContext).inflate(R.layout.dialog_ordermargin_labor, null);
        LinearLayout llOrder = dialogContent.findViewById(R.id.ll_order_name);
        TextView tvName = dialogContent.findViewById(R.id.tv_name);
        final DecimalEditText etCgcbj = dialogContent.findViewById(R.id.et_cgcbj);
        TextView tvCgcbjUnit = dialogContent.findViewById(R.id.tv_cgcbj_unit);
        TextView tvCgcbjsite= dialogContent.findViewById(R.id.tv_cgcbj_site);
        Button btnCancel = dialogContent.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialogContent.findViewById(R.id.btn_confirm);
        // When the stored open_batch_cost_algorithm setting is "2", a site label is shown. Its
        // text is set to the site short name only when that name is present.
        if (TextUtils.equals("2",SpUtil.getString(mContext, "open_batch_cost_algorithm"))){
            tvCgcbjsite.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mDatas.getSite_short_name())){
                tvCgcbjsite.setText(mDatas.getSite_short_name()+":");
            }
        }else {
            tvCgcbjsite.setVisibility(View.GONE);
        }
        llOrder.setVisibility(View.VISIBLE);
        // The input is priced per big unit when a big unit name exists, and per sale unit
        // otherwise. editMark converts back to small units when the sale unit is not the big unit.
        if (!TextUtils.isEmpty(mDatas.getBig_unit_name())){
            tvCgcbjUnit.setText("元/" + mDatas.getBig_unit_name());
        }else {
            tvCgcbjUnit.setText("元/" + mDatas.getGoods_unit_name());

        }
        // Prefill happens only when a cost exists. A big-unit sale shows big_cost as it is.
        // Otherwise the small-unit cost is scaled up, for example cost 5 with change_num 6
        // prefills 30.
        if (!TextUtils.isEmpty(mDatas.getCost())){
            if (mDatas.getGoods_unit().equals(mDatas.getBig_unit())){
                etCgcbj.setText(mDatas.getBig_cost());

            }else {
                etCgcbj.setText(DoubleUtil.multiplyWithScale2(mDatas.getCost(),mDatas.getChange_num(),2));

            }
        }
        // 设置dialog里面内容的显示
        tvName.setText(goods_name+"（"+goods_attr+"）");

        btnCancel.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Confirm does nothing once the dialog is no longer showing. Empty input shows a toast and
        // keeps the dialog open.
        btnConfirm.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                String text = StringUtils.getText(etCgcbj);
                if (TextUtils.isEmpty(text)) {
                    NToast.shortToast(mContext, "请输入商品成本价");
                    return;
                }
                // Locks the field after a valid entry, before the request is sent.
                etCgcbj.setFocusable(false);
                etCgcbj.setClickable(false);
                etCgcbj.setFocusableInTouchMode(false);
                 // Without a conversion factor no request is sent and a toast is shown instead.
                 // The dialog is dismissed in both cases.
                 if (!TextUtils.isEmpty(mDatas.getChange_num())){
                     editMark(text);
                 }else {
                     NToast.shortToast(mContext, "转换系数缺失");
                 }
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogContent);
        dialog.show();
        // 这里直接用Android提供的WindowManager.LayoutParams，可以指定想要的宽，高，不必再编辑布局中设置宽度了
        Display d = mContext.getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Only the width is overridden. For example, a display 1080 px wide gives a 972 px dialog,
        // centred on screen.
        params.width = (int) (d.getWidth() * 0.9);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(params);
    }
    /**
     * Posts the typed cost for this order line. On success it marks the source as manual input and
     * reloads the line, and any failure message from the server is shown as a toast.
     */
    private void editMark(String text) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("goods_id", goods_id);
        // A big-unit sale sends the typed per-big-unit price with cost_type 2. Otherwise the price
        // is divided by change_num and sent as a small-unit cost with cost_type 1, so typing 30
        // with change_num 6 sends 5.
        if (mDatas.getGoods_unit().equals(mDatas.getBig_unit())) {
            //按照大单位更改成本价
            params.put("cost",text);
            params.put("cost_type", 2);
        } else {
            //按照小单位更改成本价
            params.put("cost",DoubleUtil.divideWithRoundingDown(text,mDatas.getChange_num(),2));
            params.put("cost_type", 1);
        }
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateSaleGoodsCost", params, new ResponseCallback<ResultData<TaskManageBean>>(mContext) {
            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                // Only head code "200" updates the source label and triggers getSaleList. Either
                // way the server message is shown as a toast.
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                    tv_order_margin_from.setText("人工输入");
                    getSaleList( orderId);
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }
    /**
     * 查询开启到货价
     */
    private void getArrivalPrice() {
        // Reads the shop-wide arrival-price switch, which needs no parameters, and shows or hides
        // the two arrival-price rows to match.
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getArrivalPrice", params,
                new ResponseCallback<GetArrivalPriceBean>(this) {
            @Override
            public void ok(GetArrivalPriceBean getArrivalPriceBean) throws Exception {
                // A reply other than "200" leaves both rows exactly as they are, and leaves
                // is_arrival_price unchanged too.
                if (TextUtils.equals("200", getArrivalPriceBean.getHead().getCode())) {
                    is_arrival_price = getArrivalPriceBean.getBody().getDatas().getIs_arrival_price();
                    if (TextUtils.equals("1", is_arrival_price)) {
                        rl_arriveprice_title.setVisibility(View.VISIBLE);
                        rl_arrive_title.setVisibility(View.VISIBLE);

                    } else {
                        rl_arriveprice_title.setVisibility(View.GONE);
                        rl_arrive_title.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Fetches the gross-profit record for the given order and the current goods_id. On success it
     * replaces mDatas and fills every detail view; otherwise it only shows a toast.
     */
    private void getSaleList( String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("goods_id", goods_id);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getSaleGoodsGrossProfitInfo", params,
                new ResponseCallback<OrderManageDetailsBean>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void ok(OrderManageDetailsBean getSaleGoodsGrossProfitInfoBean) throws Exception {
                        if (getSaleGoodsGrossProfitInfoBean.getHead().getCode().equals("200")) {
                            // Replacing mDatas here is what enables the cost and breakdown clicks,
                            // and what they read from then on.
                            mDatas = getSaleGoodsGrossProfitInfoBean.getBody().getDatas();
                            tv_name.setText(mDatas.getName());
                            tv_num.setText(mDatas.getId());
                            tv_time.setText(mDatas.getList_time());
                            tv_goods_name.setText(goods_name);
                            tv_site.setText(mDatas.getSite_short_name());
                            // A value that is present is parsed as a double and formatted by
                            // StringUtils.doubleMod. An empty value shows 无 in orange instead, and
                            // the same pattern is used for each figure below.
                            if (!TextUtils.isEmpty(mDatas.getGoods_price())) {
                                tv_sj.setTextColor(getResources().getColor(R.color.black_49494));
                                tv_sj.setText(StringUtils.doubleMod(Double.parseDouble(mDatas.getGoods_price())) + "元");
                            } else {
                                tv_sj.setTextColor(getResources().getColor(R.color.orange));
                                tv_sj.setText("无");
                            }
                            // The unit profit and the order profit rows both show gross_profit per
                            // sale unit name.
                            if (!TextUtils.isEmpty(mDatas.getGross_profit())) {
                                tv_ml.setTextColor(getResources().getColor(R.color.black_49494));
                                tv_ddml.setTextColor(getResources().getColor(R.color.black_49494));
                                tv_ml.setText(StringUtils.doubleMod(Double.parseDouble(mDatas.getGross_profit())) + "元/" + mDatas.getGoods_unit_name());
                                tv_ddml.setText(StringUtils.doubleMod(Double.parseDouble(mDatas.getGross_profit())) + "元/" + mDatas.getGoods_unit_name());
                            } else {
                                tv_ml.setTextColor(getResources().getColor(R.color.orange));
                                tv_ml.setText("无");

                                tv_ddml.setTextColor(getResources().getColor(R.color.orange));
                                tv_ddml.setText("无");
                            }
                            if (!TextUtils.isEmpty(mDatas.getGross_profit_rate())) {
                                tv_mll.setTextColor(getResources().getColor(R.color.black_49494));
                                tv_mll.setText(StringUtils.doubleMod(Double.parseDouble(mDatas.getGross_profit_rate())) + "%");
                            } else {
                                tv_mll.setTextColor(getResources().getColor(R.color.orange));
                                tv_mll.setText("无");
                            }
                            // gross_profit_price is the line's total profit in yuan, with no unit
                            // suffix.
                            if (!TextUtils.isEmpty(mDatas.getGross_profit_price())) {
                                tv_ddml2.setTextColor(getResources().getColor(R.color.black_49494));
                                tv_ddml2.setText(StringUtils.doubleMod(Double.parseDouble(mDatas.getGross_profit_price())) + "元");
                            } else {
                                tv_ddml2.setTextColor(getResources().getColor(R.color.orange));
                                tv_ddml2.setText("无");
                            }

                            //销量取值，ifcm为2时附带包装数量
                            if (!TextUtils.isEmpty(mDatas.getGoods_num())) {
                                tv_xl.setTextColor(getResources().getColor(R.color.black_49494));
                                // With ifcm "2" the pack count follows in brackets, so goods_num
                                // 10 and pack_goods_num 2 display as 10[2].
                                if ("2".equals(mDatas.getIfcm())) {
                                    tv_xl.setText(mDatas.getGoods_num() + "[" + mDatas.getPack_goods_num() + "]");
                                } else {
                                    tv_xl.setText(mDatas.getGoods_num());
                                }
                            } else {
                                tv_xl.setTextColor(getResources().getColor(R.color.orange));
                                tv_xl.setText("无");
                            }
                            //成本价取值:大单位有成本价即取值，不同单位
                            if (!TextUtils.isEmpty(mDatas.getCost())) {
                                //有成本价
                                tv_cgcb.setTextColor(getResources().getColor(R.color.black_49494));
                                // A sale in the big unit shows the big-unit cost, shipping fee and
                                // arrival cost, labelled with the sale unit name. Any other sale
                                // shows the small-unit values with the small unit name.
                                if (mDatas.getGoods_unit().equals(mDatas.getBig_unit())) {
                                    //销售唯一单位/小单位的单位和大单位所选单位是否一致
                                    tv_cgcb.setText(mDatas.getBig_cost() + "元/" + mDatas.getGoods_unit_name());
                                    // A shipping fee of "0" is treated the same as a missing one
                                    // and shown as 无.
                                    if (!TextUtils.isEmpty(mDatas.getBig_shipping_fee()) && !"0".equals(mDatas.getBig_shipping_fee())) {
                                        tv_arriveprice.setText(mDatas.getBig_shipping_fee() + "元/" + mDatas.getGoods_unit_name());
                                    } else {
                                        tv_arriveprice.setText("无");
                                    }
                                    if (!TextUtils.isEmpty(mDatas.getArrive_big_cost())) {
                                        tv_arriveprice_cost.setText("到货成本: " + mDatas.getArrive_big_cost() + "元/" + mDatas.getGoods_unit_name());
                                    }else {
                                        tv_arriveprice_cost.setText("到货成本: " + "无");
                                    }
                                } else {
                                    //小单位单位不一致
                                    tv_cgcb.setText(mDatas.getCost() + "元/" + mDatas.getSmall_unit_name());
                                    if (!TextUtils.isEmpty(mDatas.getSmall_shipping_fee()) && !"0".equals(mDatas.getSmall_shipping_fee())) {
                                        tv_arriveprice.setText(mDatas.getSmall_shipping_fee() + "元/" + mDatas.getSmall_unit_name());
                                    } else {
                                        tv_arriveprice.setText("无");
                                    }
                                    if (!TextUtils.isEmpty(mDatas.getArrive_small_cost())) {
                                        tv_arriveprice_cost.setText("到货成本: " + mDatas.getArrive_small_cost() + "元/" + mDatas.getSmall_unit_name());
                                    }else {
                                        tv_arriveprice_cost.setText("到货成本: " + "无");
                                    }
                                }
                            } else {
                                //无成本价小单位显示
                                tv_cgcb.setText("没有成本价");
                                tv_cgcb.setTextColor(getResources().getColor(R.color.orange));
                                // With no cost price, the shipping fee and arrival cost are still
                                // shown, always from the small-unit fields.
                                if (!TextUtils.isEmpty(mDatas.getSmall_shipping_fee()) && !"0".equals(mDatas.getSmall_shipping_fee())) {
                                    tv_arriveprice.setText(mDatas.getSmall_shipping_fee() + "元/" + mDatas.getSmall_unit_name());
                                } else {
                                    tv_arriveprice.setText("无");
                                }

                                if (!TextUtils.isEmpty(mDatas.getArrive_small_cost())) {
                                    tv_arriveprice_cost.setText("到货成本: " + mDatas.getArrive_small_cost() + "元/" + mDatas.getSmall_unit_name());
                                }else {
                                    tv_arriveprice_cost.setText("到货成本: " + "无");
                                }
                            }
                        } else {
                            // On failure mDatas keeps the previous record, so the views go on
                            // showing the last data that loaded.
                            NToast.shortToast(OrderMarginDetailsActivity.this, getSaleGoodsGrossProfitInfoBean.getHead().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout resource used for this screen.
        return R.layout.activity_order_details_margin;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity through backEvent. All other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backEvent() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply from the purchase-order picker (request 1) that also carries result code 1
        // updates the source label and reloads.
        if (requestCode == 1 && resultCode == 1){
            tv_order_margin_from.setText("关联采购订单");
            getSaleList( orderId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the data is fetched on first display and again after
        // returning from any screen opened here.
        getSaleList( orderId);
    }
}
