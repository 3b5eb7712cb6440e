/*
 * Carries a board's header data (id, name, cover image, thread count, owner authors and top
 * threads), with a toString that prints every field.
 */
package com.android.realme2.post.model.entity;

import com.android.realme2.common.entity.AuthorEntity;

import java.util.List;

public class BugBoardInfoEntity {

    /**
     * BugBoardPresent stores this value as its forum id after a successful info load.
     */
    public Long id;
    public String name;
    public String appCoverImageUrl;
    public int threadCount;
    public List<AuthorEntity> owners;
    public List<BugTopEntity> topThreads;

    @Override
    public String toString() {
        return "BugBoardInfoEntity{"
                + "id=" + id
                + ", name='" + name + '\''
                + ", appCoverImageUrl='" + appCoverImageUrl + '\''
                + ", threadCount=" + threadCount
                + ", owners=" + owners
                + ", topThreads=" + topThreads
                + '}';
    }
}
