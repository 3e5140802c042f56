/*
 * Lists the user's goods categories (type 0) or brands (type 1) from the server in a RecyclerView
 * and lets the user pick one, add a new entry, delete entries in edit mode, or mark a brand as "my
 * brand". getBrand fills the list on start, after a search and after a successful add. What a row
 * tap does depends on shared state: the "from" extra, isEdit and is_set_mybrand. A tap can start a
 * share request, return the chosen bean to the caller, or only record the choice for the confirm
 * button, which posts it through setMyBrand. The popup menu in AddScreenWindow switches the screen
 * into that set-my-brand mode.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.goodsbrand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.mybrand.MyBrandActivity;
import com.melsania.buy.youmaimai.ui.usercenter.mybrand.MyBrandNameBean;
import com.melsania.buy.youmaimai.ui.usercenter.mybrand.ShareAddGoodBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in the fields below, and the click handlers, the network callbacks and the
 * popup menu all read and write them.
 */
public class GoodsBrandActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.title_edit_text)
    TextView title_edit_text;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.title_right_img)
    ImageView title_right_img;
    @BindView(R.id.title_right_text)
    TextView title_right_text;

    /**
     * Selection mode flag: 0 is normal, 1 is set-my-brand mode entered from the popup menu.
     * Nothing in this class resets it to 0, so the mode lasts for the rest of the screen's life.
     */
    private int is_set_mybrand = 0;
    /**
     * getBrand replaces this reference with the list from the server, and the row handlers read
     * rows by adapter position from whatever list it holds at that moment.
     */
    private List<BrandBean.DatasBean> brandList = new ArrayList<>();
    BrandAdapter adapter;
    /**
     * Read from the "type" extra, default 0. It picks the list, add and delete endpoints and the
     * wording of titles and dialogs.
     */
    int type =0; //0:分类 1：品牌
    /**
     * The row most recently tapped. It stays null until a row is tapped, and the confirm button
     * and shareGoodsLog both rely on it.
     */
    BrandBean.DatasBean selectBean;
    /**
     * Trimmed search text. When empty, getBrand requests page 1 with 10000 per page; otherwise it
     * sends only this key, and later reloads keep the filter.
     */
    String key="";
    /**
     * Phone number taken from the first "tel" entry of a 201 response, then dialed by callPhone().
     */
    private String callPhone = "";
    /**
     * May be null when the extra is absent; every check compares the literal against it, so null
     * simply means the normal mode.
     */
    private String from ="";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_brand;
    }

    @Override
    protected void initData() {
        // The extras must be read before getBrand runs, because the endpoint, the parameters and
        // the titles all depend on type and from.
        type = mIntent.getIntExtra("type",0);
        from = mIntent.getStringExtra("from");
        // In invitation mode the bar shows only the text add button; the edit toggle and the popup
        // menu icon are hidden.
        if("invitation_add".equals(from)){
            title_right_text.setVisibility(View.VISIBLE);
            title_edit_text.setVisibility(View.GONE);
            title_right_img.setVisibility(View.GONE);
            title_center_text.setText("选择品牌");
        }else{
            title_right_text.setVisibility(View.GONE);
            title_edit_text.setVisibility(View.VISIBLE);
            title_right_img.setVisibility(View.VISIBLE);
            if(type==0){
                title_center_text.setText("商品分类");
            }else{
                title_center_text.setText("商品品牌");
            }
        }
        getBrand();
    }

    @Override
    protected void initListener() {
        // The confirm bar stays hidden until the popup's "set as my brand" item reveals it.
        ll_confirm.setVisibility(View.GONE);
        et_search.setHint("品牌名称");
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                key = et_search.getText().toString().trim();
                // Input that StringUtils.isSpecialChar flags leaves the list and the request
                // untouched, but the keyboard is still hidden. Returning false does not consume
                // the editor action.
                if(!StringUtils.isSpecialChar(key)){
                    brandList.clear();
                    getBrand();
                }
                AppKeyBoardMgr.hideKeybord(et_search);
                return false;
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
//设置divider
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        // Built on the current brandList; getBrand later passes new lists in through setData.
        adapter = new BrandAdapter(this, brandList);
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_0_5dp, 0));
        adapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                switch (view.getId()) {
                    case R.id.ll_content:
                        // While delete mode is on, row taps are ignored, so tapping a delete
                        // button does not also select or return a row.
                        if(isEdit == 1){
                            return;
                        }
                        // Single selection: every row is unchecked, then only the tapped row is
                        // checked.
                        for (BrandBean.DatasBean bean : brandList) {
                            bean.setChecked(false);
                        }
                        selectBean = brandList.get(pos);
                        selectBean.setChecked(true);
                        adapter.notifyDataSetChanged();
                        // In set-my-brand mode the tap only records the selection; the request is
                        // sent from tv_confirm.
                        if (1 == is_set_mybrand){

                        }else{
                            // In invitation mode the choice goes to the share request. Otherwise
                            // the chosen bean goes back to the caller as RESULT_OK under
                            // "selectBean" and the screen closes.
                            if("invitation_add".equals(from)){
                                shareGoodsLog();
                            }else if(selectBean!=null){
                                Intent intent = new Intent();
                                intent.putExtra("selectBean",selectBean);
                                setResult(RESULT_OK,intent);
                                finish();
                            }else{
                                NToast.shortToast(mContext,"请至少选择一个");
                            }
                        }

                        break;
                    case R.id.del_btn:
                        // The bean is captured when the delete button is tapped, so the dialog
                        // acts on that row even after the user waits before confirming.
                        BrandBean.DatasBean datasBean = brandList.get(pos);
                        String dialogMsg = "";
                        if(type==0){
                            dialogMsg = "确认删除该分类吗?";
                        }else {
                            dialogMsg = "确认删除该品牌吗?";
                        }
                        HintDialog hintDialog = new HintDialog(mContext,dialogMsg,"","取消","确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                // The placeholder row that getBrand inserts has an empty id.
                                // Trying to delete it only leaves edit mode and shows a toast; no
                                // request is sent.
                                if(datasBean.getId().isEmpty()){
                                    //未添加默认的无法删除
                                    title_edit_text.setText("编辑");
                                    isEdit = 0;
                                    adapter.setShowDelClick(false);
                                    toast("暂时无法删除");
                                }else{
                                    delItem(type,datasBean.getId(),pos);
                                }
                            }
                        });
                        break;
                }
            }
        });
        rv_list.setAdapter(adapter);
    }

    /**
     * Deletes the entry by id at the endpoint chosen by type. Only on success is the row at pos
     * removed and edit mode left; on error or failure the list and edit mode stay as they were.
     */
    private void delItem(int type, String id, int pos) {
        String url = type == 0 ? "https://mall.example/api.php/delFoodTypeNew" : "https://mall.example/api.php/delBrandNew";
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(mContext, url, map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                // pos is the adapter position captured at tap time, before the dialog and the
                // request.
                adapter.removeData(pos);
                title_edit_text.setText("编辑");
                isEdit = 0;
                adapter.setShowDelClick(false);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Delete mode flag toggled by the title edit text: 0 is off, 1 shows delete buttons. It goes
     * back to 0 after a delete, after refusing the placeholder, and when set-my-brand mode starts.
     */
    private int isEdit = 0;
    @OnClick({R.id.title_left_img, R.id.tv_add, R.id.title_edit_text,R.id.title_right_img,R.id.title_right_text,R.id.tv_confirm})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_edit_text:
                // Toggling edit mode hides the confirm bar, but is_set_mybrand keeps its value.
                ll_confirm.setVisibility(View.GONE);
                if(isEdit == 0){
                    title_edit_text.setText("完成");
                    isEdit = 1;
                    adapter.setShowDelClick(true);
                }else{
                    title_edit_text.setText("编辑");
                    isEdit = 0;
                    adapter.setShowDelClick(false);
                }
                break;
            case R.id.title_right_text:
                // The title text button and tv_add both open the same add dialog.
                showAdd();//添加分类
                break;
            case R.id.tv_add:
                showAdd();//添加分类
                break;
            case R.id.title_right_img:
                // A new popup is created on each tap, so showPopupWindow finds it not showing and
                // always shows it.
                AddScreenWindow addScreenWindow = new AddScreenWindow(this);
                addScreenWindow.showPopupWindow(v);
                break;
            case R.id.tv_confirm:
                // The confirm button posts setMyBrand only after a row has been tapped.
                if(selectBean!=null){
                    setMyBrand();
                }else{
                    NToast.shortToast(this,"请至少选择一个");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the selected brand id. On code 200 it builds a page path from the returned insert_id
     * and hands it, with a fixed image, to ShareUtils; code 201 shows the server's message; other
     * codes do nothing.
     */
    private void shareGoodsLog(){
        Map<String,Object> map = new HashMap<>();
        map.put("brand_id", selectBean.getId());
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/shareGoodsLog", map, new ResponseCallback<ShareAddGoodBean>(this) {
            @Override
            public void ok(ShareAddGoodBean response) throws Exception {
                if(response.getHead().getCode().equals("200")){
                    // For example, an insert_id of 57 yields a path ending in
                    // "custProductList?logid=57".
                    String pagePath= "pagesFbthree/pages/user/custProductList/custProductList?logid="+response.getBody().getInsert_id();
                    String shareImg = "http://mall.example/upload/public_image/images/shareagain.jpg";
                    ShareUtils.produceNewGoodsShare(GoodsBrandActivity.this, pagePath, shareImg);
                }else if(response.getHead().getCode().equals("201")){
                    NToast.shortToast(GoodsBrandActivity.this,response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * The dialog's title and hint get the same text, which depends on whether categories or brands
     * are shown. The right button closes the dialog and submits the typed name.
     */
    private void showAdd(){
        String title = "";
        if(type==0){
            title = "输入分类名称";
        }else {
            title = "输入品牌名称";
        }
        EditInfoDialog editInfoDialog = new EditInfoDialog(mContext,title,title,"");
        editInfoDialog.show();
        editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
            @Override
            public void clickRight(String data) {
                editInfoDialog.dismiss();
                addBrand(data);
            }
        });
    }

    /**
     * Posts the new name to the add endpoint picked by type. Code 200 shows the server's message
     * and reloads the list with the current search key; code 201 offers to call customer service.
     */
    private void addBrand(final String s) {
        String url = type == 0 ? "https://mall.example/api.php/addFoodType " : "https://mall.example/api.php/addBrandInfo ";
        Map<String, Object> map = new HashMap<>();
        map.put("name", s);

        OkManager.getInstance().doPost(this, url, map,
                new ResponseCallback<MyBrandNameBean>(this) {
                    @Override
                    public void ok(final MyBrandNameBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            NToast.shortToast(GoodsBrandActivity.this, response.getHead().getMsg());
                            getBrand();
                        } else if (response.getHead().getCode().equals("201")) {
                            HintMessageDialog.showTwoBtnDialog(GoodsBrandActivity.this, "您提交的品牌名称已经被占用，请更改名称，或致电客服。", "致电客服", "更改名称", new HintMessageDialog.OnClickTwoListener() {
                                @Override
                                public void left() {
                                    // The dialer opens only when the first tel entry in the
                                    // response is non-empty; the "change name" button does nothing
                                    // here.
                                    if(!TextUtils.isEmpty(response.getBody().getDatas().getTel().get(0))){
                                        callPhone = response.getBody().getDatas().getTel().get(0);
                                        requestPermission();
                                    }
                                }

                                @Override
                                public void right() {

                                }
                            });
                        }
                    }
                });
    }

    /**
     * For example, type 0 with an empty key sends page=1, per=10000, the stored userId as id, and
     * if_manage="1". Type 1 also sends an empty bid, and a non-empty key replaces page and per.
     */
    private void getBrand() {
        final Map<String, Object> map = new HashMap<>();
        if(TextUtils.isEmpty(key)){
            map.put("page",1);
            map.put("per",10000);
        }else{
            map.put("key",key);
        }

        String url = "";
        if(type==0){
            url = "https://mall.example/api.php/getFoodTypeList";
            map.put("id", SpUtil.getString(this,"userId"));
            map.put("if_manage","1");
        }else{
            url  = "https://mall.example/api.php/getBrandList";
            map.put("id",SpUtil.getString(this,"userId"));
            map.put("bid","");
            map.put("if_manage", "1");
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ResultData<BrandBean>>(this) {
            @Override
            public void ok(ResultData<BrandBean> brandBeanResultData) throws Exception {
                // Only code 200 with data present updates the list; any other response leaves the
                // current rows unchanged.
                if (brandBeanResultData.getHead().getCode().equals("200")) {
                    if (brandBeanResultData.getData() == null) {
                        return;
                    }

                    List<BrandBean.DatasBean> datas = brandBeanResultData.getData().getDatas();
                    // In invitation mode the server list is shown as is. Otherwise a row with an
                    // empty id and name "无" is inserted at position 0, so the caller can choose
                    // none; that empty id is why deletion refuses it.
                    if ("invitation_add".equals(from)) {
                        brandList = datas;
                        // If the server sends no datas list, the adapter keeps showing its
                        // previous rows.
                        if(brandList!=null){
                            adapter.setData(brandList);
                        }
                    }else{
                        brandList = datas;
                        if(brandList!=null){
                            brandList.add(0,new BrandBean.DatasBean("","无"));
                            adapter.setData(brandList);
                        }
                    }
                }
            }
        });


    }

    /**
     * Sends the chosen brand's id and name. On code 200 it shows the message, opens
     * MyBrandActivity and closes this screen. Code 201 offers the same call-customer-service
     * dialog as addBrand.
     */
    private void setMyBrand() {
        final Map<String, Object> map = new HashMap<>();
        map.put("brand_id", selectBean.getId());
        map.put("name", selectBean.getName());
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/setMyBrand", map,
                new ResponseCallback<MyBrandNameBean>(this) {
                    @Override
                    public void ok(final MyBrandNameBean response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            NToast.shortToast(GoodsBrandActivity.this, response.getHead().getMsg());
                            if (selectBean!=null){
                                startActivity(new Intent(mContext, MyBrandActivity.class));
                                    finish();
                            }

                        } else if (response.getHead().getCode().equals("201")) {
                            HintMessageDialog.showTwoBtnDialog(GoodsBrandActivity.this, "您提交的品牌名称已经被占用，请更改名称，或致电客服。", "致电客服", "更改名称", new HintMessageDialog.OnClickTwoListener() {
                                @Override
                                public void left() {
                                    if(!TextUtils.isEmpty(response.getBody().getDatas().getTel().get(0))){
                                        callPhone = response.getBody().getDatas().getTel().get(0);
                                        requestPermission();
                                    }
                                }

                                @Override
                                public void right() {

                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Goes straight to callPhone. ACTION_DIAL only opens the dialer with the number filled in and
     * does not place the call itself.
     */
    private void requestPermission() {
        callPhone();
    }

    private void callPhone() {
        // With no number stored, a toast is shown instead of opening the dialer.
        if (!TextUtils.isEmpty(callPhone)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + callPhone));
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }

    //加入添加按钮
    public class AddScreenWindow extends PopupWindow {
        /**
         * Reuses a generic three-row popup layout and relabels it for this screen. The inflate
         * call passes a null root, which is what the lint suppression covers.
         */
        @SuppressLint("InflateParams")
        public AddScreenWindow(final Activity context) {
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.pop_receivable_screen, null);

            setContentView(view);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable and outside-touchable, with a non-null transparent background, so a touch
            // outside the popup closes it.
            setFocusable(true);
            setOutsideTouchable(true);
            update();
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rl_screen = (RelativeLayout) view.findViewById(R.id.rl_screen);
            RelativeLayout rl_djsdd = (RelativeLayout) view.findViewById(R.id.rl_djsdd);
            RelativeLayout rl_ystzd = (RelativeLayout) view.findViewById(R.id.rl_ystzd);
            TextView tv_screen = (TextView) view.findViewById(R.id.tv_screen);
            TextView tv_djsdd = (TextView) view.findViewById(R.id.tv_djsdd);
            TextView tv_ystzd = (TextView) view.findViewById(R.id.tv_ystzd);
            // The first row becomes "new brand", the second "set as my brand", and the third row
            // is hidden.
            tv_screen.setText("新建品牌");
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_my_brand_brand);
            // setCompoundDrawables draws with the drawable's own bounds, so these must be set
            // first: intrinsic width and minimum height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                    .getMinimumHeight());
            tv_screen.setCompoundDrawables(drawable, null, null, null);
            tv_djsdd.setText("设为我的品牌");
            Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_my_brand_brand_gray);
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2
                    .getMinimumHeight());
            tv_djsdd.setCompoundDrawables(drawable2, null, null, null);
            rl_ystzd.setVisibility(View.GONE);
            // "New brand" closes the popup and opens the same add dialog as tv_add.
            rl_screen.setOnClickListener((v) -> {
                dismiss();
                showAdd();
            });
            // "Set as my brand" enters set-my-brand mode: the adapter shows selection, the confirm
            // bar appears, and delete mode is switched off with the title reset.
            rl_djsdd.setOnClickListener((v) -> {
                dismiss();
                is_set_mybrand = 1;
                adapter.setShowClick(true);
                adapter.notifyDataSetChanged();
                ll_confirm.setVisibility(View.VISIBLE);
                title_edit_text.setText("编辑");
                isEdit = 0;
            });
            rl_ystzd.setOnClickListener((v) -> {
                dismiss();
            });
        }


        /**
         * Toggles the popup: if hidden, it is shown directly below the anchor with no offset; if
         * shown, it is dismissed.
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }

}
