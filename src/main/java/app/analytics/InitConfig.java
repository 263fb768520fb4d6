/*
 * Holds an analytics instance's setup as immutable fields set once in the constructor: app id,
 * spName, local-test and anonymous flags, and an Android Account; the getters only return them.
 */
package app.analytics;

import android.accounts.Account;

/**
 * How an analytics instance is set up.
 */
public final class InitConfig {
    private final String appId;
    private final String spName;
    private final boolean localTest;
    private final boolean anonymous;
    private final Account account;

    /**
     * No argument is checked, so a null id, name or account passes through to its getter
     * unchanged.
     */
    public InitConfig(String appId, String spName, boolean localTest, boolean anonymous, Account account) {
        this.appId = appId;
        this.spName = spName;
        this.localTest = localTest;
        this.anonymous = anonymous;
        this.account = account;
    }

    public String getAppId() {
        return appId;
    }

    public String getSpName() {
        return spName;
    }

    public boolean getLocalTest() {
        return localTest;
    }

    public boolean getAnonymous() {
        return anonymous;
    }

    public Account getAccount() {
        return account;
    }
}
