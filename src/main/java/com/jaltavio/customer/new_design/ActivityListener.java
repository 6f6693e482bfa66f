/*
 * Single-method callback through which a component passes an action code and payload.
 */
package com.jaltavio.customer.new_design;

public interface ActivityListener {

    public void updateAction(int action, Object obj);
}
