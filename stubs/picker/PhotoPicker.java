// Stand-in for the photo picker library (gallery and camera): no picker UI here, so nothing is ever picked.
package picker;

public class PhotoPicker {

    public static PhotoPicker getInstance() {
        return new PhotoPicker();
    }

    public PhotoPicker setType(int type) {
        return this;
    }

    public PhotoPicker setMaxCount(int maxCount) {
        return this;
    }

    public PhotoPicker setShowCamera(boolean showCamera) {
        return this;
    }

    public void start(PhotoPickCallback callback) {
    }
}
