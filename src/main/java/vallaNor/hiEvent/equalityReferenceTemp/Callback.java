package vallaNor.hiEvent.equalityReferenceTemp;

/** A no-argument callback. */
public interface Callback {
    void onCallback();
}
