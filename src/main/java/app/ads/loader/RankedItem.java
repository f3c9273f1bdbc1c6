/*
 * Holds a labelled entry with an integer weight, a hit counter and two derived values, rate and
 * score, that callers recompute against a divisor they supply. Rate is weight divided by the
 * divisor, and score is hits divided by its divisor minus the stored rate, so updateRate should
 * run before updateScore for the score to use a current rate. Items order by ascending score.
 */
package app.ads.loader;

import crypto.StringDecoder;

import android.annotation.SuppressLint;

@SuppressLint("NamingConventionWarning")
public class RankedItem implements Comparable<RankedItem> {
    private String label;
    private int weight;
    private boolean active;
    private double rate;
    private double score;
    private int hits;

    public RankedItem(String str) {
        this(str, 0, true);
    }

    public void setWeight(int i) {
        this.weight = i;
        this.active = false;
    }

    /**
     * A divisor of zero or less gives a score of just minus rate; with hits 6, d 3.0 and rate 0.5
     * the score is 2.0 minus 0.5, which is 1.5.
     */
    public void updateScore(double d) {
        this.score = (d > 0.0 ? this.hits / d : 0.0) - this.rate;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Weight is converted to double before dividing, so weight 4 and d 8.0 give 0.5 rather than 0.
     */
    public void updateRate(double d) {
        if (d <= 0.0) {
            this.rate = 0.0;
            return;
        }
        this.rate = this.weight / d;
    }

    public double getRate() {
        return this.rate;
    }

    /**
     * Setting weight to zero also marks the item active again, the reverse of setWeight.
     */
    public void reset() {
        this.weight = 0;
        this.active = true;
    }

    public void addHit() {
        this.hits++;
    }

    public double getScore() {
        return this.score;
    }

    public String getLabel() {
        return this.label;
    }

    @Override // java.lang.Object
    public String toString() {
        return getLabel() + StringDecoder.decodeByteFirst((byte) -18, new byte[]{}, new byte[]{}) + getWeight()
                + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -18) + getRate()
                + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -18, new byte[]{}) + getScore()
                + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -18, new byte[]{}) + getHits()
                + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -18, new byte[]{});
    }

    /**
     * Compares only scores, so items with equal scores compare as 0 regardless of label or weight.
     */
    @Override // java.lang.Comparable
    public int compareTo(RankedItem other) {
        if (other.getScore() > getScore()) {
            return -1;
        }
        return other.getScore() == getScore() ? 0 : 1;
    }

    public int getHits() {
        return this.hits;
    }

    public int getWeight() {
        return this.weight;
    }

    /**
     * The two-argument form starts the item inactive, while the one-argument form starts it active
     * with weight 0.
     */
    public RankedItem(String str, int i) {
        this(str, i, false);
    }

    public RankedItem(String str, int i, boolean active) {
        this.label = str;
        this.weight = i;
        this.active = active;
        this.rate = 0.0d;
        this.score = 0.0d;
        this.hits = 0;
    }
}
