package app.ads.loader;

import android.app.Activity;

/**
 * Executes pre-activity initialization logic for an {@link AdLoader}.
 *
 * <p>This task performs the following steps when run:
 * <ul>
 * <li>Calls {@link AdLoader#markLoadStarted(String)} with the loader's key.</li>
 * <li>Calls {@link AdLoader#prepareActivity(Activity)}.</li>
 * </ul>
 */
class ActivityInitTask implements Runnable {
	/**
	 * Owner ad loader responsible for executing initialization logic.
	 */
	final AdLoader owner;

	/** Activity passed to {@link AdLoader#prepareActivity(Activity)}. */
	final Activity activity;

	/**
	 * Constructs a task that performs initialization for a specific {@link AdLoader}.
	 *
	 * @param adLoader the ad-loading instance to initialize
	 * @param activity the activity to pass into {@link AdLoader#prepareActivity(Activity)}
	 */
	ActivityInitTask(final AdLoader adLoader, final Activity activity) {
		this.owner = adLoader;
		this.activity = activity;
	}

	/**
	 * Executes the initialization by marking the process as started and passing on the activity.
	 *
	 * @see AdLoader#markLoadStarted(String)
	 * @see AdLoader#prepareActivity(Activity)
	 */
	@Override
	public void run() {
		owner.markLoadStarted(owner.getAdKey());
		owner.prepareActivity(activity);
	}
}
