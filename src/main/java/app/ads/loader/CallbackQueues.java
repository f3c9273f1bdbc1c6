package app.ads.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Two queues and a list of {@link AdViewState} entries.
 */
public class CallbackQueues<T> {

	/**
	 * First thread-safe queue.
	 */
	public LinkedBlockingQueue<AdViewState<T>> pendingQueue;

	/**
	 * Second thread-safe queue.
	 */
	public LinkedBlockingQueue<AdViewState<T>> activeQueue;

	/**
	 * List of entries.
	 */
	public List<AdViewState<T>> allCallbacks;

	/**
	 * Constructs empty queue structures.
	 */
	public CallbackQueues() {
		pendingQueue = new LinkedBlockingQueue<>();
		activeQueue = new LinkedBlockingQueue<>();
		allCallbacks = new ArrayList<>();
	}
}
