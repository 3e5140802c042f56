/*
 * Lists the owner's trucks and opens UpdateCarActivity to add, view or scan one. getData posts a
 * single page large enough for the whole list and builds a fresh adapter from the response. It
 * runs in onResume, so the list is rebuilt each time the screen returns to the foreground,
 * including after UpdateCarActivity closes. The scan icon first checks the camera permission,
 * asking for it with request code 200 if needed, and then starts CaptureActivity with request code
 * 999. The scanned "codedContent" is passed as the "id" extra to UpdateCarActivity, the same extra
 * a row tap uses.
 */
package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.MycarListAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.zxing.android.CaptureActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class MyCarActivity extends BaseHistoryActivity {

    @BindView(R.id.carlist)
    RecyclerView carlist;
    @BindView(R.id.addcar)
    TextView addcar;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    /**
     * Replaced by a new instance on every successful load rather than updated.
     */
    MycarListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycar);
        // Must run before any @BindView field is touched, since the title and menu icon are set
        // just below.
        ButterKnife.bind(this);

        StatusColorUtils.changeBlackColor(this);

        tvTitle.setText("我的车辆");
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.saoyisao);
    }

    @OnClick({R.id.addcar, R.id.iv_back,R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addcar:
                startActivity(new Intent(this, UpdateCarActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            // Scanning goes through initPer so the camera permission is settled before the scanner
            // starts.
            case R.id.iv_menu://扫一扫
                initPer();break;
        }
    }

    private void getData() {

        HashMap<String, Object> map = new HashMap<>();
        // Page "1" with per "10000" asks for the whole list in one request; there is no paging
        // beyond this.
        map.put("page", "1");
        map.put("per", "10000");

        OkManager.getInstance().doPost("https://api.shop.example/api.php/getOwnerTruckList", map, new GetCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("ymm", "onSuccess: "+data);
                try {
                    GetOwnerTruckListBean bean = JsonUtils.fromJson(data, GetOwnerTruckListBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            List<GetOwnerTruckListBean.BodyBean.DatasBean> list = bean.getBody().getDatas();
                            // The empty-state text is hidden only when at least one truck came
                            // back.
                            if (list!=null&&list.size()>=1){
                                text.setVisibility(View.GONE);
                            }
                            // Layout manager, adapter and listener are set anew on each 200
                            // response, because getData runs on every onResume.
                            carlist.setLayoutManager(new LinearLayoutManager(MyCarActivity.this));
                            adapter = new MycarListAdapter(MyCarActivity.this, list);
                            adapter.setListener(new MycarListAdapter.OnItemClickListener() {
                                @Override
                                public void delete_item_staff(String id, int position) {
                                }

                                @Override
                                public void item_info(String cardid) {
                                    Intent intent = new Intent(MyCarActivity.this, UpdateCarActivity.class);
                                    intent.putExtra("id", cardid);
                                    startActivity(intent);
                                }
                            });
                            carlist.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(MyCarActivity.this,bean.getHead().getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String data) {
                // Uses the application context for the toast rather than the activity.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here is what shows changes made in UpdateCarActivity once it finishes.
        getData();
    }

    /**
     * Single camera permission; initPer checks only index 0 and requests the whole array.
     */
    final String[] per = new String[]{Manifest.permission.CAMERA};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the code toScaner uses, so only scanner results are handled here.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                // A null intent or an empty scan text is ignored and nothing opens.
                if (!TextUtils.isEmpty(codedContent)) {
                    Intent intent=new Intent(MyCarActivity.this, UpdateCarActivity.class);
                    intent.putExtra("id",codedContent);
                    startActivity(intent);
                }
            }
        }
    }

    private void initPer() {
        // If the permission is already granted, the scanner opens at once; otherwise the answer
        // arrives in onRequestPermissionsResult under code 200.
        if (ContextCompat.checkSelfPermission(this,per[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, per, 200);
        }else{
            toScaner();
        }
    }

    @Override
    public  void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        // requestCode is not checked, so any permission result whose first entry is granted opens
        // the scanner; an empty grantResults counts as failure and shows the toast.
        if (grantResults!=null&& grantResults.length>0&& grantResults[0]== PackageManager.PERMISSION_GRANTED){
            toScaner();
        }else{
            NToast.shortToast(this,"摄像头权限获取失败！");
        }
    }

    private void toScaner() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 999);
    }

    @OnClick
    public void onViewClicked() {
    }

}
