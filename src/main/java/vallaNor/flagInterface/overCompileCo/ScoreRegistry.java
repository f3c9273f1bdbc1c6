package vallaNor.flagInterface.overCompileCo;

import java.util.ArrayList;
import java.util.Collections;

import app.ads.loader.RankedItem;

/**
 * Keeps the partner priorities of the plugins as {@link RankedItem}s and hands them out ranked.
 */
public class ScoreRegistry {
    private final ArrayList<RankedItem> items = new ArrayList<>();
    private int fixedIndex = -1;

    public void resetAllLists() {
        items.clear();
        fixedIndex = -1;
    }

    public void addEntry(String key, int priority) {
        for (RankedItem item : items) {
            if (item.getLabel().equals(key)) {
                item.setWeight(priority);
                return;
            }
        }
        RankedItem item = new RankedItem(key);
        item.setWeight(priority);
        items.add(item);
    }

    public void setFixedScore(int index) {
        fixedIndex = index;
    }

    boolean isEmpty() {
        return items.isEmpty();
    }

    /** Items by rising score (weight share less hit share); the fixed index, when set, comes first. */
    ArrayList<RankedItem> ranked() {
        double weights = 0;
        double hits = 0;
        for (RankedItem item : items) {
            weights += item.getWeight();
            hits += item.getHits();
        }
        for (RankedItem item : items) {
            item.updateRate(weights);
            item.updateScore(hits);
        }
        ArrayList<RankedItem> result = new ArrayList<>(items);
        Collections.sort(result);
        if (fixedIndex >= 0 && fixedIndex < items.size()) {
            RankedItem fixed = items.get(fixedIndex);
            result.remove(fixed);
            result.add(0, fixed);
        }
        return result;
    }
}
