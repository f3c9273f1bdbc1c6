package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.graphics.Bitmap;

interface BitmapListener {

    void onBitmapReady(Bitmap bitmap);

}
