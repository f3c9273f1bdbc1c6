package vallaNor.flagInterface.core.image;

import android.graphics.Bitmap;
import android.view.View;

import vallaNor.flagInterface.ndm4vltwta.asynctask.AsyncTask;

/** Loads one image in the background and sets it on its view. */
class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final ImageManager manager;
    final View target;
    final String url;

    ImageLoadTask(ImageManager manager, View target, String url) {
        this.manager = manager;
        this.target = target;
        this.url = url;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return manager.fetchBitmap(url);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            manager.setBitmap(target, bitmap);
        }
        manager.onImageShown(target);
        manager.removeProgress(target, url);
        manager.loadTasks.remove(this);
    }
}
