package com.pelmevex.app56599.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

/**
 * One row of the @-member picker: a letter header (letter set) or a contact.
 */
public class PickAtEntity {
    private String letter = "";
    private ContactsDetailEntity contactsDetailEntity;

    public String getLetter() { return letter; }
    public void setLetter(String letter) { this.letter = letter; }
    public ContactsDetailEntity getContactsDetailEntity() { return contactsDetailEntity; }
    public void setContactsDetailEntity(ContactsDetailEntity entity) { this.contactsDetailEntity = entity; }
}
