// Stand-in for the maker's IM library (com.qianfan.qfim) message model QfMessage.
package com.qianfan.qfim.db.dbhelper.model.im;

public class QfMessage {
    private String id;
    private int chat_type;
    private String from;
    private String to;
    private int type;
    private int send_status;
    private int status;
    private long send_time;
    private String content;
    private String ext;
    private int direct;

    public QfMessage() {
    }

    public QfMessage(String id, int chat_type, String from, String to, int type, int send_status,
                     int status, long send_time, String content, String ext, int direct) {
        this.id = id;
        this.chat_type = chat_type;
        this.from = from;
        this.to = to;
        this.type = type;
        this.send_status = send_status;
        this.status = status;
        this.send_time = send_time;
        this.content = content;
        this.ext = ext;
        this.direct = direct;
    }

    public String getId() {
        return id;
    }

    public int getChat_type() {
        return chat_type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public int getType() {
        return type;
    }

    public int getSend_status() {
        return send_status;
    }

    public int getStatus() {
        return status;
    }

    public long getSend_time() {
        return send_time;
    }

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public int getDirect() {
        return direct;
    }
}
