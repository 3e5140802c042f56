/*
 * Shows a dialog at 90% of the screen width with white, 5dp-rounded corners, listing per-site
 * reserve rows for one goods item under a title, name and unit. The constructor stores the texts,
 * flags and rows. onCreateView inflates the layout, finds the views and calls initData to attach
 * the list adapter. setUiBeforShow fills in the texts and, when a listener was set, wires the
 * buttons. On ok, getData turns adapter rows that have a price into SiteGoodsJsonBean entries,
 * picking the small or big unit from ifcm and isSelectSmall.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveDialogListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveListDialogBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.SiteGoodsJsonBean;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GoodsReserveListDialog extends BaseDialog<GoodsReserveListDialog> {
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_unit;
    private RecyclerView rv_list;
    private TextView tv_cancel;
    private TextView tv_ok;
    private Context context;
    private SpannableStringBuilder str = new SpannableStringBuilder();

    private String ok = "确认";
    private String no = "取消";
    /**
     * No constructor argument sets this, so the title shown is always this default.
     */
    private String titletext = "提示";
    private String goods_spec = "";
    private String goods_name = "";
    /**
     * When this equals "2", getData always uses the small unit, whatever isSelectSmall says; it is
     * also passed to the adapter.
     */
    private String ifcm = "";
    private Boolean isSelectSmall = true;
    private List<GoodsReserveListDialogBean.Body> list = new ArrayList<>();
    private OnClickButtonListener mListener;
    private GoodsReserveDialogListAdapter mGoodsReserveDialogListAdapter;

    public void setListener(OnClickButtonListener listener){
        mListener = listener;
    }

    /**
     * An empty or null btn_no makes setUiBeforShow hide the cancel button.
     */
    public GoodsReserveListDialog(Context context, String content, String btn_ok, String btn_no,
                                  String goods_name, String goods_spec,
                                  String ifcm,Boolean isSelectSmall,
                                  List<GoodsReserveListDialogBean.Body> list) {
        super(context);
        this.context = context;
        str.append(content);
        this.ok = btn_ok;
        this.no = btn_no;
        this.goods_name = goods_name;
        this.goods_spec = goods_spec;
        this.ifcm = ifcm;
        this.isSelectSmall = isSelectSmall;
        this.list = list;
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        View inflate = View.inflate(context, R.layout.dialog_ordermargin_labor_list, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_name =  (TextView) inflate.findViewById(R.id.tv_name);
        tv_unit = (TextView) inflate.findViewById(R.id.tv_unit);
        rv_list = (RecyclerView) inflate.findViewById(R.id.rv_list);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        LogUtils.d("GoodsReserveListDialog", "-----弹窗----------onCreateView");
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        // initData uses rv_list, so it must run after the findViewById calls above.
        initData();
        return inflate;
    }

    public void initData() {
        rv_list.setLayoutManager(new FullyLinearLayoutManager(context));
        LogUtils.d("GoodsReserveListDialog", "-----list----------" + list);
        LogUtils.d("GoodsReserveListDialog", "-----goods_name----------" + goods_name);
        LogUtils.d("GoodsReserveListDialog", "-----goods_spec----------" + goods_spec);
        // getData later reads the rows back from this adapter, so the ok callback sees the
        // adapter's row objects as they are at click time.
        mGoodsReserveDialogListAdapter = new GoodsReserveDialogListAdapter(getContext(), list,ifcm,isSelectSmall);
        rv_list.setAdapter(mGoodsReserveDialogListAdapter);

        // The item listener is attached to the adapter just created, so it must follow the
        // adapter's construction.
        setInitListener();

    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // The argument is ignored and false is always passed, so this method can never make
        // outside touches cancel the dialog.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // setListener must be called before this runs; otherwise neither button gets a click
        // handler and both do nothing.
        if (mListener != null) {
            tv_cancel.setOnClickListener(view -> {
                mListener.cancel();
            });
            tv_ok.setOnClickListener(view -> {
                // getData builds a fresh list on each call: once for the callback and again for
                // the log line.
                mListener.ok(getData(mGoodsReserveDialogListAdapter));

                List<SiteGoodsJsonBean> outData = getData(mGoodsReserveDialogListAdapter);
                LogUtils.d("GoodsReserveListDialog", "-----outData----------" + new Gson().toJson(outData));

            });
        }
        tv_name.setText(goods_name);
        tv_unit.setText(goods_spec);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);

        // Only the cancel button can be hidden; the ok button stays visible even with empty text.
        if (TextUtils.isEmpty(no)) {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    public View getView(int id) {
        return findViewById(id);
    }

    private void setInitListener() {
        mGoodsReserveDialogListAdapter.setOnItemClickListener(new GoodsReserveDialogListAdapter.itemCommonClickListener() {

            @Override
            public void onItemClickListener(View view, int position, int type, String data) {
                // Only type 0 clicks are handled, and only by logging the data.
                if (type == 0) {
                    LogUtils.d("GoodsReserveListDialog", "-----title----------"+data);

                }
            }
        });
    }

    /**
     * Returns one entry per row with a non-empty price, in adapter order. Example: with ifcm "1",
     * isSelectSmall false and a row whose price is "12.5" and big unit is 6, the entry gets unit
     * "6" and price "12.5". The unit is joined with "" so it becomes text, and a null unit becomes
     * "null".
     */
    private List<SiteGoodsJsonBean> getData(GoodsReserveDialogListAdapter mGoodsReserveDialogListAdapter) {
        List<SiteGoodsJsonBean> siteGoodsJsonBeanList = new ArrayList<>();

        for (GoodsReserveListDialogBean.Body  datum: mGoodsReserveDialogListAdapter.getData()) {
            LogUtils.d("============", "---et_cgcbj-------datum.getPrice(): " +datum.getPrice());
            // TextUtils.isEmpty skips null and empty prices, but a price of only spaces is kept.
            if (!TextUtils.isEmpty(datum.getPrice())){
                if (TextUtils.equals("2",ifcm)){
                    siteGoodsJsonBeanList.add(new SiteGoodsJsonBean(""+datum.getSmall_unit(), datum.getPrice(), datum.getSite_id(), datum.getGoods_id()));
                }else {
                    if (isSelectSmall){
                        siteGoodsJsonBeanList.add(new SiteGoodsJsonBean(""+datum.getSmall_unit(), datum.getPrice(), datum.getSite_id(), datum.getGoods_id()));
                    }else {
                        siteGoodsJsonBeanList.add(new SiteGoodsJsonBean(""+datum.getBig_unit(), datum.getPrice(), datum.getSite_id(), datum.getGoods_id()));
                    }
                }

            }

        }
        return siteGoodsJsonBeanList;
    }

    /**
     * Receives the cancel click and, on ok, the list built by getData.
     */
    public interface OnClickButtonListener{
        void cancel();
        void ok(List<SiteGoodsJsonBean> siteGoodsJsonBeanList);
    }
}
