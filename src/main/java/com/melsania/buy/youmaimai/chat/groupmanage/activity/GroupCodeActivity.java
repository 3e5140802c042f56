/*
 * Shows a QR code for joining a group and lets the user save or share an image of it. initListener
 * builds a JSON payload from the group id, the numeric group type, the creation and expiry times
 * in seconds and the stored owner id. It encodes that payload as an 800 by 800 QR bitmap with the
 * launcher icon added, then fills in the caption and group name. Both buttons render the whole
 * scroll view to a bitmap, so the saved or shared image is the screen as laid out, not just the
 * code.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.groupmanage.CodeData;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.zxing.encode.CodeCreator;
import com.google.gson.Gson;

public class GroupCodeActivity extends BaseActivity {

    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NAME = "groupName";
    public static final String GROUP_TYPE = "groupType";

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.code_des_tv)
    TextView codeDesTv;
    @BindView(R.id.group_name_tv)
    TextView groupNameTv;
    @BindView(R.id.group_code_img)
    ImageView codeImg;
    @BindView(R.id.head_layout)
    FrameLayout linearLayout;

    private String groupId;
    private String groupName;
    private String groupType;

    /**
     * All three values travel as strings; groupType must hold a decimal integer because it is
     * parsed when the code is built.
     */
    public static void start(Context context,String groupId,String groupName,String groupType){
        Intent intent = new Intent(context,GroupCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID,groupId);
        bundle.putString(GROUP_NAME,groupName);
        bundle.putString(GROUP_TYPE,groupType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_code;
    }

    @Override
    protected void initListener() {
        groupId = getStringExtras(GROUP_ID,"");
        groupName = getStringExtras(GROUP_NAME,"");
        groupType = getStringExtras(GROUP_TYPE,"");

        // Worked example: with now at 1,000,000,000,000 ms, adding 604,800,000 ms
        // (7·24·60·60·1000, which fits in an int) and dividing by 1000 gives an expiry of
        // 1,000,604,800 seconds. The same whole-second truncation is applied to currentTime in the
        // payload.
        long currentTime = System.currentTimeMillis();
        // QR code expires seven days from now, in seconds
        long expiryTime = (System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000) / 1000;
        // The date label is formatted from the same expiry seconds, so the caption and the payload
        // agree on the cutoff.
        String timeStr =  DateUtils.timeStamp2Date(expiryTime+"","MM月dd日");
        codeDesTv.setText("该⼆维码7天内(" + timeStr + "前)有效，重新进⼊将更新");
        // Requires groupType to be a numeric string; an empty or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        CodeData codeData = new CodeData(groupId,Integer.parseInt(groupType),
                currentTime/1000+"",expiryTime+"",SpUtil.getString(mContext,"owner_id"));
        Gson gson = new Gson();
        String codeContent = gson.toJson(codeData);

        Log.e("codeContent",codeContent);

        Bitmap bitmap = CodeCreator.createQRCodeBitmap(codeContent,800,800,"UTF-8","H","1", Color.BLACK,Color.WHITE);
        // The logo is added by CodeCreator.addLogo, and the ImageView shows that result rather
        // than the bare code.
        Bitmap newBitmap = CodeCreator.addLogo(bitmap,BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launch));
        codeImg.setImageBitmap(newBitmap);
        groupNameTv.setText("群聊：" + groupName);


        // The row is inflated with a null parent, so it gets default layout params when added to
        // head_layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_person_one,null);
        linearLayout.addView(view);


    }

    @OnClick({
            R.id.save_image,R.id.share_btn
    })
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.save_image:
                // Saving needs storage permission, and without it the tap does nothing. The file
                // is named with the current millisecond timestamp plus .png, and only a successful
                // save shows a toast.
                if (AppUtils.hasStoragePermissions(mContext)) {
                    Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                    long time = System.currentTimeMillis();
                    boolean b = FileUtilcll.saveImageToGallery(mContext, bitmap, time + ".png");
                    if (b)
                        toast("保存成功");
                }
                break;
            case R.id.share_btn:
                // Share renders the view before checking permission, then writes the PNG under the
                // external storage Ymm folder and passes its path to CodeShareActivity. Without
                // permission, nothing is written or opened.
                Bitmap bitmap = BitmapUtils.getBitmapByView(nestedScrollView);
                if(AppUtils.hasStoragePermissions(this)){
                    long time = System.currentTimeMillis();
                    String shareFilePath = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/",
                            time + ".png", bitmap);
                    CodeShareActivity.start(mContext,shareFilePath);
                }
                break;
        }
    }

    @Override
    protected void initData() {
    }
}
