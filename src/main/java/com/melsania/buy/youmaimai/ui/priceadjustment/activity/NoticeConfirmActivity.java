/*
 * Shows the goods picked on the goods list screen and, after the user confirms, posts them to the
 * server as a single price-adjustment request. The start method passes the selection as a JSON
 * string extra. initListener parses that string back into DatasBean items and fills the adapter,
 * and getGoodsData later reads the adapter's list to build the request body. On success the saved
 * selection for the current "imperson_id" is deleted, a RefreshNoticeAdjustBean event is posted,
 * and a dialog offers either to close all tracked activities or to open PriceAdjusterActivity.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.NoticeDao;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshNoticeAdjustBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.NoticeGoodsAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeGoodsData;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeConfirmActivity extends BaseActivity {


    @BindView(R.id.customerRcycler)
    RecyclerView goodsRecycler;


    /**
     * Holds the JSON array read from the "goodsJson" extra; it stays the empty string until
     * initListener runs.
     */
    private String goodsJson = "";
    private NoticeGoodsAdapter noticeGoodsAdapter;

    /**
     * The caller must pass a JSON array of NoticeGoodsBean.DatasBean, because initListener parses
     * it into that type; the bundle key must match the one read back in initListener.
     */
    public static void start(Context context, String goodsJson) {

        Intent starter = new Intent(context, NoticeConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsJson", goodsJson);
        starter.putExtras(bundle);

        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice_confirm;
    }

    @Override
    protected void initListener() {
        // Registered under this key so ActivityTaskManager can close the screen; onDestroy removes
        // the entry with the same key, so the two strings must stay equal.
        ActivityTaskManager.getInstance().putActivity("NoticeConfirmActivity", this);
        goodsJson = getStringExtras("goodsJson", "");
        List<NoticeGoodsBean.DatasBean> datasBeans = JsonDataUtil.stringToList(goodsJson, NoticeGoodsBean.DatasBean.class);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        goodsRecycler.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));

        // The adapter starts empty and is filled with setNewData. getGoodsData reads the items
        // back through getData, so the adapter's list decides what is submitted.
        noticeGoodsAdapter = new NoticeGoodsAdapter(new ArrayList<>());
        goodsRecycler.setAdapter(noticeGoodsAdapter);
        noticeGoodsAdapter.setNewData(datasBeans);

        noticeGoodsAdapter.setItemListener(new NoticeGoodsAdapter.ItemListener() {
            @Override
            public void changePrice(int position) {
                NoticeGoodsBean.DatasBean item = noticeGoodsAdapter.getItem(position);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Only the right-button callback is set here, so the request starts only from that
                // button.
                HintDialog hintDialog = new HintDialog(mContext, getString(R.string.change_price_5), "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        // The dialog is dismissed before the progress indicator shows, so the two
                        // do not overlap on screen.
                        hintDialog.dismiss();
                        // The progress indicator is hidden again in onSuccess, onFail and onError.
                        showProgress(true);
                        submitNotice();
                    }
                });
                break;

        }
    }

    /**
     * Sends the fixed literals "2" as list_type and "1" as list_status with every submit. jsr_name
     * comes from the "person_name" preference, and goods is the list object built by getGoodsData.
     */
    private void submitNotice() {
        String url = "https://shop.example/api.php/addGoodsPriceAdjust";
        HashMap<String, Object> params = new HashMap<>();
        // Built just before posting, so it reflects the adapter's list at the moment the user
        // confirms.
        List<NoticeGoodsData> goodsData = getGoodsData();
        params.put("list_type", "2");
        params.put("list_status", "1");
        params.put("jsr_name", SpUtil.getString(mContext, "person_name"));
        params.put("goods", goodsData);
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                showProgress(false);

                // Uses the same "imperson_id" key under which NoticeGoodsActivity saves and
                // queries pinned goods, so the rows this request just submitted are no longer
                // pinned on that screen.
                NoticeDao.deleteSupliersShop(SpUtil.getString(mContext, "imperson_id"));
                // Tells EventBus subscribers, with the value 1, that an adjustment was submitted.
                EventBus.getDefault().post(new RefreshNoticeAdjustBean(1));
                HintDialog hintDialog = new HintDialog(mContext, "已通过IM发送至调价助手", "", "知道了", "去调价助手");
                hintDialog.show();
                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                    @Override
                    public void clickLeft() {
                        // The left button finishes every activity registered with
                        // ActivityTaskManager, including this one.
                        ActivityTaskManager.getInstance().closeAllActivity();
                    }
                });
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // Only when one of the four PermissionUtil checks is true does the user
                        // get PriceAdjusterActivity; anyone else sees a notice dialog whose button
                        // also closes all tracked activities.
                        if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isSaler() || PermissionUtil.isMaker()) {

                            // The adjuster screen is started with 0 before the tracked activities
                            // are closed.
                            PriceAdjusterActivity.start(mContext, 0);
                            ActivityTaskManager.getInstance().closeAllActivity();
                        } else {
                            KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "仅\u2f7c板、总经理可对客户调价");
                            knowHintDialog.show();
                            knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                                @Override
                                public void clickRight() {
                                    knowHintDialog.dismiss();
                                    ActivityTaskManager.getInstance().closeAllActivity();
                                }
                            });
                        }
                    }
                });

            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                // Shows the server message as a short toast; the screen stays open, so the user
                // can confirm again.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);

            }
        });
    }

    /**
     * Maps each adapter item to a NoticeGoodsData. unitType 1 sends the big-unit count and name as
     * small_num and small_unit_name; any other unitType sends the small-unit pair. priceType 1
     * sends priceNum as it is; any other priceType prefixes "-". For example, priceType 2 with
     * priceNum "1.5" gives "-1.5".
     */
    private List<NoticeGoodsData> getGoodsData() {
        List<NoticeGoodsData> noticeGoodsData = new ArrayList<>();
        List<NoticeGoodsBean.DatasBean> data = noticeGoodsAdapter.getData();
        for (NoticeGoodsBean.DatasBean noticeGoodsBean : data) {
            String small_num;
            String small_unit_name;

            if (noticeGoodsBean.getUnitType() == 1) {
                small_num = noticeGoodsBean.getBig_unit();
                small_unit_name = noticeGoodsBean.getBig_unit_name();
            } else {
                small_unit_name = noticeGoodsBean.getSmall_unit_name();
                small_num = noticeGoodsBean.getSmall_unit();

            }
            String priceNum;
            if (noticeGoodsBean.getPriceType() == 1) {
                priceNum = noticeGoodsBean.getPriceNum();
            } else {
                priceNum = "-" + noticeGoodsBean.getPriceNum();
            }

            // The empty strings fill constructor slots this screen does not set. The full big and
            // small unit pairs are sent alongside the chosen unit.
            noticeGoodsData.add(new NoticeGoodsData(noticeGoodsBean.getId(), "", small_num, small_unit_name, "", "", priceNum, noticeGoodsBean.getErp_id(),
                    noticeGoodsBean.getName(),
                    noticeGoodsBean.getBig_unit(),
                    noticeGoodsBean.getBig_unit_name(),
                    noticeGoodsBean.getSmall_unit(),
                    noticeGoodsBean.getSmall_unit_name(),
                    noticeGoodsBean.getUnit_change_num(), noticeGoodsBean.getAttr(), noticeGoodsBean.getIfcm()));
        }
        return noticeGoodsData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration made in initListener, using the same key.
        ActivityTaskManager.getInstance().removeActivity("NoticeConfirmActivity");

    }
}
