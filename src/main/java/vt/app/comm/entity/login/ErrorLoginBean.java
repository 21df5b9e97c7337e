/*
 * Records one user name with a last error time and a show_validate int. Equality and hash depend
 * on the user name alone, so hash-based collections keep at most one record per user name.
 */
package vt.app.comm.entity.login;

public class ErrorLoginBean {
    private String userName;
    private long lastErrorTime;
    private int show_validate;
    public ErrorLoginBean(String userName,long lastErrorTime,int show_validate) {
        this.userName=userName;
        this.lastErrorTime=lastErrorTime;
        this.show_validate=show_validate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ErrorLoginBean that = (ErrorLoginBean) o;
        // Only userName is compared, so two records with different times or flags count as equal.
        // A null userName in this instance throws NullPointerException here.
        return getUserName().equals(that.getUserName());
    }

    @Override
    public int hashCode() {
        // Hashes only userName, which keeps it consistent with equals; a null name gives 0.
        return userName == null ? 0 : userName.hashCode();
    }

    public long getLastErrorTime() {
        return lastErrorTime;
    }
    public int getShow_validate() {
        return show_validate;
    }
    public String getUserName() {
        return userName;
    }
    public void setLastErrorTime(long lastErrorTime) {
        this.lastErrorTime = lastErrorTime;
    }
    public void setShow_validate(int show_validate) {
        this.show_validate = show_validate;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
