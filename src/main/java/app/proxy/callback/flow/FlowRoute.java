package app.proxy.callback.flow;

import com.tz.gg.appproxy.config.bean.FlowPath;

/** One configured flow step handed to a FragmentFactory: its name, its page source and its path. */
public class FlowRoute {
    /** The configured page a route opens. */
    public static class Source {
        private final String fragment;
        private final String defaultTag;
        private final boolean visible;
        private final boolean enabled;

        public Source(String fragment, String defaultTag, boolean visible, boolean enabled) {
            this.fragment = fragment == null ? "" : fragment;
            this.defaultTag = defaultTag;
            this.visible = visible;
            this.enabled = enabled;
        }

        public String getFragment() { return fragment; }

        public String getDefaultTag() { return defaultTag; }

        public boolean isVisible() { return visible; }

        public boolean isEnabled() { return enabled; }

        public boolean flag() { return enabled; }
    }

    private final String flowName;
    private final Source source;
    private final FlowPath path;
    public final boolean enabled;

    public FlowRoute(String flowName, Source source, FlowPath path, boolean enabled) {
        this.flowName = flowName == null ? "" : flowName;
        this.source = source;
        this.path = path;
        this.enabled = enabled;
    }

    public String getFlowName() { return flowName; }

    public Source getSource() { return source; }

    public boolean isEnabled() { return enabled; }

    public FlowPath toFlowPath() { return path; }
}
