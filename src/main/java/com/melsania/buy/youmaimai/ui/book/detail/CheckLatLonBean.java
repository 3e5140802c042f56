package com.melsania.buy.youmaimai.ui.book.detail;

import java.io.Serializable;

public class CheckLatLonBean implements Serializable {
    private String city;
    private String cityId;
    private String district;
    private String districtId;
    private String province;
    private String provinceId;

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }
}
