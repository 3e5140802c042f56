/*
 * Shows a list of cost-belonging organizations fetched from the server, in one of two modes chosen
 * by the int extra "type". With type 0, the title shows a right action that opens an
 * EditInfoDialog for adding a name, and rows get swipe handling. Any other value hides that action
 * and skips the swipe setup. In both modes, selecting a row posts PickerBelongData with that row's
 * id and name on EventBus and closes the screen. Adding and deleting each post to the server and,
 * on success, reload the full list through loadData, which replaces the adapter's data.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerBelongData;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostBelongAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CostBelongActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;

    private CostBelongAdapter costTypeAdapter;

    /**
     * 0 means the managing mode and any other value means picking only. It defaults to 0 when the
     * extra is missing.
     */
    private int type;

    private String searchKey = "";

    /**
     * The key "type" must match the one initListener reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CostBelongActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_belong;
    }

    @Override
    protected void initListener() {
        type = getIntExtras("type", 0);
        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // For example, start(ctx, 0) shows the right title text and attaches the swipe listener;
        // start(ctx, 1) hides that text and attaches no swipe listener.
        if (type == 0) {
            appTitle.setCenterText("费用归属");
            appTitle.setRightTextVisible(true);
            costTypeRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        } else {
            appTitle.setCenterText("选择归属组织");
            appTitle.setRightTextVisible(false);
        }
        costTypeRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        costTypeAdapter = new CostBelongAdapter(new ArrayList<>());
        costTypeRecycler.setAdapter(costTypeAdapter);
        // Binding must come before setEmptyView with a layout id, because the adapter inflates the
        // empty layout against its bound RecyclerView.
        costTypeAdapter.bindToRecyclerView(costTypeRecycler);
        costTypeAdapter.setEmptyView(R.layout.empty_belong);
        // Both callbacks look up the row by its adapter position at click time. They are set in
        // both modes, although swipe handling is attached only for type 0.
        costTypeAdapter.setItemClick(new CostBelongAdapter.ItemClick() {
            @Override
            public void clickDel(int position) {
                CostBelongBean.DatasBean item = costTypeAdapter.getItem(position);
                delBelong(item.getId());
            }

            @Override
            public void clickSelect(int position) {
                CostBelongBean.DatasBean item = costTypeAdapter.getItem(position);
                // The selection goes back only through EventBus, so the screen that wants it must
                // be registered for PickerBelongData to get the id and name.
                EventBus.getDefault().post(new PickerBelongData(item.getId(), item.getName()));
                finish();
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text) {
                    EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "费用归属", "输入归属组织名称", "");
                    editInfoDialog.show();
                    editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String content) {
                            editInfoDialog.dismiss();
                            // The entered text is sent as given, including an empty string.
                            addBelong(content);
                        }
                    });
                }
            }
        });
    }

    /**
     * On success the list is reloaded from the server rather than the row being removed locally.
     * On error or failure the list is left as it was.
     */
    private void delBelong(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/delExpenseBelong", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String appJson) {
                loadData();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * owner_id is read from SpUtil storage under the key "owner_id" and sent with the new name. A
     * successful add refreshes the list.
     */
    private void addBelong(String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", content);
        map.put("owner_id", SpUtil.getString(mContext,"owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/addExpenseBelong", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String appJson) {
                loadData();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Sends an empty parameter map, so the whole list is requested every time. The result replaces
     * the adapter data, and an empty list shows the empty_belong layout set in initListener.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getExpenseBelongList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String appJson) {
                CostBelongBean costBelongBean = JsonDataUtil.stringToObject(appJson, CostBelongBean.class);
                List<CostBelongBean.DatasBean> datas = costBelongBean.getDatas();

                costTypeAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }


}
