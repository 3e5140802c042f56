/*
 * Shows a full-screen coupon card built from a CouponShareInfoBean.DataBean and lets the user
 * close it or save the card as a PNG image. onCreate inflates and binds the views, sizes the
 * window, sets the two button labels, and then setinfo fills the card. The card shows the shop
 * short name from SpUtil, the formatted expiry date, the goods name, discount text built by
 * StringUtils.getData, and a code image loaded from coupon_url. The right button snapshots
 * content_ll and, when storage permissions are held, writes the image and passes the bitmap and
 * path to OnDialogClick. The left button dismisses and then notifies the optional DialogLeftClick.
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

public class CouponMomentShowDialog extends Dialog {

    private Context context;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.short_name_tv)
    TextView short_name_tv;
    @BindView(R.id.expired_time_tv)
    TextView expired_time_tv;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.discount_info_tv)
    TextView discount_info_tv;
    @BindView(R.id.code_img)
    ImageView code_img;
    @BindView(R.id.content_ll)
    LinearLayout content_ll;

    private String leftText;
    private String rightText;
    private OnDialogClick onDialogClick;
    private DialogLeftClick dialogLeftClick;

    private CouponShareInfoBean.DataBean dataBean;

    public CouponMomentShowDialog(Context context, String leftText, String rightText, CouponShareInfoBean.DataBean dataBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.leftText = leftText;
        this.rightText = rightText;
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_moment_show);
        this.setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        // Runs before the views are filled; the window sizing does not depend on the bound views.
        init();
        left_tv.setText(leftText);
        right_tv.setText(rightText);
        setinfo();
    }

    private void setinfo() {
        // The three tier sums and gifts are read here and passed to getData in the order sum then
        // gift for tiers 1 to 3, followed by the goods unit name.
        String activity_buy_gift = dataBean.getActivity_buy_gift();
        String activity_buy_gift_2 = dataBean.getActivity_buy_gift_2();
        String activity_buy_gift_3 = dataBean.getActivity_buy_gift_3();
        String activity_buy_sum = dataBean.getActivity_buy_sum();
        String activity_buy_sum_2 = dataBean.getActivity_buy_sum_2();
        String activity_buy_sum_3 = dataBean.getActivity_buy_sum_3();

        // The short name comes from the preference key company_short_name and is followed by a
        // fixed suffix.
        short_name_tv.setText(SpUtil.getString(context, "company_short_name") + "优惠券");
        // DateUtils converts the expiry timestamp using the given date pattern.
        expired_time_tv.setText("有效期至：" + (DateUtils.timeStamp2Date(dataBean.getExpired_time(), "yyyy年MM月dd日")));
        goods_name_tv.setText(dataBean.getGoods_name());

        SpannableStringBuilder data = StringUtils.getData(activity_buy_sum,activity_buy_gift,activity_buy_sum_2,activity_buy_gift_2,
                activity_buy_sum_3,activity_buy_gift_3,dataBean.getGoods_unit_name());
        discount_info_tv.setText(data);

        String coupon_url = dataBean.getCoupon_url();
        // coupon_url is loaded into code_img, which lies inside the area that the right button
        // captures.
        GlideUtils.loadImg(context,coupon_url,code_img);
    }

    private void init() {
        // Full-screen sizing uses MATCH_PARENT for width and height together with zero decor
        // padding, so the card fills the whole window, with centre gravity.
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.NullAnimationDialog);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The edited LayoutParams take effect only once they are written back with setAttributes.
        dialogWindow.setAttributes(lp);  // 将属性设置给窗体
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // The dialog is dismissed before the callback runs, so the listener acts after
                // closing has started. The listener is optional and null-checked.
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // The snapshot is taken before the permission check, so it is created even when
                // nothing is saved and no callback runs.
                Bitmap cashAmountBitmap1 = BitmapUtils.getBitmapByLin(content_ll);
                // The permission check uses the activity held by the ContextBean singleton, not
                // this dialog's context. Without the permissions the click does nothing more.
                if (AppUtils.hasStoragePermissions(ContextBean.getInstance().getActivity())) {
                    // The name is the current time in milliseconds plus .png, for example
                    // 1234567890123.png. Two saves within the same millisecond would produce the
                    // same name.
                    String fileName = System.currentTimeMillis() + ".png";
                    // Appending "/Ymm/" to the external storage root gives a directory path that
                    // ends in a slash, ready for the file name.
                    String filePath = Environment.getExternalStorageDirectory() + "/Ymm/";
                    String savePath = FileUtilcll.saveFile(context, filePath, fileName, cashAmountBitmap1);
                    // Passes on whatever path saveFile returns. onDialogClick must be set through
                    // setOnDialogClick, because this call has no null check.
                    onDialogClick.clickRight(cashAmountBitmap1, savePath);
                }
                break;
        }
    }

    public interface OnDialogClick {
        void clickRight(Bitmap bitmap, String savePath);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

}
