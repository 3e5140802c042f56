/*
 * Builds a centered info dialog, based on BaseDialog, that shows a goods name, an optional
 * warehouse name and a list of quantity entries. onCreateView inflates the layout at 80% of the
 * width with a white 5dp rounded background and caches the views. setUiBeforShow then fills them
 * just before the dialog appears. The package-visible fields siteBean, bean, myBean and saleBean
 * are read in setUiBeforShow, so they must be assigned before show. The OK button only dismisses
 * the dialog.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsReserveAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.List;

public class StoreGoodsNumberDialog extends BaseDialog<StoreGoodsNumberDialog> {

    private TextView tv_goods_name;
    private TextView tv_warehouse_name;
    private ImageView iv_close;

    private TextView tv_ok;

    RecyclerView rv_list;

    private Context context;

    private String goodsIfcm;

    private String goodsName;
    LinearLayout ll_site;

    /**
     * The quantity entries shown in rv_list; null or empty leaves the list unset.
     */
    List<GoodsNumberBean.DatasBean> goods;

    public StoreGoodsNumberDialog(Context context, String goodsIfcm, String goodsName, List<GoodsNumberBean.DatasBean> goods) {
        super(context);
        this.context = context;
        this.goodsIfcm = goodsIfcm;
        this.goods = goods;
        this.goodsName = goodsName;
    }

    private OnClickButtonListener mListener;

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    /**
     * When null, the warehouse row is hidden in setUiBeforShow.
     */
    SiteListBean.DatasBean siteBean;

    GetGoodsListTooBean.BodyBean.DatasBean bean;

    GetBuyerGoodsListBean.BodyBean.DatasBean myBean;

    GetGoodsListBean.BodyBean.DatasBean saleBean;

    @Override
    public View onCreateView() {
        // Sets the dialog width to 80% of the available width.
        widthScale(0.8f);

        View inflate = View.inflate(context, R.layout.dialog_goods_number, null);

        tv_goods_name = inflate.findViewById(R.id.tv_goods_name);
        tv_warehouse_name = inflate.findViewById(R.id.tv_warehouse_name);
        rv_list = inflate.findViewById(R.id.rv_list);
        iv_close = inflate.findViewById(R.id.iv_close);
        tv_ok = inflate.findViewById(R.id.tv_ok);
        ll_site = inflate.findViewById(R.id.ll_site);

        // The white background with a 5dp corner radius, converted to pixels, replaces the
        // layout's own background on the root view.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5.0f)));
        return inflate;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Ignores the argument and always passes false, so a touch outside never cancels this
        // dialog.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // The OK button only dismisses; mListener is not called here.
        tv_ok.setOnClickListener(view -> dismiss());


        tv_goods_name.setText(goodsName);

        if (siteBean != null) {
            tv_warehouse_name.setText(siteBean.getSite_short_name());
        } else {
            // Without siteBean, the whole warehouse row is hidden rather than shown blank.
            ll_site.setVisibility(View.GONE);
        }

        // A null or empty list leaves rv_list with no layout manager and no adapter.
        if (goods != null && goods.size() > 0) {
            rv_list.setLayoutManager(new LinearLayoutManager(context));
            GoodsReserveAdapter adapter = new GoodsReserveAdapter(context, goods);

            if (bean != null) {
                adapter.setIfcm(bean.getIfcm());
            }

            if (myBean != null) {
                adapter.setIfcm(myBean.getIfcm());
            }

            if (saleBean != null) {
                adapter.setIfcm(saleBean.getIfcm());
            }

            // This call runs after any of the three bean-based calls, so the adapter always ends
            // with goodsIfcm as its last setIfcm value.
            adapter.setIfcm(goodsIfcm);
            rv_list.setAdapter(adapter);
        }

    }

    /**
     * Finds a view in the dialog's content by id, for views not cached as fields.
     */
    public View getView(int id) {
        return findViewById(id);
    }

    /**
     * Only declared and stored here; the shown code calls neither method.
     */
    public interface OnClickButtonListener {
        void ok();

        void cancel();
    }
}
