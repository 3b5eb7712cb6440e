package com.android.realme2.common.entity;

import java.util.List;

/**
 * bug report
 */
public class BugReportEntity {
    public Long id;
    public String type;
    public String statusName; //feedback state
    public String phoneModelName; //Mobile phone model
    public String phoneModel; //Model
    public String systemVersion; //system version
    public String recurrenceRate; //Review frequency
    public String recurrencePath; //How to reproduce
    public String problemDescription; //Problem description
    public boolean hasLogFile; //whether the log file is included
    public boolean isHavingSameProblem; //Whether encountered the same problem
    public String serialNumber; //Serial number
    public List<VideoModelEntity> videoModels;
    public List<String> screenshots;
}
