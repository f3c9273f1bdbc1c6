/*
 * When playback finishes, sets both the current and target state of the video view to 5 and
 * releases it with true. If secondaryImage is set, it then reports progress code 3 with the view's
 * textContainer.
 */
package quaviZa.statusPoItem.inputpanel;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    PlaybackCompletionListener(VideoSurfaceView view) {
        videoSurface = view;
    }

    @Override
    public void onCompletion(MediaPlayer obj) {
        videoSurface.currentState = 5;
        videoSurface.targetState = 5;
        videoSurface.release(true);
        if (videoSurface.secondaryImage != null)
            videoSurface.secondaryImage.onProgress(videoSurface.textContainer, 3);
    }

    final VideoSurfaceView videoSurface;
}
