package com.melsania.buy.youmaimai.model.event;

public class PickerTypeData {

    private String typeId;
    private String typeName;
    private String typeSecondId;
    private String typeSecondName;

    public PickerTypeData(String typeId, String typeName, String typeSecondId, String typeSecondName) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.typeSecondId = typeSecondId;
        this.typeSecondName = typeSecondName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeSecondId() {
        return typeSecondId;
    }

    public String getTypeSecondName() {
        return typeSecondName;
    }
}
