package com.star.moki.database.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One country of the bundled Area.db (the AreaCode table of AreaDBManager): dialling code, English
 * and pinyin names, and the two-letter locale the flag drawables are named by. Java, with getters
 * and setters, because AreaDao_Impl fills it through setName and the Java-style properties.
 */
@Entity(tableName = "AreaCode")
public class AreaCode {
    private String tel;

    private String en;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "NAME")
    private String name = "";

    private String pinyin;

    private String locale;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
