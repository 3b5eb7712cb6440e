// Stand-in for the account platform API's PublicAccountEntity: the account shared with other modules.
package com.plateform.usercenter.api.entity;

public class PublicAccountEntity {
    public boolean isLogin;
    public String ssoid;
    public String token;
    public String accountName;
}
