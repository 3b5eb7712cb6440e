/*
 * Request body of a bug report. It holds device data, contact, description, recurrence rate,
 * occurredAt as a long, a log file url, and image and video models.
 */
package com.android.realme2.post.model.entity;

import com.android.realme2.common.entity.VideoModelEntity;
import java.util.List;

/**
 * A bug report sent to the server.
 */
public class NewReportParamEntity {
    public String type;
    public int moduleId;
    public String phoneModel;
    public String systemVersion;
    public String serialNumber;
    public String contact;
    public String problemDescription;
    public String recurrenceRate;
    public long occurredAt;
    public String logFileUrl;
    public List<ImageModelEntity> imageModels;
    public List<VideoModelEntity> videoModels;
}
