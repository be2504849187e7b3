/*
 * Holds four style attribute resource ids, filled once at class load.
 */
package app.resources;

/**
 * 一组样式属性的资源 id。
 */
public abstract class AttrIds {

    public static final int[] ids;

    static {
        ids = new int[] {2130968824, 2130968825, 2130968826, 2130968827};
    }
}
