/*
 * Screen for creating a cost type. start() packs a parent id and name into the intent, and
 * initListener reads them back. initListener uses them to pick the title and decide whether the
 * parent-name field is shown, then wires the title's right-hand action to addExpenseType.
 * addExpenseType posts the entered name, remark and code, plus the owner id from preferences and
 * the parent id, to the server. On success it toasts, broadcasts a RefreshCostType event on
 * EventBus and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCostType;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NewCostTypeActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.code_edit)
    EditText code_edit;
    @BindView(R.id.type_edit)
    EditText type_edit;
    @BindView(R.id.attribute_edit)
    TextView attribute_edit;
    @BindView(R.id.cost_remark)
    EditText cost_remark;  //备注

    /**
     * Filled from the intent in initListener and sent as top_id by addExpenseType, so it must be
     * read before any submit can happen.
     */
    private String topId = "";
    private String topName = "";

    /**
     * Both values travel as string extras keyed "topId" and "topName". Passing "0" as topId gives
     * the first-level title and hides the parent field; any other id shows topName as the parent.
     */
    public static void start(Context context, String topId,String topName) {
        Intent starter = new Intent(context, NewCostTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topId", topId);
        bundle.putString("topName", topName);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_cost_type;
    }

    @Override
    protected void initListener() {

        // Both are read here, before the title and field visibility below are set, because those
        // depend on topId.
        topId = getStringExtras("topId", "");
        topName = getStringExtras("topName", "");
        if (topId.equals("0")) {  //  新建一级类型库
            appTitle.setCenterText("新建费用类型");
            attribute_edit.setVisibility(View.GONE);
        } else {
            appTitle.setCenterText("新建二级费用");
            attribute_edit.setVisibility(View.VISIBLE);
        }
        // The parent name is written even when the field is hidden, so the field always holds
        // whatever topName was passed.
        attribute_edit.setText(topName);

        // Only the title's right text triggers a submit; any other action id falls through the
        // switch with no effect.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View id) {
                switch (id.getId()) {
                    case R.id.title_right_text: {
                        // All three inputs are trimmed and passed straight to addExpenseType in
                        // the order name, remark, code.
                        String type = type_edit.getText().toString().trim();
                        String remark = cost_remark.getText().toString().trim();
                        String typeSn = code_edit.getText().toString().trim();
                        addExpenseType(type, remark, typeSn);
                        break;
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the form map for the request. cost_type is fixed at "2" for every type created here,
     * and top_id carries topId, so "0" versus a parent id decides the level on the server.
     */
    private void addExpenseType(String name, String remarks, String typeSn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("name", name);
        map.put("remarks", remarks);
        map.put("typeSn", typeSn);
        map.put("cost_type", "2");
        map.put("top_id", topId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/addExpenseType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String response) {
                // The success path closes the screen. onError only shows the server's message,
                // leaving the form open for another try.
                toast("添加成功");
                // The event is posted before finish so that EventBus subscribers, such as a
                // cost-type list, can reload while this screen closes.
                EventBus.getDefault().post(new RefreshCostType(1));
                finish();
            }

            @Override
            public void onError(int status, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
