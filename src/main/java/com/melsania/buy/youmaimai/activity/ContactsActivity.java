package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.db.dao.ContactsDao;
import com.melsania.buy.youmaimai.db.model.DaoContacts;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.book.book.ContactsAdapter;
import com.melsania.buy.youmaimai.ui.book.contact.AlumniBookAssignment;
import com.melsania.buy.youmaimai.ui.book.contact.CheckKhGysActivity;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.SaleMintoMaxBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.contacts.contactsLib.SortModel;
import com.melsania.buy.youmaimai.views.contacts.contactsLib.SortToken;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.dialog.PermissionBottomGroupDialog;
import com.google.gson.Gson;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the phone-book contacts cached in ContactsDao under the current type. The device contacts
 * are read on first open with an empty cache, on pull-to-refresh and on tv_upload. They are
 * usually sent to the server, and the returned entries are stored for this type.
 */
public class ContactsActivity extends BaseActivity {
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.cb_checked)
    CheckBox cb_checked;


    private List<SortModel> mAllContactsList;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    ContactsAdapter adapter;
    private int type;
    /**
     * Adapter position of the row whose tv_add was tapped. It is read back when request 999
     * returns 100.
     */
    int pos = -1;
    private List<DaoContacts> dbList = new ArrayList<>();
    /**
     * Matches one or more CJK ideographs. parseSortKey splits on it, so only the Latin pieces
     * between ideographs remain.
     */
    String chReg = "[\\u4E00-\\u9FA5]+";
    /**
     * Lets getDbData open the permission prompt only once while the cache is empty, so an empty
     * result after loading does not loop back into another prompt.
     */
    boolean fresh = true;
    /**
     * While true, a device list of more than 500 kept entries is saved locally without the server
     * call. tv_upload clears it, which forces the upload from then on.
     */
    boolean outLine = true;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initListener() {

        // type selects the cache partition, the option arrays in jumpAdd, the endpoint in addAll
        // and which flag gets set after adding. Only 160 and 161 are branched on, and the default
        // 0 matches neither.
        type = mIntent.getIntExtra("type", 0);
        setTitle("电话薄");
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Plain substring match on getSearch(). An empty or blank query restores the full
                // dbList. While filtering, adapter positions refer to newList, not dbList.
                String str = editable.toString().trim();
                List<DaoContacts> newList = new ArrayList<>();
                if (!TextUtils.isEmpty(str)) {
                    for (DaoContacts daoContacts : dbList) {
                        if (daoContacts.getSearch().contains(str)) {
                            newList.add(daoContacts);
                        }
                    }
                    adapter.setData(newList);
                } else {
                    adapter.setData(dbList);
                }

            }
        });
        mManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(mManager);
        //自定义索引栏

        mDecoration = new SuspensionDecoration(this, dbList);
        //如果add两个，那么按照先后顺序，依次渲染。
        rv_list.addItemDecoration(mDecoration);
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        // The decoration and the adapter start on the same dbList instance. getDbData later
        // replaces the list, and showData re-points both at it.
        adapter = new ContactsAdapter(this, dbList);

        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_user_num, null);
        adapter.setFooterView(footerView);
        // A zero change duration lets the payload rebind from a checkbox tap redraw the row
        // without a change animation.
        rv_list.getItemAnimator().setChangeDuration(0);
        adapter.setType(type);
        adapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.ll_content:
                    // position indexes adapter.getData(), which may be the filtered list. The cap
                    // below counts checks across all of dbList.
                    DaoContacts daoContacts = adapter.getData().get(position);
                    if (!daoContacts.isChecked()) {
                        int count = 0;
                        for (DaoContacts cc : dbList) {
                            if (cc.isChecked()) {
                                count++;
                            }
                        }
                        // At most 15 contacts may be checked at once. Unchecking is always
                        // allowed; only checking a sixteenth is refused.
                        if (count >= 15) {
                            NToast.shortToast(ContactsActivity.this, "最多选择15条数据");
                            return;
                        }
                    }
                    daoContacts.setChecked(!daoContacts.isChecked());
                    adapter.notifyItemChanged(position, 1);
                    break;

                case R.id.tv_add:
                    // Remembered so that onActivityResult for request 999 can mark this row.
                    pos = position;
                    add(adapter.getData().get(position));

                    break;
                default:
                    break;
            }

        });
        rv_list.setAdapter(adapter);
        sr_refresh.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh goes through the permission explanation dialog again before
            // re-reading the device contacts.
            initPermission();

        });
        tv_menu.setText("批量添加");
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 在当前屏幕显示的是第几个条目（相对屏幕第一条，没有特殊处理）
                if (recyclerView.getLayoutManager() != null) {
                    // Saves the scroll spot whenever the scroll state changes, so it persists
                    // across visits to this screen.
                    getPositionAndOffset();
                }
            }
        });

        // Restores the last persisted scroll spot; showData applies it through scrollToPosition.
        lastOffset = SpUtil.getInt(this, "lastOffset", 0);
        lastPosition = SpUtil.getInt(this, "lastPosition", 0);
    }

    int lastPosition;
    int lastOffset;

    /**
     * Records the first laid-out child's adapter position and its top in pixels. The top is
     * usually zero or negative when the row is partly scrolled off. Both values are persisted so
     * the list can return to the same spot.
     */
    private void getPositionAndOffset() {
        try {
            if (rv_list == null) {
                rv_list = (RecyclerView) findViewById(R.id.rv_list);
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv_list.getLayoutManager();
            //获取可视的第一个view
            View topView = layoutManager.getChildAt(0);
            if (topView != null) {

                //获取与该view的顶部的偏移量
                lastOffset = topView.getTop();
                //得到该View的数组位置
                lastPosition = layoutManager.getPosition(topView);
                SpUtil.putInt(this, "lastOffset", lastOffset);
                SpUtil.putInt(this, "lastPosition", lastPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 让RecyclerView滚动到指定位置，完成跳转
     */
    private void scrollToPosition() {
        // Puts lastPosition's top at lastOffset pixels. tv_top sets the position to 0 but keeps
        // the stored offset.
        if (null != rv_list.getLayoutManager() && lastPosition >= 0) {
            ((LinearLayoutManager) rv_list.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    /**
     * With type 160, only a contact whose if_restaurant is "0" and whose if_sup is not "0" asks
     * for confirmation first; every other combination goes to jumpAdd. Type 161 mirrors this with
     * the two flags swapped. Any other type does nothing. The flags are compared as strings, so
     * null counts as not "0".
     */
    private void add(DaoContacts daoContacts) {

        if (type == 160) {

            if ("0".equals(daoContacts.getIf_restaurant())) {


                if ("0".equals(daoContacts.getIf_sup())) {
                    jumpAdd(daoContacts);
                } else {
                    HintMessageDialog.showTwoBtnDialog(this, "当前商家已添加为供应商好友！\n\n现在您确认要将其叠加为客户好友吗？\n",
                            new HintMessageDialog.OnClickConfirmListener() {
                                @Override
                                public void confirm() {
                                    Intent intent = new Intent(ContactsActivity.this, CreateClientByHandActivity.class);
                                    intent.putExtra("type", type);
                                    List<DaoContacts> list = new ArrayList<>();
                                    list.add(daoContacts);
                                    intent.putExtra("data", new Gson().toJson(list));
                                    // addMainZH=1 is sent only on this confirmed path; jumpAdd
                                    // never sets it.
                                    intent.putExtra("addMainZH", 1);
                                    startActivityForResult(intent, 999);
                                }
                            });
                }

            } else {
                jumpAdd(daoContacts);
            }


        } else if (type == 161) {

            if ("0".equals(daoContacts.getIf_sup())) {
                if ("0".equals(daoContacts.getIf_restaurant())) {
                    jumpAdd(daoContacts);
                } else {
                    HintMessageDialog.showTwoBtnDialog(this, "当前商家已添加为客户好友！\n\n现在您确认要将其叠加为供应商好友吗？\n",
                            new HintMessageDialog.OnClickConfirmListener() {
                                @Override
                                public void confirm() {
                                    Intent intent = new Intent(ContactsActivity.this, CreateClientByHandActivity.class);
                                    intent.putExtra("type", type);
                                    List<DaoContacts> list = new ArrayList<>();
                                    list.add(daoContacts);
                                    intent.putExtra("data", new Gson().toJson(list));
                                    intent.putExtra("addMainZH", 1);
                                    startActivityForResult(intent, 999);
                                }
                            });
                }


            } else {
                jumpAdd(daoContacts);

            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the picker (request 11) returns 100, this screen passes 100 up and closes.
        if (requestCode == 11 && resultCode == 100) {
            setResult(100);
            finish();
        }
        // When the create screen (request 999) returns 100, the remembered row is flagged as added
        // for the current type and written back under that type.
        if (requestCode == 999 && resultCode == 100) {
            if (pos != -1) {
                DaoContacts daoContacts = adapter.getData().get(pos);
                if (type == 160) {
                    daoContacts.setIf_restaurant("1");
                } else {
                    daoContacts.setIf_sup("1");
                }
                ContactsDao.update(daoContacts, type + "");
                adapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Shows a bottom sheet built from the type's string arrays. The leading word of the chosen
     * label picks the target. "新建" opens manual creation (request 999), and "添加" opens
     * CheckKhGysActivity (request 11). For any other type, both arrays stay as two null entries.
     */
    private void jumpAdd(DaoContacts daoContacts) {
        String[] addone_arrays = new String[2];
        String[] addone_arrays_info = new String[2];
        if (type == 160) {
            addone_arrays = getResources().getStringArray(R.array.client_kh_add);
            addone_arrays_info = getResources().getStringArray(R.array.client_kh_info);

        } else if (type == 161) {
            addone_arrays = getResources().getStringArray(R.array.client_array_add);
            addone_arrays_info = getResources().getStringArray(R.array.client_array_info);

        }

        BottomPopUpDialog.Builder build2 = new BottomPopUpDialog.Builder();
        build2.setDialogData(addone_arrays)
                .setDialogDataInfo(addone_arrays_info)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(item -> {
                    // An empty label is ignored.
                    if (item.length() != 0) {
                        if (item.trim().startsWith("新建")) {
                            Intent intent = new Intent(ContactsActivity.this, CreateClientByHandActivity.class);
                            intent.putExtra("type", type);
                            List<DaoContacts> list = new ArrayList<>();
                            list.add(daoContacts);
                            intent.putExtra("data", new Gson().toJson(list));
                            startActivityForResult(intent, 999);
                        } else if (item.trim().startsWith("添加")) {
                            Intent intent = new Intent(ContactsActivity.this, CheckKhGysActivity.class);
                            intent.putExtra("type", type);
                            List<DaoContacts> list = new ArrayList<>();
                            list.add(daoContacts);
                            intent.putExtra("data", new Gson().toJson(list));
                            startActivityForResult(intent, 11);
                        }
                    }


                }).show(getSupportFragmentManager(), "tag");
    }

    /**
     * The explanation dialog comes first, and only clickOK triggers the runtime request. A denial
     * shows a toast and closes the activity.
     */
    private void initPermission() {
        PermissionBottomGroupDialog dialog = new PermissionBottomGroupDialog(this, "通讯录权限说明",
                "需要申请读取通讯录权限，用于添加或邀请电话簿的客户好友","0");
        dialog.show();
        dialog.setListener(new PermissionBottomGroupDialog.IDialogListener() {
            @Override
            @SuppressLint("CheckResult")
            public void clickOK() {
                // RxPermissions emits one combined result, which is true only if both
                // READ_CONTACTS and WRITE_CONTACTS are granted.
                new RxPermissions(ContactsActivity.this)
                        .request(Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    loadContacts();
                                } else {
                                    NToast.shortToast(ContactsActivity.this, "请授权app读取通讯录权限");
                                    finish();
                                }

                            }
                        });
            }

            @Override
            public void clickCancel() {

            }
        });


    }

    /**
     * 获取通讯录联系人姓名、手机号
     */
    private void loadContacts() {

        // Each path that ends the load dismisses this dialog itself.
        LoadingDialog dialog = new LoadingDialog(ContactsActivity.this, "正在加载中...");
        dialog.show();

        dialog.setCanceledOnTouchOutside(false);
        // The contacts query and mapping run on a worker thread. View and DAO updates are posted
        // back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 系统URI
                    Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                    // 需要查询的字段
                    String[] projection = {
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.DATA1,
                            "sort_key",
                            "phonebook_label", // ContactsColumns.PHONEBOOK_LABEL, not in the public SDK
                            "photo_id"
                    };
                    // 按照sort_key升序查询
                    Cursor cursor = getApplicationContext().getContentResolver().query(uri, projection, null,
                            null, "sort_key COLLATE LOCALIZED ASC");
                    // A null cursor or zero rows clears the entire cache with deleteall, not just
                    // this type. getDbData then prompts again only if fresh is still true.
                    if (cursor == null || cursor.getCount() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ContactsDao.deleteall();
                                getDbData();
                                NToast.shortToast(ContactsActivity.this, "未获得读取联系人权限 或 未获得联系人数据");
                                sr_refresh.finishRefresh();
                                dialog.dismiss();
                            }
                        });
                        return;
                    }
                    // Column indexes are looked up once before the loop. Their order here is
                    // phone, name, sort key, label, photo id, which differs from the projection
                    // order.
                    int[] indexs = new int[]{cursor.getColumnIndex(projection[1]),   //获取电话号码所在的列
                            cursor.getColumnIndex(projection[0]),   //获取联系人的姓名
                            cursor.getColumnIndex(projection[2]),   //获取排序的 Key
                            cursor.getColumnIndex(projection[3]),   //获取索引字母
                            cursor.getColumnIndex(projection[4])};  //获取头像ID

                    if (cursor.getCount() > 0) {
                        mAllContactsList = new ArrayList<SortModel>();
                        while (cursor.moveToNext()) {
                            String phoneNumber = cursor.getString(indexs[0]);
                            // Blank numbers are skipped. A number is kept only if it passes
                            // isPhonenum with spaces removed, e.g. "138 0000 0000" is checked as
                            // "13800000000".
                            if (TextUtils.isEmpty(phoneNumber.trim().replace(" ", ""))) {
                                continue;
                            }
                            if (StringUtils.isPhonenum(phoneNumber.trim().replace(" ", ""))) {
                                cursor.getLong(indexs[4]);
                                String name = cursor.getString(indexs[1]);
                                String sortKey = cursor.getString(indexs[2]);
                                String label = cursor.getString(indexs[3]);

                                // The stored number has every space removed.
                                SortModel sortModel = new SortModel(name,
                                        phoneNumber.replaceAll(" ", ""),
                                        sortKey);

                                // A missing, empty or "#" phonebook label all end up in the "#"
                                // group.
                                if (label == null) {
                                    label = "#";
                                } else if (label.equals("#")) {
                                    label = "#";
                                } else if (label.equals("")) {
                                    label = "#";
                                }
                                sortModel.sortLetters = label;
                                // The token is built from the label, not from sortKey.
                                sortModel.sortToken = parseSortKey(label);
                                mAllContactsList.add(sortModel);
                            }
                        }
                    }
                    cursor.close();
                    // The upload payload holds each kept contact's number and name.
                    // setTelphone_name copies the name so saveData can use it in the local-only
                    // path.
                    List<Map<String, String>> telArr = new ArrayList<>();
                    for (SortModel sortModel : mAllContactsList) {
                        Map<String, String> map = new HashMap<>();
                        map.put("telphone", sortModel.number);
                        map.put("telphone_name", sortModel.name);
                        sortModel.setTelphone_name(sortModel.name);
                        telArr.add(map);
                    }

                    // With more than 500 kept contacts and outLine set, the list is saved locally
                    // through outLine and no server request is made.
                    if (mAllContactsList.size() > 500 && outLine) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                outLine(mAllContactsList);
                                sr_refresh.finishRefresh();
                                dialog.dismiss();
                            }
                        });
                        return;
                    }

                    LogUtils.w("mAllContactsList---" + mAllContactsList.size());

                    // The server receives owner_id and the full telArr. On code 200, a returned
                    // list replaces this type's cache; a null list only re-shows the current
                    // dbList.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("owner_id", SpUtil.getString(ContactsActivity.this, "owner_id"));
                    map.put("telArr", telArr);
                    OkManager.getInstance().doPostForJson("https://mall.example/api.php/alumniBookAssignment", map, new GetCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                AlumniBookAssignment alumniBookAssignment = JsonUtils.fromJson(result, AlumniBookAssignment.class);
                                if (alumniBookAssignment.getHead().getCode().equals("200")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<SortModel> list = alumniBookAssignment.getBody().getDatas();
                                            if (list != null) {
                                                saveData(list);
                                            } else {
                                                showData();
                                            }
                                            sr_refresh.finishRefresh();
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    Toast.makeText(ContactsActivity.this, alumniBookAssignment.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            Toast.makeText(ContactsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    // Any exception on the worker thread is only logged.
                    LogUtils.d("xbc", e.getLocalizedMessage());
                }

            }
        }).start();
    }

    /**
     * 解析排序的Key值
     *
     * @param sortKeyString
     * @return
     */
    public SortToken parseSortKey(String sortKeyString) {
        // Strips spaces, splits on ideograph runs and keeps the non-empty pieces. For example, "张
        // zhang 三 san" becomes "张zhang三san", which splits into "", "zhang", "san". That appends
        // 'z' and 's' to simpleSpell and "zhangsan" to wholeSpell.
        SortToken token = new SortToken();
        if (sortKeyString != null && sortKeyString.length() > 0) {
            String[] array = sortKeyString.replace(" ", "").split(chReg);
            for (String str : array) {
                if (str.length() > 0) {
                    token.simpleSpell += str.charAt(0);
                    token.wholeSpell += str;
                }

            }

        }
        return token;
    }

    /**
     * Copies the list first, so saveData works on its own list instead of mAllContactsList.
     */
    private void outLine(List<SortModel> list) {
        List<SortModel> list1 = new ArrayList<>();
        list1.addAll(list);
        saveData(list1);

    }


    /**
     * Always clears this type's cache, even for a null or empty list. It then stores one
     * DaoContacts per entry and reloads through getDbData, which replaces dbList with the stored
     * rows.
     */
    private void saveData(List<SortModel> list) {
        ContactsDao.deleteType("", "" + type);
        if (list != null && list.size() > 0) {
            String account = SpUtil.getString(this, "account");
            for (final SortModel sortModel : list) {
                DaoContacts daoContacts = new DaoContacts(ContactsDao.IsListByMID());
                // The phone falls back to number when telphone is empty, and the name falls back
                // to the sort key when telphone_name is empty.
                if (TextUtils.isEmpty(sortModel.getTelphone())) {
                    daoContacts.setTelphone(sortModel.getNumber());
                } else {
                    daoContacts.setTelphone(sortModel.getTelphone());
                }
                if (TextUtils.isEmpty(sortModel.getTelphone_name())) {
                    daoContacts.setTelphone_name(sortModel.getSortKey());
                } else {
                    daoContacts.setTelphone_name(sortModel.getTelphone_name());
                }
                daoContacts.setUser_name(sortModel.getUser_name());
                daoContacts.setUser_shortname(sortModel.getUser_shortname());
                daoContacts.setUser_tel(sortModel.getUser_tel());
                daoContacts.setStation_name(sortModel.getStation_name());
                daoContacts.setIf_sup(sortModel.getIf_sup());
                daoContacts.setIf_logistics(sortModel.getIf_logistics());
                daoContacts.setIf_restaurant(sortModel.getIf_restaurant());
                daoContacts.setUser_id(account);
                daoContacts.setType(type + "");
                ContactsDao.update(daoContacts);
                dbList.add(daoContacts);
            }
        }
        getDbData();
    }

    private void seveDbList(){
        for (DaoContacts contacts:dbList){
            ContactsDao.update(contacts);
        }
    }

    @Override
    protected void initData() {
        getDbData();
    }

    /**
     * Replaces dbList with the cached rows for this type. An empty cache starts the permission
     * flow, but only while fresh is set.
     */
    private void getDbData() {
        dbList = ContactsDao.select(type + "");
        if (dbList == null || dbList.size() < 1) {
            if (fresh) {
                fresh = false;
                initPermission();
            }

        } else {
            showData();
        }
    }

    /**
     * Points the index bar, the sticky-header decoration and the adapter at the current dbList,
     * then restores the saved scroll spot.
     */
    private void showData() {

        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(dbList)//设置数据
                .invalidate();
        mDecoration.setmDatas(dbList);
        adapter.setData(dbList);
        scrollToPosition();

    }

    @OnClick({R.id.tv_upload, R.id.ll_add_all, R.id.tv_add_all, R.id.tv_menu,R.id.tv_top})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_top:
                //快速滚动到顶部
                lastPosition=0;
                scrollToPosition();
                break;
            case R.id.tv_menu:
                // Toggles batch mode: the bottom bar and the row checkboxes are shown or hidden
                // together.
                if (ll_bottom.isShown()) {
                    ll_bottom.setVisibility(View.GONE);
                    adapter.setShowCheck(false);
                } else {
                    ll_bottom.setVisibility(View.VISIBLE);
                    adapter.setShowCheck(true);
                }
                break;
            case R.id.tv_add_all:
                addAll();
                break;
            // Sets the first 15 rows of dbList, or all of them if there are fewer, to the opposite
            // of cb_checked, then flips cb_checked. Rows past the fifteenth are untouched, in line
            // with the 15-check cap.
            case R.id.ll_add_all:
                if (dbList != null) {
                    if (dbList.size() >= 15) {
                        for (int i = 0; i < 15; i++) {
                            dbList.get(i).setChecked(!cb_checked.isChecked());
                        }
                    } else {
                        for (int i = 0; i < dbList.size(); i++) {
                            dbList.get(i).setChecked(!cb_checked.isChecked());
                        }
                    }
                    cb_checked.setChecked(!cb_checked.isChecked());
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_upload:
                // Clearing outLine makes this load, and every later one, upload to the server even
                // above 500 contacts.
                outLine = false;
                loadContacts();
                break;

            default:
                break;
        }

    }

    /**
     * Sends only checked contacts that have a phone number. Type 161 posts bid and personList to
     * beSupplier; any other type posts sid and datas to beRegister. An empty selection only shows
     * a toast.
     */
    private void addAll() {
        LoadingDialog dialog = new LoadingDialog(ContactsActivity.this, "数据上传中...");
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        HashMap<String, Object> map = new HashMap<>();
        List<Map<String, String>> list = new ArrayList<>();
        for (DaoContacts contact : dbList) {
            if (contact.isChecked() && !TextUtils.isEmpty(contact.getTelphone())) {
                Map<String, String> phone = new HashMap<>();
                phone.put("telphone", contact.getTelphone());
                phone.put("mark", contact.getTelphone_name());
                list.add(phone);
            }
        }
        if (list.size() == 0) {
            NToast.shortToast(ContactsActivity.this, "请先选择好友");
            dialog.dismiss();
            return;
        }
        String url;
        if (type == 161) {
            url = "https://mall.example/api.php/beSupplier";
            map.put("bid", SpUtil.getString(this, "bid"));
            map.put("personList", list);

        } else {
            url = "https://mall.example/api.php/beRegister";
            map.put("sid", SpUtil.getString(this, "userId"));
            map.put("datas", list);

        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ResultData<SaleMintoMaxBean>>(ContactsActivity.this) {
            @Override
            public void ok(ResultData<SaleMintoMaxBean> beanHttpResult) throws Exception {
                // On code 200, each checked row is unchecked, flagged as added for the type and
                // written back, and batch mode is closed. The server message is shown whatever the
                // code.
                if (beanHttpResult.getHead().getCode().equals("200")) {
                    ll_bottom.setVisibility(View.GONE);
                    for (DaoContacts contact1 : dbList) {
                        if (contact1.isChecked() ) {
                            contact1.setChecked(false);
                            if (type == 160){
                                contact1.setIf_restaurant("1");
                            }
                            if (type == 161){
                                contact1.setIf_sup("1");
                            }
                            ContactsDao.update(contact1, type + "");
                        }
                    }
                    ContactsDao.select(type + "");
                    adapter.setShowCheck(false);
                    cb_checked.setChecked(false);

                }
                try {
                    dialog.dismiss();
                } catch (Exception e) {

                }

                NToast.shortToast(ContactsActivity.this.mContext, beanHttpResult.getHead().getMsg());
            }

        });

    }

}
