/*
 * Runnable that finishes an exit check for one host, slot, endpoint and payload on behalf of an
 * AdLoader. run builds a key from slot and endpoint, may notify the loader's listener when
 * AdPolicy allows it, clears the loader's expired3 flag, checks the key against RemoteConfig and
 * reports an event with all captured values. It ends with a host test that decides whether a
 * numbered event is also scheduled.
 */
package app.ads.loader;

import vallaNor.moFont.popAs.EventReporter;
import vallaNor.flagInterface.core.prefs.RemoteConfig;
import sdk.ads.manager.policy.AdPolicy;
import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

class ExitCheckTask implements Runnable {
    final AdLoader loader;
    final String host;
    final String slot;
    final String endpoint;
    final String payload;

    ExitCheckTask(AdLoader loader, String host, String slot, String endpoint, String payload) {
        this.loader = loader;
        this.host = host;
        this.slot = slot;
        this.endpoint = endpoint;
        this.payload = payload;
    }

    @Override
    public void run() {
        Logger.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -9) + this.host);
        // The key is built before any loader state changes, so the RemoteConfig check below uses
        // the same slot and endpoint as the report.
        String key = this.loader.composeKey2(this.slot, this.endpoint);
        if (AdPolicy.shouldNotifyListener()) {
            Logger.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}));
            this.loader.notifyListener();
        }
        // Cleared on the shared loader before reporting, so other loader code sees the flag
        // already reset.
        this.loader.expired3 = false;
        RemoteConfig.matchesString(StringDecoder.decodeKeyFirst((byte) -9, new byte[]{}, new byte[]{}), key);
        AdLoader adLoader = this.loader;
        adLoader.reportEvent(adLoader.getAdKey2(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -9, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -9), this.slot, this.payload, this.endpoint, "");
        // Only the host is lowercased, so the match ignores the host's case but needs the decoded
        // text to be in lower case.
        if (this.host.toLowerCase().contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -9))) {
            Logger.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}));
        } else {
            Logger.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -9) + this.host);
            // Hosts without the marker schedule the numbered event with a count of 1.
            EventReporter.scheduleNumbered(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -9, new byte[]{}), 1);
        }
    }
}
