package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import crypto.StringDecoder;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.parConcHook.FacilityHook;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.TenjinTracker;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

public class BaseApplication extends MultiDexApplication {

    private static Context appContext;
    public static Activity currentActivity = null;

    private final String tagPrefix = StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9);
    final String logTag = BaseApplication.class.getName();

    boolean isMainProcess = false;

    private boolean initialized = false;

    private String getProcessName(Context context) {
        String string = "";
        int pid = android.os.Process.myPid();

        ActivityManager manager = context.getApplicationContext().getSystemService(ActivityManager.class);
        for (ActivityManager.RunningAppProcessInfo procInfo : manager.getRunningAppProcesses()) {
            Logger.info(logTag, StringDecoder.decodeB((byte) 9, new byte[]{}, new byte[]{}) + procInfo.processName);
            if (procInfo.pid == pid) {
                string = procInfo.processName;
                break;
            }
        }

        return string;
    }

    /**
     * 配置第三方
     */
    private void conceptDefineBusiness() {
        try {
            FacilityHook.getInstance().setEnabled(this, isMainProcess);
        } catch (Throwable exc) {
            Logger.warning(logTag, StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9) + exc.getMessage());
            if (isMainProcess) {
                EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}) + exc.getMessage());
            }
        }
        // 初始化tenjin
        TenjinTracker.init(this, isMainProcess);
    }

    private void prepareHooks() {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize() {
        // start log
        initialized = false;
        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeB((byte) 9, new byte[]{}, new byte[]{}));

        // start hook
        prepareHooks();

        // hook业务层
        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9));
        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}));
        conceptDefineBusiness();
        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}));

        // finish
        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9));
    }

    public void attachActivity(Activity activity) {
        try {
            FacilityHook.getInstance().init(this, activity);
            TenjinTracker.onSessionStarted(activity, this, isMainProcess);
        } catch (Throwable exc) {
            Logger.error(logTag, StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9) + exc.getMessage());
            if (isMainProcess) {
                EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}) + exc.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.info(logTag, StringDecoder.decodeB((byte) 9, new byte[]{}, new byte[]{}) + toString());

        String processName = getProcessName(getApplicationContext());
        isMainProcess = getPackageName().equals(processName);

        if (isMainProcess) {
            appContext = this;
            stringPatt.init(this);
        }

        if (isMainProcess) {
            Logger.info(logTag, StringDecoder.decodeB((byte) 9, new byte[]{}, new byte[]{}));
            EventTracker.getInstance().startTracking(getApplicationContext());
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}));
        }

        // 注册全局监听器
        ActivityTracker activityTracker = new ActivityTracker(this);
        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}));

        this.registerActivityLifecycleCallbacks(activityTracker);
        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9));

        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeB((byte) 9, new byte[]{}, new byte[]{}));
        String autoStartType = stringPatt.resolveValue(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9), this);

        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeB((byte) 9, new byte[]{}, new byte[]{}));

        if (!StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9).equals(autoStartType)) {
            initialize();
        } else {
            initialized = true;
            Logger.info(logTag, StringDecoder.decodeB((byte) 9, new byte[]{}, new byte[]{}));
        }

        if (isMainProcess)
            EventTracker.getInstance().sendWithContext(getApplicationContext(), StringDecoder.decodeC(new byte[]{}, (byte) 9, new byte[]{}), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 9));
    }
}
