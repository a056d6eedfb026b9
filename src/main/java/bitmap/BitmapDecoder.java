package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes picture files scaled down to fit a size. */
public class BitmapDecoder {

    /** The file's picture, sampled down by powers of two until it fits maxWidth x maxHeight; null if unreadable. */
    public static Bitmap decodeFile(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
