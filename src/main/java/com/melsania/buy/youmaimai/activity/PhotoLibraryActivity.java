/*
 * Shows a paginated four-column grid of product images and lets the user pick one, filtered by a
 * search keyword and by chosen image types. The search action, pull-to-refresh, load-more and a
 * returned type filter each set `page`, then call getPhotoList. getPhotoList posts key,
 * image_type, page and per to getImageList. Its callback either replaces or extends imagelist and
 * rebinds the grid. Type filters come back as JSON from ImageTypeConditionActivity, show as
 * removable chips in a horizontal list, and are joined into image_type. The confirm menu returns
 * the checked image's img_big as the "imageUrl" extra with RESULT_OK.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ImageListAdapter;
import com.melsania.buy.youmaimai.adapter.ImageTypeAdapte;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetImageListBean;
import com.melsania.buy.youmaimai.model.javabean.GetImageTypeList;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择商品照片
 */

public class PhotoLibraryActivity extends BaseHistoryActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_con)
    ImageView ivSearchCon;
    @BindView(R.id.search_condition)
    RecyclerView searchCondition;
    @BindView(R.id.rl_image_list)
    RecyclerView rlImageList;
    @BindView(R.id.pr_imager_form)
    SmartRefreshLayout prImagerForm;
    @BindView(R.id.iv_search_layout)
    RelativeLayout iv_search_layout;
    @BindView(R.id.search_text)
    RelativeLayout searchText;

    /**
     * Read from shared preferences in onCreate, but no request in this class sends it.
     */
    private String userId;

    private GridLayoutManager LayoutManager;
    private ImageListAdapter imageListAdapter;
    private ImageTypeAdapte imageTypeAdapter;
    /**
     * One-based page number sent with each request; per is the page size, so page 3 asks for items
     * 81 to 120.
     */
    private int page = 1;
    private int per = 40;
    /**
     * Search text taken when the keyboard's search action fires; an empty string is sent when no
     * search has been made.
     */
    private String iv_search_key = "";
    /**
     * Comma-separated ids of the chosen image types, rebuilt in full whenever the filter chips
     * change; empty means no type filter is sent.
     */
    private String image_type = "";
    /**
     * Full image URLs built from imagelist on every rebind; the big-image viewer receives this
     * whole list as JSON.
     */
    private ArrayList<String> mThumbViewInfoList = new ArrayList<>();

    private ArrayList<GetImageListBean.BodyBean.DatasBean> imagelist;
    private ArrayList<GetImageTypeList.BodyBean.DatasBean> typelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_library);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        userId = SpUtil.getString(this, "userId");
        imagelist = new ArrayList<>();
        typelist = new ArrayList<>();
        mThumbViewInfoList = new ArrayList<>();
        initToolBar();
        // The first request runs before the refresh listeners are attached; its result creates the
        // grid adapter in setimageAdapter.
        getPhotoList();
        initRefreshImage();
    }

    private void initRefreshImage() {
        prImagerForm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getPhotoList();
                // Ends the refresh animation after a fixed delay instead of waiting for the
                // response, so the spinner can stop before the data arrives.
                prImagerForm.finishRefresh(1000);
            }
        });
        prImagerForm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; onFailure lowers it again so the next
                // load-more asks for the same page.
                page++;
                getPhotoList();
                prImagerForm.finishLoadMore(1000);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // A new keyword restarts paging at 1, so the success callback clears the
                        // old results instead of appending to them.
                        iv_search_key = etSearch.getText().toString().trim();
                        AppKeyBoardMgr.hideKeybord(etSearch);
                        page = 1;
                        getPhotoList();
                        break;
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // of the editor action still runs.
                return false;
            }
        });
    }

    private void initToolBar() {
        ivBack.setOnClickListener(this);
        tvTitle.setText("选择商品图片");
        tvMenu.setTextColor(getResources().getColor(R.color.white));
        tvMenu.setText("确定");
        tvMenu.setOnClickListener(this);
        ivSearchCon.setOnClickListener(this);
        iv_search_layout.setOnClickListener(this);
        // The chip row stays hidden until a type filter comes back in onActivityResult.
        searchCondition.setVisibility(View.GONE);
    }

    private void getPhotoList() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("key", iv_search_key);
        stringObjectMap.put("image_type", image_type);
        stringObjectMap.put("page", page);
        // Keeps the page this request asked for, so onFailure can tell whether `page` has changed
        // since the request was sent.
        final int requestPage = page;
        stringObjectMap.put("per", per);
        LogUtils.d("GGG", "-------------" + stringObjectMap.toString());
        OkManager.getInstance().doPost("https://shop.example/api.php" + "/" + "getImageList", stringObjectMap, new GetCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("GETIMAGELIST", "onSuccess: "+string);
                try {
                    GetImageListBean getImageListBean = JsonUtils.fromJson(string, GetImageListBean.class);
                    if (getImageListBean != null) {
                        // The head code is compared as a string; any other code shows the server's
                        // message and leaves the grid unchanged.
                        if (getImageListBean.getHead().getCode().equals("200")) {
                            List<GetImageListBean.BodyBean.DatasBean> datas = getImageListBean.getBody().getDatas();
                            // The check reads the current `page`, not requestPage. A refresh or
                            // new search resets it to 1 and replaces the list; any later page is
                            // appended.
                            if (page == 1) {
                                imagelist.clear();
                            }
                            imagelist.addAll(datas);
                            setimageAdapter(imagelist);

                        } else {
                            Toast.makeText(PhotoLibraryActivity.this, getImageListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String string) {
                // This undoes only a failed load-more. If page 3 fails while `page` is still 3, it
                // drops to 2. A page-1 failure, or one where `page` has already moved, is left
                // alone.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void setimageAdapter(List<GetImageListBean.BodyBean.DatasBean> imagelist) {
        // The list is cleared and rebuilt from the whole of imagelist, so its indexes match the
        // grid positions after each update.
        mThumbViewInfoList.clear();
        for (int i = 0; i < imagelist.size(); i++) {
            mThumbViewInfoList.add("https://shop.example/" + imagelist.get(i).getImg_big());
        }
        if (imageListAdapter == null) {
            // The adapter and layout manager are made once, on the first successful response;
            // later calls only call notifyDataSetChanged on that same adapter.
            LayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
            rlImageList.setHasFixedSize(true);
            rlImageList.setLayoutManager(LayoutManager);
            imageListAdapter = new ImageListAdapter(this, LayoutManager);
            imageListAdapter.setData(imagelist);
            imageListAdapter.setOnItemClickListener(new ImageListAdapter.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(View view, int position, int state) {
                    if (state == 1) {
                        // A tap with state 1 opens the viewer with every loaded image, not only
                        // the tapped one; the position is not passed.
                        BigImgsActiivty.start(PhotoLibraryActivity.this, new Gson().toJson(mThumbViewInfoList));
                    }

                }
            });
            rlImageList.setAdapter(imageListAdapter);


        } else {
            imageListAdapter.notifyDataSetChanged();
        }
    }

    //typelist数据分类地址栏信息
    private void setTypeAdapter(List<GetImageTypeList.BodyBean.DatasBean> typelist) {
        // The chip adapter is created once; later filter results reuse it through
        // notifyDataSetChanged.
        if (imageTypeAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            searchCondition.setHasFixedSize(true);
            searchCondition.setLayoutManager(linearLayoutManager);
            imageTypeAdapter = new ImageTypeAdapte(this, linearLayoutManager);
            imageTypeAdapter.setData(typelist);
            // The chip click listener is attached only if the image grid already exists when the
            // chip adapter is first made. Chips created before any image loads never get one.
            if (imageListAdapter != null) {
                imageTypeAdapter.setOnItemClickListener(new ImageTypeAdapte.ItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(View view, int position, int state) {
                        if (state == 1) {
                            // Removing a chip edits the activity's typelist, the same list handed
                            // to the chip adapter, and then the list is refreshed.
                            PhotoLibraryActivity.this.typelist.remove(PhotoLibraryActivity.this.typelist.get(position));
                            imageTypeAdapter.notifyDataSetChanged();
                            if (PhotoLibraryActivity.this.typelist.size() == 0) {
                                searchCondition.setVisibility(View.GONE);
                            }
                            // Rebuilds the id string from the chips that remain. For ids 3 and 7
                            // the loop gives "3,7"; with no chips left it stays empty, which
                            // clears the type filter.
                            image_type = "";
                            for (int i = 0; i < PhotoLibraryActivity.this.typelist.size(); i++) {
                                if (i == PhotoLibraryActivity.this.typelist.size() - 1) {
                                    image_type += PhotoLibraryActivity.this.typelist.get(i).getId();
                                } else {
                                    image_type += PhotoLibraryActivity.this.typelist.get(i).getId() + ",";
                                }
                            }
                            // A changed filter restarts at page 1, so the response replaces the
                            // current grid.
                            page = 1;
                            getPhotoList();
                        }

                    }
                });
            }
            searchCondition.setAdapter(imageTypeAdapter);

        } else {
            imageTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is matched on resultCode 1111, not on the request code, so any launched
        // activity returning 1111 with a "typelist" extra is treated as a filter result.
        if (resultCode == 1111) {
            //筛选条件筛选后的数据
            System.out.println(data.getExtras().getString("typelist"));
            String stringtype = data.getExtras().getString("typelist");
            searchCondition.setVisibility(View.VISIBLE);
            typelist.clear();
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<GetImageTypeList.BodyBean.DatasBean>>() {
            }.getType();
            // The extra is a JSON array of type beans; it replaces the whole typelist rather than
            // adding to it.
            ArrayList<GetImageTypeList.BodyBean.DatasBean> childs = gson.fromJson(stringtype, type);
            typelist.addAll(childs);
            setTypeAdapter(typelist);
            if (typelist.size() == 0) {
                searchCondition.setVisibility(View.GONE);
            }
            // Same joining as after a chip removal. Ids 2, 5 and 9 give "2,5,9", with no trailing
            // comma because the last item skips the separator.
            image_type = "";
            for (int i = 0; i < typelist.size(); i++) {
                if (i == typelist.size() - 1) {
                    image_type += typelist.get(i).getId();
                } else {
                    image_type += typelist.get(i).getId() + ",";
                }
            }
            page = 1;
            getPhotoList();
            LogUtils.d("GGG", "");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                if (imageListAdapter != null) {
                    // The adapter tracks the checked position; if nothing is checked it returns
                    // null, which leads to the prompt toast.
                    GetImageListBean.BodyBean.DatasBean checkImage = imageListAdapter.getCheckImage(imageListAdapter.getPos());
                    if (checkImage != null) {
                        Intent intent = new Intent();
                        // Returns the raw img_big value as given by the server, without the host
                        // prefix added for the viewer list.
                        intent.putExtra("imageUrl", checkImage.getImg_big());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        NToast.shortToast(this, "请选择图片……");
                    }
                } else {
                    NToast.shortToast(this, "图片未加载完，请稍后……");
                }

                break;
            // Both the filter icon and the search bar layout open the same condition screen; its
            // result comes back through onActivityResult.
            case R.id.iv_search_con: //筛选条件的跳转
                LogUtils.d("GGG", "-----------------------------筛选");
                startActivityForResult(new Intent(this, ImageTypeConditionActivity.class), 1111);
                break;
            case R.id.iv_search_layout://获取筛选条件
                LogUtils.d("GGG", "-----------------------------筛选");
                startActivityForResult(new Intent(this, ImageTypeConditionActivity.class), 1111);
                break;
        }
    }
}
