/*
 * Forum data for a product board, with access and join flags, a thread count and an optional
 * parent id. Two helpers derive state from these fields.
 */
package com.android.realme2.product.model.entity;

public class ProductForumEntity {
    public String id;
    public String name;
    public String description;
    public String cover;
    public boolean isEditLimited;
    public boolean isPrivate;
    public boolean isBugReport;
    /**
     * isJoined is a boxed Boolean, so it can stay null when unset, unlike the primitive flags.
     */
    public Boolean isJoined;
    public String url;
    public int threadCount;
    public Long parentForumId;
    public boolean isSelectable;

    /**
     * Check whether is the parent forum.
     */
    public boolean isParentForum() {
        // Only an id of exactly 0 counts as a parent. For example, 0 gives true and 5 gives false.
        return parentForumId == 0L;
    }

    /**
     * this forum is whether can select to post for {@link ProductForumEntity#isEditLimited} and
     * {@link ProductForumEntity#isPrivate}.
     */
    public boolean selectableForSpecialUser() {
        // Returns true if either flag is set. For example, isEditLimited true and isPrivate false
        // gives true.
        return isEditLimited || isPrivate;
    }

    @Override
    public String toString() {
        return "ProductForumEntity{"
                + "id='" + id + '\''
                + ", name='" + name + '\''
                + ", description='" + description + '\''
                + ", cover='" + cover + '\''
                + ", isEditLimited=" + isEditLimited
                + ", isPrivate=" + isPrivate
                + ", isBugReport=" + isBugReport
                + ", isJoined=" + isJoined
                + ", url='" + url + '\''
                + ", threadCount=" + threadCount
                + ", parentForumId=" + parentForumId
                + ", isSelectable=" + isSelectable
                + '}';
    }
}
