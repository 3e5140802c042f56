/*
 * Builds a circle post from text plus an ordered list of picture and goods entries, sets who may
 * see it and whom to remind, and sends it to the server. initData fills picContentList from intent
 * extras, with goods as type "3" and image paths as type "1", and requests upload credentials; the
 * add menu, camera and goods-list results append more entries. Pressing push starts a chain over
 * picContentList: circleImgFile posts one type "1" entry, its success writes back the returned URL
 * and messages mHandler, which advances imgPos and handles the next entry, skipping type "3". When
 * every entry is done, circleAdd sends the post. The visibility and remind choices come back
 * through onActivityResult, and setPower turns them into the power objects the request carries.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PersonGoodsListActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter's listener so a tap on the grid opens the add menu and a delete removes
 * the matching entry from picContentList.
 */
public class CircleEditActivity extends BaseActivity implements ImageEditAdapter.OnClickItemListener {
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    private final int JUMP_CANSEE = 200;
    private final int JUMP_REMIND = 201;
    /**
     * The one message code mHandler acts on; each send moves the push chain one entry forward.
     */
    private static final int UPLOAD_IMG_SUCCESS = 111;
    private static final int UPLOAD_IMG_FAILD = 112;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    private AliUploadBean aliUploadBean;
    @BindView(R.id.tv_can_see)
    TextView tvCanSee;
    @BindView(R.id.tv_reminded)
    TextView tvReminded;
    /**
     * Shared by the grid adapter and the push chain; the chain rewrites each type "1" entry's
     * link_url in place, and circleAdd sends the list as pic_content in this order.
     */
    private List<PicContentBean> picContentList = new ArrayList<>();
    private AddCircleWindow addCircleWindow;
    private ImageEditAdapter imageAdapter;
    public final int ADDGOODS = 220;
    /**
     * Index into picContentList of the entry the push chain is working on. Only mHandler advances
     * it, and sets it back to 0 once the chain is done.
     */
    private int imgPos;
    /**
     * Visibility rule sent with the post, 1 by default and replaced by the who-can-see result;
     * only rules 3 and 4 use the lists below.
     */
    private int is_view = 1;
    /**
     * People chosen for rule 3 (only these may see); circleAdd sends them as circle_power when
     * is_view is 3.
     */
    private List<CustomerListBean> customList = new ArrayList<>();
    private List<CustomerListBean> logisticList = new ArrayList<>();
    private List<CustomerListBean> supList = new ArrayList<>();
    /**
     * People excluded under rule 4; sent as circle_power when is_view is 4.
     */
    private List<CustomerListBean> noCustomList = new ArrayList<>();
    private List<CustomerListBean> noLogisticList = new ArrayList<>();
    private List<CustomerListBean> noSupList = new ArrayList<>();
    /**
     * Set to 1 in onActivityResult when any remind list is non-empty, and to 0 when all three are
     * empty.
     */
    private int is_remind = 0;
    private List<CustomerListBean> txCustomList = new ArrayList<>();
    private List<CustomerListBean> txLogisticList = new ArrayList<>();
    private List<CustomerListBean> txSupList = new ArrayList<>();
    private LoadingDialog mDialog;
    private List<String> uploadImgs = new ArrayList<>();
    private String imageType = "circle";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_circle_edit;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Entries are added in a fixed order: goods from "goodsList" first, then the single
        // "imgPath", then each path in "imgPathList", and the grid shows them in that order.
        Intent intent = getIntent();
        ArrayList<GetGoodsListBean.BodyBean.DatasBean> goodsBeanArrayList = (ArrayList<GetGoodsListBean.BodyBean.DatasBean>) intent.getSerializableExtra("goodsList");
        if (goodsBeanArrayList != null && goodsBeanArrayList.size() > 0) {
            for (GetGoodsListBean.BodyBean.DatasBean datasBean : goodsBeanArrayList
            ) {
                addPicData(datasBean.getId(), datasBean.getImg_big(), "3");
            }
        }
        String imgPath = intent.getStringExtra("imgPath");
        if (imgPath != null && !"".equals(imgPath)) {
            addPicData("", imgPath, "1");
        }
        List<String> imgPathList = JsonDataUtil.stringToList(intent.getStringExtra("imgPathList"), String.class);
        if (imgPathList != null && imgPathList.size() > 0) {
            for (String string : imgPathList
            ) {
                addPicData("", string, "1");
            }
        }
        // The adapter is built after the list is filled, so the seeded entries show at once in a
        // three-column grid.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageEditAdapter(this, picContentList);
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setListener(this);
        mDialog = new LoadingDialog(this, "资源加载中...");
        // Back presses cannot dismiss the loading dialog; only the push chain's failure paths and
        // circleAdd's callbacks close it.
        mDialog.setCancelable(false);
        getUploadInfo();
    }

    /**
     * goods_id is set only for a non-empty id, so picture entries carry none. Example:
     * addPicData("", "/sdcard/a.jpg", "1") adds an entry with that link_url and type "1" and no
     * goods_id.
     */
    private void addPicData(String goodsId, String url, String typw) {
        PicContentBean picContentBean = new PicContentBean();
        if (goodsId != null && !"".equals(goodsId)) {
            picContentBean.setGoods_id(goodsId);
        }
        picContentBean.setLink_url(url);
        picContentBean.setType(typw);
        picContentList.add(picContentBean);
    }

    @OnClick({R.id.iv_back, R.id.tv_push, R.id.rl_can_see, R.id.rl_reminded})
    public void onViewClicked(View view) {
        // Hides the keyboard before any of the four actions runs.
        if (AppKeyBoardMgr.isKeybord(et_content)) {
            AppKeyBoardMgr.hideInputMethod(this);
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_push:
                mDialog.show();
                // With entries, the chain starts at imgPos, which is 0 unless an earlier push
                // stopped after a failed request, in which case it resumes at that entry; with
                // none, the post is sent at once.
                if (picContentList != null && picContentList.size() > 0) {
                    // The first step runs on a new thread; later steps are driven by mHandler. If
                    // the entry at imgPos is type "3", circleImgFile only sends the success
                    // message.
                    new Thread(() -> circleImgFile(picContentList.get(imgPos))).start();
                } else {
                    circleAdd();
                }

                break;
            case R.id.rl_can_see:
                Intent intent = new Intent(this, WhoCanSeeActivity.class);
                // The current selections are passed along so the picker screen can show them.
                intent.putExtra("is_view", is_view);
                intent.putExtra("customList", (Serializable) customList);
                intent.putExtra("logisticList", (Serializable) logisticList);
                intent.putExtra("supList", (Serializable) supList);
                intent.putExtra("noCustomList", (Serializable) noCustomList);
                intent.putExtra("noLogisticList", (Serializable) noLogisticList);
                intent.putExtra("noSupList", (Serializable) noSupList);
                // The result comes back in onActivityResult under JUMP_CANSEE.
                startActivityForResult(intent, JUMP_CANSEE);
                break;
            case R.id.rl_reminded:
                Intent intent1 = new Intent(this, CheckFriendActivity.class);
                // Remind selections go out under the same extra keys the visibility screen uses.
                intent1.putExtra("customList", (Serializable) txCustomList);
                intent1.putExtra("logisticList", (Serializable) txLogisticList);
                intent1.putExtra("supList", (Serializable) txSupList);
                intent1.putExtra("remind", 1);
                startActivityForResult(intent1, JUMP_REMIND);
                break;
            default:
                break;
        }
    }

    /**
     * Created as a field on the main thread, so handleMessage runs on the main looper. Trace for
     * [goods "3", picture "1"]: the first step sees type "3" and sends a message, imgPos becomes
     * 1, entry 1 is posted; on success imgPos becomes 2, which equals the size, so imgPos resets
     * and circleAdd runs.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_IMG_SUCCESS:
                    imgPos = imgPos + 1;
                    if (picContentList.size() > imgPos) {
                        PicContentBean bean = picContentList.get(imgPos);
                        // An entry with an empty type is skipped just like type "3", with no
                        // request made.
                        if (!TextUtils.isEmpty(bean.getType()) && !bean.getType().equals("3")) {
                            circleImgFile(bean);
                        } else {
                            mHandler.sendEmptyMessage(UPLOAD_IMG_SUCCESS);
                        }
                    } else {
                        // The chain is done, so a later push starts again from the first entry.
                        imgPos = 0;
                        circleAdd();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Posts the owner id and the entry's current link_url. The returned img_url is written to
     * picContentList.get(imgPos), not to the bean argument, so the bean must be the entry at
     * imgPos. On a non-200 head code, an unparsable body or a failed request, the dialog closes
     * and a toast shows; no message is sent, so the chain stops with imgPos unchanged.
     */
    private void circleImgFile(PicContentBean bean) {//  图片接口
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pid", SpUtil.getString(this, "owner_id"));
        // Goods entries need no request and go straight to the next step.
        if (!"3".equals(bean.getType())) {
            hashMap.put("img_url", bean.getLink_url());
            OkManager.getInstance().doPost("https://api.shop.example/api.php/circleImgFile", hashMap, new GetCallBack() {
                @Override
                public void onSuccess(String body) {
                    try {
                        CircleImgBean circleImgBean = JsonUtils.fromJson(body, CircleImgBean.class);
                        if (circleImgBean != null) {
                            if ("200".equals(circleImgBean.getHead().getCode())) {
                                picContentList.get(imgPos).setLink_url(circleImgBean.getBody().getDatas().getImg_url());
                                mHandler.sendEmptyMessage(UPLOAD_IMG_SUCCESS);
                            } else {
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                                NToast.shortToast(CircleEditActivity.this, circleImgBean.getHead().getMsg());
                            }
                        } else {
                            if (mDialog != null && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                            NToast.shortToast(CircleEditActivity.this, "网络错误，请稍候重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    NToast.shortToast(CircleEditActivity.this, "网络错误，请稍候重试");
                }
            });
        } else {
            mHandler.sendEmptyMessage(UPLOAD_IMG_SUCCESS);
        }
    }

    /**
     * Builds the post and sends it as a JSON body. pic_content is included only when there are
     * entries, circle_power only for rules 3 and 4, and remind_power only when is_remind is 1. On
     * head code 200 the screen returns RESULT_OK and closes; on any other code the server's
     * message is shown and the screen stays open.
     */
    private void circleAdd() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pid", SpUtil.getString(this, "owner_id"));//	发布企业id
        hashMap.put("person_id", SpUtil.getString(this, "person_id"));//	发布人id
        hashMap.put("circle_content", et_content.getText().toString());//发布朋友圈内容
        if (picContentList != null && picContentList.size() > 0) {
            hashMap.put("pic_content", picContentList);
        }
        hashMap.put("is_view", is_view);//朋友圈显示规则:1全部，2私密，3部分可见，4不给谁看
        // Rule 3 sends the chosen lists and rule 4 sends the excluded lists; rules 1 and 2 send no
        // power object, even if old selections are still held.
        if (is_view == 3 || is_view == 4) {
            if (is_view == 3) {
                hashMap.put("circle_power", setPower(customList, logisticList, supList));
            } else {
                hashMap.put("circle_power", setPower(noCustomList, noLogisticList, noSupList));
            }
        }
        hashMap.put("is_remind", is_remind); // 是否提醒谁看朋友圈：0:不提醒,1:提醒
        if (is_remind == 1) {
            hashMap.put("remind_power", setPower(txCustomList, txLogisticList, txSupList));
        }
        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/circleAdd", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String body) {
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(body, Response.class);
                    if (response != null) {
                        NToast.shortToast(CircleEditActivity.this, response.getHead().getMsg());
                        if ("200".equals(response.getHead().getCode())) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        NToast.shortToast(CircleEditActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                mDialog.dismiss();
                NToast.shortToast(CircleEditActivity.this, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * Maps each of the three lists to PowerBeans, setting only the field for that list, and in all
     * three cases the value comes from getSup_id. A null or empty list gives an empty array, never
     * null. Example: two customers, no logistics and one sup give customerIdArr of size 2, an
     * empty logisticsIdArr and supIdArr of size 1.
     */
    private CirclePowerBean setPower(List<CustomerListBean> customBean, List<CustomerListBean> logisticBean, List<CustomerListBean> supBean) {
        CirclePowerBean circlePowerBean = new CirclePowerBean();
        List<CirclePowerBean.PowerBean> powerBeans = new ArrayList<>();
        List<CirclePowerBean.PowerBean> powerLogisticBeans = new ArrayList<>();
        List<CirclePowerBean.PowerBean> powerSupBeans = new ArrayList<>();
        if (customBean != null && customBean.size() > 0) {
            for (CustomerListBean bean : customBean
            ) {
                CirclePowerBean.PowerBean powerBean = new CirclePowerBean.PowerBean();
                powerBean.setCustomer_id(bean.getSup_id());
                powerBeans.add(powerBean);
            }
        }
        circlePowerBean.setCustomerIdArr(powerBeans);
        if (logisticBean != null && logisticBean.size() > 0) {
            for (CustomerListBean bean : logisticBean
            ) {
                CirclePowerBean.PowerBean powerBean = new CirclePowerBean.PowerBean();
                powerBean.setLogistics_id(bean.getSup_id());
                powerLogisticBeans.add(powerBean);
            }
        }
        circlePowerBean.setLogisticsIdArr(powerLogisticBeans);
        if (supBean != null && supBean.size() > 0) {
            for (CustomerListBean bean : supBean
            ) {
                CirclePowerBean.PowerBean powerBean = new CirclePowerBean.PowerBean();
                powerBean.setSup_id(bean.getSup_id());
                powerSupBeans.add(powerBean);
            }
        }
        circlePowerBean.setSupIdArr(powerSupBeans);
        return circlePowerBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three request codes are handled only on RESULT_OK; the 101/102/103 result codes
        // below are checked apart from this and do not depend on the request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case JUMP_CANSEE:
                    if (data != null) {
                        // A missing extra falls back to rule 1. For rules 1 and 2 the old lists
                        // are kept, but circleAdd does not send them.
                        is_view = data.getIntExtra("is_view", 1);
                        switch (is_view) {
                            case 1:
                                tvCanSee.setText("全部客户");
                                break;
                            case 2:
                                tvCanSee.setText("私密");
                                break;
                            case 3:
                                tvCanSee.setText("部分可见");
                                customList = (List<CustomerListBean>) data.getSerializableExtra("customList");
                                logisticList = (List<CustomerListBean>) data.getSerializableExtra("logisticList");
                                supList = (List<CustomerListBean>) data.getSerializableExtra("supList");
                                break;
                            case 4:
                                tvCanSee.setText("不给谁看");
                                noCustomList = (List<CustomerListBean>) data.getSerializableExtra("noCustomList");
                                noLogisticList = (List<CustomerListBean>) data.getSerializableExtra("noLogisticList");
                                noSupList = (List<CustomerListBean>) data.getSerializableExtra("noSupList");
                                break;
                        }
                    }
                    break;
                case JUMP_REMIND:
                    if (data != null) {
                        txCustomList = (List<CustomerListBean>) data.getSerializableExtra("customList");
                        txLogisticList = (List<CustomerListBean>) data.getSerializableExtra("logisticList");
                        txSupList = (List<CustomerListBean>) data.getSerializableExtra("supList");
                        // Example: one customer picked and the other two lists empty gives
                        // is_remind 1; all three empty gives 0.
                        if (txCustomList.size() == 0 && txLogisticList.size() == 0 && txSupList.size() == 0) {
                            is_remind = 0;
                        } else {
                            is_remind = 1;
                        }
                    }
                    break;
                // Picked goods are added after the existing entries as type "3" and are not posted
                // through circleImgFile.
                case ADDGOODS://  从商品列表返回
                    if (data != null) {
                        ArrayList<GetGoodsListBean.BodyBean.DatasBean> dataList = (ArrayList<GetGoodsListBean.BodyBean.DatasBean>) data.getSerializableExtra("data");
                        if (dataList != null && dataList.size() > 0) {
                            for (GetGoodsListBean.BodyBean.DatasBean bean : dataList
                            ) {
                                addPicData(bean.getId(), bean.getImg_big(), "3");
                            }
                            imageAdapter.setData(picContentList);
                        }
                    }
                    break;
            }
        }
        // A captured picture's local path is added as type "1", so the push chain later posts that
        // path through circleImgFile; a video path (102) is only logged, and 103 shows a
        // camera-permission toast.
        if (resultCode == 101) {
            String imagePath = data.getStringExtra("path");
            LogUtils.w("CJT", "picture:" + imagePath);
            if (imagePath != null && !"".equals(imagePath)) {
                addPicData("", imagePath, "1");
                imageAdapter.setData(picContentList);
            }
        } else if (resultCode == 102) {
            String videoPath = data.getStringExtra("path");
            LogUtils.w("CJT", "video:" + videoPath);
        } else if (resultCode == 103) {
            NToast.shortToast(this, "请检查相机权限~");
        }
    }

    /**
     * Position 0 opens the goods list, 1 the camera and 2 the gallery; goods and gallery are given
     * 9 minus the current count as their limit. Example: with 4 entries, remind is 5. The window
     * closes after any tap.
     */
    private void showPop(View view) {
        addCircleWindow = new AddCircleWindow(mContext, (v, postion) -> {
            if (postion == 0) {
                int remind = 9 - picContentList.size();
                Intent intent = new Intent(CircleEditActivity.this, PersonGoodsListActivity.class);
                intent.putExtra("args", "3");
                intent.putExtra("size", remind);
                startActivityForResult(intent, ADDGOODS);
            } else if (postion == 1) {
                newPickerCamera();
            } else if (postion == 2) {
                int remind = 9 - picContentList.size();
                newPickerPhoto(remind);
            }
            addCircleWindow.dismiss();
        });
        addCircleWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void item(View view, int postion) {
        showPop(view);
    }

    /**
     * The position comes from the adapter, which shows picContentList, so it indexes the same
     * list.
     */
    @Override
    public void delete(int postion) {
        LogUtils.d(postion + "");
        picContentList.remove(postion);
        imageAdapter.setData(picContentList);
        LogUtils.d(picContentList.size() + "");
    }

    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                setShowImg(imageItems);
            }
        });
    }

    private void newPickerPhoto(int maxCount) {
        PickerPhotoHelper.newPhoto(this, maxCount, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                setShowImg(imageItems);
            }
        });
    }

    /**
     * Without credentials, the picked items are dropped and a new fetch starts, so the user has to
     * pick again. Each item is uploaded on its own, and its entry is added only in that upload's
     * success callback; the setData call here redraws before those uploads finish.
     */
    private void setShowImg(ArrayList<ImageItem> imageItems) {
        if (aliUploadBean == null) {
            NToast.shortToast(CircleEditActivity.this, "上传信息获取中，请稍后重试");
            getUploadInfo();
            return;
        }
        if (imageItems.size() > 0) {
            for (ImageItem item : imageItems
            ) {
                uploadImg(item.getPath(), aliUploadBean);
            }
            imageAdapter.setData(picContentList);
        }
    }

    /**
     * Fetches temporary upload credentials when the screen opens, and again when photos are picked
     * without them. Nothing is stored unless the request succeeds.
     */
    private void getUploadInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The error and fail callbacks are empty, so aliUploadBean stays null and setShowImg keeps
        // asking for it.
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSTS", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                aliUploadBean = JsonDataUtil.stringToObject(body, AliUploadBean.class);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Uploads one local file with the temporary credentials. On success the returned URL is
     * appended as type "1" and the grid redrawn, so the push chain later sends it through
     * circleImgFile as well.
     */
    private void uploadImg(String filePath, AliUploadBean aliUploadBean) {
        // A failed upload runs the empty onFail, so that file adds no entry and the user is not
        // told.
        AliyunUpload.getInstance().upLoadFile(this, imageType, aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken()
                , aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), filePath, new UploadCallBack() {

                    @Override
                    public void onSuccess(String url) {
                        addPicData("", url, "1");
                        imageAdapter.setData(picContentList);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Payload for circle_power and remind_power, holding one id array for each of the three kinds
     * of contact.
     */
    static class CirclePowerBean {
        List<PowerBean> customerIdArr;
        List<PowerBean> logisticsIdArr;
        List<PowerBean> supIdArr;

        public List<PowerBean> getCustomerIdArr() {
            return customerIdArr;
        }

        public void setCustomerIdArr(List<PowerBean> customerIdArr) {
            this.customerIdArr = customerIdArr;
        }

        public List<PowerBean> getSupIdArr() {
            return supIdArr;
        }

        public void setSupIdArr(List<PowerBean> supIdArr) {
            this.supIdArr = supIdArr;
        }

        public List<PowerBean> getLogisticsIdArr() {
            return logisticsIdArr;
        }

        public void setLogisticsIdArr(List<PowerBean> logisticsIdArr) {
            this.logisticsIdArr = logisticsIdArr;
        }

        /**
         * A single id entry; setPower fills just one of its three fields for each instance.
         */
        static class PowerBean {
            String customer_id;
            String sup_id;
            String logistics_id;

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getSup_id() {
                return sup_id;
            }

            public void setSup_id(String sup_id) {
                this.sup_id = sup_id;
            }

            public String getLogistics_id() {
                return logistics_id;
            }

            public void setLogistics_id(String logistics_id) {
                this.logistics_id = logistics_id;
            }
        }
    }
}
