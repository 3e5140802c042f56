package com.melsania.buy.youmaimai.activity;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshGoodsList;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetTopGoodsBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {
    @BindView(R.id.goods_to_head)
    Switch goodsToHead;

    BaseGoodsInfoBean mDatas;

    private String goodsId;
    private String userId;


    /**
     * These start as empty strings and stay so until reloadData copies them from a 200 reply. A
     * rejected or failed load keeps whatever they held before.
     */
    private String franchisee_id = "";
    private String franchisee_name = "";
    private String lengthn = "";
    private String widthn = "";
    private String heightn = "";
    private String smallUnitId = "";
    private String bigUnitId = "";
    private String defaultSupId = "";

    private String can_del = "";

    private String curChangeNum = "";
    private String curWeight = "";
    private String curBweight = "";


    /**
     * Returns a new list in the same order with empty strings dropped, and leaves srcList
     * unchanged. A null list or a null item throws NullPointerException.
     */
    private List<String> getRealList(List<String> srcList){
        List<String> realList = new ArrayList<>();
        for(String item: srcList){
            if(!item.isEmpty()){
                realList.add(item);
            }
        }
        return realList;
    }

    @BindView(R.id.tv_storagetemperature_jms)
    TextView tv_storagetemperature_jms;
    /**
     * 重新加载数据
     */
    private void reloadData() {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        loadingDialog.setVisibility();

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("buyer_id", "");
        OkManager.getInstance().doPost("https://api.market.example/api.php/getGoodsInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                // Dismissed before parsing so the dialog closes on every reply, including one that
                // fails to parse. onFailure cancels it as well.
                loadingDialog.cancel();
                try {
                    GetGoodsInfoBean getGoodsInfoBean = JsonUtils.fromJson(json, GetGoodsInfoBean.class);
                    // A null parse result is ignored silently: no toast is shown, and mDatas and
                    // the cached fields keep their previous values.
                    if (getGoodsInfoBean != null) {
                        if (getGoodsInfoBean.getHead().getCode().equals("200")) {
                            BaseGoodsInfoBean baseGoodsInfoBean = getGoodsInfoBean.getBody();
                            PersonGoodsInfoActivity.this.mDatas = baseGoodsInfoBean;
                            // setLayoutData runs before the cached ids, sizes and weights below
                            // are refreshed. While it runs, those fields still hold the values
                            // from any earlier load, so it has to read from the bean.
                            setLayoutData(baseGoodsInfoBean);
                            defaultSupId = PersonGoodsInfoActivity.this.mDatas.getDefault_sup();
                            bigUnitId = PersonGoodsInfoActivity.this.mDatas.getBig_unit();
                            smallUnitId = PersonGoodsInfoActivity.this.mDatas.getSmall_unit();

                            can_del = PersonGoodsInfoActivity.this.mDatas.getCan_del();

                            lengthn = PersonGoodsInfoActivity.this.mDatas.getChang();
                            widthn = PersonGoodsInfoActivity.this.mDatas.getKuan();
                            heightn = PersonGoodsInfoActivity.this.mDatas.getGao();

                            curChangeNum = PersonGoodsInfoActivity.this.mDatas.getChange_num();
                            curWeight = PersonGoodsInfoActivity.this.mDatas.getWeight();
                            curBweight = PersonGoodsInfoActivity.this.mDatas.getBweight();

                            franchisee_id = PersonGoodsInfoActivity.this.mDatas.getFranchisee_id();
                            franchisee_name = PersonGoodsInfoActivity.this.mDatas.getFranchisee_sup_name();
                            tv_storagetemperature_jms.setText(franchisee_name);
                        } else {
                               Toast.makeText(PersonGoodsInfoActivity.this, getGoodsInfoBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    NToast.shortToast(PersonGoodsInfoActivity.this, "解析错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                loadingDialog.cancel();
            }
        });
    }

    private CustomBaseDialog dialog;

    /**
     * 获取商品置顶数据
     */
    private void getHeadTopgoodsData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        OkManager.getInstance().doPost("https://api.market.example/api.php/getTopGoods", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                try {
                    GetTopGoodsBean bean = JsonUtils.fromJson(json, GetTopGoodsBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            // With an empty goods name the dialog still opens, just with no text.
                            String content = "";
                            if (!"".equals(bean.getBody().getName())) {
                                content = "当前置顶商品为" + bean.getBody().getName() + "\n" + "是否替换该商品？";
                            }
                            // Each call replaces the dialog field. The button click comes back to
                            // this activity through OnClickButtonListener.
                            dialog = new CustomBaseDialog(PersonGoodsInfoActivity.this, content);
                            dialog.setListener(PersonGoodsInfoActivity.this);
                            dialog.show();
                        } else {
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 商品置顶
     */
    private void topHeadGooda() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        // Sends the switch's current state: 1 when checked, 0 when not.
        if (goodsToHead.isChecked()) {
            params.put("state", 1);
        } else {
            params.put("state", 0);
        }
        OkManager.getInstance().doPost("https://api.market.example/api.php/topGood", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                try {
                    GetTopGoodsBean bean = JsonUtils.fromJson(json, GetTopGoodsBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            goodsToHead.setChecked(true);
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Any non-200 reply leaves the switch off. A network failure goes to
                            // onFailure and leaves the switch as the user set it.
                            goodsToHead.setChecked(false);
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 删除商品
     */
    private void deleteGooda() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        OkManager.getInstance().doPost("https://api.market.example/api.php/delGood", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                try {
                    GetTopGoodsBean bean = JsonUtils.fromJson(json, GetTopGoodsBean.class);
                    if (bean != null) {
                        // Only a 200 reply posts the refresh event and closes this screen. Any
                        // other code keeps the screen open and shows the server message.
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new RefreshGoodsList("3",""));
                            finish();
                        } else {
                            Toast.makeText(PersonGoodsInfoActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
