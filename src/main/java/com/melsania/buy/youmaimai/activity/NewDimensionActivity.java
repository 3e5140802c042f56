/*
 * Lets the user create a classification dimension by typing its name and filling in a list of up
 * to four category rows. Pressing Done in the name field posts addDimension the first time. The id
 * that call returns is stored in dimensionId and passed to the adapter, and after that every Done
 * press calls editDimension instead. The row list is shared with NewDimensionAdapter, and
 * onActivityResult writes counts returned from other screens into those rows before refreshing the
 * list.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.NewDimensionAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.NewDimensionBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class NewDimensionActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.et_dimensionname_newdimension)
    TextView et_Dimensionname;
    @BindView(R.id.rl_dimensionlist_newdimension)
    RecyclerView rl_Dimensionlist;
    @BindView(R.id.bt_append_newdimension)
    Button bt_Append;
    private NewDimensionActivity mContext;
    private NewDimensionAdapter newDimensionAdapter;
    /**
     * The same list instance is given to the adapter, and this class reads it by size and by
     * position. The row cap and onActivityResult therefore see the rows the adapter holds.
     */
    private ArrayList<GetCustomerDimensionBean.BodyBean.TypeBean> list;
    /**
     * Sent as "mold" when the dimension is created, and also passed to the adapter.
     */
    private String manageType = "";
    /**
     * Stays empty until addDimension succeeds, and whether it is empty decides between creating
     * and renaming.
     */
    private String dimensionId = "";
    private String id;
    private LoadingDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdimension);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        manageType = getIntent().getStringExtra("manageType");
        id = getIntent().getStringExtra("id");

        list = new ArrayList<>();
        setLayout();
        // dimensionId is still "" at this point; the adapter receives the real id later through
        // setDimensionId.
        setAdapter(dimensionId);
        // Simulates a tap on the append button so the screen opens with one empty row. It must
        // come after setAdapter, because the click handler adds nothing while the adapter is null.
        bt_Append.performClick();
    }

    private void setAdapter(String dimensionId) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rl_Dimensionlist.setLayoutManager(layoutManager);
        // The string callback has an empty body, so values the adapter reports through it are
        // ignored.
        newDimensionAdapter = new NewDimensionAdapter(mContext, list, dimensionId, manageType, "0", new GetStringCallBack() {
            @Override
            public void getData(String string) {

            }
        });
        rl_Dimensionlist.setAdapter(newDimensionAdapter);
    }

    private void setLayout() {
        dialog = new LoadingDialog(mContext);
        dialog.setCancelable(false);
        tv_Title.setText("新建分类维度");
        tv_Menu.setTextColor(getResources().getColor(R.color.blue_97c4f7));
        // Both paths return false, which lets the editor's default Done handling still run.
        et_Dimensionname.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String searchName = et_Dimensionname.getText().toString();

                // Create the dimension on first submit, rename it afterwards
                if (TextUtils.isEmpty(dimensionId)) {
                    if (!TextUtils.isEmpty(searchName)) {
                        addDimension(searchName);
                    }
                } else {
                    // Once an id exists, every Done press sends a rename, whatever the field
                    // holds.
                    editDimension(searchName);
                }
                return false;
            }
            return false;
        });
    }

    /**
     * Posts the stored id with the new name and shows no loading dialog. A response that cannot be
     * parsed is only logged.
     */
    private void editDimension(String searchName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", dimensionId);
        map.put("name", searchName);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/editDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String str) {
                LogUtils.d("ymm", str);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(str, HeadBeans.class);
                    if (headBeans!=null){
                        // Both branches show the server's message, so the user sees it whether or
                        // not the code is "200".
                        if (headBeans.getHead().getCode().equals("200")){
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String str) {
                LogUtils.d("ymm", str);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Shows the non-cancelable loading dialog until the response arrives. The dialog is closed
     * first on both success and failure, so a parse error cannot leave it open.
     */
    private void addDimension(String searchName) {
        dialog.show();
        dialog.setVisibility();
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", searchName);
        map.put("mold", manageType);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/addDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String str) {
                LogUtils.d("ymm", str);
                dialog.cancel();
                try {
                    NewDimensionBean newDimensionBean = JsonUtils.fromJson(str, NewDimensionBean.class);
                    if (newDimensionBean!=null){
                        if (newDimensionBean.getHead().getCode().equals("200")){
                            // Storing the id makes the next Done press a rename, and handing it to
                            // the adapter gives rows created afterward the new id. With any other
                            // code, only the server message is shown and dimensionId stays empty,
                            // so the next Done press tries to create again.
                            dimensionId = newDimensionBean.getBody().getDatas().getId();
                            newDimensionAdapter.setDimensionId(dimensionId);
                        }else {
                            NToast.shortToast(mContext, newDimensionBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String str) {
                dialog.cancel();
                LogUtils.d("ymm", str);
                NToast.shortToast(mContext, "网络错误");
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.bt_append_newdimension})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_append_newdimension:
                // Caps the list at four rows. At size 3, a new row is inserted at index 3; at size
                // 4, only the limit message is shown.
                if (list.size() < 4) {
                    if (newDimensionAdapter != null) {
                        // The current size is used as the insert index, so new rows always go at
                        // the end.
                        newDimensionAdapter.addData(list.size(), new GetCustomerDimensionBean.BodyBean.TypeBean());
                    }
                } else {
                    NToast.shortToast(mContext, "最多添加4个分类");
                }
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 200 that come back with RESULT_OK are applied.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Returns -1 when the result carries no position.
            int position = data.getIntExtra("position", -1);
            String args = data.getStringExtra("args");
            // The args value says which count changed: "admin" sets the admin count to "1", while
            // the other two copy the returned "number" into the row.
            if (args.equals("admin")) {
                list.get(position).setAdminNum("1");
            }
            if (args.equals("staffMember")) {
                String number = data.getStringExtra("number");
                list.get(position).setStaffMemberNum(number);
            }
            if (args.equals("customer")) {
                String number = data.getStringExtra("number");
                list.get(position).setCustomerNum(number);
            }
            // The full refresh redraws every row, not only the one that changed.
            newDimensionAdapter.notifyDataSetChanged();
        }
    }

}
