package vallaNor.moFont.ideLocal;

class RecordCollectionTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        parenthesesBenefit.recordMiCollection();
    }
}
