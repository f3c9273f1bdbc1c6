package vallaNor.hiEvent.equalityReferenceTemp.coInvo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

/**
 * 方向处理
 */
public class OrientationHandler extends Handler {
    private static final String TAG = "";
    private int currentOrientation = NO_ORIENTATION;//当前方向
    private long lastChangeTime = 0;//最后一次方向改变的时间
    private static final int DEBOUNCE_MS = 500;//防抖
    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    private static final int NO_ORIENTATION = -1;//其他方向
    private Activity activity;

    public OrientationHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (flexExit.stopped){
            return;
        }
        if (msg.what == 888) {
            int orientation = msg.arg1;
            int flag = msg.arg2;
            if (flag == 0) {
                if (orientation > 45 && orientation < 135) {//反向横屏
                    if (currentOrientation != LANDSCAPE) {
                        currentOrientation = LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        long now = System.currentTimeMillis();
                        if (now - lastChangeTime > DEBOUNCE_MS) {
                            try {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            } catch (Exception e) {
                                Logger.error(TAG, e.getMessage());
                            }
                        }
                    }
                } else if (orientation > 225 && orientation < 315) {//正向横屏
                    if (currentOrientation != PORTRAIT) {
                        currentOrientation = PORTRAIT;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        long now = System.currentTimeMillis();
                        if (now - lastChangeTime > DEBOUNCE_MS) {
                            try {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } catch (Exception e) {
                                Logger.error(TAG, e.getMessage());
                            }
                        }
                    }
                } else {//其他方向
                    if (currentOrientation != NO_ORIENTATION) {
                        currentOrientation = NO_ORIENTATION;
                        lastChangeTime = System.currentTimeMillis();
                    }
                }
            } else {
                //其他方向
                if (currentOrientation != NO_ORIENTATION) {
                    currentOrientation = NO_ORIENTATION;
                    lastChangeTime = System.currentTimeMillis();
                }
            }
        }
        super.handleMessage(msg);
    }
}
