package quaviZa.statusPoItem.inputpanel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class LevelReceiver extends BroadcastReceiver {
    public float level = 0;

    public void updateLevel(Intent intent) {
        if (intent == null) {
            return;
        }
        int value = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int max = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
        float ratio = value * 1.0f / max;

        this.level = Math.min(Math.max(ratio, 0), 1);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updateLevel(intent);
    }
}
