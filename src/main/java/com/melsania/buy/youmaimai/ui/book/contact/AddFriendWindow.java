/*
 * Builds the drop-down menu shown for either customers or suppliers, chosen by type (1 for
 * suppliers, anything else for customers). The constructor inflates the menu, sets its labels and
 * row visibility, and binds each row to the screen it opens. It then asks the server for the
 * account input style, whose reply can hide the account row. Most rows dismiss the menu after
 * starting their screen, but the permission and account rows leave it open. The scan row starts
 * the scanner for a result on the host Activity, so the scan result is delivered there.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MyQrCodeActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.book.whitelist.WhiteListActivity;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.InviteInfoActivity;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYf_StoreTypeBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.zxing.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

public class AddFriendWindow extends PopupWindow {
    /**
     * Assigned in setData and later read by the server callback, so setData must run first.
     */
    RelativeLayout rl_account;
    Context context;
    int type = 0;//采购、客户

    /**
     * Holds the last successful server reply. It is set only when the head code is "200".
     */
    YsYf_StoreTypeBean storeTypeBean;

    @SuppressLint("InflateParams")
    public AddFriendWindow(Activity context, int type, String userId, String typeId, String searchStr, String typeValue){
        this.context = context;
        this.type = type;
        // Must come before ifOpenAccount, whose callback touches rl_account, which setData
        // assigns.
        setData(context, type, userId, typeId, searchStr, typeValue);
        ifOpenAccount();
    }

    /**
     * Posts the owner id with a user_style of 2 for type 1 or 1 otherwise. On head code "200" it
     * stores the reply and hides the account row when if_open_account is "1" or "2"; on any other
     * code it shows the server message.
     */
    private void ifOpenAccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(context, "owner_id"));
        if (type == 1){
            map.put("user_style", 2);
        }else {
            map.put("user_style", 1);
        }
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/getArapInputStyle  ",
                map, new ResponseCallback<ResultData<YsYf_StoreTypeBean>>(context) {
                    @Override
                    public void ok(ResultData<YsYf_StoreTypeBean> data) throws Exception {
                        if(data.getHead().getCode().equals("200")){
                            storeTypeBean = data.getData();
                            if (TextUtils.equals("1", storeTypeBean.getIf_open_account()) || TextUtils.equals("2", storeTypeBean.getIf_open_account())){
                                rl_account.setVisibility(View.GONE);
                            }
                        }else{
                            NToast.shortToast(AddFriendWindow.this.context, data.getHead().getMsg());
                        }
                    }
                });
    }

    public void setData(Activity context, int type, String userId, String typeId, String searchStr, String typeValue) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout's root parameters are not applied; the window
        // size is set just below instead.
        View menu = inflater.inflate(R.layout.pop_friend_add, null);
        TextView tv_add = menu.findViewById(R.id.tv_add);
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the menu, or the back key, close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A non-null background lets outside touches dismiss the window on older platform
        // versions. It is transparent.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationPreview);

        RelativeLayout rl_add_friends = menu.findViewById(R.id.rl_add_friends);
        RelativeLayout rl_sao = menu.findViewById(R.id.rl_sao);
        RelativeLayout rl_code = menu.findViewById(R.id.rl_code);
        RelativeLayout rl_help = menu.findViewById(R.id.rl_help);
        rl_account = menu.findViewById(R.id.rl_account);
        RelativeLayout rl_permission = menu.findViewById(R.id.rl_permission);
        TextView tv_permission = menu.findViewById(R.id.tv_permission);//权限设置
        RelativeLayout rl_invite_firend = menu.findViewById(R.id.rl_invite_firend);//邀请好友
        RelativeLayout rl_whitelist = menu.findViewById(R.id.rl_whitelist);
        View v_add_friends = menu.findViewById(R.id.v_add_friends);
        View v_sao = menu.findViewById(R.id.v_sao);
        View v_code = menu.findViewById(R.id.v_code);
        View v_permission = menu.findViewById(R.id.v_permission);
        View v_whitelist = menu.findViewById(R.id.v_whitelist);
        View v_friends_directory = menu.findViewById(R.id.v_friends_directory);
        View v_account = menu.findViewById(R.id.v_account);
        View v_invite_firend = menu.findViewById(R.id.v_invite_firend);//邀请好友
        // Permission settings are offered only to main or manager accounts, as PermissionUtil
        // reports them.
        if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
            rl_permission.setVisibility(View.VISIBLE);
            v_permission.setVisibility(View.VISIBLE);
        } else {
            rl_permission.setVisibility(View.GONE);
            v_permission.setVisibility(View.GONE);
        }

        // The invite, my-code and account rows start hidden here, together with their dividers.
        rl_invite_firend.setVisibility(View.GONE);
        v_invite_firend.setVisibility(View.GONE);
        rl_code.setVisibility(View.GONE);
        v_code.setVisibility(View.GONE);
        rl_account.setVisibility(View.GONE);
        v_account.setVisibility(View.GONE);
        // The whitelist row appears only for type 0, which is narrower than the customer labels
        // below, since those cover any value but 1. Its divider stays hidden either way.
        if (type == 0){
            rl_whitelist.setVisibility(View.VISIBLE);
            v_whitelist.setVisibility(View.GONE);
        }else {
            rl_whitelist.setVisibility(View.GONE);
            v_whitelist.setVisibility(View.GONE);
        }
        if (type == 1) {
            tv_add.setText("添加供应商");
            tv_permission.setText("供应商权限设置");
        } else {
            tv_add.setText("添加客户");
            tv_permission.setText("客户权限设置");
        }

        // Opens permission settings without dismissing the menu and tags the caller with fromSign.
        rl_permission.setOnClickListener(v -> context.startActivity(new Intent(context, OrderPermissionActivity.class)
                .putExtra("order_type", type).putExtra("fromSign","AddFriendWindow")));

        rl_invite_firend.setOnClickListener(v -> {
            InviteInfoActivity.start(context);
            this.dismiss();
        });

        rl_add_friends.setOnClickListener(v -> {
            // Passes the same "type" and "typeId" extras that AddFriendActivity reads.
            context.startActivity(new Intent(context, AddFriendActivity.class).putExtra("type", type).putExtra("typeId", typeId));
            this.dismiss();
        });

        rl_sao.setOnClickListener(v -> {
            // When the check returns false, no scanner starts and the menu stays open. Request
            // code 999 reaches the host Activity's onActivityResult, not this window.
            if (AppUtils.hasCameraPermissions(context)) {
                context.startActivityForResult(new Intent(context, CaptureActivity.class), 999);
                this.dismiss();
            }
        });

        rl_code.setOnClickListener(v -> {
            context.startActivity(new Intent(context, MyQrCodeActivity.class));
            this.dismiss();
        });

        rl_help.setOnClickListener(v -> {
            Intent intent = new Intent(context, IntroductionActivity.class);
            intent.putExtra("type", 3);
            context.startActivity(intent);
            this.dismiss();
        });

        rl_whitelist.setOnClickListener(view -> {
            Intent intent = new Intent(context, WhiteListActivity.class);
            // Forwards the constructor's arguments: typeId goes under "type_id" and typeValue
            // under "type".
            intent.putExtra("userId",userId);
            intent.putExtra("type_id",typeId);
            intent.putExtra("searchStr",searchStr);
            intent.putExtra("type",typeValue);
            context.startActivity(intent);
            this.dismiss();
        });
        rl_account.setOnClickListener(view -> {
            String station = SpUtil.getString(context, "station");
            String isCustomerAdmin = SpUtil.getString(context, "is_customer_admin");//1有权限
            String isSupAdmin = SpUtil.getString(context, "is_sup_admin");//1有权限
            // Since && binds before ||, access is granted when the station is neither "6" nor "5",
            // or when either admin flag is "1". For example, station "5" with is_sup_admin "1" is
            // let in, while station "6" with both flags "0" is refused.
            if (!station.equals("6") && !TextUtils.equals("5", station) || isCustomerAdmin.equals("1") || isSupAdmin.equals("1")){
                Intent intent = new Intent(context, YsYfListActivity.class);
                // This screen gets user_style 0 for type 1 and 1 otherwise, unlike the 2/1 values
                // that ifOpenAccount sends.
                if (type == 1) {
                    intent.putExtra("user_style", 0);
                } else {
                    intent.putExtra("user_style", 1);
                }
                context.startActivity(intent);
            }else {
                NToast.shortToast(context,"您无权限查看此模块");
            }
        });
    }

    /**
     * Works as a toggle: a call while hidden shows the menu below parent shifted 10 pixels down,
     * and a call while showing dismisses it.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0, 10);
        } else {
            this.dismiss();
        }
    }
}
