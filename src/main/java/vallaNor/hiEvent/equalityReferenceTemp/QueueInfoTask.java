package vallaNor.hiEvent.equalityReferenceTemp;

/** Shows the queued information in the prompt's text field, which it adds to the dialog when there is none. */
class QueueInfoTask implements Runnable {
    final String info;

    QueueInfoTask(String info) {
        this.info = info;
    }

    @Override
    public void run() {
        new EditTextSetupTask().run();
        new SetEditTextTask(info).run();
    }
}
