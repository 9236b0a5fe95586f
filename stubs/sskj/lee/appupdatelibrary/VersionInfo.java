// Stand-in for appupdatelibrary's VersionInfo: the new version's details handed to an update dialog.
package sskj.lee.appupdatelibrary;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    private String title;
    private String content;
    private String url;
    private String version_name;
    private boolean mustup;
    private int viewStyle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public boolean isMustup() {
        return mustup;
    }

    public void setMustup(boolean mustup) {
        this.mustup = mustup;
    }

    public int getViewStyle() {
        return viewStyle;
    }

    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }
}
