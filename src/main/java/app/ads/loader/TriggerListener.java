/*
 * Callback interface with one method, onTrigger, that takes no arguments and returns nothing.
 */
package app.ads.loader;

public interface TriggerListener {
     void onTrigger();
}
