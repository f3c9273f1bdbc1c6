/*
 * Positions the banner. When AdLoader has a banner layout, it replaces the shared
 * ovePaneAudio.layoutParams with new params that are centred horizontally, pinned to the top or
 * bottom of the parent and offset by the two margins. It then attaches every loaded plugin to the
 * banner layout with those params. With no banner layout it only logs.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.StringDecoder;

import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

/**
 * Rebuilds the shared banner layout params and applies them to every loaded plugin.
 */
class LayoutPositionTask implements Runnable {
    final int marginLeft;
    final int marginTop;
    final boolean alignTop;

    LayoutPositionTask(int marginLeft, int marginTop, boolean alignTop) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.alignTop = alignTop;
    }

    @Override
    public void run() {
        Logger.logError(StringDecoder.decode(new byte[0], (byte) -10, new byte[0]), StringDecoder.decode((byte) -10, new byte[0], new byte[0]) + this.marginLeft + StringDecoder.decode((byte) -10, new byte[0], new byte[0]) + this.marginTop + StringDecoder.decode((byte) -10, new byte[0], new byte[0]) + this.alignTop);
        if (AdLoader.getBannerLayout() != null) {
            // -2 is RelativeLayout.LayoutParams.WRAP_CONTENT for both width and height.
            ovePaneAudio.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            ovePaneAudio.isEnabled = this.alignTop;
            // 14 is RelativeLayout.CENTER_HORIZONTAL.
            ovePaneAudio.layoutParams.addRule(14);
            // 10 is ALIGN_PARENT_TOP and 12 is ALIGN_PARENT_BOTTOM, so alignTop=false pins the
            // banner to the bottom.
            ovePaneAudio.layoutParams.addRule(this.alignTop ? 10 : 12);
            ovePaneAudio.layoutParams.leftMargin = this.marginLeft;
            ovePaneAudio.layoutParams.topMargin = this.marginTop;
            for (AdLoader obj : prSubroutineImplement.loadedPlugins.values()) {
                obj.attachToLayout(AdLoader.getBannerLayout(), ovePaneAudio.layoutParams);
            }
        }
    }
}
