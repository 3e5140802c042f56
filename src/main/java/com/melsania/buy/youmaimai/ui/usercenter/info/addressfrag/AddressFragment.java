/*
 * Lets a user view, pick and edit saved delivery addresses, and sends each change straight to the
 * server. getData loads the list, setData builds up to six selector dots and selects the first
 * entry, and showData copies the selected bean into the form, or clears the form and creates a
 * blank bean for a new address. Picking a contact, a region or a map location, or finishing the
 * door field, writes into that shared bean and calls save; a successful save reloads the list
 * through getData. Clicks on the form are ignored unless PermissionUtil reports a manager or main
 * role.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.addressfrag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.RegionBean;
import com.melsania.buy.youmaimai.ui.book.detail.CheckLatLonBean;
import com.melsania.buy.youmaimai.ui.book.receipt.ReceiptAddressBean;
import com.melsania.buy.youmaimai.ui.usercenter.info.selectworker.SelectWorkerActivity;
import com.melsania.buy.youmaimai.ui.usercenter.info.selectworker.SelectWorkerBean;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork.PointAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork.PointBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressFragment extends BaseLazyFragment {

    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_address)
    EditText tv_address;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.et_door)
    EditText et_door;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;

    /**
     * Created non-cancelable in initListener; shown while a region or coordinate lookup runs.
     */
    private LoadingDialog loadingDialog;

    /**
     * Holds one selector dot per loaded address, in the same order, capped at six, so a dot's
     * index is also that address's index in list.
     */
    List<PointBean<String>> pointList = new ArrayList<>();

    PointAdapter adapter;
    /**
     * Addresses from the last successful getData, cleared and refilled in place so their indexes
     * line up with pointList.
     */
    List<ReceiptAddressBean.BodyBean.DatasBean> list = new ArrayList<>();
    /**
     * The address being edited: either a loaded entry, or a blank bean with no id, which save
     * treats as a new address.
     */
    ReceiptAddressBean.BodyBean.DatasBean bean;
    /**
     * Contact chosen in SelectWorkerActivity; once set, save sends its name and phone instead of
     * those stored on the bean.
     */
    SelectWorkerBean.RolesBean workerBean;

    String id;

    @Override
    protected void initListener() {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);

        rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PointAdapter(mContext, pointList);
        // The clicked position also indexes list, which works because setData builds exactly one
        // dot per address in the same order.
        adapter.setOnItemClickListener((view, position) -> {
            for (PointBean<String> bean : pointList) {
                bean.setShow(false);
            }
            pointList.get(position).setShow(true);
            adapter.setData(pointList);
            bean = list.get(position);
            // A gray add icon shows that an existing address is selected; ll_add switches it to
            // blue for a new one.
            iv_add.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
            showData();
        });
        rv_list.setAdapter(adapter);

        et_door.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Saves only when the door field has text, but always hides the keyboard and
                // returns true so the editor action is consumed.
                if (!TextUtils.isEmpty(StringUtils.getText(et_door))) {
                    save();
                }
                KeyBoardUtils.hideKeyBoard(mContext, et_door);
                return true;
            }
        });
    }

    @OnClick({R.id.tv_person, R.id.tv_address, R.id.ll_add, R.id.tv_city})
    public void click(View view) {

        // Users without a manager or main role get a read-only form: every click is dropped here,
        // including the ll_add click that setData fires on an empty list.
        if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
            return;
        }


        switch (view.getId()) {
            case R.id.ll_add:
                // Clearing bean makes showData blank the form and create a fresh bean with no id,
                // so the next save adds an address rather than updating one.
                bean = null;
                for (PointBean<String> bean : pointList) {
                    bean.setShow(false);
                }
                adapter.setData(pointList);
                iv_add.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_blue_full_10));
                showData();
                break;
            case R.id.tv_address:
                break;
            case R.id.tv_city:



                showCity();

                break;
            case R.id.tv_person:
                // Request code 997 is matched in onActivityResult, which stores the chosen contact
                // and saves.
                startActivityForResult(new Intent(mContext, SelectWorkerActivity.class), 997);
                break;
        }

    }

    /**
     * Fetches the region data with no parameters. On a 200 code it caches the raw response under
     * region_json_data, so showCity skips this call next time, then opens the picker. A response
     * that parses to null is ignored without a message.
     */
    private void getRegion() {
        loadingDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost("https://shop-api.example/api.php/getRegion", map, new GetCallBack() {
            @Override
            public void onSuccess(String iorder) {
                loadingDialog.dismiss();
                try {
                    RegionBean regionBean = JsonUtils.fromJson(iorder, RegionBean.class);
                    if (regionBean != null) {
                        if (regionBean.getHead().getCode().equals("200")) {
                            SpUtil.putString(mContext, "region_json_data", iorder);

                            // The picker opens on fixed default names and ids, not on the current
                            // address's region.
                            showAreaDialog("", "山东", "22","济南","283","历下区","2333" );
                        } else {
                            NToast.shortToast(mContext, regionBean.getHead().getMsg());
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String iorder) {
                loadingDialog.dismiss();
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });


    }

    private void showCity() {

        String region_json_data = SpUtil.getString(mContext, "region_json_data");

        // A null or empty cache means the region data has not been fetched yet.
        if (region_json_data == null || "".equals(region_json_data)) {
            getRegion();
        } else {
            showAreaDialog("", "山东", "22","济南","283","历下区","2333");
        }

    }

    /**
     * Shows TerritoryPopWindow at the bottom of the window. On a choice it writes the names and
     * ids into bean in place, so the selected address itself changes, and then saves.
     */
    private void showAreaDialog(String post, String province, String id, String city, String city_id, String area, String area_id) {

        TerritoryPopWindow popupWindow = new TerritoryPopWindow(mContext,
                province, city, area, id, city_id, area_id);
        popupWindow.showAtLocation(tv_city, Gravity.BOTTOM,
                0, 0);
        popupWindow.setAddresskListener((province1, province_id, city1, city_id1, area1, area_id1) -> {
            // An all-areas choice is left out of the label: province A, city B and that area show
            // as AB. The district fields still store it.
            if (TextUtils.equals("全部区域", area1)) {
                tv_city.setText(province1 + city1);
            }else{
                tv_city.setText(province1 + city1 + area1);
            }

            bean.setProvinceId(province_id);
            bean.setProvince(province1);
            bean.setCity(city1);
            bean.setCityId(city_id1);
            bean.setDistrict(area1);
            bean.setDistrictId(area_id1);

            // For a new address, nothing is sent until a contact, a region and a street address
            // are all set.
            save();

        });
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();
    }

    /**
     * One request both adds and updates. A bean with an id puts that id in the map, so the
     * existing address is updated. A bean without an id is new, and it is sent only once a contact
     * has been picked in this session and province, city and street text are filled in. Missing
     * data returns silently, except a missing stored contact on an update, which shows a toast.
     */
    private void save() {
        HashMap<String, Object> map = new HashMap<>();

        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            if (workerBean == null)
                return;

            // A new address is saved only once it has a province, a city and a street address
            if (bean == null || TextUtils.isEmpty(bean.getCityId()) || TextUtils.isEmpty(bean.getProvinceId()) || TextUtils.isEmpty(StringUtils.getText(tv_address))) {
                return;
            }

        } else {
            map.put("id", bean.getId());
        }
        if (bean != null) {
            // A contact picked in this session takes priority over the contact stored on the
            // address.
            if (workerBean != null) {
                map.put("user_name", workerBean.getName());
                map.put("telphone", workerBean.getTel());
            } else {
                if (TextUtils.isEmpty(bean.getUser_name()) || TextUtils.isEmpty(bean.getTelphone())) {
                    NToast.shortToast(context, "请选择联系人");
                    return;
                }
                map.put("user_name", bean.getUser_name());
                map.put("telphone", bean.getTelphone());

            }

            map.put("province", bean.getProvince());
            map.put("provinceId", bean.getProvinceId());
            map.put("city", bean.getCity());
            map.put("cityId", bean.getCityId());
            map.put("district", bean.getDistrict());
            map.put("districtId", bean.getDistrictId());
            map.put("latitude", bean.getLatitude());
            map.put("longitude", bean.getLongitude());
            // Street text is read from the field, not from the bean, so text typed but not yet
            // saved is sent.
            map.put("address", tv_address.getText().toString().trim());
            map.put("sign_num", StringUtils.getText(et_door));
        }
        // The same sid and bid preference values scope getData, so the saved entry appears in the
        // reloaded list.
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("bid", SpUtil.getString(mContext, "bid"));
        map.put("user_type", 0);
        LogUtils.d("Address--------ADDCONSIGNEEADDRESS-------","------111--------");
        OkManager.getInstance().doPost("https://shop-api.example/api.php/addConsigneeAddress", map, new GetCallBack() {
            @Override
            public void onSuccess(String iorder) {
                loadingDialog.cancel();
                LogUtils.d("ymm", iorder);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(iorder, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            iv_add.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));

                            // The reload reselects the first entry, so after a save the form shows
                            // list item 0, which may not be the address just edited.
                            getData();
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }

            }

            @Override
            public void onFailure(String iorder) {
                loadingDialog.cancel();
                LogUtils.d("ymm", iorder);
                NToast.shortToast(mContext, "网络错误");
            }
        });

    }

    /**
     * Requests the full list, with type -1 and user_type 0 sent as strings. On a 200 code with a
     * non-null list, setList replaces the stored addresses. A null list, an error code or a failed
     * call leaves the list and form as they were, and only an error code shows a toast.
     */
    private void getData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", SpUtil.getString(mContext, "sid"));
        map.put("bid", SpUtil.getString(mContext, "bid"));
        map.put("type", "-1");
        map.put("user_type", "0");
        OkManager.getInstance().doPost("https://shop-api.example/api.php/getConsigneeAddressList", map, new GetCallBack() {
            @Override
            public void onSuccess(String iorder) {

                try {
                    ReceiptAddressBean addressBean = JsonUtils.fromJson(iorder, ReceiptAddressBean.class);
                    if (addressBean.getHead().getCode().equals("200")) {
                        List<ReceiptAddressBean.BodyBean.DatasBean> datas = addressBean.getBody().getDatas();
                        if (datas != null) {
                            setList(datas);
                        }
                    } else {
                        NToast.shortToast(mContext, addressBean.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String iorder) {
                LogUtils.d("YMM", "onFailure: " + iorder);
            }
        });

    }

    private void setList(List<ReceiptAddressBean.BodyBean.DatasBean> datas) {
        // Refilled in place rather than replaced, so the list read by the item click handler is
        // the same instance.
        list.clear();
        list.addAll(datas);
        setData();
    }

    /**
     * Example: eight addresses give eight dots with the first marked; the dots are then cut to
     * six, while list keeps all eight. Addresses past the sixth therefore have no dot to select,
     * and bean becomes list item 0.
     */
    private void setData() {
        pointList.clear();

        for (ReceiptAddressBean.BodyBean.DatasBean bean : list) {
            PointBean<String> pointBean = new PointBean<>();

            pointList.add(pointBean);
        }

        if (pointList.size() > 0)
            pointList.get(0).setShow(true);
        if (pointList.size() > 6)
            pointList = pointList.subList(0, 6);
        adapter.setData(pointList);

        // With an empty list, the else branch performs a click on ll_add. That click goes through
        // click, so for users without a manager or main role nothing happens and bean keeps its
        // previous value.
        if (list.size() > 0) {
            bean = list.get(0);
            showData();
        } else
            ll_add.performClick();

    }

    /**
     * A bean without an id counts as new: the fields are cleared and a blank bean takes its place,
     * giving the setters in showAreaDialog and checkLatLon a target. Otherwise the fields show the
     * bean's contact, its joined province, city and district names, its street and its door
     * number.
     */
    private void showData() {

        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            tv_person.setText("");
            tv_city.setText("");
            tv_address.setText("");
            et_door.setText("");

            bean = new ReceiptAddressBean.BodyBean.DatasBean();
        } else {
            tv_person.setText(bean.getUser_name());
            tv_city.setText(bean.getProvince() + bean.getCity() + bean.getDistrict());
            tv_address.setText(bean.getAddress());
            et_door.setText(bean.getSign_num());

        }
    }


    private void toMap() {
    }


    /**
     * Turns the coordinates stored on bean into province, city and district names and ids, shows
     * them and saves. Nothing is sent if initListener has not yet created loadingDialog.
     */
    private void checkLatLon() {
        if (loadingDialog != null) {
            loadingDialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("longitude", bean.getLongitude());
            map.put("latitude", bean.getLatitude());
            OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getRegionInfo", map, new ResponseCallback<ResultData<CheckLatLonBean>>(mContext) {
                @Override
                public void ok(ResultData<CheckLatLonBean> data) throws Exception {
                    loadingDialog.dismiss();
                    if (data.getHead().getCode().equals("200")) {
                        CheckLatLonBean latLonBean = data.getData();

                        bean.setProvince(latLonBean.getProvince());
                        bean.setProvinceId(latLonBean.getProvinceId());
                        bean.setCity(latLonBean.getCity());
                        bean.setCityId(latLonBean.getCityId());
                        bean.setDistrict(latLonBean.getDistrict());
                        bean.setDistrictId(latLonBean.getDistrictId());
                        tv_city.setText(latLonBean.getProvince() + latLonBean.getCity() + latLonBean.getDistrict());

                        save();

                    } else {
                        NToast.shortToast(mContext, data.getHead().getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The contact picker started from tv_person returns the chosen role as a
                // Serializable under data.
                case 997:
                    if (data != null) {
                        workerBean = (SelectWorkerBean.RolesBean) data.getSerializableExtra("data");
                        if (workerBean != null) {
                            tv_person.setText(workerBean.getName());
                            save();
                        }
                    }
                    break;
            }
        }

        // Result code 4 with request 996 carries a map pick: the street text under detail_addrss,
        // plus lat and lon strings.
        if (resultCode == 4) {
            switch (requestCode) {
                case 996:
                    if (data != null) {
                        String name = data.getStringExtra("detail_addrss");
                        tv_address.setText(name);

                        // A bean is created here if none exists, so the coordinates have somewhere
                        // to go.
                        if (bean == null)
                            bean = new ReceiptAddressBean.BodyBean.DatasBean();

                        bean.setLatitude(data.getStringExtra("lat"));
                        bean.setLongitude(data.getStringExtra("lon"));

                        // The region update and the save happen in checkLatLon, after the lookup
                        // succeeds.
                        checkLatLon();

                    }
                    break;
            }
        }


    }

}
