/*
 * Callbacks for stages of a dialog's life; DismissClickListener calls onDismiss after it closes a
 * dialog.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

public interface DialogStateListener {
    public abstract void onShow();

    public abstract void onFinish();

    public abstract void onDismiss();
}
