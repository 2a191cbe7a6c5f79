/*
 * Holds int view id constants that the binding implementations use as keys in their sViewsWithIds
 * maps, each key choosing the bindings-array slot its view lands in; for example,
 * PageMainBindingImpl maps recyclerView to slot 10.
 */
package app.ui.binding.ids;

/**
 * Values must stay distinct: a SparseIntArray given the same key twice keeps only the later slot,
 * so one view would lose its place.
 */
public final class ViewIds {
      public static final int actionButton = 2131298929;

      public static final int autoInsetView = 2131296926;

      public static final int avatarImage = 2131298922;

      public static final int backButton = 2131296866;

      public static final int cardView = 2131298215;

      public static final int containerLayout = 2131296366;

      public static final int contentLayout = 2131298314;

      public static final int countText = 2131298924;

      public static final int dividerView = 2131298326;

      public static final int footerText = 2131298327;

      public static final int headerImage = 2131298323;

      public static final int hintText = 2131298926;

      public static final int iconView = 2131296865;

      public static final int progressView = 2131298928;

      public static final int recyclerView = 2131298925;

      public static final int spacerView = 2131296712;

      public static final int subtitleText = 2131298927;

      public static final int titleBar = 2131298210;

      public static final int titleLabel = 2131298328;

      public static final int titleText = 2131298923;

      public static final int toolbar = 2131298355;

      public static final int toolbarTitle = 2131296864;

}
