/*
 * Binds friend-directory entries into list rows for one of four display modes, which are chosen
 * through setSelectType. setSelectType stores the mode and redraws every row. For each row,
 * convert sets the name and a two-line avatar label (built by changeName) from a field that
 * depends on the mode. It also shows or hides the station line and type icon, paints a random
 * avatar background, and sends row taps to the registered ItemListener with the row's layout
 * position.
 */
package com.melsania.buy.youmaimai.chat.transit;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.FriendsDirectoryBean;

import java.util.List;
import java.util.Random;

public class TransitFriendListAdapter extends BaseQuickAdapter<FriendsDirectoryBean.BodyBean,BaseViewHolder> {


    /**
     * Display mode, 0 until setSelectType runs; convert handles only 1 to 4, and for any other
     * value it touches only the avatar background and click handler.
     */
    private int delivery_type;
    private ItemListener itemListener;

    public TransitFriendListAdapter(@Nullable List<FriendsDirectoryBean.BodyBean> data) {
        super(R.layout.item_person_friend,data);
    }


     /**
      * A mode change affects every visible row, so the whole data set is redrawn.
      */
     public void setSelectType(int type){
         this.delivery_type = type;
         notifyDataSetChanged();
     }

    @Override
    protected void convert(BaseViewHolder helper, FriendsDirectoryBean.BodyBean bodyBean) {
        // Modes 1 and 2 render identically: the name is the first non-empty of short name, name
        // and phone, and stays empty if all three are empty.
        if (delivery_type == 1){
            String wx_name = "";
            if (!TextUtils.isEmpty(bodyBean.getUser_shortname())){
                wx_name = bodyBean.getUser_shortname();
            }else if (!TextUtils.isEmpty(bodyBean.getName())){
                wx_name = bodyBean.getName();
            }else if (!TextUtils.isEmpty(bodyBean.getTelphone())){
                wx_name = bodyBean.getTelphone();
            }
            helper.setText(R.id.friend_name,wx_name).setText(R.id.head_text,changeName(wx_name));
            // Only these four exact type strings set an icon; any other type leaves the icon
            // view's current image, though it is still made visible below.
            if ("生产商".equals(bodyBean.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_scs);
            }else if ("批发商".equals(bodyBean.getType())){
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_pfs);
            }else if ("零售商".equals(bodyBean.getType())){
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_lss);
            }else if ("餐厅".equals(bodyBean.getType())){
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_ct);
            }
            helper.setVisible(R.id.quick_buy,false);
            helper.setGone(R.id.friend_name_station,false);
            helper.setVisible(R.id.iv_customertype_adapter,true);
        }else if (delivery_type == 2){
            String wx_name = "";
            if (!TextUtils.isEmpty(bodyBean.getUser_shortname())){
                wx_name = bodyBean.getUser_shortname();
            }else if (!TextUtils.isEmpty(bodyBean.getName())){
                wx_name = bodyBean.getName();
            }else if (!TextUtils.isEmpty(bodyBean.getTelphone())){
                wx_name = bodyBean.getTelphone();
            }
            helper.setText(R.id.friend_name,wx_name).setText(R.id.head_text,changeName(wx_name));
            if ("生产商".equals(bodyBean.getType())) {
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_scs);
            }else if ("批发商".equals(bodyBean.getType())){
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_pfs);
            }else if ("零售商".equals(bodyBean.getType())){
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_lss);
            }else if ("餐厅".equals(bodyBean.getType())){
                helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_ct);
            }
            helper.setVisible(R.id.quick_buy,false);
            helper.setGone(R.id.friend_name_station,false);
            helper.setVisible(R.id.iv_customertype_adapter,true);
        }else if (delivery_type == 3){
            // Mode 3 uses the mark field as the name and always shows one fixed icon.
            helper.setText(R.id.friend_name, bodyBean.getMark()).setText(R.id.head_text,changeName(bodyBean.getMark()));
            helper.setGone(R.id.friend_name_station,false);
            helper.setVisible(R.id.iv_customertype_adapter,true);
            helper.setImageResource(R.id.iv_customertype_adapter, R.mipmap.ic_im_wl);

            helper.setVisible(R.id.quick_buy,false);


        }else if (delivery_type == 4){
            helper.setText(R.id.friend_name, bodyBean.getName()).setText(R.id.head_text,changeName(bodyBean.getName()));
            helper.setVisible(R.id.friend_name_station,true);
            helper.setGone(R.id.iv_customertype_adapter,false);
            // The station line is blanked only when both fields are exactly empty; with an empty
            // my_pname and station S the text is "@ | S".
            if ("".equals(bodyBean.getMy_pname())&&"".equals(bodyBean.getMy_station_name())){
                helper.setText(R.id.friend_name_station,"");
            }else {
                helper.setText(R.id.friend_name_station,"@"+bodyBean.getMy_pname()+" | "+bodyBean.getMy_station_name());
            }
            helper.setVisible(R.id.quick_buy,false);

        }



        Random random = new Random();
        int[] colors = {R.drawable.bg_head_ff0033,R.drawable.bg_head_33ccff,R.drawable.bg_head_ffb90f,R.drawable.bg_head_9acd32,R.drawable.bg_head_00ffcc,R.drawable.bg_head_ff99ff,R.drawable.bg_head_6495ed,R.drawable.bg_head_ffb6c1};
        // A fresh background is picked from the eight drawables on every bind, so a rebound row
        // can change colour.
        int colorIndex = random.nextInt(colors.length);
        helper.setBackgroundRes(R.id.head_bg,colors[colorIndex]);
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it matches the row's current place;
                // itemListener must be set before any row is tapped.
                itemListener.itemClick(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemListener{
        void itemClick(int postion);
        void itemBuy(int postion);
    }

    public void setItemListener(ItemListener listener){
        this.itemListener = listener;
    }

    // Splits the name over two lines, at most two characters per line
    private String changeName(String string) {

        // One or two characters pass through unchanged; three or four split after the second, so
        // ABC becomes AB, a line break, then C.
        if (string.length() == 1 || string.length() == 2) {

        } else if (string.length() == 3) {
            string = string.substring(0, 2) + "\n" + string.substring(2, 3);
        } else if (string.length() == 4) {
            string = string.substring(0, 2) + "\n" + string.substring(2, 4);
        } else if (string.length() > 0) {
            // Longer names keep only their first four characters, so ABCDEF gives AB over CD.
            String strTemp = string.substring(0, 4);
            string = strTemp.substring(0, 2) + "\n" + strTemp.substring(2, 4);
        } else {
            string = "";
        }
        return string;
    }
}
