/*
 * Callback with one method, signalling an orientation change.
 */
package vallaNor.hiEvent.equalityReferenceTemp.coInvo;

public interface OrientationCallback
{
	void  onOrientationChanged();
}
