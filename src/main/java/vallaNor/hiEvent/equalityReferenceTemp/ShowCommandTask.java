/*
 * Runnable that has robuHierarchyCompatible prepare its dialog, logs the stored title, then sets
 * that title on robuHierarchyCompatible.dialogBuilder.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Crypto;

import vallaNor.flagInterface.core.support.Logger;

class ShowCommandTask implements Runnable {
    final String title;

    ShowCommandTask(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        robuHierarchyCompatible.prepareDialog();
        Logger.d(robuHierarchyCompatible.class.getName(), Crypto.decryptB(new byte[]{}, new byte[]{}, (byte) -34) + title);
        robuHierarchyCompatible.dialogBuilder.setTitle(title);
    }
}
