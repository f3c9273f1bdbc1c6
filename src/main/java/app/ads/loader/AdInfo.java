package app.ads.loader;

public class AdInfo {
    public String dspName;
    public String dspSdkVersion;
    public int height;
    public int priority;
    public int ratio;
    public int width;
}
