/*
 * No-argument callback that diDefi runs after a configuration load succeeds.
 */
package vallaNor.hiEvent.equalityReferenceTemp.taskCustom;

public interface RefreshCallback {
    void onRefresh();
}
