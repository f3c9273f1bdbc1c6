/*
 * Sends each statistics call to every listener registered in a static map keyed by tag, so all
 * callers share one registry for the process. Every method walks the map in HashMap order, which
 * is unspecified. Each listener is called inside its own try block, so an exception from one
 * listener is logged with that listener's tag and the rest still run. A listener only receives
 * calls made after addListener stored it, and with none registered every method does nothing.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics;

import crypto.CryptoUtil;

import android.app.Activity;
import android.text.TextUtils;

import vallaNor.flagInterface.core.support.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 回调状态分配器
 */
public class CallbackDispatcher {
	/**
	 * Log tag used for every failure this class reports.
	 */
	private static final String TAG = CryptoUtil.decodeB((byte) 110, new byte[]{}, new byte[]{});
	//储存监听器的集合
	private static HashMap<String, StatisticsListener> listeners = new HashMap<String, StatisticsListener>();

	/**
	 * Forwards a generic event; labels is passed through untouched, including null.
	 */
	public static void onEvent(String eventId, String labels) {
		// Calling addListener with a new tag from inside a callback changes the map mid-loop;
		// HashMap's iterator then throws ConcurrentModificationException at the next step, which
		// runs outside the try and so reaches the caller.
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onEvent(eventId, labels);
				} catch (Exception e) {
					// The listener's map key is appended so the log shows which listener threw,
					// and the throwable is passed as the third argument.
					Logger.error(TAG, CryptoUtil.decodeB((byte) 110, new byte[]{}, new byte[]{}) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * Same pattern as onEvent, passing the page name through as given.
	 */
	public static void onPageStart(String pageName) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onPageStart(pageName);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeC(new byte[]{}, new byte[]{}, (byte) 110) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * Hands the Activity reference straight to each listener; nothing here keeps it.
	 */
	public static void onResume(Activity activity) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onResume(activity);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeC(new byte[]{}, new byte[]{}, (byte) 110) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	public static void onPageEnd(String pageName) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onPageEnd(pageName);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeA(new byte[]{}, (byte) 110, new byte[]{}) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * 自定义事件统计
	 */
	public static void onCustomEvent(String eventId, String labels) {
		// Goes to onCustomEvent, which every concrete listener has to implement because it is
		// abstract in StatisticsListener.
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onCustomEvent(eventId, labels);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeB((byte) 110, new byte[]{}, new byte[]{}) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * num is forwarded unchanged, so zero or negative counts reach listeners as they are.
	 */
	public static void onCounter(String eventId, int num) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onCounter(eventId, num);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeC(new byte[]{}, new byte[]{}, (byte) 110) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	public static void onMessage(String message) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onMessage(message);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeB((byte) 110, new byte[]{}, new byte[]{}) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * 创建事件响应
	 */
	public static void onActivityCreated(Activity activity) {
		// Like onCustomEvent and onCounter, this targets an abstract listener method.
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onActivityCreated(activity);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeA(new byte[]{}, (byte) 110, new byte[]{}) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	public static void onPause(Activity activity) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onPause(activity);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeA(new byte[]{}, (byte) 110, new byte[]{}) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * kv提交
	 */
	public static void onKeyValue(String key, String value) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onKeyValue(key, value);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeB((byte) 110, new byte[]{}, new byte[]{}) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * 停止回调
	 */
	public static void onStop(Activity activity) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onStop(activity);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeC(new byte[]{}, new byte[]{}, (byte) 110) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * Passes duration unchanged; when reached through onElapsed it is in whole seconds, or
	 * negative when there was no start.
	 */
	public static void onDuration(String eventId, long duration) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onDuration(eventId, duration);
				} catch (Exception e) {
					Logger.error(TAG, CryptoUtil.decodeB((byte) 110, new byte[]{}, new byte[]{}) + listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * 计时结束: elapsed in ms (-1 = no start); the listeners take seconds
	 */
	public static void onElapsed(String eventId, long elapsed) {
		// 2500 ms becomes 2500 / 1000 = 2 s, truncated by integer division; 999 ms becomes 0; -1
		// passes through as -1 rather than becoming 0.
		onDuration(eventId, elapsed < 0L ? elapsed : elapsed / 1000L);
	}

	public static void onTimerStart(String eventId) {
		for (Map.Entry<String, StatisticsListener> listenerEntry : listeners.entrySet()) {
			StatisticsListener listener = listenerEntry.getValue();
			if (listener != null) {
				try {
					listener.onTimerStart(eventId);
				} catch (Exception e) {
					// Unlike the other methods, this failure log carries only the listener's key,
					// with no message in front.
					Logger.error(TAG, listenerEntry.getKey(), e);
				}
			}
		}
	}

	/**
	 * 注册分析监听器
	 *
	 * @param listener 数据分析监听器
	 */
	public static void addListener(String tag, StatisticsListener listener) {
		// An empty or null tag, or a null listener, is only logged and nothing is stored, so this
		// path never puts a null value in the map.
		if (TextUtils.isEmpty(tag) || listener == null) {
			Logger.error(TAG, CryptoUtil.decodeA(new byte[]{}, (byte) 110, new byte[]{}));
		} else {
			// Registering the same tag again replaces the earlier listener, so each tag holds at
			// most one listener.
			listeners.put(tag, listener);
		}
	}

}
