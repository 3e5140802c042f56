package com.melsania.buy.youmaimai.chat.manyouteam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountInfoMainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmanage.GoodsManageListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WareHouseListActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

/**
 * Link span for the using-guide text; sign picks the screen or dialog a tap opens, and the span is
 * drawn blue without an underline.
 */
class UsingGuideTwoColorClickSpan extends ClickableSpan {
    final UsingGuideActivity activity;
    final String sign;

    /**
     * sign is compared exactly against the case labels, such as "2_1" or "4_6".
     */
    UsingGuideTwoColorClickSpan(UsingGuideActivity activity, String sign) {
        super();
        this.activity = activity;
        this.sign = sign;
    }

    @Override
    public void onClick(View widget) {
        LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
        // A switch on a String calls hashCode, so a null sign throws NullPointerException; a sign
        // that matches no label falls to default and does nothing.
        switch (this.sign) {
            case "2_1":
                Intent intent1 = new Intent(this.activity.mContext, StaffManagementActivity.class);
                intent1.putExtra("explanatory_text_show", "1");
                intent1.putExtra("args", "2");
                this.activity.startActivity(intent1);
                return;
            case "2_2":
                HintOneDialog dialog = new HintOneDialog(this.activity.mContext, "在通讯录创建客户往来账户后才能邀请", "", "", "知道了");
                dialog.show();
                // The listener is attached after show(), so it only covers taps made while this
                // dialog is open.
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    // TextUtils.equals tolerates null, so a null customer_wl_count is not "0" and
                    // takes the else branch, storing "2_4".
                    if (TextUtils.equals("0", this.activity.customer_wl_count)) {
                        SpUtil.putString(this.activity.mContext, "explanatory_text_guide", "2_1");
                        Intent intent = new Intent(this.activity.mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("main_action", "selectContact");
                        this.activity.startActivity(intent);
                    } else {
                        SpUtil.putString(this.activity.mContext, "explanatory_text_guide", "2_4");
                        Intent intent = new Intent(this.activity.mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("main_action", "selectContact");
                        this.activity.startActivity(intent);
                    }

                });

                return;
            case "2_3":
                HintOneDialog hintOneDialog = new HintOneDialog(this.activity.mContext, "在通讯录创建供应商往来账户后才能邀请", "", "", "知道了");
                hintOneDialog.show();

                hintOneDialog.setOnDialogClick(() -> {
                    hintOneDialog.dismiss();
                    // Same count field as the "2_2" case; "0" stores "2_2", any other value stores
                    // "2_3".
                    if (TextUtils.equals("0", this.activity.customer_wl_count)) {
                        SpUtil.putString(this.activity.mContext, "explanatory_text_guide", "2_2");
                        Intent intent = new Intent(this.activity.mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("main_action", "selectContact");
                        this.activity.startActivity(intent);
                    } else {
                        SpUtil.putString(this.activity.mContext, "explanatory_text_guide", "2_3");
                        Intent intent = new Intent(this.activity.mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("main_action", "selectContact");
                        this.activity.startActivity(intent);
                    }

                });

                return;
            case "3_4":
                Intent intent2 = new Intent(this.activity.mContext, AccountInfoMainActivity.class);
                intent2.putExtra("explanatory_text_show", "1");
                this.activity.startActivity(intent2);
                return;
            case "3_5":
                Intent intent3 = new Intent(this.activity.mContext, WareHouseListActivity.class);
                intent3.putExtra("explanatory_text_show", "1");
                this.activity.startActivity(intent3);
                return;
            case "3_6":
                // The guide key is written before MainActivity is started, so it is already stored
                // when that activity opens with "selectContact".
                SpUtil.putString(this.activity.mContext, "explanatory_text_guide", "2_1");
                Intent intent4 = new Intent(this.activity.mContext, MainActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent4.putExtra("main_action", "selectContact");
                this.activity.startActivity(intent4);
                return;
            case "3_7":
                // "3_7" and "4_6" both store "2_2"; "3_6" and "4_5" both store "2_1". Keep each
                // pair in step.
                SpUtil.putString(this.activity.mContext, "explanatory_text_guide", "2_2");
                Intent intent5 = new Intent(this.activity.mContext, MainActivity.class);
                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent5.putExtra("main_action", "selectContact");
                this.activity.startActivity(intent5);
                return;
            // Same target and extras as "2_1", and "4_3" and "4_4" repeat "3_4" and "3_5". A
            // change to one case needs the same change in its twin.
            case "4_1":
                Intent intent6 = new Intent(this.activity.mContext, StaffManagementActivity.class);
                intent6.putExtra("explanatory_text_show", "1");
                intent6.putExtra("args", "2");
                this.activity.startActivity(intent6);
                return;
            case "4_2":
                Bundle bundle = new Bundle();
                Intent intent8 = new Intent(this.activity.mContext, GoodsManageListActivity.class);
                intent8.putExtra("args", "0");
                intent8.putExtra("explanatory_text_show", "1");
                intent8.putExtra("franchisee_id", "");
                intent8.putExtras(bundle);
                this.activity.startActivity(intent8);
                return;
            case "4_3":
                Intent intent9 = new Intent(this.activity.mContext, AccountInfoMainActivity.class);
                intent9.putExtra("explanatory_text_show", "1");
                this.activity.startActivity(intent9);
                return;
            case "4_4":
                Intent intent10 = new Intent(this.activity.mContext, WareHouseListActivity.class);
                intent10.putExtra("explanatory_text_show", "1");
                this.activity.startActivity(intent10);
                return;
            case "4_5":
                SpUtil.putString(this.activity.mContext, "explanatory_text_guide", "2_1");
                Intent intent11 = new Intent(this.activity.mContext, MainActivity.class);
                intent11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent11.putExtra("main_action", "selectContact");
                this.activity.startActivity(intent11);
                return;
            case "4_6":
                SpUtil.putString(this.activity.mContext, "explanatory_text_guide", "2_2");
                Intent intent12 = new Intent(this.activity.mContext, MainActivity.class);
                intent12.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent12.putExtra("main_action", "selectContact");
                this.activity.startActivity(intent12);
                return;
            default:
                return;
        }
    }

    /**
     * super runs first because it applies the default link color and underline; the two lines
     * after it must follow it to override both.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(this.activity.mContext.getResources().getColor(R.color.blue_348EF2));
        ds.setUnderlineText(false);
    }
}
