/*
 * Dialog listing goods rows fetched from the server, each editable through SiteCostListAdapter,
 * with title, confirm, cancel and close controls. onCreateView inflates the layout and calls
 * initData, which attaches the adapter to the still-empty list and starts the fetch; the reply
 * either fills the adapter or dismisses the dialog when no rows arrive. Button texts and listeners
 * are applied in setUiBeforShow, so setListener has to be called before that runs for confirm and
 * cancel to react.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoodsBean;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteCostListDialog extends BaseDialog<SiteCostListDialog> {
    private SpannableStringBuilder str;
    private TextView tv_title;
    private ImageView iv_close;
    private RecyclerView rv_list;
    private ScrollView sr_refresh;
    private TextView tv_cancel, tv_ok;
    private String ok = "确认";
    private String no = "取消";
    private String titletext = "提示";
    private SiteCostListAdapter mSiteCostListAdapter;
    private List<SaleInfoGoods> list = new ArrayList<>();
    private int position;
    private String shortid = "";
    private String sellerId = "";
    private String buyer_id = "";
    private OnClickButtonListener mListener;
    private Context context;

    /**
     * The message is kept in str; title, confirm and cancel labels keep their field defaults
     * unless a longer constructor replaces them.
     */
    public SiteCostListDialog(Context context, String str) {
        super(context);
        this.str = new SpannableStringBuilder();
        this.context = context;
        this.str.append(str);
    }

    public SiteCostListDialog(Context context, String str, String ok, String no) {
        super(context);
        this.str = new SpannableStringBuilder();
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
    }

    public SiteCostListDialog(Context context, String str, String ok, String no, String title) {
        super(context);
        this.str = new SpannableStringBuilder();
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = title;
    }

    public void setListener(OnClickButtonListener l) {
        mListener = l;
    }

    @Override
    public View onCreateView() {

        // Sizes the dialog to 90% of the screen width and gives the inflated view a white
        // background with 5 dp rounded corners.
        widthScale(0.9f);
        View inflate = View.inflate(context, R.layout.dialog_site_cost_list, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        iv_close = inflate.findViewById(R.id.iv_close);
        sr_refresh = inflate.findViewById(R.id.sr_refresh);
        rv_list = inflate.findViewById(R.id.rv_list);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_ok = inflate.findViewById(R.id.tv_ok);
        initData();
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    public void initData() {
        rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
        // The adapter starts with the same list instance this dialog holds, so clearing it in
        // getData also empties the adapter's data until setData hands over the new list.
        mSiteCostListAdapter = new SiteCostListAdapter(getContext(), list);
        rv_list.setAdapter(mSiteCostListAdapter);
        setInitListener();
        getData();
    }

    // 始终不允许点击外部关闭
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // Without a listener, confirm and cancel taps do nothing, while the close icon dismisses
        // in either case.
        if (mListener != null) {
            tv_cancel.setOnClickListener(view -> mListener.cancel());
            tv_ok.setOnClickListener(view -> mListener.ok());
        }
        iv_close.setOnClickListener(view -> dismiss());

        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        // An empty cancel label hides the cancel button.
        if (TextUtils.isEmpty(no)) {
            tv_cancel.setVisibility(View.GONE);
        }

    }

    public View getView(int id) {
        return findViewById(id);
    }


    public interface OnClickButtonListener {
        void cancel();

        void ok();
    }

    private void setInitListener() {
        mSiteCostListAdapter.setOnItemClickListener((v, position, flag, tag) -> {


        });
    }

    private void getData() {
        Map<String, Object> hashMap = new HashMap<>();
        // The request sends an empty orderId.
        hashMap.put("orderId", "");
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getSaleInfoGoods", hashMap, new ResponseCallback<SaleInfoGoodsBean>(mContext) {
            @Override
            public void ok(SaleInfoGoodsBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    LogUtils.d("-订单列表---", "-----getBody----------" + response.getBody());
                    if (response.getBody() != null && response.getBody().getDatas() != null) {
                        // clear() empties the list the adapter still shares before the field is
                        // pointed at the server's list.
                        list.clear();
                        list = response.getBody().getDatas();
                    }

                }
                // A non-200 reply or a missing body leaves the list as it was, which on first load
                // is empty, so the dialog dismisses itself.
                if (list.size() > 0) {
                    mSiteCostListAdapter.setData(list);
                } else {
                    dismiss();
                }
            }

        });
    }
}
