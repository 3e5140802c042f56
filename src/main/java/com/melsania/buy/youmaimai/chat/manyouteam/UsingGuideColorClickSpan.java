package com.melsania.buy.youmaimai.chat.manyouteam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.department.DepartmentManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmanage.GoodsManageListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WareHouseListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

/**
 * Link span for the usage guide. The sign passed in at construction picks what a tap does. Some
 * signs store the next guide step under "explanatory_text_guide" and open MainActivity. Some open
 * a target screen directly. Others first show a HintOneDialog and move on only when its button is
 * pressed.
 */
class UsingGuideColorClickSpan extends ClickableSpan {
    final UsingGuideActivity activity;
    final String sign;

    /**
     * The activity supplies mContext, customer_wl_count and startActivity for every branch. The
     * span must not outlive it.
     */
    UsingGuideColorClickSpan(UsingGuideActivity activity, String sign) {
        this.activity = activity;
        this.sign = sign;
    }
    /**
     * Nothing is saved or opened for a sign that no case matches, because the switch has no
     * default.
     */
    public void onClick(View widget) {
        LogUtils.d("inadpater","--------out-------用户服务协议点击事件");
        // A switch on a String throws NullPointerException when sign is null, so the sign must
        // be set.
        switch (sign){
            case "1_1":
                // The step is written before the launch, so it is already stored by the time
                // MainActivity starts. Keep this order if the opened screen reads it.
                SpUtil.putString(activity.mContext, "explanatory_text_guide", "4_2");
                Intent intent0 = new Intent(activity.mContext, MainActivity.class);
                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // main_action tells MainActivity where to go. This span uses personCenter,
                // selectContact and com.ymm.select.
                intent0.putExtra("main_action", "personCenter");
                activity.startActivity(intent0);
                break;
            case "1_2":
                Intent intent1 = new Intent(activity.mContext, StaffManagementActivity.class);
                intent1.putExtra("explanatory_text_show", "1");
                intent1.putExtra("args", "2");
                activity.startActivity(intent1);
                break;
            case "1_3":
                Bundle bundle = new Bundle();
                Intent intent2 = new Intent(activity.mContext, GoodsManageListActivity.class);
                intent2.putExtra("args", "0");
                intent2.putExtra("explanatory_text_show", "1");
                intent2.putExtra("franchisee_id", "");
                intent2.putExtras(bundle);
                activity.startActivity(intent2);
                break;
            case "1_4":
                Intent intent3 = new Intent(activity.mContext, CarteActivity.class);
                intent3.putExtra("from", "个人中心");
                intent3.putExtra("explanatory_text_show", "1");
                activity.startActivity(intent3);
                break;
            case "4_2_hint":
                Intent intent4 = new Intent(activity.mContext, ExplanatoryTextActivity.class);
                intent4.putExtra("type", "noGoodsPurchase");
                activity.startActivity(intent4);
                break;
            case "4_8":
                HintOneDialog hintOneDialog4_8 = new HintOneDialog(activity.mContext, "在通讯录创建客户往来账户后才能开单", "", "", "知道了");
                hintOneDialog4_8.show();
                // The listener is attached after show(). A tap cannot arrive before it, because
                // both run on the main thread. The dialog is dismissed before the next screen
                // starts.
                hintOneDialog4_8.setOnDialogClick(()->{
                    hintOneDialog4_8.dismiss();
                    // TextUtils.equals accepts null, so a null customer_wl_count counts as not "0"
                    // and takes the else branch. Both branches open selectContact. The only
                    // difference is that the "0" branch also stores step "2_1".
                    if (TextUtils.equals("0",activity.customer_wl_count)){
                        SpUtil.putString(activity.mContext, "explanatory_text_guide", "2_1");
                        Intent intent5 = new Intent(activity.mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "selectContact");
                        activity.startActivity(intent5);
                    }else {
                        Intent intent5 = new Intent(activity.mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "selectContact");
                        activity.startActivity(intent5);
                    }
                });
                break;
            case "3_9":
                HintOneDialog hintOneDialog3_9 = new HintOneDialog(activity.mContext, "在通讯录创建客户往来账户后才能快售开单", "", "", "知道了");
                hintOneDialog3_9.show();
                hintOneDialog3_9.setOnDialogClick(()->{
                    hintOneDialog3_9.dismiss();
                    if (TextUtils.equals("0",activity.customer_wl_count)){
                        SpUtil.putString(activity.mContext, "explanatory_text_guide", "2_1");
                        Intent intent5 = new Intent(activity.mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "selectContact");
                        activity.startActivity(intent5);
                    }else {
                        Intent intent5 = new Intent(activity.mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "selectContact");
                        activity.startActivity(intent5);
                    }
                });
                break;
            case "3_10":
                HintOneDialog hintOneDialog3_10 = new HintOneDialog(activity.mContext, "通讯录创建供应商往来账户后才能快采开单", "", "", "知道了");
                hintOneDialog3_10.show();
                hintOneDialog3_10.setOnDialogClick(()->{
                    hintOneDialog3_10.dismiss();
                    // Here both branches store a step before opening selectContact. A count of "0"
                    // stores "2_3", and any other value, null included, stores "2_5". 4_10 repeats
                    // this exactly.
                    if (TextUtils.equals("0",activity.customer_wl_count)){
                        SpUtil.putString(activity.mContext, "explanatory_text_guide", "2_3");
                        Intent intent5 = new Intent(activity.mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "selectContact");
                        activity.startActivity(intent5);
                    }else {
                        SpUtil.putString(activity.mContext, "explanatory_text_guide", "2_5");
                        Intent intent5 = new Intent(activity.mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "selectContact");
                        activity.startActivity(intent5);
                    }
                });
                break;
            case "4_10":
                HintOneDialog hintOneDialog4_10 = new HintOneDialog(activity.mContext, "通讯录创建供应商往来账户后才能采购下单", "", "", "知道了");
                hintOneDialog4_10.show();
                hintOneDialog4_10.setOnDialogClick(()->{
                    hintOneDialog4_10.dismiss();
                    if (TextUtils.equals("0",activity.customer_wl_count)){
                        SpUtil.putString(activity.mContext, "explanatory_text_guide", "2_3");
                        Intent intent5 = new Intent(activity.mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "selectContact");
                        activity.startActivity(intent5);
                    }else {
                        SpUtil.putString(activity.mContext, "explanatory_text_guide", "2_5");
                        Intent intent5 = new Intent(activity.mContext, MainActivity.class);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent5.putExtra("main_action", "selectContact");
                        activity.startActivity(intent5);
                    }
                });
                break;
            // These cases open ExplanatoryTextActivity with only a "type" extra. 3_1 and 3_3 both
            // pass receiveCustomerOrder, so they show the same page.
            case "3_0":
                Intent intent6 = new Intent(activity.mContext, ExplanatoryTextActivity.class);
                intent6.putExtra("type", "noGoodsSale");
                activity.startActivity(intent6);
                break;
            case "3_1":
                Intent intent7 = new Intent(activity.mContext, ExplanatoryTextActivity.class);
                intent7.putExtra("type", "receiveCustomerOrder");
                activity.startActivity(intent7);
                break;
            case "3_2":
                Intent intent8 = new Intent(activity.mContext, ExplanatoryTextActivity.class);
                intent8.putExtra("type", "fastOrderGoods");
                activity.startActivity(intent8);
                break;
            case "3_3":
                Intent intent9 = new Intent(activity.mContext, ExplanatoryTextActivity.class);
                intent9.putExtra("type", "receiveCustomerOrder");
                activity.startActivity(intent9);
                break;
            case "5_6":
                Intent intent10 = new Intent(activity.mContext, DepartmentManageActivity.class);
                intent10.putExtra("explanatory_text_show", "1");
                activity.startActivity(intent10);
                break;
            case "6_1":
                Intent intent11 = new Intent(activity.mContext, ExplanatoryTextActivity.class);
                intent11.putExtra("type", "simpleOrderFlow");
                activity.startActivity(intent11);
                break;
            case "6_2":
                Intent intent12 = new Intent(activity.mContext, ExplanatoryTextActivity.class);
                intent12.putExtra("type", "goodsChannelFlow");
                activity.startActivity(intent12);
                break;
            case "4_9":
                // Only the exact stored value "1" for nogoodsps takes the 5_x track. A missing
                // (null) or any other value takes the 3_x track. For example, 4_9 stores "5_1"
                // when the flag is "1" and "3_1" otherwise.
                if ("1".equals(SpUtil.getString(activity.mContext, "nogoodsps"))) {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "5_1");
                } else {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "3_1");
                }
                Intent select = new Intent(activity.mContext, MainActivity.class);
                select.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                select.putExtra("main_action", "com.ymm.select");
                activity.startActivity(select);
                break;
            case "4_11":
                // Same pattern as 4_9: 4_11 stores 5_2 or 3_2, and 4_12 stores 5_3 or 3_3. Further
                // down, 4_18 stores 5_4 or 3_4, and 4_19 stores 5_5 or 3_5. All of them then open
                // com.ymm.select.
                if ("1".equals(SpUtil.getString(activity.mContext, "nogoodsps"))) {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "5_2");
                } else {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "3_2");
                }
                Intent select_2 = new Intent(activity.mContext, MainActivity.class);
                select_2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                select_2.putExtra("main_action", "com.ymm.select");
                activity.startActivity(select_2);
                break;
            case "4_12":
                if ("1".equals(SpUtil.getString(activity.mContext, "nogoodsps"))) {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "5_3");
                } else {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "3_3");
                }
                Intent select_3 = new Intent(activity.mContext, MainActivity.class);
                select_3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                select_3.putExtra("main_action", "com.ymm.select");
                activity.startActivity(select_3);
                break;
            case "4_14":
                HintOneDialog hintOneDia_14 = new HintOneDialog(activity.mContext, "通讯录添加客户才能录\u2f0a应收期初", "", "", "知道了");
                hintOneDia_14.show();
                hintOneDia_14.setOnDialogClick(()->{
                    hintOneDia_14.dismiss();
                    Intent intent13 = new Intent(activity.mContext, YsYfListActivity.class);
                    intent13.putExtra("explanatory_text_show", "1");
                    // user_style is put as an int, so the receiver must read it with getIntExtra.
                    // A String read finds nothing. The value is 1 for 4_14 and 3_12, and 0 for
                    // 4_15 and 3_13.
                    intent13.putExtra("user_style", 1);
                    activity.startActivity(intent13);
                });
                break;
            case "4_15":
                HintOneDialog hintOneDia_15 = new HintOneDialog(activity.mContext, "通讯录添加供应商才能录\u2f0a应付期初", "", "", "知道了");
                hintOneDia_15.show();
                hintOneDia_15.setOnDialogClick(()->{
                    hintOneDia_15.dismiss();
                    Intent intent13 = new Intent(activity.mContext, YsYfListActivity.class);
                    intent13.putExtra("explanatory_text_show", "1");
                    intent13.putExtra("user_style", 0);
                    activity.startActivity(intent13);
                });
                break;
            case "4_16":
                // Unlike the YsYfListActivity cases, this launch passes only explanatory_text_show
                // and no user_style.
                HintOneDialog hintOneDia_16 = new HintOneDialog(activity.mContext, "添加商品才能录\u2f0a库存期初", "", "", "知道了");
                hintOneDia_16.show();
                hintOneDia_16.setOnDialogClick(()->{
                    hintOneDia_16.dismiss();
                    Intent intent13 = new Intent(activity.mContext, WareHouseListActivity.class);
                    intent13.putExtra("explanatory_text_show", "1");
                    activity.startActivity(intent13);
                });
                break;
            case "4_17":
                HintOneDialog hintOneDia_17 = new HintOneDialog(activity.mContext, "所有期初录\u2f0a完成后，才能统\u2f00开账", "", "", "知道了");
                hintOneDia_17.show();
                hintOneDia_17.setOnDialogClick(()->{
                    hintOneDia_17.dismiss();
                    // 4_17 and 3_14 both store "4_3" and open personCenter after the dialog. 1_1
                    // opens the same screen directly with step "4_2".
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "4_3");
                    Intent intent14 = new Intent(activity.mContext, MainActivity.class);
                    intent14.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent14.putExtra("main_action", "personCenter");
                    activity.startActivity(intent14);
                });
                break;
            case "3_12":
                // Same dialog text and destination as 4_14, so a change to one usually belongs in
                // both.
                HintOneDialog hintOneDia_3_12 = new HintOneDialog(activity.mContext, "通讯录添加客户才能录\u2f0a应收期初", "", "", "知道了");
                hintOneDia_3_12.show();
                hintOneDia_3_12.setOnDialogClick(()->{
                    hintOneDia_3_12.dismiss();
                    Intent intent13 = new Intent(activity.mContext, YsYfListActivity.class);
                    intent13.putExtra("explanatory_text_show", "1");
                    intent13.putExtra("user_style", 1);
                    activity.startActivity(intent13);
                });
                break;
            case "3_13":
                // Mirrors 4_15 with user_style 0. Keep the two in step.
                HintOneDialog hintOneDia_3_13 = new HintOneDialog(activity.mContext, "通讯录添加供应商才能录\u2f0a应付期初", "", "", "知道了");
                hintOneDia_3_13.show();
                hintOneDia_3_13.setOnDialogClick(()->{
                    hintOneDia_3_13.dismiss();
                    Intent intent13 = new Intent(activity.mContext, YsYfListActivity.class);
                    intent13.putExtra("explanatory_text_show", "1");
                    intent13.putExtra("user_style", 0);
                    activity.startActivity(intent13);
                });
                break;
            case "3_14":
                // Mirrors 4_17 and stores the same step "4_3".
                HintOneDialog hintOneDia_3_14 = new HintOneDialog(activity.mContext, "所有期初录\u2f0a完成后，才能统\u2f00开账", "", "", "知道了");
                hintOneDia_3_14.show();
                hintOneDia_3_14.setOnDialogClick(()->{
                    hintOneDia_3_14.dismiss();
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "4_3");
                    Intent intent14 = new Intent(activity.mContext, MainActivity.class);
                    intent14.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent14.putExtra("main_action", "personCenter");
                    activity.startActivity(intent14);
                });
                break;
            case "4_18":
                if ("1".equals(SpUtil.getString(activity.mContext, "nogoodsps"))) {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "5_4");
                } else {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "3_4");
                }
                Intent select18 = new Intent(activity.mContext, MainActivity.class);
                select18.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                select18.putExtra("main_action", "com.ymm.select");
                activity.startActivity(select18);
                break;
            case "4_19":
                if ("1".equals(SpUtil.getString(activity.mContext, "nogoodsps"))) {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "5_5");
                } else {
                    SpUtil.putString(activity.mContext, "explanatory_text_guide", "3_5");
                }
                Intent select19 = new Intent(activity.mContext, MainActivity.class);
                select19.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                select19.putExtra("main_action", "com.ymm.select");
                activity.startActivity(select19);
                break;

        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super must run first. ClickableSpan's default sets the link color and turns the
        // underline on, and the two lines below override both. Calling super last would bring the
        // underline and default color back.
        super.updateDrawState(ds);
        // Every guide link is drawn in R.color.blue_348EF2, whatever the TextView's link color is.
        ds.setColor(activity.mContext.getResources().getColor(R.color.blue_348EF2));
        ds.setUnderlineText(false); //去掉下划线
    }
}
