/*
 * Holds the settings for one ad unit as plain mutable fields, each with its own getter and setter.
 * No setter validates, trims or copies its argument, and none of them touches another field. Each
 * String field starts as null and each numeric field starts as zero until its setter is called. A
 * caller that reads a field before setting it gets that default value back.
 */
package app.ads.loader;

/**
 * Configuration holder describing ad unit properties.
 */
public class AdConfig {
	/**
	 * Stores the ratio exactly as given, with no range check. Until this is called, getRatio
	 * returns 0.0.
	 */
	public void setRatio(final double ratio) {
		this.ratio = ratio;
	}

	public String getDefaultSkipList() {
		return defaultSkipList;
	}

	public String getFormat() {
		return format;
	}

	public String getExtra() {
		return extra;
	}

	public void setAdUnitKey(final String adUnitKey) {
		this.adUnitKey = adUnitKey;
	}

	public int getPriority() {
		return priority;
	}

	public void setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
	}

	public String getVersion() {
		return version;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setBackupUnit(final String backupUnit) {
		this.backupUnit = backupUnit;
	}

	public void setAppKey(final String appKey) {
		this.appKey = appKey;
	}

	public String getAdUnitKey() {
		return adUnitKey;
	}

	public String getHostUrl() {
		return hostUrl;
	}

	public void setToken(final String token) {
		this.token = token;
	}

	public void setPriority(final int priority) {
		this.priority = priority;
	}

	public String getPayload() {
		return payload;
	}

	public void setDefaultSkipList(final String defaultSkipList) {
		this.defaultSkipList = defaultSkipList;
	}

	public String getNetwork() {
		return network;
	}

	public String getLabel() {
		return label;
	}

	public void setVersion(final String version) {
		this.version = version;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getRegion() {
		return region;
	}

	public void setExtra(final String extra) {
		this.extra = extra;
	}

	public void setNetwork(final String network) {
		this.network = network;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	public void setLevel(final int level) {
		this.level = level;
	}

	public void setHostUrl(final String hostUrl) {
		this.hostUrl = hostUrl;
	}

	public String getToken() {
		return token;
	}

	public void setRegion(final String region) {
		this.region = region;
	}

	public String getBackupUnit() {
		return backupUnit;
	}

	public double getRatio() {
		return ratio;
	}

	public void setFormat(final String format) {
		this.format = format;
	}

	public void setPayload(final String payload) {
		this.payload = payload;
	}

	public int getLevel() {
		return level;
	}

	private String network;
	private String label;
	private String payload;
	private String token;
	private String defaultSkipList;
	private String adUnitKey;
	private String hostUrl;
	private String appKey;
	private String region;
	private String version;

	/**
	 * Both ints start at 0. Their setters accept any value, including negatives.
	 */
	private int priority;
	private int level;

	/**
	 * Starts at 0L. This class applies no unit or range to the timestamp, so callers must agree on
	 * its meaning.
	 */
	private long timestamp;
	private double ratio;
	/**
	 * Declared apart from the other String fields but works the same way: it is null until
	 * setFormat is called.
	 */
	private String format;
	private String extra;
	private String backupUnit;
}
