/*
 * Shows a read-only list of the goods granted to one customer, with an optional notice banner, and
 * answers every change, share or submit tap with the same hint dialog. start packs a customer id
 * and notice text into the intent, and initListener reads them back before setting up the title,
 * the banner and an adapter that starts empty. initData then posts the customer id and the stored
 * user id to the server. A reply with code "200" replaces the adapter's rows and switches between
 * the list and the empty-state layout.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.StoreBoardActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean.ShopCustomerAccreditBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.QuickBuyShowAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuickBuyShowActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;

    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.notify_tv)
    TextView notify_tv;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.notify_img)
    ImageView notifyImg;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;


    /**
     * Starts empty and gets its rows only through setNewData in loadData.
     */
    private QuickBuyShowAdapter quickBuyAdapter;
    /**
     * Buyer id from the launching intent, sent as buyer_id and passed on to the notice board
     * screen.
     */
    private String customerId;
    /**
     * Notice text; when it is empty the banner is hidden.
     */
    private String editContent;

    /**
     * Callers should launch the screen through this method, because initListener reads exactly
     * these two extra keys.
     */
    public static void start(Context context, String customerId, String editContent) {
        Intent intent = new Intent(context, QuickBuyShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerId);
        bundle.putString("editContent", editContent);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_quick_buy_show;
    }

    @Override
    protected void initListener() {
        // These reads must happen before loadData runs, since loadData sends customerId.
        customerId = getStringExtras("customerId", "");
        editContent = getStringExtras("editContent", "");

        // The title is the stored company short name followed by a fixed suffix.
        titleCenterText.setText(SpUtil.getString(mContext, "company_short_name") + "的小店");
        titleRightImg.setVisibility(View.GONE);


        // Only an empty string hides the banner, so whitespace alone still shows it; the text is
        // set in both cases.
        if (editContent.isEmpty()) {
            llNotify.setVisibility(View.GONE);
        } else {
            llNotify.setVisibility(View.VISIBLE);
        }
        notify_tv.setText(editContent);

        recyclerView.setLayoutManager(new LinearLayoutManager(QuickBuyShowActivity.this));
        // Draws a 1 dp divider between rows, converted to pixels for the screen density.
        RecycleViewDivider itemDecoration = new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1));
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter is attached with an empty list, so the RecyclerView already has an adapter
        // when the network result arrives.
        List<ShopCustomerAccreditBean.Body.Datas> dataList = new ArrayList<>();
        quickBuyAdapter = new QuickBuyShowAdapter(dataList);
        recyclerView.setAdapter(quickBuyAdapter);

        // Both row callbacks look up the tapped item and then show the same store hint dialog,
        // which closes from its right button.
        quickBuyAdapter.setItemListener(new QuickBuyShowAdapter.ItemListener() {
            @Override
            public void clickChangeCount(int position) {
                ShopCustomerAccreditBean.Body.Datas accreditBean = quickBuyAdapter.getItem(position);

                KnowHintDialog hintDialog = new KnowHintDialog(mContext, getString(R.string.store_hint));
                hintDialog.show();
                hintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                    }
                });

            }

            @Override
            public void clickShareGoods(int position) {
                ShopCustomerAccreditBean.Body.Datas accreditBean = quickBuyAdapter.getItem(position);

                KnowHintDialog hintDialog = new KnowHintDialog(mContext, getString(R.string.store_hint));
                hintDialog.show();
                hintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                    }
                });


            }
        });
    }


    /**
     * Loads the list once when the screen opens.
     */
    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the buyer id, the stored userId as sup_id, and a fixed free_num; it depends on
     * customerId having been set in initListener.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyer_id", customerId);
        params.put("sup_id", SpUtil.getString(this, "userId"));
        params.put("free_num", 30);


        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getEmpowerGoodsList", params, new ResponseCallback<ShopCustomerAccreditBean>(this) {
            @Override
            public void ok(ShopCustomerAccreditBean shopCustomerAccreditBean) throws Exception {
                showProgress(false);
                // Only code "200" updates the screen; any other code leaves the list and the
                // layouts as they were, with just the progress hidden.
                if (shopCustomerAccreditBean.getHead().getCode().equals("200")) {
                    shopCustomerAccreditBean.getBody().getGoods_count();

                    List<ShopCustomerAccreditBean.Body.Datas> datas = shopCustomerAccreditBean.getBody().getDatas();

                    // The rows are replaced before the visibility switch: for example, zero rows
                    // shows the no-data layout and hides the refresh layout, while three rows does
                    // the reverse.
                    quickBuyAdapter.setNewData(datas);
                    if (datas.size() == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    // Stops the refresh layout's refresh state after a successful load.
                    refreshLayout.finishRefresh();
                }

            }
        });
    }


    /**
     * Back closes the screen, submit shows the store hint, and the banner opens the notice board
     * with this customer's id and notice text.
     */
    @OnClick({R.id.title_left_img, R.id.submit_btn, R.id.ll_notify})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.submit_btn:
                KnowHintDialog hintDialog = new KnowHintDialog(mContext, getString(R.string.store_hint));
                hintDialog.show();
                hintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                    }
                });

                break;

            case R.id.ll_notify:
                // Passes fixed numeric arguments together with customerId and editContent.
                StoreBoardActivity.start(mContext, 2, 0, customerId, 1, editContent);
                break;
        }
    }
}
