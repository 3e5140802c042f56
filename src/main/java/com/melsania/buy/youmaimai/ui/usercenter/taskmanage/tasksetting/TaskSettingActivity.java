/*
 * Lets the user switch two server-side flags: task dispatch, and a quick-dispatch shortcut that
 * depends on it. The switches first show values cached in preferences, which the server's values
 * from getData then overwrite. User toggles pass through onCheckedChanged: switching a flag off
 * posts at once, while switching one on opens a confirm dialog whose buttons post the new pair and
 * update the cache. Every update sends both flags together through changeState.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage.tasksetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.sw_quick)
    Switch sw_quick;
    @BindView(R.id.sw_task)
    Switch sw_task;
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_task_setting;
    }

    @Override
    protected void initListener() {
        setTitle("开通管理");
        sw_quick.setOnCheckedChangeListener(this);
        sw_task.setOnCheckedChangeListener(this);
    }

    String  key;
    int page=1;
    String time="";
    @Override
    protected void initData() {
        // Only a station of "9" or a person_id of "-1" leaves the task switch clickable and
        // focusable.
        if (TextUtils.equals("9", SpUtil.getString(this, "station"))||
                TextUtils.equals(SpUtil.getString(mContext, "person_id"), "-1")) {
            sw_task.setClickable(true);
            sw_task.setFocusable(true);
        } else {
            sw_task.setClickable(false);
            sw_task.setFocusable(false);
        }
        // Cached states show at once while getData waits; the server response then replaces them
        // without writing the cache.
        sw_quick.setChecked(SpUtil.getBoolean(this,"taskQuick",false));
        sw_task.setChecked(SpUtil.getBoolean(this,"taskManage",false));
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getIfTask", map, new ResponseCallback<ResultData<TaskSettingBean>>(this) {
            @Override
            public void ok(ResultData<TaskSettingBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")
                        &&data.getData()!=null) {
                    TaskSettingBean.DatasBean datasBean = data.getData().getDatas();
                    if (datasBean!=null){
                        // A flag counts as on only when its value is 1.
                        sw_task.setChecked(datasBean.getIs_task()==1);
                        sw_quick.setChecked(datasBean.getIs_sale_task()==1);
                    }
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // isPressed separates user taps from the setChecked calls made in initData, getData and
        // the dialog's cancel, so those programmatic changes do not post updates or open dialogs.
        if (view.isPressed()) {
            if (view.getId() == R.id.sw_task) {
                if (isChecked) {
                    showTips("是否开通派工功能","开通提示");
                } else {
                    // Turning dispatch off sends is_task 0 and is_sale_task 0, clearing the
                    // shortcut on the server as well.
                    changeState(0,0);
                    SpUtil.putBoolean(this,"taskManage",isChecked);
                }
            } else if (view.getId() == R.id.sw_quick) {
                // The shortcut depends on dispatch: with sw_task off, the toggle is undone and
                // nothing is posted.
                if (!sw_task.isChecked()){
                    NToast.shortToast(mContext,"请先开通派工任务功能");
                    sw_quick.setChecked(false);
                    return;
                }
                if (isChecked) {
                    showTips("是否开通派工快捷键","添加确认");
                } else {
                    // Turning the shortcut off keeps dispatch on: is_task 1, is_sale_task 0.
                    changeState(1,0);
                    SpUtil.putBoolean(this,"taskQuick",isChecked);
                }
            }
        }
    }

    /**
     * The result only produces a toast, so a rejected change leaves the switches and the cache as
     * the user set them.
     */
    private void changeState(int taskManage,int taskQuick) {
        Map<String,Object>map=new HashMap<>();
        map.put("is_task",taskManage);
        map.put("is_sale_task",taskQuick);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateIfTask", map, new ResponseCallback<ResultData<List<TaskManageBean>>>(this) {
            @Override
            public void ok(ResultData<List<TaskManageBean>> data) throws Exception {
                if (data.getHead().getCode().equals("200")&&data.getData()!=null) {
                    NToast.shortToast(TaskSettingActivity.this,"修改成功");
                } else {
                    NToast.shortToast(TaskSettingActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * title is also the key that cancel and ok switch on, so these literals must match the ones
     * passed from onCheckedChanged; any other title only dismisses. Example: turning the shortcut
     * on gives "添加确认". Then ok posts 1 and 1 and caches taskQuick true, while cancel unchecks the
     * switch, posts 1 and 0, and caches false.
     */
    private void showTips(String msg, String title) {
        final CustomBaseDialog dialog = new CustomBaseDialog(this, msg, "确认", "取消", title);
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                switch (title) {
                    case "开通提示":
                        sw_task.setChecked(false);
                        changeState(0,0);
                        SpUtil.putBoolean(mContext, "taskManage", false);
                        break;
                    case "添加确认":
                        sw_quick.setChecked(false);
                        changeState(1,0);
                        SpUtil.putBoolean(mContext, "taskQuick", false);
                        break;
                }
                dialog.dismiss();
            }

            @Override
            public void ok() {
                switch (title) {
                    case "开通提示":
                        changeState(1,0);
                        SpUtil.putBoolean(mContext, "taskManage", true);
                        break;
                    case "添加确认":
                        changeState(1,1);
                        SpUtil.putBoolean(mContext, "taskQuick", true);
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
