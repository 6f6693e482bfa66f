/*
 * Holds one bill or recharge service's inputs as strings: a key, option and data text,
 * placeholders, amount limits, a note, drop-down options and a charity type. The eleven-argument
 * constructor fills every field, and plain getters and setters then read and replace them with no
 * null handling.
 */
package com.jaltavio.customer.model.home;

import java.io.Serializable;

public class ServiceHashmap implements Serializable {
    
    /**
     * The fields have package-private access, so any class in this package can read or write them
     * directly and bypass the setters.
     */
    String service_name;
    String sp_key;
    String options;
    String data;
    String place_holder;
    String place_holder_options;
    /**
     * Both amount limits are kept as text. Nothing here parses them or checks that min is not
     * above max, so a numeric comparison must parse them first and handle null or malformed
     * values.
     */
    String min_amount;
    String max_amount;
    String note;
    String drop_down_options;
    String charity_type;

    /**
     * All eleven parameters are Strings in field order, so a swapped pair, such as the min and max
     * amounts, compiles and is stored as given.
     */
    public ServiceHashmap(String service_name, String sp_key, String options, String data, String place_holder, String place_holder_options, String min_amount, String max_amount, String note, String drop_down_options, String charity_type) {


        this.service_name = service_name;
        this.sp_key = sp_key;
        this.options = options;
        this.data = data;
        this.place_holder = place_holder;
        this.place_holder_options = place_holder_options;
        this.min_amount = min_amount;
        this.max_amount = max_amount;
        this.note = note;
        this.drop_down_options = drop_down_options;
        this.charity_type = charity_type;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getSp_key() {
        return sp_key;
    }

    public void setSp_key(String sp_key) {
        this.sp_key = sp_key;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPlace_holder() {
        return place_holder;
    }

    public void setPlace_holder(String place_holder) {
        this.place_holder = place_holder;
    }

    public String getPlace_holder_options() {
        return place_holder_options;
    }

    public void setPlace_holder_options(String place_holder_options) {
        this.place_holder_options = place_holder_options;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDrop_down_options() {
        return drop_down_options;
    }

    public void setDrop_down_options(String drop_down_options) {
        this.drop_down_options = drop_down_options;
    }

    public String getCharity_type() {
        return charity_type;
    }

    public void setCharity_type(String charity_type) {
        this.charity_type = charity_type;
    }
}
