/*
 * Lists the users for one permission in a three-column grid, shows whether each user is allowed,
 * and lets the viewer flip that flag for each user. initData takes the chosen permission (select)
 * and fromSign from the intent, sets the label the adapter prints, and loads the users through
 * getData. A tap calls setAccept, which posts updatePower and reloads the list on success.
 * Submitting the search box stores key and reloads as well. All of these paths share select, key
 * and list, and getData needs select to be non-null.
 */
package com.melsania.buy.youmaimai.ui.order.permission.receipt;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.OrderPermissionBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptPermissionBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiptPermissionActivity extends BaseActivity {
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    ReceiptPermissionAdapter adapter;
    /**
     * The adapter shares this list. After a successful reload it holds only that response's users.
     */
    List<ReceiptPermissionBean.ListBean> list;
    OrderPermissionBean.ResultBean select;
    /**
     * Keywords sent with every getData call. The value stays empty until a search is submitted,
     * and it is kept for later reloads, including the one after a toggle.
     */
    String key = "";
    private String fromSign = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_list;
    }

    @Override
    protected void initListener() {
        // This screen uses the search bar of the shared list layout, so it is made visible here.
        ll_search.setVisibility(View.VISIBLE);
        rv_list.setLayoutManager(new GridLayoutManager(this, 3));
        list = new ArrayList<>();
        adapter = new ReceiptPermissionAdapter(this, list);
        // position is used as a direct index into list, so it must map one-to-one onto the data
        // rows.
        adapter.setOnItemClickListener((view, position) -> {
            ReceiptPermissionBean.ListBean listBean = list.get(position);
            view.getId();
            // the boss and the general manager keep their permissions
            if (!"老板".equals(listBean.getStation_name()) && !"总经理".equals(listBean.getStation_name())) {
                setAccept(listBean);
            }
        });
        rv_list.setAdapter(adapter);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                key = StringUtils.getText(et_search);
                if (select != null) {
                    getData();
                }
                AppKeyBoardMgr.hideKeybord(et_search);
                return false;
            }
        });
    }

    /**
     * Sends the opposite of the user's current flag: a power of "0" sends "1", and any other
     * value, null included, sends "0". A null listBean sends only power_id.
     */
    private void setAccept(ReceiptPermissionBean.ListBean listBean) {
        Map<String, Object> param = new HashMap<>();
        if (listBean != null) {
            param.put("user_id", listBean.getId());
            // toggle the user's current permission
            if (TextUtils.equals("0", listBean.getPower())) {
                param.put("power", "1");
            } else {
                param.put("power", "0");
            }
        }
        param.put("power_id",select.getId());
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/updatePower", param, new ResponseCallback<ResultData<ReceiptPermissionBean>>(this) {
            @Override
            public void ok(ResultData<ReceiptPermissionBean> response) throws Exception {
                if (TextUtils.equals("200", response.getHead().getCode())) {
                    // The list is reloaded rather than the row being patched, so the flags shown
                    // come from the server after the change.
                    getData();
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // getSerializableExtra gives null when the extra is missing; then no label, title or
        // request is set up.
        select = (OrderPermissionBean.ResultBean) mIntent.getSerializableExtra("permission");
        fromSign = mIntent.getStringExtra("fromSign");
        // Each permission id picks the word the adapter appends to its allow or forbid text, and
        // an id with no match keeps the adapter's default. Some ids share a label: "193" and "195"
        // both set "删除", and "208" and "209" both set "新建".
        if (select!=null&&adapter!=null) {
            if (TextUtils.equals("192", select.getId())) {
                adapter.setType("收款");
            }
            if (TextUtils.equals("193", select.getId())) {
                adapter.setType("删除");
            }
            if (TextUtils.equals("194", select.getId())) {
                adapter.setType("付款");
            }
            if (TextUtils.equals("195", select.getId())) {
                adapter.setType("删除");
            }
            if (TextUtils.equals("199", select.getId())) {
                adapter.setType("调整日期");
            }
            if (TextUtils.equals("202", select.getId())) {
                adapter.setType("商品添加权限");
            }
            if (TextUtils.equals("203", select.getId())) {
                adapter.setType("商品编辑权限");
            }
            if (TextUtils.equals("206", select.getId())) {
                adapter.setType("库存管理查看权限");
            }
            if (TextUtils.equals("207", select.getId())) {
                adapter.setType("开单商品库存显示权限");
            }
            if (TextUtils.equals("208", select.getId())) {
                adapter.setType("新建");
            }
            if (TextUtils.equals("209", select.getId())) {
                adapter.setType("新建");
            }
        }
        // This runs after the id checks, so for AddFriendWindow the label is emptied whatever the
        // id, and rows show only the allow or forbid prefix.
        if ("AddFriendWindow".equals(fromSign)) {
            adapter.setType("");
        }
        if (select != null) {
            setTitle(select.getName());
            getData();
        }
    }

    /**
     * Sends select's id, the current key and a fixed size of 100 with no paging value, so select
     * must be set before this is called.
     */
    private void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("power_id", select.getId());
        param.put("keywords", key);
        param.put("size", 100);
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/powerUserList", param, new ResponseCallback<ResultData<ReceiptPermissionBean>>(this) {
            @Override
            public void ok(ResultData<ReceiptPermissionBean> response) throws Exception {
                if (TextUtils.equals("200", response.getHead().getCode())) {
                    if(response.getData()!=null) {
                        // Clearing before adding stops reloads from duplicating users. On a
                        // failure code or a null data body, the old list stays on screen.
                        list.clear();
                        list.addAll(response.getData().getList());
                        adapter.setData(list);
                    }
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }
}
