/*
 * Holds two task counts as strings, and each getter returns "" in place of null.
 */
package com.android.realme2.lottery.model.entity;

public class LotteryTaskEntity {
    /**
     * use_task_number : 可用任务领取数量
     * user_task_apply_number : 任务申请总数
     */

    public String use_task_number;
    public String user_task_apply_number;

    /**
     * A null count comes back as "", so any numeric parse of the result must handle the empty
     * string.
     */
    public String getUse_task_number() {
        return use_task_number == null ? "" :use_task_number;
    }

    public String getUser_task_apply_number() {
        return user_task_apply_number == null ? "" : user_task_apply_number;
    }

    public void setUse_task_number(String use_task_number) {
        this.use_task_number = use_task_number;
    }

    public void setUser_task_apply_number(String user_task_apply_number) {
        this.user_task_apply_number = user_task_apply_number;
    }
}
