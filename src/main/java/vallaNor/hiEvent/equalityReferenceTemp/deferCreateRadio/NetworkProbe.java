/*
 * Keeps a context and host for network probing. Support is reported as unavailable and readiness
 * as ready, while start, stop, setReportHost and refresh return without doing anything.
 */
package vallaNor.hiEvent.equalityReferenceTemp.deferCreateRadio;

import crypto.StringCipher;

import android.content.Context;

public class NetworkProbe {
    private static final String tag = StringCipher.decodeSeedMiddle(new byte[] {},
            (byte) -29, new byte[] {});

    public NetworkProbe(Context context, String host) {
        this.context = context;
        this.host = host;
    }

    /**
     * Returns false for any context, so NetworkMonitor.isProbeSupported is false too.
     */
    public static boolean isSupported(Context context) {
        return false;
    }

    public boolean isProbeReady() {
        return true;
    }

    public void startProbe() {

    }

    public void stopProbe() {

    }

    public void setReportHost(String host) {

    }

    public void refresh() {

    }

    private Context context;
    private String host;
}
