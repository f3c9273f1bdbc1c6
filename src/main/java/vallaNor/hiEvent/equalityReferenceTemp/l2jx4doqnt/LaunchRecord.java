/*
 * Holds five string fields for an app's launch history: first-seen and last-seen date strings, a
 * launch count, a counter and a day number. LaunchRecordStore fills these fields from a file
 * through the setters and writes them back through the getters, and toString joins four of them
 * with decoded labels.
 */
package vallaNor.hiEvent.equalityReferenceTemp.l2jx4doqnt;

import crypto.StringDecoder;

public class LaunchRecord {
    private String launchCount;
    private String dayNumber;

    public String getLastSeen() {
        return lastSeen;
    }

    private String firstSeen;
    private String lastSeen;
    private String counter;

    public String getLaunchCount() {
        return launchCount;
    }

    public String getCounter() {
        return counter;
    }

    public String getFirstSeen() {
        return firstSeen;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setFirstSeen(String firstSeen) {
        this.firstSeen = firstSeen;
    }

    public void setLaunchCount(String launchCount) {
        this.launchCount = launchCount;
    }

    /**
     * dayNumber is left out; each value is followed by a single quote, and the text ends with a
     * closing brace.
     */
    @Override
    public String toString() {
        return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -4) + firstSeen + '\''+
        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -4) + launchCount + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -4, new byte[]{}) + counter + '\''+
                StringDecoder.decodeKeyFirst((byte) -4, new byte[]{}, new byte[]{}) + lastSeen + '\'' + '}';
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }
}
