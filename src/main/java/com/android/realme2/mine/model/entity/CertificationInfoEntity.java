/*
 * Holds a name and a check value.
 */
package com.android.realme2.mine.model.entity;

public class CertificationInfoEntity {
    public String name;
    public String check;

    /**
     * check must be non-null here, since equals is called on it.
     */
    public boolean isCheck() {
        return check.equals("");
    }
}
