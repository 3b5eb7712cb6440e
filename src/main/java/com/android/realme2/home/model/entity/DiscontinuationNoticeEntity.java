/*
 * Holds a notice text, up to four rule text and link pairs, and button names with redirect URLs
 * for the auth and unauth cases. The strings start empty rather than null, and needLoginRecord is
 * kept as a byte.
 */
package com.android.realme2.home.model.entity;

public class DiscontinuationNoticeEntity {

    public String content = "";
    public long id;
    public String ruleText1 = "";
    public String ruleLink1 = "";
    public String ruleText2 = "";
    public String ruleLink2 = "";
    public String ruleText3 = "";
    public String ruleLink3 = "";
    public String ruleText4 = "";
    public String ruleLink4 = "";
    public String authButtonName = "";
    public String authRedirectUrl = "";
    public String unauthButtonName = "";
    public String unauthRedirectUrl = "";
    public byte needLoginRecord;
}
