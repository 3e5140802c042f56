package com.melsania.buy.youmaimai.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.BankListBean;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

/**
 * Fills the payment confirmation popup. activity.type picks the layout: 0 bank transfer, 1 cash, 2
 * Alipay, 3 WeChat. Any other value leaves the popup as inflated, with only the close and confirm
 * handlers attached.
 */
class NoGoodsSaleDetailConfirmPopupFiller implements CommonPopupWindow.ViewInterface { 
    final NoGoodsSaleDetailActivity activity;
    NoGoodsSaleDetailConfirmPopupFiller(NoGoodsSaleDetailActivity activity){
        this.activity=activity;
        
    }
    @Override
    public void getChildView(View view,int layoutResId) {
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_type = view.findViewById(R.id.tv_type);
        TextView tv_bank = view.findViewById(R.id.tv_bank);
        RelativeLayout rl_bank = view.findViewById(R.id.rl_bank);
        TextView tv_shoukuan = view.findViewById(R.id.tv_shoukuan);
        RelativeLayout rl_shoukuan = view.findViewById(R.id.rl_shoukuan);
        TextView tv_shishou = view.findViewById(R.id.tv_shishou);
        RelativeLayout rl_zhaoling = view.findViewById(R.id.rl_zhaoling);
        TextView tv_zhaoling = view.findViewById(R.id.tv_zhaoling);
        TextView tv_youhui = view.findViewById(R.id.tv_youhui);
        TextView tv_order = view.findViewById(R.id.tv_order);
        TextView btn_left = view.findViewById(R.id.btn_left);
        TextView btn_stamp = view.findViewById(R.id.btn_stamp);

        iv_close.setOnClickListener(v -> {
            if (activity.confirmDialog != null) {
                activity.confirmDialog.dismiss();
            }
        });

        // Only the bank case shows rl_bank. Only the cash case shows the received and change rows.
        switch (activity.type) {
            case 0: {
                rl_bank.setVisibility(View.VISIBLE);
                rl_shoukuan.setVisibility(View.GONE);
                rl_zhaoling.setVisibility(View.GONE);
                tv_type.setText("银行汇款");
                // Without intentData, only the label and row visibility change, and the amounts
                // keep their layout text.
                if (activity.intentData != null) {
                    // order_type decides which bean class the "bank" extra is cast to. An extra of
                    // the other class throws ClassCastException. An order_type other than 0 or 1
                    // leaves tv_bank unset.
                    if (activity.order_type == 0) {
                        BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) activity.intentData.getSerializableExtra("bank");
                        tv_bank.setText(bank.getAccount_num() + "\n" + bank.getAccount_name() + "\n" + bank.getAccount_bank());
                    } else if (activity.order_type == 1) {
                        BankListBean.BodyBean.DatasBean bank = (BankListBean.BodyBean.DatasBean) activity.intentData.getSerializableExtra("bank");
                        tv_bank.setText(bank.getAccount_num() + "\n" + bank.getAccount_name() + "\n" + bank.getAccount_bank());
                    }
                    tv_shishou.setText(activity.intentData.getStringExtra("shishouStr"));
                    tv_youhui.setText("￥" + activity.intentData.getStringExtra("youhui"));
                    tv_order.setText("￥" + activity.intentData.getStringExtra("order"));
                }
                break;
            }
            case 1: {
                rl_bank.setVisibility(View.GONE);
                rl_shoukuan.setVisibility(View.VISIBLE);
                rl_zhaoling.setVisibility(View.VISIBLE);
                tv_type.setText("现金");
                if (activity.intentData != null) {
                    tv_shoukuan.setText("￥" + StringUtils.transTwoDouble2(activity.intentData.getStringExtra("shoukuan")));
                    tv_shishou.setText(activity.intentData.getStringExtra("shishouStr"));
                    // A change of exactly 0, or a missing extra, prints "￥0" directly. Any other
                    // amount is formatted by transTwoDouble2.
                    if (activity.intentData.getDoubleExtra("zhaoling", 0) == 0) {
                        tv_zhaoling.setText("￥0");
                    } else {
                        tv_zhaoling.setText("￥" + StringUtils.transTwoDouble2(activity.intentData.getDoubleExtra("zhaoling", 0) + ""));
                    }
                    tv_youhui.setText("￥" + activity.intentData.getStringExtra("youhui"));
                    tv_order.setText("￥" + activity.intentData.getStringExtra("order"));
                }
                break;
            }
            case 2: {
                rl_bank.setVisibility(View.GONE);
                rl_shoukuan.setVisibility(View.GONE);
                rl_zhaoling.setVisibility(View.GONE);
                tv_type.setText("支付宝");
                if (activity.intentData != null) {
                    tv_shishou.setText(activity.intentData.getStringExtra("shishouStr"));
                    tv_youhui.setText("￥" + activity.intentData.getStringExtra("youhui"));
                    tv_order.setText("￥" + activity.intentData.getStringExtra("order"));
                }
                break;
            }
            case 3: {
                rl_bank.setVisibility(View.GONE);
                rl_shoukuan.setVisibility(View.GONE);
                rl_zhaoling.setVisibility(View.GONE);
                tv_type.setText("微信");
                if (activity.intentData != null) {
                    tv_shishou.setText(activity.intentData.getStringExtra("shishouStr"));
                    tv_youhui.setText(activity.intentData.getStringExtra("youhui"));
                    tv_order.setText(activity.intentData.getStringExtra("order"));
                }
                break;
            }
        }

        // The popup is dismissed first when present. confirm() runs whether or not confirmDialog
        // exists.
        btn_left.setOnClickListener(v -> {
            if (activity.confirmDialog != null) {
                activity.confirmDialog.dismiss();
            }
            activity.confirm();
        });

        btn_stamp.setOnClickListener(v -> {

        });
    }

    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        
    }
}
