package com.ixlador.mall.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 搜索历史标签（Room 表 LabelBean）
 */
@Entity
public class LabelBean {

    @PrimaryKey(autoGenerate = true)
    public long mId;

    public String name;

    public long time;

    public String accessToken;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
