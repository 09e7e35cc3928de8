// Stand-in for Play services' client settings (not served here): the account a client acts for.
package internal;

public final class ClientSettings {
    public final String accountName;

    public ClientSettings(String accountName) {
        this.accountName = accountName;
    }
}
