/*
 * Shows one logistics record (name, contact person, phone and truck list) and lets the user either
 * save edits to it or, when started with a nonzero flag extra, set how an order is delivered.
 * getLogisticsInfo loads the record on create and again on every resume, and setdata fills the
 * views from its reply. Intent extras fill the order, truck and address fields that
 * changePurchaseLogisticsTruck later posts. Results from LogisticsListActivity (request code 2) or
 * SelectCarListActivity (request code 119) overwrite some of those fields before that post. The
 * tv_menu and addcar label texts set in onCreate act as the mode switch that onViewClicked reads.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.LogisticsDetailsListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.javabean.GetLogisticsDetailsBean;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LogisticsDetailsActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.person_tel)
    TextView person_tel;
    @BindView(R.id.gdlxr)
    RelativeLayout gdlxr;
    @BindView(R.id.cars)
    RecyclerView cars;

    /**
     * Copied from the flag extra and sent unchanged as the flag parameter by
     * changePurchaseLogisticsTruck and logisticsQuote.
     */
    private int flag = 0;

    /**
     * 0 selects the sale endpoint and struck_* keys in changePurchaseLogisticsTruck, and any other
     * value the purchase endpoint and btruck_* keys; 1 also selects the xspt_array2 menu.
     * getLogisticsInfo sends it as flag unless isReturn is 1.
     */
    private int order_type = 0;
    LogisticsDetailsListAdapter adapter;

    /**
     * These three are replaced by a company picked under request code 2, where int extras are
     * turned into text.
     */
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    /**
     * Both are set by setdata so logisticsMainUpdate can tell whether the person view still holds
     * the shortened text.
     */
    private String fullPerson = "";
    private String shownPerson = "";

    /**
     * Replaced, not appended to, by each setdata call with the body's truck list.
     */
    private ArrayList<GetLogisticsDetailsBean.truckList> mData = new ArrayList<>();

    /**
     * Record id; getLogisticsInfo sends it only when non-empty, and it is passed on to the contact
     * and truck screens.
     */
    private String id = "";
    private String orderid = "";
    @BindView(R.id.addcar)
    TextView addcar;

    /**
     * Truck chosen for the order, sent as struck_id or btruck_id depending on order_type.
     */
    private String btruck_id = "";
    private String btruck_person = "";
    /**
     * Stays 0 unless the flag extra is nonzero; a nonzero value makes a tap on a truck row set the
     * order's truck instead of opening AddCarActivity.
     */
    int flag2 = 0;

    /**
     * When 1, getLogisticsInfo sends flag 2 for sale orders and 3 for purchase orders instead of
     * order_type.
     */
    private int isReturn = 0;
    private String customer_bid = "";

    private String from = "";
    /**
     * Forwarded to LogisticsListActivity; address_id can also be replaced by the request code 2
     * result.
     */
    private String consignee="";
    private String consignee_tel="";
    private String addr="";
    private String address_id="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logisticsdetails);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("物流详情");
        tv_menu.setText("保存");
        tv_menu.setVisibility(View.VISIBLE);

        // Missing string extras leave these fields null rather than the empty strings they start
        // with; TextUtils.isEmpty later covers both cases for id and address_id.
        id = getIntent().getStringExtra("id");
        orderid = getIntent().getStringExtra("orderid");
        truck_id = getIntent().getStringExtra("truck_id");
        logistics_person = getIntent().getStringExtra("logistics_person");
        order_type = getIntent().getIntExtra("order_type", 0);
        logistics_id = getIntent().getStringExtra("logistics_id");
        btruck_person = getIntent().getStringExtra("btruck_person");
        btruck_id = getIntent().getStringExtra("btruck_id");
        flag = getIntent().getIntExtra("flag", 0);
        isReturn = getIntent().getIntExtra("isReturn", 0);
        // Read from the customer_id extra but forwarded as customer_bid.
        customer_bid = getIntent().getStringExtra("customer_id");
        from=getIntent().getStringExtra("from");

        consignee=getIntent().getStringExtra("consignee");
        consignee_tel=getIntent().getStringExtra("consignee_tel");
        addr=getIntent().getStringExtra("addr");
        address_id=getIntent().getStringExtra("address_id");

        LogUtils.d("物流-----", "详情-------customer_bid----: " + customer_bid);
        LogUtils.d("物流-----", "详情-------from----: " + from);
        // A nonzero flag switches the screen to order mode; the label texts set here are what
        // onViewClicked compares against.
        if (getIntent().getIntExtra("flag", 0) != 0) {
            flag2 = getIntent().getIntExtra("flag", 0);
            tv_menu.setText("其他物流");
            addcar.setText("引用为我的物流");
        }
        // onResume also calls getLogisticsInfo, so on first start the request is sent twice and
        // setdata runs once per reply.
        getLogisticsInfo();
    }


    /**
     * Dispatches on view id; the tv_menu and addcar branches also switch on their current label
     * text.
     */
    @OnClick({R.id.iv_back, R.id.gdlxr, R.id.addcar, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                // In order mode a bottom menu of delivery choices opens; otherwise the menu button
                // saves the edited record through logisticsMainUpdate.
                if (tv_menu.getText().toString().equals("其他物流")) {
                    // order_type 1 uses xspt_array2 with five colored items, others use
                    // xspt_array1 with four. Choices are matched by their trimmed text, so the
                    // array entries must equal these literals exactly.
                    if (order_type == 1) {
                        new BottomPopUpDialog
                                .Builder()
                                .setDialogData(getResources().getStringArray(R.array.xspt_array2))
                                .setItemTextColor(0, R.color.blue_3f98f4)
                                .setItemTextColor(1, R.color.blue_3f98f4)
                                .setItemTextColor(2, R.color.blue_3f98f4)
                                .setItemTextColor(3, R.color.blue_3f98f4)
                                .setItemTextColor(4, R.color.blue_3f98f4)
                                .setCallBackDismiss(true)
                                .setItemLineColor(R.color.gray_E0E0E0)
                                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                    @Override
                                    public void onDialogClick(String data) {
                                        // An empty selection does nothing.
                                        if (data.length() == 0) {
                                            //什么也不操作
                                        } else {
                                            // Opens LogisticsListActivity under request code 2;
                                            // onActivityResult then posts the picked company with
                                            // logistics_type 3.
                                            if (data.toString().trim().equals("三方物流")) {
                                                Intent intent = new Intent(LogisticsDetailsActivity.this, LogisticsListActivity.class);
                                                // type is "2" for sale orders and "1" for purchase
                                                // orders, while the same customer_bid is sent either
                                                // way.
                                                if (order_type == 0) {
                                                    //销售单
                                                    intent.putExtra("customer_bid", customer_bid);
                                                    intent.putExtra("type", "2");
                                                } else if (order_type == 1) {
                                                    //采购单
                                                    intent.putExtra("customer_bid", customer_bid);
                                                    intent.putExtra("type", "1");
                                                }
                                                intent.putExtra("from", "order");
                                                intent.putExtra("consignee", consignee);
                                                intent.putExtra("consignee_tel", consignee_tel);
                                                intent.putExtra("addr", addr);
                                                intent.putExtra("address_id", address_id);
                                                startActivityForResult(intent, 2);
                                            } else if (data.toString().trim().equals("自提订单")) {
                                                Intent intent = new Intent(LogisticsDetailsActivity.this, SelectCarListActivity.class);
                                                intent.putExtra("flag", "1");
                                                // Request code 119 is handled in onActivityResult
                                                // only with RESULT_OK. A truck picked there is
                                                // posted and this screen closes.
                                                startActivityForResult(intent, 119);

                                            } else if (data.toString().trim().equals("卖方送货")) {
                                                // Posts logistics_type 2 at once with the current
                                                // truck fields; a 200 reply closes the screen.
                                                changePurchaseLogisticsTruck(2, orderid);
                                            } else if (data.toString().trim().equals("不选择")) {
                                            }
                                        }
                                    }

                                }).show(getSupportFragmentManager(), "tag");
                    } else {
                        new BottomPopUpDialog
                                .Builder()
                                .setDialogData(getResources().getStringArray(R.array.xspt_array1))
                                .setItemTextColor(0, R.color.blue_3f98f4)
                                .setItemTextColor(1, R.color.blue_3f98f4)
                                .setItemTextColor(2, R.color.blue_3f98f4)
                                .setItemTextColor(3, R.color.blue_3f98f4)
                                .setCallBackDismiss(true)
                                .setItemLineColor(R.color.gray_E0E0E0)
                                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                    @Override
                                    public void onDialogClick(String data) {
                                        if (data.length() == 0) {
                                            //什么也不操作
                                        } else {
                                            if (data.toString().trim().equals("三方物流")) {
                                                LogUtils.d("物流-----", "详情-------customer_bid---333333333-: " + customer_bid);
                                                Intent intent = new Intent(LogisticsDetailsActivity.this, LogisticsListActivity.class);
                                                if (order_type == 0) {
                                                    //销售单
                                                    intent.putExtra("customer_bid", customer_bid);
                                                    intent.putExtra("type", "2");
                                                } else if (order_type == 1) {
                                                    //采购单
                                                    intent.putExtra("customer_bid", customer_bid);
                                                    intent.putExtra("type", "1");
                                                }
                                                intent.putExtra("from", "order");
                                                intent.putExtra("consignee", consignee);
                                                intent.putExtra("consignee_tel", consignee_tel);
                                                intent.putExtra("addr", addr);
                                                intent.putExtra("address_id", address_id);
                                                startActivityForResult(intent, 2);
                                            } else if (data.toString().trim().equals("买家自提")) {
                                                // Posts logistics_type 1 directly, without picking a
                                                // truck.
                                                changePurchaseLogisticsTruck(1, orderid);

                                            } else if (data.toString().trim().equals("自有车辆")) {

                                                // Same picker as in the purchase menu; for this
                                                // order_type the 119 result posts logistics_type 2.
                                                Intent intent = new Intent(LogisticsDetailsActivity.this, SelectCarListActivity.class);
                                                intent.putExtra("flag", "1");
                                                startActivityForResult(intent, 119);

                                            } else if (data.toString().trim().equals("不选择")) {
                                            }
                                        }
                                    }

                                }).show(getSupportFragmentManager(), "tag");
                    }

                } else {
                    // Plain mode: saves the name, person and phone shown on screen.
                    logisticsMainUpdate();
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.gdlxr:
                // Nothing is read back from the contacts screen, but onResume reloads the record
                // on return.
                Intent intent = new Intent(this, CarContactsListActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.addcar:
                // In order mode this quotes the record onto the order; otherwise it opens
                // AddCarActivity to add a truck to this record.
                if (addcar.getText().toString().equals("引用为我的物流")) {
                    logisticsQuote();
                } else {
                    Intent intent2 = new Intent(this, AddCarActivity.class);
                    intent2.putExtra("id", id);
                    startActivity(intent2);
                }
                break;
        }
    }


    /**
     * Fills the header views and the truck list from a loaded body and is called from
     * getLogisticsInfo's success callback. It expects getPerson to be non-null, since its length
     * is read.
     */
    public void setdata(GetLogisticsDetailsBean.BodyBean bodyBean) {
        name.setText(bodyBean.getName());
        String textvalues = "";
        // Caps the shown person at 15 characters plus "...". A 20-character name shows its first
        // 15 characters and the ellipsis. logisticsMainUpdate sends the full name unless the shown
        // text was changed.
        if (bodyBean.getPerson().length() > 15) {
            textvalues = bodyBean.getPerson().substring(0, 15) + "...";
        } else {
            textvalues = bodyBean.getPerson();
        }
        person.setText(textvalues);
        fullPerson = bodyBean.getPerson();
        shownPerson = textvalues;
        person_tel.setText(bodyBean.getPerson_tel());

        mData = bodyBean.getTruckList();
        // The adapter and layout manager are built on the first load only; later loads, such as
        // those from onResume, swap in the new list and refresh.
        if (adapter == null) {
            adapter = new LogisticsDetailsListAdapter(LogisticsDetailsActivity.this, mData);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                    false);
            cars.setLayoutManager(manager);
            cars.setAdapter(adapter);
            adapter.setListener(new LogisticsDetailsListAdapter.OnItemClickListener() {
                @Override
                public void item_info(String data) {

                    // Rows deliver their item as JSON text. In plain mode it goes to
                    // AddCarActivity for editing; in order mode it is parsed for the truck id.
                    if (flag2 == 0) {
                        Intent intent = new Intent(LogisticsDetailsActivity.this, AddCarActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        Gson gson = new Gson();
                        GetLogisticsDetailsBean.truckList car = gson.fromJson(data, GetLogisticsDetailsBean.truckList.class);
                        // The picked truck becomes both truck_id and btruck_id before
                        // logistics_type 3 is posted.
                        truck_id = car.getId();
                        btruck_id = truck_id;
                        changePurchaseLogisticsTruck(3, orderid);
                        // Sent right after the post without waiting for its reply, which closes
                        // the screen on code 200.
                        getLogisticsInfo();
                    }
                }

                @Override
                public void delete_item_staff(String data, int position) {
                }
            });
        } else {
            adapter.setmData(mData);
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Posts the order's delivery choice with type as logistics_type: 1 and 2 come from menu
     * entries and the 119 result, 3 from a picked company or truck row. It reads the truck,
     * person, address and flag fields, so callers set those fields first.
     */
    private void changePurchaseLogisticsTruck(int type, String orde) {
        String url = "";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("order_id", orde);
        params.put("logistics_type", type);
        params.put("logistics_id", logistics_id);
        params.put("truck_id", truck_id);
        params.put("logistics_person", logistics_person);
        // Sale orders (order_type 0) use the sale endpoint with struck_* keys, all others the
        // purchase endpoint with btruck_* keys; both carry the same btruck_id and btruck_person
        // values.
        if (order_type == 0) {
            //销售订单
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
            params.put("struck_id", btruck_id);
            params.put("struck_person", btruck_person);
        } else {
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
            params.put("btruck_id", btruck_id);
            params.put("btruck_person", btruck_person);
        }

        // A null or empty address_id is sent as the empty string.
        if (TextUtils.isEmpty(address_id)){
            params.put("address_id", "");
        }else{
            params.put("address_id", address_id);
        }

        params.put("flag", flag);

        LogUtils.d("--", "----response:" + params.toString());
        // Only codes 200 and 201 are acted on: both toast the server message, and only 200 closes
        // the screen.
        OkManager.getInstance().doPost(this, url, params,
                new ResponseCallback<Response>(LogisticsDetailsActivity.this) {
                    @Override
                    public void ok(Response response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            NToast.shortToast(LogisticsDetailsActivity.this, response.getHead().getMsg());
                            finish();
                        } else if (response.getHead().getCode().equals("201")) {
                            NToast.shortToast(LogisticsDetailsActivity.this, response.getHead().getMsg());
                        }
                    }
                });
    }

    /**
     * Quotes the shown record onto the order and sends the record id as logistics_id. On code 200
     * it toasts and closes; any other code shows the server's message.
     */
    private void logisticsQuote() {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderid);

        params.put("flag", flag);
        params.put("logistics_id", id);


        LogUtils.d("--", "----response:" + params.toString());

        OkManager.getInstance().doPost("https://api.shop.example/api.php/logisticsQuote", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "----response:" + result);
                try {
                    JsonRootBean jsonRootBean = JsonUtils.fromJson(result, JsonRootBean.class);
                    // A null parse result is ignored, and an IOException from parsing is only
                    // printed.
                    if (jsonRootBean != null) {
                        if (jsonRootBean.getHead().getCode().equals("200")) {
                            Toast.makeText(LogisticsDetailsActivity.this, "引用成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(LogisticsDetailsActivity.this, jsonRootBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                Toast.makeText(LogisticsDetailsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Checks the three fields in order and stops at the first failure with a toast. Nothing is
     * posted unless the name and person are non-empty and the phone passes StringUtils.isPhonenum.
     */
    private void logisticsMainUpdate() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        String names = StringUtils.getText(name);
        if (TextUtils.isEmpty(names)) {
            NToast.shortToast(this, "请输入物流名称");
            return;
        } else {
            params.put("name", names);
        }
        String persons = StringUtils.getText(person);
        // Compares with the exact text setdata placed; any edit, even of one character, sends the
        // view text as typed.
        if (shownPerson.equals(persons)) {
            persons = fullPerson;
        }
        if (TextUtils.isEmpty(persons)) {
            NToast.shortToast(this, "请输入负责人");
            return;
        } else {
            params.put("person", persons);
        }
        String person_tels = person_tel.getText().toString();
        if (!StringUtils.isPhonenum(person_tels)) {
            NToast.shortToast(this, "请输入正确的手机号号码");
            return;
        } else {
            params.put("person_tel", person_tels);
        }

        LogUtils.d("--", "----response:" + params.toString());

        OkManager.getInstance().doPost("https://api.shop.example/api.php/logisticsMainUpdate", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "----response:" + result);
                try {
                    JsonRootBean jsonRootBean = JsonUtils.fromJson(result, JsonRootBean.class);
                    if (jsonRootBean != null) {
                        // Only code 200 counts as success, and the screen stays open in both
                        // cases.
                        if (jsonRootBean.getHead().getCode().equals("200")) {
                            Toast.makeText(LogisticsDetailsActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LogisticsDetailsActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                Toast.makeText(LogisticsDetailsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the record and its trucks and hands a non-null body to setdata; a network failure only
     * shows a toast.
     */
    private void getLogisticsInfo() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        params.put("order_id", orderid);
        // For example, order_type 1 sends flag 1 normally and 3 when isReturn is 1. With isReturn
        // 1 and an order_type other than 0 or 1, no flag is sent.
        if (isReturn == 1) {
            if (order_type == 0) {
                params.put("flag", 2);
            } else if (order_type == 1) {
                params.put("flag", 3);
            }
        } else {
            params.put("flag", order_type);
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/getLogisticsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "----response:" + result);
                try {
                    GetLogisticsDetailsBean getLogisticsDetailsBean = JsonUtils.fromJson(result, GetLogisticsDetailsBean.class);
                    if (getLogisticsDetailsBean != null) {
                        if (getLogisticsDetailsBean.getBody() != null)
                            setdata(getLogisticsDetailsBean.getBody());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", "onFailure: " + errorMsg);
                Toast.makeText(LogisticsDetailsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick()
    public void onViewClicked() {

    }

    /**
     * Reloads each time the screen comes back to the foreground, so data is fetched again after
     * returning from screens opened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getLogisticsInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("-物流----", "------onActivityResult---------resultCode:" + resultCode);
        LogUtils.d("-物流----", "------onActivityResult--------------requestCode:" + requestCode);
        // Result code 2 under request code 2 comes from LogisticsListActivity, which forwards its
        // own child's result with these keys.
        if (resultCode == 2 && requestCode == 2) {
            Bundle bundle = data.getExtras();
            // The ids arrive as ints and become text here; a missing key reads as 0 and gives "0".
            logistics_id = bundle.getInt("logistics_id") + "";
            truck_id = bundle.getInt("truck_id") + "";
            logistics_person = bundle.getInt("logistics_person") + "";
            // pname becomes btruck_person, later sent as struck_person or btruck_person depending
            // on order_type.
            btruck_person = bundle.getString("pname");

            address_id=bundle.getString("address_id");
            LogUtils.d("-物流----", "------onActivityResult--------------logistics_id:" + logistics_id);
            LogUtils.d("-物流----", "------onActivityResult--------------orderid:" + orderid);
            // Posts logistics_type 3 with the fields just set; a 200 reply closes this screen.
            changePurchaseLogisticsTruck(3, orderid);
        } else if (resultCode == RESULT_OK && requestCode == 119) {
            Bundle bundle = data.getExtras();
            // The key named id holds the picked truck as JSON text, which Gson parses.
            String car_info = bundle.getString("id");
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean obj = gson.fromJson(car_info, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (obj != null) {
                if (obj.getId() == null || "".equals(obj.getId())) {
                    // no truck id selected, keep the current truck
                } else {
                    // Integer.parseInt throws on a non-numeric id, and a value such as "07"
                    // becomes "7".
                    btruck_id = Integer.parseInt(obj.getId()) + "";
                    btruck_person = obj.getPerson_name();
                }
            } else {
                // A null parse result, as Gson returns for a null car_info, clears both truck
                // fields.
                btruck_id = "";
                btruck_person = "";
            }
            // Purchase orders post logistics_type 1 for the picked truck, all others 2.
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, orderid);
            } else {
                changePurchaseLogisticsTruck(2, orderid);
            }
            // Called right after the post is sent, so the screen closes before the reply arrives.
            finish();
        }

    }
}
