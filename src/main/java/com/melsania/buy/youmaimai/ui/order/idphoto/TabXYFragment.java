/*
 * Shows the images and the time stored for one waybill, and lets the user delete them.
 * onCreateView inflates and binds the layout once, reads the waybill id from the arguments and
 * calls getData, which posts the id to getDriverImgUrl. A successful reply fills the body fields,
 * formats disAgreementIime into the time text and splits disAgreementImg on ";" into the list
 * handed to TabXYAdapter. Tapping the delete icon posts the same id with type "4" to
 * delDriverImgUrl, and on success it calls getData again so the list is reloaded. onDestroyView
 * unbinds the views and drops the cached root.
 */
package com.melsania.buy.youmaimai.ui.order.idphoto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.order.bean.IDPhotoBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TabXYFragment extends Fragment {

    private View rootView;

    /**
     * Tab title from newInstance, which this class only writes to the log.
     */
    private String mParam1 = "";

    /**
     * Waybill id from newInstance, sent as waybillId in both requests.
     */
    private String mParam2 = "";

    @BindView(R.id.iv_idphoto_del)
    ImageView iv_idphoto_del;
    @BindView(R.id.tv_idphoto_del)
    TextView tv_idphoto_del;

    @BindView(R.id.rv_idphoto)
    RecyclerView rv_idphoto;
    private TabXYAdapter mAdapter;
    private List<String> mData = new ArrayList<>();
    private Unbinder unbinder;
    private String[] nameDatas = {"智能", "红润", "日系", "自然", "艺术黑白", "甜美",
            "蜜粉", "清新", "夏日阳光", "唯美", "蜜粉"};
    private IDPhotoBean.Body data;
    private String waybillId;
    private String driverMainImg;
    private String driverBackImg;
    private String driverTime;
    private String travelMainImg;
    private String travelBackImg;
    private String travelTime;
    private String identityMainImg;
    private String identityBackImg;
    private String identityIime;
    private String disAgreementImg;
    private String disAgreementIime;

    /**
     * Keeps both values in the argument Bundle rather than in fields, because the platform keeps
     * the arguments when it recreates the fragment. onCreateView reads them back.
     */
    public static TabXYFragment newInstance(String mParam1, String mParam2) {
        LogUtils.d("-TabXYFragment-", "----------------------tabtitle:" + mParam1);
        LogUtils.d("-TabXYFragment-", "----------------------bill_id:" + mParam2);
        TabXYFragment fragment = new TabXYFragment();
        Bundle args = new Bundle();
        args.putString("mParam1", mParam1);
        args.putString("mParam2", mParam2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds only when no root is cached. Otherwise the cached root is reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_idphoto2, container, false);
            unbinder = ButterKnife.bind(this, rootView);

            initView();
        } else {
            Log.d("2次加载", " onCreateView------>root not null");
            // A view can have only one parent, so a cached root still attached to the old
            // container must be removed before it is returned to be added again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // Reads the arguments on every call, so getData below always uses the waybill id passed to
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("mParam1");
            mParam2 = getArguments().getString("mParam2");
        }
        LogUtils.d("-TabXYFragment-", "-------------------2222222---mParam1:" + mParam1);
        LogUtils.d("-TabXYFragment-", "-------------------2222222---mParam2:" + mParam2);
        // Runs on every view creation, including one that reuses the root, so the list is fetched
        // again each time.
        getData();
        return rootView;
    }

    private void initView() {
        rv_idphoto.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_idphoto.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp, 0));

        // The adapter starts with mData, which is empty, so no rows show until a successful reply
        // replaces the list through setData.
        mAdapter = new TabXYAdapter(getActivity(), mData);
        rv_idphoto.setAdapter(mAdapter);
    }


    private void getData() {
        LogUtils.d("-TabXYFragment-", "---------------------mParam2-:" + mParam1);
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("waybillId", mParam2);
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/getDriverImgUrl", stringStringHashMap, new ResponseCallback<IDPhotoBean>(getActivity()) {
            @Override
            public void ok(IDPhotoBean response) throws Exception {
                // The head code is compared as the string "200". Any other code shows the server's
                // message as a toast and leaves the list unchanged.
                if (response.getHead().getCode().equals("200")) {
                    // All body fields are stored, but this fragment displays only disAgreementIime
                    // and disAgreementImg.
                    data = response.getBody();
                    waybillId = data.getWaybillId();
                    driverMainImg = data.getDriverMainImg();
                    driverBackImg = data.getDriverBackImg();
                    driverTime = data.getDriverTime();
                    travelMainImg = data.getTravelMainImg();
                    travelBackImg = data.getTravelBackImg();
                    travelTime = data.getTravelTime();
                    identityMainImg = data.getIdentityMainImg();
                    identityBackImg = data.getIdentityBackImg();
                    identityIime = data.getIdentityIime();
                    disAgreementImg = data.getDisAgreementImg();
                    disAgreementIime = data.getDisAgreementIime();
                    // After onDestroyView the bindings are cleared and this field is null, so a
                    // reply that arrives for a destroyed view stops here and does not touch the
                    // released views.
                    if (tv_idphoto_del == null) {
                        return;
                    }
                    tv_idphoto_del.setText(DateUtils.timeStamp2Date(disAgreementIime, "yyyy年MM月dd日 HH:mm:ss"));
                    // For example, "a.jpg;b.jpg;" gives the two rows "a.jpg" and "b.jpg", because
                    // split drops trailing empty strings. Arrays.asList wraps them in a fixed-size
                    // list.
                    List<String> strings = Arrays.asList(disAgreementImg.split(";"));
                    mAdapter.setData(strings);
                } else {
                    NToast.shortToast(TabXYFragment.this.getActivity(), response.getHead().getMsg());
                }
            }
        });
    }

    @OnClick({R.id.iv_idphoto_del})
    public void onViewClicked(View view) {
        // Only the delete icon is wired to this handler, and any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.iv_idphoto_del:
                delDriverImgUrl();
                break;
        }
    }

    private void delDriverImgUrl() {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("waybillId", mParam2);
        stringStringHashMap.put("type", "4");
        OkManager.getInstance().doPost(getActivity(), "https://app.example/api.php/delDriverImgUrl", stringStringHashMap, new ResponseCallback<IDPhotoBean>(getActivity()) {
            @Override
            public void ok(IDPhotoBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(TabXYFragment.this.getActivity(), response.getHead().getMsg());
                    // Reloads through getData so the list and time show what the server holds
                    // after the delete.
                    TabXYFragment.this.getData();
                } else {
                    NToast.shortToast(TabXYFragment.this.getActivity(), response.getHead().getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set to null right after unbinding, which keeps unbind from running twice,
        // since a second call throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            // bindings are gone, so the next onCreateView must inflate and bind again
            unbinder = null;
            rootView = null;
        }
    }
}
