/*
 * Holds contacts bucketed by an index letter: one ContactsEntity per letter, with the contacts
 * filed under it.
 */
package com.pelmevex.app56599.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.util.List;

/**
 * A group's members, grouped under the first letter of their names.
 */
public class GroupSelectContactsEntity {

    /**
     * One letter bucket. No defaults are assigned, so letter and list stay null until their
     * setters run.
     */
    public static class ContactsEntity {
        private String letter;
        private List<ContactsDetailEntity> list;

        public String getLetter() { return letter; }
        public void setLetter(String letter) { this.letter = letter; }
        public List<ContactsDetailEntity> getList() { return list; }
        public void setList(List<ContactsDetailEntity> list) { this.list = list; }
    }
}
