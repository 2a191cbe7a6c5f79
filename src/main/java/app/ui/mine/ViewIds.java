package app.ui.mine;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * View ids of the mine module's layouts, as the binding classes look them up.
 */
public final class ViewIds {
    public static final int animation = R.id.animation;
    public static final int captionText = R.id.captionText;
    public static final int cardAction = R.id.cardAction;
    public static final int cardDescription = R.id.cardDescription;
    public static final int cardImage = R.id.cardImage;
    public static final int cardSubtitle = R.id.cardSubtitle;
    public static final int cardTitle = R.id.cardTitle;
    public static final int content = R.id.content;
    public static final int extraImage = R.id.extraImage;
    public static final int extraText = R.id.extraText;
    public static final int footer = R.id.footer;
    public static final int footerText = R.id.footerText;
    public static final int header = R.id.header;
    public static final int headerSubtitle = R.id.headerSubtitle;
    public static final int hintText = R.id.hintText;
    public static final int innerContainer = R.id.innerContainer;
    public static final int insetContainer = R.id.insetContainer;
    public static final int list = R.id.list;
    public static final int loadingAnimation = R.id.loadingAnimation;
    public static final int overlay = R.id.overlay;
    public static final int recyclerView = R.id.recyclerView;
    public static final int subtitleText = R.id.subtitleText;
    public static final int tagText = R.id.tagText;
    public static final int titleText = R.id.titleText;
}
