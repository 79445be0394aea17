/*
 * Mutable Serializable record of a long time, a String num and an int type, each read and written
 * through a plain getter and setter.
 */
package com.star.moki.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

@StabilityInferred(parameters = 0)
public final class PointsTradeDetailsBean implements Serializable {
    public static final int $stable = 8;
    private long createTime;
    /**
     * num is held as a String, so nothing here parses or checks it as a number. It stays null
     * until setNum is called.
     */
    private String num;
    private int type;

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getNum() {
        return this.num;
    }

    public final int getType() {
        return this.type;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setNum(String num) {
        this.num = num;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
