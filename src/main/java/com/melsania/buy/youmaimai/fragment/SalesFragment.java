/*
 * Shows sales orders in a RecyclerView and reloads them after a horizontal swipe that shifts the
 * date held by the parent SalesOrderFragment. Touches arrive two ways: through onTouch on the root
 * view, and through a MyTouchListener that MainActivity forwards events to between onResume and
 * onPause. Both ways share x1/x2/y1/y2 and call doAnim once the finger has moved more than 100 px
 * horizontally. doAnim updates the parent's date and slides the view, and the animation's end
 * triggers getSaleList. That method shows a blocking dialog, posts the request and refills the
 * adapter's list on success.
 */
package com.melsania.buy.youmaimai.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesFragment extends Fragment implements View.OnTouchListener {
    private View view;
    /**
     * This exact list instance is handed to the adapter, so it is refilled in place (clear and
     * addAll) and never reassigned.
     */
    List<GetSaleListBean.BodyBean> mDatas=new ArrayList<>();
    private SalesOrderAdapter salesOrderAdapter;
    /**
     * Touch coordinates shared by onTouch and dealTouchEvent. A DOWN recorded by one path can pair
     * with an UP recorded by the other. Only the x values decide whether a swipe happened.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Each getSaleList call replaces this dialog. The callbacks dismiss whichever dialog the field
     * holds when they run.
     */
    LoadingDialog mDialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sales_vp, null);

        // onTouch returns true for every event. The root view therefore keeps receiving the
        // gesture after ACTION_DOWN, and the matching ACTION_UP arrives.
        view.setOnTouchListener(this);
        initView();
        return view;

    }

    private void initView() {
        // The adapter wraps mDatas, so a later refill of that list followed by
        // notifyDataSetChanged is enough to show new rows.
        getSaleList();
        RecyclerView recyclerQt=(RecyclerView) view.findViewById(R.id.rv_sales);
        recyclerQt.setLayoutManager(new LinearLayoutManager(getActivity()));
        salesOrderAdapter=new SalesOrderAdapter(getActivity(),mDatas);
        recyclerQt.setAdapter(salesOrderAdapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtils.d("--","--onTouch1");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtils.d("--","--onTouchdown");
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LogUtils.d("--","--onTouchup");
            x2 = event.getX();
            y2 = event.getY();
            if (x1 - x2 > 100) {
                doAnim(1);
            } else if (x2 - x1 > 100) {
                doAnim(0);
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void doAnim(int i) {
        LogUtils.d("--","--doAnim1");
        //已经等于今天了，向左滑动的话就没用了
        if (((SalesOrderFragment)getParentFragment()).showTime== 0 && 1 == i) {
            return;
        }
        LogUtils.d("--","--doAnim2");
        ((SalesOrderFragment)getParentFragment()).setDate(i, 0);
        Animation anim = null;
        if (1 == i) {
            LogUtils.d("--","--doAnim3");
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.page_right_to_left);
        } else if (i == 0) {
            LogUtils.d("--","--doAnim4");
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.page_left_to_right);
        }
        if (anim != null) {
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The list is fetched again only after the slide has finished, so a swipe
                    // always ends in a fresh request.
                    getSaleList();
                }


                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The whole root view slides, not just the list inside it.
            this.view.startAnimation(anim);

        }
    }


    /**
     * Always asks for page 1 with 15 rows and state "0", all passed as strings. The dialog cannot
     * be cancelled and is dismissed in both callbacks. A JSON parse failure is only printed, and
     * the list keeps its previous rows.
     */
    private void getSaleList() {
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> stringMap = new HashMap<>();
        stringMap.put("page", "1");
        stringMap.put("per", "15");
        stringMap.put("state", "0");
        OkManager.getInstance().doPost("https://mall.example/api.php/getSaleList", stringMap, new GetCallBack() {

            @Override
            public void onSuccess(String json) {
                mDialog.dismiss();
                LogUtils.d("--", "----response:" + json);
                try {
                    GetSaleListBean message1 = JsonUtils.fromJson(json, GetSaleListBean.class);
                    if (message1!=null){
                        if (message1.getBody() != null) {
                            // Rows replace the contents of mDatas, the list the adapter was given. A null
                            // bean or a null body leaves the list unchanged.
                            mDatas.clear();
                            mDatas.addAll(message1.getBody());
                            salesOrderAdapter.notifyDataSetChanged();

                        }}
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                mDialog.dismiss();
                LogUtils.d("ymm","onFailure: "+error);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        // Registration is paired with onPause, so the activity only forwards touches to this
        // fragment while it is resumed.
        super.onResume();
        ((MainActivity) getActivity()).registerMyTouchListener(myTouchListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }


    /**
     * A single instance is kept in this field, so unRegisterMyTouchListener receives the same
     * object that was registered.
     */
    private MyTouchListener myTouchListener = new MyTouchListener1();
    private class MyTouchListener1 implements MyTouchListener {
        public void onTouchEvent(MotionEvent event) {
            dealTouchEvent(event);
        }
    }

    /**
     * Applies the same swipe rule as onTouch to events forwarded by MainActivity. ACTION_MOVE and
     * any other actions fall through the switch and are ignored.
     */
    private void dealTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下的时候
                LogUtils.d("--","--onTouchdown");
                x1 = ev.getX();
                y1 = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.d("--","--onTouchup");
                x2 = ev.getX();
                y2 = ev.getY();
                if (x1 - x2 > 100) {
                    doAnim(1);
                } else if (x2 - x1 > 100) {
                    doAnim(0);
                }
                break;
        }
    }
}
