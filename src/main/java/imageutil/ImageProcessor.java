package imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/** JPEG compression of local images. */
public class ImageProcessor {
    /** "0.9" gives 90; a bad or missing value gives 80. */
    public static int parseQuality(String quality) {
        try {
            return Math.round(Float.parseFloat(quality) * 100);
        } catch (Exception e) {
            return 80;
        }
    }

    /**
     * Writes path as a JPEG of the given quality into dir, scaled so its longer side is at most
     * maxSide px (0 keeps the size). Returns the new file's path, or path itself when it cannot be read.
     */
    public static String compress(String path, String dir, int quality, int maxSide) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return path;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSide > 0 && longer > maxSide) {
            float s = maxSide / (float) longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * s), Math.round(bitmap.getHeight() * s), true);
        }
        new File(dir).mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return path;
        }
    }
}
