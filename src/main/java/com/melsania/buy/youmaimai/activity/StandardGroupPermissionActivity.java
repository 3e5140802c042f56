/*
 * Shows and edits the permission switches of a standard group for one person. onCreate binds the
 * views, shows the loading dialog, reads personId from the intent and requests the current flags,
 * and a successful reply fills the seven switches through setView. The confirm button reads the
 * switches back into a request map using the same 0/1 mapping in reverse and posts it through
 * setGroupFlag, which closes the screen when the head code is 200. Both requests send an empty
 * group_id. Each callback dismisses the shared loading dialog ld, whether the request succeeds or
 * fails.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;

/*
* 标准群权限页面
* */
public class StandardGroupPermissionActivity extends BaseHistoryActivity {


    @BindView(R.id.st_invisible_standardgrouppermissions)
    Switch st_Invisible;
    @BindView(R.id.st_closeprivatechat_standardgrouppermissions)
    Switch st_Closeprivatechat;
    @BindView(R.id.st_headinfo_standardgrouppermissions)
    Switch st_Headinfo;
    @BindView(R.id.st_lookorder_standardgrouppermissions)
    Switch st_Lookorder;
    @BindView(R.id.st_paymentorder_standardgrouppermissions)
    Switch st_Paymentorder;
    @BindView(R.id.st_orderprice_standardgrouppermissions)
    Switch st_orderprice;
    @BindView(R.id.st_receivablesorder_standardgrouppermissions)
    Switch st_Receivablesorder;
    @BindView(R.id.bt_confirm_standardgrouppermissions)
    Button bt_Confirm;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;

    /**
     * Holds this activity so the anonymous network callbacks can pass it to NToast, since inside a
     * callback `this` refers to the callback object.
     */
    private StandardGroupPermissionActivity mContext;
    /**
     * Single loading dialog shared by both requests. It is shown in onCreate and on confirm, and
     * dismissed in every success and failure callback.
     */
    private LoadingDialog ld;
    /**
     * Starts empty but is overwritten in onCreate by the personId extra, which is null if the
     * intent does not carry that key.
     */
    private String personId="";
    private String invisivle;
    private String closePrivateChat;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standardgrouppermission);
        // Must run after setContentView so the annotated switch, button and text fields resolve
        // against the inflated layout; until then those fields are null.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        ld = new LoadingDialog(this);
        ld.show();
        ld.setVisibility();
        personId = getIntent().getStringExtra("personId");
        setLayout();
        // Runs after personId is read, because the request map copies personId at the time of the
        // call.
        getGroupContract();
    }

    private void setLayout() {
        tv_Title.setText("标准群权限");
    }

    private void getGroupContract(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_id",personId);
        // group_id is always sent as an empty string, both here and in the confirm request.
        map.put("group_id","");
        LogUtils.d("ymm",JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.example/api.php/getGroupContract", map, new GetCallBack() {
            @Override
            public void onSuccess(String message) {
                LogUtils.d("ymm",message);
                ld.dismiss();
                try {
                    // A parse IOException is only logged, which leaves the switches at their
                    // layout defaults.
                    getGroupContract getGroupContract = JsonUtils.fromJson(message,getGroupContract.class);
                    // A null bean is ignored silently. Only head code "200" fills the switches;
                    // any other code shows the server message as a toast.
                    if(getGroupContract!=null){
                        if(getGroupContract.getHead().getCode().equals("200")){
                            getGroupContract.BodyBean body =getGroupContract.getBody();
                            setView(body);
                        }else{
                            NToast.shortToast(mContext,getGroupContract.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm",e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                // A network failure only logs and hides the dialog, so the switches keep their
                // layout defaults.
                LogUtils.d("ymm",message);
                ld.dismiss();
            }
        });
    }

    /**
     * Each flag is a string compared with "0". The invisible, close-chat and avatar flags check
     * their switch when the flag is "0". The four look flags check their switch for any value
     * other than "0". For example, is_invisible "0" with is_look_order "0" gives st_Invisible
     * checked and st_Lookorder unchecked.
     */
    private void setView(getGroupContract.BodyBean body){
        String is_avatar = body.getIs_avatar();
        String is_invisible = body.getIs_invisible();
        String is_close_chat = body.getIs_close_chat();
        String is_look_order = body.getIs_look_order();
        String is_look_repayment = body.getIs_look_repayment();
        String is_look_receive = body.getIs_look_receive();
        String is_look_order_price = body.getIs_look_order_price();
        if(is_invisible.equals("0")){
            st_Invisible.setChecked(true);
        }else{
            st_Invisible.setChecked(false);
        }
        if(is_close_chat.equals("0")){
            st_Closeprivatechat.setChecked(true);
        }else{
            st_Closeprivatechat.setChecked(false);
        }
        if(is_avatar.equals("0")){
            st_Headinfo.setChecked(true);
        }else{
            st_Headinfo.setChecked(false);
        }
        if(is_look_order.equals("0")){
            st_Lookorder.setChecked(false);
        }else{
            st_Lookorder.setChecked(true);
        }
        if(is_look_repayment.equals("0")){
            st_Paymentorder.setChecked(false);
        }else{
            st_Paymentorder.setChecked(true);
        }
        if(is_look_receive.equals("0")){
            st_Receivablesorder.setChecked(false);
        }else{
            st_Receivablesorder.setChecked(true);
        }
        if(is_look_order_price.equals("0")){
            st_orderprice.setChecked(false);
        }else{
            st_orderprice.setChecked(true);
        }

    }

    /**
     * Debounced clicks from the back arrow, the title and the confirm button all arrive here, and
     * the view id picks the action. A title click does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.bt_confirm_standardgrouppermissions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                break;
            case R.id.bt_confirm_standardgrouppermissions:
                // The dialog is shown before the map is built and is dismissed in setGroupFlag's
                // callbacks.
                ld.show();
                HashMap<String, Object> map = new HashMap<>();
                map.put("person_id",personId);
                map.put("group_id","");
                // Reverses setView. The first three switches send "0" when checked and "1"
                // otherwise, while the look switches send "1" when checked. A switch that setView
                // turned on from "0" is therefore written back as "0".
                if(st_Invisible.isChecked()){
                    map.put("is_invisible","0");
                }else{
                    map.put("is_invisible","1");
                }
                if(st_Closeprivatechat.isChecked()){
                    map.put("is_close_chat","0");
                }else{
                    map.put("is_close_chat","1");
                }
                if(st_Headinfo.isChecked()){
                    map.put("is_avatar","0");
                }else{
                    map.put("is_avatar","1");
                }
                if(st_Lookorder.isChecked()){
                    map.put("is_look_order","1");
                }else{
                    map.put("is_look_order","0");
                }
                if(st_Paymentorder.isChecked()){
                    map.put("is_look_repayment","1");
                }else{
                    map.put("is_look_repayment","0");
                }
                if(st_Receivablesorder.isChecked()){
                    map.put("is_look_receive","1");
                }else{
                    map.put("is_look_receive","0");
                }
                if(st_orderprice.isChecked()){
                    map.put("is_look_order_price","1");
                }else{
                    map.put("is_look_order_price","0");
                }
                LogUtils.d("ymm",JsonUtils.mapToJSON(map));
                setGroupFlag(map);
                break;
        }
    }
    /**
     * Posts the flag map. On head code 200 it toasts the server message and finishes the activity.
     * On any other code, a null bean, a parse error or a network failure, the screen stays open.
     */
    private void setGroupFlag(HashMap<String, Object> map){
        OkManager.getInstance().doPost("https://api.example/api.php/setGroupFlag", map, new GetCallBack() {
            @Override
            public void onSuccess(String message) {
                LogUtils.d("ymm",message);
                ld.dismiss();
                try {
                    HeadBeans head = JsonUtils.fromJson(message,HeadBeans.class);
                    if(head!=null){
                        if(head.getHead().getCode().equals("200")){
                            NToast.shortToast(mContext,head.getHead().getMsg());
                            finish();
                        }else{
                            NToast.shortToast(mContext,head.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm",e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm",message);
                ld.dismiss();
            }
        });
    }
}
