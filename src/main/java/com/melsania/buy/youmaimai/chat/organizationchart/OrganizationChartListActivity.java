/*
 * Lists the enterprise's staff, leaving out the current user, with a search box, a per-person chat
 * shortcut and a dial action. onCreate builds the list and adapter, registers the row actions and
 * starts the load. It also shows a hint dialog while the groupTalkDialog preference is empty and
 * prepares the empty-state text. setWorkerList posts the owner id and any search key, filters the
 * returned roles into a fresh mDatas and hands it to setData, which switches between the list and
 * the empty text. The load runs again on each search and on onRestart. The top-right icon opens
 * InternalGroupListActivity, and the empty text opens StaffInfoActivity.
 */
package com.melsania.buy.youmaimai.chat.organizationchart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.StaffListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintGroupTalkDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 组织架构-企业成员列表
 */
public class OrganizationChartListActivity extends BaseHistoryActivity {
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
    @BindView(R.id.no_data_tv)
    TextView no_data_tv;

    private OrganizationChartListAdapter mOrganizationChartListAdapter;
    private OrganizationChartListActivity mContext;
    /**
     * Replaced by a new list on each successful load and shared with the adapter, so adapter
     * positions index it directly; null before the first load.
     */
    private List<StaffListBean.BodyBean.RolesBean> mDatas;
    private StaffListBean workerList;

    /**
     * Holds the last search text and stays set afterwards, so reloads from onRestart keep the same
     * filter.
     */
    private String key;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staffmemberlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        setLayout();
        setInitListener();
        setWorkerList();
        // The hint appears whenever the stored groupTalkDialog value is empty; this class never
        // writes that value.
        if (SpUtil.getString(mContext, "groupTalkDialog", "").isEmpty()) {//第一次显示群聊弹窗
            new HintGroupTalkDialog(mContext).show();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("尚未添加职员,现在去添加");
        // The text is 12 characters long, so the span runs from index 9 to 12 and colors only the
        // last three characters, the prompt to add staff.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        no_data_tv.setText(builder);
    }

    private void setInitListener() {
        // The listener is registered on the adapter that setLayout created, so setLayout has to
        // run first.
        mOrganizationChartListAdapter.setOnItemClickListener((v, position, type, tel) -> {
            switch (type) {
                case 0:
                    break;
                case 1:
                    StaffListBean.BodyBean.RolesBean bean = mDatas.get(position);
                    // An imperson id of "0" is treated as having no IM id, so a toast appears
                    // instead of the chat screen.
                    if (!bean.getImperson_id().equals("0")) {
                        Intent intent = new Intent(mContext, IMActivity.class);
                        intent.putExtra("fromSign", "FriendGroupActivity");
                        intent.putExtra("order_type", "");
                        // Opens a buddy session keyed by the staff member's IM person id and name,
                        // with an empty head image URL.
                        intent.putExtra("session_type", "buddy");
                        intent.putExtra("beinviter_imperson_id", bean.getImperson_id());
                        intent.putExtra("buddy_person_name", bean.getName());
                        intent.putExtra("buddy_head_url", "");
                        startActivity(intent);
                        ActivityStackManager.finishActivity();
                    } else {
                        NToast.showToast(mContext, "未获取到好友的满有职员id", Toast.LENGTH_SHORT);
                    }
                    break;
                case 2:
                    // Type 2 dials the row's phone number, but only if StringUtils.isPhonenum
                    // accepts it.
                    String telphone = mDatas.get(position).getTel();
                    if (StringUtils.isPhonenum(telphone)) {
                        PhoneUtils.callPhone(mContext, telphone);
                    } else {
                        NToast.shortToast(mContext, "手机号格式不正确");
                    }
                    break;
                default:
                    break;
            }

        });

    }

    private void setData(List<StaffListBean.BodyBean.RolesBean> datas) {
        mOrganizationChartListAdapter.setData(datas);
        // An empty result hides the list and shows the add-staff prompt instead. datas is never
        // null here because setWorkerList always passes a newly built list.
        if (datas.size() > 0) {
            no_data_tv.setVisibility(View.GONE);
            rl_Staffmemberlist.setVisibility(View.VISIBLE);
        } else {
            no_data_tv.setVisibility(View.VISIBLE);
            rl_Staffmemberlist.setVisibility(View.GONE);
        }
    }

    private void setWorkerList() {
        // The progress indicator is turned off again in both callbacks.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        // An empty or unset key sends no key parameter, so the full list is requested.
        if (!TextUtils.isEmpty(key))
            params.put("key", key);
        params.put("pid", SpUtil.getString(this, "owner_id"));
        params.put("if_pass", -1);
        params.put("type", "0");
        params.put("flag", "1");
        OkManager.getInstance().doPost("https://shop.example/api.php/workerList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                LogUtils.d("ymm---设定管理员", result);
                try {
                    workerList = JsonUtils.fromJson(result, StaffListBean.class);
                    if (workerList != null) {
                        // Any code other than "200" leaves the previous list and empty state
                        // untouched.
                        if (workerList.getHead().getCode().equals("200")) {
                            List<StaffListBean.BodyBean.RolesBean> mWorkerList = workerList.getBody().getRoles();
                            String my_person_id = SpUtil.getString(mContext, "person_id");
                            LogUtils.d("-adapter-", "-----woker.getId------" + "my_person_id-------" + my_person_id);
                            // A new list is built rather than filtering in place, so the list the
                            // adapter holds stays intact until setData swaps it.
                            mDatas = new ArrayList<>();
                            LogUtils.d("-adapter-", "-----woker.getId------" + "mDatas-------" + mDatas);
                            LogUtils.d("-adapter-", "-----woker.getId------" + "mWorkDatas-------" + mWorkerList);
                            for (int count = 0; count < mWorkerList.size(); count++) {
                                LogUtils.d("-adapter-", "-----woker.getId-------------" + mWorkerList.get(count).getId());
                                // If the stored person id is "-1", an entry is dropped when its
                                // station name matches the stored station_name or equals 老板.
                                // Otherwise only the entry whose id equals the stored person id is
                                // dropped. Example: with stored id "12" and role ids 12 and 15,
                                // only 15 is kept.
                                if ("-1".equals(my_person_id)) {
                                    if (!mWorkerList.get(count).getStation_name().equals(SpUtil.getString(mContext, "station_name")) && !mWorkerList.get(count).getStation_name().equals("老板")) {
                                        mDatas.add(mWorkerList.get(count));
                                    }
                                } else if (!TextUtils.equals(my_person_id, mWorkerList.get(count).getId())) {
                                    mDatas.add(mWorkerList.get(count));
                                }
                            }
                            LogUtils.d("-adapter-", "-----woker.getId()------" + "mDatas-------" + mDatas);
                            setData(mDatas);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                showProgress(false);
                LogUtils.d("ymm", msg);

            }
        });
    }

    private void setLayout() {
        tv_Title.setText("组织架构");
        tv_Menu.setVisibility(View.GONE);
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.iv_client_talk_white);
        LinearLayoutManager llm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rl_Staffmemberlist.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        rl_Staffmemberlist.setLayoutManager(llm);
        // mDatas is null at this point, so the adapter starts empty until the first load succeeds.
        mOrganizationChartListAdapter = new OrganizationChartListAdapter(mContext, mDatas);
        rl_Staffmemberlist.setAdapter(mOrganizationChartListAdapter);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            // A key that StringUtils.isSpecialChar rejects triggers no reload, but the keyboard is
            // still hidden.
            if (!StringUtils.isSpecialChar(key)) {
                // the list is still null until the first load has succeeded
                if (mDatas != null) {
                    // Clearing mDatas also empties the adapter, which holds the same list, so old
                    // rows vanish while the new search loads.
                    mDatas.clear();
                    mOrganizationChartListAdapter.notifyDataSetChanged();
                }
                setWorkerList();
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            // Returning false leaves the editor action to its default handling as well.
            return false;
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.no_data_tv})
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_menu: {
                startActivity(new Intent(this, InternalGroupListActivity.class));
                break;
            }
            case R.id.no_data_tv: {
                Intent staffIntent = new Intent(getApplication(), StaffInfoActivity.class);
                staffIntent.putExtra("id", "");
                staffIntent.putExtra("args", "3");
                staffIntent.putExtra("show_del", "");
                staffIntent.putExtra("show_dimission_logo", "0");
                // Launched with request code 101, an empty id and args "3". This list is refreshed
                // by onRestart when the activity comes back.
                startActivityForResult(staffIntent, 101);
                break;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity returns from the stopped state, such as after a screen it
        // launched closes, and reuses the last search key.
        setWorkerList();

    }
}
