package com.melsania.buy.youmaimai;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import apiserver.ApiServer;
import ossserver.OssServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Set-up and helpers shared by the app's Robolectric tests.
 *
 * A test class whose screens call the server extends TestSupport: the api.php stand-in (ApiServer)
 * starts once for the class and is reset before each test, before the class's own {@code @Before}.
 * The static members serve from any test (extend, or {@code import static ...TestSupport.*}):
 * <ul>
 * <li>{@code OK}: the start of a good answer, its head with code "200" and a comma; the body follows.</li>
 * <li>{@code Application storeLogin(String... moreKeysAndValues)}: the login the app stores (SpUtil token
 * "tok", person_id "p1", owner_id "o1"), then each further key and value given; returns the application.
 * {@code Application storeStrings(String... keysAndValues)} stores just the keys and values given.</li>
 * <li>{@code void setAppStatusNormal()}: as LauncherActivity does, so screens on BaseActivity stay open.</li>
 * <li>{@code void enableButterKnifeClicks()}: turns ButterKnife's click guard back on, which a posted task
 * re-enables and an earlier test may have left unrun.</li>
 * <li>{@code void await(BooleanSupplier done)}: idles the main looper until done (at most 10 s), then once
 * more; it does not fail, the asserts after it check. {@code awaitWithoutFinalIdle(BooleanSupplier done)} leaves
 * out the last idle, so what came in meanwhile (a server answer) is not handled yet.</li>
 * <li>{@code void await(String what, BooleanSupplier done)}: the same, but fails naming what after 20 s.</li>
 * <li>{@code <T extends Activity> T openStartedBy(Class<T> screen, Consumer<Activity> starter)}: lets the starter
 * (the screen's own start method, as its callers use it) start the screen from a plain activity, and opens it.</li>
 * <li>{@code <V extends View> V layOut(V view)}, {@code layOut(V view, int height)}: measures and lays the
 * view out at phone size (1080 x 1920, or the given height) so that lists build their rows.</li>
 * <li>{@code void pullUp(View root, int refreshId)}: pulls the refresh layout up from its bottom, as a finger does
 * to load the next page.</li>
 * <li>{@code long endOfThisMonth()}: the last second of the current month (epoch seconds), the end_time a month
 * tab sends.</li>
 * <li>{@code Dialog pickASubTypeThenAnotherType(Activity list)}: in the two-level type filter of a money list
 * (expenses, other income), picks the first type and its first sub-type, then the second type; returns the filter.</li>
 * <li>{@code boolean shows(View view, String text)}: whether a visible TextView in the view's tree holds the text;
 * a view not laid out yet (height 0) is first laid out at phone size.</li>
 * <li>{@code String text(View root, int id)}, {@code text(Activity activity, int id)}: the text of a TextView.</li>
 * <li>{@code Fragment shownFragment(FragmentActivity activity)}: the first fragment not hidden (tabs);
 * {@code <F extends Fragment> F fragmentOf(FragmentActivity activity, Class<F> type)}: the fragment of that class
 * (the last added). Both idle the main looper first.</li>
 * <li>{@code BluetoothDevice pairedPrinter()}: a Bluetooth printer GP-58 paired, the adapter on, the permission given;
 * {@code BluetoothSocket savedPrinterSocket()}: that printer saved as the app's printer, and the socket the app
 * will print on; {@code Thread drain(InputStream, ByteArrayOutputStream)} copies what reaches its far side.</li>
 * <li>{@code ExternalResource ossServer()}: the OSS stand-in for a class's uploads
 * ({@code @ClassRule public static final ExternalResource OSS = ossServer();}), the picked files cleared after;
 * {@code File picture(String name, int color)}: a small JPEG in the cache folder; {@code String served(String url)}
 * and {@code String bytes(File file)}: what a GET of the URL answers and what the file holds, comparable.</li>
 * <li>{@code String confirmTheVoucherWhileItUploads()}: taps 确认 on a payment voucher's confirm dialog as soon as
 * it shows, while the picked photos still upload, and again until upload_payment_voucher is sent; what was sent.</li>
 * </ul>
 * The IM server stand-in and plain IM clients for tests: {@link com.dradanex.netty.ImTestSupport}.
 */
public abstract class TestSupport {
    protected static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void resetServer() {
        ApiServer.reset();
    }

    public static Application storeLogin(String... moreKeysAndValues) {
        storeStrings("token", "tok", "person_id", "p1", "owner_id", "o1");
        return storeStrings(moreKeysAndValues);
    }

    public static Application storeStrings(String... keysAndValues) {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            SpUtil.putString(app, keysAndValues[i], keysAndValues[i + 1]);
        }
        return app;
    }

    public static void setAppStatusNormal() {
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
    }

    public static void enableButterKnifeClicks() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void await(BooleanSupplier done) {
        awaitWithoutFinalIdle(done);
        ShadowLooper.idleMainLooper();
    }

    public static void awaitWithoutFinalIdle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    public static <T extends Activity> T openStartedBy(Class<T> screen, Consumer<Activity> starter) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(from);
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    public static <V extends View> V layOut(V view) {
        return layOut(view, 1920);
    }

    public static <V extends View> V layOut(V view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

    public static void pullUp(View root, int refreshId) {
        View refresh = layOut(root.getRootView(), 10000).findViewById(refreshId);
        int bottom = refresh.getHeight();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {bottom - 100, bottom - 200, bottom - 800, bottom - 800};
        for (int i = 0; i < actions.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 500, ys[i], 0));
        }
    }

    public static long endOfThisMonth() {
        Calendar next = Calendar.getInstance();
        next.set(next.get(Calendar.YEAR), next.get(Calendar.MONTH), 1, 0, 0, 0);
        next.add(Calendar.MONTH, 1);
        return next.getTimeInMillis() / 1000 - 1;
    }

    public static Dialog pickASubTypeThenAnotherType(Activity list) {
        list.findViewById(R.id.iv_filter).performClick();
        ShadowLooper.idleMainLooper();
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView first = layOut(filter.getWindow().getDecorView()).findViewById(R.id.type_first_recycler);
        first.getChildAt(0).performClick();
        RecyclerView second = layOut(filter.getWindow().getDecorView()).findViewById(R.id.type_second_recycler);
        second.getChildAt(0).performClick();
        first.getChildAt(1).performClick();
        return filter;
    }

    public static boolean shows(View view, String text) {
        if (view.getHeight() == 0) {
            layOut(view);
        }
        return holds(view, text);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first view of the given type below v, with exactly the given text unless text is null. */
    public static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Fragment shownFragment(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    public static <F extends Fragment> F fragmentOf(FragmentActivity activity, Class<F> type) {
        ShadowLooper.idleMainLooper();
        F found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    public static BluetoothDevice pairedPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-58");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        return printer;
    }

    public static BluetoothSocket savedPrinterSocket() throws IOException {
        BluetoothDevice printer = pairedPrinter();
        SpUtil.putString(RuntimeEnvironment.getApplication(), "blueToothName", "GP-58");
        // Robolectric hands out one socket per device, so this is the one the screen gets.
        return printer.createRfcommSocketToServiceRecord(UUID.randomUUID());
    }

    /** Copies what reaches the printer side of the socket. */
    public static Thread drain(InputStream in, ByteArrayOutputStream out) {
        Thread thread = new Thread(() -> {
            byte[] chunk = new byte[512];
            try {
                for (int n; (n = in.read(chunk)) > 0; ) {
                    synchronized (out) {
                        out.write(chunk, 0, n);
                    }
                }
            } catch (IOException e) {
                // the writing side went away
            }
        });
        thread.start();
        return thread;
    }

    public static ExternalResource ossServer() {
        return new ExternalResource() {
            @Override
            protected void before() throws IOException {
                OssServer.start();
            }

            @Override
            protected void after() {
                OssServer.stop();
                System.clearProperty(MediaSource.PROPERTY);
            }
        };
    }

    /** A small JPEG in the app's cache folder. */
    public static File picture(String name, int color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** What a GET of url answers. */
    public static String served(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return Arrays.toString(out.toByteArray());
        }
    }

    public static String bytes(File file) throws IOException {
        return Arrays.toString(Files.readAllBytes(file.toPath()));
    }

    public static String confirmTheVoucherWhileItUploads() throws InterruptedException {
        for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof CustomBaseDialog); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok);
        ok.performClick();
        await("voucher sent", () -> {
            if (ApiServer.last("upload_payment_voucher") == null) {
                ok.performClick();
            }
            return ApiServer.last("upload_payment_voucher") != null;
        });
        return ApiServer.last("upload_payment_voucher").body;
    }
}
