/*
 * Runnable that holds a fixed pair of coordinates and, when run, logs them and passes them to
 * robuHierarchyCompatible.arrowCom.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

class ArrowPositionTask implements Runnable {
    /**
     * Both coordinates are fixed at construction, so a task posted to another thread uses the
     * values from when it was created, not later ones.
     */
    final int startX;
    final int startY;

    ArrowPositionTask(int i, int i2) {
        this.startX = i;
        this.startY = i2;
    }

    @Override
    public void run() {
        Logger.debug(robuHierarchyCompatible.class.getName(), Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) 55) + String.valueOf(this.startX) + Decoder.decodeAlt((byte) 55, new byte[]{}, new byte[]{}) + String.valueOf(this.startY));
        robuHierarchyCompatible.arrowCom(this.startX, this.startY);
    }
}
