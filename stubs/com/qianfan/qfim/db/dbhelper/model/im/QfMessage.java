// Stand-in for the maker's IM library (com.qianfan.qfim): QfMessage, one chat message with its ext JSON.
package com.qianfan.qfim.db.dbhelper.model.im;

import org.json.JSONObject;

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
}
