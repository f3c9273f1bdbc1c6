package vallaNor.hiEvent.equalityReferenceTemp;

/** Told when the overlay's show animation starts. */
public interface OverlayCallback {
    void onStart();
}
