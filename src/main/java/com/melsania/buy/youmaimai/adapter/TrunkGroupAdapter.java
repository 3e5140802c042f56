/*
 * Binds each group account to a row showing its name, its mmc name, a short avatar label and a
 * coloured avatar background. An empty name shows a fixed unnamed-account text, and changeName
 * turns the name into a label of at most two lines.
 */
package com.melsania.buy.youmaimai.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.CheckTrunkGroup;
import com.melsania.buy.youmaimai.views.ColorUtils;

import java.util.List;

public class TrunkGroupAdapter extends BaseQuickAdapter<CheckTrunkGroup.GroupListBean, BaseViewHolder> {
    public TrunkGroupAdapter(@Nullable List<CheckTrunkGroup.GroupListBean> data) {
        super(R.layout.item_trunk_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckTrunkGroup.GroupListBean item) {
        // Only an empty name gets the placeholder. A null name reaches changeName as an empty
        // string.
        if ("".equals(item.getMy_name())){
            helper.setText(R.id.group_name, "未命名账户");
        }else {
            helper.setText(R.id.group_name, item.getMy_name());
        }

        helper.setText(R.id.wl_name, item.getMmc_name());
        helper.setText(R.id.ivAvatar,changeName(item.getMy_name() == null ? "" : item.getMy_name()));
        View bgAvatar = helper.getView(R.id.bg_ivAvatar);
        GradientDrawable gradientDrawable = (GradientDrawable) bgAvatar.getBackground();
        // A new random colour comes from ColorUtils on every bind, so an avatar's colour can
        // change when its row is bound again. The background must be a GradientDrawable, or the
        // cast throws.
        gradientDrawable.setColor(Color.parseColor(ColorUtils.getRandomColor()));
    }

    //处理变成换行设置简称
    private String changeName(String shortname1){
        // Keeps at most the first four characters, two per line. "ABCDE" becomes AB over CD, "ABC"
        // becomes AB over C, and one or two characters pass unchanged. An empty name yields an
        // empty label.
        String shortname = "";
        if (shortname1.length()==1||shortname1.length()==2) {
            shortname = shortname1;
        }else if (shortname1.length()==3){
            shortname = shortname1.substring(0,2)+"\n"+shortname1.substring(2,3);
        }else if (shortname1.length()==4){
            shortname = shortname1.substring(0,2)+"\n"+shortname1.substring(2,4);
        }else if (shortname1.length()>4){
            shortname1 = shortname1.substring(0,4);
            shortname = shortname1.substring(0,2)+"\n"+shortname1.substring(2,4);
        }
        return shortname;
    }
}
