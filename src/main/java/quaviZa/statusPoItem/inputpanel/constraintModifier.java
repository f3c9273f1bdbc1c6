package quaviZa.statusPoItem.inputpanel;

import android.graphics.Rect;
import android.os.Message;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The engine's video views: the engine calls the static entry points, MessageHandler runs them on the UI thread,
 * and the views' events go back to the engine on the GL thread.
 */
public class constraintModifier {

    /** Video events: 0 playing, 1 paused, 2 stopped, 3 completed. */
    static native void onVideoEvent(int tag, int event);

    private static constraintModifier instance;
    private static int nextTag;

    final BaseActivity activity;
    final BaseActivity eventQueue;
    final FrameLayout layout;
    final MessageHandler handler;
    final ProgressListener listener;
    final SparseArray<VideoSurfaceView> items = new SparseArray<>();

    constraintModifier(BaseActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.eventQueue = activity;
        this.layout = layout;
        this.handler = new MessageHandler(this);
        this.listener = new ModifierCallback(this);
        instance = this;
    }

    private static void send(int what, int arg1, int arg2, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        instance.handler.sendMessage(msg);
    }

    public static int createVideoWidget() {
        int tag = nextTag++;
        send(0, tag, 0, null);
        return tag;
    }

    public static void removeVideoWidget(int tag) { send(1, tag, 0, null); }

    public static void setVideoUrl(int tag, int source, String url) { send(2, tag, source, url); }

    public static void setVideoRect(int tag, int left, int top, int width, int height) {
        send(3, tag, 0, new Rect(left, top, width, height));
    }

    public static void startVideo(int tag) { send(4, tag, 0, null); }

    public static void pauseVideo(int tag) { send(5, tag, 0, null); }

    public static void resumeVideo(int tag) { send(6, tag, 0, null); }

    public static void stopVideo(int tag) { send(7, tag, 0, null); }

    public static void seekVideoTo(int tag, int msec) { send(8, tag, msec, null); }

    public static void setVideoVisible(int tag, boolean visible) { send(9, tag, visible ? 1 : 0, null); }

    public static void restartVideo(int tag) { send(10, tag, 0, null); }

    public static void setVideoKeepRatio(int tag, boolean keep) { send(11, tag, keep ? 1 : 0, null); }

    public static void setFullScreen(int tag, boolean full, int width, int height) {
        send(12, tag, full ? 1 : 0, new Rect(0, 0, width, height));
    }

    public static void removeAllVideos() { send(1000, 0, 0, null); }

    void createItem(int tag) {
        VideoSurfaceView view = new VideoSurfaceView(activity, tag);
        view.secondaryImage = listener;
        items.put(tag, view);
        layout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void removeItem(int tag) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.release(true);
            items.remove(tag);
            layout.removeView(view);
        }
    }

    void removeAllItems() {
        for (int i = items.size() - 1; i >= 0; i--) {
            removeItem(items.keyAt(i));
        }
    }

    void setItemText(int tag, int source, String url) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.setSource(source, url);
        }
    }

    void setItemRect(int tag, int left, int top, int width, int height) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.setRect(left, top, width, height);
        }
    }

    void openItem(int tag) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.start();
        }
    }

    void closeItem(int tag) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.pause();
        }
    }

    void focusItem(int tag) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.resume();
        }
    }

    void blurItem(int tag) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.stop();
        }
    }

    void setItemValue(int tag, int msec) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.seekTo(msec);
        }
    }

    void setItemVisible(int tag, boolean visible) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.setVisibility(visible ? VideoSurfaceView.VISIBLE : VideoSurfaceView.INVISIBLE);
            if (!visible) {
                view.pause();
            }
        }
    }

    void refreshItem(int tag) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.seekTo(0);
            view.start();
        }
    }

    void setItemEnabled(int tag, boolean keepRatio) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.keepRatio = keepRatio;
            view.requestLayout();
        }
    }

    void setItemSize(int tag, boolean fullScreen, int width, int height) {
        VideoSurfaceView view = items.get(tag);
        if (view != null) {
            view.setFullScreen(fullScreen, width, height);
        }
    }
}
