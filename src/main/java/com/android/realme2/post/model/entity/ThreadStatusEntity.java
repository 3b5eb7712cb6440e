/*
 * Pairs a thread status name with its status string; BugBoardPresent hands a list of these to the
 * view.
 */
package com.android.realme2.post.model.entity;

public class ThreadStatusEntity {
    public String name;
    public String status;

    @Override
    public String toString() {
        return "ThreadStatusEntity{"
                + "name='" + name + '\''
                + ", status=" + status
                + '}';
    }
}
