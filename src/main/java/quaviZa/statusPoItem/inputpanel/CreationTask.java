/*
 * Captures the arguments for creating an edit box, so that EditBoxManager.create runs later with
 * the same values on whichever thread executes this Runnable.
 */
package quaviZa.statusPoItem.inputpanel;

class CreationTask implements Runnable {
    final String name;
    final int flags, mode;
    final float scale;
    final boolean enabled;

    CreationTask(String name, int flags, int mode, float scale, boolean enabled) {
        this.name = name;
        this.flags = flags;
        this.mode = mode;
        this.scale = scale;
        this.enabled = enabled;
    }
    /**
     * The values go through in constructor order, and nothing is checked here.
     */
    @Override public void run() {
        EditBoxManager.create(name, flags, mode, scale, enabled);
    }
}
