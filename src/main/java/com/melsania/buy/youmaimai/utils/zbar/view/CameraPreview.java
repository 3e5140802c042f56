package com.melsania.buy.youmaimai.utils.zbar.view;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.melsania.buy.youmaimai.utils.LogUtils;

import cn.bertsir.zbar.ScanCallback;

/**
 * Back-camera preview that decodes QR codes and barcodes from the preview frames (zxing) and
 * reports the first text found. Also drives the torch and the zoom.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final SurfaceView surfaceView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Camera camera;
    private ScanCallback scanCallback;
    private boolean surfaceReady;
    private boolean flashOn;
    private volatile boolean reported;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
        surfaceView.getHolder().addCallback(this);
    }

    public void setScanCallback(ScanCallback callback) {
        this.scanCallback = callback;
    }

    /** Opens the camera and starts decoding; false when no camera can be opened. */
    public boolean start() {
        reported = false;
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                LogUtils.e("CameraPreview", "no camera: " + e);
                camera = null;
            }
        }
        if (camera == null) {
            return false;
        }
        if (surfaceReady) {
            startPreview();
        }
        return true;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this);
            camera.startPreview();
            camera.autoFocus(null);
        } catch (Exception e) {
            LogUtils.e("CameraPreview", "preview: " + e);
        }
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        flashOn = false;
    }

    /** Toggles the torch. */
    public void setFlash() {
        setFlash(!flashOn);
    }

    public void setFlash(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
        flashOn = on;
    }

    /** zoom from 0 (none) to 1 (camera maximum). */
    public void setZoom(float zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters p = camera.getParameters();
        if (p.isZoomSupported()) {
            p.setZoom(Math.round(Math.max(0f, Math.min(1f, zoom)) * p.getMaxZoom()));
            camera.setParameters(p);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (reported || scanCallback == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                    size.width, size.height, false);
            final Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            reported = true;
            main.post(new Runnable() {
                @Override
                public void run() {
                    scanCallback.onScanResult(result.getText());
                }
            });
        } catch (Exception notFound) {
            // no code in this frame
        } finally {
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
