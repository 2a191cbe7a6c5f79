/*
 * Gathers view ids as static final int constants in one holder, with nothing computed or mutable.
 * Seventy-six numbered fields hold literal values, and nineteen named fields near the end copy ids
 * from the generated R.id class. The two groups behave differently. The literals keep their
 * numbers whatever a later resource build assigns. The named fields follow R and stop compiling if
 * the referenced id is removed.
 */
package app.resources;

/**
 * View id constants.
 */
public final class LargeResIds {
    /**
     * Numbering follows declaration order, not value. For example, largeResId01 = 2131298264 is
     * larger than largeResId02 = 2131296366, so a field's suffix says nothing about where its id
     * falls.
     */
    public static final int largeResId01 = 2131298264;
    public static final int largeResId02 = 2131296366;
    public static final int largeResId03 = 2131296405;
    public static final int largeResId04 = 2131296584;
    public static final int largeResId05 = 2131296892;
    public static final int largeResId06 = 2131296587;
    public static final int largeResId07 = 2131296839;
    public static final int largeResId08 = 2131298268;
    public static final int largeResId09 = 2131296451;
    public static final int largeResId10 = 2131297972;
    public static final int largeResId11 = 2131296900;
    public static final int largeResId12 = 2131298846;
    public static final int largeResId13 = 2131298090;
    public static final int largeResId14 = 2131297970;
    public static final int largeResId15 = 2131297624;
    public static final int largeResId16 = 2131298261;
    public static final int largeResId17 = 2131298263;
    public static final int largeResId18 = 2131298865;
    /**
     * Neighbouring values are scattered across names. The values 2131297923 through 2131297933 are
     * spread over eleven fields, including largeResId39, largeResId19 and largeResId20, so when
     * looking for an id, search by value rather than by position.
     */
    public static final int largeResId19 = 2131297924;
    public static final int largeResId20 = 2131297925;
    public static final int largeResId21 = 2131296410;
    public static final int largeResId22 = 2131296712;
    public static final int largeResId23 = 2131298151;
    public static final int largeResId24 = 2131298844;
    public static final int largeResId25 = 2131298091;
    public static final int largeResId26 = 2131297933;
    public static final int largeResId27 = 2131296893;
    public static final int largeResId28 = 2131297927;
    public static final int largeResId29 = 2131297929;
    public static final int largeResId30 = 2131296373;
    public static final int largeResId31 = 2131296638;
    public static final int largeResId32 = 2131297932;
    public static final int largeResId33 = 2131296599;
    public static final int largeResId34 = 2131298331;
    public static final int largeResId35 = 2131298845;
    public static final int largeResId36 = 2131296425;
    public static final int largeResId37 = 2131296372;
    public static final int largeResId38 = 2131297594;
    public static final int largeResId39 = 2131297923;
    public static final int largeResId40 = 2131298347;
    public static final int largeResId41 = 2131297930;
    public static final int largeResId42 = 2131297999;
    public static final int largeResId43 = 2131296609;
    public static final int largeResId44 = 2131297998;
    public static final int largeResId45 = 2131298267;
    public static final int largeResId46 = 2131296406;
    /**
     * largeResId47 holds the smallest literal, 2131296296, and largeResId18 holds the largest,
     * 2131298865. No two literals are equal, so each value maps back to exactly one numbered
     * field.
     */
    public static final int largeResId47 = 2131296296;
    public static final int largeResId48 = 2131297627;
    public static final int largeResId49 = 2131296450;
    public static final int largeResId50 = 2131296365;
    public static final int largeResId51 = 2131296887;
    public static final int largeResId52 = 2131297971;
    public static final int largeResId53 = 2131296565;
    public static final int largeResId54 = 2131297954;
    public static final int largeResId55 = 2131297613;
    public static final int largeResId56 = 2131296378;
    public static final int largeResId57 = 2131297623;
    public static final int largeResId58 = 2131296851;
    public static final int largeResId59 = 2131296837;
    public static final int largeResId60 = 2131296569;
    public static final int largeResId61 = 2131298092;
    public static final int largeResId62 = 2131297926;
    public static final int largeResId63 = 2131297931;
    public static final int largeResId64 = 2131298262;
    public static final int largeResId65 = 2131297928;
    public static final int largeResId66 = 2131297629;
    public static final int largeResId67 = 2131297626;
    public static final int largeResId68 = 2131298265;
    public static final int largeResId69 = 2131298093;
    public static final int largeResId70 = 2131296838;
    public static final int largeResId71 = 2131297625;
    public static final int largeResId72 = 2131297997;
    public static final int largeResId73 = 2131297955;
    public static final int largeResId74 = 2131296600;
    public static final int largeResId75 = 2131296400;
    public static final int largeResId76 = 2131298131;

    // Read under these names by the code that uses this holder.
    public static final int detailCard = com.android.gfcctsdnm.twctsapple.R.id.detail_card;
    public static final int detailFrame = com.android.gfcctsdnm.twctsapple.R.id.detail_frame;
    public static final int detailIcon = com.android.gfcctsdnm.twctsapple.R.id.detail_icon;
    public static final int detailImage = com.android.gfcctsdnm.twctsapple.R.id.detail_image;
    public static final int detailOverlay = com.android.gfcctsdnm.twctsapple.R.id.detail_overlay;
    public static final int detailText = com.android.gfcctsdnm.twctsapple.R.id.detail_text;
    public static final int frameContainer = com.android.gfcctsdnm.twctsapple.R.id.frame_container;
    public static final int image = com.android.gfcctsdnm.twctsapple.R.id.image;
    public static final int label = com.android.gfcctsdnm.twctsapple.R.id.label;
    public static final int listButton = com.android.gfcctsdnm.twctsapple.R.id.list_button;
    public static final int listRecycler = com.android.gfcctsdnm.twctsapple.R.id.list_recycler;
    public static final int listSubtitle = com.android.gfcctsdnm.twctsapple.R.id.list_subtitle;
    public static final int listTitle = com.android.gfcctsdnm.twctsapple.R.id.list_title;
    public static final int primaryFrame = com.android.gfcctsdnm.twctsapple.R.id.primary_frame;
    public static final int secondaryFrame = com.android.gfcctsdnm.twctsapple.R.id.secondary_frame;
    public static final int splitImage = com.android.gfcctsdnm.twctsapple.R.id.split_image;
    /**
     * These three fields keep the resource's snake_case spelling, unlike the camelCase fields
     * above. Renaming them to match that style would change the names that readers must use.
     */
    public static final int status_icon = com.android.gfcctsdnm.twctsapple.R.id.status_icon;
    public static final int status_progress = com.android.gfcctsdnm.twctsapple.R.id.status_progress;
    public static final int status_text = com.android.gfcctsdnm.twctsapple.R.id.status_text;
}
