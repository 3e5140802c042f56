/*
 * Shows the batch cost breakdown for one goods entry. The goods id taken from the launching Intent
 * is posted to the server, and a successful response fills a header (name, total, average cost)
 * and up to three batch rows. The response body is kept in mDatas. The formatted counts and
 * per-batch prices are kept in fields, because the click handler reuses them as Intent extras when
 * a batch row opens BatchCostDetailActivity. Clicks therefore depend on ok() having run with code
 * "200" first. The progress HUD is shown before the request and hidden at the start of the ok
 * callback.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

import java.util.HashMap;

public class BatchCostDetailListActivity extends BaseActivity {
    private static final String TAG = "BatchCostDetailListActivity";

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_goodname)
    TextView tv_goodname;
    @BindView(R.id.tv_goodsum)
    TextView tv_goodsum;
    @BindView(R.id.tv_goodcost)
    TextView tv_goodcost;

    @BindView(R.id.tv_batch_1)
    TextView tv_batch_1;
    @BindView(R.id.tv_cost_1)
    TextView tv_cost_1;
    @BindView(R.id.tv_batch_2)
    TextView tv_batch_2;
    @BindView(R.id.tv_cost_2)
    TextView tv_cost_2;
    @BindView(R.id.tv_batch_3)
    TextView tv_batch_3;
    @BindView(R.id.tv_cost_3)
    TextView tv_cost_3;
    @BindView(R.id.rl_batchcost_1)
    RelativeLayout rl_batchcost_1;
    @BindView(R.id.rl_batchcost_2)
    RelativeLayout rl_batchcost_2;
    @BindView(R.id.rl_batchcost_3)
    RelativeLayout rl_batchcost_3;
    @BindView(R.id.v_batchcost_1)
    View v_batchcost_1;
    @BindView(R.id.v_batchcost_2)
    View v_batchcost_2;
    @BindView(R.id.v_batchcost_3)
    View v_batchcost_3;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    private ProgressHUD mProgressHUD;

    /**
     * Set only inside ok() when the head code is "200", and null until then. Every onViewClicked
     * branch reads it.
     */
    private BatchCostDetailListBean.BodyBean mDatas;
    private String goods_id="";
    /**
     * Formatted versions of the raw counts, filled in ok(). They are later passed as the
     * batch_name and batch_sum extras.
     */
    String first_cost_num="";
    String second_cost_num="";
    String third_cost_num="";
    String cost_total_num="";
    /**
     * Per-batch price strings. Each keeps its initial value unless ok() computes it, so a batch
     * whose small-unit price is empty passes that initial value as batch_price.
     */
    String first_batch_price="";
    String second_batch_price="";
    String third_batch_price="";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_batchcost_list;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        // getStringExtra returns null when the extra is absent. That null replaces the field's
        // initial value and is then posted as goods_id.
        goods_id=getIntent().getStringExtra("goods_id");

    }

    @Override
    protected void initData() {
        tv_title.setText("成本详情");
        // Fetches once per initData call. Nothing here reloads the data after
        // BatchCostDetailActivity returns.
        getData();
    }

    private void getData() {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id",goods_id);
        OkManager.getInstance().doPost(BatchCostDetailListActivity.this, "https://shop.example/api.php/getBatchList", params,new ResponseCallback<BatchCostDetailListBean>(BatchCostDetailListActivity.this) {

            @Override
            public void ok(BatchCostDetailListBean bean) throws Exception {
                // Hidden before the code check, so the indicator clears even when the server
                // answers with another code. In that case nothing else on screen changes.
                showProgress(false);
                if (bean.getHead().getCode().equals("200")) {
                    mDatas = bean.getBody();

                    // Each count goes through StringUtils.getBigCount with the same change_num and
                    // unit names, so all four display strings share one conversion. The raw counts
                    // in mDatas stay untouched for the emptiness checks below.
                    first_cost_num=StringUtils.getBigCount("0",mDatas.getFirst_cost_num(),mDatas.getChange_num(),mDatas.getBig_unit_name(),mDatas.getSmall_unit_name());
                    second_cost_num=StringUtils.getBigCount("0",mDatas.getSecond_cost_num(),mDatas.getChange_num(),mDatas.getBig_unit_name(),mDatas.getSmall_unit_name());
                    third_cost_num=StringUtils.getBigCount("0",mDatas.getThird_cost_num(),mDatas.getChange_num(),mDatas.getBig_unit_name(),mDatas.getSmall_unit_name());
                    cost_total_num=StringUtils.getBigCount("0",mDatas.getCost_total_num(),mDatas.getChange_num(),mDatas.getBig_unit_name(),mDatas.getSmall_unit_name());
                    // Batch 1 is always written, and its row visibility is never changed here,
                    // unlike rows 2 and 3. Its cost label uses the unsuffixed big_cost_price.
                    tv_batch_1.setText("批次1："+first_cost_num);
                    tv_cost_1.setText("成本："+mDatas.getBig_cost_price()+"元");

                    LogUtils.d("------------------------------------------mDatas.getFirst_cost_num()--",mDatas.getFirst_cost_num());
                    LogUtils.d("------------------------------------------mDatas.getSmall_cost_price()--",mDatas.getSmall_cost_price());
                    // An empty first count forces "0". Otherwise the raw count and small-unit
                    // price go to DoubleUtil.multiplyWithScale2 with scale 2. An empty price
                    // leaves the field at its initial value.
                    if(TextUtils.equals("",mDatas.getFirst_cost_num())){
                        first_batch_price = "0";
                    }else{
                        if(!TextUtils.equals("",mDatas.getSmall_cost_price())){
                            first_batch_price= DoubleUtil.multiplyWithScale2(mDatas.getFirst_cost_num(),mDatas.getSmall_cost_price(),2);
                        }
                    }



                    // TextUtils.equals matches only an exact empty string. A null count is
                    // therefore treated as present and takes the visible branch.
                    if(TextUtils.equals("",mDatas.getSecond_cost_num())){
                        rl_batchcost_2.setVisibility(View.GONE);
                        v_batchcost_2.setVisibility(View.GONE);
                    }else{
                        rl_batchcost_2.setVisibility(View.VISIBLE);
                        v_batchcost_2.setVisibility(View.VISIBLE);
                        tv_batch_2.setText("批次2："+second_cost_num);
                        tv_cost_2.setText("成本："+mDatas.getBig_cost_price_second()+"元");
                        if(!TextUtils.equals("",mDatas.getSmall_cost_price_second())){
                            second_batch_price= DoubleUtil.multiplyWithScale2(mDatas.getSecond_cost_num(),mDatas.getSmall_cost_price_second(),2);
                        }
                    }

                    // Same rule as batch 2, using the _third fields. The row and its paired view
                    // are always hidden or shown together.
                    if(TextUtils.equals("",mDatas.getThird_cost_num())){
                        rl_batchcost_3.setVisibility(View.GONE);
                        v_batchcost_3.setVisibility(View.GONE);
                    }else{
                        rl_batchcost_3.setVisibility(View.VISIBLE);
                        v_batchcost_3.setVisibility(View.VISIBLE);
                        tv_batch_3.setText("批次3："+third_cost_num);
                        tv_cost_3.setText("成本："+mDatas.getBig_cost_price_third()+"元");
                        if(!TextUtils.equals("",mDatas.getSmall_cost_price_third())){
                            third_batch_price= DoubleUtil.multiplyWithScale2(mDatas.getThird_cost_num(),mDatas.getSmall_cost_price_third(),2);
                        }
                    }

                    tv_goodname.setText(mDatas.getName());
                    // The header total uses the formatted cost_total_num. The average comes from
                    // getBig_average_price with the unit suffix appended.
                    tv_goodsum.setText(cost_total_num);
                    tv_goodcost.setText(mDatas.getBig_average_price()+"元");
                }
            }
        });
    }



    @OnClick({R.id.iv_back, R.id.tv_back,R.id.rl_batchcost_1,R.id.rl_batchcost_2,R.id.rl_batchcost_3})
    public void onViewClicked(View view) {
        Intent intent;
        // mDatas must already be loaded, since every case dereferences it.
        switch (view.getId()) {

            case R.id.iv_back:
            case R.id.tv_back:
                tv_goodname.setText(mDatas.getName());
                tv_goodsum.setText(mDatas.getCost_total_num());
                tv_goodcost.setText(mDatas.getBig_average_price()+"");
                break;
            case R.id.rl_batchcost_1:
                // The row opens the detail screen only when its batch id is non-empty. batch_what
                // carries the slot number "1" to "3". batch_cost is the slot's big price, while
                // batch_price is the product computed in ok().
                if(!TextUtils.equals("",mDatas.getFirst_cost_batch())){
                    intent = new Intent(mContext,BatchCostDetailActivity.class);
                    intent.putExtra("goods_id",goods_id);
                    intent.putExtra("batch_num",mDatas.getFirst_cost_batch());
                    intent.putExtra("batch_what","1");
                    intent.putExtra("batch_name",first_cost_num);
                    intent.putExtra("batch_price",first_batch_price);
                    intent.putExtra("batch_cost",mDatas.getBig_cost_price());
                    intent.putExtra("batch_sum",cost_total_num);
                    // Request code 1. onActivityResult only forwards to super, so whatever the
                    // detail screen returns is not acted on here.
                    startActivityForResult(intent,1);
                }
                break;
            case R.id.rl_batchcost_2:
                if(!TextUtils.equals("",mDatas.getSecond_cost_batch())){
                    intent = new Intent(mContext,BatchCostDetailActivity.class);
                    intent.putExtra("goods_id",goods_id);
                    intent.putExtra("batch_num",mDatas.getSecond_cost_batch());
                    intent.putExtra("batch_what","2");
                    intent.putExtra("batch_name",second_cost_num);
                    intent.putExtra("batch_price",second_batch_price);
                    intent.putExtra("batch_cost",mDatas.getBig_cost_price_second());
                    intent.putExtra("batch_sum",cost_total_num);
                    startActivityForResult(intent,1);
                }
                break;
            case R.id.rl_batchcost_3:
                if(!TextUtils.equals("",mDatas.getThird_cost_batch())){
                    intent = new Intent(mContext,BatchCostDetailActivity.class);
                    intent.putExtra("goods_id",goods_id);
                    intent.putExtra("batch_num",mDatas.getThird_cost_batch());
                    intent.putExtra("batch_what","3");
                    intent.putExtra("batch_name",third_cost_num);
                    intent.putExtra("batch_price",third_batch_price);
                    intent.putExtra("batch_cost",mDatas.getBig_cost_price_third());
                    intent.putExtra("batch_sum",cost_total_num);
                    startActivityForResult(intent,1);
                }
                break;

        }
    }


    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The HUD is created on the first show with the given message, then reused through show(),
     * which is called without a message. A later, different msg therefore does not reach an
     * existing HUD through this method. Hiding before any show does nothing.
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (null == mProgressHUD) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (null != mProgressHUD) {
                mProgressHUD.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
