package com.pelmevex.app56599.entity.pai;

/** The greetings a user can send to say hi. */
public class PaiHiEntity {

    /** One greeting: its id (notifytext_id when sent) and text. */
    public static class PaiHiData {
        private int id;
        private String text;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
    }
}
