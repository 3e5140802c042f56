/*
 * Shows one staff member's permission settings and sends each change to the server. onCreate fills
 * the header and three switches from intent extras, then getWebPower loads the permission list for
 * the current parent level into PowerAdapter. Items that have children open another instance of
 * this screen one level deeper, and a RESULT_OK coming back from it reloads the list. Every switch
 * click and list toggle posts its value keyed by the person id held in the field id, and touches
 * the UI only when the reply head code is "200". All of these except the login switch also call
 * setResult(RESULT_OK) so the calling screen can refresh.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.PowerAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetWebPower;
import com.melsania.buy.youmaimai.model.javabean.GetWorkerDate;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.MySwitch;
import com.melsania.buy.youmaimai.views.myDialog.TimeOrderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffPowerActivity extends BaseHistoryActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_is_bind)
    TextView tv_is_bind;
    @BindView(R.id.rl_mac)
    RelativeLayout rl_mac;
    @BindView(R.id.tv_com_name)
    TextView tv_com_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_belongcustomer)
    RelativeLayout rl_belongcustomer;
    @BindView(R.id.sw_order_power)
    MySwitch sw_order_power;
    @BindView(R.id.sw_login_power)
    MySwitch sw_login_power;
    @BindView(R.id.sw_custom_order_power)
    MySwitch sw_custom_order_power;
    /**
     * Person whose permissions are edited; it is sent as person_id in every request and passed on
     * to the screens opened from here.
     */
    private String id = "";
    private String station = "";
    private String is_forbid = "";
    private String name = "";
    private PowerAdapter adapter;
    /**
     * Permission level shown. When the intent carries one, the MAC row is hidden and getWebPower
     * loads that parent's children; when it is null, level "0" is requested.
     */
    private String parent_id = "";
    /**
     * Replaced as a whole by each successful getWebPower. The item click handler indexes into it,
     * so it is always handed to the adapter together with the new data.
     */
    private List<GetWebPower.BodyBean.DatasBean> powerList = new ArrayList<>();
    private String is_customer_order = "";
    /**
     * Current order time limit. The dialog is opened with it, and setOrderTime overwrites it only
     * after the server accepts the new value, so reopening the dialog shows the saved value.
     */
    private String order_aging = "";
    private String is_order_aging = "";
    private String station_list = "";
    private String headUrl = "";
    private String is_bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_power);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        tvTitle.setText("职员权限设置");
        Intent intent = getIntent();
        id = getIntent().getStringExtra("id");
        station = intent.getStringExtra("stationName");
        is_forbid = intent.getStringExtra("is_forbid");
        is_bind = intent.getStringExtra("is_bind");
        headUrl = intent.getStringExtra("head_url");
        order_aging = intent.getStringExtra("order_aging");
        is_customer_order = intent.getStringExtra("is_customer_order");
        is_order_aging = intent.getStringExtra("is_order_aging");
        station_list = getIntent().getStringExtra("stationId");
        // Hides the belong-customer row for these two station id values only; any other value,
        // including null, keeps the row visible.
        if ("7".equals(station_list) || "8".equals(station_list)) {
            rl_belongcustomer.setVisibility(View.GONE);
        }
        GlideUtils.loadRoundHead(this, headUrl, ivHead, 5);
        tv_com_name.setText(SpUtil.getString(this, "company_name"));
        // Values other than "0" or "1", including a missing extra, leave the label as the layout
        // defines it.
        if ("0".equals(is_bind)) {
            tv_is_bind.setText("去绑定");
            tv_is_bind.setTextColor(getResources().getColor(R.color.blue_348EF2));
        } else if ("1".equals(is_bind)) {
            tv_is_bind.setText("已绑定");
            tv_is_bind.setTextColor(getResources().getColor(R.color.red));
        }

        name = intent.getStringExtra("name");
        tvUsername.setText(name);

        if (station != null && !"".equals(station)) {
            tvStation.setText(station);
        } else {
            tvStation.setText("暂无岗位");
        }
        parent_id = intent.getStringExtra("parent_id");
        if (!StringUtils.isNull(parent_id)) {
            rl_mac.setVisibility(View.GONE);
        }
        // The login switch is checked when login is allowed: is_forbid "1" gives off, and anything
        // else, null included, gives on.
        if ("1".equals(is_forbid)) {
            sw_login_power.setChecked(false);
        } else {
            sw_login_power.setChecked(true);
        }

        if ("1".equals(is_customer_order)) {
            sw_custom_order_power.setChecked(true);
        } else {
            sw_custom_order_power.setChecked(false);
        }

        LogUtils.d("--", "is_order_aging::" + is_order_aging);
        if ("1".equals(is_order_aging)) {
            sw_order_power.setChecked(true);
        } else {
            sw_order_power.setChecked(false);
        }

        // canScrollVertically returns false, so this RecyclerView never scrolls vertically by
        // itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter reports an item's current status and the callback requests the opposite
        // value, so "0" becomes "1" and "1" becomes "0". Any other status sends nothing.
        adapter = new PowerAdapter(this, powerList, new PowerAdapter.OnCheckSwitchCallBack() {
            @Override
            public void onCheck(String status, String powerId) {
                if ("0".equals(status)) {
                    setPersonPower("1", powerId);
                } else if ("1".equals(status)) {
                    setPersonPower("0", powerId);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Only items with a children count above zero drill down. For example, "3" opens a
                // child screen with parent_id set to that item's id, while "0" does nothing.
                // Request code 30 is matched in onActivityResult to reload this level.
                if (Integer.parseInt(powerList.get(position).getChildren_count()) > 0) {
                    startActivityForResult(new Intent(StaffPowerActivity.this, StaffPowerActivity.class).putExtra("id", id).putExtra("name", name).putExtra("station", station).putExtra("parent_id", powerList.get(position).getId()), 30);
                }
            }
        });

        //获取权限列表
        getWebPower();

        // Each switch reads its own checked state at click time and sends the matching value. Its
        // final state is set only from the server reply.
        sw_login_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWorkerDate();
            }
        });
        sw_order_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOpenOrderTime(id);
            }
        });
        sw_custom_order_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBelongCustomer(id);
            }
        });
    }

    /**
     * Toggles the person's is_customer_order flag. If the switch is checked it sends "0",
     * otherwise "1". After a "200" reply the switch is set to match the sent value, so a checked
     * switch becomes unchecked. On an error reply it stays as it was and only the message is
     * toasted.
     */
    private void onClickBelongCustomer(String personId) {
        final String status;
        if (sw_custom_order_power.isChecked()) {
            status = "0";
        } else {
            status = "1";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("person_id", personId);
        map.put("is_customer_order", status);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPostForJson("https://api.example/api.php/isCustomerOrder", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetCustomerListBean bean = JsonUtils.fromJson(response, GetCustomerListBean.class);
                    NToast.shortToast(getApplication(), bean.getHead().getMsg());
                    if ("200".equals(bean.getHead().getCode())) {
                        if ("1".equals(status)) {
                            sw_custom_order_power.setChecked(true);
                        } else {
                            sw_custom_order_power.setChecked(false);
                        }
                        // Marks this screen's result as changed so the screen that started it can
                        // react.
                        StaffPowerActivity.this.setResult(RESULT_OK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends is_order_aging as "2" when the switch is checked and "1" when it is not. After a "200"
     * reply the switch is set checked only if "1" was sent. On any other reply or a parse
     * exception the switch is not touched.
     */
    private void onClickOpenOrderTime(String personId) {
        final String status;
        if (sw_order_power.isChecked()) {
            status = "2";
        } else {
            status = "1";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("person_id", personId);
        map.put("is_order_aging", status);
        OkManager.getInstance().doPostForJson("https://api.example/api.php/isOrderAging", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetCustomerListBean bean = JsonUtils.fromJson(response, GetCustomerListBean.class);
                    NToast.shortToast(getApplication(), bean.getHead().getMsg());
                    if ("200".equals(bean.getHead().getCode())) {
                        if ("1".equals(status)) {
                            sw_order_power.setChecked(true);
                        } else {
                            sw_order_power.setChecked(false);
                        }
                        StaffPowerActivity.this.setResult(RESULT_OK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Request 30 is a child permission screen: a change there reloads this level. Request 100 is
     * the MAC screen, which returns args "0" or "1" and updates the bind label the same way
     * onCreate does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 30 && resultCode == RESULT_OK) {
            getWebPower();
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String args = data.getStringExtra("args");
            if (args.equals("0")) {
                tv_is_bind.setText("去绑定");
                tv_is_bind.setTextColor(getResources().getColor(R.color.blue_348EF2));
            }
            if (args.equals("1")) {
                tv_is_bind.setText("已绑定");
                tv_is_bind.setTextColor(getResources().getColor(R.color.red));
            }
        }
    }

    /**
     * Sets one permission (powerId) for this person to the given status. Unlike the switch calls,
     * it uses doPost rather than doPostForJson. On a "200" reply it marks the result changed and
     * reloads the list, so the adapter shows the server's state instead of a local guess.
     */
    private void setPersonPower(String status, String powerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", powerId);
        map.put("person_id", id);
        map.put("status", status);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.example/api.php/setPersonPower", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetWebPower power = JsonUtils.fromJson(response, GetWebPower.class);
                    NToast.shortToast(StaffPowerActivity.this, power.getHead().getMsg());
                    if ("200".equals(power.getHead().getCode())) {
                        setResult(RESULT_OK);
                        getWebPower();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(StaffPowerActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the permissions under parent_id for this person. A null parent_id is sent as "0". On
     * "200" the list and adapter data are replaced together. Any other code only shows the server
     * message, and a parse exception is printed and leaves the current list as it was.
     */
    private void getWebPower() {
        Map<String, Object> map = new HashMap<>();
        if (parent_id != null) {
            map.put("parent_id", parent_id);
        } else {
            map.put("parent_id", "0");
        }
        map.put("person_id", id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.example/api.php/getWebPower", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetWebPower power = JsonUtils.fromJson(response, GetWebPower.class);
                    if ("200".equals(power.getHead().getCode())) {
                        powerList = power.getBody().getDatas();
                        adapter.setData(powerList);
                        adapter.notifyDataSetChanged();
                    } else {
                        NToast.shortToast(StaffPowerActivity.this, power.getHead().getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(StaffPowerActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back closes the screen. The MAC row opens the binding screen with request 100. Login
     * settings gets the station text currently on screen, so it receives the placeholder when no
     * station was given. Order time opens a dialog seeded with order_aging.
     */
    @OnClick({R.id.iv_back, R.id.rl_mac, R.id.tv_login_set, R.id.tv_ordertime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_mac:
                Intent intent = new Intent(this, MobileMACinfoActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_login_set:
                startActivity(new Intent(this, LoginTimeActivity.class)
                        .putExtra("id", id)
                        .putExtra("name", name)
                        .putExtra("station", tvStation.getText().toString())
                );
                break;
            case R.id.tv_ordertime:
                final TimeOrderDialog dialogTask = new TimeOrderDialog(this, id, order_aging);
                dialogTask.setListener(new TimeOrderDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialogTask.dismiss();
                    }

                    @Override
                    public void ok(String order_aging_new) {
                        // Saves first, then closes. The dialog passes the new value only through
                        // this callback.
                        setOrderTime(order_aging_new);
                        dialogTask.dismiss();
                    }
                });
                dialogTask.show();
                break;
        }
    }

    /**
     * Posts the new order time limit and stores it in order_aging only after a "200" reply. A
     * failed or rejected save keeps the previous value for the next dialog.
     */
    private void setOrderTime(final String order_aging_new) {
        Map<String, Object> map = new HashMap<>();
        map.put("person_id", id);
        map.put("order_aging", order_aging_new);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPostForJson("https://api.example/api.php/updateOrderAging", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetCustomerListBean bean = JsonUtils.fromJson(response, GetCustomerListBean.class);
                    NToast.shortToast(getApplication(), bean.getHead().getMsg());
                    if ("200".equals(bean.getHead().getCode())) {
                        order_aging = order_aging_new;
                        setResult(RESULT_OK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Toggles login permission. A checked switch (login allowed) sends is_forbid "1", an unchecked
     * one sends "0". The request also carries operation "add_info" and empty week, holiday and
     * date lists and names. After a "200" reply, "1" leaves the switch unchecked and "0" leaves it
     * checked.
     */
    private void addWorkerDate() {
        final String forbid;
        if (sw_login_power.isChecked()) {
            forbid = "1";
        } else {
            forbid = "0";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("person_id", id);
        map.put("is_forbid", forbid);
        map.put("operation", "add_info");
        map.put("week", new ArrayList<>());
        map.put("holiday_list", new ArrayList<>());
        map.put("holiday_name", "");
        map.put("date_list", new ArrayList<>());
        map.put("date_name", "");
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPostForJson("https://api.example/api.php/addWorkerDate", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetWorkerDate date = JsonUtils.fromJson(response, GetWorkerDate.class);
                    NToast.shortToast(getApplication(), date.getHead().getMsg());
                    if ("200".equals(date.getHead().getCode())) {
                        if (forbid.equals("0")) {
                            sw_login_power.setChecked(true);
                        } else {
                            sw_login_power.setChecked(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
