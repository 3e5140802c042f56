/*
 * Shows the user's consignee addresses as a checkable list and saves the checked ids as the
 * sub-owner's send addresses. The caller passes ids already chosen through start, and after each
 * list load changeExistsUsers marks the matching rows with select 1 before the adapter receives
 * the data. Tapping a row flips its select flag in place. The title's right action and the detail
 * tap both open the edit screen with request code 200, and a RESULT_OK from it reloads the list.
 * Submitting joins the checked ids with commas, and on success it posts a RefreshOutAddress event
 * and closes; OutAddressActivity listens for that event to reload.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.EditAddressActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshOutAddress;
import com.melsania.buy.youmaimai.model.javabean.GetConsigneeAddressListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter.MyAddressAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAddressActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyAddressAdapter myAddressAdapter;
    /**
     * Compared with equals against each loaded row's id, so these must be in the same string form
     * that the list endpoint returns.
     */
    private List<String> oldIds;//传递来的，已选中id

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_address;
    }

    /**
     * The ids go under the key oldIds as a Serializable extra, and initListener reads that same
     * key back, so both sides must keep the key and the list type in step.
     */
    public static void start(Context context, ArrayList<String> oldIds) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("oldIds", oldIds);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // The unchecked cast relies on start having stored a list of strings under this key.
        oldIds = (List<String>) getSerializableExtras("oldIds");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty, and rows arrive only through setNewData after the list request
        // succeeds.
        myAddressAdapter = new MyAddressAdapter(new ArrayList<>());
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        myAddressAdapter.bindToRecyclerView(recyclerView);
        // Inflated with no parent, this custom view is shown by the adapter whenever its data list
        // is empty, for example after the last row is deleted.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_contact, null, false);
        TextView title = view.findViewById(R.id.title);
        title.setText("暂未创建地址信息");
        myAddressAdapter.setEmptyView(view);
        recyclerView.setAdapter(myAddressAdapter);
        myAddressAdapter.setItemListener(new MyAddressAdapter.ItemListener() {
            @Override
            public void clickDel(int position) {
                // Deletes at once with no confirmation. The row is found again by id to drop it
                // after the server answers.
                GetConsigneeAddressListBean.BodyBean.DatasBean address = myAddressAdapter.getItem(position);
                String id = address.getId();
                delConsigneeAddress(id, position);
            }

            @Override
            public void clickDetail(int position) {
                GetConsigneeAddressListBean.BodyBean.DatasBean address = myAddressAdapter.getItem(position);
                // Passes the row's id so the edit screen opens that address. Request code 200 is
                // the code that onActivityResult checks before reloading.
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                intent.putExtra("id", address.getId());
                intent.putExtra("sign", "ReceiptListActivity");
                startActivityForResult(intent, 200);
            }

            @Override
            public void clickCheckItem(int position) {
                GetConsigneeAddressListBean.BodyBean.DatasBean address = myAddressAdapter.getItem(position);
                // Only the model flag changes. getSelectIds reads these flags at submit time, so
                // the selection lives in the adapter's data and is lost when a reload replaces
                // that data.
                if (address.getSelect() == 1) {
                    address.setSelect(0);
                } else {
                    address.setSelect(1);
                }
                // Redraws every row so the toggled checkbox matches the new flag.
                myAddressAdapter.notifyDataSetChanged();
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // Opens the edit screen without an id extra, unlike clickDetail, and with
                        // the same request code 200, so a successful save also reloads the list.
                        Intent intent = new Intent(mContext, EditAddressActivity.class);
                        intent.putExtra("sign", "ReceiptListActivity");
                        startActivityForResult(intent, 200);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getConsigneeAddressList();
    }

    /**
     * 地址列表
     */
    private void getConsigneeAddressList() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // sid and bid come from SpUtil, and user_type is always sent as 0.
        paramsMap.put("sid", SpUtil.getString(mContext, "sid"));
        paramsMap.put("bid", SpUtil.getString(mContext, "bid"));
        paramsMap.put("user_type", "0");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getConsigneeAddressList", paramsMap, new GetCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", errorMsg);
                NToast.shortToast(mContext, "网络错误");
            }

            @Override
            public void onSuccess(String result) {
                try {
                    GetConsigneeAddressListBean bean = JsonUtils.fromJson(result, GetConsigneeAddressListBean.class);
                    if (bean != null) {
                        // Only the head code string 200 counts as success. Any other code shows
                        // the server's message and leaves the current rows unchanged.
                        if (bean.getHead().getCode().equals("200")) {
                            List<GetConsigneeAddressListBean.BodyBean.DatasBean> list = bean.getBody().getDatas();
                            // Preselected rows are marked before setNewData, so the first draw
                            // already shows them checked. Checks the user made before this reload
                            // are dropped, because the list is replaced with fresh objects.
                            changeExistsUsers(list);
                            myAddressAdapter.setNewData(list);
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is only logged, and the list keeps its previous rows.
                    LogUtils.d("ymm", e.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the edit screen returns RESULT_OK for request 200; cancelling leaves
        // the list as it is.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            getConsigneeAddressList();
        }
    }

    /**
     * 删除地址
     */
    private void delConsigneeAddress(String id, int position) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/delConsigneeAddress", paramsMap, new GetCallBack() {
            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", errorMsg);
                NToast.shortToast(mContext, "网络错误");
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    HeadBeans bean = JsonUtils.fromJson(result, HeadBeans.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            // Removes the row whose id matches the deleted one instead of reloading
                            // the list.
                            List<GetConsigneeAddressListBean.BodyBean.DatasBean> data = myAddressAdapter.getData();
                            // Stops at the first match, so only one row is removed even if ids
                            // repeat.
                            for (int i = 0; i < data.size(); i++) {
                                if (id.equals(data.get(i).getId())) {
                                    myAddressAdapter.remove(i);
                                    break;
                                }
                            }
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        } else {
                            // On a non-200 code the row stays, and only the server's message is
                            // shown.
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }
        });
    }

    @OnClick(R.id.submit_btn)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // For example, checked rows with ids 3 and 7 give "3,7", and no checked rows give
                // an empty string, which stops here with a prompt.
                String ids = getSelectIds();
                if (ids.isEmpty()) {
                    toast("请选择地址");
                    return;
                }
                // The comma-joined id string becomes the send_address value.
                addMarkAddress(ids);
                break;
            default:
                break;
        }
    }

    /**
     * 添加或编辑发货地址
     */
    private void addMarkAddress(String name) {
        HashMap<String, Object> params = new HashMap<>();
        // owner_id comes from SpUtil, and send_address carries the comma-joined ids built by
        // getSelectIds.
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("send_address", name);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/editSubownerSendAddress", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                toast("设置成功");
                // The event is posted before finishing, so OutAddressActivity, still registered
                // underneath, reloads its list. That subscriber does not read the constructor
                // argument.
                EventBus.getDefault().post(new RefreshOutAddress(1));
                finish();
            }

            // On an error or failure nothing is shown here, and the screen stays open.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * 获取选中id
     */
    private String getSelectIds() {
        // Each checked id is followed by a comma, and the trailing comma is cut below: ids 3 and 7
        // build "3,7," and return "3,7".
        StringBuilder selectId = new StringBuilder();
        List<GetConsigneeAddressListBean.BodyBean.DatasBean> list = myAddressAdapter.getData();
        for (GetConsigneeAddressListBean.BodyBean.DatasBean item : list) {
            if (item.getSelect() == 1) {
                selectId.append(item.getId());
                selectId.append(",");
            }
        }
        String ids = selectId.toString();
        // The empty check is needed because substring(0, -1) on an empty string would throw.
        if (ids.isEmpty()) {
            return ids;
        } else {
            ids = ids.substring(0, ids.length() - 1);
            return ids;
        }
    }

    /**
     * 更新选中状态
     */
    private void changeExistsUsers(List<GetConsigneeAddressListBean.BodyBean.DatasBean> data) {
        // Checks every row against every old id. A match sets the flag to 1, and rows without a
        // match keep whatever select value they arrived with.
        for (GetConsigneeAddressListBean.BodyBean.DatasBean user : data) {
            for (String id : oldIds) {
                if (user.getId().equals(id)) {
                    user.setSelect(1);
                }
            }
        }
    }
}
