/*
 * Shows the current owner's circle reminders as a list and opens a detail screen for a tapped one.
 * initData sets up a vertical list with a NewMessageAdapter over the shared list field, then posts
 * ownerid and flag to the reminder endpoint. A successful, non-empty reply is appended to that
 * list and handed to the adapter. The tapped item's id travels as the circleid extra, which
 * NewMessageDetailActivity reads to load that post.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.newmessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.talk.circle.CircleDataBean;
import com.melsania.buy.youmaimai.ui.talk.circle.CircleListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新消息列表
 */
public class NewMessageActivity extends BaseActivity {

    private NewMessageAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared with the adapter, which is built over this list and given it again after each append,
     * so list.get(position) in the click listener indexes the rows on screen.
     */
    private List<CircleDataBean> list = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_message;
    }

    @Override
    protected void initData() {
        setTitle("新消息");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewMessageAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // The key circleid must match the key NewMessageDetailActivity reads in initListener.
            startActivity(new Intent(this, NewMessageDetailActivity.class)
                    .putExtra("circleid", list.get(position).getId()));
        });
        getCircleRemindList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 获取消息列表
     */
    public void getCircleRemindList() {
        Map<String, Object> map = new HashMap<>();
        // The owner id is read from SpUtil under owner_id, and the flag is sent as the string 1.
        map.put("ownerid", SpUtil.getString(this, "owner_id"));
        map.put("flag", "1");
        OkManager.getInstance().doPost("https://app.example/api.php/getCircleRemindList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    CircleListBean data = JsonUtils.fromJson(response, CircleListBean.class);
                    if (data != null) {
                        // A 200 code with a null or empty datas list does nothing: it adds no
                        // rows, shows no toast and sets no result.
                        if ("200".equals(data.getHead().getCode())) {
                            if (data.getBody().getDatas() != null && data.getBody().getDatas().size() > 0) {
                                list.addAll(data.getBody().getDatas());
                                adapter.setData(list);
                                // RESULT_OK is set only when at least one reminder arrived.
                                setResult(RESULT_OK);
                            }
                        } else {
                            NToast.shortToast(NewMessageActivity.this, data.getHead().getMsg());
                        }
                    } else {
                        // A null parse result is reported as a network error, while an IOException
                        // from parsing is only printed.
                        NToast.shortToast(NewMessageActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(NewMessageActivity.this, "网络错误，请稍候重试");
            }
        });
    }


}
