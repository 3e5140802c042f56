/*
 * Lets the user pick a production process from a server-side list, and add, rename or delete
 * entries in it. loadData fetches the list into the ProcessAdapter and switches between the list
 * and an empty-state panel. Adding and renaming post to the server and then reload the whole list,
 * while deleting removes only the matching row locally. Tapping a row hands its name and id back
 * to the caller and closes the screen. Network errors and failures are ignored and leave the
 * current list as it was.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectProcessActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProcessAdapter goodsLabelAdapter;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.empty_title_tv)
    TextView empty_title_tv;
    @BindView(R.id.empty_content_tv)
    TextView empty_content_tv;

    /**
     * Opens this screen for a result with request code 100, so context has to be an Activity or
     * the cast throws. The caller reads activity_name and activity_id from the returned intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SelectProcessActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_process;
    }

    @Override
    protected void initListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, DisplayUtil.dp2px(mContext, 1.0F)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        // The adapter starts empty. Rows appear only after loadData's response calls setNewData.
        goodsLabelAdapter = new ProcessAdapter(new ArrayList<OrderProcessBean>());
        recyclerView.setAdapter(goodsLabelAdapter);

        goodsLabelAdapter.setItemListener(new ProcessAdapter.ItemListener() {
            @Override
            public void clickDel(final int position) {

                // The bean is captured before the dialog opens, so confirming deletes this entry's
                // id even if the list changes while the dialog is showing.
                final OrderProcessBean proceessBean = goodsLabelAdapter.getItem(position);

                final HintDialog hintDialog = new HintDialog(mContext,
                        "确认删除该工序吗？", "", "取消", "确定");
                hintDialog.show();

                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        // The row with this id is removed after the server confirms.
                        delTag(proceessBean.getId(), position);
                    }
                });

            }

            @Override
            public void clickEdit(int position) {
                final OrderProcessBean proceessBean = goodsLabelAdapter.getItem(position);
                final EditInfoDialog editInfoDialog = new EditInfoDialog(mContext,
                        "编辑工序名称",
                        "输入工序名称",
                        proceessBean.getActivity_name());
                editInfoDialog.show();
                editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String info) {
                        editInfoDialog.dismiss();
                        // Sends the typed text as the new name for this id. The list is reloaded
                        // only after the server reports success.
                        updataItem(proceessBean.getId(), info);
                    }
                });
            }

            @Override
            public void clickItem(int position) {
                // Returns the chosen process as activity_name and activity_id extras with
                // RESULT_OK, answering the request made by start.
                OrderProcessBean data = goodsLabelAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("activity_name", data.getActivity_name());
                intent.putExtra("activity_id", data.getId());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                // Only the title's right text action opens the add dialog. Other title actions are
                // ignored here.
                if (v.getId() == R.id.title_right_text) {
                    final EditInfoDialog editInfoDialog = new EditInfoDialog(mContext,
                            "新增工序名称",
                            "输入工序名称",
                            "");
                    editInfoDialog.show();

                    editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String info) {
                            editInfoDialog.dismiss();
                            addITem(info);
                        }
                    });
                }
            }
        });

        empty_title_tv.setText("暂未添加工序");
        // Colours the prompt from index 4 to its end, the last three of its seven characters, in
        // #3f99f6. The same view opens the add dialog through onViewClick.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("现在立即去添加");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        empty_content_tv.setText(spannableStringBuilder);
    }

    /**
     * Renames a process on the server by id, then refetches the entire list rather than patching
     * the one row.
     */
    private void updataItem(String activity_id, String activity_name) {
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id", activity_id);
        params.put("activity_name", activity_name);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/updateActivityInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int reqesutCode, String response) {
                loadData();
            }

            @Override
            public void onError(int reqesutCode, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Creates a process with the given name. The response is not parsed here, so the new entry
     * shows up only through the reload that follows success.
     */
    private void addITem(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("activity_name", name);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/addActivityList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int reqesutCode, String response) {
                loadData();
            }

            @Override
            public void onError(int reqesutCode, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * On success only the local row with that id is removed, with no reload.
     */
    private void delTag(final String id, final int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activity_id", id);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/delActivityInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int reqesutCode, String response) {
                // The row is found by id when the response arrives, not by the stored index. A
                // reload or another removal in the meantime therefore cannot shift the deletion
                // onto the wrong row. Only the first match is removed, and nothing happens if the
                // id is gone.
                for (int i = 0; i < goodsLabelAdapter.getItemCount(); i++) {
                    OrderProcessBean item = goodsLabelAdapter.getItem(i);
                    if (item != null && TextUtils.equals(id, item.getId())) {
                        goodsLabelAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(int reqesutCode, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {
        // Fetches the list once when the screen starts. Later fetches follow each successful add
        // or rename.
        loadData();
    }

    /**
     * Posts with no parameters and replaces the adapter's whole list with the parsed response. An
     * empty result hides the RecyclerView and shows the ll_empty panel with its add prompt, and
     * any rows reverse that.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getActivityList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int reqesutCode, String response) {
                List<OrderProcessBean> data = JsonDataUtil.stringToList(response, OrderProcessBean.class);
                goodsLabelAdapter.setNewData(data);

                if (data.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(int reqesutCode, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    @OnClick({R.id.empty_content_tv})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.empty_content_tv:
                final EditInfoDialog editInfoDialog = new EditInfoDialog(mContext,
                        "新增工序名称",
                        "输入工序名称",
                        "");
                editInfoDialog.show();

                editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                    @Override
                    public void clickRight(String info) {
                        editInfoDialog.dismiss();
                        addITem(info);
                    }
                });
                break;
        }
    }

}
