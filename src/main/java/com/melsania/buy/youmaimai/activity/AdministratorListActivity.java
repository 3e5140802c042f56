/*
 * Shows the administrator assigned to one customer category and lets the user choose another one
 * from a staff list. onCreate reads the category ids and the list position from the launching
 * intent, then getCustomerDimensionType fetches the data and setAdminView fills or hides the
 * administrator card. isSuccess records whether an administrator was shown. The back arrow and the
 * hardware back key both read it to decide whether to hand RESULT_OK and the position back to the
 * caller. A RESULT_OK return from the staff picker, launched with request code ADMIN, triggers a
 * fresh fetch.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.WorkerListBean;
import com.melsania.buy.youmaimai.model.javabean.getCustomerDimensionTypeBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class AdministratorListActivity extends BaseHistoryActivity {


    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.relt_admin_administratorlist)
    RelativeLayout relt_admin;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.iv_headportrait_administratorlist)
    ImageView iv_Headportrait;
    @BindView(R.id.tv_adminname_administratorlist)
    TextView tv_Adminname;
    @BindView(R.id.tv_adminposition_administratorlist)
    TextView tv_Adminposition;
    @BindView(R.id.tv_admintel_administratorlist)
    TextView tv_Admintel;
    private LoadingDialog loadingDialog;
    private AdministratorListActivity mContext;
    private String assortmentId;
    private List<WorkerListBean.BodyBean.RolesBean> roles;
    private WorkerListBean workerList;
    /**
     * Row position passed in by the caller, or -1 when the extra is absent; it is echoed back in
     * the result so the caller knows which row to refresh.
     */
    private int mPosition;
    private String dimensionId;
    private String owner_id;
    /**
     * Set to 1 when the last response had at least one non-empty administrator field, and to 0
     * otherwise; only 1 causes a RESULT_OK on leaving.
     */
    private int isSuccess = 0;
    private String admin_id;
    /**
     * Request code for the staff picker, matched in onActivityResult.
     */
    private final static int ADMIN = 200;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administratorlist);
        // Binding must happen before setLayout and the fetch touch any @BindView field; otherwise
        // those fields are still null.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;

        loadingDialog = new LoadingDialog(mContext);
        // Not cancelable, so the user cannot dismiss it mid-request; each callback path cancels it
        // instead.
        loadingDialog.setCancelable(false);

        owner_id = SpUtil.getString(mContext, "owner_id");

        assortmentId = getIntent().getStringExtra("assortmentId");
        dimensionId = getIntent().getStringExtra("dimensionId");
        mPosition = getIntent().getIntExtra("position", -1);

        setLayout();
        getCustomerDimensionType();
    }

    /**
     * Posts assortmentId as "id". If the head code is "200", the body's datas go to setAdminView.
     * Any other code shows the server message as a toast. A null bean or a parse IOException is
     * only logged and leaves the screen as it was. A transport failure shows a network error
     * toast.
     */
    private void getCustomerDimensionType() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> dateMap = new HashMap<>();
        dateMap.put("id", assortmentId);
        LogUtils.d("ymm", JsonUtils.mapToJSON(dateMap));
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerDimensionType", dateMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.cancel();
                LogUtils.d("ymm", result);
                try {
                    getCustomerDimensionTypeBean bean = JsonUtils.fromJson(result, getCustomerDimensionTypeBean.class);
                    if (bean != null) {
                        // The code is compared as the string "200", not as a number.
                        if (bean.getHead().getCode().equals("200")) {
                            getCustomerDimensionTypeBean.BodyBean.DatasBean datasBean = bean.getBody().getDatas();
                            setAdminView(datasBean);
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String result) {
                loadingDialog.cancel();
                LogUtils.d("ymm", result);
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    /**
     * The card is hidden only when all four fields are empty, where TextUtils.isEmpty treats null
     * and "" alike. Resetting isSuccess to 0 matters after a reload that finds no administrator
     * any more. If any one field is set, the card is shown and admin_id is kept.
     */
    private void setAdminView(getCustomerDimensionTypeBean.BodyBean.DatasBean datasBean) {
        String admin_name = datasBean.getAdmin_name();
        String admin_station = datasBean.getAdmin_station();
        String admin_tel = datasBean.getAdmin_tel();
        String admin_head_url = datasBean.getAdmin_head_url();

        if (TextUtils.isEmpty(admin_name) && TextUtils.isEmpty(admin_station) && TextUtils.isEmpty(admin_tel) && TextUtils.isEmpty(admin_head_url)) {
            relt_admin.setVisibility(View.GONE);
            isSuccess = 0;
        } else {
            isSuccess = 1;
            admin_id = datasBean.getAdmin_id();
            relt_admin.setVisibility(View.VISIBLE);
            // The head path is appended to the site base. Memory and disk caching are both off, so
            // a new picture appears after the administrator changes. R.mipmap.head is shown if the
            // load fails.
            Glide.with(mContext)
                    .load("https://shop.example/" + admin_head_url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .fitCenter()
                    .error(R.mipmap.head)
                    .into(iv_Headportrait);
            tv_Adminname.setText(admin_name);
            tv_Adminposition.setText(admin_station);
            tv_Admintel.setText(admin_tel);
        }
    }

    private void setLayout() {
        tv_Title.setText("管理员");
        tv_Menu.setText("更多");
        tv_Menu.setTextColor(mContext.getResources().getColor(R.color.orange_ffaf45));
    }

    /**
     * Without setResult the caller receives Android's default RESULT_CANCELED, so only a shown
     * administrator reports back.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isSuccess == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("args", "admin");
                    intent.putExtra("position", mPosition);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            // Opens the staff list in admin-selection mode, passing the same category ids; the
            // result returns through onActivityResult with ADMIN.
            case R.id.tv_menu:
                Intent intent1 = new Intent(mContext, StaffmemberListActivity.class);
                intent1.putExtra("args", "0");
                intent1.putExtra("assortmentId", assortmentId);
                intent1.putExtra("dimensionId", dimensionId);
                intent1.putExtra("type", "0");
                intent1.putExtra("isadmin", "1");
                startActivityForResult(intent1,ADMIN);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled pick, leaves the current card as it is.
        if (requestCode == ADMIN && resultCode == RESULT_OK) {
            getCustomerDimensionType();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back-arrow branch of onViewClicked. Returning true consumes the key so the
        // default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSuccess == 1) {
                Intent intentR = new Intent();
                intentR.putExtra("args", "admin");
                intentR.putExtra("position", mPosition);
                setResult(RESULT_OK, intentR);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
