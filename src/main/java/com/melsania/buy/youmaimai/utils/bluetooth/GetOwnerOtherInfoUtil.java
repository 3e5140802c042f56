package com.melsania.buy.youmaimai.utils.bluetooth;

import android.content.Context;

import com.google.gson.Gson;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.OwnerOtherInfoBean;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.HashMap;

/**
 * Reloads the owner's print settings before a print: owner_info and relation_info of the answer
 * go to the stored keys the print settings screens use (values "1" = on).
 */
public class GetOwnerOtherInfoUtil {

    public static void ownerOtherInfo() {
        OkManager.getInstance().doPost("https://shop.example/api.php/getOwnerOtherInfo", new HashMap<String, Object>(), new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                OwnerOtherInfoBean.BodyBean body = new Gson().fromJson(result, OwnerOtherInfoBean.class).getBody();
                if (body == null) {
                    return;
                }
                Context c = MyApplication.getInstance();
                OwnerOtherInfoBean.Owner_info owner = body.getOwner_info();
                if (owner != null) {
                    put(c, "is_bill_phone", owner.getIs_bill_phone());
                    put(c, "bill_phone_show", owner.getBill_phone_show());
                    putOn(c, "print_show_pay", owner.getIs_receivable());
                    putOn(c, "print_show_count_money", owner.getBill_total_fee());
                }
                OwnerOtherInfoBean.Relation_info relation = body.getRelation_info();
                if (relation != null) {
                    put(c, "printDeTop", relation.getPrintDeTop());
                    put(c, "orderNum", relation.getOrderNum());
                    put(c, "saleOrderBuyTel", relation.getSaleOrderBuyTel());
                    put(c, "specShow", relation.getSpec_show());
                    put(c, "print_show_tips", relation.getLanguage_show());
                    put(c, "print_show_code", relation.getApplets_show());
                    put(c, "print_text_size", relation.getFont_settings());
                    put(c, "print_show_receiving_code", relation.getShow_paycode());
                    putOn(c, "print_show_warehouse", relation.getStock_show());
                    putOn(c, "print_show_linefeed", relation.getModel_linefeed());
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private static void put(Context c, String key, String value) {
        if (value != null) {
            SpUtil.putString(c, key, value);
        }
    }

    private static void putOn(Context c, String key, String value) {
        if (value != null) {
            SpUtil.putBoolean(c, key, "1".equals(value));
        }
    }
}
