/*
 * Stand-in for the maker's fastvolley library (not served by any registry), over the real Volley:
 * only the members this app calls.
 */
package cn.lorrovel.fastvolley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

public class FastVolley {

    private static FastVolley sInstance;

    private final RequestQueue mQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));

    private FastVolley() {
        mQueue.start();
    }

    public static synchronized FastVolley getInstance() {
        if (sInstance == null) {
            sInstance = new FastVolley();
        }
        return sInstance;
    }

    /** Queues a request that gives up after one short try. */
    public void shortRequest(Request<?> request) {
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1f));
        mQueue.add(request);
    }

    public void cancelAll(Object tag) {
        mQueue.cancelAll(tag);
    }
}
