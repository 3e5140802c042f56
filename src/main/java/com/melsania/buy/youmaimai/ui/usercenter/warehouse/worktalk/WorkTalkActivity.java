/*
 * Lets the user pick a group from a list fetched from the server and hands that choice back to the
 * calling screen. initData loads the list with an empty key. Pressing done on the search field
 * stores the typed text in search and loads again, replacing the list contents. Tapping a row or
 * its checkbox clears every flag and then marks that row. The confirm button gathers the marked
 * rows into a new bean, puts it in the "data" extra of the shared intent and finishes with
 * RESULT_OK.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkTalkActivity extends BaseActivity {

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Shared with the adapter by reference. It is refilled in place rather than replaced, so the
     * adapter keeps working on the same list object.
     */
    List<WorkTalkBean.DatasBean> list = new ArrayList<>();
    WorkTalkAdapter adapter;
    /**
     * Search key sent with each request; it stays empty until the user submits a search.
     */
    String search = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_work_talk_list;
    }



    @Override
    protected void initListener() {
        setTitle("公司群");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkTalkAdapter(this,list);
        // Single selection: all flags are cleared before the tapped position is set. For example,
        // tapping row 2 after row 0 leaves only row 2 marked.
        adapter.setOnItemClickListener(((view, pos) -> {
            for (WorkTalkBean.DatasBean bean : list){
                bean.setSelect(false);
            }
            list.get(pos).setSelect(true);
            adapter.setData(list);
        }));


        rv_list.setAdapter(adapter);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action triggers a search; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyBoardUtils.hideKeyBoard(mContext,et_search);
                    search = StringUtils.getText(et_search);
                    getData();

                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                toSend();
                break;
        }
    }


    /**
     * Collects every row whose flag is set. With none set, it shows a toast and stays open without
     * setting a result.
     */
    private void toSend() {
        List<WorkTalkBean.DatasBean> sendList = new ArrayList<>();
        WorkTalkBean bean = new WorkTalkBean();

        for (WorkTalkBean.DatasBean storeIdBean : list) {
            if (storeIdBean.isSelect()) {
                sendList.add(storeIdBean);
            }
        }
        if (sendList.size() ==0) {
            NToast.shortToast(this, "请至少选择一个好友");
            return;
        }
        bean.setDatas(sendList);
        // mIntent comes from the base class, and the selection travels back in its "data" extra.
        mIntent.putExtra("data", bean);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    protected void initData() {
        getData();
    }


    private void getData(){
        Map<String,Object> map = new HashMap<>();
        // The type value is sent as-is, along with the current search text.
        map.put("type","2");
        map.put("key",search);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/groupList", map, new ResponseCallback<ResultData<WorkTalkBean>>(this) {
            @Override
            public void ok(ResultData<WorkTalkBean> listResultData) throws Exception {
                // Rows change only when the response code is "200" and data is present; otherwise
                // the current list stays on screen.
                if (listResultData.getHead().getCode().equals("200")) {
                    if (listResultData.getData() != null) {
                        // a new search replaces the previous results
                        list.clear();
                        list.addAll(listResultData.getData().getDatas());
                        adapter.setData(list);
                    }
                }

            }

        });
    }
}
