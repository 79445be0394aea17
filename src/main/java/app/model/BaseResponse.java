/*
 * Base shape of a Gson response that exposes the success flag; value binds the key
 * GsonConvertResponseNullKey9527 and has no getter here.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 1)
public class BaseResponse {

    @SerializedName("GsonConvertResponseNullKey9527")
    private String value;

    @SerializedName("success")
    private boolean success;

    public final boolean getSuccess() {
        return success;
    }

}
