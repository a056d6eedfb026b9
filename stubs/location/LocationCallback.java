// Stand-in for the location SDK wrapper (Baidu location): the answer of one location request.
package location;

import com.qianfanyun.base.entity.LocationResultEntity;

public interface LocationCallback {
    void locationError(String errorMessage);

    void locationSuccess(LocationResultEntity resultEntity);
}
