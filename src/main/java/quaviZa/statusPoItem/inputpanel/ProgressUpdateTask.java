/*
 * When run, calls EditBoxManager.processEditText with the index captured at construction.
 */
package quaviZa.statusPoItem.inputpanel;

class ProgressUpdateTask implements Runnable {
    ProgressUpdateTask(int index) {
        this.position = index;
    }

    @Override
    public void run() {
        EditBoxManager.processEditText(position);
    }

    final int position;
}
