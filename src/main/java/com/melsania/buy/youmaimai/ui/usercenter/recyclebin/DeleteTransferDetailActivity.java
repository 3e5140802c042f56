/*
 * Shows one transfer order read-only. initData takes the order id from the intent and posts it to
 * the server. A successful reply is stored in bean and passed to setData, which fills the header
 * texts, goods adapter, totals and confirm button. setData feeds the adapter that initListener
 * creates, so initListener must run first. A seek bar scrolls the goods columns sideways, moving
 * the indicator and every cached row together. After data arrives, a hint popup over the goods
 * title appears at most three times across launches, and onDestroy dismisses it.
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
import com.melsania.buy.youmaimai.model.event.RefreshItemTransfer;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailAdaper;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeleteTransferDetailActivity extends BasePrintEActivity implements CommonPopupWindow.ViewInterface {


    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView hor_scrollview;
    @BindView(R.id.ll_goods_title)
    LinearLayout ll_goods_title;
    @BindView(R.id.rl_sign)
    RelativeLayout rl_sign;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.ll_scroll)
    LinearLayout ll_scroll;
    @BindView(R.id.sb_normal)
    SeekBar sb_normal;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_site_out)
    TextView tv_site_out;
    @BindView(R.id.tv_warehouse_out)
    TextView tv_warehouse_out;
    @BindView(R.id.tv_site_in)
    TextView tv_site_in;
    @BindView(R.id.tv_warehouse_in)
    TextView tv_warehouse_in;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_logistics_type)
    TextView tv_logistics_type;
    @BindView(R.id.tv_logistics_car)
    TextView tv_logistics_car;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.ll_logistics_car)
    LinearLayout ll_logistics_car;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.ll_with_out_in)
    LinearLayout ll_with_out_in;
    /**
     * Hint popup created in setData's delayed task. It stays null when the hint is not shown,
     * which onDestroy checks before dismissing.
     */
    LeftScrollDialog leftScrollDialog;

    TransferDetailBean bean;
    TransferDetailAdaper adapter;
    /**
     * Order state, "0" until setData copies bean.getState() into it; the switch there maps it to
     * the confirm label.
     */
    String state = "0";

    String id = "";
    /**
     * Starts empty so the adapter can be built before data arrives, then is replaced by the
     * server's goods list in setData.
     */
    List<TransferDetailBean.GoodslistBean> list = new ArrayList<>();


    @Override
    protected void initListener() {
        setTitle("调拨单详情");
        tv_menu.setText("签名");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter is built over the still-empty list; setData later hands it the real goods.
        adapter = new TransferDetailAdaper(DeleteTransferDetailActivity.this, list);
        rv_list.setAdapter(adapter);

        // The remark only displays the server's notes; turning off focus keeps it from being
        // edited.
        et_remark.setFocusable(false);
        et_remark.setFocusableInTouchMode(false);

        hor_scrollview.setOnCustomScrollChangeListener((scrollView, x, y, oldx, oldy) -> {
        });

        // Returning true consumes every touch on the header scroll view, so it cannot be dragged;
        // its horizontal position is driven only by the seek bar.
        hor_scrollview.setOnTouchListener((v, event) -> true);

        sb_normal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // UNSPECIFIED specs let ll_scroll report its natural width regardless of its
                // current layout.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                //重新测量
                ll_scroll.measure(w, h);
                int linkwidth = ll_scroll.getMeasuredWidth();

                int width = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                //重新测量
                ll_scroll.measure(width, height);
                int seekbarwidth = sb_normal.getMeasuredWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_scroll
                        .getLayoutParams();
                // leftMargin = progress/max × (seekbarwidth − linkwidth), so the indicator slides
                // from 0 up to the width difference. Example: max 100, progress 50, seekbarwidth
                // 600, linkwidth 200 gives 300 − 100 = 200.
                layoutParams.leftMargin = (int) ((progress * 1.0 / sb_normal
                        .getMax()) * seekbarwidth - (progress * 1.0 * linkwidth / sb_normal
                        .getMax()));
                ll_scroll.setLayoutParams(layoutParams);

                // Before the adapter exists, a change only moves the indicator.
                if (adapter == null)
                    return;
                // Only holders the adapter has cached are moved. Each one's hor_item_scrollview
                // scrolls to the negated margin, so the rows share one horizontal offset.
                List<BaseViewHolder> holderList = adapter.getViewHolderCacheList();
                if (holderList != null) {
                    int size = holderList.size();
                    for (int i = 0; i < size; i++) {
                        CustomHorizontalScrollView horflv = (CustomHorizontalScrollView) holderList.get(i).getView(R.id.hor_item_scrollview);
                        horflv.scrollTo(-layoutParams.leftMargin, 0);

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
    protected int initView(Bundle savedInstanceState) {
        // Supplies the layout that the @BindView ids above refer to.
        return R.layout.activity_transfer_detail;
    }

    @Override
    protected void initData() {

        // The id extra becomes orderId in the request; getStringExtra returns null when the extra
        // is absent, replacing the empty default.
        id = mIntent.getStringExtra("id");
        getData();

    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/AllocationOrderInfo ", map, new ResponseCallback<ResultData<TransferDetailBean>>(this) {
            @Override
            public void ok(ResultData<TransferDetailBean> data) throws Exception {
                // Only a head code of exactly "200" counts as success. Any other code shows the
                // server's message as a toast and leaves the screen unfilled.
                if (data.getHead().getCode().equals("200")) {
                    bean = data.getData();
                    setData(bean);
                } else {
                    NToast.shortToast(DeleteTransferDetailActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    private void setData(TransferDetailBean bean) {
        // A null body leaves every view at its layout default.
        if (bean != null) {

            // Confirm text turns red when either is_in_dradanex_store or is_out_dradanex_store is
            // "1".
            if (TextUtils.equals("1", bean.getIs_in_dradanex_store()) || TextUtils.equals("1", bean.getIs_out_dradanex_store())) {
                tv_confirm.setTextColor(ContextCompat.getColor(this, R.color.red_e67281));
            }

            tv_order_id.setText(bean.getAllocation_sn());
            tv_warehouse_out.setText(bean.getOut_store_name());
            tv_site_out.setText("【" + bean.getOut_site_name() + "】");
            tv_site_in.setText("【" + bean.getIn_site_name() + "】");
            tv_warehouse_in.setText(bean.getIn_store_name());
            tv_person.setText(bean.getJs_person());
            // An empty or missing in-store time shows a placeholder label instead of a formatted
            // date.
            if (!TextUtils.isEmpty(bean.getInstore_time())) {
                tv_time.setText(DateUtils.timeStamp2Date(bean.getInstore_time(), "yyyy-MM-dd"));
            } else {
                tv_time.setText("未完成");
            }
            // Logistics type "1" and "2" pick their own labels; any other value, including null,
            // keeps the default label.
            String logistics_type = "默认";
            if (TextUtils.equals("1", bean.getLogistics_type())) {
                logistics_type = "自有车辆";
            }

            if (TextUtils.equals("2", bean.getLogistics_type())) {
                logistics_type = "三方物流";
            }
            tv_logistics_type.setText(logistics_type);
            // Logistics name and car number are joined with no separator.
            tv_logistics_car.setText(bean.getLogistics_name() + bean.getPre_cart_num());
            et_remark.setText(bean.getNotes());

            // The sign value is appended to the server base as a path. With no signature, the
            // image view keeps its layout content.
            if (!TextUtils.isEmpty(bean.getSign())) {
                GlideUtils.loadImageView(this, "https://app.example/" + bean.getSign(), iv_sale);
            }
            this.state = bean.getState();

            // When the out and in site ids are equal (or both null), both logistics rows are
            // hidden.
            if (TextUtils.equals(bean.getOut_site_id(),bean.getIn_site_id())){
                ll_logistics.setVisibility(View.GONE);
                ll_logistics_car.setVisibility(View.GONE);
            }

            // States other than "0", "1" and "2" leave the confirm label as the layout sets it.
            // Only state "2" also greys the background.
            switch (state) {
                case "0":
                    tv_confirm.setText("过账");
                    break;
                case "1":
                    tv_confirm.setText("已出库");
                    break;
                case "2":
                    tv_confirm.setText("已过账");
                    tv_confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.gary));

                    break;
            }

            // Replaces the empty list, and adapter.setData shows the server's goods.
            list = bean.getGoodslist();
            adapter.setData(list);

            tv_count.setText("合计"+bean.getTotal_number()+"件");

            // The cost total is visible only to main, manager, buyer and finance roles; everyone
            // else sees a masked value.
            if (PermissionUtil.isMain()||PermissionUtil.isManager()||PermissionUtil.isBuyer()||PermissionUtil.isFinance()){
                tv_all_price.setText("合计成本:"+StringUtils.subZeroAndDot(bean.getTotal_price())+"元");
            }else {
                tv_all_price.setText("合计成本:***");
            }

            // The adapter receives the same state string that set the confirm label.
            adapter.setState(bean.getState());

            // Posts the fresh state and total count on the default EventBus for any
            // RefreshItemTransfer subscriber.
            EventBus.getDefault().post(new RefreshItemTransfer(bean.getState(), bean.getTotal_number()));


            // Waits 500 ms so the RecyclerView can lay out its first row. If no view exists at
            // position 0 then, for example with an empty goods list, no hint appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinearLayoutManager layoutManager  = (LinearLayoutManager) rv_list.getLayoutManager();
                    View itemview = layoutManager.findViewByPosition(0);
                    // show the scroll hint at most three times, sized to the first item
                    if (itemview!=null){
                        int height  = itemview .getHeight();
                        // The count persists under transfer_scroll_count. Stored counts 0, 1 and 2
                        // each show the hint and save 1, 2 and 3; from 3 on it never shows again.
                        int count = SpUtil.getInt(context,"transfer_scroll_count",0);
                        if (count<3){
                            count++;
                            // The popup is sized to the first row's height and dropped below the
                            // goods title.
                            leftScrollDialog = new LeftScrollDialog(context,height, 7);
                            leftScrollDialog.showAsDropDown(ll_goods_title);
                            SpUtil.putInt(context,"transfer_scroll_count",count);
                        }

                    }
                }
            }, 500);





        }
    }

    /**
     * Required by CommonPopupWindow.ViewInterface; this screen sets up no popup child view here.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the hint popup if it is still showing, so it does not outlive the activity's
        // window.
        if (leftScrollDialog!=null&&leftScrollDialog.isShowing()){
            leftScrollDialog.dismiss();
        }
    }

    @Override
    public void onConnected(BluetoothSocket socket, int status) {

    }
}
