package app.ads.loader;

/**
 * Wrapper that forwards a stored duration to {@link AdLoader#scheduleDelayed(long)} when run.
 */
class DelayedCallTask implements Runnable {
	/** Owning ad loader responsible for executing the delayed continuation. */
	final AdLoader owner;

	/** Delay duration forwarded into {@link AdLoader#scheduleDelayed(long)}. */
	final long delayMs;

	/**
	 * Creates a delayed execution wrapper.
	 *
	 * @param adLoader owner ad loader instance
	 * @param delay delay duration in milliseconds
	 */
	DelayedCallTask(final AdLoader adLoader, final long delay) {
		this.owner = adLoader;
		this.delayMs = delay;
	}

	/**
	 * Executes the delayed callback scheduling logic.
	 */
	@Override
	public void run() {
		owner.scheduleDelayed(delayMs);
	}
}
