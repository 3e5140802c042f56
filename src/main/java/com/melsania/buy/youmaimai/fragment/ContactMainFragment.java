/*
 * Hosts the customer and supplier contact fragments in one container and switches between them
 * with two tab buttons. initView adds both children once, reusing any the child FragmentManager
 * already holds under their tags, and then shows the customer tab. SwitchTo restyles the two
 * buttons, hides one child and shows the other, and shows the menu icon only on the supplier tab.
 * Both children stay added while hidden, so each keeps its own list and state across tab switches.
 * onViewClick routes the two tab buttons to SwitchTo and the menu icon to AddFriendActivity.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.contact.AddFriendActivity;

public class ContactMainFragment extends Fragment {
    @BindView(R.id.sale_btn)
    TextView saleBtn;
    @BindView(R.id.pr_btn)
    TextView prBtn;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    private ContactCustomerFragment fastSaleFragment;
    private ContactSupFragment fastPrFragment;

    private Unbinder unbinder;
    /**
     * Index of the tab last shown by SwitchTo, 0 for customers or 1 for suppliers.
     */
    private int curFragmentIndex = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_contact_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Looking children up by tag first means that after recreation the restored fragments are
     * reused rather than added a second time. This transaction is committed before SwitchTo builds
     * its own, so the hide and show there run after both adds.
     */
    private void initView() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        fastSaleFragment = (ContactCustomerFragment) getChildFragmentManager().findFragmentByTag("fastSaleFragment");
        if (fastSaleFragment == null) {
            fastSaleFragment = ContactCustomerFragment.newInstance();
            transaction.add(R.id.frameLayout, fastSaleFragment, "fastSaleFragment");
        }
        fastPrFragment = (ContactSupFragment) getChildFragmentManager().findFragmentByTag("fastPrFragment");
        if (fastPrFragment == null) {
            fastPrFragment = ContactSupFragment.newInstance();
            transaction.add(R.id.frameLayout, fastPrFragment, "fastPrFragment");
        }
        transaction.commit();
        SwitchTo(0);
    }

    /**
     * Index 0 fills the left button and shows the customer list; index 1 fills the right button,
     * shows the supplier list and the menu icon. Any other index leaves everything as it is.
     * commitAllowingStateLoss lets a switch go through even after the state has been saved.
     */
    private void SwitchTo(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                saleBtn.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
                saleBtn.setTextColor(getActivity().getResources().getColor(R.color.book_black));
                prBtn.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right));
                prBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                transaction.hide(fastPrFragment);
                transaction.show(fastSaleFragment);
                transaction.commitAllowingStateLoss();
                curFragmentIndex = 0;
                iv_menu.setVisibility(View.GONE);
                break;
            case 1:
                saleBtn.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left));
                saleBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                prBtn.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
                prBtn.setTextColor(getActivity().getResources().getColor(R.color.book_black));
                transaction.hide(fastSaleFragment);
                transaction.show(fastPrFragment);
                transaction.commitAllowingStateLoss();
                curFragmentIndex = 1;
                iv_menu.setVisibility(View.VISIBLE);
                break;
        }

    }

    @OnClick({R.id.sale_btn, R.id.pr_btn, R.id.iv_menu})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.sale_btn:
                SwitchTo(0);
                break;
            case R.id.pr_btn:
                SwitchTo(1);
                break;
            case R.id.iv_menu:

                // Opens AddFriendActivity with type 1 and an empty typeId; the icon is visible
                // only on the supplier tab.
                startActivity(new Intent(getActivity(), AddFriendActivity.class)
                        .putExtra("type", 1)
                        .putExtra("typeId", ""));
                break;
        }
    }
}
