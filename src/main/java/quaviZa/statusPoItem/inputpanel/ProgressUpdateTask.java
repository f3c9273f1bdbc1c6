package quaviZa.statusPoItem.inputpanel;

class ProgressUpdateTask implements Runnable {
    ProgressUpdateTask(int index) {
        this.position = index;
    }

    @Override
    public void run() {
        EditTextHelper.processEditText(position);
    }

    final int position;
}
