package vallaNor.hiEvent.equalityReferenceTemp;

/** Builds the prompt dialog from the shared builder and shows it. */
class ShowPromptTask implements Runnable {
    @Override
    public void run() {
        robuHierarchyCompatible.prepareDialog();
        robuHierarchyCompatible.dialog = robuHierarchyCompatible.dialogBuilder.create();
        robuHierarchyCompatible.dialog.show();
    }
}
