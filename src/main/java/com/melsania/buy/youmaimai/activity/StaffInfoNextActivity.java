/*
 * Shows and edits an employee's sex, birth date, address, ID number and two ID card photos, then
 * hands the values back to the caller as a result Intent. initData fills the views from a
 * serialized bean in the "data" extra and records the starting address and ID text. A chosen photo
 * travels newPickerCamera or newPickerPhoto, then getUploadInfo fetches upload credentials, then
 * uploadImg uploads, and its callback uses btnWhere to pick the front or back slot. isChange is
 * shared state that edit paths set and that confirm reads to decide whether the field extras are
 * sent.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.StaffInfoBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.popupwindow.BusnessFilterWindow;
import com.ypx.imagepicker.bean.ImageItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class StaffInfoNextActivity extends BaseActivity {

    @BindView(R.id.staff_sex)
    TextView staffSex;
    @BindView(R.id.staff_birth)
    TextView staffBirth;
    @BindView(R.id.staff_address)
    EditText staffAddress;
    @BindView(R.id.staff_ident)
    EditText staffIdent;
    @BindView(R.id.positive_id)
    ImageView positiveId;
    @BindView(R.id.other_side)
    ImageView otherSide;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Front photo path: either the relative path from the incoming bean or the full URL returned
     * by an upload; the zoom viewer reads it.
     */
    private String posturl="";
    private String otherurl="";
    /**
     * 2 means front, 3 means back; it stays 0 until a photo slot is tapped, and the upload
     * callback ignores results while it is neither.
     */
    private int btnWhere=0;                   //图片点击来源
    /**
     * Set only by a successful front upload, so it stays empty when that photo was not replaced
     * and is then sent as an empty img1.
     */
    private String urlFuOne = "";
    private String urlFuTwo = "";
    /**
     * Set by sex, birth, photo and onActivityResult edits; confirm also sets it when the address
     * or ID text differs from the starting values.
     */
    private boolean isChange = false;
    /**
     * Passed to AliyunUpload as the upload type of every photo.
     */
    private String imageType = "card";
    // Address and ID number as shown when the screen opened.
    private String initAddress = "";
    private String initIdent = "";

    @Override
    protected int initView( Bundle savedInstanceState ) {
        return R.layout.activity_staff_info_next;
    }

    @Override
    protected void initListener() {
        MyApplication.addDestoryActivity( this,"StaffInfoNextActivity" );
    }

    @Override
    protected void initData() {
        setTitle( "职员信息" );

        // May be null when the caller passed no bean; then the views keep their layout defaults
        // and the starting values record those defaults.
        StaffInfoBean.BodyBean dataBean = ( StaffInfoBean.BodyBean ) getIntent().getSerializableExtra( "data" );

        if( dataBean != null ) {
            staffSex.setText(TextUtils.isEmpty(dataBean.getGender()) ? "" : dataBean.getGender());
            staffAddress.setText( dataBean.getAddress() );
            // Only a non-empty card number replaces the field text.
            if(dataBean.getCardNo() != null && dataBean.getCardNo().length()>0) {
                staffIdent.setText( dataBean.getCardNo() );
            }

            if(dataBean.getBirth() != null && dataBean.getBirth().length()>0) {
                try {
                    // Birth is read as Unix seconds: appending "000" makes milliseconds, e.g.
                    // "946684800" becomes 946684800000 before formatting. Non-numeric text throws
                    // NumberFormatException and is shown unchanged.
                    staffBirth.setText(getDateToString(Long.parseLong(dataBean.getBirth()+"000"), "yyyy年MM月dd日"));
                } catch (NumberFormatException e) {
                    staffBirth.setText(dataBean.getBirth());
                }

            }

            //获取身份证信息
            posturl = dataBean.getCard_furl();
            otherurl = dataBean.getCard_burl();
            // Loads only when the stored path is non-empty, non-null and not the literal
            // "undefined". The stored path is relative, so the fixed host prefix is prepended,
            // while otherurl keeps the raw value for the viewer.
            if(!"".equals( dataBean.getCard_burl() ) && dataBean.getCard_burl() != null && !"undefined".equals( dataBean.getCard_burl() )) {
                Glide.with(this).load("https://app.example/" + dataBean.getCard_burl()).into( otherSide );
            }

            if(!"".equals( dataBean.getCard_furl() ) && dataBean.getCard_furl() != null && !"undefined".equals( dataBean.getCard_furl() )) {
                Glide.with(this).load("https://app.example/" + dataBean.getCard_furl()).into( positiveId );
            }
        }
        // Recorded after filling so confirm can detect typed edits, which set no flag of their
        // own.
        initAddress = staffAddress.getText().toString();
        initIdent = staffIdent.getText().toString();

    }

    /**
     * Address and ID clicks reach the default branch and do nothing; those fields change by typing
     * or through results 103 and 104.
     */
    @OnClick({R.id.staff_sex, R.id.staff_birth, R.id.staff_address, R.id.staff_ident, R.id.positive_id, R.id.other_side, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.staff_sex:        //性别
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.sex_array) )
                        .setItemTextColor( 2,R.color.red_FF4081 )
                        .setItemTextColor( 4,R.color.red_FF4081 )
                        .setCallBackDismiss( true )
                        .setItemLineColor( R.color.gray_E0E0E0 )
                        .setItemOnListener(item -> {
                            // An empty item leaves the text and isChange unchanged.
                            if(item.length() != 0 ) {
                                isChange = true;
                                staffSex.setText( item );
                            }
                        }).show( getSupportFragmentManager(), "tag" );


                break;
            case R.id.staff_birth:      //出生日期
                // A null date is ignored; a picked date is shown in the same year-month-day
                // pattern that initData uses.
                BusnessFilterWindow busnessFilterWindow = new BusnessFilterWindow( this, date -> {
                    if( date != null ) {
                        isChange = true;
                        staffBirth.setText( getAreadyDat( date ) );
                    }
                } );
                busnessFilterWindow.showAsDropDown( staffSex,0, 0 );
                busnessFilterWindow.setIsCurTime( true );
                break;
            case R.id.positive_id:      //身份证正面
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.camra_array2) )
                        .setItemTextColor( 2,R.color.red_FF4081 )
                        .setItemTextColor( 4,R.color.red_FF4081 )
                        .setCallBackDismiss( true )
                        .setItemLineColor( R.color.gray_E0E0E0 )
                        .setItemOnListener(item -> {
                            if(item.length() != 0 ) {
                                // Must be set before the picker opens, because the upload callback
                                // reads it later to choose the front slot.
                                btnWhere=2;
                                if (item.trim().equals("相机")) {
                                    newPickerCamera();
                                } else if ("我的相册".equals(item.trim())) {
                                    newPickerPhoto();
                                } else {
                                    // Any other item opens the full-size viewer. A path containing
                                    // "upload/" gets the host prefix, and any other value is
                                    // passed unchanged.
                                    if(posturl != null && posturl.length()>0) {
                                        Intent intent1 = new Intent(this, Person_zoomImage.class);
                                        if(posturl.contains("upload/")) {
                                            intent1.putExtra("imageUrl", "https://app.example/"+posturl);
                                        }else{
                                            intent1.putExtra("imageUrl", posturl);
                                        }
                                        intent1.putExtra("isGuD", 0);
                                        startActivity(intent1);
                                    }else{
                                        NToast.shortToast(getApplication(), "图片不存在");
                                    }

                                }
                            }
                        }).show( getSupportFragmentManager(), "tag" );

                break;
            case R.id.other_side:       //身份证反面
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.camra_array2) )
                        .setItemTextColor( 2,R.color.red_FF4081 )
                        .setItemTextColor( 4,R.color.red_FF4081 )
                        .setCallBackDismiss( true )
                        .setItemLineColor( R.color.gray_E0E0E0 )
                        .setItemOnListener(item -> {
                            if(item.length() != 0 ) {
                                // Same flow as the front photo; 3 routes the upload result to the
                                // back slot.
                                btnWhere = 3;
                                if (item.trim().equals("相机")) {
                                    newPickerCamera();
                                } else if ("我的相册".equals(item.trim())) {
                                    newPickerPhoto();
                                } else {
                                    if(otherurl != null && otherurl.length()>0 && otherSide != null) {
                                        Intent intent1 = new Intent(this, Person_zoomImage.class);
                                        if(otherurl.contains("upload/")) {
                                            intent1.putExtra("imageUrl", "https://app.example/"+otherurl);
                                        }else{
                                            intent1.putExtra("imageUrl", otherurl);
                                        }
                                        intent1.putExtra("isGuD",0 );
                                        startActivity(intent1);
                                    }else{
                                        NToast.shortToast(getApplication(), "图片不存在");
                                    }
                                }
                            }
                        }).show( getSupportFragmentManager(), "tag" );

                break;
            case R.id.confirm_btn:      //保存

                Intent data = new Intent();
                String idCardCode = staffIdent.getText().toString();
                // Checked first, so an invalid number keeps the screen open and sets no result.
                if(!StringUtils.isIDCard(idCardCode)) {
                   NToast.shortToast(this, "身份证号码不正确");
                   return;
                }
                // Compares against the values recorded in initData to catch typed edits.
                if(!idCardCode.equals(initIdent) || !staffAddress.getText().toString().equals(initAddress)) {
                    isChange = true;
                }
                data.putExtra("isChange", isChange);

                // Without changes the caller gets only isChange=false. img1 and img2 carry only
                // newly uploaded URLs and are empty for a photo that was not replaced.
                if(isChange) {
                    data.putExtra("sex",  staffSex.getText().toString());
                    data.putExtra("birth",  staffBirth.getText().toString());
                    data.putExtra("address",  staffAddress.getText().toString());
                    data.putExtra("idCard",  idCardCode);
                    data.putExtra("img1",  urlFuOne);
                    data.putExtra("img2", urlFuTwo );
                }

                setResult( RESULT_OK, data );
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Nothing is applied without a result Intent; resultCode is not checked.
        if( data == null ) {
            return;
        }

        // Request 103 carries a new ID number in "ident", 104 a new address in "detail_addrss"; a
        // missing extra leaves both the field and isChange unchanged.
        switch (requestCode) {
            case 103:

                if( data.getStringExtra( "ident" ) != null )
                {
                    isChange = true;
                    staffIdent.setText( data.getStringExtra( "ident" ) );
                }

                break;
            case 104:
                if( data.getStringExtra( "detail_addrss" ) != null )
                {
                    isChange = true;
                    staffAddress.setText( data.getStringExtra( "detail_addrss" ) );
                }
                break;
        }
    }

    /**
     * 日期 转换成字符串
     */
    public static String getDateToString(long lo,String format) {
        // lo is milliseconds since the epoch; SimpleDateFormat uses the device's default time zone
        // and locale.
        Date d = new Date( lo );
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    /**
     * 日期 转换成时间戳
     */
    public static long getStringToDate(String time, String format) {
        SimpleDateFormat sf = new SimpleDateFormat( format );
        Date date = new Date();
        try {
            date = sf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns seconds, not milliseconds. If parsing fails the stack trace is printed and the
        // current time is used, so unparseable text yields the current time divided by 1000.
        return date.getTime() / 1000;
    }


    /**
     * 获取已有时间
     */
    private String getAreadyDat( Date date ) {
        // The result is date formatted as year-month-day; the Calendar changes and parse calls
        // below only touch curr and parse, so they never alter the returned text.
        SimpleDateFormat formatter = new SimpleDateFormat( "yyyy年MM月dd日" );
        Calendar curr = Calendar.getInstance();
        curr.setTime( date );
        curr.set( Calendar.DATE, curr.get( Calendar.DATE ) );

        try {
            Date parse = formatter.parse( formatter.format( curr.getTime() ) );
            curr.set( Calendar.HOUR_OF_DAY, 24 );
            curr.set( Calendar.SECOND, 0 );
            curr.set( Calendar.MINUTE, 0 );
            curr.set( Calendar.MILLISECOND, 0 );
            parse = formatter.parse( formatter.format( curr.getTime() ) );

        } catch( ParseException e ) {
            e.printStackTrace();
        }
        return formatter.format( date );
    }

    /**
     * 打开相机拍摄
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera( StaffInfoNextActivity.this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete( ArrayList<ImageItem> items ) {
                // Only the first picked item is uploaded.
                getUploadInfo( items.get( 0 ).getPath() );
            }
        } );
    }

    /**
     * 打开相册
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto( StaffInfoNextActivity.this, 1, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete( ArrayList<ImageItem> items ) {
                getUploadInfo( items.get( 0 ).getPath() );
            }
        } );
    }

    /**
     * 获取上传阿里的信息
     */
    private void getUploadInfo( String url ) {
        HashMap<String, Object> objectMap = new HashMap<>();
        // Requests temporary upload credentials with an empty parameter map; the parsed response
        // supplies the key id, secret, token, bucket and endpoint that uploadImg passes on.
        OkManager.getInstance().doPost( mContext, "https://app.example/api.php/getSTS", objectMap, new ResultCallBack() {
            @Override
            public void onSuccess( int code, String msg ) {
                AliUploadBean aliUploadBean=JsonDataUtil.stringToObject( msg,AliUploadBean.class );
                uploadImg( url, aliUploadBean );
            }

            // Error and failure are ignored, so the photo slot and isChange keep their previous
            // values.
            @Override
            public void onError( int code, String msg ) {

            }

            @Override
            public void onFail( String msg ) {

            }
        } );
    }

    /**
     * 上传图片
     */
    private void uploadImg(String filePath, AliUploadBean aliUploadBean ) {
        // The callback receives the URL of the stored file.
        AliyunUpload.getInstance().upLoadFile( mContext, imageType, aliUploadBean.getAccessKeyId(),aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), filePath, new UploadCallBack() {
            @Override
            public void onSuccess( String url ) {
                // btnWhere is read only when the upload finishes, so it reflects the last slot
                // tapped. The URL becomes both the returned value and the viewer path, and the
                // image reloads from it.
                if(btnWhere == 2){
                    isChange = true;
                    urlFuOne = url;
                    posturl = url;
                    Glide.with(mContext).load(url).into(positiveId);
                }else if(btnWhere == 3){
                    isChange = true;
                    urlFuTwo = url;
                    otherurl = url;
                    Glide.with(mContext).load(url).into(otherSide);
                }
            }

            // A failed upload changes nothing.
            @Override
            public void onFail() {

            }
        } );
    }
}
