/*
 * Builds the paged grid of extra chat actions shown under a conversation's input bar and carries
 * out whichever action the user taps. onMainAction stores the session kind, group kind,
 * counterpart ids and an order direction; onCreateView then inflates the layout once, and
 * initDatas picks one title and icon list from that stored state before initEmotion splits it into
 * pages of grid cells. Picking photos, videos, a file or a location ends with a MessageBean posted
 * on the default EventBus. Trade actions open order, billing or authorisation screens with the
 * stored counterpart ids, or chain server lookups ending in a binding dialog when the counterpart
 * name is empty. A business-card action checks the user's saved cards and walks through up to
 * three input dialogs before saving one.
 */
package com.melsania.buy.youmaimai.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GaoDeMapPpintActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.adapter.EmotionPagerAdapter;
import com.melsania.buy.youmaimai.chat.adapter.FunctionGridViewAdapter;
import com.melsania.buy.youmaimai.chat.bean.FunctionName;
import com.melsania.buy.youmaimai.chat.bean.MessageBean;
import com.melsania.buy.youmaimai.chat.buddywaybill.BuddyWaybillListActivity;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.util.BitmapUtil;
import com.melsania.buy.youmaimai.chat.util.FileUtils;
import com.melsania.buy.youmaimai.chat.util.GlobalOnItemClickManagerUtils;
import com.melsania.buy.youmaimai.chat.util.ImageSize;
import com.melsania.buy.youmaimai.chat.util.PhotoUtils;
import com.melsania.buy.youmaimai.chat.widget.CustomInputCardDialog;
import com.melsania.buy.youmaimai.chat.widget.IndicatorView;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendInfoBean;
import com.melsania.buy.youmaimai.ui.book.monthorder.NewMonthOrderActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.ui.book.salesreturn.Book_SalesReturnListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.GroupFastOrderActivity;
import com.melsania.buy.youmaimai.ui.order.bean.OrderGroupInfoBean;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.CustomerAccreditActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.utils.PBitmapUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatFunctionFragment extends BaseFragment {
    private static final String TAG = "ChatFunctionFragment";
    /**
     * Request codes passed to startActivityForResult or the camera helper; onActivityResult
     * switches on them, so each must stay distinct from the others and from the 101 used for the
     * location picker.
     */
    private static final int CODE_TAKE_PHOTO = 0x111;
    private static final int REQUEST_CODE_PICK_IMAGE = 0xA3;
    private static final int REQUEST_CODE_PICK_FILE = 0xA4;
    /**
     * Fixed output file for the camera flows; takePhoto and the permission callback hand its Uri
     * to the camera, and the CODE_TAKE_PHOTO result reads the picture back from this same path.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private Uri imageUri;
    private DaoGroupMemberInfo groupMember;
    private static final int CODE_CROP_PHOTO = 0xA2;
    private Uri cropImageUri;
    /**
     * Permission request codes; onRequestPermissionsResult matches on these to decide which action
     * to resume after the user answers.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0xA6;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE_CODE = 0xA7;
    private static final int MY_PERMISSIONS_REQUEST_CAMERACODE = 0xA8;
    /**
     * Each title doubles as the key of the switch in initEmotion's click listener, so text here
     * must match a case label exactly or the tap does nothing; titles are paired with icons by
     * array index.
     */
    private String[] titles = {"相册", "拍照", "位置", "销售订单", "销售开单", "商品授权", "名片", "文件"};
    /**
     * Same as titles except index 3, and it reuses imgList, so both arrays must keep eight entries
     * in the same order.
     */
    private String[] titles_sale_no_goods = {"相册", "拍照", "位置", "快售订单", "销售开单", "商品授权", "名片", "文件"};
    /**
     * Icons shared by titles and titles_sale_no_goods; initDatas reads imgList[i] for every index
     * of those arrays, so its length must not drop below theirs.
     */
    private int[] imgList = new int[]{R.mipmap.ic_im_zhaopian, R.mipmap.ic_im_paizhao, R.mipmap.ic_im_weizhi, R.mipmap.ic_im_dingdan, R.mipmap.ic_im_shangpin, R.mipmap.ic_im_quickorderapply, R.mipmap.ic_im_mingpian, R.mipmap.ic_im_wenjian};
    /**
     * Purchase-side menu of seven entries, paired by index with imgList_purchase;
     * titles_purchase_no_goods differs only at index 3.
     */
    private String[] titles_purchase = {"相册", "拍照", "位置", "采购订单", "在线订货", "名片", "文件"};
    private String[] titles_purchase_no_goods = {"相册", "拍照", "位置", "快采订单", "在线订货", "名片", "文件"};
    private int[] imgList_purchase = new int[]{R.mipmap.ic_im_zhaopian, R.mipmap.ic_im_paizhao, R.mipmap.ic_im_weizhi, R.mipmap.ic_im_purchase, R.mipmap.ic_im_purchaseorders, R.mipmap.ic_im_mingpian, R.mipmap.ic_im_wenjian};
    /**
     * Menu for one-to-one buddy sessions: media, location, business card and file only, five
     * entries matched by index with imgList_buddy.
     */
    private String[] titles_buddy = {"相册", "拍照", "位置", "名片", "文件"};
    private int[] imgList_buddy = new int[]{R.mipmap.ic_im_zhaopian, R.mipmap.ic_im_paizhao, R.mipmap.ic_im_weizhi, R.mipmap.ic_im_mingpian, R.mipmap.ic_im_wenjian};

    /**
     * Menu for logistics groups; the six titles are paired index by index with the six icons
     * below.
     */
    private String[] titles_logistics = {"相册", "拍照", "位置", "运单", "名片", "文件"};
    private int[] imgList_logistics = new int[]{R.mipmap.ic_im_zhaopian, R.mipmap.ic_im_paizhao, R.mipmap.ic_im_weizhi, R.mipmap.ic_im_wenjian,R.mipmap.ic_im_mingpian,R.mipmap.ic_im_wenjian};


    /**
     * Shared by three group kinds in initDatas; no trade actions appear for these groups.
     */
    private String[] titles_interior = {"相册", "拍照", "位置", "文件"};
    private int[] imgList_interior = new int[]{R.mipmap.ic_im_zhaopian, R.mipmap.ic_im_paizhao, R.mipmap.ic_im_weizhi, R.mipmap.ic_im_wenjian};
    // 每页显示的功能数量
    private int pageSize = 8;

    /**
     * Counterpart id copied from the group member; passed as bid, sid, customerId, buyer_id or
     * sup_id depending on the action and order_type.
     */
    private String supplier_side_id = "";
    private String friend_name = "";
    private String tel = "";
    /**
     * Set from the group member's own supplier name; almost every trade action treats a null or
     * empty value as missing counterpart details and calls loadGroupInfo instead of acting.
     */
    private String name = "";
    /**
     * Short group id; sent with order screens and used as the key for the friend-info and
     * group-info lookups.
     */
    String group_id = "";
    private String branch = "";
    /**
     * Session kind from onMainAction; the value "buddy" selects the one-to-one menu and routes
     * im_id into beinviter_imperson_id instead of im_id.
     */
    private String session_type = "";
    /**
     * Carrier id from onMainAction; the waybill action passes it as carrier_id without checking
     * it.
     */
    private String car_ownerid = "";

    private View rootView;
    /**
     * Order direction: 0 for purchase-side types and 1 for sales-side types as mapped in
     * onMainAction; it chooses which menu and which intent extras are used.
     */
    private int order_type;
    private String group_type;

    ViewPager fragmentChatVp;
    IndicatorView fragmentChatGroup;
    /**
     * Index of the visible ViewPager page, kept in step by the page listener; the grid click
     * handler needs it to turn a cell position into an mDatas index.
     */
    private int curIndex = 0;
    /**
     * Full menu for this chat, built by initDatas; every page's adapter receives this whole list
     * plus its page number.
     */
    private List<FunctionName> mDatas;
    /**
     * Quick-order hint overlays for purchase and supply sides; visibility is driven by the
     * add_c_show_hint and add_s_show_hint preference keys.
     */
    LinearLayout hint_type_c;
    LinearLayout hint_type_s;

    private ProgressHUD mProgressHUD;//加载框
    /**
     * Only one of these two ids is set per session: buddy sessions fill beinviter_imperson_id,
     * other sessions fill im_id; both are forwarded to CarteActivity.
     */
    private String beinviter_imperson_id = "";
    private String im_id = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view tree is built once and cached in rootView, so a later onCreateView returns the
        // same views without re-running initWidget; the menu keeps the state that existed at first
        // creation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.chat_fragment_chat_function, container, false);
            fragmentChatVp = (ViewPager) rootView.findViewById(R.id.fragment_chat_vp);
            fragmentChatGroup = (IndicatorView) rootView.findViewById(R.id.fragment_chat_group);
            hint_type_c = rootView.findViewById(R.id.hint_type_c);
            hint_type_s = rootView.findViewById(R.id.hint_type_s);
            // Must follow the four lookups above, because initWidget attaches listeners to those
            // views and initDatas sets hint visibility on them.
            initWidget();//初始化界面
        }
        return rootView;
    }

    /**
     * Must run before the view is first created, since initDatas reads the state stored here;
     * afterwards the menu does not rebuild. Example: type "3" in a group session sets order_type
     * to 0, type "6" sets it to 1.
     */
    public void onMainAction(DaoGroupMemberInfo groupMember, String type, String session_type, String group_type, String im_id, String car_ownerid) {
        LogUtils.d(TAG,"--------IM----------------onMainAction---type:"+type);
        LogUtils.d(TAG,"--------IM----------------onMainAction---session_type:"+session_type);
        LogUtils.d(TAG,"--------IM----------------onMainAction---group_type:"+group_type);
        this.session_type = session_type;
        this.group_type = group_type;
        this.car_ownerid = car_ownerid;
        this.groupMember = groupMember;
        // session_type is dereferenced, so a non-null value is required; in the buddy branch
        // groupMember is stored but not read.
        if (session_type.equals("buddy")) {
            this.beinviter_imperson_id = im_id;
        } else {
            this.im_id = im_id;
            // Type values outside both sets leave order_type as it was, 0 on a fresh fragment.
            if ("1".equals(type) || "3".equals(type) || "5".equals(type) || "7".equals(type)) {
                //订货（采购）
                order_type = 0;
            } else if ("2".equals(type) || "4".equals(type) || "6".equals(type) || "8".equals(type)) {
                //销售
                order_type = 1;
            }
            // The test reads the member's own group type, not the group_type argument; for the
            // three internal kinds no counterpart fields are copied, so they keep their earlier
            // values, empty by default.
            if ("企业内部群".equals(groupMember.getGroup_type()) || "企业部门群".equals(groupMember.getGroup_type()) || "自定义会话组".equals(groupMember.getGroup_type())) {

            } else {
                supplier_side_id = groupMember.getSupplier_side_id();
                tel = groupMember.getTel();
                friend_name = groupMember.getSide_name();
                name = groupMember.getSelf_supplier_name();
                branch = groupMember.getSelf_supplier_branch_id();
                group_id = groupMember.getGroupShortId();
            }
        }
    }

    /**
     * Wires paging and hint dismissal, then builds data before views: initDatas must run first
     * because initEmotion sizes its pages from mDatas.
     */
    private void initWidget() {
        fragmentChatVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 切换指示器圆点
                fragmentChatGroup.playByStartPointToNext(curIndex, position);
                // Updated after the indicator animates from the old page, so the dot moves from
                // the previous index to the new one.
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        hint_type_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hint_type_c.setVisibility(View.GONE);
                // Writing "0" makes the preference non-empty, which initDatas and showHint read as
                // already seen, so the hint stays hidden afterwards.
                SpUtil.putString(getActivity(), "add_c_show_hint", "0");
            }
        });
        hint_type_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hint_type_s.setVisibility(View.GONE);
                // Same dismissal rule for the supply-side hint under its own key.
                SpUtil.putString(getActivity(), "add_s_show_hint", "0");
            }
        });
        initDatas();
        initEmotion();
    }

    /**
     * Creates one GridView page per pageSize items and hands them to the pager; each page's
     * adapter gets the whole list plus its page number and picks its own slice.
     */
    private void initEmotion() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // 获取页数
        int pageCount = (int) Math.ceil(mDatas.size() * 1.0 / pageSize);
        // 每一页填充一个gridView
        List<GridView> gridViews = new ArrayList<GridView>();
        for (int i = 0; i < pageCount; i++) {
            // 每个gridview都是一个表格
            GridView gridView = (GridView) inflater.inflate(R.layout.chat_fragment_chat_function_gridview, fragmentChatVp, false);
            gridView.setAdapter(new FunctionGridViewAdapter(getActivity(), mDatas, i, pageSize));
            gridViews.add(gridView);

            // 设置功能项的点击事件
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                // Converts a cell position to a list index through the visible page. Example: cell
                // 2 on page 1 gives 2 + 1 * 8 = 10.
                int realIndex = position + curIndex * pageSize;
                // Dispatches on the display title, so a renamed title needs the matching case
                // label changed too.
                switch (mDatas.get(realIndex).getName()) {
                    case "拍照":
                        // Camera capture; the helper's result goes through setShowImg, which sends
                        // the first returned item as an image message.
                        newPickerCamera();
                        break;
                    case "相册":
                        // Gallery picker that may return both videos and images; each returned
                        // item becomes its own message, posted in the order received.
                        PickerPhotoHelper.pickerVideo(getActivity(), imageItems -> {
                            LogUtils.d(TAG, "----------------相册--------:" + imageItems.size());
                            for (int j = 0; j < imageItems.size(); j++) {
                                if (imageItems.get(j).isVideo()) {
                                    String imagePath = imageItems.get(j).getPath();
                                    MessageBean messageBean = new MessageBean();
                                    messageBean.setFilepath(imagePath);
                                    messageBean.setMsg_type("video");
                                    // Video messages carry the clip duration and the
                                    // original-image flag from the picker item.
                                    messageBean.setDuration(imageItems.get(j).duration);
                                    messageBean.setOriginalImage(imageItems.get(j).isOriginalImage);
                                    // The video thumbnail is read only for its pixel size, which
                                    // is passed through BitmapUtil.getImageSize; the resulting
                                    // width and height are stored as strings.
                                    Bitmap bitmap = PBitmapUtils.getVideoThumb(imagePath);
                                    ImageSize imageSize = BitmapUtil.getImageSize(bitmap.getWidth(), bitmap.getHeight());
                                    messageBean.setWidth(imageSize.getWidth() + "");
                                    messageBean.setHeight(imageSize.getHeight() + "");
                                    EventBus.getDefault().post(messageBean);
                                } else {
                                    // Images take their size straight from the picker item and
                                    // send the filter path rather than getPath.
                                    ImageSize imageSize = BitmapUtil.getImageSize(imageItems.get(j).width, imageItems.get(j).height);
                                    MessageBean messageBean = new MessageBean();
                                    messageBean.setWidth(imageSize.getWidth() + "");
                                    messageBean.setHeight(imageSize.getHeight() + "");
                                    messageBean.setFilepath(imageItems.get(j).getImageFilterPath());
                                    messageBean.setMsg_type("image");
                                    messageBean.setOriginalImage(imageItems.get(j).isOriginalImage);
                                    EventBus.getDefault().post(messageBean);
                                }
                            }
                        });
                        break;
                    case "位置":
                        setEditAddress();
                        break;
                    case "文件":
                        // The file chooser opens only when AppUtils.hasReadStoragePermissions
                        // returns true; otherwise the tap does nothing here.
                        if (AppUtils.hasReadStoragePermissions(getActivity())) {
                            chooseFile();
                        }
                        break;
                    case "销售开单":
                        // Platform merchants get no action; the return leaves the lambda before
                        // the progress dialog is shown.
                        if (PermissionUtil.isPlatformMerchant()) {
                            return;
                        }
                        // The progress dialog is shown first and each branch must hide it:
                        // loadGroupInfo hides it in its callbacks and checkIsSaled hides it in its
                        // ok handler.
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            checkIsSaled(supplier_side_id);
                        }
                        break;
                    case "商品授权":
                        // Authorisation flow: with counterpart details present it hides the dialog
                        // at once, then asks for friend info with type 1 and opens
                        // CustomerAccreditActivity with the side id and friend id.
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            showLoadingProgress(false);
                            Map<String, Object> params = new HashMap<>();
                            params.put("group_id", group_id);
                            params.put("type", 1);
                            OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
                                @Override
                                public void onSuccess(int i, String content) {
                                    // Hiding again after the earlier hide is harmless because it
                                    // dismisses the same stored ProgressHUD.
                                    showLoadingProgress(false);
                                    FriendInfoBean object = JsonDataUtil.stringToObject(content, FriendInfoBean.class);
                                    String id_side = object.getId_side();
                                    String shop_sid = object.getShop_sid();
                                    String friend_name = object.getFriend_name();
                                    String id = object.getFriend_id();
                                    CustomerAccreditActivity.start(getActivity(), id_side, id, "", "");
                                }

                                @Override
                                public void onError(int i, String error) {

                                }

                                @Override
                                public void onFail(String e) {

                                }
                            });
                        }
                        break;
                    // Two titles share this handler; order_type 0 sends the counterpart id as bid
                    // and 1 sends it as sid, alongside type and group_id.
                    case "销售订单":
                    case "客户订单":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            showLoadingProgress(false);
                            Intent intent = new Intent(getActivity(), NewMonthOrderActivity.class);
                            intent.putExtra("type", order_type);
                            if (order_type == 0) {
                                intent.putExtra("bid", supplier_side_id);
                            } else {
                                intent.putExtra("sid", supplier_side_id);
                            }
                            intent.putExtra("group_id", group_id);
                            startActivity(intent);
                        }
                        break;
                    // Online ordering keeps the dialog visible through the friend-info request
                    // (type 2) and hides it in every callback before opening QuickBuyActivity.
                    case "在线订货":
                    case "采购开单":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("group_id", group_id);
                            params.put("type", 2);
                            OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
                                @Override
                                public void onSuccess(int i, String content) {
                                    showLoadingProgress(false);
                                    FriendInfoBean object = JsonDataUtil.stringToObject(content, FriendInfoBean.class);
                                    String id_side = object.getId_side();
                                    String shop_sid = object.getShop_sid();
                                    String friend_name = object.getFriend_name();
                                    String id = object.getFriend_id();
                                    LogUtils.d("======friend_id=======", id_side);
                                    LogUtils.d("======friend_sid======", shop_sid);
                                    LogUtils.d("======user_shortname==", friend_name);
                                    LogUtils.d("======id==============", id);
                                    // The buyer id comes from the stored bid preference, not from
                                    // the friend-info response; the literal 1 and 0 arguments are
                                    // fixed for this entry point.
                                    QuickBuyActivity.start(getActivity(), id_side, shop_sid, friend_name, id, 1, group_id, 0, SpUtil.getString(getActivity(), "bid"));
                                }

                                @Override
                                public void onError(int i, String error) {
                                    showLoadingProgress(false);
                                }

                                @Override
                                public void onFail(String e) {
                                    showLoadingProgress(false);
                                }
                            });
                        }
                        break;
                    // The waybill list does not depend on the counterpart name: the dialog is
                    // shown and hidden back to back, and the list opens for the stored carrier
                    // with direction "0" and delivery_type 1.
                    case "运单":
                        showLoadingProgress(true);
                        LogUtils.d(TAG,"------运单------name--: "+name);
                        LogUtils.d(TAG,"------运单------group_id--: "+group_id);
                        LogUtils.d(TAG,"------运单------im_id--: "+im_id);
                        LogUtils.d(TAG,"------运单------order_type--: "+order_type);
                        showLoadingProgress(false);
                        Intent intent = new Intent(getActivity(), BuddyWaybillListActivity.class);
                        intent.putExtra("carrier_id", car_ownerid);
                        intent.putExtra("direction", "0");
                        intent.putExtra("delivery_type", 1);
                        startActivity(intent);
                        break;
                    // Receipt list: order_type is fixed at 0 here, while the payment case below
                    // passes the current order_type.
                    case "收款单":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            showLoadingProgress(false);
                            Intent intent1 = new Intent(getActivity(), ReceiveBillListActivity.class);
                            intent1.putExtra("customerName", name);
                            intent1.putExtra("customer_id", supplier_side_id);
                            intent1.putExtra("order_type", 0);
                            startActivity(intent1);
                        }
                        break;
                    // Both return-list titles open the same screen through showSalesReturn, which
                    // chooses extras from order_type.
                    case "销售退货单":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            showSalesReturn();
                        }
                        break;
                    // Supplier shop: counterpart details present lead to getSupInfo, which hides
                    // the dialog in both of its callbacks.
                    case "供应商店铺":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            //无货源商品获取供应商信息
                            getSupInfo();
                        }
                        break;
                    // Card flow: a stored company name skips the first dialog; otherwise the
                    // full-name dialog collects one and then calls getCardHolder with it.
                    case "名片":
                        String company_name = SpUtil.getString(getActivity(), "company_name");
                        if (!TextUtils.isEmpty(company_name)) {
                            getCardHolder(company_name);
                        } else {
                            inputCardFullNameDialog();
                        }
                        break;
                    // Quick sale order asks for friend info with type 1 and opens
                    // GroupFastOrderActivity in mode 1 with the supplier side id from the
                    // response.
                    case "快售订单":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("group_id", group_id);
                            params.put("type", 1);
                            OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
                                @Override
                                public void onSuccess(int i, String content) {
                                    showLoadingProgress(false);
                                    FriendInfoBean object = JsonDataUtil.stringToObject(content, FriendInfoBean.class);
                                    GroupFastOrderActivity.start(getActivity(), 1, object.getSupplier_side_id());
                                }

                                @Override
                                public void onError(int i, String error) {
                                    showLoadingProgress(false);
                                }

                                @Override
                                public void onFail(String e) {
                                    showLoadingProgress(false);
                                }
                            });
                        }
                        break;
                    // Quick purchase mirrors the quick sale order with type 2 and mode 2.
                    case "快采订单":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("group_id", group_id);
                            params.put("type", 2);
                            OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
                                @Override
                                public void onSuccess(int i, String content) {
                                    showLoadingProgress(false);
                                    FriendInfoBean object = JsonDataUtil.stringToObject(content, FriendInfoBean.class);
                                    GroupFastOrderActivity.start(getActivity(), 2, object.getSupplier_side_id());
                                }

                                @Override
                                public void onError(int i, String error) {
                                    showLoadingProgress(false);
                                }

                                @Override
                                public void onFail(String e) {
                                    showLoadingProgress(false);
                                }
                            });
                        }
                        break;
                    case "采购退货单":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            showSalesReturn();
                        }
                        break;
                    // Payment list uses the current order_type, so the screen can tell sides
                    // apart; the receipt case above always sends 0.
                    case "付款单":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            showLoadingProgress(false);
                            Intent intent2 = new Intent(getActivity(), ReceiveBillListActivity.class);
                            intent2.putExtra("customerName", name);
                            intent2.putExtra("customer_id", supplier_side_id);
                            intent2.putExtra("order_type", order_type);
                            startActivity(intent2);
                        }
                        break;
                    // Same handling as the sales order case: order screen with bid or sid chosen
                    // by order_type.
                    case "购物记录":
                    case "采购订单":
                        showLoadingProgress(true);
                        if (TextUtils.isEmpty(name) || "".equals(name)) {
                            loadGroupInfo(group_id);
                        } else {
                            showLoadingProgress(false);
                            Intent intent3 = new Intent(getActivity(), NewMonthOrderActivity.class);
                            intent3.putExtra("type", order_type);
                            if (order_type == 0) {
                                intent3.putExtra("bid", supplier_side_id);
                            } else {
                                intent3.putExtra("sid", supplier_side_id);
                            }
                            intent3.putExtra("group_id", group_id);
                            startActivity(intent3);
                        }
                        break;
                    default:
                        break;
                }
            });
        }
        // The indicator is sized to the number of pages before the adapter is attached, so the dot
        // count matches the pages the pager shows.
        fragmentChatGroup.initIndicator(gridViews.size());

        fragmentChatVp.setAdapter(new EmotionPagerAdapter(gridViews));
    }

    /**
     * 获取默认名片
     */
    private void getCardHolder(String company_name) {
        // Fetches the user's cards and decides whether a card can be sent directly or missing
        // details must be collected first; company_name is only forwarded to the dialogs.
        Map<String, Object> params = new HashMap<>();
        params.put("name", "");
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getCardHolder", params, new ResponseCallback<ResultData<CarteBean>>(getActivity()) {
            @Override
            public void ok(ResultData<CarteBean> carteBeanResultData) throws Exception {
                // A response counts as usable only with code "200" and a data object; anything
                // else falls back to asking for an email.
                if (carteBeanResultData.getHead().getCode().equals("200") && carteBeanResultData.getData() != null) {
                    List<CarteBean.DatasBean> datas = carteBeanResultData.getData().getDatas();
                    if (datas != null && datas.size() > 0) {
                        // Records whether any returned card is flagged as the user's own; without
                        // such a card the email dialog opens after the loop.
                        String is_self1 = "0";
                        for (int i = 0; i < datas.size(); i++) {
                            if (TextUtils.equals("1", datas.get(i).getIs_self())) {//自己的名片
                                is_self1 = "1";
                                // The user's own card with an email is enough to open
                                // CarteActivity; the host activity is finished right after the
                                // start call.
                                if (!TextUtils.isEmpty(datas.get(i).getEmail()) && !"".equals(datas.get(i).getEmail())) {
                                    Intent intent2 = new Intent(getActivity(), CarteActivity.class);
                                    intent2.putExtra("from", "IM");
                                    intent2.putExtra("session_type", session_type);
                                    intent2.putExtra("im_id", im_id);
                                    intent2.putExtra("beinviter_imperson_id", beinviter_imperson_id);
                                    startActivity(intent2);
                                    getActivity().finish();
                                } else {
                                    inputCardEmailDialog(company_name);
                                }
                            }
                        }
                        if (!TextUtils.equals("1", is_self1)) {
                            inputCardEmailDialog(company_name);
                        }
                    } else {
                        inputCardEmailDialog(company_name);//直接弹出邮箱弹窗
                    }

                } else {
                    inputCardEmailDialog(company_name);//直接弹出邮箱弹窗
                }
            }
        });
    }

    /**
     * First dialog of the card flow; ok passes the typed company name to getCardHolder, and cancel
     * ends the flow.
     */
    private void inputCardFullNameDialog() {
        CustomInputCardDialog mDialog = new CustomInputCardDialog(getActivity(), "企业全称", "注：以上信息将显示在您的名片上", "下一步", "取消", "输入您的企业全称");
        mDialog.setListener(new CustomInputCardDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                mDialog.dismiss();
            }

            @Override
            public void ok(String company_name) {
                mDialog.dismiss();
                getCardHolder(company_name);
            }
        });
        mDialog.show();
    }

    //输入邮箱弹窗
    private void inputCardEmailDialog(String company_name) {
        // Second step; the dialog is dismissed before validation, so an email rejected by
        // StringUtils.isEmail only shows a toast and the flow ends, requiring the user to start
        // again from the menu.
        CustomInputCardDialog mDialog = new CustomInputCardDialog(getActivity(), "电子邮箱", "注：以上信息将显示在您的名片上", "下一步", "取消", "需要完善你的电子邮箱");
        mDialog.setListener(new CustomInputCardDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                mDialog.dismiss();
            }

            @Override
            public void ok(String email) {
                mDialog.dismiss();
                if (StringUtils.isEmail(email)) {
                    mDialog.dismiss();
                    inputCardAddressDialog(company_name, email);
                } else {
                    NToast.shortToast(getActivity(), "邮箱格式错误");
                }

            }
        });
        mDialog.show();
    }

    private void inputCardAddressDialog(String company_name, String email) {
        // Last step; the address is not checked and goes straight to andOrEditCard together with
        // the earlier answers.
        CustomInputCardDialog mDialog = new CustomInputCardDialog(getActivity(), "办公地址", "注：以上信息将显示在您的名片上", "下一步", "取消", "填写详细的办公地址");
        mDialog.setListener(new CustomInputCardDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                mDialog.dismiss();
            }

            @Override
            public void ok(String address) {
                mDialog.dismiss();
                andOrEditCard(company_name, email, address);
            }
        });
        mDialog.show();
    }

    /**
     * Saves a new card built from stored profile values plus the three collected answers, then
     * opens the card screen on success.
     */
    private void andOrEditCard(String company_name, String email, String address) {
        showLoadingProgress(true);
        String station_name = "";
        // Maps the stored station code to a job title. Example: "4" gives "财务"; an unset value and
        // "0" both give "老板"; a code with no case leaves station_name empty.
        switch (SpUtil.getString(getActivity(), "station")) {
            case "":
                station_name = "老板";
                break;
            case "0":
                station_name = "老板";
                break;
            case "1":
                station_name = "司机";
                break;
            case "2":
                station_name = "厨师";
                break;
            case "3":
                station_name = "采购";
                break;
            case "4":
                station_name = "财务";
                break;
            case "5":
                station_name = "库管";
                break;
            case "6":
                station_name = "小工";
                break;
            case "7":
                station_name = "开单员";
                break;
            case "8":
                station_name = "销售";
                break;
            case "9":
                station_name = "总经理";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("card_id", "");
        params.put("company_name", company_name);
        // A person_id of "-1" uses the company short name as the card's user name; any other value
        // uses the person's name.
        if ("-1".equals(SpUtil.getString(getActivity(), "person_id"))) {
            params.put("user_name", SpUtil.getString(getActivity(), "company_short_name"));
        } else {
            params.put("user_name", SpUtil.getString(getActivity(), "person_name"));
        }
        params.put("station_name", station_name);
        params.put("address", address);
        params.put("postcode", "");
        params.put("email", email);
        params.put("website_link", "");
        params.put("template_id", "");
        // The telephone field is a list holding one entry with the stored phone and its show flag
        // set to "1".
        List<HashMap<String, String>> mobile = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", SpUtil.getString(getActivity(), "telPhone"));
        map.put("show", "1");
        mobile.add(map);
        params.put("telephone", mobile);
        params.put("fixedLine", "");
        params.put("business_hotline", "");
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/andOrEditCard", params, new ResponseCallback<ResultData<CarteDetailBean>>(getActivity()) {
            @Override
            public void ok(ResultData<CarteDetailBean> carteDetailBeanResultData) throws Exception {
                // The server message is shown whatever the outcome; only code "200" opens
                // CarteActivity and finishes the host activity.
                showLoadingProgress(false);
                NToast.shortToast(getActivity(), carteDetailBeanResultData.getHead().getMsg());
                if (carteDetailBeanResultData.getHead().getCode().equals("200")) {
                    Intent intent2 = new Intent(getActivity(), CarteActivity.class);
                    intent2.putExtra("from", "IM");
                    intent2.putExtra("session_type", session_type);
                    intent2.putExtra("im_id", im_id);
                    intent2.putExtra("beinviter_imperson_id", beinviter_imperson_id);
                    startActivity(intent2);
                    getActivity().finish();
                }
            }
        });
    }


    /**
     * Checks in a fixed order: buddy session, the three internal group kinds, the logistics group,
     * then the no-goods flag and order_type. Example: a logistics group yields six items, a buddy
     * session five.
     */
    private void initDatas() {
        mDatas = new ArrayList<>();
        if (session_type.equals("buddy")) {
            for (int i = 0; i < titles_buddy.length; i++) {
                mDatas.add(new FunctionName(titles_buddy[i], imgList_buddy[i]));
            }
        } else if ("企业内部群".equals(group_type)) {
            for (int i = 0; i < titles_interior.length; i++) {
                mDatas.add(new FunctionName(titles_interior[i], imgList_interior[i]));
            }
        } else if ("企业部门群".equals(group_type)) {
            for (int i = 0; i < titles_interior.length; i++) {
                mDatas.add(new FunctionName(titles_interior[i], imgList_interior[i]));
            }
        } else if ("自定义会话组".equals(group_type)) {
            for (int i = 0; i < titles_interior.length; i++) {
                mDatas.add(new FunctionName(titles_interior[i], imgList_interior[i]));
            }

        } else if ("物流会话组".equals(group_type)) {
            for (int i = 0; i < titles_logistics.length; i++) {
                mDatas.add(new FunctionName(titles_logistics[i], imgList_logistics[i]));
            }
        } else {
            // With the nogoodsps flag at "1", the quick-order variants are used and the hint
            // overlays are left untouched.
            if (SpUtil.getString(getActivity(), "nogoodsps").equals("1")) {
                switch (order_type) {
                    case 0:
                        //订货店铺
                        for (int i = 0; i < titles_sale_no_goods.length; i++) {
                            mDatas.add(new FunctionName(titles_sale_no_goods[i], imgList[i]));
                        }
                        break;
                    case 1:
                        //供应商店铺
                        for (int i = 0; i < titles_purchase_no_goods.length; i++) {
                            mDatas.add(new FunctionName(titles_purchase_no_goods[i], imgList_purchase[i]));
                        }
                        break;
                }
            } else {
                switch (order_type) {
                    case 0:
                        //订货店铺
                        for (int i = 0; i < titles.length; i++) {
                            mDatas.add(new FunctionName(titles[i], imgList[i]));
                        }
                        // The hint shows only while its preference key is empty, and the opposite
                        // side's hint is always hidden.
                        String add_c_show_hint = SpUtil.getString(getActivity(), "add_c_show_hint");
                        if (add_c_show_hint.isEmpty()) {
                            hint_type_c.setVisibility(View.VISIBLE);
                        } else {
                            hint_type_c.setVisibility(View.GONE);
                        }
                        hint_type_s.setVisibility(View.GONE);
                        break;
                    case 1:
                        //供应商店铺
                        for (int i = 0; i < titles_purchase.length; i++) {
                            mDatas.add(new FunctionName(titles_purchase[i], imgList_purchase[i]));
                        }
                        String add_s_show_hint = SpUtil.getString(getActivity(), "add_s_show_hint");
                        if (add_s_show_hint.isEmpty()) {
                            hint_type_s.setVisibility(View.VISIBLE);
                        } else {
                            hint_type_s.setVisibility(View.GONE);
                        }
                        hint_type_c.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    private GridView createEmotionGridView(List<FunctionName> datas, int screenWidth, int padding, int pageSize, int gridHeight) {
        GridView gridView = new GridView(getActivity());
        gridView.setSelector(android.R.color.transparent);
        // 设置四列
        gridView.setNumColumns(4);
        gridView.setPadding(padding, padding, padding, padding);
        gridView.setHorizontalSpacing(padding);
        gridView.setVerticalSpacing(padding * 2);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth, gridHeight);
        gridView.setLayoutParams(params);
        gridView.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getActivity()).getOnItemClickListener());

        return gridView;
    }

    private void newPickerCamera() {
        // Camera results are sent as a single image message through setShowImg.
        PickerPhotoHelper.newCamera(getActivity(), imageItems -> {
            setShowImg(imageItems);
        });
    }

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(getActivity(), 1, imageItems -> {
            setShowImg(imageItems);
        });
    }

    /**
     * Uses only the first picked item, so the list must hold at least one; the size passes through
     * BitmapUtil.getImageSize and is stored as strings like the gallery path.
     */
    private void setShowImg(List<ImageItem> imageItems) {
        String urlPath = imageItems.get(0).getPath();
        ImageSize imageSize = BitmapUtil.getImageSize(imageItems.get(0).width, imageItems.get(0).height);
        MessageBean messageBean = new MessageBean();
        LogUtils.d(TAG,"---拍照选取图片-------------------------urlpath: "+urlPath);
        messageBean.setFilepath(urlPath);
        messageBean.setMsg_type("image");
        LogUtils.d(TAG,"---拍照选取图片--------------------items.width----: "+imageItems.get(0).width);
        LogUtils.d(TAG,"---拍照选取图片--------------------items.height----: "+imageItems.get(0).height);
        messageBean.setWidth(imageSize.getWidth() + "");
        messageBean.setHeight(imageSize.getHeight() + "");
        EventBus.getDefault().post(messageBean);
    }


    /**
     * 申请相机权限
     */
    private void autoObtainCameraPermission() {

        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //已有权限
            imageUri = Uri.fromFile(fileUri);
            //通过FileProvider创建一个content类型的Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(mActivity, "com.chatui.fileprovider", fileUri);
            }
            PhotoUtils.takePicture(this, imageUri, CODE_TAKE_PHOTO);
        } else {
            //申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
                Toast.makeText(mActivity, "您已拒绝过一次", Toast.LENGTH_SHORT).show();//被拒绝一次以后返回true
            }
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERACODE);
        }

    }

    // 设置地址位置
    private void setEditAddress() {
        // The map picker opens only when AppUtils.hasLocationPermissions returns true; its result
        // returns as request 101 and becomes a map message.
        if (AppUtils.hasLocationPermissions(getActivity())) {
            Intent intent1 = new Intent(getActivity(), GaoDeMapPpintActivity.class);
            intent1.putExtra("args", "3");
            startActivityForResult(intent1, 101);
        }
    }

    /**
     * Fetches the buyer's order goods and opens the billing screen for the current side with the
     * counterpart details; hides the progress dialog when the response arrives.
     */
    private void checkIsSaled(String buyerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("buyer_id", buyerId);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getUserOrder", params, new ResponseCallback<ResultData<CheckIsSaledBean>>(getActivity()) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> checkIsSaledBeanResultData) throws Exception {
                showLoadingProgress(false);
                CheckIsSaledBean data = checkIsSaledBeanResultData.getData();
                if (order_type == 0) {
                    //采购开单
                    Intent intent = new Intent(getActivity(), SalesPlatformActivity.class);
                    intent.putExtra("customerId", supplier_side_id);
                    intent.putExtra("customerName", friend_name);
                    // The purchase side sends type as the string "2" while the sales side sends
                    // the int 3, so each receiving screen must read the matching extra type.
                    intent.putExtra("type", "2");//0自己销售平台不能添加客户 1可以添加快销客户 2可以添加申请客户
                    intent.putExtra("customer_type_id", branch);
                    intent.putExtra("groupId", group_id);
                    // Goods ids are comma joined in server order. Example: ids 12, 15 and 20 give
                    // "12,15,20"; select_goods is added only when at least one goods item exists.
                    if (data != null && data.getGoods() != null && data.getGoods().size() > 0) {
                        String goods_id = "";
                        for (CheckIsSaledBean.GoodsBean bean : data.getGoods()) {
                            if (TextUtils.isEmpty(goods_id)) {
                                goods_id = bean.getGoods_id();
                            } else {
                                goods_id = goods_id + "," + bean.getGoods_id();
                            }
                        }
                        intent.putExtra("select_goods", goods_id);
                    }
                    getActivity().startActivity(intent);
                } else if (order_type == 1) {
                    //销售开单(供货)
                    Intent intent = new Intent(getActivity(), SalesPlatform_Cs_Activity.class);
                    intent.putExtra("customerId", supplier_side_id);
                    intent.putExtra("customerName", friend_name);
                    intent.putExtra("sup_tel", tel);
                    intent.putExtra("type", 3);
                    intent.putExtra("customer_type_id", branch);
                    intent.putExtra("groupId", group_id);
                    getActivity().startActivity(intent);
                }
            }
        });
    }


    /**
     * Hides the progress dialog and opens the return list; customer_id is set on both sides, with
     * bid added for order_type 0 and sup_id plus sup_tel for 1.
     */
    private void showSalesReturn() {
        showLoadingProgress(false);
        Intent intent = new Intent(mActivity, Book_SalesReturnListActivity.class);
        if (order_type == 0) {
            intent.putExtra("customer_id", supplier_side_id);//客户id
            intent.putExtra("bid", supplier_side_id);//bid
        } else {
            intent.putExtra("customer_id", supplier_side_id);//客户id
            intent.putExtra("sup_id", supplier_side_id);
            intent.putExtra("sup_tel", tel);
        }
        intent.putExtra("order_type", order_type);
        intent.putExtra("customerName", friend_name);
        startActivity(intent);
    }

    /**
     * 无货源商品获取供应商
     */
    private void getSupInfo() {
        // Looks up the supplier record by the counterpart id and the stored bid, then opens the
        // supplier billing screen with ids taken from the reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sup_id", supplier_side_id);
        map.put("userid", SpUtil.getString(getActivity(), "bid"));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/client/SupController/getSupInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The dialog is hidden before parsing, so a parse failure caught below leaves no
                // dialog open but opens no screen either.
                showLoadingProgress(false);
                try {
                    UserInfo userinfo = JsonUtils.fromJson(result, UserInfo.class);
                    UserInfo.BodyBean.DatasBean datas = userinfo.getBody().getDatas();

                    //销售开单(供应商店铺)
                    Intent intent = new Intent(getActivity(), SalesPlatform_Gys_Activity.class);
                    intent.putExtra("owner_id", datas.getFriend_owner_id());
                    intent.putExtra("customerId", datas.getShop_sid());
                    intent.putExtra("sid", datas.getShop_sid());
                    intent.putExtra("customerName", "");
                    intent.putExtra("bid", datas.getBid());
                    intent.putExtra("sup_tel", datas.getTelphone());
                    // The numeric id is turned into a string by concatenation, so the receiver
                    // must read it as a string extra.
                    intent.putExtra("id", datas.getId() + "");
                    intent.putExtra("customer_type_id", branch);
                    intent.putExtra("u_id", datas.getWl_id());
                    getActivity().startActivity(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                showLoadingProgress(false);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lets the user pick any openable document of any MIME type; the result returns under
     * REQUEST_CODE_PICK_FILE.
     */
    private void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
    }

    private void takePhoto() {
        // From API 24 on, the file is exposed through the FileProvider authority as a content Uri,
        // and the camera is launched with CODE_TAKE_PHOTO.
        imageUri = Uri.fromFile(fileUri);
        //通过FileProvider创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(mActivity, "com.chatui.fileprovider", fileUri);
            PhotoUtils.takePicture(this, imageUri, CODE_TAKE_PHOTO);
        }
    }

    private void choosePhoto() {
        // Picks one image from the gallery; the returned content Uri is turned into a file path in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CODE_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {

                    MessageBean messageBean = new MessageBean();
                    LogUtils.d(TAG,"------onActivityResult----------fileUri--------:"+fileUri);
                    LogUtils.d(TAG,"------onActivityResult----------fileUri.getAbsolutePath()--------:"+fileUri.getAbsolutePath());
                    // The path comes from the fixed fileUri rather than from the returned intent.
                    messageBean.setFilepath(fileUri.getAbsolutePath());
                    messageBean.setMsg_type("image");
                    EventBus.getDefault().post(messageBean);
                }
                break;
            case REQUEST_CODE_PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    try {

                        Uri uri = data.getData();
                        MessageBean messageBean = new MessageBean();
                        LogUtils.d(TAG,"---EmotionInputDetector---onActivityResult-----图-uri----: "+uri);
                        // Resolves the content Uri to a file path through the MediaStore data
                        // column; any exception is caught and logged instead of sending.
                        messageBean.setFilepath(getImageRealPathFromURI(uri));
                        messageBean.setMsg_type("image");
                        EventBus.getDefault().post(messageBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("rance",e.getMessage());
                    }
                } else {
                    Log.d("rance","失败");

                }
                break;
            case REQUEST_CODE_PICK_FILE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Uri uri = data.getData();
                        String path = uri.getPath();
                        Log.e(TAG, "onActivityResult: ->"+path );
                        // The file message is sent only when storage permission is held; the path
                        // comes from FileUtils.getFileAbsolutePath.
                        if (AppUtils.hasStoragePermissions(mActivity)) {
                            MessageBean messageBean = new MessageBean();
                            messageBean.setFilepath(FileUtils.getFileAbsolutePath(mActivity, uri));
                            messageBean.setMsg_type("file");
                            EventBus.getDefault().post(messageBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("rance",e.getMessage());
                    }
                } else {
                    Log.d("rance","失败");

                }
                break;
            case CODE_CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        MessageBean messageBean = new MessageBean();
                        LogUtils.d(TAG,"--------图-cropImageUri----: "+cropImageUri);
                        LogUtils.d(TAG,"--------图-cropImageUri.getPath()----: "+cropImageUri.getPath());
                        messageBean.setFilepath(cropImageUri.getPath());
                        messageBean.setMsg_type("image");
                        EventBus.getDefault().post(messageBean);

                    } catch (Exception e) {
                    }
                } else {
                    Log.d("rance","失败");
                }
                break;
            case 101:
                // Only a non-null intent is checked here, not resultCode; the extras map onto the
                // message as detail_addrss to title, specific_address to address and cropUrl to
                // the file path.
                if (data != null) {
                    try {
                        String title_mapInfo = data.getStringExtra("detail_addrss");
                        String subTitle_mapInfo = data.getStringExtra("specific_address");
                        String lat_Info = data.getStringExtra("lat");
                        String lon_Info = data.getStringExtra("lon");
                        String cropUrl = data.getStringExtra("cropUrl");
                        MessageBean messageBean = new MessageBean();
                        messageBean.setFilepath(cropUrl);
                        messageBean.setMsg_type("map");
                        messageBean.setLatitude(lat_Info);
                        messageBean.setLongitude(lon_Info);
                        messageBean.setAddress(subTitle_mapInfo);
                        messageBean.setTitle(title_mapInfo);
                        EventBus.getDefault().post(messageBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("rance",e.getMessage());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each request code resumes the action tied to it once the first requested permission is
        // granted; a refusal shows a toast asking the user to allow it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    toastShow("请同意系统权限后继续");
                }
                break;
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE_CODE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                } else {
                    toastShow("请同意系统权限后继续");
                }
                break;
            case MY_PERMISSIONS_REQUEST_CAMERACODE:
                // The camera code checks the result length before reading the first grant.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    imageUri = Uri.fromFile(fileUri);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PhotoUtils.takePicture(this, imageUri, CODE_CROP_PHOTO);
                    }

                }
                break;
        }
    }

    /**
     * Returns the MediaStore data column for the Uri, or null when the query returns no rows; the
     * cursor is closed before returning.
     */
    public String getImageRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = 0;
        String path = null;
        if (cursor.moveToFirst()) {
            column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        cursor.close();
        return path;
    }

    /**
     * This is the entry point when counterpart details are missing: it looks up the group, then
     * the friend record, and ends in the binding prompt. Only the first returned group is used; an
     * empty list opens nothing.
     */
    private void loadGroupInfo(String group_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", group_id);
        params.put("id_type", "1");
        params.put("type", "2");
        params.put("sender", "my");
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getGroupInfoByIds", params, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String content) {
                // The dialog is hidden before the list is checked, so an empty result leaves no
                // dialog behind.
                showLoadingProgress(false);
                List<OrderGroupInfoBean> groupInfoBeanList = JsonDataUtil.stringToList(content, OrderGroupInfoBean.class);
                if (groupInfoBeanList == null || groupInfoBeanList.isEmpty()) {
                    return;
                }
                OrderGroupInfoBean bean = groupInfoBeanList.get(0);
                String id = bean.getId();
                String side_type = bean.getSide_type();
                // The first group's id and side type feed the friend lookup; side_type later also
                // chooses the customer or supplier screen.
                getWlInfoByGroupIdSide(id, side_type);
            }

            @Override
            public void onError(int i, String error) {
                showLoadingProgress(false);
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String e) {
                showLoadingProgress(false);
                Toast.makeText(getActivity(), e, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for friend info with the group's side type and passes the friend id and name on to the
     * binding prompt.
     */
    private void getWlInfoByGroupIdSide(String group_id, String side_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", group_id);
        params.put("type", side_type);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getFriendInfoByGroupId", params, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String content) {
                FriendInfoBean object = JsonDataUtil.stringToObject(content, FriendInfoBean.class);
                String id = object.getFriend_id();
                shoBindAlert(side_type, id, object.getFriend_name());
            }


            @Override
            public void onError(int i, String error) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }

    /**
     * On the right button, side type "1" opens customer selection and "2" opens supplier
     * selection; any other value only closes the dialog.
     */
    private void shoBindAlert(String side_type, String friend_id, String friend_name) {
        BindingComeDialog dialog_one = new BindingComeDialog(getActivity(), getString(R.string.bind_wl_why_title), getString(R.string.friend_bind_wl_content), getString(R.string.dialog_cancel), getString(R.string.dialog_next), "");
        dialog_one.show();
        dialog_one.setDialogClick(new BindingComeDialog.OnDialogClick() {
            @Override
            public void clickLeft() {
                dialog_one.dismiss();
            }

            @Override
            public void clickRight() {
                dialog_one.dismiss();
                if (side_type.equals("1")) {//客户
                    SelectWlCustomerActivity.start(getActivity(), friend_name, friend_id, "2");
                } else if (side_type.equals("2")) {
                    //供应商
                    SelectWlSupplierActivity.start(getActivity(), friend_name, friend_id, "2");
                }
            }

            @Override
            public void clickHint() {

            }
        });
    }

    /**
     * 显示加载进度条
     */
    public void showLoadingProgress(boolean isShow) {
        // Shows or hides the progress dialog with the default loading text.
        showLoadingProgressWithMsg(isShow, getString(R.string.loading));
    }

    /**
     * 显示加载进度条
     */
    public void showLoadingProgressWithMsg(boolean isShow, String msg) {
        // Each show creates a new ProgressHUD and overwrites the field, and hide dismisses only
        // the one stored last, so show and hide calls need to pair one to one.
        if (isShow) {
            mProgressHUD = ProgressHUD.show(getActivity(), msg, false);
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    //快速开单提醒
    public void showHint() {
        // Applies the same hint rule as initDatas but writes "0" at once, so the hint appears at
        // most on the first call. Example: first call with an empty key shows it; the next call
        // finds "0" and hides it.
        Log.e("ddddddd", "session_type====" + session_type + "group_type===" + group_type);
        //buddy
        if (session_type.equals("buddy") || "企业内部群".equals(group_type) || "企业部门群".equals(group_type) || "自定义会话组".equals(group_type)) {

        } else if ("物流会话组".equals(group_type)) {

        } else {
            switch (order_type) {
                case 0:
                    //订货店铺
                    String add_c_show_hint = SpUtil.getString(getActivity(), "add_c_show_hint");
                    if (add_c_show_hint.isEmpty()) {
                        hint_type_c.setVisibility(View.VISIBLE);
                    } else {
                        hint_type_c.setVisibility(View.GONE);
                    }
                    hint_type_s.setVisibility(View.GONE);
                    SpUtil.putString(getActivity(), "add_c_show_hint", "0");
                    break;
                case 1:
                    //供应商店铺
                    String add_s_show_hint = SpUtil.getString(getActivity(), "add_s_show_hint");
                    if (add_s_show_hint.isEmpty()) {
                        hint_type_s.setVisibility(View.VISIBLE);
                    } else {
                        hint_type_s.setVisibility(View.GONE);
                    }
                    hint_type_c.setVisibility(View.GONE);
                    SpUtil.putString(getActivity(), "add_s_show_hint", "0");
                    break;
            }
        }
    }

    /**
     * 产品自动匹配
     */
    private void automaticGoods(String owner_id, String buyer_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", owner_id);
        map.put("buyer_id", buyer_id);
        map.put("sup_id", SpUtil.getString(getActivity(), "sid"));
        map.put("friend_id", SpUtil.getString(getActivity(), "owner_id"));
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/automaticGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int i, String content) {

            }

            @Override
            public void onError(int i, String error) {

            }

            @Override
            public void onFail(String e) {

            }
        });


    }

}
