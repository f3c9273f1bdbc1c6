/*
 * Loads raw image bytes for a URL or file path, trying first a disk cache keyed by the MD5 hex of
 * the URL when disk caching is on. On a miss it either downloads over HTTP or reads a local file,
 * chosen by a prefix test on the lowercased path. Freshly fetched bytes are decoded to a bitmap at
 * the configured size and stored in the disk cache under the same key, and each successful load is
 * logged. Download errors and missing files go to the options' listener instead of being thrown,
 * so callers get null back.
 */
package vallaNor.flagInterface.core.image;

import crypto.CryptoUtils;

import android.content.Context;
import android.graphics.Bitmap;

import vallaNor.flagInterface.core.image.support.BitmapDecoder;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.StringHelper;
import vallaNor.flagInterface.core.support.FileUtils;
import vallaNor.flagInterface.ndm4vltwta.asynctask.DiskBitmapCache;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Objects;

public class ImageDataLoader implements ImageFetcher {

	/**
	 * 磁盘缓存
	 */
	private DiskBitmapCache diskCache;
	private ImageOptions config;

	/**
	 * The disk cache is built once from the path and byte limit held now, so later changes to
	 * those option fields neither move nor resize it.
	 */
	public ImageDataLoader(ImageOptions config, Context context) {
		this.config = config;
		diskCache = new DiskBitmapCache(config.defaultPath,
				config.maxBytes, context);
	}

	@Override
	public byte[] loadBytes(final String url) {
		// Blank input returns null before any cache lookup or I/O.
		if (StringHelper.isBlank(url))
			return null;
		byte[] data = null;
		if (true == config.useDiskCache) {
			// This is the same key storeDecodedBitmap writes under, so a hit means this exact URL
			// string was fetched and cached earlier.
			String key = DiskBitmapCache.md5Hex(url);
			data = diskCache.getBytes(key);
			if (data != null)
				notifyLoaded(url + CryptoUtils.decodeFirst((byte) -21,
						new byte[]{}, new byte[]{}));
		}
		if (data == null) {
			// Only the prefix test uses the trimmed, lowercased form; the fetch itself uses the
			// URL exactly as given.
			String lowerCase = url.trim().toLowerCase(Locale.getDefault());
			if (true == lowerCase.startsWith(CryptoUtils.decodeThird(
					new byte[]{}, new byte[]{}, (byte) -21))) {
				data = downloadBytes(url);
			} else {
				data = readFileBytes(url);
			}
		}
		return data;
	}

	private void notifyLoaded(String url) {
		Objects.requireNonNull(config);
		Logger.log(url);
	}

	private byte[] downloadBytes(String url) {
		HttpURLConnection conn = null;
		byte[] data = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(config.timeoutMs);
			// The read timeout is twice the connect timeout, so 5000 ms gives 10000 ms.
			conn.setReadTimeout(config.timeoutMs * 2);
			conn.setRequestMethod(CryptoUtils.decodeFirst((byte) -21,
					new byte[]{}, new byte[]{}));
			conn.setDoInput(true);
			conn.connect();
			data = FileUtils.readBytes(conn.getInputStream());
			// The bytes are already read at this point, so if caching throws, the catch reports it
			// and the bytes are still returned.
			storeDecodedBitmap(url, data);
			notifyLoaded(url + CryptoUtils.decodeSecond(new byte[]{},
					(byte) -21, new byte[]{}));
		} catch (Exception e) {
			reportError(url, e);
		} finally {
			// conn is still null if creating the URL or opening the connection failed, hence the
			// check.
			if (conn != null) {
				conn.disconnect();
			}
		}
		return data;
	}

	private void storeDecodedBitmap(String url, byte[] data) {
		// The cache stores the bitmap decoded at the configured width and height, not the bytes as
		// fetched.
		if (true == config.useDiskCache) {
			Bitmap bitmap = BitmapDecoder.decode(data, 0, data.length,
					config.width, config.height);
			diskCache.put(DiskBitmapCache.md5Hex(url), bitmap);
		}
	}

	private byte[] readFileBytes(String url) {
		byte[] data = null;
		FileInputStream is = null;
		try {
			is = new FileInputStream(url);
			data = FileUtils.readBytes(is);
			storeDecodedBitmap(url, data);
			notifyLoaded(url + CryptoUtils.decodeFirst((byte) -21,
					new byte[]{}, new byte[]{}));
		} catch (FileNotFoundException e) {
			reportError(url, e);
		} finally {
			// Runs whether or not reading succeeded, and is may still be null here.
			FileUtils.closeQuietly(is);
		}
		return data;
	}

	private void reportError(String url, Exception e) {
		// With no listener set, the error is dropped.
		if (config.listener != null) {
			config.listener.onLoadFailed(url, e.getMessage());
		}
	}

	@Override
	public Bitmap loadBitmap(String url) {
		// Only the disk cache is consulted; nothing is downloaded or read from a file here.
		return diskCache.getBitmap(DiskBitmapCache.md5Hex(url));
	}

}
