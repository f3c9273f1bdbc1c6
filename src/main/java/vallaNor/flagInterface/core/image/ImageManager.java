/*
 * Shows images in views through a process-wide singleton that checks an in-memory bitmap cache
 * first and otherwise starts an asynchronous ImageLoadTask, showing the placeholder bitmap in the
 * meantime. Settings live in one static ImageOptions object, which is also handed to the
 * ImageDataLoader built at construction, so setters affect every later load. The display overloads
 * that take a size, placeholder or progress flag swap the shared field, run the load and restore
 * it when the call returns. With placeholders on, a ProgressBar tagged with the URL is put where
 * the target sits and the target is hidden until removeProgress runs.
 */
package vallaNor.flagInterface.core.image;

import crypto.CryptoUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import vallaNor.flagInterface.core.image.support.ImageTransforms;
import vallaNor.flagInterface.core.image.support.BitmapDecoder;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.ndm4vltwta.asynctask.BitmapCacheManager;
import vallaNor.flagInterface.ndm4vltwta.asynctask.DiskBitmapCache;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public class ImageManager {
	public static ImageOptions config;

	private ImageFetcher fetcher;
	/**
	 * 内存缓存
	 */
	private BitmapCacheManager memoryCache;
	Set<ImageLoadTask> loadTasks;

	private static ImageManager instance;

	/**
	 * 应用上下文
	 */
	private static Context appContext;

	/**
	 * The first caller's context is kept; later calls ignore their argument and return the
	 * existing instance. Synchronized so two threads cannot each build one.
	 */
	public static synchronized ImageManager getInstance(Context context) {
		if (instance == null) {
			instance = new ImageManager(new ImageOptions(), context);
			appContext = context;
		}
		return instance;
	}

	private ImageManager(ImageOptions config, Context context) {
		ImageManager.config = config;
		fetcher = new ImageDataLoader(config, context);
		memoryCache = new BitmapCacheManager(ImageManager.config.maxMemoryKb);
		loadTasks = new HashSet<ImageLoadTask>();
	}

	private void showProgress(View target, String url) {
		View progressView = new ProgressBar(target.getContext());
		ViewGroup container = null;
		try {
			// If the parent is not a ViewGroup, the cast throws and the catch skips the progress
			// view, so the target stays visible, but loading still goes ahead.
			container = (ViewGroup) target.getParent();
			// The tag check stops a second progress view being added for a URL that already has
			// one in this container; the new view takes the target's index and pushes the target
			// one place later.
			if (container.findViewWithTag(url) == null) {
				for (int i = 0; i < container.getChildCount(); i++) {
					if (target.equals(container.getChildAt(i))) {
						container.addView(progressView, i);
						break;
					}
				}
			}
			progressView.setTag(url);
			target.setVisibility(View.GONE);
		} catch (ClassCastException e) {

		}
		loadInto(target, url);
	}

	private void loadInto(View target, String url) {
		onLoadStart(target);
		// The same MD5 hex key scheme ImageDataLoader uses for the disk cache.
		String key = DiskBitmapCache.md5Hex(url);
		Bitmap bitmap = memoryCache.get(key);
		if (bitmap != null) {
			setBitmap(target, bitmap);
			onImageShown(target);
			StringBuilder sBuilder = new StringBuilder();
			sBuilder.append(CryptoUtils.decodeThird(new byte[]{},
					new byte[]{}, (byte) 98));
			sBuilder.append(url);
			notifyLoaded(sBuilder.toString());
			// A memory hit finishes synchronously, so the progress view is removed here; on a miss
			// this call leaves it in place.
			removeProgress(target, url);
		} else {
			// 异步加载图片
			setBitmap(target, config.bitmap);
			// The task goes into loadTasks before it runs so that cancelAll can reach it.
			ImageLoadTask task = new ImageLoadTask(this, target, url);
			loadTasks.add(task);
			task.execute();
		}
	}

	public void setLoadingImage(Bitmap bitmap) {
		config.bitmap = bitmap;
	}

	/**
	 * Synchronous path: memory cache first, then the fetcher's bytes decoded at the configured
	 * size. The result goes into the memory cache only when cacheEnabled is true. Returns null
	 * when no bytes came back or decoding gave null.
	 */
	public Bitmap fetchBitmap(String url) {
		Bitmap bitmap = getMemoryBitmap(url);
		if (bitmap == null) {
			byte[] data = fetcher.loadBytes(url);
			if (data != null) {
				bitmap = BitmapDecoder.decode(data, 0, data.length,
						config.width, config.height);
			}
			if (bitmap != null && true == config.cacheEnabled) {
				putMemoryBitmap(url, bitmap);
				StringBuilder sBuilder = new StringBuilder();
				sBuilder.append(CryptoUtils.decodeSecond(new byte[]{},
						(byte) 98, new byte[]{}));
				sBuilder.append(url);
				notifyLoaded(sBuilder.toString());
			}
		}
		return bitmap;
	}

	public void setConfig(ImageOptions config) {
		// Only the static reference is replaced; the ImageDataLoader keeps the options object it
		// was built with, so its disk cache and timeout settings stay on the old object.
		ImageManager.config = config;
	}

	public Bitmap getMemoryBitmap(String url) {
		String key = DiskBitmapCache.md5Hex(url);
		return memoryCache.get(key);
	}

	public void setCacheEnabled(boolean cacheEnabled) {
		config.cacheEnabled = cacheEnabled;
	}

	public void setImageSource(ImageFetcher fetcher) {
		this.fetcher = fetcher;
	}

	/**
	 * Skips the memory cache for both reading and writing, and decodes at the given size instead
	 * of the configured one.
	 */
	public Bitmap fetchScaledBitmap(String url, int width, int height) {
		byte[] data = fetcher.loadBytes(url);
		Bitmap bitmap;
		if (data == null) {
			bitmap = null;
		} else {
			bitmap = BitmapDecoder.decode(data, 0, data.length, width, height);
		}
		return bitmap;
	}

	public Bitmap getCachedBitmap(String source) {
		return fetcher.loadBitmap(source);
	}

	public void setDiskCacheEnabled(boolean diskCacheEnabled) {
		config.useDiskCache = diskCacheEnabled;
	}

	public void display(ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
	}

	public void setDefaultPath(String defPath) {
		config.defaultPath = defPath;
	}

	public void setSize(int x, int y) {
		config.width = x;
		config.height = y;
	}

	public void putMemoryBitmap(String url, Bitmap bitmap) {
		memoryCache.put(DiskBitmapCache.md5Hex(url), bitmap);
	}

	/**
	 * Only the option changes; the memory cache built in the constructor keeps its original size.
	 */
	public void setMemoryCacheSize(int size) {
		config.maxMemoryKb = size;
	}

	public void cancelAll() {
		// cancel(true) allows a running task to be interrupted; the set is cleared afterwards so
		// cancelled tasks are not kept.
		Iterator<ImageLoadTask> iter = loadTasks.iterator();
		while (iter.hasNext()) {
			ImageLoadTask loadTask = iter.next();
			loadTask.cancel(true);
		}
		loadTasks.clear();
	}

	public void display(ImageView imageView, Bitmap bitmap, int cornerRadiusP) {
		imageView.setImageBitmap(ImageTransforms.transform(cornerRadiusP, bitmap));
	}

	/**
	 * An ImageView gets the bitmap as its content; any other view gets it as its background
	 * drawable.
	 */
	final void setBitmap(View target, Bitmap bitmap) {
		if (target instanceof ImageView) {
			((ImageView) target).setImageBitmap(bitmap);
		} else {
			target.setBackgroundDrawable(new BitmapDrawable(bitmap));
		}
	}

	public void display(View imageView, String source) {
		if(true==config.placeholderEnabled){
			showProgress(imageView, source);
		}else{
			loadInto(imageView, source);
		}
	}

	public void display(View target, String filePath,
			boolean placeholderEnabled) {
		// The flag is swapped rather than only passed because removeProgress reads
		// config.placeholderEnabled; the old value is restored when this call returns.
		boolean temp = config.placeholderEnabled;
		config.placeholderEnabled = placeholderEnabled;
		if (true == placeholderEnabled) {
			showProgress(target, filePath);
		} else {
			loadInto(target, filePath);
		}
		config.placeholderEnabled = temp;
	}

	public void display(View target, String filePath, int width, int height) {
		// Saves the configured size, applies the given one for this single display call and
		// restores it afterwards.
		int tWidth = config.width;
		int tHeight = config.height;
		config.width = width;
		config.height = height;
		display(target, filePath);
		config.width = tWidth;
		config.height = tHeight;
	}

	public void display(View target, String filePath, Bitmap placeholder) {
		// Same swap-and-restore as the sizing overload, applied to the placeholder bitmap.
		Bitmap tempImage = config.bitmap;
		config.bitmap = placeholder;
		display(target, filePath);
		config.bitmap = tempImage;
	}

	final void onImageShown(View target) {
		if (config.listener != null)
			config.listener.onLoadStart(target);
	}

	final void removeProgress(View target, String url) {		
		// Acts only when placeholders are on; a parent that is not a ViewGroup is ignored, but the
		// finally block always makes the target visible again.
		if (true == config.placeholderEnabled) {
			ViewGroup container;
			try {
				container = (ViewGroup) target.getParent();
				container.removeView(container.findViewWithTag(url));
			} catch (ClassCastException e) {
			}finally{
				target.setVisibility(View.VISIBLE);
			}
		}
	}

	private void onLoadStart(View v) {
		if (config.listener != null)
			config.listener.onLoadCancel(v);
	}

	final void notifyLoaded(String url) {
		Objects.requireNonNull(config);
		Logger.log(url);
	}
}
