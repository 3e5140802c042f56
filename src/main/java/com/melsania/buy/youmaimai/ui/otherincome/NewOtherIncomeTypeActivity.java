/*
 * Shows a form for creating an income type and posts it to the server when the title bar's right
 * text is tapped. start() passes a parent id and a parent name as extras. A parent id of "0" gets
 * one title and hides the parent row. Any other id gets the second title and shows the row filled
 * with the parent name. On success the screen shows a toast, posts a RefreshCostType event through
 * EventBus so listening screens can reload, and closes.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCostType;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NewOtherIncomeTypeActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.code_edit)
    EditText code_edit;
    @BindView(R.id.type_edit)
    EditText type_edit;
    @BindView(R.id.attribute_edit)
    TextView attribute_edit;
    @BindView(R.id.cost_remark)
    EditText cost_remark;
    @BindView(R.id.ll_attribute_edit)
    LinearLayout ll_attribute_edit;

    /**
     * Both start as "" so they are never null. initListener overwrites them from the extras, again
     * falling back to "".
     */
    private String topId = "";
    private String topName = "";

    /**
     * topId "0" asks for a top-level item, going by the check in initListener. For example,
     * start(ctx, "0", "") hides the parent row, while start(ctx, "12", "Rent") shows it with
     * "Rent".
     */
    public static void start(Context context, String topId, String topName) {
        Intent intent = new Intent(context, NewOtherIncomeTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topId", topId);
        bundle.putString("topName", topName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_new;
    }

    @Override
    protected void initListener() {
        topId = getStringExtras("topId", "");
        topName = getStringExtras("topName", "");

        if (topId.equals("0")) {
            appTitle.setCenterText("新建收入项目");
            attribute_edit.setVisibility(View.GONE);
            ll_attribute_edit.setVisibility(View.GONE);
        } else {
            appTitle.setCenterText("新建二级收入项目");
            attribute_edit.setVisibility(View.VISIBLE);
            ll_attribute_edit.setVisibility(View.VISIBLE);
        }
        attribute_edit.setText(topName);


        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right title text submits the form. Other title actions fall through the
                // switch with no effect.
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // The values are trimmed and sent as they are, even when empty. A
                        // rejection from the server comes back through onError.
                        String name = type_edit.getText().toString().trim();
                        String remarks = cost_remark.getText().toString().trim();
                        String code = code_edit.getText().toString().trim();
                        addExpenseType(name, remarks, code);
                        break;
                }
            }
        });

    }

    /**
     * Builds the form body for the create request. top_id carries the parent id received through
     * start(), so "0" creates a top-level entry.
     */
    private void addExpenseType(String name, String remarks, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("remarks", remarks);
        map.put("typeSn", code);
        map.put("top_id", topId);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addIncomeType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String result) {
                toast("添加成功");
                // The refresh event is posted before finish(), so subscribers can reload their
                // list of types while this screen closes.
                EventBus.getDefault().post(new RefreshCostType(1));
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Server errors show their message as a toast. Transport failures reach onFail,
                // which does nothing.
                toast(msg);
            }

            @Override
            public void onFail(String httpErrorMsg) {

            }
        });

    }
}
