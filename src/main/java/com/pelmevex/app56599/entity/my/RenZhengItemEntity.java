/*
 * Carries a certification's detail rows as a list of ListBean, where each field's type says which
 * member holds its value: text for type 1, attaches for type 2, position for type 3. The beans
 * keep no rule tying type to the filled member; they only store and return what they are given.
 */
package com.pelmevex.app56599.entity.my;

import java.util.List;

/** The filled-in fields of a certification, shown as detail rows. */
public class RenZhengItemEntity {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /** One field: type 1 text tags, 2 images (attaches = image URLs), 3 an address (position). */
    public static class ListBean {
        private int type;
        private String name;
        /**
         * A list even for one value, so a type 1 field with several tags keeps them all, in order.
         */
        private List<String> text;
        private List<String> attaches;
        private PositionBean position;

        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<String> getText() { return text; }
        public void setText(List<String> text) { this.text = text; }
        public List<String> getAttaches() { return attaches; }
        public void setAttaches(List<String> attaches) { this.attaches = attaches; }
        public PositionBean getPosition() { return position; }
        public void setPosition(PositionBean position) { this.position = position; }

        public static class PositionBean {
            /**
             * lat and lng are Strings, kept exactly as given, so any numeric use needs parsing
             * first.
             */
            private String address;
            private String lat;
            private String lng;

            public String getAddress() { return address; }
            public void setAddress(String address) { this.address = address; }
            public String getLat() { return lat; }
            public void setLat(String lat) { this.lat = lat; }
            public String getLng() { return lng; }
            public void setLng(String lng) { this.lng = lng; }
        }
    }
}
