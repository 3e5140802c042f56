/*
 * Shows the goods of one price-adjustment notice, identified by the id passed to start, and lets
 * the user change or remove each item's adjustment while the notice is still editable. initData
 * calls loadData, which posts the notice id, derives unit and price fields for each returned item,
 * and fills the adapter. The list_status from that response gates both edit callbacks and the
 * swipe gesture. A price change is posted and then the list is reloaded; a removal drops the row
 * locally, and removing the last row also deletes the notice and posts a RemoveNoticeItem event.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RemoveNoticeItem;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.NoticeInfoGoodsAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeInfoBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PriceChangeDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PriceNoticeDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NoticeInfoGoodsAdapter noticeInfoGoodsAdapter;
    /**
     * Stays empty until initListener reads the "noticeId" extra; loadData and removeNotice both
     * send this value.
     */
    private String noticeId = "";
    /**
     * Set only in loadData's success callback. "1" blocks both edit actions, and "0" turns on the
     * swipe gesture.
     */
    private String list_status;


    /**
     * Stores the id under the key "noticeId", the same key initListener reads back with an
     * empty-string default.
     */
    public static void start(Context context, String noticeId) {
        Intent intent =
                new Intent(context, PriceNoticeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("noticeId", noticeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_notice_detail;
    }

    @Override
    protected void initListener() {
        noticeId = getStringExtras("noticeId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0F)));
        // The adapter starts empty; rows arrive later through setNewData in loadData.
        noticeInfoGoodsAdapter = new NoticeInfoGoodsAdapter(new ArrayList<NoticeInfoBean.DatasBean>());
        recyclerView.setAdapter(noticeInfoGoodsAdapter);

        noticeInfoGoodsAdapter.setItemListener(new NoticeInfoGoodsAdapter.ItemListener() {
            @Override
            public void removeItem(final int position) {
                // Once list_status is "1", both callbacks show a toast and return without opening
                // a dialog, so the row is not changed.
                if(list_status.equals("1")){
                    toast("已发送通知不能编辑");
                    return;
                }
                // The row is fetched before the dialog opens, so the confirm handler deletes this
                // row's id and passes the same position on for local removal.
                final NoticeInfoBean.DatasBean item = noticeInfoGoodsAdapter.getItem(position);
                final HintDialog hintDialog = new HintDialog(mContext, "确认移除", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        removeGoods(item.getId(),position);
                    }
                });
            }

            @Override
            public void changePrice(int position) {
                if(list_status.equals("1")){
                    toast("已发送通知不能编辑");
                    return;
                }
                final NoticeInfoBean.DatasBean item = noticeInfoGoodsAdapter.getItem(position);
                // Only one unit name is filled: unitType 2 passes the small unit name, any other
                // value passes the big one, and the other stays blank.
                String bigUnit = "";
                String smallUnit = "";
                if(item.getUnitType()==2){
                    smallUnit = item.getSmall_unit_name();
                }else{
                    bigUnit = item.getBig_unit_name();
                }
                final PriceChangeDialog priceChangeDialog = new PriceChangeDialog(mContext, "输入调价金额",
                        bigUnit, smallUnit,item.getUnitType(),item.getPriceType(),item.getPriceNum());
                priceChangeDialog.show();
                priceChangeDialog.setOnDialogClick(new PriceChangeDialog.OnDialogClick() {
                    @Override
                    public void clickRight(int unitType, int priceType, String money) {
                        priceChangeDialog.dismiss();
                        // The callback's first argument picks the sign. A value of 1 sends the
                        // amount as entered; anything else prefixes "-". For example, "3" with a
                        // value of 2 becomes "-3", which loadData later reads back as priceType 2.
                        if(unitType==1){
                            updateGoodsMoney(item.getId(),money);
                        }else{
                            updateGoodsMoney(item.getId(),"-"+money);
                        }
                    }
                });
            }
        });
    }

    private void updateGoodsMoney(String id,String adjustMoney) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("adjust_money",adjustMoney);
        // On success the whole list is reloaded rather than patching one row, so priceType and
        // priceNum are rebuilt from the server's stored adjust_money. Errors and failures leave
        // the list as it was.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updatePriceAdjustGoodsMoney", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                loadData();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    private void removeGoods(String id, final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/deletePriceAdjustGoods", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                // Removes the row at the position captured when the remove action fired, after the
                // server confirms the delete.
                noticeInfoGoodsAdapter.remove(position);
                // the notice is deleted once its last goods item is gone
                if(noticeInfoGoodsAdapter.getData().size()==0){
                    removeNotice();
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    private void removeNotice() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",noticeId);
        // Deletes the whole notice by noticeId. On success it posts RemoveNoticeItem(1) through
        // the default EventBus, and this activity stays open.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/deletePriceAdjustList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                EventBus.getDefault().post(new RemoveNoticeItem(1));
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("list_id", noticeId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getPriceAdjustInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                // The response message is parsed as a NoticeInfoBean, and its datas list is
                // normalised in place before it reaches the adapter.
                NoticeInfoBean noticeInfoBean = JsonDataUtil.stringToObject(message, NoticeInfoBean.class);
                List<NoticeInfoBean.DatasBean> datas = noticeInfoBean.getDatas();
                for (NoticeInfoBean.DatasBean datasBean : datas) {
                    // When ifcm is "2", unitType is 2. Otherwise unitType is 1 when goods_unit
                    // equals big_unit and 2 when it differs. For example, ifcm "1" with goods_unit
                    // and big_unit both "box" gives 1.
                    if (datasBean.getIfcm().equals("2")) {
                        datasBean.setUnitType(2);
                    }else {
                        if(datasBean.getGoods_unit().equals(datasBean.getBig_unit())){
                            datasBean.setUnitType(1);
                        }else{
                            datasBean.setUnitType(2);
                        }
                    }
                    // a leading "-" marks a price decrease
                    if(datasBean.getAdjust_money().startsWith("-")){
                        // For example, "-2.5" gives priceType 2 and priceNum "2.5", while "2.5"
                        // gives priceType 1 and priceNum "2.5". replace strips every "-" in the
                        // string, not only the leading one.
                        datasBean.setPriceType(2);
                        datasBean.setPriceNum(datasBean.getAdjust_money().replace("-",""));
                    }else{
                        datasBean.setPriceType(1);
                        datasBean.setPriceNum(datasBean.getAdjust_money());
                    }
                }
                // setNewData replaces the whole list, so the reload after a price change shows
                // fresh rows instead of adding to the old ones.
                noticeInfoGoodsAdapter.setNewData(datas);
                noticeInfoGoodsAdapter.setList_type(noticeInfoBean.getList_type());
                // Assigned after the adapter is filled. The edit callbacks read it, so they depend
                // on a load having completed.
                list_status = noticeInfoBean.getList_status();
                // The swipe touch listener that exposes the row actions is added only when the
                // status is "0".
                if (list_status.equals("0")) {
                    recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(PriceNoticeDetailActivity.this));
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
