/*
 * A mutable holder. type is fixed at construction, while the slot, weight, progress and all eight
 * texts can be changed later through public fields or setters. No method does more than read or
 * store a value.
 */
package app.cache.offline.model;

/**
 * The texts a pop-up scene shows, and where it stands in the scene list: [type] 1 marks a scene
 * that may be picked at random, [index] is its slot and [priority] its weight.
 */
public class Task {
    public final int type;
    public int index;
    public int priority;
    /**
     * The constructor never sets progress, so it starts at 0, like index and priority.
     */
    public int progress;
    /**
     * extra and history start as empty strings, not null. The texts passed to the constructor are
     * stored as given, null included.
     */
    public String extra = "";
    public String history = "";
    private String title;
    private String text;
    private String icon;
    private String button;
    /**
     * url, body and footer are CharSequence, so they can carry styled text such as spans; the
     * other texts are plain Strings.
     */
    private CharSequence url;
    private CharSequence body;
    private String referrer;
    private CharSequence footer;

    public Task(int type, String title, String text, String icon, String button, CharSequence url,
                CharSequence body, String referrer, CharSequence footer) {
        this.type = type;
        this.title = title;
        this.text = text;
        this.icon = icon;
        this.button = button;
        this.url = url;
        this.body = body;
        this.referrer = referrer;
        this.footer = footer;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getButton() { return button; }
    public void setButton(String button) { this.button = button; }
    public CharSequence getUrl() { return url; }
    public void setUrl(CharSequence url) { this.url = url; }
    public CharSequence getBody() { return body; }
    public void setBody(CharSequence body) { this.body = body; }
    public String getReferrer() { return referrer; }
    public void setReferrer(String referrer) { this.referrer = referrer; }
    public CharSequence getFooter() { return footer; }
    public void setFooter(CharSequence footer) { this.footer = footer; }
}
