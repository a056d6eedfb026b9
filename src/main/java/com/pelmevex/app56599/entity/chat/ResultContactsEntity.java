/*
 * Holds a contacts result split into a fixed part and a list part.
 */
package com.pelmevex.app56599.entity.chat;

import java.util.ArrayList;
import java.util.List;

public class ResultContactsEntity {
    public static class ContactsDataEntity {
        /**
         * Both lists start empty rather than null. They are typed Object, so readers check each
         * element's type.
         */
        private List<Object> fixed = new ArrayList<>();
        private List<Object> list = new ArrayList<>();

        public List<Object> getFixed() { return fixed; }
        public void setFixed(List<Object> fixed) { this.fixed = fixed; }
        public List<Object> getList() { return list; }
        public void setList(List<Object> list) { this.list = list; }
    }
}
