// Stand-in for the photo picker library: receives the picked files.
package photopicker;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

public interface PhotoResultListener {
    void onResult(List<FileEntity> list);
}
