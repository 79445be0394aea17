/*
 * Gson mapping of a profile JSON object. Each public field is filled from the key named in its
 * SerializedName annotation, and picture nests as picture.data, which holds width, height, url and
 * a silhouette flag.
 */
package com.star.moki.bean.keepproguard;

import com.google.gson.annotations.SerializedName;

public class FacebookInfo {

     @SerializedName("email")
     public String email;

     @SerializedName("gender")
    public String gender;

     @SerializedName("id")
    public String id;

     /**
      * These Java names differ from their JSON keys, so the annotation decides the mapping, not
      * the field name.
      */
     @SerializedName("first_name")
    public String firstName;

     @SerializedName("last_name")
    public String lastName;

     @SerializedName("name")
    public String name;

     @SerializedName("picture")
    public PictureBean picture;

    public static class PictureBean {

         @SerializedName("data")
        public DataBean data;

        public static class DataBean {
             @SerializedName("height")
            public int height;

             @SerializedName("is_silhouette")
            public boolean is_silhouette;

             @SerializedName("url")
            public String url;

             @SerializedName("width")
            public int width;

        }
    }
}
