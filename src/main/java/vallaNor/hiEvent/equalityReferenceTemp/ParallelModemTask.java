/*
 * Defers a call to flexExit.parallelModemStandard with two strings and an int fixed at
 * construction, passed in the same order.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

class ParallelModemTask implements Runnable {
    final String modemId;
    final String mode;
    final int speed;

    ParallelModemTask(String str, String str2, int v) {
        this.modemId = str;
        this.mode = str2;
        this.speed = v;
    }

    @Override
    public void run() {
        flexExit.parallelModemStandard(this.modemId, this.mode, this.speed);
    }
}
