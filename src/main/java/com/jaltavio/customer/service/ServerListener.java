/*
 * Callback for a server request's outcome, tagged with the RequestID that started it.
 */
package com.jaltavio.customer.service;

public interface ServerListener {
    public void onSuccess(Object result, RequestID requestId);

    public void onFailure(String message, RequestID requestId);
}
