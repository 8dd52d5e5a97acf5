/*
 * Stand-in for the maker's fastvolley library (not served by any registry), over the real Volley:
 * only the members this app calls.
 */
package cn.lorrovel.fastvolley;

import com.android.volley.Response;

public interface FvErrorListener extends Response.ErrorListener {
}
