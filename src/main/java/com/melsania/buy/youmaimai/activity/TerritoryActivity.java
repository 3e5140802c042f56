/*
 * Lists the areas a person is responsible for and lets the user add, edit or delete them. initData
 * sets the title, the add icon and the RecyclerView. It fetches the province, city and district
 * data only if nothing is cached in SpUtil, then loads the list for the person_id extra. The
 * adapter's delete callback leads to deleteWorkerArea, while an item tap or the add icon opens
 * TerritoryPopWindow. The popup's choice goes to addWorkerArea or updateWorkerArea depending on
 * whether an entry id is known, and each successful change reloads the list through
 * getWorkerAreaList.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.TerritoryAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.RegionBean;
import com.melsania.buy.youmaimai.model.javabean.TerritoryBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
* 负责片区地址选择
* */
public class TerritoryActivity extends BaseActivity{

    /**
     * Top-bar icon, changed to an add icon in initData; it also anchors the popup window.
     */
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TerritoryAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<TerritoryBean.BodyBean.DatasBean> list =new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * person_id from the intent, sent with the list, add and update requests. In updateWorkerArea
     * a parameter named id shadows it, so that method uses this.id.
     */
    private String id;


    @Override
    protected void initListener() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_territory;
    }

    @Override
    protected void initData() {
        setTitle("负责区域详情");
        ivMenu.setImageResource(R.mipmap.ic_add);
        ivMenu.setVisibility(View.VISIBLE);
        loadingDialog = new LoadingDialog(this);
        // The region request runs only when the stored string is null or empty; any cached value
        // skips it.
        String region_data= SpUtil.getString(this,"region_json_data");
        if(region_data==null||"".equals(region_data)){
            //省市县
            getRegion();
        }
        // Read before getWorkerAreaList at the end of this method, which sends it as person_id.
        id = getIntent().getStringExtra("person_id");
        adapter = new TerritoryAdapter(this,list,R.layout.item_territory);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setListener(new TerritoryAdapter.TerritoryOnDeleteListener() {
            @Override
            public void delete(String id) {

                // The adapter supplies the area entry's own id, not the person id.
                deleteWorkerArea(id);
            }

            @Override
            public void item(TerritoryBean.BodyBean.DatasBean bean) {
                // Opens the picker prefilled with the entry's names and ids. Because the entry id
                // is non-empty, the popup's result becomes an update.
                showAreaDialog(bean.getId(),bean.getP_region_name(),bean.getProvince_id()
                        ,bean.getC_region_name(),bean.getCity_id(),bean.getD_region_name(),bean.getDistrict_id());

            }
        });
        recyclerView.setAdapter(adapter);
        getWorkerAreaList();
    }

    private void getRegion(){
        loadingDialog.show();
        HashMap<String,Object> map=new HashMap<>();
        OkManager.getInstance().doPost("https://api.example/api.php/getRegion", map, new GetCallBack() {
            @Override
            public void onSuccess(String message) {
                loadingDialog.dismiss();
                try {
                    RegionBean bean = JsonUtils.fromJson(message,RegionBean.class);
                    if(bean!=null){
                        if(bean.getHead().getCode().equals("200")) {
                            // Stores the whole raw reply string, and only when the head code is
                            // 200.
                            SpUtil.putString(mContext, "region_json_data", message);
                        }else{
                            NToast.shortToast(mContext,bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                loadingDialog.dismiss();
                NToast.shortToast(mContext,"网络错误，请稍候重试");
            }
        });
    }

    //获取负责区域列表
    private void getWorkerAreaList(){
        // Unlike the other requests, this one shows no loading dialog, and a network failure
        // leaves the current list unchanged.
        HashMap<String, Object> map =new HashMap<>();
        map.put("person_id",id);
        OkManager.getInstance().doPost("https://api.example/api.php/getWorkerAreaList", map, new GetCallBack() {
            @Override
            public void onSuccess(String message) {
                try {
                    TerritoryBean bean = JsonUtils.fromJson(message,TerritoryBean.class);
                    if(bean!=null){
                        // The list is cleared as soon as a reply parses, before the code is
                        // checked; either way the adapter is told to redraw.
                        list.clear();
                        if(bean.getHead().getCode().equals("200")){
                            // On code 200 the list holds exactly the server's entries. Any other
                            // code leaves it empty and shows the server message.
                            list.addAll(bean.getBody().getDatas());
                            adapter.notifyDataSetChanged();
                        }else{
                            adapter.notifyDataSetChanged();
                            NToast.shortToast(mContext,bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String message) {
                NToast.shortToast(mContext,"网络错误，请稍候重试");
            }
        });
        
    }

    private void addWorkerArea(String provinceId,String cityId,String districtId){
        loadingDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_id",id);
        map.put("province_id",provinceId);
        map.put("city_id",cityId);
        map.put("district_id",districtId);
        OkManager.getInstance().doPost("https://api.example/api.php/addWorkerArea", map, new GetCallBack() {
            @Override
            public void onSuccess(String message) {
                loadingDialog.dismiss();
                try {
                    RegionBean bean = JsonUtils.fromJson(message,RegionBean.class);
                    if(bean!=null){
                        if(bean.getHead().getCode().equals("200")){
                            NToast.shortToast(mContext,bean.getHead().getMsg());
                            // After a successful add, the list is fetched again from the server
                            // rather than updated locally.
                            getWorkerAreaList();
                        }else{
                            NToast.shortToast(mContext,bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                loadingDialog.dismiss();
                NToast.shortToast(mContext,"网络错误，请稍候重试");
            }
        });
    }

    private void updateWorkerArea(String id,String provinceId,String cityId,String districtId){
        loadingDialog.show();
        HashMap<String, Object> map =new HashMap<>();
        // person_id comes from the field, while the id parameter names the area entry being
        // changed.
        map.put("person_id",this.id);
        map.put("id",id);
        map.put("province_id",provinceId);
        map.put("city_id",cityId);
        map.put("district_id",districtId);
        OkManager.getInstance().doPost("https://api.example/api.php/updateWorkerArea", map, new GetCallBack() {
            @Override
            public void onSuccess(String message) {
                loadingDialog.dismiss();
                try {
                    RegionBean bean = JsonUtils.fromJson(message,RegionBean.class);
                    if(bean!=null){
                        if(bean.getHead().getCode().equals("200")){
                            NToast.shortToast(mContext,bean.getHead().getMsg());
                            // A successful edit also reloads the whole list to show the server's
                            // state.
                            getWorkerAreaList();
                        }else{
                            NToast.shortToast(mContext,bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                loadingDialog.dismiss();
                NToast.shortToast(mContext,"网络错误，请稍候重试");
            }
        });
    }

    private void deleteWorkerArea(String id){
        loadingDialog.show();
        HashMap<String, Object> map= new HashMap<>();
        // Only the area entry id is sent; no person_id goes with a delete.
        map.put("id",id);
        OkManager.getInstance().doPost("https://api.example/api.php/deleteWorkerArea", map, new GetCallBack() {
            @Override
            public void onSuccess(String message) {
                loadingDialog.dismiss();
                try {
                    RegionBean bean = JsonUtils.fromJson(message,RegionBean.class);
                    if(bean!=null){
                        if(bean.getHead().getCode().equals("200")){
                            NToast.shortToast(mContext,bean.getHead().getMsg());
                            // A successful delete reloads the list so the removed entry
                            // disappears.
                            getWorkerAreaList();
                        }else{
                            NToast.shortToast(mContext,bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                loadingDialog.dismiss();
                NToast.shortToast(mContext,"网络错误，请稍候重试");
            }
        });
    }

    @OnClick({R.id.iv_menu})
    public void onViewClicked() {
        // Opens the picker with fixed default names and ids and an empty entry id, so its result
        // goes to addWorkerArea.
        showAreaDialog("","山东","22"
                ,"济南","283","历下区","2333");
    }

    private void showAreaDialog(String id, String province, String provinceId
            , String city, String cityId, String area, String areaId){
        TerritoryPopWindow popWindow= new TerritoryPopWindow(this,province,city,area, provinceId, cityId, areaId);
        popWindow.showAtLocation(ivMenu, Gravity.BOTTOM,0,0);
        // The lambda captures this call's id, so each popup remembers which entry it edits, or
        // that it adds a new one.
        popWindow.setAddresskListener((province1, provinceId1, city1, cityId1, area1, areaId1) -> {
            LogUtils.d("province:"+province1+provinceId1+" city:"+city1+cityId1+" area:"+area1+areaId1);
            // an empty id means a new area is added, otherwise the existing one is updated
            if("".equals(id)){
                addWorkerArea(provinceId1,cityId1,areaId1);
            }else{
                updateWorkerArea(id, provinceId1, cityId1, areaId1);
            }

        });

    }

}
