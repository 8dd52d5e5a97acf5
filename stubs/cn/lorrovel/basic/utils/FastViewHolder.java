/*
 * Stand-in for the maker's basic utils library (not served by any registry): the view holder that
 * this app calls.
 */
package cn.lorrovel.basic.utils;

import android.util.SparseArray;
import android.view.View;

public class FastViewHolder {

    /** The child of view with the id, looked up once and kept in the view's tag. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
