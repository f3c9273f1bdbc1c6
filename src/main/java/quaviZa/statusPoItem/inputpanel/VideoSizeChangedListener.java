/*
 * Keeps a VideoSurfaceView's recorded video size in step with the MediaPlayer and fixes the
 * surface buffer to that size.
 */
package quaviZa.statusPoItem.inputpanel;

import android.media.MediaPlayer;

class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    final VideoSurfaceView surfaceView;

    VideoSizeChangedListener(VideoSurfaceView v) { surfaceView = v; }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The size is read from the player rather than from the callback arguments.
        surfaceView.videoWidth = mp.getVideoWidth();
        surfaceView.videoHeight = mp.getVideoHeight();
        // MediaPlayer reports 0 when there is no video or the size is not yet known. In that case
        // the holder keeps its current size instead of being fixed to zero.
        if (surfaceView.videoWidth != 0 && surfaceView.videoHeight != 0)
            surfaceView.getHolder().setFixedSize(
                    surfaceView.videoWidth, surfaceView.videoHeight);
    }
}
