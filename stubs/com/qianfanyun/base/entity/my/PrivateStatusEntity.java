// Stand-in for the maker's base library: PrivateStatusEntity, the account-deletion agreement the site sends.
package com.qianfanyun.base.entity.my;

public class PrivateStatusEntity {
    public static class Data {
        private String delete_user_agreement;
        private String delete_user_agreement_link;

        public String getDelete_user_agreement() { return delete_user_agreement; }
        public void setDelete_user_agreement(String s) { this.delete_user_agreement = s; }
        public String getDelete_user_agreement_link() { return delete_user_agreement_link; }
        public void setDelete_user_agreement_link(String s) { this.delete_user_agreement_link = s; }
    }
}
