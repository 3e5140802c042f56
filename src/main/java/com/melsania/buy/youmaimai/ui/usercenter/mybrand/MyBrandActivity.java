/*
 * Shows the signed-in merchant's brand list and routes each row or header action to a
 * brand-editing screen, a confirm dialog or a server call. initListener creates the adapter over
 * mDatas, and initData then attaches the row click handler and fetches the list, so the adapter
 * must exist before setInitListener runs. The field mDatas is shared by the fetch, the row
 * handlers, the delete and the upload calls, which all index it by the adapter position. Child
 * screens opened with request codes 101 and 102 trigger a refetch when they return data.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.wechatshare.WechatShareActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBrandActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.pr_imager_form)
    LinearLayout pr_imager_form;
    @BindView(R.id.ll_mybrand_new)
    LinearLayout ll_mybrand_new;

    @BindView(R.id.iv_my_brand_uploadlogo)
    ImageView iv_my_brand_uploadlogo;
    @BindView(R.id.tv_mybrand_name)
    TextView tv_mybrand_name;

    /**
     * The brands currently shown. It is replaced wholesale by each successful fetch and shrunk in
     * place by a successful delete, so row positions from the adapter index straight into it.
     */
    private List<MyBrandBean.Datas> mDatas = new ArrayList<>();
    /**
     * Created in initListener and used by setInitListener, setData and the server callbacks, all
     * of which dereference it without a null check.
     */
    MyBrandAdapter adapter;

    @Override
    protected void initListener() {
        // Sets up the list with a vertical layout, a coloured divider, and an adapter that starts
        // out wrapping the initially empty mDatas.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new MyBrandAdapter(this, mDatas);
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The title reads "My brand". setInitListener needs the adapter from initListener, and
        // getData fills that adapter once the response arrives.
        setTitle("我的品牌");
        setInitListener();
        getData();
    }

    private void getData() {

        // The request sends no parameters, so the server decides whose brands to return.
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/myBrandList", params, new ResponseCallback<MyBrandBean>(this) {

            @Override
            public void ok(MyBrandBean response) throws Exception {

                // A head code of "200" is treated as success, and any other code only shows the
                // server's message in a toast, leaving the current views unchanged.
                if (TextUtils.equals("200", response.getHead().getCode())) {
                    LogUtils.d("-悬浮布局-----", "---悬浮布局一 response.getBody().getDatas()----:" + response.getBody().getDatas());
                    // A null or empty list takes the else branch, which hides the list form and
                    // shows the create-new-brand layout instead.
                    if (response.getBody().getDatas() != null && response.getBody().getDatas().size() > 0) {
                        pr_imager_form.setVisibility(View.VISIBLE);
                        ll_mybrand_new.setVisibility(View.GONE);
                        // Clearing empties the list object the field points to now. The field is
                        // then repointed to the response's list, so the click handlers and the
                        // delete and upload calls read the same list object that setData passes to
                        // the adapter.
                        mDatas.clear();
                        mDatas = response.getBody().getDatas();
                        if (mDatas != null)
                            setData(mDatas);
                    }else {
                        pr_imager_form.setVisibility(View.GONE);
                        ll_mybrand_new.setVisibility(View.VISIBLE);
                    }
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * The parameter shadows the field, but getData passes the field itself, so both names refer to
     * the same list.
     */
    private void setData(List<MyBrandBean.Datas> mDatas) {
        adapter.setData(mDatas);
    }

    private void setInitListener() {
        adapter.setOnItemClickListener(new MyBrandAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int from, String name, String id) {
                switch (from) {
                    case 1://改名称
                        // Renaming is the only row action allowed without an existing name. It
                        // passes type "1", the current name and the id, and request code 101 makes
                        // onActivityResult refetch the list.
                        Intent brand_intent = new Intent(MyBrandActivity.this, MyBrandNameActivity.class);
                        brand_intent.putExtra("type", "1");
                        brand_intent.putExtra("name", mDatas.get(position).getName());
                        brand_intent.putExtra("id", mDatas.get(position).getId());
                        startActivityForResult(brand_intent, 101);
                        break;
                    case 2://改logo
                        // TextUtils.isEmpty already covers both null and "". When the name is
                        // missing, a toast asks the user to create a brand name first, and nothing
                        // is opened.
                        if (TextUtils.isEmpty(mDatas.get(position).getName()) || "".equals(mDatas.get(position).getName())) {
                            NToast.shortToast(mContext, "请先新建品牌名称");
                            return;
                        }

                        Intent brand_logo_intent = new Intent(MyBrandActivity.this, MyBrandLogoActivity.class);
                        brand_logo_intent.putExtra("id", mDatas.get(position).getId());
                        brand_logo_intent.putExtra("name", mDatas.get(position).getName());
                        brand_logo_intent.putExtra("logo_img", mDatas.get(position).getLogo_img());
                        // Request code 102 also causes a refetch when the logo screen returns
                        // data.
                        startActivityForResult(brand_logo_intent, 102);
                        break;
                    case 3://热门活动
                        if (TextUtils.isEmpty(mDatas.get(position).getName()) || "".equals(mDatas.get(position).getName())) {
                            NToast.shortToast(mContext, "请先新建品牌名称");
                            return;
                        }
                        Intent brand_hot_intent = new Intent(MyBrandActivity.this, MyBrandHotActivity.class);
                        brand_hot_intent.putExtra("id", mDatas.get(position).getId());
                        brand_hot_intent.putExtra("name", mDatas.get(position).getName());
                        // Request codes 103 and 104 have no case in onActivityResult, so returning
                        // from the hot-activities or code screen does not reload the list.
                        startActivityForResult(brand_hot_intent, 103);
                        break;
                    case 4://小程序码
                        if (TextUtils.isEmpty(mDatas.get(position).getName()) || "".equals(mDatas.get(position).getName())) {
                            NToast.shortToast(mContext, "请先新建品牌名称");
                            return;
                        }
                        Intent brand_code_intent = new Intent(MyBrandActivity.this, MyBrandCodeActivity.class);
                        brand_code_intent.putExtra("id", mDatas.get(position).getId());
                        brand_code_intent.putExtra("name", mDatas.get(position).getName());
                        brand_code_intent.putExtra("applet_img", mDatas.get(position).getApplet_img());
                        startActivityForResult(brand_code_intent, 104);
                        break;
                    case 5://删除
                        if (TextUtils.isEmpty(mDatas.get(position).getName()) || "".equals(mDatas.get(position).getName())) {
                            NToast.shortToast(mContext, "请先新建品牌名称");
                            return;
                        }
                        setDel(position);
                        break;
                    case 6: //上传品牌云中心 和下线品牌云中心
                        if (TextUtils.isEmpty(mDatas.get(position).getName()) || "".equals(mDatas.get(position).getName())) {
                            NToast.shortToast(mContext, "请先新建品牌名称");
                            return;
                        }
                        setUpdate(position);
                        break;
                    case 7://分享小程序码
                        if (TextUtils.isEmpty(mDatas.get(position).getName()) || "".equals(mDatas.get(position).getName())) {
                            NToast.shortToast(mContext, "请先新建品牌名称");
                            return;
                        }

                        // Sharing reuses the share screen with the brand id under the "orderId"
                        // key and share_type "brand". It is started without a request code, so
                        // nothing is reloaded afterwards.
                        Intent intent = new Intent(MyBrandActivity.this, WechatShareActivity.class);
                        intent.putExtra("orderId", mDatas.get(position).getId());
                        intent.putExtra("share_type", "brand");
                        intent.putExtra("image", mDatas.get(position).getApplet_img());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 删除品牌
     */
    private void setDel(final int position) {
        // The confirm dialog warns that deleting releases the brand name for other merchants to
        // use. Only the confirm button sends the delete request, and cancel just closes the
        // dialog.
        final CustomBaseDialog dialog = new CustomBaseDialog(this, "删除该品牌后，您的名称将会自动释放，该名称将会开放给其他商家使用。", "确认", "取消", "确认删除该品牌吗？");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                delMyBrand(position);
            }
        });
        dialog.show();
    }

    /**
     * 上传品牌,或下线品牌云中心
     */
    private void setUpdate(final int position) {
        // The upload flag is read once, when the dialog is built, and that captured value decides
        // both the dialog text and the request type. For example, "0" shows the upload prompt and
        // later sends type 1.
        final String is_upload = mDatas.get(position).getIs_upload();
        String title = "";  //标题
        String message = "";    //内容
        // Any is_upload value other than "0" or "1" leaves the title and message empty, and
        // confirming then sends the request without a type parameter.
        if ("0".equals(is_upload)) {
            title = "确认上传至品牌云中心吗？";
            message = "上传至品牌云中心后，将会免费开放给所有商家。商家在创建商品时，可以在品牌云中心通过引用快速创建自己的商品。通过商家的引用情况，洞察您的客户类型及各地区分布状况！";
        } else if ("1".equals(is_upload)) {
            title = "确认在品牌云中心下线吗？";
            message = "";
        }
        final CustomBaseDialog dialog = new CustomBaseDialog(this, message, "确认", "取消", title);
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                uploadCloudBrand(position, is_upload);
            }
        });
        dialog.show();
    }

    /**
     * 删除品牌
     */
    private void delMyBrand(final int position) {
        Map<String, Object> params = new HashMap<>();
        // Sends the brand id with is_del 1 and type 1. The server's message is toasted whatever
        // code comes back.
        params.put("brand_id", mDatas.get(position).getId());
        params.put("is_del", 1);
        params.put("type", 1); //都传1
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/delBrand", params, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(MyBrandActivity.this, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    // On success the row is removed from the shared list by its position as
                    // captured when the dialog was opened, and then the adapter is told about the
                    // removal.
                    mDatas.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 上传品牌,或下线品牌云中心
     */
    private void uploadCloudBrand(final int position, final String isUpload) {
        Map<String, Object> params = new HashMap<>();
        params.put("brand_id", mDatas.get(position).getId());
        // Maps the current flag to the opposite action. For example, is_upload "0" sends type 1
        // (upload), and "1" sends type 2 (take offline).
        if ("0".equals(isUpload)) {
            params.put("type", 1); //上传 1      下线 2
        } else if ("1".equals(isUpload)) {
            params.put("type", 2); //上传 1      下线 2
        }

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/uploadCloudBrand", params, new ResponseCallback<ResultData>(this) {

            @Override
            public void ok(ResultData response) throws Exception {
                NToast.shortToast(MyBrandActivity.this, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    // After success the row is updated locally with the flipped state, 1 after an
                    // upload and 0 after taking it offline, matching the "0" and "1" values read
                    // from is_upload. The list is not refetched.
                    if ("0".equals(isUpload)) {
                        adapter.updateItem(position, 1, "");
                    } else if ("1".equals(isUpload)) {
                        adapter.updateItem(position, 0, "");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * View点击事件
     */
    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_mybrand_name, R.id.tv_mybrand_logo, R.id.tv_mybrand_hot, R.id.tv_mybrand_code, R.id.iv_my_brand_uploadlogo})
    public void onViewClicked(View view) {
        // Handles the header and empty-state controls, which act on no existing list row and so
        // pass empty names and ids.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_mybrand_name:
                Intent brand_name_intent = new Intent(MyBrandActivity.this, MyBrandNameActivity.class);
                brand_name_intent.putExtra("type", "1");
                brand_name_intent.putExtra("name", "");
                startActivityForResult(brand_name_intent, 101);
                break;
            case R.id.tv_mybrand_logo:
                // The logo, hot-activities and code shortcuts are blocked until tv_mybrand_name
                // shows text. This check uses the on-screen label, not mDatas.
                if (TextUtils.isEmpty(tv_mybrand_name.getText().toString())) {
                    NToast.shortToast(mContext, "请先新建品牌名称");
                    return;
                }
                Intent brand_logo_intent = new Intent(MyBrandActivity.this, MyBrandLogoActivity.class);
                brand_logo_intent.putExtra("id", "");
                brand_logo_intent.putExtra("name", "");
                startActivityForResult(brand_logo_intent, 102);
                break;
            case R.id.tv_mybrand_hot:
                if (TextUtils.isEmpty(tv_mybrand_name.getText().toString())) {
                    NToast.shortToast(mContext, "请先新建品牌名称");
                    return;
                }
                Intent brand_hot_intent = new Intent(MyBrandActivity.this, MyBrandHotActivity.class);
                brand_hot_intent.putExtra("type", "1");
                brand_hot_intent.putExtra("name", "");
                startActivityForResult(brand_hot_intent, 103);
                break;
            case R.id.tv_mybrand_code:
                if (TextUtils.isEmpty(tv_mybrand_name.getText().toString())) {
                    NToast.shortToast(mContext, "请先新建品牌名称");
                    return;
                }
                Intent brand_code_intent = new Intent(MyBrandActivity.this, MyBrandCodeActivity.class);
                brand_code_intent.putExtra("type", "1");
                brand_code_intent.putExtra("name", "");
                startActivityForResult(brand_code_intent, 104);
                break;
            case R.id.iv_my_brand_uploadlogo:
                // Only reveals the create-new-brand layout. It does not hide the list form.
                ll_mybrand_new.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that finishes without a result Intent, for example on back, causes no
        // refetch, whatever the request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 101:
                getData();
                break;
            case 102:
                getData();
                break;
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Gives the base activity the layout resource to inflate for this screen.
        return R.layout.activity_my_brand;
    }
}
