/*
 * Chooses one loaded AdLoader and one Candidate to receive it by scoring every available unit
 * against every candidate. Each candidate's ownerInfo mapper turns a unit into DoubleBounds whose
 * min is the ranking score and whose max is a raw score used only for reporting. Each pair with a
 * non-negative score is appended to a summary that is reported under the given key. The winning
 * pair is reported under a derived key before the candidate's consumer receives the unit.
 */
package vallaNor.flagInterface.overCompileCo;

import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.moFont.popAs.EventReporter;

import java.util.Iterator;

import app.ads.loader.AdLoader;

public class CandidateSelector {
    private static final String LOG_TAG = StringDecoder.decodeFont(new byte[]{}, new byte[]{}, (byte) -99);

    // Picks the unit/candidate pair with the highest positive score and hands the unit to that candidate.
    public static boolean selectBest(Candidate[] candidateIds, String Ext_Debug_Priorities_Value) {
        Logger.info(LOG_TAG, StringDecoder.decodeFont(new byte[]{}, new byte[]{}, (byte) -99));

        AdLoader bestUnit = null;
        // Starting at -1 together with the strict > 0 test below means a pair must score above
        // zero to win, and a tie keeps the first pair met in map iteration and array order.
        double bestScore = -1.0D;
        Candidate bestCandidate = null;
        String tmp_Value = "";

        Iterator<AdLoader> iterator = prSubroutineImplement.loadedPlugins.values().iterator();
        while (iterator.hasNext()) {
            AdLoader unit = iterator.next();
            if (unit != null && unit.isAvailable()) {
                for (Candidate candidate : candidateIds) {
                    double score = candidate.ownerInfo.apply(unit).getMinValue();
                    double rawScore = candidate.ownerInfo.apply(unit).getMaxValue();
                    Logger.info(LOG_TAG, StringDecoder.decodeText((byte) -99, new byte[]{}, new byte[]{})
                            + unit.getName() + " " + candidate.name
                            + StringDecoder.decodeFont(new byte[]{}, new byte[]{}, (byte) -99) + score);
                    // Negative scores are left out of the summary; a zero score is listed but
                    // cannot win because of the check below.
                    if (!(score < 0.0D)) {
                        tmp_Value = tmp_Value + unit.getName()
                                + StringDecoder.decodeChars(new byte[]{}, (byte) -99, new byte[]{}) + candidate.name
                                + StringDecoder.decodeChars(new byte[]{}, (byte) -99, new byte[]{}) + rawScore
                                + StringDecoder.decodeChars(new byte[]{}, (byte) -99, new byte[]{});
                        if (score > bestScore && score > 0.0D) {
                            bestScore = score;
                            bestUnit = unit;
                            bestCandidate = candidate;
                        }
                    }
                }
            }
        }

        // The summary is reported even when nothing wins; if no pair was listed it is the empty
        // starting string.
        EventReporter.scheduleReport(Ext_Debug_Priorities_Value, tmp_Value);
        if (bestUnit != null && bestCandidate != null) {
            Logger.info(LOG_TAG, StringDecoder.decodeText((byte) -99, new byte[]{}, new byte[]{})
                    + bestScore + StringDecoder.decodeFont(new byte[]{}, new byte[]{}, (byte) -99)
                    + bestUnit.getName() + " " + bestCandidate.name);
            double rawScore = bestCandidate.ownerInfo.apply(bestUnit).getMaxValue();
            EventReporter.scheduleReport(Ext_Debug_Priorities_Value + StringDecoder.decodeText((byte) -99, new byte[]{}, new byte[]{}),
                    bestUnit.getName() + StringDecoder.decodeText((byte) -99, new byte[]{}, new byte[]{}) + bestCandidate.name
                            + StringDecoder.decodeText((byte) -99, new byte[]{}, new byte[]{}) + rawScore);
            // Only the winner's consumer is called, and true tells the caller a unit was handed
            // off; false means no pair scored above zero.
            bestCandidate.consumer.accept(bestUnit);
            return true;
        }
        return false;
    }
}
