package app.ads.loader;

/**
 * Runnable that calls {@link AdLoader#runPending()} on its owner.
 */
class AsyncTask implements Runnable {
	/** Owning ad loader. */
	final AdLoader owner;

	/**
	 * Creates a new task bound to the specified {@link AdLoader}.
	 *
	 * @param adLoader the owner
	 */
	AsyncTask(final AdLoader adLoader) {
		this.owner = adLoader;
	}

	@Override
	public void run() {
		owner.runPending();
	}
}
