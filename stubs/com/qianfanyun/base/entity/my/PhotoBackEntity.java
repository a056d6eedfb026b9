// Stand-in for the maker's base library entity: the answer to saving the dating profile.
package com.qianfanyun.base.entity.my;

public class PhotoBackEntity {
    public static class DataEntity {
        private java.util.List<PhotoBackData> all_photos = new java.util.ArrayList<>();
        private String share_txt;
        public java.util.List<PhotoBackData> getAll_photos() { return all_photos; }
        public void setAll_photos(java.util.List<PhotoBackData> all_photos) { this.all_photos = all_photos; }
        public String getShare_txt() { return share_txt; }
        public void setShare_txt(String share_txt) { this.share_txt = share_txt; }
    }
}
