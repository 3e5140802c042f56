/*
 * Shows and edits one member's permission flags inside one group. onCreate binds the views, reads
 * the member and group ids from the launching intent and immediately POSTs them to fetch the
 * current flags. The reply goes through setDataView, which turns each string flag into a switch
 * state. Pressing confirm reads the switches back into the same field names and sends them through
 * setGroupFlag, which closes the screen on a "200" reply. The three row layouts only open
 * explanatory dialogs, and these share the single dialog field.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.getGroupContract;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;

public class CommunicateGroupPermissionsActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    /**
     * Kept so the anonymous network callbacks can pass the activity to NToast; it is set in
     * onCreate before the first request is sent.
     */
    private CommunicateGroupPermissionsActivity mContext;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.bt_confirm_communicategrouppermissionsadmin)
    Button bt_confirm;

    @BindView(R.id.st_exitgroup_communicategrouppermissionsadmin)
    Switch st_Exitgroup;
    @BindView(R.id.st_invisible_communicategrouppermissionsadmin)
    Switch st_Invisible;
    @BindView(R.id.st_closeprivatechat_communicategrouppermissionsadmin)
    Switch st_Closeprivatechat;
    @BindView(R.id.st_headinfo_communicategrouppermissionsadmin)
    Switch st_Headinfo;
    @BindView(R.id.st_lookorder_communicategrouppermissionsadmin)
    Switch st_Lookorder;
    @BindView(R.id.st_paymentorder_communicategrouppermissionsadmin)
    Switch st_Paymentorder;
    @BindView(R.id.st_receivablesorder_communicategrouppermissionsadmin)
    Switch st_Receivablesorder;
    @BindView(R.id.st_orderprice_communicatagrouppermission)
    Switch st_orderprice;
    /**
     * Sent as person_id and group_id in both the fetch and the save request; if the intent lacks
     * the extra it stays null and the map carries a null value.
     */
    private String userId;
    private String targetId;
    /**
     * Holds the most recently built explanation dialog; each showDialog call overwrites it, and
     * the OK listener reads it at click time.
     */
    private AlertDialog dialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communicategrouppermissionsadmin);
        // Must come before setLayout and any use of the annotated fields, since they are all null
        // until binding.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        userId = getIntent().getStringExtra("userId");
        targetId = getIntent().getStringExtra("targetId");

        setLayout();
        // The request fires right away; the switches keep their layout defaults until a successful
        // reply arrives, and stay that way on failure.
        getGroupContract();

    }

    /*
     * 获取群权限
     * */
    private void getGroupContract() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_id", userId);
        map.put("group_id", targetId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getGroupContract", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    // A parse error is caught as IOException and only logged, leaving the switches
                    // untouched.
                    getGroupContract bean = JsonUtils.fromJson(response, getGroupContract.class);
                    if (bean != null) {
                        // Only code "200" counts as success; any other code shows the server's
                        // message as a toast, and a null bean does nothing at all.
                        if (bean.getHead().getCode().equals("200")) {
                            getGroupContract.BodyBean body = bean.getBody();
                            setDataView(body);
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
            }
        });
    }

    /*
     * 设置数据
     * */
    private void setDataView(getGroupContract.BodyBean body) {
        // The flags use two opposite conventions: for invisible, close-chat and avatar a "0" turns
        // the switch on, while for the four look-at flags a "0" turns it off. Any value other than
        // "0" takes the else branch, so a "2" in is_invisible leaves st_Invisible unchecked.
        String is_avatar = body.getIs_avatar();
        String is_invisible = body.getIs_invisible();
        String is_close_chat = body.getIs_close_chat();
        String is_look_order = body.getIs_look_order();
        String is_look_repayment = body.getIs_look_repayment();
        String is_look_receive = body.getIs_look_receive();
        String is_look_order_price = body.getIs_look_order_price();//是否查看订单金额


        if (is_invisible.equals("0")) {
            st_Invisible.setChecked(true);
        } else {
            st_Invisible.setChecked(false);
        }
        if (is_close_chat.equals("0")) {
            st_Closeprivatechat.setChecked(true);
        } else {
            st_Closeprivatechat.setChecked(false);
        }
        if (is_avatar.equals("0")) {
            st_Headinfo.setChecked(true);
        } else {
            st_Headinfo.setChecked(false);
        }
        // From here the mapping flips: for example, is_look_order "1" checks st_Lookorder, and "0"
        // unchecks it.
        if (is_look_order.equals("0")) {
            st_Lookorder.setChecked(false);
        } else {
            st_Lookorder.setChecked(true);
        }
        if (is_look_repayment.equals("0")) {

            st_Paymentorder.setChecked(false);
        } else {
            st_Paymentorder.setChecked(true);
        }
        if (is_look_receive.equals("0")) {
            st_Receivablesorder.setChecked(false);
        } else {
            st_Receivablesorder.setChecked(true);
        }
        if (is_look_order_price.equals("0")){
            st_orderprice.setChecked(false);
        }else {
            st_orderprice.setChecked(true);
        }

    }


    private void setLayout() {
        tv_Title.setText("设置群权限");
    }


    /**
     * These six ids are the only clicks routed here; the switches have no click handler, so
     * toggling one changes nothing on the server until confirm is pressed.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.bt_confirm_communicategrouppermissionsadmin, R.id.ll_invisible, R.id.ll_private_chat, R.id.ll_head})
    public void onViewClicked(View view) {
        // Built on every click but filled and sent only in the confirm case; back and title clicks
        // discard it.
        HashMap<String, Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                // A title click falls through with no effect.
                break;
            case R.id.bt_confirm_communicategrouppermissionsadmin:
                map.put("person_id", userId);
                map.put("group_id", targetId);

                // Mirrors setDataView, so a load-then-save round trip sends back what was
                // received. For example, is_invisible "0" checks st_Invisible, which writes "0"
                // here again. Values that are neither "0" nor "1" come back normalised to one of
                // the two.
                if (st_Invisible.isChecked()) {
                    map.put("is_invisible", "0");
                } else {
                    map.put("is_invisible", "1");
                }
                if (st_Closeprivatechat.isChecked()) {
                    map.put("is_close_chat", "0");
                } else {
                    map.put("is_close_chat", "1");
                }
                if (st_Headinfo.isChecked()) {
                    map.put("is_avatar", "0");
                } else {
                    map.put("is_avatar", "1");
                }
                // Inverted relative to the three above: a checked switch now sends "1", matching
                // setDataView's second group.
                if (st_Lookorder.isChecked()) {
                    map.put("is_look_order", "1");
                } else {
                    map.put("is_look_order", "0");
                }
                if (st_Paymentorder.isChecked()) {
                    map.put("is_look_repayment", "1");
                } else {
                    map.put("is_look_repayment", "0");
                }
                if (st_Receivablesorder.isChecked()) {
                    map.put("is_look_receive", "1");

                } else {
                    map.put("is_look_receive", "0");
                }
                if (st_orderprice.isChecked()){
                    map.put("is_look_order_price", "1");
                }else {
                    map.put("is_look_order_price", "0");
                }

                LogUtils.d("ymm", JsonUtils.mapToJSON(map));
                // The switch states are copied into the map before the request starts, so toggling
                // a switch afterwards does not affect this save.
                setGroupFlag(map);
                break;
            case R.id.ll_invisible:
                // Only explains the option; no switch or map value changes.
                showDialog("群组内隐身说明", "启用群组内隐身功能，该职员对交易对方不可见，但是可以查看和接受群内信息。（注：对自己同事不会隐身）");
                break;
            case R.id.ll_private_chat:
                showDialog("关闭私聊权限", "关闭私聊权限后，该职员将不允许与交易对方建立私聊。（注：仅限交易对方）");
                break;
            case R.id.ll_head:
                showDialog("关闭头像信息", "关闭头像信息后，交易对方将不允许查看该职员的联系方式及头像内的其他详细信息。（注：仅限交易对方）");
                break;


        }
    }

    /*
     * 显示弹框
     * */
    private void showDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_one_button, null);
        builder.setView(view);
        // Being non-cancelable, it ignores the back key and outside touches, so tv_Ok is the only
        // way to close it.
        builder.setCancelable(false);

        // Looked up in the inflated dialog view rather than the activity, so this is the dialog's
        // own title and not the screen title bound to tv_Title.
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_Ok = (TextView) view.findViewById(R.id.tv_ok);

        tv_title.setText(title);
        tv_content.setText(content);

        // Reads the dialog field when clicked instead of capturing a local; the field is assigned
        // below before the dialog is shown, so it is set by the time OK can be pressed.
        tv_Ok.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog = builder.create();
        dialog.show();
    }

    /*
     * 修改群权限
     * */
    private void setGroupFlag(HashMap<String, Object> map) {
        // Called only from the confirm branch, with person_id, group_id and all seven flags filled
        // in.
        OkManager.getInstance().doPost("https://api.shop.example/api.php/setGroupFlag", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    HeadBeans bean = JsonUtils.fromJson(response, HeadBeans.class);
                    if (bean != null) {
                        // On "200" the server's message is toasted and the activity finishes.
                        // Otherwise the message is shown and the screen stays open with the
                        // current switch states, so the user can press confirm again.
                        if (bean.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                            finish();
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request is only logged; the user gets no toast and the screen stays
                // open.
                LogUtils.d("ymm", error);
            }
        });
    }
}
