/*
 * Creates a custom job station. The user enters a name, and a description comes back from a
 * separate screen as a StationDesBean event over EventBus, which is held in station_des.
 * Confirming checks that both are non-empty and posts the owner id, name and description. On a
 * "200" head code it broadcasts a CustomStationBean with the name and the returned station id,
 * then closes. The activity registers with EventBus in onCreate and unregisters in onDestroy, so
 * description events reach onMessageEvent only while it exists.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.event.CustomStationBean;
import com.melsania.buy.youmaimai.model.event.StationDesBean;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateStationActivity extends BaseHistoryActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_station_name)
    EditText et_station_name;
    @BindView(R.id.tv_station_des)
    TextView tv_station_des;
    @BindView(R.id.et_station_property)
    TextView et_station_property;
    @BindView(R.id.et_station_permission)
    TextView et_station_permission;
    /**
     * Starts empty, so saveStation refuses to post until a description event arrives. It is also
     * handed to the description screen as the starting text.
     */
    private String station_des = "";

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CreateStationActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_station);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick method, so it has to
        // run before any view is touched below.
        ButterKnife.bind(this);
        // Registration must happen before the description screen is opened, or its event would be
        // missed.
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("岗位新增");
        tvMenu.setText("确定");
        initView();
    }

    private void initView() {
        // These two fields only display fixed text and are not sent with the station.
        et_station_property.setText("自定义岗位");
        et_station_permission.setText("仅会话权限，社交权限");
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_station_des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                saveStation();
                break;
            case R.id.tv_station_des:
                // Opens the description editor with the current text. The result comes back
                // through onMessageEvent, not as an activity result.
                CreateStationDesActivity.start(this,station_des);
                break;
        }
    }

    private void saveStation() {
        // Trimmed, so a name made only of spaces counts as empty.
        String station_name = et_station_name.getText().toString().trim();
        if(station_name.isEmpty()){
            NToast.shortToast(this,"请设置岗位名称");
            return;
        }

        if(station_des.isEmpty()){
            NToast.shortToast(this,"请设置岗位描述");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("station_name", station_name);
        map.put("mark",station_des);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/addStation", map,new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean bean) throws Exception{
                // Only the code "200" counts as success. Any other code shows the server's message
                // and keeps the screen open for another try.
                if (bean.getHead().getCode().equals("200")) {
                    UpdateDateBean.BodyBean data = bean.getBody();
                    // Posting before finish lets listening screens receive the new station's name
                    // and id.
                    EventBus.getDefault().post(new CustomStationBean(station_name,data.getStation_id()));
                    NToast.shortToast(CreateStationActivity.this, "添加成功");
                    finish();
                } else {
                    NToast.shortToast(CreateStationActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Runs on the main thread whatever thread posted the event, because it updates a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StationDesBean stationDesBean) {
        station_des = stationDesBean.getDes();
        // Shows the description length rather than its text. For example, a 12-character
        // description shows "12字".
        tv_station_des.setText(station_des.length()+"字");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops deliveries to this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
