/*
 * Shows a prompt dialog with a title, a hint, two check boxes of which at most one is meant to be
 * checked, and cancel and confirm buttons. The constructors store the texts plus order, site and
 * store values. onCreateView inflates the layout and caches its views. setUiBeforShow, which
 * BaseDialog runs before showing, attaches handlers and writes the title, hint and button texts.
 * Exclusivity of the boxes is set up in two places: onViewClicked, attached through
 * SelectQCKZDialog_ViewBinding, and the listeners in setUiBeforShow. A View holds only one
 * OnClickListener, so whichever was set last handles the taps. The caller reads the boxes through
 * getRemember and getRemember2.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.WarehouseSiteAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.StoreListBean;
import com.melsania.buy.youmaimai.utils.CheckNull;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectQCKZDialog extends BaseDialog<SelectQCKZDialog> {

    private CheckBox cb_zjkz;
    private TextView tv_zjkz;
    private CheckBox cb_lrqc;
    private TextView tv_lrqc;
    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_hint;
    private WarehouseSiteAdapter mWarehouseSiteAdapter;
    private TextView tv_cancel;
    private TextView tv_ok;
    private SpannableStringBuilder hintText = new SpannableStringBuilder();
    private String ok = "确认";
    private String no = "取消";
    private String titletext = "提示";
    private String site = "";
    private String siteid = "";
    private String ordername = "";
    private String ordernum = "";
    private String orderid = "";
    private String shortid = "";
    private String store_id = "";
    private String store_short_name;
    int page = 1;
    List<StoreListBean.Datas> list = new ArrayList<>();
    private OnClickButtonListener mListener;
    private String mList_site;
    private String mList_warehouse;
    private int isreturn;
    private int order_type;
    private Context context;
    private String sign = "1";

    /**
     * This constructor keeps ok and no at their defaults.
     */
    public SelectQCKZDialog(Context context, int order_type, int isreturn, String site, String siteid, String ordername, String ordernum, String orderid, String shortid, String store_id, String hint, String ok, String titletext, String sign) {
        super(context);
        this.context = context;
        this.site = site;
        this.siteid = siteid;
        this.ordername = ordername;
        this.ordernum = ordernum;
        this.isreturn = isreturn;
        this.orderid = orderid;
        this.shortid = shortid;
        this.order_type = order_type;
        this.store_id = store_id;
        this.titletext = titletext;
        this.sign = sign;
        hintText.append(hint);

    }

    /**
     * Shortest form: it keeps the default title and button texts and leaves all order, site and
     * store strings empty.
     */
    public SelectQCKZDialog(Context context, String hint) {
        super(context);
        this.context = context;

        hintText.append(hint);
    }

    public SelectQCKZDialog(Context context, String hint, String ok, String no) {
        super(context);
        this.context = context;

        hintText.append(hint);
        this.ok = ok;
        this.no = no;
    }

    /**
     * This is the only constructor that sets ok, no and titletext together.
     */
    public SelectQCKZDialog(Context context, String hint, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        hintText.append(hint);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
    }

    public void setListener(OnClickButtonListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView() {
        // The dialog width is 85% of the screen width via BaseDialog. Texts are not set here but
        // in setUiBeforShow.
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_select_qckz, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        iv_close = inflate.findViewById(R.id.iv_close);
        tv_hint = inflate.findViewById(R.id.tv_hint);
        cb_zjkz = inflate.findViewById(R.id.cb_zjkz);
        tv_zjkz = inflate.findViewById(R.id.tv_zjkz);
        cb_lrqc = inflate.findViewById(R.id.cb_lrqc);
        tv_lrqc = inflate.findViewById(R.id.tv_lrqc);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_ok = inflate.findViewById(R.id.tv_ok);

        return inflate;
    }

    /**
     * Handles taps on both boxes, but only once SelectQCKZDialog_ViewBinding has been created for
     * this dialog. If setUiBeforShow later installs its own listeners, those replace this one on
     * the same views.
     */
    @OnClick({R.id.cb_zjkz, R.id.cb_lrqc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_zjkz:
                Log.d("GGG", "--------------0-----------------cb_zjkz-----" + cb_zjkz.isChecked());
                Log.d("GGG", "--------------0-----------------cb_lrqc-----" + cb_lrqc.isChecked());
                // If the tapped box reads as checked when this runs, both boxes are cleared;
                // otherwise the tapped box becomes the only checked one. Example: cb_zjkz reads
                // false and cb_lrqc reads true, so the result is cb_zjkz true and cb_lrqc false.
                if (cb_zjkz.isChecked()) {
                    cb_zjkz.setChecked(false);
                    cb_lrqc.setChecked(false);
                } else {
                    cb_zjkz.setChecked(true);
                    cb_lrqc.setChecked(false);
                }
                Log.d("GGG", "--------------00-----------------cb_zjkz-----" + cb_zjkz.isChecked());
                Log.d("GGG", "--------------00-----------------cb_lrqc-----" + cb_lrqc.isChecked());
                break;
            case R.id.cb_lrqc:
                Log.d("GGG", "--------------1-----------------cb_zjkz-----" + cb_zjkz.isChecked());
                Log.d("GGG", "--------------1-----------------cb_lrqc-----" + cb_lrqc.isChecked());
                // The same rule, mirrored for cb_lrqc.
                if (cb_lrqc.isChecked()) {
                    cb_zjkz.setChecked(false);
                    cb_lrqc.setChecked(false);
                } else {
                    cb_zjkz.setChecked(false);
                    cb_lrqc.setChecked(true);
                }
                Log.d("GGG", "--------------11-----------------cb_zjkz-----" + cb_zjkz.isChecked());
                Log.d("GGG", "--------------11-----------------cb_lrqc-----" + cb_lrqc.isChecked());
                break;
        }
    }

    /**
     * This only changes visibility. The box fields exist only after onCreateView has run, so call
     * these methods after the view is created.
     */
    public void setRemember() {
        cb_zjkz.setVisibility(View.VISIBLE);
    }

    /**
     * Reports cb_zjkz; getRemember2 reports cb_lrqc.
     */
    public boolean getRemember() {
        return cb_zjkz.isChecked();
    }

    public void setRemember2() {
        cb_lrqc.setVisibility(View.VISIBLE);
    }

    public boolean getRemember2() {
        return cb_lrqc.isChecked();
    }


    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // The argument is ignored and false is always passed, so touching outside never cancels
        // this dialog.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // Handlers for the buttons and boxes are attached only when setListener was called before
        // showing; otherwise only the close icon has a handler.
        if (mListener != null) {
            tv_cancel.setOnClickListener(view -> {
                // Cancel dismisses first and then notifies the listener.
                dismiss();
                mListener.cancel();
            });
            tv_ok.setOnClickListener(view -> {
            });
            cb_zjkz.setOnClickListener(view -> {
                // A CheckBox toggles itself before its click listener runs, so this reads the new
                // state. Checking one box clears the other, while unchecking a box leaves both
                // clear. Example: tapping cb_zjkz while cb_lrqc is checked gives cb_zjkz true and
                // cb_lrqc false.
                if (cb_zjkz.isChecked()) {
                    cb_lrqc.setChecked(false);
                }
                Log.d("GGG", "--------------00-----------------cb_zjkz-----" + cb_zjkz.isChecked());
                Log.d("GGG", "--------------00-----------------cb_lrqc-----" + cb_lrqc.isChecked());
            });
            // The mirror of the rule above: checking cb_lrqc clears cb_zjkz.
            cb_lrqc.setOnClickListener(view -> {
                if (cb_lrqc.isChecked()) {
                    cb_zjkz.setChecked(false);
                }
                Log.d("GGG", "--------------11-----------------cb_zjkz-----" + cb_zjkz.isChecked());
                Log.d("GGG", "--------------11-----------------cb_lrqc-----" + cb_lrqc.isChecked());
            });
        }

        // The close icon dismisses without notifying the listener.
        iv_close.setOnClickListener(view -> {
            dismiss();
        });

        // The texts are written here, after onCreateView, so the values from whichever constructor
        // was used, or the defaults, appear when the dialog shows.
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        tv_hint.setText(hintText);

    }

    /**
     * Uses Dialog.findViewById, so it returns null when the id is not in the content view.
     */
    public View getView(int id) {
        return findViewById(id);
    }

    /**
     * ok takes a String argument, while cancel carries no data.
     */
    public interface OnClickButtonListener {
        void ok(String mcheck);

        void cancel();

    }

    private void setInitListener() {
        mWarehouseSiteAdapter.setOnItemClickListener(new WarehouseSiteAdapter.itemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String selet) {
                switch (type) {
                    case 0:

                        mWarehouseSiteAdapter.setSelection(position);
                        LogUtils.d("=========selected=4===111=====", ((CheckBox) view.findViewById(R.id.cb_stock)).isChecked() + "");
                        if (((CheckBox) view.findViewById(R.id.cb_stock)).isChecked()) {
                            CheckmListadd(position);// 获取warehouse_ids  site_ids

                        } else {
                            mList_site = "";
                            mList_warehouse = "";
                        }
                        break;
                    case 1:
                        mWarehouseSiteAdapter.setSelection(position);
                        CheckmListadd(position);// 获取warehouse_ids  site_ids
                        break;
                }
            }
        });
    }

    private boolean CheckmListadd(int position) {
        mList_site = list.get(Integer.valueOf(position)).getSite_id();
        mList_warehouse = list.get(Integer.valueOf(position)).getId();
        store_short_name = list.get(Integer.valueOf(position)).getStore_short_name();
        if (CheckNull.getBody(mList_site)) {
            return true;
        }
        if (CheckNull.getBody(mList_warehouse)) {
            return true;
        }
        return false;
    }

    private void newWarehouse() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (orderid != "" && siteid != "" && mList_warehouse != "") {
            int goods_id = Integer.parseInt(orderid);
            int store_id = Integer.parseInt(mList_warehouse);
            int site_id = Integer.parseInt(siteid);
            hashMap.put("goods_id", goods_id);
            hashMap.put("store_id", store_id);
            hashMap.put("site_id", site_id);
        }
        LogUtils.d("-newWarehouse-", "--hashMap---:" + hashMap);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/goodsStorehouseAssign ", hashMap, new ResponseCallback<Response>(mContext) {
            @Override
            public void ok(Response r) throws Exception {
                if (r.getHead().getCode().equals("200")) {
                    NToast.shortToast(SelectQCKZDialog.this.mContext, r.getHead().getMsg());
                } else {
                    NToast.shortToast(SelectQCKZDialog.this.mContext, r.getHead().getMsg());
                }
            }
        });
    }
}
