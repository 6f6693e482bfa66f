/*
 * Has no fields, so Gson ignores every key when reading into it.
 */
package com.jaltavio.customer.model;

import java.io.Serializable;

public class NumberCheck implements Serializable {
}
