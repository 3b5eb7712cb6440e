/*
 * Holds one report filter choice: display name, id and mode strings and a selected flag, with a
 * toString that lists all four fields.
 */
package com.android.realme2.post.model.entity;

public class ReportFilterEntity {
    public String name;
    public String id;
    public String mode;
    public boolean isSelect;

    @Override
    public String toString() {
        return "ReportFilterEntity{"
                + "name='" + name + '\''
                + ", id='" + id + '\''
                + ", mode='" + mode + '\''
                + ", isSelect=" + isSelect
                + '}';
    }
}
