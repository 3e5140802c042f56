/*
 * Expandable list of goods awaiting confirmation, with one group per goods item and two children
 * per group: brand (child 0) and category (child 1). The constructor copies the given list into
 * dataset once, and dataset sets the group count. The views read the caller's dataList directly,
 * so later changes to that list alter what rows show but not how many groups there are. A group
 * view shows the name with its spec, a standard or non-standard sign taken from stan, the main
 * image loaded with Glide, and an expand arrow. Tapping the image gathers the main image and the
 * comma-separated extra images and opens BigImgsActiivty with them as JSON. Child taps go to
 * ItemCommonClickListener, but for standard goods only the category child reports.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ConfirmInternetGoodsListActivity;
import com.melsania.buy.youmaimai.model.javabean.GoodsInternetLIstBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.utils.NToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ConfirmInternetGoodsListAdapter extends BaseExpandableListAdapter {
    /**
     * Labels of the two children in each group; the length of this array is also the child count
     * of every group.
     */
    private String[] parentList = {"品牌", "分类"};
    /**
     * A one-time copy of dataList made in initialData; it drives getGroupCount, getGroup and
     * getChild.
     */
    List<GoodsInternetLIstBean.BodyBean.DatasBean> dataset = new ArrayList<>();
    ItemCommonClickListener itemCommonClickListener;
    Context mContext;
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();
    private int pos = -1;
    ImageView confirmImg;
    ConfirmInternetGoodsListActivity mConfimContext;
    List<GoodsInternetLIstBean.BodyBean.DatasBean> dataList = new ArrayList<>();

    public ConfirmInternetGoodsListAdapter(ConfirmInternetGoodsListActivity ConfirmInternetGoodsListActivity,
                                           Context context, List<GoodsInternetLIstBean.BodyBean.DatasBean> dataList) {
        mContext = context;
        mConfimContext = ConfirmInternetGoodsListActivity;
        this.dataList = dataList;
        initialData();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up dataset by the child index, not by the group; the children's visible text comes
        // from parentList and the group's item.
        return dataset.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly two children, brand and category.
        return parentList.length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataset.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        // When dataset is null, shows a short toast and reports no groups.
        if (dataset == null) {
            Toast.makeText(mContext, "dataset为空", Toast.LENGTH_SHORT).show();
            return 0;
        }
        return dataset.size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    private void initialData() {
        dataset.addAll(dataList);

    }

    @Override
    public View getGroupView(final int parentPos, boolean b, View view, ViewGroup viewGroup) {
        View cView = view;
        // A recycled view is reused as is; only a missing view is inflated.
        if (cView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cView = inflater.inflate(R.layout.item_confirm_goods_internet_list, null);
        }
        TextView title = cView.findViewById(R.id.title);
        ImageView img_item = cView.findViewById(R.id.icon);
        ImageView title_sign = cView.findViewById(R.id.title_sign);
        // stan "1" marks standard goods; any other value, including null, gets the non-standard
        // sign.
        if ("1".equals(dataList.get(parentPos).getStan())) {
            title_sign.setImageResource(R.mipmap.standard);
        } else {
            title_sign.setImageResource(R.mipmap.non_standard);
        }

        // The holder is created fresh on each call and not stored on the view, so the lookups run
        // on every bind.
        ViewHolderGroup holder = new ViewHolderGroup();
        // The image loads only when the path is non-empty; otherwise the image view keeps whatever
        // a recycled view last showed.
        if (dataList.get(parentPos).getGoods_img() != null && !"".equals(dataList.get(parentPos).getGoods_img())) {
            String s3 = dataList.get(parentPos).getGoods_img();
            // The first four characters decide how the path is used: "http" (which also covers
            // https) is loaded as given, and anything else is appended to a fixed host prefix.
            String img1 = s3.substring(0, 4);

            if ("http".equals(img1)) {
                Glide.with(mContext).load(s3).into(img_item);
            } else {
                Glide.with(mContext).load("https://buy.mall.example/" + s3).into(img_item);
            }

        }


        img_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that repeated taps do not pile up images from earlier taps.
                mThumbViewInfoList.clear();
                if (dataList.get(parentPos).getGoods_img() != null && !"".equals(dataList.get(parentPos).getGoods_img())) {
                    String s3 = dataList.get(parentPos).getGoods_img();
                    String img1 = s3.substring(0, 4);

                    if ("http".equals(img1)) {
                        mThumbViewInfoList.add(dataList.get(parentPos).getGoods_img());

                    } else {
                        mThumbViewInfoList.add("https://buy.mall.example/" + dataList.get(parentPos).getGoods_img());
                    }

                }

                // Extra images arrive as one comma-separated string; for example "a.jpg,,b.jpg"
                // splits into three parts, the empty part is skipped (as is any part of one
                // character), and the rest are prefixed or kept just like the main image.
                String[] img = dataList.get(parentPos).getImg_else().toString().trim().split(",");
                for (int i = 0; i < img.length; i++) {
                    if (img[i].length() > 1 && !"".equals(img[i])) {
                        String s3 = img[i];

                        if (s3.startsWith("http")) {
                            mThumbViewInfoList.add(img[i]);

                        } else {
                            mThumbViewInfoList.add("https://buy.mall.example/" + img[i]);
                        }

                    }

                }

                // The viewer receives the list as one JSON array string; if there are no images,
                // only a toast is shown.
                if (mThumbViewInfoList.size() > 0) {
                    BigImgsActiivty.start(mConfimContext, new Gson().toJson(mThumbViewInfoList));
                } else {
                    NToast.shortToast(mContext, "暂无图片！！");
                }

            }
        });


        holder.imgExpand = (ImageView) cView.findViewById(R.id.confirm_condition);
        // b is the group's expanded state: h_up when the group is open, h_down when it is closed.
        if (b) {
            holder.imgExpand.setImageResource(R.mipmap.h_up);
        } else {
            holder.imgExpand.setImageResource(R.mipmap.h_down);
        }


        // A non-empty spec is appended in parentheses, e.g. name "Rice" with spec "5kg" shows
        // "Rice(5kg)".
        if (dataList.get(parentPos).getSpec() != null && dataList.get(parentPos).getSpec().length() > 0) {
            title.setText(dataList.get(parentPos).getName() + "(" + dataList.get(parentPos).getSpec() + ")");
        } else {
            title.setText(dataList.get(parentPos).getName());
        }

        return cView;
    }


    class ViewHolderGroup {
        TextView txtCharptersLabel;
        TextView txtPracticeTimes;
        ImageView imgEdit;
        ImageView imgExpand;
        View viewTop;
        View viewBottom;
    }

    @Override
    public View getChildView(final int parentPos, final int childPos, boolean b, View view, ViewGroup viewGroup) {
        View cView = view;
        if (cView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cView = inflater.inflate(R.layout.child_item, null);
        }
        // Both positions are stored on the row, with layout ids used as tag keys, so code holding
        // the view can recover them.
        cView.setTag(R.layout.parent_item, parentPos);
        cView.setTag(R.layout.child_item, childPos);
        TextView title = cView.findViewById(R.id.child_title);
        TextView brand_type = (TextView) cView.findViewById(R.id.brand_type);
        ImageView set_brand = cView.findViewById(R.id.set_brand);

        // Child 0 shows the item's brand; child 1 shows its category name.
        if (childPos == 0) {
            brand_type.setText(dataList.get(parentPos).getBrand());
        } else {
            brand_type.setText(dataList.get(parentPos).getFood_type_name());
        }

        title.setText(parentList[childPos]);

        // Tap handlers are attached only if a listener was set before this child was bound.
        if (itemCommonClickListener != null) {
            // The title tap reports the whole child row, while the brand text and set_brand taps
            // report the tapped view itself.
            final View finalView = cView;
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For standard goods (stan "1") only the category child reports taps; for any
                    // other item both children do.
                    if (!"1".equals(dataList.get(parentPos).getStan()) || childPos == 1) {
                        itemCommonClickListener.onItemClickListener(finalView, parentPos, childPos);
                    }

                }
            });

            brand_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!"1".equals(dataList.get(parentPos).getStan()) || childPos == 1) {
                        itemCommonClickListener.onItemClickListener(view, parentPos, childPos);
                    }


                }
            });

            set_brand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!"1".equals(dataList.get(parentPos).getStan()) || childPos == 1) {
                        itemCommonClickListener.onItemClickListener(view, parentPos, childPos);
                    }

                }
            });
        }
        return cView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    public void setOnItemClickListener(ItemCommonClickListener onItemClickListener) {
        itemCommonClickListener = onItemClickListener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int parentPos, int childPos);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView no;
        ImageView confirmImg, icon;
        TextView ddje;
        TextView xdrq;
        TextView zt;
        TextView shry;
        TextView wjsje;
        CheckBox check;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            no = (TextView) view.findViewById(R.id.no);
            confirmImg = view.findViewById(R.id.confirm_condition);
            check = (CheckBox) view.findViewById(R.id.check);
        }
    }

}
