package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.GoodsFuImgAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.bean.FuImgBan;
import com.melsania.buy.youmaimai.interfaces.GoodsInfoVolumeCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.goodsbrand.BrandBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.LargeUnitSizeWindow;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {

    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.goods_brand)
    TextView goodsBrand;
    @BindView(R.id.goods_cat)
    TextView goodsCat;
    @BindView(R.id.ll_add_image)
    LinearLayout ll_add_image;
    @BindView(R.id.goods_to_head)
    Switch goodsToHead;
    @BindView(R.id.goods_head_img)
    ImageView goods_head_img;
    @BindView(R.id.tv_storagetemperature_persongoodsinfo)
    TextView tv_storagetemperature;
    @BindView(R.id.tv_volumeinformation_persongoodsinfo)
    TextView tv_volumeinformation;
    @BindView(R.id.tv_loadingparameters_persongoodsinfo)
    TextView tv_loadingparameters;
    @BindView(R.id.et_bind_mrgys)
    TextView et_bind_mrgys;
    @BindView(R.id.iv_temp)
    ImageView iv_temp;
    @BindView(R.id.tv_throw)    //折合标准吨位
            TextView tv_throw;
    //供应商
    private ArrayList<String> customerLists;
    private YmmUnifiedListWindow ymmUnifiedList;
    private CustomBaseDialog dialog;
    private String goodsId;
    BaseGoodsInfoBean mDatas;
    @BindView(R.id.tv_storagetemperature_jms)  // 商品加盟商
            TextView tv_storagetemperature_jms;
    /**
     * An empty string in these id fields means nothing has been chosen yet.
     */
    private String franchisee_id = "";
    private String franchisee_name = "";
    private String brand_id = "";
    private String type_id = "";
    private String pushList = "";

    private String volumen = "";
    private String lengthn = "";
    private String widthn = "";
    private String heightn = "";
    private String defaultSupId = "";
    private GoodsFuImgAdapter goodsFuImgAdapter;

    LinearLayout ll_barcode_big;  // 显示大单位条码
    private TextView tv_barcode_big;  // 显示大单位条码 dialog
    private TextView tv_barcode_basic;  // 基本单位条码
    private TextView tv_barcode_formula;  // 换算公式
    private EditText et_barcode_conversion;
    LinearLayout ll_barcode_conversion;    // 输入换算公式区域
    private LinearLayout ll_show_transform;

    /**
     * barcode_name and barcode_big_name are the names the two unit pickers compare to keep the
     * units different.
     */
    private String barcode_id = "";
    private String barcode_big_id = "";
    private String barcode_conversion = "";
    private String barcode_name = "";
    private String barcode_big_name = "";

    /**
     * Stays -1 until an image slot is tapped for replacement.
     */
    private int clickPosition = -1;
    private String mSignpath = "";
    private String img_explain = "";
    private TextView tv_big_show_name;
    private TextView tv_small_show_name;

    /**
     * 显示温度
     */
    private void showTemp() {
        final List<String> storagetemperature = new ArrayList<>();
        storagetemperature.add("冷冻");
        storagetemperature.add("冷藏");
        storagetemperature.add("常温");
        ymmUnifiedList = new YmmUnifiedListWindow(this, storagetemperature, new
                OnItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        tv_storagetemperature.setText(storagetemperature.get(position));
                        // The positions follow the order of the list above (冷冻, 冷藏, 常温), so
                        // reordering the list means reordering these icons too.
                        if (position == 0) {
                            iv_temp.setImageDrawable(ContextCompat.getDrawable(PersonGoodsInfoActivity.this, R.drawable.ic_freezing));
                        } else if (position == 1) {
                            iv_temp.setImageDrawable(ContextCompat.getDrawable(PersonGoodsInfoActivity.this, R.drawable.refrigeration));
                        } else
                            iv_temp.setImageDrawable(ContextCompat.getDrawable(PersonGoodsInfoActivity.this, R.drawable.ic_temp_normal));
                        ymmUnifiedList.dismiss();
                    }
                });
        // confirmBtn serves only as the anchor window, and the list is shown at the bottom centre.
        ymmUnifiedList.showAtLocation(confirmBtn, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 显示温度提示
     */
    private void showTempTips() {
        final CustomBaseDialog tempTipdialog = new CustomBaseDialog(this,
                "商品会依据存储温度自动判断对应温度的存储\n仓库，是简化您出入库操作的重要步骤。",
                "知道了", "", "慎重选择存储温度");
        tempTipdialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                tempTipdialog.dismiss();
                // The remember choice is saved only when OK is pressed. Cancel does nothing, so
                // the tip shows again next time.
                SpUtil.putBoolean(PersonGoodsInfoActivity.this, "showTemperatureTips", tempTipdialog.getRemember());
                showTemp();
            }

            @Override
            public void cancel() {

            }
        });
        tempTipdialog.show();
        tempTipdialog.setRemember();
    }

    /**
     * 范围区间价设置
     */

    private void setSmallAdjustmentPrice() {
        // Nothing opens until the goods data has loaded.
        if (mDatas != null) {
            String unitName = mDatas.getSmall_unit_name();
            String smallMinPrice = mDatas.getSmall_min_price();
            String smallMaxPrice = mDatas.getSmall_max_price();
            String goodsName = mDatas.getName();
            Intent intent = new Intent(this, LargeUnitPriceActivity.class);

            // "1" is sent together with the small-unit price range. setBigAdjustmentPrice sends
            // "2" with the big-unit extras.
            intent.putExtra("args", "1");
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("goodsName", goodsName);
            intent.putExtra("unitName", unitName);
            intent.putExtra("smallMinPrice", smallMinPrice);
            intent.putExtra("smallMaxPrice", smallMaxPrice);
            startActivity(intent);
        }
    }

    private void setBigAdjustmentPrice() {
        if (mDatas != null) {
            String unitName = mDatas.getBig_unit_name();
            String bigMinPrice = mDatas.getBig_min_price();
            String bigMaxPrice = mDatas.getBig_max_price();
            String goodsName = mDatas.getName();
            Intent intent = new Intent(this, LargeUnitPriceActivity.class);
            intent.putExtra("args", "2");
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("goodsName", goodsName);
            intent.putExtra("unitName", unitName);
            intent.putExtra("bigMinPrice", bigMinPrice);
            intent.putExtra("bigMaxPrice", bigMaxPrice);
            startActivity(intent);
        }
    }

    /**
     * 设置商品信息
     */
    private void setCommodityinfo(View parent, String commodityinfo) {
        LargeUnitSizeWindow largeUnitSizeWindow = new LargeUnitSizeWindow(this, commodityinfo, new GoodsInfoVolumeCallBack() {
            @Override
            public void getData(String unit, String weight, String volume, String loading, String
                    length, String width, String height) {
                // Only volume, loading and the three dimensions are kept. The unit and weight from
                // the window are ignored.
                tv_volumeinformation.setText(volume);
                tv_loadingparameters.setText(loading);
                volumen = volume;
                lengthn = length;
                widthn = width;
                heightn = height;
                // The throw value is recomputed on every size change because it depends on the new
                // volume.
                computeThrow();
            }
        });
        largeUnitSizeWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 计算折合标准吨位 体积V÷[重量G÷1000kg]÷标准吨数（6米4.5吨或9.6米9.6吨）
     * 不足为1
     */
    private void computeThrow() {
        // mDatas is read here without a null check, so it must be loaded before the size window
        // calls back. If any input fails isTruePrice, tv_throw keeps its previous text.
        if (StringUtils.isTruePrice(volumen) &&
                (StringUtils.isTruePrice(mDatas.getBweight()) || StringUtils.isTruePrice(mDatas.getWeight())) &&
                StringUtils.isTruePrice(mDatas.getStandard_ton())) {

            double value = 0;
            try {
                // With a real big unit (not empty and not "无"), the big-unit weight is used. It
                // falls back to the base weight when bweight does not pass isTruePrice.
                if (!TextUtils.isEmpty(mDatas.getBig_unit_name()) && !TextUtils.equals("无", mDatas.getBig_unit_name())) {
                    String weigh =  mDatas.getBweight();
                    if (!StringUtils.isTruePrice(weigh)) {
                        weigh = mDatas.getWeight();
                    }
                    if (TextUtils.equals("kg", mDatas.getMeasure_unit())) {
                        // Worked example: volume 0.05, weight 20 kg, standard ton 4.5 gives 0.05 /
                        // (20 / 1000) = 2.5, and 2.5 / 4.5 ≈ 0.56, which the floor below raises to
                        // 1.
                        value = (StringUtils.str2DoublePrice(volumen) / (StringUtils.str2DoublePrice(weigh) / 1000)) / StringUtils.str2DoublePrice(mDatas.getStandard_ton());
                    } else {
                        // When the measure unit is not "kg", the weight is divided by a further
                        // 1000 before the same formula is applied.
                        value = (StringUtils.str2DoublePrice(volumen) / (StringUtils.str2DoublePrice(weigh) / 1000 / 1000)) / StringUtils.str2DoublePrice(mDatas.getStandard_ton());
                    }
                } else {
                    String weigth = mDatas.getWeight();
                    if (TextUtils.equals("kg", mDatas.getMeasure_unit())) {
                        value = (StringUtils.str2DoublePrice(volumen) / (StringUtils.str2DoublePrice(weigth) / 1000))  / StringUtils.str2DoublePrice(mDatas.getStandard_ton());
                    } else {
                        value = (StringUtils.str2DoublePrice(volumen) / (StringUtils.str2DoublePrice(weigth) / 1000 /1000 ))/ StringUtils.str2DoublePrice(mDatas.getStandard_ton());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This floor also covers a parse failure caught above, which leaves value at 0 and
            // still shows 1.
            if (value < 1) {
                value = 1;
            }
            tv_throw.setText(StringUtils.doubleSave2Length(value));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach this switch, and data is assumed non-null whenever the
        // result is OK.
        if (resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("url");
            switch (requestCode) {
                case 891:      //选择加盟商
                    franchisee_id = data.getStringExtra("platform_id");
                    franchisee_name = data.getStringExtra("platform_name");
                    tv_storagetemperature_jms.setText(franchisee_name);
                    break;
                case 887:
                    BrandBean.DatasBean selectBean = (BrandBean.DatasBean) data.getSerializableExtra("selectBean");
                    goodsCat.setText(selectBean.getName());
                    type_id = selectBean.getId();
                    break;
                case 888:
                    BrandBean.DatasBean selectBeanBrand = (BrandBean.DatasBean) data.getSerializableExtra("selectBean");
                    goodsBrand.setText(selectBeanBrand.getName());
                    brand_id = selectBeanBrand.getId();
                    break;
                case 889:           //基本单位
                    String srimid = data.getStringExtra("selectId");
                    String canddd = data.getStringExtra("selectName");
                    // An empty selectId leaves the base unit unchanged. A name equal to the
                    // current big unit is rejected so both units stay different.
                    if (!srimid.isEmpty()) {
                        if (canddd.equals(barcode_big_name)) {
                            Toast.makeText(this, "大单位、基本单位不能相同", Toast.LENGTH_SHORT).show();
                        } else {
                            barcode_id = data.getStringExtra("selectId");
                            barcode_name = data.getStringExtra("selectName");
                            // 更新UI
                            tv_barcode_basic.setText(barcode_name);
                            tv_small_show_name.setText(barcode_name);
                        }
                    }
                    break;
                case 890: //大单位
                    String stringExtra = data.getStringExtra("selectId");
                    String stringExtra2 = data.getStringExtra("selectName");
                    // An empty selectId is the "none" choice. It clears the big unit id and
                    // conversion input and hides every conversion row.
                    if (stringExtra.isEmpty()) { //无
                        barcode_big_id = "";
                        tv_barcode_big.setText("");
                        et_barcode_conversion.setText("");
                        ll_barcode_big.setVisibility(View.GONE);
                        ll_barcode_conversion.setVisibility(View.GONE);
                        tv_barcode_formula.setVisibility(View.GONE);
                        ll_show_transform.setVisibility(View.GONE);
                    } else {
                        // A big unit with the same name as the base unit is rejected, mirroring
                        // the check in case 889.
                        if (stringExtra2.equals(barcode_name)) {
                            Toast.makeText(this, "大单位、基本单位不能相同", Toast.LENGTH_SHORT).show();
                        } else {
                            barcode_big_id = data.getStringExtra("selectId");
                            barcode_big_name = data.getStringExtra("selectName");
                            // 更新UI
                            tv_barcode_big.setText(barcode_big_name);
                            // This builds a row such as "1箱=" [conversion input] "个", with the big
                            // unit on the left and the base unit on the right.
                            tv_big_show_name.setText("1" + barcode_big_name + "=");
                            tv_small_show_name.setText(barcode_name);
                            if (barcode_conversion.isEmpty() || barcode_conversion.equals("0") || barcode_conversion.equals("1")) {
								// 单位换算为空、0 或 1 时清空输入
								et_barcode_conversion.setText("");
                            } else {
                                et_barcode_conversion.setText(barcode_conversion);
                            }
                            ll_show_transform.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 98: //换一张
                    // Replaces the image at clickPosition, which must have been set by a tap first
                    // because it starts at -1.
                    goodsFuImgAdapter.setData(clickPosition, new FuImgBan(1, data.getStringExtra("url"), data.getStringExtra("desc")));
                    break;
                case 99: //新增图片
                    if (!data.getStringExtra("url").isEmpty()) {
                        List<FuImgBan> datas = removeAddData();

                        datas.add(new FuImgBan(1, data.getStringExtra("url"), data.getStringExtra("desc")));
                        // Images are capped at 5. Below that a blank type-2 entry is appended
                        // again as the trailing add slot, and at 5 it is left off.
                        if (datas.size() < 5) {
                            goodsFuImgAdapter.setNewData(datas);
                            goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
                        } else {
                            goodsFuImgAdapter.setNewData(datas);

                        }
                    }
                    break;
                case 1000://主图

                    ViewGroup.LayoutParams layoutParams = goods_head_img.getLayoutParams();
                    // The head image is made square, sized to the screen width.
                    layoutParams.height = PersonGoodsInfoActivity.getScreenWidth(this);
                    layoutParams.width = PersonGoodsInfoActivity.getScreenWidth(this);
                    goods_head_img.setLayoutParams(layoutParams);
                    img_explain = data.getStringExtra("desc");
                    if (!TextUtils.isEmpty(path)) {
                        // Paths containing "http" are kept as URLs. Local files are shown from
                        // disk and stored as Base64, so mSignpath becomes null if the file cannot
                        // be decoded.
                        if (path.contains("http")) {  //说明返回的是一个http链接
                            mSignpath = path;
                            GlideUtils.loadImageView(this, path, goods_head_img);
                        } else {
                            GlideUtils.loadImageView(this, new File(path), goods_head_img);
                            mSignpath = imgToBase64(path);
                        }
                        ll_add_image.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

        }

        // Unlike the switch above, this one runs for every result code, so case 200 reloads even
        // when the child screen is cancelled.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    customerLists = (ArrayList<String>) data.getSerializableExtra("customerList");
                    // The first id in the returned list becomes the default supplier, so an empty
                    // list here would throw.
                    defaultSupId = customerLists.get(0);
                    et_bind_mrgys.setText(data.getStringExtra("name"));
                    LogUtils.d("ymm", customerLists.toString());
                }
                break;
            case 200:
                reloadData();
                break;
            case 999:
                if (resultCode == Activity.RESULT_OK) {
                    List<CustomerListBean> pushCustomerList = (List<CustomerListBean>) data.getSerializableExtra("customList");
                    for (CustomerListBean cl : pushCustomerList) {
                        // Bids are joined with commas onto the existing pushList. It is never
                        // reset, so repeated selections keep appending.
                        if (TextUtils.isEmpty(pushList)) {
                            pushList = cl.getBid();
                        } else pushList = pushList + "," + cl.getBid();
                    }
                }
                break;
        }
    }

    @Nullable
    public static String imgToBase64(String img) {
        Bitmap bitmap = BitmapFactory.decodeFile(img);
        String base64 = null;
		if (bitmap == null) return base64;  //图片解码失败时返回 null
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            byte[] imgBytes = out.toByteArray();
            LogUtils.d("base64", "" + imgBytes.length);
            // Base64.DEFAULT wraps the output with line breaks, and those line breaks become part
            // of the returned string.
            base64 = Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return base64;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    @Override
    public void cancel() {
        // The dialog's buttons decide the goodsToHead switch state, so dialog must be assigned
        // before either callback can run.
        goodsToHead.setChecked(false);
        dialog.dismiss();
    }

    @Override
    public void ok() {
        goodsToHead.setChecked(true);
        dialog.dismiss();
    }
}
