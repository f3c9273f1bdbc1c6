/*
 * Do-nothing FacilityBase implementation reached as one shared instance through getInstance. Its
 * lifecycle overrides are empty, and startFacility only logs and reports failure to the caller.
 */
package vallaNor.flagInterface.parConcHook;

import crypto.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import vallaNor.flagInterface.core.support.Logger;

public class FacilityHook extends FacilityBase {
    private static final String logTag = "vallaNor.flagInterface.parConcHook.gpjxvzim";

    /**
     * Returns the one instance held by InstanceHolder, created when that class is first
     * initialized.
     */
    public static FacilityHook getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onAttach(Activity activity) {}
    @Override
    public void onRestart(Activity activity) {}
    @Override
    public void onStart(Activity activity) {}
    @Override
    public void onResumeAfter(Activity activity) {}
    @Override
    public void onStopAfter(Activity activity) {}
    @Override
    public void onStateChanged(int newState) {}
    @Override
    public void onReset() {}
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
    @Override
    public void setEnabled(Context context, boolean enabled) {}

    @Override
    public void initGame(Context context) {}
    @Override
    public void onPause(Activity activity) {}

    /**
     * Always answers false. A null callback is allowed and simply skipped.
     */
    @Override
    public void startFacility(Activity activity, FacilityCallback facilityCallback) {
        Logger.info(logTag, StringDecoder.decodeC(new byte[] {}, new byte[] {}, (byte) -85));
        if (facilityCallback != null){
            facilityCallback.onResult(false);
        }
    }

    public void onClear(){}

    /**
     * Replaces the base class's status message with one logged under this class's own tag.
     */
    @Override
    public void logStatus(){
        Logger.info(logTag, StringDecoder.decodeB((byte) -85, new byte[] {}, new byte[] {}));
    }
}
