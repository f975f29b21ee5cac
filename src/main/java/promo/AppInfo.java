/*
 * Plain holder for one promoted app's fields, filled while parsing list entries.
 */
package promo;

public final class AppInfo {
    public String title;
    public String description;
    public String packageName;
    public String link;
    public String icon;
}
