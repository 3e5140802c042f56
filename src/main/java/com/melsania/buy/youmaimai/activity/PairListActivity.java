/*
 * Fetches the goods of one order (list_id) that still have no pairing and lists them in a
 * RecyclerView through PairListAdapter. The "type" extra chooses both the header label and the
 * endpoint: "2" is the sale side and "1" the purchase side. Each row's left and right buttons open
 * GoodsTypeActivity or RecommendPairGoodsActivity under request code 302. When either returns, the
 * list is fetched again, so rows drop off as they get paired. A result is set for the caller on
 * every parsed server response.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.PairListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.PairGoodsListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PairListActivity extends BaseHistoryActivity implements PairListAdapter.OnClickBtnListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    PairListAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String shop_id;
    private String goods_id;
    private String sup_id;
    private String list_id;
    String goods_flag = "";
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    private String buyer_id;
    private String type;
    @BindView(R.id.tv_company_title)
    TextView tv_company_title;

    private int goods_flag2;

    @BindView(R.id.tv_company)
    TextView tv_company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pair_list);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);

        tvTitle.setText("商品配对");
        tvTitle.setTextSize(16);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //传过来未配对的商品
        goods_id = getIntent().getStringExtra("goods_id");
        shop_id = getIntent().getStringExtra("shop_id");
        sup_id = getIntent().getStringExtra("sup_id");
        list_id = getIntent().getStringExtra("list_id");
        buyer_id = getIntent().getStringExtra("buyer_id");
        type = getIntent().getStringExtra("type");
        tv_company.setText(getIntent().getStringExtra("company"));

        // Type "2" labels the header as the current customer and "1" as the current supplier; any
        // other value keeps the layout's own text.
        if ("2".equals(type)) {
            tv_company_title.setText("当前客户");
        } else if ("1".equals(type)) {
            tv_company_title.setText("当前供应商");
        }

        getSaleList();


    }

    /**
     * Posts list_id plus one side-specific id: type "2" sends sup_id to the sale endpoint and type
     * "1" sends buyer_id to the purchase endpoint.
     */
    private void getSaleList() {
        Map<String, Object> params = new HashMap<>();
        params.put("list_id", list_id);
        String url = "";
        if ("2".equals(type)) {
            url = "https://shop.example/api.php/saleOrderNoGoods";
            params.put("sup_id", sup_id);
        } else if ("1".equals(type)) {
            url = "https://shop.example/api.php/purchaseOrderNoGoods";
            params.put("buyer_id", buyer_id);
        }
        LogUtils.d("-PairShopGoodsActivity----", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    PairGoodsListBean listBean = JsonUtils.fromJson(response, PairGoodsListBean.class);
                    if (listBean != null) {
                        if (listBean.getHead().getCode().equals("200")) {
                            // The caller gets RESULT_OK with no data whenever the server answers
                            // with code 200, even if no rows come back.
                            setResult(RESULT_OK);
                            if (listBean.getBody() != null) {
                                // A null or empty list only adds a toast. It still goes to
                                // setdata, so rows left from an earlier fetch are replaced.
                                if (listBean.getBody().getDatas() == null || listBean.getBody().getDatas().size() < 1) {
                                    NToast.shortToast(PairListActivity.this, "没有未配对的商品了");
                                }
                                setdata(listBean.getBody().getDatas());
                            }
                        } else {
                            // On any non-200 code the server's message is shown. The caller gets
                            // RESULT_OK with goods_flag "true" and this list_id, and any shown
                            // rows are cleared.
                            NToast.shortToast(PairListActivity.this, listBean.getHead().getMsg());
                            Intent intent = new Intent();
                            goods_flag = "true";
                            goods_flag2 = 2;

                            intent.putExtra("goods_flag", "true");
                            intent.putExtra("id", list_id);
                            setResult(RESULT_OK, intent);
                            if (adapter != null) {
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            }

                        }

                    }
                } catch (IOException e) {
                    // A body that fails to parse is only printed, so the screen keeps its previous
                    // rows and result.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String ex) {
                LogUtils.d("ymm", "onFailure: " + ex);
                Toast.makeText(PairListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Finishing here hands back whatever result getSaleList last set.
        finish();

    }

    /**
     * The first call creates the layout manager and adapter and registers this activity as the
     * button listener. Later calls reuse that adapter, clearing it before loading the new rows.
     */
    public void setdata(List<PairGoodsListBean.BodyBean.GoodsBean> data) {
        if (adapter == null) {
            LinearLayoutManager overallManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(overallManager);
            adapter = new PairListAdapter(this);
            adapter.setListener(this);
            recyclerView.setAdapter(adapter);
            adapter.setData(data);
            adapter.notifyDataSetChanged();

        } else {

            adapter.clear();
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void left(String goods_id) {
        // GoodsTypeActivity takes the row's goods id under the key "goodsid", next to the shop id
        // and the side type.
        Intent intent = new Intent(this, GoodsTypeActivity.class);
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("goodsid", goods_id);
        intent.putExtra("type", type);
        startActivityForResult(intent, 302);
    }

    @Override
    public void right(String goods_id) {
        // The recommendation screen uses different keys ("goodsId", "shopId") and also gets
        // search_type "1" and isNew 1.
        Intent intentItem = new Intent(this, RecommendPairGoodsActivity.class);
        intentItem.putExtra("goodsId", goods_id);
        intentItem.putExtra("shopId", shop_id);
        intentItem.putExtra("search_type", "1");
        intentItem.putExtra("type", type);
        intentItem.putExtra("isNew", 1);
        startActivityForResult(intentItem, 302);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both row actions use request code 302. The list is refetched whatever the result code,
        // so backing out of the child screen also reloads.
        if (requestCode == 302) {
            getSaleList();
        }
    }
}
