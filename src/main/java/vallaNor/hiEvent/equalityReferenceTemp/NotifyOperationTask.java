package vallaNor.hiEvent.equalityReferenceTemp;

/** Hands an operation code of the prompt dialog to the engine, like a button result. */
class NotifyOperationTask implements Runnable {
    final int operation;

    NotifyOperationTask(int operation) {
        this.operation = operation;
    }

    @Override
    public void run() {
        robuHierarchyCompatible.arrowCom(robuHierarchyCompatible.resultCode, operation);
    }
}
