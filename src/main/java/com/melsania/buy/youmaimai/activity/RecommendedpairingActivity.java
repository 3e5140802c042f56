/*
 * Loads recommended product pairings for one shop, lets the user tick rows, and submits the ticked
 * rows as one batch pairing. onCreate reads "type" and "name" from the intent and calls getData.
 * getData posts shop_id and type, fills mDatas, and builds the RecommendAdapter on the first load
 * or only refreshes it on later loads. The select-all box, the adapter callbacks and setbottom
 * keep the checkbox and the adapter's checksum in step with the rows' check flags. upload sends
 * comma-joined ids of the checked rows and reloads the list through getData on a "200" code, while
 * change opens a picker whose result (request 185) rewrites one row's m_name and m_id.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.RecommendAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.OneShopPair;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class RecommendedpairingActivity extends BaseHistoryActivity implements RecommendAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private LoadingDialog mDialog;

    private RecommendAdapter recommendAdapter;
    /**
     * Rows shown in the list; the adapter is built with this list, and setbottom reassigns it to
     * whatever list the adapter returns, so later loops read the adapter's list.
     */
    private ArrayList<OneShopPair.BodyBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * 1 labels the screen for a supplier and 2 for a customer; any other value, including the
     * default 0, leaves the name label unset and skips the id logic in upload and change.
     */
    private int type;
    /**
     * Taken after each non-empty load from the first row (sup_id for type 1, bid for type 2) and
     * sent by upload; it keeps its previous value, possibly null, when a load returns no rows.
     */
    private String shop_id;
    /**
     * Index of the row last passed to change, read back in onActivityResult to know which row the
     * picker result belongs to.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_pairing);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(RecommendedpairingActivity.this);
        tvTitle.setText("推荐配对商品");
        type = getIntent().getIntExtra("type", 0);
        // Labels read as "current paired customer name" for type 2 and "current paired supplier
        // name" for type 1, followed by the "name" extra.
        if (type == 2) {
            tvCustomer.setText("当前配对客户名称：" + getIntent().getStringExtra("name"));
        } else if (type == 1) {
            tvCustomer.setText("当前配对供应商名称：" + getIntent().getStringExtra("name"));
        }

        checkall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the box's new checked state to every row, then setbottom recounts so the
                // adapter's checksum matches the rows.
                for (OneShopPair.BodyBean.DatasBean data : mDatas) {
                    data.setCheck(checkall.isChecked());
                }
                if (recommendAdapter != null) {
                    recommendAdapter.setmData(mDatas);
                    recommendAdapter.notifyDataSetChanged();
                }
                setbottom();
            }
        });

        // Created once and reused by getData and upload; the back key can cancel it.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this, "资源加载中...");
            mDialog.setCancelable(true);// 是否可以按退出键取消
        }
        getData();
    }

    private void getData() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        HashMap<String, Object> params = new HashMap<>();
        // The request's shop_id comes from the intent, not from the shop_id field that upload
        // sends.
        params.put("shop_id", getIntent().getStringExtra("shop_id"));
        params.put("type", type);
        LogUtils.d("GGG", "-----------" + params.toString());
        OkManager.getInstance().doPost("https://api.example/api.php/oneShopPair", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                LogUtils.d("--", "----response:" + response);
                try {
                    OneShopPair oneShopPair = JsonUtils.fromJson(response, OneShopPair.class);
                    if (oneShopPair != null && oneShopPair.getBody() != null) {
                        // The box is cleared and setbottom recounts the rows still held before the
                        // list is replaced with the new body data.
                        checkall.setChecked(false);
                        setbottom();
                        mDatas.clear();
                        mDatas.addAll(oneShopPair.getBody().getDatas());
                        if (oneShopPair.getBody().getDatas().size() > 0) {
                            checkall.setChecked(false);
                        }
                        if (recommendAdapter != null) {
                            // On later loads the same adapter is kept and its selected count is
                            // reset to 0 without recounting the new rows.
                            recommendAdapter.setChecksum(0);
                            recommendAdapter.notifyDataSetChanged();
                        } else {
                            recyclerView.setLayoutManager(new LinearLayoutManager(RecommendedpairingActivity.this));
                            recommendAdapter = new RecommendAdapter(RecommendedpairingActivity.this, mDatas);
                            // checkzero sets the select-all box to the adapter's iszero flag, and
                            // setbottomdata lets the adapter trigger a recount after a row
                            // changes.
                            recommendAdapter.setRegisterOrderCheckCallBack(new RegisterOrderCheckCallBack() {
                                @Override
                                public void checkzero(boolean iszero) {
                                    if (iszero) {
                                        checkall.setChecked(true);
                                    } else {
                                        checkall.setChecked(false);
                                    }
                                }

                                @Override
                                public void setbottomdata() {
                                    setbottom();
                                }
                            });
                            recommendAdapter.setListener(RecommendedpairingActivity.this);
                            recyclerView.setAdapter(recommendAdapter);
                        }
                        if (mDatas.size() > 0) {
                            if (type == 1) {
                                shop_id = mDatas.get(0).getSup_id();
                            } else if (type == 2) {
                                shop_id = mDatas.get(0).getBid();
                            }
                        }
                    } else {
                        // A null parse result or a missing body leaves the current rows untouched
                        // and shows a "no more data" toast.
                        Toast.makeText(RecommendedpairingActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(RecommendedpairingActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.upload:
                // Upload proceeds only when the adapter exists and the checksum last set by
                // setbottom is at least 1.
                if (recommendAdapter == null || recommendAdapter.getChecksum() < 1) {
                    NToast.shortToast(RecommendedpairingActivity.this, "请选择配对商品");
                } else {
                    upload();
                }
                break;
        }
    }

    private void upload() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        HashMap<String, Object> params = new HashMap<>();
        StringBuilder goods_ids = new StringBuilder();
        StringBuilder pair_goods_ids = new StringBuilder();
        // The two ids swap roles by type: for type 1 goods_ids collects m_id and pair_goods_ids
        // collects id, and type 2 does the reverse. Checked rows (id 5, m_id 9) and (id 7, m_id 3)
        // under type 1 give goods_ids "9,3" and pair_goods_ids "5,7".
        if (type == 1) {
            //供应商  goods_ids是m_id
            for (OneShopPair.BodyBean.DatasBean data : mDatas) {
                if (data.isCheck()) {
                    goods_ids.append(data.getM_id()).append(",");
                    pair_goods_ids.append(data.getId()).append(",");
                }
            }
            // Drops the trailing comma, which needs at least one checked row, since an empty
            // builder would call substring(0, -1) and throw.
            goods_ids = new StringBuilder(goods_ids.substring(0, goods_ids.length() - 1));
            pair_goods_ids = new StringBuilder(pair_goods_ids.substring(0, pair_goods_ids.length() - 1));
        } else if (type == 2) {
            //客户  goods_ids是id
            for (OneShopPair.BodyBean.DatasBean data : mDatas) {
                if (data.isCheck()) {
                    goods_ids.append(data.getId()).append(",");
                    pair_goods_ids.append(data.getM_id()).append(",");
                }
            }
            goods_ids = new StringBuilder(goods_ids.substring(0, goods_ids.length() - 1));
            pair_goods_ids = new StringBuilder(pair_goods_ids.substring(0, pair_goods_ids.length() - 1));
        }
        // The builders go into the map as StringBuilder objects, so the request gets whatever
        // string form OkManager gives them.
        params.put("goods_ids", goods_ids);
        params.put("pair_goods_ids", pair_goods_ids);
        params.put("shop_id", shop_id);
        params.put("type", type);
        LogUtils.d("GGG", "-----------" + params.toString());
        OkManager.getInstance().doPost("https://api.example/api.php/batchPair", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                LogUtils.d("--", "----response:" + response);
                try {
                    Response res = JsonUtils.fromJson(response, Response.class);
                    // Success needs a head code equal to the string "200"; the server's message is
                    // then shown and the list is reloaded so it reflects the new pairings.
                    if (res != null && "200".equals(res.getHead().getCode())) {
                        NToast.shortToast(RecommendedpairingActivity.this, res.getHead().getMsg());
                        getData();
                    } else {
                        Toast.makeText(RecommendedpairingActivity.this, "失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(RecommendedpairingActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 185 is the request code used in change.
            case 185:
                if (resultCode == RESULT_OK) {
                    // Uses position as saved by change, and writes the picker's "name" and "id"
                    // extras into that row's m_name and m_id.
                    if (mDatas.get(position) != null) {
                        LogUtils.d("--", "name:" + data.getStringExtra("name") + "id:" + data.getStringExtra("id"));
                        mDatas.get(position).setM_name(data.getStringExtra("name"));
                        mDatas.get(position).setM_id(data.getStringExtra("id"));
                        recommendAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Recounts the checked rows, ticks the select-all box only if every row is checked, and stores
     * the count as the adapter's checksum. With 2 of 3 rows checked, the box is cleared and the
     * checksum becomes 2. With an empty list, 0 equals 0, so the box is ticked.
     */
    public void setbottom() {
        if (recommendAdapter != null) {
            mDatas = recommendAdapter.getmData();
            int i = 0;
            for (OneShopPair.BodyBean.DatasBean bean : mDatas
            ) {
                if (bean.isCheck()) {
                    i++;
                }
            }
            if (i == mDatas.size()) {
                checkall.setChecked(true);
            } else {
                checkall.setChecked(false);
            }
            recommendAdapter.setChecksum(i);
        }

    }

    @Override
    public void change(OneShopPair.BodyBean.DatasBean bean, int position) {
        this.position = position;
        Intent intent = new Intent(RecommendedpairingActivity.this, RecommendPairGoodsActivity.class);
        intent.putExtra("search_type", "1");
        intent.putExtra("type", "" + type);
        intent.putExtra("goodsId", bean.getId());
        if (type == 1) {
            intent.putExtra("shopId", bean.getSup_id());
        } else if (type == 2) {
            intent.putExtra("shopId", bean.getBid());
        }
        intent.putExtra("from", 1004);
        startActivityForResult(intent, 185);
    }
}
