package vallaNor.flagInterface.overCompileCo;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class SubroutineSweeper implements Runnable {
    final ProcessManager gate;

    SubroutineSweeper(ProcessManager appStartGate) {
        this.gate = appStartGate;
    }

    @Override
    public void run() {
        try {
            Logger.logInfo(ProcessManager.TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18) + prSubroutineImplement.loadedPlugins.values().size());
            for (AdLoader plugin : prSubroutineImplement.loadedPlugins.values()) {
                Logger.logInfo(ProcessManager.TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -18, new byte[0]) + plugin.isLoggingEnabled() + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18) + prSubroutineImplement.resolveStatus());
                if (plugin.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.NORMAL) {
                    if (!plugin.isPrimaryReady()) {
                        Logger.logWarn(ProcessManager.TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18) + plugin.getAdKey() + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18));
                        plugin.startPrimary(prSubroutineImplement.currentActivity);
                    }
                    if (!plugin.isSecondaryReady()) {
                        Logger.logWarn(ProcessManager.TAG, StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]) + plugin.getAdKey() + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -18));
                        plugin.showSecondary(prSubroutineImplement.currentActivity);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decodeKeyFirst((byte) -18, new byte[0], new byte[0]), e.getMessage());
        }
    }
}
