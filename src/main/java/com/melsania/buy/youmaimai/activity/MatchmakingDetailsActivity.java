/*
 * Shows pairing totals for one goods item. onCreate takes the goods id from the "id" extra, sets
 * the title and posts the id to the pairSum endpoint. On a "200" response the returned data fills
 * the name and the supplier and customer counts, and that data's own id is kept in a field.
 * Tapping either count opens CheckPairingdetailsActivity with the goods id, the stored id and a
 * type of "1" for suppliers or "2" for customers.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.MatchmakingDetailsBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;

public class MatchmakingDetailsActivity extends BaseHistoryActivity {

    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_name_matchmakingdeatails)
    TextView tv_name;
    @BindView(R.id.tv_supplierpairing_matchmakingdetails)
    TextView tv_supplierpairing;
    @BindView(R.id.tv_customerpairing_matchmakingdetails)
    TextView tv_customerpairing;
    /**
     * Arrives as the "id" extra, is sent as goods_id, and is forwarded as "goodsId".
     */
    private String goodsId;   // 商品id
    /**
     * Stays null until pairSum succeeds, so a count tapped before the response arrives forwards a
     * null id.
     */
    private String id; // pairSum 返回的id

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchmakingdetails);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        goodsId = getIntent().getStringExtra("id");
        setLayout();
        getPairSum(goodsId);
    }

    private void getPairSum(String goodsId) {

        HashMap<String, Object> param = new HashMap<>();
        param.put("goods_id", goodsId);

        OkManager.getInstance().doPost("https://mall.example/api.php/pairSum", param, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    MatchmakingDetailsBean bean = JsonUtils.fromJson(response, MatchmakingDetailsBean.class);
                    // A null parse result shows the data-error toast. A parse exception is only
                    // printed.
                    if (bean == null) {
                        Toast.makeText(MatchmakingDetailsActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                    } else {
                        // Body fields are read only when the code is "200"; other codes leave the
                        // views as laid out, with no message.
                        if (bean.getHead().getCode().equals("200")) {
                            MatchmakingDetailsBean.BodyBean.DatasBean datasBean = bean.getBody().getDatas();
                            id = datasBean.getId();
                            setView(datasBean);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String str) {
                // The failure text from the callback is shown as-is in the toast.
                Toast.makeText(MatchmakingDetailsActivity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setView(MatchmakingDetailsBean.BodyBean.DatasBean datas) {
        tv_name.setText(datas.getName());
        // Counts get a "个" suffix; for example, a supplier sum of 3 is shown as "3个".
        tv_supplierpairing.setText(datas.getSupplier_sum() + "个");
        tv_customerpairing.setText(datas.getClient_sum() + "个");
    }

    private void setLayout() {
        tv_Title.setText("配对商品详情");
    }


    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_supplierpairing_matchmakingdetails, R.id.tv_customerpairing_matchmakingdetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_customerpairing_matchmakingdetails:
                Intent customerpairingIntent = new Intent(this, CheckPairingdetailsActivity.class);
                customerpairingIntent.putExtra("goodsId", goodsId);
                customerpairingIntent.putExtra("id", id);
                // Type "2" selects customer pairings; the supplier branch below sends "1" with the
                // same two ids.
                customerpairingIntent.putExtra("type", "2");
                startActivity(customerpairingIntent);
                break;
            case R.id.tv_supplierpairing_matchmakingdetails:
                Intent supplierpairingIntent = new Intent(this, CheckPairingdetailsActivity.class);
                supplierpairingIntent.putExtra("goodsId", goodsId);
                supplierpairingIntent.putExtra("id", id);
                supplierpairingIntent.putExtra("type", "1");
                startActivity(supplierpairingIntent);
                break;
        }
    }
}
