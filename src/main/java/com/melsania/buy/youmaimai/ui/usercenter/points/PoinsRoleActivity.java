/*
 * Shows the points rules screen: a hint line whose quoted word is replaced by a tappable chat
 * icon, plus a copy button. Tapping the icon stores a guide value through SpUtil and opens
 * MainActivity with a main_action extra. Tapping copy puts four rule strings on the clipboard and
 * shows a confirmation dialog. The spans are built in initData, which uses mContext from the base
 * class.
 */
package com.melsania.buy.youmaimai.ui.usercenter.points;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

/**
 *
 * 积分规则
 */

public class PoinsRoleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_icon)
    TextView tv_icon;
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_poins_role;

    }

    @Override
    protected void initListener() {
        // Only registers with ActivityStackManager; the views are filled in initData.
        ActivityStackManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        tvTitle.setText("积分规则");

        //TextView加ICON图标
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Offsets count from 0, so characters 18 and 19 are the two inside the closing quotes. The
        // end offset 20 is exclusive, so the icon covers exactly that quoted word.
        String textBody = "通讯录→客户或供应商→点击会话图标“图标”";
        builder.append(textBody);
        //图标（聊天）
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.iv_client_talk);
        // A drawable's bounds start empty. Setting them to its minimum width and height gives the
        // span a size to draw.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //将（18-20）区间的字符替换为图标
        builder.setSpan(new CenterAlignImageSpan(drawable), 18, 20, 1);
//文字点击事件
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //点击跳转
                SpUtil.putString(mContext, "explanatory_text_guide", "2_3");
                Intent mIntent = new Intent(mContext, MainActivity.class);
                //为Intent设置标志位
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //带参跳转（跳转后的标志）
                mIntent.putExtra("main_action", "selectContact");
                startActivity(mIntent);
            }

            //文字绘制样式
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calling super first applies the default link styling, which the two lines below
                // then override.
                super.updateDrawState(ds);
                //设置颜色
                ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                //设置文字没有下划线
                ds.setUnderlineText(false);//默认true
            }
        };
        // The click span covers the same 18–20 range as the icon, so tapping the icon runs
        // onClick.
        builder.setSpan(click, 18, 20, 0);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        tv_icon.setMovementMethod(LinkMovementMethod.getInstance());
        tv_icon.setText(builder);
    }

    @OnClick({R.id.iv_back,R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                // Each of the four strings ends with a newline, including the last, so the copied
                // text ends with a line break.
                String poins_content = mContext.getString(R.string.poinsrole_18)+"\n"+
                        mContext.getString(R.string.poinsrole_19)+"\n"+
                        mContext.getString(R.string.poinsrole_20)+"\n"+
                        mContext.getString(R.string.poinsrole_21)+"\n";
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is null; only the text is used when pasting.
                ClipData clip = ClipData.newPlainText(null, poins_content);
                mClipboardManager.setPrimaryClip(clip);
                HintOneDialog hintDialog = new HintOneDialog(mContext,
                        "复制成功!你可将该说明在微信中粘贴给微信好友","","取消","知道了");
                hintDialog.show();
                // The dialog's click callback only dismisses it.
                hintDialog.setOnDialogClick(hintDialog::dismiss);

                break;

            default:
                break;
        }
    }

}
