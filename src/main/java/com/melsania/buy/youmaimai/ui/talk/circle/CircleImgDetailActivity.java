/*
 * Shows a circle post's items as a full-screen swipeable pager with a position indicator
 * underneath. initListener reads the item list, the start position and the owner and supplier
 * extras from the launching Intent. It then builds every page view up front in getViewPagerData,
 * and ImgAdapter hands those stored views to the ViewPager by position. Items of type "3" become a
 * goods card, whose price, unit, strike-through and activity labels depend on which activity dates
 * are filled in. Other items become a plain image. Tapping the page background closes the screen,
 * and page selection moves bottomLineLayout.
 */
package com.melsania.buy.youmaimai.ui.talk.circle;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MySalePlatFormActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.book.productdetail.ProductDetailActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CircleImgDetailActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.bottomLineLayout)
    BottomLineLayout bottomLineLayout;
    /**
     * One prebuilt page per entry of picList, same index; ImgAdapter reads only from here.
     */
    private View[] viewArray;
    private List<CircleDataBean.PicContentBean> picList = new ArrayList<>();
    private String owner_id;
    private String plat_open;
    private String sid;
    private String name;
    private String sup_tel;
    /**
     * The string fields below come straight from Intent extras and are read later by each goods
     * card's store click listener.
     */
    private String person_id;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_circle_img_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // These fields must be assigned before getViewPagerData runs, because the click listeners
        // it creates capture them. viewArray must also exist before the adapter is set.
        Intent intent = getIntent();
        // Unchecked cast of the serialized extra "data". Its size fixes the page count.
        picList = (List<CircleDataBean.PicContentBean>) intent.getSerializableExtra("data");
        // Defaults to the first page when the caller passes no "pos".
        int pos = intent.getIntExtra("pos", 0);
        owner_id = intent.getStringExtra("owner_id");
        person_id = intent.getStringExtra("person_id");
        plat_open = intent.getStringExtra("plat_open");
        sid = intent.getStringExtra("sid");
        name = intent.getStringExtra("name");
        sup_tel = intent.getStringExtra("sup_tel");
        viewArray = getViewPagerData();
        ImgAdapter imgAdapter = new ImgAdapter();
        viewPager.setAdapter(imgAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                bottomLineLayout.changePosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The explicit changePosition after initViews sets the indicator to the starting page.
        // Without it, the indicator starts unsynced until the user swipes.
        viewPager.setCurrentItem(pos);
        bottomLineLayout.initViews(imgAdapter.getCount(), 24, 16);
        bottomLineLayout.changePosition(pos);

    }

    /**
     * Inflates one layout per item and fills it in, eagerly, so memory grows with the number of
     * items rather than with visible pages. Each finished view is written into viewArray at the
     * item's index.
     */
    private View[] getViewPagerData() {
        viewArray = new View[picList.size()];
        for (int i = 0; i < viewArray.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.circle_detail, null);
            RelativeLayout rlParent = view.findViewById(R.id.rl_parent);
            CropImageView imageView = view.findViewById(R.id.iv_image);
            LinearLayout linearLayout = view.findViewById(R.id.ll_goods);
            CircleDataBean.PicContentBean bean = picList.get(i);
            // Type "3" hides the zoomable image and shows the goods card. Every other type value
            // shows the image only.
            if ("3".equals(picList.get(i).getType())) {
                imageView.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                ImageView ivGoods = view.findViewById(R.id.iv_goods);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvHuodong = view.findViewById(R.id.tv_huodong);
                LinearLayout llXianshi = view.findViewById(R.id.ll_xianshi);
                LinearLayout llMaizeng = view.findViewById(R.id.ll_maizeng);
                TextView tvXianshi = view.findViewById(R.id.tv_xianshi_price);
                TextView tvXianshiUnit = view.findViewById(R.id.tv_xianshi_unit);
                TextView tvMaizengPrice = view.findViewById(R.id.tv_maizeng_price);
                TextView tvMaizeng = view.findViewById(R.id.tv_maizeng);
                TextView tvDate = view.findViewById(R.id.tv_date);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                TextView tvUnit = view.findViewById(R.id.tv_unit);
                TextView tvStore = view.findViewById(R.id.tv_store);
                TextView tvPro1 = view.findViewById(R.id.tv_pro1);
                TextView tvPro2 = view.findViewById(R.id.tv_pro2);
                TextView tvPro3 = view.findViewById(R.id.tv_pro3);
                LinearLayout llPro = view.findViewById(R.id.ll_pro);
                CircleDataBean.PicContentBean.GoodsBean goods = bean.getGoods();
                // The same "http" rule as the grid adapter decides whether the goods picture's
                // link needs the fixed host prefix.
                if (bean.getLink_url().startsWith("http")) {
                    Glide.with(mContext).load(bean.getLink_url()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGoods);
                } else {
                    Glide.with(mContext).load("https://img.example//" + bean.getLink_url()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGoods);
                }
                tvName.setText(goods.getName());
                tvStore.setOnClickListener(v -> {
                    // When both the stored person_id and owner_id match this post's values, the
                    // viewer is sent to their own sales platform. Otherwise the product detail
                    // screen opens with the goods id, customer, supplier and contact extras, and
                    // type "0".
                    if (person_id.equals(SpUtil.getString(mContext, "person_id"))
                            && owner_id.equals(SpUtil.getString(mContext, "owner_id"))) {
                        startActivity(new Intent(mContext, MySalePlatFormActivity.class));
                    } else {
                        Intent intent1 = new Intent(mContext, ProductDetailActivity.class);
                        intent1.putExtra("id", goods.getId());
                        intent1.putExtra("customer_id", owner_id);
                        intent1.putExtra("sup_id", sid);
                        intent1.putExtra("type", "0");
                        intent1.putExtra("plat_open", plat_open);
                        intent1.putExtra("name", name);
                        intent1.putExtra("sup_tel", sup_tel);
                        mContext.startActivity(intent1);
                    }

                });
                // The branch is picked in order. Both limited-time dates non-empty means a
                // limited-time offer. Otherwise, both buy-with-gift dates non-empty means
                // buy-with-gift. Anything else is labeled new product.
                if (!"".equals(goods.getActivity_start_time()) && !"".equals(goods.getActivity_end_time())) {//限时优惠
                    tvHuodong.setText("限时优惠");
                    llXianshi.setVisibility(View.VISIBLE);
                    llMaizeng.setVisibility(View.GONE);
                    // The activity price is concatenated to a string, so it passes through the
                    // same isTruePrice check as the string prices.
                    String activity_small_price = goods.getActivity_small_price() + "";
                    String small_price = goods.getSmall_price();
                    if (StringUtils.isTruePrice(activity_small_price)) {
                        tvXianshi.setText("￥" + activity_small_price);
                        tvXianshiUnit.setText("/" + goods.getSmall_unit_name());
                    }
                    tvPrice.setText("￥" + small_price);
                    tvUnit.setText("/" + goods.getSmall_unit_name());
                    if (StringUtils.isTruePrice(activity_small_price) && StringUtils.isTruePrice(small_price)) {
                        // Example: activity 8.5 against small price 10 strikes out the regular
                        // price and unit. An equal or higher activity price leaves them plain.
                        if (StringUtils.str2DoublePrice(activity_small_price) < StringUtils.str2DoublePrice(small_price)) {//活动价格要比最小价格低才加删除线
                            // setFlags replaces the paint's flags with strike-through alone, so
                            // setAntiAlias is called afterwards to add anti-aliasing back.
                            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tvPrice.getPaint().setAntiAlias(true);//抗锯齿
                            tvUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tvUnit.getPaint().setAntiAlias(true);//抗锯齿
                        }
                    }
                    tvDate.setText(goods.getActivity_end_time() + "结束");
                } else if (!"".equals(goods.getBuy_activity_start_time()) && !"".equals(goods.getBuy_activity_end_time())) {//买赠
                    // The big-to-small unit ratio falls back to 1 when the stored value fails
                    // isTruePrice.
                    int change_num = Integer.parseInt(StringUtils.isTruePrice(goods.getUnit_change_num()) ? goods.getUnit_change_num() : "1");
                    String big_unit_name = goods.getBig_unit_name();
                    String small_unit_name = goods.getSmall_unit_name();
                    tvHuodong.setText("买赠");
                    llXianshi.setVisibility(View.GONE);
                    llMaizeng.setVisibility(View.VISIBLE);
                    if (StringUtils.isTruePrice(goods.getProtection_price())) {
                        tvMaizengPrice.setText("￥" + goods.getProtection_price());
                    } else {
                        // INVISIBLE rather than GONE keeps the price's space in the row.
                        tvMaizengPrice.setVisibility(View.INVISIBLE);
                    }
                    String least_sales_str = goods.getLeast_sales_str();
                    if (StringUtils.isTruePrice(least_sales_str)) {
                        // The minimum order is shown in big units only when it divides evenly.
                        // With ratio 6, "12" shows "2" plus the big unit plus "起", while "10"
                        // shows "10" plus the small unit plus "起". With ratio 1, every value uses
                        // the big unit.
                        if (Integer.parseInt(least_sales_str) % change_num == 0) {
                            tvMaizeng.setText(Integer.parseInt(least_sales_str) / change_num + big_unit_name + "起");
                        } else {
                            tvMaizeng.setText(least_sales_str + small_unit_name + "起");
                        }
                    } else {
                        tvMaizeng.setVisibility(View.GONE);
                    }
                    // Flag "1" shows the big-unit price, and "2" shows the small-unit price. Any
                    // other value leaves tvPrice and tvUnit as the layout set them.
                    if ("1".equals(goods.getLeast_sales_flag())) {
                        tvUnit.setText("/" + goods.getBig_unit_name());
                        tvPrice.setText("￥" + goods.getBig_price());
                    } else if ("2".equals(goods.getLeast_sales_flag())) {
                        tvPrice.setText("￥" + goods.getSmall_price());
                        tvUnit.setText("/" + goods.getSmall_unit_name());
                    }
                    llPro.setVisibility(View.VISIBLE);
                    String activity_buy_sum_pro1 = goods.getActivity_buy_sum();
                    String activity_buy_gift_pro1 = goods.getActivity_buy_gift();
                    String activity_buy_sum_pro2 = goods.getActivity_buy_sum_2();
                    String activity_buy_gift_pro2 = goods.getActivity_buy_gift_2();
                    String activity_buy_sum_pro3 = goods.getActivity_buy_sum_3();
                    String activity_buy_gift_pro3 = goods.getActivity_buy_gift_3();
                    // All three gift tiers are rendered with the same ratio, the big unit as
                    // purchase unit, the small unit as gift unit and the same gift unit value.
                    String money_small_unit = goods.getBig_unit_name();
                    String gift_small_unit = goods.getSmall_unit_name();
                    String small_price = goods.getSmall_price();
                    String buy_gift_unit = goods.getBuy_gift_unit();
                    //买大送小
                    StringUtils.showBigUnitPro(tvPro1, activity_buy_sum_pro1, activity_buy_gift_pro1, change_num, money_small_unit, gift_small_unit, buy_gift_unit);
                    StringUtils.showBigUnitPro(tvPro2, activity_buy_sum_pro2, activity_buy_gift_pro2, change_num, money_small_unit, gift_small_unit, buy_gift_unit);
                    StringUtils.showBigUnitPro(tvPro3, activity_buy_sum_pro3, activity_buy_gift_pro3, change_num, money_small_unit, gift_small_unit, buy_gift_unit);
                    tvDate.setText(goods.getBuy_activity_end_time() + "结束");
                    // If is_minimum_price is "1", the regular price and unit are struck out.
                    // Otherwise the small price is compared with the maximum protection price.
                    // When it is higher, the strike-through flag goes on the limited-time price
                    // paint; when it is not, it goes on the regular price and unit.
                    if (goods.getIs_minimum_price().equals("1")) {
                        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvPrice.getPaint().setAntiAlias(true);
                        tvUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvUnit.getPaint().setAntiAlias(true);
                    } else {
                        if (StringUtils.str2DoublePrice(small_price) > StringUtils.str2DoublePrice(goods.getMax_protection_price())) {
                            tvXianshi.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tvXianshiUnit.getPaint().setAntiAlias(true);
                        } else {
                            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tvPrice.getPaint().setAntiAlias(true);
                            tvUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tvUnit.getPaint().setAntiAlias(true);
                        }
                    }
                } else {
                    tvHuodong.setText("新品");
                    llXianshi.setVisibility(View.INVISIBLE);
                    llMaizeng.setVisibility(View.GONE);
                    tvDate.setVisibility(View.GONE);
                    // A positive activity big price switches the new-product card to big-unit
                    // price and unit. Zero or negative shows the small-unit ones.
                    if (goods.getActivity_big_price() > 0) {
                        tvPrice.setText("￥" + goods.getBig_price());
                        tvUnit.setText("/" + goods.getBig_unit_name());
                    } else {
                        tvPrice.setText("￥" + goods.getSmall_price());
                        tvUnit.setText("/" + goods.getSmall_unit_name());
                    }
                }
                viewArray[i] = view;
            } else {
                imageView.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                if (bean.getLink_url().startsWith("http")) {
                    Glide.with(mContext).load(bean.getLink_url()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                } else {
                    // Relative links for plain images are loaded as a bitmap without centerCrop,
                    // unlike the "http" branch above.
                    Glide.with(mContext).load("https://img.example//" + bean.getLink_url()).asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                }
                viewArray[i] = view;
            }
            // Attached on every page, so tapping outside the image or card closes the screen.
            rlParent.setOnClickListener(v -> finish());
        }
        return viewArray;
    }

    /**
     * Parses both dates as yyyy-MM-dd and divides the millisecond gap by 86,400,000, truncating
     * toward zero. For example, a gap of three and a half days returns "3天". On a ParseException
     * the stack trace is printed and the date that failed stays null.
     */
    private String getSurplusDay(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = sdf.parse(start);
            endDate = sdf.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = endDate.getTime();
        long time2 = startDate.getTime();
        long timeValue = (time - time2) / (24 * 3600 * 1000);
        return (int) timeValue + "天";
    }

    /**
     * Serves the prebuilt views instead of creating them. instantiateItem adds the stored view and
     * returns that same instance as the page key, which is why isViewFromObject can compare by
     * identity. destroyItem removes that same instance.
     */
    class ImgAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewArray[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewArray[position]);
            return viewArray[position];
        }
    }

}
