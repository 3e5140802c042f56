package com.melsania.buy.youmaimai.model.event;

public class PickerSubjectData {

    private String subjectId;
    private String subjectName;

    public PickerSubjectData(String subjectId, String subjectName) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
