/*
 * Shows the goods whose prices are being adjusted and submits them as a manual price-adjust notice
 * once the user confirms. start passes the goods as a JSON string; initListener parses it into the
 * adapter and registers this screen with ActivityTaskManager. Tapping submit opens a confirmation
 * dialog, and only its right button calls submitNotice. submitNotice builds the request body from
 * the adapter's current rows through getGoodsData and posts it. On success it clears matching
 * local price data, broadcasts a refresh event and closes every activity registered with the task
 * manager.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.PriceDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPriceAdjustBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.NoticeGoodsAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsData;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PriceConfirmActivity extends BaseActivity {


    @BindView(R.id.customerRcycler)
    RecyclerView goodsRecycler;
    /**
     * Defaults to an empty string when the extra is absent; initListener fills it before parsing.
     */
    private String goodsJson = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_confirm;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Registered under a fixed key so closeAllActivity after a successful submit closes this
        // screen too; onDestroy removes the same key.
        ActivityTaskManager.getInstance().putActivity("PriceConfirmActivity", this);
        goodsJson = getStringExtras("goodsJson", "");
        // The items must match NoticeGoodsBean.DatasBean; that parsed list becomes the adapter's
        // data.
        List<NoticeGoodsBean.DatasBean> goodsBeans = JsonDataUtil.stringToList(goodsJson, NoticeGoodsBean.DatasBean.class);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        goodsRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The adapter starts empty and is filled by setNewData only after it is attached to the
        // recycler.
        noticeGoodsAdapter = new NoticeGoodsAdapter(new ArrayList<>());
        goodsRecycler.setAdapter(noticeGoodsAdapter);
        noticeGoodsAdapter.setNewData(goodsBeans);
        noticeGoodsAdapter.setItemListener(position -> {
            NoticeGoodsBean.DatasBean datasBean = noticeGoodsAdapter.getItem(position);
        });
    }

    @OnClick(R.id.submit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Only clickRight is overridden, so only the right-hand button leads to
                // submitNotice.
                HintDialog dialog = new HintDialog(mContext, getString(R.string.change_price_5), "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        // The dialog is dismissed before the request starts, so it does not stay
                        // on screen while the post runs.
                        dialog.dismiss();
                        submitNotice();
                    }
                });
                break;
        }
    }

    private NoticeGoodsAdapter noticeGoodsAdapter;

    private void submitNotice() {
        HashMap<String, Object> params = new HashMap<>();
        List<NoticeGoodsData> goodsData = getGoodsData();
        params.put("type", "1");
        // The operator name comes from shared preferences under person_name and is sent with every
        // row.
        params.put("jsr_name", SpUtil.getString(mContext, "person_name"));
        // The goods list is rebuilt from the adapter when the user submits, so it reflects the
        // rows shown at that moment.
        params.put("goods", goodsData);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addPriceAdjustGoodsManual", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                // Deletes the locally stored price data for the saved imperson_id, so the
                // submitted adjustments are not kept locally.
                PriceDao.deleteSupliersShop(SpUtil.getString(mContext, "imperson_id"));
                toast("添加成功");
                // Subscribers to RefreshPriceAdjustBean get this event before the screens close.
                EventBus.getDefault().post(new RefreshPriceAdjustBean(1));
                // Closes every registered activity, this one included, which ends the adjustment
                // flow.
                ActivityTaskManager.getInstance().closeAllActivity();
            }


            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 获取提交的数据
     */
    private List<NoticeGoodsData> getGoodsData() {
        // Produces one NoticeGoodsData per adapter row, in the adapter's order; an empty adapter
        // yields an empty list.
        List<NoticeGoodsData> goodsData = new ArrayList<>();
        NoticeGoodsData noticeGoodsData;
        String unit;
        String unitName;
        String price;
        List<NoticeGoodsBean.DatasBean> datas = noticeGoodsAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            NoticeGoodsBean.DatasBean datasBean = datas.get(i);
            // A unitType of 1 selects the big unit; any other value falls through to the small
            // unit.
            if (datasBean.getUnitType() == 1) {
                unit = datasBean.getBig_unit();
                unitName = datasBean.getBig_unit_name();
            } else {
                unit = datasBean.getSmall_unit();
                unitName = datasBean.getSmall_unit_name();
            }
            // A priceType of 1 keeps the amount as entered; any other type prefixes a minus, so a
            // priceNum of "2.5" becomes "-2.5".
            if (datasBean.getPriceType() == 1) {
                price = datasBean.getPriceNum();
            } else {
                price = "-" + datasBean.getPriceNum();
            }
            // The selected unit pair and the signed price go into the request's unit and price
            // slots, both unit pairs are also copied, and the unused text fields are sent as empty
            // strings.
            noticeGoodsData = new NoticeGoodsData(datasBean.getId(), "", unit, unitName, "", "", price, datasBean.getErp_id(), datasBean.getName(), datasBean.getBig_unit(), datasBean.getBig_unit_name(), datasBean.getSmall_unit(), datasBean.getSmall_unit_name(), datasBean.getUnit_change_num(), datasBean.getAttr(), datasBean.getIfcm());
            goodsData.add(noticeGoodsData);
        }
        return goodsData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen so the task manager no longer holds the destroyed activity.
        ActivityTaskManager.getInstance().removeActivity("PriceConfirmActivity");
    }

    /**
     * Stores the JSON under goodsJson, which is the same key initListener reads back.
     */
    public static void start(Context context, String goodsJson) {
        Intent intent = new Intent(context, PriceConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsJson", goodsJson);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
