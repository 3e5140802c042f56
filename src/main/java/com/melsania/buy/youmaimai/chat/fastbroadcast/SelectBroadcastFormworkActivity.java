/*
 * Shows the broadcast templates of one type, fetched from the server, and lets the user pick,
 * delete, edit or create a template. Two tabs switch between type 1 and type 2. initView reads the
 * type from the launching intent, styles the tabs, starts getData and wires adapter clicks through
 * setInitListener. Picking returns the type and content to the caller and finishes. Deleting
 * reloads the list after a successful response. Create and edit open
 * CreateBroadcastFormworkActivity with request code 101, and onActivityResult reloads the list on
 * return.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.UpdateDateBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectBroadcastFormworkActivity extends BaseHistoryActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_broadcast_car)
    TextView tv_broadcast_car;
    @BindView(R.id.tv_broadcast_worker)
    TextView tv_broadcast_worker;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Type currently shown: 1 and 2 are the two tab values. Any other value from the intent shows
     * the empty hint and skips the fetch.
     */
    private int select_broadcast_type = 1;
    /**
     * Never changed, so getData always asks for page 1 with size 1000 and loads the list in one
     * request.
     */
    int page = 1;

    /**
     * After getData this is the same list object handed to the adapter. That is why click
     * positions from the adapter can be used directly as indices into it.
     */
    List<SelectBroadcastFormworkBean.Datas> mDatas = new ArrayList<>();
    private SelectBroadcastFormworkAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_select_broadcast_formwork);
        // Binds the @BindView fields and the @OnClick method. It must follow setContentView so the
        // views exist, and precede initView, which uses them.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("选择模板");
        tvMenu.setText("新建");
        initView();
    }

    private void initView() {
        // Defaults to 1 when the caller passes no type, so the first tab starts selected.
        select_broadcast_type = getIntent().getIntExtra("select_broadcast_type", 1);
        if (select_broadcast_type == 1 || select_broadcast_type == 2) {
            ll_empty.setVisibility(View.GONE);
            ll_data.setVisibility(View.VISIBLE);
            // The selected tab gets white text on the blue drawable and the other gets blue text
            // on the gray one. onViewClicked repeats this styling when a tab is tapped.
            if (select_broadcast_type == 1) {
                tv_broadcast_car.setTextColor(getResources().getColor(R.color.white));
                tv_broadcast_car.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_normal_15));
                tv_broadcast_worker.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                tv_broadcast_worker.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
            } else if (select_broadcast_type == 2) {
                tv_broadcast_worker.setTextColor(getResources().getColor(R.color.white));
                tv_broadcast_worker.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_normal_15));
                tv_broadcast_car.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                tv_broadcast_car.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
            }
            getData();
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.GONE);
            tv_empty.setText("请选择模板类型，才能查看该类型的模板");
        }
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1.0F)));
        // The adapter starts with an empty list. getData replaces it through setData when a
        // non-empty result arrives.
        mAdapter = new SelectBroadcastFormworkAdapter(this, new ArrayList<>());
        rv_list.setAdapter(mAdapter);
        setInitListener();
    }

    private void setInitListener() {
        // type: 0 = pick the template, 1 = delete it, 2 = edit it
        mAdapter.setOnItemClickListener((view, position, type, finalOrderNum, id) -> {
            switch (type) {
                case 0:
                    Intent intent = new Intent();
                    // The caller receives the current tab type and the chosen template's content.
                    intent.putExtra("select_broadcast_type", select_broadcast_type);
                    intent.putExtra("content", mDatas.get(position).getContent());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 1:
                    deleteBroadcastFormwork(mDatas.get(position).getId());
                    break;
                case 2:
                    Intent intentEdit = new Intent(SelectBroadcastFormworkActivity.this, CreateBroadcastFormworkActivity.class);
                    intentEdit.putExtra("from", "编辑");
                    // Edit sends the template's own type id and type name rather than the current
                    // tab, plus its id, content and title.
                    intentEdit.putExtra("select_broadcast_type", mDatas.get(position).getFormwork_type_id());
                    intentEdit.putExtra("select_broadcast_type_name", mDatas.get(position).getFormwork_type());
                    intentEdit.putExtra("broadcast_formwork_id", mDatas.get(position).getId());
                    intentEdit.putExtra("content", mDatas.get(position).getContent());
                    intentEdit.putExtra("title", mDatas.get(position).getTitle());
                    // Request code 101 is shared with the create action in onViewClicked.
                    // onActivityResult reloads the list for it.
                    startActivityForResult(intentEdit, 101);
                    break;
            }
        });
    }

    /**
     * Posts the template id to the delete endpoint. On head code "200" it shows the server message
     * and reloads. On any other code it only shows the message and leaves the list as it is.
     */
    private void deleteBroadcastFormwork(String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        OkManager.getInstance().doPost(SelectBroadcastFormworkActivity.this, "https://api.shop.example/api.php/deleteBroadcastFormwork", hashMap, new ResponseCallback<UpdateDateBean>(this) {
            @Override
            public void ok(UpdateDateBean updateDateBean) throws Exception {
                if (updateDateBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(SelectBroadcastFormworkActivity.this, updateDateBean.getHead().getMsg());
                    getData();
                } else {
                    NToast.shortToast(SelectBroadcastFormworkActivity.this, updateDateBean.getHead().getMsg());
                }
            }
        });
    }

    private void getData() {
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Parameters are the current type, page 1 and size 1000. A tab switch changes only the
        // type before calling this again.
        hashMap.put("formwork_type_id", select_broadcast_type);
        hashMap.put("page", page);
        hashMap.put("size", 1000);
        OkManager.getInstance().doPost(SelectBroadcastFormworkActivity.this, "https://api.shop.example/api.php/getBroadcastFormworkList", hashMap, new ResponseCallback<SelectBroadcastFormworkBean>(this) {
            @Override
            @SuppressLint("SetTextI18n")
            public void ok(SelectBroadcastFormworkBean selectBroadcastFormworkBean) throws Exception {
                showProgress(false);
                LogUtils.d("--", "---超额收款单----response:" + selectBroadcastFormworkBean);
                // Only a "200" head code with a non-null body changes the screen. Any other
                // response hides the progress and leaves the list and panels unchanged.
                if (selectBroadcastFormworkBean.getHead().getCode().equals("200")) {
                    if (selectBroadcastFormworkBean.getBody() != null) {
                        if (mDatas != null) {
                            mDatas.clear();
                        }
                        // mDatas now refers to the server's list, and setData hands that same
                        // object to the adapter, keeping the two in step.
                        mDatas = selectBroadcastFormworkBean.getBody().getDatas();
                        // A null or empty list switches to the empty panel with a prompt to create
                        // a template of this type.
                        if (mDatas != null && mDatas.size() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            ll_data.setVisibility(View.VISIBLE);
                            setData(mDatas);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            ll_data.setVisibility(View.GONE);
                            tv_empty.setText("您尚未创建该类型的模板，创建\n模板让常\u2f64\u2f34播发送更便捷！");
                        }
                    }
                }
            }
        });
    }

    private void setData(List<SelectBroadcastFormworkBean.Datas> datas) {
        mAdapter.setData(datas);
    }

    /**
     * Tab clicks set select_broadcast_type to 1 or 2, restyle both tabs and refetch. The menu item
     * opens the creator with the "from" extra set to the create label.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_broadcast_car, R.id.tv_broadcast_worker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_broadcast_clear:
                finish();
                break;
            case R.id.tv_menu:
                Intent intent = new Intent(this, CreateBroadcastFormworkActivity.class);
                intent.putExtra("from", "新建");
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_broadcast_car:
                tv_broadcast_car.setTextColor(getResources().getColor(R.color.white));
                tv_broadcast_car.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_normal_15));
                tv_broadcast_worker.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                tv_broadcast_worker.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                select_broadcast_type = 1;
                getData();
                break;
            case R.id.tv_broadcast_worker:
                tv_broadcast_worker.setTextColor(getResources().getColor(R.color.white));
                tv_broadcast_worker.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_normal_15));
                tv_broadcast_car.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                tv_broadcast_car.setBackground(ContextCompat.getDrawable(this, R.drawable.while_gray_0));
                select_broadcast_type = 2;
                getData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after create or edit whatever the result code, so a cancelled screen also
        // triggers a refetch. A type other than 1 or 2 keeps the empty hint instead.
        if (requestCode == 101) {
            if (select_broadcast_type == 1 || select_broadcast_type == 2) {
                ll_empty.setVisibility(View.GONE);
                ll_data.setVisibility(View.VISIBLE);
                getData();
            } else {
                ll_empty.setVisibility(View.VISIBLE);
                ll_data.setVisibility(View.GONE);
                tv_empty.setText("请选择模板类型，才能查看该类型的模板");
            }
        }
    }
}
