/*
 * Shows the remark stored for one waybill in a pager tab and lets the user delete it. newInstance
 * packs the tab title and waybill id into the arguments. onCreateView inflates the layout, copies
 * those arguments into mParam1 and mParam2 and calls getData, whose callback fills the five text
 * views from the response body. A click on the submit row posts a delete request and, on success,
 * calls getData again to refresh the remark shown.
 */
package com.melsania.buy.youmaimai.ui.order.idphoto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.order.bean.IDPhotoBean;
import com.melsania.buy.youmaimai.ui.order.bean.IDRemarkBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

public class TabBZFragment extends Fragment {
    @BindView(R.id.tv_remark_details)
    TextView tv_remark_details;
    @BindView(R.id.tv_remark_time)
    TextView tv_remark_time;
    @BindView(R.id.tv_remark_logistics)
    TextView tv_remark_logistics;
    @BindView(R.id.tv_remark_station)
    TextView tv_remark_station;
    @BindView(R.id.tv_remark_people)
    TextView tv_remark_people;
    @BindView(R.id.et_remark_details)
    EditText et_remark_details;
    private Unbinder unbinder;
    private View rootView;
    /**
     * Body of the last successful remark response; it is set only inside getData's callback.
     */
    private IDRemarkBean.Body data;

    /**
     * Tab title and waybill id, copied from the arguments in each onCreateView; mParam2 is the id
     * that getData sends.
     */
    private String mParam1 ="";
    private String mParam2 ="";

    /**
     * Stores the title under "mParam1" and the bill id under "mParam2"; onCreateView reads them
     * back by these same keys, so both places must change together.
     */
    public static TabBZFragment newInstance(String title, String bill_id) {

        LogUtils.d("-TabXYFragment-","----------------------tabtitle:"+title);
        LogUtils.d("-TabXYFragment-","----------------------bill_id:"+bill_id);

        TabBZFragment fragment = new TabBZFragment();
        Bundle args = new Bundle();
        args.putString("mParam1", title);
        args.putString("mParam2",bill_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate and bind only when no view is held; onDestroyView clears rootView after
        // unbinding, so a recreated view is bound to fresh widgets.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_remark, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        } else {
            Log.d("2次加载", " onCreateView------>root not null");
            // A view can have only one parent, so a reused view is detached from its old container
            // before it is returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        if (getArguments()!=null){
            mParam1 =getArguments().getString("mParam1");
            mParam2 =getArguments().getString("mParam2");
        }
        LogUtils.d("-TabXYFragment-","-------------------2222222---mParam1:"+mParam1);
        LogUtils.d("-TabXYFragment-","-------------------2222222---mParam2:"+mParam2);
        // Runs on every onCreateView, so the remark is fetched again each time the tab's view is
        // created.
        getData();


        return rootView;
    }

    private void getData() {

        LogUtils.d("-TabXYFragment-","---------------------mParam2-:"+mParam1);

        HashMap<String, Object> params = new HashMap<>();
        params.put("waybillId", mParam2);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getRemarkInfo", params, new ResponseCallback<IDRemarkBean>(getActivity()) {

            @Override
            public void ok(IDRemarkBean info) throws Exception {

                // Only a head code of exactly "200" counts as success; any other code shows the
                // server's message as a toast and leaves the views unchanged.
                if (info.getHead().getCode().equals("200")) {

                    data = info.getBody();

                    tv_remark_details.setText(data.getRemark());
                    tv_remark_time.setText(data.getAdd_time());
                    tv_remark_logistics.setText(data.getUser_shortname());
                    tv_remark_station.setText(data.getStation_name());
                    tv_remark_people.setText(data.getPerson_name());

                }  else {
                    NToast.shortToast(getActivity(), info.getHead().getMsg());
                }
            }
        });
    }

    private void initView() {

    }

    @OnClick(R.id.rl_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_submit:
                delRemarkInfo();
                break;
        }
    }

    /**
     * Posts a delete request; on a "200" reply it toasts the message and reloads through getData,
     * and otherwise it only toasts.
     */
    private void delRemarkInfo() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("id","");
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/delRemarkInfo", params, new ResponseCallback<IDPhotoBean>(getActivity()) {

            @Override
            public void ok(IDPhotoBean info) throws Exception {

                if (info.getHead().getCode().equals("200")) {

                    NToast.shortToast(getActivity(), info.getHead().getMsg());
                    getData();
                }  else {
                    NToast.shortToast(getActivity(), info.getHead().getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // rootView is cleared together with unbinding, so the next onCreateView inflates and binds
        // a new view instead of reusing one whose bound fields were nulled.
        if (unbinder != null) {
            unbinder.unbind();
            rootView = null;
        }
    }

}
