package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

/**
 * Public class to hold Impression Data.
 */
public class ImpressionData {
    public String network;
    public String adFormat;
    public String adUnitId;
    public double revenue;
    public String countryCode;
    public Object adPayload;
}
