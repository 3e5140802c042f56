package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.cooperators.activity.SelectPlatformActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.google.gson.Gson;
import com.ypx.imagepicker.bean.ImageItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {
    @BindView(R.id.goods_attr)
    TextView goods_attr;

    BaseGoodsInfoBean mDatas;

    Context mContext;
    @BindView(R.id.tv_empty_uploadimg)
    TextView tv_empty_uploadimg;
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;
    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;
    @BindView(R.id.rl_pro2)
    LinearLayout rl_pro2;
    @BindView(R.id.rl_pro3)
    LinearLayout rl_pro3;
    @BindView(R.id.ll_logic)
    LinearLayout ll_logic;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_promotion)
    LinearLayout ll_promotion;
    @BindView(R.id.tv_gift_unit_right)
    TextView tv_gift_unit_right;
    @BindView(R.id.tv_gift_unit_left)
    TextView tv_gift_unit_left;
    @BindView(R.id.tv_small_unit)
    TextView tv_small_unit;

    @BindView(R.id.iv_promotion_show)
    ImageView iv_promotion_show;
    @BindView(R.id.iv_logic_show)
    ImageView iv_logic_show;
    @BindView(R.id.iv_price_show)
    ImageView iv_price_show;
    /**
     * URLs of uploaded images in display order. The adapter shows this list and the reorder and
     * delete actions change it.
     */
    ArrayList<String> uploadImgList = new ArrayList<>();
    private CustomBaseDialog dialog;
    private PersonGoodsInfoActivity personGoodsInfo;
    private boolean canChangeFranchisee = true;
    private int ifcm; //是否为抄码或散装商品
    private AliUploadBean aliUploadBean;
    /**
     * Position of the next item to upload in the current batch, which is also the number of
     * uploads that have succeeded so far.
     */
    private int uploadIndex = 0;

    /**
     * Single click handler for every bound view. Most ids only open a help hint, while the rest
     * toggle sections, pick gift units or open dialogs.
     */
    @OnClick({R.id.tv_sm_sale, R.id.tv_sm_interval, R.id.tv_sm_edit, R.id.tv_sm_buy,
            R.id.tv_big_sale, R.id.tv_big_interval, R.id.tv_big_edit, R.id.tv_big_buy,
            R.id.tv_gift_reset, R.id.tv_gift_unit_right, R.id.tv_gift_unit_left,
            R.id.tv_ddddddddd, R.id.tv_spec, R.id.tv_price, R.id.tv_cloud, R.id.tv_sup, R.id.tv_big, R.id.tv_min, R.id.tv_price_reset, R.id.tv_pro, R.id.tv_count, R.id.tv_logic,
            R.id.tv_copy, R.id.tv_fresh, R.id.tv_temp, R.id.tv_input, R.id.tv_l, R.id.tv_small,
            R.id.tv_safe, R.id.goods_attr, R.id.iv_minus2, R.id.iv_minus3, R.id.iv_addpro, R.id.iv_promotion_show, R.id.iv_logic_show, R.id.iv_price_show, R.id.tv_push_status, R.id.ll_price_manager, R.id.ll_jms})
    public void onChangeUnit(View view) {
        // Holds the goods' small unit name, or "" when mDatas is not loaded yet, and is compared
        // against the gift unit labels below.
        String bigUnitId;
        if (mDatas != null) {
            bigUnitId = mDatas.getSmall_unit_name();
        } else {
            bigUnitId = "";
        }
        switch (view.getId()) {
            case R.id.iv_minus2:
                rl_pro2.setVisibility(View.GONE);
                break;
            case R.id.iv_minus3:
                rl_pro3.setVisibility(View.GONE);
                break;
            case R.id.tv_big_edit:
                setHintInformation("批量调价", IntroductionData.getInstance().getText(this, 810));
                break;
            case R.id.tv_big_interval:
                setHintInformation("售价区间", IntroductionData.getInstance().getText(this, 809));
                break;
            case R.id.tv_big_buy:
                setHintInformation("大基本单位成本价", IntroductionData.getInstance().getText(this, 807));
                break;
            case R.id.tv_big_sale:
                setHintInformation("大基本单位售价", IntroductionData.getInstance().getText(this, 808));
                break;
            case R.id.tv_sm_edit:
                setHintInformation("批量调价", IntroductionData.getInstance().getText(this, 810));
                break;
            case R.id.tv_sm_interval:
                setHintInformation("售价区间", IntroductionData.getInstance().getText(this, 809));
                break;
            case R.id.tv_sm_buy:
                setHintInformation("大基本单位成本价", IntroductionData.getInstance().getText(this, 807));
                break;
            case R.id.tv_sm_sale:
                setHintInformation("大基本单位售价", IntroductionData.getInstance().getText(this, 808));
                break;
            case R.id.tv_small:
                setHintInformation("基本单位名称", IntroductionData.getInstance().getText(this, 801));
                break;
            case R.id.tv_big:
                setHintInformation("大单位名称", IntroductionData.getInstance().getText(this, 802));
                break;
            case R.id.tv_min:
                setHintInformation("最少起订量", IntroductionData.getInstance().getText(this, 812));
                break;
            case R.id.tv_safe:
                setHintInformation("活动最低价", IntroductionData.getInstance().getText(this, 813));
                break;
            case R.id.tv_count:
                setHintInformation("是否允许累计", IntroductionData.getInstance().getText(this, 814));
                break;
            case R.id.tv_l:
                setHintInformation("体积信息", IntroductionData.getInstance().getText(this, 816));
                break;
            case R.id.tv_input:
                setHintInformation("装载参数", IntroductionData.getInstance().getText(this, 817));
                break;
            case R.id.tv_temp:
                setHintInformation("温度说明", IntroductionData.getInstance().getText(this, 820));
                break;
            case R.id.tv_fresh:
                setHintInformation("生鲜商品", IntroductionData.getInstance().getText(this, 818));
                break;
            case R.id.tv_copy:
                setHintInformation("抄码商品", IntroductionData.getInstance().getText(this, 819));
                break;
            case R.id.tv_logic:
                setHintInformation("仓储物流参数", IntroductionData.getInstance().getText(this, 815));
                break;
            case R.id.tv_pro:
                setHintInformation("促销管理", IntroductionData.getInstance().getText(this, 811));
                break;
            case R.id.tv_price_reset:
                promotionReset();
                break;
            case R.id.tv_price:
                setHintInformation("价格管理", IntroductionData.getInstance().getText(this, 806));
                break;
            case R.id.tv_cloud:
                setHintInformation("绑定云商品平台", IntroductionData.getInstance().getText(this, 804));
                break;
            case R.id.tv_sup:
                setHintInformation("当前供应商", IntroductionData.getInstance().getText(this, 805));
                break;
            case R.id.tv_spec:
                setHintInformation("商品规格", IntroductionData.getInstance().getText(this, 803));
                break;
            case R.id.tv_ddddddddd:
                setHintInformation("商品货号", IntroductionData.getInstance().getText(this, 800));
                break;
            case R.id.tv_gift_unit_right:
                String leftBigUnit = tv_gift_unit_left.getText().toString();
                String rightBigUnit = tv_gift_unit_right.getText().toString();

                //左右两侧都是基本单位时不能切换
                if ((leftBigUnit.equals(bigUnitId) || leftBigUnit.equals("基本单位")) && (rightBigUnit.equals(bigUnitId) || rightBigUnit.equals("基本单位"))) {
                    NToast.shortToast(this, "不能买小赠大");
                    return;
                }

                changeUnit(tv_gift_unit_right, 2);
                break;
            case R.id.tv_gift_unit_left:
                changeUnit(tv_gift_unit_left, 1);
                break;
            case R.id.tv_gift_reset:
                giftReset();
                break;
            case R.id.ll_jms:
                // The franchisee picker only opens while canChangeFranchisee is true.
                if(canChangeFranchisee){
                    SelectPlatformActivity.start(mContext);
                }
                break;
            case R.id.iv_addpro:
                addPro();
                break;
            case R.id.iv_promotion_show:
                // Collapsing is always allowed, but expanding promotions requires a basic unit to
                // be filled in. Otherwise the click does nothing.
                if (ll_promotion.getVisibility() == View.VISIBLE) {
                    iv_promotion_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_down));
                    ll_promotion.setVisibility(View.GONE);
                } else {
                    if(!TextUtils.isEmpty(StringUtils.getText(tv_small_unit))){
                        ll_promotion.setVisibility(View.VISIBLE);
                        iv_promotion_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_up));
                    }
                }
                break;
            case R.id.iv_logic_show:
                if (ll_logic.getVisibility() == View.VISIBLE) {
                    iv_logic_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_down));
                    ll_logic.setVisibility(View.GONE);
                } else {
                    ll_logic.setVisibility(View.VISIBLE);
                    iv_logic_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_up));
                }
                break;
            case R.id.ll_price_manager:
                // Price settings stay locked until a spec text exists, and the early return leaves
                // the section and arrow unchanged.
                if (goods_attr.getText().toString().trim().isEmpty()) {
                    new KnowHintDialog(mContext, "完善规格信息后才能设置价格").show();
                    return;
                }
                if (ll_price.getVisibility() == View.VISIBLE) {
                    iv_price_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_down));
                    ll_price.setVisibility(View.GONE);
                } else {
                    iv_price_show.setImageDrawable(getResources().getDrawable(R.drawable.ar_up));
                    ll_price.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_push_status:
                showPushDialog();
                break;
            case R.id.goods_attr:
                // Editing the spec needs a basic unit first, and it is allowed only when ifcm is
                // 0.
                if (TextUtils.isEmpty(tv_small_unit.getText().toString().trim())) {
                    NToast.shortToast(personGoodsInfo, "请填写基本单位");
                } else {
                    if (ifcm == 0) {
                        showSpecDialog();
                    } else {
                        NToast.shortToast(this, "散装商品或抄码商品不可手动更改");
                    }
                }
                break;
        }
    }

    /**
     * Bottom sheet to choose the image source. Any entry other than camera or album opens
     * PhotoLibraryActivity with request code 1111.
     */
    private void setImage(View view) {
        new BottomPopUpDialog.Builder()
                .setDialogData(getResources().getStringArray(R.array.camra_array1))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(text -> {
                    // An empty item text is ignored so the sheet can be dismissed without an
                    // action.
                    if (text.length() == 0) {
                        return;
                    }
                    if (text.toString().trim().equals("相机")) {
                            newPickerCamera();
                    } else if (text.toString().trim().equals("我的相册")) {
                            newPickerPhoto();
                    } else {
                            startActivityForResult(new Intent(mContext, PhotoLibraryActivity.class), 1111);
                     }
                }).show(getSupportFragmentManager(), "tag");
    }

    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, items -> PersonGoodsInfoActivity.this.setShowImg(items));
    }
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 9, items -> PersonGoodsInfoActivity.this.setShowImg(items));
    }
    /**
     * A new pick replaces every previously uploaded URL instead of appending to them. Expects at
     * least one item, and aliUploadBean must already be filled by getUploadInfo, because uploadImg
     * reads its credentials.
     */
    private void setShowImg(List<ImageItem> items) {
        Log.e("sss",new Gson().toJson(items));
        showProgress(true);
        uploadImgList.clear();
        // Uploads run one at a time starting from the first item, and uploadIndex advances only on
        // success.
        uploadIndex = 0;
        uploadImg(items.get(uploadIndex).getPath(), aliUploadBean, items.size(), items);
    }
    /**
     * Fetches temporary upload credentials into aliUploadBean. Errors and failures are ignored, so
     * aliUploadBean keeps its previous value.
     */
    private void getUploadInfo() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSTS", params, new ResultCallBack() {

            @Override
            public void onSuccess(int whichApi, String result) {
                aliUploadBean = JsonDataUtil.stringToObject(result, AliUploadBean.class);

            }

            @Override
            public void onError(int whichApi, String errMsg) {
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * Uploads the file at local path index, then chains the next item from its own success
     * callback. This keeps uploadImgList in the same order as items.
     */
    private void uploadImg(String index, AliUploadBean aliUploadBean, int allCount, List<ImageItem> items) {

        AliyunUpload.getInstance().upLoadFile(this, "goods", aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), index, new UploadCallBack() {

            @Override
            public void onSuccess(String imgUrl) {
                Log.e("上传", "index=================" + " : " + uploadIndex + imgUrl + "====real===" + index);
                uploadImgList.add(imgUrl);
                Log.e("上传", "uploadImgList=========" + " : " + new Gson().toJson(uploadImgList));
                // uploadIndex counts finished uploads. With 3 items it goes 1, 2, 3, and only at 3
                // is the list shown.
                uploadIndex++;
                if (uploadIndex == allCount) {
                    showProgress(false);
                    rv_list_uploadimg.setVisibility(View.VISIBLE);
                    tv_empty_uploadimg.setVisibility(View.GONE);
                    // The adapter is refreshed only after the last upload succeeds, not after each
                    // one.
                    mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                } else {
                    // Passes items.size(), which equals allCount, so the end test stays the same
                    // through the chain.
                    uploadImg(items.get(uploadIndex).getPath(), aliUploadBean, items.size(), items);
                }
            }

            @Override
            public void onFail() {
                // A failure stops the chain. URLs already added stay in uploadImgList, but the
                // adapter is not refreshed.
                showProgress(false);
            }
        });
    }


    private void setGoodsUploadImgLListener() {
        // clickType 1 moves an image down, 2 moves it up, and 3 deletes it after confirmation.
        // Every change re-sends the whole list to the adapter.
        mGoodsUploadImgListAdapter.setOnItemClickListener((view, position, clickType, content, url) -> {
            switch (clickType) {
                case 1:
                    // Guards the swap with position + 1. For 3 images, position 2 is the last one
                    // and only shows a toast.
                    if (position == uploadImgList.size() - 1) {
                        NToast.showToast(mContext, "已经是最后一张", 0);
                    } else {
                        Collections.swap(uploadImgList, position, position + 1);
                        mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                    }
                    Log.e("下移", "=============" + " : " + uploadImgList);
                    break;
                case 2:
                    // Guards the swap with position - 1, so the first image cannot move up.
                    if (position == 0) {
                        NToast.showToast(mContext, "已经是第一张", 0);
                    } else {
                        Collections.swap(uploadImgList, position - 1, position);
                        mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                    }
                    Log.e("上传", "=============" + " : " + uploadImgList);
                    break;
                case 3:
                    HintDialog dialog = new HintDialog(mContext, "删除图片", "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClickListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            // Removal happens only on confirm, and position is the value captured
                            // when the item was clicked.
                            uploadImgList.remove(position);
                            mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                            // Once the last image is deleted, the empty hint replaces the list.
                            if (uploadImgList.size() == 0) {
                                rv_list_uploadimg.setVisibility(View.GONE);
                                tv_empty_uploadimg.setVisibility(View.VISIBLE);
                            }
                            dialog.dismiss();
                        }
                    });
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 加品装
     */
    private void addPro() {
        // Reveals rl_pro2 first and then rl_pro3. A third call does nothing. Because iv_minus2 and
        // iv_minus3 hide the rows independently, the next call refills the first hidden one.
        if (rl_pro2.getVisibility() != View.VISIBLE) {
            rl_pro2.setVisibility(View.VISIBLE);
        } else if (rl_pro3.getVisibility() != View.VISIBLE) {
            rl_pro3.setVisibility(View.VISIBLE);
        }
    }

}
