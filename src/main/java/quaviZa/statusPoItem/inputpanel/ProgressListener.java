package quaviZa.statusPoItem.inputpanel;

/** Told about the events of a video view: (view tag, event). */
interface ProgressListener {
    void onProgress(int tag, int event);
}
