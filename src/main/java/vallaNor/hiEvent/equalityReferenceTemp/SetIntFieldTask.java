/*
 * Stores a value into robuHierarchyCompatible.resultCode, which NegativeClickListener reads when
 * its button is clicked.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

class SetIntFieldTask implements Runnable {
    final int value;

    SetIntFieldTask(int i) {
        this.value = i;
    }

    @Override
    public void run() {
        robuHierarchyCompatible.resultCode = this.value;
    }
}
