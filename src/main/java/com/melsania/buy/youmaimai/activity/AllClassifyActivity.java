/*
 * Department chooser. Each of ten department rows starts ClassifyActivity with an integer
 * "position" extra, and the back arrow simply finishes. Views are bound with ButterKnife; the back
 * arrow uses a listener set in code, while the department rows go through @OnClick.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

/**
 * 全部分类页面
 */

public class AllClassifyActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_classify);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("选择部门");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The position order differs from the order of ids in the annotation: packing material 0,
     * seafood 1, fruits 2, drinks 3, seasoning 4, meat 5, dessert 6, potato products 7, dairy 8.
     * For example, tapping ll_seafood puts position 1. The vegetables row puts no position extra
     * at all.
     */
    @OnClick({R.id.ll_cattle_shep_pigs, R.id.ll_dairy, R.id.ll_dessert, R.id.ll_drinks,
            R.id.ll_fruits, R.id.ll_packing_material, R.id.ll_potato_products,
            R.id.ll_seafood, R.id.ll_seasoning, R.id.ll_vegetables})
    public void onViewClicked(View view) {
        // The intent is created before the switch, so every row, including vegetables, reaches
        // startActivity.
        Intent intent=new Intent(this,ClassifyActivity.class);
        switch (view.getId()) {
            //包材部
            case R.id.ll_packing_material:
                intent.putExtra("position",0);
                break;
            //水产部
            case R.id.ll_seafood:
                intent.putExtra("position",1);
                break;
            //果蔬部
            case R.id.ll_fruits:
                intent.putExtra("position",2);
                break;
            //饮料部
            case R.id.ll_drinks:
                intent.putExtra("position",3);
                break;
            //干货调味部
            case R.id.ll_seasoning:
                intent.putExtra("position",4);
                break;
            //肉禽部
            case R.id.ll_cattle_shep_pigs:
                intent.putExtra("position",5);
                break;
            //面点部
            case R.id.ll_dessert:
                intent.putExtra("position",6);
                break;
            //山货土产部
            case R.id.ll_potato_products:
                intent.putExtra("position",7);
                break;
            //乳制品部
            case R.id.ll_dairy:
                intent.putExtra("position",8);
                break;
            //蔬菜部
            case R.id.ll_vegetables:
                break;
        }
        startActivity(intent);
    }
}
