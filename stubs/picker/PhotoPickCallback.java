// Stand-in for the photo picker library (gallery and camera): result callback.
package picker;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

public interface PhotoPickCallback {
    void onResult(List<FileEntity> imgList);

    /** The user left the picker without choosing. */
    default void cancel() {
    }
}
