/*
 * Shows a lettered, checkable list of merchants in a mode taken from the "type" intent extra, and
 * posts subscription changes for the ticked ones. For modes 0 to 2, initData sets the title and
 * button text and calls getSupList, which stores every merchant group in resList. getShow then
 * calls getSelectData, which puts a comma-separated id string for the mode's status into select,
 * and setData flattens resList into list once and fills showList with the merchants whose sid
 * appears in that string. The confirm button rebuilds select from the ticked rows, and
 * updateSetting asks for confirmation before savePromotion posts it. The menu text switches mode 0
 * to mode 2 in place, and the back key or close icon returns to mode 0.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.friendslist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendsListActivity extends BaseActivity {

    @BindView(R.id.rl_customerlist)
    RecyclerView rl_customerlist;
    @BindView(R.id.indexBar_customerlist)
    IndexBar indexBar_Customerlist;
    @BindView(R.id.tvSideBarHint_customerlist)
    TextView tvSideBarHint_Customerlist;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_finish)
    ImageView iv_finish;

    /**
     * Merchant groups from the last successful getSupList response; each load replaces the whole
     * list rather than merging into it.
     */
    private List<FriendsResListBean.BodyBean.DatasBean> resList = new ArrayList<>();
    /**
     * Flat list of every merchant across the groups of resList; setData fills it only while it is
     * empty, so later reloads of resList leave it as it was.
     */
    private List<FriendsResListBean.BodyBean.DatasBean.ListBean> list = new ArrayList<>();
    /**
     * Rows shown in modes 0 to 2; the adapter and mDecoration both receive this same list object,
     * so setData clears and refills it in place instead of assigning a new list.
     */
    private List<FriendsResListBean.BodyBean.DatasBean.ListBean> showList = new ArrayList<>();

    LinearLayoutManager manager;

    FriendsListAdapter mAdapter;

    SuspensionDecoration mDecoration;

    /**
     * Mode: 0 subscribed, 1 cancelled, 2 not subscribed, 3 partly visible, 4 hidden from; while
     * the screen is open it only moves between 0 and 2.
     */
    int type = 0;

    /**
     * Comma-separated merchant sids: the server's id string after getSelectData, then the ticked
     * ids after a confirm click, which is what savePromotion sends.
     */
    String select = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_friends_list;
    }

    @Override
    protected void initListener() {
        // initData and the row listener both switch on this value; a missing extra gives mode 0.
        type = mIntent.getIntExtra("type", 0);

        manager = new LinearLayoutManager(this);
        rl_customerlist.setLayoutManager(manager);
        mAdapter = new FriendsListAdapter(this, showList, R.layout.item_friends_list);
        // Copies the checkbox state onto the item at the clicked position; modes 0 to 2 index
        // showList and other modes index list, matching the list that setData or getShow hands the
        // adapter.
        mAdapter.setListener((view, position) -> {
            switch (type) {
                case 0:
                case 1:
                case 2:
                    showList.get(position).setChecked(((CheckBox) view).isChecked());
                    break;
                default:
                    list.get(position).setChecked(((CheckBox) view).isChecked());
                    break;
            }
        });
        rl_customerlist.setAdapter(mAdapter);
        // Sticky section headers read showList, the same object the adapter holds, so refilling it
        // keeps headers and rows in step.
        mDecoration = new SuspensionDecoration(mContext, showList);
        //如果add两个，那么按照先后顺序，依次渲染。
        rl_customerlist.addItemDecoration(mDecoration);
    }

    @Override
    protected void initData() {
        // There is no default case, so any other type gets no title and loads nothing.
        switch (type) {
            case 0:
                setTitle("已订阅商家");
                btn_confirm.setText("删除");
                tv_menu.setText("更多");
                getSupList();
                break;
            case 1:
                setTitle("已取消商家");
                btn_confirm.setText("恢复订阅");
                getSupList();
                break;
            case 2:
                setTitle("未订阅商家");
                btn_confirm.setText("订阅");
                getSupList();
                break;
            case 3:
                setTitle("部分可见");
                btn_confirm.setText("确定");
                getCustomerList();
                break;
            case 4:
                setTitle("不给谁看");
                btn_confirm.setText("确定");
                getCustomerList();
                break;
        }

    }

    @OnClick({R.id.btn_confirm, R.id.tv_menu, R.id.iv_finish})

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                select = "";
                // Joins the sids of ticked rows with commas in showList order; for example, ticked
                // sids 7 and 12 give "7,12".
                for (FriendsResListBean.BodyBean.DatasBean.ListBean listBean : showList) {
                    if (listBean.isChecked()) {
                        if (TextUtils.isEmpty(select)) {
                            select = listBean.getSid();
                        } else {
                            select = select + "," + listBean.getSid();
                        }
                    }
                }

                // If nothing is ticked, select stays empty and no dialog appears.
                if (!TextUtils.isEmpty(select)) {
                    updateSetting();
                }
                break;
            case R.id.tv_menu:
                // Enters mode 2 without leaving the screen: hides the menu and reloads showList
                // with the not-subscribed merchants, reusing the list already built.
                tv_menu.setVisibility(View.GONE);
                type = 2;

                setTitle("未订阅商家");
                btn_confirm.setText("订阅");
                getSelectData();

                break;
            case R.id.iv_finish:
                // In mode 2 the close icon goes back to mode 0 instead of closing, like the back
                // key.
                if (type == 2) {
                    moreBack();
                } else {
                    finish();
                }

                break;
        }
    }

    /**
     * Restores mode 0 and reruns initData, which loads both the merchant list and the subscribed
     * ids from the server again.
     */
    private void moreBack() {
        tv_menu.setVisibility(View.VISIBLE);
        type = 0;
        btn_confirm.setText("删除");
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false after moreBack keeps the activity open while mode 0 is restored.
            if (type == 2) {
                moreBack();
                return false;
            } else {
                finish();
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateSetting() {
        String message = "";
        // Only modes 0 to 2 set a confirmation message; the save itself happens only through the
        // dialog's ok button.
        switch (type) {
            case 0:
                message = "确认取消该商家的订阅吗？";
                break;
            case 1:
                message = "确认订阅该商家的优惠快讯吗？";
                break;
            case 2:
                message = "确认订阅该商家的优惠快讯吗？";
                break;
            case 3:
                break;
            case 4:
                break;
        }

        CustomBaseDialog dialog = new CustomBaseDialog(this, message, "确认", "取消", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                savePromotion();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    private void savePromotion() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("state", "3");
        maps.put("sids", select);
        // status is 1 in mode 0 and 0 in modes 1 and 2, the reverse of the status getSelectData
        // queries for that mode; modes 3 and 4 send no status.
        switch (type) {
            case 0:
                maps.put("status", "1");
                break;
            case 1:
                maps.put("status", "0");
                break;
            case 2:
                maps.put("status", "0");
                break;
            case 3:
                break;
            case 4:
                break;
        }

        OkManager.getInstance().doPost("https://shop.example/api.php/setNewsCustomerSetting", maps, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    FriendsListBean bean = JsonUtils.fromJson(result, FriendsListBean.class);
                    if (bean != null) {
                        // A 200 code closes the screen; the server's message is shown as a toast
                        // whatever the code.
                        if (bean.getHead().getCode().equals("200")) {
                            finish();
                        }
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
            }
        });
    }

    private void getSupList() {
        HashMap<String, Object> maps = new HashMap<>();
        // The user id comes from stored preferences under "bid"; type_id and key are sent as fixed
        // values.
        maps.put("userid", SpUtil.getString(this, "bid"));
        maps.put("type_id", "0");
        maps.put("key", "");

        OkManager.getInstance().doPost("https://shop.example/api.php/getSupplierList", maps, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    FriendsResListBean bean = JsonUtils.fromJson(result, FriendsResListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            // Replaces resList; setData builds list from it only if list is still
                            // empty.
                            resList = bean.getBody().getDatas();
                            getShow();

                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
            }
        });
    }

    private void getShow() {
        // Modes 0 to 2 still need the selected ids, so they continue to getSelectData; other modes
        // bind list directly with a new header decoration and index bar.
        switch (type) {
            case 0:
            case 1:
            case 2:
                getSelectData();
                break;
            default:
                mAdapter.setData(list);
                // This decoration is added alongside mDecoration; decorations draw in the order
                // they were added.
                SuspensionDecoration decoration = new SuspensionDecoration(mContext, list);
                rl_customerlist.addItemDecoration(decoration);
                indexBar_Customerlist.setmPressedShowTextView(tvSideBarHint_Customerlist)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(manager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(list)//设置数据
                        .invalidate();
                decoration.setmDatas(list);
                break;
        }

    }

    private void getSelectData() {
        HashMap<String, Object> maps = new HashMap<>();
        // Mode 0 asks for status 0 and modes 1 and 2 ask for status 1; other modes send no status.
        switch (type) {
            case 0:
                maps.put("status", "0");
                break;
            case 1:
                maps.put("status", "1");
                break;
            case 2:
                maps.put("status", "1");
                break;
        }

        OkManager.getInstance().doPost("https://shop.example/api.php/getNewsSupplierList", maps, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    FriendsSelectBean bean = JsonUtils.fromJson(result, FriendsSelectBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            // Overwrites select with the server's id string, which setData reads;
                            // a later confirm click rebuilds it from the ticks.
                            select = bean.getBody().getDatas();
                            setData();
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
            }
        });
    }

    private void setData() {
        // Clearing first keeps rows from a previous mode out of the new one.
        showList.clear();

        // Flattens resList only once; later calls, such as the switch to mode 2, reuse list.
        if (list.size() == 0 && resList != null && resList.size() > 0) {
            for (FriendsResListBean.BodyBean.DatasBean datasBean : resList) {
                List<FriendsResListBean.BodyBean.DatasBean.ListBean> listBeans = datasBean.getList();
                for (FriendsResListBean.BodyBean.DatasBean.ListBean bean : listBeans) {
                    list.add(bean);
                }
            }
        }

        // An empty id string leaves showList empty, so no rows are shown.
        if (!TextUtils.isEmpty(select)) {

            // A string like "3,8" is split and matched id by id, so showList follows the server's
            // order and an id listed twice adds its merchant twice; a single id is matched whole.
            if (select.contains(",")) {

                String[] split = select.split(",");

                for (String s : split) {
                    for (FriendsResListBean.BodyBean.DatasBean.ListBean bean : list) {
                        if (s.equals(bean.getSid())) {
                            showList.add(bean);
                        }
                    }
                }

            } else {
                for (FriendsResListBean.BodyBean.DatasBean.ListBean bean : list) {
                    if (select.equals(bean.getSid())) {
                        showList.add(bean);
                    }
                }
            }

        }

        // After refilling, the adapter, index bar and mDecoration are all given showList.
        mAdapter.setData(showList);
        indexBar_Customerlist.setmPressedShowTextView(tvSideBarHint_Customerlist)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(manager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(showList)//设置数据
                .invalidate();
        mDecoration.setmDatas(showList);

    }

    private void getCustomerList() {
    }
}
