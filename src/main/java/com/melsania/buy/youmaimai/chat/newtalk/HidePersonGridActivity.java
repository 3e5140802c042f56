/*
 * Shows colleagues hidden from a group as a grid of cells with avatar, name and station. The list
 * to show and a group short id arrive as intent extras read in initListener, and initData hands
 * that list to an inner BaseAdapter. Each cell is filled by getView, which looks up the cell's
 * views, stores them in activity fields and calls setUserData. setUserData reads those same
 * fields, so the lookup has to come first. The back view closes the screen, and the menu view is
 * hidden.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.bean.HidePersonListBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class HidePersonGridActivity extends BaseActivity {

    private static final String TAG = "HidePersonGridActivity";
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_menu)
    TextView tv_Menu;
    @BindView(R.id.gv_client_worker)
    DemoGridView gv_client_worker;

    private HidePersonGridActivity mContext;
    private String key;
    private List<DaoGroupPersonInfo> mDatas;
    private List<HidePersonListBean> mGroupInfo_Hide;//已隐藏
    private String groupShortId = "";

    private TextView tv_username;
    private ImageView iv_avatar;
    private TextView tv_username_post;

    @Override
    protected void initListener() {
        mContext = this;
        groupShortId = getIntent().getStringExtra("groupShortId");
        // The hidden-person list arrives as a Serializable extra under an unchecked cast, and the
        // grid depends on this list being present.
        mGroupInfo_Hide = (List<HidePersonListBean>) getIntent().getSerializableExtra("mGroupInfo_Hide");
        tv_Title.setText("已隐藏的同事");
        tv_Menu.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        // Uses the list read in initListener; the side value "1" is only written to the log.
        gv_client_worker.setAdapter(new GridAdapter(this, mGroupInfo_Hide, "1"));
    }

    private void setData(List<DaoGroupPersonInfo> mDatas) {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_group_person_grid;
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The menu view is hidden in initListener, and this case does nothing.
            case R.id.tv_menu:
                break;
            default:
                break;
        }
    }

    /**
     * Fills whichever cell's views getView last stored in tv_username, tv_username_post and
     * iv_avatar, so it is correct only when called right after that lookup.
     */
    private void setUserData(HidePersonListBean daoRenzhengPosition, String side) {
        tv_username.setText(daoRenzhengPosition.getPerson_name());
        tv_username_post.setText(daoRenzhengPosition.getStation_name());
        LogUtils.d(TAG, "-----------------------------------进来---------side---" + side);
        GlideUtils.loadRoundHead(mContext, daoRenzhengPosition.getHead_url(), iv_avatar, 4);
    }

    private class GridAdapter extends BaseAdapter {
        private List<HidePersonListBean> list;
        String side;
        GridAdapter(Context context, List<HidePersonListBean> objects, String side) {
            list = objects;
            this.context = context;
            this.side = side;
        }

        Context context;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Reuses convertView when one is given; the child views are still looked up on every
            // call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.chat_friends_gridview_item, parent, false);

            }
            iv_avatar = convertView.findViewById(R.id.iv_avatar);
            tv_username = convertView.findViewById(R.id.tv_username);
            tv_username_post = convertView.findViewById(R.id.tv_username_post);
            tv_username_post.setVisibility(View.VISIBLE);
            HidePersonListBean daoRenzhengPosition = list.get(position);
            setUserData(daoRenzhengPosition, side);
            return convertView;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the item id.
            return position;
        }
    }
}
