/*
 * Shows up to four image attachments for one fast order and lets the user add images to the lower
 * pair. The launch type picks one of two info requests. Each response is split by url_type into
 * the other party's images, shown in the top two slots, and the user's own images, shown in the
 * bottom two slots. The per-slot flag and URL fields record what each slot holds. Tapping a filled
 * slot opens the full image, while tapping an empty bottom slot picks a photo, fetches upload
 * credentials, uploads the file, registers its URL with the order, then reloads the same data and
 * posts a list-refresh event.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.event.RefreshFastList;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImageActivity;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.myDialog.PickerImgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderFileActivity extends BaseActivity {

    @BindView(R.id.bottom_imgs_title)
    TextView bottom_imgs_title;
    @BindView(R.id.top_imgs_title)
    TextView top_imgs_title;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.img_four)
    ImageView imgFour;

    private FastOrderInfoBean fastOrderInfoBean;

    /**
     * Set from the launch extras. 1 selects the sale-order request and its url_type "1". Any other
     * value selects the purchase request, and addFastImg sends url_type "2" only when type is
     * exactly 2.
     */
    private int type;
    private String orderId;

    /**
     * A value of 1 means the slot shows a loaded image and a tap opens it full size; 0 means it
     * still shows the upload placeholder. Slots 1 and 2 hold the other party's images, slots 3 and
     * 4 the user's own.
     */
    private int hasImg1 = 0, hasImg2 = 0, hasImg3 = 0, hasImg4 = 0;
    /**
     * URLs handed to the full-image screen. Each successful load clears them before refilling the
     * slots.
     */
    private String imgOneUrl = "", imgTwoUrl = "", imgThreeUrl = "", imgFourUrl = "";

    /**
     * Rebuilt on every successful load: myArr holds the entries whose url_type marks them as the
     * user's own, otherArr holds all the rest.
     */
    private List<FastOrderInfoBean.ImgurlArrBean> myArr, otherArr;
    private String side = "";

    /**
     * Puts type and orderId into the extras under the same keys that initListener reads back; a
     * type of 1 means a sale order.
     */
    public static void start(Context context, int type, String orderId) {
        Intent intent = new Intent(context, OrderFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // type defaults to 0 when absent. initData treats 0 as the purchase path, and addFastImg
        // then sends no url_type.
        type = getIntExtras("type", 0);
        orderId = getStringExtras("orderId", "");

        imgOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top slots never open the picker, so a tap there does something only once the
                // slot holds an image.
                if (hasImg1 == 1) {
                    startActivity(new Intent(mContext, BigImageActivity.class).putExtra("url", imgOneUrl));
                }
            }
        });
        imgTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasImg2 == 1) {
                    startActivity(new Intent(mContext, BigImageActivity.class).putExtra("url", imgTwoUrl));
                }
            }
        });
        imgThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom slots belong to the user, so an empty one opens the picker to add a
                // new image instead of doing nothing.
                if (hasImg3 == 1) {
                    startActivity(new Intent(mContext, BigImageActivity.class).putExtra("url", imgThreeUrl));
                } else {
                    showPickerImgDialog();
                }
            }
        });
        imgFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasImg4 == 1) {
                    startActivity(new Intent(mContext, BigImageActivity.class).putExtra("url", imgFourUrl));
                } else {
                    showPickerImgDialog();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only 1 loads the sale order; 0, 2 or any other value loads the purchase order.
        if (type == 1) {
            loadSaleData();
        } else {
            loadPrData();
        }
    }

    /**
     * Fetches the purchase order by list_id. In this response url_type "2" marks the user's own
     * images, shown in the bottom pair, and every other value marks the other party's, shown in
     * the top pair.
     */
    private void loadPrData() {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", orderId);

        String infoUrl = "https://shop.example/api.php/getFastPurchaseInfo";
        OkManager.getInstance().doPost(mContext, infoUrl, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                top_imgs_title.setText("图片附件（客户）");
                bottom_imgs_title.setText("图片附件（自己）");
                fastOrderInfoBean = JsonDataUtil.stringToObject(result, FastOrderInfoBean.class);
                List<FastOrderInfoBean.ImgurlArrBean> imgUrlList = fastOrderInfoBean.getImgurlArr();

                // All four slots return to the placeholder and all URLs are cleared first. A
                // reload after an upload therefore starts from a blank grid before the current
                // lists are drawn.
                imgOne.setImageResource(R.mipmap.ic_upload_normal);
                imgTwo.setImageResource(R.mipmap.ic_upload_normal);
                imgThree.setImageResource(R.mipmap.ic_upload_normal);
                imgFour.setImageResource(R.mipmap.ic_upload_normal);

                imgOneUrl = "";imgTwoUrl = "";imgThreeUrl = "";imgFourUrl = "";
                myArr = new ArrayList<>();otherArr = new ArrayList<>();
                // Example: url_types "1","2","1","1" give otherArr three entries, which fill slots
                // 1 and 2 while the third is not shown, and give myArr one entry, which fills slot
                // 3 only.
                for (FastOrderInfoBean.ImgurlArrBean bean : imgUrlList) {
                    if (bean.getUrl_type().equals("2")) {
                        myArr.add(bean);
                    } else {
                        otherArr.add(bean);
                    }
                }

                // Each group shows at most its first two entries. One entry fills the first slot
                // of its pair, and two or more entries fill both slots.
                if (otherArr.size() == 1) {
                    hasImg1 = 1;
                    hasImg2 = 0;
                    imgOneUrl = otherArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgOneUrl, imgOne);
                }
                if (otherArr.size() >= 2) {
                    hasImg1 = 1;
                    hasImg2 = 1;
                    imgOneUrl = otherArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgOneUrl, imgOne);
                    imgTwoUrl = otherArr.get(1).getUrl();
                    GlideUtils.loadImg(mContext, imgTwoUrl, imgTwo);
                }

                if (myArr.size() == 1) {
                    hasImg3 = 1;
                    hasImg4 = 0;
                    imgThreeUrl = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgThreeUrl, imgThree);
                }
                if (myArr.size() >= 2) {
                    hasImg3 = 1;
                    hasImg4 = 1;
                    imgThreeUrl = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgThreeUrl, imgThree);
                    imgFourUrl = myArr.get(1).getUrl();
                    GlideUtils.loadImg(mContext, imgFourUrl, imgFour);
                }
            }

            @Override
            public void onError(int code, String ex) {
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    /**
     * Same flow as loadPrData, but the order is keyed by orderId and the top title names the other
     * party differently. Here url_type "1" marks the user's own images.
     */
    private void loadSaleData() {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        String infoUrl = "https://shop.example/api.php/getfastSaleOrderInfo";
        OkManager.getInstance().doPost(mContext, infoUrl, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                fastOrderInfoBean = JsonDataUtil.stringToObject(result, FastOrderInfoBean.class);
                top_imgs_title.setText("图片附件（供应商）");
                bottom_imgs_title.setText("图片附件（自己）");
                List<FastOrderInfoBean.ImgurlArrBean> imgUrlList = fastOrderInfoBean.getImgurlArr();

                imgOne.setImageResource(R.mipmap.ic_upload_normal);
                imgTwo.setImageResource(R.mipmap.ic_upload_normal);
                imgThree.setImageResource(R.mipmap.ic_upload_normal);
                imgFour.setImageResource(R.mipmap.ic_upload_normal);

                imgOneUrl = "";imgTwoUrl = "";imgThreeUrl = "";imgFourUrl = "";
                myArr = new ArrayList<>();otherArr = new ArrayList<>();
                // Example: url_types "1","1","2" put two entries in myArr, filling slots 3 and 4,
                // and one in otherArr, filling slot 1 only.
                for (FastOrderInfoBean.ImgurlArrBean bean : imgUrlList){
                    if (bean.getUrl_type().equals("1")) {
                        myArr.add(bean);
                    } else {
                        otherArr.add(bean);
                    }
                }

                if(otherArr.size() == 1){
                    hasImg1 = 1;
                    hasImg2 = 0;
                    imgOneUrl = otherArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgOneUrl, imgOne);
                }
                if(otherArr.size() >= 2){
                    hasImg1 = 1;
                    hasImg2 = 1;
                    imgOneUrl = otherArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgOneUrl, imgOne);
                    imgTwoUrl = otherArr.get(1).getUrl();
                    GlideUtils.loadImg(mContext, imgTwoUrl, imgTwo);
                }

                if(myArr.size() == 1){
                    hasImg3 = 1;
                    hasImg4 = 0;
                    imgThreeUrl = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgThreeUrl, imgThree);
                }
                if(myArr.size() >= 2){
                    hasImg3 = 1;
                    hasImg4 = 1;
                    imgThreeUrl = myArr.get(0).getUrl();
                    GlideUtils.loadImg(mContext, imgThreeUrl, imgThree);
                    imgFourUrl = myArr.get(1).getUrl();
                    GlideUtils.loadImg(mContext, imgFourUrl, imgFour);
                }
            }

            @Override
            public void onError(int code, String ex) {
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    /**
     * Position 1 opens the camera and any other choice opens the gallery. The dialog is dismissed
     * before either picker starts, and both pickers pass the first chosen file to getUploadInfo.
     */
    private void showPickerImgDialog() {
        PickerImgDialog pickerImgDialog = new PickerImgDialog(mContext);
        pickerImgDialog.show();
        pickerImgDialog.setOnDialogClick(position -> {
            pickerImgDialog.dismiss();
            if (position == 1) {
                newPickerCamera();
            } else {
                newPickerPhoto();
            }
        });
    }

    private void newPickerPhoto() {
        // Asks for a single photo, a count of 1, so only the first entry of the returned list is
        // uploaded.
        PickerPhotoHelper.newPhoto(this, 1, list -> {
            getUploadInfo(list.get(0).getPath(), 0, 2);
        });
    }

    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, list -> {getUploadInfo(list.get(0).getPath(), 0, 2);});
    }

    /**
     * Posts an empty request for temporary storage credentials, parses them, and hands them with
     * the local file path to uploadImg. The upload starts only from this success branch.
     */
    private void getUploadInfo(String fileUrl, long fileSize, int upLoadType) {
        HashMap<String, Object> params = new HashMap<>();
        String getSTSUrl = "https://shop.example/api.php/getSTS";
        OkManager.getInstance().doPost(this, getSTSUrl, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(fileUrl, aliUploadBean);
            }

            @Override
            public void onError(int code, String ex) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * Uploads the local file under the "else" category using the key, secret, token, bucket and
     * endpoint from the credentials response. The URL returned on success is registered with the
     * order by addFastImg.
     */
    private void uploadImg(String filePath, AliUploadBean bean) {
        AliyunUpload.getInstance().upLoadFile(mContext, "else", bean.getAccessKeyId(), bean.getAccessKeySecret(),
                bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), filePath, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        addFastImg(url);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Attaches the uploaded URL to this order under list_type and list_id. For type 1 or 2 the
     * url_type sent equals type, which is the value each load method sorts into its own bottom
     * pair, so the new image appears in slots 3 and 4.
     */
    private void addFastImg(String imgUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_type", type);
        params.put("list_id", orderId);
        if(type == 1){
            params.put("url_type","1");
        }else if(type == 2){
            params.put("url_type","2");
        }

        params.put("imgurl", imgUrl);

        String addImgUrl = "https://shop.example/api.php/addFastOrderImg";
        OkManager.getInstance().doPost(mContext, addImgUrl, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // Reloads through the same branch initData chose, so the new image is drawn in its
                // slot. Then it posts a RefreshFastList with "2" for any subscriber that shows
                // these orders in a list.
                if (type == 1) {
                    loadSaleData();
                } else {
                    loadPrData();
                }

                EventBus.getDefault().post(new RefreshFastList("2"));
            }

            @Override
            public void onError(int code, String ex) {

            }

            @Override
            public void onFail(String result) {

            }
        });

    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_file;
    }

    /**
     * Opens the voice-message screen for the same order, passing an empty string as the second
     * argument and the same type.
     */
    @OnClick({R.id.voice_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.voice_tv:
                VoiceMessageActivity.start(mContext, orderId, "",type);
                break;
        }
    }
}
