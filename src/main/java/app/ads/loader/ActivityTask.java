package app.ads.loader;

import android.app.Activity;

/**
 * Runs the activity-bound logic of an {@link AdLoader}.
 *
 * <p>It delegates directly to the owning ad loader's {@code handleActivity(Activity)} method.
 */
class ActivityTask implements Runnable {
	/** Owning ad loader responsible for performing the activity operation. */
	final AdLoader owner;

	/** Activity instance passed to the owner. */
	final Activity activity;

	/**
	 * Creates a task that schedules a later call to {@link AdLoader#handleActivity(Activity)}.
	 *
	 * @param adLoader the ad loader instance to execute the logic on
	 * @param activity the activity instance passed to the owner
	 */
	ActivityTask(final AdLoader adLoader, final Activity activity) {
		this.owner = adLoader;
		this.activity = activity;
	}

	/**
	 * Invokes the owner's activity handling.
	 *
	 * @see AdLoader#handleActivity(Activity)
	 */
	@Override
	public void run() {
		owner.handleActivity(activity);
	}
}
