/*
 * Holds a fixed set of shared style constants, one public field for each TextStyleKey entry named
 * here. Each field is built once, when the class is initialized, from its key, the value false and
 * an int of its own.
 */
package app.list;

/**
 * The class is abstract, so it cannot be instantiated and only holds the static fields.
 */
public abstract class ListTextStyles {
    /**
     * Every field uses the same three arguments with false in the middle, and no int argument
     * repeats across the twenty-one fields.
     */
    public static final u0.e_2 primaryStyle = new u0.e_2(TextStyleKey.primary, false, 782959389);
    public static final u0.e_2 secondaryStyle = new u0.e_2(TextStyleKey.secondary, false, 1270270612);
    public static final u0.e_2 captionStyle = new u0.e_2(TextStyleKey.caption, false, 1972205205);
    public static final u0.e_2 footnoteStyle = new u0.e_2(TextStyleKey.footnote, false, -1620827498);
    public static final u0.e_2 headerStyle = new u0.e_2(TextStyleKey.header, false, -918892905);
    public static final u0.e_2 labelStyle = new u0.e_2(TextStyleKey.label, false, -216958312);
    public static final u0.e_2 valueStyle = new u0.e_2(TextStyleKey.value, false, 484976281);
    public static final u0.e_2 hintStyle = new u0.e_2(TextStyleKey.hint, false, 1186910874);
    public static final u0.e_2 errorStyle = new u0.e_2(TextStyleKey.error, false, 1888845467);
    public static final u0.e_2 badgeStyle = new u0.e_2(TextStyleKey.badge, false, -1704187236);
    public static final u0.e_2 linkStyle = new u0.e_2(TextStyleKey.link, false, 1700933912);
    public static final u0.e_2 titleStyle = new u0.e_2(TextStyleKey.title, false, -1892098791);
    public static final u0.e_2 subtitleStyle = new u0.e_2(TextStyleKey.subtitle, false, -1190164198);
    public static final u0.e_2 bodyStyle = new u0.e_2(TextStyleKey.body, false, -488229605);
    public static final u0.e_2 emphasisStyle = new u0.e_2(TextStyleKey.emphasis, false, 213704988);
    public static final u0.e_2 mutedStyle = new u0.e_2(TextStyleKey.muted, false, 915639581);
    public static final u0.e_2 accentStyle = new u0.e_2(TextStyleKey.accent, false, 1617574174);
    public static final u0.e_2 highlightStyle = new u0.e_2(TextStyleKey.highlight, false, -1975458529);
    public static final u0.e_2 strongStyle = new u0.e_2(TextStyleKey.strong, false, -1273523936);
    public static final u0.e_2 quietStyle = new u0.e_2(TextStyleKey.quiet, false, -571589343);
    /**
     * All fields are final, so each reference stays fixed once the class is initialized.
     */
    public static final u0.e_2 boldStyle = new u0.e_2(TextStyleKey.bold, false, 1986069815);
}
