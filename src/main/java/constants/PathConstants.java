// Folders for downloaded media (each ends with "/").
package constants;

public class PathConstants {
    public static final String VIDEO_DIR = StoragePaths.ROOT_PATH + "video/";
    public static final String VOICE_DIR = StoragePaths.ROOT_PATH + "voice/";
}
