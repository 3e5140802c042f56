/*
 * Shows a full-screen dialog of goods images with a title and a count, and lets the caller capture
 * the content area as a bitmap. The constructor only stores the JSON image list, the count text
 * and the is_shopping flag. onCreate binds the views, parses the list, picks a grid or a list
 * layout and fills the adapter. The left button dismisses the dialog and notifies DialogLeftClick
 * if one is set; the right button renders ll_content to a bitmap and hands it to OnDialogClick
 * without dismissing.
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

public class ShareImgDialog extends Dialog {
    @BindView(R.id.normal_count_tv)
    TextView normal_count_tv;
    @BindView(R.id.normal_title_tv)
    TextView normal_title_tv;
    @BindView(R.id.normal_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    private Context mContext;
    private AlbumImgAdapter albumImgAdapter;
    /**
     * A JSON array of strings, one per image, parsed in onCreate into the beans shown by the
     * adapter.
     */
    private String goodsImgsJson;
    /**
     * Compared with "1" in onCreate, so it must be non-null; "1" gives the shop title and any
     * other value gives the goods-manual title.
     */
    private String is_shopping;
    private String count;
    private OnDialogClick onDialogClick;
    private DialogLeftClick dialogLeftClick;

    public ShareImgDialog(Context context, String goodsImgsJson, String count, String is_shopping) {
        super(context, R.style.CustomDialog);
        mContext = context;
        this.goodsImgsJson = goodsImgsJson;
        this.count = count;
        this.is_shopping = is_shopping;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_img);
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView so ButterKnife can find the views; init then
        // stretches the window to fill the screen.
        ButterKnife.bind(this);
        init();
        List<String> list = JsonDataUtil.stringToList(goodsImgsJson, String.class);
        List<AlbumImgBean> data = new ArrayList<>();
        // Two or more images go in a three-column grid; one or zero go in a single-column list.
        // The second AlbumImgBean argument is 1 in the grid branch and 0 in the list branch, e.g.
        // three strings give three beans with 1, and one string gives one bean with 0.
        if (list.size() > 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            for (String str : list) {
                AlbumImgBean albumImg = new AlbumImgBean(str, 1, 1);
                data.add(albumImg);
            }
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            for (String str : list) {
                AlbumImgBean albumImg = new AlbumImgBean(str, 0, 1);
                data.add(albumImg);
            }
        }
        // The count label's width is the screen width less 140dp in pixels; e.g. if dp2px returns
        // 420, a 1080px screen gives a 660px label.
        int width = MyApplication.screenWidth - DisplayUtil.dp2px(mContext, 140);
        normal_count_tv.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The adapter starts with an empty list and gets the beans through setNewData; it is given
        // 140, the same value subtracted from the label width above.
        albumImgAdapter = new AlbumImgAdapter(new ArrayList<>(), 140);
        recyclerView.setAdapter(albumImgAdapter);
        albumImgAdapter.setNewData(data);
        // The label reads "共N个商品", a total of N goods, with count inserted as given.
        normal_count_tv.setText("共" + count + "个商品");
        if (is_shopping.equals("1")) {
            // Prefixes the company short name stored in preferences; "的商城" means "'s shop", and
            // the else branch's "的商品手册" means "'s goods manual".
            normal_title_tv.setText(SpUtil.getString(mContext, "company_short_name") + "的商城");
        } else {
            normal_title_tv.setText(SpUtil.getString(mContext, "company_short_name") + "的商品手册");

        }
    }

    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);             //此处可以设置dialog显示的位置为居中
        window.getDecorView().setPadding(0, 0, 0, 0);       //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();   //获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;                    //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * Only left_tv and right_tv are bound, so the layout must contain both ids or binding fails.
     */
    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // Renders the ll_content layout into a bitmap; onDialogClick is called directly,
                // so setOnDialogClick must be called before the user can press the right button.
                Bitmap bitmap = BitmapUtils.getBitmapByLin(ll_content);
                onDialogClick.clickRight(bitmap);
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickRight(Bitmap bitmap);
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }
}
