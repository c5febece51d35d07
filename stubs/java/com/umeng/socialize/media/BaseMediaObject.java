/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served. ShareAction hands
 * the content to Android's share intent (ACTION_SEND in a chooser) and calls its listener with the
 * result of that hand-over.
 */
package com.umeng.socialize.media;

/** Common part of the shared contents: title, description, thumbnail. */
public abstract class BaseMediaObject {
    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
