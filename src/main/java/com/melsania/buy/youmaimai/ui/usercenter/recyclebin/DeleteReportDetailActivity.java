/*
 * Shows one stock loss or overflow report: it loads it by order id, fills the header fields and
 * goods list, and masks the price and quantity totals for roles without access. The launching
 * intent's "type" chooses the loss wording (0) or the overflow wording (anything else), and its
 * "id" selects the report. initListener builds the adapter and the seek bar that scrolls all goods
 * rows sideways together, initData reads the intent and starts the request, and the response
 * drives setData, which calls syncCount and then schedules a short-lived swipe hint. The hint
 * dialog is dismissed in onDestroy if it is still showing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeleteReportDetailActivity extends BasePrintEActivity {

    @BindView(R.id.goods_title_ll)
    LinearLayout goods_title_ll;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.ll_float2)
    LinearLayout ll_float2;
    @BindView(R.id.tv_warehouse_name_type)
    TextView tv_warehouse_name_type;
    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.rl_sign)
    RelativeLayout rl_sign;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    private NewDrawPenView mDrawPenView;
    private CommonPopupWindow signPop;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_report_detail;
    }

    @Override
    public void onConnected(BluetoothSocket socket, int state) {

    }

    ReportDetailAdapter adapter;
    GoodsReserveBean goodsBean;
    WarehouseListBean.DatasBean warehouseBean;

    /**
     * 0 selects the loss wording and hint counter, and 1 the overflow ones; other values get the
     * overflow wording but no hint.
     */
    int type=0;
    LeftScrollDialog leftScrollDialog;
    String id = "";

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty list from the field initializer; setData later
        // replaces it with the server's goods list.
        adapter = new ReportDetailAdapter(this, list);
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 0.5f)));
        rv_list.setAdapter(adapter);
        // Not focusable, so the remark is display-only text on this screen.
        et_remark.setFocusable(false);
        et_remark.setFocusableInTouchMode(false);
        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                ll_float2.measure(w, h);
                int width = ll_float2.getMeasuredWidth();
                int m = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                ll_float2.measure(m, m);
                int fullWidth=sb_normal.getMeasuredWidth();
                // Move the floating header with the seek bar and scroll every cached row by the same offset
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) ll_float2.getLayoutParams();
                // leftMargin equals progress*(fullWidth-width)/max, which moves the header from 0
                // to the point where its right edge meets the bar's end; for example, a 1000 px
                // bar, a 200 px header, max 100 and progress 50 give 500-100 = 400.
                layoutParams.leftMargin=(int) (progress*fullWidth/(sb_normal.getMax()*1D)-width*progress/(sb_normal.getMax()*1D));

                ll_float2.setLayoutParams(layoutParams);
                // Only rows whose holders the adapter has cached are moved, and each one scrolls
                // by the negative margin, so the row content moves with the header.
                List viewHolderCacheList = adapter.getViewHolderCacheList();

                if (viewHolderCacheList != null) {
                    int size = viewHolderCacheList.size();
                    for (int i = 0; i < size; i++) {
                        View view2 = ((BaseViewHolder) viewHolderCacheList.get(i)).getView(R.id.hor_item_scrollview);
                        view2.scrollTo(-layoutParams.leftMargin,0);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    protected void initData() {
        // A missing "type" extra defaults to 0, the loss report.
        type = mIntent.getIntExtra("type", 0);
        id = mIntent.getStringExtra("id");
        if (type == 0) {
            setTitle("报损单");
        }else {
            setTitle("报溢单");
            tv_warehouse_name_type.setText("报溢仓库");
            tv_time_type.setText("报溢日期");
        }
        tv_menu.setVisibility(View.GONE);
        iv_menu.setVisibility(View.VISIBLE);
        // The menu text is hidden and an add icon is shown in its place.
        iv_menu.setImageResource(R.mipmap.ic_add);
        getData();

    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // The report is requested by order id only; the response decides everything else shown.
        params.put("orderId", id);

        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/loseOverflowOrderInfo "
                , params, new ResponseCallback<ResultData<ReportDetailBean>>(this) {
                    @Override
                    public void ok(ResultData<ReportDetailBean> data) throws Exception {
                        // Only head code "200" fills the screen; any other code shows the server's
                        // message, and the screen keeps its initial state.
                        if (data.getHead().getCode().equals("200")) {
                            bean = data.getData();
                            setData(bean);
                        } else {
                            NToast.shortToast(DeleteReportDetailActivity.this, data.getHead().getMsg());
                        }
                    }
                });
    }

    ReportDetailBean bean;

    private void setData(ReportDetailBean bean) {
        // A null report leaves the screen unchanged and schedules no hint.
        if (bean != null) {
            warehouseBean = new WarehouseListBean.DatasBean();
            warehouseBean.setId(bean.getStore_id());
            warehouseBean.setStore_short_name(bean.getStore_name());
            // The list field is replaced by the server's goods list; if that is null, syncCount
            // and the adapter update are skipped.
            list = bean.getGoodslist();
            tv_order_id.setText(bean.getOrder_sn());
            tv_warehouse_name.setText(bean.getStore_name());
            tv_time.setText(TimeUtils.timeStamp2Date(bean.getList_time(), "yyyy-MM-dd"));
            tv_person.setText(bean.getJs_person());
            et_remark.setText(bean.getNotes());
            // State "1" shows the report as already posted and makes the confirm button grey and
            // unclickable; any other state shows an active red post button.
            if (TextUtils.equals("1", bean.getState())) {
                tv_confirm.setText("已过账");
                tv_confirm.setClickable(false);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.gary));
            } else {
                tv_confirm.setText("过账");
                tv_confirm.setClickable(true);
                tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            }
            // The signature image is loaded only when the report has a sign path.
            if (!TextUtils.isEmpty(bean.getSign())) {
                GlideUtils.loadImageView(this, "https://api.store.example/" + bean.getSign(), iv_sale);
            }
            if (list != null) {
                adapter.setData(list);
            }
            syncCount();
            // Only manager, main or buyer roles see the cost; everyone else gets the cost label
            // for the report type and a masked value.
            if (PermissionUtil.isManager() || PermissionUtil.isMain()||PermissionUtil.isBuyer()) {
                if (type == 0) {
                    tv_price_title.setText("报损成本:");
                    tv_price.setText(bean.getTotal_price() + "元");
                } else {
                    tv_price_title.setText("报溢成本:");
                    tv_price.setText(bean.getTotal_price() + "元");
                }
            } else {
                if (type == 0) {
                    tv_price_title.setText("报损成本:");

                    tv_price.setText("***");
                } else {
                    tv_price_title.setText("报溢成本:");
                    tv_price.setText("***");
                }

            }
            // This runs after syncCount, so the server's total_number is what stays on screen for
            // the roles allowed to see the total.
            if (PermissionUtil.isManager() || PermissionUtil.isMain()||PermissionUtil.isBuyer()||TextUtils.equals("4", SpUtil.getString(mContext, "station"))) {
                tv_count.setText(bean.getTotal_number() + "件");
            }
            // Sent after the screen is filled, with code 7 and the order id, so listeners
            // elsewhere can refresh the matching order entry.
            EventBus.getDefault().post(new RefreshOrderItem(7,id));

            // Show the swipe hint over the first row, at most three times per report type
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager lm = ((LinearLayoutManager) rv_list.getLayoutManager());
                    // The 500 ms delay gives the list time to lay out its first row; if that row
                    // is still missing, no hint is shown and the counter is not changed.
                    View view = lm.findViewByPosition(0);
                    if (view != null) {

                        int height = view.getHeight();
                        if (type==0) {
                            int count = SpUtil.getInt(context, "report_loos_count", 0);
                            // The counter is raised each time the hint is shown, so each report
                            // type shows it on the first three loads only (counts 0, 1 and 2).
                            if (count < 3) {
                                leftScrollDialog = new LeftScrollDialog(context, height,5);
                                leftScrollDialog.showAsDropDown(ll_float2);
                                SpUtil.putInt(context, "report_loos_count", count + 1);
                            }
                        }
                        if (type==1) {
                            int count = SpUtil.getInt(context, "report_overflow_count", 0);
                            if (count < 3) {
                                leftScrollDialog = new LeftScrollDialog(context, height,6);
                                leftScrollDialog.showAsDropDown(ll_float2);
                                SpUtil.putInt(context, "report_overflow_count", count + 1);
                            }
                        }
                    }


                }
            }, 500);
        }
    }


    /**
     * Starts as an empty list so the adapter created in initListener has data before the response
     * arrives.
     */
    List<ReportDetailBean.GoodslistBean> list = new ArrayList<>();

    private void syncCount() {
        // With a null list the count label is left as it was.
        if (list != null) {
            int count = 0;
            Iterator<ReportDetailBean.GoodslistBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                // The += on an int truncates after each step: goods_num values 1.5 and 2.5 give
                // (int)1.5 = 1, then (int)(1+2.5) = 3, not 4.
                count += StringUtils.str2Double(iterator.next().getGoods_num());
            }
            // The same roles as the later total check, plus the stored station value "4", see the
            // computed sum; all others see it masked.
            if (PermissionUtil.isManager() || PermissionUtil.isMain()||PermissionUtil.isBuyer()||TextUtils.equals("4", SpUtil.getString(mContext, "station"))) {
                tv_count.setText("合计：" + count + "件");
            } else {
                tv_count.setText("合计:***");
            }

            adapter.setData(list);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the hint if it is still showing when the activity is destroyed.
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
            leftScrollDialog.dismiss();
        }
    }
}
