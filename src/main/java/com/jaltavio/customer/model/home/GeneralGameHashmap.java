/*
 * Carries one game or general service entry's display and denomination data as plain strings. The
 * twelve-argument constructor fills every field, and the getters and setters then read or replace
 * them. Only getTerms_url turns a null into an empty string; every other getter returns whatever
 * was stored, null included. Fields are private and carry no Gson annotations.
 */
package com.jaltavio.customer.model.home;

import java.io.Serializable;

public class GeneralGameHashmap implements Serializable {

    private String service_name;
    private String brand_id;
    private String category_name;
    private String category_id;
    private String logo;
    /**
     * The three denomination fields are each one string, and any list structure inside them is
     * left to whoever reads them.
     */
    private String denomination_list_android;
    private String denomination_id_android;
    private String denomination_plan_android;
    private String additional_fields; 
    private String note;
    private String terms_url;
    
    /**
     * label has a getter but no setter, so the constructor is the only place in this class that
     * sets it.
     */
    private String label;


    /**
     * All twelve parameters are Strings in field order, so swapping two arguments still compiles
     * and stores each value under the wrong field without any error.
     */
    public  GeneralGameHashmap(String service_name, String brand_id, String category_name, String category_id, String logo, String denomination_list_android, String denomination_id_android, String denomination_plan_android, String additional_fields, String note, String terms_url,   String label) {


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
        this.terms_url = terms_url;

        this.label = label;
    }


    /**
     * Unlike getTerms_url, this returns null unchanged when the object was built with a null
     * label.
     */
    public String getLabel() {
        return label;
    }



    /**
     * Null becomes "", so callers can test isEmpty() without a null check. For example, an object
     * built with terms_url null, or given null later through the setter, returns "" here while the
     * field itself stays null.
     */
    public String getTerms_url() {
        return terms_url== null ? "" : terms_url;
    }

    public void setTerms_url(String terms_url) {
        this.terms_url = terms_url;
    }

    public String getService_name() {
        return service_name;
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
