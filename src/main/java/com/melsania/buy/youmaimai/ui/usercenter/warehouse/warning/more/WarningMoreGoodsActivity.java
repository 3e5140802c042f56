/*
 * Lets the user pick goods from a supplier's list and returns the chosen ones to the caller.
 * initData reads the goods and sup extras and posts a request for the supplier's goods, sending
 * the ids of any passed goods; returned items are appended to list, which the adapter shows. Row
 * taps toggle selection or unit display, or open a popup to edit the suggested quantity. tv_menu
 * opens WarningMoreMoreActivity, whose returned items are appended, and tv_confirm returns the
 * selected items under "data" with RESULT_OK.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.popupwindow.WarningConfirmNumberPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarningMoreGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_menu)
    TextView       tv_menu;
    @BindView(R.id.ll_search)
    LinearLayout   ll_search;
    @BindView(R.id.rv_list)
    RecyclerView   rv_list;
    /**
     * list is the adapter's data; the click handler indexes list by adapter position, so both must
     * keep the same order.
     */
    WarningMoreAdapter     adapter;
    List<WarningListBean.DatasBean> list = new ArrayList<>();
    @BindView(R.id.tv_confirm)
    TextView       tv_confirm;
    /**
     * sup is read without a null check in getData, so the caller must pass a "sup" extra; goods
     * may be absent.
     */
    WarningListBean goods;
    DaoSupplierInfo sup;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_list;
    }

    @Override
    protected void initListener() {
        setTitle("选择商品");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new WarningMoreAdapter(this, list);
        adapter.setOnItemClickListener((view, i) -> {
            WarningListBean.DatasBean itemData = list.get(i);
            switch (view.getId()) {
                case R.id.ll_content:
                    // Flipping the flag and resetting the data redraws the checkbox; confirm later
                    // collects the flagged items.
                    itemData.setSelect(!itemData.isSelect());
                    adapter.setData(list);
                    break;
                case R.id.ll_suggest:
                    showEdit(itemData);
                    break;
                case R.id.tv_unit:
                    // The adapter uses this flag only when the item has a big unit name.
                    itemData.setShowBig(!itemData.isShowBig());
                    adapter.setData(list);
                    break;
            }

        });
        rv_list.setAdapter(adapter);
        tv_menu.setText("更多");
        tv_menu.setVisibility(View.VISIBLE);
        tv_confirm.setVisibility(View.VISIBLE);
    }

    @SuppressLint("WrongConstant")
    private void showEdit(WarningListBean.DatasBean data) {
        // The popup returns the entered number and a unit type; unitType 2 switches the row to
        // big-unit display.
        WarningConfirmNumberPop pop = new WarningConfirmNumberPop(this, data, new GetSalesplatformNum() {
            @Override
            public void getData(View view, float number, int unitType) {
                // Going through String.valueOf keeps the float's short decimal text, e.g. 1.1f
                // becomes 1.1 rather than its exact binary value; a whole number like 3 is stored
                // as "3.0".
                BigDecimal b = new BigDecimal(String.valueOf(number));
                double ad = b.doubleValue();
                data.setGoods_recommend_num(ad+"");
                data.setShowBig(unitType==2);
                adapter.notifyDataSetChanged();
            }
        });
        // Focusable so the popup's input field can take keyboard input.
        pop.setFocusable(true);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.setAnimationStyle(R.style.AnimBottom);
        // tv_menu only supplies the window to attach to; the popup is centred on screen.
        pop.showAtLocation(tv_menu, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void initData() {
        goods = (WarningListBean) mIntent.getSerializableExtra("goods");
        sup = (DaoSupplierInfo) mIntent.getSerializableExtra("sup");
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // Joins the passed ids with commas, e.g. ids 4, 7 and 9 give "4,7,9"; the parameter is
        // left out when no id was joined.
        if(goods!=null){
            String goodsStr = "";
            for (WarningListBean.DatasBean good : goods.getDatas()) {
                if(TextUtils.isEmpty(goodsStr)){
                    goodsStr = good.getId();
                }
                else{
                    goodsStr = goodsStr+","+good.getId();
                }
            }
            if(!TextUtils.isEmpty(goodsStr)){
                map.put("goods_ids", goodsStr);
            }
        }

        map.put("sup_id", sup.getSupplier_id());
        map.put("type", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getOwnerSupGoodsList",
                map, new ResponseCallback<ResultData<WarningListBean>>(this) {
                    @Override
                    public void ok(ResultData<WarningListBean> data) throws Exception {
                        // Only a "200" code with data present updates the list; results are
                        // appended to whatever list already holds.
                        if (data.getHead().getCode().equals("200")) {
                            if (data.getData() != null) {
                                list.addAll(data.getData().getDatas());
                                if (list != null) {
                                    adapter.setData(list);
                                }
                            }
                        }
                    }
                });
    }


    @OnClick({R.id.tv_confirm, R.id.tv_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                // Request code 99 is the one onActivityResult checks.
                startActivityForResult(new Intent(this, WarningMoreMoreActivity.class).putExtra("goods",goods).putExtra("sup",sup),99);
                break;
            case R.id.tv_confirm:
                // Collects the flagged rows; at least one must be selected or a toast is shown and
                // nothing is returned.
                List<WarningListBean.DatasBean> selectList = new ArrayList<>();
                for (WarningListBean.DatasBean datasBean : list) {
                    if(datasBean.isSelect()){
                        selectList.add(datasBean);
                    }
                }
                if(selectList.size()==0){
                    NToast.shortToast(this,"请选择商品");
                    return;
                }

                WarningListBean bean=new WarningListBean();
                bean.setDatas(selectList);
                // The result wraps only the selected items in a new WarningListBean under the
                // "data" key.
                mIntent.putExtra("data",bean);
                setResult(RESULT_OK,mIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            // Items from the picker are appended as they are, keeping their own select and unit
            // flags.
            if(requestCode==99&&data!=null){
                WarningListBean res = (WarningListBean) data.getSerializableExtra("data");
                list.addAll(res.getDatas());
                adapter.setData(list);
            }
        }
    }
}
