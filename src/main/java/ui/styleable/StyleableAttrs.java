/*
 * Sixteen fixed arrays of attribute ids, all filled once in the static block when the class loads.
 */
package ui.styleable;

// Attribute resource ids, one array per styleable.
public abstract class StyleableAttrs {

    public static final int[] attrsSingle;
    public static final int[] attrsGroupB;
    public static final int[] attrsHeader;
    public static final int[] attrsHeaderExtra;
    public static final int[] attrsGroupC;
    public static final int[] attrsLayout;
    public static final int[] attrsPairG;
    public static final int[] attrsGroupH;
    public static final int[] attrsSingleI;
    public static final int[] attrsGroupJ;
    public static final int[] attrsTriple;
    public static final int[] attrsLongL;
    public static final int[] attrsSplitM;
    public static final int[] attrsSingleN;
    public static final int[] attrsLargeO;
    public static final int[] attrsGroupP;


    static {
        // Ids in each array are kept in ascending order; a value's position is its index, so
        // inserting one shifts every later index.
        attrsSingle = new int[]{16843033};
        attrsGroupB = new int[]{16842948, 2130969534, 2130969535, 2130969536};
        // Thirteen consecutive ids; attrsSplitM below has the same length.
        attrsGroupC = new int[]{2130970579, 2130970580, 2130970581, 2130970582, 2130970583, 2130970584, 2130970585, 2130970586, 2130970587, 2130970588, 2130970589, 2130970590, 2130970591};
        attrsHeader = new int[]{16842964};
        // Begins with attrsHeader's only id, followed by two more.
        attrsHeaderExtra = new int[]{16842964, 2130970491, 2130971082};
        attrsLayout = new int[]{16842784, 16842901, 16842904, 16843087, 2130968895, 2130969470, 2130970423};
        attrsPairG = new int[]{2130969698, 2130970691};
        attrsGroupH = new int[]{2130968686, 2130970575, 2130970576, 2130970577};
        attrsSingleI = new int[]{2130969685};
        attrsGroupJ = new int[]{2130968907, 2130968908, 2130968909};
        // Its first two ids also sit second and third in attrsLayout.
        attrsTriple = new int[]{16842901, 16842904, 16842906};
        // Fifteen ids: one smaller than the rest, then fourteen consecutive ones.
        attrsLongL = new int[]{16843087, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804};
        attrsSplitM = new int[]{2130970751, 2130970752, 2130970753, 2130970754, 2130970755, 2130970756, 2130970757, 2130970758, 2130970759, 2130970760, 2130970761, 2130970762, 2130970763};
        attrsSingleN = new int[]{2130970803};
        // The longest array, with eighteen ids.
        attrsLargeO = new int[]{16843296, 2130968738, 2130968741, 2130968941, 2130969567, 2130969573, 2130969608, 2130969609, 2130969610, 2130969690, 2130969709, 2130969710, 2130970105, 2130970127, 2130970349, 2130970533, 2130971175, 2130971176};
        attrsGroupP = new int[]{2130969438, 2130971094, 2130971171, 2130971177, 2130971178};
    }
}
