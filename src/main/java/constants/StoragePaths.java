// The app's storage folders (each ends with "/").
package constants;

import android.content.Context;

import com.pelmevex.app56599.MyApplication;

import java.io.File;

public class StoragePaths {
    public static final String ROOT_DIR = root();
    public static final String SAVE_DIR = ROOT_DIR + "save/";
    public static final String TEMP_DIR = ROOT_DIR + "temp/";
    public static final String COMPRESS_DIR = ROOT_DIR + "compress/";
    public static final String DOWNLOAD_DIR = ROOT_DIR + "download/";

    private static String root() {
        Context context = MyApplication.mContext;
        File dir = context != null ? context.getExternalFilesDir(null) : null;
        return (dir != null ? dir : new File(System.getProperty("java.io.tmpdir"))) + "/";
    }
}
