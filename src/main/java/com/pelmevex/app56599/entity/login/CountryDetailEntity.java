package com.pelmevex.app56599.entity.login;

/** A country of the country picker: its name and mobile prefix ("+86"); posted on the bus when picked. */
public class CountryDetailEntity {
    private String country;
    private String mobile_prefix;

    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getMobile_prefix() { return mobile_prefix; }
    public void setMobile_prefix(String mobile_prefix) { this.mobile_prefix = mobile_prefix; }
}
