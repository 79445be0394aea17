package app.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UrlDownloadService {

    /** Downloads a file from the specified URL (supports streaming for large files). */
    @GET
    @Streaming
    Call<ResponseBody> downloadUrl(@Url String fileUrl);
}
