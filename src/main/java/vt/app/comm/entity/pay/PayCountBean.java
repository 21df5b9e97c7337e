/*
 * Pairs an account with an int count. Equality and hash depend only on the account, so a set or
 * map keeps one entry per account whatever its count.
 */
package vt.app.comm.entity.pay;

public class PayCountBean {
    private int count;
    private String account;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PayCountBean countBean = (PayCountBean) o;
        // A null account in this instance throws NullPointerException here.
        return getAccount().equals(countBean.getAccount());
    }

    @Override
    public int hashCode() {
        // Hashes only the account, which matches equals; a null account gives 0.
        return account == null ? 0 : account.hashCode();
    }

    public String getAccount() {
        return account;
    }

    public int getCount() {
        return count;
    }


    public void setAccount(String account) {
        this.account = account;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
