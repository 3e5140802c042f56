/*
 * Shows one paired goods item next to the goods it is paired with, and lets the user remove that
 * pairing. The item and customer come from intent extras in initData, and setData fills the two
 * sets of text views. Tapping the menu text opens a confirm dialog, and confirming posts the
 * unpair request. On success the request closes both this screen and the registered list screen.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.marrydetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderListBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;

public class MarryDetailActivity extends BaseActivity {

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.tv_my_spec)
    TextView tv_my_spec;
    @BindView(R.id.tv_my_brand)
    TextView tv_my_brand;

    /**
     * Both fields come from extras and are required by unMarry. The request reads the shop id and
     * both goods ids from them.
     */
    Goods goods;
    UserInfo.BodyBean customer_bean;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_marry_detail;
    }

    @Override
    protected void initListener() {
        setTitle("查看配对");
    }

    @Override
    protected void initData() {
        tv_menu.setText("解除配对");
        goods = (Goods) mIntent.getSerializableExtra("goods");
        customer_bean = (UserInfo.BodyBean) mIntent.getSerializableExtra("customer_bean");
        setData();
    }

    @OnClick(R.id.tv_menu)
    public void click(View v){
        CustomBaseDialog dialog=new CustomBaseDialog(this,"","确定","取消","确认解除配对关系吗");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                unMarry();
            }
        });
        dialog.show();
    }

    private void setData() {
        if(goods!=null){
            // The tv_my_ views show the goods this item is paired with, read from its pair_goods_
            // fields. The plain views show the item itself.
            tv_my_name.setText(goods.getPair_goods_name());
            tv_my_spec.setText(goods.getPair_goods_spec());
            tv_my_brand.setText(goods.getPair_goods_brand_name());
            tv_name.setText(goods.getName());
            tv_spec.setText(goods.getSpec());
            tv_brand.setText(goods.getBrand_name());
        }
    }

    /**
     * Sends shop_id, the item's sgoods_id and its current pair_goods_id. On code "200" it closes
     * the list screen under the name that screen registered, then finishes this one. The toast
     * shows the server message either way.
     */
    private void unMarry() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shop_id",customer_bean.getDatas().getSid());
        params.put("goods_id", goods.getSgoods_id());
        params.put("pair_goods_id", goods.getPair_goods_id());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/cancelGoodsPair", params, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderListBean> data) throws Exception {
                NToast.shortToast(mContext,data.getHead().getMsg());
                if(data.getHead().getCode().equals("200")){
                    MyApplication.destoryActivity("UnmarryGoodsListActivity");
                    finish();
                }
            }
        });
    }
}
