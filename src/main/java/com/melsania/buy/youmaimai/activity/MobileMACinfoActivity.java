/*
 * Shows one staff member's phone binding details and lets the user toggle that binding and set a
 * standby phone number. onCreate reads the person id, creates the loading dialog and calls
 * workerInfo, whose "200" response stores is_bind and fills the views through setWokerInfoView.
 * The bind button asks for confirmation in a HintDialog and calls workerUnbind with the opposite
 * of the current is_bind. A "200" reply there runs workerInfo again to refresh. Leaving by the
 * back icon or the back key returns RESULT_OK with the latest is_bind as "args".
 */
package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.WorkerInfoBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.EditPhoneDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.io.IOException;
import java.util.HashMap;

public class MobileMACinfoActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_mac_mobliemacinfo)
    TextView tv_Mac;
    @BindView(R.id.tv_mobliemodel_mobliemacinfo)
    TextView tv_Mobliemodel;
    @BindView(R.id.tv_staffmembername_mobliemacinfo)
    TextView tv_Staffmembername;
    @BindView(R.id.tv_post_mobliemacinfo)
    TextView tv_Post;
    @BindView(R.id.bt_untyingmobile_mobliemacinfo)
    Button bt_Untying;
    @BindView(R.id.tv_spare_moblie)
    TextView tv_spare_moblie;
    /**
     * The activity itself, used as the Context for dialogs and toasts inside callbacks.
     */
    private MobileMACinfoActivity mContext;
    private LoadingDialog loadingDialog;
    private String id;
    /**
     * Holds "0" (unbound) or "1" (bound) as returned by workerInfo, and stays null until the first
     * successful load.
     */
    private String is_bind;
    private String station_name;
    /**
     * Filled from the server, then replaced by whatever is typed into EditPhoneDialog, and sent
     * with every workerUnbind call.
     */
    private String standby_tel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobilemacinfo);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        this.mContext = this;
        id = getIntent().getStringExtra("id");
        setLayout();
        // Must run before workerInfo, which shows loadingDialog and would throw
        // NullPointerException on a null field.
        setData();
        workerInfo();
    }

    private void workerInfo() {
        // The dialog is cancelled in both callbacks, so every request path hides it again.
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("person_id", id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(param));
        OkManager.getInstance().doPost("https://mall.example/api.php/workerInfo", param, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.cancel();
                LogUtils.d("ymm", response);
                try {
                    WorkerInfoBean bean = JsonUtils.fromJson(response, WorkerInfoBean.class);
                    if (bean != null) {
                        // A non-"200" code shows the server message. A null bean shows nothing,
                        // and a parse exception is only logged.
                        if (bean.getHead().getCode().equals("200")) {
                            WorkerInfoBean.BodyBean body = bean.getBody();
                            is_bind = body.getIs_bind();
                            setWokerInfoView(body);
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String err) {
                loadingDialog.cancel();
                LogUtils.d("ymm", err);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    private void setWokerInfoView(WorkerInfoBean.BodyBean body) {
        String mobliemac = body.getImei_1();
        String mobliemodel = body.getTel_type();
        String staffmembername = body.getName();
        station_name = body.getStation_name();
        // A station value of "0" replaces the returned station name with the fixed "老板" label.
        if ("0".equals(body.getStation())) {
            station_name = "老板";
        }
        standby_tel = body.getStandby_tel();
        // An empty MAC or model leaves whatever text the view already had, either the layout
        // default or the previous load.
        if (!TextUtils.isEmpty(mobliemac)) {
            tv_Mac.setText(mobliemac);
        }
        if (!TextUtils.isEmpty(mobliemodel)) {
            tv_Mobliemodel.setText(mobliemodel);
        }
        tv_Staffmembername.setText(staffmembername);
        tv_Post.setText(station_name);

        // Button text and colour follow is_bind. Any value other than "0" or "1" leaves the button
        // unchanged.
        if (is_bind.equals("0")) {
            bt_Untying.setText("绑定手机MAC");
            bt_Untying.setBackgroundColor(getResources().getColor(R.color.blue_348EF2));
        }
        if (is_bind.equals("1")) {
            bt_Untying.setText("解绑手机MAC");
            bt_Untying.setBackgroundColor(getResources().getColor(R.color.gray_text6));
        }
        tv_spare_moblie.setText(standby_tel);
    }

    private void setData() {
        loadingDialog = new LoadingDialog(mContext);
        // Created hidden here; workerInfo shows it for each load.
        loadingDialog.cancel();
    }

    private void setLayout() {
        tv_Title.setText("手机MAC信息");
    }

    @OnClick({R.id.iv_back, R.id.bt_untyingmobile_mobliemacinfo, R.id.tv_spare_moblie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                // Sends null if the info never loaded.
                intent.putExtra("args", is_bind);
                mContext.setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.bt_untyingmobile_mobliemacinfo:
                // Taps before the first successful load are ignored, so the equals checks below
                // always have a value.
                if (is_bind == null) {
                    break;
                }
                String title = "";
                if (is_bind.equals("0")) {
                    title = "绑定手机MAC";
                } else if (is_bind.equals("1")) {
                    title = "解绑手机MAC";
                }
                HintDialog dialog = new HintDialog(mContext, title, "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    // is_bind is read when confirm is tapped, and the opposite state is sent: "0"
                    // sends "1" to bind, and "1" sends "0" to unbind.
                    if (is_bind.equals("0")) {
                        workerUnbind("1");
                    } else if (is_bind.equals("1")) {
                        workerUnbind("0");
                    }
                });
                break;
            case R.id.tv_spare_moblie:
                EditPhoneDialog editInfoDialog = new EditPhoneDialog(mContext, "输入手机号码", "", "");
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(new EditPhoneDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String content) {
                        editInfoDialog.dismiss();
                        // Kept only locally until the next workerUnbind call sends it.
                        standby_tel = content;
                        tv_spare_moblie.setText(content);
                        LogUtils.d("===", "----------------------content:" + content);
                    }
                });
                break;
        }
    }

    /**
     * The parameter shadows the field. It carries the requested state, while the field keeps the
     * current state until workerInfo reloads it.
     */
    private void workerUnbind(String is_bind) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("person_id", id);
        param.put("is_bind", is_bind);
        param.put("type", 0);
        param.put("standby_tel", standby_tel);
        LogUtils.d("ymm", JsonUtils.mapToJSON(param));
        OkManager.getInstance().doPost("https://mall.example/api.php/workerUnbind", param, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    HeadBeans bean = JsonUtils.fromJson(response, HeadBeans.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                            // The reload brings is_bind, the button and the standby number back in
                            // line with the server.
                            workerInfo();
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String err) {
                LogUtils.d("ymm", err);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back-icon path. The method returns false for every key, including back after
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("args", is_bind);
            mContext.setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return false;
    }
}
