/*
 * Shows a full-screen coupon card filled from a CouponShareInfoBean.DataBean, and lets the user
 * either close it or capture it as an image. The constructor only stores the button texts and the
 * data. onCreate inflates the layout, binds the views, sizes the window, sets the button labels
 * and then fills the card in setinfo. The left button dismisses the dialog and then calls an
 * optional DialogLeftClick. The right button renders content_ll to a Bitmap. If storage permission
 * is held, it writes that bitmap to a PNG on external storage and passes both the bitmap and the
 * path to OnDialogClick.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.ContextBean;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.order.bean.CouponShareInfoBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

public class CouponShowDialog extends Dialog {

    @BindView(R.id.left_tv)
    TextView left_tv;

    @BindView(R.id.right_tv)
    TextView right_tv;

    @BindView(R.id.content_ll)
    LinearLayout content_ll;

    @BindView(R.id.code_img)
    ImageView code_img;

    @BindView(R.id.short_name_tv)
    TextView short_name_tv;

    @BindView(R.id.expired_time_tv)
    TextView expired_time_tv;

    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;

    @BindView(R.id.discount_info_tv)
    TextView discount_info_tv;

    private OnDialogClick onDialogClick;
    private Context context;
    private String leftText;
    private String rightText;
    /**
     * setinfo reads this once, during onCreate, so changes made to it after the dialog is created
     * are not shown.
     */
    private CouponShareInfoBean.DataBean dataBean;
    private DialogLeftClick dialogLeftClick;

    /**
     * Called after the dialog has already been dismissed by the left button, so it runs with the
     * dialog closing.
     */
    public interface DialogLeftClick {
        void clickLeft();
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    /**
     * Receives the captured card bitmap together with the path that FileUtilcll.saveFile returned
     * for the written file.
     */
    public interface OnDialogClick {
        void clickRight(Bitmap btm, String path);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public CouponShowDialog(Context context, String leftText, String rightText, CouponShareInfoBean.DataBean dataBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.leftText = leftText;
        this.rightText = rightText;
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_show);
        // A tap outside the card does not close it, so the card's own buttons remain the way to
        // leave it.
        setCanceledOnTouchOutside(false);
        // Every @BindView field is null until this call, so the setText calls and setinfo must
        // come after it.
        ButterKnife.bind(this);
        init();

        left_tv.setText(leftText);
        right_tv.setText(rightText);

        setinfo();

    }

    private void setinfo() {

        String activity_buy_gift = dataBean.getActivity_buy_gift();
        String activity_buy_gift_2 = dataBean.getActivity_buy_gift_2();
        String activity_buy_gift_3 = dataBean.getActivity_buy_gift_3();
        String activity_buy_sum = dataBean.getActivity_buy_sum();
        String activity_buy_sum_2 = dataBean.getActivity_buy_sum_2();
        String activity_buy_sum_3 = dataBean.getActivity_buy_sum_3();

        // The company short name is read from SpUtil storage under the key company_short_name, and
        // a fixed label is appended to it.
        short_name_tv.setText(SpUtil.getString(context, "company_short_name") + "优惠券");
        expired_time_tv.setText("有效期至：" + DateUtils.timeStamp2Date(dataBean.getExpired_time(), "yyyy年MM月dd日"));
        goods_name_tv.setText(dataBean.getGoods_name());

        // StringUtils.getData combines up to three buy-amount and gift pairs, plus the goods unit
        // name, into one styled text for the discount line.
        SpannableStringBuilder data = StringUtils.getData(activity_buy_sum, activity_buy_gift, activity_buy_sum_2, activity_buy_gift_2, activity_buy_sum_3, activity_buy_gift_3, dataBean.getGoods_unit_name());

        discount_info_tv.setText(data);
        String coupon_url = dataBean.getCoupon_url();
        // If coupon_url is empty, a fixed default image is loaded, so the code area still shows a
        // picture.
        if (coupon_url.isEmpty()) {
            GlideUtils.loadImg(context, "https://cdn.example/images/default_code.png", code_img);
        } else {
            GlideUtils.loadImg(context, coupon_url, code_img);
        }
    }

    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        // Clearing the decor padding and setting both dimensions to MATCH_PARENT lets the dialog
        // cover the whole screen instead of the default inset box.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // The bitmap is built before the permission check, so it is created even when
                // nothing is saved.
                Bitmap bitmapByLin = BitmapUtils.getBitmapByLin(content_ll);
                if (AppUtils.hasStoragePermissions(ContextBean.getInstance().getActivity())) {
                    // The file is named from the current epoch milliseconds plus .png, inside a
                    // Ymm folder at the external storage root. Two captures made in the same
                    // millisecond would get the same name.
                    long timeStamp = System.currentTimeMillis();
                    String path = FileUtilcll.saveFile(context, Environment.getExternalStorageDirectory() + "/Ymm" + "/", timeStamp + ".png", bitmapByLin);
                    // This runs only inside the permission branch. Without permission, the tap has
                    // no visible effect and the dialog stays open.
                    onDialogClick.clickRight(bitmapByLin, path);
                }

                break;
        }
    }
}
