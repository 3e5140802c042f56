package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.OkManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the plain one-list screens in this package (pickers and small lists): a title, a list
 * of text rows and an empty hint. Subclasses load their rows in load() and act on a tap in
 * onPick(). Rows come from the server as JSON objects, read with row()/text().
 */
public abstract class SimpleListActivity extends BaseActivity {

    private final List<String> labels = new ArrayList<>();
    protected final List<JSONObject> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_simple_list;
    }

    @Override
    protected void initListener() {
        ListView listView = findViewById(R.id.listView);
        tvEmpty = findViewById(R.id.tv_empty);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onPick(position));
    }

    @Override
    protected void initData() {
        load();
    }

    protected abstract void load();

    protected abstract void onPick(int position);

    /** Text shown for one row. */
    protected abstract String label(JSONObject row);

    /** Replaces the list with the given rows. */
    protected void showRows(List<JSONObject> newRows) {
        rows.clear();
        rows.addAll(newRows);
        labels.clear();
        for (JSONObject row : rows) labels.add(label(row));
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Posts params and shows the rows of the answer. */
    protected void loadRows(String url, Map<String, Object> params) {
        showProgress(true);
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                showRows(rowsFrom(body));
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
                showRows(new ArrayList<>());
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                toast("网络错误，请稍候重试");
            }
        });
    }

    /** Posts params; runs onOk when the server answers 200, else shows its message. */
    protected void submit(String url, Map<String, Object> params, Runnable onOk) {
        showProgress(true);
        OkManager.getInstance().doPost(this, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                onOk.run();
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                toast("网络错误，请稍候重试");
            }
        });
    }

    /** Rows of a loadRows answer; by default rowsOf(body). */
    protected List<JSONObject> rowsFrom(String body) {
        return rowsOf(body);
    }

    /** The rows of an answer body: the body itself when it is an array, else its "datas". */
    public static List<JSONObject> rowsOf(String body) {
        List<JSONObject> list = new ArrayList<>();
        if (TextUtils.isEmpty(body)) return list;
        try {
            String text = body.trim();
            JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).optJSONArray("datas");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    if (o != null) list.add(o);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** First non-empty value among the keys, or "". */
    public static String text(JSONObject row, String... keys) {
        for (String key : keys) {
            String value = row.optString(key, "");
            if (!TextUtils.isEmpty(value) && !"null".equals(value)) return value;
        }
        return "";
    }

    /** An id as the int the order screens read back with getInt, 0 when not a number. */
    public static int intOf(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
