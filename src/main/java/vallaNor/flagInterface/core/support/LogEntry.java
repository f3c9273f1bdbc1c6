package vallaNor.flagInterface.core.support;

/**
 * One log call's time, level, tag and message, created by FileLogger.log and queued for writing.
 */
class LogEntry {
		long timestamp;
		int level;
		String tag;
		String message;
		LogEntry(long timestamp, int level, String tag, String message) {
			this.timestamp = timestamp;
			this.level = level;
			this.tag = tag;
			this.message = message;
		}
	}
