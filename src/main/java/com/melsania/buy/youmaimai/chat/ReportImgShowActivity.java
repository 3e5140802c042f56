/*
 * Shows one image whose path arrives in the starting intent and lets the user delete it. start
 * packs the path and a position as extras, and initListener reads them back, loads the image into
 * a CropImageView with GlideUtils.loadLocImg, and turns off its guide lines. Pressing rl_del opens
 * a HintDialog; its right-button callback posts a DelReportImg event carrying the position and
 * closes the screen.
 */
package com.melsania.buy.youmaimai.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.event.DelReportImg;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import org.greenrobot.eventbus.EventBus;

public class ReportImgShowActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    CropImageView iv_image;
    /**
     * Defaults stay in place until initListener reads the extras.
     */
    private String img_url = "";
    private int clickPosition = 0;

    /**
     * The extra keys used here must match the ones read in initListener.
     */
    public static void start(Context context, String url, int position) {
        Intent intent = new Intent(context, ReportImgShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("img_url", url);
        bundle.putInt("clickPosition", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_complaint_second;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // A missing extra falls back to an empty path and position 0, so the delete event would
        // then carry 0.
        img_url = getStringExtras("img_url", "");
        clickPosition = getIntExtras("clickPosition", 0);
        GlideUtils.loadLocImg(mContext, img_url, iv_image);
        // Enables the view, then hides the touch and crop-rect lines, so the image is shown
        // without guide lines.
        iv_image.enable();
        iv_image.setCanShowTouchLine(false);
        iv_image.setShowImageRectLine(false);
    }

    @OnClick(R.id.rl_del)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_del:
                HintDialog hintDialog = new HintDialog(mContext, "确定删除该图片?", "", "取消", "确定");
                hintDialog.show();
                // Only clickRight is overridden, so only the right button removes the image.
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        // The event is posted before finish, so subscribers learn which position
                        // to remove.
                        hintDialog.dismiss();
                        EventBus.getDefault().post(new DelReportImg(clickPosition));
                        finish();
                    }
                });
                break;
        }
    }
}
