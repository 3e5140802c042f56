/*
 * Lets the user remove a customer from one of the categories it belongs to. initData reads the
 * customer bean from the serializable "data" extra, shows its name and avatar, lists its category
 * entries and prepares a single confirmation dialog. The adapter's delete callback stores the
 * chosen type id and shows the dialog. The dialog's cancel callback then sends the delete request
 * with that id and the customer id, and on code "200" the activity reports RESULT_OK and closes.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.EditMultiClassAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.MultiClassBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.DimensionBaseDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditMultiClassActivity extends BaseActivity implements EditMultiClassAdapter.OnDeleteClickListener, DimensionBaseDialog.OnClickButtonListener {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private EditMultiClassAdapter adapter;
    /**
     * Replaced by the bean's own list in initData, so the adapter shows exactly that list.
     */
    private List<MultiClassBean.BodyBean.DatasBean.TypeListBean> mDataList = new ArrayList<>();
    private String customerId;
    private String id;
    private DimensionBaseDialog dialog;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_multi_class;
    }

    @Override
    protected void initData() {
        setTitle("编辑所属部门");
        // The "data" extra is required, because its fields feed the header, the list and
        // customerId.
        MultiClassBean.BodyBean.DatasBean datasBean = (MultiClassBean.BodyBean.DatasBean) getIntent().getSerializableExtra("data");
        tvName.setText(datasBean.getUser_name()); // 姓名
        // The avatar loads only for a non-null, non-empty path, which is appended to the fixed
        // server prefix.
        if (datasBean.getHead_url() != null && !("".equals(datasBean.getHead_url()))) {
            GlideUtils.loadImageView(this, "https://api.shop.example/" + datasBean.getHead_url(), iv_head); // 头像
        }

        mDataList = datasBean.getType_list(); // 所属分类名列表

        adapter = new EditMultiClassAdapter(this, mDataList, R.layout.item_edit_multiclass);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setListener(this);

        customerId = datasBean.getCustomer_id(); // 客户id

        // Created once and reused for every delete, with this activity as its listener.
        dialog = new DimensionBaseDialog(mContext, "确认删除", "否", "是",
                "提示");
        dialog.setListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void delete(String id) {
        // Holds the pending type id between the adapter's delete call and the dialog's
        // confirmation; a second delete before confirming replaces it.
        this.id = id;
        dialog.show();
    }

    /**
     * Dialog callback that carries out the deletion for the stored id. On success it shows the
     * server message, sets RESULT_OK and finishes; other codes only show the message and leave the
     * activity open.
     */
    @Override
    public void cancel() {
        dialog.dismiss();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type_id", id);
        map.put("customer_id", customerId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/deleteCustomerPerson", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        if (response1.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, response1.getHead().getMsg());
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NToast.shortToast(mContext, response1.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * The dialog's other button only closes it, leaving the customer's categories unchanged.
     */
    @Override
    public void ok() {
        dialog.dismiss();
    }


}
