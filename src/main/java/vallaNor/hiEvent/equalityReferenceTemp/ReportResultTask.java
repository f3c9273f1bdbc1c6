package vallaNor.hiEvent.equalityReferenceTemp;

/** Hands the prompt dialog's result to the engine (run on the engine thread). */
class ReportResultTask implements Runnable {
    final int resultCode;
    final int step;

    ReportResultTask(int resultCode, int step) {
        this.resultCode = resultCode;
        this.step = step;
    }

    @Override
    public void run() {
        robuHierarchyCompatible.arrowCom(resultCode, step);
    }
}
