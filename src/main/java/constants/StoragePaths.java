// The app's storage folders (each ends with "/").
package constants;

import android.content.Context;

import com.pelmevex.app56599.MyApplication;

import java.io.File;

public class StoragePaths {
    /**
     * Worked out once, when the class loads: if MyApplication.mContext is still null at that
     * moment, every folder below stays under the temp dir for the life of the process.
     */
    public static final String ROOT_PATH = root();
    public static final String SAVE_DIR = ROOT_PATH + "save/";
    public static final String TEMP_DIR = ROOT_PATH + "temp/";
    public static final String COMPRESS_DIR = ROOT_PATH + "compress/";
    public static final String DOWNLOAD_DIR = ROOT_PATH + "download/";

    private static String root() {
        Context context = MyApplication.mContext;
        File dir = context != null ? context.getExternalFilesDir(null) : null;
        // Falls back to the JVM temp dir when there is no context or no external files dir.
        return (dir != null ? dir : new File(System.getProperty("java.io.tmpdir"))) + "/";
    }
}
