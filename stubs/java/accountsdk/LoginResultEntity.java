// Stand-in for the account SDK's sign-in result: code -200 is success, token the account's token.
package accountsdk;

public class LoginResultEntity {
    public int code;
    public String token;
    public String message;

    public LoginResultEntity(int code, String token, String message) {
        this.code = code;
        this.token = token;
        this.message = message;
    }
}
