/*
 * Runnable posted by AdFrequencyGate.setIntervalSeconds that, when run, stores the given seconds
 * converted to milliseconds into the gate's shared static interval.
 */
package vallaNor.flagInterface.overCompileCo.adloader;

class IntervalUpdateTask implements Runnable {
    final AdFrequencyGate owner;
    final int seconds;

    IntervalUpdateTask(AdFrequencyGate owner, int seconds) {
        this.owner = owner;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        AdFrequencyGate.intervalMillis = seconds * 1000;
    }
}
