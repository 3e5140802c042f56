/*
 * Shows a brand's promotion code image and offers sharing, saving, a poster list and an
 * explanatory dialog. The name, id and image path arrive as intent extras read in initListener.
 * initData then loads that path, under the fixed host prefix, into iv_code, so the extras must be
 * read before initData runs. getImage can instead fetch a supplier code from the server with the
 * stored sid and owner_id and put it in the same view. Clicks from the bound views all go through
 * click, which dispatches on the view id.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PosterListActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.createCMDBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;

//我的品牌——二维码
public class MyBrandCodeActivity extends BaseActivity {
    @BindView(R.id.tv_share_image)
    TextView tv_share_image;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    AlertDialog dialog;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    private String name;
    private String id;
    private LoadingDialog mDialog;
    private String applet_img;
    createCMDBean.BodyBean bean;

    @Override
    protected void initListener() {
        setTitle("品牌推广码");

        tv_menu.setVisibility(View.GONE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("分享");
        tv_share_image.setText(builder);

        name = mIntent.getStringExtra("name");
        id = mIntent.getStringExtra("id");
        applet_img = mIntent.getStringExtra("applet_img");
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_brand_code;
    }

    @Override
    protected void initData() {
        // A missing applet_img extra is concatenated as the text "null" after the prefix;
        // GlideUtils is given ic_load_error to show if the load fails.
        GlideUtils.loadImageViewError(this, "https://store.example/" + applet_img, iv_code, R.drawable.ic_load_error);
    }

    /**
     * Posts owner_id and the stored sid, sent as sup_id, to the createCMD endpoint; the loading
     * dialog is dismissed on both success and failure.
     */
    private void getImage() {
        mDialog = new LoadingDialog(this, "资源加载中");
        HashMap<String, Object> map = new HashMap<>();
        String sid = SpUtil.getString(this, "sid");
        String owner_id = SpUtil.getString(this, "owner_id");
        map.put("owner_id", owner_id);
        map.put("sup_id", sid);
        OkManager.getInstance().doPost("https://store.example/api.php/createCMD", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                mDialog.dismiss();
                try {
                    // The local bean shadows the field, so the field is written through
                    // MyBrandCodeActivity.this. Only a head code of "200" updates the image, any
                    // other code shows the server's message, and a null parse result does nothing.
                    createCMDBean bean = JsonUtils.fromJson(response, createCMDBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            MyBrandCodeActivity.this.bean = bean.getBody();
                            String shop_code = MyBrandCodeActivity.this.bean.getDatas().getShop_code();//供应商二维码
                            GlideUtils.loadImageViewError(MyBrandCodeActivity.this, "https://store.example/" + shop_code, iv_code, R.drawable.ic_load_error);
                        } else {
                            Toast.makeText(MyBrandCodeActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (IOException e) {
                    // A parse IOException is only printed, so the user sees no message and iv_code
                    // keeps its earlier image.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(MyBrandCodeActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.tv_share_image, R.id.tv_save_image, R.id.tv_see_poster,R.id.tv_menu, R.id.tv_hint})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_share_image://分享
                //好友 发送图片
                ShareUtils.shareImage(this, "https://store.example/" + applet_img);
                break;
            case R.id.tv_see_poster://查看海报
                startActivity(new Intent(this, PosterListActivity.class));
                break;
            case R.id.tv_save_image://保存图片
                // Unlike the share case, the raw applet_img path is passed without the host
                // prefix.
                GlideUtils.saveImage(this, applet_img);
                break;
            case R.id.tv_hint:
                // The dialog body is entry 1700 from IntroductionData and may carry clickable
                // spans, which setHintInformation makes tappable.
                setHintInformation("客户为什么要引进商品？", IntroductionData.getInstance().getText(this, 1700));
                break;
        }
    }

    /**
     * 提示信息弹窗
     */
    private void setHintInformation(String title, SpannableStringBuilder cs) {
        // Each call builds a new dialog and overwrites the dialog field. The button handler reads
        // that field only when clicked, and by then it holds this dialog because it is assigned
        // before show.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tv_title_hintinformationdialog = (TextView) view.findViewById(R.id.tv_title_hintinformationdialog);
        TextView tv_massage_hintinformationdialog = (TextView) view.findViewById(R.id.tv_massage_hintinformationdialog);
        Button btn_know = (Button) view.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        tv_title_hintinformationdialog.setText(title);
        tv_massage_hintinformationdialog.setText(cs);
        // LinkMovementMethod makes clickable spans in the message respond to taps.
        tv_massage_hintinformationdialog.setMovementMethod(LinkMovementMethod.getInstance());
        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        btn_know.setVisibility(View.VISIBLE);
    }
}
