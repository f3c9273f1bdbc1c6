package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

class DialogSetupTask implements Runnable {
    final String label;

    DialogSetupTask(String str) {
        this.label = str;
    }

    @Override
    public void run() {
        PromptDialog.ensureDialog();
        Logger.debug(PromptDialog.class.getName(), Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -29) + this.label);
        PromptDialog.dialogBuilder.setNegativeButton(this.label, new NegativeClickListener(this));
        PromptDialog.dialogBuilder.setOnCancelListener(new DialogCancelListener(this));
    }
}
