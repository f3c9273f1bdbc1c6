package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

/**
 * Public class to hold Impression Data.
 */
public class ImpressionData {
    /** The network name of an AppLovin MAX impression. */
    public static final String APPLOVIN = strings.StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 118, new byte[]{});

    public String network;
    public String adFormat;
    public String adUnitId;
    public double revenue;
    public String countryCode;
    public Object adPayload;
}
