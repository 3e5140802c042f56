/*
 * Shows quick-order lists in two child fragments of one type, built with mode 1 and mode 2,
 * stacked in one frame and toggled by hide/show instead of being replaced. initListener finds or
 * adds both fragments, then picks a layout from the stored business type: a two-button tab bar for
 * most types, or a title bar locked to the mode-2 fragment for the restaurant type.
 * curFragmentIndex records which fragment is visible and routes the filter buttons. Those buttons
 * pass the worker list fetched by loadWorker and refuse with a toast until it has arrived. Touch
 * events are also fanned out to registered listeners before normal dispatch.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.order.fragment.FastChildFragment;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FastActivity extends BaseActivity {
    @BindView(R.id.sale_btn)
    TextView saleBtn;
    @BindView(R.id.pr_btn)
    TextView prBtn;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.tab_title_layout)
    LinearLayout tabTitleLayout;
    /**
     * Both fragments stay attached for the activity's life and only their visibility changes, so
     * each keeps its own list state across tab switches.
     */
    private FastChildFragment fastSaleFragment;
    private FastChildFragment fastPrFragment;
    /*展示的Fragment下标*/
    private int curFragmentIndex = 0;
    private String business_type;
    /**
     * Layout mode: 0 shows the tab bar with both fragments, 2 shows the title bar with only the
     * second fragment; initListener assigns only 0 or 2, and 1 shares 2's branch.
     */
    private int showType = 0;
    /**
     * Null until loadWorker's request succeeds; both filter entry points check it and show a
     * loading toast while it is null.
     */
    private List<OfficeBean.RolesBean> workList;
    /**
     * Listeners that receive each touch event before normal dispatch, added and removed through
     * the register and unRegister overrides.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    /**
     * Launches with an empty extras bundle; this activity reads no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FastActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_fast;
    }

    @Override
    protected void initListener() {
        // Restored fragments are reused by tag; missing ones are added in one transaction before
        // SwitchTo runs. Transactions execute in commit order, so the hide/show in SwitchTo always
        // finds them attached.
        fastSaleFragment = (FastChildFragment) getSupportFragmentManager().findFragmentByTag("fastSaleFragment");
        fastPrFragment = (FastChildFragment) getSupportFragmentManager().findFragmentByTag("fastPrFragment");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fastSaleFragment == null) {
            // Mode 1 backs the sale tab and mode 2 the pr tab, matching SwitchTo's indexes 0 and 1
            // and the showFilter versus showPrFilter routing.
            fastSaleFragment = FastChildFragment.newInstance(1, "FastActivity");
            transaction.add(R.id.frameLayout, fastSaleFragment, "fastSaleFragment");
        }
        if (fastPrFragment == null) {
            fastPrFragment = FastChildFragment.newInstance(2, "FastActivity");
            transaction.add(R.id.frameLayout, fastPrFragment, "fastPrFragment");
        }
        transaction.commit();

        // Example: a stored business type equal to the restaurant value gives showType 2, so only
        // the title bar is made visible, it gets its fixed heading and the mode-2 fragment is
        // shown; any other value gives 0, shows the tab bar and starts on the sale tab.
        business_type = SpUtil.getString(mContext, "business_type");
        if (business_type.equals("餐厅")) {
            showType = 2;
        } else {
            showType = 0;
        }

        switch (showType) {
            case 0:
                tabTitleLayout.setVisibility(View.VISIBLE);
                SwitchTo(0);
                break;
            case 1:
            case 2:
                appTitle.setVisibility(View.VISIBLE);
                appTitle.setCenterText("快采订单");
                SwitchTo(1);
                break;
        }
        // Same filter routing as tab_right_img in onViewClick, so the title-bar layout reaches the
        // filter too; in that layout curFragmentIndex is 1, so showPrFilter is what gets called.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                switch (v.getId()) {
                    case R.id.title_right_img:
                        if (curFragmentIndex == 0) {
                            if(workList==null){
                                toast("制单人数据正在加载，请稍后");
                                return;
                            }
                            fastSaleFragment.showFilter(workList);
                        } else {
                            if(workList==null){
                                toast("制单人数据正在加载，请稍后");
                                return;
                            }
                            fastPrFragment.showPrFilter(workList);
                        }
                        break;
                }
            }
        });
    }


    @Override
    protected void initData() {
        loadWorker();
    }

    /**
     * Restyles both tab buttons so the selected one gets the full white shape and dark text, then
     * hides the other fragment and shows the chosen one in a single transaction.
     * commitAllowingStateLoss lets a click that lands after state saving still switch without
     * throwing. curFragmentIndex is set last and feeds the filter routing; indexes other than 0
     * and 1 change nothing.
     */
    private void SwitchTo(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                saleBtn.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
                saleBtn.setTextColor(getResources().getColor(R.color.book_black));
                prBtn.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
                prBtn.setTextColor(getResources().getColor(R.color.white));
                transaction.hide(fastPrFragment);
                transaction.show(fastSaleFragment);
                transaction.commitAllowingStateLoss();
                curFragmentIndex = 0;
                break;
            case 1:
                saleBtn.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left));
                saleBtn.setTextColor(getResources().getColor(R.color.white));
                prBtn.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
                prBtn.setTextColor(getResources().getColor(R.color.book_black));
                transaction.hide(fastSaleFragment);
                transaction.show(fastPrFragment);
                transaction.commitAllowingStateLoss();
                curFragmentIndex = 1;
                break;
        }
    }

    /**
     * Handles the four views wired in the view binding: the two tab buttons switch fragments,
     * tab_left_img closes the activity, and tab_right_img opens the visible fragment's filter.
     */
    @OnClick({R.id.sale_btn, R.id.pr_btn, R.id.tab_left_img, R.id.tab_right_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.sale_btn:
                SwitchTo(0);
                break;
            case R.id.pr_btn:
                SwitchTo(1);
                break;
            case R.id.tab_left_img:
                finish();
                break;
            case R.id.tab_right_img:
                // Index 0 opens the sale filter and index 1 the purchase filter; both wait for
                // workList.
                if (curFragmentIndex == 0) {
                    if(workList==null){
                        toast("制单人数据正在加载，请稍后");
                        return;
                    }
                    fastSaleFragment.showFilter(workList);
                } else {
                    if(workList==null){
                        toast("制单人数据正在加载，请稍后");
                        return;
                    }
                    fastPrFragment.showPrFilter(workList);
                }
                break;
        }
    }

    /**
     * Posts the owner id from preferences as pid, with if_pass and flag set to 1, to fetch the
     * worker list. On success the roles become workList, and each role whose station is 0 has its
     * id replaced by its pid, so the list handed to the filters carries the pid as those roles'
     * id. Errors and failures leave workList null, keeping the filters behind the loading toast.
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
        // Each listener sees every event first, whatever it does with it; the value returned comes
        // only from the normal dispatch.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
