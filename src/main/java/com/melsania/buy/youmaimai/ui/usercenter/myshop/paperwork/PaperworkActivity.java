/*
 * Shows a shop's qualification images in a swipeable pager, with three tabs (licence, permit, shop
 * photos), a row of page dots and an audit-status label. getData posts the customer id and hands
 * the returned record to setData, which appends image URLs to list in a fixed order and calls add
 * to rebuild one dot per URL and refresh both adapters. Tabs and pager drive each other: tapping a
 * tab selects page 0, 1 or 2, and swiping fires the matching tab's click so its highlight follows.
 * add needs pointAdapter and adapter, which initListener and initViewPager create, to exist before
 * the response arrives.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.paperwork;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.BigImageActivity;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * 经营证照
 */
public class PaperworkActivity extends BaseActivity {


    @BindView(R.id.tv_paperwork)
    TextView tv_paperwork;
    @BindView(R.id.tv_access_paperwork)
    TextView tv_access_paperwork;
    @BindView(R.id.tv_shop_photo)
    TextView tv_shop_photo;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    /**
     * Pager adapter that reads pages straight from list, so list must be changed before
     * notifyDataSetChanged is called.
     */
    MyPagerAdapter adapter;
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * The pager is owned by the PagerContainer and is taken from it in initViewPager rather than
     * bound by id.
     */
    private CustomViewPager pager;


    /**
     * Image URLs in page order: index 0 is the licence, 1 the permit, and 2 onward the shop
     * photos, so a page position is also a list index.
     */
    List<String> list = new ArrayList<>();
    /**
     * Dot models kept the same length as list by add, so a page position also indexes this list.
     */
    List<PointBean<String>> pointList = new ArrayList<>();
    PointAdapter pointAdapter;
    /**
     * Page shown before the latest selection, used to tell entering the shop-photo pages from
     * moving between them.
     */
    private int mCurrentPosition = 0;

    @Override
    protected void initListener() {
        setTitle("我的经营证照");
        initViewPager();

        // Dots run left to right in one horizontal row.
        rv_point.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pointAdapter = new PointAdapter(this, pointList);
        rv_point.setAdapter(pointAdapter);
    }

    private void initViewPager() {
        pager = (CustomViewPager) container.getViewPager();
        pager.setIsCanScroll(true);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 each have their own tab, so selecting them just re-runs that tab's
                // click to move the highlight.
                if (position == 0) {
                    tv_paperwork.performClick();
                }
                if (position == 1) {
                    tv_access_paperwork.performClick();
                }
                if (position > 1) {
                    // Only entering the photo pages from page 0 or 1 clicks the shop tab, because
                    // that click calls setCurrentItem(2). Swiping from page 3 to 4 skips it;
                    // clicking there would pull the pager back to page 2.
                    if (mCurrentPosition <= 1) {
                        tv_shop_photo.performClick();
                    }
                }
                mCurrentPosition = position;
                // Clear every dot, then mark only the selected page's dot, so exactly one is
                // shown.
                for (PointBean<String> stringPointBean : pointList) {
                    stringPointBean.setShow(false);
                }
                pointList.get(position).setShow(true);
                pointAdapter.setData(pointList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        adapter = new MyPagerAdapter();
        // Setting the adapter before data arrives gives an empty pager, since getCount reads the
        // still-empty list.
        pager.setAdapter(adapter);
        // With clipping off, pages inside the PagerContainer can draw past the pager's own bounds.
        pager.setClipChildren(false);
        pager.setPageMargin(0);
        // Keeps up to 15 pages on each side alive, so swiping back does not inflate and load those
        // images again.
        pager.setOffscreenPageLimit(15);
    }

    @OnClick(value = {R.id.tv_paperwork, R.id.tv_access_paperwork, R.id.tv_shop_photo})
    public void click(View view) {
        // Each branch clears all tabs first, then highlights one with its left, middle or right
        // background and moves the pager to that tab's first page.
        switch (view.getId()) {
            case R.id.tv_paperwork:
                resetTab();
                tv_paperwork.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_paperwork.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_left));
                // Dots are hidden here because this tab covers a single page.
                rv_point.setVisibility(View.INVISIBLE);
                pager.setCurrentItem(0);
                break;
            case R.id.tv_access_paperwork:
                resetTab();
                tv_access_paperwork.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_access_paperwork.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_mid));
                rv_point.setVisibility(View.INVISIBLE);
                pager.setCurrentItem(1);
                break;
            case R.id.tv_shop_photo:
                resetTab();
                tv_shop_photo.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_shop_photo.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_right));
                // Dots appear only for shop photos, the one tab that can span several pages.
                rv_point.setVisibility(View.VISIBLE);
                pager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Puts all three tabs in the unselected look, transparent background and white text, before
     * one is highlighted.
     */
    private void resetTab() {
        tv_paperwork.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_access_paperwork.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_shop_photo.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_paperwork.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_access_paperwork.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_shop_photo.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void initData() {
        // Dots stay hidden until the shop-photo tab is chosen.
        rv_point.setVisibility(View.INVISIBLE);

        getData();
    }

    private void getData() {
        // Request body: a fixed type of "1" and the customer id read from shared preferences under
        // the key "bid".
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("customer_id", SpUtil.getString(PaperworkActivity.this, "bid"));
        OkManager.getInstance().doPost(PaperworkActivity.this, "https://app.example/api.php/getCustomerAptitude", params,
                new ResponseCallback<ResultData<PaperworkBean>>(PaperworkActivity.this) {
                    @Override
                    public void ok(ResultData<PaperworkBean> data) throws Exception {
                        // Only head code "200" counts as success; any other code shows the
                        // server's message and leaves the pager empty.
                        if (data.getHead().getCode().equals("200")) {
                            PaperworkBean.DatasBean datas = data.getData().getDatas();
                            setData(datas);
                        } else {
                            NToast.shortToast(mContext, data.getHead().getMsg());
                        }
                    }
                });
    }



    /**
     * A null record changes nothing. Otherwise URLs are appended to list, not replacing what is
     * there, before add rebuilds the dots and pages.
     */
    private void setData(PaperworkBean.DatasBean datas) {
        if (datas != null) {
            tv_name.setText(datas.getUser_name());
            // Licence then permit are added first, which is what ties tab 0 and tab 1 to pages 0
            // and 1.
            list.add("https://app.example/" +  datas.getLicence_img());
            list.add("https://app.example/" +  datas.getPermit_img());
            // Shop images come as one comma-separated string; "a.jpg,b.jpg" adds two URLs, giving
            // four pages where pages 2 and 3 are shop photos.
            String[] split = datas.getShop_img().split(",");
            // This second setText replaces the user name set above, so tv_name ends up showing the
            // complete name.
            tv_name.setText(datas.getUser_completename());
            for (String s : split) {
                list.add("https://app.example/" +  s);
            }
            add();

            tv_menu.setTextColor(ContextCompat.getColor(this, R.color.yellow_dec46f));
            // Audit codes "0" to "4" map to not uploaded, under review, approved, rejected and
            // draft; any other value leaves the label's text as it was.
            switch (datas.getQualification_audit()) {
                case "0":
                    tv_menu.setText("未上传");
                    break;
                case "1":
                    tv_menu.setText("审核中");
                    break;
                case "2":
                    tv_menu.setText("已审核");
                    break;
                case "3":
                    tv_menu.setText("未通过");
                    break;
                case "4":
                    tv_menu.setText("暂存");
                    break;
            }
        }
    }


    /**
     * Builds a fresh dot for each URL, so the dot count always matches the page count, then
     * refreshes the dots and the pager together.
     */
    private void add() {
        pointList.clear();
        for (int j = 0; j < list.size(); j++) {
            PointBean<String> stringPointBean = new PointBean<>();
            pointList.add(stringPointBean);
        }
        pointAdapter.setData(pointList);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_paperwork;
    }


    /**
     * Inflates one image page per entry of list and keys each page by its own root view.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private int mChildCount = 0;

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final View view = LayoutInflater.from(mContext).inflate(R.layout.item_big_image, null);
            final ImageView iv = view.findViewById(R.id.iv_image);
            // The tap handler captures this page's position and opens the full-size viewer with
            // that page's URL as the "url" extra.
            iv.setOnClickListener(v -> PaperworkActivity.this.startActivity(new Intent(PaperworkActivity.this.mContext, BigImageActivity.class)
                    .putExtra("url", list.get(position))));
            // An empty URL still gets a page, but no image is loaded into it.
            if (!TextUtils.isEmpty(list.get(position))) {
                GlideUtils.loadImageViewfitCenter(mContext, list.get(position), iv);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and re-create every page on each
            // notifyDataSetChanged, so newly added URLs show up.
            return POSITION_NONE;
        }

        public void setData() {

        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are identified by the view returned from instantiateItem, so only an identity
            // check is needed.
            return view == object;
        }
    }


}
