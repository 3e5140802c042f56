/*
 * Shows and edits one logistics record in two modes, chosen by isPublic. Public mode shows the
 * record's own city data. Private mode shows and edits the user's marked location and business
 * cities. setData pulls the bean from the host LogisticDetailActivity on every resume and every
 * mode switch, then fills the views for the current mode. Edits go out separately: the remark goes
 * on an editor action, the city goes through the region picker, and business cities are edited in
 * MarkCityActivity. All three use the "id" extra of the host's intent.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.info;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.RegionBean;
import com.melsania.buy.youmaimai.ui.book.detail.CheckLatLonBean;
import com.melsania.buy.youmaimai.ui.book.logistic.contact.LogisticContactBean;
import com.melsania.buy.youmaimai.ui.book.logistic.detail.LogisticDetailActivity;
import com.melsania.buy.youmaimai.ui.book.logistic.detail.LogisticDetailBean;
import com.melsania.buy.youmaimai.ui.book.logistic.markcity.MarkCityActivity;
import com.melsania.buy.youmaimai.ui.book.logistic.markcity.MarkCityBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticInfoFragment extends BaseLazyFragment {
    @BindView(R.id.tv_my)
    TextView tv_my;
    @BindView(R.id.tv_plc)
    TextView tv_plc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_public)
    ImageView iv_public;
    @BindView(R.id.iv_private)
    ImageView iv_private;
    @BindView(R.id.iv_city)
    ImageView iv_city;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_remark)
    EditText et_remark;

    LogisticCityAdapter adapter;

    /**
     * Starts in public mode. The ll_public and ll_private clicks flip this flag only when
     * switching away from the current mode.
     */
    boolean isPublic = true;
    /**
     * Starts empty so the adapter has a list before any bean arrives. setData later swaps in the
     * bean's list and hands it to the adapter.
     */
    List<MarkCityBean.CityBean> list = new ArrayList<>();

    LogisticDetailBean bean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_logistic_info;
    }

    @Override
    protected void initListener() {
        // Created here so that getRegion can show it. It cannot be dismissed by the user while a
        // region request runs.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);
        et_remark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Any editor action, including the keyboard's done key, submits the remark and
                // hides the keyboard. Returning true consumes the event.
                editMark();
                AppKeyBoardMgr.hideKeybord(et_remark);
                return true;
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new LogisticCityAdapter(mContext, list);
        rv_list.setAdapter(adapter);
    }

    //提交备注
    private void editMark() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mIntent.getStringExtra("id"));
        params.put("mark", StringUtils.getText(et_remark));
        // Only the response head's message is used, and it is shown as a toast. The
        // CheckLatLonBean body type is not read.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/editTruckMark", params, new ResponseCallback<ResultData<CheckLatLonBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckLatLonBean> resultData) throws Exception {
                NToast.shortToast(mContext, resultData.getHead().getMsg());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.ll_public, R.id.ll_private, R.id.tv_city, R.id.tv_number})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_public:
                // Clicking the mode that is already active does nothing. Switching flips the flag
                // first, so setData reads the public fields.
                if (!isPublic) {
                    isPublic = !isPublic;
                    iv_public.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_blue_full_10));
                    iv_private.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
                    iv_city.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ar_up));
                    rv_list.setVisibility(View.VISIBLE);
                    setData();

                    tv_plc.setVisibility(View.VISIBLE);
                    tv_my.setVisibility(View.INVISIBLE);
                    tv_city.setHint("商家暂未填写");
                    tv_number.setHint("商家暂时未输入");
                }
                break;
            case R.id.ll_private:
                if (isPublic) {
                    // The private switch updates the icons, arrow and hints first, then calls
                    // setData with the flag already false.
                    isPublic = !isPublic;
                    iv_private.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_blue_full_10));
                    iv_public.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_corner_gray_full));
                    iv_city.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ar_right));
                    rv_list.setVisibility(View.GONE);

                    tv_my.setVisibility(View.VISIBLE);
                    tv_plc.setVisibility(View.INVISIBLE);
                    tv_city.setHint("输入商家所在城市");
                    tv_number.setHint("输入商家业务城市");
                    setData();
                }
                break;
            case R.id.tv_city:
                // The city can only be picked in private mode. In public mode the city text is
                // read-only.
                if (!isPublic) {
                    showCity();
                }
                break;
            case R.id.tv_number:
                // In public mode this just shows the chip list. In private mode it hides the list
                // and opens MarkCityActivity with the same record id.
                if (isPublic) {
                    rv_list.setVisibility(View.VISIBLE);
                } else {
                    rv_list.setVisibility(View.GONE);
                    startActivity(new Intent(mContext, MarkCityActivity.class).putExtra("id", mIntent.getStringExtra("id")));
                }
                break;
        }
    }

    private void showCity() {
        // The string stored under "region_json_data" acts as a cache. When it is null or empty,
        // getRegion fetches it and opens the picker after a successful response.
        String jsonData = SpUtil.getString(mContext, "region_json_data");
        if (jsonData == null || "".equals(jsonData)) {
            getRegion();
        } else {
            // The cached JSON is not parsed here. The picker opens with a fixed preselected
            // province, city and district, each with its id.
            showAreaDialog("", "山东", "22", "济南", "283", "历下区", "2333");
        }
    }

    private LoadingDialog loadingDialog;

    private void showAreaDialog(String regionId, String prov_name, String prov_id, String city_name, String city_id, String area_name, String area_id) {
        //实例化地区选择窗口
        TerritoryPopWindow menuWindow = new TerritoryPopWindow(mContext, prov_name, city_name, area_name, prov_id, city_id, area_id);
        //显示窗口
        menuWindow.showAtLocation(tv_city, Gravity.BOTTOM, 0, 0);
        // The third value returned (named bank_name) is the district. When it equals "全部区域", only
        // province plus city is shown and an empty district is sent.
        menuWindow.setAddresskListener((province, provinceId, city, cityId, bank_name, bankId) -> {
            if (TextUtils.equals("全部区域", bank_name)) {
                tv_city.setText(province + city);
                markCity(province, city, "");
            } else {
                tv_city.setText(province + city + bank_name);
                markCity(province, city, bank_name);
            }
        });
    }


    //标记商家所在城市
    private void markCity(String province, String city, String derict) {
        // Posts the record id with the chosen province, city and district to markTruckBaseinfo.
        Map<String, Object> param = new HashMap<>();
        param.put("id", mIntent.getStringExtra("id"));
        param.put("province", province);
        param.put("city", city);
        param.put("district", derict);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/markTruckBaseinfo", param, new ResponseCallback<ResultData<LogisticContactBean>>(mContext) {
            @Override
            public void ok(ResultData<LogisticContactBean> resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {

                }
                // The server's message is shown as a toast for every response, whatever its code.
                NToast.shortToast(mContext, resultData.getHead().getMsg());
            }
        });
    }

    /**
     * 获取地区
     */
    private void getRegion() {
        // The dialog is shown before the request and dismissed first thing in both callbacks, so
        // it cannot stay up after a reply or failure.
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getRegion", params, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                try {
                    RegionBean bean = JsonUtils.fromJson(data, RegionBean.class);
                    if (bean != null) {
                        // The raw body is cached only when the code is "200". Later showCity calls
                        // then skip the network and open the picker directly.
                        if (bean.getHead().getCode().equals("200")) {
                            SpUtil.putString(mContext, "region_json_data", data);
                            showAreaDialog("", "山东", "22", "济南", "283", "历下区", "2333");
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // A parse failure only prints the stack trace. The dialog is already dismissed
                    // and no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                loadingDialog.dismiss();
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the host's bean on every resume, which includes coming back from
        // MarkCityActivity.
        setData();
    }

    private void setData() {
        // The cast requires this fragment to be hosted by LogisticDetailActivity. The bean is
        // fetched again on each call rather than kept from a previous one.
        bean = ((LogisticDetailActivity)getActivity()).getBean();
        // A null bean leaves every view as it was.
        if (bean != null) {
            et_remark.setText(bean.getMark());
            tv_name.setText(bean.getUser_name());
            if (isPublic) {
                // The parts are joined with nothing between them. For example, province "A" and
                // city "B" show as "AB".
                tv_city.setText(bean.getProvince() + bean.getCity());
                tv_number.setText(bean.getCity_count());
                list = bean.getCity_list();
            } else {
                // Private mode reads markbaseinfo on every call, so the host's bean must carry it
                // whenever isPublic is false.
                if (TextUtils.equals("全部区域", bean.getMarkbaseinfo().getDistrict())) {
                    tv_city.setText(bean.getMarkbaseinfo().getProvince() + bean.getMarkbaseinfo().getCity());
                } else {
                    tv_city.setText(bean.getMarkbaseinfo().getProvince() + bean.getMarkbaseinfo().getCity() + bean.getMarkbaseinfo().getDistrict());
                }
                tv_number.setText(bean.getMarkbaseinfo().getCity_count());
                list = bean.getMark_citylist();
            }
            // Whichever list the mode chose replaces the adapter's data, and the list field now
            // refers to that same list.
            adapter.setData(list);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
