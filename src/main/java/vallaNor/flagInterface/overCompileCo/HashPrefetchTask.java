package vallaNor.flagInterface.overCompileCo;

import java.util.ArrayList;

import app.ads.loader.RankedItem;

/**
 * Runnable that computes the hash of each ranked item's label
 * while ads are loading or retrying.
 */
class HashPrefetchTask implements Runnable {

    HashPrefetchTask() {}

    @Override
    public void run() {
        if (prSubroutineImplement.resolveStatus() == RunState.LOADING || prSubroutineImplement.resolveStatus() == RunState.RETRYING) {
            ArrayList<RankedItem> items = prSubroutineImplement.getPendingPlugins();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).getLabel().hashCode();
            }
        }
    }
}
