/*
 * Describes one board tab: display name, default sort, forum, selection flag and moderators.
 */
package com.android.realme2.board.model.entity;

import com.android.realme2.home.model.entity.MineInfoEntity;

import java.util.ArrayList;

public class BoardLabelEntity {
    //板块名称
    public String displayName;
    //板块默认排序
    public String sort;
    //板块实体
    public ForumEntity forum;
    // 是否选中
    public boolean isSelected;
    //版主用户列表
    public ArrayList<MineInfoEntity> owners;

    /**
     * Defaults to an empty name and the sort "new"; forum and owners stay null.
     */
    public BoardLabelEntity() {
        displayName = "";
        sort = "new";
        isSelected = false;
    }
}
