/*
 * Lists the goods of an order passed in by intent and lets the user pair each one with the user's
 * own goods. The order and customer arrive as serializable extras in initData and fill the shared
 * list that the adapter shows. A tap on an unpaired item opens a bottom sheet that either opens
 * MarryMyGoodsActivity or posts a request that takes the goods as a new product. A tap on a paired
 * item opens MarryDetailActivity. The activity registers itself under a fixed name so that
 * MarryDetailActivity can close it after an unpair succeeds.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.marry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.TransformOrderListBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.transformorder.marrydetail.MarryDetailActivity;
import com.melsania.buy.youmaimai.ui.book.transformorder.marrygoods.MarryMyGoodsActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialogAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnmarryGoodsListActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    OrderDetailBean.BodyBean bean;
    /**
     * The adapter is handed this same list instance, so the items that initData adds are the ones
     * the click handler reads by position.
     */
    List<Goods> list=new ArrayList<>();
    UnmarryGoodsListAdapter adapter;
    UserInfo.BodyBean customer_bean;
    BottomPopUpRecyclerDialog dialog;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_unmarry_goods;
    }

    @Override
    protected void initListener() {
       // The name must match the string MarryDetailActivity passes to
       // MyApplication.destoryActivity after a successful unpair, or that call will not reach this
       // screen.
       MyApplication.addDestoryActivity(this,"UnmarryGoodsListActivity");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));

        adapter = new UnmarryGoodsListAdapter(this,list);

        adapter.setOnItemClickListener((v, position) -> {
            Goods goods = list.get(position);
            // An item counts as unpaired when pair_goods_id is empty or "0". For example, "0"
            // opens the pairing dialog, while an id such as "37" opens the detail screen. The
            // adapter uses the same test for its label, so the two must change together.
            if(TextUtils.isEmpty(goods.getPair_goods_id())||TextUtils.equals("0",goods.getPair_goods_id())){
                showDialog(goods);

            }else {
                Intent intent = new Intent(this, MarryDetailActivity.class)
                        .putExtra("goods", goods)
                        .putExtra("customer_bean",customer_bean);
                startActivity(intent);
            }
        });
        rv_list.setAdapter(adapter);

        setTitle("批量配对");
    }

    @Override
    protected void initData() {
        // bean supplies the goods and customer_bean supplies the shop id used in requests. Both
        // stay null if the extras are missing.
        bean = (OrderDetailBean.BodyBean) mIntent.getSerializableExtra("bean");
        customer_bean = (UserInfo.BodyBean) mIntent.getSerializableExtra("customer_bean");
        // Nothing is listed when no order bean was passed. The adapter null check lets this work
        // whether or not initListener has already built the adapter.
        if(bean!=null){
            list.addAll(bean.getGoods());
            if(adapter!=null){
                adapter.setData(list);
            }
        }
    }

    /**
     * Builds a two-option bottom sheet for one unpaired item. Option 0 opens the goods picker with
     * the item and customer, and option 1 calls getNewGoods. Either choice then dismisses the
     * sheet.
     */
    private void showDialog(Goods goods){
        List<NoOpenBean> dates=new ArrayList<>();
        BottomPopUpRecyclerDialogAdapter adapter = new BottomPopUpRecyclerDialogAdapter(this, dates);
        dates.add(new NoOpenBean("去配对", "在您的商品中选择相匹配的商品", true));
        dates.add(new NoOpenBean("引用为新品", "您的商品中无与其匹配的商品时，可以直接引用为新品"));
        adapter.setData(dates);
        adapter.setOnItemClickListener((v, p) -> {
            switch (p) {
                case 0:
                    Intent intent = new Intent(this, MarryMyGoodsActivity.class)
                            .putExtra("goods", goods)
                            .putExtra("customer_bean",customer_bean);
                    startActivity(intent);
                    break;
                case 1:
                    getNewGoods(goods);
                    break;
            }
            // dialog is assigned only after the builder shows the sheet. The listener therefore
            // reads the field when the click happens, and it guards against null.
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setTitle("配对方式")
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");
    }

    /**
     * Posts the customer's shop id and the item's sgoods_id. The server message is always shown as
     * a toast. The screen closes only when the response head code is exactly "200", and it stays
     * open on any other code.
     */
    private void getNewGoods(Goods goods) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shop_id",customer_bean.getDatas().getSid());
        params.put("goods_id", goods.getSgoods_id());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/shopGoodsToNewGoods", params, new ResponseCallback<ResultData<TransformOrderListBean>>(this) {
            @Override
            public void ok(ResultData<TransformOrderListBean> data) throws Exception {
                NToast.shortToast(mContext,data.getHead().getMsg());
                if(data.getHead().getCode().equals("200")){
                    finish();
                }
            }
        });
    }
}
