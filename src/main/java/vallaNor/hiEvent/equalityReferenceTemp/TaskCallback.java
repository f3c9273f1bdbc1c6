/*
 * Single callback that takes no arguments and returns nothing.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

public interface TaskCallback {
    public abstract void execute();
}
