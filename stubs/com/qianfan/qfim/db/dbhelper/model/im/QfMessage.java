// Stand-in for the maker's IM library (com.qianfan.qfim): QfMessage, one chat message with its ext JSON.
package com.qianfan.qfim.db.dbhelper.model.im;

import com.alibaba.fastjson.JSON;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Objects;

public class QfMessage {
    private String msg_id;
    private int chat_type;
    private String from;
    private String to;
    private int type;
    private int send_status;
    private int status;
    private long time;
    private String content;
    private String ext;
    private int is_send;

    public QfMessage(String msg_id, int chat_type, String from, String to, int type, int send_status, int status,
                     long time, String content, String ext, int is_send) {
        this.msg_id = msg_id;
        this.chat_type = chat_type;
        this.from = from;
        this.to = to;
        this.type = type;
        this.send_status = send_status;
        this.status = status;
        this.time = time;
        this.content = content;
        this.ext = ext;
        this.is_send = is_send;
    }

    public String getMsg_id() { return msg_id; }
    public int getChat_type() { return chat_type; }
    public String getFrom() { return from; }
    public String getTo() { return to; }
    public int getType() { return type; }
    public int getSend_status() { return send_status; }
    public int getStatus() { return status; }
    public long getTime() { return time; }
    public int getIs_send() { return is_send; }
    public String getContent() { return content; }
    public String getExt() { return ext; }

    private JSONObject extJson() {
        try {
            return ext == null || ext.isEmpty() ? new JSONObject() : new JSONObject(ext);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public boolean containsKey(String key) {
        return extJson().has(key);
    }

    public String getStringExt(String key) {
        return extJson().optString(key, "");
    }

    public int getIntExt(String key) {
        return extJson().optInt(key, 0);
    }

    /** The ext value as an object; a JSON string holding an object is parsed too. Null if neither. */
    public JSONObject getJsonObjectExt(String key) {
        JSONObject json = extJson();
        JSONObject o = json.optJSONObject(key);
        if (o == null && json.has(key)) {
            try {
                o = new JSONObject(json.optString(key));
            } catch (Exception e) {
                o = null;
            }
        }
        return o;
    }

    private transient int imagePosition;
    private transient MessageSendStatusListener messageSendStatusListener;

    /** Progress of sending a message whose file is still being uploaded. */
    public interface MessageSendStatusListener {
        void onSuccess();

        void onProgress(int progress);

        void onError(int code, String reason);
    }

    /** An empty message (also what JSON parsing starts from). */
    public QfMessage() {
    }

    public String getId() { return msg_id; }
    /** 0 = received, 1 = sent by this user. */
    public int getDirect() { return is_send; }
    public long getSend_time() { return time; }
    public void setMsg_id(String msg_id) { this.msg_id = msg_id; }
    public void setChat_type(int chat_type) { this.chat_type = chat_type; }
    public void setFrom(String from) { this.from = from; }
    public void setTo(String to) { this.to = to; }
    public void setType(int type) { this.type = type; }
    public void setSend_status(int send_status) { this.send_status = send_status; }
    public void setStatus(int status) { this.status = status; }
    public void setTime(long time) { this.time = time; }
    public void setContent(String content) { this.content = content; }
    public void setExt(String ext) { this.ext = ext; }
    public void setIs_send(int is_send) { this.is_send = is_send; }
    public int getImagePosition() { return imagePosition; }
    public void setImagePosition(int imagePosition) { this.imagePosition = imagePosition; }
    public MessageSendStatusListener getMessageSendStatusListener() { return messageSendStatusListener; }
    public void setMessageSendStatusListener(MessageSendStatusListener listener) { this.messageSendStatusListener = listener; }

    public void putExt(String key, String value) {
        JSONObject json = extJson();
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
        ext = json.toString();
    }

    public JSONArray getJsonArrayExt(String key) {
        return extJson().optJSONArray(key);
    }

    /** The ext value as a fastjson object (a JSON string holding an object is parsed too); null if neither. */
    public com.alibaba.fastjson.JSONObject getFastJsonObjectExt(String key) {
        JSONObject o = getJsonObjectExt(key);
        return o == null ? null : JSON.parseObject(o.toString());
    }

    /** The body by type: 1 text, 2 image, 3 voice, 4 video, 5 location (others: the text). The JSON content of a media message gives its fields. */
    public Object getContentObject() {
        switch (type) {
            case 2: return parse(QfImageMessageContent.class);
            case 3: return parse(QfVoiceMessageContent.class);
            case 4: return parse(QfVideoMessageContent.class);
            case 5: return parse(QfLocationMessageContent.class);
            default: return new QfTextMessageContent(content == null ? "" : content);
        }
    }

    private <T> T parse(Class<T> type) {
        try {
            T body = content == null || content.isEmpty() ? null : JSON.parseObject(content, type);
            return body != null ? body : type.newInstance();
        } catch (Exception e) {
            try {
                return type.newInstance();
            } catch (Exception impossible) {
                throw new IllegalStateException(impossible);
            }
        }
    }

    /** The read and send states are left out: they change while the message stays the same one. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QfMessage)) return false;
        QfMessage m = (QfMessage) o;
        return chat_type == m.chat_type && type == m.type
                && time == m.time && is_send == m.is_send && Objects.equals(msg_id, m.msg_id) && Objects.equals(from, m.from)
                && Objects.equals(to, m.to) && Objects.equals(content, m.content) && Objects.equals(ext, m.ext);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msg_id, type, time, content, ext);
    }
}
