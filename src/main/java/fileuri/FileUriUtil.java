// The Uri of a file on the phone.
package fileuri;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUriUtil {
    public static Uri getUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
