package com.pelmevex.app56599.entity.my;

import java.util.List;

/** A page of asset balance records (income/expense rows of the wallet). */
public class MyAssetBalanceEntity {
    private List<MyAssetBalanceData> list;

    public List<MyAssetBalanceData> getList() { return list; }
    public void setList(List<MyAssetBalanceData> list) { this.list = list; }

    /** One record: id (0 = no detail page), title, signed amount, date, balance after it, tips. */
    public static class MyAssetBalanceData {
        private int id;
        private String title;
        private String amount;
        private String date;
        private String balance;
        private String tips;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public String getBalance() { return balance; }
        public void setBalance(String balance) { this.balance = balance; }
        public String getTips() { return tips; }
        public void setTips(String tips) { this.tips = tips; }
    }
}
