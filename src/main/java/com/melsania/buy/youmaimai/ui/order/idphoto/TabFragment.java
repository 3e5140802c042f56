/*
 * Shows the uploaded document photos of one waybill in a pager tab, using the tab title to choose
 * the document, and lets the user delete them. newInstance stores the title and waybill id as
 * arguments. onCreateView copies them into mParam1 and mParam2 and calls getData, which posts the
 * id, caches every image URL and time from the reply and then calls initView. initView switches on
 * the title to show either the two front and back image slots or the single third slot, then loads
 * the matching images and time. A delete posts a type code chosen from the title and refetches on
 * success.
 */
package com.melsania.buy.youmaimai.ui.order.idphoto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.order.bean.IDPhotoBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

public class TabFragment extends Fragment {
    @BindView(R.id.tv_idphoto_del)
    TextView tv_idphoto_del;
    @BindView(R.id.iv_idphoto_del)
    ImageView iv_idphoto_del;
    @BindView(R.id.rl_idphoto_photo1)
    RelativeLayout rl_idphoto_photo1;
    @BindView(R.id.iv_idphoto_photo1)
    ImageView iv_idphoto_photo1;
    @BindView(R.id.rl_idphoto_photo2)
    RelativeLayout rl_idphoto_photo2;
    @BindView(R.id.iv_idphoto_photo2)
    ImageView iv_idphoto_photo2;
    @BindView(R.id.rl_idphoto_photo3)
    RelativeLayout rl_idphoto_photo3;
    @BindView(R.id.iv_idphoto_photo3)
    ImageView iv_idphoto_photo3;
    private Unbinder unbinder;
    private View rootView;
    /**
     * Last successful response body. It stays null until getData's callback runs, and every
     * matched case in initView reads from it.
     */
    private IDPhotoBean.Body data;

    private String[] nameDatas = new String[]{"智能", "红润", "日系", "自然", "艺术黑白", "甜美", "蜜粉", "清新", "夏日阳光", "唯美", "蜜粉"};

    /**
     * Tab title and waybill id from the arguments; mParam1 selects the case in initView and
     * onViewClicked, and mParam2 is the id sent in both requests.
     */
    private String mParam1 ="";
    private String mParam2 ="";

    /**
     * Per-document image URLs and times. Each successful fetch overwrites all of them from data,
     * and initView assigns the ones for its own case from data again.
     */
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
    private String waybillId;

    /**
     * The keys "mParam1" and "mParam2" must match those read in onCreateView, and the title must
     * be one of the four strings initView switches on, or nothing is shown.
     */
    public static TabFragment newInstance(String title, String bill_id) {

        LogUtils.d("-TabFragment-","----------------------tabtitle:"+title);
        LogUtils.d("-TabFragment-","----------------------bill_id:"+bill_id);

        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("mParam1", title);
        args.putString("mParam2",bill_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate and bind only when no view is held; onDestroyView nulls rootView after
        // unbinding, so a recreated view is bound again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_idphoto, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // mParam1 is read from the arguments only further down, so on a fresh instance
            // initView here still sees its initial value, matches no case and touches neither data
            // nor the views. The tab is filled when getData's callback calls initView.
            initView();

        } else {
            Log.d("2次加载", " onCreateView------>root not null");
            // A view can have only one parent, so a reused view is detached from its previous
            // container before it is returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        LogUtils.d("-TabFragment-","----------------------getArguments():"+getArguments());
        if (getArguments()!=null){
            mParam1 =getArguments().getString("mParam1");
            mParam2 =getArguments().getString("mParam2");
        }
        LogUtils.d("-TabFragment-","-------------------2222222---mParam1:"+mParam1);
        LogUtils.d("-TabFragment-","-------------------2222222---mParam2:"+mParam2);

        // Runs on every onCreateView, so the photos are fetched again each time the tab's view is
        // created.
        getData();
        return rootView;
    }

    private void initView() {

        // mParam1 must be non-null, because a switch on a null String throws. A title outside
        // these four cases leaves the slots and the time label as they are.
        switch (mParam1){
            // The first three titles put the main and back images in slots 1 and 2 and hide slot
            // 3.
            case "身份证":

                rl_idphoto_photo1.setVisibility(View.VISIBLE);
                rl_idphoto_photo2.setVisibility(View.VISIBLE);
                rl_idphoto_photo3.setVisibility(View.GONE);

                 identityMainImg = data.getIdentityMainImg();
                 identityBackImg = data.getIdentityBackImg();
                identityIime = data.getIdentityIime();

                LogUtils.d("-TabFragment-","----------------------identityMainImg:"+identityMainImg);
                LogUtils.d("-TabFragment-","----------------------identityIime:"+identityIime);

                GlideUtils.loadImageViewError(getContext(), identityMainImg, iv_idphoto_photo1, R.mipmap.upload_picture);
                GlideUtils.loadImageViewError(getContext(), identityBackImg, iv_idphoto_photo2, R.mipmap.upload_picture);

                //设置时间显示
                tv_idphoto_del.setText(DateUtils.timeStamp2Date(identityIime, "yyyy年MM月dd日 HH:mm:ss"));

                break;
            case "驾驶证":

                LogUtils.d("-TabFragment-","--------------驾驶证-------iv_idphoto_photo1-:"+iv_idphoto_photo1);
                rl_idphoto_photo1.setVisibility(View.VISIBLE);
                rl_idphoto_photo2.setVisibility(View.VISIBLE);
                rl_idphoto_photo3.setVisibility(View.GONE);

                driverMainImg = data.getDriverMainImg();
                driverBackImg = data.getDriverBackImg();
                driverTime = data.getDriverTime();
                GlideUtils.loadImageViewError(getContext(), driverMainImg, iv_idphoto_photo1, R.mipmap.upload_picture);
                GlideUtils.loadImageViewError(getContext(), driverBackImg, iv_idphoto_photo2, R.mipmap.upload_picture);

                //设置时间显示
                tv_idphoto_del.setText(DateUtils.timeStamp2Date(driverTime, "yyyy年MM月dd日 HH:mm:ss"));

                break;
            case "行驶证":

                LogUtils.d("-TabFragment-","--------------行驶证-------iv_idphoto_photo1-:"+iv_idphoto_photo1);
                rl_idphoto_photo1.setVisibility(View.VISIBLE);
                rl_idphoto_photo2.setVisibility(View.VISIBLE);
                rl_idphoto_photo3.setVisibility(View.GONE);

                travelMainImg = data.getTravelMainImg();
                travelBackImg = data.getTravelBackImg();
                travelTime = data.getTravelTime();
                GlideUtils.loadImageViewError(getContext(), travelMainImg, iv_idphoto_photo1, R.mipmap.upload_picture);
                GlideUtils.loadImageViewError(getContext(), travelBackImg, iv_idphoto_photo2, R.mipmap.upload_picture);

                //设置时间显示
                tv_idphoto_del.setText(DateUtils.timeStamp2Date(travelTime, "yyyy年MM月dd日 HH:mm:ss"));

                break;
            // The agreement tab hides the two image slots and shows only slot 3 with a single
            // image.
            case "配货协议":

                LogUtils.d("-TabFragment-","--------------配货协议-------iv_idphoto_photo1-:"+iv_idphoto_photo1);
                rl_idphoto_photo1.setVisibility(View.GONE);
                rl_idphoto_photo2.setVisibility(View.GONE);
                rl_idphoto_photo3.setVisibility(View.VISIBLE);

                disAgreementImg = data.getDisAgreementImg();
                disAgreementIime = data.getDisAgreementIime();
                GlideUtils.loadImageViewError(getContext(), disAgreementImg, iv_idphoto_photo3, R.mipmap.upload_picture);

                //设置时间显示
                tv_idphoto_del.setText(DateUtils.timeStamp2Date(disAgreementIime, "yyyy年MM月dd日 HH:mm:ss"));

                break;
        }

    }

    /**
     * Posts the waybill id. On a "200" head code it stores the body, copies every document's URLs
     * and times into the fields and calls initView to redraw the current tab; otherwise it toasts
     * the server message and leaves the view as it was.
     */
    private void getData() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("waybillId", mParam2);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getDriverImgUrl", params, new ResponseCallback<IDPhotoBean>(getActivity()) {

            @Override
            public void ok(IDPhotoBean info) throws Exception {

                if (info.getHead().getCode().equals("200")) {

                    data = info.getBody();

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

                    LogUtils.d("-TabFragment-","---------------------identityMainImg-:"+identityMainImg);
                    LogUtils.d("-TabFragment-","---------------------identityBackImg-:"+identityBackImg);

                    // data is non-null from here on, so this call is what fills the tab with
                    // images and time.
                    initView();

                }  else {
                    NToast.shortToast(getActivity(), info.getHead().getMsg());
                }
            }
        });
    }

    @OnClick(R.id.iv_idphoto_del)
    public void onViewClicked(View view) {
        // Maps the title to the type code sent to the server: "身份证" sends "3", "驾驶证" sends "1" and
        // "行驶证" sends "2". The agreement tab and any other title send nothing.
        switch (view.getId()) {
            case R.id.iv_idphoto_del://删除
                switch (mParam1){
                    case "身份证":
                        delDriverImgUrl("3");
                        break;
                    case "驾驶证":
                        delDriverImgUrl("1");
                        break;
                    case "行驶证":
                        delDriverImgUrl("2");
                        break;
                }

                break;
        }
    }

    /**
     * Posts the waybill id with the type code. On a "200" reply it toasts the message and calls
     * getData so the tab redraws from fresh data; otherwise it only toasts.
     */
    private void delDriverImgUrl(String type) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("waybillId", mParam2);
        params.put("type", type);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/delDriverImgUrl", params, new ResponseCallback<IDPhotoBean>(getActivity()) {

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

        // rootView is cleared together with unbinding, so the next onCreateView inflates a new
        // view instead of reusing one whose bound fields are now null.
        if (unbinder != null) {
            unbinder.unbind();
            rootView = null;
        }
    }
}
