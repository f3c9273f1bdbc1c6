package vallaNor.flagInterface.overCompileCo;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.processmonitor.ProcessMonitor;

import quaviZa.statusPoItem.inputpanel.esProEqual;
import quaviZa.statusPoItem.inputpanel.fleEvaluateOp;

import app.ads.loader.AdLoader;

class RefreshTask implements Runnable {
    RefreshTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        flexExit.setFlag(true);
        try {
            String str = ProcessMonitor.getMemoryInfo(prSubroutineImplement.panel)[1];
            int indexOf = str.indexOf(Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -28));
            if (indexOf != -1) {
                Float.valueOf(str.replace(Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -28), "")).floatValue();
            }
        } catch (Exception e) {
            Logger.logError(Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -28), e.getMessage());
        }
        prSubroutineImplement.panel = (fleEvaluateOp) esProEqual.createPanel();
        for (AdLoader pl : prSubroutineImplement.loadedPlugins.values()) {
            if (pl.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == LoadMode.ACTIVE) {
                pl.attachPanel(prSubroutineImplement.panel);
                pl.prepare(prSubroutineImplement.panel);
                pl.startLoad(prSubroutineImplement.panel);
            }
        }
    }
}
