/*
 * Shows the pairing details for one goods item as a vertical list. onCreate reads goodsId, id and
 * type from the launching intent, sets the title, then posts id and type to the pair-shop-list
 * service. A successful reply is parsed, and its datas list goes to a new
 * CheckPairingDetailsAdapter together with goodsId and type. When a screen started with request
 * code RECOMMENDPAIRGOODS returns RESULT_OK, the same request is sent again so the list is rebuilt
 * from fresh data.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CheckPairingDetailsAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CheckPairingdetailsBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * 查看配对详情
 */
public class CheckPairingdetailsActivity extends BaseHistoryActivity {
    /**
     * Request code checked in onActivityResult; a result with this code and RESULT_OK triggers a
     * reload of the list.
     */
    private static final int RECOMMENDPAIRGOODS = 200;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.rl_checkpairingdetails)
    RecyclerView rl_Checkpairingdetails;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    private CheckPairingDetailsAdapter checkPairingDetails;
    /**
     * Only passed on to the adapter; the server request is built from id, not from this value.
     */
    private String goodsId;
    private String id;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpairingdetails);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        goodsId = getIntent().getStringExtra("goodsId");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        setLayout();

        // Runs after ButterKnife.bind, because the reply is written into the bound RecyclerView.
        getPairShopList(id, type);

    }

    private void getPairShopList(String id, String type) {
        HashMap<String, Object> params = new HashMap<>();
        // The intent's id, not goodsId, is what the server receives as goods_id.
        params.put("goods_id", id);
        params.put("type", type);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost("https://api.example/api.php/pairShopList", params, new GetCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("ymm", string);
                try {
                    CheckPairingdetailsBean checkPairingdetailsBean = JsonUtils.fromJson(string, CheckPairingdetailsBean.class);
                    if (checkPairingdetailsBean != null) {
                        // The head code is compared as the string "200". Any other code, a null
                        // bean or a parse IOException leaves the list as it was and shows no
                        // message.
                        if (checkPairingdetailsBean.getHead().getCode().equals("200")) {
                            List<CheckPairingdetailsBean.BodyBean.DatasBean> datas = checkPairingdetailsBean.getBody().getDatas();
                            setAdapter(datas);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * Each reply builds a fresh layout manager and adapter, so a reload after onActivityResult
     * replaces the whole list rather than adding to it.
     */
    private void setAdapter(List<CheckPairingdetailsBean.BodyBean.DatasBean> datas) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rl_Checkpairingdetails.setLayoutManager(linearLayoutManager);
        checkPairingDetails = new CheckPairingDetailsAdapter(this, datas, goodsId, type);
        rl_Checkpairingdetails.setAdapter(checkPairingDetails);


    }

    private void setLayout() {
        tv_Title.setText("查看配对详情");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; a cancelled result or a different request code leaves the
        // current list untouched.
        if (requestCode == RECOMMENDPAIRGOODS && resultCode == RESULT_OK) {
            getPairShopList(id, type);
        }
    }


    @OnClick({R.id.iv_back, R.id.rl_checkpairingdetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the back button has behavior; clicks on the list container fall to default and
            // do nothing.
            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }
    }
}
