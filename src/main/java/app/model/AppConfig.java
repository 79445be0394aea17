/*
 * Holds app configuration read from JSON by Gson, with each field bound to the JSON key in its
 * SerializedName annotation and read back through plain getters. The no-argument constructor sets
 * the two final strings to empty and both lists to empty ArrayLists, so when Gson builds the
 * object through it and the JSON lacks those keys, callers get empty values rather than null. Int
 * and boolean fields with no matching key keep 0 and false, while version, verbalTrick and homeTab
 * stay null.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import com.star.moki.model.HomeTab;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class AppConfig implements Serializable {

    @SerializedName("version")
    private Version version;
    @SerializedName("cdnUrl")
    private String cdnUrl;
    @SerializedName("bucket")
    private String bucket;

    public final String getBucket() {
        return bucket;
    }

    public final String getCdnUrl() {
        return cdnUrl;
    }

    @SerializedName("verbalTrick")
    private VerbalTrick verbalTrick;
    @SerializedName("indexWaitTime")
    private int indexWaitTime;
    @SerializedName("indexWaitLeastTime")
    private int indexWaitLeastTime;
    @SerializedName("matchPrice")
    private int matchPrice;
    @SerializedName("tacticCallWindowTime")
    private int tacticCallWindowTime;
    @SerializedName("isCheck")
    private boolean isCheck;
    @SerializedName("vipFreeMatchTime")
    private int vipFreeMatchTime;
    @SerializedName("resourceLockPrice")
    private int resourceLockPrice;
    @SerializedName("truthOrDare")
    private List<Object> truthOrDare;
    @SerializedName("msgRegular")
    private final String msgRegular;
    @SerializedName("whatsApp")
    private final String whatsApp;
    @SerializedName("homeTab")
    private HomeTab homeTab;
    @SerializedName("newGirlsTab")
    private List<String> newGirlsTab;

    public final HomeTab getHomeTab() {
        return homeTab;
    }

    public final int getMatchPrice() {
        return matchPrice;
    }

    public final String getMsgRegular() {
        return msgRegular;
    }

    public final int getResourceLockPrice() {
        return resourceLockPrice;
    }

    public final int getTacticCallWindowTime() {
        return tacticCallWindowTime;
    }

    public final Version getVersion() {
        return version;
    }

    public AppConfig(){
        this.msgRegular = "";
        this.whatsApp = "";
        this.truthOrDare = new ArrayList<>();
        this.newGirlsTab = new ArrayList<>();
    }

    /**
     * Returns the value bound to the isCheck key; the getter name keeps the field's "is" prefix,
     * and the result is false when the key is absent.
     */
    public final boolean getIsCheck() {
        return isCheck;
    }
}
