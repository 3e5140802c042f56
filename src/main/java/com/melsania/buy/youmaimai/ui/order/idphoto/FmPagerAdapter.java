/*
 * Supplies a caller-given list of fragments to a ViewPager as its pages, page i being element i of
 * the list.
 */
package com.melsania.buy.youmaimai.ui.order.idphoto;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class FmPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public FmPagerAdapter(List<Fragment> list, FragmentManager fm) {
        super(fm);
        this.fragmentList = list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager never calls getItem and the
        // unguarded list access there is not reached.
        if (fragmentList != null && !fragmentList.isEmpty()) {
            return fragmentList.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
