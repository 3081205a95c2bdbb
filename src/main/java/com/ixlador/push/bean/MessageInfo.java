/*
 * Holds one push message both as a Room row in the message_info table and as a Parcelable that can
 * be passed through a Parcel. writeToParcel and the Parcel constructor must handle the same
 * eighteen fields in the same order, with booleans carried as 1 or 0 ints. copyFrom overwrites
 * every one of those fields from another instance. The getters and setters wrap the public fields
 * that Room maps to columns of the same name.
 */
package com.ixlador.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "message_info")
public class MessageInfo implements Parcelable {
    /**
     * Decimal text of the smallest long value; being static, it is not a table column.
     */
    @Ignore
    public static final String MIN_ID_TEXT = String.valueOf(Long.MIN_VALUE);

    /**
     * Row key; while it is 0, Room generates a new id on insert, so a freshly parsed message gets
     * its id from the database.
     */
    @PrimaryKey(autoGenerate = true)
    public long messageId;
    /**
     * Filled from the payload's server_id; the DAO queries the column by this field's name, so
     * renaming the field changes the column that query needs.
     */
    public String mServerId;
    public String icon;
    public String title;
    public String content;
    // 时间戳
    public long time;
    // 是否已读
    public boolean read;
    // 显示类型
    public int showType;

    public int notifyType;
    public int responseType;

    public String responseParams;
    public boolean notified;
    // 是否选中
    public boolean selected = false;
    public String userId;
    public int priority;
    public String extra;
    public int status;

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Includes only user id, title, content, notify type and response params; ids, times and
        // flags are left out.
        return "userid:" + userId + ", title:" + title + ", content:" + content + " ,mNotifyType" + this.notifyType +
                ",mResponseParams:" + this.responseParams
                ;
    }

    /**
     * Rebuilds instances through the Parcel constructor, which must stay in step with
     * writeToParcel.
     */
    public static final Creator<MessageInfo> CREATOR = new Creator<MessageInfo>() {

        @Override
        public MessageInfo createFromParcel(Parcel in) {
            return new MessageInfo(in);
        }

        @Override
        public MessageInfo[] newArray(int size) {
            return new MessageInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: adding, removing or reordering a write needs the same
        // change in the Parcel constructor, or every later field is read from the wrong slot.
        dest.writeLong(messageId);
        dest.writeString(mServerId);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(time);
        // Booleans go out as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(read?1:0);
        dest.writeInt(showType);
        dest.writeInt(notifyType);
        dest.writeInt(responseType);
        dest.writeString(responseParams);
        dest.writeInt(notified?1:0);
        dest.writeInt(selected?1:0);
        dest.writeString(userId);
        dest.writeInt(priority);
        dest.writeString(extra);
        dest.writeInt(status);
        // state is written last to match the final read in the Parcel constructor.
        dest.writeInt(state);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public int getStatus() {
        return status;
    }

    public String getResponseParams() {
        return responseParams;
    }

    public int getResponseType() {
        return responseType;
    }

    public String getServerId() {
        return mServerId;
    }

    public int getShowType() {
        return showType;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNotified() {
        return notified;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public void setResponseParams(String responseParams) {
        this.responseParams = responseParams;
    }

    public void setServerId(String serverId) {
        this.mServerId = serverId;
    }


    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads fields in exactly the writeToParcel order; for example, swapping the title and content
     * writes would put the title text into content here.
     */
    public MessageInfo(Parcel in) {
        this.messageId = in.readLong();
        this.mServerId = in.readString();
        this.icon = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.time = in.readLong();
        this.read = in.readInt()==1;
        this.showType = in.readInt();
        this.notifyType = in.readInt();
        this.responseType = in.readInt();
        this.responseParams = in.readString();
        this.notified = in.readInt()==1;
        this.selected = in.readInt()==1;
        this.userId = in.readString();
        this.priority = in.readInt();
        this.extra = in.readString();
        this.status = in.readInt();
        this.state = in.readInt();
    }

    /**
     * Used by the parser for new messages; every field keeps its Java default, so messageId is 0
     * and selected is false.
     */
    public MessageInfo() {
    }
    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public int getPriority() {
        return priority;
    }

    public int getState() {
        return state;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getExtra() {
        return extra;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Overwrites all eighteen fields, messageId included, so this object also takes over the row
     * identity of item; a null item leaves this object unchanged.
     */
    public void copyFrom(MessageInfo item){
        if (item == null) return;
        messageId = item.getMessageId();
        mServerId = item.getServerId();
        icon = item.getIcon();
        title = item.getTitle();
        content = item.getContent();
        time = item.getTime();
        read = item.isRead();
        showType = item.getShowType();
        notifyType = item.getNotifyType();
        responseType = item.getResponseType();
        responseParams = item.getResponseParams();
        notified = item.isNotified();
        selected = item.isSelected();
        userId = item.getUserId();
        priority = item.getPriority();
        extra = item.getExtra();
        status = item.getStatus();
        state = item.getState();
    }

    /**
     * Persisted and parcelled like the other fields, even though it is declared after the methods.
     */
    public int state;
}
