/*
 * Single-method callback that receives two strings in one call.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

public interface StringPairListener {
    void onPair(String first, String second);
}
