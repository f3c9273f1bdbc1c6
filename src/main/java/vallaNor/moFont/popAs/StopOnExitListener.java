/*
 * On exit, fetches the current activity from BaseActivity and passes it to
 * CallbackDispatcher.onStop. When there is no current activity, it logs an error and returns, so
 * onStop never receives null.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import android.app.Activity;

import vallaNor.flagInterface.resources.app.ExitListener;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

class StopOnExitListener implements ExitListener {
    
    @Override
    public void onExit() {
        
        Activity activity = BaseActivity.currentActivity();
        if (activity == null) {
            Logger.error(Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6),
                Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6));
            return;
        }
        
        CallbackDispatcher.onStop(activity);
    }
}
