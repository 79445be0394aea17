/*
 * List row model for a multi-type adapter. getItemType returns the same type field that getType
 * and setType use, so changing type changes the view type the row reports. Each row also carries
 * desc, remarks and content text and an int switch state.
 */
package com.star.moki.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SettingFunBean implements MultiItemEntity {
    /**
     * These are the row kinds getItemType can return. The constructors and setType accept any int,
     * and nothing here checks that type is one of them.
     */
    public final static int HEAD = 0;
    public final static int CONTENT1 = 1;
    public final static int CONTENT2 = 2;

    private String desc;
    private int type;
    private int switchState;
    private String remarks;
    private String content;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getSwitchState() {
        return switchState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SettingFunBean() {
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }

    public SettingFunBean(String desc, int type, int switchState, String remarks) {
        this.desc = desc;
        this.type = type;
        this.switchState = switchState;
        this.remarks = remarks;
    }

    /**
     * This form leaves remarks and content null, and the four-argument form also leaves content
     * null. Content is set only through setContent.
     */
    public SettingFunBean(String desc, int type, int switchState) {
        this.desc = desc;
        this.type = type;
        this.switchState = switchState;
    }


}
