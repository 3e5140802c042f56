// Stand-in for TakePhoto (not served on Maven Central). There is no camera or gallery here: a pick
// hands back the file a run gives in the system property takephoto.file, or fails without it.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;

public class TakePhotoImpl implements TakePhoto {
    public static final String FILE_PROPERTY = "takephoto.file";
    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        handBack();
    }

    @Override
    public void onPickMultiple(int limit) {
        handBack();
    }

    private void handBack() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            listener.takeFail(TResult.of(null), "no camera or gallery here");
        } else {
            listener.takeSuccess(TResult.of(new TImage(path)));
        }
    }

    /** No screen is started, so no result comes back here. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
