package app.ads.loader;

import crypto.StringCrypt;

import vallaNor.flagInterface.core.support.Logger;

class ConditionalLoadRunnable implements Runnable {
    final AdLoader controller;

    ConditionalLoadRunnable(AdLoader controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (this.controller.configured) {
            this.controller.markSecondLoad(this.controller.getAdKey());
            this.controller.release();
            return;
        }
        Logger.log(StringCrypt.decrypt((byte)-59, new byte[0], new byte[0]), this.controller.getAdKey() + StringCrypt.decrypt((byte)-59, new byte[0], new byte[0]) + this.controller.configured);
    }
}
