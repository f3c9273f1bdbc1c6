package app.ads.loader;

public interface Listener {
    void onEvent();
}
