package quaviZa.statusPoItem.inputpanel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

/**
 * The engine activity: loads the engine library, hosts the GL view with its renderer, the edit-box layer,
 * the keyboard bar, the motion sensors and the battery receiver, and hands the lifecycle to the hub (flexExit).
 * Its static side holds the current activity for the rest of the app.
 */
public class BaseActivity extends Activity {

    static final String TAG = "BaseActivity";

    /** The engine library (lib{@value}.so). */
    public static final String ENGINE_LIBRARY = "engine";

    private static BaseActivity instance;

    private static StringPairListener logListener;

    protected RelativeLayout rootLayout;
    protected InputPane inputPane;
    protected buildDefinition renderer;
    protected RefreshableView editLayer;
    protected InputBar inputBar;
    protected constraintModifier videoHelper;
    protected invTargetHier sensors;
    protected LevelReceiver batteryReceiver;
    private boolean accelerometerEnabled;
    private boolean started;

    public static Activity getCurrentActivity() {
        return instance;
    }

    public static Activity currentActivity() {
        return instance;
    }

    public static Activity getActivity() {
        return instance;
    }

    public static Activity createPanel() {
        return instance;
    }

    /** Runs the task on the UI thread of the current activity. */
    public static void post(Runnable runnable) {
        if (instance != null) {
            instance.runOnUiThread(runnable);
        }
    }

    public static void setPaused(boolean paused) {
        if (instance != null) {
            instance.renderer.setPaused(paused);
        }
    }

    public static void setLogListener(StringPairListener listener) {
        logListener = listener;
    }

    /** Called by the engine with a key/value log pair. */
    static void onLogPair(String key, String value) {
        if (logListener != null) {
            logListener.onPair(key, value);
        }
    }

    /** Called by the engine: starts or stops the motion sensors. */
    static void setAccelerometerEnabled(boolean enabled) {
        if (instance == null) {
            return;
        }
        instance.accelerometerEnabled = enabled;
        if (enabled) {
            instance.sensors.registerPrimarySensors();
        } else {
            instance.sensors.unregister();
        }
    }

    /** Called by the engine: the sensor update interval in seconds. */
    static void setAccelerometerInterval(float seconds) {
        if (instance != null) {
            instance.sensors.setUpdateIntervalSeconds(seconds);
        }
    }

    /** Called by the engine: battery level between 0 and 1. */
    static float getBatteryLevel() {
        return instance == null ? 0 : instance.batteryReceiver.level;
    }

    private static SharedPreferences preferences() {
        return instance.getSharedPreferences(instance.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void eqScheduleSuspend(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void loadPi(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static String equivalentInstantiationForm(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    /** Runs the task on the engine (GL) thread. */
    public void runTask(Runnable runnable) {
        inputPane.queueEvent(runnable);
    }

    public void runOnUi(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public InputPane getInputPane() {
        return inputPane;
    }

    public buildDefinition getRenderer() {
        return renderer;
    }

    /** Closes the soft keyboard that an edit box or the hidden text field opened. */
    public void hideInput() {
        if (inputPane.isPaneEnabled()) {
            InputMethodManager imm = getSystemService(InputMethodManager.class);
            imm.hideSoftInputFromWindow(inputPane.getWindowToken(), 0);
            inputPane.setPaneEnabled(false);
        }
    }

    /** Shows the text to the player. */
    public void showText(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Closes this activity. */
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.loadLibrary(ENGINE_LIBRARY);
        instance = this;

        rootLayout = new RelativeLayout(this);
        renderer = new buildDefinition();
        renderer.setActivity(this);
        inputPane = new InputPane(this, renderer);
        rootLayout.addView(inputPane, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.addView(inputPane.editText, new RelativeLayout.LayoutParams(1, 1));
        editLayer = new RefreshableView(this);
        rootLayout.addView(editLayer, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        EditBoxManager.init(this, editLayer);
        inputBar = new InputBar(this, rootLayout);
        videoHelper = new constraintModifier(this, editLayer);
        setContentView(rootLayout);
        inputPane.requestFocus();

        flexExit.setRootLayout(rootLayout);
        flexExit.setRunnableDispatcher(this::runTask);

        sensors = new invTargetHier(this);
        batteryReceiver = new LevelReceiver();
        batteryReceiver.updateLevel(registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        instance = this;
        flexExit.setActivity(this);
        flexExit.stopped = false;
        inputPane.onResume();
        if (accelerometerEnabled) {
            sensors.registerPrimarySensors();
        }
        runTask(started ? renderer::resume : renderer::start);
        started = true;
    }

    @Override
    protected void onPause() {
        runTask(renderer::destroy);
        inputPane.onPause();
        sensors.unregister();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        flexExit.stopped = true;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(batteryReceiver);
        flexExit.stopMonitor(this);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flexExit.onActivityResult(requestCode, resultCode, data);
    }
}
