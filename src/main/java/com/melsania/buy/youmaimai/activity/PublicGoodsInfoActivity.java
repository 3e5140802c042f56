/*
 * Shows a read-only detail screen for one public goods record. On creation it reads a record id
 * and an optional detail id from the launching intent and posts them to the goods-info endpoint.
 * On a 200 response it fills the text fields and loads up to six images into the header, the main
 * image view and five extra slots. The resolved image addresses are kept in fields. A tap on any
 * image rebuilds an ordered list of the non-empty addresses and opens the big-image viewer at the
 * tapped entry.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.PublicGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the single click listener for the back button, the header area and the six image views;
 * onClick tells them apart by view id.
 */
public class PublicGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener {

    @BindView(R.id.goodinfo_back)
    Button goodinfoBack;
    @BindView(R.id.goods_head)
    RelativeLayout goodsHead;
    @BindView(R.id.goods_name)
    EditText goodsName;
    @BindView(R.id.brand_select)
    Button brandSelect;
    @BindView(R.id.goods_cat)
    EditText goodsCat;
    @BindView(R.id.type_select)
    Button typeSelect;
    @BindView(R.id.goods_brand)
    EditText goodsBrand;
    @BindView(R.id.goods_attr)
    EditText goodsAttr;
    @BindView(R.id.small_unit)
    EditText smallUnit;
    @BindView(R.id.base_price)
    EditText basePrice;
    @BindView(R.id.big_unit)
    EditText bigUnit;
    @BindView(R.id.big_price)
    EditText bigPrice;
    @BindView(R.id.set_goodsjarLogo)
    ImageView setGoodsjarLogo;
    @BindView(R.id.goodsphoto)
    Button goodsphoto;
    @BindView(R.id.set_goodsfuone)
    ImageView setGoodsfuone;
    @BindView(R.id.set_goodsfutwo)
    ImageView setGoodsfutwo;
    @BindView(R.id.set_goodsfuthree)
    ImageView setGoodsfuthree;
    @BindView(R.id.set_goodsfufour)
    ImageView setGoodsfufour;
    @BindView(R.id.set_goodsfufive)
    ImageView setGoodsfufive;
    @BindView(R.id.small_weight)
    EditText smallWeight;
    @BindView(R.id.big_weight)
    EditText bigWeight;
    @BindView(R.id.is_shengxian)
    EditText isShengxian;
    @BindView(R.id.goods_head_img)
    ImageView goodsHeadImg;
    @BindView(R.id.goods_length)
    EditText goodsLength;
    @BindView(R.id.goods_width)
    EditText goodsWidth;
    @BindView(R.id.goods_heigh)
    EditText goodsHeigh;
    @BindView(R.id.goods_volume)
    EditText goodsVolume;
    @BindView(R.id.goods_istandard)
    EditText goodsIstandard;
    /**
     * Record id from the intent extra, sent as the id parameter of the info request.
     */
    private String id;
    /**
     * Starts as an empty string but is overwritten by the intent extra in onCreate, which may
     * leave it null; reloadData sends a null or empty value as an empty string.
     */
    private String mx_id = "";
    private String userId = "";
    /**
     * Full addresses of image slots one to five, filled by setLayoutData. An empty string marks a
     * slot with no image, which getMDataListIamage skips and onClick answers with a toast.
     */
    private String goods_oneimage = "";
    private String goods_twoimage = "";
    private String goods_threeimage = "";
    private String goods_fourimage = "";
    private String goods_fiveimage = "";
    /**
     * Full address of the main image. It stays null until a body has loaded, and onClick uses that
     * to refuse the viewer. For an empty server path it holds only the base prefix.
     */
    private String goods_jarimage;
    private boolean btnOrshu = false;
    /**
     * Ordered image addresses handed to the viewer. getMDataListIamage rebuilds it from scratch on
     * every image tap, so it matches the current image fields at the moment of the tap.
     */
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_goods_info);
        // Must run after setContentView and before the listener calls below, because the view
        // fields are null until the binding fills them from the inflated layout.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(PublicGoodsInfoActivity.this);

        goodinfoBack.setOnClickListener(this);
        setGoodsjarLogo.setOnClickListener(this);
        setGoodsfuone.setOnClickListener(this);
        setGoodsfutwo.setOnClickListener(this);
        setGoodsfuthree.setOnClickListener(this);
        setGoodsfufour.setOnClickListener(this);
        setGoodsfufive.setOnClickListener(this);
        goodsHead.setOnClickListener(this);
        userId = SpUtil.getString(PublicGoodsInfoActivity.this, "userId");
        // getExtras() must be non-null, so the activity has to be started with extras; a missing
        // id extra leaves id null.
        id = getIntent().getExtras().getString("id");
        mx_id = getIntent().getExtras().getString("mx_id");
        // The network load starts last, once both ids are in place; the fields stay empty until
        // the response arrives.
        reloadData();
    }

    /**
     * Builds the request parameters and posts them. On success the JSON is parsed into
     * PublicGoodsInfoBean and its body goes to setLayoutData; otherwise the server message is
     * shown as a toast, or the failure is only logged.
     */
    private void reloadData() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        // A null or empty mx_id is sent as an empty string, so the parameter is present in every
        // request.
        if(TextUtils.isEmpty(mx_id)){
            map.put("mx_id","");
        }else{
            map.put("mx_id",mx_id);
        }
        LogUtils.d("ymm",JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://shopdata.example/api.php/getPublicGoodsInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String request) {
                LogUtils.d("ymm",request);
                try {
                    PublicGoodsInfoBean infoBean = JsonUtils.fromJson(request, PublicGoodsInfoBean.class);
                    // A response that parses to null is dropped without any message and leaves the
                    // screen unfilled.
                    if(infoBean == null){
                        return;
                    }
                    // Only head code "200" counts as success. Any other code shows the head
                    // message as a toast and leaves every field untouched.
                    if(infoBean.getHead().getCode().equals("200")){
                        PublicGoodsInfoBean.BodyBean body = infoBean.getBody();
                        setLayoutData(body);
                    }else {
                        Toast.makeText(PublicGoodsInfoActivity.this,infoBean.getHead().getMsg(),Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    // A parse failure is only printed, so the user sees no error and the screen
                    // stays empty.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String e) {
                // A transport failure is only logged; nothing retries and the user gets no
                // message.
                LogUtils.d("ymm","onFailure: " + e);
            }
        });

    }

    /**
     * Copies the body fields into the form and resolves the image addresses into the slot fields
     * that onClick later reads; a null body returns early and leaves the screen unchanged.
     */
    private void setLayoutData(PublicGoodsInfoBean.BodyBean body) {
        if(body == null){
            return;
        }

        String temperature = body.getTemperature();
        goodsName.setText(body.getName());
        goodsBrand.setText(body.getBrand_name());
        goodsCat.setText(body.getFood_type_name());
        goodsAttr.setText(body.getSpec());

        smallUnit.setText(body.getSmall_unit_name());
        bigUnit.setText(body.getBig_unit_name());

        goodsWidth.setText(body.getKuan());
        goodsLength.setText(body.getChang());
        goodsHeigh.setText(body.getGao());
        goodsVolume.setText(body.getSize());

        smallWeight.setText(body.getWeight());
        bigWeight.setText(body.getBweight());
        // Temperature codes "1", "2" and "3" each put one fixed label into basePrice; any other
        // value leaves that field unchanged.
        if (temperature.equals("1")) {
            basePrice.setText("冷冻");

        }
        if (temperature.equals("2")) {
            basePrice.setText("冷藏");
        }
        if (temperature.equals("3")) {
            basePrice.setText("常温");

        }

        // The fresh and standard flags show yes only for exactly "1". The constant-first equals
        // makes a null value show no rather than throw.
        if("1".equals(body.getFresh())){
            isShengxian.setText("是");
        }else {
            isShengxian.setText("否");
        }

        if("1".equals(body.getStan())){
            goodsIstandard.setText("是");
        }else {
            goodsIstandard.setText("否");
        }

        // Cooked codes "1" and "2" get their own labels; any other value, including null, shows
        // the not-selected label.
        if ("1".equals(body.getIfcooked())) {
            bigPrice.setText("熟食");

        } else if ("2".equals(body.getIfcooked())) {
            bigPrice.setText("生食");

        } else {
            bigPrice.setText("未选择");
        }
        // Splits the comma-separated extra-image list into slots one to five by position. An entry
        // starting with "http" is used as-is, and any other entry gets the fixed base prefix.
        // Example: for two relative paths, slots one and two both get the prefix, and slots three
        // to five keep their empty strings.
        if (body.getImg_else().length() > 0) {
            String[] strings = body.getImg_else().toString().trim().split(",");
            // Slot one is handled on every pass, while slots two to five are each handled only
            // when i equals their index, so entries after the fifth are ignored.
            for (int i = 0; i < strings.length; i++) {
                // Entries of one character or fewer are skipped, leaving that slot's address as it
                // was.
                if (strings[0].length() > 1 && !"".equals(strings[0])) {
                    if ("http".equals(strings[0].substring(0, 4))) {
                        // Memory and disk caching are both turned off, so every load fetches the
                        // image again from its address.
                        Glide.with(PublicGoodsInfoActivity.this).load(strings[0])
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(setGoodsfuone);//第一幅商品图
                        goods_oneimage = strings[0];
                    } else {
                        Glide.with(PublicGoodsInfoActivity.this).load("https://shopdata.example/" + strings[0])
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(setGoodsfuone);//第一幅商品图
                        goods_oneimage = "https://shopdata.example/" + strings[0];
                    }
                }
                if (i == 1) {
                    if (strings[1].length() > 1 && !"".equals(strings[1])) {
                        if ("http".equals(strings[1].substring(0, 4))) {
                            Glide.with(PublicGoodsInfoActivity.this).load(strings[1])
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(setGoodsfutwo);//第二幅商品图
                            goods_twoimage = strings[1];
                        } else {
                            Glide.with(PublicGoodsInfoActivity.this).load("https://shopdata.example/" + strings[1])
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(setGoodsfutwo);//第二幅商品图
                            goods_twoimage = "https://shopdata.example/" + strings[1];
                        }
                    }
                }
                if (i == 2) {
                    if (strings[2].length() > 1 && !"".equals(strings[2])) {
                        if ("http".equals(strings[2].substring(0, 4))) {
                            Glide.with(PublicGoodsInfoActivity.this).load(strings[2])
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(setGoodsfuthree);//第三幅商品图
                            goods_threeimage = strings[2];
                        } else {
                            Glide.with(PublicGoodsInfoActivity.this).load("https://shopdata.example/" + strings[2])
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(setGoodsfuthree);//第三幅商品图
                            goods_threeimage = "https://shopdata.example/" + strings[2];
                        }
                    }
                }
                if (i == 3) {
                    if (strings[3].length() > 1 && !"".equals(strings[3])) {
                        if ("http".equals(strings[3].substring(0, 4))) {
                            Glide.with(PublicGoodsInfoActivity.this).load(strings[3])
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(setGoodsfufour);//第四幅商品图
                            goods_fourimage = strings[3];
                        } else {
                            Glide.with(PublicGoodsInfoActivity.this).load("https://shopdata.example/" + strings[3])
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(setGoodsfufour);//第四幅商品图
                            goods_fourimage = "https://shopdata.example/" + strings[3];
                        }
                    }
                }
                if (i == 4) {
                    if (strings[4].length() > 1 && !"".equals(strings[4])) {
                        if ("http".equals(strings[4].substring(0, 4))) {
                            Glide.with(PublicGoodsInfoActivity.this).load(strings[4])
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(setGoodsfufive);//第五幅商品图
                            goods_fiveimage = strings[4];
                        } else {
                            Glide.with(PublicGoodsInfoActivity.this).load("https://shopdata.example/" + strings[4])
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(setGoodsfufive);//第五幅商品图
                            goods_fiveimage = "https://shopdata.example/" + strings[4];
                        }
                    }
                }
            }
        }

        // The main address is resolved before the length check, so an empty server path still
        // gives a non-null, prefix-only value; getMDataListIamage keeps that value out of the
        // viewer list.
        if (body.getGoods_img().startsWith("http")) {
            goods_jarimage = body.getGoods_img();
        } else {
            goods_jarimage = "https://shopdata.example/" + body.getGoods_img();
        }
        // The same address loads into both the form image and the header image; only the header
        // falls back to the no-goods picture when loading fails.
        if (body.getGoods_img().length() > 0) {

            Glide.with(PublicGoodsInfoActivity.this).load(goods_jarimage)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(setGoodsjarLogo);//商品主图
            Glide.with(PublicGoodsInfoActivity.this).load(goods_jarimage)
                    .error(R.mipmap.ic_no_goods)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(goodsHeadImg);//商品主图
        }

        }


    @Override
    public void onClick(View view) {
        // Back closes the screen. The header area and the main image open the viewer at index 0,
        // and slots one to five open it at the index that getMDataListIamage finds for them.
        int i = view.getId();
        if (i == R.id.goodinfo_back) {//点击返回
            finish();
        } else if (i == R.id.set_goodsjarLogo) {//查看大图
            // The viewer opens only after a body has loaded; before that this field is null and a
            // toast is shown instead.
            if (goods_jarimage != null) {
                int size = getMDataListIamage(0);
                // The list is serialized with Gson to a JSON array of strings and passed to the
                // viewer along with the start index.
                BigImgsActiivty.start(PublicGoodsInfoActivity.this, new Gson().toJson(mThumbViewInfoList), size);
            } else {
                NToast.shortToast(PublicGoodsInfoActivity.this, "图片不存在，无法查看！！");
            }
        } else if (i == R.id.goods_head) {//查看大图
            // Same check and action as the main image view, so a tap on the header area and a tap
            // on the main image behave alike.
            if (goods_jarimage != null) {
                int size = getMDataListIamage(0);
                BigImgsActiivty.start(PublicGoodsInfoActivity.this, new Gson().toJson(mThumbViewInfoList), size);
            } else {
                NToast.shortToast(PublicGoodsInfoActivity.this, "图片不存在，无法查看！！");
            }
        } else if (i == R.id.set_goodsfuone) {//查看大图
            // A result of -1 for slots one to five means the slot is empty, so a toast is shown
            // instead of the viewer.
            int size = getMDataListIamage(1);
            if (size >= 0) {
                BigImgsActiivty.start(PublicGoodsInfoActivity.this, new Gson().toJson(mThumbViewInfoList), size);
            } else {
                NToast.shortToast(PublicGoodsInfoActivity.this, "图片不存在，无法查看！！");
            }
        } else if (i == R.id.set_goodsfutwo) {//查看大图
            int size = getMDataListIamage(2);
            if (size >= 0) {
                BigImgsActiivty.start(PublicGoodsInfoActivity.this, new Gson().toJson(mThumbViewInfoList), size);
            } else {
                NToast.shortToast(getApplication(), "图片不存在，无法查看！！");
            }
        } else if (i == R.id.set_goodsfuthree) {//查看大图
            int size = getMDataListIamage(3);
            if (size >= 0) {
                BigImgsActiivty.start(PublicGoodsInfoActivity.this, new Gson().toJson(mThumbViewInfoList), size);
            } else {
                NToast.shortToast(getApplicationContext(), "图片不存在，无法查看！！");
            }
        } else if (i == R.id.set_goodsfufour) {//查看大图
            int size = getMDataListIamage(4);
            if (size >= 0) {
                BigImgsActiivty.start(PublicGoodsInfoActivity.this, new Gson().toJson(mThumbViewInfoList), size);
            } else {
                NToast.shortToast(PublicGoodsInfoActivity.this, "图片不存在，无法查看！！");
            }
        } else if (i == R.id.set_goodsfufive) {//查看大图
            int size = getMDataListIamage(5);
            if (size >= 0) {
                BigImgsActiivty.start(PublicGoodsInfoActivity.this, new Gson().toJson(mThumbViewInfoList), size);
            } else {
                NToast.shortToast(PublicGoodsInfoActivity.this, "图片不存在，无法查看！！");
            }
        }
    }

    /**
     * Rebuilds mThumbViewInfoList in order: main image, then slots one to five, with empty entries
     * skipped. Returns the list index of that slot's image, 0 for pos 0, and -1 when the slot is empty.
     */
    private int getMDataListIamage(int pos) {
        int poss = pos == 0 ? 0 : -1;
        // Cleared first so that repeated taps rebuild the list instead of appending duplicates.
        mThumbViewInfoList.clear();
        //长度不超过图片根地址时说明没有主图
        if (goods_jarimage != null && !"".equals(goods_jarimage) && goods_jarimage.length() > 25) {
            mThumbViewInfoList.add(goods_jarimage);
        }
        // Example: with the main image present, slot one empty and slot two set, the list becomes
        // [main, two]; pos 2 returns 1, and pos 1 returns -1.
        if (goods_oneimage != null && !"".equals(goods_oneimage)) {
            mThumbViewInfoList.add(goods_oneimage);
            if (pos == 1) {
                // The index is read right after the add, so it counts only the images before this
                // one that were present.
                poss = mThumbViewInfoList.size() - 1;
            }
        }
        if (goods_twoimage != null && !"".equals(goods_twoimage)) {
            mThumbViewInfoList.add(goods_twoimage);
            if (pos == 2) {
                poss = mThumbViewInfoList.size() - 1;
            }
        }
        if (goods_threeimage != null && !"".equals(goods_threeimage)) {
            mThumbViewInfoList.add(goods_threeimage);
            if (pos == 3) {
                poss = mThumbViewInfoList.size() - 1;
            }
        }
        if (goods_fourimage != null && !"".equals(goods_fourimage)) {
            mThumbViewInfoList.add(goods_fourimage);
            if (pos == 4) {
                poss = mThumbViewInfoList.size() - 1;
            }
        }
        if (goods_fiveimage != null && !"".equals(goods_fiveimage)) {
            mThumbViewInfoList.add(goods_fiveimage);
            if (pos == 5) {
                poss = mThumbViewInfoList.size() - 1;
            }
        }
        // 0 is returned for pos 0 and -1 for an empty requested slot.
        return poss;
    }
}
