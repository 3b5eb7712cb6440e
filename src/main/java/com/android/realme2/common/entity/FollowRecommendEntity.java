/*
 * Pairs an author with a list of recommended posts.
 */
package com.android.realme2.common.entity;

import java.util.List;

public class FollowRecommendEntity {
    public AuthorEntity author;
    public List<PostEntity> recommendList; //recommended posts
}
