/*
 * Layout that stacks a ZoomImageView under a BorderView, both filling the parent. A 20 dp inset is
 * used as the image margin and as the border width. loadImage decodes a file path, rotates the
 * image according to its EXIF orientation and gives it to the image view, and getBitmap returns
 * that view's cropped bitmap. Failures while loading are logged and leave the current image as it
 * is.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.CryptoUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;

import java.io.FileInputStream;

public class ZoomImageLayout extends RelativeLayout {
	private ZoomImageView imageView;
	private BorderView borderView;
	private String tag = CryptoUtil.decodeA(new byte[]{}, (byte) 50, new byte[]{});
	private int inset = 20;

	public ZoomImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.imageView = new ZoomImageView(context);
		this.borderView = new BorderView(context);
		// -1 is MATCH_PARENT for both width and height.
		LayoutParams params = new LayoutParams(-1, -1);
		this.addView(this.imageView, params);
		this.addView(this.borderView, params);
		// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 20 dp becomes pixels, for example 60 px at
		// density 3.0.
		this.inset = (int) TypedValue.applyDimension(1, (float) this.inset, this.getResources().getDisplayMetrics());
		this.imageView.setMargin(this.inset);
		this.borderView.setBorderWidth(this.inset);
	}

	private static int readExifRotation(String path) {
		if (TextUtils.isEmpty(path)) {
			return 0;
		} else {
			try {
				ExifInterface exif = new ExifInterface(path);
				// A missing orientation tag reads as 1, which maps to no rotation.
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
				int rotation;
				// Only 3, 6 and 8 give a rotation (180, 90, 270). The mirrored values 2, 4, 5 and
				// 7, and any other value, give 0, so flips are not applied.
				switch (orientation) {
					case 3:
						rotation = 180;
						break;
					case 4:
					case 5:
					case 7:
					default:
						rotation = 0;
						break;
					case 6:
						rotation = 90;
						break;
					case 8:
						rotation = 270;
				}

				return rotation;
			} catch (Exception e) {
				// An unreadable file or bad EXIF data gives rotation 0.
				return 0;
			}
		}
	}

	private static Bitmap rotateBitmap(Bitmap source, float degrees) {
		if (source == null) {
			return null;
		} else {
			Matrix matrix = new Matrix();
			matrix.postRotate(degrees);
			return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
		}
	}

	public Bitmap getBitmap() {
		return this.imageView.getCroppedBitmap();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void loadImage(String picparh, boolean flag) {
		Bitmap bitmap = null;

		try {
			Logger.error(CryptoUtil.decodeC(new byte[]{}, new byte[]{}, (byte) 50), CryptoUtil.decodeC(new byte[]{}, new byte[]{}, (byte) 50) + picparh);
			int rotation = readExifRotation(picparh);
			Logger.error(CryptoUtil.decodeC(new byte[]{}, new byte[]{}, (byte) 50), CryptoUtil.decodeC(new byte[]{}, new byte[]{}, (byte) 50) + rotation);
			FileInputStream stream = new FileInputStream(picparh);
			Logger.error(CryptoUtil.decodeC(new byte[]{}, new byte[]{}, (byte) 50), CryptoUtil.decodeA(new byte[]{}, (byte) 50, new byte[]{}));
			Bitmap decoded = BitmapFactory.decodeFileDescriptor(stream.getFD());
			if (decoded != null) {
				if (rotation != 0) {
					bitmap = rotateBitmap(decoded, (float) rotation);
				} else {
					// Both branches go through rotateBitmap; at 0 degrees the matrix is the
					// identity.
					bitmap = rotateBitmap(decoded, 0.0F);
				}
			}
		} catch (Exception e) {
			// A missing or unreadable file leaves bitmap null, so the display step below does
			// nothing; if logging itself throws, the method returns before that step.
			try {
				Logger.error(this.tag, e.getMessage());
			} catch (Exception logError) {
				Logger.error(this.tag, logError.getMessage());
				return;
			}
		}

		try {
			if (bitmap != null) {
				this.imageView.setImageBitmap(bitmap);
			}
		} catch (Exception e) {
			Logger.error(this.tag, e.getMessage());
		}

	}

	/**
	 * Only the field changes; the margin and border width were applied in the constructor and are
	 * not updated here.
	 */
	public void setInset(int inset) {
		this.inset = inset;
	}
}
