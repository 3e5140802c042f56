// Stand-in for bertsir zbar's scanner screen (not served on Maven Central). There is no camera here: the
// screen "reads" the text a run gives it in the system property zbar.scan.result, hands it to the
// QrManager callback and closes. Without that property it closes with no result, as a cancelled scan.
package cn.bertsir.zbar;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

public class QRActivity extends Activity {
    static final String EXTRA_CONFIG = "extra_this_config";
    public static final String RESULT_PROPERTY = "zbar.scan.result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QrConfig config = (QrConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config != null && config.titleText != null) setTitle(config.titleText);
        String text = System.getProperty(RESULT_PROPERTY);
        QrManager.OnScanResultCallback callback = QrManager.getInstance().getResultCallback();
        if (!TextUtils.isEmpty(text) && callback != null) callback.onScanSuccess(text);
        finish();
    }
}
