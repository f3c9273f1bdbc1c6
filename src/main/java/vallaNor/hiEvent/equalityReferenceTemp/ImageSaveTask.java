/*
 * Inserts an image into the device's MediaStore image collection, titled with
 * stringPatt.getAppLabel, then sends a broadcast whose URI is built from the same path and shows a
 * success toast. If the insert throws, it logs the message, shows a different toast and stops.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.resources.app.DialogUtils;

class ImageSaveTask implements Runnable {
    final Activity activity;
    final String imageUri;

    ImageSaveTask(Activity activity, String imageUri) {
        this.activity = activity;
        this.imageUri = imageUri;
    }

    @Override
    public void run() {
        try {
            String str = stringPatt.getAppLabel();
            // imageUri is passed as the image path argument of insertImage, the app label becomes
            // the title and no description is given.
            MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), this.imageUri, str, null);
        } catch (Exception e) {
            Logger.error(Decoder.decodeAlt((byte) -24, new byte[]{}, new byte[]{}), e.getMessage());
            DialogUtils.showShortToast(Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -24));
            // Returning here skips the broadcast and the success toast, so a failed insert shows
            // only the failure toast.
            return;
        }
        // Let the media scanner pick up the saved image
        this.activity.sendBroadcast(new Intent(Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -24), Uri.parse(Decoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}) + this.imageUri)));
        DialogUtils.showShortToast(Decoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}));
    }
}
