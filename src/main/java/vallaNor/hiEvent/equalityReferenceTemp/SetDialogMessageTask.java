package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

class SetDialogMessageTask implements Runnable {
    final String message;

    SetDialogMessageTask(String str) {
        this.message = str;
    }

    @Override
    public void run() {
        PromptDialog.ensureDialog();
        Logger.debug(PromptDialog.class.getName(), Decoder.decodeAlt((byte) -34, new byte[]{}, new byte[]{}) + this.message);
        PromptDialog.dialogBuilder.setMessage(this.message);
    }
}
