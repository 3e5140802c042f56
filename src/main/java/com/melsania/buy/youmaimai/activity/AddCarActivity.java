package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a truck (plate and driver phone) to the logistics company in "id", or edits the truck
 * handed over as JSON in "data". Saved the way AddCarContactsActivity saves contacts: the company
 * id with a one-entry truck list.
 */
public class AddCarActivity extends BaseActivity {

    private EditText truckNo;
    private EditText tel;
    private String truckId = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_car;
    }

    @Override
    protected void initListener() {
        truckNo = findViewById(R.id.truckNo);
        tel = findViewById(R.id.tel);
        TextView save = findViewById(R.id.tv_menu);
        save.setVisibility(View.VISIBLE);
        save.setText("保存");
        save.setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        String data = getStringExtras("data", null);
        if (TextUtils.isEmpty(data)) {
            setTitle("添加车辆");
            return;
        }
        setTitle("修改车辆");
        try {
            JSONObject truck = new JSONObject(data);
            truckId = truck.optString("id", "");
            truckNo.setText(truck.optString("truckNo", ""));
            tel.setText(truck.optString("tel", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void save() {
        String plate = StringUtils.getText(truckNo);
        String phone = StringUtils.getText(tel);
        if (TextUtils.isEmpty(plate)) {
            toast("请输入车牌号");
            return;
        }
        if (!StringUtils.isPhonenum(phone)) {
            toast("请输入正确的手机号码");
            return;
        }
        Map<String, Object> truck = new HashMap<>();
        if (!truckId.isEmpty()) truck.put("id", truckId);
        truck.put("truckNo", plate);
        truck.put("tel", phone);
        List<Map<String, Object>> truckList = new ArrayList<>();
        truckList.add(truck);
        HashMap<String, Object> body = new HashMap<>();
        body.put("id", getStringExtras("id", ""));
        body.put("truckList", truckList);
        String url = truckId.isEmpty() ? "https://shop.example/api.php/logisticsTruckAdd" : "https://shop.example/api.php/logisticsTruckUpdate";
        OkManager.getInstance().doPost(this, url, body, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                toast(truckId.isEmpty() ? "添加成功" : "修改成功");
                finish();
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFail(String message) {
                toast("网络错误，请稍候重试");
            }
        });
    }
}
