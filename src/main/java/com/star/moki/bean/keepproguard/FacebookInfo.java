package com.star.moki.bean.keepproguard;

import k9.c_2;

/**
 * Plain public fields and no constructor, so unset ints are 0, is_silhouette is false and strings
 * are null. The annotation strings use snake_case, for example first_name for firstName.
 */
public class FacebookInfo {

     @c_2("email")
     public String email;

     @c_2("gender")
    public String gender;

     @c_2("id")
    public String id;

     @c_2("first_name")
    public String firstName;

     @c_2("last_name")
    public String lastName;

     @c_2("name")
    public String name;

     @c_2("picture")
    public PictureBean picture;

    public static class PictureBean {

         @c_2("data")
        public DataBean data;

        public static class DataBean {
             @c_2("height")
            public int height;

             @c_2("is_silhouette")
            public boolean is_silhouette;

             @c_2("url")
            public String url;

             @c_2("width")
            public int width;

        }
    }
}
