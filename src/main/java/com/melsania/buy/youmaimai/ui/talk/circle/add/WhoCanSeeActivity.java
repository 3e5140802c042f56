/*
 * Lets the user pick one of four visibility modes, held in is_view as 1 to 4, and returns the
 * choice to the caller through setResult. Modes 3 and 4 each carry three CustomerListBean lists:
 * mode 3 under customList, logisticList and supList, and mode 4 under the no-prefixed keys. The
 * launching intent and later CheckFriendActivity results both fill these lists, and a mark on one
 * of four image views shows the current mode. Picking mode 3 or 4 opens CheckFriendActivity with
 * the matching lists, and tv_push validates the choice and sends everything back.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WhoCanSeeActivity extends BaseActivity {
    @BindView(R.id.tv_friend_type)
    TextView tvFriendType;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.iv_private)
    ImageView ivPrivate;
    @BindView(R.id.iv_bufen)
    ImageView ivBufen;
    @BindView(R.id.iv_bukan)
    ImageView ivBukan;
    /**
     * Current mode, 1 to 4; stays 1 when the launching intent carries no mode.
     */
    private int is_view = 1;

    /**
     * Request codes that tell onActivityResult which set of lists a CheckFriendActivity result
     * replaces.
     */
    public static final int CANSEE = 150;
    public static final int NOCANSEE = 151;
    /**
     * Lists for mode 3; they start empty so the size checks on tv_push work before any selection
     * is made.
     */
    private List<CustomerListBean> customList = new ArrayList<>();
    private List<CustomerListBean> logisticList = new ArrayList<>();
    private List<CustomerListBean> supList = new ArrayList<>();

    /**
     * Lists for mode 4, kept apart from the mode 3 lists so switching between the two modes keeps
     * both selections.
     */
    private List<CustomerListBean> noCustomList = new ArrayList<>();
    private List<CustomerListBean> noLogisticList = new ArrayList<>();
    private List<CustomerListBean> noSupList = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_who_can_see;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // 0 is the default for a missing extra, so only an explicit mode from the caller replaces
        // the initial 1 and moves the mark; a value outside 1 to 4 leaves all four marks hidden.
        if (intent.getIntExtra("is_view", 0) != 0) {
            is_view = intent.getIntExtra("is_view", 0);
            reset();
            switch (is_view) {
                case 1:
                    ivOpen.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ivPrivate.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ivBufen.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    ivBukan.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Each list is replaced only when its extra is present, so absent keys keep the empty
        // defaults.
        if (intent.getSerializableExtra("customList") != null) {
            customList = (List<CustomerListBean>) intent.getSerializableExtra("customList");
        }

        if (intent.getSerializableExtra("logisticList") != null) {
            logisticList = (List<CustomerListBean>) intent.getSerializableExtra("logisticList");
        }

        if (intent.getSerializableExtra("supList") != null) {
            supList = (List<CustomerListBean>) intent.getSerializableExtra("supList");
        }

        if (intent.getSerializableExtra("noCustomList") != null) {
            noCustomList = (List<CustomerListBean>) intent.getSerializableExtra("noCustomList");
        }

        if (intent.getSerializableExtra("noLogisticList") != null) {
            noLogisticList = (List<CustomerListBean>) intent.getSerializableExtra("noLogisticList");
        }

        if (intent.getSerializableExtra("noSupList") != null) {
            noSupList = (List<CustomerListBean>) intent.getSerializableExtra("noSupList");
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_push, R.id.rl_can_see, R.id.rl_open, R.id.rl_private, R.id.rl_bufen, R.id.rl_bukan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_open:
                // Every mode branch sets is_view first and calls reset, so exactly one mark stays
                // visible afterwards.
                is_view = 1;
                reset();
                ivOpen.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_private:
                is_view = 2;
                reset();
                ivPrivate.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_bufen:
                is_view = 3;
                reset();
                ivBufen.setVisibility(View.VISIBLE);
                // The mode is already 3 before CheckFriendActivity returns, so backing out of it
                // still leaves mode 3 with its previous lists.
                Intent intent3 = new Intent(this, CheckFriendActivity.class);
                intent3.putExtra("customList", (Serializable) customList);
                intent3.putExtra("logisticList", (Serializable) logisticList);
                intent3.putExtra("supList", (Serializable) supList);
                intent3.putExtra("is_view", 3);
                startActivityForResult(intent3, CANSEE);
                break;
            case R.id.rl_bukan:
                is_view = 4;
                reset();
                ivBukan.setVisibility(View.VISIBLE);
                // Mode 4 sends the excluded lists under their no-prefixed keys and uses NOCANSEE,
                // so the result lands in the excluded lists.
                Intent intent4 = new Intent(this, CheckFriendActivity.class);
                intent4.putExtra("noCustomList", (Serializable) noCustomList);
                intent4.putExtra("noLogisticList", (Serializable) noLogisticList);
                intent4.putExtra("noSupList", (Serializable) noSupList);
                intent4.putExtra("is_view", 4);
                startActivityForResult(intent4, NOCANSEE);
                break;
            case R.id.tv_push:
                Intent intent = new Intent();
                intent.putExtra("is_view", is_view);
                // Modes 3 and 4 are refused with a toast when all three of their lists are empty;
                // modes 1 and 2 return only is_view.
                if (is_view == 3) {
                    if (customList.size() == 0 && logisticList.size() == 0 && supList.size() == 0) {
                        NToast.shortToast(this, "请选择可见客户");
                        return;
                    }
                    intent.putExtra("customList", (Serializable) customList);
                    intent.putExtra("logisticList", (Serializable) logisticList);
                    intent.putExtra("supList", (Serializable) supList);
                } else if (is_view == 4) {
                    if (noCustomList.size() == 0 && noLogisticList.size() == 0 && noSupList.size() == 0) {
                        NToast.shortToast(this, "请选择不可见客户");
                        return;
                    }
                    intent.putExtra("noCustomList", (Serializable) noCustomList);
                    intent.putExtra("noLogisticList", (Serializable) noLogisticList);
                    intent.putExtra("noSupList", (Serializable) noSupList);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the result under the same three keys, customList, logisticList
        // and supList; only the request code decides whether the visible or the excluded lists are
        // replaced.
        switch (requestCode) {
            case CANSEE:
                // A cancelled result or a null intent leaves the current lists as they were.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        customList = (List<CustomerListBean>) data.getSerializableExtra("customList");
                        logisticList = (List<CustomerListBean>) data.getSerializableExtra("logisticList");
                        supList = (List<CustomerListBean>) data.getSerializableExtra("supList");

                    }
                }
                break;
            case NOCANSEE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        noCustomList = (List<CustomerListBean>) data.getSerializableExtra("customList");
                        noLogisticList = (List<CustomerListBean>) data.getSerializableExtra("logisticList");
                        noSupList = (List<CustomerListBean>) data.getSerializableExtra("supList");

                    }
                }
                break;
        }
    }

    /**
     * Hides the marks with INVISIBLE rather than GONE, so the rows keep their layout when the mark
     * moves.
     */
    private void reset() {
        ivOpen.setVisibility(View.INVISIBLE);
        ivPrivate.setVisibility(View.INVISIBLE);
        ivBufen.setVisibility(View.INVISIBLE);
        ivBukan.setVisibility(View.INVISIBLE);
    }
}
