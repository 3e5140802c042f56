/*
 * A rounded white dialog lists operation detail rows through DayinDetailsListAdapter, with a fixed
 * title, a close icon and an optional remember checkbox. One constructor stores an order id and
 * type, and the other stores a list of rows and a title. onCreateView builds the view, and only
 * after that may setRemember and getRemember be used. Touching outside the dialog does not dismiss
 * it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.DayinDetailsListAdapter;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PrintDetailDialog extends BaseDialog<PrintDetailDialog> {

    private TextView tv_title, tv_customername;

    private CheckBox cb_remember;
    private RecyclerView rv_dayin_detail;
    private ImageView iv_close;
    private DayinDetailsListAdapter mDayinDetailsListAdapter;
    private String title = "";

    /**
     * This list backs the adapter. onCreateView fills it from the list passed in, and it stays
     * empty when the id constructor is used.
     */
    ArrayList<GetDayinListBean.BodyBean> mDatas = new ArrayList<>();

    private SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
    private String name = "";
    private String id = "";
    private OnClickButtonListener mListener;
    private Context context;
    private List<GetDayinListBean.BodyBean> date;
    private int order_type;


    //********************打印明细*********************
    public PrintDetailDialog(Context context, int order_type, String id) {
        super(context);
        this.context = context;
        this.id = id;
        this.order_type = order_type;
    }

    //********************打印明细（传入数据）********************
    public PrintDetailDialog(Context context, List<GetDayinListBean.BodyBean> date, String title) {
        super(context);
        this.context = context;
        this.date = date;
        this.title = title;
    }

    public void setListener(OnClickButtonListener l) {
        this.mListener = l;
    }

    @Override
    public View onCreateView() {
        // Sets the dialog width to 0.9 of the screen width before the content is inflated.
        widthScale(0.9f);
        View inflate = View.inflate(context, R.layout.dialog_print_detail, null);

        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_customername = (TextView) inflate.findViewById(R.id.tv_customername);
        cb_remember = (CheckBox) inflate.findViewById(R.id.cb_remember);
        rv_dayin_detail = (RecyclerView) inflate.findViewById(R.id.rv_dayin_detail);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);

        // Gives the dialog a white background with a 5 dp corner radius.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        tv_title.setText(" 操作明细");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });


        // A null list leaves the adapter with an empty list rather than failing.
        if (date != null) {
            mDatas.addAll(date);
        }
        rv_dayin_detail.setLayoutManager(new FullyLinearLayoutManager(context));
        mDayinDetailsListAdapter = new DayinDetailsListAdapter(context, mDatas);
        rv_dayin_detail.setAdapter(mDayinDetailsListAdapter);
        return inflate;
    }

    /**
     * 显示记住密码
     */
    public void setRemember() {
        // cb_remember is assigned only in onCreateView, so this method and getRemember need the
        // view to be created first.
        cb_remember.setVisibility(View.VISIBLE);
    }

    public boolean getRemember() {
        return cb_remember.isChecked();
    }


    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceled) {
        // The argument is ignored and false is passed on instead, so touching outside never closes
        // the dialog.
        super.setCanceledOnTouchOutside(false);//点外部不消失
    }

    /**
     * Callback that receives the order id and type on confirm and also offers a cancel;
     * setListener stores it.
     */
    public interface OnClickButtonListener {
        void ok(String id, int order_type);

        void cancel();
    }

    public View getView(int viewId) {
        return findViewById(viewId);
    }
}
