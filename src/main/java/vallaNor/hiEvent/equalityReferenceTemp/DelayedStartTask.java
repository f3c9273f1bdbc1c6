package vallaNor.hiEvent.equalityReferenceTemp;

/** Applies the overlay state once the configured delay has passed. */
class DelayedStartTask implements Runnable {
    @Override
    public void run() {
        flexExit.applyState();
    }
}
