/*
 * View resource ids used as keys in the bindings' viewIdMap tables, where each id is paired with
 * the slot that the constructors cast to a view type. Since a slot is resolved by id, an id absent
 * from a layout leaves its slot null.
 */
package app.ui.databinding7;

public final class ViewIds {
    public static final int idContainer = 2131296389;
    /**
     * idTitle is slot 1 in the list binding but slot 3 in the main binding, so slot numbers belong
     * to each layout, not to the id.
     */
    public static final int idTitle = 2131296926;
    public static final int idSubtitle = 2131298314;
    public static final int idToolbar = 2131298322;
    public static final int idRecycler = 2131297996;
    public static final int idFrame = 2131297993;
    public static final int idIcon = 2131298355;
    public static final int idContent = 2131296864;
    public static final int idInfo = 2131298328;
    public static final int idButton = 2131298323;
    public static final int idLabel = 2131297994;
    public static final int idHeader = 2131296712;
    public static final int idFooter = 2131298327;
    public static final int idBanner = 2131297992;
    public static final int idDivider = 2131296366;
    public static final int idBadge = 2131297995;
    public static final int idPanel = 2131296388;
    public static final int idList = 2131298145;
    public static final int idStatus = 2131296865;
    public static final int idImage = 2131298210;
    public static final int idCaption = 2131298324;
    public static final int idTag = 2131296866;
}
