/*
 * Shows the enterprise's default internal chat groups in a vertical list and opens a group chat
 * when a row's send icon is tapped. onCreate binds the views and builds the adapter with a
 * still-null list, then registers the click handler and posts the stored owner and person ids to
 * the group list endpoint. A reply whose head code is "200" becomes mDatas and is handed to the
 * adapter, so both share one list and a row position indexes both. Failed requests and parse
 * errors are only logged, and the list shown before stays in place.
 */
package com.melsania.buy.youmaimai.chat.organizationchart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.InternalGroupListBean;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * 组织架构-企业内部默认沟通群
 */
public class InternalGroupListActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rl_staffmemberlist)
    RecyclerView rl_Staffmemberlist;
    @BindView(R.id.et_search)
    EditText et_search;

    private InternalGroupAdapter mInternalGroupAdapter;
    private InternalGroupListActivity mContext;
    /**
     * Null until the first successful load, then the same list object the adapter holds.
     */
    private List<InternalGroupListBean.Body> mDatas;
    private InternalGroupListBean workerList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staffmemberlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        // setLayout must run before setInitListener, because setInitListener uses the adapter that
        // setLayout creates.
        setLayout();
        setInitListener();
        setWorkerList();
    }

    private void setInitListener() {
        mInternalGroupAdapter.setOnItemClickListener((v, position, type, tel) -> {
            // Only type 1, the send-message icon, does anything; the adapter sends no other type.
            switch (type) {
                case 0:
                    break;
                case 1:
                    Intent intent = new Intent(mContext, IMActivity.class);
                    // position comes from the adapter's row tag, and because mDatas is the
                    // adapter's own list it points at the tapped group.
                    intent.putExtra("im_id", mDatas.get(position).getIm_id());
                    intent.putExtra("fromSign", "FriendGroupActivity");
                    intent.putExtra("session_type", "group");
                    intent.putExtra("order_type", "-1");
                    intent.putExtra("side_name", mDatas.get(position).getS_name());
                    // The group's type id is passed on under the self_supplier_branch_id key.
                    intent.putExtra("self_supplier_branch_id", mDatas.get(position).getType_id());
                    startActivity(intent);
                    ActivityStackManager.finishActivity();
                    break;
                default:
                    break;
            }
        });

    }

    private void setData(List<InternalGroupListBean.Body> datas) {
        mInternalGroupAdapter.setData(datas);

    }

    private void setWorkerList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ownerid", SpUtil.getString(this, "owner_id"));
        params.put("personid", SpUtil.getString(this, "person_id"));
        OkManager.getInstance().doPost("https://shop.example/api.php/getGroupByOwnerList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm---设定管理员", result);
                try {
                    // JsonUtils.fromJson can throw IOException, which is caught below; a null
                    // result skips the update.
                    workerList = JsonUtils.fromJson(result, InternalGroupListBean.class);
                    if (workerList != null) {
                        // Any head code other than "200" leaves the current list unchanged.
                        if (workerList.getHead().getCode().equals("200")) {
                            mDatas = workerList.getBody();
                            setData(mDatas);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);

            }
        });
    }

    private void setLayout() {
        tv_Title.setText("企业内部默认沟通群");
        tv_Menu.setVisibility(View.GONE);
        // The search box is hidden because this screen has no filtering.
        et_search.setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rl_Staffmemberlist.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        rl_Staffmemberlist.setLayoutManager(llm);
        // mDatas is still null here, so the adapter starts with zero rows until setData delivers
        // the loaded list.
        mInternalGroupAdapter = new InternalGroupAdapter(mContext, mDatas);
        rl_Staffmemberlist.setAdapter(mInternalGroupAdapter);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
