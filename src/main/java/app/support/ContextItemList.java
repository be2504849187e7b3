/*
 * Pairs a Context with a list that starts empty and can grow, and iterates over that list only, so
 * the context is carried alongside but never visited.
 */
package app.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContextItemList implements Iterable {
    public final Context mContext;
    public final ArrayList mItems;

    public ContextItemList(Context context) {
        mItems = new ArrayList();
        mContext = context;
    }

    @Override
    public final Iterator iterator() {
        return mItems.iterator();
    }
}
