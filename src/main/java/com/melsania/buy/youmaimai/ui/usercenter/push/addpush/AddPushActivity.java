/*
 * Screen for composing a push message: a list of products, a banner image and a choice of
 * background color for the main layout. The list starts with one null entry, which the adapter
 * draws as an empty slot. Tapping a row's image records its position in pos and opens a product
 * picker for a result. onActivityResult then inserts, replaces or removes an entry at pos and
 * hands the list back to the adapter. The color radio buttons either copy the tapped button's own
 * color or open a color picker dialog.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push.addpush;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PersonGoodsListActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class AddPushActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.rg_color)
    RadioGroup rg_color;
    @BindView(R.id.rb_red)
    RadioButton rb_red;
    @BindView(R.id.rb_yellow)
    RadioButton rb_yellow;
    @BindView(R.id.rb_blue)
    RadioButton rb_blue;
    @BindView(R.id.rb_green)
    RadioButton rb_green;
    @BindView(R.id.rb_purple)
    RadioButton rb_purple;
    @BindView(R.id.rb_other)
    RadioButton rb_other;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    AddPushAdapter mAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_marketing_push;
    }

    @Override
    protected void initListener() {

        setTitle("新建消息");

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The null entry is the placeholder row. The result handling keeps it last by inserting
        // new products just before it, so there is always an empty slot to tap.
        list.add(null);
        mAdapter = new AddPushAdapter(this,list,R.layout.item_add_push);
        // The position is remembered so onActivityResult knows which row to fill; the "args" extra
        // set to "1" is passed to the picker as is.
        mAdapter.setListener((view, position) -> {
            pos = position;
            Intent intent = new Intent(this, PersonGoodsListActivity.class);
            intent.putExtra("args", "1");
            startActivityForResult(intent, ADDPRODUCT);
        });
        rv_list.setAdapter(mAdapter);
    }

    @OnClick({R.id.ll_add,R.id.rb_red,R.id.rb_blue,R.id.rb_green,R.id.rb_yellow,R.id.rb_purple,R.id.rb_other})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rb_blue:
            case R.id.rb_green:
            case R.id.rb_purple:
            case R.id.rb_red:
            case R.id.rb_yellow:
                // The five preset buttons share one path: the color they are drawn in becomes the
                // background.
                setSytleColor(view);
                break;
            case R.id.rb_other:
                showColorPick();
                break;
            case R.id.ll_add:
                break;
        }
    }

    /**
     * The dialog sends each chosen color straight to ll_main; the choice is not stored anywhere
     * else.
     */
    private void showColorPick() {
        ColorPickerDialog dialog = new ColorPickerDialog(this,R.color.gray_ee);
        dialog.setOnColorChangedListener(color -> {
            ll_main.setBackgroundColor(color);
        });
        dialog.show();
    }

    private void setSytleColor(View view) {
        // The color is taken by drawing the button into a bitmap and reading the pixel 15 pixels
        // in from its top-left corner, so that point must lie inside the bitmap.
        Bitmap bitmap = BitmapUtils.getBitmapFromView(view);
        int pix = bitmap.getPixel(15, 15);
        // The bitmap is recycled right after the read because only the one pixel value is kept.
        bitmap.recycle();
        ll_main.setBackgroundColor(pix);
    }

    //商品

    public final int ADDPRODUCT = 999;
    int type = 0;
    List<GetGoodsListBean.BodyBean.DatasBean> list = new ArrayList<>();
    /**
     * Index of the row whose image was tapped, or -1 when no pick is pending; it is reset after
     * each result.
     */
    int pos = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both the list and pos unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADDPRODUCT:
                    // The picker returns the chosen product as a Serializable extra under "bean".
                    GetGoodsListBean.BodyBean.DatasBean bean = (GetGoodsListBean.BodyBean.DatasBean) data.getSerializableExtra("bean");
                    if (bean != null) {
                        // With no tapped position, or the placeholder tapped, the bean goes just
                        // before the last entry. For example, [A, null] has size 2, so the bean is
                        // inserted at 1, giving [A, bean, null]. Otherwise it replaces the tapped entry.
                        if (pos == -1 || pos == list.size() - 1) {
                            list.add(list.size() - 1, bean);
                        } else {
                            list.add(pos, bean);
                            list.remove(pos + 1);
                        }
                    } else {
                        // A result that carries no product removes the tapped row instead.
                        list.remove(pos);
                    }

                    // The adapter gets the same list object after every change.
                    mAdapter.setData(list);
                    pos =-1;
                    break;
            }
        }
    }
}
