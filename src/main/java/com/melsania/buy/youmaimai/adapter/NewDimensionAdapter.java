/*
 * Binds each customer or supplier category of one dimension into an editable list row and sends
 * the row's edits and toggles to the server. bindData runs setLayout, which points the adapter's
 * shared view fields at the row being bound and fills them from the bean, then setData, which
 * attaches click listeners and a name watcher to those same views. The watcher creates a category
 * through addDimensionCustomerType or renames one through updateDimensionCustomerType, and
 * stringMap keeps ids created at each row position so later edits rename instead of adding again.
 * The selection and group toggles post to the server and report success to the host through a
 * GetStringCallBack, while the other buttons open related screens with the dimension and category
 * ids.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AdministratorListActivity;
import com.melsania.buy.youmaimai.activity.HotLineActivity;
import com.melsania.buy.youmaimai.activity.ShowStaffmemberListActivity;
import com.melsania.buy.youmaimai.activity.StaffmemberCustomerListActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.AddDimensionCustomerTypeBean;
import com.melsania.buy.youmaimai.model.javabean.CustomerTypeOpenBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.classify.ClassifySiteListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount.DesignatedAccountActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The row views are held in adapter fields, not per holder, so they always point at the row bound
 * most recently.
 */
public class NewDimensionAdapter extends CommonRecycleAdapter<GetCustomerDimensionBean.BodyBean.TypeBean> {
    private final Activity mContext;
    /**
     * Sent with most requests and intents; an empty value blocks name edits and the warehouse
     * screen. Listeners read this field when they fire, so a later setDimensionId also affects
     * rows bound earlier.
     */
    private String mDimensionId;
    private final List<GetCustomerDimensionBean.BodyBean.TypeBean> mData;
    /**
     * Text of the name field captured just before each edit, so afterTextChanged can skip a change
     * that leaves the text the same.
     */
    private String beforeAssort;
    private ImageView iv_check_group;
    private ImageView iv_uncheck_group;
    /**
     * Picks how afterTextChanged finds the id to rename: "0" looks only in stringMap, "1" prefers
     * the bean's own type id. Any other value sends no name request.
     */
    private final String mType;
    /**
     * "0" means customers and "1" suppliers, as the add-button label set in setLayout shows; it
     * also picks the type field in changeGroup and is forwarded to the customer list screen.
     */
    private final String manageType;

    /**
     * The callback is invoked with an empty string after a toggle request succeeds, letting the
     * host react to the change.
     */
    public NewDimensionAdapter(Activity pActivity, List<GetCustomerDimensionBean.BodyBean.TypeBean> pList, String pId, String pManageType, String pType, GetStringCallBack pStringCallBack) {
        super(pActivity, pList, R.layout.adapter_newdimension);
        mContext = pActivity;
        this.mDimensionId = pId;
        this.mData = pList;
        this.mType = pType;
        this.manageType = pManageType;
        stringCallBack = pStringCallBack;
        // Not cancelable, so the user cannot dismiss it while a request is running; the request
        // callbacks cancel it.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);
    }

    /**
     * Only replaces the stored id; rows already shown pick it up at their next event because
     * listeners read the field then.
     */
    public void setDimensionId(String pDimensionId) {
        this.mDimensionId = pDimensionId;
    }

    /**
     * setLayout must run first: it repoints the view fields at this holder and detaches the old
     * watcher before setting the text, and setData then hangs listeners on those same views.
     */
    @Override
    public void bindData(CommonViewHolder holder, GetCustomerDimensionBean.BodyBean.TypeBean data) {
        setLayout(holder, data);
        setData(holder, data);
    }


    private TextView tv_showcustomer;
    private EditText et_addclassificationnames;
    private RelativeLayout relt_setupministrator;
    private RelativeLayout relt_addcustomer;
    private RelativeLayout relt_setup;
    private RelativeLayout relt_designatedaccount;
    private ImageView iv_isselection;
    private ImageView iv_selection;
    private LinearLayout lint_selection;
    private RelativeLayout rL_hot_line;

    private void setData(final CommonViewHolder holder, final GetCustomerDimensionBean.BodyBean.TypeBean data) {


        relt_setupministrator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typeId = data.getType_id();
                if (TextUtils.isEmpty(typeId)) {
                    return;
                } else {
                    // Read when the click happens rather than at bind time, so the position is
                    // current even if rows moved since binding.
                    int position = holder.getLayoutPosition();
                    Intent intent = new Intent(mContext, AdministratorListActivity.class);
                    intent.putExtra("dimensionId", mDimensionId);
                    intent.putExtra("assortmentId", typeId);
                    // Sent as an int here; the launched screen returns its result under the ADMIN
                    // request code.
                    intent.putExtra("position", position);
                    mContext.startActivityForResult(intent, ADMIN);
                }
            }
        });

        relt_designatedaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typeId = data.getType_id();
                int position = holder.getLayoutPosition();
                String typename = data.getType_name();
                if (TextUtils.isEmpty(typeId)) {
                    return;
                } else {
                    //打开成员列表
                    Intent intent = new Intent(mContext, ShowStaffmemberListActivity.class);
                    intent.putExtra("assortmentId", typeId);
                    intent.putExtra("assortmentName", typename);
                    intent.putExtra("dimensionId", mDimensionId);
                    // Unlike the admin screen, position travels as a String here, so row 3 arrives
                    // as "3" and must be read as a String extra.
                    intent.putExtra("position", position + "");
                    mContext.startActivityForResult(intent, ADMIN);
                }
            }
        });

        holder.getView(R.id.rl_warehouse).setOnClickListener(v -> {
            // Both a known dimension and the store permission are required; either missing shows
            // the not-enabled toast and opens nothing.
            if (TextUtils.isEmpty(mDimensionId) || !PermissionUtil.isOpenStore()) {
                NToast.shortToast(mContext, "仓库功能未开启");
                return;
            }
            // The type id is passed without an emptiness check, unlike the other buttons in this
            // row.
            mContext.startActivity(new Intent(mContext, ClassifySiteListActivity.class)
                    .putExtra("did", mDimensionId)
                    .putExtra("cid", data.getType_id()));
        });

        relt_addcustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position = holder.getLayoutPosition();
                String typeId = data.getType_id();
                if (TextUtils.isEmpty(typeId)) {
                    return;
                } else {
                    Intent intent = new Intent(mContext, StaffmemberCustomerListActivity.class);
                    intent.putExtra("type", "4");
                    intent.putExtra("manageType", manageType);//情况类型；客户还是供应商
                    intent.putExtra("position", position + "");
                    intent.putExtra("assortmentId", typeId);
                    intent.putExtra("dimensionId", mDimensionId);
                    mContext.startActivityForResult(intent, ADMIN);

                }

            }
        });

        relt_setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                String typeId = data.getType_id();
                if (TextUtils.isEmpty(typeId)) {
                    return;
                } else {
                    Intent intent = new Intent(mContext, DesignatedAccountActivity.class);
                    intent.putExtra("dimensionId", mDimensionId);
                    intent.putExtra("assortmentId", typeId);
                    // Started without a result, and the position is stored under "layoutPosition",
                    // not "position".
                    intent.putExtra("layoutPosition", position);
                    mContext.startActivity(intent);
                }
            }
        });

        rL_hot_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tyleId = data.getType_id();
                if (TextUtils.isEmpty(tyleId)) {
                    return;
                } else {
                    Intent intent = new Intent(mContext, HotLineActivity.class);
                    intent.putExtra("dimensionId", mDimensionId);
                    intent.putExtra("assortmentId", tyleId);
                    mContext.startActivity(intent);
                }
            }
        });

        //允许员工查看分类下所有的客户
        lint_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle trace: a stored 0 swaps the icons, sets the bean to 1 and posts "1"; a
                // stored 1 goes back to 0 and posts "0". The bean changes before the server
                // replies.
                int isSelection = data.getIsSelection();
                String typeId = data.getType_id();
                if (isSelection == 0) {
                    iv_isselection.setVisibility(View.GONE);
                    iv_selection.setVisibility(View.VISIBLE);
                    data.setIsSelection(1);
                    showDefault("1", typeId);
                } else {
                    iv_isselection.setVisibility(View.VISIBLE);
                    iv_selection.setVisibility(View.GONE);
                    data.setIsSelection(0);
                    showDefault("0", typeId);
                }
                // Rebinding every row makes setLayout redraw the icons from the bean's flipped
                // value.
                notifyDataSetChanged();
            }
        });

        holder.getView(R.id.rl_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the opposite of the current state: is_open "1" sends 0,
                // anything else, null included, sends 1.
                if (TextUtils.equals(data.getIs_open(), "1"))
                    changeGroup(data.getType_id(), 0);
                else
                    changeGroup(data.getType_id(), 1);
            }
        });

        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Snapshot of the whole text before this edit, used as the baseline in
                // afterTextChanged.
                beforeAssort = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Read when the text settles, so a row that moved is still matched with its own
                // stringMap entry.
                int position = holder.getLayoutPosition();
                // Without a dimension id there is nothing to attach a category to, so the user is
                // asked to fill in the dimension name and no request is sent.
                if (TextUtils.isEmpty(mDimensionId)) {
                    NToast.shortToast(mContext, "请填写维度名称");
                } else if (!beforeAssort.equals(editable.toString())) {
                    // Shown before the request and cancelled by that request's callbacks.
                    loadingDialog.show();
                    loadingDialog.setVisibility();
                    if (mType.equals("0")) {
                        // With mType "0" the bean's type id is ignored; only an id created from
                        // this row earlier turns the edit into a rename.
                        String secondString = stringMap.get(position);
                        if (TextUtils.isEmpty(secondString)) {
                            addDimensionCustomerType(editable.toString(), holder, data);
                        } else {
                            updateDimensionCustomerType(editable.toString(), secondString);
                        }
                    }
                    if (mType.equals("1")) {
                        String idString = data.getType_id();
                        // Rows whose bean already has an id are renamed directly; new rows fall
                        // back to stringMap the same way as mType "0".
                        if (TextUtils.isEmpty(idString)) {
                            String secondString = stringMap.get(position);
                            if (TextUtils.isEmpty(secondString)) {
                                addDimensionCustomerType(editable.toString(), holder, data);
                            } else {
                                updateDimensionCustomerType(editable.toString(), secondString);
                            }
                        } else {
                            updateDimensionCustomerType(editable.toString(), idString);
                        }
                    }
                }
            }
        };
        et_addclassificationnames.addTextChangedListener(nameWatcher);
        // Keeping the watcher as a tag lets the next bind of this recycled EditText remove it;
        // otherwise watchers would pile up and setText for another row would post that row's name
        // under old data.
        et_addclassificationnames.setTag(R.id.et_addclassificationnames_newdimensionadapter, nameWatcher);

    }

    /**
     * Posts the category's new open flag; on success it updates the "group_id" stored through
     * SpUtil and notifies the host. Unlike showDefault it does not show the loading dialog first.
     */
    private void changeGroup(String id, int isOpen) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        // The type field mirrors manageType: customers ("0") send 1, suppliers ("1") send 2; any
        // other manageType sends no type.
        if (manageType.equals("0")) {
            maps.put("type", 1);
        }
        if (manageType.equals("1")) {
            maps.put("type", 2);
        }
        maps.put("is_open", isOpen);
        OkManager.getInstance().doPost("https://api.example/api.php/setCustomerTypeOpen", maps, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                try {
                    CustomerTypeOpenBean data = JsonUtils.fromJson(body, CustomerTypeOpenBean.class);
                    if (data != null) {
                        // Only code "200" changes local state; other codes just show the server's
                        // message.
                        if (data.getHead().getCode().equals("200")) {
                            // Opening (1) clears the stored group id, while closing (0) saves the
                            // group_id from the response body.
                            if (isOpen == 1) {
                                SpUtil.putString(mContext, "group_id", "");
                            } else {
                                SpUtil.putString(mContext, "group_id", data.getBody().getGroup_id());
                            }
                            // Empty string signals the host that the change went through.
                            stringCallBack.getData("");
                            NToast.shortToast(mContext, data.getHead().getMsg());
                        } else
                            NToast.shortToast(mContext, data.getHead().getMsg());
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                loadingDialog.cancel();
                LogUtils.d("ymm", e);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Renames the category with the given id; success and error codes both just show the server
     * message, and no local data is updated.
     */
    private void updateDimensionCustomerType(String editable, String id) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        maps.put("name", editable);
        // Logs the request parameters as JSON before posting.
        LogUtils.d("ymm", JsonUtils.mapToJSON(maps));
        OkManager.getInstance().doPost("https://api.example/api.php/updateDimensionCustomerType", maps, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                // Cancelled first so the dialog closes whatever the response parses to.
                loadingDialog.cancel();
                LogUtils.d("ymm", body);
                try {
                    HeadBeans data = JsonUtils.fromJson(body, HeadBeans.class);
                    if (data != null) {
                        if (data.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, data.getHead().getMsg());
                        } else
                            NToast.shortToast(mContext, data.getHead().getMsg());
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                loadingDialog.cancel();
                LogUtils.d("ymm", e);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * 是否显示默认分类 是否允许员工查看分类下所有的客户
     *
     * @param isDefault
     */
    private void showDefault(String isDefault, String typeId) {

        // Shown here rather than by the caller, since the selection click goes straight to this
        // method.
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> maps = new HashMap<>();
        // Null or empty inputs are sent as empty strings instead of being left out.
        maps.put("id", TextUtils.isEmpty(typeId) ? "" : typeId);
        maps.put("is_default", TextUtils.isEmpty(isDefault) ? "" : isDefault);
        LogUtils.d("ymm", JsonUtils.mapToJSON(maps));
        OkManager.getInstance().doPost("https://api.example/api.php/showDefault", maps, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                loadingDialog.cancel();
                LogUtils.d("ymm", body);
                try {
                    HeadBeans data = JsonUtils.fromJson(body, HeadBeans.class);
                    if (data != null) {
                        if (data.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, data.getHead().getMsg());
                            stringCallBack.getData("");
                        } else
                            NToast.shortToast(mContext, data.getHead().getMsg());
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                loadingDialog.cancel();
                LogUtils.d("ymm", e);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * One dialog shared by every row, so overlapping requests from different rows show and cancel
     * the same dialog.
     */
    private LoadingDialog loadingDialog;
    private GetStringCallBack stringCallBack;
    private String classifyId = "";
    private int accountNum = 0;

    /**
     * Creates a category under the current dimension; on success the server's new id goes into
     * stringMap and the bean, so the next edit in this row becomes a rename.
     */
    private void addDimensionCustomerType(String editable, CommonViewHolder holder, GetCustomerDimensionBean.BodyBean.TypeBean data) {
        HashMap<String, Object> maps = new HashMap<>();
        // Here "id" is the dimension id, not a category id, and new categories always start with
        // is_default "0".
        maps.put("id", mDimensionId);
        maps.put("name", editable);
        maps.put("is_default", "0");
        LogUtils.d("ymm", JsonUtils.mapToJSON(maps));
        OkManager.getInstance().doPost("https://api.example/api.php/addDimensionCustomerType", maps, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                loadingDialog.cancel();
                LogUtils.d("ymm", body);
                try {
                    AddDimensionCustomerTypeBean bean = JsonUtils.fromJson(body, AddDimensionCustomerTypeBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            AddDimensionCustomerTypeBean.BodyBean bodyBean = bean.getBody();
                            // Position taken when the response arrives, so the id is stored under
                            // the row's current slot.
                            int position = holder.getLayoutPosition();
                            String id = bodyBean.getDatas().getId();
                            // Writing the id and name into the bean as well means a rebind shows
                            // the saved name and, for mType "1", later edits rename it directly.
                            stringMap.put(position, id);
                            data.setType_id(id);
                            data.setType_name(editable);
                        } else
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                loadingDialog.cancel();
                LogUtils.d("ymm", e);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * Looks up this holder's views into the shared fields and draws the bean's name, counts and
     * toggle states; it runs before setData in each bind.
     */
    private void setLayout(CommonViewHolder holder, GetCustomerDimensionBean.BodyBean.TypeBean data) {
        int isSelection = data.getIsSelection();
        data.getAccountNums();
        tv_showcustomer = (TextView) holder.getView(R.id.tv_showcustomer_newdimensionadapter);
        et_addclassificationnames = (EditText) holder.getView(R.id.et_addclassificationnames_newdimensionadapter);
        // The tag holds the watcher attached by the previous bind of this view; removing it keeps
        // the setText below from acting as a user edit.
        Object oldWatcher = et_addclassificationnames.getTag(R.id.et_addclassificationnames_newdimensionadapter);
        if (oldWatcher instanceof TextWatcher) {
            et_addclassificationnames.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        relt_setupministrator = (RelativeLayout) holder.getView(R.id.relt_setupministrator_newcustomerdimensionadapter);
        relt_addcustomer = (RelativeLayout) holder.getView(R.id.relt_addcustomer_newcustomerdimenslonadapter);
        relt_setup = (RelativeLayout) holder.getView(R.id.relt_setup_newdimension);
        relt_designatedaccount = (RelativeLayout) holder.getView(R.id.relt_designatedaccount_newdimenslonadapter);
        iv_isselection = (ImageView) holder.getView(R.id.iv_isselection_newdimensionadapter);
        iv_selection = (ImageView) holder.getView(R.id.iv_selection_newdimensionadapter);
        lint_selection = (LinearLayout) holder.getView(R.id.lint_isselection_newdimensionadapter);
        rL_hot_line = (RelativeLayout) holder.getView(R.id.rL_hot_line);
        iv_check_group = (ImageView) holder.getView(R.id.iv_check_group);
        iv_uncheck_group = (ImageView) holder.getView(R.id.iv_uncheck_group);
        TextView tv_admin = (TextView) holder.getView(R.id.tv_admin_newdimensionadapter);
        TextView tv_staffmember = (TextView) holder.getView(R.id.tv_staffmember_newdimensionadapter);
        TextView tv_customer = (TextView) holder.getView(R.id.tv_customer_newdimensionadapter);
        TextView tv_account = (TextView) holder.getView(R.id.tv_account_newdimensionadapter);
        // The watcher from the previous binding was detached above, so setting the text here does
        // not trigger a request; setData attaches this row's watcher afterwards.
        et_addclassificationnames.setText(data.getType_name());
        // Label of the add button follows manageType; other values leave the recycled label
        // unchanged.
        if (manageType.equals("0")) {
            tv_showcustomer.setText("添加客户");
        }
        if (manageType.equals("1")) {
            tv_showcustomer.setText("添加供应商");

        }

        // Each count shows "未设置" when empty, otherwise the number with " 个", so "3" shows as "3 个"
        // in the gray text color.
        if (TextUtils.isEmpty(data.getAdminNum())) {
            tv_admin.setText("未设置");
        } else {
            tv_admin.setText(data.getAdminNum() + " 个");
            tv_admin.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
        }

        if (TextUtils.isEmpty(data.getStaffMemberNum())) {
            tv_staffmember.setText("未设置");
        } else {
            tv_staffmember.setText(data.getStaffMemberNum() + " 个");
            tv_staffmember.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
        }

        if (TextUtils.isEmpty(data.getCustomerNum())) {
            tv_customer.setText("未设置");
        } else {
            tv_customer.setText(data.getCustomerNum() + " 个");
            tv_customer.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
        }


        // Only values 0 and 1 set the icons; any other value keeps whatever the recycled row last
        // showed.
        if (isSelection == 0) {
            iv_isselection.setVisibility(View.VISIBLE);
            iv_selection.setVisibility(View.GONE);
        }
        if (isSelection == 1) {
            iv_isselection.setVisibility(View.GONE);
            iv_selection.setVisibility(View.VISIBLE);
        }
        // The group icons follow is_open exactly like the click handler: "1" shows the checked
        // icon, anything else the unchecked one.
        if (TextUtils.equals(data.getIs_open(), "1")) {
            iv_check_group.setVisibility(View.VISIBLE);
            iv_uncheck_group.setVisibility(View.GONE);
        } else {
            iv_check_group.setVisibility(View.GONE);
            iv_uncheck_group.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Request code for every screen started for a result from these rows.
     */
    private static final int ADMIN = 200;
    /**
     * Maps a row's layout position to the category id created from that row, filled only after
     * addDimensionCustomerType succeeds.
     */
    private Map<Integer, String> stringMap = new HashMap<>();

}
