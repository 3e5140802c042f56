/*
 * Screen for creating or editing a broadcast template. The "from" intent extra chooses the mode,
 * edit mode prefills the title, type and content from extras, and the save menu posts the form to
 * the addBroadcastFormwork endpoint. The type is chosen from a one-column picker built once in
 * onCreate over the typeData list, which the type click refills before each show. A response with
 * head code "200" closes the screen, and every response shows the server message as a toast.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateBroadcastFormworkActivity extends BaseHistoryActivity {

    private static final String TAG = CreateBroadcastFormworkActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_broadcast_content)
    EditText et_broadcast_content;
    /**
     * Picker entries. The picker built in initPrintOptionPicker receives this same list, and
     * onViewClicked clears and refills it before showing the picker.
     */
    List<String> typeData = new ArrayList<>();
    private OptionsPickerView pvPrintOptions;
    /**
     * Mode flag read from the intent: "编辑" selects edit and "新建" selects create. Any other value,
     * including null, behaves like create for the title and request type but never opens the type
     * picker.
     */
    private String from = "";
    /**
     * Filled only in edit mode, and sent with the save request to identify the template being
     * changed.
     */
    private String broadcast_formwork_id = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_create_broadcast_formwork);
        // Binding must come before initView and the picker setup, because both use the bound
        // views.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        initView();
        // Built once here; later type clicks only change typeData's contents and show this same
        // picker.
        initPrintOptionPicker();
    }

    private void initView() {
        from = getIntent().getStringExtra("from");
        tvMenu.setText("保存");
        // The constant is placed first in equals, so a missing "from" extra (null) falls to the
        // create branch instead of throwing.
        if("编辑".equals(from)){
            tvTitle.setText("编辑模板");
            broadcast_formwork_id = getIntent().getStringExtra("broadcast_formwork_id");
            String select_broadcast_type_name = getIntent().getStringExtra("select_broadcast_type_name");
            String content = getIntent().getStringExtra("content");
            String title = getIntent().getStringExtra("title");
            et_name.setText(title);
            tv_type.setText(select_broadcast_type_name);
            et_broadcast_content.setText(content);
        }else{
            tvTitle.setText("新建模板");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The list is cleared on every click but only refilled, and the picker shown, in
            // create mode. In edit mode the prefilled type therefore stays as it is.
            case R.id.tv_type:
                typeData.clear();
                if("新建".equals(from)){
                    typeData.add("车辆位置广播");
                    typeData.add("职员广播");
                    pvPrintOptions.show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                addBroadcastFormwork();
                break;
        }
    }

    private void initPrintOptionPicker() {
        // options1 indexes typeData. With the two entries added on click, picking the second row
        // gives options1 = 1, so "职员广播" goes into tv_type and later maps to formwork_type_id 2.
        pvPrintOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Guards the lookup when the list is empty; an empty-string entry leaves the current
            // text unchanged.
            if (typeData.size() > 0) {
                String s = typeData.get(options1);
                if (!"".equals(s))
                    tv_type.setText(s);
            }
        })
                .setTitleText("选择模板类型").setContentTextSize(20).setDividerColor(Color.GREEN).setSelectOptions(0, 1).setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE).setTitleColor(Color.BLACK).setCancelColor(Color.parseColor("#4a4a4a"))
                .setSubmitColor(Color.parseColor("#3f98f4")).setTextColorOut(Color.parseColor("#FF938D8D"))
                .setTextColorCenter(Color.BLACK).isCenterLabel(true)
                .build();
        pvPrintOptions.setPicker(typeData);//一级选择器
    }
    private void addBroadcastFormwork() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", et_name.getText().toString());
        params.put("content", et_broadcast_content.getText().toString());
        // The type id is derived from the displayed text. If the text matches neither entry, for
        // example before any choice in create mode, formwork_type_id is left out of the request.
        if("车辆位置广播".equals(tv_type.getText().toString())){
            params.put("formwork_type_id",1);//（1位车辆位置登录账号广播模板，2位职员管家广播）
        }else if("职员广播".equals(tv_type.getText().toString())){
            params.put("formwork_type_id",2);//（1位车辆位置登录账号广播模板，2位职员管家广播）
        }
        // type 1 plus the template id asks the server for an update; type 0 with no id asks for a
        // new template.
        if("编辑".equals(from)){
            params.put("type",1);
            params.put("broadcast_formwork_id", broadcast_formwork_id);
        }else{
            params.put("type",0);
        }

        OkManager.getInstance().doPost(this, "https://api.example/api.php/addBroadcastFormwork", params, new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean bean) throws Exception {
                // On "200" the message is shown and the activity closes; otherwise the message is
                // shown and the form stays open for another try.
                if (bean.getHead().getCode().equals("200")) {
                    NToast.shortToast(CreateBroadcastFormworkActivity.this, bean.getHead().getMsg());
                    CreateBroadcastFormworkActivity.this.finish();
                } else {
                    NToast.shortToast(CreateBroadcastFormworkActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs when request 101 returns RESULT_OK; nothing in the form changes.
        if(requestCode==101&&resultCode==RESULT_OK){
            LogUtils.d(TAG, "-------onActivityResult--------");

        }
    }
}
