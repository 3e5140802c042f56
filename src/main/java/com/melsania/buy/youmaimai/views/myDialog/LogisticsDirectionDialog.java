/*
 * Shows a dialog with an optional title and two labelled rows, each with a hint line, and tells an
 * OnItemClick which row was tapped before closing itself. The texts come from the six-argument
 * constructor and are written into the bound views by init during onCreate. With the one-argument
 * constructor the texts stay empty and the layout's own texts remain.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class LogisticsDirectionDialog extends Dialog {
    private Context context;
    @BindView(R.id.tv_1_hint)
    TextView tv_1_hint;
    @BindView(R.id.tv_2_hint)
    TextView tv_2_hint;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Default to empty strings, so the one-argument constructor leaves init with nothing to write.
     */
    private String title = "";
    private String first = "", firstHint = "";
    private String second = "", secondHint = "";

    public LogisticsDirectionDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    //弹窗标题 第一个 第一个提示语  第二个 第二个提示语
    public LogisticsDirectionDialog(@NonNull Context context, String title, String first, String firstHint, String second, String secondHint) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.title = title;
        this.first = first;
        this.firstHint = firstHint;
        this.second = second;
        this.secondHint = secondHint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logistics_direction);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
        // When first is null or empty, init stops after setting the animation style. The title,
        // rows and hints then keep the layout's texts, which is the path the one-argument
        // constructor takes.
        if (TextUtils.isEmpty(first) || "".equals(first))
            return;

        // With no title, the title view is hidden rather than left blank.
        if (TextUtils.isEmpty(title) || "".equals(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }

        tv_1.setText(first);
        tv_1_hint.setText(firstHint);
        tv_2.setText(second);
        tv_2_hint.setText(secondHint);
    }

    @OnClick({R.id.ll_logistic_sale, R.id.ll_logistic_purchase})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_logistic_sale:
                onItemClick.clickLogisticSale();
                dismiss();
                break;
            case R.id.ll_logistic_purchase:
                onItemClick.clickLogisticPurchase();
                dismiss();
                break;
        }
    }

    public interface OnItemClick {
        void clickLogisticSale();

        void clickLogisticPurchase();
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
