// Stand-in for the photo picker library (gallery and camera): result callback.
package picker;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

public interface PhotoPickCallback {
    void onResult(List<FileEntity> imgList);
}
