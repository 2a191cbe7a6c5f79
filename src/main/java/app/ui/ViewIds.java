package app.ui;

import com.android.gfcctsdnm.twctsapple.R;

/**
 * View ids that the bindings of app.ui look up.
 */
public final class ViewIds {
    public static final int buttonText = R.id.buttonText;
    public static final int celebrateAnimation = R.id.celebrateAnimation;
    public static final int containerLayout = R.id.containerLayout;
    public static final int contentLayout = R.id.contentLayout;
    public static final int countDownClose = R.id.countDownClose;
    public static final int countdownCaption = R.id.countdownCaption;
    public static final int countdownDetail = R.id.countdownDetail;
    public static final int countdownImage = R.id.countdownImage;
    public static final int countdownLabel = R.id.countdownLabel;
    public static final int countdownMessage = R.id.countdownMessage;
    public static final int countdownNote = R.id.countdownNote;
    public static final int countdownTitle = R.id.countdownTitle;
    public static final int descriptionText = R.id.descriptionText;
    public static final int footerLayout = R.id.footerLayout;
    public static final int frameContainer = R.id.frameContainer;
    public static final int headerImage = R.id.headerImage;
    public static final int hintText = R.id.hintText;
    public static final int iconImage = R.id.iconImage;
    public static final int infoText = R.id.infoText;
    public static final int labelText = R.id.labelText;
    public static final int loadingAnimation = R.id.loadingAnimation;
    public static final int messageText = R.id.messageText;
    public static final int originalPriceText = R.id.originalPriceText;
    public static final int pairFirstText = R.id.pairFirstText;
    public static final int pairSecondText = R.id.pairSecondText;
    public static final int priceText = R.id.priceText;
    public static final int pulseAnimation = R.id.pulseAnimation;
    public static final int secondaryImage = R.id.secondaryImage;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
}
