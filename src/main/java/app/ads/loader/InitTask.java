package app.ads.loader;

/**
 * Runnable used to perform delayed initialization of an {@link AdLoader}.
 *
 * <p>This task:
 * <ul>
 * <li>Calls {@link AdLoader#markLoadStarted2(String)} with the loader's key.</li>
 * <li>Calls {@link AdLoader#clearBuffer()}.</li>
 * </ul>
 */
class InitTask implements Runnable {
	/** Owning ad loader instance that performs the initialization routines. */
	final AdLoader owner;

	/**
	 * Creates an initialization task bound to a specific {@link AdLoader}.
	 *
	 * @param adLoader the ad loader to initialize
	 */
	InitTask(final AdLoader adLoader) {
		this.owner = adLoader;
	}

	/**
	 * Executes the initialization steps.
	 */
	@Override
	public void run() {
		owner.markLoadStarted2(owner.getAdKey());
		owner.clearBuffer();
	}
}
