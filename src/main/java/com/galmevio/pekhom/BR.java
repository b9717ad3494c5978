/*
 * Integer ids for bindable properties, each equal to its name's index in DataBinderMapper's key
 * table.
 */
package com.galmevio.pekhom;

public class BR {
    public static final int _all = 0;
    public static final int basicResponseData = 1;
    public static final int bookListModel = 2;
    public static final int roomInfo = 3;
}
