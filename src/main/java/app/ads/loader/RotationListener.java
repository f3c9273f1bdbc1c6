/*
 * Reacts to rotation events by redoing a native ad layout's margins for the new screen
 * orientation. onRotation hands the work to runOnUiThread2, and the posted code reads state that
 * NativeAdController owns: hostContext, configText and lastRotation. Margins are changed only when
 * there is a host, a non-empty config and a rotation that differs from the last one recorded, and
 * applyRotationMargins does the actual layout work.
 */
package app.ads.loader;

import crypto.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;

class RotationListener implements scrollOnline.RotationListener {
    final NativeAdController owner;
    final FrameLayout layout;

    RotationListener(NativeAdController owner, FrameLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onRotation() {
        // Window and layout access happens in this posted runnable rather than directly in the
        // callback.
        prSubroutineImplement.runOnUiThread2(new Runnable() {
            public void run() {
                try {
                    if (RotationListener.this.owner.hostContext == null) {
                        Logger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 68), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 68));
                        return;
                    }
                    if (TextUtils.isEmpty(RotationListener.this.owner.configText)) {
                        Logger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 68), StringDecoder.decodeKeyFirst((byte) 68, new byte[]{}, new byte[]{}));
                        return;
                    }
                    // Assumes the host context is an Activity; any other Context throws
                    // ClassCastException, which the catch below logs.
                    Activity activity = (Activity) RotationListener.this.owner.hostContext;
                    int currentRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                    // An unchanged rotation means the margins already fit, so nothing is redone.
                    if (RotationListener.this.owner.lastRotation == currentRotation) {
                        Logger.info(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 68), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 68, new byte[]{}));
                        return;
                    }
                    NativeAdController nativeAdController = RotationListener.this.owner;
                    nativeAdController.applyRotationMargins(activity, RotationListener.this.layout);
                } catch (Throwable e) {
                    Logger.error(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 68), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 68, new byte[]{}) + e.getMessage());
                }
            }
        });
    }
}
