package vallaNor.hiEvent.equalityReferenceTemp;

import android.content.DialogInterface;

/** Neutral (third option) button of the prompt dialog. */
class DialogClickListener implements DialogInterface.OnClickListener {
    final NeutralButtonTask owner;

    DialogClickListener(NeutralButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        robuHierarchyCompatible.notifyResult(robuHierarchyCompatible.resultCode, 1);
    }
}
