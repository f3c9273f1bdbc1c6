package vallaNor.hiEvent.equalityReferenceTemp;

import vallaNor.flagInterface.core.support.Logger;

/** Request passed to flexExit.isSpecialValue, noted on the UI thread. */
class StringTask implements Runnable {
    final String request;

    StringTask(String request) {
        this.request = request;
    }

    @Override
    public void run() {
        Logger.debug(StringTask.class.getName(), request);
    }
}
