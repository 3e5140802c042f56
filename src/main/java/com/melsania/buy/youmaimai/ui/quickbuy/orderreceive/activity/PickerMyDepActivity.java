/*
 * Lets the user pick one department from a list, then sends the choice out as a ReceiveTypeEvent
 * on EventBus and closes. start puts wl_id and pageType into the intent, and initListener reads
 * them and sets up the list and adapter. initData reads wlId, which only initListener sets, so
 * initListener must run first. An empty wlId loads the user's own departments; otherwise it loads
 * the departments of that wl id. Both responses are mapped to SelectDepartmentBean id/name pairs
 * that replace the adapter data, and a row tap only records its position for submit to read back.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.ReceiveTypeEvent;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter.MyDepAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PickerMyDepActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * An empty string means no wl id was given, and initData uses that to choose which list to
     * request.
     */
    private String wlId;
    /**
     * Not used to load anything; it goes unchanged into the posted event so the subscriber can
     * tell which caller asked.
     */
    private int pageType;
    private MyDepAdapter myDepAdapter;

    /**
     * Starts the activity without a result request; the choice comes back through EventBus
     * instead.
     */
    public static void start(Context context, String wlId, int pageType) {
        Intent intent = new Intent(context, PickerMyDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("wl_id", wlId);
        bundle.putInt("pageType", pageType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Defaults to "" when the extra is missing, which sends initData to loadMyDep; pageType
        // defaults to 0.
        wlId = getStringExtras("wl_id", "");
        pageType = getIntExtras("pageType", 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One dp is converted to pixels for the divider height, so the line keeps its size across
        // screen densities.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        // The list starts empty and is filled only when a load succeeds.
        myDepAdapter = new MyDepAdapter(new ArrayList<>());
        recyclerView.setAdapter(myDepAdapter);
        myDepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only stores the selected position; nothing is sent until the submit button is
                // pressed.
                myDepAdapter.setSelectPosition(i);
            }
        });

    }

    private void loadMyDep() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getshowDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Each returned entry becomes an id/name pair, and setNewData replaces the list
                // instead of appending to it.
                UserClassifyBean userClassifyBean = JsonDataUtil.stringToObject(result, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datas = userClassifyBean.getDatas();
                List<SelectDepartmentBean> bean = new ArrayList<>();
                for (UserClassifyBean.DatasBean data : datas) {
                    bean.add(new SelectDepartmentBean(data.getId(), data.getName()));
                }
                myDepAdapter.setNewData(bean);
            }

            // Errors and failures are ignored, so the list keeps its current contents (empty on
            // the first load) and no message is shown.
            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void loadWlDep() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        // Sends the wl id read from the intent, so this request is only made when that id is
        // non-empty.
        map.put("id", wlId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getDepartmentListByWl", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                List<SelectDepartmentBean> bean = new ArrayList<>();
                for (UserDepartmentBean.DatasBean data : datas) {
                    bean.add(new SelectDepartmentBean(data.getId(), data.getName()));
                }
                myDepAdapter.setNewData(bean);
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected void initData() {
        // For example, a start with wlId "" calls loadMyDep, while a non-empty wlId calls
        // loadWlDep.
        if (wlId.isEmpty()) {
            loadMyDep();
        } else {
            loadWlDep();
        }
    }

    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                int selectPosition = myDepAdapter.getSelectPosition();
                // -1 is the adapter's value for no selection; the toast is shown and the screen
                // stays open.
                if (selectPosition == -1) {
                    toast("请选择归属部门");
                    return;
                }
                // The stored position indexes the adapter's current data, which the last
                // successful load filled.
                SelectDepartmentBean item = myDepAdapter.getItem(selectPosition);
                String id = item.getId();

                // Only the department id and pageType are posted; the name is not included in the
                // event.
                EventBus.getDefault().post(new ReceiveTypeEvent(id, pageType));

                finish();
                break;
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout resource id for this screen to BaseActivity.
        return R.layout.activity_picker_my_dep;
    }
}
