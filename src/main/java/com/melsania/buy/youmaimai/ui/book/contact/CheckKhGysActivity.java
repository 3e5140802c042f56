/*
 * Shows a searchable, letter-indexed list of customers (type 160) or suppliers (type 161) and lets
 * the user pick one to continue in CreateClientByHandActivity. initListener reads the type, sets
 * the title and hooks up search, which re-runs getCustomList. getCustomList posts the request and,
 * on a "200" reply, hands the rows to setData. setData flattens them into CustomerListBean items
 * and feeds one shared list to the adapter, the sticky header decoration and the index bar. When
 * the picked entry's screen returns RESULT_OK, this screen closes as well.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CreateClientByHandActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.ui.talk.circle.add.CheckFriendListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CheckKhGysActivity extends BaseActivity {

    private LoadingDialog mDialog;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Current search text, sent with every request; it starts empty, so the first load fetches the
     * unfiltered list.
     */
    private String searchStr = "";
    /**
     * Read in initListener; getCustomList and setData branch on it, so it and mDialog must be set
     * before the first request.
     */
    private int type;
    /**
     * Replaced by a new list on each load rather than cleared, which is why setData hands it to
     * every holder again.
     */
    private List<CustomerListBean> mData = new ArrayList<>();
    private CheckKhGysAdapter mAdapter;

    private SuspensionDecoration mDecoration;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;//HintTextView


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_check_kh_gys;
    }

    @Override
    protected void initData() {
        getCustomList();
    }

    @Override
    protected void initListener() {
        type = mIntent.getIntExtra("type", 0);
        // Only 160 and 161 set a title; other values keep the default.
        if (type == 160) {
            setTitle("选择客户");
        } else if (type == 161) {
            setTitle("选择供应商");
        }
        // The keyboard's action key searches on the trimmed text and hides the keyboard; returning
        // false leaves the action's default handling in place.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            searchStr = etSearch.getText().toString().trim();
            if (!StringUtils.isSpecialChar(searchStr)) {
                getCustomList();
            }
            AppKeyBoardMgr.hideKeybord(etSearch);
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit fires a fresh request with the untrimmed text, unless
                // StringUtils.isSpecialChar flags it, in which case the current list stays.
                searchStr = editable.toString();
                if (!StringUtils.isSpecialChar(searchStr)) {
                    getCustomList();
                }
            }
        });

        recyclerView.setNestedScrollingEnabled(false);
        // Not cancelable, so the spinner stays up for the whole request; both callbacks close it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

    }

    private void getCustomList() {
        mDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        // The two lists use different keys: customers are looked up by the stored userId and
        // filtered by restaurant_name, and suppliers by the stored bid and filtered by key.
        if (type == 160) {
            map.put("id", SpUtil.getString(this, "userId"));
            map.put("restaurant_name", searchStr);
            url = "https://api.shop.example/api.php/getCustomerList";
        } else if (type == 161) {
            map.put("userid", SpUtil.getString(this, "bid"));
            map.put("key", searchStr);
            url = "https://api.shop.example/api.php/client/SupController/getSupList";
        }

        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                mDialog.dismiss();
                try {
                    CheckFriendListBean checkFriendListBean = JsonUtils.fromJson(json, CheckFriendListBean.class);
                    if (checkFriendListBean != null) {
                        // Only code "200" updates the list; other codes show the server's message
                        // and leave the current list in place, and a null parse only closes the
                        // dialog.
                        if (checkFriendListBean.getHead().getCode().equals("200")) {
                            setData(checkFriendListBean.getBody().getDatas());
                        } else {
                            NToast.shortToast(mContext, checkFriendListBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                mDialog.dismiss();
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 is the one used when a list entry opens CreateClientByHandActivity, so a
        // successful finish there also closes this picker.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Rebuilds mData from the reply. Supplier groups are walked last to first, both the groups and
     * the entries within each, so the final reverse restores server order; customers are walked
     * first to last, so the reverse leaves them opposite to the reply.
     */
    private void setData(List<CheckFriendListBean.BodyBean.DatasBean> dataBean) {
        int bodyBeanSize = dataBean.size();
        mData = new ArrayList<>();
        if (type == 161) {
            for (int i = bodyBeanSize - 1; i >= 0; i--) {
                List<CheckFriendListBean.BodyBean.DatasBean.DatasList> datasList = dataBean.get(i).getList();
                for (int j = datasList.size() - 1; j >= 0; j--) {
                    CustomerListBean datas = new CustomerListBean();
                    // Each supplier entry carries its group's first flag.
                    datas.setFirstFlag(dataBean.get(i).getFirstFlag());

                    // The name falls back from user_name to person, then to person_tel, using
                    // user_shortname only when person and person_tel are both empty; for example,
                    // an empty user_name and person with a phone set shows the phone.
                    if ("".equals(datasList.get(j).getUser_name())) {
                        if (!"".equals(datasList.get(j).getPerson())) {
                            datas.setName(datasList.get(j).getPerson());
                        } else if ("".equals(datasList.get(j).getPerson_tel())) {
                            datas.setName(datasList.get(j).getUser_shortname());
                        } else {
                            datas.setName(datasList.get(j).getPerson_tel());
                        }
                    } else {
                        datas.setName(datasList.get(j).getUser_name());
                    }

                    datas.setBid(datasList.get(j).getBid());
                    datas.setMark(datasList.get(j).getPerson());
                    datas.setTelphone(datasList.get(j).getPerson_tel());
                    datas.setSup_id(datasList.get(j).getSup_id());
                    mData.add(datas);
                }
            }
        } else {
            Iterator<CheckFriendListBean.BodyBean.DatasBean> iterator = dataBean.iterator();
            while (iterator.hasNext()) {
                CheckFriendListBean.BodyBean.DatasBean datasBean = iterator.next();
                CustomerListBean bean = new CustomerListBean();
                if (type == 160) {
                    // Removing through the iterator also drops the entry from the list passed in,
                    // not only from mData.
                    if (TextUtils.isEmpty(datasBean.getTelphone())) {
                        // customers without a phone number are left out
                        iterator.remove();
                        continue;
                    }else {
                        bean.setFirstFlag(datasBean.getFirstFlag());

                        // Example: restaurant "Cafe" with mark "East" is shown as "Cafe（East）";
                        // without a restaurant name the mark is shown, and with neither, the phone
                        // number.
                        if (!TextUtils.isEmpty(datasBean.getRestaurant_name())) {
                            if (!TextUtils.isEmpty(datasBean.getMark())) {
                                bean.setName(datasBean.getRestaurant_name() + "（" + datasBean.getMark() + "）");
                            } else {
                                bean.setName(datasBean.getRestaurant_name());
                            }
                        } else {
                            if (!TextUtils.isEmpty(datasBean.getMark())) {
                                bean.setName(datasBean.getMark());
                            } else {
                                bean.setName(datasBean.getTelphone());
                            }
                        }
                        bean.setBid(datasBean.getBid());
                        bean.setMark(datasBean.getMark());
                        bean.setTelphone(datasBean.getTelphone());
                        // The customer's sid goes into the sup_id slot, which the item listener
                        // passes on as sup_id.
                        bean.setSup_id(datasBean.getSid());
                    }
                }
                mData.add(bean);
            }
        }

        // Example: customers a, b, c from the server end up as c, b, a; suppliers a, b in group
        // one and c in group two are built as c, b, a and end up as a, b, c.
        Collections.reverse(mData);
        // The first load builds the adapter, decoration and index bar around mData; later loads
        // only hand them the new list.
        if (mAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            mAdapter = new CheckKhGysAdapter(this, mData, type);
            // Opening the next screen with request code 11 lets onActivityResult close this picker
            // once that screen returns RESULT_OK; the incoming "data" extra is passed through
            // unchanged.
            mAdapter.setListener((sup_id, name, position) -> {
                Intent intent = new Intent(CheckKhGysActivity.this, CreateClientByHandActivity.class);
                intent.putExtra("addContact", 1);
                intent.putExtra("sup_id", sup_id);
                intent.putExtra("name", name);
                intent.putExtra("type", type);
                intent.putExtra("data", mIntent.getStringExtra("data"));
                startActivityForResult(intent, 11);
            });
            recyclerView.setAdapter(mAdapter);
            mDecoration = new SuspensionDecoration(this, mData);
            //如果add两个，那么按照先后顺序，依次渲染。
            recyclerView.addItemDecoration(mDecoration);
            //indexbar初始化
            indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setmLayoutManager(linearLayoutManager)//设置RecyclerView的LayoutManager
                    .setmSourceDatas(mData)//设置数据
                    .invalidate();
            mDecoration.setmDatas(mData);

        } else {
            // Since setData made mData a new list object, it is handed again to the adapter, index
            // bar and decoration before the redraw.
            mAdapter.setDatas(mData);
            mAdapter.setType(type);
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            indexBar.setmSourceDatas(mData)
                    .invalidate();
            mDecoration.setmDatas(mData);

            mAdapter.notifyDataSetChanged();
        }


    }
}
