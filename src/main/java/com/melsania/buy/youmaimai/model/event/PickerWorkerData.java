package com.melsania.buy.youmaimai.model.event;

public class PickerWorkerData {

    private String personName;
    private String personId;

    public PickerWorkerData(String personName, String personId) {
        this.personName = personName;
        this.personId = personId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }
}
