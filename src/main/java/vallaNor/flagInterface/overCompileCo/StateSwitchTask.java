/*
 * Runnable that sets the shared partnerMode flag, stops everything through desiConHar, then
 * applies priorities again: the stored versionCodes in partner mode, otherwise the parsed
 * priorityConfig.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

class StateSwitchTask implements Runnable {
    final boolean partnerMode;
    final int index;

    StateSwitchTask(boolean flag, int idx) {
        partnerMode = flag;
        index = idx;
    }

    @Override
    public void run() {
        prSubroutineImplement.partnerMode = partnerMode;
        desiConHar.stopAll();
        if (partnerMode) {
            desiConHar.applyPriorities(prSubroutineImplement.versionCodes);
            ScoreRegistry registry = prSubroutineImplement.registry;
            // The registry may be null; when present it is given the stored index as its fixed
            // score, and only in partner mode.
            if (registry != null) {
                registry.setFixedScore(index);
            }
        } else {
            desiConHar.applyPriorities(stringPatt.parsePriorities(prSubroutineImplement.priorityConfig));
        }
    }
}
