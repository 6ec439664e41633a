/*
 * Loads photo files as Bitmaps: decodeSampledBitmap decodes a file scaled down by a power of two
 * toward a requested size, and rotateByExif turns a bitmap upright from the file's EXIF
 * orientation. Both return null when reading the file throws an IOException.
 */
package app.launcher.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class BitmapUtils {
    /**
     * Pre-rotation size of the last bitmap given to rotateByExif.
     */
    static int bitmapHeight;
    static int bitmapWidth;

    public static Bitmap decodeSampledBitmap(File file, int width, int height) {
        try {
            int sampleSize = 1;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels; that
            // stream is spent, so a second one is opened for the real decode.
            opts.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, opts);
            }
            // E.g. 4000x3000 asked at 1000x750: sampleSize goes 1, 2, 4, then stops because
            // 4000/4/2 = 500 < 1000, so neither side falls under the request.
            while (opts.outWidth / sampleSize / 2 >= width && opts.outHeight / sampleSize / 2 >= height) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (FileInputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap rotateByExif(File photo, Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            // Angle 1 marks no rotation; any orientation other than 3, 6 and 8 keeps it.
            int angle = 1;
            if (orientation != 0) {
                if (orientation == 1) {
                    angle = 1;
                } else if (orientation == 3) {
                    angle = 180;
                } else if (orientation == 6) {
                    angle = 90;
                } else if (orientation == 8) {
                    angle = 270;
                }
            }
            Matrix matrix = new Matrix();
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            if (angle > 1) {
                matrix.preRotate(angle);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
            }
            // Always a new mutable ARGB_8888 copy, whether rotated or not.
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } catch (IOException e) {
            return null;
        }
    }
}
