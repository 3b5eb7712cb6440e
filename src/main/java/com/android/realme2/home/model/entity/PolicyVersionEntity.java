/*
 * Carries one policy document version and whether it changed; toString prints every field.
 */
package com.android.realme2.home.model.entity;

public class PolicyVersionEntity {
    public String  contentRaw;
    public String  title;
    public String  updatedAt;
    public String  url;
    public String  version;
    public boolean isUpdate = false;   // 该政策版本是否发生改变 true:改变 false: 没有改变

    /**
     * A null field prints as the text null inside the quotes, for example title='null'.
     */
    @Override
    public String toString() {
        return "PolicyVersionEntity{" + "contentRaw='" + contentRaw + '\'' + ", title='"
            + title + '\'' + ", updatedAt='" + updatedAt + '\'' + ", url='" + url + '\'' +
            ", version='" + version + '\'' + ", isUpdate=" + isUpdate + '}';
    }
}
