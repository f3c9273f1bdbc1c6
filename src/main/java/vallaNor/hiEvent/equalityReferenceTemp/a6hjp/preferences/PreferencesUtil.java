/*
 * Opens the app-private SharedPreferences file named by id through the given Context.
 */
package vallaNor.hiEvent.equalityReferenceTemp.a6hjp.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PreferencesUtil {
    public static SharedPreferences getSharedPreferences(@NonNull Context context, String id) {
        return context.getSharedPreferences(id, Context.MODE_PRIVATE);
    }
}
