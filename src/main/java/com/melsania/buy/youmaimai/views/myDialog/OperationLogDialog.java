/*
 * Shows a rounded dialog at 90% of the screen width that lists operation log entries in a
 * RecyclerView, with a close icon and a checkbox. Entries come from the list given to the
 * constructor. onCreateView builds the view, copies those entries into mDatas and hands that list
 * to the adapter. The title string fills both header lines. The checkbox methods use the view
 * built in onCreateView, so they work only after the dialog has created its view.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OperationLogListAdapter;
import com.melsania.buy.youmaimai.model.javabean.GetOperationLogBean;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单操作明细dialog
 */

public class OperationLogDialog extends BaseDialog<OperationLogDialog> {
    private TextView tv_title, tv_customername, tv_customername2;
    private CheckBox cb_remember;
    private RecyclerView rv_dayin_detail;
    private ImageView iv_close;
    private OnClickButtonListener mListener;
    private String title = "";
    private OperationLogListAdapter mOperationLogListAdapter;
    ArrayList<GetOperationLogBean.BodyBean> mDatas = new ArrayList<>();
    private SpannableStringBuilder content = new SpannableStringBuilder();
    private Context context;
    private String name = "";
    private String id = "";
    private int order_type;
    private List<GetOperationLogBean.BodyBean> date;

    /**
     * This form starts with an empty list, so no entries are shown. id and order_type are only
     * stored.
     */
    public OperationLogDialog(Context context, int order_type, String id) {
        super(context);
        this.context = context;
        this.id = id;
        this.order_type = order_type;
        this.date = new ArrayList<>();
    }

    /**
     * The list is kept by reference and read only when the view is created, so entries added
     * before then appear in the dialog.
     */
    public OperationLogDialog(Context context, List<GetOperationLogBean.BodyBean> date, String title) {
        super(context);
        this.context = context;
        this.date = date;
        this.title = title;
    }
    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView() {
        // The dialog takes 90% of the screen width.
        widthScale(0.9f);

        View inflate = View.inflate(context, R.layout.dialog_dayin_detail, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_customername = (TextView) inflate.findViewById(R.id.tv_customername);
        tv_customername2 = (TextView) inflate.findViewById(R.id.tv_customername2);
        cb_remember = (CheckBox) inflate.findViewById(R.id.cb_remember);
        rv_dayin_detail = (RecyclerView) inflate.findViewById(R.id.rv_dayin_detail);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        // Gives the content a white background with 5 dp rounded corners.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));

        tv_title.setText("运单操作明细");
        // Both header lines show the same title string passed to the constructor.
        tv_customername.setText("承运物流: " + title);
        tv_customername2.setText("客户: " + title);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel rather than dismiss, so any cancel listener registered on the dialog
                // also runs.
                OperationLogDialog.this.cancel();
            }
        });

        // The adapter holds mDatas, not the constructor's list, so edits made to that list after
        // this copy do not reach the adapter.
        mDatas.addAll(date);
        rv_dayin_detail.setLayoutManager(new FullyLinearLayoutManager(context));
        mOperationLogListAdapter = new OperationLogListAdapter(context, mDatas);
        rv_dayin_detail.setAdapter(mOperationLogListAdapter);
        return inflate;
    }

    /**
     * Makes the checkbox visible. Call it only after onCreateView, because cb_remember is assigned
     * there.
     */
    public void setRemember(){
        cb_remember.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when the checkbox is checked.
     */
    public boolean getRemember(){
        return cb_remember.isChecked();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCancel) {
        super.setCanceledOnTouchOutside(false);
    }

    /**
     * Looks up a view by id in the dialog's content.
     */
    public View getView(int id) {
        return findViewById(id);
    }

    @Override
    public void setUiBeforShow() {

    }



    /**
     * Listener type taken by setListener. ok carries an entered text together with an order type.
     */
    public interface OnClickButtonListener {

        void ok(String content,int order_type);

        void cancel();
    }
}
