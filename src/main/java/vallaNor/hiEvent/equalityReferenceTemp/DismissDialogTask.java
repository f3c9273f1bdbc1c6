package vallaNor.hiEvent.equalityReferenceTemp;

/** Closes the shown prompt dialog, if one is shown; the next prompt starts from a new builder. */
class DismissDialogTask implements Runnable {
    @Override
    public void run() {
        if (robuHierarchyCompatible.dialog != null) {
            robuHierarchyCompatible.dialog.dismiss();
            robuHierarchyCompatible.dialog = null;
            robuHierarchyCompatible.dialogBuilder = null;
            robuHierarchyCompatible.dialogCreatable = true;
        }
    }
}
