/*
 * Hands a Runnable to whatever thread or queue the implementation chooses.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

public interface ThreadPoster {
    public abstract void post(Runnable runnable);
}
