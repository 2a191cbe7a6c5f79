package app.proxy.callback.flow;

import androidx.fragment.app.Fragment;

/**
 * A flow page shown in a BaseDialogActivity: its fragment, tag, trigger path and the window
 * look a FragmentFactory sets in navigate() (gravity, paddings, full screen, dim, lock screen).
 * The page is handed to the activity through TimeoutManager.holder under {@link #defaultTag}.
 */
public class FlowPage {
    public static final String defaultTag = "flow_page";

    public static String paramKey() { return "flow_path"; }

    private final String title;
    private final String path;
    private final Fragment fragment;
    /** Full screen (match_parent height) when true, else wrap_content. */
    public boolean loaded;
    /** Dims the window behind. */
    public boolean visible;
    private boolean active;
    private boolean ignore;
    private boolean interactive;
    private int pageOffset;
    private int pageIndex;
    private int pageSize;
    private int pageLimit;
    private int pageCode;
    private int pageTotal;
    private int exitAnim;

    public FlowPage(String title, String path, Fragment fragment) {
        this.title = title;
        this.path = path;
        this.fragment = fragment;
    }

    public String getTitle() { return title; }

    public String getPath() { return path; }

    public Fragment getFragment() { return fragment; }

    public boolean isLoaded() { return loaded; }

    public void setLoaded(boolean loaded) { this.loaded = loaded; }

    public void setLoadingFlag(boolean loaded) { this.loaded = loaded; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    /** Shows the page over the lock screen and turns the screen on. */
    public boolean isActive() { return active; }

    public void setActiveFlag(boolean active) { this.active = active; }

    public boolean isIgnored() { return ignore; }

    public void ignoreFlag(boolean ignore) { this.ignore = ignore; }

    public void setIgnoreFlag(boolean ignore) { this.ignore = ignore; }

    public boolean isInteractive() { return interactive; }

    public void setInteractiveFlag(boolean interactive) { this.interactive = interactive; }

    /** The window gravity (17 = center). */
    public int getPageOffset() { return pageOffset; }

    public void setPageOffset(int gravity) { this.pageOffset = gravity; }

    public void setFromPath(int gravity) { this.pageOffset = gravity; }

    public int getType() { return pageOffset; }

    public void setType(int gravity) { this.pageOffset = gravity; }

    /** Window paddings: left, top, right, bottom. */
    public void setPageState(int left, int top, int right, int bottom) {
        pageIndex = left;
        pageSize = top;
        pageLimit = right;
        pageCode = bottom;
    }

    public int getPageIndex() { return pageIndex; }

    public void setPageIndex(int left) { this.pageIndex = left; }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int top) { this.pageSize = top; }

    public int getPageLimit() { return pageLimit; }

    public void setPageLimit(int right) { this.pageLimit = right; }

    public int getPageCode() { return pageCode; }

    public void setPageCode(int bottom) { this.pageCode = bottom; }

    /** The enter animation. */
    public int getPageTotal() { return pageTotal; }

    public void setPageTotal(int enterAnim) { this.pageTotal = enterAnim; }

    public int getExitAnim() { return exitAnim; }

    public void setExitAnim(int exitAnim) { this.exitAnim = exitAnim; }
}
