/*
 * Shows and edits two contact-visibility flags for one member of a chat group: one tied to the
 * member's own station and one covering all stations. start packs the member data into string
 * extras. initListener reads those extras, sets both switches from the flag strings and builds the
 * hint texts from the member's station. Tapping a switch opens a confirmation dialog, and only its
 * confirm button posts the requested flag together with the current value of the other flag. The
 * switch is set to the requested value only after the server reports success.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.EditAdminData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.MySwitch;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联络人权限管理
 */

public class ContactPermissionActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.sw_parity_auth)
    MySwitch sw_parity_auth;
    @BindView(R.id.sw_all_auth)
    MySwitch sw_all_auth;

    @BindView(R.id.parity_hint_tv)
    TextView parity_hint_tv;
    @BindView(R.id.all_hint_tv)
    TextView all_hint_tv;

    /**
     * Member data copied from the intent extras in initListener. Every later method reads these
     * fields rather than the intent.
     */
    private String groupId;
    private String userName;
    private String groupPersonId;
    private String personId;
    private String personStation;
    private String parityCheck;
    /**
     * Flag string where only "1" counts as on. Any other value, including the empty default, shows
     * the switch off.
     */
    private String allCheck;

    public static final String GROUP_ID = "groupId";
    public static final String USER_NAME = "userName";
    public static final String GROUP_PERSON_ID = "groupPersonId";
    public static final String PERSON_ID = "personId";
    public static final String PERSON_STATION = "personStation";
    public static final String PARITY_CHECK = "parityCheck";
    public static final String ALL_CHECK = "allCheck";

    /**
     * Each value goes under the key constant that initListener reads back. Both flags travel as
     * strings, with "1" meaning on.
     */
    public static void start(Context context, String groupId, String userName, String groupPersonId, String personId, String personStation, String parityCheck, String allCheck) {
        Intent intent = new Intent(context,ContactPermissionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID,groupId);
        bundle.putString(USER_NAME,userName);
        bundle.putString(GROUP_PERSON_ID,groupPersonId);
        bundle.putString(PERSON_ID,personId);
        bundle.putString(PERSON_STATION,personStation);
        bundle.putString(PARITY_CHECK,parityCheck);
        bundle.putString(ALL_CHECK,allCheck);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_contact_permission;
    }

    @Override
    protected void initListener() {
        // Each missing extra falls back to an empty string, so the equals checks below run on a
        // non-empty default rather than an absent value.
        groupId = getStringExtras(GROUP_ID, "");
        userName = getStringExtras(USER_NAME, "");
        groupPersonId = getStringExtras(GROUP_PERSON_ID, "");
        personId = getStringExtras(PERSON_ID, "");
        personStation = getStringExtras(PERSON_STATION, "");
        parityCheck = getStringExtras(PARITY_CHECK, "");
        allCheck = getStringExtras(ALL_CHECK, "");


        if (parityCheck.equals("1")) {//等岗可见开关
            sw_parity_auth.setChecked(true);
        } else {
            sw_parity_auth.setChecked(false);
        }

        if (allCheck.equals("1")) {//所有岗位开关
            sw_all_auth.setChecked(true);
        } else {
            sw_all_auth.setChecked(false);
        }

        // The station text comes from getOtherStationName, which yields an empty string for an
        // unlisted code, so the station name is then left out of the hint.
        parity_hint_tv.setText(userName + "与对方" + getOtherStationName() + "岗位可相互查看对方联络方式");
        all_hint_tv.setText(userName + "与对方所有岗位可相互查看对方联络方式");

        appTitle.setCenterText(userName + "的联络权限");
        sw_parity_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The requested status is the opposite of the current switch state: a checked
                // switch asks for "0" and the dialog title reads as closing. The switch is set
                // again only in the success callback of setStationParityAuth.
                String status = sw_parity_auth.isChecked() ? "0" : "1";
                String str = sw_parity_auth.isChecked() ? "关闭" : "打开";
                HintDialog dialog = new HintDialog(mContext, str + "对等岗位可见", "注:该设置仅对当前会话组有效", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        // Only the confirm button sends the request. The dialog's other button has
                        // no handler here.
                        dialog.dismiss();
                        setStationParityAuth(status);
                    }
                });
            }
        });

        sw_all_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same inversion as the parity switch: a checked switch sends "0" and an unchecked
                // one sends "1".
                String status = sw_all_auth.isChecked() ? "0" : "1";
                String str = sw_all_auth.isChecked() ? "关闭" : "打开";
                HintDialog dialog = new HintDialog(mContext, str + "所有岗位可见", "注:该设置仅对当前会话组有效", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        setStationAllAuth(status);
                    }
                });

            }
        });
    }

    /**
     * Posts the all-stations flag for this one member as a single-entry persons list. Type "2"
     * marks an all-stations change. The parity flag is sent with its current switch value, so both
     * settings reach the server together. For example, with parity on and all off, a confirmed tap
     * on the all switch sends all_station_auth "1" and parity_station_auth "1".
     */
    private void setStationAllAuth(final String status) {
        String parity_auth = sw_parity_auth.isChecked() ? "1" : "0";
        List<EditAdminData> checkedPersons = new ArrayList<>();
        checkedPersons.add(new EditAdminData(groupPersonId, personId, userName, personStation));

        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("type", "2");
        params.put("all_station_auth", status);
        params.put("parity_station_auth", parity_auth);
        params.put("persons", checkedPersons);
        OkManager.getInstance().doPost(mContext, "https://api.market.example/api.php/setGroupStationLinkAuth", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // The switch follows the status that was sent, not the response body. This code
                // leaves the switch untouched on error or failure.
                if (status.equals("1")) {
                    sw_all_auth.setChecked(true);
                } else {
                    sw_all_auth.setChecked(false);
                }
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * Mirror of setStationAllAuth with type "1". It sends the requested parity flag plus the
     * current value of the all-stations switch.
     */
    private void setStationParityAuth(final String status) {
        String all_auth = sw_all_auth.isChecked() ? "1" : "0";
        List<EditAdminData> checkedPersons = new ArrayList<>();
        checkedPersons.add(new EditAdminData(groupPersonId, personId, userName, personStation));

        Map<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("type", "1");
        params.put("parity_station_auth", status);
        params.put("all_station_auth", all_auth);
        params.put("persons", checkedPersons);
        OkManager.getInstance().doPost(mContext, "https://api.market.example/api.php/setGroupStationLinkAuth", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                if (status.equals("1")) {
                    sw_parity_auth.setChecked(true);
                } else {
                    sw_parity_auth.setChecked(false);
                }
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Maps the member's station code to a display name. Codes not listed in the switch give an
     * empty string.
     */
    private String getOtherStationName() {
        String stationText = "";
        switch (personStation) {
            case "-1":
                stationText = "老板";
                break;
            case "1":
                stationText = "司机";
                break;
            case "7":
                stationText = "开单员";
                break;
            case "2":
                stationText = "厨师";
                break;
            case "6":
                stationText = "小工";
                break;
            case "5":
                stationText = "库管";
                break;
            case "9":
                stationText = "总经理";
                break;
            case "4":
                stationText = "财务";
                break;
            case "8":
                stationText = "销售";
                break;
            case "3":
                stationText = "开单员及业务";
                break;
        }
        return stationText;
    }
}
