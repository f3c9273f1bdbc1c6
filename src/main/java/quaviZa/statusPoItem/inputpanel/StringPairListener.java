/*
 * A callback interface that receives one key string and one value string per call.
 */
package quaviZa.statusPoItem.inputpanel;

public interface StringPairListener {
    void onPair(String key, String value);
}
