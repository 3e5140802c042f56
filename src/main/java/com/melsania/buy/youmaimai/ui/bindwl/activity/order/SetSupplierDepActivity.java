/*
 * Lets the user pick one department for a supplier and then bind the supplier's account. start
 * packs the account id, supplier name and friend id into extras, and initListener reads them back
 * and sets up the list. initData then posts a request for the department list, whose entries fill
 * a single-choice adapter. Tapping submit checks the choice and either posts a direct bind, which
 * on success posts two refresh events and closes tracked activities, or opens BindOrderActivity
 * with the chosen department. The activity registers itself in ActivityTaskManager under
 * ACTIVITY_TAG and removes that entry in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.DepSingleSetAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SetSupplierDepActivity extends BaseActivity {

    @BindView(R.id.dep_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.no_classify_text)
    TextView noClassifyTv;
    @BindView(R.id.supplier_name)
    TextView supplierNameTv;
    @BindView(R.id.tv_head)
    TextView headTv;


    /**
     * Key under which this activity is registered in, and later removed from, ActivityTaskManager.
     */
    public static final String ACTIVITY_TAG = "SetSupplierDepActivity";
    /**
     * Extra keys written by start and read back in initListener, so both sides must use these same
     * constants.
     */
    public static final String WL_ID = "wlId";
    public static final String SUP_NAME = "supName";
    public static final String FRIEND_ID = "friendId";

    /**
     * These stay empty strings until initListener reads the extras, and each falls back to an
     * empty string when its extra is absent.
     */
    private String userWlId = "";
    private String supName = "";
    private String friendId = "";
    private DepSingleSetAdapter depSingleSetAdapter;

    /**
     * Callers use this so that all three extras exist. Each value goes into one Bundle under its
     * key, and the bundle is attached to the intent before the activity starts.
     */
    public static void start(Context context, String wlId, String supName, String friendId) {
        Intent intent = new Intent(context, SetSupplierDepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WL_ID, wlId);
        bundle.putString(SUP_NAME, supName);
        bundle.putString(FRIEND_ID, friendId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void initListener() {
        // Registered first so the manager can close this screen along with the others after a
        // successful bind.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        // Must run before initData's request, which sends userWlId as the id for the department
        // list.
        userWlId = getStringExtras(WL_ID, "");

        supName = getStringExtras(SUP_NAME, "");
        friendId = getStringExtras(FRIEND_ID, "");
        // Relies on the bound views already being set, since initView writes to them at once.
        initView();


    }

    /**
     * Fills the header with the supplier name and gives the list an empty single-choice adapter,
     * which the network response replaces later.
     */
    private void initView() {
        supplierNameTv.setText(supName);
        headTv.setText(supName);
        noClassifyTv.setText("多分类客户");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 1 dp high, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1.0F)));//添加分割线
        depSingleSetAdapter = new DepSingleSetAdapter(new ArrayList<>());
        recyclerView.setAdapter(depSingleSetAdapter);

        // A tap only moves the highlighted row; nothing is sent until submit is pressed.
        depSingleSetAdapter.setOnItemClickListener((adapter, view, position) -> {
            depSingleSetAdapter.setSelectPosition(position);
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_supplier_new_dep;
    }


    @Override
    protected void initData() {
        loadSupplierDep();
    }



    /**
     * Posts type "2" with the account id, then turns each returned department into a
     * SelectDepartmentBean holding its id and name, in the order received. An empty list leaves
     * the adapter empty, so submit then always takes the no-selection branch.
     */
    private void loadSupplierDep() {
        HashMap<String, Object> params = new HashMap<>();

        params.put("type", "2");
        params.put("id", userWlId);
        OkManager.getInstance().doPost(SetSupplierDepActivity.this, "https://shop.example/api.php/getAllDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                List<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
                for (UserDepartmentBean.DatasBean data : datas) {
                    selectDepartmentBeans.add(new SelectDepartmentBean(data.getId(), data.getName()));
                }
                // Replaces the adapter's list as a whole rather than appending to it.
                depSingleSetAdapter.setNewData(selectDepartmentBeans);
            }

            @Override
            public void onError(int requestCode, String errorMsg) {
                // Server-reported errors are shown as a short toast, while onFail shows nothing.
                NToast.shortToast(mContext, errorMsg);
            }

            @Override
            public void onFail(String errorMsg) {
            }
        });
    }

    /**
     * Position -1 means no row was tapped, so only a toast is shown. Otherwise the stored
     * bind_group_id decides the path. When it is empty, the supplier is bound directly with type
     * "2" and the selected row is not used. When it has a value, BindOrderActivity opens with the
     * chosen department's id and name.
     */
    private void showBindAlert() {
        int selectPosition = depSingleSetAdapter.getSelectPosition();
        if (selectPosition == -1) {
            toast("请选择部门");
        } else {
            SelectDepartmentBean item = depSingleSetAdapter.getItem(selectPosition);
            String bind_group_id =  SpUtil.getString(mContext,"bind_group_id","");
            if (bind_group_id.isEmpty()){
                onlyBindWl(friendId,userWlId,"2");
            }else {
                BindOrderActivity.start(mContext, userWlId, supName,
                        item.getId(), item.getName(),friendId,"2");
            }

        }
    }

    /**
     * The two ids are routed to the back and submit actions, and any other id is ignored.
     */
    @OnClick({R.id.title_left_back, R.id.dep_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.dep_submit:
                showBindAlert();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the entry made in initListener so the manager no longer holds this finished
        // activity.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_TAG);
    }

    /**
     * Posts the account id, type and friend id. On success it shows a toast, then posts
     * RefreshFriendsData with "1" and then with "2" so subscribers for each value are told to
     * refresh. Last, it asks ActivityTaskManager to close all its activities, this one included.
     * Errors and failures produce no feedback.
     */
    private void onlyBindWl(String friendId, String wlId, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("wl_id", wlId);
        params.put("type", type);
        params.put("friend_id", friendId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/onlyBindSupplier", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String response) {
                toast("绑定成功");
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int requestCode, String errorMsg) {
            }

            @Override
            public void onFail(String errorMsg) {
            }
        });
    }

}
