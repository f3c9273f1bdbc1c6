package quaviZa.statusPoItem.inputpanel;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * A MediaPlayer-backed video view. States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused,
 * 5 completed. Its events go to {@link #secondaryImage} with the view's tag.
 */
class VideoSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    final int textContainer;
    ProgressListener secondaryImage;
    int currentState = 0;
    int targetState = 0;
    int videoWidth;
    int videoHeight;
    boolean keepRatio;
    private MediaPlayer player;
    private SurfaceHolder surfaceHolder;
    private int source;
    private String path;
    private int seekWhenPrepared;
    private int left, top, width, height;
    private boolean fullScreen;
    private int fullWidth, fullHeight;

    VideoSurfaceView(Context context, int tag) {
        super(context);
        textContainer = tag;
        getHolder().addCallback(this);
    }

    /** source 0: a file or URL path; 1: an asset. */
    void setSource(int source, String path) {
        this.source = source;
        this.path = path;
        seekWhenPrepared = 0;
        open();
    }

    void setRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        applyLayout();
    }

    void setFullScreen(boolean fullScreen, int width, int height) {
        this.fullScreen = fullScreen;
        fullWidth = width;
        fullHeight = height;
        applyLayout();
    }

    private void applyLayout() {
        FrameLayout.LayoutParams params = fullScreen
                ? new FrameLayout.LayoutParams(fullWidth, fullHeight)
                : new FrameLayout.LayoutParams(width, height);
        if (!fullScreen) {
            params.leftMargin = left;
            params.topMargin = top;
        }
        setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (keepRatio && videoWidth > 0 && videoHeight > 0) {
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            if (videoWidth * h > w * videoHeight) {
                h = w * videoHeight / videoWidth;
            } else {
                w = h * videoWidth / videoHeight;
            }
            setMeasuredDimension(w, h);
        }
    }

    private void open() {
        if (path == null || surfaceHolder == null) {
            return;
        }
        release(false);
        try {
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                currentState = 2;
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                if (seekWhenPrepared != 0) {
                    mp.seekTo(seekWhenPrepared);
                }
                if (targetState == 3) {
                    start();
                }
            });
            player.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
            player.setOnCompletionListener(new PlaybackCompletionListener(this));
            player.setOnErrorListener((mp, what, extra) -> {
                currentState = -1;
                targetState = -1;
                return true;
            });
            if (source == 1) {
                AssetFileDescriptor afd = getContext().getAssets().openFd(path);
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            } else {
                player.setDataSource(path);
            }
            player.setDisplay(surfaceHolder);
            player.prepareAsync();
            currentState = 1;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            currentState = -1;
            targetState = -1;
        }
    }

    private boolean inPlaybackState() {
        return player != null && currentState >= 2;
    }

    void start() {
        if (inPlaybackState()) {
            player.start();
            currentState = 3;
            event(0);
        }
        targetState = 3;
    }

    void pause() {
        if (inPlaybackState() && player.isPlaying()) {
            player.pause();
            currentState = 4;
            event(1);
        }
        targetState = 4;
    }

    void resume() {
        if (inPlaybackState() && currentState == 4) {
            start();
        }
    }

    void stop() {
        if (player != null) {
            release(true);
            event(2);
        }
    }

    void seekTo(int msec) {
        if (inPlaybackState()) {
            player.seekTo(msec);
        } else {
            seekWhenPrepared = msec;
        }
    }

    void release(boolean clearTarget) {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
            currentState = 0;
            if (clearTarget) {
                targetState = 0;
            }
        }
    }

    private void event(int event) {
        if (secondaryImage != null) {
            secondaryImage.onProgress(textContainer, event);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        open();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        release(true);
    }
}
