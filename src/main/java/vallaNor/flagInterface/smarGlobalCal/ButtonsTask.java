/*
 * Runnable that logs a label and then hands the slot number and label to progressEx.buttonsNeIn,
 * in that argument order.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

class ButtonsTask implements Runnable {
    final String label;
    final int slot;

    ButtonsTask(String label, int slot) {
        this.label = label;
        this.slot = slot;
    }

    @Override
    public void run() {
        Logger.debug(StringDecoder.decodeB((byte)-112, new byte[] {}, new byte[] {}), StringDecoder.decodeB((byte)-112, new byte[] {}, new byte[] {}) + this.label);
        progressEx.buttonsNeIn(this.slot, this.label);
    }
}
