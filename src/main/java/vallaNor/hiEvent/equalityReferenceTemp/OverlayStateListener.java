package vallaNor.hiEvent.equalityReferenceTemp;

/** Told when the overlay cannot be shown. */
public interface OverlayStateListener {
    void clear();
}
