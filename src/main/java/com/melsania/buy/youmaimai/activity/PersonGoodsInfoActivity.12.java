package com.melsania.buy.youmaimai.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import java.util.HashMap;
import java.util.Map;

public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {

    @BindView(R.id.goods_erp)
    EditText goodsErp;
    @BindView(R.id.ll_unit)
    LinearLayout ll_unit;
    @BindView(R.id.ll_spec)
    LinearLayout ll_spec;
    @BindView(R.id.ll_big_unit)
    LinearLayout ll_big_unit;
    @BindView(R.id.ll_price_big)
    LinearLayout ll_price_big;
    @BindView(R.id.ll_pack_unit)
    LinearLayout ll_pack_unit;
    @BindView(R.id.ll_barcode)
    LinearLayout ll_barcode;
    @BindView(R.id.pack_unit_line)
    View pack_unit_line;
    @BindView(R.id.barcode_line)
    View barcode_line;
    @BindView(R.id.tv_barcode)
    TextView tv_barcode;
    @BindView(R.id.tv_attribute)
    TextView tv_attribute;
    @BindView(R.id.goods_attr)
    TextView goods_attr;
    @BindView(R.id.tv_small_unit)
    TextView tv_small_unit;
    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private int ifcm = 0;//0:标准 1:散装 2:抄码

    private int if_bar_code = 0;

    private String smallUnitId = "";
    private String bigUnitId = "";
    private String goodsId;
    private String id;

    //计量单位
    private String measure_unit = "kg";
    private PopupWindow pop;


    private String msg = "";

    private String curChangeNum = "";
    private String curWeight = "";
    private String curBweight = "";
    boolean canEdit = true;

    /**
     * Asks the server whether this goods item may still be edited. Only a head code of "200"
     * enables goodsErp; any other code disables it and keeps the server message.
     */
    private void goodsEditCheck() {
        Map<String, Object> params = new HashMap<>();

        // With no goodsId the request is sent without an id.
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("id", goodsId);
        }

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkGood", params, new ResponseCallback<ResultData<ReportBean>>(this) {
            @Override
            public void ok(ResultData<ReportBean> bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    canEdit = true;
                    goodsErp.setFocusable(true);
                    goodsErp.setEnabled(true);
                } else {
                    // msg is stored so it can be shown later when an edit is attempted while
                    // canEdit is false.
                    msg = bean.getHead().getMsg();
                    canEdit = false;
                    goodsErp.setFocusable(false);
                    goodsErp.setEnabled(false);
                }
            }
        });
    }


    /**
     * Bottom sheet for two choices. When tag is 2 it offers barcode options with the title and
     * third row hidden. Any other tag offers the three goods attributes, which map onto ifcm as
     * the field comment describes.
     */
    private void setSuperCodeDialog(int tag) {
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        RelativeLayout rl_sdrefresh = (RelativeLayout) view.findViewById(R.id.rl_sdrefresh);
        RelativeLayout rl_qhrefresh = (RelativeLayout) view.findViewById(R.id.rl_qhrefresh);
        RelativeLayout rl_tsrefresh = (RelativeLayout) view.findViewById(R.id.rl_tsrefresh);

        final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        View v_title = view.findViewById(R.id.v_title);
        // This local shadows the bound field of the same name, so the title text below goes to the
        // dialog's header and leaves the activity's title unchanged.
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_select_1 = (TextView) view.findViewById(R.id.tv_select_1);
        TextView tv_hint_1 = (TextView) view.findViewById(R.id.tv_hint_1);
        ImageView iv_select_1 = (ImageView) view.findViewById(R.id.iv_select_1);
        TextView tv_select_2 = (TextView) view.findViewById(R.id.tv_select_2);
        TextView tv_hint_2 = (TextView) view.findViewById(R.id.tv_hint_2);
        TextView tv_select_3 = (TextView) view.findViewById(R.id.tv_select_3);
        TextView tv_hint_3 = (TextView) view.findViewById(R.id.tv_hint_3);

        iv_select_1.setVisibility(View.GONE);
        if (tag == 2) {
            rl_title.setVisibility(View.GONE);
            v_title.setVisibility(View.GONE);
            rl_tsrefresh.setVisibility(View.GONE);
            tv_select_1.setText("有条形码");
            tv_hint_1.setText("条形码中要包含重量信息");
            tv_hint_1.setTextColor(ContextCompat.getColor(this, R.color.orange));
            tv_select_2.setText("无条形码");
            tv_hint_2.setText("无条形码或有条形码但不包含重量信息");
            tv_hint_2.setTextColor(ContextCompat.getColor(this, R.color.orange));
        } else {
            rl_title.setVisibility(View.VISIBLE);
            v_title.setVisibility(View.VISIBLE);
            tv_title.setText("选择商品属性");
            tv_select_1.setText("标准商品");
            tv_hint_1.setText("具有统一重量的预包装食品");
            tv_select_2.setText("抄码商品");
            tv_hint_2.setText("重量各不相同的预包装食品");
            tv_select_3.setText("散装商品");
            tv_hint_3.setText("无预包装需要散称的食品");
        }
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set, even a transparent one, because on older Android versions
        // a PopupWindow without one ignores outside touches and the back key, so
        // setOutsideTouchable alone would not dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击窗口外边窗口消失
        pop.setOutsideTouchable(true);
        // 设置此参数获得焦点
        pop.setFocusable(true);
        // The activity window is dimmed to half opacity while the sheet is open. The dismiss
        // listener below restores it on every path: a click, an outside touch or the back key.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.rl_sdrefresh:
                    //标准
                    if (tag == 2) {
                        // The with-barcode option is not selectable, so nothing changes here apart
                        // from the sheet closing.
                        NToast.shortToast(PersonGoodsInfoActivity.this, "当前版本暂不可选择有条形码");
                    } else {
                        ifcm = 0;
                        ll_barcode.setVisibility(View.GONE);
                        barcode_line.setVisibility(View.GONE);
                        tv_attribute.setText("标准商品");
                        ll_unit.setVisibility(View.VISIBLE);
                        ll_big_unit.setVisibility(View.VISIBLE);
                        ll_price_big.setVisibility(View.VISIBLE);
                        ll_pack_unit.setVisibility(View.GONE);
                        pack_unit_line.setVisibility(View.GONE);
                        ll_spec.setVisibility(View.VISIBLE);
                        getUnitList(1);
                        goods_attr.setText("");
                        tv_small_unit.setText("");
                        tv_big_unit.setText("");
                        // Switching attribute clears the selected units and the cur* values, so
                        // numbers entered under the previous attribute cannot carry over to the
                        // new one.
                        bigUnitId = "";
                        smallUnitId = "";
                        curChangeNum = "";
                        curWeight = "";
                        curBweight = "";
                    }
                    break;
                case R.id.rl_qhrefresh:
                    //抄码
                    if (tag == 2) {
                        // Choosing no barcode only sets the flag and shows the pack-unit row. The
                        // attribute and the other rows stay as they were.
                        if_bar_code = 0;
                        tv_barcode.setText("无条形码");
                        ll_pack_unit.setVisibility(View.VISIBLE);
                        pack_unit_line.setVisibility(View.VISIBLE);
                    } else {
                        ifcm = 2;
                        if_bar_code = 0;
                        tv_barcode.setText("无条形码");
                        ll_pack_unit.setVisibility(View.VISIBLE);
                        pack_unit_line.setVisibility(View.VISIBLE);

                        ll_barcode.setVisibility(View.VISIBLE);
                        barcode_line.setVisibility(View.VISIBLE);
                        tv_attribute.setText("抄码商品");
                        ll_unit.setVisibility(View.GONE);
                        ll_big_unit.setVisibility(View.GONE);
                        ll_price_big.setVisibility(View.GONE);
                        ll_spec.setVisibility(View.GONE);
                        tv_small_unit.setText("");
                        tv_big_unit.setText("");
                        bigUnitId = "";
                        smallUnitId = "";
                        measure_unit = "kg";
                        curChangeNum = "";
                        curWeight = "";
                        curBweight = "";
                        getUnitList(2);
                    }

                    break;
                case R.id.rl_tsrefresh:
                    //散装
                    if (tag != 2) {
                        ifcm = 1;
                        ll_barcode.setVisibility(View.GONE);
                        barcode_line.setVisibility(View.GONE);
                        tv_attribute.setText("散装商品");
                        ll_unit.setVisibility(View.GONE);
                        ll_big_unit.setVisibility(View.GONE);
                        ll_price_big.setVisibility(View.GONE);
                        ll_pack_unit.setVisibility(View.GONE);
                        pack_unit_line.setVisibility(View.GONE);
                        ll_spec.setVisibility(View.VISIBLE);
                        goods_attr.setText("散装");
                        tv_small_unit.setText("");
                        tv_big_unit.setText("");
                        smallUnitId = "";
                        bigUnitId = "";
                        measure_unit = "kg";
                        curChangeNum = "";
                        curWeight = "";
                        curBweight = "";
                        getUnitList(2);
                    }
                    break;
                case R.id.tv_cancel:
                    closePopupWindow();
                    break;
            }
            // Every click, including one that only shows a toast, closes the sheet afterwards. For
            // tv_cancel this is a second call, which does nothing because pop is already null.
            closePopupWindow();
        };
        rl_sdrefresh.setOnClickListener(clickListener);
        rl_qhrefresh.setOnClickListener(clickListener);
        rl_tsrefresh.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    public void closePopupWindow() {
        // The null and isShowing checks make repeated calls harmless. Clearing pop afterwards
        // means only the most recently shown sheet can be dismissed here.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


}
