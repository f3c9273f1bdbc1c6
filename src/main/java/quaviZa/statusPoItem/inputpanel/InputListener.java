/*
 * Callback contract with four methods. Two start or update a segment from text, a mode, an
 * animation, a duration and a centre flag; the other two report a label set or cleared for a
 * relation type and part index.
 */
package quaviZa.statusPoItem.inputpanel;

public interface InputListener {

	public void onSegmentStart(String text, int mode, int animation, float duration, boolean center);
	public void onSegmentUpdate(String text, int mode, int animation, boolean center, float duration, boolean duplex);
	public void onLabelSet(String relationType, int partIndex);
	public void onLabelCleared(String relationType, int partIndex);
}
