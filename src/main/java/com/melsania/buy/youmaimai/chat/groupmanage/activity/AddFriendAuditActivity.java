/*
 * Shows one friend-add request and lets the user approve, reject or reset it. A caller opens it
 * through start with a link id and an audit-permission flag. Those extras are read into fields,
 * then the link id is posted to fetch the request details, which fill the text views and pick a
 * status layout. Each button posts a new audit status for the same id and, on success, loads the
 * details again so the screen shows the server's new state.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.AuditLinkInfoBean;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;
import java.util.Map;

public class AddFriendAuditActivity extends BaseActivity {

    @BindView(R.id.self_name_tv)
    TextView self_name_tv;
    @BindView(R.id.self_station_tv)
    TextView self_station_tv;
    @BindView(R.id.other_name_tv)
    TextView other_name_tv;
    @BindView(R.id.other_station_tv)
    TextView other_station_tv;
    @BindView(R.id.notes_name_tv)
    TextView notes_name_tv;
    @BindView(R.id.group_name_tv)
    TextView group_name_tv;
    @BindView(R.id.add_source_tv)
    TextView add_source_tv;
    @BindView(R.id.apply_status_img)
    ImageView apply_status_img;
    @BindView(R.id.ll_status_normal)
    LinearLayout ll_status_normal;
    @BindView(R.id.tv_status_rejective)
    TextView tv_status_rejective;

    /**
     * Bundle keys shared by start and initListener; changing only one side makes the extra read
     * back as the empty-string default.
     */
    public static final String LINK_ID = "linkId";
    public static final String CAN_AUDIT = "canAudit";
    private String linkId;
    private String canAudit; //1是0否

    public static void start(Context context, String linkId, String canAudit) {
        Intent intent = new Intent(context, AddFriendAuditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LINK_ID, linkId);
        bundle.putString(CAN_AUDIT, canAudit);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Missing extras fall back to the empty string, so canAudit is never null for the equals
        // checks in onViewClick.
        linkId = getStringExtras(LINK_ID, "");
        canAudit = getStringExtras(CAN_AUDIT, "");
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Fetches the request by linkId and redraws the whole screen from the reply; failures leave
     * the views as they were, since both error callbacks are empty.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", linkId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getTruckLinksInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                AuditLinkInfoBean linkInfoBean = JsonDataUtil.stringToObject(response, AuditLinkInfoBean.class);
                self_name_tv.setText(linkInfoBean.getInviter_name());
                self_station_tv.setText(linkInfoBean.getInviter_station());
                other_name_tv.setText(linkInfoBean.getFriend_name());
                // Joins the friend's station, owner name and a trailing @ into one string; for
                // example, station "A" and owner "B" give "AB@".
                other_station_tv.setText(linkInfoBean.getFriend_station() + linkInfoBean.getFriend_owner_name() + "@");
                notes_name_tv.setText(linkInfoBean.getRemark());
                group_name_tv.setText(linkInfoBean.getGroup_name());
                add_source_tv.setText(linkInfoBean.getApply_source());

                // Status "0" shows the pending buttons, "1" shows the agree image, and "2" shows
                // the reject image plus the rejective text; any other value leaves visibility
                // unchanged.
                switch (linkInfoBean.getAudit_status()) {
                    case "0":
                        apply_status_img.setVisibility(View.GONE);
                        ll_status_normal.setVisibility(View.VISIBLE);
                        tv_status_rejective.setVisibility(View.GONE);
                        break;
                    case "1":
                        apply_status_img.setVisibility(View.VISIBLE);
                        apply_status_img.setImageResource(R.mipmap.ic_apply_agree);
                        ll_status_normal.setVisibility(View.GONE);
                        tv_status_rejective.setVisibility(View.GONE);
                        break;
                    case "2":
                        apply_status_img.setVisibility(View.VISIBLE);
                        apply_status_img.setImageResource(R.mipmap.ic_apply_reject);
                        ll_status_normal.setVisibility(View.GONE);
                        tv_status_rejective.setVisibility(View.VISIBLE);
                        break;
                }

            }

            @Override
            public void onError(int id, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * All three buttons share one handler and refuse with a no-permission toast when canAudit is
     * "0". Otherwise each maps to a status: agree sends 1, reject sends 2 and the rejective text
     * sends 0.
     */
    @OnClick({R.id.tv_status_rejective, R.id.tv_reject, R.id.tv_agree})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_status_rejective:
                if (canAudit.equals("0")) {
                    toast("您无审批权限");
                    return;
                }
                // Sending 0 puts the request back to status 0, so after the reload the switch
                // shows the pending buttons again and the user can decide anew.
                send(0);
                break;
            case R.id.tv_reject:
                if (canAudit.equals("0")) {
                    toast("您无审批权限");
                    return;
                }
                send(2);
                break;
            case R.id.tv_agree:
                if (canAudit.equals("0")) {
                    toast("您无审批权限");
                    return;
                }
                send(1);
                break;
        }
    }

    /**
     * Posts the chosen status, an int, with the link id; the screen changes only through the
     * loadData call on success, never locally.
     */
    private void send(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", linkId);
        map.put("audit_status", i);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setImpersonAuth", map, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                loadData();
            }

            @Override
            public void onError(int id, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_add_friend_audit;
    }
}
