package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import android.widget.EditText;

import vallaNor.flagInterface.core.support.Logger;

class EditTextSetupTask implements Runnable {
    EditTextSetupTask() {
    }

    @Override
    public void run() {
        PromptDialog.ensureDialog();
        if (PromptDialog.inputView == null) {
            Logger.debug(PromptDialog.class.getName(), Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -29));
            PromptDialog.inputView = new EditText(AppHelper.getContext());
            ((EditText) PromptDialog.inputView).setSingleLine(true);
            PromptDialog.dialogBuilder.setView(PromptDialog.inputView);
        }
    }
}
