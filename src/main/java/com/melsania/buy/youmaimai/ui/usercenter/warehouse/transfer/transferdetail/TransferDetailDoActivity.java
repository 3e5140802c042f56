/*
 * Shows one transfer order, lets the user move it on a step and collects a drawn signature.
 * initData reads the order id from the launching intent, and getData posts it. A "200" reply goes
 * to setData, which fills the views, stores the order's state and reloads the goods adapter. A
 * confirm tap maps that state to the next operation type for doTransfer, whose success calls
 * getData again so the screen shows the server's new state. The signature popup's view is wired in
 * getChildView. Its ok button encodes the drawing to base64, shows it and sends it through
 * uploadSign.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.SignBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.paint.BasePenExtend;
import com.melsania.buy.youmaimai.views.paint.NewDrawPenView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passed to the popup builder through setViewOnclickListener. getChildView is where each new
 * signature popup's buttons and drawing view get wired.
 */
public class TransferDetailDoActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_logistics_car)
    TextView tv_logistics_car;
    @BindView(R.id.tv_logistics_type)
    TextView tv_logistics_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_warehouse_in)
    TextView tv_warehouse_in;
    @BindView(R.id.tv_warehouse_out)
    TextView tv_warehouse_out;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rl_sign)
    RelativeLayout rl_sign;
    @BindView(R.id.ll_with_out_in)
    LinearLayout ll_with_out_in;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    /**
     * Starts at "0", so a confirm tap before the first reply maps to operation "1". setData
     * replaces it with the server's state.
     */
    String state = "0";
    TransferDetailAdaper adapter;
    /**
     * Replaced in initData by the intent extra and sent as list_id or orderId in every request
     * here. A missing extra leaves it null.
     */
    String id = "";
    /**
     * The adapter is built around this empty list. setData later points the field at the server's
     * list and passes that to adapter.setData.
     */
    List<TransferDetailBean.GoodslistBean> list = new ArrayList<>();
    private CommonPopupWindow signPop;
    /**
     * Set in getChildView from the popup view. clear and ok act on the drawing view of the most
     * recent popup.
     */
    private NewDrawPenView mDrawPenView;
    /**
     * Created with the no-argument constructor, so its messages run on the creating thread's
     * looper after the current click handler returns. clear's code 0 therefore takes effect before
     * code 1 is set.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                mDrawPenView.setCanvasCode(1);
            }
        }
    };

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_detail;
    }

    @Override
    protected void initListener() {
        // The menu item toggles the signature area through showEdit rather than opening a new
        // screen.
        tv_menu.setText("签名");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransferDetailAdaper(this, list);
        rv_list.setAdapter(adapter);
        ll_person.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        id = mIntent.getStringExtra("id");
        getData();
    }

    @OnClick({R.id.tv_menu, R.id.iv_paint, R.id.tv_confirm, R.id.ll_with_out_in})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_menu:
                showEdit();
                break;
            case R.id.iv_paint:
                View view = LayoutInflater.from(TransferDetailDoActivity.this)
                        .inflate(R.layout.activity_paint, null);
                CommonPopupWindow.measureWidthAndHeight(view);
                // A new full-screen popup is built on every tap. It dims the background to 0.5 and
                // is anchored to tv_menu, and signPop keeps only the latest one.
                signPop = new CommonPopupWindow.Builder(this).setView(R.layout.activity_paint)
                        .setWidthAndHeight(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        .setBackGroundLevel(0.5f).setAnimationStyle(R.style.Dialog).setViewOnclickListener(this).create();
                signPop.showAtLocation(tv_menu, Gravity.CENTER_VERTICAL, 0, 0);
                break;
            case R.id.tv_confirm:
                // Confirm moves the order one step: state "0" sends operation "1" and "1" sends
                // "2". Any other state, such as "2", sends nothing.
                switch (state) {
                    case "0":
                        doTransfer("1");
                        break;
                    case "1":
                        doTransfer("2");
                        break;
                }
                break;
            case R.id.ll_with_out_in:
                break;
        }
    }

    /**
     * Posts the operation for this order. On code "200" the reply body is not used and getData
     * reloads the order instead; otherwise the server message is toasted.
     */
    private void doTransfer(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("list_id", id);
        params.put("type", type);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/allocationOperate ", params, new ResponseCallback<ResultData<TransferDetailBean>>(this) {
            @Override
            public void ok(ResultData<TransferDetailBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    getData();
                } else {
                    NToast.shortToast(TransferDetailDoActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    private void showEdit() {
        // isShown also requires every ancestor to be visible. With a hidden parent, this branch
        // sets the area VISIBLE even if it already was.
        if (rl_sign.isShown()) {
            rl_sign.setVisibility(View.GONE);
        } else {
            rl_sign.setVisibility(View.VISIBLE);
        }
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/AllocationOrderInfo ", params, new ResponseCallback<ResultData<TransferDetailBean>>(this) {

            @Override
            public void ok(ResultData<TransferDetailBean> data) throws Exception {
                // Only code "200" reaches setData. Any other code shows the server message and
                // leaves the screen as it was.
                if (data.getHead().getCode().equals("200")) {
                    setData(data.getData());
                } else {
                    NToast.shortToast(TransferDetailDoActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    private void setData(TransferDetailBean data) {
        // A null body changes nothing on screen.
        if (data != null) {
            tv_order_id.setText(data.getAllocation_sn());
            tv_warehouse_out.setText(data.getOut_site_name() + " " + data.getOut_store_name());
            tv_warehouse_in.setText(data.getIn_site_name() + " " + data.getIn_store_name());
            tv_time.setText(data.getAdd_time());
            // For example, logistics_type "2" ends as 三方物流, while null or "3" keeps 默认.
            String type = "默认";
            if (TextUtils.equals("1", data.getLogistics_type())) {
                type = "自有车辆";
            }
            if (TextUtils.equals("2", data.getLogistics_type())) {
                type = "三方物流";
            }
            tv_logistics_type.setText(type);
            tv_logistics_car.setText(data.getLogistics_name() + data.getPre_cart_num());
            tv_remark.setText(data.getNotes());
            tv_person.setText(data.getJs_person());
            if (!TextUtils.isEmpty(data.getSign())) {
                GlideUtils.loadImageView(this, "https://shop.example/" + data.getSign(), iv_sale);
            }
            state = data.getState();
            // The state picks the title, and "1" and "2" also hide ll_button. An unknown state
            // leaves the title and buttons unchanged.
            switch (state) {
                case "0":
                    setTitle("调拨单");
                    tv_confirm.setText("确定出库");
                    break;
                case "1":
                    setTitle("调拨出库单");
                    ll_button.setVisibility(View.GONE);
                    break;
                case "2":
                    setTitle("调拨入库单");
                    ll_button.setVisibility(View.GONE);
                    break;
            }
            list = data.getGoodslist();
            // A null or empty list skips both the adapter update and the count, so the previous
            // lines and total stay on screen.
            if (list != null && list.size() > 0) {
                adapter.setData(list);
                int count = 0;
                // The loop variable shadows the list field only inside the loop. Lines with
                // goods_num "3" and "5" make the label 合计8件.
                for (TransferDetailBean.GoodslistBean list : list) {
                    count = count + StringUtils.str2Int(list.getGoods_num());
                }
                tv_count.setText("合计" + count + "件");
            }
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView ok = (TextView) view.findViewById(R.id.tv_ok);
        mDrawPenView = (NewDrawPenView) view.findViewById(R.id.draw_pen_view);
        TextView clear = (TextView) view.findViewById(R.id.tv_clear_canvas);
        // BasePenExtend.isDraw is a static flag shared with the pen classes. After this reset, ok
        // refuses the signature until the flag is set to true again.
        BasePenExtend.isDraw = false;
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signPop != null) {
                    signPop.dismiss();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 生成bitmap
                Bitmap newBitmap = mDrawPenView.getBitmap();
                LogUtils.d("----", "" + BasePenExtend.isDraw);
                // The base64 text is decoded straight back to a bitmap for iv_sale, so the preview
                // shows exactly what is uploaded. The popup closes before the upload reply
                // arrives.
                if (newBitmap != null && BasePenExtend.isDraw == true) {
                    String signStr = StringUtils.imgToBase64(newBitmap);
                    Bitmap map = BitmapUtils.base64ToBitmap(signStr);
                    LogUtils.d("--base64--", signStr);
                    signPop.dismiss();
                    iv_sale.setImageBitmap(map);
                    uploadSign(signStr);
                } else {
                    NToast.shortToast(TransferDetailDoActivity.this, "需要一个签名");
                }
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the flag along with the canvas, so after clearing, ok asks for a
                // signature again until the flag is set once more.
                BasePenExtend.isDraw = false;
                mDrawPenView.setCanvasCode(0);
                // the handler switches the canvas code back to 1 afterwards
                mHandler.obtainMessage(0).sendToTarget();
            }
        });
    }

    /**
     * Sends the base64 image as file with type "1". Success is silent, and a failure only toasts,
     * leaving the local preview in place.
     */
    private void uploadSign(String image) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("type", "1");
        params.put("file", image);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/oderSign ", params, new ResponseCallback<ResultData<SignBean>>(this) {
            @Override
            public void ok(ResultData<SignBean> data) throws Exception {
                if (!data.getHead().getCode().equals("200")) {
                    NToast.shortToast(TransferDetailDoActivity.this, data.getHead().getMsg());
                }
            }
        });
    }
}
