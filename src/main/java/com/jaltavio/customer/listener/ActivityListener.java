/*
 * Callback contract: implementers get an int type code and an untyped result object.
 */
package com.jaltavio.customer.listener;

public interface ActivityListener {

    public void updateAction(int type , Object result);

}
