/*
 * Shows goods passed in as JSON from the previous screen, lets the user choose a brand or a food
 * category for each entry through CheckBrandActivity, and posts the choices to a pickGoods
 * endpoint. Data flows from the "pullList" intent extra through Gson into pullList and then into
 * the adapter. An item tap records pos and starts the picker, and the picker's result updates
 * pullList at pos. Confirm turns pullList into a goods_arr request, and on a "200" reply the
 * screen finishes and sends two local broadcasts. pullList and pos are the state shared between
 * the click handler, the result callback and the submit code.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ConfirmInternetGoodsListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GoodsInternetLIstBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 引用食材列表
 */
public class ConfirmInternetGoodsListActivity extends BaseHistoryActivity implements View.OnClickListener{


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back; //返回键
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.v_internet_goods_list)
    ExpandableListView vInternetGoodsList;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    private ConfirmInternetGoodsListAdapter adapter;
    /**
     * Replaced, not filled, by the Gson result in initLayoutView; that list object is what the
     * adapter receives, what onActivityResult edits and what pickPublicGoods reads.
     */
    private List<GoodsInternetLIstBean.BodyBean.DatasBean> pullList = new ArrayList<>();
    /**
     * Starts at -1 and is set to the tapped entry just before the picker starts, so
     * onActivityResult knows which entry to update.
     */
    private int pos = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm_internet_goods_list);
        // Must follow setContentView; the @BindView fields are null until this call.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        tv_title.setText("引用食材列表");

        //初始化界面
        initLayoutView();
    }



    /**
     * 初始化界面
     */
    private void initLayoutView() {

        iv_back.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        // Both gestures are turned off because the list comes entirely from the intent and there
        // is nothing to reload or page.
        prGoodsmform.setEnableLoadMore(false); //关闭上拉加载
        prGoodsmform.setEnableRefresh(false); //关闭下拉刷新

        //获取上个页面数据
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            String pullData = extras.getString("pullList");
            // A missing or empty extra leaves pullList empty and no adapter is created, so confirm
            // would send an empty goods_arr.
            if (pullData != null && !"".equals(pullData)){
                pullList.clear();
                //转Bean
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // DatasBean objects rather than plain maps.
                pullList = gson.fromJson(pullData,new TypeToken<List<GoodsInternetLIstBean.BodyBean.DatasBean>>(){}.getType());
                setAdapter(pullList);
            }
        }

    }


    private void setAdapter(List<GoodsInternetLIstBean.BodyBean.DatasBean> pullList) {
        // Only the first call creates the adapter and wires the listeners; any later call just
        // asks the existing adapter to redraw.
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }else {
            adapter = new ConfirmInternetGoodsListAdapter(this, getApplication(), pullList);
            vInternetGoodsList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    // Keeps one group open at a time: with four groups, expanding group 2
                    // collapses groups 0, 1 and 3.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        if (groupPosition != i) {
                            vInternetGoodsList.collapseGroup(i); //展开一个分组时收起其他分组
                        }
                    }
                }
            });

            adapter.setOnItemClickListener(new ConfirmInternetGoodsListAdapter.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(View view, int position, int type) {
                    // Type 0 opens the picker with type 2 and type 1 opens it with type 3. Both
                    // use request code 102, so the result is told apart by its resultCode, not the
                    // request code.
                    switch(type){
                        case 0:
                            pos = position;
                            Intent intent2 = new Intent(ConfirmInternetGoodsListActivity.this,CheckBrandActivity.class);
                            intent2.putExtra("userId",SpUtil.getString(getApplication(),"userId"));
                            intent2.putExtra("type",2);
                            startActivityForResult(intent2,102);
                            break;
                        case 1:
                            pos = position;
                            Intent intent = new Intent(ConfirmInternetGoodsListActivity.this,CheckBrandActivity.class);
                            intent.putExtra("userId",SpUtil.getString(getApplication(),"userId"));
                            intent.putExtra("type",3);
                            startActivityForResult(intent,102);
                            break;
                    }
                }
            });
            vInternetGoodsList.setAdapter(adapter);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回键
                this.finish();
                break;
            case R.id.confirm_btn:
                pickPublicGoods();
                break;
        }
    }




    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent there is nothing to copy, so the entry stays unchanged.
        if (data == null){
            return;
        }
        // resultCode 2 fills the brand fields and 3 fills the category fields; any other code
        // changes nothing.
        switch (resultCode) {
            case 2: //品牌
                String brand_id = data.getStringExtra("brand_id");
                String brand_name = data.getStringExtra("brand_name");

                pullList.get(pos).setBrand(brand_name); //品牌名
                pullList.get(pos).setBrand_id(brand_id); //品牌id

                // The sign is set only for a non-empty id. pickPublicGoods sends the stored id
                // only when the sign is 1 and sends 0 otherwise.
                if (!"".equals(brand_id)){
                    pullList.get(pos).setBrand_sign(1);
                }
                //刷新界面
                adapter.notifyDataSetChanged();
                break;

            case 3: //类别
                String food_id = data.getStringExtra("food_id");
                String food_name = data.getStringExtra("food_name");

                pullList.get(pos).setFood_type(food_id);// 类别id
                pullList.get(pos).setFood_type_name(food_name); //类别名

                if (!"".equals(food_id)){
                    pullList.get(pos).setType_sign(1);
                }
                //刷新界面
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * 发送广播
     */
    private void sendBroadcast() {
        // Delivered in-process through LocalBroadcastManager, so only receivers registered there
        // for these action strings get them.
        Intent intent = new Intent();
        intent.setAction("com.ymm.action.custom");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Intent intent2 = new Intent();
        intent2.setAction("com.ymm.action.Person");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
    }

    /**
     * 提交引用的商品
     */
    private void pickPublicGoods() {
        // Builds one map per entry. An entry with type_sign 1 and food_type "5" sends food_id "5",
        // while an entry with sign 0 sends the integer 0. The names are sent either way.
        List<HashMap<String,Object>> arr = new ArrayList<>();
        for (int i = 0; i < pullList.size(); i++) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("goods_id",pullList.get(i).getId());
            if (pullList.get(i).getType_sign() == 1){
                param.put("food_id",pullList.get(i).getFood_type());
            }else {
                param.put("food_id",0);
            }
            param.put("food_name",pullList.get(i).getFood_type_name());
            if (pullList.get(i).getBrand_sign() == 1){
                param.put("brand_id",pullList.get(i).getBrand_id());
            }else {
                param.put("brand_id",0);
            }
            param.put("brand_name",pullList.get(i).getBrand());
            arr.add(param);
        }

        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("goods_arr",arr);

        String url = "https://api.example/api.php/pickGoods";
        // OkManager delivers the reply text to exactly one of the two callbacks below.
        OkManager.getInstance().doPostForJson(url, parameter, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm",json);
                try {
                    GoodsInternetLIstBean bean = JsonUtils.fromJson(json, GoodsInternetLIstBean.class);
                    if (bean != null) {
                        // The code is compared as the string "200". On success the server message
                        // is shown, the screen finishes and the broadcasts go out. Any other code
                        // only shows the server message and keeps the screen open.
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(ConfirmInternetGoodsListActivity.this.getApplication(), bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.putExtra("brand_id","");
                            ConfirmInternetGoodsListActivity.this.finish();
                            // Runs after finish, which does not end this method, so the broadcasts
                            // are still sent.
                            sendBroadcast();
                        } else {
                            Toast.makeText(ConfirmInternetGoodsListActivity.this.getApplication(), bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is only printed, with no message to the user; a null bean is
                    // likewise ignored.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String json) {
                LogUtils.d("ymm",json);
                // Shows a fixed network-error message whatever the failure text is.
                Toast.makeText(getApplication(),"网络错误，请稍候重试",Toast.LENGTH_SHORT).show();
            }
        });
    }

}
