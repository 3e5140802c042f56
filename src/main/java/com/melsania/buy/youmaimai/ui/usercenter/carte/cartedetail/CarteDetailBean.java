package com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail;

import com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte.CartePhoneBean;

import java.io.Serializable;
import java.util.List;

public class CarteDetailBean implements Serializable {
    private String address;
    private List<CartePhoneBean> business_hotline;
    private String card_back_url;
    private String card_positive_url;
    private String company_name;
    private String email;
    private List<CartePhoneBean> fixedLine;
    private String head_url;
    private String id;
    private String is_restaurant;
    private String is_self;
    private String is_sup;
    private String owner_id;
    private String owner_telphone;
    private String postcode;
    private String remark;
    private String share_card_url;
    private String station_name;
    private List<CartePhoneBean> telephone;
    private String template_id;
    private String user_id;
    private String user_name;
    private String website_link;

    public String getAddress() {
        return address;
    }

    public List<CartePhoneBean> getBusiness_hotline() {
        return business_hotline;
    }

    public String getCard_back_url() {
        return card_back_url;
    }

    public String getCard_positive_url() {
        return card_positive_url;
    }

    public void setCard_positive_url(String card_positive_url) {
        this.card_positive_url = card_positive_url;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getEmail() {
        return email;
    }

    public List<CartePhoneBean> getFixedLine() {
        return fixedLine;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_restaurant() {
        return is_restaurant;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    public String getIs_sup() {
        return is_sup;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getOwner_telphone() {
        return owner_telphone;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getRemark() {
        return remark;
    }

    public String getShare_card_url() {
        return share_card_url;
    }

    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }

    public String getStation_name() {
        return station_name;
    }

    public List<CartePhoneBean> getTelephone() {
        return telephone;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getWebsite_link() {
        return website_link;
    }
}
