/*
 * Shows a list of image URLs as full-screen-width rows, each kept at its own aspect ratio, with
 * optional move-down, move-up and delete buttons. For every bind, a new background thread reads
 * only the image's header from the network to learn its size. It then posts the width, height and
 * URL to a handler on the looper thread that built the adapter. That handler resizes the ImageView
 * and only then loads the picture. Clicks report the row position plus a status code to one
 * ItemCommonClickListener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class GoodsUploadImgListAdapter extends RecyclerView.Adapter<GoodsUploadImgListAdapter.ViewHolder> {
    /**
     * Image URLs, one per row; may be null, in which case getItemCount reports 0 and
     * onBindViewHolder returns at once.
     */
    private ArrayList<String> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Row mode: only the exact string "1" shows the reorder and delete buttons; it stays null
     * until setData is called.
     */
    private String edit;
    public final Context context;

    public ArrayList<String> getmData() {
        return mData;
    }

    public GoodsUploadImgListAdapter(Context context, ArrayList<String> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Replaces both the list and the mode together and redraws every row, so the buttons appear or
     * vanish at once.
     */
    public void setData(ArrayList<String> data, String edit) {
        this.mData = data;
        this.edit = edit;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_uploadimg_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private ImageView imageView;
    /**
     * Bound to the looper of the thread that constructs the adapter, so handleMessage runs there
     * and may touch views; worker threads from onBindViewHolder send it one message per bind.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            int width = bundle.getInt("width");
            int height = bundle.getInt("height");
            String url_img = bundle.getString("url_img");
            ImageView imageView = (ImageView) msg.obj;
            // A recycled holder can be rebound to another URL while its thread is still reading;
            // the tag always holds the latest bound URL, so results for an older URL are dropped
            // here.
            if (url_img == null || !url_img.equals(imageView.getTag(R.id.iv_upload_img))) {
                return;
            }
            // scale the height so the image fills the screen width
            int hh = getScreenWidth(context) * height / width;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = hh;
            layoutParams.width = getScreenWidth(context);
            imageView.setLayoutParams(layoutParams);
            GlideUtils.loadChatGoosImg(context.getApplicationContext(), url_img, imageView);
        }
    };

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (mData == null) {
            return;
        }
        // Click listeners read this tag at click time, so they report the position from this
        // holder's most recent bind.
        holder.itemView.setTag(position);
        final String imgUrl = mData.get(position);
        // The constant comes first, so a null mode falls to the hidden branch instead of throwing.
        if ("1".equals(edit)) {
            holder.iv_down.setVisibility(View.VISIBLE);
            holder.iv_up.setVisibility(View.VISIBLE);
            holder.iv_del.setVisibility(View.VISIBLE);
        } else {
            holder.iv_down.setVisibility(View.GONE);
            holder.iv_up.setVisibility(View.GONE);
            holder.iv_del.setVisibility(View.GONE);
        }

        imageView = holder.iv_upload_img;
        // Keyed by the image view's id; the handler compares this value with the URL in each
        // message.
        holder.iv_upload_img.setTag(R.id.iv_upload_img, imgUrl);
        //开线程
        new Thread(() -> {
            try {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding fills outWidth and outHeight from the header without
                // allocating pixel memory; the full image is fetched later by GlideUtils.
                options.inJustDecodeBounds = true;
                URL url_big_img = new URL(imgUrl);
                InputStream input_big_img = url_big_img.openStream();
                try {
                    BitmapFactory.decodeResourceStream(null, null, input_big_img, null, options);
                } finally {
                    input_big_img.close();
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("width", options.outWidth);
                bundle.putInt("height", options.outHeight);
                bundle.putString("url_img", imgUrl);
                message.setData(bundle);
                message.obj = holder.iv_upload_img;
                handler.sendMessage(message);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
        // Listeners are attached only if one was set before binding; status 0 is the row, 1 is
        // down, 2 is up, 3 is delete, and the two text arguments are always empty.
        if (itemCommonClickListener != null) {
            holder.rl_info.setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view,(int) holder.itemView.getTag(), 0,"", "");

            });
            holder.iv_down.setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view,(int) holder.itemView.getTag(), 1,"", "");

            });
            holder.iv_up.setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view,(int) holder.itemView.getTag(), 2,"", "");

            });
            holder.iv_del.setOnClickListener(view -> {
                itemCommonClickListener.onItemClickListener(view,(int) holder.itemView.getTag(), 3,"", "");

            });
        }
    }

    /**
     * Returns the default display's width in pixels, or 0 when the context is null.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
    //图片
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row and reused on every rebind of this holder.
         */
        RelativeLayout rl_info;
        ImageView iv_upload_img,iv_down, iv_up, iv_del;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_info = itemView.findViewById(R.id.rl_info);
            iv_upload_img = itemView.findViewById(R.id.iv_upload_img);
            iv_down = itemView.findViewById(R.id.iv_down);
            iv_up = itemView.findViewById(R.id.iv_up);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }

    public interface OnItemClickListener {
        void right(String str);
    }

    /**
     * Receives the view, the tagged row position and a status code from 0 to 3, as set in
     * onBindViewHolder.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view,int position, int status, String goodsImg,  String goodsDesc);
    }

}
