/*
 * Carries the same service, category, logo, denomination and note strings as the game holder,
 * without its terms URL and label. A ten-argument constructor fills every field, and getters and
 * setters then read or replace them. Only getService_name maps a null to an empty string; the
 * other getters return the stored value unchanged, null included. Fields are private and carry no
 * Gson annotations.
 */
package com.jaltavio.customer.model.home;

import java.io.Serializable;

public class GeneralGameRechargeHashmap implements Serializable {

    private String service_name;
    private String brand_id;
    private String category_name;
    private String category_id;
    private String logo;
    private String denomination_list_android;
    private String denomination_id_android;
    private String denomination_plan_android;
    /**
     * additional_fields is one opaque string, and nothing here parses its contents.
     */
    private String additional_fields; 
    private String note;


    /**
     * All ten parameters are Strings in field order, so a swapped pair compiles and lands in the
     * wrong fields without complaint.
     */
    public  GeneralGameRechargeHashmap(String service_name, String brand_id, String category_name, String category_id, String logo, String denomination_list_android, String denomination_id_android, String denomination_plan_android, String additional_fields, String note) {


        this.service_name = service_name;
        this.brand_id = brand_id;
        this.category_name = category_name;
        this.category_id = category_id;
        this.logo = logo;
        this.denomination_list_android = denomination_list_android;
        this.denomination_id_android = denomination_id_android;
        this.denomination_plan_android = denomination_plan_android;
        this.additional_fields = additional_fields;
        this.note = note;
    }

    /**
     * A null service name comes back as "", so callers can compare or display it without a null
     * check. The setter still accepts null, and this getter hides it.
     */
    public String getService_name() {
        return service_name == null ? "" : service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDenomination_list_android() {
        return denomination_list_android;
    }

    public void setDenomination_list_android(String denomination_list_android) {
        this.denomination_list_android = denomination_list_android;
    }

    public String getDenomination_id_android() {
        return denomination_id_android;
    }

    public void setDenomination_id_android(String denomination_id_android) {
        this.denomination_id_android = denomination_id_android;
    }

    public String getAdditional_fields() {
        return additional_fields;
    }

    public void setAdditional_fields(String additional_fields) {
        this.additional_fields = additional_fields;
    }

    public String getDenomination_plan_android() {
        return denomination_plan_android;
    }

    public void setDenomination_plan_android(String denomination_plan_android) {
        this.denomination_plan_android = denomination_plan_android;
    }
    
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
