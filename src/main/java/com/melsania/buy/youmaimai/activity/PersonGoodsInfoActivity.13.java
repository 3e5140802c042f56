package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.GoodsFuImgAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.bean.FuImgBan;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.BDKey;
import com.melsania.buy.youmaimai.model.javabean.BaiDuCheckResult;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.GoodsUnitListActivity;
import com.melsania.buy.youmaimai.utils.Base64Util;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.ypx.imagepicker.bean.ImageItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows a person's goods info. Handles the packing-unit dialog, and the pick, content check and
 * upload of extra goods images.
 */
public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener,
        CustomBaseDialog.OnClickButtonListener {

    private GoodsFuImgAdapter goodsFuImgAdapter;
    Context mContext;

    @BindView(R.id.goods_attr)
    TextView goods_attr;
    @BindView(R.id.tv_barcode)
    TextView tv_barcode;
    @BindView(R.id.tv_pack_unit)
    TextView tv_pack_unit;

    LinearLayout ll_barcode_conversion;
    LinearLayout ll_barcode_big;
    private TextView tv_barcode_basic;
    private EditText et_barcode_conversion;
    private TextView tv_barcode_big;
    private LinearLayout ll_show_transform;
    private TextView tv_big_show_name;
    private TextView tv_small_show_name;
    private TextView tv_barcode_formula;

    private int from;
    private String id;

    private String baiduToken = "";
    private String barcode_id = "";
    private String barcode_big_id = "";
    private String barcode_conversion = "";

    private String barcode_name = "";
    private String barcode_big_name = "";

    private String can_del = "";

    private String curChangeNum = "";
    private String curWeight = "";
    private String curBweight = "";


    /**
     * The dialog's views are stored in fields each time it opens, so those fields always point at
     * the most recently built dialog.
     */
    @SuppressLint("SetTextI18n")
    private void packUnitDialog() {
        final Dialog dialog = new Dialog(PersonGoodsInfoActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PersonGoodsInfoActivity.this);
        View v = inflater.inflate(R.layout.dialog_goodsnew_packunit, null);
        TextView tv_details = v.findViewById(R.id.tv_details);
        TextView tv_details_hint = v.findViewById(R.id.tv_details_hint);
        Button btn_cancel = v.findViewById(R.id.btn_cancel);
        Button btn_confirm = v.findViewById(R.id.btn_confirm);
        tv_barcode_basic = v.findViewById(R.id.tv_barcode);
        ImageView iv_barcode_add = v.findViewById(R.id.iv_barcode_add);
        et_barcode_conversion = v.findViewById(R.id.et_barcode_conversion);
        ll_barcode_conversion = v.findViewById(R.id.ll_barcode_conversion);
        tv_barcode_big = v.findViewById(R.id.tv_barcode_big);
        ImageView iv_barcode_del = v.findViewById(R.id.iv_barcode_del);
        ll_barcode_big = v.findViewById(R.id.ll_barcode_big);
        tv_big_show_name = v.findViewById(R.id.tv_big_show_name);
        tv_small_show_name = v.findViewById(R.id.tv_small_show_name);
        ll_show_transform = v.findViewById(R.id.ll_show_transform);
        tv_barcode_formula = v.findViewById(R.id.tv_barcode_formula);

        tv_details.setText("抄码商品以kg为单位，" + "但是为了便于统计商品的箱数或袋数，此处您可以设置包装单位，来实现箱数或袋数的统计。");
        tv_details_hint.setText("注：如果您有两个单位，可以点击加号再添加一个");

        // Fields are pre-filled only when a basic unit already exists. Otherwise the layout
        // defaults are shown.
        if (!TextUtils.isEmpty(barcode_id)) {
            // can_del "0" locks the units. The add and delete icons are hidden, the factor becomes
            // read-only, and taps on the unit fields only show a toast.
            if ("0".equals(can_del)) {
                iv_barcode_add.setVisibility(View.GONE);
            }
            tv_barcode_basic.setText(barcode_name);
            if (!TextUtils.isEmpty(barcode_big_id) && !"0".equals(barcode_big_id)) {
                ll_barcode_big.setVisibility(View.VISIBLE);
                ll_barcode_conversion.setVisibility(View.GONE);
                tv_barcode_formula.setVisibility(View.GONE);
                ll_show_transform.setVisibility(View.VISIBLE);
                if ("0".equals(can_del)) {
                    iv_barcode_del.setVisibility(View.GONE);
                    et_barcode_conversion.setClickable(false);
                    et_barcode_conversion.setFocusable(false);
                    et_barcode_conversion.setTextColor(ContextCompat.getColor(PersonGoodsInfoActivity.this, R.color.gray_c1c1c1));
                }
                // A stored factor of "0" or "1" is shown as empty, because confirm would reject it
                // anyway.
                if (!barcode_conversion.isEmpty() && !(barcode_conversion.equals("0") || barcode_conversion.equals("1"))) {
                    et_barcode_conversion.setText(barcode_conversion);
                } else {
                    et_barcode_conversion.setText("");
                }
                tv_barcode_big.setText(barcode_big_name);
                tv_big_show_name.setText("1" + barcode_big_name + " = ");
                tv_small_show_name.setText(barcode_name);
                tv_barcode_formula.setText("1" + barcode_big_name + " = " + barcode_conversion + barcode_name);
            }
        }
        et_barcode_conversion.setOnEditorActionListener((v1, keyCode, event) -> {
            // 6 is the IME "Done" action. Returning false in both branches leaves the default
            // editor handling in place, so the keyboard still reacts as usual.
            if (keyCode == 6) {
                String conversionScale = StringUtils.getText(et_barcode_conversion);
                if (StringUtils.isNotNegative(conversionScale)) {
                    if (!TextUtils.isEmpty(barcode_big_id) && !"0".equals(barcode_big_id)) {
                        tv_barcode_formula.setText("1" + barcode_big_name + " = " + conversionScale + barcode_name);
                    } else {
                        tv_barcode_formula.setText("1 大包装单位" + " = " + conversionScale + " * 基本包装单位" + "(" + barcode_name + ")");
                    }
                } else {
                    NToast.shortToast(mContext, "输入有误，请检查后重试");
                }
                return false;
            }
            return false;
        });
        tv_barcode_basic.setOnClickListener(v1 -> {
            // The isShowing check ignores taps that arrive after the dialog has been dismissed.
            if (dialog != null && dialog.isShowing()) {
                if ("0".equals(can_del)) {
                    NToast.shortToast(PersonGoodsInfoActivity.this, "该商品已开单，不可修改");
                } else {
                    startActivityForResult(new Intent(PersonGoodsInfoActivity.this, GoodsUnitListActivity.class)
                            .putExtra("type", 0), 889);
                }
            }
        });
        tv_barcode_big.setOnClickListener(v12 -> {
            if (dialog != null && dialog.isShowing()) {
                if ("0".equals(can_del)) {
                    NToast.shortToast(PersonGoodsInfoActivity.this, "该商品已开单，不可修改");
                } else {
                    // A big unit can be picked only after a basic unit. Request code 890 marks the
                    // big-unit pick, and 889 marks the basic-unit pick.
                    if (tv_barcode_basic.getText().toString().trim().isEmpty()) {
                        NToast.shortToast(PersonGoodsInfoActivity.this, "请先选择基本包装单位");
                    } else {
                        startActivityForResult(new Intent(PersonGoodsInfoActivity.this, GoodsUnitListActivity.class)
                                .putExtra("type", 0), 890);
                    }
                }
            }
        });
        tv_barcode_formula.setOnClickListener(v13 -> {
            if (dialog != null && dialog.isShowing()) {

            }
        });
        iv_barcode_add.setOnClickListener(v14 -> {
            if (dialog != null && dialog.isShowing()) {
                if (tv_barcode_big.getText().toString().trim().isEmpty()) {
                    ll_show_transform.setVisibility(View.GONE);
                } else {
                    ll_show_transform.setVisibility(View.VISIBLE);
                }
                ll_barcode_big.setVisibility(View.VISIBLE);
                ll_barcode_conversion.setVisibility(View.GONE);
                tv_barcode_formula.setVisibility(View.GONE);
            }
        });
        iv_barcode_del.setOnClickListener(v15 -> {
            if (dialog != null && dialog.isShowing()) {
                // Clearing the big unit id sends the next confirm down the single-unit branch.
                barcode_big_id = "";
                tv_barcode_big.setText("");
                et_barcode_conversion.setText("");
                ll_barcode_big.setVisibility(View.GONE);
                ll_barcode_conversion.setVisibility(View.GONE);
                tv_barcode_formula.setVisibility(View.GONE);
                ll_show_transform.setVisibility(View.GONE);
            }
        });
        btn_cancel.setOnClickListener(v16 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v17 -> {
            if (dialog != null && dialog.isShowing()) {
                // "0" and "1" are rejected as conversion factors. An empty factor gets past this
                // check and is refused below only when a big unit is set.
                if ("0".equals(et_barcode_conversion.getText().toString())
                        || "1".equals(et_barcode_conversion.getText().toString())) {
                    NToast.shortToast(mContext, "无条码抄码商品存在多个包装单位时转换系数不允许为0或1");
                } else {
                    barcode_conversion = et_barcode_conversion.getText().toString();
                    // A big unit counts as set only when its id is non-empty and not "0". The same
                    // test decides the dialog layout and the formula text.
                    if (!TextUtils.isEmpty(barcode_big_id) && !"0".equals(barcode_big_id)) {
                        if (barcode_conversion.isEmpty()) {
                            NToast.shortToast(mContext, "抄码商品存在多个包装单位时需设置转换系数");
                        } else {
                            // The summary reads factor, basic unit, "/", big unit. For example,
                            // factor "12", basic unit "kg" and big unit "箱" give "12kg/箱".
                            goods_attr.setText(barcode_conversion + barcode_name + "/" + barcode_big_name);
                            tv_pack_unit.setText(barcode_conversion + barcode_name + "/" + barcode_big_name);
                        }
                        dialog.dismiss();
                    } else {
                        // With a single unit there is no conversion. The cached change count and
                        // weights are cleared, and only the basic unit name is shown.
                        goods_attr.setText("");
                        PersonGoodsInfoActivity.this.curChangeNum = "";
                        PersonGoodsInfoActivity.this.curWeight = "";
                        PersonGoodsInfoActivity.this.curBweight = "";
                        tv_pack_unit.setText(barcode_name);
                        dialog.dismiss();
                    }
                }
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);//自定义布局应该在这里添加，要在dialog.show()的前面
        dialog.show();
        // The width is applied after show(). On a 1080 px wide display, 0.95 gives a 1026 px
        // dialog.
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (display.getWidth() * 0.95); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }


    /**
     * Returns 0 for a null context instead of querying the window service.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Drops the type-2 "add" tiles from the adapter's own list in place, and returns that same
     * list rather than a copy.
     */
    private List<FuImgBan> removeAddData() {
        List<FuImgBan> deleList = new ArrayList<>();
        List<FuImgBan> data = goodsFuImgAdapter.getData();
        for (FuImgBan d : data) {
            if (d.getItemType() == 2) {
                deleList.add(d);
            }
        }
        data.removeAll(deleList);
        return data;
    }

    /**
     * The fetched token is kept in baiduToken and is later sent with every censor request.
     */
    private void loadBdToken() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doNormalPost(mContext, "https://shop-service.example/api.php/getBaiduChecktoken", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                BDKey bdKey = (BDKey) JsonDataUtil.stringToObject(response, BDKey.class);
                baiduToken = bdKey.getAccess_token();
            }

            @Override
            public void onError(int id, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    private int checkPosition = 0;
    private List<String> checkSuccessPhoto = new ArrayList<>();

    /**
     * Every new pick resets the check index and clears both the passed and uploaded lists before
     * the first image is checked.
     */
    private void newPickerFuPhoto(int position) {
        PickerPhotoHelper.newPhoto(PersonGoodsInfoActivity.this, position, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                //新增商品审核
                checkPosition = 0;
                checkSuccessPhoto.clear();
                needUploadImgs.clear();
                showProgressWithMsg(true, "正在上传...");
                checkImgData(baiduToken, checkPosition, imageItems);
            }
        });
    }

    /**
     * Images are censored one per request, in order, starting from checkPosition. A rejection
     * stops the chain: no later image is checked, and none of the passed ones are uploaded.
     * imageItems must hold at least one item.
     */
    private void checkImgData(final String tkn, final int position, List<ImageItem> imageItems) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", Base64Util.encodeBase64File(imageItems.get(position).getPath()));
        OkManager.getInstance().doFormPost(PersonGoodsInfoActivity.this, "https://aip.baidubce.com/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token=" + tkn, params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {
                BaiDuCheckResult bdKey = (BaiDuCheckResult) JsonDataUtil.stringToObject(response, BaiDuCheckResult.class);
                // Only conclusion type 1 counts as a pass. Any other value shows every returned
                // message and hides the progress dialog.
                if (bdKey.getConclusionType() == 1) {
                    checkSuccessPhoto.add(imageItems.get(position).getPath());
                    if (checkPosition == imageItems.size() - 1) {
                        getUploadInfoFu(checkSuccessPhoto);
                    } else {
                        checkPosition = checkPosition + 1;
                        checkImgData(tkn, checkPosition, imageItems);
                    }
                } else {
                    for (BaiDuCheckResult.DataBean dataBean : bdKey.getData()) {
                        Toast.makeText(PersonGoodsInfoActivity.this.mContext, dataBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    showProgress(false);
                }
            }

            @Override
            public void onError(int id, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
            }
        });
    }

    private int uploadPosition = 0;
    private String imageType = "goods";
    private List<FuImgBan> needUploadImgs = new ArrayList<>();

    /**
     * Fetches temporary upload credentials first. Only on success does uploading restart from
     * index 0 with the images that passed the check.
     */
    private void getUploadInfoFu(List<String> uploadImgs) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop-service.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int id, String response) {

                AliUploadBean aliUploadBean = (AliUploadBean) JsonDataUtil.stringToObject(response, AliUploadBean.class);
                uploadPosition = 0;
                needUploadImgs.clear();
                uploadImgFu(uploadPosition, uploadImgs, aliUploadBean);
            }

            @Override
            public void onError(int id, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });

    }

    /**
     * Uploads run one at a time: the next file starts only from the previous success callback.
     * uploadPosition, not the position parameter, decides when the last file is done. Only after
     * the last one are the new paths merged into the adapter.
     */
    private void uploadImgFu(int position, List<String> uploadImgs, AliUploadBean aliUploadBean) {

        AliyunUpload.getInstance().upLoadFile(mContext, imageType, aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), uploadImgs.get(position), new UploadCallBack() {
                    @Override
                    public void onSuccess(String path) {
                        showProgress(false);
                        // Type 1 marks an uploaded image tile; its path comes from the upload
                        // callback.
                        needUploadImgs.add(new FuImgBan(1, path, ""));
                        if (uploadPosition == uploadImgs.size() - 1) {
                            List<FuImgBan> indexAdd = removeAddData();
                            indexAdd.addAll(needUploadImgs);
                            // The type-2 "add" tile is appended only while the real images number
                            // fewer than 5. For example, 2 existing plus 2 new gives 4, so 5 tiles
                            // are shown; 3 plus 2 gives 5 and no add tile.
                            if (indexAdd.size() < 5) {
                                goodsFuImgAdapter.setNewData(indexAdd);
                                goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
                            } else {
                                goodsFuImgAdapter.setNewData(indexAdd);
                            }
                        } else {
                            uploadPosition = uploadPosition + 1;
                            uploadImgFu(uploadPosition, uploadImgs, aliUploadBean);
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

}
