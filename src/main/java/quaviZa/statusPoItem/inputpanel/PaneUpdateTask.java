package quaviZa.statusPoItem.inputpanel;

class PaneUpdateTask implements Runnable {
    PaneUpdateTask(EventPane pane, int index, float latitude, float longitude) {
        this.pane = pane;
        this.index = index;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {
        pane.eventHandler.handleEvent(index, latitude, longitude);
    }

    final EventPane pane;
    final int index;
    final float latitude;
    final float longitude;
}
