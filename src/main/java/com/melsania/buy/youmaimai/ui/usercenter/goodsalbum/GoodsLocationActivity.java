/*
 * Shows the goods stored locally for one special id under the "imperson_id" user. It reads them
 * through LocGoodsManager and parses each stored JSON string into a row. Deleting a row removes it
 * from storage and from the list. Editing asks for an activity type and opens
 * TopicGoodsRuleActivity, and the title action opens SelectSpecialGoodsActivity. A RefreshPage
 * event with page type 9 reloads the list from storage.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.LocGoodsManager;
import com.melsania.buy.youmaimai.db.model.LocGoods;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsLocationAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PromotionGoodsBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ActivityTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsLocationActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    private GoodsLocationAdapter goodsLocationAdapter;
    /**
     * Set from the "specialId" extra in initListener and used to scope the query, the delete and
     * both screens opened from here. It falls back to "" when the extra is missing.
     */
    private String specialId = "";

    public static void start(Context context, String specialId) {
        Intent intent = new Intent(context, GoodsLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("specialId", specialId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_location;
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
        specialId = getStringExtras("specialId", "");
        goodsLocationAdapter = new GoodsLocationAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10f)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.setAdapter(goodsLocationAdapter);
        goodsLocationAdapter.bindToRecyclerView(recyclerView);
        goodsLocationAdapter.setEmptyView(R.layout.empty_view);
        goodsLocationAdapter.setItemListener(new GoodsLocationAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                PromotionGoodsBean.DatasBean datasBean = goodsLocationAdapter.getItem(position);
                HintDialog hintDialog = new HintDialog(mContext, "确定删除当前商品吗?", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    // Removes from storage first, then from the adapter at the tapped position, so
                    // the list matches storage without a reload.
                    LocGoodsManager.removeItem(SpUtil.getString(mContext, "imperson_id"), datasBean.getGoods_id(),specialId);
                    goodsLocationAdapter.remove(position);

                });
            }

            @Override
            public void clickEdit(int position) {
                PromotionGoodsBean.DatasBean datasBean = goodsLocationAdapter.getItem(position);
                ActivityTypeDialog activityTypeDialog = new ActivityTypeDialog(mContext);
                activityTypeDialog.show();
                activityTypeDialog.setListener(new ActivityTypeDialog.IDialogListener() {
                    @Override
                    public void clickShareType(int type) {
                        activityTypeDialog.dismiss();
                        String specialType = "";
                        // Maps the dialog's type 0, 1 or 2 to specialType "1", "2" or "3". Any
                        // other type leaves it as "".
                        if (type == 0) {
                            specialType = "1";
                        } else if (type == 1) {
                            specialType = "2";
                        } else if (type == 2) {
                            specialType = "3";
                        }
                        TopicGoodsRuleActivity.start(mContext, datasBean.getGoods_id(), specialId, "", specialType,0);
                    }
                });
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text) {
                    SelectSpecialGoodsActivity.start(mContext,"", specialId,0);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Rebuilds the list from local storage, not from the server. Each stored LocGoods holds its
     * row as JSON in getShopJson, which is parsed back into a DatasBean. If nothing is stored, the
     * adapter gets an empty list.
     */
    private void loadData() {
        List<PromotionGoodsBean.DatasBean> list = new ArrayList<>();
        List<LocGoods> locGoodsList = LocGoodsManager.queryListById(SpUtil.getString(mContext, "imperson_id"), specialId);
        for (LocGoods locGoods : locGoodsList) {
            list.add(JsonDataUtil.stringToObject(locGoods.getShopJson(), PromotionGoodsBean.DatasBean.class));
        }
        goodsLocationAdapter.setNewData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage event) {
        // Only page type 9 triggers a reload; this screen ignores events for other page types.
        switch (event.getPageType()) {
            case 9:
                loadData();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so events stop reaching this screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
