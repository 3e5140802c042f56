/*
 * Lists the classification dimensions for the current manage type and lets permitted users open a
 * dimension to edit it or create a new one. The manage type comes from the host
 * CustomerManageActivity in onAttach. personId is read in onActivityCreated, before any click can
 * happen. The list is fetched again in every onResume, so returning from the edit or create screen
 * refreshes it. The adapter's callback also triggers a reload when it reports "200".
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CustomerManageActivity;
import com.melsania.buy.youmaimai.activity.EditDimensionActivity;
import com.melsania.buy.youmaimai.activity.NewDimensionActivity;
import com.melsania.buy.youmaimai.adapter.CustomerServiceAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerClassificationBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class CustomerServiceFragment extends Fragment {
    @BindView(R.id.rl_customerservicefragment)
    RecyclerView rl_customerservicefragment;
    @BindView(R.id.bt_newclassifydimension_customerservicefragment)
    Button bt_Newclassifydimension;
    Unbinder unbinder;
    private View view;
    private String manageType = "";
    private CustomerServiceAdapter customerServiceAdapter;
    private String personId;
    /**
     * Holds the last successful response; the item click handler looks up the tapped row's id in
     * this list by position.
     */
    private List<CustomerClassificationBean.BodyBean.DatasBean> datas;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to any other activity makes this cast throw ClassCastException.
        CustomerManageActivity customerManageActivity = (CustomerManageActivity) activity;
        manageType = customerManageActivity.getManageType();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_customerservice, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setData();
        personId = SpUtil.getString(getActivity(), "person_id");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so changes made in EditDimensionActivity or
        // NewDimensionActivity appear on return.
        getCustomerTypeList();
    }

    //获取分类的维度信息
    private void getCustomerTypeList() {
        // A new loading dialog is created for each request, and it is cancelled on both success
        // and failure.
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        loadingDialog.setVisibility();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", manageType);
        LogUtils.d("ymm", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerTypeList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String msg) {
                LogUtils.d("ymm", msg);
                loadingDialog.cancel();
                try {
                    CustomerClassificationBean customerClassificationBean = JsonUtils.fromJson(msg, CustomerClassificationBean.class);
                    if (customerClassificationBean != null) {
                        // Only head code "200" replaces datas and rebuilds the adapter; other
                        // codes show the server message, and a null parse result does nothing.
                        if (customerClassificationBean.getHead().getCode().equals("200")) {
                            datas = customerClassificationBean.getBody().getDatas();
                            setAdapter(datas);
                        } else {
                            NToast.shortToast(getActivity(), customerClassificationBean.getHead().getMsg());
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                LogUtils.d("ymm", msg);
            }
        });
    }

    private void setAdapter(List<CustomerClassificationBean.BodyBean.DatasBean> datas) {
        // The response can arrive after the view has been destroyed or the fragment detached; in
        // that case nothing is rebuilt.
        if (rl_customerservicefragment == null || getActivity() == null) return;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rl_customerservicefragment.setLayoutManager(manager);
        customerServiceAdapter = new CustomerServiceAdapter(getActivity(), datas, manageType, new GetStringCallBack() {
            @Override
            public void getData(String code) {
                // A "200" code from the adapter, for example after it changes a row, reloads the
                // list from the server.
                if (code.equals("200")) {
                    getCustomerTypeList();
                }
            }
        });
        rl_customerservicefragment.setAdapter(customerServiceAdapter);

        customerServiceAdapter.setOnItemClickListener(new CommonRecycleAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Editing is allowed when the stored station is "9" or personId is "-1"; otherwise
                // a toast says staff accounts cannot edit.
                if (TextUtils.equals("9", SpUtil.getString(getContext(), "station")) || personId.equals("-1")) {
                    String id = datas.get(position).getId();
                    Intent intent = new Intent(getActivity(), EditDimensionActivity.class);
                    intent.putExtra("manageType", manageType);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    NToast.shortToast(getActivity(), "职员账号不可以编辑");
                }
            }
        });
    }

    private void setData() {

    }

    @OnClick({R.id.bt_newclassifydimension_customerservicefragment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_newclassifydimension_customerservicefragment:
                // Creating a dimension needs personId "-1"; the station value is not checked here.
                if (personId.equals("-1")) {
                    Intent intent = new Intent(getActivity(), NewDimensionActivity.class);
                    intent.putExtra("manageType", manageType);
                    startActivity(intent);
                } else {
                    NToast.shortToast(getActivity(), "职员账号不能创建分类");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
