/*
 * Collects a complaint text and up to nine evidence images, uploads the images, then posts the
 * report. Images are ReportImgBan items in reportImgAdapter: items built with 1 hold a picked
 * local path, and an item built with 2 serves as the add tile at the end. On submit, callbacks run
 * in a chain: getUploadInfo fetches storage credentials, and uploadSource uploads each image and
 * counts allImgsCount down. The last success joins the returned URLs with commas and calls
 * submitContent, which posts the report. DelReportImg events arriving over EventBus remove an
 * image, and onDestroy undoes the EventBus and ActivityTaskManager registrations made in
 * initListener.
 */
package com.melsania.buy.youmaimai.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.adapter.ReportImgAdapter;
import com.melsania.buy.youmaimai.chat.bean.ReportImgBan;
import com.melsania.buy.youmaimai.chat.util.SpaceFourColumnDecoration;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.event.DelReportImg;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComplaintSubmitActivity extends BaseActivity {
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.recyclerView)
    RecyclerView imgRecycler;
    @BindView(R.id.pick_size_tv)
    TextView pick_size_tv;
    @BindView(R.id.edit_text)
    EditText edit_text;
    private ReportImgAdapter reportImgAdapter;
    /**
     * Path of the first image in the most recent pick; the same path is loaded into imgOne.
     */
    private String imageOneUrl = "";
    /**
     * Uploads still pending. getUploadInfo sets it to the image count, and each upload success
     * lowers it by one. An upload failure sets it to -1; later successes only lower it further, so
     * it never reaches 0 and submitContent is not called.
     */
    private int allImgsCount = 0;

    /**
     * Reason text chosen on ComplaintFirstActivity, sent unchanged as the "type" parameter.
     */
    private String type;
    private int isGroup;//0表示私聊，1表示群聊
    private String userId;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_complaint_submit;
    }

    public static void start(Context context, String type, int isGroup, String userId) {
        Intent intent = new Intent(context, ComplaintSubmitActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("userId", userId);
        bundle.putInt("isGroup", isGroup);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity("ComplaintSubmitActivity", this);
        type = getStringExtras("type", "");
        userId = getStringExtras("userId", "");
        isGroup = getIntExtras("isGroup", 0);
        EventBus.getDefault().register(this);
        reportImgAdapter = new ReportImgAdapter(new ArrayList<>());
        imgRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        imgRecycler.addItemDecoration(new SpaceFourColumnDecoration(mContext, 8));
        imgRecycler.setAdapter(reportImgAdapter);
        // The list starts with only the add tile, so the label reads 0张/9 and the first tap opens
        // the picker.
        reportImgAdapter.addData(new ReportImgBan(2, ""));
        pick_size_tv.setText(getRealImgsCount() + "张/9");
        reportImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReportImgBan reportImgBan = reportImgAdapter.getItem(position);
                // A type-1 item opens the preview for its image and position. Anything else is the
                // add tile, which opens the picker limited to the remaining slots, e.g. 9 - 3 = 6
                // after three images.
                if (reportImgBan.getItemType() == 1) {
                    String imgUrl = reportImgBan.getImgUrl();
                    ReportImgShowActivity.start(mContext, imgUrl, position);
                } else {
                    newPickerPhoto(9 - getRealImgsCount());
                }
            }
        });
    }

    @OnClick({R.id.revocation_btn, R.id.img_one})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.revocation_btn:
                // Checks run in order: the trimmed text must not be empty, then at least one
                // type-1 image must exist. Only then do the progress dialog and the upload chain
                // start.
                String editStr = edit_text.getText().toString().trim();
                if (editStr.isEmpty()) {
                    toast("请填写投诉内容");
                    return;
                }
                if (getRealImgsData().size() == 0) {
                    toast("请上传图片证据");
                    return;
                }
                // The progress dialog stays up until addReportLog answers or a step fails.
                showProgressWithMsg(true, "正在提交...");
                getUploadInfo();
                break;
            case R.id.img_one:
                // Tapping imgOne asks the picker for whatever remains of 9 images.
                newPickerPhoto(9 - getRealImgsCount());
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside the focused EditText hides the keyboard before normal
        // dispatch. Other actions go to the window first and fall back to onTouchEvent when the
        // window does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                KeyBoardUtils.hideKeyBoard(mContext, edit_text);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle, built from getLocationInWindow plus its width and height. Example: a field at
     * left 40, top 200, sized 600x100 spans y 200–300, so a touch at y 350 returns true. The
     * comparisons are strict, so a touch exactly on an edge also counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void newPickerPhoto(int piSize) {
        PickerPhotoHelper.newPhoto(ComplaintSubmitActivity.this, piSize, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> selectList) {
                // Merges the pick into the list: the current items minus the add tile, then the
                // new paths as type-1 items. The tile is appended again only while the total is
                // below nine. Example: 3 held + 4 picked = 7, so the tile returns and the label
                // shows 7张/9; 3 + 6 = 9 leaves no tile.
                imageOneUrl = selectList.get(0).getPath();
                List<ReportImgBan> newData = new ArrayList<>();
                for (ImageItem object : selectList) {
                    ReportImgBan reportImgBan = new ReportImgBan(1, object.getPath());
                    newData.add(reportImgBan);
                }
                // The list returned is the adapter's own getData list, already stripped of tiles,
                // and it is handed back through setNewData.
                List<ReportImgBan> reportImgBans = removeAddData();
                reportImgBans.addAll(newData);
                if (reportImgBans.size() < 9) {
                    reportImgAdapter.setNewData(reportImgBans);
                    reportImgAdapter.addData(new ReportImgBan(2, ""));
                } else {
                    reportImgAdapter.setNewData(reportImgBans);
                }
                pick_size_tv.setText(getRealImgsCount() + "张/9");
                GlideUtils.loadLocImg(mContext, selectList.get(0).getPath(), imgOne);
            }
        });
    }

    /**
     * Tiles are collected first and removed with removeAll afterwards; removing inside the
     * for-each would throw ConcurrentModificationException.
     */
    private List<ReportImgBan> removeAddData() {
        List<ReportImgBan> removeData = new ArrayList<>();
        List<ReportImgBan> oldData = reportImgAdapter.getData();
        for (ReportImgBan reportImgBan : oldData) {
            if (reportImgBan.getItemType() == 2) {
                removeData.add(reportImgBan);
            }
        }
        oldData.removeAll(removeData);
        return oldData;
    }

    /**
     * Counts items whose getType is 2. onMessageEvent uses it so a new add tile is appended only
     * when none is present.
     */
    private int hasUpload() {
        List<ReportImgBan> oldData = reportImgAdapter.getData();
        int uploadSize = 0;
        for (ReportImgBan reportImgBan : oldData) {
            if (reportImgBan.getType() == 2) {
                uploadSize++;
            }
        }
        return uploadSize;
    }

    /**
     * Counts items whose getType is 1. It drives the "N张/9" label and the picker limit 9 - N.
     */
    private int getRealImgsCount() {
        List<ReportImgBan> oldData = reportImgAdapter.getData();
        int uploadSize = 0;
        for (ReportImgBan reportImgBan : oldData) {
            if (reportImgBan.getType() == 1) {
                uploadSize++;
            }
        }
        return uploadSize;
    }

    /**
     * Paths of the type-1 items in list order. Submit requires at least one, and getUploadInfo
     * uploads each.
     */
    private List<String> getRealImgsData() {
        List<ReportImgBan> oldData = reportImgAdapter.getData();
        List<String> realUrls = new ArrayList<>();
        for (ReportImgBan reportImgBan : oldData) {
            if (reportImgBan.getType() == 1) {
                realUrls.add(reportImgBan.getImgUrl());
            }
        }
        return realUrls;
    }

    /**
     * Posts with no parameters to fetch upload credentials, parsed into AliUploadBean. On success
     * it starts one upload per image, all sharing a single imgArr. Both failure callbacks close
     * the progress dialog and show the failure toast.
     */
    private void getUploadInfo() {
        final HashMap<String, Object> params = new HashMap<>();
        final String URL = "https://api.example/api.php/getSTS";
        OkManager.getInstance().doPost(this, URL, params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String response) {
                AliUploadBean aliyunInfo = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                List<String> uploadData = getRealImgsData();
                // The counter is set before the loop starts any upload, so the countdown in
                // uploadSource begins from the full total.
                allImgsCount = getRealImgsData().size();
                List<String> imgArr = new ArrayList<>();
                for (String url : uploadData) {
                    uploadSource(url, aliyunInfo, imgArr);
                }
            }

            @Override
            public void onError(int status, String response) {
                showProgress(false);
                toast("提交失败");
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                toast("提交失败");
            }
        });
    }

    private void uploadSource(String url, AliUploadBean aliUploadBean, final List<String> imgArr) {
        // Each upload uses the credentials, bucket and endpoint from the same AliUploadBean. Its
        // callback gathers the returned URL into the shared imgArr.
        AliyunUpload.getInstance().upLoadFile(mContext, "else",
                aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(),
                url, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        allImgsCount--;
                        imgArr.add(url);
                        // Only the success that brings the counter to 0 builds the joined string
                        // and submits.
                        if (allImgsCount == 0) {
                            StringBuilder sb = new StringBuilder();
                            for (String s : imgArr) {
                                sb.append(s);
                                sb.append(",");//在每个字符串后面追加一个==》“,”
                            }
                            String str = sb.toString();//得到最后的字符串
                            // Drops the trailing comma, e.g. "a,b," becomes "a,b". imgArr holds at
                            // least one URL here, because reaching 0 needs at least one success.
                            String targetStr = str.substring(0, str.length() - 1);
                            submitContent(targetStr);
                        }
                    }

                    @Override
                    public void onFail() {
                        // This also closes the progress dialog, so the user can submit again.
                        allImgsCount = -1;
                        showProgress(false);
                        toast("图片上传失败");
                    }
                });
    }

    private void submitContent(String imgUrl) {
        // The text is read from the field again at this point, so an edit made during the uploads
        // is what gets sent.
        String editStr = edit_text.getText().toString().trim();
        final HashMap<String, Object> params = new HashMap<>();
        final String URL = "https://api.example/api.php/addReportLog";
        params.put("image_url", imgUrl);
        params.put("content", editStr);
        params.put("type", type);
        //参数report_type 1为群 2为用户
        if (isGroup == 1) {
            params.put("report_type", "1");
        } else {
            params.put("report_type", "2");
        }
        params.put("id", userId);
        OkManager.getInstance().doPost(mContext, URL, params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String response) {
                toast("提交成功");
                showProgress(false);
                // Both complaint screens registered with this manager, so this closeAllActivity
                // call covers the whole complaint flow.
                ActivityTaskManager.getInstance().closeAllActivity();
            }

            @Override
            public void onError(int status, String response) {
                showProgress(false);
                toast("提交失败");
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                toast("提交失败");
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DelReportImg messageEvent) {
        int removePosition = messageEvent.getRemovePosition();
        reportImgAdapter.remove(removePosition);
        int realImgsCount = getRealImgsCount();
        if (realImgsCount < 9 && hasUpload() == 0) {
            reportImgAdapter.addData(new ReportImgBan(2, ""));
        }
        pick_size_tv.setText(getRealImgsCount() + "张/9");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in initListener; without it the bus would keep delivering events to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
        ActivityTaskManager.getInstance().removeActivity("ComplaintSubmitActivity");
    }
}
