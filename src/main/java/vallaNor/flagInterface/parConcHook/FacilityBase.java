/*
 * Abstract base for hook objects that answer activity lifecycle calls with empty defaults and can
 * show a centered modal popup over an activity. Subclasses supply startFacility, onPause and
 * initGame. init forwards to initGame, and checkEnabled reports network connectivity. showPopup
 * keeps one PopupWindow and one host RelativeLayout in fields across calls. The popup is built
 * once and stays until a tap on its container or close button dismisses and clears it. The host
 * layout is replaced only when a different activity is passed.
 */
package vallaNor.flagInterface.parConcHook;

import crypto.StringDecoder;

import runnableDispatcher.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.DeviceEnvironment;
import vallaNor.flagInterface.core.support.HookBase;
import vallaNor.flagInterface.core.support.Logger;

public abstract class FacilityBase implements HookBase {

    private static final String logTag = "vallaNor.flagInterface.parConcHook.entitySerMechanism";
    /**
     * Four seconds, in milliseconds.
     */
    static final int DELAY_MS = 4 * 1000;
    RelativeLayout container;
    PopupWindow popupWindow;

    public FacilityBase(){
    }

    /**
     * Logs, then returns early when activity is null. Each call inflates the popup layout, but
     * that view is used only when no popup window exists yet.
     */
    public void showPopup(Activity activity){
        Logger.info(logTag, StringDecoder.decodeString(new byte[] {}, (byte) 91, new byte[] {}));
        if(activity == null){
            Logger.error(logTag, StringDecoder.decodeB((byte) 91, new byte[] {}, new byte[] {}));
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        View popupView = inflater.inflate(R.layout.popup, null);
        // Click handlers go only on a freshly inflated view that becomes the window's content.
        // Both handlers dismiss the popup and null the field, so the next call rebuilds it.
        if(popupWindow == null){
            RelativeLayout container = (RelativeLayout)popupView.findViewById(R.id.container);
            container.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(popupWindow != null){ popupWindow.dismiss(); popupWindow = null; }
                }
            });
            Button close_button = (Button) popupView.findViewById(R.id.close_button);
            close_button.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(popupWindow != null){ popupWindow.dismiss(); popupWindow = null; }
                }
            });
        }
        // A dismissed popup is rebuilt, while the host layout is added to each activity only once
        if(popupWindow == null){
            // The final true makes the window focusable.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // The host layout must belong to the activity being shown on. A new one is added as a
        // full-size content view when the field is empty or was built for another activity.
        if(container == null || container.getContext() != activity){
            container =  new RelativeLayout(activity);
            activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        popupWindow.setOutsideTouchable(false);
        // The host layout added to this activity is the anchor that showAtLocation centers the
        // popup on. Outside touches are turned off just before showing.
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
    }

    abstract public void startFacility(Activity activity, FacilityCallback facilityCallback);
    abstract public void onPause(Activity activity);
    abstract public void initGame(Context context);

    public native static void U3tzFKGqXI24();
    public native static boolean C3(boolean isgoolgeServicesUpdated);
    public void onCreate(Activity activity) {}
    public void onPrepare(Activity activity) {}
    public void onDismiss(Activity activity) {}
    /**
     * Enabled by default exactly when the device reports a network connection.
     */
    public boolean checkEnabled(Context context) { return DeviceEnvironment.isNetworkConnected(context); }
    public void setEnabled(Context context, boolean enabled) {}
    public void onNewIntent(Activity activity, Intent intent) {}
    public void onRestart(Activity activity) {}
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
    /**
     * The default ignores the activity and forwards only the context to the subclass's initGame.
     */
    public void init(Context context, Activity activity) { initGame(context); }
    public void onStateChanged(int newState) {}
    public void onStartAfter(Activity activity) {}
    public void onStart(Activity activity) {}
    public void onResumeAfter(Activity activity) {}
    public void onStopAfter(Activity activity) {}
    public void onReset() {}
    public void logStatus() { Logger.info(logTag, StringDecoder.decodeB((byte) 91, new byte[] {}, new byte[] {})); }
}
