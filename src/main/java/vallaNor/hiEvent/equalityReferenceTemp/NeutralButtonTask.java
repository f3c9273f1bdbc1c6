package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

class NeutralButtonTask implements Runnable {
    final String label;

    NeutralButtonTask(String str) {
        this.label = str;
    }

    @Override
    public void run() {
        PromptDialog.ensureDialog();
        Logger.debug(PromptDialog.class.getName(), Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -29) + this.label);
        PromptDialog.dialogBuilder.setNeutralButton(this.label, new DialogClickListener(this));
    }
}
