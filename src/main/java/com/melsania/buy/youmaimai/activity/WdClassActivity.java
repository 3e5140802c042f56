/*
 * Fetches a list of names from a show-type endpoint and returns the tapped entry to the calling
 * activity. onCreate reads an int "type" extra and calls initData, which posts the request. On a
 * "200" head code, the success callback fills the ListView and adds a click listener. That
 * listener puts dimension_id, id and name into a result Intent, sets RESULT_OK and finishes. Any
 * other code shows the server message, and a network failure shows a toast and closes the screen.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetShowTypeList;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WdClassActivity extends BaseHistoryActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Created only after a successful response, so it is null until then.
     */
    private ArrayAdapter<String> arrayAdapter;
    /**
     * Request selector taken from the launching Intent; it is 0 when the extra is absent.
     */
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wd_class);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("选择部门");
        type = getIntent().getIntExtra("type",0);
        initData();
    }

    private void initData() {
        Map<String,Object> params = new HashMap<>();
        // Only 160 and 161 are mapped: 160 sends type "0", 161 sends "1", and any other value
        // sends no type key at all.
        if (type ==160){
            params.put("type","0");
        }else if (type==161){
            params.put("type","1");
        }
        LogUtils.d("ymm","GETSHOWTYPELIST: "+params.toString());
        OkManager.getInstance().doPostForJson( "https://api.example/api.php/getShowTypeList",params,new GetCallBack(){


            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm","onSuccess: "+result);
                try {
                    GetShowTypeList getShowTypeList = JsonUtils.fromJson(result,GetShowTypeList.class);
                    // Only the string "200" counts as success; any other code goes to the toast
                    // branch with the server's own message and leaves the list empty.
                    if (getShowTypeList.getHead().getCode().equals("200")){
                        List<GetShowTypeList.BodyBean.DatasBean> list= getShowTypeList.getBody().getDatas();
                        List<String> weekOfDays = new ArrayList<>();
                        // Names are copied in list order, so row N of the ListView matches element
                        // N of list, which the click listener relies on when it indexes list by
                        // position.
                        for (GetShowTypeList.BodyBean.DatasBean week : list) {
                            weekOfDays.add(week.getName());
                        }
                        arrayAdapter = new ArrayAdapter<String>(WdClassActivity.this,android.R.layout.simple_list_item_1,weekOfDays);
                        listView.setAdapter(arrayAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent mIntent = new Intent();
                                // Example: tapping the third row (position 2) returns the
                                // dimension_id, id and name of list.get(2).
                                mIntent.putExtra("dimension_id",list.get(position).getDimension_id());
                                mIntent.putExtra("id",list.get(position).getId());
                                mIntent.putExtra("name",list.get(position).getName());
                                // 设置结果，并进行传送
                                setResult(RESULT_OK, mIntent);
                                finish();
                            }
                        });
                    }else {
                        Toast.makeText(WdClassActivity.this,getShowTypeList.getHead().getMsg(),Toast.LENGTH_SHORT).show();

                    }
                } catch (IOException e) {
                    // Parse failures are only printed; the list stays empty and the screen stays
                    // open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure finishes without calling setResult, so the caller receives
                // RESULT_CANCELED and no extras.
                Toast.makeText(WdClassActivity.this,"网络错误，请稍候重试",Toast.LENGTH_SHORT).show();
                finish();
            }


      });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // The back icon closes the screen without a result, so the caller sees no selection.
        if ( view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
