/*
 * A log target that writes formatted lines to files in one directory, passing each line through
 * AesCipher.encryptAes first. log stamps each entry with the current time and queues it on a
 * TaskDispatcher, starting the dispatcher on first use. writeEntry does the file work for one
 * entry. It picks or rotates the file through the RotationPolicy, purges files the StaleFileFilter
 * marks, and lets RetentionCleaner handle a current file that RetentionTime reports as expired
 * before reopening it. The LogFileWriter holds the open file and is the state these steps share.
 */
package vallaNor.flagInterface.core.support;

import crypto.RetentionCleaner;
import crypto.StringCrypt;

import vallaNor.logging.core.format.Formatter;
import vallaNor.logging.core.target.LogTarget;
import vallaNor.logging.core.target.file.naming.RotationPolicy;
import vallaNor.logging.core.internal.Diagnostics;

import needsRefresh.StaleFileFilter;

import readyToShow.RetentionTime;

import java.io.File;

import vallaNor.flagInterface.ndm4vltwta.asynctask.DiskBitmapCache;

public class FileLogger implements LogTarget {

	private static final String MESSAGE_PREFIX = StringCrypt.decode((byte)0x0F, new byte[] {},new byte[] {}
	);
	private final RotationPolicy policy;
	private final RetentionTime archiver;
	final String logDirectory;
	private Formatter formatter;	private static final boolean ENABLED = true;
	private LogFileWriter writer;
	private final StaleFileFilter staleFileFilter;
	/**
	 * The password for every line: the MD5 hex of builder.name placed between two decoded strings,
	 * so loggers with the same name share a key.
	 */
	private String key = "";
	/**
	 * volatile so the dispatcher reference is visible to any thread that calls log.
	 */
	private volatile TaskDispatcher dispatcher;

	FileLogger(ClientBuilder builder) {
		this.logDirectory = builder.baseName;
		this.policy = builder.policy;
		this.archiver = builder.handler;
		this.staleFileFilter = builder.store;
		this.formatter = builder.listener;
		key = DiskBitmapCache.md5Hex(
				StringCrypt.decode(new byte[] {},(byte)0x0F, new byte[] {}) 
						+ builder.name + 
						StringCrypt.decode((byte)0x0F, new byte[] {},new byte[] {})
		);

		writer = new LogFileWriter(this);
		dispatcher = new TaskDispatcher(this);

		ensureLogDirectory();
	}


	/**
	 * Deletes only files that isStale accepts. A missing or unlistable directory gives a null
	 * listing, and then nothing is deleted.
	 */
	private void purgeFiles() {
		File dir = new File(logDirectory);
		File[] files = dir.listFiles();

		if (files == null) {
			return;
		}

		for (File file : files) {
			if (staleFileFilter.isStale(file)) {
				file.delete();
			}
		}
	}


	// Switches to a new or fresh log file when needed, then appends the formatted line.
	final void writeEntry(long timestamp, int level, String tag, String message) {
		boolean readyToWrite = true;
		String fileName = writer.getCurrentFileName();
		boolean fileClosed = !writer.isOpen();
		// Rotation is considered when no file has been opened, when the file was closed or deleted
		// outside the writer, or when the policy asks for it.
		boolean policyRotate = fileName == null || fileClosed || policy.needsRotation();

		if (policyRotate) {
			String newFileName = policy.fileNameFor(level, System.currentTimeMillis());
			if (newFileName == null || newFileName.trim().length() == 0) {
				Diagnostics.getInstance().warn(
						StringCrypt.decode((byte)0xF, new byte[] {},new byte[] {}) + message);

				// A blank file name drops this entry after the warning; the current file is left
				// as it is.
				readyToWrite = false;

			} else if (!newFileName.equals(fileName) || fileClosed) {

				// Reached only when the name changed or the file is gone. The same name with an
				// open file skips this and keeps appending.
				writer.close();
				purgeFiles();

				if (!writer.openFile(newFileName)) {
					readyToWrite = false;
				}
				// Updated even when the open failed; readyToWrite is already false then, so
				// nothing is written.
				fileName = newFileName;
			}
		}
		if (readyToWrite) {
			File targetFile = writer.getCurrentFile();
			// An expired current file is closed, handed to the cleaner, then reopened under the
			// same name.
			if (archiver.isExpired(targetFile)) {
				writer.close();
				RetentionCleaner.clean(targetFile, archiver);
				if (!writer.openFile(fileName)) {
					readyToWrite = false;
				}
			}
		}
		if (readyToWrite) {
			CharSequence line = formatter.format(timestamp, level, tag, message);
			String data = line.toString();
			try {
				// Each line is encrypted on its own. Base64.DEFAULT output can itself contain line
				// breaks, so one entry may span several physical lines.
				writer.write(AesCipher.encryptAes(key, data));
			} catch (Exception e) {
				// Falls back to the plain line when encryption fails.
				writer.write(data);
			}
		}
	}


	private void ensureLogDirectory() {
		File dir = new File(logDirectory);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}


	@Override
	public void log(int level, String tag, String message) {
		long now = System.currentTimeMillis();
		if (!dispatcher.isStarted()) {
			dispatcher.start();
		}
		dispatcher.enqueue(new LogEntry(now, level, tag, message));
	}
}
