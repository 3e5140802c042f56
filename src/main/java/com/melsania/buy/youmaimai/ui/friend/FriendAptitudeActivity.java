/*
 * Shows one friend owner's qualification record: the name, an audit-status label, and a paged
 * image gallery for one of three document tabs, with a row of dots under it. The owner id arrives
 * as an intent extra through start and is read in initListener. loadData posts it on the first
 * data load and again on every tab tap. Each response rebuilds the adapter's list from the image
 * field that tabIndex picks, then rebuilds the dots to match, while the pager listener moves the
 * highlighted dot. tabIndex, the adapter and indicatorImages are the state these steps share.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.adapter.AptitudeImageAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendAptitudeBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.VpRecyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendAptitudeActivity extends BaseActivity {
    /**
     * Extra key that start writes the owner id under and initListener reads it back from, so both
     * sides must use this one constant.
     */
    public static final String OWNER_ID = "ownerId";

    /**
     * The intent sets no FLAG_ACTIVITY_NEW_TASK, so callers need to pass an Activity as the
     * context.
     */
    public static void start(Context context, String ownerId) {
        Intent intent = new Intent(context, FriendAptitudeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(OWNER_ID, ownerId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.title_center_text)
    TextView titleTv;
    @BindView(R.id.title_right_text)
    TextView rightTv;
    @BindView(R.id.user_completename)
    TextView userCompleteTv;
    @BindView(R.id.yyzz_btn)
    TextView yyzzBtn;
    @BindView(R.id.xkz_btn)
    TextView xkzBtn;
    @BindView(R.id.mdzp_btn)
    TextView mdzpBtn;
    @BindView(R.id.image_recycler)
    VpRecyView vpRecyView;
    @BindView(R.id.circleIndicator)
    LinearLayout circleIndicator;
    /**
     * Holds one ImageView per gallery page, in page order. onPagerChange indexes into it by page
     * position, so createIndicator refills it whenever the page count changes.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    private String ownerId;
    /**
     * Created once and reused across tab switches; only its data list is replaced.
     */
    private AptitudeImageAdapter aptitudeImageAdapter;

    @Override
    protected void initListener() {
        setStatusColor(R.color.white);
        // ownerId is only assigned here, so loadData posts a null id if it runs before this step.
        ownerId = getStringExtras(OWNER_ID, "");
        // Starts with an empty list so the pager has an adapter before the first response arrives.
        aptitudeImageAdapter = new AptitudeImageAdapter(new ArrayList<String>());
        vpRecyView.setAdapter(aptitudeImageAdapter);
        vpRecyView.setOnPagerChangeListener(new VpRecyView.OnPageChangeListener() {
            @Override
            public void onPagerChange(int position) {
                // Repaints every dot on each page change: the dot at position gets the selected
                // drawable and all the others get the normal one. With 3 dots and position 1, dots
                // 0 and 2 are normal and dot 1 is selected; a position outside the list leaves all
                // dots normal.
                for (int i = 0; i < indicatorImages.size(); i++) {
                    if (i == position) {
                        indicatorImages.get(i).setImageResource(R.drawable.ic_dot_circle_select);
                    } else {
                        indicatorImages.get(i).setImageResource(R.drawable.ic_dot_circle_normal);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses tabIndex's starting value of 1.
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("friend_owner_id", ownerId);
        // The callback runs when the response comes back, so it reads tabIndex at that moment. If
        // two tabs are tapped before their responses return, both responses fill the gallery for
        // the last tab tapped.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getFriendAptitude", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Any exception while parsing or filling views is caught and printed. Views set
                // before the failure keep their new values, and later ones keep their old values.
                try {
                    FriendAptitudeBean aptitudeBean = JsonDataUtil.stringToObject(result, FriendAptitudeBean.class);
                    FriendAptitudeBean.DatasBean datas = aptitudeBean.getDatas();
                    userCompleteTv.setText(datas.getUser_completename());
                    // The title is the same fixed text on every response.
                    titleTv.setText("经营执照");
                    // Maps the audit code string to one of four labels, one each for "0" to "3".
                    // Any other value falls back to the "0" label, and a null code throws from the
                    // string switch and lands in the catch.
                    switch (datas.getQualification_audit()) {
                        case "0":
                            rightTv.setText("未上传");
                            break;
                        case "1":
                            rightTv.setText("审核中");
                            break;
                        case "2":
                            rightTv.setText("审核通过");
                            break;
                        case "3":
                            rightTv.setText("审核失败");
                            break;
                        default:
                            rightTv.setText("未上传");
                            break;
                    }
                    // Image fields are comma-separated, so "a.jpg,b.jpg" gives two pages. The
                    // adapter is emptied first, so an empty field leaves no pages from another tab.
                    aptitudeImageAdapter.setNewData(new ArrayList<String>());
                    // Chooses the image field for the current tab: 1 reads licence_img, 2 reads
                    // permit_img, 3 reads shop_img. Any other tabIndex leaves the adapter empty.
                    if (tabIndex == 1) {
                        String licence_img = datas.getLicence_img();
                        // An empty field is skipped instead of split, so the gallery gets zero
                        // pages rather than one blank page.
                        if (!licence_img.isEmpty()) {
                            List<String> licence = Arrays.asList(licence_img.split(","));
                            aptitudeImageAdapter.setNewData(licence);
                        }
                    } else if (tabIndex == 2) {
                        String permit_img = datas.getPermit_img();
                        if (!permit_img.isEmpty()) {
                            List<String> permit = Arrays.asList(permit_img.split(","));
                            aptitudeImageAdapter.setNewData(permit);
                        }
                    } else if (tabIndex == 3) {
                        String shop_img = datas.getShop_img();
                        if (!shop_img.isEmpty()) {
                            List<String> shop = Arrays.asList(shop_img.split(","));
                            aptitudeImageAdapter.setNewData(shop);
                        }
                    }
                    // The dots are rebuilt from the adapter's final list size, so an empty field
                    // also clears the indicator.
                    createIndicator(aptitudeImageAdapter.getData().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_aptitude;
    }

    /**
     * Each tab tap follows the same steps: reset all tabs, highlight the tapped one with its own
     * left, middle or right background, set tabIndex, then reload. tabIndex is assigned before
     * loadData so the response reads the new tab.
     */
    @OnClick({R.id.title_left_back, R.id.yyzz_btn, R.id.xkz_btn, R.id.mdzp_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.yyzz_btn:
                setNormal();
                yyzzBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text3));
                yyzzBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_t_left));
                tabIndex = 1;
                loadData();
                break;
            case R.id.xkz_btn:
                setNormal();
                xkzBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text3));
                xkzBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_t_mid));
                tabIndex = 2;
                loadData();
                break;
            case R.id.mdzp_btn:
                setNormal();
                mdzpBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text3));
                mdzpBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_t_right));
                tabIndex = 3;
                loadData();
                break;
        }
    }

    /**
     * Current tab, from 1 to 3, read by the response handler. It starts at 1, so the first load
     * shows licence images.
     */
    public int tabIndex = 1;

    /**
     * Removes the highlight from all three tabs, setting white text and no background. Callers
     * then restyle the tapped tab, so calling this first keeps exactly one tab highlighted.
     */
    public void setNormal() {
        yyzzBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        xkzBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mdzpBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        yyzzBtn.setBackground(null);
        xkzBtn.setBackground(null);
        mdzpBtn.setBackground(null);
    }

    /**
     * Rebuilds the dot row from scratch. The list and the layout are both cleared first, so no
     * dots from a previous tab remain and the indices in indicatorImages line up with pager
     * positions.
     */
    private void createIndicator(int itemCount) {
        indicatorImages.clear();
        circleIndicator.removeAllViews();
        for (int i = 0; i < itemCount; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each dot is 8dp square with 8dp margins on both sides, so neighbouring dots sit 16dp
            // apart and 3 dots span 3 × (8 + 16) = 72dp; dp2px converts these sizes for the screen
            // density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(mContext, 8), DisplayUtil.dp2px(mContext, 8));
            layoutParams.leftMargin = DisplayUtil.dp2px(mContext, 8);
            layoutParams.rightMargin = DisplayUtil.dp2px(mContext, 8);
            // Dot 0 starts selected, to match the first page.
            if (i == 0) {
                imageView.setImageResource(R.drawable.ic_dot_circle_select);
            } else {
                imageView.setImageResource(R.drawable.ic_dot_circle_normal);
            }
            indicatorImages.add(imageView);
            circleIndicator.addView(imageView, layoutParams);
        }
        // Centers the row of dots inside the indicator layout.
        circleIndicator.setGravity(Gravity.CENTER);
    }
}
