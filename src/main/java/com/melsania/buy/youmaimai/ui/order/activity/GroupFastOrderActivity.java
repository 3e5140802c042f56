/*
 * Shows one quick-order fragment for a single customer, as a sale or purchase list chosen by the
 * orderType extra. start packs orderType and customerId into the intent, and initListener reads
 * them back, builds the fragment and title, then loads the worker list. The title bar's filter
 * button passes that list to the fragment and shows a loading toast until it has arrived. Touch
 * events are also forwarded to registered listeners before normal dispatch.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.order.fragment.GroupFastFragment;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description：集团快售/快采订单
 */
public class GroupFastOrderActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    private String customerId;
    // 1 销售 2 进货  (1,2)
    private int orderType;
    private GroupFastFragment fastFragment;
    /*展示的Fragment下标*/
    private int curFragmentIndex = 0;
    /**
     * Null until loadWorker succeeds; stays null after an error or failure.
     */
    private List<OfficeBean.RolesBean> workList;
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_fast_order;
    }


    /**
     * Example: start(context, 2, id) yields the purchase title and a mode-2 fragment for that
     * customer.
     */
    public static void start(Context context, int orderType, String customerId) {
        Intent starter = new Intent(context, GroupFastOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", orderType);
        bundle.putString("customerId", customerId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    @Override
    protected void initListener() {
        // Defaults apply when extras are absent: an empty customer id and orderType 1, the sale
        // list.
        customerId = getStringExtras("customerId", "");
        orderType = getIntExtras("orderType", 1);
        initView();
        // The filter listener reads workList at click time, so it works whenever this response
        // lands.
        loadWorker();
    }

    @Override
    protected void initData() {

    }

    private void initView() {
        // Only 1 selects the sale list; any other value builds the purchase fragment with mode 2.
        if (orderType == 1) {
            appTitle.setCenterText("快售订单");
            fastFragment = GroupFastFragment.newInstance(1, customerId);
        } else {
            appTitle.setCenterText("快采订单");
            fastFragment = GroupFastFragment.newInstance(2, customerId);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment restored after recreation is removed so it does not stay under the new one.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("fastFragment");
        if (restored != null) {
            transaction.remove(restored);
        }
        // The tag is reused so that a later recreation can find and remove this instance.
        transaction.add(R.id.frameLayout, fastFragment, "fastFragment");
        transaction.commit();
        transaction.show(fastFragment);

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    case R.id.title_right_img:
                        if (workList == null) {
                            toast("制单人数据正在加载，请稍后");
                            return;
                        }
                        // Sale mode opens showFilter and every other mode showPrFilter, matching
                        // the mode the fragment was built with.
                        if (orderType == 1) {
                            fastFragment.showFilter(workList);
                        } else {
                            fastFragment.showPrFilter(workList);
                        }
                        break;
                }

            }
        });
    }

    /**
     * Same request and post-processing as in FastActivity: roles with station 0 get their pid
     * copied into id.
     */
    private void loadWorker() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("if_pass", "1");
        map.put("flag", "1");

        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/workerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resObj) {
                OfficeBean officeBean = JsonDataUtil.stringToObject(resObj, OfficeBean.class);
                workList = officeBean.getRoles();

                for (OfficeBean.RolesBean role : workList) {
                    if (role.getStation().equals("0")) {
                        role.setId(role.getPid());
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String erroy) {
            }
        });
    }


    /*注册监听器*/
    @Override
    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.add(myTouchListener);
    }

    /*取消注册监听器*/
    @Override
    public void unRegisterMyTouchListener(MyTouchListener myTouchListener) {
        myTouchListeners.remove(myTouchListener);
    }

    /*接管TouchEvent*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners see each event before normal dispatch; the returned value is the normal
        // dispatch's.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
