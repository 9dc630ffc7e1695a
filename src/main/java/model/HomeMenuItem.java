/*
 * One immutable tile; HomeMenuAdapter's diff treats icon as its identity and name as its content.
 */
package model;

/**
 * One tile of the home grid: its title and icon.
 */
public final class HomeMenuItem {
    public final String name;
    public final int icon;

    public HomeMenuItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
