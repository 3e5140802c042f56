/*
 * Supplies a ViewPager with pre-built page views and loads the image resource at the same index
 * into each page's image view through GlideUtils. Only the fifth page shows a button that opens
 * the login screen. Pages are added to and removed from the container by position, and the page
 * view itself serves as the key object.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class ViewPagerAdatper extends PagerAdapter {

    private List<View> mViewList;
    private List<Integer> imageList;
    private Context context;

    public ViewPagerAdatper(Context context, List<View> mViewList, List<Integer> imageList) {
        this.mViewList = mViewList;
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The view list sets the page count, so the image list must hold at least as many entries
        // or instantiateItem fails on the last positions.
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        int resourceId = imageList.get(position);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        TextView tv_next = (TextView) view.findViewById(R.id.tv_next);
        GlideUtils.loadImageView(context, resourceId, image);
        if (position == 4) {
            tv_next.setVisibility(View.VISIBLE);
            tv_next.setOnClickListener(v ->
                    context.startActivity(new Intent(context, LoginActivity.class)));
        } else {
            tv_next.setVisibility(View.GONE);
        }
        // The same view object is added and returned, which is what lets isViewFromObject match it
        // by identity.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }
}
