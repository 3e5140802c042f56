/*
 * Shows an order's operation details as a read-only list in a dialog at 90% of screen width, with
 * an order header, a customer line and a close icon. The constructors supply either a bare order
 * id or a ready list plus a customer title. onCreateView builds the header from these values and
 * copies the list into mDatas for DayinDetailsListAdapter. An optional checkbox can be revealed
 * and read once the view exists.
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
import com.melsania.buy.youmaimai.adapter.DayinDetailsListAdapter;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class DayinDetailsDialog extends BaseDialog<DayinDetailsDialog> {
    private Context context;
    private OnClickButtonListener mListener;
    private RecyclerView rv_dayin_detail;
    private ImageView iv_close;
    private TextView tv_title, tv_customername, tv_name, tv_num;
    private CheckBox cb_remember;
    private String title = "";
    /**
     * Backing list for the adapter; onCreateView appends the entries from date into it.
     */
    ArrayList<GetDayinListBean.BodyBean> mDatas = new ArrayList<>();
    private DayinDetailsListAdapter mDayinDetailsListAdapter;
    private SpannableStringBuilder str = new SpannableStringBuilder();
    private String name = "";
    private String id = "";
    /**
     * Entries to show; the id-only constructor sets this to an empty list, so the header falls
     * back to the id.
     */
    private List<GetDayinListBean.BodyBean> date;
    private int order_type;

    /**
     * keeps the id and type; the list shown is supplied only through the other constructor
     */
    public DayinDetailsDialog(Context context, int order_type, String content) {
        super(context);
        this.context = context;
        this.id = content;
        this.order_type = order_type;
        this.date = new ArrayList<>();


    }

    /**
     * title becomes the customer name shown on the second header line.
     */
    public DayinDetailsDialog(Context context, List<GetDayinListBean.BodyBean> content, String title) {
        super(context);
        this.context = context;
        this.date = content;
        this.title = title;
    }

    public void setListener(OnClickButtonListener lis) {
        this.mListener = lis;
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);

        View inflate = View.inflate(context, R.layout.dialog_dayin_detail, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        tv_customername = inflate.findViewById(R.id.tv_customername);
        cb_remember = inflate.findViewById(R.id.cb_remember);
        rv_dayin_detail = inflate.findViewById(R.id.rv_dayin_detail);
        iv_close = inflate.findViewById(R.id.iv_close);

        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        // the header takes the order id from the first entry, or the id given when the list is
        // empty
        tv_title.setText("订单" + (date.isEmpty() ? id : date.get(0).getOrder_id()) + " 操作明细");
        // With the id-only constructor, title stays empty, so only the prefix is shown.
        tv_customername.setText("客户: " + title);

        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Calls cancel() rather than dismiss(), so any cancel listener set on the dialog
                // also runs before it closes.
                cancel();
            }
        });

        mDatas.addAll(date);
        rv_dayin_detail.setLayoutManager(new FullyLinearLayoutManager(context));
        mDayinDetailsListAdapter = new DayinDetailsListAdapter(context, mDatas);
        rv_dayin_detail.setAdapter(mDayinDetailsListAdapter);
        return inflate;
    }

    /**
     * cb_remember is assigned only in onCreateView, so this method and getRemember work only after
     * the view has been created.
     */
    public void setRemember() {
        cb_remember.setVisibility(View.VISIBLE);
    }

    public boolean getRemember() {
        return cb_remember.isChecked();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // The argument is ignored: taps outside the dialog never close it.
        super.setCanceledOnTouchOutside(false);
    }


    @Override
    public void setUiBeforShow() {
    }

    public View getView(int id) {
        return findViewById(id);
    }

    public interface OnClickButtonListener {
        void cancel();

        void ok(String customer_id, int order_number);

    }
}
