package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Big-emoji favourites under HOST + "v5_0/". The paths are not in the tree: these are stand-in names.
 */
public interface ExpressionApi {
    @GET("expression/collection-state")
    Call<BaseEntity<ExpressionCollectionState>> getCollectionState(@Query("url") String url);

    @GET("expression/collect")
    Call<BaseEntity<EveryBigSmileExpression>> collectExpression(@Query("url") String url);
}
