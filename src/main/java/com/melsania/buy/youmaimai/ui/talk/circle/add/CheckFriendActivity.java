/*
 * Lets the user pick contacts from three tabs: customers (type 0), logistics (type 1) and
 * suppliers (type 2). The picks go back to the caller. initData seeds one selection list per tab
 * from intent extras. getCustomList then posts a search request for the current tab, and setData
 * turns the response into rows in mData. A row starts checked when its sup_id matches a checked
 * entry in that tab's selection list. Row taps and the select-all icon edit only the current tab's
 * list, while tab clicks and search text change type or searchStr and reload. Confirm puts all
 * three lists into the result intent and finishes.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The three selection lists survive tab switches and searches, while mData holds only the rows
 * built from the latest response, so a pick is kept even when a later search hides its row.
 */
public class CheckFriendActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_gys)
    TextView tvGys;
    @BindView(R.id.view_kehu)
    View viewKehu;
    @BindView(R.id.view_wuliu)
    View viewWuliu;
    @BindView(R.id.view_gys)
    View viewGys;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    /**
     * Selected beans for the customer tab; entries are matched to rows by sup_id, which for this
     * tab is the restaurant id, and each entry needs a non-null sup_id because equals is called on
     * it.
     */
    private List<CustomerListBean> customList = new ArrayList<>();
    /**
     * Selected beans for the logistics tab, matched to rows by sup_id, which setData fills from
     * the response id.
     */
    private List<CustomerListBean> logisticList = new ArrayList<>();
    /**
     * Selected beans for the supplier tab, matched to rows by sup_id, which setData fills from the
     * response sid.
     */
    private List<CustomerListBean> supList = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    private CheckFriendAdapter mAdapter;
    /**
     * Shared by both search listeners and by tab switches, so a new tab is loaded with whatever
     * text is still in the search box.
     */
    private String searchStr = "";
    /**
     * Created in initListener; getCustomList calls show on it, so that setup must have run before
     * the first request.
     */
    private LoadingDialog mDialog;
    private int type;//0：客户，1：物流，2：供应商
    /**
     * Rows currently displayed. setData replaces it with a new list on every response, and the
     * same reference is handed to the adapter, the suspension decoration and the index bar.
     */
    private List<CustomerListBean> mData = new ArrayList<>();
    @BindView(R.id.iv_all)
    ImageView iv_all;
    /**
     * Per-tab select-all flags. A tab click reads its flag to pick the iv_all icon, and the iv_all
     * handler flips the flag of the current tab.
     */
    private boolean isAllKehu = false;
    private boolean isAllWuliu = false;
    private boolean isAllGys = false;
    /**
     * Read from the "type" extra and only compared with 4 to hide the tab strip; it is separate
     * from type, which starts at 0 and changes only on tab clicks.
     */
    private int uiTyep = 0;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_check_friend;
    }

    @Override
    protected void initListener() {
        // Runs when the keyboard action key is pressed; the text is trimmed here. Returning false
        // leaves the event unconsumed, so the default editor action handling still applies after
        // the keyboard is hidden.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            searchStr = etSearch.getText().toString().trim();
            // Text that StringUtils.isSpecialChar flags sends no request, so the previously shown
            // rows stay on screen.
            if (!StringUtils.isSpecialChar(searchStr)) {
                getCustomList();
            }
            AppKeyBoardMgr.hideKeybord(etSearch);
            return false;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the editor action, this text is not trimmed, and every edit issues a
                // request, so typing three characters sends three searches, each showing the
                // loading dialog.
                searchStr = editable.toString();
                if (!StringUtils.isSpecialChar(searchStr)) {
                    getCustomList();
                }
            }
        });

        // Nested scrolling is turned off on the list.
        recyclerView.setNestedScrollingEnabled(false);
        // The dialog cannot be cancelled by the user; it closes only when getCustomList's success
        // or failure callback dismisses it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        // A value of 4 hides the tab row, leaving the user on the customer tab, since type is
        // still 0.
        uiTyep = mIntent.getIntExtra("type", 0);
        if (uiTyep == 4) {
            ll_tab.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // A local variable distinct from the mIntent read in initListener; every extra below is
        // read from this one.
        Intent mIntent = getIntent();
        // Remind mode sets the title and seeds the lists. The is_view checks run afterwards, so
        // is_view 4 replaces these lists with the "no..." extras. An absent extra leaves that list
        // empty.
        if (mIntent.getIntExtra("remind", 0) == 1) {
            tv_title.setText("提醒谁看");
            if (mIntent.getSerializableExtra("customList") != null) {
                customList = (List<CustomerListBean>) mIntent.getSerializableExtra("customList");
            }
            if (mIntent.getSerializableExtra("logisticList") != null) {
                logisticList = (List<CustomerListBean>) mIntent.getSerializableExtra("logisticList");
            }
            if (mIntent.getSerializableExtra("supList") != null) {
                supList = (List<CustomerListBean>) mIntent.getSerializableExtra("supList");
            }
        }
        // is_view 3 reads the same three keys as remind mode, so the result is the same whether
        // one or both are set.
        if (mIntent.getIntExtra("is_view", 0) == 3) {
            if (mIntent.getSerializableExtra("customList") != null) {
                customList = (List<CustomerListBean>) mIntent.getSerializableExtra("customList");
            }
            if (mIntent.getSerializableExtra("logisticList") != null) {
                logisticList = (List<CustomerListBean>) mIntent.getSerializableExtra("logisticList");
            }
            if (mIntent.getSerializableExtra("supList") != null) {
                supList = (List<CustomerListBean>) mIntent.getSerializableExtra("supList");
            }
        } else if (mIntent.getIntExtra("is_view", 0) == 4) {
            if (mIntent.getSerializableExtra("noCustomList") != null) {
                customList = (List<CustomerListBean>) mIntent.getSerializableExtra("noCustomList");
            }
            if (mIntent.getSerializableExtra("noLogisticList") != null) {
                logisticList = (List<CustomerListBean>) mIntent.getSerializableExtra("noLogisticList");
            }
            if (mIntent.getSerializableExtra("noSupList") != null) {
                supList = (List<CustomerListBean>) mIntent.getSerializableExtra("noSupList");
            }
        }

        // The first load always fetches the customer tab, because type still has its default of 0.
        getCustomList();
    }

    @OnClick({R.id.ll_kehu, R.id.iv_back, R.id.ll_gys, R.id.ll_wuliu, R.id.btn_confirm, R.id.iv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab click resets every tab's styling, highlights its own label and underline,
            // and shows its own select-all state. It then sets type before reloading, because
            // getCustomList and setData both branch on type.
            case R.id.ll_kehu:
                resetv();
                tvKehu.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                viewKehu.setVisibility(View.VISIBLE);
                if (isAllKehu) {
                    iv_all.setImageResource(R.mipmap.check_fill);
                } else {
                    iv_all.setImageResource(R.mipmap.check);
                }
                type = 0;
                getCustomList();
                break;
            case R.id.ll_wuliu:
                resetv();
                tvWuliu.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                viewWuliu.setVisibility(View.VISIBLE);
                if (isAllWuliu) {
                    iv_all.setImageResource(R.mipmap.check_fill);
                } else {
                    iv_all.setImageResource(R.mipmap.check);
                }
                type = 1;
                getCustomList();
                break;
            case R.id.ll_gys:
                resetv();
                tvGys.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                viewGys.setVisibility(View.VISIBLE);
                if (isAllGys) {
                    iv_all.setImageResource(R.mipmap.check_fill);
                } else {
                    iv_all.setImageResource(R.mipmap.check);
                }
                type = 2;
                getCustomList();
                break;
            // The three lists hold the selected beans for all tabs, not just the visible one.
            case R.id.btn_confirm:
                Intent intent = new Intent();
                intent.putExtra("customList", (Serializable) customList);
                intent.putExtra("logisticList", (Serializable) logisticList);
                intent.putExtra("supList", (Serializable) supList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Select-all toggles only the current tab. It flips every row shown, then either
            // clears the tab's list or appends the rows shown that it does not hold yet.
            case R.id.iv_all:
                // mData holds only the rows of the latest response, so with search text "ab"
                // select-all checks and adds only the matching rows. Deselect clears the whole tab
                // list, including picks the search currently hides.
                switch (type) {
                    case 0:
                        for (CustomerListBean bean : mData) {
                            if (isAllKehu) {
                                bean.setChecked(false);
                            } else {
                                bean.setChecked(true);
                            }
                        }
                        if (isAllKehu) {
                            isAllKehu = false;
                            customList.clear();
                            iv_all.setImageResource(R.mipmap.check);
                        } else {
                            isAllKehu = true;
                            addMissing(customList);
                            iv_all.setImageResource(R.mipmap.check_fill);
                        }
                        break;
                    case 1:
                        for (CustomerListBean bean : mData) {
                            if (isAllWuliu) {
                                bean.setChecked(false);
                            } else {
                                bean.setChecked(true);
                            }
                        }
                        if (isAllWuliu) {
                            isAllWuliu = false;
                            logisticList.clear();
                            iv_all.setImageResource(R.mipmap.check);
                        } else {
                            isAllWuliu = true;
                            addMissing(logisticList);
                            iv_all.setImageResource(R.mipmap.check_fill);
                        }
                        break;
                    case 2:
                        for (CustomerListBean bean : mData) {
                            if (isAllGys) {
                                bean.setChecked(false);
                            } else {
                                bean.setChecked(true);
                            }
                        }
                        if (isAllGys) {
                            isAllGys = false;
                            supList.clear();
                            iv_all.setImageResource(R.mipmap.check);
                        } else {
                            isAllGys = true;
                            addMissing(supList);
                            iv_all.setImageResource(R.mipmap.check_fill);
                        }
                        break;
                }
                // The beans in mData were changed in place, so a full refresh redraws every check
                // box.
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Endpoint and parameter names depend on the tab. Customers send the "userId" preference and
     * the search as restaurant_name. Logistics and suppliers send the "bid" preference and the
     * search as key. If type were outside 0 to 2, url would stay empty.
     */
    private void getCustomList() {
        mDialog.show();
        String url = "";
        HashMap<String, Object> map = new HashMap<>();
        if (type == 0) {
            url = "https://api.example/api.php/getCustomerList";
            map.put("id", SpUtil.getString(this, "userId"));
            map.put("restaurant_name", searchStr);
        } else if (type == 1) {
            url = "https://api.example/api.php/getCustomerTruckList";
            map.put("userid", SpUtil.getString(this, "bid"));
            map.put("key", searchStr);
        } else if (type == 2) {
            url = "https://api.example/api.php/client/SupController/getSupList";
            map.put("userid", SpUtil.getString(this, "bid"));
            map.put("key", searchStr);
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                // The dialog is dismissed before any parsing in both callbacks, so it closes
                // whatever the response holds.
                mDialog.dismiss();
                try {
                    CheckFriendListBean mList = JsonUtils.fromJson(json, CheckFriendListBean.class);
                    if (mList != null) {
                        // The code is compared as the string "200". Any other code toasts the
                        // server message and leaves the current rows as they are. A parse
                        // IOException is only printed, and a null bean does nothing.
                        if (mList.getHead().getCode().equals("200")) {
                            setData(mList.getBody().getDatas());
                        } else {
                            NToast.shortToast(mContext, mList.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                mDialog.dismiss();
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * Builds a fresh row list rather than clearing the old one, which is why the else branch at
     * the end must pass the new reference to the adapter, index bar and decoration.
     */
    private void setData(List<CheckFriendListBean.BodyBean.DatasBean> list) {
        mData = new ArrayList<>();
        if (type == 2) {
            // Suppliers arrive grouped by first letter. Groups and items are walked backwards and
            // the final Collections.reverse restores server order. Example: groups A[a1,a2] and
            // B[b1] are built as b1,a2,a1 and then reversed to a1,a2,b1.
            for (int i = list.size() - 1; i >= 0; i--) {
                List<CheckFriendListBean.BodyBean.DatasBean.DatasList> datasList = list.get(i).getList();
                for (int j = datasList.size() - 1; j >= 0; j--) {
                    CustomerListBean mBean = new CustomerListBean();
                    mBean.setFirstFlag(list.get(i).getFirstFlag());
                    // Display-name fallback: user_name if not empty. Otherwise person if not
                    // empty. Otherwise person_tel, and user_shortname when person_tel is also
                    // empty.
                    if ("".equals(datasList.get(j).getUser_name())) {
                        if (!"".equals(datasList.get(j).getPerson())) {
                            mBean.setName(datasList.get(j).getPerson());
                        } else {
                            if ("".equals(datasList.get(j).getPerson_tel())) {
                                mBean.setName(datasList.get(j).getUser_shortname());
                            } else {
                                mBean.setName(datasList.get(j).getPerson_tel());
                            }
                        }
                    } else {
                        mBean.setName(datasList.get(j).getUser_name());
                    }
                    mBean.setBid(datasList.get(j).getBid());
                    mBean.setMark(datasList.get(j).getPerson());
                    mBean.setTelphone(datasList.get(j).getPerson_tel());
                    mBean.setSup_id(datasList.get(j).getSid());

                    // Restores the check mark when a checked supplier pick has the same sid, so
                    // picks made before a search or tab switch still show as checked on the new
                    // bean.
                    for (CustomerListBean supBean : supList) {
                        if (supBean.isChecked() && supBean.getSup_id().equals(datasList.get(j).getSid())) {
                            mBean.setChecked(true);
                        }
                    }
                    mData.add(mBean);
                }
            }
        } else {
            // An explicit iterator is used so that entries can be removed from the response list
            // while walking it.
            Iterator<CheckFriendListBean.BodyBean.DatasBean> iter = list.iterator();
            while (iter.hasNext()) {
                CheckFriendListBean.BodyBean.DatasBean datasBean = iter.next();
                CustomerListBean mBean = new CustomerListBean();
                switch (type) {
                    case 0:
                        if (TextUtils.isEmpty(datasBean.getTelphone())) {
                            // Customer entries with no telephone are removed from the response
                            // list and never become rows.
                            iter.remove();
                            continue;
                        } else {
                            mBean.setFirstFlag(datasBean.getFirstFlag());
                            if (!TextUtils.isEmpty(datasBean.getRestaurant_name())) {
                                if (!TextUtils.isEmpty(datasBean.getMark())) {
                                    // The restaurant name comes first and the mark goes in
                                    // full-width parentheses. For example, restaurant "Lotus" with
                                    // mark "east" shows as "Lotus（east）". A missing restaurant
                                    // name falls back to the mark, then to the telephone.
                                    mBean.setName(datasBean.getRestaurant_name() + "（" + datasBean.getMark() + "）");
                                } else {
                                    mBean.setName(datasBean.getRestaurant_name());
                                }
                            } else if (!TextUtils.isEmpty(datasBean.getMark())) {
                                mBean.setName(datasBean.getMark());
                            } else {
                                mBean.setName(datasBean.getTelphone());
                            }
                            mBean.setBid(datasBean.getBid());
                            mBean.setMark(datasBean.getMark());
                            mBean.setTelphone(datasBean.getTelphone());
                            mBean.setSup_id(datasBean.getRestaurant_id());
                            for (CustomerListBean customBean : customList) {
                                if (customBean.isChecked() && customBean.getSup_id().equals(datasBean.getRestaurant_id())) {
                                    mBean.setChecked(true);
                                }
                            }
                        }
                        break;
                    case 1:
                        // Logistics names fall back from name to person to person_tel. If all
                        // three are empty, the row has no name set. When name is present it is
                        // used whether or not person is empty.
                        if ("".equals(datasBean.getName())) {
                            if (!"".equals(datasBean.getPerson())) {
                                mBean.setName(datasBean.getPerson());
                            } else {
                                if (!"".equals(datasBean.getPerson_tel())) {
                                    mBean.setName(datasBean.getPerson_tel());
                                }
                            }
                        } else {
                            mBean.setSup_id(datasBean.getId());
                            if (!"".equals(datasBean.getPerson())) {
                                mBean.setName(datasBean.getName());
                            } else {
                                mBean.setName(datasBean.getName());
                            }
                        }
                        mBean.setBid(datasBean.getBid());
                        mBean.setMark(datasBean.getPerson());
                        mBean.setTelphone(datasBean.getTelphone());
                        mBean.setPerson(datasBean.getPerson());
                        // This line sets sup_id from the id for every logistics row, whichever
                        // naming branch ran above.
                        mBean.setSup_id(datasBean.getId());
                        // Same restore step as for suppliers, matching checked logistics picks
                        // against the response id.
                        for (CustomerListBean logisticBean : logisticList) {
                            if (logisticBean.isChecked() && logisticBean.getSup_id().equals(datasBean.getId())) {
                                mBean.setChecked(true);
                            }
                        }
                        break;
                }
                mData.add(mBean);
            }
        }
        // Types 0 and 1 were built in response order, so this leaves them in reverse of that
        // order. Type 2 was built backwards, so it ends up in response order.
        Collections.reverse(mData);
        // The first response creates the layout manager, the adapter with its listener, the
        // decoration and the index bar. Later responses only swap the data in.
        if (mAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);
            mAdapter = new CheckFriendAdapter(this, mData, type);
            // The lambda reads the type field when it fires, not when it is created, so this one
            // listener always writes to the list of the tab shown at tap time.
            mAdapter.setListener((isChecked, sup_id, position) -> {
                // Marks the row bean itself; that bean may be the very object already held in a
                // selection list.
                mData.get(position).setChecked(isChecked);
                switch (type) {
                    case 0:
                        if (isChecked) {
                            // Adds the tapped row only if no entry with the same sup_id exists, so
                            // the list holds at most one entry per sup_id even after reloads
                            // create new beans.
                            if (customList.size() > 0) {
                                boolean exists = false;
                                for (int i = 0; i < customList.size(); i++) {
                                    if (customList.get(i).getSup_id().equals(sup_id)) {
                                        exists = true;
                                    }
                                }
                                if (!exists) {
                                    customList.add(mData.get(position));
                                }
                            } else {
                                customList.add(mData.get(position));
                            }
                        } else {
                            // Walks backwards so that removing index i does not shift the entries
                            // still to be checked, and every entry with that sup_id is dropped.
                            for (int i = customList.size() - 1; i >= 0; i--) {
                                if (customList.get(i).getSup_id().equals(sup_id)) {
                                    customList.remove(i);
                                }
                            }
                            LogUtils.d("customList--" + customList.size());
                        }
                        break;
                    case 1:
                        if (isChecked) {
                            if (logisticList.size() > 0) {
                                boolean exists = false;
                                for (int i = 0; i < logisticList.size(); i++) {
                                    if (logisticList.get(i).getSup_id().equals(sup_id)) {
                                        exists = true;
                                    }
                                }
                                if (!exists) {
                                    logisticList.add(mData.get(position));
                                }
                            } else {
                                logisticList.add(mData.get(position));
                            }
                        } else {
                            for (int i = logisticList.size() - 1; i >= 0; i--) {
                                if (logisticList.get(i).getSup_id().equals(sup_id)) {
                                    logisticList.remove(i);
                                }
                            }
                        }
                        break;
                    case 2:
                        if (isChecked) {
                            if (supList.size() > 0) {
                                boolean exists = false;
                                for (int i = 0; i < supList.size(); i++) {
                                    if (supList.get(i).getSup_id().equals(sup_id)) {
                                        exists = true;
                                    }
                                }
                                if (!exists) {
                                    supList.add(mData.get(position));
                                }
                            } else {
                                supList.add(mData.get(position));
                            }
                        } else {
                            for (int i = supList.size() - 1; i >= 0; i--) {
                                if (supList.get(i).getSup_id().equals(sup_id)) {
                                    supList.remove(i);
                                }
                            }
                        }
                        break;
                    // A type of 4 routes taps into the customer list, like case 0.
                    case 4:
                        if (isChecked) {
                            if (customList.size() > 0) {
                                boolean exists = false;
                                for (int i = 0; i < customList.size(); i++) {
                                    if (customList.get(i).getSup_id().equals(sup_id)) {
                                        exists = true;
                                    }
                                }
                                if (!exists) {
                                    customList.add(mData.get(position));
                                }
                            } else {
                                customList.add(mData.get(position));
                            }
                        } else {
                            for (int i = 0; i < customList.size(); i++) {
                                if (customList.get(i).getSup_id().equals(sup_id)) {
                                    customList.remove(i);
                                }
                            }
                            LogUtils.d("customList--" + customList.size());
                        }
                        break;
                }
            });
            // The decoration is given mData here for its floating section headers.
            recyclerView.setAdapter(mAdapter);
            mDecoration = new SuspensionDecoration(this, mData);
            //如果add两个，那么按照先后顺序，依次渲染。
            recyclerView.addItemDecoration(mDecoration);

            // The index bar shares the layout manager and the row list, so pressing a letter
            // scrolls the same RecyclerView, with the pressed letter shown in tvSideBarHint.
            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(manager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(mData)//设置数据
                    .invalidate();
            mDecoration.setmDatas(mData);
        } else {
            // setData built a new list, so the adapter, index bar and decoration must all receive
            // the new reference. Otherwise they would keep drawing the old one.
            mAdapter.setDatas(mData);
            // The adapter is told the current tab as well as the new rows.
            mAdapter.setType(type);
            // 使用旧版归并排序，避免比较器不一致时排序抛出 IllegalArgumentException
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

            indexBar.setmSourceDatas(mData)//设置数据
                    .invalidate();
            mDecoration.setmDatas(mData);
            // The full refresh comes last, after the adapter, index bar and decoration all hold
            // the new rows.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Greys every tab label and hides every underline; each tab-click case then highlights only
     * its own pair.
     */
    private void resetv() {
        tvKehu.setTextColor(getResources().getColor(R.color.gray_text3));
        tvWuliu.setTextColor(getResources().getColor(R.color.gray_text3));
        tvGys.setTextColor(getResources().getColor(R.color.gray_text3));
        viewKehu.setVisibility(View.INVISIBLE);
        viewWuliu.setVisibility(View.INVISIBLE);
        viewGys.setVisibility(View.INVISIBLE);
    }

    /**
     * Appends the rows of mData whose sup_id is not yet in the given selection list.
     */
    private void addMissing(List<CustomerListBean> target) {
        // Example: a target holding sup_id 5 with mData rows 5 and 7 gains only row 7. The inner
        // loop stops at the first match, and equals is called on each picked sup_id, so entries
        // must not have a null sup_id.
        for (CustomerListBean bean : mData) {
            boolean exists = false;
            for (CustomerListBean picked : target) {
                if (picked.getSup_id().equals(bean.getSup_id())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                target.add(bean);
            }
        }
    }

}
