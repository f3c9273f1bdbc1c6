/*
 * Holds the single append writer for FileLogger's current file. openFile resolves the name under
 * the owner's logDirectory, creates the file and any parent folders when missing, and opens it for
 * appending. close always clears the writer, the name and the file, so isOpen is false afterwards
 * and writeEntry will reopen.
 */
package vallaNor.flagInterface.core.support;

import crypto.StringCrypt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class LogFileWriter {
		final FileLogger owner;
		private String fileName;
		private File currentFile;
		private BufferedWriter out;
		LogFileWriter(FileLogger owner) {
			this.owner = owner;
		}

		boolean close() {
			if (out != null) {
				try { out.close(); }
				catch (IOException e) {
					Logger.error(
							StringCrypt.decode((byte)0x0C, new byte[] {},new byte[] {}), e.getMessage());
				}
			}
			out = null;
			fileName = null;
			currentFile = null;
			return true;
		}

		boolean isOpen() {
			// Also false when the file was deleted from disk while open, which makes writeEntry
			// open it again.
			return out != null && currentFile.exists();
		}

		/**
		 * Needs a successful openFile first, because out is null otherwise. Each line is flushed
		 * at once, and IOExceptions are dropped silently.
		 */
		void write(String data) {
			try {
				out.write(data);
				out.newLine();
				out.flush();
			} catch (IOException e) {}
		}

		boolean openFile(String fileName) {
			this.fileName = fileName;
			// The name may contain subfolders; their parents are created below.
			currentFile = new File(owner.logDirectory, fileName);

			if (!currentFile.exists()) {
				try {
					File parent = currentFile.getParentFile();
					if (!parent.exists()) {
						parent.mkdirs();
					}
					currentFile.createNewFile();
				} catch (IOException e) {
					Logger.error(
							StringCrypt.decode((byte)0x0C, new byte[] {},new byte[] {}), e.getMessage());
					// On failure, close resets all state, so getCurrentFileName then returns null.
					close();
					return false;
				}
			}

			try {
				out = new BufferedWriter(new FileWriter(currentFile, true));
				return true;
			} catch (Exception e) {
				Logger.error(
						StringCrypt.decode((byte)0xC,new byte[] {}, new byte[] {}), e.getMessage());
				close();
				return false;
			}
		}

		String getCurrentFileName() {
			return fileName;
		}

		File getCurrentFile() {
			return currentFile;
		}
	}
