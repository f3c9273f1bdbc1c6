package sdk.ads.manager;

import org.json.JSONException;
import org.json.JSONObject;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

/** Reports the ad layer's request results to the event server. */
public class Reporter {

    /** Sends the status (a JSON object) under its name, with its variant added. */
    public static void reportStatus(String name, String status, int variant) {
        try {
            JSONObject json = new JSONObject(status);
            json.put("variant", variant);
            EventTracker.getInstance().trackPair(name, json.toString());
        } catch (JSONException e) {
            Logger.error(Reporter.class.getSimpleName(), e.getMessage());
        }
    }
}
