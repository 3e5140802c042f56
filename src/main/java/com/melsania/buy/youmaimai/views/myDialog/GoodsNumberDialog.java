/*
 * Shows a dialog at 80% of screen width on a white rounded background, with a goods name, an
 * optional warehouse short name and a list of per-item quantities. Each constructor stores at most
 * one kind of goods bean, plus the quantity list and sometimes a site. onCreateView inflates the
 * layout and finds the views. setUiBeforShow, which uses those views, fills them from whichever
 * bean is set and attaches a GoodsReserveAdapter to the list. The optional listener is told only
 * when the close icon is tapped.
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
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.List;

public class GoodsNumberDialog extends BaseDialog<GoodsNumberDialog> {

    RecyclerView rv_list;
    private ImageView iv_close;
    private TextView tv_ok;
    LinearLayout ll_site;
    private TextView tv_goods_name, tv_warehouse_name;
    /**
     * Only the beans passed to the chosen constructor are non-null. setUiBeforShow checks which
     * ones are null to decide what to show and what to hide.
     */
    SiteListBean.DatasBean siteBean;
    GetGoodsListTooBean.BodyBean.DatasBean bean;
    GetGoodsListBean.BodyBean.DatasBean saleBean;
    List<GoodsNumberBean.DatasBean> goods;
    GetBuyerGoodsListBean.BodyBean.DatasBean myBean;
    private Context context;
    private OnClickButtonListener mListener;

    /**
     * Only cancel() is invoked in this class, from the close icon's handler, just before the
     * dialog dismisses.
     */
    public interface OnClickButtonListener {
        void ok();

        void cancel();
    }

    /**
     * The listener may stay null, and the close handler checks for that before calling it.
     */
    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    public GoodsNumberDialog(Context context, GetGoodsListTooBean.BodyBean.DatasBean bean, List<GoodsNumberBean.DatasBean> goods, SiteListBean.DatasBean siteBeans) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.goods = goods;
        this.siteBean = siteBeans;
    }

    public GoodsNumberDialog(Context context, GetGoodsListBean.BodyBean.DatasBean saleBeans, List<GoodsNumberBean.DatasBean> goods, SiteListBean.DatasBean siteBeans) {
        super(context);
        this.context = context;
        this.saleBean = saleBeans;
        this.goods = goods;
        this.siteBean = siteBeans;
    }

    public GoodsNumberDialog(Context context, GetBuyerGoodsListBean.BodyBean.DatasBean saleBeans, List<GoodsNumberBean.DatasBean> goods, SiteListBean.DatasBean siteBeans) {
        super(context);
        this.context = context;
        this.myBean = saleBeans;
        this.goods = goods;
        this.siteBean = siteBeans;
    }

    /**
     * With no goods bean and no site, setUiBeforShow hides both the name row and the site row.
     */
    public GoodsNumberDialog(Context context, List<GoodsNumberBean.DatasBean> goods) {
        super(context);
        this.context = context;
        this.goods = goods;
    }

    @Override
    public View onCreateView() {
        // The fraction is of the screen width, so 0.8f gives 80%.
        widthScale(0.8f);
        View inflate = View.inflate(context, R.layout.dialog_goods_number, null);
        tv_goods_name = inflate.findViewById(R.id.tv_goods_name);
        tv_warehouse_name = inflate.findViewById(R.id.tv_warehouse_name);
        rv_list = inflate.findViewById(R.id.rv_list);
        iv_close = inflate.findViewById(R.id.iv_close);
        tv_ok = inflate.findViewById(R.id.tv_ok);
        ll_site = inflate.findViewById(R.id.ll_site);
        // The 5 dp corner radius is converted to pixels, so the rounding looks the same at any
        // screen density.
        inflate.setBackgroundDrawable(
                CornerUtils.cornerDrawable(Color.parseColor("#ffffff"),
                        dp2px(5)));
        return inflate;
    }

    /**
     * Every request is turned into false, so touching outside the dialog never cancels it, even if
     * a caller passes true.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // OK only dismisses the dialog and does not call the listener.
        tv_ok.setOnClickListener(view ->
                dismiss()
        );
        iv_close.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.cancel();
            }
            dismiss();
        });
        // When more than one bean is set, later checks overwrite the text: saleBean wins over
        // myBean, and myBean wins over bean.
        if (bean != null) {
            tv_goods_name.setText(bean.getName());
        }
        // reserveBean gives no name, so both the reserve constructor and the list-only constructor
        // hide the name view.
        if (myBean == null && bean == null && saleBean == null) {
            tv_goods_name.setVisibility(View.GONE);
        }
        if (myBean != null) {
            tv_goods_name.setText(myBean.getName());
        }
        if (saleBean != null) {
            tv_goods_name.setText(saleBean.getName());
        }
        // Without a site bean, the whole site row is hidden rather than left showing empty text.
        if (siteBean != null) {
            tv_warehouse_name.setText(siteBean.getSite_short_name());
        } else {
            ll_site.setVisibility(View.GONE);
        }


        // A null or empty list leaves the RecyclerView with no adapter, so it shows nothing.
        if (goods != null && goods.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rv_list.setLayoutManager(linearLayoutManager);
            GoodsReserveAdapter adapter = new GoodsReserveAdapter(context, goods);
            // The ifcm flag comes from whichever bean is present. If no bean is set, the adapter
            // keeps its own default.
            if (bean != null) {
                adapter.setIfcm(bean.getIfcm());
            }
            if (myBean != null) {
                adapter.setIfcm(myBean.getIfcm());
            }
            if (saleBean != null) {
                adapter.setIfcm(saleBean.getIfcm());
            }
            if (reserveBean != null) {
                adapter.setIfcm(reserveBean.getIfcm());
            }
            rv_list.setAdapter(adapter);
        }

    }

    /**
     * Looks up any view in the dialog's content by id, which lets callers reach views that are not
     * held in fields.
     */
    public View getView(int id) {
        return findViewById(id);
    }


    /**
     * This field is set only by the constructor below. It supplies the adapter's ifcm flag but no
     * displayed name.
     */
    GoodsReserveBean.DatasBean reserveBean;

    public GoodsNumberDialog(Context context, GoodsReserveBean.DatasBean reserveBean, List<GoodsNumberBean.DatasBean> goods) {
        super(context);
        this.context = context;
        this.reserveBean = reserveBean;
        this.goods = goods;
    }
}
