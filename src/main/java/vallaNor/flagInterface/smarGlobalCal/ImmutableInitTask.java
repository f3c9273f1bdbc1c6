package vallaNor.flagInterface.smarGlobalCal;

/**
 * Tells the game that the billing client has connected.
 */
class ImmutableInitTask implements Runnable {
    final BillingEventHandler handler;

    ImmutableInitTask(BillingEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        progressEx.immutableConstruct();
    }
}
