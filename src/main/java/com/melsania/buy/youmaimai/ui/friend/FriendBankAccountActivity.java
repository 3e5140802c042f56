/*
 * Lists one friend owner's bank accounts. start puts the owner id in the extras, and initListener
 * reads it and wires an initially empty adapter to a vertical list. initData posts the id with
 * type "0". The response replaces the adapter's data and sets the empty-view layout.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.adapter.FriendBankAccountAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendBankAccountBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendBankAccountActivity extends BaseActivity {
    /**
     * Extra key shared by start and initListener for the owner id.
     */
    public static final String OWNER_ID = "ownerId";

    @BindView(R.id.bank_account_recycler)
    RecyclerView bankAccountRecycler;
    /**
     * Created once in initListener; each response replaces its whole list.
     */
    private FriendBankAccountAdapter friendBankAccountAdapter;
    private String ownerId;

    public static void start(Context context, String friendOwnerId) {
        Intent intent = new Intent(context, FriendBankAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(OWNER_ID, friendOwnerId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ownerId = getStringExtras(OWNER_ID, "");
        // Gives the list a vertical, single-column layout.
        bankAccountRecycler.setLayoutManager(new LinearLayoutManager(this));
        friendBankAccountAdapter = new FriendBankAccountAdapter(new ArrayList<FriendBankAccountBean.DatasBean>());
        friendBankAccountAdapter.bindToRecyclerView(bankAccountRecycler);
        bankAccountRecycler.setAdapter(friendBankAccountAdapter);
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", ownerId);
        // type is sent as "0" on every request; no other value is used here.
        params.put("type", "0");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getAccountTypeList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // The response is parsed into FriendBankAccountBean and only its datas list is
                // kept. There is no try block here, so a parse failure leaves onSuccess by
                // exception before the adapter changes.
                List<FriendBankAccountBean.DatasBean> datas = JsonDataUtil.stringToObject(result, FriendBankAccountBean.class).getDatas();
                friendBankAccountAdapter.setNewData(datas);
                // The empty view is set only once a response arrives, so until then the list shows
                // nothing rather than the empty layout.
                friendBankAccountAdapter.setEmptyView(R.layout.view_empty);
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_bank_account;
    }

    /**
     * Only the back button is bound, and it closes the screen.
     */
    @OnClick(R.id.title_left_back)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
        }
    }
}
