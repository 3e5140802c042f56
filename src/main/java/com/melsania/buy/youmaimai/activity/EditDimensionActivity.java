/*
 * Edits one classification dimension. It loads the dimension named by the "id" extra, shows its
 * name and its allow-multiple-categories flag, and lists its categories in a RecyclerView.
 * getCustomerDimension fills the shared fields body and type, and setDimensionView and setAdapter
 * then render them; the toggle and append clicks return early while those fields are still null.
 * Pressing the keyboard's Done key renames the dimension through editDimension. Toggling the flag
 * goes through setDimensionAllow, whose server reply may open a confirmation dialog or move the
 * user to another screen, and counts changed elsewhere come back through onActivityResult.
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
import android.widget.LinearLayout;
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
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.DimensionBaseDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class EditDimensionActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lint_isselection_editdimension)
    LinearLayout lint_isselection;
    @BindView(R.id.iv_isselection_editdimension)
    ImageView iv_isselection;
    @BindView(R.id.iv_selection_editdimension)
    ImageView iv_selection;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_append_editdimension)
    Button bt_append;
    @BindView(R.id.et_dimensionname_editdimension)
    TextView et_Dimensionname;
    @BindView(R.id.rl_dimensionlist_editdimension)
    RecyclerView rl_Dimensionlist;
    private NewDimensionAdapter editMensionAdapter;
    /**
     * id is the dimension id that every request sends; is_allow holds the raw "0"/"1" flag string
     * from the most recent server body.
     */
    private String id, is_allow;
    /**
     * Read from the intent and forwarded unchanged to the adapter and to every activity started
     * from here.
     */
    private String manageType;
    /**
     * Category list from the last load. setAdapter annotates these beans in place and hands this
     * same list to the adapter, and the append limit and onActivityResult both index into it.
     */
    private List<GetCustomerDimensionBean.BodyBean.TypeBean> type;
    /**
     * Last loaded dimension body. The toggle reads its is_allow, and setDimensionAllow writes the
     * confirmed value back into it, so the next click requests the opposite.
     */
    private GetCustomerDimensionBean.BodyBean body;
    private LoadingDialog loadingDialog;
    private DimensionBaseDialog dialog;
    /**
     * Integer copy of the flag, 1 only when is_allow is exactly "1" and 0 otherwise, overwritten
     * on each load; being static, it is shared by every instance of this activity.
     */
    public static int isAllow;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editdimension);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        // Assigned before the loading dialog is built and before any request, because the
        // callbacks and toasts use mContext as their context.
        mContext = this;
        loadingDialog = new LoadingDialog(mContext);
        // Non-cancelable, so a back press does not dismiss it while it is shown.
        loadingDialog.setCancelable(false);
        // Both extras are read before setLayout and the first request, since getCustomerDimension
        // sends id and the adapter and click handlers forward manageType.
        manageType = getIntent().getStringExtra("manageType");
        id = getIntent().getStringExtra("id");
        setLayout();
        setData();
        // The first load runs last, after the views are bound and the Done listener is installed.
        getCustomerDimension();
    }

    private EditDimensionActivity mContext;

    private void setData() {
    }

    /**
     * Fetches the dimension for id. On head code "200" it stores body and type, then redraws both
     * the header and the list; any other code only toasts the server message, and an IOException
     * while parsing is only logged. The adapter also uses this method as its refresh callback, so
     * every reload builds a fresh adapter.
     */
    private void getCustomerDimension() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    GetCustomerDimensionBean resultBean = JsonUtils.fromJson(response, GetCustomerDimensionBean.class);
                    if (resultBean != null) {
                        if (resultBean.getHead().getCode().equals("200")) {
                            body = resultBean.getBody();
                            type = body.getType();
                            setDimensionView(body);
                            setAdapter(type);
                        } else {
                            NToast.shortToast(mContext, resultBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", response);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Mirrors the flag into is_allow and the static isAllow and sets the name field. It then shows
     * exactly one of the two icons: iv_isselection for "0" and iv_selection for "1"; any other
     * value leaves both icons as they were.
     */
    private void setDimensionView(GetCustomerDimensionBean.BodyBean body) {
        is_allow = body.getIs_allow();
        if (!TextUtils.isEmpty(is_allow) && is_allow.equals("1")) {
            isAllow = 1;
        } else {
            isAllow = 0;
        }
        et_Dimensionname.setText(body.getName());
        if (is_allow.equals("0")) {
            iv_isselection.setVisibility(View.VISIBLE);
            iv_selection.setVisibility(View.GONE);
        }
        if (is_allow.equals("1")) {
            iv_isselection.setVisibility(View.GONE);
            iv_selection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Derives display counts on each category before building the adapter. A non-empty admin
     * string gives an admin count of "1", the sizes of subuser and customer become their counts as
     * strings, and is_default "0" maps to selection 0 while any other value maps to 1. For
     * example, a category with three subusers, a null customer list and is_default "1" ends with
     * staff count "3", its customer count untouched, and selection 1.
     */
    private void setAdapter(List<GetCustomerDimensionBean.BodyBean.TypeBean> type) {
        for (int i = 0; i < type.size(); i++) {
            String admin = type.get(i).getAdmin();
            String is_default = type.get(i).getIs_default();
            List<?> subuser = type.get(i).getSubuser();
            List<?> customer = type.get(i).getCustomer();

            if (!TextUtils.isEmpty(admin)) {
                type.get(i).setAdminNum("1");
            }
            if (subuser != null) {
                type.get(i).setStaffMemberNum(subuser.size() + "");
            }
            if (customer != null) {
                type.get(i).setCustomerNum(customer.size() + "");
            }
            if (is_default.equals("0")) {
                type.get(i).setIsSelection(0);
            } else {
                type.get(i).setIsSelection(1);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rl_Dimensionlist.setLayoutManager(layoutManager);
        // The literal "1" is passed through to the adapter. Whenever the adapter calls back, the
        // whole dimension is reloaded from the server and this method runs again.
        editMensionAdapter = new NewDimensionAdapter(mContext, type, id, manageType, "1", new GetStringCallBack() {
            @Override
            public void getData(String str) {
                getCustomerDimension();
            }
        });
        rl_Dimensionlist.setAdapter(editMensionAdapter);
    }

    /**
     * Sets the title and makes the Done key on the name field send the field's current text as the
     * new name.
     */
    private void setLayout() {
        tvTitle.setText("编辑分类维度");
        EditDimensionActivity activity = this;
        et_Dimensionname.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                String content = et_Dimensionname.getText().toString();
                activity.editDimension(content);
            }
            // Returning false leaves the event unconsumed, so the platform's default Done handling
            // still runs.
            return false;
        });
    }

    /**
     * Sends id and the new name. When the response parses, the server's message is toasted whether
     * or not the code is "200", and nothing on screen is reloaded.
     */
    private void editDimension(String str) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", str);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/editDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(response, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", response);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * One click handler for the five listed views; the binding class routes each of their clicks
     * here.
     */
    @OnClick({R.id.iv_back, R.id.lint_isselection_editdimension, R.id.bt_append_editdimension,
            R.id.tv_title, R.id.rL_guishu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lint_isselection_editdimension:
                // body stays null until the first successful load, so before then the toggle does
                // nothing.
                if (body == null) break;
                is_allow = body.getIs_allow();
                // Requests the opposite of the current flag: "0" asks for "1", and any other value
                // asks for "0".
                if (is_allow.equals("0")) {
                    setDimensionAllow("1");
                } else {
                    setDimensionAllow("0");
                }
                break;
            case R.id.tv_title:
                break;
            case R.id.bt_append_editdimension:
                //追加分类
                if (type == null) break;
                // Appends one empty category at the end while fewer than four exist. With three
                // categories the new bean goes to position 3; when type.size() is 4 or more, the
                // button only shows the limit toast.
                if (type.size() < 4) {
                    if (editMensionAdapter != null) {
                        editMensionAdapter.addData(type.size(), new GetCustomerDimensionBean.BodyBean.TypeBean());
                    }
                } else {
                    NToast.shortToast(mContext, "最多添加4个分类");
                }
                break;
            // Opens the multi-category screen for this dimension, passing its id and manageType.
            case R.id.rL_guishu:
                startActivity(new Intent(mContext, MultiClassActivity.class)
                        .putExtra("dimensionId", id)
                        .putExtra("manageType", manageType));
                break;
        }
    }

    /**
     * Asks the server to set the flag to str. On code "200", turning the flag off updates the
     * icons and body at once, while turning it on first shows a notice. On code "201", the reply's
     * body type picks a dialog: "1" offers to open the dimension the server names, and "2" offers
     * the multi-category screen for this dimension. Other types and other codes change nothing.
     */
    private void setDimensionAllow(final String str) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("is_allow", str);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/setDimensionAllow", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(response, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            // By this point the server has already accepted "1". The dialog's ok
                            // callback applies it to the icons and body, and its cancel callback
                            // sends "0" through setDimensionAllow2 without touching the UI.
                            if ("1".equals(str)) {
                                dialog = new DimensionBaseDialog(mContext,
                                        "此分类维度开启“允许客户归属多分类”选项后，其他分类维度将不再允许启动此项目",
                                        "我知道了", "否",
                                        "提示");
                                dialog.setListener(new DimensionBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                        if ("1".equals(str)) {
                                            setDimensionAllow2("0");
                                        }
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                        if (str.equals("1")) {
                                            iv_isselection.setVisibility(View.GONE);
                                            iv_selection.setVisibility(View.VISIBLE);
                                            body.setIs_allow("1");
                                        }
                                    }
                                });
                                dialog.show();
                            } else {
                                iv_isselection.setVisibility(View.VISIBLE);
                                iv_selection.setVisibility(View.GONE);
                                body.setIs_allow("0");
                            }
                        } else if (headBeans.getHead().getCode().equals("201")) {
                            if ("1".equals(headBeans.getBody().getType())) {
                                dialog = new DimensionBaseDialog(mContext,
                                        headBeans.getHead().getMsg(),
                                        "我知道了", "去调整",
                                        "提示");
                                dialog.setListener(new DimensionBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                        //编辑维度
                                        Intent intent = new Intent(mContext, EditDimensionActivity.class);
                                        intent.putExtra("manageType", manageType);
                                        // Opens another instance of this activity for the
                                        // dimension id carried in the reply, keeping the same
                                        // manageType.
                                        intent.putExtra("id", headBeans.getBody().getId());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            } else if ("2".equals(headBeans.getBody().getType())) {
                                dialog = new DimensionBaseDialog(mContext,
                                        headBeans.getHead().getMsg(),
                                        "否", "去调整",
                                        "提示");
                                dialog.setListener(new DimensionBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                        startActivity(new Intent(mContext, MultiClassActivity.class)
                                                .putExtra("dimensionId", id)
                                                .putExtra("manageType", manageType));
                                    }

                                    @Override
                                    public void ok() {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Sends the same flag request, but its only reply handling is a network-error toast, so the
     * icons and body stay as they were.
     */
    private void setDimensionAllow2(String allow) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("is_allow", allow);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/setDimensionAllow", map, new GetCallBack() {
            @Override
            public void onFailure(String response) {
                NToast.shortToast(mContext, "网络错误");
            }

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    /**
     * Applies counts returned by another screen under request code 200 with RESULT_OK. The
     * "position" extra indexes into type and "args" picks the field to change. For example, args
     * "staffMember" with number "5" at position 2 sets that category's staff count to "5", while
     * "admin" always sets "1"; afterwards the whole list is redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                int position = data.getIntExtra("position", -1);
                String type = data.getStringExtra("args");
                if (type.equals("admin")) {
                    this.type.get(position).setAdminNum("1");
                }
                if (type.equals("staffMember")) {
                    String number = data.getStringExtra("number");
                    this.type.get(position).setStaffMemberNum(number);
                }
                if (type.equals("customer")) {
                    String number = data.getStringExtra("number");
                    this.type.get(position).setCustomerNum(number);
                }
                editMensionAdapter.notifyDataSetChanged();
            }
        }
    }
}
