/*
 * Stand-in for the maker's fastvolley library (not served by any registry), over the real Volley:
 * only the members this app calls.
 */
package cn.lorrovel.fastvolley.custom;

import java.util.List;

/** A server answer: a code, a message and a data array. */
public class GenericArrayResult<T> {

    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
