/*
 * Stand-in for the maker's fastvolley library (not served by any registry), over the real Volley:
 * only the members this app calls.
 */
package cn.lorrovel.fastvolley.custom;

import android.net.Uri;

import cn.lorrovel.fastvolley.FvErrorListener;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A request whose JSON answer is parsed into a GenericArrayResult of the given class. */
public class FvGenericArrayRequest<T> extends Request<GenericArrayResult<T>> {

    public interface FvListener<T> {
        void onResponse(GenericArrayResult<T> response);
    }

    private final FvListener<T> mListener;
    private final Class<T> mClass;
    private final Map<String, String> mParams;

    /** A GET request carries its params in the query, any other in the body. */
    public FvGenericArrayRequest(int method, String url, FvErrorListener errorListener,
                                 FvListener<T> listener, Class<T> clazz, Map<String, String> params) {
        super(method, method == Method.GET ? withQuery(url, params) : url, errorListener);
        mListener = listener;
        mClass = clazz;
        mParams = params;
    }

    private static String withQuery(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build().toString();
    }

    @Override
    protected Map<String, String> getParams() {
        return mParams;
    }

    @Override
    protected Response<GenericArrayResult<T>> parseNetworkResponse(NetworkResponse response) {
        try {
            GenericArrayResult<T> result = new Gson().fromJson(new String(response.data, StandardCharsets.UTF_8),
                    TypeToken.getParameterized(GenericArrayResult.class, mClass).getType());
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(GenericArrayResult<T> response) {
        mListener.onResponse(response);
    }
}
