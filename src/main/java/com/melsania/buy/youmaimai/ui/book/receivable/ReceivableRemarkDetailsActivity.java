/*
 * Shows one remark passed in through the launching intent and lets the user edit it and send it
 * back to the server. initListener reads the remark text, jsr_name, time, id and order type from
 * the intent and locks the text field, and initData then copies those values into the views. The
 * menu label doubles as the mode flag: a tap in edit mode unlocks the field, and a tap in save
 * mode locks it again and, after confirmation, has editRemarks post the text. On a successful post
 * the screen returns RESULT_OK and finishes, so the list screen can reload.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReceivableRemarkDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    LoadingDialog mDialog;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.et_remark)
    EditText et_remark;
    private boolean isSetFoucusParent = false;
    private ArrayList<String> orderIdList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();
    String syje = "";
    private String remarks;
    private String jsr_name;
    private String add_time;
    private String id;
    /**
     * 0 selects the receivable update endpoint and 1 the payable one; it is read with default 0,
     * so a missing extra means receivable.
     */
    private int order_type;

    @Override
    protected void initListener() {
        // Binding comes first because every later step in this method touches a bound view.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        remarks = mIntent.getStringExtra("remarks");
        jsr_name = mIntent.getStringExtra("jsr_name");
        add_time = mIntent.getStringExtra("add_time");
        id = mIntent.getStringExtra("id");
        order_type = mIntent.getIntExtra("order_type",0);
        tvTitle.setText("备注详情");
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("编辑");
        rl_bottom.setVisibility(View.GONE);
        // The field starts read-only; onViewClicked unlocks it only when the menu is switched into
        // save mode.
        et_remark.setFocusable(false);
        et_remark.setClickable(false);
    }

    @Override
    protected void initData() {
        tv_time.setText(add_time);
        tv_people.setText(jsr_name);
        et_remark.setText(remarks);
        LogUtils.d("--","---------------------------remarks:"+remarks);
    }

    private void editRemarks(String remarks) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("remarks", remarks);
        String url = "";
        // Any order_type other than 0 or 1 leaves url as the empty string.
        if(order_type == 0){
            url = "https://api.example/api.php/updateReceivableRemarks";
        }else if(order_type == 1){
            url = "https://api.example/api.php/updatePayRemarks";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                // The code is compared as the string "200"; any other code only shows the server
                // message and keeps the screen open for another try.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    // The launching intent is handed back unchanged as result data; the list
                    // screen reloads on its request code and does not read this data.
                    Intent intent = getIntent();
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes without posting, so text that was edited but not saved is discarded
        // and the caller gets no RESULT_OK.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void backEvent() {
        finish();
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receivableremark_detaisls;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mDialog) {
            mDialog.dismiss();
        }

    }

    /**
     * rl_bottom is wired here but has no case below and is hidden in initListener, so only tv_menu
     * triggers anything.
     */
    @OnClick({R.id.tv_menu,
            R.id.rl_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_menu:
                // The menu label is the only mode state: the edit label means the field is
                // read-only, and the save label means it is being edited.
                if ("编辑".equals(tv_menu.getText().toString())) {
                    tv_menu.setText("保存");
                    et_remark.setFocusable(true);
                    et_remark.setClickable(true);
                    et_remark.setFocusable(true);
                    et_remark.setFocusableInTouchMode(true);
                    et_remark.requestFocus();
                } else if ("保存".equals(tv_menu.getText().toString())) {
                    // The field is locked before the dialog opens, so choosing cancel leaves the
                    // edited text visible but read-only and unsent; another tap on the menu
                    // re-enters edit mode.
                    tv_menu.setText("编辑");
                    et_remark.setFocusable(false);
                    et_remark.setClickable(false);
                    HintMessageDialog.showTwoBtnDialog(ReceivableRemarkDetailsActivity.this, "确认要编辑备注吗", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                        @Override
                        public void left() {
                        }
                        @Override
                        public void right() {
                            // The field is read when the confirm button is pressed, so the posted
                            // text is whatever it holds at that moment.
                            editRemarks(et_remark.getText().toString());
                        }
                    });
                }
                break;


        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }



}
