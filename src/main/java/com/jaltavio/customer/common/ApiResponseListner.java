/*
 * Callback pair that receives either a request's response text or its Volley error.
 */
package com.jaltavio.customer.common;

import com.android.volley.VolleyError;

public interface ApiResponseListner {
    void onResponse(String response);
    void onErrorResponse(VolleyError volleyError);
}
