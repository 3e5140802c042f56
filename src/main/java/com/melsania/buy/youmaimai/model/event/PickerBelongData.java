package com.melsania.buy.youmaimai.model.event;

public class PickerBelongData {

    private String belongId;
    private String belongName;

    public PickerBelongData(String belongId, String belongName) {
        this.belongId = belongId;
        this.belongName = belongName;
    }

    public String getBelongId() {
        return belongId;
    }

    public String getBelongName() {
        return belongName;
    }
}
