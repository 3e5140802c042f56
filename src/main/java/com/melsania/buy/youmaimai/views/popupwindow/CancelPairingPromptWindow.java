/*
 * Shows a confirmation popup for removing a goods pairing and, on confirm, posts the unpair
 * request to the server. The constructor inflates the layout, configures the window and dims the
 * host activity, then fills the prompt text by type and wires the two buttons. Type "1" or "2"
 * picks both the wording and which id from the bean is sent as shop_id. The server reply is
 * toasted, and on head code "200" the caller's bean is marked and "200" is reported through the
 * string callback. Closing the popup by any path sets the activity's alpha back to 1.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.CheckPairingdetailsBean;
import com.melsania.buy.youmaimai.model.javabean.EditPairGoodsBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.io.IOException;
import java.util.HashMap;

/**
 * 功能描述：取消配对商品
 */
public class CancelPairingPromptWindow extends PopupWindow {
    private final Activity mActivity;
    private final View view;
    private WindowManager.LayoutParams params;
    private final Context mContext;
    private final int args;
    private TextView tv_contentone;
    private TextView tv_contenttwo;
    private Button bt_cancel;
    private View bt_comfirm;
    private String type;
    private final CheckPairingdetailsBean.BodyBean.DatasBean data;
    private String goodsId;
    private GetStringCallBack getStringCallBack;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     * setWindow runs before setLayout, and setLayout reads type, so type must be non-null. A type
     * other than "1" or "2" leaves the prompt text unset, and confirm then sends nothing before it
     * dismisses.
     */
    public CancelPairingPromptWindow(Context context, int arg, CheckPairingdetailsBean.BodyBean.DatasBean data, String goodsId, String type, GetStringCallBack getStringCallBack) {
        mContext = context;
        mActivity = (Activity) mContext;
        args = arg;
        this.type = type;
        this.data = data;
        this.goodsId = goodsId;
        this.getStringCallBack = getStringCallBack;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_cancelpairingprompt, null);

        setWindow();
        setLayout(view);

    }

    /**
     * 布局
     */
    private void setLayout(View view) {
        bt_cancel = view.findViewById(R.id.bt_cancel_cancelpairingpromptwindow);
        bt_comfirm = view.findViewById(R.id.bt_comfirm_cancelpairingpromptwindow);
        tv_contentone = (TextView) view.findViewById(R.id.tv_contentone_canclepairingpromptwindow);
        tv_contenttwo = (TextView) view.findViewById(R.id.tv_contenttwo_canclepairingpromptwindow);

        setData();

    }

    /**
     * 数据、事件
     */
    private void setData() {
        //区分是采购还是销售
        if (type.equals("1")) {
            tv_contentone.setText("确定取消与供应商商品的配对关系吗？");
            tv_contenttwo.setText("如果取消，在该供应商处采购该商品时，将无法转换对应您的商品。");
        }
        if (type.equals("2")) {
            tv_contentone.setText("确定取消与客户商品的配对关系吗？");
            tv_contenttwo.setText("如果取消，在该客户采购该商品时，将无法转换成客户自己的商品。");
        }


        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bt_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This local goodsId hides the field of the same name, which is why the calls
                // below reach the field through CancelPairingPromptWindow.this. The bean's id goes
                // out as goods_id and the field as pair_goods_id.
                String goodsId = data.getId();//	String	选填	商品id
                String bid = data.getBid();//		string	否	采购商品ID
                String sid = data.getSid();//		string	否	销售商品ID
                //通过type，1.采购商品
                if (type.equals("1")) {
                    setCancellationPair(CancelPairingPromptWindow.this.goodsId, sid, goodsId);
                }
                if (type.equals("2")) {
                    setCancellationPair(CancelPairingPromptWindow.this.goodsId, bid, goodsId);
                }
                // The item is marked unpaired and the caller notified only when the server
                // confirms the request.
                dismiss();
            }
        });

    }

    /**
     * 取消配对商品
     *
     * @param pairGoodsId 此商品id
     * @param shopId      对应的商品id
     * @param goodsId     商品id
     */
    private void setCancellationPair(String pairGoodsId, String shopId, String goodsId) {

        // Posts the unpair request. Any 200 or non-200 head shows the server message and
        // dismisses. A null parse result does nothing. A network failure is logged and shown.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shop_id", shopId);
        // order_type repeats the window's type, so the server receives the same "1" or "2" that
        // chose shop_id.
        map.put("order_type", type);  //	string	否	现有商品所处状态，1.采购商品
        map.put("goods_id", goodsId);//	string	否	商品id
        map.put("pair_goods_id", pairGoodsId);//		string	否	配对商品goods_id
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.example/api.php/cancelPairGoods", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    EditPairGoodsBean editPairGoodsBean = JsonUtils.fromJson(result, EditPairGoodsBean.class);
                    if (editPairGoodsBean != null) {
                        if (editPairGoodsBean.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, editPairGoodsBean.getHead().getMsg());

                            // data is the caller's own bean object, so this flag is visible to
                            // whoever holds that object even before the callback reports "200".
                            data.setIsCanclepari("200");
                            getStringCallBack.getData("200");

                            dismiss();

                        } else {
                            NToast.shortToast(mContext, editPairGoodsBean.getHead().getMsg());
                            dismiss();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Failure only logs and toasts. The confirm click has already dismissed the popup, so
            // nothing else needs resetting here.
            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
                NToast.shortToast(mContext, "取消配对失败，请重试");
            }
        });

    }

    /**
     * 弹窗设置
     */
    private void setWindow() {
        // The window is full width and as tall as its content. Being focusable and
        // outside-touchable, it closes on a tap outside or the back key, and either way the
        // dismiss listener below runs.
        setContentView(view);
        // 宽度为全屏
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 高度自适应
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可点击
        setFocusable(true);
        // 设置点击窗口外部可关闭
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xffffff);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setBackgroundDrawable(new BitmapDrawable());

        // The activity is dimmed to 0.7 alpha as soon as the popup is built, not when it is shown.
        // Only the dismiss listener below sets the alpha back to 1.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        setOnDismissListener(new OnDismissListener() {
            // 设置popWindow弹出窗体消失时底层变亮
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });
    }
}
