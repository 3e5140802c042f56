package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.activity.VoiceBillingPayActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.VoiceOrderStatus;
import com.melsania.buy.youmaimai.ui.order.activity.SearchCustomeActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintNoShowDialog;

    class SalesOrderVoiceStatusCallback implements ResultCallBack {
        final SalesOrderFragment fragment;

        SalesOrderVoiceStatusCallback(SalesOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(int code, String response) {
            // voice_status "0", "1" and "2" each pick a branch, and any other value does nothing.
            // equals is called on voice_status, so a null status throws.
            VoiceOrderStatus status = JsonDataUtil.stringToObject(response, VoiceOrderStatus.class);
            String voice_status = status.getVoice_status();
            if (voice_status.equals("0")) {
                // The hint shows while "is_show_voice_order" is unset or true. The dialog's check
                // value is stored, so ticking the box hides the hint on later calls. addVoiceTry
                // runs after the hint or without it.
                if (SpUtil.getBoolean(this.fragment.getActivity(), "is_show_voice_order", true)) {
                    HintNoShowDialog dialog = new HintNoShowDialog(this.fragment.getActivity(), "语音开单免费试用一个月", "", "以后不再显示", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(check -> {
                        dialog.dismiss();
                        SpUtil.putBoolean(this.fragment.getActivity(), "is_show_voice_order", check);
                        this.fragment.addVoiceTry();
                    });
                } else {
                    this.fragment.addVoiceTry();
                }
            } else if (voice_status.equals("1")) {
                // This is the same hint as status "0", but it is followed by
                // SearchCustomeActivity.
                if (SpUtil.getBoolean(this.fragment.getActivity(), "is_show_voice_order", true)) {
                    HintNoShowDialog dialog = new HintNoShowDialog(this.fragment.getActivity(), "语音开单免费试用一个月", "", "以后不再显示", "知道了");
                    dialog.show();
                    dialog.setOnDialogClick(check -> {
                        dialog.dismiss();
                        SpUtil.putBoolean(this.fragment.getActivity(), "is_show_voice_order", check);
                        SearchCustomeActivity.start(this.fragment.getActivity());
                    });
                } else {
                    SearchCustomeActivity.start(this.fragment.getActivity());
                }
            } else if (voice_status.equals("2")) {
                // Status "2" skips the hint and opens the payment screen directly.
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), VoiceBillingPayActivity.class));
            }

        }

        /**
         * Failures and errors are ignored, so the user gets no feedback.
         */
        @Override
        public void onFail(String message) {
        }

        @Override
        public void onError(int code, String message) {
        }
    }
