/*
 * Named lowercase status strings, shared as constants so every comparison uses identical spelling.
 */
package com.galmevio.pekhom.util;

public class ResponseStatus {
    static final public String INVALID="invalid";
    static final public String UNAUTH="unauthorised";
    static final public String SUCCESS="success";
    static final public String FAILED="failed";
}
