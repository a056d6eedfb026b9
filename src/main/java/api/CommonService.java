package api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** Requests that are not part of the API: a plain GET of a full URL (report links of feed items). */
public interface CommonService {

    @GET
    Call<Void> requestUrl(@Url String url);
}
