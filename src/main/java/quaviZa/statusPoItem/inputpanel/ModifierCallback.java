/*
 * Turns each progress report into a ProgressEvent for its constraintModifier and hands it to that
 * modifier's eventQueue instead of changing the modifier directly.
 */
package quaviZa.statusPoItem.inputpanel;

class ModifierCallback implements ProgressListener {
    
    final constraintModifier modifier;

    ModifierCallback(constraintModifier p_modifier) {
        this.modifier = p_modifier;
    }

    @Override
    public void onProgress(int p_progress, int p_max) {
        modifier.eventQueue.runTask(new ProgressEvent(modifier, p_progress, p_max));
    }
}
