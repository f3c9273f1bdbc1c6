package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

/**
 * Public class to hold Event Data.
 */
public class EventData {
    public String recordKey;
    public String recordValue;
    public String recordLabel;
    public double recordAmount;
    public String recordType;
}
