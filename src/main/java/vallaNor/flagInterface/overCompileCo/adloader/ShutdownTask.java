package vallaNor.flagInterface.overCompileCo.adloader;

/** The gate's shutdown, posted by AdFrequencyGate.tryLoadAds: the gate releases the plugins' ads. */
class ShutdownTask implements Runnable {
    final AdFrequencyGate owner;

    ShutdownTask(AdFrequencyGate owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.release();
    }
}
