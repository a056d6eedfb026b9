// Stand-in for the maker's IM library (com.qianfan.qfim): the body of a voice message.
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfVoiceMessageContent {
    private String url = "";
    private int duration;
    private boolean listened;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public boolean getListened() { return listened; }
    public void setListened(boolean listened) { this.listened = listened; }
}
