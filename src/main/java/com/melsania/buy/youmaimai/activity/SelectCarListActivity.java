/*
 * Shows the user's vehicles in a list and hands the chosen one back to the screen that started it,
 * as an activity result. onCreate reads the caller's extras, and the string extra named flag
 * decides whether the bottom bar is shown and which result code is sent. Each onResume posts the
 * truck list request again and rebuilds the adapter from the reply, so a vehicle added through the
 * top-right button appears on return. Picking a row (item) or tapping tk_select puts order_id and
 * a vehicle id (empty for tk_select) into the launching Intent, sets the result and finishes.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CarListAdatper;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the adapter's row-click listener and as the help dialog's button listener, so both kinds
 * of callback land in this class.
 */
public class SelectCarListActivity extends BaseHistoryActivity implements CarListAdatper.OnItemClickListener, PayResultDialog.OnClickButtonListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CarListAdatper adatper;
    @BindView(R.id.tk_select)
    TextView tk_select;
    /**
     * Created anew on each help tap; the two dialog callbacks dismiss whichever instance was made
     * last.
     */
    private PayResultDialog transformDialog;
    @BindView(R.id.tkselect_help)
    ImageView tkselect_help;
    @BindView(R.id.botton_layout)
    LinearLayout botton_layout;
    /**
     * Stays 0 when the flag extra is missing, which selects result code 200; any other value
     * selects RESULT_OK.
     */
    int flag = 0;

    private String order_id = "";
    private String pay_side = "";
    private String if_door = "";
    private String from = "";
    private String business_type = "";
    private String logistics_id = "";
    private String logistics_name = "";
    private String bill_id = "";
    private String addr = "";
    private String address_id = "";
    /**
     * Read with a default of 0 when the caller passes no order_type extra.
     */
    private int order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("选择我的车辆");
        order_id = getIntent().getStringExtra("order_id");
        pay_side = getIntent().getStringExtra("pay_side");
        if_door = getIntent().getStringExtra("if_door");
        addr = getIntent().getStringExtra("addr");
        order_type = getIntent().getIntExtra("order_type",0);
        address_id = getIntent().getStringExtra("address_id");
        from = getIntent().getStringExtra("from");
        business_type = getIntent().getStringExtra("business_type");
        logistics_id = getIntent().getStringExtra("logistics_id");
        logistics_name = getIntent().getStringExtra("logistics_name");
        bill_id = getIntent().getStringExtra("bill_id");
        // A missing flag hides the bottom bar with INVISIBLE, which keeps its space in the layout,
        // and leaves flag at 0.
        if (getIntent().getStringExtra("flag") == null) {
            botton_layout.setVisibility(View.INVISIBLE);
        } else {
            // parseInt throws NumberFormatException for a non-numeric value, and onCreate does not
            // catch it.
            flag = Integer.parseInt(getIntent().getStringExtra("flag"));
            botton_layout.setVisibility(View.VISIBLE);
            // "2" is reset to 1. Since only 0 gives code 200, both 1 and 2 end in the RESULT_OK
            // branch, e.g. extra "2" → parse 2 → 1 → RESULT_OK.
            if ("2".equals(getIntent().getStringExtra("flag"))) {
                flag = 1;
            }
        }

        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.xinzeng);
        // Opens UpdateCarActivity without asking for a result; the new vehicle shows up because
        // onResume reloads the list.
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectCarListActivity.this, UpdateCarActivity.class));

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Requests page 1 with per set to 10000, so a single page holds the whole list. Only a head
     * code of "200" builds the list. Any other code toasts the server's message, a null parse
     * result does nothing, and an IOException is only printed.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("per", "10000");
        OkManager.getInstance().doPost("https://api.vendor.example/api.php/getOwnerTruckList", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", "onSuccess: " + response);
                try {
                    GetOwnerTruckListBean getOwnerTruckListBean = JsonUtils.fromJson(response, GetOwnerTruckListBean.class);
                    if (getOwnerTruckListBean != null) {
                        if (getOwnerTruckListBean.getHead().getCode().equals("200")) {
                            List<GetOwnerTruckListBean.BodyBean.DatasBean> dataList = getOwnerTruckListBean.getBody().getDatas();
                            // The layout manager and adapter are replaced on every successful
                            // reply, with this activity passed as the row-click listener.
                            recyclerView.setLayoutManager(new LinearLayoutManager(SelectCarListActivity.this));
                            adatper = new CarListAdatper(SelectCarListActivity.this, dataList, SelectCarListActivity.this);
                            recyclerView.setAdapter(adatper);
                            adatper.notifyDataSetChanged();
                        } else {
                            Toast.makeText(SelectCarListActivity.this, getOwnerTruckListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Uses the application context for the toast.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tk_select, R.id.tkselect_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tk_select: //不司机
                // Reuses the launching Intent as the result data. The result therefore carries
                // every extra the caller passed in, with id and order_id written over.
                Intent ntent = getIntent();
                Bundle bundle = new Bundle();
                // An empty id tells the caller that no vehicle was picked, while order_id still
                // goes back.
                bundle.putString("id", "");
                bundle.putString("order_id", order_id);
                ntent.putExtras(bundle);
                if (flag == 0) {
                     setResult(200, ntent);
                } else {
                    setResult(RESULT_OK, ntent);
                }
                finish();
                break;
            case R.id.tkselect_help:
                // Both buttons of this help dialog only dismiss it; it starts no other action.
                transformDialog = new PayResultDialog(this, "提示",
                        "此订单已经确认是要配送的订单。会在\n订单里面需要客户自提的订单区分开\n来。需要配送的订单，会加到配送任务\n里面由司机自行选择。如果在此选择了\n司机，会直接加到车辆任务下", false, "", "确定"
                );
                transformDialog.setListener(this);
                transformDialog.show();

                break;
        }
    }

    @Override
    public void item(String id) {
        LogUtils.d("===", "order_id--------------: " + order_id);
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("order_id", order_id);
        intent.putExtras(bundle);
        if (flag == 0) {
            setResult(200, intent);
        } else {
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onClickLeftBtn() {
        transformDialog.dismiss();
    }

    @Override
    public void onClickRightBtn() {
        transformDialog.dismiss();
    }
}
