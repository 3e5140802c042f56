/*
 * Shows a goods-album share card, laid out full screen. It holds a list of image URLs parsed from
 * JSON, a goods count and a title built from a stored short company name. The constructor only
 * stores its inputs, and onCreate builds the views, so the JSON is parsed when the dialog is first
 * created. Cancel dismisses the dialog and then notifies the optional DialogLeftClick. Confirm
 * renders ll_content to a Bitmap and passes it to OnDialogClick, leaving the dialog open for the
 * caller to close.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.AlbumImgAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.AlbumImgBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountShareDialog extends Dialog {

    @BindView(R.id.normal_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.normal_count_tv)
    TextView normal_count_tv;
    @BindView(R.id.normal_title_tv)
    TextView normal_title_tv;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    private AlbumImgAdapter albumImgAdapter;
    /**
     * Shown as plain text, so it is kept as given rather than parsed as a number.
     */
    private String count;

    private Context mContext;
    private String goodsImgsJson;

    public DiscountShareDialog(Context context, String goodsImgsJson, String count) {
        super(context, R.style.CustomDialog);
        mContext = context;
        this.goodsImgsJson = goodsImgsJson;
        this.count = count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_discount_share);
        // Touching outside the window does not close it; the buttons close it, and so can the back
        // key, since the dialog stays cancelable.
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView because views are looked up in the window's decor
        // view; the bound fields stay null until this call.
        ButterKnife.bind(this);
        init();
        //json转集合
        List<String> goodsImgsStringList = JsonDataUtil.stringToList(goodsImgsJson, String.class);
        List<AlbumImgBean> goodsImgList = new ArrayList<>();
        // More than one URL gives a three-column grid with 1 as each bean's second argument; one
        // URL or none gives a vertical list with 0. For example, 4 URLs fill a 3+1 grid, while 1
        // URL gives a single list item.
        if (goodsImgsStringList.size() > 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            for (String imgUrl : goodsImgsStringList) {
                goodsImgList.add(new AlbumImgBean(imgUrl, 1, 1));
            }
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            for (String imgUrl : goodsImgsStringList) {
                goodsImgList.add(new AlbumImgBean(imgUrl, 0, 1));
            }
        }
        // Sets a fixed pixel width for the count line: screen width minus dp2px of 140. For
        // example, a 1080 px screen where dp2px returns 420 gives 660 px.
        int width =MyApplication.screenWidth- DisplayUtil.dp2px(mContext,140);
        normal_count_tv.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The adapter is attached with an empty list, then filled through setNewData. The 140
        // argument is passed through unchanged.
        albumImgAdapter = new AlbumImgAdapter(new ArrayList<>(), 140);
        recyclerView.setAdapter(albumImgAdapter);
        albumImgAdapter.setNewData(goodsImgList);
        // A count of "12" produces 共12个商品.
        normal_count_tv.setText("共" + count + "个商品");
        // Reads the company_short_name preference and appends 的商品手册 to form the title.
        normal_title_tv.setText(SpUtil.getString(mContext, "company_short_name") + "的商品手册");
    }

    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        // With zero decor padding, the MATCH_PARENT size below fills the whole screen instead of
        // leaving the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv://取消
                // The dialog is dismissed first, and only then is the optional left callback
                // invoked, if one is set.
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv://确定
                // Confirm does not dismiss the dialog. The snapshot covers ll_content as currently
                // laid out, including the title, count and image list.
                Bitmap showBitmap = BitmapUtils.getBitmapByLin(ll_content);
                onDialogClick.clickRight(showBitmap);
                break;
        }
    }

    /**
     * Receives the snapshot when confirm is pressed; set it before the dialog is shown.
     */
    private OnDialogClick onDialogClick;

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickRight(Bitmap bitmap);
    }

    /**
     * Optional: when it is null, cancel only dismisses.
     */
    private DialogLeftClick dialogLeftClick;

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    public interface DialogLeftClick {
        void clickLeft();
    }


}
