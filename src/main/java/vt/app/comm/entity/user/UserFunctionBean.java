/*
 * Pairs a function name with an int type code. Unlike the other beans here, it does not extend
 * BaseApiResponse, and it has no no-argument constructor, so both values are given at creation.
 */
package vt.app.comm.entity.user;

public class UserFunctionBean {

    private String functionName;
    private int functionType;

    public UserFunctionBean(String functionName, int functionType) {
        this.functionName = functionName;
        this.functionType = functionType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }
}
