/*
 * Shows one business card fetched from the server by its card id, and lets the user flip between
 * its front and back images, dial its numbers, save it to contacts or save its image, edit a
 * remark, add it to their card holder and share it. The card id and the extras read in
 * initListener drive everything: each onResume posts getCardInfo, stores the reply in bean and
 * calls setData to fill the views. Click handlers ignore taps until bean is set. The isPositive
 * flag is shared by the flip buttons and setData, so a refresh reloads whichever face is currently
 * selected.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.usercenter.BigImageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte.AddCarteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte.CartePhoneBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.selectfriends.SelectFriendsBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.share.CarteShareActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarteDetailActivity extends BaseActivity {
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.iv_carte)
    ImageView iv_carte;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_call)
    LinearLayout ll_call;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.iv_talk)
    ImageView iv_talk;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.iv_change)
    ImageView iv_change;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_ems)
    TextView tv_ems;
    @BindView(R.id.tv_web)
    TextView tv_web;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_positive)
    ImageView iv_positive;
    @BindView(R.id.iv_behind)
    ImageView iv_behind;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.ll_add_book)
    LinearLayout ll_add_book;
    @BindView(R.id.ll_add_friends)
    LinearLayout ll_add_friends;
    @BindView(R.id.ll_bottom_add)
    LinearLayout ll_bottom_add;
    @BindView(R.id.ll_mark)
    LinearLayout ll_mark;
    /**
     * Card id from the launching intent. It is sent as card_id by getData, addCardHolder and
     * edidMark, and passed on to AddCarteActivity.
     */
    String id;
    /**
     * True while the front face is selected. The flip handlers and setData read it to choose
     * between the front and back URLs.
     */
    boolean isPositive = true;
    /**
     * Latest card reply from getData. It stays null until the first successful response, which is
     * why click returns early before then.
     */
    CarteDetailBean bean;
    /**
     * Holds the UTF-8 JSON built by sendCarte; each call overwrites the previous content.
     */
    private byte[] bytes;
    Bitmap positive;
    Bitmap behind;
    /**
     * Passed unchanged to CarteShareActivity along with bean.
     */
    String myId = "";

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_carte_detail;
    }

    /**
     * Reads the intent extras that the rest of the screen depends on. Only a from value of exactly
     * "IM" shows the bottom add-to-holder bar; a null or any other value hides it. The remark
     * field posts its text on any editor action, whatever the action id. Returning false leaves
     * the event unconsumed, so the default handling still runs.
     */
    @Override
    protected void initListener() {
        super.setStatusColor(R.color.white);
        ActivityStackManager.addActivity(this);
        id = mIntent.getStringExtra("id");
        myId = mIntent.getStringExtra("myId");
        from = mIntent.getStringExtra("from");
        if ("IM".equals(from)) {
            ll_bottom_add.setVisibility(View.VISIBLE);
        } else {
            ll_bottom_add.setVisibility(View.GONE);
        }
        et_remark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                edidMark(StringUtils.getText(et_remark));
                AppKeyBoardMgr.hideKeybord(et_remark);
                return false;
            }
        });
    }

    /**
     * Single handler for every tappable view. Each case reads bean or views that setData fills.
     */
    @OnClick({R.id.tv_phone, R.id.ll_call, R.id.tv_tel, R.id.ll_wechat, R.id.ll_talk, R.id.tv_menu, R.id.ll_add_friends, R.id.ll_add_book,
            R.id.ll_positive, R.id.ll_behind, R.id.ll_save, R.id.ll_bottom_add, R.id.iv_carte, R.id.iv_change})
    public void click(View view) {
        // Until getData has stored a card, every tap is dropped, so no case has to handle a null
        // bean.
        if (bean == null)
            return;
        switch (view.getId()) {
            case R.id.iv_change:
                // Toggles the detail section and resizes the tab row to match. Collapsing the
                // details sets the row height to 300 pixels with the down arrow; expanding sets it
                // to 150 with the up arrow.
                if (ll_detail.isShown()) {
                    iv_change.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_down));
                    ll_detail.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = ll_tab.getLayoutParams();
                    layoutParams.height = 300;
                    ll_tab.setLayoutParams(layoutParams);
                } else {
                    ll_detail.setVisibility(View.VISIBLE);
                    iv_change.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ar_up));
                    ViewGroup.LayoutParams layoutParams = ll_tab.getLayoutParams();
                    layoutParams.height = 150;
                    ll_tab.setLayoutParams(layoutParams);
                }
                break;
            case R.id.iv_carte:
                startActivity(new Intent(this, BigImageActivity.class).putExtra("url", cardUrl(bean.getCard_positive_url())));
                break;
            case R.id.ll_bottom_add:
                addCardHolder(id);
                break;
            case R.id.ll_behind:
                // Acts only when the front is currently selected, so tapping the already-active
                // back tab does nothing. It swaps the blue and gray tab shapes and flips
                // isPositive. The image is only reloaded when a back path exists; otherwise the
                // front image stays shown.
                if (isPositive) {
                    iv_behind.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.shape_corner_blue_full));
                    iv_positive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.shape_corner_gray_full));
                    isPositive = !isPositive;
                    if (!TextUtils.isEmpty(bean.getCard_back_url()))
                        Glide.with(mContext).load("https://cards.example/" + bean.getCard_back_url()).placeholder(R.drawable.ic_carte_default).error(R.drawable.ic_carte_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_carte);
                }
                break;
            case R.id.ll_positive:
                // Mirror of the back case: it acts only when the back is selected, and the front
                // path goes through cardUrl, so a full http path is used unchanged.
                if (!isPositive) {
                    iv_behind.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.shape_corner_gray_full));
                    iv_positive.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.shape_corner_blue_full));
                    isPositive = !isPositive;
                    if (!TextUtils.isEmpty(bean.getCard_positive_url()))
                        Glide.with(mContext).load(cardUrl(bean.getCard_positive_url())).placeholder(R.drawable.ic_carte_default).error(R.drawable.ic_carte_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_carte);
                }
                break;
            case R.id.tv_menu:
                startActivity(new Intent(this, AddCarteActivity.class).putExtra("id", id));
                break;
            case R.id.tv_phone:
            case R.id.ll_call:
                // Both the mobile text and its row dial the number currently shown in tv_phone,
                // which setData filled from the telephone list. An empty view gives a toast
                // instead of a call.
                String tel = StringUtils.getText(tv_phone);
                if (!TextUtils.isEmpty(tel)) {
                    PhoneUtils.callPhone(mContext, tel);
                } else {
                    NToast.shortToast(this, "电话号码不能为空");
                }
                break;
            case R.id.tv_tel:
                // The landline from the fixedLine list is dialled the same way.
                String tel1 = StringUtils.getText(tv_tel);
                if (!TextUtils.isEmpty(tel1)) {
                    PhoneUtils.callPhone(mContext, tel1);
                } else {
                    NToast.shortToast(this, "电话号码不能为空");
                }
                break;
            case R.id.ll_wechat:
                //好友分享
                if (bean != null) {
                    // Sends the whole loaded bean plus myId to the share screen. The surrounding
                    // null check always passes here, because click already returned when bean was
                    // null.
                    LogUtils.d("CarteShareActivity", "---点击名片分享------id---: " + id);
                    LogUtils.d("CarteShareActivity", "---点击名片分享------myId---: " + myId);
                    startActivity(new Intent(this, CarteShareActivity.class).putExtra("CarteDetailBean", bean).putExtra("myId", myId));
                }

                break;
            case R.id.ll_talk:
                NToast.shortToast(this, "功能开发中");
                break;
            case R.id.ll_add_book:
                // Saving to contacts needs both the name and the mobile as displayed. If either is
                // empty, a toast is shown and no permission is requested.
                if (TextUtils.isEmpty(StringUtils.getText(tv_phone)) || TextUtils.isEmpty(StringUtils.getText(tv_name))) {
                    NToast.shortToast(this, "姓名或手机号为空");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(this);
                // RxPermissions emits a single Boolean for the two permissions combined, so true
                // means both contact permissions were granted.
                rxPermissions.request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // The name and phone are read from the views again when the result
                                // arrives, not from bean.
                                if (aBoolean) {
                                    PhoneUtils.savePhone(mContext, StringUtils.getText(tv_name), StringUtils.getText(tv_phone));
                                } else {
                                    NToast.shortToast(mContext, "请授权app读取通讯录权限");
                                }
                            }
                        });
                break;
            case R.id.ll_add_friends:
                NToast.shortToast(this, "功能开发中");
                break;
            case R.id.ll_save:
                RxPermissions rxPermission = new RxPermissions(this);
                // Saving the image asks for storage read and write access in the same combined
                // way.
                rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Passes the stored front path as it is, without cardUrl, and
                                    // saves the front even when the back face is showing.
                                    GlideUtils.saveImage(mContext, bean.getCard_positive_url());
                                } else {
                                    NToast.shortToast(mContext, "请授权app读写权限");
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Posts the card id to addCardHolder. Success shows a fixed confirmation and any other head
     * code shows the server message. Either way, closing the dialog hides the bottom add bar, so
     * the user cannot repeat the request from this screen.
     */
    private void addCardHolder(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("card_id", id);
        OkManager.getInstance().doPost(this, "https://cards.example/api.php/addCardHolder", map, new ResponseCallback<HeadBeans>(this) {
            @Override
            public void ok(HeadBeans beans) throws Exception {
                // Compares the head code as the string "200".
                if (beans.getHead().getCode().equals("200")) {
                    CustomBaseDialog boardDialog = new CustomBaseDialog(mContext, "", "知道了", "", "已添加到您的名片夹", "11");
                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            boardDialog.dismiss();
                            ll_bottom_add.setVisibility(View.GONE);
                        }

                        @Override
                        public void ok() {
                            boardDialog.dismiss();
                            ll_bottom_add.setVisibility(View.GONE);
                        }
                    });
                    boardDialog.show();
                } else {
                    CustomBaseDialog boardDialog = new CustomBaseDialog(mContext, "", "知道了", "", beans.getHead().getMsg(), "11");
                    boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            boardDialog.dismiss();
                            ll_bottom_add.setVisibility(View.GONE);
                        }

                        @Override
                        public void ok() {
                            boardDialog.dismiss();
                            ll_bottom_add.setVisibility(View.GONE);
                        }
                    });
                    boardDialog.show();
                }
            }
        });
    }

    //展示标签
    private void showTag() {
        // Each label starts in its already-added form, with gray text. It switches to the plain
        // label in blue when the matching bean flag is anything other than "1", including null.
        String customerHintStr = "添加为客户好友[已添加]";
        String supplierHintStr = "添加为供应商好友[已添加]";
        String wuLiuStr = "添加为物流好友";
        String[] tag;
        int customerColor = R.color.gary;
        int supplierColor = R.color.gary;
        int wuliuColor = R.color.blue_3f98f4;
        // Without a loaded card, no menu is shown.
        if (bean != null) {
            if (!TextUtils.equals("1", bean.getIs_restaurant())) {
                customerHintStr = "添加为客户好友";
                customerColor = R.color.blue_3f98f4;
            }
            if (!TextUtils.equals("1", bean.getIs_sup())) {
                supplierHintStr = "添加为供应商好友";
                supplierColor = R.color.blue_3f98f4;
            }
            tag = new String[]{customerHintStr, supplierHintStr, wuLiuStr};
            new BottomPopUpDialog.Builder()
                    .setDialogData(tag)
                    .setItemTextColor(0, customerColor)
                    .setItemTextColor(1, supplierColor)
                    .setItemTextColor(2, wuliuColor)
                    .setCallBackDismiss(true)
                    .setItemLineColor(R.color.gray_E0E0E0)
                    .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                        @Override
                        public void onDialogClick(String itemValue) {
                            // The tapped label is matched exactly. The already-added labels match
                            // no case, so tapping them sends nothing.
                            if (itemValue.length() == 0) return;
                            // 65535 is the largest char value and marks "no match". Each hash case
                            // is confirmed with equals before c is set, so an unmatched label
                            // leaves c at 65535 and falls through the second switch.
                            char c = 65535;
                            switch (itemValue.hashCode()) {
                                case 1558117336:
                                    if (itemValue.equals("添加为客户好友")) {
                                        c = 0;
                                    }
                                    break;
                                case 1734544443:
                                    if (itemValue.equals("添加为物流好友")) {
                                        c = 2;
                                    }
                                    break;
                                case -1815229690:
                                    if (itemValue.equals("添加为供应商好友")) {
                                        c = 1;
                                    }
                                    break;
                            }
                            // A value of 0 registers the card owner as a customer and 1 as a
                            // supplier, through beRegister.
                            switch (c) {
                                case 0:
                                    beRegister(0);
                                    break;
                                case 1:
                                    beRegister(1);
                                    break;
                                case 2:
                                    break;
                            }

                        }
                    })
                    .show(getSupportFragmentManager(), "tag");
        }
    }

    /**
     * Saves the remark for this card with editCardRemark and shows the server's message whatever
     * the head code. An empty remark is sent as it is.
     */
    private void edidMark(String remarkStr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("remark", remarkStr);
        map.put("card_id", id);
        OkManager.getInstance().doPost(this, "https://cards.example/api.php/editCardRemark", map, new ResponseCallback<ResultData<CarteBean>>(this) {
            @Override
            public void ok(ResultData<CarteBean> resp) throws Exception {
                NToast.shortToast(mContext, resp.getHead().getMsg());
            }
        });
    }

    private String from = "";
    String path = "";

    /**
     * Sends the card owner's phone, with the user name as mark, as a one-element list. Type 0
     * posts to beRegister with the stored userId as sid under "datas". Any other type posts to
     * beSupplier with the stored bid under "personList". It reads bean without a null check, so it
     * relies on showTag having returned early when bean was null.
     */
    private void beRegister(final int type) {
        List list = new ArrayList();
        Map<String, Object> map3 = new HashMap();
        map3.put("telphone", bean.getOwner_telphone());
        map3.put("mark", bean.getUser_name());
        list.add(map3);
        Map<String, Object> map = new HashMap();
        String uri;
        if (type == 0) {
            map.put("sid", SpUtil.getString(mContext, "userId"));
            map.put("datas", list);
            uri = "https://cards.example/api.php/beRegister";
        } else {
            map.put("bid", SpUtil.getString(mContext, "bid"));
            map.put("personList", list);
            uri = "https://cards.example/api.php/beSupplier";
        }
        // The reply is parsed from raw JSON and not through ResponseCallback, so both success and
        // failure toasts are handled here.
        OkManager.getInstance().doPostForJson(uri, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Only the head of the reply is used. A parse IOException is printed and no
                    // toast is shown.
                    UserInfo resultData = JsonUtils.fromJson(response, UserInfo.class);
                    if (resultData.getHead().getCode().equals("200")) {
                        if (type == 0) {
                            NToast.shortToast(mContext, "已添加成为客户好友");
                        } else {
                            NToast.shortToast(mContext, "已添加成为供应商好友");
                        }
                    } else {
                        Toast.makeText(mContext, resultData.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String data) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("名片详情");
    }

    /**
     * Fetches the card on every resume, not just once. Coming back from the edit screen therefore
     * shows the saved changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Loads the card by id. It stores and shows the reply only when the head code is "200"; on any
     * other code, bean and the views keep their previous state.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("card_id", id);
        OkManager.getInstance().doPost(this, "https://cards.example/api.php/getCardInfo", map, new ResponseCallback<ResultData<CarteDetailBean>>(this) {
            @Override
            public void ok(ResultData<CarteDetailBean> resp) throws Exception {
                if (resp.getHead().getCode().equals("200")) {
                    bean = resp.getData();
                    setData();
                }

            }
        });
    }

    /**
     * The front image path is relative to the card host, but one already holding an http URL is
     * used as it is.
     */
    private static String cardUrl(String path) {
        return path != null && path.startsWith("http") ? path : "https://cards.example/" + path;
    }

    /**
     * Copies the loaded card into the views.
     */
    private void setData() {
        if (bean != null) {
            tv_company.setText(bean.getCompany_name());
            tv_name.setText(bean.getUser_name());
            tv_station.setText(bean.getStation_name());
            tv_address.setText(bean.getAddress());
            tv_email.setText(bean.getEmail());
            et_remark.setText(bean.getRemark());
            tv_web.setText(bean.getWebsite_link());
            tv_ems.setText(bean.getPostcode());
            // On the user's own card ("1"), the menu text becomes edit. The call, add-to-contacts,
            // add-friend and remark rows are hidden and the save row is shown. Other cards only
            // get the chat icon.
            if (TextUtils.equals("1", bean.getIs_self())) {
                tv_menu.setText("编辑");
                ll_call.setVisibility(View.GONE);
                ll_add_book.setVisibility(View.GONE);
                ll_add_friends.setVisibility(View.GONE);
                ll_mark.setVisibility(View.GONE);
                ll_save.setVisibility(View.VISIBLE);
            } else {
                iv_wechat.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_carte_wechat));
            }
            // Every entry flagged to show overwrites the view, so the last shown entry wins. With
            // none flagged, the view keeps its earlier text. For example, with entries A(show 1),
            // B(show 0) and C(show 1), C is displayed.
            for (CartePhoneBean bean1 : bean.getTelephone()) {
                if (TextUtils.equals("1", bean1.getShow())) {
                    tv_phone.setText(bean1.getTel());
                }
            }
            for (CartePhoneBean bean1 : bean.getFixedLine()) {
                if (TextUtils.equals("1", bean1.getShow())) {
                    tv_tel.setText(bean1.getTel());
                }
            }
            // Reloads whichever face isPositive selects, so a refresh keeps the user's flip. When
            // that face has no path, the image is not reloaded.
            if (isPositive) {
                if (!TextUtils.isEmpty(bean.getCard_positive_url()))
                    Glide.with(mContext).load(cardUrl(bean.getCard_positive_url())).placeholder(R.drawable.ic_carte_default).error(R.drawable.ic_carte_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_carte);
            } else {
                if (!TextUtils.isEmpty(bean.getCard_back_url()))
                    Glide.with(mContext).load("https://cards.example/" + bean.getCard_back_url()).placeholder(R.drawable.ic_carte_default).error(R.drawable.ic_carte_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_carte);
            }
        }
    }

    /**
     * Encodes the card id and image path as a JSON object and stores its UTF-8 bytes in the bytes
     * field. An empty contact id returns before anything is built.
     */
    private void sendCarte(String contactId, String imgUrl, String cardId) {
        if (TextUtils.isEmpty(contactId)) {
            return;
        }

        JSONObject joMsg = new JSONObject();
        try {
            joMsg.put("id", cardId);
            joMsg.put("img", imgUrl);
            // Catches the checked JSONException from put and the UnsupportedEncodingException from
            // getBytes; on either, only a stack trace is printed.
            bytes = joMsg.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the friend picker's result, identified by request code 99 and RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs sendCarte once per picked customer and then once per picked supplier, always with
        // the front path and this card's id. The confirmation toast is shown after the loops,
        // however many were picked, including none.
        if (resultCode == RESULT_OK && requestCode == 99) {
            if (data != null) {
                SelectFriendsBean friendsBean = (SelectFriendsBean) data.getSerializableExtra("data");
                String shareImgUrl = bean.getCard_positive_url();
                for (int i = 0; i < friendsBean.getCustList().size(); i++) {
                    DaoCustomerInfo leftInfos = friendsBean.getCustList().get(i);
                    String contactId = leftInfos.getOwner_id();
                    String shopName = leftInfos.getShow_name();
                    sendCarte(contactId, shareImgUrl, bean.getId());
                }
                for (int i = 0; i < friendsBean.getSupList().size(); i++) {
                    DaoSupplierInfo leftInfos = friendsBean.getSupList().get(i);
                    String contactId = leftInfos.getOwner_id();
                    String shopName = leftInfos.getShow_name();
                    sendCarte(contactId, shareImgUrl, bean.getId());
                }
                NToast.shortToast(mContext, "已发送给好友会话页面");

            }
        }
    }
}
