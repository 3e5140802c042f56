/*
 * Group settings screen that shows and changes whether members may @ everyone, opens or closes the
 * group, and leads to the admin and banned-member pages. start puts every setting into the launch
 * extras, and initListener reads them back, sets the switch, label and admin row from them, and
 * registers with EventBus; onDestroy undoes the registration. The switch posts through setAllAt.
 * The open/close label asks for confirmation, then posts through changeGroup for type groups or
 * setGroupOen otherwise, and both close the page on success. ChangeProhibition events keep
 * isAllProhibition current for the banned-member page.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.ChangeProhibition;
import com.melsania.buy.youmaimai.model.javabean.CustomerTypeOpenBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupManageActivity extends BaseActivity {

    @BindView(R.id.sw_fast)
    Switch groupStatus;
    @BindView(R.id.group_status_tv)
    TextView groupStatusTv;
    @BindView(R.id.ll_administrator)
    LinearLayout administratorLayout;

    public static final String GROUP_ID = "";
    /**
     * Extras keys written by start and read in initListener; every value travels as a string, and
     * the code treats "1" as on.
     */
    public static final String IS_ALL_PROHIBITION = "isAllProhibition";
    public static final String IS_ALL_AT = "isAllAt";
    public static final String IS_GROUP_OPEN = "isGroupOpen";
    public static final String IS_CREATOR = "isCreator";
    private String groupId = "";
    /**
     * Set from the extras in initListener and compared against "1" or "0" afterwards.
     */
    private String isAllProhibition;
    private String isAllAt;
    private String isGroupOpen;//是否打开群聊
    private String isCreator;
    /**
     * When this is "1", confirming open/close goes through changeGroup with typeId and
     * typeDirection instead of setGroupOen.
     */
    private String isTypeGroup;
    private String typeId;
    private String typeDirection;
    public static final String IS_TYPE_GROUP = "isTypeGroup";
    public static final String TYPE_ID = "typId";
    public static final String TYPE_DIRECTION = "typeDirection";


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_manage;
    }

    public static void start(Context context, String groupId, String isAllProhibition, String isAllAt, String isGroupOpen, String isCreator) {
        // Short form for an ordinary group: isTypeGroup is "0" and the type id and direction are
        // empty, so confirming uses setGroupOen.
        start(context, groupId, isAllProhibition, isAllAt, isGroupOpen, isCreator, "0", "", "");
    }

    public static void start(Context context, String groupId, String isAllProhibition, String isAllAt, String isGroupOpen, String isCreator, String isTypeGroup, String typeId, String typeDirection) {
        Intent intent = new Intent(context, GroupManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID, groupId);
        bundle.putString(IS_ALL_PROHIBITION, isAllProhibition);
        bundle.putString(IS_ALL_AT, isAllAt);
        bundle.putString(IS_GROUP_OPEN, isGroupOpen);
        bundle.putString(IS_CREATOR, isCreator);
        bundle.putString(IS_TYPE_GROUP, isTypeGroup);
        bundle.putString(TYPE_ID, typeId);
        bundle.putString(TYPE_DIRECTION, typeDirection);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives
        // ChangeProhibition while the page exists.
        EventBus.getDefault().register(this);
        groupId = getStringExtras(GROUP_ID, "");
        isAllProhibition = getStringExtras(IS_ALL_PROHIBITION, "");
        isAllAt = getStringExtras(IS_ALL_AT, "");
        isGroupOpen = getStringExtras(IS_GROUP_OPEN, "");
        isCreator = getStringExtras(IS_CREATOR, "");
        isTypeGroup = getStringExtras(IS_TYPE_GROUP, "");
        typeId = getStringExtras(TYPE_ID, "");
        typeDirection = getStringExtras(TYPE_DIRECTION, "");

        // Only the exact string "1" turns the switch on; any other value leaves it off.
        if (isAllAt.equals("1")) {
            groupStatus.setChecked(true);
        } else {
            groupStatus.setChecked(false);
        }
        // The label names the action a tap will perform: close when isGroupOpen is "1", open
        // otherwise.
        if (isGroupOpen.equals("1")) {
            this.groupStatusTv.setText("关闭群聊");
        } else {
            this.groupStatusTv.setText("开启群聊");
        }
        // The administrator entry is shown only when isCreator is "1".
        if (isCreator.equals("1")) {
            administratorLayout.setVisibility(View.VISIBLE);
        } else {
            administratorLayout.setVisibility(View.GONE);
        }

        // The listener is set after the initial setChecked, and the isPressed check lets only user
        // taps through, so restoring the state never sends a request.
        groupStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    setAllAt(isChecked);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.group_status_tv, R.id.ll_administrator, R.id.ll_group_banned})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.group_status_tv:
                // The dialog text depends on the current state, and confirming flips that state
                // through the request chosen by isTypeGroup.
                String message = "确认开启群聊吗？";
                if (isGroupOpen.equals("1")) {
                    message = "关闭后群成员⽆法在此群收发消息";
                }
                final CustomBaseDialog dialog = new CustomBaseDialog(mContext, message, "确认", "取消", "提示");
                dialog.show();
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void ok() {
                        dialog.dismiss();
                        if (isTypeGroup.equals("1")) {
                            changeGroup();
                        } else {
                            setGroupOen();
                        }
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.ll_administrator:
                // Both pages get the group id; the banned page also gets isAllProhibition, which
                // onMessageEvent may have changed since launch.
                AdminShowActivity.start(mContext, groupId);
                break;
            case R.id.ll_group_banned:
                BannedShowActivity.start(mContext, groupId, isAllProhibition);
                break;
        }
    }


    /**
     * 设置允许群成员装@所有人
     */
    private void setAllAt(boolean isChecked) {
        // Sends "1" for on and "0" for off.
        String isAt = isChecked ? "1" : "0";
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("is_at", isAt);
        // All three callbacks are empty, so the switch keeps the user's setting whatever the
        // server replies and no message is shown.
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/setGroupIsAt", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
            }

            @Override
            public void onError(int status, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    private void setGroupOen() {
        // Sends the opposite state: "0" becomes "1" and any other value becomes "0". For example,
        // an open group ("1") is sent "0".
        String type = "";
        if (isGroupOpen.equals("0")) {
            type = "1";
        } else {
            type = "0";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("is_open", type);
        // type carries isTypeGroup, which is not "1" on this path.
        params.put("type", isTypeGroup);
        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/setGroupIsOpen", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String result) {
                toast("设置成功");
                // The page closes after success, since its extras still hold the old state; on
                // error or failure it stays open and shows nothing.
                finish();
            }

            @Override
            public void onError(int status, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });
    }


    private void changeGroup() {
        String isOpen = "";
        if (isGroupOpen.equals("0")) {
            isOpen = "1";
        } else {
            isOpen = "0";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", typeId);
        params.put("type", typeDirection);
        params.put("is_open", isOpen);
        // This overload takes no context and hands back the raw body, which is parsed here.
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/setCustomerTypeOpen", params, new GetCallBack() {
            @Override
            public void onSuccess(String string) {
                try {
                    CustomerTypeOpenBean customerTypeOpenBean = JsonUtils.fromJson(string, CustomerTypeOpenBean.class);
                    if (null != customerTypeOpenBean) {
                        // Server code "200" means success; any other code shows the server's own
                        // message, and a null parse result does nothing.
                        if (customerTypeOpenBean.getHead().getCode().equals("200")) {
                            toast("设置成功");
                            finish();
                        } else {
                            NToast.shortToast(mContext, customerTypeOpenBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // Parse failures are only logged; the user sees nothing.
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                // A transport failure shows a generic network error toast.
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeProhibition event) {
        isAllProhibition = event.getIsAllProhibition();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so events posted before that point still arrive.
        EventBus.getDefault().unregister(this);
    }
}
