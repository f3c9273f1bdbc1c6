/*
 * Holds one entry point, init, which calls GameAnalyticsReporter.getInstance() and ignores what it
 * returns.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics;

import crypto.CryptoUtil;

/**
 * 统计服务引导类
 */
public class Bootstrap {
	private static final String TAG = CryptoUtil.decodeB((byte) 118, new byte[]{}, new byte[]{});

	/**
	 * 初始化
	 */
	public static void init() {
		GameAnalyticsReporter.getInstance();
	}
}
